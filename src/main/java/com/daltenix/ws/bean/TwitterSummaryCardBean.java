/*
 * Wraps a TwitterSummaryCardDataObject so the image URL, width and height can be read and written
 * through the TwitterSummaryCard interface. Each accessor forwards to the embedded data object
 * held in a single field, and equality, hashing and text output are delegated to it too. When that
 * object is null, getters log a warning and return null, while setters log and drop the value.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.TwitterSummaryCard;
import com.daltenix.ws.data.TwitterSummaryCardDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TwitterSummaryCardBean extends TwitterCardBaseBean implements TwitterSummaryCard
{
    private static final Logger log = Logger.getLogger(TwitterSummaryCardBean.class.getName());

    // Embedded data object.
    private TwitterSummaryCardDataObject dobj = null;


    public TwitterSummaryCardBean()
    {
        // Chaining to the data-object constructor means a default bean always starts with its own
        // fresh data object.
        this(new TwitterSummaryCardDataObject());
    }
    public TwitterSummaryCardBean(String guid)
    {
        this(new TwitterSummaryCardDataObject(guid));
    }
    public TwitterSummaryCardBean(TwitterSummaryCardDataObject dobj)
    {
        // Keeps the given reference, so changes made through this bean are visible to whoever else
        // holds that object.
        this.dobj = dobj;
    }

    @Override
    public TwitterSummaryCardDataObject getDataObject()
    {
        return dobj;
    }


    @Override
    public String getImage()
    { 
        // A null result here cannot be told apart from an image that was simply never set.
        if(getDataObject() != null) {
            return getDataObject().getImage();
        } else {
            log.log(Level.WARNING, "Embedded TwitterSummaryCardDataObject is null!");
            return null;
        }
    }

    public void setImage(String image)
    {
        // With no data object the new value is lost, and only a log entry records it.
        if(getDataObject() != null) {
            getDataObject().setImage(image);
        } else {
            log.log(Level.WARNING, "Embedded TwitterSummaryCardDataObject is null!");
        }
    }

    @Override
    public Integer getImageWidth()
    { 
        if(getDataObject() != null) {
            return getDataObject().getImageWidth();
        } else {
            log.log(Level.WARNING, "Embedded TwitterSummaryCardDataObject is null!");
            return null;
        }
    }

    public void setImageWidth(Integer imageWidth)
    {
        if(getDataObject() != null) {
            getDataObject().setImageWidth(imageWidth);
        } else {
            log.log(Level.WARNING, "Embedded TwitterSummaryCardDataObject is null!");
        }
    }

    @Override
    public Integer getImageHeight()
    { 
        if(getDataObject() != null) {
            return getDataObject().getImageHeight();
        } else {
            log.log(Level.WARNING, "Embedded TwitterSummaryCardDataObject is null!");
            return null;
        }
    }

    public void setImageHeight(Integer imageHeight)
    {
        if(getDataObject() != null) {
            getDataObject().setImageHeight(imageHeight);
        } else {
            log.log(Level.WARNING, "Embedded TwitterSummaryCardDataObject is null!");
        }
    }



    public TwitterSummaryCardDataObject toDataObject()
    {
        // Hands out the same embedded instance, so callers can modify the bean's state through it.
        return getDataObject();
    }


    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // An empty string rather than null, so callers can concatenate the result without
            // checking.
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Returning 0 keeps hashing consistent with equals, which treats two beans without
            // data objects as equal.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // The instanceof test also returns false for a null argument, so the casts below cannot
        // fail.
        if(!(obj instanceof TwitterSummaryCardBean)) {
            return false;
        } else if(getDataObject() == null) {
            return ((TwitterSummaryCardBean) obj).getDataObject() == null;
        } else {
            return getDataObject().equals(((TwitterSummaryCardBean) obj).getDataObject());
        }
    }

}
