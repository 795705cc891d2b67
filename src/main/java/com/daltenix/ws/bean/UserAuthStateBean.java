/*
 * Adapts a UserAuthStateDataObject to the UserAuthState interface by forwarding each getter and
 * setter to the one instance held in dobj. Each accessor first reads it through getDataObject().
 * When that is null, the accessor logs a WARNING and returns null or stores nothing instead of
 * throwing. The nested externalId field is converted in both directions: setExternalId unwraps a
 * bean into its data object before storing it, and getExternalId wraps the stored data object in a
 * new ExternalUserIdStructBean. toDataObject, hashCode and equals all work on the wrapped
 * instance, so beans holding equal data objects compare equal and hash alike.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.ExternalUserIdStruct;
import com.daltenix.ws.UserAuthState;
import com.daltenix.ws.data.ExternalUserIdStructDataObject;
import com.daltenix.ws.data.UserAuthStateDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a UserAuthStateDataObject and forwards every field to it. With a null data object, getters
 * return null and setters ignore the value; each logs a warning.
 */
public class UserAuthStateBean extends BeanBase implements UserAuthState
{
    /**
     * One logger shared by all instances; it receives the missing-data-object warnings, the guid
     * INFO line and the null-externalId INFO line.
     */
    private static final Logger log = Logger.getLogger(UserAuthStateBean.class.getName());

    // Embedded data object.
    private UserAuthStateDataObject dobj = null;


    /**
     * Starts with a fresh data object, so the accessors work at once.
     */
    public UserAuthStateBean()
    {
        // Chains to the data-object constructor, so the super() call and the field assignment are
        // written only once.
        this(new UserAuthStateDataObject());
    }
    /**
     * Hands the guid to the new data object's constructor.
     */
    public UserAuthStateBean(String guid)
    {
        // How a null or empty guid is handled is decided by the data object's constructor, not
        // here.
        this(new UserAuthStateDataObject(guid));
    }
    /**
     * Accepts null, which leaves every accessor in the warn-and-skip path.
     */
    public UserAuthStateBean(UserAuthStateDataObject dobj)
    {
        super();
        // Keeps the given reference rather than a copy, so changes made through any other
        // reference to the same data object are seen by this bean.
        this.dobj = dobj;
    }

    /**
     * Every accessor reads the data object through this public, non-final method, so a subclass
     * that overrides it changes what all of them forward to.
     */
    @Override
    public UserAuthStateDataObject getDataObject()
    {
        return this.dobj;
    }


