/*
 * Adapts a FullNameStructDataObject to the FullNameStruct interface by holding one instance and
 * forwarding the uuid accessors, isEmpty, toString, hashCode and equals to it. The bean keeps the
 * exact reference it was built with, either a fresh data object from the no-argument constructor
 * or one passed in. When that reference is null, each method falls back to a fixed result: a null
 * uuid, an empty string, hash 0, and isEmpty true.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.FullNameStruct;
import com.daltenix.ws.data.FullNameStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thin wrapper over a FullNameStructDataObject. Every accessor delegates to it. When it is null,
 * getters log a warning and return null, and setters log and drop the value.
 */
public class FullNameStructBean implements FullNameStruct
{
    private static final Logger log = Logger.getLogger(FullNameStructBean.class.getName());

    // Embedded data object.
    private FullNameStructDataObject dobj = null;

    public FullNameStructBean()
    {
        // Chains to the one-argument constructor, so a bean built this way starts with a new,
        // non-null data object.
        this(new FullNameStructDataObject());
    }
    public FullNameStructBean(FullNameStructDataObject dobj)
    {
        // Accepts null without complaint. Such a bean logs a warning on each uuid access and on
        // isEmpty, then uses the fallback results.
        this.dobj = dobj;
    }

    public FullNameStructDataObject getDataObject()
    {
        return dobj;
    }


    @Override
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded FullNameStructDataObject is null!");
        }

        // Fallback: check the individual fields.
        boolean atLeastOneFieldNonEmpty = false;
        // With a null data object nothing sets the flag, so this returns true and a bean built
        // from null counts as empty.
        return !atLeastOneFieldNonEmpty;
    }


    public FullNameStructDataObject toDataObject()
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
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        } else {
            // Beans are equal when their data objects are equal or both null. This agrees with
            // hashCode giving 0 for a null data object.
            return (obj instanceof FullNameStructBean) && Objects.equals(getDataObject(), ((FullNameStructBean) obj).getDataObject());
        }
    }

}
