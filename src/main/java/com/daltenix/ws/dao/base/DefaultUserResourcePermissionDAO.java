/*
 * Looks up, searches, counts, creates, updates and deletes UserResourcePermissionDataObject
 * records through JDO, opening a PersistenceManager per call and closing it in a finally block.
 * Object reads use getFullPersistenceManager, so detached copies carry every field after the
 * manager closes. The get and find overloads narrow down to two worker methods, one returning
 * detached objects and one returning key names. Each worker builds a JDOQL query from optional
 * filter, ordering, parameter and grouping strings and leaves paging to QueryParams. Writes pass
 * through a private store helper after create or update sets the timestamps, and failures other
 * than a missing record are rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserResourcePermissionDAO;
import com.daltenix.ws.data.UserResourcePermissionDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of UserResourcePermissionDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultUserResourcePermissionDAO extends DefaultDAOBase implements UserResourcePermissionDAO
{
    private static final Logger log = Logger.getLogger(DefaultUserResourcePermissionDAO.class.getName());

    /**
     * Loads all fields, not just the default fetch group, because detachCopy only copies fields in
     * the current fetch plan and any field left out could not be read once the manager is closed.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public UserResourcePermissionDataObject getUserResourcePermission(String guid) throws BaseException
    {
        UserResourcePermissionDataObject userResourcePermission = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The object is detached before the manager closes in finally, so the caller gets a
            // copy that can be used outside the manager.
            userResourcePermission = pm.detachCopy(pm.getObjectById(UserResourcePermissionDataObject.class, UserResourcePermissionDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing guid is logged at INFO and yields null instead of an exception.
            if(log.isLoggable(Level.INFO)) log.info("UserResourcePermission not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve userResourcePermission for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve userResourcePermission for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return userResourcePermission;
    }

    @Override
    public List<UserResourcePermissionDataObject> getUserResourcePermissions(List<String> guids) throws BaseException
    {
        List<UserResourcePermissionDataObject> userResourcePermissions = new ArrayList<UserResourcePermissionDataObject>();
        if(guids != null) {
            // Each guid is a separate lookup with its own manager. Missing guids are skipped, so
            // the result can be shorter than the input and positions need not line up. A duplicate
            // guid yields two copies, and a null list gives an empty result.
            for(String guid : guids) {
                UserResourcePermissionDataObject obj = getUserResourcePermission(guid);
                if(obj != null) {
                    userResourcePermissions.add(obj);
                }
            }
        }
        return userResourcePermissions;
    }

    @Override
    public List<UserResourcePermissionDataObject> getAllUserResourcePermissions() throws BaseException
    {
        return getAllUserResourcePermissions(null, null, null);
    }

    @Override
    public List<UserResourcePermissionDataObject> getAllUserResourcePermissions(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserResourcePermissions(ordering, offset, count, null);
    }

    @Override
    public List<UserResourcePermissionDataObject> getAllUserResourcePermissions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Runs with no filter, parameters, grouping or unique flag, so only ordering and paging
        // shape the result.
        return findUserResourcePermissions(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserResourcePermissionKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserResourcePermissionKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserResourcePermissionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The key worker likewise runs with only ordering and paging set.
        return findUserResourcePermissionKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<UserResourcePermissionDataObject> findUserResourcePermissions(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserResourcePermissions(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserResourcePermissionDataObject> findUserResourcePermissions(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Grouping and unique stay null here, so the worker's single-result branch is never taken
        // from this overload.
        return findUserResourcePermissions(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserResourcePermissionDataObject> findUserResourcePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserResourcePermissions(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<UserResourcePermissionDataObject> findUserResourcePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserResourcePermissionDAO.findUserResourcePermissions(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<UserResourcePermissionDataObject> userResourcePermissions = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Querying the class rather than a key projection returns whole objects, loaded under
            // the ALL fetch plan.
            Query q = pm.newQuery(UserResourcePermissionDataObject.class);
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
            // Only an explicit TRUE makes the query unique. A unique query returns one object or
            // null instead of a List, and more than one match makes JDO throw, which the general
            // catch wraps.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Range and cursor are set before execution; the cursor is updated from the results
            // only on the List branch below.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // With unique set to TRUE and one match, result is a single object, and the else
            // branch wraps it in a one-element list; with no match, result is null and an empty
            // list is returned.
            if(result instanceof List) {
                List<UserResourcePermissionDataObject> list = (List<UserResourcePermissionDataObject>) result;
                // The next cursor is recorded from the query's list before detaching;
                // detachCopyAll then copies every element, and the new ArrayList holds those
                // copies after the manager closes.
                QueryParams.setNextCursor(list, count, forwardCursor);
                userResourcePermissions = new ArrayList<UserResourcePermissionDataObject>(pm.detachCopyAll(list));
            } else {
                userResourcePermissions = new ArrayList<UserResourcePermissionDataObject>();
                if(result != null) {
                    userResourcePermissions.add(pm.detachCopy((UserResourcePermissionDataObject) result));
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userResourcePermissions.", ex);
            throw new BaseException("Failed to find userResourcePermissions: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return userResourcePermissions;
    }

    @Override
    public List<String> findUserResourcePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserResourcePermissionKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findUserResourcePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserResourcePermissionDAO.findUserResourcePermissionKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // A plain manager is enough because only key strings are read, not object fields.
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery("select key from " + UserResourcePermissionDataObject.class.getName());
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
                    // Each encoded key string is parsed and only its name is kept.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userResourcePermission keys.", ex);
            throw new BaseException("Failed to find userResourcePermission keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserResourcePermissionDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        // Starts at zero, so a null query result reports no matches.
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(UserResourcePermissionDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) makes the query return a single aggregate Number instead of a list; no
            // ordering or range is set, so every match is counted.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // Going through Number accepts any numeric type the query returns; a result of 7
            // becomes 7L.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get userResourcePermission count.", ex);
            throw new BaseException("Failed to get userResourcePermission count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeUserResourcePermission(UserResourcePermissionDataObject userResourcePermission) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(userResourcePermission);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store userResourcePermission.", ex);
            throw new BaseException("Failed to store userResourcePermission: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is read after the manager closes, from the object the caller passed in.
        return userResourcePermission.getGuid();
    }

    @Override
    public String createUserResourcePermission(UserResourcePermissionDataObject userResourcePermission) throws BaseException
    {
        // Only missing timestamps are filled: created defaults to now and modified to created.
        // With no times set and now at 5000, both become 5000; a preset created time of 3000 with
        // no modified time gives 3000 for both.
        if(userResourcePermission.getCreatedTime() == null) {
            userResourcePermission.setCreatedTime(System.currentTimeMillis());
        }
        if(userResourcePermission.getModifiedTime() == null) {
            userResourcePermission.setModifiedTime(userResourcePermission.getCreatedTime());
        }
        // Returns the guid from the store helper; any store failure comes as a BaseException
        // rather than a null.
        return storeUserResourcePermission(userResourcePermission);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateUserResourcePermission(UserResourcePermissionDataObject userResourcePermission) throws BaseException
    {
        // Unlike create, the modified time is always overwritten with now; the created time is
        // only filled when missing, so a record first saved through update gets equal times.
        userResourcePermission.setModifiedTime(System.currentTimeMillis());
        if(userResourcePermission.getCreatedTime() == null) {
            userResourcePermission.setCreatedTime(userResourcePermission.getModifiedTime());
        }
        return (storeUserResourcePermission(userResourcePermission) != null);
    }

    @Override
    public Boolean deleteUserResourcePermission(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The object is fetched by key first because deletePersistent needs a managed
            // instance; if it is absent, JDOObjectNotFoundException leads to a false return logged
            // at INFO.
            UserResourcePermissionDataObject userResourcePermission = pm.getObjectById(UserResourcePermissionDataObject.class, UserResourcePermissionDataObject.composeKey(guid));
            pm.deletePersistent(userResourcePermission);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("UserResourcePermission not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userResourcePermission for guid = " + guid, ex);
            throw new BaseException("Failed to delete userResourcePermission for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteUserResourcePermission(UserResourcePermissionDataObject userResourcePermission) throws BaseException
    {
        // Only the object's guid matters here; a null argument throws NullPointerException before
        // any datastore call.
        return deleteUserResourcePermission(userResourcePermission.getGuid());
    }

    @Override
    public Long deleteUserResourcePermissions(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(UserResourcePermissionDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll binds values the same way execution does and returns how many
            // objects were removed; with a null filter the query is unrestricted, so every stored
            // UserResourcePermissionDataObject is deleted.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userResourcePermissions.", ex);
            throw new BaseException("Failed to delete userResourcePermissions: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
