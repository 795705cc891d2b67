/*
 * Exposes a UserPassword through a single embedded data object, of which only the guid is
 * reachable here. toString, hashCode and equals delegate to that object, so beans over equal
 * objects compare equal and hash alike.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.UserPassword;
import com.daltenix.ws.data.UserPasswordDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean over a UserPasswordDataObject. Every accessor passes through to it. When it is null,
 * getters return null and setters only log a warning.
 */
public class UserPasswordBean extends BeanBase implements UserPassword
{
    private static final Logger log = Logger.getLogger(UserPasswordBean.class.getName());

    // Embedded data object.
    private UserPasswordDataObject dobj = null;

    public UserPasswordBean()
    {
        this(new UserPasswordDataObject());
    }
    public UserPasswordBean(String guid)
    {
        this(new UserPasswordDataObject(guid));
    }
    public UserPasswordBean(UserPasswordDataObject dobj)
    {
        // Stores the given object by reference, so the caller and the bean share it.
        this.dobj = dobj;
    }

    public UserPasswordDataObject getDataObject()
    {
        return this.dobj;
    }

    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable check skips building the message string when INFO is off; the new
            // guid is logged before it is written to the data object.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserPasswordDataObject is null!");
        }
    }


    /**
     * Hands out the embedded object itself, so changes made to it show through this bean.
     */
    public UserPasswordDataObject toDataObject()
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
        // A null data object hashes to 0, matching equals, under which two beans with null objects
        // are equal.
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
            // Objects.equals handles null on either side, and instanceof lets subclasses match.
            return (obj instanceof UserPasswordBean) && Objects.equals(getDataObject(), ((UserPasswordBean) obj).getDataObject());
        }
    }

}
