/*
 * Exposes API consumer fields through the ApiConsumer interface by forwarding each getter and
 * setter to one embedded ApiConsumerDataObject held in dobj. The constructors choose that object:
 * a new empty one, one built from a guid, or a given one, which may be null. When it is null,
 * getters log a warning and return null, setters log and drop the value, toString gives an empty
 * string and hashCode gives 0. toDataObject hands back the same embedded reference, so changes
 * made through it show up in the bean.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.ApiConsumer;
import com.daltenix.ws.data.ApiConsumerDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ApiConsumerBean extends BeanBase implements ApiConsumer
{
    private static final Logger log = Logger.getLogger(ApiConsumerBean.class.getName());

    // Embedded data object.
    private ApiConsumerDataObject dobj = null;
    @Override
    public ApiConsumerDataObject getDataObject()
    {
        return dobj;
    }

    public ApiConsumerBean()
    {
        // Starts with a fresh data object so every accessor works at once without a null check
        // failing.
        this(new ApiConsumerDataObject());
    }
    public ApiConsumerBean(String guid)
    {
        // The guid goes straight to the data object's constructor; this bean does no checking of
        // it.
        this(new ApiConsumerDataObject(guid));
    }
    public ApiConsumerBean(ApiConsumerDataObject dobj)
    {
        // Keeps the given reference itself. Passing null leaves every accessor in the
        // log-and-return-null path until nothing replaces it, as no setter for dobj exists here.
        this.dobj = dobj;
    }


    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The message is built only when INFO is enabled, which avoids string concatenation on
            // every guid change.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getAeryId()
    {
        if(getDataObject() != null) {
            return getDataObject().getAeryId();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setAeryId(String aeryId)
    {
        if(getDataObject() != null) {
            getDataObject().setAeryId(aeryId);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getAppKey()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppKey();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setAppKey(String appKey)
    {
        if(getDataObject() != null) {
            getDataObject().setAppKey(appKey);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getAppSecret()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppSecret();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setAppSecret(String appSecret)
    {
        if(getDataObject() != null) {
            getDataObject().setAppSecret(appSecret);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded ApiConsumerDataObject is null!");
        }
    }


    /**
     * Returns the embedded object itself, the same reference getDataObject gives, so a caller
     * holding it shares state with this bean.
     */
    public ApiConsumerDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // An absent data object prints as an empty string instead of throwing.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        return getDataObject() == null ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) return true;
        // Uses getClass, so only an object of exactly this class can be equal; a subclass instance
        // is rejected even if its data matches. The null test also keeps the cast below from
        // failing.
        if(obj == null || getClass() != obj.getClass()) return false;
        ApiConsumerDataObject other = ((ApiConsumerBean) obj).getDataObject();
        // Two beans with null data objects are equal; otherwise the data object's equals decides,
        // which hashCode mirrors.
        return getDataObject() == null ? other == null : getDataObject().equals(other);
    }
    
}
