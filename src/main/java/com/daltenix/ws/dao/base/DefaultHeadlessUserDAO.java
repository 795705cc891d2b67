/*
 * Provides JDO storage for HeadlessUserDataObject records: single and batch lookups, filtered and
 * paged queries, counts, writes and deletes. Each call opens its own PersistenceManager and closes
 * it in a finally block. Object lookups detach their results under the ALL fetch group, so the
 * copies remain readable after the manager closes. The get and find overloads set absent arguments
 * to null and converge on two nine-argument query methods, one returning objects and one returning
 * guids taken from key names. Creation and update stamp times and then share one private store
 * method. Errors other than not-found are logged and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.HeadlessUserDAO;
import com.daltenix.ws.data.HeadlessUserDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of HeadlessUserDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultHeadlessUserDAO extends DefaultDAOBase implements HeadlessUserDAO
{
    /**
     * Shared by all methods. INFO covers missing records, FINE covers query arguments, and WARNING
     * covers failures before they are wrapped.
     */
    private static final Logger log = Logger.getLogger(DefaultHeadlessUserDAO.class.getName());

    /**
     * Sets the fetch group to FetchPlan.ALL so detachment copies all fields. Only getHeadlessUser
     * and findHeadlessUsers use it; every other method uses the plain manager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public HeadlessUserDataObject getHeadlessUser(String guid) throws BaseException
    {
        HeadlessUserDataObject headlessUser = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Detaching before the manager closes in finally is what keeps the returned object
            // usable afterwards.
            headlessUser = pm.detachCopy(pm.getObjectById(HeadlessUserDataObject.class, HeadlessUserDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // When no record exists the lookup returns null after this log line, rather than
            // throwing.
            if(log.isLoggable(Level.INFO)) log.info("HeadlessUser not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve headlessUser for guid = " + guid, ex);
            // Other failures are logged with their stack trace and wrapped in BaseException with
            // the cause attached.
            throw new BaseException("Failed to retrieve headlessUser for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return headlessUser;
    }

    @Override
    public List<HeadlessUserDataObject> getHeadlessUsers(List<String> guids) throws BaseException
    {
        List<HeadlessUserDataObject> headlessUsers = new ArrayList<HeadlessUserDataObject>();
        if(guids != null) {
            // Makes one lookup per guid, each with its own manager. For guids [x, y] where only y
            // exists, the result is [y]. Null input yields an empty list, duplicates yield
            // duplicates, and any BaseException stops the loop and discards what was gathered.
            for(String guid : guids) {
                HeadlessUserDataObject obj = getHeadlessUser(guid);
                if(obj != null) {
                    headlessUsers.add(obj);
                }
            }
        }
        return headlessUsers;
    }

    @Override
    public List<HeadlessUserDataObject> getAllHeadlessUsers() throws BaseException
    {
        // Delegates with ordering, offset and count all null, which reaches findHeadlessUsers with
        // every argument null.
        return getAllHeadlessUsers(null, null, null);
    }

    @Override
    public List<HeadlessUserDataObject> getAllHeadlessUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllHeadlessUsers(ordering, offset, count, null);
    }

    @Override
    public List<HeadlessUserDataObject> getAllHeadlessUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // No filter, parameters, grouping or unique flag, so every HeadlessUserDataObject can
        // match, limited only by offset, count and cursor.
        return findHeadlessUsers(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllHeadlessUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllHeadlessUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllHeadlessUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Covers the same records as getAllHeadlessUsers but returns only guids decoded from keys.
        return findHeadlessUserKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<HeadlessUserDataObject> findHeadlessUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Each shorter overload appends nulls for the arguments it lacks and calls the next longer
        // one.
        return findHeadlessUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<HeadlessUserDataObject> findHeadlessUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findHeadlessUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<HeadlessUserDataObject> findHeadlessUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findHeadlessUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<HeadlessUserDataObject> findHeadlessUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The check avoids assembling this message unless FINE logging is on.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultHeadlessUserDAO.findHeadlessUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<HeadlessUserDataObject> headlessUsers = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(HeadlessUserDataObject.class);
            // Clauses are set only for non-null arguments, so any null keeps the query's default.
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                // params declares the parameters referenced in filter. QueryParams.toParamValues
                // turns params and values into the array passed to executeWithArray.
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            // Only Boolean.TRUE sets uniqueness; a null or false value keeps the list result.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Paging arguments and MAX_FETCH_COUNT from the base class are handed to
            // QueryParams.setRange, and this must be done before the query runs.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A unique query returns one object or null, not a List, so the result type selects
            // the branch. For a list, QueryParams.setNextCursor sees the attached results with the
            // requested count and cursor before they are detached.
            if(result instanceof List) {
                List<HeadlessUserDataObject> list = (List<HeadlessUserDataObject>) result;
                QueryParams.setNextCursor(list, count, forwardCursor);
                // Wraps the detached copies in a new ArrayList instead of returning the query's
                // own list.
                headlessUsers = new ArrayList<HeadlessUserDataObject>(pm.detachCopyAll(list));
            } else {
                headlessUsers = new ArrayList<HeadlessUserDataObject>();
                // A unique query that matches nothing returns null here, and the method yields an
                // empty list.
                if(result != null) {
                    headlessUsers.add(pm.detachCopy((HeadlessUserDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // Passes BaseException through unchanged, so the generic catch below does not wrap it
            // again.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find headlessUsers.", ex);
            throw new BaseException("Failed to find headlessUsers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return headlessUsers;
    }

    @Override
    public List<String> findHeadlessUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findHeadlessUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findHeadlessUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultHeadlessUserDAO.findHeadlessUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        // Begins empty so that a null key list still produces an empty result.
        List<String> guids = new ArrayList<String>();
        // Uses the plain manager because only keys are read.
        PersistenceManager pm = getPersistenceManager();
        try {
            // Selects only the key field, and each row comes back as an encoded key string.
            Query q = pm.newQuery("select key from " + HeadlessUserDataObject.class.getName());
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
            // No unique setting is applied in this method, unlike findHeadlessUsers, so the result
            // is always cast to a list.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            List<String> keys = (List<String>) q.executeWithArray(QueryParams.toParamValues(params, values));
            // Cursor bookkeeping runs on the undecoded key list.
            QueryParams.setNextCursor(keys, count, forwardCursor);
            if(keys != null) {
                for(String key : keys) {
                    // Decodes each string with KeyFactory.stringToKey and keeps the key's name as
                    // the guid, so a key named h7 yields h7.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find headlessUser keys.", ex);
            throw new BaseException("Failed to find headlessUser keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultHeadlessUserDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(HeadlessUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // The result is always count(this), regardless of aggregate, which appears only in the
            // log line. No ordering, offset or count is applied.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // The single count value is read as a Number and widened to long; a null result counts
            // as 0.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get headlessUser count.", ex);
            throw new BaseException("Failed to get headlessUser count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeHeadlessUser(HeadlessUserDataObject headlessUser) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // This is the one write point used by both createHeadlessUser and updateHeadlessUser.
            pm.makePersistent(headlessUser);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store headlessUser.", ex);
            throw new BaseException("Failed to store headlessUser: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is read from the object after the manager closes. A null guid makes
        // updateHeadlessUser return false.
        return headlessUser.getGuid();
    }

    @Override
    public String createHeadlessUser(HeadlessUserDataObject headlessUser) throws BaseException
    {
        // An existing createdTime is left alone; a missing one becomes the current millisecond
        // time.
        if(headlessUser.getCreatedTime() == null) {
            headlessUser.setCreatedTime(System.currentTimeMillis());
        }
        if(headlessUser.getModifiedTime() == null) {
            // When modifiedTime is absent it copies createdTime, so a record created at 2500
            // starts with both times at 2500.
            headlessUser.setModifiedTime(headlessUser.getCreatedTime());
        }
        return storeHeadlessUser(headlessUser);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateHeadlessUser(HeadlessUserDataObject headlessUser) throws BaseException
    {
        // The modification time is overwritten with now on every call. The creation time is set to
        // the same value only if it was null.
        headlessUser.setModifiedTime(System.currentTimeMillis());
        if(headlessUser.getCreatedTime() == null) {
            headlessUser.setCreatedTime(headlessUser.getModifiedTime());
        }
        // Returns true when a guid comes back. Store errors surface as BaseException, not as
        // false.
        return (storeHeadlessUser(headlessUser) != null);
    }

    @Override
    public Boolean deleteHeadlessUser(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // Loading and deleting happen in one manager, because deletePersistent works on an
            // instance that manager holds.
            HeadlessUserDataObject headlessUser = pm.getObjectById(HeadlessUserDataObject.class, HeadlessUserDataObject.composeKey(guid));
            pm.deletePersistent(headlessUser);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // A guid with no record makes this method return false without throwing.
            if(log.isLoggable(Level.INFO)) log.info("HeadlessUser not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete headlessUser for guid = " + guid, ex);
            throw new BaseException("Failed to delete headlessUser for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteHeadlessUser(HeadlessUserDataObject headlessUser) throws BaseException
    {
        // Only the guid is used, so the passed object need not be attached or up to date. A null
        // object throws NullPointerException here.
        return deleteHeadlessUser(headlessUser.getGuid());
    }

    @Override
    public Long deleteHeadlessUsers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(HeadlessUserDataObject.class);
            if(filter != null) {
                // If filter is null the query matches every HeadlessUserDataObject, and all of
                // them are deleted.
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll reports the number of instances removed, which is returned as a
            // Long.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete headlessUsers.", ex);
            throw new BaseException("Failed to delete headlessUsers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
