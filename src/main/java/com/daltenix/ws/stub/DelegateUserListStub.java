/*
 * Holds one page of DelegateUserStub items and an optional forward cursor for output as XML
 * through JAXB or as JSON through the shared JsonUtil mapper. The list passed to a constructor or
 * setList is kept as that same object, and both getDelegateUser and getList return it, so edits
 * through any of them are shared. isEmpty, getSize and toDebugString treat a null list as empty.
 * toString and fromString go through the JSON methods, which log errors and return null.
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
 * propOrder uses the getter property names, putting the delegateUser elements before forwardCursor
 * in XML; unknown JSON fields are skipped instead of failing the parse.
 */
@XmlRootElement(name = "delegateUsers")
@XmlType(propOrder = {"delegateUser", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class DelegateUserListStub implements Serializable
{
    private static final long serialVersionUID = 1L;

    private static final Logger log = Logger.getLogger(DelegateUserListStub.class.getName());

    // Can be null when supplied that way to a constructor or setList, hence the null checks in the
    // methods below.
    private List<DelegateUserStub> delegateUsers = null;
    private String forwardCursor = null;

    // Supplies a new empty ArrayList, so the list stays non-null until replaced.
    public DelegateUserListStub()
    {
        this(new ArrayList<DelegateUserStub>());
    }
    public DelegateUserListStub(List<DelegateUserStub> delegateUsers)
    {
        this(delegateUsers, null);
    }
    public DelegateUserListStub(List<DelegateUserStub> delegateUsers, String forwardCursor)
    {
        this.delegateUsers = delegateUsers;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // A null list counts as empty, in line with getSize returning 0.
        if(delegateUsers == null) {
            return true;
        }
        return delegateUsers.isEmpty();
    }
    
    public int getSize()
    {
        if(delegateUsers == null) {
            return 0;
        }
        return delegateUsers.size();
    }
    
    // Serializes the items under the element name delegateUser; getList returns the same list but
    // is excluded from JAXB and Jackson, so the items appear only once.
    @XmlElement(name = "delegateUser")
    public List<DelegateUserStub> getDelegateUser()
    {
        return getList();
    }

    @XmlTransient
    @JsonIgnore
    public List<DelegateUserStub> getList()
    {
        return delegateUsers;
    }

    public void setList(List<DelegateUserStub> delegateUsers)
    {
        this.delegateUsers = delegateUsers;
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

    // Produces text like "{[<json1>,<json2>],forwardCursor:null}", each item written with its
    // toString and a null cursor shown as null.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{[");
        // An empty iterator replaces a null list, giving "{[],forwardCursor:...}".
        Iterator<DelegateUserStub> it = (delegateUsers == null) ? new ArrayList<DelegateUserStub>().iterator() : delegateUsers.iterator();
        while(it.hasNext()) {
            DelegateUserStub delegateUser = it.next();
            sb.append(delegateUser.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("],forwardCursor:");
        sb.append(this.forwardCursor);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public String toString()
    {
        // Delegates to the JSON form, so the result can be null and may be logged at INFO.
        return toJsonString();
    }

    public static DelegateUserListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    // Logs the full JSON at INFO on success; on any generation, mapping or I/O error it logs at
    // WARNING and returns null.
    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            if(log.isLoggable(Level.INFO)) {
                log.log(Level.INFO, "Json string representation of DelegateUserListStub object: " + jsonStr);
            }
            return jsonStr;
        } catch (JsonGenerationException ex) {
            log.log(Level.WARNING, "Failed to write DelegateUserListStub object as a string.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to write DelegateUserListStub object as a string.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to write DelegateUserListStub object as a string.", ex);
        }
        return null;
    }

    // Every listed failure is logged at WARNING and reported as null, so callers must test for
    // null.
    public static DelegateUserListStub fromJsonString(String jsonStr)
    {
        try {
            DelegateUserListStub delegateUserListStub = JsonUtil.getJsonObjectMapper().readValue(jsonStr, DelegateUserListStub.class);
            return delegateUserListStub;
        } catch (JsonParseException ex) {
            log.log(Level.WARNING, "Failed to parse string into DelegateUserListStub object.", ex);
        } catch (JsonMappingException ex) {
            log.log(Level.WARNING, "Failed to parse string into DelegateUserListStub object.", ex);
        } catch (IOException ex) {
            log.log(Level.WARNING, "Failed to parse string into DelegateUserListStub object.", ex);
        }
        return null;
    }

    
}
