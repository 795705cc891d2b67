/*
 * Wraps a list of PromoCampaignStub items together with a forward cursor string, so the pair can
 * be serialized as one XML or JSON document. The list is exposed to serializers only through
 * getPromoCampaign under the element name promoCampaign, while getList and setList give plain Java
 * access to the same stored reference. isEmpty and getSize treat a null list as empty, and JSON
 * conversion goes through the shared JsonUtil mapper, returning null on failure.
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

@XmlRootElement(name = "promoCampaigns")
@XmlType(propOrder = {"promoCampaign", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class PromoCampaignListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(PromoCampaignListStub.class.getName());

    // May become null through the constructors or setList, which is why the size and debug methods
    // check for null before using it.
    private List<PromoCampaignStub> promoCampaigns = null;
    private String forwardCursor = null;
	
    // Ctors.
	public PromoCampaignListStub()
	{
		// The no-argument constructor starts with an empty mutable list and a null cursor, so
		// isEmpty is true and getSize is 0.
		this(new ArrayList<PromoCampaignStub>());
	}
	public PromoCampaignListStub(List<PromoCampaignStub> promoCampaigns)
	{
		this(promoCampaigns, null);
	}
	public PromoCampaignListStub(List<PromoCampaignStub> promoCampaigns, String forwardCursor)
	{ 
        // The caller's list is kept by reference, so later changes the caller makes to it are
        // visible here.
        this.promoCampaigns = promoCampaigns; 
        this.forwardCursor = forwardCursor;
	}

	
	public boolean isEmpty()
	{
	    if(this.promoCampaigns == null) {
	        return true;
	    } else {
	        return this.promoCampaigns.isEmpty();
	    }
    }
	
    public int getSize()
    {
        if(this.promoCampaigns == null) {
            return 0;
        } else {
            return this.promoCampaigns.size();
        }
    }

	// Only this getter is serialized, so the list appears once under the singular name
	// promoCampaign from propOrder; getList is hidden from both XML and JSON.
	@XmlElement(name = "promoCampaign")
    public List<PromoCampaignStub> getPromoCampaign()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<PromoCampaignStub> getList()
    {
        return promoCampaigns;
    }
    public void setList(List<PromoCampaignStub> promoCampaigns)
    {
        this.promoCampaigns = promoCampaigns;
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


	// Builds the text by hand rather than through JSON; for two campaigns A and B with a null
	// cursor it gives {[A,B],forwardCursor:null}.
	public String toDebugString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("[");
		if(promoCampaigns != null) {
			Iterator<PromoCampaignStub> it = promoCampaigns.iterator();
			while(it.hasNext()) {
				PromoCampaignStub promoCampaign = it.next();
				sb.append(promoCampaign.toString());
				// The comma is written only when another element follows, so there is no trailing
				// separator.
				if(it.hasNext()) {
					sb.append(",");
				}
			}
		}
        sb.append("]");
        sb.append(",");
        sb.append("forwardCursor:");
        // A null cursor is appended as the text null.
        sb.append(forwardCursor);
        sb.append("}");
		
		return sb.toString();		
	}
	

    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static PromoCampaignListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Every successful serialization is logged at INFO, including the full JSON text.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of PromoCampaignListStub object: " + jsonStr);
            }
            return jsonStr;  
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write PromoCampaignListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write PromoCampaignListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write PromoCampaignListStub object as a string.", e);
        }
        // Reached only after a caught write failure has been logged.
        return null;
    }

    public static PromoCampaignListStub fromJsonString(String jsonStr)
    {
        try {
            PromoCampaignListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, PromoCampaignListStub.class);
            return stub;  
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into PromoCampaignListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into PromoCampaignListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into PromoCampaignListStub object.", e);
        }
        // Any parse or mapping failure ends here with null after a warning.
        return null;
    }


}
