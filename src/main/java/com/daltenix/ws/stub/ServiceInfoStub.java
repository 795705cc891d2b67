/*
 * Holds the eight fields of a ServiceInfo, namely an id, text fields, a status and three Long
 * times, in a form that JAXB can write as XML and the JsonUtil mapper can write and read as JSON.
 * A stub is built empty, copied field by field from any ServiceInfo, or obtained through
 * convertBeanToStub, which reuses an existing stub. getDataMap gathers the fields into a map that
 * both equals and toDebugString read. hashCode folds the same fields in declaration order, so
 * stubs that are equal also hash alike. toString gives the JSON form, or null after a logged
 * warning.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.ServiceInfo;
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
 * XML elements follow the propOrder list; JSON output leaves out every null field, and unknown
 * input properties are ignored.
 */
@XmlRootElement(name = "serviceInfo")
@XmlType(propOrder = {"guid", "title", "content", "type", "status", "scheduledTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ServiceInfoStub implements ServiceInfo, Serializable
{
    // Fixed, so the serialization check compares this value instead of one computed from the class
    // shape.
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ServiceInfoStub.class.getName());

    private String guid;
    private String title;
    private String content;
    private String type;
    private String status;
    // The times are boxed Longs, so an unset time stays null and is left out of JSON instead of
    // being written as 0.
    private Long scheduledTime;
    private Long createdTime;
    private Long modifiedTime;

    public ServiceInfoStub()
    {
        // Delegates with a null bean, so the copying constructor's null branch is the only
        // initialisation.
        this(null);
    }
    // A null bean leaves every field null.
    public ServiceInfoStub(ServiceInfo bean)
    {
        if(bean != null) {
            // The fields are Strings and Longs, which are immutable, so copying the references
            // gives a stub that later setter calls on the bean cannot change.
            this.guid = bean.getGuid();
            this.title = bean.getTitle();
            this.content = bean.getContent();
            this.type = bean.getType();
            this.status = bean.getStatus();
            this.scheduledTime = bean.getScheduledTime();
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
    public String getContent()
    {
        return this.content;
    }
    public void setContent(String content)
    {
        this.content = content;
    }

    @Override
    @XmlElement
    public String getType()
    {
        return this.type;
    }
    public void setType(String type)
    {
        this.type = type;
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


    // Keys are the field names and null values are kept as entries, so two maps match only when
    // the same fields are null and the rest are equal.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("title", this.title);
        dataMap.put("content", this.content);
        dataMap.put("type", this.type);
        dataMap.put("status", this.status);
        dataMap.put("scheduledTime", this.scheduledTime);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        // A HashMap does not iterate in declaration order, so the pairs come out in the map's own
        // order.
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // A null value prints as nothing after the colon, for example title: when no title is
            // set.
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // A semicolon goes between pairs but not after the last, so guid abc and title t read
            // guid:abc;title:t in whichever order the map yields.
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
        // adding 0; int overflow wraps. With all eight fields null the result is 7 times 31 to the
        // eighth power, which wraps to 232720647.
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.title == null) ? 0 : this.title.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.content == null) ? 0 : this.content.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.type == null) ? 0 : this.type.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.scheduledTime == null) ? 0 : this.scheduledTime.hashCode();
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
        // Demands the exact same runtime class, so a subclass instance never equals a plain stub,
        // and then compares the two field maps entry by entry.
        return (getClass() == obj.getClass() && getDataMap().equals(((ServiceInfoStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static ServiceInfoStub convertBeanToStub(ServiceInfo bean)
    {
        ServiceInfoStub stub = null;
        // instanceof is false for null, so the second branch needs its own null check to leave the
        // result null.
        if(bean instanceof ServiceInfoStub) {
            stub = (ServiceInfoStub) bean;
        } else if(bean != null) {
            stub = new ServiceInfoStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // May return null, because toJsonString does when writing fails.
        return toJsonString();
    }
    public static ServiceInfoStub fromString(String str)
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
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ServiceInfoStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static ServiceInfoStub fromJsonString(String jsonStr)
    {
        try {
            // Properties absent from the JSON leave their fields null, because the mapper fills an
            // instance made with the no-argument constructor.
            ServiceInfoStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ServiceInfoStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoStub object.", e);
        }
        return null;
    }

}
