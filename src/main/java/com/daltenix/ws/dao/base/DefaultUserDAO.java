/*
 * Looks up key names, updates and deletes UserDataObject records through JDO. Each call opens its
 * own PersistenceManager and closes it in finally. The public key query forwards to a private
 * overload with a null cursor. Updates set timestamps and then go through one private store
 * method. Not-found on delete returns false, and other failures are logged and rethrown as
 * BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserDAO;
import com.daltenix.ws.data.UserDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of UserDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultUserDAO extends DefaultDAOBase implements UserDAO
{
    private static final Logger log = Logger.getLogger(DefaultUserDAO.class.getName());

    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Supplies a null forwardCursor to the private full overload.
        return findUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    private List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserDAO.findUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            // Selecting only the key field means the plain manager is enough; no full fetch plan
            // or detaching is needed.
            Query q = pm.newQuery("select key from " + UserDataObject.class.getName());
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
            // Must precede executeWithArray so that offset, count and cursor apply to this run.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            List<String> keys = (List<String>) q.executeWithArray(QueryParams.toParamValues(params, values));
            QueryParams.setNextCursor(keys, count, forwardCursor);
            if(keys != null) {
                for(String key : keys) {
                    // stringToKey decodes the encoded key, and getName returns its name part, so
                    // callers receive names, not encoded strings.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            // Passes BaseException through unwrapped; everything else is wrapped below with its
            // message.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find user keys.", ex);
            throw new BaseException("Failed to find user keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeUser(UserDataObject user) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Failures are rethrown as BaseException, so reaching the return means the store
            // succeeded. The guid returned is null if the user has none.
            pm.makePersistent(user);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store user.", ex);
            throw new BaseException("Failed to store user: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return user.getGuid();
    }

    @Override
    public Boolean updateUser(UserDataObject user) throws BaseException
    {
        // modifiedTime is always overwritten with now. createdTime is back-filled with the same
        // value only when null.
        user.setModifiedTime(System.currentTimeMillis());
        if(user.getCreatedTime() == null) {
            user.setCreatedTime(user.getModifiedTime());
        }
        // Yields true when the stored user has a non-null guid.
        return (storeUser(user) != null);
    }

    @Override
    public Boolean deleteUser(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The user is fetched through this manager so deletePersistent can act on it. An
            // absent key raises JDOObjectNotFoundException, which results in false.
            UserDataObject user = pm.getObjectById(UserDataObject.class, UserDataObject.composeKey(guid));
            pm.deletePersistent(user);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("User not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete user for guid = " + guid, ex);
            throw new BaseException("Failed to delete user for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

}
