/*
 * Defines the JDO persistent entity for an OAuth consumer record on the App Engine datastore, with
 * the JDO PersistenceCapable plumbing carried in the class itself. Every public getter and setter
 * goes through a static jdoGet or jdoSet method. Depending on the object's state, that method
 * defers to the StateManager when the object is managed, checks the detached-state bit sets when
 * it is detached, or touches the field directly when it is transient. Field numbers are
 * jdoInheritedFieldCount plus the position in the alphabetical name array, and the switches, type
 * array, accessors and jdoGetManagedFieldCount must all agree with that order. The datastore key
 * is derived from the guid through composeKey and is rebuilt whenever generatePK sets the guid.
 */
package com.daltenix.ws.cert.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.google.appengine.api.datastore.Text;
import com.daltenix.ws.cert.OAuthConsumerInfo;
import com.daltenix.ws.core.GUID;
import com.daltenix.ws.data.KeyedDataObject;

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
 * Data modelling object implementation for a OAuth consumer info.
 */
@PersistenceCapable(detachable = "true")
public class OAuthConsumerInfoDataObject extends KeyedDataObject implements OAuthConsumerInfo, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(OAuthConsumerInfoDataObject.class.getName());

	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String appId;

	@Persistent(defaultFetchGroup = "true")
	private String appUrl;

	@Persistent(defaultFetchGroup = "true")
	private String consumerKey;

	@Persistent(defaultFetchGroup = "true")
	private String certName;

	@Persistent(defaultFetchGroup = "true")
	private Text certInPemFormat;    // A PEM certificate can pass the datastore's short-string limit.

	@Persistent(defaultFetchGroup = "true")
	private String note;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	@Persistent(defaultFetchGroup = "true")
	private Long expirationTime;

	/**
	 * Stays null until the object is detached, and jdoIsDetached counts a non-null value with no
	 * state manager as detached. Index 2 holds a BitSet of the fields that were detached and index
	 * 3 a BitSet of the fields changed since, both indexed by absolute field number.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * Compose the primary key string from the given guid.
	 */
	public static String composeKey(String guid)
	{
		// Builds an encoded datastore key whose kind is the simple class name and whose name is
		// the guid. For example, guid "g1" gives a key of kind OAuthConsumerInfoDataObject named
		// g1, so renaming the class would change the keys of stored records.
		String key = KeyFactory.createKeyString(OAuthConsumerInfoDataObject.class.getSimpleName(), guid);
		return key;
	}

	// Default constructor for JDO
	public OAuthConsumerInfoDataObject()
	{
		// JDO needs this no-argument constructor; it still runs the full chain, so a fresh guid is
		// generated even for instances the state manager creates and later fills.
		this(null);
	}

	public OAuthConsumerInfoDataObject(String guid)
	{
		this(guid, null, null, null, null, null, null, null, null);
	}

	public OAuthConsumerInfoDataObject(String guid, String appId, String appUrl, String consumerKey, String certName, String certInPemFormat, String note, String status, Long expirationTime)
	{
		// Without timestamps, null created and modified times are handed to KeyedDataObject.
		this(guid, appId, appUrl, consumerKey, certName, certInPemFormat, note, status, expirationTime, null, null);
	}

	public OAuthConsumerInfoDataObject(String guid, String appId, String appUrl, String consumerKey, String certName, String certInPemFormat, String note, String status, Long expirationTime, Long createdTime, Long modifiedTime)
	{
		super(createdTime, modifiedTime);

		// Auto-generate the primary id field only if it's not given.
		generatePK(guid);

		this.appId = appId;
		this.appUrl = appUrl;
		this.consumerKey = consumerKey;
		this.certName = certName;
		// The PEM string goes through its setter so it is wrapped in a datastore Text, with null
		// staying null; the other fields are assigned directly.
		this.setCertInPemFormat(certInPemFormat);
		this.note = note;
		this.status = status;
		this.expirationTime = expirationTime;
	}

	@Override
	public String getGuid()
	{
		return jdoGetguid(this);
	}
	public void setGuid(String guid)
	{
		// Goes through generatePK, so setGuid(null) assigns a freshly generated guid rather than
		// clearing it, and the key is rebuilt either way.
		generatePK(guid);
	}
	protected void generatePK(String guid)
	{
		// A null guid is replaced by GUID.generate(); any non-null value is kept as given.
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
		// Derives the key from the current guid via composeKey, so the key follows whatever guid
		// generatePK last set.
		return composeKey(this.getGuid());
	}

	@Override
	public String getAppId()
	{
		return jdoGetappId(this);
	}
	public void setAppId(String appId)
	{
		jdoSetappId(this, appId);
	}

	@Override
	public String getAppUrl()
	{
		return jdoGetappUrl(this);
	}
	public void setAppUrl(String appUrl)
	{
		jdoSetappUrl(this, appUrl);
	}

	@Override
	public String getConsumerKey()
	{
		return jdoGetconsumerKey(this);
	}
	public void setConsumerKey(String consumerKey)
	{
		jdoSetconsumerKey(this, consumerKey);
	}

	@Override
	public String getCertName()
	{
		return jdoGetcertName(this);
	}
	public void setCertName(String certName)
	{
		jdoSetcertName(this, certName);
	}

	@Override
	public String getCertInPemFormat()
	{
		// The datastore Text is unwrapped to a String here and wrapped again in
		// setCertInPemFormat; null maps to null in both directions.
		Text text = jdoGetcertInPemFormat(this);
		return (text == null) ? null : text.getValue();
	}
	public void setCertInPemFormat(String certInPemFormat)
	{
		jdoSetcertInPemFormat(this, (certInPemFormat == null) ? null : new Text(certInPemFormat));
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
	public String getStatus()
	{
		return jdoGetstatus(this);
	}
	public void setStatus(String status)
	{
		jdoSetstatus(this, status);
	}

	@Override
	public Long getExpirationTime()
	{
		return jdoGetexpirationTime(this);
	}
	public void setExpirationTime(Long expirationTime)
	{
		jdoSetexpirationTime(this, expirationTime);
	}

	@Override
	protected Map<String,Object> getDataMap()
	{
		Map<String,Object> dataMap = super.getDataMap();
		// The guid is read through jdoGetguid, the same accessor getGuid uses, and the other
		// entries use the public getters. On a detached copy, any field left out of the detach
		// therefore throws JDODetachedFieldAccessException here.
		dataMap.put("guid", this.jdoGetguid(this));
		dataMap.put("appId", this.getAppId());
		dataMap.put("appUrl", this.getAppUrl());
		dataMap.put("consumerKey", this.getConsumerKey());
		dataMap.put("certName", this.getCertName());
		dataMap.put("certInPemFormat", this.getCertInPemFormat());
		dataMap.put("note", this.getNote());
		dataMap.put("status", this.getStatus());
		dataMap.put("expirationTime", this.getExpirationTime());
		return dataMap;
	}


	/**
	 * Replaces the detached state through the state manager (synchronized).
	 */
	public final synchronized void jdoReplaceDetachedState()
	{
		// Only valid while a state manager is attached; the manager supplies the replacement
		// detached-state array.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Mark the field as modified. On a detached object the field must have been detached,
	 * otherwise a JDODetachedFieldAccessException is thrown.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// A managed object notifies its state manager first; the detached handling below applies
		// only without a manager, since jdoIsDetached requires that.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);

		// strip any qualifying prefix to get the plain field name
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// A qualified name is cut after its last dot, e.g.
			// "com.daltenix.ws.cert.data.OAuthConsumerInfoDataObject.note" becomes "note".
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// For one of this class's own fields, the field is marked modified in index 3 only if
			// index 2 shows it was detached, otherwise the access throws. The return keeps the
			// inherited handling from running for that field, while names not found here fall
			// through to KeyedDataObject.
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
		// Detached means no state manager but a detached-state array; a newly constructed
		// transient object has neither and so is not detached.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods to generate internal objects-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// A jdoFlags value of 1 makes the getters ask the state manager for any field it reports
		// as not loaded. The guid generated by the constructor remains until the manager replaces
		// field number jdoInheritedFieldCount + 6.
		OAuthConsumerInfoDataObject result = new OAuthConsumerInfoDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		OAuthConsumerInfoDataObject result = new OAuthConsumerInfoDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Same as the single-argument form, then fills the key fields from the given object id.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Cases are relative to this class's first field, e.g. absolute number
		// jdoInheritedFieldCount + 2 reaches case 2, certInPemFormat, and numbers outside this
		// class's range fall to KeyedDataObject. The Text and Long fields use the object-field
		// calls and the strings use the string-field ones.
		switch(index - OAuthConsumerInfoDataObject.jdoInheritedFieldCount) {
			case 0:
				this.appId = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.appUrl = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.certInPemFormat = (Text) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 3:
				this.certName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.consumerKey = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.expirationTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 6:
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 7:
				this.note = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 8:
				this.status = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		super.jdoReplaceField(index);
	}

	@Override
	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Mirrors jdoReplaceField: hands the current value of the numbered field to the state
		// manager, with the same case order and the same fallback to the superclass.
		switch(index - OAuthConsumerInfoDataObject.jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.appId);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.appUrl);
				return;
			case 2:
				this.jdoStateManager.providedObjectField(this, index, this.certInPemFormat);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.certName);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.consumerKey);
				return;
			case 5:
				this.jdoStateManager.providedObjectField(this, index, this.expirationTime);
				return;
			case 6:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 7:
				this.jdoStateManager.providedStringField(this, index, this.note);
				return;
			case 8:
				this.jdoStateManager.providedStringField(this, index, this.status);
				return;
		}
		super.jdoProvideField(index);
	}

	/**
	 * Copies raw field values with no state-manager checks; jdoCopyFields performs those checks
	 * before calling it.
	 */
	protected final void jdoCopyField(OAuthConsumerInfoDataObject obj, int index)
	{
		switch(index - OAuthConsumerInfoDataObject.jdoInheritedFieldCount) {
			case 0:
				this.appId = obj.appId;
				return;
			case 1:
				this.appUrl = obj.appUrl;
				return;
			case 2:
				this.certInPemFormat = obj.certInPemFormat;
				return;
			case 3:
				this.certName = obj.certName;
				return;
			case 4:
				this.consumerKey = obj.consumerKey;
				return;
			case 5:
				this.expirationTime = obj.expirationTime;
				return;
			case 6:
				this.guid = obj.guid;
				return;
			case 7:
				this.note = obj.note;
				return;
			case 8:
				this.status = obj.status;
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
		if(!(obj instanceof OAuthConsumerInfoDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.cert.data.OAuthConsumerInfoDataObject");
		OAuthConsumerInfoDataObject other = (OAuthConsumerInfoDataObject) obj;
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Walks the indices from last to first; each copy is independent, so the order does not
		// change the result, and an empty array copies nothing.
		int i = indices.length - 1;
		if(i >= 0) {
			do {
				this.jdoCopyField(other, indices[i]);
			} while(--i >= 0);
		}
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * The metadata arrays are initialised in declaration order, before the static block below uses
	 * them, and must line up entry for entry with the names array.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	/**
	 * Number of fields KeyedDataObject manages; this class's fields are numbered after them.
	 */
	private static final int jdoInheritedFieldCount;

	static {
		// The inherited count is computed before registration so the registered metadata is
		// complete. The prototype instance passed to registerClass runs the constructor chain,
		// which generates a guid for it too.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.cert.data.OAuthConsumerInfoDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OAuthConsumerInfoDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// Field number = jdoInheritedFieldCount + position in this (alphabetical) array.
		return new String[] { "appId", "appUrl", "certInPemFormat", "certName", "consumerKey", "expirationTime", "guid", "note", "status" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.google.appengine.api.datastore.Text"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Nine own fields, matching the nine entries in the name, type and flag arrays. Adding a
		// field means updating all of these, plus both switches, jdoCopyField and a new accessor
		// pair.
		return 9 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			// Turns a missing class into NoClassDefFoundError, an unchecked Error, so it can be
			// raised from the static initialisers, which allow no checked exceptions.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The clone starts with jdoFlags 0 and no state manager, so it behaves as a transient
		// object unattached to any persistence manager.
		OAuthConsumerInfoDataObject o = (OAuthConsumerInfoDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetappId(OAuthConsumerInfoDataObject objPC)
	{
		// When flags are positive and a state manager exists, an unloaded field is fetched from
		// the manager. On a detached object, reading a field whose bit in detached-state index 2
		// is clear throws. Otherwise the stored value is returned.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.appId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"appId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.appId;
	}

	private static void jdoSetappId(OAuthConsumerInfoDataObject objPC, String val)
	{
		// With flags 0 or no state manager the value is written directly, and on a detached object
		// the field's bit in index 3 is set to mark it modified. Otherwise the state manager
		// performs the write, seeing both the old and new values.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.appId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.appId, val);
	}

	private static String jdoGetappUrl(OAuthConsumerInfoDataObject objPC)
	{
		// Same read path as jdoGetappId, for field number jdoInheritedFieldCount + 1.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.appUrl);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"appUrl\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.appUrl;
	}

	private static void jdoSetappUrl(OAuthConsumerInfoDataObject objPC, String val)
	{
		// Same write path as jdoSetappId, for field number jdoInheritedFieldCount + 1.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.appUrl = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.appUrl, val);
	}

	private static Text jdoGetcertInPemFormat(OAuthConsumerInfoDataObject objPC)
	{
		// Returns the Text wrapper rather than a String, through the object-field call with a
		// cast; getCertInPemFormat unwraps it.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return (Text) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.certInPemFormat);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"certInPemFormat\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.certInPemFormat;
	}

	private static void jdoSetcertInPemFormat(OAuthConsumerInfoDataObject objPC, Text val)
	{
		// Field number jdoInheritedFieldCount + 2, written through setObjectField because the
		// value is a Text.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.certInPemFormat = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.certInPemFormat, val);
	}

	private static String jdoGetcertName(OAuthConsumerInfoDataObject objPC)
	{
		// Same read path, for field number jdoInheritedFieldCount + 3.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.certName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"certName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.certName;
	}

	private static void jdoSetcertName(OAuthConsumerInfoDataObject objPC, String val)
	{
		// Same write path, for field number jdoInheritedFieldCount + 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.certName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.certName, val);
	}

	private static String jdoGetconsumerKey(OAuthConsumerInfoDataObject objPC)
	{
		// Same read path, for field number jdoInheritedFieldCount + 4.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.consumerKey);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"consumerKey\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.consumerKey;
	}

	private static void jdoSetconsumerKey(OAuthConsumerInfoDataObject objPC, String val)
	{
		// Same write path, for field number jdoInheritedFieldCount + 4.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.consumerKey = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.consumerKey, val);
	}

	private static Long jdoGetexpirationTime(OAuthConsumerInfoDataObject objPC)
	{
		// Field number jdoInheritedFieldCount + 5; a Long, so the manager is asked through the
		// object-field call and the result is cast.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.expirationTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"expirationTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.expirationTime;
	}

	private static void jdoSetexpirationTime(OAuthConsumerInfoDataObject objPC, Long val)
	{
		// Field number jdoInheritedFieldCount + 5, written through setObjectField because the
		// value is a Long.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.expirationTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.expirationTime, val);
	}

	private static String jdoGetguid(OAuthConsumerInfoDataObject objPC)
	{
		// Field number jdoInheritedFieldCount + 6; getGuid, createKey and getDataMap all read the
		// guid through this method.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.guid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	private static void jdoSetguid(OAuthConsumerInfoDataObject objPC, String val)
	{
		// Writes only the guid field; rebuildKey runs in generatePK, not in this method.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.guid, val);
	}

	private static String jdoGetnote(OAuthConsumerInfoDataObject objPC)
	{
		// Same read path, for field number jdoInheritedFieldCount + 7.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.note);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.note;
	}

	private static void jdoSetnote(OAuthConsumerInfoDataObject objPC, String val)
	{
		// Same write path, for field number jdoInheritedFieldCount + 7.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.note = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.note, val);
	}

	private static String jdoGetstatus(OAuthConsumerInfoDataObject objPC)
	{
		// Same read path, for the last field, number jdoInheritedFieldCount + 8.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.status);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.status;
	}

	private static void jdoSetstatus(OAuthConsumerInfoDataObject objPC, String val)
	{
		// Same write path, for the last field, number jdoInheritedFieldCount + 8.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.status = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.status, val);
	}

}
