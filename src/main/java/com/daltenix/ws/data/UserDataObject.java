/*
 * Holds one user record for the App Engine datastore through JDO, with the datastore key derived
 * from the guid. The constructors and setGuid pass the guid to generatePK, which fills in a new
 * guid when none is given and then rebuilds the inherited key through createKey and composeKey.
 * Every public getter and setter goes through a private static jdoGet or jdoSet helper. A helper
 * reads or writes the field directly on a plain or detached object, defers to the StateManager
 * while one manages the object, and on a detached object checks or records fields in BitSets kept
 * in jdoDetachedState. The StateManager loads and saves fields through jdoReplaceField,
 * jdoProvideField and jdoCopyFields, which map a field number minus the inherited field count to a
 * position in the alphabetical jdoFieldNames table and hand any other number to KeyedDataObject.
 * equals, hashCode and getDataMap each cover the same 28 fields on top of the superclass's.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.FullNameStruct;
import com.daltenix.ws.GaeAppStruct;
import com.daltenix.ws.GaeUserStruct;
import com.daltenix.ws.GeoPointStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.User;
import com.daltenix.ws.core.GUID;

import java.util.BitSet;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDODetachedFieldAccessException;
import javax.jdo.annotations.Column;
import javax.jdo.annotations.Embedded;
import javax.jdo.annotations.PersistenceCapable;
import javax.jdo.annotations.Persistent;
import javax.jdo.spi.Detachable;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;

/**
 * Data modelling object implementation for User.
 */
