/*
 * Wraps one page of UserAuthStateStub records plus a forward cursor, so the page can be bound to
 * XML by JAXB and written to or read from JSON by the mapper JsonUtil supplies. The list and the
 * cursor are the only state. The constructors chain to the two-argument one, and getUserAuthState,
 * getList and setList all work on the same list reference, so a change made through one is seen by
 * the others. toString and fromString just call the JSON methods, which log and return null
 * instead of throwing when Jackson fails.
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
 * ignoreUnknown lets readValue skip JSON keys that match no property here instead of failing.
 */
@XmlRootElement(name = "userAuthStates")
@XmlType(propOrder = {"userAuthState", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserAuthStateListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserAuthStateListStub.class.getName());

    // Stored as given, not copied, so later changes by the caller show up here. May be null, which
    // isEmpty, getSize and toDebugString treat as an empty list.
    private List<UserAuthStateStub> userAuthStates;
    private String forwardCursor;

    public UserAuthStateListStub()
    {
        // An empty ArrayList rather than null, so a new instance has isEmpty true, getSize 0 and a
        // list that can be added to.
        this(new ArrayList<UserAuthStateStub>());
    }
    public UserAuthStateListStub(List<UserAuthStateStub> userAuthStates)
    {
        this(userAuthStates, null);
    }
    public UserAuthStateListStub(List<UserAuthStateStub> userAuthStates, String forwardCursor)
    {
        this.userAuthStates = userAuthStates;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(userAuthStates == null) {
            return true;
        }
        return userAuthStates.isEmpty();
    }
    public int getSize()
    {
        if(userAuthStates == null) {
            return 0;
        }
        return userAuthStates.size();
    }

    @XmlElement(name = "userAuthState")
    public List<UserAuthStateStub> getUserAuthState()
    {
        return getList();
    }
    // Same list as getUserAuthState, hidden from XML and JSON so the records are not written a
    // second time under another name.
    @XmlTransient
    @JsonIgnore
    public List<UserAuthStateStub> getList()
    {
        return userAuthStates;
    }
    public void setList(List<UserAuthStateStub> userAuthStates)
    {
        this.userAuthStates = userAuthStates;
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
        // A null list is walked as an empty one, giving {[],forwardCursor:...}. Each element is
        // rendered by its toString, which is its JSON text, so elements must not be null.
        Iterator<UserAuthStateStub> it = (userAuthStates == null) ? new ArrayList<UserAuthStateStub>().iterator() : userAuthStates.iterator();
        while(it.hasNext()) {
            UserAuthStateStub userAuthState = it.next();
            sb.append(userAuthState.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");

        // A null cursor is appended as the text null, e.g. two items and no cursor give
        // {[a,b],forwardCursor:null}.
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
    public static UserAuthStateListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    public String toJsonString()
    {
        // JsonGenerationException and JsonMappingException are both IOException subtypes, so they
        // must be caught before IOException for this to compile. All three end in the same warning
        // and a null return, and only a fixed message is logged, never the JSON itself.
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of UserAuthStateListStub object created.");
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserAuthStateListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserAuthStateListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserAuthStateListStub object as a string.", e);
        }
        return null;
    }

    public static UserAuthStateListStub fromJsonString(String jsonStr)
    {
        try {
            // Malformed or unmappable input is logged and yields null, so callers check for null
            // rather than catch.
            UserAuthStateListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserAuthStateListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserAuthStateListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserAuthStateListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserAuthStateListStub object.", e);
        }
        return null;
    }

}
