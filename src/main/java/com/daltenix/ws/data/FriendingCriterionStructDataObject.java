/*
 * Holds one set of friending criteria as a JDO persistence-capable value: seventeen nullable
 * values made up of count and ratio bounds, age and inactivity limits, three Boolean requirements,
 * a language and a uuid. It is stored only embedded in another record and can be detached. Each
 * public getter and setter passes through a private static jdoGet/jdoSet helper, which reads the
 * plain field, defers to an attached StateManager, or checks and updates the BitSets held in
 * jdoDetachedState. The state manager loads and stores fields through jdoReplaceField and
 * jdoProvideField using field numbers 0 to 16, which follow the alphabetical jdoFieldNames order
 * rather than declaration order.
 */
package com.daltenix.ws.data;

import com.daltenix.ws.FriendingCriterionStruct;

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
 * FriendingCriterionStruct value stored embedded in its owning record; it has no key of its own. Written in JDO
 * enhanced form as a root persistence-capable class.
 */
@PersistenceCapable(embeddedOnly = "true", detachable = "true")
public class FriendingCriterionStructDataObject implements FriendingCriterionStruct, Detachable, javax.jdo.spi.PersistenceCapable
{
	private static final Logger log = Logger.getLogger(FriendingCriterionStructDataObject.class.getName());

	@Persistent(defaultFetchGroup = "true")
	private String uuid;

	@Persistent(defaultFetchGroup = "true")
	private Integer minStatusCount;

	@Persistent(defaultFetchGroup = "true")
	private Integer maxStatusCount;

	@Persistent(defaultFetchGroup = "true")
	private Integer minFollowingCount;

	@Persistent(defaultFetchGroup = "true")
	private Integer maxFollowingCount;

	@Persistent(defaultFetchGroup = "true")
	private Integer minFollowerCount;

	@Persistent(defaultFetchGroup = "true")
	private Integer maxFollowerCount;

	@Persistent(defaultFetchGroup = "true")
	private Double minStatusRatio;

	@Persistent(defaultFetchGroup = "true")
	private Double maxStatusRatio;

	@Persistent(defaultFetchGroup = "true")
	private Double minFollowingRatio;

	@Persistent(defaultFetchGroup = "true")
	private Double maxFollowingRatio;

	@Persistent(defaultFetchGroup = "true")
	private Integer minAccountAge;

	@Persistent(defaultFetchGroup = "true")
	private Integer maxInactiveDays;

	@Persistent(defaultFetchGroup = "true")
	private Boolean publicProfileRequired;

	@Persistent(defaultFetchGroup = "true")
	private Boolean profileImageRequired;

	@Persistent(defaultFetchGroup = "true")
	private Boolean profileBioRequired;

	@Persistent(defaultFetchGroup = "true")
	private String language;

