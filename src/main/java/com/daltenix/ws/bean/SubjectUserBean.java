/*
 * Wraps a SubjectUserDataObject behind the SubjectUser interface and forwards the single user
 * field to it. When the data object is null, the getter and setter log a warning instead.
 * toString, hashCode and equals are all taken from that data object, which toDataObject returns as
 * is.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.SubjectUser;
import com.daltenix.ws.data.SubjectUserDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SubjectUserBean extends TwitterUserBaseBean implements SubjectUser
{
    private static final Logger log = Logger.getLogger(SubjectUserBean.class.getName());

    // [1] With an embedded data object.
    private SubjectUserDataObject dobj = null;

    public SubjectUserBean()
    {
        this(new SubjectUserDataObject());
    }
    public SubjectUserBean(String guid)
    {
        // The guid is handed to the new data object, and the bean keeps no copy.
        this(new SubjectUserDataObject(guid));
    }
    public SubjectUserBean(SubjectUserDataObject dobj)
    {
        // Stored as given, and a null here makes the user accessors log and fall back.
        this.dobj = dobj;
    }

    // This method is mostly for internally use.
    public SubjectUserDataObject getDataObject()
    {
        return dobj;
    }


    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded SubjectUserDataObject is null!");
            return null;
        }
    }

    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded SubjectUserDataObject is null!");
        }
    }


    public SubjectUserDataObject toDataObject()
    {
        return getDataObject();
    }

    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    public int hashCode()
    {
        // Zero for a missing data object matches equals below, which treats two such beans as
        // equal.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        } else {
            // Objects.equals treats two null data objects as equal. instanceof rejects unrelated
            // types and lets subclass beans compare equal when their data objects match.
            return (obj instanceof SubjectUserBean) && Objects.equals(getDataObject(), ((SubjectUserBean) obj).getDataObject());
        }
    }
    
}
