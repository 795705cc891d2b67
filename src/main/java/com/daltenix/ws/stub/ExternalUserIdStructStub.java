/*
 * Wraps a single uuid string as a serialisable ExternalUserIdStruct, the nested id that
 * ExternalUserAuthStub embeds. It can be copied from any other ExternalUserIdStruct, written to
 * and read from XML through JAXB and JSON through the JsonUtil mapper, and it compares and hashes
 * by its uuid alone.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.ExternalUserIdStruct;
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
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "externalUserIdStruct")
@XmlType(propOrder = {"uuid"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ExternalUserIdStructStub implements ExternalUserIdStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ExternalUserIdStructStub.class.getName());

    // The only data field; equals, hashCode, toDebugString and both JSON and XML output depend on
    // it alone.
    private String uuid;

    // No-argument form needed by JAXB and Jackson, leaving uuid null.
    public ExternalUserIdStructStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public ExternalUserIdStructStub(ExternalUserIdStruct bean)
    {
        if(bean != null) {
            this.uuid = bean.getUuid();
        }
    }

    @Override
    @XmlElement
    public String getUuid()
    {
        return this.uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }


    // Marked transient for JAXB and ignored by Jackson so the flag is never written as a property
    // next to uuid.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        return ! atLeastOneFieldNonEmpty;
    }


    // Single-entry map shared by equals and toDebugString.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        return dataMap;
    }

    // With one entry the result is just uuid:value, or uuid: when uuid is null.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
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

    // Starts at 7 and adds the uuid hash once, so a null uuid gives 31 * 7 + 0 = 217, and equal
    // uuids give equal hashes.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        // Two stubs are equal when both uuids are null or the strings are equal; a subclass
        // instance never matches because of the class check.
        return (getClass() == obj.getClass() && getDataMap().equals(((ExternalUserIdStructStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static ExternalUserIdStructStub convertBeanToStub(ExternalUserIdStruct bean)
    {
        // An existing stub comes back as the same object, which is how ExternalUserAuthStub can
        // share one instance with its source bean.
        ExternalUserIdStructStub stub = null;
        if(bean instanceof ExternalUserIdStructStub) {
            stub = (ExternalUserIdStructStub) bean;
        } else if(bean != null) {
            stub = new ExternalUserIdStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns JSON, for example a uuid of "u1" gives an object with one uuid member; a null
        // uuid is left out because of NON_NULL.
        return toJsonString();
    }
    public static ExternalUserIdStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        // The level check skips building the message unless FINER is enabled.
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ExternalUserIdStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserIdStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserIdStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserIdStructStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static ExternalUserIdStructStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown members are ignored, and an absent uuid stays null.
            ExternalUserIdStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ExternalUserIdStructStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserIdStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserIdStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserIdStructStub object.", e);
        }
        return null;
    }

}
