/*
 * Carries a long-form message record between the service interface and its XML and JSON forms. It
 * keeps the shared message fields in MessageBaseStub and adds eight fields of its own. Values
 * arrive in one of three ways: through the copy constructor, which reads the eight fields from any
 * LongMessage and passes the bean on to the base constructor; through setters; or through JAXB and
 * Jackson, which create an empty instance and then fill its properties. The base-class accessors
 * are redeclared here only to forward. getDataMap gathers all field values into one map that
 * decides equality, and hashCode folds the same eight fields onto the base hash. JSON text is
 * written and parsed with the shared mapper from JsonUtil, and any failure is logged and becomes a
 * null result.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.LongMessage;
import com.daltenix.ws.ReferrerInfoStruct;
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

@XmlRootElement(name = "longMessage")
@XmlType(propOrder = {"guid", "user", "poster", "posterUsername", "posterId", "posterName", "postingType", "postingApp", "anonymousPosting", "autoSanitize", "originalMessage", "sanitizedMessage", "urlShortener", "domain", "urlShorteningMode", "priority", "deferred", "autoRetry", "extra", "note", "referrerInfoStub", "status", "sendStatus", "sendResult", "postedMessage", "retryCount", "parentTweetId", "postedTweetId", "geoCoordinateStub", "geoCellStub", "placeId", "placeName", "showCoordinates", "delayTimePeriod", "scheduledTime", "postedTime", "permalink", "shortlink", "inputFormat", "inputContent", "htmlContent", "textContent", "publishStatus", "essayPublishedTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class LongMessageStub extends MessageBaseStub implements LongMessage, Serializable
{
    // A fixed version id keeps Java-serialized instances readable across builds only while the
    // class shape stays compatible; changing it makes older streams fail to deserialize.
    private static final long serialVersionUID = 1L;
    // One logger serves all instances and the static parsing methods, which have no object to hang
    // a logger on.
    private static final Logger log = Logger.getLogger(LongMessageStub.class.getName());

    // permalink through essayPublishedTime are stored only in this class, and the base class holds
    // everything else. Each of the eight is copied in the constructor, returned by its getter, put
    // into getDataMap and folded into hashCode, so a new field has to be added in all four places
    // to stay consistent.
    private String permalink;    // permanent page link.
    private String shortlink;    // short link.
    private String inputFormat;
    private String inputContent;
    private String htmlContent;
    private String textContent;
    // These fields use boxed types, so null means unset: NON_NULL then drops the key from JSON,
    // and hashCode counts the field as 0.
    private Integer publishStatus;
    private Long essayPublishedTime;


    // Ctors.
    public LongMessageStub()
    {
        // JAXB and Jackson both create objects through this no-argument constructor. Passing null
        // makes the bean check below fail, so the eight fields of this class start out null.
        this(null);
    }
    public LongMessageStub(LongMessage bean)
    {
        // The base constructor receives the same bean, so the shared fields are copied there
        // before the null check guards the fields of this class.
        super(bean);
        if(bean != null) {
            // The copied values are Strings and boxed numbers, which are immutable, so sharing
            // their references with the source bean still leaves the two objects independent for
            // these fields.
            this.permalink = bean.getPermalink();
            this.shortlink = bean.getShortlink();
            this.inputFormat = bean.getInputFormat();
            this.inputContent = bean.getInputContent();
            this.htmlContent = bean.getHtmlContent();
            this.textContent = bean.getTextContent();
            this.publishStatus = bean.getPublishStatus();
            this.essayPublishedTime = bean.getEssayPublishedTime();
        }
    }


    // "Inherited" methods
    @Override
    @XmlElement
    public String getGuid()
    {
        // Each accessor in this block only forwards to the base class, and this class keeps no
        // copy of these values. Redeclaring the getter lets its @XmlElement annotation map the
        // property on this class.
        return super.getGuid();
    }
    @Override
    public void setGuid(String guid)
    {
        super.setGuid(guid);
    }

    @Override
    @XmlElement
    public String getUser()
    {
        return super.getUser();
    }
    @Override
    public void setUser(String user)
    {
        super.setUser(user);
    }

    @Override
    @XmlElement
    public String getPoster()
    {
        return super.getPoster();
    }
    @Override
    public void setPoster(String poster)
    {
        super.setPoster(poster);
    }

    @Override
    @XmlElement
    public String getPosterUsername()
    {
        return super.getPosterUsername();
    }
    @Override
    public void setPosterUsername(String posterUsername)
    {
        super.setPosterUsername(posterUsername);
    }

    @Override
    @XmlElement
    public Long getPosterId()
    {
        return super.getPosterId();
    }
    @Override
    public void setPosterId(Long posterId)
    {
        super.setPosterId(posterId);
    }

    @Override
    @XmlElement
    public String getPosterName()
    {
        return super.getPosterName();
    }
    @Override
    public void setPosterName(String posterName)
    {
        super.setPosterName(posterName);
    }

    @Override
    @XmlElement
    public String getPostingType()
    {
        return super.getPostingType();
    }
    @Override
    public void setPostingType(String postingType)
    {
        super.setPostingType(postingType);
    }

    @Override
    @XmlElement
    public String getPostingApp()
    {
        return super.getPostingApp();
    }
    @Override
    public void setPostingApp(String postingApp)
    {
        super.setPostingApp(postingApp);
    }

    @Override
    @XmlElement
    public Boolean isAnonymousPosting()
    {
        return super.isAnonymousPosting();
    }
    @Override
    public void setAnonymousPosting(Boolean anonymousPosting)
    {
        super.setAnonymousPosting(anonymousPosting);
    }

    @Override
    @XmlElement
    public Boolean isAutoSanitize()
    {
        return super.isAutoSanitize();
    }
    @Override
    public void setAutoSanitize(Boolean autoSanitize)
    {
        super.setAutoSanitize(autoSanitize);
    }

    @Override
    @XmlElement
    public String getOriginalMessage()
    {
        return super.getOriginalMessage();
    }
    @Override
    public void setOriginalMessage(String originalMessage)
    {
        super.setOriginalMessage(originalMessage);
    }

    @Override
    @XmlElement
    public String getSanitizedMessage()
    {
        return super.getSanitizedMessage();
    }
    @Override
    public void setSanitizedMessage(String sanitizedMessage)
    {
        super.setSanitizedMessage(sanitizedMessage);
    }

    @Override
    @XmlElement
    public String getUrlShortener()
    {
        return super.getUrlShortener();
    }
    @Override
    public void setUrlShortener(String urlShortener)
    {
        super.setUrlShortener(urlShortener);
    }

    @Override
    @XmlElement
    public String getDomain()
    {
        return super.getDomain();
    }
    @Override
    public void setDomain(String domain)
    {
        super.setDomain(domain);
    }

    @Override
    @XmlElement
    public String getUrlShorteningMode()
    {
        return super.getUrlShorteningMode();
    }
    @Override
    public void setUrlShorteningMode(String urlShorteningMode)
    {
        super.setUrlShorteningMode(urlShorteningMode);
    }

    @Override
    @XmlElement
    public Integer getPriority()
    {
        return super.getPriority();
    }
    @Override
    public void setPriority(Integer priority)
    {
        super.setPriority(priority);
    }

    @Override
    @XmlElement
    public Boolean isDeferred()
    {
        return super.isDeferred();
    }
    @Override
    public void setDeferred(Boolean deferred)
    {
        super.setDeferred(deferred);
    }

    @Override
    @XmlElement
    public Integer getAutoRetry()
    {
        return super.getAutoRetry();
    }
    @Override
    public void setAutoRetry(Integer autoRetry)
    {
        super.setAutoRetry(autoRetry);
    }

    @Override
    @XmlElement
    public String getExtra()
    {
        return super.getExtra();
    }
    @Override
    public void setExtra(String extra)
    {
        super.setExtra(extra);
    }

    @Override
    @XmlElement
    public String getNote()
    {
        return super.getNote();
    }
    @Override
    public void setNote(String note)
    {
        super.setNote(note);
    }

    // The stub-typed accessor is used for XML; the interface-typed one for JSON.
    @Override
    @XmlElement(name = "referrerInfo")
    @JsonIgnore
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        // JAXB cannot bind the interface-typed property, so XML reads and writes the concrete stub
        // through this accessor. @JsonIgnore keeps JSON from emitting the same value a second time
        // under the name referrerInfoStub.
        return super.getReferrerInfoStub();
    }
    @Override
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        super.setReferrerInfoStub(referrerInfo);
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as = ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        // @XmlTransient hides this property from JAXB, and @JsonDeserialize makes Jackson build a
        // ReferrerInfoStructStub for it rather than the declared ReferrerInfoStruct type.
        return super.getReferrerInfo();
    }

    @Override
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        super.setReferrerInfo(referrerInfo);
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return super.getStatus();
    }
    @Override
    public void setStatus(String status)
    {
        super.setStatus(status);
    }

    @Override
    @XmlElement
    public Integer getSendStatus()
    {
        return super.getSendStatus();
    }
    @Override
    public void setSendStatus(Integer sendStatus)
    {
        super.setSendStatus(sendStatus);
    }

    @Override
    @XmlElement
    public String getSendResult()
    {
        return super.getSendResult();
    }
    @Override
    public void setSendResult(String sendResult)
    {
        super.setSendResult(sendResult);
    }

    @Override
    @XmlElement
    public String getPostedMessage()
    {
        return super.getPostedMessage();
    }
    @Override
    public void setPostedMessage(String postedMessage)
    {
        super.setPostedMessage(postedMessage);
    }

    @Override
    @XmlElement
    public Integer getRetryCount()
    {
        return super.getRetryCount();
    }
    @Override
    public void setRetryCount(Integer retryCount)
    {
        super.setRetryCount(retryCount);
    }

    @Override
    @XmlElement
    public Long getParentTweetId()
    {
        return super.getParentTweetId();
    }
    @Override
    public void setParentTweetId(Long parentTweetId)
    {
        super.setParentTweetId(parentTweetId);
    }

    @Override
    @XmlElement
    public Long getPostedTweetId()
    {
        return super.getPostedTweetId();
    }
    @Override
    public void setPostedTweetId(Long postedTweetId)
    {
        super.setPostedTweetId(postedTweetId);
    }

    @Override
    @XmlElement(name = "geoCoordinate")
    @JsonIgnore
    public GeoCoordinateStructStub getGeoCoordinateStub()
    {
        // This follows the same split as the referrer pair: XML uses the element name
        // geoCoordinate, and JSON goes through getGeoCoordinate below, which parses into a
        // GeoCoordinateStructStub.
        return super.getGeoCoordinateStub();
    }
    @Override
    public void setGeoCoordinateStub(GeoCoordinateStructStub geoCoordinate)
    {
        super.setGeoCoordinateStub(geoCoordinate);
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as = GeoCoordinateStructStub.class)
    public GeoCoordinateStruct getGeoCoordinate()
    {
        return super.getGeoCoordinate();
    }
    @Override
    public void setGeoCoordinate(GeoCoordinateStruct geoCoordinate)
    {
        super.setGeoCoordinate(geoCoordinate);
    }

    @Override
    @XmlElement(name = "geoCell")
    @JsonIgnore
    public CellLatitudeLongitudeStub getGeoCellStub()
    {
        // geoCell follows the same pattern, with JSON parsing into a CellLatitudeLongitudeStub.
        return super.getGeoCellStub();
    }
    @Override
    public void setGeoCellStub(CellLatitudeLongitudeStub geoCell)
    {
        super.setGeoCellStub(geoCell);
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as = CellLatitudeLongitudeStub.class)
    public CellLatitudeLongitude getGeoCell()
    {
        return super.getGeoCell();
    }
    @Override
    public void setGeoCell(CellLatitudeLongitude geoCell)
    {
        super.setGeoCell(geoCell);
    }

    @Override
    @XmlElement
    public String getPlaceId()
    {
        return super.getPlaceId();
    }
    @Override
    public void setPlaceId(String placeId)
    {
        super.setPlaceId(placeId);
    }

    @Override
    @XmlElement
    public String getPlaceName()
    {
        return super.getPlaceName();
    }
    @Override
    public void setPlaceName(String placeName)
    {
        super.setPlaceName(placeName);
    }

    @Override
    @XmlElement
    public Boolean isShowCoordinates()
    {
        return super.isShowCoordinates();
    }
    @Override
    public void setShowCoordinates(Boolean showCoordinates)
    {
        super.setShowCoordinates(showCoordinates);
    }

    @Override
    @XmlElement
    public String getDelayTimePeriod()
    {
        return super.getDelayTimePeriod();
    }
    @Override
    public void setDelayTimePeriod(String delayTimePeriod)
    {
        super.setDelayTimePeriod(delayTimePeriod);
    }

    @Override
    @XmlElement
    public Long getScheduledTime()
    {
        return super.getScheduledTime();
    }
    @Override
    public void setScheduledTime(Long scheduledTime)
    {
        super.setScheduledTime(scheduledTime);
    }

    @Override
    @XmlElement
    public Long getPostedTime()
    {
        return super.getPostedTime();
    }
    @Override
    public void setPostedTime(Long postedTime)
    {
        super.setPostedTime(postedTime);
    }


    // LongMessage-specific fields.

    @Override
    @XmlElement
    public String getPermalink()
    {
        // Unlike the forwarding accessors above, this getter and the next seven read fields of
        // this class. Their setters write the fields directly and do no checks.
        return this.permalink;
    }
    public void setPermalink(String permalink)
    {
        this.permalink = permalink;
    }

    @Override
    @XmlElement
    public String getShortlink()
    {
        return this.shortlink;
    }
    public void setShortlink(String shortlink)
    {
        this.shortlink = shortlink;
    }

    @Override
    @XmlElement
    public String getInputFormat()
    {
        return this.inputFormat;
    }
    public void setInputFormat(String inputFormat)
    {
        this.inputFormat = inputFormat;
    }

    @Override
    @XmlElement
    public String getInputContent()
    {
        return this.inputContent;
    }
    public void setInputContent(String inputContent)
    {
        this.inputContent = inputContent;
    }

    @Override
    @XmlElement
    public String getHtmlContent()
    {
        return this.htmlContent;
    }
    public void setHtmlContent(String htmlContent)
    {
        this.htmlContent = htmlContent;
    }

    @Override
    @XmlElement
    public String getTextContent()
    {
        return this.textContent;
    }
    public void setTextContent(String textContent)
    {
        this.textContent = textContent;
    }

    @Override
    @XmlElement
    public Integer getPublishStatus()
    {
        return this.publishStatus;
    }
    public void setPublishStatus(Integer publishStatus)
    {
        this.publishStatus = publishStatus;
    }

    @Override
    @XmlElement
    public Long getEssayPublishedTime()
    {
        return this.essayPublishedTime;
    }
    public void setEssayPublishedTime(Long essayPublishedTime)
    {
        this.essayPublishedTime = essayPublishedTime;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        // createdTime and modifiedTime come last in propOrder, after the long-message fields,
        // which fixes their place at the end of the XML output.
        return super.getCreatedTime();
    }
    @Override
    public void setCreatedTime(Long createdTime)
    {
        super.setCreatedTime(createdTime);
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return super.getModifiedTime();
    }
    @Override
    public void setModifiedTime(Long modifiedTime)
    {
        super.setModifiedTime(modifiedTime);
    }


    @Override
    protected Map<String, Object> getDataMap()
    {
        // The map returned by the base class gets eight more entries, keyed by property name. A
        // field left out of this map takes no part in equality.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("permalink", permalink);
        dataMap.put("shortlink", shortlink);
        dataMap.put("inputFormat", inputFormat);
        dataMap.put("inputContent", inputContent);
        dataMap.put("htmlContent", htmlContent);
        dataMap.put("textContent", textContent);
        dataMap.put("publishStatus", publishStatus);
        dataMap.put("essayPublishedTime", essayPublishedTime);
        return dataMap;
    }

    @Override
    public int hashCode()
    {
        // The seed is the base-class hash plus 7. Each field then folds in as 31 * hash +
        // fieldHash, with a null field counting as 0. For example, a base hash of 0 with a null
        // permalink gives 31 * 7 + 0 = 217 after the first step. Reordering these steps changes
        // every hash value.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (permalink == null) ? 0 : permalink.hashCode();
        _hash = 31 * _hash + delta;
        delta = (shortlink == null) ? 0 : shortlink.hashCode();
        _hash = 31 * _hash + delta;
        delta = (inputFormat == null) ? 0 : inputFormat.hashCode();
        _hash = 31 * _hash + delta;
        delta = (inputContent == null) ? 0 : inputContent.hashCode();
        _hash = 31 * _hash + delta;
        delta = (htmlContent == null) ? 0 : htmlContent.hashCode();
        _hash = 31 * _hash + delta;
        delta = (textContent == null) ? 0 : textContent.hashCode();
        _hash = 31 * _hash + delta;
        delta = (publishStatus == null) ? 0 : publishStatus.hashCode();
        _hash = 31 * _hash + delta;
        delta = (essayPublishedTime == null) ? 0 : essayPublishedTime.hashCode();
        // The running value wraps silently on int overflow, so the result may be negative. With
        // all eight fields null, the result is (base hash + 7) times 31 to the eighth power,
        // reduced to 32 bits.
        _hash = 31 * _hash + delta;
        return _hash;
    }

    // Equality is decided by comparing field values.
    @Override
    public boolean equals(Object obj)
    {
        // A null or differently typed object is never equal.
        if(obj == null || !(obj instanceof LongMessageStub)) {
            return false;
        }
        // Both sides' data maps are compared, so every field in getDataMap takes part in equality,
        // and any field it leaves out does not.
        return this.getDataMap().equals(((LongMessageStub) obj).getDataMap());
    }


    // When the argument is already a LongMessageStub, that same object is returned, so changes to
    // the result also change the caller's object. A null argument gives null, and any other
    // LongMessage is copied through the constructor into a new stub.
    public static LongMessageStub convertBeanToStub(LongMessage bean)
    {
        LongMessageStub stub = null;
        if(bean instanceof LongMessageStub) {
            stub = (LongMessageStub) bean;
        } else if(bean == null) {
            stub = null;
        } else {
            stub = new LongMessageStub(bean);
        }        
        return stub;
    } 

    
    // Methods for serialization/deserialization to/from JSON string.
    @Override
    public String toString()
    {
        // toString returns the JSON form, so it yields null when serialization fails, and string
        // concatenation in a log line then prints "null".
        return this.toJsonString();
    }
    public static LongMessageStub fromString(String str)
    {
        // This behaves exactly like fromJsonString, so text that fails to parse comes back as
        // null.
        return LongMessageStub.fromJsonString(str);
    }

    @Override
    public String toJsonString()
    {
        String jsonStr = null;
        try {
            // If writing fails, jsonStr stays null, and the caller receives that null after the
            // warning is logged.
            jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The isLoggable check skips building the concatenated message when FINER is off,
            // which matters when htmlContent or inputContent holds long text.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of LongMessageStub object: " + jsonStr);
        } catch (JsonGenerationException e) {
            // In this Jackson library, JsonGenerationException and JsonMappingException are
            // subclasses of IOException, so Java requires them to be caught before it. All three
            // handlers log the same warning.
            log.log(Level.WARNING, "Failed to write LongMessageStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write LongMessageStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write LongMessageStub object as a string.", e);
        }
        return jsonStr;
    }
    public static LongMessageStub fromJsonString(String jsonStr)
    {
        try {
            // Parsing goes through the annotated accessors: unknown keys are skipped, and the
            // three nested structures are built as their stub classes, as the @JsonDeserialize
            // annotations direct.
            LongMessageStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, LongMessageStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into LongMessageStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into LongMessageStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into LongMessageStub object.", e);
        }
        // This line is reached only after one of the handlers has logged the failure. The
        // exception itself is not passed to the caller.
        return null;
    }

}
