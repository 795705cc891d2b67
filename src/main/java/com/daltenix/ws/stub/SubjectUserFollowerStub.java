/*
 * Holds one subject-user/follower record that copies a SubjectUserFollower bean field by field and
 * maps to XML through JAXB and to JSON through Jackson. The follower user is always stored as a
 * TwitterUserStructStub: XML reads it through getFollowerUserStub, while JSON reads and writes it
 * through getFollowerUser. setFollowerUser converts any other implementation before storing it.
 * toString and fromString make a JSON round trip with the mapper from JsonUtil. They log a warning
 * and return null on failure, and equals and hashCode cover the same six fields.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.SubjectUserFollower;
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
 * NON_NULL leaves null fields out of the JSON, and ignoreUnknown lets extra JSON properties be
 * skipped on read instead of failing. The propOrder entry followerUserStub refers to the property
 * of getFollowerUserStub, which is written under the element name followerUser.
 */
@XmlRootElement(name = "subjectUserFollower")
@XmlType(propOrder = {"guid", "subjectUser", "followerUserStub", "followStatus", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class SubjectUserFollowerStub implements SubjectUserFollower, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(SubjectUserFollowerStub.class.getName());

    private String guid;
    private String subjectUser;
    // The field is declared as the concrete stub type, so every path that stores a follower user
    // (constructor, setFollowerUserStub, setFollowerUser) must hand over a stub or null.
    private TwitterUserStructStub followerUser;
    private String followStatus;
    private Long createdTime;
    private Long modifiedTime;


    public SubjectUserFollowerStub()
    {
        // Passing null skips the copy block, so a default-built object has all six fields null.
        this(null);
    }
    public SubjectUserFollowerStub(SubjectUserFollower bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.subjectUser = bean.getSubjectUser();
            // The follower bean goes through convertBeanToStub so the field keeps its stub type,
            // whatever implementation the source bean returns.
            this.followerUser = TwitterUserStructStub.convertBeanToStub(bean.getFollowerUser());
            this.followStatus = bean.getFollowStatus();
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
    public String getSubjectUser()
    {
        return subjectUser;
    }
    public void setSubjectUser(String subjectUser)
    {
        this.subjectUser = subjectUser;
    }

    // XML uses the stub getter; JSON uses getFollowerUser().
    @XmlElement(name="followerUser")
    @JsonIgnore
    public TwitterUserStructStub getFollowerUserStub()
    {
        return followerUser;
    }
    public void setFollowerUserStub(TwitterUserStructStub followerUser)
    {
        this.followerUser = followerUser;
    }

    // XmlTransient keeps the follower user from being written twice in XML. JsonDeserialize tells
    // Jackson to build a TwitterUserStructStub for this interface-typed property, and
    // setFollowerUser then stores it directly.
    @Override
    @XmlTransient
    @JsonDeserialize(as=TwitterUserStructStub.class)
    public TwitterUserStruct getFollowerUser()
    {
        return getFollowerUserStub();
    }
    public void setFollowerUser(TwitterUserStruct followerUser)
    {
        // Only a non-null object of another class is converted. A stub or null is cast and stored
        // as is, and casting null is allowed.
        if(followerUser != null && !(followerUser instanceof TwitterUserStructStub)) {
            this.setFollowerUserStub(TwitterUserStructStub.convertBeanToStub(followerUser));
        } else {
            this.setFollowerUserStub((TwitterUserStructStub) followerUser);
        }
    }

    @Override
    @XmlElement
    public String getFollowStatus()
    {
        return followStatus;
    }
    public void setFollowStatus(String followStatus)
    {
        this.followStatus = followStatus;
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

    
    // Every field is put in, nulls included, keyed by its property name. HashMap gives no fixed
    // iteration order, so toDebugString's pair order is unspecified.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("subjectUser", subjectUser);
        dataMap.put("followerUser", followerUser);
        dataMap.put("followStatus", followStatus);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String,Object> m = it.next();
            String k = m.getKey();
            // A null value prints as empty text, so with only guid set the output holds pairs such
            // as guid:g1 and subjectUser: with nothing after the colon.
            String v = m.getValue() == null ? "" : m.getValue().toString();
            // The semicolon goes only between pairs, so the last pair has no trailing separator.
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
        // The hash starts at 7 and folds in each field as 31 * hash + fieldHash, in declaration
        // order, with null adding 0. Int overflow simply wraps. It uses the same fields as equals,
        // so equal objects hash alike.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (subjectUser == null) ? 0 : subjectUser.hashCode();
        _hash = 31 * _hash + delta;
        delta = (followerUser == null) ? 0 : followerUser.hashCode();
        _hash = 31 * _hash + delta;
        delta = (followStatus == null) ? 0 : followStatus.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    // Equality compares the class and every field, with two nulls counting as equal.
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) { return true; }
        // The exact-class check means an instance of a subclass is never equal to a plain
        // SubjectUserFollowerStub, even when every field matches.
        if(obj == null || getClass() != obj.getClass()) { return false; }
        SubjectUserFollowerStub other = (SubjectUserFollowerStub) obj;
        return fieldEquals(guid, other.guid) && fieldEquals(subjectUser, other.subjectUser)
            && fieldEquals(followerUser, other.followerUser) && fieldEquals(followStatus, other.followStatus)
            && fieldEquals(createdTime, other.createdTime) && fieldEquals(modifiedTime, other.modifiedTime);
    }
    private static boolean fieldEquals(Object a, Object b)
    {
        return (a == null) ? (b == null) : a.equals(b);
    }


    // An existing stub comes back as the same instance, not a copy, so changing the result also
    // changes the argument. Null yields null, and any other bean is copied through the
    // constructor.
    public static SubjectUserFollowerStub convertBeanToStub(SubjectUserFollower bean)
    {
        SubjectUserFollowerStub stub = null;
        if(bean instanceof SubjectUserFollowerStub) {
            stub = (SubjectUserFollowerStub) bean;
        } else if(bean != null) {
            stub = new SubjectUserFollowerStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns the JSON text, or null if serialization fails.
        return toJsonString();
    }

    public static SubjectUserFollowerStub fromString(String str)
    {
        return fromJsonString(str);
    }
    
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check keeps the message string from being built unless FINER logging is
            // on.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of SubjectUserFollowerStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write SubjectUserFollowerStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write SubjectUserFollowerStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write SubjectUserFollowerStub object as a string.", ex);
        }
        // Each of the three failure cases logs a warning and falls through to this null.
        return null;
    }

    public static SubjectUserFollowerStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown JSON properties are ignored because of the class annotation. Any parse or
            // mapping error yields null instead of an exception.
            SubjectUserFollowerStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, SubjectUserFollowerStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into SubjectUserFollowerStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into SubjectUserFollowerStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into SubjectUserFollowerStub object.", ex);
        }
        return null;
    }

}
