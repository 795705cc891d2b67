/*
 * Implements TwitterUserStruct as a thin wrapper whose state lives entirely in one embedded
 * TwitterUserStructDataObject. Every accessor forwards to that object after a null check. When it
 * is null, getters log a warning and return null, and setters log and drop the value. isEmpty,
 * toString, hashCode and equals also delegate, with their own fallbacks for a missing data object.
 * toDataObject hands back the same embedded instance as getDataObject.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.data.TwitterUserStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TwitterUserStructBean implements TwitterUserStruct
{
    /**
     * Shared by every instance; written to only when the embedded data object is missing.
     */
    private static final Logger log = Logger.getLogger(TwitterUserStructBean.class.getName());

    // Embedded data object.
    private TwitterUserStructDataObject dobj = null;


    /**
     * Beans built this way always have a non-null data object, so none of the warning branches
     * below can run for them.
     */
    public TwitterUserStructBean()
    {
        this(new TwitterUserStructDataObject());
    }
    /**
     * Keeps the caller's reference as is, so later changes through either the bean or the caller's
     * object are seen by both.
     */
    public TwitterUserStructBean(TwitterUserStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public TwitterUserStructDataObject getDataObject()
    {
        return this.dobj;
    }


    /**
     * Each getter follows the same rule: forward when the data object exists, otherwise warn and
     * return null.
     */
    @Override
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserStructDataObject is null!");
            return null;
        }
    }
    /**
     * Each setter forwards the value, or only warns when there is nothing to store it in.
     */
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserStructDataObject is null!");
        }
    }

    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserStructDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserStructDataObject is null!");
        }
    }

    @Override
    public String getUserUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserUsername();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserStructDataObject is null!");
            return null;
        }
    }
    public void setUserUsername(String userUsername)
    {
        if(getDataObject() != null) {
            getDataObject().setUserUsername(userUsername);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserStructDataObject is null!");
        }
    }

    @Override
    public Long getUserId()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserId();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserStructDataObject is null!");
            return null;
        }
    }
    public void setUserId(Long userId)
    {
        if(getDataObject() != null) {
            getDataObject().setUserId(userId);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserStructDataObject is null!");
        }
    }

    @Override
    public String getUserName()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserName();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserStructDataObject is null!");
            return null;
        }
    }
    public void setUserName(String userName)
    {
        if(getDataObject() != null) {
            getDataObject().setUserName(userName);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserStructDataObject is null!");
        }
    }

    @Override
    public String getRole()
    {
        if(getDataObject() != null) {
            return getDataObject().getRole();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserStructDataObject is null!");
            return null;
        }
    }
    public void setRole(String role)
    {
        if(getDataObject() != null) {
            getDataObject().setRole(role);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserStructDataObject is null!");
        }
    }


    /**
     * Without a data object, each getter called below also returns null and logs its own warning.
     * So cond stays false and the method returns true after five extra warnings. Uuid is not among
     * the fields checked.
     */
    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserStructDataObject is null!");
            boolean cond = false;
            if(!cond && getUser() != null) {
                cond = true;
            }
            if(!cond && getUserUsername() != null) {
                cond = true;
            }
            if(!cond && getUserId() != null) {
                cond = true;
            }
            if(!cond && getUserName() != null) {
                cond = true;
            }
            if(!cond && getRole() != null) {
                cond = true;
            }
            return !cond;
        }
    }


    /**
     * Returns the same reference as getDataObject, so callers can change this bean's state through
     * it.
     */
    public TwitterUserStructDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // A bean with no data object prints as an empty string.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // All beans lacking a data object hash to 0, which matches equals treating them as equal.
        if(getDataObject() == null) {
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

        // Equality depends only on the data objects. Two beans that both hold null are equal, and
        // instanceof also admits subclasses.
        return (obj instanceof TwitterUserStructBean) && Objects.equals(getDataObject(), ((TwitterUserStructBean) obj).getDataObject());
    }

}
