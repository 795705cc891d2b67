/*
 * Holds one user's settings record for the App Engine datastore through JDO: profile strings,
 * three interest lists, four Boolean switches and an embedded friending criterion, all keyed by a
 * guid. The public getters and setters go through private static jdoGet and jdoSet helpers, which
 * ask the attached StateManager to load or record a field when one is present, and otherwise read
 * or write the Java field, checking and marking the detached-state bit sets once the object is
 * detached. Each field has a fixed number, its position in jdoFieldNames plus the superclass's
 * field count, and the replace, provide and copy switches and each helper must agree on it.
 * Setting the guid rebuilds the datastore key, which composeKey derives from the guid.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.UserSetting;
import com.daltenix.ws.core.GUID;

import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Data modelling object implementation for UserSetting.
 */
@PersistenceCapable(detachable = "true")
public class UserSettingDataObject extends KeyedDataObject implements UserSetting, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Shared by all instances. It is declared above the static block further down, and that block
	 * builds an instance whose constructor calls log, so log must stay initialized ahead of the
	 * block.
	 */
	private static final Logger log = Logger.getLogger(UserSettingDataObject.class.getName());

	/**
	 * Name part of the datastore key, so changing it through setGuid or generatePK also rebuilds
	 * the key.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String user;

	@Persistent(defaultFetchGroup = "true")
	private String username;

	@Persistent(defaultFetchGroup = "true")
	private String email;

	@Persistent(defaultFetchGroup = "true")
	private String openId;

	@Persistent(defaultFetchGroup = "true")
	private String firstName;

	@Persistent(defaultFetchGroup = "true")
	private String lastName;

	@Persistent(defaultFetchGroup = "true")
	private String fullName;

	@Persistent(defaultFetchGroup = "true")
	private String displayName;

	@Persistent(defaultFetchGroup = "true")
	private String gender;

	@Persistent(defaultFetchGroup = "true")
	private String dateOfBirth;

	@Persistent(defaultFetchGroup = "true")
	private String profileImageUrl;

	@Persistent(defaultFetchGroup = "true")
	private String postalCode;

	@Persistent(defaultFetchGroup = "true")
	private String location;

	@Persistent(defaultFetchGroup = "true")
	private String country;

	@Persistent(defaultFetchGroup = "true")
	private String language;

	@Persistent(defaultFetchGroup = "true")
	private String externalProfle;

	@Persistent(defaultFetchGroup = "true")
	private String facebookProfile;

	@Persistent(defaultFetchGroup = "true")
	private String twitterHandle;

	@Persistent(defaultFetchGroup = "true")
	private String profileAccess;

	@Persistent(defaultFetchGroup = "true")
	private String selfBio;

	/**
	 * The three interest lists are left out of the default fetch group, so a managed instance
	 * loads each one on first access. A detached copy can read a list only if the list was
	 * detached with it or was set on it after detaching.
	 */
	@Persistent(defaultFetchGroup = "false")
	private List<String> interestedCategories;

	@Persistent(defaultFetchGroup = "false")
	private List<String> interestedPlatforms;

	@Persistent(defaultFetchGroup = "false")
	private List<String> interestedTopics;

	@Persistent(defaultFetchGroup = "true")
	private Boolean defaultSharing;

	@Persistent(defaultFetchGroup = "true")
	private Boolean shareSignupInfo;

	@Persistent(defaultFetchGroup = "true")
	private Boolean showComment;

	@Persistent(defaultFetchGroup = "true")
	private Boolean showFeedback;

	/**
	 * Stored inline in this entity rather than as a record of its own: each member of the
	 * criterion maps to a column with a friendingCriterion prefix, so minStatusCount is kept in
	 * the column friendingCriterionminStatusCount.
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "uuid", columns = @Column(name = "friendingCriterionuuid")),
		@Persistent(name = "minStatusCount", columns = @Column(name = "friendingCriterionminStatusCount")),
		@Persistent(name = "maxStatusCount", columns = @Column(name = "friendingCriterionmaxStatusCount")),
		@Persistent(name = "minFollowingCount", columns = @Column(name = "friendingCriterionminFollowingCount")),
		@Persistent(name = "maxFollowingCount", columns = @Column(name = "friendingCriterionmaxFollowingCount")),
		@Persistent(name = "minFollowerCount", columns = @Column(name = "friendingCriterionminFollowerCount")),
		@Persistent(name = "maxFollowerCount", columns = @Column(name = "friendingCriterionmaxFollowerCount")),
		@Persistent(name = "minStatusRatio", columns = @Column(name = "friendingCriterionminStatusRatio")),
		@Persistent(name = "maxStatusRatio", columns = @Column(name = "friendingCriterionmaxStatusRatio")),
		@Persistent(name = "minFollowingRatio", columns = @Column(name = "friendingCriterionminFollowingRatio")),
		@Persistent(name = "maxFollowingRatio", columns = @Column(name = "friendingCriterionmaxFollowingRatio")),
		@Persistent(name = "minAccountAge", columns = @Column(name = "friendingCriterionminAccountAge")),
		@Persistent(name = "maxInactiveDays", columns = @Column(name = "friendingCriterionmaxInactiveDays")),
		@Persistent(name = "publicProfileRequired", columns = @Column(name = "friendingCriterionpublicProfileRequired")),
		@Persistent(name = "profileImageRequired", columns = @Column(name = "friendingCriterionprofileImageRequired")),
		@Persistent(name = "profileBioRequired", columns = @Column(name = "friendingCriterionprofileBioRequired")),
		@Persistent(name = "language", columns = @Column(name = "friendingCriterionlanguage"))
	})
	private FriendingCriterionStructDataObject friendingCriterion;

	/**
	 * A non-null value together with a null state manager is what marks the object as detached.
	 * Slot 2 holds a BitSet of field numbers that came with the detached copy and slot 3 a BitSet
	 * of field numbers changed since, both indexed by absolute field number.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// createKeyString encodes the kind and the name into one string, so two records with equal
		// guids produce equal key strings. createKey calls this with the current guid.
		String key = KeyFactory.createKeyString(UserSettingDataObject.class.getSimpleName(), guid);
		return key;
	}

	/**
	 * The resulting object has a freshly generated guid and key; every other field stays null.
	 */
	public UserSettingDataObject()
	{
		this(null);
	}

	/**
	 * Calls the full constructor directly with null for every field and for both timestamps, so
	 * only the guid, given or generated, is set.
	 */
	public UserSettingDataObject(String guid)
	{
		this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	/**
	 * Passes null for both timestamps on to the full constructor, which hands them to the
	 * superclass constructor.
	 */
	public UserSettingDataObject(String guid, String user, String username, String email, String openId, String firstName, String lastName, String fullName, String displayName, String gender, String dateOfBirth, String profileImageUrl, String postalCode, String location, String country, String language, String externalProfle, String facebookProfile, String twitterHandle, String profileAccess, String selfBio, List<String> interestedCategories, List<String> interestedPlatforms, List<String> interestedTopics, Boolean defaultSharing, Boolean shareSignupInfo, Boolean showComment, Boolean showFeedback, FriendingCriterionStruct friendingCriterion)
	{
		this(guid, user, username, email, openId, firstName, lastName, fullName, displayName, gender, dateOfBirth, profileImageUrl, postalCode, location, country, language, externalProfle, facebookProfile, twitterHandle, profileAccess, selfBio, interestedCategories, interestedPlatforms, interestedTopics, defaultSharing, shareSignupInfo, showComment, showFeedback, friendingCriterion, null, null);
	}

	/**
	 * The superclass constructor runs first with the two timestamps, then generatePK sets the guid
	 * and rebuilds the key. The fields after the guid are written straight into the Java fields,
	 * not through the jdoSet helpers, so no state manager call or dirty bit is involved here.
	 */
	public UserSettingDataObject(String guid, String user, String username, String email, String openId, String firstName, String lastName, String fullName, String displayName, String gender, String dateOfBirth, String profileImageUrl, String postalCode, String location, String country, String language, String externalProfle, String facebookProfile, String twitterHandle, String profileAccess, String selfBio, List<String> interestedCategories, List<String> interestedPlatforms, List<String> interestedTopics, Boolean defaultSharing, Boolean shareSignupInfo, Boolean showComment, Boolean showFeedback, FriendingCriterionStruct friendingCriterion, Long createdTime, Long modifiedTime)
	{
		super(createdTime, modifiedTime);
		// A null guid gets a newly generated one.
		generatePK(guid);
		this.user = user;
		this.username = username;
		this.email = email;
		this.openId = openId;
		this.firstName = firstName;
		this.lastName = lastName;
		this.fullName = fullName;
		this.displayName = displayName;
		this.gender = gender;
		this.dateOfBirth = dateOfBirth;
		this.profileImageUrl = profileImageUrl;
		this.postalCode = postalCode;
		this.location = location;
		this.country = country;
		this.language = language;
		this.externalProfle = externalProfle;
		this.facebookProfile = facebookProfile;
		this.twitterHandle = twitterHandle;
		this.profileAccess = profileAccess;
		this.selfBio = selfBio;
		// The lists are stored as given, not copied, so the caller's list and this object share
		// one instance and later changes by either side show in both.
		this.interestedCategories = interestedCategories;
		this.interestedPlatforms = interestedPlatforms;
		this.interestedTopics = interestedTopics;
		this.defaultSharing = defaultSharing;
		this.shareSignupInfo = shareSignupInfo;
		this.showComment = showComment;
		this.showFeedback = showFeedback;
		// Any criterion, even one that is already a FriendingCriterionStructDataObject, is rebuilt
		// field by field from its seventeen getters into a new data object, so this object never
		// shares the caller's criterion; setFriendingCriterion behaves differently for data
		// objects.
		if(friendingCriterion != null) {
			this.friendingCriterion = new FriendingCriterionStructDataObject(friendingCriterion.getUuid(), friendingCriterion.getMinStatusCount(), friendingCriterion.getMaxStatusCount(), friendingCriterion.getMinFollowingCount(), friendingCriterion.getMaxFollowingCount(), friendingCriterion.getMinFollowerCount(), friendingCriterion.getMaxFollowerCount(), friendingCriterion.getMinStatusRatio(), friendingCriterion.getMaxStatusRatio(), friendingCriterion.getMinFollowingRatio(), friendingCriterion.getMaxFollowingRatio(), friendingCriterion.getMinAccountAge(), friendingCriterion.getMaxInactiveDays(), friendingCriterion.isPublicProfileRequired(), friendingCriterion.isProfileImageRequired(), friendingCriterion.isProfileBioRequired(), friendingCriterion.getLanguage());
		} else {
			// A null criterion leaves the embedded value empty instead of creating a blank one.
			this.friendingCriterion = null;
		}
	}

	/**
	 * Reads through jdoGetguid, so a managed object may load the value from the store and a
	 * detached one throws JDODetachedFieldAccessException when guid was not detached with it.
	 */
	@Override
	public String getGuid()
	{
		return jdoGetguid(this);
	}
	/**
	 * Null does not clear the guid: generatePK puts a newly generated one in its place. In either
	 * case the key is rebuilt to match.
	 */
	public void setGuid(String guid)
	{
		generatePK(guid);
	}
	/**
	 * Used by the constructors and setGuid. For example, generatePK(null) stores the result of
	 * GUID.generate while generatePK with a non-null string stores that string, and either call
	 * then rebuilds the key from the stored value.
	 */
	protected void generatePK(String guid)
	{
		if(guid == null) {
			// GUID.generate is called only when no guid was given; its result replaces whatever
			// guid was stored before.
			jdoSetguid(this, GUID.generate());
			// The isLoggable guard keeps the message from being concatenated when FINE logging is
			// off.
			if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
		} else {
			// A given guid is stored without any check of its format or of whether another record
			// already uses it.
			jdoSetguid(this, guid);
			if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
		}
		// The key is built from the guid, so it is rebuilt after the guid is set.
		rebuildKey();
	}

	/**
	 * Supplies the key string for this record from the current guid through composeKey, so the key
	 * follows any change of guid.
	 */
	@Override
	protected String createKey()
	{
		return composeKey(getGuid());
	}

	/**
	 * Like all the plain getters in this class, this one reads through its jdoGet helper rather
	 * than the field, so lazy loading and the detached checks apply to it.
	 */
	@Override
	public String getUser()
	{
		return jdoGetuser(this);
	}
	/**
	 * Like the other plain setters, this writes through its jdoSet helper, which either hands the
	 * change to the state manager or stores it in place and marks it changed on a detached object.
	 */
	public void setUser(String user)
	{
		jdoSetuser(this, user);
	}

	@Override
	public String getUsername()
	{
		return jdoGetusername(this);
	}
	public void setUsername(String username)
	{
		jdoSetusername(this, username);
	}

	@Override
	public String getEmail()
	{
		return jdoGetemail(this);
	}
	public void setEmail(String email)
	{
		jdoSetemail(this, email);
	}

	@Override
	public String getOpenId()
	{
		return jdoGetopenId(this);
	}
	public void setOpenId(String openId)
	{
		jdoSetopenId(this, openId);
	}

	@Override
	public String getFirstName()
	{
		return jdoGetfirstName(this);
	}
	public void setFirstName(String firstName)
	{
		jdoSetfirstName(this, firstName);
	}

	@Override
	public String getLastName()
	{
		return jdoGetlastName(this);
	}
	public void setLastName(String lastName)
	{
		jdoSetlastName(this, lastName);
	}

	@Override
	public String getFullName()
	{
		return jdoGetfullName(this);
	}
	public void setFullName(String fullName)
	{
		jdoSetfullName(this, fullName);
	}

	@Override
	public String getDisplayName()
	{
		return jdoGetdisplayName(this);
	}
	public void setDisplayName(String displayName)
	{
		jdoSetdisplayName(this, displayName);
	}

	@Override
	public String getGender()
	{
		return jdoGetgender(this);
	}
	public void setGender(String gender)
	{
		jdoSetgender(this, gender);
	}

	@Override
	public String getDateOfBirth()
	{
		return jdoGetdateOfBirth(this);
	}
	public void setDateOfBirth(String dateOfBirth)
	{
		jdoSetdateOfBirth(this, dateOfBirth);
	}

	@Override
	public String getProfileImageUrl()
	{
		return jdoGetprofileImageUrl(this);
	}
	public void setProfileImageUrl(String profileImageUrl)
	{
		jdoSetprofileImageUrl(this, profileImageUrl);
	}

	@Override
	public String getPostalCode()
	{
		return jdoGetpostalCode(this);
	}
	public void setPostalCode(String postalCode)
	{
		jdoSetpostalCode(this, postalCode);
	}

	@Override
	public String getLocation()
	{
		return jdoGetlocation(this);
	}
	public void setLocation(String location)
	{
		jdoSetlocation(this, location);
	}

	@Override
	public String getCountry()
	{
		return jdoGetcountry(this);
	}
	public void setCountry(String country)
	{
		jdoSetcountry(this, country);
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

	@Override
	public String getExternalProfle()
	{
		return jdoGetexternalProfle(this);
	}
	public void setExternalProfle(String externalProfle)
	{
		jdoSetexternalProfle(this, externalProfle);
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
	public String getTwitterHandle()
	{
		return jdoGettwitterHandle(this);
	}
	public void setTwitterHandle(String twitterHandle)
	{
		jdoSettwitterHandle(this, twitterHandle);
	}

	@Override
	public String getProfileAccess()
	{
		return jdoGetprofileAccess(this);
	}
	public void setProfileAccess(String profileAccess)
	{
		jdoSetprofileAccess(this, profileAccess);
	}

	@Override
	public String getSelfBio()
	{
		return jdoGetselfBio(this);
	}
	public void setSelfBio(String selfBio)
	{
		jdoSetselfBio(this, selfBio);
	}

	/**
	 * When no state manager is attached the stored list itself is returned, so adding to it
	 * changes this object without any jdoSet call and so without setting a changed bit.
	 */
	@Override
	public List<String> getInterestedCategories()
	{
		return jdoGetinterestedCategories(this);
	}
	/**
	 * Stores the given list as is; on a detached object the changed bit is set even if the list
	 * was never detached with it, which then makes the list readable.
	 */
	public void setInterestedCategories(List<String> interestedCategories)
	{
		jdoSetinterestedCategories(this, interestedCategories);
	}

	@Override
	public List<String> getInterestedPlatforms()
	{
		return jdoGetinterestedPlatforms(this);
	}
	public void setInterestedPlatforms(List<String> interestedPlatforms)
	{
		jdoSetinterestedPlatforms(this, interestedPlatforms);
	}

	@Override
	public List<String> getInterestedTopics()
	{
		return jdoGetinterestedTopics(this);
	}
	public void setInterestedTopics(List<String> interestedTopics)
	{
		jdoSetinterestedTopics(this, interestedTopics);
	}

	/**
	 * Returns a Boolean, so null means the switch was never set, and unboxing that null in a
	 * condition would throw NullPointerException.
	 */
	@Override
	public Boolean isDefaultSharing()
	{
		return jdoGetdefaultSharing(this);
	}
	public void setDefaultSharing(Boolean defaultSharing)
	{
		jdoSetdefaultSharing(this, defaultSharing);
	}

	@Override
	public Boolean isShareSignupInfo()
	{
		return jdoGetshareSignupInfo(this);
	}
	public void setShareSignupInfo(Boolean shareSignupInfo)
	{
		jdoSetshareSignupInfo(this, shareSignupInfo);
	}

	@Override
	public Boolean isShowComment()
	{
		return jdoGetshowComment(this);
	}
	public void setShowComment(Boolean showComment)
	{
		jdoSetshowComment(this, showComment);
	}

	@Override
	public Boolean isShowFeedback()
	{
		return jdoGetshowFeedback(this);
	}
	public void setShowFeedback(Boolean showFeedback)
	{
		jdoSetshowFeedback(this, showFeedback);
	}

	/**
	 * The stored value is a FriendingCriterionStructDataObject returned under the interface type,
	 * or null when none was set.
	 */
	@Override
	public FriendingCriterionStruct getFriendingCriterion()
	{
		return jdoGetfriendingCriterion(this);
	}
	/**
	 * A data object argument is stored itself and so shared with the caller, while any other
	 * implementation is copied into a new data object through its seventeen getters.
	 */
	public void setFriendingCriterion(FriendingCriterionStruct friendingCriterion)
	{
		if(friendingCriterion == null) {
			jdoSetfriendingCriterion(this, null);
			// Clearing the criterion is allowed; it is only logged at INFO level.
			log.log(Level.INFO, "UserSettingDataObject.setFriendingCriterion(FriendingCriterionStruct friendingCriterion): Arg friendingCriterion is null.");
		} else if(friendingCriterion instanceof FriendingCriterionStructDataObject) {
			jdoSetfriendingCriterion(this, (FriendingCriterionStructDataObject) friendingCriterion);
		} else if(friendingCriterion instanceof FriendingCriterionStruct) {
			// Copying gives the field the data object type that the embedded column mapping
			// expects.
			jdoSetfriendingCriterion(this, new FriendingCriterionStructDataObject(friendingCriterion.getUuid(), friendingCriterion.getMinStatusCount(), friendingCriterion.getMaxStatusCount(), friendingCriterion.getMinFollowingCount(), friendingCriterion.getMaxFollowingCount(), friendingCriterion.getMinFollowerCount(), friendingCriterion.getMaxFollowerCount(), friendingCriterion.getMinStatusRatio(), friendingCriterion.getMaxStatusRatio(), friendingCriterion.getMinFollowingRatio(), friendingCriterion.getMaxFollowingRatio(), friendingCriterion.getMinAccountAge(), friendingCriterion.getMaxInactiveDays(), friendingCriterion.isPublicProfileRequired(), friendingCriterion.isProfileImageRequired(), friendingCriterion.isProfileBioRequired(), friendingCriterion.getLanguage()));
		} else {
			jdoSetfriendingCriterion(this, new FriendingCriterionStructDataObject());
			log.log(Level.WARNING, "UserSettingDataObject.setFriendingCriterion(FriendingCriterionStruct friendingCriterion): Arg friendingCriterion is of an invalid type.");
		}
	}

	/**
	 * Extends the superclass's map with one entry per persistent field, keyed by the Java field
	 * name and read through the jdoGet helpers. A detached object missing any of these fields
	 * therefore makes this throw JDODetachedFieldAccessException instead of leaving the entry out.
	 */
	@Override
	protected Map<String,Object> getDataMap()
	{
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
		dataMap.put("user", jdoGetuser(this));
		dataMap.put("username", jdoGetusername(this));
		dataMap.put("email", jdoGetemail(this));
		dataMap.put("openId", jdoGetopenId(this));
		dataMap.put("firstName", jdoGetfirstName(this));
		dataMap.put("lastName", jdoGetlastName(this));
		dataMap.put("fullName", jdoGetfullName(this));
		dataMap.put("displayName", jdoGetdisplayName(this));
		dataMap.put("gender", jdoGetgender(this));
		dataMap.put("dateOfBirth", jdoGetdateOfBirth(this));
		dataMap.put("profileImageUrl", jdoGetprofileImageUrl(this));
		dataMap.put("postalCode", jdoGetpostalCode(this));
		dataMap.put("location", jdoGetlocation(this));
		dataMap.put("country", jdoGetcountry(this));
		dataMap.put("language", jdoGetlanguage(this));
		dataMap.put("externalProfle", jdoGetexternalProfle(this));
		dataMap.put("facebookProfile", jdoGetfacebookProfile(this));
		dataMap.put("twitterHandle", jdoGettwitterHandle(this));
		dataMap.put("profileAccess", jdoGetprofileAccess(this));
		dataMap.put("selfBio", jdoGetselfBio(this));
		// The lists and the criterion go into the map as the objects the helpers return, not
		// copies.
		dataMap.put("interestedCategories", jdoGetinterestedCategories(this));
		dataMap.put("interestedPlatforms", jdoGetinterestedPlatforms(this));
		dataMap.put("interestedTopics", jdoGetinterestedTopics(this));
		dataMap.put("defaultSharing", jdoGetdefaultSharing(this));
		dataMap.put("shareSignupInfo", jdoGetshareSignupInfo(this));
		dataMap.put("showComment", jdoGetshowComment(this));
		dataMap.put("showFeedback", jdoGetshowFeedback(this));
		dataMap.put("friendingCriterion", jdoGetfriendingCriterion(this));
		return dataMap;
	}

	/**
	 * True only for an instance of exactly this class that the superclass also judges equal and
	 * whose 29 fields all match one by one, with two nulls counting as a match.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Comparing classes instead of using instanceof means an instance of a subclass is never
		// equal to a plain one, which keeps equals symmetric.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if(!super.equals(obj))
			return false;
		// The other object is read through its public getters, so it too may load fields or throw
		// on fields it did not bring when detached.
		UserSetting thatObj = (UserSetting) obj;
		// The same test repeats for each field: unequal when exactly one side is null, or when
		// this side's non-null value does not equal the other's.
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser())))
			return false;
		if((jdoGetusername(this) == null && thatObj.getUsername() != null) || (jdoGetusername(this) != null && thatObj.getUsername() == null) || (jdoGetusername(this) != null && !jdoGetusername(this).equals(thatObj.getUsername())))
			return false;
		if((jdoGetemail(this) == null && thatObj.getEmail() != null) || (jdoGetemail(this) != null && thatObj.getEmail() == null) || (jdoGetemail(this) != null && !jdoGetemail(this).equals(thatObj.getEmail())))
			return false;
		if((jdoGetopenId(this) == null && thatObj.getOpenId() != null) || (jdoGetopenId(this) != null && thatObj.getOpenId() == null) || (jdoGetopenId(this) != null && !jdoGetopenId(this).equals(thatObj.getOpenId())))
			return false;
		if((jdoGetfirstName(this) == null && thatObj.getFirstName() != null) || (jdoGetfirstName(this) != null && thatObj.getFirstName() == null) || (jdoGetfirstName(this) != null && !jdoGetfirstName(this).equals(thatObj.getFirstName())))
			return false;
		if((jdoGetlastName(this) == null && thatObj.getLastName() != null) || (jdoGetlastName(this) != null && thatObj.getLastName() == null) || (jdoGetlastName(this) != null && !jdoGetlastName(this).equals(thatObj.getLastName())))
			return false;
		if((jdoGetfullName(this) == null && thatObj.getFullName() != null) || (jdoGetfullName(this) != null && thatObj.getFullName() == null) || (jdoGetfullName(this) != null && !jdoGetfullName(this).equals(thatObj.getFullName())))
			return false;
		if((jdoGetdisplayName(this) == null && thatObj.getDisplayName() != null) || (jdoGetdisplayName(this) != null && thatObj.getDisplayName() == null) || (jdoGetdisplayName(this) != null && !jdoGetdisplayName(this).equals(thatObj.getDisplayName())))
			return false;
		if((jdoGetgender(this) == null && thatObj.getGender() != null) || (jdoGetgender(this) != null && thatObj.getGender() == null) || (jdoGetgender(this) != null && !jdoGetgender(this).equals(thatObj.getGender())))
			return false;
		if((jdoGetdateOfBirth(this) == null && thatObj.getDateOfBirth() != null) || (jdoGetdateOfBirth(this) != null && thatObj.getDateOfBirth() == null) || (jdoGetdateOfBirth(this) != null && !jdoGetdateOfBirth(this).equals(thatObj.getDateOfBirth())))
			return false;
		if((jdoGetprofileImageUrl(this) == null && thatObj.getProfileImageUrl() != null) || (jdoGetprofileImageUrl(this) != null && thatObj.getProfileImageUrl() == null) || (jdoGetprofileImageUrl(this) != null && !jdoGetprofileImageUrl(this).equals(thatObj.getProfileImageUrl())))
			return false;
		if((jdoGetpostalCode(this) == null && thatObj.getPostalCode() != null) || (jdoGetpostalCode(this) != null && thatObj.getPostalCode() == null) || (jdoGetpostalCode(this) != null && !jdoGetpostalCode(this).equals(thatObj.getPostalCode())))
			return false;
		if((jdoGetlocation(this) == null && thatObj.getLocation() != null) || (jdoGetlocation(this) != null && thatObj.getLocation() == null) || (jdoGetlocation(this) != null && !jdoGetlocation(this).equals(thatObj.getLocation())))
			return false;
		if((jdoGetcountry(this) == null && thatObj.getCountry() != null) || (jdoGetcountry(this) != null && thatObj.getCountry() == null) || (jdoGetcountry(this) != null && !jdoGetcountry(this).equals(thatObj.getCountry())))
			return false;
		if((jdoGetlanguage(this) == null && thatObj.getLanguage() != null) || (jdoGetlanguage(this) != null && thatObj.getLanguage() == null) || (jdoGetlanguage(this) != null && !jdoGetlanguage(this).equals(thatObj.getLanguage())))
			return false;
		if((jdoGetexternalProfle(this) == null && thatObj.getExternalProfle() != null) || (jdoGetexternalProfle(this) != null && thatObj.getExternalProfle() == null) || (jdoGetexternalProfle(this) != null && !jdoGetexternalProfle(this).equals(thatObj.getExternalProfle())))
			return false;
		if((jdoGetfacebookProfile(this) == null && thatObj.getFacebookProfile() != null) || (jdoGetfacebookProfile(this) != null && thatObj.getFacebookProfile() == null) || (jdoGetfacebookProfile(this) != null && !jdoGetfacebookProfile(this).equals(thatObj.getFacebookProfile())))
			return false;
		if((jdoGettwitterHandle(this) == null && thatObj.getTwitterHandle() != null) || (jdoGettwitterHandle(this) != null && thatObj.getTwitterHandle() == null) || (jdoGettwitterHandle(this) != null && !jdoGettwitterHandle(this).equals(thatObj.getTwitterHandle())))
			return false;
		if((jdoGetprofileAccess(this) == null && thatObj.getProfileAccess() != null) || (jdoGetprofileAccess(this) != null && thatObj.getProfileAccess() == null) || (jdoGetprofileAccess(this) != null && !jdoGetprofileAccess(this).equals(thatObj.getProfileAccess())))
			return false;
		if((jdoGetselfBio(this) == null && thatObj.getSelfBio() != null) || (jdoGetselfBio(this) != null && thatObj.getSelfBio() == null) || (jdoGetselfBio(this) != null && !jdoGetselfBio(this).equals(thatObj.getSelfBio())))
			return false;
		// Lists compare with List.equals, element by element in order, so the same items in
		// another order count as different.
		if((jdoGetinterestedCategories(this) == null && thatObj.getInterestedCategories() != null) || (jdoGetinterestedCategories(this) != null && thatObj.getInterestedCategories() == null) || (jdoGetinterestedCategories(this) != null && !jdoGetinterestedCategories(this).equals(thatObj.getInterestedCategories())))
			return false;
		if((jdoGetinterestedPlatforms(this) == null && thatObj.getInterestedPlatforms() != null) || (jdoGetinterestedPlatforms(this) != null && thatObj.getInterestedPlatforms() == null) || (jdoGetinterestedPlatforms(this) != null && !jdoGetinterestedPlatforms(this).equals(thatObj.getInterestedPlatforms())))
			return false;
		if((jdoGetinterestedTopics(this) == null && thatObj.getInterestedTopics() != null) || (jdoGetinterestedTopics(this) != null && thatObj.getInterestedTopics() == null) || (jdoGetinterestedTopics(this) != null && !jdoGetinterestedTopics(this).equals(thatObj.getInterestedTopics())))
			return false;
		if((jdoGetdefaultSharing(this) == null && thatObj.isDefaultSharing() != null) || (jdoGetdefaultSharing(this) != null && thatObj.isDefaultSharing() == null) || (jdoGetdefaultSharing(this) != null && !jdoGetdefaultSharing(this).equals(thatObj.isDefaultSharing())))
			return false;
		if((jdoGetshareSignupInfo(this) == null && thatObj.isShareSignupInfo() != null) || (jdoGetshareSignupInfo(this) != null && thatObj.isShareSignupInfo() == null) || (jdoGetshareSignupInfo(this) != null && !jdoGetshareSignupInfo(this).equals(thatObj.isShareSignupInfo())))
			return false;
		if((jdoGetshowComment(this) == null && thatObj.isShowComment() != null) || (jdoGetshowComment(this) != null && thatObj.isShowComment() == null) || (jdoGetshowComment(this) != null && !jdoGetshowComment(this).equals(thatObj.isShowComment())))
			return false;
		if((jdoGetshowFeedback(this) == null && thatObj.isShowFeedback() != null) || (jdoGetshowFeedback(this) != null && thatObj.isShowFeedback() == null) || (jdoGetshowFeedback(this) != null && !jdoGetshowFeedback(this).equals(thatObj.isShowFeedback())))
			return false;
		// The criterion compares through the data object's own equals method.
		if((jdoGetfriendingCriterion(this) == null && thatObj.getFriendingCriterion() != null) || (jdoGetfriendingCriterion(this) != null && thatObj.getFriendingCriterion() == null) || (jdoGetfriendingCriterion(this) != null && !jdoGetfriendingCriterion(this).equals(thatObj.getFriendingCriterion())))
			return false;
		return true;
	}

	/**
	 * Combines the superclass hash with the same 29 fields that equals compares, in the same
	 * order, so objects that are equal hash alike.
	 */
	@Override
	public int hashCode()
	{
		// The seed is the superclass hash plus 7. With a superclass hash of 0 and null guid and
		// user, _hash goes 7, then 31 * 7 + 0 = 217, then 31 * 217 + 0 = 6727; larger values wrap
		// on int overflow without error.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		// A null field adds 0; since values are read through the helpers, a detached object
		// lacking a field throws here just as it does in equals.
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetusername(this) == null) ? 0 : jdoGetusername(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetemail(this) == null) ? 0 : jdoGetemail(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetopenId(this) == null) ? 0 : jdoGetopenId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetfirstName(this) == null) ? 0 : jdoGetfirstName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlastName(this) == null) ? 0 : jdoGetlastName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetfullName(this) == null) ? 0 : jdoGetfullName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdisplayName(this) == null) ? 0 : jdoGetdisplayName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetgender(this) == null) ? 0 : jdoGetgender(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdateOfBirth(this) == null) ? 0 : jdoGetdateOfBirth(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetprofileImageUrl(this) == null) ? 0 : jdoGetprofileImageUrl(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpostalCode(this) == null) ? 0 : jdoGetpostalCode(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlocation(this) == null) ? 0 : jdoGetlocation(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetcountry(this) == null) ? 0 : jdoGetcountry(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlanguage(this) == null) ? 0 : jdoGetlanguage(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetexternalProfle(this) == null) ? 0 : jdoGetexternalProfle(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetfacebookProfile(this) == null) ? 0 : jdoGetfacebookProfile(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGettwitterHandle(this) == null) ? 0 : jdoGettwitterHandle(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetprofileAccess(this) == null) ? 0 : jdoGetprofileAccess(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetselfBio(this) == null) ? 0 : jdoGetselfBio(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetinterestedCategories(this) == null) ? 0 : jdoGetinterestedCategories(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetinterestedPlatforms(this) == null) ? 0 : jdoGetinterestedPlatforms(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetinterestedTopics(this) == null) ? 0 : jdoGetinterestedTopics(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdefaultSharing(this) == null) ? 0 : jdoGetdefaultSharing(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetshareSignupInfo(this) == null) ? 0 : jdoGetshareSignupInfo(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetshowComment(this) == null) ? 0 : jdoGetshowComment(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetshowFeedback(this) == null) ? 0 : jdoGetshowFeedback(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetfriendingCriterion(this) == null) ? 0 : jdoGetfriendingCriterion(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	/**
	 * Replaces the detached state through the state manager.
	 */
	public final synchronized void jdoReplaceDetachedState()
	{
		// Without a state manager there is nothing to ask, so the call fails at once with
		// IllegalStateException.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// The manager receives the current array and its result becomes the detached state from
		// then on.
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// A managed object reports the change to its state manager first; the detached branch
		// below cannot run in that case, because jdoIsDetached needs a null manager.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// A qualified name is accepted: for com.daltenix.ws.data.UserSettingDataObject.email
			// only the part after the last dot, email, is looked up.
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// Only this class's 29 names are searched; position i corresponds to absolute field
			// number i plus jdoInheritedFieldCount, the numbering that the detached bit sets use.
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// Only a field that came with the detached copy may be marked changed; marking
					// any other field throws.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					// Returning here keeps a field found in this class from also being passed on
					// to the superclass.
					return;
				}
			}
		}
		// Reached when the object is attached, when the name is null, or when the name matches no
		// field of this class, so inherited fields are handled by the superclass.
		super.jdoMakeDirty(fieldName);
	}

	/**
	 * A newly built object has neither a state manager nor a detached state, so it counts as not
	 * detached and the helpers skip every detached check for it.
	 */
	@Override
	public boolean jdoIsDetached()
	{
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// The no-argument constructor already gives the new instance a fresh guid and key while it
		// is unmanaged; only afterwards are jdoFlags set to 1 and the state manager attached,
		// which makes the getters route reads of unloaded fields through the manager.
		UserSettingDataObject result = new UserSettingDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		// Built the same way as the single-argument version, then its key fields are filled from
		// the given object id through jdoCopyKeyFieldsFromObjectId.
		UserSettingDataObject result = new UserSettingDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	/**
	 * The state manager pushes a value into one field chosen by absolute number minus the
	 * inherited count; for example, if the superclass managed 4 fields, index 15 becomes case 11
	 * and sets guid. Values go straight into the fields, not through the jdoSet helpers, so
	 * nothing is marked changed.
	 */
	@Override
	public void jdoReplaceField(int index)
	{
		// A value can only come from a state manager, so without one this throws before touching
		// any field.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Case numbers follow the alphabetical order of jdoFieldNames, not the order the fields
		// are declared in; if the two ever disagreed, one field's stored value would load into
		// another.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.country = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.dateOfBirth = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				// Object-typed fields come through replacingObjectField and are cast, while
				// strings have their own replacingStringField call.
				this.defaultSharing = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 3:
				this.displayName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.email = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.externalProfle = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 6:
				this.facebookProfile = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 7:
				this.firstName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 8:
				// The cast holds only if the manager supplies a
				// FriendingCriterionStructDataObject, the type recorded for this field number;
				// anything else throws ClassCastException.
				this.friendingCriterion = (FriendingCriterionStructDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 9:
				this.fullName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 10:
				this.gender = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 11:
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 12:
				// The cast to List<String> is unchecked, so the element types are not verified at
				// this point.
				this.interestedCategories = (List<String>) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 13:
				this.interestedPlatforms = (List<String>) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 14:
				this.interestedTopics = (List<String>) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 15:
				this.language = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 16:
				this.lastName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 17:
				this.location = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 18:
				this.openId = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 19:
				this.postalCode = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 20:
				this.profileAccess = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 21:
				this.profileImageUrl = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 22:
				this.selfBio = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 23:
				this.shareSignupInfo = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 24:
				this.showComment = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 25:
				this.showFeedback = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 26:
				this.twitterHandle = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 27:
				this.user = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 28:
				this.username = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		// Any index this class does not own, including the negative offsets of inherited fields,
		// belongs to the superclass.
		super.jdoReplaceField(index);
	}

	/**
	 * Reverse of jdoReplaceField: hands the raw current value of one field to the state manager
	 * under the same numbering, without going through the jdoGet helpers and so without loading
	 * anything.
	 */
	@Override
	public void jdoProvideField(int index)
	{
		// Only a state manager can receive the value, so this throws when none is attached.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.country);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.dateOfBirth);
				return;
			case 2:
				this.jdoStateManager.providedObjectField(this, index, this.defaultSharing);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.displayName);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.email);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.externalProfle);
				return;
			case 6:
				this.jdoStateManager.providedStringField(this, index, this.facebookProfile);
				return;
			case 7:
				this.jdoStateManager.providedStringField(this, index, this.firstName);
				return;
			case 8:
				// The embedded criterion is provided as the object itself, not as separate column
				// values.
				this.jdoStateManager.providedObjectField(this, index, this.friendingCriterion);
				return;
			case 9:
				this.jdoStateManager.providedStringField(this, index, this.fullName);
				return;
			case 10:
				this.jdoStateManager.providedStringField(this, index, this.gender);
				return;
			case 11:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 12:
				// The list is provided as the object held in the field.
				this.jdoStateManager.providedObjectField(this, index, this.interestedCategories);
				return;
			case 13:
				this.jdoStateManager.providedObjectField(this, index, this.interestedPlatforms);
				return;
			case 14:
				this.jdoStateManager.providedObjectField(this, index, this.interestedTopics);
				return;
			case 15:
				this.jdoStateManager.providedStringField(this, index, this.language);
				return;
			case 16:
				this.jdoStateManager.providedStringField(this, index, this.lastName);
				return;
			case 17:
				this.jdoStateManager.providedStringField(this, index, this.location);
				return;
			case 18:
				this.jdoStateManager.providedStringField(this, index, this.openId);
				return;
			case 19:
				this.jdoStateManager.providedStringField(this, index, this.postalCode);
				return;
			case 20:
				this.jdoStateManager.providedStringField(this, index, this.profileAccess);
				return;
			case 21:
				this.jdoStateManager.providedStringField(this, index, this.profileImageUrl);
				return;
			case 22:
				this.jdoStateManager.providedStringField(this, index, this.selfBio);
				return;
			case 23:
				this.jdoStateManager.providedObjectField(this, index, this.shareSignupInfo);
				return;
			case 24:
				this.jdoStateManager.providedObjectField(this, index, this.showComment);
				return;
			case 25:
				this.jdoStateManager.providedObjectField(this, index, this.showFeedback);
				return;
			case 26:
				this.jdoStateManager.providedStringField(this, index, this.twitterHandle);
				return;
			case 27:
				this.jdoStateManager.providedStringField(this, index, this.user);
				return;
			case 28:
				this.jdoStateManager.providedStringField(this, index, this.username);
				return;
		}
		// Fields of the superclass are provided by the superclass's own switch.
		super.jdoProvideField(index);
	}

	/**
	 * Copies one field's reference from another instance under the same numbering, so lists and
	 * the criterion end up shared by both objects rather than duplicated. No state manager check
	 * is made here; jdoCopyFields makes it before calling.
	 */
	protected final void jdoCopyField(UserSettingDataObject obj, int index)
	{
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.country = obj.country;
				return;
			case 1:
				this.dateOfBirth = obj.dateOfBirth;
				return;
			case 2:
				this.defaultSharing = obj.defaultSharing;
				return;
			case 3:
				this.displayName = obj.displayName;
				return;
			case 4:
				this.email = obj.email;
				return;
			case 5:
				this.externalProfle = obj.externalProfle;
				return;
			case 6:
				this.facebookProfile = obj.facebookProfile;
				return;
			case 7:
				this.firstName = obj.firstName;
				return;
			case 8:
				// The embedded criterion object is shared, not rebuilt as the constructor would
				// do.
				this.friendingCriterion = obj.friendingCriterion;
				return;
			case 9:
				this.fullName = obj.fullName;
				return;
			case 10:
				this.gender = obj.gender;
				return;
			case 11:
				this.guid = obj.guid;
				return;
			case 12:
				this.interestedCategories = obj.interestedCategories;
				return;
			case 13:
				this.interestedPlatforms = obj.interestedPlatforms;
				return;
			case 14:
				this.interestedTopics = obj.interestedTopics;
				return;
			case 15:
				this.language = obj.language;
				return;
			case 16:
				this.lastName = obj.lastName;
				return;
			case 17:
				this.location = obj.location;
				return;
			case 18:
				this.openId = obj.openId;
				return;
			case 19:
				this.postalCode = obj.postalCode;
				return;
			case 20:
				this.profileAccess = obj.profileAccess;
				return;
			case 21:
				this.profileImageUrl = obj.profileImageUrl;
				return;
			case 22:
				this.selfBio = obj.selfBio;
				return;
			case 23:
				this.shareSignupInfo = obj.shareSignupInfo;
				return;
			case 24:
				this.showComment = obj.showComment;
				return;
			case 25:
				this.showFeedback = obj.showFeedback;
				return;
			case 26:
				this.twitterHandle = obj.twitterHandle;
				return;
			case 27:
				this.user = obj.user;
				return;
			case 28:
				this.username = obj.username;
				return;
		}
		// Indices outside this class's 29 go to the superclass.
		super.jdoCopyField(obj, index);
	}

	/**
	 * Copies the listed fields from another instance managed by the same state manager; each check
	 * below throws before any field is copied.
	 */
	@Override
	public void jdoCopyFields(Object obj, int[] indices)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		// The instanceof test also rejects null, which arrives as IllegalArgumentException rather
		// than NullPointerException.
		if(!(obj instanceof UserSettingDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.UserSettingDataObject");
		UserSettingDataObject other = (UserSettingDataObject) obj;
		// Both objects must have one and the same state manager; identity, not equals, is
		// compared.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Runs from the last index to the first; the order does not change the result, since each
		// step copies a single field from the unchanged source.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * The names, types and flags arrays run in parallel: entry i of each describes relative field
	 * i in alphabetical order, and each must keep 29 entries to match jdoGetManagedFieldCount and
	 * the switch cases.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	/**
	 * Assigned in the static block below rather than inline, after the inherited count.
	 */
	private static final Class jdoPersistenceCapableSuperclass;
	/**
	 * Number of fields the superclass manages; each absolute field number in this class is this
	 * value plus the relative index.
	 */
	private static final int jdoInheritedFieldCount;

	static {
		// Static initializers run in text order, so the three arrays above already exist when this
		// block registers them; moving the block above them would register null arrays.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the class and its field metadata with JDOImplHelper, passing a throwaway
		// instance; building that instance runs the normal constructor, which generates a guid and
		// uses log.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.UserSettingDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UserSettingDataObject());
	}

	/**
	 * Alphabetical order fixes each field's number: country is 0, guid 11 and username 28.
	 */
	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] { "country", "dateOfBirth", "defaultSharing", "displayName", "email", "externalProfle", "facebookProfile", "firstName", "friendingCriterion", "fullName", "gender", "guid", "interestedCategories", "interestedPlatforms", "interestedTopics", "language", "lastName", "location", "openId", "postalCode", "profileAccess", "profileImageUrl", "selfBio", "shareSignupInfo", "showComment", "showFeedback", "twitterHandle", "user", "username" };
	}

	/**
	 * Types follow the same order; the lists are the raw java.util.List and the criterion is its
	 * data object class.
	 */
	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.daltenix.ws.data.FriendingCriterionStructDataObject"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.util.List"), ___jdo$loadClass("java.util.List"), ___jdo$loadClass("java.util.List"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	/**
	 * One flag byte per field in the same order; entries 12 to 14, the three lists, carry a
	 * different value from the rest, and their helpers also differ from the others.
	 */
	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 10, 10, 10, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	/**
	 * Read once in the static block; the superclass count is the offset for this class's field
	 * numbers.
	 */
	protected static int __jdoGetInheritedFieldCount()
	{
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	/**
	 * Total field numbers used up to and including this class, its 29 plus the superclass's; a
	 * subclass built on the same pattern would start numbering after these.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 29 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}

	/**
	 * A missing class becomes a NoClassDefFoundError that keeps the original message; thrown from
	 * the static block, it makes initialization of this class fail.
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
	 * Clones through the superclass, then clears jdoFlags and the state manager on the copy, so
	 * its helpers read and write its own fields directly instead of going through a manager.
	 */
	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		UserSettingDataObject o = (UserSettingDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	/**
	 * Read path shared by all String and Boolean field helpers below: when jdoFlags is positive
	 * and a manager is attached, an unloaded field is fetched through it; otherwise a detached
	 * object must have the field in its detached set or JDODetachedFieldAccessException is thrown;
	 * then the raw field is returned.
	 */
	private static String jdoGetcountry(UserSettingDataObject objPC)
	{
		// A field the manager reports as loaded skips the manager call and falls through to the
		// Java field.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.country);
		// Relative number 0 is country, so the bit tested is 0 plus the inherited count.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"country\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.country;
	}

	/**
	 * Write path shared by the String and Boolean setters: with jdoFlags 0 or no manager the field
	 * is written in place and, on a detached object, its changed bit is set; otherwise the manager
	 * receives the field number, the old value and the new value.
	 */
	private static void jdoSetcountry(UserSettingDataObject objPC, String val)
	{
		// Covers both a new object whose flags are 0 and a detached one whose manager is null.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.country = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// The current field value is passed as the old value, read directly without the load check
		// of the getter.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.country, val);
	}

	/**
	 * Relative number 1; follows the read rules of jdoGetcountry.
	 */
	private static String jdoGetdateOfBirth(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.dateOfBirth);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"dateOfBirth\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.dateOfBirth;
	}

	/**
	 * Relative number 1; in place on an unmanaged object, through the manager otherwise.
	 */
	private static void jdoSetdateOfBirth(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.dateOfBirth = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.dateOfBirth, val);
	}

	/**
	 * Relative number 2; Boolean fields use getObjectField and a cast instead of the String call.
	 */
	private static Boolean jdoGetdefaultSharing(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.defaultSharing);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"defaultSharing\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.defaultSharing;
	}

	/**
	 * Relative number 2; a Boolean goes to the manager through setObjectField.
	 */
	private static void jdoSetdefaultSharing(UserSettingDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.defaultSharing = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.defaultSharing, val);
	}

	/**
	 * Relative number 3; a detached object without displayName in its detached set throws here.
	 */
	private static String jdoGetdisplayName(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.displayName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"displayName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.displayName;
	}

	/**
	 * Relative number 3; on a detached object this sets bit 3 plus the inherited count in the
	 * changed set.
	 */
	private static void jdoSetdisplayName(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.displayName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.displayName, val);
	}

	/**
	 * Relative number 4; same read rules as the other String fields.
	 */
	private static String jdoGetemail(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.email);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"email\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.email;
	}

	/**
	 * Relative number 4; same write rules as the other String fields.
	 */
	private static void jdoSetemail(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.email = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.email, val);
	}

	/**
	 * Relative number 5; the field name is read here exactly as it is spelled in the class.
	 */
	private static String jdoGetexternalProfle(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.externalProfle);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"externalProfle\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.externalProfle;
	}

	/**
	 * Relative number 5; same write rules as the other String fields.
	 */
	private static void jdoSetexternalProfle(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.externalProfle = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.externalProfle, val);
	}

	/**
	 * Relative number 6; same read rules as the other String fields.
	 */
	private static String jdoGetfacebookProfile(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.facebookProfile);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"facebookProfile\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.facebookProfile;
	}

	/**
	 * Relative number 6; same write rules as the other String fields.
	 */
	private static void jdoSetfacebookProfile(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.facebookProfile = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.facebookProfile, val);
	}

	/**
	 * Relative number 7; same read rules as the other String fields.
	 */
	private static String jdoGetfirstName(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.firstName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"firstName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.firstName;
	}

	/**
	 * Relative number 7; same write rules as the other String fields.
	 */
	private static void jdoSetfirstName(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.firstName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.firstName, val);
	}

	/**
	 * Relative number 8; the embedded criterion is read through getObjectField and cast back to
	 * its data object type.
	 */
	private static FriendingCriterionStructDataObject jdoGetfriendingCriterion(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return (FriendingCriterionStructDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.friendingCriterion);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"friendingCriterion\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.friendingCriterion;
	}

	/**
	 * Relative number 8; takes only the data object type, which is why setFriendingCriterion
	 * copies other implementations before calling it.
	 */
	private static void jdoSetfriendingCriterion(UserSettingDataObject objPC, FriendingCriterionStructDataObject val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.friendingCriterion = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.friendingCriterion, val);
	}

	/**
	 * Relative number 9; same read rules as the other String fields.
	 */
	private static String jdoGetfullName(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.fullName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"fullName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.fullName;
	}

	/**
	 * Relative number 9; same write rules as the other String fields.
	 */
	private static void jdoSetfullName(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.fullName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.fullName, val);
	}

	/**
	 * Relative number 10; same read rules as the other String fields.
	 */
	private static String jdoGetgender(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.gender);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"gender\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.gender;
	}

	/**
	 * Relative number 10; same write rules as the other String fields.
	 */
	private static void jdoSetgender(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.gender = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.gender, val);
	}

	/**
	 * Relative number 11; getGuid, equals, hashCode and getDataMap all read the guid here, so a
	 * detached object without guid fails in each of them.
	 */
	private static String jdoGetguid(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	/**
	 * Relative number 11; generatePK calls this and then rebuilds the key, so writing the guid
	 * through this helper alone would leave the key unchanged.
	 */
	private static void jdoSetguid(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid, val);
	}

	/**
	 * Differs from the scalar getters in two ways: the manager is consulted whenever one is
	 * attached, whatever jdoFlags holds, and a detached object may read the list if it was either
	 * detached with it or set since, testing both bit sets.
	 */
	private static List jdoGetinterestedCategories(UserSettingDataObject objPC)
	{
		if(objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 12))
				return (List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 12, objPC.interestedCategories);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount) && !((BitSet) objPC.jdoDetachedState[3]).get(12 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"interestedCategories\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.interestedCategories;
	}

	/**
	 * Writes through the manager whenever one is attached, regardless of jdoFlags, and sets the
	 * changed bit on a detached object after either path, so a detached object can assign a list
	 * it never fetched and then read it back.
	 */
	private static void jdoSetinterestedCategories(UserSettingDataObject objPC, List val)
	{
		if(objPC.jdoStateManager == null) {
			objPC.interestedCategories = val;
		} else {
			objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 12, objPC.interestedCategories, val);
		}
		if(objPC.jdoIsDetached()) {
			((BitSet) objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
		}
	}

	/**
	 * Relative number 13; same rules as jdoGetinterestedCategories, checking both the detached and
	 * the changed bits.
	 */
	private static List jdoGetinterestedPlatforms(UserSettingDataObject objPC)
	{
		if(objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 13))
				return (List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.interestedPlatforms);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount) && !((BitSet) objPC.jdoDetachedState[3]).get(13 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"interestedPlatforms\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.interestedPlatforms;
	}

	/**
	 * Relative number 13; same rules as jdoSetinterestedCategories.
	 */
	private static void jdoSetinterestedPlatforms(UserSettingDataObject objPC, List val)
	{
		if(objPC.jdoStateManager == null) {
			objPC.interestedPlatforms = val;
		} else {
			objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.interestedPlatforms, val);
		}
		if(objPC.jdoIsDetached()) {
			((BitSet) objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
		}
	}

	/**
	 * Relative number 14; same rules as jdoGetinterestedCategories.
	 */
	private static List jdoGetinterestedTopics(UserSettingDataObject objPC)
	{
		if(objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 14))
				return (List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.interestedTopics);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount) && !((BitSet) objPC.jdoDetachedState[3]).get(14 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"interestedTopics\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.interestedTopics;
	}

	/**
	 * Relative number 14; same rules as jdoSetinterestedCategories.
	 */
	private static void jdoSetinterestedTopics(UserSettingDataObject objPC, List val)
	{
		if(objPC.jdoStateManager == null) {
			objPC.interestedTopics = val;
		} else {
			objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.interestedTopics, val);
		}
		if(objPC.jdoIsDetached()) {
			((BitSet) objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
		}
	}

	/**
	 * Relative number 15; this is the settings' own language, separate from the criterion's
	 * language column.
	 */
	private static String jdoGetlanguage(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 15))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.language);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(15 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"language\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.language;
	}

	/**
	 * Relative number 15; same write rules as the other String fields.
	 */
	private static void jdoSetlanguage(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.language = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(15 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.language, val);
	}

	/**
	 * Relative number 16; same read rules as the other String fields.
	 */
	private static String jdoGetlastName(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 16))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(16 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.lastName;
	}

	/**
	 * Relative number 16; same write rules as the other String fields.
	 */
	private static void jdoSetlastName(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.lastName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(16 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastName, val);
	}

	/**
	 * Relative number 17; same read rules as the other String fields.
	 */
	private static String jdoGetlocation(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 17))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.location);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(17 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"location\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.location;
	}

	/**
	 * Relative number 17; same write rules as the other String fields.
	 */
	private static void jdoSetlocation(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.location = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(17 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.location, val);
	}

	/**
	 * Relative number 18; same read rules as the other String fields.
	 */
	private static String jdoGetopenId(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 18))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.openId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(18 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"openId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.openId;
	}

	/**
	 * Relative number 18; same write rules as the other String fields.
	 */
	private static void jdoSetopenId(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.openId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(18 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.openId, val);
	}

	/**
	 * Relative number 19; same read rules as the other String fields.
	 */
	private static String jdoGetpostalCode(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 19))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.postalCode);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(19 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"postalCode\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.postalCode;
	}

	/**
	 * Relative number 19; same write rules as the other String fields.
	 */
	private static void jdoSetpostalCode(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.postalCode = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(19 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.postalCode, val);
	}

	/**
	 * Relative number 20; same read rules as the other String fields.
	 */
	private static String jdoGetprofileAccess(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 20))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.profileAccess);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(20 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"profileAccess\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.profileAccess;
	}

	/**
	 * Relative number 20; same write rules as the other String fields.
	 */
	private static void jdoSetprofileAccess(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.profileAccess = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(20 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.profileAccess, val);
	}

	/**
	 * Relative number 21; same read rules as the other String fields.
	 */
	private static String jdoGetprofileImageUrl(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 21))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.profileImageUrl);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(21 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"profileImageUrl\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.profileImageUrl;
	}

	/**
	 * Relative number 21; same write rules as the other String fields.
	 */
	private static void jdoSetprofileImageUrl(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.profileImageUrl = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(21 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.profileImageUrl, val);
	}

	/**
	 * Relative number 22; same read rules as the other String fields.
	 */
	private static String jdoGetselfBio(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 22))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.selfBio);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(22 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"selfBio\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.selfBio;
	}

	/**
	 * Relative number 22; same write rules as the other String fields.
	 */
	private static void jdoSetselfBio(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.selfBio = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(22 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.selfBio, val);
	}

	/**
	 * Relative number 23; a Boolean read through getObjectField and a cast.
	 */
	private static Boolean jdoGetshareSignupInfo(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 23))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.shareSignupInfo);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(23 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"shareSignupInfo\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.shareSignupInfo;
	}

	/**
	 * Relative number 23; a Boolean written through setObjectField when managed.
	 */
	private static void jdoSetshareSignupInfo(UserSettingDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.shareSignupInfo = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(23 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.shareSignupInfo, val);
	}

	/**
	 * Relative number 24; a Boolean read through getObjectField and a cast.
	 */
	private static Boolean jdoGetshowComment(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 24))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.showComment);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(24 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"showComment\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.showComment;
	}

	/**
	 * Relative number 24; a Boolean written through setObjectField when managed.
	 */
	private static void jdoSetshowComment(UserSettingDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.showComment = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(24 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.showComment, val);
	}

	/**
	 * Relative number 25; a Boolean read through getObjectField and a cast.
	 */
	private static Boolean jdoGetshowFeedback(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 25))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.showFeedback);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(25 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"showFeedback\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.showFeedback;
	}

	/**
	 * Relative number 25; a Boolean written through setObjectField when managed.
	 */
	private static void jdoSetshowFeedback(UserSettingDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.showFeedback = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(25 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.showFeedback, val);
	}

	/**
	 * Relative number 26; same read rules as the other String fields.
	 */
	private static String jdoGettwitterHandle(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 26))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.twitterHandle);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(26 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"twitterHandle\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.twitterHandle;
	}

	/**
	 * Relative number 26; same write rules as the other String fields.
	 */
	private static void jdoSettwitterHandle(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.twitterHandle = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(26 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.twitterHandle, val);
	}

	/**
	 * Relative number 27; same read rules as the other String fields.
	 */
	private static String jdoGetuser(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 27))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.user);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(27 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.user;
	}

	/**
	 * Relative number 27; same write rules as the other String fields.
	 */
	private static void jdoSetuser(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.user = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(27 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.user, val);
	}

	/**
	 * Relative number 28, the last of this class's 29, matching the final entry of jdoFieldNames.
	 */
	private static String jdoGetusername(UserSettingDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 28))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.username);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(28 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"username\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.username;
	}

	/**
	 * Relative number 28; same write rules as the other String fields.
	 */
	private static void jdoSetusername(UserSettingDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.username = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(28 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.username, val);
	}

}
