/*
 * Wraps a list of RolePermissionStub items together with a forwardCursor string as one JAXB and
 * Jackson document. The list is stored and returned as the same reference it was given, and a null
 * list is read as empty by isEmpty, getSize and toDebugString. getRolePermission is the only
 * property through which the list is serialized, as repeated rolePermission elements. toString and
 * fromString forward to the JSON methods.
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

@XmlRootElement(name = "rolePermissions")
@XmlType(propOrder = {"rolePermission", "forwardCursor"})
@JsonIgnoreProperties(ignoreUnknown=true)
public class RolePermissionListStub implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(RolePermissionListStub.class.getName());

    private List<RolePermissionStub> rolePermissions;
    private String forwardCursor;

    // Starts with an empty list, so a new wrapper reports isEmpty true and size 0.
    public RolePermissionListStub()
    {
        this(new ArrayList<RolePermissionStub>());
    }
    public RolePermissionListStub(List<RolePermissionStub> rolePermissions)
    {
        this(rolePermissions, null);
    }
    public RolePermissionListStub(List<RolePermissionStub> rolePermissions, String forwardCursor)
    {
        // The list is stored as given, without a copy, so later changes by the caller show in this
        // wrapper, and null is accepted.
        this.rolePermissions = rolePermissions;
        this.forwardCursor = forwardCursor;
    }

    public boolean isEmpty()
    {
        if(rolePermissions == null) {
            return true;
        }
        return rolePermissions.isEmpty();
    }
    public int getSize()
    {
        if(rolePermissions == null) {
            return 0;
        }
        return rolePermissions.size();
    }

    // Returns the same list that getList returns. getList is excluded from XML and JSON, so the
    // items appear once, under the rolePermission name.
    @XmlElement(name = "rolePermission")
    public List<RolePermissionStub> getRolePermission()
    {
        return getList();
    }
    @XmlTransient
    @JsonIgnore
    public List<RolePermissionStub> getList()
    {
        return rolePermissions;
    }
    public void setList(List<RolePermissionStub> rolePermissions)
    {
        this.rolePermissions = rolePermissions;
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

    // Writes each item's JSON text inside brackets, followed by the cursor, e.g.
    // "{[{...},{...}],forwardCursor:null}" when no cursor is set. A null list gives "[]", and list
    // elements must not be null.
    public String toDebugString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("{");

        sb.append("[");
        Iterator<RolePermissionStub> it = (rolePermissions == null) ? new ArrayList<RolePermissionStub>().iterator() : rolePermissions.iterator();
        while(it.hasNext()) {
            RolePermissionStub rolePermission = it.next();
            sb.append(rolePermission.toString());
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
    public static RolePermissionListStub fromString(String str)
    {
        return fromJsonString(str);
    }


    public String toJsonString()
    {
        try {
            String jsonStr = JsonUtil.getJsonObjectMapper().writeValueAsString(this);
            // Unlike the single-item stubs, this logs every serialized list at INFO.
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Json string representation of RolePermissionListStub object: " + jsonStr);
            return jsonStr;
        } catch (JsonGenerationException e) {
            log.log(Level.WARNING, "Failed to write RolePermissionListStub object as a string.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to write RolePermissionListStub object as a string.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to write RolePermissionListStub object as a string.", e);
        }
        return null;
    }

    public static RolePermissionListStub fromJsonString(String jsonStr)
    {
        try {
            // Returns null if the input cannot be parsed or mapped.
            RolePermissionListStub obj = JsonUtil.getJsonObjectMapper().readValue(jsonStr, RolePermissionListStub.class);
            return obj;
        } catch (JsonParseException e) {
            log.log(Level.WARNING, "Failed to parse string into RolePermissionListStub object.", e);
        } catch (JsonMappingException e) {
            log.log(Level.WARNING, "Failed to parse string into RolePermissionListStub object.", e);
        } catch (IOException e) {
            log.log(Level.WARNING, "Failed to parse string into RolePermissionListStub object.", e);
        }
        return null;
    }

}
