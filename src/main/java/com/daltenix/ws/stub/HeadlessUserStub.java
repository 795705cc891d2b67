/*
 * Copies a HeadlessUser into a mutable bean that JAXB and Jackson can both bind. The shared agent
 * fields stay in AgentBaseStub, and this class holds the contributors list, access token and
 * secret, auth status and last auth time itself. Base-class getters are overridden here just to
 * attach XML and JSON annotations, and they and their setters delegate to super. The tweet limit
 * and contributors each have two accessors: a stub-typed one that XML uses and JSON ignores, and
 * an interface-typed one that JSON uses and XML skips. Equality and hashing combine the base
 * class's data map and hash with the five local fields, and text conversion round-trips through
 * JSON, yielding null on failure.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.HeadlessUser;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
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

// Wrapper class + bean combination.
@XmlRootElement(name = "headlessUser")
@XmlType(propOrder = {"guid", "user", "userUsername", "userId", "userName", "tweetLimitStub", "note", "status", "contributorsStub", "accessToken", "accessTokenSecret", "authStatus", "lastAuthTime", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class HeadlessUserStub extends AgentBaseStub implements HeadlessUser, Serializable
{
    private static final long serialVersionUID = 1L;
    // Shared by toJsonString and fromJsonString for FINER traces and WARNING failure reports.
    private static final Logger log = Logger.getLogger(HeadlessUserStub.class.getName()); 

    // Held as stubs so JAXB can bind the elements; getContributors hands this same list out under
    // the interface type without copying it.
    private List<TwitterUserStructStub> contributors;
    private String accessToken;
    private String accessTokenSecret;
    private String authStatus;
    private Long lastAuthTime;

    public HeadlessUserStub()
    {
        // Passes a null bean, so the fields declared here stay null; JAXB and Jackson use this
        // no-argument form to build instances before calling the setters.
        this((HeadlessUser) null);
    }
    public HeadlessUserStub(HeadlessUser bean)
    {
        // The base constructor is handed the bean before the null check below, so a null bean
        // reaches it too.
        super(bean);
        if(bean != null) {
            List<TwitterUserStructStub> _contributorsStubs = null;
            // A null contributors list stays null rather than becoming an empty list, so the null
            // and empty cases survive the copy; otherwise each element goes through
            // TwitterUserStructStub.convertBeanToStub.
            if(bean.getContributors() != null) {
                _contributorsStubs = new ArrayList<TwitterUserStructStub>();
                for(TwitterUserStruct b : bean.getContributors()) {
                    _contributorsStubs.add(TwitterUserStructStub.convertBeanToStub(b));
                }
            }
            this.contributors = _contributorsStubs;
            this.accessToken = bean.getAccessToken();
            this.accessTokenSecret = bean.getAccessTokenSecret();
            this.authStatus = bean.getAuthStatus();
            this.lastAuthTime = bean.getLastAuthTime();
        }
    }

    @Override
    @XmlElement
    public String getGuid()
    {
        return super.getGuid();
    }
    @Override
    public void setGuid(String guid)
    {
        super.setGuid(guid);
    }

    @Override
    @XmlElement
    public String getUser()
    {
        return super.getUser();
    }
    @Override
    public void setUser(String user)
    {
        super.setUser(user);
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

    // XML writes the tweet limit through this stub-typed getter as the tweetLimit element; Jackson
    // ignores it and uses getTweetLimit instead, so the value is not written twice in JSON.
    @Override
    @XmlElement(name = "tweetLimit")
    @JsonIgnore
    public TweetLimitStructStub getTweetLimitStub()
    {
        return super.getTweetLimitStub();
    }
    @Override
    public void setTweetLimitStub(TweetLimitStructStub tweetLimit)
    {
        super.setTweetLimitStub(tweetLimit);
    }

    // Jackson reads and writes the tweet limit through this interface-typed pair; the as= hint
    // tells it to build a TweetLimitStructStub, since the TweetLimitStruct interface alone cannot
    // be instantiated.
    @Override
    @XmlTransient
    @JsonDeserialize(as=TweetLimitStructStub.class)
    public TweetLimitStruct getTweetLimit()
    {
        return super.getTweetLimit();
    }
    @Override
    public void setTweetLimit(TweetLimitStruct tweetLimit)
    {
        super.setTweetLimit(tweetLimit);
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

    // Same split as the tweet limit: XML binds the stub list as repeated contributors elements,
    // and Jackson skips this pair in favour of getContributors.
    @XmlElement(name = "contributors")
    @JsonIgnore
    public List<TwitterUserStructStub> getContributorsStub()
    {
        return this.contributors;
    }
    public void setContributorsStub(List<TwitterUserStructStub> contributors)
    {
        this.contributors = contributors;
    }

    // Because of contentAs, Jackson builds each list element as a TwitterUserStructStub; the
    // double cast through List<?> returns the stored list itself, not a copy.
    @Override
    @XmlTransient
    @JsonDeserialize(contentAs=TwitterUserStructStub.class)
    public List<TwitterUserStruct> getContributors()
    {
        return (List<TwitterUserStruct>) (List<?>) getContributorsStub();
    }
    // Stores the caller's list with an unchecked cast, so its elements must really be
    // TwitterUserStructStub instances or reading them back through getContributorsStub fails with
    // a ClassCastException.
    public void setContributors(List<TwitterUserStruct> contributors)
    {
        setContributorsStub((List<TwitterUserStructStub>) (List<?>) contributors);
    }

    @Override
    @XmlElement
    public String getAccessToken()
    {
        return this.accessToken;
    }
    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    @Override
    @XmlElement
    public String getAccessTokenSecret()
    {
        return this.accessTokenSecret;
    }
    public void setAccessTokenSecret(String accessTokenSecret)
    {
        this.accessTokenSecret = accessTokenSecret;
    }

    @Override
    @XmlElement
    public String getAuthStatus()
    {
        return this.authStatus;
    }
    public void setAuthStatus(String authStatus)
    {
        this.authStatus = authStatus;
    }

    @Override
    @XmlElement
    public Long getLastAuthTime()
    {
        return this.lastAuthTime;
    }
    public void setLastAuthTime(Long lastAuthTime)
    {
        this.lastAuthTime = lastAuthTime;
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


    // -----------------------------------------------------------------------
    // Data map.
    // -----------------------------------------------------------------------
    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the base class's map and adds the five local fields, nulls included, so
        // equals compares base and local state together; a new field must be added both here and
        // in hashCode to take part in equality.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("contributors", contributors);
        dataMap.put("accessToken", accessToken);
        dataMap.put("accessTokenSecret", accessTokenSecret);
        dataMap.put("authStatus", authStatus);
        dataMap.put("lastAuthTime", lastAuthTime);

        return dataMap;
    }

    @Override
    public int hashCode()
    {
        // Seeds with the base hash plus 7, then folds in the five local fields with multiplier 31,
        // letting int overflow wrap. For example, a base hash of 0 with all five fields null steps
        // through 7, 217, 6727, 208537 and 6464647, ending at 200404057.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (contributors == null) ? 0 : contributors.hashCode();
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
        if (this == obj) {
            return true;
        }
        // getClass is compared rather than instanceof, so a subclass instance never equals a plain
        // HeadlessUserStub and the cast below cannot fail.
        if (obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        // Equality needs the same class, the same hash code and equal data maps.
        return (this.hashCode() == obj.hashCode()) && this.getDataMap().equals(((HeadlessUserStub) obj).getDataMap());
    }

    // Returns a stub object for the interface type (HeadlessUser) bean.
    // Returns bean itself if it is a HeadlessUserStub object already.
    public static HeadlessUserStub convertBeanToStub(HeadlessUser bean)
    {
        // A null bean yields null; a bean that is already a stub is returned as the same object,
        // so later changes to the stub also change the caller's bean.
        HeadlessUserStub stub = null;
        if(bean instanceof HeadlessUserStub) { 
            stub = (HeadlessUserStub) bean;
        } else if(bean != null) {
            stub = new HeadlessUserStub(bean);
        }
        return stub;
    }


    @Override
    public String toString() 
    {
        // The string form is the JSON text, so it holds the access token and secret and is null
        // when serialization fails.
        return toJsonString();
    }
    public static HeadlessUserStub fromString(String str)
    {
        return fromJsonString(str);
    }
    @Override
    public String toJsonString()
    {
        try {
            // Uses the shared mapper from JsonUtil; with NON_NULL inclusion, null properties are
            // left out of the JSON.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                // The JSON holds the access token and secret, so only its length is logged.
                log.log(Level.FINER, "Json string representation of HeadlessUserStub object created, length: " + jsonStr.length());
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            // Each failure is logged at WARNING and falls through to the null return, so callers
            // must check for null instead of catching an exception.
            log.log(Level.WARNING, "Failed to write HeadlessUserStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write HeadlessUserStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write HeadlessUserStub object as a string.", e);
        }

        return null;
    }
    public static HeadlessUserStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown JSON properties are ignored because of JsonIgnoreProperties, so input with
            // extra fields still parses; a parse or mapping error is logged and null is returned.
            HeadlessUserStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, HeadlessUserStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into HeadlessUserStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into HeadlessUserStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into HeadlessUserStub object.", e);
        }
        return null;
    }
}
