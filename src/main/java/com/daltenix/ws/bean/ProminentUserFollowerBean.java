/*
 * Adapts a ProminentUserFollowerDataObject to the ProminentUserFollower interface, forwarding
 * guid, prominent-user, follower-user and follow-status access to the stored data object. The
 * follower user is the one nested structure. Reads wrap the stored TwitterUserStructDataObject in
 * a new TwitterUserStructBean, and writes unwrap a bean back to its data object, so the data
 * object only ever receives a TwitterUserStructDataObject or null. A null data object makes
 * getters log a warning and return null, and makes setters log and ignore the value.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.ProminentUserFollower;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.data.ProminentUserFollowerDataObject;
import com.daltenix.ws.data.TwitterUserStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// ProminentUserFollowerBean is a wrapper class for ProminentUserFollowerDataObject.
// It can be used to carry/aggregate ProminentUserFollower to/from the front end.
// ProminentUserFollowerDataObject serves as the persistent object (for all practical purposes),
// and so, all getters and setters are routed to the underlying (wrapped) ProminentUserFollowerDataObject.
public class ProminentUserFollowerBean extends BeanBase implements ProminentUserFollower
{
    private static final Logger log = Logger.getLogger(ProminentUserFollowerBean.class.getName());

    // Embedded data fields.
    private ProminentUserFollowerDataObject dobj = null;

    // Ctors.
    public ProminentUserFollowerBean()
    {
        this(new ProminentUserFollowerDataObject());
    }
    /**
     * Passes the guid to the new data object's constructor rather than storing it in the bean.
     */
    public ProminentUserFollowerBean(String guid)
    {
        this(new ProminentUserFollowerDataObject(guid));
    }
    public ProminentUserFollowerBean(ProminentUserFollowerDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public ProminentUserFollowerDataObject getDataObject()
    {
        return dobj;
    }

    @Override
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ProminentUserFollowerDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The INFO message carries the new guid and is built only when INFO is enabled, so the
            // string concatenation is skipped otherwise.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ProminentUserFollowerDataObject is null!");
        }
    }

    /**
     * The prominent user is exposed as a String here, not as a ProminentUser object.
     */
    @Override
    public String getProminentUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getProminentUser();
        } else {
            log.log(Level.WARNING, "Embedded ProminentUserFollowerDataObject is null!");
            return null;
        }
    }
    public void setProminentUser(String prominentUser)
    {
        if(getDataObject() != null) {
            getDataObject().setProminentUser(prominentUser);
        } else {
            log.log(Level.WARNING, "Embedded ProminentUserFollowerDataObject is null!");
        }
    }

    @Override
    public TwitterUserStruct getFollowerUser()
    {
        if(getDataObject() != null) {
            // The stored value is cast to TwitterUserStructDataObject below, so the data object is
            // expected to hold that type; any other implementation would raise ClassCastException.
            TwitterUserStruct followerUser = getDataObject().getFollowerUser();
            if(followerUser == null) {
                log.log(Level.INFO, "followerUser is null.");
                return null;
            } else {
                // A new wrapper is created on every call, so two reads return distinct bean
                // instances.
                return new TwitterUserStructBean((TwitterUserStructDataObject) followerUser);
            }
        } else {
            log.log(Level.WARNING, "Embedded ProminentUserFollowerDataObject is null!");
            return null;
        }
    }
    public void setFollowerUser(TwitterUserStruct followerUser)
    {
        if(getDataObject() != null) {
            // Three cases: a TwitterUserStructBean is unwrapped via toDataObject, a
            // TwitterUserStructDataObject is stored as is, and anything else, including null or
            // another TwitterUserStruct implementation, stores null and so clears the follower
            // user.
            getDataObject().setFollowerUser((followerUser instanceof TwitterUserStructBean) ? ((TwitterUserStructBean) followerUser).toDataObject() : (followerUser instanceof TwitterUserStructDataObject) ? followerUser : null);
        } else {
            log.log(Level.WARNING, "Embedded ProminentUserFollowerDataObject is null!");
        }
    }

    @Override
    public String getFollowStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getFollowStatus();
        } else {
            log.log(Level.WARNING, "Embedded ProminentUserFollowerDataObject is null!");
            return null;
        }
    }
    public void setFollowStatus(String followStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setFollowStatus(followStatus);
        } else {
            log.log(Level.WARNING, "Embedded ProminentUserFollowerDataObject is null!");
        }
    }


    // Return the wrapped data object.
    public ProminentUserFollowerDataObject toDataObject()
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
        } else {
            return getDataObject().hashCode();
        }
    }
    
    @Override
    public boolean equals(Object obj)
    {
        // Equality is decided by the wrapped data objects.
        if(obj == null) {
            return false;
        } else {
            // Objects.equals treats two null data objects as equal and otherwise calls the first
            // one's equals, so beans wrapping null equal each other, which matches the 0 that
            // hashCode gives them.
            return (obj instanceof ProminentUserFollowerBean) && java.util.Objects.equals(getDataObject(), ((ProminentUserFollowerBean) obj).getDataObject());
        }
    }


}
