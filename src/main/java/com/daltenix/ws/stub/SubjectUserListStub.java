/*
 * Wraps a list of SubjectUserStub objects together with a forward cursor string, mapped to XML
 * through JAXB and to JSON through Jackson. Both mappers see the list only through getSubjectUser,
 * under the name subjectUser, while getList and setList are hidden from them. The list reference
 * is stored as given and may be null, which isEmpty, getSize and toDebugString treat as an empty
 * list. toString and fromString make a JSON round trip and return null on failure.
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

// Wrapper holding a list of SubjectUserStub objects and a forward cursor.
@XmlRootElement(name = "subjectUsers")
@XmlType(propOrder = {"subjectUser", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class SubjectUserListStub  implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(SubjectUserListStub.class.getName());

    // The list can become null through a constructor argument or setList, and is not copied, so
    // later changes made by the caller show through.
    private List<SubjectUserStub> subjectUsers = null;
    private String forwardCursor = null;


    public SubjectUserListStub()
    {
        // The default constructor starts with an empty ArrayList and no cursor.
        this(new ArrayList<SubjectUserStub>());
    }
    public SubjectUserListStub(List<SubjectUserStub> subjectUsers)
    {
        this(subjectUsers, null);
    }
    public SubjectUserListStub(List<SubjectUserStub> subjectUsers, String forwardCursor)
    {
        this.subjectUsers = subjectUsers;
        this.forwardCursor = forwardCursor;
    }

    // Returns true both for a null list and for a list with zero elements.
    public boolean isEmpty()
    {
        if(subjectUsers == null) {
            return true;
        } else {
            return subjectUsers.isEmpty();
        }
    }
    public int getSize()
    {
        if(subjectUsers == null) {
            return 0;
        } else {
            return subjectUsers.size();
        }
    }

    // Serialized element name for the list.
    @XmlElement(name="subjectUser")
    public List<SubjectUserStub> getSubjectUser()
    {
        return getList();
    }
    // Hidden from both mappers so the list is serialized once, under the subjectUser name from
    // getSubjectUser.
    @XmlTransient
    @JsonIgnore
    public List<SubjectUserStub> getList() 
    {
        return subjectUsers;
    }
    public void setList(List<SubjectUserStub> subjectUsers) 
    {
        this.subjectUsers = subjectUsers;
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

    
    
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        // A null list is swapped for an empty iterator, so the output is then
        // {[],forwardCursor:null}. With two users and cursor abc it reads
        // {[u1,u2],forwardCursor:abc}, where each user is printed by its own toString.
        Iterator<SubjectUserStub> it = (subjectUsers == null) ? new ArrayList<SubjectUserStub>().iterator() : subjectUsers.iterator();
        while(it.hasNext()) {
            SubjectUserStub subjectUser = it.next();
            sb.append(subjectUser.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],forwardCursor:");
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

    public static SubjectUserListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // This logs the full JSON at INFO whenever INFO is enabled.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of SubjectUserListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write SubjectUserListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write SubjectUserListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write SubjectUserListStub object as a string.", ex);
        }
        // Reached only after one of the caught exceptions, each of which has logged a warning.
        return null;
    }

    public static SubjectUserListStub fromJsonString(String jsonStr)
    {
        try {
            // Unknown properties are skipped because of the class annotation. Parse or mapping
            // failures return null.
            SubjectUserListStub stub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, SubjectUserListStub.class);
            return stub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into SubjectUserListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into SubjectUserListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into SubjectUserListStub object.", ex);
        }
        return null;
    }


}
