/*
 * Wraps an AppBrandStructDataObject to present brand, name and description through the
 * AppBrandStruct interface, forwarding each read and write to the embedded object. It extends no
 * base class and has no guid. A null data object makes getters log and return null and setters log
 * and ignore the value. toDataObject returns the embedded reference, which is how callers unwrap
 * the bean to store it.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.AppBrandStruct;
import com.daltenix.ws.data.AppBrandStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AppBrandStructBean implements AppBrandStruct
{
    private static final Logger log = Logger.getLogger(AppBrandStructBean.class.getName());

    // Embedded data object.
    private AppBrandStructDataObject dobj = null;
    public AppBrandStructDataObject getDataObject()
    {
        return dobj;
    }

    public AppBrandStructBean()
    {
        // Starts with an empty data object so the bean is usable straight away.
        this(new AppBrandStructDataObject());
    }
    public AppBrandStructBean(AppBrandStructDataObject dobj)
    {
        this.dobj = dobj;
    }


    @Override
    public String getBrand()
    {
        if(getDataObject() != null) {
            return getDataObject().getBrand();
        } else {
            log.log(Level.WARNING, "Embedded AppBrandStructDataObject is null!");
            return null;
        }
    }
    public void setBrand(String brand)
    {
        if(getDataObject() != null) {
            getDataObject().setBrand(brand);
        } else {
            log.log(Level.WARNING, "Embedded AppBrandStructDataObject is null!");
        }
    }

    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded AppBrandStructDataObject is null!");
            return null;
        }
    }
    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded AppBrandStructDataObject is null!");
        }
    }

    @Override
    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded AppBrandStructDataObject is null!");
            return null;
        }
    }
    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded AppBrandStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            // With a data object present, that object decides what counts as empty.
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded AppBrandStructDataObject is null!");
            // With no data object, each check goes through the getters, which here log and return
            // null. So every test fails and the method returns true. The flag stops later checks
            // once one field is found non-null.
            boolean atLeastOneFieldNonEmpty = false;
            if(!atLeastOneFieldNonEmpty && getBrand() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && getName() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(!atLeastOneFieldNonEmpty && getDescription() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            return !atLeastOneFieldNonEmpty;
        }
    }

    public AppBrandStructDataObject toDataObject()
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
        // Matches equals: equal data objects give equal hashes, and a missing data object hashes
        // to 0.
        return getDataObject() == null ? 0 : getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) return false;
        // Objects.equals treats two null data objects as equal, so two beans built with null
        // compare equal. The instanceof test also admits subclasses.
        return (obj instanceof AppBrandStructBean) && Objects.equals(getDataObject(), ((AppBrandStructBean) obj).getDataObject());
    }
    
}
