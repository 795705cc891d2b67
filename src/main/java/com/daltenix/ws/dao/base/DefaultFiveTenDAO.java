/*
 * Provides create, read, query, count and delete operations for FiveTenDataObject records through
 * JDO. Each datastore operation takes its own PersistenceManager from DefaultDAOBase and closes it
 * in finally. Object-returning paths set an all-fields fetch plan and detach results, while key,
 * count, store and delete paths use the plain manager. The overloads chain with null defaults into
 * one full object query and one full key query, both of which share paging through QueryParams.
 * Timestamps are filled in create and update before a shared private method persists the object.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.FiveTenDAO;
import com.daltenix.ws.data.FiveTenDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of FiveTenDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultFiveTenDAO extends DefaultDAOBase implements FiveTenDAO
{
    /**
     * Logs misses at INFO, errors at WARNING with their cause, and query arguments at FINE.
     */
    private static final Logger log = Logger.getLogger(DefaultFiveTenDAO.class.getName());

    /**
     * Returns a manager with the ALL fetch group so that detached copies carry every field.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public FiveTenDataObject getFiveTen(String guid) throws BaseException
    {
        // A null return means no record exists under this guid.
        FiveTenDataObject fiveTen = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The lookup key comes from composeKey. Detaching before the close in finally lets the
            // caller keep using the object.
            fiveTen = pm.detachCopy(pm.getObjectById(FiveTenDataObject.class, FiveTenDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // The miss is logged and the null result is returned.
            if(log.isLoggable(Level.INFO)) log.info("FiveTen not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve fiveTen for guid = " + guid, ex);
            // Other errors are wrapped in BaseException with the cause attached.
            throw new BaseException("Failed to retrieve fiveTen for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return fiveTen;
    }

    @Override
    public List<FiveTenDataObject> getFiveTens(List<String> guids) throws BaseException
    {
        // One getFiveTen call, with its own manager, runs per guid in input order. Absent records
        // are dropped, null input yields an empty list, and duplicates come back twice. For
        // example, [p, q, p] with q absent gives [p, p]. An error on any guid throws, and nothing
        // is returned.
        List<FiveTenDataObject> fiveTens = new ArrayList<FiveTenDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                FiveTenDataObject obj = getFiveTen(guid);
                if(obj != null) {
                    fiveTens.add(obj);
                }
            }
        }
        return fiveTens;
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens() throws BaseException
    {
        // Null ordering, offset and count leave paging to QueryParams.setRange and
        // MAX_FETCH_COUNT.
        return getAllFiveTens(null, null, null);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTens(ordering, offset, count, null);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // A find with no filter, parameters, grouping or unique flag.
        return findFiveTens(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTenKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Lists guids through the key-only query instead of whole objects.
        return findFiveTenKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The short overloads add nulls until they reach the nine-argument findFiveTens.
        return findFiveTens(filter, ordering, params, values, null, null);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The string is built only when FINE logging is enabled.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultFiveTenDAO.findFiveTens(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<FiveTenDataObject> fiveTens = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Each clause below is set only for a non-null argument; with none set, every
            // FiveTenDataObject matches.
            Query q = pm.newQuery(FiveTenDataObject.class);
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
            // Only TRUE requests a single result; null behaves like FALSE.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset, count and cursor are applied through QueryParams.setRange with the
            // MAX_FETCH_COUNT limit.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // List for normal queries, and a single object or null when unique was set.
            if(result instanceof List) {
                List<FiveTenDataObject> list = (List<FiveTenDataObject>) result;
                // Gets the live result list before detaching and while pm is open.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // The detached copies go into a new ArrayList that the caller may modify.
                fiveTens = new ArrayList<FiveTenDataObject>(pm.detachCopyAll(list));
            } else {
                // The unique case becomes a list of zero or one element.
                fiveTens = new ArrayList<FiveTenDataObject>();
                if(result != null) {
                    fiveTens.add(pm.detachCopy((FiveTenDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // Rethrows a BaseException from inside the try without wrapping it again.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find fiveTens.", ex);
            throw new BaseException("Failed to find fiveTens: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return fiveTens;
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultFiveTenDAO.findFiveTenKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            // The projection returns string-encoded keys, so no fetch group or detaching is
            // needed.
            Query q = pm.newQuery("select key from " + FiveTenDataObject.class.getName());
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
            // Paging and cursor handling match findFiveTens.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            List<String> keys = (List<String>) q.executeWithArray(QueryParams.toParamValues(params, values));
            QueryParams.setNextCursor(keys, count, forwardCursor);
            if(keys != null) {
                for(String key : keys) {
                    // stringToKey decodes each key, and getName supplies the guid.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find fiveTen keys.", ex);
            throw new BaseException("Failed to find fiveTen keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultFiveTenDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(FiveTenDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // A count-only result makes JDO return one value; no range applies, so all matches are
            // counted.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A null result becomes 0; otherwise the Number is converted to long.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get fiveTen count.", ex);
            throw new BaseException("Failed to get fiveTen count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Shared by create and update; any failure is wrapped into BaseException.
            pm.makePersistent(fiveTen);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store fiveTen.", ex);
            throw new BaseException("Failed to store fiveTen: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid comes from the argument, read after pm has closed.
        return fiveTen.getGuid();
    }

    @Override
    public String createFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        // Keeps caller-set times. For example, both null at clock 9000 ms gives both 9000, and
        // createdTime preset to 8000 gives modifiedTime 8000.
        if(fiveTen.getCreatedTime() == null) {
            fiveTen.setCreatedTime(System.currentTimeMillis());
        }
        if(fiveTen.getModifiedTime() == null) {
            fiveTen.setModifiedTime(fiveTen.getCreatedTime());
        }
        return storeFiveTen(fiveTen);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        // Always stamps modifiedTime with now and reuses it for createdTime only when that is
        // missing.
        fiveTen.setModifiedTime(System.currentTimeMillis());
        if(fiveTen.getCreatedTime() == null) {
            fiveTen.setCreatedTime(fiveTen.getModifiedTime());
        }
        // True when a non-null guid comes back; failures throw instead.
        return (storeFiveTen(fiveTen) != null);
    }

    @Override
    public Boolean deleteFiveTen(String guid) throws BaseException
    {
        // False when no record exists; true once deletePersistent completes.
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // Loaded first because deletePersistent acts on a persistent instance.
            FiveTenDataObject fiveTen = pm.getObjectById(FiveTenDataObject.class, FiveTenDataObject.composeKey(guid));
            pm.deletePersistent(fiveTen);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("FiveTen not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete fiveTen for guid = " + guid, ex);
            throw new BaseException("Failed to delete fiveTen for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        // Uses only the guid; a null argument throws NullPointerException.
        return deleteFiveTen(fiveTen.getGuid());
    }

    @Override
    public Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(FiveTenDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // Returns the number deleted; a null filter deletes every FiveTenDataObject record.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete fiveTens.", ex);
            throw new BaseException("Failed to delete fiveTens: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
