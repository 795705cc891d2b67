/*
 * Wraps a list of FeeStructStub objects together with an optional forward cursor, so that a whole
 * collection can be the root element of an XML or JSON document. The list is shown to XML as
 * repeated feeStruct elements and to JSON as the feeStruct property, while getList and setList
 * give plain access in code. Conversion to and from JSON goes through the shared JsonUtil mapper;
 * on failure it logs a warning and returns null.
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

// Wrapper class for supporting collection as a root element.
@XmlRootElement(name = "feeStructs")
@XmlType(propOrder = {"feeStruct", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class FeeStructListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(FeeStructListStub.class.getName());

    // The list is stored by reference, with no copy in any constructor or setter, and it may be
    // null. The size helpers treat a null list as empty.
    private List<FeeStructStub> feeStructs = null;
    private String forwardCursor = null;

    // The no-argument constructor starts with an empty ArrayList and a null cursor, so a freshly
    // built wrapper has a non-null list.
    public FeeStructListStub()
    {
        this(new ArrayList<FeeStructStub>());
    }
    public FeeStructListStub(List<FeeStructStub> feeStructs)
    {
        this(feeStructs, null);
    }
    public FeeStructListStub(List<FeeStructStub> feeStructs, String forwardCursor)
    {
        this.feeStructs = feeStructs;
        this.forwardCursor = forwardCursor;
    }

    // Convenience methods

    public boolean isEmpty()
    {
        // A null list counts as empty, so callers never need a separate null check. For example,
        // new FeeStructListStub(null).isEmpty() returns true.
        if(feeStructs == null) {
            return true;
        } else {
            return feeStructs.isEmpty();
        }
    }

    // This returns 0 for a null list instead of throwing, which matches the behaviour of isEmpty.
    public int getSize()
    {
        if(feeStructs == null) {
            return 0;
        } else {
            return feeStructs.size();
        }
    }

    // Data field(s).

    @XmlElement(name="feeStruct")
    public List<FeeStructStub> getFeeStruct()
    {
        // This is the single serialized view of the list. XML names each item feeStruct, and JSON
        // uses the property name feeStruct.
        return getList();
    }

    // Hidden from both XML and JSON, so that the same list is not written a second time under the
    // name list.
    @XmlTransient
    @JsonIgnore
    public List<FeeStructStub> getList() {
        return feeStructs;
    }
    public void setList(List<FeeStructStub> feeStructs)
    {
        this.feeStructs = feeStructs;
    }

    @XmlElement(name="forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }


    // Builds a JSON-like summary by hand instead of using Jackson. Each item is written through
    // its own toString, which is its JSON form, so an item whose serialization fails appears as
    // null.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        // A null list is written as empty brackets. For example, an empty list with no cursor
        // gives {[],forwardCursor:null}, because appending a null String writes the word null.
        if(this.feeStructs != null) {
            for(Iterator<FeeStructStub> it = this.feeStructs.iterator(); it.hasNext();) {
                FeeStructStub feeStruct = it.next();
                sb.append(feeStruct.toString());
                if(it.hasNext()) {
                    sb.append(",");
                }
            }
        }
        sb.append("]");
        sb.append(",");
        sb.append("forwardCursor:");
        sb.append(this.forwardCursor);
        sb.append("}");
        return sb.toString();
    }
    

    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static FeeStructListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Unlike the item stubs, which log at FINER, each successful serialization here is
            // logged at INFO whenever that level is enabled.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of FeeStructListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write FeeStructListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write FeeStructListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write FeeStructListStub object as a string.", e);
        }
        return null;
    }
    // A failure to parse or map the input is logged at WARNING and returned as null. Unknown
    // properties such as a misspelled key are ignored instead of failing.
    public static FeeStructListStub fromJsonString(String jsonStr)
    {
        try {
            FeeStructListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, FeeStructListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into FeeStructListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into FeeStructListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into FeeStructListStub object.", e);
        }
        return null;
    }
    

}
