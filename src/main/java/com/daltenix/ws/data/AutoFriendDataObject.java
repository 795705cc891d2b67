/*
 * Holds one AutoFriend record as a JDO persistence-capable entity for the App Engine datastore,
 * keyed by a string key built from its guid. Each public getter and setter goes through a private
 * static jdoGet or jdoSet accessor for its field. That accessor uses the field directly, asks the
 * attached StateManager, or checks the loaded and modified BitSets in jdoDetachedState when the
 * object is detached. The state manager reads and writes fields by absolute number through
 * jdoReplaceField, jdoProvideField and jdoCopyFields, whose switch cases follow the alphabetical
 * jdoFieldNames table registered with JDOImplHelper at class load. Setters for prominentUsers,
 * friendingCriterion and referrerInfo turn plain interface values into their data-object forms
 * before storing them. equals, hashCode and getDataMap read all 32 fields of this class through
 * the same accessors and build on the superclass results.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.AutoFriend;
import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.core.GUID;

import java.util.ArrayList;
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
 * AutoFriend: object wrapper for JDO mapping.
 */
@PersistenceCapable(detachable = "true")
public class AutoFriendDataObject extends KeyedDataObject   implements AutoFriend, Detachable, javax.jdo.spi.PersistenceCapable
{
/**
 * Declared before the static registration block near the end of the class, so it is already set
 * when that block builds an instance and generatePK logs.
 */
private static final Logger log = Logger.getLogger(AutoFriendDataObject.class.getName());

    /**
     * The guid is the name part of the datastore key (see composeKey), so changing it through
     * setGuid also rebuilds the key.
     */
    @Persistent(defaultFetchGroup = "true")
    private String guid;

    /**
     * Slot 27 in jdoFieldNames. Like every field marked defaultFetchGroup true, it is read through
     * an accessor that checks jdoFlags before asking the state manager, and on a detached copy it
     * can be read only if its bit is in the loaded BitSet.
     */
    @Persistent(defaultFetchGroup = "true")
    private String user;

    /**
     * Slot 30. It is stored and compared apart from userName, which is slot 29, even though the
     * two names differ only in one word.
     */
    @Persistent(defaultFetchGroup = "true")
    private String userUsername;

    /**
     * Slot 28. It is a boxed Long, so a record that never received an id holds null here rather
     * than 0.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long userId;

    /**
     * Slot 29. It is filled from the fifth constructor argument and otherwise only through
     * setUserName.
     */
    @Persistent(defaultFetchGroup = "true")
    private String userName;

    /**
     * Slot 19. It is kept as a plain string, and nothing in this class looks up or checks another
     * record by this value.
     */
    @Persistent(defaultFetchGroup = "true")
    private String previousCampaign;

    /**
     * Slot 26.
     */
    @Persistent(defaultFetchGroup = "true")
    private String title;

    /**
     * Slot 23. It is a free string that this class stores without checking it against any set of
     * allowed values.
     */
    @Persistent(defaultFetchGroup = "true")
    private String selectionMode;

    /**
     * Slot 3.
     */
    @Persistent(defaultFetchGroup = "true")
    private String category;

    /**
     * Outside the default fetch group, so it is loaded only when first read. On a detached copy it
     * can be read only if it was fetched before detaching or has been set since.
     */
    @Persistent(defaultFetchGroup = "false", embedded = "true")
    private List<TwitterUserStructDataObject> prominentUsers;

    /**
     * Each embedded member gets a column prefixed with "friendingCriterion". This keeps its
     * "language" column apart from the "language" column of referrerInfo. Renaming a column
     * changes the stored property name, and values already saved under the old name stop loading.
     */
    @Persistent(defaultFetchGroup = "false")
    @Embedded(
        members = { 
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
        }
    )
    private FriendingCriterionStructDataObject friendingCriterion;

    /**
     * Slot 31. As a boxed Integer it can be null, and caller code that unboxes a null value throws
     * NullPointerException.
     */
    @Persistent(defaultFetchGroup = "true")
    private Integer waitHours;

    /**
     * Slot 18. It is a Boolean rather than a boolean, so it has three states: true, false and
     * null.
     */
    @Persistent(defaultFetchGroup = "true")
    private Boolean periodicChecking;

    /**
     * Slot 0. It sorts first alphabetically, so it takes the lowest number even though it is
     * declared further down.
     */
    @Persistent(defaultFetchGroup = "true")
    private Boolean autoFollowBack;

    /**
     * Slot 5.
     */
    @Persistent(defaultFetchGroup = "true")
    private Integer dailyMaxFriendings;

    /**
     * Slot 6.
     */
    @Persistent(defaultFetchGroup = "true")
    private Integer dailyMaxUnfriendings;

    /**
     * Slot 17. This field is read and written only through jdoGetnote and jdoSetnote, separately
     * from the note held inside referrerInfo.
     */
    @Persistent(defaultFetchGroup = "true")
    private String note;

    /**
     * Prefixed with "referrerInfo" for the same reason. Here the prefix keeps "note" apart from
     * the top-level note field, and "language" apart from friendingCriterion's.
     */
    @Persistent(defaultFetchGroup = "false")
    @Embedded(
        members = { 
            @Persistent(name = "referer", columns = @Column(name = "referrerInforeferer")), 
            @Persistent(name = "userAgent", columns = @Column(name = "referrerInfouserAgent")), 
            @Persistent(name = "language", columns = @Column(name = "referrerInfolanguage")), 
            @Persistent(name = "hostname", columns = @Column(name = "referrerInfohostname")), 
            @Persistent(name = "ipAddress", columns = @Column(name = "referrerInfoipAddress")), 
            @Persistent(name = "note", columns = @Column(name = "referrerInfonote")) 
        }
    )
    private ReferrerInfoStructDataObject referrerInfo;

    /**
     * Slot 2. It is an Integer, unlike the string status field in slot 25.
     */
    @Persistent(defaultFetchGroup = "true")
    private Integer campaignStatus;

    /**
     * Slot 25.
     */
    @Persistent(defaultFetchGroup = "true")
    private String status;

    /**
     * Slot 4. It is stored as given, and no unit or range is enforced in this class.
     */
    @Persistent(defaultFetchGroup = "true")
    private Integer checkingInterval;

    /**
     * Slot 21. Like checkingInterval, it is stored without any range check.
     */
    @Persistent(defaultFetchGroup = "true")
    private Integer purgingInterval;

    /**
     * Slot 11.
     */
    @Persistent(defaultFetchGroup = "true")
    private String lastCheckedStatus;

    /**
     * Slot 13.
     */
    @Persistent(defaultFetchGroup = "true")
    private Integer lastFriendingCount;

    /**
     * Slot 12. This class never converts or compares the time fields against a clock, so their
     * unit is whatever callers store.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long lastCheckedTime;

    /**
     * Slot 15.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long nextCheckTime;

    /**
     * Slot 14.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long lastPurgedTime;

    /**
     * Slot 16.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long nextPurgeTime;

    /**
     * Slot 1.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long campaignPublishedTime;

    /**
     * Slot 24.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long startTime;

    /**
     * Slot 7.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long endTime;

    /**
     * Slot 8.
     */
    @Persistent(defaultFetchGroup = "true")
    private Long expirationTime;

    /**
     * Index 2 holds a BitSet of loaded fields and index 3 a BitSet of modified fields. Both are
     * indexed by absolute field number. A non-null value with no state manager is what makes
     * jdoIsDetached return true.
     */
    protected Object[] jdoDetachedState;


    /**
     * The key kind is the simple class name and the key name is the guid. Renaming the class
     * changes the kind, and keys built before the rename will not match keys built after it.
     */
    public static String composeKey(String guid)
    {
        // createKeyString encodes a root key, one with no parent, as a string, so two objects with
        // the same guid always produce the same key string.
        String key = KeyFactory.createKeyString(AutoFriendDataObject.class.getSimpleName(), guid);
        return key;
    }


    /**
     * A null guid makes generatePK create a fresh one, so every instance built this way gets a new
     * guid and key.
     */
    public AutoFriendDataObject()
    {
        // Every other field, including createdTime and modifiedTime, is left null.
        this(null);
    }

