/*
 * Holds one FiveTen record, made of a guid, an integer counter, a requester IP address and created
 * and modified times, as a serialisable FiveTen implementation that FiveTenListStub collects into
 * pages. Another FiveTen can be copied in through the constructor or convertBeanToStub, and the
 * getters drive both JAXB XML output in propOrder order and Jackson JSON output, which omits null
 * fields. Equality and hashing are built from the same five fields, so they stay consistent.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.FiveTen;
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
 * JAXB requires every mapped property to be listed in propOrder, so a new field needs an entry
 * here as well as in the constructor, getDataMap and hashCode.
 */
@XmlRootElement(name = "fiveTen")
@XmlType(propOrder = {"guid", "counter", "requesterIpAddress", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class FiveTenStub implements FiveTen, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(FiveTenStub.class.getName());

    private String guid;
    // Integer rather than int, so a missing counter stays null instead of becoming 0, and JSON
    // then omits it.
    private Integer counter;
    private String requesterIpAddress;
    private Long createdTime;
    private Long modifiedTime;

    public FiveTenStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public FiveTenStub(FiveTen bean)
    {
        // All five types are immutable, so the copy shares no mutable state with its source.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.counter = bean.getCounter();
            this.requesterIpAddress = bean.getRequesterIpAddress();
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
    public Integer getCounter()
    {
        return this.counter;
    }
    public void setCounter(Integer counter)
    {
        this.counter = counter;
    }

    @Override
    @XmlElement
    public String getRequesterIpAddress()
    {
        return this.requesterIpAddress;
    }
    public void setRequesterIpAddress(String requesterIpAddress)
    {
        this.requesterIpAddress = requesterIpAddress;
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


    // Builds a fresh map of the five values on each call, read by equals and toDebugString.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("counter", this.counter);
        dataMap.put("requesterIpAddress", this.requesterIpAddress);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    // With guid "g1", counter 3 and the rest null, the output has entries guid:g1, counter:3,
    // requesterIpAddress:, createdTime: and modifiedTime: joined by semicolons, in HashMap order
    // rather than this one.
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

    // With all five fields null the result is 7 * 31^5 = 200404057; each non-null field adds its
    // own hash at its position, so the same value in a different field usually hashes differently.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.counter == null) ? 0 : this.counter.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.requesterIpAddress == null) ? 0 : this.requesterIpAddress.hashCode();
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
        // Null never matches; the class check below also guarantees the cast succeeds.
        if(obj == null) {
            return false;
        }
        // Values are compared with equals, so two counters of 3 match even if they are different
        // Integer objects.
        return (getClass() == obj.getClass() && getDataMap().equals(((FiveTenStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static FiveTenStub convertBeanToStub(FiveTen bean)
    {
        // A stub passes through uncopied, so the argument and the result are the same object.
        FiveTenStub stub = null;
        if(bean instanceof FiveTenStub) {
            stub = (FiveTenStub) bean;
        } else if(bean != null) {
            stub = new FiveTenStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // JSON is the string form, which is also what FiveTenListStub.toDebugString embeds for
        // each item.
        return toJsonString();
    }
    public static FiveTenStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            // The level check keeps message building off unless FINER is enabled.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of FiveTenStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write FiveTenStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write FiveTenStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write FiveTenStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static FiveTenStub fromJsonString(String jsonStr)
    {
        try {
            // Properties absent from the text stay null, counter included.
            FiveTenStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, FiveTenStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into FiveTenStub object.", e);
        }
        return null;
    }

}
