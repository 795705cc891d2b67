package com.daltenix.ws.bean;

import com.daltenix.ws.KeyValuePairStruct;
import com.daltenix.ws.data.KeyValuePairStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a KeyValuePairStructDataObject and forwards the uuid, key, value and note fields to it. A
 * null embedded object is tolerated: getters return null and setters do nothing, each after a
 * warning.
 */
public class KeyValuePairStructBean implements KeyValuePairStruct
{
    private static final Logger log = Logger.getLogger(KeyValuePairStructBean.class.getName());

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

    private KeyValuePairStructDataObject dobj;
    public KeyValuePairStructDataObject getDataObject()
    {
        return this.dobj;
    }

    public KeyValuePairStructBean()
    {
        // The no-argument form always supplies a new embedded object.
        this(new KeyValuePairStructDataObject());
    }
    public KeyValuePairStructBean(KeyValuePairStructDataObject dobj)
    {
        // Keeps a reference to the caller's instance, with no copy; null is allowed.
        this.dobj = dobj;
    }


    @Override
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            // The value is lost when there is no embedded object.
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }

    @Override
    public String getKey()
    {
        if(getDataObject() != null) {
            return getDataObject().getKey();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
            return null;
        }
    }

    public void setKey(String key)
    {
        if(getDataObject() != null) {
            getDataObject().setKey(key);
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }

    @Override
    public String getValue()
    {
        if(getDataObject() != null) {
            return getDataObject().getValue();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
            return null;
        }
    }

    public void setValue(String value)
    {
        if(getDataObject() != null) {
            getDataObject().setValue(value);
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) { 
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded KeyValuePairStructDataObject is null!");
            // getKey, getValue and getNote all return null on this branch, so the result here is
            // always true.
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
            return (! atLeastOneFieldNonEmpty);
        }
    }

    public KeyValuePairStructDataObject toDataObject()
    {
        // Hands back the embedded instance itself, which may be null.
        return getDataObject();
    }


    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // Empty string, never null, for a bean without an embedded object.
            return "";
        }
    }

    public int hashCode()
    {
        if(getDataObject() != null) {
            return getDataObject().hashCode();
        } else {
            // A missing embedded object hashes to 0.
            return 0;
        }
    }

    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof KeyValuePairStructBean)) {
            return false;
        }
        // Compares the embedded objects; a bean with no embedded object matches only another
        // bean with no embedded object.
        KeyValuePairStructDataObject other = ((KeyValuePairStructBean) obj).getDataObject();
        if(getDataObject() == null) {
            return (other == null);
        }
        return getDataObject().equals(other);
    }

}
