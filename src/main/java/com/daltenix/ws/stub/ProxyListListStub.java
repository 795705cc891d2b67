/*
 * Holds one page of ProxyListStub items plus an optional forward cursor, in a form that JAXB can
 * bind to XML and Jackson can bind to JSON through the mapper from JsonUtil. getProxyList
 * publishes the list under the "proxyList" name, while getList and setList read and write the same
 * field but are hidden from both mappers. toString and fromString round-trip through JSON, and
 * both return null instead of throwing when the mapper fails. A null list is treated as empty by
 * isEmpty, getSize and toDebugString.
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
 * propOrder makes the list elements come before the cursor in XML, and ignoreUnknown lets JSON
 * with extra fields still parse.
 */
@XmlRootElement(name = "proxyLists")
@XmlType(propOrder = {"proxyList", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class ProxyListListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ProxyListListStub.class.getName());

    // Stored by reference, with no copy, so later changes made by the caller through its own
    // reference show up here.
    private List<ProxyListStub> proxyLists = null;
	// Null means there is no cursor.
	private String forwardCursor = null;

	public ProxyListListStub()
	{
        // Gives a non-null, empty, mutable list instead of leaving the field null.
        this(new ArrayList<ProxyListStub>());
	}

	public ProxyListListStub(List<ProxyListStub> proxyLists)
	{
		this(proxyLists, null);
    }
	public ProxyListListStub(List<ProxyListStub> proxyLists, String forwardCursor)
	{
		this.proxyLists = proxyLists;
		this.forwardCursor = forwardCursor;
    }
	
	public boolean isEmpty()
	{
	    // A null list counts as empty, matching getSize returning 0.
	    if(proxyLists == null) return true;
	    return proxyLists.isEmpty();
	}
	
	public int getSize()
	{
	    if(proxyLists == null) return 0;
	    return proxyLists.size();
	}

    
    // Publishes the same list that getList returns, under the element name declared in propOrder.
    @XmlElement(name = "proxyList")
	public List<ProxyListStub> getProxyList()
	{
		return getList();
	}
    @XmlTransient
    @JsonIgnore
    public List<ProxyListStub> getList()
    {
        return this.proxyLists;
    }
    public void setList(List<ProxyListStub> proxyLists)
    {
        this.proxyLists = proxyLists;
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
	    // A null list is iterated as an empty one, so with both fields null the output is
	    // "{[],forwardCursor:null}". Commas go only between items, so two items give
	    // "{[a,b],...}".
	    for(Iterator<ProxyListStub> it = (proxyLists == null) ? new ArrayList<ProxyListStub>().iterator() : proxyLists.iterator(); it.hasNext(); ) {
	        ProxyListStub proxyList = it.next();
	        sb.append(proxyList.toString());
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
	
	public static ProxyListListStub fromString(String str)
	{
		return ProxyListListStub.fromJsonString(str); 
    }


    public String toJsonString()
	{
		try {
			String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
			// The full JSON is logged at INFO on every toString call, so large pages produce large
			// log entries.
			if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of ProxyListListStub object: " + jsonStr);
			return jsonStr;
        } catch (JsonGenerationException e) {
        	log.log(Level.WARNING, "Failed to write ProxyListListStub object as a string.", e);
		} catch (JsonMappingException e) {
			log.log(Level.WARNING, "Failed to write ProxyListListStub object as a string.", e);
		} catch (IOException e) {
			log.log(Level.WARNING, "Failed to write ProxyListListStub object as a string.", e);
		}
		// Reached only after a logged failure, so null tells callers that serialization failed.
		return null;
    }

    public static ProxyListListStub fromJsonString(String jsonStr)
    {
		try {
			ProxyListListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ProxyListListStub.class);
			return stub;
        } catch (JsonParseException e) {
        	log.log(Level.WARNING, "Failed to parse string into ProxyListListStub object.", e);
        } catch (JsonMappingException e) {
        	log.log(Level.WARNING, "Failed to parse string into ProxyListListStub object.", e);
		} catch (IOException e) {
			log.log(Level.WARNING, "Failed to parse string into ProxyListListStub object.", e);
		}
		// Null here means the text could not be parsed or mapped, and the cause is only in the
		// log.
		return null;
    }
    
}
