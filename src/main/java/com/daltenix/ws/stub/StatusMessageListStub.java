/*
 * Wraps a page of StatusMessageStub items with an optional forward cursor, for XML through JAXB
 * and JSON through Jackson. The list and cursor are stored as given, and isEmpty and getSize treat
 * a missing list as empty. Serializers reach the list only through getStatusMessage, while getList
 * and setList serve Java callers. toString and fromString round-trip through JSON, logging
 * failures and returning null.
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

@XmlRootElement(name = "statusMessages")
@XmlType(propOrder = {"statusMessage", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class StatusMessageListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(StatusMessageListStub.class.getName());

    // Held by reference, so later changes to the passed list show up here; it may be null when set
    // that way.
    private List<StatusMessageStub> statusMessages;
    private String forwardCursor;

    public StatusMessageListStub()
    {
        // Starts with an empty mutable list rather than null, so a new instance can take items
        // through getList at once.
        this(new ArrayList<StatusMessageStub>());
    }

    public StatusMessageListStub(List<StatusMessageStub> statusMessages)
    {
        // Leaves the cursor unset.
        this(statusMessages, null);
    }

    public StatusMessageListStub(List<StatusMessageStub> statusMessages, String forwardCursor)
    {
        this.statusMessages = statusMessages;
        this.forwardCursor = forwardCursor;
    }


    public boolean isEmpty()
    {
        // A null list counts as empty, which matches getSize returning 0 for it.
        if(statusMessages == null) {
            return true;
        } else {
            return statusMessages.isEmpty();
        }
    }

    public int getSize()
    {
        if(statusMessages == null) {
            return 0;
        } else {
            return statusMessages.size();
        }
    }


    // The only accessor the serializers see for the list, so each item appears as a repeated
    // statusMessage element in XML and under statusMessage in JSON.
    @XmlElement(name = "statusMessage")
    public List<StatusMessageStub> getStatusMessage()
    {
        return getList();
    }
    // Hidden from both XML and JSON so the list is not written a second time under another name.
    @XmlTransient
    @JsonIgnore
    public List<StatusMessageStub> getList()
    {
        return statusMessages;
    }
    public void setList(List<StatusMessageStub> statusMessages)
    {
        this.statusMessages = statusMessages;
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
        // Iterating a fresh empty list when the field is null yields "{[" followed directly by "]"
        // instead of failing.
        Iterator<StatusMessageStub> it = (statusMessages == null) ? new ArrayList<StatusMessageStub>().iterator() : statusMessages.iterator();
        while(it.hasNext()) {
            StatusMessageStub statusMessage = it.next();
            sb.append(statusMessage.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        // A null cursor is appended as the text null, e.g. "{[a,b],forwardCursor:null}".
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

    public static StatusMessageListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
    	    // Unlike RecordedMessageStub, this logs the full JSON at INFO when that level is
    	    // enabled.
    	    if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of StatusMessageListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write StatusMessageListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write StatusMessageListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write StatusMessageListStub object as a string.", e);
        }
        return null;
    }

    public static StatusMessageListStub fromJsonString(String jsonStr)
    {
        try {
            StatusMessageListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, StatusMessageListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into StatusMessageListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into StatusMessageListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into StatusMessageListStub object.", e);
        }
        // Every parse, mapping or I/O failure has been logged by this point, so null marks input
        // that could not be read.
        return null;
    }

}
