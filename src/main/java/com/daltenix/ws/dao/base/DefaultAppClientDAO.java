/*
 * Persists and queries AppClientDataObject records through JDO. Each operation takes a persistence
 * manager inherited from DefaultDAOBase and closes it in a finally block. Listing and shorter find
 * overloads fill omitted arguments with null and converge on the nine-argument findAppClients or
 * findAppClientKeys, while getAppClients repeats getAppClient per guid. Object-returning reads
 * switch the manager's fetch plan to ALL before detaching, and keys, counts and writes skip that
 * step. Create and update set the timestamps and then hand the object to storeAppClient. Datastore
 * errors surface as BaseException, while a missing record surfaces as null or false.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.AppClientDAO;
import com.daltenix.ws.data.AppClientDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of AppClientDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultAppClientDAO extends DefaultDAOBase implements AppClientDAO
{
    /**
     * Lookup misses go to INFO, failures to WARNING with the exception, and query arguments to
     * FINE. Guarding with isLoggable avoids building those messages when the level is off.
     */
    private static final Logger log = Logger.getLogger(DefaultAppClientDAO.class.getName());

    /**
     * With FetchPlan.ALL on the manager, detached copies include every persistent field rather
     * than only the default fetch group. Only the reads that return objects ask for it.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    /**
     * Fetches by the key composeKey derives from the guid and returns a detached copy. A missing
     * record gives null with an INFO log rather than an exception, and other errors become
     * BaseException carrying the cause.
     */
    @Override
    public AppClientDataObject getAppClient(String guid) throws BaseException
    {
        AppClientDataObject appClient = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            appClient = pm.detachCopy(pm.getObjectById(AppClientDataObject.class, AppClientDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("AppClient not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve appClient for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve appClient for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return appClient;
    }

    /**
     * Calls getAppClient once per guid, each opening its own manager, so missing guids are
     * dropped, duplicates repeat and input order is kept. For example, ["x","y"] with "x" absent
     * returns [y]. A null list returns an empty list, and any BaseException stops the loop.
     */
    @Override
    public List<AppClientDataObject> getAppClients(List<String> guids) throws BaseException
    {
        List<AppClientDataObject> appClients = new ArrayList<AppClientDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                AppClientDataObject obj = getAppClient(guid);
                if(obj != null) {
                    appClients.add(obj);
                }
            }
        }
        return appClients;
    }

    /**
     * All three getAll forms reduce to findAppClients with null filter, params, values, grouping
     * and unique, leaving ordering, offset, count and cursor as the only limits.
     */
    @Override
    public List<AppClientDataObject> getAllAppClients() throws BaseException
    {
        return getAllAppClients(null, null, null);
    }

    @Override
    public List<AppClientDataObject> getAllAppClients(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAppClients(ordering, offset, count, null);
    }

    @Override
    public List<AppClientDataObject> getAllAppClients(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findAppClients(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAppClientKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAppClientKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAppClientKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findAppClientKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<AppClientDataObject> findAppClients(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAppClients(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AppClientDataObject> findAppClients(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAppClients(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AppClientDataObject> findAppClients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAppClients(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The query starts on the whole kind, and filter, ordering, params and grouping are set only
     * when given. unique takes effect only for Boolean.TRUE.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<AppClientDataObject> findAppClients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultAppClientDAO.findAppClients(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<AppClientDataObject> appClients = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(AppClientDataObject.class);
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
            // Range handling and cursor setup are passed to QueryParams with MAX_FETCH_COUNT from
            // DefaultDAOBase. The execution arguments come from QueryParams.toParamValues over the
            // declared params and values.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // With unique set, JDO returns a single object or null instead of a List, and both
            // cases are normalised into a list here. Only the List path calls setNextCursor and
            // detaches with detachCopyAll.
            if(result instanceof List) {
                List<AppClientDataObject> list = (List<AppClientDataObject>) result;
                QueryParams.setNextCursor(list, count, forwardCursor);
                appClients = new ArrayList<AppClientDataObject>(pm.detachCopyAll(list));
            } else {
                appClients = new ArrayList<AppClientDataObject>();
                if(result != null) {
                    appClients.add(pm.detachCopy((AppClientDataObject) result));
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find appClients.", ex);
            throw new BaseException("Failed to find appClients: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return appClients;
    }

    @Override
    public List<String> findAppClientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAppClientKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Queries only the key column using single-string JDOQL, so the plain manager without the ALL
     * fetch plan is used. The other clauses follow findAppClients.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<String> findAppClientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultAppClientDAO.findAppClientKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery("select key from " + AppClientDataObject.class.getName());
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
            // KeyFactory.stringToKey parses each key string and getName extracts its name, which
            // becomes the returned guid. A null query result yields an empty list.
            if(keys != null) {
                for(String key : keys) {
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find appClient keys.", ex);
            throw new BaseException("Failed to find appClient keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * The count(this) result turns the query into a single numeric answer, with no ordering or
     * range set. A null answer becomes 0, and Number.longValue covers whichever numeric type the
     * query returns.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultAppClientDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(AppClientDataObject.class);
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
            log.log(Level.WARNING, "Failed to get appClient count.", ex);
            throw new BaseException("Failed to get appClient count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeAppClient(AppClientDataObject appClient) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // A failed makePersistent is logged and rethrown as BaseException, so reaching the
            // return means the store completed. The guid comes from the passed object after the
            // manager is closed.
            pm.makePersistent(appClient);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store appClient.", ex);
            throw new BaseException("Failed to store appClient: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return appClient.getGuid();
    }

    /**
     * createdTime is filled with the current epoch milliseconds only when null, then modifiedTime
     * falls back to createdTime, so preset values are kept. With createdTime 7000 and modifiedTime
     * null, both end as 7000. Passing null throws NullPointerException.
     */
    @Override
    public String createAppClient(AppClientDataObject appClient) throws BaseException
    {
        if(appClient.getCreatedTime() == null) {
            appClient.setCreatedTime(System.currentTimeMillis());
        }
        if(appClient.getModifiedTime() == null) {
            appClient.setModifiedTime(appClient.getCreatedTime());
        }
        return storeAppClient(appClient);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateAppClient(AppClientDataObject appClient) throws BaseException
    {
        // modifiedTime is always reset to now, and createdTime copies it only when missing. The
        // method returns true when storeAppClient yields a non-null guid, and a store failure
        // throws instead of returning false.
        appClient.setModifiedTime(System.currentTimeMillis());
        if(appClient.getCreatedTime() == null) {
            appClient.setCreatedTime(appClient.getModifiedTime());
        }
        return (storeAppClient(appClient) != null);
    }

    /**
     * getObjectById and deletePersistent share one manager because only an instance held by that
     * manager can be deleted. A missing record returns false instead of throwing.
     */
    @Override
    public Boolean deleteAppClient(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            AppClientDataObject appClient = pm.getObjectById(AppClientDataObject.class, AppClientDataObject.composeKey(guid));
            pm.deletePersistent(appClient);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("AppClient not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete appClient for guid = " + guid, ex);
            throw new BaseException("Failed to delete appClient for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    /**
     * Deletion goes by getGuid alone, and a null argument throws NullPointerException.
     */
    @Override
    public Boolean deleteAppClient(AppClientDataObject appClient) throws BaseException
    {
        return deleteAppClient(appClient.getGuid());
    }

    /**
     * deletePersistentAll removes every match in one call and returns the number removed. A null
     * filter leaves the query unconditioned, so every AppClientDataObject record is deleted.
     */
    @Override
    public Long deleteAppClients(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(AppClientDataObject.class);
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
            log.log(Level.WARNING, "Failed to delete appClients.", ex);
            throw new BaseException("Failed to delete appClients: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
