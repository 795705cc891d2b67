/*
 * Reads, queries, counts, stores and deletes AutoFriendDataObject records through JDO. Each public
 * method opens its own PersistenceManager and closes it in a finally block. The getAll and find
 * overloads fill their missing arguments with nulls and pass them to one of two workers.
 * findAutoFriends loads whole entities with the full fetch group; findAutoFriendKeys selects only
 * keys and returns their name parts. Every entity handed back to a caller is detached before its
 * manager closes. Write paths stamp the created and modified times on the passed object before
 * storeAutoFriend persists it, and failures other than a missing record surface as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.AutoFriendDAO;
import com.daltenix.ws.data.AutoFriendDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of AutoFriendDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultAutoFriendDAO extends DefaultDAOBase implements AutoFriendDAO
{
    private static final Logger log = Logger.getLogger(DefaultAutoFriendDAO.class.getName());

    /**
     * Sets the fetch group to ALL so that detachCopy copies every field, not just the default
     * fetch group. Without it, fields outside that group would not be loaded into the detached
     * copy. Only the two entity-returning readers use it; the key, count, store and delete paths
     * take the plain manager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public AutoFriendDataObject getAutoFriend(String guid) throws BaseException
    {
        AutoFriendDataObject autoFriend = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Detaching has to happen here, before pm.close() in the finally block, because the
            // looked-up instance is bound to this manager. The datastore id is built from the guid
            // by composeKey.
            autoFriend = pm.detachCopy(pm.getObjectById(AutoFriendDataObject.class, AutoFriendDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is not treated as an error: the method logs at INFO and returns
            // null, so callers must null-check.
            if(log.isLoggable(Level.INFO)) log.info("AutoFriend not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve autoFriend for guid = " + guid, ex);
            // Any other failure is logged with its stack trace and rethrown wrapped in
            // BaseException.
            throw new BaseException("Failed to retrieve autoFriend for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return autoFriend;
    }

    @Override
    public List<AutoFriendDataObject> getAutoFriends(List<String> guids) throws BaseException
    {
        // Makes one getAutoFriend call, each with its own manager, per guid. Guids with no record
        // are skipped, so for input [a, b, c] with b absent the result holds two objects and
        // positions no longer match the input. Duplicate guids give duplicate entries, a null list
        // gives an empty list, and a BaseException on any guid aborts the whole call.
        List<AutoFriendDataObject> autoFriends = new ArrayList<AutoFriendDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                AutoFriendDataObject obj = getAutoFriend(guid);
                if(obj != null) {
                    autoFriends.add(obj);
                }
            }
        }
        return autoFriends;
    }

    @Override
    public List<AutoFriendDataObject> getAllAutoFriends() throws BaseException
    {
        // Null ordering, offset and count mean no ordering and no caller range; the range still
        // passes through QueryParams.setRange with MAX_FETCH_COUNT.
        return getAllAutoFriends(null, null, null);
    }

    @Override
    public List<AutoFriendDataObject> getAllAutoFriends(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAutoFriends(ordering, offset, count, null);
    }

    @Override
    public List<AutoFriendDataObject> getAllAutoFriends(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Filter, params, values, grouping and unique are all null, so the query matches every
        // AutoFriendDataObject.
        return findAutoFriends(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAutoFriendKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAutoFriendKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAutoFriendKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the same unfiltered query as getAllAutoFriends, but it returns guids instead of
        // entities.
        return findAutoFriendKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<AutoFriendDataObject> findAutoFriends(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAutoFriends(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AutoFriendDataObject> findAutoFriends(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAutoFriends(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AutoFriendDataObject> findAutoFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAutoFriends(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<AutoFriendDataObject> findAutoFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultAutoFriendDAO.findAutoFriends(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<AutoFriendDataObject> autoFriends = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Each clause below is set only when its argument is non-null, so a call with all
            // nulls runs a bare query over the whole class.
            Query q = pm.newQuery(AutoFriendDataObject.class);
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
            // Only an explicit TRUE makes the query unique; null and FALSE keep list results. A
            // unique query returns a single object or null instead of a List, which the else
            // branch handles.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            // executeWithArray binds arguments by position to the declared parameters, and the
            // array comes from QueryParams.toParamValues applied to params and values.
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            if(result instanceof List) {
                List<AutoFriendDataObject> list = (List<AutoFriendDataObject>) result;
                // This runs before detachCopyAll and pm.close(), while the raw result list is
                // still tied to the open manager. The caller's count and forwardCursor are passed
                // along with it.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // The detached copies are put into a new ArrayList, so the caller gets a plain
                // list instead of the collection returned by JDO.
                autoFriends = new ArrayList<AutoFriendDataObject>(pm.detachCopyAll(list));
            } else {
                autoFriends = new ArrayList<AutoFriendDataObject>();
                if(result != null) {
                    // A unique query that matched nothing returns null and leaves the list empty;
                    // one match gives a one-element list.
                    autoFriends.add(pm.detachCopy((AutoFriendDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // A BaseException raised inside the try is rethrown unchanged; without this clause the
            // generic catch below would wrap it a second time.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find autoFriends.", ex);
            throw new BaseException("Failed to find autoFriends: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return autoFriends;
    }

    @Override
    public List<String> findAutoFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAutoFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findAutoFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultAutoFriendDAO.findAutoFriendKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // The plain manager is enough here because the query projects only the key and no entity
        // is detached. Unlike findAutoFriends, the unique flag is never applied.
        PersistenceManager pm = getPersistenceManager();
        try {
            // This query projects the key field of each entity, and the result is cast to a list
            // of encoded key strings.
            Query q = pm.newQuery("select key from " + AutoFriendDataObject.class.getName());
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
            // A null result leaves the guid list empty rather than failing the loop.
            if(keys != null) {
                for(String key : keys) {
                    // KeyFactory.stringToKey decodes each encoded key, and getName() takes its
                    // name component, which becomes the returned guid.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find autoFriend keys.", ex);
            throw new BaseException("Failed to find autoFriend keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultAutoFriendDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(AutoFriendDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) makes the query return a single count instead of entities. No ordering,
            // grouping or range is applied.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A null result counts as 0; any other result is read as a Number and widened to long.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get autoFriend count.", ex);
            throw new BaseException("Failed to get autoFriend count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeAutoFriend(AutoFriendDataObject autoFriend) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // The object is written within this short-lived manager, and any failure is wrapped in
            // BaseException.
            pm.makePersistent(autoFriend);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store autoFriend.", ex);
            throw new BaseException("Failed to store autoFriend: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is read from the argument after the manager closes, so an object with a null
        // guid makes this return null and updateAutoFriend report false.
        return autoFriend.getGuid();
    }

    @Override
    public String createAutoFriend(AutoFriendDataObject autoFriend) throws BaseException
    {
        // Times set by the caller are kept and only missing ones are filled. For example, with
        // both times null and a clock of 5000, both become 5000; with created 4000 and modified
        // null, modified becomes 4000.
        if(autoFriend.getCreatedTime() == null) {
            autoFriend.setCreatedTime(System.currentTimeMillis());
        }
        if(autoFriend.getModifiedTime() == null) {
            autoFriend.setModifiedTime(autoFriend.getCreatedTime());
        }
        return storeAutoFriend(autoFriend);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateAutoFriend(AutoFriendDataObject autoFriend) throws BaseException
    {
        // The modified time is always overwritten with the current time, even if the caller set
        // one. The created time is then copied from it only when missing; for example, a clock of
        // 7000 with created null gives created 7000 and modified 7000.
        autoFriend.setModifiedTime(System.currentTimeMillis());
        if(autoFriend.getCreatedTime() == null) {
            autoFriend.setCreatedTime(autoFriend.getModifiedTime());
        }
        // Returns true when storeAutoFriend yields a non-null guid. Store failures throw instead
        // of returning false.
        return (storeAutoFriend(autoFriend) != null);
    }

    @Override
    public Boolean deleteAutoFriend(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The entity is loaded first because deletePersistent needs an instance managed by
            // this same manager.
            AutoFriendDataObject autoFriend = pm.getObjectById(AutoFriendDataObject.class, AutoFriendDataObject.composeKey(guid));
            pm.deletePersistent(autoFriend);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // Deleting an absent record returns false instead of throwing.
            if(log.isLoggable(Level.INFO)) log.info("AutoFriend not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete autoFriend for guid = " + guid, ex);
            throw new BaseException("Failed to delete autoFriend for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteAutoFriend(AutoFriendDataObject autoFriend) throws BaseException
    {
        // A null argument throws NullPointerException here, before any datastore call.
        return deleteAutoFriend(autoFriend.getGuid());
    }

    @Override
    public Long deleteAutoFriends(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            // With a null filter the query covers every AutoFriendDataObject, so every record is
            // deleted.
            Query q = pm.newQuery(AutoFriendDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll returns the number of deleted entities, and that number becomes
            // the method's result.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete autoFriends.", ex);
            throw new BaseException("Failed to delete autoFriends: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
