/*
 * Reads, queries, counts, stores and deletes DailyVitalTallyDataObject records through JDO on the
 * App Engine datastore. Every datastore operation opens its own PersistenceManager and closes it
 * in finally, so nothing managed survives a call. Overloads fill missing arguments with null and
 * end in findDailyVitalTallies or findDailyVitalTallyKeys, where filter, ordering, parameter and
 * grouping strings become a JDOQL query and QueryParams applies range and cursor. Object-returning
 * reads load all fields and hand back detached copies, while the key, count, store and delete
 * paths use a plain manager. A missing guid gives null or false rather than an exception; other
 * failures are logged and wrapped in BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DailyVitalTallyDAO;
import com.daltenix.ws.data.DailyVitalTallyDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of DailyVitalTallyDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultDailyVitalTallyDAO extends DefaultDAOBase implements DailyVitalTallyDAO
{
    private static final Logger log = Logger.getLogger(DefaultDailyVitalTallyDAO.class.getName());

    /**
     * Sets the fetch group to FetchPlan.ALL before loading, so that detachCopy and detachCopyAll
     * include every persistent field. Without it, fields outside the default fetch group would be
     * missing from the detached copies, and touching them after close raises a JDO exception.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    /**
     * Detaches the loaded object so it remains readable after pm.close() in finally.
     * JDOObjectNotFoundException becomes a null result logged at INFO. Every other exception,
     * including one from composeKey, is logged at WARNING and rethrown as BaseException.
     */
    @Override
    public DailyVitalTallyDataObject getDailyVitalTally(String guid) throws BaseException
    {
        DailyVitalTallyDataObject dailyVitalTally = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            dailyVitalTally = pm.detachCopy(pm.getObjectById(DailyVitalTallyDataObject.class, DailyVitalTallyDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("DailyVitalTally not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve dailyVitalTally for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve dailyVitalTally for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return dailyVitalTally;
    }

    /**
     * Calls getDailyVitalTally once per guid, each call with its own persistence manager. A null
     * list returns an empty list and missing records are dropped, so indexes of input and output
     * need not match. Repeated guids are fetched and added again, and any BaseException ends the
     * whole call. Example: [d1, d2, d1] with d2 absent returns two copies of d1.
     */
    @Override
    public List<DailyVitalTallyDataObject> getDailyVitalTallies(List<String> guids) throws BaseException
    {
        List<DailyVitalTallyDataObject> dailyVitalTallies = new ArrayList<DailyVitalTallyDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                DailyVitalTallyDataObject obj = getDailyVitalTally(guid);
                if(obj != null) {
                    dailyVitalTallies.add(obj);
                }
            }
        }
        return dailyVitalTallies;
    }

    /**
     * With ordering, offset and count all null, the number of records returned rests on
     * QueryParams.setRange and MAX_FETCH_COUNT.
     */
    @Override
    public List<DailyVitalTallyDataObject> getAllDailyVitalTallies() throws BaseException
    {
        return getAllDailyVitalTallies(null, null, null);
    }

    @Override
    public List<DailyVitalTallyDataObject> getAllDailyVitalTallies(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDailyVitalTallies(ordering, offset, count, null);
    }

    /**
     * The null filter makes this an unfiltered query over the whole DailyVitalTallyDataObject
     * kind, paged by the given cursor.
     */
    @Override
    public List<DailyVitalTallyDataObject> getAllDailyVitalTallies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findDailyVitalTallies(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllDailyVitalTallyKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDailyVitalTallyKeys(ordering, offset, count, null);
    }

    /**
     * Same route through the keys-only query, so only key names come back and no entity is loaded.
     */
    @Override
    public List<String> getAllDailyVitalTallyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findDailyVitalTallyKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<DailyVitalTallyDataObject> findDailyVitalTallies(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findDailyVitalTallies(filter, ordering, params, values, null, null);
    }

    /**
     * Null grouping and unique mean setUnique is never called here, so the result is a list.
     */
    @Override
    public List<DailyVitalTallyDataObject> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findDailyVitalTallies(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<DailyVitalTallyDataObject> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDailyVitalTallies(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Final object query that all find and getAll overloads reach. params is a JDOQL parameter
     * declaration such as "String p1". values passes through QueryParams.toParamValues, and
     * executeWithArray binds the array by position in declaration order.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<DailyVitalTallyDataObject> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable check avoids concatenating this message when FINE logging is disabled.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultDailyVitalTallyDAO.findDailyVitalTallies(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<DailyVitalTallyDataObject> dailyVitalTallies = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Each clause is applied only for a non-null argument; a null keeps the JDO default of
            // no filter, ordering, parameters or grouping.
            Query q = pm.newQuery(DailyVitalTallyDataObject.class);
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
            // Only Boolean.TRUE enables unique; null and FALSE keep the list form. A unique query
            // returns a single object or null instead of a List, which the instanceof test below
            // handles.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // The range and cursor have to be on the query before it executes; the helper also
            // receives the MAX_FETCH_COUNT cap.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            if(result instanceof List) {
                List<DailyVitalTallyDataObject> list = (List<DailyVitalTallyDataObject>) result;
                // The next cursor is taken from the query's own result list while pm is open,
                // before detaching. detachCopyAll then yields separate objects, copied into an
                // ArrayList for the caller.
                QueryParams.setNextCursor(list, count, forwardCursor);
                dailyVitalTallies = new ArrayList<DailyVitalTallyDataObject>(pm.detachCopyAll(list));
            } else {
                dailyVitalTallies = new ArrayList<DailyVitalTallyDataObject>();
                if(result != null) {
                    dailyVitalTallies.add(pm.detachCopy((DailyVitalTallyDataObject) result));
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find dailyVitalTallies.", ex);
            throw new BaseException("Failed to find dailyVitalTallies: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return dailyVitalTallies;
    }

    @Override
    public List<String> findDailyVitalTallyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDailyVitalTallyKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findDailyVitalTallyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultDailyVitalTallyDAO.findDailyVitalTallyKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery("select key from " + DailyVitalTallyDataObject.class.getName());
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
            // The cast relies on the projection returning encoded key strings; if the result is
            // null, the loop is skipped and an empty list is returned.
            List<String> keys = (List<String>) q.executeWithArray(QueryParams.toParamValues(params, values));
            QueryParams.setNextCursor(keys, count, forwardCursor);
            if(keys != null) {
                for(String key : keys) {
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find dailyVitalTally keys.", ex);
            throw new BaseException("Failed to find dailyVitalTally keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Uses the JDOQL aggregate count(this), so the query returns a single Number, and null maps to
     * 0. Only filter and parameters take part; ordering, grouping and range are not set here.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultDailyVitalTallyDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(DailyVitalTallyDataObject.class);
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
            log.log(Level.WARNING, "Failed to get dailyVitalTally count.", ex);
            throw new BaseException("Failed to get dailyVitalTally count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeDailyVitalTally(DailyVitalTallyDataObject dailyVitalTally) throws BaseException
    {
        // makePersistent is the one write path for both createDailyVitalTally and
        // updateDailyVitalTally; errors are logged and rethrown as BaseException.
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(dailyVitalTally);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store dailyVitalTally.", ex);
            throw new BaseException("Failed to store dailyVitalTally: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // Read after pm.close() from the caller's object, so a null guid is returned as null.
        return dailyVitalTally.getGuid();
    }

    /**
     * Only null timestamps are filled. With both null and now at 7000, created and modified both
     * become 7000. With created preset to 4000 and modified null, modified becomes 4000, so a new
     * record never has modified before created unless both were preset that way.
     */
    @Override
    public String createDailyVitalTally(DailyVitalTallyDataObject dailyVitalTally) throws BaseException
    {
        if(dailyVitalTally.getCreatedTime() == null) {
            dailyVitalTally.setCreatedTime(System.currentTimeMillis());
        }
        if(dailyVitalTally.getModifiedTime() == null) {
            dailyVitalTally.setModifiedTime(dailyVitalTally.getCreatedTime());
        }
        return storeDailyVitalTally(dailyVitalTally);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateDailyVitalTally(DailyVitalTallyDataObject dailyVitalTally) throws BaseException
    {
        // modifiedTime is always replaced with the current time, and a missing createdTime copies
        // it: now 9000 with created null gives 9000 for both. The method returns false only when
        // getGuid is null, because store failures throw.
        dailyVitalTally.setModifiedTime(System.currentTimeMillis());
        if(dailyVitalTally.getCreatedTime() == null) {
            dailyVitalTally.setCreatedTime(dailyVitalTally.getModifiedTime());
        }
        return (storeDailyVitalTally(dailyVitalTally) != null);
    }

    /**
     * Fetches and deletes within the same persistence manager, since deletePersistent requires an
     * object managed by that manager. A missing guid logs at INFO and returns false; other errors
     * become BaseException.
     */
    @Override
    public Boolean deleteDailyVitalTally(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            DailyVitalTallyDataObject dailyVitalTally = pm.getObjectById(DailyVitalTallyDataObject.class, DailyVitalTallyDataObject.composeKey(guid));
            pm.deletePersistent(dailyVitalTally);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("DailyVitalTally not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete dailyVitalTally for guid = " + guid, ex);
            throw new BaseException("Failed to delete dailyVitalTally for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    /**
     * Uses only the guid of the given object; its other fields play no part, and a null argument
     * throws NullPointerException before any datastore access.
     */
    @Override
    public Boolean deleteDailyVitalTally(DailyVitalTallyDataObject dailyVitalTally) throws BaseException
    {
        return deleteDailyVitalTally(dailyVitalTally.getGuid());
    }

    /**
     * Deletes every DailyVitalTallyDataObject matching the query, and all of them when filter is
     * null. It returns the count reported by deletePersistentAll, or throws BaseException on
     * failure.
     */
    @Override
    public Long deleteDailyVitalTallies(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(DailyVitalTallyDataObject.class);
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
            log.log(Level.WARNING, "Failed to delete dailyVitalTallies.", ex);
            throw new BaseException("Failed to delete dailyVitalTallies: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
