/*
 * Describes an app card: image data and one app-info entry for each of three platforms, on top of
 * the shared card fields kept in TwitterCardBaseStub. The base getters are @XmlTransient, so this
 * class re-declares each one with @XmlElement and JAXB writes them in propOrder order. Each app
 * slot has two accessors over one field: the ...Stub accessor that JAXB uses and Jackson ignores,
 * and the interface-typed accessor that Jackson uses and JAXB ignores. equals compares the merged
 * base and card field maps, and hashCode chains the base hash with the six card fields.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.TwitterAppCard;
import com.daltenix.ws.TwitterCardAppInfo;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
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
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The propOrder entries are property names taken from the getters, so iphoneAppStub, ipadAppStub
 * and googlePlayAppStub refer to the ...Stub accessors. NON_NULL leaves null fields out of the
 * JSON.
 */
@XmlRootElement(name = "twitterAppCard")
@XmlType(propOrder = {"guid", "card", "url", "title", "description", "site", "siteId", "creator", "creatorId", "image", "imageWidth", "imageHeight", "iphoneAppStub", "ipadAppStub", "googlePlayAppStub", "createdTime", "modifiedTime"})
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterAppCardStub extends TwitterCardBaseStub implements TwitterAppCard, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterAppCardStub.class.getName());

    // A null image, size or app entry is left out of the JSON output.
    private String image;
    private Integer imageWidth;
    private Integer imageHeight;
    // Held as the concrete stub type so JAXB can bind it. The interface setters convert any other
    // implementation before storing it.
    private TwitterCardAppInfoStub iphoneApp;
    private TwitterCardAppInfoStub ipadApp;
    private TwitterCardAppInfoStub googlePlayApp;

    // Passes null to the copying constructor, so all fields, the base ones included, start null.
    public TwitterAppCardStub()
    {
        this(null);
    }
    // The base copies the shared card fields; a null bean leaves every field null.
    public TwitterAppCardStub(TwitterAppCard bean)
    {
        super(bean);
        if(bean != null) {
            this.image = bean.getImage();
            this.imageWidth = bean.getImageWidth();
            this.imageHeight = bean.getImageHeight();
            // convertBeanToStub returns an existing stub as is, so this card and the source bean
            // can end up sharing one app-info object.
            this.iphoneApp = TwitterCardAppInfoStub.convertBeanToStub(bean.getIphoneApp());
            this.ipadApp = TwitterCardAppInfoStub.convertBeanToStub(bean.getIpadApp());
            this.googlePlayApp = TwitterCardAppInfoStub.convertBeanToStub(bean.getGooglePlayApp());
        }
    }

    // Re-declared only to add @XmlElement; the value is stored in the base class, whose getter is
    // @XmlTransient. The other shared getters below follow the same pattern.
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

    // Written to XML as element iphoneApp. Jackson skips this getter and uses getIphoneApp, so the
    // JSON property is also iphoneApp.
    @XmlElement(name = "iphoneApp")
    @JsonIgnore
    public TwitterCardAppInfoStub getIphoneAppStub()
    {
        return this.iphoneApp;
    }
    public void setIphoneAppStub(TwitterCardAppInfoStub iphoneApp)
    {
        this.iphoneApp = iphoneApp;
    }
    // Hidden from JAXB. When Jackson reads the value, it builds a TwitterCardAppInfoStub for it,
    // because the declared interface type cannot be built directly.
    @XmlTransient
    @JsonDeserialize(as = TwitterCardAppInfoStub.class)
    public TwitterCardAppInfo getIphoneApp()
    {
        return getIphoneAppStub();
    }
    public void setIphoneApp(TwitterCardAppInfo iphoneApp)
    {
        // Another implementation is copied into a new stub. A stub or null is stored directly, so
        // the cast below only ever sees a stub or null.
        if((iphoneApp != null) && !(iphoneApp instanceof TwitterCardAppInfoStub)) {
            setIphoneAppStub(TwitterCardAppInfoStub.convertBeanToStub(iphoneApp));
        } else {
            setIphoneAppStub((TwitterCardAppInfoStub) iphoneApp);
        }
    }

    // Same pairing as the iPhone slot, under the name ipadApp.
    @XmlElement(name = "ipadApp")
    @JsonIgnore
    public TwitterCardAppInfoStub getIpadAppStub()
    {
        return this.ipadApp;
    }
    public void setIpadAppStub(TwitterCardAppInfoStub ipadApp)
    {
        this.ipadApp = ipadApp;
    }
    @XmlTransient
    @JsonDeserialize(as = TwitterCardAppInfoStub.class)
    public TwitterCardAppInfo getIpadApp()
    {
        return getIpadAppStub();
    }
    public void setIpadApp(TwitterCardAppInfo ipadApp)
    {
        // Same conversion rule as setIphoneApp.
        if((ipadApp != null) && !(ipadApp instanceof TwitterCardAppInfoStub)) {
            setIpadAppStub(TwitterCardAppInfoStub.convertBeanToStub(ipadApp));
        } else {
            setIpadAppStub((TwitterCardAppInfoStub) ipadApp);
        }
    }

    // Same pairing as the iPhone slot, under the name googlePlayApp.
    @XmlElement(name = "googlePlayApp")
    @JsonIgnore
    public TwitterCardAppInfoStub getGooglePlayAppStub()
    {
        return this.googlePlayApp;
    }
    public void setGooglePlayAppStub(TwitterCardAppInfoStub googlePlayApp)
    {
        this.googlePlayApp = googlePlayApp;
    }
    @XmlTransient
    @JsonDeserialize(as = TwitterCardAppInfoStub.class)
    public TwitterCardAppInfo getGooglePlayApp()
    {
        return getGooglePlayAppStub();
    }
    public void setGooglePlayApp(TwitterCardAppInfo googlePlayApp)
    {
        // Same conversion rule as setIphoneApp.
        if((googlePlayApp != null) && !(googlePlayApp instanceof TwitterCardAppInfoStub)) {
            setGooglePlayAppStub(TwitterCardAppInfoStub.convertBeanToStub(googlePlayApp));
        } else {
            setGooglePlayAppStub((TwitterCardAppInfoStub) googlePlayApp);
        }
    }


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


    // Adds the six card fields to the base map. A new key must not reuse a base key, or one value
    // would overwrite the other and equals would no longer compare both.
    @Override
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("image", this.image);
        dataMap.put("imageWidth", this.imageWidth);
        dataMap.put("imageHeight", this.imageHeight);
        dataMap.put("iphoneApp", this.iphoneApp);
        dataMap.put("ipadApp", this.ipadApp);
        dataMap.put("googlePlayApp", this.googlePlayApp);
        return dataMap;
    }

    @Override
    public int hashCode()
    {
        // Starts from the base hash plus 7, then folds in each card field with multiplier 31,
        // counting null as 0. With all six fields null the result is (base + 7) * 31^6, wrapped to
        // int.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (this.image == null) ? 0 : this.image.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.imageWidth == null) ? 0 : this.imageWidth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.imageHeight == null) ? 0 : this.imageHeight.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.iphoneApp == null) ? 0 : this.iphoneApp.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.ipadApp == null) ? 0 : this.ipadApp.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.googlePlayApp == null) ? 0 : this.googlePlayApp.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        // Requires exactly the same runtime class. The maps then compare every base and card
        // field, and app entries are compared with their own equals.
        return (getClass() == obj.getClass() && getDataMap().equals(((TwitterAppCardStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static TwitterAppCardStub convertBeanToStub(TwitterAppCard bean)
    {
        TwitterAppCardStub stub = null;
        if(bean instanceof TwitterAppCardStub) {
            stub = (TwitterAppCardStub) bean;
        } else if(bean != null) {
            stub = new TwitterAppCardStub(bean);
        }
        return stub;
    }

    // Gives the JSON form, so it is null when serialization fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static TwitterAppCardStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    @Override
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The log text is built only when FINER is enabled.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of TwitterAppCardStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TwitterAppCardStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterAppCardStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterAppCardStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static TwitterAppCardStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown JSON properties are skipped because of @JsonIgnoreProperties, not reported
            // as a failure.
            TwitterAppCardStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterAppCardStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterAppCardStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterAppCardStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterAppCardStub object.", e);
        }
        return null;
    }

}
