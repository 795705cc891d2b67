/*
 * Reads, queries, counts, writes and deletes FollowerUserDataObject records through JDO, opening a
 * fresh PersistenceManager for each call and closing it in a finally block. Lookups that return
 * objects detach them with the ALL fetch group, so callers can read every field after the manager
 * closes. The get and find overloads fill missing arguments with null and funnel into two
 * nine-argument query methods: one returns objects and the other returns guids decoded from keys.
 * Writes set timestamps and then go through one private store method. Failures other than
 * not-found are logged and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.FollowerUserDAO;
import com.daltenix.ws.data.FollowerUserDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of FollowerUserDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultFollowerUserDAO extends DefaultDAOBase implements FollowerUserDAO
{
    /**
     * One logger for the class. INFO records not-found lookups and deletes, FINE records query
     * arguments, and WARNING records failures before they are wrapped.
     */
    private static final Logger log = Logger.getLogger(DefaultFollowerUserDAO.class.getName());

    /**
     * Returns a manager whose fetch plan uses FetchPlan.ALL, so detachCopy and detachCopyAll copy
     * every field. Only the object-returning lookups use it; the key, count, store and delete
     * methods take the plain manager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public FollowerUserDataObject getFollowerUser(String guid) throws BaseException
    {
        FollowerUserDataObject followerUser = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The object is detached before the finally block closes the manager, so the returned
            // copy stays readable after close.
            followerUser = pm.detachCopy(pm.getObjectById(FollowerUserDataObject.class, FollowerUserDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing guid is not treated as an error: it is logged and null is returned.
            if(log.isLoggable(Level.INFO)) log.info("FollowerUser not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve followerUser for guid = " + guid, ex);
            // Any other failure is logged with its stack trace and rethrown as BaseException,
            // keeping the cause.
            throw new BaseException("Failed to retrieve followerUser for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return followerUser;
    }

    @Override
    public List<FollowerUserDataObject> getFollowerUsers(List<String> guids) throws BaseException
    {
        List<FollowerUserDataObject> followerUsers = new ArrayList<FollowerUserDataObject>();
        if(guids != null) {
            // Each guid gets its own getFollowerUser call and its own manager. Guids with no
            // record are skipped, so for input [a, b, c] with b missing the result is [a, c], in
            // input order. A null list gives an empty list, a repeated guid gives a repeated
            // entry, and a BaseException from any single lookup aborts the whole call.
            for(String guid : guids) {
                FollowerUserDataObject obj = getFollowerUser(guid);
                if(obj != null) {
                    followerUsers.add(obj);
                }
            }
        }
        return followerUsers;
    }

    @Override
    public List<FollowerUserDataObject> getAllFollowerUsers() throws BaseException
    {
        // Same as the four-argument form with no ordering, offset, count or cursor, which ends in
        // findFollowerUsers with every argument null.
        return getAllFollowerUsers(null, null, null);
    }

    @Override
    public List<FollowerUserDataObject> getAllFollowerUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFollowerUsers(ordering, offset, count, null);
    }

    @Override
    public List<FollowerUserDataObject> getAllFollowerUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // There is no filter, parameter, grouping or uniqueness, so the query covers every
        // FollowerUserDataObject and is limited only by offset, count and cursor.
        return findFollowerUsers(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllFollowerUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFollowerUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFollowerUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same reach as getAllFollowerUsers, but it returns only the guids decoded from keys.
        return findFollowerUserKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<FollowerUserDataObject> findFollowerUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The find overloads set the missing trailing arguments to null and pass down until the
        // nine-argument form does the work.
        return findFollowerUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<FollowerUserDataObject> findFollowerUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findFollowerUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<FollowerUserDataObject> findFollowerUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFollowerUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<FollowerUserDataObject> findFollowerUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The level check skips building this long message when FINE is off.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultFollowerUserDAO.findFollowerUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<FollowerUserDataObject> followerUsers = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(FollowerUserDataObject.class);
            // Each clause is applied only when its argument is non-null, so a null leaves the JDO
            // default in place.
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                // params declares the names and types of the parameters used in filter. The
                // matching array is built from params and values by QueryParams.toParamValues at
                // execution.
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            // Only an explicit TRUE makes the query unique. Null and FALSE both leave it returning
            // a list.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset, count and forward cursor go to QueryParams.setRange together with
            // MAX_FETCH_COUNT from the base class, and this must happen before execution.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A unique query yields a single object or null instead of a List, and the else branch
            // handles that case. A list first goes to QueryParams.setNextCursor with the requested
            // count and cursor, and then is detached in full.
            if(result instanceof List) {
                List<FollowerUserDataObject> list = (List<FollowerUserDataObject>) result;
                QueryParams.setNextCursor(list, count, forwardCursor);
                // The detached copies are placed in a new ArrayList, so the caller never holds the
                // query's own result list.
                followerUsers = new ArrayList<FollowerUserDataObject>(pm.detachCopyAll(list));
            } else {
                followerUsers = new ArrayList<FollowerUserDataObject>();
                // When unique is set and nothing matches, result is null and an empty list is
                // returned.
                if(result != null) {
                    followerUsers.add(pm.detachCopy((FollowerUserDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // BaseException is rethrown as is, so the broader catch below does not wrap it a
            // second time.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find followerUsers.", ex);
            throw new BaseException("Failed to find followerUsers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return followerUsers;
    }

    @Override
    public List<String> findFollowerUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFollowerUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findFollowerUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultFollowerUserDAO.findFollowerUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        // The list starts empty, so a null key list from the query yields an empty result.
        List<String> guids = new ArrayList<String>();
        // Uses the plain manager because only the key column is read.
        PersistenceManager pm = getPersistenceManager();
        try {
            // Projects only the key field; each row comes back as an encoded key string.
            Query q = pm.newQuery("select key from " + FollowerUserDataObject.class.getName());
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
            // Unlike findFollowerUsers, no unique setting is applied here, so the result is always
            // read as a list.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            List<String> keys = (List<String>) q.executeWithArray(QueryParams.toParamValues(params, values));
            // The cursor is updated from the raw key list, before decoding.
            QueryParams.setNextCursor(keys, count, forwardCursor);
            if(keys != null) {
                for(String key : keys) {
                    // stringToKey decodes the string and getName takes the key's name, which is
                    // returned as the guid. A key named g1 comes back as g1.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find followerUser keys.", ex);
            throw new BaseException("Failed to find followerUser keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultFollowerUserDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(FollowerUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // The query always computes count(this), whatever aggregate holds; aggregate is read
            // only by the log line. No ordering or range is applied.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // The count arrives as a single Number. A null maps to 0, and any numeric type is
            // widened to long.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get followerUser count.", ex);
            throw new BaseException("Failed to get followerUser count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeFollowerUser(FollowerUserDataObject followerUser) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Both create and update reach the datastore only through this call.
            pm.makePersistent(followerUser);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store followerUser.", ex);
            throw new BaseException("Failed to store followerUser: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is read from the object after the manager closes. Update treats a null guid as
        // failure.
        return followerUser.getGuid();
    }

    @Override
    public String createFollowerUser(FollowerUserDataObject followerUser) throws BaseException
    {
        // A caller-supplied createdTime is kept. Otherwise the current time in milliseconds is
        // used.
        if(followerUser.getCreatedTime() == null) {
            followerUser.setCreatedTime(System.currentTimeMillis());
        }
        if(followerUser.getModifiedTime() == null) {
            // modifiedTime defaults to createdTime. For example, a new record stored at 1000 with
            // neither time set gets 1000 for both.
            followerUser.setModifiedTime(followerUser.getCreatedTime());
        }
        return storeFollowerUser(followerUser);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateFollowerUser(FollowerUserDataObject followerUser) throws BaseException
    {
        // modifiedTime is always replaced with now, even if the caller set it. createdTime is
        // filled from it only when missing, so a record with no times ends up with equal values.
        followerUser.setModifiedTime(System.currentTimeMillis());
        if(followerUser.getCreatedTime() == null) {
            followerUser.setCreatedTime(followerUser.getModifiedTime());
        }
        // Returns true when the store returns a guid. A store failure throws BaseException rather
        // than returning false.
        return (storeFollowerUser(followerUser) != null);
    }

    @Override
    public Boolean deleteFollowerUser(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The object is loaded and deleted within the same manager, because deletePersistent
            // needs an instance that this manager owns.
            FollowerUserDataObject followerUser = pm.getObjectById(FollowerUserDataObject.class, FollowerUserDataObject.composeKey(guid));
            pm.deletePersistent(followerUser);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // Deleting a guid that has no record returns false instead of throwing.
            if(log.isLoggable(Level.INFO)) log.info("FollowerUser not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete followerUser for guid = " + guid, ex);
            throw new BaseException("Failed to delete followerUser for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteFollowerUser(FollowerUserDataObject followerUser) throws BaseException
    {
        // Deletes by guid only, so the given object need not be attached or current. A null
        // argument throws NullPointerException here.
        return deleteFollowerUser(followerUser.getGuid());
    }

    @Override
    public Long deleteFollowerUsers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(FollowerUserDataObject.class);
            if(filter != null) {
                // With a null filter the query matches every FollowerUserDataObject, so all of
                // them are deleted.
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll returns how many instances it removed, and that count is boxed
            // into the Long result.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete followerUsers.", ex);
            throw new BaseException("Failed to delete followerUsers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
