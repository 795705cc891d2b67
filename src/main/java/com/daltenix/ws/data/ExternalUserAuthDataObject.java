/*
 * Persists one user's sign-in through an external provider: provider ids, request and access
 * tokens, profile attributes, status, and auth and expiration times, all keyed by a guid. The
 * datastore key string is built from the simple class name and that guid. Every constructor ends
 * in the 28-argument one, which calls generatePK, so each instance gets a guid, generated when
 * none is given, and a rebuilt key. Public getters and setters go through private static
 * jdoGet/jdoSet accessors, which read or write the field directly, hand the work to the JDO
 * StateManager, or enforce the detached-state bit sets. The 26 persistent fields are numbered in
 * alphabetical order and offset by the superclass's managed field count. That numbering is shared
 * by the name, type and flag tables, the replace/provide/copy switches and every accessor, so all
 * of them must change together.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.ExternalUserAuth;
import com.daltenix.ws.ExternalUserIdStruct;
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
 * Data modelling object implementation for ExternalUserAuth.
 */
@PersistenceCapable(detachable = "true")
public class ExternalUserAuthDataObject extends KeyedDataObject implements ExternalUserAuth, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Shared by generatePK, which logs new guids at FINE, and by setExternalUserId, which logs a
	 * null argument at INFO and an unrecognised type at WARNING.
	 */
	private static final Logger log = Logger.getLogger(ExternalUserAuthDataObject.class.getName());

	/**
	 * Key name of the record: composeKey turns it into the datastore key, so public writes go
	 * through generatePK rather than a plain setter. In the alphabetical numbering it is field 14.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String user;

	@Persistent(defaultFetchGroup = "true")
	private String authType;

	@Persistent(defaultFetchGroup = "true")
	private String providerId;

	@Persistent(defaultFetchGroup = "true")
	private String providerDomain;

	/**
	 * Stored inside this entity rather than as a separate record, with the struct's uuid member
	 * mapped to the column externalUserIduuid; in the numbering it is field 10 and is moved with
	 * the state manager's object-field calls.
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "uuid", columns = @Column(name = "externalUserIduuid"))
	})
	private ExternalUserIdStructDataObject externalUserId;

	@Persistent(defaultFetchGroup = "true")
	private String requestToken;

	@Persistent(defaultFetchGroup = "true")
	private String accessToken;

	@Persistent(defaultFetchGroup = "true")
	private String accessTokenSecret;

	@Persistent(defaultFetchGroup = "true")
	private String email;

	@Persistent(defaultFetchGroup = "true")
	private String firstName;

	@Persistent(defaultFetchGroup = "true")
	private String lastName;

	@Persistent(defaultFetchGroup = "true")
	private String fullName;

	@Persistent(defaultFetchGroup = "true")
	private String displayName;

	@Persistent(defaultFetchGroup = "true")
	private String description;

	@Persistent(defaultFetchGroup = "true")
	private String gender;

	@Persistent(defaultFetchGroup = "true")
	private String dateOfBirth;

	@Persistent(defaultFetchGroup = "true")
	private String profileImageUrl;

	@Persistent(defaultFetchGroup = "true")
	private String timeZone;

	@Persistent(defaultFetchGroup = "true")
	private String postalCode;

	@Persistent(defaultFetchGroup = "true")
	private String location;

	@Persistent(defaultFetchGroup = "true")
	private String country;

	@Persistent(defaultFetchGroup = "true")
	private String language;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	/**
	 * Boxed Long, so null means unset; authTime (field 2) and expirationTime (field 9) use the
	 * state manager's object-field calls instead of the string ones used by the other fields.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Long authTime;

	@Persistent(defaultFetchGroup = "true")
	private Long expirationTime;

	/**
	 * Stays null while the object is attached; jdoIsDetached treats a non-null array with no state
	 * manager as detached. Slot 2 is a BitSet read as the fields carried into the detached copy,
	 * and slot 3 is a BitSet that gets a bit for each field written while detached. Both are
	 * indexed by absolute field number, meaning inherited count plus position in jdoFieldNames.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// The kind is always the literal simple name ExternalUserAuthDataObject and the key has no
		// parent, so two records with the same guid map to the same key string.
		String key = KeyFactory.createKeyString(ExternalUserAuthDataObject.class.getSimpleName(), guid);
		return key;
	}

	/**
	 * Goes through the guid constructor with null, so even a bare instance receives a freshly
	 * generated guid and key; jdoNewInstance and the static registration block both create
	 * instances this way.
	 */
	public ExternalUserAuthDataObject()
	{
		this(null);
	}

	public ExternalUserAuthDataObject(String guid)
	{
		// Passes the guid followed by 27 nulls to the 28-argument constructor, so every other
		// field, including createdTime and modifiedTime, starts out null.
		this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	public ExternalUserAuthDataObject(String guid, String user, String authType, String providerId, String providerDomain, ExternalUserIdStruct externalUserId, String requestToken, String accessToken, String accessTokenSecret, String email, String firstName, String lastName, String fullName, String displayName, String description, String gender, String dateOfBirth, String profileImageUrl, String timeZone, String postalCode, String location, String country, String language, String status, Long authTime, Long expirationTime)
	{
		// Supplies null for createdTime and modifiedTime and otherwise forwards the 26 values
		// unchanged.
		this(guid, user, authType, providerId, providerDomain, externalUserId, requestToken, accessToken, accessTokenSecret, email, firstName, lastName, fullName, displayName, description, gender, dateOfBirth, profileImageUrl, timeZone, postalCode, location, country, language, status, authTime, expirationTime, null, null);
	}

	public ExternalUserAuthDataObject(String guid, String user, String authType, String providerId, String providerDomain, ExternalUserIdStruct externalUserId, String requestToken, String accessToken, String accessTokenSecret, String email, String firstName, String lastName, String fullName, String displayName, String description, String gender, String dateOfBirth, String profileImageUrl, String timeZone, String postalCode, String location, String country, String language, String status, Long authTime, Long expirationTime, Long createdTime, Long modifiedTime)
	{
		// The superclass gets the two timestamps before the guid and key are set up on the next
		// line.
		super(createdTime, modifiedTime);
		// A null guid gets a newly generated one.
		generatePK(guid);
		// The remaining values are stored exactly as passed, with no checks; null is accepted for
		// each of them.
		this.user = user;
		this.authType = authType;
		this.providerId = providerId;
		this.providerDomain = providerDomain;
		// Only the uuid is carried over into a new embedded instance, so this record owns its own
		// struct instead of holding the caller's object.
		if(externalUserId != null) {
			this.externalUserId = new ExternalUserIdStructDataObject(externalUserId.getUuid());
		} else {
			this.externalUserId = null;
		}
		this.requestToken = requestToken;
		this.accessToken = accessToken;
		this.accessTokenSecret = accessTokenSecret;
		this.email = email;
		this.firstName = firstName;
		this.lastName = lastName;
		this.fullName = fullName;
		this.displayName = displayName;
		this.description = description;
		this.gender = gender;
		this.dateOfBirth = dateOfBirth;
		this.profileImageUrl = profileImageUrl;
		this.timeZone = timeZone;
		this.postalCode = postalCode;
		this.location = location;
		this.country = country;
		this.language = language;
		this.status = status;
		this.authTime = authTime;
		this.expirationTime = expirationTime;
	}

	/**
	 * Reads through jdoGetguid, so on a managed object an unloaded guid is fetched from the state
	 * manager, and on a detached copy that left guid out the read throws
	 * JDODetachedFieldAccessException.
	 */
	@Override
	public String getGuid()
	{
		return jdoGetguid(this);
	}
	/**
	 * Passing null does not clear the guid; generatePK replaces it with a newly generated one, and
	 * any value, null or not, also causes the key to be rebuilt.
	 */
	public void setGuid(String guid)
	{
		generatePK(guid);
	}
	/**
	 * Both the constructors and setGuid route through here, so the guid and the key derived from
	 * it are always changed together.
	 */
	protected void generatePK(String guid)
	{
		// A null argument is the only case that generates a guid, for example new
		// ExternalUserAuthDataObject() or setGuid(null); any non-null string, including an empty
		// one, is stored as given.
		if(guid == null) {
			jdoSetguid(this, GUID.generate());
			// The isLoggable guard avoids building the message string when FINE logging is off;
			// the value is read back through jdoGetguid, so it shows what was actually stored.
			if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to a new guid = " + jdoGetguid(this));
		} else {
			jdoSetguid(this, guid);
			if(log.isLoggable(Level.FINE)) log.fine("Guid has been set to guid = " + jdoGetguid(this));
		}
		// The key is built from the guid, so it is rebuilt after the guid is set.
		rebuildKey();
	}

	/**
	 * The key depends only on the current guid: for a guid g the result is composeKey(g), so any
	 * change to the guid needs a new key.
	 */
	@Override
	protected String createKey()
	{
		return composeKey(getGuid());
	}

	@Override
	public String getUser()
	{
		return jdoGetuser(this);
	}
	/**
	 * Like every setter here, the write goes through a jdoSet accessor: a managed object passes
	 * the change to its state manager, and a detached copy marks the field in its modified bit
	 * set.
	 */
	public void setUser(String user)
	{
		jdoSetuser(this, user);
	}

	@Override
	public String getAuthType()
	{
		return jdoGetauthType(this);
	}
	public void setAuthType(String authType)
	{
		jdoSetauthType(this, authType);
	}

	@Override
	public String getProviderId()
	{
		return jdoGetproviderId(this);
	}
	public void setProviderId(String providerId)
	{
		jdoSetproviderId(this, providerId);
	}

	@Override
	public String getProviderDomain()
	{
		return jdoGetproviderDomain(this);
	}
	public void setProviderDomain(String providerDomain)
	{
		jdoSetproviderDomain(this, providerDomain);
	}

	/**
	 * Returns the stored embedded instance itself, typed as the interface, and not a copy.
	 */
	@Override
	public ExternalUserIdStruct getExternalUserId()
	{
		return jdoGetexternalUserId(this);
	}
	/**
	 * Normalises whatever the caller passes into the embedded type that JDO persists, because the
	 * field can only hold an ExternalUserIdStructDataObject.
	 */
	public void setExternalUserId(ExternalUserIdStruct externalUserId)
	{
		// A null argument clears the field and is logged at INFO only; nothing is thrown.
		if(externalUserId == null) {
			jdoSetexternalUserId(this, null);
			log.log(Level.INFO, "ExternalUserAuthDataObject.setExternalUserId(ExternalUserIdStruct externalUserId): Arg externalUserId is null.");
		} else if(externalUserId instanceof ExternalUserIdStructDataObject) {
			jdoSetexternalUserId(this, (ExternalUserIdStructDataObject) externalUserId);
		} else if(externalUserId instanceof ExternalUserIdStruct) {
			jdoSetexternalUserId(this, new ExternalUserIdStructDataObject(externalUserId.getUuid()));
		} else {
			jdoSetexternalUserId(this, new ExternalUserIdStructDataObject());
			log.log(Level.WARNING, "ExternalUserAuthDataObject.setExternalUserId(ExternalUserIdStruct externalUserId): Arg externalUserId is of an invalid type.");
		}
	}

	@Override
	public String getRequestToken()
	{
		return jdoGetrequestToken(this);
	}
	public void setRequestToken(String requestToken)
	{
		jdoSetrequestToken(this, requestToken);
	}

	@Override
	public String getAccessToken()
	{
		return jdoGetaccessToken(this);
	}
	public void setAccessToken(String accessToken)
	{
		jdoSetaccessToken(this, accessToken);
	}

	@Override
	public String getAccessTokenSecret()
	{
		return jdoGetaccessTokenSecret(this);
	}
	public void setAccessTokenSecret(String accessTokenSecret)
	{
		jdoSetaccessTokenSecret(this, accessTokenSecret);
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
	public String getFirstName()
	{
		return jdoGetfirstName(this);
	}
	public void setFirstName(String firstName)
	{
		jdoSetfirstName(this, firstName);
	}

	@Override
	public String getLastName()
	{
		return jdoGetlastName(this);
	}
	public void setLastName(String lastName)
	{
		jdoSetlastName(this, lastName);
	}

	@Override
	public String getFullName()
	{
		return jdoGetfullName(this);
	}
	public void setFullName(String fullName)
	{
		jdoSetfullName(this, fullName);
	}

	@Override
	public String getDisplayName()
	{
		return jdoGetdisplayName(this);
	}
	public void setDisplayName(String displayName)
	{
		jdoSetdisplayName(this, displayName);
	}

	@Override
	public String getDescription()
	{
		return jdoGetdescription(this);
	}
	public void setDescription(String description)
	{
		jdoSetdescription(this, description);
	}

	@Override
	public String getGender()
	{
		return jdoGetgender(this);
	}
	public void setGender(String gender)
	{
		jdoSetgender(this, gender);
	}

	@Override
	public String getDateOfBirth()
	{
		return jdoGetdateOfBirth(this);
	}
	public void setDateOfBirth(String dateOfBirth)
	{
		jdoSetdateOfBirth(this, dateOfBirth);
	}

	@Override
	public String getProfileImageUrl()
	{
		return jdoGetprofileImageUrl(this);
	}
	public void setProfileImageUrl(String profileImageUrl)
	{
		jdoSetprofileImageUrl(this, profileImageUrl);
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
	public String getPostalCode()
	{
		return jdoGetpostalCode(this);
	}
	public void setPostalCode(String postalCode)
	{
		jdoSetpostalCode(this, postalCode);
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
	public String getCountry()
	{
		return jdoGetcountry(this);
	}
	public void setCountry(String country)
	{
		jdoSetcountry(this, country);
	}

	@Override
	public String getLanguage()
	{
		return jdoGetlanguage(this);
	}
	public void setLanguage(String language)
	{
		jdoSetlanguage(this, language);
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
	public Long getAuthTime()
	{
		return jdoGetauthTime(this);
	}
	public void setAuthTime(Long authTime)
	{
		jdoSetauthTime(this, authTime);
	}

	@Override
	public Long getExpirationTime()
	{
		return jdoGetexpirationTime(this);
	}
	public void setExpirationTime(Long expirationTime)
	{
		jdoSetexpirationTime(this, expirationTime);
	}

	/**
	 * Builds on the superclass's map and adds 26 entries named after the fields. Values are read
	 * through the jdoGet accessors, so a detached copy missing any of these fields throws here.
	 * The externalUserId entry is the embedded object itself, not its uuid string.
	 */
	@Override
	protected Map<String,Object> getDataMap()
	{
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
		dataMap.put("user", jdoGetuser(this));
		dataMap.put("authType", jdoGetauthType(this));
		dataMap.put("providerId", jdoGetproviderId(this));
		dataMap.put("providerDomain", jdoGetproviderDomain(this));
		dataMap.put("externalUserId", jdoGetexternalUserId(this));
		dataMap.put("requestToken", jdoGetrequestToken(this));
		dataMap.put("accessToken", jdoGetaccessToken(this));
		dataMap.put("accessTokenSecret", jdoGetaccessTokenSecret(this));
		dataMap.put("email", jdoGetemail(this));
		dataMap.put("firstName", jdoGetfirstName(this));
		dataMap.put("lastName", jdoGetlastName(this));
		dataMap.put("fullName", jdoGetfullName(this));
		dataMap.put("displayName", jdoGetdisplayName(this));
		dataMap.put("description", jdoGetdescription(this));
		dataMap.put("gender", jdoGetgender(this));
		dataMap.put("dateOfBirth", jdoGetdateOfBirth(this));
		dataMap.put("profileImageUrl", jdoGetprofileImageUrl(this));
		dataMap.put("timeZone", jdoGettimeZone(this));
		dataMap.put("postalCode", jdoGetpostalCode(this));
		dataMap.put("location", jdoGetlocation(this));
		dataMap.put("country", jdoGetcountry(this));
		dataMap.put("language", jdoGetlanguage(this));
		dataMap.put("status", jdoGetstatus(this));
		dataMap.put("authTime", jdoGetauthTime(this));
		dataMap.put("expirationTime", jdoGetexpirationTime(this));
		return dataMap;
	}

	/**
	 * Two records are equal only when they have the same runtime class, the superclass considers
	 * them equal, and all 26 fields match one by one.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		// Compares exact classes, so an instance of a subclass is never equal to an instance of
		// this class, even when every field value is the same.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		// Superclass state is checked before any field here, so a mismatch there returns false
		// without touching these fields.
		if(!super.equals(obj))
			return false;
		// The cast is safe because the class check above guarantees obj is an
		// ExternalUserAuthDataObject. Its getters go through its own jdoGet accessors, so a
		// detached argument missing a field can throw instead of returning false.
		ExternalUserAuth thatObj = (ExternalUserAuth) obj;
		// Each field uses the same null-safe test: equal when both are null or when both are
		// non-null and equals() agrees. For example null and an empty string count as different.
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser())))
			return false;
		if((jdoGetauthType(this) == null && thatObj.getAuthType() != null) || (jdoGetauthType(this) != null && thatObj.getAuthType() == null) || (jdoGetauthType(this) != null && !jdoGetauthType(this).equals(thatObj.getAuthType())))
			return false;
		if((jdoGetproviderId(this) == null && thatObj.getProviderId() != null) || (jdoGetproviderId(this) != null && thatObj.getProviderId() == null) || (jdoGetproviderId(this) != null && !jdoGetproviderId(this).equals(thatObj.getProviderId())))
			return false;
		if((jdoGetproviderDomain(this) == null && thatObj.getProviderDomain() != null) || (jdoGetproviderDomain(this) != null && thatObj.getProviderDomain() == null) || (jdoGetproviderDomain(this) != null && !jdoGetproviderDomain(this).equals(thatObj.getProviderDomain())))
			return false;
		// The embedded structs are compared with ExternalUserIdStructDataObject.equals, so what
		// counts as the same external id depends on that class.
		if((jdoGetexternalUserId(this) == null && thatObj.getExternalUserId() != null) || (jdoGetexternalUserId(this) != null && thatObj.getExternalUserId() == null) || (jdoGetexternalUserId(this) != null && !jdoGetexternalUserId(this).equals(thatObj.getExternalUserId())))
			return false;
		if((jdoGetrequestToken(this) == null && thatObj.getRequestToken() != null) || (jdoGetrequestToken(this) != null && thatObj.getRequestToken() == null) || (jdoGetrequestToken(this) != null && !jdoGetrequestToken(this).equals(thatObj.getRequestToken())))
			return false;
		if((jdoGetaccessToken(this) == null && thatObj.getAccessToken() != null) || (jdoGetaccessToken(this) != null && thatObj.getAccessToken() == null) || (jdoGetaccessToken(this) != null && !jdoGetaccessToken(this).equals(thatObj.getAccessToken())))
			return false;
		if((jdoGetaccessTokenSecret(this) == null && thatObj.getAccessTokenSecret() != null) || (jdoGetaccessTokenSecret(this) != null && thatObj.getAccessTokenSecret() == null) || (jdoGetaccessTokenSecret(this) != null && !jdoGetaccessTokenSecret(this).equals(thatObj.getAccessTokenSecret())))
			return false;
		if((jdoGetemail(this) == null && thatObj.getEmail() != null) || (jdoGetemail(this) != null && thatObj.getEmail() == null) || (jdoGetemail(this) != null && !jdoGetemail(this).equals(thatObj.getEmail())))
			return false;
		if((jdoGetfirstName(this) == null && thatObj.getFirstName() != null) || (jdoGetfirstName(this) != null && thatObj.getFirstName() == null) || (jdoGetfirstName(this) != null && !jdoGetfirstName(this).equals(thatObj.getFirstName())))
			return false;
		if((jdoGetlastName(this) == null && thatObj.getLastName() != null) || (jdoGetlastName(this) != null && thatObj.getLastName() == null) || (jdoGetlastName(this) != null && !jdoGetlastName(this).equals(thatObj.getLastName())))
			return false;
		if((jdoGetfullName(this) == null && thatObj.getFullName() != null) || (jdoGetfullName(this) != null && thatObj.getFullName() == null) || (jdoGetfullName(this) != null && !jdoGetfullName(this).equals(thatObj.getFullName())))
			return false;
		if((jdoGetdisplayName(this) == null && thatObj.getDisplayName() != null) || (jdoGetdisplayName(this) != null && thatObj.getDisplayName() == null) || (jdoGetdisplayName(this) != null && !jdoGetdisplayName(this).equals(thatObj.getDisplayName())))
			return false;
		if((jdoGetdescription(this) == null && thatObj.getDescription() != null) || (jdoGetdescription(this) != null && thatObj.getDescription() == null) || (jdoGetdescription(this) != null && !jdoGetdescription(this).equals(thatObj.getDescription())))
			return false;
		if((jdoGetgender(this) == null && thatObj.getGender() != null) || (jdoGetgender(this) != null && thatObj.getGender() == null) || (jdoGetgender(this) != null && !jdoGetgender(this).equals(thatObj.getGender())))
			return false;
		if((jdoGetdateOfBirth(this) == null && thatObj.getDateOfBirth() != null) || (jdoGetdateOfBirth(this) != null && thatObj.getDateOfBirth() == null) || (jdoGetdateOfBirth(this) != null && !jdoGetdateOfBirth(this).equals(thatObj.getDateOfBirth())))
			return false;
		if((jdoGetprofileImageUrl(this) == null && thatObj.getProfileImageUrl() != null) || (jdoGetprofileImageUrl(this) != null && thatObj.getProfileImageUrl() == null) || (jdoGetprofileImageUrl(this) != null && !jdoGetprofileImageUrl(this).equals(thatObj.getProfileImageUrl())))
			return false;
		if((jdoGettimeZone(this) == null && thatObj.getTimeZone() != null) || (jdoGettimeZone(this) != null && thatObj.getTimeZone() == null) || (jdoGettimeZone(this) != null && !jdoGettimeZone(this).equals(thatObj.getTimeZone())))
			return false;
		if((jdoGetpostalCode(this) == null && thatObj.getPostalCode() != null) || (jdoGetpostalCode(this) != null && thatObj.getPostalCode() == null) || (jdoGetpostalCode(this) != null && !jdoGetpostalCode(this).equals(thatObj.getPostalCode())))
			return false;
		if((jdoGetlocation(this) == null && thatObj.getLocation() != null) || (jdoGetlocation(this) != null && thatObj.getLocation() == null) || (jdoGetlocation(this) != null && !jdoGetlocation(this).equals(thatObj.getLocation())))
			return false;
		if((jdoGetcountry(this) == null && thatObj.getCountry() != null) || (jdoGetcountry(this) != null && thatObj.getCountry() == null) || (jdoGetcountry(this) != null && !jdoGetcountry(this).equals(thatObj.getCountry())))
			return false;
		if((jdoGetlanguage(this) == null && thatObj.getLanguage() != null) || (jdoGetlanguage(this) != null && thatObj.getLanguage() == null) || (jdoGetlanguage(this) != null && !jdoGetlanguage(this).equals(thatObj.getLanguage())))
			return false;
		if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus())))
			return false;
		// The Long times are compared with Long.equals, so only the numeric value matters, not
		// object identity.
		if((jdoGetauthTime(this) == null && thatObj.getAuthTime() != null) || (jdoGetauthTime(this) != null && thatObj.getAuthTime() == null) || (jdoGetauthTime(this) != null && !jdoGetauthTime(this).equals(thatObj.getAuthTime())))
			return false;
		if((jdoGetexpirationTime(this) == null && thatObj.getExpirationTime() != null) || (jdoGetexpirationTime(this) != null && thatObj.getExpirationTime() == null) || (jdoGetexpirationTime(this) != null && !jdoGetexpirationTime(this).equals(thatObj.getExpirationTime())))
			return false;
		return true;
	}

	/**
	 * Folds the same 26 fields that equals compares, in the same order, so records that are equal
	 * always get the same hash. Because every field is mutable, the hash changes after any setter
	 * call.
	 */
	@Override
	public int hashCode()
	{
		// Seeds the hash with the superclass hash plus 7. For example, if the superclass gave 0, a
		// guid "a" (hash 97) would make it 31 * 7 + 97 = 314 before the user field is folded in.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		// A null field adds 0. int arithmetic wraps silently on overflow, which is harmless for a
		// hash.
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetauthType(this) == null) ? 0 : jdoGetauthType(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetproviderId(this) == null) ? 0 : jdoGetproviderId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetproviderDomain(this) == null) ? 0 : jdoGetproviderDomain(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetexternalUserId(this) == null) ? 0 : jdoGetexternalUserId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetrequestToken(this) == null) ? 0 : jdoGetrequestToken(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetaccessToken(this) == null) ? 0 : jdoGetaccessToken(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetaccessTokenSecret(this) == null) ? 0 : jdoGetaccessTokenSecret(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetemail(this) == null) ? 0 : jdoGetemail(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetfirstName(this) == null) ? 0 : jdoGetfirstName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlastName(this) == null) ? 0 : jdoGetlastName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetfullName(this) == null) ? 0 : jdoGetfullName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdisplayName(this) == null) ? 0 : jdoGetdisplayName(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdescription(this) == null) ? 0 : jdoGetdescription(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetgender(this) == null) ? 0 : jdoGetgender(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdateOfBirth(this) == null) ? 0 : jdoGetdateOfBirth(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetprofileImageUrl(this) == null) ? 0 : jdoGetprofileImageUrl(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGettimeZone(this) == null) ? 0 : jdoGettimeZone(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetpostalCode(this) == null) ? 0 : jdoGetpostalCode(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlocation(this) == null) ? 0 : jdoGetlocation(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetcountry(this) == null) ? 0 : jdoGetcountry(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlanguage(this) == null) ? 0 : jdoGetlanguage(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetauthTime(this) == null) ? 0 : jdoGetauthTime(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetexpirationTime(this) == null) ? 0 : jdoGetexpirationTime(this).hashCode();
		_hash = 31 * _hash + delta;
		return _hash;
	}


	/**
	 * Replaces the detached state through the state manager.
	 */
	public final synchronized void jdoReplaceDetachedState()
	{
		// This only works on a managed instance: without a state manager there is nothing to
		// supply the new detached state, so it throws.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// The state manager returns the array that replaces the current one; a null result leaves
		// the object treated as not detached by jdoIsDetached.
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// jdoIsDetached requires a null state manager, so this notification and the detached
		// branch below never both run on the same call.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		// A null fieldName skips the detached handling and goes straight to the superclass.
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// Keeps only the text after the last dot, so a qualified name such as
			// com.daltenix.ws.data.ExternalUserAuthDataObject.email is matched as email.
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// Searches this class's 26 names by position. With k inherited fields, email is found
			// at i = 8, so bit k + 8 must be set in slot 2 and is then set in slot 3.
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// Marking a field that was not carried into the detached copy is refused with
					// an exception rather than silently recorded.
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					// A name found here is fully handled, so the superclass is not consulted.
					return;
				}
			}
		}
		// Reached when the object is not detached, the name is null, or the name belongs to none
		// of the 26 fields here, such as an inherited field.
		super.jdoMakeDirty(fieldName);
	}

	/**
	 * Detached means no state manager but a detached-state array present; a transient object has
	 * neither, and a managed one has a state manager.
	 */
	@Override
	public boolean jdoIsDetached()
	{
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		ExternalUserAuthDataObject result = new ExternalUserAuthDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		ExternalUserAuthDataObject result = new ExternalUserAuthDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Same as the one-argument form, but also fills the key fields from the given object id
		// using the inherited jdoCopyKeyFieldsFromObjectId.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	/**
	 * Takes an absolute field number and pulls that field's new value from the state manager; it
	 * throws without a state manager.
	 */
	@Override
	public void jdoReplaceField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Subtracting the inherited count gives the position in jdoFieldNames. For example k + 14
		// becomes case 14, guid. Numbers outside 0 to 25, such as inherited fields below k, fall
		// through to the superclass.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.accessToken = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.accessTokenSecret = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				// The Long fields and the embedded struct come through replacingObjectField and
				// need a cast; the String fields use the typed string variant.
				this.authTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 3:
				this.authType = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				this.country = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 5:
				this.dateOfBirth = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 6:
				this.description = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 7:
				this.displayName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 8:
				this.email = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 9:
				this.expirationTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 10:
				this.externalUserId = (ExternalUserIdStructDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 11:
				this.firstName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 12:
				this.fullName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 13:
				this.gender = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 14:
				// The guid is assigned directly here, without generatePK, so this path does not
				// call rebuildKey.
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 15:
				this.language = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 16:
				this.lastName = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 17:
				this.location = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 18:
				this.postalCode = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 19:
				this.profileImageUrl = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 20:
				this.providerDomain = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 21:
				this.providerId = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 22:
				this.requestToken = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 23:
				this.status = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 24:
				this.timeZone = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 25:
				this.user = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		// Only reached for numbers no case matched, which belong to the superclass.
		super.jdoReplaceField(index);
	}

	/**
	 * The reverse of jdoReplaceField: hands the raw current value of the numbered field to the
	 * state manager, reading the field directly rather than through the jdoGet accessors.
	 */
	@Override
	public void jdoProvideField(int index)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Uses the same offset and case order as jdoReplaceField and jdoFieldNames; reordering one
		// without the others would hand values to the wrong field.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.accessToken);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.accessTokenSecret);
				return;
			case 2:
				this.jdoStateManager.providedObjectField(this, index, this.authTime);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.authType);
				return;
			case 4:
				this.jdoStateManager.providedStringField(this, index, this.country);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.dateOfBirth);
				return;
			case 6:
				this.jdoStateManager.providedStringField(this, index, this.description);
				return;
			case 7:
				this.jdoStateManager.providedStringField(this, index, this.displayName);
				return;
			case 8:
				this.jdoStateManager.providedStringField(this, index, this.email);
				return;
			case 9:
				this.jdoStateManager.providedObjectField(this, index, this.expirationTime);
				return;
			case 10:
				this.jdoStateManager.providedObjectField(this, index, this.externalUserId);
				return;
			case 11:
				this.jdoStateManager.providedStringField(this, index, this.firstName);
				return;
			case 12:
				this.jdoStateManager.providedStringField(this, index, this.fullName);
				return;
			case 13:
				this.jdoStateManager.providedStringField(this, index, this.gender);
				return;
			case 14:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 15:
				this.jdoStateManager.providedStringField(this, index, this.language);
				return;
			case 16:
				this.jdoStateManager.providedStringField(this, index, this.lastName);
				return;
			case 17:
				this.jdoStateManager.providedStringField(this, index, this.location);
				return;
			case 18:
				this.jdoStateManager.providedStringField(this, index, this.postalCode);
				return;
			case 19:
				this.jdoStateManager.providedStringField(this, index, this.profileImageUrl);
				return;
			case 20:
				this.jdoStateManager.providedStringField(this, index, this.providerDomain);
				return;
			case 21:
				this.jdoStateManager.providedStringField(this, index, this.providerId);
				return;
			case 22:
				this.jdoStateManager.providedStringField(this, index, this.requestToken);
				return;
			case 23:
				this.jdoStateManager.providedStringField(this, index, this.status);
				return;
			case 24:
				this.jdoStateManager.providedStringField(this, index, this.timeZone);
				return;
			case 25:
				this.jdoStateManager.providedStringField(this, index, this.user);
				return;
		}
		// Field numbers outside this class's range are provided by the superclass.
		super.jdoProvideField(index);
	}

	/**
	 * Copies one numbered field from obj by plain assignment. The copy is shallow, so for case 10
	 * both objects end up referring to the same embedded struct.
	 */
	protected final void jdoCopyField(ExternalUserAuthDataObject obj, int index)
	{
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.accessToken = obj.accessToken;
				return;
			case 1:
				this.accessTokenSecret = obj.accessTokenSecret;
				return;
			case 2:
				this.authTime = obj.authTime;
				return;
			case 3:
				this.authType = obj.authType;
				return;
			case 4:
				this.country = obj.country;
				return;
			case 5:
				this.dateOfBirth = obj.dateOfBirth;
				return;
			case 6:
				this.description = obj.description;
				return;
			case 7:
				this.displayName = obj.displayName;
				return;
			case 8:
				this.email = obj.email;
				return;
			case 9:
				this.expirationTime = obj.expirationTime;
				return;
			case 10:
				this.externalUserId = obj.externalUserId;
				return;
			case 11:
				this.firstName = obj.firstName;
				return;
			case 12:
				this.fullName = obj.fullName;
				return;
			case 13:
				this.gender = obj.gender;
				return;
			case 14:
				this.guid = obj.guid;
				return;
			case 15:
				this.language = obj.language;
				return;
			case 16:
				this.lastName = obj.lastName;
				return;
			case 17:
				this.location = obj.location;
				return;
			case 18:
				this.postalCode = obj.postalCode;
				return;
			case 19:
				this.profileImageUrl = obj.profileImageUrl;
				return;
			case 20:
				this.providerDomain = obj.providerDomain;
				return;
			case 21:
				this.providerId = obj.providerId;
				return;
			case 22:
				this.requestToken = obj.requestToken;
				return;
			case 23:
				this.status = obj.status;
				return;
			case 24:
				this.timeZone = obj.timeZone;
				return;
			case 25:
				this.user = obj.user;
				return;
		}
		super.jdoCopyField(obj, index);
	}

	/**
	 * Copies the listed fields from another instance of this class. The object must be managed,
	 * the index array must be non-null, and both objects must share the very same state manager.
	 */
	@Override
	public void jdoCopyFields(Object obj, int[] indices)
	{
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof ExternalUserAuthDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.ExternalUserAuthDataObject");
		ExternalUserAuthDataObject other = (ExternalUserAuthDataObject) obj;
		// The state managers are compared by identity, so two distinct managers are rejected even
		// if they manage the same data.
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Walks the index array from last to first and dispatches each number through
		// jdoCopyField; an empty array copies nothing.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Parallel to jdoFieldNames: entry i is the declared type of field i, with Long at positions 2
	 * and 9 and the embedded struct at 10.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	/**
	 * One flag byte per field, parallel to the name and type tables; all 26 entries currently hold
	 * the same value.
	 */
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	/**
	 * Both of these are assigned in the static block below and not inline, because the
	 * registration there needs them.
	 */
	private static final Class jdoPersistenceCapableSuperclass;
	private static final int jdoInheritedFieldCount;

	static {
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers the metadata together with a prototype built by the no-argument constructor,
		// so loading this class also generates one guid, which may appear in the FINE log.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.ExternalUserAuthDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ExternalUserAuthDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// The order here fixes the field numbering. Adding, removing or renaming a field means
		// updating this list, the type and flag tables, the count of 26, all three switches and
		// the accessor offsets together.
		return new String[] { "accessToken", "accessTokenSecret", "authTime", "authType", "country", "dateOfBirth", "description", "displayName", "email", "expirationTime", "externalUserId", "firstName", "fullName", "gender", "guid", "language", "lastName", "location", "postalCode", "profileImageUrl", "providerDomain", "providerId", "requestToken", "status", "timeZone", "user" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		// Loaded by name through ___jdo$loadClass, so a type that cannot be found stops this class
		// from initialising.
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("com.daltenix.ws.data.ExternalUserIdStructDataObject"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		// Must have exactly as many entries as there are field names.
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	/**
	 * This class numbers its own fields from the count the superclass manages. If the superclass
	 * managed 3 fields, accessToken would be absolute field 3 and user field 28.
	 */
	protected static int __jdoGetInheritedFieldCount()
	{
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	/**
	 * Reports this class's 26 fields plus the superclass's fields, so anything numbering its
	 * fields after these can start past them; the 26 must equal the length of jdoFieldNames.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 26 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		// Names the persistent superclass passed to registerClass; it must be the class whose
		// field count __jdoGetInheritedFieldCount uses.
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}

	/**
	 * Turns a checked ClassNotFoundException into NoClassDefFoundError, carrying over only the
	 * message. Thrown from the static initialisers, that error leaves this class unusable.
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
	 * Produces a copy that is neither managed nor detached-aware through the state manager: with
	 * jdoFlags 0 and no state manager, its accessors read and write fields directly.
	 */
	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		ExternalUserAuthDataObject o = (ExternalUserAuthDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	/**
	 * Field 0. Pattern shared by every jdoGet accessor: a managed object with nonzero flags asks
	 * the state manager for a field it has not loaded, a detached copy throws for a field it did
	 * not carry, and otherwise the raw field is returned.
	 */
	private static String jdoGetaccessToken(ExternalUserAuthDataObject objPC)
	{
		// The raw field value is passed along so the state manager can return it unchanged when it
		// has nothing newer.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.accessToken);
		// Only applies when detached: bit k + 0 of slot 2 must be set, meaning accessToken was
		// carried into the copy.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"accessToken\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.accessToken;
	}

	/**
	 * Pattern shared by every jdoSet accessor: with no state manager or zero flags the field is
	 * written directly, and otherwise the state manager receives the old and new values instead of
	 * the field being assigned here.
	 */
	private static void jdoSetaccessToken(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.accessToken = val;
			// On a detached copy the write is also recorded in slot 3 at bit k + 0, so the change
			// can be recognised when the copy is brought back.
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// The current value is passed as the old value so the state manager can compare it with
		// the new one.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.accessToken, val);
	}

	/**
	 * Field 1; works the same way as the accessToken reader, with bit k + 1 checked when detached.
	 */
	private static String jdoGetaccessTokenSecret(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.accessTokenSecret);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"accessTokenSecret\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.accessTokenSecret;
	}

	/**
	 * Field 1; a detached write sets bit k + 1 in the modified set.
	 */
	private static void jdoSetaccessTokenSecret(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.accessTokenSecret = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.accessTokenSecret, val);
	}

	/**
	 * Field 2, a Long, so the object-field call is used and its result cast back to Long; null is
	 * a valid value.
	 */
	private static Long jdoGetauthTime(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.authTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"authTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.authTime;
	}

	/**
	 * Field 2; goes through setObjectField because the value is a Long rather than a String.
	 */
	private static void jdoSetauthTime(ExternalUserAuthDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.authTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.authTime, val);
	}

	/**
	 * Field 3; a detached copy must have bit k + 3 in its carried set or the read throws.
	 */
	private static String jdoGetauthType(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.authType);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"authType\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.authType;
	}

	/**
	 * Field 3; direct write for unmanaged objects, state manager otherwise.
	 */
	private static void jdoSetauthType(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.authType = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.authType, val);
	}

	/**
	 * Field 4, read through the state manager when managed and not yet loaded.
	 */
	private static String jdoGetcountry(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.country);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"country\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.country;
	}

	/**
	 * Field 4; a detached write is marked at bit k + 4.
	 */
	private static void jdoSetcountry(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.country = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.country, val);
	}

	/**
	 * Field 5; stored as a plain String with no date parsing anywhere in this class.
	 */
	private static String jdoGetdateOfBirth(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.dateOfBirth);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"dateOfBirth\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.dateOfBirth;
	}

	/**
	 * Field 5; the value is stored as given, and a detached write is marked at bit k + 5.
	 */
	private static void jdoSetdateOfBirth(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.dateOfBirth = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.dateOfBirth, val);
	}

	/**
	 * Field 6, read through the state manager when managed and not yet loaded; a detached copy
	 * must have carried it.
	 */
	private static String jdoGetdescription(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.description);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"description\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.description;
	}

	/**
	 * Field 6; a detached write is marked at bit k + 6.
	 */
	private static void jdoSetdescription(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.description = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.description, val);
	}

	/**
	 * Field 7; same three-way handling as the other readers.
	 */
	private static String jdoGetdisplayName(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.displayName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"displayName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.displayName;
	}

	/**
	 * Field 7; a detached write is marked at bit k + 7.
	 */
	private static void jdoSetdisplayName(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.displayName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.displayName, val);
	}

	/**
	 * Field 8, which is also the index jdoMakeDirty finds for the name email.
	 */
	private static String jdoGetemail(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.email);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"email\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.email;
	}

	/**
	 * Field 8; a detached write is marked at bit k + 8.
	 */
	private static void jdoSetemail(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.email = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.email, val);
	}

	/**
	 * Field 9, a Long read through the object-field call with a cast.
	 */
	private static Long jdoGetexpirationTime(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 9, objPC.expirationTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"expirationTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.expirationTime;
	}

	/**
	 * Field 9; uses setObjectField, and a detached write is marked at bit k + 9.
	 */
	private static void jdoSetexpirationTime(ExternalUserAuthDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.expirationTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 9, objPC.expirationTime, val);
	}

	/**
	 * Field 10; the state manager supplies the embedded struct as an Object, which is cast back to
	 * ExternalUserIdStructDataObject.
	 */
	private static ExternalUserIdStructDataObject jdoGetexternalUserId(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
				return (ExternalUserIdStructDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 10, objPC.externalUserId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"externalUserId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.externalUserId;
	}

	/**
	 * Field 10; takes only the embedded type, which is why setExternalUserId converts other
	 * implementations first.
	 */
	private static void jdoSetexternalUserId(ExternalUserAuthDataObject objPC, ExternalUserIdStructDataObject val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.externalUserId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 10, objPC.externalUserId, val);
	}

	/**
	 * Field 11; a detached copy must have carried it or the read throws.
	 */
	private static String jdoGetfirstName(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.firstName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"firstName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.firstName;
	}

	/**
	 * Field 11; a detached write is marked at bit k + 11.
	 */
	private static void jdoSetfirstName(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.firstName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.firstName, val);
	}

	/**
	 * Field 12; read through the state manager when it is unloaded on a managed object.
	 */
	private static String jdoGetfullName(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 12))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.fullName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"fullName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.fullName;
	}

	/**
	 * Field 12; a detached write is marked at bit k + 12.
	 */
	private static void jdoSetfullName(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.fullName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.fullName, val);
	}

	/**
	 * Field 13; same three-way handling as the other String readers.
	 */
	private static String jdoGetgender(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 13))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.gender);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"gender\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.gender;
	}

	/**
	 * Field 13; a detached write is marked at bit k + 13.
	 */
	private static void jdoSetgender(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.gender = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.gender, val);
	}

	/**
	 * Field 14; getGuid, equals, hashCode, getDataMap and generatePK's log messages all read the
	 * guid through this accessor.
	 */
	private static String jdoGetguid(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 14))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	/**
	 * Field 14; this only writes the guid, and generatePK calls rebuildKey after it so the key
	 * follows.
	 */
	private static void jdoSetguid(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid, val);
	}

	/**
	 * Field 15; read through the state manager when managed and unloaded.
	 */
	private static String jdoGetlanguage(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 15))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.language);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(15 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"language\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.language;
	}

	/**
	 * Field 15; a detached write is marked at bit k + 15.
	 */
	private static void jdoSetlanguage(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.language = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(15 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.language, val);
	}

	/**
	 * Field 16; a detached copy must have bit k + 16 in its carried set.
	 */
	private static String jdoGetlastName(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 16))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastName);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(16 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastName\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.lastName;
	}

	/**
	 * Field 16; direct write for unmanaged objects, state manager otherwise.
	 */
	private static void jdoSetlastName(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.lastName = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(16 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastName, val);
	}

	/**
	 * Field 17; same three-way handling as the other readers.
	 */
	private static String jdoGetlocation(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 17))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.location);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(17 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"location\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.location;
	}

	/**
	 * Field 17; a detached write is marked at bit k + 17.
	 */
	private static void jdoSetlocation(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.location = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(17 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.location, val);
	}

	/**
	 * Field 18; read through the state manager when managed and unloaded.
	 */
	private static String jdoGetpostalCode(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 18))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.postalCode);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(18 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"postalCode\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.postalCode;
	}

	/**
	 * Field 18; a detached write is marked at bit k + 18.
	 */
	private static void jdoSetpostalCode(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.postalCode = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(18 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.postalCode, val);
	}

	/**
	 * Field 19; stored as a plain String and never checked as a URL here.
	 */
	private static String jdoGetprofileImageUrl(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 19))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.profileImageUrl);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(19 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"profileImageUrl\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.profileImageUrl;
	}

	/**
	 * Field 19; a detached write is marked at bit k + 19.
	 */
	private static void jdoSetprofileImageUrl(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.profileImageUrl = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(19 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.profileImageUrl, val);
	}

	/**
	 * Field 20; a detached copy must have carried it or the read throws.
	 */
	private static String jdoGetproviderDomain(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 20))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.providerDomain);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(20 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"providerDomain\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.providerDomain;
	}

	/**
	 * Field 20; a detached write is marked at bit k + 20.
	 */
	private static void jdoSetproviderDomain(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.providerDomain = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(20 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.providerDomain, val);
	}

	/**
	 * Field 21; same three-way handling as the other String readers.
	 */
	private static String jdoGetproviderId(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 21))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.providerId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(21 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"providerId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.providerId;
	}

	/**
	 * Field 21; direct write for unmanaged objects, state manager otherwise.
	 */
	private static void jdoSetproviderId(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.providerId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(21 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.providerId, val);
	}

	/**
	 * Field 22; read through the state manager when managed and unloaded.
	 */
	private static String jdoGetrequestToken(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 22))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.requestToken);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(22 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"requestToken\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.requestToken;
	}

	/**
	 * Field 22; a detached write is marked at bit k + 22.
	 */
	private static void jdoSetrequestToken(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.requestToken = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(22 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.requestToken, val);
	}

	/**
	 * Field 23; a detached copy must have bit k + 23 in its carried set.
	 */
	private static String jdoGetstatus(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 23))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.status);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(23 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.status;
	}

	/**
	 * Field 23; the value is stored as given, and a detached write is marked at bit k + 23.
	 */
	private static void jdoSetstatus(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.status = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(23 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.status, val);
	}

	/**
	 * Field 24; stored as a plain String with no time zone lookup in this class.
	 */
	private static String jdoGettimeZone(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 24))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.timeZone);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(24 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"timeZone\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.timeZone;
	}

	/**
	 * Field 24; a detached write is marked at bit k + 24.
	 */
	private static void jdoSettimeZone(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.timeZone = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(24 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.timeZone, val);
	}

	/**
	 * Field 25, the last one in the numbering; any absolute number above k + 25 belongs to no
	 * field of this class.
	 */
	private static String jdoGetuser(ExternalUserAuthDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 25))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.user);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(25 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.user;
	}

	/**
	 * Field 25; a detached write is marked at bit k + 25, the highest bit this class uses in
	 * either set.
	 */
	private static void jdoSetuser(ExternalUserAuthDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.user = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(25 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.user, val);
	}

}
