/*
 * Holds one consumer record as a mutable bean: guid, aeryId, name, description, appKey, appSecret,
 * status and two Long times. It implements ApiConsumer and maps to XML through JAXB and to JSON
 * through the JsonUtil mapper. Instances come from the copy constructor, convertBeanToStub, the
 * setters or fromJsonString. getDataMap gathers all nine fields for equals and toDebugString,
 * while hashCode walks the same nine fields by hand, so the two must be kept in step. toString and
 * fromString use the JSON form.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.ApiConsumer;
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
 * propOrder fixes the XML element order. NON_NULL leaves null fields out of the JSON, so a stub
 * with only guid set writes just that one property. ignoreUnknown skips input fields that have no
 * matching property.
 */
@XmlRootElement(name = "apiConsumer")
@XmlType(propOrder = {"guid", "aeryId", "name", "description", "appKey", "appSecret", "status", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ApiConsumerStub implements ApiConsumer, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ApiConsumerStub.class.getName());

    private String guid;
    private String aeryId;
    private String name;
    private String description;
    private String appKey;
    private String appSecret;
    private String status;
    // The times are boxed Long, so an unset time stays null and is left out of the JSON rather
    // than written as 0.
    private Long createdTime;
    private Long modifiedTime;

    // Gives JAXB its no-argument constructor by handing null to the copy constructor.
    public ApiConsumerStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public ApiConsumerStub(ApiConsumer bean)
    {
        // Each field is copied through the interface getters. The values are Strings and Longs,
        // which cannot change, so later setter calls on the source bean do not reach this stub.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.aeryId = bean.getAeryId();
            this.name = bean.getName();
            this.description = bean.getDescription();
            this.appKey = bean.getAppKey();
            this.appSecret = bean.getAppSecret();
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
    public String getAeryId()
    {
        return this.aeryId;
    }
    public void setAeryId(String aeryId)
    {
        this.aeryId = aeryId;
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
    public String getAppKey()
    {
        return this.appKey;
    }
    public void setAppKey(String appKey)
    {
        this.appKey = appKey;
    }

    @Override
    @XmlElement
    public String getAppSecret()
    {
        return this.appSecret;
    }
    public void setAppSecret(String appSecret)
    {
        this.appSecret = appSecret;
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


    // Builds a new HashMap on every call, with all nine fields keyed by property name and null
    // values included. A new field must be added here and also to hashCode, the copy constructor
    // and propOrder.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("aeryId", this.aeryId);
        dataMap.put("name", this.name);
        dataMap.put("description", this.description);
        dataMap.put("appKey", this.appKey);
        dataMap.put("appSecret", this.appSecret);
        dataMap.put("status", this.status);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        // Entries come out in HashMap order, not field order. A null value prints as empty text,
        // for example "name:". Semicolons go between entries but not after the last one.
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
        // Starts at 7 and folds in each field as 31 * hash + fieldHash, with null counting as 0.
        // With only guid "a" (hash 97) set, this gives (7*31+97) * 31^8, which is 314 * 31^8
        // wrapped to int. The overflow wraps silently, and because the fields match getDataMap,
        // equal stubs get equal hashes.
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.aeryId == null) ? 0 : this.aeryId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.name == null) ? 0 : this.name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.description == null) ? 0 : this.description.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.appKey == null) ? 0 : this.appKey.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.appSecret == null) ? 0 : this.appSecret.hashCode();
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
        // The getClass test means a subclass, or another ApiConsumer with the same values, never
        // equals this stub. In the map comparison, a null field on both sides counts as equal.
        return (getClass() == obj.getClass() && getDataMap().equals(((ApiConsumerStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static ApiConsumerStub convertBeanToStub(ApiConsumer bean)
    {
        // An existing stub is not copied, so setters called on the result also change the caller's
        // object.
        ApiConsumerStub stub = null;
        if(bean instanceof ApiConsumerStub) {
            stub = (ApiConsumerStub) bean;
        } else if(bean != null) {
            stub = new ApiConsumerStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static ApiConsumerStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        // The isLoggable guard stops the message string from being built unless FINER is on. The
        // catches run narrowest first because both Jackson exceptions extend IOException.
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ApiConsumerStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static ApiConsumerStub fromJsonString(String jsonStr)
    {
        try {
            // Fields absent from the input stay null in the new stub.
            ApiConsumerStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ApiConsumerStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerStub object.", e);
        }
        return null;
    }

}
