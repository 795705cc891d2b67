/*
 * Exposes a message's properties through getters and setters that forward each call to a data
 * object the subclass supplies through getDataObject(). When that object is null, each getter logs
 * a warning and returns null, and each setter logs a warning and drops its value. Three nested
 * structures (referrer info, geo coordinate and geo cell) are handled differently from the scalar
 * properties. On read, the stored data object is wrapped in a fresh bean. On write, a bean is
 * unwrapped to its data object, a data object is stored directly, and anything else is stored as
 * null. Equality and hashing also delegate to the data object, so two beans match exactly when
 * their backing objects match.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.MessageBase;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.data.CellLatitudeLongitudeDataObject;
import com.daltenix.ws.data.GeoCoordinateStructDataObject;
import com.daltenix.ws.data.MessageBaseDataObject;
import com.daltenix.ws.data.ReferrerInfoStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no state of its own, so every property value lives in the object returned by
 * getDataObject(); a subclass controls storage entirely through that one method.
 */
public abstract class MessageBaseBean extends BeanBase implements MessageBase
{
    /**
     * Shared by every subclass instance. Warnings mark a missing data object, INFO marks an absent
     * nested structure or a guid change, so filtering at WARNING hides the latter two.
     */
    private static final Logger log = Logger.getLogger(MessageBaseBean.class.getName());

    /**
     * Each accessor calls this once for the null check and again for the read or write, so it
     * needs to return the same instance both times. A null return turns every getter into a null
     * result and every setter into a logged no-op.
     */
    abstract public MessageBaseDataObject getDataObject();

    /**
     * Nothing to set up here because the backing object comes from the subclass's getDataObject()
     * implementation.
     */
    public MessageBaseBean()
    {
    }

