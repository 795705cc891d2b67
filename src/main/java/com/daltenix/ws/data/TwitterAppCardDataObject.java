/*
 * Maps an app-type Twitter card onto an App Engine datastore entity through JDO: it extends the
 * base card record with an image, its width and height, and three embedded app-info records, each
 * stored under its own column names. Public accessors and getDataMap, equals and hashCode go
 * through private static jdoGet/jdoSet helpers. These read or write the plain field on a transient
 * object, defer to the StateManager on a managed one, and consult the detached-state bitsets on a
 * detached one. Each own field has a fixed offset added to the superclass's managed field count,
 * following the order of jdoFieldNames. The field-replace, field-provide and field-copy switches
 * and every helper must keep that numbering.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.TwitterAppCard;
import com.daltenix.ws.TwitterCardAppInfo;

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
 * Data modelling object implementation for TwitterAppCard.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(customStrategy = "complete-table")
public class TwitterAppCardDataObject extends TwitterCardBaseDataObject implements TwitterAppCard, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Shared by the three app setters to log null or unexpected arguments.
	 */
	private static final Logger log = Logger.getLogger(TwitterAppCardDataObject.class.getName());

	/**
	 * Own managed fields: all six are in the default fetch group, so they are loaded with the
	 * object rather than on first access.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String image;

	@Persistent(defaultFetchGroup = "true")
	private Integer imageWidth;

	@Persistent(defaultFetchGroup = "true")
	private Integer imageHeight;

	/**
	 * Each embedded app record gets column names prefixed with its platform, so the name, id and
	 * url of the three records do not collide inside one entity.
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "name", columns = @Column(name = "iphoneAppname")),
		@Persistent(name = "id", columns = @Column(name = "iphoneAppid")),
		@Persistent(name = "url", columns = @Column(name = "iphoneAppurl"))
	})
	private TwitterCardAppInfoDataObject iphoneApp;

	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "name", columns = @Column(name = "ipadAppname")),
		@Persistent(name = "id", columns = @Column(name = "ipadAppid")),
		@Persistent(name = "url", columns = @Column(name = "ipadAppurl"))
	})
	private TwitterCardAppInfoDataObject ipadApp;

	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "name", columns = @Column(name = "googlePlayAppname")),
		@Persistent(name = "id", columns = @Column(name = "googlePlayAppid")),
		@Persistent(name = "url", columns = @Column(name = "googlePlayAppurl"))
	})
	private TwitterCardAppInfoDataObject googlePlayApp;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// Builds a datastore key of kind "TwitterAppCardDataObject" named by the guid, returned in
		// KeyFactory's encoded string form; equal guids give equal key strings.
		String key = KeyFactory.createKeyString(TwitterAppCardDataObject.class.getSimpleName(), guid);
		return key;
	}

	public TwitterAppCardDataObject()
	{
		// Delegates with a null guid, so every field starts null; jdoNewInstance and the static
		// registration both create instances this way.
		this(null);
	}

	public TwitterAppCardDataObject(String guid)
	{
		// Passes the guid plus sixteen nulls to the full constructor, leaving all card, image, app
		// and timestamp fields unset.
		this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	public TwitterAppCardDataObject(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, TwitterCardAppInfo iphoneApp, TwitterCardAppInfo ipadApp, TwitterCardAppInfo googlePlayApp)
	{
		// Leaves the created and modified times null for the superclass to handle.
		this(guid, card, url, title, description, site, siteId, creator, creatorId, image, imageWidth, imageHeight, iphoneApp, ipadApp, googlePlayApp, null, null);
	}

	public TwitterAppCardDataObject(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, TwitterCardAppInfo iphoneApp, TwitterCardAppInfo ipadApp, TwitterCardAppInfo googlePlayApp, Long createdTime, Long modifiedTime)
	{
		// Base card fields and timestamps are stored by the superclass; only the six own fields
		// are set below, written directly rather than through the jdoSet helpers.
		super(guid, card, url, title, description, site, siteId, creator, creatorId, createdTime, modifiedTime);
		this.image = image;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
		// Each app argument is copied into a new TwitterCardAppInfoDataObject, so the entity never
		// holds the caller's instance; a null argument leaves the embedded record null.
		if(iphoneApp != null) {
			this.iphoneApp = new TwitterCardAppInfoDataObject(iphoneApp.getName(), iphoneApp.getId(), iphoneApp.getUrl());
		} else {
			this.iphoneApp = null;
		}
		if(ipadApp != null) {
			this.ipadApp = new TwitterCardAppInfoDataObject(ipadApp.getName(), ipadApp.getId(), ipadApp.getUrl());
		} else {
			this.ipadApp = null;
		}
		if(googlePlayApp != null) {
			this.googlePlayApp = new TwitterCardAppInfoDataObject(googlePlayApp.getName(), googlePlayApp.getId(), googlePlayApp.getUrl());
		} else {
			this.googlePlayApp = null;
		}
	}

	@Override
	protected String createKey()
	{
		// The entity key depends only on the guid, so two cards with the same guid map to the same
		// datastore key.
		return composeKey(getGuid());
	}

	@Override
	public String getImage()
	{
		// Reads go through jdoGetimage, which may load the value from the state manager or throw
		// if the object was detached without this field.
		return jdoGetimage(this);
	}
	public void setImage(String image)
	{
		// Writes go through jdoSetimage so a managed or detached object records the change.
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
	public TwitterCardAppInfo getIphoneApp()
	{
		return jdoGetiphoneApp(this);
	}
	public void setIphoneApp(TwitterCardAppInfo iphoneApp)
	{
		// A null argument clears the embedded record and is logged at INFO, not rejected.
		if(iphoneApp == null) {
			jdoSetiphoneApp(this, null);
			log.log(Level.INFO, "TwitterAppCardDataObject.setIphoneApp(TwitterCardAppInfo iphoneApp): Arg iphoneApp is null.");
		} else if(iphoneApp instanceof TwitterCardAppInfoDataObject) {
			// An argument that is already a data object is stored as is, so it is shared with the
			// caller and later changes to it show through.
			jdoSetiphoneApp(this, (TwitterCardAppInfoDataObject) iphoneApp);
		} else if(iphoneApp instanceof TwitterCardAppInfo) {
			// Any other implementation is copied field by field into a new data object, as the
			// constructor does.
			jdoSetiphoneApp(this, new TwitterCardAppInfoDataObject(iphoneApp.getName(), iphoneApp.getId(), iphoneApp.getUrl()));
		} else {
			jdoSetiphoneApp(this, new TwitterCardAppInfoDataObject());
			log.log(Level.WARNING, "TwitterAppCardDataObject.setIphoneApp(TwitterCardAppInfo iphoneApp): Arg iphoneApp is of an invalid type.");
		}
	}

	@Override
	public TwitterCardAppInfo getIpadApp()
	{
		return jdoGetipadApp(this);
	}
	public void setIpadApp(TwitterCardAppInfo ipadApp)
	{
		// Same handling as setIphoneApp: null clears and logs, a data object is shared, other
		// implementations are copied.
		if(ipadApp == null) {
			jdoSetipadApp(this, null);
			log.log(Level.INFO, "TwitterAppCardDataObject.setIpadApp(TwitterCardAppInfo ipadApp): Arg ipadApp is null.");
		} else if(ipadApp instanceof TwitterCardAppInfoDataObject) {
			jdoSetipadApp(this, (TwitterCardAppInfoDataObject) ipadApp);
		} else if(ipadApp instanceof TwitterCardAppInfo) {
			jdoSetipadApp(this, new TwitterCardAppInfoDataObject(ipadApp.getName(), ipadApp.getId(), ipadApp.getUrl()));
		} else {
			jdoSetipadApp(this, new TwitterCardAppInfoDataObject());
			log.log(Level.WARNING, "TwitterAppCardDataObject.setIpadApp(TwitterCardAppInfo ipadApp): Arg ipadApp is of an invalid type.");
		}
	}

	@Override
	public TwitterCardAppInfo getGooglePlayApp()
	{
		return jdoGetgooglePlayApp(this);
	}
	public void setGooglePlayApp(TwitterCardAppInfo googlePlayApp)
	{
		// Same handling as setIphoneApp, applied to the Google Play record.
		if(googlePlayApp == null) {
			jdoSetgooglePlayApp(this, null);
			log.log(Level.INFO, "TwitterAppCardDataObject.setGooglePlayApp(TwitterCardAppInfo googlePlayApp): Arg googlePlayApp is null.");
		} else if(googlePlayApp instanceof TwitterCardAppInfoDataObject) {
			jdoSetgooglePlayApp(this, (TwitterCardAppInfoDataObject) googlePlayApp);
		} else if(googlePlayApp instanceof TwitterCardAppInfo) {
			jdoSetgooglePlayApp(this, new TwitterCardAppInfoDataObject(googlePlayApp.getName(), googlePlayApp.getId(), googlePlayApp.getUrl()));
		} else {
			jdoSetgooglePlayApp(this, new TwitterCardAppInfoDataObject());
			log.log(Level.WARNING, "TwitterAppCardDataObject.setGooglePlayApp(TwitterCardAppInfo googlePlayApp): Arg googlePlayApp is of an invalid type.");
		}
	}

	@Override
	protected Map<String,Object> getDataMap()
	{
		// Extends the superclass's map with the six own fields; the app entries hold the embedded
		// data objects themselves, or null.
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("image", jdoGetimage(this));
		dataMap.put("imageWidth", jdoGetimageWidth(this));
		dataMap.put("imageHeight", jdoGetimageHeight(this));
		dataMap.put("iphoneApp", jdoGetiphoneApp(this));
		dataMap.put("ipadApp", jdoGetipadApp(this));
		dataMap.put("googlePlayApp", jdoGetgooglePlayApp(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Exact class equality, so an instance of a subclass never equals an instance of this
		// class.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		// Base card fields are compared by the superclass before the own fields.
		if(!super.equals(obj))
			return false;
		TwitterAppCard thatObj = (TwitterAppCard) obj;
		// Null-safe comparison repeated for every field: both null counts as equal, exactly one
		// null as different, otherwise equals decides; the other object is read through its public
		// getters.
		if((jdoGetimage(this) == null && thatObj.getImage() != null) || (jdoGetimage(this) != null && thatObj.getImage() == null) || (jdoGetimage(this) != null && !jdoGetimage(this).equals(thatObj.getImage())))
			return false;
		if((jdoGetimageWidth(this) == null && thatObj.getImageWidth() != null) || (jdoGetimageWidth(this) != null && thatObj.getImageWidth() == null) || (jdoGetimageWidth(this) != null && !jdoGetimageWidth(this).equals(thatObj.getImageWidth())))
			return false;
		if((jdoGetimageHeight(this) == null && thatObj.getImageHeight() != null) || (jdoGetimageHeight(this) != null && thatObj.getImageHeight() == null) || (jdoGetimageHeight(this) != null && !jdoGetimageHeight(this).equals(thatObj.getImageHeight())))
			return false;
		if((jdoGetiphoneApp(this) == null && thatObj.getIphoneApp() != null) || (jdoGetiphoneApp(this) != null && thatObj.getIphoneApp() == null) || (jdoGetiphoneApp(this) != null && !jdoGetiphoneApp(this).equals(thatObj.getIphoneApp())))
			return false;
		if((jdoGetipadApp(this) == null && thatObj.getIpadApp() != null) || (jdoGetipadApp(this) != null && thatObj.getIpadApp() == null) || (jdoGetipadApp(this) != null && !jdoGetipadApp(this).equals(thatObj.getIpadApp())))
			return false;
		if((jdoGetgooglePlayApp(this) == null && thatObj.getGooglePlayApp() != null) || (jdoGetgooglePlayApp(this) != null && thatObj.getGooglePlayApp() == null) || (jdoGetgooglePlayApp(this) != null && !jdoGetgooglePlayApp(this).equals(thatObj.getGooglePlayApp())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Seeds with the superclass hash plus 7, then folds each field in as 31*hash + fieldHash
		// in a fixed order, with null counting as 0. Example: super hash 0 gives 7; a null image
		// gives 217; an imageWidth of 5 gives 31*217+5 = 6732. Values wrap on int overflow.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetimage(this) == null) ? 0 : jdoGetimage(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetimageWidth(this) == null) ? 0 : jdoGetimageWidth(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetimageHeight(this) == null) ? 0 : jdoGetimageHeight(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetiphoneApp(this) == null) ? 0 : jdoGetiphoneApp(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetipadApp(this) == null) ? 0 : jdoGetipadApp(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetgooglePlayApp(this) == null) ? 0 : jdoGetgooglePlayApp(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// An attached object reports the change to its state manager first.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		// On a detached object the name is reduced to the part after the last dot, so
		// "pkg.TwitterAppCardDataObject.image" becomes "image".
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// The match index plus the inherited count gives the absolute field number; the field
			// must be set in the detached-fields bitset (slot 2) to be marked in the modified
			// bitset (slot 3), otherwise an exception is thrown.
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					// An own field is handled completely here; names not found among the own
					// fields fall through to the superclass.
					return;
				}
			}
		}
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// Detached means no state manager but detached state present; a new transient object has
		// neither, so it is not detached.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// Flag 1 is above zero, so the jdoGet helpers ask the state manager to load fields that
		// are not yet loaded.
		TwitterAppCardDataObject result = new TwitterAppCardDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		TwitterAppCardDataObject result = new TwitterAppCardDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Like the one-argument form, but also fills the key fields from the given object id.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int index)
	{
		// Replacing a field needs a state manager to supply the value.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Absolute index minus the inherited count gives the local offset 0 to 5, in jdoFieldNames
		// order; any other result belongs to a superclass field and is delegated. Example: with N
		// inherited fields, index N+1 is image.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.googlePlayApp = (TwitterCardAppInfoDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 1:
				this.image = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.imageHeight = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 3:
				this.imageWidth = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 4:
				this.ipadApp = (TwitterCardAppInfoDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 5:
				this.iphoneApp = (TwitterCardAppInfoDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
		}
		super.jdoReplaceField(index);
	}

	@Override
	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Same numbering as jdoReplaceField, but hands the current value to the state manager
		// instead of taking one.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedObjectField(this, index, this.googlePlayApp);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.image);
				return;
			case 2:
				this.jdoStateManager.providedObjectField(this, index, this.imageHeight);
				return;
			case 3:
				this.jdoStateManager.providedObjectField(this, index, this.imageWidth);
				return;
			case 4:
				this.jdoStateManager.providedObjectField(this, index, this.ipadApp);
				return;
			case 5:
				this.jdoStateManager.providedObjectField(this, index, this.iphoneApp);
				return;
		}
		super.jdoProvideField(index);
	}

	protected final void jdoCopyField(TwitterAppCardDataObject obj, int index)
	{
		// No state-manager check here; jdoCopyFields checks it before calling.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.googlePlayApp = obj.googlePlayApp;
				return;
			case 1:
				this.image = obj.image;
				return;
			case 2:
				this.imageHeight = obj.imageHeight;
				return;
			case 3:
				this.imageWidth = obj.imageWidth;
				return;
			case 4:
				this.ipadApp = obj.ipadApp;
				return;
			case 5:
				this.iphoneApp = obj.iphoneApp;
				return;
		}
		super.jdoCopyField(obj, index);
	}

	@Override
	public void jdoCopyFields(Object obj, int[] indices)
	{
		// Both objects must share one state manager, and the indices are absolute field numbers.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof TwitterAppCardDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.TwitterAppCardDataObject");
		TwitterAppCardDataObject other = (TwitterAppCardDataObject) obj;
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Fields are copied from the last index to the first; each index goes through
		// jdoCopyField, which delegates inherited indices upward.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Parallel to jdoFieldNames: entry i is the type of the field with local offset i.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	/**
	 * One flag byte per own field, in the same order as the names.
	 */
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// Static initializers run in textual order, so the three arrays above are ready before
		// registration; the inherited count is computed first because the helpers add it to every
		// offset.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the field metadata with JDOImplHelper, along with a prototype instance built
		// by the no-arg constructor.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.TwitterAppCardDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TwitterAppCardDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// Order here fixes each field's local offset (googlePlayApp 0 through iphoneApp 5) and
		// must match the switches and the helpers.
		return new String[] { "googlePlayApp", "image", "imageHeight", "imageWidth", "ipadApp", "iphoneApp" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("com.daltenix.ws.data.TwitterCardAppInfoDataObject"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("com.daltenix.ws.data.TwitterCardAppInfoDataObject"), ___jdo$loadClass("com.daltenix.ws.data.TwitterCardAppInfoDataObject") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// Own field numbers start right after all fields managed by the base card class.
		return TwitterCardBaseDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Six own fields on top of the base card class's count, matching the six entries in
		// jdoFieldNames.
		return 6 + TwitterCardBaseDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return ___jdo$loadClass("com.daltenix.ws.data.TwitterCardBaseDataObject");
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			// A missing class becomes NoClassDefFoundError, an Error, so it surfaces during static
			// initialization instead of as a checked exception.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The clone drops the flags and the state manager, so its accessors read and write plain
		// fields, as on a transient object.
		TwitterAppCardDataObject o = (TwitterAppCardDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static TwitterCardAppInfoDataObject jdoGetgooglePlayApp(TwitterAppCardDataObject objPC)
	{
		// On a managed object with a positive flag, an unloaded field is fetched through the state
		// manager, which gets the current value as a fallback.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return (TwitterCardAppInfoDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.googlePlayApp);
		// A detached object may only read fields that were detached with it; offset 0 is
		// googlePlayApp.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"googlePlayApp\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.googlePlayApp;
	}

	private static void jdoSetgooglePlayApp(TwitterAppCardDataObject objPC, TwitterCardAppInfoDataObject val)
	{
		// With flag 0 or no state manager, the field is assigned directly and, if detached, marked
		// modified in slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.googlePlayApp = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// On a managed object the field is not assigned here; the state manager receives the old
		// and the new value.
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.googlePlayApp, val);
	}

	private static String jdoGetimage(TwitterAppCardDataObject objPC)
	{
		// Same load-or-read logic as the other getters, at offset 1 for image.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.image);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"image\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.image;
	}

	private static void jdoSetimage(TwitterAppCardDataObject objPC, String val)
	{
		// Direct write with detached-dirty marking, or hand-off to the state manager, at offset 1.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.image = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.image, val);
	}

	private static Integer jdoGetimageHeight(TwitterAppCardDataObject objPC)
	{
		// Offset 2, imageHeight, with the same load and detached checks.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.imageHeight);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"imageHeight\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.imageHeight;
	}

	private static void jdoSetimageHeight(TwitterAppCardDataObject objPC, Integer val)
	{
		// Offset 2 write path; the old value passed to the state manager is the current field.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.imageHeight = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.imageHeight, val);
	}

	private static Integer jdoGetimageWidth(TwitterAppCardDataObject objPC)
	{
		// Offset 3, imageWidth.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.imageWidth);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"imageWidth\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.imageWidth;
	}

	private static void jdoSetimageWidth(TwitterAppCardDataObject objPC, Integer val)
	{
		// Offset 3 write path for imageWidth.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.imageWidth = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.imageWidth, val);
	}

	private static TwitterCardAppInfoDataObject jdoGetipadApp(TwitterAppCardDataObject objPC)
	{
		// Offset 4, ipadApp.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return (TwitterCardAppInfoDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.ipadApp);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"ipadApp\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.ipadApp;
	}

	private static void jdoSetipadApp(TwitterAppCardDataObject objPC, TwitterCardAppInfoDataObject val)
	{
		// Offset 4 write path for ipadApp.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.ipadApp = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.ipadApp, val);
	}

	private static TwitterCardAppInfoDataObject jdoGetiphoneApp(TwitterAppCardDataObject objPC)
	{
		// Offset 5, iphoneApp, the last own field.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return (TwitterCardAppInfoDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.iphoneApp);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"iphoneApp\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.iphoneApp;
	}

	private static void jdoSetiphoneApp(TwitterAppCardDataObject objPC, TwitterCardAppInfoDataObject val)
	{
		// Offset 5 write path for iphoneApp.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.iphoneApp = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.iphoneApp, val);
	}

}
