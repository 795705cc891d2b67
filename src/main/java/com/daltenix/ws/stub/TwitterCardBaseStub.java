/*
 * Holds the eleven fields that every card stub shares. It can copy them from any TwitterCardBase
 * and turn itself to and from JSON through JsonUtil's mapper. getDataMap collects the fields for
 * equals and toDebugString; because subclasses override it to add their own keys, those two
 * methods cover subclass fields as well. hashCode here folds only the base fields, and subclasses
 * add their own on top. The getters are @XmlTransient, so XML element names come from subclass
 * re-declarations.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.TwitterCardBase;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

// Fields every Twitter card stub shares; the subclasses expose them to XML.
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class TwitterCardBaseStub implements TwitterCardBase, Serializable
{
    /**
     * Both JSON and XML turn unset fields into absent ones.
     */
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterCardBaseStub.class.getName());

    private String guid;
    private String card;
    private String url;
    private String title;
    private String description;
    private String site;
    private String siteId;
    private String creator;
    private String creatorId;
    /**
     * Kept as Long so an unset time stays null and NON_NULL leaves it out of JSON.
     */
    private Long createdTime;
    private Long modifiedTime;

    /**
     * Passes null to the copying constructor, so all fields start null. Subclasses that call
     * super(bean) get the copy instead.
     */
    public TwitterCardBaseStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public TwitterCardBaseStub(TwitterCardBase bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.card = bean.getCard();
            this.url = bean.getUrl();
            this.title = bean.getTitle();
            this.description = bean.getDescription();
            this.site = bean.getSite();
            this.siteId = bean.getSiteId();
            this.creator = bean.getCreator();
            this.creatorId = bean.getCreatorId();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    @Override
    @XmlTransient
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlTransient
    public String getCard()
    {
        return this.card;
    }
    public void setCard(String card)
    {
        this.card = card;
    }

    @Override
    @XmlTransient
    public String getUrl()
    {
        return this.url;
    }
    public void setUrl(String url)
    {
        this.url = url;
    }

    @Override
    @XmlTransient
    public String getTitle()
    {
        return this.title;
    }
    public void setTitle(String title)
    {
        this.title = title;
    }

    @Override
    @XmlTransient
    public String getDescription()
    {
        return this.description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    @XmlTransient
    public String getSite()
    {
        return this.site;
    }
    public void setSite(String site)
    {
        this.site = site;
    }

    @Override
    @XmlTransient
    public String getSiteId()
    {
        return this.siteId;
    }
    public void setSiteId(String siteId)
    {
        this.siteId = siteId;
    }

    @Override
    @XmlTransient
    public String getCreator()
    {
        return this.creator;
    }
    public void setCreator(String creator)
    {
        this.creator = creator;
    }

    @Override
    @XmlTransient
    public String getCreatorId()
    {
        return this.creatorId;
    }
    public void setCreatorId(String creatorId)
    {
        this.creatorId = creatorId;
    }

    @Override
    @XmlTransient
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlTransient
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    /**
     * Builds a new HashMap on each call holding every field, nulls included. Subclasses call this
     * and add their own keys; a field left out of the map is ignored by equals.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("card", this.card);
        dataMap.put("url", this.url);
        dataMap.put("title", this.title);
        dataMap.put("description", this.description);
        dataMap.put("site", this.site);
        dataMap.put("siteId", this.siteId);
        dataMap.put("creator", this.creator);
        dataMap.put("creatorId", this.creatorId);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    /**
     * Joins key:value pairs with semicolons and shows null as an empty value. The order comes from
     * HashMap iteration, and subclass keys appear too, because getDataMap can be overridden.
     */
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
        // Seeds with 7, then folds in each of the eleven fields in turn with multiplier 31,
        // counting null as 0. With guid "a" and every other field null this gives (7 * 31 + 97) *
        // 31^10, wrapped to int.
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.card == null) ? 0 : this.card.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.url == null) ? 0 : this.url.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.title == null) ? 0 : this.title.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.description == null) ? 0 : this.description.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.site == null) ? 0 : this.site.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.siteId == null) ? 0 : this.siteId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.creator == null) ? 0 : this.creator.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.creatorId == null) ? 0 : this.creatorId.hashCode();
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
        // Requires exactly the same runtime class. Because getDataMap is called on both objects,
        // the fields a subclass adds are compared as well.
        return (getClass() == obj.getClass() && getDataMap().equals(((TwitterCardBaseStub) obj).getDataMap()));
    }

    /**
     * Gives the JSON form, so it is null when serialization fails.
     */
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static TwitterCardBaseStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The log text is built only when FINER is enabled.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of TwitterCardBaseStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TwitterCardBaseStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterCardBaseStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterCardBaseStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static TwitterCardBaseStub fromJsonString(String jsonStr)
    {
        try {
            TwitterCardBaseStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterCardBaseStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterCardBaseStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterCardBaseStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterCardBaseStub object.", e);
        }
        return null;
    }

}
