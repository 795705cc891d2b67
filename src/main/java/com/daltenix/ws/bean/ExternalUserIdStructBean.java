/*
 * Exposes one ExternalUserIdStructDataObject through the ExternalUserIdStruct interface and adds a
 * setter for its uuid. ExternalUserAuthBean wraps the stored id in a new bean of this type on each
 * read. On each write it calls toDataObject on a bean of this type.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.ExternalUserIdStruct;
import com.daltenix.ws.data.ExternalUserIdStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thin wrapper over a ExternalUserIdStructDataObject. Every accessor delegates to it. When it is
 * null, getters log a warning and return null, and setters log and drop the value.
 */
public class ExternalUserIdStructBean implements ExternalUserIdStruct
{
    private static final Logger log = Logger.getLogger(ExternalUserIdStructBean.class.getName());

    // Embedded data object.
    private ExternalUserIdStructDataObject dobj = null;

    public ExternalUserIdStructBean()
    {
        this(new ExternalUserIdStructDataObject());
    }
    /**
     * Keeps the reference without copying it, so edits through this bean change the record that
     * holds the data object.
     */
    public ExternalUserIdStructBean(ExternalUserIdStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public ExternalUserIdStructDataObject getDataObject()
    {
        return dobj;
    }


    @Override
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
        }
    }


    /**
     * With a data object, that object's own emptiness test decides. Without one, the flag below
     * stays false, so the method returns true: a bean with nothing inside counts as empty.
     */
    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserIdStructDataObject is null!");
        }

        // Fallback: check the individual fields.
        boolean atLeastOneFieldNonEmpty = false;
        return !atLeastOneFieldNonEmpty;
    }


    /**
     * Returns the same instance the bean wraps. ExternalUserAuthBean stores it directly when an id
     * is set.
     */
    public ExternalUserIdStructDataObject toDataObject()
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

    /**
     * Objects.equals lets two beans with no data object compare equal, which matches hashCode
     * returning 0 for both. A data object on its own never equals a bean.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        } else {
            return (obj instanceof ExternalUserIdStructBean) && Objects.equals(getDataObject(), ((ExternalUserIdStructBean) obj).getDataObject());
        }
    }

}
