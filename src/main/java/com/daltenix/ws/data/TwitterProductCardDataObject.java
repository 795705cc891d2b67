package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.TwitterCardProductData;
import com.daltenix.ws.TwitterProductCard;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Data modelling object implementation for TwitterProductCard.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(customStrategy = "complete-table")
public class TwitterProductCardDataObject extends TwitterCardBaseDataObject implements TwitterProductCard, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Used only by setData1 and setData2 to report null or unexpected arguments.
	 */
	private static final Logger log = Logger.getLogger(TwitterProductCardDataObject.class.getName());

	@Persistent(defaultFetchGroup = "true")
	private String image;

	@Persistent(defaultFetchGroup = "true")
	private Integer imageWidth;

	@Persistent(defaultFetchGroup = "true")
	private Integer imageHeight;

	/**
	 * Each embedded object gets its own column names so that data1 and data2 do not map their data
	 * and label members onto the same columns.
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "data", columns = @Column(name = "data1data")),
		@Persistent(name = "label", columns = @Column(name = "data1label"))
	})
	private TwitterCardProductDataDataObject data1;

	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "data", columns = @Column(name = "data2data")),
		@Persistent(name = "label", columns = @Column(name = "data2label"))
	})
	private TwitterCardProductDataDataObject data2;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// The key kind is the simple class name rather than the qualified one, so a card with a
		// given guid always yields the same key string, which createKey relies on.
		String key = KeyFactory.createKeyString(TwitterProductCardDataObject.class.getSimpleName(), guid);
		return key;
	}

	public TwitterProductCardDataObject()
	{
		// A null guid leaves every field null; jdoNewInstance and the static registration both
		// create instances through this constructor.
		this(null);
	}

	public TwitterProductCardDataObject(String guid)
	{
		this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	public TwitterProductCardDataObject(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, TwitterCardProductData data1, TwitterCardProductData data2)
	{
		// Passes null created and modified times on to the full constructor.
		this(guid, card, url, title, description, site, siteId, creator, creatorId, image, imageWidth, imageHeight, data1, data2, null, null);
	}

	public TwitterProductCardDataObject(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, TwitterCardProductData data1, TwitterCardProductData data2, Long createdTime, Long modifiedTime)
	{
		super(guid, card, url, title, description, site, siteId, creator, creatorId, createdTime, modifiedTime);
		this.image = image;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
		// A supplied value is copied into a new TwitterCardProductDataDataObject, so the card
		// never keeps the caller's instance and always holds its own embeddable type; null stays
		// null.
		if(data1 != null) {
			this.data1 = new TwitterCardProductDataDataObject(data1.getData(), data1.getLabel());
		} else {
			this.data1 = null;
		}
		if(data2 != null) {
			this.data2 = new TwitterCardProductDataDataObject(data2.getData(), data2.getLabel());
		} else {
			this.data2 = null;
		}
	}

	@Override
	protected String createKey()
	{
		// The datastore key depends only on the guid, so two cards with equal guids share a key.
		return composeKey(getGuid());
	}

	@Override
	public String getImage()
	{
		// Going through jdoGetimage lets a managed object load the field lazily and makes a
		// detached object throw if the field was not detached.
		return jdoGetimage(this);
	}
	public void setImage(String image)
	{
		jdoSetimage(this, image);
	}

	@Override
	public Integer getImageWidth()
	{
		return jdoGetimageWidth(this);
	}
	public void setImageWidth(Integer imageWidth)
	{
		jdoSetimageWidth(this, imageWidth);
	}

	@Override
	public Integer getImageHeight()
	{
		return jdoGetimageHeight(this);
	}
	public void setImageHeight(Integer imageHeight)
	{
		jdoSetimageHeight(this, imageHeight);
	}

	@Override
	public TwitterCardProductData getData1()
	{
		return jdoGetdata1(this);
	}
	/**
	 * A TwitterCardProductDataDataObject argument is stored as the same reference, so later
	 * changes to it show up in this card; any other implementation is copied into a new embeddable
	 * object.
	 */
	public void setData1(TwitterCardProductData data1)
	{
		if(data1 == null) {
			jdoSetdata1(this, null);
			log.log(Level.INFO, "TwitterProductCardDataObject.setData1(TwitterCardProductData data1): Arg data1 is null.");
		} else if(data1 instanceof TwitterCardProductDataDataObject) {
			jdoSetdata1(this, (TwitterCardProductDataDataObject) data1);
		} else if(data1 instanceof TwitterCardProductData) {
			jdoSetdata1(this, new TwitterCardProductDataDataObject(data1.getData(), data1.getLabel()));
		} else {
			jdoSetdata1(this, new TwitterCardProductDataDataObject());
			log.log(Level.WARNING, "TwitterProductCardDataObject.setData1(TwitterCardProductData data1): Arg data1 is of an invalid type.");
		}
	}

	@Override
	public TwitterCardProductData getData2()
	{
		return jdoGetdata2(this);
	}
	public void setData2(TwitterCardProductData data2)
	{
		if(data2 == null) {
			jdoSetdata2(this, null);
			log.log(Level.INFO, "TwitterProductCardDataObject.setData2(TwitterCardProductData data2): Arg data2 is null.");
		} else if(data2 instanceof TwitterCardProductDataDataObject) {
			jdoSetdata2(this, (TwitterCardProductDataDataObject) data2);
		} else if(data2 instanceof TwitterCardProductData) {
			jdoSetdata2(this, new TwitterCardProductDataDataObject(data2.getData(), data2.getLabel()));
		} else {
			jdoSetdata2(this, new TwitterCardProductDataDataObject());
			log.log(Level.WARNING, "TwitterProductCardDataObject.setData2(TwitterCardProductData data2): Arg data2 is of an invalid type.");
		}
	}

	@Override
	protected Map<String,Object> getDataMap()
	{
		// Starts from the parent's map and adds this class's five fields; reading through the
		// jdoGet helpers means a detached object missing one of them throws instead of returning a
		// partial map.
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("image", jdoGetimage(this));
		dataMap.put("imageWidth", jdoGetimageWidth(this));
		dataMap.put("imageHeight", jdoGetimageHeight(this));
		dataMap.put("data1", jdoGetdata1(this));
		dataMap.put("data2", jdoGetdata2(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Requires the exact same runtime class, so an instance of a subclass never equals an
		// instance of this class.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if(!super.equals(obj))
			return false;
		// This side is read through the jdoGet helpers and the other side through the public
		// getters, so both go through the same load and detach checks.
		TwitterProductCard thatObj = (TwitterProductCard) obj;
		// Null-safe comparison: both null counts as equal, exactly one null as unequal, otherwise
		// equals decides; the same pattern repeats for each field below.
		if((jdoGetimage(this) == null && thatObj.getImage() != null) || (jdoGetimage(this) != null && thatObj.getImage() == null) || (jdoGetimage(this) != null && !jdoGetimage(this).equals(thatObj.getImage())))
			return false;
		if((jdoGetimageWidth(this) == null && thatObj.getImageWidth() != null) || (jdoGetimageWidth(this) != null && thatObj.getImageWidth() == null) || (jdoGetimageWidth(this) != null && !jdoGetimageWidth(this).equals(thatObj.getImageWidth())))
			return false;
		if((jdoGetimageHeight(this) == null && thatObj.getImageHeight() != null) || (jdoGetimageHeight(this) != null && thatObj.getImageHeight() == null) || (jdoGetimageHeight(this) != null && !jdoGetimageHeight(this).equals(thatObj.getImageHeight())))
			return false;
		if((jdoGetdata1(this) == null && thatObj.getData1() != null) || (jdoGetdata1(this) != null && thatObj.getData1() == null) || (jdoGetdata1(this) != null && !jdoGetdata1(this).equals(thatObj.getData1())))
			return false;
		if((jdoGetdata2(this) == null && thatObj.getData2() != null) || (jdoGetdata2(this) != null && thatObj.getData2() == null) || (jdoGetdata2(this) != null && !jdoGetdata2(this).equals(thatObj.getData2())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Folds the same five fields that equals compares into the parent's hash, which keeps
		// equal objects hashing alike; with a parent hash of 0 and every field null the result is
		// 7 × 31^5 = 200404057.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetimage(this) == null) ? 0 : jdoGetimage(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetimageWidth(this) == null) ? 0 : jdoGetimageWidth(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetimageHeight(this) == null) ? 0 : jdoGetimageHeight(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdata1(this) == null) ? 0 : jdoGetdata1(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdata2(this) == null) ? 0 : jdoGetdata2(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// On a managed object the StateManager is told first; the detached branch below does not
		// apply then, since jdoIsDetached is false whenever a StateManager is present.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// Strips any qualifier before the last dot, so a name like "pkg.Class.image" matches
			// the plain entry "image".
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// Slot 2 of the detached state is the bitset of detached fields and slot 3 the
					// bitset of modified fields, so only a field that came along when detaching
					// can be marked dirty.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					// Returns after handling one of this class's own fields; names not found here
					// fall through to the parent, which owns the inherited fields.
					return;
				}
			}
		}
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// Detached means the object has no StateManager but still carries detached state; a new
		// transient object has neither, so it is not detached.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		TwitterProductCardDataObject result = new TwitterProductCardDataObject();
		// A flags value above zero makes the jdoGet helpers consult the StateManager about
		// loading, while the jdoSet helpers hand writes to it.
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		TwitterProductCardDataObject result = new TwitterProductCardDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Fills the key fields from the given object id so that the new instance identifies the
		// same record.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Converts the absolute field number into this class's local number; if the parent managed
		// 11 fields, index 13 becomes case 2 and loads image.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.data1 = (TwitterCardProductDataDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 1:
				this.data2 = (TwitterCardProductDataDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 2:
				this.image = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.imageHeight = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 4:
				this.imageWidth = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
		}
		// Indices outside 0–4 belong to inherited fields and are handled by the parent.
		super.jdoReplaceField(index);
	}

	@Override
	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch(index - jdoInheritedFieldCount) {
			case 0:
				// Hands the current raw field value to the StateManager without the load or detach
				// checks the jdoGet helpers make.
				this.jdoStateManager.providedObjectField(this, index, this.data1);
				return;
			case 1:
				this.jdoStateManager.providedObjectField(this, index, this.data2);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.image);
				return;
			case 3:
				this.jdoStateManager.providedObjectField(this, index, this.imageHeight);
				return;
			case 4:
				this.jdoStateManager.providedObjectField(this, index, this.imageWidth);
				return;
		}
		super.jdoProvideField(index);
	}

	/**
	 * Copies the raw reference, so the embedded data objects end up shared between both instances.
	 */
	protected final void jdoCopyField(TwitterProductCardDataObject obj, int index)
	{
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.data1 = obj.data1;
				return;
			case 1:
				this.data2 = obj.data2;
				return;
			case 2:
				this.image = obj.image;
				return;
			case 3:
				this.imageHeight = obj.imageHeight;
				return;
			case 4:
				this.imageWidth = obj.imageWidth;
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
		if(!(obj instanceof TwitterProductCardDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.TwitterProductCardDataObject");
		TwitterProductCardDataObject other = (TwitterProductCardDataObject) obj;
		// Copying is allowed only between instances managed by the same StateManager.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Each listed index is copied on its own, so iterating from the end changes nothing about
		// the result.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Entries line up one-to-one with jdoFieldNames.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// The inherited count is set before registration, and every accessor offsets its field
		// number by it.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the field names, types, flags, superclass and a prototype instance with
		// JDOImplHelper when the class loads.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.TwitterProductCardDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TwitterProductCardDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// This order fixes the local numbers 0–4 used by every switch and by the +0 to +4 offsets
		// in the accessors, so adding a field means updating all of them together.
		return new String[] { "data1", "data2", "image", "imageHeight", "imageWidth" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("com.daltenix.ws.data.TwitterCardProductDataDataObject"), ___jdo$loadClass("com.daltenix.ws.data.TwitterCardProductDataDataObject"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		return TwitterCardBaseDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Five own fields plus the parent's count; a subclass would begin numbering its fields
		// after this total.
		return 5 + TwitterCardBaseDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return ___jdo$loadClass("com.daltenix.ws.data.TwitterCardBaseDataObject");
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class turns into an error during static initialization rather than a
			// checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The clone has its flags and StateManager cleared, so it starts out as a plain unmanaged
		// object.
		TwitterProductCardDataObject o = (TwitterProductCardDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static TwitterCardProductDataDataObject jdoGetdata1(TwitterProductCardDataObject objPC)
	{
		// When managed and the field is not yet loaded, the StateManager supplies the value, given
		// the current one as a fallback.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return (TwitterCardProductDataDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.data1);
		// A detached object may read the field only if its bit is set in the detached-fields
		// bitset; otherwise this throws.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"data1\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.data1;
	}

	private static void jdoSetdata1(TwitterProductCardDataObject objPC, TwitterCardProductDataDataObject val)
	{
		// Without a StateManager or with flags at zero the field is written directly, and a
		// detached object also records the field in the modified bitset so the change is kept on
		// reattach.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.data1 = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// When managed, the StateManager receives both the old and the new value and performs the
		// write itself.
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.data1, val);
	}

	private static TwitterCardProductDataDataObject jdoGetdata2(TwitterProductCardDataObject objPC)
	{
		// Same as jdoGetdata1 but at local field number 1.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return (TwitterCardProductDataDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.data2);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"data2\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.data2;
	}

	private static void jdoSetdata2(TwitterProductCardDataObject objPC, TwitterCardProductDataDataObject val)
	{
		// Same write path as jdoSetdata1, using field number 1.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.data2 = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.data2, val);
	}

	private static String jdoGetimage(TwitterProductCardDataObject objPC)
	{
		// Strings go through the StateManager's String-specific calls, field number 2.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.image);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"image\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.image;
	}

	private static void jdoSetimage(TwitterProductCardDataObject objPC, String val)
	{
		// Direct write or StateManager handoff for field number 2, as in the other setters.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.image = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.image, val);
	}

	private static Integer jdoGetimageHeight(TwitterProductCardDataObject objPC)
	{
		// Field number 3 is imageHeight, because the numbering follows alphabetical order rather
		// than declaration order.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.imageHeight);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"imageHeight\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.imageHeight;
	}

	private static void jdoSetimageHeight(TwitterProductCardDataObject objPC, Integer val)
	{
		// Writes field number 3 the same way the other setters do.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.imageHeight = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.imageHeight, val);
	}

	private static Integer jdoGetimageWidth(TwitterProductCardDataObject objPC)
	{
		// Field number 4, imageWidth, is the last of this class's fields.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.imageWidth);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"imageWidth\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.imageWidth;
	}

	private static void jdoSetimageWidth(TwitterProductCardDataObject objPC, Integer val)
	{
		// Direct write or StateManager handoff for field number 4, which completes the five local
		// fields.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.imageWidth = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.imageWidth, val);
	}

}
