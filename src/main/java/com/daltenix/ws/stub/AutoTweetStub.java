/*
 * Holds one auto-tweet record as a mutable bean whose fields are all nullable, bound by JAXB to an
 * autoTweet XML element and by Jackson to JSON. The copy constructor and convertBeanToStub turn
 * any AutoTweet into this type, and both convert the nested referrer info into a
 * ReferrerInfoStructStub. getDataMap gathers every field into one map that equals and
 * toDebugString both read, while hashCode folds the same fields in declaration order. toJsonString
 * and fromJsonString use the mapper shared through JsonUtil, and on failure they log a warning and
 * return null.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.AutoTweet;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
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

/**
 * JAXB writes child elements in the propOrder sequence, and each entry names a property. So
 * referrerInfoStub stands for the getReferrerInfoStub property, even though its element is called
 * referrerInfo. Jackson leaves null fields out of the JSON it writes and skips unknown properties
 * when reading, so a document with extra or missing keys still parses.
 */
@XmlRootElement(name = "autoTweet")
@XmlType(propOrder = {"guid", "user", "poster", "title", "topics", "hashtags", "useRecordedMessages", "retweetFollowings", "frequency", "recurrence", "dailyMaxTweets", "dailyTweetCounter", "totalMaxTweets", "totalTweetCounter", "note", "referrerInfoStub", "status", "startTime", "endTime", "scheduledTime", "expirationTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class AutoTweetStub implements AutoTweet, Serializable
{
    // Declared explicitly so Java serialization uses this id instead of one computed from the
    // class structure.
    private static final long serialVersionUID = 1L;
    // Only the JSON conversion methods use this logger.
    private static final Logger log = Logger.getLogger(AutoTweetStub.class.getName());

    private String guid;
    private String user;
    private String poster;
    private String title;
    // Lists are held by reference: whatever the setter or the copied bean supplies is stored
    // without a copy, so later changes to that list show through here.
    private List<String> topics;
    private List<String> hashtags;
    private Boolean useRecordedMessages;
    private Boolean retweetFollowings;
    private String frequency;
    private String recurrence;
    private Integer dailyMaxTweets;
    private Integer dailyTweetCounter;
    private Integer totalMaxTweets;
    private Integer totalTweetCounter;
    private String note;
    // Kept as the stub type rather than the ReferrerInfoStruct interface, which gives XML and JSON
    // binding a concrete class. setReferrerInfo converts any other implementation before storing
    // it.
    private ReferrerInfoStructStub referrerInfo;
    private String status;
    // The time fields are plain Long values whose unit is not fixed in this class. They are
    // copied, hashed and compared only as numbers.
    private Long startTime;
    private Long endTime;
    private Long scheduledTime;
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;

    public AutoTweetStub()
    {
        // Delegating with null leaves every field null. JAXB and Jackson then fill the fields in
        // through the setters.
        this(null);
    }
    // A null bean leaves every field null.
    public AutoTweetStub(AutoTweet bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.poster = bean.getPoster();
            this.title = bean.getTitle();
            // The lists come straight from the bean's getters, so this stub and the bean share
            // them unless the bean returned copies.
            this.topics = bean.getTopics();
            this.hashtags = bean.getHashtags();
            // The flags are read through the is-prefixed getters and are never unboxed here, so a
            // null from the bean stays null.
            this.useRecordedMessages = bean.isUseRecordedMessages();
            this.retweetFollowings = bean.isRetweetFollowings();
            this.frequency = bean.getFrequency();
            this.recurrence = bean.getRecurrence();
            this.dailyMaxTweets = bean.getDailyMaxTweets();
            this.dailyTweetCounter = bean.getDailyTweetCounter();
            this.totalMaxTweets = bean.getTotalMaxTweets();
            this.totalTweetCounter = bean.getTotalTweetCounter();
            this.note = bean.getNote();
            // The nested value is converted rather than stored as is. An existing
            // ReferrerInfoStructStub is kept, any other implementation is copied, and null stays
            // null.
            this.referrerInfo = ReferrerInfoStructStub.convertBeanToStub(bean.getReferrerInfo());
            this.status = bean.getStatus();
            this.startTime = bean.getStartTime();
            this.endTime = bean.getEndTime();
            this.scheduledTime = bean.getScheduledTime();
            this.expirationTime = bean.getExpirationTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    @Override
    @XmlElement
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlElement
    public String getUser()
    {
        return this.user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlElement
    public String getPoster()
    {
        return this.poster;
    }
    public void setPoster(String poster)
    {
        this.poster = poster;
    }

    @Override
    @XmlElement
    public String getTitle()
    {
        return this.title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
    @XmlElement
    public List<String> getTopics()
    {
        return this.topics;
    }
    public void setTopics(List<String> topics)
    {
        this.topics = topics;
    }

    @Override
    @XmlElement
    public List<String> getHashtags()
    {
        return this.hashtags;
    }
    public void setHashtags(List<String> hashtags)
    {
        this.hashtags = hashtags;
    }

    @Override
    @XmlElement
    public Boolean isUseRecordedMessages()
    {
        return this.useRecordedMessages;
    }
    public void setUseRecordedMessages(Boolean useRecordedMessages)
    {
        this.useRecordedMessages = useRecordedMessages;
    }

    @Override
    @XmlElement
    public Boolean isRetweetFollowings()
    {
        return this.retweetFollowings;
    }
    public void setRetweetFollowings(Boolean retweetFollowings)
    {
        this.retweetFollowings = retweetFollowings;
    }

    @Override
    @XmlElement
    public String getFrequency()
    {
        return this.frequency;
    }
    public void setFrequency(String frequency)
    {
        this.frequency = frequency;
    }

    @Override
    @XmlElement
    public String getRecurrence()
    {
        return this.recurrence;
    }
    public void setRecurrence(String recurrence)
    {
        this.recurrence = recurrence;
    }

    @Override
    @XmlElement
    public Integer getDailyMaxTweets()
    {
        return this.dailyMaxTweets;
    }
    public void setDailyMaxTweets(Integer dailyMaxTweets)
    {
        this.dailyMaxTweets = dailyMaxTweets;
    }

    @Override
    @XmlElement
    public Integer getDailyTweetCounter()
    {
        return this.dailyTweetCounter;
    }
    public void setDailyTweetCounter(Integer dailyTweetCounter)
    {
        this.dailyTweetCounter = dailyTweetCounter;
    }

    @Override
    @XmlElement
    public Integer getTotalMaxTweets()
    {
        return this.totalMaxTweets;
    }
    public void setTotalMaxTweets(Integer totalMaxTweets)
    {
        this.totalMaxTweets = totalMaxTweets;
    }

    @Override
    @XmlElement
    public Integer getTotalTweetCounter()
    {
        return this.totalTweetCounter;
    }
    public void setTotalTweetCounter(Integer totalTweetCounter)
    {
        this.totalTweetCounter = totalTweetCounter;
    }

    @Override
    @XmlElement
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    // XML sees the referrer info only through this stub-typed property, under the element name
    // referrerInfo. @JsonIgnore keeps it out of JSON, so the same value is not written twice.
    @XmlElement(name = "referrerInfo")
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        return this.referrerInfo;
    }
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }
    // JSON carries the referrer info through this interface-typed pair instead, and @XmlTransient
    // hides it from XML. @JsonDeserialize tells Jackson to build a ReferrerInfoStructStub for this
    // property when reading.
    @Override
    @XmlTransient
    @JsonDeserialize(as = ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        return getReferrerInfoStub();
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        // A foreign implementation is converted to a stub, while a stub or null passes straight
        // through the cast. So the stored field is always either a stub or null.
        if((referrerInfo != null) && !(referrerInfo instanceof ReferrerInfoStructStub)) {
            setReferrerInfoStub(ReferrerInfoStructStub.convertBeanToStub(referrerInfo));
        } else {
            setReferrerInfoStub((ReferrerInfoStructStub) referrerInfo);
        }
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    @XmlElement
    public Long getStartTime()
    {
        return this.startTime;
    }
    public void setStartTime(Long startTime)
    {
        this.startTime = startTime;
    }

    @Override
    @XmlElement
    public Long getEndTime()
    {
        return this.endTime;
    }
    public void setEndTime(Long endTime)
    {
        this.endTime = endTime;
    }

    @Override
    @XmlElement
    public Long getScheduledTime()
    {
        return this.scheduledTime;
    }
    public void setScheduledTime(Long scheduledTime)
    {
        this.scheduledTime = scheduledTime;
    }

    @Override
    @XmlElement
    public Long getExpirationTime()
    {
        return this.expirationTime;
    }
    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // Builds a fresh HashMap with one key per field, 23 in all, and keeps the null values. equals
    // compares these maps, so a field left out here would not count toward equality even though
    // hashCode still hashes it.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("user", this.user);
        dataMap.put("poster", this.poster);
        dataMap.put("title", this.title);
        dataMap.put("topics", this.topics);
        dataMap.put("hashtags", this.hashtags);
        dataMap.put("useRecordedMessages", this.useRecordedMessages);
        dataMap.put("retweetFollowings", this.retweetFollowings);
        dataMap.put("frequency", this.frequency);
        dataMap.put("recurrence", this.recurrence);
        dataMap.put("dailyMaxTweets", this.dailyMaxTweets);
        dataMap.put("dailyTweetCounter", this.dailyTweetCounter);
        dataMap.put("totalMaxTweets", this.totalMaxTweets);
        dataMap.put("totalTweetCounter", this.totalTweetCounter);
        dataMap.put("note", this.note);
        // The map holds the referrer stub object itself, so equality of this entry depends on
        // ReferrerInfoStructStub.equals.
        dataMap.put("referrerInfo", this.referrerInfo);
        dataMap.put("status", this.status);
        dataMap.put("startTime", this.startTime);
        dataMap.put("endTime", this.endTime);
        dataMap.put("scheduledTime", this.scheduledTime);
        dataMap.put("expirationTime", this.expirationTime);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    // Writes key:value pairs joined by semicolons, shows null as an empty value and puts no
    // separator after the last pair. The pairs follow HashMap iteration order, not the propOrder
    // sequence. For example, if only title is set to Hi, the output holds title:Hi among 22 pairs
    // such as note: with empty values.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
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
        // Starts at 7, then for each field in declaration order multiplies by 31 and adds the
        // field's hash, using 0 for null; int overflow simply wraps. With only guid set to "a"
        // (hash 97), the first step gives 7*31+97 = 314, and each later null field multiplies the
        // total by 31 again.
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.user == null) ? 0 : this.user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.poster == null) ? 0 : this.poster.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.title == null) ? 0 : this.title.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.topics == null) ? 0 : this.topics.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.hashtags == null) ? 0 : this.hashtags.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.useRecordedMessages == null) ? 0 : this.useRecordedMessages.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.retweetFollowings == null) ? 0 : this.retweetFollowings.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.frequency == null) ? 0 : this.frequency.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.recurrence == null) ? 0 : this.recurrence.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.dailyMaxTweets == null) ? 0 : this.dailyMaxTweets.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.dailyTweetCounter == null) ? 0 : this.dailyTweetCounter.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.totalMaxTweets == null) ? 0 : this.totalMaxTweets.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.totalTweetCounter == null) ? 0 : this.totalTweetCounter.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.referrerInfo == null) ? 0 : this.referrerInfo.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.startTime == null) ? 0 : this.startTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.endTime == null) ? 0 : this.endTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.scheduledTime == null) ? 0 : this.scheduledTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.expirationTime == null) ? 0 : this.expirationTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        // Equality needs the exact same runtime class, so a subclass instance never equals an
        // AutoTweetStub. After that, every field must match through the data maps, with null
        // matching null, and the cast only runs once the class check has passed.
        return (getClass() == obj.getClass() && getDataMap().equals(((AutoTweetStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static AutoTweetStub convertBeanToStub(AutoTweet bean)
    {
        AutoTweetStub stub = null;
        if(bean instanceof AutoTweetStub) {
            stub = (AutoTweetStub) bean;
        } else if(bean != null) {
            stub = new AutoTweetStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns the JSON text, so this can return null when the mapper fails.
        return toJsonString();
    }
    public static AutoTweetStub fromString(String str)
    {
        // Same as fromJsonString, so it reads the text that toString writes.
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            // Because of the class-level annotation, null fields are left out of this output.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips the string concatenation unless FINER is enabled, and at that
            // level the full JSON text is logged.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of AutoTweetStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AutoTweetStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AutoTweetStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AutoTweetStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static AutoTweetStub fromJsonString(String jsonStr)
    {
        try {
            // Jackson fills a new stub through the no-arg constructor and the setters. Unknown
            // properties are skipped, and properties that are absent stay null.
            AutoTweetStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AutoTweetStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AutoTweetStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AutoTweetStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AutoTweetStub object.", e);
        }
        return null;
    }

}