    /**
     * Only the guid is taken. Every other argument passed on is null, so the record starts empty
     * apart from its guid and key.
     */
    public AutoFriendDataObject(String guid)
    {
        // The arguments are positional. A field added to the full constructor needs one more null
        // at the matching place in this call.
        this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Same as the full constructor, but createdTime and modifiedTime are passed to the superclass
     * as null.
     */
    public AutoFriendDataObject(String guid, String user, String userUsername, Long userId, String userName, String previousCampaign, String title, String selectionMode, String category, List<TwitterUserStruct> prominentUsers, FriendingCriterionStruct friendingCriterion, Integer waitHours, Boolean periodicChecking, Boolean autoFollowBack, Integer dailyMaxFriendings, Integer dailyMaxUnfriendings, String note, ReferrerInfoStruct referrerInfo, Integer campaignStatus, String status, Integer checkingInterval, Integer purgingInterval, String lastCheckedStatus, Integer lastFriendingCount, Long lastCheckedTime, Long nextCheckTime, Long lastPurgedTime, Long nextPurgeTime, Long campaignPublishedTime, Long startTime, Long endTime, Long expirationTime)
    {
        // The two trailing nulls fill the createdTime and modifiedTime slots at the end of the
        // full parameter list.
        this(guid, user, userUsername, userId, userName, previousCampaign, title, selectionMode, category, prominentUsers, friendingCriterion, waitHours, periodicChecking, autoFollowBack, dailyMaxFriendings, dailyMaxUnfriendings, note, referrerInfo, campaignStatus, status, checkingInterval, purgingInterval, lastCheckedStatus, lastFriendingCount, lastCheckedTime, nextCheckTime, lastPurgedTime, nextPurgeTime, campaignPublishedTime, startTime, endTime, expirationTime, null, null);
    }

    /**
     * Scalar arguments are written straight into the fields, not through the jdoSet accessors. A
     * new instance has no state manager and no detached state, so the accessors would only store
     * the same value anyway.
     */
    public AutoFriendDataObject(String guid, String user, String userUsername, Long userId, String userName, String previousCampaign, String title, String selectionMode, String category, List<TwitterUserStruct> prominentUsers, FriendingCriterionStruct friendingCriterion, Integer waitHours, Boolean periodicChecking, Boolean autoFollowBack, Integer dailyMaxFriendings, Integer dailyMaxUnfriendings, String note, ReferrerInfoStruct referrerInfo, Integer campaignStatus, String status, Integer checkingInterval, Integer purgingInterval, String lastCheckedStatus, Integer lastFriendingCount, Long lastCheckedTime, Long nextCheckTime, Long lastPurgedTime, Long nextPurgeTime, Long campaignPublishedTime, Long startTime, Long endTime, Long expirationTime, Long createdTime, Long modifiedTime)
    {
        // Base state is set up before generatePK, because generatePK ends by rebuilding the key.
        super(createdTime, modifiedTime);
        // A null guid is replaced here by a generated one rather than stored as null.
        generatePK(guid);
        // Direct writes record nothing in any BitSet, which is correct here because
        // jdoDetachedState is still null and jdoIsDetached is false.
        this.user = user;
        this.userUsername = userUsername;
        this.userId = userId;
        this.userName = userName;
        this.previousCampaign = previousCampaign;
        this.title = title;
        this.selectionMode = selectionMode;
        this.category = category;
        // This goes through the setter so that plain TwitterUserStruct elements are converted and
        // null elements are dropped. The caller's list itself is not kept.
        setProminentUsers(prominentUsers);
        // The constructor always builds a new FriendingCriterionStructDataObject, even when it is
        // given one. setFriendingCriterion reuses such an instance instead.
        if(friendingCriterion != null) {
            // Seventeen values are read through the interface getters and passed in the
            // constructor's parameter order, which matches the order of the embedded column list
            // on the field.
            this.friendingCriterion = new FriendingCriterionStructDataObject(friendingCriterion.getUuid(), friendingCriterion.getMinStatusCount(), friendingCriterion.getMaxStatusCount(), friendingCriterion.getMinFollowingCount(), friendingCriterion.getMaxFollowingCount(), friendingCriterion.getMinFollowerCount(), friendingCriterion.getMaxFollowerCount(), friendingCriterion.getMinStatusRatio(), friendingCriterion.getMaxStatusRatio(), friendingCriterion.getMinFollowingRatio(), friendingCriterion.getMaxFollowingRatio(), friendingCriterion.getMinAccountAge(), friendingCriterion.getMaxInactiveDays(), friendingCriterion.isPublicProfileRequired(), friendingCriterion.isProfileImageRequired(), friendingCriterion.isProfileBioRequired(), friendingCriterion.getLanguage());
        } else {
            this.friendingCriterion = null;
        }
        this.waitHours = waitHours;
        this.periodicChecking = periodicChecking;
        this.autoFollowBack = autoFollowBack;
        this.dailyMaxFriendings = dailyMaxFriendings;
        this.dailyMaxUnfriendings = dailyMaxUnfriendings;
        this.note = note;
        // Like friendingCriterion, referrerInfo is always copied here, whereas setReferrerInfo
        // keeps an instance that is already a ReferrerInfoStructDataObject.
        if(referrerInfo != null) {
            // Six values, in the same order as the embedded column list: referer, userAgent,
            // language, hostname, ipAddress and note.
            this.referrerInfo = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            this.referrerInfo = null;
        }
        this.campaignStatus = campaignStatus;
        this.status = status;
        this.checkingInterval = checkingInterval;
        this.purgingInterval = purgingInterval;
        this.lastCheckedStatus = lastCheckedStatus;
        this.lastFriendingCount = lastFriendingCount;
        this.lastCheckedTime = lastCheckedTime;
        this.nextCheckTime = nextCheckTime;
        this.lastPurgedTime = lastPurgedTime;
        this.nextPurgeTime = nextPurgeTime;
        this.campaignPublishedTime = campaignPublishedTime;
        this.startTime = startTime;
        this.endTime = endTime;
        this.expirationTime = expirationTime;
    }

    /**
     * Reads go through jdoGetguid, so on a detached copy this throws if the guid was not detached.
     * generatePK and createKey rely on the value it returns.
     */
    @Override
    public String getGuid()
    {
        return jdoGetguid(this);
    }
    /**
     * Passing null does not clear the guid: it generates a new one. Either way the key is rebuilt.
     */
    public void setGuid(String guid)
    {
        // Even passing the current guid rebuilds the key and, on a managed instance, reports a
        // write to the state manager.
        generatePK(guid);
    }

    /**
     * Writes go through jdoSetguid, so an object under a state manager records the change, and a
     * detached one marks the guid as modified.
     */
    protected void generatePK(String guid)
    {
        // Null is the only case that triggers generation. Any other value, whatever it contains,
        // is stored as given.
        if(guid == null) {
            // The generated value goes through the same accessor as a caller's guid, so both
            // branches record the write in the same way.
            jdoSetguid(this, GUID.generate());
            // The isLoggable guard avoids building the message string when FINE logging is off.
            if(log.isLoggable(Level.FINE)) {
                // The guid is read back through the accessor rather than taken from the local
                // value, so the message shows what the accessor now returns.
                log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
            }
        } else {
            jdoSetguid(this, guid);
            if(log.isLoggable(Level.FINE)) {
                log.fine("Guid has been set to guid = " + jdoGetguid(this));
            }
        }
        // The guid must be stored before this call, so anything that reads getGuid afterwards,
        // such as createKey, sees the new value.
        rebuildKey();
    }

    /**
     * This is the override that supplies the key string. For example, a guid of "g1" yields the
     * encoded key of kind "AutoFriendDataObject" with the name "g1".
     */
    @Override
    protected String createKey()
    {
        // Derived from the current guid, so the key changes whenever the guid does.
        return AutoFriendDataObject.composeKey(getGuid());
    }


    /**
     * Each plain getter below reads through its jdoGet accessor and shares that accessor's rules.
     * On a managed instance an unloaded field is fetched from the state manager, and on a detached
     * copy a field whose loaded bit is clear throws JDODetachedFieldAccessException.
     */
    @Override
    public String getUser()
    {
        return jdoGetuser(this);
    }
    /**
     * Setters like this one hand the value to their jdoSet accessor without checking it. A managed
     * instance passes both the old and the new value to the state manager.
     */
    public void setUser(String user)
    {
        jdoSetuser(this, user);
    }

    @Override
    public String getUserUsername()
    {
        return jdoGetuserUsername(this);
    }
    public void setUserUsername(String userUsername)
    {
        jdoSetuserUsername(this, userUsername);
    }

    /**
     * The result is a Long, so a record without an id yields null rather than 0.
     */
    @Override
    public Long getUserId()
    {
        return jdoGetuserId(this);
    }
    public void setUserId(Long userId)
    {
        jdoSetuserId(this, userId);
    }

    /**
     * This reads slot 29, not slot 30, which getUserUsername reads.
     */
    @Override
    public String getUserName()
    {
        return jdoGetuserName(this);
    }
    public void setUserName(String userName)
    {
        jdoSetuserName(this, userName);
    }

    /**
     * The value returned is the stored string, with no lookup of any other record.
     */
    @Override
    public String getPreviousCampaign()
    {
        return jdoGetpreviousCampaign(this);
    }
    public void setPreviousCampaign(String previousCampaign)
    {
        jdoSetpreviousCampaign(this, previousCampaign);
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
    public String getSelectionMode()
    {
        return jdoGetselectionMode(this);
    }
    public void setSelectionMode(String selectionMode)
    {
        jdoSetselectionMode(this, selectionMode);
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

    /**
     * When read directly, the stored list itself is returned, not a copy, so changes made to it
     * skip setProminentUsers and its conversion.
     */
    @Override
    public List<TwitterUserStruct> getProminentUsers()
    {
        // The accessor returns a raw List, which is why the field's
        // List<TwitterUserStructDataObject> can be returned as List<TwitterUserStruct> here. On a
        // managed instance the first read after loading is where the state manager supplies the
        // list, because the field is outside the default fetch group.
        return jdoGetprominentUsers(this);
    }
    /**
     * A null argument stores null. Otherwise a new list is stored, in the caller's order.
     * TwitterUserStructDataObject elements are kept as the same instances, other TwitterUserStruct
     * elements are copied field by field, and null elements are dropped, so the stored list can be
     * shorter than the input.
     */
    public void setProminentUsers(List<TwitterUserStruct> prominentUsers)
    {
        // Null keeps the field null instead of storing an empty list, so getProminentUsers can
        // return null afterwards.
        if(prominentUsers != null) {
            // This is always a fresh ArrayList, even when the input already is one. An empty input
            // stores an empty list, not null.
            List<TwitterUserStructDataObject> dataObj = new ArrayList<TwitterUserStructDataObject>();
            for(TwitterUserStruct twitterUserStruct : prominentUsers) {
                TwitterUserStructDataObject elem = null;
                // Elements that are already data objects are stored by reference, so changes made
                // to them later also change this entity's list.
                if(twitterUserStruct instanceof TwitterUserStructDataObject) {
                    elem = (TwitterUserStructDataObject) twitterUserStruct;
                } else if(twitterUserStruct instanceof TwitterUserStruct) {
                    // Six values are copied: uuid, user, userUsername, userId, userName and role.
                    elem = new TwitterUserStructDataObject(twitterUserStruct.getUuid(), twitterUserStruct.getUser(), twitterUserStruct.getUserUsername(), twitterUserStruct.getUserId(), twitterUserStruct.getUserName(), twitterUserStruct.getRole());
                }
                // Worked example: an input of [dataObjA, null, plainB] stores [dataObjA, a copy of
                // plainB], which is two elements rather than three.
                if(elem != null) {
                    dataObj.add(elem);
                }
            }
            // Storing through the accessor lets a managed instance report the new list to the
            // state manager, and lets a detached copy mark slot 20 as modified.
            jdoSetprominentUsers(this, dataObj);
        } else {
            jdoSetprominentUsers(this, null);
        }
    }

    @Override
    public FriendingCriterionStruct getFriendingCriterion()
    {
        // The stored embedded object itself is returned, so a caller that changes it changes this
        // entity's state without going through setFriendingCriterion.
        return jdoGetfriendingCriterion(this);
    }
    /**
     * A null argument stores null and logs at INFO. A FriendingCriterionStructDataObject is stored
     * as the same instance, so later changes to it show up in this entity. Any other
     * implementation is copied field by field.
     */
    public void setFriendingCriterion(FriendingCriterionStruct friendingCriterion)
    {
        if(friendingCriterion == null) {
            jdoSetfriendingCriterion(this, null);
            log.log(Level.INFO, "AutoFriendDataObject.setFriendingCriterion(FriendingCriterionStruct friendingCriterion): Arg friendingCriterion is null.");
        }
        else if(friendingCriterion instanceof FriendingCriterionStructDataObject) {
            jdoSetfriendingCriterion(this, (FriendingCriterionStructDataObject) friendingCriterion);
        } else if(friendingCriterion instanceof FriendingCriterionStruct) {
            // This uses the same 17-value copy as the constructor. A change to the embedded
            // members has to be made in both places.
            jdoSetfriendingCriterion(this, new FriendingCriterionStructDataObject(friendingCriterion.getUuid(), friendingCriterion.getMinStatusCount(), friendingCriterion.getMaxStatusCount(), friendingCriterion.getMinFollowingCount(), friendingCriterion.getMaxFollowingCount(), friendingCriterion.getMinFollowerCount(), friendingCriterion.getMaxFollowerCount(), friendingCriterion.getMinStatusRatio(), friendingCriterion.getMaxStatusRatio(), friendingCriterion.getMinFollowingRatio(), friendingCriterion.getMaxFollowingRatio(), friendingCriterion.getMinAccountAge(), friendingCriterion.getMaxInactiveDays(), friendingCriterion.isPublicProfileRequired(), friendingCriterion.isProfileImageRequired(), friendingCriterion.isProfileBioRequired(), friendingCriterion.getLanguage()));
        } else {
            jdoSetfriendingCriterion(this, new FriendingCriterionStructDataObject());
            log.log(Level.WARNING, "AutoFriendDataObject.setFriendingCriterion(FriendingCriterionStruct friendingCriterion): Arg friendingCriterion is of an invalid type.");
        }
    }

    /**
     * The result is a nullable Integer, and a freshly built instance returns null.
     */
    @Override
    public Integer getWaitHours()
    {
        return jdoGetwaitHours(this);
    }
    public void setWaitHours(Integer waitHours)
    {
        jdoSetwaitHours(this, waitHours);
    }

    /**
     * A Boolean that is null for a new instance. Callers that unbox it to boolean must handle null
     * first.
     */
    @Override
    public Boolean isPeriodicChecking()
    {
        return jdoGetperiodicChecking(this);
    }
    public void setPeriodicChecking(Boolean periodicChecking)
    {
        jdoSetperiodicChecking(this, periodicChecking);
    }

    /**
     * Like isPeriodicChecking, this can return null as well as true or false.
     */
    @Override
    public Boolean isAutoFollowBack()
    {
        return jdoGetautoFollowBack(this);
    }
    public void setAutoFollowBack(Boolean autoFollowBack)
    {
        jdoSetautoFollowBack(this, autoFollowBack);
    }

    @Override
    public Integer getDailyMaxFriendings()
    {
        return jdoGetdailyMaxFriendings(this);
    }
    public void setDailyMaxFriendings(Integer dailyMaxFriendings)
    {
        jdoSetdailyMaxFriendings(this, dailyMaxFriendings);
    }

    @Override
    public Integer getDailyMaxUnfriendings()
    {
        return jdoGetdailyMaxUnfriendings(this);
    }
    public void setDailyMaxUnfriendings(Integer dailyMaxUnfriendings)
    {
        jdoSetdailyMaxUnfriendings(this, dailyMaxUnfriendings);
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
    public ReferrerInfoStruct getReferrerInfo()
    {
        // Like getFriendingCriterion, this returns the embedded object itself rather than a copy.
        return jdoGetreferrerInfo(this);
    }
    /**
     * Same rules as setFriendingCriterion: null is stored and logged, a
     * ReferrerInfoStructDataObject is kept as is, and other implementations are copied.
     */
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(referrerInfo == null) {
            jdoSetreferrerInfo(this, null);
            log.log(Level.INFO, "AutoFriendDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is null.");
        }
        else if(referrerInfo instanceof ReferrerInfoStructDataObject) {
            jdoSetreferrerInfo(this, (ReferrerInfoStructDataObject) referrerInfo);
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            // The same six-value copy as the constructor, in the same order.
            jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote()));
        } else {
            jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject());
            log.log(Level.WARNING, "AutoFriendDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is of an invalid type.");
        }
    }

