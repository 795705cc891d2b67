/*
 * Holds one recorded message's fields in a mutable bean that JAXB maps to XML and Jackson maps to
 * JSON, and turns any RecordedMessage into that form. An instance starts empty or is copied field
 * by field from another RecordedMessage, while convertBeanToStub reuses an object that is already
 * a stub. The referrer struct lives in one field but is exposed through two accessor pairs, one
 * for XML and one for JSON. getDataMap feeds both toDebugString and equals, and toString and
 * fromString round-trip through JSON, logging failures and yielding null instead of throwing.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.RecordedMessage;
import com.daltenix.ws.ReferrerInfoStruct;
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
 * The propOrder sets the XML element order; JSON output leaves out null fields, and unknown JSON
 * properties are skipped on read instead of failing.
 */
@XmlRootElement(name = "recordedMessage")
@XmlType(propOrder = {"guid", "user", "poster", "topic", "message", "shared", "maxTweets", "tweetCounter", "note", "referrerInfoStub", "status", "recordedTime", "lastUsedTime", "expirationTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class RecordedMessageStub implements RecordedMessage, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(RecordedMessageStub.class.getName());

    private String guid;
    private String user;
    private String poster;
    private String topic;
    private String message;
    private Boolean shared;
    private Integer maxTweets;
    private Integer tweetCounter;
    private String note;
    // Typed as the stub, so the serializers see one concrete class; getReferrerInfo hands it out
    // and setReferrerInfo converts other implementations into it.
    private ReferrerInfoStructStub referrerInfo;   // Embedded
    private String status;
    private Long recordedTime;
    private Long lastUsedTime;
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;

    
    public RecordedMessageStub()
    {
        // A null bean skips every copy, so a default instance has all sixteen fields null.
        this(null);
    }

    public RecordedMessageStub(RecordedMessage bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.poster = bean.getPoster();
            this.topic = bean.getTopic();
            this.message = bean.getMessage();
            this.shared = bean.isShared();
            this.maxTweets = bean.getMaxTweets();
            this.tweetCounter = bean.getTweetCounter();
            this.note = bean.getNote();
            // The referrer struct is converted instead of assigned because the field only accepts
            // the stub type and the bean may hold another implementation.
            this.referrerInfo = ReferrerInfoStructStub.convertBeanToStub(bean.getReferrerInfo());
            this.status = bean.getStatus();
            this.recordedTime = bean.getRecordedTime();
            this.lastUsedTime = bean.getLastUsedTime();
            this.expirationTime = bean.getExpirationTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }
    

    @XmlElement
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @XmlElement
    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @XmlElement
    public String getPoster()
    {
        return poster;
    }
    public void setPoster(String poster)
    {
        this.poster = poster;
    }

    @XmlElement
    public String getTopic()
    {
        return topic;
    }
    public void setTopic(String topic)
    {
        this.topic = topic;
    }

    @XmlElement
    public String getMessage()
    {
        return message;
    }
    public void setMessage(String message)
    {
        this.message = message;
    }

    @XmlElement
    public Boolean isShared()
    {
        return shared;
    }
    public void setShared(Boolean shared)
    {
        this.shared = shared;
    }

    @XmlElement
    public Integer getMaxTweets()
    {
        return maxTweets;
    }
    public void setMaxTweets(Integer maxTweets)
    {
        this.maxTweets = maxTweets;
    }

    @XmlElement
    public Integer getTweetCounter()
    {
        return tweetCounter;
    }
    public void setTweetCounter(Integer tweetCounter)
    {
        this.tweetCounter = tweetCounter;
    }

    @XmlElement
    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    // XML writes this under the element name referrerInfo, while JSON ignores this accessor so the
    // property appears only once, through getReferrerInfo.
    @XmlElement(name = "referrerInfo")
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        return referrerInfo;
    }
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }
    // Returns the same object as getReferrerInfoStub; XML skips this accessor, and on JSON read
    // the annotation makes Jackson build a ReferrerInfoStructStub for the interface-typed value.
    @XmlTransient
    @JsonDeserialize(as=ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        return getReferrerInfoStub();
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        // Non-stub structs are converted; stubs and null are stored as they are.
        if(referrerInfo != null && !(referrerInfo instanceof ReferrerInfoStructStub)) {
            setReferrerInfoStub(ReferrerInfoStructStub.convertBeanToStub(referrerInfo));
        } else {
            // The cast here cannot fail because the value is either null or already a stub.
            setReferrerInfoStub((ReferrerInfoStructStub) referrerInfo);
        }
    }

    @XmlElement
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @XmlElement
    public Long getRecordedTime()
    {
        return recordedTime;
    }
    public void setRecordedTime(Long recordedTime)
    {
        this.recordedTime = recordedTime;
    }

    @XmlElement
    public Long getLastUsedTime()
    {
        return lastUsedTime;
    }
    public void setLastUsedTime(Long lastUsedTime)
    {
        this.lastUsedTime = lastUsedTime;
    }

    @XmlElement
    public Long getExpirationTime()
    {
        return expirationTime;
    }
    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
    }

    @XmlElement
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @XmlElement
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // Keys match the property names and each value is the raw field, nulls included; a new HashMap
    // is built on every call, so callers may change it without affecting this object.
    protected Map<String,Object> getDataMap()
    {
        Map<String,Object> dataMap = new HashMap<String,Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("user", this.user);
        dataMap.put("poster", this.poster);
        dataMap.put("topic", this.topic);
        dataMap.put("message", this.message);
        dataMap.put("shared", this.shared);
        dataMap.put("maxTweets", this.maxTweets);
        dataMap.put("tweetCounter", this.tweetCounter);
        dataMap.put("note", this.note);
        dataMap.put("referrerInfo", this.referrerInfo);
        dataMap.put("status", this.status);
        dataMap.put("recordedTime", this.recordedTime);
        dataMap.put("lastUsedTime", this.lastUsedTime);
        dataMap.put("expirationTime", this.expirationTime);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    // Entries are joined as key:value separated by semicolons, with none after the last, and null
    // values print as empty text, e.g. "guid:a1;user:" for two entries; the order is whatever the
    // HashMap yields, not the XML property order.
    public String toDebugString()
    {
        Map<String,Object> dataMap = getDataMap();
        Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String,Object> m = it.next();
            String k = m.getKey();
            String v = m.getValue() == null ? "" : m.getValue().toString();
            // Checking hasNext after taking the entry tells whether it was the last one, which
            // decides whether a separator follows.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Starts at 7 and, for each of the sixteen fields in declaration order, multiplies by 31 and
    // adds that field's hash, or 0 for null, with int overflow wrapping; e.g. with only guid set
    // to a string hashing to 5, the first step gives 31*7+5 = 222, and every later null field just
    // multiplies by 31.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.user == null) ? 0 : this.user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.poster == null) ? 0 : this.poster.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.topic == null) ? 0 : this.topic.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.message == null) ? 0 : this.message.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.shared == null) ? 0 : this.shared.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.maxTweets == null) ? 0 : this.maxTweets.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.tweetCounter == null) ? 0 : this.tweetCounter.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.referrerInfo == null) ? 0 : this.referrerInfo.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.recordedTime == null) ? 0 : this.recordedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lastUsedTime == null) ? 0 : this.lastUsedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.expirationTime == null) ? 0 : this.expirationTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Equality requires the same class and equal values in every field.
    @Override
    public boolean equals(Object obj)
    {
        // Comparing exact classes means a subclass instance never equals a RecordedMessageStub,
        // even with the same values.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        // Map equality compares the sixteen entries by key and value, so two fields that are both
        // null count as equal.
        return this.getDataMap().equals(((RecordedMessageStub) obj).getDataMap());
    }


    // Returns the argument itself when it is already a stub, so changes to the result affect the
    // caller's object; null gives null, and anything else is copied through the constructor.
    public static RecordedMessageStub convertBeanToStub(RecordedMessage bean)
    {
        RecordedMessageStub stub = null;
        if(bean instanceof RecordedMessageStub) {
            stub = (RecordedMessageStub) bean;
        } else if(bean != null) {
            stub = new RecordedMessageStub(bean);
        }        
        return stub;
    }

    
    @Override
    public String toString()
    {
        // Returns null when JSON writing fails, because toJsonString logs the error and does not
        // rethrow it.
        return toJsonString();
    }

    public static RecordedMessageStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            // Uses the mapper from JsonUtil, so any settings made on it there also shape this
            // output.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
    	    // The level check keeps the message string from being built when FINER logging is off.
    	    if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of RecordedMessageStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write RecordedMessageStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write RecordedMessageStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write RecordedMessageStub object as a string.", e);
        }
        return null;
    }

    public static RecordedMessageStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown properties are ignored through the class annotation, and referrerInfo is
            // read as a ReferrerInfoStructStub.
            RecordedMessageStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, RecordedMessageStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into RecordedMessageStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into RecordedMessageStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into RecordedMessageStub object.", e);
        }
        // Reached only after a caught failure, so callers must treat null as input that could not
        // be parsed.
        return null;
    }

}
