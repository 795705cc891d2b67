/*
 * Wraps a list of UserResourcePermissionStub items and an optional forwardCursor string as one
 * object. JAXB writes it as a userResourcePermissions element, and Jackson reads and writes it as
 * JSON through the mapper that JsonUtil supplies. The only state is the list and the cursor.
 * getUserResourcePermission and getList return the same list reference: the first is exposed to
 * XML and JSON, and the second is hidden from both. toString and fromString delegate to the JSON
 * methods, which log a warning and return null when mapping fails.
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
 * propOrder puts every item element before the cursor in XML output. ignoreUnknown lets JSON with
 * extra properties parse rather than fail.
 */
@XmlRootElement(name = "userResourcePermissions")
@XmlType(propOrder = {"userResourcePermission", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class UserResourcePermissionListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(UserResourcePermissionListStub.class.getName());

    // Can be null if a constructor or setList is given null; isEmpty, getSize and toDebugString
    // each check for that case.
    private List<UserResourcePermissionStub> userResourcePermissions;
    private String forwardCursor;

    // JAXB and Jackson create instances through this no-arg form, so they start with an empty
    // ArrayList rather than a null list.
    public UserResourcePermissionListStub()
    {
        this(new ArrayList<UserResourcePermissionStub>());
    }
    public UserResourcePermissionListStub(List<UserResourcePermissionStub> userResourcePermissions)
    {
        this(userResourcePermissions, null);
    }
    public UserResourcePermissionListStub(List<UserResourcePermissionStub> userResourcePermissions, String forwardCursor)
    {
        // The given list is stored, not copied, so later changes the caller makes to it show up
        // here.
        this.userResourcePermissions = userResourcePermissions;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        // A null list counts as empty, matching getSize returning 0.
        if(userResourcePermissions == null) {
            return true;
        }
        return userResourcePermissions.isEmpty();
    }
    public int getSize()
    {
        if(userResourcePermissions == null) {
            return 0;
        }
        return userResourcePermissions.size();
    }

    // Returns the same list as getList, under the name used for each repeated XML element and the
    // JSON property. getList is excluded from both, so the list is not written twice.
    @XmlElement(name = "userResourcePermission")
    public List<UserResourcePermissionStub> getUserResourcePermission()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<UserResourcePermissionStub> getList()
    {
        return userResourcePermissions;
    }
    public void setList(List<UserResourcePermissionStub> userResourcePermissions)
    {
        this.userResourcePermissions = userResourcePermissions;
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
        // A fresh empty iterator takes the place of a null list, so the output is then
        // {[],forwardCursor:...}.
        Iterator<UserResourcePermissionStub> it = (userResourcePermissions == null) ? new ArrayList<UserResourcePermissionStub>().iterator() : userResourcePermissions.iterator();
        while(it.hasNext()) {
            UserResourcePermissionStub userResourcePermission = it.next();
            // Each element's toString is its JSON, so elements must be non-null. Two items and
            // cursor c1 give {[json1,json2],forwardCursor:c1}.
            sb.append(userResourcePermission.toString());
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
        // The result is JSON text, so it is null when writing fails.
        return toJsonString();
    }
    public static UserResourcePermissionListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // The isLoggable guard avoids building the message when INFO logging is off.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of UserResourcePermissionListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write UserResourcePermissionListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write UserResourcePermissionListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write UserResourcePermissionListStub object as a string.", e);
        }
        return null;
    }

    public static UserResourcePermissionListStub fromJsonString(String jsonStr)
    {
        try {
            // Items are read as UserResourcePermissionStub objects, which also skip unknown
            // properties under their own class annotation.
            UserResourcePermissionListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, UserResourcePermissionListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into UserResourcePermissionListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into UserResourcePermissionListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into UserResourcePermissionListStub object.", e);
        }
        return null;
    }

}