    /**
     * Integer status, checked and hashed separately from the string returned by getStatus.
     */
    @Override
    public Integer getCampaignStatus()
    {
        return jdoGetcampaignStatus(this);
    }
    public void setCampaignStatus(Integer campaignStatus)
    {
        jdoSetcampaignStatus(this, campaignStatus);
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

    /**
     * Returned exactly as stored. This class applies no unit or default.
     */
    @Override
    public Integer getCheckingInterval()
    {
        return jdoGetcheckingInterval(this);
    }
    public void setCheckingInterval(Integer checkingInterval)
    {
        jdoSetcheckingInterval(this, checkingInterval);
    }

    @Override
    public Integer getPurgingInterval()
    {
        return jdoGetpurgingInterval(this);
    }
    public void setPurgingInterval(Integer purgingInterval)
    {
        jdoSetpurgingInterval(this, purgingInterval);
    }

    @Override
    public String getLastCheckedStatus()
    {
        return jdoGetlastCheckedStatus(this);
    }
    public void setLastCheckedStatus(String lastCheckedStatus)
    {
        jdoSetlastCheckedStatus(this, lastCheckedStatus);
    }

    @Override
    public Integer getLastFriendingCount()
    {
        return jdoGetlastFriendingCount(this);
    }
    public void setLastFriendingCount(Integer lastFriendingCount)
    {
        jdoSetlastFriendingCount(this, lastFriendingCount);
    }

    /**
     * The time getters below return the stored Long unchanged. A value of 0 and a null value are
     * distinct, and null is what a new instance holds.
     */
    @Override
    public Long getLastCheckedTime()
    {
        return jdoGetlastCheckedTime(this);
    }
    public void setLastCheckedTime(Long lastCheckedTime)
    {
        jdoSetlastCheckedTime(this, lastCheckedTime);
    }

    @Override
    public Long getNextCheckTime()
    {
        return jdoGetnextCheckTime(this);
    }
    public void setNextCheckTime(Long nextCheckTime)
    {
        jdoSetnextCheckTime(this, nextCheckTime);
    }

    @Override
    public Long getLastPurgedTime()
    {
        return jdoGetlastPurgedTime(this);
    }
    public void setLastPurgedTime(Long lastPurgedTime)
    {
        jdoSetlastPurgedTime(this, lastPurgedTime);
    }

    @Override
    public Long getNextPurgeTime()
    {
        return jdoGetnextPurgeTime(this);
    }
    public void setNextPurgeTime(Long nextPurgeTime)
    {
        jdoSetnextPurgeTime(this, nextPurgeTime);
    }

    @Override
    public Long getCampaignPublishedTime()
    {
        return jdoGetcampaignPublishedTime(this);
    }
    public void setCampaignPublishedTime(Long campaignPublishedTime)
    {
        jdoSetcampaignPublishedTime(this, campaignPublishedTime);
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
    public Long getExpirationTime()
    {
        return jdoGetexpirationTime(this);
    }
    public void setExpirationTime(Long expirationTime)
    {
        jdoSetexpirationTime(this, expirationTime);
    }


    /**
     * Keys are the field names. Values are read through the field accessors, so on a detached copy
     * any field that was not detached, including the three lazily fetched ones, throws
     * JDODetachedFieldAccessException here.
     */
    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the superclass map, so base fields come first and a key put here would
        // replace a superclass entry of the same name.
        Map<String, Object> dataMap = super.getDataMap();
        // Reading through the accessors rather than the fields means a managed instance may fetch
        // values from the state manager while the map is built.
        dataMap.put("guid", jdoGetguid(this));
        dataMap.put("user", jdoGetuser(this));
        dataMap.put("userUsername", jdoGetuserUsername(this));
        dataMap.put("userId", jdoGetuserId(this));
        dataMap.put("userName", jdoGetuserName(this));
        dataMap.put("previousCampaign", jdoGetpreviousCampaign(this));
        dataMap.put("title", jdoGettitle(this));
        dataMap.put("selectionMode", jdoGetselectionMode(this));
        dataMap.put("category", jdoGetcategory(this));
        // The list and, on the next lines, the two embedded objects go into the map by reference,
        // not as copies.
        dataMap.put("prominentUsers", jdoGetprominentUsers(this));
        dataMap.put("friendingCriterion", jdoGetfriendingCriterion(this));
        dataMap.put("waitHours", jdoGetwaitHours(this));
        dataMap.put("periodicChecking", jdoGetperiodicChecking(this));
        dataMap.put("autoFollowBack", jdoGetautoFollowBack(this));
        dataMap.put("dailyMaxFriendings", jdoGetdailyMaxFriendings(this));
        dataMap.put("dailyMaxUnfriendings", jdoGetdailyMaxUnfriendings(this));
        dataMap.put("note", jdoGetnote(this));
        dataMap.put("referrerInfo", jdoGetreferrerInfo(this));
        dataMap.put("campaignStatus", jdoGetcampaignStatus(this));
        dataMap.put("status", jdoGetstatus(this));
        dataMap.put("checkingInterval", jdoGetcheckingInterval(this));
        dataMap.put("purgingInterval", jdoGetpurgingInterval(this));
        dataMap.put("lastCheckedStatus", jdoGetlastCheckedStatus(this));
        dataMap.put("lastFriendingCount", jdoGetlastFriendingCount(this));
        dataMap.put("lastCheckedTime", jdoGetlastCheckedTime(this));
        dataMap.put("nextCheckTime", jdoGetnextCheckTime(this));
        dataMap.put("lastPurgedTime", jdoGetlastPurgedTime(this));
        dataMap.put("nextPurgeTime", jdoGetnextPurgeTime(this));
        dataMap.put("campaignPublishedTime", jdoGetcampaignPublishedTime(this));
        dataMap.put("startTime", jdoGetstartTime(this));
        dataMap.put("endTime", jdoGetendTime(this));
        dataMap.put("expirationTime", jdoGetexpirationTime(this));
        // Callers get the same map object the superclass returned, now with this class's entries
        // added to it.
        return dataMap;
    }


    /**
     * Every persistent field of this class takes part, plus whatever super.equals compares. The
     * other side is read through its public getters, which may load fields lazily.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }

        // Exact class match, so an instance of a subclass is never equal to an instance of this
        // class.
        if((obj == null) || (obj.getClass() != this.getClass())) { // Null pointer check first...
            return false;
        }
        // The superclass check runs before any field of this class is read. A difference in the
        // base fields therefore returns false without touching the lazily fetched fields.
        if(! super.equals(obj)) {
            return false;
        }

        // The cast cannot fail, since the classes were checked to be the same.
        AutoFriend thatObj = (AutoFriend) obj;
        // Each check treats two nulls as equal and a single null as unequal before calling equals.
        if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid()))) {
            // This side is read through jdoGet accessors and the other side through its getters.
            // Both are instances of this class, so both follow the same access rules, and a field
            // that was not detached throws on either side.
            return false;
        }
        // String.equals is used, so values that differ only in letter case count as different.
        if((jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser()))) {
            return false;
        }
        if((jdoGetuserUsername(this) == null && thatObj.getUserUsername() != null) || (jdoGetuserUsername(this) != null && thatObj.getUserUsername() == null) || (jdoGetuserUsername(this) != null && !jdoGetuserUsername(this).equals(thatObj.getUserUsername()))) {
            return false;
        }
        // Long.equals compares values, so two separate Long objects holding the same number match.
        if((jdoGetuserId(this) == null && thatObj.getUserId() != null) || (jdoGetuserId(this) != null && thatObj.getUserId() == null) || (jdoGetuserId(this) != null && !jdoGetuserId(this).equals(thatObj.getUserId()))) {
            return false;
        }
        if((jdoGetuserName(this) == null && thatObj.getUserName() != null) || (jdoGetuserName(this) != null && thatObj.getUserName() == null) || (jdoGetuserName(this) != null && !jdoGetuserName(this).equals(thatObj.getUserName()))) {
            return false;
        }
        if((jdoGetpreviousCampaign(this) == null && thatObj.getPreviousCampaign() != null) || (jdoGetpreviousCampaign(this) != null && thatObj.getPreviousCampaign() == null) || (jdoGetpreviousCampaign(this) != null && !jdoGetpreviousCampaign(this).equals(thatObj.getPreviousCampaign()))) {
            return false;
        }
        if((jdoGettitle(this) == null && thatObj.getTitle() != null) || (jdoGettitle(this) != null && thatObj.getTitle() == null) || (jdoGettitle(this) != null && !jdoGettitle(this).equals(thatObj.getTitle()))) {
            return false;
        }
        if((jdoGetselectionMode(this) == null && thatObj.getSelectionMode() != null) || (jdoGetselectionMode(this) != null && thatObj.getSelectionMode() == null) || (jdoGetselectionMode(this) != null && !jdoGetselectionMode(this).equals(thatObj.getSelectionMode()))) {
            return false;
        }
        if((jdoGetcategory(this) == null && thatObj.getCategory() != null) || (jdoGetcategory(this) != null && thatObj.getCategory() == null) || (jdoGetcategory(this) != null && !jdoGetcategory(this).equals(thatObj.getCategory()))) {
            return false;
        }
        // List equality compares elements in order, so the same users in a different order make
        // the objects unequal.
        if((jdoGetprominentUsers(this) == null && thatObj.getProminentUsers() != null) || (jdoGetprominentUsers(this) != null && thatObj.getProminentUsers() == null) || (jdoGetprominentUsers(this) != null && !jdoGetprominentUsers(this).equals(thatObj.getProminentUsers()))) {
            return false;
        }
        // The comparison relies on the embedded object's own equals.
        if((jdoGetfriendingCriterion(this) == null && thatObj.getFriendingCriterion() != null) || (jdoGetfriendingCriterion(this) != null && thatObj.getFriendingCriterion() == null) || (jdoGetfriendingCriterion(this) != null && !jdoGetfriendingCriterion(this).equals(thatObj.getFriendingCriterion()))) {
            return false;
        }
        // Integer.equals compares values, so two boxed 1000s match even when they are different
        // objects.
        if((jdoGetwaitHours(this) == null && thatObj.getWaitHours() != null) || (jdoGetwaitHours(this) != null && thatObj.getWaitHours() == null) || (jdoGetwaitHours(this) != null && !jdoGetwaitHours(this).equals(thatObj.getWaitHours()))) {
            return false;
        }
        // Boolean.equals is used, so null on one side and false on the other count as unequal.
        if((jdoGetperiodicChecking(this) == null && thatObj.isPeriodicChecking() != null) || (jdoGetperiodicChecking(this) != null && thatObj.isPeriodicChecking() == null) || (jdoGetperiodicChecking(this) != null && !jdoGetperiodicChecking(this).equals(thatObj.isPeriodicChecking()))) {
            return false;
        }
        if((jdoGetautoFollowBack(this) == null && thatObj.isAutoFollowBack() != null) || (jdoGetautoFollowBack(this) != null && thatObj.isAutoFollowBack() == null) || (jdoGetautoFollowBack(this) != null && !jdoGetautoFollowBack(this).equals(thatObj.isAutoFollowBack()))) {
            return false;
        }
        if((jdoGetdailyMaxFriendings(this) == null && thatObj.getDailyMaxFriendings() != null) || (jdoGetdailyMaxFriendings(this) != null && thatObj.getDailyMaxFriendings() == null) || (jdoGetdailyMaxFriendings(this) != null && !jdoGetdailyMaxFriendings(this).equals(thatObj.getDailyMaxFriendings()))) {
            return false;
        }
        if((jdoGetdailyMaxUnfriendings(this) == null && thatObj.getDailyMaxUnfriendings() != null) || (jdoGetdailyMaxUnfriendings(this) != null && thatObj.getDailyMaxUnfriendings() == null) || (jdoGetdailyMaxUnfriendings(this) != null && !jdoGetdailyMaxUnfriendings(this).equals(thatObj.getDailyMaxUnfriendings()))) {
            return false;
        }
        if((jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && !jdoGetnote(this).equals(thatObj.getNote()))) {
            return false;
        }
        // Like friendingCriterion, referrerInfo is compared through the embedded object's own
        // equals.
        if((jdoGetreferrerInfo(this) == null && thatObj.getReferrerInfo() != null) || (jdoGetreferrerInfo(this) != null && thatObj.getReferrerInfo() == null) || (jdoGetreferrerInfo(this) != null && !jdoGetreferrerInfo(this).equals(thatObj.getReferrerInfo()))) {
            return false;
        }
        // campaignStatus and status are checked separately. Matching status strings do not make up
        // for different campaignStatus numbers.
        if((jdoGetcampaignStatus(this) == null && thatObj.getCampaignStatus() != null) || (jdoGetcampaignStatus(this) != null && thatObj.getCampaignStatus() == null) || (jdoGetcampaignStatus(this) != null && !jdoGetcampaignStatus(this).equals(thatObj.getCampaignStatus()))) {
            return false;
        }
        if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus()))) {
            return false;
        }
        if((jdoGetcheckingInterval(this) == null && thatObj.getCheckingInterval() != null) || (jdoGetcheckingInterval(this) != null && thatObj.getCheckingInterval() == null) || (jdoGetcheckingInterval(this) != null && !jdoGetcheckingInterval(this).equals(thatObj.getCheckingInterval()))) {
            return false;
        }
        if((jdoGetpurgingInterval(this) == null && thatObj.getPurgingInterval() != null) || (jdoGetpurgingInterval(this) != null && thatObj.getPurgingInterval() == null) || (jdoGetpurgingInterval(this) != null && !jdoGetpurgingInterval(this).equals(thatObj.getPurgingInterval()))) {
            return false;
        }
        if((jdoGetlastCheckedStatus(this) == null && thatObj.getLastCheckedStatus() != null) || (jdoGetlastCheckedStatus(this) != null && thatObj.getLastCheckedStatus() == null) || (jdoGetlastCheckedStatus(this) != null && !jdoGetlastCheckedStatus(this).equals(thatObj.getLastCheckedStatus()))) {
            return false;
        }
        if((jdoGetlastFriendingCount(this) == null && thatObj.getLastFriendingCount() != null) || (jdoGetlastFriendingCount(this) != null && thatObj.getLastFriendingCount() == null) || (jdoGetlastFriendingCount(this) != null && !jdoGetlastFriendingCount(this).equals(thatObj.getLastFriendingCount()))) {
            return false;
        }
        // The time fields compare their Long values exactly. For example, 1000 and 1001 are
        // unequal.
        if((jdoGetlastCheckedTime(this) == null && thatObj.getLastCheckedTime() != null) || (jdoGetlastCheckedTime(this) != null && thatObj.getLastCheckedTime() == null) || (jdoGetlastCheckedTime(this) != null && !jdoGetlastCheckedTime(this).equals(thatObj.getLastCheckedTime()))) {
            return false;
        }
        if((jdoGetnextCheckTime(this) == null && thatObj.getNextCheckTime() != null) || (jdoGetnextCheckTime(this) != null && thatObj.getNextCheckTime() == null) || (jdoGetnextCheckTime(this) != null && !jdoGetnextCheckTime(this).equals(thatObj.getNextCheckTime()))) {
            return false;
        }
        if((jdoGetlastPurgedTime(this) == null && thatObj.getLastPurgedTime() != null) || (jdoGetlastPurgedTime(this) != null && thatObj.getLastPurgedTime() == null) || (jdoGetlastPurgedTime(this) != null && !jdoGetlastPurgedTime(this).equals(thatObj.getLastPurgedTime()))) {
            return false;
        }
        if((jdoGetnextPurgeTime(this) == null && thatObj.getNextPurgeTime() != null) || (jdoGetnextPurgeTime(this) != null && thatObj.getNextPurgeTime() == null) || (jdoGetnextPurgeTime(this) != null && !jdoGetnextPurgeTime(this).equals(thatObj.getNextPurgeTime()))) {
            return false;
        }
        if((jdoGetcampaignPublishedTime(this) == null && thatObj.getCampaignPublishedTime() != null) || (jdoGetcampaignPublishedTime(this) != null && thatObj.getCampaignPublishedTime() == null) || (jdoGetcampaignPublishedTime(this) != null && !jdoGetcampaignPublishedTime(this).equals(thatObj.getCampaignPublishedTime()))) {
            return false;
        }
        if((jdoGetstartTime(this) == null && thatObj.getStartTime() != null) || (jdoGetstartTime(this) != null && thatObj.getStartTime() == null) || (jdoGetstartTime(this) != null && !jdoGetstartTime(this).equals(thatObj.getStartTime()))) {
            return false;
        }
        if((jdoGetendTime(this) == null && thatObj.getEndTime() != null) || (jdoGetendTime(this) != null && thatObj.getEndTime() == null) || (jdoGetendTime(this) != null && !jdoGetendTime(this).equals(thatObj.getEndTime()))) {
            return false;
        }
        // This is the last field checked. The order of the checks only decides which difference is
        // found first, not the result.
        if((jdoGetexpirationTime(this) == null && thatObj.getExpirationTime() != null) || (jdoGetexpirationTime(this) != null && thatObj.getExpirationTime() == null) || (jdoGetexpirationTime(this) != null && !jdoGetexpirationTime(this).equals(thatObj.getExpirationTime()))) {
            return false;
        }
        // Reached only when the superclass and all 32 fields of this class agree.
        return true;
    }

    /**
     * Uses the same fields as equals, so equal objects get equal hashes. The value changes
     * whenever a setter runs, so an instance should not be changed while it sits in a hash-based
     * collection.
     */
    @Override
    public int hashCode()
    {
        // Worked example: if super.hashCode() returned 0, the start is 7. A guid of "a" (hash 97)
        // gives 31*7+97 = 314. A null user then adds 0, giving 31*314 = 9734. Later steps overflow
        // and wrap silently, which is expected int arithmetic.
        int _hash = super.hashCode() + 7;

        // delta is reused for each field. A null field contributes 0, so null mixes in the same
        // way as a value whose hash is 0.
        int delta = 0;
        delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
        // Multiplying by 31 before adding shifts the earlier contributions, so swapping the values
        // of two fields usually changes the result.
        _hash = 31 * _hash + delta;
        delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetuserUsername(this) == null) ? 0 : jdoGetuserUsername(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetuserId(this) == null) ? 0 : jdoGetuserId(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetuserName(this) == null) ? 0 : jdoGetuserName(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetpreviousCampaign(this) == null) ? 0 : jdoGetpreviousCampaign(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGettitle(this) == null) ? 0 : jdoGettitle(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetselectionMode(this) == null) ? 0 : jdoGetselectionMode(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetcategory(this) == null) ? 0 : jdoGetcategory(this).hashCode();
        _hash = 31 * _hash + delta;
        // List.hashCode depends on element order, which matches the order-sensitive list
        // comparison in equals.
        delta = (jdoGetprominentUsers(this) == null) ? 0 : jdoGetprominentUsers(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetfriendingCriterion(this) == null) ? 0 : jdoGetfriendingCriterion(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetwaitHours(this) == null) ? 0 : jdoGetwaitHours(this).hashCode();
        _hash = 31 * _hash + delta;
        // Boolean.TRUE hashes to 1231 and FALSE to 1237, so null, which gives 0, and false still
        // mix in differently.
        delta = (jdoGetperiodicChecking(this) == null) ? 0 : jdoGetperiodicChecking(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetautoFollowBack(this) == null) ? 0 : jdoGetautoFollowBack(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetdailyMaxFriendings(this) == null) ? 0 : jdoGetdailyMaxFriendings(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetdailyMaxUnfriendings(this) == null) ? 0 : jdoGetdailyMaxUnfriendings(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode();
        _hash = 31 * _hash + delta;
        // The embedded object's own hashCode supplies this delta.
        delta = (jdoGetreferrerInfo(this) == null) ? 0 : jdoGetreferrerInfo(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetcampaignStatus(this) == null) ? 0 : jdoGetcampaignStatus(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetcheckingInterval(this) == null) ? 0 : jdoGetcheckingInterval(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetpurgingInterval(this) == null) ? 0 : jdoGetpurgingInterval(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetlastCheckedStatus(this) == null) ? 0 : jdoGetlastCheckedStatus(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetlastFriendingCount(this) == null) ? 0 : jdoGetlastFriendingCount(this).hashCode();
        _hash = 31 * _hash + delta;
        // Long.hashCode folds the high and low 32 bits together. For example, 5L gives 5.
        delta = (jdoGetlastCheckedTime(this) == null) ? 0 : jdoGetlastCheckedTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetnextCheckTime(this) == null) ? 0 : jdoGetnextCheckTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetlastPurgedTime(this) == null) ? 0 : jdoGetlastPurgedTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetnextPurgeTime(this) == null) ? 0 : jdoGetnextPurgeTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetcampaignPublishedTime(this) == null) ? 0 : jdoGetcampaignPublishedTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetstartTime(this) == null) ? 0 : jdoGetstartTime(this).hashCode();
        _hash = 31 * _hash + delta;
        delta = (jdoGetendTime(this) == null) ? 0 : jdoGetendTime(this).hashCode();
        _hash = 31 * _hash + delta;
        // The last field. Its delta goes into the same 31 * _hash + delta step as all the others.
        delta = (jdoGetexpirationTime(this) == null) ? 0 : jdoGetexpirationTime(this).hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

