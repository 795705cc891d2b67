/*
 * Holds one prominent user's data as a serializable JAXB and Jackson bean, adding a verified flag
 * and a category on top of the fields kept by TwitterUserBaseStub. Construction copies the two own
 * values from any ProminentUser, while the inherited properties are only redeclared here so each
 * carries @XmlElement. getDataMap merges both levels of state into one map, which equals compares,
 * and hashCode mixes the same two fields into the superclass hash. Text conversion in both
 * directions goes through the shared JsonUtil mapper and yields null instead of throwing when it
 * fails.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.ProminentUser;
import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name = "prominentUser")
@XmlType(propOrder = {"guid", "userUsername", "userId", "userName", "userBio", "profileProtected", "statusCount", "followerCount", "friendCount", "profileImageUrl", "timeZone", "location", "language", "note", "status", "lastTweetTime", "accountCreatedTime", "lastRefreshedTime", "nextRefreshTime", "accountVerified", "category", "createdTime", "modifiedTime"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class ProminentUserStub extends TwitterUserBaseStub implements ProminentUser, Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ProminentUserStub.class.getName());

    private Boolean accountVerified;
    private String category;
 

    // Ctors.
    public ProminentUserStub()
    {
        // Passing null means the superclass gets a null bean and the two own fields are left null.
        this(null);
    }
    public ProminentUserStub(ProminentUser bean)
    {
        super(bean);
        // The own fields are copied only for a non-null bean; a null verified flag or category
        // from the bean is stored unchanged.
        if(bean != null) {
            this.accountVerified = bean.isAccountVerified();
            this.category = bean.getCategory();
        }
    }


    // This and the following inherited overrides only delegate to the superclass; they exist to
    // attach @XmlElement to each property within this class.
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
    public String getUserBio()
    {
        return super.getUserBio(); 
    }
    @Override
    public void setUserBio(String userBio)
    {
        super.setUserBio(userBio);
    }

    @Override
	@XmlElement
	public Boolean isProfileProtected()
	{
		return super.isProfileProtected();
	}
	@Override
	public void setProfileProtected(Boolean profileProtected)
	{
		super.setProfileProtected(profileProtected); 
	}
	
	@Override
	@XmlElement
	public Integer getStatusCount()
	{
		return super.getStatusCount();
	}
	@Override
	public void setStatusCount(Integer statusCount)
	{
		super.setStatusCount(statusCount);
	}
	
	@Override
	@XmlElement
	public Integer getFollowerCount()
	{
		return super.getFollowerCount();
	}
	@Override
	public void setFollowerCount(Integer followerCount)
	{
		super.setFollowerCount(followerCount);
	}
	
	@Override
	@XmlElement
	public Integer getFriendCount()
	{
		return super.getFriendCount();
	}
	@Override
	public void setFriendCount(Integer friendCount)
	{
		super.setFriendCount(friendCount);
	}
	
	@Override
	@XmlElement
	public String getProfileImageUrl()
	{
		return super.getProfileImageUrl();
	}
	@Override
	public void setProfileImageUrl(String profileImageUrl)
	{
		super.setProfileImageUrl(profileImageUrl);
	}

    @Override
	@XmlElement
	public String getTimeZone()
	{
		return super.getTimeZone();
	}
	@Override
	public void setTimeZone(String timeZone)
	{
		super.setTimeZone(timeZone);
	}
	
	@Override
	@XmlElement
	public String getLocation()
	{
		return super.getLocation();
	}
	@Override
	public void setLocation(String location)
	{
		super.setLocation(location);
	}
	
	@Override
	@XmlElement
	public String getLanguage()
	{
		return super.getLanguage();
	}
	@Override
	public void setLanguage(String language)
	{
		super.setLanguage(language);
	}
	
	@Override
	@XmlElement
	public String getNote()
	{
		return super.getNote();
	}
	@Override
	public void setNote(String note)
	{
		super.setNote(note);
	}
	
	@Override
	@XmlElement
	public String getStatus()
	{
		return super.getStatus();
	}
	@Override
	public void setStatus(String status)
	{
		super.setStatus(status);
	}
	
	@Override
	@XmlElement
	public Long getLastTweetTime()
	{
		return super.getLastTweetTime();
	}
	@Override
	public void setLastTweetTime(Long lastTweetTime)
	{
		super.setLastTweetTime(lastTweetTime);
	}
	
	@Override
	@XmlElement
	public Long getAccountCreatedTime()
	{
		return super.getAccountCreatedTime();
	}
	@Override
	public void setAccountCreatedTime(Long accountCreatedTime)
	{
		super.setAccountCreatedTime(accountCreatedTime);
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
	
    // The verified flag and category are the only values this class stores itself, and both may be
    // null.
    @Override
    @XmlElement
    public Boolean isAccountVerified()
    {
        return accountVerified;
    }
    public void setAccountVerified(Boolean accountVerified)
    {
        this.accountVerified = accountVerified;
    }
    
    @Override
    @XmlElement
    public String getCategory()
    {
        return category;
    }
    public void setCategory(String category)
    {
        this.category = category;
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
        // The superclass supplies the base entries and this class adds its own two, so a new field
        // must be put here as well as in hashCode, or equals will ignore it.
        Map<String, Object> dataMap = super.getDataMap();
        dataMap.put("accountVerified", accountVerified);
        dataMap.put("category", category);
        return dataMap;
    }


    @Override
    public int hashCode()
    {
        // Each own field is folded in as 31 * hash + fieldHash, with null counting as 0; for
        // example, a super hash of 10 with both fields null gives 17, then 527, then 16337.
        int _hash = super.hashCode() + 7;
        int delta = 0;

        delta = (accountVerified == null) ? 0 : accountVerified.hashCode();
        _hash = 31 * _hash + delta;
        delta = (category == null) ? 0 : category.hashCode();
        _hash = 31 * _hash + delta;

        return _hash;
    }

    // Equality is decided by comparing the field values in the data maps of the same class.
    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // The exact class check means an instance of a subclass never equals a ProminentUserStub,
        // even with identical data.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return getDataMap().equals(((ProminentUserStub) obj).getDataMap());
    }


    // A bean that is already a ProminentUserStub is returned as the same instance, so changes to
    // the result also change the argument; null gives null, and any other implementation is copied
    // through the constructor.
    public static ProminentUserStub convertBeanToStub(ProminentUser bean)
    {
        ProminentUserStub stub = null;
        if(bean instanceof ProminentUserStub) {
            stub = (ProminentUserStub) bean;
        } else if(bean != null) {
            stub = new ProminentUserStub(bean);
        }
        return stub;
    }
    

    @Override
    public String toString()
    {
        // Because this returns the JSON form, it yields null whenever serialization fails.
        return toJsonString();
    }

    public static ProminentUserStub fromString(String str)
    {
        return fromJsonString(str);
    }
    
    @Override
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The level check avoids building the concatenated message unless FINER logging is on.
            if(log.isLoggable(Level.FINER)) {
                log.log(Level.FINER, "Json string representation of ProminentUserStub object: " + jsonStr);
            }
            return jsonStr;  
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ProminentUserStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ProminentUserStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ProminentUserStub object as a string.", e);
        }
        // Reached only after one of the three caught exceptions has been logged, so callers must
        // handle a null result rather than an exception.
        return null;
    }

    public static ProminentUserStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown JSON keys are skipped because of the class-level ignoreUnknown setting.
            ProminentUserStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ProminentUserStub.class);
            return stub;  
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ProminentUserStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ProminentUserStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ProminentUserStub object.", e);
        }
        // Malformed or unmappable JSON ends here after a warning, giving null rather than a
        // partial object.
        return null;
    }

}
