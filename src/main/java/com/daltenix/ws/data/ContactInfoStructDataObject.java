/*
 * Holds one embedded contact record of eleven nullable strings and implements the JDO
 * persistence-capable and detachable contracts directly, so a persistence manager can load, track
 * and detach it. Every public getter and setter, and equals, hashCode, isEmpty and toString, go
 * through the static jdoGet/jdoSet helpers near the end. Those helpers either read and write the
 * raw field or route the access through the attached StateManager. The state manager moves values
 * in and out with jdoProvideField and jdoReplaceField, using managed field numbers taken from the
 * alphabetical jdoFieldNames table rather than from declaration order. A detached copy keeps its
 * id, version and two BitSets in jdoDetachedState, which the helpers consult to refuse fields that
 * were not detached and to record changes.
 */
package com.daltenix.ws.data;

import com.daltenix.ws.ContactInfoStruct;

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
 * ContactInfoStruct value stored embedded in its owning record; it has no key of its own. Written in JDO
 * enhanced form as a root persistence-capable class.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class ContactInfoStructDataObject implements ContactInfoStruct, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(ContactInfoStructDataObject.class.getName());

	/**
	 * The declaration order of these fields is not their managed field order. Managed numbers
	 * follow the alphabetical jdoFieldNames table, so countryName is index 0 and uuid is index 9,
	 * and every switch, BitSet bit and helper offset must use that table's order.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String uuid;

	@Persistent(defaultFetchGroup = "true")
	private String streetAddress;

	@Persistent(defaultFetchGroup = "true")
	private String locality;

	@Persistent(defaultFetchGroup = "true")
	private String region;

	@Persistent(defaultFetchGroup = "true")
	private String postalCode;

	@Persistent(defaultFetchGroup = "true")
	private String countryName;

	@Persistent(defaultFetchGroup = "true")
	private String emailAddress;

	@Persistent(defaultFetchGroup = "true")
	private String phoneNumber;

	@Persistent(defaultFetchGroup = "true")
	private String faxNumber;

	@Persistent(defaultFetchGroup = "true")
	private String website;

	@Persistent(defaultFetchGroup = "true")
	private String note;

	/**
	 * Non-null only while a persistence manager manages this instance. jdoIsDetached treats a null
	 * manager together with non-null detached state as detached.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * At zero the helpers read and write fields directly. A positive value, set when a state
	 * manager is first installed, makes getters ask the manager whether a field is loaded.
	 */
	protected transient byte jdoFlags;
	/**
	 * On a detached copy, slot 0 holds the object id and slot 1 the version. Slot 2 is a BitSet of
	 * the fields that were detached and slot 3 a BitSet of the fields changed since, each bit at
	 * the managed field number.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * Builds an all-null value. The static initializer and both jdoNewInstance methods create
	 * their instances through this constructor before any state manager is attached.
	 */
	public ContactInfoStructDataObject()
	{
		this(null, null, null, null, null, null, null, null, null, null, null);
	}

	/**
	 * Assigns the raw fields rather than calling the setters. A new object has no state manager
	 * and no detached state, so there is nothing to intercept or mark dirty.
	 */
	public ContactInfoStructDataObject(String uuid, String streetAddress, String locality, String region, String postalCode, String countryName, String emailAddress, String phoneNumber, String faxNumber, String website, String note)
	{
		this.uuid = uuid;
		this.streetAddress = streetAddress;
		this.locality = locality;
		this.region = region;
		this.postalCode = postalCode;
		this.countryName = countryName;
		this.emailAddress = emailAddress;
		this.phoneNumber = phoneNumber;
		this.faxNumber = faxNumber;
		this.website = website;
		this.note = note;
	}

	/**
	 * Reads through jdoGetuuid, so an unloaded field is fetched from the state manager and an
	 * undetached field on a detached copy throws JDODetachedFieldAccessException. Every getter
	 * below takes the same path for its own field.
	 */
	@Override
	public String getUuid()
	{
		return jdoGetuuid(this);
	}
	/**
	 * Writes through jdoSetuuid, so a managed instance reports the change to its state manager and
	 * a detached copy marks the field in its modified set. Every setter below does the same.
	 */
	public void setUuid(String uuid)
	{
		jdoSetuuid(this, uuid);
	}

	@Override
	public String getStreetAddress()
	{
		return jdoGetstreetAddress(this);
	}
	public void setStreetAddress(String streetAddress)
	{
		jdoSetstreetAddress(this, streetAddress);
	}

	@Override
	public String getLocality()
	{
		return jdoGetlocality(this);
	}
	public void setLocality(String locality)
	{
		jdoSetlocality(this, locality);
	}

	@Override
	public String getRegion()
	{
		return jdoGetregion(this);
	}
	public void setRegion(String region)
	{
		jdoSetregion(this, region);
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
	public String getCountryName()
	{
		return jdoGetcountryName(this);
	}
	public void setCountryName(String countryName)
	{
		jdoSetcountryName(this, countryName);
	}

	@Override
	public String getEmailAddress()
	{
		return jdoGetemailAddress(this);
	}
	public void setEmailAddress(String emailAddress)
	{
		jdoSetemailAddress(this, emailAddress);
	}

	@Override
	public String getPhoneNumber()
	{
		return jdoGetphoneNumber(this);
	}
	public void setPhoneNumber(String phoneNumber)
	{
		jdoSetphoneNumber(this, phoneNumber);
	}

	@Override
	public String getFaxNumber()
	{
		return jdoGetfaxNumber(this);
	}
	public void setFaxNumber(String faxNumber)
	{
		jdoSetfaxNumber(this, faxNumber);
	}

	@Override
	public String getWebsite()
	{
		return jdoGetwebsite(this);
	}
	public void setWebsite(String website)
	{
		jdoSetwebsite(this, website);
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
	 * Each read goes through the access helpers, so on a detached copy a missing field throws
	 * instead of being counted. Only null counts as absent; an empty string makes the record
	 * non-empty.
	 */
	@Override
	public boolean isEmpty()
	{
		// Empty when every field other than the uuid is null.
		if(jdoGetstreetAddress(this) != null)
			return false;
		if(jdoGetlocality(this) != null)
			return false;
		if(jdoGetregion(this) != null)
			return false;
		if(jdoGetpostalCode(this) != null)
			return false;
		if(jdoGetcountryName(this) != null)
			return false;
		if(jdoGetemailAddress(this) != null)
			return false;
		if(jdoGetphoneNumber(this) != null)
			return false;
		if(jdoGetfaxNumber(this) != null)
			return false;
		if(jdoGetwebsite(this) != null)
			return false;
		if(jdoGetnote(this) != null)
			return false;
		return true;
	}

	/**
	 * Uses an insertion-ordered map keyed in declaration order, uuid first, so the printed key
	 * order is stable. Null values stay as entries, and each value passes through the access
	 * helpers with their load and detach checks.
	 */
	protected Map<String,Object> getDataMap()
	{
		Map<String,Object> dataMap = new LinkedHashMap<String,Object>();
		dataMap.put("uuid", jdoGetuuid(this));
		dataMap.put("streetAddress", jdoGetstreetAddress(this));
		dataMap.put("locality", jdoGetlocality(this));
		dataMap.put("region", jdoGetregion(this));
		dataMap.put("postalCode", jdoGetpostalCode(this));
		dataMap.put("countryName", jdoGetcountryName(this));
		dataMap.put("emailAddress", jdoGetemailAddress(this));
		dataMap.put("phoneNumber", jdoGetphoneNumber(this));
		dataMap.put("faxNumber", jdoGetfaxNumber(this));
		dataMap.put("website", jdoGetwebsite(this));
		dataMap.put("note", jdoGetnote(this));
		return dataMap;
	}

	@Override
	public String toString()
	{
		// Prints, for example, {uuid=null, streetAddress=null, ...}, using LinkedHashMap's own
		// formatting.
		return getDataMap().toString();
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Demands the exact same runtime class, so a subclass or another ContactInfoStruct
		// implementation never compares equal, even with identical values.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		ContactInfoStruct thatObj = (ContactInfoStruct) obj;
		// Each test fails when exactly one side is null, or when both are non-null and differ; two
		// nulls count as equal. The other object's values come from its public getters, so its own
		// loading and detach checks apply too. Unlike isEmpty, uuid takes part here.
		if((jdoGetuuid(this) == null && thatObj.getUuid() != null) || (jdoGetuuid(this) != null && thatObj.getUuid() == null) || (jdoGetuuid(this) != null && !jdoGetuuid(this).equals(thatObj.getUuid())))
			return false;
		if((jdoGetstreetAddress(this) == null && thatObj.getStreetAddress() != null) || (jdoGetstreetAddress(this) != null && thatObj.getStreetAddress() == null) || (jdoGetstreetAddress(this) != null && !jdoGetstreetAddress(this).equals(thatObj.getStreetAddress())))
			return false;
		if((jdoGetlocality(this) == null && thatObj.getLocality() != null) || (jdoGetlocality(this) != null && thatObj.getLocality() == null) || (jdoGetlocality(this) != null && !jdoGetlocality(this).equals(thatObj.getLocality())))
			return false;
		if((jdoGetregion(this) == null && thatObj.getRegion() != null) || (jdoGetregion(this) != null && thatObj.getRegion() == null) || (jdoGetregion(this) != null && !jdoGetregion(this).equals(thatObj.getRegion())))
			return false;
		if((jdoGetpostalCode(this) == null && thatObj.getPostalCode() != null) || (jdoGetpostalCode(this) != null && thatObj.getPostalCode() == null) || (jdoGetpostalCode(this) != null && !jdoGetpostalCode(this).equals(thatObj.getPostalCode())))
			return false;
		if((jdoGetcountryName(this) == null && thatObj.getCountryName() != null) || (jdoGetcountryName(this) != null && thatObj.getCountryName() == null) || (jdoGetcountryName(this) != null && !jdoGetcountryName(this).equals(thatObj.getCountryName())))
			return false;
		if((jdoGetemailAddress(this) == null && thatObj.getEmailAddress() != null) || (jdoGetemailAddress(this) != null && thatObj.getEmailAddress() == null) || (jdoGetemailAddress(this) != null && !jdoGetemailAddress(this).equals(thatObj.getEmailAddress())))
			return false;
		if((jdoGetphoneNumber(this) == null && thatObj.getPhoneNumber() != null) || (jdoGetphoneNumber(this) != null && thatObj.getPhoneNumber() == null) || (jdoGetphoneNumber(this) != null && !jdoGetphoneNumber(this).equals(thatObj.getPhoneNumber())))
			return false;
		if((jdoGetfaxNumber(this) == null && thatObj.getFaxNumber() != null) || (jdoGetfaxNumber(this) != null && thatObj.getFaxNumber() == null) || (jdoGetfaxNumber(this) != null && !jdoGetfaxNumber(this).equals(thatObj.getFaxNumber())))
			return false;
		if((jdoGetwebsite(this) == null && thatObj.getWebsite() != null) || (jdoGetwebsite(this) != null && thatObj.getWebsite() == null) || (jdoGetwebsite(this) != null && !jdoGetwebsite(this).equals(thatObj.getWebsite())))
			return false;
		if((jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && !jdoGetnote(this).equals(thatObj.getNote())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Folds the same eleven fields, in the same order as equals, with the usual multiply-by-31
		// step and 0 for null, so equal objects hash equal. With every field null the result is 7
		// multiplied by 31 eleven times in int arithmetic, where overflow wraps silently.
		int _hash = 7;
		int delta = 0;
		delta = (jdoGetuuid(this) == null) ? 0 : jdoGetuuid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstreetAddress(this) == null) ? 0 : jdoGetstreetAddress(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlocality(this) == null) ? 0 : jdoGetlocality(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetregion(this) == null) ? 0 : jdoGetregion(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpostalCode(this) == null) ? 0 : jdoGetpostalCode(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetcountryName(this) == null) ? 0 : jdoGetcountryName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetemailAddress(this) == null) ? 0 : jdoGetemailAddress(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetphoneNumber(this) == null) ? 0 : jdoGetphoneNumber(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetfaxNumber(this) == null) ? 0 : jdoGetfaxNumber(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetwebsite(this) == null) ? 0 : jdoGetwebsite(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	//-----------JDO root methods-----------------------
	public final PersistenceManager jdoGetPersistenceManager()
	{
		// A transient or detached instance has no state manager, so it reports no persistence
		// manager.
		return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
	}

	/**
	 * Synchronized so installations cannot interleave. With a manager already present, that
	 * manager returns the one to keep. Only a first installation passes JDOImplHelper's
	 * authorization check and sets jdoFlags to 1, so the getters begin consulting the manager.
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
		// Without a manager the flags keep their current value.
		if(jdoStateManager != null)
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	public final void jdoProvideFields(int[] indices)
	{
		// Walks the indices from last to first, handing each raw value to the manager. If an index
		// is unknown, jdoProvideField throws only after the later entries of the array have
		// already been provided.
		if(indices == null)
			throw new IllegalArgumentException("argment is null");
		for(int i = indices.length - 1; i >= 0; i--)
			jdoProvideField(indices[i]);
	}

	public final void jdoReplaceFields(int[] indices)
	{
		// Walks the indices from first to last. An unknown index throws after the earlier fields
		// have already been replaced.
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
		// Slot 0 of the detached state carries the id captured when the copy was detached.
		return jdoDetachedState[0];
	}

	public final Object jdoGetTransactionalObjectId()
	{
		// Unlike the object id, a detached copy has no fallback here and gets null.
		return (jdoStateManager != null) ? jdoStateManager.getTransactionalObjectId(this) : null;
	}

	public final Object jdoGetVersion()
	{
		if(jdoStateManager != null)
			return jdoStateManager.getVersion(this);
		if(!jdoIsDetached())
			return null;
		// Slot 1 of the detached state carries the version captured at detach time.
		return jdoDetachedState[1];
	}

	public final boolean jdoIsDirty()
	{
		// A managed instance asks its manager, and a transient one is never dirty. A detached copy
		// is dirty once any bit of slot 3 is set; for example, setRegion on a detached copy sets
		// bit 7.
		if(jdoStateManager != null)
			return jdoStateManager.isDirty(this);
		if(!jdoIsDetached())
			return false;
		return !((BitSet) jdoDetachedState[3]).isEmpty();
	}

	public final boolean jdoIsTransactional()
	{
		// This and the three status checks below are false for any instance without a state
		// manager, including detached copies.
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

	/**
	 * As an embedded-only value the class has no key fields. No object-id instance is produced,
	 * and the key-copy methods below have empty bodies.
	 */
	public Object jdoNewObjectIdInstance()
	{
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
		// Throws IllegalStateException when no manager is attached. The manager receives the
		// current array, and its return value replaces it.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	public void jdoMakeDirty(String fieldName)
	{
		// A managed instance only notifies its manager. The detached branch below cannot also run,
		// because detachment requires a null manager.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// A qualified name keeps only the text after its last dot, so "a.b.region" becomes
			// "region", which matches managed index 7.
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// A field may be marked modified in slot 3 only if slot 2 shows it was
					// detached; otherwise this throws. A name missing from jdoFieldNames, or a
					// null name, is silently ignored.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					// Stops at the first matching name, since the names are unique.
					return;
				}
			}
		}
	}

	public boolean jdoIsDetached()
	{
		// A managed instance that still holds a detached-state array counts as attached, because
		// the manager check comes first.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// Prototype factory that builds a fresh all-null instance. It sets flags to 1 and the
		// given manager directly, skipping the authorization check that jdoReplaceStateManager
		// applies.
		ContactInfoStructDataObject result = new ContactInfoStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		ContactInfoStructDataObject result = new ContactInfoStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// There are no key fields, so copying from the id leaves every field untouched.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	public void jdoReplaceField(int index)
	{
		// Only a state manager may push values into the fields.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Subtracting the inherited count, which is 0 here, turns an absolute field number into a
		// local case. For example, index 9 stores into uuid, while 11 or a negative number falls
		// through to the IllegalArgumentException.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.countryName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.emailAddress = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.faxNumber = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.locality = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.note = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.phoneNumber = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 6:
				this.postalCode = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 7:
				this.region = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 8:
				this.streetAddress = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 9:
				this.uuid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 10:
				this.website = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	/**
	 * Hands the manager the raw field value directly, bypassing the getters' load and detach
	 * checks.
	 */
	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.countryName);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.emailAddress);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.faxNumber);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.locality);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.note);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.phoneNumber);
				return;
			case 6:
				this.jdoStateManager.providedStringField(this, index, this.postalCode);
				return;
			case 7:
				this.jdoStateManager.providedStringField(this, index, this.region);
				return;
			case 8:
				this.jdoStateManager.providedStringField(this, index, this.streetAddress);
				return;
			case 9:
				this.jdoStateManager.providedStringField(this, index, this.uuid);
				return;
			case 10:
				this.jdoStateManager.providedStringField(this, index, this.website);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	/**
	 * Copies the raw field from another instance without checking managers. The shared checks live
	 * in jdoCopyFields, which calls this for each index.
	 */
	protected final void jdoCopyField(ContactInfoStructDataObject obj, int index)
	{
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.countryName = obj.countryName;
				return;
			case 1:
				this.emailAddress = obj.emailAddress;
				return;
			case 2:
				this.faxNumber = obj.faxNumber;
				return;
			case 3:
				this.locality = obj.locality;
				return;
			case 4:
				this.note = obj.note;
				return;
			case 5:
				this.phoneNumber = obj.phoneNumber;
				return;
			case 6:
				this.postalCode = obj.postalCode;
				return;
			case 7:
				this.region = obj.region;
				return;
			case 8:
				this.streetAddress = obj.streetAddress;
				return;
			case 9:
				this.uuid = obj.uuid;
				return;
			case 10:
				this.website = obj.website;
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoCopyFields(Object obj, int[] indices)
	{
		// Checks run in order: manager present, index array present, same class, same manager. A
		// null index array is reported as IllegalStateException here.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof ContactInfoStructDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.ContactInfoStructDataObject");
		ContactInfoStructDataObject other = (ContactInfoStructDataObject) obj;
		// The source must be managed by this very manager instance, not merely by any manager.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Copies from the last index to the first, in the same reverse order as jdoProvideFields.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * The names, types and flags arrays are parallel tables indexed by managed field number. They
	 * must keep the same length and order as the switch cases and as jdoGetManagedFieldCount.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	/**
	 * A null superclass and an inherited count of 0 mean managed numbering starts at 0 in this
	 * class.
	 */
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// The array fields above are initialized before this block because they are declared
		// earlier. The count is assigned before registration, so it is already set when
		// registration runs.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the names, types, flags and a prototype instance with JDOImplHelper. The
		// constructor therefore runs during class initialization.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.ContactInfoStructDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ContactInfoStructDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// Each name's position is its managed field number, used by every switch, BitSet bit and
		// helper offset in this class.
		return new String[] { "countryName", "emailAddress", "faxNumber", "locality", "note", "phoneNumber", "postalCode", "region", "streetAddress", "uuid", "website" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		// One String type per name, in the same order as the names table.
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		// One flag byte per field, identical for all eleven, passed to registerClass alongside the
		// names and types.
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// No persistence-capable superclass contributes fields, so local and absolute field
		// numbers coincide.
		return 0;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Must equal the length of jdoFieldNames and the number of switch cases, which is 11.
		return 11;
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		// A null value marks this class as the root of its persistence hierarchy.
		return null;
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			// A missing class surfaces as NoClassDefFoundError, which during static initialization
			// makes the whole class unusable.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// Object.clone copies every field shallowly, so the copy shares the same detached-state
		// array reference. Resetting flags and manager leaves the copy unmanaged.
		ContactInfoStructDataObject o = (ContactInfoStructDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	/**
	 * If a manager is set, flags are positive and the manager reports field 0 unloaded, the
	 * manager supplies the value, given the current raw value. Otherwise a detached copy must have
	 * bit 0 in slot 2 or this throws, and in the remaining cases the raw field is returned.
	 */
	private static String jdoGetcountryName(ContactInfoStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.countryName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"countryName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.countryName;
	}

	private static void jdoSetcountryName(ContactInfoStructDataObject objPC, String val)
	{
		// With flags at 0, or with no manager, the value is written directly. A detached copy then
		// sets bit 0 in slot 3 without checking slot 2, unlike jdoMakeDirty. A managed instance
		// hands the manager both the old and the new value and lets it store the result.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.countryName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.countryName, val);
	}

	/**
	 * Same read path as jdoGetcountryName, at managed index 1.
	 */
	private static String jdoGetemailAddress(ContactInfoStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.emailAddress);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"emailAddress\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.emailAddress;
	}

	private static void jdoSetemailAddress(ContactInfoStructDataObject objPC, String val)
	{
		// Same write path as jdoSetcountryName, setting bit 1 on a detached copy.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.emailAddress = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.emailAddress, val);
	}

	private static String jdoGetfaxNumber(ContactInfoStructDataObject objPC)
	{
		// Same read path, at managed index 2.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.faxNumber);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"faxNumber\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.faxNumber;
	}

	private static void jdoSetfaxNumber(ContactInfoStructDataObject objPC, String val)
	{
		// Same write path, setting bit 2 on a detached copy.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.faxNumber = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.faxNumber, val);
	}

	private static String jdoGetlocality(ContactInfoStructDataObject objPC)
	{
		// Same read path, at managed index 3.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.locality);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"locality\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.locality;
	}

	private static void jdoSetlocality(ContactInfoStructDataObject objPC, String val)
	{
		// Same write path, setting bit 3 on a detached copy.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.locality = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.locality, val);
	}

	private static String jdoGetnote(ContactInfoStructDataObject objPC)
	{
		// Same read path, at managed index 4.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.note);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.note;
	}

	private static void jdoSetnote(ContactInfoStructDataObject objPC, String val)
	{
		// Same write path, setting bit 4 on a detached copy.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.note = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.note, val);
	}

	private static String jdoGetphoneNumber(ContactInfoStructDataObject objPC)
	{
		// Same read path, at managed index 5.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.phoneNumber);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"phoneNumber\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.phoneNumber;
	}

	private static void jdoSetphoneNumber(ContactInfoStructDataObject objPC, String val)
	{
		// Same write path, setting bit 5 on a detached copy.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.phoneNumber = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.phoneNumber, val);
	}

	private static String jdoGetpostalCode(ContactInfoStructDataObject objPC)
	{
		// Same read path, at managed index 6.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.postalCode);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"postalCode\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.postalCode;
	}

	private static void jdoSetpostalCode(ContactInfoStructDataObject objPC, String val)
	{
		// Same write path, setting bit 6 on a detached copy.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.postalCode = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.postalCode, val);
	}

	private static String jdoGetregion(ContactInfoStructDataObject objPC)
	{
		// Same read path, at managed index 7.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.region);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"region\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.region;
	}

	private static void jdoSetregion(ContactInfoStructDataObject objPC, String val)
	{
		// Same write path, setting bit 7 on a detached copy.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.region = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.region, val);
	}

	private static String jdoGetstreetAddress(ContactInfoStructDataObject objPC)
	{
		// Same read path, at managed index 8.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.streetAddress);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"streetAddress\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.streetAddress;
	}

	private static void jdoSetstreetAddress(ContactInfoStructDataObject objPC, String val)
	{
		// Same write path, setting bit 8 on a detached copy.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.streetAddress = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.streetAddress, val);
	}

	private static String jdoGetuuid(ContactInfoStructDataObject objPC)
	{
		// Same read path, at managed index 9. This getter also feeds equals and hashCode, so both
		// can throw on a detached copy whose uuid was not detached.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.uuid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"uuid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.uuid;
	}

	private static void jdoSetuuid(ContactInfoStructDataObject objPC, String val)
	{
		// Same write path, setting bit 9 on a detached copy.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.uuid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.uuid, val);
	}

	private static String jdoGetwebsite(ContactInfoStructDataObject objPC)
	{
		// Same read path, at managed index 10, the last managed field.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.website);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"website\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.website;
	}

	private static void jdoSetwebsite(ContactInfoStructDataObject objPC, String val)
	{
		// Same write path, setting bit 10 on a detached copy.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.website = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.website, val);
	}

}
