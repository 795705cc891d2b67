/*
 * Presents a street address (uuid, two street lines, city, county, postal code, state, province,
 * country, country name and a note) through the StreetAddressStruct interface. Every getter and
 * setter is forwarded to one embedded StreetAddressStructDataObject that owns the values. When
 * that object is null, getters return null and setters discard their argument, each after a
 * WARNING log. isEmpty prefers the data object's own test and falls back to checking the getters
 * itself. toString, hashCode and equals are derived from the data object, which toDataObject
 * exposes as the same instance.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.data.StreetAddressStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class StreetAddressStructBean implements StreetAddressStruct
{
    /**
     * Shared by all instances, and it receives the warning from every null-data-object branch.
     */
    private static final Logger log = Logger.getLogger(StreetAddressStructBean.class.getName());

    // [1] With an embedded data object.
    private StreetAddressStructDataObject dobj = null;

    public StreetAddressStructBean()
    {
        // A fresh data object means a bean built this way never takes the null branches.
        this(new StreetAddressStructDataObject());
    }
    public StreetAddressStructBean(StreetAddressStructDataObject dobj)
    {
        // Stored without a check, so a null argument makes every accessor log and fall back.
        this.dobj = dobj;
    }

    // This method is mostly for internally use.
    public StreetAddressStructDataObject getDataObject()
    {
        // Returns the live object, so edits through it change what this bean's getters report.
        return dobj;
    }


    public String getUuid()
    {
        if(getDataObject() != null) {
            // Each getter returns null either for an unset field or for a missing data object, and
            // only the log tells the two apart.
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setUuid(String uuid)
    {
        if(getDataObject() != null) {
            // Each setter forwards the value unchanged, null included, and drops it after a
            // warning when the data object is absent.
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getStreet1()
    {
        if(getDataObject() != null) {
            return getDataObject().getStreet1();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setStreet1(String street1)
    {
        if(getDataObject() != null) {
            getDataObject().setStreet1(street1);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getStreet2()
    {
        if(getDataObject() != null) {
            return getDataObject().getStreet2();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setStreet2(String street2)
    {
        if(getDataObject() != null) {
            getDataObject().setStreet2(street2);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getCity()
    {
        if(getDataObject() != null) {
            return getDataObject().getCity();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setCity(String city)
    {
        if(getDataObject() != null) {
            getDataObject().setCity(city);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getCounty()
    {
        if(getDataObject() != null) {
            return getDataObject().getCounty();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setCounty(String county)
    {
        if(getDataObject() != null) {
            getDataObject().setCounty(county);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getPostalCode()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostalCode();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setPostalCode(String postalCode)
    {
        if(getDataObject() != null) {
            getDataObject().setPostalCode(postalCode);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getState()
    {
        if(getDataObject() != null) {
            return getDataObject().getState();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setState(String state)
    {
        if(getDataObject() != null) {
            // state and province are separate fields here, and setting one does not clear or check
            // the other in this bean.
            getDataObject().setState(state);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getProvince()
    {
        if(getDataObject() != null) {
            return getDataObject().getProvince();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setProvince(String province)
    {
        if(getDataObject() != null) {
            getDataObject().setProvince(province);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getCountry()
    {
        if(getDataObject() != null) {
            return getDataObject().getCountry();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setCountry(String country)
    {
        if(getDataObject() != null) {
            // country and countryName are forwarded independently, and this bean never derives one
            // from the other.
            getDataObject().setCountry(country);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getCountryName()
    {
        if(getDataObject() != null) {
            return getDataObject().getCountryName();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setCountryName(String countryName)
    {
        if(getDataObject() != null) {
            getDataObject().setCountryName(countryName);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
            return null;
        }
    }

    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");
        }
    }

    public boolean isEmpty()
    {
        // When a data object exists its own isEmpty decides, and the code below runs only without
        // one.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded StreetAddressStructDataObject is null!");

            // The flag stops further checks once any field is found non-null. Ten fields are
            // checked, street1 through note, and uuid is not among them.
            boolean atLeastOneFieldNonEmpty = false;  // Initial state.
            if(atLeastOneFieldNonEmpty == false) {
                // With no data object each getter here returns null and logs a warning. All ten
                // checks therefore run, producing eleven warnings with the one above, and the
                // method returns true.
                if(getStreet1() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getStreet2() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getCity() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getCounty() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getPostalCode() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getState() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getProvince() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getCountry() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getCountryName() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }
            if(atLeastOneFieldNonEmpty == false) {
                if(getNote() != null) {
                    atLeastOneFieldNonEmpty = true;
                }
            }

            // Inverted because the flag records non-emptiness: true means no checked field was
            // set.
            return !atLeastOneFieldNonEmpty;
        }
    }

    public StreetAddressStructDataObject toDataObject()
    {
        return getDataObject();
    }

    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    public int hashCode()
    {
        // Zero when the data object is missing. equals below never matches two distinct such
        // beans, so they only share a hash.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    public boolean equals(Object obj)
    {
        // Identity is tested first, so a bean equals itself even with a null data object.
        if(this == obj) {
            return true;
        } else if(!(obj instanceof StreetAddressStructBean) || getDataObject() == null) {
            return false;
        } else {
            // The other bean's data object may be null, and the data object's own equals then
            // decides.
            return getDataObject().equals(((StreetAddressStructBean) obj).getDataObject());
        }
    }


}
