/*
 * Extends AgentBaseStub with five proxy fields (proxyStatus, accessToken, accessTokenSecret,
 * authStatus, lastAuthTime) and implements ProxyUser for XML and JSON transport. The other fields
 * are reached through super; their accessors here only forward to the superclass and add
 * @XmlElement. getDataMap, hashCode and equals start from the superclass results and add the own
 * fields. convertBeanToStub and the copy constructor turn any ProxyUser into this type, and the
 * JSON methods use the JsonUtil mapper, returning null on failure.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.ProxyUser;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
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
 * propOrder names properties, not element names: tweetLimitStub is the property whose element is
 * written as tweetLimit. JSON leaves out null fields and ignores unknown keys when reading.
 */
@XmlRootElement(name = "proxyUser")
@XmlType(propOrder = {"guid","user","userUsername","userId","userName","tweetLimitStub","note","status","proxyStatus","accessToken","accessTokenSecret","authStatus","lastAuthTime","createdTime","modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ProxyUserStub extends AgentBaseStub implements ProxyUser, Serializable {
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ProxyUserStub.class.getName());

    private String proxyStatus;
    private String accessToken;
    private String accessTokenSecret;
    private String authStatus;
    private Long lastAuthTime;


    // Passes a null bean, so the five fields declared here stay null.
    public ProxyUserStub()
    {
        this(null);
    }
    public ProxyUserStub(ProxyUser bean)
    {
        // The bean goes to the superclass constructor before any own field is set; the null check
        // below guards only the five fields declared in this class.
        super(bean);
        if(bean != null) {
            this.proxyStatus = bean.getProxyStatus();
            this.accessToken = bean.getAccessToken();
            this.accessTokenSecret = bean.getAccessTokenSecret();
            this.authStatus = bean.getAuthStatus();
            this.lastAuthTime = bean.getLastAuthTime();
        }
    }


    // Forwards to the superclass; the override adds only the @XmlElement annotation, so the
    // inherited value is written in this class's propOrder.
    @XmlElement
    public String getGuid()
    {
        return super.getGuid();
    }
    public void setGuid(String guid)
    {
        super.setGuid(guid);
    }

    @XmlElement
    public String getUser()
    {
        return super.getUser();
    }
    public void setUser(String user)
    {
        super.setUser(user);
    }

    @XmlElement
    public String getUserUsername()
    {
        return super.getUserUsername();
    }
    public void setUserUsername(String userUsername)
    {
        super.setUserUsername(userUsername);
    }

    @XmlElement
    public Long getUserId()
    {
        return super.getUserId();
    }
    public void setUserId(Long userId)
    {
        super.setUserId(userId);
    }

    @XmlElement
    public String getUserName()
    {
        return super.getUserName();
    }
    public void setUserName(String userName)
    {
        super.setUserName(userName);
    }

    // XML writes the limit through this stub-typed property as the element tweetLimit, while JSON
    // ignores it and uses getTweetLimit instead, so each format holds the limit once.
    @XmlElement(name="tweetLimit")
    @JsonIgnore
    public TweetLimitStructStub getTweetLimitStub() 
    {
        return super.getTweetLimitStub();
    }
    public void setTweetLimitStub(TweetLimitStructStub tweetLimit) 
    {
        super.setTweetLimitStub(tweetLimit);
    }
    // Hidden from XML; for JSON the annotation makes Jackson build a TweetLimitStructStub for this
    // TweetLimitStruct-typed property when reading.
    @XmlTransient
    @JsonDeserialize(as=TweetLimitStructStub.class)
    public TweetLimitStruct getTweetLimit() 
    {
        return super.getTweetLimit();
    }
    public void setTweetLimit(TweetLimitStruct tweetLimit) 
    {
        super.setTweetLimit(tweetLimit);
    }

    @XmlElement
    public String getNote()
    {
        return super.getNote();
    }
    public void setNote(String note)
    {
        super.setNote(note);
    }

    @XmlElement
    public String getStatus()
    {
        return super.getStatus();
    }
    public void setStatus(String status)
    {
        super.setStatus(status);
    }

    @XmlElement
    public String getProxyStatus()
    {
        return this.proxyStatus;
    }
    public void setProxyStatus(String proxyStatus)
    {
        this.proxyStatus = proxyStatus;
    }

    @XmlElement
    public String getAccessToken()
    {
        return this.accessToken;
    }
    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    @XmlElement
    public String getAccessTokenSecret()
    {
        return this.accessTokenSecret;
    }
    public void setAccessTokenSecret(String accessTokenSecret)
    {
        this.accessTokenSecret = accessTokenSecret;
    }

    @XmlElement
    public String getAuthStatus()
    {
        return this.authStatus;
    }
    public void setAuthStatus(String authStatus)
    {
        this.authStatus = authStatus;
    }

    @XmlElement
    public Long getLastAuthTime()
    {
        return this.lastAuthTime;
    }
    public void setLastAuthTime(Long lastAuthTime)
    {
        this.lastAuthTime = lastAuthTime;
    }

    @XmlElement
    public Long getCreatedTime()
    {
        return super.getCreatedTime();
    }
    public void setCreatedTime(Long createdTime)
    {
        super.setCreatedTime(createdTime);
    }

    @XmlElement
    public Long getModifiedTime()
    {
        return super.getModifiedTime();
    }
    public void setModifiedTime(Long modifiedTime)
    {
        super.setModifiedTime(modifiedTime);
    }

    // Adds the five own fields to the map from the superclass, so it relies on that map accepting
    // put; null values are stored, not skipped.
    @Override
    protected Map<String,Object> getDataMap()
    {
        Map<String,Object> dataMap = super.getDataMap();
        dataMap.put("proxyStatus", this.proxyStatus);
        dataMap.put("accessToken", this.accessToken);
        dataMap.put("accessTokenSecret", this.accessTokenSecret);
        dataMap.put("authStatus", this.authStatus);
        dataMap.put("lastAuthTime", this.lastAuthTime);
        return dataMap;
    }


    @Override
    public int hashCode()
    {
        // Seeds with the superclass hash plus 7, then folds each own field as 31*h + fieldHash,
        // with null adding 0. For a superclass hash h0 and all five own fields null, the result is
        // (h0+7)*31^5, wrapped to int.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (proxyStatus == null) ? 0 : proxyStatus.hashCode();
        _hash = 31 * _hash + delta;
        delta = (accessToken == null) ? 0 : accessToken.hashCode();
        _hash = 31 * _hash + delta;
        delta = (accessTokenSecret == null) ? 0 : accessTokenSecret.hashCode();
        _hash = 31 * _hash + delta;
        delta = (authStatus == null) ? 0 : authStatus.hashCode();
        _hash = 31 * _hash + delta;
        delta = (lastAuthTime == null) ? 0 : lastAuthTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Requires an exact class match, so neither a subclass nor another ProxyUser
        // implementation compares equal.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProxyUserStub other = (ProxyUserStub) obj;
        // The hash comparison runs first and can reject a pair before any field is read. The
        // listed fields then decide, compared null-safely, with inherited values read through the
        // getters and the limit through getTweetLimit.
        return this.hashCode() == other.hashCode()
            && same(getGuid(), other.getGuid())
            && same(getUser(), other.getUser())
            && same(getUserUsername(), other.getUserUsername())
            && same(getUserId(), other.getUserId())
            && same(getUserName(), other.getUserName())
            && same(getTweetLimit(), other.getTweetLimit())
            && same(getNote(), other.getNote())
            && same(getStatus(), other.getStatus())
            && same(proxyStatus, other.proxyStatus)
            && same(accessToken, other.accessToken)
            && same(accessTokenSecret, other.accessTokenSecret)
            && same(authStatus, other.authStatus)
            && same(lastAuthTime, other.lastAuthTime)
            && same(getCreatedTime(), other.getCreatedTime())
            && same(getModifiedTime(), other.getModifiedTime());
    }

    // Null-safe equality: two nulls match, one null against a value does not.
    private static boolean same(Object a, Object b)
    {
        return (a == null) ? (b == null) : a.equals(b);
    }

    // Hands back an existing ProxyUserStub unchanged and shared, copies any other ProxyUser, and
    // maps null to null.
    public static ProxyUserStub convertBeanToStub(ProxyUser bean)
    {
        ProxyUserStub stub = null;
        if(bean instanceof ProxyUserStub) {
            stub = (ProxyUserStub) bean;
        } else if(bean != null) {
            stub = new ProxyUserStub(bean);
        }  
        return stub;
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static ProxyUserStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString() 
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The JSON holds the access token and secret, so its content is not logged.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ProxyUserStub object created.");
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ProxyUserStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ProxyUserStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write ProxyUserStub object as a string.", ex);
        }
        // On a write failure the exception is logged at WARNING and null is returned, which
        // toString also passes on.
        return null;
    }
    // Parse and mapping errors are logged at WARNING and give null instead of an exception.
    public static ProxyUserStub fromJsonString(String jsonStr)
    {
        try {
            ProxyUserStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ProxyUserStub.class);
            return bean;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProxyUserStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProxyUserStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProxyUserStub object.", ex);
        }
        return null;
    }

}
