/*
 * Wraps a PromoCampaignDataObject and exposes its fields through the PromoCampaign interface.
 * Every getter and setter forwards to the embedded object returned by getDataObject(). When that
 * object is null, getters return null and setters drop the value, both logging a warning rather
 * than throwing. Because the bean holds no field values of its own, toString, hashCode and equals
 * all defer to the data object, and toDataObject hands back that same instance.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.PromoCampaign;
import com.daltenix.ws.data.PromoCampaignDataObject;

import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PromoCampaignBean extends BeanBase implements PromoCampaign
{
    /**
     * One static logger shared by all instances, used for the null-data-object warnings and the
     * guid-change notice.
     */
    private static final Logger log = Logger.getLogger(PromoCampaignBean.class.getName());

    // Embedded data object.
    private PromoCampaignDataObject dobj = null;

    /**
     * Starts with a fresh, empty data object, so the accessors work immediately without the
     * null-object warnings.
     */
    public PromoCampaignBean()
    {
        this(new PromoCampaignDataObject());
    }
    /**
     * Passes the guid to the data object's constructor; the bean itself does no checking or
     * generation of the guid.
     */
    public PromoCampaignBean(String guid)
    {
        this(new PromoCampaignDataObject(guid));
    }
    /**
     * Stores the given object as is, with no copy; passing null is accepted, after which every
     * accessor logs a warning and getters return null.
     */
    public PromoCampaignBean(PromoCampaignDataObject dobj)
    {
        this.dobj = dobj;
    }
    /**
     * All accessors read the object through this method rather than the field, so the null checks
     * below follow whatever it returns.
     */
    @Override
    public PromoCampaignDataObject getDataObject()
    {
        return this.dobj;
    }


    /**
     * Same pattern as every getter here: a null result can mean either an unset field or a missing
     * data object, and only the logged warning tells the two apart.
     */
    @Override
    public String getGuid()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    /**
     * Writes through to the shared data object, so the change is visible to anyone holding the
     * instance returned by toDataObject().
     */
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard skips building the message string when INFO logging is off.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }


    @Override
    public String getUser()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }

    @Override
    public String getTitle()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getTitle();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    public void setTitle(String title)
    {
        if(getDataObject() != null) {
            getDataObject().setTitle(title);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }

    @Override
    public String getPromoMessage()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getPromoMessage();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    public void setPromoMessage(String promoMessage)
    {
        if(getDataObject() != null) {
            getDataObject().setPromoMessage(promoMessage);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }

    /**
     * Returns a boxed Integer; callers that unbox it must handle null, which arises both from an
     * unset value and from a null data object.
     */
    @Override
    public Integer getMaxRepeats()
    {
        Integer value = null;
        if(getDataObject() != null) {
            value = getDataObject().getMaxRepeats();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    public void setMaxRepeats(Integer maxRepeats)
    {
        if(getDataObject() != null) {
            getDataObject().setMaxRepeats(maxRepeats);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }

    @Override
    public String getCampaignType()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getCampaignType();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    public void setCampaignType(String campaignType)
    {
        if(getDataObject() != null) {
            getDataObject().setCampaignType(campaignType);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }

    @Override
    public String getProxyListType()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getProxyListType();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    public void setProxyListType(String proxyListType)
    {
        if(getDataObject() != null) {
            getDataObject().setProxyListType(proxyListType);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }


    @Override
    public String getProxyListGuid()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getProxyListGuid();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    public void setProxyListGuid(String proxyListGuid)
    {
        if(getDataObject() != null) {
            getDataObject().setProxyListGuid(proxyListGuid);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }

    /**
     * Returns whatever list the data object returns; this method makes no copy of its own.
     */
    @Override
    public List<String> getProxyListUsernames()
    {
        List<String> value = null;
        if(getDataObject() != null) {
            value = getDataObject().getProxyListUsernames();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    /**
     * Hands the caller's list reference straight to the data object; the bean does not copy or
     * validate it, and null is forwarded unchanged.
     */
    public void setProxyListUsernames(List<String> proxyListUsernames)
    {
        if(getDataObject() != null) {
            getDataObject().setProxyListUsernames(proxyListUsernames);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }

    @Override
    public String getPostingApp()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getPostingApp();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    public void setPostingApp(String postingApp)
    {
        if(getDataObject() != null) {
            getDataObject().setPostingApp(postingApp);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }

    @Override
    public Integer getCampaignStatus()
    {
        Integer value = null;
        if(getDataObject() != null) {
            value = getDataObject().getCampaignStatus();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    public void setCampaignStatus(Integer campaignStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setCampaignStatus(campaignStatus);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }

    /**
     * Boxed Long like the other time fields; unboxing a null from a missing data object throws
     * NullPointerException at the caller.
     */
    @Override
    public Long getCampaignPublishedTime()
    {
        Long value = null;
        if(getDataObject() != null) {
            value = getDataObject().getCampaignPublishedTime();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    public void setCampaignPublishedTime(Long campaignPublishedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setCampaignPublishedTime(campaignPublishedTime);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }

    @Override
    public Long getStartTime()
    {
        Long value = null;
        if(getDataObject() != null) {
            value = getDataObject().getStartTime();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    public void setStartTime(Long startTime)
    {
        if(getDataObject() != null) {
            getDataObject().setStartTime(startTime);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }

    @Override
    public Long getEndTime()
    {
        Long value = null;
        if(getDataObject() != null) {
            value = getDataObject().getEndTime();
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
        return value;
    }
    public void setEndTime(Long endTime)
    {
        if(getDataObject() != null) {
            getDataObject().setEndTime(endTime);
        } else {
            log.log(Level.WARNING, "Embedded PromoCampaignDataObject is null!");
        }
    }



    /**
     * Returns the embedded instance itself rather than a copy, so edits made through it and
     * through this bean's setters affect the same object.
     */
    public PromoCampaignDataObject toDataObject()
    {
        return getDataObject();
    }

    /**
     * Yields an empty string instead of "null" when there is no data object, so a bean can still
     * be printed safely in log lines.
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
     * Returns 0 for a null data object. Two beans wrapping null then hash alike, which matches
     * equals treating them as equal.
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
     * Equality depends only on the wrapped data objects, not on bean identity: two beans wrapping
     * equal data objects are equal, and two beans wrapping null are equal as well.
     */
    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so no separate null check is needed; subclasses of this
        // bean also pass the test.
        if(!(obj instanceof PromoCampaignBean)) {
            return false;        
        } else {
            return Objects.equals(getDataObject(), ((PromoCampaignBean) obj).getDataObject());
        }
    }



}
