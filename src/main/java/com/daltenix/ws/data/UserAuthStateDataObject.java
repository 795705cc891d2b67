/*
 * Persists one user authentication record as a JDO entity whose datastore key is built from its
 * guid. The record holds provider, user and device identifiers, session and token, two statuses,
 * an embedded external user id and three Long times. Public getters and setters reach each field
 * through static jdoGet/jdoSet accessors. These accessors go to a JDO StateManager while the
 * object is managed, check detached-state bitsets when it is detached, and touch the field
 * directly otherwise. Each field's number is its alphabetical position in jdoFieldNames plus the
 * superclass's managed-field count, and every switch and accessor must keep that order. The static
 * block registers names, types, flags and a sample instance with JDOImplHelper when the class
 * loads.
 */
package com.daltenix.ws.data;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.ExternalUserIdStruct;
import com.daltenix.ws.UserAuthState;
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
 * Data modelling object implementation for UserAuthState.
 */
@PersistenceCapable(detachable = "true")
public class UserAuthStateDataObject extends KeyedDataObject implements UserAuthState, Detachable, javax.jdo.spi.PersistenceCapable
{
	/**
	 * Initialised before the static registration block further down, so the sample instance built
	 * there can already log from generatePK.
	 */
	private static final Logger log = Logger.getLogger(UserAuthStateDataObject.class.getName());

	/**
	 * Key name of the datastore key. generatePK keeps it non-null and rebuilds the key whenever it
	 * changes. It is own field position 8.
	 */
	@Persistent(defaultFetchGroup = "true")
	private String guid;

	@Persistent(defaultFetchGroup = "true")
	private String providerId;

	@Persistent(defaultFetchGroup = "true")
	private String user;

	@Persistent(defaultFetchGroup = "true")
	private String username;

	@Persistent(defaultFetchGroup = "true")
	private String email;

	@Persistent(defaultFetchGroup = "true")
	private String openId;

	@Persistent(defaultFetchGroup = "true")
	private String deviceId;

	@Persistent(defaultFetchGroup = "true")
	private String sessionId;

	@Persistent(defaultFetchGroup = "true")
	private String authToken;

	@Persistent(defaultFetchGroup = "true")
	private String authStatus;

	@Persistent(defaultFetchGroup = "true")
	private String externalAuth;

	/**
	 * Stored inside this entity rather than as a separate one, with its uuid member in a column
	 * named externalIduuid. The full constructor copies another struct by uuid, but setExternalId
	 * keeps an ExternalUserIdStructDataObject argument as the same reference.
	 */
	@Persistent(defaultFetchGroup = "true")
	@Embedded(members = {
		@Persistent(name = "uuid", columns = @Column(name = "externalIduuid"))
	})
	private ExternalUserIdStructDataObject externalId;

	@Persistent(defaultFetchGroup = "true")
	private String status;

	/**
	 * The three times are nullable Longs. equals treats null as a value of its own, and hashCode
	 * counts it as 0.
	 */
	@Persistent(defaultFetchGroup = "true")
	private Long firstAuthTime;

	@Persistent(defaultFetchGroup = "true")
	private Long lastAuthTime;

	@Persistent(defaultFetchGroup = "true")
	private Long expirationTime;

	/**
	 * Null until detached. The code here reads slot 2 as a BitSet of fields loaded at detach time
	 * and slot 3 as a BitSet of fields changed since then, both indexed by absolute field number.
	 * jdoIsDetached treats a non-null array with no state manager as detached.
	 */
	protected Object[] jdoDetachedState;


	/**
	 * The key kind is the simple class name and the key name is the guid.
	 */
	public static String composeKey(String guid)
	{
		// KeyFactory.createKeyString encodes a key of kind UserAuthStateDataObject named by the
		// guid as a web-safe string, so two objects with the same guid get the same key string.
		String key = KeyFactory.createKeyString(UserAuthStateDataObject.class.getSimpleName(), guid);
		return key;
	}

	public UserAuthStateDataObject()
	{
		// Delegates with a null guid, so even the no-arg constructor, used by jdoNewInstance and
		// by the static registration, gets a freshly generated guid and a key.
		this(null);
	}

