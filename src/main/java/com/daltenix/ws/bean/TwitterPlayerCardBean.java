/*
 * Provides a Twitter player card bean that adds image and player fields to the common card fields
 * from TwitterCardBaseBean: an image URL with width and height, a player URL with width and
 * height, a stream URL, and its content type. It holds a TwitterPlayerCardDataObject and returns
 * it from its getDataObject override, so the inherited accessors and the ones declared here act on
 * the same object. A null data object makes getters return null and setters log and drop the
 * value. It also gives an empty toString and hash 0, and in equals such a bean matches only
 * itself.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.TwitterPlayerCard;
import com.daltenix.ws.data.TwitterPlayerCardDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean over a TwitterPlayerCardDataObject. Every accessor passes through to it. When it is null,
 * getters return null and setters only log a warning.
 */
public class TwitterPlayerCardBean extends TwitterCardBaseBean implements TwitterPlayerCard
{
    /**
     * This is the subclass's own logger, so warnings from the player and image accessors name this
     * class rather than the base class.
     */
    private static final Logger log = Logger.getLogger(TwitterPlayerCardBean.class.getName());

    // Embedded data object.
    private TwitterPlayerCardDataObject dobj = null;

    public TwitterPlayerCardBean()
    {
        this(new TwitterPlayerCardDataObject());
    }
    public TwitterPlayerCardBean(String guid)
    {
        // Passes the guid to the data object's constructor, so it is set before any other field
        // is.
        this(new TwitterPlayerCardDataObject(guid));
    }
    public TwitterPlayerCardBean(TwitterPlayerCardDataObject dobj)
    {
        // Assigned after the implicit base constructor has run. The caller's reference is kept as
        // is, null included.
        this.dobj = dobj;
    }

    @Override
    public TwitterPlayerCardDataObject getDataObject()
    {
        // Every inherited base accessor goes through this method, so it and the player accessors
        // share this one field.
        return this.dobj;
    }

    public String getImage()
    {
        if(getDataObject() != null) {
            return getDataObject().getImage();
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
            return null;
        }
    }
    public void setImage(String image)
    {
        if(getDataObject() != null) {
            getDataObject().setImage(image);
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
        }
    }

    /**
     * Integer, not int: null comes back both for an unset width and for a missing data object, so
     * callers must check before unboxing.
     */
    public Integer getImageWidth()
    {
        if(getDataObject() != null) {
            return getDataObject().getImageWidth();
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
            return null;
        }
    }
    public void setImageWidth(Integer imageWidth)
    {
        if(getDataObject() != null) {
            getDataObject().setImageWidth(imageWidth);
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
        }
    }

    public Integer getImageHeight()
    {
        if(getDataObject() != null) {
            return getDataObject().getImageHeight();
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
            return null;
        }
    }
    public void setImageHeight(Integer imageHeight)
    {
        if(getDataObject() != null) {
            getDataObject().setImageHeight(imageHeight);
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
        }
    }

    public String getPlayer()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlayer();
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
            return null;
        }
    }
    public void setPlayer(String player)
    {
        if(getDataObject() != null) {
            getDataObject().setPlayer(player);
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
        }
    }

    /**
     * As with the image dimensions, the player width is boxed and may be null, so check it before
     * using it as an int.
     */
    public Integer getPlayerWidth()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlayerWidth();
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
            return null;
        }
    }
    public void setPlayerWidth(Integer playerWidth)
    {
        if(getDataObject() != null) {
            getDataObject().setPlayerWidth(playerWidth);
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
        }
    }

    public Integer getPlayerHeight()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlayerHeight();
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
            return null;
        }
    }
    public void setPlayerHeight(Integer playerHeight)
    {
        if(getDataObject() != null) {
            getDataObject().setPlayerHeight(playerHeight);
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
        }
    }

    public String getPlayerStream()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlayerStream();
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
            return null;
        }
    }
    public void setPlayerStream(String playerStream)
    {
        if(getDataObject() != null) {
            getDataObject().setPlayerStream(playerStream);
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
        }
    }

    public String getPlayerStreamContentType()
    {
        if(getDataObject() != null) {
            return getDataObject().getPlayerStreamContentType();
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
            return null;
        }
    }
    public void setPlayerStreamContentType(String playerStreamContentType)
    {
        if(getDataObject() != null) {
            getDataObject().setPlayerStreamContentType(playerStreamContentType);
        } else {
            log.log(Level.WARNING, "Embedded TwitterPlayerCardDataObject is null!");
        }
    }


    /**
     * Returns the embedded instance itself, the same object getDataObject returns.
     */
    public TwitterPlayerCardDataObject toDataObject()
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
        // Two beans with null data objects both hash to 0 here, but equals below does not treat
        // them as equal.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        // The identity check is the only way a bean with a null data object can compare equal.
        if(this == obj) {
            return true;
        } else if(!(obj instanceof TwitterPlayerCardBean)) {
            return false;
        } else {
            TwitterPlayerCardDataObject other = ((TwitterPlayerCardBean) obj).getDataObject();
            // Returns true only when this bean has a data object and that object equals the other
            // bean's. So two distinct beans that both hold null compare unequal.
            return (getDataObject() != null && getDataObject().equals(other));
        }
    }

}
