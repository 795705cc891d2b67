/*
 * Gives JDO access to ProxyUserDataObject records: single and batch lookup by guid, filtered and
 * paged queries for entities or key names, counting, storing and deleting. Each datastore
 * operation takes a PersistenceManager and closes it in a finally block. Entity reads widen the
 * fetch plan to all fields and return detached copies so results outlive the manager. The getAll
 * and find overloads all end in the two nine-argument query methods, and create and update fill in
 * timestamps before a shared private store. Failures other than a missing record are logged at
 * WARNING and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ProxyUserDAO;
import com.daltenix.ws.data.ProxyUserDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of ProxyUserDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultProxyUserDAO extends DefaultDAOBase implements ProxyUserDAO
{
    private static final Logger log = Logger.getLogger(DefaultProxyUserDAO.class.getName());

    /**
     * Widens the fetch group to FetchPlan.ALL so detached copies include every persistent field;
     * only the entity read paths use it, while the key, count, store and delete paths take the
     * plain manager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public ProxyUserDataObject getProxyUser(String guid) throws BaseException
    {
        ProxyUserDataObject proxyUser = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The guid is turned into a datastore key by composeKey, and the loaded object is
            // detached before the manager is closed in the finally block, so the caller can still
            // read its fields.
            proxyUser = pm.detachCopy(pm.getObjectById(ProxyUserDataObject.class, ProxyUserDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // Not finding the record is a normal outcome: it is logged at INFO and null is
            // returned.
            if(log.isLoggable(Level.INFO)) log.info("ProxyUser not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve proxyUser for guid = " + guid, ex);
            // Other failures are logged with the cause and wrapped, so callers only deal with
            // BaseException.
            throw new BaseException("Failed to retrieve proxyUser for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return proxyUser;
    }

    @Override
    public List<ProxyUserDataObject> getProxyUsers(List<String> guids) throws BaseException
    {
        // Looks each guid up separately and skips the ones with no record, so the list can be
        // shorter than the input and its positions may not match; null input gives an empty list,
        // and a repeated guid appears twice.
        List<ProxyUserDataObject> proxyUsers = new ArrayList<ProxyUserDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                ProxyUserDataObject obj = getProxyUser(guid);
                if(obj != null) {
                    proxyUsers.add(obj);
                }
            }
        }
        return proxyUsers;
    }

    @Override
    public List<ProxyUserDataObject> getAllProxyUsers() throws BaseException
    {
        // With null ordering, offset and count, the size of the result is left to
        // QueryParams.setRange and MAX_FETCH_COUNT.
        return getAllProxyUsers(null, null, null);
    }

    @Override
    public List<ProxyUserDataObject> getAllProxyUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyUsers(ordering, offset, count, null);
    }

    @Override
    public List<ProxyUserDataObject> getAllProxyUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Null filter and parameters turn this into an unfiltered query over the whole type.
        return findProxyUsers(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllProxyUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProxyUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findProxyUserKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<ProxyUserDataObject> findProxyUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findProxyUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ProxyUserDataObject> findProxyUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findProxyUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ProxyUserDataObject> findProxyUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The shorter find overloads just append nulls for the trailing arguments they lack and
        // end here.
        return findProxyUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ProxyUserDataObject> findProxyUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Checking the FINE level first avoids building the long log string when that level is
        // off.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProxyUserDAO.findProxyUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<ProxyUserDataObject> proxyUsers = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Every clause below is set only for a non-null argument, so a null leaves that part
            // of the query unrestricted.
            Query q = pm.newQuery(ProxyUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                // executeWithArray binds its array by position in the order the parameters are
                // declared here, so values must follow that same order.
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            if(Boolean.TRUE.equals(unique)) {
                // Only an explicit TRUE makes the query unique; null and FALSE keep the list form.
                q.setUnique(true);
            }
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A unique query returns one object or null rather than a List, so both shapes are
            // handled and the single result becomes a list of zero or one element.
            if(result instanceof List) {
                List<ProxyUserDataObject> list = (List<ProxyUserDataObject>) result;
                // Runs on the live query result before detaching, while the manager is still open,
                // with the caller's count and cursor.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // Copying into a new ArrayList gives the caller a modifiable list that no longer
                // depends on the manager.
                proxyUsers = new ArrayList<ProxyUserDataObject>(pm.detachCopyAll(list));
            } else {
                proxyUsers = new ArrayList<ProxyUserDataObject>();
                if(result != null) {
                    proxyUsers.add(pm.detachCopy((ProxyUserDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // Rethrown as is so it is not wrapped again by the generic handler that follows.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find proxyUsers.", ex);
            throw new BaseException("Failed to find proxyUsers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return proxyUsers;
    }

    @Override
    public List<String> findProxyUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findProxyUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProxyUserDAO.findProxyUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // Only keys are selected, so the plain manager without the full fetch group is used.
        PersistenceManager pm = getPersistenceManager();
        try {
            // Selects just the key field through single-string JDOQL; the rows are then read as
            // encoded key strings.
            Query q = pm.newQuery("select key from " + ProxyUserDataObject.class.getName());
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
                    // Each encoded key is decoded with KeyFactory.stringToKey and only its name
                    // part is collected, so the result is key names rather than encoded keys.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find proxyUser keys.", ex);
            throw new BaseException("Failed to find proxyUser keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProxyUserDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ProxyUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // With this result expression the query yields one count instead of entities.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // The count is read through Number.longValue since its exact type is not fixed; a null
            // result is taken as zero.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get proxyUser count.", ex);
            throw new BaseException("Failed to get proxyUser count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeProxyUser(ProxyUserDataObject proxyUser) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Persists the caller's object itself; the guid below is read from it after the
            // manager has been closed.
            pm.makePersistent(proxyUser);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store proxyUser.", ex);
            throw new BaseException("Failed to store proxyUser: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return proxyUser.getGuid();
    }

    @Override
    public String createProxyUser(ProxyUserDataObject proxyUser) throws BaseException
    {
        // A missing createdTime becomes now and a missing modifiedTime copies createdTime, so an
        // object with neither set gets equal values, e.g. 1000 and 1000; preset values are kept.
        if(proxyUser.getCreatedTime() == null) {
            proxyUser.setCreatedTime(System.currentTimeMillis());
        }
        if(proxyUser.getModifiedTime() == null) {
            proxyUser.setModifiedTime(proxyUser.getCreatedTime());
        }
        return storeProxyUser(proxyUser);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateProxyUser(ProxyUserDataObject proxyUser) throws BaseException
    {
        // modifiedTime is always reset to now; createdTime is only back-filled from it when null,
        // so a first store through update gets equal values.
        proxyUser.setModifiedTime(System.currentTimeMillis());
        if(proxyUser.getCreatedTime() == null) {
            proxyUser.setCreatedTime(proxyUser.getModifiedTime());
        }
        // Reports true whenever storing succeeds and the guid is non-null; storage failures come
        // out as BaseException instead.
        return (storeProxyUser(proxyUser) != null);
    }

    @Override
    public Boolean deleteProxyUser(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // deletePersistent needs a managed instance, so the record is first loaded by its
            // composed key.
            ProxyUserDataObject proxyUser = pm.getObjectById(ProxyUserDataObject.class, ProxyUserDataObject.composeKey(guid));
            pm.deletePersistent(proxyUser);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // Deleting a missing record returns false rather than throwing.
            if(log.isLoggable(Level.INFO)) log.info("ProxyUser not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete proxyUser for guid = " + guid, ex);
            throw new BaseException("Failed to delete proxyUser for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteProxyUser(ProxyUserDataObject proxyUser) throws BaseException
    {
        // Only the object's guid matters; the record is reloaded and deleted by key.
        return deleteProxyUser(proxyUser.getGuid());
    }

    @Override
    public Long deleteProxyUsers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            // Deletes all matching records in one call; with no filter that is every record of the
            // type.
            Query q = pm.newQuery(ProxyUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // The count of deleted records returned by deletePersistentAll is boxed into the Long
            // result.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete proxyUsers.", ex);
            throw new BaseException("Failed to delete proxyUsers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