@PersistenceCapable(detachable = "true")
public class UserDataObject extends KeyedDataObject implements User, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Used by the struct setters, which log INFO on a null argument, and by generatePK, which
	 * builds its FINE message only when that level is enabled, so the string concatenation is
	 * skipped otherwise.
	 */
	private static final Logger log = Logger.getLogger(UserDataObject.class.getName());

	/**
	 * Every persistent field in this class is in the default fetch group, so JDO loads it together
	 * with the object. Changing guid through setGuid keeps the key in step, because generatePK
	 * rebuilds the key after writing the guid.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String managerApp;

	@Persistent(defaultFetchGroup = "true")
	private Long appAcl;

	/**
	 * Embedded, so the struct is stored as columns of this user's entity rather than as a separate
	 * record. Only its uuid member is mapped, to gaeAppuuid, and copies made from other
	 * GaeAppStruct types carry only that uuid.
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "uuid", columns = @Column(name = "gaeAppuuid"))
	})
	private GaeAppStructDataObject gaeApp;

	@Persistent(defaultFetchGroup = "true")
	private String aeryId;

	@Persistent(defaultFetchGroup = "true")
	private String sessionId;

	@Persistent(defaultFetchGroup = "true")
	private String ancestorGuid;

	/**
	 * The uuid column is renamed to nameuuid so it does not collide with the uuid columns of the
	 * other three embedded structs in the same entity.
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "uuid", columns = @Column(name = "nameuuid"))
	})
	private FullNameStructDataObject name;

	@Persistent(defaultFetchGroup = "true")
	private String usercode;

	@Persistent(defaultFetchGroup = "true")
	private String username;

	@Persistent(defaultFetchGroup = "true")
	private String nickname;

	@Persistent(defaultFetchGroup = "true")
	private String avatar;

	@Persistent(defaultFetchGroup = "true")
	private String email;

	@Persistent(defaultFetchGroup = "true")
	private String openId;

	/**
	 * Mapped like gaeApp, with its uuid stored under gaeUseruuid. Conversions from other
	 * GaeUserStruct types keep only the uuid.
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "uuid", columns = @Column(name = "gaeUseruuid"))
	})
	private GaeUserStructDataObject gaeUser;

	@Persistent(defaultFetchGroup = "true")
	private String entityType;

	@Persistent(defaultFetchGroup = "true")
	private Boolean surrogate;

	@Persistent(defaultFetchGroup = "true")
	private Boolean obsolete;

	@Persistent(defaultFetchGroup = "true")
	private String timeZone;

	@Persistent(defaultFetchGroup = "true")
	private String location;

	/**
	 * All eleven members get a streetAddress prefix on their column names, so they sit beside the
	 * other embedded structs without clashing. Copies from other StreetAddressStruct types carry
	 * all eleven values.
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
	 * All five members get a geoPoint prefix on their column names. Copies from other
	 * GeoPointStruct types carry uuid, latitude, longitude, altitude and sensorUsed.
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "uuid", columns = @Column(name = "geoPointuuid")),
		@Persistent(name = "latitude", columns = @Column(name = "geoPointlatitude")),
		@Persistent(name = "longitude", columns = @Column(name = "geoPointlongitude")),
		@Persistent(name = "altitude", columns = @Column(name = "geoPointaltitude")),
		@Persistent(name = "sensorUsed", columns = @Column(name = "geoPointsensorUsed"))
	})
	private GeoPointStructDataObject geoPoint;

	@Persistent(defaultFetchGroup = "true")
	private String ipAddress;

	@Persistent(defaultFetchGroup = "true")
	private String referer;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	@Persistent(defaultFetchGroup = "true")
	private Long emailVerifiedTime;

	@Persistent(defaultFetchGroup = "true")
	private Long openIdVerifiedTime;

	@Persistent(defaultFetchGroup = "true")
	private Long authenticatedTime;

	/**
	 * Null until the object is detached, and jdoIsDetached reports detached only while this is
	 * non-null and no state manager is set. As this class uses it, slot 2 holds a BitSet of fields
	 * that were detached and slot 3 a BitSet of fields changed while detached. Both are indexed by
	 * absolute field number, which is the inherited count plus the position in jdoFieldNames.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// The key string depends only on the fixed kind and the guid. The same guid therefore
		// always yields the same key, and two objects with equal guids address the same entity
		// key.
		String key = KeyFactory.createKeyString(UserDataObject.class.getSimpleName(), guid);
		return key;
	}

	public UserDataObject()
	{
		// Even this path ends in generatePK(null). Every instance built this way, including those
		// from jdoNewInstance and the one made for static registration, starts with a guid from
		// GUID.generate() and a key built from it.
		this(null);
	}

	public UserDataObject(String guid)
	{
		// Every value other than the guid, including the created and modified times, is left null.
		this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	public UserDataObject(String guid, String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String ancestorGuid, FullNameStruct name, String usercode, String username, String nickname, String avatar, String email, String openId, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime)
	{
		// Passes null for both timestamps to the full constructor, which forwards them to
		// KeyedDataObject.
		this(guid, managerApp, appAcl, gaeApp, aeryId, sessionId, ancestorGuid, name, usercode, username, nickname, avatar, email, openId, gaeUser, entityType, surrogate, obsolete, timeZone, location, streetAddress, geoPoint, ipAddress, referer, status, emailVerifiedTime, openIdVerifiedTime, authenticatedTime, null, null);
	}

	public UserDataObject(String guid, String managerApp, Long appAcl, GaeAppStruct gaeApp, String aeryId, String sessionId, String ancestorGuid, FullNameStruct name, String usercode, String username, String nickname, String avatar, String email, String openId, GaeUserStruct gaeUser, String entityType, Boolean surrogate, Boolean obsolete, String timeZone, String location, StreetAddressStruct streetAddress, GeoPointStruct geoPoint, String ipAddress, String referer, String status, Long emailVerifiedTime, Long openIdVerifiedTime, Long authenticatedTime, Long createdTime, Long modifiedTime)
	{
		// The superclass receives the two timestamps before anything else. The guid is then set
		// before the remaining fields, so the key is rebuilt from the final guid early in
		// construction.
		super(createdTime, modifiedTime);
		// A null guid gets a newly generated one.
		generatePK(guid);
		this.managerApp = managerApp;
		this.appAcl = appAcl;
		// Unlike setGaeApp, the constructor always builds a new embedded object, even when handed
		// a GaeAppStructDataObject, and copies only the uuid.
		if(gaeApp != null) {
			this.gaeApp = new GaeAppStructDataObject(gaeApp.getUuid());
		} else {
			this.gaeApp = null;
		}
		this.aeryId = aeryId;
		this.sessionId = sessionId;
		this.ancestorGuid = ancestorGuid;
		// Same conversion as gaeApp: a fresh FullNameStructDataObject holding only the argument's
		// uuid, or null when none is given.
		if(name != null) {
			this.name = new FullNameStructDataObject(name.getUuid());
		} else {
			this.name = null;
		}
		this.usercode = usercode;
		this.username = username;
		this.nickname = nickname;
		this.avatar = avatar;
		this.email = email;
		this.openId = openId;
		// A fresh GaeUserStructDataObject with only the uuid, or null when none is given.
		if(gaeUser != null) {
			this.gaeUser = new GaeUserStructDataObject(gaeUser.getUuid());
		} else {
			this.gaeUser = null;
		}
		this.entityType = entityType;
		this.surrogate = surrogate;
		this.obsolete = obsolete;
		this.timeZone = timeZone;
		this.location = location;
		// Copies all eleven address members into a new embedded object, in the order the
		// StreetAddressStructDataObject constructor takes them.
		if(streetAddress != null) {
			this.streetAddress = new StreetAddressStructDataObject(streetAddress.getUuid(), streetAddress.getStreet1(), streetAddress.getStreet2(), streetAddress.getCity(), streetAddress.getCounty(), streetAddress.getPostalCode(), streetAddress.getState(), streetAddress.getProvince(), streetAddress.getCountry(), streetAddress.getCountryName(), streetAddress.getNote());
		} else {
			this.streetAddress = null;
		}
		if(geoPoint != null) {
			// Copies the five point values. A boxed coordinate that is null passes through
			// unchanged to the data object's constructor.
			this.geoPoint = new GeoPointStructDataObject(geoPoint.getUuid(), geoPoint.getLatitude(), geoPoint.getLongitude(), geoPoint.getAltitude(), geoPoint.isSensorUsed());
		} else {
			this.geoPoint = null;
		}
		this.ipAddress = ipAddress;
		this.referer = referer;
		this.status = status;
		this.emailVerifiedTime = emailVerifiedTime;
		this.openIdVerifiedTime = openIdVerifiedTime;
		this.authenticatedTime = authenticatedTime;
	}

	@Override
	public String getGuid()
	{
		// Reading through jdoGetguid lets a managed object load the guid from its state manager.
		// On a detached object whose guid was not detached, this throws
		// JDODetachedFieldAccessException.
		return jdoGetguid(this);
	}
	public void setGuid(String guid)
	{
		// A null argument does not clear the guid. generatePK replaces it with a newly generated
		// one, and the key is rebuilt in both cases.
		generatePK(guid);
	}
	protected void generatePK(String guid)
	{
		if(guid == null) {
			// For example, new UserDataObject() arrives here with null, so the guid becomes
			// GUID.generate()'s result, and composeKey then uses that value as the key name.
			jdoSetguid(this, GUID.generate());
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
		// Reads the guid through getGuid. On a detached object whose guid was not detached,
		// building the key therefore throws instead of producing a key with a null name.
		return composeKey(getGuid());
	}

	@Override
	public String getManagerApp()
	{
		return jdoGetmanagerApp(this);
	}
	public void setManagerApp(String managerApp)
	{
		// Scalar setters do no validation or conversion. jdoSetmanagerApp either writes the field
		// directly or hands the old and new values to the state manager.
		jdoSetmanagerApp(this, managerApp);
	}

	@Override
	public Long getAppAcl()
	{
		return jdoGetappAcl(this);
	}
	public void setAppAcl(Long appAcl)
	{
		jdoSetappAcl(this, appAcl);
	}

	@Override
	public GaeAppStruct getGaeApp()
	{
		return jdoGetgaeApp(this);
	}
	public void setGaeApp(GaeAppStruct gaeApp)
	{
		// A null argument clears the embedded value and is logged at INFO, not rejected.
		if(gaeApp == null) {
			jdoSetgaeApp(this, null);
			log.log(Level.INFO, "UserDataObject.setGaeApp(GaeAppStruct gaeApp): Arg gaeApp is null.");
		} else if(gaeApp instanceof GaeAppStructDataObject) {
			jdoSetgaeApp(this, (GaeAppStructDataObject) gaeApp);
		} else if(gaeApp instanceof GaeAppStruct) {
			// Any other GaeAppStruct is reduced to a new data object that keeps only its uuid.
			jdoSetgaeApp(this, new GaeAppStructDataObject(gaeApp.getUuid()));
		} else {
			jdoSetgaeApp(this, new GaeAppStructDataObject());
			log.log(Level.WARNING, "UserDataObject.setGaeApp(GaeAppStruct gaeApp): Arg gaeApp is of an invalid type.");
		}
	}

	@Override
	public String getAeryId()
	{
		return jdoGetaeryId(this);
	}
	public void setAeryId(String aeryId)
	{
		jdoSetaeryId(this, aeryId);
	}

	@Override
	public String getSessionId()
	{
		return jdoGetsessionId(this);
	}
	public void setSessionId(String sessionId)
	{
		jdoSetsessionId(this, sessionId);
	}

	@Override
	public String getAncestorGuid()
	{
		return jdoGetancestorGuid(this);
	}
	public void setAncestorGuid(String ancestorGuid)
	{
		jdoSetancestorGuid(this, ancestorGuid);
	}

	@Override
	public FullNameStruct getName()
	{
		return jdoGetname(this);
	}
	public void setName(FullNameStruct name)
	{
		// Null clears the name and logs at INFO.
		if(name == null) {
			jdoSetname(this, null);
			log.log(Level.INFO, "UserDataObject.setName(FullNameStruct name): Arg name is null.");
		} else if(name instanceof FullNameStructDataObject) {
			// A FullNameStructDataObject is stored by reference and shared with the caller.
			jdoSetname(this, (FullNameStructDataObject) name);
		} else if(name instanceof FullNameStruct) {
			// Other FullNameStruct implementations become a new data object that carries only the
			// uuid.
			jdoSetname(this, new FullNameStructDataObject(name.getUuid()));
		} else {
			jdoSetname(this, new FullNameStructDataObject());
			log.log(Level.WARNING, "UserDataObject.setName(FullNameStruct name): Arg name is of an invalid type.");
		}
	}

	@Override
	public String getUsercode()
	{
		return jdoGetusercode(this);
	}
	public void setUsercode(String usercode)
	{
		jdoSetusercode(this, usercode);
	}

	@Override
	public String getUsername()
	{
		return jdoGetusername(this);
	}
	public void setUsername(String username)
	{
		jdoSetusername(this, username);
	}

	@Override
	public String getNickname()
	{
		return jdoGetnickname(this);
	}
	public void setNickname(String nickname)
	{
		jdoSetnickname(this, nickname);
	}

	@Override
	public String getAvatar()
	{
		return jdoGetavatar(this);
	}
	public void setAvatar(String avatar)
	{
		jdoSetavatar(this, avatar);
	}

	@Override
	public String getEmail()
	{
		return jdoGetemail(this);
	}
	public void setEmail(String email)
	{
		jdoSetemail(this, email);
	}

	@Override
	public String getOpenId()
	{
		return jdoGetopenId(this);
	}
	public void setOpenId(String openId)
	{
		jdoSetopenId(this, openId);
	}

	@Override
	public GaeUserStruct getGaeUser()
	{
		return jdoGetgaeUser(this);
	}
	public void setGaeUser(GaeUserStruct gaeUser)
	{
		// Null clears gaeUser and logs at INFO.
		if(gaeUser == null) {
			jdoSetgaeUser(this, null);
			log.log(Level.INFO, "UserDataObject.setGaeUser(GaeUserStruct gaeUser): Arg gaeUser is null.");
		} else if(gaeUser instanceof GaeUserStructDataObject) {
			// Stored by reference when the argument is already the data-object type.
			jdoSetgaeUser(this, (GaeUserStructDataObject) gaeUser);
		} else if(gaeUser instanceof GaeUserStruct) {
			// Other implementations are reduced to their uuid, as in the constructor.
			jdoSetgaeUser(this, new GaeUserStructDataObject(gaeUser.getUuid()));
		} else {
			jdoSetgaeUser(this, new GaeUserStructDataObject());
			log.log(Level.WARNING, "UserDataObject.setGaeUser(GaeUserStruct gaeUser): Arg gaeUser is of an invalid type.");
		}
	}

	@Override
	public String getEntityType()
	{
		return jdoGetentityType(this);
	}
	public void setEntityType(String entityType)
	{
		jdoSetentityType(this, entityType);
	}

	@Override
	public Boolean isSurrogate()
	{
		// Returns the boxed value, so null means the flag was never set; unboxing it into a
		// primitive boolean would throw NullPointerException.
		return jdoGetsurrogate(this);
	}
	public void setSurrogate(Boolean surrogate)
	{
		jdoSetsurrogate(this, surrogate);
	}

	@Override
	public Boolean isObsolete()
	{
		// Boxed like isSurrogate, so callers must allow for null.
		return jdoGetobsolete(this);
	}
	public void setObsolete(Boolean obsolete)
	{
		jdoSetobsolete(this, obsolete);
	}

	@Override
	public String getTimeZone()
	{
		return jdoGettimeZone(this);
	}
	public void setTimeZone(String timeZone)
	{
		jdoSettimeZone(this, timeZone);
	}

	@Override
	public String getLocation()
	{
		return jdoGetlocation(this);
	}
	public void setLocation(String location)
	{
		jdoSetlocation(this, location);
	}

	@Override
	public StreetAddressStruct getStreetAddress()
	{
		return jdoGetstreetAddress(this);
	}
	public void setStreetAddress(StreetAddressStruct streetAddress)
	{
		// Null clears the address and logs at INFO.
		if(streetAddress == null) {
			jdoSetstreetAddress(this, null);
			log.log(Level.INFO, "UserDataObject.setStreetAddress(StreetAddressStruct streetAddress): Arg streetAddress is null.");
		} else if(streetAddress instanceof StreetAddressStructDataObject) {
			// An existing StreetAddressStructDataObject is kept as the same instance, not copied.
			jdoSetstreetAddress(this, (StreetAddressStructDataObject) streetAddress);
		} else if(streetAddress instanceof StreetAddressStruct) {
			// Other address implementations are copied member by member into a new data object, so
			// later changes to the argument do not reach this user.
			jdoSetstreetAddress(this, new StreetAddressStructDataObject(streetAddress.getUuid(), streetAddress.getStreet1(), streetAddress.getStreet2(), streetAddress.getCity(), streetAddress.getCounty(), streetAddress.getPostalCode(), streetAddress.getState(), streetAddress.getProvince(), streetAddress.getCountry(), streetAddress.getCountryName(), streetAddress.getNote()));
		} else {
			jdoSetstreetAddress(this, new StreetAddressStructDataObject());
			log.log(Level.WARNING, "UserDataObject.setStreetAddress(StreetAddressStruct streetAddress): Arg streetAddress is of an invalid type.");
		}
	}

	@Override
	public GeoPointStruct getGeoPoint()
	{
		return jdoGetgeoPoint(this);
	}
	public void setGeoPoint(GeoPointStruct geoPoint)
	{
		// Null clears the point and logs at INFO.
		if(geoPoint == null) {
			jdoSetgeoPoint(this, null);
			log.log(Level.INFO, "UserDataObject.setGeoPoint(GeoPointStruct geoPoint): Arg geoPoint is null.");
		} else if(geoPoint instanceof GeoPointStructDataObject) {
			// A GeoPointStructDataObject is stored by reference.
			jdoSetgeoPoint(this, (GeoPointStructDataObject) geoPoint);
		} else if(geoPoint instanceof GeoPointStruct) {
			// Other implementations are copied into a new data object with all five values.
			jdoSetgeoPoint(this, new GeoPointStructDataObject(geoPoint.getUuid(), geoPoint.getLatitude(), geoPoint.getLongitude(), geoPoint.getAltitude(), geoPoint.isSensorUsed()));
		} else {
			jdoSetgeoPoint(this, new GeoPointStructDataObject());
			log.log(Level.WARNING, "UserDataObject.setGeoPoint(GeoPointStruct geoPoint): Arg geoPoint is of an invalid type.");
		}
	}

	@Override
	public String getIpAddress()
	{
		return jdoGetipAddress(this);
	}
	public void setIpAddress(String ipAddress)
	{
		jdoSetipAddress(this, ipAddress);
	}

	@Override
	public String getReferer()
	{
		return jdoGetreferer(this);
	}
	public void setReferer(String referer)
	{
		jdoSetreferer(this, referer);
	}

	@Override
	public String getStatus()
	{
		return jdoGetstatus(this);
	}
	public void setStatus(String status)
	{
		jdoSetstatus(this, status);
	}

	@Override
	public Long getEmailVerifiedTime()
	{
		return jdoGetemailVerifiedTime(this);
	}
	public void setEmailVerifiedTime(Long emailVerifiedTime)
	{
		jdoSetemailVerifiedTime(this, emailVerifiedTime);
	}

	@Override
	public Long getOpenIdVerifiedTime()
	{
		return jdoGetopenIdVerifiedTime(this);
	}
	public void setOpenIdVerifiedTime(Long openIdVerifiedTime)
	{
		jdoSetopenIdVerifiedTime(this, openIdVerifiedTime);
	}

	@Override
	public Long getAuthenticatedTime()
	{
		return jdoGetauthenticatedTime(this);
	}
	public void setAuthenticatedTime(Long authenticatedTime)
	{
		jdoSetauthenticatedTime(this, authenticatedTime);
	}

	@Override
	protected Map<String,Object> getDataMap()
	{
		// Starts from the superclass's map and adds one entry per field, keyed by the field name.
		// Embedded structs go in as their data objects, not flattened into members. Every value is
		// read through a jdoGet helper, so on a detached object any field that was not detached
		// makes this throw.
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
		dataMap.put("managerApp", jdoGetmanagerApp(this));
		dataMap.put("appAcl", jdoGetappAcl(this));
		dataMap.put("gaeApp", jdoGetgaeApp(this));
		dataMap.put("aeryId", jdoGetaeryId(this));
		dataMap.put("sessionId", jdoGetsessionId(this));
		dataMap.put("ancestorGuid", jdoGetancestorGuid(this));
		dataMap.put("name", jdoGetname(this));
		dataMap.put("usercode", jdoGetusercode(this));
		dataMap.put("username", jdoGetusername(this));
		dataMap.put("nickname", jdoGetnickname(this));
		dataMap.put("avatar", jdoGetavatar(this));
		dataMap.put("email", jdoGetemail(this));
		dataMap.put("openId", jdoGetopenId(this));
		dataMap.put("gaeUser", jdoGetgaeUser(this));
		dataMap.put("entityType", jdoGetentityType(this));
		dataMap.put("surrogate", jdoGetsurrogate(this));
		dataMap.put("obsolete", jdoGetobsolete(this));
		dataMap.put("timeZone", jdoGettimeZone(this));
		dataMap.put("location", jdoGetlocation(this));
		dataMap.put("streetAddress", jdoGetstreetAddress(this));
		dataMap.put("geoPoint", jdoGetgeoPoint(this));
		dataMap.put("ipAddress", jdoGetipAddress(this));
		dataMap.put("referer", jdoGetreferer(this));
		dataMap.put("status", jdoGetstatus(this));
		dataMap.put("emailVerifiedTime", jdoGetemailVerifiedTime(this));
		dataMap.put("openIdVerifiedTime", jdoGetopenIdVerifiedTime(this));
		dataMap.put("authenticatedTime", jdoGetauthenticatedTime(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Requires the exact same runtime class, so an instance of a subclass never equals a plain
		// UserDataObject, and vice versa.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		// Inherited state is compared first, and any difference there ends the check.
		if(!super.equals(obj))
			return false;
		// The other object's values are read through its public getters. A detached other object
		// missing a field throws rather than returning false.
		User thatObj = (User) obj;
		// Each field test treats two nulls as equal and null against non-null as different, and
		// otherwise uses the value's equals. For example, null and null pass, while "a" and null
		// return false.
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((jdoGetmanagerApp(this) == null && thatObj.getManagerApp() != null) || (jdoGetmanagerApp(this) != null && thatObj.getManagerApp() == null) || (jdoGetmanagerApp(this) != null && !jdoGetmanagerApp(this).equals(thatObj.getManagerApp())))
			return false;
		if((jdoGetappAcl(this) == null && thatObj.getAppAcl() != null) || (jdoGetappAcl(this) != null && thatObj.getAppAcl() == null) || (jdoGetappAcl(this) != null && !jdoGetappAcl(this).equals(thatObj.getAppAcl())))
			return false;
		// Embedded structs are compared with their own equals method.
		if((jdoGetgaeApp(this) == null && thatObj.getGaeApp() != null) || (jdoGetgaeApp(this) != null && thatObj.getGaeApp() == null) || (jdoGetgaeApp(this) != null && !jdoGetgaeApp(this).equals(thatObj.getGaeApp())))
			return false;
		if((jdoGetaeryId(this) == null && thatObj.getAeryId() != null) || (jdoGetaeryId(this) != null && thatObj.getAeryId() == null) || (jdoGetaeryId(this) != null && !jdoGetaeryId(this).equals(thatObj.getAeryId())))
			return false;
		if((jdoGetsessionId(this) == null && thatObj.getSessionId() != null) || (jdoGetsessionId(this) != null && thatObj.getSessionId() == null) || (jdoGetsessionId(this) != null && !jdoGetsessionId(this).equals(thatObj.getSessionId())))
			return false;
		if((jdoGetancestorGuid(this) == null && thatObj.getAncestorGuid() != null) || (jdoGetancestorGuid(this) != null && thatObj.getAncestorGuid() == null) || (jdoGetancestorGuid(this) != null && !jdoGetancestorGuid(this).equals(thatObj.getAncestorGuid())))
			return false;
		if((jdoGetname(this) == null && thatObj.getName() != null) || (jdoGetname(this) != null && thatObj.getName() == null) || (jdoGetname(this) != null && !jdoGetname(this).equals(thatObj.getName())))
			return false;
		if((jdoGetusercode(this) == null && thatObj.getUsercode() != null) || (jdoGetusercode(this) != null && thatObj.getUsercode() == null) || (jdoGetusercode(this) != null && !jdoGetusercode(this).equals(thatObj.getUsercode())))
			return false;
		if((jdoGetusername(this) == null && thatObj.getUsername() != null) || (jdoGetusername(this) != null && thatObj.getUsername() == null) || (jdoGetusername(this) != null && !jdoGetusername(this).equals(thatObj.getUsername())))
			return false;
		if((jdoGetnickname(this) == null && thatObj.getNickname() != null) || (jdoGetnickname(this) != null && thatObj.getNickname() == null) || (jdoGetnickname(this) != null && !jdoGetnickname(this).equals(thatObj.getNickname())))
			return false;
		if((jdoGetavatar(this) == null && thatObj.getAvatar() != null) || (jdoGetavatar(this) != null && thatObj.getAvatar() == null) || (jdoGetavatar(this) != null && !jdoGetavatar(this).equals(thatObj.getAvatar())))
			return false;
		if((jdoGetemail(this) == null && thatObj.getEmail() != null) || (jdoGetemail(this) != null && thatObj.getEmail() == null) || (jdoGetemail(this) != null && !jdoGetemail(this).equals(thatObj.getEmail())))
			return false;
		if((jdoGetopenId(this) == null && thatObj.getOpenId() != null) || (jdoGetopenId(this) != null && thatObj.getOpenId() == null) || (jdoGetopenId(this) != null && !jdoGetopenId(this).equals(thatObj.getOpenId())))
			return false;
		if((jdoGetgaeUser(this) == null && thatObj.getGaeUser() != null) || (jdoGetgaeUser(this) != null && thatObj.getGaeUser() == null) || (jdoGetgaeUser(this) != null && !jdoGetgaeUser(this).equals(thatObj.getGaeUser())))
			return false;
		if((jdoGetentityType(this) == null && thatObj.getEntityType() != null) || (jdoGetentityType(this) != null && thatObj.getEntityType() == null) || (jdoGetentityType(this) != null && !jdoGetentityType(this).equals(thatObj.getEntityType())))
			return false;
		if((jdoGetsurrogate(this) == null && thatObj.isSurrogate() != null) || (jdoGetsurrogate(this) != null && thatObj.isSurrogate() == null) || (jdoGetsurrogate(this) != null && !jdoGetsurrogate(this).equals(thatObj.isSurrogate())))
			return false;
		if((jdoGetobsolete(this) == null && thatObj.isObsolete() != null) || (jdoGetobsolete(this) != null && thatObj.isObsolete() == null) || (jdoGetobsolete(this) != null && !jdoGetobsolete(this).equals(thatObj.isObsolete())))
			return false;
		if((jdoGettimeZone(this) == null && thatObj.getTimeZone() != null) || (jdoGettimeZone(this) != null && thatObj.getTimeZone() == null) || (jdoGettimeZone(this) != null && !jdoGettimeZone(this).equals(thatObj.getTimeZone())))
			return false;
		if((jdoGetlocation(this) == null && thatObj.getLocation() != null) || (jdoGetlocation(this) != null && thatObj.getLocation() == null) || (jdoGetlocation(this) != null && !jdoGetlocation(this).equals(thatObj.getLocation())))
			return false;
		if((jdoGetstreetAddress(this) == null && thatObj.getStreetAddress() != null) || (jdoGetstreetAddress(this) != null && thatObj.getStreetAddress() == null) || (jdoGetstreetAddress(this) != null && !jdoGetstreetAddress(this).equals(thatObj.getStreetAddress())))
			return false;
		if((jdoGetgeoPoint(this) == null && thatObj.getGeoPoint() != null) || (jdoGetgeoPoint(this) != null && thatObj.getGeoPoint() == null) || (jdoGetgeoPoint(this) != null && !jdoGetgeoPoint(this).equals(thatObj.getGeoPoint())))
			return false;
		if((jdoGetipAddress(this) == null && thatObj.getIpAddress() != null) || (jdoGetipAddress(this) != null && thatObj.getIpAddress() == null) || (jdoGetipAddress(this) != null && !jdoGetipAddress(this).equals(thatObj.getIpAddress())))
			return false;
		if((jdoGetreferer(this) == null && thatObj.getReferer() != null) || (jdoGetreferer(this) != null && thatObj.getReferer() == null) || (jdoGetreferer(this) != null && !jdoGetreferer(this).equals(thatObj.getReferer())))
			return false;
		if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus())))
			return false;
		if((jdoGetemailVerifiedTime(this) == null && thatObj.getEmailVerifiedTime() != null) || (jdoGetemailVerifiedTime(this) != null && thatObj.getEmailVerifiedTime() == null) || (jdoGetemailVerifiedTime(this) != null && !jdoGetemailVerifiedTime(this).equals(thatObj.getEmailVerifiedTime())))
			return false;
		if((jdoGetopenIdVerifiedTime(this) == null && thatObj.getOpenIdVerifiedTime() != null) || (jdoGetopenIdVerifiedTime(this) != null && thatObj.getOpenIdVerifiedTime() == null) || (jdoGetopenIdVerifiedTime(this) != null && !jdoGetopenIdVerifiedTime(this).equals(thatObj.getOpenIdVerifiedTime())))
			return false;
		if((jdoGetauthenticatedTime(this) == null && thatObj.getAuthenticatedTime() != null) || (jdoGetauthenticatedTime(this) != null && thatObj.getAuthenticatedTime() == null) || (jdoGetauthenticatedTime(this) != null && !jdoGetauthenticatedTime(this).equals(thatObj.getAuthenticatedTime())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Seeds with the superclass hash plus 7, then folds in the same 28 fields equals compares,
		// in the same order, as hash = 31 * hash + fieldHash, where a null field counts as 0.
		// Overflow wraps silently in int arithmetic.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		// For example, with a superclass hash of 0 and guid "a", whose String hash is 97, the
		// value after this step is 7 * 31 + 97 = 314.
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetmanagerApp(this) == null) ? 0 : jdoGetmanagerApp(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetappAcl(this) == null) ? 0 : jdoGetappAcl(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetgaeApp(this) == null) ? 0 : jdoGetgaeApp(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetaeryId(this) == null) ? 0 : jdoGetaeryId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetsessionId(this) == null) ? 0 : jdoGetsessionId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetancestorGuid(this) == null) ? 0 : jdoGetancestorGuid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetname(this) == null) ? 0 : jdoGetname(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetusercode(this) == null) ? 0 : jdoGetusercode(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetusername(this) == null) ? 0 : jdoGetusername(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetnickname(this) == null) ? 0 : jdoGetnickname(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetavatar(this) == null) ? 0 : jdoGetavatar(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetemail(this) == null) ? 0 : jdoGetemail(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetopenId(this) == null) ? 0 : jdoGetopenId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetgaeUser(this) == null) ? 0 : jdoGetgaeUser(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetentityType(this) == null) ? 0 : jdoGetentityType(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetsurrogate(this) == null) ? 0 : jdoGetsurrogate(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetobsolete(this) == null) ? 0 : jdoGetobsolete(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGettimeZone(this) == null) ? 0 : jdoGettimeZone(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlocation(this) == null) ? 0 : jdoGetlocation(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstreetAddress(this) == null) ? 0 : jdoGetstreetAddress(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetgeoPoint(this) == null) ? 0 : jdoGetgeoPoint(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetipAddress(this) == null) ? 0 : jdoGetipAddress(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetreferer(this) == null) ? 0 : jdoGetreferer(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetemailVerifiedTime(this) == null) ? 0 : jdoGetemailVerifiedTime(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetopenIdVerifiedTime(this) == null) ? 0 : jdoGetopenIdVerifiedTime(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetauthenticatedTime(this) == null) ? 0 : jdoGetauthenticatedTime(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	/**
	 * Replaces the detached state through the state manager.
	 */
	public final synchronized void jdoReplaceDetachedState()
	{
		// Replacing the detached state is only possible while a state manager is attached.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// The state manager receives the current array and returns the one to keep.
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// The attached state manager is told first. The detached bookkeeping below only runs when
		// there is no state manager and a detached state array exists.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		// A qualified name keeps only the part after the last dot. For example,
		// com.daltenix.ws.data.UserDataObject.email becomes email.
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// Linear search of the 28 local names. The match position plus jdoInheritedFieldCount
			// is the bit index in both BitSets.
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// For email, i is 5, so bit inherited+5 must be set in slot 2 before the same
					// bit is set in slot 3. If it is not set, the field was not detached and the
					// call throws.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					// A field of this class is handled completely here, so the superclass is not
					// called for it.
					return;
				}
			}
		}
		// Names not found in this class, and all names on an attached object, are passed to the
		// superclass.
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// A freshly constructed object has both a null state manager and a null detached state, so
		// it counts as not detached. Its setters therefore skip the BitSet bookkeeping.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// The no-argument constructor runs first, with no state manager, so the generated guid and
		// key are written directly. The flag and manager are set afterwards.
		UserDataObject result = new UserDataObject();
		// A positive flag is what the jdoGet helpers require before they consult the state
		// manager.
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		UserDataObject result = new UserDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// After the same setup, the key fields are filled from the given object id through the
		// inherited jdoCopyKeyFieldsFromObjectId.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int index)
	{
		// Only a state manager can supply replacement values, so a null one is a state error.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Case numbers follow the alphabetical jdoFieldNames order, not the declaration order. For
		// example, an absolute index of inherited+11 selects case 11 and writes guid. The field is
		// written directly here, so generatePK does not run and the key is not rebuilt.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.aeryId = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.ancestorGuid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				// Object-valued fields are cast to their declared type. A value of another type
				// from the state manager raises ClassCastException.
				this.appAcl = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 3:
				this.authenticatedTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 4:
				this.avatar = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.email = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 6:
				this.emailVerifiedTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 7:
				this.entityType = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 8:
				this.gaeApp = (GaeAppStructDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 9:
				this.gaeUser = (GaeUserStructDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 10:
				this.geoPoint = (GeoPointStructDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 11:
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 12:
				this.ipAddress = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 13:
				this.location = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 14:
				this.managerApp = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 15:
				this.name = (FullNameStructDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 16:
				this.nickname = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 17:
				this.obsolete = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 18:
				this.openId = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 19:
				this.openIdVerifiedTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 20:
				this.referer = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 21:
				this.sessionId = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 22:
				this.status = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 23:
				this.streetAddress = (StreetAddressStructDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 24:
				this.surrogate = (Boolean) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 25:
				this.timeZone = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 26:
				this.usercode = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 27:
				this.username = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		// Numbers outside 0 to 27 after the offset belong to KeyedDataObject.
		super.jdoReplaceField(index);
	}

	@Override
	public void jdoProvideField(int index)
	{
		// Providing a value needs a state manager to receive it.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Uses the same numbering as jdoReplaceField. String fields use the String-specific call
		// and every other field the Object call.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.aeryId);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.ancestorGuid);
				return;
			case 2:
				this.jdoStateManager.providedObjectField(this, index, this.appAcl);
				return;
			case 3:
				this.jdoStateManager.providedObjectField(this, index, this.authenticatedTime);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.avatar);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.email);
				return;
			case 6:
				this.jdoStateManager.providedObjectField(this, index, this.emailVerifiedTime);
				return;
			case 7:
				this.jdoStateManager.providedStringField(this, index, this.entityType);
				return;
			case 8:
				this.jdoStateManager.providedObjectField(this, index, this.gaeApp);
				return;
			case 9:
				this.jdoStateManager.providedObjectField(this, index, this.gaeUser);
				return;
			case 10:
				this.jdoStateManager.providedObjectField(this, index, this.geoPoint);
				return;
			case 11:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 12:
				this.jdoStateManager.providedStringField(this, index, this.ipAddress);
				return;
			case 13:
				this.jdoStateManager.providedStringField(this, index, this.location);
				return;
			case 14:
				this.jdoStateManager.providedStringField(this, index, this.managerApp);
				return;
			case 15:
				this.jdoStateManager.providedObjectField(this, index, this.name);
				return;
			case 16:
				this.jdoStateManager.providedStringField(this, index, this.nickname);
				return;
			case 17:
				this.jdoStateManager.providedObjectField(this, index, this.obsolete);
				return;
			case 18:
				this.jdoStateManager.providedStringField(this, index, this.openId);
				return;
			case 19:
				this.jdoStateManager.providedObjectField(this, index, this.openIdVerifiedTime);
				return;
			case 20:
				this.jdoStateManager.providedStringField(this, index, this.referer);
				return;
			case 21:
				this.jdoStateManager.providedStringField(this, index, this.sessionId);
				return;
			case 22:
				this.jdoStateManager.providedStringField(this, index, this.status);
				return;
			case 23:
				this.jdoStateManager.providedObjectField(this, index, this.streetAddress);
				return;
			case 24:
				this.jdoStateManager.providedObjectField(this, index, this.surrogate);
				return;
			case 25:
				this.jdoStateManager.providedStringField(this, index, this.timeZone);
				return;
			case 26:
				this.jdoStateManager.providedStringField(this, index, this.usercode);
				return;
			case 27:
				this.jdoStateManager.providedStringField(this, index, this.username);
				return;
		}
		// Inherited field numbers are handled by the superclass.
		super.jdoProvideField(index);
	}

	protected final void jdoCopyField(UserDataObject obj, int index)
	{
		// Copies references only. Embedded struct objects are shared between the two instances
		// afterwards, not duplicated. No state-manager check is made here; jdoCopyFields performs
		// it before calling.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.aeryId = obj.aeryId;
				return;
			case 1:
				this.ancestorGuid = obj.ancestorGuid;
				return;
			case 2:
				this.appAcl = obj.appAcl;
				return;
			case 3:
				this.authenticatedTime = obj.authenticatedTime;
				return;
			case 4:
				this.avatar = obj.avatar;
				return;
			case 5:
				this.email = obj.email;
				return;
			case 6:
				this.emailVerifiedTime = obj.emailVerifiedTime;
				return;
			case 7:
				this.entityType = obj.entityType;
				return;
			case 8:
				this.gaeApp = obj.gaeApp;
				return;
			case 9:
				this.gaeUser = obj.gaeUser;
				return;
			case 10:
				this.geoPoint = obj.geoPoint;
				return;
			case 11:
				this.guid = obj.guid;
				return;
			case 12:
				this.ipAddress = obj.ipAddress;
				return;
			case 13:
				this.location = obj.location;
				return;
			case 14:
				this.managerApp = obj.managerApp;
				return;
			case 15:
				this.name = obj.name;
				return;
			case 16:
				this.nickname = obj.nickname;
				return;
			case 17:
				this.obsolete = obj.obsolete;
				return;
			case 18:
				this.openId = obj.openId;
				return;
			case 19:
				this.openIdVerifiedTime = obj.openIdVerifiedTime;
				return;
			case 20:
				this.referer = obj.referer;
				return;
			case 21:
				this.sessionId = obj.sessionId;
				return;
			case 22:
				this.status = obj.status;
				return;
			case 23:
				this.streetAddress = obj.streetAddress;
				return;
			case 24:
				this.surrogate = obj.surrogate;
				return;
			case 25:
				this.timeZone = obj.timeZone;
				return;
			case 26:
				this.usercode = obj.usercode;
				return;
			case 27:
				this.username = obj.username;
				return;
		}
		// Field numbers belonging to the superclass are copied by KeyedDataObject.
		super.jdoCopyField(obj, index);
	}

	@Override
	public void jdoCopyFields(Object obj, int[] indices)
	{
		// Both objects must share one non-null state manager, the indices must be present, and the
		// source must be a UserDataObject. Each violation throws before anything is copied.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof UserDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.UserDataObject");
		UserDataObject other = (UserDataObject) obj;
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Walks the indices from last to first. Each copy is independent, so the order does not
		// change the result.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Parallel to jdoFieldNames: entry i is the declared type of the field at position i, so both
	 * arrays must keep the same order and length.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	/**
	 * Holds one flag byte per field, in the same order. The same value is used for every field,
	 * and the array is passed unchanged to registration.
	 */
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	/**
	 * Set in the static block to KeyedDataObject, the persistent superclass that owns the lower
	 * field numbers.
	 */
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		// The inherited count must be known before registration. log and the three tables are
		// declared earlier in the source, so they are already filled when this block runs.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the class, its field tables, its superclass and a sample instance with
		// JDOImplHelper. The sample comes from the no-argument constructor, so it too gets a
		// generated guid, written directly because no state manager is attached.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.UserDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UserDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// Names the 28 fields in alphabetical order. A name's position is its case number in the
		// switch statements and its offset in the jdoGet and jdoSet helpers, so inserting a name
		// shifts every later number.
		return new String[] { "aeryId", "ancestorGuid", "appAcl", "authenticatedTime", "avatar", "email", "emailVerifiedTime", "entityType", "gaeApp", "gaeUser", "geoPoint", "guid", "ipAddress", "location", "managerApp", "name", "nickname", "obsolete", "openId", "openIdVerifiedTime", "referer", "sessionId", "status", "streetAddress", "surrogate", "timeZone", "usercode", "username" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		// Must list the types in the same order as the names. For example, position 11 is guid and
		// is String, and position 23 is streetAddress and is StreetAddressStructDataObject.
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.daltenix.ws.data.GaeAppStructDataObject"), ___jdo$loadClass("com.daltenix.ws.data.GaeUserStructDataObject"), ___jdo$loadClass("com.daltenix.ws.data.GeoPointStructDataObject"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.daltenix.ws.data.FullNameStructDataObject"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.daltenix.ws.data.StreetAddressStructDataObject"), ___jdo$loadClass("java.lang.Boolean"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		// Supplies 28 entries, one per name.
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// This class's field numbers start immediately after the fields KeyedDataObject manages.
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// 28 is the length of jdoFieldNames. With K inherited fields, this class owns numbers K to
		// K+27 and reports K+28 in total.
		return 28 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		// Resolved by name, like the field types.
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			// Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping only the
			// message. A missing class therefore fails static initialisation of this class.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		UserDataObject o = (UserDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	/**
	 * Position 0, a String field. Every getter below follows the same three steps, and the one
	 * used depends on the object's state.
	 */
	private static String jdoGetaeryId(UserDataObject objPC)
	{
		// A managed object whose field is not yet loaded gets the value from the state manager,
		// which is passed the current field value.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.aeryId);
		// A detached object may only read fields whose bit is set in the slot-2 BitSet. Otherwise
		// this throws instead of returning a possibly stale value.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"aeryId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		// Reached on a plain object, on a managed object whose field is loaded, or on a detached
		// object whose field was detached.
		return objPC.aeryId;
	}

	/**
	 * Position 0. Every setter below writes directly unless the object is managed with a positive
	 * flag.
	 */
	private static void jdoSetaeryId(UserDataObject objPC, String val)
	{
		// On a plain or detached object the field is assigned here. When detached, the field's bit
		// in slot 3 is also set to record the change.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.aeryId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// When managed, the old and new values go to the state manager and the field is not
		// assigned in this method.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.aeryId, val);
	}

	/**
	 * Position 1, String, read for ancestorGuid by getAncestorGuid, equals, hashCode and
	 * getDataMap.
	 */
	private static String jdoGetancestorGuid(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.ancestorGuid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"ancestorGuid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.ancestorGuid;
	}

	/**
	 * Position 1. A detached write marks bit inherited+1 in the slot-3 set.
	 */
	private static void jdoSetancestorGuid(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.ancestorGuid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.ancestorGuid, val);
	}

	/**
	 * Position 2, a Long, so the state manager's Object call is used and its result is cast back
	 * to Long.
	 */
	private static Long jdoGetappAcl(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.appAcl);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"appAcl\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.appAcl;
	}

	/**
	 * Position 2, written through setObjectField when managed.
	 */
	private static void jdoSetappAcl(UserDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.appAcl = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.appAcl, val);
	}

	/**
	 * Position 3, Long, read through the Object call and cast.
	 */
	private static Long jdoGetauthenticatedTime(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.authenticatedTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"authenticatedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.authenticatedTime;
	}

	/**
	 * Position 3, the last field in declaration order but fourth alphabetically.
	 */
	private static void jdoSetauthenticatedTime(UserDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.authenticatedTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.authenticatedTime, val);
	}

	/**
	 * Position 4, String.
	 */
	private static String jdoGetavatar(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.avatar);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"avatar\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.avatar;
	}

	/**
	 * Position 4.
	 */
	private static void jdoSetavatar(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.avatar = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.avatar, val);
	}

	/**
	 * Position 5, String. Also the position jdoMakeDirty finds for the name email.
	 */
	private static String jdoGetemail(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.email);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"email\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.email;
	}

	/**
	 * Position 5. A detached write sets the same slot-3 bit that jdoMakeDirty sets for email.
	 */
	private static void jdoSetemail(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.email = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.email, val);
	}

	/**
	 * Position 6, Long with a cast.
	 */
	private static Long jdoGetemailVerifiedTime(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.emailVerifiedTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"emailVerifiedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.emailVerifiedTime;
	}

	/**
	 * Position 6.
	 */
	private static void jdoSetemailVerifiedTime(UserDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.emailVerifiedTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.emailVerifiedTime, val);
	}

	/**
	 * Position 7, String.
	 */
	private static String jdoGetentityType(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.entityType);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"entityType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.entityType;
	}

	/**
	 * Position 7.
	 */
	private static void jdoSetentityType(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.entityType = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.entityType, val);
	}

	/**
	 * Position 8, an embedded struct. The value from the state manager is cast to
	 * GaeAppStructDataObject, and getGaeApp returns it as the interface type.
	 */
	private static GaeAppStructDataObject jdoGetgaeApp(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return (GaeAppStructDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 8, objPC.gaeApp);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"gaeApp\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.gaeApp;
	}

	/**
	 * Position 8. Accepts only the data-object type, which is why setGaeApp converts other
	 * implementations before calling it.
	 */
	private static void jdoSetgaeApp(UserDataObject objPC, GaeAppStructDataObject val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.gaeApp = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 8, objPC.gaeApp, val);
	}

	/**
	 * Position 9, embedded GaeUserStructDataObject, read through the Object call.
	 */
	private static GaeUserStructDataObject jdoGetgaeUser(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
				return (GaeUserStructDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 9, objPC.gaeUser);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"gaeUser\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.gaeUser;
	}

	/**
	 * Position 9. Called by setGaeUser after any conversion.
	 */
	private static void jdoSetgaeUser(UserDataObject objPC, GaeUserStructDataObject val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.gaeUser = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 9, objPC.gaeUser, val);
	}

	/**
	 * Position 10, embedded GeoPointStructDataObject.
	 */
	private static GeoPointStructDataObject jdoGetgeoPoint(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
				return (GeoPointStructDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.geoPoint);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"geoPoint\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.geoPoint;
	}

	/**
	 * Position 10. Called by setGeoPoint after any conversion.
	 */
	private static void jdoSetgeoPoint(UserDataObject objPC, GeoPointStructDataObject val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.geoPoint = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.geoPoint, val);
	}

	/**
	 * Position 11, String. Read by getGuid and so by createKey, and also by the FINE log lines in
	 * generatePK.
	 */
	private static String jdoGetguid(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	/**
	 * Position 11. Called only from generatePK in the shown code, which then rebuilds the key.
	 */
	private static void jdoSetguid(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid, val);
	}

	/**
	 * Position 12, String.
	 */
	private static String jdoGetipAddress(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 12))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.ipAddress);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"ipAddress\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.ipAddress;
	}

	/**
	 * Position 12.
	 */
	private static void jdoSetipAddress(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.ipAddress = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.ipAddress, val);
	}

	/**
	 * Position 13, String.
	 */
	private static String jdoGetlocation(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 13))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.location);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"location\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.location;
	}

	/**
	 * Position 13.
	 */
	private static void jdoSetlocation(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.location = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.location, val);
	}

	/**
	 * Position 14, String, second field in declaration order.
	 */
	private static String jdoGetmanagerApp(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 14))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managerApp);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"managerApp\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.managerApp;
	}

	/**
	 * Position 14.
	 */
	private static void jdoSetmanagerApp(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.managerApp = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.managerApp, val);
	}

	/**
	 * Position 15, embedded FullNameStructDataObject, cast after the Object call.
	 */
	private static FullNameStructDataObject jdoGetname(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 15))
				return (FullNameStructDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.name);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(15 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"name\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.name;
	}

	/**
	 * Position 15. Called by setName after any conversion.
	 */
	private static void jdoSetname(UserDataObject objPC, FullNameStructDataObject val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.name = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(15 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.name, val);
	}

	/**
	 * Position 16, String.
	 */
	private static String jdoGetnickname(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 16))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.nickname);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(16 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"nickname\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.nickname;
	}

	/**
	 * Position 16.
	 */
	private static void jdoSetnickname(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.nickname = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(16 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.nickname, val);
	}

	/**
	 * Position 17, Boolean through the Object call. It may return null, which isObsolete passes on
	 * unchanged.
	 */
	private static Boolean jdoGetobsolete(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 17))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.obsolete);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(17 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"obsolete\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.obsolete;
	}

	/**
	 * Position 17.
	 */
	private static void jdoSetobsolete(UserDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.obsolete = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(17 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.obsolete, val);
	}

	/**
	 * Position 18, String.
	 */
	private static String jdoGetopenId(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 18))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.openId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(18 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"openId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.openId;
	}

	/**
	 * Position 18.
	 */
	private static void jdoSetopenId(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.openId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(18 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.openId, val);
	}

	/**
	 * Position 19, Long with a cast.
	 */
	private static Long jdoGetopenIdVerifiedTime(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 19))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.openIdVerifiedTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(19 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"openIdVerifiedTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.openIdVerifiedTime;
	}

	/**
	 * Position 19.
	 */
	private static void jdoSetopenIdVerifiedTime(UserDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.openIdVerifiedTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(19 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.openIdVerifiedTime, val);
	}

	/**
	 * Position 20, String.
	 */
	private static String jdoGetreferer(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 20))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.referer);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(20 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"referer\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.referer;
	}

	/**
	 * Position 20.
	 */
	private static void jdoSetreferer(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.referer = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(20 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.referer, val);
	}

	/**
	 * Position 21, String.
	 */
	private static String jdoGetsessionId(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 21))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sessionId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(21 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"sessionId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.sessionId;
	}

	/**
	 * Position 21.
	 */
	private static void jdoSetsessionId(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.sessionId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(21 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.sessionId, val);
	}

	/**
	 * Position 22, String.
	 */
	private static String jdoGetstatus(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 22))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.status);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(22 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.status;
	}

	/**
	 * Position 22.
	 */
	private static void jdoSetstatus(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.status = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(22 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.status, val);
	}

	/**
	 * Position 23, embedded StreetAddressStructDataObject, whose eleven members are stored in
	 * prefixed columns.
	 */
	private static StreetAddressStructDataObject jdoGetstreetAddress(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 23))
				return (StreetAddressStructDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.streetAddress);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(23 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"streetAddress\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.streetAddress;
	}

	/**
	 * Position 23. Called by setStreetAddress after any copying.
	 */
	private static void jdoSetstreetAddress(UserDataObject objPC, StreetAddressStructDataObject val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.streetAddress = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(23 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.streetAddress, val);
	}

	/**
	 * Position 24, Boolean. It may return null, which isSurrogate passes on unchanged.
	 */
	private static Boolean jdoGetsurrogate(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 24))
				return (Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.surrogate);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(24 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"surrogate\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.surrogate;
	}

	/**
	 * Position 24.
	 */
	private static void jdoSetsurrogate(UserDataObject objPC, Boolean val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.surrogate = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(24 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.surrogate, val);
	}

	/**
	 * Position 25, String.
	 */
	private static String jdoGettimeZone(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 25))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.timeZone);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(25 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"timeZone\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.timeZone;
	}

	/**
	 * Position 25.
	 */
	private static void jdoSettimeZone(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.timeZone = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(25 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.timeZone, val);
	}

	/**
	 * Position 26, String.
	 */
	private static String jdoGetusercode(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 26))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.usercode);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(26 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"usercode\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.usercode;
	}

	/**
	 * Position 26.
	 */
	private static void jdoSetusercode(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.usercode = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(26 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.usercode, val);
	}

	/**
	 * Position 27, the last entry in jdoFieldNames and the highest case in each switch.
	 */
	private static String jdoGetusername(UserDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 27))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 27, objPC.username);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(27 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"username\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.username;
	}

	/**
	 * Position 27. A detached write marks bit inherited+27, the highest bit this class uses.
	 */
	private static void jdoSetusername(UserDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.username = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(27 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 27, objPC.username, val);
	}

}
