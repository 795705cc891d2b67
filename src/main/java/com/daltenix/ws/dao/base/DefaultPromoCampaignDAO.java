/*
 * Reads, queries, counts, writes and deletes PromoCampaignDataObject records through JDO on the
 * App Engine datastore. Each datastore-facing method opens its own persistence manager, does one
 * operation and closes it in finally, so no manager outlives a call. Lookups and entity queries
 * switch the fetch plan to all fields and detach what they return. Overloads chain down to two
 * nine-argument query methods, one returning detached objects and one returning guids decoded from
 * key strings. Create and update set timestamps and share one private store step; misses return
 * null or false, and other errors surface as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.PromoCampaignDAO;
import com.daltenix.ws.data.PromoCampaignDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of PromoCampaignDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultPromoCampaignDAO extends DefaultDAOBase implements PromoCampaignDAO
{
    /**
     * Per-class logger: INFO records a guid that was not found, FINE records the arguments of each
     * query, and WARNING records an error just before it is rethrown.
     */
    private static final Logger log = Logger.getLogger(DefaultPromoCampaignDAO.class.getName());

    /**
     * Loads every field on fetch by setting the fetch group to FetchPlan.ALL on a new manager, so
     * detached copies are complete; getPromoCampaign and the entity query use it, while the key,
     * count, store and delete paths do not.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    /**
     * Returns a detached copy of the campaign whose key composeKey derives from guid, or null when
     * none exists; a datastore error throws instead.
     */
    @Override
    public PromoCampaignDataObject getPromoCampaign(String guid) throws BaseException
    {
        PromoCampaignDataObject promoCampaign = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Detaching inside the try, before finally closes the manager, is what lets the
            // returned object's fields be read after this method returns.
            promoCampaign = pm.detachCopy(pm.getObjectById(PromoCampaignDataObject.class, PromoCampaignDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A JDOObjectNotFoundException from getObjectById is the miss case: it is logged at
            // INFO and the method falls through to return null.
            if(log.isLoggable(Level.INFO)) log.info("PromoCampaign not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve promoCampaign for guid = " + guid, ex);
            // Every other error is logged with its stack trace and wrapped with the guid in the
            // message.
            throw new BaseException("Failed to retrieve promoCampaign for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return promoCampaign;
    }

    /**
     * Issues one getPromoCampaign call per guid and keeps only the hits, so the result can be
     * shorter than the input: [x, y] with y missing gives [x]. A null list returns empty, and an
     * error on any guid aborts the batch with a BaseException.
     */
    @Override
    public List<PromoCampaignDataObject> getPromoCampaigns(List<String> guids) throws BaseException
    {
        List<PromoCampaignDataObject> promoCampaigns = new ArrayList<PromoCampaignDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                PromoCampaignDataObject obj = getPromoCampaign(guid);
                if(obj != null) {
                    promoCampaigns.add(obj);
                }
            }
        }
        return promoCampaigns;
    }

    /**
     * No-argument listing: null ordering, offset and count, then a null cursor, reaching the
     * unfiltered findPromoCampaigns call below.
     */
    @Override
    public List<PromoCampaignDataObject> getAllPromoCampaigns() throws BaseException
    {
        return getAllPromoCampaigns(null, null, null);
    }

    @Override
    public List<PromoCampaignDataObject> getAllPromoCampaigns(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPromoCampaigns(ordering, offset, count, null);
    }

    @Override
    public List<PromoCampaignDataObject> getAllPromoCampaigns(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Nulls for filter, params, values, grouping and unique leave the query unfiltered, so
        // every campaign is listed within the range QueryParams.setRange applies.
        return findPromoCampaigns(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllPromoCampaignKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPromoCampaignKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllPromoCampaignKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The same listing run through the key query, returning guids only.
        return findPromoCampaignKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * These shorter overloads add nulls for the missing arguments and forward until the
     * nine-argument form runs the query.
     */
    @Override
    public List<PromoCampaignDataObject> findPromoCampaigns(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findPromoCampaigns(filter, ordering, params, values, null, null);
    }

    @Override
    public List<PromoCampaignDataObject> findPromoCampaigns(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findPromoCampaigns(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<PromoCampaignDataObject> findPromoCampaigns(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findPromoCampaigns(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * All entity queries reach this method; the unchecked cast is needed because executeWithArray
     * returns Object.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<PromoCampaignDataObject> findPromoCampaigns(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Guarded so the concatenated message is built only when FINE logging is enabled.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultPromoCampaignDAO.findPromoCampaigns(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<PromoCampaignDataObject> promoCampaigns = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Each query clause is applied only for a non-null argument, so a null leaves that
            // clause at its JDO default.
            Query q = pm.newQuery(PromoCampaignDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                // executeWithArray binds the values that QueryParams.toParamValues returns
                // positionally against this parameter declaration.
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            // Unique mode is on only for Boolean.TRUE; in that mode JDO returns a single object or
            // null rather than a List.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // The range comes from offset, count and the forward cursor, passed to QueryParams
            // with MAX_FETCH_COUNT.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A List comes from normal execution; anything else is the unique-mode single result
            // or null.
            if(result instanceof List) {
                List<PromoCampaignDataObject> list = (List<PromoCampaignDataObject>) result;
                // The next-cursor step gets the live result while the manager is open, before the
                // detach and close.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // detachCopyAll yields a Collection, so it is copied into an ArrayList of detached
                // campaigns.
                promoCampaigns = new ArrayList<PromoCampaignDataObject>(pm.detachCopyAll(list));
            } else {
                // Unique case: no match gives an empty list and a match gives a one-element list,
                // so a successful call returns a list either way.
                promoCampaigns = new ArrayList<PromoCampaignDataObject>();
                if(result != null) {
                    promoCampaigns.add(pm.detachCopy((PromoCampaignDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // Lets a BaseException from the QueryParams helpers through as is, so the generic
            // handler below does not wrap it again.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find promoCampaigns.", ex);
            throw new BaseException("Failed to find promoCampaigns: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return promoCampaigns;
    }

    @Override
    public List<String> findPromoCampaignKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findPromoCampaignKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findPromoCampaignKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultPromoCampaignDAO.findPromoCampaignKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // Plain manager: only the projected key is read, and nothing is detached.
        PersistenceManager pm = getPersistenceManager();
        try {
            // Projecting the key makes each result row an encoded key string rather than a
            // campaign object.
            Query q = pm.newQuery("select key from " + PromoCampaignDataObject.class.getName());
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
            // A null result is treated as empty, leaving guids empty.
            if(keys != null) {
                for(String key : keys) {
                    // stringToKey decodes the key string and getName extracts its name, which this
                    // method returns as the guid.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find promoCampaign keys.", ex);
            throw new BaseException("Failed to find promoCampaign keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Counts campaigns matching filter and params through a count(this) result, without loading
     * any entity.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultPromoCampaignDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(PromoCampaignDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // A count(this) result makes execution return one number rather than a List.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // Read through Number because the concrete numeric type is up to the JDO
            // implementation; null becomes 0.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get promoCampaign count.", ex);
            throw new BaseException("Failed to get promoCampaign count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storePromoCampaign(PromoCampaignDataObject promoCampaign) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Writes the passed object in a manager opened for this call alone; a failure becomes
            // a BaseException, so the guid is returned only after a successful write.
            pm.makePersistent(promoCampaign);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store promoCampaign.", ex);
            throw new BaseException("Failed to store promoCampaign: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return promoCampaign.getGuid();
    }

    /**
     * Sets createdTime to the current millis if missing and then modifiedTime to createdTime if
     * missing, so a fresh campaign stamped at 7000 gets 7000 for both. The passed object is
     * modified in place, and values the caller already set are kept.
     */
    @Override
    public String createPromoCampaign(PromoCampaignDataObject promoCampaign) throws BaseException
    {
        if(promoCampaign.getCreatedTime() == null) {
            promoCampaign.setCreatedTime(System.currentTimeMillis());
        }
        if(promoCampaign.getModifiedTime() == null) {
            promoCampaign.setModifiedTime(promoCampaign.getCreatedTime());
        }
        return storePromoCampaign(promoCampaign);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updatePromoCampaign(PromoCampaignDataObject promoCampaign) throws BaseException
    {
        // modifiedTime is replaced on every update, while createdTime is set from it only when
        // still null, so an earlier creation time is kept.
        promoCampaign.setModifiedTime(System.currentTimeMillis());
        if(promoCampaign.getCreatedTime() == null) {
            promoCampaign.setCreatedTime(promoCampaign.getModifiedTime());
        }
        // Since storePromoCampaign throws on failure, false is returned only when the stored
        // campaign has a null guid.
        return (storePromoCampaign(promoCampaign) != null);
    }

    /**
     * Deletes by loading the entity through its composed key and calling deletePersistent in the
     * same manager; returns true when deleted and false when no such key exists.
     */
    @Override
    public Boolean deletePromoCampaign(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            PromoCampaignDataObject promoCampaign = pm.getObjectById(PromoCampaignDataObject.class, PromoCampaignDataObject.composeKey(guid));
            pm.deletePersistent(promoCampaign);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // A miss is logged at INFO and leaves suc false instead of throwing.
            if(log.isLoggable(Level.INFO)) log.info("PromoCampaign not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete promoCampaign for guid = " + guid, ex);
            throw new BaseException("Failed to delete promoCampaign for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    /**
     * Delegates by guid alone; the object's other fields are ignored.
     */
    @Override
    public Boolean deletePromoCampaign(PromoCampaignDataObject promoCampaign) throws BaseException
    {
        return deletePromoCampaign(promoCampaign.getGuid());
    }

    /**
     * Removes every campaign matching filter and params through deletePersistentAll, with no range
     * applied, so a null filter removes them all; the return value is the count JDO reports.
     */
    @Override
    public Long deletePromoCampaigns(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(PromoCampaignDataObject.class);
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
            log.log(Level.WARNING, "Failed to delete promoCampaigns.", ex);
            throw new BaseException("Failed to delete promoCampaigns: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
