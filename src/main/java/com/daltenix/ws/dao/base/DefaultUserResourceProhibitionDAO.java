/*
 * Reads, lists, counts, stores and deletes UserResourceProhibitionDataObject records through JDO,
 * and every public operation opens its own PersistenceManager and closes it in a finally block.
 * Single lookups build a key from a guid with composeKey. List queries assemble a JDOQL query from
 * optional filter, ordering, parameter, grouping and paging pieces, and key queries return only
 * key names. Reads use a manager whose fetch group is ALL and return detached copies, so callers
 * hold objects that stay readable after the manager closes. The shorter overloads fill the
 * arguments they leave out with null and end in the nine-argument find methods, while create and
 * update set timestamps and then share one private store method. Failures other than a missing
 * record are logged at WARNING and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserResourceProhibitionDAO;
import com.daltenix.ws.data.UserResourceProhibitionDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of UserResourceProhibitionDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultUserResourceProhibitionDAO extends DefaultDAOBase implements UserResourceProhibitionDAO
{
    /**
     * Shared by every method here; FINE and INFO messages are concatenated only after an
     * isLoggable check, so building them costs nothing when those levels are off.
     */
    private static final Logger log = Logger.getLogger(DefaultUserResourceProhibitionDAO.class.getName());

    /**
     * Returns a new manager whose fetch plan loads every field group, so detachCopy and
     * detachCopyAll copy all fields rather than only the default group. The caller owns the
     * manager and must close it. The key, count, store and delete paths use plain
     * getPersistenceManager instead because they detach nothing.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    /**
     * Looks up one record by the key composeKey builds from guid and returns a detached copy, or
     * null when no record has that key. The copy is taken inside the try, before the finally block
     * closes the manager, because a managed instance cannot be read once its manager is closed.
     * Any failure other than not-found is logged and wrapped in BaseException.
     */
    @Override
    public UserResourceProhibitionDataObject getUserResourceProhibition(String guid) throws BaseException
    {
        UserResourceProhibitionDataObject userResourceProhibition = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            userResourceProhibition = pm.detachCopy(pm.getObjectById(UserResourceProhibitionDataObject.class, UserResourceProhibitionDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("UserResourceProhibition not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve userResourceProhibition for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve userResourceProhibition for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return userResourceProhibition;
    }

    /**
     * Calls getUserResourceProhibition once per guid, so each id opens and closes its own manager.
     * Missing ids are skipped rather than mapped to null: for guids [a, b, c] where only b is
     * absent, the result holds the records for a and c. A repeated id repeats its record, a null
     * list yields an empty list, and a failure on any id aborts the whole call with BaseException.
     */
    @Override
    public List<UserResourceProhibitionDataObject> getUserResourceProhibitions(List<String> guids) throws BaseException
    {
        List<UserResourceProhibitionDataObject> userResourceProhibitions = new ArrayList<UserResourceProhibitionDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                UserResourceProhibitionDataObject obj = getUserResourceProhibition(guid);
                if(obj != null) {
                    userResourceProhibitions.add(obj);
                }
            }
        }
        return userResourceProhibitions;
    }

    /**
     * Lists records with no filter, ordering, offset, count or cursor, through the same find path
     * as the other overloads.
     */
    @Override
    public List<UserResourceProhibitionDataObject> getAllUserResourceProhibitions() throws BaseException
    {
        return getAllUserResourceProhibitions(null, null, null);
    }

    @Override
    public List<UserResourceProhibitionDataObject> getAllUserResourceProhibitions(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserResourceProhibitions(ordering, offset, count, null);
    }

    /**
     * Passes null for filter, params, values, grouping and unique, so only ordering and the paging
     * arguments shape the query.
     */
    @Override
    public List<UserResourceProhibitionDataObject> getAllUserResourceProhibitions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findUserResourceProhibitions(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserResourceProhibitionKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserResourceProhibitionKeys(ordering, offset, count, null);
    }

    /**
     * Key counterpart of the overload above: it uses the same null filter and parameters but
     * returns key names instead of objects.
     */
    @Override
    public List<String> getAllUserResourceProhibitionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findUserResourceProhibitionKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * The shorter find overloads fill the missing grouping, unique, offset, count and cursor
     * arguments with null and end in the nine-argument version.
     */
    @Override
    public List<UserResourceProhibitionDataObject> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserResourceProhibitions(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserResourceProhibitionDataObject> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserResourceProhibitions(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserResourceProhibitionDataObject> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserResourceProhibitions(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Builds a JDOQL query over the record class. Filter, ordering, parameter declarations and
     * grouping are each applied only when non-null, and unique is set only when the flag is
     * Boolean.TRUE, so a null flag behaves like false. The values list is turned into the
     * positional argument array by QueryParams.toParamValues, using the declared params string.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<UserResourceProhibitionDataObject> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserResourceProhibitionDAO.findUserResourceProhibitions(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<UserResourceProhibitionDataObject> userResourceProhibitions = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(UserResourceProhibitionDataObject.class);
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
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset, count and the forward cursor go to QueryParams.setRange together with
            // MAX_FETCH_COUNT, and this must happen before executeWithArray runs the query.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A unique query returns a single object or null instead of a List, so the runtime
            // type picks the branch. A list is detached and wrapped, a single object becomes a
            // one-element list, and null becomes an empty list, so a normal return is always a
            // non-null, modifiable ArrayList.
            if(result instanceof List) {
                List<UserResourceProhibitionDataObject> list = (List<UserResourceProhibitionDataObject>) result;
                // The next cursor is taken from the live query result while the manager is still
                // open and before the elements are detached.
                QueryParams.setNextCursor(list, count, forwardCursor);
                userResourceProhibitions = new ArrayList<UserResourceProhibitionDataObject>(pm.detachCopyAll(list));
            } else {
                userResourceProhibitions = new ArrayList<UserResourceProhibitionDataObject>();
                if(result != null) {
                    userResourceProhibitions.add(pm.detachCopy((UserResourceProhibitionDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // A BaseException raised inside the try passes through unchanged instead of being
            // wrapped a second time by the generic handler below.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userResourceProhibitions.", ex);
            throw new BaseException("Failed to find userResourceProhibitions: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return userResourceProhibitions;
    }

    @Override
    public List<String> findUserResourceProhibitionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserResourceProhibitionKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Runs a single-string JDOQL query that selects only each record's key, so no entity fields
     * are loaded and a plain manager is enough. Filter, ordering, params and grouping follow the
     * same rule as the object query: each is applied only when non-null. The same range and cursor
     * handling applies. Parsing or decoding problems are logged and wrapped in BaseException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<String> findUserResourceProhibitionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserResourceProhibitionDAO.findUserResourceProhibitionKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery("select key from " + UserResourceProhibitionDataObject.class.getName());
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
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            List<String> keys = (List<String>) q.executeWithArray(QueryParams.toParamValues(params, values));
            QueryParams.setNextCursor(keys, count, forwardCursor);
            if(keys != null) {
                for(String key : keys) {
                    // Each result is an encoded key string; KeyFactory.stringToKey decodes it and
                    // getName takes the key's name part, which is what the returned list holds.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userResourceProhibition keys.", ex);
            throw new BaseException("Failed to find userResourceProhibition keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Counts the records that match the optional filter with a count(this) result query, so one
     * number comes back and no ordering or range is set. A null result reads as 0, and the cast to
     * Number lets any numeric result type convert through longValue.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserResourceProhibitionDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(UserResourceProhibitionDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get userResourceProhibition count.", ex);
            throw new BaseException("Failed to get userResourceProhibition count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeUserResourceProhibition(UserResourceProhibitionDataObject userResourceProhibition) throws BaseException
    {
        // Create and update both end in this single makePersistent call. The manager is closed in
        // finally whether or not the write succeeds, and a failed write surfaces as BaseException
        // rather than as a return value.
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(userResourceProhibition);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store userResourceProhibition.", ex);
            throw new BaseException("Failed to store userResourceProhibition: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The returned guid is read from the object the caller passed in, after the manager has
        // been closed.
        return userResourceProhibition.getGuid();
    }

    /**
     * Fills timestamps only when they are unset: createdTime defaults to the current time, and
     * modifiedTime then copies createdTime. For example, with both null at time 1000 both become
     * 1000, while a caller-set createdTime of 500 with no modifiedTime gives 500 for both. Returns
     * the guid from storeUserResourceProhibition.
     */
    @Override
    public String createUserResourceProhibition(UserResourceProhibitionDataObject userResourceProhibition) throws BaseException
    {
        if(userResourceProhibition.getCreatedTime() == null) {
            userResourceProhibition.setCreatedTime(System.currentTimeMillis());
        }
        if(userResourceProhibition.getModifiedTime() == null) {
            userResourceProhibition.setModifiedTime(userResourceProhibition.getCreatedTime());
        }
        return storeUserResourceProhibition(userResourceProhibition);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateUserResourceProhibition(UserResourceProhibitionDataObject userResourceProhibition) throws BaseException
    {
        // modifiedTime is always overwritten with the current time, and createdTime takes that
        // same value only when it is missing, so an object first stored through update at time
        // 2000 gets 2000 for both. The result is true when the store returns a non-null guid; a
        // failed write throws instead of returning false.
        userResourceProhibition.setModifiedTime(System.currentTimeMillis());
        if(userResourceProhibition.getCreatedTime() == null) {
            userResourceProhibition.setCreatedTime(userResourceProhibition.getModifiedTime());
        }
        return (storeUserResourceProhibition(userResourceProhibition) != null);
    }

    /**
     * Loads the record by its composed key and deletes it, returning true. A missing record
     * returns false after an INFO log, and other failures throw BaseException. The lookup comes
     * first because deletePersistent takes a managed instance, not a key.
     */
    @Override
    public Boolean deleteUserResourceProhibition(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            UserResourceProhibitionDataObject userResourceProhibition = pm.getObjectById(UserResourceProhibitionDataObject.class, UserResourceProhibitionDataObject.composeKey(guid));
            pm.deletePersistent(userResourceProhibition);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("UserResourceProhibition not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userResourceProhibition for guid = " + guid, ex);
            throw new BaseException("Failed to delete userResourceProhibition for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    /**
     * Deletes by the object's guid alone, so no other field of the passed object plays a part; a
     * null argument throws NullPointerException before any lookup.
     */
    @Override
    public Boolean deleteUserResourceProhibition(UserResourceProhibitionDataObject userResourceProhibition) throws BaseException
    {
        return deleteUserResourceProhibition(userResourceProhibition.getGuid());
    }

    /**
     * Deletes every record that matches the optional filter in one deletePersistentAll call and
     * returns how many were removed. With a null filter nothing narrows the query, so every record
     * of this kind matches; ordering, grouping and range are not applied here.
     */
    @Override
    public Long deleteUserResourceProhibitions(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(UserResourceProhibitionDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // Parameter values are bound from the declared params the same way as in the find and
            // count queries.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userResourceProhibitions.", ex);
            throw new BaseException("Failed to delete userResourceProhibitions: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
