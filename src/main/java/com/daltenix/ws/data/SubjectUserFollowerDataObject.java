/*
 * Maps a follower relationship, made of a subject user string, an embedded copy of the follower's
 * user struct and a follow status, to an App Engine datastore entity through JDO, keyed by a
 * string built from a GUID. The public getters and setters route each field read and write through
 * private static accessors. These either touch the field directly or defer to the attached
 * StateManager, and they check or update the detached-state bitsets while the object is detached.
 * The persistence layer creates instances through jdoNewInstance and moves values in and out by
 * absolute field number via jdoReplaceField, jdoProvideField and jdoCopyFields, where local
 * numbers 0 to 3 are offset by the superclass's managed field count. A static initializer
 * registers the class, its field names, types and flags with JDOImplHelper once all the static
 * tables are built.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.SubjectUserFollower;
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
 * detachable = "true" lets instances leave the persistence manager with their loaded fields;
 * jdoDetachedState and the detached checks in the accessors below support that mode.
 */
@PersistenceCapable(detachable = "true")
public class SubjectUserFollowerDataObject extends KeyedDataObject
    implements SubjectUserFollower, Detachable, javax.jdo.spi.PersistenceCapable
{
    /**
     * Shared by every instance; the FINE messages in generatePK are guarded by isLoggable so the
     * string concatenation is skipped when FINE is off.
     */
    private static final Logger log = Logger.getLogger(SubjectUserFollowerDataObject.class.getName());

    /**
     * Source of the datastore key; every constructor path sets it, to a fresh GUID.generate()
     * value when none is passed.
     */
    @Persistent(defaultFetchGroup="true")
    private String guid;

    @Persistent(defaultFetchGroup="true")
    private String subjectUser;

    // We embed basic user info of TwitterUser.
    @Persistent(defaultFetchGroup="true")
    @Embedded(
        members = {
            @Persistent(name="uuid", columns=@Column(name="followerUseruuid")),
            @Persistent(name="user", columns=@Column(name="followerUseruser")),
            @Persistent(name="userUsername", columns=@Column(name="followerUseruserUsername")),
            @Persistent(name="userId", columns=@Column(name="followerUseruserId")),
            @Persistent(name="userName", columns=@Column(name="followerUseruserName")),
            @Persistent(name="role", columns=@Column(name="followerUserrole"))
        } 
    )
    private TwitterUserStructDataObject followerUser;

    /**
     * Stored as given; no value is checked or restricted here.
     */
    @Persistent(defaultFetchGroup="true")
    private String followStatus;


    /**
     * Builds a key of kind "SubjectUserFollowerDataObject" named by guid and returns it in the
     * datastore's string form, so the same guid always yields the same key; createKey relies on
     * this.
     */
    public static String composeKey(String guid)
    {
        String key = KeyFactory.createKeyString(SubjectUserFollowerDataObject.class.getSimpleName(), guid);
        return key;
    }

    /**
     * Passes a null guid, so a new GUID is drawn; jdoNewInstance and the static registration both
     * come through here, and the state manager can later replace the guid via jdoReplaceField.
     */
    public SubjectUserFollowerDataObject()
    {
        this(null);
    }
    public SubjectUserFollowerDataObject(String guid)
    {
        this(guid, null, null, null, null, null);
    }
    public SubjectUserFollowerDataObject(String guid, String subjectUser, TwitterUserStruct followerUser, 
                                         String followStatus)
    {
        this(guid, subjectUser, followerUser, followStatus, null, null);
    }
    /**
     * Timestamps go to the superclass first, then the guid and key are set, then the remaining
     * fields; the shorter constructors pass null for the timestamps and other omitted values.
     */
    public SubjectUserFollowerDataObject(String guid, String subjectUser, TwitterUserStruct followerUser, 
                                         String followStatus, Long createdTime, Long modifiedTime)
    {
        super(createdTime, modifiedTime);
        generatePK(guid);
        this.subjectUser = subjectUser;
        // Copy the arg into a data object instead of keeping a reference to it.
        if(followerUser != null) {
            this.followerUser = new TwitterUserStructDataObject(followerUser.getUuid(), followerUser.getUser(), followerUser.getUserUsername(), followerUser.getUserId(), followerUser.getUserName(), followerUser.getRole());
        } else {
            this.followerUser = null;
        }
        this.followStatus = followStatus;
    }

    /**
     * Reads through jdoGetguid so the managed and detached rules apply, rather than reading the
     * field directly.
     */
    @Override
    public String getGuid()
    {
        return jdoGetguid(this);
    }
    /**
     * Also rebuilds the key; passing null assigns a freshly generated GUID instead of clearing it.
     */
    public void setGuid(String guid)
    {
        generatePK(guid);
    }
	/**
	 * Writes through jdoSetguid so a managed object reports the change to its state manager, then
	 * refreshes the key.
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
        // Runs after the guid is stored, so whatever key it builds sees the new guid rather than
        // the old one.
        rebuildKey();
	}
    /**
     * Derives the key only from the current guid via composeKey; the other fields never affect the
     * key.
     */
    @Override
    protected String createKey()
    {
        return composeKey(getGuid());
    }

    @Override
    public String getSubjectUser()
    {
        return jdoGetsubjectUser(this);
    }
    public void setSubjectUser(String subjectUser)
    {
        jdoSetsubjectUser(this, subjectUser);
    }

    @Override
    public TwitterUserStruct getFollowerUser()
    {
        return jdoGetfollowerUser(this);
    }
    /**
     * A null argument clears the field and logs at INFO. A TwitterUserStructDataObject argument is
     * stored by reference, so later changes to it show through this object, while any other
     * TwitterUserStruct is copied field by field, as the constructor does.
     */
    public void setFollowerUser(TwitterUserStruct followerUser)
    {
        if(followerUser == null) {
            jdoSetfollowerUser(this, null);
            log.log(Level.INFO, "SubjectUserFollowerDataObject.setFollowerUser(TwitterUserStruct followerUser): Arg followerUser is null.");
        } else if(followerUser instanceof TwitterUserStructDataObject) {
            jdoSetfollowerUser(this, (TwitterUserStructDataObject) followerUser);
        } else if(followerUser instanceof TwitterUserStruct) {
            jdoSetfollowerUser(this, new TwitterUserStructDataObject(followerUser.getUuid(), followerUser.getUser(), followerUser.getUserUsername(), followerUser.getUserId(), followerUser.getUserName(), followerUser.getRole()));
        } else {
            jdoSetfollowerUser(this, new TwitterUserStructDataObject());
            log.log(Level.WARNING, "SubjectUserFollowerDataObject.setFollowerUser(TwitterUserStruct followerUser): Arg followerUser is of an invalid type.");
        }
    }

    @Override
    public String getFollowStatus()
    {
        return jdoGetfollowStatus(this);
    }
    public void setFollowStatus(String followStatus)
    {
        jdoSetfollowStatus(this, followStatus);
    }


    /**
     * Adds this class's four fields to the superclass's map; followerUser goes in as the embedded
     * object itself, not as separate values.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("guid", jdoGetguid(this)); 
        dataMap.put("subjectUser", jdoGetsubjectUser(this)); 
        dataMap.put("followerUser", jdoGetfollowerUser(this)); 
        dataMap.put("followStatus", jdoGetfollowStatus(this)); 
        return dataMap;
    }

    /**
     * Two objects are equal only when the superclass check passes and each of the four fields
     * matches, with two nulls counting as a match.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes, so an instance of a subclass is never equal to an
        // instance of this class.
        if ((obj == null) || (obj.getClass() != this.getClass())) {
            return false;
        }
        if(super.equals(obj) == false) {
            return false;
        }
        // The other object's values are read through its public getters, while this object's
        // values come from the jdo accessors.
        SubjectUserFollower thatObj = (SubjectUserFollower) obj;
        if((jdoGetguid(this)==null && thatObj.getGuid()!=null) || (jdoGetguid(this)!=null && thatObj.getGuid()==null) || (jdoGetguid(this)!=null && jdoGetguid(this).equals(thatObj.getGuid())==false)) {
            return false;
        }
        if((jdoGetsubjectUser(this)==null && thatObj.getSubjectUser()!=null) || (jdoGetsubjectUser(this)!=null && thatObj.getSubjectUser()==null) || (jdoGetsubjectUser(this)!=null && jdoGetsubjectUser(this).equals(thatObj.getSubjectUser())==false)) {
            return false;
        }
        if((jdoGetfollowerUser(this)==null && thatObj.getFollowerUser()!=null) || (jdoGetfollowerUser(this)!=null && thatObj.getFollowerUser()==null) || (jdoGetfollowerUser(this)!=null && jdoGetfollowerUser(this).equals(thatObj.getFollowerUser())==false)) {
            return false;
        }
        if((jdoGetfollowStatus(this)==null && thatObj.getFollowStatus()!=null) || (jdoGetfollowStatus(this)!=null && thatObj.getFollowStatus()==null) || (jdoGetfollowStatus(this)!=null && jdoGetfollowStatus(this).equals(thatObj.getFollowStatus())==false)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into the superclass hash by multiplying by 31 and adding, with null
     * counting as 0; if super.hashCode() were 0 and every field null, the result would be 7*31^4 =
     * 6464647.
     */
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = jdoGetguid(this) == null ? 0 : jdoGetguid(this).hashCode();
        _hash = 31*_hash + delta;
        delta = jdoGetsubjectUser(this) == null ? 0 : jdoGetsubjectUser(this).hashCode();
        _hash = 31*_hash + delta;
        delta = jdoGetfollowerUser(this) == null ? 0 : jdoGetfollowerUser(this).hashCode();
        _hash = 31*_hash + delta;
        delta = jdoGetfollowStatus(this) == null ? 0 : jdoGetfollowStatus(this).hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

    /**
     * When detached, slot 2 holds a BitSet of fields that were detached and slot 3 a BitSet of
     * fields written since detaching, both indexed by absolute field number.
     */
    protected Object[] jdoDetachedState;

    /**
     * Synchronized so concurrent callers can't interleave the swap; it fails fast when no state
     * manager is attached.
     */
    public final synchronized void jdoReplaceDetachedState()
    {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        this.jdoDetachedState = this.jdoStateManager.replacingDetachedState(this, this.jdoDetachedState);
        return;
    }

    /**
     * Reports a write to the state manager if one is attached. When detached, a qualified name is
     * cut after its last dot, so "a.b.guid" becomes "guid", and is matched against this class's
     * names. A matching field that was detached gets its modified bit set and returns, and one
     * that wasn't throws. Names not matched here fall through to the superclass.
     */
    public void jdoMakeDirty(String fieldName) {
        if (this.jdoStateManager != null) {
            this.jdoStateManager.makeDirty(this, fieldName);
        }
        if ((jdoIsDetached()) && (fieldName != null)) {
            String fldName = null;
            if (fieldName.indexOf('.') >= 0)
                fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
            else {
                fldName = fieldName;
            }
            for (int i = 0; i < jdoFieldNames.length; i++) {
                if (jdoFieldNames[i].equals(fldName)) {
                    if (((BitSet) this.jdoDetachedState[2]).get(i + jdoInheritedFieldCount)) {
                        ((BitSet) this.jdoDetachedState[3]).set(
                            i + jdoInheritedFieldCount);
                        return;
                    }
                    throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
                }
            }
        }
        super.jdoMakeDirty(fieldName);
    }

    /**
     * Detached means no state manager but a retained detached state; a fresh transient object has
     * neither, so it is not detached.
     */
    public boolean jdoIsDetached() {
        if ((this.jdoStateManager == null) && (this.jdoDetachedState != null)) {
            return true;
        }
        return false;
    }

    /**
     * A flag above zero makes the getters ask the state manager for unloaded fields, and a nonzero
     * flag sends the setters through it too.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
        SubjectUserFollowerDataObject result = new SubjectUserFollowerDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        return result;
    }

    /**
     * Same as the other variant, but also seeds the key fields from the given object id before
     * returning.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
        SubjectUserFollowerDataObject result = new SubjectUserFollowerDataObject();
        result.jdoFlags = 1;
        result.jdoStateManager = sm;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    /**
     * Subtracts the inherited count to get the local number and pulls the new value from the state
     * manager; numbers outside 0 to 3 belong to the superclass.
     */
    public void jdoReplaceField(int index) {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (index - jdoInheritedFieldCount) {
        case 0:
            this.followStatus = this.jdoStateManager.replacingStringField(
                this, index);
            break;
        case 1:
            this.followerUser = ((TwitterUserStructDataObject)this.jdoStateManager.replacingObjectField(
                this, index));
            break;
        case 2:
            this.guid = jdoStateManager.replacingStringField(this, index);
            break;
        case 3:
            this.subjectUser = jdoStateManager.replacingStringField(this, index);
            break;
        default:
            super.jdoReplaceField(index);
        }
    }

    /**
     * Mirror of jdoReplaceField: hands the current raw value of the numbered field to the state
     * manager, bypassing the accessors and their detached checks.
     */
    public void jdoProvideField(int index) {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        switch (index - jdoInheritedFieldCount) {
        case 0:
            this.jdoStateManager.providedStringField(this, index, 
                this.followStatus);
            break;
        case 1:
            this.jdoStateManager.providedObjectField(this, index, 
                this.followerUser);
            break;
        case 2:
            this.jdoStateManager.providedStringField(this, index, this.guid);
            break;
        case 3:
            this.jdoStateManager.providedStringField(this, index, this.subjectUser);
            break;
        default:
            super.jdoProvideField(index);
        }
    }
    /**
     * Copies the raw field from another instance with no state manager involvement; followerUser
     * ends up shared by reference, not duplicated.
     */
    protected final void jdoCopyField(SubjectUserFollowerDataObject obj, int index) {
        switch (index - jdoInheritedFieldCount) {
        case 0:
            this.followStatus = obj.followStatus;
            break;
        case 1:
            this.followerUser = obj.followerUser;
            break;
        case 2:
            this.guid = obj.guid;
            break;
        case 3:
            this.subjectUser = obj.subjectUser;
            break;
        default:
            super.jdoCopyField(obj, index);
        }
    }

    /**
     * Both objects must share one state manager, and a non-null list of field numbers is required;
     * each listed field is then copied, last to first.
     */
    public void jdoCopyFields(Object obj, int[] indices) {
        if (this.jdoStateManager == null) {
            throw new IllegalStateException("state manager is null");
        }
        if (indices == null) {
            throw new IllegalStateException("fieldNumbers is null");
        }
        if (!(obj instanceof SubjectUserFollowerDataObject)) {
            throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.SubjectUserFollowerDataObject");
        }
        SubjectUserFollowerDataObject other = (SubjectUserFollowerDataObject)obj;
        if (this.jdoStateManager != other.jdoStateManager) {
            throw new IllegalArgumentException("state managers do not match");
        }
        for (int i = indices.length - 1; i >= 0; i--)
            jdoCopyField(other, indices[i]);
    }

    /**
     * Array positions are the local field numbers used by every switch and accessor in this class,
     * sorted by character code so "followStatus" precedes "followerUser"; reordering these names
     * without changing the switches would mix fields up.
     */
    private static final String[] __jdoFieldNamesInit()
    {
        return new String[] { "followStatus", "followerUser", "guid", "subjectUser" };
    }

    /**
     * Parallel to the names array: position 1 is the embedded struct type and the other positions
     * are String.
     */
    private static final Class[] __jdoFieldTypesInit()
    {
        return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.daltenix.ws.data.TwitterUserStructDataObject"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
    }

    /**
     * One flag byte per field, parallel to the names array, passed to JDOImplHelper unchanged.
     */
    private static final byte[] __jdoFieldFlagsInit()
    {
        return new byte[] { 21, 21, 21, 21 };
    }

    /**
     * Offset for this class's field numbers: everything the superclass manages comes first.
     */
    protected static int __jdoGetInheritedFieldCount() {
        return KeyedDataObject.jdoGetManagedFieldCount();
    }

    /**
     * Hides the superclass's static method of the same name, adding this class's four fields to
     * the inherited count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 4 + KeyedDataObject.jdoGetManagedFieldCount();
    }

    private static Class __jdoPersistenceCapableSuperclassInit() {
        return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
    }

    /**
     * Turns a missing class into a NoClassDefFoundError, since static initializers can't throw
     * checked exceptions.
     */
    public static Class ___jdo$loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * These statics initialize in textual order, all before the static block at the end that
     * passes them to JDOImplHelper.
     */
    private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();

    private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

    private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();

    private static final String[] jdoFieldNames = __jdoFieldNamesInit();
    /**
     * Added to each local number to get the absolute one; for example, if the superclass managed 3
     * fields, guid would be field 5.
     */
    private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();

    /**
     * The copy starts with cleared flags and no state manager, so its accessors read and write its
     * own fields directly.
     */
    private Object jdoSuperClone() throws CloneNotSupportedException {
        SubjectUserFollowerDataObject o = (SubjectUserFollowerDataObject) super.clone();
        o.jdoFlags = 0;
        o.jdoStateManager = null;
        return o;
    }

    /**
     * Reads the field directly when the object is unmanaged or the field is already loaded, but
     * throws when detached without this field. Otherwise the state manager supplies the value,
     * given the current one.
     */
    private static String jdoGetfollowStatus(SubjectUserFollowerDataObject objPC) {
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) || objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount)) {
            if ((objPC.jdoIsDetached()) && 
              (!((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"followStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }return objPC.followStatus; }
        return objPC.jdoStateManager.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.followStatus);
    }

    /**
     * Writes directly when there is no state manager or the flags are zero, marking the modified
     * bit if detached; otherwise the state manager receives both the old and the new value.
     */
    private static void jdoSetfollowStatus(SubjectUserFollowerDataObject objPC, String val)
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.followStatus = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.followStatus, val); }

    /**
     * Same pattern as jdoGetfollowStatus, casting the state manager's object result back to the
     * embedded struct type.
     */
    private static TwitterUserStructDataObject jdoGetfollowerUser(SubjectUserFollowerDataObject objPC) {
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) || objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount)) {
            if ((objPC.jdoIsDetached()) && 
              (!((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"followerUser\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }return objPC.followerUser; }
        return (TwitterUserStructDataObject)objPC.jdoStateManager.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.followerUser);
    }

    /**
     * Used by setFollowerUser and never by the constructor, so only post-construction writes are
     * reported to a state manager.
     */
    private static void jdoSetfollowerUser(SubjectUserFollowerDataObject objPC, TwitterUserStructDataObject val)
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.followerUser = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.followerUser, val); }

    /**
     * Behind getGuid, equals, hashCode and createKey, so a detached object lacking guid throws
     * from all of them.
     */
    private static String jdoGetguid(SubjectUserFollowerDataObject objPC) {
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) || objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount)) {
            if ((objPC.jdoIsDetached()) && 
              (!((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }return objPC.guid; }
        return objPC.jdoStateManager.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid);
    }

    /**
     * Called by generatePK; on a managed object the new guid goes through the state manager along
     * with the previous one.
     */
    private static void jdoSetguid(SubjectUserFollowerDataObject objPC, String val)
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.guid = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.guid, val); }

    /**
     * Same pattern for subjectUser, at local number 3.
     */
    private static String jdoGetsubjectUser(SubjectUserFollowerDataObject objPC) {
        if ((objPC.jdoFlags <= 0) || (objPC.jdoStateManager == null) || objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount)) {
            if ((objPC.jdoIsDetached()) && 
              (!((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))) {
                throw new JDODetachedFieldAccessException("You have just attempted to access field \"subjectUser\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
            }return objPC.subjectUser; }
        return objPC.jdoStateManager.getStringField(objPC, 3 + jdoInheritedFieldCount, objPC.subjectUser);
    }

    /**
     * Same pattern for subjectUser; setSubjectUser is its only caller, and it stores the value
     * without validation.
     */
    private static void jdoSetsubjectUser(SubjectUserFollowerDataObject objPC, String val)
    {
        if ((objPC.jdoFlags == 0) || (objPC.jdoStateManager == null)) {
            objPC.subjectUser = val;
            if (objPC.jdoIsDetached()) {
                ((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
            }
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount, objPC.subjectUser, val); }

    /**
     * Registers the class with JDOImplHelper; it must stay after the static tables above, or it
     * would pass them uninitialized, and the instance it creates draws its own GUID.
     */
    static
    {
        JDOImplHelper.registerClass( ___jdo$loadClass("com.daltenix.ws.data.SubjectUserFollowerDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SubjectUserFollowerDataObject());
    }
}
