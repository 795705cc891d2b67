/*
 * Holds a uuid, an hourly limit, a daily limit and a note as a mutable bean that can be built from
 * any TweetLimitStruct and mapped to XML through JAXB and to JSON through Jackson. getDataMap
 * collects the four fields into one map, which both equals and toDebugString use. hashCode folds
 * the same four fields by hand, so any new field has to be added to both the map and the hash.
 * JSON conversion goes through the shared mapper from JsonUtil, and failures there are logged and
 * returned as null rather than thrown.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.TweetLimitStruct;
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
 * NON_NULL leaves null fields out of the JSON, and ignoreUnknown lets parsing skip keys that match
 * no property, so partial or extended input still maps.
 */
@XmlRootElement(name = "tweetLimitStruct")
@XmlType(propOrder = {"uuid", "hourlyLimit", "dailyLimit", "note"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class TweetLimitStructStub implements TweetLimitStruct, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TweetLimitStructStub.class.getName());

    private String uuid;
    private Integer hourlyLimit;
    private Integer dailyLimit;
    private String note;

    public TweetLimitStructStub()
    {
        // Delegating with null leaves every field null, which isEmpty then reports as true.
        this(null);
    }
    public TweetLimitStructStub(TweetLimitStruct bean)
    {
        // Copies field by field from any implementation; a null bean gives the same all-null stub
        // as the no-argument constructor.
        if(bean != null) {
            this.uuid = bean.getUuid();
            this.hourlyLimit = bean.getHourlyLimit();
            this.dailyLimit = bean.getDailyLimit();
            this.note = bean.getNote();
        }
    }

    @XmlElement
    public String getUuid()
    {
        return uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    @XmlElement
    public Integer getHourlyLimit()
    {
        return hourlyLimit;
    }
    public void setHourlyLimit(Integer hourlyLimit)
    {
        this.hourlyLimit = hourlyLimit;
    }

    @XmlElement
    public Integer getDailyLimit()
    {
        return dailyLimit;
    }
    public void setDailyLimit(Integer dailyLimit)
    {
        this.dailyLimit = dailyLimit;
    }

    @XmlElement
    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }


    // The uuid is not taken into account.
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
        // A limit of zero still counts as set, because each check tests only for null; once one
        // field is found set, the later checks are skipped.
        boolean atLeastOneFieldNonEmpty = false;

        if(! atLeastOneFieldNonEmpty) {
            if(getHourlyLimit() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getDailyLimit() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getNote() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }

        return (! atLeastOneFieldNonEmpty);
    }

    protected Map<String,Object> getDataMap()
    {
        // A new HashMap is built on each call, so callers may change it without touching the stub;
        // null fields are stored as keys with null values rather than left out.
        Map<String,Object> dataMap = new HashMap<String,Object>();
        dataMap.put("uuid", this.uuid);
        dataMap.put("hourlyLimit", this.hourlyLimit);
        dataMap.put("dailyLimit", this.dailyLimit);
        dataMap.put("note", this.note);
        return dataMap;
    }
    public String toDebugString()
    {
        Map<String,Object> dataMap = getDataMap();        
        // HashMap fixes no iteration order, so the keys may come out in any order; a null value
        // prints as nothing, so uuid a with the rest null yields pieces like uuid:a and note:
        // joined by semicolons, with none after the last.
        Iterator<Map.Entry<String,Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String,Object> m = it.next();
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
        // With all four fields null each step adds 0, so the hash runs 7, 217, 6727, 208537,
        // 6464647; equal objects hash alike because equals compares the same four fields.
        int _hash = 7;
        int delta;
        delta = (uuid == null) ? 0 : uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (hourlyLimit == null) ? 0 : hourlyLimit.hashCode();
        _hash = 31 * _hash + delta;
        delta = (dailyLimit == null) ? 0 : dailyLimit.hashCode();
        _hash = 31 * _hash + delta;
        delta = (note == null) ? 0 : note.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // plain stub, even when every field matches.
        return (getClass() == obj.getClass() && getDataMap().equals(((TweetLimitStructStub) obj).getDataMap()));
    }


    public static TweetLimitStructStub convertBeanToStub(TweetLimitStruct bean)
    {
        TweetLimitStructStub stub = null;
        // An existing stub is returned as the same instance, not copied, so later changes through
        // either reference are shared; null gives null.
        if(bean instanceof TweetLimitStructStub) {
            stub = (TweetLimitStructStub) bean;
        } else if(bean != null) {
            stub = new TweetLimitStructStub(bean);
        }
        return stub;
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static TweetLimitStructStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Uses the default (public) JsonObjectMapper.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of TweetLimitStructStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write TweetLimitStructStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write TweetLimitStructStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write TweetLimitStructStub object as a string.", ex);
        }
        // Reached only after one of the catches, so callers, toString included, can get null
        // instead of JSON.
        return null;
    }
    public static TweetLimitStructStub fromJsonString(String jsonStr)
    {
        try {
            // A failure here is logged and yields null, so callers must check the result.
            TweetLimitStructStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TweetLimitStructStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into TweetLimitStructStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into TweetLimitStructStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into TweetLimitStructStub object.", ex);
        }
        return null;
    }

}
