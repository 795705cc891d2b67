/*
 * Wraps a single AutoFriendDataObject and exposes its fields through the AutoFriend interface,
 * with each getter and setter forwarding to that embedded object. When the embedded object is
 * null, getters log a warning and return null, and setters log a warning and change nothing. Three
 * fields hold nested structs: the prominent users list, the friending criterion and the referrer
 * info. Their getters wrap stored data objects in beans, and their setters unwrap beans back into
 * data objects, so the embedded object holds data objects and callers see beans. toString,
 * hashCode and equals all delegate to the embedded object, which is the only state the class
 * keeps.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.AutoFriend;
import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.data.AutoFriendDataObject;
import com.daltenix.ws.data.FriendingCriterionStructDataObject;
import com.daltenix.ws.data.ReferrerInfoStructDataObject;
import com.daltenix.ws.data.TwitterUserStructDataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class holds no field values of its own, so every read and write lands in the embedded data
 * object, and any other holder of that object sees the changes.
 */
public class AutoFriendBean extends BeanBase implements AutoFriend
{
    /**
     * One logger shared by all instances; nearly every accessor uses it for the same warning when
     * the embedded object is missing.
     */
    private static final Logger log = Logger.getLogger(AutoFriendBean.class.getName());

    // Embedded data object.
    private AutoFriendDataObject dobj = null;

    /**
     * Starts from a freshly constructed data object, so a bean built this way never hits the
     * null-object warning path unless the object is later replaced.
     */
    public AutoFriendBean()
    {
        this(new AutoFriendDataObject());
    }
    /**
     * Passes the guid straight to the data object's constructor; the bean itself does no checking
     * of the value.
     */
    public AutoFriendBean(String guid)
    {
        this(new AutoFriendDataObject(guid));
    }
    /**
     * Stores the given reference as is. Passing null is accepted, but then every accessor takes
     * the warning path and toString, hashCode and equals fall back to their null cases.
     */
    public AutoFriendBean(AutoFriendDataObject dobj)
    {
        this.dobj = dobj;
    }


    /**
     * Returns the embedded instance itself, so callers that modify it modify this bean's state.
     */
    @Override
    public AutoFriendDataObject getDataObject()
    {
        return dobj;
    }

