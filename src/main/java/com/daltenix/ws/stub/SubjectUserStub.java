/*
 * Holds one subject user record for XML and JSON exchange, taking its shared fields from
 * TwitterUserBaseStub and storing only the user reference itself. The overrides re-declare each
 * inherited property with @XmlElement, so JAXB writes them in the propOrder sequence. Any
 * SubjectUser bean becomes a stub through convertBeanToStub and the copying constructor. toString
 * and fromString go through the JSON methods, which use the mapper from JsonUtil. equals compares
 * the 22 properties named in propOrder, and hashCode adds user to the base class hash.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.SubjectUser;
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
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder names inherited properties as well as user. XML binds those through the annotated
 * overrides below, in this order.
 */
@XmlRootElement(name = "subjectUser")
@XmlType(propOrder = {"guid", "userUsername", "userId", "userName", "userBio", "profileProtected", "statusCount", "followerCount", "friendCount", "profileImageUrl", "timeZone", "location", "language", "note", "status", "lastTweetTime", "accountCreatedTime", "lastRefreshedTime", "nextRefreshTime", "user", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class SubjectUserStub  extends TwitterUserBaseStub  implements SubjectUser, Serializable
{
    // Kept fixed at 1; changing it makes Java serialization reject instances written under the old
    // value with an InvalidClassException.
    private static final long serialVersionUID = 1L;
    // Static, so every instance shares it; only the JSON methods below log through it.
    private static final Logger log = Logger.getLogger(SubjectUserStub.class.getName());

    // Null unless it is set or copied from a bean; because of the NON_NULL inclusion, JSON leaves
    // it out while it is null.
    private String user;   // ref to user


    // Passing null leaves user null.
    public SubjectUserStub()
    {
        this(null);
    }
    // The base constructor takes the shared fields. user is copied only when the bean is non-null.
    public SubjectUserStub(SubjectUser bean)
    {
        // Java requires the super call first, so the base fields are filled before user, and the
        // null check below guards only the getUser call.
        super(bean);
        if(bean != null) {
            this.user = bean.getUser();
        }
    }

    // These overrides only delegate to the base class. They exist to carry @XmlElement, so each
    // inherited property binds under its propOrder name.
    @Override
    @XmlElement
    public String getGuid()
    {
        return super.getGuid();
    }
    // The setters carry no annotation; when JAXB reads XML it finds each property through the
    // annotated getter and writes it back through the matching setter.
    @Override
    public void setGuid(String guid)
    {
        super.setGuid(guid);
    }

    @Override
    @XmlElement
    public String getUserUsername()
    {
        return super.getUserUsername();
    }
    @Override
    public void setUserUsername(String userUsername)
    {
        super.setUserUsername(userUsername);
    }

    @Override
    @XmlElement
    public Long getUserId()
    {
        return super.getUserId();
    }
    @Override
    public void setUserId(Long userId)
    {
        super.setUserId(userId);
    }

    @Override
    @XmlElement
    public String getUserName()
    {
        return super.getUserName();
    }
    @Override
    public void setUserName(String userName)
    {
        super.setUserName(userName);
    }

    @Override
    @XmlElement
    public String getUserBio()
    {
        return super.getUserBio();
    }
    @Override
    public void setUserBio(String userBio)
    {
        super.setUserBio(userBio);
    }

    @Override
    @XmlElement
    public Boolean isProfileProtected()
    {
        return super.isProfileProtected();
    }
    @Override
    public void setProfileProtected(Boolean profileProtected)
    {
        super.setProfileProtected(profileProtected);
    }

    @Override
    @XmlElement
    public Integer getStatusCount()
    {
        return super.getStatusCount();
    }
    @Override
    public void setStatusCount(Integer statusCount)
    {
        super.setStatusCount(statusCount);
    }

    @Override
    @XmlElement
    public Integer getFollowerCount()
    {
        return super.getFollowerCount();
    }
    @Override
    public void setFollowerCount(Integer followerCount)
    {
        super.setFollowerCount(followerCount);
    }

    @Override
    @XmlElement
    public Integer getFriendCount()
    {
        return super.getFriendCount();
    }
    @Override
    public void setFriendCount(Integer friendCount)
    {
        super.setFriendCount(friendCount);
    }

    @Override
    @XmlElement
    public String getProfileImageUrl()
    {
        return super.getProfileImageUrl();
    }
    @Override
    public void setProfileImageUrl(String profileImageUrl)
    {
        super.setProfileImageUrl(profileImageUrl);
    }

    @Override
    @XmlElement
    public String getTimeZone()
    {
        return super.getTimeZone();
    }
    @Override
    public void setTimeZone(String timeZone)
    {
        super.setTimeZone(timeZone);
    }

    @Override
    @XmlElement
    public String getLocation()
    {
        return super.getLocation();
    }
    @Override
    public void setLocation(String location)
    {
        super.setLocation(location);
    }

    @Override
    @XmlElement
    public String getLanguage()
    {
        return super.getLanguage();
    }
    @Override
    public void setLanguage(String language)
    {
        super.setLanguage(language);
    }

    @Override
    @XmlElement
    public String getNote()
    {
        return super.getNote();
    }
    @Override
    public void setNote(String note)
    {
        super.setNote(note);
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return super.getStatus();
    }
    @Override
    public void setStatus(String status)
    {
        super.setStatus(status);
    }

    @Override
    @XmlElement
    public Long getLastTweetTime()
    {
        return super.getLastTweetTime();
    }
    @Override
    public void setLastTweetTime(Long lastTweetTime)
    {
        super.setLastTweetTime(lastTweetTime);
    }

    @Override
    @XmlElement
    public Long getAccountCreatedTime()
    {
        return super.getAccountCreatedTime();
    }
    @Override
    public void setAccountCreatedTime(Long accountCreatedTime)
    {
        super.setAccountCreatedTime(accountCreatedTime);
    }

    @Override
    @XmlElement
    public Long getLastRefreshedTime()
    {
        return super.getLastRefreshedTime();
    }
    @Override
    public void setLastRefreshedTime(Long lastRefreshedTime)
    {
        super.setLastRefreshedTime(lastRefreshedTime);
    }

    @Override
    @XmlElement
    public Long getNextRefreshTime()
    {
        return super.getNextRefreshTime();
    }
    @Override
    public void setNextRefreshTime(Long nextRefreshTime)
    {
        super.setNextRefreshTime(nextRefreshTime);
    }

    // This is the only property this class stores itself; all others live in the base class.
    @Override
    @XmlElement
    public String getUser()
    {
        return user;
    }
    // user takes part in both hashCode and equals, so changing it while the instance sits in a
    // hash-based set or map as a key leaves it under the wrong bucket.
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return super.getCreatedTime();
    }
    @Override
    public void setCreatedTime(Long createdTime)
    {
        super.setCreatedTime(createdTime);
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return super.getModifiedTime();
    }
    @Override
    public void setModifiedTime(Long modifiedTime)
    {
        super.setModifiedTime(modifiedTime);
    }

    
    // Adds user to the base class's map, so that map must accept put.
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        // Put after the base entries, so it would replace any base entry stored under the same
        // key.
        dataMap.put("user", user);
        return dataMap;
    }

    @Override
    public int hashCode()
    {
        // Folds user into the base hash as 31 * (base + 7) + userHash. Example: a base hash of 0
        // and a null user give 31 * 7 = 217.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        // A null user adds 0, the same as a user whose hashCode is 0; equals still tells those two
        // apart.
        delta = (user == null) ? 0 : user.hashCode();
        _hash = 31 * _hash + delta;
        // The multiply and add run in int arithmetic, so a large base hash wraps around rather
        // than failing.
        return _hash;
    }
    // Equality compares every property.
    @Override
    public boolean equals(Object obj)
    {
        // The identity check settles self-comparison before any property is read.
        if(this == obj) { return true; }
        // Because of the getClass comparison, a subclass instance or another SubjectUser
        // implementation never equals a SubjectUserStub, even with the same data, and equals stays
        // symmetric.
        if(obj == null || getClass() != obj.getClass()) { return false; }
        SubjectUserStub o = (SubjectUserStub) obj;
        // Properties are read through the getters, so a subclass that overrides them changes what
        // is compared; the && chain stops at the first property that differs.
        return eq(getGuid(), o.getGuid()) && eq(getUserUsername(), o.getUserUsername())
            && eq(getUserId(), o.getUserId()) && eq(getUserName(), o.getUserName())
            && eq(getUserBio(), o.getUserBio()) && eq(isProfileProtected(), o.isProfileProtected())
            && eq(getStatusCount(), o.getStatusCount()) && eq(getFollowerCount(), o.getFollowerCount())
            && eq(getFriendCount(), o.getFriendCount()) && eq(getProfileImageUrl(), o.getProfileImageUrl())
            && eq(getTimeZone(), o.getTimeZone()) && eq(getLocation(), o.getLocation())
            && eq(getLanguage(), o.getLanguage()) && eq(getNote(), o.getNote())
            && eq(getStatus(), o.getStatus()) && eq(getLastTweetTime(), o.getLastTweetTime())
            && eq(getAccountCreatedTime(), o.getAccountCreatedTime()) && eq(getLastRefreshedTime(), o.getLastRefreshedTime())
            && eq(getNextRefreshTime(), o.getNextRefreshTime()) && eq(getUser(), o.getUser())
            && eq(getCreatedTime(), o.getCreatedTime()) && eq(getModifiedTime(), o.getModifiedTime());
    }
    // Two nulls match, null never matches a value, and otherwise the first argument's equals
    // decides.
    private static boolean eq(Object a, Object b)
    {
        return (a == null) ? (b == null) : a.equals(b);
    }


    // Returns the same instance when the bean is already a stub, a new copy for any other bean,
    // and null for null.
    public static SubjectUserStub convertBeanToStub(SubjectUser bean)
    {
        SubjectUserStub stub = null;
        // instanceof is false for null, so a null bean skips both branches and null is returned.
        if(bean instanceof SubjectUserStub) {
            stub = (SubjectUserStub) bean;
        } else if(bean != null) {
            // The new stub is a separate object, so later calls to its setters leave the source
            // bean unchanged.
            stub = new SubjectUserStub(bean);
        }
        return stub;
    }

    // This is the JSON form, so it is null when serialization fails.
    @Override
    public String toString()
    {
        // Each call serializes the whole object, so logging an instance through toString costs a
        // full JSON write.
        return toJsonString();
    }

    public static SubjectUserStub fromString(String str)
    {
        // Takes the output of toString; properties left out there because they were null come back
        // null.
        return fromJsonString(str);
    }
    
    // Logs under this class's name. Logs a warning and returns null on any write failure.
    @Override
    public String toJsonString()
    {
        try {
            // The mapper reads the object through its getters, and the NON_NULL inclusion drops
            // null properties from the text.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The isLoggable guard skips building the concatenated message when FINER is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of SubjectUserStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write SubjectUserStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write SubjectUserStub object as a string.", ex);
        } catch (IOException ex) {
            // In this Jackson line the two exceptions caught above extend IOException; this last
            // block also catches any other I/O failure, and all three log the same way.
            log.log(Level.WARNING, "Failed to write SubjectUserStub object as a string.", ex);
        }
        // Reached only after a logged failure, so callers must check for null.
        return null;
    }

    // The target is this class, so unknown properties in the JSON are skipped. Logs a warning and
    // returns null on any parse or mapping failure.
    public static SubjectUserStub fromJsonString(String jsonStr)
    {
        try {
            // With no creator annotation Jackson builds the object with the no-arg constructor and
            // then calls setters, so only properties present in the JSON are set and all others
            // stay null.
            SubjectUserStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, SubjectUserStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into SubjectUserStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into SubjectUserStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into SubjectUserStub object.", ex);
        }
        // Reached only after one of the failures logged above, so a null result means the input
        // could not be read.
        return null;
    }

}
