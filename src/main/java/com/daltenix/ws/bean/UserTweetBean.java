/*
 * Wraps a UserTweetDataObject so that its reply fields (status id, user id and user username) can
 * be read and written through the UserTweet interface, and extends TweetBaseBean. The constructor
 * fixes the embedded object. When it is null, getters return null and setters do nothing, with a
 * warning logged. Equality, hash and text form defer to the data object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.UserTweet;
import com.daltenix.ws.data.UserTweetDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class + bean combo.
public class UserTweetBean extends TweetBaseBean implements UserTweet
{
    private static final Logger log = Logger.getLogger(UserTweetBean.class.getName());

    // Embedded data object.
    private UserTweetDataObject dobj = null;

    public UserTweetBean()
    {
        this(new UserTweetDataObject());
    }
    public UserTweetBean(String guid)
    {
        this(new UserTweetDataObject(guid));
    }
    public UserTweetBean(UserTweetDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * This overrides TweetBaseBean's getDataObject with the narrower UserTweetDataObject return
     * type. Through dynamic dispatch, any call to getDataObject on this object, including one made
     * from TweetBaseBean code, returns this class's field.
     */
    @Override
    public UserTweetDataObject getDataObject()
    {
        return this.dobj;
    }

    /**
     * Ids are boxed Longs, so null can mean either an unset reply id or a missing data object.
     */
    public Long getInReplyToStatusId()
    {
        if(getDataObject() != null) {
            return getDataObject().getInReplyToStatusId();
        } else {
            log.log(Level.WARNING, "Embedded UserTweetDataObject is null!");
            return null;
        }
    }
    public void setInReplyToStatusId(Long inReplyToStatusId)
    {
        if(getDataObject() != null) {
            getDataObject().setInReplyToStatusId(inReplyToStatusId);
        } else {
            log.log(Level.WARNING, "Embedded UserTweetDataObject is null!");
        }
    }

    public Long getInReplyToUserId()
    {
        if(getDataObject() != null) {
            return getDataObject().getInReplyToUserId();
        } else {
            log.log(Level.WARNING, "Embedded UserTweetDataObject is null!");
            return null;
        }
    }
    public void setInReplyToUserId(Long inReplyToUserId)
    {
        if(getDataObject() != null) {
            getDataObject().setInReplyToUserId(inReplyToUserId);
        } else {
            log.log(Level.WARNING, "Embedded UserTweetDataObject is null!");
        }
    }

    public String getInReplyToUserUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getInReplyToUserUsername();
        } else {
            log.log(Level.WARNING, "Embedded UserTweetDataObject is null!");
            return null;
        }
    }
    public void setInReplyToUserUsername(String inReplyToUserUsername)
    {
        if(getDataObject() != null) {
            getDataObject().setInReplyToUserUsername(inReplyToUserUsername);
        } else {
            log.log(Level.WARNING, "Embedded UserTweetDataObject is null!");
        }
    }

    public UserTweetDataObject toDataObject()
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
        // Zero for a missing data object matches equals, where two beans without data objects are
        // equal.
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    @Override
    public boolean equals(Object obj)
    {
        if(this == obj) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // UserTweetBean, even when their data objects are equal, which keeps equals symmetric.
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserTweetDataObject other = ((UserTweetBean) obj).getDataObject();
        if(getDataObject() == null) {
            return other == null;
        }
        return getDataObject().equals(other);
    }

}
