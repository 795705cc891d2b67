/*
 * Reads, lists, counts, stores and deletes DelegateUserDataObject records through JDO
 * PersistenceManagers from DefaultDAOBase, and closes each manager in a finally block. Read paths
 * load every field and return detached copies, so the objects stay usable after their manager is
 * closed. The shorter getAll and find overloads fill absent arguments with null and end in two
 * full find methods: one returns objects, the other returns guids decoded from datastore keys.
 * Create and update stamp the timestamps and then share one private store helper.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DelegateUserDAO;
import com.daltenix.ws.data.DelegateUserDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of DelegateUserDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultDelegateUserDAO extends DefaultDAOBase implements DelegateUserDAO
{
    /**
     * Not-found lookups log at INFO, failures log at WARNING with the cause, and query arguments
     * log at FINE.
     */
    private static final Logger log = Logger.getLogger(DefaultDelegateUserDAO.class.getName());

    /**
     * Sets the fetch plan to the ALL group so every field is loaded and carried into detached
     * copies. Key, count, store and delete paths use the plain manager because they never detach
     * whole objects.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public DelegateUserDataObject getDelegateUser(String guid) throws BaseException
    {
        // Stays null when no record matches; that null is the not-found answer, not an exception.
        DelegateUserDataObject delegateUser = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Looks the record up by the key composeKey builds from the guid, then detaches it so
            // the copy outlives pm, which is closed below.
            delegateUser = pm.detachCopy(pm.getObjectById(DelegateUserDataObject.class, DelegateUserDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is logged and swallowed, which leaves the null result.
            if(log.isLoggable(Level.INFO)) log.info("DelegateUser not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve delegateUser for guid = " + guid, ex);
            // Any other failure is logged and rethrown as BaseException with the original as its
            // cause.
            throw new BaseException("Failed to retrieve delegateUser for guid = " + guid, ex);
        } finally {
            // Runs on success, not-found and failure alike, so no manager stays open.
            pm.close();
        }
        return delegateUser;
    }

    /**
     * Does one getDelegateUser call per guid, each with its own manager, and keeps the input order
     * while dropping guids that have no record. A null list gives an empty list, and a duplicate
     * guid is fetched again. For example, [a, b, a] with b missing yields [a, a]. One failing
     * lookup aborts the whole call and discards the partial list.
     */
    @Override
    public List<DelegateUserDataObject> getDelegateUsers(List<String> guids) throws BaseException
    {
        List<DelegateUserDataObject> delegateUsers = new ArrayList<DelegateUserDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                DelegateUserDataObject obj = getDelegateUser(guid);
                if(obj != null) {
                    delegateUsers.add(obj);
                }
            }
        }
        return delegateUsers;
    }

    @Override
    public List<DelegateUserDataObject> getAllDelegateUsers() throws BaseException
    {
        // Null ordering, offset and count leave the range entirely to QueryParams.setRange and
        // MAX_FETCH_COUNT.
        return getAllDelegateUsers(null, null, null);
    }

    @Override
    public List<DelegateUserDataObject> getAllDelegateUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDelegateUsers(ordering, offset, count, null);
    }

    @Override
    public List<DelegateUserDataObject> getAllDelegateUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Listing everything is a find with no filter, parameters, grouping or unique flag.
        return findDelegateUsers(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllDelegateUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDelegateUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllDelegateUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findDelegateUserKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<DelegateUserDataObject> findDelegateUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Each shorter find overload passes null for the grouping, unique, offset, count or cursor
        // it lacks, and every one ends in the nine-argument version.
        return findDelegateUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<DelegateUserDataObject> findDelegateUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findDelegateUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<DelegateUserDataObject> findDelegateUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDelegateUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<DelegateUserDataObject> findDelegateUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard avoids building this long string unless FINE is enabled.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultDelegateUserDAO.findDelegateUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<DelegateUserDataObject> delegateUsers = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Filter, ordering, parameters and grouping are set only when non-null, so with all of
            // them null the query matches every stored DelegateUserDataObject.
            Query q = pm.newQuery(DelegateUserDataObject.class);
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
            // Only an explicit TRUE makes the query unique; null and FALSE both keep the list
            // result.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Paging is handed to QueryParams.setRange as offset, count and cursor, together with
            // MAX_FETCH_COUNT from DefaultDAOBase.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A normal query returns a List. A unique query returns one object or null, which the
            // else branch turns into a list of zero or one element.
            if(result instanceof List) {
                List<DelegateUserDataObject> list = (List<DelegateUserDataObject>) result;
                // Gets the query's own result list while pm is still open and before the detached
                // copies exist; unique results never reach it.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // Copying the detached elements into a new ArrayList gives the caller a modifiable
                // list that is not tied to the closed manager.
                delegateUsers = new ArrayList<DelegateUserDataObject>(pm.detachCopyAll(list));
            } else {
                delegateUsers = new ArrayList<DelegateUserDataObject>();
                if(result != null) {
                    delegateUsers.add(pm.detachCopy((DelegateUserDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // A BaseException raised inside the try is passed on unchanged instead of being
            // wrapped again by the generic handler below.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find delegateUsers.", ex);
            throw new BaseException("Failed to find delegateUsers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return delegateUsers;
    }

    @Override
    public List<String> findDelegateUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDelegateUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findDelegateUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultDelegateUserDAO.findDelegateUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // No fetch group is needed, because only keys are selected and nothing is detached.
        PersistenceManager pm = getPersistenceManager();
        try {
            // The JDOQL projection selects the key field, so each row is a string-encoded
            // datastore key rather than an entity.
            Query q = pm.newQuery("select key from " + DelegateUserDataObject.class.getName());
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
                    // KeyFactory.stringToKey decodes the string, and getName takes the key's name
                    // part, which becomes the guid in the result.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find delegateUser keys.", ex);
            throw new BaseException("Failed to find delegateUser keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultDelegateUserDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        // Returned as is only if the try fails before assigning it, and in that case an exception
        // is thrown instead.
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(DelegateUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // Because the only result is an aggregate, JDO returns a single value instead of a
            // list; no ordering or range is applied, so all matches are counted.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A null result counts as zero; otherwise the Number is widened to long whatever its
            // numeric type.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get delegateUser count.", ex);
            throw new BaseException("Failed to get delegateUser count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeDelegateUser(DelegateUserDataObject delegateUser) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Both create and update reach this call, and there is no BaseException pass-through
            // here because nothing in the try raises one.
            pm.makePersistent(delegateUser);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store delegateUser.", ex);
            throw new BaseException("Failed to store delegateUser: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is read from the argument after pm is closed, not from the value makePersistent
        // returns.
        return delegateUser.getGuid();
    }

    @Override
    public String createDelegateUser(DelegateUserDataObject delegateUser) throws BaseException
    {
        // Timestamps the caller set are kept, and only missing ones are filled. For example, with
        // both null and the clock at 5000 ms, both become 5000; with createdTime preset to 4000,
        // modifiedTime becomes 4000.
        if(delegateUser.getCreatedTime() == null) {
            delegateUser.setCreatedTime(System.currentTimeMillis());
        }
        if(delegateUser.getModifiedTime() == null) {
            // Reads createdTime after it may have been filled above, so modifiedTime cannot fall
            // back to null.
            delegateUser.setModifiedTime(delegateUser.getCreatedTime());
        }
        return storeDelegateUser(delegateUser);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateDelegateUser(DelegateUserDataObject delegateUser) throws BaseException
    {
        // modifiedTime is always replaced by the current time. createdTime is back-filled from it
        // only when missing, which covers objects that never went through createDelegateUser.
        delegateUser.setModifiedTime(System.currentTimeMillis());
        if(delegateUser.getCreatedTime() == null) {
            delegateUser.setCreatedTime(delegateUser.getModifiedTime());
        }
        // True means the store returned a non-null guid; a store failure surfaces as
        // BaseException, not as false.
        return (storeDelegateUser(delegateUser) != null);
    }

    @Override
    public Boolean deleteDelegateUser(String guid) throws BaseException
    {
        // Stays false when the record is absent and becomes true only after deletePersistent
        // returns.
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The record is fetched first because deletePersistent works on a persistent instance;
            // no fetch group is needed to delete it.
            DelegateUserDataObject delegateUser = pm.getObjectById(DelegateUserDataObject.class, DelegateUserDataObject.composeKey(guid));
            pm.deletePersistent(delegateUser);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("DelegateUser not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete delegateUser for guid = " + guid, ex);
            throw new BaseException("Failed to delete delegateUser for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteDelegateUser(DelegateUserDataObject delegateUser) throws BaseException
    {
        // Deletes by guid alone, so the argument's other fields do not matter. A null argument
        // throws NullPointerException before any manager is opened.
        return deleteDelegateUser(delegateUser.getGuid());
    }

    @Override
    public Long deleteDelegateUsers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(DelegateUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // Deletes every match and returns how many were removed; with a null filter that is
            // every DelegateUserDataObject record.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete delegateUsers.", ex);
            throw new BaseException("Failed to delete delegateUsers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
