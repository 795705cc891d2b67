/*
 * Holds the ten AgentBase properties as a mutable bean that Jackson can write to and read from
 * JSON, optionally filled from any AgentBase through the copying constructor. The tweet limit is
 * always stored as a TweetLimitStructStub, and the interface-typed accessors convert to or expose
 * that type. getDataMap gathers the fields for equals and toDebugString, and hashCode folds the
 * same fields, so equal objects hash alike. toJsonString and fromJsonString use the shared mapper
 * from JsonUtil, and on any failure they log a warning and return null.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.AgentBase;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

// Wraps around AgentBase bean.
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class AgentBaseStub implements AgentBase, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AgentBaseStub.class.getName());

    private String guid;
    private String user;
    private String userUsername;
    private Long userId;
    private String userName;
    /**
     * Always the stub type, never another TweetLimitStruct implementation, because setTweetLimit
     * and the copying constructor convert before storing; getTweetLimit can therefore return it
     * with no cast.
     */
    private TweetLimitStructStub tweetLimit;   // Note: It is NOT TweetLimitStruct, but "TweetLimitStructStub"...
    private String note;
    private String status;
    private Long createdTime;
    private Long modifiedTime;

    public AgentBaseStub()
    {
        // Delegating with null leaves every field null; Jackson needs this no-argument constructor
        // to create the bean before it calls the setters.
        this(null);
    }
    public AgentBaseStub(AgentBase bean)
    {
        // A null bean gives an object whose fields are all null, the same as the no-argument
        // constructor.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.userUsername = bean.getUserUsername();
            this.userId = bean.getUserId();
            this.userName = bean.getUserName();
            // Converting here keeps the field's stub-only rule for beans whose tweet limit is some
            // other TweetLimitStruct class.
            this.tweetLimit = TweetLimitStructStub.convertBeanToStub(bean.getTweetLimit());
            this.note = bean.getNote();
            this.status = bean.getStatus();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    @Override
    @XmlTransient
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlTransient
    public String getUser()
    {
        return this.user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlTransient
    public String getUserUsername()
    {
        return this.userUsername;
    }
    public void setUserUsername(String userUsername)
    {
        this.userUsername = userUsername;
    }

    @Override
    @XmlTransient
    public Long getUserId()
    {
        return this.userId;
    }
    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    @Override
    @XmlTransient
    public String getUserName()
    {
        return this.userName;
    }
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    /**
     * Exposes the stored value with its concrete stub type, for callers that need stub methods
     * rather than the interface.
     */
    @XmlTransient
    public TweetLimitStructStub getTweetLimitStub()
    {
        return this.tweetLimit;
    }
    public void setTweetLimitStub(TweetLimitStructStub tweetLimit)
    {
        this.tweetLimit = tweetLimit;
    }

    @Override
    @XmlTransient
    @JsonDeserialize(as=TweetLimitStructStub.class)
    public TweetLimitStruct getTweetLimit()
    {
        return getTweetLimitStub();
    }
    public void setTweetLimit(TweetLimitStruct tweetLimit)
    {
        // Null or a value that is already a stub is stored as is, since casting null is allowed;
        // any other implementation is converted first, so a plain TweetLimitStruct bean is turned
        // into a stub by convertBeanToStub.
        if(tweetLimit == null || (tweetLimit instanceof TweetLimitStructStub)) {
            this.setTweetLimitStub((TweetLimitStructStub) tweetLimit);
        } else {
            TweetLimitStructStub tweetMmaxStub = TweetLimitStructStub.convertBeanToStub(tweetLimit);
            this.setTweetLimitStub(tweetMmaxStub);
        }
    }


    @Override
    @XmlTransient
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    @Override
    @XmlTransient
    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    @XmlTransient
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlTransient
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    ///////////////////////////////////////////////////////////////

    protected Map<String, Object> getDataMap()
    {
        // A new HashMap on each call, with null values kept, so equals compares all ten fields and
        // a caller may change the returned map without touching this object.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("user", this.user);
        dataMap.put("userUsername", this.userUsername);
        dataMap.put("userId", this.userId);
        dataMap.put("userName", this.userName);
        dataMap.put("tweetLimit", this.tweetLimit);
        dataMap.put("note", this.note);
        dataMap.put("status", this.status);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);

        return dataMap;
    }

    
    // For debugging/logging purposes only...
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        // HashMap iteration order is not fixed, so keys may not come out in field order.
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while (it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v;
            Object vv = m.getValue();
            // Null values print as empty text, so a null note shows as "note:" with nothing after
            // the colon.
            if (vv == null) {
                v = "";
            } else {
                v = vv.toString();
            }
            // The separator goes only between entries, so a map with guid "a" and user "b" alone
            // gives "guid:a;user:b" (in some order) with no trailing semicolon.
            if (it.hasNext()) {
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
        // Each of the same ten fields that equals compares is folded as hash = 31*hash +
        // fieldHash, with null adding 0; with only guid set to a string whose hash is h, the
        // result is 7*31^10 + h*31^9, wrapping silently on int overflow.
        int _hash = 7;  // 7 is just some arbitrary number..
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.user == null) ? 0 : this.user.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.userUsername == null) ? 0 : this.userUsername.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.userId == null) ? 0 : this.userId.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.userName == null) ? 0 : this.userName.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.tweetLimit == null) ? 0 : this.tweetLimit.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
        _hash = 31*_hash + delta;
        delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
        _hash = 31*_hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Requiring the exact same runtime class means two different subclasses with identical
        // field values are never equal.
        if(obj == null) {
            return false;
        }

        // Map equality calls each field's own equals, including the tweet limit stub's, so the
        // result depends on that class's equals.
        return (getClass() == obj.getClass() && getDataMap().equals(((AgentBaseStub) obj).getDataMap()));
    }

    
    @Override
    public String toString()
    {
        // Returns JSON rather than a field listing, and so returns null when serialization fails.
        return toJsonString();
    }

    public static AgentBaseStub fromString(String str)
    {
        return AgentBaseStub.fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            // The class-level NON_NULL rule leaves null fields out of the output.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of AgentBaseStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            // Every caught failure falls through to the final return, so callers must be ready for
            // a null string.
            log.log(Level.WARNING, "Failed to write AgentBaseStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write AgentBaseStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write AgentBaseStub object as a string.", ex);
        }
        return null;
    }

    public static AgentBaseStub fromJsonString(String jsonStr)
    {
        try {
            // Properties unknown to this class are skipped because of the class-level
            // ignoreUnknown setting, and any failure yields null after a warning.
            AgentBaseStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AgentBaseStub.class);
            return bean;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into AgentBaseStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into AgentBaseStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into AgentBaseStub object.", ex);
        }
        return null;
    }

}
