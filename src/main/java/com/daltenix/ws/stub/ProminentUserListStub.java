/*
 * Holds a page of ProminentUserStub items and an optional forwardCursor, bound to XML under
 * prominentUsers and converted to JSON through the JsonUtil mapper. getProminentUser exposes the
 * items as the repeated prominentUser element and as the JSON property. getList is hidden from
 * both formats, and both getters return the held list itself. The constructors and setList store
 * the caller's list by reference, and the size, emptiness and debug helpers all tolerate null.
 * Conversion to and from text logs failures and returns null instead of throwing.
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

@XmlRootElement(name = "prominentUsers")
@XmlType(propOrder = {"prominentUser", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class ProminentUserListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ProminentUserListStub.class.getName());

    // Null only when a caller passes or sets null; the no-arg constructor supplies an empty
    // ArrayList.
    private List<ProminentUserStub> prominentUsers = null;
    private String forwardCursor = null;

    public ProminentUserListStub()
    {
        this(new ArrayList<ProminentUserStub>());
    }
    public ProminentUserListStub(List<ProminentUserStub> prominentUsers)
    {
        this(prominentUsers, null);
    }
    // Neither argument is copied or checked, so later changes to the passed list are visible
    // through this object.
    public ProminentUserListStub(List<ProminentUserStub> prominentUsers, String forwardCursor)
    {
        this.prominentUsers = prominentUsers;
        this.forwardCursor = forwardCursor;
    }

    // Null and an empty list both count as empty, matching getSize returning 0 for both.
    public boolean isEmpty()
    {
        if(prominentUsers == null) {
            return true;
        } else {
            return prominentUsers.isEmpty();
        }
    }
    public int getSize()
    {
        if(prominentUsers == null) {
            return 0;
        } else {
            return prominentUsers.size();
        }
    }
    
    // The element name matches the first propOrder entry, so the items come before forwardCursor
    // in the XML.
    @XmlElement(name = "prominentUser")
    public List<ProminentUserStub> getProminentUser()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<ProminentUserStub> getList()
    {
        return prominentUsers;
    }
    public void setList(List<ProminentUserStub> prominentUsers)
    {
        this.prominentUsers = prominentUsers;
    }

    @XmlElement(name = "forwardCursor")
    public String getForwardCursor()
    {
        return this.forwardCursor;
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
        // Uses an empty iterator when the list is null, giving {[],forwardCursor:...} instead of a
        // NullPointerException.
        for(Iterator<ProminentUserStub> it = (prominentUsers == null) ? new ArrayList<ProminentUserStub>().iterator() : prominentUsers.iterator(); it.hasNext();) {
            ProminentUserStub prominentUser = it.next();
            // Each item is written with its own toString, so the debug text embeds whatever
            // ProminentUserStub renders.
            sb.append(prominentUser.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");
        // The cursor is appended even when null, e.g. one item and no cursor gives
        // {[x],forwardCursor:null}.
        sb.append(",forwardCursor:");sb.append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }

    
    @Override
    public String toString()
    {
        // Delegates to the JSON form, so this returns null if serialization fails.
        return toJsonString();
    }
    public static ProminentUserListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Writes the whole page's JSON at INFO whenever INFO is enabled; the guard skips
            // building the message otherwise.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of ProminentUserListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write ProminentUserListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write ProminentUserListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write ProminentUserListStub object as a string.", ex);
        }
        return null;
    }
    // Unknown JSON properties are ignored per the class annotation; any parse, mapping or I/O
    // failure logs a WARNING and returns null.
    public static ProminentUserListStub fromJsonString(String jsonStr)
    {
        try {
            ProminentUserListStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, ProminentUserListStub.class);
            return bean;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProminentUserListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProminentUserListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into ProminentUserListStub object.", ex);
        }
        return null;
    }

}