	public UserAuthStateDataObject(String guid)
	{
		// Passes null for the other seventeen arguments: all fifteen attributes and both base
		// times start unset.
		this(guid, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
	}

	public UserAuthStateDataObject(String guid, String providerId, String user, String username, String email, String openId, String deviceId, String sessionId, String authToken, String authStatus, String externalAuth, ExternalUserIdStruct externalId, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime)
	{
		// Leaves createdTime and modifiedTime null for the base constructor.
		this(guid, providerId, user, username, email, openId, deviceId, sessionId, authToken, authStatus, externalAuth, externalId, status, firstAuthTime, lastAuthTime, expirationTime, null, null);
	}

	public UserAuthStateDataObject(String guid, String providerId, String user, String username, String email, String openId, String deviceId, String sessionId, String authToken, String authStatus, String externalAuth, ExternalUserIdStruct externalId, String status, Long firstAuthTime, Long lastAuthTime, Long expirationTime, Long createdTime, Long modifiedTime)
	{
		// The base constructor runs first. generatePK then sets the guid and rebuilds the key
		// before any other attribute is assigned.
		super(createdTime, modifiedTime);
		// A null guid gets a newly generated one.
		generatePK(guid);
		// Assigned directly rather than through the jdoSet accessors. A new object has no
		// detached-state array yet, so no dirty bit would be set anyway.
		this.providerId = providerId;
		this.user = user;
		this.username = username;
		this.email = email;
		this.openId = openId;
		this.deviceId = deviceId;
		this.sessionId = sessionId;
		this.authToken = authToken;
		this.authStatus = authStatus;
		this.externalAuth = externalAuth;
		// A given struct is copied by its uuid into a fresh data object, so the caller's instance
		// is not stored here. A null argument leaves the embedded value null.
		if(externalId != null) {
			this.externalId = new ExternalUserIdStructDataObject(externalId.getUuid());
		} else {
			this.externalId = null;
		}
		this.status = status;
		this.firstAuthTime = firstAuthTime;
		this.lastAuthTime = lastAuthTime;
		this.expirationTime = expirationTime;
	}

	@Override
	public String getGuid()
	{
		// Goes through jdoGetguid, so a managed object with an unloaded guid has it supplied by
		// the state manager, and a detached object without it throws.
		return jdoGetguid(this);
	}
	public void setGuid(String guid)
	{
		// Unlike the other setters, setGuid(null) assigns a newly generated guid instead of
		// clearing it, and the key is rebuilt in both cases.
		generatePK(guid);
	}
	protected void generatePK(String guid)
	{
		// GUID.generate is used only for a null argument. Any non-null argument is stored exactly
		// as given.
		if(guid == null) {
			jdoSetguid(this, GUID.generate());
			// The FINE check avoids building the message string when that level is off.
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
		// Reads the guid through getGuid, so the guid must be set before the key is built.
		// generatePK keeps that order by calling jdoSetguid before rebuildKey.
		return composeKey(getGuid());
	}

	@Override
	public String getProviderId()
	{
		// Returns whatever the accessor yields, with no defaulting. The getters below all follow
		// this pattern.
		return jdoGetproviderId(this);
	}
	public void setProviderId(String providerId)
	{
		// Setters go through the jdoSet accessors so a managed object reports the change to its
		// state manager and a detached one records it in slot 3. A direct field write would skip
		// both.
		jdoSetproviderId(this, providerId);
	}

	@Override
	public String getUser()
	{
		return jdoGetuser(this);
	}
	public void setUser(String user)
	{
		jdoSetuser(this, user);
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
	public String getDeviceId()
	{
		return jdoGetdeviceId(this);
	}
	public void setDeviceId(String deviceId)
	{
		jdoSetdeviceId(this, deviceId);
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
	public String getAuthToken()
	{
		return jdoGetauthToken(this);
	}
	public void setAuthToken(String authToken)
	{
		jdoSetauthToken(this, authToken);
	}

	@Override
	public String getAuthStatus()
	{
		return jdoGetauthStatus(this);
	}
	public void setAuthStatus(String authStatus)
	{
		jdoSetauthStatus(this, authStatus);
	}

	@Override
	public String getExternalAuth()
	{
		return jdoGetexternalAuth(this);
	}
	public void setExternalAuth(String externalAuth)
	{
		jdoSetexternalAuth(this, externalAuth);
	}

	@Override
	public ExternalUserIdStruct getExternalId()
	{
		// Returns the stored embedded data object itself, typed as the interface.
		return jdoGetexternalId(this);
	}
	public void setExternalId(ExternalUserIdStruct externalId)
	{
		// A null argument clears the embedded value and is logged at INFO rather than rejected.
		if(externalId == null) {
			jdoSetexternalId(this, null);
			log.log(Level.INFO, "UserAuthStateDataObject.setExternalId(ExternalUserIdStruct externalId): Arg externalId is null.");
		} else if(externalId instanceof ExternalUserIdStructDataObject) {
			// An instance that is already the data type is stored by reference, so the caller and
			// this entity share it.
			jdoSetexternalId(this, (ExternalUserIdStructDataObject) externalId);
		} else if(externalId instanceof ExternalUserIdStruct) {
			// Any other implementation is converted by copying only its uuid into a new data
			// object.
			jdoSetexternalId(this, new ExternalUserIdStructDataObject(externalId.getUuid()));
		} else {
			jdoSetexternalId(this, new ExternalUserIdStructDataObject());
			log.log(Level.WARNING, "UserAuthStateDataObject.setExternalId(ExternalUserIdStruct externalId): Arg externalId is of an invalid type.");
		}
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
	public Long getFirstAuthTime()
	{
		return jdoGetfirstAuthTime(this);
	}
	public void setFirstAuthTime(Long firstAuthTime)
	{
		jdoSetfirstAuthTime(this, firstAuthTime);
	}

	@Override
	public Long getLastAuthTime()
	{
		return jdoGetlastAuthTime(this);
	}
	public void setLastAuthTime(Long lastAuthTime)
	{
		jdoSetlastAuthTime(this, lastAuthTime);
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

	@Override
	protected Map<String,Object> getDataMap()
	{
		// Starts from the base map and adds one entry per field, keyed by the field name and read
		// through the jdoGet accessors. On a detached object that lacks any of these fields, this
		// throws JDODetachedFieldAccessException.
		Map<String,Object> dataMap = super.getDataMap();
		dataMap.put("guid", jdoGetguid(this));
		dataMap.put("providerId", jdoGetproviderId(this));
		dataMap.put("user", jdoGetuser(this));
		dataMap.put("username", jdoGetusername(this));
		dataMap.put("email", jdoGetemail(this));
		dataMap.put("openId", jdoGetopenId(this));
		dataMap.put("deviceId", jdoGetdeviceId(this));
		dataMap.put("sessionId", jdoGetsessionId(this));
		dataMap.put("authToken", jdoGetauthToken(this));
		dataMap.put("authStatus", jdoGetauthStatus(this));
		dataMap.put("externalAuth", jdoGetexternalAuth(this));
		// The entry holds the embedded data object itself, not a copy.
		dataMap.put("externalId", jdoGetexternalId(this));
		dataMap.put("status", jdoGetstatus(this));
		dataMap.put("firstAuthTime", jdoGetfirstAuthTime(this));
		dataMap.put("lastAuthTime", jdoGetlastAuthTime(this));
		dataMap.put("expirationTime", jdoGetexpirationTime(this));
		return dataMap;
	}

	@Override
	public boolean equals(Object obj)
	{
		// The same instance returns before any field is read.
		if(this == obj)
			return true;
		// Requires an exact class match, so a subclass instance never equals this one even with
		// identical fields. The match also makes the cast below succeed.
		if((obj == null) || (obj.getClass() != this.getClass()))
			return false;
		// Base fields are compared first, and any difference there ends the check before the
		// sixteen fields here are read.
		if(!super.equals(obj))
			return false;
		UserAuthState thatObj = (UserAuthState) obj;
		// Each test is a null-safe equality: both null counts as equal, exactly one null as
		// unequal, and otherwise the value's equals decides. The other side is read through its
		// public getters, which go through that object's own jdo accessors.
		if((jdoGetguid(this) == null && thatObj.getGuid() != null) || (jdoGetguid(this) != null && thatObj.getGuid() == null) || (jdoGetguid(this) != null && !jdoGetguid(this).equals(thatObj.getGuid())))
			return false;
		if((jdoGetproviderId(this) == null && thatObj.getProviderId() != null) || (jdoGetproviderId(this) != null && thatObj.getProviderId() == null) || (jdoGetproviderId(this) != null && !jdoGetproviderId(this).equals(thatObj.getProviderId())))
			return false;
		if((jdoGetuser(this) == null && thatObj.getUser() != null) || (jdoGetuser(this) != null && thatObj.getUser() == null) || (jdoGetuser(this) != null && !jdoGetuser(this).equals(thatObj.getUser())))
			return false;
		if((jdoGetusername(this) == null && thatObj.getUsername() != null) || (jdoGetusername(this) != null && thatObj.getUsername() == null) || (jdoGetusername(this) != null && !jdoGetusername(this).equals(thatObj.getUsername())))
			return false;
		if((jdoGetemail(this) == null && thatObj.getEmail() != null) || (jdoGetemail(this) != null && thatObj.getEmail() == null) || (jdoGetemail(this) != null && !jdoGetemail(this).equals(thatObj.getEmail())))
			return false;
		if((jdoGetopenId(this) == null && thatObj.getOpenId() != null) || (jdoGetopenId(this) != null && thatObj.getOpenId() == null) || (jdoGetopenId(this) != null && !jdoGetopenId(this).equals(thatObj.getOpenId())))
			return false;
		if((jdoGetdeviceId(this) == null && thatObj.getDeviceId() != null) || (jdoGetdeviceId(this) != null && thatObj.getDeviceId() == null) || (jdoGetdeviceId(this) != null && !jdoGetdeviceId(this).equals(thatObj.getDeviceId())))
			return false;
		if((jdoGetsessionId(this) == null && thatObj.getSessionId() != null) || (jdoGetsessionId(this) != null && thatObj.getSessionId() == null) || (jdoGetsessionId(this) != null && !jdoGetsessionId(this).equals(thatObj.getSessionId())))
			return false;
		if((jdoGetauthToken(this) == null && thatObj.getAuthToken() != null) || (jdoGetauthToken(this) != null && thatObj.getAuthToken() == null) || (jdoGetauthToken(this) != null && !jdoGetauthToken(this).equals(thatObj.getAuthToken())))
			return false;
		if((jdoGetauthStatus(this) == null && thatObj.getAuthStatus() != null) || (jdoGetauthStatus(this) != null && thatObj.getAuthStatus() == null) || (jdoGetauthStatus(this) != null && !jdoGetauthStatus(this).equals(thatObj.getAuthStatus())))
			return false;
		if((jdoGetexternalAuth(this) == null && thatObj.getExternalAuth() != null) || (jdoGetexternalAuth(this) != null && thatObj.getExternalAuth() == null) || (jdoGetexternalAuth(this) != null && !jdoGetexternalAuth(this).equals(thatObj.getExternalAuth())))
			return false;
		// The embedded value is compared with ExternalUserIdStructDataObject.equals.
		if((jdoGetexternalId(this) == null && thatObj.getExternalId() != null) || (jdoGetexternalId(this) != null && thatObj.getExternalId() == null) || (jdoGetexternalId(this) != null && !jdoGetexternalId(this).equals(thatObj.getExternalId())))
			return false;
		if((jdoGetstatus(this) == null && thatObj.getStatus() != null) || (jdoGetstatus(this) != null && thatObj.getStatus() == null) || (jdoGetstatus(this) != null && !jdoGetstatus(this).equals(thatObj.getStatus())))
			return false;
		if((jdoGetfirstAuthTime(this) == null && thatObj.getFirstAuthTime() != null) || (jdoGetfirstAuthTime(this) != null && thatObj.getFirstAuthTime() == null) || (jdoGetfirstAuthTime(this) != null && !jdoGetfirstAuthTime(this).equals(thatObj.getFirstAuthTime())))
			return false;
		if((jdoGetlastAuthTime(this) == null && thatObj.getLastAuthTime() != null) || (jdoGetlastAuthTime(this) != null && thatObj.getLastAuthTime() == null) || (jdoGetlastAuthTime(this) != null && !jdoGetlastAuthTime(this).equals(thatObj.getLastAuthTime())))
			return false;
		if((jdoGetexpirationTime(this) == null && thatObj.getExpirationTime() != null) || (jdoGetexpirationTime(this) != null && thatObj.getExpirationTime() == null) || (jdoGetexpirationTime(this) != null && !jdoGetexpirationTime(this).equals(thatObj.getExpirationTime())))
			return false;
		return true;
	}

	@Override
	public int hashCode()
	{
		// Seeded with the base hash plus 7. Each field then folds in as 31 * hash + fieldHash,
		// with null as 0, in the same order equals compares them, and int overflow simply wraps.
		// With a base hash of 0 and a null guid, the first step gives 31 * 7 + 0 = 217.
		int _hash = super.hashCode() + 7;
		int delta = 0;
		delta = (jdoGetguid(this) == null) ? 0 : jdoGetguid(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetproviderId(this) == null) ? 0 : jdoGetproviderId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetuser(this) == null) ? 0 : jdoGetuser(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetusername(this) == null) ? 0 : jdoGetusername(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetemail(this) == null) ? 0 : jdoGetemail(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetopenId(this) == null) ? 0 : jdoGetopenId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetdeviceId(this) == null) ? 0 : jdoGetdeviceId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetsessionId(this) == null) ? 0 : jdoGetsessionId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetauthToken(this) == null) ? 0 : jdoGetauthToken(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetauthStatus(this) == null) ? 0 : jdoGetauthStatus(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetexternalAuth(this) == null) ? 0 : jdoGetexternalAuth(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetexternalId(this) == null) ? 0 : jdoGetexternalId(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetstatus(this) == null) ? 0 : jdoGetstatus(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetfirstAuthTime(this) == null) ? 0 : jdoGetfirstAuthTime(this).hashCode();
		_hash = 31 * _hash + delta;
		delta = (jdoGetlastAuthTime(this) == null) ? 0 : jdoGetlastAuthTime(this).hashCode();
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
		// Valid only while managed, since the replacement array comes from the state manager.
		if(jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// The state manager receives the current array and returns the one this object keeps.
		jdoDetachedState = jdoStateManager.replacingDetachedState(this, jdoDetachedState);
	}

	/**
	 * Marks the field as modified; on a detached object the field must have been detached.
	 */
	@Override
	public void jdoMakeDirty(String fieldName)
	{
		// While managed, the state manager records the change. The detached branch below is then
		// skipped, because jdoIsDetached requires a null state manager.
		if(jdoStateManager != null)
			jdoStateManager.makeDirty(this, fieldName);
		if(jdoIsDetached() && fieldName != null) {
			String fldName = null;
			// Accepts a qualified name by keeping the text after the last dot, so "a.b.email"
			// becomes "email".
			if(fieldName.indexOf('.') >= 0) {
				fldName = fieldName.substring(fieldName.lastIndexOf('.') + 1);
			} else {
				fldName = fieldName;
			}
			// Searches only this class's own names. The match position plus jdoInheritedFieldCount
			// gives the absolute bit, so email at position 3 maps to bit 3 +
			// jdoInheritedFieldCount.
			for(int i = 0; i < jdoFieldNames.length; i++) {
				if(jdoFieldNames[i].equals(fldName)) {
					// A field may be marked modified only if it was loaded at detach time (slot
					// 2). Its bit is then set in the modified set (slot 3).
					if(((BitSet) jdoDetachedState[2]).get(i + jdoInheritedFieldCount))
						((BitSet) jdoDetachedState[3]).set(i + jdoInheritedFieldCount);
					else
						throw new JDODetachedFieldAccessException("You have just attempted to access a field/property that hasn't been detached. Please detach it first before performing this operation");
					// A matched own field returns here without reaching the base class.
					return;
				}
			}
		}
		// Names not declared in this class, and every call on an object that is not detached,
		// continue to KeyedDataObject.
		super.jdoMakeDirty(fieldName);
	}

	@Override
	public boolean jdoIsDetached()
	{
		// A transient new object has neither a state manager nor a detached-state array, and a
		// managed one has a state manager. Only the remaining case counts as detached.
		if((jdoStateManager == null) && (jdoDetachedState != null)) {
			return true;
		}
		return false;
	}


	//-----------JDO internal object manager methods-----------------------
	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm)
	{
		// Built with the no-arg constructor, so it carries a generated guid and key until the
		// state manager replaces its fields. jdoFlags = 1 makes the jdoGet accessors ask the state
		// manager for fields it has not loaded.
		UserAuthStateDataObject result = new UserAuthStateDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		return result;
	}

	@Override
	public javax.jdo.spi.PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		UserAuthStateDataObject result = new UserAuthStateDataObject();
		result.jdoFlags = 1;
		result.jdoStateManager = sm;
		// Also fills the key fields from the given object id through the inherited
		// jdoCopyKeyFieldsFromObjectId.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

	@Override
	public void jdoReplaceField(int index)
	{
		// Replacing a field needs a state manager to pull the value from.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Subtracting the inherited count turns an absolute field number into a position in
		// jdoFieldNames. With an inherited count of 4, index 12 gives case 8 and sets guid.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.authStatus = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 1:
				this.authToken = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 2:
				this.deviceId = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 3:
				this.email = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 4:
				// Long and embedded fields come back as Object and are cast here. A value of
				// another type would throw ClassCastException.
				this.expirationTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 5:
				this.externalAuth = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 6:
				this.externalId = (ExternalUserIdStructDataObject) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 7:
				this.firstAuthTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 8:
				this.guid = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 9:
				this.lastAuthTime = (Long) this.jdoStateManager.replacingObjectField(this, index);
				return;
			case 10:
				this.openId = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 11:
				this.providerId = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 12:
				this.sessionId = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 13:
				this.status = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 14:
				this.user = this.jdoStateManager.replacingStringField(this, index);
				return;
			case 15:
				this.username = this.jdoStateManager.replacingStringField(this, index);
				return;
		}
		// Reached only for numbers below jdoInheritedFieldCount or above this class's sixteen
		// positions.
		super.jdoReplaceField(index);
	}

	@Override
	public void jdoProvideField(int index)
	{
		// Pushes each field's raw value to the state manager. It bypasses the jdoGet accessors, so
		// no lazy load or detached check happens.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		// Uses the same numbering as jdoReplaceField. Both switches, jdoCopyField and
		// jdoFieldNames must list the fields in one order.
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.jdoStateManager.providedStringField(this, index, this.authStatus);
				return;
			case 1:
				this.jdoStateManager.providedStringField(this, index, this.authToken);
				return;
			case 2:
				this.jdoStateManager.providedStringField(this, index, this.deviceId);
				return;
			case 3:
				this.jdoStateManager.providedStringField(this, index, this.email);
				return;
			case 4:
				this.jdoStateManager.providedObjectField(this, index, this.expirationTime);
				return;
			case 5:
				this.jdoStateManager.providedStringField(this, index, this.externalAuth);
				return;
			case 6:
				this.jdoStateManager.providedObjectField(this, index, this.externalId);
				return;
			case 7:
				this.jdoStateManager.providedObjectField(this, index, this.firstAuthTime);
				return;
			case 8:
				this.jdoStateManager.providedStringField(this, index, this.guid);
				return;
			case 9:
				this.jdoStateManager.providedObjectField(this, index, this.lastAuthTime);
				return;
			case 10:
				this.jdoStateManager.providedStringField(this, index, this.openId);
				return;
			case 11:
				this.jdoStateManager.providedStringField(this, index, this.providerId);
				return;
			case 12:
				this.jdoStateManager.providedStringField(this, index, this.sessionId);
				return;
			case 13:
				this.jdoStateManager.providedStringField(this, index, this.status);
				return;
			case 14:
				this.jdoStateManager.providedStringField(this, index, this.user);
				return;
			case 15:
				this.jdoStateManager.providedStringField(this, index, this.username);
				return;
		}
		// Numbers outside this class's range are handled by the base class.
		super.jdoProvideField(index);
	}

