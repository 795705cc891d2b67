/*
 * Wraps a DelegateUserDataObject and exposes its fields through the DelegateUser interface by
 * forwarding each accessor to it. Plain values and the topics list pass straight through. The
 * website and fee structs are converted at the boundary: getters wrap the stored data object in a
 * fresh bean, and setters unwrap beans or accept data objects directly. A null embedded object
 * makes getters log a warning and return null, and setters log and ignore their argument.
 * equals(), hashCode() and toString() defer to the data object, with fallbacks when it is null.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.DelegateUser;
import com.daltenix.ws.FeeStruct;
import com.daltenix.ws.UserWebsiteStruct;
import com.daltenix.ws.data.DelegateUserDataObject;
import com.daltenix.ws.data.FeeStructDataObject;
import com.daltenix.ws.data.UserWebsiteStructDataObject;

import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DelegateUserBean extends AgentBaseBean implements DelegateUser
{
    /**
     * Accessors report a missing data object at WARNING and an absent website or fee at INFO.
     */
    private static final Logger log = Logger.getLogger(DelegateUserBean.class.getName());

    // Embedded data object.
    private DelegateUserDataObject dobj = null;

    public DelegateUserBean()
    {
        this(new DelegateUserDataObject());
    }
    /**
     * The guid goes straight to the DelegateUserDataObject constructor; the bean does no checking
     * of it.
     */
    public DelegateUserBean(String guid)
    {
        this(new DelegateUserDataObject(guid));
    }
    public DelegateUserBean(DelegateUserDataObject dobj)
    {
        this.dobj = dobj;
    }

    public DelegateUserDataObject getDataObject()
    {
        return this.dobj;
    }


    public String getComment()
    {
        if(getDataObject() != null) {
            return getDataObject().getComment();
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
            return null;
        }
    }
    public void setComment(String comment)
    {
        if(getDataObject() != null) {
            getDataObject().setComment(comment);
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
        }
    }

    public String getFullBio()
    {
        if(getDataObject() != null) {
            return getDataObject().getFullBio();
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
            return null;
        }
    }
    public void setFullBio(String fullBio)
    {
        if(getDataObject() != null) {
            getDataObject().setFullBio(fullBio);
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
        }
    }

    /**
     * The bean neither copies nor checks the list in either direction; what ends up stored is left
     * to the data object.
     */
    public List<String> getTopics()
    {
        if(getDataObject() != null) {
            return getDataObject().getTopics();
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
            return null;
        }
    }
    public void setTopics(List<String> topics)
    {
        if(getDataObject() != null) {
            getDataObject().setTopics(topics);
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
        }
    }

    /**
     * Each call wraps the stored struct in a new UserWebsiteStructBean, so two calls give distinct
     * wrappers over the same data object. The cast throws ClassCastException if the data object
     * holds any other UserWebsiteStruct implementation.
     */
    public UserWebsiteStruct getWebsite()
    {
        if(getDataObject() != null) {
            UserWebsiteStruct website = getDataObject().getWebsite();
            if(website == null) {
                log.log(Level.INFO, "website is null.");
                return null;
            } else {
                return new UserWebsiteStructBean((UserWebsiteStructDataObject) website);
            }
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
            return null;
        }
    }
    /**
     * A UserWebsiteStructBean is unwrapped to its data object and a UserWebsiteStructDataObject is
     * stored as is. Anything else, including null or a third implementation of the interface,
     * stores null and so clears the website.
     */
    public void setWebsite(UserWebsiteStruct website)
    {
        if(getDataObject() != null) {
            getDataObject().setWebsite((website instanceof UserWebsiteStructBean) ? ((UserWebsiteStructBean) website).toDataObject() : ((website instanceof UserWebsiteStructDataObject) ? website : null));
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
        }
    }

    public FeeStruct getFee()
    {
        if(getDataObject() != null) {
            FeeStruct fee = getDataObject().getFee();
            if(fee == null) {
                log.log(Level.INFO, "fee is null.");
                return null;
            } else {
                // Wrapped like the website in getWebsite(): a new FeeStructBean per call, with a
                // ClassCastException for any stored FeeStruct that is not a FeeStructDataObject.
                return new FeeStructBean((FeeStructDataObject) fee);
            }
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
            return null;
        }
    }
    public void setFee(FeeStruct fee)
    {
        if(getDataObject() != null) {
            // Same three-way choice as setWebsite(): a FeeStructBean yields its data object, a
            // FeeStructDataObject is stored itself, and anything else stores null.
            getDataObject().setFee((fee instanceof FeeStructBean) ? ((FeeStructBean) fee).toDataObject() : ((fee instanceof FeeStructDataObject) ? fee : null));
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
        }
    }

    /**
     * Boxed type, so null means either an unset limit or a missing data object; the bean applies
     * no range check.
     */
    public Integer getMaxClients()
    {
        if(getDataObject() != null) {
            return getDataObject().getMaxClients();
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
            return null;
        }
    }
    public void setMaxClients(Integer maxClients)
    {
        if(getDataObject() != null) {
            getDataObject().setMaxClients(maxClients);
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
        }
    }

    public String getApprovedStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getApprovedStatus();
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
            return null;
        }
    }
    public void setApprovedStatus(String approvedStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setApprovedStatus(approvedStatus);
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
        }
    }

    public String getApprovedBy()
    {
        if(getDataObject() != null) {
            return getDataObject().getApprovedBy();
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
            return null;
        }
    }
    public void setApprovedBy(String approvedBy)
    {
        if(getDataObject() != null) {
            getDataObject().setApprovedBy(approvedBy);
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
        }
    }

    /**
     * Passed through as given; the bean imposes no unit or ordering between the approval and
     * expiration times.
     */
    public Long getApprovedTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getApprovedTime();
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
            return null;
        }
    }
    public void setApprovedTime(Long approvedTime)
    {
        if(getDataObject() != null) {
            getDataObject().setApprovedTime(approvedTime);
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
        }
    }

    public Long getExpirationTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getExpirationTime();
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
            return null;
        }
    }
    public void setExpirationTime(Long expirationTime)
    {
        if(getDataObject() != null) {
            getDataObject().setExpirationTime(expirationTime);
        } else {
            log.log(Level.WARNING, "Embedded DelegateUserDataObject is null!");
        }
    }


    /**
     * Returns the same shared reference as getDataObject(), null included.
     */
    public DelegateUserDataObject toDataObject()
    {
        return getDataObject();
    }
    
    @Override
    public String toString()
    {
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            // An empty string, not null, stands for a bean without a data object.
            return "";
        } 
    }
    
    @Override
    public int hashCode()
    {
        // Forwarding the data object's hash keeps this consistent with equals(), which compares
        // only data objects; zero covers beans without one, which equals() treats as equal.
        if(getDataObject() != null) {
            return getDataObject().hashCode();
        } else {
            return 0;
        } 
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == null) {
            return false;
        }

        // Equality compares the data objects; two beans without data objects are equal.
        return (obj instanceof DelegateUserBean) && Objects.equals(getDataObject(), ((DelegateUserBean) obj).getDataObject());
    }

}
