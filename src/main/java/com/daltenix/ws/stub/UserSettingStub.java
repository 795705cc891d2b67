/*
 * Holds one user's settings: profile text, three interest lists, four sharing flags, a friending
 * criterion and two timestamps, 31 fields in all. It carries them between the UserSetting
 * interface, JAXB XML and JSON via the shared JsonUtil mapper. A bean enters through the copy
 * constructor, convertBeanToStub or fromJsonString. The criterion is always stored as a
 * FriendingCriterionStructStub and is reached through two accessor pairs, one used by XML and one
 * by JSON. getDataMap feeds equals and toDebugString, while hashCode reads the fields directly, so
 * both must keep the same field list.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.UserSetting;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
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
 * propOrder takes JAXB property names, which is why the criterion is listed as
 * friendingCriterionStub (from getFriendingCriterionStub) although its element is named
 * friendingCriterion. Every mapped property must be listed, so a new field needs an entry here as
 * well as in the constructor, getDataMap and hashCode.
 */
@XmlRootElement(name = "userSetting")
@XmlType(propOrder = {"guid", "user", "username", "email", "openId", "firstName", "lastName", "fullName", "displayName", "gender", "dateOfBirth", "profileImageUrl", "postalCode", "location", "country", "language", "externalProfle", "facebookProfile", "twitterHandle", "profileAccess", "selfBio", "interestedCategories", "interestedPlatforms", "interestedTopics", "defaultSharing", "shareSignupInfo", "showComment", "showFeedback", "friendingCriterionStub", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserSettingStub implements UserSetting, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserSettingStub.class.getName());

    // Text fields are stored verbatim; nothing here parses or checks values such as dateOfBirth,
    // email or profileImageUrl.
    private String guid;
    private String user;
    private String username;
    private String email;
    private String openId;
    private String firstName;
    private String lastName;
    private String fullName;
    private String displayName;
    private String gender;
    private String dateOfBirth;
    private String profileImageUrl;
    private String postalCode;
    private String location;
    private String country;
    private String language;
    // The name externalProfle is spelled the same way in the field, the accessors, propOrder and
    // the map key, and all of these must stay in step for the XML and JSON names to match.
    private String externalProfle;
    private String facebookProfile;
    private String twitterHandle;
    private String profileAccess;
    private String selfBio;
    // The interest lists are held by reference. Null and empty are different values both for
    // equals and for JSON, where NON_NULL drops only a null list and writes an empty one as [].
    private List<String> interestedCategories;
    private List<String> interestedPlatforms;
    private List<String> interestedTopics;
    // Boxed Booleans keep an unset state: null is left out of JSON and adds 0 in hashCode.
    private Boolean defaultSharing;
    private Boolean shareSignupInfo;
    private Boolean showComment;
    private Boolean showFeedback;
    // Held as the concrete stub type although the interface exposes it as
    // FriendingCriterionStruct; every write path converts the value to a stub first.
    private FriendingCriterionStructStub friendingCriterion;
    // The timestamps stay null until set by the constructor or the setters; the class never fills
    // them itself.
    private Long createdTime;
    private Long modifiedTime;

    public UserSettingStub()
    {
        // Jackson builds instances through this no-argument form and then fills them through the
        // setters.
        this(null);
    }
    // A null bean leaves every field null.
    public UserSettingStub(UserSetting bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.username = bean.getUsername();
            this.email = bean.getEmail();
            this.openId = bean.getOpenId();
            this.firstName = bean.getFirstName();
            this.lastName = bean.getLastName();
            this.fullName = bean.getFullName();
            this.displayName = bean.getDisplayName();
            this.gender = bean.getGender();
            this.dateOfBirth = bean.getDateOfBirth();
            this.profileImageUrl = bean.getProfileImageUrl();
            this.postalCode = bean.getPostalCode();
            this.location = bean.getLocation();
            this.country = bean.getCountry();
            this.language = bean.getLanguage();
            this.externalProfle = bean.getExternalProfle();
            this.facebookProfile = bean.getFacebookProfile();
            this.twitterHandle = bean.getTwitterHandle();
            this.profileAccess = bean.getProfileAccess();
            this.selfBio = bean.getSelfBio();
            // Lists are stored exactly as the bean's getters return them, with no copy made here.
            this.interestedCategories = bean.getInterestedCategories();
            this.interestedPlatforms = bean.getInterestedPlatforms();
            this.interestedTopics = bean.getInterestedTopics();
            // The is-prefixed getters return Boolean, so an unset flag is copied as null, not
            // false.
            this.defaultSharing = bean.isDefaultSharing();
            this.shareSignupInfo = bean.isShareSignupInfo();
            this.showComment = bean.isShowComment();
            this.showFeedback = bean.isShowFeedback();
            // The interface value is converted through
            // FriendingCriterionStructStub.convertBeanToStub because the field accepts only the
            // stub type.
            this.friendingCriterion = FriendingCriterionStructStub.convertBeanToStub(bean.getFriendingCriterion());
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
    public String getUsername()
    {
        return this.username;
    }
    public void setUsername(String username)
    {
        this.username = username;
    }

    @Override
    @XmlElement
    public String getEmail()
    {
        return this.email;
    }
    public void setEmail(String email)
    {
        this.email = email;
    }

    @Override
    @XmlElement
    public String getOpenId()
    {
        return this.openId;
    }
    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    @Override
    @XmlElement
    public String getFirstName()
    {
        return this.firstName;
    }
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    @Override
    @XmlElement
    public String getLastName()
    {
        return this.lastName;
    }
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    @Override
    @XmlElement
    public String getFullName()
    {
        return this.fullName;
    }
    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    @Override
    @XmlElement
    public String getDisplayName()
    {
        return this.displayName;
    }
    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    @Override
    @XmlElement
    public String getGender()
    {
        return this.gender;
    }
    public void setGender(String gender)
    {
        this.gender = gender;
    }

    @Override
    @XmlElement
    public String getDateOfBirth()
    {
        return this.dateOfBirth;
    }
    public void setDateOfBirth(String dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    @XmlElement
    public String getProfileImageUrl()
    {
        return this.profileImageUrl;
    }
    public void setProfileImageUrl(String profileImageUrl)
    {
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    @XmlElement
    public String getPostalCode()
    {
        return this.postalCode;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    @Override
    @XmlElement
    public String getLocation()
    {
        return this.location;
    }
    public void setLocation(String location)
    {
        this.location = location;
    }

    @Override
    @XmlElement
    public String getCountry()
    {
        return this.country;
    }
    public void setCountry(String country)
    {
        this.country = country;
    }

    @Override
    @XmlElement
    public String getLanguage()
    {
        return this.language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

    @Override
    @XmlElement
    public String getExternalProfle()
    {
        return this.externalProfle;
    }
    public void setExternalProfle(String externalProfle)
    {
        this.externalProfle = externalProfle;
    }

    @Override
    @XmlElement
    public String getFacebookProfile()
    {
        return this.facebookProfile;
    }
    public void setFacebookProfile(String facebookProfile)
    {
        this.facebookProfile = facebookProfile;
    }

    @Override
    @XmlElement
    public String getTwitterHandle()
    {
        return this.twitterHandle;
    }
    public void setTwitterHandle(String twitterHandle)
    {
        this.twitterHandle = twitterHandle;
    }

    @Override
    @XmlElement
    public String getProfileAccess()
    {
        return this.profileAccess;
    }
    public void setProfileAccess(String profileAccess)
    {
        this.profileAccess = profileAccess;
    }

    @Override
    @XmlElement
    public String getSelfBio()
    {
        return this.selfBio;
    }
    public void setSelfBio(String selfBio)
    {
        this.selfBio = selfBio;
    }

    @Override
    @XmlElement
    public List<String> getInterestedCategories()
    {
        // Returns the stored list itself, so adding to it changes this stub's equals and hashCode
        // results.
        return this.interestedCategories;
    }
    public void setInterestedCategories(List<String> interestedCategories)
    {
        this.interestedCategories = interestedCategories;
    }

    @Override
    @XmlElement
    public List<String> getInterestedPlatforms()
    {
        return this.interestedPlatforms;
    }
    public void setInterestedPlatforms(List<String> interestedPlatforms)
    {
        this.interestedPlatforms = interestedPlatforms;
    }

    @Override
    @XmlElement
    public List<String> getInterestedTopics()
    {
        return this.interestedTopics;
    }
    public void setInterestedTopics(List<String> interestedTopics)
    {
        this.interestedTopics = interestedTopics;
    }

    @Override
    @XmlElement
    public Boolean isDefaultSharing()
    {
        return this.defaultSharing;
    }
    public void setDefaultSharing(Boolean defaultSharing)
    {
        this.defaultSharing = defaultSharing;
    }

    @Override
    @XmlElement
    public Boolean isShareSignupInfo()
    {
        return this.shareSignupInfo;
    }
    public void setShareSignupInfo(Boolean shareSignupInfo)
    {
        this.shareSignupInfo = shareSignupInfo;
    }

    @Override
    @XmlElement
    public Boolean isShowComment()
    {
        return this.showComment;
    }
    public void setShowComment(Boolean showComment)
    {
        this.showComment = showComment;
    }

    @Override
    @XmlElement
    public Boolean isShowFeedback()
    {
        return this.showFeedback;
    }
    public void setShowFeedback(Boolean showFeedback)
    {
        this.showFeedback = showFeedback;
    }

    // XML binds the criterion through this stub-typed pair under the element name
    // friendingCriterion. JSON ignores the pair so the criterion is not emitted twice.
    @XmlElement(name = "friendingCriterion")
    @JsonIgnore
    public FriendingCriterionStructStub getFriendingCriterionStub()
    {
        return this.friendingCriterion;
    }
    // Stores the stub without conversion; the XML path and setFriendingCriterion both end here.
    public void setFriendingCriterionStub(FriendingCriterionStructStub friendingCriterion)
    {
        this.friendingCriterion = friendingCriterion;
    }
    // JSON uses this interface-typed pair instead. Because the declared type is an interface,
    // JsonDeserialize names the concrete stub class to build, and XmlTransient keeps XML from
    // mapping the criterion a second time.
    @Override
    @XmlTransient
    @JsonDeserialize(as = FriendingCriterionStructStub.class)
    public FriendingCriterionStruct getFriendingCriterion()
    {
        return getFriendingCriterionStub();
    }
    public void setFriendingCriterion(FriendingCriterionStruct friendingCriterion)
    {
        // A FriendingCriterionStruct that is not already a stub is converted first. A stub or null
        // goes straight through the cast, which succeeds for both, so passing null clears the
        // field.
        if((friendingCriterion != null) && !(friendingCriterion instanceof FriendingCriterionStructStub)) {
            setFriendingCriterionStub(FriendingCriterionStructStub.convertBeanToStub(friendingCriterion));
        } else {
            setFriendingCriterionStub((FriendingCriterionStructStub) friendingCriterion);
        }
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


    protected Map<String, Object> getDataMap()
    {
        // All 31 fields go in under their own names, nulls included. As a result, lists compare
        // element by element and in order, and the criterion compares through its own equals.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("user", this.user);
        dataMap.put("username", this.username);
        dataMap.put("email", this.email);
        dataMap.put("openId", this.openId);
        dataMap.put("firstName", this.firstName);
        dataMap.put("lastName", this.lastName);
        dataMap.put("fullName", this.fullName);
        dataMap.put("displayName", this.displayName);
        dataMap.put("gender", this.gender);
        dataMap.put("dateOfBirth", this.dateOfBirth);
        dataMap.put("profileImageUrl", this.profileImageUrl);
        dataMap.put("postalCode", this.postalCode);
        dataMap.put("location", this.location);
        dataMap.put("country", this.country);
        dataMap.put("language", this.language);
        dataMap.put("externalProfle", this.externalProfle);
        dataMap.put("facebookProfile", this.facebookProfile);
        dataMap.put("twitterHandle", this.twitterHandle);
        dataMap.put("profileAccess", this.profileAccess);
        dataMap.put("selfBio", this.selfBio);
        dataMap.put("interestedCategories", this.interestedCategories);
        dataMap.put("interestedPlatforms", this.interestedPlatforms);
        dataMap.put("interestedTopics", this.interestedTopics);
        dataMap.put("defaultSharing", this.defaultSharing);
        dataMap.put("shareSignupInfo", this.shareSignupInfo);
        dataMap.put("showComment", this.showComment);
        dataMap.put("showFeedback", this.showFeedback);
        dataMap.put("friendingCriterion", this.friendingCriterion);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        // Entries come out in HashMap order, not field order. Nulls print as empty text, lists and
        // the criterion print through their own toString, and entries are joined by ';' with none
        // after the last.
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    @Override
    public int hashCode()
    {
        // Uses the same 7-then-31 fold as the role stub, over all 31 fields in declaration order,
        // with null counting as 0 and silent int wrap-around. For example, with only guid g set,
        // the result is (7 * 31 + g.hashCode()) * 31^30, reduced modulo 2^32.
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.user == null) ? 0 : this.user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.username == null) ? 0 : this.username.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.email == null) ? 0 : this.email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.openId == null) ? 0 : this.openId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.firstName == null) ? 0 : this.firstName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lastName == null) ? 0 : this.lastName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.fullName == null) ? 0 : this.fullName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.displayName == null) ? 0 : this.displayName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.gender == null) ? 0 : this.gender.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.dateOfBirth == null) ? 0 : this.dateOfBirth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.profileImageUrl == null) ? 0 : this.profileImageUrl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.postalCode == null) ? 0 : this.postalCode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.location == null) ? 0 : this.location.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.country == null) ? 0 : this.country.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.language == null) ? 0 : this.language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.externalProfle == null) ? 0 : this.externalProfle.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.facebookProfile == null) ? 0 : this.facebookProfile.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.twitterHandle == null) ? 0 : this.twitterHandle.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.profileAccess == null) ? 0 : this.profileAccess.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.selfBio == null) ? 0 : this.selfBio.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.interestedCategories == null) ? 0 : this.interestedCategories.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.interestedPlatforms == null) ? 0 : this.interestedPlatforms.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.interestedTopics == null) ? 0 : this.interestedTopics.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.defaultSharing == null) ? 0 : this.defaultSharing.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.shareSignupInfo == null) ? 0 : this.shareSignupInfo.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.showComment == null) ? 0 : this.showComment.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.showFeedback == null) ? 0 : this.showFeedback.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.friendingCriterion == null) ? 0 : this.friendingCriterion.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // A null argument must be rejected here, because obj.getClass() below would throw on it.
        if(obj == null) {
            return false;
        }
        // Only objects of exactly this class can be equal, and only when all 31 mapped fields
        // match. Equal stubs hash alike as long as the criterion's own equals and hashCode agree.
        return (getClass() == obj.getClass() && getDataMap().equals(((UserSettingStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static UserSettingStub convertBeanToStub(UserSetting bean)
    {
        UserSettingStub stub = null;
        if(bean instanceof UserSettingStub) {
            // The argument itself comes back for a stub, so later setter calls on the result also
            // change the caller's object.
            stub = (UserSettingStub) bean;
        } else if(bean != null) {
            stub = new UserSettingStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // toString and fromString are aliases for the JSON round trip, so string concatenation
        // with a stub runs the mapper and may produce null.
        return toJsonString();
    }
    public static UserSettingStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            // NON_NULL drops unset fields, and the criterion is written through
            // getFriendingCriterion because its stub getter is ignored for JSON.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of UserSettingStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserSettingStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserSettingStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserSettingStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static UserSettingStub fromJsonString(String jsonStr)
    {
        try {
            // Extra properties are ignored, and the JsonDeserialize hint on getFriendingCriterion
            // makes the criterion come back as a FriendingCriterionStructStub.
            UserSettingStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserSettingStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserSettingStub object.", e);
        }
        return null;
    }

}
