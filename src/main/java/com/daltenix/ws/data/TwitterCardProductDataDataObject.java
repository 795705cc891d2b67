/*
 * Holds two nullable strings, data and label, as a value embedded in an owning record, and
 * implements the JDO PersistenceCapable and Detachable contracts by hand. The public getters,
 * setters, isEmpty, equals, hashCode and toString go through the private static jdoGet/jdoSet
 * helpers. Those helpers either defer to an attached StateManager, enforce which fields a detached
 * copy carries, or touch the fields directly. The StateManager loads and saves values through
 * jdoReplaceField and jdoProvideField by absolute field number; data is 0 and label is 1 because
 * nothing is inherited. The static block registers the field names, types and flags with
 * JDOImplHelper when the class is initialized.
 */
package com.daltenix.ws.data;

import com.daltenix.ws.TwitterCardProductData;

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
 * TwitterCardProductData value stored embedded in its owning record; it has no key of its own. Written in JDO
 * enhanced form as a root persistence-capable class.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class TwitterCardProductDataDataObject implements TwitterCardProductData, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(TwitterCardProductDataDataObject.class.getName());

	/**
	 * Absolute field number 0. While the object is managed, every read and write must go through
	 * jdoGetdata/jdoSetdata rather than this field, or the state manager never sees it.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String data;

	@Persistent(defaultFetchGroup = "true")
	private String label;

	/**
	 * Non-null while the object is managed; when null, the object is either plain or, if
	 * jdoDetachedState is set, detached. Being transient, it is left out of Java serialization.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Getters consult the state manager only while this is above zero, and setters bypass it while
	 * this is zero; installing a state manager sets it to 1.
	 */
	protected transient byte jdoFlags;
	/**
	 * Set only on detached copies: slot 0 holds the object id, slot 1 the version, slot 2 a BitSet
	 * of fields carried when detaching, and slot 3 a BitSet of fields changed since.
	 */
	protected Object[] jdoDetachedState;


	public TwitterCardProductDataDataObject()
	{
		// Leaves both fields null, so a fresh instance reports isEmpty() as true; jdoNewInstance
		// and class registration also create instances this way.
		this(null, null);
	}

	public TwitterCardProductDataDataObject(String data, String label)
	{
		// Assigns the fields directly rather than through the jdoSet helpers, since no state
		// manager can be attached during construction.
		this.data = data;
		this.label = label;
	}

	@Override
	public String getData()
	{
		return jdoGetdata(this);
	}
	public void setData(String data)
	{
		jdoSetdata(this, data);
	}

	@Override
	public String getLabel()
	{
		return jdoGetlabel(this);
	}
	public void setLabel(String label)
	{
		jdoSetlabel(this, label);
	}

	/**
	 * Reading through the helpers means a detached copy that lacks either field throws
	 * JDODetachedFieldAccessException instead of answering.
	 */
	@Override
	public boolean isEmpty()
	{
		// Empty when every field other than the uuid is null.
		if(jdoGetdata(this) != null)
			return false;
		if(jdoGetlabel(this) != null)
			return false;
		return true;
	}

	protected Map<String,Object> getDataMap()
	{
		// LinkedHashMap keeps insertion order, so toString prints data before label, e.g. {data=x,
		// label=null}.
		Map<String,Object> dataMap = new LinkedHashMap<String,Object>();
		dataMap.put("data", jdoGetdata(this));
		dataMap.put("label", jdoGetlabel(this));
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
		// Exact class comparison rather than instanceof, so another TwitterCardProductData
		// implementation never equals this one even with the same values.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		TwitterCardProductData thatObj = (TwitterCardProductData) obj;
		// Null-safe comparison: two nulls match, a null against a value differs, otherwise
		// String.equals decides; the other object is read through its public getters.
		if((jdoGetdata(this) == null && thatObj.getData() != null) || (jdoGetdata(this) != null && thatObj.getData() == null) || (jdoGetdata(this) != null && !jdoGetdata(this).equals(thatObj.getData())))
			return false;
		if((jdoGetlabel(this) == null && thatObj.getLabel() != null) || (jdoGetlabel(this) != null && thatObj.getLabel() == null) || (jdoGetlabel(this) != null && !jdoGetlabel(this).equals(thatObj.getLabel())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Starts at 7 and folds each field in with multiplier 31, a null counting as 0; with both
		// fields null the result is 31 * (31 * 7) = 6727. It uses the same fields as equals, so
		// equal objects hash alike.
		int _hash = 7;
		int delta = 0;
		delta = (jdoGetdata(this) == null) ? 0 : jdoGetdata(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlabel(this) == null) ? 0 : jdoGetlabel(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	//-----------JDO root methods-----------------------
	public final PersistenceManager jdoGetPersistenceManager()
	{
		return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
	}

	/**
	 * Synchronized, so concurrent calls on one instance run one at a time. An existing manager
	 * decides the handover through replacingStateManager; a first manager is checked by
	 * JDOImplHelper before it is stored and jdoFlags is set to 1.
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
	 * Hands each listed field's current value to the state manager, walking the array from its
	 * last entry to its first; jdoProvideField throws on an unknown number or when no manager is
	 * set.
	 */
	public final void jdoProvideFields(int[] indices)
	{
		if(indices == null)
			throw new IllegalArgumentException("argment is null");
		for(int i = indices.length - 1; i >= 0; i--)
			jdoProvideField(indices[i]);
	}

	/**
	 * Pulls new values from the state manager in array order; a null array is rejected before any
	 * field changes.
	 */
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
		if(jdoStateManager != null)
			return jdoStateManager.isDirty(this);
		if(!jdoIsDetached())
			return false;
		// Slot 3 collects fields set since detaching; any set bit makes the detached copy dirty.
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
	 * Both id factories return null and the four key-copy methods are empty because the class
	 * declares no key fields.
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
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// The manager receives the current array and its return value replaces it, which decides
		// what jdoIsDetached reports once the manager is gone.
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	public void jdoMakeDirty(String fieldName)
	{
		// An attached manager is notified first; the bookkeeping below applies only to detached
		// copies.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// A qualified name is cut after its last dot, so "a.b.label" becomes "label", found at
			// index 1, which sets bit 1 in slot 3.
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// A field missing from the carried set in slot 2 can't be marked dirty, so
					// this throws instead of setting the bit; names matching no field leave the
					// loop silently.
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
		// Detached means no state manager but a detached-state array; an attached object or a
		// plain new one is not detached.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// Creates a managed instance for the state manager: the manager and jdoFlags 1 are set
		// directly, without going through jdoReplaceStateManager.
		TwitterCardProductDataDataObject result = new TwitterCardProductDataDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		TwitterCardProductDataDataObject result = new TwitterCardProductDataDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// With no key fields, this copy leaves the new instance unchanged.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Offset is the absolute number minus the inherited count (0 here): 0 is data, 1 is label,
		// anything else throws IllegalArgumentException.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.data = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.label = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.data);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.label);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	protected final void jdoCopyField(TwitterCardProductDataDataObject obj, int index)
	{
		// Copies raw values from another instance, with no state manager or detached-state checks.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.data = obj.data;
				return;
			case 1:
				this.label = obj.label;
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
		if(!(obj instanceof TwitterCardProductDataDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.TwitterCardProductDataDataObject");
		TwitterCardProductDataDataObject other = (TwitterCardProductDataDataObject) obj;
		// Fields are copied only between instances managed by the same state manager; copying
		// walks the indices from last to first.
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
		// The three field arrays above are initialized in declaration order before this block
		// runs, so registerClass receives filled arrays together with a prototype instance.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.TwitterCardProductDataDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TwitterCardProductDataDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] { "data", "label" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// No persistence-capable superclass exists, so numbering starts at 0.
		return 0;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Returns 2, one per entry in jdoFieldNames; a subclass would start its own numbering at
		// this count.
		return 2;
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return null;
	}

	public static Class ___jdo$loadClass(String className)
	{
		// Turning the checked ClassNotFoundException into NoClassDefFoundError lets field
		// initializers and the static block call this without a try block.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The copy gets jdoFlags 0 and no state manager, so it starts unmanaged while the original
		// keeps its manager.
		TwitterCardProductDataDataObject o = (TwitterCardProductDataDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetdata(TwitterCardProductDataDataObject objPC)
	{
		// Three cases: a managed object whose field isn't loaded gets its value from
		// getStringField; a detached copy that didn't carry the field throws; otherwise the stored
		// field is returned.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.data);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"data\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.data;
	}

	private static void jdoSetdata(TwitterCardProductDataDataObject objPC, String val)
	{
		// Unmanaged path writes the field directly and, on a detached copy, sets bit 0 of slot 3
		// so jdoIsDirty reports the change; a managed object hands old and new values to
		// setStringField instead.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.data = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.data, val);
	}

	private static String jdoGetlabel(TwitterCardProductDataDataObject objPC)
	{
		// Same three-way read as jdoGetdata, for field 1.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.label);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"label\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.label;
	}

	private static void jdoSetlabel(TwitterCardProductDataDataObject objPC, String val)
	{
		// Same as jdoSetdata, marking bit 1 on a detached copy.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.label = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.label, val);
	}

}
