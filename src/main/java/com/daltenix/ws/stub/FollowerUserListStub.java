/*
 * Holds one page of follower-user stubs together with a forward cursor, and binds it to XML
 * through JAXB annotations and to JSON through the Jackson mapper from JsonUtil. The list is
 * published under the XML element name "followerUser" by getFollowerUser, while getList carries
 * the same list but is excluded from both formats. A null list is treated as empty by isEmpty,
 * getSize and toDebugString. JSON conversion failures are logged as warnings and come back as null
 * instead of exceptions.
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

@XmlRootElement(name = "followerUsers")
@XmlType(propOrder = {"followerUser", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class FollowerUserListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(FollowerUserListStub.class.getName());

    // May become null through the constructors or setList, so readers here guard against null
    // instead of assuming a list.
    private List<FollowerUserStub> followerUsers = null;
    private String forwardCursor = null;

    // Starts with a fresh empty list and no cursor, so a new instance reports isEmpty true and
    // size 0.
    public FollowerUserListStub()
    {
        this(new ArrayList<FollowerUserStub>());
    }
    public FollowerUserListStub(List<FollowerUserStub> followerUsers)
    {
        this(followerUsers, null);
    }
    // Keeps the caller's list by reference, so later changes to that list show up in this object.
    public FollowerUserListStub(List<FollowerUserStub> followerUsers, String forwardCursor)
    {
        this.followerUsers = followerUsers;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(followerUsers == null) {
            return true;
        } else {
            return followerUsers.isEmpty();
        }
    }
    public int getSize()
    {
        if(followerUsers == null) {
            return 0;
        } else {
            return followerUsers.size();
        }
    }
    
    // Each entry is written as a repeated "followerUser" element, and the returned list is the
    // same one that getList returns.
    @XmlElement(name = "followerUser")
    public List<FollowerUserStub> getFollowerUser()
    {
        return getList();
    }
    // Hidden from XML and JSON so the entries are not written a second time under "list".
    @XmlTransient
    @JsonIgnore
    public List<FollowerUserStub> getList()
    {
        return followerUsers;
    }
    public void setList(List<FollowerUserStub> followerUsers)
    {
        this.followerUsers = followerUsers;
    }

    // Null unless it was set by the two-argument constructor or by setForwardCursor.
    @XmlElement(name = "forwardCursor")
    public String getForwardCursor()
    {
        return forwardCursor;
    }

    public void setForwardCursor(String forwardCursor)
    {
        this.forwardCursor = forwardCursor;
    }

    // Produces the entries' toString output joined by commas, followed by the cursor; for two
    // entries u1 and u2 and cursor "c" the result is "{[u1,u2],forwardCursor:c}", and a null list
    // with no cursor gives "{[],forwardCursor:null}".
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("[");
        // A null list is replaced by an empty iterator, so the loop body runs zero times.
        for(Iterator<FollowerUserStub> it = (followerUsers == null) ? new ArrayList<FollowerUserStub>().iterator() : followerUsers.iterator(); it.hasNext();) {
            FollowerUserStub followerUser = it.next();
            sb.append(followerUser.toString());
            // The comma goes only between entries, never after the last one.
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
        // Returns the JSON form, so it is null whenever serialization fails.
        return toJsonString();
    }


    public static FollowerUserListStub fromString(String str)
    {
        return fromJsonString(str);
    }
    public String toJsonString()
    {
        ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
        try {
            String jsonStr = mapper.writeValueAsString(this);
            // The level check skips building the full JSON log message when INFO is disabled.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of FollowerUserListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write FollowerUserListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write FollowerUserListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write FollowerUserListStub object as a string.", e);
        }
        // Reached only after one of the caught exceptions, so callers must handle a null result.
        return null;
    }
    public static FollowerUserListStub fromJsonString(String jsonStr)
    {
        ObjectMapper mapper = JsonUtil.getJsonObjectMapper();
        try {
            // Unknown JSON properties are skipped because of the class-level ignoreUnknown
            // setting, and malformed input falls through to the null return.
            FollowerUserListStub listBean = mapper.readValue(jsonStr, FollowerUserListStub.class);
            return listBean;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into FollowerUserListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into FollowerUserListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into FollowerUserListStub object.", e);
        }
        return null;
    }

}
