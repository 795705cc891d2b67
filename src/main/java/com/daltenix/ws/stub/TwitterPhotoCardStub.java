/*
 * Adds an image reference and its width and height to the card fields held by TwitterCardBaseStub,
 * and maps the whole set as one XML and JSON object. The inherited accessors are redeclared only
 * to delegate to the base class, so the storage for those fields stays there while this class owns
 * just the three image fields. getDataMap, hashCode and equals each start from the base-class
 * result and then add the image fields, so both layers must change together when fields are added.
 * Conversion to and from JSON uses the JsonUtil mapper and returns null on failure.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.TwitterPhotoCard;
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

@XmlRootElement(name = "twitterPhotoCard")
@XmlType(propOrder = {"guid", "card", "url", "title", "description", "site", "siteId", "creator", "creatorId", "image", "imageWidth", "imageHeight", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterPhotoCardStub extends TwitterCardBaseStub implements TwitterPhotoCard, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterPhotoCardStub.class.getName());
    
    private String image;
    private Integer imageWidth;
    private Integer imageHeight;

    public TwitterPhotoCardStub()
    {
        // Passing null gives a stub whose image fields are null; what the base class keeps then
        // depends on its own constructor.
        this(null);
    }
    public TwitterPhotoCardStub(TwitterPhotoCard bean)
    {
        // The base constructor runs first with the same bean, then only the three image fields are
        // copied here; a null bean skips the copy.
        super(bean);
        if(bean != null) {
            this.image = bean.getImage();
            this.imageWidth = bean.getImageWidth();
            this.imageHeight = bean.getImageHeight();
        }
    }

    // Redeclared only to carry @XmlElement in this class; the value is still kept by and read from
    // the base class.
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
        return image;
    }
    public void setImage(String image)
    {
        this.image = image;
    }

    @XmlElement
    public Integer getImageWidth()
    {
        return imageWidth;
    }
    public void setImageWidth(Integer imageWidth)
    {
        this.imageWidth = imageWidth;
    }

    @XmlElement
    public Integer getImageHeight()
    {
        return imageHeight;
    }
    public void setImageHeight(Integer imageHeight)
    {
        this.imageHeight = imageHeight;
    }
    

    // The timestamps are Long values kept by the base class; like the other delegating accessors,
    // they are redeclared so propOrder can place them last.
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


    @Override
    protected Map<String,Object> getDataMap()
    {
        // The base map is extended in place, so the base method must return a fresh, modifiable
        // map for put to work and for the base state to stay untouched.
        Map<String,Object> dataMap = super.getDataMap();
        dataMap.put("image", this.image);
        dataMap.put("imageWidth", this.imageWidth);
        dataMap.put("imageHeight", this.imageHeight);
        return dataMap;
    }

    @Override
    public int hashCode()
    {
        // Seeding with the base hash plus 7 chains both layers; with all three image fields null,
        // a base hash h becomes (h + 7) times 29791, with int overflow wrapping.
        int _hash = super.hashCode() + 7;
        int delta;
        delta = (image == null) ? 0 : image.hashCode();
        _hash = 31 * _hash + delta;
        delta = (imageWidth == null) ? 0 : imageWidth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (imageHeight == null) ? 0 : imageHeight.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        // Comparing the combined maps covers base and image fields in one step, and the exact
        // class check keeps a base-class card with the same fields from counting as equal.
        return (getClass() == obj.getClass() && getDataMap().equals(((TwitterPhotoCardStub) obj).getDataMap()));
    }


    public static TwitterPhotoCardStub convertBeanToStub(TwitterPhotoCard bean)
    {
        TwitterPhotoCardStub stub = null;
        // Returns the same instance when it is already a stub, so no copy is made; any other
        // non-null bean is copied, and null stays null.
        if(bean instanceof TwitterPhotoCardStub) {
            stub = (TwitterPhotoCardStub) bean;
        } else if(bean != null) {
            stub = new TwitterPhotoCardStub(bean);
        }
        return stub;
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static TwitterPhotoCardStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Uses the default (public) JsonObjectMapper.
    @Override
    public String toJsonString()
    {
        try {
            // Serializes both inherited and own properties through the getters, and null fields
            // are dropped under NON_NULL.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of TwitterPhotoCardStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write TwitterPhotoCardStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write TwitterPhotoCardStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write TwitterPhotoCardStub object as a string.", ex);
        }
        // Reached only after a logged failure, so toString can also return null.
        return null;
    }
    public static TwitterPhotoCardStub fromJsonString(String jsonStr)
    {
        try {
            // Reads into this exact class; keys it does not know are skipped because of
            // ignoreUnknown, and a failure is logged and gives null.
            TwitterPhotoCardStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterPhotoCardStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into TwitterPhotoCardStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into TwitterPhotoCardStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into TwitterPhotoCardStub object.", ex);
        }
        return null;
    }

}
