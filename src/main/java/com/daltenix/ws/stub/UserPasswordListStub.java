/*
 * Bundles a page of UserPasswordStub records with a forward cursor. For JAXB this is a
 * userPasswords root with one userPassword element per record; for JSON it goes through the
 * JsonUtil mapper. The list and cursor are its whole state. The constructors funnel into the
 * two-argument form, and getUserPassword, getList and setList all use one shared list reference.
 * toString and fromString forward to the JSON methods, which report Jackson errors as warnings and
 * return null.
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

@XmlRootElement(name = "userPasswords")
@XmlType(propOrder = {"userPassword", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserPasswordListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserPasswordListStub.class.getName());

    // Not copied on the way in, so the caller's later edits show up here. Null counts as an empty
    // list in isEmpty, getSize and toDebugString.
    private List<UserPasswordStub> userPasswords;
    private String forwardCursor;

    public UserPasswordListStub()
    {
        // Defaults to an empty ArrayList, so getSize starts at 0 and the list is ready for
        // additions.
        this(new ArrayList<UserPasswordStub>());
    }
    public UserPasswordListStub(List<UserPasswordStub> userPasswords)
    {
        this(userPasswords, null);
    }
    public UserPasswordListStub(List<UserPasswordStub> userPasswords, String forwardCursor)
    {
        this.userPasswords = userPasswords;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(userPasswords == null) {
            return true;
        }
        return userPasswords.isEmpty();
    }
    public int getSize()
    {
        if(userPasswords == null) {
            return 0;
        }
        return userPasswords.size();
    }

    @XmlElement(name = "userPassword")
    public List<UserPasswordStub> getUserPassword()
    {
        return getList();
    }
    // Alias of getUserPassword excluded from both XML and JSON, so the records are serialised
    // once.
    @XmlTransient
    @JsonIgnore
    public List<UserPasswordStub> getList()
    {
        return userPasswords;
    }
    public void setList(List<UserPasswordStub> userPasswords)
    {
        this.userPasswords = userPasswords;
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
        // An empty iterator for a null list gives {[],forwardCursor:...}. Records are joined by
        // commas, each as its own JSON via toString, so none may be null.
        Iterator<UserPasswordStub> it = (userPasswords == null) ? new ArrayList<UserPasswordStub>().iterator() : userPasswords.iterator();
        while(it.hasNext()) {
            UserPasswordStub userPassword = it.next();
            sb.append(userPassword.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");

        sb.append(",forwardCursor:");
        // StringBuilder writes a null cursor as null, e.g. {[p1],forwardCursor:null}.
        sb.append(forwardCursor);

        sb.append("}");
        return sb.toString();
    }


    @Override
    public String toString()
    {
        return toJsonString();
    }
    public static UserPasswordListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    public String toJsonString()
    {
        // Both Jackson exception types are IOException subtypes and are caught first so the code
        // compiles. Every failure path logs a warning and returns null.
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Logs the whole JSON at INFO when that level is enabled.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of UserPasswordListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserPasswordListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserPasswordListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserPasswordListStub object as a string.", e);
        }
        return null;
    }

    public static UserPasswordListStub fromJsonString(String jsonStr)
    {
        try {
            // Bad input gives a logged warning and null, not an exception.
            UserPasswordListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserPasswordListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserPasswordListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserPasswordListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserPasswordListStub object.", e);
        }
        return null;
    }

}