	/**
	 * Copies one field straight from another instance by field number, with no state-manager call.
	 * Object fields, including the embedded externalId, end up shared by reference between both
	 * instances.
	 */
	protected final void jdoCopyField(UserAuthStateDataObject obj, int index)
	{
		switch(index - jdoInheritedFieldCount) {
			case 0:
				this.authStatus = obj.authStatus;
				return;
			case 1:
				this.authToken = obj.authToken;
				return;
			case 2:
				this.deviceId = obj.deviceId;
				return;
			case 3:
				this.email = obj.email;
				return;
			case 4:
				this.expirationTime = obj.expirationTime;
				return;
			case 5:
				this.externalAuth = obj.externalAuth;
				return;
			case 6:
				this.externalId = obj.externalId;
				return;
			case 7:
				this.firstAuthTime = obj.firstAuthTime;
				return;
			case 8:
				this.guid = obj.guid;
				return;
			case 9:
				this.lastAuthTime = obj.lastAuthTime;
				return;
			case 10:
				this.openId = obj.openId;
				return;
			case 11:
				this.providerId = obj.providerId;
				return;
			case 12:
				this.sessionId = obj.sessionId;
				return;
			case 13:
				this.status = obj.status;
				return;
			case 14:
				this.user = obj.user;
				return;
			case 15:
				this.username = obj.username;
				return;
		}
		// Numbers outside this class's range go to the base copy.
		super.jdoCopyField(obj, index);
	}

