/*
 * Carries one user retweet: the tweet fields held by TweetBaseStub plus three poster fields held
 * here, and converts it to XML through JAXB and to and from JSON through the mapper from JsonUtil.
 * Most overrides only delegate to the base class, and what they add is the annotations that decide
 * how each property appears in each format. getDataMap extends the base map with the poster
 * fields, and equals compares two such maps. convertBeanToStub turns any UserRetweet into a stub,
 * copying it only when it is not already one. toJsonString and fromJsonString log a warning and
 * return null on failure.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserRetweet;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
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
 * propOrder fixes the XML element order by property name. NON_NULL leaves null properties out of
 * the JSON output. ignoreUnknown skips JSON fields that have no matching property.
 */
@XmlRootElement(name="userRetweet")
@XmlType(propOrder={"guid", "user", "userUsername", "userId", "userName", "statusId", "statusText", "streetAddressStub", "geoCoordinateStub", "geoCellStub", "tweetTime", "lastRefreshedTime", "nextRefreshTime", "posterUsername", "posterId", "posterName", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserRetweetStub extends TweetBaseStub implements UserRetweet, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserRetweetStub.class.getName());

    // Poster fields are held in this class, not in TweetBaseStub. They are added to the data map,
    // the hash and the copy constructor.
    private String posterUsername;
    private Long posterId;
    private String posterName;


    // The no-arg form that JAXB and Jackson need for instantiation. It passes null, so every field
    // starts unset.
    public UserRetweetStub()
    {
        this(null);
    }
    // A null bean leaves the poster fields null and hands null on to the base constructor.
    public UserRetweetStub(UserRetweet bean)
    {
        super(bean);
        if(bean != null) {
            this.posterUsername = bean.getPosterUsername();
            this.posterId = bean.getPosterId();
            this.posterName = bean.getPosterName();
        }
    }

    // The body only delegates. The override exists so that the @XmlElement annotation sits on this
    // class, whose propOrder names the property.
    @Override
    @XmlElement
    public String getGuid()
    {
        return super.getGuid();
    }
    @Override
    public void setGuid(String guid)
    {
        super.setGuid(guid);
    }

    @Override
    @XmlElement
    public String getUser()
    {
        return super.getUser();
    }
    @Override
    public void setUser(String user)
    {
        super.setUser(user);
    }

    
    @Override
    @XmlElement
    public String getUserUsername()
    {
        return super.getUserUsername();
    }
    @Override
    public void setUserUsername(String userUsername)
    {
        super.setUserUsername(userUsername);
    }

    @Override
    @XmlElement
    public Long getUserId()
    {
        return super.getUserId();
    }
    @Override
    public void setUserId(Long userId)
    {
        super.setUserId(userId);
    }

    @Override
    @XmlElement
    public String getUserName()
    {
        return super.getUserName();
    }
    @Override
    public void setUserName(String userName)
    {
        super.setUserName(userName);
    }

    
    @Override
    @XmlElement
    public Long getStatusId()
    {
        return super.getStatusId();
    }
    @Override
    public void setStatusId(Long statusId)
    {
        super.setStatusId(statusId);
    }

    @Override
    @XmlElement
    public String getStatusText()
    {
        return super.getStatusText();
    }
    @Override
    public void setStatusText(String statusText)
    {
        super.setStatusText(statusText);
    }


    // The XML form of the address uses the concrete stub type under the element name streetAddress
    // and is hidden from JSON. getStreetAddress below is the JSON form, so each format writes the
    // value once.
    @Override
    @XmlElement(name="streetAddress")
    @JsonIgnore
    public StreetAddressStructStub getStreetAddressStub()
    {
        return super.getStreetAddressStub();
    }
    @Override
    public void setStreetAddressStub(StreetAddressStructStub streetAddress)
    {
        super.setStreetAddressStub(streetAddress);
    }

    // Hidden from XML and visible to JSON. @JsonDeserialize tells Jackson to build a
    // StreetAddressStructStub when reading, because the declared type is an interface that it
    // cannot create.
    @Override
    @XmlTransient
    @JsonDeserialize(as=StreetAddressStructStub.class)
    public StreetAddressStruct getStreetAddress()
    {
        return super.getStreetAddress();
    }
    @Override
    public void setStreetAddress(StreetAddressStruct streetAddress)
    {
        super.setStreetAddress(streetAddress);
    }


    // Same split as the address: the stub type goes to XML as geoCoordinate, and the
    // interface-typed getter below goes to JSON and is read back as GeoCoordinateStructStub.
    @Override
    @XmlElement(name="geoCoordinate")
    @JsonIgnore
    public GeoCoordinateStructStub getGeoCoordinateStub()
    {
        return super.getGeoCoordinateStub();
    }
    @Override
    public void setGeoCoordinateStub(GeoCoordinateStructStub geoCoordinate)
    {
        super.setGeoCoordinateStub(geoCoordinate);
    }

    @Override
    @XmlTransient
    @JsonDeserialize(as=GeoCoordinateStructStub.class)
    public GeoCoordinateStruct getGeoCoordinate()
    {
        return super.getGeoCoordinate();
    }
    @Override
    public void setGeoCoordinate(GeoCoordinateStruct geoCoordinate)
    {
        super.setGeoCoordinate(geoCoordinate);
    }


    // Same split again: the stub type goes to XML as geoCell, and the interface-typed getter below
    // goes to JSON and is read back as CellLatitudeLongitudeStub.
    @Override
    @XmlElement(name="geoCell")
    @JsonIgnore
    public CellLatitudeLongitudeStub getGeoCellStub()
    {
        return super.getGeoCellStub();
    }
    @Override
    public void setGeoCellStub(CellLatitudeLongitudeStub geoCell)
    {
        super.setGeoCellStub(geoCell);
    }

    @Override
    @XmlTransient
    @JsonDeserialize(as=CellLatitudeLongitudeStub.class)
    public CellLatitudeLongitude getGeoCell()
    {
        return super.getGeoCell();
    }
    @Override
    public void setGeoCell(CellLatitudeLongitude geoCell)
    {
        super.setGeoCell(geoCell);
    }


    @Override
    @XmlElement
    public Long getTweetTime()
    {
        return super.getTweetTime();
    }
    @Override
    public void setTweetTime(Long tweetTime)
    {
        super.setTweetTime(tweetTime);
    }


    @Override
    @XmlElement
    public Long getLastRefreshedTime()
    {
        return super.getLastRefreshedTime();
    }
    @Override
    public void setLastRefreshedTime(Long lastRefreshedTime)
    {
        super.setLastRefreshedTime(lastRefreshedTime);
    }

    @Override
    @XmlElement
    public Long getNextRefreshTime()
    {
        return super.getNextRefreshTime();
    }
    @Override
    public void setNextRefreshTime(Long nextRefreshTime)
    {
        super.setNextRefreshTime(nextRefreshTime);
    }


    // Unlike the delegating getters above, the poster getters read fields of this class directly.
    @Override
    @XmlElement
    public String getPosterUsername()
    {
        return posterUsername;
    }
    public void setPosterUsername(String posterUsername)
    {
        this.posterUsername = posterUsername;
    }

    @Override
    @XmlElement
    public Long getPosterId()
    {
        return posterId;
    }
    public void setPosterId(Long posterId)
    {
        this.posterId = posterId;
    }

    @Override
    @XmlElement
    public String getPosterName()
    {
        return posterName;
    }
    public void setPosterName(String posterName)
    {
        this.posterName = posterName;
    }


    @Override
    @XmlElement
    public Long getCreatedTime()
    {
        return super.getCreatedTime();
    }
    @Override
    public void setCreatedTime(Long createdTime)
    {
        super.setCreatedTime(createdTime);
    }

    @Override
    @XmlElement
    public Long getModifiedTime()
    {
        return super.getModifiedTime();
    }
    @Override
    public void setModifiedTime(Long modifiedTime)
    {
        super.setModifiedTime(modifiedTime);
    }
    
    
    // data wrapper
    
    @Override
    protected Map<String, Object> getDataMap()
    {
        // Starts from the map built by the base class and adds the three poster keys. equals
        // compares these maps, so any new field needs a key here to take part in equality.
        Map<String, Object> dataMap = super.getDataMap();
        // [1] Add the props that are defined in the derived class...
        dataMap.put("posterUsername", this.posterUsername);
        dataMap.put("posterId", this.posterId);
        dataMap.put("posterName", this.posterName);
        // [2] Now, return the map.
        return dataMap;
    }

    @Override
    public int hashCode()
    {
        // Adds 7 to the base hash, then folds in each poster field as 31 * hash + fieldHash, with
        // null counting as 0. If the base returns 0 and all three fields are null, the value goes
        // 7, 217, 6727, 208537. int overflow wraps silently.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        // [1] Add the props that are defined in the derived class...
        delta = posterUsername == null ? 0 : posterUsername.hashCode();
        _hash = 31 * _hash + delta;
        delta = posterId == null ? 0 : posterId.hashCode();
        _hash = 31 * _hash + delta;
        delta = posterName == null ? 0 : posterName.hashCode();
        _hash = 31 * _hash + delta;
        // [2] Now, return the hash.
        return _hash;        
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // A null argument returns false and the same reference returns true before any map is
        // built.
        if(obj == null) {
            return false;
        }
        if(this == obj) {
            return true;
        }
        // The classes must match exactly, so a subclass instance is never equal to a plain
        // UserRetweetStub, even with the same data.
        if(getClass() != obj.getClass()) {
            return false;
        }
        // Equality is decided by comparing the property values of both objects.
        return this.getDataMap().equals(((UserRetweetStub) obj).getDataMap());
    }
    // An existing stub is returned as the same instance, not a copy, so changes to the result also
    // change the argument. null gives null, and any other UserRetweet is copied through the
    // constructor.
    public static UserRetweetStub convertBeanToStub(UserRetweet bean)
    {
        UserRetweetStub stub = null;
        if(bean instanceof UserRetweetStub) {
            stub = (UserRetweetStub) bean;
        } else if(bean != null) {
            stub = new UserRetweetStub(bean);
        }
        return stub;
    }
    
    
    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static UserRetweetStub fromString(String str)
    {
        return fromJsonString(str);
    }

    @Override
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Successful output is logged only at FINER. On failure, the warning is logged and the
            // method falls through to return null.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of UserRetweetStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserRetweetStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserRetweetStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserRetweetStub object as a string.", e);
        }
        return null;
    }
    
    public static UserRetweetStub fromJsonString(String jsonStr)
    {
        // Returns null when parsing fails, so callers must check the result before using it.
        try {
            UserRetweetStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserRetweetStub.class);
            return bean;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserRetweetStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserRetweetStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserRetweetStub object.", e);
        }
        return null;
    }

}
