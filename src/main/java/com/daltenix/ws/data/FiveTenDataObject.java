/*
 * Stores a keyed record of a guid, a counter and a requester IP address on top of KeyedDataObject,
 * with JDO callbacks that let a state manager load, store and detach it. Every constructor, and
 * setGuid, passes through generatePK, which sets the guid, generating one when none is given, and
 * then calls rebuildKey; createKey builds the key from the guid via composeKey. Each accessor goes
 * through a static method that consults the state manager when one is attached, and otherwise uses
 * the field, checking the detached-state bit sets on a detached copy. Field numbers here start
 * after those KeyedDataObject manages, and lower numbers pass to the superclass.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.FiveTen;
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
 * Data modelling object implementation for FiveTen.
 */
@PersistenceCapable(detachable = "true")
public class FiveTenDataObject extends KeyedDataObject implements FiveTen, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Used only for the FINE messages in generatePK.
	 */
	private static final Logger log = Logger.getLogger(FiveTenDataObject.class.getName());

	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private Integer counter;

	@Persistent(defaultFetchGroup = "true")
	private String requesterIpAddress;

	/**
	 * This class's own detached-state array, which jdoIsDetached and the static accessors here
	 * read: slot 2 holds the bits of detached fields that the getters check, and slot 3 holds the
	 * changed-field bits that the setters set.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// createKeyString returns the web-safe string form of a datastore key with no parent, of
		// kind "FiveTenDataObject" and named by the guid, so the same guid always yields the same
		// key string.
		String key = KeyFactory.createKeyString(FiveTenDataObject.class.getSimpleName(), guid);
		return key;
	}

	public FiveTenDataObject()
	{
		// Delegates with a null guid, so even the no-argument constructor generates a fresh guid,
		// and that includes the instances made by jdoNewInstance and by class registration.
		this(null);
	}

	public FiveTenDataObject(String guid)
	{
		this(guid, null, null, null, null);
	}

	public FiveTenDataObject(String guid, Integer counter, String requesterIpAddress)
	{
		this(guid, counter, requesterIpAddress, null, null);
	}

	/**
	 * The two timestamps go to KeyedDataObject, while counter and requesterIpAddress are assigned
	 * directly to the fields, outside any state manager.
	 */
	public FiveTenDataObject(String guid, Integer counter, String requesterIpAddress, Long createdTime, Long modifiedTime)
	{
		super(createdTime, modifiedTime);
		// A null guid gets a newly generated one.
		generatePK(guid);
		this.counter = counter;
		this.requesterIpAddress = requesterIpAddress;
	}

	@Override
	public String getGuid()
	{
		return jdoGetguid(this);
	}
	public void setGuid(String guid)
	{
		// Setting the guid also rebuilds the key, and passing null here replaces the current guid
		// with a newly generated one rather than clearing it.
		generatePK(guid);
	}
	protected void generatePK(String guid)
	{
		if(guid == null) {
			jdoSetguid(this, GUID.generate());
			// The isLoggable guard means the message string is built only when FINE is enabled.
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
		// Reads the guid through getGuid, so the key follows whatever guid is current.
		return composeKey(getGuid());
	}

	@Override
	public Integer getCounter()
	{
		return jdoGetcounter(this);
	}
	public void setCounter(Integer counter)
	{
		jdoSetcounter(this, counter);
	}

	@Override
	public String getRequesterIpAddress()
	{
		return jdoGetrequesterIpAddress(this);
	}
	public void setRequesterIpAddress(String requesterIpAddress)
	{
		jdoSetrequesterIpAddress(this, requesterIpAddress);
	}

	@Override
	protected Map<String,Object> getDataMap()
	{
		// Adds the three entries after whatever KeyedDataObject has put into the map.
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
		dataMap.put("counter", jdoGetcounter(this));
		dataMap.put("requesterIpAddress", jdoGetrequesterIpAddress(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Checks for an exact class match, then compares the inherited state through super.equals,
		// then makes null-safe checks of guid, counter and address in that order, reading the
		// other side through its public getters.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if(!super.equals(obj))
			return false;
		FiveTen thatObj = (FiveTen) obj;
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((jdoGetcounter(this) == null && thatObj.getCounter() != null) || (jdoGetcounter(this) != null && thatObj.getCounter() == null) || (jdoGetcounter(this) != null && !jdoGetcounter(this).equals(thatObj.getCounter())))
			return false;
		if((jdoGetrequesterIpAddress(this) == null && thatObj.getRequesterIpAddress() != null) || (jdoGetrequesterIpAddress(this) != null && thatObj.getRequesterIpAddress() == null) || (jdoGetrequesterIpAddress(this) != null && !jdoGetrequesterIpAddress(this).equals(thatObj.getRequesterIpAddress())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Starts from the superclass hash plus 7 and folds in guid, counter and address with
		// multiplier 31, with null counting as 0; with superclass hash h and all three fields null
		// the result is (h + 7) * 29791, wrapping on int overflow.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetcounter(this) == null) ? 0 : jdoGetcounter(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetrequesterIpAddress(this) == null) ? 0 : jdoGetrequesterIpAddress(this).hashCode();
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
		// A name that matches one of this class's three fields returns early, after its bit in
		// slot 3 is marked or the call throws for a field that was not detached; every other path,
		// including every call on an attached object, ends in super.jdoMakeDirty.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					return;
				}
			}
		}
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// Detached means no state manager and a non-null jdoDetachedState belonging to this class.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// The manager receives an instance that already carries a newly generated guid from the
		// constructor, and it can then overwrite the fields through jdoReplaceField.
		FiveTenDataObject result = new FiveTenDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		FiveTenDataObject result = new FiveTenDataObject();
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
		// Positions 0 to 2 are counter, guid and requesterIpAddress in alphabetical order; any
		// other number, including the smaller ones that belong to KeyedDataObject, is handed to
		// the superclass.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.counter = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 1:
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.requesterIpAddress = this.jdoStateManager.replacingStringField(this, index);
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
				this.jdoStateManager.providedObjectField(this, index, this.counter);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.requesterIpAddress);
				return;
		}
		super.jdoProvideField(index);
	}

	/**
	 * Copies raw fields with no manager call; field numbers outside this class's three fall
	 * through to KeyedDataObject.
	 */
	protected final void jdoCopyField(FiveTenDataObject obj, int index)
	{
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.counter = obj.counter;
				return;
			case 1:
				this.guid = obj.guid;
				return;
			case 2:
				this.requesterIpAddress = obj.requesterIpAddress;
				return;
		}
		super.jdoCopyField(obj, index);
	}

	@Override
	public void jdoCopyFields(Object obj, int[] indices)
	{
		// Requires this object to be managed, a non-null index array, and another
		// FiveTenDataObject under the same manager; the copies run from the last index to the
		// first.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof FiveTenDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.FiveTenDataObject");
		FiveTenDataObject other = (FiveTenDataObject) obj;
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Parallel tables for this class's own three fields; the numbers used by the callbacks are
	 * these positions plus jdoInheritedFieldCount.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// The offset comes from KeyedDataObject: if it manages k fields, counter is field k, guid
		// is k + 1 and requesterIpAddress is k + 2.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// The prototype built here runs generatePK, so GUID.generate is called once when the class
		// initializes.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.FiveTenDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FiveTenDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] { "counter", "guid", "requesterIpAddress" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// The total is this class's 3 fields plus the count that KeyedDataObject reports.
		return 3 + KeyedDataObject.jdoGetManagedFieldCount();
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
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Clears the flags and the manager on the copy, so it behaves as unmanaged.
	 */
	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		FiveTenDataObject o = (FiveTenDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static Integer jdoGetcounter(FiveTenDataObject objPC)
	{
		// An unloaded counter, at field offset + 0, comes from getObjectField with a cast to
		// Integer, but only with positive flags and an attached manager; a detached copy without
		// bit offset + 0 in slot 2 throws instead.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.counter);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"counter\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.counter;
	}

	private static void jdoSetcounter(FiveTenDataObject objPC, Integer val)
	{
		// An unmanaged write assigns the field directly and, when detached, sets the field's bit
		// in slot 3; a managed write hands the old and new values to the manager.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.counter = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.counter, val);
	}

	private static String jdoGetguid(FiveTenDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.guid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	private static void jdoSetguid(FiveTenDataObject objPC, String val)
	{
		// generatePK writes the guid through here, so on a managed object a new guid is reported
		// to the manager like any other change.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.guid, val);
	}

	private static String jdoGetrequesterIpAddress(FiveTenDataObject objPC)
	{
		// requesterIpAddress is position 2 and typed as String, so it uses getStringField and
		// setStringField, as guid does.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.requesterIpAddress);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"requesterIpAddress\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.requesterIpAddress;
	}

	private static void jdoSetrequesterIpAddress(FiveTenDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.requesterIpAddress = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.requesterIpAddress, val);
	}

}
