/*
 * Holds one geographic reading as a JDO value stored inside an owning record and detachable from
 * its persistence manager. Its ten wrapper-typed values are uuid, latitude, longitude, altitude,
 * heading, speed, sensorUsed, accuracy, altitudeAccuracy and note. Each public getter and setter
 * calls a private static jdoGetX/jdoSetX pair. That pair asks the StateManager, checks
 * detached-state bit sets, or touches the field directly. Field numbers run 0 to 9 in alphabetical
 * name order, not declaration order. isEmpty, equals, hashCode and getDataMap read every value
 * through the accessors, so they can load fields or throw on a partly detached copy.
 */
package com.daltenix.ws.data;

import com.daltenix.ws.GeoCoordinateStruct;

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
 * GeoCoordinateStruct value stored embedded in its owning record; it has no key of its own. Written in JDO
 * enhanced form as a root persistence-capable class.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class GeoCoordinateStructDataObject implements GeoCoordinateStruct, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(GeoCoordinateStructDataObject.class.getName());

	/**
	 * Field number 9, last in the alphabetical numbering.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String uuid;

	/**
	 * Field number 4.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Double latitude;

	/**
	 * Field number 5.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Double longitude;

	/**
	 * Field number 1.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Double altitude;

	/**
	 * Field number 7, the only Boolean field.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Boolean sensorUsed;

	/**
	 * Field number 0, first alphabetically; stored as a String, not a number.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String accuracy;

	/**
	 * Field number 2, also a String.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String altitudeAccuracy;

	/**
	 * Field number 3.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Double heading;

	/**
	 * Field number 8.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Double speed;

	/**
	 * Field number 6.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String note;

	/**
	 * Non-null while managed. jdoIsDetached is always false then, whatever jdoDetachedState holds.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Positive makes every jdoGetX consult the manager for unloaded fields; zero makes every
	 * jdoSetX write directly.
	 */
	protected transient byte jdoFlags;
	/**
	 * Only set when detached. Slot 0 is the object id, slot 1 the version, slot 2 a BitSet of
	 * detached field numbers, and slot 3 a BitSet of changed field numbers.
	 */
	protected Object[] jdoDetachedState;


	public GeoCoordinateStructDataObject()
	{
		// All ten values start null, so a default instance reports isEmpty true.
		this(null, null, null, null, null, null, null, null, null, null);
	}

	public GeoCoordinateStructDataObject(String uuid, Double latitude, Double longitude, Double altitude, Boolean sensorUsed, String accuracy, String altitudeAccuracy, Double heading, Double speed, String note)
	{
		// Direct assignments: no dirty bits are set and no manager is involved.
		this.uuid = uuid;
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
		this.sensorUsed = sensorUsed;
		this.accuracy = accuracy;
		this.altitudeAccuracy = altitudeAccuracy;
		this.heading = heading;
		this.speed = speed;
		this.note = note;
	}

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
	public Double getLatitude()
	{
		return jdoGetlatitude(this);
	}
	public void setLatitude(Double latitude)
	{
		jdoSetlatitude(this, latitude);
	}

	@Override
	public Double getLongitude()
	{
		return jdoGetlongitude(this);
	}
	public void setLongitude(Double longitude)
	{
		jdoSetlongitude(this, longitude);
	}

	@Override
	public Double getAltitude()
	{
		return jdoGetaltitude(this);
	}
	public void setAltitude(Double altitude)
	{
		jdoSetaltitude(this, altitude);
	}

	@Override
	public Boolean isSensorUsed()
	{
		// Returns a Boolean that may be null, so unboxing it to boolean without a check can throw
		// NullPointerException.
		return jdoGetsensorUsed(this);
	}
	public void setSensorUsed(Boolean sensorUsed)
	{
		jdoSetsensorUsed(this, sensorUsed);
	}

	@Override
	public String getAccuracy()
	{
		return jdoGetaccuracy(this);
	}
	public void setAccuracy(String accuracy)
	{
		jdoSetaccuracy(this, accuracy);
	}

	@Override
	public String getAltitudeAccuracy()
	{
		return jdoGetaltitudeAccuracy(this);
	}
	public void setAltitudeAccuracy(String altitudeAccuracy)
	{
		jdoSetaltitudeAccuracy(this, altitudeAccuracy);
	}

	@Override
	public Double getHeading()
	{
		return jdoGetheading(this);
	}
	public void setHeading(Double heading)
	{
		jdoSetheading(this, heading);
	}

	@Override
	public Double getSpeed()
	{
		return jdoGetspeed(this);
	}
	public void setSpeed(Double speed)
	{
		jdoSetspeed(this, speed);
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
		if(jdoGetlatitude(this) != null)
			return false;
		if(jdoGetlongitude(this) != null)
			return false;
		if(jdoGetaltitude(this) != null)
			return false;
		if(jdoGetsensorUsed(this) != null)
			return false;
		if(jdoGetaccuracy(this) != null)
			return false;
		if(jdoGetaltitudeAccuracy(this) != null)
			return false;
		if(jdoGetheading(this) != null)
			return false;
		if(jdoGetspeed(this) != null)
			return false;
		if(jdoGetnote(this) != null)
			return false;
		return true;
	}

	protected Map<String,Object> getDataMap()
	{
		// Insertion order, uuid first and note last, is the order toString prints. It differs from
		// the alphabetical field numbering.
		Map<String,Object> dataMap = new LinkedHashMap<String,Object>();
		dataMap.put("uuid", jdoGetuuid(this));
		dataMap.put("latitude", jdoGetlatitude(this));
		dataMap.put("longitude", jdoGetlongitude(this));
		dataMap.put("altitude", jdoGetaltitude(this));
		dataMap.put("sensorUsed", jdoGetsensorUsed(this));
		dataMap.put("accuracy", jdoGetaccuracy(this));
		dataMap.put("altitudeAccuracy", jdoGetaltitudeAccuracy(this));
		dataMap.put("heading", jdoGetheading(this));
		dataMap.put("speed", jdoGetspeed(this));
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
		// Exact class match: a subclass with identical values is never equal.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		GeoCoordinateStruct thatObj = (GeoCoordinateStruct) obj;
		// Each pair is equal when both are null or equals holds. Double.equals treats NaN as equal
		// to NaN and 0.0 as unequal to -0.0.
		if((jdoGetuuid(this) == null && thatObj.getUuid() != null) || (jdoGetuuid(this) != null && thatObj.getUuid() == null) || (jdoGetuuid(this) != null && !jdoGetuuid(this).equals(thatObj.getUuid())))
			return false;
		if((jdoGetlatitude(this) == null && thatObj.getLatitude() != null) || (jdoGetlatitude(this) != null && thatObj.getLatitude() == null) || (jdoGetlatitude(this) != null && !jdoGetlatitude(this).equals(thatObj.getLatitude())))
			return false;
		if((jdoGetlongitude(this) == null && thatObj.getLongitude() != null) || (jdoGetlongitude(this) != null && thatObj.getLongitude() == null) || (jdoGetlongitude(this) != null && !jdoGetlongitude(this).equals(thatObj.getLongitude())))
			return false;
		if((jdoGetaltitude(this) == null && thatObj.getAltitude() != null) || (jdoGetaltitude(this) != null && thatObj.getAltitude() == null) || (jdoGetaltitude(this) != null && !jdoGetaltitude(this).equals(thatObj.getAltitude())))
			return false;
		// The other side's sensorUsed is read through isSensorUsed, the Boolean getter name on the
		// interface.
		if((jdoGetsensorUsed(this) == null && thatObj.isSensorUsed() != null) || (jdoGetsensorUsed(this) != null && thatObj.isSensorUsed() == null) || (jdoGetsensorUsed(this) != null && !jdoGetsensorUsed(this).equals(thatObj.isSensorUsed())))
			return false;
		if((jdoGetaccuracy(this) == null && thatObj.getAccuracy() != null) || (jdoGetaccuracy(this) != null && thatObj.getAccuracy() == null) || (jdoGetaccuracy(this) != null && !jdoGetaccuracy(this).equals(thatObj.getAccuracy())))
			return false;
		if((jdoGetaltitudeAccuracy(this) == null && thatObj.getAltitudeAccuracy() != null) || (jdoGetaltitudeAccuracy(this) != null && thatObj.getAltitudeAccuracy() == null) || (jdoGetaltitudeAccuracy(this) != null && !jdoGetaltitudeAccuracy(this).equals(thatObj.getAltitudeAccuracy())))
			return false;
		if((jdoGetheading(this) == null && thatObj.getHeading() != null) || (jdoGetheading(this) != null && thatObj.getHeading() == null) || (jdoGetheading(this) != null && !jdoGetheading(this).equals(thatObj.getHeading())))
			return false;
		if((jdoGetspeed(this) == null && thatObj.getSpeed() != null) || (jdoGetspeed(this) != null && thatObj.getSpeed() == null) || (jdoGetspeed(this) != null && !jdoGetspeed(this).equals(thatObj.getSpeed())))
			return false;
		if((jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && !jdoGetnote(this).equals(thatObj.getNote())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Folds the fields in the same order as equals with multiplier 31, counting null as 0.
		// With only uuid "a" (hash 97) set, the result is 314 * 31^9, wrapped to int.
		int _hash = 7;
		int delta = 0;
		delta = (jdoGetuuid(this) == null) ? 0 : jdoGetuuid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlatitude(this) == null) ? 0 : jdoGetlatitude(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlongitude(this) == null) ? 0 : jdoGetlongitude(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetaltitude(this) == null) ? 0 : jdoGetaltitude(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetsensorUsed(this) == null) ? 0 : jdoGetsensorUsed(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetaccuracy(this) == null) ? 0 : jdoGetaccuracy(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetaltitudeAccuracy(this) == null) ? 0 : jdoGetaltitudeAccuracy(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetheading(this) == null) ? 0 : jdoGetheading(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetspeed(this) == null) ? 0 : jdoGetspeed(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	//-----------JDO root methods-----------------------
	public final PersistenceManager jdoGetPersistenceManager()
	{
		return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
	}

	public final synchronized void jdoReplaceStateManager(StateManager sm)
	{
		// A current manager picks its replacement. A first attachment is authorization-checked and
		// sets jdoFlags to 1, so reads then go through the manager.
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

	public final void jdoProvideFields(int[] indices)
	{
		if(indices == null)
			throw new IllegalArgumentException("argment is null");
		// Provides indices from last to first, while jdoReplaceFields goes first to last. Each
		// index must be 0 to 9 or the per-field method throws.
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
		// A manager's id wins; detached copies return slot 0; plain instances return null.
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
		if(jdoStateManager != null)
			return jdoStateManager.isDirty(this);
		if(!jdoIsDetached())
			return false;
		// A detached copy is dirty as soon as any setter or jdoMakeDirty has set a bit in slot 3.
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
		// No object-id class exists for an embedded-only value, so these return null and the
		// key-copy methods do nothing.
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
		// Throws IllegalStateException on a transient or detached object.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	public void jdoMakeDirty(String fieldName)
	{
		// Only one branch can act, because a set manager makes jdoIsDetached false.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// Keeps the text after the last dot. For example,
			// "p.GeoCoordinateStructDataObject.speed" becomes "speed", found at i = 8, so bit 8 is
			// tested in slot 2 and set in slot 3. Unknown names change nothing.
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// Setting the slot-3 bit needs the matching slot-2 bit; otherwise
					// JDODetachedFieldAccessException is thrown.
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
		// Starts with all fields null and jdoFlags 1. The manager is assigned directly, without
		// jdoReplaceStateManager's authorization check.
		GeoCoordinateStructDataObject result = new GeoCoordinateStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		GeoCoordinateStructDataObject result = new GeoCoordinateStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// A no-op, so the second argument does not affect the result.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Cases follow the alphabetical order of jdoFieldNames: index 4 is latitude and 9 is uuid.
		// String fields use replacingStringField; Double and Boolean fields come back as Object
		// and are cast.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.accuracy = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				// The cast throws ClassCastException if the manager supplies something other than
				// a Double.
				this.altitude = (Double) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 2:
				this.altitudeAccuracy = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.heading = (Double) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 4:
				this.latitude = (Double) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 5:
				this.longitude = (Double) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 6:
				this.note = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 7:
				this.sensorUsed = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 8:
				this.speed = (Double) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 9:
				this.uuid = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		// Any index outside 0 to 9 after subtracting jdoInheritedFieldCount ends here.
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Same numbering as jdoReplaceField. Raw fields are handed over, so no load or detach
		// check runs.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.accuracy);
				return;
			case 1:
				this.jdoStateManager.providedObjectField(this, index, this.altitude);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.altitudeAccuracy);
				return;
			case 3:
				this.jdoStateManager.providedObjectField(this, index, this.heading);
				return;
			case 4:
				this.jdoStateManager.providedObjectField(this, index, this.latitude);
				return;
			case 5:
				this.jdoStateManager.providedObjectField(this, index, this.longitude);
				return;
			case 6:
				this.jdoStateManager.providedStringField(this, index, this.note);
				return;
			case 7:
				this.jdoStateManager.providedObjectField(this, index, this.sensorUsed);
				return;
			case 8:
				this.jdoStateManager.providedObjectField(this, index, this.speed);
				return;
			case 9:
				this.jdoStateManager.providedStringField(this, index, this.uuid);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	protected final void jdoCopyField(GeoCoordinateStructDataObject obj, int index)
	{
		// Copies raw references by number with no checks; jdoCopyFields validates both objects
		// first.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.accuracy = obj.accuracy;
				return;
			case 1:
				this.altitude = obj.altitude;
				return;
			case 2:
				this.altitudeAccuracy = obj.altitudeAccuracy;
				return;
			case 3:
				this.heading = obj.heading;
				return;
			case 4:
				this.latitude = obj.latitude;
				return;
			case 5:
				this.longitude = obj.longitude;
				return;
			case 6:
				this.note = obj.note;
				return;
			case 7:
				this.sensorUsed = obj.sensorUsed;
				return;
			case 8:
				this.speed = obj.speed;
				return;
			case 9:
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
		if(!(obj instanceof GeoCoordinateStructDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.GeoCoordinateStructDataObject");
		GeoCoordinateStructDataObject other = (GeoCoordinateStructDataObject) obj;
		// Both objects must have the same manager instance. Fields are then copied from the last
		// index to the first.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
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
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registration receives the arrays, the null superclass and a prototype whose ten fields
		// are null.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.GeoCoordinateStructDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new GeoCoordinateStructDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// This alphabetical order defines the field numbers. Adding a field shifts every later
		// number in the switches, the accessor offsets and the type and flag arrays.
		return new String[] { "accuracy", "altitude", "altitudeAccuracy", "heading", "latitude", "longitude", "note", "sensorUsed", "speed", "uuid" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		// Types line up entry for entry: String at 0, 2, 6 and 9, Boolean at 7, Double elsewhere.
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		// One flag byte per field, same order as jdoFieldNames.
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// No persistence-capable superclass, so the switches match field numbers directly.
		return 0;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Must equal the ten entries in jdoFieldNames.
		return 10;
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return null;
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A static initializer cannot throw the checked ClassNotFoundException, so it becomes
			// NoClassDefFoundError.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		GeoCoordinateStructDataObject o = (GeoCoordinateStructDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetaccuracy(GeoCoordinateStructDataObject objPC)
	{
		// Offset 0 ties accuracy to isLoaded, getStringField and both bit sets. The manager
		// supplies the value only when flags are positive and the field is not loaded.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.accuracy);
		// A detached copy without bit 0 in slot 2 throws instead of returning the field.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"accuracy\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.accuracy;
	}

	private static void jdoSetaccuracy(GeoCoordinateStructDataObject objPC, String val)
	{
		// With zero flags or no manager, the field is written directly; a detached copy also sets
		// bit 0 in slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.accuracy = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// Otherwise the manager receives the old and new values and the field is not assigned
		// here.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.accuracy, val);
	}

	private static Double jdoGetaltitude(GeoCoordinateStructDataObject objPC)
	{
		// Offset 1. Object-typed fields use getObjectField, and the result is cast back to Double.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return (Double) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.altitude);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"altitude\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.altitude;
	}

	private static void jdoSetaltitude(GeoCoordinateStructDataObject objPC, Double val)
	{
		// Direct write when unmanaged or flags are zero; bit 1 in slot 3 marks the change on a
		// detached copy.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.altitude = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.altitude, val);
	}

	private static String jdoGetaltitudeAccuracy(GeoCoordinateStructDataObject objPC)
	{
		// Offset 2 for altitudeAccuracy, read through getStringField when unloaded.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.altitudeAccuracy);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"altitudeAccuracy\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.altitudeAccuracy;
	}

	private static void jdoSetaltitudeAccuracy(GeoCoordinateStructDataObject objPC, String val)
	{
		// Detached writes set bit 2 in slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.altitudeAccuracy = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.altitudeAccuracy, val);
	}

	private static Double jdoGetheading(GeoCoordinateStructDataObject objPC)
	{
		// Offset 3. An unloaded heading comes from getObjectField and is cast to Double.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return (Double) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.heading);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"heading\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.heading;
	}

	private static void jdoSetheading(GeoCoordinateStructDataObject objPC, Double val)
	{
		// Detached writes set bit 3 in slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.heading = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.heading, val);
	}

	private static Double jdoGetlatitude(GeoCoordinateStructDataObject objPC)
	{
		// Offset 4. getLatitude, isEmpty, equals, hashCode and getDataMap all read latitude here.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return (Double) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.latitude);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"latitude\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.latitude;
	}

	private static void jdoSetlatitude(GeoCoordinateStructDataObject objPC, Double val)
	{
		// Detached writes set bit 4 in slot 3; a managed object passes old and new values to
		// setObjectField.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.latitude = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.latitude, val);
	}

	private static Double jdoGetlongitude(GeoCoordinateStructDataObject objPC)
	{
		// Offset 5 for longitude, same load and detach rules as latitude.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return (Double) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.longitude);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"longitude\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.longitude;
	}

	private static void jdoSetlongitude(GeoCoordinateStructDataObject objPC, Double val)
	{
		// Detached writes set bit 5 in slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.longitude = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.longitude, val);
	}

	private static String jdoGetnote(GeoCoordinateStructDataObject objPC)
	{
		// Offset 6. Note is the last field isEmpty checks.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.note);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.note;
	}

	private static void jdoSetnote(GeoCoordinateStructDataObject objPC, String val)
	{
		// Detached writes set bit 6 in slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.note = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.note, val);
	}

	private static Boolean jdoGetsensorUsed(GeoCoordinateStructDataObject objPC)
	{
		// Offset 7. The Boolean result may be null, as with every field here.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.sensorUsed);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"sensorUsed\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.sensorUsed;
	}

	private static void jdoSetsensorUsed(GeoCoordinateStructDataObject objPC, Boolean val)
	{
		// Detached writes set bit 7 in slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.sensorUsed = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.sensorUsed, val);
	}

	private static Double jdoGetspeed(GeoCoordinateStructDataObject objPC)
	{
		// Offset 8 for speed, fetched as an Object and cast to Double.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return (Double) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.speed);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"speed\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.speed;
	}

	private static void jdoSetspeed(GeoCoordinateStructDataObject objPC, Double val)
	{
		// Detached writes set bit 8 in slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.speed = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.speed, val);
	}

	private static String jdoGetuuid(GeoCoordinateStructDataObject objPC)
	{
		// Offset 9, the highest field number. equals and hashCode read uuid first, so a detached
		// copy lacking uuid fails there before any other field is read.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.uuid);
		// Bit 9 in slot 2 must be set on a detached copy or JDODetachedFieldAccessException is
		// thrown.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"uuid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.uuid;
	}

	private static void jdoSetuuid(GeoCoordinateStructDataObject objPC, String val)
	{
		// Direct write when unmanaged or flags are zero; a detached copy records bit 9 in slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.uuid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
			}
			return;
		}
		// A managed object hands the old and new uuid to setStringField and leaves the field
		// untouched here.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.uuid, val);
	}

}
