/*
 * Presents a user retweet through an embedded data object holding the poster's username, id and
 * name. The class extends the tweet base bean and overrides getDataObject, so any inherited code
 * that calls that accessor gets this retweet object. toString, hashCode and equals delegate to the
 * same object, so beans over equal objects are equal.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.UserRetweet;
import com.daltenix.ws.data.UserRetweetDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean over a UserRetweetDataObject. Every accessor passes through to it. When it is null, getters
 * return null and setters only log a warning.
 */
public class UserRetweetBean extends TweetBaseBean implements UserRetweet
{
    private static final Logger log = Logger.getLogger(UserRetweetBean.class.getName());

    // Embedded data object.
    private UserRetweetDataObject dobj = null;

    public UserRetweetBean()
    {
        // Starts from a newly created data object, so the accessors never take their null branch.
        this(new UserRetweetDataObject());
    }
    public UserRetweetBean(String guid)
    {
        this(new UserRetweetDataObject(guid));
    }
    public UserRetweetBean(UserRetweetDataObject dobj)
    {
        // Keeps the given object by reference, so the caller and the bean share it.
        this.dobj = dobj;
    }

    /**
     * Every accessor here reads through this override rather than the field.
     */
    @Override
    public UserRetweetDataObject getDataObject()
    {
        return this.dobj;
    }

    public String getPosterUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getPosterUsername();
        } else {
            log.log(Level.WARNING, "Embedded UserRetweetDataObject is null!");
            return null;
        }
    }
    public void setPosterUsername(String posterUsername)
    {
        if(getDataObject() != null) {
            getDataObject().setPosterUsername(posterUsername);
        } else {
            log.log(Level.WARNING, "Embedded UserRetweetDataObject is null!");
        }
    }

    /**
     * Boxed Long: a null id is returned as null, and unboxing it would throw.
     */
    public Long getPosterId()
    {
        if(getDataObject() != null) {
            return getDataObject().getPosterId();
        } else {
            log.log(Level.WARNING, "Embedded UserRetweetDataObject is null!");
            return null;
        }
    }
    public void setPosterId(Long posterId)
    {
        if(getDataObject() != null) {
            getDataObject().setPosterId(posterId);
        } else {
            log.log(Level.WARNING, "Embedded UserRetweetDataObject is null!");
        }
    }

    public String getPosterName()
    {
        if(getDataObject() != null) {
            return getDataObject().getPosterName();
        } else {
            log.log(Level.WARNING, "Embedded UserRetweetDataObject is null!");
            return null;
        }
    }
    public void setPosterName(String posterName)
    {
        if(getDataObject() != null) {
            getDataObject().setPosterName(posterName);
        } else {
            log.log(Level.WARNING, "Embedded UserRetweetDataObject is null!");
        }
    }


    /**
     * Returns the embedded object itself, not a copy.
     */
    public UserRetweetDataObject toDataObject()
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
        // A null data object hashes to 0, matching equals, where two null-backed beans are equal.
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
            // Objects.equals covers a null on either side; instanceof admits subclasses.
            return (obj instanceof UserRetweetBean) && Objects.equals(getDataObject(), ((UserRetweetBean) obj).getDataObject());
        }
    }

}
