/*
 * Maps a stored tweet record, keyed by a guid, onto fields that a JDO state manager can read,
 * write and track, and exposes them through the TweetBase getters and setters. Each public
 * accessor goes through a private static jdoGet or jdoSet helper. That helper either asks the
 * attached state manager, checks the detached-field bitsets, or touches the field directly. The
 * guid is set right after the superclass constructor runs and drives the datastore key, so
 * changing it rebuilds the key. Struct arguments are copied into the embedded data-object types
 * before they are stored. Field numbers come from the alphabetical jdoFieldNames order offset by
 * the superclass's field count, and the switch methods, accessors and type arrays all rely on that
 * numbering.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.TweetBase;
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
 * Persistent base for Tweet records, stored with SUBCLASS_TABLE inheritance so each concrete
 * subclass keeps these fields in its own table.
 */
@PersistenceCapable(detachable = "true")
@Inheritance(strategy=InheritanceStrategy.SUBCLASS_TABLE)
public abstract class TweetBaseDataObject extends KeyedDataObject implements TweetBase, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Shared by all instances; used for FINE traces of guid assignment and for INFO or WARNING
	 * messages when the embedded setters get null or unexpected values.
	 */
	private static final Logger log = Logger.getLogger(TweetBaseDataObject.class.getName());

	/**
	 * Key name of the record: composeKey turns it into the key string. The constructors and
	 * setGuid never leave it null, because generatePK replaces null with a generated guid. Its
	 * local field number is 2 in the alphabetical list.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String guid;

	/**
	 * Like the other plain fields below, this is in the default fetch group, so it is loaded
	 * together with the object rather than on first access.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String user;

	@Persistent(defaultFetchGroup = "true")
	private String userUsername;

	@Persistent(defaultFetchGroup = "true")
	private Long userId;

	@Persistent(defaultFetchGroup = "true")
	private String userName;

	@Persistent(defaultFetchGroup = "true")
	private Long statusId;

	@Persistent(defaultFetchGroup = "true")
	private String statusText;

	/**
	 * Stored inline: each of the eleven members is written to its own column prefixed with
	 * streetAddress. The address therefore has no key of its own and is loaded with the tweet.
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "uuid", columns = @Column(name = "streetAddressuuid")),
		@Persistent(name = "street1", columns = @Column(name = "streetAddressstreet1")),
		@Persistent(name = "street2", columns = @Column(name = "streetAddressstreet2")),
		@Persistent(name = "city", columns = @Column(name = "streetAddresscity")),
		@Persistent(name = "county", columns = @Column(name = "streetAddresscounty")),
		@Persistent(name = "postalCode", columns = @Column(name = "streetAddresspostalCode")),
		@Persistent(name = "state", columns = @Column(name = "streetAddressstate")),
		@Persistent(name = "province", columns = @Column(name = "streetAddressprovince")),
		@Persistent(name = "country", columns = @Column(name = "streetAddresscountry")),
		@Persistent(name = "countryName", columns = @Column(name = "streetAddresscountryName")),
		@Persistent(name = "note", columns = @Column(name = "streetAddressnote"))
	})
	private StreetAddressStructDataObject streetAddress;

	/**
	 * Same inline storage with a geoCoordinate prefix on the ten member columns. The prefix keeps
	 * its uuid, latitude, longitude and note columns apart from the address and cell columns with
	 * the same member names.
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
	 * Only three members, each in a geoCell-prefixed column, so these latitude and longitude
	 * columns never collide with the geoCoordinate ones.
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "scale", columns = @Column(name = "geoCellscale")),
		@Persistent(name = "latitude", columns = @Column(name = "geoCelllatitude")),
		@Persistent(name = "longitude", columns = @Column(name = "geoCelllongitude"))
	})
	private CellLatitudeLongitudeDataObject geoCell;

	/**
	 * The three times are nullable Longs; equals and hashCode treat null as a value of its own.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Long tweetTime;

	@Persistent(defaultFetchGroup = "true")
	private Long lastRefreshedTime;

	@Persistent(defaultFetchGroup = "true")
	private Long nextRefreshTime;

	/**
	 * Null while the object is new or managed. Once detached, slot 2 holds a BitSet of the fields
	 * that were detached and slot 3 a BitSet of those changed since. Both are indexed by absolute
	 * field number, superclass fields included.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// The kind is fixed to this base class's simple name even when called for a subclass, so
		// any subclass instance with the same guid yields the same key string. The result is
		// KeyFactory's encoded string form.
		String key = KeyFactory.createKeyString(TweetBaseDataObject.class.getSimpleName(), guid);
		return key;
	}

	public TweetBaseDataObject()
	{
		// Delegates with a null guid, which ends in generatePK creating a fresh guid, so even a
		// no-argument instance has a guid and a key.
		this(null);
	}

	public TweetBaseDataObject(String guid)
	{
		// A caller-supplied guid is kept as given; every other field, including the embedded
		// structs and the superclass times, starts as null.
		this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	public TweetBaseDataObject(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime)
	{
		// Passes null created and modified times on to the superclass constructor.
		this(guid, user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, null, null);
	}

	public TweetBaseDataObject(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, Long createdTime, Long modifiedTime)
	{
		// Java runs the superclass constructor first; only after it does generatePK set the guid
		// and build the key from it.
		super(createdTime, modifiedTime);
		// A null guid gets a newly generated one.
		generatePK(guid);
		// The scalar arguments are assigned straight to the fields rather than through the jdoSet
		// helpers that the public setters use.
		this.user = user;
		this.userUsername = userUsername;
		this.userId = userId;
		this.userName = userName;
		this.statusId = statusId;
		this.statusText = statusText;
		// Each non-null struct is copied member by member into a new data object, even when the
		// argument already is one. setStreetAddress, by contrast, keeps a data-object argument as
		// the same instance.
		if(streetAddress != null) {
			this.streetAddress = new StreetAddressStructDataObject(streetAddress.getUuid(), streetAddress.getStreet1(), streetAddress.getStreet2(), streetAddress.getCity(), streetAddress.getCounty(), streetAddress.getPostalCode(), streetAddress.getState(), streetAddress.getProvince(), streetAddress.getCountry(), streetAddress.getCountryName(), streetAddress.getNote());
		} else {
			this.streetAddress = null;
		}
		if(geoCoordinate != null) {
			this.geoCoordinate = new GeoCoordinateStructDataObject(geoCoordinate.getUuid(), geoCoordinate.getLatitude(), geoCoordinate.getLongitude(), geoCoordinate.getAltitude(), geoCoordinate.isSensorUsed(), geoCoordinate.getAccuracy(), geoCoordinate.getAltitudeAccuracy(), geoCoordinate.getHeading(), geoCoordinate.getSpeed(), geoCoordinate.getNote());
		} else {
			this.geoCoordinate = null;
		}
		if(geoCell != null) {
			// The cell copy takes only scale, latitude and longitude, the same three members
			// mapped to columns above.
			this.geoCell = new CellLatitudeLongitudeDataObject(geoCell.getScale(), geoCell.getLatitude(), geoCell.getLongitude());
		} else {
			this.geoCell = null;
		}
		this.tweetTime = tweetTime;
		this.lastRefreshedTime = lastRefreshedTime;
		this.nextRefreshTime = nextRefreshTime;
	}

	public String getGuid()
	{
		// Reads through jdoGetguid, so on a detached copy whose guid was not detached this throws
		// JDODetachedFieldAccessException instead of returning the field.
		return jdoGetguid(this);
	}
	public void setGuid(String guid)
	{
		// Does not simply store the argument. A null argument produces a new generated guid, and
		// every call rebuilds the key, so changing the guid changes the key this record maps to.
		generatePK(guid);
	}
	protected void generatePK(String guid)
	{
		// The branches differ only in the value and log text. Both write through jdoSetguid, so a
		// managed object reports the change to its state manager.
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

	@Override
	protected String createKey()
	{
		// Overrides the superclass hook with a key derived from the guid as currently held, so the
		// key tracks the latest generatePK call.
		return composeKey(getGuid());
	}

	/**
	 * Like each simple getter and setter that follows, this only forwards to the matching static
	 * helper, which picks between the state manager, the detached bookkeeping and a direct field
	 * access.
	 */
	public String getUser()
	{
		return jdoGetuser(this);
	}
	public void setUser(String user)
	{
		jdoSetuser(this, user);
	}

	public String getUserUsername()
	{
		return jdoGetuserUsername(this);
	}
	public void setUserUsername(String userUsername)
	{
		jdoSetuserUsername(this, userUsername);
	}

	public Long getUserId()
	{
		return jdoGetuserId(this);
	}
	public void setUserId(Long userId)
	{
		jdoSetuserId(this, userId);
	}

	public String getUserName()
	{
		return jdoGetuserName(this);
	}
	public void setUserName(String userName)
	{
		jdoSetuserName(this, userName);
	}

	public Long getStatusId()
	{
		return jdoGetstatusId(this);
	}
	public void setStatusId(Long statusId)
	{
		jdoSetstatusId(this, statusId);
	}

	public String getStatusText()
	{
		return jdoGetstatusText(this);
	}
	public void setStatusText(String statusText)
	{
		jdoSetstatusText(this, statusText);
	}

	/**
	 * Returns the held embedded instance itself rather than a copy.
	 */
	public StreetAddressStruct getStreetAddress()
	{
		return jdoGetstreetAddress(this);
	}
	public void setStreetAddress(StreetAddressStruct streetAddress)
	{
		// Chooses by argument type. Null clears the field and logs at INFO. A
		// StreetAddressStructDataObject is stored as the same instance. Any other
		// StreetAddressStruct is copied into a new data object, since the field holds only the
		// data-object type.
		if(streetAddress == null) {
			jdoSetstreetAddress(this, null);
			log.log(Level.INFO, "TweetBaseDataObject.setStreetAddress(StreetAddressStruct streetAddress): Arg streetAddress is null.");
		} else if(streetAddress instanceof StreetAddressStructDataObject) {
			jdoSetstreetAddress(this, (StreetAddressStructDataObject) streetAddress);
		} else if(streetAddress instanceof StreetAddressStruct) {
			jdoSetstreetAddress(this, new StreetAddressStructDataObject(streetAddress.getUuid(), streetAddress.getStreet1(), streetAddress.getStreet2(), streetAddress.getCity(), streetAddress.getCounty(), streetAddress.getPostalCode(), streetAddress.getState(), streetAddress.getProvince(), streetAddress.getCountry(), streetAddress.getCountryName(), streetAddress.getNote()));
		} else {
			jdoSetstreetAddress(this, new StreetAddressStructDataObject());
			log.log(Level.WARNING, "TweetBaseDataObject.setStreetAddress(StreetAddressStruct streetAddress): Arg streetAddress is of an invalid type.");
		}
	}

	public GeoCoordinateStruct getGeoCoordinate()
	{
		return jdoGetgeoCoordinate(this);
	}
	public void setGeoCoordinate(GeoCoordinateStruct geoCoordinate)
	{
		// Follows the same null, reuse and copy cases as setStreetAddress; the copy carries all
		// ten members, including isSensorUsed, into a new GeoCoordinateStructDataObject.
		if(geoCoordinate == null) {
			jdoSetgeoCoordinate(this, null);
			log.log(Level.INFO, "TweetBaseDataObject.setGeoCoordinate(GeoCoordinateStruct geoCoordinate): Arg geoCoordinate is null.");
		} else if(geoCoordinate instanceof GeoCoordinateStructDataObject) {
			jdoSetgeoCoordinate(this, (GeoCoordinateStructDataObject) geoCoordinate);
		} else if(geoCoordinate instanceof GeoCoordinateStruct) {
			jdoSetgeoCoordinate(this, new GeoCoordinateStructDataObject(geoCoordinate.getUuid(), geoCoordinate.getLatitude(), geoCoordinate.getLongitude(), geoCoordinate.getAltitude(), geoCoordinate.isSensorUsed(), geoCoordinate.getAccuracy(), geoCoordinate.getAltitudeAccuracy(), geoCoordinate.getHeading(), geoCoordinate.getSpeed(), geoCoordinate.getNote()));
		} else {
			jdoSetgeoCoordinate(this, new GeoCoordinateStructDataObject());
			log.log(Level.WARNING, "TweetBaseDataObject.setGeoCoordinate(GeoCoordinateStruct geoCoordinate): Arg geoCoordinate is of an invalid type.");
		}
	}

	public CellLatitudeLongitude getGeoCell()
	{
		return jdoGetgeoCell(this);
	}
	public void setGeoCell(CellLatitudeLongitude geoCell)
	{
		// Same null, reuse and copy cases; the copy keeps scale, latitude and longitude.
		if(geoCell == null) {
			jdoSetgeoCell(this, null);
			log.log(Level.INFO, "TweetBaseDataObject.setGeoCell(CellLatitudeLongitude geoCell): Arg geoCell is null.");
		} else if(geoCell instanceof CellLatitudeLongitudeDataObject) {
			jdoSetgeoCell(this, (CellLatitudeLongitudeDataObject) geoCell);
		} else if(geoCell instanceof CellLatitudeLongitude) {
			jdoSetgeoCell(this, new CellLatitudeLongitudeDataObject(geoCell.getScale(), geoCell.getLatitude(), geoCell.getLongitude()));
		} else {
			jdoSetgeoCell(this, new CellLatitudeLongitudeDataObject());
			log.log(Level.WARNING, "TweetBaseDataObject.setGeoCell(CellLatitudeLongitude geoCell): Arg geoCell is of an invalid type.");
		}
	}

	/**
	 * The time accessors do no checks, so a setter accepts null or any Long, with no ordering
	 * enforced between the last and next refresh times.
	 */
	public Long getTweetTime()
	{
		return jdoGettweetTime(this);
	}
	public void setTweetTime(Long tweetTime)
	{
		jdoSettweetTime(this, tweetTime);
	}

	public Long getLastRefreshedTime()
	{
		return jdoGetlastRefreshedTime(this);
	}
	public void setLastRefreshedTime(Long lastRefreshedTime)
	{
		jdoSetlastRefreshedTime(this, lastRefreshedTime);
	}

	public Long getNextRefreshTime()
	{
		return jdoGetnextRefreshTime(this);
	}
	public void setNextRefreshTime(Long nextRefreshTime)
	{
		jdoSetnextRefreshTime(this, nextRefreshTime);
	}

	@Override
	protected Map<String,Object> getDataMap()
	{
		// Adds this class's thirteen values under their field names to the map built by the
		// superclass. Values are read through the jdoGet helpers, so on a detached copy any field
		// left out of the detach makes this throw. The embedded entries are the data objects
		// themselves.
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
		dataMap.put("user", jdoGetuser(this));
		dataMap.put("userUsername", jdoGetuserUsername(this));
		dataMap.put("userId", jdoGetuserId(this));
		dataMap.put("userName", jdoGetuserName(this));
		dataMap.put("statusId", jdoGetstatusId(this));
		dataMap.put("statusText", jdoGetstatusText(this));
		dataMap.put("streetAddress", jdoGetstreetAddress(this));
		dataMap.put("geoCoordinate", jdoGetgeoCoordinate(this));
		dataMap.put("geoCell", jdoGetgeoCell(this));
		dataMap.put("tweetTime", jdoGettweetTime(this));
		dataMap.put("lastRefreshedTime", jdoGetlastRefreshedTime(this));
		dataMap.put("nextRefreshTime", jdoGetnextRefreshTime(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Identity short-circuits. Otherwise both objects must have exactly the same runtime
		// class, so a subclass instance never equals a sibling subclass. The superclass fields
		// must also match before any field here is compared.
		if(this == obj)
			return true;
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		if(!super.equals(obj))
			return false;
		// The other side is read through its public TweetBase getters, which apply the
		// detached-field checks too. Each test below is null-safe: both null matches, one null
		// fails, and otherwise equals decides. For example, a null userId against 42L returns
		// false at that check.
		TweetBase thatObj = (TweetBase) obj;
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser())))
			return false;
		if((jdoGetuserUsername(this) == null && thatObj.getUserUsername() != null) || (jdoGetuserUsername(this) != null && thatObj.getUserUsername() == null) || (jdoGetuserUsername(this) != null && !jdoGetuserUsername(this).equals(thatObj.getUserUsername())))
			return false;
		if((jdoGetuserId(this) == null && thatObj.getUserId() != null) || (jdoGetuserId(this) != null && thatObj.getUserId() == null) || (jdoGetuserId(this) != null && !jdoGetuserId(this).equals(thatObj.getUserId())))
			return false;
		if((jdoGetuserName(this) == null && thatObj.getUserName() != null) || (jdoGetuserName(this) != null && thatObj.getUserName() == null) || (jdoGetuserName(this) != null && !jdoGetuserName(this).equals(thatObj.getUserName())))
			return false;
		if((jdoGetstatusId(this) == null && thatObj.getStatusId() != null) || (jdoGetstatusId(this) != null && thatObj.getStatusId() == null) || (jdoGetstatusId(this) != null && !jdoGetstatusId(this).equals(thatObj.getStatusId())))
			return false;
		if((jdoGetstatusText(this) == null && thatObj.getStatusText() != null) || (jdoGetstatusText(this) != null && thatObj.getStatusText() == null) || (jdoGetstatusText(this) != null && !jdoGetstatusText(this).equals(thatObj.getStatusText())))
			return false;
		// The embedded values use their own data-object equals, called with the other record's
		// getter result.
		if((jdoGetstreetAddress(this) == null && thatObj.getStreetAddress() != null) || (jdoGetstreetAddress(this) != null && thatObj.getStreetAddress() == null) || (jdoGetstreetAddress(this) != null && !jdoGetstreetAddress(this).equals(thatObj.getStreetAddress())))
			return false;
		if((jdoGetgeoCoordinate(this) == null && thatObj.getGeoCoordinate() != null) || (jdoGetgeoCoordinate(this) != null && thatObj.getGeoCoordinate() == null) || (jdoGetgeoCoordinate(this) != null && !jdoGetgeoCoordinate(this).equals(thatObj.getGeoCoordinate())))
			return false;
		if((jdoGetgeoCell(this) == null && thatObj.getGeoCell() != null) || (jdoGetgeoCell(this) != null && thatObj.getGeoCell() == null) || (jdoGetgeoCell(this) != null && !jdoGetgeoCell(this).equals(thatObj.getGeoCell())))
			return false;
		if((jdoGettweetTime(this) == null && thatObj.getTweetTime() != null) || (jdoGettweetTime(this) != null && thatObj.getTweetTime() == null) || (jdoGettweetTime(this) != null && !jdoGettweetTime(this).equals(thatObj.getTweetTime())))
			return false;
		if((jdoGetlastRefreshedTime(this) == null && thatObj.getLastRefreshedTime() != null) || (jdoGetlastRefreshedTime(this) != null && thatObj.getLastRefreshedTime() == null) || (jdoGetlastRefreshedTime(this) != null && !jdoGetlastRefreshedTime(this).equals(thatObj.getLastRefreshedTime())))
			return false;
		if((jdoGetnextRefreshTime(this) == null && thatObj.getNextRefreshTime() != null) || (jdoGetnextRefreshTime(this) != null && thatObj.getNextRefreshTime() == null) || (jdoGetnextRefreshTime(this) != null && !jdoGetnextRefreshTime(this).equals(thatObj.getNextRefreshTime())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Starts from the superclass hash plus 7 and folds in the same thirteen fields as equals,
		// in declaration order, with a multiplier of 31. A null field counts as 0, and int
		// overflow simply wraps. With a superclass hash of 0 and a null guid, the value goes from
		// 7 to 217, and a null user then gives 6727.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuserUsername(this) == null) ? 0 : jdoGetuserUsername(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuserId(this) == null) ? 0 : jdoGetuserId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuserName(this) == null) ? 0 : jdoGetuserName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstatusId(this) == null) ? 0 : jdoGetstatusId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstatusText(this) == null) ? 0 : jdoGetstatusText(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstreetAddress(this) == null) ? 0 : jdoGetstreetAddress(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetgeoCoordinate(this) == null) ? 0 : jdoGetgeoCoordinate(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetgeoCell(this) == null) ? 0 : jdoGetgeoCell(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGettweetTime(this) == null) ? 0 : jdoGettweetTime(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlastRefreshedTime(this) == null) ? 0 : jdoGetlastRefreshedTime(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetnextRefreshTime(this) == null) ? 0 : jdoGetnextRefreshTime(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	/**
	 * Replaces the detached state through the state manager.
	 */
	public final synchronized void jdoReplaceDetachedState()
	{
		// Throws when no state manager is attached. The method is synchronized, so two calls on
		// the same object cannot interleave their read and replace of the detached-state array.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// A managed object reports the field to its state manager. Only a detached object, one
		// with no state manager but with detached state, runs the lookup that follows.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			// A qualified name is cut to the text after its last dot, so
			// com.daltenix.ws.data.TweetBaseDataObject.userId becomes userId before matching.
			String fldName = null;
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// Searches only this class's thirteen names; position i maps to absolute number i plus
			// jdoInheritedFieldCount, the offset the bitsets use. A match sets the slot 3 bit when
			// the slot 2 bit shows the field was detached, and throws otherwise. It then returns
			// without reaching the superclass.
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					return;
				}
			}
		}
		// Names not found here, such as superclass fields, and every non-detached case continue in
		// the superclass version.
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// A new transient object has neither a state manager nor detached state, and a managed one
		// has a state manager, so both report false.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// Concrete subclasses must supply these; asking this abstract class for a new instance
		// always fails.
		throw new JDOFatalInternalException("Cannot instantiate abstract class.");
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		throw new JDOFatalInternalException("Cannot instantiate abstract class.");
	}

	@Override
	public void jdoReplaceField(int index)
	{
		// Requires a state manager. The absolute field number minus the inherited count selects a
		// local field, numbered alphabetically from 0 for geoCell to 12 for userUsername. String
		// fields use replacingStringField, and the others a cast result of replacingObjectField.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// With an inherited count of 4, for example, index 6 gives case 2 and replaces guid, while
		// index 3 gives -1 and falls through to the superclass.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.geoCell = (CellLatitudeLongitudeDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 1:
				this.geoCoordinate = (GeoCoordinateStructDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 2:
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.lastRefreshedTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 4:
				this.nextRefreshTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 5:
				this.statusId = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 6:
				this.statusText = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 7:
				this.streetAddress = (StreetAddressStructDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 8:
				this.tweetTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 9:
				this.user = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 10:
				this.userId = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 11:
				this.userName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 12:
				this.userUsername = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		// Any number outside 0 to 12 after the offset belongs to a superclass field and is handed
		// up.
		super.jdoReplaceField(index);
	}

	@Override
	public void jdoProvideField(int index)
	{
		// Mirrors jdoReplaceField in the other direction: the raw field value, not the accessor
		// result, goes to the state manager under the same case numbering. Both switches must
		// change together.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedObjectField(this, index, this.geoCell);
				return;
			case 1:
				this.jdoStateManager.providedObjectField(this, index, this.geoCoordinate);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 3:
				this.jdoStateManager.providedObjectField(this, index, this.lastRefreshedTime);
				return;
			case 4:
				this.jdoStateManager.providedObjectField(this, index, this.nextRefreshTime);
				return;
			case 5:
				this.jdoStateManager.providedObjectField(this, index, this.statusId);
				return;
			case 6:
				this.jdoStateManager.providedStringField(this, index, this.statusText);
				return;
			case 7:
				this.jdoStateManager.providedObjectField(this, index, this.streetAddress);
				return;
			case 8:
				this.jdoStateManager.providedObjectField(this, index, this.tweetTime);
				return;
			case 9:
				this.jdoStateManager.providedStringField(this, index, this.user);
				return;
			case 10:
				this.jdoStateManager.providedObjectField(this, index, this.userId);
				return;
			case 11:
				this.jdoStateManager.providedStringField(this, index, this.userName);
				return;
			case 12:
				this.jdoStateManager.providedStringField(this, index, this.userUsername);
				return;
		}
		super.jdoProvideField(index);
	}

	protected final void jdoCopyField(TweetBaseDataObject obj, int index)
	{
		// Copies raw field references from another instance with no state-manager or detached
		// bookkeeping, so afterwards both objects hold the same embedded data-object instances. It
		// checks nothing itself; jdoCopyFields does that first.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.geoCell = obj.geoCell;
				return;
			case 1:
				this.geoCoordinate = obj.geoCoordinate;
				return;
			case 2:
				this.guid = obj.guid;
				return;
			case 3:
				this.lastRefreshedTime = obj.lastRefreshedTime;
				return;
			case 4:
				this.nextRefreshTime = obj.nextRefreshTime;
				return;
			case 5:
				this.statusId = obj.statusId;
				return;
			case 6:
				this.statusText = obj.statusText;
				return;
			case 7:
				this.streetAddress = obj.streetAddress;
				return;
			case 8:
				this.tweetTime = obj.tweetTime;
				return;
			case 9:
				this.user = obj.user;
				return;
			case 10:
				this.userId = obj.userId;
				return;
			case 11:
				this.userName = obj.userName;
				return;
			case 12:
				this.userUsername = obj.userUsername;
				return;
		}
		super.jdoCopyField(obj, index);
	}

	@Override
	public void jdoCopyFields(Object obj, int[] indices)
	{
		// Checks in order that this object has a state manager, that the index array is present,
		// that the argument is this type and that both share the state manager. All of this
		// happens before any field is copied.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof TweetBaseDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.TweetBaseDataObject");
		TweetBaseDataObject other = (TweetBaseDataObject) obj;
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Indices are applied from last to first, each through jdoCopyField, which passes
		// superclass numbers up.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Types, flags and names are parallel arrays in the same alphabetical field order, and
	 * registerClass receives all three, so a field added to one must go in at the same position in
	 * the others.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	/**
	 * KeyedDataObject, registered as the persistent superclass, whose fields are numbered before
	 * these.
	 */
	private static final Class jdoPersistenceCapableSuperclass;
	/**
	 * Count of fields KeyedDataObject manages. It is added to every local index from 0 to 12 to
	 * get the absolute number that the state manager and bitsets use.
	 */
	private static final int jdoInheritedFieldCount;

	static {
		// The inherited count is set before registration. The three arrays declared above are
		// already filled, because static initialisers run in source order. No prototype instance
		// is passed, in line with jdoNewInstance refusing to build this abstract class.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.TweetBaseDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, null);
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// The alphabetical order fixes each field's local number: geoCell is 0, guid 2 and
		// userUsername 12. The switch cases and accessor offsets are written against these
		// positions.
		return new String[] { "geoCell", "geoCoordinate", "guid", "lastRefreshedTime", "nextRefreshTime", "statusId", "statusText", "streetAddress", "tweetTime", "user", "userId", "userName", "userUsername" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		// Each entry is the declared type of the field at the same position in the names list;
		// position 7, streetAddress, is StreetAddressStructDataObject.
		return new Class[] { ___jdo$loadClass("com.daltenix.ws.data.CellLatitudeLongitudeDataObject"), ___jdo$loadClass("com.daltenix.ws.data.GeoCoordinateStructDataObject"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.daltenix.ws.data.StreetAddressStructDataObject"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		// One flag byte for each of the thirteen fields, in the same order as the names.
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// Reads KeyedDataObject's total managed count, which becomes the offset for this class's
		// field numbers.
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Thirteen local fields plus those of KeyedDataObject; the 13 must match the length of
		// each field array.
		return 13 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}

	public static Class ___jdo$loadClass(String className)
	{
		// Turns a missing class into NoClassDefFoundError, an unchecked error, so the static
		// initialisers that call this need no try block.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// Clears jdoFlags and the state manager on the copy, so the clone is not tied to this
		// object's state manager.
		TweetBaseDataObject o = (TweetBaseDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	/**
	 * Getter pattern for every field. When flags are positive and a state manager is attached, an
	 * unloaded field is fetched through the state manager along with the current value. Otherwise
	 * a detached object throws if the field's slot 2 bit is clear, and the raw field is returned.
	 * Here the local number is 0.
	 */
	private static CellLatitudeLongitudeDataObject jdoGetgeoCell(TweetBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return (CellLatitudeLongitudeDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.geoCell);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"geoCell\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.geoCell;
	}

	/**
	 * Setter pattern for every field. With flags at 0 or no state manager, the field is written
	 * directly, and a detached object records the change in slot 3. Otherwise the state manager
	 * receives the old and new values and performs the write.
	 */
	private static void jdoSetgeoCell(TweetBaseDataObject objPC, CellLatitudeLongitudeDataObject val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.geoCell = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.geoCell, val);
	}

	/**
	 * Same getter pattern at local number 1, returning the held embedded instance.
	 */
	private static GeoCoordinateStructDataObject jdoGetgeoCoordinate(TweetBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return (GeoCoordinateStructDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.geoCoordinate);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"geoCoordinate\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.geoCoordinate;
	}

	/**
	 * Same setter pattern at local number 1; when managed, both the old and new embedded instances
	 * go to the state manager.
	 */
	private static void jdoSetgeoCoordinate(TweetBaseDataObject objPC, GeoCoordinateStructDataObject val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.geoCoordinate = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.geoCoordinate, val);
	}

	/**
	 * Local number 2. getGuid, createKey, equals and hashCode all read the guid through here, so a
	 * detached copy without its guid fails in each of them.
	 */
	private static String jdoGetguid(TweetBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.guid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	/**
	 * When managed, this String field goes through setStringField rather than setObjectField.
	 * generatePK is its only caller, so each guid change is followed by a key rebuild.
	 */
	private static void jdoSetguid(TweetBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.guid, val);
	}

	/**
	 * Local number 3; Long fields are fetched with getObjectField and cast back to Long.
	 */
	private static Long jdoGetlastRefreshedTime(TweetBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.lastRefreshedTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastRefreshedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.lastRefreshedTime;
	}

	private static void jdoSetlastRefreshedTime(TweetBaseDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.lastRefreshedTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.lastRefreshedTime, val);
	}

	/**
	 * Local number 4, with the same Long handling.
	 */
	private static Long jdoGetnextRefreshTime(TweetBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.nextRefreshTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"nextRefreshTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.nextRefreshTime;
	}

	private static void jdoSetnextRefreshTime(TweetBaseDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.nextRefreshTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.nextRefreshTime, val);
	}

	/**
	 * Local number 5, with the same Long handling.
	 */
	private static Long jdoGetstatusId(TweetBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.statusId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"statusId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.statusId;
	}

	private static void jdoSetstatusId(TweetBaseDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.statusId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.statusId, val);
	}

	/**
	 * Local number 6; String fields are fetched with getStringField, so no cast is needed.
	 */
	private static String jdoGetstatusText(TweetBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.statusText);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"statusText\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.statusText;
	}

	private static void jdoSetstatusText(TweetBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.statusText = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.statusText, val);
	}

	/**
	 * Local number 7, returning the held embedded instance rather than a copy.
	 */
	private static StreetAddressStructDataObject jdoGetstreetAddress(TweetBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return (StreetAddressStructDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.streetAddress);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"streetAddress\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.streetAddress;
	}

	/**
	 * When managed, the state manager gets both the old and new instances at local number 7.
	 */
	private static void jdoSetstreetAddress(TweetBaseDataObject objPC, StreetAddressStructDataObject val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.streetAddress = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.streetAddress, val);
	}

	/**
	 * Local number 8, with the same Long handling.
	 */
	private static Long jdoGettweetTime(TweetBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.tweetTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"tweetTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.tweetTime;
	}

	private static void jdoSettweetTime(TweetBaseDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.tweetTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.tweetTime, val);
	}

	/**
	 * Local number 9, a String field.
	 */
	private static String jdoGetuser(TweetBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.user);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.user;
	}

	private static void jdoSetuser(TweetBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.user = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.user, val);
	}

	/**
	 * Local number 10, a Long field.
	 */
	private static Long jdoGetuserId(TweetBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.userId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"userId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.userId;
	}

	private static void jdoSetuserId(TweetBaseDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.userId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.userId, val);
	}

	/**
	 * Local number 11, a String field.
	 */
	private static String jdoGetuserName(TweetBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.userName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"userName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.userName;
	}

	private static void jdoSetuserName(TweetBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.userName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.userName, val);
	}

	/**
	 * Last local number, 12, which is why jdoGetManagedFieldCount adds 13 to the inherited count.
	 */
	private static String jdoGetuserUsername(TweetBaseDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 12))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.userUsername);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"userUsername\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.userUsername;
	}

	/**
	 * Same setter pattern at local number 12, through setStringField when managed.
	 */
	private static void jdoSetuserUsername(TweetBaseDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.userUsername = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.userUsername, val);
	}

}
