/*
 * Persists one friend record for a user in the App Engine datastore through JDO, keyed by a GUID
 * string that generatePK stores (generating one when none is given) before rebuildKey runs, with
 * createKey turning that guid into a datastore key string via composeKey. The public getters and
 * setters implement TwitterUserFriend and send every read and write through private static
 * jdoGet/jdoSet helpers. Those helpers either hand the access to an attached StateManager, check
 * which fields were loaded when the object is detached, or touch the field directly. The friend's
 * own user data is an embedded TwitterUserStructDataObject stored in prefixed columns of the same
 * entity. The remaining PersistenceCapable methods give the JDO runtime numbered access to the 16
 * fields declared here, numbered alphabetically after those inherited from KeyedDataObject, and a
 * static block registers that field metadata with JDOImplHelper when the class loads.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.TwitterUserFriend;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.core.GUID;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Detachable, so an instance can leave its persistence context with a record of which fields were
 * loaded and which were changed afterwards; jdoDetachedState and the jdoGet/jdoSet helpers below
 * keep that record.
 */
@PersistenceCapable(detachable="true")
public class TwitterUserFriendDataObject extends KeyedDataObject implements TwitterUserFriend, Detachable, javax.jdo.spi.PersistenceCapable
{
    /**
     * Declared before the static registration block at the end of the class, so it is already
     * initialized when that block builds an instance whose constructor logs through generatePK.
     */
    private static final Logger log = Logger.getLogger(TwitterUserFriendDataObject.class.getName());

    @Persistent(defaultFetchGroup="true")
    private String guid;  // Auto-generated (new or old one)

    /**
     * Every persistent field is in the default fetch group, so a normal load fetches all of them
     * and a default detach carries them all in the loaded bit set.
     */
    @Persistent(defaultFetchGroup="true")
    private String autoFriend;
    @Persistent(defaultFetchGroup="true")
    private String user;

    @Persistent(defaultFetchGroup="true")
    private String userUsername;
    @Persistent(defaultFetchGroup="true")
    private Long userId;
    @Persistent(defaultFetchGroup="true")
    private String userName;
    /**
     * Embedded rather than stored as a separate entity: its six members become columns of this
     * record, renamed with a friendUser prefix so they don't clash with this class's own user,
     * userUsername, userId and userName columns.
     */
    @Persistent(defaultFetchGroup="true")
    @Embedded(members = {
            @Persistent(name="uuid",     columns=@Column(name="friendUseruuid")),
            @Persistent(name="user",     columns=@Column(name="friendUseruser")),
            @Persistent(name="userUsername",  columns=@Column(name="friendUseruserUsername")),
            @Persistent(name="userId",   columns=@Column(name="friendUseruserId")),
            @Persistent(name="userName", columns=@Column(name="friendUseruserName")),
            @Persistent(name="role", columns=@Column(name="friendUserrole"))
    })
    private TwitterUserStructDataObject friendUser;

    /**
     * Wrapper types are used for every flag, count and time, so each can be null; equals, hashCode
     * and getDataMap all treat null as a distinct value.
     */
    @Persistent(defaultFetchGroup="true")
    private Boolean whitelisted;

    @Persistent(defaultFetchGroup="true")
    private String friendingStatus;
    @Persistent(defaultFetchGroup="true")
    private String followingStatus;

    @Persistent(defaultFetchGroup="true")
    private Boolean followedFirst;
    @Persistent(defaultFetchGroup="true")
    private Boolean friendedFirst;

    @Persistent(defaultFetchGroup="true")
    private Long firstFriendedTime;
    @Persistent(defaultFetchGroup="true")
    private Long firstFollowedTime;

    @Persistent(defaultFetchGroup="true")
    private Long lastCheckedTime;
    @Persistent(defaultFetchGroup="true")
    private Long nextCheckTime;


    // Returns a Datastore Key for the given Guid & TwitterUserFriend instance.
    public static String composeKey(String guid)
    {
        // Builds a key whose kind is the simple class name and whose name is the guid, then
        // encodes it with KeyFactory.createKeyString into a string form of the key that can be
        // stored or passed around.
        String key = KeyFactory.createKeyString(TwitterUserFriendDataObject.class.getSimpleName(), guid);
        return key;
    }

    
    /**
     * The no-arg constructor still produces a usable key, because passing a null guid makes
     * generatePK create a fresh one; the JDO runtime uses this constructor in jdoNewInstance.
     */
    public TwitterUserFriendDataObject()
    {
        this(null);
    }
    /**
     * Delegates with 17 nulls after the guid, which fills all 15 data arguments plus the created
     * and modified times of the full constructor.
     */
    public TwitterUserFriendDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Same as the full constructor with createdTime and modifiedTime passed as null, leaving their
     * handling to KeyedDataObject.
     */
    public TwitterUserFriendDataObject(String guid, String autoFriend, String user, String userUsername, Long userId, String userName, TwitterUserStruct friendUser, Boolean whitelisted, String friendingStatus, String followingStatus, Boolean followedFirst, Boolean friendedFirst, Long firstFriendedTime, Long firstFollowedTime, Long lastCheckedTime, Long nextCheckTime)
    {
        this(guid, autoFriend, user, userUsername, userId, userName, friendUser, whitelisted, friendingStatus, followingStatus, followedFirst, friendedFirst, firstFriendedTime, firstFollowedTime, lastCheckedTime, nextCheckTime, null, null);
    }
    public TwitterUserFriendDataObject(String guid, String autoFriend, String user, String userUsername, Long userId, String userName, TwitterUserStruct friendUser, Boolean whitelisted, String friendingStatus, String followingStatus, Boolean followedFirst, Boolean friendedFirst, Long firstFriendedTime, Long firstFollowedTime, Long lastCheckedTime, Long nextCheckTime, Long createdTime, Long modifiedTime)
    {
        // The superclass constructor runs first, so at that point the guid is not yet set;
        // generatePK then sets it and rebuilds the key before any other field is assigned.
        super(createdTime, modifiedTime);
        generatePK(guid);

        // Plain field assignments are used here rather than the jdoSet helpers, since a new
        // instance has no state manager and no detached state to update.
        this.autoFriend = autoFriend;
        this.user = user;
        this.userUsername = userUsername;
        this.userId = userId;
        this.userName = userName;

        // The friend's data is always copied into a new TwitterUserStructDataObject, even when the
        // argument already is one, so later changes to the caller's object don't reach this
        // record; null stays null rather than becoming an empty struct.
        if(friendUser != null) {
            this.friendUser = new TwitterUserStructDataObject(friendUser.getUuid(), friendUser.getUser(), friendUser.getUserUsername(), friendUser.getUserId(), friendUser.getUserName(), friendUser.getRole());
        } else {
             this.friendUser = null;
        }

        this.whitelisted = whitelisted;

        this.friendingStatus = friendingStatus;
        this.followingStatus = followingStatus;

        this.followedFirst = followedFirst;
        this.friendedFirst = friendedFirst;
        this.firstFriendedTime = firstFriendedTime;
        this.firstFollowedTime = firstFollowedTime;
        this.lastCheckedTime = lastCheckedTime;
        this.nextCheckTime = nextCheckTime;
    }