/**
 * Only valid while a state manager is attached; it hands the current detached state to the manager
 * and stores what comes back.
 */
public final synchronized void jdoReplaceDetachedState() {
    // Without a manager there is nothing to ask, so this fails at once instead of dereferencing
    // null.
    if (jdoStateManager == null) {
        throw new IllegalStateException("state manager is null");
    }

    // The returned array, which may differ from the one passed in, replaces the field. After the
    // manager is cleared, that array decides what jdoIsDetached reports.
    jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
}

/**
 * When attached, the state manager records the change. When detached, the object tracks it itself
 * in the modified BitSet.
 */
@Override
public void jdoMakeDirty(String fieldName) {
    // The manager call does not return early, so an attached object still goes on to the
    // superclass call at the end.
    if (jdoStateManager != null) {
        jdoStateManager.makeDirty(this, fieldName);
    }

    // A null field name, or an attached object, skips the local bookkeeping and goes straight to
    // the superclass.
    if (jdoIsDetached() && fieldName != null) {
        String fldName = null;
        // A qualified name is cut after its last dot. For example,
        // "com.daltenix.ws.data.AutoFriendDataObject.title" becomes "title".
        if (fieldName.indexOf('.') >= 0) {
            fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
        } else {
            fldName = fieldName;
        }

        // The position in jdoFieldNames is this class's relative field number. Adding
        // jdoInheritedFieldCount gives the absolute bit used in the BitSets.
        for (int i = 0; i < jdoFieldNames.length; i++) {

            // Only the part after the last dot is compared, so the class prefix of a qualified
            // name is not checked.
            if (jdoFieldNames[i].equals(fldName)) {
                // detached state: [2] = loaded fields, [3] = modified fields
                BitSet bs = (BitSet) jdoDetachedState[2];
                // Marking a field dirty is allowed only if it was loaded when detached. Otherwise
                // this throws rather than record a change to a value that was never read.
                if (bs.get(i + jdoInheritedFieldCount)) {
                    bs = (BitSet) jdoDetachedState[3];
                    bs.set(i + jdoInheritedFieldCount);
                    // Returning here means a field of this class never reaches the superclass's
                    // jdoMakeDirty from a detached copy.
                    return;
                } else {
                    throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. " + "Please detach it first before performing this operation");
                }
            }
        }
    }
    
    // Reached when attached, when the name is null, or when the name is not one of this class's
    // fields, so inherited fields are handled by the superclass.
    super.jdoMakeDirty(fieldName);
}

