/*
 * Holds one app entry (name, id and url), which the app card stores once for each platform. It can
 * be copied from any TwitterCardAppInfo, and convertBeanToStub reuses an object that is already a
 * stub. equals, and the debug string, are built from a map of the three fields, and isEmpty
 * reports whether all three are null. JAXB writes the fields in name, id, url order, and Jackson
 * leaves null fields out.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.TwitterCardAppInfo;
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
 * Unknown properties in JSON input are ignored rather than causing a mapping error.
 */
@XmlRootElement(name = "twitterCardAppInfo")
@XmlType(propOrder = {"name", "id", "url"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterCardAppInfoStub implements TwitterCardAppInfo, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterCardAppInfoStub.class.getName());

    private String name;
    private String id;
    private String url;

    // The no-argument form that JAXB and Jackson need to create instances; all fields start null.
    public TwitterCardAppInfoStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public TwitterCardAppInfoStub(TwitterCardAppInfo bean)
    {
        if(bean != null) {
            this.name = bean.getName();
            this.id = bean.getId();
            this.url = bean.getUrl();
        }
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
    public String getId()
    {
        return this.id;
    }
    public void setId(String id)
    {
        this.id = id;
    }

    @Override
    @XmlElement
    public String getUrl()
    {
        return this.url;
    }
    public void setUrl(String url)
    {
        this.url = url;
    }


    // Hidden from XML and JSON so it is not written out as a property. Only null counts as
    // missing, so an empty-string name still makes the entry non-empty; the result is true only
    // when all three fields are null.
    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        boolean atLeastOneFieldNonEmpty = false;
        // Once one field is found non-null, the checks that follow are skipped by the flag test.
        if(atLeastOneFieldNonEmpty == false && getName() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getId() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        if(atLeastOneFieldNonEmpty == false && getUrl() != null) {
            atLeastOneFieldNonEmpty = true;
        }
        return ! atLeastOneFieldNonEmpty;
    }


    // Builds a new HashMap on each call; null values are kept under their keys, which HashMap
    // permits.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("name", this.name);
        dataMap.put("id", this.id);
        dataMap.put("url", this.url);
        return dataMap;
    }

    // Joins key:value pairs with semicolons and shows null as an empty value, for example
    // name:;id:42;url:u. The order comes from HashMap iteration, so it need not be name, id, url.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // The semicolon goes only between pairs, never after the last one.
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
        // Seeds with 7, then folds in each field with multiplier 31, counting null as 0. With all
        // three null the result is 7 * 31^3 = 208537.
        int _hash = 7;
        int delta = 0;
        delta = (this.name == null) ? 0 : this.name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.id == null) ? 0 : this.id.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.url == null) ? 0 : this.url.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        // Requires exactly the same runtime class, then compares the three fields through the two
        // maps.
        return (getClass() == obj.getClass() && getDataMap().equals(((TwitterCardAppInfoStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static TwitterCardAppInfoStub convertBeanToStub(TwitterCardAppInfo bean)
    {
        TwitterCardAppInfoStub stub = null;
        if(bean instanceof TwitterCardAppInfoStub) {
            stub = (TwitterCardAppInfoStub) bean;
        } else if(bean != null) {
            stub = new TwitterCardAppInfoStub(bean);
        }
        return stub;
    }

    // Gives the JSON form, so it is null when serialization fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static TwitterCardAppInfoStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The log text is built only when FINER is enabled.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of TwitterCardAppInfoStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TwitterCardAppInfoStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterCardAppInfoStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterCardAppInfoStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static TwitterCardAppInfoStub fromJsonString(String jsonStr)
    {
        try {
            TwitterCardAppInfoStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterCardAppInfoStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterCardAppInfoStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterCardAppInfoStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterCardAppInfoStub object.", e);
        }
        return null;
    }

}
