/*
 * Wraps a UserMentionDataObject behind the UserMention interface and forwards each poster and
 * reply property to it. When the embedded object is null, getters log a warning and return null
 * and setters log and discard the value. The embedded object is set only by the constructors and
 * is shared, not copied. toDataObject, toString, hashCode and equals all read it, so a bean's
 * identity is that of its data object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.UserMention;
import com.daltenix.ws.data.UserMentionDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserMentionBean extends TweetBaseBean implements UserMention
{
    private static final Logger log = Logger.getLogger(UserMentionBean.class.getName());

    // Embedded data object.
    private UserMentionDataObject dobj = null;

    public UserMentionBean()
    {
        this(new UserMentionDataObject());
    }
    public UserMentionBean(String guid)
    {
        this(new UserMentionDataObject(guid));
    }
    /**
     * Keeps the caller's reference, so later changes to that data object show through the bean.
     */
    public UserMentionBean(UserMentionDataObject dobj)
    {
        this.dobj = dobj;
    }

    public UserMentionDataObject getDataObject()
    {
        return this.dobj;
    }

    
    public String getPosterUsername()
    {
        // Forwards when the embedded object exists. Otherwise it logs a warning and returns null,
        // which looks the same to the caller as an unset username.
        if(getDataObject() != null) {
            return getDataObject().getPosterUsername();
        } else {
            log.log(Level.WARNING, "Embedded UserMentionDataObject is null!");
            return null;
        }
    }
    public void setPosterUsername(String posterUsername)
    {
        // With no embedded object the write is lost and only the warning records it.
        if(getDataObject() != null) {
            getDataObject().setPosterUsername(posterUsername);
        } else {
            log.log(Level.WARNING, "Embedded UserMentionDataObject is null!");
        }
    }

    public Long getPosterId()
    {
        if(getDataObject() != null) {
            return getDataObject().getPosterId();
        } else {
            log.log(Level.WARNING, "Embedded UserMentionDataObject is null!");
            return null;
        }
    }
    public void setPosterId(Long posterId)
    {
        if(getDataObject() != null) {
            getDataObject().setPosterId(posterId);
        } else {
            log.log(Level.WARNING, "Embedded UserMentionDataObject is null!");
        }
    }

    public String getPosterName()
    {
        if(getDataObject() != null) {
            return getDataObject().getPosterName();
        } else {
            log.log(Level.WARNING, "Embedded UserMentionDataObject is null!");
            return null;
        }
    }
    public void setPosterName(String posterName)
    {
        if(getDataObject() != null) {
            getDataObject().setPosterName(posterName);
        } else {
            log.log(Level.WARNING, "Embedded UserMentionDataObject is null!");
        }
    }

    public Long getInReplyToStatusId()
    {
        if(getDataObject() != null) {
            return getDataObject().getInReplyToStatusId();
        } else {
            log.log(Level.WARNING, "Embedded UserMentionDataObject is null!");
            return null;
        }
    }
    public void setInReplyToStatusId(Long inReplyToStatusId)
    {
        if(getDataObject() != null) {
            getDataObject().setInReplyToStatusId(inReplyToStatusId);
        } else {
            log.log(Level.WARNING, "Embedded UserMentionDataObject is null!");
        }
    }

    public Long getInReplyToUserId()
    {
        if(getDataObject() != null) {
            return getDataObject().getInReplyToUserId();
        } else {
            log.log(Level.WARNING, "Embedded UserMentionDataObject is null!");
            return null;
        }
    }
    public void setInReplyToUserId(Long inReplyToUserId)
    {
        if(getDataObject() != null) {
            getDataObject().setInReplyToUserId(inReplyToUserId);
        } else {
            log.log(Level.WARNING, "Embedded UserMentionDataObject is null!");
        }
    }

    public String getInReplyToUserUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getInReplyToUserUsername();
        } else {
            log.log(Level.WARNING, "Embedded UserMentionDataObject is null!");
            return null;
        }
    }
    public void setInReplyToUserUsername(String inReplyToUserUsername)
    {
        if(getDataObject() != null) {
            getDataObject().setInReplyToUserUsername(inReplyToUserUsername);
        } else {
            log.log(Level.WARNING, "Embedded UserMentionDataObject is null!");
        }
    }




    public UserMentionDataObject toDataObject() 
    {
        // Returns the shared embedded object, not a copy, and it is null when the bean was built
        // with null.
        return getDataObject();
    }

    
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // A missing embedded object is shown as an empty string rather than null.
            return "";
        }
    }
    
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero for a missing embedded object keeps hashCode consistent with equals, under
            // which two such beans are equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    public boolean equals(Object obj)
    {
        // A null argument is rejected before the type test.
        if(obj == null) {
            return false;
        }
        // Objects.equals treats two null embedded objects as equal and compares non-null ones with
        // the data object's own equals. A bean and a bare UserMentionDataObject are never equal.
        return (obj instanceof UserMentionBean) && Objects.equals(getDataObject(), ((UserMentionBean) obj).getDataObject());
    }

}
