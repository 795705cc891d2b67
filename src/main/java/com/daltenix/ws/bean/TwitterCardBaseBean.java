/*
 * Gives every TwitterCard bean a shared set of accessors: guid, card, url, title, description,
 * site, siteId, creator and creatorId. Each accessor reads or writes through getDataObject, which
 * subclasses implement by returning the data object they hold. Because the call is dynamic, these
 * inherited methods act on the subclass's own data object. hashCode and equals also work through
 * that object, treating a null one as hash 0 and as equal to another null.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.TwitterCardBase;
import com.daltenix.ws.data.TwitterCardBaseDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base for TwitterCard beans. Subclasses supply the data object through getDataObject, and every
 * accessor here passes through to it. When it is null, getters return null and setters only log a
 * warning.
 */
public abstract class TwitterCardBaseBean extends BeanBase implements TwitterCardBase
{
    /**
     * This logger is private to the base class, so warnings from the accessors here appear under
     * the base class name rather than the subclass's.
     */
    private static final Logger log = Logger.getLogger(TwitterCardBaseBean.class.getName());

    /**
     * Keep this constructor free of getDataObject calls. It runs before the subclass constructor
     * assigns its data object field, so any such call would see null.
     */
    public TwitterCardBaseBean()
    {
    }

    /**
     * Subclasses return the data object they hold, and every accessor in this class works on
     * whatever it returns. Returning null sends every accessor to its warning branch.
     */
    public abstract TwitterCardBaseDataObject getDataObject();

    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Checking isLoggable first means the message string is only built when INFO output is
            // enabled.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
        }
    }

    public String getCard()
    {
        if(getDataObject() != null) {
            return getDataObject().getCard();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
            return null;
        }
    }
    public void setCard(String card)
    {
        if(getDataObject() != null) {
            getDataObject().setCard(card);
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
        }
    }

    public String getUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getUrl();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
            return null;
        }
    }
    public void setUrl(String url)
    {
        if(getDataObject() != null) {
            getDataObject().setUrl(url);
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
        }
    }

    public String getTitle()
    {
        if(getDataObject() != null) {
            return getDataObject().getTitle();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
            return null;
        }
    }
    public void setTitle(String title)
    {
        if(getDataObject() != null) {
            getDataObject().setTitle(title);
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
        }
    }

    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
            return null;
        }
    }
    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
        }
    }

    public String getSite()
    {
        if(getDataObject() != null) {
            return getDataObject().getSite();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
            return null;
        }
    }
    public void setSite(String site)
    {
        if(getDataObject() != null) {
            getDataObject().setSite(site);
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
        }
    }

    public String getSiteId()
    {
        if(getDataObject() != null) {
            return getDataObject().getSiteId();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
            return null;
        }
    }
    public void setSiteId(String siteId)
    {
        if(getDataObject() != null) {
            getDataObject().setSiteId(siteId);
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
        }
    }

    public String getCreator()
    {
        if(getDataObject() != null) {
            return getDataObject().getCreator();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
            return null;
        }
    }
    public void setCreator(String creator)
    {
        if(getDataObject() != null) {
            getDataObject().setCreator(creator);
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
        }
    }

    public String getCreatorId()
    {
        if(getDataObject() != null) {
            return getDataObject().getCreatorId();
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
            return null;
        }
    }
    public void setCreatorId(String creatorId)
    {
        if(getDataObject() != null) {
            getDataObject().setCreatorId(creatorId);
        } else {
            log.log(Level.WARNING, "Embedded TwitterCardBaseDataObject is null!");
        }
    }

    @Override
    public int hashCode()
    {
        // Returns 0 when there is no data object. Otherwise it returns the data object's hash, so
        // beans that are equal by the equals method below hash alike.
        if(getDataObject() == null) {
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        } else {
            // Any TwitterCardBaseBean subclass passes the instanceof test. The result then depends
            // on the equals of the data objects that the two beans' getDataObject overrides
            // return.
            return (obj instanceof TwitterCardBaseBean) && Objects.equals(getDataObject(), ((TwitterCardBaseBean) obj).getDataObject());
        }
    }
}
