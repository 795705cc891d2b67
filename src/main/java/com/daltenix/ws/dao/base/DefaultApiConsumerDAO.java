/*
 * Reads, searches, counts and writes ApiConsumerDataObject records through JDO, using a
 * persistence manager inherited from DefaultDAOBase that each operation closes in a finally block.
 * The shorter list and find overloads pass null for whatever the caller omitted and end in the
 * nine-argument findApiConsumers or findApiConsumerKeys, and getApiConsumers loops over
 * getApiConsumer. Reads that hand back objects use a manager with the ALL fetch plan before
 * detaching, while key, count and write paths use the plain one. Create and update stamp the
 * created and modified times before storeApiConsumer persists the object. Datastore failures are
 * logged and rethrown as BaseException, while a missing record yields null or false.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ApiConsumerDAO;
import com.daltenix.ws.data.ApiConsumerDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of ApiConsumerDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultApiConsumerDAO extends DefaultDAOBase implements ApiConsumerDAO
{
    /**
     * Misses are logged at INFO, failures at WARNING with their cause, and query arguments at
     * FINE. The FINE and INFO calls sit behind isLoggable so their strings are only built when
     * that level is enabled.
     */
    private static final Logger log = Logger.getLogger(DefaultApiConsumerDAO.class.getName());

    /**
     * Sets the fetch plan to FetchPlan.ALL so detachCopy and detachCopyAll carry every field, not
     * just the default fetch group. Only the object-returning reads use it.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    /**
     * Looks the record up by the key composeKey builds from the guid and returns a detached copy,
     * or null when none exists; that miss is only logged at INFO. Any other failure is wrapped in
     * BaseException with the original cause.
     */
    @Override
    public ApiConsumerDataObject getApiConsumer(String guid) throws BaseException
    {
        ApiConsumerDataObject apiConsumer = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            apiConsumer = pm.detachCopy(pm.getObjectById(ApiConsumerDataObject.class, ApiConsumerDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("ApiConsumer not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve apiConsumer for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve apiConsumer for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return apiConsumer;
    }

    /**
     * Each guid gets its own getApiConsumer call, so the result keeps input order, skips missing
     * records and repeats duplicates. For example, ["a","b","a"] with "b" absent gives [a, a]. A
     * null list gives an empty list, and the first BaseException aborts the whole batch.
     */
    @Override
    public List<ApiConsumerDataObject> getApiConsumers(List<String> guids) throws BaseException
    {
        List<ApiConsumerDataObject> apiConsumers = new ArrayList<ApiConsumerDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                ApiConsumerDataObject obj = getApiConsumer(guid);
                if(obj != null) {
                    apiConsumers.add(obj);
                }
            }
        }
        return apiConsumers;
    }

    /**
     * The getAll overloads end in findApiConsumers with no filter, params, values, grouping or
     * unique flag, so only ordering, offset, count and cursor restrict the listing.
     */
    @Override
    public List<ApiConsumerDataObject> getAllApiConsumers() throws BaseException
    {
        return getAllApiConsumers(null, null, null);
    }

    @Override
    public List<ApiConsumerDataObject> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllApiConsumers(ordering, offset, count, null);
    }

    @Override
    public List<ApiConsumerDataObject> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findApiConsumers(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllApiConsumerKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findApiConsumerKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findApiConsumers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findApiConsumers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Each clause is added only when its argument is non-null. unique is applied only for
     * Boolean.TRUE, so null and false both keep the list result.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultApiConsumerDAO.findApiConsumers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<ApiConsumerDataObject> apiConsumers = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(ApiConsumerDataObject.class);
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
            // Range and cursor setup go to QueryParams along with MAX_FETCH_COUNT from
            // DefaultDAOBase. QueryParams also combines params and values into the array given to
            // executeWithArray.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A unique query returns one object or null instead of a List, and this branch turns
            // each shape into a list. A List updates the cursor and is detached in full, a single
            // object becomes a one-element list, and null becomes an empty list.
            if(result instanceof List) {
                List<ApiConsumerDataObject> list = (List<ApiConsumerDataObject>) result;
                QueryParams.setNextCursor(list, count, forwardCursor);
                apiConsumers = new ArrayList<ApiConsumerDataObject>(pm.detachCopyAll(list));
            } else {
                apiConsumers = new ArrayList<ApiConsumerDataObject>();
                if(result != null) {
                    apiConsumers.add(pm.detachCopy((ApiConsumerDataObject) result));
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find apiConsumers.", ex);
            throw new BaseException("Failed to find apiConsumers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return apiConsumers;
    }

    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Selects only the key field in a single-string JDOQL query, so the plain manager is enough
     * since nothing is detached. filter, ordering, params and grouping are applied as in
     * findApiConsumers.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultApiConsumerDAO.findApiConsumerKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery("select key from " + ApiConsumerDataObject.class.getName());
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
            // Each key string is parsed by KeyFactory.stringToKey and reduced to its name, which
            // is what the caller receives as a guid. A null result leaves the list empty.
            if(keys != null) {
                for(String key : keys) {
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find apiConsumer keys.", ex);
            throw new BaseException("Failed to find apiConsumer keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Setting the result to count(this) makes the query yield one number instead of a list, with
     * no ordering or range applied. A null result counts as 0, and the Number cast accepts
     * whichever numeric type comes back.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultApiConsumerDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ApiConsumerDataObject.class);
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
            log.log(Level.WARNING, "Failed to get apiConsumer count.", ex);
            throw new BaseException("Failed to get apiConsumer count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Any persistence failure is logged and wrapped in BaseException, so a returned guid
            // means makePersistent completed. The guid is read from the passed object after the
            // manager closes.
            pm.makePersistent(apiConsumer);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store apiConsumer.", ex);
            throw new BaseException("Failed to store apiConsumer: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return apiConsumer.getGuid();
    }

    /**
     * createdTime gets the current epoch milliseconds only when unset, and modifiedTime then
     * defaults to createdTime, so caller values win. With both null they become the same
     * timestamp; with createdTime 5000 and modifiedTime null, modifiedTime becomes 5000. A null
     * argument throws NullPointerException.
     */
    @Override
    public String createApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException
    {
        if(apiConsumer.getCreatedTime() == null) {
            apiConsumer.setCreatedTime(System.currentTimeMillis());
        }
        if(apiConsumer.getModifiedTime() == null) {
            apiConsumer.setModifiedTime(apiConsumer.getCreatedTime());
        }
        return storeApiConsumer(apiConsumer);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException
    {
        // Unlike create, modifiedTime is always overwritten with now, and createdTime is
        // backfilled from it only when missing. The result is true when storeApiConsumer returns a
        // non-null guid, and store failures throw rather than return false.
        apiConsumer.setModifiedTime(System.currentTimeMillis());
        if(apiConsumer.getCreatedTime() == null) {
            apiConsumer.setCreatedTime(apiConsumer.getModifiedTime());
        }
        return (storeApiConsumer(apiConsumer) != null);
    }

    /**
     * Loading and deleting happen in the same manager because deletePersistent needs an instance
     * that manager holds. A missing record returns false after an INFO log.
     */
    @Override
    public Boolean deleteApiConsumer(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            ApiConsumerDataObject apiConsumer = pm.getObjectById(ApiConsumerDataObject.class, ApiConsumerDataObject.composeKey(guid));
            pm.deletePersistent(apiConsumer);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("ApiConsumer not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete apiConsumer for guid = " + guid, ex);
            throw new BaseException("Failed to delete apiConsumer for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    /**
     * Only the object's guid is used, so its other field values play no part in what gets deleted.
     */
    @Override
    public Boolean deleteApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException
    {
        return deleteApiConsumer(apiConsumer.getGuid());
    }

    /**
     * One deletePersistentAll call removes every match and returns how many were removed. With a
     * null filter the query has no condition and removes all ApiConsumerDataObject records.
     */
    @Override
    public Long deleteApiConsumers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ApiConsumerDataObject.class);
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
            log.log(Level.WARNING, "Failed to delete apiConsumers.", ex);
            throw new BaseException("Failed to delete apiConsumers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
