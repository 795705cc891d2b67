/*
 * Carries a follower user's profile data, keeping most of it in TwitterUserBaseStub and adding two
 * flags of its own, and binds it to XML in a fixed element order and to JSON with null fields left
 * out. Inherited accessors are overridden only to delegate to the base class, which lets them
 * carry @XmlElement names and appear in propOrder. Equality compares the maps from getDataMap,
 * which this class extends with its two flags, and hashCode mixes those flags into the base hash.
 * The constructor and convertBeanToStub turn any FollowerUser into a stub, and toJsonString and
 * fromJsonString convert through JsonUtil's mapper, returning null on failure.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.FollowerUser;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * JAXB expects every mapped property to be listed here, so a new property needs both an annotated
 * getter and an entry in this list, placed where it should appear in the XML.
 */
@XmlRootElement(name = "followerUser")
@XmlType(propOrder = {"guid", "userUsername", "userId", "userName", "userBio", "profileProtected", "statusCount", "followerCount", "friendCount", "profileImageUrl", "timeZone", "location", "language", "note", "status", "lastTweetTime", "accountCreatedTime", "lastRefreshedTime", "nextRefreshTime", "accountVerified", "usingDefaultProfileImage", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class FollowerUserStub extends TwitterUserBaseStub implements FollowerUser, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(FollowerUserStub.class.getName());

    // Wrapper types keep "not known" (null) distinct from false, and null values are dropped from
    // JSON output.
    private Boolean accountVerified;
    private Boolean usingDefaultProfileImage;
    
    // Ctors.
    public FollowerUserStub()
    {
        // Hands null to the main constructor, which skips copying the flags and leaves them null.
        // JAXB and Jackson need this no-argument form.
        this(null);
    }
    public FollowerUserStub(FollowerUser bean)
    {
        // The base constructor receives the bean first; the flags below are read only when the
        // bean is non-null.
        super(bean);
        if(bean != null) {
            this.accountVerified = bean.isAccountVerified();
            this.usingDefaultProfileImage = bean.isUsingDefaultProfileImage();
        }
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="guid")
    @Override
    public String getGuid()
    {
        // Like every inherited accessor in this class, this one only forwards to the base class,
        // so the stored value still lives there.
        return super.getGuid();
    }
    @Override
    public void setGuid(String guid)
    {
        super.setGuid(guid);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="userUsername")
    @Override
    public String getUserUsername()
    {
        return super.getUserUsername();
    }
    @Override
    public void setUserUsername(String userUsername)
    {
        super.setUserUsername(userUsername);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="userId")
    @Override
    public Long getUserId()
    {
        return super.getUserId();
    }
    @Override
    public void setUserId(Long userId)
    {
        super.setUserId(userId);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="userName")
    @Override
    public String getUserName()
    {
        return super.getUserName();
    }
    @Override
    public void setUserName(String userName)
    {
        super.setUserName(userName);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="userBio")
    @Override
    public String getUserBio()
    {
        return super.getUserBio();
    }
    @Override
    public void setUserBio(String userBio)
    {
        super.setUserBio(userBio);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="profileProtected")
    @Override
    public Boolean isProfileProtected()
    {
        return super.isProfileProtected();
    }
    @Override
    public void setProfileProtected(Boolean profileProtected)
    {
        super.setProfileProtected(profileProtected);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="statusCount")
    @Override
    public Integer getStatusCount()
    {
        return super.getStatusCount();
    }
    @Override
    public void setStatusCount(Integer statusCount)
    {
        super.setStatusCount(statusCount);
    }


    // Inherited from TwitterUserBaseStub
    @XmlElement(name="followerCount")
    @Override
    public Integer getFollowerCount()
    {
        return super.getFollowerCount();
    }
    @Override
    public void setFollowerCount(Integer followerCount)
    {
        super.setFollowerCount(followerCount);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="friendCount")
    @Override
    public Integer getFriendCount()
    {
        return super.getFriendCount();
    }
    @Override
    public void setFriendCount(Integer friendCount)
    {
        super.setFriendCount(friendCount);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="profileImageUrl")
    @Override
    public String getProfileImageUrl()
    {
        return super.getProfileImageUrl();
    }
    @Override
    public void setProfileImageUrl(String profileImageUrl)
    {
        super.setProfileImageUrl(profileImageUrl);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="timeZone")
    @Override
    public String getTimeZone()
    {
        return super.getTimeZone();
    }
    @Override
    public void setTimeZone(String timeZone)
    {
        super.setTimeZone(timeZone);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="location")
    @Override
    public String getLocation()
    {
        return super.getLocation();
    }
    @Override
    public void setLocation(String location)
    {
        super.setLocation(location);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="language")
    @Override
    public String getLanguage()
    {
        return super.getLanguage();
    }
    @Override
    public void setLanguage(String language)
    {
        super.setLanguage(language);
    }


    // Inherited from TwitterUserBaseStub
    @XmlElement(name="note")
    @Override
    public String getNote()
    {
        return super.getNote();
    }
    @Override
    public void setNote(String note)
    {
        super.setNote(note);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="status")
    @Override
    public String getStatus()
    {
        return super.getStatus();
    }
    @Override
    public void setStatus(String status)
    {
        super.setStatus(status);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="lastTweetTime")
    @Override
    public Long getLastTweetTime()
    {
        return super.getLastTweetTime();
    }
    @Override
    public void setLastTweetTime(Long lastTweetTime)
    {
        super.setLastTweetTime(lastTweetTime);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="accountCreatedTime")
    @Override
    public Long getAccountCreatedTime()
    {
        return super.getAccountCreatedTime();
    }
    @Override
    public void setAccountCreatedTime(Long accountCreatedTime)
    {
        super.setAccountCreatedTime(accountCreatedTime);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="lastRefreshedTime")
    @Override
    public Long getLastRefreshedTime()
    {
        return super.getLastRefreshedTime();
    }
    @Override
    public void setLastRefreshedTime(Long lastRefreshedTime)
    {
        super.setLastRefreshedTime(lastRefreshedTime);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="nextRefreshTime")
    @Override
    public Long getNextRefreshTime()
    {
        return super.getNextRefreshTime();
    }
    @Override
    public void setNextRefreshTime(Long nextRefreshTime)
    {
        super.setNextRefreshTime(nextRefreshTime);
    }

    
    @XmlElement(name="accountVerified")
    @Override
    public Boolean isAccountVerified()
    {
        // Returns null when the flag was never set, neither by copy from a bean nor by the setter.
        return accountVerified;
    }
    public void setAccountVerified(Boolean accountVerified)
    {
        this.accountVerified = accountVerified;
    }

    @XmlElement(name="usingDefaultProfileImage")
    @Override
    public Boolean isUsingDefaultProfileImage()
    {
        return usingDefaultProfileImage;
    }
    public void setUsingDefaultProfileImage(Boolean usingDefaultProfileImage)
    {
        this.usingDefaultProfileImage = usingDefaultProfileImage;
    }




    // Inherited from TwitterUserBaseStub
    @XmlElement(name="createdTime")
    @Override
    public Long getCreatedTime()
    {
        return super.getCreatedTime();
    }
    @Override
    public void setCreatedTime(Long createdTime)
    {
        super.setCreatedTime(createdTime);
    }

    // Inherited from TwitterUserBaseStub
    @XmlElement(name="modifiedTime")
    @Override
    public Long getModifiedTime()
    {
        return super.getModifiedTime();
    }
    @Override
    public void setModifiedTime(Long modifiedTime)
    {
        super.setModifiedTime(modifiedTime);
    }




    @Override
    protected Map<String, Object> getDataMap()
    {
        // This class's two flags are added to whatever map the base class returns; equals depends
        // on this map, so a field left out here does not count toward equality.
        Map<String, Object>  _dataMap = super.getDataMap();
        _dataMap.put("accountVerified", this.accountVerified);
        _dataMap.put("usingDefaultProfileImage", this.usingDefaultProfileImage);
        return _dataMap;
    }
    
    @Override
    public int hashCode()
    {
        // Worked example: with a base hash h and both flags null, the result is ((h+7)*31+0)*31+0
        // = 961*(h+7); if accountVerified is TRUE (hash 1231), the result is ((h+7)*31+1231)*31.
        int _hash = super.hashCode();
        _hash += 7;
        
        int delta = 0;
        delta = (accountVerified == null) ? 0 : accountVerified.hashCode();
        _hash = 31 * _hash + delta;
        delta = (usingDefaultProfileImage == null) ? 0 : usingDefaultProfileImage.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
        // The same reference short-circuits to true, and null or any non-FollowerUserStub gives
        // false through instanceof.
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof FollowerUserStub)) {
            return false;
        }
        // Two distinct stubs are equal when every entry of their data maps matches, including null
        // against null.
        return getDataMap().equals(((FollowerUserStub) obj).getDataMap());
    }
    
    
    public static FollowerUserStub convertBeanToStub(FollowerUser bean)
    {
        // An object that is already a stub is returned as is, not copied, so changes through
        // either reference affect both. A null bean yields null, and any other FollowerUser is
        // copied through the constructor.
        FollowerUserStub stub = null;
        if(bean instanceof FollowerUserStub) {
            stub = (FollowerUserStub) bean;
        } else if(bean != null) {
            stub = new FollowerUserStub(bean);
        }
        return stub;
    }


    @Override
    public String toString()
    {
        // Returns the JSON form, so it is null when serialization fails.
        return toJsonString();
    }
    
    public static FollowerUserStub fromString(String str)
    {
        return fromJsonString(str);
    }
    @Override
    public String toJsonString()
    {
        ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
        try {
            String jsonStr = mapper.writeValueAsString(this);
            // Logs the full JSON only at FINER, and the check avoids building the string when that
            // level is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of FollowerUserStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write FollowerUserStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write FollowerUserStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write FollowerUserStub object as a string.", e);
        }
        // Reached only after a caught exception, so callers get null instead of an error.
        return null;
    }
    public static FollowerUserStub fromJsonString(String jsonStr)
    {
        ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
        try {
            // Unknown properties are ignored because of the class annotation, while unparseable or
            // mismatched input is logged and returns null.
            FollowerUserStub bean = mapper.readValue(jsonStr, FollowerUserStub.class);
            return bean;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into FollowerUserStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into FollowerUserStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into FollowerUserStub object.", e);
        }
        return null;
    }

}
