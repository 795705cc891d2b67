/*
 * Wraps a FollowerUserDataObject and implements FollowerUser, passing the account-verified and
 * default-profile-image flags through to it. The bean keeps its own reference to that data object,
 * and getDataObject returns it with the FollowerUserDataObject type. When the reference is null,
 * getters log a warning and return null, setters log and drop the value, toString gives an empty
 * string and hashCode gives 0.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.FollowerUser;
import com.daltenix.ws.data.FollowerUserDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FollowerUserBean extends TwitterUserBaseBean implements FollowerUser
{
    private static final Logger log = Logger.getLogger(FollowerUserBean.class.getName());

    // Embedded data object.
    private FollowerUserDataObject dobj = null;

    public FollowerUserBean()
    {
        this(new FollowerUserDataObject());
    }
    public FollowerUserBean(String guid)
    {
        this(new FollowerUserDataObject(guid));
    }
    /**
     * Keeps the reference without copying; null is allowed and makes every accessor take its
     * warning branch.
     */
    public FollowerUserBean(FollowerUserDataObject dobj)
    {
        this.dobj = dobj;
    }

    @Override
    public FollowerUserDataObject getDataObject()
    {
        return dobj;
    }


    /**
     * The Boolean result can be null either from the data object or from the missing-object
     * branch, so callers should not unbox it directly.
     */
    @Override
    public Boolean isAccountVerified()
    {
        if(getDataObject() != null) {
            return getDataObject().isAccountVerified();
        } else {
            log.log(Level.WARNING, "Embedded FollowerUserDataObject is null!");
            return null;
        }
    }

    public void setAccountVerified(Boolean accountVerified)
    {
        if(getDataObject() != null) {
            getDataObject().setAccountVerified(accountVerified);
        } else {
            log.log(Level.WARNING, "Embedded FollowerUserDataObject is null!");
        }
    }

    @Override
    public Boolean isUsingDefaultProfileImage()
    {
        if(getDataObject() != null) {
            return getDataObject().isUsingDefaultProfileImage();
        } else {
            log.log(Level.WARNING, "Embedded FollowerUserDataObject is null!");
            return null;
        }
    }

    public void setUsingDefaultProfileImage(Boolean usingDefaultProfileImage)
    {
        if(getDataObject() != null) {
            getDataObject().setUsingDefaultProfileImage(usingDefaultProfileImage);
        } else {
            log.log(Level.WARNING, "Embedded FollowerUserDataObject is null!");
        }
    }



    /**
     * Same reference as getDataObject, so changes through it affect this bean.
     */
    public FollowerUserDataObject toDataObject()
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
        // A bean is equal to itself even with a null data object; otherwise a bean holding null
        // equals no other bean, while its hashCode is still 0.
        if(this == obj) {
            return true;
        } else if(!(obj instanceof FollowerUserBean)) {
            return false;
        } else {
            return getDataObject() != null && getDataObject().equals(((FollowerUserBean) obj).getDataObject());
        }
    }


}
