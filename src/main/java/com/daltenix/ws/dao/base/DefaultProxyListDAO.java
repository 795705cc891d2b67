/*
 * Handles persistence of ProxyListDataObject records through JDO: lookup by guid, batch lookup,
 * filtered and paged queries for objects or guids, counts, create, update and delete. Every
 * datastore call opens a manager, performs one operation and closes it in finally. Object reads
 * load all fields and return detached copies, so the results outlive the manager. The overload
 * chains end in findProxyLists and findProxyListKeys, which build the query and set its range and
 * cursor through QueryParams. Not-found cases give null or false, and other errors are logged and
 * wrapped in BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ProxyListDAO;
import com.daltenix.ws.data.ProxyListDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of ProxyListDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultProxyListDAO extends DefaultDAOBase implements ProxyListDAO
{
    /**
     * Static logger for this class: INFO for lookup misses, FINE for query arguments, and WARNING
     * for errors before they are wrapped.
     */
    private static final Logger log = Logger.getLogger(DefaultProxyListDAO.class.getName());

    /**
     * Switches a new manager's fetch group to FetchPlan.ALL so every field is loaded before
     * detaching; used by getProxyList and findProxyLists only.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    /**
     * Returns the detached proxy list stored under composeKey(guid), or null if there is none;
     * other errors throw BaseException.
     */
    @Override
    public ProxyListDataObject getProxyList(String guid) throws BaseException
    {
        ProxyListDataObject proxyList = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The detach must happen before finally closes the manager, or the returned object
            // could not be read afterwards.
            proxyList = pm.detachCopy(pm.getObjectById(ProxyListDataObject.class, ProxyListDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // JDOObjectNotFoundException marks a miss; it is logged and the method returns null.
            if(log.isLoggable(Level.INFO)) log.info("ProxyList not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve proxyList for guid = " + guid, ex);
            // Other errors are logged and rethrown with the guid in the message.
            throw new BaseException("Failed to retrieve proxyList for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return proxyList;
    }

    /**
     * Looks up each guid separately and skips misses, so [p, q, r] with q and r missing gives [p].
     * A null input gives an empty list, and any lookup error throws for the whole batch.
     */
    @Override
    public List<ProxyListDataObject> getProxyLists(List<String> guids) throws BaseException
    {
        List<ProxyListDataObject> proxyLists = new ArrayList<ProxyListDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                ProxyListDataObject obj = getProxyList(guid);
                if(obj != null) {
                    proxyLists.add(obj);
                }
            }
        }
        return proxyLists;
    }

    /**
     * The no-argument and three-argument forms pass nulls and a null cursor down to the unfiltered
     * query.
     */
    @Override
    public List<ProxyListDataObject> getAllProxyLists() throws BaseException
    {
        return getAllProxyLists(null, null, null);
    }

    @Override
    public List<ProxyListDataObject> getAllProxyLists(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyLists(ordering, offset, count, null);
    }

    @Override
    public List<ProxyListDataObject> getAllProxyLists(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // With no filter, parameters, grouping or unique mode, this lists every proxy list within
        // the range that QueryParams.setRange applies.
        return findProxyLists(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllProxyListKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyListKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProxyListKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The same listing run through the key query, so only guids come back.
        return findProxyListKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * These overloads add nulls for the missing arguments until the nine-argument findProxyLists
     * runs.
     */
    @Override
    public List<ProxyListDataObject> findProxyLists(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findProxyLists(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ProxyListDataObject> findProxyLists(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findProxyLists(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ProxyListDataObject> findProxyLists(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyLists(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The single place entity queries execute; the cast is unchecked because executeWithArray
     * returns Object.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ProxyListDataObject> findProxyLists(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Built only when FINE is enabled, which avoids the string concatenation otherwise.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProxyListDAO.findProxyLists(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<ProxyListDataObject> proxyLists = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Clauses are set only for non-null arguments; a null leaves JDO's default for that
            // clause.
            Query q = pm.newQuery(ProxyListDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                // The argument array from QueryParams.toParamValues is bound positionally to this
                // declaration by executeWithArray.
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            // Boolean.TRUE alone enables unique mode, which makes JDO return one object or null
            // instead of a List.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset, count and forward cursor are applied through QueryParams together with
            // MAX_FETCH_COUNT.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A List means normal execution; otherwise the result is the unique-mode object or
            // null.
            if(result instanceof List) {
                List<ProxyListDataObject> list = (List<ProxyListDataObject>) result;
                // Runs on the live result with the manager still open, ahead of the detach and
                // close.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // The Collection from detachCopyAll is copied into an ArrayList so a List is
                // returned.
                proxyLists = new ArrayList<ProxyListDataObject>(pm.detachCopyAll(list));
            } else {
                // The unique result is wrapped into a zero- or one-element list, so callers always
                // get a list back.
                proxyLists = new ArrayList<ProxyListDataObject>();
                if(result != null) {
                    proxyLists.add(pm.detachCopy((ProxyListDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // A BaseException from the QueryParams helpers is rethrown as is rather than wrapped a
            // second time below.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find proxyLists.", ex);
            throw new BaseException("Failed to find proxyLists: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return proxyLists;
    }

    @Override
    public List<String> findProxyListKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyListKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findProxyListKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProxyListDAO.findProxyListKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // Key-only query, so the plain manager is enough and nothing needs detaching.
        PersistenceManager pm = getPersistenceManager();
        try {
            // The key projection makes the results encoded key strings rather than entities.
            Query q = pm.newQuery("select key from " + ProxyListDataObject.class.getName());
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
                    // Each key string is decoded with stringToKey and its name component is
                    // returned as the guid.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find proxyList keys.", ex);
            throw new BaseException("Failed to find proxyList keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Counts matching proxy lists with count(this), so no entities are loaded.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProxyListDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ProxyListDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A null result is read as 0; otherwise the value goes through Number because the
            // concrete type comes from the JDO implementation.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get proxyList count.", ex);
            throw new BaseException("Failed to get proxyList count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeProxyList(ProxyListDataObject proxyList) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Writes in a manager opened for this call only; a failure throws, so the guid below
            // is returned only after a successful write.
            pm.makePersistent(proxyList);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store proxyList.", ex);
            throw new BaseException("Failed to store proxyList: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return proxyList.getGuid();
    }

    /**
     * Defaults createdTime to now and modifiedTime to createdTime when they are missing, modifying
     * the argument; both become 9000 if the clock reads 9000 and neither was set.
     */
    @Override
    public String createProxyList(ProxyListDataObject proxyList) throws BaseException
    {
        if(proxyList.getCreatedTime() == null) {
            proxyList.setCreatedTime(System.currentTimeMillis());
        }
        if(proxyList.getModifiedTime() == null) {
            proxyList.setModifiedTime(proxyList.getCreatedTime());
        }
        return storeProxyList(proxyList);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateProxyList(ProxyListDataObject proxyList) throws BaseException
    {
        // Every update refreshes modifiedTime, and createdTime is set from it only if it is null.
        proxyList.setModifiedTime(System.currentTimeMillis());
        if(proxyList.getCreatedTime() == null) {
            proxyList.setCreatedTime(proxyList.getModifiedTime());
        }
        // False comes back only when the stored object's guid is null, because a failed store
        // throws.
        return (storeProxyList(proxyList) != null);
    }

    /**
     * Loads and deletes the entity in one manager; returns true when deleted and false when the
     * key is not found.
     */
    @Override
    public Boolean deleteProxyList(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            ProxyListDataObject proxyList = pm.getObjectById(ProxyListDataObject.class, ProxyListDataObject.composeKey(guid));
            pm.deletePersistent(proxyList);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("ProxyList not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete proxyList for guid = " + guid, ex);
            throw new BaseException("Failed to delete proxyList for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    /**
     * Deletes by the object's guid alone.
     */
    @Override
    public Boolean deleteProxyList(ProxyListDataObject proxyList) throws BaseException
    {
        return deleteProxyList(proxyList.getGuid());
    }

    /**
     * Deletes every proxy list matching filter and params with no range applied, so a null filter
     * deletes them all; returns the count JDO reports.
     */
    @Override
    public Long deleteProxyLists(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ProxyListDataObject.class);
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
            log.log(Level.WARNING, "Failed to delete proxyLists.", ex);
            throw new BaseException("Failed to delete proxyLists: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
