/*
 * Carries a gallery card. The fields common to all cards come from TwitterCardBaseStub, and this
 * class adds four image strings. The bean constructor and convertBeanToStub turn any
 * TwitterGalleryCard into this stub. The JAXB and Jackson annotations shape its XML and JSON,
 * while toJsonString and fromJsonString go through the shared mapper from JsonUtil. getDataMap
 * adds the image fields to the base map and equals compares those maps, while hashCode folds the
 * same four fields onto the base hash, so a new field has to be added to both.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.TwitterGalleryCard;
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
 * propOrder sets the XML element order: base card fields, then the four images, then the two
 * timestamps. Each name must match a property exposed by this class.
 */
@XmlRootElement(name = "twitterGalleryCard")
@XmlType(propOrder = {"guid", "card", "url", "title", "description", "site", "siteId", "creator", "creatorId", "image0", "image1", "image2", "image3", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterGalleryCardStub extends TwitterCardBaseStub implements TwitterGalleryCard, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterGalleryCardStub.class.getName());

    private String image0;
    private String image1;
    private String image2;
    private String image3;

    // Jackson and JAXB need a no-argument constructor to create instances when reading.
    public TwitterGalleryCardStub()
    {
        this(null);
    }
    // The base copies the shared card fields; a null bean leaves every field null.
    public TwitterGalleryCardStub(TwitterGalleryCard bean)
    {
        super(bean);
        if(bean != null) {
            this.image0 = bean.getImage0();
            this.image1 = bean.getImage1();
            this.image2 = bean.getImage2();
            this.image3 = bean.getImage3();
        }
    }

    // Each inherited accessor is re-declared with @XmlElement and just delegates to the base,
    // which lets propOrder place the base card fields before the images and the timestamps after
    // them.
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


    // The four image slots are independent nullable strings, and a null one is left out of JSON
    // under the NON_NULL setting.
    @XmlElement
    public String getImage0()
    {
        return this.image0;
    }
    public void setImage0(String image0)
    {
        this.image0 = image0;
    }

    @XmlElement
    public String getImage1()
    {
        return this.image1;
    }
    public void setImage1(String image1)
    {
        this.image1 = image1;
    }

    @XmlElement
    public String getImage2()
    {
        return this.image2;
    }
    public void setImage2(String image2)
    {
        this.image2 = image2;
    }

    @XmlElement
    public String getImage3()
    {
        return this.image3;
    }
    public void setImage3(String image3)
    {
        this.image3 = image3;
    }


    // The timestamps are boxed Long, so an unset time stays null and is omitted from JSON rather
    // than written as 0.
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


    // Starts from the base map and adds the four image keys, null values included, so equals sees
    // every field. The base has to return a map that can be changed.
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("image0", this.image0);
        dataMap.put("image1", this.image1);
        dataMap.put("image2", this.image2);
        dataMap.put("image3", this.image3);
        return dataMap;
    }

    // Starts from the base hash plus 7 and folds in each image as 31 * hash + imageHash, with null
    // counting as 0. With all images null the result is (base + 7) * 923521, since 31^4 = 923521,
    // and overflow wraps.
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (this.image0 == null) ? 0 : this.image0.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.image1 == null) ? 0 : this.image1.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.image2 == null) ? 0 : this.image2.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.image3 == null) ? 0 : this.image3.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Requires the same runtime class, so the cast after the check cannot fail. Equality then
    // rests on the full field map, base fields included.
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        return (getClass() == obj.getClass() && getDataMap().equals(((TwitterGalleryCardStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static TwitterGalleryCardStub convertBeanToStub(TwitterGalleryCard bean)
    {
        TwitterGalleryCardStub stub = null;
        if(bean instanceof TwitterGalleryCardStub) {
            // The argument itself is returned, so changes made through the result also change the
            // caller's object.
            stub = (TwitterGalleryCardStub) bean;
        } else if(bean != null) {
            stub = new TwitterGalleryCardStub(bean);
        }
        return stub;
    }

    // The string form is the JSON, which is null if writing fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static TwitterGalleryCardStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    @Override
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Card-level JSON is logged only at FINER, whereas the list classes log theirs at
            // INFO.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of TwitterGalleryCardStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TwitterGalleryCardStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterGalleryCardStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterGalleryCardStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static TwitterGalleryCardStub fromJsonString(String jsonStr)
    {
        try {
            // Keys this class does not know are skipped, per the class annotation, and absent
            // fields stay null.
            TwitterGalleryCardStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterGalleryCardStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterGalleryCardStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterGalleryCardStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterGalleryCardStub object.", e);
        }
        return null;
    }

}
