/*
 * Represents a posted chain entry made of a guid, poster details, a title, status text, a list of
 * status messages and several Long times, stored with the guid as its datastore key name. Every
 * constructor runs generatePK, which supplies a fresh guid when none is given and then rebuilds
 * the key, which createKey derives through composeKey. The public getters and setters go through
 * private static jdoGet and jdoSet accessors. These defer to the inherited state manager when
 * attached, or guard this class's detached-state BitSets otherwise. Field numbers are
 * jdoFieldNames positions offset by KeyedDataObject's field count, and each per-index switch hands
 * unmatched numbers to the superclass.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.ChainTweet;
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
 * Data modelling object implementation for ChainTweet.
 */
@PersistenceCapable(detachable = "true")
public class ChainTweetDataObject extends KeyedDataObject implements ChainTweet, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(ChainTweetDataObject.class.getName());

	/**
	 * Absolute field number jdoInheritedFieldCount + 3. Constructors and setGuid set it through
	 * generatePK, so the key is rebuilt with it.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String user;

	@Persistent(defaultFetchGroup = "true")
	private String poster;

	@Persistent(defaultFetchGroup = "true")
	private String posterUsername;

	/**
	 * Held as a Long so an unknown poster id stays null instead of defaulting to 0.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Long posterId;

	@Persistent(defaultFetchGroup = "true")
	private String posterName;

	@Persistent(defaultFetchGroup = "true")
	private String parentChain;

	@Persistent(defaultFetchGroup = "true")
	private String title;

	/**
	 * Kept out of the default fetch group. Its accessors also differ from all the others: they
	 * ignore jdoFlags and consult any attached state manager directly.
	 */
	@Persistent(defaultFetchGroup = "false")
	private List<String> statusMessages;

	@Persistent(defaultFetchGroup = "true")
	private String chainPostingType;

	@Persistent(defaultFetchGroup = "true")
	private String postingApp;

	@Persistent(defaultFetchGroup = "true")
	private Integer chainPostingStatus;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	/**
	 * Times are plain Long values, and nothing in this class checks how they relate to one
	 * another.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Long postingPublishedTime;

	@Persistent(defaultFetchGroup = "true")
	private Long startTime;

	@Persistent(defaultFetchGroup = "true")
	private Long endTime;

	/**
	 * The detached state this class's accessors, jdoIsDetached and jdoMakeDirty read. Slot 2 holds
	 * the bits of fields present on a detached copy, and slot 3 the bits of fields modified since
	 * detaching.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// For guid g this yields KeyFactory's encoded string for a key of kind
		// ChainTweetDataObject named g, so equal guids always give equal key strings.
		String key = KeyFactory.createKeyString(ChainTweetDataObject.class.getSimpleName(), guid);
		return key;
	}

	public ChainTweetDataObject()
	{
		// Chains down with a null guid, so even a blank instance receives a newly generated guid
		// and a matching key.
		this(null);
	}

	public ChainTweetDataObject(String guid)
	{
		// Passes seventeen nulls after the guid, including null created and modified times for the
		// superclass.
		this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	public ChainTweetDataObject(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String parentChain, String title, List<String> statusMessages, String chainPostingType, String postingApp, Integer chainPostingStatus, String status, Long postingPublishedTime, Long startTime, Long endTime)
	{
		this(guid, user, poster, posterUsername, posterId, posterName, parentChain, title, statusMessages, chainPostingType, postingApp, chainPostingStatus, status, postingPublishedTime, startTime, endTime, null, null);
	}

	public ChainTweetDataObject(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String parentChain, String title, List<String> statusMessages, String chainPostingType, String postingApp, Integer chainPostingStatus, String status, Long postingPublishedTime, Long startTime, Long endTime, Long createdTime, Long modifiedTime)
	{
		// The superclass is initialised before generatePK, so rebuildKey runs on a constructed
		// parent. The remaining fields are then stored directly and are not marked modified.
		super(createdTime, modifiedTime);
		// A null guid gets a newly generated one.
		generatePK(guid);
		this.user = user;
		this.poster = poster;
		this.posterUsername = posterUsername;
		this.posterId = posterId;
		this.posterName = posterName;
		this.parentChain = parentChain;
		this.title = title;
		this.statusMessages = statusMessages;
		this.chainPostingType = chainPostingType;
		this.postingApp = postingApp;
		this.chainPostingStatus = chainPostingStatus;
		this.status = status;
		this.postingPublishedTime = postingPublishedTime;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	public String getGuid()
	{
		return jdoGetguid(this);
	}
	public void setGuid(String guid)
	{
		// Follows the same path as construction: null yields a new guid, and either way the key is
		// rebuilt, so changing the guid changes the key.
		generatePK(guid);
	}
	protected void generatePK(String guid)
	{
		if(guid == null) {
			// GUID.generate supplies the value. The isLoggable checks avoid building the message
			// string when FINE logging is off.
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
		// Reads the guid through getGuid. Because generatePK stores the guid before calling
		// rebuildKey, a key built here reflects the guid just set.
		return composeKey(getGuid());
	}

	@Override
	public String getUser()
	{
		return jdoGetuser(this);
	}
	public void setUser(String user)
	{
		jdoSetuser(this, user);
	}

	@Override
	public String getPoster()
	{
		return jdoGetposter(this);
	}
	public void setPoster(String poster)
	{
		jdoSetposter(this, poster);
	}

	@Override
	public String getPosterUsername()
	{
		return jdoGetposterUsername(this);
	}
	public void setPosterUsername(String posterUsername)
	{
		jdoSetposterUsername(this, posterUsername);
	}

	@Override
	public Long getPosterId()
	{
		return jdoGetposterId(this);
	}
	public void setPosterId(Long posterId)
	{
		jdoSetposterId(this, posterId);
	}

	@Override
	public String getPosterName()
	{
		return jdoGetposterName(this);
	}
	public void setPosterName(String posterName)
	{
		jdoSetposterName(this, posterName);
	}

	@Override
	public String getParentChain()
	{
		return jdoGetparentChain(this);
	}
	public void setParentChain(String parentChain)
	{
		jdoSetparentChain(this, parentChain);
	}

	@Override
	public String getTitle()
	{
		return jdoGettitle(this);
	}
	public void setTitle(String title)
	{
		jdoSettitle(this, title);
	}

	@Override
	public List<String> getStatusMessages()
	{
		// On an unmanaged object this returns the stored list itself. Editing it in place
		// therefore changes the field without passing through jdoSetstatusMessages.
		return jdoGetstatusMessages(this);
	}
	public void setStatusMessages(List<String> statusMessages)
	{
		// The given list reference is stored as is, without copying.
		jdoSetstatusMessages(this, statusMessages);
	}

	@Override
	public String getChainPostingType()
	{
		return jdoGetchainPostingType(this);
	}
	public void setChainPostingType(String chainPostingType)
	{
		jdoSetchainPostingType(this, chainPostingType);
	}

	@Override
	public String getPostingApp()
	{
		return jdoGetpostingApp(this);
	}
	public void setPostingApp(String postingApp)
	{
		jdoSetpostingApp(this, postingApp);
	}

	@Override
	public Integer getChainPostingStatus()
	{
		return jdoGetchainPostingStatus(this);
	}
	public void setChainPostingStatus(Integer chainPostingStatus)
	{
		jdoSetchainPostingStatus(this, chainPostingStatus);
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
	public Long getPostingPublishedTime()
	{
		return jdoGetpostingPublishedTime(this);
	}
	public void setPostingPublishedTime(Long postingPublishedTime)
	{
		jdoSetpostingPublishedTime(this, postingPublishedTime);
	}

	@Override
	public Long getStartTime()
	{
		return jdoGetstartTime(this);
	}
	public void setStartTime(Long startTime)
	{
		jdoSetstartTime(this, startTime);
	}

	@Override
	public Long getEndTime()
	{
		return jdoGetendTime(this);
	}
	public void setEndTime(Long endTime)
	{
		jdoSetendTime(this, endTime);
	}

	@Override
	protected Map<String,Object> getDataMap()
	{
		// Adds this class's sixteen entries to the superclass's map. Each value is read through
		// the accessors, so an undetached field on a detached copy throws here.
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
		dataMap.put("user", jdoGetuser(this));
		dataMap.put("poster", jdoGetposter(this));
		dataMap.put("posterUsername", jdoGetposterUsername(this));
		dataMap.put("posterId", jdoGetposterId(this));
		dataMap.put("posterName", jdoGetposterName(this));
		dataMap.put("parentChain", jdoGetparentChain(this));
		dataMap.put("title", jdoGettitle(this));
		dataMap.put("statusMessages", jdoGetstatusMessages(this));
		dataMap.put("chainPostingType", jdoGetchainPostingType(this));
		dataMap.put("postingApp", jdoGetpostingApp(this));
		dataMap.put("chainPostingStatus", jdoGetchainPostingStatus(this));
		dataMap.put("status", jdoGetstatus(this));
		dataMap.put("postingPublishedTime", jdoGetpostingPublishedTime(this));
		dataMap.put("startTime", jdoGetstartTime(this));
		dataMap.put("endTime", jdoGetendTime(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Checks in order: an exact class match, then the superclass's own comparison, then each
		// of the sixteen fields null-safely. The other object's values come through its public
		// getters.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if(!super.equals(obj))
			return false;
		ChainTweet thatObj = (ChainTweet) obj;
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser())))
			return false;
		if((jdoGetposter(this) == null && thatObj.getPoster() != null) || (jdoGetposter(this) != null && thatObj.getPoster() == null) || (jdoGetposter(this) != null && !jdoGetposter(this).equals(thatObj.getPoster())))
			return false;
		if((jdoGetposterUsername(this) == null && thatObj.getPosterUsername() != null) || (jdoGetposterUsername(this) != null && thatObj.getPosterUsername() == null) || (jdoGetposterUsername(this) != null && !jdoGetposterUsername(this).equals(thatObj.getPosterUsername())))
			return false;
		if((jdoGetposterId(this) == null && thatObj.getPosterId() != null) || (jdoGetposterId(this) != null && thatObj.getPosterId() == null) || (jdoGetposterId(this) != null && !jdoGetposterId(this).equals(thatObj.getPosterId())))
			return false;
		if((jdoGetposterName(this) == null && thatObj.getPosterName() != null) || (jdoGetposterName(this) != null && thatObj.getPosterName() == null) || (jdoGetposterName(this) != null && !jdoGetposterName(this).equals(thatObj.getPosterName())))
			return false;
		if((jdoGetparentChain(this) == null && thatObj.getParentChain() != null) || (jdoGetparentChain(this) != null && thatObj.getParentChain() == null) || (jdoGetparentChain(this) != null && !jdoGetparentChain(this).equals(thatObj.getParentChain())))
			return false;
		if((jdoGettitle(this) == null && thatObj.getTitle() != null) || (jdoGettitle(this) != null && thatObj.getTitle() == null) || (jdoGettitle(this) != null && !jdoGettitle(this).equals(thatObj.getTitle())))
			return false;
		// List equality is element by element in order, so the same messages in a different order
		// make the objects unequal.
		if((jdoGetstatusMessages(this) == null && thatObj.getStatusMessages() != null) || (jdoGetstatusMessages(this) != null && thatObj.getStatusMessages() == null) || (jdoGetstatusMessages(this) != null && !jdoGetstatusMessages(this).equals(thatObj.getStatusMessages())))
			return false;
		if((jdoGetchainPostingType(this) == null && thatObj.getChainPostingType() != null) || (jdoGetchainPostingType(this) != null && thatObj.getChainPostingType() == null) || (jdoGetchainPostingType(this) != null && !jdoGetchainPostingType(this).equals(thatObj.getChainPostingType())))
			return false;
		if((jdoGetpostingApp(this) == null && thatObj.getPostingApp() != null) || (jdoGetpostingApp(this) != null && thatObj.getPostingApp() == null) || (jdoGetpostingApp(this) != null && !jdoGetpostingApp(this).equals(thatObj.getPostingApp())))
			return false;
		if((jdoGetchainPostingStatus(this) == null && thatObj.getChainPostingStatus() != null) || (jdoGetchainPostingStatus(this) != null && thatObj.getChainPostingStatus() == null) || (jdoGetchainPostingStatus(this) != null && !jdoGetchainPostingStatus(this).equals(thatObj.getChainPostingStatus())))
			return false;
		if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus())))
			return false;
		if((jdoGetpostingPublishedTime(this) == null && thatObj.getPostingPublishedTime() != null) || (jdoGetpostingPublishedTime(this) != null && thatObj.getPostingPublishedTime() == null) || (jdoGetpostingPublishedTime(this) != null && !jdoGetpostingPublishedTime(this).equals(thatObj.getPostingPublishedTime())))
			return false;
		if((jdoGetstartTime(this) == null && thatObj.getStartTime() != null) || (jdoGetstartTime(this) != null && thatObj.getStartTime() == null) || (jdoGetstartTime(this) != null && !jdoGetstartTime(this).equals(thatObj.getStartTime())))
			return false;
		if((jdoGetendTime(this) == null && thatObj.getEndTime() != null) || (jdoGetendTime(this) != null && thatObj.getEndTime() == null) || (jdoGetendTime(this) != null && !jdoGetendTime(this).equals(thatObj.getEndTime())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Seeded with the superclass hash plus 7, then each field is folded in as hash*31 +
		// fieldHash, with 0 for null, in the same order as equals. For example, with a superclass
		// hash of 0 and only guid set to h, the first step gives 217 + h, and every later field
		// multiplies by 31 again. Overflow wraps silently.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetposter(this) == null) ? 0 : jdoGetposter(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetposterUsername(this) == null) ? 0 : jdoGetposterUsername(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetposterId(this) == null) ? 0 : jdoGetposterId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetposterName(this) == null) ? 0 : jdoGetposterName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetparentChain(this) == null) ? 0 : jdoGetparentChain(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGettitle(this) == null) ? 0 : jdoGettitle(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstatusMessages(this) == null) ? 0 : jdoGetstatusMessages(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetchainPostingType(this) == null) ? 0 : jdoGetchainPostingType(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpostingApp(this) == null) ? 0 : jdoGetpostingApp(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetchainPostingStatus(this) == null) ? 0 : jdoGetchainPostingStatus(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpostingPublishedTime(this) == null) ? 0 : jdoGetpostingPublishedTime(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstartTime(this) == null) ? 0 : jdoGetstartTime(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetendTime(this) == null) ? 0 : jdoGetendTime(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	/**
	 * Replaces the detached state through the state manager.
	 */
	public final synchronized void jdoReplaceDetachedState()
	{
		// Only a state manager can supply the replacement detached state, so calling this while
		// unmanaged throws.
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
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		// Names are matched on their last dot segment against this class's fields. A match either
		// sets the modified bit or throws if that field was not detached, and then returns without
		// reaching the superclass. Unmatched names, null names and calls on attached objects fall
		// through to super.jdoMakeDirty.
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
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
		// Combines this class's jdoDetachedState with the inherited state manager.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// The no-arg constructor also generates a guid and key here. Values the state manager
		// later supplies through jdoReplaceField are assigned over these fields.
		ChainTweetDataObject result = new ChainTweetDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		ChainTweetDataObject result = new ChainTweetDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Subtracting jdoInheritedFieldCount maps absolute numbers onto jdoFieldNames positions
		// 0..15. For example, with a parent owning N fields, N+3 is guid. Numbers below N or above
		// N+15 match no case and go to the superclass. String fields use replacingStringField and
		// the others replacingObjectField.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.chainPostingStatus = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 1:
				this.chainPostingType = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.endTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 3:
				// The guid is assigned straight to the field here, without calling generatePK, so
				// rebuildKey is not run on this path.
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.parentChain = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.poster = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 6:
				this.posterId = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 7:
				this.posterName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 8:
				this.posterUsername = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 9:
				this.postingApp = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 10:
				this.postingPublishedTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 11:
				this.startTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 12:
				this.status = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 13:
				this.statusMessages = (List<String>) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 14:
				this.title = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 15:
				this.user = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		// Reached for any number outside this class's sixteen positions, including the parent's
		// own fields.
		super.jdoReplaceField(index);
	}

	@Override
	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Uses the same numbering as jdoReplaceField. The state manager receives the raw field
		// values, so no loading or detached-state checks happen on this path.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedObjectField(this, index, this.chainPostingStatus);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.chainPostingType);
				return;
			case 2:
				this.jdoStateManager.providedObjectField(this, index, this.endTime);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.parentChain);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.poster);
				return;
			case 6:
				this.jdoStateManager.providedObjectField(this, index, this.posterId);
				return;
			case 7:
				this.jdoStateManager.providedStringField(this, index, this.posterName);
				return;
			case 8:
				this.jdoStateManager.providedStringField(this, index, this.posterUsername);
				return;
			case 9:
				this.jdoStateManager.providedStringField(this, index, this.postingApp);
				return;
			case 10:
				this.jdoStateManager.providedObjectField(this, index, this.postingPublishedTime);
				return;
			case 11:
				this.jdoStateManager.providedObjectField(this, index, this.startTime);
				return;
			case 12:
				this.jdoStateManager.providedStringField(this, index, this.status);
				return;
			case 13:
				this.jdoStateManager.providedObjectField(this, index, this.statusMessages);
				return;
			case 14:
				this.jdoStateManager.providedStringField(this, index, this.title);
				return;
			case 15:
				this.jdoStateManager.providedStringField(this, index, this.user);
				return;
		}
		// Numbers this class does not own are provided by the superclass.
		super.jdoProvideField(index);
	}

	protected final void jdoCopyField(ChainTweetDataObject obj, int index)
	{
		// A raw copy between two instances. The statusMessages list is shared by reference, not
		// copied.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.chainPostingStatus = obj.chainPostingStatus;
				return;
			case 1:
				this.chainPostingType = obj.chainPostingType;
				return;
			case 2:
				this.endTime = obj.endTime;
				return;
			case 3:
				this.guid = obj.guid;
				return;
			case 4:
				this.parentChain = obj.parentChain;
				return;
			case 5:
				this.poster = obj.poster;
				return;
			case 6:
				this.posterId = obj.posterId;
				return;
			case 7:
				this.posterName = obj.posterName;
				return;
			case 8:
				this.posterUsername = obj.posterUsername;
				return;
			case 9:
				this.postingApp = obj.postingApp;
				return;
			case 10:
				this.postingPublishedTime = obj.postingPublishedTime;
				return;
			case 11:
				this.startTime = obj.startTime;
				return;
			case 12:
				this.status = obj.status;
				return;
			case 13:
				this.statusMessages = obj.statusMessages;
				return;
			case 14:
				this.title = obj.title;
				return;
			case 15:
				this.user = obj.user;
				return;
		}
		// Numbers outside this class's range are copied by the superclass's jdoCopyField.
		super.jdoCopyField(obj, index);
	}

	@Override
	public void jdoCopyFields(Object obj, int[] indices)
	{
		// The checks run in order: state manager present, indices non-null, correct type, then the
		// same state manager on both objects.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof ChainTweetDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.ChainTweetDataObject");
		ChainTweetDataObject other = (ChainTweetDataObject) obj;
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Walks the indices from last to first, and each one goes to the overload taking this
		// class's type.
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
		// The inherited count is fixed before registration. The prototype passed to registerClass
		// is built by the no-arg constructor, which generates a guid and writes to log; log is
		// declared above this block and so is already initialised.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.ChainTweetDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ChainTweetDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] { "chainPostingStatus", "chainPostingType", "endTime", "guid", "parentChain", "poster", "posterId", "posterName", "posterUsername", "postingApp", "postingPublishedTime", "startTime", "status", "statusMessages", "title", "user" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		// The types must line up position by position with jdoFieldNames; statusMessages is
		// registered as the raw java.util.List.
		return new Class[] { ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.util.List"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		// Position 13, statusMessages, is the one entry that differs from the rest. It is also the
		// field whose accessors below skip the jdoFlags check.
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// Equals the parent's managed count, so this class's fields are numbered after the
		// parent's.
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Sixteen own fields plus the parent's; for example, a parent managing 3 fields gives 19.
		return 16 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		// Passed to registerClass as this class's persistence-capable superclass.
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes NoClassDefFoundError, which fails class initialisation when
			// it happens in the static block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The clone has no state manager and zero flags, so its accessors use fields directly.
		// Object.clone is shallow, so the clone shares the list and the detached-state array with
		// the original.
		ChainTweetDataObject o = (ChainTweetDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static Integer jdoGetchainPostingStatus(ChainTweetDataObject objPC)
	{
		// When managed with flags above zero and the field is not yet loaded, the state manager's
		// value is returned. A detached copy lacking bit 0 in slot 2 throws, and an unmanaged
		// object returns the field.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.chainPostingStatus);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"chainPostingStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.chainPostingStatus;
	}

	private static void jdoSetchainPostingStatus(ChainTweetDataObject objPC, Integer val)
	{
		// When unmanaged or with zero flags, the value is written directly and, if detached, bit 0
		// is set in slot 3. Otherwise the state manager receives the old and new values and
		// performs the write.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.chainPostingStatus = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.chainPostingStatus, val);
	}

	private static String jdoGetchainPostingType(ChainTweetDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.chainPostingType);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"chainPostingType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.chainPostingType;
	}

	private static void jdoSetchainPostingType(ChainTweetDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.chainPostingType = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.chainPostingType, val);
	}

	private static Long jdoGetendTime(ChainTweetDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.endTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"endTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.endTime;
	}

	private static void jdoSetendTime(ChainTweetDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.endTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.endTime, val);
	}

	private static String jdoGetguid(ChainTweetDataObject objPC)
	{
		// getGuid, createKey, equals and hashCode all depend on this read, so a detached copy
		// without guid detached cannot build its key or compare.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.guid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	private static void jdoSetguid(ChainTweetDataObject objPC, String val)
	{
		// When managed with flags above zero, the new guid goes to the state manager rather than
		// straight into the field. generatePK then reads it back through getGuid when rebuilding
		// the key.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.guid, val);
	}

	private static String jdoGetparentChain(ChainTweetDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.parentChain);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"parentChain\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.parentChain;
	}

	private static void jdoSetparentChain(ChainTweetDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.parentChain = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.parentChain, val);
	}

	private static String jdoGetposter(ChainTweetDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.poster);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"poster\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.poster;
	}

	private static void jdoSetposter(ChainTweetDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.poster = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.poster, val);
	}

	private static Long jdoGetposterId(ChainTweetDataObject objPC)
	{
		// Position 6 is read with getObjectField and cast to Long, unlike the neighbouring String
		// fields, which use getStringField.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.posterId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"posterId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.posterId;
	}

	private static void jdoSetposterId(ChainTweetDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.posterId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.posterId, val);
	}

	private static String jdoGetposterName(ChainTweetDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.posterName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"posterName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.posterName;
	}

	private static void jdoSetposterName(ChainTweetDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.posterName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.posterName, val);
	}

	private static String jdoGetposterUsername(ChainTweetDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.posterUsername);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"posterUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.posterUsername;
	}

	private static void jdoSetposterUsername(ChainTweetDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.posterUsername = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.posterUsername, val);
	}

	private static String jdoGetpostingApp(ChainTweetDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.postingApp);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"postingApp\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.postingApp;
	}

	private static void jdoSetpostingApp(ChainTweetDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.postingApp = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.postingApp, val);
	}

	private static Long jdoGetpostingPublishedTime(ChainTweetDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.postingPublishedTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"postingPublishedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.postingPublishedTime;
	}

	private static void jdoSetpostingPublishedTime(ChainTweetDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.postingPublishedTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.postingPublishedTime, val);
	}

	private static Long jdoGetstartTime(ChainTweetDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 11, objPC.startTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"startTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.startTime;
	}

	private static void jdoSetstartTime(ChainTweetDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.startTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 11, objPC.startTime, val);
	}

	private static String jdoGetstatus(ChainTweetDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 12))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.status);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.status;
	}

	private static void jdoSetstatus(ChainTweetDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.status = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.status, val);
	}

	private static List jdoGetstatusMessages(ChainTweetDataObject objPC)
	{
		// Unlike the other getters, this one consults the state manager whenever one is attached,
		// regardless of jdoFlags. A list outside the default fetch group can therefore still be
		// loaded on first read.
		if(objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 13))
				return (List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.statusMessages);
		// A detached copy may read the list if it was detached or if it has since been assigned
		// (modified bit set). Setting it on a detached copy therefore makes it readable.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount) && !((BitSet) objPC.jdoDetachedState[3]).get(13 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"statusMessages\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.statusMessages;
	}

	private static void jdoSetstatusMessages(ChainTweetDataObject objPC, List val)
	{
		// Writes through the state manager whenever one is attached, regardless of jdoFlags; with
		// no manager, the value is stored directly.
		if(objPC.jdoStateManager == null) {
			objPC.statusMessages = val;
		} else {
			objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.statusMessages, val);
		}
		// The modified bit is set after either branch. A detached object has no state manager, so
		// in practice this follows the direct store.
		if(objPC.jdoIsDetached()) {
			((BitSet) objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
		}
	}

	private static String jdoGettitle(ChainTweetDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 14))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.title);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"title\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.title;
	}

	private static void jdoSettitle(ChainTweetDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.title = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.title, val);
	}

	private static String jdoGetuser(ChainTweetDataObject objPC)
	{
		// Position 15 is the last of this class's numbers. The same loaded and detached checks
		// apply as for the other String fields.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 15))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.user);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(15 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.user;
	}

	private static void jdoSetuser(ChainTweetDataObject objPC, String val)
	{
		// With no state manager or zero flags, the value is stored directly and bit 15 is set in
		// slot 3 on a detached copy; otherwise setStringField hands the change to the state
		// manager.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.user = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(15 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.user, val);
	}

}
