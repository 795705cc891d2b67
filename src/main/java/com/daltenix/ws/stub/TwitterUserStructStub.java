/*
 * Holds six optional user fields as a mutable bean. The fields can be copied from any
 * TwitterUserStruct, written to XML through the JAXB annotations, and written to or read from JSON
 * through the shared JsonUtil object mapper. convertBeanToStub reuses an existing stub and
 * otherwise copies the source through the copy constructor. toString and fromString delegate to
 * the JSON methods, which log failures and return null instead of throwing. equals and hashCode
 * both work over the same six fields, so equal stubs always hash alike.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.TwitterUserStruct;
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
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * Null fields are left out of JSON output, unknown JSON properties are skipped on input, and
 * propOrder fixes the XML element order of the six properties.
 */
@XmlRootElement(name = "twitterUserStruct")
@XmlType(propOrder = {"uuid", "user", "userUsername", "userId", "userName", "role"})
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterUserStructStub implements TwitterUserStruct, Serializable
{
	private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterUserStructStub.class.getName());

	// Every field may be null, and null means unset; nothing here validates or defaults a value.
	private String uuid;
	private String user;
	private String userUsername;
	private Long userId;
	private String userName;
	private String role;
    
    public TwitterUserStructStub()
    {
    	// Passes null so the copy constructor skips its block and all six fields start as null.
    	this(null);
    }
    public TwitterUserStructStub(TwitterUserStruct bean)
    {
		// A null bean is accepted and leaves every field null. Each getter is read once, and since
		// String and Long are immutable, sharing the values with the source is harmless.
		if(bean != null) {
			this.uuid = bean.getUuid();
			this.user = bean.getUser();
			this.userUsername = bean.getUserUsername();
			this.userId = bean.getUserId();
			this.userName = bean.getUserName();
			this.role = bean.getRole();
		}
    }

	@Override
    @XmlElement
    public String getUuid()
    {
        return this.uuid;
    }
    public void setUuid(String uuid)
    {
        this.uuid = uuid;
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
    public String getUserUsername()
    {
        return this.userUsername;
    }
    public void setUserUsername(String userUsername)
    {
        this.userUsername = userUsername;
    }

	@Override
    @XmlElement
    public Long getUserId()
    {
        return this.userId;
    }
    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

	@Override
    @XmlElement
    public String getUserName()
    {
        return this.userName;
    }
    public void setUserName(String userName)
    {
        this.userName = userName;
    }

	@Override
    @XmlElement
    public String getRole()
    {
        return this.role;
    }
    public void setRole(String role)
    {
        this.role = role;
    }

    @Override
    @XmlTransient
    @JsonIgnore
    public boolean isEmpty()
    {
    	// uuid is never checked, so a stub holding only a uuid (uuid "x", all else null) still
    	// reports empty. The first non-null field among the other five makes the remaining checks
    	// skip their work.
    	boolean atLeastOneFieldNonEmpty = false;
    	if(!atLeastOneFieldNonEmpty && (this.getUser() != null)) {
    		atLeastOneFieldNonEmpty = true;
    	}
    	if(!atLeastOneFieldNonEmpty && (this.getUserUsername() != null)) {
    		atLeastOneFieldNonEmpty = true;
    	}
    	if(!atLeastOneFieldNonEmpty && (this.getUserId() != null)) {
    		atLeastOneFieldNonEmpty = true;
    	}
    	if(!atLeastOneFieldNonEmpty && (this.getUserName() != null)) {
    		atLeastOneFieldNonEmpty = true;
    	}
    	if(!atLeastOneFieldNonEmpty && (this.getRole() != null)) {
    		atLeastOneFieldNonEmpty = true;
    	}

    	return !atLeastOneFieldNonEmpty;
    }
	
	// For dump/debug/.
	protected Map<String, Object> getDataMap()
	{
		// A HashMap has no fixed iteration order, so toDebugString lists entries in hash order
		// rather than in propOrder.
		Map<String, Object> dataMap = new HashMap<String, Object>();
		dataMap.put("uuid", this.uuid);
		dataMap.put("user", this.user);
		dataMap.put("userUsername", this.userUsername);
		dataMap.put("userId", this.userId);
		dataMap.put("userName", this.userName);
		dataMap.put("role", this.role);

		return dataMap;
	}
	public String toDebugString()
	{
		Map<String, Object> dataMap = getDataMap();
		Iterator<Map.Entry<String, Object>> it = dataMap.entrySet().iterator();
		StringBuilder sb = new StringBuilder();
		while(it.hasNext()) {
			Map.Entry<String, Object> m = it.next();
			String k = m.getKey();
			// A null value prints as an empty string, so an unset role appears as "role:".
			String v = (m.getValue() == null) ? "" : m.getValue().toString();
			// The separator is added only between entries; with two entries the output looks like
			// "user:a;role:b" with no trailing semicolon.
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
        // Starts from 7. Each field is then folded in with multiplier 31,
        // and a null field adds 0. Overflow wraps around silently.
        int _hash = 7;
        int delta = 0;
        delta = (this.uuid == null) ? 0 : this.uuid.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.user == null) ? 0 : this.user.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.userUsername == null) ? 0 : this.userUsername.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.userId == null) ? 0 : this.userId.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.userName == null) ? 0 : this.userName.hashCode();
        _hash = 31 * _hash + delta;
        delta = (this.role == null) ? 0 : this.role.hashCode();
        _hash = 31 * _hash + delta;
        // With all six fields null, the fold gives 7·31^6 = 6212525767, which wraps to 1917558471.
        return _hash;
    }
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }
        // Equal when the other object is a stub whose six fields all hold equal values.
        if(!(obj instanceof TwitterUserStructStub)) {
            return false;
        }
        TwitterUserStructStub that = (TwitterUserStructStub) obj;
        return fieldEquals(this.uuid, that.uuid) && fieldEquals(this.user, that.user)
            && fieldEquals(this.userUsername, that.userUsername) && fieldEquals(this.userId, that.userId)
            && fieldEquals(this.userName, that.userName) && fieldEquals(this.role, that.role);
    }
    // Two nulls count as equal, and null against a non-null value does not, so unset fields on
    // both sides still match.
    private static boolean fieldEquals(Object a, Object b)
    {
        return (a == null) ? (b == null) : a.equals(b);
    }
    
    public static TwitterUserStructStub convertBeanToStub(TwitterUserStruct bean)
    {
    	TwitterUserStructStub stub = null;
    	// An existing stub is returned as the same object, not a copy, so setters on the result
    	// also change the caller's object; null input yields null.
    	if(bean instanceof TwitterUserStructStub) {
    		stub = (TwitterUserStructStub) bean;
    	} else if(bean != null) {
    		stub = new TwitterUserStructStub(bean);
    	}
    	return stub;
    }
    
    @Override
    public String toString()
    {
    	return toJsonString();
    }
    public static TwitterUserStructStub fromString(String str)
    {
    	return fromJsonString(str);
    }
    
    public String toJsonString()
    {
    	try {
			// Jackson reads the annotated getters; isEmpty carries JsonIgnore, so it does not
			// appear as an "empty" property.
			String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
	    	// The guard avoids building the concatenated message unless FINER logging is enabled.
	    	if(log.isLoggable(Level.FINER)) log.log(Level.FINER, "Json string representation of TwitterUserStructStub object: " + jsonStr);
			return jsonStr;
		} catch (JsonGenerationException e) {
			log.log(Level.WARNING, "Failed to write TwitterUserStructStub object as a string.", e);
		} catch (JsonMappingException e) {
			log.log(Level.WARNING, "Failed to write TwitterUserStructStub object as a string.", e);
		} catch (IOException e) {
			log.log(Level.WARNING, "Failed to write TwitterUserStructStub object as a string.", e);
		}
    	// Reached only after one of the caught exceptions, so a null result means serialization
    	// failed and the cause is in the log.
    	return null;
    }
    public static TwitterUserStructStub fromJsonString(String jsonStr)
    {
    	try {
    		// ignoreUnknown lets extra JSON keys pass without error, and keys absent from the
    		// input leave their fields null.
    		TwitterUserStructStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterUserStructStub.class);
    		return bean;
		} catch (JsonParseException e) {
			log.log(Level.WARNING, "Failed to parse string into TwitterUserStructStub object.", e);
		} catch (JsonMappingException e) {
			log.log(Level.WARNING, "Failed to parse string into TwitterUserStructStub object.", e);
		} catch (IOException e) {
			log.log(Level.WARNING, "Failed to parse string into TwitterUserStructStub object.", e);
		}
    	// Any parse or mapping failure ends here, so callers must handle a null result.
    	return null;
    }
    
}