    /**
     * A null result is ambiguous: it comes back both when the guid is unset and when the data
     * object is missing, and only the warning in the log tells the two apart.
     */
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    /**
     * The only setter that logs the incoming value, so guid changes can be traced at INFO level
     * while other property writes leave no record.
     */
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard skips building the concatenated message string when INFO is
            // disabled.
            if(log.isLoggable(Level.INFO)) {
                log.info("Bean.guid is being set to a new guid = " + guid);
            }
            getDataObject().setGuid(guid);
        } else {
            // With no data object the guid is dropped and no exception is raised, so the caller
            // cannot learn from the return that the write failed.
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    /**
     * Like every scalar setter here, a missing data object means the value is discarded with a
     * warning rather than an exception.
     */
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getPoster()
    {
        if(getDataObject() != null) {
            return getDataObject().getPoster();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setPoster(String poster)
    {
        if(getDataObject() != null) {
            getDataObject().setPoster(poster);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getPosterUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getPosterUsername();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setPosterUsername(String posterUsername)
    {
        if(getDataObject() != null) {
            getDataObject().setPosterUsername(posterUsername);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Returns the boxed Long as stored, so null means either unset or no data object; unboxing it
     * straight to long would throw NullPointerException.
     */
    public Long getPosterId()
    {
        if(getDataObject() != null) {
            return getDataObject().getPosterId();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setPosterId(Long posterId)
    {
        if(getDataObject() != null) {
            getDataObject().setPosterId(posterId);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getPosterName()
    {
        if(getDataObject() != null) {
            return getDataObject().getPosterName();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setPosterName(String posterName)
    {
        if(getDataObject() != null) {
            getDataObject().setPosterName(posterName);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getPostingType()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostingType();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setPostingType(String postingType)
    {
        if(getDataObject() != null) {
            getDataObject().setPostingType(postingType);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getPostingApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostingApp();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setPostingApp(String postingApp)
    {
        if(getDataObject() != null) {
            getDataObject().setPostingApp(postingApp);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Boolean rather than boolean so that null can pass through; a caller writing if
     * (isAnonymousPosting()) gets a NullPointerException when the flag is unset or the data object
     * is missing.
     */
    public Boolean isAnonymousPosting()
    {
        if(getDataObject() != null) {
            return getDataObject().isAnonymousPosting();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setAnonymousPosting(Boolean anonymousPosting)
    {
        if(getDataObject() != null) {
            getDataObject().setAnonymousPosting(anonymousPosting);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Returns only the stored flag; nothing in this class derives the sanitized message from the
     * original, whatever this returns.
     */
    public Boolean isAutoSanitize()
    {
        if(getDataObject() != null) {
            return getDataObject().isAutoSanitize();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setAutoSanitize(Boolean autoSanitize)
    {
        if(getDataObject() != null) {
            getDataObject().setAutoSanitize(autoSanitize);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * The original and sanitized texts are independent stored fields, each read straight from the
     * data object.
     */
    public String getOriginalMessage()
    {
        if(getDataObject() != null) {
            return getDataObject().getOriginalMessage();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setOriginalMessage(String originalMessage)
    {
        if(getDataObject() != null) {
            getDataObject().setOriginalMessage(originalMessage);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }


    public String getSanitizedMessage()
    {
        if(getDataObject() != null) {
            return getDataObject().getSanitizedMessage();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    /**
     * Stores the given text as is; no consistency with getOriginalMessage() is checked here.
     */
    public void setSanitizedMessage(String sanitizedMessage)
    {
        if(getDataObject() != null) {
            getDataObject().setSanitizedMessage(sanitizedMessage);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getUrlShortener()
    {
        if(getDataObject() != null) {
            return getDataObject().getUrlShortener();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setUrlShortener(String urlShortener)
    {
        if(getDataObject() != null) {
            getDataObject().setUrlShortener(urlShortener);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getDomain()
    {
        if(getDataObject() != null) {
            return getDataObject().getDomain();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setDomain(String domain)
    {
        if(getDataObject() != null) {
            getDataObject().setDomain(domain);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getUrlShorteningMode()
    {
        if(getDataObject() != null) {
            return getDataObject().getUrlShorteningMode();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setUrlShorteningMode(String urlShorteningMode)
    {
        if(getDataObject() != null) {
            getDataObject().setUrlShorteningMode(urlShorteningMode);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Boxed Integer, so null is a valid result and callers comparing priorities must handle it
     * before unboxing.
     */
    public Integer getPriority()
    {
        if(getDataObject() != null) {
            return getDataObject().getPriority();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setPriority(Integer priority)
    {
        if(getDataObject() != null) {
            getDataObject().setPriority(priority);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Null-tolerant Boolean, like the other is-methods: null when unset or when the data object is
     * absent.
     */
    public Boolean isDeferred()
    {
        if(getDataObject() != null) {
            return getDataObject().isDeferred();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setDeferred(Boolean deferred)
    {
        if(getDataObject() != null) {
            getDataObject().setDeferred(deferred);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Stored separately from getRetryCount(); this class never compares or updates one from the
     * other.
     */
    public Integer getAutoRetry()
    {
        if(getDataObject() != null) {
            return getDataObject().getAutoRetry();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setAutoRetry(Integer autoRetry)
    {
        if(getDataObject() != null) {
            getDataObject().setAutoRetry(autoRetry);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getExtra()
    {
        if(getDataObject() != null) {
            return getDataObject().getExtra();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setExtra(String extra)
    {
        if(getDataObject() != null) {
            getDataObject().setExtra(extra);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Each call builds a new ReferrerInfoStructBean around the stored struct, so two calls return
     * distinct wrapper objects and identity comparison between them is false.
     */
    public ReferrerInfoStruct getReferrerInfo()
    {
        if(getDataObject() != null) {
            ReferrerInfoStruct _field = getDataObject().getReferrerInfo();
            if(_field == null) {
                // INFO rather than WARNING because an unset nested structure is a normal state,
                // unlike a missing data object.
                log.log(Level.INFO, "referrerInfo is null.");
                return null;
            } else {
                // The cast requires the stored value to be a ReferrerInfoStructDataObject; any
                // other implementation held by the data object would raise ClassCastException
                // here.
                return new ReferrerInfoStructBean((ReferrerInfoStructDataObject) _field);
            }
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
    {
        if(getDataObject() != null) {
            // Chooses what to store by type. A ReferrerInfoStructBean is unwrapped through
            // toDataObject(), a ReferrerInfoStructDataObject is stored as given, and null or any
            // other implementation stores null, which clears the field.
            getDataObject().setReferrerInfo((referrerInfo instanceof ReferrerInfoStructBean) ? ((ReferrerInfoStructBean) referrerInfo).toDataObject() : (referrerInfo instanceof ReferrerInfoStructDataObject) ? referrerInfo : null); 
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * A textual status kept apart from the Integer getSendStatus(); this class does no mapping
     * between them.
     */
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public Integer getSendStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getSendStatus();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setSendStatus(Integer sendStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setSendStatus(sendStatus);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Returns the stored result text only; no link to getSendStatus() is enforced here.
     */
    public String getSendResult()
    {
        if(getDataObject() != null) {
            return getDataObject().getSendResult();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setSendResult(String sendResult)
    {
        if(getDataObject() != null) {
            getDataObject().setSendResult(sendResult);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getPostedMessage()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostedMessage();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setPostedMessage(String postedMessage)
    {
        if(getDataObject() != null) {
            getDataObject().setPostedMessage(postedMessage);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Only reads the stored count; nothing in this class increments it on send attempts.
     */
    public Integer getRetryCount()
    {
        if(getDataObject() != null) {
            return getDataObject().getRetryCount();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setRetryCount(Integer retryCount)
    {
        if(getDataObject() != null) {
            getDataObject().setRetryCount(retryCount);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Boxed Long id, null when unset; it is kept separately from getPostedTweetId() with no
     * relation checked here.
     */
    public Long getParentTweetId()
    {
        if(getDataObject() != null) {
            return getDataObject().getParentTweetId();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setParentTweetId(Long parentTweetId)
    {
        if(getDataObject() != null) {
            getDataObject().setParentTweetId(parentTweetId);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public Long getPostedTweetId()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostedTweetId();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setPostedTweetId(Long postedTweetId)
    {
        if(getDataObject() != null) {
            getDataObject().setPostedTweetId(postedTweetId);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Mirrors getReferrerInfo(): a null stored value yields null with an INFO log, otherwise a new
     * GeoCoordinateStructBean wraps the stored object on every call.
     */
    public GeoCoordinateStruct getGeoCoordinate()
    {
        if(getDataObject() != null) {
            GeoCoordinateStruct _field = getDataObject().getGeoCoordinate();
            if(_field == null) {
                log.log(Level.INFO, "geoCoordinate is null.");
                return null;
            } else {
                // Throws ClassCastException if the data object holds a GeoCoordinateStruct that is
                // not a GeoCoordinateStructDataObject.
                return new GeoCoordinateStructBean((GeoCoordinateStructDataObject) _field);
            }
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setGeoCoordinate(GeoCoordinateStruct geoCoordinate)
    {
        if(getDataObject() != null) {
            // A GeoCoordinateStructBean is unwrapped to its data object and a
            // GeoCoordinateStructDataObject is stored directly. Null or any other
            // GeoCoordinateStruct implementation stores null, so the coordinate is cleared without
            // a warning.
            getDataObject().setGeoCoordinate((geoCoordinate instanceof GeoCoordinateStructBean) ? ((GeoCoordinateStructBean) geoCoordinate).toDataObject() : (geoCoordinate instanceof GeoCoordinateStructDataObject) ? geoCoordinate : null); 
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Wraps the stored cell in a new CellLatitudeLongitudeBean on each call, so changes made
     * through the returned bean act on whatever object that bean wraps, not on a copy made here.
     */
    public CellLatitudeLongitude getGeoCell()
    {
        if(getDataObject() != null) {
            CellLatitudeLongitude _field = getDataObject().getGeoCell();
            if(_field == null) {
                log.log(Level.INFO, "geoCell is null.");
                return null;
            } else {
                return new CellLatitudeLongitudeBean((CellLatitudeLongitudeDataObject) _field);
            }
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setGeoCell(CellLatitudeLongitude geoCell)
    {
        if(getDataObject() != null) {
            // Same three-way choice as the other nested setters: a bean is unwrapped, a data
            // object is kept, and anything else, including null, clears the cell.
            getDataObject().setGeoCell((geoCell instanceof CellLatitudeLongitudeBean) ? ((CellLatitudeLongitudeBean) geoCell).toDataObject() : (geoCell instanceof CellLatitudeLongitudeDataObject) ? geoCell : null); 
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getPlaceId()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlaceId();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setPlaceId(String placeId)
    {
        if(getDataObject() != null) {
            getDataObject().setPlaceId(placeId);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getPlaceName()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlaceName();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setPlaceName(String placeName)
    {
        if(getDataObject() != null) {
            getDataObject().setPlaceName(placeName);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Boxed Boolean flag; null when unset or when there is no data object, so unboxing without a
     * check can throw.
     */
    public Boolean isShowCoordinates()
    {
        if(getDataObject() != null) {
            return getDataObject().isShowCoordinates();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setShowCoordinates(Boolean showCoordinates)
    {
        if(getDataObject() != null) {
            getDataObject().setShowCoordinates(showCoordinates);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    public String getDelayTimePeriod()
    {
        if(getDataObject() != null) {
            return getDataObject().getDelayTimePeriod();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setDelayTimePeriod(String delayTimePeriod)
    {
        if(getDataObject() != null) {
            getDataObject().setDelayTimePeriod(delayTimePeriod);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Returned as the raw stored Long; this class applies no conversion, so its unit is whatever
     * the data object holds.
     */
    public Long getScheduledTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getScheduledTime();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setScheduledTime(Long scheduledTime)
    {
        if(getDataObject() != null) {
            getDataObject().setScheduledTime(scheduledTime);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Boxed Long read straight from the data object; null when unset or when there is no data
     * object.
     */
    public Long getPostedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostedTime();
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
            return null;
        }
    }

    public void setPostedTime(Long postedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setPostedTime(postedTime);
        } else {
            log.log(Level.WARNING, "Embedded MessageBaseDataObject is null!");
        }
    }

    /**
     * Returns 0 when the data object is missing, which keeps it consistent with equals(), where
     * two beans with null data objects compare equal. Otherwise it uses the data object's own
     * hashCode.
     */
    @Override
    public int hashCode() {
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    /**
     * Any MessageBaseBean subclass can match, so beans of two different subclasses are equal when
     * their data objects are equal. The outcome rests entirely on the data object's equals().
     */
    @Override
    public boolean equals(Object obj) {
       if (obj == null) {
          return false;
       }
       // The instanceof test also rejects null, so the preceding null check only returns early for
       // the same case.
       if (!(obj instanceof MessageBaseBean)) {
          return false;
       }
       // Reads the other bean's data object through its own getDataObject(), so a subclass
       // override on the other side decides what is compared.
       MessageBaseDataObject other = ((MessageBaseBean) obj).getDataObject();
       // Worked cases: both data objects null gives true, this one null and the other non-null
       // gives false, and otherwise the result is this data object's equals() applied to the
       // other, which may itself be null.
       return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
    }

}
