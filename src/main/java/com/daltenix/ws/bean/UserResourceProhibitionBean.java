/*
 * Wraps a user resource prohibition record: user, permission name, resource, instance, action, a
 * prohibited flag and status all live in one embedded data object reached through getDataObject.
 * Accessors forward to the matching data object methods. toString, hashCode and equals forward to
 * the object as well, so equality and hashing follow the object's. The fields are the permission
 * bean's set, with a prohibited flag where that bean has a permitted one.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.UserResourceProhibition;
import com.daltenix.ws.data.UserResourceProhibitionDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean over a UserResourceProhibitionDataObject. Every accessor passes through to it. When it is
 * null, getters return null and setters only log a warning.
 */
public class UserResourceProhibitionBean extends BeanBase implements UserResourceProhibition
{
    private static final Logger log = Logger.getLogger(UserResourceProhibitionBean.class.getName());

    // Embedded data object.
    private UserResourceProhibitionDataObject dobj = null;

    public UserResourceProhibitionBean()
    {
        // Creates a fresh data object, so a bean made this way never hits the null branches.
        this(new UserResourceProhibitionDataObject());
    }
    public UserResourceProhibitionBean(String guid)
    {
        this(new UserResourceProhibitionDataObject(guid));
    }
    public UserResourceProhibitionBean(UserResourceProhibitionDataObject dobj)
    {
        // Keeps the given object by reference without copying it, so later writes by either holder
        // are shared.
        this.dobj = dobj;
    }

    /**
     * Every accessor below goes through this method rather than the field.
     */
    public UserResourceProhibitionDataObject getDataObject()
    {
        return this.dobj;
    }

    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard avoids string concatenation when INFO is off; the new guid is
            // logged and then written.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
        }
    }

    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
        }
    }

    public String getPermissionName()
    {
        if(getDataObject() != null) {
            return getDataObject().getPermissionName();
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
            return null;
        }
    }
    public void setPermissionName(String permissionName)
    {
        if(getDataObject() != null) {
            getDataObject().setPermissionName(permissionName);
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
        }
    }

    public String getResource()
    {
        if(getDataObject() != null) {
            return getDataObject().getResource();
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
            return null;
        }
    }
    public void setResource(String resource)
    {
        if(getDataObject() != null) {
            getDataObject().setResource(resource);
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
        }
    }

    public String getInstance()
    {
        if(getDataObject() != null) {
            return getDataObject().getInstance();
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
            return null;
        }
    }
    public void setInstance(String instance)
    {
        if(getDataObject() != null) {
            getDataObject().setInstance(instance);
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
        }
    }

    public String getAction()
    {
        if(getDataObject() != null) {
            return getDataObject().getAction();
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
            return null;
        }
    }
    public void setAction(String action)
    {
        if(getDataObject() != null) {
            getDataObject().setAction(action);
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
        }
    }

    /**
     * Returns the boxed Boolean as stored, so null reaches the caller unchanged and must be
     * checked before unboxing.
     */
    public Boolean getProhibited()
    {
        if(getDataObject() != null) {
            return getDataObject().getProhibited();
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
            return null;
        }
    }
    /**
     * Writes the value as given, null included; nothing is validated here.
     */
    public void setProhibited(Boolean prohibited)
    {
        if(getDataObject() != null) {
            getDataObject().setProhibited(prohibited);
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
        }
    }

    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded UserResourceProhibitionDataObject is null!");
        }
    }


    /**
     * Exposes the embedded object itself, so mutating it changes this bean.
     */
    public UserResourceProhibitionDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // A null data object gives 0, so two beans with null objects hash alike, as equals
        // requires for beans it calls equal.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        } else {
            // Equal when the other is this type or a subclass and the data objects are equal or
            // both null.
            return (obj instanceof UserResourceProhibitionBean) && Objects.equals(getDataObject(), ((UserResourceProhibitionBean) obj).getDataObject());
        }
    }

}
