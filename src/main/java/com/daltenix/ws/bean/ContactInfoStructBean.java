/*
 * Wraps a ContactInfoStructDataObject and exposes its contact fields through the ContactInfoStruct
 * interface by forwarding each getter and setter to it. The data object is held by reference and
 * handed out unchanged by getDataObject() and toDataObject(), so changes made through the bean or
 * through the returned object are seen by both. When the embedded object is null, getters log a
 * warning and return null, and setters log and drop the value instead of throwing. equals(),
 * hashCode() and toString() also defer to the data object, with fixed fallbacks when it is null.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.ContactInfoStruct;
import com.daltenix.ws.data.ContactInfoStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ContactInfoStructBean implements ContactInfoStruct
{
    /**
     * Static, so one logger serves every instance; the accessors and isEmpty() report a missing
     * data object through it at WARNING level.
     */
    private static final Logger log = Logger.getLogger(ContactInfoStructBean.class.getName());

    // Embedded data object.
    private ContactInfoStructDataObject dobj = null;

    public ContactInfoStructBean()
    {
        // Starts from a new, blank data object so the accessors forward from the outset instead of
        // taking their null branches.
        this(new ContactInfoStructDataObject());
    }
    /**
     * Adopts the given object by reference without copying or null-checking it, so later changes
     * to it show through the bean and the reverse.
     */
    public ContactInfoStructBean(ContactInfoStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Returns the live embedded object, not a copy; every accessor below reads it through this
     * method on each call rather than caching it.
     */
    public ContactInfoStructDataObject getDataObject()
    {
        return this.dobj;
    }


    /**
     * Each getter and setter pair forwards to the same-named data object method; without a data
     * object a getter's null cannot be told apart from an unset field, and a setter discards its
     * argument.
     */
    public String getUuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }
    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    public String getStreetAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getStreetAddress();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }
    public void setStreetAddress(String streetAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setStreetAddress(streetAddress);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    public String getLocality()
    {
        if(getDataObject() != null) {
            return getDataObject().getLocality();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }
    public void setLocality(String locality)
    {
        if(getDataObject() != null) {
            getDataObject().setLocality(locality);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    public String getRegion()
    {
        if(getDataObject() != null) {
            return getDataObject().getRegion();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }
    public void setRegion(String region)
    {
        if(getDataObject() != null) {
            getDataObject().setRegion(region);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    public String getPostalCode()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostalCode();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }
    public void setPostalCode(String postalCode)
    {
        if(getDataObject() != null) {
            getDataObject().setPostalCode(postalCode);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    public String getCountryName()
    {
        if(getDataObject() != null) {
            return getDataObject().getCountryName();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }
    public void setCountryName(String countryName)
    {
        if(getDataObject() != null) {
            getDataObject().setCountryName(countryName);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    public String getEmailAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmailAddress();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }
    public void setEmailAddress(String emailAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setEmailAddress(emailAddress);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    public String getPhoneNumber()
    {
        if(getDataObject() != null) {
            return getDataObject().getPhoneNumber();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }
    public void setPhoneNumber(String phoneNumber)
    {
        if(getDataObject() != null) {
            getDataObject().setPhoneNumber(phoneNumber);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    public String getFaxNumber()
    {
        if(getDataObject() != null) {
            return getDataObject().getFaxNumber();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }
    public void setFaxNumber(String faxNumber)
    {
        if(getDataObject() != null) {
            getDataObject().setFaxNumber(faxNumber);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    public String getWebsite()
    {
        if(getDataObject() != null) {
            return getDataObject().getWebsite();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }
    public void setWebsite(String website)
    {
        if(getDataObject() != null) {
            getDataObject().setWebsite(website);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }

    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
        }
    }


    /**
     * Delegates emptiness to the data object when present; otherwise it tests the contact fields
     * one by one, with uuid left out of that check.
     */
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded ContactInfoStructDataObject is null!");
            // isNull starts true and turns false at the first non-null field; once it is false,
            // the isNull == true guard skips the remaining getter calls.
            boolean isNull = true;
            // With getDataObject() still null, each getter here logs its own warning and yields
            // null, so this branch returns true after eleven warnings in total.
            if(isNull == true && getStreetAddress() != null) {
                isNull = false;
            } 
            if(isNull == true && getLocality() != null) {
                isNull = false;
            } 
            if(isNull == true && getRegion() != null) {
                isNull = false;
            } 
            if(isNull == true && getPostalCode() != null) {
                isNull = false;
            }
            if(isNull == true && getCountryName() != null) {
                isNull = false;
            }
            if(isNull == true && getEmailAddress() != null) {
                isNull = false;
            }
            if(isNull == true && getPhoneNumber() != null) {
                isNull = false;
            }
            if(isNull == true && getFaxNumber() != null) {
                isNull = false;
            }
            if(isNull == true && getWebsite() != null) {
                isNull = false;
            }
            if(isNull == true && getNote() != null) {
                isNull = false;
            }
            return isNull;
        }
    }
    

    /**
     * Hands back the embedded object itself, so the caller and the bean keep sharing one instance;
     * the result is null when the bean wraps none.
     */
    public ContactInfoStructDataObject toDataObject()
    {
        return getDataObject();
    }
    
    @Override
    public String toString()
    {
        // Uses the data object's own text; a bean without one yields an empty string, never null.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        } 
    }
    
    @Override
    public int hashCode()
    {
        // Beans that are equal wrap equal data objects, so forwarding the data object's hash keeps
        // hashCode() in step with equals().
        if(getDataObject() != null) {
            return getDataObject().hashCode();
        } else {
            // Zero keeps hashCode() defined when the data object is null, consistent with
            // equals() below.
            return 0;
        } 
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }

        // Equality compares the embedded data objects of two beans. Two beans with null data
        // objects compare equal.
        if(!(obj instanceof ContactInfoStructBean)) {
            return false;
        }
        // The other bean's data object is read through its getDataObject() and may itself be null.
        ContactInfoStructDataObject other = ((ContactInfoStructBean) obj).getDataObject();
        if(getDataObject() == null) {
            return other == null;
        }
        // Not an identity check: two beans wrapping distinct but equal data objects are equal, and
        // when other is null this relies on the data object's equals() returning false for null.
        return getDataObject().equals(other);
    }

}
