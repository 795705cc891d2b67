/*
 * Provides a Twitter photo card bean that adds an image URL string and Integer width and height to
 * the common card fields from TwitterCardBaseBean. The bean holds a TwitterPhotoCardDataObject and
 * returns it from its getDataObject override, so the inherited accessors and the ones declared
 * here share that one object. A null data object makes getters return null and setters log and
 * discard the value. toString, hashCode and equals then fall back to an empty string, 0, and
 * equality only with another null.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.TwitterPhotoCard;
import com.daltenix.ws.data.TwitterPhotoCardDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean over a TwitterPhotoCardDataObject. Every accessor passes through to it. When it is null,
 * getters return null and setters only log a warning.
 */
public class TwitterPhotoCardBean extends TwitterCardBaseBean implements TwitterPhotoCard
{
    private static final Logger log = Logger.getLogger(TwitterPhotoCardBean.class.getName());

    // Embedded data object.
    private TwitterPhotoCardDataObject dobj = null;

    public TwitterPhotoCardBean()
    {
        this(new TwitterPhotoCardDataObject());
    }
    public TwitterPhotoCardBean(String guid)
    {
        // Passes the guid to the data object's constructor, so it is in place before any setter is
        // called.
        this(new TwitterPhotoCardDataObject(guid));
    }
    public TwitterPhotoCardBean(TwitterPhotoCardDataObject dobj)
    {
        // Stores the reference without copying. Null is allowed and turns every accessor into a
        // logged no-op.
        this.dobj = dobj;
    }

    /**
     * The covariant return lets callers work with the photo data object directly. The base
     * accessors also resolve to this field.
     */
    @Override
    public TwitterPhotoCardDataObject getDataObject()
    {
        return this.dobj;
    }

    public String getImage()
    {
        if(getDataObject() != null) {
            return getDataObject().getImage();
        } else {
            log.log(Level.WARNING, "Embedded TwitterPhotoCardDataObject is null!");
            return null;
        }
    }
    public void setImage(String image)
    {
        if(getDataObject() != null) {
            getDataObject().setImage(image);
        } else {
            log.log(Level.WARNING, "Embedded TwitterPhotoCardDataObject is null!");
        }
    }

    /**
     * The value is boxed, so it is null either when the width is unset or when the data object is
     * missing. Unboxing it to an int in that case throws a NullPointerException.
     */
    public Integer getImageWidth()
    {
        if(getDataObject() != null) {
            return getDataObject().getImageWidth();
        } else {
            log.log(Level.WARNING, "Embedded TwitterPhotoCardDataObject is null!");
            return null;
        }
    }
    public void setImageWidth(Integer imageWidth)
    {
        if(getDataObject() != null) {
            getDataObject().setImageWidth(imageWidth);
        } else {
            log.log(Level.WARNING, "Embedded TwitterPhotoCardDataObject is null!");
        }
    }

    public Integer getImageHeight()
    {
        if(getDataObject() != null) {
            return getDataObject().getImageHeight();
        } else {
            log.log(Level.WARNING, "Embedded TwitterPhotoCardDataObject is null!");
            return null;
        }
    }
    public void setImageHeight(Integer imageHeight)
    {
        if(getDataObject() != null) {
            getDataObject().setImageHeight(imageHeight);
        } else {
            log.log(Level.WARNING, "Embedded TwitterPhotoCardDataObject is null!");
        }
    }


    public TwitterPhotoCardDataObject toDataObject()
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
            // This narrows the base equals to TwitterPhotoCardBean instances. The result comes
            // from Objects.equals on the two data objects.
            return (obj instanceof TwitterPhotoCardBean) && Objects.equals(getDataObject(), ((TwitterPhotoCardBean) obj).getDataObject());
        }
    }

}
