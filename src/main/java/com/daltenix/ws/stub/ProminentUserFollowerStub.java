/*
 * Carries one follower record as a mutable JAXB/Jackson bean that also implements
 * ProminentUserFollower. The record is a guid, a prominent-user string, a nested
 * TwitterUserStructStub, a status string and two Long timestamps. Instances are built empty,
 * copied from any ProminentUserFollower by the copy constructor, or obtained through
 * convertBeanToStub, which reuses an existing stub instead of copying it. The nested user has two
 * views over one field: a TwitterUserStructStub for XML and a TwitterUserStruct for JSON. equals
 * and hashCode cover the same six fields, and JSON text goes through the JsonUtil mapper with
 * failures logged and returned as null.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.ProminentUserFollower;
import com.daltenix.ws.TwitterUserStruct;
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
 * Because of the NON_NULL inclusion, fields left null are omitted from the JSON output instead of
 * being written as null.
 */
@XmlRootElement(name = "prominentUserFollower")
@XmlType(propOrder = {"guid", "prominentUser", "followerUserStub", "followStatus", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ProminentUserFollowerStub implements ProminentUserFollower, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ProminentUserFollowerStub.class.getName());

    private String guid;
    private String prominentUser;
    // Kept as the stub type even though the interface getter returns TwitterUserStruct;
    // setFollowerUser converts other implementations before storing.
    private TwitterUserStructStub followerUser;
    private String followStatus;
    private Long createdTime;
    private Long modifiedTime;  

    public ProminentUserFollowerStub()
    {
        this(null);
    }
    // Copies each field through the bean's getters, running the follower user through
    // TwitterUserStructStub.convertBeanToStub. A null bean leaves every field null, which is how
    // the no-arg constructor builds an empty instance.
    public ProminentUserFollowerStub(ProminentUserFollower bean)
    {
        if(bean != null) {
            guid = bean.getGuid();
            prominentUser = bean.getProminentUser();
            followerUser = TwitterUserStructStub.convertBeanToStub(bean.getFollowerUser());
            followStatus = bean.getFollowStatus();
            createdTime = bean.getCreatedTime();
            modifiedTime = bean.getModifiedTime();
        }
    }

    @XmlElement
    @Override
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @XmlElement
    @Override
    public String getProminentUser()
    {
        return this.prominentUser;
    }
    public void setProminentUser(String prominentUser)
    {
        this.prominentUser = prominentUser;
    }

    // JSON ignores this getter so the nested user is written once, through getFollowerUser.
    @XmlElement(name = "followerUser")    // Customizing the name given for xml marshalling.
    @JsonIgnore
    public TwitterUserStructStub getFollowerUserStub()
    {
        return this.followerUser;
    }
    public void setFollowerUserStub(TwitterUserStructStub followerUser)
    {
        this.followerUser = followerUser;
    }
    // XML skips this view; for JSON the JsonDeserialize hint names TwitterUserStructStub as the
    // concrete type to build when reading this property.
    @XmlTransient
    @JsonDeserialize(as=com.daltenix.ws.stub.TwitterUserStructStub.class)  
    @Override
    public TwitterUserStruct getFollowerUser()
    {
        return getFollowerUserStub(); 
    }
    public void setFollowerUser(TwitterUserStruct followerUser)
    {
        // Null and existing stubs are stored as given, with no copy, since casting null succeeds;
        // any other TwitterUserStruct is converted first.
        if(followerUser  == null || followerUser instanceof TwitterUserStructStub) {
            setFollowerUserStub((TwitterUserStructStub) followerUser);
        } else {
            setFollowerUserStub(TwitterUserStructStub.convertBeanToStub(followerUser));
        }
    }

    @XmlElement
    @Override
    public String getFollowStatus()
    {
        return this.followStatus;
    }
    public void setFollowStatus(String followStatus)
    {
        this.followStatus = followStatus;
    }

    @XmlElement
    @Override
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @XmlElement
    @Override
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    
    // Gathers the six fields under their property names for toDebugString. Because it is a
    // HashMap, entry order is not fixed, and the follower user is stored as the object itself.
    protected Map<String,Object> getDataMap()
    {
        Map<String,Object> map = new HashMap<String,Object>();
        map.put("guid", guid);
        map.put("prominentUser", prominentUser);
        map.put("followerUser", followerUser);
        map.put("followStatus", followStatus);
        map.put("createdTime", createdTime);
        map.put("modifiedTime", modifiedTime);
        return map;
    }

    public String toDebugString()
    {     
        Map<String,Object> map = getDataMap();
        Iterator<Map.Entry<String,Object>> it = map.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
        	Map.Entry<String, Object> m = it.next();
        	String k = m.getKey();
        	// Null values print as an empty string, e.g. a missing status gives followStatus: with
        	// nothing after the colon.
        	String v = "";
        	if(m.getValue() != null) {
        		v = m.getValue().toString();
        	}
        	// The semicolon goes only between entries, so six fields produce six key:value pairs
        	// joined by five semicolons, with none at the end.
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
        // Starts at 7 and folds in each field with a multiplier of 31, counting null as 0. Int
        // arithmetic wraps, e.g. an all-null stub is 7 times 31 to the sixth, 6212525767, which
        // wraps to 1917558471.
        int _hash = 7;
        int delta = 0;
        delta = guid == null ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = prominentUser == null ? 0 : prominentUser.hashCode();
        _hash = 31 * _hash + delta;
        delta = followerUser == null ? 0 : followerUser.hashCode();
        _hash = 31 * _hash + delta;
        delta = followStatus == null ? 0 : followStatus.hashCode();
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
        if(this == obj) return true;
        // instanceof also rejects null, and it lets subclass instances compare equal on these six
        // fields.
        if(!(obj instanceof ProminentUserFollowerStub)) return false;
        ProminentUserFollowerStub other = (ProminentUserFollowerStub) obj;
        // The follower user is compared with its own equals, so distinct but equal user objects
        // still match.
        return fieldEquals(guid, other.guid) && fieldEquals(prominentUser, other.prominentUser)
            && fieldEquals(followerUser, other.followerUser) && fieldEquals(followStatus, other.followStatus)
            && fieldEquals(createdTime, other.createdTime) && fieldEquals(modifiedTime, other.modifiedTime);
    }

    private static boolean fieldEquals(Object a, Object b)
    {
        return a == null ? b == null : a.equals(b);
    }

    // Returns the same instance when the bean is already a stub, so changes to the result also
    // change the argument. Null gives null, and any other bean is copied through the copy
    // constructor.
    public static ProminentUserFollowerStub convertBeanToStub(ProminentUserFollower bean)
    {
        ProminentUserFollowerStub stub = null;
        if(bean instanceof ProminentUserFollowerStub) {
            stub = (ProminentUserFollowerStub) bean;
        } else if(bean != null) {
            stub = new ProminentUserFollowerStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns the JSON text, so this is null when serialization fails; toDebugString does not
        // use the mapper.
        return toJsonString();
    }
    public static ProminentUserFollowerStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Logged at FINER, unlike the two list stubs, so per-item JSON stays out of the log
            // unless FINER is enabled.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ProminentUserFollowerStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ProminentUserFollowerStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ProminentUserFollowerStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write ProminentUserFollowerStub object as a string.", ex);
        }
        return null;
    }
    // Unknown properties are skipped because of ignoreUnknown; a parse, mapping or I/O failure
    // logs a WARNING and yields null.
    public static ProminentUserFollowerStub fromJsonString(String jsonStr)
    {
        try {
            ProminentUserFollowerStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ProminentUserFollowerStub.class);
            return bean;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProminentUserFollowerStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProminentUserFollowerStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProminentUserFollowerStub object.", ex);
        }
        return null;
    }

}
