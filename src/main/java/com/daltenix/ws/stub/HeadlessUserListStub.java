/*
 * Holds one page of HeadlessUserStub items plus a forward cursor, bound to XML through JAXB
 * annotations and to JSON through Jackson. JAXB reads the list through getHeadlessUser, while
 * getList carries the ignore annotations for both binders. toString and fromString go through the
 * shared mapper from JsonUtil, log a warning and return null on failure. isEmpty and getSize treat
 * a null list as empty.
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
 * The propOrder names are the property names JAXB derives from getHeadlessUser and
 * getForwardCursor, not the field names, so users are written before the cursor.
 */
@XmlRootElement(name = "headlessUsers")
@XmlType(propOrder = {"headlessUser", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class HeadlessUserListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(HeadlessUserListStub.class.getName());

    // May be null when set through setList or a constructor, so every reader here checks for null
    // first.
    private List<HeadlessUserStub> headlessUsers = null;
    private String forwardCursor = null;
    
    public HeadlessUserListStub()
    {
        // The no-argument constructor the binders use starts with an empty list, so a fresh
        // instance gives isEmpty true and getSize 0.
        this(new ArrayList<HeadlessUserStub>());
    }
    public HeadlessUserListStub(List<HeadlessUserStub> headlessUsers)
    {
        this(headlessUsers, null);
    }
    public HeadlessUserListStub(List<HeadlessUserStub> headlessUsers, String forwardCursor)
    {
        // Stores the caller's list reference as is, so later changes to that list show up here.
        this.headlessUsers = headlessUsers;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(headlessUsers == null) {
            return true;
        } else {
            return headlessUsers.isEmpty();
        }
    }
    public int getSize()
    {
        if(headlessUsers == null) {
            return 0;
        } else {
            return headlessUsers.size();
        }
    }

    // Exposes the same list under a singular name so each item becomes its own headlessUser
    // element.
    @XmlElement(name = "headlessUser")
    public List<HeadlessUserStub> getHeadlessUser()
    {
        return getList();
    }
    // Ignored by both binders.
    @XmlTransient
    @JsonIgnore
    public List<HeadlessUserStub> getList()
    {
        return headlessUsers;
    }
    public void setList(List<HeadlessUserStub> headlessUsers)
    {
        this.headlessUsers = headlessUsers;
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

    // Two users u1 and u2 with cursor abc give {[u1,u2],forwardCursor:abc}; a null list gives
    // {[],forwardCursor:null}.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        if(headlessUsers != null) {
            Iterator<HeadlessUserStub> it = headlessUsers.iterator();
            while(it.hasNext()) {
                HeadlessUserStub headlessUser = it.next();
                sb.append(headlessUser.toString());
                // The comma goes only between items, never after the last.
                if(it.hasNext()) {
                    sb.append(",");
                }
            }
        }
        sb.append("],forwardCursor:");
        sb.append(forwardCursor);
        sb.append("}");

        return sb.toString();
    }

    // JacksonJSON related.

    @Override
    public String toString()
    {
        return toJsonString();
    }

    public static HeadlessUserListStub fromString(String str)
    {
        return fromJsonString(str);
    }

    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of HeadlessUserListStub object created.");
            }
            return jsonStr;
        } catch (JsonGenerationException e) {
            // The two Jackson exceptions are subclasses of IOException, so they must be caught
            // before it or the later catches would not compile.
            log.log(Level.WARNING, "Failed to write HeadlessUserListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write HeadlessUserListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write HeadlessUserListStub object as a string.", e);
        }

        // Reached only after a logged exception; callers must handle null.
        return null;
    }
    public static HeadlessUserListStub fromJsonString(String jsonStr)
    {
        try {
            // Any parse or mapping failure is logged below and turns into a null result rather
            // than an exception.
            HeadlessUserListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, HeadlessUserListStub.class);
            return stub;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into HeadlessUserListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into HeadlessUserListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into HeadlessUserListStub object.", e);
        }

        return null;
    }

}
