/*
 * Wraps one page of UserRoleStub items and an optional forward cursor so the page can be written
 * as XML through the JAXB annotations, or written to and read from JSON through the shared
 * JsonUtil mapper. Both formats see the items only as userRole, through getUserRole. getList and
 * setList give Java callers the same stored list but are hidden from both formats, so the items
 * are not emitted twice. Size checks, debug text and JSON conversion all read that one list field,
 * which may be null.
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
 * The root element is userRoles, and propOrder names the JAXB properties in output order; each
 * mapped property has to appear there. Unknown JSON fields are skipped on read instead of failing
 * it.
 */
@XmlRootElement(name = "userRoles")
@XmlType(propOrder = {"userRole", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserRoleListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserRoleListStub.class.getName());

    // The constructors and setList store the caller's list reference without copying it, so later
    // changes to that list show here.
    private List<UserRoleStub> userRoles;
    private String forwardCursor;

    public UserRoleListStub()
    {
        // The no-argument form starts with an empty ArrayList and no cursor, not a null list.
        this(new ArrayList<UserRoleStub>());
    }
    public UserRoleListStub(List<UserRoleStub> userRoles)
    {
        this(userRoles, null);
    }
    public UserRoleListStub(List<UserRoleStub> userRoles, String forwardCursor)
    {
        this.userRoles = userRoles;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // A null list counts as empty, which matches getSize returning 0 for it.
        if(userRoles == null) {
            return true;
        }
        return userRoles.isEmpty();
    }
    public int getSize()
    {
        if(userRoles == null) {
            return 0;
        }
        return userRoles.size();
    }

    @XmlElement(name = "userRole")
    public List<UserRoleStub> getUserRole()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<UserRoleStub> getList()
    {
        return userRoles;
    }
    public void setList(List<UserRoleStub> userRoles)
    {
        this.userRoles = userRoles;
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
        // A null list is walked as an empty one, giving {[],forwardCursor:null} when the cursor is
        // also null. Each element's toString, which is its JSON text, is called, so elements must
        // not be null.
        Iterator<UserRoleStub> it = (userRoles == null) ? new ArrayList<UserRoleStub>().iterator() : userRoles.iterator();
        while(it.hasNext()) {
            UserRoleStub userRole = it.next();
            sb.append(userRole.toString());
            if(it.hasNext()) {
                sb.append(",");
            }
        }
        sb.append("]");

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
    public static UserRoleListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The whole page is logged at INFO on success; the isLoggable guard avoids building
            // that message when INFO is off.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of UserRoleListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserRoleListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserRoleListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserRoleListStub object as a string.", e);
        }
        return null;
    }

    public static UserRoleListStub fromJsonString(String jsonStr)
    {
        try {
            // A parse or mapping failure is logged and turns into null, so fromString callers must
            // check for null.
            UserRoleListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserRoleListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserRoleListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserRoleListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserRoleListStub object.", e);
        }
        return null;
    }

}
