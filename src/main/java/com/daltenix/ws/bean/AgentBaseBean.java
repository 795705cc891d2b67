/*
 * Exposes agent fields through the AgentBase interface by forwarding every getter and setter to a
 * data object that each concrete subclass supplies through getDataObject. Each accessor calls
 * getDataObject afresh rather than caching it. When it returns null, getters log a warning and
 * return null, and setters log and drop the value. The tweet limit is the one nested value: it is
 * wrapped in a TweetLimitStructBean on the way out and unwrapped to its data object on the way in.
 * Equality and hashing also defer to the data object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.AgentBase;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.data.AgentBaseDataObject;
import com.daltenix.ws.data.TweetLimitStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AgentBaseBean extends BeanBase implements AgentBase
{
    private static final Logger log = Logger.getLogger(AgentBaseBean.class.getName());

    /**
     * Subclasses own the storage. Each accessor below calls this twice, once for the null check
     * and once for the read or write, so it is expected to return the same object both times.
     */
    @Override
    public abstract AgentBaseDataObject getDataObject();

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard skips building the message string when INFO logging is off.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
        }
    }

    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
        }
    }

    @Override
    public String getUserUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserUsername();
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
            return null;
        }
    }
    public void setUserUsername(String userUsername)
    {
        if(getDataObject() != null) {
            getDataObject().setUserUsername(userUsername);
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
        }
    }

    @Override
    public Long getUserId()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserId();
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
            return null;
        }
    }
    public void setUserId(Long userId)
    {
        if(getDataObject() != null) {
            getDataObject().setUserId(userId);
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
        }
    }

    @Override
    public String getUserName()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserName();
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
            return null;
        }
    }
    public void setUserName(String userName)
    {
        if(getDataObject() != null) {
            getDataObject().setUserName(userName);
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
        }
    }

    @Override
    public TweetLimitStruct getTweetLimit()
    {
        if(getDataObject() != null) {
            // The stored value is read once into a local so the null test and the wrap see the
            // same object.
            TweetLimitStruct dataTweetLimit = getDataObject().getTweetLimit();
            if(dataTweetLimit == null) {
                log.log(Level.INFO, "tweetLimit is null.");
                return null;
            } else {
                // A new TweetLimitStructBean is built on every call, so two calls return distinct
                // bean instances around whatever the data object holds.
                return new TweetLimitStructBean((TweetLimitStructDataObject) dataTweetLimit);
            }
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
            return null;
        }
    }
    public void setTweetLimit(TweetLimitStruct tweetLimit)
    {
        if(getDataObject() != null) {
            // Accepts either form: a bean is unwrapped through toDataObject, and a data object is
            // stored as is. Null, or any other TweetLimitStruct implementation, stores null and so
            // clears the field.
            getDataObject().setTweetLimit(tweetLimit instanceof TweetLimitStructBean ? ((TweetLimitStructBean) tweetLimit).toDataObject() : (tweetLimit instanceof TweetLimitStructDataObject ? (TweetLimitStructDataObject) tweetLimit : null));
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded AgentBaseDataObject is null!");
        }
    }


    @Override
    public int hashCode()
    {
        // Kept in step with equals: beans whose data objects are equal hash alike, and a bean with
        // no data object hashes to 0.
        return getDataObject() == null ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // The test is against AgentBaseBean rather than the runtime class, so two different
        // subclasses compare equal when their data objects are equal.
        if(!(obj instanceof AgentBaseBean)) return false;
        AgentBaseDataObject thisData = getDataObject();
        AgentBaseDataObject otherData = ((AgentBaseBean) obj).getDataObject();
        // Two beans whose data objects are both null count as equal; otherwise the data object's
        // own equals decides.
        return thisData == null ? otherData == null : thisData.equals(otherData);
    }
    
}
