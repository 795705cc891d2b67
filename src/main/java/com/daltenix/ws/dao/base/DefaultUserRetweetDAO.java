/*
 * Gives JDO access to UserRetweetDataObject records: lookup by guid, filtered and paged queries,
 * key-only queries, counts, create, update and delete. Each public method opens its own
 * PersistenceManager and closes it in finally, so no manager or managed object outlives a call.
 * Object reads run with the ALL fetch group and detach their results, while key, count, store and
 * delete work goes through a plain manager. The convenience overloads pass null for whatever they
 * omit and funnel into the nine-argument findUserRetweets or findUserRetweetKeys. A record that is
 * not found yields null or false, and other failures become BaseException after a WARNING log.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserRetweetDAO;
import com.daltenix.ws.data.UserRetweetDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of UserRetweetDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultUserRetweetDAO extends DefaultDAOBase implements UserRetweetDAO
{
    /**
     * FINE and INFO messages are guarded by isLoggable, so their string building is skipped when
     * those levels are disabled.
     */
    private static final Logger log = Logger.getLogger(DefaultUserRetweetDAO.class.getName());

    /**
     * Widens the fetch plan to every field group so detached copies carry all fields. The manager
     * belongs to the caller, who closes it in finally.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    /**
     * Builds the key from guid with composeKey, fetches the record and detaches a copy before the
     * manager closes, since a managed instance cannot be read after close.
     * JDOObjectNotFoundException leaves the result null and logs at INFO; anything else becomes
     * BaseException.
     */
    @Override
    public UserRetweetDataObject getUserRetweet(String guid) throws BaseException
    {
        UserRetweetDataObject userRetweet = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            userRetweet = pm.detachCopy(pm.getObjectById(UserRetweetDataObject.class, UserRetweetDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("UserRetweet not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve userRetweet for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve userRetweet for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return userRetweet;
    }

    /**
     * One getUserRetweet call per guid, each with its own manager. Absent ids are dropped, so the
     * result can be shorter than the input and its positions do not match it. Duplicate ids give
     * duplicate entries, a null list gives an empty result, and an exception for any id ends the
     * whole call.
     */
    @Override
    public List<UserRetweetDataObject> getUserRetweets(List<String> guids) throws BaseException
    {
        List<UserRetweetDataObject> userRetweets = new ArrayList<UserRetweetDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                UserRetweetDataObject obj = getUserRetweet(guid);
                if(obj != null) {
                    userRetweets.add(obj);
                }
            }
        }
        return userRetweets;
    }

    /**
     * Unfiltered, unordered listing with no paging arguments.
     */
    @Override
    public List<UserRetweetDataObject> getAllUserRetweets() throws BaseException
    {
        return getAllUserRetweets(null, null, null);
    }

    @Override
    public List<UserRetweetDataObject> getAllUserRetweets(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserRetweets(ordering, offset, count, null);
    }

    /**
     * Every record is eligible because filter, params, values, grouping and unique are all null;
     * ordering, offset, count and cursor pass straight through.
     */
    @Override
    public List<UserRetweetDataObject> getAllUserRetweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findUserRetweets(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserRetweetKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserRetweetKeys(ordering, offset, count, null);
    }

    /**
     * Returns key names for all records, with the same paging arguments as the object listing.
     */
    @Override
    public List<String> getAllUserRetweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findUserRetweetKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * These overloads substitute null for the arguments they lack and end in the nine-argument
     * findUserRetweets.
     */
    @Override
    public List<UserRetweetDataObject> findUserRetweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserRetweets(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserRetweetDataObject> findUserRetweets(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserRetweets(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserRetweetDataObject> findUserRetweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserRetweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Each optional clause is added only when its argument is non-null, and unique is switched on
     * only for Boolean.TRUE, so null and false both keep the list form. QueryParams.toParamValues
     * converts the string values into the argument array matching the declared params.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<UserRetweetDataObject> findUserRetweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserRetweetDAO.findUserRetweets(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<UserRetweetDataObject> userRetweets = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(UserRetweetDataObject.class);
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
            // The range and cursor, capped with MAX_FETCH_COUNT, are fixed on the query before it
            // executes.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // Unique queries return one object or null rather than a List, so the result's runtime
            // type chooses how to wrap it. Either branch leaves a non-null ArrayList: detached
            // list elements, a single detached object, or nothing when the result is null.
            if(result instanceof List) {
                List<UserRetweetDataObject> list = (List<UserRetweetDataObject>) result;
                // The next cursor is read while the result list is still attached to the open
                // manager.
                QueryParams.setNextCursor(list, count, forwardCursor);
                userRetweets = new ArrayList<UserRetweetDataObject>(pm.detachCopyAll(list));
            } else {
                userRetweets = new ArrayList<UserRetweetDataObject>();
                if(result != null) {
                    userRetweets.add(pm.detachCopy((UserRetweetDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // BaseException from inside the try is rethrown as is, so it is not wrapped again by
            // the handler for other exceptions.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userRetweets.", ex);
            throw new BaseException("Failed to find userRetweets: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return userRetweets;
    }

    @Override
    public List<String> findUserRetweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserRetweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Queries only record keys with the JDOQL string "select key from" plus the class name, so a
     * plain manager without the ALL fetch group suffices. Optional clauses and paging behave as in
     * findUserRetweets.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<String> findUserRetweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserRetweetDAO.findUserRetweetKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery("select key from " + UserRetweetDataObject.class.getName());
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
                    // stringToKey decodes the encoded key and getName extracts its name part,
                    // which is the value collected into the returned list.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userRetweet keys.", ex);
            throw new BaseException("Failed to find userRetweet keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * A count(this) result query over the optional filter; it sets no ordering or range because
     * one number comes back. A null result counts as 0, and casting to Number handles whatever
     * numeric type the query yields.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserRetweetDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(UserRetweetDataObject.class);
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
            log.log(Level.WARNING, "Failed to get userRetweet count.", ex);
            throw new BaseException("Failed to get userRetweet count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeUserRetweet(UserRetweetDataObject userRetweet) throws BaseException
    {
        // The single makePersistent call that create and update share; the manager is closed in
        // finally, and any failure is logged and thrown as BaseException.
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(userRetweet);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store userRetweet.", ex);
            throw new BaseException("Failed to store userRetweet: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid comes from the caller's object, read after the manager is closed.
        return userRetweet.getGuid();
    }

    /**
     * createdTime gets the current time only when null, and modifiedTime then copies createdTime
     * when it is null. Called at time 1000 with both unset, both become 1000; with createdTime
     * already 700, both become 700.
     */
    @Override
    public String createUserRetweet(UserRetweetDataObject userRetweet) throws BaseException
    {
        if(userRetweet.getCreatedTime() == null) {
            userRetweet.setCreatedTime(System.currentTimeMillis());
        }
        if(userRetweet.getModifiedTime() == null) {
            userRetweet.setModifiedTime(userRetweet.getCreatedTime());
        }
        return storeUserRetweet(userRetweet);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateUserRetweet(UserRetweetDataObject userRetweet) throws BaseException
    {
        // modifiedTime is always reset to now, and createdTime takes the same instant only when it
        // was never set. Because the store throws on failure, false comes back only when the
        // stored object's guid is null.
        userRetweet.setModifiedTime(System.currentTimeMillis());
        if(userRetweet.getCreatedTime() == null) {
            userRetweet.setCreatedTime(userRetweet.getModifiedTime());
        }
        return (storeUserRetweet(userRetweet) != null);
    }

    /**
     * Fetches by composed key and deletes; true means a record was removed. A missing record gives
     * false with an INFO log, and other errors throw BaseException. The fetch is required because
     * deletePersistent works on a managed instance.
     */
    @Override
    public Boolean deleteUserRetweet(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            UserRetweetDataObject userRetweet = pm.getObjectById(UserRetweetDataObject.class, UserRetweetDataObject.composeKey(guid));
            pm.deletePersistent(userRetweet);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("UserRetweet not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userRetweet for guid = " + guid, ex);
            throw new BaseException("Failed to delete userRetweet for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    /**
     * Only the guid of the passed object matters, and a null object fails with
     * NullPointerException.
     */
    @Override
    public Boolean deleteUserRetweet(UserRetweetDataObject userRetweet) throws BaseException
    {
        return deleteUserRetweet(userRetweet.getGuid());
    }

    /**
     * Removes all records that match the optional filter with deletePersistentAll and returns the
     * number deleted. When filter is null every record of this kind matches.
     */
    @Override
    public Long deleteUserRetweets(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(UserRetweetDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // Values are bound exactly as in the find and count methods, via toParamValues and the
            // declared params.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userRetweets.", ex);
            throw new BaseException("Failed to delete userRetweets: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
