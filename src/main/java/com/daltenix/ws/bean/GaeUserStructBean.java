/*
 * Exposes a GaeUserStructDataObject through the GaeUserStruct interface: the bean holds one data
 * object and forwards the uuid getter and setter, isEmpty, toString, hashCode and equals to it.
 * That object comes from the no-argument constructor or from the caller, and the caller's
 * reference is kept as given. A null reference turns reads into null or fixed defaults and turns
 * writes into logged no-ops, while isEmpty then answers true.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.GaeUserStruct;
import com.daltenix.ws.data.GaeUserStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thin wrapper over a GaeUserStructDataObject. Every accessor delegates to it. When it is null,
 * getters log a warning and return null, and setters log and drop the value.
 */
public class GaeUserStructBean implements GaeUserStruct
{
    private static final Logger log = Logger.getLogger(GaeUserStructBean.class.getName());

    // Embedded data object.
    private GaeUserStructDataObject dobj = null;

    public GaeUserStructBean()
    {
        // Builds a fresh data object and passes it on, so a default bean has a usable target for
        // setUuid.
        this(new GaeUserStructDataObject());
    }
    public GaeUserStructBean(GaeUserStructDataObject dobj)
    {
        // The reference is kept as given, null included. A null reference sends each later access
        // down the warning branch.
        this.dobj = dobj;
    }

    public GaeUserStructDataObject getDataObject()
    {
        return dobj;
    }


    @Override
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded GaeUserStructDataObject is null!");
        }

        // Fallback: check the individual fields.
        boolean atLeastOneFieldNonEmpty = false;
        // Reached only when the data object is null. The flag was never set, so the result is
        // true.
        return !atLeastOneFieldNonEmpty;
    }


    public GaeUserStructDataObject toDataObject()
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
        if(getDataObject() == null) {
            return 0;
        }
        // Uses the data object's own hash, so beans that wrap equal data objects hash alike, as
        // equals requires.
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        } else {
            // Any non-null object that is not a GaeUserStructBean gives false. Otherwise the
            // answer comes from comparing the two data objects, where two nulls count as equal.
            return (obj instanceof GaeUserStructBean) && Objects.equals(getDataObject(), ((GaeUserStructBean) obj).getDataObject());
        }
    }

}
