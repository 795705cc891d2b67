/*
 * Exposes a user's setting record (identity, profile text, social handles, interest lists, sharing
 * and display flags, and a friending criterion) through the UserSetting interface by forwarding
 * every getter and setter to one embedded UserSettingDataObject. The constructors decide which
 * data object is embedded, and nothing in this class replaces it afterwards, so all reads and
 * writes land on that single object. When the embedded object is null, accessors log a warning,
 * getters return null and setters do nothing. The friending criterion is the one property
 * converted on the way in and out, between bean and data-object forms, and equality, hashing and
 * text form all defer to the data object.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.UserSetting;
import com.daltenix.ws.data.FriendingCriterionStructDataObject;
import com.daltenix.ws.data.UserSettingDataObject;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Wrapper class + bean combo.
public class UserSettingBean extends BeanBase implements UserSetting
{
    /**
     * Shared by all instances; it records the warnings for a missing data object, the INFO message
     * when the guid changes and the INFO notice when the friending criterion is null.
     */
    private static final Logger log = Logger.getLogger(UserSettingBean.class.getName());

    // Embedded data object.
    private UserSettingDataObject dobj = null;

    /**
     * Starts with a freshly constructed data object, so the accessors below reach it straight away
     * instead of taking the null-warning path.
     */
    public UserSettingBean()
    {
        this(new UserSettingDataObject());
    }
    /**
     * Hands the guid to the new data object's constructor; what happens with a null or blank guid
     * is decided there, not here.
     */
    public UserSettingBean(String guid)
    {
        this(new UserSettingDataObject(guid));
    }
    /**
     * Stores the given reference without copying, so changes made through the bean and through the
     * caller's reference reach the same object. Null is accepted, and it sends every accessor down
     * the warning path.
     */
    public UserSettingBean(UserSettingDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Returns the live embedded object, not a copy, and may return null; every accessor below
     * reads it through this method rather than the field.
     */
    public UserSettingDataObject getDataObject()
    {
        return this.dobj;
    }

    /**
     * Every getter follows this pattern: read from the data object if there is one, otherwise log
     * a WARNING and return null. A null result can therefore mean either an unset value or a
     * missing data object.
     */
    public String getGuid()
    {
        if(getDataObject() != null) {
            return getDataObject().getGuid();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    /**
     * Setters use the same guard; with no data object the value is dropped and only a warning
     * records it, and no exception is thrown.
     */
    public void setGuid(String guid)
    {
        if(getDataObject() != null) {
            // The isLoggable check skips building the concatenated message when INFO is disabled;
            // a guid change is the only property change this class logs.
            if(log.isLoggable(Level.INFO)) log.info("Bean.guid is being set to a new guid = " + guid);
            getDataObject().setGuid(guid);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getUser()
    {
        if(getDataObject() != null) {
            return getDataObject().getUser();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setUser(String user)
    {
        if(getDataObject() != null) {
            getDataObject().setUser(user);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getUsername()
    {
        if(getDataObject() != null) {
            return getDataObject().getUsername();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setUsername(String username)
    {
        if(getDataObject() != null) {
            getDataObject().setUsername(username);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getEmail()
    {
        if(getDataObject() != null) {
            return getDataObject().getEmail();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setEmail(String email)
    {
        if(getDataObject() != null) {
            getDataObject().setEmail(email);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getOpenId()
    {
        if(getDataObject() != null) {
            return getDataObject().getOpenId();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setOpenId(String openId)
    {
        if(getDataObject() != null) {
            getDataObject().setOpenId(openId);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getFirstName()
    {
        if(getDataObject() != null) {
            return getDataObject().getFirstName();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setFirstName(String firstName)
    {
        if(getDataObject() != null) {
            getDataObject().setFirstName(firstName);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getLastName()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastName();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setLastName(String lastName)
    {
        if(getDataObject() != null) {
            getDataObject().setLastName(lastName);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getFullName()
    {
        if(getDataObject() != null) {
            return getDataObject().getFullName();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setFullName(String fullName)
    {
        if(getDataObject() != null) {
            getDataObject().setFullName(fullName);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getDisplayName()
    {
        if(getDataObject() != null) {
            return getDataObject().getDisplayName();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setDisplayName(String displayName)
    {
        if(getDataObject() != null) {
            getDataObject().setDisplayName(displayName);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getGender()
    {
        if(getDataObject() != null) {
            return getDataObject().getGender();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setGender(String gender)
    {
        if(getDataObject() != null) {
            getDataObject().setGender(gender);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    /**
     * The date of birth is held as a String and passed through unparsed, so any format rule
     * belongs to the data object or to callers.
     */
    public String getDateOfBirth()
    {
        if(getDataObject() != null) {
            return getDataObject().getDateOfBirth();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setDateOfBirth(String dateOfBirth)
    {
        if(getDataObject() != null) {
            getDataObject().setDateOfBirth(dateOfBirth);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getProfileImageUrl()
    {
        if(getDataObject() != null) {
            return getDataObject().getProfileImageUrl();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setProfileImageUrl(String profileImageUrl)
    {
        if(getDataObject() != null) {
            getDataObject().setProfileImageUrl(profileImageUrl);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getPostalCode()
    {
        if(getDataObject() != null) {
            return getDataObject().getPostalCode();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setPostalCode(String postalCode)
    {
        if(getDataObject() != null) {
            getDataObject().setPostalCode(postalCode);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getLocation()
    {
        if(getDataObject() != null) {
            return getDataObject().getLocation();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setLocation(String location)
    {
        if(getDataObject() != null) {
            getDataObject().setLocation(location);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getCountry()
    {
        if(getDataObject() != null) {
            return getDataObject().getCountry();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setCountry(String country)
    {
        if(getDataObject() != null) {
            getDataObject().setCountry(country);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getLanguage()
    {
        if(getDataObject() != null) {
            return getDataObject().getLanguage();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setLanguage(String language)
    {
        if(getDataObject() != null) {
            getDataObject().setLanguage(language);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getExternalProfle()
    {
        if(getDataObject() != null) {
            return getDataObject().getExternalProfle();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setExternalProfle(String externalProfle)
    {
        if(getDataObject() != null) {
            getDataObject().setExternalProfle(externalProfle);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getFacebookProfile()
    {
        if(getDataObject() != null) {
            return getDataObject().getFacebookProfile();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setFacebookProfile(String facebookProfile)
    {
        if(getDataObject() != null) {
            getDataObject().setFacebookProfile(facebookProfile);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getTwitterHandle()
    {
        if(getDataObject() != null) {
            return getDataObject().getTwitterHandle();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setTwitterHandle(String twitterHandle)
    {
        if(getDataObject() != null) {
            getDataObject().setTwitterHandle(twitterHandle);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    /**
     * Profile access is a plain String here; this bean checks no allowed values and forwards
     * whatever it is given.
     */
    public String getProfileAccess()
    {
        if(getDataObject() != null) {
            return getDataObject().getProfileAccess();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setProfileAccess(String profileAccess)
    {
        if(getDataObject() != null) {
            getDataObject().setProfileAccess(profileAccess);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public String getSelfBio()
    {
        if(getDataObject() != null) {
            return getDataObject().getSelfBio();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setSelfBio(String selfBio)
    {
        if(getDataObject() != null) {
            getDataObject().setSelfBio(selfBio);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    /**
     * The list comes back exactly as the data object returns it; this bean neither copies nor
     * wraps it, so whether a caller's changes affect stored state depends on the data object.
     */
    public List<String> getInterestedCategories()
    {
        if(getDataObject() != null) {
            return getDataObject().getInterestedCategories();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    /**
     * The caller's list, including null, goes straight to the data object, which alone decides
     * whether to copy it or reject it.
     */
    public void setInterestedCategories(List<String> interestedCategories)
    {
        if(getDataObject() != null) {
            getDataObject().setInterestedCategories(interestedCategories);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public List<String> getInterestedPlatforms()
    {
        if(getDataObject() != null) {
            return getDataObject().getInterestedPlatforms();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setInterestedPlatforms(List<String> interestedPlatforms)
    {
        if(getDataObject() != null) {
            getDataObject().setInterestedPlatforms(interestedPlatforms);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public List<String> getInterestedTopics()
    {
        if(getDataObject() != null) {
            return getDataObject().getInterestedTopics();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setInterestedTopics(List<String> interestedTopics)
    {
        if(getDataObject() != null) {
            getDataObject().setInterestedTopics(interestedTopics);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    /**
     * Flags are boxed Booleans, so this can return null for an unset flag as well as for a missing
     * data object; callers that unbox into boolean must check for null first.
     */
    public Boolean isDefaultSharing()
    {
        if(getDataObject() != null) {
            return getDataObject().isDefaultSharing();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setDefaultSharing(Boolean defaultSharing)
    {
        if(getDataObject() != null) {
            getDataObject().setDefaultSharing(defaultSharing);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public Boolean isShareSignupInfo()
    {
        if(getDataObject() != null) {
            return getDataObject().isShareSignupInfo();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setShareSignupInfo(Boolean shareSignupInfo)
    {
        if(getDataObject() != null) {
            getDataObject().setShareSignupInfo(shareSignupInfo);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public Boolean isShowComment()
    {
        if(getDataObject() != null) {
            return getDataObject().isShowComment();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setShowComment(Boolean showComment)
    {
        if(getDataObject() != null) {
            getDataObject().setShowComment(showComment);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    public Boolean isShowFeedback()
    {
        if(getDataObject() != null) {
            return getDataObject().isShowFeedback();
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    public void setShowFeedback(Boolean showFeedback)
    {
        if(getDataObject() != null) {
            getDataObject().setShowFeedback(showFeedback);
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    /**
     * Unlike the other getters, this one converts. The stored criterion is wrapped in a new
     * FriendingCriterionStructBean on each call, so two calls return distinct bean instances. A
     * stored null is logged at INFO rather than WARNING and returned as null.
     */
    public FriendingCriterionStruct getFriendingCriterion()
    {
        if(getDataObject() != null) {
            // The cast requires the stored value to be a FriendingCriterionStructDataObject or
            // null; a value of any other FriendingCriterionStruct class stored here would make
            // this line throw ClassCastException.
            FriendingCriterionStructDataObject _field = (FriendingCriterionStructDataObject) getDataObject().getFriendingCriterion();
            if(_field == null) {
                log.log(Level.INFO, "friendingCriterion is null.");
                return null;
            } else {
                return new FriendingCriterionStructBean(_field);
            }
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
            return null;
        }
    }
    /**
     * Picks what to store by the argument's type: a FriendingCriterionStructBean is unwrapped
     * through its toDataObject, a FriendingCriterionStructDataObject is stored as it is, and
     * anything else stores null. For example, passing null, or some other class implementing
     * FriendingCriterionStruct, clears the criterion instead of raising an error.
     */
    public void setFriendingCriterion(FriendingCriterionStruct friendingCriterion)
    {
        if(getDataObject() != null) {
            getDataObject().setFriendingCriterion((friendingCriterion instanceof FriendingCriterionStructBean) ? ((FriendingCriterionStructBean) friendingCriterion).toDataObject() : ((friendingCriterion instanceof FriendingCriterionStructDataObject) ? friendingCriterion : null));
        } else {
            log.log(Level.WARNING, "Embedded UserSettingDataObject is null!");
        }
    }

    /**
     * Returns the same object as getDataObject, including null; it is the bean-to-data-object
     * conversion that other beans' setters call, as setFriendingCriterion does with criterion
     * beans.
     */
    public UserSettingDataObject toDataObject()
    {
        return getDataObject();
    }

    @Override
    public String toString()
    {
        // The text form comes entirely from the data object; a bean without one prints as an empty
        // string rather than "null".
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // Returning zero for a missing data object keeps hashCode consistent with equals, which
        // treats two beans that both lack a data object as equal.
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
        }
        // The instanceof test lets a subclass of UserSettingBean compare equal to this bean when
        // their data objects are equal.
        if(!(obj instanceof UserSettingBean)) {
            return false;
        }
        // Beans are compared only by their embedded data objects, never by identity. Two separate
        // beans built with new UserSettingBean(d) around the same d are equal, and both hash to
        // d.hashCode().
        UserSettingDataObject other = ((UserSettingBean) obj).getDataObject();
        if(getDataObject() == null) {
            return other == null;
        }
        // The data object's equals decides from here on; other may be null and is passed to it
        // unchanged.
        return getDataObject().equals(other);
    }

}
