/*
 * Wraps a RecordedMessageDataObject and exposes its fields through the RecordedMessage interface,
 * forwarding every getter and setter to that embedded object. The bean keeps no field values of
 * its own. Reads and writes go straight to the data object, and toDataObject hands back the same
 * reference, so a change made through either one is seen by both. When the embedded object is
 * null, getters log a warning and return null, and setters log and do nothing, instead of
 * throwing. The referrer info field is converted between ReferrerInfoStructBean and
 * ReferrerInfoStructDataObject on the way in and out. Equality, hashing and string form all follow
 * the embedded object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.RecordedMessage;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.data.RecordedMessageDataObject;
import com.daltenix.ws.data.ReferrerInfoStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class RecordedMessageBean extends BeanBase implements RecordedMessage
{
    private static final Logger log = Logger.getLogger(RecordedMessageBean.class.getName());

    // Embedded data object.
    private RecordedMessageDataObject dobj = null;

    /**
     * Starts with a fresh data object, so the accessors work straight away instead of taking their
     * null-object path.
     */
    public RecordedMessageBean()
    {
        this(new RecordedMessageDataObject());
    }
    /**
     * The guid is passed unchanged to the data object's constructor, and the bean does no checking
     * of it.
     */
    public RecordedMessageBean(String guid)
    {
        this(new RecordedMessageDataObject(guid));
    }
    /**
     * Keeps the given object by reference without copying, so writes through the bean appear in
     * the caller's object. A null argument is accepted and sends every accessor into its
     * warn-and-return-null path.
     */
    public RecordedMessageBean(RecordedMessageDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public RecordedMessageDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getGuid()
    {
        // Every accessor here follows the same pattern: a missing data object is reported at
        // WARNING level, and the caller gets null rather than a NullPointerException.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard skips building the concatenated message when INFO logging is
            // off.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
        }
    }

    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
        }
    }

    @Override
    public String getPoster()
    {
        if(getDataObject() != null) {
            return getDataObject().getPoster();
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
            return null;
        }
    }
    public void setPoster(String poster)
    {
        if(getDataObject() != null) {
            getDataObject().setPoster(poster);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
        }
    }

    @Override
    public String getTopic()
    {
        if(getDataObject() != null) {
            return getDataObject().getTopic();
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
            return null;
        }
    }
    public void setTopic(String topic)
    {
        if(getDataObject() != null) {
            getDataObject().setTopic(topic);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
        }
    }

    @Override
    public String getMessage()
    {
        if(getDataObject() != null) {
            return getDataObject().getMessage();
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
            return null;
        }
    }
    public void setMessage(String message)
    {
        if(getDataObject() != null) {
            getDataObject().setMessage(message);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
        }
    }

    @Override
    public Boolean isShared()
    {
        // The result is a boxed Boolean that can be null, either from the data object or from the
        // missing-object path, so callers must check it before unboxing.
        if(getDataObject() != null) {
            return getDataObject().isShared();
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
            return null;
        }
    }
    public void setShared(Boolean shared)
    {
        if(getDataObject() != null) {
            getDataObject().setShared(shared);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
        }
    }

    @Override
    public Integer getMaxTweets()
    {
        // The result is a boxed Integer that can be null, as with getTweetCounter, so unboxing it
        // into arithmetic needs a null check first.
        if(getDataObject() != null) {
            return getDataObject().getMaxTweets();
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
            return null;
        }
    }
    public void setMaxTweets(Integer maxTweets)
    {
        if(getDataObject() != null) {
            getDataObject().setMaxTweets(maxTweets);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
        }
    }

    @Override
    public Integer getTweetCounter()
    {
        if(getDataObject() != null) {
            return getDataObject().getTweetCounter();
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
            return null;
        }
    }
    public void setTweetCounter(Integer tweetCounter)
    {
        if(getDataObject() != null) {
            getDataObject().setTweetCounter(tweetCounter);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
        }
    }

    @Override
    public ReferrerInfoStruct getReferrerInfo()
    {
        if(getDataObject() != null) {
            // The stored value is typed as the interface but is cast below to
            // ReferrerInfoStructDataObject, so this getter relies on setReferrerInfo having stored
            // only that type.
            ReferrerInfoStruct referrerInfoData = getDataObject().getReferrerInfo();
            if(referrerInfoData == null) {
                log.log(Level.INFO, "referrerInfo is null.");
                return null;
            }
            // Each call returns a new bean wrapping the same stored data object. Two calls
            // therefore give distinct but equal beans, and a setter called on either one writes
            // into the stored object.
            return new ReferrerInfoStructBean((ReferrerInfoStructDataObject) referrerInfoData);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
            return null;
        }
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(getDataObject() != null) {
            // A bean is unwrapped to its data object, and a data object is stored as given. Any
            // other ReferrerInfoStruct implementation, or null, is stored as null, so passing such
            // an object clears the field.
            getDataObject().setReferrerInfo(referrerInfo instanceof ReferrerInfoStructBean ? ((ReferrerInfoStructBean) referrerInfo).toDataObject() : referrerInfo instanceof ReferrerInfoStructDataObject ? referrerInfo : null);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
        }
    }

    @Override
    public Long getRecordedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getRecordedTime();
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
            return null;
        }
    }
    public void setRecordedTime(Long recordedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setRecordedTime(recordedTime);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
        }
    }

    @Override
    public Long getLastUsedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastUsedTime();
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
            return null;
        }
    }
    public void setLastUsedTime(Long lastUsedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setLastUsedTime(lastUsedTime);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
        }
    }

    @Override
    public Long getExpirationTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getExpirationTime();
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
            return null;
        }
    }
    public void setExpirationTime(Long expirationTime)
    {
        if(getDataObject() != null) {
            getDataObject().setExpirationTime(expirationTime);
        } else {
            log.log(Level.WARNING, "Embedded RecordedMessageDataObject is null!");
        }
    }


    /**
     * Returns the embedded object itself, not a copy, so it can be null.
     */
    public RecordedMessageDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // A missing data object prints as an empty string rather than "null".
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Zero for a missing data object keeps this consistent with equals, which treats two beans
        // with null data objects as equal.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Beans are compared by their embedded data objects' equals, not by identity. A null obj
        // fails the instanceof test and yields false.
        if(!(obj instanceof RecordedMessageBean)) {
            return false;
        } else {
            RecordedMessageDataObject other = ((RecordedMessageBean) obj).getDataObject();
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }

}
