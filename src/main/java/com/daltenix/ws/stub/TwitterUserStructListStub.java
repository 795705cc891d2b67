/*
 * Wraps a list of TwitterUserStructStub items with an optional forward cursor as one JAXB and
 * Jackson document. The list may be null, which isEmpty, getSize and toDebugString treat as empty.
 * JSON text round trips go through toJsonString and fromJsonString, which log and return null on
 * failure.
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
 * The XML root element is twitterUserStructs, with each list item written as a repeated
 * twitterUserStruct element followed by forwardCursor; unknown JSON properties are skipped when
 * reading.
 */
@XmlRootElement(name="twitterUserStructs")
@XmlType(propOrder={"twitterUserStruct", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class TwitterUserStructListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TwitterUserStructListStub.class.getName());

    private List<TwitterUserStructStub> twitterUserStructs;

    // forwardCursor may be null.
    private String forwardCursor = null;

    // Starts with an empty ArrayList, so a new instance reports isEmpty true and getSize 0 and can
    // take items added through getList.
    public TwitterUserStructListStub()
    {
        this(new ArrayList<TwitterUserStructStub>());
    }
    public TwitterUserStructListStub(List<TwitterUserStructStub> twitterUserStructs)
    {
        this(twitterUserStructs, null);
    }
    // Stores the given list itself, not a copy, so later changes by the caller show through; a
    // null list is accepted.
    public TwitterUserStructListStub(List<TwitterUserStructStub> twitterUserStructs, String forwardCursor)
    {
        this.twitterUserStructs = twitterUserStructs;
        this.forwardCursor = forwardCursor;
    }


    public boolean isEmpty()
    {
        if(twitterUserStructs == null) {
            return true;
        } else {
            return twitterUserStructs.isEmpty();
        }
    }

    public int getSize()
    {
        if(twitterUserStructs == null) {
            return 0;
        } else {
            return twitterUserStructs.size();
        }
    }

    // The serialized property for the list; getList returns the same list but is hidden from both
    // JAXB and Jackson, so the list is written only once under the twitterUserStruct name.
    @XmlElement(name="twitterUserStruct")
    public List<TwitterUserStructStub> getTwitterUserStruct()
    {
        return getList();
    }

    @XmlTransient
    @JsonIgnore
    public List<TwitterUserStructStub> getList()
    {
        return this.twitterUserStructs;
    }
    public void setList(List<TwitterUserStructStub> twitterUserStructs)
    {
        this.twitterUserStructs = twitterUserStructs;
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

    
    // Builds {[item,item],forwardCursor:cursor} from each item's toString, with commas only
    // between items. A null list gives no items and a null cursor prints as null, so a default
    // instance gives {[],forwardCursor:null}.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        Iterator<TwitterUserStructStub> it = (twitterUserStructs == null) ? new ArrayList<TwitterUserStructStub>().iterator() : twitterUserStructs.iterator();
        while(it.hasNext()) {
            TwitterUserStructStub twitterUserStruct = it.next();
            sb.append(twitterUserStruct.toString());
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

    public static TwitterUserStructListStub fromString(String jsonStr)
    {
        return fromJsonString(jsonStr);
    }

    
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Each successful call logs the whole JSON text at INFO when that level is enabled;
            // failures log at WARNING and return null.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of TwitterUserStructListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TwitterUserStructListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TwitterUserStructListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TwitterUserStructListStub object as a string.", e);
        }

        return null;
    }

    // Parses into a new instance and skips unknown properties; any parse, mapping or I/O error is
    // logged at WARNING and yields null.
    public static TwitterUserStructListStub fromJsonString(String jsonStr)
    {
        try {
            TwitterUserStructListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TwitterUserStructListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterUserStructListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterUserStructListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TwitterUserStructListStub object.", e);
        }

        return null;
    }

}
