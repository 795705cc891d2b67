/*
 * Runs key-only searches over stored UserPasswordDataObject records and saves or deletes single
 * records through the inherited getPersistenceManager. Each method opens its own manager and
 * closes it in a finally block, so no session is shared between calls. The public key search
 * delegates to a private overload that builds the JDOQL query, leaves paging to QueryParams and
 * turns each encoded key into its name.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserPasswordDAO;
import com.daltenix.ws.data.UserPasswordDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of UserPasswordDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultUserPasswordDAO extends DefaultDAOBase implements UserPasswordDAO
{
    private static final Logger log = Logger.getLogger(DefaultUserPasswordDAO.class.getName());

    @Override
    public List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    private List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard means the long concatenated message is only built when FINE logging
        // is on.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserPasswordDAO.findUserPasswordKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            // Selecting only the key field returns key values instead of whole objects, so no
            // fetch plan or detaching is needed here.
            Query q = pm.newQuery("select key from " + UserPasswordDataObject.class.getName());
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            // Paging is set before execution; offset, count, the cursor and the MAX_FETCH_COUNT
            // limit all go to QueryParams.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            // executeWithArray binds values by position in the order the parameters are declared
            // in params, so the values list must follow that order.
            List<String> keys = (List<String>) q.executeWithArray(QueryParams.toParamValues(params, values));
            QueryParams.setNextCursor(keys, count, forwardCursor);
            if(keys != null) {
                for(String key : keys) {
                    // Each result is an encoded key string; stringToKey parses it and getName
                    // keeps only the key's name, so the list holds names rather than encoded keys.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            // Rethrown as is, so a BaseException is not wrapped a second time by the general
            // handler.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userPassword keys.", ex);
            throw new BaseException("Failed to find userPassword keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeUserPassword(UserPasswordDataObject userPassword) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(userPassword);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store userPassword.", ex);
            throw new BaseException("Failed to store userPassword: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return userPassword.getGuid();
    }

    @Override
    public Boolean updateUserPassword(UserPasswordDataObject userPassword) throws BaseException
    {
        // The modified time is refreshed on every update, but the created time is only filled in
        // when absent; an object first saved at 5000 gets 5000 for both.
        userPassword.setModifiedTime(System.currentTimeMillis());
        if(userPassword.getCreatedTime() == null) {
            userPassword.setCreatedTime(userPassword.getModifiedTime());
        }
        // True whenever the store returns a non-null guid; store failures arrive as BaseException
        // rather than as false.
        return (storeUserPassword(userPassword) != null);
    }

    @Override
    public Boolean deleteUserPassword(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            UserPasswordDataObject userPassword = pm.getObjectById(UserPasswordDataObject.class, UserPasswordDataObject.composeKey(guid));
            pm.deletePersistent(userPassword);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is not an error: it is logged at INFO and the method returns false.
            if(log.isLoggable(Level.INFO)) log.info("UserPassword not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userPassword for guid = " + guid, ex);
            throw new BaseException("Failed to delete userPassword for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

}
