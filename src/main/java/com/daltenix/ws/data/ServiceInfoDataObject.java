/*
 * Holds one service-info record (guid, title, content, type, status, scheduled time) as a JDO
 * persistence-capable object whose datastore key string is derived from its guid. Public getters
 * and setters never touch the fields directly. They go through static jdoGet/jdoSet helpers that
 * defer to the StateManager when one is attached, read and write the fields directly otherwise,
 * and on a detached object check or record per-field bits in jdoDetachedState. Each persistent
 * field is addressed as jdoInheritedFieldCount plus its position in the alphabetical jdoFieldNames
 * array, and every switch and helper index follows that order. jdoStateManager and jdoFlags are
 * not declared here, so they come from KeyedDataObject.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.ServiceInfo;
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
 * Data modelling object implementation for ServiceInfo.
 */
@PersistenceCapable(detachable = "true")
public class ServiceInfoDataObject extends KeyedDataObject implements ServiceInfo, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Used only for FINE-level messages when the guid is assigned; the isLoggable checks skip
	 * building the message strings otherwise.
	 */
	private static final Logger log = Logger.getLogger(ServiceInfoDataObject.class.getName());

	/**
	 * Acts as the natural identifier: setting it through generatePK also rebuilds the datastore
	 * key, so changing the guid changes the object's key.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String title;

	@Persistent(defaultFetchGroup = "true")
	private String content;

	@Persistent(defaultFetchGroup = "true")
	private String type;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	@Persistent(defaultFetchGroup = "true")
	private Long scheduledTime;

	/**
	 * Only slots 2 and 3 are read here. Both hold BitSets indexed by absolute field number: slot 2
	 * marks fields loaded when the object was detached, and slot 3 marks fields changed since.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// Encodes an App Engine datastore key of kind "ServiceInfoDataObject", named by the guid,
		// as a string, so the same guid always gives the same key string; renaming the class would
		// change every key it produces.
		String key = KeyFactory.createKeyString(ServiceInfoDataObject.class.getSimpleName(), guid);
		return key;
	}

	/**
	 * Every no-argument construction generates a fresh guid and key, because the null guid is
	 * passed down to generatePK. This includes instances made by jdoNewInstance and the prototype
	 * registered in the static block.
	 */
	public ServiceInfoDataObject()
	{
		this(null);
	}

	public ServiceInfoDataObject(String guid)
	{
		this(guid, null, null, null, null, null, null, null);
	}

	public ServiceInfoDataObject(String guid, String title, String content, String type, String status, Long scheduledTime)
	{
		this(guid, title, content, type, status, scheduledTime, null, null);
	}

	/**
	 * createdTime and modifiedTime go to KeyedDataObject. The guid is assigned after super(...)
	 * returns because generatePK rebuilds the key from it.
	 */
	public ServiceInfoDataObject(String guid, String title, String content, String type, String status, Long scheduledTime, Long createdTime, Long modifiedTime)
	{
		super(createdTime, modifiedTime);
		// A null guid gets a newly generated one.
		generatePK(guid);
		this.title = title;
		this.content = content;
		this.type = type;
		this.status = status;
		this.scheduledTime = scheduledTime;
	}

	@Override
	public String getGuid()
	{
		return jdoGetguid(this);
	}
	/**
	 * Passing null does not clear the guid: generatePK replaces it with a newly generated one, and
	 * in either case the key is rebuilt.
	 */
	public void setGuid(String guid)
	{
		generatePK(guid);
	}
	/**
	 * Writes through jdoSetguid, so an attached object reports the change to its state manager and
	 * a detached one marks the guid dirty.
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
	 * Derives the key from the current guid via composeKey. On a detached object whose guid was
	 * not detached, getGuid throws JDODetachedFieldAccessException.
	 */
	@Override
	protected String createKey()
	{
		return composeKey(getGuid());
	}

	@Override
	public String getTitle()
	{
		return jdoGettitle(this);
	}
	public void setTitle(String title)
	{
		jdoSettitle(this, title);
	}

	@Override
	public String getContent()
	{
		return jdoGetcontent(this);
	}
	public void setContent(String content)
	{
		jdoSetcontent(this, content);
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
	public String getStatus()
	{
		return jdoGetstatus(this);
	}
	public void setStatus(String status)
	{
		jdoSetstatus(this, status);
	}

	@Override
	public Long getScheduledTime()
	{
		return jdoGetscheduledTime(this);
	}
	public void setScheduledTime(Long scheduledTime)
	{
		jdoSetscheduledTime(this, scheduledTime);
	}

	/**
	 * Adds this class's six persistent fields to the map built by KeyedDataObject. The values are
	 * read through the jdoGet helpers, so fields not yet loaded are fetched from an attached state
	 * manager.
	 */
	@Override
	protected Map<String,Object> getDataMap()
	{
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
		dataMap.put("title", jdoGettitle(this));
		dataMap.put("content", jdoGetcontent(this));
		dataMap.put("type", jdoGettype(this));
		dataMap.put("status", jdoGetstatus(this));
		dataMap.put("scheduledTime", jdoGetscheduledTime(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Requires an exact class match, so a subclass instance never equals a
		// ServiceInfoDataObject even with identical fields, and the cast below cannot fail.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		// Inherited state, as KeyedDataObject compares it, must match before any field here is
		// examined.
		if(!super.equals(obj))
			return false;
		ServiceInfo thatObj = (ServiceInfo) obj;
		// Each three-part test compares with nulls allowed: both null passes, exactly one null
		// fails, and otherwise String.equals decides. For example, guid "a" against null fails on
		// the second clause.
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((jdoGettitle(this) == null && thatObj.getTitle() != null) || (jdoGettitle(this) != null && thatObj.getTitle() == null) || (jdoGettitle(this) != null && !jdoGettitle(this).equals(thatObj.getTitle())))
			return false;
		if((jdoGetcontent(this) == null && thatObj.getContent() != null) || (jdoGetcontent(this) != null && thatObj.getContent() == null) || (jdoGetcontent(this) != null && !jdoGetcontent(this).equals(thatObj.getContent())))
			return false;
		if((jdoGettype(this) == null && thatObj.getType() != null) || (jdoGettype(this) != null && thatObj.getType() == null) || (jdoGettype(this) != null && !jdoGettype(this).equals(thatObj.getType())))
			return false;
		if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus())))
			return false;
		// scheduledTime is compared with Long.equals, so two distinct boxed 5L values are equal.
		if((jdoGetscheduledTime(this) == null && thatObj.getScheduledTime() != null) || (jdoGetscheduledTime(this) != null && thatObj.getScheduledTime() == null) || (jdoGetscheduledTime(this) != null && !jdoGetscheduledTime(this).equals(thatObj.getScheduledTime())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Seeds with the inherited hash plus 7, then folds in each field in the same order as
		// equals with multiplier 31, a null counting as 0; int overflow wraps silently.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGettitle(this) == null) ? 0 : jdoGettitle(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetcontent(this) == null) ? 0 : jdoGetcontent(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGettype(this) == null) ? 0 : jdoGettype(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetscheduledTime(this) == null) ? 0 : jdoGetscheduledTime(this).hashCode();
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
		// Whatever array the state manager returns becomes the detached state, which jdoIsDetached
		// then reads.
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// The state manager, if any, is told first. The detached bookkeeping below can apply only
		// when no state manager is attached, since jdoIsDetached requires that.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// Keeps only the part after the last dot. For example,
			// "com.daltenix.ws.data.ServiceInfoDataObject.title" becomes "title", found at
			// position 4, so bit jdoInheritedFieldCount + 4 is set in slot 3.
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// A field can be marked dirty only if its slot-2 bit shows it was detached;
					// otherwise the call throws.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					return;
				}
			}
		}
		// Reached when the name is null, matches none of the six names here, or the object is not
		// detached; the name is then passed on to KeyedDataObject.
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// An object is detached only while it holds detached state and has no state manager. A
		// newly constructed object has neither and returns false.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// The constructor gives the new instance its own generated guid. Flags are set to 1 and sm
		// attached afterwards, so that guid stays until sm replaces fields through
		// jdoReplaceField.
		ServiceInfoDataObject result = new ServiceInfoDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		ServiceInfoDataObject result = new ServiceInfoDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Uses KeyedDataObject's jdoCopyKeyFieldsFromObjectId, which this class does not override.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Converts the absolute field number to a local position: 0–5 follow jdoFieldNames
		// (content, guid, scheduledTime, status, title, type), and any other number goes to
		// KeyedDataObject. For example, if jdoInheritedFieldCount were 3, index 7 would map to
		// local 4, title.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.content = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				// scheduledTime is a Long, so it goes through the object-field API with a cast,
				// unlike the String fields.
				this.scheduledTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 3:
				this.status = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.title = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.type = this.jdoStateManager.replacingStringField(this, index);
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
				this.jdoStateManager.providedStringField(this, index, this.content);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 2:
				this.jdoStateManager.providedObjectField(this, index, this.scheduledTime);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.status);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.title);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.type);
				return;
		}
		super.jdoProvideField(index);
	}

	/**
	 * Copies one field straight from another instance, with no state manager involved and no dirty
	 * marking. Indices outside this class's range go to the superclass version.
	 */
	protected final void jdoCopyField(ServiceInfoDataObject obj, int index)
	{
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.content = obj.content;
				return;
			case 1:
				this.guid = obj.guid;
				return;
			case 2:
				this.scheduledTime = obj.scheduledTime;
				return;
			case 3:
				this.status = obj.status;
				return;
			case 4:
				this.title = obj.title;
				return;
			case 5:
				this.type = obj.type;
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
		if(!(obj instanceof ServiceInfoDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.ServiceInfoDataObject");
		ServiceInfoDataObject other = (ServiceInfoDataObject) obj;
		// Both objects must share this object's non-null state manager, so a transient or detached
		// source is always rejected.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * The names, types and flags arrays run in parallel: entry i of each describes local field i,
	 * in the same order as the switch cases and the helper indices.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// Set before registration so that field numbering is fixed when JDOImplHelper records the
		// class. Equal to KeyedDataObject's managed field count, which places this class's fields
		// after the inherited ones.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Runs once when the class is initialised and passes a prototype instance, whose
		// construction generates a guid of its own.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.ServiceInfoDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ServiceInfoDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] { "content", "guid", "scheduledTime", "status", "title", "type" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		// One flag byte per field, parallel to the names array; all six fields carry the same
		// value.
		return new byte[] { 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Total managed fields including the inherited ones. Adding a persistent field means
		// raising 6 and extending every parallel array, switch and helper index.
		return 6 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			// A missing class becomes NoClassDefFoundError, which aborts static initialisation
			// instead of leaving null entries.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The clone starts unmanaged, with flags 0 and no state manager, so its setters write
		// fields directly.
		ServiceInfoDataObject o = (ServiceInfoDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetcontent(ServiceInfoDataObject objPC)
	{
		// The state manager supplies the value only when flags are above 0, one is attached and
		// the field is not loaded; the current field value is passed along. Otherwise the field is
		// read directly after the detached check below.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.content);
		// A detached object may read only fields detached with it, recorded in slot 2 at
		// jdoInheritedFieldCount plus the local index.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"content\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.content;
	}

	private static void jdoSetcontent(ServiceInfoDataObject objPC, String val)
	{
		// Writes directly when flags are 0 or no state manager is attached, and on a detached
		// object also sets the field's slot-3 bit. A managed object instead hands the old and new
		// values to the state manager.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.content = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.content, val);
	}

	private static String jdoGetguid(ServiceInfoDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.guid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	private static void jdoSetguid(ServiceInfoDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		// For a managed object the guid field is not assigned here; the state manager receives the
		// old and the new guid.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.guid, val);
	}

	private static Long jdoGetscheduledTime(ServiceInfoDataObject objPC)
	{
		// The Long field uses getObjectField with a cast, matching the object-field path in
		// jdoReplaceField.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.scheduledTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"scheduledTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.scheduledTime;
	}

	private static void jdoSetscheduledTime(ServiceInfoDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.scheduledTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.scheduledTime, val);
	}

	private static String jdoGetstatus(ServiceInfoDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.status);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.status;
	}

	private static void jdoSetstatus(ServiceInfoDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.status = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.status, val);
	}

	private static String jdoGettitle(ServiceInfoDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.title);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"title\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.title;
	}

	private static void jdoSettitle(ServiceInfoDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.title = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.title, val);
	}

	private static String jdoGettype(ServiceInfoDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.type);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"type\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.type;
	}

	private static void jdoSettype(ServiceInfoDataObject objPC, String val)
	{
		// type is local index 5, the last of this class's fields; each helper hard-codes its
		// index, and every index must match the field's position in jdoFieldNames.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.type = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.type, val);
	}

}
