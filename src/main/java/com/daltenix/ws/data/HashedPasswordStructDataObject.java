package com.daltenix.ws.data;

import com.daltenix.ws.HashedPasswordStruct;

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
 * HashedPasswordStruct value stored embedded in its owning record; it has no key of its own. Written in JDO
 * enhanced form as a root persistence-capable class.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class HashedPasswordStructDataObject implements HashedPasswordStruct, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(HashedPasswordStructDataObject.class.getName());

	/**
	 * Each of the five strings is in the default fetch group; its JDO field number is its position
	 * in jdoFieldNames, which is alphabetical rather than declaration order, so algorithm is 0 and
	 * uuid is 4.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String uuid;

	@Persistent(defaultFetchGroup = "true")
	private String plainText;

	@Persistent(defaultFetchGroup = "true")
	private String hashedText;

	@Persistent(defaultFetchGroup = "true")
	private String salt;

	@Persistent(defaultFetchGroup = "true")
	private String algorithm;

	/**
	 * Null while the object is transient or detached; the accessors consult it only when it is set
	 * and jdoFlags is above zero, so a freshly constructed object reads and writes its fields
	 * directly.
	 */
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;
	/**
	 * On a detached copy, slot 0 holds the object id, slot 1 the version, slot 2 a BitSet of the
	 * fields that were detached, and slot 3 a BitSet of the fields changed since.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * The no-argument constructor is needed by the static registration and by jdoNewInstance,
	 * which build blank instances and set the state manager afterwards.
	 */
	public HashedPasswordStructDataObject()
	{
		this(null, null, null, null, null);
	}

	public HashedPasswordStructDataObject(String uuid, String plainText, String hashedText, String salt, String algorithm)
	{
		this.uuid = uuid;
		this.plainText = plainText;
		this.hashedText = hashedText;
		this.salt = salt;
		this.algorithm = algorithm;
	}

	/**
	 * Reading through jdoGetuuid lets a managed object load the value on demand and makes a
	 * detached copy throw if uuid was not detached with it.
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
	public String getPlainText()
	{
		return jdoGetplainText(this);
	}
	public void setPlainText(String plainText)
	{
		jdoSetplainText(this, plainText);
	}

	@Override
	public String getHashedText()
	{
		return jdoGethashedText(this);
	}
	public void setHashedText(String hashedText)
	{
		jdoSethashedText(this, hashedText);
	}

	@Override
	public String getSalt()
	{
		return jdoGetsalt(this);
	}
	public void setSalt(String salt)
	{
		jdoSetsalt(this, salt);
	}

	@Override
	public String getAlgorithm()
	{
		return jdoGetalgorithm(this);
	}
	public void setAlgorithm(String algorithm)
	{
		jdoSetalgorithm(this, algorithm);
	}

	/**
	 * Each field is read through its accessor, so on a detached copy whose plainText was not
	 * detached this throws JDODetachedFieldAccessException instead of answering; an object
	 * carrying only a uuid counts as empty.
	 */
	@Override
	public boolean isEmpty()
	{
		// Empty when every field other than the uuid is null.
		if(jdoGetplainText(this) != null)
			return false;
		if(jdoGethashedText(this) != null)
			return false;
		if(jdoGetsalt(this) != null)
			return false;
		if(jdoGetalgorithm(this) != null)
			return false;
		return true;
	}

	protected Map<String,Object> getDataMap()
	{
		// LinkedHashMap keeps insertion order, so toString always lists the keys as uuid,
		// plainText, hashedText, salt, algorithm.
		Map<String,Object> dataMap = new LinkedHashMap<String,Object>();
		dataMap.put("uuid", jdoGetuuid(this));
		dataMap.put("plainText", jdoGetplainText(this));
		dataMap.put("hashedText", jdoGethashedText(this));
		dataMap.put("salt", jdoGetsalt(this));
		dataMap.put("algorithm", jdoGetalgorithm(this));
		return dataMap;
	}

	@Override
	public String toString()
	{
		// A new object with no values prints as {uuid=null, plainText=null, hashedText=null,
		// salt=null, algorithm=null}.
		return getDataMap().toString();
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Requires the exact same runtime class, so a subclass instance or another
		// HashedPasswordStruct implementation never compares equal even with identical values.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		HashedPasswordStruct thatObj = (HashedPasswordStruct) obj;
		// Two nulls count as equal, exactly one null is unequal, and two non-null strings fall
		// back to String.equals; the same three-way test repeats for each field below.
		if((jdoGetuuid(this) == null && thatObj.getUuid() != null) || (jdoGetuuid(this) != null && thatObj.getUuid() == null) || (jdoGetuuid(this) != null && !jdoGetuuid(this).equals(thatObj.getUuid())))
			return false;
		if((jdoGetplainText(this) == null && thatObj.getPlainText() != null) || (jdoGetplainText(this) != null && thatObj.getPlainText() == null) || (jdoGetplainText(this) != null && !jdoGetplainText(this).equals(thatObj.getPlainText())))
			return false;
		if((jdoGethashedText(this) == null && thatObj.getHashedText() != null) || (jdoGethashedText(this) != null && thatObj.getHashedText() == null) || (jdoGethashedText(this) != null && !jdoGethashedText(this).equals(thatObj.getHashedText())))
			return false;
		if((jdoGetsalt(this) == null && thatObj.getSalt() != null) || (jdoGetsalt(this) != null && thatObj.getSalt() == null) || (jdoGetsalt(this) != null && !jdoGetsalt(this).equals(thatObj.getSalt())))
			return false;
		if((jdoGetalgorithm(this) == null && thatObj.getAlgorithm() != null) || (jdoGetalgorithm(this) != null && thatObj.getAlgorithm() == null) || (jdoGetalgorithm(this) != null && !jdoGetalgorithm(this).equals(thatObj.getAlgorithm())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Seeded with 7 and multiplied by 31 per field in the order equals checks them; with all
		// five fields null the result is 7 times 31 to the fifth, 200404057, matching equals,
		// which treats all-null objects as equal.
		int _hash = 7;
		int delta = 0;
		delta = (jdoGetuuid(this) == null) ? 0 : jdoGetuuid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetplainText(this) == null) ? 0 : jdoGetplainText(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGethashedText(this) == null) ? 0 : jdoGethashedText(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetsalt(this) == null) ? 0 : jdoGetsalt(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetalgorithm(this) == null) ? 0 : jdoGetalgorithm(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	//-----------JDO root methods-----------------------
	public final PersistenceManager jdoGetPersistenceManager()
	{
		return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
	}

	/**
	 * Synchronized so two threads cannot both install a manager on the same object.
	 */
	public final synchronized void jdoReplaceStateManager(StateManager sm)
	{
		if(jdoStateManager != null) {
			// Once managed, the current state manager decides whether the swap is allowed and what
			// the new manager is.
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			// The first assignment must pass the JDOImplHelper authorization check; setting
			// jdoFlags to 1 then makes the accessors consult the new manager.
			JDOImplHelper.checkAuthorizedStateManager(sm);
			jdoStateManager = sm;
			jdoFlags = 1;
		}
	}

	public final void jdoReplaceFlags()
	{
		// Without a state manager the flags stay as they are.
		if(jdoStateManager != null)
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	public final void jdoProvideFields(int[] indices)
	{
		if(indices == null)
			throw new IllegalArgumentException("argment is null");
		// Providing fields last to first gives the same result as first to last, because each
		// index touches one field independently.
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
		// A detached copy keeps its version in slot 1 of the detached state.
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
		// A detached copy is dirty when any bit is set in the modified-fields set in slot 3.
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

	/**
	 * There are no key fields in an embedded-only class, so no object id instance is ever built
	 * and the copy-key methods below have nothing to copy.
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
		// Detached state can only be exchanged while a state manager is attached.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	public void jdoMakeDirty(String fieldName)
	{
		// For a managed object jdoIsDetached is false, so only the state manager records the
		// change and the block below is skipped.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// A qualified name keeps only the part after the last dot, so "x.y.salt" becomes
			// "salt", which maps to index 3.
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// The change is recorded only if the field was detached (slot 2); marking a
					// field that was not detached throws.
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
		// Detached means no state manager but a detached-state array; a plain new object has
		// neither and is simply transient.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// Unlike jdoReplaceStateManager this skips the authorization check and sets the manager
		// and flags directly on the blank instance.
		HashedPasswordStructDataObject result = new HashedPasswordStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		HashedPasswordStructDataObject result = new HashedPasswordStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Copies nothing, since the class has no key fields; the result differs from the
		// one-argument form only in that call.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Field numbers are offset by the inherited count (0 here), so index 2 lands on case 2 and
		// assigns plainText from the state manager.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.algorithm = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.hashedText = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.plainText = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.salt = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.uuid = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		// An index outside 0 to 4 matches no case and reaches this throw.
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.algorithm);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.hashedText);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.plainText);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.salt);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.uuid);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	/**
	 * Copies the raw field without going through any accessor, so no loading, dirty marking or
	 * detached checks happen.
	 */
	protected final void jdoCopyField(HashedPasswordStructDataObject obj, int index)
	{
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.algorithm = obj.algorithm;
				return;
			case 1:
				this.hashedText = obj.hashedText;
				return;
			case 2:
				this.plainText = obj.plainText;
				return;
			case 3:
				this.salt = obj.salt;
				return;
			case 4:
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
		// Only same-class objects can exchange fields, and both must share one state manager.
		if(!(obj instanceof HashedPasswordStructDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.HashedPasswordStructDataObject");
		HashedPasswordStructDataObject other = (HashedPasswordStructDataObject) obj;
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
		// Static fields initialize in textual order, so the three arrays above already exist when
		// this block runs, and the inherited count is set before registerClass reads it.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the field names, types and flags with JDOImplHelper, passing a blank instance
		// the implementation can use to create others.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.HashedPasswordStructDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new HashedPasswordStructDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] { "algorithm", "hashedText", "plainText", "salt", "uuid" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		// One flag byte per field, in the same alphabetical order as jdoFieldNames; all five are
		// alike.
		return new byte[] { 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		return 0;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Must equal the length of jdoFieldNames, five, for the field-number switches to cover
		// every managed field.
		return 5;
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return null;
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			// Turning ClassNotFoundException into NoClassDefFoundError, an unchecked Error, lets
			// this run inside static field initializers.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The clone starts unmanaged: flags 0 and no state manager, so its accessors work on its
		// own copied fields.
		HashedPasswordStructDataObject o = (HashedPasswordStructDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetalgorithm(HashedPasswordStructDataObject objPC)
	{
		// A managed field that is not yet loaded comes from the state manager, which receives the
		// current field value as well; a loaded field falls through to the direct read.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.algorithm);
		// On a detached copy, reading a field not in the detached set (slot 2) throws rather than
		// returning a possibly stale null.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"algorithm\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.algorithm;
	}

	private static void jdoSetalgorithm(HashedPasswordStructDataObject objPC, String val)
	{
		// Unmanaged objects store the value directly, and a detached copy also marks the field in
		// the modified set (slot 3) so it is written back on attach.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.algorithm = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// A managed object hands the old and the new value to the state manager instead of
		// assigning the field here.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.algorithm, val);
	}

	private static String jdoGethashedText(HashedPasswordStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.hashedText);
		// Same detached rule as for algorithm, using field number 1.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"hashedText\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.hashedText;
	}

	private static void jdoSethashedText(HashedPasswordStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.hashedText = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.hashedText, val);
	}

	private static String jdoGetplainText(HashedPasswordStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.plainText);
		// Same detached rule, field number 2; isEmpty and equals both reach this check.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"plainText\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.plainText;
	}

	private static void jdoSetplainText(HashedPasswordStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.plainText = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.plainText, val);
	}

	private static String jdoGetsalt(HashedPasswordStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.salt);
		// Same detached rule, field number 3.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"salt\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.salt;
	}

	private static void jdoSetsalt(HashedPasswordStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.salt = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.salt, val);
	}

	private static String jdoGetuuid(HashedPasswordStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.uuid);
		// Same detached rule, field number 4, which equals, hashCode and toString hit first since
		// uuid is compared and printed before the others.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"uuid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.uuid;
	}

	private static void jdoSetuuid(HashedPasswordStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.uuid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		// The state manager receives field number 4 with the old uuid and the new value.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.uuid, val);
	}

}
