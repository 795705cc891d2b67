/*
 * Stores the fields that every concrete message record shares: poster details, original, sanitized
 * and posted text, send status and retry data, referrer, geolocation, place and timing values,
 * plus a guid from which the datastore key string is built. The public getters and setters go
 * through private static jdoGetX and jdoSetX accessors. These read or write the plain field when
 * no state manager is attached, defer to the JDO StateManager when one is, and keep detached-field
 * and modified-field bits in jdoDetachedState. Each of the 36 fields has a fixed slot: its
 * position in jdoFieldNames, offset by the superclass's managed-field count. The switch cases,
 * accessor offsets, type array and flag array must all agree on that slot. The constructors funnel
 * into one that sets the guid, and with it the key, before any other field; equals, hashCode and
 * getDataMap cover the same 36 fields on top of the superclass's.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.MessageBase;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.core.GUID;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.JDOFatalInternalException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.Inheritance;
import javax.jdo.annotations.InheritanceStrategy;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Persistent base for Message records, stored with SUBCLASS_TABLE inheritance so each concrete
 * subclass keeps these fields in its own table.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(strategy=InheritanceStrategy.SUBCLASS_TABLE)
public abstract class MessageBaseDataObject extends KeyedDataObject implements MessageBase, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Receives the FINE messages about guid assignment and the INFO or WARNING messages from the
	 * three struct setters.
	 */
	private static final Logger log = Logger.getLogger(MessageBaseDataObject.class.getName());

	/**
	 * Slot 9 and the only input to the key; it is written only through generatePK, which rebuilds
	 * the key right after assigning it.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String user;

	@Persistent(defaultFetchGroup = "true")
	private String poster;

	@Persistent(defaultFetchGroup = "true")
	private String posterUsername;

	@Persistent(defaultFetchGroup = "true")
	private Long posterId;

	@Persistent(defaultFetchGroup = "true")
	private String posterName;

	@Persistent(defaultFetchGroup = "true")
	private String postingType;

	@Persistent(defaultFetchGroup = "true")
	private String postingApp;

	/**
	 * Boolean rather than boolean, so null is a third state; equals treats null and false as
	 * different, and hashCode adds 0 for null but Boolean.FALSE.hashCode(), 1237, for false.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Boolean anonymousPosting;

	@Persistent(defaultFetchGroup = "true")
	private Boolean autoSanitize;

	@Persistent(defaultFetchGroup = "true")
	private String originalMessage;

	@Persistent(defaultFetchGroup = "true")
	private String sanitizedMessage;

	@Persistent(defaultFetchGroup = "true")
	private String urlShortener;

	@Persistent(defaultFetchGroup = "true")
	private String domain;

	@Persistent(defaultFetchGroup = "true")
	private String urlShorteningMode;

	/**
	 * Nullable Integer whose hash is its int value, so priority 5 adds 5 to the running hash; null
	 * adds 0 and so hashes like priority 0, yet equals still keeps the two apart.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Integer priority;

	@Persistent(defaultFetchGroup = "true")
	private Boolean deferred;

	@Persistent(defaultFetchGroup = "true")
	private Integer autoRetry;

	@Persistent(defaultFetchGroup = "true")
	private String extra;

	@Persistent(defaultFetchGroup = "true")
	private String note;

	/**
	 * Stored embedded, as columns of this record rather than as a separate entity; every member
	 * column is prefixed with referrerInfo, so the struct's note becomes referrerInfonote and
	 * stays apart from this class's own note column.
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "referer", columns = @Column(name = "referrerInforeferer")),
		@Persistent(name = "userAgent", columns = @Column(name = "referrerInfouserAgent")),
		@Persistent(name = "language", columns = @Column(name = "referrerInfolanguage")),
		@Persistent(name = "hostname", columns = @Column(name = "referrerInfohostname")),
		@Persistent(name = "ipAddress", columns = @Column(name = "referrerInfoipAddress")),
		@Persistent(name = "note", columns = @Column(name = "referrerInfonote"))
	})
	private ReferrerInfoStructDataObject referrerInfo;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	@Persistent(defaultFetchGroup = "true")
	private Integer sendStatus;

	@Persistent(defaultFetchGroup = "true")
	private String sendResult;

	@Persistent(defaultFetchGroup = "true")
	private String postedMessage;

	@Persistent(defaultFetchGroup = "true")
	private Integer retryCount;

	@Persistent(defaultFetchGroup = "true")
	private Long parentTweetId;

	@Persistent(defaultFetchGroup = "true")
	private Long postedTweetId;

	/**
	 * Ten embedded columns, all prefixed with geoCoordinate, so its latitude, longitude and note
	 * get names distinct from geoCell's columns and from this class's note.
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "uuid", columns = @Column(name = "geoCoordinateuuid")),
		@Persistent(name = "latitude", columns = @Column(name = "geoCoordinatelatitude")),
		@Persistent(name = "longitude", columns = @Column(name = "geoCoordinatelongitude")),
		@Persistent(name = "altitude", columns = @Column(name = "geoCoordinatealtitude")),
		@Persistent(name = "sensorUsed", columns = @Column(name = "geoCoordinatesensorUsed")),
		@Persistent(name = "accuracy", columns = @Column(name = "geoCoordinateaccuracy")),
		@Persistent(name = "altitudeAccuracy", columns = @Column(name = "geoCoordinatealtitudeAccuracy")),
		@Persistent(name = "heading", columns = @Column(name = "geoCoordinateheading")),
		@Persistent(name = "speed", columns = @Column(name = "geoCoordinatespeed")),
		@Persistent(name = "note", columns = @Column(name = "geoCoordinatenote"))
	})
	private GeoCoordinateStructDataObject geoCoordinate;

	/**
	 * Three embedded columns named geoCellscale, geoCelllatitude and geoCelllongitude, kept
	 * distinct from geoCoordinate's latitude and longitude columns.
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "scale", columns = @Column(name = "geoCellscale")),
		@Persistent(name = "latitude", columns = @Column(name = "geoCelllatitude")),
		@Persistent(name = "longitude", columns = @Column(name = "geoCelllongitude"))
	})
	private CellLatitudeLongitudeDataObject geoCell;

	@Persistent(defaultFetchGroup = "true")
	private String placeId;

	@Persistent(defaultFetchGroup = "true")
	private String placeName;

	@Persistent(defaultFetchGroup = "true")
	private Boolean showCoordinates;

	@Persistent(defaultFetchGroup = "true")
	private String delayTimePeriod;

	@Persistent(defaultFetchGroup = "true")
	private Long scheduledTime;

	@Persistent(defaultFetchGroup = "true")
	private Long postedTime;

	/**
	 * Detached bookkeeping, null on a new object; jdoIsDetached treats a non-null array with no
	 * state manager as detached. Element 2 is the BitSet of fields included when the object was
	 * detached, which every jdoGetX checks. Element 3 is the BitSet of fields changed while
	 * detached, which every jdoSetX and jdoMakeDirty set. Both are indexed by absolute field
	 * index, meaning the slot plus jdoInheritedFieldCount.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// KeyFactory.createKeyString encodes a root datastore key as a string. The kind comes from
		// the class literal, so a guid such as "g1" yields kind "MessageBaseDataObject" and name
		// "g1" whichever concrete subclass asks.
		String key = KeyFactory.createKeyString(MessageBaseDataObject.class.getSimpleName(), guid);
		return key;
	}

	public MessageBaseDataObject()
	{
		// Delegates with a null guid, so a new guid is generated and the key built; every other
		// field stays null.
		this(null);
	}

	public MessageBaseDataObject(String guid)
	{
		// Passes null for all the remaining fields and for both timestamps; the given guid, or a
		// generated one when it is null, still goes through generatePK.
		this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	public MessageBaseDataObject(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, ReferrerInfoStruct referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime)
	{
		// Adds null createdTime and modifiedTime, which the superclass constructor receives.
		this(guid, user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfo, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinate, geoCell, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, null, null);
	}

	public MessageBaseDataObject(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, ReferrerInfoStruct referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, Long createdTime, Long modifiedTime)
	{
		// The superclass constructor runs first with the two times. generatePK follows before any
		// other field is assigned, so the key already exists while the rest are still null.
		super(createdTime, modifiedTime);
		// A null guid gets a newly generated one.
		generatePK(guid);
		// Plain values are assigned straight to the fields, kept as given with nulls included, and
		// do not go through the jdoSetX accessors.
		this.user = user;
		this.poster = poster;
		this.posterUsername = posterUsername;
		this.posterId = posterId;
		this.posterName = posterName;
		this.postingType = postingType;
		this.postingApp = postingApp;
		this.anonymousPosting = anonymousPosting;
		this.autoSanitize = autoSanitize;
		this.originalMessage = originalMessage;
		this.sanitizedMessage = sanitizedMessage;
		this.urlShortener = urlShortener;
		this.domain = domain;
		this.urlShorteningMode = urlShorteningMode;
		this.priority = priority;
		this.deferred = deferred;
		this.autoRetry = autoRetry;
		this.extra = extra;
		this.note = note;
		// A non-null argument is copied into a fresh ReferrerInfoStructDataObject through its six
		// getters, even when it already is one. setReferrerInfo differs here: it keeps a passed
		// data object as it is.
		if(referrerInfo != null) {
			this.referrerInfo = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
		} else {
			this.referrerInfo = null;
		}
		this.status = status;
		this.sendStatus = sendStatus;
		this.sendResult = sendResult;
		this.postedMessage = postedMessage;
		this.retryCount = retryCount;
		this.parentTweetId = parentTweetId;
		this.postedTweetId = postedTweetId;
		// The coordinate is copied into a new GeoCoordinateStructDataObject through its ten
		// getters, so later changes to the caller's object do not reach this record.
		if(geoCoordinate != null) {
			this.geoCoordinate = new GeoCoordinateStructDataObject(geoCoordinate.getUuid(), geoCoordinate.getLatitude(), geoCoordinate.getLongitude(), geoCoordinate.getAltitude(), geoCoordinate.isSensorUsed(), geoCoordinate.getAccuracy(), geoCoordinate.getAltitudeAccuracy(), geoCoordinate.getHeading(), geoCoordinate.getSpeed(), geoCoordinate.getNote());
		} else {
			this.geoCoordinate = null;
		}
		// The cell's scale, latitude and longitude are copied into a new
		// CellLatitudeLongitudeDataObject; a null cell leaves the field null.
		if(geoCell != null) {
			this.geoCell = new CellLatitudeLongitudeDataObject(geoCell.getScale(), geoCell.getLatitude(), geoCell.getLongitude());
		} else {
			this.geoCell = null;
		}
		this.placeId = placeId;
		this.placeName = placeName;
		this.showCoordinates = showCoordinates;
		this.delayTimePeriod = delayTimePeriod;
		this.scheduledTime = scheduledTime;
		this.postedTime = postedTime;
	}

	/**
	 * Reads through jdoGetguid, so on a detached copy that left the guid out this throws
	 * JDODetachedFieldAccessException rather than returning null.
	 */
	public String getGuid()
	{
		return jdoGetguid(this);
	}
	/**
	 * Routes through generatePK, so setGuid(null) assigns a newly generated guid instead of
	 * clearing it. Every call rebuilds the key, even when the guid is unchanged.
	 */
	public void setGuid(String guid)
	{
		generatePK(guid);
	}
	/**
	 * Shared by the constructor and setGuid, and protected, so subclasses can reassign the guid
	 * and key the same way.
	 */
	protected void generatePK(String guid)
	{
		if(guid == null) {
			jdoSetguid(this, GUID.generate());
			// The isLoggable guard skips building the message string when FINE logging is off.
			if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
		} else {
			jdoSetguid(this, guid);
			if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
		}
		// The key is built from the guid, so it is rebuilt after the guid is set.
		rebuildKey();
	}

	/**
	 * The key kind is the simple name of MessageBaseDataObject, not of the runtime subclass,
	 * because composeKey uses the class literal; the key name is whatever getGuid returns at the
	 * time of the call.
	 */
	@Override
	protected String createKey()
	{
		return composeKey(getGuid());
	}

	public String getUser()
	{
		return jdoGetuser(this);
	}
	public void setUser(String user)
	{
		jdoSetuser(this, user);
	}

	public String getPoster()
	{
		return jdoGetposter(this);
	}
	public void setPoster(String poster)
	{
		jdoSetposter(this, poster);
	}

	public String getPosterUsername()
	{
		return jdoGetposterUsername(this);
	}
	public void setPosterUsername(String posterUsername)
	{
		jdoSetposterUsername(this, posterUsername);
	}

	public Long getPosterId()
	{
		return jdoGetposterId(this);
	}
	public void setPosterId(Long posterId)
	{
		jdoSetposterId(this, posterId);
	}

	public String getPosterName()
	{
		return jdoGetposterName(this);
	}
	public void setPosterName(String posterName)
	{
		jdoSetposterName(this, posterName);
	}

	public String getPostingType()
	{
		return jdoGetpostingType(this);
	}
	public void setPostingType(String postingType)
	{
		jdoSetpostingType(this, postingType);
	}

	public String getPostingApp()
	{
		return jdoGetpostingApp(this);
	}
	public void setPostingApp(String postingApp)
	{
		jdoSetpostingApp(this, postingApp);
	}

	/**
	 * Returns the stored Boolean, which may be null; unboxing it in a condition throws
	 * NullPointerException while it is unset.
	 */
	public Boolean isAnonymousPosting()
	{
		return jdoGetanonymousPosting(this);
	}
	public void setAnonymousPosting(Boolean anonymousPosting)
	{
		jdoSetanonymousPosting(this, anonymousPosting);
	}

	public Boolean isAutoSanitize()
	{
		return jdoGetautoSanitize(this);
	}
	public void setAutoSanitize(Boolean autoSanitize)
	{
		jdoSetautoSanitize(this, autoSanitize);
	}

	public String getOriginalMessage()
	{
		return jdoGetoriginalMessage(this);
	}
	public void setOriginalMessage(String originalMessage)
	{
		jdoSetoriginalMessage(this, originalMessage);
	}

	public String getSanitizedMessage()
	{
		return jdoGetsanitizedMessage(this);
	}
	public void setSanitizedMessage(String sanitizedMessage)
	{
		jdoSetsanitizedMessage(this, sanitizedMessage);
	}

	public String getUrlShortener()
	{
		return jdoGeturlShortener(this);
	}
	public void setUrlShortener(String urlShortener)
	{
		jdoSeturlShortener(this, urlShortener);
	}

	public String getDomain()
	{
		return jdoGetdomain(this);
	}
	public void setDomain(String domain)
	{
		jdoSetdomain(this, domain);
	}

	public String getUrlShorteningMode()
	{
		return jdoGeturlShorteningMode(this);
	}
	public void setUrlShorteningMode(String urlShorteningMode)
	{
		jdoSeturlShorteningMode(this, urlShorteningMode);
	}

	public Integer getPriority()
	{
		return jdoGetpriority(this);
	}
	public void setPriority(Integer priority)
	{
		jdoSetpriority(this, priority);
	}

	public Boolean isDeferred()
	{
		return jdoGetdeferred(this);
	}
	public void setDeferred(Boolean deferred)
	{
		jdoSetdeferred(this, deferred);
	}

	public Integer getAutoRetry()
	{
		return jdoGetautoRetry(this);
	}
	public void setAutoRetry(Integer autoRetry)
	{
		jdoSetautoRetry(this, autoRetry);
	}

	public String getExtra()
	{
		return jdoGetextra(this);
	}
	public void setExtra(String extra)
	{
		jdoSetextra(this, extra);
	}

	public String getNote()
	{
		return jdoGetnote(this);
	}
	public void setNote(String note)
	{
		jdoSetnote(this, note);
	}

	/**
	 * Returns the stored ReferrerInfoStructDataObject itself, typed as the interface, so callers
	 * receive the same instance this record holds.
	 */
	public ReferrerInfoStruct getReferrerInfo()
	{
		return jdoGetreferrerInfo(this);
	}
	/**
	 * Accepts any ReferrerInfoStruct. It keeps a data-object instance as given and converts other
	 * implementations into a new data object; a null argument clears the field.
	 */
	public void setReferrerInfo(ReferrerInfoStruct referrerInfo)
	{
		if(referrerInfo == null) {
			// A null argument clears the field and is logged at INFO, not treated as an error.
			jdoSetreferrerInfo(this, null);
			log.log(Level.INFO, "MessageBaseDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is null.");
		} else if(referrerInfo instanceof ReferrerInfoStructDataObject) {
			// An existing data object is stored as is, so the caller and this record share that
			// one instance.
			jdoSetreferrerInfo(this, (ReferrerInfoStructDataObject) referrerInfo);
		} else if(referrerInfo instanceof ReferrerInfoStruct) {
			// Any other implementation is copied through its six getters into a new
			// ReferrerInfoStructDataObject.
			jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote()));
		} else {
			jdoSetreferrerInfo(this, new ReferrerInfoStructDataObject());
			log.log(Level.WARNING, "MessageBaseDataObject.setReferrerInfo(ReferrerInfoStruct referrerInfo): Arg referrerInfo is of an invalid type.");
		}
	}

	public String getStatus()
	{
		return jdoGetstatus(this);
	}
	public void setStatus(String status)
	{
		jdoSetstatus(this, status);
	}

	public Integer getSendStatus()
	{
		return jdoGetsendStatus(this);
	}
	public void setSendStatus(Integer sendStatus)
	{
		jdoSetsendStatus(this, sendStatus);
	}

	public String getSendResult()
	{
		return jdoGetsendResult(this);
	}
	public void setSendResult(String sendResult)
	{
		jdoSetsendResult(this, sendResult);
	}

	public String getPostedMessage()
	{
		return jdoGetpostedMessage(this);
	}
	public void setPostedMessage(String postedMessage)
	{
		jdoSetpostedMessage(this, postedMessage);
	}

	public Integer getRetryCount()
	{
		return jdoGetretryCount(this);
	}
	public void setRetryCount(Integer retryCount)
	{
		jdoSetretryCount(this, retryCount);
	}

	public Long getParentTweetId()
	{
		return jdoGetparentTweetId(this);
	}
	public void setParentTweetId(Long parentTweetId)
	{
		jdoSetparentTweetId(this, parentTweetId);
	}

	public Long getPostedTweetId()
	{
		return jdoGetpostedTweetId(this);
	}
	public void setPostedTweetId(Long postedTweetId)
	{
		jdoSetpostedTweetId(this, postedTweetId);
	}

	public GeoCoordinateStruct getGeoCoordinate()
	{
		return jdoGetgeoCoordinate(this);
	}
	/**
	 * Follows the same three cases as setReferrerInfo: null clears and logs at INFO, a
	 * GeoCoordinateStructDataObject is shared, and any other implementation is copied through its
	 * ten getters.
	 */
	public void setGeoCoordinate(GeoCoordinateStruct geoCoordinate)
	{
		if(geoCoordinate == null) {
			jdoSetgeoCoordinate(this, null);
			log.log(Level.INFO, "MessageBaseDataObject.setGeoCoordinate(GeoCoordinateStruct geoCoordinate): Arg geoCoordinate is null.");
		} else if(geoCoordinate instanceof GeoCoordinateStructDataObject) {
			jdoSetgeoCoordinate(this, (GeoCoordinateStructDataObject) geoCoordinate);
		} else if(geoCoordinate instanceof GeoCoordinateStruct) {
			jdoSetgeoCoordinate(this, new GeoCoordinateStructDataObject(geoCoordinate.getUuid(), geoCoordinate.getLatitude(), geoCoordinate.getLongitude(), geoCoordinate.getAltitude(), geoCoordinate.isSensorUsed(), geoCoordinate.getAccuracy(), geoCoordinate.getAltitudeAccuracy(), geoCoordinate.getHeading(), geoCoordinate.getSpeed(), geoCoordinate.getNote()));
		} else {
			jdoSetgeoCoordinate(this, new GeoCoordinateStructDataObject());
			log.log(Level.WARNING, "MessageBaseDataObject.setGeoCoordinate(GeoCoordinateStruct geoCoordinate): Arg geoCoordinate is of an invalid type.");
		}
	}

	public CellLatitudeLongitude getGeoCell()
	{
		return jdoGetgeoCell(this);
	}
	/**
	 * Same pattern for the cell: null clears and logs, a CellLatitudeLongitudeDataObject is kept
	 * as is, and other implementations are copied through scale, latitude and longitude.
	 */
	public void setGeoCell(CellLatitudeLongitude geoCell)
	{
		if(geoCell == null) {
			jdoSetgeoCell(this, null);
			log.log(Level.INFO, "MessageBaseDataObject.setGeoCell(CellLatitudeLongitude geoCell): Arg geoCell is null.");
		} else if(geoCell instanceof CellLatitudeLongitudeDataObject) {
			jdoSetgeoCell(this, (CellLatitudeLongitudeDataObject) geoCell);
		} else if(geoCell instanceof CellLatitudeLongitude) {
			jdoSetgeoCell(this, new CellLatitudeLongitudeDataObject(geoCell.getScale(), geoCell.getLatitude(), geoCell.getLongitude()));
		} else {
			jdoSetgeoCell(this, new CellLatitudeLongitudeDataObject());
			log.log(Level.WARNING, "MessageBaseDataObject.setGeoCell(CellLatitudeLongitude geoCell): Arg geoCell is of an invalid type.");
		}
	}

	public String getPlaceId()
	{
		return jdoGetplaceId(this);
	}
	public void setPlaceId(String placeId)
	{
		jdoSetplaceId(this, placeId);
	}

	public String getPlaceName()
	{
		return jdoGetplaceName(this);
	}
	public void setPlaceName(String placeName)
	{
		jdoSetplaceName(this, placeName);
	}

	public Boolean isShowCoordinates()
	{
		return jdoGetshowCoordinates(this);
	}
	public void setShowCoordinates(Boolean showCoordinates)
	{
		jdoSetshowCoordinates(this, showCoordinates);
	}

	public String getDelayTimePeriod()
	{
		return jdoGetdelayTimePeriod(this);
	}
	public void setDelayTimePeriod(String delayTimePeriod)
	{
		jdoSetdelayTimePeriod(this, delayTimePeriod);
	}

	public Long getScheduledTime()
	{
		return jdoGetscheduledTime(this);
	}
	public void setScheduledTime(Long scheduledTime)
	{
		jdoSetscheduledTime(this, scheduledTime);
	}

	public Long getPostedTime()
	{
		return jdoGetpostedTime(this);
	}
	public void setPostedTime(Long postedTime)
	{
		jdoSetpostedTime(this, postedTime);
	}

	/**
	 * Extends the superclass map with one entry per field, keyed by field name and holding the raw
	 * value, nulls included; embedded values go in as their data objects. Reads use jdoGetX, so a
	 * detached copy missing any field throws, and a managed object fetches any field its state
	 * manager reports as unloaded.
	 */
	@Override
	protected Map<String,Object> getDataMap()
	{
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
		dataMap.put("user", jdoGetuser(this));
		dataMap.put("poster", jdoGetposter(this));
		dataMap.put("posterUsername", jdoGetposterUsername(this));
		dataMap.put("posterId", jdoGetposterId(this));
		dataMap.put("posterName", jdoGetposterName(this));
		dataMap.put("postingType", jdoGetpostingType(this));
		dataMap.put("postingApp", jdoGetpostingApp(this));
		dataMap.put("anonymousPosting", jdoGetanonymousPosting(this));
		dataMap.put("autoSanitize", jdoGetautoSanitize(this));
		dataMap.put("originalMessage", jdoGetoriginalMessage(this));
		dataMap.put("sanitizedMessage", jdoGetsanitizedMessage(this));
		dataMap.put("urlShortener", jdoGeturlShortener(this));
		dataMap.put("domain", jdoGetdomain(this));
		dataMap.put("urlShorteningMode", jdoGeturlShorteningMode(this));
		dataMap.put("priority", jdoGetpriority(this));
		dataMap.put("deferred", jdoGetdeferred(this));
		dataMap.put("autoRetry", jdoGetautoRetry(this));
		dataMap.put("extra", jdoGetextra(this));
		dataMap.put("note", jdoGetnote(this));
		dataMap.put("referrerInfo", jdoGetreferrerInfo(this));
		dataMap.put("status", jdoGetstatus(this));
		dataMap.put("sendStatus", jdoGetsendStatus(this));
		dataMap.put("sendResult", jdoGetsendResult(this));
		dataMap.put("postedMessage", jdoGetpostedMessage(this));
		dataMap.put("retryCount", jdoGetretryCount(this));
		dataMap.put("parentTweetId", jdoGetparentTweetId(this));
		dataMap.put("postedTweetId", jdoGetpostedTweetId(this));
		dataMap.put("geoCoordinate", jdoGetgeoCoordinate(this));
		dataMap.put("geoCell", jdoGetgeoCell(this));
		dataMap.put("placeId", jdoGetplaceId(this));
		dataMap.put("placeName", jdoGetplaceName(this));
		dataMap.put("showCoordinates", jdoGetshowCoordinates(this));
		dataMap.put("delayTimePeriod", jdoGetdelayTimePeriod(this));
		dataMap.put("scheduledTime", jdoGetscheduledTime(this));
		dataMap.put("postedTime", jdoGetpostedTime(this));
		return dataMap;
	}

	/**
	 * Two objects are equal only if their runtime classes are identical, the superclass says
	 * equal, and all 36 fields match pairwise; a subclass instance never equals an instance of
	 * another subclass.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// getClass equality, not instanceof, keeps the relation symmetric between different
		// subclasses.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if(!super.equals(obj))
			return false;
		// The other side is read through its public MessageBase getters; for this class those go
		// through its own jdoGetX accessors, with the same detached-field checks.
		MessageBase thatObj = (MessageBase) obj;
		// Each test returns false when exactly one side is null, or when both are set and differ;
		// so null matches null, and non-null values use their own equals.
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser())))
			return false;
		if((jdoGetposter(this) == null && thatObj.getPoster() != null) || (jdoGetposter(this) != null && thatObj.getPoster() == null) || (jdoGetposter(this) != null && !jdoGetposter(this).equals(thatObj.getPoster())))
			return false;
		if((jdoGetposterUsername(this) == null && thatObj.getPosterUsername() != null) || (jdoGetposterUsername(this) != null && thatObj.getPosterUsername() == null) || (jdoGetposterUsername(this) != null && !jdoGetposterUsername(this).equals(thatObj.getPosterUsername())))
			return false;
		if((jdoGetposterId(this) == null && thatObj.getPosterId() != null) || (jdoGetposterId(this) != null && thatObj.getPosterId() == null) || (jdoGetposterId(this) != null && !jdoGetposterId(this).equals(thatObj.getPosterId())))
			return false;
		if((jdoGetposterName(this) == null && thatObj.getPosterName() != null) || (jdoGetposterName(this) != null && thatObj.getPosterName() == null) || (jdoGetposterName(this) != null && !jdoGetposterName(this).equals(thatObj.getPosterName())))
			return false;
		if((jdoGetpostingType(this) == null && thatObj.getPostingType() != null) || (jdoGetpostingType(this) != null && thatObj.getPostingType() == null) || (jdoGetpostingType(this) != null && !jdoGetpostingType(this).equals(thatObj.getPostingType())))
			return false;
		if((jdoGetpostingApp(this) == null && thatObj.getPostingApp() != null) || (jdoGetpostingApp(this) != null && thatObj.getPostingApp() == null) || (jdoGetpostingApp(this) != null && !jdoGetpostingApp(this).equals(thatObj.getPostingApp())))
			return false;
		if((jdoGetanonymousPosting(this) == null && thatObj.isAnonymousPosting() != null) || (jdoGetanonymousPosting(this) != null && thatObj.isAnonymousPosting() == null) || (jdoGetanonymousPosting(this) != null && !jdoGetanonymousPosting(this).equals(thatObj.isAnonymousPosting())))
			return false;
		if((jdoGetautoSanitize(this) == null && thatObj.isAutoSanitize() != null) || (jdoGetautoSanitize(this) != null && thatObj.isAutoSanitize() == null) || (jdoGetautoSanitize(this) != null && !jdoGetautoSanitize(this).equals(thatObj.isAutoSanitize())))
			return false;
		if((jdoGetoriginalMessage(this) == null && thatObj.getOriginalMessage() != null) || (jdoGetoriginalMessage(this) != null && thatObj.getOriginalMessage() == null) || (jdoGetoriginalMessage(this) != null && !jdoGetoriginalMessage(this).equals(thatObj.getOriginalMessage())))
			return false;
		if((jdoGetsanitizedMessage(this) == null && thatObj.getSanitizedMessage() != null) || (jdoGetsanitizedMessage(this) != null && thatObj.getSanitizedMessage() == null) || (jdoGetsanitizedMessage(this) != null && !jdoGetsanitizedMessage(this).equals(thatObj.getSanitizedMessage())))
			return false;
		if((jdoGeturlShortener(this) == null && thatObj.getUrlShortener() != null) || (jdoGeturlShortener(this) != null && thatObj.getUrlShortener() == null) || (jdoGeturlShortener(this) != null && !jdoGeturlShortener(this).equals(thatObj.getUrlShortener())))
			return false;
		if((jdoGetdomain(this) == null && thatObj.getDomain() != null) || (jdoGetdomain(this) != null && thatObj.getDomain() == null) || (jdoGetdomain(this) != null && !jdoGetdomain(this).equals(thatObj.getDomain())))
			return false;
		if((jdoGeturlShorteningMode(this) == null && thatObj.getUrlShorteningMode() != null) || (jdoGeturlShorteningMode(this) != null && thatObj.getUrlShorteningMode() == null) || (jdoGeturlShorteningMode(this) != null && !jdoGeturlShorteningMode(this).equals(thatObj.getUrlShorteningMode())))
			return false;
		if((jdoGetpriority(this) == null && thatObj.getPriority() != null) || (jdoGetpriority(this) != null && thatObj.getPriority() == null) || (jdoGetpriority(this) != null && !jdoGetpriority(this).equals(thatObj.getPriority())))
			return false;
		if((jdoGetdeferred(this) == null && thatObj.isDeferred() != null) || (jdoGetdeferred(this) != null && thatObj.isDeferred() == null) || (jdoGetdeferred(this) != null && !jdoGetdeferred(this).equals(thatObj.isDeferred())))
			return false;
		if((jdoGetautoRetry(this) == null && thatObj.getAutoRetry() != null) || (jdoGetautoRetry(this) != null && thatObj.getAutoRetry() == null) || (jdoGetautoRetry(this) != null && !jdoGetautoRetry(this).equals(thatObj.getAutoRetry())))
			return false;
		if((jdoGetextra(this) == null && thatObj.getExtra() != null) || (jdoGetextra(this) != null && thatObj.getExtra() == null) || (jdoGetextra(this) != null && !jdoGetextra(this).equals(thatObj.getExtra())))
			return false;
		if((jdoGetnote(this) == null && thatObj.getNote() != null) || (jdoGetnote(this) != null && thatObj.getNote() == null) || (jdoGetnote(this) != null && !jdoGetnote(this).equals(thatObj.getNote())))
			return false;
		// Embedded objects are compared with their class's equals against the value the other
		// side's interface getter returns.
		if((jdoGetreferrerInfo(this) == null && thatObj.getReferrerInfo() != null) || (jdoGetreferrerInfo(this) != null && thatObj.getReferrerInfo() == null) || (jdoGetreferrerInfo(this) != null && !jdoGetreferrerInfo(this).equals(thatObj.getReferrerInfo())))
			return false;
		if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus())))
			return false;
		if((jdoGetsendStatus(this) == null && thatObj.getSendStatus() != null) || (jdoGetsendStatus(this) != null && thatObj.getSendStatus() == null) || (jdoGetsendStatus(this) != null && !jdoGetsendStatus(this).equals(thatObj.getSendStatus())))
			return false;
		if((jdoGetsendResult(this) == null && thatObj.getSendResult() != null) || (jdoGetsendResult(this) != null && thatObj.getSendResult() == null) || (jdoGetsendResult(this) != null && !jdoGetsendResult(this).equals(thatObj.getSendResult())))
			return false;
		if((jdoGetpostedMessage(this) == null && thatObj.getPostedMessage() != null) || (jdoGetpostedMessage(this) != null && thatObj.getPostedMessage() == null) || (jdoGetpostedMessage(this) != null && !jdoGetpostedMessage(this).equals(thatObj.getPostedMessage())))
			return false;
		if((jdoGetretryCount(this) == null && thatObj.getRetryCount() != null) || (jdoGetretryCount(this) != null && thatObj.getRetryCount() == null) || (jdoGetretryCount(this) != null && !jdoGetretryCount(this).equals(thatObj.getRetryCount())))
			return false;
		if((jdoGetparentTweetId(this) == null && thatObj.getParentTweetId() != null) || (jdoGetparentTweetId(this) != null && thatObj.getParentTweetId() == null) || (jdoGetparentTweetId(this) != null && !jdoGetparentTweetId(this).equals(thatObj.getParentTweetId())))
			return false;
		if((jdoGetpostedTweetId(this) == null && thatObj.getPostedTweetId() != null) || (jdoGetpostedTweetId(this) != null && thatObj.getPostedTweetId() == null) || (jdoGetpostedTweetId(this) != null && !jdoGetpostedTweetId(this).equals(thatObj.getPostedTweetId())))
			return false;
		if((jdoGetgeoCoordinate(this) == null && thatObj.getGeoCoordinate() != null) || (jdoGetgeoCoordinate(this) != null && thatObj.getGeoCoordinate() == null) || (jdoGetgeoCoordinate(this) != null && !jdoGetgeoCoordinate(this).equals(thatObj.getGeoCoordinate())))
			return false;
		if((jdoGetgeoCell(this) == null && thatObj.getGeoCell() != null) || (jdoGetgeoCell(this) != null && thatObj.getGeoCell() == null) || (jdoGetgeoCell(this) != null && !jdoGetgeoCell(this).equals(thatObj.getGeoCell())))
			return false;
		if((jdoGetplaceId(this) == null && thatObj.getPlaceId() != null) || (jdoGetplaceId(this) != null && thatObj.getPlaceId() == null) || (jdoGetplaceId(this) != null && !jdoGetplaceId(this).equals(thatObj.getPlaceId())))
			return false;
		if((jdoGetplaceName(this) == null && thatObj.getPlaceName() != null) || (jdoGetplaceName(this) != null && thatObj.getPlaceName() == null) || (jdoGetplaceName(this) != null && !jdoGetplaceName(this).equals(thatObj.getPlaceName())))
			return false;
		if((jdoGetshowCoordinates(this) == null && thatObj.isShowCoordinates() != null) || (jdoGetshowCoordinates(this) != null && thatObj.isShowCoordinates() == null) || (jdoGetshowCoordinates(this) != null && !jdoGetshowCoordinates(this).equals(thatObj.isShowCoordinates())))
			return false;
		if((jdoGetdelayTimePeriod(this) == null && thatObj.getDelayTimePeriod() != null) || (jdoGetdelayTimePeriod(this) != null && thatObj.getDelayTimePeriod() == null) || (jdoGetdelayTimePeriod(this) != null && !jdoGetdelayTimePeriod(this).equals(thatObj.getDelayTimePeriod())))
			return false;
		if((jdoGetscheduledTime(this) == null && thatObj.getScheduledTime() != null) || (jdoGetscheduledTime(this) != null && thatObj.getScheduledTime() == null) || (jdoGetscheduledTime(this) != null && !jdoGetscheduledTime(this).equals(thatObj.getScheduledTime())))
			return false;
		if((jdoGetpostedTime(this) == null && thatObj.getPostedTime() != null) || (jdoGetpostedTime(this) != null && thatObj.getPostedTime() == null) || (jdoGetpostedTime(this) != null && !jdoGetpostedTime(this).equals(thatObj.getPostedTime())))
			return false;
		return true;
	}

	/**
	 * Starts from the superclass hash plus 7 and folds in each field in declaration order as hash
	 * = 31 * hash + fieldHash, where null counts as 0 and int overflow wraps. With a superclass
	 * hash of 0 and only guid set to a string whose hash is 10, the first step gives 31 * 7 + 10 =
	 * 227, and each of the 35 later fields multiplies by 31 again. It uses the same fields as
	 * equals, so equal objects hash alike.
	 */
	@Override
	public int hashCode()
	{
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetposter(this) == null) ? 0 : jdoGetposter(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetposterUsername(this) == null) ? 0 : jdoGetposterUsername(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetposterId(this) == null) ? 0 : jdoGetposterId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetposterName(this) == null) ? 0 : jdoGetposterName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpostingType(this) == null) ? 0 : jdoGetpostingType(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpostingApp(this) == null) ? 0 : jdoGetpostingApp(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetanonymousPosting(this) == null) ? 0 : jdoGetanonymousPosting(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetautoSanitize(this) == null) ? 0 : jdoGetautoSanitize(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetoriginalMessage(this) == null) ? 0 : jdoGetoriginalMessage(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetsanitizedMessage(this) == null) ? 0 : jdoGetsanitizedMessage(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGeturlShortener(this) == null) ? 0 : jdoGeturlShortener(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdomain(this) == null) ? 0 : jdoGetdomain(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGeturlShorteningMode(this) == null) ? 0 : jdoGeturlShorteningMode(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpriority(this) == null) ? 0 : jdoGetpriority(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdeferred(this) == null) ? 0 : jdoGetdeferred(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetautoRetry(this) == null) ? 0 : jdoGetautoRetry(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetextra(this) == null) ? 0 : jdoGetextra(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetnote(this) == null) ? 0 : jdoGetnote(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetreferrerInfo(this) == null) ? 0 : jdoGetreferrerInfo(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetsendStatus(this) == null) ? 0 : jdoGetsendStatus(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetsendResult(this) == null) ? 0 : jdoGetsendResult(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpostedMessage(this) == null) ? 0 : jdoGetpostedMessage(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetretryCount(this) == null) ? 0 : jdoGetretryCount(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetparentTweetId(this) == null) ? 0 : jdoGetparentTweetId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpostedTweetId(this) == null) ? 0 : jdoGetpostedTweetId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetgeoCoordinate(this) == null) ? 0 : jdoGetgeoCoordinate(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetgeoCell(this) == null) ? 0 : jdoGetgeoCell(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetplaceId(this) == null) ? 0 : jdoGetplaceId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetplaceName(this) == null) ? 0 : jdoGetplaceName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetshowCoordinates(this) == null) ? 0 : jdoGetshowCoordinates(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdelayTimePeriod(this) == null) ? 0 : jdoGetdelayTimePeriod(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetscheduledTime(this) == null) ? 0 : jdoGetscheduledTime(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpostedTime(this) == null) ? 0 : jdoGetpostedTime(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	/**
	 * Replaces the detached state through the state manager.
	 */
	public final synchronized void jdoReplaceDetachedState()
	{
		// Exchanging the detached state needs an attached state manager; without one this throws
		// IllegalStateException.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// The manager receives the current array and returns the one to keep; synchronized
		// serialises concurrent calls on one object.
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// An attached manager is always told. Since jdoIsDetached is false whenever a manager is
		// attached, attached objects then go straight to the superclass.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// A qualified name is cut after its last dot, so "pkg.MessageBaseDataObject.status"
			// becomes "status". That name is found at slot 32, and bit 32 + jdoInheritedFieldCount
			// is marked modified.
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// The search covers only this class's 36 names; a superclass field matches nothing
			// here and falls through to super.jdoMakeDirty.
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// A field can be marked modified only if it was included when the object was
					// detached; otherwise this throws.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					// A matched field returns here, so the superclass is not also asked to mark
					// it.
					return;
				}
			}
		}
		// Reached when the object is not detached, the name is null, or the name is not one of
		// this class's fields.
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// A new object still has a null detached state, and a managed one has a state manager, so
		// neither counts as detached.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// The class is abstract, so both jdoNewInstance forms throw; concrete subclasses must
		// override them before the persistence layer can create instances.
		throw new JDOFatalInternalException("Cannot instantiate abstract class.");
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		throw new JDOFatalInternalException("Cannot instantiate abstract class.");
	}

	/**
	 * Stores a value supplied by the state manager into the field with the given absolute index;
	 * without a manager this throws.
	 */
	@Override
	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Absolute indices count the superclass's fields first; subtracting jdoInheritedFieldCount
		// gives this class's slot. With N inherited fields, index N+9 lands on case 9 and replaces
		// guid. An index below N gives a negative slot, matches no case and goes to the
		// superclass.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				// Non-String fields come through replacingObjectField and are cast to their
				// declared type; a manager returning another type throws ClassCastException here.
				this.anonymousPosting = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 1:
				this.autoRetry = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 2:
				this.autoSanitize = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 3:
				this.deferred = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 4:
				// String fields use replacingStringField, so no cast is needed.
				this.delayTimePeriod = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.domain = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 6:
				this.extra = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 7:
				this.geoCell = (CellLatitudeLongitudeDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 8:
				this.geoCoordinate = (GeoCoordinateStructDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 9:
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 10:
				this.note = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 11:
				this.originalMessage = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 12:
				this.parentTweetId = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 13:
				this.placeId = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 14:
				this.placeName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 15:
				this.postedMessage = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 16:
				this.postedTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 17:
				this.postedTweetId = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 18:
				this.poster = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 19:
				this.posterId = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 20:
				this.posterName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 21:
				this.posterUsername = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 22:
				this.postingApp = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 23:
				this.postingType = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 24:
				this.priority = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 25:
				this.referrerInfo = (ReferrerInfoStructDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 26:
				this.retryCount = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 27:
				this.sanitizedMessage = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 28:
				this.scheduledTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 29:
				this.sendResult = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 30:
				this.sendStatus = (Integer) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 31:
				this.showCoordinates = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 32:
				this.status = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 33:
				this.urlShortener = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 34:
				this.urlShorteningMode = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 35:
				this.user = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		// Any slot outside 0 to 35, including the superclass's own indices, is handled by the
		// superclass's version.
		super.jdoReplaceField(index);
	}

	/**
	 * Mirrors jdoReplaceField with the same slot numbering: it hands one field's current value to
	 * the state manager, String fields through providedStringField and all others through
	 * providedObjectField.
	 */
	@Override
	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedObjectField(this, index, this.anonymousPosting);
				return;
			case 1:
				this.jdoStateManager.providedObjectField(this, index, this.autoRetry);
				return;
			case 2:
				this.jdoStateManager.providedObjectField(this, index, this.autoSanitize);
				return;
			case 3:
				this.jdoStateManager.providedObjectField(this, index, this.deferred);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.delayTimePeriod);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.domain);
				return;
			case 6:
				this.jdoStateManager.providedStringField(this, index, this.extra);
				return;
			case 7:
				this.jdoStateManager.providedObjectField(this, index, this.geoCell);
				return;
			case 8:
				this.jdoStateManager.providedObjectField(this, index, this.geoCoordinate);
				return;
			case 9:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 10:
				this.jdoStateManager.providedStringField(this, index, this.note);
				return;
			case 11:
				this.jdoStateManager.providedStringField(this, index, this.originalMessage);
				return;
			case 12:
				this.jdoStateManager.providedObjectField(this, index, this.parentTweetId);
				return;
			case 13:
				this.jdoStateManager.providedStringField(this, index, this.placeId);
				return;
			case 14:
				this.jdoStateManager.providedStringField(this, index, this.placeName);
				return;
			case 15:
				this.jdoStateManager.providedStringField(this, index, this.postedMessage);
				return;
			case 16:
				this.jdoStateManager.providedObjectField(this, index, this.postedTime);
				return;
			case 17:
				this.jdoStateManager.providedObjectField(this, index, this.postedTweetId);
				return;
			case 18:
				this.jdoStateManager.providedStringField(this, index, this.poster);
				return;
			case 19:
				this.jdoStateManager.providedObjectField(this, index, this.posterId);
				return;
			case 20:
				this.jdoStateManager.providedStringField(this, index, this.posterName);
				return;
			case 21:
				this.jdoStateManager.providedStringField(this, index, this.posterUsername);
				return;
			case 22:
				this.jdoStateManager.providedStringField(this, index, this.postingApp);
				return;
			case 23:
				this.jdoStateManager.providedStringField(this, index, this.postingType);
				return;
			case 24:
				this.jdoStateManager.providedObjectField(this, index, this.priority);
				return;
			case 25:
				this.jdoStateManager.providedObjectField(this, index, this.referrerInfo);
				return;
			case 26:
				this.jdoStateManager.providedObjectField(this, index, this.retryCount);
				return;
			case 27:
				this.jdoStateManager.providedStringField(this, index, this.sanitizedMessage);
				return;
			case 28:
				this.jdoStateManager.providedObjectField(this, index, this.scheduledTime);
				return;
			case 29:
				this.jdoStateManager.providedStringField(this, index, this.sendResult);
				return;
			case 30:
				this.jdoStateManager.providedObjectField(this, index, this.sendStatus);
				return;
			case 31:
				this.jdoStateManager.providedObjectField(this, index, this.showCoordinates);
				return;
			case 32:
				this.jdoStateManager.providedStringField(this, index, this.status);
				return;
			case 33:
				this.jdoStateManager.providedStringField(this, index, this.urlShortener);
				return;
			case 34:
				this.jdoStateManager.providedStringField(this, index, this.urlShorteningMode);
				return;
			case 35:
				this.jdoStateManager.providedStringField(this, index, this.user);
				return;
		}
		// Unmatched slots go to the superclass, as in jdoReplaceField.
		super.jdoProvideField(index);
	}

	/**
	 * Copies one field by slot straight from obj's raw field, sharing references, embedded struct
	 * objects included; it touches no state manager, accessor check or detached bit.
	 */
	protected final void jdoCopyField(MessageBaseDataObject obj, int index)
	{
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.anonymousPosting = obj.anonymousPosting;
				return;
			case 1:
				this.autoRetry = obj.autoRetry;
				return;
			case 2:
				this.autoSanitize = obj.autoSanitize;
				return;
			case 3:
				this.deferred = obj.deferred;
				return;
			case 4:
				this.delayTimePeriod = obj.delayTimePeriod;
				return;
			case 5:
				this.domain = obj.domain;
				return;
			case 6:
				this.extra = obj.extra;
				return;
			case 7:
				this.geoCell = obj.geoCell;
				return;
			case 8:
				this.geoCoordinate = obj.geoCoordinate;
				return;
			case 9:
				this.guid = obj.guid;
				return;
			case 10:
				this.note = obj.note;
				return;
			case 11:
				this.originalMessage = obj.originalMessage;
				return;
			case 12:
				this.parentTweetId = obj.parentTweetId;
				return;
			case 13:
				this.placeId = obj.placeId;
				return;
			case 14:
				this.placeName = obj.placeName;
				return;
			case 15:
				this.postedMessage = obj.postedMessage;
				return;
			case 16:
				this.postedTime = obj.postedTime;
				return;
			case 17:
				this.postedTweetId = obj.postedTweetId;
				return;
			case 18:
				this.poster = obj.poster;
				return;
			case 19:
				this.posterId = obj.posterId;
				return;
			case 20:
				this.posterName = obj.posterName;
				return;
			case 21:
				this.posterUsername = obj.posterUsername;
				return;
			case 22:
				this.postingApp = obj.postingApp;
				return;
			case 23:
				this.postingType = obj.postingType;
				return;
			case 24:
				this.priority = obj.priority;
				return;
			case 25:
				this.referrerInfo = obj.referrerInfo;
				return;
			case 26:
				this.retryCount = obj.retryCount;
				return;
			case 27:
				this.sanitizedMessage = obj.sanitizedMessage;
				return;
			case 28:
				this.scheduledTime = obj.scheduledTime;
				return;
			case 29:
				this.sendResult = obj.sendResult;
				return;
			case 30:
				this.sendStatus = obj.sendStatus;
				return;
			case 31:
				this.showCoordinates = obj.showCoordinates;
				return;
			case 32:
				this.status = obj.status;
				return;
			case 33:
				this.urlShortener = obj.urlShortener;
				return;
			case 34:
				this.urlShorteningMode = obj.urlShorteningMode;
				return;
			case 35:
				this.user = obj.user;
				return;
		}
		// Slots this class does not own go to the superclass's jdoCopyField.
		super.jdoCopyField(obj, index);
	}

	/**
	 * Copies a list of fields from another instance under the same state manager.
	 */
	@Override
	public void jdoCopyFields(Object obj, int[] indices)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// A null index array is rejected; an empty one copies nothing.
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		// instanceof is also false for null, so a null source is rejected with the same message.
		if(!(obj instanceof MessageBaseDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.MessageBaseDataObject");
		MessageBaseDataObject other = (MessageBaseDataObject) obj;
		// The two objects must share one state manager; the comparison is by reference.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Copies run from the last index back to the first, each through jdoCopyField.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Parallel to jdoFieldNames: entry i is the declared type of the field at position i, loaded
	 * by name. Positions 7, 8 and 25 hold the three embedded struct classes.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	/**
	 * One flag byte per field, in the same order; all 36 entries are equal, so no field is flagged
	 * differently from the others.
	 */
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	/**
	 * Set to KeyedDataObject in the static block and registered as the persistence-capable
	 * superclass.
	 */
	private static final Class jdoPersistenceCapableSuperclass;
	/**
	 * Count of the managed fields above this class, added to each slot to form absolute field
	 * indices; assigned in the static block, not at its declaration.
	 */
	private static final int jdoInheritedFieldCount;

	static {
		// Static initialisers run in source order, so the three arrays declared above already
		// exist when registerClass reads them. Moving this block above them would register null
		// arrays.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers this class's names, types, flags and superclass with JDOImplHelper; the final
		// null supplies no instance, which suits an abstract class.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.MessageBaseDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, null);
	}

	/**
	 * Field names in slot order, which here is alphabetical. Slot i is case i in every switch and
	 * the offset used by that field's jdoGetX and jdoSetX. Adding a field means inserting its name
	 * here, renumbering all of those, and updating the types, the flags and the count in
	 * jdoGetManagedFieldCount.
	 */
	private static final String[] __jdoFieldNamesInit()
	{
		return new String[] { "anonymousPosting", "autoRetry", "autoSanitize", "deferred", "delayTimePeriod", "domain", "extra", "geoCell", "geoCoordinate", "guid", "note", "originalMessage", "parentTweetId", "placeId", "placeName", "postedMessage", "postedTime", "postedTweetId", "poster", "posterId", "posterName", "posterUsername", "postingApp", "postingType", "priority", "referrerInfo", "retryCount", "sanitizedMessage", "scheduledTime", "sendResult", "sendStatus", "showCoordinates", "status", "urlShortener", "urlShorteningMode", "user" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		return new Class[] { ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.daltenix.ws.data.CellLatitudeLongitudeDataObject"), ___jdo$loadClass("com.daltenix.ws.data.GeoCoordinateStructDataObject"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("com.daltenix.ws.data.ReferrerInfoStructDataObject"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Integer"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	/**
	 * This class's slots begin right after the superclass's managed fields.
	 */
	protected static int __jdoGetInheritedFieldCount()
	{
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	/**
	 * 36 is the length of jdoFieldNames; a subclass's fields start after 36 plus the superclass
	 * count. The method is static, so each class level supplies its own.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 36 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}

	/**
	 * Class.forName loads through this class's own loader. A missing class becomes
	 * NoClassDefFoundError, an Error, so during static initialisation it stops this class from
	 * loading at all.
	 */
	public static Class ___jdo$loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Clones through the superclass chain, then clears jdoFlags and jdoStateManager so the copy is
	 * unmanaged: its getters and setters then read and assign the plain fields without any
	 * manager. jdoDetachedState is not reset here.
	 */
	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		MessageBaseDataObject o = (MessageBaseDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	/**
	 * Reads anonymousPosting, slot 0, and is the model for every jdoGetX below. When jdoFlags is
	 * positive and a state manager is attached, a field the manager reports as unloaded is fetched
	 * through getObjectField, which receives the current value. Otherwise a detached object must
	 * have bit 0 + N set in jdoDetachedState[2], N being jdoInheritedFieldCount, or
	 * JDODetachedFieldAccessException is thrown. In every other case the plain field is returned.
	 */
	private static Boolean jdoGetanonymousPosting(MessageBaseDataObject objPC)
	{
		// A field the manager reports as loaded falls through to the detached check and the plain
		// read below.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.anonymousPosting);
		// jdoIsDetached is false whenever a state manager is attached, so this check can fail only
		// on a detached copy.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"anonymousPosting\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.anonymousPosting;
	}

	/**
	 * Writes anonymousPosting and is the model for every jdoSetX below. With jdoFlags 0 or no
	 * state manager, the field is assigned in place, and on a detached object bit 0 + N of the
	 * modified-fields BitSet in jdoDetachedState[3] is set. Otherwise the manager's setObjectField
	 * receives both the old and the new value.
	 */
	private static void jdoSetanonymousPosting(MessageBaseDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.anonymousPosting = val;
			// Only a detached object records the change; a new object has no detached state to
			// update.
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// This path does not assign the field itself; the state manager receives the current value
		// alongside the new one.
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.anonymousPosting, val);
	}

	/**
	 * Slot 1, autoRetry: an Integer, so an unloaded value comes back through getObjectField and is
	 * cast; a detached read needs bit N+1.
	 */
	private static Integer jdoGetautoRetry(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.autoRetry);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"autoRetry\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.autoRetry;
	}

	/**
	 * Slot 1 writer: a direct write on a detached copy marks bit N+1 modified; a managed object
	 * routes the change through setObjectField.
	 */
	private static void jdoSetautoRetry(MessageBaseDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.autoRetry = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.autoRetry, val);
	}

	/**
	 * Slot 2, autoSanitize: a Boolean read like slot 0, needing detached bit N+2 and possibly
	 * returning null.
	 */
	private static Boolean jdoGetautoSanitize(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.autoSanitize);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"autoSanitize\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.autoSanitize;
	}

	/**
	 * Slot 2 writer; null is stored as given, with no default substituted.
	 */
	private static void jdoSetautoSanitize(MessageBaseDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.autoSanitize = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.autoSanitize, val);
	}

	/**
	 * Slot 3, deferred: Boolean; an unloaded value is fetched through getObjectField at absolute
	 * index N+3.
	 */
	private static Boolean jdoGetdeferred(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.deferred);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"deferred\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.deferred;
	}

	/**
	 * Slot 3 writer, marking bit N+3 when the object is detached.
	 */
	private static void jdoSetdeferred(MessageBaseDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.deferred = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.deferred, val);
	}

	/**
	 * Slot 4, delayTimePeriod: as a String it uses getStringField rather than getObjectField when
	 * unloaded; a detached read needs bit N+4.
	 */
	private static String jdoGetdelayTimePeriod(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.delayTimePeriod);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"delayTimePeriod\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.delayTimePeriod;
	}

	/**
	 * Slot 4 writer; managed String changes go through setStringField.
	 */
	private static void jdoSetdelayTimePeriod(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.delayTimePeriod = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.delayTimePeriod, val);
	}

	/**
	 * Slot 5, domain: a String field with detached bit N+5.
	 */
	private static String jdoGetdomain(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.domain);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"domain\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.domain;
	}

	/**
	 * Slot 5 writer, storing the given String unchanged with no trimming or validation.
	 */
	private static void jdoSetdomain(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.domain = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.domain, val);
	}

	/**
	 * Slot 6, extra: a String; getExtra, equals, hashCode and getDataMap all read it here.
	 */
	private static String jdoGetextra(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.extra);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"extra\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.extra;
	}

	/**
	 * Slot 6 writer; a detached change marks bit N+6.
	 */
	private static void jdoSetextra(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.extra = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.extra, val);
	}

	/**
	 * Slot 7, geoCell: returns the stored CellLatitudeLongitudeDataObject itself, which getGeoCell
	 * exposes as its interface type.
	 */
	private static CellLatitudeLongitudeDataObject jdoGetgeoCell(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return (CellLatitudeLongitudeDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.geoCell);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"geoCell\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.geoCell;
	}

	/**
	 * Slot 7 writer; it takes only the data-object type, so setGeoCell converts other
	 * implementations before calling it.
	 */
	private static void jdoSetgeoCell(MessageBaseDataObject objPC, CellLatitudeLongitudeDataObject val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.geoCell = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.geoCell, val);
	}

	/**
	 * Slot 8, geoCoordinate: an embedded object read through getObjectField when unloaded; a
	 * detached read needs bit N+8.
	 */
	private static GeoCoordinateStructDataObject jdoGetgeoCoordinate(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return (GeoCoordinateStructDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.geoCoordinate);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"geoCoordinate\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.geoCoordinate;
	}

	/**
	 * Slot 8 writer; the object is stored by reference, not copied.
	 */
	private static void jdoSetgeoCoordinate(MessageBaseDataObject objPC, GeoCoordinateStructDataObject val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.geoCoordinate = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.geoCoordinate, val);
	}

	/**
	 * Slot 9, guid: getGuid, createKey, equals and hashCode all read it here, so on a detached
	 * copy without bit N+9 each of them throws.
	 */
	private static String jdoGetguid(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.guid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	/**
	 * Slot 9 writer, called in this class only from generatePK, so each guid change is followed by
	 * a key rebuild; a managed object uses setStringField.
	 */
	private static void jdoSetguid(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.guid, val);
	}

	/**
	 * Slot 10, note: this class's own note column, separate from the notes inside the embedded
	 * structs.
	 */
	private static String jdoGetnote(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.note);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"note\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.note;
	}

	/**
	 * Slot 10 writer; a detached change marks bit N+10.
	 */
	private static void jdoSetnote(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.note = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.note, val);
	}

	/**
	 * Slot 11, originalMessage: a String field with detached bit N+11.
	 */
	private static String jdoGetoriginalMessage(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.originalMessage);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"originalMessage\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.originalMessage;
	}

	/**
	 * Slot 11 writer; the text is stored exactly as given.
	 */
	private static void jdoSetoriginalMessage(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.originalMessage = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.originalMessage, val);
	}

	/**
	 * Slot 12, parentTweetId: a Long, so an unloaded value arrives through getObjectField and is
	 * cast to Long.
	 */
	private static Long jdoGetparentTweetId(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 12))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 12, objPC.parentTweetId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"parentTweetId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.parentTweetId;
	}

	/**
	 * Slot 12 writer; null and 0L are stored as different values.
	 */
	private static void jdoSetparentTweetId(MessageBaseDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.parentTweetId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 12, objPC.parentTweetId, val);
	}

	/**
	 * Slot 13, placeId: a String with detached bit N+13.
	 */
	private static String jdoGetplaceId(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 13))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.placeId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"placeId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.placeId;
	}

	/**
	 * Slot 13 writer, through setStringField when managed.
	 */
	private static void jdoSetplaceId(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.placeId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.placeId, val);
	}

	/**
	 * Slot 14, placeName: a String; its slot follows placeId because of the alphabetical order.
	 */
	private static String jdoGetplaceName(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 14))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.placeName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"placeName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.placeName;
	}

	/**
	 * Slot 14 writer; a detached change marks bit N+14.
	 */
	private static void jdoSetplaceName(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.placeName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.placeName, val);
	}

	/**
	 * Slot 15, postedMessage: a String with detached bit N+15, independent of originalMessage and
	 * sanitizedMessage.
	 */
	private static String jdoGetpostedMessage(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 15))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.postedMessage);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(15 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"postedMessage\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.postedMessage;
	}

	/**
	 * Slot 15 writer.
	 */
	private static void jdoSetpostedMessage(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.postedMessage = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(15 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.postedMessage, val);
	}

	/**
	 * Slot 16, postedTime: a Long read through getObjectField when unloaded; no unit or range is
	 * enforced here.
	 */
	private static Long jdoGetpostedTime(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 16))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.postedTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(16 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"postedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.postedTime;
	}

	/**
	 * Slot 16 writer; the Long is stored without any check.
	 */
	private static void jdoSetpostedTime(MessageBaseDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.postedTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(16 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.postedTime, val);
	}

	/**
	 * Slot 17, postedTweetId: a Long with detached bit N+17.
	 */
	private static Long jdoGetpostedTweetId(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 17))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.postedTweetId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(17 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"postedTweetId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.postedTweetId;
	}

	/**
	 * Slot 17 writer.
	 */
	private static void jdoSetpostedTweetId(MessageBaseDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.postedTweetId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(17 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.postedTweetId, val);
	}

	/**
	 * Slot 18, poster: a String; it precedes posterId in slot order because the shorter name sorts
	 * first.
	 */
	private static String jdoGetposter(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 18))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.poster);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(18 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"poster\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.poster;
	}

	/**
	 * Slot 18 writer.
	 */
	private static void jdoSetposter(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.poster = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(18 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.poster, val);
	}

	/**
	 * Slot 19, posterId: a Long read through getObjectField when unloaded.
	 */
	private static Long jdoGetposterId(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 19))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.posterId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(19 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"posterId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.posterId;
	}

	/**
	 * Slot 19 writer; a detached change marks bit N+19.
	 */
	private static void jdoSetposterId(MessageBaseDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.posterId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(19 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.posterId, val);
	}

	/**
	 * Slot 20, posterName: a String with detached bit N+20.
	 */
	private static String jdoGetposterName(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 20))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.posterName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(20 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"posterName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.posterName;
	}

	/**
	 * Slot 20 writer.
	 */
	private static void jdoSetposterName(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.posterName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(20 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.posterName, val);
	}

	/**
	 * Slot 21, posterUsername: a String with detached bit N+21.
	 */
	private static String jdoGetposterUsername(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 21))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.posterUsername);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(21 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"posterUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.posterUsername;
	}

	/**
	 * Slot 21 writer.
	 */
	private static void jdoSetposterUsername(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.posterUsername = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(21 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.posterUsername, val);
	}

	/**
	 * Slot 22, postingApp: a String with detached bit N+22.
	 */
	private static String jdoGetpostingApp(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 22))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.postingApp);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(22 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"postingApp\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.postingApp;
	}

	/**
	 * Slot 22 writer.
	 */
	private static void jdoSetpostingApp(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.postingApp = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(22 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.postingApp, val);
	}

	/**
	 * Slot 23, postingType: a String with detached bit N+23.
	 */
	private static String jdoGetpostingType(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 23))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.postingType);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(23 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"postingType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.postingType;
	}

	/**
	 * Slot 23 writer.
	 */
	private static void jdoSetpostingType(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.postingType = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(23 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.postingType, val);
	}

	/**
	 * Slot 24, priority: an Integer fetched through getObjectField when unloaded and cast; a
	 * detached read needs bit N+24.
	 */
	private static Integer jdoGetpriority(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 24))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.priority);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(24 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"priority\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.priority;
	}

	/**
	 * Slot 24 writer; no range is enforced, so any Integer or null is stored.
	 */
	private static void jdoSetpriority(MessageBaseDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.priority = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(24 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.priority, val);
	}

	/**
	 * Slot 25, referrerInfo: returns the stored embedded data object, which getReferrerInfo hands
	 * out unchanged.
	 */
	private static ReferrerInfoStructDataObject jdoGetreferrerInfo(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 25))
				return (ReferrerInfoStructDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.referrerInfo);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(25 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"referrerInfo\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.referrerInfo;
	}

	/**
	 * Slot 25 writer; setReferrerInfo always passes a data object, converting other
	 * implementations first.
	 */
	private static void jdoSetreferrerInfo(MessageBaseDataObject objPC, ReferrerInfoStructDataObject val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.referrerInfo = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(25 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.referrerInfo, val);
	}

	/**
	 * Slot 26, retryCount: an Integer with detached bit N+26; nothing here increments it.
	 */
	private static Integer jdoGetretryCount(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 26))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 26, objPC.retryCount);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(26 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"retryCount\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.retryCount;
	}

	/**
	 * Slot 26 writer; the count is stored as given, with no check that it grows.
	 */
	private static void jdoSetretryCount(MessageBaseDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.retryCount = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(26 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.retryCount, val);
	}

	/**
	 * Slot 27, sanitizedMessage: a String with detached bit N+27.
	 */
	private static String jdoGetsanitizedMessage(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 27))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.sanitizedMessage);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(27 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"sanitizedMessage\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.sanitizedMessage;
	}

	/**
	 * Slot 27 writer; nothing here derives it from originalMessage.
	 */
	private static void jdoSetsanitizedMessage(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.sanitizedMessage = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(27 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.sanitizedMessage, val);
	}

	/**
	 * Slot 28, scheduledTime: a Long read through getObjectField when unloaded.
	 */
	private static Long jdoGetscheduledTime(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 28))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 28, objPC.scheduledTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(28 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"scheduledTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.scheduledTime;
	}

	/**
	 * Slot 28 writer; a detached change marks bit N+28.
	 */
	private static void jdoSetscheduledTime(MessageBaseDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.scheduledTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(28 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 28, objPC.scheduledTime, val);
	}

	/**
	 * Slot 29, sendResult: a String with detached bit N+29.
	 */
	private static String jdoGetsendResult(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 29))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 29, objPC.sendResult);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(29 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"sendResult\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.sendResult;
	}

	/**
	 * Slot 29 writer.
	 */
	private static void jdoSetsendResult(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.sendResult = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(29 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 29, objPC.sendResult, val);
	}

	/**
	 * Slot 30, sendStatus: an Integer, unlike the String status in slot 32.
	 */
	private static Integer jdoGetsendStatus(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 30))
				return (Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 30, objPC.sendStatus);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(30 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"sendStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.sendStatus;
	}

	/**
	 * Slot 30 writer, through setObjectField when managed.
	 */
	private static void jdoSetsendStatus(MessageBaseDataObject objPC, Integer val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.sendStatus = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(30 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.sendStatus, val);
	}

	/**
	 * Slot 31, showCoordinates: a Boolean that may be null, read through getObjectField when
	 * unloaded.
	 */
	private static Boolean jdoGetshowCoordinates(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 31))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 31, objPC.showCoordinates);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(31 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"showCoordinates\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.showCoordinates;
	}

	/**
	 * Slot 31 writer; a detached change marks bit N+31.
	 */
	private static void jdoSetshowCoordinates(MessageBaseDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.showCoordinates = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(31 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.showCoordinates, val);
	}

	/**
	 * Slot 32, status: a String; jdoMakeDirty finds "status" at this same slot.
	 */
	private static String jdoGetstatus(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 32))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 32, objPC.status);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(32 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.status;
	}

	/**
	 * Slot 32 writer.
	 */
	private static void jdoSetstatus(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.status = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(32 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 32, objPC.status, val);
	}

	/**
	 * Slot 33, urlShortener: a String with detached bit N+33.
	 */
	private static String jdoGeturlShortener(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 33))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 33, objPC.urlShortener);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(33 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"urlShortener\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.urlShortener;
	}

	/**
	 * Slot 33 writer.
	 */
	private static void jdoSeturlShortener(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.urlShortener = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(33 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 33, objPC.urlShortener, val);
	}

	/**
	 * Slot 34, urlShorteningMode: a String; slot 34 sorts after urlShortener.
	 */
	private static String jdoGeturlShorteningMode(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 34))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 34, objPC.urlShorteningMode);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(34 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"urlShorteningMode\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.urlShorteningMode;
	}

	/**
	 * Slot 34 writer.
	 */
	private static void jdoSeturlShorteningMode(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.urlShorteningMode = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(34 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 34, objPC.urlShorteningMode, val);
	}

	/**
	 * Slot 35, user, the last slot: N+35 is the highest absolute index this class handles, one
	 * below the 36 + N that jdoGetManagedFieldCount reports.
	 */
	private static String jdoGetuser(MessageBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 35))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 35, objPC.user);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(35 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.user;
	}

	/**
	 * Slot 35 writer; a detached change marks bit N+35, the top bit this class sets.
	 */
	private static void jdoSetuser(MessageBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.user = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(35 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 35, objPC.user, val);
	}

}
