/*
 * Wraps a TwitterCardAppInfoDataObject so it can be used as a TwitterCardAppInfo, forwarding the
 * name, id and url accessors along with isEmpty, toString, hashCode and equals. The wrapped
 * reference is fixed at construction, either newly created or supplied by the caller. If it is
 * null, getters log and return null, setters log and discard the value, and isEmpty falls back to
 * checking the three fields through those getters.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.TwitterCardAppInfo;
import com.daltenix.ws.data.TwitterCardAppInfoDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thin wrapper over a TwitterCardAppInfoDataObject. Every accessor delegates to it. When it is
 * null, getters log a warning and return null, and setters log and drop the value.
 */
public class TwitterCardAppInfoBean implements TwitterCardAppInfo
{
    private static final Logger log = Logger.getLogger(TwitterCardAppInfoBean.class.getName());

    // Embedded data object.
    private TwitterCardAppInfoDataObject dobj = null;

    public TwitterCardAppInfoBean()
    {
        // Supplies a new data object, so a default-constructed bean can accept values right away.
        this(new TwitterCardAppInfoDataObject());
    }
    public TwitterCardAppInfoBean(TwitterCardAppInfoDataObject dobj)
    {
        // No copy and no null check: the bean shares the caller's object, or works in the null
        // fallback mode if given null.
        this.dobj = dobj;
    }

    public TwitterCardAppInfoDataObject getDataObject()
    {
        return dobj;
    }


    @Override
    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardAppInfoDataObject is null!");
            return null;
        }
    }

    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardAppInfoDataObject is null!");
        }
    }

    @Override
    public String getId()
    {
        if(getDataObject() != null) {
            return getDataObject().getId();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardAppInfoDataObject is null!");
            return null;
        }
    }

    public void setId(String id)
    {
        if(getDataObject() != null) {
            getDataObject().setId(id);
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardAppInfoDataObject is null!");
        }
    }

    @Override
    public String getUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getUrl();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardAppInfoDataObject is null!");
            return null;
        }
    }

    public void setUrl(String url)
    {
        if(getDataObject() != null) {
            getDataObject().setUrl(url);
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardAppInfoDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardAppInfoDataObject is null!");
        }

        // Fallback: check the individual fields.
        boolean atLeastOneFieldNonEmpty = false;
        // Each check runs only while no non-null field has been found, so the first non-null field
        // ends the search. With a null data object, getName, getId and getUrl each return null and
        // log their own warning. A call therefore logs four warnings in total and ends with the
        // flag still false.
        if(! atLeastOneFieldNonEmpty) {
            if(getName() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getId() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getUrl() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        // True means no field was found non-null. That includes the case where the data object is
        // missing.
        return !atLeastOneFieldNonEmpty;
    }


    public TwitterCardAppInfoDataObject toDataObject()
    {
        // Returns the same instance as getDataObject, not a separate copy.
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
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof TwitterCardAppInfoBean)) {
            return false;
        } else {
            TwitterCardAppInfoDataObject other = ((TwitterCardAppInfoBean) obj).getDataObject();
            // A bean without a data object equals only another bean that also lacks one, which
            // matches hashCode returning 0 for both.
            if(getDataObject() == null) {
                return other == null;
            }
            // Equality of two beans is the data object's own equals applied to the other bean's
            // data object, which may be null.
            return getDataObject().equals(other);
        }
    }

}
