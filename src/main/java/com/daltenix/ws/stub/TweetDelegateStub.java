/*
 * Holds one delegate record as 27 nullable properties covering a user, a delegate, tweet limits, a
 * rating and review, a status and several timestamps, and implements TweetDelegate so other code
 * can read it through that interface. Instances come from the copy constructor, from
 * convertBeanToStub, or from Jackson through fromJsonString. They go back out as JSON through
 * toJsonString or as XML through the JAXB annotations on the getters. equals compares the map
 * built by getDataMap and hashCode folds the same fields, so the two agree. The only shared state
 * is the static logger, and list fields hold references that may be shared with other objects.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.TweetDelegate;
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
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder fixes the XML element order and must name every property JAXB maps from the getter and
 * setter pairs. A new field therefore needs an entry here as well as in the copy constructor,
 * getDataMap and hashCode. NON_NULL leaves null fields out of the JSON, and ignoreUnknown lets
 * fromJsonString accept extra keys.
 */
@XmlRootElement(name = "tweetDelegate")
@XmlType(propOrder = {"guid", "user", "userUsername", "userId", "userName", "delegate", "delegateUsername", "delegateId", "delegateName", "comment", "instruction", "preferredTopics", "preferredHashtags", "hourlMaxTweets", "dailyMaxTweets", "totalMaxTweets", "note", "rating", "review", "status", "grantedTime", "ratedTime", "reviewedTime", "startTime", "endTime", "createdTime", "modifiedTime" })
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class TweetDelegateStub implements TweetDelegate, Serializable
{
    // Kept fixed, so Java serialization still reads streams written before a field was added; the
    // added field then comes back as null.
    private static final long serialVersionUID = 1L;
    // Static and shared by all instances; only toJsonString and fromJsonString write to it.
    private static final Logger log = Logger.getLogger(TweetDelegateStub.class.getName());

    private String guid;
    private String user;
    private String userUsername;
    // Boxed like every numeric field here, so "not set" is null rather than 0 and is left out of
    // JSON.
    private Long userId;
    private String userName;
    private String delegate;
    private String delegateUsername;
    private Long delegateId;
    private String delegateName;
    private String comment;
    private String instruction;
    // Whatever list is set or copied in is stored by reference, so its contents feed equals,
    // hashCode and the JSON output at the time they are called.
    private List<String> preferredTopics;
    private List<String> preferredHashtags;
    // The field name doubles as the XML element name in propOrder and the key in getDataMap, so
    // renaming it changes the serialized output.
    private Integer hourlMaxTweets;
    private Integer dailyMaxTweets;
    private Integer totalMaxTweets;
    private String note;
    // Compared through Double.equals in equals and hashed with Double.hashCode, so two NaN ratings
    // count as equal.
    private Double rating;
    private String review;
    private String status;
    // All time fields are plain Long values with no unit or range check; any value, including
    // negatives, is stored and written as is.
    private Long grantedTime;
    private Long ratedTime;
    private Long reviewedTime;
    private Long startTime;
    private Long endTime;
    private Long createdTime;
    private Long modifiedTime;

    // Starts with every field null, so serializing it to JSON gives an empty object.
    public TweetDelegateStub()
    {
        // Delegates to the copy constructor, whose null check skips every assignment, so defaults
        // are set in one place. Jackson's readValue in fromJsonString also builds instances
        // through this no-argument constructor.
        this(null);
    }
    // A null bean leaves all fields null. Otherwise every field is copied from the bean's getters.
    public TweetDelegateStub(TweetDelegate bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.userUsername = bean.getUserUsername();
            this.userId = bean.getUserId();
            this.userName = bean.getUserName();
            this.delegate = bean.getDelegate();
            this.delegateUsername = bean.getDelegateUsername();
            this.delegateId = bean.getDelegateId();
            this.delegateName = bean.getDelegateName();
            this.comment = bean.getComment();
            this.instruction = bean.getInstruction();
            // The list reference returned by the bean is stored as is, with no copy made here.
            // Changes made through either object show up in both.
            this.preferredTopics = bean.getPreferredTopics();
            // Shares the bean's list reference in the same way as preferredTopics above.
            this.preferredHashtags = bean.getPreferredHashtags();
            this.hourlMaxTweets = bean.getHourlMaxTweets();
            this.dailyMaxTweets = bean.getDailyMaxTweets();
            this.totalMaxTweets = bean.getTotalMaxTweets();
            this.note = bean.getNote();
            this.rating = bean.getRating();
            this.review = bean.getReview();
            this.status = bean.getStatus();
            this.grantedTime = bean.getGrantedTime();
            this.ratedTime = bean.getRatedTime();
            this.reviewedTime = bean.getReviewedTime();
            this.startTime = bean.getStartTime();
            this.endTime = bean.getEndTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    // The JAXB annotations sit on the getters, not the fields, so XML and JSON read values through
    // these methods. Jackson writes values back through the matching public setters when parsing.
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
    public String getUser() { return this.user; }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlElement
    public String getUserUsername()
    {
        return this.userUsername;
    }
    public void setUserUsername(String userUsername)
    {
        this.userUsername = userUsername;
    }

    @Override
    @XmlElement
    public Long getUserId()
    {
        return this.userId;
    }
    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    @Override
    @XmlElement
    public String getUserName()
    {
        return this.userName;
    }
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    @Override
    @XmlElement
    public String getDelegate() { return this.delegate; }
    public void setDelegate(String delegate) {
        this.delegate = delegate;
    }

    @Override
    @XmlElement
    public String getDelegateUsername()
    {
        return this.delegateUsername;
    }
    public void setDelegateUsername(String delegateUsername)
    {
        this.delegateUsername = delegateUsername;
    }

    @Override
    @XmlElement
    public Long getDelegateId()
    {
        return this.delegateId;
    }
    public void setDelegateId(Long delegateId)
    {
        this.delegateId = delegateId;
    }

    @Override
    @XmlElement
    public String getDelegateName()
    {
        return this.delegateName;
    }
    public void setDelegateName(String delegateName)
    {
        this.delegateName = delegateName;
    }

    @Override
    @XmlElement
    public String getComment() { return this.comment; }
    public void setComment(String comment) { this.comment = comment; }

    @Override
    @XmlElement
    public String getInstruction() {
        return this.instruction;
    }
    public void setInstruction(String instruction)
    {
        this.instruction = instruction;
    }

    // Returns the stored list itself, so a caller that adds or removes entries changes this
    // object's equality and hash.
    @Override
    @XmlElement
    public List<String> getPreferredTopics() {
        return this.preferredTopics;
    }
    // Stores the caller's reference; a null list is allowed and is left out of the JSON.
    public void setPreferredTopics(List<String> preferredTopics)
    {
        this.preferredTopics = preferredTopics;
    }

    @Override
    @XmlElement
    public List<String> getPreferredHashtags() {
        return this.preferredHashtags;
    }
    public void setPreferredHashtags(List<String> preferredHashtags)
    {
        this.preferredHashtags = preferredHashtags;
    }

    @Override
    @XmlElement
    public Integer getHourlMaxTweets() {
        return this.hourlMaxTweets;
    }
    public void setHourlMaxTweets(Integer hourlMaxTweets)
    {
        this.hourlMaxTweets = hourlMaxTweets;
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
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    @Override
    @XmlElement
    public Double getRating() {
        return this.rating;
    }
    public void setRating(Double rating)
    {
        this.rating = rating;
    }

    @Override
    @XmlElement
    public String getReview()
    {
        return this.review;
    }
    public void setReview(String review)
    {
        this.review = review;
    }

    @Override
    @XmlElement
    public String getStatus() { return this.status; }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    @XmlElement
    public Long getGrantedTime()
    {
        return this.grantedTime;
    }
    public void setGrantedTime(Long grantedTime)
    {
        this.grantedTime = grantedTime;
    }

    @Override
    @XmlElement
    public Long getRatedTime()
    {
        return this.ratedTime;
    }
    public void setRatedTime(Long ratedTime)
    {
        this.ratedTime = ratedTime;
    }

    @Override
    @XmlElement
    public Long getReviewedTime()
    {
        return this.reviewedTime;
    }
    public void setReviewedTime(Long reviewedTime)
    {
        this.reviewedTime = reviewedTime;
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
    public Long getCreatedTime() {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime() {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // Keys use the same property names as propOrder and the JSON output. Null values are kept, so
    // the map always holds all 27 keys.
    protected Map<String,Object> getDataMap()
    {
        // A new map is built on every call, so callers may change it freely; HashMap gives no
        // fixed key order.
        Map<String,Object> dataMap = new HashMap<String,Object>();
        dataMap.put("guid", guid);
        dataMap.put("user", user);
        dataMap.put("userUsername", userUsername);
        dataMap.put("userId", userId);
        dataMap.put("userName", userName);
        dataMap.put("delegate", delegate);
        dataMap.put("delegateUsername", delegateUsername);
        dataMap.put("delegateId", delegateId);
        dataMap.put("delegateName", delegateName);
        dataMap.put("comment", comment);
        dataMap.put("instruction", instruction);
        // Lists go in by reference, and map equality then compares them element by element through
        // List.equals.
        dataMap.put("preferredTopics", preferredTopics);
        dataMap.put("preferredHashtags", preferredHashtags);
        dataMap.put("hourlMaxTweets", hourlMaxTweets);
        dataMap.put("dailyMaxTweets", dailyMaxTweets);
        dataMap.put("totalMaxTweets", totalMaxTweets);
        dataMap.put("note", note);
        dataMap.put("rating", rating);
        dataMap.put("review", review);
        dataMap.put("status", status);
        dataMap.put("grantedTime", grantedTime);
        dataMap.put("ratedTime", ratedTime);
        dataMap.put("reviewedTime", reviewedTime);
        dataMap.put("startTime", startTime);
        dataMap.put("endTime", endTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }

    // Each entry is written as "key:value", with a ";" between entries and none after the last.
    // Null values print as an empty string, for example "guid:abc;note:;status:active". The order
    // is whatever the HashMap iterates in, so it can differ from propOrder.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        // An explicit iterator is used instead of a for-each loop so that hasNext can decide
        // whether a ";" separator follows.
        Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String,Object> m = it.next();
            String k = m.getKey();
            // A list value prints through its own toString; for the standard list types, topics a
            // and b appear as "preferredTopics:[a, b]". Keys and values are not escaped.
            String v = (m.getValue() == null)? "" : m.getValue().toString();

            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Folds the fields in declaration order with the usual 31 multiplier, and a null field counts
    // as 0. Reordering or adding fields changes every resulting hash value.
    @Override
    public int hashCode()
    {
        // Trace with guid and user both null: 7 becomes 31 * 7 + 0 = 217, then 31 * 217 + 0 =
        // 6727, and so on for all 27 fields. int overflow simply wraps, which is harmless for a
        // hash.
        int _hash = 7;
        int delta = 0;

        delta = (guid == null)? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (user == null)? 0 : user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (userUsername == null)? 0 : userUsername.hashCode();
        _hash = 31 * _hash + delta;
        delta = (userId == null)? 0 : userId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (userName == null)? 0 : userName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (delegate == null)? 0 : delegate.hashCode();
        _hash = 31 * _hash + delta;
        delta = (delegateUsername == null)? 0 : delegateUsername.hashCode();
        _hash = 31 * _hash + delta;
        delta = (delegateId == null)? 0 : delegateId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (delegateName == null)? 0 : delegateName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (comment == null)? 0 : comment.hashCode();
        _hash = 31 * _hash + delta;
        delta = (instruction == null)? 0 : instruction.hashCode();
        _hash = 31 * _hash + delta;
        // List.hashCode depends on the elements, so changing a shared list after the stub is put
        // in a HashSet or used as a HashMap key changes its hash.
        delta = (preferredTopics == null)? 0 : preferredTopics.hashCode();
        _hash = 31 * _hash + delta;
        delta = (preferredHashtags == null)? 0 : preferredHashtags.hashCode();
        _hash = 31 * _hash + delta;
        delta = (hourlMaxTweets == null)? 0 : hourlMaxTweets.hashCode();
        _hash = 31 * _hash + delta;
        delta = (dailyMaxTweets == null)? 0 : dailyMaxTweets.hashCode();
        _hash = 31 * _hash + delta;
        delta = (totalMaxTweets == null)? 0 : totalMaxTweets.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null)? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        delta = (rating == null)? 0 : rating.hashCode();
        _hash = 31 * _hash + delta;
        delta = (review == null)? 0 : review.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null)? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (grantedTime == null)? 0 : grantedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (ratedTime == null)? 0 : ratedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (reviewedTime == null)? 0 : reviewedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (startTime == null)? 0 : startTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (endTime == null)? 0 : endTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null)? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null)? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // A null argument is never equal, which also keeps getClass from being called on null
        // further down.
        if(obj == null) {
            return false;
        }

        if(this == obj) {
            return true;
        }
        // Exact class matching means a subclass instance and a base instance never compare equal,
        // so equals stays symmetric.
        if(getClass() != obj.getClass()) {
            return false;
        }

        // Both maps always hold the same 27 keys, so this compares the field values pairwise, with
        // null equal only to null. For example, two stubs that differ only in note "x" against a
        // null note are unequal. This matches hashCode, which reads the same fields.
        return getDataMap().equals(((TweetDelegateStub) obj).getDataMap());
    }
    
    
    // An object that is already a stub is returned as the same instance, not a copy, so changes to
    // the result affect the caller's object. Any other non-null bean is copied field by field, and
    // null returns null.
    public static TweetDelegateStub convertBeanToStub(TweetDelegate bean)
    {
        TweetDelegateStub stub = null;
        // instanceof is false for null, so a null bean falls to the else branch and the method
        // returns null.
        if(bean instanceof TweetDelegateStub) {
            stub = (TweetDelegateStub) bean;
        } else {
            if(bean != null) {
                stub = new TweetDelegateStub(bean);
            }
        }
        return stub;
    }
    

    // Returns the json string representation of the object.
    @Override
    public String toString()
    {
        // Can return null when serialization fails, and string concatenation then prints "null".
        return toJsonString();
    }
    
    // Same as fromJsonString, so it returns null on input that cannot be parsed.
    public static TweetDelegateStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns a json string representation of the object.
    public String toJsonString()
    {
        // Failures are logged as warnings and not rethrown. Callers get null and must check for
        // it.
        try {
            // The mapper comes from JsonUtil. Under the class-level NON_NULL rule, a stub holding
            // only guid g1 writes as {"guid":"g1"}.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check skips building the log message when FINER is off.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of TweetDelegateStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TweetDelegateStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TweetDelegateStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TweetDelegateStub object as a string.", e);
        }
        return null;
    }

    // Constructs an object from a json string.
    public static TweetDelegateStub fromJsonString(String jsonStr)
    {
        // Unknown properties are ignored because of the class annotation, and missing ones stay
        // null. Malformed JSON gives null, not an exception.
        try {
            // The no-argument constructor creates the instance and the public setters fill it, so
            // a key that is absent or set to JSON null leaves that field null.
            TweetDelegateStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TweetDelegateStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TweetDelegateStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TweetDelegateStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TweetDelegateStub object.", e);
        }
        return null;
    }

}
