/*
 * Holds a topic's fields, namely an id, name, description, category, a list of hashtags, a status
 * and two Long times, so that JAXB can write them as XML and the JsonUtil mapper can write and
 * read them as JSON. Instances are built empty, copied from any Topic, or reused by
 * convertBeanToStub. getDataMap feeds equals and toDebugString, and hashCode folds the same eight
 * fields in declaration order. The hashtag list is held by reference, so its current contents
 * decide equality and the hash. toString gives the JSON text, or null after a logged warning.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.Topic;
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
 * XML elements follow the propOrder list; JSON output drops null fields, and unknown input
 * properties are skipped.
 */
@XmlRootElement(name = "topic")
@XmlType(propOrder = {"guid", "name", "description", "category", "hashtags", "status", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class TopicStub implements Topic, Serializable
{
    // Fixed, so the serialization check compares this value instead of one computed from the class
    // shape.
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TopicStub.class.getName());

    private String guid;
    private String name;
    private String description;
    private String category;
    // The only mutable field type: the constructor and the setter store the given list without
    // copying it, and the getter returns it as is.
    private List<String> hashtags;
    private String status;
    private Long createdTime;
    private Long modifiedTime;

    public TopicStub()
    {
        // Delegates with a null bean, so every field, the hashtag list included, starts null.
        this(null);
    }
    // A null bean leaves every field null.
    public TopicStub(Topic bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.name = bean.getName();
            this.description = bean.getDescription();
            this.category = bean.getCategory();
            // Stores whatever list the bean's getter returns, so changes made later through that
            // list are visible from this stub as well.
            this.hashtags = bean.getHashtags();
            this.status = bean.getStatus();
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
    public String getName()
    {
        return this.name;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    @XmlElement
    public String getDescription()
    {
        return this.description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    @XmlElement
    public String getCategory()
    {
        return this.category;
    }
    public void setCategory(String category)
    {
        this.category = category;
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


    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("name", this.name);
        dataMap.put("description", this.description);
        dataMap.put("category", this.category);
        // The list goes in by reference, so equals compares its current elements in order through
        // List.equals.
        dataMap.put("hashtags", this.hashtags);
        dataMap.put("status", this.status);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            // Keys are the field names; for standard JDK lists the hashtags print as a bracketed,
            // comma-separated list such as [a, b].
            String k = m.getKey();
            // A null value prints as nothing after the colon, for example hashtags: when no list
            // is set.
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // A semicolon goes between pairs but not after the last, and the pairs follow the
            // HashMap's iteration order rather than declaration order.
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
        // Starts at 7, and for each field multiplies by 31 and adds that field's hash, with null
        // adding 0 and int overflow wrapping. With all eight fields null the result is 7 times 31
        // to the eighth power, which wraps to 232720647.
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.name == null) ? 0 : this.name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.description == null) ? 0 : this.description.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.category == null) ? 0 : this.category.hashCode();
        _hash = 31 * _hash + delta;
        // The list's hash depends on its elements, so adding or removing a hashtag changes this
        // stub's hash while it sits in a hash-based collection.
        delta = (this.hashtags == null) ? 0 : this.hashtags.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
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
        // Demands the exact same runtime class and then compares the field maps, including the
        // hashtag lists element by element.
        return (getClass() == obj.getClass() && getDataMap().equals(((TopicStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static TopicStub convertBeanToStub(Topic bean)
    {
        TopicStub stub = null;
        // instanceof is false for null, so the second branch needs its own null check to leave the
        // result null.
        if(bean instanceof TopicStub) {
            stub = (TopicStub) bean;
        } else if(bean != null) {
            stub = new TopicStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // May return null, because toJsonString does when writing fails.
        return toJsonString();
    }
    public static TopicStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The JSON text is logged only at FINER, and the level check skips building the
            // message otherwise.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of TopicStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TopicStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TopicStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TopicStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static TopicStub fromJsonString(String jsonStr)
    {
        try {
            // A JSON array of strings fills hashtags, and properties absent from the input leave
            // their fields null.
            TopicStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TopicStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TopicStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TopicStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TopicStub object.", e);
        }
        return null;
    }

}
