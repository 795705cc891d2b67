/*
 * Holds one user's set of website and social-profile links (a uuid, seven site or profile strings
 * and a note) as a value that the persistence layer embeds in its owning record and that can be
 * detached and reattached. Every public getter and setter, and also isEmpty, equals, hashCode and
 * toString, goes through private static per-field accessors. While a state manager is attached and
 * the flags are positive, those accessors hand reads and writes to the manager. Once detached,
 * they check and update the BitSets kept in jdoDetachedState. Field numbers come from the
 * alphabetical order of jdoFieldNames, and every switch and accessor must keep that same
 * numbering.
 */
package com.daltenix.ws.data;

import com.daltenix.ws.UserWebsiteStruct;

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
 * UserWebsiteStruct value stored embedded in its owning record; it has no key of its own. Written in JDO
 * enhanced form as a root persistence-capable class.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class UserWebsiteStructDataObject implements UserWebsiteStruct, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(UserWebsiteStructDataObject.class.getName());

	/**
	 * All nine persistent strings are in the default fetch group; the code reads them directly
	 * only through the jdoGet/jdoSet helpers, so a state manager can mediate access.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String uuid;

	@Persistent(defaultFetchGroup = "true")
	private String primarySite;

	@Persistent(defaultFetchGroup = "true")
	private String homePage;

	@Persistent(defaultFetchGroup = "true")
	private String blogSite;

	@Persistent(defaultFetchGroup = "true")
	private String portfolioSite;

	@Persistent(defaultFetchGroup = "true")
	private String twitterProfile;

	@Persistent(defaultFetchGroup = "true")
	private String facebookProfile;

	@Persistent(defaultFetchGroup = "true")
	private String googlePlusProfile;

	@Persistent(defaultFetchGroup = "true")
	private String note;

	/**
	 * Non-null while a persistence manager manages this instance; being transient, it is dropped
	 * on serialization, leaving either a transient or a detached object.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Accessors hand reads and writes to the state manager only when this is greater than zero; it
	 * is set to 1 when a state manager is first attached and to 0 by jdoSuperClone.
	 */
	protected transient byte jdoFlags;
	/**
	 * When non-null with no state manager the object counts as detached; slot 0 holds the object
	 * id, 1 the version, 2 a BitSet of fields that were detached and 3 a BitSet of fields modified
	 * since detaching.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * Starts with every field null, which makes isEmpty true; the persistence layer also uses this
	 * constructor for new instances.
	 */
	public UserWebsiteStructDataObject()
	{
		this(null, null, null, null, null, null, null, null, null);
	}

	/**
	 * Assigns fields directly rather than through the jdoSet helpers, so no change is recorded;
	 * this is fine because no state manager or detached state exists yet.
	 */
	public UserWebsiteStructDataObject(String uuid, String primarySite, String homePage, String blogSite, String portfolioSite, String twitterProfile, String facebookProfile, String googlePlusProfile, String note)
	{
		this.uuid = uuid;
		this.primarySite = primarySite;
		this.homePage = homePage;
		this.blogSite = blogSite;
		this.portfolioSite = portfolioSite;
		this.twitterProfile = twitterProfile;
		this.facebookProfile = facebookProfile;
		this.googlePlusProfile = googlePlusProfile;
		this.note = note;
	}

	/**
	 * Each getter goes through its jdoGet helper, so it may load the field through the state
	 * manager or throw JDODetachedFieldAccessException on a detached copy that lacks the field.
	 */
	@Override
	public String getUuid()
	{
		return jdoGetuuid(this);
	}
	/**
	 * Each setter goes through its jdoSet helper, which either reports the change to the state
	 * manager or writes directly and, on a detached copy, marks the field as modified.
	 */
	public void setUuid(String uuid)
	{
		jdoSetuuid(this, uuid);
	}

	@Override
	public String getPrimarySite()
	{
		return jdoGetprimarySite(this);
	}
	public void setPrimarySite(String primarySite)
	{
		jdoSetprimarySite(this, primarySite);
	}

	@Override
	public String getHomePage()
	{
		return jdoGethomePage(this);
	}
	public void setHomePage(String homePage)
	{
		jdoSethomePage(this, homePage);
	}

	@Override
	public String getBlogSite()
	{
		return jdoGetblogSite(this);
	}
	public void setBlogSite(String blogSite)
	{
		jdoSetblogSite(this, blogSite);
	}

	@Override
	public String getPortfolioSite()
	{
		return jdoGetportfolioSite(this);
	}
	public void setPortfolioSite(String portfolioSite)
	{
		jdoSetportfolioSite(this, portfolioSite);
	}

	@Override
	public String getTwitterProfile()
	{
		return jdoGettwitterProfile(this);
	}
	public void setTwitterProfile(String twitterProfile)
	{
		jdoSettwitterProfile(this, twitterProfile);
	}

	@Override
	public String getFacebookProfile()
	{
		return jdoGetfacebookProfile(this);
	}
	public void setFacebookProfile(String facebookProfile)
	{
		jdoSetfacebookProfile(this, facebookProfile);
	}

	@Override
	public String getGooglePlusProfile()
	{
		return jdoGetgooglePlusProfile(this);
	}
	public void setGooglePlusProfile(String googlePlusProfile)
	{
		jdoSetgooglePlusProfile(this, googlePlusProfile);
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
		if(jdoGetprimarySite(this) != null)
			return false;
		if(jdoGethomePage(this) != null)
			return false;
		if(jdoGetblogSite(this) != null)
			return false;
		if(jdoGetportfolioSite(this) != null)
			return false;
		if(jdoGettwitterProfile(this) != null)
			return false;
		if(jdoGetfacebookProfile(this) != null)
			return false;
		if(jdoGetgooglePlusProfile(this) != null)
			return false;
		if(jdoGetnote(this) != null)
			return false;
		// Because the uuid is ignored here, a value holding only a uuid reports empty, while
		// equals still tells two such values apart by uuid.
		return true;
	}

	/**
	 * A LinkedHashMap keeps insertion order, so keys come out in the declared field order, with
	 * uuid first, and null values are kept as entries rather than skipped.
	 */
	protected Map<String,Object> getDataMap()
	{
		Map<String,Object> dataMap = new LinkedHashMap<String,Object>();
		dataMap.put("uuid", jdoGetuuid(this));
		dataMap.put("primarySite", jdoGetprimarySite(this));
		dataMap.put("homePage", jdoGethomePage(this));
		dataMap.put("blogSite", jdoGetblogSite(this));
		dataMap.put("portfolioSite", jdoGetportfolioSite(this));
		dataMap.put("twitterProfile", jdoGettwitterProfile(this));
		dataMap.put("facebookProfile", jdoGetfacebookProfile(this));
		dataMap.put("googlePlusProfile", jdoGetgooglePlusProfile(this));
		dataMap.put("note", jdoGetnote(this));
		return dataMap;
	}

	@Override
	public String toString()
	{
		// For a fresh instance this yields {uuid=null, primarySite=null, homePage=null, ... ,
		// note=null}, since AbstractMap renders every entry, nulls included.
		return getDataMap().toString();
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Exact class comparison means a subclass instance is never equal to this one, even when
		// every field matches.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		// The other object's fields are read through its public getters, so on its side too they
		// may be loaded lazily or throw if not detached.
		UserWebsiteStruct thatObj = (UserWebsiteStruct) obj;
		// Each clause returns false when exactly one side is null, or when both are non-null and
		// String.equals fails; two nulls count as equal.
		if((jdoGetuuid(this) == null && thatObj.getUuid() != null) || (jdoGetuuid(this) != null && thatObj.getUuid() == null) || (jdoGetuuid(this) != null && !jdoGetuuid(this).equals(thatObj.getUuid())))
			return false;
		if((jdoGetprimarySite(this) == null && thatObj.getPrimarySite() != null) || (jdoGetprimarySite(this) != null && thatObj.getPrimarySite() == null) || (jdoGetprimarySite(this) != null && !jdoGetprimarySite(this).equals(thatObj.getPrimarySite())))
			return false;
		if((jdoGethomePage(this) == null && thatObj.getHomePage() != null) || (jdoGethomePage(this) != null && thatObj.getHomePage() == null) || (jdoGethomePage(this) != null && !jdoGethomePage(this).equals(thatObj.getHomePage())))
			return false;
		if((jdoGetblogSite(this) == null && thatObj.getBlogSite() != null) || (jdoGetblogSite(this) != null && thatObj.getBlogSite() == null) || (jdoGetblogSite(this) != null && !jdoGetblogSite(this).equals(thatObj.getBlogSite())))
			return false;
		if((jdoGetportfolioSite(this) == null && thatObj.getPortfolioSite() != null) || (jdoGetportfolioSite(this) != null && thatObj.getPortfolioSite() == null) || (jdoGetportfolioSite(this) != null && !jdoGetportfolioSite(this).equals(thatObj.getPortfolioSite())))
			return false;
		if((jdoGettwitterProfile(this) == null && thatObj.getTwitterProfile() != null) || (jdoGettwitterProfile(this) != null && thatObj.getTwitterProfile() == null) || (jdoGettwitterProfile(this) != null && !jdoGettwitterProfile(this).equals(thatObj.getTwitterProfile())))
			return false;
		if((jdoGetfacebookProfile(this) == null && thatObj.getFacebookProfile() != null) || (jdoGetfacebookProfile(this) != null && thatObj.getFacebookProfile() == null) || (jdoGetfacebookProfile(this) != null && !jdoGetfacebookProfile(this).equals(thatObj.getFacebookProfile())))
			return false;
		if((jdoGetgooglePlusProfile(this) == null && thatObj.getGooglePlusProfile() != null) || (jdoGetgooglePlusProfile(this) != null && thatObj.getGooglePlusProfile() == null) || (jdoGetgooglePlusProfile(this) != null && !jdoGetgooglePlusProfile(this).equals(thatObj.getGooglePlusProfile())))
			return false;
		if((jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && !jdoGetnote(this).equals(thatObj.getNote())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Uses the same nine fields in the same order as equals, so equal objects hash equally;
		// with every field null the result is 7 multiplied by 31 nine times, wrapping in int
		// arithmetic.
		int _hash = 7;
		int delta = 0;
		delta = (jdoGetuuid(this) == null) ? 0 : jdoGetuuid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetprimarySite(this) == null) ? 0 : jdoGetprimarySite(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGethomePage(this) == null) ? 0 : jdoGethomePage(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetblogSite(this) == null) ? 0 : jdoGetblogSite(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetportfolioSite(this) == null) ? 0 : jdoGetportfolioSite(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGettwitterProfile(this) == null) ? 0 : jdoGettwitterProfile(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetfacebookProfile(this) == null) ? 0 : jdoGetfacebookProfile(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetgooglePlusProfile(this) == null) ? 0 : jdoGetgooglePlusProfile(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	//-----------JDO root methods-----------------------
	public final PersistenceManager jdoGetPersistenceManager()
	{
		// Unmanaged and detached instances both return null, because only an attached state
		// manager knows its persistence manager.
		return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
	}

	/**
	 * Synchronized so that two threads cannot both see a null manager and both attach one.
	 */
	public final synchronized void jdoReplaceStateManager(StateManager sm)
	{
		if(jdoStateManager != null) {
			// An existing manager decides the replacement itself, which is how it hands the object
			// over or releases it.
			jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
		} else {
			// A first attachment must pass the implementation helper's authorization check; the
			// flags then become 1 so that field access is mediated from now on.
			JDOImplHelper.checkAuthorizedStateManager(sm);
			jdoStateManager = sm;
			jdoFlags = 1;
		}
	}

	/**
	 * Does nothing while unmanaged, so the flags keep their last value.
	 */
	public final void jdoReplaceFlags()
	{
		if(jdoStateManager != null)
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Fields are provided in reverse array order, from the last index down to the first.
	 */
	public final void jdoProvideFields(int[] indices)
	{
		if(indices == null)
			throw new IllegalArgumentException("argment is null");
		for(int i = indices.length - 1; i >= 0; i--)
			jdoProvideField(indices[i]);
	}

	/**
	 * Fields are replaced in forward array order; each index goes to jdoReplaceField, which
	 * requires a state manager.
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
		// A managed instance asks its manager, a detached one returns slot 0 of the detached
		// state, and a transient one returns null.
		if(jdoStateManager != null)
			return jdoStateManager.getObjectId(this);
		if(!jdoIsDetached())
			return null;
		return jdoDetachedState[0];
	}

	/**
	 * Null when unmanaged; there is no detached fallback, unlike jdoGetObjectId.
	 */
	public final Object jdoGetTransactionalObjectId()
	{
		return (jdoStateManager != null) ? jdoStateManager.getTransactionalObjectId(this) : null;
	}

	/**
	 * Follows the same three cases as jdoGetObjectId, using slot 1 of the detached state.
	 */
	public final Object jdoGetVersion()
	{
		if(jdoStateManager != null)
			return jdoStateManager.getVersion(this);
		if(!jdoIsDetached())
			return null;
		return jdoDetachedState[1];
	}

	/**
	 * A detached copy is dirty as soon as any bit in the modified BitSet is set; a transient
	 * instance is never dirty.
	 */
	public final boolean jdoIsDirty()
	{
		if(jdoStateManager != null)
			return jdoStateManager.isDirty(this);
		if(!jdoIsDetached())
			return false;
		return !((BitSet) jdoDetachedState[3]).isEmpty();
	}

	/**
	 * This and the next three lifecycle checks simply return false when no state manager is
	 * attached.
	 */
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
	 * The class declares no key fields, so both id factories return null and the key-copy methods
	 * below do nothing.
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
		// Only legal while managed; the manager receives the current array and returns the one to
		// keep, which is how detached state is created or cleared.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	public void jdoMakeDirty(String fieldName)
	{
		// A managed instance reports to its manager; the detached branch below cannot run in that
		// case, because jdoIsDetached requires a null manager.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// A qualified name is cut at the last dot, e.g.
			// "com.daltenix.ws.data.UserWebsiteStructDataObject.note" becomes "note", which
			// matches index 4 and sets bit 4 in slot 3.
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// A linear search over the nine names; a name that matches none is ignored silently,
			// as is a null name.
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// Only a field that was detached may be marked modified; otherwise the
					// exception stops the change from being recorded.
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
		// Detached means there is no state manager but detached state is present; a fresh instance
		// with neither is transient, not detached.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}

	/**
	 * The manager is set directly rather than through jdoReplaceStateManager, so the authorization
	 * check is skipped and the flags are forced to 1.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		UserWebsiteStructDataObject result = new UserWebsiteStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		UserWebsiteStructDataObject result = new UserWebsiteStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Since jdoCopyKeyFieldsFromObjectId is empty, this overload gives the same result as the
		// one above.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// The case number is the local field number in jdoFieldNames order; because the inherited
		// count is 0, index 4, for example, selects note.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.blogSite = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.facebookProfile = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.googlePlusProfile = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.homePage = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.note = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.portfolioSite = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 6:
				this.primarySite = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 7:
				this.twitterProfile = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 8:
				this.uuid = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		// Any index outside 0 to 8 reaches this line, so a bad field number fails loudly instead
		// of being ignored.
		throw new IllegalArgumentException("out of field index :" + index);
	}

	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Uses the same numbering as jdoReplaceField; each case passes the raw field value to the
		// manager, which bypasses the mediating getters.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.blogSite);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.facebookProfile);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.googlePlusProfile);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.homePage);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.note);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.portfolioSite);
				return;
			case 6:
				this.jdoStateManager.providedStringField(this, index, this.primarySite);
				return;
			case 7:
				this.jdoStateManager.providedStringField(this, index, this.twitterProfile);
				return;
			case 8:
				this.jdoStateManager.providedStringField(this, index, this.uuid);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	protected final void jdoCopyField(UserWebsiteStructDataObject obj, int index)
	{
		// Does no state-manager checks of its own; jdoCopyFields performs them before calling it.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.blogSite = obj.blogSite;
				return;
			case 1:
				this.facebookProfile = obj.facebookProfile;
				return;
			case 2:
				this.googlePlusProfile = obj.googlePlusProfile;
				return;
			case 3:
				this.homePage = obj.homePage;
				return;
			case 4:
				this.note = obj.note;
				return;
			case 5:
				this.portfolioSite = obj.portfolioSite;
				return;
			case 6:
				this.primarySite = obj.primarySite;
				return;
			case 7:
				this.twitterProfile = obj.twitterProfile;
				return;
			case 8:
				this.uuid = obj.uuid;
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	/**
	 * Both instances must share one state manager; the fields are then copied one by one, from the
	 * last index back to the first.
	 */
	public void jdoCopyFields(Object obj, int[] indices)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof UserWebsiteStructDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.UserWebsiteStructDataObject");
		UserWebsiteStructDataObject other = (UserWebsiteStructDataObject) obj;
		// This compares references, so two managers that are distinct objects fail even if they
		// are equivalent.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	/**
	 * One flag byte is registered for each field, at the same positions as the names.
	 */
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	/**
	 * Stays 0 because the class has no persistence-capable superclass, so absolute and local field
	 * numbers are the same.
	 */
	private static final int jdoInheritedFieldCount;

	static {
		// Static field initializers run in textual order, so the name, type and flag arrays
		// already exist when this block runs.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the metadata arrays and a prototype instance with the implementation helper,
		// which can later produce new instances from that prototype through jdoNewInstance.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.UserWebsiteStructDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UserWebsiteStructDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] { "blogSite", "facebookProfile", "googlePlusProfile", "homePage", "note", "portfolioSite", "primarySite", "twitterProfile", "uuid" };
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
		return 0;
	}

	/**
	 * Must equal the length of jdoFieldNames, nine here.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 9;
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		// Null marks this as a root class with no persistence-capable parent.
		return null;
	}

	/**
	 * Turns the checked ClassNotFoundException into an Error, so the call can be used in static
	 * initializers, where checked exceptions are not allowed.
	 */
	public static Class ___jdo$loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The copy starts unmanaged, with flags 0 and no state manager, but it shares the
		// detached-state array reference, because Object.clone copies shallowly.
		UserWebsiteStructDataObject o = (UserWebsiteStructDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	/**
	 * Reads of blogSite, field 0: a managed instance whose field is not loaded gets the value from
	 * the manager; otherwise the raw field is returned after the detached check.
	 */
	private static String jdoGetblogSite(UserWebsiteStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.blogSite);
		// Slot 2 lists the fields that came along when the object was detached; reading any other
		// field throws instead of returning a value that may be stale or null.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"blogSite\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.blogSite;
	}

	/**
	 * Writes to blogSite, field 0: an unmanaged instance writes directly, and a detached one also
	 * sets bit 0 in slot 3 so that the change is reported on reattachment.
	 */
	private static void jdoSetblogSite(UserWebsiteStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.blogSite = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// The manager receives the old and the new value, and the field itself is left for the
		// manager to update.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.blogSite, val);
	}

	/**
	 * Same read pattern as blogSite, for facebookProfile, field 1.
	 */
	private static String jdoGetfacebookProfile(UserWebsiteStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.facebookProfile);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"facebookProfile\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.facebookProfile;
	}

	/**
	 * Same write pattern, for facebookProfile; a detached copy sets bit 1 of the modified set.
	 */
	private static void jdoSetfacebookProfile(UserWebsiteStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.facebookProfile = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.facebookProfile, val);
	}

	/**
	 * Reads googlePlusProfile, field 2, by the same rules.
	 */
	private static String jdoGetgooglePlusProfile(UserWebsiteStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.googlePlusProfile);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"googlePlusProfile\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.googlePlusProfile;
	}

	/**
	 * Writes googlePlusProfile, marking bit 2 when detached.
	 */
	private static void jdoSetgooglePlusProfile(UserWebsiteStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.googlePlusProfile = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.googlePlusProfile, val);
	}

	/**
	 * Reads homePage, field 3, by the same rules.
	 */
	private static String jdoGethomePage(UserWebsiteStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.homePage);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"homePage\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.homePage;
	}

	/**
	 * Writes homePage, marking bit 3 when detached.
	 */
	private static void jdoSethomePage(UserWebsiteStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.homePage = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.homePage, val);
	}

	/**
	 * Reads note, field 4, by the same rules.
	 */
	private static String jdoGetnote(UserWebsiteStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.note);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.note;
	}

	/**
	 * Writes note, marking bit 4 when detached.
	 */
	private static void jdoSetnote(UserWebsiteStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.note = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.note, val);
	}

	/**
	 * Reads portfolioSite, field 5, by the same rules.
	 */
	private static String jdoGetportfolioSite(UserWebsiteStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.portfolioSite);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"portfolioSite\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.portfolioSite;
	}

	/**
	 * Writes portfolioSite, marking bit 5 when detached.
	 */
	private static void jdoSetportfolioSite(UserWebsiteStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.portfolioSite = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.portfolioSite, val);
	}

	/**
	 * Reads primarySite, field 6, by the same rules.
	 */
	private static String jdoGetprimarySite(UserWebsiteStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.primarySite);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"primarySite\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.primarySite;
	}

	/**
	 * Writes primarySite, marking bit 6 when detached.
	 */
	private static void jdoSetprimarySite(UserWebsiteStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.primarySite = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.primarySite, val);
	}

	/**
	 * Reads twitterProfile, field 7, by the same rules.
	 */
	private static String jdoGettwitterProfile(UserWebsiteStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.twitterProfile);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"twitterProfile\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.twitterProfile;
	}

	/**
	 * Writes twitterProfile, marking bit 7 when detached.
	 */
	private static void jdoSettwitterProfile(UserWebsiteStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.twitterProfile = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.twitterProfile, val);
	}

	/**
	 * Reads uuid, field 8, the last index; equals, hashCode and getDataMap read it, but isEmpty
	 * does not.
	 */
	private static String jdoGetuuid(UserWebsiteStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.uuid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"uuid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.uuid;
	}

	/**
	 * Writes uuid, marking bit 8 when detached; a uuid change alone makes jdoIsDirty true on a
	 * detached copy, even though isEmpty does not look at the uuid.
	 */
	private static void jdoSetuuid(UserWebsiteStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.uuid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.uuid, val);
	}

}
