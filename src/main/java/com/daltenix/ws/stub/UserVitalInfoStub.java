/*
 * Holds a user's vital info as a serializable value object that maps to both XML (JAXB) and JSON
 * (Jackson 1.x). It copies twelve properties from any UserVitalInfo bean and exposes them through
 * getters and setters. Equality and debug output both come from one name-to-value map of those
 * same properties. toString and fromString go through JsonUtil's shared object mapper. JSON write
 * or read failures are logged at WARNING and return null rather than throwing.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.UserVitalInfo;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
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
 * propOrder fixes the XML element order and names every mapped property, so a new field needs an
 * entry here as well as a getter. NON_NULL leaves null properties out of the JSON. ignoreUnknown
 * lets JSON with extra properties still parse.
 */
@XmlRootElement(name = "userVitalInfo")
@XmlType(propOrder = {"guid", "user", "userUsername", "userId", "userName", "totalStatusCount", "totalFollowerCount", "totalFriendCount", "lastTweetTime", "talliedTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserVitalInfoStub implements UserVitalInfo, Serializable
{
    // Fixed version id, so serialized forms stay readable while the field set is unchanged.
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(UserVitalInfoStub.class.getName());

    // Each property is a wrapper type, so null means "not set" and is distinct from zero.
    private String guid;
    private String user;
    private String userUsername;
    private Long userId;
    private String userName;
    private Integer totalStatusCount;
    private Integer totalFollowerCount;
    private Integer totalFriendCount;
    private Long lastTweetTime;
    private Long talliedTime;
    private Long createdTime;
    private Long modifiedTime;


    // Ctors.
    public UserVitalInfoStub()
    {
        // Leaves every field null; JAXB and Jackson create instances through this no-argument
        // constructor before calling the setters.
        this((UserVitalInfo) null);
    }
    public UserVitalInfoStub(UserVitalInfo bean)
    {
        // A null bean gives an all-null stub instead of failing. The copy is shallow, but every
        // field is an immutable String, Long or Integer.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.userUsername = bean.getUserUsername();
            this.userId = bean.getUserId();
            this.userName = bean.getUserName();
            this.totalStatusCount = bean.getTotalStatusCount();
            this.totalFollowerCount = bean.getTotalFollowerCount();
            this.totalFriendCount = bean.getTotalFriendCount();
            this.lastTweetTime = bean.getLastTweetTime();
            this.talliedTime = bean.getTalliedTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }



    @Override
    @XmlElement
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlElement
    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlElement
    public String getUserUsername()
    {
        return userUsername;
    }
    public void setUserUsername(String userUsername)
    {
        this.userUsername = userUsername;
    }

    @Override
    @XmlElement
    public Long getUserId()
    {
        return userId;
    }
    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    @Override
    @XmlElement
    public String getUserName()
    {
        return userName;
    }
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    @Override
    @XmlElement
    public Integer getTotalStatusCount()
    {
        return totalStatusCount;
    }
    public void setTotalStatusCount(Integer totalStatusCount)
    {
        this.totalStatusCount = totalStatusCount;
    }

    @Override
    @XmlElement
    public Integer getTotalFollowerCount()
    {
        return totalFollowerCount;
    }
    public void setTotalFollowerCount(Integer totalFollowerCount)
    {
        this.totalFollowerCount = totalFollowerCount;
    }

    @Override
    @XmlElement
    public Integer getTotalFriendCount()
    {
        return totalFriendCount;
    }
    public void setTotalFriendCount(Integer totalFriendCount)
    {
        this.totalFriendCount = totalFriendCount;
    }

    @Override
    @XmlElement
    public Long getLastTweetTime()
    {
        return lastTweetTime;
    }
    public void setLastTweetTime(Long lastTweetTime)
    {
        this.lastTweetTime = lastTweetTime;
    }

    @Override
    @XmlElement
    public Long getTalliedTime()
    {
        return talliedTime;
    }
    public void setTalliedTime(Long talliedTime)
    {
        this.talliedTime = talliedTime;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    
    // Builds a new HashMap on each call, keyed by the same names as the JSON/XML properties. Null
    // values are kept as entries, so all twelve keys are always present.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("user", user);
        dataMap.put("userUsername", userUsername);
        dataMap.put("userId", userId);
        dataMap.put("userName", userName);
        dataMap.put("totalStatusCount", totalStatusCount);
        dataMap.put("totalFollowerCount", totalFollowerCount);
        dataMap.put("totalFriendCount", totalFriendCount);
        dataMap.put("lastTweetTime", lastTweetTime);
        dataMap.put("talliedTime", talliedTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }
    // Produces "key:value" pairs joined by ';' in HashMap iteration order, which is not fixed, so
    // the text is meant for reading and not for parsing or comparison.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String,Object> m = it.next();
            String k = m.getKey();
            // A null value prints as nothing after the colon, e.g. "userName:".
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // The separator goes only between entries, so two entries with userId 42 and a null
            // userName give "userId:42;userName:" with no trailing ';'.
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
        // Folds the fields in declaration order as hash = 31*hash + fieldHash, starting at 7, with
        // null counted as 0. An all-null stub therefore hashes to 7 times 31 twelve times,
        // wrapping in int arithmetic.
        int _hash = 7;
        int delta = 0;
        // This uses the same twelve values that equals compares, so equal stubs get equal hashes.
        delta = guid == null ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = user == null ? 0 : user.hashCode();
        _hash = 31 * _hash + delta;
        delta = userUsername == null ? 0 : userUsername.hashCode();
        _hash = 31 * _hash + delta;
        delta = userId == null ? 0 : userId.hashCode();
        _hash = 31 * _hash + delta;
        delta = userName == null ? 0 : userName.hashCode();
        _hash = 31 * _hash + delta;
        delta = totalStatusCount == null ? 0 : totalStatusCount.hashCode();
        _hash = 31 * _hash + delta;
        delta = totalFollowerCount == null ? 0 : totalFollowerCount.hashCode();
        _hash = 31 * _hash + delta;
        delta = totalFriendCount == null ? 0 : totalFriendCount.hashCode();
        _hash = 31 * _hash + delta;
        delta = lastTweetTime == null ? 0 : lastTweetTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = talliedTime == null ? 0 : talliedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = createdTime == null ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = modifiedTime == null ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        // Only other stubs can be equal, so a different UserVitalInfo implementation with the same
        // values is not equal to this one.
        if(!(obj instanceof UserVitalInfoStub)) {
            return false;
        }
        // Map equality compares each key's value with equals, and treats two nulls under the same
        // key as a match.
        return getDataMap().equals(((UserVitalInfoStub) obj).getDataMap());
    }

    public static UserVitalInfoStub convertBeanToStub(UserVitalInfo bean)
    {
        // Stays null when bean is null, so callers get null back.
        UserVitalInfoStub stub = null;
        if(bean instanceof UserVitalInfoStub) {
            // An existing stub is returned as the same instance, not copied, so setters on the
            // result also change the argument.
            stub = (UserVitalInfoStub) bean;
        } else if(bean != null) {
            stub = new UserVitalInfoStub(bean);
        }
        return stub;
    }


    @Override
    public String toString()
    {
        // Returns JSON text, or null if serialization failed, so the result of toString can be
        // null.
        return toJsonString();
    }
    // Inverse of toString; returns null on unparseable input.
    public static UserVitalInfoStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try
        {
            // Null fields are omitted here because of the NON_NULL setting, so an all-null stub
            // writes as an empty JSON object.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The check skips building the concatenated message unless FINER logging is enabled.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of UserVitalInfoStub object: " + jsonStr);
            }
            return jsonStr;

        }
        catch (JsonGenerationException ex)
        {
            // JsonGenerationException and JsonMappingException are IOException subclasses, so they
            // must be caught before IOException. All three are handled the same way.
            log.log(Level.WARNING, "Failed to write UserVitalInfoStub object as a string.", ex);
        }
        catch (JsonMappingException ex)
        {
            log.log(Level.WARNING, "Failed to write UserVitalInfoStub object as a string.", ex);
        }
        catch (IOException ex)
        {
            log.log(Level.WARNING, "Failed to write UserVitalInfoStub object as a string.", ex);
        }

        // Reached only after a logged failure.
        return null;
    }
    public static UserVitalInfoStub fromJsonString(String jsonStr)
    {
        try
        {
            // Properties absent from the JSON keep their constructor default of null, and unknown
            // ones are skipped.
            UserVitalInfoStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserVitalInfoStub.class);
            return stub;

        }
        catch (JsonParseException ex)
        {
            // Parse, mapping and I/O errors are all logged and handled alike. The caller sees only
            // a null return.
            log.log(Level.WARNING, "Failed to parse string into UserVitalInfoStub object.", ex);
        }
        catch (JsonMappingException ex)
        {
            log.log(Level.WARNING, "Failed to parse string into UserVitalInfoStub object.", ex);
        }
        catch (IOException ex)
        {
            log.log(Level.WARNING, "Failed to parse string into UserVitalInfoStub object.", ex);
        }

        // Callers must check for null, since failure is reported only through the log.
        return null;
    }

}