/**
 * Every accessor calls this to choose between the state-manager path and the BitSet checks. The
 * answer depends only on jdoStateManager and jdoDetachedState.
 */
@Override
public boolean jdoIsDetached() {
    
    // A freshly constructed instance has neither a state manager nor detached state, so it does
    // not count as detached.
    if (jdoStateManager == null && jdoDetachedState != null) {
        return true;
    }
    return false;
}

/**
 * The no-arg constructor still generates a guid and key. The state manager may replace them
 * afterwards through jdoReplaceField.
 */
@Override
public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm) {
    // jdoFlags and jdoStateManager are not declared in this class. They are set directly because
    // the constructor leaves the instance unmanaged.
    AutoFriendDataObject result = new AutoFriendDataObject();
    // A positive jdoFlags makes the default-fetch-group accessors consult the state manager on
    // reads and route writes through it.
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
}

@Override
public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
    
    AutoFriendDataObject result = new AutoFriendDataObject();
    // Same setup as the one-argument form, before the key fields are filled.
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    // Fills the key fields from the given object id before the instance is handed back.
    result.jdoCopyKeyFieldsFromObjectId(obj);
    return result;
}

/**
 * Sets one field from the value the state manager supplies. The index is absolute.
 */
@Override
public void jdoReplaceField(int index) {
    if (jdoStateManager == null) {
        throw new IllegalStateException("state manager is null");
    }

    // Case numbers are relative to this class: absolute index minus jdoInheritedFieldCount. They
    // follow the alphabetical order of jdoFieldNames. That order must stay the same here, in
    // jdoProvideField, in jdoCopyField and in the accessor literals.
    switch (index - jdoInheritedFieldCount) {
        case 0:
            // Object-typed fields come through replacingObjectField and need a cast. A value of
            // the wrong type from the manager raises ClassCastException here.
            autoFollowBack = (Boolean) jdoStateManager.replacingObjectField(this, index);
            break;
        case 1:
            campaignPublishedTime = (Long) jdoStateManager.replacingObjectField(this, index);
            break;
        case 2:
            campaignStatus = (Integer) jdoStateManager.replacingObjectField(this, index);
            break;
        case 3:
            // String fields use replacingStringField, which needs no cast.
            category = jdoStateManager.replacingStringField(this, index);
            break;
        case 4:
            checkingInterval = (Integer) jdoStateManager.replacingObjectField(this, index);
            break;
        case 5:
            dailyMaxFriendings = (Integer) jdoStateManager.replacingObjectField(this, index);
            break;
        case 6:
            dailyMaxUnfriendings = (Integer) jdoStateManager.replacingObjectField(this, index);
            break;
        case 7:
            endTime = (Long) jdoStateManager.replacingObjectField(this, index);
            break;
        case 8:
            expirationTime = (Long) jdoStateManager.replacingObjectField(this, index);
            break;
        case 9:
            // The cast is to the data-object type, so the manager must supply a
            // FriendingCriterionStructDataObject, not just any FriendingCriterionStruct.
            friendingCriterion = (FriendingCriterionStructDataObject) jdoStateManager.replacingObjectField(this, index);
            break;
        case 10:
            // Assigning guid here does not rebuild the key, unlike setGuid.
            guid = jdoStateManager.replacingStringField(this, index);
            break;
        case 11:
            lastCheckedStatus = jdoStateManager.replacingStringField(this, index);
            break;
        case 12:
            lastCheckedTime = (Long) jdoStateManager.replacingObjectField(this, index);
            break;
        case 13:
            lastFriendingCount = (Integer) jdoStateManager.replacingObjectField(this, index);
            break;
        case 14:
            lastPurgedTime = (Long) jdoStateManager.replacingObjectField(this, index);
            break;
        case 15:
            nextCheckTime = (Long) jdoStateManager.replacingObjectField(this, index);
            break;
        case 16:
            nextPurgeTime = (Long) jdoStateManager.replacingObjectField(this, index);
            break;
        case 17:
            note = jdoStateManager.replacingStringField(this, index);
            break;
        case 18:
            periodicChecking = (Boolean) jdoStateManager.replacingObjectField(this, index);
            break;
        case 19:
            previousCampaign = jdoStateManager.replacingStringField(this, index);
            break;
        case 20:
            // This is a raw List cast, and element types are not checked. An element of the wrong
            // type shows up only when that element is used.
            prominentUsers = (List) jdoStateManager.replacingObjectField(this, index);
            break;
        case 21:
            purgingInterval = (Integer) jdoStateManager.replacingObjectField(this, index);
            break;
        case 22:
            // As in case 9, the manager must supply the data-object type.
            referrerInfo = (ReferrerInfoStructDataObject) jdoStateManager.replacingObjectField(this, index);
            break;
        case 23:
            selectionMode = jdoStateManager.replacingStringField(this, index);
            break;
        case 24:
            startTime = (Long) jdoStateManager.replacingObjectField(this, index);
            break;
        case 25:
            status = jdoStateManager.replacingStringField(this, index);
            break;
        case 26:
            title = jdoStateManager.replacingStringField(this, index);
            break;
        case 27:
            user = jdoStateManager.replacingStringField(this, index);
            break;
        case 28:
            // userId uses the object variant because it is a boxed Long.
            userId = (Long) jdoStateManager.replacingObjectField(this, index);
            break;
        case 29:
            userName = jdoStateManager.replacingStringField(this, index);
            break;
        case 30:
            userUsername = jdoStateManager.replacingStringField(this, index);
            break;
        case 31:
            // Adding a field anywhere in the alphabet shifts every later case by one, and the
            // tables and accessor literals must shift with it.
            waitHours = (Integer) jdoStateManager.replacingObjectField(this, index);
            break;
        // Indices below this class's range, which give a negative relative number, belong to the
        // superclass. Indices above it are also passed up.
        default:
            // Worked example with 3 inherited fields: index 2 gives -1 and index 35 gives 32, and
            // both end up here.
            super.jdoReplaceField(index);
            break;
    }
}

/**
 * Hands the current value of one field to the state manager, using the same numbering as
 * jdoReplaceField.
 */
@Override
public void jdoProvideField(int index) {
    if (jdoStateManager == null) {
        throw new IllegalStateException("state manager is null");
    }

    switch (index - jdoInheritedFieldCount) {
        case 0:
            // Boolean, Long, Integer and the embedded types all go through providedObjectField.
            // Only String has a call of its own.
            jdoStateManager.providedObjectField(this, index, autoFollowBack);
            break;
        case 1:
            jdoStateManager.providedObjectField(this, index, campaignPublishedTime);
            break;
        case 2:
            jdoStateManager.providedObjectField(this, index, campaignStatus);
            break;
        case 3:
            jdoStateManager.providedStringField(this, index, category);
            break;
        case 4:
            jdoStateManager.providedObjectField(this, index, checkingInterval);
            break;
        case 5:
            jdoStateManager.providedObjectField(this, index, dailyMaxFriendings);
            break;
        case 6:
            jdoStateManager.providedObjectField(this, index, dailyMaxUnfriendings);
            break;
        case 7:
            jdoStateManager.providedObjectField(this, index, endTime);
            break;
        case 8:
            jdoStateManager.providedObjectField(this, index, expirationTime);
            break;
        case 9:
            jdoStateManager.providedObjectField(this, index, friendingCriterion);
            break;
        case 10:
            // The guid field is handed over as it is, without the checks that jdoGetguid applies.
            jdoStateManager.providedStringField(this, index, guid);
            break;
        case 11:
            jdoStateManager.providedStringField(this, index, lastCheckedStatus);
            break;
        case 12:
            jdoStateManager.providedObjectField(this, index, lastCheckedTime);
            break;
        case 13:
            jdoStateManager.providedObjectField(this, index, lastFriendingCount);
            break;
        case 14:
            jdoStateManager.providedObjectField(this, index, lastPurgedTime);
            break;
        case 15:
            jdoStateManager.providedObjectField(this, index, nextCheckTime);
            break;
        case 16:
            jdoStateManager.providedObjectField(this, index, nextPurgeTime);
            break;
        case 17:
            jdoStateManager.providedStringField(this, index, note);
            break;
        case 18:
            jdoStateManager.providedObjectField(this, index, periodicChecking);
            break;
        case 19:
            jdoStateManager.providedStringField(this, index, previousCampaign);
            break;
        case 20:
            // The stored list reference is provided, not a copy.
            jdoStateManager.providedObjectField(this, index, prominentUsers);
            break;
        case 21:
            jdoStateManager.providedObjectField(this, index, purgingInterval);
            break;
        case 22:
            jdoStateManager.providedObjectField(this, index, referrerInfo);
            break;
        case 23:
            jdoStateManager.providedStringField(this, index, selectionMode);
            break;
        case 24:
            jdoStateManager.providedObjectField(this, index, startTime);
            break;
        case 25:
            jdoStateManager.providedStringField(this, index, status);
            break;
        case 26:
            jdoStateManager.providedStringField(this, index, title);
            break;
        case 27:
            jdoStateManager.providedStringField(this, index, user);
            break;
        case 28:
            jdoStateManager.providedObjectField(this, index, userId);
            break;
        case 29:
            jdoStateManager.providedStringField(this, index, userName);
            break;
        case 30:
            jdoStateManager.providedStringField(this, index, userUsername);
            break;
        case 31:
            // The last case, matching case 31 in jdoReplaceField.
            jdoStateManager.providedObjectField(this, index, waitHours);
            break;
        default:
            super.jdoProvideField(index);
            break;
    }
}

/**
 * Copies references, not values, so the prominentUsers list and the two embedded objects end up
 * shared between the two instances.
 */
