/*
 * Persistent JDO entity that holds an API consumer's seven string fields, keyed in the App Engine
 * datastore by a string built from its guid. The public getters and setters never touch the fields
 * directly. They go through static jdoGet/jdoSet helpers, which either read and write the field
 * itself or route through the attached StateManager, and which enforce which fields a detached
 * copy may read. The state manager drives loading and saving through jdoReplaceField,
 * jdoProvideField and jdoCopyFields. These map an absolute field number to a field by subtracting
 * the count of fields that KeyedDataObject reports. The static block registers the field names,
 * types and flags with JDOImplHelper when the class loads.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.ApiConsumer;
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
 * Data modelling object implementation for ApiConsumer.
 */
@PersistenceCapable(detachable = "true")
public class ApiConsumerDataObject extends KeyedDataObject implements ApiConsumer, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(ApiConsumerDataObject.class.getName());

	/**
	 * Name part of the datastore key. The constructors and setGuid never leave it null, because
	 * both generate a guid when given null.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String guid;

	/**
	 * This field and the ones below are in the default fetch group, so JDO loads them together
	 * with the object rather than lazily.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String aeryId;

	@Persistent(defaultFetchGroup = "true")
	private String name;

	@Persistent(defaultFetchGroup = "true")
	private String description;

	@Persistent(defaultFetchGroup = "true")
	private String appKey;

	@Persistent(defaultFetchGroup = "true")
	private String appSecret;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	/**
	 * Detached-state array exchanged with the state manager; it is null for an object that was
	 * never detached. The accessors read slot 2 as the set of fields that were detached and slot 3
	 * as the set of fields changed since then.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// KeyFactory.createKeyString returns the encoded string form of a datastore key with that
		// kind and name, so equal guids give equal key strings.
		String key = KeyFactory.createKeyString(ApiConsumerDataObject.class.getSimpleName(), guid);
		return key;
	}

	/**
	 * Passes a null guid, so each call generates a fresh guid; this includes the calls in
	 * jdoNewInstance and in the static registration. A state manager can overwrite that guid
	 * afterwards through jdoReplaceField.
	 */
	public ApiConsumerDataObject()
	{
		this(null);
	}

	public ApiConsumerDataObject(String guid)
	{
		this(guid, null, null, null, null, null, null, null, null);
	}

	public ApiConsumerDataObject(String guid, String aeryId, String name, String description, String appKey, String appSecret, String status)
	{
		this(guid, aeryId, name, description, appKey, appSecret, status, null, null);
	}

	/**
	 * All shorter constructors end here, with nulls for the fields they omit. The timestamps go to
	 * KeyedDataObject first, and generatePK then sets the guid and rebuilds the key.
	 */
	public ApiConsumerDataObject(String guid, String aeryId, String name, String description, String appKey, String appSecret, String status, Long createdTime, Long modifiedTime)
	{
		super(createdTime, modifiedTime);
		// A null guid gets a newly generated one.
		generatePK(guid);
		this.aeryId = aeryId;
		this.name = name;
		this.description = description;
		this.appKey = appKey;
		this.appSecret = appSecret;
		this.status = status;
	}

	@Override
	public String getGuid()
	{
		return jdoGetguid(this);
	}
	/**
	 * Setting a guid also rebuilds the key, so the key follows the guid. Passing null replaces the
	 * guid with a generated one rather than clearing it.
	 */
	public void setGuid(String guid)
	{
		generatePK(guid);
	}
	/**
	 * Writes through jdoSetguid, so a managed object reports the change to its state manager and a
	 * detached one records the field as modified.
	 */
	protected void generatePK(String guid)
	{
		if(guid == null) {
			jdoSetguid(this, GUID.generate());
			// The isLoggable check skips building the message string when FINE logging is off.
			if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
		} else {
			jdoSetguid(this, guid);
			if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
		}
		// The key is built from the guid, so it is rebuilt after the guid is set.
		rebuildKey();
	}

	/**
	 * Reads the guid through getGuid, so on a managed object whose guid is not yet loaded the
	 * value comes from the state manager. With guid g, the result equals composeKey(g).
	 */
	@Override
	protected String createKey()
	{
		return composeKey(getGuid());
	}

	@Override
	public String getAeryId()
	{
		return jdoGetaeryId(this);
	}
	public void setAeryId(String aeryId)
	{
		jdoSetaeryId(this, aeryId);
	}

	@Override
	public String getName()
	{
		return jdoGetname(this);
	}
	public void setName(String name)
	{
		jdoSetname(this, name);
	}

	@Override
	public String getDescription()
	{
		return jdoGetdescription(this);
	}
	public void setDescription(String description)
	{
		jdoSetdescription(this, description);
	}

	@Override
	public String getAppKey()
	{
		return jdoGetappKey(this);
	}
	public void setAppKey(String appKey)
	{
		jdoSetappKey(this, appKey);
	}

	@Override
	public String getAppSecret()
	{
		return jdoGetappSecret(this);
	}
	public void setAppSecret(String appSecret)
	{
		jdoSetappSecret(this, appSecret);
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
	 * Adds the seven fields to the map from KeyedDataObject, under keys equal to the field names.
	 * Each value is read through its jdoGet helper, so a detached copy that lacks any of these
	 * fields makes this throw JDODetachedFieldAccessException.
	 */
	@Override
	protected Map<String,Object> getDataMap()
	{
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
		dataMap.put("aeryId", jdoGetaeryId(this));
		dataMap.put("name", jdoGetname(this));
		dataMap.put("description", jdoGetdescription(this));
		dataMap.put("appKey", jdoGetappKey(this));
		dataMap.put("appSecret", jdoGetappSecret(this));
		dataMap.put("status", jdoGetstatus(this));
		return dataMap;
	}

	/**
	 * Two objects are equal only if they have the same runtime class, KeyedDataObject considers
	 * them equal, and all seven fields match. Two nulls match, but a null against a value does
	 * not.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if(!super.equals(obj))
			return false;
		ApiConsumer thatObj = (ApiConsumer) obj;
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((jdoGetaeryId(this) == null && thatObj.getAeryId() != null) || (jdoGetaeryId(this) != null && thatObj.getAeryId() == null) || (jdoGetaeryId(this) != null && !jdoGetaeryId(this).equals(thatObj.getAeryId())))
			return false;
		if((jdoGetname(this) == null && thatObj.getName() != null) || (jdoGetname(this) != null && thatObj.getName() == null) || (jdoGetname(this) != null && !jdoGetname(this).equals(thatObj.getName())))
			return false;
		if((jdoGetdescription(this) == null && thatObj.getDescription() != null) || (jdoGetdescription(this) != null && thatObj.getDescription() == null) || (jdoGetdescription(this) != null && !jdoGetdescription(this).equals(thatObj.getDescription())))
			return false;
		if((jdoGetappKey(this) == null && thatObj.getAppKey() != null) || (jdoGetappKey(this) != null && thatObj.getAppKey() == null) || (jdoGetappKey(this) != null && !jdoGetappKey(this).equals(thatObj.getAppKey())))
			return false;
		if((jdoGetappSecret(this) == null && thatObj.getAppSecret() != null) || (jdoGetappSecret(this) != null && thatObj.getAppSecret() == null) || (jdoGetappSecret(this) != null && !jdoGetappSecret(this).equals(thatObj.getAppSecret())))
			return false;
		if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus())))
			return false;
		return true;
	}

	/**
	 * Starts from the KeyedDataObject hash plus 7 and folds in each field, in the same order as
	 * equals, with h = 31 * h + fieldHash; a null field adds 0. For example, a parent hash of 0
	 * and a null guid give 7 * 31 + 0 = 217 after the first step. The int arithmetic wraps on
	 * overflow.
	 */
	@Override
	public int hashCode()
	{
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetaeryId(this) == null) ? 0 : jdoGetaeryId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetname(this) == null) ? 0 : jdoGetname(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdescription(this) == null) ? 0 : jdoGetdescription(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetappKey(this) == null) ? 0 : jdoGetappKey(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetappSecret(this) == null) ? 0 : jdoGetappSecret(this).hashCode();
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
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// The state manager receives the current array and returns the one to keep. The method is
		// synchronized, so two threads cannot swap the array at the same time.
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// A qualified name such as "pkg.ApiConsumerDataObject.name" is cut to the text after
			// the last dot, "name", before it is looked up in jdoFieldNames.
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// A detached field has its bit set in the modified set; for example, name is
					// index 5, so bit 5 + jdoInheritedFieldCount is checked in slot 2 and set in
					// slot 3. A field that was not detached throws instead. Either way, the
					// superclass call is skipped, because the field belongs to this class.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					return;
				}
			}
		}
		// Reached when the object is attached, when the name is null, or when the name is not one
		// of this class's seven fields, so that KeyedDataObject can handle its own fields.
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// An object counts as detached when it has no state manager but has a detached-state
		// array. A new object has neither, so it counts as not detached.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// A nonzero jdoFlags together with sm makes the jdoGet helpers consult the state manager
		// for fields that are not loaded.
		ApiConsumerDataObject result = new ApiConsumerDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		ApiConsumerDataObject result = new ApiConsumerDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Also fills the key fields from the given object id, using the inherited copy method.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Field numbers are absolute across the class hierarchy. Subtracting
		// jdoInheritedFieldCount gives 0 to 6 in the order of jdoFieldNames, and any other value
		// belongs to a superclass and falls through to super. For example, with 3 inherited
		// fields, index 7 gives case 4 and replaces guid.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.aeryId = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.appKey = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.appSecret = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.description = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.name = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 6:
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
		// Mirrors jdoReplaceField with the same numbering, but hands each current raw field value
		// to the state manager instead of taking one from it.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.aeryId);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.appKey);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.appSecret);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.description);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.name);
				return;
			case 6:
				this.jdoStateManager.providedStringField(this, index, this.status);
				return;
		}
		super.jdoProvideField(index);
	}

	/**
	 * Copies the raw field with no state manager involvement and no detached checks. It relies on
	 * obj sharing this class's field numbering, which jdoCopyFields ensures by accepting only
	 * ApiConsumerDataObject instances.
	 */
	protected final void jdoCopyField(ApiConsumerDataObject obj, int index)
	{
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.aeryId = obj.aeryId;
				return;
			case 1:
				this.appKey = obj.appKey;
				return;
			case 2:
				this.appSecret = obj.appSecret;
				return;
			case 3:
				this.description = obj.description;
				return;
			case 4:
				this.guid = obj.guid;
				return;
			case 5:
				this.name = obj.name;
				return;
			case 6:
				this.status = obj.status;
				return;
		}
		super.jdoCopyField(obj, index);
	}

	@Override
	public void jdoCopyFields(Object obj, int[] indices)
	{
		// A null indices array is reported as IllegalStateException. A foreign type or a different
		// state manager gives IllegalArgumentException, so both objects must share one manager.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof ApiConsumerDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.ApiConsumerDataObject");
		ApiConsumerDataObject other = (ApiConsumerDataObject) obj;
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Copies the listed fields from other into this, walking the array from its last entry to
		// its first.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * jdoFieldNames, this array and jdoFieldFlags are parallel: entry i belongs to the field with
	 * relative number i. Every switch and accessor below uses that numbering, so adding a field
	 * means updating all of them together.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// Static initialisers run in textual order, so the three arrays above are already built.
		// The inherited count and superclass are set next, and registerClass comes last, so it
		// receives filled-in values and a new instance.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.ApiConsumerDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ApiConsumerDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] { "aeryId", "appKey", "appSecret", "description", "guid", "name", "status" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		// One flag byte per field, in the order of jdoFieldNames; all seven entries are the same.
		return new byte[] { 21, 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// Number of managed fields reported by KeyedDataObject; this class's fields are numbered
		// from this value upward.
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// The 7 is the length of jdoFieldNames. For example, if KeyedDataObject reports 2, this
		// class owns numbers 2 through 8 and reports 9.
		return 7 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is unchecked, so
	 * it can be called from static field initialisers that cannot throw checked exceptions.
	 */
	public static Class ___jdo$loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The clone loses its flags and state manager, so its jdoGet and jdoSet helpers work on
		// its own fields directly; jdoDetachedState is not reset here.
		ApiConsumerDataObject o = (ApiConsumerDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetaeryId(ApiConsumerDataObject objPC)
	{
		// Every jdoGet helper follows this pattern. A managed object whose field is not loaded
		// asks the state manager, passing the current raw value. A detached object whose field was
		// not detached throws. Otherwise the raw field is returned. The offset here is 0, aeryId's
		// place in jdoFieldNames.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.aeryId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"aeryId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.aeryId;
	}

	private static void jdoSetaeryId(ApiConsumerDataObject objPC, String val)
	{
		// Every jdoSet helper follows this pattern. Without flags or a state manager, the field is
		// written directly, and on a detached object its bit in slot 3 is set to mark it modified.
		// Otherwise the state manager gets the old and new values and performs the write.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.aeryId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.aeryId, val);
	}

	private static String jdoGetappKey(ApiConsumerDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.appKey);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"appKey\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.appKey;
	}

	private static void jdoSetappKey(ApiConsumerDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.appKey = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.appKey, val);
	}

	private static String jdoGetappSecret(ApiConsumerDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.appSecret);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"appSecret\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.appSecret;
	}

	private static void jdoSetappSecret(ApiConsumerDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.appSecret = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.appSecret, val);
	}

	private static String jdoGetdescription(ApiConsumerDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.description);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"description\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.description;
	}

	private static void jdoSetdescription(ApiConsumerDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.description = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.description, val);
	}

	private static String jdoGetguid(ApiConsumerDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.guid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	/**
	 * Called by generatePK; when the object is managed, the new guid goes to the state manager
	 * rather than straight into the field.
	 */
	private static void jdoSetguid(ApiConsumerDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.guid, val);
	}

	private static String jdoGetname(ApiConsumerDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.name);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"name\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.name;
	}

	private static void jdoSetname(ApiConsumerDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.name = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.name, val);
	}

	/**
	 * Offset 6 is the last relative number, matching the 7 added in jdoGetManagedFieldCount.
	 */
	private static String jdoGetstatus(ApiConsumerDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.status);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.status;
	}

	private static void jdoSetstatus(ApiConsumerDataObject objPC, String val)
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

}
