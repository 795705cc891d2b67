/*
 * Holds one page of AppClientStub items and a forwardCursor string, and moves it to and from XML
 * through JAXB annotations and to and from JSON through the mapper from JsonUtil. Both formats see
 * the list only through getAppClient, named "appClient". Java code uses getList and setList.
 * toString and fromString go through the JSON methods, and toDebugString renders items through
 * their JSON form. A failure in either direction is logged and returned as null.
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
 * propOrder writes the appClient elements before forwardCursor. With ignoreUnknown, unknown JSON
 * input fields are skipped rather than failing the read.
 */
@XmlRootElement(name = "appClients")
@XmlType(propOrder = {"appClient", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class AppClientListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AppClientListStub.class.getName());

    // Can be null after the one- or two-argument constructor or setList. isEmpty, getSize and
    // toDebugString treat null as an empty list.
    private List<AppClientStub> appClients;
    private String forwardCursor;

    // Gives JAXB its no-argument constructor, starting from an empty ArrayList rather than null.
    public AppClientListStub()
    {
        this(new ArrayList<AppClientStub>());
    }
    public AppClientListStub(List<AppClientStub> appClients)
    {
        this(appClients, null);
    }
    public AppClientListStub(List<AppClientStub> appClients, String forwardCursor)
    {
        // The list is kept by reference, not copied, so later changes by the caller show through
        // this object.
        this.appClients = appClients;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(appClients == null) {
            return true;
        }
        return appClients.isEmpty();
    }
    public int getSize()
    {
        if(appClients == null) {
            return 0;
        }
        return appClients.size();
    }

    @XmlElement(name = "appClient")
    public List<AppClientStub> getAppClient()
    {
        return getList();
    }
    // Hidden from XML and JSON so the list is written once, under the appClient getter, and not
    // again as "list".
    @XmlTransient
    @JsonIgnore
    public List<AppClientStub> getList()
    {
        return appClients;
    }
    public void setList(List<AppClientStub> appClients)
    {
        this.appClients = appClients;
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
        // items, each written as its JSON text.
        Iterator<AppClientStub> it = (appClients == null) ? new ArrayList<AppClientStub>().iterator() : appClients.iterator();
        while(it.hasNext()) {
            AppClientStub appClient = it.next();
            sb.append(appClient.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");

        // A null cursor prints as "null". For example, two items and no cursor give
        // "{[a,b],forwardCursor:null}".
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
    public static AppClientListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    public String toJsonString()
    {
        try {
            // Every successful write logs the whole JSON text at INFO, so a large page makes a
            // large log entry. The two Jackson exceptions extend IOException and so are caught
            // before it. Any failure returns null, and toString passes that null on.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of AppClientListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write AppClientListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write AppClientListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write AppClientListStub object as a string.", e);
        }
        return null;
    }

    public static AppClientListStub fromJsonString(String jsonStr)
    {
        try {
            // A parse or mapping failure is logged and gives null, so callers must check the
            // result.
            AppClientListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AppClientListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into AppClientListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into AppClientListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into AppClientListStub object.", e);
        }
        return null;
    }

}
