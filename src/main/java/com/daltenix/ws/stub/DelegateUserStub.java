/*
 * Adapts any DelegateUser into a concrete bean that JAXB can write as XML and that Jackson can
 * read and write as JSON, adding the delegate-specific fields to those kept by AgentBaseStub. The
 * copy constructor reads every delegate field from the source bean and turns the nested website
 * and fee objects into their stub types, so nested values are always held as stubs. The website
 * and fee properties each have two accessors: the stub-typed pair is the XML element and is hidden
 * from JSON, and the interface-typed pair is the JSON property and is hidden from XML. Equality
 * compares the field maps built by getDataMap, and the JSON helpers log any failure and return
 * null instead of throwing.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.DelegateUser;
import com.daltenix.ws.FeeStruct;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.UserWebsiteStruct;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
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

// Wrapper class + bean combo.
@XmlRootElement(name = "delegateUser")
@XmlType(propOrder={"guid", "user", "userUsername", "userId", "userName", "tweetLimitStub", "note", "status", "comment", "fullBio", "topics", "websiteStub", "feeStub", "maxClients", "approvedStatus", "approvedBy", "approvedTime", "expirationTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class DelegateUserStub extends AgentBaseStub implements DelegateUser, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(DelegateUserStub.class.getName());

    // Fields declared in this class; the shared agent fields live in the superclass and are
    // reached through the overridden accessors below.
    private String comment;
    private String fullBio;
    private List<String> topics;
    // Held as the stub type, not the interface, so the XML accessor can return it directly and
    // every assignment path converts into this type first.
    private UserWebsiteStructStub website;
    private FeeStructStub fee;
    private Integer maxClients;
    private String approvedStatus;
    private String approvedBy;
    private Long approvedTime;
    private Long expirationTime;

    // Passing null leaves every field null, both here and in the superclass, giving the empty bean
    // that the JAXB and Jackson no-argument construction paths need.
    public DelegateUserStub()
    {
        this(null);
    }
    public DelegateUserStub(DelegateUser bean)
    {
        super(bean);
        if(bean != null) {
            this.comment = bean.getComment();
            this.fullBio = bean.getFullBio();
            // The list reference the bean returns is stored as is; no copy is made here.
            this.topics = bean.getTopics();
            // The nested website and fee objects are converted so that a plain bean implementation
            // is wrapped in a stub, while an existing stub is reused as the same instance.
            this.website = UserWebsiteStructStub.convertBeanToStub(bean.getWebsite());
            this.fee = FeeStructStub.convertBeanToStub(bean.getFee());
            this.maxClients = bean.getMaxClients();
            this.approvedStatus = bean.getApprovedStatus();
            this.approvedBy = bean.getApprovedBy();
            this.approvedTime = bean.getApprovedTime();
            this.expirationTime = bean.getExpirationTime();
        }
    }

    // The inherited accessors are redeclared only to carry @XmlElement, so JAXB sees them as
    // properties of this type and can place them in the propOrder list above.
    @XmlElement
    @Override
    public String getGuid()
    {
        return super.getGuid();
    }
    @Override
    public void setGuid(String guid)
    {
        super.setGuid(guid);
    }

    @XmlElement
    @Override
    public String getUser()
    {
        return super.getUser();
    }
    @Override
    public void setUser(String user)
    {
        super.setUser(user);
    }

    @XmlElement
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

    @XmlElement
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

    @XmlElement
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

    // The XML element named tweetLimit comes from this stub-typed getter, while @JsonIgnore keeps
    // it out of JSON so the property is not written twice.
    @XmlElement(name="tweetLimit")
    @JsonIgnore
    @Override
    public TweetLimitStructStub getTweetLimitStub()
    {
        return super.getTweetLimitStub();
    }
    @Override
    public void setTweetLimitStub(TweetLimitStructStub tweetLimit)
    {
        super.setTweetLimitStub(tweetLimit);
    }

    // The JSON side of tweetLimit: it is hidden from XML, and @JsonDeserialize makes Jackson build
    // a TweetLimitStructStub when it fills this interface-typed property.
    @XmlTransient
    @JsonDeserialize(as=TweetLimitStructStub.class)
    @Override
    public TweetLimitStruct getTweetLimit()
    {
        return super.getTweetLimit();
    }
    @Override
    public void setTweetLimit(TweetLimitStruct tweetLimit)
    {
        super.setTweetLimit(tweetLimit);
    }

    @XmlElement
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

    @XmlElement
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

    @XmlElement
    @Override
    public String getComment()
    {
        return comment;
    }
    public void setComment(String comment)
    {
        this.comment = comment;
    }

    @XmlElement
    @Override
    public String getFullBio()
    {
        return fullBio;
    }
    public void setFullBio(String fullBio)
    {
        this.fullBio = fullBio;
    }

    @XmlElement
    @Override
    public List<String> getTopics()
    {
        return topics;
    }
    public void setTopics(List<String> topics)
    {
        this.topics = topics;
    }

    // Supplies the XML element named website; it is ignored by JSON, which uses getWebsite
    // instead.
    @XmlElement(name="website")
    @JsonIgnore
    public UserWebsiteStructStub getWebsiteStub()
    {
        return website;
    }
    public void setWebsiteStub(UserWebsiteStructStub website)
    {
        this.website = website;
    }

    // Returns the same stub object that is held internally, seen through the interface type;
    // Jackson creates a UserWebsiteStructStub when reading the website value from JSON.
    @XmlTransient
    @JsonDeserialize(as=UserWebsiteStructStub.class)
    @Override
    public UserWebsiteStruct getWebsite()
    {
        return getWebsiteStub();
    }
    // Any UserWebsiteStruct is accepted. A stub is stored as the same instance, a null converts to
    // null and so clears the field, and any other implementation is copied into a new stub.
    public void setWebsite(UserWebsiteStruct website)
    {
        if(website instanceof UserWebsiteStructStub) {
            setWebsiteStub((UserWebsiteStructStub) website);
        } else {
            setWebsiteStub(UserWebsiteStructStub.convertBeanToStub(website));
        }
    }

    // Supplies the XML element named fee; it is ignored by JSON, in the same split used for
    // website.
    @XmlElement(name="fee")
    @JsonIgnore
    public FeeStructStub getFeeStub()
    {
        return fee;
    }
    public void setFeeStub(FeeStructStub fee)
    {
        this.fee = fee;
    }

    // JSON reads and writes fee through this interface-typed accessor, and Jackson builds a
    // FeeStructStub when deserializing it.
    @XmlTransient
    @JsonDeserialize(as=FeeStructStub.class)
    @Override
    public FeeStruct getFee()
    {
        return getFeeStub();
    }
    // This follows the same rules as setWebsite: a stub is kept as the same instance, null clears
    // the field, and any other FeeStruct is copied into a new FeeStructStub.
    public void setFee(FeeStruct fee)
    {
        if(fee instanceof FeeStructStub) {
            setFeeStub((FeeStructStub) fee);
        } else {
            setFeeStub(FeeStructStub.convertBeanToStub(fee));
        }
    }

    @XmlElement
    @Override
    public Integer getMaxClients()
    {
        return maxClients;
    }
    public void setMaxClients(Integer maxClients)
    {
        this.maxClients = maxClients;
    }

    @XmlElement
    @Override
    public String getApprovedStatus()
    {
        return approvedStatus;
    }
    public void setApprovedStatus(String approvedStatus)
    {
        this.approvedStatus = approvedStatus;
    }

    @XmlElement
    @Override
    public String getApprovedBy()
    {
        return approvedBy;
    }
    public void setApprovedBy(String approvedBy)
    {
        this.approvedBy = approvedBy;
    }

    @XmlElement
    @Override
    public Long getApprovedTime()
    {
        return approvedTime;
    }
    public void setApprovedTime(Long approvedTime)
    {
        this.approvedTime = approvedTime;
    }

    @XmlElement
    @Override
    public Long getExpirationTime()
    {
        return expirationTime;
    }
    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
    }

    @XmlElement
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

    @XmlElement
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

    // Extends the superclass map with the ten delegate fields, keyed by property name, so that
    // equals compares all inherited and local state in one call.
    @Override
    protected Map<String,Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("comment", this.comment);
        dataMap.put("fullBio", this.fullBio);
        dataMap.put("topics", this.topics);
        dataMap.put("website", this.website);
        dataMap.put("fee", this.fee);
        dataMap.put("maxClients", this.maxClients);
        dataMap.put("approvedStatus", this.approvedStatus);
        dataMap.put("approvedBy", this.approvedBy);
        dataMap.put("approvedTime", this.approvedTime);
        dataMap.put("expirationTime", this.expirationTime);
        return dataMap;
    }

    // Starts from the superclass hash plus 7 and folds in each local field in a fixed order as 31
    // * hash + fieldHash, where a null field contributes 0. Because int arithmetic wraps on
    // overflow, large results are expected and harmless.
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (this.comment == null) ? 0 : this.comment.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.fullBio == null) ? 0 : this.fullBio.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.topics == null) ? 0 : this.topics.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.website == null) ? 0 : this.website.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.fee == null) ? 0 : this.fee.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.maxClients == null) ? 0 : this.maxClients.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.approvedStatus == null) ? 0 : this.approvedStatus.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.approvedBy == null) ? 0 : this.approvedBy.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.approvedTime == null) ? 0 : this.approvedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.expirationTime == null) ? 0 : this.expirationTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
      if (this == obj) {
          return true;
      }
      // getClass is compared rather than using instanceof, so an instance of a subclass never
      // equals a DelegateUserStub even when the data is the same.
      if (obj == null || getClass() != obj.getClass()) {
          return false;
      }
      // Two map-based snapshots are compared entry by entry. Nested website and fee stubs
      // therefore take part through their own equals methods.
      return getDataMap().equals(((DelegateUserStub) obj).getDataMap());
    }

    // A null bean returns null, and a bean that is already a DelegateUserStub is returned
    // unchanged with no copy. Only other implementations are wrapped in a new stub.
    public static DelegateUserStub convertBeanToStub(DelegateUser bean)
    {
        DelegateUserStub stub = null;
        if(bean instanceof DelegateUserStub) {
            stub = (DelegateUserStub) bean;
        } else if(bean != null) {
            stub = new DelegateUserStub(bean);
        }
        return stub;
    }

    
    // The string form is JSON, so it comes back null whenever serialization fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static DelegateUserStub fromString(String str)
    {
        return fromJsonString(str);
    }
    // Jackson writes this object through the shared mapper from JsonUtil. Because of NON_NULL,
    // fields that are null are left out of the output.
    @Override
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check is done first so that the log message is only built when FINER
            // logging is enabled.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of DelegateUserStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write DelegateUserStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write DelegateUserStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write DelegateUserStub object as a string.", e);
        }
        return null;
    }
    // Any parse or mapping error is logged at WARNING and turned into a null return, so callers
    // must check for null and cannot catch an exception. Unknown JSON properties are skipped
    // because of @JsonIgnoreProperties.
    public static DelegateUserStub fromJsonString(String jsonStr)
    {
        try {
            DelegateUserStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, DelegateUserStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into DelegateUserStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into DelegateUserStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into DelegateUserStub object.", e);
        }
        return null;
    }

}
