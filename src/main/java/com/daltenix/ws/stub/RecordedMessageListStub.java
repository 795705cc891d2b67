/*
 * Wraps one page of RecordedMessageStub items plus a forwardCursor string for XML and JSON
 * transport. Both formats see the list only through getRecordedMessage, which returns the same
 * field as getList. isEmpty and getSize treat a null list as empty. toString and fromString pass
 * through the JsonUtil mapper and give null on failure.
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
 * The root element is recordedMessages, with one recordedMessage element per item and then
 * forwardCursor; unknown JSON keys are skipped on read.
 */
@XmlRootElement(name = "recordedMessages")
@XmlType(propOrder = {"recordedMessage","forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class RecordedMessageListStub implements Serializable {
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(RecordedMessageListStub.class.getName());

    // Can become null through the constructors or setList; isEmpty, getSize and toDebugString all
    // handle that.
    private List<RecordedMessageStub> recordedMessages = null;
    private String forwardCursor = null;
    
    public RecordedMessageListStub()
    {
        // Begins with an empty ArrayList, so a new instance has size 0 and is empty.
        this(new ArrayList<RecordedMessageStub>());
    }
    public RecordedMessageListStub(List<RecordedMessageStub> recordedMessages)
    {
        this(recordedMessages, null);
    }
    public RecordedMessageListStub(List<RecordedMessageStub> recordedMessages, String forwardCursor)
    {
        // Keeps the caller's list reference as given, so changes the caller makes later stay
        // visible here.
        this.recordedMessages = recordedMessages;
        this.forwardCursor = forwardCursor;
    }
    
    public boolean isEmpty()
    {
        if(recordedMessages == null) {
            return true;
        } else {
            return recordedMessages.isEmpty();
        }
    }
    public int getSize()
    {
        if(recordedMessages == null) {
            return 0;
        } else {
            return recordedMessages.size();
        }
    }

    @XmlElement(name="recordedMessage")
    public List<RecordedMessageStub> getRecordedMessage()
    {
        // This is the single serialized view of the list; getList is ignored by JAXB and Jackson,
        // so items are not written twice.
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<RecordedMessageStub> getList()
    {
        return this.recordedMessages;
    }
    public void setList(List<RecordedMessageStub> recordedMessages)
    {
        this.recordedMessages = recordedMessages;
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


    // Yields {[m1,m2],forwardCursor:c}, where m1 and m2 are each item's toString, joined by commas
    // with none after the last. A null list prints [] and a null cursor prints null.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        Iterator<RecordedMessageStub> iter = (recordedMessages == null) ? new ArrayList<RecordedMessageStub>().iterator() : recordedMessages.iterator();
        while(iter.hasNext()) {
            RecordedMessageStub recordedMessage = iter.next();
            sb.append(recordedMessage.toString());
            if(iter.hasNext()) {
                sb.append(",");
            } 
        }
        sb.append("]");

        sb.append(",");
        sb.append("forwardCursor:");
        sb.append(forwardCursor);

        sb.append("}");
        return sb.toString();
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static RecordedMessageListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString() 
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The full JSON text is logged at INFO whenever that level is enabled.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of RecordedMessageListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write RecordedMessageListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write RecordedMessageListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write RecordedMessageListStub object as a string.", ex);
        }
        // Write failures are logged at WARNING and end in null.
        return null;
    }
    public static RecordedMessageListStub fromJsonString(String jsonStr)
    {
        try {
            RecordedMessageListStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, RecordedMessageListStub.class);
            return bean;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into RecordedMessageListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into RecordedMessageListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into RecordedMessageListStub object.", ex);
        }
        // Parse or mapping failures are logged at WARNING and give null instead of an exception.
        return null;
    }

}
