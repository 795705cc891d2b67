/*
 * Persists a gallery card: four nullable image strings layered on the card fields held by
 * TwitterCardBaseDataObject, with a datastore key built from the guid. Its JDO field numbers
 * continue after the base class's managed fields. Each index-based method therefore handles
 * offsets 0 to 3 itself and passes every other number to the base implementation. Public
 * accessors, equals, hashCode and getDataMap go through private static jdoGet/jdoSet helpers that
 * defer to an attached StateManager, enforce which fields a detached copy carries, or touch the
 * fields directly. The static block takes the inherited field count from the base class and
 * registers this class with JDOImplHelper.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.TwitterGalleryCard;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Data modelling object implementation for TwitterGalleryCard.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(customStrategy = "complete-table")
public class TwitterGalleryCardDataObject extends TwitterCardBaseDataObject implements TwitterGalleryCard, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(TwitterGalleryCardDataObject.class.getName());

	/**
	 * Field numbers run from the inherited count: image0 is inherited count + 0, up to image3 at +
	 * 3.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String image0;

	@Persistent(defaultFetchGroup = "true")
	private String image1;

	@Persistent(defaultFetchGroup = "true")
	private String image2;

	@Persistent(defaultFetchGroup = "true")
	private String image3;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// KeyFactory returns the encoded string form of the key, so the same guid always yields
		// the same key string, which createKey below relies on.
		String key = KeyFactory.createKeyString(TwitterGalleryCardDataObject.class.getSimpleName(), guid);
		return key;
	}

	public TwitterGalleryCardDataObject()
	{
		// Chains to the guid constructor with null, which in turn passes null for every card,
		// image and time argument.
		this(null);
	}

	public TwitterGalleryCardDataObject(String guid)
	{
		this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	public TwitterGalleryCardDataObject(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image0, String image1, String image2, String image3)
	{
		// Timestamps are left null; the full constructor passes them on to the base class.
		this(guid, card, url, title, description, site, siteId, creator, creatorId, image0, image1, image2, image3, null, null);
	}

	public TwitterGalleryCardDataObject(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image0, String image1, String image2, String image3, Long createdTime, Long modifiedTime)
	{
		// The base constructor stores the shared card fields first; the images are then assigned
		// directly, not through the jdoSet helpers, since no state manager can be attached yet.
		super(guid, card, url, title, description, site, siteId, creator, creatorId, createdTime, modifiedTime);
		this.image0 = image0;
		this.image1 = image1;
		this.image2 = image2;
		this.image3 = image3;
	}

	@Override
	protected String createKey()
	{
		// Ties the record's key to its guid; getGuid is inherited from the base class.
		return composeKey(getGuid());
	}

	@Override
	public String getImage0()
	{
		return jdoGetimage0(this);
	}
	public void setImage0(String image0)
	{
		jdoSetimage0(this, image0);
	}

	@Override
	public String getImage1()
	{
		return jdoGetimage1(this);
	}
	public void setImage1(String image1)
	{
		jdoSetimage1(this, image1);
	}

	@Override
	public String getImage2()
	{
		return jdoGetimage2(this);
	}
	public void setImage2(String image2)
	{
		jdoSetimage2(this, image2);
	}

	@Override
	public String getImage3()
	{
		return jdoGetimage3(this);
	}
	public void setImage3(String image3)
	{
		jdoSetimage3(this, image3);
	}

	@Override
	protected Map<String,Object> getDataMap()
	{
		// The four image entries are added after whatever the base map already holds, so toString
		// lists the card fields first.
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("image0", jdoGetimage0(this));
		dataMap.put("image1", jdoGetimage1(this));
		dataMap.put("image2", jdoGetimage2(this));
		dataMap.put("image3", jdoGetimage3(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Exact class match is required, and the base comparison must also pass before any image
		// is compared.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if(!super.equals(obj))
			return false;
		TwitterGalleryCard thatObj = (TwitterGalleryCard) obj;
		// Null-safe comparison: two nulls match, a null against a value differs, otherwise
		// String.equals decides; the same rule applies to each image below.
		if((jdoGetimage0(this) == null && thatObj.getImage0() != null) || (jdoGetimage0(this) != null && thatObj.getImage0() == null) || (jdoGetimage0(this) != null && !jdoGetimage0(this).equals(thatObj.getImage0())))
			return false;
		if((jdoGetimage1(this) == null && thatObj.getImage1() != null) || (jdoGetimage1(this) != null && thatObj.getImage1() == null) || (jdoGetimage1(this) != null && !jdoGetimage1(this).equals(thatObj.getImage1())))
			return false;
		if((jdoGetimage2(this) == null && thatObj.getImage2() != null) || (jdoGetimage2(this) != null && thatObj.getImage2() == null) || (jdoGetimage2(this) != null && !jdoGetimage2(this).equals(thatObj.getImage2())))
			return false;
		if((jdoGetimage3(this) == null && thatObj.getImage3() != null) || (jdoGetimage3(this) != null && thatObj.getImage3() == null) || (jdoGetimage3(this) != null && !jdoGetimage3(this).equals(thatObj.getImage3())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Seeds from the base hash plus 7, then folds image0 to image3 with multiplier 31, a null
		// image counting as 0. With base hash h and all images null the result is (h + 7) *
		// 923521, wrapping on int overflow.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetimage0(this) == null) ? 0 : jdoGetimage0(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetimage1(this) == null) ? 0 : jdoGetimage1(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetimage2(this) == null) ? 0 : jdoGetimage2(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetimage3(this) == null) ? 0 : jdoGetimage3(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// An attached manager is notified first; the detached bookkeeping below matches only this
		// class's four names.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			if(fieldName.indexOf('.') >= 0) {
				// A qualified name is cut after its last dot, e.g. "a.b.image2" becomes "image2",
				// found at i = 2, which sets bit inherited count + 2 in slot 3.
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// Slot 2 lists fields carried when detaching; marking one that wasn't carried
					// throws JDODetachedFieldAccessException.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					// Returning here keeps the base class from handling a name already matched.
					return;
				}
			}
		}
		// Reached whenever the loop didn't return, which covers attached objects, base-class names
		// and unknown names, so the base version then applies its own handling.
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// Detached means no state manager but a detached-state array.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// Creates a managed instance through the no-arg constructor, setting jdoFlags to 1 and the
		// manager directly.
		TwitterGalleryCardDataObject result = new TwitterGalleryCardDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		TwitterGalleryCardDataObject result = new TwitterGalleryCardDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// This class declares no key-copy method, so the base class's version runs.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Offset is the index minus the inherited count N: index N + 2 lands on case 2 (image2).
		// Any index below N gives a negative offset, and any above N + 3 gives a larger one; both
		// fall through to the base class.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.image0 = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.image1 = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.image2 = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.image3 = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		super.jdoReplaceField(index);
	}

	@Override
	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Same offset mapping as jdoReplaceField, but here the state manager receives the current
		// values instead of supplying new ones.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.image0);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.image1);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.image2);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.image3);
				return;
		}
		super.jdoProvideField(index);
	}

	protected final void jdoCopyField(TwitterGalleryCardDataObject obj, int index)
	{
		// Copies raw values between two instances; the cases mirror jdoReplaceField and other
		// numbers go to the base copy.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.image0 = obj.image0;
				return;
			case 1:
				this.image1 = obj.image1;
				return;
			case 2:
				this.image2 = obj.image2;
				return;
			case 3:
				this.image3 = obj.image3;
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
		if(!(obj instanceof TwitterGalleryCardDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.TwitterGalleryCardDataObject");
		TwitterGalleryCardDataObject other = (TwitterGalleryCardDataObject) obj;
		// Only another gallery-card object with the same state manager can serve as the source;
		// copying then walks the indices from last to first.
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
		// The base class is initialized before this one, so its managed field count is final when
		// read here and this class's numbers start right after it.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// The field arrays above are set in declaration order before this runs; registration also
		// names the base class as persistence-capable superclass.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.TwitterGalleryCardDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TwitterGalleryCardDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] { "image0", "image1", "image2", "image3" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// This class's field numbers start after every field the base class manages.
		return TwitterCardBaseDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Total managed fields are these four plus the base class's count; a further subclass
		// would start numbering here.
		return 4 + TwitterCardBaseDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		// Lets JDO know that the base class's fields precede these four.
		return ___jdo$loadClass("com.daltenix.ws.data.TwitterCardBaseDataObject");
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			// Turning the checked ClassNotFoundException into NoClassDefFoundError lets the static
			// initializers call this without a try block.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The copy gets jdoFlags 0 and no state manager, so it starts unmanaged while the original
		// keeps its manager.
		TwitterGalleryCardDataObject o = (TwitterGalleryCardDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetimage0(TwitterGalleryCardDataObject objPC)
	{
		// Three cases: a managed object whose field isn't loaded gets its value from
		// getStringField; a detached copy that didn't carry the field throws; otherwise the stored
		// field is returned.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.image0);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"image0\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.image0;
	}

	private static void jdoSetimage0(TwitterGalleryCardDataObject objPC, String val)
	{
		// Unmanaged path writes the field directly and, on a detached copy, sets the field's bit
		// in slot 3; a managed object hands old and new values to setStringField instead.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.image0 = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.image0, val);
	}

	private static String jdoGetimage1(TwitterGalleryCardDataObject objPC)
	{
		// Same three-way read as jdoGetimage0, for offset 1.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.image1);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"image1\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.image1;
	}

	private static void jdoSetimage1(TwitterGalleryCardDataObject objPC, String val)
	{
		// Same as jdoSetimage0, for offset 1.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.image1 = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.image1, val);
	}

	private static String jdoGetimage2(TwitterGalleryCardDataObject objPC)
	{
		// Same three-way read as jdoGetimage0, for offset 2.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.image2);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"image2\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.image2;
	}

	private static void jdoSetimage2(TwitterGalleryCardDataObject objPC, String val)
	{
		// Same as jdoSetimage0, for offset 2.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.image2 = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.image2, val);
	}

	private static String jdoGetimage3(TwitterGalleryCardDataObject objPC)
	{
		// Same three-way read as jdoGetimage0, for offset 3.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.image3);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"image3\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.image3;
	}

	private static void jdoSetimage3(TwitterGalleryCardDataObject objPC, String val)
	{
		// Same as jdoSetimage0, for offset 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.image3 = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.image3, val);
	}

}
