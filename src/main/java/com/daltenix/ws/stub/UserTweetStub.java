/*
 * A serializable bean that carries one tweet, so that it can move as XML through JAXB and as JSON
 * through Jackson, and that can be copied from any UserTweet implementation. Most properties are
 * kept by the TweetBaseStub superclass, and this class overrides their accessors only to attach
 * JAXB annotations in the order fixed by propOrder. The class itself holds just the three
 * in-reply-to fields. Each struct-valued property has two accessor pairs: a stub-typed pair that
 * only XML sees, and an interface-typed pair that only JSON sees. Equality, the hash and the JSON
 * round trip all build on the superclass data map extended here.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserTweet;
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
 * UserTweet bean stub class.
 * Stub class for UserTweet.
 */
@XmlRootElement(name = "userTweet")
@XmlType(propOrder = {"guid", "user", "userUsername", "userId", "userName", "statusId", "statusText", "streetAddressStub", "geoCoordinateStub", "geoCellStub", "tweetTime", "lastRefreshedTime", "nextRefreshTime", "inReplyToStatusId", "inReplyToUserId", "inReplyToUserUsername", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserTweetStub extends TweetBaseStub implements UserTweet, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserTweetStub.class.getName());

    // Reply fields are null unless copied from a bean in the constructor or set through their
    // setters.
    private Long inReplyToStatusId;
    private Long inReplyToUserId;
    private String inReplyToUserUsername;


    // JAXB needs a no-argument constructor to create the object before it fills in the properties.
    // Passing null leaves the superclass and the reply fields unset.
    public UserTweetStub()
    {
        this(null);
    }
    // The superclass copies the shared fields, and this body copies only the reply fields. A null
    // bean yields an empty stub instead of an exception.
    public UserTweetStub(UserTweet bean)
    {
        super(bean);
        if(bean != null) {
            this.inReplyToStatusId = bean.getInReplyToStatusId();
            this.inReplyToUserId = bean.getInReplyToUserId();
            this.inReplyToUserUsername = bean.getInReplyToUserUsername();
        }
    }


    @Override
    @XmlElement
    public String getGuid()
    {
        // This override, like the others that only call super, exists to put @XmlElement on the
        // getter; the value itself is stored in the superclass.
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

    // Stub form is used for XML only; JSON uses getStreetAddress().
    @Override
    @XmlElement(name = "streetAddress")
    @JsonIgnore
    public StreetAddressStructStub getStreetAddressStub()
    {
        // The returned value comes from the same superclass state as getStreetAddress(), so both
        // accessor forms see one address.
        return super.getStreetAddressStub();
    }
    @Override
    public void setStreetAddressStub(StreetAddressStructStub streetAddress)
    {
        super.setStreetAddressStub(streetAddress);
    }

    @Override
    @XmlTransient
    @JsonDeserialize(as=StreetAddressStructStub.class)
    public StreetAddressStruct getStreetAddress()
    {
        // @XmlTransient keeps this interface-typed form out of the XML so that the element is not
        // written twice. @JsonDeserialize tells Jackson to build a StreetAddressStructStub,
        // because an interface type cannot be instantiated.
        return super.getStreetAddress();
    }
    @Override
    public void setStreetAddress(StreetAddressStruct streetAddress)
    {
        super.setStreetAddress(streetAddress);
    }

    // Stub form is used for XML only; JSON uses getGeoCoordinate().
    @Override
    @XmlElement(name = "geoCoordinate")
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
        // The pairing follows the street address: XML uses the stub getter and JSON builds a
        // GeoCoordinateStructStub through this one.
        return super.getGeoCoordinate();
    }
    @Override
    public void setGeoCoordinate(GeoCoordinateStruct geoCoordinate)
    {
        super.setGeoCoordinate(geoCoordinate);
    }

    // Stub form is used for XML only; JSON uses getGeoCell().
    @Override
    @XmlElement(name = "geoCell")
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
        // The same pairing applies here, with JSON building a CellLatitudeLongitudeStub.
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

    @Override
    @XmlElement
    public Long getInReplyToStatusId()
    {
        // Unlike the accessors above, the three reply accessors read and write fields of this
        // class, not superclass state.
        return inReplyToStatusId;
    }
    public void setInReplyToStatusId(Long inReplyToStatusId)
    {
        this.inReplyToStatusId = inReplyToStatusId;
    }

    @Override
    @XmlElement
    public Long getInReplyToUserId()
    {
        return inReplyToUserId;
    }
    public void setInReplyToUserId(Long inReplyToUserId)
    {
        this.inReplyToUserId = inReplyToUserId;
    }

    @Override
    @XmlElement
    public String getInReplyToUserUsername()
    {
        return inReplyToUserUsername;
    }
    public void setInReplyToUserUsername(String inReplyToUserUsername)
    {
        this.inReplyToUserUsername = inReplyToUserUsername;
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


    @Override
    protected Map<String,Object> getDataMap()
    {
        // The map from the superclass is extended with the reply fields, under keys that match
        // their property names. equals() compares these maps, so a field left out here would not
        // count toward equality.
        Map<String,Object> dataMap = super.getDataMap();
        dataMap.put("inReplyToStatusId", this.inReplyToStatusId);
        dataMap.put("inReplyToUserId", this.inReplyToUserId);
        dataMap.put("inReplyToUserUsername", this.inReplyToUserUsername);
        return dataMap;
    }

    @Override
    public int hashCode()
    {
        // Starts from the superclass hash plus 7, then folds in each reply field with multiplier
        // 31, where a null field adds 0. For example, with a superclass hash of 10 and all reply
        // fields null, the steps give 17, 527, 16337 and 506447. Larger values wrap around under
        // int overflow.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = inReplyToStatusId == null ? 0 : inReplyToStatusId.hashCode();
        _hash = 31 * _hash + delta;
        delta = inReplyToUserId == null ? 0 : inReplyToUserId.hashCode();
        _hash = 31 * _hash + delta;
        delta = inReplyToUserUsername == null ? 0 : inReplyToUserUsername.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so null and any UserTweet that is not a UserTweetStub
        // compare unequal, even when they hold the same data.
        if(!(obj instanceof UserTweetStub)) {
            return false;
        } else {
            // Two stubs are equal exactly when their data maps are equal, meaning every superclass
            // field and every reply field matches.
            return this.getDataMap().equals(((UserTweetStub) obj).getDataMap());
        }
    }


    // Returns the bean itself when it is already in the stub form.
    public static UserTweetStub convertBeanToStub(UserTweet bean)
    {
        // A null bean returns null. A bean that is already a stub is returned as the same
        // instance, so changes to the result also change the input.
        UserTweetStub stub = null;
        if(bean instanceof UserTweetStub) {
            stub = (UserTweetStub) bean;
        } else if(bean != null) {
            stub = new UserTweetStub(bean);
        }
        return stub;
    }


    @Override
    public String toString()
    {
        // Note: toString() should be "symmetric" with fromString().
        return toJsonString();
    }
    public static UserTweetStub fromString(String str)
    {
        // This parses the JSON that toString() produces, so the two methods form a round trip.
        return fromJsonString(str);
    }

    @Override
    public String toJsonString()
    {
        try {
            // The mapper comes from JsonUtil. Because of NON_NULL inclusion, properties that are
            // null are left out of the output, and the @JsonIgnore stub getters are skipped.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check avoids building the message string when FINER logging is off.
            if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of UserTweetStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write UserTweetStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write UserTweetStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write UserTweetStub object as a string.", ex);
        }
        // This line is reached only after an exception has been logged, so callers receive null
        // instead of an exception.
        return null;
    }
    public static UserTweetStub fromJsonString(String jsonStr)
    {
        try {
            // Because ignoreUnknown is set, extra properties in the input are skipped instead of
            // causing a mapping failure.
            UserTweetStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserTweetStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserTweetStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserTweetStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into UserTweetStub object.", ex);
        }
        return null;
    }

}