protected final void jdoCopyField(AutoFriendDataObject obj, int index) {
    // No state-manager or detached-state checks happen here. Fields are read straight from obj.
    switch (index - jdoInheritedFieldCount) {
        case 0:
            autoFollowBack = obj.autoFollowBack;
            break;
        case 1:
            campaignPublishedTime = obj.campaignPublishedTime;
            break;
        case 2:
            campaignStatus = obj.campaignStatus;
            break;
        case 3:
            // String references are copied. Strings cannot be changed, so sharing them has no
            // effect between the two instances.
            category = obj.category;
            break;
        case 4:
            checkingInterval = obj.checkingInterval;
            break;
        case 5:
            dailyMaxFriendings = obj.dailyMaxFriendings;
            break;
        case 6:
            dailyMaxUnfriendings = obj.dailyMaxUnfriendings;
            break;
        case 7:
            endTime = obj.endTime;
            break;
        case 8:
            expirationTime = obj.expirationTime;
            break;
        case 9:
            friendingCriterion = obj.friendingCriterion;
            break;
        case 10:
            // Copying guid does not call generatePK or rebuild the key.
            guid = obj.guid;
            break;
        case 11:
            lastCheckedStatus = obj.lastCheckedStatus;
            break;
        case 12:
            lastCheckedTime = obj.lastCheckedTime;
            break;
        case 13:
            lastFriendingCount = obj.lastFriendingCount;
            break;
        case 14:
            lastPurgedTime = obj.lastPurgedTime;
            break;
        case 15:
            nextCheckTime = obj.nextCheckTime;
            break;
        case 16:
            nextPurgeTime = obj.nextPurgeTime;
            break;
        case 17:
            note = obj.note;
            break;
        case 18:
            periodicChecking = obj.periodicChecking;
            break;
        case 19:
            previousCampaign = obj.previousCampaign;
            break;
        case 20:
            // The list reference itself is copied, so adding to the list through one instance
            // shows up in the other.
            prominentUsers = obj.prominentUsers;
            break;
        case 21:
            purgingInterval = obj.purgingInterval;
            break;
        case 22:
            referrerInfo = obj.referrerInfo;
            break;
        case 23:
            selectionMode = obj.selectionMode;
            break;
        case 24:
            startTime = obj.startTime;
            break;
        case 25:
            status = obj.status;
            break;
        case 26:
            title = obj.title;
            break;
        case 27:
            user = obj.user;
            break;
        case 28:
            userId = obj.userId;
            break;
        case 29:
            userName = obj.userName;
            break;
        case 30:
            userUsername = obj.userUsername;
            break;
        case 31:
            waitHours = obj.waitHours;
            break;
        default:
            // Inherited fields fall through to the superclass's copy.
            super.jdoCopyField(obj, index);
            break;
    }
}

/**
 * Both objects must be managed by the same state manager. The fields named in indices are copied
 * from obj into this one.
 */
@Override
public void jdoCopyFields(Object obj, int[] indices) {
    if (jdoStateManager == null) {
        throw new IllegalStateException("state manager is null");
    }

    // A null array is rejected with IllegalStateException, not IllegalArgumentException.
    if (indices == null) {
        throw new IllegalStateException("fieldNumbers is null");
    }
    
    // A null obj also fails this test and gets IllegalArgumentException.
    if (!(obj instanceof AutoFriendDataObject)) {
        throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.AutoFriendDataObject");
    }

    AutoFriendDataObject other = (AutoFriendDataObject) obj;

    // The managers are compared by identity, so two distinct manager objects are rejected even if
    // they are of the same kind.
    if (jdoStateManager != other.jdoStateManager) {
        throw new IllegalArgumentException("state managers do not match");
    }
    
    // Walks the indices from last to first. The guard means an empty array copies nothing.
    int i = indices.length - 1;
    // Worked example with 0 inherited fields: indices {4, 10} copy field 10, guid, first and then
    // field 4, checkingInterval.
    if (i >= 0) {
        do {
            // Each index is dispatched through jdoCopyField's switch.
            jdoCopyField(other, indices[i]);
        } while (--i >= 0);
    }
}

/**
 * Alphabetical, one entry per relative field number. Position 0 is autoFollowBack and position 31
 * is waitHours. Any field added or removed must be changed in the same position in the types and
 * flags tables, in the three switches and in the accessors.
 */
private static final String[] jdoFieldNames = __jdoFieldNamesInit();

/**
 * This returns a new array on each call, but it is called only once, to fill the static field.
 */
private static final String[] __jdoFieldNamesInit() {
    return new String[]{
        "autoFollowBack",
        "campaignPublishedTime",
        "campaignStatus",
        "category",
        "checkingInterval",
        "dailyMaxFriendings",
        "dailyMaxUnfriendings",
        "endTime",
        "expirationTime",
        "friendingCriterion",
        "guid",
        "lastCheckedStatus",
        "lastCheckedTime",
        "lastFriendingCount",
        "lastPurgedTime",
        "nextCheckTime",
        "nextPurgeTime",
        "note",
        "periodicChecking",
        "previousCampaign",
        "prominentUsers",
        "purgingInterval",
        "referrerInfo",
        "selectionMode",
        "startTime",
        "status",
        "title",
        "user",
        "userId",
        "userName",
        "userUsername",
        "waitHours",
    };
}

/**
 * Parallel to jdoFieldNames: entry i is the declared type of field i. For example, entry 20 is
 * java.util.List, for prominentUsers.
 */
private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();

/**
 * Every entry is resolved through ___jdo$loadClass, so a class that cannot be found fails class
 * initialization with NoClassDefFoundError.
 */
private static final Class[] __jdoFieldTypesInit() {
    return new Class[]{
        ___jdo$loadClass("java.lang.Boolean"),
        ___jdo$loadClass("java.lang.Long"),
        ___jdo$loadClass("java.lang.Integer"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.Integer"),
        ___jdo$loadClass("java.lang.Integer"),
        ___jdo$loadClass("java.lang.Integer"),
        ___jdo$loadClass("java.lang.Long"),
        ___jdo$loadClass("java.lang.Long"),
        ___jdo$loadClass("com.daltenix.ws.data.FriendingCriterionStructDataObject"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.Long"),
        ___jdo$loadClass("java.lang.Integer"),
        ___jdo$loadClass("java.lang.Long"),
        ___jdo$loadClass("java.lang.Long"),
        ___jdo$loadClass("java.lang.Long"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.Boolean"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.util.List"),
        ___jdo$loadClass("java.lang.Integer"),
        ___jdo$loadClass("com.daltenix.ws.data.ReferrerInfoStructDataObject"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.Long"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.Long"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.String"),
        ___jdo$loadClass("java.lang.Integer"),
    };
}

/**
 * Parallel to jdoFieldNames and jdoFieldTypes, one entry per field, in the same order.
 */
private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();

/**
 * Entries 9, 20 and 22 are the three fields outside the default fetch group, and they carry values
 * different from the rest. The array is passed to JDOImplHelper unchanged.
 */
private static final byte[] __jdoFieldFlagsInit() {
    return new byte[]{
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        26,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        10,
        21,
        26,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
        21,
    };
}

/**
 * Names the persistent superclass, whose fields come before this class's in the absolute
 * numbering.
 */
private static final Class jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();

/**
 * Resolved by name through ___jdo$loadClass, like the field types.
 */
private static Class __jdoPersistenceCapableSuperclassInit() {
    return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
}

/**
 * Offset added to every relative field number. For example, if KeyedDataObject managed 3 fields,
 * autoFollowBack would be field 3 and waitHours field 34.
 */
private static final int jdoInheritedFieldCount = __jdoGetInheritedFieldCount();

/**
 * Read once at class initialization, so the offset is fixed for the life of the class.
 */
protected static int __jdoGetInheritedFieldCount() {
    return KeyedDataObject.jdoGetManagedFieldCount();
}

/**
 * The 32 must equal the length of jdoFieldNames. With 3 inherited fields, as in the example above,
 * this would return 35, and a subclass would start its own numbering there.
 */
protected static int jdoGetManagedFieldCount() {
    // This asks the superclass again rather than reading jdoInheritedFieldCount, and both give the
    // same number.
    return 32 + KeyedDataObject.jdoGetManagedFieldCount();
}

static {
    // Static initializers run in textual order, so the tables and jdoInheritedFieldCount above are
    // already set here. Building the prototype instance runs the no-arg constructor, which
    // generates a guid and a key at class load.
    JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.AutoFriendDataObject"),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new AutoFriendDataObject());

}

/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so this can be called from
 * static initializers.
 */
public static Class ___jdo$loadClass(String className) {
    try {
        // Class.forName uses the loader of this class and initializes the named class if it has
        // not been initialized already.
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        // Only the exception's message is kept, and the original exception is not attached as a
        // cause.
        throw new NoClassDefFoundError(e.getMessage());
    }
}

/**
 * The copy gets jdoFlags 0 and no state manager, so its accessors read and write its own fields
 * directly.
 */
private Object jdoSuperClone() throws java.lang.CloneNotSupportedException {
    AutoFriendDataObject o = (AutoFriendDataObject) super.clone();
    // Clearing both management fields on the copy keeps it from acting through the original's
    // state manager.
    o.jdoFlags = 0;
    o.jdoStateManager = null;
    return o;
}

/**
 * Read rule for default-fetch-group fields. When managed (jdoFlags > 0 with a state manager) and
 * not yet loaded, the value comes from the state manager. When detached, the field must be in the
 * loaded BitSet or this throws. Otherwise the stored field is returned.
 */
private static Boolean jdoGetautoFollowBack(AutoFriendDataObject objPC) {
    // Both parts of the test matter. A positive jdoFlags with a null manager falls through to the
    // field, and so does a field the manager reports as loaded.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 0 + jdoInheritedFieldCount))
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 0
                + jdoInheritedFieldCount, objPC.autoFollowBack);

    // This check runs only on detached copies, since jdoIsDetached is false while a manager is
    // attached. Only the loaded BitSet counts, so setting the field after detaching does not make
    // it readable.
    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"autoFollowBack\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.autoFollowBack;
}

/**
 * Write rule for default-fetch-group fields. With jdoFlags 0 or no state manager, the field is
 * written directly, and a detached copy marks the field modified so the change is kept when it is
 * attached again. Otherwise the state manager is given both the old and the new value.
 */
private static void jdoSetautoFollowBack(AutoFriendDataObject objPC, Boolean val) {
    // jdoFlags 0 covers an object built directly or cloned through jdoSuperClone. Either test on
    // its own sends the write straight to the field.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.autoFollowBack = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
        return;
    }
    // The current field value is passed as the old value, read directly without a load check.
    objPC.jdoStateManager.setObjectField(objPC, 0 + jdoInheritedFieldCount,
            objPC.autoFollowBack, val);
}

/**
 * Slot 1. The literal must match campaignPublishedTime's position in jdoFieldNames. The read rules
 * are those of jdoGetautoFollowBack.
 */
private static Long jdoGetcampaignPublishedTime(AutoFriendDataObject objPC) {
    // On the manager path the result is cast to Long, which fails if the manager supplies another
    // type.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 1 + jdoInheritedFieldCount))
        return (Long) objPC.jdoStateManager.getObjectField(objPC, 1
                + jdoInheritedFieldCount, objPC.campaignPublishedTime);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"campaignPublishedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.campaignPublishedTime;
}

/**
 * Writes slot 1, with the same rules as jdoSetautoFollowBack.
 */
private static void jdoSetcampaignPublishedTime(AutoFriendDataObject objPC, Long val) {
    // A detached copy can set this field even when it was not loaded. Reading it afterwards still
    // throws, because reads check only the loaded set.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.campaignPublishedTime = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 1 + jdoInheritedFieldCount,
            objPC.campaignPublishedTime, val);
}

/**
 * Slot 2, campaignStatus. The literal must match its position in jdoFieldNames.
 */
private static Integer jdoGetcampaignStatus(AutoFriendDataObject objPC) {
    // The result is a nullable Integer, and nothing in this method substitutes a default for null.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 2 + jdoInheritedFieldCount))
        return (Integer) objPC.jdoStateManager.getObjectField(objPC,
                2 + jdoInheritedFieldCount, objPC.campaignStatus);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"campaignStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.campaignStatus;
}

/**
 * Writes slot 2. Direct writes on a detached copy set bit 2 plus the offset in the modified
 * BitSet.
 */
private static void jdoSetcampaignStatus(AutoFriendDataObject objPC, Integer val) {
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.campaignStatus = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
        return;
    }
    // Under a manager the field itself is not assigned in this branch. Only the manager is given
    // the values.
    objPC.jdoStateManager.setObjectField(objPC, 2 + jdoInheritedFieldCount,
            objPC.campaignStatus, val);
}

