/*
 * Exposes an app client's ownership, naming, identifier and domain fields through the AppClient
 * interface by forwarding every getter and setter to one embedded AppClientDataObject held in
 * dobj. The constructors set that object once: empty, built from a guid, or passed in, possibly
 * null. With a null data object, getters log a warning and return null, setters log and drop the
 * value, toString returns an empty string and hashCode returns 0. Equality depends only on the
 * embedded object, so two beans wrapping equal data objects are interchangeable as map keys.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.AppClient;
import com.daltenix.ws.data.AppClientDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AppClientBean extends BeanBase implements AppClient
{
    private static final Logger log = Logger.getLogger(AppClientBean.class.getName());

    // Embedded data object.
    private AppClientDataObject dobj = null;
    @Override
    public AppClientDataObject getDataObject()
    {
        return dobj;
    }

    public AppClientBean()
    {
        // A fresh data object means the bean never starts in the null state unless a caller passes
        // null to the third constructor.
        this(new AppClientDataObject());
    }
    public AppClientBean(String guid)
    {
        // The guid is handed to the data object's constructor unchanged.
        this(new AppClientDataObject(guid));
    }
    public AppClientBean(AppClientDataObject dobj)
    {
        // Stores the given reference as is; null makes every later accessor take its warning path.
        this.dobj = dobj;
    }


    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable check means the message string is only built when INFO output is on.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
        }
    }

    @Override
    public String getOwner()
    {
        if(getDataObject() != null) {
            return getDataObject().getOwner();
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
            return null;
        }
    }
    public void setOwner(String owner)
    {
        if(getDataObject() != null) {
            getDataObject().setOwner(owner);
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
        }
    }

    @Override
    public String getAdmin()
    {
        if(getDataObject() != null) {
            return getDataObject().getAdmin();
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
            return null;
        }
    }
    public void setAdmin(String admin)
    {
        if(getDataObject() != null) {
            getDataObject().setAdmin(admin);
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
        }
    }

    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
            return null;
        }
    }
    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
        }
    }

    @Override
    public String getClientId()
    {
        if(getDataObject() != null) {
            return getDataObject().getClientId();
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
            return null;
        }
    }
    public void setClientId(String clientId)
    {
        if(getDataObject() != null) {
            getDataObject().setClientId(clientId);
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
        }
    }

    @Override
    public String getClientCode()
    {
        if(getDataObject() != null) {
            return getDataObject().getClientCode();
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
            return null;
        }
    }
    public void setClientCode(String clientCode)
    {
        if(getDataObject() != null) {
            getDataObject().setClientCode(clientCode);
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
        }
    }

    @Override
    public String getRootDomain()
    {
        if(getDataObject() != null) {
            return getDataObject().getRootDomain();
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
            return null;
        }
    }
    public void setRootDomain(String rootDomain)
    {
        if(getDataObject() != null) {
            getDataObject().setRootDomain(rootDomain);
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
        }
    }

    @Override
    public String getAppDomain()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppDomain();
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
            return null;
        }
    }
    public void setAppDomain(String appDomain)
    {
        if(getDataObject() != null) {
            getDataObject().setAppDomain(appDomain);
        } else {
            log.log(Level.WARNING, "Embedded AppClientDataObject is null!");
        }
    }


    public AppClientDataObject toDataObject()
    {
        // Returns the embedded reference itself, not a new object, so edits through the result
        // change this bean too.
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // An empty string stands in for a missing data object rather than throwing.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals below: equal data objects give equal hashes, and a missing data
        // object always gives 0.
        return getDataObject() == null ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // A null argument is never equal.
        if(obj == null) return false;
        // Objects.equals makes two beans with null data objects equal. Because instanceof is used,
        // a subclass instance can equal this bean when the data matches.
        return (obj instanceof AppClientBean) && Objects.equals(getDataObject(), ((AppClientBean) obj).getDataObject());
    }
    
}