	@Override
	public void jdoCopyFields(Object obj, int[] indices)
	{
		// Copying requires a state manager shared by both objects, checked below. A null index
		// array raises IllegalStateException rather than IllegalArgumentException.
		if(this.jdoStateManager == null)
			throw new IllegalStateException("state manager is null");
		if(indices == null)
			throw new IllegalStateException("fieldNumbers is null");
		if(!(obj instanceof UserAuthStateDataObject))
			throw new IllegalArgumentException("object is not an object of type com.daltenix.ws.data.UserAuthStateDataObject");
		UserAuthStateDataObject other = (UserAuthStateDataObject) obj;
		if(this.jdoStateManager != other.jdoStateManager)
			throw new IllegalArgumentException("state managers do not match");
		// Walks the indices from last to first. Each field is copied independently, so the order
		// does not change the result, and an empty array copies nothing.
		for(int i = indices.length - 1; i >= 0; i--)
			this.jdoCopyField(other, indices[i]);
	}


	//-------- The following are JDO enhanced methods. --------
	private static final String[] jdoFieldNames = __jdoFieldNamesInit();
	/**
	 * Field types sit in the same positions as jdoFieldNames. Position here is the case number in
	 * the switches and the offset used by each jdoGet/jdoSet accessor.
	 */
	private static final Class[] jdoFieldTypes = __jdoFieldTypesInit();
	/**
	 * One flag byte per field, passed to JDOImplHelper unchanged.
	 */
	private static final byte[] jdoFieldFlags = __jdoFieldFlagsInit();
	private static final Class jdoPersistenceCapableSuperclass;
	/**
	 * Number of managed fields declared by KeyedDataObject and its ancestors. It is added to each
	 * own position to form an absolute field number.
	 */
	private static final int jdoInheritedFieldCount;

