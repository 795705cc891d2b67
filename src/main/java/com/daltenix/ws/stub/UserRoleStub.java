/*
 * Holds one user-role record of six fields and carries it between the UserRole interface, JAXB
 * XML, and JSON through the shared JsonUtil mapper. Any UserRole can be copied in by the
 * constructor or adopted by convertBeanToStub, and parsed text comes back through fromJsonString.
 * getDataMap gathers the fields into a map that equals and toDebugString both use, while hashCode
 * folds the same six fields directly, so all three must list the same fields. Null fields are left
 * out of the JSON.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.UserRole;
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
 * propOrder must name every mapped property, so a new field needs an entry here as well as in the
 * constructor, getDataMap and hashCode.
 */
@XmlRootElement(name = "userRole")
@XmlType(propOrder = {"guid", "user", "role", "status", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserRoleStub implements UserRole, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserRoleStub.class.getName());

    private String guid;
    private String user;
    private String role;
    private String status;
    private Long createdTime;
    private Long modifiedTime;

    public UserRoleStub()
    {
        // Jackson builds instances through this no-argument form before calling the setters, so
        // fromJsonString depends on it.
        this(null);
    }
    // A null bean leaves every field null.
    public UserRoleStub(UserRole bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.role = bean.getRole();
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
    public String getRole()
    {
        return this.role;
    }
    public void setRole(String role)
    {
        this.role = role;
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
        // Each call builds a fresh HashMap keyed by field name and keeps null values, so two maps
        // are equal only when every field matches, with null matching null.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("user", this.user);
        dataMap.put("role", this.role);
        dataMap.put("status", this.status);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        // Entries follow HashMap order, not field order. A null value prints as nothing after its
        // colon, for example status: when status is unset, and no ';' follows the last entry.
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
        // Starts at 7, and for each field in declaration order multiplies by 31 and adds the
        // field's hash, or 0 for null. Int overflow wraps silently: with all six fields null the
        // result is 7 * 31^6 = 6212525767, which wraps to 1917558471.
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.user == null) ? 0 : this.user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.role == null) ? 0 : this.role.hashCode();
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
        // A null argument must return here, because obj.getClass() below would throw on it.
        if(obj == null) {
            return false;
        }
        // Because of the getClass test, a subclass instance never equals a plain UserRoleStub,
        // even with the same data. The && means the cast runs only after that test passes.
        return (getClass() == obj.getClass() && getDataMap().equals(((UserRoleStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static UserRoleStub convertBeanToStub(UserRole bean)
    {
        UserRoleStub stub = null;
        if(bean instanceof UserRoleStub) {
            // No copy is made for a stub, so setter calls on the result also change the caller's
            // object.
            stub = (UserRoleStub) bean;
        } else if(bean != null) {
            stub = new UserRoleStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static UserRoleStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            // The NON_NULL setting on the class drops unset fields from the text. Success is
            // logged at FINER, below the INFO level the list wrapper uses.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of UserRoleStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserRoleStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserRoleStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserRoleStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static UserRoleStub fromJsonString(String jsonStr)
    {
        try {
            // ignoreUnknown on the class lets extra JSON properties pass without failing the read.
            UserRoleStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserRoleStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserRoleStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserRoleStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserRoleStub object.", e);
        }
        return null;
    }

}
