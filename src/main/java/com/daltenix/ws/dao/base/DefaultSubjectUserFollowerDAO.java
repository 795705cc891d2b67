/*
 * Reads, queries, counts, writes and deletes SubjectUserFollowerDataObject records through JDO,
 * and every method that touches the datastore opens its own PersistenceManager and closes it in a
 * finally block before returning. Single reads and whole-object queries use a manager whose fetch
 * plan covers all fields, so the copies they return stay usable once it is closed. The getAll and
 * shorter find overloads fill missing arguments with null and funnel into the two nine-argument
 * find methods, which pass paging and cursor arguments to QueryParams. Create and update stamp
 * timestamps and then share one private store method, and failures other than not-found are logged
 * and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.SubjectUserFollowerDAO;
import com.daltenix.ws.data.SubjectUserFollowerDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of SubjectUserFollowerDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultSubjectUserFollowerDAO extends DefaultDAOBase implements SubjectUserFollowerDAO
{
    private static final Logger log = Logger.getLogger(DefaultSubjectUserFollowerDAO.class.getName());

    /**
     * Sets the fetch group to FetchPlan.ALL so that detached copies carry every field, not just
     * the default group; only the whole-object get and find methods use it, while key, count,
     * store and delete work uses the plain manager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public SubjectUserFollowerDataObject getSubjectUserFollower(String guid) throws BaseException
    {
        // Stays null when the guid has no record, which is how callers tell not-found apart from a
        // failure, since a failure throws.
        SubjectUserFollowerDataObject subjectUserFollower = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The copy is taken before the finally block closes the manager, so the returned
            // object no longer depends on it.
            subjectUserFollower = pm.detachCopy(pm.getObjectById(SubjectUserFollowerDataObject.class, SubjectUserFollowerDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is not an error here: it is logged at INFO and null is returned.
            if(log.isLoggable(Level.INFO)) log.info("SubjectUserFollower not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve subjectUserFollower for guid = " + guid, ex);
            // Any other failure is wrapped so callers only deal with BaseException, with the
            // original kept as the cause.
            throw new BaseException("Failed to retrieve subjectUserFollower for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return subjectUserFollower;
    }

    /**
     * Looks up each guid with its own call to getSubjectUserFollower, so each one opens and closes
     * a manager. Guids with no record are dropped, so the result can be shorter than the input and
     * indexes need not line up: for guids [a, b, a] where b is absent the result is [a, a]. A null
     * list gives an empty list, and a failure on any guid throws and discards what was already
     * found.
     */
    @Override
    public List<SubjectUserFollowerDataObject> getSubjectUserFollowers(List<String> guids) throws BaseException
    {
        List<SubjectUserFollowerDataObject> subjectUserFollowers = new ArrayList<SubjectUserFollowerDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                SubjectUserFollowerDataObject obj = getSubjectUserFollower(guid);
                if(obj != null) {
                    subjectUserFollowers.add(obj);
                }
            }
        }
        return subjectUserFollowers;
    }

    /**
     * With every argument null the chain reaches findSubjectUserFollowers with no filter,
     * ordering, offset, count or cursor, so how many records come back is left to
     * QueryParams.setRange and MAX_FETCH_COUNT.
     */
    @Override
    public List<SubjectUserFollowerDataObject> getAllSubjectUserFollowers() throws BaseException
    {
        return getAllSubjectUserFollowers(null, null, null);
    }

    @Override
    public List<SubjectUserFollowerDataObject> getAllSubjectUserFollowers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllSubjectUserFollowers(ordering, offset, count, null);
    }

    @Override
    public List<SubjectUserFollowerDataObject> getAllSubjectUserFollowers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findSubjectUserFollowers(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Key-only form of the getAll chain; it ends in findSubjectUserFollowerKeys and returns guids
     * instead of objects.
     */
    @Override
    public List<String> getAllSubjectUserFollowerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllSubjectUserFollowerKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllSubjectUserFollowerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findSubjectUserFollowerKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * The shorter find overloads fill the missing grouping, unique, offset, count and cursor
     * arguments with null and call down to the nine-argument version.
     */
    @Override
    public List<SubjectUserFollowerDataObject> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findSubjectUserFollowers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<SubjectUserFollowerDataObject> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findSubjectUserFollowers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<SubjectUserFollowerDataObject> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findSubjectUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Builds one JDOQL query from whichever parts are non-null and runs it with the value array
     * built by QueryParams.toParamValues from params and values. The forwardCursor is handed to
     * QueryParams both before execution, for the range, and after it, with the raw results.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<SubjectUserFollowerDataObject> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultSubjectUserFollowerDAO.findSubjectUserFollowers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<SubjectUserFollowerDataObject> subjectUserFollowers = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(SubjectUserFollowerDataObject.class);
            // Each clause is set only when given; with a null filter the query matches every
            // record of the type.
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
            // Only an explicit TRUE sets unique; null and FALSE both leave the query returning a
            // List.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset, count and cursor are handed over together with MAX_FETCH_COUNT from the base
            // class, and QueryParams applies them to the query before it runs.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A unique query returns a single object or null rather than a List, so both shapes
            // are handled; either way the caller gets a list, holding zero, one or more elements.
            if(result instanceof List) {
                List<SubjectUserFollowerDataObject> list = (List<SubjectUserFollowerDataObject>) result;
                // Called on the raw result list before detaching, with the same count and
                // forwardCursor that were given to setRange.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // detachCopyAll has to run while pm is still open; copying into a new ArrayList
                // gives the caller an ordinary list instead of the query's own result list.
                subjectUserFollowers = new ArrayList<SubjectUserFollowerDataObject>(pm.detachCopyAll(list));
            } else {
                subjectUserFollowers = new ArrayList<SubjectUserFollowerDataObject>();
                if(result != null) {
                    subjectUserFollowers.add(pm.detachCopy((SubjectUserFollowerDataObject) result));
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find subjectUserFollowers.", ex);
            throw new BaseException("Failed to find subjectUserFollowers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return subjectUserFollowers;
    }

    @Override
    public List<String> findSubjectUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findSubjectUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Same query building as findSubjectUserFollowers but selecting only the key field, so the
     * plain manager without the ALL fetch group is enough. The result is cast straight to a List
     * of encoded key strings.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<String> findSubjectUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultSubjectUserFollowerDAO.findSubjectUserFollowerKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery("select key from " + SubjectUserFollowerDataObject.class.getName());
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
                    // Each string is parsed back into a datastore Key and only its name is kept,
                    // so the returned list holds guids rather than encoded keys; a null result
                    // from the query leaves the list empty.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find subjectUserFollower keys.", ex);
            throw new BaseException("Failed to find subjectUserFollower keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Counts matching records and returns 0 when the query yields null; ordering, grouping and
     * paging play no part. The aggregate argument appears only in the log line.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultSubjectUserFollowerDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(SubjectUserFollowerDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // With count(this) as the result the query returns one Number instead of a list, hence
            // the cast to Number below.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get subjectUserFollower count.", ex);
            throw new BaseException("Failed to get subjectUserFollower count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeSubjectUserFollower(SubjectUserFollowerDataObject subjectUserFollower) throws BaseException
    {
        // Create and update both end here, so both rely on makePersistent with whatever key the
        // object already holds.
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(subjectUserFollower);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store subjectUserFollower.", ex);
            throw new BaseException("Failed to store subjectUserFollower: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // Read from the argument after the manager is closed; a null guid here makes
        // updateSubjectUserFollower return false.
        return subjectUserFollower.getGuid();
    }

    /**
     * Fills missing timestamps before storing: createdTime defaults to the current time and
     * modifiedTime to createdTime. An object stored at 5000 ms with neither set ends with both at
     * 5000; a preset createdTime of 500 with no modifiedTime gives 500 for both. Values already
     * set are kept.
     */
    @Override
    public String createSubjectUserFollower(SubjectUserFollowerDataObject subjectUserFollower) throws BaseException
    {
        if(subjectUserFollower.getCreatedTime() == null) {
            subjectUserFollower.setCreatedTime(System.currentTimeMillis());
        }
        if(subjectUserFollower.getModifiedTime() == null) {
            subjectUserFollower.setModifiedTime(subjectUserFollower.getCreatedTime());
        }
        return storeSubjectUserFollower(subjectUserFollower);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateSubjectUserFollower(SubjectUserFollowerDataObject subjectUserFollower) throws BaseException
    {
        // modifiedTime is always overwritten with now, unlike in create; createdTime is filled
        // from it only when still null.
        subjectUserFollower.setModifiedTime(System.currentTimeMillis());
        if(subjectUserFollower.getCreatedTime() == null) {
            subjectUserFollower.setCreatedTime(subjectUserFollower.getModifiedTime());
        }
        // True whenever the store hands back a non-null guid; failures surface as BaseException,
        // not as false.
        return (storeSubjectUserFollower(subjectUserFollower) != null);
    }

    /**
     * Returns false when no record exists for the guid, true once deletePersistent has run, and
     * throws BaseException for other failures. The record is loaded first because deletePersistent
     * works on a managed instance.
     */
    @Override
    public Boolean deleteSubjectUserFollower(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            SubjectUserFollowerDataObject subjectUserFollower = pm.getObjectById(SubjectUserFollowerDataObject.class, SubjectUserFollowerDataObject.composeKey(guid));
            pm.deletePersistent(subjectUserFollower);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("SubjectUserFollower not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete subjectUserFollower for guid = " + guid, ex);
            throw new BaseException("Failed to delete subjectUserFollower for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    /**
     * Delegates by guid, so only the argument's guid matters; a null argument throws
     * NullPointerException.
     */
    @Override
    public Boolean deleteSubjectUserFollower(SubjectUserFollowerDataObject subjectUserFollower) throws BaseException
    {
        return deleteSubjectUserFollower(subjectUserFollower.getGuid());
    }

    /**
     * Deletes every record matching the filter in one call and returns how many were removed; with
     * a null filter the query covers every record of the type. No ordering or range is applied,
     * unlike the find methods.
     */
    @Override
    public Long deleteSubjectUserFollowers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(SubjectUserFollowerDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete subjectUserFollowers.", ex);
            throw new BaseException("Failed to delete subjectUserFollowers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