	/**
	 * Null while the object is transient or detached; when set, the getters and setters route
	 * field access through it. Marked transient, so Java serialization drops it, while
	 * jdoDetachedState below is not transient and so stays with a serialized detached copy.
	 */
	protected transient StateManager jdoStateManager;
	/**
	 * Set to 1 when a state manager is first assigned and to 0 on a clone. The getters consult the
	 * state manager only when this is positive, and the setters bypass it whenever this is 0.
	 */
	protected transient byte jdoFlags;
	/**
	 * Non-null only on a detached copy (see jdoIsDetached). Slot 0 holds the object id, slot 1 the
	 * version, slot 2 a BitSet of the field numbers that were detached, and slot 3 a BitSet of the
	 * field numbers changed since detaching. The accessors index these sets by the alphabetical
	 * field numbers, so uuid is bit 16.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * Leaves all seventeen fields null, which isEmpty reports as empty. The static initializer
	 * also uses this constructor to build the instance it registers with JDOImplHelper, and
	 * jdoNewInstance uses it before attaching a state manager.
	 */
	public FriendingCriterionStructDataObject()
	{
		this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	/**
	 * Assigns the fields directly instead of through the jdoSet helpers; no state manager or
	 * detached state exists yet, so nothing needs routing or marking dirty. Arguments come in
	 * declaration order, which differs from the JDO field numbering.
	 */
	public FriendingCriterionStructDataObject(String uuid, Integer minStatusCount, Integer maxStatusCount, Integer minFollowingCount, Integer maxFollowingCount, Integer minFollowerCount, Integer maxFollowerCount, Double minStatusRatio, Double maxStatusRatio, Double minFollowingRatio, Double maxFollowingRatio, Integer minAccountAge, Integer maxInactiveDays, Boolean publicProfileRequired, Boolean profileImageRequired, Boolean profileBioRequired, String language)
	{
		this.uuid = uuid;
		this.minStatusCount = minStatusCount;
		this.maxStatusCount = maxStatusCount;
		this.minFollowingCount = minFollowingCount;
		this.maxFollowingCount = maxFollowingCount;
		this.minFollowerCount = minFollowerCount;
		this.maxFollowerCount = maxFollowerCount;
		this.minStatusRatio = minStatusRatio;
		this.maxStatusRatio = maxStatusRatio;
		this.minFollowingRatio = minFollowingRatio;
		this.maxFollowingRatio = maxFollowingRatio;
		this.minAccountAge = minAccountAge;
		this.maxInactiveDays = maxInactiveDays;
		this.publicProfileRequired = publicProfileRequired;
		this.profileImageRequired = profileImageRequired;
		this.profileBioRequired = profileBioRequired;
		this.language = language;
	}

	/**
	 * Each public accessor delegates to its static helper rather than touching the field, so an
	 * attached object can lazily load or record the change and a detached one can enforce its
	 * detached-field set; an accessor written against the raw field would skip both.
	 */
	@Override
	public String getUuid()
	{
		return jdoGetuuid(this);
	}
	public void setUuid(String uuid)
	{
		jdoSetuuid(this, uuid);
	}

	@Override
	public Integer getMinStatusCount()
	{
		return jdoGetminStatusCount(this);
	}
	public void setMinStatusCount(Integer minStatusCount)
	{
		jdoSetminStatusCount(this, minStatusCount);
	}

	@Override
	public Integer getMaxStatusCount()
	{
		return jdoGetmaxStatusCount(this);
	}
	public void setMaxStatusCount(Integer maxStatusCount)
	{
		jdoSetmaxStatusCount(this, maxStatusCount);
	}

	@Override
	public Integer getMinFollowingCount()
	{
		return jdoGetminFollowingCount(this);
	}
	public void setMinFollowingCount(Integer minFollowingCount)
	{
		jdoSetminFollowingCount(this, minFollowingCount);
	}

	@Override
	public Integer getMaxFollowingCount()
	{
		return jdoGetmaxFollowingCount(this);
	}
	public void setMaxFollowingCount(Integer maxFollowingCount)
	{
		jdoSetmaxFollowingCount(this, maxFollowingCount);
	}

	@Override
	public Integer getMinFollowerCount()
	{
		return jdoGetminFollowerCount(this);
	}
	public void setMinFollowerCount(Integer minFollowerCount)
	{
		jdoSetminFollowerCount(this, minFollowerCount);
	}

	@Override
	public Integer getMaxFollowerCount()
	{
		return jdoGetmaxFollowerCount(this);
	}
	public void setMaxFollowerCount(Integer maxFollowerCount)
	{
		jdoSetmaxFollowerCount(this, maxFollowerCount);
	}

	@Override
	public Double getMinStatusRatio()
	{
		return jdoGetminStatusRatio(this);
	}
	public void setMinStatusRatio(Double minStatusRatio)
	{
		jdoSetminStatusRatio(this, minStatusRatio);
	}

	@Override
	public Double getMaxStatusRatio()
	{
		return jdoGetmaxStatusRatio(this);
	}
	public void setMaxStatusRatio(Double maxStatusRatio)
	{
		jdoSetmaxStatusRatio(this, maxStatusRatio);
	}

	@Override
	public Double getMinFollowingRatio()
	{
		return jdoGetminFollowingRatio(this);
	}
	public void setMinFollowingRatio(Double minFollowingRatio)
	{
		jdoSetminFollowingRatio(this, minFollowingRatio);
	}

	@Override
	public Double getMaxFollowingRatio()
	{
		return jdoGetmaxFollowingRatio(this);
	}
	public void setMaxFollowingRatio(Double maxFollowingRatio)
	{
		jdoSetmaxFollowingRatio(this, maxFollowingRatio);
	}

	@Override
	public Integer getMinAccountAge()
	{
		return jdoGetminAccountAge(this);
	}
	public void setMinAccountAge(Integer minAccountAge)
	{
		jdoSetminAccountAge(this, minAccountAge);
	}

	@Override
	public Integer getMaxInactiveDays()
	{
		return jdoGetmaxInactiveDays(this);
	}
	public void setMaxInactiveDays(Integer maxInactiveDays)
	{
		jdoSetmaxInactiveDays(this, maxInactiveDays);
	}

	/**
	 * Returns Boolean, not boolean, so null means the requirement is unset; unboxing the result
	 * into a boolean at a call site throws NullPointerException in that case.
	 */
	@Override
	public Boolean isPublicProfileRequired()
	{
		return jdoGetpublicProfileRequired(this);
	}
	public void setPublicProfileRequired(Boolean publicProfileRequired)
	{
		jdoSetpublicProfileRequired(this, publicProfileRequired);
	}

	@Override
	public Boolean isProfileImageRequired()
	{
		return jdoGetprofileImageRequired(this);
	}
	public void setProfileImageRequired(Boolean profileImageRequired)
	{
		jdoSetprofileImageRequired(this, profileImageRequired);
	}

	@Override
	public Boolean isProfileBioRequired()
	{
		return jdoGetprofileBioRequired(this);
	}
	public void setProfileBioRequired(Boolean profileBioRequired)
	{
		jdoSetprofileBioRequired(this, profileBioRequired);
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

	/**
	 * Checks the sixteen non-uuid fields in declaration order and returns false at the first
	 * non-null one, so a zero count or a false flag already makes the object non-empty. Reading
	 * through the jdoGet helpers means that, on a detached copy, a field that was not detached
	 * throws JDODetachedFieldAccessException instead of counting as null.
	 */
	@Override
	public boolean isEmpty()
	{
		// Empty when every field other than the uuid is null.
		if(jdoGetminStatusCount(this) != null)
			return false;
		if(jdoGetmaxStatusCount(this) != null)
			return false;
		if(jdoGetminFollowingCount(this) != null)
			return false;
		if(jdoGetmaxFollowingCount(this) != null)
			return false;
		if(jdoGetminFollowerCount(this) != null)
			return false;
		if(jdoGetmaxFollowerCount(this) != null)
			return false;
		if(jdoGetminStatusRatio(this) != null)
			return false;
		if(jdoGetmaxStatusRatio(this) != null)
			return false;
		if(jdoGetminFollowingRatio(this) != null)
			return false;
		if(jdoGetmaxFollowingRatio(this) != null)
			return false;
		if(jdoGetminAccountAge(this) != null)
			return false;
		if(jdoGetmaxInactiveDays(this) != null)
			return false;
		if(jdoGetpublicProfileRequired(this) != null)
			return false;
		if(jdoGetprofileImageRequired(this) != null)
			return false;
		if(jdoGetprofileBioRequired(this) != null)
			return false;
		if(jdoGetlanguage(this) != null)
			return false;
		return true;
	}

	/**
	 * LinkedHashMap keeps insertion order, so this map, and toString built from it, lists the
	 * seventeen entries in declaration order, keeping null values as entries. Values are read
	 * through the jdoGet helpers, so the same detached-field exception as the getters can arise
	 * here.
	 */
	protected Map<String,Object> getDataMap()
	{
		Map<String,Object> dataMap = new LinkedHashMap<String,Object>();
		dataMap.put("uuid", jdoGetuuid(this));
		dataMap.put("minStatusCount", jdoGetminStatusCount(this));
		dataMap.put("maxStatusCount", jdoGetmaxStatusCount(this));
		dataMap.put("minFollowingCount", jdoGetminFollowingCount(this));
		dataMap.put("maxFollowingCount", jdoGetmaxFollowingCount(this));
		dataMap.put("minFollowerCount", jdoGetminFollowerCount(this));
		dataMap.put("maxFollowerCount", jdoGetmaxFollowerCount(this));
		dataMap.put("minStatusRatio", jdoGetminStatusRatio(this));
		dataMap.put("maxStatusRatio", jdoGetmaxStatusRatio(this));
		dataMap.put("minFollowingRatio", jdoGetminFollowingRatio(this));
		dataMap.put("maxFollowingRatio", jdoGetmaxFollowingRatio(this));
		dataMap.put("minAccountAge", jdoGetminAccountAge(this));
		dataMap.put("maxInactiveDays", jdoGetmaxInactiveDays(this));
		dataMap.put("publicProfileRequired", jdoGetpublicProfileRequired(this));
		dataMap.put("profileImageRequired", jdoGetprofileImageRequired(this));
		dataMap.put("profileBioRequired", jdoGetprofileBioRequired(this));
		dataMap.put("language", jdoGetlanguage(this));
		return dataMap;
	}

	@Override
	public String toString()
	{
		// Prints in map form, {uuid=..., minStatusCount=..., ...}; on a fresh default instance
		// every value shows as null.
		return getDataMap().toString();
	}

	/**
	 * Requires the exact same runtime class, so a subclass instance or another
	 * FriendingCriterionStruct implementation is never equal, even with the same values. Each of
	 * the seventeen fields, uuid included, must be null on both sides or equal by equals. The
	 * other object is read through its public getters, which apply that object's own loading and
	 * detached checks.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		FriendingCriterionStruct thatObj = (FriendingCriterionStruct) obj;
		// Each condition of this form is true when exactly one side is null, or when both are
		// non-null and differ; the first such field ends the comparison with false.
		if((jdoGetuuid(this) == null && thatObj.getUuid() != null) || (jdoGetuuid(this) != null && thatObj.getUuid() == null) || (jdoGetuuid(this) != null && !jdoGetuuid(this).equals(thatObj.getUuid())))
			return false;
		if((jdoGetminStatusCount(this) == null && thatObj.getMinStatusCount() != null) || (jdoGetminStatusCount(this) != null && thatObj.getMinStatusCount() == null) || (jdoGetminStatusCount(this) != null && !jdoGetminStatusCount(this).equals(thatObj.getMinStatusCount())))
			return false;
		if((jdoGetmaxStatusCount(this) == null && thatObj.getMaxStatusCount() != null) || (jdoGetmaxStatusCount(this) != null && thatObj.getMaxStatusCount() == null) || (jdoGetmaxStatusCount(this) != null && !jdoGetmaxStatusCount(this).equals(thatObj.getMaxStatusCount())))
			return false;
		if((jdoGetminFollowingCount(this) == null && thatObj.getMinFollowingCount() != null) || (jdoGetminFollowingCount(this) != null && thatObj.getMinFollowingCount() == null) || (jdoGetminFollowingCount(this) != null && !jdoGetminFollowingCount(this).equals(thatObj.getMinFollowingCount())))
			return false;
		if((jdoGetmaxFollowingCount(this) == null && thatObj.getMaxFollowingCount() != null) || (jdoGetmaxFollowingCount(this) != null && thatObj.getMaxFollowingCount() == null) || (jdoGetmaxFollowingCount(this) != null && !jdoGetmaxFollowingCount(this).equals(thatObj.getMaxFollowingCount())))
			return false;
		if((jdoGetminFollowerCount(this) == null && thatObj.getMinFollowerCount() != null) || (jdoGetminFollowerCount(this) != null && thatObj.getMinFollowerCount() == null) || (jdoGetminFollowerCount(this) != null && !jdoGetminFollowerCount(this).equals(thatObj.getMinFollowerCount())))
			return false;
		if((jdoGetmaxFollowerCount(this) == null && thatObj.getMaxFollowerCount() != null) || (jdoGetmaxFollowerCount(this) != null && thatObj.getMaxFollowerCount() == null) || (jdoGetmaxFollowerCount(this) != null && !jdoGetmaxFollowerCount(this).equals(thatObj.getMaxFollowerCount())))
			return false;
		// Double.equals compares bit patterns, so 0.0 and -0.0 count as different here while NaN
		// counts as equal to NaN; hashCode stays consistent because Double.hashCode uses the same
		// bits.
		if((jdoGetminStatusRatio(this) == null && thatObj.getMinStatusRatio() != null) || (jdoGetminStatusRatio(this) != null && thatObj.getMinStatusRatio() == null) || (jdoGetminStatusRatio(this) != null && !jdoGetminStatusRatio(this).equals(thatObj.getMinStatusRatio())))
			return false;
		if((jdoGetmaxStatusRatio(this) == null && thatObj.getMaxStatusRatio() != null) || (jdoGetmaxStatusRatio(this) != null && thatObj.getMaxStatusRatio() == null) || (jdoGetmaxStatusRatio(this) != null && !jdoGetmaxStatusRatio(this).equals(thatObj.getMaxStatusRatio())))
			return false;
		if((jdoGetminFollowingRatio(this) == null && thatObj.getMinFollowingRatio() != null) || (jdoGetminFollowingRatio(this) != null && thatObj.getMinFollowingRatio() == null) || (jdoGetminFollowingRatio(this) != null && !jdoGetminFollowingRatio(this).equals(thatObj.getMinFollowingRatio())))
			return false;
		if((jdoGetmaxFollowingRatio(this) == null && thatObj.getMaxFollowingRatio() != null) || (jdoGetmaxFollowingRatio(this) != null && thatObj.getMaxFollowingRatio() == null) || (jdoGetmaxFollowingRatio(this) != null && !jdoGetmaxFollowingRatio(this).equals(thatObj.getMaxFollowingRatio())))
			return false;
		if((jdoGetminAccountAge(this) == null && thatObj.getMinAccountAge() != null) || (jdoGetminAccountAge(this) != null && thatObj.getMinAccountAge() == null) || (jdoGetminAccountAge(this) != null && !jdoGetminAccountAge(this).equals(thatObj.getMinAccountAge())))
			return false;
		if((jdoGetmaxInactiveDays(this) == null && thatObj.getMaxInactiveDays() != null) || (jdoGetmaxInactiveDays(this) != null && thatObj.getMaxInactiveDays() == null) || (jdoGetmaxInactiveDays(this) != null && !jdoGetmaxInactiveDays(this).equals(thatObj.getMaxInactiveDays())))
			return false;
		if((jdoGetpublicProfileRequired(this) == null && thatObj.isPublicProfileRequired() != null) || (jdoGetpublicProfileRequired(this) != null && thatObj.isPublicProfileRequired() == null) || (jdoGetpublicProfileRequired(this) != null && !jdoGetpublicProfileRequired(this).equals(thatObj.isPublicProfileRequired())))
			return false;
		if((jdoGetprofileImageRequired(this) == null && thatObj.isProfileImageRequired() != null) || (jdoGetprofileImageRequired(this) != null && thatObj.isProfileImageRequired() == null) || (jdoGetprofileImageRequired(this) != null && !jdoGetprofileImageRequired(this).equals(thatObj.isProfileImageRequired())))
			return false;
		if((jdoGetprofileBioRequired(this) == null && thatObj.isProfileBioRequired() != null) || (jdoGetprofileBioRequired(this) != null && thatObj.isProfileBioRequired() == null) || (jdoGetprofileBioRequired(this) != null && !jdoGetprofileBioRequired(this).equals(thatObj.isProfileBioRequired())))
			return false;
		if((jdoGetlanguage(this) == null && thatObj.getLanguage() != null) || (jdoGetlanguage(this) != null && thatObj.getLanguage() == null) || (jdoGetlanguage(this) != null && !jdoGetlanguage(this).equals(thatObj.getLanguage())))
			return false;
		return true;
	}

	/**
	 * Combines the same seventeen fields as equals, with null contributing 0, so equal objects
	 * hash alike. Starting from 7, each field in declaration order applies hash = 31 * hash +
	 * delta, and int overflow wraps silently. Example: with uuid hashing to h, the first step
	 * gives 31 * 7 + h = 217 + h, which is then multiplied by 31 once for each of the sixteen
	 * remaining fields.
	 */
	@Override
	public int hashCode()
	{
		int _hash = 7;
		int delta = 0;
		delta = (jdoGetuuid(this) == null) ? 0 : jdoGetuuid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetminStatusCount(this) == null) ? 0 : jdoGetminStatusCount(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetmaxStatusCount(this) == null) ? 0 : jdoGetmaxStatusCount(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetminFollowingCount(this) == null) ? 0 : jdoGetminFollowingCount(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetmaxFollowingCount(this) == null) ? 0 : jdoGetmaxFollowingCount(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetminFollowerCount(this) == null) ? 0 : jdoGetminFollowerCount(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetmaxFollowerCount(this) == null) ? 0 : jdoGetmaxFollowerCount(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetminStatusRatio(this) == null) ? 0 : jdoGetminStatusRatio(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetmaxStatusRatio(this) == null) ? 0 : jdoGetmaxStatusRatio(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetminFollowingRatio(this) == null) ? 0 : jdoGetminFollowingRatio(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetmaxFollowingRatio(this) == null) ? 0 : jdoGetmaxFollowingRatio(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetminAccountAge(this) == null) ? 0 : jdoGetminAccountAge(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetmaxInactiveDays(this) == null) ? 0 : jdoGetmaxInactiveDays(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpublicProfileRequired(this) == null) ? 0 : jdoGetpublicProfileRequired(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetprofileImageRequired(this) == null) ? 0 : jdoGetprofileImageRequired(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetprofileBioRequired(this) == null) ? 0 : jdoGetprofileBioRequired(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlanguage(this) == null) ? 0 : jdoGetlanguage(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	//-----------JDO root methods-----------------------
	public final PersistenceManager jdoGetPersistenceManager()
	{
		// With no state manager (transient or detached) there is no owning PersistenceManager, so
		// the result is null.
		return (jdoStateManager != null) ? jdoStateManager.getPersistenceManager(this) : null;
	}

	/**
	 * Synchronized so that two threads cannot both see a null manager and install different ones.
	 * A current manager chooses its own replacement through replacingStateManager. Only a first
	 * assignment passes through JDOImplHelper's authorization check, and only that path sets
	 * jdoFlags to 1.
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
		// With no manager the flags are left as they are, so a detached or cloned object keeps its
		// value.
		if(jdoStateManager != null)
			jdoFlags = jdoStateManager.replacingFlags(this);
	}

	/**
	 * Walks the array from its last entry to its first, asking jdoProvideField to hand each listed
	 * field's value to the state manager. An empty array does nothing, and an invalid number
	 * throws from jdoProvideField after the earlier entries were already provided.
	 */
	public final void jdoProvideFields(int[] indices)
	{
		if(indices == null)
			throw new IllegalArgumentException("argment is null");
		for(int i = indices.length - 1; i >= 0; i--)
			jdoProvideField(indices[i]);
	}

	/**
	 * Walks the array in order, pulling each field's new value from the state manager. As with
	 * jdoProvideFields, a bad number stops the loop partway, with earlier fields already replaced.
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
		// A transient object that was never detached has no identity anywhere.
		if(!jdoIsDetached())
			return null;
		// Slot 0 of the detached state holds the identity captured when detaching.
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
		// Slot 1 of the detached state holds the version captured at detach time; a transient
		// object has none.
		return jdoDetachedState[1];
	}

	/**
	 * A detached copy counts as dirty once any bit is set in the modified-field BitSet at slot 3,
	 * which the jdoSet helpers and jdoMakeDirty set; a transient object is never dirty.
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
	 * This and the state queries below answer false whenever no manager is attached, which covers
	 * both transient and detached objects.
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
	 * An embedded-only value has no key fields, so no object id can be built from it or from a
	 * key. These factories return null, and the key-copying methods below do nothing.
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
		// Only a manager can supply the new detached state, so a transient or detached object gets
		// IllegalStateException. The method is synchronized, like jdoReplaceStateManager, so the
		// array is swapped under the object's lock.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	public void jdoMakeDirty(String fieldName)
	{
		// An attached object lets its manager record the change. Because jdoIsDetached requires a
		// null manager, the detached branch below never runs in the same call as this one.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// Accepts a qualified name and keeps only the part after the last dot; for example
			// "a.b.language" becomes "language".
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// Linear search over the seventeen names; a name that matches none is ignored without
			// error, and null was excluded by the check above.
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// Only a field present in the detached set at slot 2 may be marked in the
					// modified set at slot 3; for language, number 0, bit 0 is tested and then
					// set. The return that follows stops at the first match, since names are
					// unique.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					return;
				}
			}
		}
	}

	/**
	 * Detached means a leftover detached-state array with no manager. An object that has a manager
	 * counts as attached even if it still carries that array.
	 */
	public boolean jdoIsDetached()
	{
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}

	/**
	 * Called by the JDO runtime on the instance registered in the static initializer. The new
	 * object starts with all fields null, flags 1 and the given manager, set directly rather than
	 * through jdoReplaceStateManager.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		FriendingCriterionStructDataObject result = new FriendingCriterionStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	/**
	 * The object-id argument goes to jdoCopyKeyFieldsFromObjectId, which is empty here, so the
	 * result matches the one-argument form.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		FriendingCriterionStructDataObject result = new FriendingCriterionStructDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	/**
	 * Assigns the field with this absolute number from the state manager. Subtracting
	 * jdoInheritedFieldCount, which is 0 for this root class, gives the local number, and the
	 * cases follow jdoFieldNames, from 0 for language to 16 for uuid. The two String fields use
	 * replacingStringField; the rest use replacingObjectField with a cast, so a value of the wrong
	 * type throws ClassCastException. Example: index 7 sets minAccountAge, while 17 or -1 falls
	 * through to IllegalArgumentException.
	 */
	public void jdoReplaceField(int index)
	{
		// Without a manager there is no source of values.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.language = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.maxFollowerCount = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 2:
				this.maxFollowingCount = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 3:
				this.maxFollowingRatio = (Double) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 4:
				this.maxInactiveDays = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 5:
				this.maxStatusCount = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 6:
				this.maxStatusRatio = (Double) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 7:
				this.minAccountAge = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 8:
				this.minFollowerCount = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 9:
				this.minFollowingCount = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 10:
				this.minFollowingRatio = (Double) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 11:
				this.minStatusCount = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 12:
				this.minStatusRatio = (Double) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 13:
				this.profileBioRequired = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 14:
				this.profileImageRequired = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 15:
				this.publicProfileRequired = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 16:
				this.uuid = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	/**
	 * Mirror of jdoReplaceField: pushes the raw field value, not a lazily loaded one, to the
	 * manager under the same numbering. The case order must match jdoReplaceField and
	 * jdoFieldNames, or values are reported under the wrong field.
	 */
	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.language);
				return;
			case 1:
				this.jdoStateManager.providedObjectField(this, index, this.maxFollowerCount);
				return;
			case 2:
				this.jdoStateManager.providedObjectField(this, index, this.maxFollowingCount);
				return;
			case 3:
				this.jdoStateManager.providedObjectField(this, index, this.maxFollowingRatio);
				return;
			case 4:
				this.jdoStateManager.providedObjectField(this, index, this.maxInactiveDays);
				return;
			case 5:
				this.jdoStateManager.providedObjectField(this, index, this.maxStatusCount);
				return;
			case 6:
				this.jdoStateManager.providedObjectField(this, index, this.maxStatusRatio);
				return;
			case 7:
				this.jdoStateManager.providedObjectField(this, index, this.minAccountAge);
				return;
			case 8:
				this.jdoStateManager.providedObjectField(this, index, this.minFollowerCount);
				return;
			case 9:
				this.jdoStateManager.providedObjectField(this, index, this.minFollowingCount);
				return;
			case 10:
				this.jdoStateManager.providedObjectField(this, index, this.minFollowingRatio);
				return;
			case 11:
				this.jdoStateManager.providedObjectField(this, index, this.minStatusCount);
				return;
			case 12:
				this.jdoStateManager.providedObjectField(this, index, this.minStatusRatio);
				return;
			case 13:
				this.jdoStateManager.providedObjectField(this, index, this.profileBioRequired);
				return;
			case 14:
				this.jdoStateManager.providedObjectField(this, index, this.profileImageRequired);
				return;
			case 15:
				this.jdoStateManager.providedObjectField(this, index, this.publicProfileRequired);
				return;
			case 16:
				this.jdoStateManager.providedStringField(this, index, this.uuid);
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	/**
	 * Copies one raw field value from another instance by sharing the reference, which is enough
	 * because String, Integer, Double and Boolean are immutable. It neither asks the manager nor
	 * checks obj; jdoCopyFields validates obj before calling it.
	 */
	protected final void jdoCopyField(FriendingCriterionStructDataObject obj, int index)
	{
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.language = obj.language;
				return;
			case 1:
				this.maxFollowerCount = obj.maxFollowerCount;
				return;
			case 2:
				this.maxFollowingCount = obj.maxFollowingCount;
				return;
			case 3:
				this.maxFollowingRatio = obj.maxFollowingRatio;
				return;
			case 4:
				this.maxInactiveDays = obj.maxInactiveDays;
				return;
			case 5:
				this.maxStatusCount = obj.maxStatusCount;
				return;
			case 6:
				this.maxStatusRatio = obj.maxStatusRatio;
				return;
			case 7:
				this.minAccountAge = obj.minAccountAge;
				return;
			case 8:
				this.minFollowerCount = obj.minFollowerCount;
				return;
			case 9:
				this.minFollowingCount = obj.minFollowingCount;
				return;
			case 10:
				this.minFollowingRatio = obj.minFollowingRatio;
				return;
			case 11:
				this.minStatusCount = obj.minStatusCount;
				return;
			case 12:
				this.minStatusRatio = obj.minStatusRatio;
				return;
			case 13:
				this.profileBioRequired = obj.profileBioRequired;
				return;
			case 14:
				this.profileImageRequired = obj.profileImageRequired;
				return;
			case 15:
				this.publicProfileRequired = obj.publicProfileRequired;
				return;
			case 16:
				this.uuid = obj.uuid;
				return;
		}
		throw new IllegalArgumentException("out of field index :" + index);
	}

	/**
	 * Checks in turn for an attached manager, a non-null array, an instance of this class and the
	 * same manager on both objects, then copies the listed fields from last to first. A null array
	 * raises IllegalStateException here, whereas jdoProvideFields raises IllegalArgumentException.
	 */
	public void jdoCopyFields(Object obj, int[] indices)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof FriendingCriterionStructDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.FriendingCriterionStructDataObject");
		FriendingCriterionStructDataObject other = (FriendingCriterionStructDataObject) obj;
		// Compares managers by reference, so copying between objects held by different manager
		// instances is rejected.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * These arrays run parallel to jdoFieldNames and are indexed by field number: entry i of
	 * names, types and flags describes the same field. Their length must equal
	 * jdoGetManagedFieldCount. Field initializers run in textual order before the static block, so
	 * the arrays are filled before registration reads them.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	/**
	 * Both are assigned in the static block below. jdoInheritedFieldCount becomes 0, so absolute
	 * and local field numbers coincide.
	 */
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// Set before registration so the registered metadata uses final field numbers. The
		// instance passed last to registerClass is built with the no-argument constructor and
		// serves JDOImplHelper as the factory that jdoNewInstance is called on.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.FriendingCriterionStructDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FriendingCriterionStructDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// Alphabetical by name. This order defines the field numbers used by the switches, the
		// BitSets and the jdoGet/jdoSet helpers, so adding a field means renumbering all of them.
		return new String[] { "language", "maxFollowerCount", "maxFollowingCount", "maxFollowingRatio", "maxInactiveDays", "maxStatusCount", "maxStatusRatio", "minAccountAge", "minFollowerCount", "minFollowingCount", "minFollowingRatio", "minStatusCount", "minStatusRatio", "profileBioRequired", "profileImageRequired", "publicProfileRequired", "uuid" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		// Same order as the names: entry 0 is String for language, entries 1 to 12 are Integer or
		// Double, 13 to 15 are Boolean, and 16 is String for uuid.
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Double"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		// One entry per field, seventeen in all, with every field given the same flag byte,
		// matching the identical @Persistent declarations.
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// Zero because nothing persistent is inherited, so subtracting it in the switches and
		// adding it in the helpers changes nothing here.
		return 0;
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Must stay equal to the length of the three field arrays and to the number of switch
		// cases.
		return 17;
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		// Null marks this as a root persistence-capable class with no persistent superclass.
		return null;
	}

	/**
	 * Converts the checked ClassNotFoundException into NoClassDefFoundError, an unchecked Error,
	 * so it can be called from static field initializers, which cannot throw checked exceptions.
	 */
	public static Class ___jdo$loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Uses Object.clone for a field-by-field copy, then clears the flags and manager so the copy
	 * starts unmanaged. The copy keeps the same jdoDetachedState reference, so it counts as
	 * detached whenever the original held that array.
	 */
	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		FriendingCriterionStructDataObject o = (FriendingCriterionStructDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	/**
	 * Template for all seventeen getters, here for field 0, language. When flags are positive and
	 * a manager is attached but the field is not loaded, the manager's getStringField supplies the
	 * value, with the current field as a fallback; that result is returned without being stored
	 * here. On a detached copy the field must be in the detached set at slot 2, or
	 * JDODetachedFieldAccessException is thrown. Otherwise the raw field is returned.
	 */
	private static String jdoGetlanguage(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.language);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"language\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.language;
	}

	/**
	 * Template for all seventeen setters. With no manager, or with flags 0, the value goes
	 * straight into the field, and on a detached copy bit 0 is set in the modified set at slot 3,
	 * without the detached-set check that jdoMakeDirty makes. With a manager, setStringField
	 * receives the old and new values, and this method does not assign the field itself.
	 */
	private static void jdoSetlanguage(FriendingCriterionStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.language = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.language, val);
	}

	/**
	 * Field 1, maxFollowerCount. As an Integer it is fetched through getObjectField and cast back;
	 * otherwise the flow is the same as jdoGetlanguage.
	 */
	private static Integer jdoGetmaxFollowerCount(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.maxFollowerCount);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"maxFollowerCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.maxFollowerCount;
	}

