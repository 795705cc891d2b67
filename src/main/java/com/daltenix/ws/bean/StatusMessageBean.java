/*
 * Gives a status message's fields (autoTweet, recordedMessage, promoCampaign, chainTweet,
 * permalink, shortlink, repeatCounter and repeatDelaySecs) through the StatusMessage interface.
 * Each accessor is forwarded to one embedded StatusMessageDataObject. When that object is null,
 * getters log a warning and return null, and setters log and discard the value. toString, hashCode
 * and equals are based on the data object, and toDataObject returns that same instance.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.StatusMessage;
import com.daltenix.ws.data.StatusMessageDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class StatusMessageBean extends MessageBaseBean implements StatusMessage
{
    private static final Logger log = Logger.getLogger(StatusMessageBean.class.getName());

    // [1] With an embedded data object.
    private StatusMessageDataObject dobj = null;

    public StatusMessageBean()
    {
        this(new StatusMessageDataObject());
    }
    public StatusMessageBean(String guid)
    {
        // The guid goes to the new data object's constructor, and this bean does not keep it
        // itself.
        this(new StatusMessageDataObject(guid));
    }
    public StatusMessageBean(StatusMessageDataObject dobj)
    {
        // Kept as given, null included, and with null every accessor below logs and falls back.
        this.dobj = dobj;
    }

    // This method is mostly for internally use.
    public StatusMessageDataObject getDataObject()
    {
        // Returns the live instance, so writes made through it are visible via this bean's
        // getters.
        return dobj;
    }


    public String getAutoTweet()
    {
        if(getDataObject() != null) {
            // As with every getter here, null can mean either an unset field or a missing data
            // object.
            return getDataObject().getAutoTweet();
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
            return null;
        }
    }

    public void setAutoTweet(String autoTweet)
    {
        if(getDataObject() != null) {
            getDataObject().setAutoTweet(autoTweet);
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
        }
    }

    public String getRecordedMessage()
    {
        if(getDataObject() != null) {
            return getDataObject().getRecordedMessage();
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
            return null;
        }
    }

    public void setRecordedMessage(String recordedMessage)
    {
        if(getDataObject() != null) {
            getDataObject().setRecordedMessage(recordedMessage);
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
        }
    }

    public String getPromoCampaign()
    {
        if(getDataObject() != null) {
            return getDataObject().getPromoCampaign();
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
            return null;
        }
    }

    public void setPromoCampaign(String promoCampaign)
    {
        if(getDataObject() != null) {
            getDataObject().setPromoCampaign(promoCampaign);
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
        }
    }

    public String getChainTweet()
    {
        if(getDataObject() != null) {
            return getDataObject().getChainTweet();
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
            return null;
        }
    }

    public void setChainTweet(String chainTweet)
    {
        if(getDataObject() != null) {
            getDataObject().setChainTweet(chainTweet);
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
        }
    }

    public String getPermalink()
    {
        if(getDataObject() != null) {
            return getDataObject().getPermalink();
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
            return null;
        }
    }

    public void setPermalink(String permalink)
    {
        if(getDataObject() != null) {
            getDataObject().setPermalink(permalink);
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
        }
    }

    public String getShortlink()
    {
        if(getDataObject() != null) {
            return getDataObject().getShortlink();
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
            return null;
        }
    }

    public void setShortlink(String shortlink)
    {
        if(getDataObject() != null) {
            getDataObject().setShortlink(shortlink);
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
        }
    }

    /**
     * Boxed Integer, so the result may be null both when unset and when the data object is
     * missing. Callers unboxing to int must check first, or a NullPointerException follows.
     */
    public Integer getRepeatCounter()
    {
        if(getDataObject() != null) {
            return getDataObject().getRepeatCounter();
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
            return null;
        }
    }

    public void setRepeatCounter(Integer repeatCounter)
    {
        if(getDataObject() != null) {
            // Passes the Integer through unchanged, null included. No range check is made here, so
            // a negative count reaches the data object as given.
            getDataObject().setRepeatCounter(repeatCounter);
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
        }
    }

    public Integer getRepeatDelaySecs()
    {
        if(getDataObject() != null) {
            return getDataObject().getRepeatDelaySecs();
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
            return null;
        }
    }

    public void setRepeatDelaySecs(Integer repeatDelaySecs)
    {
        if(getDataObject() != null) {
            // Like the counter, the delay is forwarded as given with no check on sign or size.
            getDataObject().setRepeatDelaySecs(repeatDelaySecs);
        } else {
            log.log(Level.WARNING, "Embedded StatusMessageDataObject is null!");
        }
    }


    public StatusMessageDataObject toDataObject()
    {
        return getDataObject();
    }

    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero for a missing data object. equals below never calls two distinct beans with
            // null data objects equal, so they simply share a hash.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    public boolean equals(Object obj)
    {
        // Identity comes first, so a bean equals itself even when its data object is null.
        if(obj == this) {
            return true;
        } else if(obj == null || getClass() != obj.getClass()) {
            return false;
        } else {
            StatusMessageDataObject other = ((StatusMessageBean) obj).getDataObject();
            // A null data object on this side yields false. Otherwise the data object's equals
            // decides, given the other bean's data object, which may be null.
            return getDataObject() != null && getDataObject().equals(other);
        }
    }
    
}
