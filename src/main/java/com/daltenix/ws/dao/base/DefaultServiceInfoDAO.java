/*
 * Stores, loads, queries, counts and deletes ServiceInfoDataObject records through JDO. Every
 * method that touches the datastore opens its own persistence manager and closes it in a finally
 * block. Single reads and deletes look the record up with getObjectById, using a key that
 * composeKey builds from the guid. The many get, getAll and find overloads fill in nulls and
 * funnel into two workers: findServiceInfos returns whole objects and findServiceInfoKeys returns
 * guids. Create and update set the timestamps and then share storeServiceInfo. A missing record
 * gives null on read and false on delete, not an error.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ServiceInfoDAO;
import com.daltenix.ws.data.ServiceInfoDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of ServiceInfoDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultServiceInfoDAO extends DefaultDAOBase implements ServiceInfoDAO
{
    private static final Logger log = Logger.getLogger(DefaultServiceInfoDAO.class.getName());

    /**
     * Widens the fetch plan to every field, because detachCopy copies only fetched fields and
     * would otherwise return partly empty objects. The key, count, store and delete paths never
     * detach, so they use the plain getPersistenceManager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public ServiceInfoDataObject getServiceInfo(String guid) throws BaseException
    {
        ServiceInfoDataObject serviceInfo = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The copy is taken inside the try, before pm.close() in the finally, because the
            // managed instance is tied to this manager. getObjectById reports a missing record
            // with JDOObjectNotFoundException.
            serviceInfo = pm.detachCopy(pm.getObjectById(ServiceInfoDataObject.class, ServiceInfoDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing guid is not an error: it is logged at INFO and the initial null is
            // returned.
            if(log.isLoggable(Level.INFO)) log.info("ServiceInfo not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve serviceInfo for guid = " + guid, ex);
            // Any other failure is logged and rethrown wrapped in BaseException, so callers handle
            // one exception type.
            throw new BaseException("Failed to retrieve serviceInfo for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return serviceInfo;
    }

    @Override
    public List<ServiceInfoDataObject> getServiceInfos(List<String> guids) throws BaseException
    {
        // Looks up each guid through getServiceInfo, so every guid gets its own manager. Missing
        // guids are skipped, so the list keeps input order but may be shorter. For guids [a, x, a]
        // with x absent, the result is [A, A]. A null list gives an empty list, and the first
        // lookup failure aborts the whole call.
        List<ServiceInfoDataObject> serviceInfos = new ArrayList<ServiceInfoDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                ServiceInfoDataObject obj = getServiceInfo(guid);
                if(obj != null) {
                    serviceInfos.add(obj);
                }
            }
        }
        return serviceInfos;
    }

    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos() throws BaseException
    {
        return getAllServiceInfos(null, null, null);
    }

    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfos(ordering, offset, count, null);
    }

    @Override
    public List<ServiceInfoDataObject> getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Passes no filter, parameters, grouping or unique flag, so every ServiceInfoDataObject is
        // eligible and only ordering and the range narrow the result.
        return findServiceInfos(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllServiceInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findServiceInfoKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Each shorter overload fills its missing arguments with null until the nine-argument
        // findServiceInfos does the work.
        return findServiceInfos(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ServiceInfoDataObject> findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The level check skips building this long string when FINE logging is off.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultServiceInfoDAO.findServiceInfos(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<ServiceInfoDataObject> serviceInfos = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Each clause below is applied only when its argument is non-null, so null means no
            // filter, default order and no declared parameters.
            Query q = pm.newQuery(ServiceInfoDataObject.class);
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
            // Only an explicit TRUE asks for a unique result; null and FALSE keep the list result
            // handled below.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset, count and forwardCursor are applied before execution, with the inherited
            // MAX_FETCH_COUNT passed along.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            // executeWithArray binds values by position, so the order of values must match the
            // parameter declaration in params.
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A unique query yields one object or null instead of a List, so both shapes are
            // handled.
            if(result instanceof List) {
                List<ServiceInfoDataObject> list = (List<ServiceInfoDataObject>) result;
                // Must run before pm.close(), because it reads the query result list, which
                // belongs to this manager.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // detachCopyAll returns a Collection. Copying it into an ArrayList gives the
                // declared List type and no longer refers to the query result.
                serviceInfos = new ArrayList<ServiceInfoDataObject>(pm.detachCopyAll(list));
            } else {
                // In the unique case the list is empty when nothing matched, and holds one
                // detached element otherwise.
                serviceInfos = new ArrayList<ServiceInfoDataObject>();
                if(result != null) {
                    serviceInfos.add(pm.detachCopy((ServiceInfoDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // A BaseException raised inside the block is rethrown as is, so the generic handler
            // below does not wrap it a second time.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find serviceInfos.", ex);
            throw new BaseException("Failed to find serviceInfos: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return serviceInfos;
    }

    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultServiceInfoDAO.findServiceInfoKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            // Projects only the key field, so no entity fields are loaded and the plain manager
            // without the full fetch plan is enough.
            Query q = pm.newQuery("select key from " + ServiceInfoDataObject.class.getName());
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
                    // Each key arrives as an encoded key string. KeyFactory.stringToKey decodes
                    // it, and the key's name is what callers receive as the guid.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find serviceInfo keys.", ex);
            throw new BaseException("Failed to find serviceInfo keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultServiceInfoDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ServiceInfoDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) turns the query into an aggregate that returns a single Number rather
            // than a list. No range is set, so every match is counted.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A null result reads as 0. Otherwise the Number is widened to long, so an Integer 7
            // becomes 7L.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get serviceInfo count.", ex);
            throw new BaseException("Failed to get serviceInfo count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(serviceInfo);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store serviceInfo.", ex);
            throw new BaseException("Failed to store serviceInfo: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid comes from the object passed in, not from the instance makePersistent returns.
        return serviceInfo.getGuid();
    }

    @Override
    public String createServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        // Only missing timestamps are filled, so values the caller supplied survive. With both
        // null, created and modified get the same current time. With created 1000 and modified
        // null, modified becomes 1000.
        if(serviceInfo.getCreatedTime() == null) {
            serviceInfo.setCreatedTime(System.currentTimeMillis());
        }
        if(serviceInfo.getModifiedTime() == null) {
            serviceInfo.setModifiedTime(serviceInfo.getCreatedTime());
        }
        return storeServiceInfo(serviceInfo);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        // The modified time is always overwritten with now, even if the caller set it. The created
        // time is taken from it only when absent.
        serviceInfo.setModifiedTime(System.currentTimeMillis());
        if(serviceInfo.getCreatedTime() == null) {
            serviceInfo.setCreatedTime(serviceInfo.getModifiedTime());
        }
        // Returns true whenever the stored guid is non-null; a failed write throws BaseException
        // instead of returning false.
        return (storeServiceInfo(serviceInfo) != null);
    }

    @Override
    public Boolean deleteServiceInfo(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The instance is loaded through the same manager because deletePersistent needs an
            // object that this manager holds.
            ServiceInfoDataObject serviceInfo = pm.getObjectById(ServiceInfoDataObject.class, ServiceInfoDataObject.composeKey(guid));
            pm.deletePersistent(serviceInfo);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("ServiceInfo not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete serviceInfo for guid = " + guid, ex);
            throw new BaseException("Failed to delete serviceInfo for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteServiceInfo(ServiceInfoDataObject serviceInfo) throws BaseException
    {
        // Only the argument's guid is used; its other fields play no part in the delete.
        return deleteServiceInfo(serviceInfo.getGuid());
    }

    @Override
    public Long deleteServiceInfos(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ServiceInfoDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // Binds the values the same way executeWithArray does and returns how many records
            // were removed. With a null filter every ServiceInfoDataObject matches and is deleted.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete serviceInfos.", ex);
            throw new BaseException("Failed to delete serviceInfos: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
