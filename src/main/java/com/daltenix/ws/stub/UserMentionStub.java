/*
 * Extends TweetBaseStub with six local fields: the poster's username, id and name, and the status,
 * user id and username being replied to. Together they form a UserMention bean for JAXB and
 * Jackson. Most accessors only call through to TweetBaseStub, so that they can carry XML
 * annotations and take part in this class's propOrder. Address, coordinate and geo cell values are
 * exposed twice: stub-typed getters serve XML, and interface-typed getters serve JSON, with
 * JsonDeserialize naming the concrete stub classes. Equality compares data maps built from the
 * base entries plus the six local ones.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserMention;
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
 * propOrder names Java properties, so streetAddressStub appears here although its element is
 * written as streetAddress.
 */
@XmlRootElement(name = "userMention")
@XmlType(propOrder = {
	"guid", "user", "userUsername", "userId", "userName", "statusId", "statusText", 
	"streetAddressStub", "geoCoordinateStub", "geoCellStub", "tweetTime", 
	"lastRefreshedTime", "nextRefreshTime", 
	"posterUsername", "posterId", "posterName", 
	"inReplyToStatusId", "inReplyToUserId", "inReplyToUserUsername", 
	"createdTime", "modifiedTime"
})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserMentionStub extends TweetBaseStub implements UserMention, Serializable
{
	private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserMentionStub.class.getName());

	private String posterUsername;
	private Long posterId;
	private String posterName;
	
	private Long inReplyToStatusId;
	private Long inReplyToUserId;
	private String inReplyToUserUsername;
    
    public UserMentionStub()
    {
    	// Passes null so both this constructor and the base constructor leave all fields unset.
    	this(null);
    }
    public UserMentionStub(UserMention bean)
    {
		// The same bean, possibly null, goes to the base constructor for the inherited fields,
		// while the block below copies only the six local ones.
		super(bean);
		if(bean != null) {
			this.posterUsername = bean.getPosterUsername();
			this.posterId = bean.getPosterId();
			this.posterName = bean.getPosterName();
			this.inReplyToStatusId = bean.getInReplyToStatusId();
			this.inReplyToUserId = bean.getInReplyToUserId();
			this.inReplyToUserUsername = bean.getInReplyToUserUsername();
		}
    }

	// Overridden only to attach XmlElement, so this accessor and the others like it behave exactly
	// as the base class does.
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
	
	// Hidden from JSON by JsonIgnore and written to XML as streetAddress. The interface-typed
	// getter below is XmlTransient, so each format sees exactly one address property.
	@Override
	@XmlElement(name = "streetAddress")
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
	
	// An interface type cannot be instantiated, so JsonDeserialize tells Jackson to build a
	// StreetAddressStructStub when reading this property.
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
	
	// Same split as the address: this stub-typed getter serves XML as geoCoordinate, and the
	// interface-typed one serves JSON.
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

	// Jackson materialises this interface-typed property as a GeoCoordinateStructStub.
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

	// Written to XML as geoCell and hidden from JSON, mirroring the address and coordinate pairs.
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
	
	// Jackson builds a CellLatitudeLongitudeStub for this property.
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

	// From here the poster and reply fields are stored in this class rather than in TweetBaseStub.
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
	public Long getInReplyToStatusId() 
	{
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
	protected Map<String, Object> getDataMap()
	{
		// The map returned by the base class is changed in place, so super.getDataMap must hand
		// back a fresh, writable map on each call.
		Map<String, Object> dataMap = super.getDataMap();
		dataMap.put("posterUsername", this.posterUsername);
		dataMap.put("posterId", this.posterId);
		dataMap.put("posterName", this.posterName);
		dataMap.put("inReplyToStatusId", this.inReplyToStatusId);
		dataMap.put("inReplyToUserId", this.inReplyToUserId);
		dataMap.put("inReplyToUserUsername", this.inReplyToUserUsername);

		return dataMap;
	}
	
	
    @Override
    public int hashCode()
    {
        // Seeds from the base hash plus 7, then folds in the six local fields with multiplier 31.
        // With a base hash of 0 and every local field null, the result is 7·31^6, which wraps to
        // 1917558471.
        int _hash = super.hashCode() + 7;
        int delta = 0;
        delta = (this.posterUsername == null) ? 0 : this.posterUsername.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.posterId == null) ? 0 : this.posterId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.posterName == null) ? 0 : this.posterName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.inReplyToStatusId == null) ? 0 : this.inReplyToStatusId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.inReplyToUserId == null) ? 0 : this.inReplyToUserId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.inReplyToUserUsername == null) ? 0 : this.inReplyToUserUsername.hashCode();
        _hash = 31 * _hash + delta;
        return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        // The getClass test rejects subclasses and superclasses and makes the cast valid.
        // Comparing the data maps then checks every base and local entry by value, building two
        // new maps on each call.
        return (getClass() == obj.getClass() && getDataMap().equals(((UserMentionStub) obj).getDataMap()));
    }

    public static UserMentionStub convertBeanToStub(UserMention bean)
    {
    	UserMentionStub stub = null;
    	// An existing stub is returned as the same object, not a copy; any other implementation is
    	// copied, and null yields null.
    	if(bean instanceof UserMentionStub) {
    		stub = (UserMentionStub) bean;
    	} else if(bean != null) {
    		stub = new UserMentionStub(bean);
    	}
    	return stub;
    }

    
    @Override
    public String toString()
    {
    	return toJsonString();
    }
    public static UserMentionStub fromString(String str)
    {
    	return fromJsonString(str);
    }
    // Overrides the base version so that Jackson serializes this object with its full set of
    // properties.
    @Override
    public String toJsonString()
    {
    	try {
			String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
	    	// FINER keeps this message out of the log at default settings, and the guard skips
	    	// building the string unless that level is enabled.
	    	if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of UserMentionStub object: " + jsonStr);
			return jsonStr;
		} catch (JsonGenerationException e) {
			log.log(Level.WARNING, "Failed to write UserMentionStub object as a string.", e);
		} catch (JsonMappingException e) {
			log.log(Level.WARNING, "Failed to write UserMentionStub object as a string.", e);
		} catch (IOException e) {
			log.log(Level.WARNING, "Failed to write UserMentionStub object as a string.", e);
		}
    	return null;
    }
    public static UserMentionStub fromJsonString(String jsonStr)
    {
    	try {
    		// Unknown keys are skipped because of ignoreUnknown. The interface-typed nested values
    		// are built as stub classes through the JsonDeserialize hints, and any failure is
    		// logged and returned as null.
    		UserMentionStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserMentionStub.class);
    		return bean;
		} catch (JsonParseException e) {
			log.log(Level.WARNING, "Failed to parse string into UserMentionStub object.", e);
		} catch (JsonMappingException e) {
			log.log(Level.WARNING, "Failed to parse string into UserMentionStub object.", e);
		} catch (IOException e) {
			log.log(Level.WARNING, "Failed to parse string into UserMentionStub object.", e);
		}
    	return null;
    }

}
