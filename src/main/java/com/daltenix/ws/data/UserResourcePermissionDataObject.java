/*
 * Stores a record of user, permission name, resource, instance, action, a Boolean permitted flag
 * and status as a persistable object whose datastore key string is derived from its guid. Public
 * getters and setters go through private static accessors, which either use the field directly or
 * defer to an attached StateManager, and which refuse fields that a detached copy does not carry.
 * The StateManager loads, saves and copies state by field number. Each own field's number is the
 * superclass's managed-field count plus its position in the alphabetical name table, so the
 * switches, the accessors and the static tables must all keep that order. Every constructor sets a
 * guid, generating one for null, and then rebuilds the key.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.UserResourcePermission;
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
 * Data modelling object implementation for UserResourcePermission.
 */
@PersistenceCapable(detachable = "true")
public class UserResourcePermissionDataObject extends KeyedDataObject implements UserResourcePermission, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Messages are built only when FINE is enabled, because generatePK checks isLoggable before it
	 * concatenates.
	 */
	private static final Logger log = Logger.getLogger(UserResourcePermissionDataObject.class.getName());

	/**
	 * Every persistent field is in the default fetch group, so a normal load brings all eight;
	 * guid also feeds the key through createKey.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String user;

	@Persistent(defaultFetchGroup = "true")
	private String permissionName;

	@Persistent(defaultFetchGroup = "true")
	private String resource;

	@Persistent(defaultFetchGroup = "true")
	private String instance;

	@Persistent(defaultFetchGroup = "true")
	private String action;

	/**
	 * This is a Boolean rather than a boolean, so the record can hold null as well as true and
	 * false; equals and hashCode treat null as a value of its own.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Boolean permitted;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	/**
	 * Null while attached. When detached, slot 2 holds a BitSet of the field numbers the copy
	 * carries and slot 3 a BitSet of the numbers written since; the accessors and jdoMakeDirty
	 * read and set both.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// Renaming the class changes the kind and so every key this produces, and stored records
		// keyed under the old name would no longer match.
		String key = KeyFactory.createKeyString(UserResourcePermissionDataObject.class.getSimpleName(), guid);
		return key;
	}

	public UserResourcePermissionDataObject()
	{
		// Passing null makes generatePK create a fresh guid, so even a bare instance has a key.
		this(null);
	}

	public UserResourcePermissionDataObject(String guid)
	{
		// Leaves every data field and both timestamps null; only the guid and the key are set.
		this(guid, null, null, null, null, null, null, null, null, null);
	}

	public UserResourcePermissionDataObject(String guid, String user, String permissionName, String resource, String instance, String action, Boolean permitted, String status)
	{
		// The timestamps are passed as null, and the KeyedDataObject constructor decides what that
		// means.
		this(guid, user, permissionName, resource, instance, action, permitted, status, null, null);
	}

	public UserResourcePermissionDataObject(String guid, String user, String permissionName, String resource, String instance, String action, Boolean permitted, String status, Long createdTime, Long modifiedTime)
	{
		// The superclass constructor runs first. generatePK then runs before the data fields are
		// assigned, which is enough because the key depends only on the guid.
		super(createdTime, modifiedTime);
		// A null guid gets a newly generated one.
		generatePK(guid);
		// These assignments write the fields directly rather than through the accessors, so
		// nothing is marked dirty or checked against detached state here.
		this.user = user;
		this.permissionName = permissionName;
		this.resource = resource;
		this.instance = instance;
		this.action = action;
		this.permitted = permitted;
		this.status = status;
	}

	/**
	 * Reads through jdoGetguid. On a managed object an unloaded guid is fetched, and on a detached
	 * copy that lacks it an exception is thrown.
	 */
	@Override
	public String getGuid()
	{
		return jdoGetguid(this);
	}
	/**
	 * Routes through generatePK, so null yields a new guid and any change rebuilds the key.
	 */
	public void setGuid(String guid)
	{
		generatePK(guid);
	}
	/**
	 * generatePK(null) stores the value of GUID.generate() and logs it as new, and
	 * generatePK("abc") stores "abc". Either way rebuildKey follows, and createKey turns the guid
	 * into the key string.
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
		// The key is built from the guid, so it is rebuilt after the guid is set.
		rebuildKey();
	}

	/**
	 * The key depends on the guid alone; no other field affects identity in the datastore.
	 */
	@Override
	protected String createKey()
	{
		return composeKey(getGuid());
	}

	/**
	 * Each getter and setter below pairs with a static accessor for the same field, and that
	 * accessor decides whether to go through the StateManager.
	 */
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
	public String getPermissionName()
	{
		return jdoGetpermissionName(this);
	}
	public void setPermissionName(String permissionName)
	{
		jdoSetpermissionName(this, permissionName);
	}

	@Override
	public String getResource()
	{
		return jdoGetresource(this);
	}
	public void setResource(String resource)
	{
		jdoSetresource(this, resource);
	}

	@Override
	public String getInstance()
	{
		return jdoGetinstance(this);
	}
	public void setInstance(String instance)
	{
		jdoSetinstance(this, instance);
	}

	@Override
	public String getAction()
	{
		return jdoGetaction(this);
	}
	public void setAction(String action)
	{
		jdoSetaction(this, action);
	}

	/**
	 * May return null, since nothing here gives permitted a default.
	 */
	@Override
	public Boolean getPermitted()
	{
		return jdoGetpermitted(this);
	}
	public void setPermitted(Boolean permitted)
	{
		jdoSetpermitted(this, permitted);
	}

	@Override
	public String getStatus()
	{
		return jdoGetstatus(this);
	}
	public void setStatus(String status)
	{
		jdoSetstatus(this, status);
	}

	/**
	 * Adds the eight own fields to the superclass map under their field names. The values come
	 * through the accessors, so on a detached copy a field that was not detached throws rather
	 * than showing up as null.
	 */
	@Override
	protected Map<String,Object> getDataMap()
	{
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
		dataMap.put("user", jdoGetuser(this));
		dataMap.put("permissionName", jdoGetpermissionName(this));
		dataMap.put("resource", jdoGetresource(this));
		dataMap.put("instance", jdoGetinstance(this));
		dataMap.put("action", jdoGetaction(this));
		dataMap.put("permitted", jdoGetpermitted(this));
		dataMap.put("status", jdoGetstatus(this));
		return dataMap;
	}

	/**
	 * Two objects are equal only when they have the same runtime class, pass the superclass check
	 * and match on all eight fields. Two nulls count as equal, and null never equals a value.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Comparing exact classes keeps equals symmetric: a subclass instance never equals an
		// instance of this class.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if(!super.equals(obj))
			return false;
		UserResourcePermission thatObj = (UserResourcePermission) obj;
		// The three clauses reject null against a value, a value against null, and unequal values.
		// The other object's fields are read through its public getters, and so through the same
		// accessors.
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser())))
			return false;
		if((jdoGetpermissionName(this) == null && thatObj.getPermissionName() != null) || (jdoGetpermissionName(this) != null && thatObj.getPermissionName() == null) || (jdoGetpermissionName(this) != null && !jdoGetpermissionName(this).equals(thatObj.getPermissionName())))
			return false;
		if((jdoGetresource(this) == null && thatObj.getResource() != null) || (jdoGetresource(this) != null && thatObj.getResource() == null) || (jdoGetresource(this) != null && !jdoGetresource(this).equals(thatObj.getResource())))
			return false;
		if((jdoGetinstance(this) == null && thatObj.getInstance() != null) || (jdoGetinstance(this) != null && thatObj.getInstance() == null) || (jdoGetinstance(this) != null && !jdoGetinstance(this).equals(thatObj.getInstance())))
			return false;
		if((jdoGetaction(this) == null && thatObj.getAction() != null) || (jdoGetaction(this) != null && thatObj.getAction() == null) || (jdoGetaction(this) != null && !jdoGetaction(this).equals(thatObj.getAction())))
			return false;
		if((jdoGetpermitted(this) == null && thatObj.getPermitted() != null) || (jdoGetpermitted(this) != null && thatObj.getPermitted() == null) || (jdoGetpermitted(this) != null && !jdoGetpermitted(this).equals(thatObj.getPermitted())))
			return false;
		if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Starts from the superclass hash plus 7. Each field is then folded in as 31 times the
		// running value plus that field's hash, with null adding 0, and the int arithmetic wraps
		// on overflow. For example, if every field is null and the superclass hash is 0, the
		// result is 7 times 31 to the eighth power, wrapped to an int.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		// The fields are folded in this order: guid, user, permissionName, resource, instance,
		// action, permitted, status. Reordering these lines changes the resulting values but not
		// which objects are equal.
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpermissionName(this) == null) ? 0 : jdoGetpermissionName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetresource(this) == null) ? 0 : jdoGetresource(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetinstance(this) == null) ? 0 : jdoGetinstance(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetaction(this) == null) ? 0 : jdoGetaction(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpermitted(this) == null) ? 0 : jdoGetpermitted(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	/**
	 * Replaces the detached state through the state manager.
	 */
	public final synchronized void jdoReplaceDetachedState()
	{
		// Only a StateManager can supply the detached state, so calling this on an object without
		// one fails.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// The StateManager builds the new array from the current one, and synchronized keeps two
		// threads from swapping it at the same time.
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// The StateManager is told first. The detached bookkeeping below applies only when there
		// is no StateManager and a detached state exists.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// A qualified name such as "pkg.UserResourcePermissionDataObject.status" is cut to
			// "status" after its last dot, so qualified and plain names find the same entry.
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// Position i in jdoFieldNames plus the inherited count gives the field number used in
			// both BitSets; "status", at position 6, becomes the inherited count plus 6.
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// A detached field can be marked modified only if it was carried into the
					// copy; otherwise the call throws rather than record a change the copy cannot
					// hold.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					// Returning here keeps a matched own field from also being passed to the
					// superclass.
					return;
				}
			}
		}
		// Names not found among this class's eight fields fall through to the superclass, and so
		// do all calls on attached objects.
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// Detached means no StateManager and a non-null detached state. A newly built object has
		// neither, so it counts as not detached.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// Runs the no-argument constructor, which generates a guid and a key before the
		// StateManager replaces the fields.
		UserResourcePermissionDataObject result = new UserResourcePermissionDataObject();
		// With flags above 0 and a StateManager set, the accessors check loaded state and route
		// reads and writes through sm instead of the plain fields.
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		UserResourcePermissionDataObject result = new UserResourcePermissionDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Field numbers are absolute. Subtracting the inherited count maps this class's fields to
		// cases 0 to 7 in jdoFieldNames order, and any other number, such as the superclass's
		// lower ones, goes to super.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.action = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.instance = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.permissionName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				// permitted is the only field that is not a String, so it comes from
				// replacingObjectField and is cast to Boolean.
				this.permitted = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 5:
				this.resource = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 6:
				this.status = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 7:
				this.user = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		// Reached only for numbers outside this class's eight.
		super.jdoReplaceField(index);
	}

	@Override
	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Mirrors jdoReplaceField: the same case numbers hand each current value to the
		// StateManager, with permitted passed as an object field.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.action);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.instance);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.permissionName);
				return;
			case 4:
				this.jdoStateManager.providedObjectField(this, index, this.permitted);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.resource);
				return;
			case 6:
				this.jdoStateManager.providedStringField(this, index, this.status);
				return;
			case 7:
				this.jdoStateManager.providedStringField(this, index, this.user);
				return;
		}
		super.jdoProvideField(index);
	}

	/**
	 * Copies one field straight from another instance without any StateManager checks; those
	 * checks are made in jdoCopyFields.
	 */
	protected final void jdoCopyField(UserResourcePermissionDataObject obj, int index)
	{
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.action = obj.action;
				return;
			case 1:
				this.guid = obj.guid;
				return;
			case 2:
				this.instance = obj.instance;
				return;
			case 3:
				this.permissionName = obj.permissionName;
				return;
			case 4:
				this.permitted = obj.permitted;
				return;
			case 5:
				this.resource = obj.resource;
				return;
			case 6:
				this.status = obj.status;
				return;
			case 7:
				this.user = obj.user;
				return;
		}
		// Numbers outside cases 0 to 7 go to the superclass with the same source object.
		super.jdoCopyField(obj, index);
	}

	@Override
	public void jdoCopyFields(Object obj, int[] indices)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof UserResourcePermissionDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.UserResourcePermissionDataObject");
		UserResourcePermissionDataObject other = (UserResourcePermissionDataObject) obj;
		// Both objects must share one StateManager instance, compared by identity.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Copies the listed numbers from last to first; an empty array copies nothing.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * The names, types and flags tables are read by position, so entry 4 in each is permitted and
	 * its type is Boolean. All three must keep the same order as the switch cases.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	/**
	 * These two are assigned in the static block. The three tables above are set before it by
	 * their initializers, because they appear earlier in the class.
	 */
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// The inherited count must be known before registration, and before any accessor offsets a
		// field number by it.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the tables, the superclass and a prototype instance with JDOImplHelper.
		// Building that instance runs the constructor and so generates a guid.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.UserResourcePermissionDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UserResourcePermissionDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// The names are sorted alphabetically, and a name's index here is its case number in the
		// switches and its offset in the accessors.
		return new String[] { "action", "guid", "instance", "permissionName", "permitted", "resource", "status", "user" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		// Every field gets the same flag value.
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// This class's own field numbers start right after the superclass's managed fields.
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Reports this class's eight fields on top of the superclass's count.
		return 8 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, which is unchecked, so the static
	 * initializers can call this without handling checked exceptions.
	 */
	public static Class ___jdo$loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The cloned copy gets flags 0 and no StateManager, so its accessors read and write its own
	 * fields directly.
	 */
	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		UserResourcePermissionDataObject o = (UserResourcePermissionDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetaction(UserResourcePermissionDataObject objPC)
	{
		// On a managed object, a field the StateManager reports as unloaded is fetched through
		// getStringField with the current value passed along; for action the field number is the
		// inherited count plus 0.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.action);
		// On a detached copy, reading a field whose bit is clear in slot 2 throws instead of
		// returning the field.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"action\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		// Reached for transient objects, for loaded fields, and for detached fields that were
		// carried into the copy.
		return objPC.action;
	}

	private static void jdoSetaction(UserResourcePermissionDataObject objPC, String val)
	{
		// Without flags or a StateManager, the value is written directly. When the object is
		// detached, bit 0 plus the inherited count is set in slot 3 to record the change.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.action = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// Otherwise the StateManager receives both the old and the new value and applies the
		// change itself.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.action, val);
	}

	/**
	 * Follows the same pattern as jdoGetaction with offset 1. getGuid, equals, hashCode and
	 * createKey all read the guid through here.
	 */
	private static String jdoGetguid(UserResourcePermissionDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.guid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	private static void jdoSetguid(UserResourcePermissionDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.guid, val);
	}

	private static String jdoGetinstance(UserResourcePermissionDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.instance);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"instance\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.instance;
	}

	private static void jdoSetinstance(UserResourcePermissionDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.instance = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.instance, val);
	}

	private static String jdoGetpermissionName(UserResourcePermissionDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.permissionName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"permissionName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.permissionName;
	}

	private static void jdoSetpermissionName(UserResourcePermissionDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.permissionName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.permissionName, val);
	}

	/**
	 * Offset 4 uses getObjectField and a Boolean cast, unlike the String fields.
	 */
	private static Boolean jdoGetpermitted(UserResourcePermissionDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.permitted);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"permitted\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.permitted;
	}

	/**
	 * Writes go through setObjectField because permitted is a Boolean, as in the getter.
	 */
	private static void jdoSetpermitted(UserResourcePermissionDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.permitted = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.permitted, val);
	}

	private static String jdoGetresource(UserResourcePermissionDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.resource);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"resource\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.resource;
	}

	private static void jdoSetresource(UserResourcePermissionDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.resource = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.resource, val);
	}

	private static String jdoGetstatus(UserResourcePermissionDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.status);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.status;
	}

	private static void jdoSetstatus(UserResourcePermissionDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.status = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.status, val);
	}

	/**
	 * Offset 7 is the last own field; the superclass's fields are numbered below the inherited
	 * count.
	 */
	private static String jdoGetuser(UserResourcePermissionDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.user);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.user;
	}

	private static void jdoSetuser(UserResourcePermissionDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.user = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.user, val);
	}

}