    @Override
    public String getGuid()
    {
        // Reads through jdoGetguid, so on a detached instance whose guid was not loaded this
        // throws JDODetachedFieldAccessException instead of returning null.
        return jdoGetguid(this);
    }
    /**
     * Passing null does not clear the guid: generatePK replaces it with a newly generated one, so
     * the record always has a guid and a key after this call.
     */
    public void setGuid(String guid)
    {
        generatePK(guid);
    }
    /**
     * Stores the given guid, or a new one from GUID.generate() when guid is null, and only then
     * calls rebuildKey, so anything rebuildKey reads through getGuid already sees the new value.
     */
    protected void generatePK(String guid)
    {
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            // The level check keeps the message string, including the extra guid read, from being
            // built when FINE logging is off.
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        rebuildKey();
    }

    /**
     * Supplies the key string from the current guid via composeKey, so the key tracks the guid
     * that generatePK last stored.
     */
    @Override
    protected String createKey()
    {
        return composeKey(this.getGuid());
    }

    @Override
    public String getAutoFriend()
    {
        // Like every public getter here, this goes through the matching jdoGet helper, which may
        // fetch the value from the state manager or throw on a detached instance where the field
        // was not loaded.
        return jdoGetautoFriend(this);
    }
    public void setAutoFriend(String autoFriend)
    {
        // Like every public setter here, this goes through the matching jdoSet helper, which
        // reports the change to an attached state manager or, on a detached instance, marks the
        // field as modified.
        jdoSetautoFriend(this, autoFriend);
    }

    @Override
    public String getUser()
    {
        return jdoGetuser(this);
    }
    public void setUser(String user)
    {
        jdoSetuser(this, user);
    }

    @Override
    public String getUserUsername()
    {
        return jdoGetuserUsername(this);
    }
    public void setUserUsername(String userUsername)
    {
        jdoSetuserUsername(this, userUsername);
    }

    @Override
    public Long getUserId()
    {
        return jdoGetuserId(this);
    }
    public void setUserId(Long userId)
    {
        jdoSetuserId(this, userId);
    }

    @Override
    public String getUserName()
    {
        return jdoGetuserName(this);
    }
    public void setUserName(String userName)
    {
        jdoSetuserName(this, userName);
    }

