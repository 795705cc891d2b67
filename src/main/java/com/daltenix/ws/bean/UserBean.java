/*
 * Wraps one UserDataObject behind the User interface and forwards every property read and write to
 * that embedded object. The object is set once in a constructor and never replaced. Plain values
 * such as strings, Longs and Booleans pass straight through. The four nested structs are turned
 * into fresh bean wrappers on the way out and back into data objects on the way in. If the
 * embedded object is null, each getter logs a warning and returns null and each setter logs and
 * changes nothing. toString, hashCode and equals also defer to the embedded object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.FullNameStruct;
import com.daltenix.ws.GaeAppStruct;
import com.daltenix.ws.GaeUserStruct;
import com.daltenix.ws.GeoPointStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.User;
import com.daltenix.ws.data.FullNameStructDataObject;
import com.daltenix.ws.data.GaeAppStructDataObject;
import com.daltenix.ws.data.GaeUserStructDataObject;
import com.daltenix.ws.data.GeoPointStructDataObject;
import com.daltenix.ws.data.StreetAddressStructDataObject;
import com.daltenix.ws.data.UserDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UserBean extends BeanBase implements User
{
    private static final Logger log = Logger.getLogger(UserBean.class.getName());

    // Embedded data object.
    private UserDataObject dobj = null;

    public UserBean()
    {
        // Starts from a freshly built UserDataObject, so the getters return that object's initial
        // values rather than taking the null-object branch.
        this(new UserDataObject());
    }
    public UserBean(String guid)
    {
        // The guid goes into the data object's constructor and the bean keeps no copy of it, so
        // getGuid always reads it back from the data object.
        this(new UserDataObject(guid));
    }
    public UserBean(UserDataObject dobj)
    {
        // Stores the given reference without copying, so the caller and the bean share one object
        // and changes made through either are seen by both. Passing null gives a bean whose
        // accessors only log warnings.
        this.dobj = dobj;
    }

    /**
     * Every accessor and the equality methods read the embedded object through this method rather
     * than through the field directly.
     */
    public UserDataObject getDataObject()
    {
        return this.dobj;
    }

    
    public String getGuid()
    {
        // Pattern for every getter below: forward when the embedded object exists, otherwise log
        // at WARNING and return null. A caller therefore cannot tell a missing embedded object
        // from an unset property except through the log.
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Only this setter logs the value it stores, and only when INFO is enabled, so the
            // message string is not built otherwise. The entry is written before the value is
            // stored.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            // Pattern for every setter below: with no embedded object the argument is discarded
            // and only a warning records that the write was lost.
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getManagerApp()
    {
        if(getDataObject() != null) {
            return getDataObject().getManagerApp();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setManagerApp(String managerApp)
    {
        if(getDataObject() != null) {
            getDataObject().setManagerApp(managerApp);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public Long getAppAcl()
    {
        if(getDataObject() != null) {
            return getDataObject().getAppAcl();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAppAcl(Long appAcl)
    {
        if(getDataObject() != null) {
            getDataObject().setAppAcl(appAcl);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public GaeAppStruct getGaeApp()
    {
        if(getDataObject() != null) {
            GaeAppStruct gaeApp = getDataObject().getGaeApp();
            // A missing struct is logged at INFO, unlike the WARNING used when the whole embedded
            // object is missing, so the two cases can be told apart in the log.
            if(gaeApp == null) {
                log.log(Level.INFO, "gaeApp is null.");
                return null;
            }
            else {
                // Each call builds a new GaeAppStructBean around the stored value, so two calls
                // return distinct wrapper instances. The cast requires the stored value to be a
                // GaeAppStructDataObject and throws ClassCastException for any other GaeAppStruct
                // implementation.
                return new GaeAppStructBean((GaeAppStructDataObject) gaeApp);
            }
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setGaeApp(GaeAppStruct gaeApp)
    {
        if(getDataObject() != null) {
            // Turns the argument into a data object before storing it. A GaeAppStructBean is
            // unwrapped with toDataObject, and a GaeAppStructDataObject is stored as it is.
            // Anything else, including null or another GaeAppStruct implementation, is stored as
            // null and clears the field. This keeps the field compatible with the cast in
            // getGaeApp.
            getDataObject().setGaeApp((gaeApp instanceof GaeAppStructBean) ? ((GaeAppStructBean) gaeApp).toDataObject() : ((gaeApp instanceof GaeAppStructDataObject) ? gaeApp : null));
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getAeryId()
    {
        if(getDataObject() != null) {
            return getDataObject().getAeryId();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAeryId(String aeryId)
    {
        if(getDataObject() != null) {
            getDataObject().setAeryId(aeryId);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getSessionId()
    {
        if(getDataObject() != null) {
            return getDataObject().getSessionId();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setSessionId(String sessionId)
    {
        if(getDataObject() != null) {
            getDataObject().setSessionId(sessionId);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getAncestorGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getAncestorGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAncestorGuid(String ancestorGuid)
    {
        if(getDataObject() != null) {
            getDataObject().setAncestorGuid(ancestorGuid);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public FullNameStruct getName()
    {
        if(getDataObject() != null) {
            FullNameStruct name = getDataObject().getName();
            if(name == null) {
                log.log(Level.INFO, "name is null.");
                return null;
            }
            else {
                // Returns a new wrapper per call, and the cast throws ClassCastException unless
                // the stored name is a FullNameStructDataObject.
                return new FullNameStructBean((FullNameStructDataObject) name);
            }
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setName(FullNameStruct name)
    {
        if(getDataObject() != null) {
            // A FullNameStruct that is neither a FullNameStructBean nor a FullNameStructDataObject
            // is stored as null. Passing such a value clears the current name rather than setting
            // it.
            getDataObject().setName((name instanceof FullNameStructBean) ? ((FullNameStructBean) name).toDataObject() : ((name instanceof FullNameStructDataObject) ? name : null));
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getUsercode()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsercode();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setUsercode(String usercode)
    {
        if(getDataObject() != null) {
            getDataObject().setUsercode(usercode);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsername();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setUsername(String username)
    {
        if(getDataObject() != null) {
            getDataObject().setUsername(username);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getNickname()
    {
        if(getDataObject() != null) {
            return getDataObject().getNickname();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setNickname(String nickname)
    {
        if(getDataObject() != null) {
            getDataObject().setNickname(nickname);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getAvatar()
    {
        if(getDataObject() != null) {
            return getDataObject().getAvatar();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAvatar(String avatar)
    {
        if(getDataObject() != null) {
            getDataObject().setAvatar(avatar);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getOpenId()
    {
        if(getDataObject() != null) {
            return getDataObject().getOpenId();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setOpenId(String openId)
    {
        if(getDataObject() != null) {
            getDataObject().setOpenId(openId);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public GaeUserStruct getGaeUser()
    {
        if(getDataObject() != null) {
            GaeUserStruct gaeUser = getDataObject().getGaeUser();
            if(gaeUser == null) {
                log.log(Level.INFO, "gaeUser is null.");
                return null;
            }
            else {
                // Wraps the stored value in a new GaeUserStructBean on each call, which requires
                // it to be a GaeUserStructDataObject.
                return new GaeUserStructBean((GaeUserStructDataObject) gaeUser);
            }
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setGaeUser(GaeUserStruct gaeUser) 
    {
        if(getDataObject() != null) {
            // Bean arguments are unwrapped and data objects are kept as they are. Every other
            // argument, null included, clears the stored GAE user.
            getDataObject().setGaeUser((gaeUser instanceof GaeUserStructBean) ? ((GaeUserStructBean) gaeUser).toDataObject() : ((gaeUser instanceof GaeUserStructDataObject) ? gaeUser : null));
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getEntityType()
    {
        if(getDataObject() != null) {
            return getDataObject().getEntityType();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setEntityType(String entityType)
    {
        if(getDataObject() != null) {
            getDataObject().setEntityType(entityType);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    /**
     * Returns the boxed value, so a caller that unboxes it into a boolean gets a
     * NullPointerException whenever null comes back, including when the embedded object is
     * missing.
     */
    public Boolean isSurrogate()
    {
        if(getDataObject() != null) {
            return getDataObject().isSurrogate();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setSurrogate(Boolean surrogate)
    {
        if(getDataObject() != null) {
            getDataObject().setSurrogate(surrogate);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    /**
     * Like isSurrogate, this can return null, so unboxing without a check may throw.
     */
    public Boolean isObsolete()
    {
        if(getDataObject() != null) {
            return getDataObject().isObsolete();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setObsolete(Boolean obsolete)
    {
        if(getDataObject() != null) {
            getDataObject().setObsolete(obsolete);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getTimeZone()
    {
        if(getDataObject() != null) {
            return getDataObject().getTimeZone();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setTimeZone(String timeZone)
    {
        if(getDataObject() != null) {
            getDataObject().setTimeZone(timeZone);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getLocation()
    {
        if(getDataObject() != null) {
            return getDataObject().getLocation();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setLocation(String location)
    {
        if(getDataObject() != null) {
            getDataObject().setLocation(location);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public StreetAddressStruct getStreetAddress()
    {
        if(getDataObject() != null) {
            StreetAddressStruct streetAddress = getDataObject().getStreetAddress();
            if(streetAddress == null) {
                log.log(Level.INFO, "streetAddress is null.");
                return null;
            }
            else {
                // A new StreetAddressStructBean is built on each call, and the cast fails for any
                // stored StreetAddressStruct that is not a StreetAddressStructDataObject.
                return new StreetAddressStructBean((StreetAddressStructDataObject) streetAddress);
            }
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setStreetAddress(StreetAddressStruct streetAddress)
    {
        if(getDataObject() != null) {
            // Same normalisation as the other struct setters: only a StreetAddressStructBean or a
            // StreetAddressStructDataObject is kept, and anything else stores null.
            getDataObject().setStreetAddress((streetAddress instanceof StreetAddressStructBean) ? ((StreetAddressStructBean) streetAddress).toDataObject() : ((streetAddress instanceof StreetAddressStructDataObject) ? streetAddress : null));
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public GeoPointStruct getGeoPoint()
    {
        if(getDataObject() != null) {
            GeoPointStruct geoPoint = getDataObject().getGeoPoint();
            if(geoPoint == null) {
                log.log(Level.INFO, "geoPoint is null.");
                return null;
            }
            else {
                // Wraps the stored point in a fresh GeoPointStructBean, which requires it to be a
                // GeoPointStructDataObject.
                return new GeoPointStructBean((GeoPointStructDataObject) geoPoint);
            }
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setGeoPoint(GeoPointStruct geoPoint) 
    {
        if(getDataObject() != null) {
            // An argument that is neither a GeoPointStructBean nor a GeoPointStructDataObject,
            // such as null, is stored as null and clears the point.
            getDataObject().setGeoPoint((geoPoint instanceof GeoPointStructBean) ? ((GeoPointStructBean) geoPoint).toDataObject() : ((geoPoint instanceof GeoPointStructDataObject) ? geoPoint : null));
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getIpAddress()
    {
        if(getDataObject() != null) {
            return getDataObject().getIpAddress();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setIpAddress(String ipAddress)
    {
        if(getDataObject() != null) {
            getDataObject().setIpAddress(ipAddress);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getReferer()
    {
        if(getDataObject() != null) {
            return getDataObject().getReferer();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setReferer(String referer)
    {
        if(getDataObject() != null) {
            getDataObject().setReferer(referer);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public Long getEmailVerifiedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmailVerifiedTime();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setEmailVerifiedTime(Long emailVerifiedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setEmailVerifiedTime(emailVerifiedTime);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public Long getOpenIdVerifiedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getOpenIdVerifiedTime();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setOpenIdVerifiedTime(Long openIdVerifiedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setOpenIdVerifiedTime(openIdVerifiedTime);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }

    public Long getAuthenticatedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthenticatedTime();
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
            return null;
        }
    }
    public void setAuthenticatedTime(Long authenticatedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthenticatedTime(authenticatedTime);
        } else {
            log.log(Level.WARNING, "Embedded UserDataObject is null!");
        }
    }



    public UserDataObject toDataObject() 
    {
        // Hands out the embedded object itself, not a copy, so edits to the returned object are
        // visible through this bean. This can be null if the bean was built with null.
        return getDataObject();
    }

    
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // An empty string, not null, stands for a bean with no embedded object.
            return "";
        }
    }
    
    public int hashCode()
    {
        if(getDataObject() == null) {
            // Zero for a missing embedded object agrees with equals, under which two such beans
            // are equal, so equal beans get equal hash codes.
            return 0;
        } else {
            return getDataObject().hashCode();
        }
    }

    public boolean equals(Object obj)
    {
        // Identity short-circuit, which also covers a bean whose embedded object is null.
        if(obj == this) {
            return true;
        }
        // instanceof rejects null and accepts subclasses of UserBean. A bare UserDataObject is
        // never equal to a bean, even when it is that bean's own embedded object.
        if(!(obj instanceof UserBean)) {
            return false;
        }
        UserDataObject other = ((UserBean) obj).getDataObject();
        // Equality is decided by the embedded data objects. Two distinct beans that wrap equal
        // data objects are equal, and two beans whose embedded objects are both null are equal
        // too.
        return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
    }

}
