/*
 * Holds six optional strings about a request's referrer context and stores them as a JDO embedded
 * value inside another record. The public getters and setters, and equals, hashCode, isEmpty and
 * toString, all go through private static per-field accessors. These accessors decide whether to
 * use the field directly, ask the attached StateManager, or check the detached-state bit sets. The
 * StateManager loads and stores values by field index through jdoReplaceField and jdoProvideField,
 * and those indices follow the alphabetical jdoFieldNames order, not declaration order. When the
 * class loads, a static initializer registers the field metadata and a prototype instance with
 * JDOImplHelper.
 */
package com.daltenix.ws.data;

import com.daltenix.ws.ReferrerInfoStruct;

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
 * ReferrerInfoStruct value stored embedded in its owning record; it has no key of its own. Written in JDO
 * enhanced form as a root persistence-capable class.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class ReferrerInfoStructDataObject implements ReferrerInfoStruct, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(ReferrerInfoStructDataObject.class.getName());

	/**
	 * Each persistent string is in the default fetch group, so it is loaded along with the owning
	 * record.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String referer;

	@Persistent(defaultFetchGroup = "true")
	private String userAgent;

	@Persistent(defaultFetchGroup = "true")
	private String language;

	@Persistent(defaultFetchGroup = "true")
	private String hostname;

	@Persistent(defaultFetchGroup = "true")
	private String ipAddress;

	@Persistent(defaultFetchGroup = "true")
	private String note;

	/**
	 * Null while the object is unmanaged, and also while it is detached.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * The getters consult the state manager only when this is above zero, and the setters bypass
	 * the state manager when it is zero.
	 */
	protected transient byte jdoFlags;
	/**
	 * Four slots as the code uses them: slot 0 is read as the identity, slot 1 as the version,
	 * slot 2 as the bit set of detached fields, and slot 3 as the bit set of fields changed since
	 * detaching.
	 */
	protected Object[] jdoDetachedState;


	public ReferrerInfoStructDataObject()
	{
		// Passes six nulls, so a fresh instance reports true from isEmpty.
		this(null, null, null, null, null, null);
	}

	public ReferrerInfoStructDataObject(String referer, String userAgent, String language, String hostname, String ipAddress, String note)
	{
		// Assigns the fields directly instead of through the setters. A new object has no state
		// manager and no detached state, so the setters would reach the same plain assignment.
		this.referer = referer;
		this.userAgent = userAgent;
		this.language = language;
		this.hostname = hostname;
		this.ipAddress = ipAddress;
		this.note = note;
	}

	@Override
	public String getReferer()
	{
		// Reads through the per-field accessor. A managed instance can then have the value
		// supplied by its state manager, and a detached instance throws
		// JDODetachedFieldAccessException if the field was not detached. The other getters follow
		// the same route.
		return jdoGetreferer(this);
	}
	public void setReferer(String referer)
	{
		// Writes through the accessor, so a managed instance reports the change to its state
		// manager and a detached one records the field in its dirty bit set. The other setters do
		// the same.
		jdoSetreferer(this, referer);
	}

	@Override
	public String getUserAgent()
	{
		return jdoGetuserAgent(this);
	}
	public void setUserAgent(String userAgent)
	{
		jdoSetuserAgent(this, userAgent);
	}

	@Override
	public String getLanguage()
	{
		return jdoGetlanguage(this);
	}
	public void setLanguage(String language)
	{
		jdoSetlanguage(this, language);
	}

	@Override
	public String getHostname()
	{
		return jdoGethostname(this);
	}
	public void setHostname(String hostname)
	{
		jdoSethostname(this, hostname);
	}

	@Override
	public String getIpAddress()
	{
		return jdoGetipAddress(this);
	}
	public void setIpAddress(String ipAddress)
	{
		jdoSetipAddress(this, ipAddress);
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
		if(jdoGetreferer(this) != null)
			return false;
		if(jdoGetuserAgent(this) != null)
			return false;
		if(jdoGetlanguage(this) != null)
			return false;
		if(jdoGethostname(this) != null)
			return false;
		if(jdoGetipAddress(this) != null)
			return false;
		if(jdoGetnote(this) != null)
			return false;
		// Reached only when all six accessors returned null; any non-null field makes the object
		// non-empty. On a detached copy, a field that was not detached throws here instead of
		// counting as null.
		return true;
	}

	protected Map<String,Object> getDataMap()
	{
		// LinkedHashMap keeps insertion order, so keys appear as referer, userAgent, language,
		// hostname, ipAddress, note, which differs from the field index order used by the JDO
		// methods.
		Map<String,Object> dataMap = new LinkedHashMap<String,Object>();
		dataMap.put("referer", jdoGetreferer(this));
		dataMap.put("userAgent", jdoGetuserAgent(this));
		dataMap.put("language", jdoGetlanguage(this));
		dataMap.put("hostname", jdoGethostname(this));
		dataMap.put("ipAddress", jdoGetipAddress(this));
		dataMap.put("note", jdoGetnote(this));
		return dataMap;
	}

	@Override
	public String toString()
	{
		// A new default instance prints as {referer=null, userAgent=null, language=null,
		// hostname=null, ipAddress=null, note=null}. The values are read through the accessors, so
		// a detached copy that lacks a field throws instead of printing.
		return getDataMap().toString();
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// The exact class match rejects subclasses and other ReferrerInfoStruct implementations,
		// so the cast below cannot fail and equality stays symmetric.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		ReferrerInfoStruct thatObj = (ReferrerInfoStruct) obj;
		// Two values match when both are null, or both are non-null and String.equals agrees. The
		// other object is read through its public getters, so its own detached checks apply too.
		if((jdoGetreferer(this) == null && thatObj.getReferer() != null) || (jdoGetreferer(this) != null && thatObj.getReferer() == null) || (jdoGetreferer(this) != null && !jdoGetreferer(this).equals(thatObj.getReferer())))
			return false;
		if((jdoGetuserAgent(this) == null && thatObj.getUserAgent() != null) || (jdoGetuserAgent(this) != null && thatObj.getUserAgent() == null) || (jdoGetuserAgent(this) != null && !jdoGetuserAgent(this).equals(thatObj.getUserAgent())))
			return false;
		if((jdoGetlanguage(this) == null && thatObj.getLanguage() != null) || (jdoGetlanguage(this) != null && thatObj.getLanguage() == null) || (jdoGetlanguage(this) != null && !jdoGetlanguage(this).equals(thatObj.getLanguage())))
			return false;
		if((jdoGethostname(this) == null && thatObj.getHostname() != null) || (jdoGethostname(this) != null && thatObj.getHostname() == null) || (jdoGethostname(this) != null && !jdoGethostname(this).equals(thatObj.getHostname())))
			return false;
		if((jdoGetipAddress(this) == null && thatObj.getIpAddress() != null) || (jdoGetipAddress(this) != null && thatObj.getIpAddress() == null) || (jdoGetipAddress(this) != null && !jdoGetipAddress(this).equals(thatObj.getIpAddress())))
			return false;
		if((jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && !jdoGetnote(this).equals(thatObj.getNote())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Uses the same six fields as equals, so equal objects hash alike. Each field is folded as
		// 31 * hash + fieldHash, with null counting as 0. Starting from 7, an all-null instance
		// gives 7 * 31^6 = 6212525767, which wraps in int arithmetic to 1917558471.
		int _hash = 7;
		int delta = 0;
		delta = (jdoGetreferer(this) == null) ? 0 : jdoGetreferer(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuserAgent(this) == null) ? 0 : jdoGetuserAgent(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlanguage(this) == null) ? 0 : jdoGetlanguage(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGethostname(this) == null) ? 0 : jdoGethostname(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetipAddress(this) == null) ? 0 : jdoGetipAddress(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	//-----------JDO root methods-----------------------
	public final PersistenceManager jdoGetPersistenceManager()
	{
		// Unmanaged and detached instances have no state manager, so they report no persistence
		// manager.
		return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
	}

	public final synchronized void jdoReplaceStateManager(StateManager sm)
	{
		// An already managed instance lets its current state manager decide the hand-over and
		// keeps whatever that call returns. Only a first attachment is checked by JDOImplHelper,
		// and only that path sets jdoFlags to 1, which turns on the state manager path in the
		// getters.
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
		// Without a state manager the flags keep their current value.
		if(jdoStateManager != null)
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	public final void jdoProvideFields(int[] indices)
	{
		if(indices == null)
			throw new IllegalArgumentException("argment is null");
		// Walks the indices from last to first, each call pushing one raw field value to the state
		// manager. An unknown index throws IllegalArgumentException partway through, after the
		// later indices have already been provided.
		for(int i = indices.length - 1; i >= 0; i--)
			jdoProvideField(indices[i]);
	}

	public final void jdoReplaceFields(int[] indices)
	{
		if(indices == null)
			throw new IllegalArgumentException("argument is null");
		// Walks the indices from first to last, pulling each value from the state manager. With no
		// state manager, a non-empty array throws IllegalStateException on the first call.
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
		if(jdoStateManager != null)
			return jdoStateManager.isDirty(this);
		if(!jdoIsDetached())
			return false;
		// A detached object is dirty when any bit is set in slot 3; the setters and jdoMakeDirty
		// turn those bits on.
		return !((BitSet) jdoDetachedState[3]).isEmpty();
	}

	public final boolean jdoIsTransactional()
	{
		// This and the three queries below return false for unmanaged and detached instances.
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
		// An embedded-only value has no key fields, so no identity object is made here and the key
		// copy methods below do nothing.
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
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// The array returned here is what jdoIsDetached tests once the state manager is later
		// cleared.
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	public void jdoMakeDirty(String fieldName)
	{
		// The state manager is informed first. The detached branch below only runs when there is
		// no state manager, because jdoIsDetached requires one to be absent.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			if(fieldName.indexOf('.') >= 0) {
				// A qualified name keeps only the text after the last dot, so
				// "com.daltenix.ws.data.ReferrerInfoStructDataObject.note" becomes "note", which
				// is found at index 3.
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// Sets the dirty bit only for a field that was detached. A name not found in
					// jdoFieldNames leaves the loop without any effect.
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
		// Detached state alone is not enough; a managed object that still holds a detached-state
		// array is not counted as detached.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		ReferrerInfoStructDataObject result = new ReferrerInfoStructDataObject();
		// Flags of 1 make the new instance's getters consult the given state manager from the
		// start.
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		ReferrerInfoStructDataObject result = new ReferrerInfoStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Copying key fields from an object id does nothing for this class, so the id argument has
		// no effect on the result.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Cases follow jdoFieldNames order, not declaration order: index 0 is hostname and index 4
		// is referer. The inherited offset is 0, so index 6 or any negative index throws.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.hostname = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.ipAddress = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.language = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.note = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.referer = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.userAgent = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Uses the same index mapping as jdoReplaceField. The state manager receives the raw field
		// values, bypassing the accessors and their detached checks.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.hostname);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.ipAddress);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.language);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.note);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.referer);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.userAgent);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	protected final void jdoCopyField(ReferrerInfoStructDataObject obj, int index)
	{
		// Copies the raw field with no state manager or detached checks. jdoCopyFields performs
		// the caller-side checks before calling this.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.hostname = obj.hostname;
				return;
			case 1:
				this.ipAddress = obj.ipAddress;
				return;
			case 2:
				this.language = obj.language;
				return;
			case 3:
				this.note = obj.note;
				return;
			case 4:
				this.referer = obj.referer;
				return;
			case 5:
				this.userAgent = obj.userAgent;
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
		if(!(obj instanceof ReferrerInfoStructDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.ReferrerInfoStructDataObject");
		ReferrerInfoStructDataObject other = (ReferrerInfoStructDataObject) obj;
		// Fields are copied only between instances handled by the same state manager.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Copies from the last index to the first, the same order jdoProvideFields uses.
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
		// Static initializers run in text order, so the three metadata arrays declared above are
		// already built when registerClass reads them. Moving this block above those declarations
		// would pass nulls.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Hands the field names, types, flags, a null superclass and a prototype instance to
		// JDOImplHelper; the prototype's jdoNewInstance methods produce the managed copies.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.ReferrerInfoStructDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ReferrerInfoStructDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// Position in this array is the field index used throughout: the switch cases, the bit
		// sets in the detached state, and the isLoaded, get and set calls on the state manager.
		return new String[] { "hostname", "ipAddress", "language", "note", "referer", "userAgent" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// No persistence-capable superclass exists, so every field offset adds 0.
		return 0;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Must agree with the six names, six types, six flags and six switch cases. A new field
		// needs all of them changed together.
		return 6;
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return null;
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			// A missing class surfaces as NoClassDefFoundError, an unchecked error, so the static
			// field initializers can call this without handling a checked exception.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		ReferrerInfoStructDataObject o = (ReferrerInfoStructDataObject) super.clone();
		// The copy is detached from this object's state manager and starts with zero flags.
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGethostname(ReferrerInfoStructDataObject objPC)
	{
		// The state manager supplies the value only when the object is managed with positive flags
		// and the field is not loaded; it is passed the current value. A loaded field falls
		// through to the plain read, since the detached check cannot pass while a manager is set.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.hostname);
		// Bit 0 of slot 2 records whether hostname was detached. Reading a field that was not
		// detached throws.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"hostname\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.hostname;
	}

	private static void jdoSethostname(ReferrerInfoStructDataObject objPC, String val)
	{
		// Unmanaged, zero-flag and detached instances assign the field directly. A detached
		// instance also sets bit 0 of slot 3, so jdoIsDirty then reports true.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.hostname = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// A managed instance does not assign the field here. The state manager receives the field
		// index, the old value and the new value.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.hostname, val);
	}

	private static String jdoGetipAddress(ReferrerInfoStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.ipAddress);
		// ipAddress is field index 1, so its detached and dirty flags are bit 1 of slots 2 and 3.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"ipAddress\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.ipAddress;
	}

	private static void jdoSetipAddress(ReferrerInfoStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.ipAddress = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.ipAddress, val);
	}

	private static String jdoGetlanguage(ReferrerInfoStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.language);
		// language is field index 2, so its detached and dirty flags are bit 2 of slots 2 and 3.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"language\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.language;
	}

	private static void jdoSetlanguage(ReferrerInfoStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.language = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.language, val);
	}

	private static String jdoGetnote(ReferrerInfoStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.note);
		// note is field index 3, the same index that jdoMakeDirty finds for the name "note".
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.note;
	}

	private static void jdoSetnote(ReferrerInfoStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.note = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.note, val);
	}

	private static String jdoGetreferer(ReferrerInfoStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.referer);
		// referer is field index 4, although it is the first field declared and the first key in
		// getDataMap.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"referer\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.referer;
	}

	private static void jdoSetreferer(ReferrerInfoStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.referer = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.referer, val);
	}

	private static String jdoGetuserAgent(ReferrerInfoStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.userAgent);
		// userAgent is field index 5, the last one; jdoGetManagedFieldCount's 6 is one past it.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"userAgent\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.userAgent;
	}

	private static void jdoSetuserAgent(ReferrerInfoStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.userAgent = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		// As with the other managed setters, the new value reaches the field only through the
		// state manager.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.userAgent, val);
	}

}
