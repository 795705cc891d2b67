/*
 * Wraps a FiveTenDataObject and implements FiveTen by passing the guid, counter and requester IP
 * address accessors through to it. The bean keeps no field state besides that object, so
 * getDataObject and toDataObject give callers the same instance the setters write into. When the
 * embedded object is null, getters log a warning and return null, setters log and discard,
 * toString returns an empty string and hashCode returns 0. Equality and hashing are taken from the
 * data object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.FiveTen;
import com.daltenix.ws.data.FiveTenDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FiveTenBean extends BeanBase implements FiveTen
{
    private static final Logger log = Logger.getLogger(FiveTenBean.class.getName());

    // Embedded data object.
    private FiveTenDataObject dobj = null;

    public FiveTenBean()
    {
        this(new FiveTenDataObject());
    }
    /**
     * Hands the guid to a new data object, so the bean starts out with that identifier.
     */
    public FiveTenBean(String guid)
    {
        this(new FiveTenDataObject(guid));
    }
    /**
     * Stores the reference as given; null is accepted and sends each accessor down its warning
     * branch.
     */
    public FiveTenBean(FiveTenDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public FiveTenDataObject getDataObject()
    {
        return dobj;
    }


    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }

    /**
     * Logs every change of guid at INFO level; the isLoggable guard skips building the message
     * when INFO is off.
     */
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }

    @Override
    public Integer getCounter()
    {
        if(getDataObject() != null) {
            return getDataObject().getCounter();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }

    public void setCounter(Integer counter)
    {
        if(getDataObject() != null) {
            getDataObject().setCounter(counter);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }

    @Override
    public String getRequesterIpAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getRequesterIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
            return null;
        }
    }

    public void setRequesterIpAddress(String requesterIpAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setRequesterIpAddress(requesterIpAddress);
        } else {
            log.log(Level.WARNING, "Embedded FiveTenDataObject is null!");
        }
    }



    /**
     * Returns the embedded instance itself, so edits to it change this bean.
     */
    public FiveTenDataObject toDataObject()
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
     * Returning 0 for a null data object matches equals, where two such beans are equal.
     */
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // instanceof is false for null, so a null argument returns false; two beans that both hold
        // null data objects are equal through Objects.equals.
        if(!(obj instanceof FiveTenBean)) {
            return false;
        } else {
            return Objects.equals(getDataObject(), ((FiveTenBean) obj).getDataObject());
        }
    }


}
