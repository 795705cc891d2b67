/*
 * Holds a fee entry of five nullable values (uuid, type, units, value, note) and exposes them
 * through the FeeStruct getters and setters, along with null-aware equality, hashing and a
 * map-based string form. Every public accessor calls a private static accessor. When a JDO state
 * manager is attached and the flags are set, that accessor hands the read or write to the manager.
 * Otherwise it uses the field directly and, on a detached copy, checks or records the field in the
 * detached-state bit sets. The key and identity callbacks return null or do nothing, since the
 * value has no key of its own.
 */
package com.daltenix.ws.data;

import com.daltenix.ws.FeeStruct;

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
 * FeeStruct value stored embedded in its owning record; it has no key of its own. Written in JDO
 * enhanced form as a root persistence-capable class.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class FeeStructDataObject implements FeeStruct, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(FeeStructDataObject.class.getName());

	@Persistent(defaultFetchGroup = "true")
	private String uuid;

	@Persistent(defaultFetchGroup = "true")
	private String type;

	@Persistent(defaultFetchGroup = "true")
	private String units;

	@Persistent(defaultFetchGroup = "true")
	private Double value;

	@Persistent(defaultFetchGroup = "true")
	private String note;

	/**
	 * The attached JDO state manager, null for plain or detached instances; every managed read and
	 * write checks it first.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Set to 1 when a state manager is installed by jdoReplaceStateManager or jdoNewInstance, and
	 * the manager may change it through jdoReplaceFlags; the static getters consult the manager
	 * only when it is above zero, and the static setters bypass the manager only when it is zero.
	 */
	protected transient byte jdoFlags;
	/**
	 * Slot 0 holds the object id, slot 1 the version, slot 2 a BitSet of field numbers that were
	 * detached, and slot 3 a BitSet of field numbers changed since then; a non-null array with no
	 * state manager is what jdoIsDetached calls detached.
	 */
	protected Object[] jdoDetachedState;


	public FeeStructDataObject()
	{
		this(null, null, null, null, null);
	}

	/**
	 * Assigns the fields directly rather than through the static setters, so no state manager or
	 * detached bookkeeping is involved; the no-argument constructor passes five nulls, which gives
	 * an instance for which isEmpty is true.
	 */
	public FeeStructDataObject(String uuid, String type, String units, Double value, String note)
	{
		this.uuid = uuid;
		this.type = type;
		this.units = units;
		this.value = value;
		this.note = note;
	}

	/**
	 * Each getter and setter delegates to its static jdoGet or jdoSet counterpart, so that reads
	 * can be loaded lazily and writes reported to the state manager; on a detached copy whose
	 * field was not detached, the call throws JDODetachedFieldAccessException.
	 */
	@Override
	public String getUuid()
	{
		return jdoGetuuid(this);
	}
	public void setUuid(String uuid)
	{
		jdoSetuuid(this, uuid);
	}

	@Override
	public String getType()
	{
		return jdoGettype(this);
	}
	public void setType(String type)
	{
		jdoSettype(this, type);
	}

	@Override
	public String getUnits()
	{
		return jdoGetunits(this);
	}
	public void setUnits(String units)
	{
		jdoSetunits(this, units);
	}

	@Override
	public Double getValue()
	{
		return jdoGetvalue(this);
	}
	public void setValue(Double value)
	{
		jdoSetvalue(this, value);
	}

	@Override
	public String getNote()
	{
		return jdoGetnote(this);
	}
	public void setNote(String note)
	{
		jdoSetnote(this, note);
	}

	@Override
	public boolean isEmpty()
	{
		// Empty when every field other than the uuid is null.
		if(jdoGettype(this) != null)
			return false;
		if(jdoGetunits(this) != null)
			return false;
		if(jdoGetvalue(this) != null)
			return false;
		if(jdoGetnote(this) != null)
			return false;
		// A uuid alone, as in ("u1", null, null, null, null), still counts as empty.
		return true;
	}

	protected Map<String,Object> getDataMap()
	{
		// A LinkedHashMap keeps insertion order, so toString prints the entries as uuid, type,
		// units, value, note, for example {uuid=u1, type=null, units=null, value=2.5, note=null}.
		Map<String,Object> dataMap = new LinkedHashMap<String,Object>();
		dataMap.put("uuid", jdoGetuuid(this));
		dataMap.put("type", jdoGettype(this));
		dataMap.put("units", jdoGetunits(this));
		dataMap.put("value", jdoGetvalue(this));
		dataMap.put("note", jdoGetnote(this));
		return dataMap;
	}

	@Override
	public String toString()
	{
		return getDataMap().toString();
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// An exact class match rather than instanceof, so an instance of a subclass is never equal
		// to a FeeStructDataObject even when the values match.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		// The other side is read through its public getters, which may call its own state manager
		// or throw if it is a detached copy that lacks that field.
		FeeStruct thatObj = (FeeStruct) obj;
		// Each field test is a null-safe comparison: two nulls match, exactly one null fails, and
		// otherwise String or Double equals decides; Double.equals treats NaN as equal to NaN and
		// 0.0 as different from -0.0.
		if((jdoGetuuid(this) == null && thatObj.getUuid() != null) || (jdoGetuuid(this) != null && thatObj.getUuid() == null) || (jdoGetuuid(this) != null && !jdoGetuuid(this).equals(thatObj.getUuid())))
			return false;
		if((jdoGettype(this) == null && thatObj.getType() != null) || (jdoGettype(this) != null && thatObj.getType() == null) || (jdoGettype(this) != null && !jdoGettype(this).equals(thatObj.getType())))
			return false;
		if((jdoGetunits(this) == null && thatObj.getUnits() != null) || (jdoGetunits(this) != null && thatObj.getUnits() == null) || (jdoGetunits(this) != null && !jdoGetunits(this).equals(thatObj.getUnits())))
			return false;
		if((jdoGetvalue(this) == null && thatObj.getValue() != null) || (jdoGetvalue(this) != null && thatObj.getValue() == null) || (jdoGetvalue(this) != null && !jdoGetvalue(this).equals(thatObj.getValue())))
			return false;
		if((jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && !jdoGetnote(this).equals(thatObj.getNote())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Folds the same five fields that equals uses with multiplier 31, counting null as 0, so
		// equal objects hash alike; with every field null the result is 7 * 31^5 = 200404057, and
		// larger values wrap around on int overflow.
		int _hash = 7;
		int delta = 0;
		delta = (jdoGetuuid(this) == null) ? 0 : jdoGetuuid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGettype(this) == null) ? 0 : jdoGettype(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetunits(this) == null) ? 0 : jdoGetunits(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetvalue(this) == null) ? 0 : jdoGetvalue(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	//-----------JDO root methods-----------------------
	public final PersistenceManager jdoGetPersistenceManager()
	{
		// Null whenever no state manager is attached, which covers unmanaged and detached
		// instances.
		return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
	}

	/**
	 * The first manager installed is checked with JDOImplHelper.checkAuthorizedStateManager and
	 * sets jdoFlags to 1; any later call lets the current manager decide what replaces it.
	 */
	public final synchronized void jdoReplaceStateManager(StateManager sm)
	{
		if(jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			JDOImplHelper.checkAuthorizedStateManager(sm);
			jdoStateManager = sm;
			jdoFlags = 1;
		}
	}

	public final void jdoReplaceFlags()
	{
		if(jdoStateManager != null)
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * The provide pass walks the indices from last to first, and the replace pass below walks them
	 * from first to last; a null array throws IllegalArgumentException, and an unknown index
	 * throws from the single-field method after the earlier ones have run.
	 */
	public final void jdoProvideFields(int[] indices)
	{
		if(indices == null)
			throw new IllegalArgumentException("argment is null");
		for(int i = indices.length - 1; i >= 0; i--)
			jdoProvideField(indices[i]);
	}

	public final void jdoReplaceFields(int[] indices)
	{
		if(indices == null)
			throw new IllegalArgumentException("argument is null");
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
		return jdoDetachedState[1];
	}

	public final boolean jdoIsDirty()
	{
		// Dirty when the manager says so, or, on a detached copy, when slot 3 has any bit set, as
		// the static setters and jdoMakeDirty arrange; a plain instance is never dirty.
		if(jdoStateManager != null)
			return jdoStateManager.isDirty(this);
		if(!jdoIsDetached())
			return false;
		return !((BitSet) jdoDetachedState[3]).isEmpty();
	}

	public final boolean jdoIsTransactional()
	{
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
		// No object-id class exists for an embedded value, so both factories return null and the
		// key-copy methods below do nothing.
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
		// Valid only while managed; the manager supplies the new detached-state array, given the
		// current one, which is null if it was never set.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	public void jdoMakeDirty(String fieldName)
	{
		// The manager is told first; then, only on a detached copy, the name is cut to the part
		// after its last dot, so "com.daltenix.ws.data.FeeStructDataObject.units" becomes "units",
		// and it is looked up in the field-name table.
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
					// Position plus inherited count is the field number; "units" is position 2, so
					// bit 2 of slot 2 must be set, in which case bit 2 of slot 3 records the
					// change, or else the method throws; a name not in the table is ignored.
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
		// An object that was never detached has both values null and so is not detached, and
		// neither is one that is attached to a manager.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// Gives the manager a blank instance made by the no-argument constructor, with the flag
		// and manager set directly, so its fields can then be filled through jdoReplaceFields.
		FeeStructDataObject result = new FeeStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		FeeStructDataObject result = new FeeStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// The key-copy method is empty here, so the object id argument has no effect.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Subtracting the inherited count, which is 0 here, turns a field number into a position
		// in jdoFieldNames; field 4 is value, the only field that is not a String, so it comes
		// through replacingObjectField with a cast to Double, and numbers outside 0 to 4 throw
		// IllegalArgumentException.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.note = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.type = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.units = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.uuid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.value = (Double) this.jdoStateManager.replacingObjectField(this, index);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Uses the same numbering as jdoReplaceField; the manager receives the raw field value,
		// with no load check.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.note);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.type);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.units);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.uuid);
				return;
			case 4:
				this.jdoStateManager.providedObjectField(this, index, this.value);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	protected final void jdoCopyField(FeeStructDataObject obj, int index)
	{
		// Copies raw fields from another instance with no state-manager call; jdoCopyFields, the
		// caller here, first makes sure both share one manager.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.note = obj.note;
				return;
			case 1:
				this.type = obj.type;
				return;
			case 2:
				this.units = obj.units;
				return;
			case 3:
				this.uuid = obj.uuid;
				return;
			case 4:
				this.value = obj.value;
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoCopyFields(Object obj, int[] indices)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Besides needing a non-null index array, both objects must share the same state manager;
		// the indices are applied from last to first.
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof FeeStructDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.FeeStructDataObject");
		FeeStructDataObject other = (FeeStructDataObject) obj;
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Together with jdoFieldNames, these form parallel tables indexed by position: the names in
	 * alphabetical order, their types, and one flag byte per field; the static field initializers
	 * run before the static block below, so the tables are ready when the class registers.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the field tables, a null persistence-capable superclass and a prototype
		// instance with JDOImplHelper, from which the JDO implementation can obtain metadata and
		// call jdoNewInstance.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.FeeStructDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FeeStructDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] { "note", "type", "units", "uuid", "value" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Double") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21, 21, 21, 21 };
	}

	/**
	 * There is no persistence-capable superclass, so field numbers start at 0 and the class
	 * manages 5 fields in all.
	 */
	protected static int __jdoGetInheritedFieldCount()
	{
		return 0;
	}

	protected static int jdoGetManagedFieldCount()
	{
		return 5;
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return null;
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			// Wraps ClassNotFoundException in the unchecked NoClassDefFoundError so it can be used
			// in static initializers, which cannot throw checked exceptions.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * The copy from Object.clone would share the manager; clearing the flags and the manager makes
	 * the copy unmanaged, so its accessors use the fields directly.
	 */
	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		FeeStructDataObject o = (FeeStructDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetnote(FeeStructDataObject objPC)
	{
		// A value comes from getStringField, which is passed the current raw value, only when the
		// flags are positive, a manager is attached and it reports field 0 as unloaded; a loaded
		// field falls through to the raw field.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.note);
		// A detached copy may read only the fields whose bit is set in slot 2 of the detached
		// state.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.note;
	}

	private static void jdoSetnote(FeeStructDataObject objPC, String val)
	{
		// An unmanaged or flag-zero write goes straight to the field and, on a detached copy, sets
		// bit 0 of slot 3 so that jdoIsDirty reports true; a managed write passes the old and new
		// values to the manager and does not assign the field here.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.note = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.note, val);
	}

	private static String jdoGettype(FeeStructDataObject objPC)
	{
		// The type, units, uuid and value accessors repeat this pattern with field positions 1, 2,
		// 3 and 4.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.type);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"type\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.type;
	}

	private static void jdoSettype(FeeStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.type = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.type, val);
	}

	private static String jdoGetunits(FeeStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.units);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"units\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.units;
	}

	private static void jdoSetunits(FeeStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.units = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.units, val);
	}

	private static String jdoGetuuid(FeeStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.uuid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"uuid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.uuid;
	}

	private static void jdoSetuuid(FeeStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.uuid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.uuid, val);
	}

	private static Double jdoGetvalue(FeeStructDataObject objPC)
	{
		// value is the only field typed as Object, so it goes through getObjectField and
		// setObjectField with a cast to Double instead of the String variants.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return (Double) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.value);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"value\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.value;
	}

	private static void jdoSetvalue(FeeStructDataObject objPC, Double val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.value = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.value, val);
	}

}
