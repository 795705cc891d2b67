/*
 * Adapts a ProminentUserDataObject to the ProminentUser interface and adds the verification and
 * category properties on top of the TwitterUserBaseBean it extends. Each accessor forwards to the
 * stored data object, or logs a warning and returns null or drops the value when that object is
 * null. The object given to the constructor is kept by reference, not copied.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.ProminentUser;
import com.daltenix.ws.data.ProminentUserDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// ProminentUserBean is a wrapper class for ProminentUserDataObject.
// It can be used to carry/aggregate ProminentUser to/from the front end.
// ProminentUserDataObject serves as the persistent object (for all practical purposes),
// and so, all getters and setters are routed to the underlying (wrapped) ProminentUserDataObject.
public class ProminentUserBean extends TwitterUserBaseBean implements ProminentUser
{
    private static final Logger log = Logger.getLogger(ProminentUserBean.class.getName());

    // Embedded data fields.
    private ProminentUserDataObject dobj = null;

    // Ctors.
    public ProminentUserBean()
    {
        this(new ProminentUserDataObject());
    }
    public ProminentUserBean(String guid)
    {
        // The guid goes to the new data object's constructor; the bean itself stores no guid.
        this(new ProminentUserDataObject(guid));
    }
    public ProminentUserBean(ProminentUserDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Overrides the superclass accessor with the narrower ProminentUserDataObject return type, so
     * code that calls getDataObject through the superclass also receives this object.
     */
    @Override
    public ProminentUserDataObject getDataObject()
    {
        return this.dobj;
    }

    /**
     * Boxed Boolean: null means either unset or no data object, and unboxing it directly would
     * throw NullPointerException.
     */
    @Override
    public Boolean isAccountVerified()
    {
        if(getDataObject() != null) {
            return getDataObject().isAccountVerified();
        } else {
            log.log(Level.WARNING, "Embedded ProminentUserDataObject is null!");
            return null;
        }
    }
    public void setAccountVerified(Boolean accountVerified)
    {
        if(getDataObject() != null) {
            getDataObject().setAccountVerified(accountVerified);
        } else {
            log.log(Level.WARNING, "Embedded ProminentUserDataObject is null!");
        }
    }

    @Override
    public String getCategory()
    {
        if(getDataObject() != null) {
            return getDataObject().getCategory();
        } else {
            log.log(Level.WARNING, "Embedded ProminentUserDataObject is null!");
            return null;
        }
    }
    public void setCategory(String category)
    {
        if(getDataObject() != null) {
            getDataObject().setCategory(category);
        } else {
            log.log(Level.WARNING, "Embedded ProminentUserDataObject is null!");
        }
    }


    // Return the wrapped data object.
    public ProminentUserDataObject toDataObject()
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
        } else {
            return getDataObject().hashCode();
        }
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // Equality is decided by the wrapped data objects.
        if(this == obj) {
            // The identity check makes a bean equal to itself even when its data object is null; a
            // null argument fails the instanceof test and yields false.
            return true;
        } else if(!(obj instanceof ProminentUserBean)) {
            return false;
        } else {
            ProminentUserDataObject other = ((ProminentUserBean) obj).getDataObject();
            if(getDataObject() == null) {
                return (other == null);
            } else {
                return getDataObject().equals(other);
            }
        }
    }

}
