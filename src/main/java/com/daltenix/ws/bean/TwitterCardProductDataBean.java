/*
 * Presents a TwitterCardProductDataDataObject as a TwitterCardProductData. The bean holds one data
 * object and forwards the data and label accessors, isEmpty, toString, hashCode and equals to it.
 * The reference comes from the no-argument constructor or the caller and is never replaced
 * afterwards. With a null reference, reads return null, writes are logged and dropped, and isEmpty
 * checks both fields through the getters before answering.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.TwitterCardProductData;
import com.daltenix.ws.data.TwitterCardProductDataDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Thin wrapper over a TwitterCardProductDataDataObject. Every accessor delegates to it. When it is
 * null, getters log a warning and return null, and setters log and drop the value.
 */
public class TwitterCardProductDataBean implements TwitterCardProductData
{
    private static final Logger log = Logger.getLogger(TwitterCardProductDataBean.class.getName());

    // Embedded data object.
    private TwitterCardProductDataDataObject dobj = null;

    public TwitterCardProductDataBean()
    {
        // Passes in a newly created data object, so the bean starts with a non-null reference.
        this(new TwitterCardProductDataDataObject());
    }
    public TwitterCardProductDataBean(TwitterCardProductDataDataObject dobj)
    {
        // The caller's instance is shared, not copied, and null is stored as given.
        this.dobj = dobj;
    }

    public TwitterCardProductDataDataObject getDataObject()
    {
        return dobj;
    }


    @Override
    public String getData()
    {
        if(getDataObject() != null) {
            return getDataObject().getData();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardProductDataDataObject is null!");
            return null;
        }
    }

    public void setData(String data)
    {
        if(getDataObject() != null) {
            getDataObject().setData(data);
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardProductDataDataObject is null!");
        }
    }

    @Override
    public String getLabel()
    {
        if(getDataObject() != null) {
            return getDataObject().getLabel();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardProductDataDataObject is null!");
            return null;
        }
    }

    public void setLabel(String label)
    {
        if(getDataObject() != null) {
            getDataObject().setLabel(label);
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardProductDataDataObject is null!");
        }
    }


    @Override
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardProductDataDataObject is null!");
        }

        // Fallback: check the individual fields.
        boolean atLeastOneFieldNonEmpty = false;
        // Checks data first, then label, and skips label once data is found non-null. With a null
        // data object, both getters return null and log, so the flag stays false.
        if(! atLeastOneFieldNonEmpty) {
            if(getData() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        if(! atLeastOneFieldNonEmpty) {
            if(getLabel() != null) {
                atLeastOneFieldNonEmpty = true;
            }
        }
        // Returns true when both data and label read as null. For example, a null data object
        // gives three warnings here and a result of true.
        return !atLeastOneFieldNonEmpty;
    }


    public TwitterCardProductDataDataObject toDataObject()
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
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        } else {
            // Beans are equal when their data objects are equal or both null. A bean is never
            // equal to a plain data object or to a different bean type.
            return (obj instanceof TwitterCardProductDataBean) && Objects.equals(getDataObject(), ((TwitterCardProductDataBean) obj).getDataObject());
        }
    }

}
