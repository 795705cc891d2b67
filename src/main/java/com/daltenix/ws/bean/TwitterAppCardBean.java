/*
 * Wraps a TwitterAppCardDataObject and exposes its image fields and three app-info entries
 * (iPhone, iPad and Google Play) through the TwitterAppCard interface. Plain fields are forwarded
 * to the data object. When that object is null, getters log a warning and return null, and setters
 * log and ignore the value. App-info getters wrap the stored TwitterCardAppInfoDataObject in a new
 * TwitterCardAppInfoBean, and the setters unwrap a bean or accept a data object, so the card keeps
 * only data objects. Equality, hashing and the text form depend only on the embedded card data
 * object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.TwitterAppCard;
import com.daltenix.ws.TwitterCardAppInfo;
import com.daltenix.ws.data.TwitterAppCardDataObject;
import com.daltenix.ws.data.TwitterCardAppInfoDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TwitterAppCardBean extends TwitterCardBaseBean implements TwitterAppCard
{
    private static final Logger log = Logger.getLogger(TwitterAppCardBean.class.getName());


    // Embedded data object.
    private TwitterAppCardDataObject dobj = null;

    public TwitterAppCardBean()
    {
        this(new TwitterAppCardDataObject());
    }
    /**
     * The guid is handed straight to the data object's constructor.
     */
    public TwitterAppCardBean(String guid)
    {
        this(new TwitterAppCardDataObject(guid));
    }
    /**
     * Stores the reference without a null check; a null here puts the bean into the
     * log-and-return-null mode that every accessor handles.
     */
    public TwitterAppCardBean(TwitterAppCardDataObject dobj)
    {
        this.dobj = dobj;
    }

    public TwitterAppCardDataObject getDataObject()
    {
        return this.dobj;
    }


    /**
     * Like each plain accessor here, it reads the data object once into a local and branches on
     * null before delegating.
     */
    public String getImage()
    {
        TwitterAppCardDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getImage();
        } else {
            log.log(Level.WARNING, "Embedded TwitterAppCardDataObject is null!");
            return null;
        }
    }
    public void setImage(String image)
    {
        TwitterAppCardDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setImage(image);
        } else {
            log.log(Level.WARNING, "Embedded TwitterAppCardDataObject is null!");
        }
    }

    public Integer getImageWidth()
    {
        TwitterAppCardDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getImageWidth();
        } else {
            log.log(Level.WARNING, "Embedded TwitterAppCardDataObject is null!");
            return null;
        }
    }
    public void setImageWidth(Integer imageWidth)
    {
        TwitterAppCardDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setImageWidth(imageWidth);
        } else {
            log.log(Level.WARNING, "Embedded TwitterAppCardDataObject is null!");
        }
    }

    public Integer getImageHeight()
    {
        TwitterAppCardDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.getImageHeight();
        } else {
            log.log(Level.WARNING, "Embedded TwitterAppCardDataObject is null!");
            return null;
        }
    }
    public void setImageHeight(Integer imageHeight)
    {
        TwitterAppCardDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setImageHeight(imageHeight);
        } else {
            log.log(Level.WARNING, "Embedded TwitterAppCardDataObject is null!");
        }
    }


    /**
     * A card without an iPhone entry is logged only at INFO level, unlike the WARNING used when
     * the whole data object is missing.
     */
    public TwitterCardAppInfo getIphoneApp()
    {
        TwitterAppCardDataObject dobj = getDataObject();
        if(dobj != null) {
            TwitterCardAppInfo appInfo = dobj.getIphoneApp();
            if(appInfo == null) {
                if(log.isLoggable(Level.INFO)) log.info("iphoneApp is null.");
                return null;
            } else {
                // Each call builds a new bean around the stored value, so two calls return
                // distinct wrapper objects. The cast throws ClassCastException if the data object
                // holds some other TwitterCardAppInfo implementation.
                return new TwitterCardAppInfoBean((TwitterCardAppInfoDataObject) appInfo);
            }
        } else {
            log.log(Level.WARNING, "Embedded TwitterAppCardDataObject is null!");
            return null;
        }
    }
    public void setIphoneApp(TwitterCardAppInfo iphoneApp_)
    {
        TwitterAppCardDataObject dobj = getDataObject();
        if(dobj != null) {
            // The bean case is checked first and unwrapped via toDataObject, and a data object is
            // stored as it is. Null or any other TwitterCardAppInfo type becomes null and clears
            // the entry. For example, passing the bean returned by getIphoneApp stores its
            // toDataObject result.
            dobj.setIphoneApp((iphoneApp_ instanceof TwitterCardAppInfoBean) ? ((TwitterCardAppInfoBean) iphoneApp_).toDataObject() : (iphoneApp_ instanceof TwitterCardAppInfoDataObject) ? (TwitterCardAppInfoDataObject) iphoneApp_ : null);
        } else {
            log.log(Level.WARNING, "Embedded TwitterAppCardDataObject is null!");
        }
    }

    /**
     * Handles the iPad entry the same way getIphoneApp handles the iPhone one: a stored null is
     * logged at INFO and returned, and a present value comes back wrapped in a new bean.
     */
    public TwitterCardAppInfo getIpadApp()
    {
        TwitterAppCardDataObject dobj = getDataObject();
        if(dobj != null) {
            TwitterCardAppInfo appInfo = dobj.getIpadApp();
            if(appInfo == null) {
                if(log.isLoggable(Level.INFO)) log.info("ipadApp is null.");
                return null;
            } else {
                return new TwitterCardAppInfoBean((TwitterCardAppInfoDataObject) appInfo);
            }
        } else {
            log.log(Level.WARNING, "Embedded TwitterAppCardDataObject is null!");
            return null;
        }
    }
    /**
     * Uses the same unwrap rules as setIphoneApp: a bean is unwrapped, a data object is stored
     * directly, and anything else is stored as null.
     */
    public void setIpadApp(TwitterCardAppInfo ipadApp_)
    {
        TwitterAppCardDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setIpadApp((ipadApp_ instanceof TwitterCardAppInfoBean) ? ((TwitterCardAppInfoBean) ipadApp_).toDataObject() : (ipadApp_ instanceof TwitterCardAppInfoDataObject) ? (TwitterCardAppInfoDataObject) ipadApp_ : null);
        } else {
            log.log(Level.WARNING, "Embedded TwitterAppCardDataObject is null!");
        }
    }

    /**
     * Handles the Google Play entry in the same way, building a new TwitterCardAppInfoBean on each
     * call.
     */
    public TwitterCardAppInfo getGooglePlayApp()
    {
        TwitterAppCardDataObject dobj = getDataObject();
        if(dobj != null) {
            TwitterCardAppInfo appInfo = dobj.getGooglePlayApp();
            if(appInfo == null) {
                if(log.isLoggable(Level.INFO)) log.info("googlePlayApp is null.");
                return null;
            } else {
                return new TwitterCardAppInfoBean((TwitterCardAppInfoDataObject) appInfo);
            }
        } else {
            log.log(Level.WARNING, "Embedded TwitterAppCardDataObject is null!");
            return null;
        }
    }
    /**
     * Unwraps a bean or stores a data object as it is; any other input clears the Google Play
     * entry to null.
     */
    public void setGooglePlayApp(TwitterCardAppInfo googlePlayApp_)
    {
        TwitterAppCardDataObject dobj = getDataObject();
        if(dobj != null) {
            dobj.setGooglePlayApp((googlePlayApp_ instanceof TwitterCardAppInfoBean) ? ((TwitterCardAppInfoBean) googlePlayApp_).toDataObject() : (googlePlayApp_ instanceof TwitterCardAppInfoDataObject) ? (TwitterCardAppInfoDataObject) googlePlayApp_ : null);
        } else {
            log.log(Level.WARNING, "Embedded TwitterAppCardDataObject is null!");
        }
    }


    /**
     * Returns the embedded reference itself, so changes made to it show through this bean's
     * getters.
     */
    public TwitterAppCardDataObject toDataObject()
    {
        return getDataObject();
    }


    /**
     * Returns an empty string, not null, when there is no data object.
     */
    @Override
    public String toString()
    {
        TwitterAppCardDataObject dobj = getDataObject();
        if(dobj != null) {
            return dobj.toString();
        } else {
            return "";
        }
    }

    /**
     * Returning 0 for a null data object keeps hashCode consistent with equals below.
     */
    @Override
    public int hashCode()
    {
        TwitterAppCardDataObject dobj = getDataObject();
        if(dobj == null) {
            return 0;
        } else {
            return dobj.hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof TwitterAppCardBean)) {
            return false;
        }
        // Compares only the card data objects. Two beans that both lack one are equal; otherwise
        // the data object's equals decides.
        TwitterAppCardDataObject dobj = getDataObject();
        TwitterAppCardDataObject other = ((TwitterAppCardBean) obj).getDataObject();
        return (dobj == null) ? (other == null) : dobj.equals(other);
    }


}
