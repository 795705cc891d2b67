/*
 * Carries six request-origin strings of a ReferrerInfoStruct as a mutable bean that JAXB and
 * Jackson both map. A stub is built by copying another ReferrerInfoStruct, or empty and then
 * filled through setters, which is how the JSON reader fills it. equals, hashCode and
 * toDebugString all work over the same six fields. getDataMap supplies the map that equals and
 * toDebugString read. isEmpty reports whether every field is still null and is kept out of both
 * output formats. toString and fromString forward to the JSON methods and share their null result
 * on failure.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.ReferrerInfoStruct;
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
 * propOrder sets the XML element order. NON_NULL drops null fields from written JSON, and
 * ignoreUnknown lets extra input properties pass without an error.
 */
@XmlRootElement(name = "referrerInfoStruct")
@XmlType(propOrder = {"referer", "userAgent", "language", "hostname", "ipAddress", "note"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ReferrerInfoStructStub implements ReferrerInfoStruct, Serializable
{
    // The value is held at 1, so Java serialization keeps reading streams written before fields
    // changed; fields added since then come back null.
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ReferrerInfoStructStub.class.getName());

    private String referer;
    private String userAgent;
    private String language;
    private String hostname;
    private String ipAddress;
    private String note;

    // Jackson creates instances through this no-argument constructor and then applies the setters.
    public ReferrerInfoStructStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public ReferrerInfoStructStub(ReferrerInfoStruct bean)
    {
        if(bean != null) {
            // Only String references are copied, and Strings are immutable, so later changes on
            // the source bean do not affect this stub.
            this.referer = bean.getReferer();
            this.userAgent = bean.getUserAgent();
            this.language = bean.getLanguage();
            this.hostname = bean.getHostname();
            this.ipAddress = bean.getIpAddress();
            this.note = bean.getNote();
        }
    }

    @Override
    @XmlElement
    public String getReferer()
    {
        return this.referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
    }

    @Override
    @XmlElement
    public String getUserAgent()
    {
        return this.userAgent;
    }
    public void setUserAgent(String userAgent)
    {
        this.userAgent = userAgent;
    }

    @Override
    @XmlElement
    public String getLanguage()
    {
        return this.language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
    }

    @Override
    @XmlElement
    public String getHostname()
    {
        return this.hostname;
    }
    public void setHostname(String hostname)
    {
        this.hostname = hostname;
    }

    @Override
    @XmlElement
    public String getIpAddress()
    {
        return this.ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    @XmlElement
    public String getNote()
    {
        return this.note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }


    // @XmlTransient and @JsonIgnore stop "empty" from appearing as a property in XML or JSON
    // output and from being expected on input.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // Reads each field through its getter and stops testing once one non-null value is found.
        // It returns true only when all six are null. An empty string counts as a value, so a stub
        // with note "" is not empty.
        boolean atLeastOneFieldNonEmpty = false;
        if(atLeastOneFieldNonEmpty == false && getReferer() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getUserAgent() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLanguage() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getHostname() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getIpAddress() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getNote() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return ! atLeastOneFieldNonEmpty;
    }


    // Returns a new HashMap holding all six fields, nulls included. equals relies on it, so it
    // must list the same fields that hashCode folds in.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("referer", this.referer);
        dataMap.put("userAgent", this.userAgent);
        dataMap.put("language", this.language);
        dataMap.put("hostname", this.hostname);
        dataMap.put("ipAddress", this.ipAddress);
        dataMap.put("note", this.note);
        return dataMap;
    }

    // Produces pairs such as "referer:;hostname:h1", with null shown as an empty value. Pairs are
    // joined by ";" with none after the last, and their order is whatever HashMap iteration gives.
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

    @Override
    public int hashCode()
    {
        // Seeds with 7 and, field by field, multiplies by 31 and adds that field's hash, treating
        // null as 0. For example, referer "a" (hash 97) makes the first step 31*7+97 = 314, and a
        // null userAgent then gives 314*31 = 9734.
        int _hash = 7;
        int delta = 0;
        delta = (this.referer == null) ? 0 : this.referer.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.userAgent == null) ? 0 : this.userAgent.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.language == null) ? 0 : this.language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.hostname == null) ? 0 : this.hostname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.ipAddress == null) ? 0 : this.ipAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.note == null) ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        // Comparing getClass means an instance of a subclass is never equal to this class, even
        // when all six fields match. The cast is reached only after the classes match.
        return (getClass() == obj.getClass() && getDataMap().equals(((ReferrerInfoStructStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static ReferrerInfoStructStub convertBeanToStub(ReferrerInfoStruct bean)
    {
        // When the input is already a stub, the same object is returned, so changes made through
        // the result also reach the caller's object.
        ReferrerInfoStructStub stub = null;
        if(bean instanceof ReferrerInfoStructStub) {
            stub = (ReferrerInfoStructStub) bean;
        } else if(bean != null) {
            stub = new ReferrerInfoStructStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Yields the JSON form, or null when writing fails.
        return toJsonString();
    }
    public static ReferrerInfoStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            // The mapper comes from JsonUtil. The FINER guard skips building the message when that
            // level is disabled.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ReferrerInfoStructStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ReferrerInfoStructStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static ReferrerInfoStructStub fromJsonString(String jsonStr)
    {
        try {
            // Fields absent from the input remain null, because the no-argument constructor leaves
            // them unset.
            ReferrerInfoStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ReferrerInfoStructStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ReferrerInfoStructStub object.", e);
        }
        return null;
    }

}
