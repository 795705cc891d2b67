/*
 * Provides the shared persistent fields of a Twitter card record on top of KeyedDataObject, for
 * concrete subclasses to extend. The guid drives the record's key: generatePK stores a given or
 * newly generated guid and then rebuilds the key, and createKey turns the guid into a datastore
 * key string through composeKey. Each getter, and each setter except setGuid, goes through a
 * static jdoGet/jdoSet helper. That helper reads or writes the raw field when unmanaged, defers to
 * the inherited StateManager when managed, and checks or marks the detached BitSets. This class's
 * field numbers start after those KeyedDataObject manages, and each per-field switch hands any
 * number outside its nine slots to the superclass.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.TwitterCardBase;
import com.daltenix.ws.core.GUID;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.JDOFatalInternalException;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Persistent base for TwitterCard records, stored with SUBCLASS_TABLE inheritance so each concrete
 * subclass keeps these fields in its own table.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(strategy=InheritanceStrategy.SUBCLASS_TABLE)
public abstract class TwitterCardBaseDataObject extends KeyedDataObject implements TwitterCardBase, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(TwitterCardBaseDataObject.class.getName());

	/**
	 * Set through generatePK in the constructor and in setGuid, which also rebuild the key. The
	 * StateManager can also replace it through jdoReplaceField, and that path does not rebuild the
	 * key.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String card;

	@Persistent(defaultFetchGroup = "true")
	private String url;

	@Persistent(defaultFetchGroup = "true")
	private String title;

	@Persistent(defaultFetchGroup = "true")
	private String description;

	@Persistent(defaultFetchGroup = "true")
	private String site;

	@Persistent(defaultFetchGroup = "true")
	private String siteId;

	@Persistent(defaultFetchGroup = "true")
	private String creator;

	@Persistent(defaultFetchGroup = "true")
	private String creatorId;

	/**
	 * Detached-state array read by this class's accessors, jdoIsDetached and jdoMakeDirty: slot 2
	 * holds the detached field numbers and slot 3 the modified ones.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// The kind is always the literal simple name TwitterCardBaseDataObject, even for subclass
		// instances, so every card record's key shares one kind. createKeyString returns the
		// datastore's encoded string form of a key with that kind and name.
		String key = KeyFactory.createKeyString(TwitterCardBaseDataObject.class.getSimpleName(), guid);
		return key;
	}

	public TwitterCardBaseDataObject()
	{
		// Passes a null guid, so a new guid is generated.
		this(null);
	}

	public TwitterCardBaseDataObject(String guid)
	{
		// Passes ten nulls after the guid: eight card fields and the two timestamps.
		this(guid, null, null, null, null, null, null, null, null, null, null);
	}

	public TwitterCardBaseDataObject(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId)
	{
		// The created and modified timestamps reach the KeyedDataObject constructor as null.
		this(guid, card, url, title, description, site, siteId, creator, creatorId, null, null);
	}

	public TwitterCardBaseDataObject(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, Long createdTime, Long modifiedTime)
	{
		// The superclass constructor runs first and generatePK second, so the key exists before
		// the other card fields are set; the key depends only on the guid.
		super(createdTime, modifiedTime);
		// A null guid gets a newly generated one.
		generatePK(guid);
		// The remaining fields are assigned directly rather than through the jdoSet helpers, since
		// a new object has no StateManager yet.
		this.card = card;
		this.url = url;
		this.title = title;
		this.description = description;
		this.site = site;
		this.siteId = siteId;
		this.creator = creator;
		this.creatorId = creatorId;
	}

	public String getGuid()
	{
		return jdoGetguid(this);
	}
	public void setGuid(String guid)
	{
		// Unlike the other setters this does more than store the value: a null argument generates
		// a new guid, and the key is rebuilt either way, so setGuid(null) replaces both guid and
		// key.
		generatePK(guid);
	}
	/**
	 * Stores the guid through jdoSetguid, so a managed instance reports the change to its
	 * StateManager. The FINE log line then reads the guid back through jdoGetguid.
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

	@Override
	protected String createKey()
	{
		// Supplies the key from the current guid read through getGuid, so the guid must already be
		// set, which generatePK guarantees.
		return composeKey(getGuid());
	}

	public String getCard()
	{
		return jdoGetcard(this);
	}
	public void setCard(String card)
	{
		jdoSetcard(this, card);
	}

	public String getUrl()
	{
		return jdoGeturl(this);
	}
	public void setUrl(String url)
	{
		jdoSeturl(this, url);
	}

	public String getTitle()
	{
		return jdoGettitle(this);
	}
	public void setTitle(String title)
	{
		jdoSettitle(this, title);
	}

	public String getDescription()
	{
		return jdoGetdescription(this);
	}
	public void setDescription(String description)
	{
		jdoSetdescription(this, description);
	}

	public String getSite()
	{
		return jdoGetsite(this);
	}
	public void setSite(String site)
	{
		jdoSetsite(this, site);
	}

	public String getSiteId()
	{
		return jdoGetsiteId(this);
	}
	public void setSiteId(String siteId)
	{
		jdoSetsiteId(this, siteId);
	}

	public String getCreator()
	{
		return jdoGetcreator(this);
	}
	public void setCreator(String creator)
	{
		jdoSetcreator(this, creator);
	}

	public String getCreatorId()
	{
		return jdoGetcreatorId(this);
	}
	public void setCreatorId(String creatorId)
	{
		jdoSetcreatorId(this, creatorId);
	}

	@Override
	protected Map<String,Object> getDataMap()
	{
		// Adds the nine card fields to the superclass map. Because the getters run through the
		// jdoGet helpers, a detached copy missing any of these fields throws
		// JDODetachedFieldAccessException.
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
		dataMap.put("card", jdoGetcard(this));
		dataMap.put("url", jdoGeturl(this));
		dataMap.put("title", jdoGettitle(this));
		dataMap.put("description", jdoGetdescription(this));
		dataMap.put("site", jdoGetsite(this));
		dataMap.put("siteId", jdoGetsiteId(this));
		dataMap.put("creator", jdoGetcreator(this));
		dataMap.put("creatorId", jdoGetcreatorId(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Requires the exact same runtime class, so two different subclasses never compare equal.
		// The superclass fields are compared next, then the nine card fields.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if(!super.equals(obj))
			return false;
		TwitterCardBase thatObj = (TwitterCardBase) obj;
		// Each comparison treats null on both sides as equal and null on one side as different.
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((jdoGetcard(this) == null && thatObj.getCard() != null) || (jdoGetcard(this) != null && thatObj.getCard() == null) || (jdoGetcard(this) != null && !jdoGetcard(this).equals(thatObj.getCard())))
			return false;
		if((jdoGeturl(this) == null && thatObj.getUrl() != null) || (jdoGeturl(this) != null && thatObj.getUrl() == null) || (jdoGeturl(this) != null && !jdoGeturl(this).equals(thatObj.getUrl())))
			return false;
		if((jdoGettitle(this) == null && thatObj.getTitle() != null) || (jdoGettitle(this) != null && thatObj.getTitle() == null) || (jdoGettitle(this) != null && !jdoGettitle(this).equals(thatObj.getTitle())))
			return false;
		if((jdoGetdescription(this) == null && thatObj.getDescription() != null) || (jdoGetdescription(this) != null && thatObj.getDescription() == null) || (jdoGetdescription(this) != null && !jdoGetdescription(this).equals(thatObj.getDescription())))
			return false;
		if((jdoGetsite(this) == null && thatObj.getSite() != null) || (jdoGetsite(this) != null && thatObj.getSite() == null) || (jdoGetsite(this) != null && !jdoGetsite(this).equals(thatObj.getSite())))
			return false;
		if((jdoGetsiteId(this) == null && thatObj.getSiteId() != null) || (jdoGetsiteId(this) != null && thatObj.getSiteId() == null) || (jdoGetsiteId(this) != null && !jdoGetsiteId(this).equals(thatObj.getSiteId())))
			return false;
		if((jdoGetcreator(this) == null && thatObj.getCreator() != null) || (jdoGetcreator(this) != null && thatObj.getCreator() == null) || (jdoGetcreator(this) != null && !jdoGetcreator(this).equals(thatObj.getCreator())))
			return false;
		if((jdoGetcreatorId(this) == null && thatObj.getCreatorId() != null) || (jdoGetcreatorId(this) != null && thatObj.getCreatorId() == null) || (jdoGetcreatorId(this) != null && !jdoGetcreatorId(this).equals(thatObj.getCreatorId())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Starts from the superclass hash plus 7 and folds in the nine fields in the order equals
		// checks them, multiplying by 31 per step and counting null as 0. If super.hashCode()
		// returned 0 and every field were null, the result would be 7 multiplied by 31 nine times,
		// with int overflow.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetcard(this) == null) ? 0 : jdoGetcard(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGeturl(this) == null) ? 0 : jdoGeturl(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGettitle(this) == null) ? 0 : jdoGettitle(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdescription(this) == null) ? 0 : jdoGetdescription(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetsite(this) == null) ? 0 : jdoGetsite(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetsiteId(this) == null) ? 0 : jdoGetsiteId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetcreator(this) == null) ? 0 : jdoGetcreator(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetcreatorId(this) == null) ? 0 : jdoGetcreatorId(this).hashCode();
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
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// After the manager is told, a detached copy strips any qualifying prefix and looks the
		// name up among this class's nine fields. For "title" at position 7, bit
		// jdoInheritedFieldCount+7 is set in slot 3 if it is set in slot 2; otherwise the call
		// throws.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// A name found here returns at once. A name not found, or any call on an object that
			// is not detached, reaches super.jdoMakeDirty below.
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
		// Uses this class's jdoDetachedState, the same array its accessors read.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// The StateManager cannot create this abstract type, so only concrete subclasses supply
		// instances; the registration below passes a null prototype for the same reason.
		throw new JDOFatalInternalException("Cannot instantiate abstract class.");
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		throw new JDOFatalInternalException("Cannot instantiate abstract class.");
	}

	@Override
	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// The absolute number minus the superclass's managed count gives the jdoFieldNames
		// position, from 0 for card to 8 for url. If KeyedDataObject managed 3 fields, number 7
		// would be position 4, which is guid. Any other result goes to the superclass handler.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.card = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.creator = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.creatorId = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.description = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				// A guid replaced here skips generatePK, so the key is not rebuilt at this point.
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.site = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 6:
				this.siteId = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 7:
				this.title = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 8:
				this.url = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		super.jdoReplaceField(index);
	}

	@Override
	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Uses the same numbering as jdoReplaceField to hand raw values out to the manager.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.card);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.creator);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.creatorId);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.description);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.site);
				return;
			case 6:
				this.jdoStateManager.providedStringField(this, index, this.siteId);
				return;
			case 7:
				this.jdoStateManager.providedStringField(this, index, this.title);
				return;
			case 8:
				this.jdoStateManager.providedStringField(this, index, this.url);
				return;
		}
		super.jdoProvideField(index);
	}

	/**
	 * Copies raw fields for jdoCopyFields. Numbers outside this class's range are delegated to the
	 * superclass copy with the same source object.
	 */
	protected final void jdoCopyField(TwitterCardBaseDataObject obj, int index)
	{
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.card = obj.card;
				return;
			case 1:
				this.creator = obj.creator;
				return;
			case 2:
				this.creatorId = obj.creatorId;
				return;
			case 3:
				this.description = obj.description;
				return;
			case 4:
				this.guid = obj.guid;
				return;
			case 5:
				this.site = obj.site;
				return;
			case 6:
				this.siteId = obj.siteId;
				return;
			case 7:
				this.title = obj.title;
				return;
			case 8:
				this.url = obj.url;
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
		if(!(obj instanceof TwitterCardBaseDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.TwitterCardBaseDataObject");
		TwitterCardBaseDataObject other = (TwitterCardBaseDataObject) obj;
		// Both instances must share one manager; indices are applied from last to first.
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
		// Runs after the static array initializers above. The inherited count comes from
		// KeyedDataObject, which the JVM initializes before this subclass.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers a null prototype because the class is abstract, and names KeyedDataObject as
		// the persistence-capable superclass.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.TwitterCardBaseDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, null);
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// The order here sets each field's position, and every switch, accessor offset and BitSet
		// bit in this class must match it.
		return new String[] { "card", "creator", "creatorId", "description", "guid", "site", "siteId", "title", "url" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// This class's field numbers begin right after the ones KeyedDataObject manages.
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Counts the fields of this class and its superclass together; a subclass would use the
		// total as its own inherited count.
		return 9 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			// A missing class surfaces as NoClassDefFoundError.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The copy drops its manager and flags, so it behaves as an unmanaged object.
		TwitterCardBaseDataObject o = (TwitterCardBaseDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetcard(TwitterCardBaseDataObject objPC)
	{
		// Loads lazily: with a manager and positive flags, an unloaded field is fetched through
		// getStringField. A detached copy throws if card was not among its detached fields.
		// Otherwise the raw field is returned. The other eight getters repeat this with their own
		// offsets.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.card);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"card\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.card;
	}

	private static void jdoSetcard(TwitterCardBaseDataObject objPC, String val)
	{
		// Without a manager or with zero flags, the write is direct and a detached copy records it
		// in slot 3. With a manager, the old and new values go to setStringField and the manager
		// assigns the field. The other setters follow the same shape.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.card = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.card, val);
	}

	private static String jdoGetcreator(TwitterCardBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.creator);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"creator\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.creator;
	}

	private static void jdoSetcreator(TwitterCardBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.creator = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.creator, val);
	}

	private static String jdoGetcreatorId(TwitterCardBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.creatorId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"creatorId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.creatorId;
	}

	private static void jdoSetcreatorId(TwitterCardBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.creatorId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.creatorId, val);
	}

	private static String jdoGetdescription(TwitterCardBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.description);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"description\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.description;
	}

	private static void jdoSetdescription(TwitterCardBaseDataObject objPC, String val)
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

	private static String jdoGetguid(TwitterCardBaseDataObject objPC)
	{
		// Offset 4 must stay in step with the position of "guid" in jdoFieldNames.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.guid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	private static void jdoSetguid(TwitterCardBaseDataObject objPC, String val)
	{
		// Writes only the guid; the key is rebuilt only when this is called from generatePK.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.guid, val);
	}

	private static String jdoGetsite(TwitterCardBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.site);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"site\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.site;
	}

	private static void jdoSetsite(TwitterCardBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.site = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.site, val);
	}

	private static String jdoGetsiteId(TwitterCardBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.siteId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"siteId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.siteId;
	}

	private static void jdoSetsiteId(TwitterCardBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.siteId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.siteId, val);
	}

	private static String jdoGettitle(TwitterCardBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.title);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"title\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.title;
	}

	private static void jdoSettitle(TwitterCardBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.title = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.title, val);
	}

	private static String jdoGeturl(TwitterCardBaseDataObject objPC)
	{
		// Offset 8 is the last slot: the 9 in jdoGetManagedFieldCount covers positions 0 through
		// 8.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.url);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"url\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.url;
	}

	private static void jdoSeturl(TwitterCardBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.url = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.url, val);
	}

}
