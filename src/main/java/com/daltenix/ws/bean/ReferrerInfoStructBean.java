/*
 * Wraps a ReferrerInfoStructDataObject and exposes its referrer fields through the
 * ReferrerInfoStruct interface, forwarding each getter and setter to that object.
 * RecordedMessageBean builds these wrappers around its stored referrer data and unwraps them again
 * through toDataObject, which returns the same reference. A null embedded object makes getters log
 * a warning and return null, and setters log and skip the write. Emptiness, string form, hashing
 * and equality all defer to the embedded object when it is present.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.data.ReferrerInfoStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ReferrerInfoStructBean implements ReferrerInfoStruct
{
    private static final Logger log = Logger.getLogger(ReferrerInfoStructBean.class.getName());

    // Embedded data object.
    private ReferrerInfoStructDataObject dobj = null;

    public ReferrerInfoStructBean()
    {
        this(new ReferrerInfoStructDataObject());
    }
    /**
     * A null argument is accepted, and every accessor then takes its warning path.
     */
    public ReferrerInfoStructBean(ReferrerInfoStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    public ReferrerInfoStructDataObject getDataObject()
    {
        return this.dobj;
    }

    @Override
    public String getReferer()
    {
        // Every accessor follows the same rule: delegate when the data object exists, otherwise
        // warn and return null or do nothing.
        if(getDataObject() != null) {
            return getDataObject().getReferer();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }
    public void setReferer(String referer)
    {
        if(getDataObject() != null) {
            getDataObject().setReferer(referer);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
    }

    @Override
    public String getUserAgent()
    {
        if(getDataObject() != null) {
            return getDataObject().getUserAgent();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }
    public void setUserAgent(String userAgent)
    {
        if(getDataObject() != null) {
            getDataObject().setUserAgent(userAgent);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
    }

    @Override
    public String getLanguage()
    {
        if(getDataObject() != null) {
            return getDataObject().getLanguage();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }
    public void setLanguage(String language)
    {
        if(getDataObject() != null) {
            getDataObject().setLanguage(language);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
    }

    @Override
    public String getHostname()
    {
        if(getDataObject() != null) {
            return getDataObject().getHostname();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }
    public void setHostname(String hostname)
    {
        if(getDataObject() != null) {
            getDataObject().setHostname(hostname);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
    }

    @Override
    public String getIpAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }
    public void setIpAddress(String ipAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setIpAddress(ipAddress);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
    }

    @Override
    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
        }
    }

    @Override
    public boolean isEmpty()
    {
        // When a data object is present, the answer comes entirely from its own isEmpty.
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded ReferrerInfoStructDataObject is null!");
            // The fallback checks the fields in turn and stops setting the flag once one is
            // non-null. Because the data object is null on this branch, every getter returns null,
            // so the branch always returns true after logging seven warnings in total.
            boolean atLeastOneFieldNonEmpty = false;
            if(atLeastOneFieldNonEmpty == false && getReferer() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getUserAgent() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getLanguage() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getHostname() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getIpAddress() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getNote() != null) {
                atLeastOneFieldNonEmpty = true;
            }

            return !atLeastOneFieldNonEmpty;
        }
    }


    /**
     * Returns the same reference as getDataObject, and RecordedMessageBean.setReferrerInfo stores
     * this value directly.
     */
    public ReferrerInfoStructDataObject toDataObject()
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
        // Zero for the null case keeps hashCode consistent with equals, where two null data
        // objects count as equal.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // Identity is checked first. After that, two beans are equal when their data objects are
        // equal or both null, and any non-bean is unequal.
        if(obj == this) {
            return true;
        } else if(!(obj instanceof ReferrerInfoStructBean)) {
            return false;
        } else {
            ReferrerInfoStructDataObject other = ((ReferrerInfoStructBean) obj).getDataObject();
            if(getDataObject() == null) {
                return other == null;
            } else {
                return getDataObject().equals(other);
            }
        }
    }

}
