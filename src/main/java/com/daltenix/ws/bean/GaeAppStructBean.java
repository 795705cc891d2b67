/*
 * Adapts a GaeAppStructDataObject to the GaeAppStruct interface by keeping one data object and
 * routing the uuid accessors, isEmpty, toString, hashCode and equals through it. The no-argument
 * constructor creates that object, and the other constructor stores the given reference as is.
 * Once a null reference is stored, reads give null or fixed defaults, writes are dropped after a
 * warning, and isEmpty reports true.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.GaeAppStruct;
import com.daltenix.ws.data.GaeAppStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thin wrapper over a GaeAppStructDataObject. Every accessor delegates to it. When it is null,
 * getters log a warning and return null, and setters log and drop the value.
 */
public class GaeAppStructBean implements GaeAppStruct
{
    private static final Logger log = Logger.getLogger(GaeAppStructBean.class.getName());

    // Embedded data object.
    private GaeAppStructDataObject dobj = null;

    public GaeAppStructBean()
    {
        // Delegates to the one-argument constructor with a new data object, so this bean never
        // starts with a null reference.
        this(new GaeAppStructDataObject());
    }
    public GaeAppStructBean(GaeAppStructDataObject dobj)
    {
        // Stores the reference itself, so later changes made through the bean show in the caller's
        // data object, and the reverse.
        this.dobj = dobj;
    }

    public GaeAppStructDataObject getDataObject()
    {
        return dobj;
    }


    @Override
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded GaeAppStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded GaeAppStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded GaeAppStructDataObject is null!");
        }

        // Fallback: check the individual fields.
        boolean atLeastOneFieldNonEmpty = false;
        // No field checks follow, so the flag stays false and a missing data object makes the bean
        // report empty.
        return !atLeastOneFieldNonEmpty;
    }


    public GaeAppStructDataObject toDataObject()
    {
        // Hands back the embedded instance itself, the same object getDataObject returns.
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
            // Objects.equals treats two null data objects as equal, so two beans that both lack
            // one compare equal and both hash to 0.
            return (obj instanceof GaeAppStructBean) && Objects.equals(getDataObject(), ((GaeAppStructBean) obj).getDataObject());
        }
    }

}
