/*
 * Holds one auto-friend record as a mutable bean that implements AutoFriend and can be written as
 * XML through JAXB or as JSON through the Jackson 1 mapper from JsonUtil. The copy constructor and
 * convertBeanToStub turn any AutoFriend into this class, and they convert its nested list and
 * struct values into their stub classes. Each nested value has two accessor pairs: a stub-typed
 * pair that JAXB sees and Jackson ignores, and an interface-typed pair that Jackson uses and JAXB
 * skips. getDataMap gathers every field into one map that both equals and toDebugString read,
 * while hashCode walks the same fields directly.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.AutoFriend;
import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The propOrder entries name the JAXB-visible properties, so the three nested values appear as
 * prominentUsersStub, friendingCriterionStub and referrerInfoStub, not by their interface names.
 * That list fixes the XML element order. NON_NULL leaves null fields out of the JSON output, and
 * ignoreUnknown lets JSON with extra keys still parse.
 */
@XmlRootElement(name = "autoFriend")
@XmlType(
    propOrder = {"guid", "user", "userUsername", "userId", "userName", "previousCampaign", "title", "selectionMode",
    "category", "prominentUsersStub", "friendingCriterionStub", "waitHours", "periodicChecking", "autoFollowBack",
    "dailyMaxFriendings", "dailyMaxUnfriendings", "note", "referrerInfoStub", "campaignStatus", "status",
    "checkingInterval", "purgingInterval", "lastCheckedStatus", "lastFriendingCount", "lastCheckedTime",
    "nextCheckTime", "lastPurgedTime", "nextPurgeTime", "campaignPublishedTime", "startTime", "endTime",
    "expirationTime", "createdTime", "modifiedTime"}
)
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class AutoFriendStub implements AutoFriend, Serializable
{
    // Fixed at 1 so the serialized form stays compatible while the field list is unchanged.
    private static final long serialVersionUID = 1L;
    // One logger is shared by all instances and is used only by the JSON conversion methods.
    private static final Logger log = Logger.getLogger(AutoFriendStub.class.getName());

    private String guid;
    private String user;
    private String userUsername;
    private Long userId;
    private String userName;
    private String previousCampaign;
    private String title;
    private String selectionMode;
    private String category;
    // Holds stub elements so that JAXB and Jackson can build them. The interface getter hands the
    // same list out under its AutoFriend type.
    private List<TwitterUserStructStub> prominentUsers;
    private FriendingCriterionStructStub friendingCriterion;
    private Integer waitHours;
    private Boolean periodicChecking;
    private Boolean autoFollowBack;
    private Integer dailyMaxFriendings;
    private Integer dailyMaxUnfriendings;
    private String note;
    private ReferrerInfoStructStub referrerInfo;
    private Integer campaignStatus;
    private String status;
    private Integer checkingInterval;
    private Integer purgingInterval;
    private String lastCheckedStatus;
    private Integer lastFriendingCount;
    private Long lastCheckedTime;
    private Long nextCheckTime;
    private Long lastPurgedTime;
    private Long nextPurgeTime;
    private Long campaignPublishedTime;
    private Long startTime;
    private Long endTime;
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;

    
    // Chains to the copy constructor with null, so every field starts as null; JAXB and Jackson
    // need this no-argument form.
    public AutoFriendStub()
    {
        this(null);
    }
    // Copies each property from any AutoFriend. A null bean yields an all-null stub instead of an
    // exception. Plain values are copied by reference, and the three nested values go through
    // their stub classes' convertBeanToStub.
    public AutoFriendStub(AutoFriend bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.userUsername = bean.getUserUsername();
            this.userId = bean.getUserId();
            this.userName = bean.getUserName();
            this.previousCampaign = bean.getPreviousCampaign();
            this.title = bean.getTitle();
            this.selectionMode = bean.getSelectionMode();
            this.category = bean.getCategory();
            // A null source list stays null, so an absent list and an empty list remain distinct.
            // An empty source list gives a new empty ArrayList.
            List<TwitterUserStructStub> _prominentUsersStubs = null;
            if(bean.getProminentUsers() != null) {
                _prominentUsersStubs = new ArrayList<TwitterUserStructStub>();
                // Each element is converted one by one into a fresh list, so adding to or removing
                // from the bean's list later does not change this stub's list.
                for(TwitterUserStruct b : bean.getProminentUsers()) {
                    _prominentUsersStubs.add(TwitterUserStructStub.convertBeanToStub(b));
                }
            }
            this.prominentUsers = _prominentUsersStubs;
            this.friendingCriterion = FriendingCriterionStructStub.convertBeanToStub(bean.getFriendingCriterion());
            this.waitHours = bean.getWaitHours();
            // The Boolean getters can return null, and the null is stored as is rather than being
            // unboxed to false.
            this.periodicChecking = bean.isPeriodicChecking();
            this.autoFollowBack = bean.isAutoFollowBack();
            this.dailyMaxFriendings = bean.getDailyMaxFriendings();
            this.dailyMaxUnfriendings = bean.getDailyMaxUnfriendings();
            this.note = bean.getNote();
            this.referrerInfo = ReferrerInfoStructStub.convertBeanToStub(bean.getReferrerInfo());
            this.campaignStatus = bean.getCampaignStatus();
            this.status = bean.getStatus();
            this.checkingInterval = bean.getCheckingInterval();
            this.purgingInterval = bean.getPurgingInterval();
            this.lastCheckedStatus = bean.getLastCheckedStatus();
            this.lastFriendingCount = bean.getLastFriendingCount();
            this.lastCheckedTime = bean.getLastCheckedTime();
            this.nextCheckTime = bean.getNextCheckTime();
            this.lastPurgedTime = bean.getLastPurgedTime();
            this.nextPurgeTime = bean.getNextPurgeTime();
            this.campaignPublishedTime = bean.getCampaignPublishedTime();
            this.startTime = bean.getStartTime();
            this.endTime = bean.getEndTime();
            this.expirationTime = bean.getExpirationTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }


    @Override
    @XmlElement
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlElement
    public String getUser()
    {
        return this.user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlElement
    public String getUserUsername()
    {
        return this.userUsername;
    }
    public void setUserUsername(String userUsername)
    {
        this.userUsername = userUsername;
    }

    @Override
    @XmlElement
    public Long getUserId()
    {
        return this.userId;
    }
    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    @Override
    @XmlElement
    public String getUserName()
    {
        return this.userName;
    }
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    @Override
    @XmlElement
    public String getPreviousCampaign()
    {
        return this.previousCampaign;
    }
    public void setPreviousCampaign(String previousCampaign)
    {
        this.previousCampaign = previousCampaign;
    }

    @Override
    @XmlElement
    public String getTitle()
    {
        return this.title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
    @XmlElement
    public String getSelectionMode()
    {
        return this.selectionMode;
    }
    public void setSelectionMode(String selectionMode)
    {
        this.selectionMode = selectionMode;
    }

    @Override
    @XmlElement
    public String getCategory()
    {
        return this.category;
    }
    public void setCategory(String category)
    {
        this.category = category;
    }

    // The XML element keeps the name prominentUsers even though the JAXB property is
    // prominentUsersStub. @JsonIgnore hides this pair from Jackson, so JSON goes only through
    // getProminentUsers.
    @XmlElement(name = "prominentUsers")
    @JsonIgnore
    public List<TwitterUserStructStub> getProminentUsersStub()
    {
        return this.prominentUsers;
    }
    public void setProminentUsersStub(List<TwitterUserStructStub> prominentUsers)
    {
        this.prominentUsers = prominentUsers;
    }
    // @XmlTransient keeps JAXB from writing the list a second time. contentAs tells Jackson to
    // build each JSON array element as a TwitterUserStructStub, because the interface type
    // TwitterUserStruct could not be instantiated.
    @Override
    @XmlTransient
    @JsonDeserialize(contentAs = TwitterUserStructStub.class)
    public List<TwitterUserStruct> getProminentUsers()
    {
        // Returns the same list object, cast through the raw List type. Nothing is copied or
        // converted, so changes through either getter affect the same list.
        return (List<TwitterUserStruct>)(List) getProminentUsersStub();
    }
    public void setProminentUsers(List<TwitterUserStruct> prominentUsers)
    {
        // Stores the given list through an unchecked raw cast with no element conversion. Unlike
        // setFriendingCriterion, it depends on the caller supplying TwitterUserStructStub
        // elements.
        setProminentUsersStub((List<TwitterUserStructStub>)(List) prominentUsers);
    }

    // Same split as prominentUsers: JAXB writes this stub-typed property under the name
    // friendingCriterion, and Jackson ignores it.
    @XmlElement(name = "friendingCriterion")
    @JsonIgnore
    public FriendingCriterionStructStub getFriendingCriterionStub()
    {
        return this.friendingCriterion;
    }
    public void setFriendingCriterionStub(FriendingCriterionStructStub friendingCriterion)
    {
        this.friendingCriterion = friendingCriterion;
    }
    // The "as" attribute makes Jackson build a FriendingCriterionStructStub for this
    // interface-typed property when reading JSON.
    @Override
    @XmlTransient
    @JsonDeserialize(as = FriendingCriterionStructStub.class)
    public FriendingCriterionStruct getFriendingCriterion()
    {
        return getFriendingCriterionStub();
    }
    // A non-null value of another FriendingCriterionStruct class is converted to a stub before
    // storage. A value that is already a stub, or null, is stored directly, and the cast on the
    // else path is safe for both cases.
    public void setFriendingCriterion(FriendingCriterionStruct friendingCriterion)
    {
        if((friendingCriterion != null) && !(friendingCriterion instanceof FriendingCriterionStructStub)) {
            setFriendingCriterionStub(FriendingCriterionStructStub.convertBeanToStub(friendingCriterion));
        } else {
            setFriendingCriterionStub((FriendingCriterionStructStub) friendingCriterion);
        }
    }

    @Override
    @XmlElement
    public Integer getWaitHours()
    {
        return this.waitHours;
    }
    public void setWaitHours(Integer waitHours)
    {
        this.waitHours = waitHours;
    }

    @Override
    @XmlElement
    public Boolean isPeriodicChecking()
    {
        return this.periodicChecking;
    }
    public void setPeriodicChecking(Boolean periodicChecking)
    {
        this.periodicChecking = periodicChecking;
    }

    @Override
    @XmlElement
    public Boolean isAutoFollowBack()
    {
        return this.autoFollowBack;
    }
    public void setAutoFollowBack(Boolean autoFollowBack)
    {
        this.autoFollowBack = autoFollowBack;
    }

    @Override
    @XmlElement
    public Integer getDailyMaxFriendings()
    {
        return this.dailyMaxFriendings;
    }
    public void setDailyMaxFriendings(Integer dailyMaxFriendings)
    {
        this.dailyMaxFriendings = dailyMaxFriendings;
    }

    @Override
    @XmlElement
    public Integer getDailyMaxUnfriendings()
    {
        return this.dailyMaxUnfriendings;
    }
    public void setDailyMaxUnfriendings(Integer dailyMaxUnfriendings)
    {
        this.dailyMaxUnfriendings = dailyMaxUnfriendings;
    }

    @Override
    @XmlElement
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    // Stub-typed accessor for JAXB, written as referrerInfo. @JsonIgnore leaves JSON to the
    // interface-typed pair below.
    @XmlElement(name = "referrerInfo")
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        return this.referrerInfo;
    }
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }
    // The "as" attribute makes Jackson read JSON for this property into a ReferrerInfoStructStub.
    @Override
    @XmlTransient
    @JsonDeserialize(as = ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        return getReferrerInfoStub();
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        // Follows the same rule as setFriendingCriterion: only a non-null value of another class
        // is converted, so a stub instance is kept as the same object.
        if((referrerInfo != null) && !(referrerInfo instanceof ReferrerInfoStructStub)) {
            setReferrerInfoStub(ReferrerInfoStructStub.convertBeanToStub(referrerInfo));
        } else {
            setReferrerInfoStub((ReferrerInfoStructStub) referrerInfo);
        }
    }

    @Override
    @XmlElement
    public Integer getCampaignStatus()
    {
        return this.campaignStatus;
    }
    public void setCampaignStatus(Integer campaignStatus)
    {
        this.campaignStatus = campaignStatus;
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    @XmlElement
    public Integer getCheckingInterval()
    {
        return this.checkingInterval;
    }
    public void setCheckingInterval(Integer checkingInterval)
    {
        this.checkingInterval = checkingInterval;
    }

    @Override
    @XmlElement
    public Integer getPurgingInterval()
    {
        return this.purgingInterval;
    }
    public void setPurgingInterval(Integer purgingInterval)
    {
        this.purgingInterval = purgingInterval;
    }

    @Override
    @XmlElement
    public String getLastCheckedStatus()
    {
        return this.lastCheckedStatus;
    }
    public void setLastCheckedStatus(String lastCheckedStatus)
    {
        this.lastCheckedStatus = lastCheckedStatus;
    }

    @Override
    @XmlElement
    public Integer getLastFriendingCount()
    {
        return this.lastFriendingCount;
    }
    public void setLastFriendingCount(Integer lastFriendingCount)
    {
        this.lastFriendingCount = lastFriendingCount;
    }

    @Override
    @XmlElement
    public Long getLastCheckedTime()
    {
        return this.lastCheckedTime;
    }
    public void setLastCheckedTime(Long lastCheckedTime)
    {
        this.lastCheckedTime = lastCheckedTime;
    }

    @Override
    @XmlElement
    public Long getNextCheckTime()
    {
        return this.nextCheckTime;
    }
    public void setNextCheckTime(Long nextCheckTime)
    {
        this.nextCheckTime = nextCheckTime;
    }

    @Override
    @XmlElement
    public Long getLastPurgedTime()
    {
        return this.lastPurgedTime;
    }
    public void setLastPurgedTime(Long lastPurgedTime)
    {
        this.lastPurgedTime = lastPurgedTime;
    }

    @Override
    @XmlElement
    public Long getNextPurgeTime()
    {
        return this.nextPurgeTime;
    }
    public void setNextPurgeTime(Long nextPurgeTime)
    {
        this.nextPurgeTime = nextPurgeTime;
    }

    @Override
    @XmlElement
    public Long getCampaignPublishedTime()
    {
        return this.campaignPublishedTime;
    }
    public void setCampaignPublishedTime(Long campaignPublishedTime)
    {
        this.campaignPublishedTime = campaignPublishedTime;
    }

    @Override
    @XmlElement
    public Long getStartTime()
    {
        return this.startTime;
    }
    public void setStartTime(Long startTime)
    {
        this.startTime = startTime;
    }

    @Override
    @XmlElement
    public Long getEndTime()
    {
        return this.endTime;
    }
    public void setEndTime(Long endTime)
    {
        this.endTime = endTime;
    }

    @Override
    @XmlElement
    public Long getExpirationTime()
    {
        return this.expirationTime;
    }
    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // Builds a new HashMap with all 34 fields under their property names, null values included.
    // Because the nested fields are stub objects, map equality also depends on those classes'
    // equals.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("user", this.user);
        dataMap.put("userUsername", this.userUsername);
        dataMap.put("userId", this.userId);
        dataMap.put("userName", this.userName);
        dataMap.put("previousCampaign", this.previousCampaign);
        dataMap.put("title", this.title);
        dataMap.put("selectionMode", this.selectionMode);
        dataMap.put("category", this.category);
        dataMap.put("prominentUsers", this.prominentUsers);
        dataMap.put("friendingCriterion", this.friendingCriterion);
        dataMap.put("waitHours", this.waitHours);
        dataMap.put("periodicChecking", this.periodicChecking);
        dataMap.put("autoFollowBack", this.autoFollowBack);
        dataMap.put("dailyMaxFriendings", this.dailyMaxFriendings);
        dataMap.put("dailyMaxUnfriendings", this.dailyMaxUnfriendings);
        dataMap.put("note", this.note);
        dataMap.put("referrerInfo", this.referrerInfo);
        dataMap.put("campaignStatus", this.campaignStatus);
        dataMap.put("status", this.status);
        dataMap.put("checkingInterval", this.checkingInterval);
        dataMap.put("purgingInterval", this.purgingInterval);
        dataMap.put("lastCheckedStatus", this.lastCheckedStatus);
        dataMap.put("lastFriendingCount", this.lastFriendingCount);
        dataMap.put("lastCheckedTime", this.lastCheckedTime);
        dataMap.put("nextCheckTime", this.nextCheckTime);
        dataMap.put("lastPurgedTime", this.lastPurgedTime);
        dataMap.put("nextPurgeTime", this.nextPurgeTime);
        dataMap.put("campaignPublishedTime", this.campaignPublishedTime);
        dataMap.put("startTime", this.startTime);
        dataMap.put("endTime", this.endTime);
        dataMap.put("expirationTime", this.expirationTime);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    // Produces "key:value" pairs joined by ";" with no trailing separator, and null values print
    // as empty text, for example "title:x;guid:;note:n". HashMap iteration order is unspecified,
    // so the key order in the output cannot be relied on. The map always has 34 entries, so the
    // result is never empty.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // Checking hasNext after reading the entry tells whether this is the last pair, and
            // only the last pair is written without the ";".
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Combines the same 34 fields that getDataMap uses, in declaration order, starting at 7 and
    // multiplying by 31 before adding each field's hash, with null counting as 0. If only guid is
    // "a" (hash 97), the first step gives 31*7+97 = 314, and each later null field multiplies by
    // 31 with int overflow wrapping. This keeps equal objects on equal hashes, provided the nested
    // stubs keep that rule too.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = this.guid == null ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.user == null ? 0 : this.user.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.userUsername == null ? 0 : this.userUsername.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.userId == null ? 0 : this.userId.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.userName == null ? 0 : this.userName.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.previousCampaign == null ? 0 : this.previousCampaign.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.title == null ? 0 : this.title.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.selectionMode == null ? 0 : this.selectionMode.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.category == null ? 0 : this.category.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.prominentUsers == null ? 0 : this.prominentUsers.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.friendingCriterion == null ? 0 : this.friendingCriterion.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.waitHours == null ? 0 : this.waitHours.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.periodicChecking == null ? 0 : this.periodicChecking.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.autoFollowBack == null ? 0 : this.autoFollowBack.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.dailyMaxFriendings == null ? 0 : this.dailyMaxFriendings.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.dailyMaxUnfriendings == null ? 0 : this.dailyMaxUnfriendings.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.note == null ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.referrerInfo == null ? 0 : this.referrerInfo.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.campaignStatus == null ? 0 : this.campaignStatus.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.status == null ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.checkingInterval == null ? 0 : this.checkingInterval.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.purgingInterval == null ? 0 : this.purgingInterval.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.lastCheckedStatus == null ? 0 : this.lastCheckedStatus.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.lastFriendingCount == null ? 0 : this.lastFriendingCount.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.lastCheckedTime == null ? 0 : this.lastCheckedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.nextCheckTime == null ? 0 : this.nextCheckTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.lastPurgedTime == null ? 0 : this.lastPurgedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.nextPurgeTime == null ? 0 : this.nextPurgeTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.campaignPublishedTime == null ? 0 : this.campaignPublishedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.startTime == null ? 0 : this.startTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.endTime == null ? 0 : this.endTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.expirationTime == null ? 0 : this.expirationTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.createdTime == null ? 0 : this.createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = this.modifiedTime == null ? 0 : this.modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Equality needs the exact same runtime class, so a subclass instance never equals an
    // AutoFriendStub even with identical fields. It then compares the two field maps, where null
    // matches null and other values compare through their own equals.
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return getDataMap().equals(((AutoFriendStub) obj).getDataMap());
    }

    
    // A null bean gives null. A bean that is already an AutoFriendStub is returned as the same
    // instance without a copy, so changes to the result also change the argument. Any other
    // implementation is copied through the constructor.
    public static AutoFriendStub convertBeanToStub(AutoFriend bean)
    {
        AutoFriendStub stub = null;
        if(bean instanceof AutoFriendStub) {
            stub = (AutoFriendStub) bean;
        } else if(bean != null) {
            stub = new AutoFriendStub(bean);
        }
        return stub;
    }

    
    // Uses the JSON form as the string form, so toString returns null when JSON writing fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    // Delegates to fromJsonString, so fromString(x.toString()) rebuilds a stub from the JSON that
    // toString produced.
    public static AutoFriendStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Serializes through the shared mapper, so the NON_NULL and @JsonIgnore rules above decide
    // which keys appear. Any write failure is logged at WARNING and null is returned instead of
    // being thrown, so callers must handle null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips building the concatenated message when FINER logging is off.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of AutoFriendStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AutoFriendStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AutoFriendStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AutoFriendStub object as a string.", e);
        }
        return null;
    }

    // Jackson builds the nested values as stubs through the @JsonDeserialize hints on the
    // interface setters, and unknown keys are ignored. Parse or mapping failures are logged at
    // WARNING and the method returns null instead of throwing.
    public static AutoFriendStub fromJsonString(String jsonStr)
    {
        try {
            AutoFriendStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AutoFriendStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AutoFriendStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AutoFriendStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AutoFriendStub object.", e);
        }
        return null;
    }

}
