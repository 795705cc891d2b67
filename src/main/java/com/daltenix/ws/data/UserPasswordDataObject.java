/*
 * Stores a single persistent guid string and derives the entity's datastore key from it. A
 * constructor or setGuid goes through generatePK, which writes the guid through jdoSetguid and
 * then rebuilds the key; the rebuild calls createKey, which reads the guid back through
 * jdoGetguid. The remaining methods carry out the JDO PersistenceCapable and Detachable contract:
 * a state manager reads, replaces and copies the guid by absolute field number, which is
 * jdoInheritedFieldCount plus 0, and hands every other number to KeyedDataObject. While detached,
 * jdoDetachedState records which fields were loaded and which were modified.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.UserPassword;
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
 * Data modelling object implementation for UserPassword.
 */
@PersistenceCapable(detachable = "true")
public class UserPasswordDataObject extends KeyedDataObject implements UserPassword, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Written to only at FINE level, and each call is guarded by isLoggable so the message string
	 * is built only when that level is on.
	 */
	private static final Logger log = Logger.getLogger(UserPasswordDataObject.class.getName());

	@Persistent(defaultFetchGroup = "true")
	private String guid;

	/**
	 * jdoIsDetached treats a non-null value with no state manager as detached. Slot 2 is read as
	 * the set of detached field numbers, and slot 3 receives the numbers of modified fields.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// For guid "abc", this is the string form of a key whose kind is "UserPasswordDataObject"
		// and whose name is "abc".
		String key = KeyFactory.createKeyString(UserPasswordDataObject.class.getSimpleName(), guid);
		return key;
	}

	public UserPasswordDataObject()
	{
		// Passing a null guid makes generatePK create a new one, so even a bare instance from
		// jdoNewInstance or the static registration has a guid and a key.
		this(null);
	}

	public UserPasswordDataObject(String guid)
	{
		this(guid, null, null);
	}

	public UserPasswordDataObject(String guid, Long createdTime, Long modifiedTime)
	{
		super(createdTime, modifiedTime);
		// A null guid gets a newly generated one.
		generatePK(guid);
	}

	@Override
	public String getGuid()
	{
		return jdoGetguid(this);
	}
	/**
	 * A null argument does not clear the guid; it assigns a newly generated one and rebuilds the
	 * key.
	 */
	public void setGuid(String guid)
	{
		generatePK(guid);
	}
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

	@Override
	protected String createKey()
	{
		// Reads through getGuid and so through jdoGetguid, which may load the field from the state
		// manager or throw on a detached copy.
		return composeKey(getGuid());
	}


	@Override
	protected Map<String,Object> getDataMap()
	{
		Map<String,Object> dataMap = super.getDataMap();
		// The guid is added to the superclass's map under "guid".
		dataMap.put("guid", jdoGetguid(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Classes must match exactly, so a subclass instance is never equal to this class.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if(!super.equals(obj))
			return false;
		UserPassword thatObj = (UserPassword) obj;
		// A null-safe comparison: two null guids count as equal, while null against non-null does
		// not.
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// For example, a super hash of 10 gives 17, and a null guid then yields 31 * 17 + 0 = 527.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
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
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// The state manager is told first. The detached bookkeeping below applies only when there
		// is no manager and a detached state exists.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// Keeps only the last dotted segment, so "a.b.UserPasswordDataObject.guid" is matched
			// as "guid".
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// If the field was detached, it is marked modified in slot 3; otherwise the
					// modification is refused. The return after either outcome keeps a matched
					// field from reaching the superclass.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					return;
				}
			}
		}
		// Names this class does not declare are passed to the superclass.
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		UserPasswordDataObject result = new UserPasswordDataObject();
		// A flag above zero makes jdoGetguid consult the state manager about whether guid is
		// loaded.
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		UserPasswordDataObject result = new UserPasswordDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// The new instance takes its key fields from the given object id, not from the guid
		// generated in its constructor.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// For example, if the superclass manages 2 fields, index 2 is guid; any other index goes
		// to the superclass.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		super.jdoReplaceField(index);
	}

	@Override
	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
		}
		super.jdoProvideField(index);
	}

	protected final void jdoCopyField(UserPasswordDataObject obj, int index)
	{
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.guid = obj.guid;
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
		if(!(obj instanceof UserPasswordDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.UserPasswordDataObject");
		UserPasswordDataObject other = (UserPasswordDataObject) obj;
		// Copying is allowed only between instances managed by the same state manager.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Walks the indices from last to first, and each index is routed by jdoCopyField, so
		// inherited numbers reach the superclass.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// Both values are assigned before registerClass below, which receives the superclass and
		// builds a fresh instance.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.UserPasswordDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UserPasswordDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] { "guid" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// This class's one field is added to the parent's count. For example, a parent count of 2
		// gives 3, and guid is field number 2.
		return 1 + KeyedDataObject.jdoGetManagedFieldCount();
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
			// Failing to find a class becomes an Error, so a failure during static initialization
			// is not a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The copy has its flags and state manager cleared, so it is not managed by the original's
		// state manager.
		UserPasswordDataObject o = (UserPasswordDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetguid(UserPasswordDataObject objPC)
	{
		// Only a managed instance whose guid is not yet loaded asks the state manager, passing the
		// current value as a fallback.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.guid);
		// A detached copy whose guid was not among the detached fields throws instead of returning
		// the stale value.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	private static void jdoSetguid(UserPasswordDataObject objPC, String val)
	{
		// With no managing state manager, the field is written directly, and a detached copy
		// records guid as modified.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// On a managed instance the field is not assigned here; the state manager receives both
		// the old and the new value.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.guid, val);
	}

}
