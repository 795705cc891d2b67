/*
 * A serializable data holder for one user-friend relationship record that implements
 * TwitterUserFriend and can be written as XML through JAXB and as JSON through Jackson. The copy
 * constructor and convertBeanToStub turn any TwitterUserFriend into this stub, converting the
 * nested friend user into a TwitterUserStructStub along the way. The nested user is exposed twice:
 * getFriendUserStub carries it in XML and getFriendUser carries it in JSON. getDataMap gathers all
 * eighteen fields into one map that equals and toDebugString both use, while hashCode folds the
 * same eighteen values. Text round trips go through toJsonString and fromJsonString, which log and
 * return null on failure.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.TwitterUserFriend;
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
 * JAXB writes the elements in the propOrder sequence, where "friendUserStub" names the property
 * behind getFriendUserStub, written as the friendUser element. Jackson omits null properties when
 * writing and skips unknown ones when reading, so partial JSON still parses.
 */
@XmlRootElement(name="twitterUserFriend")
@XmlType(propOrder={"guid", "autoFriend", "user", "userUsername", "userId", "userName", "friendUserStub",
        "whitelisted", "friendingStatus", "followingStatus", "followedFirst", "friendedFirst", "firstFriendedTime",
        "firstFollowedTime", "lastCheckedTime", "nextCheckTime", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterUserFriendStub implements TwitterUserFriend, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterUserFriendStub.class.getName());

    private String guid;
    private String autoFriend;
    private String user;
    private String userUsername;
    private Long userId;
    private String userName;
    // Always holds a TwitterUserStructStub; setFriendUser and the copy constructor convert other
    // implementations before storing.
    private TwitterUserStructStub friendUser;
    private Boolean whitelisted;
    private String friendingStatus;
    private String followingStatus;
    private Boolean followedFirst;
    private Boolean friendedFirst;
    private Long firstFriendedTime;
    private Long firstFollowedTime;
    private Long lastCheckedTime;
    private Long nextCheckTime;
    private Long createdTime;
    private Long modifiedTime;

    // Leaves every field null by passing null to the copy constructor; JAXB and Jackson build the
    // object through this no-argument form before filling it through setters.
    public TwitterUserFriendStub()
    {
        this(null);
    }
    // Copies each property from bean, and a null bean gives an all-null stub. The friend user goes
    // through TwitterUserStructStub.convertBeanToStub so the field keeps its stub type.
    public TwitterUserFriendStub(TwitterUserFriend bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.autoFriend = bean.getAutoFriend();
            this.user = bean.getUser();
            this.userUsername = bean.getUserUsername();
            this.userId = bean.getUserId();
            this.userName = bean.getUserName();
            this.friendUser = TwitterUserStructStub.convertBeanToStub(bean.getFriendUser());
            this.whitelisted = bean.isWhitelisted();
            this.friendingStatus = bean.getFriendingStatus();
            this.followingStatus = bean.getFollowingStatus();
            this.followedFirst = bean.isFollowedFirst();
            this.friendedFirst = bean.isFriendedFirst();
            this.firstFriendedTime = bean.getFirstFriendedTime();
            this.firstFollowedTime = bean.getFirstFollowedTime();
            this.lastCheckedTime = bean.getLastCheckedTime();
            this.nextCheckTime = bean.getNextCheckTime();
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
    public String getAutoFriend()
    {
        return this.autoFriend;
    }
    public void setAutoFriend(String autoFriend)
    {
        this.autoFriend = autoFriend;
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

    // Carries the friend user in XML under the element name friendUser; Jackson ignores this
    // getter so the value is not written a second time in JSON.
    @XmlElement(name="friendUser")
    @JsonIgnore
    public TwitterUserStructStub getFriendUserStub()
    {
        return this.friendUser;
    }
    public void setFriendUserStub(TwitterUserStructStub friendUser)
    {
        this.friendUser = friendUser;
    }

    // Supplies the friendUser property for JSON, and on reading Jackson builds a
    // TwitterUserStructStub for it and passes it to setFriendUser. JAXB skips this getter because
    // getFriendUserStub already writes that element.
    @Override
    @XmlTransient
    @JsonDeserialize(as=TwitterUserStructStub.class)
    public TwitterUserStruct getFriendUser()
    {
        return getFriendUserStub();
    }
    public void setFriendUser(TwitterUserStruct friendUser)
    {
        // A null or an existing stub is stored as is, since the cast of null succeeds and clearing
        // the value needs no separate branch. Any other implementation is converted to a stub
        // first.
        if(friendUser == null || friendUser instanceof TwitterUserStructStub) {
            setFriendUserStub((TwitterUserStructStub) friendUser);
        } else {
            setFriendUserStub(TwitterUserStructStub.convertBeanToStub(friendUser));
        }
    }

    @Override
    @XmlElement
    public Boolean isWhitelisted()
    {
        return this.whitelisted;
    }
    public void setWhitelisted(Boolean whitelisted)
    {
        this.whitelisted = whitelisted;
    }

    @Override
    @XmlElement
    public String getFriendingStatus()
    {
        return this.friendingStatus;
    }
    public void setFriendingStatus(String friendingStatus)
    {
        this.friendingStatus = friendingStatus;
    }

    @Override
    @XmlElement
    public String getFollowingStatus()
    {
        return this.followingStatus;
    }
    public void setFollowingStatus(String followingStatus)
    {
        this.followingStatus = followingStatus;
    }

    @Override
    @XmlElement
    public Boolean isFollowedFirst()
    {
        return this.followedFirst;
    }
    public void setFollowedFirst(Boolean followedFirst)
    {
        this.followedFirst = followedFirst;
    }

    @Override
    @XmlElement
    public Boolean isFriendedFirst()
    {
        return this.friendedFirst;
    }
    public void setFriendedFirst(Boolean friendedFirst)
    {
        this.friendedFirst = friendedFirst;
    }

    @Override
    @XmlElement
    public Long getFirstFriendedTime()
    {
        return this.firstFriendedTime;
    }
    public void setFirstFriendedTime(Long firstFriendedTime)
    {
        this.firstFriendedTime = firstFriendedTime;
    }

    @Override
    @XmlElement
    public Long getFirstFollowedTime()
    {
        return this.firstFollowedTime;
    }
    public void setFirstFollowedTime(Long firstFollowedTime)
    {
        this.firstFollowedTime = firstFollowedTime;
    }

    @Override
    @XmlElement
    public Long getLastCheckedTime()
    {
        return this.lastCheckedTime;
    }
    public void setLastCheckedTime(Long lastCheckedTime)
    {
        this.lastCheckedTime = lastCheckedTime;
    }

    @Override
    @XmlElement
    public Long getNextCheckTime()
    {
        return this.nextCheckTime;
    }
    public void setNextCheckTime(Long nextCheckTime)
    {
        this.nextCheckTime = nextCheckTime;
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

    
    // Puts every field under its property name with null values included, so the map always has
    // all eighteen keys; equals relies on this, and a null field then only matches a null field.
    // The nested friend user goes in as the stub object, so its own equals decides that entry.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("autoFriend", autoFriend);
        dataMap.put("user", user);
        dataMap.put("userUsername", userUsername);
        dataMap.put("userId", userId);
        dataMap.put("userName", userName);
        dataMap.put("friendUser", friendUser);
        dataMap.put("whitelisted", whitelisted);
        dataMap.put("friendingStatus", friendingStatus);
        dataMap.put("followingStatus", followingStatus);
        dataMap.put("followedFirst", followedFirst);
        dataMap.put("friendedFirst", friendedFirst);
        dataMap.put("firstFriendedTime", firstFriendedTime);
        dataMap.put("firstFollowedTime", firstFollowedTime);
        dataMap.put("lastCheckedTime", lastCheckedTime);
        dataMap.put("nextCheckTime", nextCheckTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }

    // Joins entries as key:value with ";" between them and none after the last, writing null
    // values as empty text. Order follows HashMap iteration and is not fixed; with userId 42 and
    // whitelisted null, those two entries could read userId:42;whitelisted: in either order.
    public String toDebugString()
    {
        Map<String,Object> data = getDataMap();
        Iterator<Map.Entry<String, Object>> it = data.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();

            // The look-ahead decides whether a separator follows, which keeps a trailing ";" off
            // the end.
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
        // Starts at 7 and, for each field in declaration order, multiplies by 31 and adds that
        // field's hash, using 0 for null; with guid null the first step gives 31*7+0 = 217. Int
        // overflow in the later steps wraps silently as Java int arithmetic does.
        int _hash = 7;   // this is somewhat arbitrary...
        int delta = 0;

        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31*_hash + delta;
        delta = (autoFriend == null) ? 0 : autoFriend.hashCode();
        _hash = 31*_hash + delta;
        delta = (user == null) ? 0 : user.hashCode();
        _hash = 31*_hash + delta;
        delta = (userUsername == null) ? 0 : userUsername.hashCode();
        _hash = 31*_hash + delta;
        delta = (userId == null) ? 0 : userId.hashCode();
        _hash = 31*_hash + delta;
        delta = (userName == null) ? 0 : userName.hashCode();
        _hash = 31*_hash + delta;
        // The nested stub's own hashCode is used here, matching how equals compares that entry
        // through the data map.
        delta = (friendUser == null) ? 0 : friendUser.hashCode();
        _hash = 31*_hash + delta;
        delta = (whitelisted == null) ? 0 : whitelisted.hashCode();
        _hash = 31*_hash + delta;
        delta = (friendingStatus == null) ? 0 : friendingStatus.hashCode();
        _hash = 31*_hash + delta;
        delta = (followingStatus == null) ? 0 : followingStatus.hashCode();
        _hash = 31*_hash + delta;
        delta = (followedFirst == null) ? 0 : followedFirst.hashCode();
        _hash = 31*_hash + delta;
        delta = (friendedFirst == null) ? 0 : friendedFirst.hashCode();
        _hash = 31*_hash + delta;
        delta = (firstFriendedTime == null) ? 0 : firstFriendedTime.hashCode();
        _hash = 31*_hash + delta;
        delta = (firstFollowedTime == null) ? 0 : firstFollowedTime.hashCode();
        _hash = 31*_hash + delta;
        delta = (lastCheckedTime == null) ? 0 : lastCheckedTime.hashCode();
        _hash = 31*_hash + delta;
        delta = (nextCheckTime == null) ? 0 : nextCheckTime.hashCode();
        _hash = 31*_hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31*_hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31*_hash + delta;

        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // The exact class check means a subclass instance never equals a TwitterUserFriendStub or
        // the reverse, and null returns false before the cast below.
        if(obj == null || obj.getClass() != getClass()) {
            return false;
        }
        
        // Equality is decided by comparing every field.
        return getDataMap().equals(((TwitterUserFriendStub) obj).getDataMap());
    }

    // Returns the same instance when bean is already a stub, null for null, and otherwise a new
    // copy built by the copy constructor, so callers cannot assume a fresh object.
    public static TwitterUserFriendStub convertBeanToStub(TwitterUserFriend bean)
    {
        TwitterUserFriendStub stub = null;
        if(bean instanceof TwitterUserFriendStub) {
            stub = (TwitterUserFriendStub) bean;
        } else if(bean != null) {
            stub = new TwitterUserFriendStub(bean);
        }
        return stub;
    }


    @Override
    public String toString()
    {
        // toString is the JSON text, so it is null when serialization fails.
        return toJsonString();
    }

    public static TwitterUserFriendStub fromString(String jsonStr)
    {
        return fromJsonString(jsonStr);
    }

    
    // Serializes through the shared mapper from JsonUtil, omitting null properties, and turns each
    // failure into a WARNING log entry and a null return instead of an exception. The FINER check
    // skips building the log message when that level is off.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of TwitterUserFriendStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TwitterUserFriendStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterUserFriendStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterUserFriendStub object as a string.", e);
        }

        return null;
    }

    // Parses jsonStr into a new stub and ignores unknown properties; a parse, mapping or I/O error
    // is logged at WARNING and gives null, so a null return is the only sign of bad input.
    public static TwitterUserFriendStub fromJsonString(String jsonStr)
    {
        try {
            TwitterUserFriendStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterUserFriendStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterUserFriendStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterUserFriendStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterUserFriendStub object.", e);
        }

        return null;
    }

}
