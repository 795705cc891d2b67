/*
 * Holds one page of UserStub objects and a forward cursor, shaped for JAXB as a users root with
 * repeated user elements and for JSON through the JsonUtil mapper. Its state is just the list and
 * the cursor. Every constructor ends in the two-argument one, and the list getters and setList
 * share one reference with no copying. The JSON methods, which toString and fromString call, turn
 * Jackson failures into a logged warning and a null result.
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

@XmlRootElement(name = "users")
@XmlType(propOrder = {"user", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserListStub.class.getName());

    // Kept by reference and may be null. isEmpty, getSize and toDebugString each read null as no
    // users.
    private List<UserStub> users;
    private String forwardCursor;

    public UserListStub()
    {
        // Begins with an empty mutable list rather than null, so getSize starts at 0.
        this(new ArrayList<UserStub>());
    }
    public UserListStub(List<UserStub> users)
    {
        this(users, null);
    }
    public UserListStub(List<UserStub> users, String forwardCursor)
    {
        this.users = users;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(users == null) {
            return true;
        }
        return users.isEmpty();
    }
    public int getSize()
    {
        if(users == null) {
            return 0;
        }
        return users.size();
    }

    // The single list property JAXB and JSON both see; propOrder refers to it by this name.
    @XmlElement(name = "user")
    public List<UserStub> getUser()
    {
        return getList();
    }
    // Marked transient and ignored, so the same users are not serialised twice under a second
    // name.
    @XmlTransient
    @JsonIgnore
    public List<UserStub> getList()
    {
        return users;
    }
    public void setList(List<UserStub> users)
    {
        this.users = users;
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
        // A null list is treated as empty. Each user is rendered with its toString, that is its
        // JSON, and users are separated by commas, e.g. {[u1,u2],forwardCursor:c}. This means no
        // element may be null.
        Iterator<UserStub> it = (users == null) ? new ArrayList<UserStub>().iterator() : users.iterator();
        while(it.hasNext()) {
            UserStub user = it.next();
            sb.append(user.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");

        sb.append(",forwardCursor:");
        // A null cursor is appended as the text null.
        sb.append(forwardCursor);

        sb.append("}");
        return sb.toString();
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static UserListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    public String toJsonString()
    {
        // JsonGenerationException and JsonMappingException extend IOException, so they must be
        // caught before it for the code to compile. Each logs the same warning and falls through
        // to return null.
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // At INFO the whole JSON text is logged. isLoggable skips building the message when
            // INFO is off.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of UserListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserListStub object as a string.", e);
        }
        return null;
    }

    public static UserListStub fromJsonString(String jsonStr)
    {
        try {
            // On bad input this returns null after a warning and never throws these exceptions.
            UserListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserListStub object.", e);
        }
        return null;
    }

}
