/*
 * Presents a product card through the TwitterProductCard interface while all of its state lives in
 * one embedded data object, read and written through getDataObject. Scalar fields pass straight
 * through. The two nested product data fields are converted at the boundary: getters wrap the
 * stored data object in a fresh TwitterCardProductDataBean, and setters unwrap a bean back to its
 * data object. toString, hashCode and equals all delegate to the embedded object, so two beans
 * over equal data objects compare equal and hash alike.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.TwitterCardProductData;
import com.daltenix.ws.TwitterProductCard;
import com.daltenix.ws.data.TwitterCardProductDataDataObject;
import com.daltenix.ws.data.TwitterProductCardDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean over a TwitterProductCardDataObject. Every accessor passes through to it. When it is null,
 * getters return null and setters only log a warning.
 */
public class TwitterProductCardBean extends TwitterCardBaseBean implements TwitterProductCard
{
    private static final Logger log = Logger.getLogger(TwitterProductCardBean.class.getName());

    // Embedded data object.
    private TwitterProductCardDataObject dobj = null;

    public TwitterProductCardBean()
    {
        // Chains to the data object constructor with a newly created object, so a bean built this
        // way always starts with a non-null data object.
        this(new TwitterProductCardDataObject());
    }
    public TwitterProductCardBean(String guid)
    {
        this(new TwitterProductCardDataObject(guid));
    }
    /**
     * Keeps the given object by reference, so the caller and this bean share it and writes through
     * either are seen by both.
     */
    public TwitterProductCardBean(TwitterProductCardDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Overrides the base accessor, and every method here reads through this call rather than the
     * field, so a subclass override would redirect all of them.
     */
    @Override
    public TwitterProductCardDataObject getDataObject()
    {
        return this.dobj;
    }

    public String getImage()
    {
        if(getDataObject() != null) {
            return getDataObject().getImage();
        } else {
            log.log(Level.WARNING, "Embedded TwitterProductCardDataObject is null!");
            return null;
        }
    }
    public void setImage(String image)
    {
        if(getDataObject() != null) {
            getDataObject().setImage(image);
        } else {
            log.log(Level.WARNING, "Embedded TwitterProductCardDataObject is null!");
        }
    }

    /**
     * Width and height are boxed Integers, so a null stored value comes back as null and a caller
     * that unboxes it gets a NullPointerException.
     */
    public Integer getImageWidth()
    {
        if(getDataObject() != null) {
            return getDataObject().getImageWidth();
        } else {
            log.log(Level.WARNING, "Embedded TwitterProductCardDataObject is null!");
            return null;
        }
    }
    public void setImageWidth(Integer imageWidth)
    {
        if(getDataObject() != null) {
            getDataObject().setImageWidth(imageWidth);
        } else {
            log.log(Level.WARNING, "Embedded TwitterProductCardDataObject is null!");
        }
    }

    public Integer getImageHeight()
    {
        if(getDataObject() != null) {
            return getDataObject().getImageHeight();
        } else {
            log.log(Level.WARNING, "Embedded TwitterProductCardDataObject is null!");
            return null;
        }
    }
    public void setImageHeight(Integer imageHeight)
    {
        if(getDataObject() != null) {
            getDataObject().setImageHeight(imageHeight);
        } else {
            log.log(Level.WARNING, "Embedded TwitterProductCardDataObject is null!");
        }
    }

    /**
     * Each call builds a new wrapper around the same stored object, so edits made through the
     * returned bean change this card's nested data.
     */
    public TwitterCardProductData getData1()
    {
        if(getDataObject() != null) {
            TwitterCardProductData data1 = getDataObject().getData1();
            // An empty slot is logged at INFO, below the WARNING used when the whole data object
            // is missing.
            if(data1 == null) {
                log.log(Level.INFO, "data1 is null.");
                return null;
            } else {
                // The cast holds for anything setData1 stored, since it stores only a
                // TwitterCardProductDataDataObject or null; any other type placed in the data
                // object by other means would throw ClassCastException here.
                return new TwitterCardProductDataBean((TwitterCardProductDataDataObject) data1);
            }
        } else {
            log.log(Level.WARNING, "Embedded TwitterProductCardDataObject is null!");
            return null;
        }
    }
    public void setData1(TwitterCardProductData data1)
    {
        if(getDataObject() != null) {
            // A TwitterCardProductDataBean is unwrapped to its data object, and a
            // TwitterCardProductDataDataObject is stored as is. Null and any other implementation
            // leave the field null.
            getDataObject().setData1((data1 == null) ? null
                    : ((data1 instanceof TwitterCardProductDataBean) ? ((TwitterCardProductDataBean) data1).toDataObject()
                    : (data1 instanceof TwitterCardProductDataDataObject) ? (TwitterCardProductDataDataObject) data1
                    : null));
        } else {
            log.log(Level.WARNING, "Embedded TwitterProductCardDataObject is null!");
        }
    }

    /**
     * Mirrors getData1 for the second slot: a fresh wrapper on each call, and an INFO log with a
     * null result when the slot is empty.
     */
    public TwitterCardProductData getData2()
    {
        if(getDataObject() != null) {
            TwitterCardProductData data2 = getDataObject().getData2();
            if(data2 == null) {
                log.log(Level.INFO, "data2 is null.");
                return null;
            } else {
                return new TwitterCardProductDataBean((TwitterCardProductDataDataObject) data2);
            }
        } else {
            log.log(Level.WARNING, "Embedded TwitterProductCardDataObject is null!");
            return null;
        }
    }
    /**
     * Same conversion as setData1; for example, passing in the bean returned by getData2 stores
     * back the very data object it wraps.
     */
    public void setData2(TwitterCardProductData data2)
    {
        if(getDataObject() != null) {
            // A TwitterCardProductDataBean is unwrapped to its data object, and a
            // TwitterCardProductDataDataObject is stored as is. Null and any other implementation
            // leave the field null.
            getDataObject().setData2((data2 == null) ? null
                    : ((data2 instanceof TwitterCardProductDataBean) ? ((TwitterCardProductDataBean) data2).toDataObject()
                    : (data2 instanceof TwitterCardProductDataDataObject) ? (TwitterCardProductDataDataObject) data2
                    : null));
        } else {
            log.log(Level.WARNING, "Embedded TwitterProductCardDataObject is null!");
        }
    }


    public TwitterProductCardDataObject toDataObject()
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
        // A null data object hashes to 0, which keeps hashCode consistent with equals treating two
        // beans with null data objects as equal.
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
            // Objects.equals makes two null data objects equal, and instanceof lets subclasses of
            // this bean match.
            return (obj instanceof TwitterProductCardBean) && Objects.equals(getDataObject(), ((TwitterProductCardBean) obj).getDataObject());
        }
    }

}
