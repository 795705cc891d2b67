/*
 * Holds a detached copy of a Twitter user record's twenty-one properties, which can be written to
 * JSON and read back. JAXB is kept off the getters, and Jackson's behaviour is set by the class
 * annotations. Values come in through the copying constructor, which reads each property from
 * another implementation of the same interface, or through the setters. They go out through the
 * getters, getDataMap and toJsonString. getDataMap is the common view that both equals and
 * toDebugString build on, while hashCode walks the same fields directly in the same order. The
 * JSON helpers catch Jackson's checked exceptions, log them and return null rather than passing
 * them on.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.TwitterUserBase;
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
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Null fields are left out of the JSON output, and unknown JSON properties are ignored when
 * reading rather than failing the parse.
 */
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class TwitterUserBaseStub implements TwitterUserBase, Serializable
{
    private static final long serialVersionUID = 1L;
    /**
     * The logger is static and named after this class, so the level configured under that name
     * decides whether the FINER trace in toJsonString is written.
     */
    private static final Logger log = Logger.getLogger(TwitterUserBaseStub.class.getName());

    /**
     * Nothing in this class generates, checks or treats guid as special; it is copied, hashed and
     * compared like every other field.
     */
    private String guid;

    // Twitter username.
    private String userUsername;

    // Twitter user id.
    private Long userId;

    private String userName;

    // Twitter user bio.
    private String userBio;

    /**
     * A boxed Boolean can hold null, and the NON_NULL rule then leaves it out of the JSON instead
     * of writing false.
     */
    private Boolean profileProtected;

    /**
     * The counts are boxed too, so a count that was never set is null, not 0. It is omitted from
     * the JSON but still appears as a null entry in getDataMap.
     */
    private Integer statusCount;
    private Integer followerCount;
    private Integer friendCount;

    private String profileImageUrl;

    /**
     * These free-text fields are stored as given, with no format or value checks.
     */
    private String timeZone;
    private String location;
    private String language;

    // User note.
    private String note;

    // User status.
    private String status;

    /**
     * No unit is fixed or converted here. The times are plain Long values that are only copied,
     * hashed and compared.
     */
    private Long lastTweetTime;
    private Long accountCreatedTime;

    /**
     * No order between these two times is enforced, so nextRefreshTime may hold a value earlier
     * than lastRefreshedTime.
     */
    private Long lastRefreshedTime;
    private Long nextRefreshTime;

    /**
     * This class never stamps createdTime or modifiedTime itself. They change only through the
     * copying constructor or their setters.
     */
    private Long createdTime;
    private Long modifiedTime;


    /**
     * Every field starts out null.
     */
    public TwitterUserBaseStub()
    {
        // Passing null goes down the bean branch's null check, so nothing is copied.
        this(null);
    }
    /**
     * Copies every property of the given bean one by one; a null bean gives an all-null stub. A
     * property added to the interface must be added here, in getDataMap and in hashCode as well.
     */
    public TwitterUserBaseStub(TwitterUserBase bean)
    {
        if(bean != null) {
            // Each getter's result is stored as it is. String and the boxed number types are
            // immutable, so later changes to the bean cannot reach through these fields into the
            // stub.
            this.guid = bean.getGuid();
            this.userUsername = bean.getUserUsername();
            this.userId = bean.getUserId();
            this.userName = bean.getUserName();
            this.userBio = bean.getUserBio();
            // Wrapper types are copied as they are, so a null flag or count stays null rather than
            // becoming false or 0.
            this.profileProtected = bean.isProfileProtected();
            this.statusCount = bean.getStatusCount();
            this.followerCount = bean.getFollowerCount();
            this.friendCount = bean.getFriendCount();
            this.profileImageUrl = bean.getProfileImageUrl();
            this.timeZone = bean.getTimeZone();
            this.location = bean.getLocation();
            this.language = bean.getLanguage();
            this.note = bean.getNote();
            this.status = bean.getStatus();
            this.lastTweetTime = bean.getLastTweetTime();
            this.accountCreatedTime = bean.getAccountCreatedTime();
            this.lastRefreshedTime = bean.getLastRefreshedTime();
            this.nextRefreshTime = bean.getNextRefreshTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }


    /**
     * Each getter is marked XmlTransient, so JAXB does not map these properties through this
     * class. Jackson still uses the getters for JSON.
     */
    @Override
    @XmlTransient
    public String getGuid()
    {
        return this.guid;
    }

    /**
     * The setters accept any value, null included, with no checks, and never touch the other
     * fields.
     */
    public void setGuid(String guid)
    {
        this.guid = guid;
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

    @Override
    @XmlTransient
    public String getUserBio()
    {
        return this.userBio;
    }

    public void setUserBio(String userBio)
    {
        this.userBio = userBio;
    }

    @Override
    @XmlTransient
    public Boolean isProfileProtected()
    {
        // The return type is a boxed Boolean that may be null, so a caller that unboxes it
        // directly, for example in an if condition, gets a NullPointerException. The same applies
        // to the Integer counts and Long times below.
        return this.profileProtected;
    }

    public void setProfileProtected(Boolean profileProtected)
    {
        this.profileProtected = profileProtected;
    }

    @Override
    @XmlTransient
    public Integer getStatusCount()
    {
        return this.statusCount;
    }

    public void setStatusCount(Integer statusCount)
    {
        this.statusCount = statusCount;
    }

    @Override
    @XmlTransient
    public Integer getFollowerCount()
    {
        return this.followerCount;
    }

    public void setFollowerCount(Integer followerCount)
    {
        this.followerCount = followerCount;
    }

    @Override
    @XmlTransient
    public Integer getFriendCount()
    {
        return this.friendCount;
    }

    public void setFriendCount(Integer friendCount)
    {
        this.friendCount = friendCount;
    }

    @Override
    @XmlTransient
    public String getProfileImageUrl()
    {
        return this.profileImageUrl;
    }

    public void setProfileImageUrl(String profileImageUrl)
    {
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    @XmlTransient
    public String getTimeZone()
    {
        return this.timeZone;
    }

    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    @Override
    @XmlTransient
    public String getLocation()
    {
        return this.location;
    }

    public void setLocation(String location)
    {
        this.location = location;
    }

    @Override
    @XmlTransient
    public String getLanguage()
    {
        return this.language;
    }

    public void setLanguage(String language)
    {
        this.language = language;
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
    public Long getLastTweetTime()
    {
        return this.lastTweetTime;
    }

    public void setLastTweetTime(Long lastTweetTime)
    {
        this.lastTweetTime = lastTweetTime;
    }

    @Override
    @XmlTransient
    public Long getAccountCreatedTime()
    {
        return this.accountCreatedTime;
    }

    public void setAccountCreatedTime(Long accountCreatedTime)
    {
        this.accountCreatedTime = accountCreatedTime;
    }

    @Override
    @XmlTransient
    public Long getLastRefreshedTime()
    {
        return this.lastRefreshedTime;
    }

    public void setLastRefreshedTime(Long lastRefreshedTime)
    {
        this.lastRefreshedTime = lastRefreshedTime;
    }

    @Override
    @XmlTransient
    public Long getNextRefreshTime()
    {
        return this.nextRefreshTime;
    }

    public void setNextRefreshTime(Long nextRefreshTime)
    {
        this.nextRefreshTime = nextRefreshTime;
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


    /**
     * Keys match the JSON property names. Null fields are still put in as entries, so the map
     * always holds all 21 keys.
     */
    protected Map<String, Object> getDataMap()
    {
        // Each call builds a new map, so a caller may change the result without affecting the
        // stub.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        // The key spelling matters only for toDebugString output. equals compares two maps that
        // both come from this method, so both sides always use the same keys.
        dataMap.put("guid", guid);
        dataMap.put("userUsername", userUsername);
        dataMap.put("userId", userId);
        dataMap.put("userName", userName);
        dataMap.put("userBio", userBio);
        dataMap.put("profileProtected", profileProtected);
        dataMap.put("statusCount", statusCount);
        dataMap.put("followerCount", followerCount);
        dataMap.put("friendCount", friendCount);
        dataMap.put("profileImageUrl", profileImageUrl);
        dataMap.put("timeZone", timeZone);
        dataMap.put("location", location);
        dataMap.put("language", language);
        dataMap.put("note", note);
        dataMap.put("status", status);
        dataMap.put("lastTweetTime", lastTweetTime);
        dataMap.put("accountCreatedTime", accountCreatedTime);
        dataMap.put("lastRefreshedTime", lastRefreshedTime);
        dataMap.put("nextRefreshTime", nextRefreshTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);

        return dataMap;
    }

    /**
     * The key order follows HashMap iteration and is not fixed. Callers must not rely on the order
     * or compare these strings.
     */
    public String toDebugString()
    {
        // The map is built fresh for this call, so debug output reflects the field values at this
        // moment.
        Map<String, Object> dataMap = this.getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // A null value prints as nothing after the colon, e.g. "note:".
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // The separator goes only between entries, giving e.g. "guid:a1;userId:42" with no
            // trailing semicolon.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        String _debugStr = sb.toString();
        return _debugStr;
    }



    @Override
    public int hashCode()
    {
        // The start value is 7. Each field then folds in as h = 31 *
        // h + fieldHash, and int overflow wraps silently.
        int _hash = 7;
        int delta = 0;
        // A null field adds 0, the same as a field whose own hash is 0.
        delta = (guid == null) ? 0 : guid.hashCode();
        // Worked example: if only guid is set, to "a" (hash 97), this step gives 31 * 7 + 97 =
        // 314. Each of the twenty later null fields then just multiplies the running value by 31,
        // with int wraparound.
        _hash = 31 * _hash + delta;
        delta = (userUsername == null) ? 0 : userUsername.hashCode();
        _hash = 31 * _hash + delta;
        delta = (userId == null) ? 0 : userId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (userName == null) ? 0 : userName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (userBio == null) ? 0 : userBio.hashCode();
        _hash = 31 * _hash + delta;
        delta = (profileProtected == null) ? 0 : profileProtected.hashCode();
        _hash = 31 * _hash + delta;
        delta = (statusCount == null) ? 0 : statusCount.hashCode();
        _hash = 31 * _hash + delta;
        delta = (followerCount == null) ? 0 : followerCount.hashCode();
        _hash = 31 * _hash + delta;
        delta = (friendCount == null) ? 0 : friendCount.hashCode();
        _hash = 31 * _hash + delta;
        delta = (profileImageUrl == null) ? 0 : profileImageUrl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (timeZone == null) ? 0 : timeZone.hashCode();
        _hash = 31 * _hash + delta;
        delta = (location == null) ? 0 : location.hashCode();
        _hash = 31 * _hash + delta;
        delta = (language == null) ? 0 : language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (lastTweetTime == null) ? 0 : lastTweetTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (accountCreatedTime == null) ? 0 : accountCreatedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (lastRefreshedTime == null) ? 0 : lastRefreshedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (nextRefreshTime == null) ? 0 : nextRefreshTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        // This agrees with equals. Stubs that compare equal have equal values in all twenty-one
        // fields, and these are the fields hashed here, so they produce the same hash.
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Comparing getClass means two different subclasses with identical field values are never
        // equal, and a stub is never equal to another TwitterUserBase implementation.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // HashMap.equals compares entry by entry using each value's equals, and a null value
        // matches only null. So two stubs are equal exactly when every field matches, nulls
        // included.
        return this.getDataMap().equals(((TwitterUserBaseStub) obj).getDataMap());
    }

    /**
     * Returns JSON, so this gives null when serialization fails.
     */
    @Override
    public String toString()
    {
        return toJsonString();
    }
    /**
     * This is the reverse of toString. It passes straight to fromJsonString, so it returns null in
     * the same failure cases.
     */
    public static TwitterUserBaseStub fromString(String str)
    {
        return TwitterUserBaseStub.fromJsonString(str);
    }

    /**
     * Returns null instead of throwing when Jackson cannot write the object. The failure is logged
     * at WARNING.
     */
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            // The mapper comes from JsonUtil, so its configuration applies here along with the
            // annotations on this class.
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The guard skips building the concatenated message unless FINER is enabled.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of TwitterUserBaseStub object: " + jsonStr);
            }
        } catch (JsonGenerationException e) {
            // Each catch logs the same message. jsonStr is still null at this point because the
            // assignment did not complete.
            log.log(Level.WARNING, "Failed to write TwitterUserBaseStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterUserBaseStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterUserBaseStub object as a string.", e);
        }

        // A null return here means writing failed. The cause is only in the WARNING log, not in
        // the result.
        return jsonStr;
    }
    /**
     * Returns null on parse or mapping failure, and every failure is logged at WARNING. Callers
     * must check for null.
     */
    public static TwitterUserBaseStub fromJsonString(String jsonStr)
    {
        TwitterUserBaseStub twitterUserBase = null;

        try {
            // Any exception from readValue leaves twitterUserBase at its initial null.
            twitterUserBase = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterUserBaseStub.class);
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterUserBaseStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterUserBaseStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterUserBaseStub object.", e);
        }
        
        // In Jackson, input that is the JSON literal null also reads back as null without any
        // exception, so that case reaches here unlogged.
        return twitterUserBase;
    }

}
