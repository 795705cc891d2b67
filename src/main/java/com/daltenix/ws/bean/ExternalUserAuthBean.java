/*
 * Adapts one ExternalUserAuthDataObject to the ExternalUserAuth interface and adds setters, so
 * callers read and change the record through the bean while the data object holds all the state.
 * Each property getter and setter calls getDataObject first and forwards to the data object's
 * method of the same name. With no data object, getters log a warning and return null, and setters
 * log and drop the value. The nested external user id is the one property that is converted: reads
 * wrap the stored data object in a new ExternalUserIdStructBean, and writes unwrap a bean back to
 * its data object. Equality and hashing follow the data object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.ExternalUserAuth;
import com.daltenix.ws.ExternalUserIdStruct;
import com.daltenix.ws.data.ExternalUserAuthDataObject;
import com.daltenix.ws.data.ExternalUserIdStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Bean over a ExternalUserAuthDataObject. Every accessor passes through to it. When it is null,
 * getters return null and setters only log a warning.
 */
public class ExternalUserAuthBean extends BeanBase implements ExternalUserAuth
{
    /**
     * Logger for this class. The inherited createdTime and modifiedTime accessors log through
     * BeanBase's own logger instead, with a shorter warning text.
     */
    private static final Logger log = Logger.getLogger(ExternalUserAuthBean.class.getName());

    // Embedded data object.
    private ExternalUserAuthDataObject dobj = null;