	/**
	 * Field 1. Non-String values go to the manager through setObjectField, and a detached write
	 * sets bit 1.
	 */
	private static void jdoSetmaxFollowerCount(FriendingCriterionStructDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.maxFollowerCount = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.maxFollowerCount, val);
	}

	/**
	 * Field 2, maxFollowingCount, read with the same lazy-load and detached checks, using bit 2 in
	 * slot 2.
	 */
	private static Integer jdoGetmaxFollowingCount(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.maxFollowingCount);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"maxFollowingCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.maxFollowingCount;
	}

	/**
	 * Field 2. The old value passed to setObjectField is the raw field, not a lazily loaded one.
	 */
	private static void jdoSetmaxFollowingCount(FriendingCriterionStructDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.maxFollowingCount = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.maxFollowingCount, val);
	}

	/**
	 * Field 3, maxFollowingRatio, cast to Double from getObjectField.
	 */
	private static Double jdoGetmaxFollowingRatio(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return (Double) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.maxFollowingRatio);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"maxFollowingRatio\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.maxFollowingRatio;
	}

	/**
	 * Field 3. A detached write sets bit 3 of the modified set.
	 */
	private static void jdoSetmaxFollowingRatio(FriendingCriterionStructDataObject objPC, Double val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.maxFollowingRatio = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.maxFollowingRatio, val);
	}

	/**
	 * Field 4, maxInactiveDays, checked against bit 4 when detached.
	 */
	private static Integer jdoGetmaxInactiveDays(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.maxInactiveDays);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"maxInactiveDays\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.maxInactiveDays;
	}

	/**
	 * Field 4. The write is direct whenever no manager is attached, whether detached or not.
	 */
	private static void jdoSetmaxInactiveDays(FriendingCriterionStructDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.maxInactiveDays = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.maxInactiveDays, val);
	}

	/**
	 * Field 5, maxStatusCount, although it is declared third among the fields.
	 */
	private static Integer jdoGetmaxStatusCount(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.maxStatusCount);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"maxStatusCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.maxStatusCount;
	}

	/**
	 * Field 5. A detached write sets bit 5.
	 */
	private static void jdoSetmaxStatusCount(FriendingCriterionStructDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.maxStatusCount = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.maxStatusCount, val);
	}

	/**
	 * Field 6, maxStatusRatio, returned as a Double.
	 */
	private static Double jdoGetmaxStatusRatio(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return (Double) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.maxStatusRatio);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"maxStatusRatio\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.maxStatusRatio;
	}

	/**
	 * Field 6, routed to setObjectField when managed.
	 */
	private static void jdoSetmaxStatusRatio(FriendingCriterionStructDataObject objPC, Double val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.maxStatusRatio = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.maxStatusRatio, val);
	}

	/**
	 * Field 7, minAccountAge, checked against bit 7 when detached.
	 */
	private static Integer jdoGetminAccountAge(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.minAccountAge);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"minAccountAge\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.minAccountAge;
	}

	/**
	 * Field 7. With flags 0 the write is direct even if a manager is attached.
	 */
	private static void jdoSetminAccountAge(FriendingCriterionStructDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.minAccountAge = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.minAccountAge, val);
	}

	/**
	 * Field 8, minFollowerCount, using bit 8 in slots 2 and 3.
	 */
	private static Integer jdoGetminFollowerCount(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.minFollowerCount);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"minFollowerCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.minFollowerCount;
	}

	/**
	 * Field 8, with the same direct or managed write as the other setters.
	 */
	private static void jdoSetminFollowerCount(FriendingCriterionStructDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.minFollowerCount = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.minFollowerCount, val);
	}

	/**
	 * Field 9, minFollowingCount.
	 */
	private static Integer jdoGetminFollowingCount(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 9, objPC.minFollowingCount);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"minFollowingCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.minFollowingCount;
	}

	/**
	 * Field 9. A detached write sets bit 9.
	 */
	private static void jdoSetminFollowingCount(FriendingCriterionStructDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.minFollowingCount = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 9, objPC.minFollowingCount, val);
	}

	/**
	 * Field 10, minFollowingRatio, cast to Double.
	 */
	private static Double jdoGetminFollowingRatio(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
				return (Double) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.minFollowingRatio);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"minFollowingRatio\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.minFollowingRatio;
	}

	/**
	 * Field 10, routed to setObjectField when managed.
	 */
	private static void jdoSetminFollowingRatio(FriendingCriterionStructDataObject objPC, Double val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.minFollowingRatio = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.minFollowingRatio, val);
	}

	/**
	 * Field 11, minStatusCount, although it is the first criterion declared and the first that
	 * isEmpty checks.
	 */
	private static Integer jdoGetminStatusCount(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 11, objPC.minStatusCount);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"minStatusCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.minStatusCount;
	}

	/**
	 * Field 11. A detached write sets bit 11.
	 */
	private static void jdoSetminStatusCount(FriendingCriterionStructDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.minStatusCount = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 11, objPC.minStatusCount, val);
	}

	/**
	 * Field 12, minStatusRatio, the last of the numeric fields.
	 */
	private static Double jdoGetminStatusRatio(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 12))
				return (Double) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 12, objPC.minStatusRatio);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"minStatusRatio\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.minStatusRatio;
	}

	/**
	 * Field 12, with the same direct or managed write as the other setters.
	 */
	private static void jdoSetminStatusRatio(FriendingCriterionStructDataObject objPC, Double val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.minStatusRatio = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 12, objPC.minStatusRatio, val);
	}

	/**
	 * Field 13, profileBioRequired, a Boolean read through getObjectField.
	 */
	private static Boolean jdoGetprofileBioRequired(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 13))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.profileBioRequired);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"profileBioRequired\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.profileBioRequired;
	}

	/**
	 * Field 13. A detached write sets bit 13.
	 */
	private static void jdoSetprofileBioRequired(FriendingCriterionStructDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.profileBioRequired = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.profileBioRequired, val);
	}

	/**
	 * Field 14, profileImageRequired.
	 */
	private static Boolean jdoGetprofileImageRequired(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 14))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.profileImageRequired);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"profileImageRequired\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.profileImageRequired;
	}

	/**
	 * Field 14, routed to setObjectField when managed.
	 */
	private static void jdoSetprofileImageRequired(FriendingCriterionStructDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.profileImageRequired = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.profileImageRequired, val);
	}

	/**
	 * Field 15, publicProfileRequired, declared first of the three Booleans but numbered last of
	 * them.
	 */
	private static Boolean jdoGetpublicProfileRequired(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 15))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.publicProfileRequired);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(15 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"publicProfileRequired\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.publicProfileRequired;
	}

	/**
	 * Field 15. A detached write sets bit 15.
	 */
	private static void jdoSetpublicProfileRequired(FriendingCriterionStructDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.publicProfileRequired = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(15 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.publicProfileRequired, val);
	}

	/**
	 * Field 16, the highest number and the second String field, so it uses getStringField like
	 * language. equals and hashCode read it, but isEmpty does not.
	 */
	private static String jdoGetuuid(FriendingCriterionStructDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 16))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.uuid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(16 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"uuid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.uuid;
	}

	/**
	 * Field 16. Because isEmpty skips uuid, setting only this field leaves the object empty while
	 * still changing equals and hashCode.
	 */
	private static void jdoSetuuid(FriendingCriterionStructDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.uuid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(16 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.uuid, val);
	}

}
