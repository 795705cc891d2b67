/*
 * Reads, counts, writes and deletes TwitterUserFriendDataObject records through JDO. Each
 * operation opens its own PersistenceManager and closes it in a finally block. Single reads and
 * object queries use a manager whose fetch plan loads every field, then return detached copies the
 * caller can keep after the manager closes. The many overloads funnel into two full query methods,
 * one returning objects and one returning key names, which hand offset, count and cursor to
 * QueryParams. Create and update fill in timestamps and then share one private store method.
 * Failures other than not-found are logged and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TwitterUserFriendDAO;
import com.daltenix.ws.data.TwitterUserFriendDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of TwitterUserFriendDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultTwitterUserFriendDAO extends DefaultDAOBase implements TwitterUserFriendDAO
{
    /**
     * Shared by all instances. INFO and FINE messages are guarded by isLoggable, so their strings
     * are only built when that level is on.
     */
    private static final Logger log = Logger.getLogger(DefaultTwitterUserFriendDAO.class.getName());

    /**
     * Used by every method that detaches entities. With FetchPlan.ALL set, detachCopy and
     * detachCopyAll copy all fields, so no field is left unloaded on the copy after the manager
     * closes. Key and count queries use the plain manager instead.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public TwitterUserFriendDataObject getTwitterUserFriend(String guid) throws BaseException
    {
        TwitterUserFriendDataObject twitterUserFriend = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // getObjectById throws JDOObjectNotFoundException for an absent key. The copy is taken
            // here, before the finally block closes the manager.
            twitterUserFriend = pm.detachCopy(pm.getObjectById(TwitterUserFriendDataObject.class, TwitterUserFriendDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is not an error: it is logged at INFO and the method returns the
            // initial null.
            if(log.isLoggable(Level.INFO)) log.info("TwitterUserFriend not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve twitterUserFriend for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve twitterUserFriend for guid = " + guid, ex);
        } finally {
            // Runs on every path, including the rethrow, so each call releases the manager it
            // opened.
            pm.close();
        }
        return twitterUserFriend;
    }

    @Override
    public List<TwitterUserFriendDataObject> getTwitterUserFriends(List<String> guids) throws BaseException
    {
        // Each guid is loaded by its own getTwitterUserFriend call, which opens and closes its own
        // manager. Missing guids are skipped, so input [a, b, c] with b absent yields [a, c].
        // Order follows the input, duplicate guids give duplicate entries, and a null list gives
        // an empty list. Any other failure aborts the whole call.
        List<TwitterUserFriendDataObject> twitterUserFriends = new ArrayList<TwitterUserFriendDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                TwitterUserFriendDataObject obj = getTwitterUserFriend(guid);
                if(obj != null) {
                    twitterUserFriends.add(obj);
                }
            }
        }
        return twitterUserFriends;
    }

    @Override
    public List<TwitterUserFriendDataObject> getAllTwitterUserFriends() throws BaseException
    {
        // Null ordering, offset and count are forwarded unchanged. The range that results is
        // decided by QueryParams.setRange together with MAX_FETCH_COUNT.
        return getAllTwitterUserFriends(null, null, null);
    }

    @Override
    public List<TwitterUserFriendDataObject> getAllTwitterUserFriends(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterUserFriends(ordering, offset, count, null);
    }

    @Override
    public List<TwitterUserFriendDataObject> getAllTwitterUserFriends(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // With null filter, params, values, grouping and unique, no clause is set, so the query
        // covers every TwitterUserFriendDataObject.
        return findTwitterUserFriends(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTwitterUserFriendKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterUserFriendKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterUserFriendKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same all-records query as above, but through the key-only path, so it returns names
        // instead of objects.
        return findTwitterUserFriendKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<TwitterUserFriendDataObject> findTwitterUserFriends(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findTwitterUserFriends(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TwitterUserFriendDataObject> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Grouping and unique default to null, which leaves the query ungrouped and returning a
        // list.
        return findTwitterUserFriends(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TwitterUserFriendDataObject> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterUserFriends(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TwitterUserFriendDataObject> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Logged only at FINE. Grouping and unique are not included in the message.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterUserFriendDAO.findTwitterUserFriends(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<TwitterUserFriendDataObject> twitterUserFriends = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Each optional clause is applied only when non-null. The caller's JDOQL strings are
            // passed through as written, so they must use the field names of
            // TwitterUserFriendDataObject.
            Query q = pm.newQuery(TwitterUserFriendDataObject.class);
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
            // Boolean.TRUE.equals treats null and false alike. Only an explicit true makes the
            // query unique, which changes the result from a List to a single object or null.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // The range and the cursor's start position must be set before executeWithArray runs,
            // or they would not apply to this execution.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            // toParamValues builds the argument array from params and values. The array is bound
            // by position to the parameters declared above.
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // Both result shapes are turned into a list. For example, a unique query with one
            // match gives a one-element list, and a unique query with no match gives an empty
            // list.
            if(result instanceof List) {
                List<TwitterUserFriendDataObject> list = (List<TwitterUserFriendDataObject>) result;
                // setNextCursor receives the live result list before it is detached, while the
                // manager is still open.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // detachCopyAll copies every result under the full fetch plan. Wrapping the copy
                // in a new ArrayList gives the caller a plain mutable list.
                twitterUserFriends = new ArrayList<TwitterUserFriendDataObject>(pm.detachCopyAll(list));
            } else {
                twitterUserFriends = new ArrayList<TwitterUserFriendDataObject>();
                if(result != null) {
                    twitterUserFriends.add(pm.detachCopy((TwitterUserFriendDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // BaseException passes through unchanged, so the generic catch below does not wrap it
            // a second time.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find twitterUserFriends.", ex);
            // All other failures are logged at WARNING and wrapped, keeping both the cause and its
            // message.
            throw new BaseException("Failed to find twitterUserFriends: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return twitterUserFriends;
    }

    @Override
    public List<String> findTwitterUserFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterUserFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findTwitterUserFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterUserFriendDAO.findTwitterUserFriendKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // Only the key field is selected, so this query runs on the plain manager without the full
        // fetch plan.
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery("select key from " + TwitterUserFriendDataObject.class.getName());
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
            // The cast treats the selected key values as encoded key strings.
            List<String> keys = (List<String>) q.executeWithArray(QueryParams.toParamValues(params, values));
            QueryParams.setNextCursor(keys, count, forwardCursor);
            if(keys != null) {
                for(String key : keys) {
                    // KeyFactory.stringToKey decodes each encoded string, and getName keeps only
                    // its name part, so the list holds names rather than encoded keys. A null
                    // result leaves the list empty.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find twitterUserFriend keys.", ex);
            throw new BaseException("Failed to find twitterUserFriend keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterUserFriendDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        // Starts at 0 so that a null query result still yields zero.
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(TwitterUserFriendDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) makes the query return one Number instead of entities.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // For example, a Number of 5 returns 5L, and a null result returns 0L.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get twitterUserFriend count.", ex);
            throw new BaseException("Failed to get twitterUserFriend count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeTwitterUserFriend(TwitterUserFriendDataObject twitterUserFriend) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Any failure here becomes a BaseException, so a normal return always carries the
            // object's guid, which is null if the object has none.
            pm.makePersistent(twitterUserFriend);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store twitterUserFriend.", ex);
            throw new BaseException("Failed to store twitterUserFriend: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return twitterUserFriend.getGuid();
    }

    @Override
    public String createTwitterUserFriend(TwitterUserFriendDataObject twitterUserFriend) throws BaseException
    {
        // Missing timestamps are filled in: createdTime defaults to now, and modifiedTime defaults
        // to createdTime. An object with neither set at 1000 ms gets 1000 for both, while values
        // already set are kept.
        if(twitterUserFriend.getCreatedTime() == null) {
            twitterUserFriend.setCreatedTime(System.currentTimeMillis());
        }
        if(twitterUserFriend.getModifiedTime() == null) {
            twitterUserFriend.setModifiedTime(twitterUserFriend.getCreatedTime());
        }
        return storeTwitterUserFriend(twitterUserFriend);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateTwitterUserFriend(TwitterUserFriendDataObject twitterUserFriend) throws BaseException
    {
        // modifiedTime is always replaced with now. createdTime is filled with that same value
        // only when it is null.
        twitterUserFriend.setModifiedTime(System.currentTimeMillis());
        if(twitterUserFriend.getCreatedTime() == null) {
            twitterUserFriend.setCreatedTime(twitterUserFriend.getModifiedTime());
        }
        // Returns true only when the stored object has a non-null guid. Store failures surface as
        // BaseException, not as false.
        return (storeTwitterUserFriend(twitterUserFriend) != null);
    }

    @Override
    public Boolean deleteTwitterUserFriend(String guid) throws BaseException
    {
        // Starts false, so a missing record returns false instead of throwing.
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The entity is fetched through this same manager, because deletePersistent acts on an
            // instance that the manager holds.
            TwitterUserFriendDataObject twitterUserFriend = pm.getObjectById(TwitterUserFriendDataObject.class, TwitterUserFriendDataObject.composeKey(guid));
            pm.deletePersistent(twitterUserFriend);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("TwitterUserFriend not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete twitterUserFriend for guid = " + guid, ex);
            throw new BaseException("Failed to delete twitterUserFriend for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteTwitterUserFriend(TwitterUserFriendDataObject twitterUserFriend) throws BaseException
    {
        // Delegates by guid, so only the guid of the passed object matters and its other fields
        // are ignored.
        return deleteTwitterUserFriend(twitterUserFriend.getGuid());
    }

    @Override
    public Long deleteTwitterUserFriends(String filter, String params, List<String> values) throws BaseException
    {
        // Deletes every match in one call. With a null filter, every record of this type is
        // removed, and the returned value is the number deleted.
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(TwitterUserFriendDataObject.class);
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
            log.log(Level.WARNING, "Failed to delete twitterUserFriends.", ex);
            throw new BaseException("Failed to delete twitterUserFriends: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
