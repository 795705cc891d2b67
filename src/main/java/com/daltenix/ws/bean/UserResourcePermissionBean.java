/*
 * Wraps a user resource permission record: user, permission name, resource, instance, action, a
 * permitted flag and status all sit in one embedded data object, read through getDataObject. Each
 * accessor forwards to the matching data object method. toString, hashCode and equals forward to
 * the object too, so the bean's identity is the object's. equals uses a single instanceof test
 * before it touches the other bean, and that test also rejects null.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.UserResourcePermission;
import com.daltenix.ws.data.UserResourcePermissionDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean over a UserResourcePermissionDataObject. Every accessor passes through to it. When it is
 * null, getters return null and setters only log a warning.
 */
public class UserResourcePermissionBean extends BeanBase implements UserResourcePermission
{
    private static final Logger log = Logger.getLogger(UserResourcePermissionBean.class.getName());

    // Embedded data object.
    private UserResourcePermissionDataObject dobj = null;

    public UserResourcePermissionBean()
    {
        // Starts with a newly created data object, so every accessor reaches a real object.
        this(new UserResourcePermissionDataObject());
    }
    public UserResourcePermissionBean(String guid)
    {
        this(new UserResourcePermissionDataObject(guid));
    }
    /**
     * Keeps the passed object by reference, so the caller and the bean share it.
     */
    public UserResourcePermissionBean(UserResourcePermissionDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Every method reads the object through this accessor, not through the field.
     */
    public UserResourcePermissionDataObject getDataObject()
    {
        return this.dobj;
    }

    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Guarding with isLoggable avoids building the message when INFO is disabled; the log
            // line comes before the write.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
        }
    }

    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
        }
    }

    public String getPermissionName()
    {
        if(getDataObject() != null) {
            return getDataObject().getPermissionName();
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
            return null;
        }
    }
    public void setPermissionName(String permissionName)
    {
        if(getDataObject() != null) {
            getDataObject().setPermissionName(permissionName);
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
        }
    }

    public String getResource()
    {
        if(getDataObject() != null) {
            return getDataObject().getResource();
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
            return null;
        }
    }
    public void setResource(String resource)
    {
        if(getDataObject() != null) {
            getDataObject().setResource(resource);
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
        }
    }

    public String getInstance()
    {
        if(getDataObject() != null) {
            return getDataObject().getInstance();
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
            return null;
        }
    }
    public void setInstance(String instance)
    {
        if(getDataObject() != null) {
            getDataObject().setInstance(instance);
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
        }
    }

    public String getAction()
    {
        if(getDataObject() != null) {
            return getDataObject().getAction();
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
            return null;
        }
    }
    public void setAction(String action)
    {
        if(getDataObject() != null) {
            getDataObject().setAction(action);
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
        }
    }

    /**
     * Boxed Boolean: a null stored value is returned as null, so callers that unbox it must check
     * first.
     */
    public Boolean getPermitted()
    {
        if(getDataObject() != null) {
            return getDataObject().getPermitted();
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
            return null;
        }
    }
    /**
     * Stores whatever it is given, null included, with no check.
     */
    public void setPermitted(Boolean permitted)
    {
        if(getDataObject() != null) {
            getDataObject().setPermitted(permitted);
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
        }
    }

    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded UserResourcePermissionDataObject is null!");
        }
    }


    /**
     * Returns the live embedded object, not a copy.
     */
    public UserResourcePermissionDataObject toDataObject()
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
        // A null data object hashes to 0, consistent with equals, which treats two beans with null
        // objects as equal.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so this one test rejects both null and other types, while
        // subclasses of this bean pass.
        if(!(obj instanceof UserResourcePermissionBean)) {
            return false;
        } else {
            UserResourcePermissionDataObject other = ((UserResourcePermissionBean) obj).getDataObject();
            // When this object is null, the beans are equal only if the other's is null too.
            // Otherwise the data object's own equals decides, and it is handed other even when
            // other is null.
            if(getDataObject() == null) {
                return other == null;
            }
            return getDataObject().equals(other);
        }
    }

}
