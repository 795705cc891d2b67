/*
 * Holds one user's authentication record as plain fields behind the UserAuthState interface, so
 * any implementation can be copied in and then bound to XML by JAXB or written to and read from
 * JSON by the mapper JsonUtil supplies. Every field is a nullable String or Long except the
 * external id, which is kept as the concrete ExternalUserIdStructStub: XML reaches it through
 * getExternalIdStub and JSON through getExternalId. getDataMap gathers all eighteen fields by name
 * and serves equals and toDebugString, while hashCode folds the same eighteen in declaration
 * order. The JSON methods log failures and return null rather than throwing.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.ExternalUserIdStruct;
import com.daltenix.ws.UserAuthState;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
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
 * propOrder names JAXB properties, so the external id is listed as externalIdStub, its getter's
 * property, even though the element is written as externalId. NON_NULL leaves null fields out of
 * the JSON, and ignoreUnknown lets reading skip keys that match no property.
 */
@XmlRootElement(name = "userAuthState")
@XmlType(propOrder = {"guid", "providerId", "user", "username", "email", "openId", "deviceId", "sessionId", "authToken", "authStatus", "externalAuth", "externalIdStub", "status", "firstAuthTime", "lastAuthTime", "expirationTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserAuthStateStub implements UserAuthState, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserAuthStateStub.class.getName());

    // Each field mirrors one UserAuthState getter. The setters store their argument as given, with
    // no checks.
    private String guid;
    private String providerId;
    private String user;
    private String username;
    private String email;
    private String openId;
    private String deviceId;
    private String sessionId;
    private String authToken;
    private String authStatus;
    private String externalAuth;
    // Typed as the stub class rather than the interface, so JAXB has a concrete type to bind
    // through getExternalIdStub. setExternalId converts other implementations before storing.
    private ExternalUserIdStructStub externalId;
    private String status;
    // Boxed Longs, so an unset time stays null, which JSON output then omits, instead of reading
    // as 0.
    private Long firstAuthTime;
    private Long lastAuthTime;
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;

    public UserAuthStateStub()
    {
        // Delegates with null, giving a blank instance whose fields the setters then fill, since
        // JAXB and Jackson build objects through a no-argument constructor.
        this(null);
    }
    // A null bean leaves every field null.
    public UserAuthStateStub(UserAuthState bean)
    {
        // Copies each value across. Strings and Longs are immutable, so sharing them is harmless.
        // The external id goes through ExternalUserIdStructStub.convertBeanToStub to reach the
        // stub type the field holds.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.providerId = bean.getProviderId();
            this.user = bean.getUser();
            this.username = bean.getUsername();
            this.email = bean.getEmail();
            this.openId = bean.getOpenId();
            this.deviceId = bean.getDeviceId();
            this.sessionId = bean.getSessionId();
            this.authToken = bean.getAuthToken();
            this.authStatus = bean.getAuthStatus();
            this.externalAuth = bean.getExternalAuth();
            this.externalId = ExternalUserIdStructStub.convertBeanToStub(bean.getExternalId());
            this.status = bean.getStatus();
            this.firstAuthTime = bean.getFirstAuthTime();
            this.lastAuthTime = bean.getLastAuthTime();
            this.expirationTime = bean.getExpirationTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    @Override
    @XmlElement
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlElement
    public String getProviderId()
    {
        return this.providerId;
    }
    public void setProviderId(String providerId)
    {
        this.providerId = providerId;
    }

    @Override
    @XmlElement
    public String getUser()
    {
        return this.user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlElement
    public String getUsername()
    {
        return this.username;
    }
    public void setUsername(String username)
    {
        this.username = username;
    }

    @Override
    @XmlElement
    public String getEmail()
    {
        return this.email;
    }
    public void setEmail(String email)
    {
        this.email = email;
    }

    @Override
    @XmlElement
    public String getOpenId()
    {
        return this.openId;
    }
    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    @Override
    @XmlElement
    public String getDeviceId()
    {
        return this.deviceId;
    }
    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    @Override
    @XmlElement
    public String getSessionId()
    {
        return this.sessionId;
    }
    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    @Override
    @XmlElement
    public String getAuthToken()
    {
        return this.authToken;
    }
    public void setAuthToken(String authToken)
    {
        this.authToken = authToken;
    }

    @Override
    @XmlElement
    public String getAuthStatus()
    {
        return this.authStatus;
    }
    public void setAuthStatus(String authStatus)
    {
        this.authStatus = authStatus;
    }

    @Override
    @XmlElement
    public String getExternalAuth()
    {
        return this.externalAuth;
    }
    public void setExternalAuth(String externalAuth)
    {
        this.externalAuth = externalAuth;
    }

    // XML view of the external id, written as element externalId. It is ignored by JSON so the id
    // is not emitted twice next to getExternalId.
    @XmlElement(name = "externalId")
    @JsonIgnore
    public ExternalUserIdStructStub getExternalIdStub()
    {
        return this.externalId;
    }
    public void setExternalIdStub(ExternalUserIdStructStub externalId)
    {
        this.externalId = externalId;
    }
    // JSON and interface view of the same field, hidden from XML. On reading, the externalId
    // object is built as an ExternalUserIdStructStub, since Jackson cannot instantiate the
    // interface.
    @Override
    @XmlTransient
    @JsonDeserialize(as = ExternalUserIdStructStub.class)
    public ExternalUserIdStruct getExternalId()
    {
        return getExternalIdStub();
    }
    public void setExternalId(ExternalUserIdStruct externalId)
    {
        // Another implementation is copied into a stub. A stub or null goes in through the cast
        // unchanged, so a passed stub is shared, not copied.
        if((externalId != null) && !(externalId instanceof ExternalUserIdStructStub)) {
            setExternalIdStub(ExternalUserIdStructStub.convertBeanToStub(externalId));
        } else {
            setExternalIdStub((ExternalUserIdStructStub) externalId);
        }
    }

    @Override
    @XmlElement
    public String getStatus()
    {
        return this.status;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    @Override
    @XmlElement
    public Long getFirstAuthTime()
    {
        return this.firstAuthTime;
    }
    public void setFirstAuthTime(Long firstAuthTime)
    {
        this.firstAuthTime = firstAuthTime;
    }

    @Override
    @XmlElement
    public Long getLastAuthTime()
    {
        return this.lastAuthTime;
    }
    public void setLastAuthTime(Long lastAuthTime)
    {
        this.lastAuthTime = lastAuthTime;
    }

    @Override
    @XmlElement
    public Long getExpirationTime()
    {
        return this.expirationTime;
    }
    public void setExpirationTime(Long expirationTime)
    {
        this.expirationTime = expirationTime;
    }

    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }


    // A fresh HashMap of all eighteen fields keyed by property name, with nulls included. equals
    // compares these maps, so a field added to the class must be added here and in hashCode to
    // keep the two in step.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("providerId", this.providerId);
        dataMap.put("user", this.user);
        dataMap.put("username", this.username);
        dataMap.put("email", this.email);
        dataMap.put("openId", this.openId);
        dataMap.put("deviceId", this.deviceId);
        dataMap.put("sessionId", this.sessionId);
        dataMap.put("authToken", this.authToken);
        dataMap.put("authStatus", this.authStatus);
        dataMap.put("externalAuth", this.externalAuth);
        dataMap.put("externalId", this.externalId);
        dataMap.put("status", this.status);
        dataMap.put("firstAuthTime", this.firstAuthTime);
        dataMap.put("lastAuthTime", this.lastAuthTime);
        dataMap.put("expirationTime", this.expirationTime);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        // HashMap iteration order is unspecified, so keys need not appear in the order they were
        // put.
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // Null values print as empty text, and every pair but the last gets a trailing
            // semicolon. For example, guid g1 with everything else null gives pairs like guid:g1
            // and user: joined by ; in map order.
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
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
        // Starting at 7, each field in turn gives _hash = 31 * _hash + its hash, with null
        // counting as 0 and int overflow wrapping. For example, if guid hashes to 1, the first
        // step gives 31 * 7 + 1 = 218, and each of the seventeen later fields multiplies by 31
        // again before adding its own hash.
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.providerId == null) ? 0 : this.providerId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.user == null) ? 0 : this.user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.username == null) ? 0 : this.username.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.email == null) ? 0 : this.email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.openId == null) ? 0 : this.openId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.deviceId == null) ? 0 : this.deviceId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.sessionId == null) ? 0 : this.sessionId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.authToken == null) ? 0 : this.authToken.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.authStatus == null) ? 0 : this.authStatus.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.externalAuth == null) ? 0 : this.externalAuth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.externalId == null) ? 0 : this.externalId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.firstAuthTime == null) ? 0 : this.firstAuthTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lastAuthTime == null) ? 0 : this.lastAuthTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.expirationTime == null) ? 0 : this.expirationTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.createdTime == null) ? 0 : this.createdTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.modifiedTime == null) ? 0 : this.modifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        // Uses getClass equality, not instanceof, so a subclass never equals a plain
        // UserAuthStateStub and the cast cannot fail. The maps then match field by field, with
        // HashMap counting two nulls as equal, so two blank instances are equal and share a hash
        // code.
        return (getClass() == obj.getClass() && getDataMap().equals(((UserAuthStateStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static UserAuthStateStub convertBeanToStub(UserAuthState bean)
    {
        // Since an existing stub comes back itself, changes to the result also change the
        // argument.
        UserAuthStateStub stub = null;
        if(bean instanceof UserAuthStateStub) {
            stub = (UserAuthStateStub) bean;
        } else if(bean != null) {
            stub = new UserAuthStateStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // Returns JSON text, so toString can be null when writing fails.
        return toJsonString();
    }
    public static UserAuthStateStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        // JsonGenerationException and JsonMappingException are both IOException subtypes, so they
        // have to be caught before IOException for the code to compile. All three lead to the same
        // warning.
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The JSON is logged only when FINER is enabled. The isLoggable check avoids building
            // the message string otherwise.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of UserAuthStateStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserAuthStateStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserAuthStateStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserAuthStateStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static UserAuthStateStub fromJsonString(String jsonStr)
    {
        try {
            // Keys with no matching property are skipped. The externalId object is read as an
            // ExternalUserIdStructStub because of the JsonDeserialize annotation on getExternalId.
            UserAuthStateStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserAuthStateStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserAuthStateStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserAuthStateStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserAuthStateStub object.", e);
        }
        return null;
    }

}