	static {
		// Assigned in this block, before registration uses it. The name, type and flag arrays
		// above are already set, because static initialisers run in text order.
		jdoInheritedFieldCount = __jdoGetInheritedFieldCount();
		jdoPersistenceCapableSuperclass = __jdoPersistenceCapableSuperclassInit();
		// Registers metadata with JDOImplHelper last, once every value it passes is ready. The
		// instance passed in comes from the no-arg constructor and so has its own generated guid.
		JDOImplHelper.registerClass(___jdo$loadClass("com.daltenix.ws.data.UserAuthStateDataObject"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new UserAuthStateDataObject());
	}

	private static final String[] __jdoFieldNamesInit()
	{
		// Alphabetical, so authStatus is position 0 and username position 15, matching the switch
		// cases.
		return new String[] { "authStatus", "authToken", "deviceId", "email", "expirationTime", "externalAuth", "externalId", "firstAuthTime", "guid", "lastAuthTime", "openId", "providerId", "sessionId", "status", "user", "username" };
	}

	private static final Class[] __jdoFieldTypesInit()
	{
		// Long sits at positions 4, 7 and 9, the embedded struct at 6, and String everywhere else.
		return new Class[] { ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("com.daltenix.ws.data.ExternalUserIdStructDataObject"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.Long"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String"), ___jdo$loadClass("java.lang.String") };
	}

	private static final byte[] __jdoFieldFlagsInit()
	{
		return new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21 };
	}

