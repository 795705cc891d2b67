/*
 * Wraps a ProxyListDataObject and exposes its guid, user, name, note and status through the
 * ProxyList interface. Each accessor forwards to the object from getDataObject(). A null data
 * object makes getters return null and setters ignore the value, with a warning logged in either
 * case. Identity methods delegate to the data object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.ProxyList;
import com.daltenix.ws.data.ProxyListDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ProxyListBean extends BeanBase implements ProxyList
{
    private static final Logger log = Logger.getLogger(ProxyListBean.class.getName());

    // Embedded data object.
    private ProxyListDataObject dobj = null;

    public ProxyListBean()
    {
        this(new ProxyListDataObject());
    }


    public ProxyListBean(String guid)
    {
        this(new ProxyListDataObject(guid));
    }
    /**
     * The object is stored without copying; a null argument leaves every accessor in its
     * warning-and-null path.
     */
    public ProxyListBean(ProxyListDataObject dobj)
    {
        this.dobj = dobj;
    }
    @Override
    public ProxyListDataObject getDataObject()
    {
        return this.dobj;
    }


    /**
     * A null return may mean an unset guid or a missing data object; only the logged warning
     * separates the cases.
     */
    @Override
    public String getGuid()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ProxyListDataObject is null!");
        }
        return value;
    }
    /**
     * The change lands directly in the shared data object, and the INFO message is only built when
     * that level is enabled.
     */
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ProxyListDataObject is null!");
        }
    }


    @Override
    public String getUser()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded ProxyListDataObject is null!");
        }
        return value;
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded ProxyListDataObject is null!");
        }
    }

    @Override
    public String getName()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded ProxyListDataObject is null!");
        }
        return value;
    }
    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded ProxyListDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded ProxyListDataObject is null!");
        }
        return value;
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded ProxyListDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded ProxyListDataObject is null!");
        }
        return value;
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded ProxyListDataObject is null!");
        }
    }


    /**
     * Returns the same instance the setters modify, not a copy.
     */
    public ProxyListDataObject toDataObject()
    {
        return getDataObject();
    }

    /**
     * Falls back to an empty string when there is no data object.
     */
    @Override
    public String toString() 
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    /**
     * Returns 0 for a null data object, consistent with equals treating two null-wrapping beans as
     * equal.
     */
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // The explicit null check returns early. The instanceof test below would also reject null
        // on its own.
        if(obj == null) {
            return false;        
        } else {
            if(!(obj instanceof ProxyListBean)) {
                return false;
            }
            ProxyListDataObject other = ((ProxyListBean) obj).getDataObject();
            // Null-aware comparison of the data objects: equal when both are null, otherwise the
            // data object's own equals decides.
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }



}
