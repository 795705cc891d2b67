/*
 * Wraps a list of ServiceInfoStub items and an optional forward cursor so that the pair can be
 * written as XML through the JAXB annotations, and written to or read from JSON through the mapper
 * that JsonUtil returns. The list reaches XML as repeated serviceInfo elements through
 * getServiceInfo. getList returns the same reference but is hidden from both XML and JSON. isEmpty
 * and getSize treat a null list as an empty one. toJsonString and fromJsonString turn any failure
 * into a logged warning and a null result.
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
 * The root element is serviceInfos, the item elements come before forwardCursor, and unknown JSON
 * properties are skipped when reading.
 */
@XmlRootElement(name = "serviceInfos")
@XmlType(propOrder = {"serviceInfo", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class ServiceInfoListStub implements Serializable
{
    // Fixed, so the serialization check compares this value instead of one computed from the class
    // shape.
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ServiceInfoListStub.class.getName());

    // Held by reference and may be null: the constructors and setList store the caller's list as
    // given, so later changes made through that list show up here.
    private List<ServiceInfoStub> serviceInfos;
    private String forwardCursor;

    public ServiceInfoListStub()
    {
        // Starts with an empty mutable list rather than null, so items can be added through
        // getList straight away.
        this(new ArrayList<ServiceInfoStub>());
    }
    public ServiceInfoListStub(List<ServiceInfoStub> serviceInfos)
    {
        // The cursor starts as null.
        this(serviceInfos, null);
    }
    public ServiceInfoListStub(List<ServiceInfoStub> serviceInfos, String forwardCursor)
    {
        this.serviceInfos = serviceInfos;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // A null list counts as empty, which is the same answer as for a list with no items.
        if(serviceInfos == null) {
            return true;
        }
        return serviceInfos.isEmpty();
    }
    public int getSize()
    {
        // Zero for a null list, so callers never have to check for null before asking for the
        // count.
        if(serviceInfos == null) {
            return 0;
        }
        return serviceInfos.size();
    }

    @XmlElement(name = "serviceInfo")
    public List<ServiceInfoStub> getServiceInfo()
    {
        // Returns the very object that getList returns, so a caller that modifies it changes this
        // instance.
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<ServiceInfoStub> getList()
    {
        return serviceInfos;
    }
    public void setList(List<ServiceInfoStub> serviceInfos)
    {
        this.serviceInfos = serviceInfos;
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
        // A null list is swapped for an empty iterator, so the output then holds an empty pair of
        // brackets instead of failing.
        Iterator<ServiceInfoStub> it = (serviceInfos == null) ? new ArrayList<ServiceInfoStub>().iterator() : serviceInfos.iterator();
        while(it.hasNext()) {
            ServiceInfoStub serviceInfo = it.next();
            // Each item is rendered by its toString, which for ServiceInfoStub is its JSON text.
            sb.append(serviceInfo.toString());
            // A comma goes only between items: two items a and b with no cursor give
            // {[a,b],forwardCursor:null}.
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");

        sb.append(",forwardCursor:");
        // StringBuilder appends a null cursor as the four letters null.
        sb.append(forwardCursor);

        sb.append("}");
        return sb.toString();
    }


    @Override
    public String toString()
    {
        // Can return null, because toJsonString returns null when writing fails.
        return toJsonString();
    }
    public static ServiceInfoListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The whole JSON text is logged at INFO, and the level check skips building the
            // message when INFO is off.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of ServiceInfoListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write ServiceInfoListStub object as a string.", e);
        }
        return null;
    }

    public static ServiceInfoListStub fromJsonString(String jsonStr)
    {
        try {
            ServiceInfoListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ServiceInfoListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into ServiceInfoListStub object.", e);
        }
        // Null means the text could not be parsed or mapped, so callers must check for it before
        // use.
        return null;
    }

}
