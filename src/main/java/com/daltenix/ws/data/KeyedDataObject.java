package com.daltenix.ws.data;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.jdo.JDOFatalInternalException;
import javax.jdo.PersistenceManager;
import javax.jdo.annotations.Extension;
import javax.jdo.annotations.IdGeneratorStrategy;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.annotations.PrimaryKey;
import javax.jdo.identity.StringIdentity;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Persistent root of every data object: the encoded datastore key (built by each subclass's
 * createKey from its guid) and the record timestamps. Written in JDO enhanced form; each
 * subclass keeps its own detached state and numbers its fields after these three.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(strategy=InheritanceStrategy.SUBCLASS_TABLE)
public abstract class KeyedDataObject implements Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Primary key held as an encoded string; it is field number 1 and is wrapped in a
	 * StringIdentity to form the object id.
	 */
	@PrimaryKey
	@Persistent(valueStrategy = IdGeneratorStrategy.IDENTITY)
	@Extension(vendorName = "datanucleus", key = "gae.encoded-pk", value = "true")
	private String key;

	@Persistent(defaultFetchGroup = "true")
	private Long createdTime;

	/**
	 * When defaulted by the constructor, both timestamps are epoch milliseconds; nothing in this
	 * class moves modifiedTime forward on later changes.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Long modifiedTime;

	/**
	 * A null manager means the object is unmanaged; jdoFlags above zero makes the timestamp
	 * getters consult the manager for unloaded fields.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	public KeyedDataObject()
	{
		this(null, null);
	}

	/**
	 * Example: (null, null) at time t gives createdTime = modifiedTime = t, (5L, null) gives 5 for
	 * both, and explicit values are kept as passed.
	 */
	public KeyedDataObject(Long createdTime, Long modifiedTime)
	{
		// A new record is stamped now; modifiedTime equals createdTime until the first update.
		if(createdTime == null) {
			createdTime = System.currentTimeMillis();
		}
		if(modifiedTime == null) {
			modifiedTime = createdTime;
		}
		this.createdTime = createdTime;
		this.modifiedTime = modifiedTime;
	}

	/**
	 * Builds the encoded key string from the subclass's own fields (its guid).
	 */
	protected abstract String createKey();

	/**
	 * Goes through jdoSetkey rather than the field, so an attached object reports the new key to
	 * its state manager.
	 */
	protected void rebuildKey()
	{
		jdoSetkey(this, createKey());
	}

	public String getKey()
	{
		return jdoGetkey(this);
	}
	public void setKey(String key)
	{
		jdoSetkey(this, key);
	}

	public Long getCreatedTime()
	{
		return jdoGetcreatedTime(this);
	}
	public void setCreatedTime(Long createdTime)
	{
		jdoSetcreatedTime(this, createdTime);
	}

	public Long getModifiedTime()
	{
		return jdoGetmodifiedTime(this);
	}
	public void setModifiedTime(Long modifiedTime)
	{
		jdoSetmodifiedTime(this, modifiedTime);
	}

	protected Map<String,Object> getDataMap()
	{
		Map<String,Object> dataMap = new LinkedHashMap<String,Object>();
		dataMap.put("createdTime", jdoGetcreatedTime(this));
		dataMap.put("modifiedTime", jdoGetmodifiedTime(this));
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
		// Uses instanceof, so objects of different subclasses are equal when their keys match, and
		// any two objects whose keys are still null are equal.
		if((obj == null) || !(obj instanceof KeyedDataObject))
			return false;
		String thisKey = jdoGetkey(this);
		String thatKey = ((KeyedDataObject) obj).getKey();
		return (thisKey == null) ? (thatKey == null) : thisKey.equals(thatKey);
	}

	@Override
	public int hashCode()
	{
		// A null key hashes to 0, which keeps hashCode consistent with equals treating two null
		// keys as equal.
		String k = jdoGetkey(this);
		return (k == null) ? 0 : k.hashCode();
	}


	//-----------JDO root methods-----------------------
	public void jdoReplaceDetachedState()
	{
		// Always throws at this level; with jdoIsDetached returning false below, an instance is
		// not treated as detached unless that non-final method answers otherwise.
		throw new IllegalStateException("detached state is kept by the concrete class");
	}

	public boolean jdoIsDetached()
	{
		return false;
	}

	public final PersistenceManager jdoGetPersistenceManager()
	{
		return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
	}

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

	public final Object jdoGetObjectId()
	{
		if(jdoStateManager != null)
			return jdoStateManager.getObjectId(this);
		// The lines after this run only when jdoIsDetached, which is not final, returns true.
		if(!jdoIsDetached())
			return null;
		// A detached object's id is its key, the same id the state manager gave it.
		return (this.key != null) ? new StringIdentity(getClass(), this.key) : null;
	}

	public final Object jdoGetTransactionalObjectId()
	{
		return (jdoStateManager != null) ? jdoStateManager.getTransactionalObjectId(this) : null;
	}

	public final Object jdoGetVersion()
	{
		// Without a manager the version is null and jdoIsDirty below is false; this level has no
		// detached branch for either.
		return (jdoStateManager != null) ? jdoStateManager.getVersion(this) : null;
	}

	public final boolean jdoIsDirty()
	{
		return (jdoStateManager != null) ? jdoStateManager.isDirty(this) : false;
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

	/**
	 * Only forwards to the manager, so an unmanaged object records nothing.
	 */
	public void jdoMakeDirty(String fieldName)
	{
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
	}

	/**
	 * The class is abstract, so both forms throw; the registration below passes null in place of a
	 * blank instance.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		throw new JDOFatalInternalException("Cannot instantiate abstract class.");
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
	{
		throw new JDOFatalInternalException("Cannot instantiate abstract class.");
	}

	/**
	 * Wraps the current key and uses the runtime subclass as the target class, e.g. key "abc"
	 * gives StringIdentity(getClass(), "abc").
	 */
	public Object jdoNewObjectIdInstance()
	{
		return new StringIdentity(getClass(), jdoGetkey(this));
	}

	/**
	 * A non-string key is turned into text, so a Long 42 becomes a StringIdentity with key "42"; a
	 * null key throws.
	 */
	public Object jdoNewObjectIdInstance(Object key)
	{
		if(key == null)
			throw new IllegalArgumentException("key is null");
		if(key instanceof String)
			return new StringIdentity(getClass(), (String) key);
		return new StringIdentity(getClass(), key.toString());
	}

	/**
	 * With single-field identity the id is fully built from the key, so copying fields into an
	 * existing id is refused.
	 */
	public void jdoCopyKeyFieldsToObjectId(Object oid)
	{
		throw new JDOFatalInternalException("It's illegal to call jdoCopyKeyFieldsToObjectId for a class with SingleFieldIdentity.");
	}

	public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fs, Object oid)
	{
		throw new JDOFatalInternalException("It's illegal to call jdoCopyKeyFieldsToObjectId for a class with SingleFieldIdentity.");
	}

	/**
	 * Only a StringIdentity is accepted, and a null oid also fails the instanceof check; the key
	 * is written to the raw field.
	 */
	protected void jdoCopyKeyFieldsFromObjectId(Object oid)
	{
		if(!(oid instanceof StringIdentity))
			throw new ClassCastException("key class is not javax.jdo.identity.StringIdentity or null");
		this.key = ((StringIdentity) oid).getKey();
	}

	public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fc, Object oid)
	{
		if(fc == null)
			throw new IllegalArgumentException("ObjectIdFieldConsumer is null");
		if(!(oid instanceof StringIdentity))
			throw new ClassCastException("oid is not instanceof javax.jdo.identity.StringIdentity");
		// 1 is the key's field number in jdoFieldNames.
		fc.storeStringField(1, ((StringIdentity) oid).getKey());
	}

	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// The numbers follow the alphabetical jdoFieldNames: 0 createdTime, 1 key, 2 modifiedTime.
		// The timestamps travel as Object fields and the key as a String field.
		switch(index) {
			case 0:
				this.createdTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 1:
				this.key = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.modifiedTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch(index) {
			case 0:
				this.jdoStateManager.providedObjectField(this, index, this.createdTime);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.key);
				return;
			case 2:
				this.jdoStateManager.providedObjectField(this, index, this.modifiedTime);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	protected final void jdoCopyField(KeyedDataObject obj, int index)
	{
		switch(index) {
			case 0:
				this.createdTime = obj.createdTime;
				return;
			case 1:
				this.key = obj.key;
				return;
			case 2:
				this.modifiedTime = obj.modifiedTime;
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
		if(!(obj instanceof KeyedDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.KeyedDataObject");
		KeyedDataObject other = (KeyedDataObject) obj;
		// Copying is allowed only between objects under the same manager, walking the indices from
		// the end.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = new String[] { "createdTime", "key", "modifiedTime" };
	private static final Class[] jdoFieldTypes = new Class[] { ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long") };
	private static final byte[] jdoFieldFlags = new byte[] { 21, 24, 21 };
	/**
	 * There is no persistence-capable superclass, so these field numbers equal the positions in
	 * the arrays above.
	 */
	private static final int jdoInheritedFieldCount = 0;

	static {
		// Registered with a null superclass and a null instance, because the class is abstract.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, null, null);
	}

	protected static int jdoGetManagedFieldCount()
	{
		return 3;
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static Long jdoGetcreatedTime(KeyedDataObject objPC)
	{
		// Consults the manager only while the flags are above zero and field 0 is unloaded;
		// otherwise it returns the plain field, with no detached check at this level.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.createdTime);
		return objPC.createdTime;
	}

	private static void jdoSetcreatedTime(KeyedDataObject objPC, Long val)
	{
		// When the object is unmanaged or the flags are 0, the field is written directly;
		// otherwise the manager receives the old and the new value.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.createdTime = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.createdTime, val);
	}

	/**
	 * The key is read straight from the field, never through the manager, so it is available
	 * whatever the load state.
	 */
	private static String jdoGetkey(KeyedDataObject objPC)
	{
		return objPC.key;
	}

	/**
	 * Unlike the timestamp setters, this ignores jdoFlags: any attached manager receives the
	 * change.
	 */
	private static void jdoSetkey(KeyedDataObject objPC, String val)
	{
		if(objPC.jdoStateManager == null) {
			objPC.key = val;
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.key, val);
	}

	private static Long jdoGetmodifiedTime(KeyedDataObject objPC)
	{
		// Same read pattern as jdoGetcreatedTime, for field number 2.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.modifiedTime);
		return objPC.modifiedTime;
	}

	private static void jdoSetmodifiedTime(KeyedDataObject objPC, Long val)
	{
		// Same write pattern as jdoSetcreatedTime, for field number 2.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.modifiedTime = val;
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.modifiedTime, val);
	}

}
