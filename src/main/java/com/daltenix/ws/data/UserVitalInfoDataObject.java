package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.UserVitalInfo;
import com.daltenix.ws.core.GUID;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Declared detachable, so an instance can live outside a persistence manager and carry its
 * loaded-field and modified-field sets in jdoDetachedState. The class also implements the
 * javax.jdo.spi.PersistenceCapable and Detachable contracts directly in the methods below.
 */
@PersistenceCapable(detachable="true")
public class UserVitalInfoDataObject extends KeyedDataObject implements UserVitalInfo, Detachable, javax.jdo.spi.PersistenceCapable
{
    /**
     * Used only by generatePK, and only at FINE level.
     */
    private static final Logger log = Logger.getLogger(UserVitalInfoDataObject.class.getName());

    /**
     * Source of the datastore key; setGuid routes through generatePK, so the key is rebuilt
     * whenever the guid changes through the public API.
     */
    @Persistent(defaultFetchGroup="true")
    private String guid;

    /**
     * Every persistent field here is in the default fetch group, so it is loaded together with the
     * entity rather than on first access.
     */
    @Persistent(defaultFetchGroup="true")
    private String user;

    @Persistent(defaultFetchGroup="true")
    private String userUsername;

    @Persistent(defaultFetchGroup="true")
    private Long userId;

    @Persistent(defaultFetchGroup="true")
    private String userName;

    
    /**
     * Counts are boxed, so null (unset) stays distinct from zero; equals and hashCode treat null
     * as a value of its own.
     */
    @Persistent(defaultFetchGroup="true")
    private Integer totalStatusCount;

    @Persistent(defaultFetchGroup="true")
    private Integer totalFollowerCount;

    @Persistent(defaultFetchGroup="true")
    private Integer totalFriendCount;

    /**
     * Times are boxed Longs where null means not set; nothing in this class converts or checks
     * their units.
     */
    @Persistent(defaultFetchGroup="true")
    private Long lastTweetTime;

    @Persistent(defaultFetchGroup="true")
    private Long talliedTime;

    
    /**
     * Builds the encoded key string with the simple class name as kind and the guid as name, so
     * objects sharing a guid share a key. It is static so a caller can compute a lookup key
     * without an instance.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(UserVitalInfoDataObject.class.getSimpleName(), guid);
        return key;
    }


    /**
     * Passes a null guid, so every instance made this way gets a freshly generated guid and key;
     * jdoNewInstance and the static registration both use this constructor.
     */
    public UserVitalInfoDataObject()
    {
        this(null);
    }

    /**
     * Leaves every other field null, including createdTime and modifiedTime handed to the
     * superclass.
     */
    public UserVitalInfoDataObject(String guid)
    {
        this(guid, null, null, null, null, null, null, null, null, null, null, null);
    }

    public UserVitalInfoDataObject(String guid, String user, String userUsername, Long userId, String userName, Integer totalStatusCount, Integer totalFollowerCount, Integer totalFriendCount, Long lastTweetTime, Long talliedTime)
    {
        this(guid, user, userUsername, userId, userName, totalStatusCount, totalFollowerCount, totalFriendCount, lastTweetTime, talliedTime, null, null);
    }

