/*
 * Exposes one friend relationship record by forwarding each call to a single embedded
 * TwitterUserFriendDataObject: the guid, user fields, the nested friend user, friending and
 * following status, three Boolean flags and four Long time values. All three constructors end by
 * storing a data object in one field, and every accessor reads that field through getDataObject()
 * before delegating. The nested friend user is the only field whose form changes: it is stored as
 * a TwitterUserStructDataObject and returned wrapped in a new TwitterUserStructBean. toString,
 * hashCode and equals all defer to the data object, with fixed results when it is absent.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.TwitterUserFriend;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.data.TwitterUserFriendDataObject;
import com.daltenix.ws.data.TwitterUserStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps one TwitterUserFriendDataObject and passes each field through to it. When no data object
 * is held, getters log a warning and return null, and setters log a warning and change nothing.
 * The nested friend user is converted between bean and data object forms at this boundary.
 */
public class TwitterUserFriendBean extends BeanBase implements TwitterUserFriend
{
    /**
     * Private to this class, so these messages go under this bean's own logger name rather than a
     * shared base logger.
     */
    private static final Logger log = Logger.getLogger(TwitterUserFriendBean.class.getName());

    // Embedded data object.
    private TwitterUserFriendDataObject dobj = null;


    /**
     * Starts with a fresh data object, so a bean built this way forwards values instead of taking
     * the null-warning path.
     */
    public TwitterUserFriendBean()
    {
        this(new TwitterUserFriendDataObject());
    }
    public TwitterUserFriendBean(String guid)
    {
        // The guid is handed to the data object's constructor; what is done with it there belongs
        // to that class.
        this(new TwitterUserFriendDataObject(guid));
    }
    /**
     * A null argument is stored as given, which is why every accessor checks for null before
     * delegating.
     */
    public TwitterUserFriendBean(TwitterUserFriendDataObject dobj)
    {
        // No copy is made, so the caller that passed dobj shares it with this bean and sees every
        // change made through the setters.
        this.dobj = dobj;
    }

    /**
     * Returns the held instance itself, not a copy.
     */
    @Override
    public TwitterUserFriendDataObject getDataObject()
    {
        return dobj;
    }


