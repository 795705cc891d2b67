/*
 * Wraps a FeeStructDataObject and implements FeeStruct by passing each getter and setter through
 * to it. The data object is the bean's only state, so getters read what setters wrote, and
 * toDataObject hands back that same instance for callers to store or pass on. When the embedded
 * object is null, getters log a warning and return null, setters log and drop the value, toString
 * gives an empty string and hashCode gives 0. Equality and hashing come from the data object, so
 * two beans wrapping equal data objects are equal.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.FeeStruct;
import com.daltenix.ws.data.FeeStructDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FeeStructBean implements FeeStruct
{
    /**
     * One logger for all instances; it records each access attempted while the embedded object is
     * null.
     */
    private static final Logger log = Logger.getLogger(FeeStructBean.class.getName());

    // Embedded data object.
    private FeeStructDataObject dobj = null;

    /**
     * Starts with a fresh data object, so the accessors delegate instead of taking the null
     * branch.
     */
    public FeeStructBean()
    {
        this(new FeeStructDataObject());
    }
    /**
     * Keeps the given reference without copying it; null is accepted and sends every accessor down
     * its warning branch.
     */
    public FeeStructBean(FeeStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Returns the live embedded object, so changes made through it show up in this bean and the
     * reverse.
     */
    public FeeStructDataObject getDataObject()
    {
        return dobj;
    }


    /**
     * Each getter below has the same pattern: delegate when the data object exists, otherwise log
     * a warning and return null rather than throw.
     */
    @Override
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded FeeStructDataObject is null!");
            return null;
        }
    }

    /**
     * With no embedded object the value is discarded after the warning, so a later getUuid still
     * returns null.
     */
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded FeeStructDataObject is null!");
        }
    }

    @Override
    public String getType()
    {
        if(getDataObject() != null) {
            return getDataObject().getType();
        } else {
            log.log(Level.WARNING, "Embedded FeeStructDataObject is null!");
            return null;
        }
    }

    public void setType(String type)
    {
        if(getDataObject() != null) {
            getDataObject().setType(type);
        } else {
            log.log(Level.WARNING, "Embedded FeeStructDataObject is null!");
        }
    }

    @Override
    public String getUnits()
    {
        if(getDataObject() != null) {
            return getDataObject().getUnits();
        } else {
            log.log(Level.WARNING, "Embedded FeeStructDataObject is null!");
            return null;
        }
    }

    public void setUnits(String units)
    {
        if(getDataObject() != null) {
            getDataObject().setUnits(units);
        } else {
            log.log(Level.WARNING, "Embedded FeeStructDataObject is null!");
        }
    }

    @Override
    public Double getValue()
    {
        if(getDataObject() != null) {
            return getDataObject().getValue();
        } else {
            log.log(Level.WARNING, "Embedded FeeStructDataObject is null!");
            return null;
        }
    }

    public void setValue(Double value)
    {
        if(getDataObject() != null) {
            getDataObject().setValue(value);
        } else {
            log.log(Level.WARNING, "Embedded FeeStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded FeeStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded FeeStructDataObject is null!");
        }
    }


    /**
     * Answers from the data object when one exists; only the null case reaches the field checks
     * below.
     */
    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded FeeStructDataObject is null!");
        }

        // Fallback: check the individual fields.
        boolean atLeastOneFieldNonEmpty = false;
        // Each check runs only while no non-null field has been found, so the scan stops at the
        // first one, and uuid is not among the fields checked. The only way here is a null data
        // object, so each getter logs again and returns null, and the method returns true.
        if(! atLeastOneFieldNonEmpty) {
            if(getType() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getUnits() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getValue() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getNote() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        return !atLeastOneFieldNonEmpty;
    }


    /**
     * Gives the same reference as getDataObject, not a copy.
     */
    public FeeStructDataObject toDataObject()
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
     * Returning 0 for a null data object keeps hashCode in line with equals, which treats two
     * beans that both hold null as equal.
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
        if(obj == null) {
            return false;
        } else {
            // Objects.equals counts two null data objects as equal and otherwise defers to the
            // data object's own equals.
            return (obj instanceof FeeStructBean) && Objects.equals(getDataObject(), ((FeeStructBean) obj).getDataObject());
        }
    }


}
