/*
 * Holds one link record of five nullable fields (guid, proxyList, proxyUser and two Long times)
 * that JAXB can write as XML and Jackson as JSON. The copy constructor and convertBeanToStub turn
 * any ProxyListUser into this concrete type. toJsonString and fromJsonString use the mapper from
 * JsonUtil, and toString and fromString simply call them. getDataMap feeds toDebugString, while
 * equals and hashCode cover the same five fields so that equal objects hash alike.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.ProxyListUser;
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
 * XML elements follow propOrder; JSON leaves out null fields (NON_NULL) and ignores unknown keys
 * when read, so partial JSON or JSON with extra keys still maps.
 */
@XmlRootElement(name = "proxyListUser")
@XmlType(propOrder = {"guid","proxyList","proxyUser","createdTime","modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ProxyListUserStub implements ProxyListUser, Serializable {
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ProxyListUserStub.class.getName());

    private String guid;
    private String proxyList;
    private String proxyUser;
    private Long createdTime;
    private Long modifiedTime;


    public ProxyListUserStub()
    {
        this(null);
    }
    // Copies the five values from any ProxyListUser; a null bean gives an all-null object rather
    // than an error.
    public ProxyListUserStub(ProxyListUser bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.proxyList = bean.getProxyList();
            this.proxyUser = bean.getProxyUser();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }


    @XmlElement
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @XmlElement
    public String getProxyList()
    {
        return this.proxyList;
    }
    public void setProxyList(String proxyList)
    {
        this.proxyList = proxyList;
    }

    @XmlElement
    public String getProxyUser()
    {
        return this.proxyUser;
    }
    public void setProxyUser(String proxyUser)
    {
        this.proxyUser = proxyUser;
    }

    @XmlElement
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @XmlElement
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // Builds a fresh HashMap on each call, so callers may change it; null fields are kept as null
    // values, not left out.
    protected Map<String,Object> getDataMap()
    {
        Map<String,Object> dataMap = new HashMap<String,Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("proxyList", this.proxyList);
        dataMap.put("proxyUser", this.proxyUser);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }
    // Renders entries as key:value joined by semicolons, with no trailing separator; a null value
    // becomes an empty string. Key order follows the HashMap and is not fixed, so
    // "proxyUser:u1;guid:g1;proxyList:;createdTime:;modifiedTime:" is just one possible result.
    public String toDebugString()
    {
        Map<String,Object> dataMap = getDataMap();
        Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String,Object> m = it.next();
            String k = m.getKey();
            String v = "";
            if(m.getValue() == null) {
                v = "";
            } else {
                v = m.getValue().toString();
            }
            // Calling hasNext after taking the entry shows whether this is the last one, which is
            // what leaves off the final semicolon.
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
        // Folds each field as 31*h + fieldHash, with a null field adding 0; when all five are null
        // the result is 7*31^5 = 200404057. Larger values wrap around on int overflow without
        // error.
        int _hash = 7;
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (proxyList == null) ? 0 : proxyList.hashCode();
        _hash = 31 * _hash + delta;
        delta = (proxyUser == null) ? 0 : proxyUser.hashCode();
        _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Requires an exact class match, so a subclass instance never equals this class even with
        // the same field values.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProxyListUserStub other = (ProxyListUserStub) obj;
        // Compares the same five fields that hashCode uses, so equal objects get equal hashes.
        return fieldEquals(guid, other.guid) && fieldEquals(proxyList, other.proxyList)
            && fieldEquals(proxyUser, other.proxyUser) && fieldEquals(createdTime, other.createdTime)
            && fieldEquals(modifiedTime, other.modifiedTime);
    }

    private static boolean fieldEquals(Object a, Object b)
    {
        return (a == null) ? (b == null) : a.equals(b);
    }


    // Returns the given object itself when it is already a stub, with no copy, so later changes
    // show through both references; null in gives null out.
    public static ProxyListUserStub convertBeanToStub(ProxyListUser bean)
    {
        ProxyListUserStub stub = null;
        if(bean instanceof ProxyListUserStub) {
            stub = (ProxyListUserStub) bean;
        } else if(bean != null) {
            stub = new ProxyListUserStub(bean);
        }  
        return stub;
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static ProxyListUserStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // On success the full JSON is logged at FINER before it is returned.
    public String toJsonString() 
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ProxyListUserStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ProxyListUserStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ProxyListUserStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write ProxyListUserStub object as a string.", ex);
        }
        // Each of the three failures is logged at WARNING and ends here, so callers, toString
        // included, get null instead of an exception.
        return null;
    }
    // Logs a WARNING and returns null when the text cannot be parsed or mapped, so a null result
    // means the input was rejected.
    public static ProxyListUserStub fromJsonString(String jsonStr)
    {
        try {
            ProxyListUserStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ProxyListUserStub.class);
            return bean;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProxyListUserStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProxyListUserStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProxyListUserStub object.", ex);
        }
        return null;
    }

}