    @Override
    public String getGuid()
    { 
        if(getDataObject() != null) {
            // A null result here can come from an unset field as well as from a missing data
            // object; only the WARNING below marks the second case.
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    /**
     * The INFO message is built only when INFO is loggable. The new guid is logged as passed, null
     * included.
     */
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            // The message is logged before the data object is updated, so it shows even if that
            // setter throws.
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    @Override
    public String getAutoFriend()
    { 
        if(getDataObject() != null) {
            return getDataObject().getAutoFriend();
        } else {
            // Each accessor in this class logs this same message, which does not name the field
            // involved.
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    public void setAutoFriend(String autoFriend)
    {
        if(getDataObject() != null) {
            // autoFriend is forwarded as a raw String with no parsing in this class.
            getDataObject().setAutoFriend(autoFriend);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    @Override
    public String getUser()
    { 
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    public void setUser(String user)
    {
        if(getDataObject() != null) {
            // user, userUsername, userId, userName and friendUser are separate fields here;
            // setting one never fills in or clears another through this bean.
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    @Override
    public String getUserUsername()
    { 
        if(getDataObject() != null) {
            return getDataObject().getUserUsername();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    public void setUserUsername(String userUsername)
    {
        if(getDataObject() != null) {
            getDataObject().setUserUsername(userUsername);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    @Override
    public Long getUserId()
    { 
        if(getDataObject() != null) {
            // userId is a Long, so unboxing a null result into a long throws NullPointerException.
            return getDataObject().getUserId();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    public void setUserId(Long userId)
    {
        if(getDataObject() != null) {
            getDataObject().setUserId(userId);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    @Override
    public String getUserName()
    { 
        if(getDataObject() != null) {
            return getDataObject().getUserName();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    public void setUserName(String userName)
    {
        if(getDataObject() != null) {
            getDataObject().setUserName(userName);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    /**
     * Every call returns a new TwitterUserStructBean around the stored data object, so two calls
     * give distinct wrappers over the same underlying object. Changes made through either wrapper
     * reach the stored value.
     */
    @Override
    public TwitterUserStruct getFriendUser()
    { 
        if(getDataObject() != null) {
            TwitterUserStruct data = getDataObject().getFriendUser();
            // An unset friend user is logged at INFO, not WARNING, which keeps it apart from the
            // missing-data-object case in the log.
            if(data == null) {
                log.log(Level.INFO, "friendUser is null.");
                return null;
            }
            // The cast requires the data object to hold a TwitterUserStructDataObject. Any other
            // TwitterUserStruct implementation stored there throws ClassCastException here.
            TwitterUserStruct bean = new TwitterUserStructBean((TwitterUserStructDataObject) data);
            return bean;
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            // Returning null here matches the unset case, so callers must read the log to tell
            // them apart.
            return null;
        }
    }

    /**
     * A TwitterUserStructBean is unwrapped to its data object, and a TwitterUserStructDataObject
     * is stored directly. Any other implementation, and null, clears the field to null.
     */
    public void setFriendUser(TwitterUserStruct friendUser)
    {
        if(getDataObject() != null) {
            // Worked cases: a TwitterUserStructBean b stores b.toDataObject(); a
            // TwitterUserStructDataObject d stores d itself; a third TwitterUserStruct
            // implementation stores null with no log line, so none of its values are kept.
            getDataObject().setFriendUser((friendUser instanceof TwitterUserStructBean) ? ((TwitterUserStructBean) friendUser).toDataObject() : (friendUser instanceof TwitterUserStructDataObject) ? (TwitterUserStructDataObject) friendUser : null);
        } else {
            // Without a data object the friend user passed in is dropped, and no unwrapping takes
            // place.
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    /**
     * These Boolean results may be null. Test them before using them as boolean conditions.
     */
    @Override
    public Boolean isWhitelisted()
    { 
        if(getDataObject() != null) {
            // A null from the data object is returned unchanged; this class does not default a
            // missing flag to false.
            return getDataObject().isWhitelisted();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    public void setWhitelisted(Boolean whitelisted)
    {
        if(getDataObject() != null) {
            // whitelisted, followedFirst and friendedFirst are forwarded independently; this class
            // does not keep followedFirst and friendedFirst from both being true.
            getDataObject().setWhitelisted(whitelisted);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    @Override
    public String getFriendingStatus()
    { 
        if(getDataObject() != null) {
            return getDataObject().getFriendingStatus();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    public void setFriendingStatus(String friendingStatus)
    {
        if(getDataObject() != null) {
            // Status strings are forwarded as given; this class checks them against no fixed set
            // of values.
            getDataObject().setFriendingStatus(friendingStatus);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    @Override
    public String getFollowingStatus()
    { 
        if(getDataObject() != null) {
            return getDataObject().getFollowingStatus();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    public void setFollowingStatus(String followingStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setFollowingStatus(followingStatus);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    @Override
    public Boolean isFollowedFirst()
    { 
        if(getDataObject() != null) {
            return getDataObject().isFollowedFirst();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    public void setFollowedFirst(Boolean followedFirst)
    {
        if(getDataObject() != null) {
            getDataObject().setFollowedFirst(followedFirst);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    @Override
    public Boolean isFriendedFirst()
    { 
        if(getDataObject() != null) {
            return getDataObject().isFriendedFirst();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    public void setFriendedFirst(Boolean friendedFirst)
    {
        if(getDataObject() != null) {
            getDataObject().setFriendedFirst(friendedFirst);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    /**
     * The time fields are passed through unchanged. This class applies no unit, range or ordering
     * check between them.
     */
    @Override
    public Long getFirstFriendedTime()
    { 
        if(getDataObject() != null) {
            return getDataObject().getFirstFriendedTime();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    public void setFirstFriendedTime(Long firstFriendedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setFirstFriendedTime(firstFriendedTime);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    @Override
    public Long getFirstFollowedTime()
    { 
        if(getDataObject() != null) {
            return getDataObject().getFirstFollowedTime();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    public void setFirstFollowedTime(Long firstFollowedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setFirstFollowedTime(firstFollowedTime);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    @Override
    public Long getLastCheckedTime()
    { 
        if(getDataObject() != null) {
            // lastCheckedTime is read straight from the data object; nothing here updates it when
            // other fields change.
            return getDataObject().getLastCheckedTime();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    public void setLastCheckedTime(Long lastCheckedTime)
    {
        if(getDataObject() != null) {
            // Setting one time value leaves the others untouched; nothing here derives
            // nextCheckTime from lastCheckedTime.
            getDataObject().setLastCheckedTime(lastCheckedTime);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }

    @Override
    public Long getNextCheckTime()
    { 
        if(getDataObject() != null) {
            return getDataObject().getNextCheckTime();
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
            return null;
        }
    }

    public void setNextCheckTime(Long nextCheckTime)
    {
        if(getDataObject() != null) {
            getDataObject().setNextCheckTime(nextCheckTime);
        } else {
            log.log(Level.WARNING, "Embedded TwitterUserFriendDataObject is null!");
        }
    }



    /**
     * Returns the same instance as getDataObject(). The friend user inside it stays in data object
     * form.
     */
    public TwitterUserFriendDataObject toDataObject()
    {
        return getDataObject();
    }


    /**
     * Gives an empty string rather than null when no data object is held.
     */
    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // Returning an empty string instead of null lets callers concatenate or print a bean
            // without a null check.
            return "";
        }
    }

    /**
     * Every bean without a data object hashes to 0.
     */
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Returning a constant keeps hashCode consistent with equals, which treats beans
            // without a data object as equal to each other.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so equals(null) returns false without a separate check;
        // beans of any subclass of this class also pass.
        if(!(obj instanceof TwitterUserFriendBean)) {
            return false;
        } else if(getDataObject() == null) {
            // Worked case: two beans both holding null are equal, and both hash to 0 above; this
            // bean null and the other set gives false.
            return ((TwitterUserFriendBean) obj).getDataObject() == null;
        } else {
            // The other bean's getDataObject() is passed as is, so when it is null the answer
            // comes from the data object's own equals.
            return getDataObject().equals(((TwitterUserFriendBean) obj).getDataObject());
        }
    }

}
