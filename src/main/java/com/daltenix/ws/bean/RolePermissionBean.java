/*
 * Wraps a RolePermissionDataObject and exposes its guid, role, permission name, resource,
 * instance, action and status through the RolePermission interface, forwarding each accessor to
 * that object. The bean stores no values itself, so writes through it land in the shared data
 * object, which toDataObject returns unchanged. A null embedded object is tolerated: getters log a
 * warning and return null, and setters log and skip the write. Equality, hashing and string form
 * follow the data object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.RolePermission;
import com.daltenix.ws.data.RolePermissionDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class RolePermissionBean extends BeanBase implements RolePermission
{
    private static final Logger log = Logger.getLogger(RolePermissionBean.class.getName());

    // Embedded data object.
    private RolePermissionDataObject dobj = null;

    public RolePermissionBean()
    {
        // Starts with a fresh data object so accessors work at once. The guid constructor instead
        // passes its argument unchanged to the data object's constructor.
        this(new RolePermissionDataObject());
    }
    public RolePermissionBean(String guid)
    {
        this(new RolePermissionDataObject(guid));
    }
    public RolePermissionBean(RolePermissionDataObject dobj)
    {
        // The object is kept by reference, not copied. A null argument is accepted and makes every
        // accessor warn instead of delegating.
        this.dobj = dobj;
    }

    @Override
    public RolePermissionDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getGuid()
    {
        // Every accessor uses the same null check: warn at WARNING level and return null, or skip
        // the write, rather than throw.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded RolePermissionDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard avoids building the message string when INFO logging is off.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded RolePermissionDataObject is null!");
        }
    }

    @Override
    public String getRole()
    {
        if(getDataObject() != null) {
            return getDataObject().getRole();
        } else {
            log.log(Level.WARNING, "Embedded RolePermissionDataObject is null!");
            return null;
        }
    }
    public void setRole(String role)
    {
        if(getDataObject() != null) {
            getDataObject().setRole(role);
        } else {
            log.log(Level.WARNING, "Embedded RolePermissionDataObject is null!");
        }
    }

    @Override
    public String getPermissionName()
    {
        if(getDataObject() != null) {
            return getDataObject().getPermissionName();
        } else {
            log.log(Level.WARNING, "Embedded RolePermissionDataObject is null!");
            return null;
        }
    }
    public void setPermissionName(String permissionName)
    {
        if(getDataObject() != null) {
            getDataObject().setPermissionName(permissionName);
        } else {
            log.log(Level.WARNING, "Embedded RolePermissionDataObject is null!");
        }
    }

    @Override
    public String getResource()
    {
        if(getDataObject() != null) {
            return getDataObject().getResource();
        } else {
            log.log(Level.WARNING, "Embedded RolePermissionDataObject is null!");
            return null;
        }
    }
    public void setResource(String resource)
    {
        if(getDataObject() != null) {
            getDataObject().setResource(resource);
        } else {
            log.log(Level.WARNING, "Embedded RolePermissionDataObject is null!");
        }
    }

    @Override
    public String getInstance()
    {
        if(getDataObject() != null) {
            return getDataObject().getInstance();
        } else {
            log.log(Level.WARNING, "Embedded RolePermissionDataObject is null!");
            return null;
        }
    }
    public void setInstance(String instance)
    {
        if(getDataObject() != null) {
            getDataObject().setInstance(instance);
        } else {
            log.log(Level.WARNING, "Embedded RolePermissionDataObject is null!");
        }
    }

    @Override
    public String getAction()
    {
        if(getDataObject() != null) {
            return getDataObject().getAction();
        } else {
            log.log(Level.WARNING, "Embedded RolePermissionDataObject is null!");
            return null;
        }
    }
    public void setAction(String action)
    {
        if(getDataObject() != null) {
            getDataObject().setAction(action);
        } else {
            log.log(Level.WARNING, "Embedded RolePermissionDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded RolePermissionDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded RolePermissionDataObject is null!");
        }
    }


    public RolePermissionDataObject toDataObject()
    {
        // Returns the embedded object itself, so it can be null and changes to it show through the
        // bean.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // A missing data object prints as an empty string.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Zero for a missing data object matches equals, which counts two null data objects as
        // equal.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Null, and any object that is not a RolePermissionBean, including other RolePermission
        // implementations, compares unequal. Otherwise the data objects decide, with two null data
        // objects counting as equal.
        if(obj == null) {
            return false;
        } else if(!(obj instanceof RolePermissionBean)) {
            return false;
        } else {
            RolePermissionDataObject other = ((RolePermissionBean) obj).getDataObject();
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }

}
