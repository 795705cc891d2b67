/*
 * Wraps a list of UserMentionStub items and an optional forwardCursor string so they can be
 * written out as one XML or JSON document. The list is held by reference: the constructors and
 * setList store the caller's list, and getList and getUserMention hand back that same list, so
 * changes on either side are shared. isEmpty and getSize treat a null list as empty. JSON
 * conversion goes through the shared JsonUtil mapper and returns null on failure.
 */
package com.daltenix.ws.stub;

import com.daltenix.ws.util.JsonUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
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

/**
 * The XML root is userMentions, each item becomes its own userMention element, and forwardCursor
 * follows the items.
 */
@XmlRootElement(name = "userMentions")
@XmlType(propOrder = {"userMention", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserMentionListStub implements Serializable 
{
	private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserMentionListStub.class.getName());
    
    // Can become null through setList or the list constructors, so every reader in this class
    // guards against null.
    private List<UserMentionStub> userMentions = null;
    private String forwardCursor = null;
    

    public UserMentionListStub()
    {
    	// Starts with an empty ArrayList, so a new instance reports empty while still having a
    	// usable list.
    	this(new ArrayList<UserMentionStub>());
    }
    public UserMentionListStub(List<UserMentionStub> userMentions)
    {
    	this(userMentions, null);
    }
    public UserMentionListStub(List<UserMentionStub> userMentions, String forwardCursor)
    {
    	// Stores the arguments as given, without copying or null checks.
    	this.userMentions = userMentions;
    	this.forwardCursor = forwardCursor;
    }
    
    
    public boolean isEmpty()
    {
    	if(this.userMentions == null) {
    		return true;
    	} else {
    		return this.userMentions.isEmpty();
    	}
    }
    public int getSize()
    {
    	if(this.userMentions == null) {
    		return 0;
    	} else {
    		return this.userMentions.size();
    	}
    }
    
    // getUserMention is the list property JAXB writes, while getList is hidden from both JAXB and
    // Jackson so the list is not emitted twice.
    @XmlElement(name = "userMention")
    public List<UserMentionStub> getUserMention()
    {
        return this.getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<UserMentionStub> getList()
    {
        return this.userMentions;
    }
    public void setList(List<UserMentionStub> userMentions)
    {
        this.userMentions = userMentions;
    }
    
    @XmlElement(name = "forwardCursor")
    public String getForwardCursor() 
    {
		return forwardCursor;
	}
	public void setForwardCursor(String forwardCursor) 
	{
		this.forwardCursor = forwardCursor;
	}

    
    public String toDebugString()
    {
    	StringBuilder sb = new StringBuilder();
    	sb.append("{[");
    	// Each item is rendered with its toString, which is its JSON form.
    	Iterator<UserMentionStub> it = (userMentions == null) ? new ArrayList<UserMentionStub>().iterator() : userMentions.iterator();
    	while(it.hasNext()) {
    		UserMentionStub userMention = it.next();
    		sb.append(userMention.toString());
    		// The comma is added only between items, so two items render as
    		// "{[a,b],forwardCursor:null}" when no cursor is set.
    		if(it.hasNext()) {
    			sb.append(",");
    		}
    	}
    	sb.append("]");
    	sb.append(",forwardCursor:");
    	// StringBuilder.append writes a null cursor as the text null rather than leaving it blank.
    	sb.append(this.forwardCursor);
    	sb.append("}");
    	return sb.toString();
    }


    @Override
    public String toString()
    {
    	return toJsonString();
    }
    public static UserMentionListStub fromString(String str)
    {
    	return fromJsonString(str);
    }

    public String toJsonString()
    {
    	try {
			String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
	    	// Logged at INFO, which is the default logging level, so each successful call writes
	    	// the full JSON to the log.
	    	if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of UserMentionListStub object: " + jsonStr);
			return jsonStr;
		} catch (JsonGenerationException e) {
			log.log(Level.WARNING, "Failed to write UserMentionListStub object as a string.", e);
		} catch (JsonMappingException e) {
			log.log(Level.WARNING, "Failed to write UserMentionListStub object as a string.", e);
		} catch (IOException e) {
			log.log(Level.WARNING, "Failed to write UserMentionListStub object as a string.", e);
		}
    	return null;
    }
    public static UserMentionListStub fromJsonString(String jsonStr)
    {
    	try {
    		// The mapper builds a new instance; a failure in parsing or mapping is logged and
    		// turned into a null return.
    		UserMentionListStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserMentionListStub.class);
    		return bean;
		} catch (JsonParseException e) {
			log.log(Level.WARNING, "Failed to parse string into UserMentionListStub object.", e);
		} catch (JsonMappingException e) {
			log.log(Level.WARNING, "Failed to parse string into UserMentionListStub object.", e);
		} catch (IOException e) {
			log.log(Level.WARNING, "Failed to parse string into UserMentionListStub object.", e);
		}
    	return null;
    }
    
}
