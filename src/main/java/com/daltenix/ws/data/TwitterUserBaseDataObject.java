/*
 * Abstract JDO persistent base that holds nineteen nullable fields of a user record together with
 * a guid string and a datastore key string built from that guid. The constructors and setGuid all
 * pass through generatePK, which substitutes a generated GUID for a null guid and then calls
 * rebuildKey. Every public getter and setter, as well as equals, hashCode and getDataMap, reaches
 * the fields only through the private static jdoGet/jdoSet accessors. While the object is managed
 * those accessors defer to the StateManager, and once it is detached they enforce the detached and
 * modified bitsets. The StateManager loads and saves state through jdoReplaceField,
 * jdoProvideField and jdoCopyFields, all addressed by absolute field numbers:
 * jdoInheritedFieldCount plus the field's position in jdoFieldNames.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.TwitterUserBase;
import com.daltenix.ws.core.GUID;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.JDOFatalInternalException;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * detachable="true" lets instances leave the persistence manager, with jdoDetachedState tracking
 * which fields travelled with them and which changed. SUBCLASS_TABLE keeps no table for this
 * abstract class, so its fields are stored with each concrete subclass.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(strategy=InheritanceStrategy.SUBCLASS_TABLE)
public abstract class TwitterUserBaseDataObject extends KeyedDataObject implements TwitterUserBase, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Used only for FINE-level messages in generatePK; each use checks isLoggable first so the
	 * message string is built only when FINE is enabled.
	 */
	private static final Logger log = Logger.getLogger(TwitterUserBaseDataObject.class.getName());

    /**
     * Identifier string that composeKey turns into the datastore key string; generatePK puts a
     * generated GUID here whenever it is handed null.
     */
    @Persistent(defaultFetchGroup="true")
	private String guid;

    /**
     * Every persistent field is in the default fetch group, so it loads together with the object;
     * all are wrapper types, so null means unset rather than zero or false.
     */
    @Persistent(defaultFetchGroup="true")
	private String userUsername;
    @Persistent(defaultFetchGroup="true")
	private Long userId;
    @Persistent(defaultFetchGroup="true")
	private String userName;
    @Persistent(defaultFetchGroup="true")
	private String userBio;
    @Persistent(defaultFetchGroup="true")
	private Boolean profileProtected;
    @Persistent(defaultFetchGroup="true")
	private Integer statusCount;
    @Persistent(defaultFetchGroup="true")
	private Integer followerCount;
    @Persistent(defaultFetchGroup="true")
	private Integer friendCount;
    @Persistent(defaultFetchGroup="true")
	private String profileImageUrl;
    @Persistent(defaultFetchGroup="true")
	private String timeZone;
    @Persistent(defaultFetchGroup="true")
	private String location;
    @Persistent(defaultFetchGroup="true")
	private String language;
    @Persistent(defaultFetchGroup="true")
	private String note;
    @Persistent(defaultFetchGroup="true")
	private String status;
    @Persistent(defaultFetchGroup="true")
	private Long lastTweetTime;
    @Persistent(defaultFetchGroup="true")
	private Long accountCreatedTime;
    @Persistent(defaultFetchGroup="true")
	private Long lastRefreshedTime;
    @Persistent(defaultFetchGroup="true")
	private Long nextRefreshTime;
        

    /**
     * Delegates with a null guid, so a fresh GUID is generated and every other field, including
     * the created and modified times, starts null.
     */
    public TwitterUserBaseDataObject()
    {
        this(null);
    }
    /**
     * Passes null for the twenty remaining arguments of the full constructor; because guid may
     * itself be null here, generatePK decides whether to generate one.
     */
    public TwitterUserBaseDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }
    /**
     * Same as the full constructor with createdTime and modifiedTime passed as null to the
     * superclass constructor.
     */
    public TwitterUserBaseDataObject(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime)
    {
        this(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, null, null);
    }
    /**
     * The superclass constructor runs first, then the guid and key are set, then the remaining
     * fields are assigned directly, skipping the jdoSet accessors and so recording nothing in
     * jdoDetachedState.
     */
    public TwitterUserBaseDataObject(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);
        // Receives the raw argument, so a null guid becomes a generated GUID here; the key is
        // built from guid alone, so the assignments that follow do not affect it.
        generatePK(guid);
        this.userUsername = userUsername;
        this.userId = userId;
        this.userName = userName;
        this.userBio = userBio;
        this.profileProtected = profileProtected;
        this.statusCount = statusCount;
        this.followerCount = followerCount;
        this.friendCount = friendCount;
        this.profileImageUrl = profileImageUrl;
        this.timeZone = timeZone;
        this.location = location;
        this.language = language;
        this.note = note;
        this.status = status;
        this.lastTweetTime = lastTweetTime;
        this.accountCreatedTime = accountCreatedTime;
        this.lastRefreshedTime = lastRefreshedTime;
        this.nextRefreshTime = nextRefreshTime;
    }

    /**
     * Reads through jdoGetguid, so on a detached copy whose guid field was not detached this
     * throws JDODetachedFieldAccessException instead of returning null.
     */
    public String getGuid()
    {
        return jdoGetguid(this);
    }
    /**
     * Unlike the other setters this goes through generatePK: null yields a newly generated GUID
     * instead of clearing the field, and the key is rebuilt either way.
     */
    public void setGuid(String guid)
    {
    	generatePK(guid);
    }
    /**
     * Writes guid through jdoSetguid, which reports to the StateManager when one is active, and
     * logs the result at FINE. rebuildKey is called last so that anything it derives through
     * createKey sees the guid just set rather than the previous one.
     */
    protected void generatePK(String guid)
    {
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        rebuildKey();
    }

    /**
     * Builds an App Engine datastore key string whose kind is fixed to this class's simple name
     * and whose key name is guid; because the kind comes from the class literal and not
     * getClass(), every subclass composes keys under the same kind.
     */
    public static String composeKey(String guid)
    {
    	String key = KeyFactory.createKeyString(TwitterUserBaseDataObject.class.getSimpleName(), guid);
    	return key;
    }
    /**
     * Reads the guid through getGuid, so it inherits the detached-field check of jdoGetguid.
     */
    protected String createKey()
    {
		return composeKey(getGuid());
    }

    /**
     * Each public accessor from here on forwards to its private jdoGet/jdoSet method, so managed
     * objects read lazily through the StateManager, detached objects throw for fields left out of
     * the detach, and writes on detached objects set the field's modified bit.
     */
    public String getUserUsername()
    {
        return jdoGetuserUsername(this);
    }
    public void setUserUsername(String userUsername)
    {
        jdoSetuserUsername(this, userUsername);
    }

    public Long getUserId()
    {
        return jdoGetuserId(this);
    }
    public void setUserId(Long userId)
    {
        jdoSetuserId(this, userId);
    }

    public String getUserName()
    {
        return jdoGetuserName(this);
    }
    public void setUserName(String userName)
    {
        jdoSetuserName(this, userName);
    }

    public String getUserBio()
    {
        return jdoGetuserBio(this);
    }
    public void setUserBio(String userBio)
    {
        jdoSetuserBio(this, userBio);
    }

    /**
     * Returns the Boolean wrapper, so a flag that was never set comes back as null and unboxing it
     * directly would throw NullPointerException.
     */
    public Boolean isProfileProtected()
    {
        return jdoGetprofileProtected(this);
    }
    public void setProfileProtected(Boolean profileProtected)
    {
        jdoSetprofileProtected(this, profileProtected);
    }

    /**
     * statusCount, followerCount and friendCount are nullable Integer values stored exactly as
     * given; no range or sign check happens in this class.
     */
    public Integer getStatusCount()
    {
        return jdoGetstatusCount(this);
    }
    public void setStatusCount(Integer statusCount)
    {
        jdoSetstatusCount(this, statusCount);
    }

    public Integer getFollowerCount()
    {
        return jdoGetfollowerCount(this);
    }
    public void setFollowerCount(Integer followerCount)
    {
        jdoSetfollowerCount(this, followerCount);
    }

    public Integer getFriendCount()
    {
        return jdoGetfriendCount(this);
    }
    public void setFriendCount(Integer friendCount)
    {
        jdoSetfriendCount(this, friendCount);
    }

    public String getProfileImageUrl()
    {
        return jdoGetprofileImageUrl(this);
    }
    public void setProfileImageUrl(String profileImageUrl)
    {
        jdoSetprofileImageUrl(this, profileImageUrl);
    }

    public String getTimeZone()
    {
        return jdoGettimeZone(this);
    }
    public void setTimeZone(String timeZone)
    {
        jdoSettimeZone(this, timeZone);
    }

    public String getLocation()
    {
        return jdoGetlocation(this);
    }
    public void setLocation(String location)
    {
        jdoSetlocation(this, location);
    }

    public String getLanguage()
    {
        return jdoGetlanguage(this);
    }
    public void setLanguage(String language)
    {
        jdoSetlanguage(this, language);
    }

    public String getNote()
    {
        return jdoGetnote(this);
    }
    public void setNote(String note)
    {
        jdoSetnote(this, note);
    }

    public String getStatus()
    {
        return jdoGetstatus(this);
    }
    public void setStatus(String status)
    {
        jdoSetstatus(this, status);
    }

    /**
     * The time fields are nullable Long values stored exactly as passed in; this class applies no
     * unit conversion or validation.
     */
    public Long getLastTweetTime()
    {
        return jdoGetlastTweetTime(this);
    }
    public void setLastTweetTime(Long lastTweetTime)
    {
        jdoSetlastTweetTime(this, lastTweetTime);
    }

    public Long getAccountCreatedTime()
    {
        return jdoGetaccountCreatedTime(this);
    }
    public void setAccountCreatedTime(Long accountCreatedTime)
    {
        jdoSetaccountCreatedTime(this, accountCreatedTime);
    }

    public Long getLastRefreshedTime()
    {
        return jdoGetlastRefreshedTime(this);
    }
    public void setLastRefreshedTime(Long lastRefreshedTime)
    {
        jdoSetlastRefreshedTime(this, lastRefreshedTime);
    }

    public Long getNextRefreshTime()
    {
        return jdoGetnextRefreshTime(this);
    }
    public void setNextRefreshTime(Long nextRefreshTime)
    {
        jdoSetnextRefreshTime(this, nextRefreshTime);
    }


    /**
     * Extends the superclass map with one entry per field of this class, keyed by the Java field
     * name and read through the jdoGet accessors, so a detached object missing any of these fields
     * makes the whole call throw. Null values are put as they are rather than skipped.
     */
    protected Map<String, Object> getDataMap()
    {
        // The superclass entries go in first, so any entry below with the same key name would
        // replace the superclass value.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("userUsername", jdoGetuserUsername(this));
        dataMap.put("userId", jdoGetuserId(this));
        dataMap.put("userName", jdoGetuserName(this));
        dataMap.put("userBio", jdoGetuserBio(this));
        dataMap.put("profileProtected", jdoGetprofileProtected(this));
        dataMap.put("statusCount", jdoGetstatusCount(this));
        dataMap.put("followerCount", jdoGetfollowerCount(this));
        dataMap.put("friendCount", jdoGetfriendCount(this));
        dataMap.put("profileImageUrl", jdoGetprofileImageUrl(this));
        dataMap.put("timeZone", jdoGettimeZone(this));
        dataMap.put("location", jdoGetlocation(this));
        dataMap.put("language", jdoGetlanguage(this));
        dataMap.put("note", jdoGetnote(this));
        dataMap.put("status", jdoGetstatus(this));
        dataMap.put("lastTweetTime", jdoGetlastTweetTime(this));
        dataMap.put("accountCreatedTime", jdoGetaccountCreatedTime(this));
        dataMap.put("lastRefreshedTime", jdoGetlastRefreshedTime(this));
        dataMap.put("nextRefreshTime", jdoGetnextRefreshTime(this));
        return dataMap;
    }

	/**
	 * Equal only when the runtime classes match exactly, super.equals holds and all nineteen
	 * fields match, with null matching only null. This object's fields are read through the jdoGet
	 * accessors and the other's through its public getters, so a field left out of a detach on
	 * either side throws instead of comparing.
	 */
	@Override
	public boolean equals(Object obj)
	{
	    if (this == obj) {
	      return true;
	    }
	    // Comparing getClass() rather than using instanceof means two different subclasses never
	    // compare equal even when every field value matches.
	    if ((obj == null) || (obj.getClass() != this.getClass())) {
	      return false;
	    }
	    if(! super.equals(obj)) {
	    	return false;
	    }
	    // The cast cannot fail because the class check above guarantees obj is the same concrete
	    // class as this one, which implements TwitterUserBase.
	    TwitterUserBase thatObj = (TwitterUserBase) obj;
	    // Each test rejects when exactly one side is null or when this side is non-null and not
	    // equal to the other; both null passes. A guid of "x" against null fails on the second
	    // clause, while null against null moves on to the next field.
	    if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && ! jdoGetguid(this).equals(thatObj.getGuid()))) {
	    	return false;
	    }
	    if((jdoGetuserUsername(this) == null && thatObj.getUserUsername() != null) || (jdoGetuserUsername(this) != null && thatObj.getUserUsername() == null) || (jdoGetuserUsername(this) != null && ! jdoGetuserUsername(this).equals(thatObj.getUserUsername()))) {
	    	return false;
	    }
	    // userId compares with Long.equals, so two distinct Long objects both holding 42 are
	    // equal, which a plain == test would not guarantee.
	    if((jdoGetuserId(this) == null && thatObj.getUserId() != null) || (jdoGetuserId(this) != null && thatObj.getUserId() == null) || (jdoGetuserId(this) != null && ! jdoGetuserId(this).equals(thatObj.getUserId()))) {
	    	return false;
	    }
	    if((jdoGetuserName(this) == null && thatObj.getUserName() != null) || (jdoGetuserName(this) != null && thatObj.getUserName() == null) || (jdoGetuserName(this) != null && ! jdoGetuserName(this).equals(thatObj.getUserName()))) {
	    	return false;
	    }
	    if((jdoGetuserBio(this) == null && thatObj.getUserBio() != null) || (jdoGetuserBio(this) != null && thatObj.getUserBio() == null) || (jdoGetuserBio(this) != null && ! jdoGetuserBio(this).equals(thatObj.getUserBio()))) {
	    	return false;
	    }
	    if((jdoGetprofileProtected(this) == null && thatObj.isProfileProtected() != null) || (jdoGetprofileProtected(this) != null && thatObj.isProfileProtected() == null) || (jdoGetprofileProtected(this) != null && ! jdoGetprofileProtected(this).equals(thatObj.isProfileProtected()))) {
	    	return false;
	    }
	    if((jdoGetstatusCount(this) == null && thatObj.getStatusCount() != null) || (jdoGetstatusCount(this) != null && thatObj.getStatusCount() == null) || (jdoGetstatusCount(this) != null && ! jdoGetstatusCount(this).equals(thatObj.getStatusCount()))) {
	    	return false;
	    }
	    if((jdoGetfollowerCount(this) == null && thatObj.getFollowerCount() != null) || (jdoGetfollowerCount(this) != null && thatObj.getFollowerCount() == null) || (jdoGetfollowerCount(this) != null && ! jdoGetfollowerCount(this).equals(thatObj.getFollowerCount()))) {
	    	return false;
	    }
	    if((jdoGetfriendCount(this) == null && thatObj.getFriendCount() != null) || (jdoGetfriendCount(this) != null && thatObj.getFriendCount() == null) || (jdoGetfriendCount(this) != null && ! jdoGetfriendCount(this).equals(thatObj.getFriendCount()))) {
	    	return false;
	    }
	    if((jdoGetprofileImageUrl(this) == null && thatObj.getProfileImageUrl() != null) || (jdoGetprofileImageUrl(this) != null && thatObj.getProfileImageUrl() == null) || (jdoGetprofileImageUrl(this) != null && ! jdoGetprofileImageUrl(this).equals(thatObj.getProfileImageUrl()))) {
	    	return false;
	    }
	    if((jdoGettimeZone(this) == null && thatObj.getTimeZone() != null) || (jdoGettimeZone(this) != null && thatObj.getTimeZone() == null) || (jdoGettimeZone(this) != null && ! jdoGettimeZone(this).equals(thatObj.getTimeZone()))) {
	    	return false;
	    }
	    if((jdoGetlocation(this) == null && thatObj.getLocation() != null) || (jdoGetlocation(this) != null && thatObj.getLocation() == null) || (jdoGetlocation(this) != null && ! jdoGetlocation(this).equals(thatObj.getLocation()))) {
	    	return false;
	    }
	    if((jdoGetlanguage(this) == null && thatObj.getLanguage() != null) || (jdoGetlanguage(this) != null && thatObj.getLanguage() == null) || (jdoGetlanguage(this) != null && ! jdoGetlanguage(this).equals(thatObj.getLanguage()))) {
	    	return false;
	    }
	    if((jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && ! jdoGetnote(this).equals(thatObj.getNote()))) {
	    	return false;
	    }
	    if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && ! jdoGetstatus(this).equals(thatObj.getStatus()))) {
	    	return false;
	    }
	    if((jdoGetlastTweetTime(this) == null && thatObj.getLastTweetTime() != null) || (jdoGetlastTweetTime(this) != null && thatObj.getLastTweetTime() == null) || (jdoGetlastTweetTime(this) != null && ! jdoGetlastTweetTime(this).equals(thatObj.getLastTweetTime()))) {
	    	return false;
	    }
	    if((jdoGetaccountCreatedTime(this) == null && thatObj.getAccountCreatedTime() != null) || (jdoGetaccountCreatedTime(this) != null && thatObj.getAccountCreatedTime() == null) || (jdoGetaccountCreatedTime(this) != null && ! jdoGetaccountCreatedTime(this).equals(thatObj.getAccountCreatedTime()))) {
	    	return false;
	    }
	    if((jdoGetlastRefreshedTime(this) == null && thatObj.getLastRefreshedTime() != null) || (jdoGetlastRefreshedTime(this) != null && thatObj.getLastRefreshedTime() == null) || (jdoGetlastRefreshedTime(this) != null && ! jdoGetlastRefreshedTime(this).equals(thatObj.getLastRefreshedTime()))) {
	    	return false;
	    }
	    if((jdoGetnextRefreshTime(this) == null && thatObj.getNextRefreshTime() != null) || (jdoGetnextRefreshTime(this) != null && thatObj.getNextRefreshTime() == null) || (jdoGetnextRefreshTime(this) != null && ! jdoGetnextRefreshTime(this).equals(thatObj.getNextRefreshTime()))) {
	    	return false;
	    }
	    // Reached only when every one of the nineteen fields matched.
	    return true;
	}
	/**
	 * Starts from super.hashCode() plus 7 and folds in each field in the same order equals checks
	 * them, as 31 * hash + fieldHash with 0 for null. With a super hash of 0 and a null guid, the
	 * first step gives 31 * 7 + 0 = 217. Because the same fields feed both methods, objects that
	 * are equal here also hash equally, provided the superclass keeps that rule.
	 */
	@Override
	public int hashCode()
	{
	    int _hash = super.hashCode() + 7;
	    int delta = 0;
	    delta = jdoGetguid(this) == null ? 0 : jdoGetguid(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetuserUsername(this) == null ? 0 : jdoGetuserUsername(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetuserId(this) == null ? 0 : jdoGetuserId(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetuserName(this) == null ? 0 : jdoGetuserName(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetuserBio(this) == null ? 0 : jdoGetuserBio(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetprofileProtected(this) == null ? 0 : jdoGetprofileProtected(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetstatusCount(this) == null ? 0 : jdoGetstatusCount(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetfollowerCount(this) == null ? 0 : jdoGetfollowerCount(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetfriendCount(this) == null ? 0 : jdoGetfriendCount(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetprofileImageUrl(this) == null ? 0 : jdoGetprofileImageUrl(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGettimeZone(this) == null ? 0 : jdoGettimeZone(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetlocation(this) == null ? 0 : jdoGetlocation(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetlanguage(this) == null ? 0 : jdoGetlanguage(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetnote(this) == null ? 0 : jdoGetnote(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetstatus(this) == null ? 0 : jdoGetstatus(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetlastTweetTime(this) == null ? 0 : jdoGetlastTweetTime(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetaccountCreatedTime(this) == null ? 0 : jdoGetaccountCreatedTime(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetlastRefreshedTime(this) == null ? 0 : jdoGetlastRefreshedTime(this).hashCode();
	    _hash = 31 * _hash + delta;
	    delta = jdoGetnextRefreshTime(this) == null ? 0 : jdoGetnextRefreshTime(this).hashCode();
	    _hash = 31 * _hash + delta;
	    // Int arithmetic wraps silently over nineteen multiplications, so large or negative
	    // results are normal.
	    return _hash;
	}
	
    /**
     * Detached state of this object; index 2 holds the detached fields, index 3 the modified fields.
     **/
	protected Object[] jdoDetachedState;
    /**
     * Method to replace the current detached state with the new one managed by the JDO StateManager.
     */
	public final synchronized void jdoReplaceDetachedState()
	{
		// The method is synchronized on this instance, so two threads cannot interleave
		// replacements. Without a StateManager there is nothing to ask for the new state, so it
		// throws IllegalStateException.
		if (this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		this.jdoDetachedState = this.jdoStateManager.replacingDetachedState(this,this.jdoDetachedState);
    }
    /**
     * Method invoked to force the named field to be made dirty.
     * For a detached object the field is flagged as modified.
     * @param fieldName Field name to make dirty
     */
	@Override
	public void jdoMakeDirty(String fieldName)
	{       
		// An attached object reports the dirty field to its StateManager; a detached object has
		// none, so the block below records the change in the modified bitset instead.
		if (this.jdoStateManager != null)
		{
			this.jdoStateManager.makeDirty(this, fieldName);
		}
        
		// A null fieldName skips the detached bookkeeping and goes straight to the superclass
		// call.
		if (this.jdoIsDetached() && fieldName != null)
		{
			// This is a detached object so flag this field as "modified"
			String fldName = null;
			// Field names may arrive qualified with a class name. Only the part after the last dot
			// is matched, so "com.daltenix.ws.data.TwitterUserBaseDataObject.note" becomes "note".
			if (fieldName.indexOf('.') >= 0)
			{
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			}
			else
			{
				fldName = fieldName;
			}

			// Find the index of this field
            for (int i=0;i<jdoFieldNames.length;i++)
            {
	           	// Only this class's names are searched; the bit index adds jdoInheritedFieldCount
	           	// because the bitsets are indexed by absolute field number. For example "note" is
	           	// at position 9, so with two inherited fields its bit is 11.
	           	if (jdoFieldNames[i].equals(fldName))
	            {
					// The modified bit may be set only for a field that was detached; otherwise
					// JDODetachedFieldAccessException is thrown and no bit changes.
					if (((BitSet) this.jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
					{
						// Field was detached so add the "modified" flag
						((BitSet) this.jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					}
					else
					{
						throw new JDODetachedFieldAccessException
						("You have just attempted to access a field/property " +
						"that hasn't been detached. Please detach it first before " +
						"performing this operation");
					}
					// A matched field never reaches super.jdoMakeDirty; only names not found in
					// this class fall through to the superclass.
					return;
            	}
            }
		}
		// Reached for attached objects after the StateManager call above and for detached objects
		// whose name is not one of this class's fields, so superclass fields are handled there.
		super.jdoMakeDirty(fieldName);
	}
    /**
     * Method to return if the object is detached.
     * @return Whether the object is detached
     */
	public boolean jdoIsDetached()
	{
		// Detached requires both no StateManager and a non-null detached state. An object built by
		// a constructor has jdoDetachedState still null, so it counts as not detached, and the
		// accessors write its fields without touching any bitset.
		if (this.jdoStateManager == null && jdoDetachedState != null)
		{
			return true;
		}
		return false;
	}
	/**
	 * Loads a class by name, turning a missing class into a NoClassDefFoundError.
	 */
	public static Class ___jdo$loadClass(String name)
	{
		// ClassNotFoundException is checked, so it is wrapped in NoClassDefFoundError; that lets
		// the method run inside static field initializers, which cannot throw checked exceptions.
		try
		{
			return java.lang.Class.forName(name);
		} 
        catch (ClassNotFoundException e1)
        {
			throw new NoClassDefFoundError(e1.getMessage()); 
		}
	}
	/**
	 * Returns the persistence-capable superclass of this class.
	 */
	private static Class __jdoPersistenceCapableSuperclassInit()
	{
    	// Loaded by name rather than referenced as a class literal; the result is registered as
    	// the persistent superclass in the static block below.
    	return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
    }
	
    /**
     * Names of the managed fields of this class.
     **/
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Field types of the fields.
	 **/
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	/**
	 * Collection of flags about the fields.
	 **/
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	/**
	 * Assigned exactly once, inside the registerClass call of the static block, which satisfies
	 * the rule for a final static field.
	 */
	private static final Class jdoPersistenceCapableSuperclass;

	/**
	 * Names are in alphabetical order, and a field's position here is the relative field number
	 * used by every switch and accessor below. Reordering this array means renumbering all of
	 * those together with jdoFieldTypes and jdoFieldFlags.
	 */
	private static String[] __jdoFieldNamesInit()
	{
        return new String[] {
			"accountCreatedTime","followerCount","friendCount","guid","language","lastRefreshedTime","lastTweetTime","location","nextRefreshTime","note","profileImageUrl","profileProtected","status","statusCount","timeZone","userBio","userId","userName","userUsername"
        };		
	}

	/**
	 * Must stay index-aligned with jdoFieldNames: entry 0 is Long for accountCreatedTime, entry 3
	 * String for guid, entry 11 Boolean for profileProtected, and so on for all nineteen.
	 */
	private static Class[] __jdoFieldTypesInit()
	{
		return new Class[] {
			___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.Integer"),___jdo$loadClass("java.lang.Integer"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Boolean"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Integer"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.Long"),___jdo$loadClass("java.lang.String"),___jdo$loadClass("java.lang.String")
		};
	}

	/**
	 * One flag byte per field, aligned with jdoFieldNames; all nineteen entries carry the same
	 * value and are passed unchanged to JDOImplHelper.registerClass.
	 */
	private static byte[] __jdoFieldFlagsInit()
	{
		return new byte[] {
			21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21,21
		};
	}

	/**
	 * The superclass's managed-field count is the offset that turns this class's relative field
	 * numbers into absolute ones.
	 */
	protected static int __jdoGetInheritedFieldCount()
    {
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	/**
	 * Sum of this class's nineteen fields and all inherited ones; with three inherited fields, for
	 * example, it returns 22.
	 */
	protected static int jdoGetManagedFieldCount()
    {
		return jdoFieldNames.length + KeyedDataObject.jdoGetManagedFieldCount();
	}

	/**
	 * Static initializers run in textual order, so jdoFieldNames is already set when this runs.
	 * The superclass is initialized before this class, so its count is available too.
	 */
	private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();


	/**
	 * Registers the field metadata with JDOImplHelper only after all the arrays above are set, and
	 * assigns jdoPersistenceCapableSuperclass at the same time. The final null supplies no
	 * instance, consistent with jdoNewInstance refusing to create one for this abstract class.
	 */
	static
    {
        JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.TwitterUserBaseDataObject"),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit(), null);
    }

	/**
	 * Generated code will not instantiate abstract classes.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// Ignores the StateManager and always throws; JDOFatalInternalException is unchecked, so
		// callers see it only at runtime.
		throw new JDOFatalInternalException("Cannot instantiate abstract class.");
	}
	/**
	 * Generated code will not instantiate abstract classes.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	{
		// Behaves like the one-argument form; the object id is never examined.
		throw new JDOFatalInternalException("Cannot instantiate abstract class.");
	}
	/**
	 * Replaces a field with the value supplied by the JDO StateManager.
	 * @param index identifier of the field
	 */
	public void jdoReplaceField(int index)
	{
		// Every replacement value comes from the StateManager, so an unattached object cannot take
		// part.
		if (this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// index is absolute, and subtracting jdoInheritedFieldCount gives the position in
		// jdoFieldNames. With two inherited fields, index 5 becomes 3 and replaces guid; results
		// below 0 or above 18 go to the superclass.
		switch (index - jdoInheritedFieldCount)
		{
			case 0:
				this.accountCreatedTime = (Long) this.jdoStateManager.replacingObjectField(this,index);
				break;
			case 1:
				this.followerCount = (Integer) this.jdoStateManager.replacingObjectField(this,index);
				break;
			case 2:
				this.friendCount = (Integer) this.jdoStateManager.replacingObjectField(this,index);
				break;
			case 3:
				// String fields use the dedicated replacingStringField call and need no cast; the
				// other types use replacingObjectField cast to the declared wrapper type.
				this.guid = this.jdoStateManager.replacingStringField(this,index);
				break;
			case 4:
				this.language = this.jdoStateManager.replacingStringField(this,index);
				break;
			case 5:
				this.lastRefreshedTime = (Long) this.jdoStateManager.replacingObjectField(this,index);
				break;
			case 6:
				this.lastTweetTime = (Long) this.jdoStateManager.replacingObjectField(this,index);
				break;
			case 7:
				this.location = this.jdoStateManager.replacingStringField(this,index);
				break;
			case 8:
				this.nextRefreshTime = (Long) this.jdoStateManager.replacingObjectField(this,index);
				break;
			case 9:
				this.note = this.jdoStateManager.replacingStringField(this,index);
				break;
			case 10:
				this.profileImageUrl = this.jdoStateManager.replacingStringField(this,index);
				break;
			case 11:
				this.profileProtected = (Boolean) this.jdoStateManager.replacingObjectField(this,index);
				break;
			case 12:
				this.status = this.jdoStateManager.replacingStringField(this,index);
				break;
			case 13:
				this.statusCount = (Integer) this.jdoStateManager.replacingObjectField(this,index);
				break;
			case 14:
				this.timeZone = this.jdoStateManager.replacingStringField(this,index);
				break;
			case 15:
				this.userBio = this.jdoStateManager.replacingStringField(this,index);
				break;
			case 16:
				this.userId = (Long) this.jdoStateManager.replacingObjectField(this,index);
				break;
			case 17:
				this.userName = this.jdoStateManager.replacingStringField(this,index);
				break;
			case 18:
				this.userUsername = this.jdoStateManager.replacingStringField(this,index);
				break;
			default:
				// Negative results cover superclass fields, and anything above 18 belongs to no
				// field of this class, so both are passed up.
				super.jdoReplaceField(index);
		}
	}
    /**
     * Provides the value of a field to the JDO StateManager.
     * @param index identifier of the field
     */
	public void jdoProvideField(int index)
	{
		// Uses the same offset arithmetic as jdoReplaceField, but hands the raw field values to
		// the StateManager and so bypasses the jdoGet accessors, with no lazy load or detached
		// check.
		if (this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch (index - jdoInheritedFieldCount)
		{
			case 0:
				this.jdoStateManager.providedObjectField(this,index,this.accountCreatedTime);
				break;
			case 1:
				this.jdoStateManager.providedObjectField(this,index,this.followerCount);
				break;
			case 2:
				this.jdoStateManager.providedObjectField(this,index,this.friendCount);
				break;
			case 3:
				this.jdoStateManager.providedStringField(this,index,this.guid);
				break;
			case 4:
				this.jdoStateManager.providedStringField(this,index,this.language);
				break;
			case 5:
				this.jdoStateManager.providedObjectField(this,index,this.lastRefreshedTime);
				break;
			case 6:
				this.jdoStateManager.providedObjectField(this,index,this.lastTweetTime);
				break;
			case 7:
				this.jdoStateManager.providedStringField(this,index,this.location);
				break;
			case 8:
				this.jdoStateManager.providedObjectField(this,index,this.nextRefreshTime);
				break;
			case 9:
				this.jdoStateManager.providedStringField(this,index,this.note);
				break;
			case 10:
				this.jdoStateManager.providedStringField(this,index,this.profileImageUrl);
				break;
			case 11:
				this.jdoStateManager.providedObjectField(this,index,this.profileProtected);
				break;
			case 12:
				this.jdoStateManager.providedStringField(this,index,this.status);
				break;
			case 13:
				this.jdoStateManager.providedObjectField(this,index,this.statusCount);
				break;
			case 14:
				this.jdoStateManager.providedStringField(this,index,this.timeZone);
				break;
			case 15:
				this.jdoStateManager.providedStringField(this,index,this.userBio);
				break;
			case 16:
				this.jdoStateManager.providedObjectField(this,index,this.userId);
				break;
			case 17:
				this.jdoStateManager.providedStringField(this,index,this.userName);
				break;
			case 18:
				this.jdoStateManager.providedStringField(this,index,this.userUsername);
				break;
			default:
				// Fields outside this class's range are provided by the superclass.
				super.jdoProvideField(index);
		}
	}

	/**
	 * Method to clone this object, detached from any state manager.
	 * @return The cloned object
	 * @exception java.lang.CloneNotSupportedException 
	 */
	private Object jdoSuperClone() throws java.lang.CloneNotSupportedException
	{
		// The clone starts as a field copy of this object; resetting jdoFlags to 0 and dropping
		// the StateManager makes it unmanaged, so its accessors then read and write fields
		// directly.
		TwitterUserBaseDataObject o = (TwitterUserBaseDataObject)super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

    /**
     * Method to copy a field from another object of the same type.
     * @param obj The PC object to copy from
     * @param index The field number to copy
     */
    protected final void jdoCopyField(TwitterUserBaseDataObject obj, int index)
	{
		// Copies the raw field from obj without notifying any StateManager or setting modified
		// bits; callers pass absolute field numbers, offset as in jdoReplaceField.
		switch (index - jdoInheritedFieldCount)
		{
			case 0:
				this.accountCreatedTime = obj.accountCreatedTime;
				break;
			case 1:
				this.followerCount = obj.followerCount;
				break;
			case 2:
				this.friendCount = obj.friendCount;
				break;
			case 3:
				this.guid = obj.guid;
				break;
			case 4:
				this.language = obj.language;
				break;
			case 5:
				this.lastRefreshedTime = obj.lastRefreshedTime;
				break;
			case 6:
				this.lastTweetTime = obj.lastTweetTime;
				break;
			case 7:
				this.location = obj.location;
				break;
			case 8:
				this.nextRefreshTime = obj.nextRefreshTime;
				break;
			case 9:
				this.note = obj.note;
				break;
			case 10:
				this.profileImageUrl = obj.profileImageUrl;
				break;
			case 11:
				this.profileProtected = obj.profileProtected;
				break;
			case 12:
				this.status = obj.status;
				break;
			case 13:
				this.statusCount = obj.statusCount;
				break;
			case 14:
				this.timeZone = obj.timeZone;
				break;
			case 15:
				this.userBio = obj.userBio;
				break;
			case 16:
				this.userId = obj.userId;
				break;
			case 17:
				this.userName = obj.userName;
				break;
			case 18:
				this.userUsername = obj.userUsername;
				break;
			default:
				// Superclass fields are copied by the superclass's own jdoCopyField.
				super.jdoCopyField(obj,index);
		}
	}

	/**
	 * Method to copy fields from another instance of the same object to this instance.
	 * Both instances must be managed by the same StateManager.
	 * @param obj The object that we copy from
	 * @param fieldNumbers The numbers of the fields to copy.
	 */
	public void jdoCopyFields(Object obj, int[] fieldNumbers)
	{
		// The source must be this class or a subclass and must share this object's StateManager; a
		// null fieldNumbers array is reported as IllegalStateException rather than
		// IllegalArgumentException.
		if (this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if (fieldNumbers == null)
			throw new IllegalStateException("fieldNumbers is null");
		if (!(obj instanceof TwitterUserBaseDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.TwitterUserBaseDataObject");
		TwitterUserBaseDataObject other = (TwitterUserBaseDataObject) obj;
		if (this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Copies from the last entry down to the first; an empty array gives i = -1 and copies
		// nothing. The order does not matter because each field is copied on its own.
		int i = fieldNumbers.length - 1;
		if (i >= 0)
			do
			{
				jdoCopyField(other,fieldNumbers[i]);
			} while (--i >= 0);
	}

	// Field accessors: load through the StateManager when needed and
	// guard against fields that were not detached.

	private static Long jdoGetaccountCreatedTime(TwitterUserBaseDataObject objPC)
	{
		// Lazy load: when jdoFlags is positive, a StateManager is attached and absolute field 0
		// plus the inherited count is not loaded, the StateManager returns the value after
		// receiving the current one. Otherwise a detached object must have the field's bit in the
		// detached set or the call throws, and every other case returns the raw field.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))
			return (Long) objPC.jdoStateManager.getObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.accountCreatedTime);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"accountCreatedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.accountCreatedTime;
	}

	private static void jdoSetaccountCreatedTime(TwitterUserBaseDataObject objPC, Long val)
	{
		// Writes go through the StateManager whenever jdoFlags is non-zero, including the negative
		// values that let reads skip it. Only otherwise is the field written directly, with the
		// modified bit set when the object is detached.
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.accountCreatedTime, val);
		else
		{
			objPC.accountCreatedTime = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
		}
	}

	private static Integer jdoGetfollowerCount(TwitterUserBaseDataObject objPC)
	{
		// Relative field 1, so with two inherited fields the StateManager and both bitsets see
		// number 3.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))
			return (Integer) objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.followerCount);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"followerCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.followerCount;
	}

	private static void jdoSetfollowerCount(TwitterUserBaseDataObject objPC, Integer val)
	{
		// Same write rule as jdoSetaccountCreatedTime, with field number 1 plus the inherited
		// count.
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.followerCount, val);
		else
		{
			objPC.followerCount = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
		}
	}

	private static Integer jdoGetfriendCount(TwitterUserBaseDataObject objPC)
	{
		// Relative field 2; followerCount and friendCount sit next to each other because
		// jdoFieldNames is alphabetical.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))
			return (Integer) objPC.jdoStateManager.getObjectField(objPC, 2 + jdoInheritedFieldCount, objPC.friendCount);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"friendCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.friendCount;
	}

	private static void jdoSetfriendCount(TwitterUserBaseDataObject objPC, Integer val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setObjectField(objPC, 2 + jdoInheritedFieldCount, objPC.friendCount, val);
		else
		{
			objPC.friendCount = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
		}
	}

	/**
	 * getGuid, createKey, getDataMap, equals and hashCode all read guid through this accessor, so
	 * a guid missing from a detached copy surfaces here.
	 */
	private static String jdoGetguid(TwitterUserBaseDataObject objPC)
	{
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))
			return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.guid);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	private static void jdoSetguid(TwitterUserBaseDataObject objPC, String val)
	{
		// Reached from generatePK. With an active StateManager the change is reported with both
		// the old and new value; on a detached object the direct write also sets guid's modified
		// bit.
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.guid, val);
		else
		{
			objPC.guid = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
		}
	}

	private static String jdoGetlanguage(TwitterUserBaseDataObject objPC)
	{
		// Relative field 4; the lazy-load and detached checks match every other getter here.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount))
			return objPC.jdoStateManager.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.language);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"language\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.language;
	}

	private static void jdoSetlanguage(TwitterUserBaseDataObject objPC, String val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.language, val);
		else
		{
			objPC.language = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
		}
	}

	private static Long jdoGetlastRefreshedTime(TwitterUserBaseDataObject objPC)
	{
		// Relative field 5: lastRefreshedTime sorts before lastTweetTime in jdoFieldNames, so it
		// carries the lower number.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount))
			return (Long) objPC.jdoStateManager.getObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.lastRefreshedTime);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastRefreshedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.lastRefreshedTime;
	}

	private static void jdoSetlastRefreshedTime(TwitterUserBaseDataObject objPC, Long val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.lastRefreshedTime, val);
		else
		{
			objPC.lastRefreshedTime = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
		}
	}

	private static Long jdoGetlastTweetTime(TwitterUserBaseDataObject objPC)
	{
		// Relative field 6; with two inherited fields the detached bit checked is 8.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount))
			return (Long) objPC.jdoStateManager.getObjectField(objPC, 6 + jdoInheritedFieldCount, objPC.lastTweetTime);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastTweetTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.lastTweetTime;
	}

	private static void jdoSetlastTweetTime(TwitterUserBaseDataObject objPC, Long val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setObjectField(objPC, 6 + jdoInheritedFieldCount, objPC.lastTweetTime, val);
		else
		{
			objPC.lastTweetTime = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
		}
	}

	private static String jdoGetlocation(TwitterUserBaseDataObject objPC)
	{
		// Relative field 7, the position of location in jdoFieldNames.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount))
			return objPC.jdoStateManager.getStringField(objPC, 7 + jdoInheritedFieldCount, objPC.location);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"location\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.location;
	}

	private static void jdoSetlocation(TwitterUserBaseDataObject objPC, String val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setStringField(objPC, 7 + jdoInheritedFieldCount, objPC.location, val);
		else
		{
			objPC.location = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
		}
	}

	private static Long jdoGetnextRefreshTime(TwitterUserBaseDataObject objPC)
	{
		// Relative field 8; nextRefreshTime follows location alphabetically.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount))
			return (Long) objPC.jdoStateManager.getObjectField(objPC, 8 + jdoInheritedFieldCount, objPC.nextRefreshTime);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"nextRefreshTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.nextRefreshTime;
	}

	private static void jdoSetnextRefreshTime(TwitterUserBaseDataObject objPC, Long val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setObjectField(objPC, 8 + jdoInheritedFieldCount, objPC.nextRefreshTime, val);
		else
		{
			objPC.nextRefreshTime = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
		}
	}

	private static String jdoGetnote(TwitterUserBaseDataObject objPC)
	{
		// Relative field 9, the same position jdoMakeDirty finds when given "note".
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount))
			return objPC.jdoStateManager.getStringField(objPC, 9 + jdoInheritedFieldCount, objPC.note);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.note;
	}

	private static void jdoSetnote(TwitterUserBaseDataObject objPC, String val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setStringField(objPC, 9 + jdoInheritedFieldCount, objPC.note, val);
		else
		{
			objPC.note = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
		}
	}

	private static String jdoGetprofileImageUrl(TwitterUserBaseDataObject objPC)
	{
		// Relative field 10; being a String field, the lazy load uses getStringField with no cast.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 10 + jdoInheritedFieldCount))
			return objPC.jdoStateManager.getStringField(objPC, 10 + jdoInheritedFieldCount, objPC.profileImageUrl);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"profileImageUrl\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.profileImageUrl;
	}

	private static void jdoSetprofileImageUrl(TwitterUserBaseDataObject objPC, String val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setStringField(objPC, 10 + jdoInheritedFieldCount, objPC.profileImageUrl, val);
		else
		{
			objPC.profileImageUrl = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
		}
	}

	private static Boolean jdoGetprofileProtected(TwitterUserBaseDataObject objPC)
	{
		// Relative field 11, the only Boolean field; getObjectField's result is cast to Boolean.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 11 + jdoInheritedFieldCount))
			return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 11 + jdoInheritedFieldCount, objPC.profileProtected);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"profileProtected\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.profileProtected;
	}

	private static void jdoSetprofileProtected(TwitterUserBaseDataObject objPC, Boolean val)
	{
		// A null val is stored as is, so the profile flag returns to the unset state rather than
		// false.
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setObjectField(objPC, 11 + jdoInheritedFieldCount, objPC.profileProtected, val);
		else
		{
			objPC.profileProtected = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
		}
	}

	private static String jdoGetstatus(TwitterUserBaseDataObject objPC)
	{
		// Relative field 12; status sorts just before statusCount.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 12 + jdoInheritedFieldCount))
			return objPC.jdoStateManager.getStringField(objPC, 12 + jdoInheritedFieldCount, objPC.status);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.status;
	}

	private static void jdoSetstatus(TwitterUserBaseDataObject objPC, String val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setStringField(objPC, 12 + jdoInheritedFieldCount, objPC.status, val);
		else
		{
			objPC.status = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
		}
	}

	private static Integer jdoGetstatusCount(TwitterUserBaseDataObject objPC)
	{
		// Relative field 13; the Integer value comes from getObjectField with a cast.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 13 + jdoInheritedFieldCount))
			return (Integer) objPC.jdoStateManager.getObjectField(objPC, 13 + jdoInheritedFieldCount, objPC.statusCount);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"statusCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.statusCount;
	}

	private static void jdoSetstatusCount(TwitterUserBaseDataObject objPC, Integer val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setObjectField(objPC, 13 + jdoInheritedFieldCount, objPC.statusCount, val);
		else
		{
			objPC.statusCount = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
		}
	}

	private static String jdoGettimeZone(TwitterUserBaseDataObject objPC)
	{
		// Relative field 14, the position of timeZone in jdoFieldNames.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 14 + jdoInheritedFieldCount))
			return objPC.jdoStateManager.getStringField(objPC, 14 + jdoInheritedFieldCount, objPC.timeZone);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"timeZone\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.timeZone;
	}

	private static void jdoSettimeZone(TwitterUserBaseDataObject objPC, String val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setStringField(objPC, 14 + jdoInheritedFieldCount, objPC.timeZone, val);
		else
		{
			objPC.timeZone = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
		}
	}

	private static String jdoGetuserBio(TwitterUserBaseDataObject objPC)
	{
		// Relative field 15; userBio sorts ahead of userId and userName.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 15 + jdoInheritedFieldCount))
			return objPC.jdoStateManager.getStringField(objPC, 15 + jdoInheritedFieldCount, objPC.userBio);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(15 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"userBio\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.userBio;
	}

	private static void jdoSetuserBio(TwitterUserBaseDataObject objPC, String val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setStringField(objPC, 15 + jdoInheritedFieldCount, objPC.userBio, val);
		else
		{
			objPC.userBio = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(15 + jdoInheritedFieldCount);
		}
	}

	private static Long jdoGetuserId(TwitterUserBaseDataObject objPC)
	{
		// Relative field 16; userId is Long, so the lazy load uses getObjectField with a cast.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 16 + jdoInheritedFieldCount))
			return (Long) objPC.jdoStateManager.getObjectField(objPC, 16 + jdoInheritedFieldCount, objPC.userId);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(16 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"userId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.userId;
	}

	private static void jdoSetuserId(TwitterUserBaseDataObject objPC, Long val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setObjectField(objPC, 16 + jdoInheritedFieldCount, objPC.userId, val);
		else
		{
			objPC.userId = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(16 + jdoInheritedFieldCount);
		}
	}

	private static String jdoGetuserName(TwitterUserBaseDataObject objPC)
	{
		// Relative field 17, read through getStringField when not yet loaded.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 17 + jdoInheritedFieldCount))
			return objPC.jdoStateManager.getStringField(objPC, 17 + jdoInheritedFieldCount, objPC.userName);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(17 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"userName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.userName;
	}

	private static void jdoSetuserName(TwitterUserBaseDataObject objPC, String val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setStringField(objPC, 17 + jdoInheritedFieldCount, objPC.userName, val);
		else
		{
			objPC.userName = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(17 + jdoInheritedFieldCount);
		}
	}

	private static String jdoGetuserUsername(TwitterUserBaseDataObject objPC)
	{
		// Relative field 18, the highest number in this class; jdoReplaceField, jdoProvideField
		// and jdoCopyField hand anything above it to the superclass.
		if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 18 + jdoInheritedFieldCount))
			return objPC.jdoStateManager.getStringField(objPC, 18 + jdoInheritedFieldCount, objPC.userUsername);
		if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(18 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"userUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.userUsername;
	}

	private static void jdoSetuserUsername(TwitterUserBaseDataObject objPC, String val)
	{
		if (objPC.jdoFlags != 0 && objPC.jdoStateManager != null)
			objPC.jdoStateManager.setStringField(objPC, 18 + jdoInheritedFieldCount, objPC.userUsername, val);
		else
		{
			// Direct write, taken when jdoFlags is 0 or no StateManager is attached; on a detached
			// object it also sets bit 18 plus the inherited count in the modified set.
			objPC.userUsername = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(18 + jdoInheritedFieldCount);
		}
	}
}
