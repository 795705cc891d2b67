/*
 * Reads, queries, counts, stores and deletes ProxyListUserDataObject records through JDO, taking a
 * PersistenceManager for each datastore operation and closing it in a finally block. Entity reads
 * use a manager whose fetch plan is widened to all fields, then return detached copies that stay
 * readable after the manager closes. The many getAll and find overloads all end in the two
 * nine-argument query methods, which fill the missing arguments with null. Create and update set
 * timestamps and then share one private store method. Failures other than a missing record are
 * logged at WARNING and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ProxyListUserDAO;
import com.daltenix.ws.data.ProxyListUserDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of ProxyListUserDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultProxyListUserDAO extends DefaultDAOBase implements ProxyListUserDAO
{
    private static final Logger log = Logger.getLogger(DefaultProxyListUserDAO.class.getName());

    /**
     * Sets the fetch group to FetchPlan.ALL before use, so objects detached from this manager
     * carry every persistent field rather than only the default group; only entity reads use it,
     * while the key, count, store and delete paths take the plain manager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public ProxyListUserDataObject getProxyListUser(String guid) throws BaseException
    {
        ProxyListUserDataObject proxyListUser = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // composeKey turns the guid into the datastore key; the copy is detached before the
            // finally block closes the manager, which is what keeps the returned object readable
            // afterwards.
            proxyListUser = pm.detachCopy(pm.getObjectById(ProxyListUserDataObject.class, ProxyListUserDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is not an error here: it is logged at INFO and the method returns
            // null.
            if(log.isLoggable(Level.INFO)) log.info("ProxyListUser not found for guid = " + guid);
        } catch(Exception ex) {
            // Any other failure is logged with its cause and wrapped, so callers only ever see
            // BaseException.
            log.log(Level.WARNING, "Failed to retrieve proxyListUser for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve proxyListUser for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return proxyListUser;
    }

    @Override
    public List<ProxyListUserDataObject> getProxyListUsers(List<String> guids) throws BaseException
    {
        // Does one separate lookup per guid; guids with no record are dropped, so the result can
        // be shorter than the input and positions need not line up. A null list gives an empty
        // list, and a repeated guid yields the record twice.
        List<ProxyListUserDataObject> proxyListUsers = new ArrayList<ProxyListUserDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                ProxyListUserDataObject obj = getProxyListUser(guid);
                if(obj != null) {
                    proxyListUsers.add(obj);
                }
            }
        }
        return proxyListUsers;
    }

    @Override
    public List<ProxyListUserDataObject> getAllProxyListUsers() throws BaseException
    {
        // Passes null ordering, offset and count; how the result size is then bounded is left to
        // QueryParams.setRange with MAX_FETCH_COUNT.
        return getAllProxyListUsers(null, null, null);
    }

    @Override
    public List<ProxyListUserDataObject> getAllProxyListUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyListUsers(ordering, offset, count, null);
    }

    @Override
    public List<ProxyListUserDataObject> getAllProxyListUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // A null filter and null parameters make this an unfiltered query over every record of the
        // type.
        return findProxyListUsers(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllProxyListUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyListUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProxyListUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findProxyListUserKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<ProxyListUserDataObject> findProxyListUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findProxyListUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ProxyListUserDataObject> findProxyListUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findProxyListUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ProxyListUserDataObject> findProxyListUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Each shorter find overload adds nulls for its missing trailing arguments and ends at the
        // nine-argument version below.
        return findProxyListUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ProxyListUserDataObject> findProxyListUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The FINE check keeps the long string concatenation from running when that level is off.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProxyListUserDAO.findProxyListUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<ProxyListUserDataObject> proxyListUsers = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The query starts over the whole class; each clause below is set only when its
            // argument is non-null, so null means no restriction.
            Query q = pm.newQuery(ProxyListUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                // params is a JDOQL parameter declaration; executeWithArray binds its array by
                // position in declared order, so values are expected in the same order as the
                // declared parameters.
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            // Only an explicit TRUE switches to a unique query; both null and FALSE keep the list
            // form.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A unique query yields a single object or null instead of a List, which is why both
            // shapes are handled; the else branch wraps the single result into a list of zero or
            // one element.
            if(result instanceof List) {
                List<ProxyListUserDataObject> list = (List<ProxyListUserDataObject>) result;
                // Called on the live query result, before detaching and while the manager is still
                // open, with the caller's count and cursor.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // The detached copies are put into a new ArrayList, so the caller gets a
                // modifiable list that does not depend on the closed manager.
                proxyListUsers = new ArrayList<ProxyListUserDataObject>(pm.detachCopyAll(list));
            } else {
                proxyListUsers = new ArrayList<ProxyListUserDataObject>();
                if(result != null) {
                    proxyListUsers.add(pm.detachCopy((ProxyListUserDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // BaseException is rethrown unchanged so the generic handler below does not wrap it a
            // second time.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find proxyListUsers.", ex);
            throw new BaseException("Failed to find proxyListUsers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return proxyListUsers;
    }

    @Override
    public List<String> findProxyListUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyListUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findProxyListUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProxyListUserDAO.findProxyListUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // The plain manager is enough here because only keys are selected, never whole entities.
        PersistenceManager pm = getPersistenceManager();
        try {
            // Single-string JDOQL that selects only the key field; the rows are then treated as
            // encoded key strings, which the loop below decodes.
            Query q = pm.newQuery("select key from " + ProxyListUserDataObject.class.getName());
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
                    // KeyFactory.stringToKey decodes each encoded key and only its name part is
                    // kept, so callers receive key names rather than encoded keys.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find proxyListUser keys.", ex);
            throw new BaseException("Failed to find proxyListUser keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProxyListUserDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ProxyListUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // setResult turns the query into an aggregate that returns one number instead of
            // entities.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // The count arrives as some Number subtype, so it is read through longValue; a null
            // result counts as zero.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get proxyListUser count.", ex);
            throw new BaseException("Failed to get proxyListUser count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeProxyListUser(ProxyListUserDataObject proxyListUser) throws BaseException
    {
        // Works on the caller's own object: makePersistent stores it, and the guid returned below
        // is read from that same object after the manager has closed.
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(proxyListUser);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store proxyListUser.", ex);
            throw new BaseException("Failed to store proxyListUser: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return proxyListUser.getGuid();
    }

    @Override
    public String createProxyListUser(ProxyListUserDataObject proxyListUser) throws BaseException
    {
        // createdTime defaults to now and modifiedTime defaults to createdTime, so a new object
        // with neither set gets equal values, e.g. 1000 and 1000; values the caller already set
        // are kept.
        if(proxyListUser.getCreatedTime() == null) {
            proxyListUser.setCreatedTime(System.currentTimeMillis());
        }
        if(proxyListUser.getModifiedTime() == null) {
            proxyListUser.setModifiedTime(proxyListUser.getCreatedTime());
        }
        return storeProxyListUser(proxyListUser);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateProxyListUser(ProxyListUserDataObject proxyListUser) throws BaseException
    {
        // Unlike create, modifiedTime is always overwritten with the current time; createdTime is
        // filled from it only when missing, so an object never stored before gets both equal.
        proxyListUser.setModifiedTime(System.currentTimeMillis());
        if(proxyListUser.getCreatedTime() == null) {
            proxyListUser.setCreatedTime(proxyListUser.getModifiedTime());
        }
        // True whenever the store succeeds and the object has a non-null guid; a store failure
        // surfaces as BaseException, not as false.
        return (storeProxyListUser(proxyListUser) != null);
    }

    @Override
    public Boolean deleteProxyListUser(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The record is loaded by its composed key first because deletePersistent needs a
            // managed instance, not just a key.
            ProxyListUserDataObject proxyListUser = pm.getObjectById(ProxyListUserDataObject.class, ProxyListUserDataObject.composeKey(guid));
            pm.deletePersistent(proxyListUser);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // A missing record makes the delete return false instead of throwing.
            if(log.isLoggable(Level.INFO)) log.info("ProxyListUser not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete proxyListUser for guid = " + guid, ex);
            throw new BaseException("Failed to delete proxyListUser for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteProxyListUser(ProxyListUserDataObject proxyListUser) throws BaseException
    {
        // Only the guid of the given object is used; the record is looked up again and deleted by
        // key.
        return deleteProxyListUser(proxyListUser.getGuid());
    }

    @Override
    public Long deleteProxyListUsers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            // Deletes every record that matches the filter in one call; a null filter means every
            // record of the type is deleted.
            Query q = pm.newQuery(ProxyListUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll returns the number of deleted records, boxed here to Long.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete proxyListUsers.", ex);
            throw new BaseException("Failed to delete proxyListUsers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
