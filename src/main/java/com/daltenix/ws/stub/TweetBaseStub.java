/*
 * Abstract base that carries tweet data as flat fields: user identity, status id and text, three
 * nested location structures, and several timestamps held as Long values. It can be filled from
 * any TweetBase bean through the copying constructor. Nested structures passed as interface types
 * are converted into their stub classes, so the object graph stays made of concrete stubs that
 * Jackson can write and read. Equality and debug output are built from one map of field names to
 * values from getDataMap, while hashCode folds the same fields directly. JSON conversion goes
 * through the JsonUtil mapper, omits null fields, and reports failures by logging and returning
 * null.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.TweetBase;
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
 * NON_NULL drops every property whose value is null from the JSON output, so an unset field leaves
 * no key at all instead of a null entry.
 */
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public abstract class TweetBaseStub implements TweetBase, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TweetBaseStub.class.getName());

    private String guid;
    private String user;
    private String userUsername;
    private Long userId;
    private String userName;
    private Long statusId;
    private String statusText;
    /**
     * The three location fields are held as stub classes rather than as their interfaces, which
     * gives Jackson a concrete type to write and read.
     */
    private StreetAddressStructStub streetAddress;
    private GeoCoordinateStructStub geoCoordinate;
    private CellLatitudeLongitudeStub geoCell;
    /**
     * Timestamps are boxed Long values, so an unset time stays null and is left out of the JSON
     * instead of reading as zero.
     */
    private Long tweetTime;
    private Long lastRefreshedTime;
    private Long nextRefreshTime;
    private Long createdTime;
    private Long modifiedTime;

    
    // Ctors
    public TweetBaseStub()
    {
        // Casting null to TweetBase selects the copying constructor, which then skips all copying
        // and leaves every field null.
        this((TweetBase) null);    
    }
    public TweetBaseStub(TweetBase bean)
    {
        // A null bean leaves all fields null; otherwise each value is copied field by field from
        // the bean's getters.
        if(bean != null) {
            this.guid = bean.getGuid();
            this.user = bean.getUser();
            this.userUsername = bean.getUserUsername();
            this.userId = bean.getUserId();
            this.userName = bean.getUserName();
            this.statusId = bean.getStatusId();
            this.statusText = bean.getStatusText();
            // Nested structures go through the stub classes' converters instead of being kept as
            // whatever TweetBase implementation the bean returned.
            this.streetAddress = StreetAddressStructStub.convertBeanToStub(bean.getStreetAddress());
            this.geoCoordinate = GeoCoordinateStructStub.convertBeanToStub(bean.getGeoCoordinate());
            this.geoCell = CellLatitudeLongitudeStub.convertBeanToStub(bean.getGeoCell());
            this.tweetTime = bean.getTweetTime();
            this.lastRefreshedTime = bean.getLastRefreshedTime();
            this.nextRefreshTime = bean.getNextRefreshTime();
            this.createdTime = bean.getCreatedTime();
            this.modifiedTime = bean.getModifiedTime();
        }
    }

    
    ///////////////////////////////////////////////////////

    @Override
    @XmlTransient
    public String getGuid()
    {
        return this.guid;
    }
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    @Override
    @XmlTransient
    public String getUser()
    {
        return this.user;
    }
    public void setUser(String user)
    {
        this.user = user;
    }

    @Override
    @XmlTransient
    public String getUserUsername()
    {
        return this.userUsername;
    }
    public void setUserUsername(String userUsername)
    {
        this.userUsername = userUsername;
    }

    @Override
    @XmlTransient
    public Long getUserId()
    {
        return this.userId;
    }
    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    @Override
    @XmlTransient
    public String getUserName()
    {
        return this.userName;
    }
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    @Override
    @XmlTransient
    public Long getStatusId()
    {
        return this.statusId;
    }
    public void setStatusId(Long statusId)
    {
        this.statusId = statusId;
    }

    @Override
    @XmlTransient
    public String getStatusText()
    {
        return this.statusText;
    }
    public void setStatusText(String statusText)
    {
        this.statusText = statusText;
    }

    /**
     * Typed accessor for the stored stub; getStreetAddress returns this same object under the
     * interface type that TweetBase requires.
     */
    @XmlTransient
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
    @JsonDeserialize(as=StreetAddressStructStub.class)
    public StreetAddressStruct getStreetAddress()
    {
        return getStreetAddressStub();
    }
    public void setStreetAddress(StreetAddressStruct streetAddress)
    {
        // A value that is already a stub is stored as is, sharing the reference; any other
        // implementation is converted into a stub before storing.
        if(streetAddress == null || streetAddress instanceof StreetAddressStructStub) {
            // Note: if streetAddress is null, this will reset the field with null.
            setStreetAddressStub((StreetAddressStructStub) streetAddress);
        } else {
            setStreetAddressStub(StreetAddressStructStub.convertBeanToStub(streetAddress));
        }
    }

    @XmlTransient
    public GeoCoordinateStructStub getGeoCoordinateStub()
    {
        return this.geoCoordinate;
    }
    public void setGeoCoordinateStub(GeoCoordinateStructStub geoCoordinate)
    {
        this.geoCoordinate = geoCoordinate;
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as=GeoCoordinateStructStub.class)
    public GeoCoordinateStruct getGeoCoordinate()
    {
        return getGeoCoordinateStub();
    }
    public void setGeoCoordinate(GeoCoordinateStruct geoCoordinate)
    {
        // Stub instances and null are stored directly; any other GeoCoordinateStruct
        // implementation goes through the converter first.
        if(geoCoordinate == null || geoCoordinate instanceof GeoCoordinateStructStub) {
            // Note: if geoCoordinate is null, this will reset the field with null.
            setGeoCoordinateStub((GeoCoordinateStructStub) geoCoordinate);
        } else {
            setGeoCoordinateStub(GeoCoordinateStructStub.convertBeanToStub(geoCoordinate));
        }
    }

    @XmlTransient
    public CellLatitudeLongitudeStub getGeoCellStub()
    {
        return this.geoCell;
    }
    public void setGeoCellStub(CellLatitudeLongitudeStub geoCell)
    {
        this.geoCell = geoCell;
    }
    @Override
    @XmlTransient
    @JsonDeserialize(as=CellLatitudeLongitudeStub.class)
    public CellLatitudeLongitude getGeoCell()
    {
        return getGeoCellStub();
    }
    public void setGeoCell(CellLatitudeLongitude geoCell)
    {
        // Mirrors the other structure setters: only implementations that are not already stubs are
        // converted.
        if(geoCell == null || geoCell instanceof CellLatitudeLongitudeStub) {
            // Note: if geoCell is null, this will reset the field with null.
            setGeoCellStub((CellLatitudeLongitudeStub) geoCell);
        } else {
            setGeoCellStub(CellLatitudeLongitudeStub.convertBeanToStub(geoCell));
        }
    }

    @Override
    @XmlTransient
    public Long getTweetTime()
    {
        return this.tweetTime;
    }
    public void setTweetTime(Long tweetTime)
    {
        this.tweetTime = tweetTime;
    }

    @Override
    @XmlTransient
    public Long getLastRefreshedTime()
    {
        return this.lastRefreshedTime;
    }
    public void setLastRefreshedTime(Long lastRefreshedTime)
    {
        this.lastRefreshedTime = lastRefreshedTime;
    }

    @Override
    @XmlTransient
    public Long getNextRefreshTime()
    {
        return this.nextRefreshTime;
    }
    public void setNextRefreshTime(Long nextRefreshTime)
    {
        this.nextRefreshTime = nextRefreshTime;
    }

    @Override
    @XmlTransient
    public Long getCreatedTime()
    {
        return this.createdTime;
    }
    public void setCreatedTime(Long createdTime)
    {
        this.createdTime = createdTime;
    }

    @Override
    @XmlTransient
    public Long getModifiedTime()
    {
        return this.modifiedTime;
    }
    public void setModifiedTime(Long modifiedTime)
    {
        this.modifiedTime = modifiedTime;
    }

    /**
     * Builds a fresh HashMap with one entry per field, 15 in all, keyed by field name; null values
     * are kept as entries. It is protected so subclasses can build on it, and it feeds both equals
     * and toDebugString.
     */
    protected Map<String, Object> getDataMap()
    {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        
        dataMap.put("guid", guid);
        dataMap.put("user", user);
        dataMap.put("userUsername", userUsername);
        dataMap.put("userId", userId);
        dataMap.put("userName", userName);
        dataMap.put("statusId", statusId);
        dataMap.put("statusText", statusText);
        // Nested stubs go into the map as objects, so equals compares them through their own
        // equals and toDebugString prints their toString.
        dataMap.put("streetAddress", streetAddress);
        dataMap.put("geoCoordinate", geoCoordinate);
        dataMap.put("geoCell", geoCell);
        dataMap.put("tweetTime", tweetTime);
        dataMap.put("lastRefreshedTime", lastRefreshedTime);
        dataMap.put("nextRefreshTime", nextRefreshTime);
        dataMap.put("createdTime", createdTime);
        dataMap.put("modifiedTime", modifiedTime);
        
        return dataMap;
    }
    public String toDebugString()
    {
        Map<String, Object> dataMap = getDataMap();
        // HashMap iteration order is not fixed, so the order of name:value pairs in the output can
        // vary and should not be read by position.
        Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
        StringBuilder sb = new StringBuilder();
        while(it.hasNext()) {
            Map.Entry<String, Object> m = it.next();
            String k = m.getKey();
            // Null values print as an empty string, so an unset guid appears as "guid:".
            String v = "";
            if(m.getValue() != null) {
                v = m.getValue().toString();
            }
            // A semicolon separates pairs but is left off after the last one; with two entries the
            // result looks like "guid:abc;user:bob".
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
        // Each field's hash is folded in with a multiply-by-31 step in a fixed field order, with
        // null counting as 0. When every field is null, the result is 7 multiplied by 31 fifteen
        // times in wrapping int arithmetic.
        int _hash = 7;   // Place a dummy prime number...
        int delta = 0;
        delta = (guid == null) ? 0 : guid.hashCode();  _hash = 31 * _hash + delta;
        delta = (user == null) ? 0 : user.hashCode();  _hash = 31 * _hash + delta;
        delta = (userUsername == null) ? 0 : userUsername.hashCode();  _hash = 31 * _hash + delta;
        delta = (userId == null) ? 0 : userId.hashCode();  _hash = 31 * _hash + delta;
        delta = (userName == null) ? 0 : userName.hashCode();  _hash = 31 * _hash + delta;
        delta = (statusId == null) ? 0 : statusId.hashCode();  _hash = 31 * _hash + delta;
        delta = (statusText == null) ? 0 : statusText.hashCode();  _hash = 31 * _hash + delta;
        delta = (streetAddress == null) ? 0 : streetAddress.hashCode();  _hash = 31 * _hash + delta;
        delta = (geoCoordinate == null) ? 0 : geoCoordinate.hashCode();  _hash = 31 * _hash + delta;
        delta = (geoCell == null) ? 0 : geoCell.hashCode();  _hash = 31 * _hash + delta;
        delta = (tweetTime == null) ? 0 : tweetTime.hashCode();  _hash = 31 * _hash + delta;
        delta = (lastRefreshedTime == null) ? 0 : lastRefreshedTime.hashCode();  _hash = 31 * _hash + delta;
        delta = (nextRefreshTime == null) ? 0 : nextRefreshTime.hashCode();  _hash = 31 * _hash + delta;
        delta = (createdTime == null) ? 0 : createdTime.hashCode();  _hash = 31 * _hash + delta;
        delta = (modifiedTime == null) ? 0 : modifiedTime.hashCode();  _hash = 31 * _hash + delta;
        
        return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
        // Requires the exact same runtime class, so two different subclasses never compare equal
        // even when their field values match.
        if(obj == null || obj.getClass() != this.getClass()) {
            return false;
        }
        // Field values are compared through the data map.
        return getDataMap().equals(((TweetBaseStub) obj).getDataMap());
    }

    
    @Override
    public String toString()
    {
        // Delegates to JSON, so toString yields null if serialization fails.
        return toJsonString();
    }
    public static TweetBaseStub fromString(String str)
    {
        return fromJsonString(str);
    }


    // serialization
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The full JSON is logged only when FINER logging is enabled.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of TweetBaseStub object: " + jsonStr);            
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TweetBaseStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TweetBaseStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TweetBaseStub object as a string.", e);
        }
        // Reached only after a catch block has logged the failure.
        return null;
    }

    // deserialization
    public static TweetBaseStub fromJsonString(String jsonStr)
    {
        try {
            // The target type is this abstract class; any parse, mapping or I/O failure is logged
            // and becomes a null result.
            TweetBaseStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TweetBaseStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TweetBaseStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TweetBaseStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TweetBaseStub object.", e);
        }
        return null;            
    }
    
}