/**
 * Slot 3, category. String fields use the state manager's string methods rather than the object
 * ones.
 */
private static String jdoGetcategory(AutoFriendDataObject objPC) {
    // getStringField receives the current field value as its third argument, just as
    // getObjectField does for the other types.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 3 + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC,
                3 + jdoInheritedFieldCount, objPC.category);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"category\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.category;
}

/**
 * Writes slot 3 through the string variant of the state manager call.
 */
private static void jdoSetcategory(AutoFriendDataObject objPC, String val) {
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.category = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
        return;
    }
    // With a manager attached and jdoFlags above 0, the category change reaches the field only
    // through the manager.
    objPC.jdoStateManager.setStringField(objPC, 3 + jdoInheritedFieldCount,
            objPC.category, val);
}

/**
 * Slot 4, checkingInterval.
 */
private static Integer jdoGetcheckingInterval(AutoFriendDataObject objPC) {
    // Same shape as slot 3, but the value is an Integer, so the object variant and a cast are
    // used.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 4 + jdoInheritedFieldCount))
        return (Integer) objPC.jdoStateManager.getObjectField(objPC,
                4 + jdoInheritedFieldCount, objPC.checkingInterval);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"checkingInterval\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.checkingInterval;
}

/**
 * Writes slot 4.
 */
private static void jdoSetcheckingInterval(AutoFriendDataObject objPC, Integer val) {
    // Worked example with 3 inherited fields: a write on a detached copy sets bit 7 of the
    // modified set.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.checkingInterval = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 4 + jdoInheritedFieldCount,
            objPC.checkingInterval, val);
}

/**
 * Slot 5, dailyMaxFriendings.
 */
private static Integer jdoGetdailyMaxFriendings(AutoFriendDataObject objPC) {
    // On a managed instance that has already loaded this field, the isLoaded test fails and the
    // plain field is returned.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 5 + jdoInheritedFieldCount))
        return (Integer) objPC.jdoStateManager.getObjectField(objPC,
                5 + jdoInheritedFieldCount, objPC.dailyMaxFriendings);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"dailyMaxFriendings\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.dailyMaxFriendings;
}

/**
 * Writes slot 5.
 */
private static void jdoSetdailyMaxFriendings(AutoFriendDataObject objPC, Integer val) {
    // With a state manager attached but jdoFlags 0, the write goes straight to the field and the
    // manager is not told.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.dailyMaxFriendings = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 5 + jdoInheritedFieldCount,
            objPC.dailyMaxFriendings, val);
}

/**
 * Slot 6, dailyMaxUnfriendings.
 */
private static Integer jdoGetdailyMaxUnfriendings(AutoFriendDataObject objPC) {
    // Read rules are identical to those for dailyMaxFriendings, one slot further on.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 6 + jdoInheritedFieldCount))
        return (Integer) objPC.jdoStateManager.getObjectField(objPC,
                6 + jdoInheritedFieldCount, objPC.dailyMaxUnfriendings);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"dailyMaxUnfriendings\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.dailyMaxUnfriendings;
}

/**
 * Writes slot 6.
 */
private static void jdoSetdailyMaxUnfriendings(AutoFriendDataObject objPC, Integer val) {
    // The detached-state bit is set after the field is written, so the new value is already in
    // place when the bit is recorded.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.dailyMaxUnfriendings = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 6 + jdoInheritedFieldCount,
            objPC.dailyMaxUnfriendings, val);
}

/**
 * Slot 7, endTime.
 */
private static Long jdoGetendTime(AutoFriendDataObject objPC) {
    // endTime and startTime are read independently, and no order between them is enforced.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 7 + jdoInheritedFieldCount))
        return (Long) objPC.jdoStateManager.getObjectField(objPC, 7
                + jdoInheritedFieldCount, objPC.endTime);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"endTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.endTime;
}

/**
 * Writes slot 7.
 */
private static void jdoSetendTime(AutoFriendDataObject objPC, Long val) {
    // Any Long, including null, is accepted.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.endTime = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 7 + jdoInheritedFieldCount,
            objPC.endTime, val);
}

/**
 * Slot 8, expirationTime.
 */
private static Long jdoGetexpirationTime(AutoFriendDataObject objPC) {
    // The manager path passes the current field value as the fallback argument.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 8 + jdoInheritedFieldCount))
        return (Long) objPC.jdoStateManager.getObjectField(objPC, 8
                + jdoInheritedFieldCount, objPC.expirationTime);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"expirationTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.expirationTime;
}

/**
 * Writes slot 8.
 */
private static void jdoSetexpirationTime(AutoFriendDataObject objPC, Long val) {
    // The same direct-or-manager split as every default-fetch-group writer.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.expirationTime = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 8 + jdoInheritedFieldCount,
            objPC.expirationTime, val);
}

/**
 * Slot 9, a lazily fetched field. Unlike the default-fetch-group readers, this asks the state
 * manager whenever one is attached and the field is not loaded, whatever jdoFlags is. On a
 * detached copy a field that is loaded or has been set since detaching is readable. Only one that
 * is neither throws.
 */
private static FriendingCriterionStructDataObject jdoGetfriendingCriterion(
        AutoFriendDataObject objPC) {
    if (objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 9 + jdoInheritedFieldCount))
        return (FriendingCriterionStructDataObject) objPC.jdoStateManager.getObjectField(objPC,
                9 + jdoInheritedFieldCount, objPC.friendingCriterion);

    // Worked case: a detached copy that never fetched this field but then called
    // setFriendingCriterion has bit 9 plus the offset set in the modified set, so this read passes
    // and returns the new value.
    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount)
            && !((BitSet) objPC.jdoDetachedState[3]).get(9 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"friendingCriterion\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.friendingCriterion;
}

/**
 * Every write goes to the field or through the state manager regardless of jdoFlags, and a
 * detached copy always marks slot 9 modified. This is what lets a detached copy set this field
 * even though it was never fetched.
 */
private static void jdoSetfriendingCriterion(AutoFriendDataObject objPC,
        FriendingCriterionStructDataObject val) {
    // The field is assigned only when no manager is attached. When one is, the manager gets the
    // old and new values.
    if (objPC.jdoStateManager == null) {
        objPC.friendingCriterion = val;
    } else {
        objPC.jdoStateManager.setObjectField(objPC, 9 + jdoInheritedFieldCount,
                objPC.friendingCriterion, val);
    }
    // This check runs after either branch. With a manager attached jdoIsDetached is false, so only
    // unmanaged detached copies set the bit.
    if (objPC.jdoIsDetached())
        ((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
}

/**
 * Slot 10, guid. It is read through here by equals, hashCode and getDataMap.
 */
private static String jdoGetguid(AutoFriendDataObject objPC) {
    // getGuid, createKey and the log lines in generatePK all read the guid through this accessor.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 10 + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC,
                10 + jdoInheritedFieldCount, objPC.guid);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.guid;
}

/**
 * Writes slot 10. Callers in this class go through generatePK, which also rebuilds the key.
 */
private static void jdoSetguid(AutoFriendDataObject objPC, String val) {
    // During construction no manager is attached yet, so this branch stores the guid in the field
    // directly.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.guid = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setStringField(objPC, 10 + jdoInheritedFieldCount,
            objPC.guid, val);
}

/**
 * Slot 11, lastCheckedStatus.
 */
private static String jdoGetlastCheckedStatus(AutoFriendDataObject objPC) {
    // The status string returned here is unrelated to campaignStatus and lastCheckedStatus beyond
    // sharing a name pattern.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 11 + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC,
                11 + jdoInheritedFieldCount, objPC.lastCheckedStatus);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastCheckedStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.lastCheckedStatus;
}

/**
 * Writes slot 11.
 */
private static void jdoSetlastCheckedStatus(AutoFriendDataObject objPC, String val) {
    // The string variant of the manager call is used in the other branch.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.lastCheckedStatus = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setStringField(objPC, 11 + jdoInheritedFieldCount,
            objPC.lastCheckedStatus, val);
}

/**
 * Slot 12, lastCheckedTime.
 */
private static Long jdoGetlastCheckedTime(AutoFriendDataObject objPC) {
    // Long value, returned without conversion.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 12 + jdoInheritedFieldCount))
        return (Long) objPC.jdoStateManager.getObjectField(objPC, 12
                + jdoInheritedFieldCount, objPC.lastCheckedTime);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastCheckedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.lastCheckedTime;
}

/**
 * Writes slot 12.
 */
private static void jdoSetlastCheckedTime(AutoFriendDataObject objPC, Long val) {
    // Writes on a detached copy set bit 12 plus the offset.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.lastCheckedTime = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 12 + jdoInheritedFieldCount,
            objPC.lastCheckedTime, val);
}

/**
 * Slot 13, lastFriendingCount.
 */
private static Integer jdoGetlastFriendingCount(AutoFriendDataObject objPC) {
    // An Integer count, with no check here against dailyMaxFriendings.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 13 + jdoInheritedFieldCount))
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, 13
                + jdoInheritedFieldCount, objPC.lastFriendingCount);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastFriendingCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.lastFriendingCount;
}

/**
 * Writes slot 13.
 */
private static void jdoSetlastFriendingCount(AutoFriendDataObject objPC, Integer val) {
    // Any Integer is stored, including negative values and null.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.lastFriendingCount = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 13 + jdoInheritedFieldCount,
            objPC.lastFriendingCount, val);
}

/**
 * Slot 14, lastPurgedTime.
 */
private static Long jdoGetlastPurgedTime(AutoFriendDataObject objPC) {
    // Returns the stored Long, or the manager's value when the field is not yet loaded.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 14 + jdoInheritedFieldCount))
        return (Long) objPC.jdoStateManager.getObjectField(objPC, 14
                + jdoInheritedFieldCount, objPC.lastPurgedTime);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastPurgedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.lastPurgedTime;
}

/**
 * Writes slot 14.
 */
private static void jdoSetlastPurgedTime(AutoFriendDataObject objPC, Long val) {
    // Same rules as the other time writers.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.lastPurgedTime = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 14 + jdoInheritedFieldCount,
            objPC.lastPurgedTime, val);
}

/**
 * Slot 15, nextCheckTime.
 */
private static Long jdoGetnextCheckTime(AutoFriendDataObject objPC) {
    // Reads here and in jdoGetlastCheckedTime are independent. Neither value is derived from the
    // other in this class.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 15 + jdoInheritedFieldCount))
        return (Long) objPC.jdoStateManager.getObjectField(objPC, 15
                + jdoInheritedFieldCount, objPC.nextCheckTime);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(15 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"nextCheckTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.nextCheckTime;
}

/**
 * Writes slot 15.
 */
private static void jdoSetnextCheckTime(AutoFriendDataObject objPC, Long val) {
    // The value is stored as given, with nothing computed from checkingInterval.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.nextCheckTime = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(15 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 15 + jdoInheritedFieldCount,
            objPC.nextCheckTime, val);
}

/**
 * Slot 16, nextPurgeTime.
 */
private static Long jdoGetnextPurgeTime(AutoFriendDataObject objPC) {
    // Like nextCheckTime, this is not computed from purgingInterval here.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 16 + jdoInheritedFieldCount))
        return (Long) objPC.jdoStateManager.getObjectField(objPC, 16
                + jdoInheritedFieldCount, objPC.nextPurgeTime);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(16 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"nextPurgeTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.nextPurgeTime;
}

/**
 * Writes slot 16.
 */
private static void jdoSetnextPurgeTime(AutoFriendDataObject objPC, Long val) {
    // Writes on a detached copy set bit 16 plus the offset.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.nextPurgeTime = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(16 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 16 + jdoInheritedFieldCount,
            objPC.nextPurgeTime, val);
}

/**
 * Slot 17, note. This is the entity's own note, stored apart from referrerInfo's note column.
 */
