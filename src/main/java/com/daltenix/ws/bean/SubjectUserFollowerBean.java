/*
 * Wraps a SubjectUserFollowerDataObject behind the SubjectUserFollower interface and forwards
 * guid, subjectUser, followerUser and followStatus to it. When the data object is missing, each
 * accessor logs a WARNING and returns null or does nothing. followerUser is stored in data-object
 * form: the setter unwraps a TwitterUserStructBean or takes a TwitterUserStructDataObject, and the
 * getter wraps the stored value in a new TwitterUserStructBean. toString, hashCode and equals
 * derive from the embedded data object, which toDataObject returns unchanged.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.SubjectUserFollower;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.data.SubjectUserFollowerDataObject;
import com.daltenix.ws.data.TwitterUserStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SubjectUserFollowerBean extends BeanBase implements SubjectUserFollower
{
    private static final Logger log = Logger.getLogger(SubjectUserFollowerBean.class.getName());

    // [1] With an embedded data object.
    private SubjectUserFollowerDataObject dobj = null;

    public SubjectUserFollowerBean()
    {
        // A fresh data object means a bean built this way never takes the null branches.
        this(new SubjectUserFollowerDataObject());
    }
    public SubjectUserFollowerBean(String guid)
    {
        this(new SubjectUserFollowerDataObject(guid));
    }
    public SubjectUserFollowerBean(SubjectUserFollowerDataObject dobj)
    {
        // Stored as given, null included, and with null every accessor logs and falls back.
        this.dobj = dobj;
    }

    // This method is mostly for internally use.
    public SubjectUserFollowerDataObject getDataObject()
    {
        return dobj;
    }


    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded SubjectUserFollowerDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard skips building the message when INFO is off. The new guid is
            // logged before the data object is changed.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded SubjectUserFollowerDataObject is null!");
        }
    }

    public String getSubjectUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getSubjectUser();
        } else {
            log.log(Level.WARNING, "Embedded SubjectUserFollowerDataObject is null!");
            return null;
        }
    }

    public void setSubjectUser(String subjectUser)
    {
        if(getDataObject() != null) {
            getDataObject().setSubjectUser(subjectUser);
        } else {
            log.log(Level.WARNING, "Embedded SubjectUserFollowerDataObject is null!");
        }
    }

    public TwitterUserStruct getFollowerUser()
    {
        if(getDataObject() != null) {
            // The data object returns the interface type, so the stored value is fetched before it
            // is wrapped.
            TwitterUserStruct _field = getDataObject().getFollowerUser();
            if(_field == null) {
                if(log.isLoggable(Level.INFO)) log.info("followerUser is null.");
                return null;
            } else {
                // The cast requires the stored value to be a TwitterUserStructDataObject, or it
                // throws ClassCastException. A new wrapper is built on every call, so two calls
                // return different bean instances.
                return new TwitterUserStructBean((TwitterUserStructDataObject) _field);
            }
        } else {
            log.log(Level.WARNING, "Embedded SubjectUserFollowerDataObject is null!");
            return null;
        }
    }

    public void setFollowerUser(TwitterUserStruct followerUser)
    {
        if(getDataObject() != null) {
            // A TwitterUserStructBean is unwrapped to its data object, and a
            // TwitterUserStructDataObject passes as is. Anything else, including null or another
            // TwitterUserStruct implementation, sets the field to null. For example, passing bean
            // b stores b.toDataObject().
            getDataObject().setFollowerUser((followerUser instanceof TwitterUserStructBean) ? ((TwitterUserStructBean) followerUser).toDataObject() : (followerUser instanceof TwitterUserStructDataObject) ? (TwitterUserStructDataObject) followerUser : null);
        } else {
            log.log(Level.WARNING, "Embedded SubjectUserFollowerDataObject is null!");
        }
    }

    public String getFollowStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getFollowStatus();
        } else {
            log.log(Level.WARNING, "Embedded SubjectUserFollowerDataObject is null!");
            return null;
        }
    }

    public void setFollowStatus(String followStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setFollowStatus(followStatus);
        } else {
            log.log(Level.WARNING, "Embedded SubjectUserFollowerDataObject is null!");
        }
    }


    public SubjectUserFollowerDataObject toDataObject()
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
        // Zero for a missing data object, which matches equals treating two such beans as equal.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        } else {
            // Objects.equals makes two beans whose data objects are both null equal. instanceof
            // admits subclass beans and rejects every other type.
            return (obj instanceof SubjectUserFollowerBean) && Objects.equals(getDataObject(), ((SubjectUserFollowerBean) obj).getDataObject());
        }
    }
    
}
