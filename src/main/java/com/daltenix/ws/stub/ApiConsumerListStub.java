/*
 * Holds one page of ApiConsumerStub items and a forwardCursor string, and moves it to and from XML
 * through JAXB annotations and to and from JSON through the mapper that JsonUtil supplies. Both
 * formats see the list only through getApiConsumer, under the name "apiConsumer". Java callers use
 * getList and setList. toString and fromString go through the JSON methods, and toDebugString
 * renders each item through that same JSON form. A JSON failure in either direction is logged and
 * returned as null, not thrown.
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
 * propOrder puts the apiConsumer elements before forwardCursor in XML. With ignoreUnknown, extra
 * JSON input fields are skipped instead of failing the read.
 */
@XmlRootElement(name = "apiConsumers")
@XmlType(propOrder = {"apiConsumer", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class ApiConsumerListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ApiConsumerListStub.class.getName());

    // The one- and two-argument constructors and setList can leave this null. isEmpty, getSize and
    // toDebugString all treat null as an empty list.
    private List<ApiConsumerStub> apiConsumers;
    private String forwardCursor;

    // Gives JAXB its no-argument constructor, and starts with an empty ArrayList rather than null.
    public ApiConsumerListStub()
    {
        this(new ArrayList<ApiConsumerStub>());
    }
    public ApiConsumerListStub(List<ApiConsumerStub> apiConsumers)
    {
        this(apiConsumers, null);
    }
    public ApiConsumerListStub(List<ApiConsumerStub> apiConsumers, String forwardCursor)
    {
        // The caller's list is kept by reference, not copied, so later changes to it show through
        // this object.
        this.apiConsumers = apiConsumers;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(apiConsumers == null) {
            return true;
        }
        return apiConsumers.isEmpty();
    }
    public int getSize()
    {
        if(apiConsumers == null) {
            return 0;
        }
        return apiConsumers.size();
    }

    @XmlElement(name = "apiConsumer")
    public List<ApiConsumerStub> getApiConsumer()
    {
        return getList();
    }
    // Hidden from XML and JSON so that the list is written once, under the getter above, and not a
    // second time as "list".
    @XmlTransient
    @JsonIgnore
    public List<ApiConsumerStub> getList()
    {
        return apiConsumers;
    }
    public void setList(List<ApiConsumerStub> apiConsumers)
    {
        this.apiConsumers = apiConsumers;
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
        // A null list falls back to an empty iterator and prints "[]". Commas go only between
        // items.
        Iterator<ApiConsumerStub> it = (apiConsumers == null) ? new ArrayList<ApiConsumerStub>().iterator() : apiConsumers.iterator();
        while(it.hasNext()) {
            ApiConsumerStub apiConsumer = it.next();
            sb.append(apiConsumer.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");

        // A null cursor prints as the text "null". For example, two items and no cursor give
        // "{[a,b],forwardCursor:null}", where a and b are each item's JSON.
        sb.append(",forwardCursor:");
        sb.append(forwardCursor);

        sb.append("}");
        return sb.toString();
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static ApiConsumerListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    public String toJsonString()
    {
        // The two Jackson exceptions extend IOException, so they must be caught before it. Every
        // failure falls through to return null, so toString can also return null.
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of ApiConsumerListStub object created.");
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ApiConsumerListStub object as a string.", e);
        }
        return null;
    }

    public static ApiConsumerListStub fromJsonString(String jsonStr)
    {
        try {
            // Any parse or mapping failure is logged and gives null, so callers must check the
            // result.
            ApiConsumerListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ApiConsumerListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ApiConsumerListStub object.", e);
        }
        return null;
    }

}
