/*
 * Adapts a ServiceInfoDataObject to the ServiceInfo interface, and the only instance field
 * declared here is that embedded object. The no-argument and guid constructors build a new data
 * object and chain to the constructor that stores one. Every accessor then reads getDataObject()
 * and forwards the call, with a null check that falls back to a warning in the log. toString,
 * hashCode and equals also defer to the data object, so two beans are judged by what they wrap
 * rather than by their own identity.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.ServiceInfo;
import com.daltenix.ws.data.ServiceInfoDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a ServiceInfoDataObject and forwards every property to it by reference. Edits through this
 * bean and through the returned data object affect the same object.
 */
public class ServiceInfoBean extends BeanBase implements ServiceInfo
{
    /**
     * The logger is static, so every instance writes its warnings and guid messages to the same
     * logger, named after this class.
     */
    private static final Logger log = Logger.getLogger(ServiceInfoBean.class.getName());

    // Embedded data object.
    private ServiceInfoDataObject dobj = null;

    public ServiceInfoBean()
    {
        this(new ServiceInfoDataObject());
    }
    /**
     * The guid goes straight to the data object's constructor rather than through setGuid, so no
     * INFO message is logged for it.
     */
    public ServiceInfoBean(String guid)
    {
        this(new ServiceInfoDataObject(guid));
    }
    /**
     * A null argument is accepted. Getters then log and return null, and setters drop their
     * values.
     */
    public ServiceInfoBean(ServiceInfoDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Every getter and setter below reads the field through this method rather than directly.
     */
    @Override
    public ServiceInfoDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getGuid()
    {
        // A missing data object is logged and reported as null, not thrown.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard avoids building the message when INFO logging is off.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    @Override
    public String getTitle()
    {
        // Each remaining getter and setter follows the same guard as the guid accessors, differing
        // only in the property it forwards.
        if(getDataObject() != null) {
            return getDataObject().getTitle();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setTitle(String title)
    {
        if(getDataObject() != null) {
            getDataObject().setTitle(title);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    @Override
    public String getContent()
    {
        if(getDataObject() != null) {
            return getDataObject().getContent();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setContent(String content)
    {
        if(getDataObject() != null) {
            getDataObject().setContent(content);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    @Override
    public String getType()
    {
        if(getDataObject() != null) {
            return getDataObject().getType();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setType(String type)
    {
        if(getDataObject() != null) {
            getDataObject().setType(type);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }

    @Override
    public Long getScheduledTime()
    {
        if(getDataObject() != null) {
            // The boxed Long is returned as stored, so an unset time comes back as null and no
            // unboxing happens here.
            return getDataObject().getScheduledTime();
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
            return null;
        }
    }
    public void setScheduledTime(Long scheduledTime)
    {
        if(getDataObject() != null) {
            // A null argument is passed on unchanged. This bean does no validation of its own.
            getDataObject().setScheduledTime(scheduledTime);
        } else {
            log.log(Level.WARNING, "Embedded ServiceInfoDataObject is null!");
        }
    }


    /**
     * Returns the embedded object itself, not a copy.
     */
    public ServiceInfoDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // With no data object this yields an empty string.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // A bean with no data object hashes to 0.
        if(getDataObject() == null) {
            return 0;
        } else {
            // hashCode and equals both defer to the same data object, so two beans that compare
            // equal share a hash as long as the data object keeps that contract.
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // A null argument compares unequal, even when this bean holds no data object.
        if(obj == null) {
            return false;
        } else if(!(obj instanceof ServiceInfoBean)) {
            return false;
        } else {
            ServiceInfoDataObject other = ((ServiceInfoBean) obj).getDataObject();
            // Two beans both built with a null data object compare equal. A bean with a null data
            // object never equals one that has a data object, and two beans sharing one data
            // object always compare equal.
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }

}
