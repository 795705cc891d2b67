/*
 * Wraps a DailyVitalTallyDataObject and exposes it through the DailyVitalTally interface by
 * passing every getter and setter to it. The data object is fixed at construction: the no-arg and
 * guid constructors build a new one, while the third constructor stores whatever it is given,
 * including null. Each accessor reads it through getDataObject() and checks it for null on every
 * call, logging a warning in place of delegating. toString, hashCode and equals also defer to the
 * data object, so two beans behave alike exactly when their data objects do.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.DailyVitalTally;
import com.daltenix.ws.data.DailyVitalTallyDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Adapter exposing a DailyVitalTallyDataObject through the DailyVitalTally interface. With no data
 * object, getters log a warning and return null, and setters log and change nothing.
 */
public class DailyVitalTallyBean extends BeanBase implements DailyVitalTally
{
    /**
     * Shared by every instance; it gets a WARNING for each access made without a data object and
     * an INFO line for each guid change.
     */
    private static final Logger log = Logger.getLogger(DailyVitalTallyBean.class.getName());

    // Embedded data object.
    private DailyVitalTallyDataObject dobj = null;

    /**
     * Chains to the data-object constructor with a fresh instance, so a bean made this way never
     * starts with a null data object.
     */
    public DailyVitalTallyBean()
    {
        this(new DailyVitalTallyDataObject());
    }
    /**
     * The guid is handed to the data object's constructor, and this bean keeps no copy of it.
     */
    public DailyVitalTallyBean(String guid)
    {
        this(new DailyVitalTallyDataObject(guid));
    }
    /**
     * dobj is stored unchecked and may be null.
     */
    public DailyVitalTallyBean(DailyVitalTallyDataObject dobj)
    {
        // No copy is made, so the caller and this bean share one instance and edits made through
        // either are seen by the other.
        this.dobj = dobj;
    }

    /**
     * All accessors below go through this method rather than the field, so a subclass that
     * overrides it redirects every one of them.
     */
    public DailyVitalTallyDataObject getDataObject()
    {
        return this.dobj;
    }


    public String getGuid()
    {
        // The check runs on every call because the data-object constructor accepts null and
        // nothing later replaces dobj.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard skips building the message string when INFO is off. Only a guid
            // change is logged; the other setters are silent.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            // The INFO line is written before the data object's setter runs, so it appears even if
            // that setter throws.
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
        }
    }

    public String getUser()
    {
        if(getDataObject() != null) {
            // user, userUsername, userId and userName each pass to their own data-object method;
            // this bean does nothing to keep them in agreement.
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
        }
    }

    public String getUserUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserUsername();
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
            return null;
        }
    }
    public void setUserUsername(String userUsername)
    {
        if(getDataObject() != null) {
            getDataObject().setUserUsername(userUsername);
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
        }
    }

    /**
     * Counts, ids and the epoch are boxed, so callers must expect null. Every getter also returns
     * null when the data object is missing.
     */
    public Long getUserId()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserId();
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
            return null;
        }
    }
    public void setUserId(Long userId)
    {
        if(getDataObject() != null) {
            getDataObject().setUserId(userId);
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
        }
    }

    public String getUserName()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserName();
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
            return null;
        }
    }
    public void setUserName(String userName)
    {
        if(getDataObject() != null) {
            getDataObject().setUserName(userName);
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
        }
    }

    public Integer getStatusCount()
    {
        if(getDataObject() != null) {
            // Unboxing the result is the caller's risk: int n = bean.getStatusCount() throws
            // NullPointerException when the data object is missing or holds no count.
            return getDataObject().getStatusCount();
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
            return null;
        }
    }
    public void setStatusCount(Integer statusCount)
    {
        if(getDataObject() != null) {
            // The value is handed on as given, so null and negative counts reach the data object
            // without any check here.
            getDataObject().setStatusCount(statusCount);
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
        }
    }

    public Integer getFollowerCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getFollowerCount();
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
            return null;
        }
    }
    public void setFollowerCount(Integer followerCount)
    {
        if(getDataObject() != null) {
            getDataObject().setFollowerCount(followerCount);
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
        }
    }

    public Integer getFriendCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getFriendCount();
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
            return null;
        }
    }
    public void setFriendCount(Integer friendCount)
    {
        if(getDataObject() != null) {
            getDataObject().setFriendCount(friendCount);
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
        }
    }

    public Integer getInactiveDays()
    {
        if(getDataObject() != null) {
            return getDataObject().getInactiveDays();
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
            return null;
        }
    }
    public void setInactiveDays(Integer inactiveDays)
    {
        if(getDataObject() != null) {
            getDataObject().setInactiveDays(inactiveDays);
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
        }
    }

    public String getTallyTime()
    {
        if(getDataObject() != null) {
            // tallyTime and tallyEpoch are separate fields here; setting one leaves the other
            // unchanged.
            return getDataObject().getTallyTime();
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
            return null;
        }
    }
    public void setTallyTime(String tallyTime)
    {
        if(getDataObject() != null) {
            getDataObject().setTallyTime(tallyTime);
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
        }
    }

    public Long getTallyEpoch()
    {
        if(getDataObject() != null) {
            return getDataObject().getTallyEpoch();
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
            return null;
        }
    }
    public void setTallyEpoch(Long tallyEpoch)
    {
        if(getDataObject() != null) {
            getDataObject().setTallyEpoch(tallyEpoch);
        } else {
            log.log(Level.WARNING, "Embedded DailyVitalTallyDataObject is null!");
        }
    }


    /**
     * Returns the embedded instance itself, so edits made through it change this bean.
     */
    public DailyVitalTallyDataObject toDataObject()
    {
        return getDataObject();
    }
    
    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            // With a data object present, the text is exactly the data object's own toString.
            return getDataObject().toString();
        } else {
            // Empty text, not "null", when there is no data object.
            return "";
        } 
    }
    
    @Override
    public int hashCode()
    {
        if(getDataObject() != null) {
            // Delegating both hashCode and equals to the data object keeps equal beans at equal
            // hashes, as long as the data object keeps that contract itself.
            return getDataObject().hashCode();
        } else {
            // Zero is the hash of every bean with no data object.
            return 0;
        } 
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so a null argument returns false without its own check,
        // and an instance of a subclass can pass this test.
        if(!(obj instanceof DailyVitalTallyBean)) {
            return false;
        }

        // Equality is decided by the embedded data objects; two beans with no data object are equal.
        DailyVitalTallyDataObject other = ((DailyVitalTallyBean) obj).getDataObject();
        if(getDataObject() == null) {
            return other == null;
        }
        // The comparison runs from this bean's data object, so whether a.equals(b) matches
        // b.equals(a) rests on the data object's equals being symmetric.
        return getDataObject().equals(other);
    }

}