    @Override
    public String getGuid()
    {
        // Same pattern as every plain getter below: forward when the data object exists, otherwise
        // log at WARNING and return null. A null result is therefore ambiguous between "field
        // unset" and "no data object".
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Guid is the only field whose change is logged at INFO. The isLoggable check skips
            // building the message string when INFO is disabled.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setUser(String user)
    {
        // Plain setters pass the value through untouched, including null, so null clears the field
        // in the data object.
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public String getUserUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserUsername();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setUserUsername(String userUsername)
    {
        if(getDataObject() != null) {
            getDataObject().setUserUsername(userUsername);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    /**
     * The numeric user id is kept separately from the user and username strings; the bean does not
     * relate or validate them.
     */
    @Override
    public Long getUserId()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserId();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setUserId(Long userId)
    {
        if(getDataObject() != null) {
            getDataObject().setUserId(userId);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public String getUserName()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserName();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setUserName(String userName)
    {
        if(getDataObject() != null) {
            getDataObject().setUserName(userName);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public String getPreviousCampaign()
    {
        if(getDataObject() != null) {
            return getDataObject().getPreviousCampaign();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setPreviousCampaign(String previousCampaign)
    {
        if(getDataObject() != null) {
            getDataObject().setPreviousCampaign(previousCampaign);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public String getTitle()
    {
        if(getDataObject() != null) {
            return getDataObject().getTitle();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setTitle(String title)
    {
        if(getDataObject() != null) {
            getDataObject().setTitle(title);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public String getSelectionMode()
    {
        if(getDataObject() != null) {
            return getDataObject().getSelectionMode();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setSelectionMode(String selectionMode)
    {
        if(getDataObject() != null) {
            getDataObject().setSelectionMode(selectionMode);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public String getCategory()
    {
        if(getDataObject() != null) {
            return getDataObject().getCategory();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setCategory(String category)
    {
        if(getDataObject() != null) {
            getDataObject().setCategory(category);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    /**
     * Returns a new list on each call, so adding to or removing from the result does not change
     * the stored list. Stored elements must be read back as TwitterUserStructBean, wrapping data
     * objects where needed.
     */
    @Override
    public List<TwitterUserStruct> getProminentUsers()
    {
        // A null stored list is returned as null without a warning, while an empty stored list
        // yields a new empty list.
        if(getDataObject() != null) {
            List<TwitterUserStruct> list = getDataObject().getProminentUsers();
            if(list != null) {
                List<TwitterUserStruct> bean = new ArrayList<TwitterUserStruct>();
                Iterator<TwitterUserStruct> it = list.iterator();
                while(it.hasNext()) {
                    TwitterUserStruct twitterUserStruct =  it.next();
                    TwitterUserStructBean elem = null;
                    // Elements that are already beans are reused as is, and data objects get a new
                    // bean wrapper. Any other implementation, or a null element, leaves elem null
                    // and is dropped. Example: a stored list [dataObjA, beanB, null] comes back as
                    // [Bean(dataObjA), beanB], size 2.
                    if(twitterUserStruct instanceof TwitterUserStructBean) {
                        elem = (TwitterUserStructBean) twitterUserStruct;
                    } else if(twitterUserStruct instanceof TwitterUserStructDataObject) {
                        elem = new TwitterUserStructBean((TwitterUserStructDataObject) twitterUserStruct);
                    }
                    if(elem != null) {
                        bean.add(elem);
                    }
                }
                return bean;
            } else {
                return null;
            }
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    /**
     * Builds a new list of TwitterUserStructDataObject from the caller's list rather than storing
     * the caller's list, so later changes to the argument do not reach the data object.
     */
    public void setProminentUsers(List<TwitterUserStruct> prominentUsers)
    {
        if(prominentUsers != null) {
            if(getDataObject() != null) {
                List<TwitterUserStruct> dataObj = new ArrayList<TwitterUserStruct>();
                Iterator<TwitterUserStruct> it = prominentUsers.iterator();
                while(it.hasNext()) {
                    TwitterUserStruct twitterUserStruct = it.next();
                    TwitterUserStructDataObject elem = null;
                    // Beans are unwrapped via toDataObject(), and data objects are stored as they
                    // are. Any other TwitterUserStruct implementation is copied field by field
                    // through the six-argument constructor: uuid, user, username, user id, name
                    // and role.
                    if(twitterUserStruct instanceof TwitterUserStructBean) {
                        elem = ((TwitterUserStructBean) twitterUserStruct).toDataObject();
                    } else if(twitterUserStruct instanceof TwitterUserStructDataObject) {
                        elem = (TwitterUserStructDataObject) twitterUserStruct;
                    } else if(twitterUserStruct instanceof TwitterUserStruct) {
                        elem = new TwitterUserStructDataObject(
                          twitterUserStruct.getUuid(),
                          twitterUserStruct.getUser(),
                          twitterUserStruct.getUserUsername(),
                          twitterUserStruct.getUserId(),
                          twitterUserStruct.getUserName(),
                          twitterUserStruct.getRole());
                    }
                    if(elem != null) {
                        dataObj.add(elem);
                    }
                }
                getDataObject().setProminentUsers(dataObj);
            } else {
                log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
            }
        } else {
            // A null argument is forwarded directly, clearing the stored list; only the non-null
            // case goes through conversion.
            if(getDataObject() != null) {
                getDataObject().setProminentUsers(prominentUsers);
            } else {
                log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
            }
        }
    }

    @Override
    public FriendingCriterionStruct getFriendingCriterion()
    {
        if(getDataObject() != null) {
            // The stored value is cast to FriendingCriterionStructDataObject before the null
            // check. A stored value of any other type throws ClassCastException here, while null
            // passes the cast and is logged at INFO.
            FriendingCriterionStructDataObject _friendingCriterion = (FriendingCriterionStructDataObject) getDataObject().getFriendingCriterion();
            if(_friendingCriterion == null) {
                log.log(Level.INFO, "friendingCriterion is null.");
                return null;
            }
            // A new bean is built around the stored data object on every call, so two calls return
            // different wrapper instances over the same stored value.
            FriendingCriterionStruct friendingCriterion = new FriendingCriterionStructBean(_friendingCriterion);
            return friendingCriterion;
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setFriendingCriterion(FriendingCriterionStruct friendingCriterion)
    {
        if(getDataObject() != null) {
            FriendingCriterionStructDataObject _friendingCriterion = null;
            // Only beans and data objects are converted. Any other FriendingCriterionStruct
            // implementation, or null, leaves _friendingCriterion null, and that null is stored,
            // clearing the field. Unlike setProminentUsers, there is no field-by-field copy
            // fallback.
            if(friendingCriterion instanceof FriendingCriterionStructBean) {
                _friendingCriterion = ((FriendingCriterionStructBean) friendingCriterion).toDataObject();
            } else if(friendingCriterion instanceof FriendingCriterionStructDataObject) {
                _friendingCriterion = (FriendingCriterionStructDataObject) friendingCriterion;
            }
            getDataObject().setFriendingCriterion(_friendingCriterion);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    /**
     * Boxed Integer, so null means unset and is passed through both ways without defaulting to
     * zero.
     */
    @Override
    public Integer getWaitHours()
    {
        if(getDataObject() != null) {
            return getDataObject().getWaitHours();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setWaitHours(Integer waitHours)
    {
        if(getDataObject() != null) {
            getDataObject().setWaitHours(waitHours);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    /**
     * Returns a Boolean rather than a boolean, so callers must handle null, whether from an unset
     * field or from a missing data object, before unboxing.
     */
    @Override
    public Boolean isPeriodicChecking()
    {
        if(getDataObject() != null) {
            return getDataObject().isPeriodicChecking();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setPeriodicChecking(Boolean periodicChecking)
    {
        if(getDataObject() != null) {
            getDataObject().setPeriodicChecking(periodicChecking);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public Boolean isAutoFollowBack()
    {
        if(getDataObject() != null) {
            return getDataObject().isAutoFollowBack();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setAutoFollowBack(Boolean autoFollowBack)
    {
        if(getDataObject() != null) {
            getDataObject().setAutoFollowBack(autoFollowBack);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    /**
     * The daily friending and unfriending limits are stored as given; the bean applies no bounds
     * or defaults.
     */
    @Override
    public Integer getDailyMaxFriendings()
    {
        if(getDataObject() != null) {
            return getDataObject().getDailyMaxFriendings();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setDailyMaxFriendings(Integer dailyMaxFriendings)
    {
        if(getDataObject() != null) {
            getDataObject().setDailyMaxFriendings(dailyMaxFriendings);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public Integer getDailyMaxUnfriendings()
    {
        if(getDataObject() != null) {
            return getDataObject().getDailyMaxUnfriendings();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setDailyMaxUnfriendings(Integer dailyMaxUnfriendings)
    {
        if(getDataObject() != null) {
            getDataObject().setDailyMaxUnfriendings(dailyMaxUnfriendings);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public ReferrerInfoStruct getReferrerInfo()
    {
        if(getDataObject() != null) {
            // Same cast-then-check order as getFriendingCriterion: null is logged at INFO and
            // returned, while a stored non-data-object implementation throws ClassCastException.
            ReferrerInfoStructDataObject _referrerInfo = (ReferrerInfoStructDataObject) getDataObject().getReferrerInfo();
            if(_referrerInfo == null) {
                log.log(Level.INFO, "referrerInfo is null.");
                return null;
            }
            // Each call wraps the stored data object in a new ReferrerInfoStructBean, so callers
            // get a bean view over it.
            ReferrerInfoStruct referrerInfo = new ReferrerInfoStructBean(_referrerInfo);
            return referrerInfo;
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(getDataObject() != null) {
            ReferrerInfoStructDataObject _referrerInfo = null;
            // Beans are unwrapped and data objects are kept. Null or any other ReferrerInfoStruct
            // implementation stores null, so passing an unsupported type erases the existing
            // referrer info.
            if(referrerInfo instanceof ReferrerInfoStructBean) {
                _referrerInfo = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
            } else if(referrerInfo instanceof ReferrerInfoStructDataObject) {
                _referrerInfo = (ReferrerInfoStructDataObject) referrerInfo;
            }
            getDataObject().setReferrerInfo(_referrerInfo);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    /**
     * Campaign status is an Integer code, separate from the String status field below; the bean
     * keeps the two independent and does not relate them.
     */
    @Override
    public Integer getCampaignStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getCampaignStatus();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setCampaignStatus(Integer campaignStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setCampaignStatus(campaignStatus);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public Integer getCheckingInterval()
    {
        if(getDataObject() != null) {
            return getDataObject().getCheckingInterval();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setCheckingInterval(Integer checkingInterval)
    {
        if(getDataObject() != null) {
            getDataObject().setCheckingInterval(checkingInterval);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public Integer getPurgingInterval()
    {
        if(getDataObject() != null) {
            return getDataObject().getPurgingInterval();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setPurgingInterval(Integer purgingInterval)
    {
        if(getDataObject() != null) {
            getDataObject().setPurgingInterval(purgingInterval);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public String getLastCheckedStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastCheckedStatus();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setLastCheckedStatus(String lastCheckedStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setLastCheckedStatus(lastCheckedStatus);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public Integer getLastFriendingCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastFriendingCount();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setLastFriendingCount(Integer lastFriendingCount)
    {
        if(getDataObject() != null) {
            getDataObject().setLastFriendingCount(lastFriendingCount);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    /**
     * The Long time fields from here to expiration are stored and returned exactly as given, with
     * no conversion, ordering check or defaulting between them.
     */
    @Override
    public Long getLastCheckedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastCheckedTime();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setLastCheckedTime(Long lastCheckedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setLastCheckedTime(lastCheckedTime);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public Long getNextCheckTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getNextCheckTime();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setNextCheckTime(Long nextCheckTime)
    {
        if(getDataObject() != null) {
            getDataObject().setNextCheckTime(nextCheckTime);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public Long getLastPurgedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastPurgedTime();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setLastPurgedTime(Long lastPurgedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setLastPurgedTime(lastPurgedTime);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public Long getNextPurgeTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getNextPurgeTime();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setNextPurgeTime(Long nextPurgeTime)
    {
        if(getDataObject() != null) {
            getDataObject().setNextPurgeTime(nextPurgeTime);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public Long getCampaignPublishedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getCampaignPublishedTime();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setCampaignPublishedTime(Long campaignPublishedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setCampaignPublishedTime(campaignPublishedTime);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public Long getStartTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getStartTime();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setStartTime(Long startTime)
    {
        if(getDataObject() != null) {
            getDataObject().setStartTime(startTime);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public Long getEndTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getEndTime();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setEndTime(Long endTime)
    {
        if(getDataObject() != null) {
            getDataObject().setEndTime(endTime);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }

    @Override
    public Long getExpirationTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getExpirationTime();
        }
        log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");
        return null;
    }
    public void setExpirationTime(Long expirationTime)
    {
        if(getDataObject() != null) {
            getDataObject().setExpirationTime(expirationTime);
        } else {
            log.log(Level.WARNING, "Embedded AutoFriendDataObject is null!");            
        }
    }


    /**
     * Returns the same embedded instance as getDataObject(). Other beans' setters rely on this
     * kind of call, as the TwitterUserStructBean.toDataObject() use above shows, to store a bean's
     * backing object inside another data object.
     */
    public AutoFriendDataObject toDataObject()
    {
        return getDataObject();
    }
    
    @Override
    public String toString()
    {
        // Falls back to an empty string rather than null, so string concatenation and logging
        // never see a null from a bean without a data object.
        if(getDataObject() != null) {
            return getDataObject().toString();
        }
        return "";
    }

    @Override
    public int hashCode()
    {
        // Zero for a missing data object keeps hashCode consistent with equals, which treats two
        // beans with null data objects as equal.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // Only AutoFriendBean instances, including subclasses, can be equal. A bare
        // AutoFriendDataObject compares unequal even if it is the very object this bean wraps.
        if(!(obj instanceof AutoFriendBean)) {
            return false;
        }
        AutoFriendDataObject other = ((AutoFriendBean) obj).getDataObject();
        // Equality is decided entirely by the embedded objects: both null counts as equal,
        // otherwise the data object's own equals decides.
        return getDataObject() == null ? other == null : getDataObject().equals(other);
    }


}
