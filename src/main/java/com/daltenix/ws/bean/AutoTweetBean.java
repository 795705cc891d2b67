/*
 * Wraps an AutoTweetDataObject and exposes it through the AutoTweet interface by forwarding every
 * property read and write to that embedded object. The bean holds no property values of its own:
 * each getter and setter first calls getDataObject(). When that returns null, the getter logs a
 * warning and returns null, and the setter logs and drops the value. Referrer info is the one
 * property that is converted: it is wrapped in a ReferrerInfoStructBean on the way out and
 * unwrapped to a data object on the way in. Text form, hash code and equality also come from the
 * embedded object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.AutoTweet;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.data.AutoTweetDataObject;
import com.daltenix.ws.data.ReferrerInfoStructDataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AutoTweetBean extends BeanBase implements AutoTweet
{
    /**
     * Shared by all instances; every missing-data-object path logs a WARNING through it, and
     * setGuid also logs each change at INFO.
     */
    private static final Logger log = Logger.getLogger(AutoTweetBean.class.getName());

    // With an embedded data object.
    private AutoTweetDataObject dobj = null;
    
    /**
     * Gives the bean a fresh, non-null data object; the private field is assigned only in the
     * constructors, so nothing in this class can later clear it.
     */
    public AutoTweetBean()
    {
        this(new AutoTweetDataObject());
    }
    /**
     * The guid goes straight to the data object's constructor; the bean keeps no copy, and getGuid
     * reads it back from the data object.
     */
    public AutoTweetBean(String guid)
    {
        this(new AutoTweetDataObject(guid));
    }
    /**
     * Stores the given reference as is, with no null check. A null argument is the only way,
     * within this class, for the accessors to reach their warning-and-null branches. Later changes
     * the caller makes to that object show through this bean.
     */
    public AutoTweetBean(AutoTweetDataObject dobj)
    {
        this.dobj = dobj;
    }
    /**
     * Returns the embedded instance itself rather than a copy, so writes to it change what every
     * getter of this bean reports.
     */
    @Override
    public AutoTweetDataObject getDataObject()
    {
        return this.dobj;
    }

    /**
     * A null result can mean either that the guid is unset or that there is no data object; only
     * the second case logs a warning, so callers cannot tell them apart from the return value.
     */
    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    /**
     * Unlike the other setters, this one also logs every change at INFO.
     */
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard skips building the concatenated message when INFO logging is
            // disabled.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    /**
     * As with every setter here, a missing data object turns the call into a no-op apart from the
     * warning: the caller gets no error and the value is lost.
     */
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public String getPoster()
    {
        if(getDataObject() != null) {
            return getDataObject().getPoster();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setPoster(String poster)
    {
        if(getDataObject() != null) {
            getDataObject().setPoster(poster);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public String getTitle()
    {
        if(getDataObject() != null) {
            return getDataObject().getTitle();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setTitle(String title)
    {
        if(getDataObject() != null) {
            getDataObject().setTitle(title);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    /**
     * Returns whatever list the data object returns, with no wrapping here; setTopics likewise
     * hands the caller's list straight to the data object.
     */
    @Override
    public List<String> getTopics()
    {
        if(getDataObject() != null) {
            return getDataObject().getTopics();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setTopics(List<String> topics)
    {
        if(getDataObject() != null) {
            getDataObject().setTopics(topics);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public List<String> getHashtags()
    {
        if(getDataObject() != null) {
            return getDataObject().getHashtags();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setHashtags(List<String> hashtags)
    {
        if(getDataObject() != null) {
            getDataObject().setHashtags(hashtags);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    /**
     * The boxed return type lets null come back both for an unset flag and for a missing data
     * object, so callers must not unbox it without a null check.
     */
    @Override
    public Boolean isUseRecordedMessages()
    {
        if(getDataObject() != null) {
            return getDataObject().isUseRecordedMessages();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setUseRecordedMessages(Boolean useRecordedMessages)
    {
        if(getDataObject() != null) {
            getDataObject().setUseRecordedMessages(useRecordedMessages);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public Boolean isRetweetFollowings()
    {
        if(getDataObject() != null) {
            return getDataObject().isRetweetFollowings();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setRetweetFollowings(Boolean retweetFollowings)
    {
        if(getDataObject() != null) {
            getDataObject().setRetweetFollowings(retweetFollowings);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public String getFrequency()
    {
        if(getDataObject() != null) {
            return getDataObject().getFrequency();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setFrequency(String frequency)
    {
        if(getDataObject() != null) {
            getDataObject().setFrequency(frequency);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public String getRecurrence()
    {
        if(getDataObject() != null) {
            return getDataObject().getRecurrence();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setRecurrence(String recurrence)
    {
        if(getDataObject() != null) {
            getDataObject().setRecurrence(recurrence);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public Integer getDailyMaxTweets()
    {
        if(getDataObject() != null) {
            return getDataObject().getDailyMaxTweets();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setDailyMaxTweets(Integer dailyMaxTweets)
    {
        if(getDataObject() != null) {
            getDataObject().setDailyMaxTweets(dailyMaxTweets);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public Integer getDailyTweetCounter()
    {
        if(getDataObject() != null) {
            return getDataObject().getDailyTweetCounter();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    /**
     * The counters are plain pass-through setters: this class does no incrementing or bound checks
     * and never compares dailyTweetCounter with dailyMaxTweets.
     */
    public void setDailyTweetCounter(Integer dailyTweetCounter)
    {
        if(getDataObject() != null) {
            getDataObject().setDailyTweetCounter(dailyTweetCounter);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public Integer getTotalMaxTweets()
    {
        if(getDataObject() != null) {
            return getDataObject().getTotalMaxTweets();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setTotalMaxTweets(Integer totalMaxTweets)
    {
        if(getDataObject() != null) {
            getDataObject().setTotalMaxTweets(totalMaxTweets);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public Integer getTotalTweetCounter()
    {
        if(getDataObject() != null) {
            return getDataObject().getTotalTweetCounter();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setTotalTweetCounter(Integer totalTweetCounter)
    {
        if(getDataObject() != null) {
            getDataObject().setTotalTweetCounter(totalTweetCounter);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    /**
     * Each call builds a new ReferrerInfoStructBean around the stored struct, so two calls return
     * distinct wrapper objects. The cast assumes the stored struct is a
     * ReferrerInfoStructDataObject; any other implementation would raise ClassCastException here.
     * An unset referrer is logged only at INFO.
     */
    @Override
    public ReferrerInfoStruct getReferrerInfo()
    {
        if(getDataObject() != null) {
            ReferrerInfoStruct referrerInfo = getDataObject().getReferrerInfo();
            if(referrerInfo == null) {
                log.log(Level.INFO, "referrerInfo is null.");
                return null;
            } else {
                return new ReferrerInfoStructBean((ReferrerInfoStructDataObject) referrerInfo);
            }
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    /**
     * The argument is normalised to a data object before it is stored. A ReferrerInfoStructBean is
     * unwrapped with toDataObject(), and a ReferrerInfoStructDataObject is stored as given. Null
     * or any other implementation becomes null. For example, passing the bean returned by
     * getReferrerInfo stores the data object inside it, not the wrapper.
     */
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(getDataObject() != null) {
            getDataObject().setReferrerInfo(referrerInfo instanceof ReferrerInfoStructBean ? ((ReferrerInfoStructBean) referrerInfo).toDataObject() : (referrerInfo instanceof ReferrerInfoStructDataObject ? referrerInfo : null));
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public Long getStartTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getStartTime();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setStartTime(Long startTime)
    {
        if(getDataObject() != null) {
            getDataObject().setStartTime(startTime);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public Long getEndTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getEndTime();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setEndTime(Long endTime)
    {
        if(getDataObject() != null) {
            getDataObject().setEndTime(endTime);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public Long getScheduledTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getScheduledTime();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setScheduledTime(Long scheduledTime)
    {
        if(getDataObject() != null) {
            getDataObject().setScheduledTime(scheduledTime);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    @Override
    public Long getExpirationTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getExpirationTime();
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
            return null;
        }
    }
    public void setExpirationTime(Long expirationTime)
    {
        if(getDataObject() != null) {
            getDataObject().setExpirationTime(expirationTime);
        } else {
            log.log(Level.WARNING, "Embedded AutoTweetDataObject is null!");
        }
    }

    /**
     * Hands back the same embedded instance as getDataObject(), for callers that need the
     * data-object type rather than the interface.
     */
    public AutoTweetDataObject toDataObject()
    {
        return getDataObject();
    }

    /**
     * Returns the empty string rather than null or the default Object text when there is no data
     * object.
     */
    @Override
    public String toString() 
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    /**
     * Delegates to the data object so that beans which are equal under equals() share a hash code;
     * a missing data object hashes to 0.
     */
    @Override
    public int hashCode() 
    {
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    /**
     * Only another AutoTweetBean can be equal, and a null argument is unequal because instanceof
     * is false for null. Equality is that of the data objects: two beans around equal data objects
     * are equal, and two beans with no data object are equal to each other.
     */
    @Override
    public boolean equals(Object obj) 
    {
        if(!(obj instanceof AutoTweetBean)) {
            return false;
        }
        AutoTweetDataObject other = ((AutoTweetBean) obj).getDataObject();
        return getDataObject() == null ? other == null : getDataObject().equals(other);
    }

}
