/*
 * Holds one status message as a serializable object that JAXB maps to XML and Jackson maps to
 * JSON. The constructor copies a StatusMessage. Eight properties are stored in this class, and
 * every other accessor passes straight through to MessageBaseStub. Each nested structure has two
 * accessor pairs: a stub-typed pair used for XML and an interface-typed pair used for JSON.
 * Equality compares the data map built from the parent's map plus the local fields, and the hash
 * code folds the local fields onto the parent's hash. toString and fromString go through JSON and
 * return null on failure.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.StatusMessage;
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
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * propOrder lists JAXB property names, which come from the getters, not the element names, so it
 * says "referrerInfoStub" even though the element is written as "referrerInfo". JAXB rejects the
 * class if a mapped property is missing from this list, so any new property must be added here
 * too.
 */
@XmlRootElement(name = "statusMessage")
@XmlType(propOrder = {"guid", "user", "poster", "posterUsername", "posterId", "posterName", "postingType", "postingApp", "anonymousPosting", "autoSanitize", "originalMessage", "sanitizedMessage", "urlShortener", "domain", "urlShorteningMode", "priority", "deferred", "autoRetry", "extra", "note", "referrerInfoStub", "status", "sendStatus", "sendResult", "postedMessage", "retryCount", "parentTweetId", "postedTweetId", "geoCoordinateStub", "geoCellStub", "placeId", "placeName", "showCoordinates", "delayTimePeriod", "scheduledTime", "postedTime", "autoTweet", "recordedMessage", "promoCampaign", "chainTweet", "permalink", "shortlink", "repeatCounter", "repeatDelaySecs", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class StatusMessageStub extends MessageBaseStub implements StatusMessage, Serializable
{
    private static final long serialVersionUID = 1L;
    // Used only by the JSON helpers at the bottom of the class, to report serialization failures
    // and to trace output at FINER.
    private static final Logger log = Logger.getLogger(StatusMessageStub.class.getName());

    // These eight properties live here rather than in MessageBaseStub. Each one has to be handled
    // in five places that must stay in step: the copy constructor, getDataMap, hashCode, propOrder
    // and its accessor pair.
    private String autoTweet;
    private String recordedMessage;
    private String promoCampaign;
    private String chainTweet;
    private String permalink;
    private String shortlink;
    private Integer repeatCounter;
    private Integer repeatDelaySecs;


    // JAXB and Jackson need a no-argument constructor. Passing null leaves every property, local
    // and inherited, unset.
    public StatusMessageStub()
    {
        this(null);
    }

    // super(bean) copies the inherited properties, and the rest of the body copies the eight local
    // ones. Values are assigned by reference, not cloned.
    public StatusMessageStub(StatusMessage bean)
    {
        super(bean);
        // A null bean is allowed and yields an empty stub. Without this guard, the getter calls
        // below would throw a NullPointerException.
        if(bean != null) {
            this.autoTweet = bean.getAutoTweet();
            this.recordedMessage = bean.getRecordedMessage();
            this.promoCampaign = bean.getPromoCampaign();
            this.chainTweet = bean.getChainTweet();
            this.permalink = bean.getPermalink();
            this.shortlink = bean.getShortlink();
            this.repeatCounter = bean.getRepeatCounter();
            this.repeatDelaySecs = bean.getRepeatDelaySecs();
        }
    }


    // Like the other overrides that call super, this one only delegates to MessageBaseStub.
    // Redeclaring it here lets the class put @XmlElement on it, so the property is written as an
    // element in the propOrder sequence.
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
    public String getUser()
    {
        return super.getUser();
    }
    public void setUser(String user)
    {
        super.setUser(user);
    }

    @XmlElement
    public String getPoster()
    {
        return super.getPoster();
    }
    public void setPoster(String poster)
    {
        super.setPoster(poster);
    }

    @XmlElement
    public String getPosterUsername()
    {
        return super.getPosterUsername();
    }
    public void setPosterUsername(String posterUsername)
    {
        super.setPosterUsername(posterUsername);
    }

    @XmlElement
    public Long getPosterId()
    {
        return super.getPosterId();
    }
    public void setPosterId(Long posterId)
    {
        super.setPosterId(posterId);
    }

    @XmlElement
    public String getPosterName()
    {
        return super.getPosterName();
    }
    public void setPosterName(String posterName)
    {
        super.setPosterName(posterName);
    }

    @XmlElement
    public String getPostingType()
    {
        return super.getPostingType();
    }
    public void setPostingType(String postingType)
    {
        super.setPostingType(postingType);
    }

    @XmlElement
    public String getPostingApp()
    {
        return super.getPostingApp();
    }
    public void setPostingApp(String postingApp)
    {
        super.setPostingApp(postingApp);
    }

    @XmlElement
    public Boolean isAnonymousPosting()
    {
        return super.isAnonymousPosting();
    }
    public void setAnonymousPosting(Boolean anonymousPosting)
    {
        super.setAnonymousPosting(anonymousPosting);
    }

    @XmlElement
    public Boolean isAutoSanitize()
    {
        return super.isAutoSanitize();
    }
    public void setAutoSanitize(Boolean autoSanitize)
    {
        super.setAutoSanitize(autoSanitize);
    }

    @XmlElement
    public String getOriginalMessage()
    {
        return super.getOriginalMessage();
    }
    public void setOriginalMessage(String originalMessage)
    {
        super.setOriginalMessage(originalMessage);
    }

    @XmlElement
    public String getSanitizedMessage()
    {
        return super.getSanitizedMessage();
    }
    public void setSanitizedMessage(String sanitizedMessage)
    {
        super.setSanitizedMessage(sanitizedMessage);
    }

    @XmlElement
    public String getUrlShortener()
    {
        return super.getUrlShortener();
    }
    public void setUrlShortener(String urlShortener)
    {
        super.setUrlShortener(urlShortener);
    }

    @XmlElement
    public String getDomain()
    {
        return super.getDomain();
    }
    public void setDomain(String domain)
    {
        super.setDomain(domain);
    }

    @XmlElement
    public String getUrlShorteningMode()
    {
        return super.getUrlShorteningMode();
    }
    public void setUrlShorteningMode(String urlShorteningMode)
    {
        super.setUrlShorteningMode(urlShorteningMode);
    }

    @XmlElement
    public Integer getPriority()
    {
        return super.getPriority();
    }
    public void setPriority(Integer priority)
    {
        super.setPriority(priority);
    }

    @XmlElement
    public Boolean isDeferred()
    {
        return super.isDeferred();
    }
    public void setDeferred(Boolean deferred)
    {
        super.setDeferred(deferred);
    }

    @XmlElement
    public Integer getAutoRetry()
    {
        return super.getAutoRetry();
    }
    public void setAutoRetry(Integer autoRetry)
    {
        super.setAutoRetry(autoRetry);
    }

    @XmlElement
    public String getExtra()
    {
        return super.getExtra();
    }
    public void setExtra(String extra)
    {
        super.setExtra(extra);
    }

    @XmlElement
    public String getNote()
    {
        return super.getNote();
    }
    public void setNote(String note)
    {
        super.setNote(note);
    }

    // Written to XML as the "referrerInfo" element using the concrete stub type. @JsonIgnore keeps
    // this pair out of JSON, so the same data appears only once there, through getReferrerInfo.
    @XmlElement(name="referrerInfo")
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        return super.getReferrerInfoStub();
    }
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        super.setReferrerInfoStub(referrerInfo);
    }
    // @XmlTransient keeps this interface-typed pair out of XML, because JAXB cannot bind an
    // interface. @JsonDeserialize tells Jackson to build a ReferrerInfoStructStub when it reads
    // this interface-typed property.
    @XmlTransient
    @JsonDeserialize(as=ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        return super.getReferrerInfo();
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        super.setReferrerInfo(referrerInfo);
    }

    @XmlElement
    public String getStatus()
    {
        return super.getStatus();
    }
    public void setStatus(String status)
    {
        super.setStatus(status);
    }

    @XmlElement
    public Integer getSendStatus()
    {
        return super.getSendStatus();
    }
    public void setSendStatus(Integer sendStatus)
    {
        super.setSendStatus(sendStatus);
    }

    @XmlElement
    public String getSendResult()
    {
        return super.getSendResult();
    }
    public void setSendResult(String sendResult)
    {
        super.setSendResult(sendResult);
    }


    @XmlElement
    public String getPostedMessage()
    {
        return super.getPostedMessage();
    }
    public void setPostedMessage(String postedMessage)
    {
        super.setPostedMessage(postedMessage);
    }

    @XmlElement
    public Integer getRetryCount()
    {
        return super.getRetryCount();
    }
    public void setRetryCount(Integer retryCount)
    {
        super.setRetryCount(retryCount);
    }

    @XmlElement
    public Long getParentTweetId()
    {
        return super.getParentTweetId();
    }
    public void setParentTweetId(Long parentTweetId)
    {
        super.setParentTweetId(parentTweetId);
    }

    @XmlElement
    public Long getPostedTweetId()
    {
        return super.getPostedTweetId();
    }
    public void setPostedTweetId(Long postedTweetId)
    {
        super.setPostedTweetId(postedTweetId);
    }

    // Uses the same XML/JSON split as referrerInfo: the stub type goes to the XML element
    // "geoCoordinate", and the interface-typed pair below is used for JSON.
    @XmlElement(name="geoCoordinate")
    @JsonIgnore
    public GeoCoordinateStructStub getGeoCoordinateStub()
    {
        return super.getGeoCoordinateStub();
    }
    public void setGeoCoordinateStub(GeoCoordinateStructStub geoCoordinate)
    {
        super.setGeoCoordinateStub(geoCoordinate);
    }
    // Hidden from XML; when reading JSON, Jackson creates a GeoCoordinateStructStub for this
    // property.
    @XmlTransient
    @JsonDeserialize(as=GeoCoordinateStructStub.class)
    public GeoCoordinateStruct getGeoCoordinate()
    {
        return super.getGeoCoordinate();
    }
    public void setGeoCoordinate(GeoCoordinateStruct geoCoordinate)
    {
        super.setGeoCoordinate(geoCoordinate);
    }

    // Uses the same split again: the stub type goes to the XML element "geoCell", and JSON uses
    // the interface-typed pair below.
    @XmlElement(name="geoCell")
    @JsonIgnore
    public CellLatitudeLongitudeStub getGeoCellStub()
    {
        return super.getGeoCellStub();
    }
    public void setGeoCellStub(CellLatitudeLongitudeStub geoCell)
    {
        super.setGeoCellStub(geoCell);
    }
    // Hidden from XML; when reading JSON, Jackson creates a CellLatitudeLongitudeStub for this
    // property.
    @XmlTransient
    @JsonDeserialize(as=CellLatitudeLongitudeStub.class)
    public CellLatitudeLongitude getGeoCell()
    {
        return super.getGeoCell();
    }
    public void setGeoCell(CellLatitudeLongitude geoCell)
    {
        super.setGeoCell(geoCell);
    }

    @XmlElement
    public String getPlaceId()
    {
        return super.getPlaceId();
    }
    public void setPlaceId(String placeId)
    {
        super.setPlaceId(placeId);
    }

    @XmlElement
    public String getPlaceName()
    {
        return super.getPlaceName();
    }
    public void setPlaceName(String placeName)
    {
        super.setPlaceName(placeName);
    }

    @XmlElement
    public Boolean isShowCoordinates()
    {
        return super.isShowCoordinates();
    }
    public void setShowCoordinates(Boolean showCoordinates)
    {
        super.setShowCoordinates(showCoordinates);
    }

    @XmlElement
    public String getDelayTimePeriod()
    {
        return super.getDelayTimePeriod();
    }
    public void setDelayTimePeriod(String delayTimePeriod)
    {
        super.setDelayTimePeriod(delayTimePeriod);
    }

    @XmlElement
    public Long getScheduledTime()
    {
        return super.getScheduledTime();
    }
    public void setScheduledTime(Long scheduledTime)
    {
        super.setScheduledTime(scheduledTime);
    }

    @XmlElement
    public Long getPostedTime()
    {
        return super.getPostedTime();
    }
    public void setPostedTime(Long postedTime)
    {
        super.setPostedTime(postedTime);
    }
    
    // From here through getRepeatDelaySecs, the accessors read and write this class's own fields
    // instead of delegating to the parent.
    @XmlElement
    public String getAutoTweet()
    {
        return this.autoTweet;
    }
    public void setAutoTweet(String autoTweet)
    {
        this.autoTweet = autoTweet;
    }

    @XmlElement
    public String getRecordedMessage()
    {
        return this.recordedMessage;
    }
    public void setRecordedMessage(String recordedMessage)
    {
        this.recordedMessage = recordedMessage;
    }

    @XmlElement
    public String getPromoCampaign()
    {
        return this.promoCampaign;
    }
    public void setPromoCampaign(String promoCampaign)
    {
        this.promoCampaign = promoCampaign;
    }

    @XmlElement
    public String getChainTweet()
    {
        return this.chainTweet;
    }
    public void setChainTweet(String chainTweet)
    {
        this.chainTweet = chainTweet;
    }

    @XmlElement
    public String getPermalink()
    {
        return this.permalink;
    }
    public void setPermalink(String permalink)
    {
        this.permalink = permalink;
    }

    @XmlElement
    public String getShortlink()
    {
        return this.shortlink;
    }
    public void setShortlink(String shortlink)
    {
        this.shortlink = shortlink;
    }

    @XmlElement
    public Integer getRepeatCounter()
    {
        return this.repeatCounter;
    }
    public void setRepeatCounter(Integer repeatCounter)
    {
        this.repeatCounter = repeatCounter;
    }

    @XmlElement
    public Integer getRepeatDelaySecs()
    {
        return this.repeatDelaySecs;
    }
    public void setRepeatDelaySecs(Integer repeatDelaySecs)
    {
        this.repeatDelaySecs = repeatDelaySecs;
    }

    // createdTime and modifiedTime are inherited again. They come last because propOrder puts them
    // last.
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


    // Takes the parent's map and adds the eight local fields under their property names, null
    // values included. equals compares these maps, so a field left out here is ignored by equals.
    // A key that matches one of the parent's keys would overwrite the parent's entry.
    @Override
    protected Map<String,Object> getDataMap()
    {
        Map<String,Object> dataMap = super.getDataMap();
        dataMap.put("autoTweet", this.autoTweet);
        dataMap.put("recordedMessage", this.recordedMessage);
        dataMap.put("promoCampaign", this.promoCampaign);
        dataMap.put("chainTweet", this.chainTweet);
        dataMap.put("permalink", this.permalink);
        dataMap.put("shortlink", this.shortlink);
        dataMap.put("repeatCounter", this.repeatCounter);
        dataMap.put("repeatDelaySecs", this.repeatDelaySecs);
        return dataMap;
    }

    // Starts from the parent's hash plus 7, then for each local field in a fixed order computes
    // hash = 31 * hash + fieldHash, with 0 for a null field. Example: with parent hash h, only
    // autoTweet set (hash a) and the other seven null, the result is (h + 7) * 31^8 + a * 31^7.
    // Overflow wraps silently under int arithmetic.
    @Override
    public int hashCode()
    {
        int _hash = super.hashCode() + 7;
        // Holds the hash of the field currently being folded in; it is reassigned before each
        // step.
        int delta = 0;

        delta = autoTweet == null ? 0 : autoTweet.hashCode();
        _hash = 31 * _hash + delta;
        delta = recordedMessage == null ? 0 : recordedMessage.hashCode();
        _hash = 31 * _hash + delta;
        delta = promoCampaign == null ? 0 : promoCampaign.hashCode();
        _hash = 31 * _hash + delta;
        delta = chainTweet == null ? 0 : chainTweet.hashCode();
        _hash = 31 * _hash + delta;
        delta = permalink == null ? 0 : permalink.hashCode();
        _hash = 31 * _hash + delta;
        delta = shortlink == null ? 0 : shortlink.hashCode();
        _hash = 31 * _hash + delta;
        delta = repeatCounter == null ? 0 : repeatCounter.hashCode();
        _hash = 31 * _hash + delta;
        delta = repeatDelaySecs == null ? 0 : repeatDelaySecs.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    // Two objects are equal when obj is also a StatusMessageStub, their hash codes match, and
    // their data maps (which hold every field) are equal.
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        if(this == obj) {
            return true;
        }
        // instanceof also admits subclasses, and their own overrides of hashCode and getDataMap
        // are then the ones called.
        if(!(obj instanceof StatusMessageStub)) {
            return false;
        }
        // Comparing hashes first is a quick reject that avoids building two maps when the hashes
        // differ. Both maps are rebuilt on every call.
        return (this.hashCode() == obj.hashCode()) && getDataMap().equals(((StatusMessageStub) obj).getDataMap());
    }

    // If the bean is already a StatusMessageStub, the same instance is returned, so changes to the
    // result also change the argument. Any other non-null bean is copied through the constructor,
    // and null maps to null.
    public static StatusMessageStub convertBeanToStub(StatusMessage bean)
    {
        StatusMessageStub stub = null;
        if(bean instanceof StatusMessageStub) {
            stub = (StatusMessageStub) bean;
        } else if(bean != null) {
            stub = new StatusMessageStub(bean);
        }
        return stub;
    }


    // Because toString returns the JSON form, it can return null when serialization fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static StatusMessageStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Serializes through the mapper supplied by JsonUtil, leaving out null properties. Any Jackson
    // or IO failure is logged as a warning and turned into a null return rather than an exception.
    public String toJsonString()
    {
        try {
            ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
            String jsonStr = mapper.writeValueAsString(this);
            // The level check skips the string concatenation when FINER logging is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of StatusMessageStub object: " + jsonStr);  
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write StatusMessageStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write StatusMessageStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write StatusMessageStub object as a string.", e);
        }
        return null;
    }

    // Unknown keys are skipped. Parse, mapping and IO errors are logged and give null, so a null
    // result means the text could not be read into a StatusMessageStub.
    public static StatusMessageStub fromJsonString(String jsonStr)
    {
        try {
            ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
            StatusMessageStub obj = mapper.readValue(jsonStr, StatusMessageStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into StatusMessageStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into StatusMessageStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into StatusMessageStub object.", e);
        }
        return null;
    }

}
