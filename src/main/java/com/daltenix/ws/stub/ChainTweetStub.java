/*
 * A serializable data holder that implements ChainTweet and maps to both JAXB XML and Jackson
 * JSON, keeping each property in a nullable field with a plain getter and setter. Any ChainTweet
 * implementation can be turned into a stub through the copy constructor or convertBeanToStub.
 * getDataMap gathers every field into a map keyed by property name, which equals and toDebugString
 * both use, while hashCode walks the same fields directly. toString and fromString delegate to the
 * JSON methods, which use the mapper from JsonUtil.getJsonObjectMapper() and return null on
 * failure instead of throwing.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.ChainTweet;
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
 * For JAXB, propOrder must name every mapped property below, so a new getter needs its name added
 * here. NON_NULL leaves unset fields out of the JSON, and unknown properties are ignored when
 * reading.
 */
@XmlRootElement(name="chainTweet")
@XmlType(propOrder={
        "guid"
        , "user"
        , "poster"
        , "posterUsername"
        , "posterId"
        , "posterName"
        , "parentChain"
        , "title"
        , "statusMessages"
        , "chainPostingType"
	    , "postingApp"
        , "chainPostingStatus"
        , "status"
        , "postingPublishedTime"
        , "startTime"
        , "endTime"
        , "createdTime"
        , "modifiedTime"
})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ChainTweetStub implements ChainTweet, Serializable
{
    // Java serialization checks this id when reading, so changing it makes streams written with
    // the old value unreadable.
    private static final long serialVersionUID = 1L;
    // Being static, the logger is not part of the serialized state.
    private static final Logger log = Logger.getLogger(ChainTweetStub.class.getName());

    // Every field is a reference or boxed type, so each can be null. Under NON_NULL, a null field
    // is simply absent from the JSON output.
    private String guid;
    private String user;
    private String poster;
    private String posterUsername;
    // Boxed Long rather than long, so an unset id stays null and is not confused with 0.
    private Long posterId;
    private String posterName;
    private String parentChain;
    private String title;
    // Held by reference. The getter and setter hand out and keep the caller's list, so later
    // changes to that list show up in this stub, including in equals and hashCode.
    private List<String> statusMessages;
    private String chainPostingType;
    private String postingApp;
    // Boxed so that an unset status is null rather than 0.
    private Integer chainPostingStatus;
    private String status;
    private Long postingPublishedTime;
    private Long startTime;
    private Long endTime;
    private Long createdTime;
    private Long modifiedTime;

    // Every field starts as null.
    public ChainTweetStub()
    {
        // Delegates with a null bean, and the copy constructor's null check then skips every
        // assignment.
        this(null);
    }
    // Copies the bean field by field. A null bean leaves every field null. statusMessages holds
    // whatever list reference the bean's getter returns; it is not copied here.
    public ChainTweetStub(ChainTweet bean)
    {
        // Without this guard a null bean would throw on the first getter call.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.poster = bean.getPoster();
            this.posterUsername = bean.getPosterUsername();
            this.posterId = bean.getPosterId();
            this.posterName = bean.getPosterName();
            this.parentChain = bean.getParentChain();
            this.title = bean.getTitle();
            this.statusMessages = bean.getStatusMessages();
            this.chainPostingType = bean.getChainPostingType();
	        this.postingApp = bean.getPostingApp();
            this.chainPostingStatus = bean.getChainPostingStatus();
            this.status = bean.getStatus();
            this.postingPublishedTime = bean.getPostingPublishedTime();
            this.startTime = bean.getStartTime();
            this.endTime = bean.getEndTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    // With no name given, JAXB uses the property name "guid", which must match the propOrder
    // entry. @Override ties each getter to the ChainTweet interface.
    @XmlElement
    @Override
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @XmlElement
    @Override
    public String getUser()
    {
        return this.user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }


    @XmlElement
    @Override
    public String getPoster()
    {
        return poster;
    }
    public void setPoster(String poster)
    {
        this.poster = poster;
    }


    @XmlElement
    @Override
    public String getPosterUsername()
    {
        return posterUsername;
    }
    public void setPosterUsername(String posterUsername)
    {
        this.posterUsername = posterUsername;
    }


    @XmlElement
    @Override
    public Long getPosterId()
    {
        return posterId;
    }
    public void setPosterId(Long posterId)
    {
        this.posterId = posterId;
    }


    @XmlElement
    @Override
    public String getPosterName()
    {
        return posterName;
    }
    public void setPosterName(String posterName)
    {
        this.posterName = posterName;
    }


    @XmlElement
    @Override
    public String getParentChain()
    {
        return parentChain;
    }
    public void setParentChain(String parentChain)
    {
        this.parentChain = parentChain;
    }


    @XmlElement
    @Override
    public String getTitle()
    {
        return title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }


    // For a List property, JAXB writes one statusMessages element per item.
    @XmlElement
    @Override
    public List<String> getStatusMessages()
    {
        return statusMessages;
    }
    public void setStatusMessages(List<String> statusMessages)
    {
        this.statusMessages = statusMessages;
    }


    @XmlElement
    @Override
    public String getChainPostingType()
    {
        return chainPostingType;
    }
    public void setChainPostingType(String chainPostingType)
    {
        this.chainPostingType = chainPostingType;
    }


    @XmlElement
    @Override
    public String getPostingApp()
    {
        return postingApp;
    }
    public void setPostingApp(String postingApp)
    {
        this.postingApp = postingApp;
    }


    @XmlElement
    @Override
    public Integer getChainPostingStatus()
    {
        return chainPostingStatus;
    }
    public void setChainPostingStatus(Integer chainPostingStatus)
    {
        this.chainPostingStatus = chainPostingStatus;
    }


    @XmlElement
    @Override
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }


    @XmlElement
    @Override
    public Long getPostingPublishedTime()
    {
        return postingPublishedTime;
    }
    public void setPostingPublishedTime(Long postingPublishedTime)
    {
        this.postingPublishedTime = postingPublishedTime;
    }


    @XmlElement
    @Override
    public Long getStartTime()
    {
        return startTime;
    }
    public void setStartTime(Long startTime)
    {
        this.startTime = startTime;
    }


    @XmlElement
    @Override
    public Long getEndTime()
    {
        return endTime;
    }
    public void setEndTime(Long endTime)
    {
        this.endTime = endTime;
    }


    @XmlElement
    @Override
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }


    @XmlElement
    @Override
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // HashMap accepts null values, so every key is present even when its field is unset. The keys
    // match the JSON and XML property names.
    protected Map<String, Object> getDataMap()
    {
        // A new map is built on each call, so callers can change the map without touching the
        // stub. The list in statusMessages is still the stub's own list, not a copy.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("user", user);
        dataMap.put("poster", poster);
        dataMap.put("posterUsername", posterUsername);
        dataMap.put("posterId", posterId);
        dataMap.put("posterName", posterName);
        dataMap.put("parentChain", parentChain);
        dataMap.put("title", title);
        dataMap.put("statusMessages", statusMessages);
        dataMap.put("chainPostingType", chainPostingType);
        dataMap.put("postingApp", postingApp);
        dataMap.put("chainPostingStatus", chainPostingStatus);
        dataMap.put("status", status);
        dataMap.put("postingPublishedTime", postingPublishedTime);
        dataMap.put("startTime", startTime);
        dataMap.put("endTime", endTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }

    // Keys come out in HashMap iteration order, which is not fixed. Entries are joined with ";"
    // and there is none after the last, e.g. "title:x;status:".
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();

        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) { Map.Entry<String, Object> m = it.next();
            // Entry order follows HashMap iteration, so two equal stubs may print their keys in
            // different orders.
            String k = m.getKey();
            // A null value prints as an empty string, not "null".
            String v = m.getValue() == null ? "" : m.getValue().toString();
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
        // Worked example: with guid "a", whose hash is 97, the first step gives 31*7+97 = 314. If
        // user is null, the next step gives 31*314+0 = 9734.
        int _hash = 7;
        // A null field contributes 0. Each step multiplies the running value by 31, and int
        // overflow wraps without error.
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (user == null) ? 0 : user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (poster == null) ? 0 : poster.hashCode();
        _hash = 31 * _hash + delta;
        delta = (posterUsername == null) ? 0 : posterUsername.hashCode();
        _hash = 31 * _hash + delta;
        delta = (posterId == null) ? 0 : posterId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (posterName == null) ? 0 : posterName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (parentChain == null) ? 0 : parentChain.hashCode();
        _hash = 31 * _hash + delta;
        delta = (title == null) ? 0 : title.hashCode();
        _hash = 31 * _hash + delta;
        // List.hashCode depends on the elements, so changing the list's contents after the stub is
        // placed in a hash-based collection changes this value.
        delta = (statusMessages == null) ? 0 : statusMessages.hashCode();
        _hash = 31 * _hash + delta;
        delta = (chainPostingType == null) ? 0 : chainPostingType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (postingApp == null) ? 0 : postingApp.hashCode();
        _hash = 31 * _hash + delta;
        delta = (chainPostingStatus == null) ? 0 : chainPostingStatus.hashCode();
        _hash = 31 * _hash + delta;
        delta = (status == null) ? 0 : status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (postingPublishedTime == null) ? 0 : postingPublishedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (startTime == null) ? 0 : startTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (endTime == null) ? 0 : endTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;

        // Equal stubs have equal values in every field, because their data maps are compared with
        // equals, and this method hashes those same fields. So equal stubs always produce the same
        // hash.
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        } else {
          // The exact class check means a subclass instance never equals a plain ChainTweetStub,
          // even with the same data. The cast runs only after && has confirmed the classes match.
          // Each call builds two maps.
          return (getClass() == obj.getClass() && getDataMap().equals(((ChainTweetStub) obj).getDataMap()));
        }
    }

    // Returns the same instance when the bean is already a stub, null for null input, and
    // otherwise a new copy.
    public static ChainTweetStub convertBeanToStub(ChainTweet bean)
    {
        ChainTweetStub stub = null;
        // instanceof is false for null, so null input also fails the next test and the method
        // returns null.
        if(bean instanceof ChainTweetStub) {
            stub = (ChainTweetStub) bean;
        } else if(bean != null) {
            // The copy shares the bean's statusMessages list, as the copy constructor does.
            stub = new ChainTweetStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns JSON, not debug text, and can be null if writing fails.
        return toJsonString();
    }
    public static ChainTweetStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Logs a warning and returns null if writing fails. Logging is at FINER, with the guard
    // skipping the concatenation when that level is off. Catch order must keep the Jackson
    // subtypes ahead of IOException.
    public String toJsonString()
    {
        try {
            // Jackson reads the annotated getters here, and NON_NULL drops every property whose
            // value is null.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ChainTweetStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ChainTweetStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ChainTweetStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ChainTweetStub object as a string.", e);
        }
        return null;
    }
    // Returns null after a warning when the text cannot be parsed or mapped into this type.
    public static ChainTweetStub fromJsonString(String jsonStr)
    {
        try {
            // Jackson creates the object with the no-argument constructor and fills it through the
            // setters. Properties missing from the text stay null, and unknown ones are skipped
            // because of the class-level annotation.
            ChainTweetStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ChainTweetStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ChainTweetStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ChainTweetStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ChainTweetStub object.", e);
        }
        return null;
    }

}