	protected static int __jdoGetInheritedFieldCount()
	{
		// This class's fields are numbered after everything KeyedDataObject manages.
		return KeyedDataObject.jdoGetManagedFieldCount();
	}

	protected static int jdoGetManagedFieldCount()
	{
		// Total managed fields: this class's 16 plus the base count, so 20 if the base manages 4.
		return 16 + KeyedDataObject.jdoGetManagedFieldCount();
	}

	private static Class __jdoPersistenceCapableSuperclassInit()
	{
		// Names KeyedDataObject as the persistence-capable superclass passed to registration.
		return ___jdo$loadClass("com.daltenix.ws.data.KeyedDataObject");
	}

	public static Class ___jdo$loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class becomes NoClassDefFoundError carrying only the original message,
			// which lets the static initialiser call this without a checked exception.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private Object jdoSuperClone() throws CloneNotSupportedException
	{
		// The clone starts unmanaged: flags reset to 0 and the state manager cleared, so its jdo
		// accessors touch fields directly.
		UserAuthStateDataObject o = (UserAuthStateDataObject) super.clone();
		o.jdoFlags = 0;
		o.jdoStateManager = null;
		return o;
	}

	private static String jdoGetauthStatus(UserAuthStateDataObject objPC)
	{
		// Lazy-load path: the state manager supplies the value, given the stored one, only when
		// the object is managed (jdoFlags above 0 plus a state manager) and the field is not yet
		// loaded.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.authStatus);
		// A detached object may read only fields loaded at detach time, recorded in slot 2 by
		// absolute number.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(0 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"authStatus\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.authStatus;
	}

