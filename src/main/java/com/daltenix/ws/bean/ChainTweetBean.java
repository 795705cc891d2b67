/*
 * Adapts a ChainTweetDataObject to the ChainTweet interface by holding one embedded data object
 * and passing each read and write through to it, so the bean keeps no field values of its own.
 * Every accessor fetches the object through getDataObject, tests it for null, and then either
 * delegates or takes a logged fallback. The single field is assigned only in the constructor, so
 * the object a bean wraps never changes for its lifetime. Identity is delegated as well: toString,
 * hashCode and equals all defer to the data object, which makes two beans over equal data objects
 * interchangeable in sets and maps.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.ChainTweet;
import com.daltenix.ws.data.ChainTweetDataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a ChainTweetDataObject and forwards every ChainTweet property to it. Null handling matches
 * the other beans: when the data object is missing, getters log a warning and return null, and
 * setters log and change nothing.
 */
public class ChainTweetBean extends BeanBase implements ChainTweet
{
    /**
     * One logger is shared by all instances and named after this class, so its level can be tuned
     * apart from the other beans' loggers.
     */
    private static final Logger log = Logger.getLogger(ChainTweetBean.class.getName());

    // With an embedded data object.
    private ChainTweetDataObject dobj = null;
    
    /**
     * Starts with a fresh data object, so accessors work on real state from the first call.
     */
    public ChainTweetBean()
    {
        // Because a real object is installed here and in the guid constructor, the WARNING
        // branches below can only be reached through the data-object constructor called with null.
        this(new ChainTweetDataObject());
    }
    public ChainTweetBean(String guid)
    {
        // Chains into the data-object constructor, so the dobj field is assigned in exactly one
        // place no matter which constructor a caller uses.
        this(new ChainTweetDataObject(guid));
    }
    /**
     * The given data object is kept by reference, so changes to it are seen through this bean.
     * Null is accepted, and then every getter returns null.
     */
    public ChainTweetBean(ChainTweetDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Overrides the BeanBase method, and every accessor below goes through this call instead of
     * reading dobj directly, so a subclass that overrides it changes the target of all of them at
     * once.
     */
    @Override
    public ChainTweetDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getGuid()
    {
        // Each getter repeats the same two-way split: a present data object answers the call, and
        // a missing one gives a WARNING log entry plus a null result.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");            return null;
        }
    }
    public void setGuid(String guid)
    {
        // Unlike the other setters, this one also writes an INFO entry on success, so guid changes
        // leave a trace in the log while other field changes do not.
        if(getDataObject() != null) {
            // The level check keeps the message string from being built when INFO logging is off.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            // The INFO entry is written before this write, so a guid is logged even if the data
            // object's setter then throws.
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            // Whatever the data object returns, including null, is passed back unchanged; the bean
            // adds no default of its own.
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    @Override
    public String getPoster()
    {
        if(getDataObject() != null) {
            return getDataObject().getPoster();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setPoster(String poster)
    {
        if(getDataObject() != null) {
            getDataObject().setPoster(poster);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    @Override
    public String getPosterUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getPosterUsername();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setPosterUsername(String posterUsername)
    {
        if(getDataObject() != null) {
            // No trimming or format check happens at this level; the value, null included, goes to
            // the data object exactly as given.
            getDataObject().setPosterUsername(posterUsername);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    /**
     * Long, not long, so null passes through when the data object is missing. Unboxing it without
     * a check throws NullPointerException.
     */
    @Override
    public Long getPosterId()
    {
        if(getDataObject() != null) {
            return getDataObject().getPosterId();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setPosterId(Long posterId)
    {
        if(getDataObject() != null) {
            // The boxed Long is forwarded without unboxing, so passing null here does not throw in
            // the bean itself.
            getDataObject().setPosterId(posterId);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    @Override
    public String getPosterName()
    {
        if(getDataObject() != null) {
            return getDataObject().getPosterName();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setPosterName(String posterName)
    {
        if(getDataObject() != null) {
            getDataObject().setPosterName(posterName);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    @Override
    public String getParentChain()
    {
        if(getDataObject() != null) {
            return getDataObject().getParentChain();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setParentChain(String parentChain)
    {
        if(getDataObject() != null) {
            getDataObject().setParentChain(parentChain);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    @Override
    public String getTitle()
    {
        if(getDataObject() != null) {
            return getDataObject().getTitle();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setTitle(String title)
    {
        if(getDataObject() != null) {
            getDataObject().setTitle(title);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    @Override
    public List<String> getStatusMessages()
    {
        if(getDataObject() != null) {
            // The list comes straight from the data object; the bean neither wraps nor copies it,
            // so any copying or protection is up to ChainTweetDataObject.
            return getDataObject().getStatusMessages();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setStatusMessages(List<String> statusMessages)
    {
        if(getDataObject() != null) {
            // The caller's list reference is handed on as is, with no null or emptiness check, so
            // an empty list and null both reach the data object unchanged.
            getDataObject().setStatusMessages(statusMessages);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    @Override
    public String getChainPostingType()
    {
        if(getDataObject() != null) {
            return getDataObject().getChainPostingType();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setChainPostingType(String chainPostingType)
    {
        if(getDataObject() != null) {
            // Any string is accepted here; the bean does not check it against a fixed set of
            // posting types.
            getDataObject().setChainPostingType(chainPostingType);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    @Override
    public String getPostingApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostingApp();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setPostingApp(String postingApp)
    {
        if(getDataObject() != null) {
            getDataObject().setPostingApp(postingApp);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    /**
     * Integer, not int. A missing data object yields null here, so callers comparing status codes
     * need a null check before unboxing.
     */
    @Override
    public Integer getChainPostingStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getChainPostingStatus();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setChainPostingStatus(Integer chainPostingStatus)
    {
        if(getDataObject() != null) {
            // No range check is made on the status code; for example a negative value or null is
            // stored just as given.
            getDataObject().setChainPostingStatus(chainPostingStatus);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    /**
     * Like the other time getters, this returns a Long that may be null, and it must be checked
     * before use in arithmetic.
     */
    @Override
    public Long getPostingPublishedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostingPublishedTime();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setPostingPublishedTime(Long postingPublishedTime)
    {
        if(getDataObject() != null) {
            // The time is stored as a raw Long; the bean applies no unit, time zone or range
            // conversion.
            getDataObject().setPostingPublishedTime(postingPublishedTime);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    @Override
    public Long getStartTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getStartTime();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setStartTime(Long startTime)
    {
        if(getDataObject() != null) {
            // Start and end times are set independently, and no check keeps the start before the
            // end, so a start later than the end is stored as given.
            getDataObject().setStartTime(startTime);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    @Override
    public Long getEndTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getEndTime();
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
            return null;
        }
    }
    public void setEndTime(Long endTime)
    {
        if(getDataObject() != null) {
            getDataObject().setEndTime(endTime);
        } else {
            log.log(Level.WARNING, "Embedded ChainTweetDataObject is null!");
        }
    }

    /**
     * Returns the embedded instance itself, not a copy, so edits through either side are seen by
     * both.
     */
    public ChainTweetDataObject toDataObject()
    {
        return getDataObject();
    }

    /**
     * Returns an empty string rather than null when no data object is present.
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
     * Delegates to the data object, and uses 0 when there is none.
     */
    @Override
    public int hashCode() 
    {
        if(getDataObject() == null) {
            // Since equals treats two beans that both lack a data object as equal, they must hash
            // alike, and the fixed 0 gives them the same value.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj) 
    {
        if(obj == null) {
            return false;
        }
        // The instanceof test also accepts subclasses, so a subclass bean can compare equal to a
        // plain ChainTweetBean when their data objects match.
        if(!(obj instanceof ChainTweetBean)) {
            return false;
        }
        // Only the wrapped data objects are compared, never the bean references, so two separate
        // beans built around equal data objects are equal.
        ChainTweetDataObject other = ((ChainTweetBean) obj).getDataObject();
        // Three cases follow: both missing gives true; only this one missing gives false; only the
        // other missing hands null to the data object's equals, which decides the result.
        return getDataObject() == null ? other == null : getDataObject().equals(other);
    }


}
