/*
 * Wraps a page of friending-criterion stubs with an optional forward cursor for XML binding
 * through JAXB and for JSON through the Jackson mapper that JsonUtil supplies.
 * getFriendingCriterionStruct exposes the list to XML as repeated "friendingCriterionStruct"
 * elements, while getList returns the same list but is marked as transient and ignored. isEmpty,
 * getSize and toDebugString all treat a null list as an empty one. Serialization and parsing
 * errors are caught, logged as warnings and turned into null results.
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
import org.codehaus.jackson.map.ObjectMapper;

@XmlRootElement(name = "friendingCriterionStructs")
@XmlType(propOrder = {"friendingCriterionStruct", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class FriendingCriterionStructListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(FriendingCriterionStructListStub.class.getName());

    // Can be null after the constructors or setList are given null, which is why the readers below
    // check for it.
    private List<FriendingCriterionStructStub> friendingCriterionStructs = null;
    private String forwardCursor = null;

    // Creates its own empty list with a null cursor, so a default instance is empty with size 0.
    public FriendingCriterionStructListStub()
    {
        this(new ArrayList<FriendingCriterionStructStub>());
    }
    public FriendingCriterionStructListStub(List<FriendingCriterionStructStub> friendingCriterionStructs)
    {
        this(friendingCriterionStructs, null);
    }
    // Stores the given list reference without copying, so outside changes to that list are visible
    // here.
    public FriendingCriterionStructListStub(List<FriendingCriterionStructStub> friendingCriterionStructs, String forwardCursor)
    {
        this.friendingCriterionStructs = friendingCriterionStructs;
        this.forwardCursor = forwardCursor;
    }

    // Reports true for a null list as well as an empty one, though getList can still return null.
    public boolean isEmpty()
    {
        if(friendingCriterionStructs == null) {
            return true;
        } else {
            return friendingCriterionStructs.isEmpty();
        }
    }
    public int getSize()
    {
        if(friendingCriterionStructs == null) {
            return 0;
        } else {
            return friendingCriterionStructs.size();
        }
    }
    
    // Produces one "friendingCriterionStruct" element per entry, using the list that getList
    // returns.
    @XmlElement(name = "friendingCriterionStruct")
    public List<FriendingCriterionStructStub> getFriendingCriterionStruct()
    {
        return getList();
    }
    // Excluded from XML and JSON so the entries do not appear twice.
    @XmlTransient
    @JsonIgnore
    public List<FriendingCriterionStructStub> getList()
    {
        return friendingCriterionStructs;
    }
    public void setList(List<FriendingCriterionStructStub> friendingCriterionStructs)
    {
        this.friendingCriterionStructs = friendingCriterionStructs;
    }

    // Remains null unless supplied to the two-argument constructor or to setForwardCursor.
    @XmlElement(name = "forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }

    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }

    // Joins each entry's toString with commas inside brackets and then appends the cursor; for
    // entries a and b with cursor "x" this gives "{[a,b],forwardCursor:x}", and a null list gives
    // "{[],forwardCursor:null}" when no cursor is set.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        // A null list becomes an empty iterator, so nothing is appended between the brackets.
        for(Iterator<FriendingCriterionStructStub> it = (friendingCriterionStructs == null) ? new ArrayList<FriendingCriterionStructStub>().iterator() : friendingCriterionStructs.iterator(); it.hasNext();) {
            FriendingCriterionStructStub friendingCriterionStruct = it.next();
            sb.append(friendingCriterionStruct.toString());
            // A separator is added only when another entry follows.
            if(it.hasNext()) {
                sb.append(",");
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
        // Delegates to the JSON form, so the result is null if writing fails.
        return toJsonString();
    }


    public static FriendingCriterionStructListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    public String toJsonString()
    {
        ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
        try {
            String jsonStr = mapper.writeValueAsString(this);
            // The message is built and logged at INFO only when that level is enabled.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of FriendingCriterionStructListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write FriendingCriterionStructListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write FriendingCriterionStructListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write FriendingCriterionStructListStub object as a string.", e);
        }
        // Reached only after one of the three caught exceptions.
        return null;
    }
    public static FriendingCriterionStructListStub fromJsonString(String jsonStr)
    {
        ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
        try {
            // Unknown fields in the input are skipped because of the class annotation, and any
            // parse or mapping error ends in the null return.
            FriendingCriterionStructListStub listBean = mapper.readValue(jsonStr, FriendingCriterionStructListStub.class);
            return listBean;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into FriendingCriterionStructListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into FriendingCriterionStructListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into FriendingCriterionStructListStub object.", e);
        }
        return null;
    }

}
