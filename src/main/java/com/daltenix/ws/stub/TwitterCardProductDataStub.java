/*
 * Holds a data-and-label pair and moves it between object, XML and JSON forms. The bean
 * constructor and convertBeanToStub turn any TwitterCardProductData into this stub. The JAXB and
 * Jackson annotations shape its XML and JSON, and toJsonString and fromJsonString go through the
 * shared mapper from JsonUtil. getDataMap gathers both fields into one map that equals and
 * toDebugString read, while hashCode hashes the same two fields directly, so a new field has to be
 * added in both places. Null fields are left out of JSON, and unknown keys are skipped when
 * reading.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.TwitterCardProductData;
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

@XmlRootElement(name = "twitterCardProductData")
@XmlType(propOrder = {"data", "label"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterCardProductDataStub implements TwitterCardProductData, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterCardProductDataStub.class.getName());

    private String data;
    private String label;

    // Jackson and JAXB need a no-argument constructor to create instances when reading; passing
    // null through to the bean constructor gives a stub with nothing set.
    public TwitterCardProductDataStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public TwitterCardProductDataStub(TwitterCardProductData bean)
    {
        if(bean != null) {
            this.data = bean.getData();
            this.label = bean.getLabel();
        }
    }

    @Override
    @XmlElement
    public String getData()
    {
        return this.data;
    }
    public void setData(String data)
    {
        this.data = data;
    }

    @Override
    @XmlElement
    public String getLabel()
    {
        return this.label;
    }
    public void setLabel(String label)
    {
        this.label = label;
    }


    // The two annotations keep this out of XML and JSON, so it is never written as an "empty"
    // property. It returns true only when both fields are null; an empty string counts as set, so
    // data "" with label null gives false.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        if(atLeastOneFieldNonEmpty == false && getData() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getLabel() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return ! atLeastOneFieldNonEmpty;
    }


    // Builds a fresh HashMap on each call with both keys always present, null values included, so
    // equals compares field by field and two stubs with every field null are equal.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("data", this.data);
        dataMap.put("label", this.label);
        return dataMap;
    }

    // Joins key:value pairs with ";" and adds no trailing separator, because hasNext is checked
    // before each append; a null value prints as an empty string. The order follows HashMap
    // iteration, not put order, so data "x" with label null gives "data:x;label:" or
    // "label:;data:x".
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

    // Seeds with 7 and folds in each field as 31 * hash + fieldHash, with null counting as 0; with
    // both fields null the result is 31 * (31 * 7) = 6727. Overflow wraps in int arithmetic. Equal
    // stubs have equal fields, so they hash alike.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.data == null) ? 0 : this.data.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.label == null) ? 0 : this.label.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Requires exactly the same runtime class, so an instance of a subclass never equals this one;
    // the class check runs before the cast, so the cast cannot fail.
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        return (getClass() == obj.getClass() && getDataMap().equals(((TwitterCardProductDataStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static TwitterCardProductDataStub convertBeanToStub(TwitterCardProductData bean)
    {
        TwitterCardProductDataStub stub = null;
        if(bean instanceof TwitterCardProductDataStub) {
            // The argument itself is handed back, not a copy, so changes made through either
            // reference are seen by both.
            stub = (TwitterCardProductDataStub) bean;
        } else if(bean != null) {
            stub = new TwitterCardProductDataStub(bean);
        }
        return stub;
    }

    // Gives the JSON form, which is null when writing fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static TwitterCardProductDataStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The FINER check skips building the message string when that level is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of TwitterCardProductDataStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TwitterCardProductDataStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterCardProductDataStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterCardProductDataStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static TwitterCardProductDataStub fromJsonString(String jsonStr)
    {
        try {
            // Keys this class does not know are skipped, per the class annotation, and fields
            // absent from the input stay null.
            TwitterCardProductDataStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterCardProductDataStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterCardProductDataStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterCardProductDataStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterCardProductDataStub object.", e);
        }
        return null;
    }

}