    @Override
    public String getGuid()
    {
        // Without this guard, calling getGuid() on the result would throw NullPointerException for
        // a bean built with null; every accessor below repeats the same guard.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Logged at INFO only when a data object exists. The isLoggable check skips building
            // the message when INFO is off.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);

            // The bean keeps no copy of the old guid; after this call only the data object's new
            // value can be read back.
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getProviderId()
    {
        if(getDataObject() != null) {
            return getDataObject().getProviderId();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setProviderId(String providerId)
    {
        if(getDataObject() != null) {
            // A null argument is forwarded unchanged. Only a missing data object makes a setter
            // skip the value, and the same holds for the other plain setters.
            getDataObject().setProviderId(providerId);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsername();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setUsername(String username)
    {
        if(getDataObject() != null) {
            getDataObject().setUsername(username);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getOpenId()
    {
        if(getDataObject() != null) {
            return getDataObject().getOpenId();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setOpenId(String openId)
    {
        if(getDataObject() != null) {
            getDataObject().setOpenId(openId);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getDeviceId()
    {
        if(getDataObject() != null) {
            return getDataObject().getDeviceId();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setDeviceId(String deviceId)
    {
        if(getDataObject() != null) {
            getDataObject().setDeviceId(deviceId);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getSessionId()
    {
        if(getDataObject() != null) {
            return getDataObject().getSessionId();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setSessionId(String sessionId)
    {
        if(getDataObject() != null) {
            getDataObject().setSessionId(sessionId);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getAuthToken()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthToken();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setAuthToken(String authToken)
    {
        if(getDataObject() != null) {
            // Unlike setGuid, this setter forwards the token without logging its value.
            getDataObject().setAuthToken(authToken);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getAuthStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthStatus();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setAuthStatus(String authStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthStatus(authStatus);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getExternalAuth()
    {
        if(getDataObject() != null) {
            return getDataObject().getExternalAuth();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setExternalAuth(String externalAuth)
    {
        if(getDataObject() != null) {
            getDataObject().setExternalAuth(externalAuth);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public ExternalUserIdStruct getExternalId()
    {
        if(getDataObject() != null) {
            // The stored value must be an ExternalUserIdStructDataObject or null, or this cast
            // throws ClassCastException. setExternalId below only ever stores such an object or
            // null.
            ExternalUserIdStructDataObject dobj = (ExternalUserIdStructDataObject) getDataObject().getExternalId();
            // A null here means no externalId was set, or one was cleared by setExternalId.
            if(dobj == null) {
                // An unset externalId is logged at INFO, below the WARNING used for a missing data
                // object, and the caller gets null in both cases.
                log.log(Level.INFO, "externalId is null.");
                return null;
            } else {
                // A new wrapper bean is built on every call, so two calls return distinct bean
                // instances.
                ExternalUserIdStructBean bean = new ExternalUserIdStructBean(dobj);
                return bean;
            }
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setExternalId(ExternalUserIdStruct externalId)
    {
        if(getDataObject() != null) {
            // Anything other than a bean or a data object is stored as null.
            ExternalUserIdStructDataObject dobj = null;
            // The bean check runs first. An argument that is neither a bean nor a data object, or
            // null, leaves dobj null.
            if(externalId instanceof ExternalUserIdStructBean) {
                // Unwraps a bean to its data object, so the parent holds only data objects, as the
                // cast in getExternalId expects.
                dobj = ((ExternalUserIdStructBean) externalId).toDataObject();
            } else if(externalId instanceof ExternalUserIdStructDataObject) {
                // A data object is passed on with only a cast and no wrapping or conversion.
                dobj = (ExternalUserIdStructDataObject) externalId;
            }
            // Runs for every input, so null or an unsupported type clears any previously stored
            // externalId.
            getDataObject().setExternalId(dobj);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public Long getFirstAuthTime()
    {
        // Boxed Long, which is null when unset or without a data object; the same holds for the
        // other time fields.
        if(getDataObject() != null) {
            return getDataObject().getFirstAuthTime();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setFirstAuthTime(Long firstAuthTime)
    {
        if(getDataObject() != null) {
            // The three time setters accept any Long, including null, and nothing here checks that
            // first, last and expiration times are in order.
            getDataObject().setFirstAuthTime(firstAuthTime);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public Long getLastAuthTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastAuthTime();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setLastAuthTime(Long lastAuthTime)
    {
        if(getDataObject() != null) {
            getDataObject().setLastAuthTime(lastAuthTime);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }

    @Override
    public Long getExpirationTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getExpirationTime();
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
            return null;
        }
    }
    public void setExpirationTime(Long expirationTime)
    {
        if(getDataObject() != null) {
            // Example: setting expirationTime to a value below lastAuthTime is forwarded exactly
            // as given, since no comparison is made in this bean.
            getDataObject().setExpirationTime(expirationTime);
        } else {
            log.log(Level.WARNING, "Embedded UserAuthStateDataObject is null!");
        }
    }


    /**
     * Returns the wrapped instance itself, so changes made through it show up in this bean.
     */
    public UserAuthStateDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // A missing data object gives an empty string, and no warning is logged here.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // A missing data object hashes to 0.
        if(getDataObject() == null) {
            // This matches equals, where two beans without a data object are equal, so they also
            // share a hash code.
            return 0;
        } else {
            // The hash comes only from the data object, so two beans wrapping equal data objects
            // hash alike, as equals requires.
            return getDataObject().hashCode();
        }
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }

        // This identity shortcut returns before any data-object comparison.
        if(this == obj) {
            return true;
        }
        // A subclass instance passes this check, so a subclass bean can equal a plain one when
        // their data objects are equal.
        if(!(obj instanceof UserAuthStateBean)) {
            return false;
        }
        UserAuthStateDataObject other = ((UserAuthStateBean) obj).getDataObject();
        // Two beans that both lack a data object are equal; a bean with a data object never equals
        // one without, per the branch below.
        if(getDataObject() == null) {
            return other == null;
        } else {
            // Delegates to the data object's equals; when other is null, the Object.equals
            // contract makes this false.
            return getDataObject().equals(other);
        }
    }

}
