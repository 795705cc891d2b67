/*
 * Presents a KeyValueRelationStructDataObject as a KeyValueRelationStruct by forwarding the uuid,
 * key, value, note and relation accessors to an embedded object kept in one field. Every
 * forwarding method checks that object for null first. Getters then fall back to logging a warning
 * and returning null, while setters log and discard the value. Emptiness, string form, hash and
 * equality come from the embedded object, with fixed results when it is absent. Only the
 * constructors set the embedded object, and toDataObject exposes that same instance, so the bean
 * and the returned object stay in step.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.KeyValueRelationStruct;
import com.daltenix.ws.data.KeyValueRelationStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The bean has no field storage of its own; all reads and writes land on the embedded object.
 */
public class KeyValueRelationStructBean implements KeyValueRelationStruct
{
    /**
     * One logger for the class; every null-object fallback below writes its warning here.
     */
    private static final Logger log = Logger.getLogger(KeyValueRelationStructBean.class.getName());

    // [1] Bean embeds an instance of the corresponding DataObject class.
    // [2] Constructors can either take, or create, the embedded DataObject instance.
    // [3] "Getters" methods simply forward the call to the embedded DataObject instance.
    // [4] "Setter" methods simply forward the call to the embedded DataObject instance.
    // [5] "isEmpty()" method simply forwards the call to the embedded DataObject instance.
    //     Note that, if the embedded DataObject instance is null, 
    //     this method will return true!!!
    // [6] Additional business-related (a.k.a "intelligent") methods can be added. 
    // [7] The "toDataObject()" method returns the embedded dataObject instance.
    // [8] The usual toString(), hashCode(), equals() methods are also forward by the embedded DataObject instance.

    private KeyValueRelationStructDataObject dobj;
    /**
     * All methods go through this accessor rather than the field, so each null check tests what it
     * returns.
     */
    public KeyValueRelationStructDataObject getDataObject()
    {
        return this.dobj;
    }

    /**
     * Creates a blank data object up front, so a bean built this way never takes the null-object
     * paths.
     */
    public KeyValueRelationStructBean()
    {
        this(new KeyValueRelationStructDataObject());
    }
    /**
     * Stores the reference directly, so later changes by the caller show through the bean. Null is
     * accepted, and every method then uses its fallback.
     */
    public KeyValueRelationStructBean(KeyValueRelationStructDataObject dobj)
    {
        this.dobj = dobj;
    }


    @Override
    public String getUuid()
    {
        // A null return has two causes: the field is unset, or the embedded object is missing.
        // Only the second also logs a warning.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        // When the embedded object is missing, the uuid is dropped after the warning and nothing
        // is stored.
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }

    @Override
    public String getKey()
    {
        if(getDataObject() != null) {
            return getDataObject().getKey();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
            return null;
        }
    }

    public void setKey(String key)
    {
        if(getDataObject() != null) {
            getDataObject().setKey(key);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }

    @Override
    public String getValue()
    {
        if(getDataObject() != null) {
            return getDataObject().getValue();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
            return null;
        }
    }

    public void setValue(String value)
    {
        if(getDataObject() != null) {
            getDataObject().setValue(value);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }

    @Override
    public String getRelation()
    {
        // The relation accessors follow the same forward-or-log pattern as the key, value and note
        // accessors above.
        if(getDataObject() != null) {
            return getDataObject().getRelation();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
            return null;
        }
    }

    public void setRelation(String relation)
    {
        if(getDataObject() != null) {
            getDataObject().setRelation(relation);
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        // With an embedded object present, the result is whatever the data object's isEmpty
        // reports.
        if(getDataObject() != null) { 
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded KeyValueRelationStructDataObject is null!");
            // Each check runs only while the flag is still false, so the first non-null field
            // stops the scan. Every getter here returns null when the embedded object is null, so
            // no check passes, and the method returns true after logging five warnings: one above
            // and one per getter. The uuid is not consulted.
            boolean atLeastOneFieldNonEmpty = false;
            if(! atLeastOneFieldNonEmpty) {
                if(getKey() != null) {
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
            if(! atLeastOneFieldNonEmpty) {
                if(getRelation() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            // The flag records a non-empty field, so its negation is the answer: false flag, true
            // result.
            return (! atLeastOneFieldNonEmpty);
        }
    }

    /**
     * Hands back the wrapped instance itself, so changes to it are visible through this bean.
     */
    public KeyValueRelationStructDataObject toDataObject()
    {
        return getDataObject();
    }


    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // An empty string is returned instead of null when there is nothing to describe.
            return "";
        }
    }

    public int hashCode()
    {
        if(getDataObject() != null) {
            return getDataObject().hashCode();
        } else {
            // Beans without an embedded object compare equal below, and each hashes to 0 here, so
            // equal beans keep equal hashes.
            return 0;
        }
    }

    public boolean equals(Object obj)
    {
        // Rejecting null first keeps the cast below from ever seeing a null argument.
        if(obj == null) {
            return false;
        }
        // Equality follows the embedded object's equals; two beans with no embedded object
        // compare equal.
        if(!(obj instanceof KeyValueRelationStructBean)) {
            // Only another KeyValueRelationStructBean, or a subclass of it, can be equal; any
            // other HelpNotice-style wrapper or struct is rejected here.
            return false;
        }
        KeyValueRelationStructDataObject other = ((KeyValueRelationStructBean) obj).getDataObject();
        // When this bean has no embedded object, the result depends only on whether the other bean
        // also lacks one: for example, null against null gives true, and null against an object
        // gives false.
        if(getDataObject() == null) {
            return (other == null);
        }
        // Here this bean's object is non-null, so the comparison is delegated to its equals, which
        // also receives a possibly null other.
        return getDataObject().equals(other);
    }

}