    @Override
    public TwitterUserStruct getFriendUser()
    {
        // Returns the stored TwitterUserStructDataObject as its interface type; on the direct-read
        // path this is the held reference itself, not a copy.
        return jdoGetfriendUser(this);
    }
    /**
     * Unlike the constructor, this keeps the caller's object when it already is a
     * TwitterUserStructDataObject and copies it only when it is some other TwitterUserStruct
     * implementation.
     */
    public void setFriendUser(TwitterUserStruct friendUser)
    {
        if(friendUser == null) {
            jdoSetfriendUser(this, null);
            // A null argument is accepted and clears the embedded friend data; the INFO log
            // records that it happened.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "TwitterUserFriendDataObject.setFriendUser(TwitterUserStruct friendUser): Arg friendUser is null.");
        } else {
            if(friendUser instanceof TwitterUserStructDataObject) {
                // The same instance is stored, so later changes the caller makes to it are changes
                // to this record's embedded data.
                jdoSetfriendUser(this, (TwitterUserStructDataObject) friendUser);
            } else if(friendUser instanceof TwitterUserStruct) {
                // Copies the six values the embedded mapping stores (uuid, user, userUsername,
                // userId, userName, role) into a new embedded object.
                jdoSetfriendUser(this, new TwitterUserStructDataObject(friendUser.getUuid(), friendUser.getUser(), friendUser.getUserUsername(), friendUser.getUserId(), friendUser.getUserName(), friendUser.getRole()));
            } else {
                jdoSetfriendUser(this, new TwitterUserStructDataObject());
                if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "TwitterUserFriendDataObject.setFriendUser(TwitterUserStruct friendUser): Arg friendUser is of an invalid type.");
            }
        }
    }

    @Override
    public Boolean isWhitelisted()
    {
        // Returns the Boolean wrapper, so null is a possible value alongside true and false;
        // callers that unbox it must check for null first.
        return jdoGetwhitelisted(this);
    }
    public void setWhitelisted(Boolean whitelisted)
    {
        jdoSetwhitelisted(this, whitelisted);
    }

    @Override
    public String getFriendingStatus()
    {
        return jdoGetfriendingStatus(this);
    }
    public void setFriendingStatus(String friendingStatus)
    {
        jdoSetfriendingStatus(this, friendingStatus);
    }

    @Override
    public String getFollowingStatus()
    {
        return jdoGetfollowingStatus(this);
    }
    public void setFollowingStatus(String followingStatus)
    {
        jdoSetfollowingStatus(this, followingStatus);
    }

    @Override
    public Boolean isFollowedFirst()
    {
        return jdoGetfollowedFirst(this);
    }
    public void setFollowedFirst(Boolean followedFirst)
    {
        jdoSetfollowedFirst(this, followedFirst);
    }

    @Override
    public Boolean isFriendedFirst()
    {
        return jdoGetfriendedFirst(this);
    }
    public void setFriendedFirst(Boolean friendedFirst)
    {
        jdoSetfriendedFirst(this, friendedFirst);
    }

    @Override
    public Long getFirstFriendedTime()
    {
        return jdoGetfirstFriendedTime(this);
    }
    public void setFirstFriendedTime(Long firstFriendedTime)
    {
        jdoSetfirstFriendedTime(this, firstFriendedTime);
    }

    @Override
    public Long getFirstFollowedTime()
    {
        return jdoGetfirstFollowedTime(this);
    }
    public void setFirstFollowedTime(Long firstFollowedTime)
    {
        jdoSetfirstFollowedTime(this, firstFollowedTime);
    }

    @Override
    public Long getLastCheckedTime()
    {
        // Times here are plain Long values passed through unchanged; nothing in this class fixes
        // their unit or checks that lastCheckedTime comes before nextCheckTime.
        return jdoGetlastCheckedTime(this);
    }
    public void setLastCheckedTime(Long lastCheckedTime)
    {
        jdoSetlastCheckedTime(this, lastCheckedTime);
    }

    @Override
    public Long getNextCheckTime()
    {
        return jdoGetnextCheckTime(this);
    }
    public void setNextCheckTime(Long nextCheckTime)
    {
        jdoSetnextCheckTime(this, nextCheckTime);
    }


    @Override
    protected Map<String,Object> getDataMap()
    {
        // Starts from the superclass's map and adds one entry per field declared here, keyed by
        // the field name; reading through the jdoGet helpers means a detached instance with an
        // unloaded field throws here too.
        Map<String,Object> dataMap = super.getDataMap();

        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("autoFriend", jdoGetautoFriend(this));
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("userUsername", jdoGetuserUsername(this));
        dataMap.put("userId", jdoGetuserId(this));
        dataMap.put("userName", jdoGetuserName(this));
        // The value is the embedded TwitterUserStructDataObject itself, not a flattened copy of
        // its members.
        dataMap.put("friendUser", jdoGetfriendUser(this));
        dataMap.put("whitelisted", jdoGetwhitelisted(this));
        dataMap.put("friendingStatus", jdoGetfriendingStatus(this));
        dataMap.put("followingStatus", jdoGetfollowingStatus(this));
        dataMap.put("followedFirst", jdoGetfollowedFirst(this));
        dataMap.put("friendedFirst", jdoGetfriendedFirst(this));
        dataMap.put("firstFriendedTime", jdoGetfirstFriendedTime(this));
        dataMap.put("firstFollowedTime", jdoGetfirstFollowedTime(this));
        dataMap.put("lastCheckedTime", jdoGetlastCheckedTime(this));
        dataMap.put("nextCheckTime", jdoGetnextCheckTime(this));

        return dataMap;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        // getClass equality, not instanceof, so a subclass instance is never equal to a plain
        // TwitterUserFriendDataObject even with identical field values.
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be TwitterUserFriendDataObject at this point
        if(! super.equals(obj)) {
            return false;
        }

        // The other side is read through its public getters, which run its jdoGet helpers, so an
        // unloaded field on either detached object throws rather than comparing as null.
        TwitterUserFriend thatObj = (TwitterUserFriend) obj;
        // Each block like this returns false when exactly one side is null or when both are set
        // and differ; two nulls count as a match and the check moves on to the next field.
        if( (jdoGetguid(this) == null && thatObj.getGuid() != null)
            || jdoGetguid(this) != null && thatObj.getGuid() == null
            || jdoGetguid(this) != null && ! jdoGetguid(this).equals(thatObj.getGuid()) ) {
            return false;
        }
        if( (jdoGetautoFriend(this) == null && thatObj.getAutoFriend() != null)
            || jdoGetautoFriend(this) != null && thatObj.getAutoFriend() == null
            || jdoGetautoFriend(this) != null && ! jdoGetautoFriend(this).equals(thatObj.getAutoFriend()) ) {
            return false;
        }
        if( (jdoGetuser(this) == null && thatObj.getUser() != null)
            || jdoGetuser(this) != null && thatObj.getUser() == null
            || jdoGetuser(this) != null && ! jdoGetuser(this).equals(thatObj.getUser()) ) {
            return false;
        }
        if( (jdoGetuserUsername(this) == null && thatObj.getUserUsername() != null)
            || jdoGetuserUsername(this) != null && thatObj.getUserUsername() == null
            || jdoGetuserUsername(this) != null && ! jdoGetuserUsername(this).equals(thatObj.getUserUsername()) ) {
            return false;
        }
        if( (jdoGetuserId(this) == null && thatObj.getUserId() != null)
            || jdoGetuserId(this) != null && thatObj.getUserId() == null
            || jdoGetuserId(this) != null && ! jdoGetuserId(this).equals(thatObj.getUserId()) ) {
            return false;
        }
        if( (jdoGetuserName(this) == null && thatObj.getUserName() != null)
            || jdoGetuserName(this) != null && thatObj.getUserName() == null
            || jdoGetuserName(this) != null && ! jdoGetuserName(this).equals(thatObj.getUserName()) ) {
            return false;
        }
        // Compares the embedded objects with TwitterUserStructDataObject.equals, so the result
        // depends on that class's own definition of equality.
        if( (jdoGetfriendUser(this) == null && thatObj.getFriendUser() != null)
            || jdoGetfriendUser(this) != null && thatObj.getFriendUser() == null
            || jdoGetfriendUser(this) != null && ! jdoGetfriendUser(this).equals(thatObj.getFriendUser()) ) {
            return false;
        }
        if( (jdoGetwhitelisted(this) == null && thatObj.isWhitelisted() != null)
            || jdoGetwhitelisted(this) != null && thatObj.isWhitelisted() == null
            || jdoGetwhitelisted(this) != null && ! jdoGetwhitelisted(this).equals(thatObj.isWhitelisted()) ) {
            return false;
        }
        if( (jdoGetfriendingStatus(this) == null && thatObj.getFriendingStatus() != null)
            || jdoGetfriendingStatus(this) != null && thatObj.getFriendingStatus() == null
            || jdoGetfriendingStatus(this) != null && ! jdoGetfriendingStatus(this).equals(thatObj.getFriendingStatus()) ) {
            return false;
        }
        if( (jdoGetfollowingStatus(this) == null && thatObj.getFollowingStatus() != null)
            || jdoGetfollowingStatus(this) != null && thatObj.getFollowingStatus() == null
            || jdoGetfollowingStatus(this) != null && ! jdoGetfollowingStatus(this).equals(thatObj.getFollowingStatus()) ) {
            return false;
        }
        if( (jdoGetfollowedFirst(this) == null && thatObj.isFollowedFirst() != null)
            || jdoGetfollowedFirst(this) != null && thatObj.isFollowedFirst() == null
            || jdoGetfollowedFirst(this) != null && ! jdoGetfollowedFirst(this).equals(thatObj.isFollowedFirst()) ) {
            return false;
        }
        if( (jdoGetfriendedFirst(this) == null && thatObj.isFriendedFirst() != null)
            || jdoGetfriendedFirst(this) != null && thatObj.isFriendedFirst() == null
            || jdoGetfriendedFirst(this) != null && ! jdoGetfriendedFirst(this).equals(thatObj.isFriendedFirst()) ) {
            return false;
        }
        if( (jdoGetfirstFriendedTime(this) == null && thatObj.getFirstFriendedTime() != null)
            || jdoGetfirstFriendedTime(this) != null && thatObj.getFirstFriendedTime() == null
            || jdoGetfirstFriendedTime(this) != null && ! jdoGetfirstFriendedTime(this).equals(thatObj.getFirstFriendedTime()) ) {
            return false;
        }
        if( (jdoGetfirstFollowedTime(this) == null && thatObj.getFirstFollowedTime() != null)
            || jdoGetfirstFollowedTime(this) != null && thatObj.getFirstFollowedTime() == null
            || jdoGetfirstFollowedTime(this) != null && ! jdoGetfirstFollowedTime(this).equals(thatObj.getFirstFollowedTime()) ) {
            return false;
        }
        if( (jdoGetlastCheckedTime(this) == null && thatObj.getLastCheckedTime() != null)
            || jdoGetlastCheckedTime(this) != null && thatObj.getLastCheckedTime() == null
            || jdoGetlastCheckedTime(this) != null && ! jdoGetlastCheckedTime(this).equals(thatObj.getLastCheckedTime()) ) {
            return false;
        }
        if( (jdoGetnextCheckTime(this) == null && thatObj.getNextCheckTime() != null)
            || jdoGetnextCheckTime(this) != null && thatObj.getNextCheckTime() == null
            || jdoGetnextCheckTime(this) != null && ! jdoGetnextCheckTime(this).equals(thatObj.getNextCheckTime()) ) {
            return false;
        }
        // Reached only when the superclass check and all 16 field comparisons pass.
        return true;
    }

    @Override
    public int hashCode() 
    { 
        // Seeds with 7 plus the superclass hash, then for each field multiplies by 31 and adds the
        // field's hash, using 0 for null. With a superclass hash of 0 and only guid set to a
        // string whose hash is 5, the first step gives 31*7+5=222, and the remaining 15 steps each
        // multiply by 31, wrapping on int overflow.
        int _hash = 7;
        // The fields go in the same order as in equals, so two objects that equals accepts get the
        // same sum, provided the superclass hash also agrees for them.
        _hash = _hash + super.hashCode();
        int delta = 0;  // ignore null fields.
        delta = jdoGetguid(this) == null ? 0 : jdoGetguid(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetautoFriend(this) == null ? 0 : jdoGetautoFriend(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetuser(this) == null ? 0 : jdoGetuser(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetuserUsername(this) == null ? 0 : jdoGetuserUsername(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetuserId(this) == null ? 0 : jdoGetuserId(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetuserName(this) == null ? 0 : jdoGetuserName(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetfriendUser(this) == null ? 0 : jdoGetfriendUser(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetwhitelisted(this) == null ? 0 : jdoGetwhitelisted(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetfriendingStatus(this) == null ? 0 : jdoGetfriendingStatus(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetfollowingStatus(this) == null ? 0 : jdoGetfollowingStatus(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetfollowedFirst(this) == null ? 0 : jdoGetfollowedFirst(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetfriendedFirst(this) == null ? 0 : jdoGetfriendedFirst(this).hashCode();
        _hash = 31 * _hash + delta;        
        delta = jdoGetfirstFriendedTime(this) == null ? 0 : jdoGetfirstFriendedTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetfirstFollowedTime(this) == null ? 0 : jdoGetfirstFollowedTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetlastCheckedTime(this) == null ? 0 : jdoGetlastCheckedTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = jdoGetnextCheckTime(this) == null ? 0 : jdoGetnextCheckTime(this).hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }




    // Detached state slots: [2] holds the detached (loaded) fields, [3] the modified fields.
    protected Object[] jdoDetachedState;
    /**
     * Lets the state manager swap in the detached-state array it manages; synchronized so two
     * threads replacing it on one instance don't interleave, and it fails fast when no state
     * manager is attached.
     */
    public final synchronized void jdoReplaceDetachedState()
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        this.jdoDetachedState = this.jdoStateManager.replacingDetachedState(this, this.jdoDetachedState);
    }
    /**
     * The state manager, when present, is told first; the detached bookkeeping below then applies
     * only when the instance is detached and a field name is given.
     */
    public void jdoMakeDirty(String fieldName)
    {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this, fieldName);
        }
        if (jdoIsDetached() && fieldName != null) {
            String fldName = null;
            // Accepts a qualified name such as a class-qualified field path and keeps only the
            // text after the last dot, so "pkg.TwitterUserFriendDataObject.user" becomes "user".
            if (fieldName.indexOf('.') >= 0) {
                fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            } else {
                fldName = fieldName;
            }
            // The position in jdoFieldNames plus the inherited count gives the absolute field
            // number used in the detached bit sets; for "guid" at index 8 with two inherited
            // fields, bit 10 is checked.
            for (int i = 0; i < jdoFieldNames.length; i++) {
                if (jdoFieldNames[i].equals(fldName))
                {
                    // A field can be marked modified only if it was loaded when detached; marking
                    // an unloaded field would let a value that was never read be written back, so
                    // that case throws instead.
                    if (((BitSet) this.jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
                        ((BitSet) this.jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
                    } else {
                        throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                    }
                    // Returns once a field declared here is handled, so the superclass is asked
                    // only for names not found in this class's list.
                    return;
                }
            }
        }
        super.jdoMakeDirty(fieldName);
    }
    public boolean jdoIsDetached()
    {
        // Detached means no state manager is attached but detached-state bookkeeping exists; a
        // brand-new instance has neither, so it counts as neither managed nor detached.
        if ((this.jdoStateManager == null) && (this.jdoDetachedState != null)) {
            return true;
        }
        return false;
    }
    /**
     * The no-arg constructor generates a guid and key before the state manager is attached; the
     * runtime is then expected to replace the fields through jdoReplaceField.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        TwitterUserFriendDataObject result = new TwitterUserFriendDataObject();
        // A positive jdoFlags value makes the getters consult the state manager for fields it
        // reports as not loaded, and a non-zero one makes the setters report writes to it.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
    {
        TwitterUserFriendDataObject result = new TwitterUserFriendDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // The second form also fills the key fields from the given object id before the instance
        // is returned.
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }
    public void jdoReplaceField(int jdoFieldNumber)
    {
        // Each jdoReplaceField, jdoProvideField and jdoCopyFields call requires an attached state
        // manager and throws IllegalStateException otherwise.
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Field numbers are absolute, so the inherited count is subtracted first; cases 0 to 15
        // follow the alphabetical order of jdoFieldNames, and every other value, including
        // negative offsets for inherited fields, goes to the superclass.
        switch (jdoFieldNumber - jdoInheritedFieldCount)
        {
            case 0: 
                // String fields use the String-specific replacing call; the others use
                // replacingObjectField and are cast to the declared field type.
                this.autoFriend = this.jdoStateManager.replacingStringField(this, jdoFieldNumber);
                break;
            case 1: 
                this.firstFollowedTime = ((Long)this.jdoStateManager.replacingObjectField(this, jdoFieldNumber));
                break;
            case 2: 
                this.firstFriendedTime = ((Long)this.jdoStateManager.replacingObjectField(this, jdoFieldNumber));
                break;
            case 3: 
                this.followedFirst = ((Boolean)this.jdoStateManager.replacingObjectField(this, jdoFieldNumber));
                break;
            case 4: 
                this.followingStatus = this.jdoStateManager.replacingStringField(this, jdoFieldNumber);
                break;
            case 5: 
                // The cast to TwitterUserStructDataObject throws ClassCastException if the state
                // manager hands back any other non-null type.
                this.friendUser = ((TwitterUserStructDataObject)this.jdoStateManager.replacingObjectField(this, jdoFieldNumber));
                break;
            case 6: 
                this.friendedFirst = ((Boolean)this.jdoStateManager.replacingObjectField(this, jdoFieldNumber));
                break;
            case 7: 
                this.friendingStatus = this.jdoStateManager.replacingStringField(this, jdoFieldNumber);
                break;
            case 8: 
                this.guid = this.jdoStateManager.replacingStringField(this, jdoFieldNumber);
                break;
            case 9: 
                this.lastCheckedTime = ((Long)this.jdoStateManager.replacingObjectField(this, jdoFieldNumber));
                break;
            case 10: 
                this.nextCheckTime = ((Long)this.jdoStateManager.replacingObjectField(this, jdoFieldNumber));
                break;
            case 11: 
                this.user = this.jdoStateManager.replacingStringField(this, jdoFieldNumber);
                break;
            case 12: 
                this.userId = ((Long)this.jdoStateManager.replacingObjectField(this, jdoFieldNumber));
                break;
            case 13: 
                this.userName = this.jdoStateManager.replacingStringField(this, jdoFieldNumber);
                break;
            case 14: 
                this.userUsername = this.jdoStateManager.replacingStringField(this, jdoFieldNumber);
                break;
            case 15: 
                this.whitelisted = ((Boolean)this.jdoStateManager.replacingObjectField(this, jdoFieldNumber));
                break;
            default: 
                super.jdoReplaceField(jdoFieldNumber);
        }
    }
    /**
     * The reverse of jdoReplaceField: hands the current raw field value to the state manager, with
     * the same numbering and the same fallback to the superclass.
     */
    public void jdoProvideField(int jdoFieldNumber)
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (jdoFieldNumber - jdoInheritedFieldCount)
        {
            case 0: 
                // The raw field is read directly, with no loaded-field or detached checks, since
                // the state manager is the one asking.
                this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.autoFriend);
                break;
            case 1: 
                this.jdoStateManager.providedObjectField(this, jdoFieldNumber, this.firstFollowedTime);
                break;
            case 2: 
                this.jdoStateManager.providedObjectField(this, jdoFieldNumber, this.firstFriendedTime);
                break;
            case 3: 
                this.jdoStateManager.providedObjectField(this, jdoFieldNumber, this.followedFirst);
                break;
            case 4: 
                this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.followingStatus);
                break;
            case 5: 
                this.jdoStateManager.providedObjectField(this, jdoFieldNumber, this.friendUser);
                break;
            case 6: 
                this.jdoStateManager.providedObjectField(this, jdoFieldNumber, this.friendedFirst);
                break;
            case 7: 
                this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.friendingStatus);
                break;
            case 8: 
                this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.guid);
                break;
            case 9: 
                this.jdoStateManager.providedObjectField(this, jdoFieldNumber, this.lastCheckedTime);
                break;
            case 10: 
                this.jdoStateManager.providedObjectField(this, jdoFieldNumber, this.nextCheckTime);
                break;
            case 11: 
                this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.user);
                break;
            case 12: 
                this.jdoStateManager.providedObjectField(this, jdoFieldNumber, this.userId);
                break;
            case 13: 
                this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.userName);
                break;
            case 14: 
                this.jdoStateManager.providedStringField(this, jdoFieldNumber, this.userUsername);
                break;
            case 15: 
                this.jdoStateManager.providedObjectField(this, jdoFieldNumber, this.whitelisted);
                break;
            default: 
                super.jdoProvideField(jdoFieldNumber);
        }
    }
    /**
     * Copies one field from another instance by direct assignment, so reference fields such as
     * friendUser end up shared between the two objects rather than copied.
     */
    protected final void jdoCopyField(TwitterUserFriendDataObject obj, int jdoFieldNumber)
    {
        switch (jdoFieldNumber - jdoInheritedFieldCount)
        {
            case 0: 
                this.autoFriend = obj.autoFriend;
                break;
            case 1: 
                this.firstFollowedTime = obj.firstFollowedTime;
                break;
            case 2: 
                this.firstFriendedTime = obj.firstFriendedTime;
                break;
            case 3: 
                this.followedFirst = obj.followedFirst;
                break;
            case 4: 
                this.followingStatus = obj.followingStatus;
                break;
            case 5: 
                this.friendUser = obj.friendUser;
                break;
            case 6: 
                this.friendedFirst = obj.friendedFirst;
                break;
            case 7: 
                this.friendingStatus = obj.friendingStatus;
                break;
            case 8: 
                this.guid = obj.guid;
                break;
            case 9: 
                this.lastCheckedTime = obj.lastCheckedTime;
                break;
            case 10: 
                this.nextCheckTime = obj.nextCheckTime;
                break;
            case 11: 
                this.user = obj.user;
                break;
            case 12: 
                this.userId = obj.userId;
                break;
            case 13: 
                this.userName = obj.userName;
                break;
            case 14: 
                this.userUsername = obj.userUsername;
                break;
            case 15: 
                this.whitelisted = obj.whitelisted;
                break;
            default: 
                super.jdoCopyField(obj, jdoFieldNumber);
        }
    }
    /**
     * Callers must pass an instance of this class managed by the same state manager as this one,
     * together with a non-null array of absolute field numbers.
     */
    public void jdoCopyFields(Object obj, int[] jdoFieldNumbers)
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (jdoFieldNumbers == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof TwitterUserFriendDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.TwitterUserFriendDataObject");
        }
        TwitterUserFriendDataObject other = (TwitterUserFriendDataObject)obj;
        if (this.jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Walks the array from its last entry down to the first; an empty array copies nothing,
        // and a number outside this class's range is passed on to the superclass copy.
        int i = jdoFieldNumbers.length - 1;
        if (i >= 0) {
            do
            {
                jdoCopyField(other, jdoFieldNumbers[i]);
                i--;
            } while (i >= 0);
        }
    }
    private static final String[] __jdoFieldNamesInit()
    {
        // The index of each name is its field's offset above the inherited count, so this list,
        // jdoFieldTypes and the switch cases above must stay in the same order when fields are
        // added or renamed.
        return new String[] { "autoFriend", "firstFollowedTime", "firstFriendedTime", "followedFirst", "followingStatus", "friendUser", "friendedFirst", "friendingStatus", "guid", "lastCheckedTime", "nextCheckTime", "user", "userId", "userName", "userUsername", "whitelisted" };
    }
    private static final Class[] __jdoFieldTypesInit()
    {
        // Gives one type per name in jdoFieldNames, position for position, with friendUser as the
        // embedded object type.
        return new Class[] {___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.daltenix.ws.data.TwitterUserStructDataObject"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Boolean") };
    }
    private static final byte[] __jdoFieldFlagsInit()
    {
        // Holds one flag byte per field, in the same order as jdoFieldNames, and all 16 entries
        // carry the same value.
        return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
    }
    protected static int __jdoGetInheritedFieldCount()
    {
        // Field numbers declared here start right after the superclass's managed fields, so this
        // count is the offset used by every switch and jdoGet/jdoSet helper.
        return KeyedDataObject.jdoGetManagedFieldCount();
    }
    protected static int jdoGetManagedFieldCount()
    {
        // The superclass count plus the 16 fields listed in jdoFieldNames; if the superclass
        // managed 2 fields this returns 18, and guid's absolute number would be 10.
        return 16 + KeyedDataObject.jdoGetManagedFieldCount();
    }
    public static Class ___jdo$loadClass(String className)
    {
        try {
            // Turns the checked ClassNotFoundException into NoClassDefFoundError, an unchecked
            // error, so the static field initializers that call this need no try/catch.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * The copy made by super.clone is unbound: clearing jdoFlags and the state manager makes its
     * setters write fields directly instead of reporting to the original's state manager.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        TwitterUserFriendDataObject o = (TwitterUserFriendDataObject) super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    /**
     * Access path shared by every jdoGet helper: a managed instance whose field is not loaded asks
     * the state manager, passing the current value; a detached instance whose field bit is clear
     * in the loaded set [2] throws; otherwise the raw field is returned.
     */
    private static String jdoGetautoFriend(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.autoFriend);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"autoFriend\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.autoFriend;
    }
    /**
     * Write path shared by every jdoSet helper: a managed instance reports the old and new values
     * to the state manager and leaves the write to it; otherwise the field is set directly and, if
     * detached, its bit is set in the modified set [3].
     */
    private static void jdoSetautoFriend(TwitterUserFriendDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.autoFriend, val);
        } else {
            objPC.autoFriend = val;
            // Marking the field as modified is what lets a later re-attach write this value back;
            // it is marked even when the new value equals the old one.
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 1 above the inherited count; it matches case 1 of the switches and index 1 of
     * jdoFieldNames.
     */
    private static Long jdoGetfirstFollowedTime(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)) {
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.firstFollowedTime);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"firstFollowedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.firstFollowedTime;
    }
    private static void jdoSetfirstFollowedTime(TwitterUserFriendDataObject objPC, Long val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.firstFollowedTime, val);
        } else {
            objPC.firstFollowedTime = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 2 above the inherited count; the offset here, in the switches and in jdoFieldNames must
     * agree, or reads and writes would land on the wrong field.
     */
    private static Long jdoGetfirstFriendedTime(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 2 + jdoInheritedFieldCount, objPC.firstFriendedTime);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"firstFriendedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.firstFriendedTime;
    }
    private static void jdoSetfirstFriendedTime(TwitterUserFriendDataObject objPC, Long val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 2 + jdoInheritedFieldCount, objPC.firstFriendedTime, val);
        } else {
            objPC.firstFriendedTime = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 3; a state manager that reports the field loaded is not consulted, and the raw field is
     * returned.
     */
    private static Boolean jdoGetfollowedFirst(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount)) {
            return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.followedFirst);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"followedFirst\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.followedFirst;
    }
    private static void jdoSetfollowedFirst(TwitterUserFriendDataObject objPC, Boolean val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.followedFirst, val);
        } else {
            objPC.followedFirst = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 4; uses the String-specific state manager calls, as do all String fields here.
     */
    private static String jdoGetfollowingStatus(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.followingStatus);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"followingStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.followingStatus;
    }
    private static void jdoSetfollowingStatus(TwitterUserFriendDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.followingStatus, val);
        } else {
            objPC.followingStatus = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 5; the embedded object goes through the object-valued state manager calls and is cast
     * back to TwitterUserStructDataObject.
     */
    private static TwitterUserStructDataObject jdoGetfriendUser(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount)) {
            return (TwitterUserStructDataObject) objPC.jdoStateManager.getObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.friendUser);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"friendUser\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.friendUser;
    }
    /**
     * Used by both branches of setFriendUser, including the null case, so clearing the embedded
     * data is also reported to a state manager or marked modified when detached.
     */
    private static void jdoSetfriendUser(TwitterUserFriendDataObject objPC, TwitterUserStructDataObject val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.friendUser, val);
        } else {
            objPC.friendUser = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 6; the object-valued path is used for Boolean wrappers, so null passes through
     * unchanged.
     */
    private static Boolean jdoGetfriendedFirst(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount)) {
            return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 6 + jdoInheritedFieldCount, objPC.friendedFirst);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"friendedFirst\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.friendedFirst;
    }
    private static void jdoSetfriendedFirst(TwitterUserFriendDataObject objPC, Boolean val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 6 + jdoInheritedFieldCount, objPC.friendedFirst, val);
        } else {
            objPC.friendedFirst = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 7; read by getFriendingStatus, getDataMap, equals and hashCode.
     */
    private static String jdoGetfriendingStatus(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 7 + jdoInheritedFieldCount, objPC.friendingStatus);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"friendingStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.friendingStatus;
    }
    private static void jdoSetfriendingStatus(TwitterUserFriendDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setStringField(objPC, 7 + jdoInheritedFieldCount, objPC.friendingStatus, val);
        } else {
            objPC.friendingStatus = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 8; read by getGuid, createKey, getDataMap, equals, hashCode and the FINE log lines in
     * generatePK.
     */
    private static String jdoGetguid(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 8 + jdoInheritedFieldCount, objPC.guid);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.guid;
    }
    /**
     * generatePK calls this during construction, when no state manager is attached and no detached
     * state exists, so the guid is written straight into the field.
     */
    private static void jdoSetguid(TwitterUserFriendDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setStringField(objPC, 8 + jdoInheritedFieldCount, objPC.guid, val);
        } else {
            objPC.guid = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 9; returned as a Long wrapper with no check on its range or unit.
     */
    private static Long jdoGetlastCheckedTime(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount)) {
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 9 + jdoInheritedFieldCount, objPC.lastCheckedTime);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastCheckedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.lastCheckedTime;
    }
    private static void jdoSetlastCheckedTime(TwitterUserFriendDataObject objPC, Long val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 9 + jdoInheritedFieldCount, objPC.lastCheckedTime, val);
        } else {
            objPC.lastCheckedTime = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 10; the same loaded and detached checks apply as for every other field.
     */
    private static Long jdoGetnextCheckTime(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 10 + jdoInheritedFieldCount)) {
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 10 + jdoInheritedFieldCount, objPC.nextCheckTime);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"nextCheckTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.nextCheckTime;
    }
    private static void jdoSetnextCheckTime(TwitterUserFriendDataObject objPC, Long val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 10 + jdoInheritedFieldCount, objPC.nextCheckTime, val);
        } else {
            objPC.nextCheckTime = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 11; this is the record's own user field, kept apart from the embedded friendUser's user
     * column by the prefixed column names.
     */
    private static String jdoGetuser(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 11 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 11 + jdoInheritedFieldCount, objPC.user);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.user;
    }
    private static void jdoSetuser(TwitterUserFriendDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setStringField(objPC, 11 + jdoInheritedFieldCount, objPC.user, val);
        } else {
            objPC.user = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 12; a Long read through the object-valued state manager calls.
     */
    private static Long jdoGetuserId(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 12 + jdoInheritedFieldCount)) {
            return (Long) objPC.jdoStateManager.getObjectField(objPC, 12 + jdoInheritedFieldCount, objPC.userId);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"userId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.userId;
    }
    private static void jdoSetuserId(TwitterUserFriendDataObject objPC, Long val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 12 + jdoInheritedFieldCount, objPC.userId, val);
        } else {
            objPC.userId = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 13; follows the same access rules as the other String fields.
     */
    private static String jdoGetuserName(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 13 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 13 + jdoInheritedFieldCount, objPC.userName);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"userName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.userName;
    }
    private static void jdoSetuserName(TwitterUserFriendDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setStringField(objPC, 13 + jdoInheritedFieldCount, objPC.userName, val);
        } else {
            objPC.userName = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 14; the last String field in the alphabetical order.
     */
    private static String jdoGetuserUsername(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 14 + jdoInheritedFieldCount)) {
            return objPC.jdoStateManager.getStringField(objPC, 14 + jdoInheritedFieldCount, objPC.userUsername);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"userUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.userUsername;
    }
    private static void jdoSetuserUsername(TwitterUserFriendDataObject objPC, String val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setStringField(objPC, 14 + jdoInheritedFieldCount, objPC.userUsername, val);
        } else {
            objPC.userUsername = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
            }
        }
    }
    /**
     * Slot 15, the highest offset here; field numbers above it fall through to the superclass in
     * the switches.
     */
    private static Boolean jdoGetwhitelisted(TwitterUserFriendDataObject objPC)
    {
        if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 15 + jdoInheritedFieldCount)) {
            return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 15 + jdoInheritedFieldCount, objPC.whitelisted);
        }
        if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(15 + jdoInheritedFieldCount)) {
            throw new JDODetachedFieldAccessException("You have just attempted to access field \"whitelisted\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
        }
        return objPC.whitelisted;
    }
    private static void jdoSetwhitelisted(TwitterUserFriendDataObject objPC, Boolean val)
    {
        if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null) {
            objPC.jdoStateManager.setObjectField(objPC, 15 + jdoInheritedFieldCount, objPC.whitelisted, val);
        } else {
            objPC.whitelisted = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(15 + jdoInheritedFieldCount);
            }
        }
    }

    /**
     * Static initializers run in textual order, so these arrays and the inherited count are set
     * before the static block below uses them; moving that block above them would register null
     * metadata.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
    /**
     * Also read by every jdoGet/jdoSet helper, including the guid write in the constructor that
     * the static block triggers, so it has to be initialized before that block runs.
     */
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
    private static Class __jdoPersistenceCapableSuperclassInit() { return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject"); }
    /**
     * Names the nearest persistence-capable superclass, which the registration below passes along
     * with this class's own field metadata.
     */
    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
    
    static 
    {
        // Registers the field names, types, flags and superclass with the JDO runtime once, when
        // the class loads, along with an instance the runtime can use to create new objects
        // through jdoNewInstance.
        JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.TwitterUserFriendDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TwitterUserFriendDataObject());
    }
}
