/*
 * Persists a card holding an image string with integer width and height, plus a player string with
 * integer width and height, a stream string and that stream's content type, on top of the fields
 * kept by TwitterCardBaseDataObject, as a JDO-managed datastore entity. Public accessors,
 * getDataMap, equals and hashCode reach the eight fields only through private static jdoGet/jdoSet
 * helpers. Those helpers defer to an attached state manager for loading and change tracking, or,
 * on a detached copy, check and update the detached-state BitSets. Field numbers are the base
 * class's managed field count plus an offset from 0 to 7 in alphabetical name order, fixed when
 * the static initializer registers the class.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.TwitterPlayerCard;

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
 * Data modelling object implementation for TwitterPlayerCard.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(customStrategy = "complete-table")
public class TwitterPlayerCardDataObject extends TwitterCardBaseDataObject implements TwitterPlayerCard, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(TwitterPlayerCardDataObject.class.getName());

	/**
	 * Like the other seven persistent fields, this one is in the default fetch group and is loaded
	 * with the object rather than on first access.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String image;

	@Persistent(defaultFetchGroup = "true")
	private Integer imageWidth;

	@Persistent(defaultFetchGroup = "true")
	private Integer imageHeight;

	/**
	 * The player value and its dimensions are independent of the image values; no method here
	 * derives one from the other.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String player;

	@Persistent(defaultFetchGroup = "true")
	private Integer playerWidth;

	@Persistent(defaultFetchGroup = "true")
	private Integer playerHeight;

	/**
	 * playerStream and playerStreamContentType are stored as two unrelated strings; nothing in
	 * this class checks that a content type accompanies a stream.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String playerStream;

	@Persistent(defaultFetchGroup = "true")
	private String playerStreamContentType;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// The key is returned as an encoded string; each guid maps to one fixed string, so
		// createKey can rebuild it instead of storing it.
		String key = KeyFactory.createKeyString(TwitterPlayerCardDataObject.class.getSimpleName(), guid);
		return key;
	}

	public TwitterPlayerCardDataObject()
	{
		// Delegating with a null guid gives the prototype instance made by the static initializer
		// and the instances made by jdoNewInstance every field null.
		this(null);
	}

	public TwitterPlayerCardDataObject(String guid)
	{
		// Nineteen arguments route straight to the full constructor: the guid, then eighteen nulls
		// covering the card values, all eight player-card fields and both timestamps.
		this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	public TwitterPlayerCardDataObject(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, String player, Integer playerWidth, Integer playerHeight, String playerStream, String playerStreamContentType)
	{
		// Passes null for createdTime and modifiedTime; the base constructor receives them
		// unchanged.
		this(guid, card, url, title, description, site, siteId, creator, creatorId, image, imageWidth, imageHeight, player, playerWidth, playerHeight, playerStream, playerStreamContentType, null, null);
	}

	public TwitterPlayerCardDataObject(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, String player, Integer playerWidth, Integer playerHeight, String playerStream, String playerStreamContentType, Long createdTime, Long modifiedTime)
	{
		// The base constructor stores the shared card values first; the eight fields here are then
		// assigned directly, with no state manager call and no modified bits set.
		super(guid, card, url, title, description, site, siteId, creator, creatorId, createdTime, modifiedTime);
		this.image = image;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
		this.player = player;
		this.playerWidth = playerWidth;
		this.playerHeight = playerHeight;
		this.playerStream = playerStream;
		this.playerStreamContentType = playerStreamContentType;
	}

	@Override
	protected String createKey()
	{
		// Rebuilt from the inherited guid on each call, so the key follows any later change to the
		// guid.
		return composeKey(getGuid());
	}

	@Override
	public String getImage()
	{
		// Each accessor below delegates to its helper, so a managed object may load the value on
		// demand, and a detached object throws if that field was not detached.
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
	public String getPlayer()
	{
		// getPlayer reads offset 3, the position of "player" in jdoFieldNames.
		return jdoGetplayer(this);
	}
	public void setPlayer(String player)
	{
		jdoSetplayer(this, player);
	}

	@Override
	public Integer getPlayerWidth()
	{
		// playerWidth is offset 7, the last in alphabetical order, though it is declared second
		// among the player fields.
		return jdoGetplayerWidth(this);
	}
	public void setPlayerWidth(Integer playerWidth)
	{
		jdoSetplayerWidth(this, playerWidth);
	}

	@Override
	public Integer getPlayerHeight()
	{
		return jdoGetplayerHeight(this);
	}
	public void setPlayerHeight(Integer playerHeight)
	{
		jdoSetplayerHeight(this, playerHeight);
	}

	@Override
	public String getPlayerStream()
	{
		// playerStream is offset 5, between playerHeight and playerStreamContentType in
		// jdoFieldNames.
		return jdoGetplayerStream(this);
	}
	public void setPlayerStream(String playerStream)
	{
		jdoSetplayerStream(this, playerStream);
	}

	@Override
	public String getPlayerStreamContentType()
	{
		return jdoGetplayerStreamContentType(this);
	}
	public void setPlayerStreamContentType(String playerStreamContentType)
	{
		// On a detached copy, this sets the slot 3 bit for offset 6 so the change is recorded.
		jdoSetplayerStreamContentType(this, playerStreamContentType);
	}

	@Override
	protected Map<String,Object> getDataMap()
	{
		// Adds eight entries to the base map, read through the helpers. A detached object missing
		// any of them throws JDODetachedFieldAccessException rather than yielding the raw field.
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("image", jdoGetimage(this));
		dataMap.put("imageWidth", jdoGetimageWidth(this));
		dataMap.put("imageHeight", jdoGetimageHeight(this));
		dataMap.put("player", jdoGetplayer(this));
		dataMap.put("playerWidth", jdoGetplayerWidth(this));
		dataMap.put("playerHeight", jdoGetplayerHeight(this));
		dataMap.put("playerStream", jdoGetplayerStream(this));
		dataMap.put("playerStreamContentType", jdoGetplayerStreamContentType(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Exact class equality means an instance of any subclass of this class is never equal to a
		// direct instance, whatever the values.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if(!super.equals(obj))
			return false;
		// The class check guarantees the cast works. The other object's values come from its
		// public getters and so pass through its own jdoGet helpers.
		TwitterPlayerCard thatObj = (TwitterPlayerCard) obj;
		// Every field is checked with the same rule: false if exactly one side is null or both are
		// non-null and unequal. For example, equal images but a null player against "x" fails at
		// the player test.
		if((jdoGetimage(this) == null && thatObj.getImage() != null) || (jdoGetimage(this) != null && thatObj.getImage() == null) || (jdoGetimage(this) != null && !jdoGetimage(this).equals(thatObj.getImage())))
			return false;
		if((jdoGetimageWidth(this) == null && thatObj.getImageWidth() != null) || (jdoGetimageWidth(this) != null && thatObj.getImageWidth() == null) || (jdoGetimageWidth(this) != null && !jdoGetimageWidth(this).equals(thatObj.getImageWidth())))
			return false;
		if((jdoGetimageHeight(this) == null && thatObj.getImageHeight() != null) || (jdoGetimageHeight(this) != null && thatObj.getImageHeight() == null) || (jdoGetimageHeight(this) != null && !jdoGetimageHeight(this).equals(thatObj.getImageHeight())))
			return false;
		if((jdoGetplayer(this) == null && thatObj.getPlayer() != null) || (jdoGetplayer(this) != null && thatObj.getPlayer() == null) || (jdoGetplayer(this) != null && !jdoGetplayer(this).equals(thatObj.getPlayer())))
			return false;
		if((jdoGetplayerWidth(this) == null && thatObj.getPlayerWidth() != null) || (jdoGetplayerWidth(this) != null && thatObj.getPlayerWidth() == null) || (jdoGetplayerWidth(this) != null && !jdoGetplayerWidth(this).equals(thatObj.getPlayerWidth())))
			return false;
		if((jdoGetplayerHeight(this) == null && thatObj.getPlayerHeight() != null) || (jdoGetplayerHeight(this) != null && thatObj.getPlayerHeight() == null) || (jdoGetplayerHeight(this) != null && !jdoGetplayerHeight(this).equals(thatObj.getPlayerHeight())))
			return false;
		if((jdoGetplayerStream(this) == null && thatObj.getPlayerStream() != null) || (jdoGetplayerStream(this) != null && thatObj.getPlayerStream() == null) || (jdoGetplayerStream(this) != null && !jdoGetplayerStream(this).equals(thatObj.getPlayerStream())))
			return false;
		// Null-safe like the others: two null content types are equal, and a null against any
		// string is not.
		if((jdoGetplayerStreamContentType(this) == null && thatObj.getPlayerStreamContentType() != null) || (jdoGetplayerStreamContentType(this) != null && thatObj.getPlayerStreamContentType() == null) || (jdoGetplayerStreamContentType(this) != null && !jdoGetplayerStreamContentType(this).equals(thatObj.getPlayerStreamContentType())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Adds 7 to the base hash and folds all eight fields in with multiplier 31, using 0 for
		// null. With base hash 0 and every field null, the result is 7 multiplied by 31 eight
		// times, which exceeds the int range and wraps silently.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetimage(this) == null) ? 0 : jdoGetimage(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetimageWidth(this) == null) ? 0 : jdoGetimageWidth(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetimageHeight(this) == null) ? 0 : jdoGetimageHeight(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetplayer(this) == null) ? 0 : jdoGetplayer(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetplayerWidth(this) == null) ? 0 : jdoGetplayerWidth(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetplayerHeight(this) == null) ? 0 : jdoGetplayerHeight(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetplayerStream(this) == null) ? 0 : jdoGetplayerStream(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetplayerStreamContentType(this) == null) ? 0 : jdoGetplayerStreamContentType(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// jdoIsDetached is false whenever a state manager exists, so a notified state manager and
		// the detached branch never both act on one call.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			if(fieldName.indexOf('.') >= 0) {
				// Only the text after the last dot is kept, so a qualified name such as one ending
				// in ".playerStream" matches its entry in jdoFieldNames.
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// Slot 2 is the BitSet of detached fields and slot 3 the BitSet of modified
					// ones. The loop index i equals the field's offset because it walks
					// jdoFieldNames, so the absolute bit is i plus the inherited count.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					// A match ends the call here; names not among the eight fall through to the
					// base class's jdoMakeDirty.
					return;
				}
			}
		}
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// Detached means no state manager while detached state exists; an attached object, or one
		// with no detached state, reports false.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		TwitterPlayerCardDataObject result = new TwitterPlayerCardDataObject();
		// Flag 1 routes every jdoGet helper through the state manager's isLoaded check.
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		TwitterPlayerCardDataObject result = new TwitterPlayerCardDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Fills the key fields from the given object id, so the new instance can be identified
		// before its other fields are loaded.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Offsets follow the alphabetical order of jdoFieldNames: 0 image, 1 imageHeight, 2
		// imageWidth, 3 player, 4 playerHeight, 5 playerStream, 6 playerStreamContentType, 7
		// playerWidth. For example, with 10 inherited fields, number 17 is playerWidth and number
		// 18 matches no case, so it goes to the base class.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.image = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.imageHeight = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 2:
				this.imageWidth = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 3:
				this.player = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.playerHeight = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 5:
				this.playerStream = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 6:
				// String fields use replacingStringField, while Integer fields use
				// replacingObjectField with a cast.
				this.playerStreamContentType = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 7:
				this.playerWidth = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
		}
		// Any number outside offsets 0 to 7 is handed to the base class, including the base's own
		// field numbers.
		super.jdoReplaceField(index);
	}

	@Override
	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Uses the same offset mapping as jdoReplaceField; the two switches must stay aligned, or
		// values would be read back into the wrong fields.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.image);
				return;
			case 1:
				this.jdoStateManager.providedObjectField(this, index, this.imageHeight);
				return;
			case 2:
				this.jdoStateManager.providedObjectField(this, index, this.imageWidth);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.player);
				return;
			case 4:
				this.jdoStateManager.providedObjectField(this, index, this.playerHeight);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.playerStream);
				return;
			case 6:
				this.jdoStateManager.providedStringField(this, index, this.playerStreamContentType);
				return;
			case 7:
				this.jdoStateManager.providedObjectField(this, index, this.playerWidth);
				return;
		}
		// Numbers outside this class's range go to the base class's jdoProvideField.
		super.jdoProvideField(index);
	}

	protected final void jdoCopyField(TwitterPlayerCardDataObject obj, int index)
	{
		// A plain field-to-field copy from another instance of this class, with no state manager
		// call and no detached-state check.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.image = obj.image;
				return;
			case 1:
				this.imageHeight = obj.imageHeight;
				return;
			case 2:
				this.imageWidth = obj.imageWidth;
				return;
			case 3:
				this.player = obj.player;
				return;
			case 4:
				this.playerHeight = obj.playerHeight;
				return;
			case 5:
				this.playerStream = obj.playerStream;
				return;
			case 6:
				this.playerStreamContentType = obj.playerStreamContentType;
				return;
			case 7:
				this.playerWidth = obj.playerWidth;
				return;
		}
		// Offsets outside 0 to 7 are passed to the base class's jdoCopyField.
		super.jdoCopyField(obj, index);
	}

	@Override
	public void jdoCopyFields(Object obj, int[] indices)
	{
		// These checks complete before any field changes, so an invalid call leaves this object as
		// it was.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof TwitterPlayerCardDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.TwitterPlayerCardDataObject");
		TwitterPlayerCardDataObject other = (TwitterPlayerCardDataObject) obj;
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Fields are copied independently, so reverse order has no effect on the outcome; an empty
		// index array copies nothing.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * The names, types and flags arrays line up index by index with the switch offsets; adding a
	 * field means updating all three, every switch, and the count of 8 in jdoGetManagedFieldCount.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// Because static initializers run in textual order, the arrays above are filled before
		// this block sets the inherited count and registers the class.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the metadata together with a prototype made by the no-argument constructor,
		// which JDO can use to create instances through jdoNewInstance.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.TwitterPlayerCardDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new TwitterPlayerCardDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// The names are sorted alphabetically, which is the order every offset in this class
		// relies on.
		return new String[] { "image", "imageHeight", "imageWidth", "player", "playerHeight", "playerStream", "playerStreamContentType", "playerWidth" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		// All eight fields share one flag value.
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// The base class is called by name because static methods are hidden, not overridden; its
		// count is the first field number belonging to this class.
		return TwitterCardBaseDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Eight own fields added to the base count, which must equal the length of jdoFieldNames.
		return 8 + TwitterCardBaseDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return ___jdo$loadClass("com.daltenix.ws.data.TwitterCardBaseDataObject");
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			// ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked error, so
			// callers inside static initializers need no try block.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		TwitterPlayerCardDataObject o = (TwitterPlayerCardDataObject) super.clone();
		// Clearing the flag and state manager means the clone's setters take the direct-write path
		// until it is managed again.
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetimage(TwitterPlayerCardDataObject objPC)
	{
		// For a managed object with a positive flag, an unloaded field is obtained from the state
		// manager, which is also given the current field value.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.image);
		// Reached when the field is loaded or no state manager applies; a detached object must
		// have bit 0 plus the inherited count set in slot 2.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"image\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.image;
	}

	private static void jdoSetimage(TwitterPlayerCardDataObject objPC, String val)
	{
		// Direct write when there is no state manager or the flag is 0; on a detached copy, the
		// slot 3 bit then marks image as modified.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.image = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// For a managed object, the state manager gets the old and new values and decides how the
		// new one is stored.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.image, val);
	}

	private static Integer jdoGetimageHeight(TwitterPlayerCardDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.imageHeight);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"imageHeight\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.imageHeight;
	}

	private static void jdoSetimageHeight(TwitterPlayerCardDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.imageHeight = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.imageHeight, val);
	}

	private static Integer jdoGetimageWidth(TwitterPlayerCardDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.imageWidth);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"imageWidth\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.imageWidth;
	}

	private static void jdoSetimageWidth(TwitterPlayerCardDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.imageWidth = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.imageWidth, val);
	}

	private static String jdoGetplayer(TwitterPlayerCardDataObject objPC)
	{
		// Same steps as the image helper at offset 3, matching "player" in jdoFieldNames.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.player);
		// Throws if the detached copy's slot 2 BitSet lacks bit 3 plus the inherited count.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"player\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.player;
	}

	private static void jdoSetplayer(TwitterPlayerCardDataObject objPC, String val)
	{
		// Direct write when there is no state manager or the flag is 0; a detached copy also sets
		// bit 3 plus the inherited count in slot 3.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.player = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		// A managed object hands the current and new player strings to setStringField.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.player, val);
	}

	private static Integer jdoGetplayerHeight(TwitterPlayerCardDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.playerHeight);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"playerHeight\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.playerHeight;
	}

	private static void jdoSetplayerHeight(TwitterPlayerCardDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.playerHeight = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.playerHeight, val);
	}

	private static String jdoGetplayerStream(TwitterPlayerCardDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.playerStream);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"playerStream\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.playerStream;
	}

	private static void jdoSetplayerStream(TwitterPlayerCardDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.playerStream = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.playerStream, val);
	}

	private static String jdoGetplayerStreamContentType(TwitterPlayerCardDataObject objPC)
	{
		// Offset 6 is playerStreamContentType; if the object is managed and this field is not
		// loaded, getStringField supplies the value.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.playerStreamContentType);
		// Throws if the detached copy's slot 2 BitSet lacks bit 6 plus the inherited count.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"playerStreamContentType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.playerStreamContentType;
	}

	private static void jdoSetplayerStreamContentType(TwitterPlayerCardDataObject objPC, String val)
	{
		// Records the change in slot 3 only for a detached copy; a transient object without
		// detached state just stores the value.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.playerStreamContentType = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.playerStreamContentType, val);
	}

	private static Integer jdoGetplayerWidth(TwitterPlayerCardDataObject objPC)
	{
		// Offset 7 is playerWidth, the last entry of jdoFieldNames, read through getObjectField
		// with a cast to Integer.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.playerWidth);
		// Throws if the detached copy's slot 2 BitSet lacks bit 7 plus the inherited count.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"playerWidth\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.playerWidth;
	}

	private static void jdoSetplayerWidth(TwitterPlayerCardDataObject objPC, Integer val)
	{
		// Direct write when there is no state manager or the flag is 0, with the slot 3 bit at
		// offset 7 set on a detached copy.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.playerWidth = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		// A managed object passes the old and new Integer values to setObjectField.
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.playerWidth, val);
	}

}
