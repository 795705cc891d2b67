/*
 * Wraps a ProxyUserDataObject and exposes its proxy status, access token, token secret, auth
 * status and last auth time through the ProxyUser interface. This class keeps its own dobj field
 * and returns it from getDataObject(). Every accessor here forwards to that object. A null data
 * object makes getters return null and setters drop their argument, with a warning logged.
 * toString, hashCode and equals all delegate to the same object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.ProxyUser;
import com.daltenix.ws.data.ProxyUserDataObject;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProxyUserBean extends AgentBaseBean implements ProxyUser
{
    private static final Logger log = Logger.getLogger(ProxyUserBean.class.getName());

    // Embedded data object.
    private ProxyUserDataObject dobj = null;

    public ProxyUserBean()
    {
        this(new ProxyUserDataObject());
    }

    public ProxyUserBean(String guid)
    {
        this(new ProxyUserDataObject(guid));
    }

    public ProxyUserBean(ProxyUserDataObject dobj)
    {
        // Stores the reference without copying; with null, every accessor declared here only logs
        // a warning.
        this.dobj = dobj;
    }


    /**
     * Declares the narrower ProxyUserDataObject return type, so callers get the concrete type
     * without a cast.
     */
    @Override
    public ProxyUserDataObject getDataObject()
    {
        return this.dobj;
    }


    @Override
    public String getProxyStatus()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getProxyStatus();
        } else {
            log.log(Level.WARNING, "Embedded ProxyUserDataObject is null!");
        }
        return value;
    }
    public void setProxyStatus(String proxyStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setProxyStatus(proxyStatus);
        } else {
            log.log(Level.WARNING, "Embedded ProxyUserDataObject is null!");
        }
    }

    /**
     * Returns the token string exactly as the data object holds it. The bean neither masks nor
     * transforms it.
     */
    @Override
    public String getAccessToken()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getAccessToken();
        } else {
            log.log(Level.WARNING, "Embedded ProxyUserDataObject is null!");
        }
        return value;
    }
    /**
     * A token set while the data object is null is lost; only the warning records the attempt.
     */
    public void setAccessToken(String accessToken)
    {
        if(getDataObject() != null) {
            getDataObject().setAccessToken(accessToken);
        } else {
            log.log(Level.WARNING, "Embedded ProxyUserDataObject is null!");
        }
    }

    @Override
    public String getAccessTokenSecret()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getAccessTokenSecret();
        } else {
            log.log(Level.WARNING, "Embedded ProxyUserDataObject is null!");
        }
        return value;
    }
    public void setAccessTokenSecret(String accessTokenSecret)
    {
        if(getDataObject() != null) {
            getDataObject().setAccessTokenSecret(accessTokenSecret);
        } else {
            log.log(Level.WARNING, "Embedded ProxyUserDataObject is null!");
        }
    }

    @Override
    public String getAuthStatus()
    {
        String value = null;
        if(getDataObject() != null) {
            value = getDataObject().getAuthStatus();
        } else {
            log.log(Level.WARNING, "Embedded ProxyUserDataObject is null!");
        }
        return value;
    }
    public void setAuthStatus(String authStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthStatus(authStatus);
        } else {
            log.log(Level.WARNING, "Embedded ProxyUserDataObject is null!");
        }
    }

    /**
     * Boxed Long: callers that unbox it must handle null from either an unset time or a missing
     * data object.
     */
    @Override
    public Long getLastAuthTime()
    {
        Long value = null;
        if(getDataObject() != null) {
            value = getDataObject().getLastAuthTime();
        } else {
            log.log(Level.WARNING, "Embedded ProxyUserDataObject is null!");
        }
        return value;
    }
    public void setLastAuthTime(Long lastAuthTime)
    {
        if(getDataObject() != null) {
            getDataObject().setLastAuthTime(lastAuthTime);
        } else {
            log.log(Level.WARNING, "Embedded ProxyUserDataObject is null!");
        }
    }

    /**
     * Returns the same instance the setters write to, not a copy.
     */
    public ProxyUserDataObject toDataObject()
    {
        return getDataObject();
    }

    /**
     * Output is whatever the data object's toString produces, or an empty string when there is
     * none.
     */
    @Override
    public String toString() 
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    /**
     * Returns 0 for a null data object, matching equals treating two null-wrapping beans as equal.
     */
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
        if(obj == null) {
            return false;        
        } else {
            // Requires a ProxyUserBean (or subclass) and compares the data objects with
            // Objects.equals, so two null data objects count as equal.
            return (obj instanceof ProxyUserBean) && Objects.equals(getDataObject(), ((ProxyUserBean) obj).getDataObject());
        }
    }



}
