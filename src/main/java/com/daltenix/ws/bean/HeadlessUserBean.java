/*
 * Represents a headless user. The class extends AgentBaseBean and overrides getDataObject to
 * return its own HeadlessUserDataObject, to which it forwards access token, token secret, auth
 * status, last auth time and a contributor list. Contributors are converted at the boundary: the
 * getter wraps stored data objects in TwitterUserStructBean, and the setter unwraps beans or
 * copies other TwitterUserStruct implementations into TwitterUserStructDataObject before storing
 * them. Both directions build a new list, so edits to a returned list do not reach the data object
 * until they are passed back through setContributors. Without a data object, accessors log a
 * warning and return null or drop the value.
 */
package com.daltenix.ws.bean;

import com.daltenix.ws.HeadlessUser;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.data.HeadlessUserDataObject;
import com.daltenix.ws.data.TwitterUserStructDataObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HeadlessUserBean extends AgentBaseBean implements HeadlessUser
{
    private static final Logger log = Logger.getLogger(HeadlessUserBean.class.getName());

    // Embedded data object.
    private HeadlessUserDataObject dobj = null;

    /**
     * Starts with an empty data object.
     */
    public HeadlessUserBean()
    {
        this(new HeadlessUserDataObject());
    }
    /**
     * Builds the data object from the given guid.
     */
    public HeadlessUserBean(String guid)
    {
        this(new HeadlessUserDataObject(guid));
    }
    public HeadlessUserBean(HeadlessUserDataObject dobj)
    {
        this.dobj = dobj;
    }

    /**
     * Overrides the base class accessor, so base class code that calls getDataObject reaches this
     * bean's HeadlessUserDataObject through dynamic dispatch.
     */
    @Override
    public HeadlessUserDataObject getDataObject()
    {
        return dobj;
    }


    @Override
    public List<TwitterUserStruct> getContributors()
    {
        if(getDataObject() != null) {
            // A null stored list is returned as null, not as an empty list.
            List<TwitterUserStruct> list = getDataObject().getContributors();
            if(list != null) {
                // A new list is built on each call, so adding to or removing from it does not
                // change the stored contributors.
                List<TwitterUserStruct> bean = new ArrayList<TwitterUserStruct>();
                Iterator<TwitterUserStruct> it = list.iterator();
                while(it.hasNext()) {
                    TwitterUserStruct elem = null;
                    Object obj = it.next();
                    // Beans are reused as is and data objects are wrapped; any other element,
                    // including null, is left out. For example, a stored list of a data object and
                    // a null yields a one-element list holding a bean.
                    if(obj instanceof TwitterUserStructBean) {
                        elem = (TwitterUserStructBean) obj;
                    } else if(obj instanceof TwitterUserStructDataObject) {
                        elem = new TwitterUserStructBean((TwitterUserStructDataObject) obj);
                    }
                    if(elem != null) {
                        bean.add(elem);
                    }
                }
                return bean;
            } else {
                return null;
            }
        } else {
            log.log(Level.WARNING, "Embedded HeadlessUserDataObject is null!");
            return null;
        }
    }
    public void setContributors(List<TwitterUserStruct> contributors)
    {
        // Non-null list: each element becomes a TwitterUserStructDataObject before storing.
        if(contributors != null) {
            if(getDataObject() != null) {
                List<TwitterUserStruct> dataObj = new ArrayList<TwitterUserStruct>();
                Iterator<TwitterUserStruct> it = contributors.iterator();
                while(it.hasNext()) {
                    TwitterUserStructDataObject elem = null;
                    Object obj = it.next();
                    // Beans give up their embedded data object, data objects are kept, and other
                    // implementations are copied through their six getters into a new data object.
                    // Null elements match no branch and are dropped.
                    if(obj instanceof TwitterUserStructBean) {
                        elem = ((TwitterUserStructBean) obj).toDataObject();
                    } else if(obj instanceof TwitterUserStructDataObject) {
                        elem = (TwitterUserStructDataObject) obj;
                    } else if(obj instanceof TwitterUserStruct) {
                        elem = new TwitterUserStructDataObject(((TwitterUserStruct) obj).getUuid(), ((TwitterUserStruct) obj).getUser(), ((TwitterUserStruct) obj).getUserUsername(), ((TwitterUserStruct) obj).getUserId(), ((TwitterUserStruct) obj).getUserName(), ((TwitterUserStruct) obj).getRole());
                    }
                    if(elem != null) {
                        dataObj.add(elem);
                    }
                }
                // The data object receives the newly built list, not the caller's, so later
                // changes to the caller's list are not seen.
                getDataObject().setContributors(dataObj);
            } else {
                log.log(Level.WARNING, "Embedded HeadlessUserDataObject is null!");
            }
        } else {
            // A null list is passed on to the data object unchanged.
            if(getDataObject() != null) {
                getDataObject().setContributors(contributors);
            } else {
                log.log(Level.WARNING, "Embedded HeadlessUserDataObject is null!");
            }
        }
    }

    @Override
    public String getAccessToken()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccessToken();
        } else {
            log.log(Level.WARNING, "Embedded HeadlessUserDataObject is null!");
            return null;
        }
    }
    public void setAccessToken(String accessToken)
    {
        if(getDataObject() != null) {
            getDataObject().setAccessToken(accessToken);
        } else {
            log.log(Level.WARNING, "Embedded HeadlessUserDataObject is null!");
        }
    }

    @Override
    public String getAccessTokenSecret()
    {
        if(getDataObject() != null) {
            return getDataObject().getAccessTokenSecret();
        } else {
            log.log(Level.WARNING, "Embedded HeadlessUserDataObject is null!");
            return null;
        }
    }
    public void setAccessTokenSecret(String accessTokenSecret)
    {
        if(getDataObject() != null) {
            getDataObject().setAccessTokenSecret(accessTokenSecret);
        } else {
            log.log(Level.WARNING, "Embedded HeadlessUserDataObject is null!");
        }
    }

    @Override
    public String getAuthStatus()
    {
        if(getDataObject() != null) {
            return getDataObject().getAuthStatus();
        } else {
            log.log(Level.WARNING, "Embedded HeadlessUserDataObject is null!");
            return null;
        }
    }
    public void setAuthStatus(String authStatus)
    {
        if(getDataObject() != null) {
            getDataObject().setAuthStatus(authStatus);
        } else {
            log.log(Level.WARNING, "Embedded HeadlessUserDataObject is null!");
        }
    }

    /**
     * Boxed Long, so the fallback can return null.
     */
    @Override
    public Long getLastAuthTime()
    {
        if(getDataObject() != null) {
            return getDataObject().getLastAuthTime();
        } else {
            log.log(Level.WARNING, "Embedded HeadlessUserDataObject is null!");
            return null;
        }
    }
    public void setLastAuthTime(Long lastAuthTime)
    {
        if(getDataObject() != null) {
            getDataObject().setLastAuthTime(lastAuthTime);
        } else {
            log.log(Level.WARNING, "Embedded HeadlessUserDataObject is null!");
        }
    }


    /**
     * Returns the embedded instance, not a copy.
     */
    public HeadlessUserDataObject toDataObject()
    {
        return getDataObject();
    }


    @Override
    public String toString()
    {
        // Empty string when there is no data object.
        if(getDataObject() != null) {
            return getDataObject().toString();
        } else {
            return "";
        }
    }

    @Override
    public int hashCode()
    {
        // 0 matches equals, which treats beans without data objects as equal.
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
        // Only HeadlessUserBean instances can match. Objects.equals treats two null data objects
        // as equal and otherwise uses the data object's equals.
        return (obj instanceof HeadlessUserBean) && Objects.equals(getDataObject(), ((HeadlessUserBean) obj).getDataObject());
    }

}