    /**
     * The superclass constructor runs first, then generatePK stores the guid and rebuilds the key
     * before any other field is set; the key depends only on the guid. The remaining fields are
     * assigned directly, not through the jdoSet accessors.
     */
    public UserVitalInfoDataObject(String guid, String user, String userUsername, Long userId, String userName, Integer totalStatusCount, Integer totalFollowerCount, Integer totalFriendCount, Long lastTweetTime, Long talliedTime, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);
        generatePK(guid);
        this.user = user;
        this.userUsername = userUsername;
        this.userId = userId;
        this.userName = userName;
        this.totalStatusCount = totalStatusCount;
        this.totalFollowerCount = totalFollowerCount;
        this.totalFriendCount = totalFriendCount;
        this.lastTweetTime = lastTweetTime;
        this.talliedTime = talliedTime;
    }


    @Override
    public String getGuid()
    {
        // Read through the accessor, so on a detached object whose guid was not detached this
        // throws JDODetachedFieldAccessException.
        return jdoGetguid(this);
    }
    /**
     * Passing null does not clear the guid; generatePK replaces it with a new generated one, and
     * the key is rebuilt either way.
     */
    public void setGuid(String guid)
    {
        generatePK(guid);
    }

    // Uses the given guid, or generates a new one when none is given, then rebuilds the key.
    protected void generatePK(String guid)
    {
        // Null selects a fresh GUID.generate() value; any non-null string, even an empty one, is
        // kept as given.
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            // The isLoggable guard skips building the message string when FINE is off.
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
        }
        // The guid is stored first, so any key built from getGuid, as createKey does, sees the new
        // value rather than the old one.
        rebuildKey();
    }

    @Override
    protected String createKey()
    {
    	// Reads the guid through getGuid and delegates to composeKey, so this and composeKey
    	// always agree for the same guid.
    	return composeKey(this.getGuid());
    }


    @Override
    public String getUser()
    {
        // Getters go through the jdoGet accessors, which may load the value from the state manager
        // or throw on a detached object that lacks the field.
        return jdoGetuser(this);
    }

    public void setUser(String user)
    {
        // Setters go through the jdoSet accessors. On an unmanaged or detached object the field is
        // written in place, and marked modified when detached; on a managed object the state
        // manager receives both the old and new values.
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
    public Integer getTotalStatusCount()
    {
        // No range check anywhere in this class: negative or null counts are stored and returned
        // as given.
        return jdoGettotalStatusCount(this);
    }

    public void setTotalStatusCount(Integer totalStatusCount)
    {
        jdoSettotalStatusCount(this, totalStatusCount);
    }

    @Override
    public Integer getTotalFollowerCount()
    {
        return jdoGettotalFollowerCount(this);
    }

    public void setTotalFollowerCount(Integer totalFollowerCount)
    {
        jdoSettotalFollowerCount(this, totalFollowerCount);
    }

    @Override
    public Integer getTotalFriendCount()
    {
        return jdoGettotalFriendCount(this);
    }

    public void setTotalFriendCount(Integer totalFriendCount)
    {
        jdoSettotalFriendCount(this, totalFriendCount);
    }

    @Override
    public Long getLastTweetTime()
    {
        return jdoGetlastTweetTime(this);
    }

    public void setLastTweetTime(Long lastTweetTime)
    {
        jdoSetlastTweetTime(this, lastTweetTime);
    }

    @Override
    public Long getTalliedTime()
    {
        return jdoGettalliedTime(this);
    }

    public void setTalliedTime(Long talliedTime)
    {
        jdoSettalliedTime(this, talliedTime);
    }

    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the superclass's map and adds one entry per field of this class, keyed by
        // the Java field name. Values, null included, are put as read through the accessors, so a
        // detached object missing any of these fields makes this throw.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("userUsername", jdoGetuserUsername(this));
        dataMap.put("userId", jdoGetuserId(this));
        dataMap.put("userName", jdoGetuserName(this));
        dataMap.put("totalStatusCount", jdoGettotalStatusCount(this));
        dataMap.put("totalFollowerCount", jdoGettotalFollowerCount(this));
        dataMap.put("totalFriendCount", jdoGettotalFriendCount(this));
        dataMap.put("lastTweetTime", jdoGetlastTweetTime(this));
        dataMap.put("talliedTime", jdoGettalliedTime(this));
        return dataMap;
    }
    

    @Override
    public boolean equals(Object obj)
    {
        // Same reference short-circuits before any accessor is called, so an object always equals
        // itself even when detached with missing fields.
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals an
        // instance of this class and the comparison stays symmetric.
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        // object must be UserVitalInfoDataObject at this point
        if(super.equals(obj) == false) return false;
        // Every field is compared with null equal only to null; the other side is read through its
        // public getters, so a detached peer lacking a field throws instead of returning false.
        UserVitalInfo thatObj = (UserVitalInfo) obj;
        return     ((jdoGetguid(this) == null && thatObj.getGuid() == null) 
                || (jdoGetguid(this) != null && thatObj.getGuid() != null 
                && jdoGetguid(this).equals(thatObj.getGuid())))
            && ((jdoGetuser(this) == null && thatObj.getUser() == null) 
                || (jdoGetuser(this) != null && thatObj.getUser() != null 
                && jdoGetuser(this).equals(thatObj.getUser())))
            && ((jdoGetuserUsername(this) == null && thatObj.getUserUsername() == null) 
                || (jdoGetuserUsername(this) != null && thatObj.getUserUsername() != null 
                && jdoGetuserUsername(this).equals(thatObj.getUserUsername())))
            && ((jdoGetuserId(this) == null && thatObj.getUserId() == null) 
                || (jdoGetuserId(this) != null && thatObj.getUserId() != null 
                && jdoGetuserId(this).equals(thatObj.getUserId())))
            && ((jdoGetuserName(this) == null && thatObj.getUserName() == null) 
                || (jdoGetuserName(this) != null && thatObj.getUserName() != null 
                && jdoGetuserName(this).equals(thatObj.getUserName())))
            && ((jdoGettotalStatusCount(this) == null && thatObj.getTotalStatusCount() == null) 
                || (jdoGettotalStatusCount(this) != null && thatObj.getTotalStatusCount() != null 
                && jdoGettotalStatusCount(this).equals(thatObj.getTotalStatusCount())))
            && ((jdoGettotalFollowerCount(this) == null && thatObj.getTotalFollowerCount() == null) 
                || (jdoGettotalFollowerCount(this) != null && thatObj.getTotalFollowerCount() != null 
                && jdoGettotalFollowerCount(this).equals(thatObj.getTotalFollowerCount())))
            && ((jdoGettotalFriendCount(this) == null && thatObj.getTotalFriendCount() == null) 
                || (jdoGettotalFriendCount(this) != null && thatObj.getTotalFriendCount() != null 
                && jdoGettotalFriendCount(this).equals(thatObj.getTotalFriendCount())))
            && ((jdoGetlastTweetTime(this) == null && thatObj.getLastTweetTime() == null) 
                || (jdoGetlastTweetTime(this) != null && thatObj.getLastTweetTime() != null 
                && jdoGetlastTweetTime(this).equals(thatObj.getLastTweetTime())))
            && ((jdoGettalliedTime(this) == null && thatObj.getTalliedTime() == null) 
                || (jdoGettalliedTime(this) != null && thatObj.getTalliedTime() != null 
                && jdoGettalliedTime(this).equals(thatObj.getTalliedTime())));
    }

    @Override
    public int hashCode()
    {
        // Seeds with super.hashCode() + 7, then folds in the same ten fields equals compares, so
        // equal objects hash equally. Example: with super.hashCode() of 0 and a null guid, the
        // first step gives 31 * 7 + 0 = 217; int overflow wraps silently.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        // A null field contributes 0. Because the hash follows mutable fields, changing a field
        // while the object sits in a hash-based collection strands it under the old hash.
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetuserUsername(this) == null) ? 0 : jdoGetuserUsername(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetuserId(this) == null) ? 0 : jdoGetuserId(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetuserName(this) == null) ? 0 : jdoGetuserName(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGettotalStatusCount(this) == null) ? 0 : jdoGettotalStatusCount(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGettotalFollowerCount(this) == null) ? 0 : jdoGettotalFollowerCount(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGettotalFriendCount(this) == null) ? 0 : jdoGettotalFriendCount(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetlastTweetTime(this) == null) ? 0 : jdoGetlastTweetTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGettalliedTime(this) == null) ? 0 : jdoGettalliedTime(this).hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }


	/**
	 * One flag byte per field, in the same order as jdoFieldNames, handed to JDOImplHelper at
	 * registration.
	 */
	private static final byte[] jdoFieldFlags;
	/**
	 * Parallel to jdoFieldNames: entry i is the declared type of local field i.
	 */
	private static final Class[] jdoFieldTypes;
	/**
	 * Initialized in its declaration, which runs before the static block below because static
	 * initializers run in textual order; the block passes it to registerClass.
	 */
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	private static final Class jdoPersistenceCapableSuperclass;
	/**
	 * Number of fields managed by KeyedDataObject; adding it to a local index gives the absolute
	 * field number the state manager uses.
	 */
	private static final int jdoInheritedFieldCount;
	/**
	 * Non-null only while detached or detaching. The code here uses slot 2 as the BitSet of fields
	 * present in the detached copy and slot 3 as the BitSet of fields changed since detaching,
	 * both indexed by absolute field number.
	 */
	protected Object[] jdoDetachedState;
	static {
		// Types, flags, inherited count and superclass must all be set before registerClass reads
		// them on the next statement.
		jdoFieldTypes = __jdoFieldTypesInit();
		jdoFieldFlags = __jdoFieldFlagsInit();
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// The prototype passed here is built with the no-arg constructor, so a guid is generated
		// and a key built once during class initialization.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.UserVitalInfoDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass, new UserVitalInfoDataObject());
	}
	/**
	 * Lets the state manager swap in a new detached-state array and throws IllegalStateException
	 * when unmanaged. Synchronized so two callers on the same instance cannot interleave the read
	 * and write of jdoDetachedState.
	 */
	public final synchronized void jdoReplaceDetachedState() {
		if (this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		this.jdoDetachedState = this.jdoStateManager.replacingDetachedState(this, this.jdoDetachedState);
	}
	@Override
	public void jdoMakeDirty(String fieldName) {
		// A managed object reports the change to its state manager; when not detached, the loop
		// below is skipped and control goes straight to the superclass.
		if (this.jdoStateManager != null)
			this.jdoStateManager.makeDirty(this, fieldName);
		String fldName = null;
		if ((jdoIsDetached()) && (fieldName != null)) {
			// A qualified name is cut after its last dot, so
			// "com.daltenix.ws.data.UserVitalInfoDataObject.userId" becomes "userId"; an
			// unqualified name is used as is.
			if (fieldName.indexOf('.') >= 0)
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			else fldName = fieldName;
			// Linear search over this class's ten names only; a name declared elsewhere matches
			// nothing here and falls through to the superclass.
			for (int i = 0; i < jdoFieldNames.length; i++) {
				if (!jdoFieldNames[i].equals(fldName))
					continue;
				// A detached field of this class is marked dirty locally, without delegating to the superclass
				if (((BitSet) this.jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
					((BitSet) this.jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					return;
				}
				// Reached when the name belongs to this class but its bit in the detached-fields
				// set is clear.
				throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
			}
		}
		// Reached when not detached, when fieldName is null, or when the name is not one of this
		// class's fields.
		super.jdoMakeDirty(fieldName);
	}
	@Override
	public boolean jdoIsDetached() {
		// Detached means no state manager but a detached-state array; a fresh unmanaged object has
		// neither and reports false.
		if ((this.jdoStateManager == null) && (this.jdoDetachedState != null))
			return true;
		return false;
	}
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
		// Goes through the no-arg constructor, so the new instance first carries a freshly
		// generated guid and key; no field values are copied in here.
		UserVitalInfoDataObject result = new UserVitalInfoDataObject();
		// A positive jdoFlags with a state manager makes each jdoGet accessor ask the state
		// manager for fields it reports as not loaded.
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
		UserVitalInfoDataObject result = new UserVitalInfoDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Fills the key fields from the supplied object id, unlike the one-argument variant above.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}
	@Override
	public void jdoReplaceField(int index) {
		if (this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Maps the absolute field number back to a position in jdoFieldNames. Example: if the
		// superclass manages 3 fields, index 10 gives case 7, userId; any value outside 0 to 9
		// belongs to the superclass.
		switch (index - jdoInheritedFieldCount) {
		case 0:
			// String fields use the typed replacingStringField; boxed numbers use
			// replacingObjectField with a cast, which throws ClassCastException if the state
			// manager supplies a value of another type.
			this.guid = this.jdoStateManager.replacingStringField(this, index);
			return;
		case 1:
			this.lastTweetTime = ((Long) this.jdoStateManager.replacingObjectField(this, index));
			return;
		case 2:
			this.talliedTime = ((Long) this.jdoStateManager.replacingObjectField(this, index));
			return;
		case 3:
			this.totalFollowerCount = ((Integer) this.jdoStateManager.replacingObjectField(this, index));
			return;
		case 4:
			this.totalFriendCount = ((Integer) this.jdoStateManager.replacingObjectField(this, index));
			return;
		case 5:
			this.totalStatusCount = ((Integer) this.jdoStateManager.replacingObjectField(this, index));
			return;
		case 6:
			this.user = this.jdoStateManager.replacingStringField(this, index);
			return;
		case 7:
			this.userId = ((Long) this.jdoStateManager.replacingObjectField(this, index));
			return;
		case 8:
			this.userName = this.jdoStateManager.replacingStringField(this, index);
			return;
		case 9:
			this.userUsername = this.jdoStateManager.replacingStringField(this, index);
			return;
		}
		// Inherited fields, and any number this class does not own, are handled by
		// KeyedDataObject.
		super.jdoReplaceField(index);
	}
	@Override
	public void jdoProvideField(int index) {
		if (this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Hands over the raw field value, not the accessor result, so no lazy-load or detached
		// check happens on this path.
		switch (index - jdoInheritedFieldCount) {
		case 0:
			this.jdoStateManager.providedStringField(this, index, this.guid);
			return;
		case 1:
			this.jdoStateManager.providedObjectField(this, index, this.lastTweetTime);
			return;
		case 2:
			this.jdoStateManager.providedObjectField(this, index, this.talliedTime);
			return;
		case 3:
			this.jdoStateManager.providedObjectField(this, index, this.totalFollowerCount);
			return;
		case 4:
			this.jdoStateManager.providedObjectField(this, index, this.totalFriendCount);
			return;
		case 5:
			this.jdoStateManager.providedObjectField(this, index, this.totalStatusCount);
			return;
		case 6:
			this.jdoStateManager.providedStringField(this, index, this.user);
			return;
		case 7:
			this.jdoStateManager.providedObjectField(this, index, this.userId);
			return;
		case 8:
			this.jdoStateManager.providedStringField(this, index, this.userName);
			return;
		case 9:
			this.jdoStateManager.providedStringField(this, index, this.userUsername);
			return;
		}
		// Inherited field numbers, and any other numbers, are passed up to KeyedDataObject.
		super.jdoProvideField(index);
	}
	/**
	 * Copies one raw field from another instance of this class with no state-manager, load or
	 * detached check; callers must have validated the pair, as jdoCopyFields does.
	 */
	protected final void jdoCopyField(UserVitalInfoDataObject obj, int index) {
		switch (index - jdoInheritedFieldCount) {
		case 0:
			this.guid = obj.guid;
			return;
		case 1:
			this.lastTweetTime = obj.lastTweetTime;
			return;
		case 2:
			this.talliedTime = obj.talliedTime;
			return;
		case 3:
			this.totalFollowerCount = obj.totalFollowerCount;
			return;
		case 4:
			this.totalFriendCount = obj.totalFriendCount;
			return;
		case 5:
			this.totalStatusCount = obj.totalStatusCount;
			return;
		case 6:
			this.user = obj.user;
			return;
		case 7:
			this.userId = obj.userId;
			return;
		case 8:
			this.userName = obj.userName;
			return;
		case 9:
			this.userUsername = obj.userUsername;
			return;
		}
		super.jdoCopyField(obj, index);
	}
	@Override
	public void jdoCopyFields(Object obj, int[] indices) {
		// Both objects must be managed, the index array non-null and the source an instance of
		// this class, or an exception is thrown before any field is copied.
		if (this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if (indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if (!(obj instanceof UserVitalInfoDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.UserVitalInfoDataObject");
		UserVitalInfoDataObject other = (UserVitalInfoDataObject) obj;
		// Compared by reference: both instances must be attached to the very same state manager.
		if (this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Walks the indices from last to first; an empty array copies nothing, and a repeated
		// index simply copies the same value again.
		for (int i = indices.length - 1; i >= 0; i--)
			jdoCopyField(other, indices[i]);
	}
	private static final String[] __jdoFieldNamesInit() {
		// Position i here is local field number i; the names are in alphabetical order, not
		// declaration order, and every switch and accessor offset follows this order.
		return new String[] { "guid", "lastTweetTime", "talliedTime", "totalFollowerCount", "totalFriendCount", "totalStatusCount", "user", "userId", "userName", "userUsername" };
	}
	private static final Class[] __jdoFieldTypesInit() {
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}
	private static final byte[] __jdoFieldFlagsInit() {
		// One entry per name; the length must stay equal to jdoFieldNames.
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
	}
	protected static int __jdoGetInheritedFieldCount() {
		// What this class adds to local indices; read once into jdoInheritedFieldCount during
		// static initialization.
		return KeyedDataObject.jdoGetManagedFieldCount();
	}
	protected static int jdoGetManagedFieldCount() {
		// Adds this class's ten fields to the superclass's count; the literal 10 must match the
		// length of jdoFieldNames.
		return 10 + KeyedDataObject.jdoGetManagedFieldCount();
	}
	private static Class __jdoPersistenceCapableSuperclassInit() {
		// Named as the persistence-capable superclass at registration, matching the extends
		// clause.
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}
	public static Class ___jdo$loadClass(String className) {
		try {
			// Converts the checked ClassNotFoundException into NoClassDefFoundError with the same
			// message, so a missing class fails static initialization with an error rather than a
			// checked exception.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	private Object jdoSuperClone()
        throws CloneNotSupportedException {
		// Clones through the superclass, then clears jdoFlags and the state manager so the copy
		// reads and writes its fields directly as an unmanaged object.
		UserVitalInfoDataObject o = (UserVitalInfoDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}
	private static String jdoGetguid(UserVitalInfoDataObject objPC) {
		// Managed path: when jdoFlags is positive, a state manager is present and field 0 plus the
		// inherited count is not loaded, the state manager supplies the value and receives the
		// current one.
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))) {
			return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.guid);
		}
		// Detached path: reading a field absent from the detached-fields set throws rather than
		// returning a stale or default value.
		if (objPC.jdoIsDetached()) {
			if (!((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		// Reached for unmanaged objects, loaded fields and detached fields that were included.
		return objPC.guid;
	}
	private static void jdoSetguid(UserVitalInfoDataObject objPC, String val) {
		// Unmanaged or flag-zero objects take the direct write; a detached object also records the
		// change in its modified-fields set.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.guid = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			return;
		}
		// Managed path: the state manager gets the old and new values and owns the write; the
		// field is not assigned here.
		objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.guid, val);
	}
	private static Long jdoGetlastTweetTime(UserVitalInfoDataObject objPC) {
		// Local field 1; the Object result is cast to Long, so a value of another type from the
		// state manager throws ClassCastException.
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))) {
			return (Long) objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.lastTweetTime);
		}
		if (objPC.jdoIsDetached()) {
			if (!((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastTweetTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.lastTweetTime;
	}
	private static void jdoSetlastTweetTime(UserVitalInfoDataObject objPC, Long val) {
		// Same direct-write rule as jdoSetguid, recording bit 1 plus the inherited count in the
		// modified set when detached.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.lastTweetTime = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.lastTweetTime, val);
	}
	private static Long jdoGettalliedTime(UserVitalInfoDataObject objPC) {
		// Local field 2. Example: with an inherited count of 3, the state manager is asked about
		// absolute field 5.
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))) {
			return (Long) objPC.jdoStateManager.getObjectField(objPC, 2 + jdoInheritedFieldCount, objPC.talliedTime);
		}
		if (objPC.jdoIsDetached()) {
			if (!((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"talliedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.talliedTime;
	}
	private static void jdoSettalliedTime(UserVitalInfoDataObject objPC, Long val) {
		// When detached, the direct write marks bit 2 plus the inherited count as modified, so the
		// change is distinguishable from untouched detached fields.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.talliedTime = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, 2 + jdoInheritedFieldCount, objPC.talliedTime, val);
	}
	private static Integer jdoGettotalFollowerCount(UserVitalInfoDataObject objPC) {
		// Local field 3, which lies between the time fields and the other two counts because the
		// indices follow alphabetical order.
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))) {
			return (Integer) objPC.jdoStateManager.getObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.totalFollowerCount);
		}
		if (objPC.jdoIsDetached()) {
			if (!((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"totalFollowerCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.totalFollowerCount;
	}
	private static void jdoSettotalFollowerCount(UserVitalInfoDataObject objPC, Integer val) {
		// Stores null as readily as a number; no bounds are applied to follower counts.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.totalFollowerCount = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.totalFollowerCount, val);
	}
	private static Integer jdoGettotalFriendCount(UserVitalInfoDataObject objPC) {
		// Local field 4, cast to Integer after a lazy load.
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount))) {
			return (Integer) objPC.jdoStateManager.getObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.totalFriendCount);
		}
		if (objPC.jdoIsDetached()) {
			if (!((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"totalFriendCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.totalFriendCount;
	}
	private static void jdoSettotalFriendCount(UserVitalInfoDataObject objPC, Integer val) {
		// When managed, the state manager receives old and new values at local offset 4, and this
		// method does not touch the field itself.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.totalFriendCount = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.totalFriendCount, val);
	}
	private static Integer jdoGettotalStatusCount(UserVitalInfoDataObject objPC) {
		// Local field 5, the last of the three count fields in index order.
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount))) {
			return (Integer) objPC.jdoStateManager.getObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.totalStatusCount);
		}
		if (objPC.jdoIsDetached()) {
			if (!((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"totalStatusCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.totalStatusCount;
	}
	private static void jdoSettotalStatusCount(UserVitalInfoDataObject objPC, Integer val) {
		// When detached, the direct write sets bit 5 plus the inherited count in the modified set.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.totalStatusCount = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.totalStatusCount, val);
	}
	private static String jdoGetuser(UserVitalInfoDataObject objPC) {
		// Local field 6, the first of the four user fields, which take the last four positions.
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount))) {
			return objPC.jdoStateManager.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.user);
		}
		if (objPC.jdoIsDetached()) {
			if (!((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.user;
	}
	private static void jdoSetuser(UserVitalInfoDataObject objPC, String val) {
		// Strings use setStringField rather than setObjectField when a state manager owns the
		// write.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.user = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.user, val);
	}
	private static Long jdoGetuserId(UserVitalInfoDataObject objPC) {
		// Local field 7, cast to Long; userId is the only Long among the user fields.
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount))) {
			return (Long) objPC.jdoStateManager.getObjectField(objPC, 7 + jdoInheritedFieldCount, objPC.userId);
		}
		if (objPC.jdoIsDetached()) {
			if (!((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"userId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.userId;
	}
	private static void jdoSetuserId(UserVitalInfoDataObject objPC, Long val) {
		// When detached, the direct write marks bit 7 plus the inherited count as modified.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.userId = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, 7 + jdoInheritedFieldCount, objPC.userId, val);
	}
	private static String jdoGetuserName(UserVitalInfoDataObject objPC) {
		// Local field 8; this offset must match case 8 in jdoReplaceField and jdoProvideField.
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount))) {
			return objPC.jdoStateManager.getStringField(objPC, 8 + jdoInheritedFieldCount, objPC.userName);
		}
		if (objPC.jdoIsDetached()) {
			if (!((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"userName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.userName;
	}
	private static void jdoSetuserName(UserVitalInfoDataObject objPC, String val) {
		// Direct write when unmanaged; the state manager path is taken only when both jdoFlags is
		// non-zero and a state manager is attached.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.userName = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 8 + jdoInheritedFieldCount, objPC.userName, val);
	}
	private static String jdoGetuserUsername(UserVitalInfoDataObject objPC) {
		// Local field 9, the highest local index; jdoGetManagedFieldCount counts exactly these ten
		// positions, 0 through 9.
		if ((objPC.jdoFlags > 0) && (objPC.jdoStateManager != null) && (!objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount))) {
			return objPC.jdoStateManager.getStringField(objPC, 9 + jdoInheritedFieldCount, objPC.userUsername);
		}
		if (objPC.jdoIsDetached()) {
			if (!((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount)) {
				throw new JDODetachedFieldAccessException("You have just attempted to access field \"userUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
			}
		}
		return objPC.userUsername;
	}
	private static void jdoSetuserUsername(UserVitalInfoDataObject objPC, String val) {
		// When detached, the direct write sets bit 9 plus the inherited count, the last bit this
		// class uses in the modified set.
		if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
			objPC.userUsername = val;
			if (objPC.jdoIsDetached())
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, 9 + jdoInheritedFieldCount, objPC.userUsername, val);
	}
}
