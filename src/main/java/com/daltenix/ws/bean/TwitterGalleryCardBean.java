/*
 * Provides a Twitter gallery card bean that adds four image accessors, image0 to image3, to the
 * common card fields inherited from TwitterCardBaseBean. It stores its own
 * TwitterGalleryCardDataObject and returns it from the getDataObject override. Because of that
 * override, both the inherited accessors and the ones declared here work on the same object. When
 * the object is null, getters return null after a warning, setters log and drop the value,
 * toString gives an empty string and hashCode gives 0.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.TwitterGalleryCard;
import com.daltenix.ws.data.TwitterGalleryCardDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean over a TwitterGalleryCardDataObject. Every accessor passes through to it. When it is null,
 * getters return null and setters only log a warning.
 */
public class TwitterGalleryCardBean extends TwitterCardBaseBean implements TwitterGalleryCard
{
    /**
     * This logger is separate from the base class logger, so warnings from the image accessors are
     * reported under this class's name.
     */
    private static final Logger log = Logger.getLogger(TwitterGalleryCardBean.class.getName());

    // Embedded data object.
    private TwitterGalleryCardDataObject dobj = null;

    public TwitterGalleryCardBean()
    {
        // Creates a fresh data object, so the bean can take values immediately.
        this(new TwitterGalleryCardDataObject());
    }
    public TwitterGalleryCardBean(String guid)
    {
        // Passes the guid to the data object's constructor, so the guid is set before any setter
        // is called.
        this(new TwitterGalleryCardDataObject(guid));
    }
    public TwitterGalleryCardBean(TwitterGalleryCardDataObject dobj)
    {
        // The base constructor has already run by this point. The field is only assigned here, and
        // the reference is stored without copying.
        this.dobj = dobj;
    }

    /**
     * The return type narrows the base method's return type. Base-class accessors calling
     * getDataObject still reach this same instance.
     */
    @Override
    public TwitterGalleryCardDataObject getDataObject()
    {
        return this.dobj;
    }

    public String getImage0()
    {
        if(getDataObject() != null) {
            return getDataObject().getImage0();
        } else {
            log.log(Level.WARNING, "Embedded TwitterGalleryCardDataObject is null!");
            return null;
        }
    }
    public void setImage0(String image0)
    {
        if(getDataObject() != null) {
            getDataObject().setImage0(image0);
        } else {
            log.log(Level.WARNING, "Embedded TwitterGalleryCardDataObject is null!");
        }
    }

    public String getImage1()
    {
        if(getDataObject() != null) {
            return getDataObject().getImage1();
        } else {
            log.log(Level.WARNING, "Embedded TwitterGalleryCardDataObject is null!");
            return null;
        }
    }
    public void setImage1(String image1)
    {
        if(getDataObject() != null) {
            getDataObject().setImage1(image1);
        } else {
            log.log(Level.WARNING, "Embedded TwitterGalleryCardDataObject is null!");
        }
    }

    public String getImage2()
    {
        if(getDataObject() != null) {
            return getDataObject().getImage2();
        } else {
            log.log(Level.WARNING, "Embedded TwitterGalleryCardDataObject is null!");
            return null;
        }
    }
    public void setImage2(String image2)
    {
        if(getDataObject() != null) {
            getDataObject().setImage2(image2);
        } else {
            log.log(Level.WARNING, "Embedded TwitterGalleryCardDataObject is null!");
        }
    }

    public String getImage3()
    {
        if(getDataObject() != null) {
            return getDataObject().getImage3();
        } else {
            log.log(Level.WARNING, "Embedded TwitterGalleryCardDataObject is null!");
            return null;
        }
    }
    public void setImage3(String image3)
    {
        if(getDataObject() != null) {
            getDataObject().setImage3(image3);
        } else {
            log.log(Level.WARNING, "Embedded TwitterGalleryCardDataObject is null!");
        }
    }


    /**
     * Returns the embedded instance itself, typed as the gallery data object.
     */
    public TwitterGalleryCardDataObject toDataObject()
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
            // This replaces the base equals and narrows the type test to TwitterGalleryCardBean.
            // Two gallery beans with null data objects compare equal.
            return (obj instanceof TwitterGalleryCardBean) && Objects.equals(getDataObject(), ((TwitterGalleryCardBean) obj).getDataObject());
        }
    }

}
