/*
 * Models one topic record (guid, name, description, category, hashtags, status) that JDO persists
 * to the App Engine datastore, with its key string derived from the guid. Public getters and
 * setters go through private static accessors. Each accessor asks the state manager while the
 * object is attached, checks the detached-state bitsets while it is detached, and otherwise reads
 * or writes the field directly. Constructors chain down to the eight-argument form, which sets the
 * guid through generatePK and so rebuilds the key via createKey and composeKey. The static block
 * registers parallel name, type and flag arrays with JDOImplHelper, and their order (category,
 * description, guid, hashtags, name, status), offset by the inherited field count, must match
 * every switch and accessor index below.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.Topic;
import com.daltenix.ws.core.GUID;

import java.util.BitSet;
import java.util.List;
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
 * Data modelling object implementation for a topic.
 */
@PersistenceCapable(detachable = "true")
public class TopicDataObject extends KeyedDataObject implements Topic, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Used only for FINE-level messages when a guid is assigned, and each call is guarded by
	 * isLoggable so the message string is not built otherwise.
	 */
	private static final Logger log = Logger.getLogger(TopicDataObject.class.getName());

	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String name;

	@Persistent(defaultFetchGroup = "true")
	private String description;

	@Persistent(defaultFetchGroup = "true")
	private String category;

	/**
	 * Unlike the other five fields, hashtags is left out of the default fetch group, and its
	 * accessors use object-field calls with their own detached and dirty rules.
	 */
	@Persistent(defaultFetchGroup = "false")
	private List<String> hashtags;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	/**
	 * Non-null only while detached; slot 2 holds a BitSet of fields that were detached and slot 3
	 * a BitSet of fields changed since, both indexed by absolute field number.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * Compose the primary key string from the given guid.
	 * @param guid Guid associated with the given topic
	 * @return A created key string for this new topic.
	 */
	public static String composeKey(String guid)
	{
		// The kind is the simple class name and the guid is the key name, so the same guid always
		// yields the same encoded key string.
		String key = KeyFactory.createKeyString(TopicDataObject.class.getSimpleName(), guid);
		return key;
	}

	// Default constructor for JDO
	public TopicDataObject()
	{
		// Passing null makes generatePK assign a freshly generated guid, so even an instance built
		// by JDO through this constructor starts with a guid and key.
		this(null);
	}

	public TopicDataObject(String guid)
	{
		this(guid, null, null, null, null, null);
	}

	public TopicDataObject(String guid, String name, String description, String category, List<String> hashtags, String status)
	{
		this(guid, name, description, category, hashtags, status, null, null);
	}

	public TopicDataObject(String guid, String name, String description, String category, List<String> hashtags, String status, Long createdTime, Long modifiedTime)
	{
		// After the parent is set up, generatePK stores the guid and rebuilds the key, and
		// createKey reads that guid back through getGuid.
		super(createdTime, modifiedTime);

		// Auto-generate the primary id field for this topic only if it's not given.
		generatePK(guid);

		// These are plain field writes with no checks, so null arguments stay null and the
		// hashtags list reference is kept as given.
		this.name = name;
		this.description = description;
		this.category = category;
		this.hashtags = hashtags;
		this.status = status;
	}

	@Override
	public String getGuid()
	{
		// Reading through jdoGetguid lets an attached instance load the value on demand and makes
		// a detached instance check that guid was detached.
		return jdoGetguid(this);
	}
	public void setGuid(String guid)
	{
		// A null argument does not clear the guid; it is replaced by a newly generated one, and
		// the key is rebuilt either way.
		generatePK(guid);
	}
	protected void generatePK(String guid)
	{
		// Auto-generate the primary id field for this topic only if it's not given.
		if(guid == null) {
			// Writing through jdoSetguid marks the field dirty when detached and routes the change
			// to the state manager when attached.
			jdoSetguid(this, GUID.generate());
			if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
		} else {
			jdoSetguid(this, guid);
			if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
		}
		// This must follow the guid write, because createKey derives the key from the current
		// guid; setting guid "abc" gives a key of composeKey("abc").
		rebuildKey();
	}
	@Override
	protected String createKey()
	{
		// The key depends on the guid alone, so two topics with equal guids produce equal key
		// strings whatever their other fields hold.
		return composeKey(this.getGuid());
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
	public String getCategory()
	{
		return jdoGetcategory(this);
	}
	public void setCategory(String category)
	{
		jdoSetcategory(this, category);
	}

	@Override
	public List<String> getHashtags()
	{
		// With no state manager this returns the list reference held by the object, so changes a
		// caller makes to it change this topic.
		return jdoGethashtags(this);
	}
	public void setHashtags(List<String> hashtags)
	{
		jdoSethashtags(this, hashtags);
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
	protected Map<String,Object> getDataMap()
	{
		// Extends the parent's map with the six fields under their field names; values are read
		// through the accessors, so a detached object missing one of these fields throws here.
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("guid", this.jdoGetguid(this));
		dataMap.put("name", this.jdoGetname(this));
		dataMap.put("description", this.jdoGetdescription(this));
		dataMap.put("category", this.jdoGetcategory(this));
		dataMap.put("hashtags", this.jdoGethashtags(this));
		dataMap.put("status", this.jdoGetstatus(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Requires the exact same runtime class, so an instance of a subclass is never equal to a
		// plain TopicDataObject.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		// object must be a Topic at this point
		if(!super.equals(obj)) {
			return false;
		}
		// Each check below treats two nulls as equal and null against non-null as unequal, and
		// otherwise uses equals; for hashtags that is List.equals, where element order matters.
		Topic thatObj = (Topic) obj;
		if((this.jdoGetguid(this) == null && thatObj.getGuid() != null) || (this.jdoGetguid(this) != null && thatObj.getGuid() == null) || (this.jdoGetguid(this) != null && !this.jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((this.jdoGetname(this) == null && thatObj.getName() != null) || (this.jdoGetname(this) != null && thatObj.getName() == null) || (this.jdoGetname(this) != null && !this.jdoGetname(this).equals(thatObj.getName())))
			return false;
		if((this.jdoGetdescription(this) == null && thatObj.getDescription() != null) || (this.jdoGetdescription(this) != null && thatObj.getDescription() == null) || (this.jdoGetdescription(this) != null && !this.jdoGetdescription(this).equals(thatObj.getDescription())))
			return false;
		if((this.jdoGetcategory(this) == null && thatObj.getCategory() != null) || (this.jdoGetcategory(this) != null && thatObj.getCategory() == null) || (this.jdoGetcategory(this) != null && !this.jdoGetcategory(this).equals(thatObj.getCategory())))
			return false;
		if((this.jdoGethashtags(this) == null && thatObj.getHashtags() != null) || (this.jdoGethashtags(this) != null && thatObj.getHashtags() == null) || (this.jdoGethashtags(this) != null && !this.jdoGethashtags(this).equals(thatObj.getHashtags())))
			return false;
		if((this.jdoGetstatus(this) == null && thatObj.getStatus() != null) || (this.jdoGetstatus(this) != null && thatObj.getStatus() == null) || (this.jdoGetstatus(this) != null && !this.jdoGetstatus(this).equals(thatObj.getStatus())))
			return false;
		return true;
	}
	@Override
	public int hashCode()
	{
		// Starts from the parent hash plus 7 and then folds in each field as 31 * hash +
		// fieldHash, with 0 for null. For example, a parent hash of 0 and guid "a" (hash 97) give
		// 7 and then 31 * 7 + 97 = 314 after the first step. It uses the same fields as equals, so
		// equal objects hash alike.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (this.jdoGetguid(this) == null ? 0 : this.jdoGetguid(this).hashCode());
		_hash = 31 * _hash + delta;
		delta = (this.jdoGetname(this) == null ? 0 : this.jdoGetname(this).hashCode());
		_hash = 31 * _hash + delta;
		delta = (this.jdoGetdescription(this) == null ? 0 : this.jdoGetdescription(this).hashCode());
		_hash = 31 * _hash + delta;
		delta = (this.jdoGetcategory(this) == null ? 0 : this.jdoGetcategory(this).hashCode());
		_hash = 31 * _hash + delta;
		delta = (this.jdoGethashtags(this) == null ? 0 : this.jdoGethashtags(this).hashCode());
		_hash = 31 * _hash + delta;
		delta = (this.jdoGetstatus(this) == null ? 0 : this.jdoGetstatus(this).hashCode());
		_hash = 31 * _hash + delta;
		return _hash;
	}


	/**
	 * Replaces the detached state through the state manager (synchronized).
	 */
	public final synchronized void jdoReplaceDetachedState()
	{
		// Replacing the detached state needs a state manager, so calling this on a transient or
		// detached instance fails at once.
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
		// While attached, the state manager records the change; the detached handling below
		// applies only when there is no manager.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);

		// strip any qualifying prefix to get the plain field name
		if(jdoIsDetached() && fieldName != null) {
			// A qualified name such as "x.TopicDataObject.name" is reduced to "name" by keeping
			// the text after the last dot.
			String fldName = null;
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// The local index plus the inherited count gives the absolute field number. A field
			// that was detached gets its dirty bit set, and one that was not detached throws.
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					// Returning here keeps a field of this class from also being passed to the
					// parent's handling.
					return;
				}
			}
		}
		// This is reached when attached, when fieldName is null, or when the name is not one of
		// this class's six fields, so inherited fields are handled by the parent.
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// An object with neither a state manager nor a detached-state array counts as transient,
		// not detached, so the accessors read and write its fields directly.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods to generate internal objects-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// Setting jdoFlags above 0 together with a state manager makes the string getters ask the
		// manager for fields not yet loaded.
		TopicDataObject result = new TopicDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		TopicDataObject result = new TopicDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// The key fields of the new instance are then filled from the given object id.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Subtracting the inherited count maps absolute field numbers to local indices 0 to 5 in
		// jdoFieldNames order, and any other number goes to the parent.
		switch(index - TopicDataObject.jdoInheritedFieldCount) {
			case 0:
				this.category = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.description = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				// The state manager returns Object, so the list is cast without a type check on
				// its elements.
				this.hashtags = (List<String>) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 4:
				this.name = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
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
		// Uses the same index mapping as jdoReplaceField, so the two methods stay symmetric for
		// each field.
		switch(index - TopicDataObject.jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.category);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.description);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 3:
				this.jdoStateManager.providedObjectField(this, index, this.hashtags);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.name);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.status);
				return;
		}
		super.jdoProvideField(index);
	}

	protected final void jdoCopyField(TopicDataObject obj, int index)
	{
		// This does not check the state manager; jdoCopyFields does that before calling it. It
		// copies references, so both instances then share the same hashtags list.
		switch(index - TopicDataObject.jdoInheritedFieldCount) {
			case 0:
				this.category = obj.category;
				return;
			case 1:
				this.description = obj.description;
				return;
			case 2:
				this.guid = obj.guid;
				return;
			case 3:
				this.hashtags = obj.hashtags;
				return;
			case 4:
				this.name = obj.name;
				return;
			case 5:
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
		if(!(obj instanceof TopicDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.TopicDataObject");
		TopicDataObject other = (TopicDataObject) obj;
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Walks the indices from last to first, and an empty array copies nothing; both objects
		// must share one state manager or the earlier check throws.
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
	 * Parallel to jdoFieldNames, with one entry per field in the same order.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	/**
	 * Records KeyedDataObject as the persistence-capable parent for registration.
	 */
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// Static initialisers run in text order, so the arrays already exist here. The inherited
		// count must be set before registerClass, whose new TopicDataObject() runs generatePK and
		// the guid accessors that index by this count.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.TopicDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TopicDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// This order fixes the local index of each field, so the switch cases and accessor offsets
		// must change with it.
		return new String[] { "category", "description", "guid", "hashtags", "name", "status" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.util.List"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21, 21, 10, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// The parent's managed field count is where this class's field numbers begin.
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// The 6 must equal the length of jdoFieldNames or the absolute field numbers will not line
		// up.
		return 6 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			// A missing class becomes a NoClassDefFoundError, which fails the static initialiser
			// of this class.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The copy is reset to jdoFlags 0 with no state manager, so its accessors treat it as
		// unmanaged.
		TopicDataObject o = (TopicDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetcategory(TopicDataObject objPC)
	{
		// Only an attached instance with a field that is not loaded asks the state manager. A
		// detached instance throws if category was not in the detached set, and in all other cases
		// the field is read directly.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.category);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"category\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.category;
	}

	private static void jdoSetcategory(TopicDataObject objPC, String val)
	{
		// An unmanaged instance writes the field directly and, if detached, sets its dirty bit. A
		// managed instance passes the old and new values to the state manager.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.category = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.category, val);
	}

	private static String jdoGetdescription(TopicDataObject objPC)
	{
		// Same path as jdoGetcategory, using local index 1.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.description);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"description\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.description;
	}

	private static void jdoSetdescription(TopicDataObject objPC, String val)
	{
		// Same path as jdoSetcategory, using local index 1.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.description = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.description, val);
	}

	private static String jdoGetguid(TopicDataObject objPC)
	{
		// Same path as jdoGetcategory, using local index 2.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.guid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	private static void jdoSetguid(TopicDataObject objPC, String val)
	{
		// Same path as jdoSetcategory, using local index 2.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.guid, val);
	}

	private static List jdoGethashtags(TopicDataObject objPC)
	{
		// There is no jdoFlags check here, so any instance with a state manager asks it whenever
		// the list is not loaded. A detached instance throws only if the field is neither detached
		// nor dirty, so a list set after detaching can be read back.
		if(objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return (List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.hashtags);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount) && !((BitSet) objPC.jdoDetachedState[3]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"hashtags\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.hashtags;
	}

	private static void jdoSethashtags(TopicDataObject objPC, List val)
	{
		// The list is written directly only when there is no state manager, and the dirty bit is
		// set whenever the object is detached, after either branch.
		if(objPC.jdoStateManager == null) {
			objPC.hashtags = val;
		} else {
			objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.hashtags, val);
		}
		if(objPC.jdoIsDetached()) {
			((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
		}
	}

	private static String jdoGetname(TopicDataObject objPC)
	{
		// Same path as jdoGetcategory, using local index 4.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.name);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"name\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.name;
	}

	private static void jdoSetname(TopicDataObject objPC, String val)
	{
		// Same path as jdoSetcategory, using local index 4.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.name = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.name, val);
	}

	private static String jdoGetstatus(TopicDataObject objPC)
	{
		// Same path as jdoGetcategory, using local index 5.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.status);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.status;
	}

	private static void jdoSetstatus(TopicDataObject objPC, String val)
	{
		// Same path as jdoSetcategory, using local index 5.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.status = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.status, val);
	}

}
