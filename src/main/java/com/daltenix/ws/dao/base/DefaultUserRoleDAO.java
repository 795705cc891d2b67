/*
 * Persists and queries UserRoleDataObject records through JDO on the datastore, covering guid
 * lookup, filtered and paged listing, key-only listing, counting, create, update and delete. Each
 * public method acquires a PersistenceManager and releases it in finally, so managers are never
 * shared between calls. Object reads load the ALL fetch group and return detached copies, while
 * the other paths use a plain manager. Overloads with fewer arguments pass null down to the
 * nine-argument findUserRoles and findUserRoleKeys, and create and update prepare timestamps
 * before a common private store method. A missing record gives null or false, while other errors
 * are logged and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserRoleDAO;
import com.daltenix.ws.data.UserRoleDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of UserRoleDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultUserRoleDAO extends DefaultDAOBase implements UserRoleDAO
{
    /**
     * Debug and info messages are built only after an isLoggable check, so disabled levels cost no
     * string concatenation.
     */
    private static final Logger log = Logger.getLogger(DefaultUserRoleDAO.class.getName());

    /**
     * Sets the fetch group to ALL so detached copies include every field. The caller closes the
     * returned manager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    /**
     * Resolves guid to a key with composeKey, loads the record and returns a detached copy made
     * before the manager closes. A missing record yields null with an INFO log, and any other
     * error becomes BaseException.
     */
    @Override
    public UserRoleDataObject getUserRole(String guid) throws BaseException
    {
        UserRoleDataObject userRole = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            userRole = pm.detachCopy(pm.getObjectById(UserRoleDataObject.class, UserRoleDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("UserRole not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve userRole for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve userRole for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return userRole;
    }

    /**
     * Loads each guid through getUserRole, opening a manager per id. Ids with no record are
     * omitted, so input [x, y] with only x stored gives a one-element list. Duplicates repeat
     * their record, null input gives an empty list, and any failure stops the loop with
     * BaseException.
     */
    @Override
    public List<UserRoleDataObject> getUserRoles(List<String> guids) throws BaseException
    {
        List<UserRoleDataObject> userRoles = new ArrayList<UserRoleDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                UserRoleDataObject obj = getUserRole(guid);
                if(obj != null) {
                    userRoles.add(obj);
                }
            }
        }
        return userRoles;
    }

    /**
     * Lists all roles without ordering or paging arguments.
     */
    @Override
    public List<UserRoleDataObject> getAllUserRoles() throws BaseException
    {
        return getAllUserRoles(null, null, null);
    }

    @Override
    public List<UserRoleDataObject> getAllUserRoles(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserRoles(ordering, offset, count, null);
    }

    /**
     * Only ordering and paging reach the query; filter, params, values, grouping and unique are
     * all null.
     */
    @Override
    public List<UserRoleDataObject> getAllUserRoles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findUserRoles(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserRoleKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserRoleKeys(ordering, offset, count, null);
    }

    /**
     * Same unfiltered selection as getAllUserRoles, returned as key names.
     */
    @Override
    public List<String> getAllUserRoleKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findUserRoleKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * The shorter overloads supply null for the omitted arguments and end in the nine-argument
     * findUserRoles.
     */
    @Override
    public List<UserRoleDataObject> findUserRoles(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserRoles(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserRoleDataObject> findUserRoles(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserRoles(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserRoleDataObject> findUserRoles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserRoles(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Adds filter, ordering, parameter declarations and grouping to the query only when each is
     * non-null, then binds the string values through QueryParams.toParamValues against the
     * declared params.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<UserRoleDataObject> findUserRoles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserRoleDAO.findUserRoles(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<UserRoleDataObject> userRoles = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(UserRoleDataObject.class);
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
            // Only Boolean.TRUE turns on unique results, so a null flag leaves the query returning
            // a list.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Paging, the forward cursor and the MAX_FETCH_COUNT cap are applied before execution.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A unique query returns a single object or null instead of a List. Both branches
            // produce a non-null ArrayList of detached copies, which is empty when the result is
            // null.
            if(result instanceof List) {
                List<UserRoleDataObject> list = (List<UserRoleDataObject>) result;
                // The cursor for the next page is taken from the attached result before detaching.
                QueryParams.setNextCursor(list, count, forwardCursor);
                userRoles = new ArrayList<UserRoleDataObject>(pm.detachCopyAll(list));
            } else {
                userRoles = new ArrayList<UserRoleDataObject>();
                if(result != null) {
                    userRoles.add(pm.detachCopy((UserRoleDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // Lets BaseException raised in the try escape unchanged rather than be wrapped again
            // below.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userRoles.", ex);
            throw new BaseException("Failed to find userRoles: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return userRoles;
    }

    @Override
    public List<String> findUserRoleKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserRoleKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Selects only keys with a single-string JDOQL query built from the class name, so the plain
     * manager without the ALL fetch group is used. Clauses, paging and cursor handling match
     * findUserRoles.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<String> findUserRoleKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserRoleDAO.findUserRoleKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery("select key from " + UserRoleDataObject.class.getName());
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
                    // Each encoded key string is decoded with stringToKey, and its name part is
                    // what the list collects.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userRole keys.", ex);
            throw new BaseException("Failed to find userRole keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Counts the matching records with a count(this) result and no ordering or range. A null
     * result becomes 0, and the Number cast covers any numeric result type.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserRoleDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(UserRoleDataObject.class);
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
            log.log(Level.WARNING, "Failed to get userRole count.", ex);
            throw new BaseException("Failed to get userRole count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeUserRole(UserRoleDataObject userRole) throws BaseException
    {
        // Both create and update reach this one makePersistent call; the manager closes in
        // finally, and failures come back as BaseException.
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(userRole);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store userRole.", ex);
            throw new BaseException("Failed to store userRole: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // Returns the guid held by the caller's object.
        return userRole.getGuid();
    }

    /**
     * createdTime is set to the current time only if null, then modifiedTime copies createdTime if
     * null. Both unset at time 1000 gives 1000 and 1000; a preset createdTime of 300 gives 300 and
     * 300.
     */
    @Override
    public String createUserRole(UserRoleDataObject userRole) throws BaseException
    {
        if(userRole.getCreatedTime() == null) {
            userRole.setCreatedTime(System.currentTimeMillis());
        }
        if(userRole.getModifiedTime() == null) {
            userRole.setModifiedTime(userRole.getCreatedTime());
        }
        return storeUserRole(userRole);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateUserRole(UserRoleDataObject userRole) throws BaseException
    {
        // modifiedTime always becomes the current time, and createdTime takes that value only when
        // unset. Store failures throw, so the result is false only when the guid is null.
        userRole.setModifiedTime(System.currentTimeMillis());
        if(userRole.getCreatedTime() == null) {
            userRole.setCreatedTime(userRole.getModifiedTime());
        }
        return (storeUserRole(userRole) != null);
    }

    /**
     * Loads the record by its composed key so that deletePersistent has a managed instance, then
     * returns true. Not-found returns false after an INFO log, and other errors throw
     * BaseException.
     */
    @Override
    public Boolean deleteUserRole(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            UserRoleDataObject userRole = pm.getObjectById(UserRoleDataObject.class, UserRoleDataObject.composeKey(guid));
            pm.deletePersistent(userRole);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("UserRole not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userRole for guid = " + guid, ex);
            throw new BaseException("Failed to delete userRole for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    /**
     * Uses nothing but the passed object's guid; a null argument throws NullPointerException.
     */
    @Override
    public Boolean deleteUserRole(UserRoleDataObject userRole) throws BaseException
    {
        return deleteUserRole(userRole.getGuid());
    }

    /**
     * Bulk delete through deletePersistentAll over the optional filter, returning the number of
     * records removed. With a null filter every role record matches.
     */
    @Override
    public Long deleteUserRoles(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(UserRoleDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // Parameter binding follows the same toParamValues path as the find and count queries.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userRoles.", ex);
            throw new BaseException("Failed to delete userRoles: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
