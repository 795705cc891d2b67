/*
 * Holds one page of ProxyListUserStub items together with an optional forward cursor, in a form
 * that JAXB can bind to XML and Jackson can bind to JSON through JsonUtil's shared mapper. The
 * list is published as "proxyListUser" through getProxyListUser, while getList and setList access
 * the same field but are excluded from both mappers. toString delegates to toJsonString and
 * fromString delegates to fromJsonString; failures are logged and turned into null results.
 * Methods that read the list treat null as empty.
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
 * The XML root is "proxyListUsers", with the list elements written before the cursor; unknown JSON
 * fields are skipped rather than failing the parse.
 */
@XmlRootElement(name = "proxyListUsers")
@XmlType(propOrder = {"proxyListUser", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class ProxyListUserListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ProxyListUserListStub.class.getName());

    // Kept exactly as passed in, so a caller holding the same list can change this object's
    // contents.
    private List<ProxyListUserStub> proxyListUsers = null;
	// Stays null unless a constructor or setter supplies a cursor.
	private String forwardCursor = null;

	public ProxyListUserListStub()
	{
        // Delegates so that every constructor path goes through the two-argument one, here with an
        // empty list and no cursor.
        this(new ArrayList<ProxyListUserStub>());
	}

	public ProxyListUserListStub(List<ProxyListUserStub> proxyListUsers)
	{
		this(proxyListUsers, null);
    }
	public ProxyListUserListStub(List<ProxyListUserStub> proxyListUsers, String forwardCursor)
	{
		this.proxyListUsers = proxyListUsers;
		this.forwardCursor = forwardCursor;
    }
	
	public boolean isEmpty()
	{
	    // A null list reports empty, consistent with getSize returning 0.
	    if(proxyListUsers == null) return true;
	    return proxyListUsers.isEmpty();
	}
	
	public int getSize()
	{
	    if(proxyListUsers == null) return 0;
	    return proxyListUsers.size();
	}

    
    // Same list as getList, exposed under the element name listed in propOrder.
    @XmlElement(name = "proxyListUser")
	public List<ProxyListUserStub> getProxyListUser()
	{
		return getList();
	}
    @XmlTransient
    @JsonIgnore
    public List<ProxyListUserStub> getList()
    {
        return this.proxyListUsers;
    }
    public void setList(List<ProxyListUserStub> proxyListUsers)
    {
        this.proxyListUsers = proxyListUsers;
    }
   

    @XmlElement(name="forwardCursor")
    public String getForwardCursor()
    {
        return this.forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }

    
	public String toDebugString()
	{
	    StringBuilder sb = new StringBuilder();
	    sb.append("{[");
	    // A null list is iterated as an empty one, so the loop body never runs. With three items
	    // the result looks like "{[a,b,c],forwardCursor:x}", with no trailing comma.
	    for(Iterator<ProxyListUserStub> it = (proxyListUsers == null) ? new ArrayList<ProxyListUserStub>().iterator() : proxyListUsers.iterator(); it.hasNext(); ) {
	        ProxyListUserStub proxyListUser = it.next();
	        sb.append(proxyListUser.toString());
	        if(it.hasNext()) sb.append(",");
	    }
	    sb.append("],forwardCursor:");
	    sb.append(forwardCursor);
	    sb.append("}");
	    return sb.toString();
    }
	

	@Override
    public String toString()
    {
		return toJsonString();
    }
	
	public static ProxyListUserListStub fromString(String str)
	{
		return ProxyListUserListStub.fromJsonString(str); 
    }


    public String toJsonString()
	{
		try {
			String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
			// Logs the entire JSON at INFO each time, including every toString call.
			if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of ProxyListUserListStub object: " + jsonStr);
			return jsonStr;
        } catch (JsonGenerationException e) {
        	log.log(Level.WARNING, "Failed to write ProxyListUserListStub object as a string.", e);
		} catch (JsonMappingException e) {
			log.log(Level.WARNING, "Failed to write ProxyListUserListStub object as a string.", e);
		} catch (IOException e) {
			log.log(Level.WARNING, "Failed to write ProxyListUserListStub object as a string.", e);
		}
		// Reached only after a warning has been logged, so null means the object could not be
		// written.
		return null;
    }

    public static ProxyListUserListStub fromJsonString(String jsonStr)
    {
		try {
			ProxyListUserListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ProxyListUserListStub.class);
			return stub;
        } catch (JsonParseException e) {
        	log.log(Level.WARNING, "Failed to parse string into ProxyListUserListStub object.", e);
        } catch (JsonMappingException e) {
        	log.log(Level.WARNING, "Failed to parse string into ProxyListUserListStub object.", e);
		} catch (IOException e) {
			log.log(Level.WARNING, "Failed to parse string into ProxyListUserListStub object.", e);
		}
		// Parse and mapping errors both end here, so callers see only null and must check the log
		// for the cause.
		return null;
    }
    
}
