/*
 * Carries a player card. The fields common to all cards come from TwitterCardBaseStub, and this
 * class adds an image with its size plus player, player size and two playerStream strings. The
 * bean constructor and convertBeanToStub turn any TwitterPlayerCard into this stub. The JAXB and
 * Jackson annotations shape its XML and JSON, and toJsonString and fromJsonString go through the
 * shared mapper from JsonUtil. getDataMap adds these eight fields to the base map for equals,
 * while hashCode folds the same eight onto the base hash, so a new field has to be added in both
 * places. Null fields are left out of JSON.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.TwitterPlayerCard;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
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
 * propOrder sets the XML element order: base card fields, then the image and player fields, then
 * the two timestamps. Each listed name must match a property this class exposes.
 */
@XmlRootElement(name = "twitterPlayerCard")
@XmlType(propOrder = {"guid", "card", "url", "title", "description", "site", "siteId", "creator", "creatorId", "image", "imageWidth", "imageHeight", "player", "playerWidth", "playerHeight", "playerStream", "playerStreamContentType", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterPlayerCardStub extends TwitterCardBaseStub implements TwitterPlayerCard, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterPlayerCardStub.class.getName());

    private String image;
    private Integer imageWidth;
    private Integer imageHeight;
    private String player;
    private Integer playerWidth;
    private Integer playerHeight;
    private String playerStream;
    private String playerStreamContentType;

    // Jackson and JAXB need a no-argument constructor to create instances when reading.
    public TwitterPlayerCardStub()
    {
        this(null);
    }
    // The base copies the shared card fields; a null bean leaves every field null.
    public TwitterPlayerCardStub(TwitterPlayerCard bean)
    {
        super(bean);
        // Sizes are copied as Integer references, so a null size in the bean stays null here
        // rather than becoming 0.
        if(bean != null) {
            this.image = bean.getImage();
            this.imageWidth = bean.getImageWidth();
            this.imageHeight = bean.getImageHeight();
            this.player = bean.getPlayer();
            this.playerWidth = bean.getPlayerWidth();
            this.playerHeight = bean.getPlayerHeight();
            this.playerStream = bean.getPlayerStream();
            this.playerStreamContentType = bean.getPlayerStreamContentType();
        }
    }

    // Each inherited accessor is re-declared with @XmlElement and only delegates to the base. This
    // lets propOrder place the base card fields ahead of the image and player fields and the
    // timestamps last.
    @XmlElement
    public String getGuid()
    {
        return super.getGuid();
    }
    public void setGuid(String guid)
    {
        super.setGuid(guid);
    }

    @XmlElement
    public String getCard()
    {
        return super.getCard();
    }
    public void setCard(String card)
    {
        super.setCard(card);
    }

    @XmlElement
    public String getUrl()
    {
        return super.getUrl();
    }
    public void setUrl(String url)
    {
        super.setUrl(url);
    }

    @XmlElement
    public String getTitle()
    {
        return super.getTitle();
    }
    public void setTitle(String title)
    {
        super.setTitle(title);
    }

    @XmlElement
    public String getDescription()
    {
        return super.getDescription();
    }
    public void setDescription(String description)
    {
        super.setDescription(description);
    }

    @XmlElement
    public String getSite()
    {
        return super.getSite();
    }
    public void setSite(String site)
    {
        super.setSite(site);
    }

    @XmlElement
    public String getSiteId()
    {
        return super.getSiteId();
    }
    public void setSiteId(String siteId)
    {
        super.setSiteId(siteId);
    }

    @XmlElement
    public String getCreator()
    {
        return super.getCreator();
    }
    public void setCreator(String creator)
    {
        super.setCreator(creator);
    }

    @XmlElement
    public String getCreatorId()
    {
        return super.getCreatorId();
    }
    public void setCreatorId(String creatorId)
    {
        super.setCreatorId(creatorId);
    }


    @XmlElement
    public String getImage()
    {
        return this.image;
    }
    public void setImage(String image)
    {
        this.image = image;
    }

    // Widths and heights are boxed Integer, so an unknown size stays null and is dropped from JSON
    // instead of being written as 0.
    @XmlElement
    public Integer getImageWidth()
    {
        return this.imageWidth;
    }
    public void setImageWidth(Integer imageWidth)
    {
        this.imageWidth = imageWidth;
    }

    @XmlElement
    public Integer getImageHeight()
    {
        return this.imageHeight;
    }
    public void setImageHeight(Integer imageHeight)
    {
        this.imageHeight = imageHeight;
    }

    @XmlElement
    public String getPlayer()
    {
        return this.player;
    }
    public void setPlayer(String player)
    {
        this.player = player;
    }

    @XmlElement
    public Integer getPlayerWidth()
    {
        return this.playerWidth;
    }
    public void setPlayerWidth(Integer playerWidth)
    {
        this.playerWidth = playerWidth;
    }

    @XmlElement
    public Integer getPlayerHeight()
    {
        return this.playerHeight;
    }
    public void setPlayerHeight(Integer playerHeight)
    {
        this.playerHeight = playerHeight;
    }

    @XmlElement
    public String getPlayerStream()
    {
        return this.playerStream;
    }
    public void setPlayerStream(String playerStream)
    {
        this.playerStream = playerStream;
    }

    @XmlElement
    public String getPlayerStreamContentType()
    {
        return this.playerStreamContentType;
    }
    public void setPlayerStreamContentType(String playerStreamContentType)
    {
        this.playerStreamContentType = playerStreamContentType;
    }


    // The timestamps are boxed Long, so an unset time stays null and is omitted from JSON.
    @XmlElement
    public Long getCreatedTime()
    {
        return super.getCreatedTime();
    }
    public void setCreatedTime(Long createdTime)
    {
        super.setCreatedTime(createdTime);
    }

    @XmlElement
    public Long getModifiedTime()
    {
        return super.getModifiedTime();
    }
    public void setModifiedTime(Long modifiedTime)
    {
        super.setModifiedTime(modifiedTime);
    }


    // Extends the base map with all eight player-card keys, null values included, so equals
    // compares every field. The base has to return a map that can be changed.
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("image", this.image);
        dataMap.put("imageWidth", this.imageWidth);
        dataMap.put("imageHeight", this.imageHeight);
        dataMap.put("player", this.player);
        dataMap.put("playerWidth", this.playerWidth);
        dataMap.put("playerHeight", this.playerHeight);
        dataMap.put("playerStream", this.playerStream);
        dataMap.put("playerStreamContentType", this.playerStreamContentType);
        return dataMap;
    }

    // Starts from the base hash plus 7 and folds in each field as 31 * hash + fieldHash, with null
    // counting as 0. An Integer hashes to its own value, so a running hash of 10 followed by
    // imageWidth 640 gives 31 * 10 + 640 = 950. Overflow across the eight steps simply wraps.
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (this.image == null) ? 0 : this.image.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.imageWidth == null) ? 0 : this.imageWidth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.imageHeight == null) ? 0 : this.imageHeight.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.player == null) ? 0 : this.player.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.playerWidth == null) ? 0 : this.playerWidth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.playerHeight == null) ? 0 : this.playerHeight.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.playerStream == null) ? 0 : this.playerStream.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.playerStreamContentType == null) ? 0 : this.playerStreamContentType.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Requires the same runtime class, so the cast cannot fail. Equality then depends on the whole
    // field map, base fields included.
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        return (getClass() == obj.getClass() && getDataMap().equals(((TwitterPlayerCardStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static TwitterPlayerCardStub convertBeanToStub(TwitterPlayerCard bean)
    {
        TwitterPlayerCardStub stub = null;
        // The argument itself is returned, so edits through the result also change the caller's
        // object.
        if(bean instanceof TwitterPlayerCardStub) {
            stub = (TwitterPlayerCardStub) bean;
        } else if(bean != null) {
            stub = new TwitterPlayerCardStub(bean);
        }
        return stub;
    }

    // The string form is the JSON, which is null if writing fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static TwitterPlayerCardStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    @Override
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Card-level JSON is logged only at FINER, unlike the INFO logging in the list
            // classes.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of TwitterPlayerCardStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TwitterPlayerCardStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterPlayerCardStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterPlayerCardStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static TwitterPlayerCardStub fromJsonString(String jsonStr)
    {
        try {
            // Keys this class does not know are skipped, per the class annotation, and fields
            // missing from the input stay null.
            TwitterPlayerCardStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterPlayerCardStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterPlayerCardStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterPlayerCardStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterPlayerCardStub object.", e);
        }
        return null;
    }

}
