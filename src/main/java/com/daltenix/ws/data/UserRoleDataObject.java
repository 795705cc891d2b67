/*
 * Holds one user-role record (guid, user, role, status) as a datastore entity whose key is derived
 * from the guid, and exposes it through the UserRole interface. Every read and write of the four
 * fields goes through static accessor pairs that choose among three paths: ask the attached
 * StateManager, check the detached-state bit sets, or touch the field directly. Numbered field
 * hooks let the persistence runtime move values in and out by index, with indices offset by the
 * fields the parent class manages. Setting the guid always rebuilds the key, so the guid must be
 * set before the key is used.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.UserRole;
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
 * Data modelling object implementation for UserRole.
 */
@PersistenceCapable(detachable = "true")
public class UserRoleDataObject extends KeyedDataObject implements UserRole, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(UserRoleDataObject.class.getName());

	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String user;

	@Persistent(defaultFetchGroup = "true")
	private String role;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	protected Object[] jdoDetachedState;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// Produces the encoded Datastore key string for kind "UserRoleDataObject" with the guid as
		// key name, so the same guid always yields the same key.
		String key = KeyFactory.createKeyString(UserRoleDataObject.class.getSimpleName(), guid);
		return key;
	}

	public UserRoleDataObject()
	{
		// Passing null means the object receives a freshly generated guid and key.
		this(null);
	}

	public UserRoleDataObject(String guid)
	{
		this(guid, null, null, null, null, null);
	}

	public UserRoleDataObject(String guid, String user, String role, String status)
	{
		this(guid, user, role, status, null, null);
	}

	public UserRoleDataObject(String guid, String user, String role, String status, Long createdTime, Long modifiedTime)
	{
		// The parent's timestamps are set first; generatePK then calls rebuildKey, which calls
		// createKey and reads the guid.
		super(createdTime, modifiedTime);
		// A null guid gets a newly generated one.
		generatePK(guid);
		this.user = user;
		this.role = role;
		this.status = status;
	}

	@Override
	public String getGuid()
	{
		return jdoGetguid(this);
	}
	public void setGuid(String guid)
	{
		generatePK(guid);
	}
	protected void generatePK(String guid)
	{
		// The guid goes through jdoSetguid rather than a plain assignment, so a managed or
		// detached object records the change.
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

	@Override
	protected String createKey()
	{
		// Reads the guid through getGuid, so on a managed or detached object the same load and
		// detach rules as the getter apply.
		return composeKey(getGuid());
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
	public String getRole()
	{
		return jdoGetrole(this);
	}
	public void setRole(String role)
	{
		jdoSetrole(this, role);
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

	@Override
	protected Map<String,Object> getDataMap()
	{
		// Starts from the parent's map and adds the four own fields under their field names, read
		// through the accessors.
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
		dataMap.put("user", jdoGetuser(this));
		dataMap.put("role", jdoGetrole(this));
		dataMap.put("status", jdoGetstatus(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Only the exact same runtime class can be equal, so a subclass instance never equals a
		// UserRoleDataObject.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if(!super.equals(obj))
			return false;
		UserRole thatObj = (UserRole) obj;
		// Each field check treats two nulls as equal and a null against a non-null as unequal; the
		// other object's values are read through its UserRole getters.
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser())))
			return false;
		if((jdoGetrole(this) == null && thatObj.getRole() != null) || (jdoGetrole(this) != null && thatObj.getRole() == null) || (jdoGetrole(this) != null && !jdoGetrole(this).equals(thatObj.getRole())))
			return false;
		if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Seeds with the parent hash plus 7, then folds in each field with multiplier 31. With all
		// four fields null the result is (parent + 7) * 31^4 = (parent + 7) * 923521.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetrole(this) == null) ? 0 : jdoGetrole(this).hashCode();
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
		// Only an attached object can swap its detached state, because the replacement comes from
		// the manager.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// Once the manager has been told, a detached object also records the change in its own bit
		// sets.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// A qualified name such as "com.daltenix.ws.data.UserRoleDataObject.role" is cut after
			// its last dot to "role".
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// Slot 2 of the detached state is the set of fields that were detached and
					// slot 3 the set changed since; a field that was not detached cannot be marked
					// changed.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					// A match on one of this class's four names ends here, so the parent handler
					// only sees names that did not match on a detached object.
					return;
				}
			}
		}
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// Detached means no manager now but a detached-state array still present; a plain new
		// object has neither, so it counts as not detached.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		UserRoleDataObject result = new UserRoleDataObject();
		// A non-zero flag together with the manager makes the accessors route reads and writes
		// through the manager.
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		UserRoleDataObject result = new UserRoleDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Fills the key fields from the supplied object id so the new instance points at that
		// entity.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Own field numbers follow the alphabetical order of jdoFieldNames: guid 0, role 1, status
		// 2, user 3. With an inherited count of 2, absolute index 5 reaches case 3 and replaces
		// user.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.role = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.status = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.user = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		// Indices outside the four own fields belong to the parent and go to its handler.
		super.jdoReplaceField(index);
	}

	@Override
	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch(index - jdoInheritedFieldCount) {
			case 0:
				// Hands the current raw field value to the manager, with no load or detach checks.
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.role);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.status);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.user);
				return;
		}
		super.jdoProvideField(index);
	}

	protected final void jdoCopyField(UserRoleDataObject obj, int index)
	{
		// Copies the raw field from another instance of this class, using the same index mapping
		// as jdoReplaceField.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.guid = obj.guid;
				return;
			case 1:
				this.role = obj.role;
				return;
			case 2:
				this.status = obj.status;
				return;
			case 3:
				this.user = obj.user;
				return;
		}
		super.jdoCopyField(obj, index);
	}

	@Override
	public void jdoCopyFields(Object obj, int[] indices)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof UserRoleDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.UserRoleDataObject");
		UserRoleDataObject other = (UserRoleDataObject) obj;
		// Both objects must share one manager, since copied values bypass the accessors and the
		// manager's tracking.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Each index is copied on its own, so the reverse order does not change the result.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * The order of types and flags must match jdoFieldNames entry by entry, because all three
	 * arrays are indexed by own field number.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// The inherited count is computed before registration and is used by every accessor to
		// turn an own field number into an absolute one.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the metadata together with a sample instance; building that instance runs the
		// no-arg constructor and generates a guid.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.UserRoleDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UserRoleDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] { "guid", "role", "status", "user" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Counts the four own fields on top of the parent's, which a subclass would use as its own
		// inherited count.
		return 4 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class is turned into an Error, so static initialization fails rather than
			// continuing with a null class.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		UserRoleDataObject o = (UserRoleDataObject) super.clone();
		// The copy is cut loose from the manager, so its accessors read and write fields directly.
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetguid(UserRoleDataObject objPC)
	{
		// On a managed object whose field is not yet loaded, the manager supplies the value and
		// may load it; the current raw value is passed along.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.guid);
		// A detached object may only read fields that were detached with it; otherwise the read
		// fails with JDODetachedFieldAccessException.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	private static void jdoSetguid(UserRoleDataObject objPC, String val)
	{
		// Without a manager the value is stored directly; if detached, its bit in slot 3 is set so
		// the change is known when the object is attached again.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// A managed object gives the manager the old and the new value and leaves the field write
		// to the manager.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.guid, val);
	}

	private static String jdoGetrole(UserRoleDataObject objPC)
	{
		// Same load rule as jdoGetguid, for own field number 1.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.role);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"role\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.role;
	}

	private static void jdoSetrole(UserRoleDataObject objPC, String val)
	{
		// Same write paths as jdoSetguid, for own field number 1.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.role = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.role, val);
	}

	private static String jdoGetstatus(UserRoleDataObject objPC)
	{
		// Same load and detach rules as jdoGetguid, for own field number 2.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.status);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.status;
	}

	private static void jdoSetstatus(UserRoleDataObject objPC, String val)
	{
		// Same write paths as jdoSetguid, for own field number 2.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.status = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.status, val);
	}

	private static String jdoGetuser(UserRoleDataObject objPC)
	{
		// Same load and detach rules as jdoGetguid, for own field number 3, the last in the
		// alphabetical order.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.user);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.user;
	}

	private static void jdoSetuser(UserRoleDataObject objPC, String val)
	{
		// Same write paths as jdoSetguid, for own field number 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.user = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.user, val);
	}

}
