/*
 * Holds one page of TopicStub items plus an optional forwardCursor string, and converts that page
 * to and from JSON through the shared mapper from JsonUtil. JAXB and Jackson both read the list
 * through getTopic, so it appears under the element or field name "topic", while getList and
 * setList give plain Java access to the same field. The list reference is stored and returned as
 * passed, with no copying, and may be null. isEmpty, getSize and toDebugString each treat a null
 * list like an empty one. Both conversion methods log failures and return null rather than
 * throwing.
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

@XmlRootElement(name = "topics")
@XmlType(propOrder = {"topic", "forwardCursor"})   // Note alphabetical order is assumed by default if XmlType is missing or propOrder is not specified !!!
@JsonIgnoreProperties(ignoreUnknown=true)
public class TopicListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TopicListStub.class.getName());
    
    // May be null when set through the constructors or setList; every reader in this class guards
    // against that.
    private List<TopicStub> topics;
    private String forwardCursor;

    // Ctors.
    public TopicListStub()
    {
        // Starts with an empty, mutable ArrayList, so a freshly built instance reports size 0 and
        // can be added to through getList.
        this(new ArrayList<TopicStub>());
    }
    public TopicListStub(List<TopicStub> topics)
    {
        // Without a cursor argument the cursor field stays null until setForwardCursor is called.
        this(topics, null);
    }
    public TopicListStub(List<TopicStub> topics, String forwardCursor)
    {
        this.topics = topics;
        this.forwardCursor = forwardCursor;
    }
    
    public boolean isEmpty()
    {
        // A null list counts as empty, matching getSize returning 0.
        if(topics == null) {
            return true;
        }
        return topics.isEmpty();
    }
    public int getSize()
    {
        if(topics == null) {
            return 0;
        }
        return topics.size();
    }
    
    // Exposes the list under the singular name "topic", so in XML each TopicStub becomes its own
    // repeated topic element; this getter is the one both binders use.
    @XmlElement(name = "topic")
    public List<TopicStub> getTopic()
    {
        return getList();
    }
    // Hidden from both XML and JSON so the same list is not written a second time alongside
    // getTopic.
    @XmlTransient
    @JsonIgnore
    public List<TopicStub> getList()
    {
        return topics;
    }
    public void setList(List<TopicStub> topics)
    {
        this.topics = topics;   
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
        sb.append("{");
        
        sb.append("[");
        // Falls back to an iterator over a throwaway empty list, so a null list prints as "[]";
        // for example, an empty list with a null cursor gives "{[],forwardCursor:null}".
        Iterator<TopicStub> it = (topics != null) ? topics.iterator() : new ArrayList<TopicStub>().iterator();
        while(it.hasNext()) {
            TopicStub topic = it.next();
            sb.append(topic.toString());
            if(it.hasNext()) {
                sb.append(",");   // This is actually not a legal Json string. But it's ok for now...
            }
        }
        sb.append("]");

        sb.append(",forwardCursor:");
        // A null cursor is appended as the text "null" by StringBuilder.
        sb.append(forwardCursor);
        
        sb.append("}");
        return sb.toString();
    }

    
    @Override
    public String toString()
    {
        // Delegates to JSON conversion, so toString returns null when serialization fails.
        return toJsonString();
    }
    public static TopicListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    // serialization
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Logs the full JSON of every successful conversion at INFO level.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of TopicListStub object: " + jsonStr);            
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TopicListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TopicListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TopicListStub object as a string.", e);
        }
        // Reached only after one of the catch blocks has logged the error.
        return null;
    }

    // deserialization
    public static TopicListStub fromJsonString(String jsonStr)
    {
        try {
            // Any JSON error is logged below and turned into a null result, so callers must check
            // for null.
            TopicListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TopicListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TopicListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TopicListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TopicListStub object.", e);
        }
        return null;            
    }

}
