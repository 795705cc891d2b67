/*
 * Wraps a list of LongMessageStub objects together with a forward cursor string for XML and JSON
 * binding. The list passed to a constructor or setList is stored as given, and isEmpty, getSize
 * and toDebugString treat a null list as empty. XML writes each item as a longMessage element
 * through getLongMessage, while getList is hidden from both binders. Text conversion round-trips
 * through JSON with the shared mapper, returning null on failure.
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

@XmlRootElement(name = "longMessages")
@XmlType(propOrder = {"longMessage", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown = true)
public class LongMessageListStub implements Serializable
{
	private static final long serialVersionUID = 1L;
	private static final Logger log = Logger.getLogger(LongMessageListStub.class.getName());
	
	private List<LongMessageStub> longMessages = null;
	private String forwardCursor = null;
	
    public LongMessageListStub()
    {
        // Starts with a new empty list, so a fresh instance is empty, has size 0 and has a null
        // cursor.
        this(new ArrayList<LongMessageStub>());                	                 
    }
    public LongMessageListStub(List<LongMessageStub> longMessages)
    {
        this(longMessages, null);                	                 
    }
    public LongMessageListStub(List<LongMessageStub> longMessages, String forwardCursor)
    {
        // The list is kept by reference, so later changes the caller makes to it show up in this
        // object.
        this.longMessages = longMessages;
        this.forwardCursor = forwardCursor;
    }
	 
    public boolean isEmpty()
    {
        // A null list reports empty, matching getSize returning 0 for it.
        if(this.longMessages == null ) {
            return true;
        } else {
            return this.longMessages.isEmpty();
        }
    }
    public int getSize()
    {
        if(this.longMessages == null ) {
            return 0;
        } else {
            return this.longMessages.size();
        }
    }

    // getLongMessage and getList return the same list, but only this getter is visible to XML and
    // JSON, so the items are written under the longMessage name.
    @XmlElement(name = "longMessage")
    public List<LongMessageStub> getLongMessage()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<LongMessageStub> getList()
    {
        return this.longMessages;
    }
    public void setList(List<LongMessageStub> longMessages)
    {
        this.longMessages = longMessages;
    }

    @XmlElement(name = "forwardCursor")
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
        // As in isEmpty, a null list counts as empty.
        Iterator<LongMessageStub> it = (longMessages == null) ? new ArrayList<LongMessageStub>().iterator() : longMessages.iterator();
        while(it.hasNext()) {
            LongMessageStub longMessage = it.next();
            // Each item must be non-null, since its toString is called directly. With two items
            // and no cursor, the result reads {[first,second],forwardCursor:null}.
            sb.append(longMessage.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],forwardCursor:");
        sb.append(this.forwardCursor);
        sb.append("}");
        
        return sb.toString();
    }

    @Override
    public String toString() 
    {
        return toJsonString();
    }
    public static LongMessageListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Logged at INFO, so with the default logging level each call writes the whole JSON
            // text to the log.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of LongMessageListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            // Failures are logged at WARNING and fall through to return null.
            log.log(Level.WARNING, "Failed to write LongMessageListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write LongMessageListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write LongMessageListStub object as a string.", e);
        }

        return null;
    }
    public static LongMessageListStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown properties are ignored, and parse or mapping failures are logged and give
            // null.
            LongMessageListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, LongMessageListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into LongMessageListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into LongMessageListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into LongMessageListStub object.", e);
        }
        return null;
    }

}
