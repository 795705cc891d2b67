/*
 * Holds one app client record as a mutable bean: guid, owner, admin, name, clientId, clientCode,
 * rootDomain, appDomain and two Long times. It implements AppClient and maps to XML through JAXB
 * and to JSON through the JsonUtil mapper. Instances come from the copy constructor,
 * convertBeanToStub, the setters or fromJsonString. getDataMap gathers all ten fields for equals
 * and toDebugString, while hashCode walks the same ten by hand, so the two must be kept in step.
 * toString and fromString use the JSON form, which is null when writing fails.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.AppClient;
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
 * with only guid and name set writes just those two properties. ignoreUnknown skips input fields
 * that have no matching property.
 */
@XmlRootElement(name = "appClient")
@XmlType(propOrder = {"guid", "owner", "admin", "name", "clientId", "clientCode", "rootDomain", "appDomain", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class AppClientStub implements AppClient, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AppClientStub.class.getName());

    private String guid;
    private String owner;
    private String admin;
    private String name;
    private String clientId;
    private String clientCode;
    private String rootDomain;
    private String appDomain;
    // The times are boxed Long, so an unset time stays null and is left out of the JSON rather
    // than written as 0.
    private Long createdTime;
    private Long modifiedTime;

    // Gives JAXB its no-argument constructor by handing null to the copy constructor.
    public AppClientStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public AppClientStub(AppClient bean)
    {
        // Each field is copied through the AppClient getters. The values are Strings and Longs,
        // which cannot change, so later setter calls on the source bean do not reach this stub.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.owner = bean.getOwner();
            this.admin = bean.getAdmin();
            this.name = bean.getName();
            this.clientId = bean.getClientId();
            this.clientCode = bean.getClientCode();
            this.rootDomain = bean.getRootDomain();
            this.appDomain = bean.getAppDomain();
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
    public String getOwner()
    {
        return this.owner;
    }
    public void setOwner(String owner)
    {
        this.owner = owner;
    }

    @Override
    @XmlElement
    public String getAdmin()
    {
        return this.admin;
    }
    public void setAdmin(String admin)
    {
        this.admin = admin;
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
    public String getClientId()
    {
        return this.clientId;
    }
    public void setClientId(String clientId)
    {
        this.clientId = clientId;
    }

    @Override
    @XmlElement
    public String getClientCode()
    {
        return this.clientCode;
    }
    public void setClientCode(String clientCode)
    {
        this.clientCode = clientCode;
    }

    @Override
    @XmlElement
    public String getRootDomain()
    {
        return this.rootDomain;
    }
    public void setRootDomain(String rootDomain)
    {
        this.rootDomain = rootDomain;
    }

    @Override
    @XmlElement
    public String getAppDomain()
    {
        return this.appDomain;
    }
    public void setAppDomain(String appDomain)
    {
        this.appDomain = appDomain;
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


    // Builds a new HashMap on every call, with all ten fields keyed by property name and null
    // values kept. Adding a field means updating this map, hashCode, the copy constructor and
    // propOrder together, or equals and hashCode will disagree.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("owner", this.owner);
        dataMap.put("admin", this.admin);
        dataMap.put("name", this.name);
        dataMap.put("clientId", this.clientId);
        dataMap.put("clientCode", this.clientCode);
        dataMap.put("rootDomain", this.rootDomain);
        dataMap.put("appDomain", this.appDomain);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    public String toDebugString()
    {
        // Entries come out in HashMap order, not field order, so the layout of the text should not
        // be relied on.
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // A null value prints as empty text, so an unset owner shows as "owner:". Semicolons
            // separate entries, with none after the last.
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
        // With only guid "a" (hash 97) set, the result is (7*31+97) * 31^9, which is 314 * 31^9
        // wrapped to int. The wrap on overflow is silent, and the same ten fields as getDataMap
        // keep equal stubs on equal hashes.
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.owner == null) ? 0 : this.owner.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.admin == null) ? 0 : this.admin.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.name == null) ? 0 : this.name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.clientId == null) ? 0 : this.clientId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.clientCode == null) ? 0 : this.clientCode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.rootDomain == null) ? 0 : this.rootDomain.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.appDomain == null) ? 0 : this.appDomain.hashCode();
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
        // The getClass test means a subclass, or another AppClient with identical values, never
        // equals this stub. In the map comparison, a null field on both sides counts as equal.
        return (getClass() == obj.getClass() && getDataMap().equals(((AppClientStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static AppClientStub convertBeanToStub(AppClient bean)
    {
        // An existing stub is not copied, so setters called on the result also change the caller's
        // object.
        AppClientStub stub = null;
        if(bean instanceof AppClientStub) {
            stub = (AppClientStub) bean;
        } else if(bean != null) {
            stub = new AppClientStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static AppClientStub fromString(String str)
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
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of AppClientStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AppClientStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AppClientStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AppClientStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static AppClientStub fromJsonString(String jsonStr)
    {
        try {
            // Fields absent from the input stay null in the new stub, and unknown input fields are
            // skipped as the class annotation directs.
            AppClientStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AppClientStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AppClientStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AppClientStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AppClientStub object.", e);
        }
        return null;
    }

}
