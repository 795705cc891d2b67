/*
 * Wraps a ProxyListUserDataObject holding a guid plus proxyList and proxyUser string fields, and
 * exposes them through the ProxyListUser interface. All accessors forward to getDataObject(). When
 * that returns null, getters return null and setters discard their input, each logging a warning.
 * toString, hashCode and equals defer to the data object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.ProxyListUser;
import com.daltenix.ws.data.ProxyListUserDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProxyListUserBean extends BeanBase implements ProxyListUser
{
    private static final Logger log = Logger.getLogger(ProxyListUserBean.class.getName());

    // Embedded data object.
    private ProxyListUserDataObject dobj = null;

    public ProxyListUserBean()
    {
        this(new ProxyListUserDataObject());
    }

    public ProxyListUserBean(String guid)
    {
        this(new ProxyListUserDataObject(guid));
    }

    /**
     * Keeps the given reference without copying; null is accepted and turns every accessor into a
     * logged no-op.
     */
    public ProxyListUserBean(ProxyListUserDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public ProxyListUserDataObject getDataObject()
    {
        return this.dobj;
    }


    @Override
    public String getGuid()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ProxyListUserDataObject is null!");
        }
        return value;
    }
    /**
     * Writes into the shared data object; the INFO message is only built when that level is
     * enabled.
     */
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ProxyListUserDataObject is null!");
        }
    }


    /**
     * Returns the stored string unchanged. null comes back both for an unset value and for a
     * missing data object.
     */
    @Override
    public String getProxyList()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getProxyList();
        } else {
            log.log(Level.WARNING, "Embedded ProxyListUserDataObject is null!");
        }
        return value;
    }
    public void setProxyList(String proxyList)
    {
        if(getDataObject() != null) {
            getDataObject().setProxyList(proxyList);
        } else {
            log.log(Level.WARNING, "Embedded ProxyListUserDataObject is null!");
        }
    }


    @Override
    public String getProxyUser()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getProxyUser();
        } else {
            log.log(Level.WARNING, "Embedded ProxyListUserDataObject is null!");
        }
        return value;
    }
    public void setProxyUser(String proxyUser)
    {
        if(getDataObject() != null) {
            getDataObject().setProxyUser(proxyUser);
        } else {
            log.log(Level.WARNING, "Embedded ProxyListUserDataObject is null!");
        }
    }


    /**
     * Returns the embedded instance itself, so edits through it are seen by this bean.
     */
    public ProxyListUserDataObject toDataObject()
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

    /**
     * Returns 0 for a null data object, so two null-wrapping beans, which equals treats as equal,
     * hash alike.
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
        if(obj == null) {
            return false;        
        } else {
            // Equal only to another ProxyListUserBean (or subclass) whose data object is
            // Objects.equals to this one, including both being null.
            return (obj instanceof ProxyListUserBean) && Objects.equals(getDataObject(), ((ProxyListUserBean) obj).getDataObject());
        }
    }



}
