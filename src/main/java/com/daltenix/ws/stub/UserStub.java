/*
 * Holds one user record as a mutable transfer object that JAXB maps to XML and Jackson reads and
 * writes as JSON. An instance is filled in one of three ways: through the setters, by copying any
 * User bean in the constructor, or by parsing JSON in fromJsonString; toJsonString and toString
 * write JSON through the shared mapper from JsonUtil. Five nested values are kept only as their
 * stub types. Each interface-typed setter converts other implementations, the paired Stub
 * accessors carry those values in XML, and the interface accessors carry them in JSON. equals,
 * hashCode and toDebugString all read the same thirty fields, with getDataMap shared by equals and
 * toDebugString.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.FullNameStruct;
import com.daltenix.ws.GaeAppStruct;
import com.daltenix.ws.GaeUserStruct;
import com.daltenix.ws.GeoPointStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.User;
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

@XmlRootElement(name = "user")
@XmlType(propOrder = {"guid", "managerApp", "appAcl", "gaeAppStub", "aeryId", "sessionId", "ancestorGuid", "nameStub", "usercode", "username", "nickname", "avatar", "email", "openId", "gaeUserStub", "entityType", "surrogate", "obsolete", "timeZone", "location", "streetAddressStub", "geoPointStub", "ipAddress", "referer", "status", "emailVerifiedTime", "openIdVerifiedTime", "authenticatedTime", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserStub implements User, Serializable
{
    // Pinned explicitly so Java serialization does not derive the version from the shape of the
    // class.
    private static final long serialVersionUID = 1L;
    // Used only by the JSON methods, to report failures at WARNING and the written text at FINER.
    private static final Logger log = Logger.getLogger(UserStub.class.getName());

    // Every field is a boxed or reference type, so an unset value stays null. Nulls are left out
    // of JSON and count as equal to each other in equals.
    private String guid;
    private String managerApp;
    private Long appAcl;
    // Nested values are stored as concrete stub types, which JAXB and Jackson can instantiate. The
    // interface-typed setters convert other implementations on the way in.
    private GaeAppStructStub gaeApp;
    private String aeryId;
    private String sessionId;
    private String ancestorGuid;
    private FullNameStructStub name;
    private String usercode;
    private String username;
    private String nickname;
    private String avatar;
    private String email;
    private String openId;
    private GaeUserStructStub gaeUser;
    private String entityType;
    private Boolean surrogate;
    private Boolean obsolete;
    private String timeZone;
    private String location;
    private StreetAddressStructStub streetAddress;
    private GeoPointStructStub geoPoint;
    private String ipAddress;
    private String referer;
    private String status;
    private Long emailVerifiedTime;
    private Long openIdVerifiedTime;
    private Long authenticatedTime;
    private Long createdTime;
    private Long modifiedTime;

    // No-argument form used when JAXB or Jackson create an instance before calling setters;
    // passing null skips all copying.
    public UserStub()
    {
        this(null);
    }
    // A null bean leaves every field null.
    public UserStub(User bean)
    {
        // Scalars are copied as references. Each nested struct goes through its stub type's
        // convertBeanToStub, so the fields receive the stub types their declarations require.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.managerApp = bean.getManagerApp();
            this.appAcl = bean.getAppAcl();
            this.gaeApp = GaeAppStructStub.convertBeanToStub(bean.getGaeApp());
            this.aeryId = bean.getAeryId();
            this.sessionId = bean.getSessionId();
            this.ancestorGuid = bean.getAncestorGuid();
            this.name = FullNameStructStub.convertBeanToStub(bean.getName());
            this.usercode = bean.getUsercode();
            this.username = bean.getUsername();
            this.nickname = bean.getNickname();
            this.avatar = bean.getAvatar();
            this.email = bean.getEmail();
            this.openId = bean.getOpenId();
            this.gaeUser = GaeUserStructStub.convertBeanToStub(bean.getGaeUser());
            this.entityType = bean.getEntityType();
            this.surrogate = bean.isSurrogate();
            this.obsolete = bean.isObsolete();
            this.timeZone = bean.getTimeZone();
            this.location = bean.getLocation();
            this.streetAddress = StreetAddressStructStub.convertBeanToStub(bean.getStreetAddress());
            this.geoPoint = GeoPointStructStub.convertBeanToStub(bean.getGeoPoint());
            this.ipAddress = bean.getIpAddress();
            this.referer = bean.getReferer();
            this.status = bean.getStatus();
            this.emailVerifiedTime = bean.getEmailVerifiedTime();
            this.openIdVerifiedTime = bean.getOpenIdVerifiedTime();
            this.authenticatedTime = bean.getAuthenticatedTime();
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
    public String getManagerApp()
    {
        return this.managerApp;
    }
    public void setManagerApp(String managerApp)
    {
        this.managerApp = managerApp;
    }

    @Override
    @XmlElement
    public Long getAppAcl()
    {
        return this.appAcl;
    }
    public void setAppAcl(Long appAcl)
    {
        this.appAcl = appAcl;
    }

    // XML side of gaeApp: JAXB writes and reads it under the element name gaeApp. @JsonIgnore
    // keeps Jackson from emitting a second property named gaeAppStub beside the one from
    // getGaeApp.
    @XmlElement(name = "gaeApp")
    @JsonIgnore
    public GaeAppStructStub getGaeAppStub()
    {
        return this.gaeApp;
    }
    public void setGaeAppStub(GaeAppStructStub gaeApp)
    {
        this.gaeApp = gaeApp;
    }
    // JSON side of the same field. XmlTransient hides it from JAXB. @JsonDeserialize tells Jackson
    // to build a GaeAppStructStub when reading the interface-typed gaeApp property, since an
    // interface can't be instantiated.
    @Override
    @XmlTransient
    @JsonDeserialize(as = GaeAppStructStub.class)
    public GaeAppStruct getGaeApp()
    {
        return getGaeAppStub();
    }
    // Every assignment lands in the stub field. A foreign GaeAppStruct is converted first. A
    // GaeAppStructStub or null takes the else branch and is stored directly, and the cast is valid
    // for both.
    public void setGaeApp(GaeAppStruct gaeApp)
    {
        if((gaeApp != null) && !(gaeApp instanceof GaeAppStructStub)) {
            setGaeAppStub(GaeAppStructStub.convertBeanToStub(gaeApp));
        } else {
            setGaeAppStub((GaeAppStructStub) gaeApp);
        }
    }

    @Override
    @XmlElement
    public String getAeryId()
    {
        return this.aeryId;
    }
    public void setAeryId(String aeryId)
    {
        this.aeryId = aeryId;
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
    public String getAncestorGuid()
    {
        return this.ancestorGuid;
    }
    public void setAncestorGuid(String ancestorGuid)
    {
        this.ancestorGuid = ancestorGuid;
    }

    // Same XML/JSON split as gaeApp: this accessor supplies the XML element name, and Jackson uses
    // getName instead.
    @XmlElement(name = "name")
    @JsonIgnore
    public FullNameStructStub getNameStub()
    {
        return this.name;
    }
    public void setNameStub(FullNameStructStub name)
    {
        this.name = name;
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as = FullNameStructStub.class)
    public FullNameStruct getName()
    {
        return getNameStub();
    }
    // Same conversion rule as setGaeApp: non-stub name structs are converted, while stubs and null
    // are stored as given.
    public void setName(FullNameStruct name)
    {
        if((name != null) && !(name instanceof FullNameStructStub)) {
            setNameStub(FullNameStructStub.convertBeanToStub(name));
        } else {
            setNameStub((FullNameStructStub) name);
        }
    }

    @Override
    @XmlElement
    public String getUsercode()
    {
        return this.usercode;
    }
    public void setUsercode(String usercode)
    {
        this.usercode = usercode;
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
    public String getNickname()
    {
        return this.nickname;
    }
    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    @Override
    @XmlElement
    public String getAvatar()
    {
        return this.avatar;
    }
    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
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

    // XML element gaeUser; hidden from Jackson, which goes through getGaeUser and builds a
    // GaeUserStructStub when reading.
    @XmlElement(name = "gaeUser")
    @JsonIgnore
    public GaeUserStructStub getGaeUserStub()
    {
        return this.gaeUser;
    }
    public void setGaeUserStub(GaeUserStructStub gaeUser)
    {
        this.gaeUser = gaeUser;
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as = GaeUserStructStub.class)
    public GaeUserStruct getGaeUser()
    {
        return getGaeUserStub();
    }
    // Converts a foreign GaeUserStruct; a stub or null is stored directly.
    public void setGaeUser(GaeUserStruct gaeUser)
    {
        if((gaeUser != null) && !(gaeUser instanceof GaeUserStructStub)) {
            setGaeUserStub(GaeUserStructStub.convertBeanToStub(gaeUser));
        } else {
            setGaeUserStub((GaeUserStructStub) gaeUser);
        }
    }

    @Override
    @XmlElement
    public String getEntityType()
    {
        return this.entityType;
    }
    public void setEntityType(String entityType)
    {
        this.entityType = entityType;
    }

    // Returns a boxed Boolean that is null when unset, so callers must check before unboxing.
    @Override
    @XmlElement
    public Boolean isSurrogate()
    {
        return this.surrogate;
    }
    public void setSurrogate(Boolean surrogate)
    {
        this.surrogate = surrogate;
    }

    @Override
    @XmlElement
    public Boolean isObsolete()
    {
        return this.obsolete;
    }
    public void setObsolete(Boolean obsolete)
    {
        this.obsolete = obsolete;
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
    public String getLocation()
    {
        return this.location;
    }
    public void setLocation(String location)
    {
        this.location = location;
    }

    // XML element streetAddress; JSON uses getStreetAddress with StreetAddressStructStub as the
    // concrete type.
    @XmlElement(name = "streetAddress")
    @JsonIgnore
    public StreetAddressStructStub getStreetAddressStub()
    {
        return this.streetAddress;
    }
    public void setStreetAddressStub(StreetAddressStructStub streetAddress)
    {
        this.streetAddress = streetAddress;
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as = StreetAddressStructStub.class)
    public StreetAddressStruct getStreetAddress()
    {
        return getStreetAddressStub();
    }
    // Converts a foreign StreetAddressStruct; a stub or null is stored directly.
    public void setStreetAddress(StreetAddressStruct streetAddress)
    {
        if((streetAddress != null) && !(streetAddress instanceof StreetAddressStructStub)) {
            setStreetAddressStub(StreetAddressStructStub.convertBeanToStub(streetAddress));
        } else {
            setStreetAddressStub((StreetAddressStructStub) streetAddress);
        }
    }

    // XML element geoPoint; JSON uses getGeoPoint with GeoPointStructStub as the concrete type.
    @XmlElement(name = "geoPoint")
    @JsonIgnore
    public GeoPointStructStub getGeoPointStub()
    {
        return this.geoPoint;
    }
    public void setGeoPointStub(GeoPointStructStub geoPoint)
    {
        this.geoPoint = geoPoint;
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as = GeoPointStructStub.class)
    public GeoPointStruct getGeoPoint()
    {
        return getGeoPointStub();
    }
    // Converts a foreign GeoPointStruct; a stub or null is stored directly.
    public void setGeoPoint(GeoPointStruct geoPoint)
    {
        if((geoPoint != null) && !(geoPoint instanceof GeoPointStructStub)) {
            setGeoPointStub(GeoPointStructStub.convertBeanToStub(geoPoint));
        } else {
            setGeoPointStub((GeoPointStructStub) geoPoint);
        }
    }

    @Override
    @XmlElement
    public String getIpAddress()
    {
        return this.ipAddress;
    }
    public void setIpAddress(String ipAddress)
    {
        this.ipAddress = ipAddress;
    }

    @Override
    @XmlElement
    public String getReferer()
    {
        return this.referer;
    }
    public void setReferer(String referer)
    {
        this.referer = referer;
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
    public Long getEmailVerifiedTime()
    {
        return this.emailVerifiedTime;
    }
    public void setEmailVerifiedTime(Long emailVerifiedTime)
    {
        this.emailVerifiedTime = emailVerifiedTime;
    }

    @Override
    @XmlElement
    public Long getOpenIdVerifiedTime()
    {
        return this.openIdVerifiedTime;
    }
    public void setOpenIdVerifiedTime(Long openIdVerifiedTime)
    {
        this.openIdVerifiedTime = openIdVerifiedTime;
    }

    @Override
    @XmlElement
    public Long getAuthenticatedTime()
    {
        return this.authenticatedTime;
    }
    public void setAuthenticatedTime(Long authenticatedTime)
    {
        this.authenticatedTime = authenticatedTime;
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


    // Builds a fresh map of all thirty fields, keyed by their JSON property names, with nulls
    // kept. equals compares two of these maps and toDebugString prints one. A field left out of
    // this map is therefore ignored by both, even though hashCode reads fields directly.
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("guid", this.guid);
        dataMap.put("managerApp", this.managerApp);
        dataMap.put("appAcl", this.appAcl);
        dataMap.put("gaeApp", this.gaeApp);
        dataMap.put("aeryId", this.aeryId);
        dataMap.put("sessionId", this.sessionId);
        dataMap.put("ancestorGuid", this.ancestorGuid);
        dataMap.put("name", this.name);
        dataMap.put("usercode", this.usercode);
        dataMap.put("username", this.username);
        dataMap.put("nickname", this.nickname);
        dataMap.put("avatar", this.avatar);
        dataMap.put("email", this.email);
        dataMap.put("openId", this.openId);
        dataMap.put("gaeUser", this.gaeUser);
        dataMap.put("entityType", this.entityType);
        dataMap.put("surrogate", this.surrogate);
        dataMap.put("obsolete", this.obsolete);
        dataMap.put("timeZone", this.timeZone);
        dataMap.put("location", this.location);
        dataMap.put("streetAddress", this.streetAddress);
        dataMap.put("geoPoint", this.geoPoint);
        dataMap.put("ipAddress", this.ipAddress);
        dataMap.put("referer", this.referer);
        dataMap.put("status", this.status);
        dataMap.put("emailVerifiedTime", this.emailVerifiedTime);
        dataMap.put("openIdVerifiedTime", this.openIdVerifiedTime);
        dataMap.put("authenticatedTime", this.authenticatedTime);
        dataMap.put("createdTime", this.createdTime);
        dataMap.put("modifiedTime", this.modifiedTime);
        return dataMap;
    }

    // Every field appears, even when null. The order follows HashMap iteration, not declaration
    // order. A null value prints as an empty string, so an unset email shows as "email:" between
    // semicolons.
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            String v = (m.getValue() == null) ? "" : m.getValue().toString();
            // Checking hasNext after taking the entry is how the last pair is recognized and
            // written without a trailing semicolon.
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
        // Starts at 7 and, for each field in declaration order, multiplies by 31 and adds the
        // field's hash (0 for null); int overflow simply wraps. With guid "a" (hash 97), the first
        // step gives 31*7+97 = 314, and each following null field multiplies the running value by
        // 31. equals compares the same thirty values. Equal stubs therefore hash alike, provided
        // the nested stub types keep their own equals and hashCode consistent.
        int _hash = 7;
        int delta = 0;
        delta = (this.guid == null) ? 0 : this.guid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.managerApp == null) ? 0 : this.managerApp.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.appAcl == null) ? 0 : this.appAcl.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.gaeApp == null) ? 0 : this.gaeApp.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.aeryId == null) ? 0 : this.aeryId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.sessionId == null) ? 0 : this.sessionId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.ancestorGuid == null) ? 0 : this.ancestorGuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.name == null) ? 0 : this.name.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.usercode == null) ? 0 : this.usercode.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.username == null) ? 0 : this.username.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.nickname == null) ? 0 : this.nickname.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.avatar == null) ? 0 : this.avatar.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.email == null) ? 0 : this.email.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.openId == null) ? 0 : this.openId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.gaeUser == null) ? 0 : this.gaeUser.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.entityType == null) ? 0 : this.entityType.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.surrogate == null) ? 0 : this.surrogate.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.obsolete == null) ? 0 : this.obsolete.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.timeZone == null) ? 0 : this.timeZone.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.location == null) ? 0 : this.location.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.streetAddress == null) ? 0 : this.streetAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.geoPoint == null) ? 0 : this.geoPoint.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.ipAddress == null) ? 0 : this.ipAddress.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.referer == null) ? 0 : this.referer.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.status == null) ? 0 : this.status.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.emailVerifiedTime == null) ? 0 : this.emailVerifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.openIdVerifiedTime == null) ? 0 : this.openIdVerifiedTime.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.authenticatedTime == null) ? 0 : this.authenticatedTime.hashCode();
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
        // null is rejected before getClass is called on it.
        if(obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a UserStub.
        // Once the classes match, the cast is valid and the two field maps are compared entry by
        // entry. Two nulls count as equal, and nested stubs are compared by their own equals.
        return (getClass() == obj.getClass() && getDataMap().equals(((UserStub) obj).getDataMap()));
    }

    // A stub is returned as is; any other bean is copied. Null gives null.
    public static UserStub convertBeanToStub(User bean)
    {
        // Because a stub input is handed back rather than copied, later changes through either
        // reference affect the same object.
        UserStub stub = null;
        if(bean instanceof UserStub) {
            stub = (UserStub) bean;
        } else if(bean != null) {
            stub = new UserStub(bean);
        }
        return stub;
    }

    @Override
    public String toString()
    {
        // toJsonString can return null, so this toString can too.
        return toJsonString();
    }
    public static UserStub fromString(String str)
    {
        // Parses JSON, the inverse of toString; it does not read toDebugString output.
        return fromJsonString(str);
    }

    // Returns null (and logs a warning) when writing fails.
    public String toJsonString()
    {
        try {
            // Jackson writes through the getters it sees. For the five nested values these are the
            // interface accessors, since their Stub twins carry @JsonIgnore.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check keeps the message concatenation from running when FINER is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of UserStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserStub object as a string.", e);
        }
        return null;
    }

    // Returns null (and logs a warning) on malformed input.
    public static UserStub fromJsonString(String jsonStr)
    {
        try {
            // Jackson creates the object through the no-argument constructor and fills it via the
            // setters. Nested values come back as stub types because of the @JsonDeserialize hints
            // on the interface getters.
            UserStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserStub object.", e);
        }
        return null;
    }

}
