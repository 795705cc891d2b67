/*
 * Holds the fields of a message posting as a mutable, serializable bean that can be built from any
 * MessageBase and converted to or from JSON through the shared mapper from JsonUtil. The copy
 * constructor takes every property from a source bean and turns the three nested structures into
 * their stub types, and the interface-typed setters apply the same conversion later on. getDataMap
 * lists all 38 fields by name and drives both equals and toDebugString, while hashCode folds those
 * same fields in the same order. toString and fromString route through the JSON methods, which log
 * failures and return null rather than throwing.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.MessageBase;
import com.daltenix.ws.ReferrerInfoStruct;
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
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Null properties are left out of the JSON output, and keys in incoming JSON that match no
 * property are skipped instead of causing a mapping error. Every getter also carries XmlTransient,
 * so the XML binding maps none of these properties.
 */
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class MessageBaseStub implements MessageBase, Serializable
{
    /**
     * Version marker for standard Java serialization; changing it makes streams written with the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Shared by all instances and used only to report the outcome of the JSON conversions at the
     * end of the class.
     */
    private static final Logger log = Logger.getLogger(MessageBaseStub.class.getName());

    /**
     * All state fields use wrapper types, so null means not set: the JSON writer omits it,
     * hashCode counts it as 0 and toDebugString prints it as an empty value.
     */
    private String guid;
    private String user;
    private String poster;
    private String posterUsername;
    private Long posterId;
    private String posterName;
    private String postingType;
    private String postingApp;
    private Boolean anonymousPosting;
    private Boolean autoSanitize;
    private String originalMessage;
    private String sanitizedMessage;
    private String urlShortener;
    private String domain;
    private String urlShorteningMode;
    private Integer priority;
    private Boolean deferred;
    private Integer autoRetry;
    private String extra;
    private String note;

    /**
     * Nested structures are typed as their stub classes; the interface-typed setters below convert
     * any other implementation before storing it.
     */
    private ReferrerInfoStructStub referrerInfo;

    private String status;
    private Integer sendStatus;
    private String sendResult;
    private String postedMessage;
    private Integer retryCount;
    private Long parentTweetId;
    private Long postedTweetId;

    private GeoCoordinateStructStub geoCoordinate;
    private CellLatitudeLongitudeStub geoCell;
    private String placeId;
    private String placeName;
    private Boolean showCoordinates;

    private String delayTimePeriod;
    private Long scheduledTime;
    private Long postedTime;
    private Long createdTime;
    private Long modifiedTime;

    /**
     * Delegates with null, which skips the whole copy block and leaves every field null.
     */
    public MessageBaseStub()
    {
        this(null);
    }
    /**
     * Copies each property through the MessageBase getters. Strings and boxed numbers are shared
     * by reference, which is harmless because those types are immutable, while the three nested
     * structures go through their stubs' convertBeanToStub so the stub-typed fields can hold them.
     * A null source yields an all-null instance, the same as the no-argument constructor.
     */
    public MessageBaseStub(MessageBase bean)
    {
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.poster = bean.getPoster();
            this.posterUsername = bean.getPosterUsername();
            this.posterId = bean.getPosterId();
            this.posterName = bean.getPosterName();
            this.postingType = bean.getPostingType();
            this.postingApp = bean.getPostingApp();
            this.anonymousPosting = bean.isAnonymousPosting();
            this.autoSanitize = bean.isAutoSanitize();
            this.originalMessage = bean.getOriginalMessage();
            this.sanitizedMessage = bean.getSanitizedMessage();
            this.urlShortener = bean.getUrlShortener();
            this.domain = bean.getDomain();
            this.urlShorteningMode = bean.getUrlShorteningMode();
            this.priority = bean.getPriority();
            this.deferred = bean.isDeferred();
            this.autoRetry = bean.getAutoRetry();
            this.extra = bean.getExtra();
            this.note = bean.getNote();
            // Converted rather than assigned, because the interface returns ReferrerInfoStruct
            // while this field is the stub class.
            this.referrerInfo = ReferrerInfoStructStub.convertBeanToStub(bean.getReferrerInfo());
            this.status = bean.getStatus();
            this.sendStatus = bean.getSendStatus();
            this.sendResult = bean.getSendResult();
            this.postedMessage = bean.getPostedMessage();
            this.retryCount = bean.getRetryCount();
            this.parentTweetId = bean.getParentTweetId();
            this.postedTweetId = bean.getPostedTweetId();
            // Both location structures get the same conversion, for the same type reason as
            // referrerInfo.
            this.geoCoordinate = GeoCoordinateStructStub.convertBeanToStub(bean.getGeoCoordinate());
            this.geoCell = CellLatitudeLongitudeStub.convertBeanToStub(bean.getGeoCell());
            this.placeId = bean.getPlaceId();
            this.placeName = bean.getPlaceName();
            this.showCoordinates = bean.isShowCoordinates();
            this.delayTimePeriod = bean.getDelayTimePeriod();
            this.scheduledTime = bean.getScheduledTime();
            this.postedTime = bean.getPostedTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    @Override
    @XmlTransient                                         // By default, all fields are mapped to XML elements. XmlTransient prevents all mappings.
    public String getGuid()
    {
        return guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlTransient
    public String getUser()
    {
        return user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlTransient
    public String getPoster()
    {
        return poster;
    }
    public void setPoster(String poster)
    {
        this.poster = poster;
    }

    @Override
    @XmlTransient
    public String getPosterUsername()
    {
        return posterUsername;
    }
    public void setPosterUsername(String posterUsername)
    {
        this.posterUsername = posterUsername;
    }

    @Override
    @XmlTransient
    public Long getPosterId()
    {
        return posterId;
    }
    public void setPosterId(Long posterId)
    {
        this.posterId = posterId;
    }

    @Override
    @XmlTransient
    public String getPosterName()
    {
        return posterName;
    }
    public void setPosterName(String posterName)
    {
        this.posterName = posterName;
    }

    @Override
    @XmlTransient
    public String getPostingType()
    {
        return postingType;
    }
    public void setPostingType(String postingType)
    {
        this.postingType = postingType;
    }

    @Override
    @XmlTransient
    public String getPostingApp()
    {
        return postingApp;
    }
    public void setPostingApp(String postingApp)
    {
        this.postingApp = postingApp;
    }

    /**
     * Boolean properties use the is prefix with a wrapper type, so these getters can return null
     * and a caller unboxing to boolean must check first.
     */
    @Override
    @XmlTransient
    public Boolean isAnonymousPosting()
    {
        return anonymousPosting;
    }
    public void setAnonymousPosting(Boolean anonymousPosting)
    {
        this.anonymousPosting = anonymousPosting;
    }

    @Override
    @XmlTransient
    public Boolean isAutoSanitize()
    {
        return autoSanitize;
    }
    public void setAutoSanitize(Boolean autoSanitize)
    {
        this.autoSanitize = autoSanitize;
    }

    @Override
    @XmlTransient
    public String getOriginalMessage()
    {
        return originalMessage;
    }
    public void setOriginalMessage(String originalMessage)
    {
        this.originalMessage = originalMessage;
    }

    @Override
    @XmlTransient
    public String getSanitizedMessage()
    {
        return sanitizedMessage;
    }
    public void setSanitizedMessage(String sanitizedMessage)
    {
        this.sanitizedMessage = sanitizedMessage;
    }

    @Override
    @XmlTransient
    public String getUrlShortener()
    {
        return urlShortener;
    }
    public void setUrlShortener(String urlShortener)
    {
        this.urlShortener = urlShortener;
    }

    @Override
    @XmlTransient
    public String getDomain()
    {
        return domain;
    }
    public void setDomain(String domain)
    {
        this.domain = domain;
    }

    @Override
    @XmlTransient
    public String getUrlShorteningMode()
    {
        return urlShorteningMode;
    }
    public void setUrlShorteningMode(String urlShorteningMode)
    {
        this.urlShorteningMode = urlShorteningMode;
    }

    @Override
    @XmlTransient
    public Integer getPriority()
    {
        return priority;
    }
    public void setPriority(Integer priority)
    {
        this.priority = priority;
    }

    @Override
    @XmlTransient
    public Boolean isDeferred()
    {
        return deferred;
    }
    public void setDeferred(Boolean deferred)
    {
        this.deferred = deferred;
    }

    @Override
    @XmlTransient
    public Integer getAutoRetry()
    {
        return autoRetry;
    }
    public void setAutoRetry(Integer autoRetry)
    {
        this.autoRetry = autoRetry;
    }

    @Override
    @XmlTransient
    public String getExtra()
    {
        return extra;
    }
    public void setExtra(String extra)
    {
        this.extra = extra;
    }

    @Override
    @XmlTransient
    public String getNote()
    {
        return note;
    }
    public void setNote(String note)
    {
        this.note = note;
    }

    // [Wrapper Pattern] ---->
    @XmlTransient
    public ReferrerInfoStructStub getReferrerInfoStub()
    {
        // Returns the stored stub itself; getReferrerInfo hands out the same object under the
        // interface type.
        return referrerInfo;
    }
    public void setReferrerInfoStub(ReferrerInfoStructStub referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }

    /**
     * Satisfies MessageBase by returning the stub as the interface type; JsonDeserialize names the
     * concrete class Jackson must build when reading this interface-typed property, since an
     * interface cannot be instantiated.
     */
    @Override
    @XmlTransient
    @JsonDeserialize(as=ReferrerInfoStructStub.class)
    public ReferrerInfoStruct getReferrerInfo()
    {
        return getReferrerInfoStub();
    }
    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        // Any implementation other than the stub is stored as whatever convertBeanToStub returns
        // for it. A stub is stored by reference without copying, so the caller and this object
        // then share it, and null clears the field.
        if(referrerInfo != null && !(referrerInfo instanceof ReferrerInfoStructStub)) {
            setReferrerInfoStub(ReferrerInfoStructStub.convertBeanToStub(referrerInfo));
        } else {
            // The cast cannot fail here, because this branch is reached only for null or for an
            // instance of ReferrerInfoStructStub.
            setReferrerInfoStub((ReferrerInfoStructStub) referrerInfo);   // null or ReferrerInfoStructStub.
        }
    }

    @Override
    @XmlTransient
    public String getStatus()
    {
        return status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    @XmlTransient
    public Integer getSendStatus()
    {
        return sendStatus;
    }
    public void setSendStatus(Integer sendStatus)
    {
        this.sendStatus = sendStatus;
    }

    @Override
    @XmlTransient
    public String getSendResult()
    {
        return sendResult;
    }
    public void setSendResult(String sendResult)
    {
        this.sendResult = sendResult;
    }

    @Override
    @XmlTransient
    public String getPostedMessage()
    {
        return postedMessage;
    }
    public void setPostedMessage(String postedMessage)
    {
        this.postedMessage = postedMessage;
    }

    @Override
    @XmlTransient
    public Integer getRetryCount()
    {
        return retryCount;
    }
    public void setRetryCount(Integer retryCount)
    {
        this.retryCount = retryCount;
    }

    @Override
    @XmlTransient
    public Long getParentTweetId()
    {
        return parentTweetId;
    }
    public void setParentTweetId(Long parentTweetId)
    {
        this.parentTweetId = parentTweetId;
    }

    @Override
    @XmlTransient
    public Long getPostedTweetId()
    {
        return postedTweetId;
    }
    public void setPostedTweetId(Long postedTweetId)
    {
        this.postedTweetId = postedTweetId;
    }

    @XmlTransient
    public GeoCoordinateStructStub getGeoCoordinateStub()
    {
        // Direct access to the stub-typed field; getGeoCoordinate returns the same reference.
        return geoCoordinate;
    }
    public void setGeoCoordinateStub(GeoCoordinateStructStub geoCoordinate)
    {
        this.geoCoordinate = geoCoordinate;
    }

    /**
     * Same wrapper scheme as referrerInfo: the interface getter returns the stored stub, and the
     * annotation gives Jackson the concrete class when reading.
     */
    @Override
    @XmlTransient
    @JsonDeserialize(as=GeoCoordinateStructStub.class)
    public GeoCoordinateStruct getGeoCoordinate()
    {
        return getGeoCoordinateStub();
    }
    public void setGeoCoordinate(GeoCoordinateStruct geoCoordinate)
    {
        // Foreign implementations are converted; a stub instance is kept by reference and null
        // clears the field, so the cast in the else branch always holds.
        if(geoCoordinate != null && !(geoCoordinate instanceof GeoCoordinateStructStub)) {
            setGeoCoordinateStub(GeoCoordinateStructStub.convertBeanToStub(geoCoordinate));
        } else {
            setGeoCoordinateStub((GeoCoordinateStructStub) geoCoordinate);   // null or GeoCoordinateStructStub.
        }
    }

    @XmlTransient
    public CellLatitudeLongitudeStub getGeoCellStub()
    {
        return geoCell;
    }
    public void setGeoCellStub(CellLatitudeLongitudeStub geoCell)
    {
        this.geoCell = geoCell;
    }

    /**
     * Same wrapper scheme again, with CellLatitudeLongitudeStub as the concrete class Jackson
     * builds for this property.
     */
    @Override
    @XmlTransient
    @JsonDeserialize(as=CellLatitudeLongitudeStub.class)
    public CellLatitudeLongitude getGeoCell()
    {
        return getGeoCellStub();
    }
    public void setGeoCell(CellLatitudeLongitude geoCell)
    {
        // Foreign implementations are converted, while a stub or null is stored as given, which
        // keeps the cast below valid.
        if(geoCell != null && !(geoCell instanceof CellLatitudeLongitudeStub)) {
            setGeoCellStub(CellLatitudeLongitudeStub.convertBeanToStub(geoCell));
        } else {
            setGeoCellStub((CellLatitudeLongitudeStub) geoCell);   // null or CellLatitudeLongitudeStub.
        }
    }
    // <---- [Wrapper Pattern]

    @Override
    @XmlTransient
    public String getPlaceId()
    {
        return placeId;
    }
    public void setPlaceId(String placeId)
    {
        this.placeId = placeId;
    }

    @Override
    @XmlTransient
    public String getPlaceName()
    {
        return placeName;
    }
    public void setPlaceName(String placeName)
    {
        this.placeName = placeName;
    }

    @Override
    @XmlTransient
    public Boolean isShowCoordinates()
    {
        return showCoordinates;
    }
    public void setShowCoordinates(Boolean showCoordinates)
    {
        this.showCoordinates = showCoordinates;
    }

    @Override
    @XmlTransient
    public String getDelayTimePeriod()
    {
        return delayTimePeriod;
    }
    public void setDelayTimePeriod(String delayTimePeriod)
    {
        this.delayTimePeriod = delayTimePeriod;
    }

    /**
     * The time fields are plain Long values that may be null; nothing in this class sets, checks
     * or orders them.
     */
    @Override
    @XmlTransient
    public Long getScheduledTime()
    {
        return scheduledTime;
    }
    public void setScheduledTime(Long scheduledTime)
    {
        this.scheduledTime = scheduledTime;
    }

    @Override
    @XmlTransient
    public Long getPostedTime()
    {
        return postedTime;
    }
    public void setPostedTime(Long postedTime)
    {
        this.postedTime = postedTime;
    }

    @Override
    @XmlTransient
    public Long getCreatedTime()
    {
        return createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlTransient
    public Long getModifiedTime()
    {
        return modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    // Field values keyed by property name (flat; nested structs are kept as objects).
    protected Map<String, Object> getDataMap()
    {
        // Builds a fresh HashMap on every call, so a caller can change it without touching this
        // object. Null values are kept as entries, so the map always holds the same 38 keys, named
        // after the fields.
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", guid);
        dataMap.put("user", user);
        dataMap.put("poster", poster);
        dataMap.put("posterUsername", posterUsername);
        dataMap.put("posterId", posterId);
        dataMap.put("posterName", posterName);
        dataMap.put("postingType", postingType);
        dataMap.put("postingApp", postingApp);
        dataMap.put("anonymousPosting", anonymousPosting);
        dataMap.put("autoSanitize", autoSanitize);
        dataMap.put("originalMessage", originalMessage);
        dataMap.put("sanitizedMessage", sanitizedMessage);
        dataMap.put("urlShortener", urlShortener);
        dataMap.put("domain", domain);
        dataMap.put("urlShorteningMode", urlShorteningMode);
        dataMap.put("priority", priority);
        dataMap.put("deferred", deferred);
        dataMap.put("autoRetry", autoRetry);
        dataMap.put("extra", extra);
        dataMap.put("note", note);
        // Nested stubs go in as object references, so comparing two maps relies on the stubs' own
        // equals.
        dataMap.put("referrerInfo", referrerInfo);
        dataMap.put("status", status);
        dataMap.put("sendStatus", sendStatus);
        dataMap.put("sendResult", sendResult);
        dataMap.put("postedMessage", postedMessage);
        dataMap.put("retryCount", retryCount);
        dataMap.put("parentTweetId", parentTweetId);
        dataMap.put("postedTweetId", postedTweetId);
        dataMap.put("geoCoordinate", geoCoordinate);
        dataMap.put("geoCell", geoCell);
        dataMap.put("placeId", placeId);
        dataMap.put("placeName", placeName);
        dataMap.put("showCoordinates", showCoordinates);
        dataMap.put("delayTimePeriod", delayTimePeriod);
        dataMap.put("scheduledTime", scheduledTime);
        dataMap.put("postedTime", postedTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        return dataMap;
    }

    // Produces "key:value;key:value..." with null values shown as empty.
    public String toDebugString()
    {
        // HashMap iteration order is unspecified, so the pairs come out in no fixed order and the
        // text should not be read by position.
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // A null value prints as nothing after the colon, for example note: when no note is
            // set; nested stubs print through their own toString.
            String v = m.getValue() == null ? "" : m.getValue().toString();
            // Peeking with hasNext puts a separator after every pair but the last. For two entries
            // guid=g1 and user=null the result is guid:g1;user: or the same pairs in the other
            // order.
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
        // Folds all 38 fields in declaration order with the usual multiplier of 31, starting from
        // 7; a null field adds 0 but still shifts the running value. Example: with guid "a", whose
        // hash is 97, the first step gives 31*7+97 = 314, and the next field's delta is added to
        // 31*314. Int overflow simply wraps, which is acceptable for a hash.
        int _hash = 7;
        int delta = 0;

        // The fields used here are exactly those listed in getDataMap, so two objects that equals
        // accepts also produce the same hash.
        delta = this.guid == null ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.user == null ? 0 : this.user.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.poster == null ? 0 : this.poster.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.posterUsername == null ? 0 : this.posterUsername.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.posterId == null ? 0 : this.posterId.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.posterName == null ? 0 : this.posterName.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.postingType == null ? 0 : this.postingType.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.postingApp == null ? 0 : this.postingApp.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.anonymousPosting == null ? 0 : this.anonymousPosting.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.autoSanitize == null ? 0 : this.autoSanitize.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.originalMessage == null ? 0 : this.originalMessage.hashCode();
        _hash = 31 * _hash + delta;
        
        delta = this.sanitizedMessage == null ? 0 : this.sanitizedMessage.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.urlShortener == null ? 0 : this.urlShortener.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.domain == null ? 0 : this.domain.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.urlShorteningMode == null ? 0 : this.urlShorteningMode.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.priority == null ? 0 : this.priority.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.deferred == null ? 0 : this.deferred.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.autoRetry == null ? 0 : this.autoRetry.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.extra == null ? 0 : this.extra.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.note == null ? 0 : this.note.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.referrerInfo == null ? 0 : this.referrerInfo.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.status == null ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.sendStatus == null ? 0 : this.sendStatus.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.sendResult == null ? 0 : this.sendResult.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.postedMessage == null ? 0 : this.postedMessage.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.retryCount == null ? 0 : this.retryCount.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.parentTweetId == null ? 0 : this.parentTweetId.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.postedTweetId == null ? 0 : this.postedTweetId.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.geoCoordinate == null ? 0 : this.geoCoordinate.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.geoCell == null ? 0 : this.geoCell.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.placeId == null ? 0 : this.placeId.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.placeName == null ? 0 : this.placeName.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.showCoordinates == null ? 0 : this.showCoordinates.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.delayTimePeriod == null ? 0 : this.delayTimePeriod.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.scheduledTime == null ? 0 : this.scheduledTime.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.postedTime == null ? 0 : this.postedTime.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.createdTime == null ? 0 : this.createdTime.hashCode();
        _hash = 31 * _hash + delta;

        delta = this.modifiedTime == null ? 0 : this.modifiedTime.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        // Requiring the exact same runtime class means instances of different subclasses never
        // compare equal, even with identical field values, which keeps equals symmetric.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Compares the two field maps entry by entry, so a null field only matches a null field
        // and nested stubs compare with their own equals; a new map is built for each side on
        // every call.
        return getDataMap().equals(((MessageBaseStub) obj).getDataMap());
    }

    @Override
    public String toString()
    {
        // Returns the JSON form, so toString yields null whenever serialization fails.
        return toJsonString();
    }
    public static MessageBaseStub fromString(String jsonStr)
    {
        // Alias of fromJsonString, pairing with toString for a round trip through text.
        return fromJsonString(jsonStr);
    }
    public String toJsonString()
    {
        try {
            // Serializes through the getters with the shared mapper; the NON_NULL setting on the
            // class drops unset fields from the output.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check avoids building the concatenated message when FINER logging is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of MessageBaseStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write MessageBaseStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write MessageBaseStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write MessageBaseStub object as a string.", e);
        }
        // Reached only after one of the catches has logged the failure, so callers must be ready
        // for a null result.
        return null;
    }
    public static MessageBaseStub fromJsonString(String jsonStr)
    {
        try {
            // Asks the shared mapper for MessageBaseStub itself; unknown keys are skipped per the
            // class annotation, and the JsonDeserialize hints select the stub classes for the
            // nested structures.
            MessageBaseStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, MessageBaseStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into MessageBaseStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into MessageBaseStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into MessageBaseStub object.", e);
        }
        // Any parse, mapping or IO failure is logged at WARNING and turned into null instead of
        // being thrown to the caller.
        return null;
    }

}