	private static void jdoSetauthStatus(UserAuthStateDataObject objPC, String val)
	{
		// Unmanaged write: the field is set directly and, if the object is detached, flagged in
		// slot 3 as changed.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.authStatus = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(0 + jdoInheritedFieldCount);
			}
			return;
		}
		// Managed write: the state manager gets both the old and new values and stores the new
		// one. The field is not assigned here.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.authStatus, val);
	}

	private static String jdoGetauthToken(UserAuthStateDataObject objPC)
	{
		// Same lazy-load, detached-check and direct-read steps as jdoGetauthStatus, at own
		// position 1.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.authToken);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(1 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"authToken\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.authToken;
	}

	private static void jdoSetauthToken(UserAuthStateDataObject objPC, String val)
	{
		// Same unmanaged or managed split as jdoSetauthStatus, at own position 1.
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.authToken = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(1 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.authToken, val);
	}

	private static String jdoGetdeviceId(UserAuthStateDataObject objPC)
	{
		// deviceId is own position 2 and follows the same read path.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.deviceId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(2 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"deviceId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.deviceId;
	}

	private static void jdoSetdeviceId(UserAuthStateDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.deviceId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(2 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.deviceId, val);
	}

	private static String jdoGetemail(UserAuthStateDataObject objPC)
	{
		// email is own position 3. getEmail, getDataMap, equals and hashCode all read it through
		// here.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 3))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.email);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(3 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"email\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.email;
	}

	private static void jdoSetemail(UserAuthStateDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.email = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(3 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.email, val);
	}

	private static Long jdoGetexpirationTime(UserAuthStateDataObject objPC)
	{
		// expirationTime is own position 4. As an object field it is fetched with getObjectField
		// and cast back to Long.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 4))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.expirationTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(4 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"expirationTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.expirationTime;
	}

	private static void jdoSetexpirationTime(UserAuthStateDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.expirationTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(4 + jdoInheritedFieldCount);
			}
			return;
		}
		// Object fields use setObjectField rather than setStringField, with the same old and new
		// value pair.
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.expirationTime, val);
	}

	private static String jdoGetexternalAuth(UserAuthStateDataObject objPC)
	{
		// externalAuth is own position 5.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 5))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.externalAuth);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(5 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"externalAuth\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.externalAuth;
	}

	private static void jdoSetexternalAuth(UserAuthStateDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.externalAuth = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(5 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.externalAuth, val);
	}

	private static ExternalUserIdStructDataObject jdoGetexternalId(UserAuthStateDataObject objPC)
	{
		// externalId is own position 6. The state manager's value is cast to the embedded data
		// type.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 6))
				return (ExternalUserIdStructDataObject) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.externalId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(6 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"externalId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.externalId;
	}

	private static void jdoSetexternalId(UserAuthStateDataObject objPC, ExternalUserIdStructDataObject val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			// Stores the reference it is given, so setExternalId and the constructor decide
			// whether that is a copy.
			objPC.externalId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(6 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.externalId, val);
	}

	private static Long jdoGetfirstAuthTime(UserAuthStateDataObject objPC)
	{
		// firstAuthTime is own position 7.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 7))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 7, objPC.firstAuthTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(7 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"firstAuthTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.firstAuthTime;
	}

	private static void jdoSetfirstAuthTime(UserAuthStateDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.firstAuthTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(7 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 7, objPC.firstAuthTime, val);
	}

	private static String jdoGetguid(UserAuthStateDataObject objPC)
	{
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 8))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.guid);
		// getGuid, createKey, equals and hashCode all read guid through here. On a detached object
		// without guid, each of them throws.
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(8 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"guid\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.guid;
	}

	private static void jdoSetguid(UserAuthStateDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			// generatePK writes through here. During construction there is no state manager, so
			// this direct branch runs.
			objPC.guid = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(8 + jdoInheritedFieldCount);
			}
			return;
		}
		// On a managed object, setGuid hands the change to the state manager, and rebuildKey then
		// reads the guid back through jdoGetguid.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.guid, val);
	}

	private static Long jdoGetlastAuthTime(UserAuthStateDataObject objPC)
	{
		// lastAuthTime is own position 9.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 9))
				return (Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 9, objPC.lastAuthTime);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(9 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"lastAuthTime\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.lastAuthTime;
	}

	private static void jdoSetlastAuthTime(UserAuthStateDataObject objPC, Long val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.lastAuthTime = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(9 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 9, objPC.lastAuthTime, val);
	}

	private static String jdoGetopenId(UserAuthStateDataObject objPC)
	{
		// openId is own position 10.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 10))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.openId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(10 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"openId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.openId;
	}

	private static void jdoSetopenId(UserAuthStateDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.openId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(10 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.openId, val);
	}

	private static String jdoGetproviderId(UserAuthStateDataObject objPC)
	{
		// providerId is own position 11.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 11))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.providerId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(11 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"providerId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.providerId;
	}

	private static void jdoSetproviderId(UserAuthStateDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.providerId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(11 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.providerId, val);
	}

	private static String jdoGetsessionId(UserAuthStateDataObject objPC)
	{
		// sessionId is own position 12.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 12))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.sessionId);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(12 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"sessionId\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.sessionId;
	}

	private static void jdoSetsessionId(UserAuthStateDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.sessionId = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(12 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.sessionId, val);
	}

	private static String jdoGetstatus(UserAuthStateDataObject objPC)
	{
		// status is own position 13.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 13))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.status);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(13 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"status\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.status;
	}

	private static void jdoSetstatus(UserAuthStateDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.status = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(13 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.status, val);
	}

	private static String jdoGetuser(UserAuthStateDataObject objPC)
	{
		// user is own position 14.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 14))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.user);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(14 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"user\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.user;
	}

	private static void jdoSetuser(UserAuthStateDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.user = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(14 + jdoInheritedFieldCount);
			}
			return;
		}
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.user, val);
	}

	private static String jdoGetusername(UserAuthStateDataObject objPC)
	{
		// username is own position 15, the last own field. jdoGetManagedFieldCount counts 16 for
		// positions 0 through 15.
		if(objPC.jdoFlags > 0 && objPC.jdoStateManager != null)
			if(!objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 15))
				return objPC.jdoStateManager.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.username);
		if(objPC.jdoIsDetached() && !((BitSet) objPC.jdoDetachedState[2]).get(15 + jdoInheritedFieldCount))
			throw new JDODetachedFieldAccessException("You have just attempted to access field \"username\" yet this field was not detached when you detached the object. Either dont access this field, or detach it when detaching the object.");
		return objPC.username;
	}

	private static void jdoSetusername(UserAuthStateDataObject objPC, String val)
	{
		if(objPC.jdoFlags == 0 || objPC.jdoStateManager == null) {
			objPC.username = val;
			if(objPC.jdoIsDetached()) {
				((BitSet) objPC.jdoDetachedState[3]).set(15 + jdoInheritedFieldCount);
			}
			return;
		}
		// Last managed write path. Adding a field would require a new position here, in
		// jdoFieldNames, jdoFieldTypes, jdoFieldFlags, each switch and the count of 16.
		objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.username, val);
	}

}
