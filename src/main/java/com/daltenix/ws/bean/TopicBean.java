/*
 * Wraps a TopicDataObject and forwards each Topic property read and write to it, so the bean holds
 * no property values of its own. The constructors all end in the one that stores the data object,
 * and the no-argument and guid forms build a fresh one first. Each getter and setter checks that
 * the embedded object exists. If it does not, a getter logs a warning and returns null, and a
 * setter logs a warning and changes nothing. Equality, hashing and toString are also taken from
 * the data object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.Topic;
import com.daltenix.ws.data.TopicDataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TopicBean extends BeanBase implements Topic
{
    private static final Logger log = Logger.getLogger(TopicBean.class.getName());

    // Embedded data object.
    private TopicDataObject dobj = null;

    /**
     * Gives the bean a new empty data object, so the accessors work at once instead of returning
     * null.
     */
    public TopicBean()
    {
        this(new TopicDataObject());
    }
    /**
     * Builds the data object around the given guid, then stores it through the data-object
     * constructor below.
     */
    public TopicBean(String guid)
    {
        this(new TopicDataObject(guid));
    }
    /**
     * Stores the given object itself, not a copy, so later setters change the caller's object and
     * changes made by the caller show through the getters.
     */
    public TopicBean(TopicDataObject dobj)
    {
        this.dobj = dobj;
    }

    public TopicDataObject getDataObject()
    {
        return this.dobj;
    }

    public String getGuid()
    {
        // Every accessor repeats this check, so a bean without a data object never throws here;
        // reads give null, which callers cannot tell apart from a property that is simply unset.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded TopicDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable guard skips building the message string when INFO is off, so the
            // concatenation costs nothing in quiet runs.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded TopicDataObject is null!");
        }
    }

    public String getName()
    {
        if(getDataObject() != null) {
            return getDataObject().getName();
        } else {
            log.log(Level.WARNING, "Embedded TopicDataObject is null!");
            return null;
        }
    }
    public void setName(String name)
    {
        if(getDataObject() != null) {
            getDataObject().setName(name);
        } else {
            log.log(Level.WARNING, "Embedded TopicDataObject is null!");
        }
    }

    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded TopicDataObject is null!");
            return null;
        }
    }
    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded TopicDataObject is null!");
        }
    }

    public String getCategory()
    {
        if(getDataObject() != null) {
            return getDataObject().getCategory();
        } else {
            log.log(Level.WARNING, "Embedded TopicDataObject is null!");
            return null;
        }
    }
    public void setCategory(String category)
    {
        if(getDataObject() != null) {
            getDataObject().setCategory(category);
        } else {
            log.log(Level.WARNING, "Embedded TopicDataObject is null!");
        }
    }

    public List<String> getHashtags()
    {
        if(getDataObject() != null) {
            // Hands back whatever list the data object returns, with no copy made in this class.
            return getDataObject().getHashtags();
        } else {
            log.log(Level.WARNING, "Embedded TopicDataObject is null!");
            return null;
        }
    }
    public void setHashtags(List<String> hashtags)
    {
        if(getDataObject() != null) {
            getDataObject().setHashtags(hashtags);
        } else {
            log.log(Level.WARNING, "Embedded TopicDataObject is null!");
        }
    }

    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded TopicDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded TopicDataObject is null!");
        }
    }

    /**
     * Returns the same embedded object as getDataObject, so code that takes it and mutates it
     * changes this bean as well.
     */
    public TopicDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // A missing data object prints as an empty string, never as null.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {   
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // The hash comes only from the data object, and is 0 when there is none. The equals below
        // compares the data objects.
        if(getDataObject() == null) {
            return 0;
        } else {   
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        // A null argument fails the instanceof test and gives false; a subclass of TopicBean
        // passes it and is compared by its data object alone.
        if(!(obj instanceof TopicBean)) {
            return false;
        } else {   
            TopicDataObject other = ((TopicBean) obj).getDataObject();
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }

}
