/*
 * Wraps a list of TweetLimitStructStub items and an optional forward cursor in a bean that JAXB
 * maps to XML and Jackson maps to JSON. The list is exposed to the binders only through
 * getTweetLimitStruct, because getList is hidden from both. toString and fromString go through the
 * shared Jackson mapper from JsonUtil. On failure, both log a warning and return null instead of
 * throwing. The list field may be null, and isEmpty, getSize and toDebugString treat null as an
 * empty list.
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
 * propOrder names "tweetLimitStruct", the property derived from getTweetLimitStruct, not the field
 * tweetLimitStructs.
 */
@XmlRootElement(name = "tweetLimitStructs")
@XmlType(propOrder = {"tweetLimitStruct", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class TweetLimitStructListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(TweetLimitStructListStub.class.getName());

    // Stored exactly as passed to a constructor or setList, with no copy, so later changes to the
    // caller's list show through; it can be null.
    private List<TweetLimitStructStub> tweetLimitStructs = null;
    // Stays null unless given to the two-argument constructor or the setter.
    private String forwardCursor = null;

    public TweetLimitStructListStub()
    {
        // The no-argument path starts with an empty ArrayList, so a freshly built bean returns a
        // non-null list.
        this(new ArrayList<TweetLimitStructStub>());
    }
    public TweetLimitStructListStub(List<TweetLimitStructStub> tweetLimitStructs)
    {
        this(tweetLimitStructs, null);
    }
    public TweetLimitStructListStub(List<TweetLimitStructStub> tweetLimitStructs, String forwardCursor)
    {
        this.tweetLimitStructs = tweetLimitStructs;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(tweetLimitStructs == null) {
            return true;
        }
        return tweetLimitStructs.isEmpty();
    }
    public int getSize()
    {
        if(tweetLimitStructs == null) {
            return 0;
        }
        return tweetLimitStructs.size();
    }

    @XmlElement(name = "tweetLimitStruct")
    public List<TweetLimitStructStub> getTweetLimitStruct()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<TweetLimitStructStub> getList()
    {
        return tweetLimitStructs;
    }
    public void setList(List<TweetLimitStructStub> tweetLimitStructs)
    {
        this.tweetLimitStructs = tweetLimitStructs;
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

    // For debugging
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        // A null list is replaced by an empty iterator, so the output is still well formed, e.g.
        // "{[],forwardCursor:null}".
        Iterator<TweetLimitStructStub> it = (tweetLimitStructs == null) ? new ArrayList<TweetLimitStructStub>().iterator() : tweetLimitStructs.iterator();
        while(it.hasNext()) {
            TweetLimitStructStub tweetLimitStruct = it.next();
            sb.append(tweetLimitStruct.toString());
            // Comma only between items: two items a and b with cursor c give
            // "{[a,b],forwardCursor:c}".
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }

    // Returns the json string representation of the object.
    @Override
    public String toString()
    {
        // Since this delegates to toJsonString, toString returns null when serialization fails.
        return toJsonString();
    }

    public static TweetLimitStructListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    // Returns a json string representation of the object.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Every successful serialization logs the whole JSON at INFO, so large lists produce
            // large log lines.
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of TweetLimitStructListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write TweetLimitStructListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write TweetLimitStructListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write TweetLimitStructListStub object as a string.", e);
        }
        // Reached only after one of the catch blocks has logged the failure.
        return null;
    }

    // Constructs an object from a json string.
    public static TweetLimitStructListStub fromJsonString(String jsonStr)
    {
        try {
            TweetLimitStructListStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, TweetLimitStructListStub.class);
            return bean;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into TweetLimitStructListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into TweetLimitStructListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into TweetLimitStructListStub object.", e);
        }
        // Any parse or mapping error ends here, so callers of fromString and fromJsonString must
        // check for null.
        return null;
    }

}
