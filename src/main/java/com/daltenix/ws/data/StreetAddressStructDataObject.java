/*
 * Holds the eleven string values of one street address as a JDO persistence-capable object that is
 * stored only inside an owning record and has no identity of its own. The public getters and
 * setters go through private static jdoGet/jdoSet helpers. Those helpers read or write the field
 * directly, hand the access to an attached StateManager that loads values or records changes, or,
 * on a detached copy, check and update the detached-state BitSets. The StateManager moves values
 * in and out by absolute field number through jdoProvideField and jdoReplaceField, whose switch
 * cases must follow the alphabetical jdoFieldNames table that the static initializer registers
 * with JDOImplHelper. equals, hashCode, toString and isEmpty read through the same helpers, so on
 * a detached copy they throw JDODetachedFieldAccessException when they reach a field that was not
 * detached.
 */
package com.daltenix.ws.data;

import com.daltenix.ws.StreetAddressStruct;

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
 * StreetAddressStruct value stored embedded in its owning record; it has no key of its own. Written in JDO
 * enhanced form as a root persistence-capable class.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class StreetAddressStructDataObject implements StreetAddressStruct, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(StreetAddressStructDataObject.class.getName());

	/**
	 * Each persistent field is in the default fetch group. The number the StateManager uses for a
	 * field is its position in the alphabetical jdoFieldNames table, not its place in this class,
	 * so city is 0 and uuid is 10.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String uuid;

	@Persistent(defaultFetchGroup = "true")
	private String street1;

	@Persistent(defaultFetchGroup = "true")
	private String street2;

	@Persistent(defaultFetchGroup = "true")
	private String city;

	@Persistent(defaultFetchGroup = "true")
	private String county;

	@Persistent(defaultFetchGroup = "true")
	private String postalCode;

	@Persistent(defaultFetchGroup = "true")
	private String state;

	@Persistent(defaultFetchGroup = "true")
	private String province;

	@Persistent(defaultFetchGroup = "true")
	private String country;

	@Persistent(defaultFetchGroup = "true")
	private String countryName;

	@Persistent(defaultFetchGroup = "true")
	private String note;

	/**
	 * Null while the object is not managed. Every helper below branches on it, and being transient
	 * it is never written by Java serialization.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * The read helpers ask the StateManager only when this is above 0, and the write helpers
	 * bypass the StateManager when it is 0. Attaching a StateManager sets it to 1 and
	 * jdoSuperClone resets it to 0.
	 */
	protected transient byte jdoFlags;
	/**
	 * A non-null array together with a null jdoStateManager means the object is detached. As the
	 * methods below use it, slot 0 is the object id, slot 1 the version, slot 2 a BitSet of
	 * detached fields and slot 3 a BitSet of modified fields. It is not transient, so it travels
	 * with a serialized copy.
	 */
	protected Object[] jdoDetachedState;


	public StreetAddressStructDataObject()
	{
		// All eleven values start null, so a new instance reports isEmpty() as true and equals any
		// other new instance.
		this(null, null, null, null, null, null, null, null, null, null, null);
	}

	public StreetAddressStructDataObject(String uuid, String street1, String street2, String city, String county, String postalCode, String state, String province, String country, String countryName, String note)
	{
		// Assigns the fields directly rather than through the jdoSet helpers, so no StateManager
		// is told and no modified bit is set. At this point jdoStateManager is null and jdoFlags
		// is 0 in any case.
		this.uuid = uuid;
		this.street1 = street1;
		this.street2 = street2;
		this.city = city;
		this.county = county;
		this.postalCode = postalCode;
		this.state = state;
		this.province = province;
		this.country = country;
		this.countryName = countryName;
		this.note = note;
	}

	/**
	 * Each public getter delegates to its static helper, so a value is loaded from the
	 * StateManager on demand, or refused when the object is detached without that field.
	 */
	@Override
	public String getUuid()
	{
		return jdoGetuuid(this);
	}
	/**
	 * Each public setter delegates to its static helper. On a detached copy this sets the field's
	 * bit in the modified BitSet, and with an active StateManager it passes the new value to the
	 * StateManager instead of assigning it here.
	 */
	public void setUuid(String uuid)
	{
		jdoSetuuid(this, uuid);
	}

	@Override
	public String getStreet1()
	{
		return jdoGetstreet1(this);
	}
	public void setStreet1(String street1)
	{
		jdoSetstreet1(this, street1);
	}

	@Override
	public String getStreet2()
	{
		return jdoGetstreet2(this);
	}
	public void setStreet2(String street2)
	{
		jdoSetstreet2(this, street2);
	}

	@Override
	public String getCity()
	{
		return jdoGetcity(this);
	}
	public void setCity(String city)
	{
		jdoSetcity(this, city);
	}

	@Override
	public String getCounty()
	{
		return jdoGetcounty(this);
	}
	public void setCounty(String county)
	{
		jdoSetcounty(this, county);
	}

	@Override
	public String getPostalCode()
	{
		return jdoGetpostalCode(this);
	}
	public void setPostalCode(String postalCode)
	{
		jdoSetpostalCode(this, postalCode);
	}

	@Override
	public String getState()
	{
		return jdoGetstate(this);
	}
	public void setState(String state)
	{
		jdoSetstate(this, state);
	}

	@Override
	public String getProvince()
	{
		return jdoGetprovince(this);
	}
	public void setProvince(String province)
	{
		jdoSetprovince(this, province);
	}

	@Override
	public String getCountry()
	{
		return jdoGetcountry(this);
	}
	public void setCountry(String country)
	{
		jdoSetcountry(this, country);
	}

	@Override
	public String getCountryName()
	{
		return jdoGetcountryName(this);
	}
	public void setCountryName(String countryName)
	{
		jdoSetcountryName(this, countryName);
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

	/**
	 * Checks the ten values in order and returns at the first non-null one, so on a detached copy
	 * an exception can come only from a field reached before that point.
	 */
	@Override
	public boolean isEmpty()
	{
		// Empty when every field other than the uuid is null.
		if(jdoGetstreet1(this) != null)
			return false;
		if(jdoGetstreet2(this) != null)
			return false;
		if(jdoGetcity(this) != null)
			return false;
		if(jdoGetcounty(this) != null)
			return false;
		if(jdoGetpostalCode(this) != null)
			return false;
		if(jdoGetstate(this) != null)
			return false;
		if(jdoGetprovince(this) != null)
			return false;
		if(jdoGetcountry(this) != null)
			return false;
		if(jdoGetcountryName(this) != null)
			return false;
		if(jdoGetnote(this) != null)
			return false;
		// Reached only when street1 through note are all null. For example, an object holding only
		// a uuid counts as empty, because uuid is never examined.
		return true;
	}

	protected Map<String,Object> getDataMap()
	{
		// A LinkedHashMap keeps insertion order, so the keys always come out uuid, street1,
		// street2 and on through note. Null values are kept as entries rather than dropped.
		Map<String,Object> dataMap = new LinkedHashMap<String,Object>();
		dataMap.put("uuid", jdoGetuuid(this));
		dataMap.put("street1", jdoGetstreet1(this));
		dataMap.put("street2", jdoGetstreet2(this));
		dataMap.put("city", jdoGetcity(this));
		dataMap.put("county", jdoGetcounty(this));
		dataMap.put("postalCode", jdoGetpostalCode(this));
		dataMap.put("state", jdoGetstate(this));
		dataMap.put("province", jdoGetprovince(this));
		dataMap.put("country", jdoGetcountry(this));
		dataMap.put("countryName", jdoGetcountryName(this));
		dataMap.put("note", jdoGetnote(this));
		return dataMap;
	}

	@Override
	public String toString()
	{
		// Prints the ordered map, for example {uuid=null, street1=Main St, street2=null, ...}.
		// Nulls appear as "null", and a detached copy missing a field throws instead of printing.
		return getDataMap().toString();
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Uses an exact class match, so an instance of a subclass is never equal to an instance of
		// this class, even with identical values.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		// This side is read through the jdoGet helpers and the other side through its public
		// interface getters, which go through the same checks on the other object.
		StreetAddressStruct thatObj = (StreetAddressStruct) obj;
		// Each three-part test is a null-safe equality. Null matches only null, and otherwise
		// String.equals decides, so "A" and "a" differ.
		if((jdoGetuuid(this) == null && thatObj.getUuid() != null) || (jdoGetuuid(this) != null && thatObj.getUuid() == null) || (jdoGetuuid(this) != null && !jdoGetuuid(this).equals(thatObj.getUuid())))
			return false;
		if((jdoGetstreet1(this) == null && thatObj.getStreet1() != null) || (jdoGetstreet1(this) != null && thatObj.getStreet1() == null) || (jdoGetstreet1(this) != null && !jdoGetstreet1(this).equals(thatObj.getStreet1())))
			return false;
		if((jdoGetstreet2(this) == null && thatObj.getStreet2() != null) || (jdoGetstreet2(this) != null && thatObj.getStreet2() == null) || (jdoGetstreet2(this) != null && !jdoGetstreet2(this).equals(thatObj.getStreet2())))
			return false;
		if((jdoGetcity(this) == null && thatObj.getCity() != null) || (jdoGetcity(this) != null && thatObj.getCity() == null) || (jdoGetcity(this) != null && !jdoGetcity(this).equals(thatObj.getCity())))
			return false;
		if((jdoGetcounty(this) == null && thatObj.getCounty() != null) || (jdoGetcounty(this) != null && thatObj.getCounty() == null) || (jdoGetcounty(this) != null && !jdoGetcounty(this).equals(thatObj.getCounty())))
			return false;
		if((jdoGetpostalCode(this) == null && thatObj.getPostalCode() != null) || (jdoGetpostalCode(this) != null && thatObj.getPostalCode() == null) || (jdoGetpostalCode(this) != null && !jdoGetpostalCode(this).equals(thatObj.getPostalCode())))
			return false;
		if((jdoGetstate(this) == null && thatObj.getState() != null) || (jdoGetstate(this) != null && thatObj.getState() == null) || (jdoGetstate(this) != null && !jdoGetstate(this).equals(thatObj.getState())))
			return false;
		if((jdoGetprovince(this) == null && thatObj.getProvince() != null) || (jdoGetprovince(this) != null && thatObj.getProvince() == null) || (jdoGetprovince(this) != null && !jdoGetprovince(this).equals(thatObj.getProvince())))
			return false;
		if((jdoGetcountry(this) == null && thatObj.getCountry() != null) || (jdoGetcountry(this) != null && thatObj.getCountry() == null) || (jdoGetcountry(this) != null && !jdoGetcountry(this).equals(thatObj.getCountry())))
			return false;
		if((jdoGetcountryName(this) == null && thatObj.getCountryName() != null) || (jdoGetcountryName(this) != null && thatObj.getCountryName() == null) || (jdoGetcountryName(this) != null && !jdoGetcountryName(this).equals(thatObj.getCountryName())))
			return false;
		if((jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && !jdoGetnote(this).equals(thatObj.getNote())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Starts at 7 and folds in each value as 31*hash+delta, using 0 for null and the same
		// eleven fields as equals, so equal objects hash alike. For example, a null uuid gives
		// 7*31+0=217, and a street1 of "a" (hash 97) then gives 31*217+97=6824. Later steps
		// overflow int and wrap.
		int _hash = 7;
		int delta = 0;
		delta = (jdoGetuuid(this) == null) ? 0 : jdoGetuuid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstreet1(this) == null) ? 0 : jdoGetstreet1(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstreet2(this) == null) ? 0 : jdoGetstreet2(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetcity(this) == null) ? 0 : jdoGetcity(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetcounty(this) == null) ? 0 : jdoGetcounty(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpostalCode(this) == null) ? 0 : jdoGetpostalCode(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstate(this) == null) ? 0 : jdoGetstate(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetprovince(this) == null) ? 0 : jdoGetprovince(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetcountry(this) == null) ? 0 : jdoGetcountry(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetcountryName(this) == null) ? 0 : jdoGetcountryName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	//-----------JDO root methods-----------------------
	public final PersistenceManager jdoGetPersistenceManager()
	{
		// Without a StateManager there is no PersistenceManager to report, so a transient or
		// detached object returns null.
		return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
	}

	public final synchronized void jdoReplaceStateManager(StateManager sm)
	{
		// When a StateManager is already present, that manager decides what replaces it, and its
		// answer may differ from sm.
		if(jdoStateManager != null) {
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			// For a first attachment, JDOImplHelper checks that sm may manage this instance before
			// it is stored. jdoFlags then becomes 1, which lets the read helpers consult sm.
			JDOImplHelper.checkAuthorizedStateManager(sm);
			jdoStateManager = sm;
			jdoFlags = 1;
		}
	}

	public final void jdoReplaceFlags()
	{
		// Asks the StateManager for the current flags and leaves jdoFlags unchanged when there is
		// none.
		if(jdoStateManager != null)
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	public final void jdoProvideFields(int[] indices)
	{
		// A null array is rejected before any field is touched.
		if(indices == null)
			throw new IllegalArgumentException("argment is null");
		// Walks the indices from last to first, handing each value to the StateManager through
		// jdoProvideField. An unknown index throws partway through, after some fields have already
		// been provided.
		for(int i = indices.length - 1; i >= 0; i--)
			jdoProvideField(indices[i]);
	}

	public final void jdoReplaceFields(int[] indices)
	{
		if(indices == null)
			throw new IllegalArgumentException("argument is null");
		// Walks the indices from first to last, storing the value the StateManager supplies for
		// each one. This needs a StateManager, because jdoReplaceField throws
		// IllegalStateException without one.
		for(int i = 0; i < indices.length; i++)
			jdoReplaceField(indices[i]);
	}

	/**
	 * An embedded value has no identity of its own: null unless a state manager or the detached
	 * state holds one.
	 */
	public final Object jdoGetObjectId()
	{
		// A managed object defers to its StateManager, and an unmanaged one that is not detached
		// has no id at all.
		if(jdoStateManager != null)
			return jdoStateManager.getObjectId(this);
		if(!jdoIsDetached())
			return null;
		// A detached copy reports the id stored in slot 0 of its detached state.
		return jdoDetachedState[0];
	}

	public final Object jdoGetTransactionalObjectId()
	{
		return (jdoStateManager != null) ? jdoStateManager.getTransactionalObjectId(this) : null;
	}

	public final Object jdoGetVersion()
	{
		// Follows the same order as jdoGetObjectId: StateManager first, then null when not
		// detached, and otherwise slot 1 of the detached state.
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
		// A detached copy is dirty once any bit in slot 3 is set. The jdoSet helpers and
		// jdoMakeDirty set these bits.
		return !((BitSet) jdoDetachedState[3]).isEmpty();
	}

	public final boolean jdoIsTransactional()
	{
		// This and the next three state queries answer false whenever no StateManager is attached,
		// detached copies included.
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
		// Embedded objects have no identity class, so both factory methods return null.
		return null;
	}

	public Object jdoNewObjectIdInstance(Object key)
	{
		return null;
	}

	/**
	 * There are no key fields to copy, so each of these four methods does nothing.
	 */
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
		// Requires a managed object. The current array is passed in and whatever the StateManager
		// returns replaces it, possibly null.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	public void jdoMakeDirty(String fieldName)
	{
		// With a StateManager the object cannot also count as detached, so only this call takes
		// effect and the branch below is skipped.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// Keeps only the text after the last dot, so a qualified name such as
			// "com.daltenix.ws.data.StreetAddressStructDataObject.city" is reduced to "city",
			// which is field 0.
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// A name not found in jdoFieldNames falls out of the loop and changes nothing.
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// The modified bit in slot 3 is set only if slot 2 shows the field was
					// detached. Otherwise this throws rather than record a change that could not
					// be written back.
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
		// Detached means both that no StateManager is attached and that a detached-state array
		// exists. A plain new instance, whose array is null, is not detached.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// Starts from the no-argument constructor, so every value is null. It then attaches sm
		// directly, without the authorization check that jdoReplaceStateManager makes.
		StreetAddressStructDataObject result = new StreetAddressStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		StreetAddressStructDataObject result = new StreetAddressStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// jdoCopyKeyFieldsFromObjectId does nothing in this class, so obj has no effect and the
		// result matches the one-argument form.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	public void jdoReplaceField(int index)
	{
		// Needs a StateManager, because that is the source of every replacement value.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Subtracting the inherited count turns an absolute field number into a position in
		// jdoFieldNames. Each case must assign the field named at that position, for example 4 to
		// note and 8 to street1.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.city = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.country = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.countryName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.county = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.note = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.postalCode = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 6:
				this.province = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 7:
				this.state = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 8:
				this.street1 = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 9:
				this.street2 = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 10:
				this.uuid = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		// Any number outside 0 to 10 after the subtraction ends here, after no field has been
		// changed.
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoProvideField(int index)
	{
		// The same numbering as jdoReplaceField applies in the other direction: the current raw
		// value of each field is handed to the StateManager, with no load or detach checks.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.city);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.country);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.countryName);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.county);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.note);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.postalCode);
				return;
			case 6:
				this.jdoStateManager.providedStringField(this, index, this.province);
				return;
			case 7:
				this.jdoStateManager.providedStringField(this, index, this.state);
				return;
			case 8:
				this.jdoStateManager.providedStringField(this, index, this.street1);
				return;
			case 9:
				this.jdoStateManager.providedStringField(this, index, this.street2);
				return;
			case 10:
				this.jdoStateManager.providedStringField(this, index, this.uuid);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	protected final void jdoCopyField(StreetAddressStructDataObject obj, int index)
	{
		// Copies the raw field straight from obj, bypassing the helpers, so nothing is loaded,
		// checked or marked dirty. Unlike its callers, it does not require a StateManager.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.city = obj.city;
				return;
			case 1:
				this.country = obj.country;
				return;
			case 2:
				this.countryName = obj.countryName;
				return;
			case 3:
				this.county = obj.county;
				return;
			case 4:
				this.note = obj.note;
				return;
			case 5:
				this.postalCode = obj.postalCode;
				return;
			case 6:
				this.province = obj.province;
				return;
			case 7:
				this.state = obj.state;
				return;
			case 8:
				this.street1 = obj.street1;
				return;
			case 9:
				this.street2 = obj.street2;
				return;
			case 10:
				this.uuid = obj.uuid;
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoCopyFields(Object obj, int[] indices)
	{
		// Checks run in order: StateManager present, indices non-null, obj of this class, and then
		// the same StateManager on both objects. The first failure throws before any field is
		// copied.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof StreetAddressStructDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.StreetAddressStructDataObject");
		StreetAddressStructDataObject other = (StreetAddressStructDataObject) obj;
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Copies from the last index to the first. An unknown index throws after the fields later
		// in the array have already been copied.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Like jdoFieldNames, these arrays are parallel and indexed by field number, so all three must
	 * keep the same eleven-entry order.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// These assignments textually follow the field-table initializers and precede
		// registration, so registerClass receives filled arrays and the final inherited count.
		// Moving this block above the table declarations would register null arrays.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the metadata tables and a prototype instance, which is built through the
		// no-argument constructor while the class is still initializing.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.StreetAddressStructDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new StreetAddressStructDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// This alphabetical order defines the field numbers used by every switch and BitSet index
		// in this class.
		return new String[] { "city", "country", "countryName", "county", "note", "postalCode", "province", "state", "street1", "street2", "uuid" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		// One flag byte per field, parallel to jdoFieldNames, with the same value for all eleven.
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// This class has no persistence-capable superclass, so absolute field numbers equal local
		// positions.
		return 0;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Must equal the length of jdoFieldNames, which has eleven names.
		return 11;
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		// Null marks this class as the root of its persistence-capable hierarchy.
		return null;
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Rethrows a missing class as an unchecked error, so static initializers can call this
			// without a try block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// Object.clone makes a shallow copy, so the copy shares this object's jdoDetachedState
		// array reference.
		StreetAddressStructDataObject o = (StreetAddressStructDataObject) super.clone();
		o.jdoFlags = 0;
		// Clearing the flags and StateManager leaves the copy unmanaged, and its helpers then read
		// and write fields directly.
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetcity(StreetAddressStructDataObject objPC)
	{
		// A value is fetched from the StateManager only when the object is managed, its flags are
		// above 0 and the field is not yet loaded. The current value is passed along with the
		// request.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.city);
		// On a detached copy, a field whose bit is clear in slot 2 was never detached, so reading
		// it throws instead of returning a possibly stale null.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"city\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.city;
	}

	private static void jdoSetcity(StreetAddressStructDataObject objPC, String val)
	{
		// Without an active StateManager the value is stored directly. A detached copy also sets
		// the field's bit in slot 3, so jdoIsDirty turns true.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.city = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// A managed object does not assign the field here. The old and new values go to the
		// StateManager.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.city, val);
	}

	private static String jdoGetcountry(StreetAddressStructDataObject objPC)
	{
		// country is field 1: reads consult the StateManager for index 1, and on a detached copy
		// they require bit 1 in slot 2.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.country);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"country\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.country;
	}

	private static void jdoSetcountry(StreetAddressStructDataObject objPC, String val)
	{
		// Setting country on a detached copy marks bit 1 of slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.country = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.country, val);
	}

	private static String jdoGetcountryName(StreetAddressStructDataObject objPC)
	{
		// countryName is field 2, so it sorts after country and before county in the table.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.countryName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"countryName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.countryName;
	}

	private static void jdoSetcountryName(StreetAddressStructDataObject objPC, String val)
	{
		// Setting countryName on a detached copy marks bit 2 of slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.countryName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.countryName, val);
	}

	private static String jdoGetcounty(StreetAddressStructDataObject objPC)
	{
		// county is field 3, after countryName in alphabetical order.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.county);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"county\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.county;
	}

	private static void jdoSetcounty(StreetAddressStructDataObject objPC, String val)
	{
		// Setting county on a detached copy marks bit 3 of slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.county = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.county, val);
	}

	private static String jdoGetnote(StreetAddressStructDataObject objPC)
	{
		// note is field 4.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.note);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.note;
	}

	private static void jdoSetnote(StreetAddressStructDataObject objPC, String val)
	{
		// Setting note on a detached copy marks bit 4 of slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.note = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.note, val);
	}

	private static String jdoGetpostalCode(StreetAddressStructDataObject objPC)
	{
		// postalCode is field 5.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.postalCode);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"postalCode\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.postalCode;
	}

	private static void jdoSetpostalCode(StreetAddressStructDataObject objPC, String val)
	{
		// Setting postalCode on a detached copy marks bit 5 of slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.postalCode = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.postalCode, val);
	}

	private static String jdoGetprovince(StreetAddressStructDataObject objPC)
	{
		// province is field 6.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.province);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"province\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.province;
	}

	private static void jdoSetprovince(StreetAddressStructDataObject objPC, String val)
	{
		// Setting province on a detached copy marks bit 6 of slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.province = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.province, val);
	}

	private static String jdoGetstate(StreetAddressStructDataObject objPC)
	{
		// state is field 7.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.state);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"state\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.state;
	}

	private static void jdoSetstate(StreetAddressStructDataObject objPC, String val)
	{
		// Setting state on a detached copy marks bit 7 of slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.state = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.state, val);
	}

	private static String jdoGetstreet1(StreetAddressStructDataObject objPC)
	{
		// street1 is field 8. isEmpty and equals reach this helper early, so a detached copy
		// without street1 fails there.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.street1);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"street1\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.street1;
	}

	private static void jdoSetstreet1(StreetAddressStructDataObject objPC, String val)
	{
		// Setting street1 on a detached copy marks bit 8 of slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.street1 = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.street1, val);
	}

	private static String jdoGetstreet2(StreetAddressStructDataObject objPC)
	{
		// street2 is field 9.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.street2);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"street2\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.street2;
	}

	private static void jdoSetstreet2(StreetAddressStructDataObject objPC, String val)
	{
		// Setting street2 on a detached copy marks bit 9 of slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.street2 = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.street2, val);
	}

	private static String jdoGetuuid(StreetAddressStructDataObject objPC)
	{
		// uuid is field 10, the last entry in the table, even though the public API lists it
		// first.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.uuid);
		// equals and hashCode read uuid first, so a detached copy without uuid throws from either
		// of them straight away.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"uuid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.uuid;
	}

	private static void jdoSetuuid(StreetAddressStructDataObject objPC, String val)
	{
		// Setting uuid on a detached copy marks bit 10 of slot 3, which makes the copy dirty even
		// though isEmpty ignores uuid.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.uuid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.uuid, val);
	}

}
