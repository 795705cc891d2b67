/*
 * Wraps a UserVitalInfoDataObject and exposes its user fields (guid, user, username, id, name,
 * three counts and two Long time values) through the UserVitalInfo interface. The bean keeps no
 * field values of its own: each getter and setter forwards to the embedded data object, so the
 * bean and that object share one state. When the embedded object is null, getters log a warning
 * and return null, and setters log a warning and do nothing, rather than throwing. toString,
 * hashCode and equals also delegate, with fixed results for the null case.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.UserVitalInfo;
import com.daltenix.ws.data.UserVitalInfoDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UserVitalInfoBean extends BeanBase implements UserVitalInfo
{
    /**
     * One static logger for all instances; it records the null-data-object warnings and, at INFO
     * level, guid changes.
     */
    private static final Logger log = Logger.getLogger(UserVitalInfoBean.class.getName());

    // [1] To avoid confusion/duplication, fields are not defined here.
    // [2] Data Object.
    private UserVitalInfoDataObject dobj = null;

    /**
     * Starts from a data object built with its no-argument constructor, so the accessors work at
     * once instead of taking the warning path.
     */
    public UserVitalInfoBean()
    {
        this(new UserVitalInfoDataObject());
    }
    /**
     * The guid goes unchanged to the data object's constructor.
     */
    public UserVitalInfoBean(String guid)
    {
        this(new UserVitalInfoDataObject(guid));
    }
    /**
     * Stores the given reference without copying it. Null is accepted and sends every accessor
     * down its warning path. Changes made later through the caller's reference show up in this
     * bean.
     */
    public UserVitalInfoBean(UserVitalInfoDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Every accessor reads the data object through this method rather than the field, so a
     * subclass that overrides it changes where all of them read and write.
     */
    @Override
    public UserVitalInfoDataObject getDataObject()
    {
        return this.dobj;
    }


    public String getGuid()
    {
        // A null result can come either from the data object or from this warning path; only the
        // log tells them apart.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable check skips building the concatenated message when INFO is off; the
            // new guid, including null, is logged before it is stored.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
        }
    }

    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
            return null;
        }
    }
    /**
     * As with every setter here, a null data object makes this a no-op apart from the warning, so
     * the caller gets no sign that the value was dropped.
     */
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
        }
    }

    public String getUserUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserUsername();
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
            return null;
        }
    }
    public void setUserUsername(String userUsername)
    {
        if(getDataObject() != null) {
            getDataObject().setUserUsername(userUsername);
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
        }
    }

    public Long getUserId()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserId();
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
            return null;
        }
    }
    public void setUserId(Long userId)
    {
        if(getDataObject() != null) {
            getDataObject().setUserId(userId);
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
        }
    }

    public String getUserName()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserName();
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
            return null;
        }
    }
    public void setUserName(String userName)
    {
        if(getDataObject() != null) {
            getDataObject().setUserName(userName);
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
        }
    }

    /**
     * Counts are boxed Integers and can come back null, so callers unboxing to int must check
     * first.
     */
    public Integer getTotalStatusCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getTotalStatusCount();
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
            return null;
        }
    }
    public void setTotalStatusCount(Integer totalStatusCount)
    {
        if(getDataObject() != null) {
            getDataObject().setTotalStatusCount(totalStatusCount);
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
        }
    }

    public Integer getTotalFollowerCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getTotalFollowerCount();
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
            return null;
        }
    }
    public void setTotalFollowerCount(Integer totalFollowerCount)
    {
        if(getDataObject() != null) {
            getDataObject().setTotalFollowerCount(totalFollowerCount);
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
        }
    }

    public Integer getTotalFriendCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getTotalFriendCount();
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
            return null;
        }
    }
    public void setTotalFriendCount(Integer totalFriendCount)
    {
        if(getDataObject() != null) {
            getDataObject().setTotalFriendCount(totalFriendCount);
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
        }
    }

    public Long getLastTweetTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastTweetTime();
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
            return null;
        }
    }
    public void setLastTweetTime(Long lastTweetTime)
    {
        if(getDataObject() != null) {
            getDataObject().setLastTweetTime(lastTweetTime);
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
        }
    }

    public Long getTalliedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getTalliedTime();
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
            return null;
        }
    }
    public void setTalliedTime(Long talliedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setTalliedTime(talliedTime);
        } else {
            log.log(Level.WARNING, "Embedded UserVitalInfoDataObject is null!");
        }
    }

    /**
     * Returns the same reference as getDataObject, not a copy, so edits to the result change this
     * bean.
     */
    public UserVitalInfoDataObject toDataObject()
    {
        return getDataObject();
    }

    /**
     * An empty string, not null, stands for a missing data object.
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
     * Zero for a null data object keeps hashCode consistent with equals, which treats two beans
     * with null data objects as equal.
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

    @Override
    public boolean equals(Object obj) 
    {
        // instanceof is false for null, so equals(null) returns false; instances of subclasses
        // pass the check.
        if(!(obj instanceof UserVitalInfoBean)) {
            return false;
        } else { 
            UserVitalInfoDataObject other = ((UserVitalInfoBean) obj).getDataObject();
            // Equality is decided by the data objects alone, using the data object's own equals.
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }

}