private static String jdoGetnote(AutoFriendDataObject objPC) {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 17 + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC,
                17 + jdoInheritedFieldCount, objPC.note);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(17 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.note;
}

/**
 * Writes slot 17.
 */
private static void jdoSetnote(AutoFriendDataObject objPC, String val) {
    // setNote writes here. referrerInfo's note is changed only through the embedded object.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.note = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(17 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setStringField(objPC, 17 + jdoInheritedFieldCount,
            objPC.note, val);
}

/**
 * Slot 18, periodicChecking.
 */
private static Boolean jdoGetperiodicChecking(AutoFriendDataObject objPC) {
    // A Boolean read that can return null, and callers must unbox it with care.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 18 + jdoInheritedFieldCount))
        return (Boolean) objPC.jdoStateManager.getObjectField(objPC, 18
                + jdoInheritedFieldCount, objPC.periodicChecking);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(18 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"periodicChecking\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.periodicChecking;
}

/**
 * Writes slot 18.
 */
private static void jdoSetperiodicChecking(AutoFriendDataObject objPC, Boolean val) {
    // Writes are accepted for null as well as for true and false.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.periodicChecking = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(18 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 18 + jdoInheritedFieldCount,
            objPC.periodicChecking, val);
}

/**
 * Slot 19, previousCampaign.
 */
private static String jdoGetpreviousCampaign(AutoFriendDataObject objPC) {
    // Returns the stored string without any lookup.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 19 + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC,
                19 + jdoInheritedFieldCount, objPC.previousCampaign);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(19 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"previousCampaign\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.previousCampaign;
}

/**
 * Writes slot 19.
 */
private static void jdoSetpreviousCampaign(AutoFriendDataObject objPC, String val) {
    // The string variant is used when a manager is attached.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.previousCampaign = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(19 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setStringField(objPC, 19 + jdoInheritedFieldCount,
            objPC.previousCampaign, val);
}

/**
 * Slot 20, prominentUsers, lazily fetched. It follows the same rules as jdoGetfriendingCriterion:
 * the jdoFlags check is skipped, and a field that has been set counts as readable on a detached
 * copy.
 */
private static List jdoGetprominentUsers(AutoFriendDataObject objPC) {
    // On a managed instance this is where the list is first fetched, because the field is not in
    // the default fetch group.
    if (objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 20 + jdoInheritedFieldCount))
        return (java.util.List) objPC.jdoStateManager.getObjectField(objPC,
                20 + jdoInheritedFieldCount, objPC.prominentUsers);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(20 + jdoInheritedFieldCount)
            && !((BitSet) objPC.jdoDetachedState[3]).get(20 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"prominentUsers\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.prominentUsers;
}

/**
 * Same write rules as jdoSetfriendingCriterion. A detached copy always marks slot 20 modified.
 */
private static void jdoSetprominentUsers(AutoFriendDataObject objPC, List val) {
    // setProminentUsers always passes either a new list or null, so when the list is set that way
    // the stored reference is never the caller's list.
    if (objPC.jdoStateManager == null) {
        objPC.prominentUsers = val;
    } else {
        objPC.jdoStateManager.setObjectField(objPC, 20 + jdoInheritedFieldCount,
                objPC.prominentUsers, val);
    }
    if (objPC.jdoIsDetached())
        ((BitSet) objPC.jdoDetachedState[3]).set(20 + jdoInheritedFieldCount);
}

/**
 * Slot 21, purgingInterval.
 */
private static Integer jdoGetpurgingInterval(AutoFriendDataObject objPC) {
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 21 + jdoInheritedFieldCount))
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, 21
                + jdoInheritedFieldCount, objPC.purgingInterval);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(21 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"purgingInterval\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.purgingInterval;
}

/**
 * Writes slot 21.
 */
private static void jdoSetpurgingInterval(AutoFriendDataObject objPC, Integer val) {
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.purgingInterval = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(21 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 21 + jdoInheritedFieldCount,
            objPC.purgingInterval, val);
}

/**
 * Slot 22, referrerInfo, lazily fetched, with the same read rules as friendingCriterion and
 * prominentUsers.
 */
private static ReferrerInfoStructDataObject jdoGetreferrerInfo(AutoFriendDataObject objPC) {
    // The cast is to ReferrerInfoStructDataObject, which getReferrerInfo then returns as the
    // ReferrerInfoStruct interface.
    if (objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 22 + jdoInheritedFieldCount))
        return (ReferrerInfoStructDataObject) objPC.jdoStateManager.getObjectField(objPC,
                22 + jdoInheritedFieldCount, objPC.referrerInfo);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(22 + jdoInheritedFieldCount)
            && !((BitSet) objPC.jdoDetachedState[3]).get(22 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"referrerInfo\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.referrerInfo;
}

/**
 * Same write rules as the other lazily fetched fields. A detached copy always marks slot 22
 * modified.
 */
private static void jdoSetreferrerInfo(AutoFriendDataObject objPC,
        ReferrerInfoStructDataObject val) {
    // setReferrerInfo may pass the caller's own instance here, and that instance is then stored by
    // reference.
    if (objPC.jdoStateManager == null) {
        objPC.referrerInfo = val;
    } else {
        objPC.jdoStateManager.setObjectField(objPC, 22 + jdoInheritedFieldCount,
                objPC.referrerInfo, val);
    }
    if (objPC.jdoIsDetached())
        ((BitSet) objPC.jdoDetachedState[3]).set(22 + jdoInheritedFieldCount);
}

/**
 * Slot 23, selectionMode.
 */
private static String jdoGetselectionMode(AutoFriendDataObject objPC) {
    // A string read through the string variant of the manager calls.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 23 + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC,
                23 + jdoInheritedFieldCount, objPC.selectionMode);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(23 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"selectionMode\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.selectionMode;
}

/**
 * Writes slot 23.
 */
private static void jdoSetselectionMode(AutoFriendDataObject objPC, String val) {
    // Any string, including null, is stored.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.selectionMode = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(23 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setStringField(objPC, 23 + jdoInheritedFieldCount,
            objPC.selectionMode, val);
}

/**
 * Slot 24, startTime.
 */
private static Long jdoGetstartTime(AutoFriendDataObject objPC) {
    // Returns the stored start time unchanged.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 24 + jdoInheritedFieldCount))
        return (Long) objPC.jdoStateManager.getObjectField(objPC, 24
                + jdoInheritedFieldCount, objPC.startTime);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(24 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"startTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.startTime;
}

/**
 * Writes slot 24.
 */
private static void jdoSetstartTime(AutoFriendDataObject objPC, Long val) {
    // Writes on a detached copy set bit 24 plus the offset.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.startTime = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(24 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 24 + jdoInheritedFieldCount,
            objPC.startTime, val);
}

/**
 * Slot 25, status. It is separate from campaignStatus, which is slot 2.
 */
private static String jdoGetstatus(AutoFriendDataObject objPC) {
    // The string variant of the manager lookup is used because status is a String.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 25 + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC,
                25 + jdoInheritedFieldCount, objPC.status);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(25 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.status;
}

/**
 * Writes slot 25.
 */
private static void jdoSetstatus(AutoFriendDataObject objPC, String val) {
    // setStatus is the only public path that reaches this writer.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.status = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(25 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setStringField(objPC, 25 + jdoInheritedFieldCount,
            objPC.status, val);
}

/**
 * Slot 26, title.
 */
private static String jdoGettitle(AutoFriendDataObject objPC) {
    // Read rules match every other default-fetch-group string field.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 26 + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC,
                26 + jdoInheritedFieldCount, objPC.title);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(26 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"title\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.title;
}

/**
 * Writes slot 26.
 */
private static void jdoSettitle(AutoFriendDataObject objPC, String val) {
    // The string variant is used under a manager.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.title = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(26 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setStringField(objPC, 26 + jdoInheritedFieldCount,
            objPC.title, val);
}

/**
 * Slot 27, user.
 */
private static String jdoGetuser(AutoFriendDataObject objPC) {
    // Read by getUser, equals, hashCode and getDataMap.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 27 + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC,
                27 + jdoInheritedFieldCount, objPC.user);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(27 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.user;
}

/**
 * Writes slot 27.
 */
private static void jdoSetuser(AutoFriendDataObject objPC, String val) {
    // Stored as given, with no lookup of the user it names.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.user = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(27 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setStringField(objPC, 27 + jdoInheritedFieldCount,
            objPC.user, val);
}

/**
 * Slot 28, userId.
 */
private static Long jdoGetuserId(AutoFriendDataObject objPC) {
    // A Long read that may be null.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 28 + jdoInheritedFieldCount))
        return (Long) objPC.jdoStateManager.getObjectField(objPC, 28
                + jdoInheritedFieldCount, objPC.userId);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(28 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"userId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.userId;
}

/**
 * Writes slot 28.
 */
private static void jdoSetuserId(AutoFriendDataObject objPC, Long val) {
    // The object variant is used under a manager because userId is boxed.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.userId = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(28 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setObjectField(objPC, 28 + jdoInheritedFieldCount,
            objPC.userId, val);
}

/**
 * Slot 29, userName. It sorts before userUsername, which is why it takes the lower slot.
 */
private static String jdoGetuserName(AutoFriendDataObject objPC) {
    // Returns slot 29. Mixing it up with slot 30 would swap userName and userUsername.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 29 + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC,
                29 + jdoInheritedFieldCount, objPC.userName);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(29 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"userName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.userName;
}

/**
 * Writes slot 29.
 */
private static void jdoSetuserName(AutoFriendDataObject objPC, String val) {
    // Writes on a detached copy set bit 29 plus the offset.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.userName = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(29 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setStringField(objPC, 29 + jdoInheritedFieldCount,
            objPC.userName, val);
}

/**
 * Slot 30, userUsername.
 */
private static String jdoGetuserUsername(AutoFriendDataObject objPC) {
    // Slot 30 is the second-to-last of this class's fields.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 30 + jdoInheritedFieldCount))
        return objPC.jdoStateManager.getStringField(objPC,
                30 + jdoInheritedFieldCount, objPC.userUsername);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(30 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"userUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.userUsername;
}

/**
 * Writes slot 30.
 */
private static void jdoSetuserUsername(AutoFriendDataObject objPC, String val) {
    // Writes on a detached copy set bit 30 plus the offset.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.userUsername = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(30 + jdoInheritedFieldCount);
        return;
    }
    objPC.jdoStateManager.setStringField(objPC, 30 + jdoInheritedFieldCount,
            objPC.userUsername, val);
}

/**
 * Slot 31, waitHours, the last of this class's fields. Its number plus one is the 32 in
 * jdoGetManagedFieldCount.
 */
private static Integer jdoGetwaitHours(AutoFriendDataObject objPC) {
    // The literal 31 here matches the last entry in jdoFieldNames and case 31 in each switch.
    if (objPC.jdoFlags > 0 && objPC.jdoStateManager != null
            && !objPC.jdoStateManager.isLoaded(objPC, 31 + jdoInheritedFieldCount))
        return (Integer) objPC.jdoStateManager.getObjectField(objPC, 31
                + jdoInheritedFieldCount, objPC.waitHours);

    if (objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(31 + jdoInheritedFieldCount))
        throw new JDODetachedFieldAccessException("You have just attempted to access field \"waitHours\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");

    return objPC.waitHours;
}

/**
 * Writes slot 31.
 */
private static void jdoSetwaitHours(AutoFriendDataObject objPC, Integer val) {
    // Writes on a detached copy set bit 31 plus the offset, the highest bit this class uses.
    if (objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
        objPC.waitHours = val;
        if (objPC.jdoIsDetached())
            ((BitSet) objPC.jdoDetachedState[3]).set(31 + jdoInheritedFieldCount);
        return;
    }
    // The current field value is passed as the old value, read directly as in every other writer.
    objPC.jdoStateManager.setObjectField(objPC, 31 + jdoInheritedFieldCount,
            objPC.waitHours, val);
}

}
