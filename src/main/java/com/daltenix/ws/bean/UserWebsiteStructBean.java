/*
 * Wraps a UserWebsiteStructDataObject and exposes its uuid, site and profile links and a note
 * through the UserWebsiteStruct interface. Each getter and setter forwards to the embedded data
 * object, which holds all the state; a null data object turns getters into logged warnings that
 * return null, and setters into logged no-ops. isEmpty, toString, hashCode and equals delegate as
 * well, each with its own fallback when the data object is null. The class extends nothing and
 * adds no state beyond the data object reference.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.UserWebsiteStruct;
import com.daltenix.ws.data.UserWebsiteStructDataObject;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UserWebsiteStructBean implements UserWebsiteStruct
{
    /**
     * One static logger shared by all instances; it only receives the null-data-object warnings.
     */
    private static final Logger log = Logger.getLogger(UserWebsiteStructBean.class.getName());

    // [1] To avoid confusion/duplication, fields are not defined here.
    // [2] Data Object.
    private UserWebsiteStructDataObject dobj = null;

    /**
     * Builds a data object with its no-argument constructor, so a default bean never takes the
     * warning paths.
     */
    public UserWebsiteStructBean()
    {
        this(new UserWebsiteStructDataObject());
    }
    /**
     * Keeps the given reference without copying it. Null is accepted and puts every accessor on
     * its warning path. Changes through the caller's reference are visible here.
     */
    public UserWebsiteStructBean(UserWebsiteStructDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Every accessor goes through this method instead of the field, so overriding it in a subclass
     * redirects all reads and writes.
     */
    public UserWebsiteStructDataObject getDataObject()
    {
        return this.dobj;
    }


    public String getUuid()
    {
        if(getDataObject() != null) {
            // A null uuid can come from the data object itself or from the warning branch below;
            // only the log distinguishes them.
            return getDataObject().getUuid();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setUuid(String uuid)
    {
        // With no data object the value is discarded after the warning, and the caller gets no
        // signal.
        if(getDataObject() != null) {
            getDataObject().setUuid(uuid);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    public String getPrimarySite()
    {
        if(getDataObject() != null) {
            return getDataObject().getPrimarySite();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setPrimarySite(String primarySite)
    {
        if(getDataObject() != null) {
            getDataObject().setPrimarySite(primarySite);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    public String getHomePage()
    {
        if(getDataObject() != null) {
            return getDataObject().getHomePage();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setHomePage(String homePage)
    {
        if(getDataObject() != null) {
            getDataObject().setHomePage(homePage);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    public String getBlogSite()
    {
        if(getDataObject() != null) {
            return getDataObject().getBlogSite();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setBlogSite(String blogSite)
    {
        if(getDataObject() != null) {
            getDataObject().setBlogSite(blogSite);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    public String getPortfolioSite()
    {
        if(getDataObject() != null) {
            return getDataObject().getPortfolioSite();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setPortfolioSite(String portfolioSite)
    {
        if(getDataObject() != null) {
            getDataObject().setPortfolioSite(portfolioSite);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    public String getTwitterProfile()
    {
        if(getDataObject() != null) {
            return getDataObject().getTwitterProfile();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setTwitterProfile(String twitterProfile)
    {
        if(getDataObject() != null) {
            getDataObject().setTwitterProfile(twitterProfile);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    public String getFacebookProfile()
    {
        if(getDataObject() != null) {
            return getDataObject().getFacebookProfile();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setFacebookProfile(String facebookProfile)
    {
        if(getDataObject() != null) {
            getDataObject().setFacebookProfile(facebookProfile);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    public String getGooglePlusProfile()
    {
        if(getDataObject() != null) {
            return getDataObject().getGooglePlusProfile();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setGooglePlusProfile(String googlePlusProfile)
    {
        if(getDataObject() != null) {
            getDataObject().setGooglePlusProfile(googlePlusProfile);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    public String getNote()
    {
        if(getDataObject() != null) {
            return getDataObject().getNote();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            return null;
        }
    }
    public void setNote(String note)
    {
        if(getDataObject() != null) {
            getDataObject().setNote(note);
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
        }
    }

    /**
     * With a data object present, the answer is entirely that object's own isEmpty, whatever rule
     * it applies.
     */
    public boolean isEmpty()
    {
        if(getDataObject() != null) {
            return getDataObject().isEmpty();
        } else {
            log.log(Level.WARNING, "Embedded UserWebsiteStructDataObject is null!");
            // In this branch each getter below also finds the data object null, logs its own
            // warning and returns null. None of the checks fires, the flag stays false, and the
            // method returns true after nine warnings in total, one here and eight from the
            // getters.
            boolean atLeastOneFieldNonEmpty = false;
            // The == false guard stops calling further getters once one non-null field is found.
            // The uuid is not among the fields checked, so a set uuid alone does not make the
            // struct non-empty here.
            if(atLeastOneFieldNonEmpty == false && getPrimarySite() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getHomePage() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getBlogSite() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getPortfolioSite() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getTwitterProfile() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getFacebookProfile() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getGooglePlusProfile() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            if(atLeastOneFieldNonEmpty == false && getNote() != null) {
                atLeastOneFieldNonEmpty = true;
            }
            // Empty means no checked field was non-null, hence the negation of the flag.
            return !atLeastOneFieldNonEmpty;
        }
    }

    /**
     * Returns the embedded reference itself, so changes to the result change this bean and the
     * reverse.
     */
    public UserWebsiteStructDataObject toDataObject()
    {
        return getDataObject();
    }

    /**
     * An empty string, not null, stands for a missing data object, so callers can concatenate the
     * result without a null check.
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
     * Zero for a null data object matches equals, where two beans that both lack a data object
     * compare equal.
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
        // Null and objects of other types fail instanceof and give false; instances of subclasses
        // of this bean pass the check.
        if(!(obj instanceof UserWebsiteStructBean)) {
            return false;
        } else { 
            UserWebsiteStructDataObject other = ((UserWebsiteStructBean) obj).getDataObject();
            // Two beans are equal exactly when their data objects are equal by the data object's
            // equals, or when both are null.
            return getDataObject() == null ? other == null : getDataObject().equals(other);
        }
    }

}
