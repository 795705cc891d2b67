/*
 * Holds one uuid string in a mutable bean that implements GaeAppStruct, for transport as JSON or
 * as JAXB-bound XML. A GaeAppStruct enters through the copy constructor or convertBeanToStub, and
 * JSON text is read with fromJsonString and written with toJsonString, both through the mapper
 * from JsonUtil. toString and fromString simply delegate to that pair. getDataMap gives the
 * field-name view used by equals and toDebugString.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.GaeAppStruct;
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

/**
 * The XML root is gaeAppStruct with uuid as its sole ordered element. Null fields are omitted from
 * written JSON, and unknown keys in read JSON are skipped instead of raising a mapping error.
 */
@XmlRootElement(name = "gaeAppStruct")
@XmlType(propOrder = {"uuid"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class GaeAppStructStub implements GaeAppStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(GaeAppStructStub.class.getName());

    private String uuid;

    // Passes null to the copy constructor, leaving uuid null; this is the no-argument constructor
    // that JAXB and Jackson use.
    public GaeAppStructStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public GaeAppStructStub(GaeAppStruct bean)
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


    // Only fields other than uuid are examined, and this class has none, so the result is true
    // whatever uuid holds. It is hidden from XML and JSON so it is not written as a property.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        return ! atLeastOneFieldNonEmpty;
    }


    // Builds a new HashMap on each call, keeping null values as real entries, so equals can
    // compare two null uuids as equal map contents.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("uuid", this.uuid);
        return dataMap;
    }

    // A null uuid prints as "uuid:" and "x9" prints as "uuid:x9". With several keys the order
    // would follow HashMap iteration, which is not fixed.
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

    // Folds uuid as 31 * 7 + hash, with 0 for null, which gives 217 when uuid is null.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // The getClass test rejects subclasses and other GaeAppStruct implementations before the cast,
    // so the cast cannot fail. Equality then depends only on uuid.
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        return (getClass() == obj.getClass() && getDataMap().equals(((GaeAppStructStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static GaeAppStructStub convertBeanToStub(GaeAppStruct bean)
    {
        GaeAppStructStub stub = null;
        if(bean instanceof GaeAppStructStub) {
            // Returns the same object, so the caller and the result share state.
            stub = (GaeAppStructStub) bean;
        } else if(bean != null) {
            stub = new GaeAppStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static GaeAppStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of GaeAppStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write GaeAppStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write GaeAppStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write GaeAppStructStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static GaeAppStructStub fromJsonString(String jsonStr)
    {
        try {
            GaeAppStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, GaeAppStructStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into GaeAppStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into GaeAppStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into GaeAppStructStub object.", e);
        }
        return null;
    }

}
