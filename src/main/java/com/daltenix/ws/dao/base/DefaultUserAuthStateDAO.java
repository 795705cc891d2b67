/*
 * Looks up key names, updates and deletes UserAuthStateDataObject records through JDO. Each
 * operation opens its own PersistenceManager and closes it in a finally block. The public key
 * query delegates to a private overload that passes offset, count and cursor to QueryParams.
 * Updates stamp the modification time before a shared private store method persists the object.
 * Failures other than not-found are logged and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserAuthStateDAO;
import com.daltenix.ws.data.UserAuthStateDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of UserAuthStateDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultUserAuthStateDAO extends DefaultDAOBase implements UserAuthStateDAO
{
    private static final Logger log = Logger.getLogger(DefaultUserAuthStateDAO.class.getName());

    @Override
    public List<String> findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Passes a null forwardCursor to the private overload below.
        return findUserAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    private List<String> findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserAuthStateDAO.findUserAuthStateKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            // Only the key field is selected, so no entity is loaded or detached. Each optional
            // clause is set only when its argument is non-null.
            Query q = pm.newQuery("select key from " + UserAuthStateDataObject.class.getName());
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
            // Range and cursor must be applied before the query executes.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            List<String> keys = (List<String>) q.executeWithArray(QueryParams.toParamValues(params, values));
            QueryParams.setNextCursor(keys, count, forwardCursor);
            if(keys != null) {
                for(String key : keys) {
                    // Each encoded key string is decoded, and only its name part is kept. A null
                    // result leaves an empty list.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            // Rethrown as is, so it is not wrapped again by the generic catch.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userAuthState keys.", ex);
            throw new BaseException("Failed to find userAuthState keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeUserAuthState(UserAuthStateDataObject userAuthState) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // A store failure throws BaseException, so a normal return always carries the object's
            // guid, which is null if the object has none.
            pm.makePersistent(userAuthState);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store userAuthState.", ex);
            throw new BaseException("Failed to store userAuthState: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return userAuthState.getGuid();
    }

    @Override
    public Boolean updateUserAuthState(UserAuthStateDataObject userAuthState) throws BaseException
    {
        // modifiedTime is always set to now. createdTime takes that same value only when it was
        // null; for example, at 2000 ms both become 2000.
        userAuthState.setModifiedTime(System.currentTimeMillis());
        if(userAuthState.getCreatedTime() == null) {
            userAuthState.setCreatedTime(userAuthState.getModifiedTime());
        }
        // True only when the guid is non-null, since failures throw instead.
        return (storeUserAuthState(userAuthState) != null);
    }

    @Override
    public Boolean deleteUserAuthState(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // getObjectById throws JDOObjectNotFoundException for an absent key. The catch below
            // turns that into a false result rather than an error.
            UserAuthStateDataObject userAuthState = pm.getObjectById(UserAuthStateDataObject.class, UserAuthStateDataObject.composeKey(guid));
            pm.deletePersistent(userAuthState);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("UserAuthState not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userAuthState for guid = " + guid, ex);
            throw new BaseException("Failed to delete userAuthState for guid = " + guid, ex);
        } finally {
            // Closes the manager on every path, including the rethrow.
            pm.close();
        }
        return suc;
    }

}
