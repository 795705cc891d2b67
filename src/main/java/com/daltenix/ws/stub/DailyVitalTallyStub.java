/*
 * Carries one daily tally record as a flat value object implementing DailyVitalTally, copying the
 * thirteen properties from any other implementation and exposing them as JAXB elements and as JSON
 * with null fields left out. getDataMap gathers the fields into a map that both equals and
 * toDebugString use, while hashCode folds the same thirteen fields directly, so the two stay
 * consistent. convertBeanToStub returns a stub unchanged or copies any other bean, and the JSON
 * methods use the shared JsonUtil mapper and return null on failure.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.DailyVitalTally;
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
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * JAXB expects every mapped property in propOrder, so a new getter needs a matching entry here;
 * NON_NULL drops null fields from JSON output, and ignoreUnknown skips extra input fields.
 */
@XmlRootElement(name = "dailyVitalTally")
@XmlType(propOrder = {"guid", "user", "userUsername", "userId", "userName", "statusCount", "followerCount", "friendCount", "inactiveDays", "tallyTime", "tallyEpoch", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class DailyVitalTallyStub implements DailyVitalTally, Serializable
{
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(DailyVitalTallyStub.class.getName());

    // Every field is a reference type so that null can mean absent; nulls are omitted from JSON,
    // shown as empty text in toDebugString and hashed as 0.
    private String guid;
    private String user;
    private String userUsername;
    private Long userId;
    private String userName;
    private Integer statusCount;
    private Integer followerCount;
    private Integer friendCount;
    private Integer inactiveDays;
    private String tallyTime;
    private Long tallyEpoch;
    private Long createdTime;
    private Long modifiedTime;

    public DailyVitalTallyStub()
    {
        // Passing a null bean leaves all thirteen fields null, which is the state Jackson fills in
        // through the setters.
        this((DailyVitalTally) null);
    }
    // Copies each value through its getter; Strings and boxed numbers are immutable, so the stub
    // and the source bean share no state that can change later.
    public DailyVitalTallyStub(DailyVitalTally bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.userUsername = bean.getUserUsername();
            this.userId = bean.getUserId();
            this.userName = bean.getUserName();
            this.statusCount = bean.getStatusCount();
            this.followerCount = bean.getFollowerCount();
            this.friendCount = bean.getFriendCount();
            this.inactiveDays = bean.getInactiveDays();
            this.tallyTime = bean.getTallyTime();
            this.tallyEpoch = bean.getTallyEpoch();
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
    public String getUser()
    {
        return user;
    }

    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlElement
    public String getUserUsername()
    {
        return userUsername;
    }

    public void setUserUsername(String userUsername)
    {
        this.userUsername = userUsername;
    }

    @Override
    @XmlElement
    public Long getUserId()
    {
        return userId;
    }

    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    @Override
    @XmlElement
    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    @Override
    @XmlElement
    public Integer getStatusCount()
    {
        return statusCount;
    }

    public void setStatusCount(Integer statusCount)
    {
        this.statusCount = statusCount;
    }

    @Override
    @XmlElement
    public Integer getFollowerCount()
    {
        return followerCount;
    }

    public void setFollowerCount(Integer followerCount)
    {
        this.followerCount = followerCount;
    }

    @Override
    @XmlElement
    public Integer getFriendCount()
    {
        return friendCount;
    }

    public void setFriendCount(Integer friendCount)
    {
        this.friendCount = friendCount;
    }

    @Override
    @XmlElement
    public Integer getInactiveDays()
    {
        return inactiveDays;
    }

    public void setInactiveDays(Integer inactiveDays)
    {
        this.inactiveDays = inactiveDays;
    }

    @Override
    @XmlElement
    public String getTallyTime()
    {
        return tallyTime;
    }

    public void setTallyTime(String tallyTime)
    {
        this.tallyTime = tallyTime;
    }

    @Override
    @XmlElement
    public Long getTallyEpoch()
    {
        return tallyEpoch;
    }

    public void setTallyEpoch(Long tallyEpoch)
    {
        this.tallyEpoch = tallyEpoch;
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

    // Builds a new HashMap on each call keyed by property name, keeping null values as entries, so
    // equals treats two stubs as equal only when the same fields are null and the rest match.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("user", this.user);
        dataMap.put("userUsername", this.userUsername);
        dataMap.put("userId", this.userId);
        dataMap.put("userName", this.userName);
        dataMap.put("statusCount", this.statusCount);
        dataMap.put("followerCount", this.followerCount);
        dataMap.put("friendCount", this.friendCount);
        dataMap.put("inactiveDays", this.inactiveDays);
        dataMap.put("tallyTime", this.tallyTime);
        dataMap.put("tallyEpoch", this.tallyEpoch);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    // Renders "key:value" pairs joined by ";" in HashMap iteration order, not field order; a null
    // value prints as empty text, so null and "" look the same here.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it =  dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // The ";" is written only when another entry follows, so the string never ends with a
            // separator.
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Starts at 7 and for each field in declaration order computes 31 times the running value plus
    // the field's hash, counting null as 0; with every field null the result is 7 multiplied by 31
    // thirteen times, wrapping in int arithmetic.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode(); 
        _hash = 31*_hash + delta;
        delta = (user == null) ? 0 : user.hashCode(); 
        _hash = 31*_hash + delta;
        delta = (userUsername == null) ? 0 : userUsername.hashCode(); 
        _hash = 31*_hash + delta;
        delta = (userId == null) ? 0 : userId.hashCode(); 
        _hash = 31*_hash + delta;
        delta = (userName == null) ? 0 : userName.hashCode(); 
        _hash = 31*_hash + delta;
        delta = (statusCount == null) ? 0 : statusCount.hashCode(); 
        _hash = 31*_hash + delta;
        delta = (followerCount == null) ? 0 : followerCount.hashCode(); 
        _hash = 31*_hash + delta;
        delta = (friendCount == null) ? 0 : friendCount.hashCode(); 
        _hash = 31*_hash + delta;
        delta = (inactiveDays == null) ? 0 : inactiveDays.hashCode(); 
        _hash = 31*_hash + delta;
        delta = (tallyTime == null) ? 0 : tallyTime.hashCode(); 
        _hash = 31*_hash + delta;
        delta = (tallyEpoch == null) ? 0 : tallyEpoch.hashCode(); 
        _hash = 31*_hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode(); 
        _hash = 31*_hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode(); 
        _hash = 31*_hash + delta;
        return _hash;
    }

    // Requires the exact same runtime class, so an instance of a subclass never equals a plain
    // stub even with identical data, then compares all thirteen fields through getDataMap.
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        if(this == obj) {
            return true;
        }
        if(getClass() != obj.getClass()) {
            return false;
        }
        return getDataMap().equals(((DailyVitalTallyStub) obj).getDataMap());
    }

    

    // A stub argument is returned as the same instance, not a copy, so later changes through the
    // result also change the argument; any other bean is copied, and null yields null.
    public static DailyVitalTallyStub convertBeanToStub(DailyVitalTally bean)
    {
        DailyVitalTallyStub stub = null;
        if(bean instanceof DailyVitalTallyStub) {
            stub = (DailyVitalTallyStub) bean;
        } else if(bean != null){
            stub = new DailyVitalTallyStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns the JSON form, so it may return null if serialization fails.
        return toJsonString();
    }

    public static DailyVitalTallyStub fromString(String str)
    {
        return fromJsonString(str);
    }


    // A successful result is logged only at FINER; generation, mapping and I/O errors are logged
    // at WARNING and give null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of DailyVitalTallyStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write DailyVitalTallyStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write DailyVitalTallyStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write DailyVitalTallyStub object as a string.", ex);
        }
        return null;
    }

    // Parses with the shared mapper; each listed failure is logged and becomes null, so callers
    // must check the result.
    public static DailyVitalTallyStub fromJsonString(String jsonStr)
    {
        try {
            DailyVitalTallyStub dailyVitalTallyStub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, DailyVitalTallyStub.class);
            return dailyVitalTallyStub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into DailyVitalTallyStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into DailyVitalTallyStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into DailyVitalTallyStub object.", ex);
        }
        return null;
    }

    
}
