/*
 * Provides JDO persistence for RolePermissionDataObject records, covering lookup by guid, filtered
 * and paged queries, counts, saves and deletes. Every operation uses its own PersistenceManager
 * and closes it in finally. Object reads switch the fetch plan to ALL and return detached copies
 * that stay valid after close, while key queries, counts, stores and deletes use the plain
 * manager. The overloaded getAll and find methods pass null for any missing argument and end in
 * one full find for objects or one for keys. Timestamps are filled before the private store method
 * persists, and unexpected errors surface as BaseException after being logged.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.RolePermissionDAO;
import com.daltenix.ws.data.RolePermissionDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of RolePermissionDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultRolePermissionDAO extends DefaultDAOBase implements RolePermissionDAO
{
    private static final Logger log = Logger.getLogger(DefaultRolePermissionDAO.class.getName());

    /**
     * Setting FetchPlan.ALL before detaching means the copies handed to callers carry all
     * persistent fields, not just the default fetch group.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public RolePermissionDataObject getRolePermission(String guid) throws BaseException
    {
        RolePermissionDataObject rolePermission = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // detachCopy runs while the manager is still open; after the finally block closes it,
            // only the detached copy remains valid.
            rolePermission = pm.detachCopy(pm.getObjectById(RolePermissionDataObject.class, RolePermissionDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A guid with no record yields null rather than an exception, with an INFO log entry.
            if(log.isLoggable(Level.INFO)) log.info("RolePermission not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve rolePermission for guid = " + guid, ex);
            // Other failures are logged at WARNING and wrapped in BaseException together with the
            // guid.
            throw new BaseException("Failed to retrieve rolePermission for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return rolePermission;
    }

    @Override
    public List<RolePermissionDataObject> getRolePermissions(List<String> guids) throws BaseException
    {
        // Guids are looked up one at a time. Unknown guids are dropped, so indices in the result
        // do not follow the input. A null list gives an empty result, and a duplicated guid gives
        // a duplicated object.
        List<RolePermissionDataObject> rolePermissions = new ArrayList<RolePermissionDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                // If any lookup throws, the whole call fails and nothing gathered so far is
                // returned.
                RolePermissionDataObject obj = getRolePermission(guid);
                if(obj != null) {
                    rolePermissions.add(obj);
                }
            }
        }
        return rolePermissions;
    }

    @Override
    public List<RolePermissionDataObject> getAllRolePermissions() throws BaseException
    {
        // Passes no ordering, offset or count, so none of them is set on the query.
        return getAllRolePermissions(null, null, null);
    }

    @Override
    public List<RolePermissionDataObject> getAllRolePermissions(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllRolePermissions(ordering, offset, count, null);
    }

    @Override
    public List<RolePermissionDataObject> getAllRolePermissions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // No filter or parameters means every role permission is a candidate, limited only by
        // offset, count and the cursor.
        return findRolePermissions(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllRolePermissionKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllRolePermissionKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllRolePermissionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findRolePermissionKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<RolePermissionDataObject> findRolePermissions(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findRolePermissions(filter, ordering, params, values, null, null);
    }

    @Override
    public List<RolePermissionDataObject> findRolePermissions(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findRolePermissions(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<RolePermissionDataObject> findRolePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findRolePermissions(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<RolePermissionDataObject> findRolePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultRolePermissionDAO.findRolePermissions(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<RolePermissionDataObject> rolePermissions = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(RolePermissionDataObject.class);
            // Clauses are applied only for non-null arguments; a null leaves that part of the
            // query at its JDO default.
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
            // Only Boolean.TRUE turns uniqueness on. A unique query yields a single object or null
            // instead of a List, which is why the result is checked with instanceof below.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            // Arguments reach executeWithArray by position, so their order must match the
            // parameter declaration in params.
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            if(result instanceof List) {
                List<RolePermissionDataObject> list = (List<RolePermissionDataObject>) result;
                // The cursor for the next page is computed from the raw query list before
                // detaching, while the manager is open.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // Every element is detached under the ALL fetch plan, and the result is copied
                // into a new ArrayList owned by the caller.
                rolePermissions = new ArrayList<RolePermissionDataObject>(pm.detachCopyAll(list));
            } else {
                // Single-result path: null becomes an empty list; otherwise one detached copy is
                // added.
                rolePermissions = new ArrayList<RolePermissionDataObject>();
                if(result != null) {
                    rolePermissions.add(pm.detachCopy((RolePermissionDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // Rethrowing BaseException as is keeps it from being wrapped again by the catch-all
            // below.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find rolePermissions.", ex);
            throw new BaseException("Failed to find rolePermissions: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return rolePermissions;
    }

    @Override
    public List<String> findRolePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findRolePermissionKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findRolePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultRolePermissionDAO.findRolePermissionKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // The plain manager is enough here, because only key strings are read and no objects are
        // detached.
        PersistenceManager pm = getPersistenceManager();
        try {
            // Projecting the key field of the fully qualified class name makes each result row an
            // encoded key string instead of an entity.
            Query q = pm.newQuery("select key from " + RolePermissionDataObject.class.getName());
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
                    // KeyFactory.stringToKey decodes each string, and getName keeps only the key's
                    // name component. A null key list leaves the result empty.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find rolePermission keys.", ex);
            throw new BaseException("Failed to find rolePermission keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultRolePermissionDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        // Ordering, grouping and paging are not set on this query, so the count spans all records
        // matching the filter, or the whole class when the filter is null.
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(RolePermissionDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // The count(this) result turns the query into an aggregate that returns one Number,
            // not a list.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // Null becomes 0; otherwise the Number is converted to long, so a returned Integer 7
            // gives 7L.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get rolePermission count.", ex);
            throw new BaseException("Failed to get rolePermission count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeRolePermission(RolePermissionDataObject rolePermission) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // makePersistent saves the object under its identity, whether it is new or detached.
            // The manager is closed in finally even when this throws.
            pm.makePersistent(rolePermission);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store rolePermission.", ex);
            throw new BaseException("Failed to store rolePermission: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is read from the caller's instance after close. On failure this line is never
        // reached, because the catch throws.
        return rolePermission.getGuid();
    }

    @Override
    public String createRolePermission(RolePermissionDataObject rolePermission) throws BaseException
    {
        // createdTime is filled with the current milliseconds only when it is still null.
        if(rolePermission.getCreatedTime() == null) {
            rolePermission.setCreatedTime(System.currentTimeMillis());
        }
        // A missing modifiedTime copies createdTime, so a new record at time t starts with both
        // fields equal to t.
        if(rolePermission.getModifiedTime() == null) {
            rolePermission.setModifiedTime(rolePermission.getCreatedTime());
        }
        return storeRolePermission(rolePermission);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateRolePermission(RolePermissionDataObject rolePermission) throws BaseException
    {
        // modifiedTime is always refreshed, and createdTime falls back to that same instant when
        // it is absent.
        rolePermission.setModifiedTime(System.currentTimeMillis());
        if(rolePermission.getCreatedTime() == null) {
            rolePermission.setCreatedTime(rolePermission.getModifiedTime());
        }
        // Returns true when the saved object has a non-null guid. Storage errors throw instead of
        // producing false.
        return (storeRolePermission(rolePermission) != null);
    }

    @Override
    public Boolean deleteRolePermission(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // deletePersistent needs an instance managed by this manager, so the record is fetched
            // first.
            RolePermissionDataObject rolePermission = pm.getObjectById(RolePermissionDataObject.class, RolePermissionDataObject.composeKey(guid));
            pm.deletePersistent(rolePermission);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // An unknown guid logs at INFO and returns false rather than throwing.
            if(log.isLoggable(Level.INFO)) log.info("RolePermission not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete rolePermission for guid = " + guid, ex);
            throw new BaseException("Failed to delete rolePermission for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteRolePermission(RolePermissionDataObject rolePermission) throws BaseException
    {
        // Deletion goes by guid alone, so any copy with the right guid removes the stored record.
        // A null argument throws NullPointerException here.
        return deleteRolePermission(rolePermission.getGuid());
    }

    @Override
    public Long deleteRolePermissions(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(RolePermissionDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // One deletePersistentAll call removes every matching record and returns the number
            // deleted. A null filter matches every record of this class.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete rolePermissions.", ex);
            throw new BaseException("Failed to delete rolePermissions: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
