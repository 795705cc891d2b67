/*
 * Gives every entity bean its createdTime and modifiedTime accessors, reading and writing them on
 * whatever data object the subclass returns from getDataObject. Each accessor calls getDataObject
 * afresh. When it is null, the getters log a warning and return null, and the setters log and
 * ignore the value.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.data.KeyedDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base of the entity beans: each bean wraps one data object, and the record timestamps every
 * entity has are read and set through it here.
 */
public abstract class BeanBase
{
    private static final Logger log = Logger.getLogger(BeanBase.class.getName());

    /**
     * A subclass may narrow the return type, as ExternalUserAuthBean does. Returning null turns
     * every accessor here into a logged no-op.
     */
    public abstract KeyedDataObject getDataObject();

    public Long getCreatedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getCreatedTime();
        } else {
            log.log(Level.WARNING, "Embedded data object is null!");
            return null;
        }
    }
    public void setCreatedTime(Long createdTime)
    {
        if(getDataObject() != null) {
            getDataObject().setCreatedTime(createdTime);
        } else {
            log.log(Level.WARNING, "Embedded data object is null!");
        }
    }

    public Long getModifiedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getModifiedTime();
        } else {
            log.log(Level.WARNING, "Embedded data object is null!");
            return null;
        }
    }
    public void setModifiedTime(Long modifiedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setModifiedTime(modifiedTime);
        } else {
            log.log(Level.WARNING, "Embedded data object is null!");
        }
    }
}
