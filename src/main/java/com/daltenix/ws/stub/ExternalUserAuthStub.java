/*
 * Holds the fields of an external user authentication record as a mutable, serialisable object
 * implementing ExternalUserAuth, so any other implementation can be copied into it through the
 * copy constructor or convertBeanToStub. The same getters drive both output forms: JAXB writes the
 * elements listed in propOrder, and Jackson, using the mapper from JsonUtil, writes non-null
 * properties and ignores unknown ones on input. The nested external user id is always held as an
 * ExternalUserIdStructStub or null, because the constructor and setExternalUserId convert on the
 * way in, so both mappers see a concrete class. Equality and hashing cover every field, and the
 * nested stub is compared through its own equals.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.ExternalUserAuth;
import com.daltenix.ws.ExternalUserIdStruct;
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
 * propOrder names bean properties, not fields, so the nested id appears as externalUserIdStub, the
 * property of getExternalUserIdStub, while its XML element is still named externalUserId. JAXB
 * requires every mapped property to be listed here, so a new field needs an entry in this list as
 * well as in the copy constructor, getDataMap and hashCode.
 */
@XmlRootElement(name = "externalUserAuth")
@XmlType(propOrder = {"guid", "user", "authType", "providerId", "providerDomain", "externalUserIdStub", "requestToken", "accessToken", "accessTokenSecret", "email", "firstName", "lastName", "fullName", "displayName", "description", "gender", "dateOfBirth", "profileImageUrl", "timeZone", "postalCode", "location", "country", "language", "status", "authTime", "expirationTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ExternalUserAuthStub implements ExternalUserAuth, Serializable
{
    private static final long serialVersionUID = 1L;
    // Shared by all instances and used only by toJsonString and fromJsonString.
    private static final Logger log = Logger.getLogger(ExternalUserAuthStub.class.getName());

    private String guid;
    private String user;
    private String authType;
    private String providerId;
    private String providerDomain;
    // Typed as the stub rather than the interface; getExternalUserId hands the same object out as
    // an ExternalUserIdStruct.
    private ExternalUserIdStructStub externalUserId;
    private String requestToken;
    private String accessToken;
    private String accessTokenSecret;
    private String email;
    private String firstName;
    private String lastName;
    private String fullName;
    private String displayName;
    private String description;
    private String gender;
    private String dateOfBirth;
    private String profileImageUrl;
    private String timeZone;
    private String postalCode;
    private String location;
    private String country;
    private String language;
    private String status;
    // Nullable boxed times: a null value is left out of the JSON and contributes 0 to hashCode.
    private Long authTime;
    private Long expirationTime;
    private Long createdTime;
    private Long modifiedTime;

    // The no-argument form is the one JAXB and Jackson need to create an instance before calling
    // the setters.
    public ExternalUserAuthStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public ExternalUserAuthStub(ExternalUserAuth bean)
    {
        // Strings and Longs are immutable, so the only state that can end up shared with the
        // source is the nested id: convertBeanToStub returns it unchanged when the source already
        // holds an ExternalUserIdStructStub, and changes to it then show in both objects.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.authType = bean.getAuthType();
            this.providerId = bean.getProviderId();
            this.providerDomain = bean.getProviderDomain();
            this.externalUserId = ExternalUserIdStructStub.convertBeanToStub(bean.getExternalUserId());
            this.requestToken = bean.getRequestToken();
            this.accessToken = bean.getAccessToken();
            this.accessTokenSecret = bean.getAccessTokenSecret();
            this.email = bean.getEmail();
            this.firstName = bean.getFirstName();
            this.lastName = bean.getLastName();
            this.fullName = bean.getFullName();
            this.displayName = bean.getDisplayName();
            this.description = bean.getDescription();
            this.gender = bean.getGender();
            this.dateOfBirth = bean.getDateOfBirth();
            this.profileImageUrl = bean.getProfileImageUrl();
            this.timeZone = bean.getTimeZone();
            this.postalCode = bean.getPostalCode();
            this.location = bean.getLocation();
            this.country = bean.getCountry();
            this.language = bean.getLanguage();
            this.status = bean.getStatus();
            this.authTime = bean.getAuthTime();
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
    public String getAuthType()
    {
        return this.authType;
    }
    public void setAuthType(String authType)
    {
        this.authType = authType;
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
    public String getProviderDomain()
    {
        return this.providerDomain;
    }
    public void setProviderDomain(String providerDomain)
    {
        this.providerDomain = providerDomain;
    }

    // XML reads and writes the nested id through this stub-typed pair, while @JsonIgnore leaves
    // JSON to the interface-typed pair below; the element name keeps the XML tag as
    // externalUserId.
    @XmlElement(name = "externalUserId")
    @JsonIgnore
    public ExternalUserIdStructStub getExternalUserIdStub()
    {
        return this.externalUserId;
    }
    public void setExternalUserIdStub(ExternalUserIdStructStub externalUserId)
    {
        this.externalUserId = externalUserId;
    }
    // For JSON this interface getter is the visible property, and @JsonDeserialize tells Jackson
    // to build an ExternalUserIdStructStub for it, since an interface cannot be instantiated;
    // @XmlTransient stops JAXB from mapping the same value a second time.
    @Override
    @XmlTransient
    @JsonDeserialize(as = ExternalUserIdStructStub.class)
    public ExternalUserIdStruct getExternalUserId()
    {
        // Returns the stored stub instance itself, typed as the interface.
        return getExternalUserIdStub();
    }
    public void setExternalUserId(ExternalUserIdStruct externalUserId)
    {
        // A foreign implementation is copied into a new stub; a stub or null passes straight
        // through the cast, so null clears the field and a stub is stored as that same instance.
        if((externalUserId != null) && !(externalUserId instanceof ExternalUserIdStructStub)) {
            setExternalUserIdStub(ExternalUserIdStructStub.convertBeanToStub(externalUserId));
        } else {
            setExternalUserIdStub((ExternalUserIdStructStub) externalUserId);
        }
    }

    @Override
    @XmlElement
    public String getRequestToken()
    {
        return this.requestToken;
    }
    public void setRequestToken(String requestToken)
    {
        this.requestToken = requestToken;
    }

    @Override
    @XmlElement
    public String getAccessToken()
    {
        return this.accessToken;
    }
    public void setAccessToken(String accessToken)
    {
        this.accessToken = accessToken;
    }

    @Override
    @XmlElement
    public String getAccessTokenSecret()
    {
        return this.accessTokenSecret;
    }
    public void setAccessTokenSecret(String accessTokenSecret)
    {
        this.accessTokenSecret = accessTokenSecret;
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
    public String getFirstName()
    {
        return this.firstName;
    }
    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    @Override
    @XmlElement
    public String getLastName()
    {
        return this.lastName;
    }
    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    @Override
    @XmlElement
    public String getFullName()
    {
        return this.fullName;
    }
    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    @Override
    @XmlElement
    public String getDisplayName()
    {
        return this.displayName;
    }
    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    @Override
    @XmlElement
    public String getDescription()
    {
        return this.description;
    }
    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    @XmlElement
    public String getGender()
    {
        return this.gender;
    }
    public void setGender(String gender)
    {
        this.gender = gender;
    }

    @Override
    @XmlElement
    public String getDateOfBirth()
    {
        return this.dateOfBirth;
    }
    public void setDateOfBirth(String dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    @Override
    @XmlElement
    public String getProfileImageUrl()
    {
        return this.profileImageUrl;
    }
    public void setProfileImageUrl(String profileImageUrl)
    {
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    @XmlElement
    public String getTimeZone()
    {
        return this.timeZone;
    }
    public void setTimeZone(String timeZone)
    {
        this.timeZone = timeZone;
    }

    @Override
    @XmlElement
    public String getPostalCode()
    {
        return this.postalCode;
    }
    public void setPostalCode(String postalCode)
    {
        this.postalCode = postalCode;
    }

    @Override
    @XmlElement
    public String getLocation()
    {
        return this.location;
    }
    public void setLocation(String location)
    {
        this.location = location;
    }

    @Override
    @XmlElement
    public String getCountry()
    {
        return this.country;
    }
    public void setCountry(String country)
    {
        this.country = country;
    }

    @Override
    @XmlElement
    public String getLanguage()
    {
        return this.language;
    }
    public void setLanguage(String language)
    {
        this.language = language;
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
    public Long getAuthTime()
    {
        return this.authTime;
    }
    public void setAuthTime(Long authTime)
    {
        this.authTime = authTime;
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


    // Builds a fresh HashMap keyed by property name on each call; equals and toDebugString both
    // read it, so a field missing here would be ignored by them while hashCode would still include
    // it.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("user", this.user);
        dataMap.put("authType", this.authType);
        dataMap.put("providerId", this.providerId);
        dataMap.put("providerDomain", this.providerDomain);
        dataMap.put("externalUserId", this.externalUserId);
        dataMap.put("requestToken", this.requestToken);
        dataMap.put("accessToken", this.accessToken);
        dataMap.put("accessTokenSecret", this.accessTokenSecret);
        dataMap.put("email", this.email);
        dataMap.put("firstName", this.firstName);
        dataMap.put("lastName", this.lastName);
        dataMap.put("fullName", this.fullName);
        dataMap.put("displayName", this.displayName);
        dataMap.put("description", this.description);
        dataMap.put("gender", this.gender);
        dataMap.put("dateOfBirth", this.dateOfBirth);
        dataMap.put("profileImageUrl", this.profileImageUrl);
        dataMap.put("timeZone", this.timeZone);
        dataMap.put("postalCode", this.postalCode);
        dataMap.put("location", this.location);
        dataMap.put("country", this.country);
        dataMap.put("language", this.language);
        dataMap.put("status", this.status);
        dataMap.put("authTime", this.authTime);
        dataMap.put("expirationTime", this.expirationTime);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    // Joins the entries as key:value pairs separated by semicolons, with no trailing separator and
    // null shown as empty text. The order follows HashMap iteration, not declaration order; with
    // guid "g1" and everything else null the output looks like guid:g1;user:;authType:;… in
    // whatever order the map yields.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            if(it.hasNext()) {
                sb.append(k).append(":").append(v).append(";");
            } else {
                sb.append(k).append(":").append(v);
            }
        }
        return sb.toString();
    }

    // Folds the fields in declaration order as hash = 31 * hash + fieldHash, starting from 7 and
    // using 0 for null; these are the same fields equals compares, so equal objects hash alike.
    // With 28 fields the int arithmetic wraps on overflow, which Java defines, so the result is
    // still deterministic.
    @Override
    public int hashCode()
    {
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.user == null) ? 0 : this.user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.authType == null) ? 0 : this.authType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.providerId == null) ? 0 : this.providerId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.providerDomain == null) ? 0 : this.providerDomain.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.externalUserId == null) ? 0 : this.externalUserId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.requestToken == null) ? 0 : this.requestToken.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.accessToken == null) ? 0 : this.accessToken.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.accessTokenSecret == null) ? 0 : this.accessTokenSecret.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.email == null) ? 0 : this.email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.firstName == null) ? 0 : this.firstName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.lastName == null) ? 0 : this.lastName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.fullName == null) ? 0 : this.fullName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.displayName == null) ? 0 : this.displayName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.description == null) ? 0 : this.description.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.gender == null) ? 0 : this.gender.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.dateOfBirth == null) ? 0 : this.dateOfBirth.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.profileImageUrl == null) ? 0 : this.profileImageUrl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.timeZone == null) ? 0 : this.timeZone.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.postalCode == null) ? 0 : this.postalCode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.location == null) ? 0 : this.location.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.country == null) ? 0 : this.country.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.language == null) ? 0 : this.language.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.authTime == null) ? 0 : this.authTime.hashCode();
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
        // Null never matches; the exact class check means a subclass instance never equals a plain
        // stub with the same values, and it guarantees the cast below succeeds.
        if(obj == null) {
            return false;
        }
        // HashMap.equals compares entry by entry with equals, so two nulls match and the nested id
        // is compared through ExternalUserIdStructStub.equals.
        return (getClass() == obj.getClass() && getDataMap().equals(((ExternalUserAuthStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static ExternalUserAuthStub convertBeanToStub(ExternalUserAuth bean)
    {
        // Because an existing stub is not copied, changing the result changes the bean that was
        // passed in.
        ExternalUserAuthStub stub = null;
        if(bean instanceof ExternalUserAuthStub) {
            stub = (ExternalUserAuthStub) bean;
        } else if(bean != null) {
            stub = new ExternalUserAuthStub(bean);
        }
        return stub;
    }

    // String form is the JSON text, so concatenation and logging show JSON, and the result is null
    // when serialisation fails.
    @Override
    public String toString()
    {
        return toJsonString();
    }
    // Inverse of toString: parses JSON text into a new stub.
    public static ExternalUserAuthStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        // Jackson reads the getters, so the nested id is written once, under externalUserId,
        // through getExternalUserId.
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check avoids building the message when FINER is off; when it is on, the
            // logged text includes every non-null field, token and secret values among them.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of ExternalUserAuthStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserAuthStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserAuthStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ExternalUserAuthStub object as a string.", e);
        }
        // Reached only after one of the catches above has logged the exception at WARNING.
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static ExternalUserAuthStub fromJsonString(String jsonStr)
    {
        // Unknown properties in the text are skipped because of the class annotation, and
        // properties absent from it stay null.
        try {
            ExternalUserAuthStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ExternalUserAuthStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserAuthStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserAuthStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ExternalUserAuthStub object.", e);
        }
        // Reached only after a caught parse or mapping failure has been logged.
        return null;
    }

}
