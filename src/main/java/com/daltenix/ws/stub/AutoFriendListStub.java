/*
 * Holds one page of AutoFriendStub items plus a forward cursor string, and is written to and read
 * from JSON and XML with "autoFriends" as the XML root. The list is written under the single
 * "autoFriend" property exposed by getAutoFriend, while getList is hidden from both formats so the
 * list appears once. isEmpty, getSize and toDebugString treat a null list as empty. toJsonString
 * and fromJsonString use the shared JsonUtil mapper and return null after logging a warning on any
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

// Wraps around a List of AutoFriend beans.
@XmlRootElement(name = "autoFriends")
@XmlType(propOrder = { "autoFriend", "forwardCursor" })
@JsonIgnoreProperties(ignoreUnknown=true)
public class AutoFriendListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AutoFriendListStub.class.getName());

    // May be null when set that way through a constructor or setList, so the size and debug
    // methods check for null before use.
    private List<AutoFriendStub> autoFriends = null;
    private String forwardCursor = null;

    public AutoFriendListStub()
    {
        // Starts with an empty, non-null list; Jackson also uses this no-argument constructor
        // before calling setters.
        this(new ArrayList<AutoFriendStub>());
    }
    public AutoFriendListStub(List<AutoFriendStub> autoFriends)
    {
        this(autoFriends, null);
    }
    public AutoFriendListStub(List<AutoFriendStub> autoFriends, String forwardCursor)
    {
        // Keeps the caller's list object itself, so later changes the caller makes to that list
        // show up here.
        this.autoFriends = autoFriends;
        this.forwardCursor = forwardCursor;
    }

    
    public boolean isEmpty()
    {
        if(autoFriends == null) {
            return true;
        } else {
            return autoFriends.isEmpty();
        }
    }
    public int getSize()
    {
        if(autoFriends == null) {
            return 0;
        } else {
            return autoFriends.size();
        }
    }

    
    // The one serialized view of the list, named to match the "autoFriend" entry in propOrder.
    @XmlElement(name = "autoFriend")  // Just being "explicit"...
    public List<AutoFriendStub> getAutoFriend() 
    {
        return getList();
    }
    
    // Excluded from both JAXB and Jackson so the same list is not written a second time alongside
    // autoFriend.
    @XmlTransient
    @JsonIgnore
    public List<AutoFriendStub> getList()
    {
        return autoFriends;
    }
    public void setList(List<AutoFriendStub> autoFriends)
    {
        this.autoFriends = autoFriends;
    }

    @XmlElement(name = "forwardCursor")  // Just being "explicit"...
    public String getForwardCursor()
    {
        return forwardCursor;
    }
    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }


    ///////////////////////////////////////////////////////////////////////
    
    
    // For debugging/logging purposes only...
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        // A null list is walked as an empty one, so an object with no list and no cursor prints
        // "{[],forwardCursor:null}".
        Iterator<AutoFriendStub> it = (autoFriends == null) ? new ArrayList<AutoFriendStub>().iterator() : autoFriends.iterator();
        while (it.hasNext()) {
            AutoFriendStub autoFriend = it.next();
            sb.append(autoFriend.toString());
            if (it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");
        // StringBuilder writes a null cursor as the text "null", unlike AgentBaseStub's debug
        // output, which prints nulls as empty text.
        sb.append(",").append("forwardCursor:").append(forwardCursor);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static AutoFriendListStub fromString(String str)
    {
        return AutoFriendListStub.fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            // Both the list items and the cursor are serialized; a failure leaves the method
            // returning null rather than throwing.
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of AutoFriendListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write AutoFriendListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write AutoFriendListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write AutoFriendListStub object as a string.", ex);
        }
        return null;
    }

    public static AutoFriendListStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown JSON properties are ignored because of the class-level setting; any parse or
            // mapping failure is logged and yields null.
            AutoFriendListStub bean = JsonUtil.getJsonObjectMapper().readValue(jsonStr, AutoFriendListStub.class);
            return bean;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into AutoFriendListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into AutoFriendListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into AutoFriendListStub object.", ex);
        }
        return null;
    }

}
