/*
 * Wraps a user role record, with guid, user, role and status kept in one embedded data object.
 * Accessors forward to that object, and toString and hashCode delegate to it. equals does its own
 * work: it requires the exact same class, rejects early on differing hash codes, and then compares
 * the four string fields one by one instead of calling the data object's equals.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.UserRole;
import com.daltenix.ws.data.UserRoleDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean over a UserRoleDataObject. Every accessor passes through to it. When it is null, getters
 * return null and setters only log a warning.
 */
public class UserRoleBean extends BeanBase implements UserRole
{
    private static final Logger log = Logger.getLogger(UserRoleBean.class.getName());

    // Embedded data object.
    private UserRoleDataObject dobj = null;

    public UserRoleBean()
    {
        this(new UserRoleDataObject());
    }
    public UserRoleBean(String guid)
    {
        this(new UserRoleDataObject(guid));
    }
    public UserRoleBean(UserRoleDataObject dobj)
    {
        // Keeps the passed object by reference, so the caller and the bean share it.
        this.dobj = dobj;
    }

    public UserRoleDataObject getDataObject()
    {
        return this.dobj;
    }

    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserRoleDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard skips building the message when INFO is off; the log comes
            // before the write.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserRoleDataObject is null!");
        }
    }

    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded UserRoleDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded UserRoleDataObject is null!");
        }
    }

    public String getRole()
    {
        if(getDataObject() != null) {
            return getDataObject().getRole();
        } else {
            log.log(Level.WARNING, "Embedded UserRoleDataObject is null!");
            return null;
        }
    }
    public void setRole(String role)
    {
        if(getDataObject() != null) {
            getDataObject().setRole(role);
        } else {
            log.log(Level.WARNING, "Embedded UserRoleDataObject is null!");
        }
    }

    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded UserRoleDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded UserRoleDataObject is null!");
        }
    }


    /**
     * Returns the live embedded object, not a copy.
     */
    public UserRoleDataObject toDataObject()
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
        // A null data object hashes to 0; equals relies on this value in its early hash check.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // The getClass comparison, unlike instanceof, makes a subclass instance unequal to a plain
        // UserRoleBean even when both hold the same data.
        if(obj == null || obj.getClass() != getClass()) {
            return false;
        } else {
            UserRoleBean that = (UserRoleBean) obj;
            // Hash codes come from the data objects, or 0 for null, so differing values end the
            // comparison early; equal hashes still fall through to the checks below.
            if(this.hashCode() != that.hashCode()) {
                return false;
            }
            UserRoleDataObject a = getDataObject();
            UserRoleDataObject b = that.getDataObject();
            // If either side is null, the beans are equal only when both are; for example, this
            // one null and that one non-null gives false even if that data object happens to hash
            // to 0.
            if(a == null || b == null) {
                return a == b;
            }
            // Equal only when guid, user, role and status all match under same.
            return same(a.getGuid(), b.getGuid()) && same(a.getUser(), b.getUser())
                && same(a.getRole(), b.getRole()) && same(a.getStatus(), b.getStatus());
        }
    }

    /**
     * Null-safe string equality: two nulls are the same, null against a non-null is not, and
     * otherwise String.equals decides; for example, same(null, "a") is false.
     */
    private static boolean same(String x, String y)
    {
        return (x == null) ? (y == null) : x.equals(y);
    }

}
