/*
 * Holds a six-field user record (uuid, user, userUsername, userId, userName, role) that JDO stores
 * only inside an owning object, and carries the whole PersistenceCapable and Detachable contract
 * itself since it has no persistence-capable superclass. The public getters and setters, isEmpty,
 * getDataMap, equals and hashCode all reach the fields through static jdoGet/jdoSet accessors.
 * Those accessors defer to an attached StateManager, enforce the detached-field rules, or use the
 * raw fields when neither applies. The state manager addresses fields by number 0 to 5 in the
 * alphabetical order of jdoFieldNames, which jdoReplaceField, jdoProvideField, jdoCopyField and
 * the accessors all share. Once set, jdoDetachedState carries the object id, version, a bitset of
 * detached fields and a bitset of modified fields in slots 0 to 3.
 */
package com.daltenix.ws.data;

import com.daltenix.ws.TwitterUserStruct;

import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.PersistenceManager;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * TwitterUserStruct value stored embedded in its owning record; it has no key of its own. Written in JDO
 * enhanced form as a root persistence-capable class.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class TwitterUserStructDataObject implements TwitterUserStruct, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(TwitterUserStructDataObject.class.getName());

	/**
	 * Default fetch group: loaded together with the owning object.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String uuid;

	@Persistent(defaultFetchGroup = "true")
	private String user;

	@Persistent(defaultFetchGroup = "true")
	private String userUsername;

	@Persistent(defaultFetchGroup = "true")
	private Long userId;

	@Persistent(defaultFetchGroup = "true")
	private String userName;

	@Persistent(defaultFetchGroup = "true")
	private String role;

	/**
	 * Transient, so it does not survive serialization; it is set by jdoReplaceStateManager or
	 * jdoNewInstance.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Read by every accessor: any nonzero value sends writes to the state manager, and a positive
	 * value also makes reads check whether the field is loaded.
	 */
	protected transient byte jdoFlags;
	/**
	 * Not transient, so it survives serialization; non-null together with a null state manager is
	 * what jdoIsDetached treats as detached.
	 */
	protected Object[] jdoDetachedState;


	public TwitterUserStructDataObject()
	{
		// All six fields start null, so a new instance counts as empty for isEmpty.
		this(null, null, null, null, null, null);
	}

	public TwitterUserStructDataObject(String uuid, String user, String userUsername, Long userId, String userName, String role)
	{
		// Raw assignments, since no state manager can be attached during construction.
		this.uuid = uuid;
		this.user = user;
		this.userUsername = userUsername;
		this.userId = userId;
		this.userName = userName;
		this.role = role;
	}

	@Override
	public String getUuid()
	{
		// Reads through the accessor, which may load the field or throw on a detached object that
		// did not detach it.
		return jdoGetuuid(this);
	}
	public void setUuid(String uuid)
	{
		// Writes through the accessor, which either assigns and marks the field dirty when
		// detached or hands the change to the state manager.
		jdoSetuuid(this, uuid);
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
	public String getRole()
	{
		return jdoGetrole(this);
	}
	public void setRole(String role)
	{
		jdoSetrole(this, role);
	}

	@Override
	public boolean isEmpty()
	{
		// Empty when every field other than the uuid is null.
		if(jdoGetuser(this) != null)
			return false;
		if(jdoGetuserUsername(this) != null)
			return false;
		if(jdoGetuserId(this) != null)
			return false;
		if(jdoGetuserName(this) != null)
			return false;
		if(jdoGetrole(this) != null)
			return false;
		return true;
	}

	protected Map<String,Object> getDataMap()
	{
		// LinkedHashMap keeps insertion order, so toString lists uuid first and role last, e.g.
		// {uuid=null, user=null, ..., role=null} for a new instance.
		Map<String,Object> dataMap = new LinkedHashMap<String,Object>();
		dataMap.put("uuid", jdoGetuuid(this));
		dataMap.put("user", jdoGetuser(this));
		dataMap.put("userUsername", jdoGetuserUsername(this));
		dataMap.put("userId", jdoGetuserId(this));
		dataMap.put("userName", jdoGetuserName(this));
		dataMap.put("role", jdoGetrole(this));
		return dataMap;
	}

	@Override
	public String toString()
	{
		// Reads every field through its accessor, so on a detached object lacking any of them this
		// throws JDODetachedFieldAccessException.
		return getDataMap().toString();
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Exact class match, so a subclass instance never equals one of this class.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		TwitterUserStruct thatObj = (TwitterUserStruct) obj;
		// Null-safe per field: two nulls match; the other side is read through its public getters.
		if((jdoGetuuid(this) == null && thatObj.getUuid() != null) || (jdoGetuuid(this) != null && thatObj.getUuid() == null) || (jdoGetuuid(this) != null && !jdoGetuuid(this).equals(thatObj.getUuid())))
			return false;
		if((jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser())))
			return false;
		if((jdoGetuserUsername(this) == null && thatObj.getUserUsername() != null) || (jdoGetuserUsername(this) != null && thatObj.getUserUsername() == null) || (jdoGetuserUsername(this) != null && !jdoGetuserUsername(this).equals(thatObj.getUserUsername())))
			return false;
		if((jdoGetuserId(this) == null && thatObj.getUserId() != null) || (jdoGetuserId(this) != null && thatObj.getUserId() == null) || (jdoGetuserId(this) != null && !jdoGetuserId(this).equals(thatObj.getUserId())))
			return false;
		if((jdoGetuserName(this) == null && thatObj.getUserName() != null) || (jdoGetuserName(this) != null && thatObj.getUserName() == null) || (jdoGetuserName(this) != null && !jdoGetuserName(this).equals(thatObj.getUserName())))
			return false;
		if((jdoGetrole(this) == null && thatObj.getRole() != null) || (jdoGetrole(this) != null && thatObj.getRole() == null) || (jdoGetrole(this) != null && !jdoGetrole(this).equals(thatObj.getRole())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Starts at 7 and folds each field in as 31 * hash + fieldHash, 0 for null; with all six
		// null the result is 7 * 31^6 = 6212525767, which wraps in int arithmetic to 1917558471.
		int _hash = 7;
		int delta = 0;
		delta = (jdoGetuuid(this) == null) ? 0 : jdoGetuuid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuserUsername(this) == null) ? 0 : jdoGetuserUsername(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuserId(this) == null) ? 0 : jdoGetuserId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuserName(this) == null) ? 0 : jdoGetuserName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetrole(this) == null) ? 0 : jdoGetrole(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	//-----------JDO root methods-----------------------
	public final PersistenceManager jdoGetPersistenceManager()
	{
		// Without a state manager there is no owning PersistenceManager.
		return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
	}

	public final synchronized void jdoReplaceStateManager(StateManager sm)
	{
		// An existing manager decides its own replacement through replacingStateManager.
		if(jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			// A first manager is checked with JDOImplHelper before it is adopted, and flags become
			// 1 so reads consult it.
			JDOImplHelper.checkAuthorizedStateManager(sm);
			jdoStateManager = sm;
			jdoFlags = 1;
		}
	}

	public final void jdoReplaceFlags()
	{
		// Without a state manager the flags stay as they are.
		if(jdoStateManager != null)
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	public final void jdoProvideFields(int[] indices)
	{
		if(indices == null)
			throw new IllegalArgumentException("argment is null");
		// Provides the listed fields from last to first; an index outside 0 to 5 makes
		// jdoProvideField throw.
		for(int i = indices.length - 1; i >= 0; i--)
			jdoProvideField(indices[i]);
	}

	public final void jdoReplaceFields(int[] indices)
	{
		if(indices == null)
			throw new IllegalArgumentException("argument is null");
		// Replaces the listed fields in list order, front to back.
		for(int i = 0; i < indices.length; i++)
			jdoReplaceField(indices[i]);
	}

	/**
	 * An embedded value has no identity of its own: null unless a state manager or the detached
	 * state holds one.
	 */
	public final Object jdoGetObjectId()
	{
		if(jdoStateManager != null)
			return jdoStateManager.getObjectId(this);
		if(!jdoIsDetached())
			return null;
		// Slot 0 of the detached state holds the object id kept at detach time.
		return jdoDetachedState[0];
	}

	public final Object jdoGetTransactionalObjectId()
	{
		return (jdoStateManager != null) ? jdoStateManager.getTransactionalObjectId(this) : null;
	}

	public final Object jdoGetVersion()
	{
		if(jdoStateManager != null)
			return jdoStateManager.getVersion(this);
		if(!jdoIsDetached())
			return null;
		// Slot 1 of the detached state holds the version.
		return jdoDetachedState[1];
	}

	public final boolean jdoIsDirty()
	{
		if(jdoStateManager != null)
			return jdoStateManager.isDirty(this);
		if(!jdoIsDetached())
			return false;
		// Dirty when any bit is set in slot 3, which the setters fill while the object is
		// detached.
		return !((BitSet) jdoDetachedState[3]).isEmpty();
	}

	public final boolean jdoIsTransactional()
	{
		// Each lifecycle query answers false when no state manager is attached.
		return (jdoStateManager != null) ? jdoStateManager.isTransactional(this) : false;
	}

	public final boolean jdoIsPersistent()
	{
		return (jdoStateManager != null) ? jdoStateManager.isPersistent(this) : false;
	}

	public final boolean jdoIsNew()
	{
		return (jdoStateManager != null) ? jdoStateManager.isNew(this) : false;
	}

	public final boolean jdoIsDeleted()
	{
		return (jdoStateManager != null) ? jdoStateManager.isDeleted(this) : false;
	}

	public Object jdoNewObjectIdInstance()
	{
		// There is no object id class, so both variants return null.
		return null;
	}

	public Object jdoNewObjectIdInstance(Object key)
	{
		return null;
	}

	public void jdoCopyKeyFieldsToObjectId(Object oid)
	{
	}

	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fs, Object oid)
	{
	}

	protected void jdoCopyKeyFieldsFromObjectId(Object oid)
	{
	}

	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fc, Object oid)
	{
	}


	/**
	 * Replaces the detached state through the state manager.
	 */
	public final synchronized void jdoReplaceDetachedState()
	{
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	public void jdoMakeDirty(String fieldName)
	{
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		// Only a detached object with a non-null name takes part in the bookkeeping below.
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			if(fieldName.indexOf('.') >= 0) {
				// Strips any qualifier: 'a.b.role' becomes 'role'.
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// A name matching none of the six field names is ignored, since there is no superclass
			// to pass it to.
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// Bitset 2 must show the field as detached before it can be marked in bitset
					// 3.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					return;
				}
			}
		}
	}

	public boolean jdoIsDetached()
	{
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		TwitterUserStructDataObject result = new TwitterUserStructDataObject();
		// Flag 1 makes each read ask the state manager about loading.
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		TwitterUserStructDataObject result = new TwitterUserStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Key-field copying is empty for this class, so this call changes nothing.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Absolute and local indices coincide because jdoInheritedFieldCount is 0; e.g. index 2 is
		// userId, cast to Long from the generic object-field call.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.role = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.user = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.userId = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 3:
				this.userName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.userUsername = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.uuid = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		// Any index outside 0 to 5, for example 6, is rejected here.
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.role);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.user);
				return;
			case 2:
				this.jdoStateManager.providedObjectField(this, index, this.userId);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.userName);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.userUsername);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.uuid);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	protected final void jdoCopyField(TwitterUserStructDataObject obj, int index)
	{
		// Raw field copy with no checks; jdoCopyFields validates both objects before calling it.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.role = obj.role;
				return;
			case 1:
				this.user = obj.user;
				return;
			case 2:
				this.userId = obj.userId;
				return;
			case 3:
				this.userName = obj.userName;
				return;
			case 4:
				this.userUsername = obj.userUsername;
				return;
			case 5:
				this.uuid = obj.uuid;
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoCopyFields(Object obj, int[] indices)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof TwitterUserStructDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.TwitterUserStructDataObject");
		TwitterUserStructDataObject other = (TwitterUserStructDataObject) obj;
		// Both objects must share one state manager instance.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Copies from the last index to the first.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Aligned by position with jdoFieldNames: Long for userId at position 2, String everywhere
	 * else.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// Must be set before registration and before any accessor runs; it is 0 because nothing is
		// inherited.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the field metadata and a prototype instance, which JDOImplHelper can use to
		// make new instances through jdoNewInstance.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.TwitterUserStructDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TwitterUserStructDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] { "role", "user", "userId", "userName", "userUsername", "uuid" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// Nothing inherited, so local and absolute field numbers coincide.
		return 0;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Six own fields; a subclass would number its fields from 6.
		return 6;
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		// Null marks this as a root class with no persistence-capable superclass.
		return null;
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			// ClassNotFoundException becomes NoClassDefFoundError so the static initialisers need
			// no checked-exception handling.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// Flags and state manager are reset so the copy's accessors use its own fields.
		TwitterUserStructDataObject o = (TwitterUserStructDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetrole(TwitterUserStructDataObject objPC)
	{
		// Reads go to the state manager only for a managed object with positive flags whose field
		// 0 (role) is not loaded.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.role);
		// On a detached object, a field missing from bitset 2 cannot be read.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"role\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.role;
	}

	private static void jdoSetrole(TwitterUserStructDataObject objPC, String val)
	{
		// Direct write when unmanaged or flags are 0; a detached write also sets bit 0 in bitset
		// 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.role = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// Managed write: the state manager receives the old value and the new one.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.role, val);
	}

	private static String jdoGetuser(TwitterUserStructDataObject objPC)
	{
		// Same pattern for field 1 (user).
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.user);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.user;
	}

	private static void jdoSetuser(TwitterUserStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.user = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.user, val);
	}

	private static Long jdoGetuserId(TwitterUserStructDataObject objPC)
	{
		// Field 2 (userId) uses the object-field calls and a Long cast instead of the string-field
		// ones.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.userId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"userId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.userId;
	}

	private static void jdoSetuserId(TwitterUserStructDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.userId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.userId, val);
	}

	private static String jdoGetuserName(TwitterUserStructDataObject objPC)
	{
		// Same pattern for field 3 (userName).
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.userName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"userName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.userName;
	}

	private static void jdoSetuserName(TwitterUserStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.userName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.userName, val);
	}

	private static String jdoGetuserUsername(TwitterUserStructDataObject objPC)
	{
		// Same pattern for field 4 (userUsername).
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.userUsername);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"userUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.userUsername;
	}

	private static void jdoSetuserUsername(TwitterUserStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.userUsername = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.userUsername, val);
	}

	private static String jdoGetuuid(TwitterUserStructDataObject objPC)
	{
		// Field 5 (uuid); isEmpty never reads it, but equals, hashCode and getDataMap do.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.uuid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"uuid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.uuid;
	}

	private static void jdoSetuuid(TwitterUserStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.uuid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.uuid, val);
	}

}