    /**
     * Starts from a fresh data object built by its no-argument constructor, so every accessor has
     * a target right away.
     */
    public ExternalUserAuthBean()
    {
        this(new ExternalUserAuthDataObject());
    }
    /**
     * Hands the guid to the data object's constructor; the bean keeps no copy of it.
     */
    public ExternalUserAuthBean(String guid)
    {
        this(new ExternalUserAuthDataObject(guid));
    }
    /**
     * Keeps the given reference without copying it, so setters write into an object that other
     * holders also see. Passing null gives a bean whose getters all return null and whose setters
     * all do nothing.
     */
    public ExternalUserAuthBean(ExternalUserAuthDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Narrows BeanBase's abstract getDataObject to the concrete type. The inherited timestamp
     * accessors call this method, so they read and write this same record.
     */
    public ExternalUserAuthDataObject getDataObject()
    {
        return this.dobj;
    }

    /**
     * The guid is read from the data object on each call and is not cached in the bean, so a later
     * setGuid shows up at once.
     */
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    /**
     * Changing the guid gives the record a different identifier. Nothing here checks it for null
     * or for duplicates.
     */
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // Only this setter logs the new value, and only at INFO. The isLoggable check skips
            // building the string when INFO is off.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * Like the other plain getters, it returns null both when the field is unset and when the bean
     * has no data object, so callers cannot tell the two cases apart.
     */
    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    /**
     * The value is stored unchecked. No setter for a plain string field here applies any format,
     * length or empty-string rule.
     */
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * The auth type is an open string, and the bean enforces no set of allowed values.
     */
    public String getAuthType()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthType();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    /**
     * With no data object the value is dropped after a warning, and no exception reaches the
     * caller.
     */
    public void setAuthType(String authType)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthType(authType);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * The provider id and provider domain are separate fields, and setting one does not fill in
     * the other.
     */
    public String getProviderId()
    {
        if(getDataObject() != null) {
            return getDataObject().getProviderId();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setProviderId(String providerId)
    {
        if(getDataObject() != null) {
            getDataObject().setProviderId(providerId);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * The domain is returned exactly as it was stored, with no normalising of case or trailing
     * dots.
     */
    public String getProviderDomain()
    {
        if(getDataObject() != null) {
            return getDataObject().getProviderDomain();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setProviderDomain(String providerDomain)
    {
        if(getDataObject() != null) {
            getDataObject().setProviderDomain(providerDomain);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * Builds a new ExternalUserIdStructBean around the stored id on every call, so two calls give
     * distinct but equal beans. A setter on the returned bean changes this record's id as well.
     * The cast expects the data object to hold an ExternalUserIdStructDataObject.
     */
    public ExternalUserIdStruct getExternalUserId()
    {
        if(getDataObject() != null) {
            ExternalUserIdStruct externalUserId = getDataObject().getExternalUserId();
            // An unset id is logged at INFO, not WARNING, which keeps it apart from the missing
            // data object case below.
            if(externalUserId == null) {
                log.log(Level.INFO, "externalUserId is null.");
                return null;
            } else {
                return new ExternalUserIdStructBean((ExternalUserIdStructDataObject) externalUserId);
            }
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    /**
     * Round trip: passing in the bean that getExternalUserId returned stores that bean's own data
     * object again, so the record keeps the same instance.
     */
    public void setExternalUserId(ExternalUserIdStruct externalUserId)
    {
        if(getDataObject() != null) {
            // A ExternalUserIdStructBean is unwrapped to its data object, and a
            // ExternalUserIdStructDataObject is stored as is. Null and any other implementation
            // leave the field null.
            getDataObject().setExternalUserId((externalUserId == null) ? null
                    : ((externalUserId instanceof ExternalUserIdStructBean) ? ((ExternalUserIdStructBean) externalUserId).toDataObject()
                    : (externalUserId instanceof ExternalUserIdStructDataObject) ? (ExternalUserIdStructDataObject) externalUserId
                    : null));
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * The tokens are held as plain strings in the data object. The bean neither encodes nor masks
     * them on the way in or out.
     */
    public String getRequestToken()
    {
        if(getDataObject() != null) {
            return getDataObject().getRequestToken();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setRequestToken(String requestToken)
    {
        if(getDataObject() != null) {
            getDataObject().setRequestToken(requestToken);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * The access token and its secret are independent fields. Clearing one with null leaves the
     * other in place.
     */
    public String getAccessToken()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccessToken();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setAccessToken(String accessToken)
    {
        if(getDataObject() != null) {
            getDataObject().setAccessToken(accessToken);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    public String getAccessTokenSecret()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccessTokenSecret();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    /**
     * The secret is stored as given. toString delegates to the data object, so whether the secret
     * appears in that output is decided there.
     */
    public void setAccessTokenSecret(String accessTokenSecret)
    {
        if(getDataObject() != null) {
            getDataObject().setAccessTokenSecret(accessTokenSecret);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * The email is returned as stored, with no lower-casing or trimming.
     */
    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    /**
     * No address check happens here: any string, including an empty one or null, is stored.
     */
    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * First, last, full and display names are four separate fields. Setting one never derives or
     * updates the others.
     */
    public String getFirstName()
    {
        if(getDataObject() != null) {
            return getDataObject().getFirstName();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setFirstName(String firstName)
    {
        if(getDataObject() != null) {
            getDataObject().setFirstName(firstName);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    public String getLastName()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastName();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setLastName(String lastName)
    {
        if(getDataObject() != null) {
            getDataObject().setLastName(lastName);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * fullName is its own stored field and is never built from firstName and lastName.
     */
    public String getFullName()
    {
        if(getDataObject() != null) {
            return getDataObject().getFullName();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setFullName(String fullName)
    {
        if(getDataObject() != null) {
            getDataObject().setFullName(fullName);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * displayName comes back as stored. The bean has no fallback to fullName or email when it is
     * null.
     */
    public String getDisplayName()
    {
        if(getDataObject() != null) {
            return getDataObject().getDisplayName();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setDisplayName(String displayName)
    {
        if(getDataObject() != null) {
            getDataObject().setDisplayName(displayName);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * The description is a free-text string, passed through unchanged.
     */
    public String getDescription()
    {
        if(getDataObject() != null) {
            return getDataObject().getDescription();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setDescription(String description)
    {
        if(getDataObject() != null) {
            getDataObject().setDescription(description);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * The gender is an open string, and no set of allowed values is checked.
     */
    public String getGender()
    {
        if(getDataObject() != null) {
            return getDataObject().getGender();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setGender(String gender)
    {
        if(getDataObject() != null) {
            getDataObject().setGender(gender);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * The date of birth is a String, not a date type, so its format is whatever the caller stored.
     * Nothing here parses it.
     */
    public String getDateOfBirth()
    {
        if(getDataObject() != null) {
            return getDataObject().getDateOfBirth();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    /**
     * An unparseable or future date is accepted, because the setter only forwards the string.
     */
    public void setDateOfBirth(String dateOfBirth)
    {
        if(getDataObject() != null) {
            getDataObject().setDateOfBirth(dateOfBirth);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * The URL is stored as text. It is neither fetched nor validated.
     */
    public String getProfileImageUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getProfileImageUrl();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setProfileImageUrl(String profileImageUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setProfileImageUrl(profileImageUrl);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * The time zone is a free string with no parsing and no check against known zone ids.
     */
    public String getTimeZone()
    {
        if(getDataObject() != null) {
            return getDataObject().getTimeZone();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setTimeZone(String timeZone)
    {
        if(getDataObject() != null) {
            getDataObject().setTimeZone(timeZone);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * postalCode, location and country are independent strings, and none is checked against the
     * others.
     */
    public String getPostalCode()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostalCode();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setPostalCode(String postalCode)
    {
        if(getDataObject() != null) {
            getDataObject().setPostalCode(postalCode);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    public String getLocation()
    {
        if(getDataObject() != null) {
            return getDataObject().getLocation();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setLocation(String location)
    {
        if(getDataObject() != null) {
            getDataObject().setLocation(location);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    public String getCountry()
    {
        if(getDataObject() != null) {
            return getDataObject().getCountry();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    /**
     * Changing the country leaves location and postalCode as they were.
     */
    public void setCountry(String country)
    {
        if(getDataObject() != null) {
            getDataObject().setCountry(country);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * The language is an open string, and no locale parsing happens here.
     */
    public String getLanguage()
    {
        if(getDataObject() != null) {
            return getDataObject().getLanguage();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setLanguage(String language)
    {
        if(getDataObject() != null) {
            getDataObject().setLanguage(language);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * The status is a free string. The bean attaches no meaning and no allowed transitions to any
     * value.
     */
    public String getStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getStatus();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    public void setStatus(String status)
    {
        if(getDataObject() != null) {
            getDataObject().setStatus(status);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * Times are boxed Long values, so null means unset. Callers that unbox to long must check for
     * null first or get a NullPointerException.
     */
    public Long getAuthTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthTime();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    /**
     * The bean does not set this on its own. Nothing here stamps the current time.
     */
    public void setAuthTime(Long authTime)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthTime(authTime);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }

    /**
     * The expiry is only stored. Nothing in the bean compares it with the current time or with
     * authTime.
     */
    public Long getExpirationTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getExpirationTime();
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
            return null;
        }
    }
    /**
     * No ordering is enforced: an expiry earlier than authTime is stored as given.
     */
    public void setExpirationTime(Long expirationTime)
    {
        if(getDataObject() != null) {
            getDataObject().setExpirationTime(expirationTime);
        } else {
            log.log(Level.WARNING, "Embedded ExternalUserAuthDataObject is null!");
        }
    }


    /**
     * Returns the embedded instance itself, not a copy, so changes made through it show up in this
     * bean. The result is null when the bean has none.
     */
    public ExternalUserAuthDataObject toDataObject()
    {
        return getDataObject();
    }

    /**
     * Uses the data object's form, or an empty string when there is none; unlike the accessors,
     * this case logs nothing.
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
     * Returning 0 without a data object keeps this in step with equals: two beans with equal data
     * objects, or with none, hash alike.
     */
    @Override
    public int hashCode()
    {
        if(getDataObject() == null) {
            return 0;
        }
        return getDataObject().hashCode();
    }

    /**
     * Only another ExternalUserAuthBean can be equal, so a bare data object gives false even if it
     * is the one wrapped here. A null argument fails the instanceof test and also gives false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(!(obj instanceof ExternalUserAuthBean)) {
            return false;
        } else {
            ExternalUserAuthDataObject other = ((ExternalUserAuthBean) obj).getDataObject();
            // Two beans that both lack a data object count as equal. Otherwise the data object's
            // own equals decides.
            return (getDataObject() == null) ? (other == null) : getDataObject().equals(other);
        }
    }

}
