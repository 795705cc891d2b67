/*
 * Wraps a HashedPasswordStructDataObject and exposes its uuid, plain text, hashed text, salt and
 * algorithm strings through HashedPasswordStruct. Each accessor forwards to the embedded object.
 * Without one, getters warn and return null, and setters warn and keep nothing. The bean performs
 * no hashing or salting itself and only carries the values it is given. isEmpty, toString,
 * hashCode and equals defer to the data object, with fixed fallbacks when it is null.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.HashedPasswordStruct;
import com.daltenix.ws.data.HashedPasswordStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class HashedPasswordStructBean implements HashedPasswordStruct
{
    /**
     * Used only to report a null embedded data object.
     */
    private static final Logger log = Logger.getLogger(HashedPasswordStructBean.class.getName());

    // Embedded data object.
    private HashedPasswordStructDataObject dobj = null;

    /**
     * Creates an empty data object so that accessors forward rather than fall back.
     */
    public HashedPasswordStructBean()
    {
        this(new HashedPasswordStructDataObject());
    }
    /**
     * Stores the given instance by reference; null makes every accessor log a warning.
     */
    public HashedPasswordStructBean(HashedPasswordStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Returns the embedded instance itself, so changes made through it show up in this bean.
     */
    public HashedPasswordStructDataObject getDataObject()
    {
        return dobj;
    }


    @Override
    public String getUuid()
    {
        // Forwards when present; otherwise null, which also covers an unset uuid.
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
            return null;
        }
    }
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }

    /**
     * Plain text and hashed text are separate fields, and this class never derives one from the
     * other.
     */
    @Override
    public String getPlainText()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlainText();
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
            return null;
        }
    }
    /**
     * As with the other setters, a missing data object means the value is dropped after the
     * warning.
     */
    public void setPlainText(String plainText)
    {
        if(getDataObject() != null) {
            getDataObject().setPlainText(plainText);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }

    @Override
    public String getHashedText()
    {
        if(getDataObject() != null) {
            return getDataObject().getHashedText();
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
            return null;
        }
    }
    public void setHashedText(String hashedText)
    {
        if(getDataObject() != null) {
            getDataObject().setHashedText(hashedText);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }

    @Override
    public String getSalt()
    {
        if(getDataObject() != null) {
            return getDataObject().getSalt();
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
            return null;
        }
    }
    public void setSalt(String salt)
    {
        if(getDataObject() != null) {
            getDataObject().setSalt(salt);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }

    @Override
    public String getAlgorithm()
    {
        if(getDataObject() != null) {
            return getDataObject().getAlgorithm();
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
            return null;
        }
    }
    public void setAlgorithm(String algorithm)
    {
        if(getDataObject() != null) {
            getDataObject().setAlgorithm(algorithm);
        } else {
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        // Uses the data object's own emptiness rule whenever one exists.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            // Fallback: each of the four getters below finds no data object, logs a warning and
            // returns null. The method returns true after five warnings. uuid is not among the
            // checked fields.
            log.log(Level.WARNING, "Embedded HashedPasswordStructDataObject is null!");
            boolean atLeastOneFieldNonEmpty = false;
            if(atLeastOneFieldNonEmpty == false && getPlainText() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getHashedText() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getSalt() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getAlgorithm() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            return !atLeastOneFieldNonEmpty;
        }
    }


    /**
     * Returns the same instance as getDataObject.
     */
    public HashedPasswordStructDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        // Empty string rather than null when there is no data object.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // 0 for a missing data object matches equals, which treats two such beans as equal.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // A null argument returns false at once.
        if(obj == null) {
            return false;
        }
        if(!(obj instanceof HashedPasswordStructBean)) {
            return false;
        }
        HashedPasswordStructDataObject other = ((HashedPasswordStructBean) obj).getDataObject();
        // Null data objects on both sides count as equal; otherwise the data object's equals
        // decides.
        return getDataObject() == null ? other == null : getDataObject().equals(other);
    }

}
