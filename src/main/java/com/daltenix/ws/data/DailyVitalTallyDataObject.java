/*
 * Holds one dated tally of a user's counts (statuses, followers, friends, inactive days), with a
 * tally time and epoch, as a JDO object keyed by a guid in the App Engine datastore. The
 * constructors and setGuid send the guid through generatePK, which stores it and then calls
 * rebuildKey, while createKey turns the guid into a key string through composeKey. Each public
 * getter and setter goes through a private static helper. That helper either touches the field
 * directly, defers to the attached StateManager, or, when detached, checks or marks the bitsets
 * kept in jdoDetachedState. The field-number switches, the name and type tables and the static
 * registration all share one alphabetical field order offset by the inherited field count, so they
 * must be changed together.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.DailyVitalTally;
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

@PersistenceCapable(detachable="true")
public class DailyVitalTallyDataObject extends KeyedDataObject implements DailyVitalTally, Detachable, javax.jdo.spi.PersistenceCapable
{
    /**
     * Used by generatePK at FINE level. It is declared above the static block, so it is already
     * set when that block builds its prototype instance through the no-arg constructor.
     */
    private static final Logger log = Logger.getLogger(DailyVitalTallyDataObject.class.getName());

    /**
     * Source of the datastore key. The constructors never leave it null, because generatePK
     * substitutes a generated value for a null argument.
     */
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    @Persistent(defaultFetchGroup = "true")
    private String user;
    @Persistent(defaultFetchGroup = "true")
    private String userUsername;
    @Persistent(defaultFetchGroup = "true")
    private Long userId;
    @Persistent(defaultFetchGroup = "true")
    private String userName;
    /**
     * The counts are boxed, so null stands for "not set"; equals and hashCode handle null
     * explicitly for each of them.
     */
    @Persistent(defaultFetchGroup = "true")
    private Integer statusCount;
    @Persistent(defaultFetchGroup = "true")
    private Integer followerCount;
    @Persistent(defaultFetchGroup = "true")
    private Integer friendCount;
    @Persistent(defaultFetchGroup = "true")
    private Integer inactiveDays;
    /**
     * tallyTime and tallyEpoch are stored independently, and nothing in this class keeps the two
     * consistent with each other.
     */
    @Persistent(defaultFetchGroup = "true")
    private String tallyTime;
    @Persistent(defaultFetchGroup = "true")
    private Long tallyEpoch;


    // Key Composer.
    public static String composeKey(String guid)
    {
        // The kind is the simple class name and the name is the guid, so the same guid always
        // yields the same key string. Two objects with equal guids therefore address the same
        // entity.
        String key = KeyFactory.createKeyString(DailyVitalTallyDataObject.class.getSimpleName(), guid);

        return key;
    }
    



    // Default constructor
    public DailyVitalTallyDataObject()
    {
        // Passes a null guid down the chain, so generatePK creates a fresh GUID and key;
        // jdoNewInstance and the static registration both get their instances this way.
        this(null);
    }

    // Ctor with the guid only.
	public DailyVitalTallyDataObject(String guid)
	{
		// Only the guid and key are set; every data field and both timestamps stay null.
		this(guid, null, null, null, null, null, null, null, null, null, null);
	}
	
    // Ctor with all data fields.
	public DailyVitalTallyDataObject(String guid, String user, String userUsername, Long userId, String userName, Integer statusCount, Integer followerCount, Integer friendCount, Integer inactiveDays, String tallyTime, Long tallyEpoch)
	{
        // Leaves createdTime and modifiedTime null for KeyedDataObject to handle.
        this(guid, user, userUsername, userId, userName, statusCount, followerCount, friendCount, inactiveDays, tallyTime, tallyEpoch, null, null);
	}

    // Ctor with all data fields & created/modified times.
	public DailyVitalTallyDataObject(String guid, String user, String userUsername, Long userId, String userName, Integer statusCount, Integer followerCount, Integer friendCount, Integer inactiveDays, String tallyTime, Long tallyEpoch, Long createdTime, Long modifiedTime)
	{
        // The superclass constructor must run first, and only then can generatePK build the key.
        super(createdTime, modifiedTime);

        // The key depends on the guid alone, so the field assignments that follow never change it.
        this.generatePK(guid);

        // These assignments write the fields directly, bypassing the jdoSet helpers and therefore
        // any state-manager call or modified-field marking.
        this.user = user;
        this.userUsername = userUsername;
        this.userId = userId;
        this.userName = userName;
        this.statusCount = statusCount;
        this.followerCount = followerCount;
        this.friendCount = friendCount;
        this.inactiveDays = inactiveDays;
        this.tallyTime = tallyTime;
        this.tallyEpoch = tallyEpoch;
	}


    public String getGuid()
    {
        // Reads through jdoGetguid, so on a detached copy whose guid was not loaded this throws
        // JDODetachedFieldAccessException, and createKey and equals throw with it.
        return jdoGetguid(this);
    }
    public void setGuid(String guid)
    {
        // Passing null generates a new guid rather than clearing it, and the key is rebuilt on
        // every call.
        this.generatePK(guid);
    }
    protected void generatePK(String guid)
    {
        // A null guid gets a freshly generated one.
        if(guid == null) {
            jdoSetguid(this, GUID.generate());
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));        
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));        
        }
        // Must follow the guid assignment so that whatever key rebuildKey derives sees the new
        // guid rather than the old one.
        rebuildKey();
    }


    @Override
    protected String createKey()
    {
        // Reads the guid through getGuid, so the key follows the detached-access rules of
        // jdoGetguid.
        return DailyVitalTallyDataObject.composeKey(this.getGuid());
    }


    public String getUser()
    {
        // Like every public accessor here, it delegates to its jdoGet or jdoSet helper so that
        // lazy loading, change tracking and detached checks all apply.
        return jdoGetuser(this);
    }
    public void setUser(String user)
    {
        jdoSetuser(this, user);
    }

    public String getUserUsername()
    {
        return jdoGetuserUsername(this);
    }
    public void setUserUsername(String userUsername)
    {
        jdoSetuserUsername(this, userUsername);
    }

    /**
     * userId and tallyEpoch are the only Long fields; the state manager handles them as object
     * fields rather than as strings.
     */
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

    /**
     * The three count getters return boxed Integers that may be null; unboxing them at the call
     * site would throw NullPointerException.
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

    public Integer getInactiveDays()
    {
        return jdoGetinactiveDays(this);
    }
    public void setInactiveDays(Integer inactiveDays)
    {
        jdoSetinactiveDays(this, inactiveDays);
    }

    public String getTallyTime()
    {
        return jdoGettallyTime(this);
    }
    public void setTallyTime(String tallyTime)
    {
        jdoSettallyTime(this, tallyTime);
    }

    public Long getTallyEpoch()
    {
        return jdoGettallyEpoch(this);
    }
    public void setTallyEpoch(Long tallyEpoch)
    {
        jdoSettallyEpoch(this, tallyEpoch);
    }


    protected Map<String, Object> getDataMap()
    {
        // Starts from the map built by KeyedDataObject and adds 11 entries keyed by the field
        // names. Each value is read through a jdoGet helper, so a detached copy that lacks a
        // loaded field throws here.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("userUsername", jdoGetuserUsername(this));
        dataMap.put("userId", jdoGetuserId(this));
        dataMap.put("userName", jdoGetuserName(this));
        dataMap.put("statusCount", jdoGetstatusCount(this));
        dataMap.put("followerCount", jdoGetfollowerCount(this));
        dataMap.put("friendCount", jdoGetfriendCount(this));
        dataMap.put("inactiveDays", jdoGetinactiveDays(this));
        dataMap.put("tallyTime", jdoGettallyTime(this));
        dataMap.put("tallyEpoch", jdoGettallyEpoch(this));
        return dataMap;
    }
    
    // Note:
    // equals() and hashcode() methods use the primary key field (guid) as well as all the other non-transient fields...
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Requires the exact same runtime class, so a subclass or any other DailyVitalTally
        // implementation is never equal, even with identical values; this keeps equals symmetric.
        if(obj != null && obj.getClass() == this.getClass()) {
            // State held by KeyedDataObject must match before any field here is compared.
            if(!super.equals(obj)) return false;

            DailyVitalTally thatObj = (DailyVitalTally) obj;
            // Each test has the same shape: both null counts as equal, exactly one null as
            // unequal, and otherwise String or boxed equals decides. For example, guid "a" against
            // null returns false, and null against null moves on to the next field.
            if((this.getGuid() == null && thatObj.getGuid() != null) || (this.getGuid() != null && thatObj.getGuid() == null) || (this.getGuid() != null && !this.getGuid().equals(thatObj.getGuid()))) return false;
            if((this.getUser() == null && thatObj.getUser() != null) || (this.getUser() != null && thatObj.getUser() == null) || (this.getUser() != null && !this.getUser().equals(thatObj.getUser()))) return false;
            if((this.getUserUsername() == null && thatObj.getUserUsername() != null) || (this.getUserUsername() != null && thatObj.getUserUsername() == null) || (this.getUserUsername() != null && !this.getUserUsername().equals(thatObj.getUserUsername()))) return false;
            if((this.getUserId() == null && thatObj.getUserId() != null) || (this.getUserId() != null && thatObj.getUserId() == null) || (this.getUserId() != null && !this.getUserId().equals(thatObj.getUserId()))) return false;
            if((this.getUserName() == null && thatObj.getUserName() != null) || (this.getUserName() != null && thatObj.getUserName() == null) || (this.getUserName() != null && !this.getUserName().equals(thatObj.getUserName()))) return false;
            if((this.getStatusCount() == null && thatObj.getStatusCount() != null) || (this.getStatusCount() != null && thatObj.getStatusCount() == null) || (this.getStatusCount() != null && !this.getStatusCount().equals(thatObj.getStatusCount()))) return false;
            if((this.getFollowerCount() == null && thatObj.getFollowerCount() != null) || (this.getFollowerCount() != null && thatObj.getFollowerCount() == null) || (this.getFollowerCount() != null && !this.getFollowerCount().equals(thatObj.getFollowerCount()))) return false;
            if((this.getFriendCount() == null && thatObj.getFriendCount() != null) || (this.getFriendCount() != null && thatObj.getFriendCount() == null) || (this.getFriendCount() != null && !this.getFriendCount().equals(thatObj.getFriendCount()))) return false;
            if((this.getInactiveDays() == null && thatObj.getInactiveDays() != null) || (this.getInactiveDays() != null && thatObj.getInactiveDays() == null) || (this.getInactiveDays() != null && !this.getInactiveDays().equals(thatObj.getInactiveDays()))) return false;
            if((this.getTallyTime() == null && thatObj.getTallyTime() != null) || (this.getTallyTime() != null && thatObj.getTallyTime() == null) || (this.getTallyTime() != null && !this.getTallyTime().equals(thatObj.getTallyTime()))) return false;
            if((this.getTallyEpoch() == null && thatObj.getTallyEpoch() != null) || (this.getTallyEpoch() != null && thatObj.getTallyEpoch() == null) || (this.getTallyEpoch() != null && !this.getTallyEpoch().equals(thatObj.getTallyEpoch()))) return false;
            // All 11 fields matched.
            return true;
        } else {
            return false;
        }    
    }

    @Override
    public int hashCode()
    {
        // Seeds with the superclass hash plus 7, then folds in each field as 31 * hash + delta, in
        // the same order equals uses, with null contributing 0. For example, with a superclass
        // hash of 0 and a null guid, 7 becomes 217; a user whose hash is 5 then gives 31 * 217 + 5
        // = 6732. The int arithmetic wraps on overflow.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = ( this.getGuid() == null ) ? 0 : this.getGuid().hashCode();
        _hash = 31 * _hash +  delta;
        delta = ( this.getUser() == null ) ? 0 : this.getUser().hashCode();
        _hash = 31 * _hash +  delta;
        delta = ( this.getUserUsername() == null ) ? 0 : this.getUserUsername().hashCode();
        _hash = 31 * _hash +  delta;
        delta = ( this.getUserId() == null ) ? 0 : this.getUserId().hashCode();
        _hash = 31 * _hash +  delta;
        delta = ( this.getUserName() == null ) ? 0 : this.getUserName().hashCode();
        _hash = 31 * _hash +  delta;
        delta = ( this.getStatusCount() == null ) ? 0 : this.getStatusCount().hashCode();
        _hash = 31 * _hash +  delta;
        delta = ( this.getFollowerCount() == null ) ? 0 : this.getFollowerCount().hashCode();
        _hash = 31 * _hash +  delta;
        delta = ( this.getFriendCount() == null ) ? 0 : this.getFriendCount().hashCode();
        _hash = 31 * _hash +  delta;
        delta = ( this.getInactiveDays() == null ) ? 0 : this.getInactiveDays().hashCode();
        _hash = 31 * _hash +  delta;
        delta = ( this.getTallyTime() == null ) ? 0 : this.getTallyTime().hashCode();
        _hash = 31 * _hash +  delta;
        delta = ( this.getTallyEpoch() == null ) ? 0 : this.getTallyEpoch().hashCode();
        _hash = 31 * _hash +  delta;
        return _hash;
    }


    /**
     * Synchronized, so concurrent calls on one instance cannot interleave the read and the write
     * of the array. A state manager is required: the array it hands back replaces the old one.
     */
    public final synchronized void jdoReplaceDetachedState()
    {
        // Called by StateManager after object is detached,
        // to replace (reset) the state array, detachedState[],
        // to have a new reference.

        if (null == jdoStateManager) {
            throw new IllegalStateException("state manager is null");
        }

        jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
    }


	@Override
	public void jdoMakeDirty(String fieldName)
    {
        // An attached object reports the change to its state manager first.
        if(jdoStateManager != null) {
            jdoStateManager.makeDirty(this, fieldName);
        }
        // A detached object has no state manager, so dirtiness is recorded in its detached state
        // instead. Names may arrive qualified, such as
        // "com.daltenix.ws.data.DailyVitalTallyDataObject.user", so only the part after the last
        // dot is matched.
        if(jdoIsDetached()) {
            // A null name skips the detached lookup and goes straight to the superclass.
            if(fieldName != null) {
                String fldName = null;
                if(fieldName.indexOf('.') >= 0) {
                    fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
                } else {
                    fldName = fieldName;
                }
                // A linear search over this class's 11 names; for "user" it finds position 7 and
                // marks absolute bit 7 + jdoInheritedFieldCount. A name that belongs to no field
                // of this class falls through to the superclass.
                for(int i=0; i<jdoFieldNames.length; i++) {
                    if(jdoFieldNames[i].equals(fldName)) {
                        if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {  // READ_FIELDS
                            ((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);  // MODIFIED_FIELDS
                            // Returning here means the superclass is not also asked to mark the
                            // field.
                            return;
                        } else {
                            // A detached field that was never loaded cannot be marked modified.
                            throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                        }
                    }
                }
            }
        }
        // Reached when the object is attached, is not detached, or the name is not one of this
        // class's own fields.
        super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
    {
		// A detached object has no state manager but does have a detached-state array. A newly
		// constructed object has both null, because jdoDetachedState is never set by these
		// constructors, so it does not count as detached.
		if (jdoStateManager == null && jdoDetachedState != null) {
            // has been detached
            return true;
        } else {
            // has not been detached
            return false;
        }
	}


    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // Built through the no-arg constructor, so it starts with a freshly generated guid and key
        // until the state manager replaces its fields.
        DailyVitalTallyDataObject result = new DailyVitalTallyDataObject();
        // A non-zero flag makes the getters ask the state manager for unloaded fields and sends
        // every setter to the state manager.
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    @Override
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        DailyVitalTallyDataObject result = new DailyVitalTallyDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        // Runs after the state manager is assigned, so the new instance carries the key fields
        // taken from oid.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    @Override
    public void jdoReplaceField(int index)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Turns the absolute field number into this class's own position. For example, with 3
        // inherited fields, index 5 becomes case 2, which is guid.
        switch (index - jdoInheritedFieldCount) {
        // String fields use replacingStringField; boxed numbers use replacingObjectField with a
        // cast, which throws ClassCastException if the value has the wrong type.
        case 0: followerCount = (Integer) jdoStateManager.replacingObjectField(this, index); break;
        case 1: friendCount = (Integer) jdoStateManager.replacingObjectField(this, index); break;
        case 2: guid = jdoStateManager.replacingStringField(this, index); break;
        case 3: inactiveDays = (Integer) jdoStateManager.replacingObjectField(this, index); break;
        case 4: statusCount = (Integer) jdoStateManager.replacingObjectField(this, index); break;
        case 5: tallyEpoch = (Long) jdoStateManager.replacingObjectField(this, index); break;
        case 6: tallyTime = jdoStateManager.replacingStringField(this, index); break;
        case 7: user = jdoStateManager.replacingStringField(this, index); break;
        case 8: userId = (Long) jdoStateManager.replacingObjectField(this, index); break;
        case 9: userName = jdoStateManager.replacingStringField(this, index); break;
        case 10: userUsername = jdoStateManager.replacingStringField(this, index); break;
        // A negative offset means an inherited field, which the superclass handles.
        default:
        	super.jdoReplaceField(index);
        }
    }

	@Override
    public void jdoProvideField(int index)
    {
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        // Mirrors jdoReplaceField by handing the current raw value to the state manager; the case
        // order must match jdoFieldNames.
        switch (index - jdoInheritedFieldCount) {
        case 0: jdoStateManager.providedObjectField(this, index, followerCount); break;
        case 1: jdoStateManager.providedObjectField(this, index, friendCount); break;
        case 2: jdoStateManager.providedStringField(this, index, guid); break;
        case 3: jdoStateManager.providedObjectField(this, index, inactiveDays); break;
        case 4: jdoStateManager.providedObjectField(this, index, statusCount); break;
        case 5: jdoStateManager.providedObjectField(this, index, tallyEpoch); break;
        case 6: jdoStateManager.providedStringField(this, index, tallyTime); break;
        case 7: jdoStateManager.providedStringField(this, index, user); break;
        case 8: jdoStateManager.providedObjectField(this, index, userId); break;
        case 9: jdoStateManager.providedStringField(this, index, userName); break;
        case 10: jdoStateManager.providedStringField(this, index, userUsername); break;
        default:
        	super.jdoProvideField(index);
        }
    }

    protected final void jdoCopyField(DailyVitalTallyDataObject obj, int index)
    {
        // Copies the raw field from obj with no state-manager call and no detached check;
        // jdoCopyFields checks the preconditions before calling it.
        switch (index - jdoInheritedFieldCount) {
        case 0: followerCount = obj.followerCount; break;
        case 1: friendCount = obj.friendCount; break;
        case 2: guid = obj.guid; break;
        case 3: inactiveDays = obj.inactiveDays; break;
        case 4: statusCount = obj.statusCount; break;
        case 5: tallyEpoch = obj.tallyEpoch; break;
        case 6: tallyTime = obj.tallyTime; break;
        case 7: user = obj.user; break;
        case 8: userId = obj.userId; break;
        case 9: userName = obj.userName; break;
        case 10: userUsername = obj.userUsername; break;
        default:
        	super.jdoCopyField(obj, index);
        }
    }

	@Override
    public void jdoCopyFields(Object obj, int[] indices)
    {
        // Copying is only allowed while managed, and only between two instances of this class that
        // share the same state manager.
        if (jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if(!(obj instanceof DailyVitalTallyDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.DailyVitalTallyDataObject");
        }
        DailyVitalTallyDataObject other = (DailyVitalTallyDataObject) obj;
        if (jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        // Walks the indices from last to first, and each index goes to this class or, for
        // inherited fields, to the superclass.
        for(int i = indices.length - 1; i >= 0; --i) {
        	jdoCopyField(other, indices[i]);
        }
    }


//JDO persistent managed fields...
//-------------------------------------------------------------------------------

    protected Object[] jdoDetachedState;

    /**
     * These static tables come before the static block in the source, so they are initialized
     * before registerClass reads them.
     */
    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
    /**
     * The offset added to every relative position below to get an absolute field number.
     */
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount(); 
    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

    private static final String[] __jdoFieldNamesInit()
    {
        // Alphabetical order: position i is relative field i, and it must agree with the switch
        // cases and the constants used in the accessor helpers.
        return new String[]{ "followerCount", "friendCount", "guid", "inactiveDays", "statusCount", "tallyEpoch", "tallyTime", "user", "userId", "userName", "userUsername" };
    }

    private static final Class[] __jdoFieldTypesInit()
    {
        // Runs parallel to jdoFieldNames, one type per name at the same position.
        return new Class[] { ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
    }

    private static final byte[] __jdoFieldFlagsInit()
    {
        // Every field gets the same flag value.
        return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
    }

    protected static int __jdoGetInheritedFieldCount()
    {
        return KeyedDataObject.jdoGetManagedFieldCount();
    }

    protected static int jdoGetManagedFieldCount()
    {
        // This class's 11 fields plus all inherited ones; a subclass would use this total as its
        // own inherited count.
        return 11 + KeyedDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit()
    {
        return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
    }

    static
    {
        // Registers the field metadata together with a prototype instance. Building that prototype
        // runs the no-arg constructor, which generates a GUID and may log, so it depends on the
        // static fields declared above it.
        JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.DailyVitalTallyDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DailyVitalTallyDataObject());
    }


//JDO helper methods...
//-------------------------------------------------------------------------------

    public static Class ___jdo$loadClass(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
          // The checked exception becomes an Error, so the static initializers can call this
          // method without a try block.
          throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private Object jdoSuperClone() throws CloneNotSupportedException
    {
        // The copy has its flags and state manager cleared afterwards, so it is unmanaged and its
        // accessors work on the raw fields.
        DailyVitalTallyDataObject o = (DailyVitalTallyDataObject) super.clone();
            o.jdoFlags = 0;
            o.jdoStateManager = null;
        return o;
    }


//JDO getter/setter methods...
//-------------------------------------------------------------------------------
    
    private static Integer jdoGetfollowerCount (DailyVitalTallyDataObject objPC)
    {
      // Relative field 0. A managed object (flag above 0) with a state manager asks it for any
      // field not yet loaded; otherwise the stored value is returned.
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {
          return (Integer) objPC.jdoStateManager.getObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.followerCount);
      }
      // A detached copy may read only the fields whose bit is set in the loaded bitset.
      if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"followerCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return objPC.followerCount;
    }

    private static void jdoSetfollowerCount (DailyVitalTallyDataObject objPC, Integer val)
    {
      // An unmanaged object stores the value directly. When detached it also marks the modified
      // bit, without checking the loaded bit the way jdoMakeDirty does.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
          objPC.followerCount = val;
          if(objPC.jdoIsDetached()) {
              ((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
          }
          return;
      }
      // A managed object hands both the old and the new value to the state manager and does not
      // assign the field here.
      objPC.jdoStateManager.setObjectField(objPC, 0 + jdoInheritedFieldCount, objPC.followerCount, val);
    }

    private static Integer jdoGetfriendCount (DailyVitalTallyDataObject objPC)
    {
      // Relative field 1; follows the same load-or-throw rules as followerCount.
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)) {
          return (Integer) objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.friendCount);
      }
      if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"friendCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return objPC.friendCount;
    }

    private static void jdoSetfriendCount (DailyVitalTallyDataObject objPC, Integer val)
    {
      // Relative field 1; writes directly when unmanaged, otherwise goes through the state
      // manager.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
          objPC.friendCount = val;
          if(objPC.jdoIsDetached()) {
              ((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
          }
          return;
      }
      objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.friendCount, val);
    }

    private static String jdoGetguid (DailyVitalTallyDataObject objPC)
    {
      // Relative field 2; used by getGuid, equals, hashCode, getDataMap and createKey.
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {
          return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid);
      }
      if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return objPC.guid;
    }

    private static void jdoSetguid (DailyVitalTallyDataObject objPC, String val)
    {
      // Relative field 2; generatePK is the only caller here, and it calls rebuildKey right after.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
          objPC.guid = val;
          if(objPC.jdoIsDetached()) {
              ((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
          }
          return;
      }
      objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid, val);
    }

    private static Integer jdoGetinactiveDays (DailyVitalTallyDataObject objPC)
    {
      // Relative field 3; boxed Integer that may be null.
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount)) {
          return (Integer) objPC.jdoStateManager.getObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.inactiveDays);
      }
      if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"inactiveDays\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return objPC.inactiveDays;
    }

    private static void jdoSetinactiveDays (DailyVitalTallyDataObject objPC, Integer val)
    {
      // Relative field 3; a detached write marks bit 3 plus the inherited count as modified.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
          objPC.inactiveDays = val;
          if(objPC.jdoIsDetached()) {
              ((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
          }
          return;
      }
      objPC.jdoStateManager.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.inactiveDays, val);
    }

    private static Integer jdoGetstatusCount (DailyVitalTallyDataObject objPC)
    {
      // Relative field 4; same pattern as the other Integer counts.
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount)) {
          return (Integer) objPC.jdoStateManager.getObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.statusCount);
      }
      if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"statusCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return objPC.statusCount;
    }

    private static void jdoSetstatusCount (DailyVitalTallyDataObject objPC, Integer val)
    {
      // Relative field 4.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
          objPC.statusCount = val;
          if(objPC.jdoIsDetached()) {
              ((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
          }
          return;
      }
      objPC.jdoStateManager.setObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.statusCount, val);
    }

    private static Long jdoGettallyEpoch (DailyVitalTallyDataObject objPC)
    {
      // Relative field 5; the value passes through getObjectField and is cast to Long.
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount)) {
          return (Long) objPC.jdoStateManager.getObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.tallyEpoch);
      }
      if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"tallyEpoch\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return objPC.tallyEpoch;
    }

    private static void jdoSettallyEpoch (DailyVitalTallyDataObject objPC, Long val)
    {
      // Relative field 5.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
          objPC.tallyEpoch = val;
          if(objPC.jdoIsDetached()) {
              ((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
          }
          return;
      }
      objPC.jdoStateManager.setObjectField(objPC, 5 + jdoInheritedFieldCount, objPC.tallyEpoch, val);
    }

    private static String jdoGettallyTime (DailyVitalTallyDataObject objPC)
    {
      // Relative field 6; a String field, so it uses getStringField.
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount)) {
          return objPC.jdoStateManager.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.tallyTime);
      }
      if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"tallyTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return objPC.tallyTime;
    }

    private static void jdoSettallyTime (DailyVitalTallyDataObject objPC, String val)
    {
      // Relative field 6.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
          objPC.tallyTime = val;
          if(objPC.jdoIsDetached()) {
              ((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
          }
          return;
      }
      objPC.jdoStateManager.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.tallyTime, val);
    }

    private static String jdoGetuser (DailyVitalTallyDataObject objPC)
    {
      // Relative field 7; this is the position the qualified-name lookup in jdoMakeDirty finds for
      // "user".
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount)) {
          return objPC.jdoStateManager.getStringField(objPC, 7 + jdoInheritedFieldCount, objPC.user);
      }
      if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return objPC.user;
    }

    private static void jdoSetuser (DailyVitalTallyDataObject objPC, String val)
    {
      // Relative field 7.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
          objPC.user = val;
          if(objPC.jdoIsDetached()) {
              ((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
          }
          return;
      }
      objPC.jdoStateManager.setStringField(objPC, 7 + jdoInheritedFieldCount, objPC.user, val);
    }

    private static Long jdoGetuserId (DailyVitalTallyDataObject objPC)
    {
      // Relative field 8; the value is cast to Long.
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount)) {
          return (Long) objPC.jdoStateManager.getObjectField(objPC, 8 + jdoInheritedFieldCount, objPC.userId);
      }
      if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"userId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return objPC.userId;
    }

    private static void jdoSetuserId (DailyVitalTallyDataObject objPC, Long val)
    {
      // Relative field 8.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
          objPC.userId = val;
          if(objPC.jdoIsDetached()) {
              ((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
          }
          return;
      }
      objPC.jdoStateManager.setObjectField(objPC, 8 + jdoInheritedFieldCount, objPC.userId, val);
    }

    private static String jdoGetuserName (DailyVitalTallyDataObject objPC)
    {
      // Relative field 9; note the distinct neighbour userUsername at position 10.
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount)) {
          return objPC.jdoStateManager.getStringField(objPC, 9 + jdoInheritedFieldCount, objPC.userName);
      }
      if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"userName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return objPC.userName;
    }

    private static void jdoSetuserName (DailyVitalTallyDataObject objPC, String val)
    {
      // Relative field 9.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
          objPC.userName = val;
          if(objPC.jdoIsDetached()) {
              ((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
          }
          return;
      }
      objPC.jdoStateManager.setStringField(objPC, 9 + jdoInheritedFieldCount, objPC.userName, val);
    }

    private static String jdoGetuserUsername (DailyVitalTallyDataObject objPC)
    {
      // Relative field 10; the last of this class's own fields, so the highest own absolute number
      // is 10 + jdoInheritedFieldCount.
      if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null && !objPC.jdoStateManager.isLoaded(objPC, 10 + jdoInheritedFieldCount)) {
          return objPC.jdoStateManager.getStringField(objPC, 10 + jdoInheritedFieldCount, objPC.userUsername);
      }
      if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount)) {
          throw new JDODetachedFieldAccessException("You have just attempted to access field \"userUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
      }
      return objPC.userUsername;
    }

    private static void jdoSetuserUsername (DailyVitalTallyDataObject objPC, String val)
    {
      // Relative field 10; its modified bit lines up with the last name in jdoFieldNames.
      if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
          objPC.userUsername = val;
          if(objPC.jdoIsDetached()) {
              ((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
          }
          return;
      }
      objPC.jdoStateManager.setStringField(objPC, 10 + jdoInheritedFieldCount, objPC.userUsername, val);
    }

}
