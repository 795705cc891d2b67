/*
 * Reads, queries, counts, stores and deletes UserTweetDataObject records through JDO, with each
 * public call opening its own persistence manager and closing it in a finally block. Lookups and
 * deletes by guid turn it into a datastore key with UserTweetDataObject.composeKey. The getAll and
 * shorter find overloads pad absent arguments with null and end in either the object query or the
 * key-name query. Results are detached copies loaded with the ALL fetch group, and create and
 * update set timestamps before both go through one private store method.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserTweetDAO;
import com.daltenix.ws.data.UserTweetDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of UserTweetDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultUserTweetDAO extends DefaultDAOBase implements UserTweetDAO
{
    /**
     * One logger for the class; INFO and FINE output is guarded by isLoggable, so message strings
     * are built only when that level is enabled.
     */
    private static final Logger log = Logger.getLogger(DefaultUserTweetDAO.class.getName());

    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        // The ALL fetch group lets detachCopy and detachCopyAll copy every field, keeping returned
        // objects complete after the manager closes; callers close the manager they receive.
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public UserTweetDataObject getUserTweet(String guid) throws BaseException
    {
        UserTweetDataObject userTweet = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The copy is detached while the manager is still open, so it stays readable after the
            // finally block closes it.
            userTweet = pm.detachCopy(pm.getObjectById(UserTweetDataObject.class, UserTweetDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // Not finding the record returns null after an INFO log; getUserTweets uses that null
            // to skip the guid.
            if(log.isLoggable(Level.INFO)) log.info("UserTweet not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve userTweet for guid = " + guid, ex);
            // Other failures, composeKey errors included, are logged at WARNING and rethrown as
            // BaseException naming the guid.
            throw new BaseException("Failed to retrieve userTweet for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return userTweet;
    }

    @Override
    public List<UserTweetDataObject> getUserTweets(List<String> guids) throws BaseException
    {
        // Null input gives an empty list, never null.
        List<UserTweetDataObject> userTweets = new ArrayList<UserTweetDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                // One lookup and one manager per guid; misses are left out and duplicates are
                // kept, so [x, y, x] with y absent returns [x, x] and positions do not line up
                // with the input.
                UserTweetDataObject obj = getUserTweet(guid);
                if(obj != null) {
                    userTweets.add(obj);
                }
            }
        }
        return userTweets;
    }

    @Override
    public List<UserTweetDataObject> getAllUserTweets() throws BaseException
    {
        return getAllUserTweets(null, null, null);
    }

    @Override
    public List<UserTweetDataObject> getAllUserTweets(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserTweets(ordering, offset, count, null);
    }

    @Override
    public List<UserTweetDataObject> getAllUserTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // No filter, params, grouping or unique flag is passed, so every UserTweet is a candidate.
        return findUserTweets(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserTweetKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserTweetKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Mirrors getAllUserTweets but ends in the key-only query.
        return findUserTweetKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<UserTweetDataObject> findUserTweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // These overloads only add nulls for the arguments they omit; the nine-argument version
        // builds and runs the query.
        return findUserTweets(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserTweetDataObject> findUserTweets(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserTweets(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserTweetDataObject> findUserTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserTweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<UserTweetDataObject> findUserTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserTweetDAO.findUserTweets(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<UserTweetDataObject> userTweets = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Filter, ordering, parameter declaration and grouping are applied only when non-null,
            // otherwise JDO defaults stay.
            Query q = pm.newQuery(UserTweetDataObject.class);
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
            // Unique mode is switched on only for Boolean.TRUE; null counts as false.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset, count, the caller's cursor and the MAX_FETCH_COUNT constant go to
            // QueryParams.setRange before the query runs.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // In unique mode the result is one object or null instead of a List, so it is wrapped
            // as a one-element list or left as an empty one.
            if(result instanceof List) {
                List<UserTweetDataObject> list = (List<UserTweetDataObject>) result;
                QueryParams.setNextCursor(list, count, forwardCursor);
                // The list is detached before the manager closes so callers can use it afterwards;
                // the ArrayList wrapper gives them a list of their own.
                userTweets = new ArrayList<UserTweetDataObject>(pm.detachCopyAll(list));
            } else {
                userTweets = new ArrayList<UserTweetDataObject>();
                if(result != null) {
                    userTweets.add(pm.detachCopy((UserTweetDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // A BaseException from the QueryParams helpers passes through unchanged rather than
            // being wrapped again by the generic handler.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userTweets.", ex);
            throw new BaseException("Failed to find userTweets: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return userTweets;
    }

    @Override
    public List<String> findUserTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findUserTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserTweetDAO.findUserTweetKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // No fetch group is widened because this query returns only keys.
        PersistenceManager pm = getPersistenceManager();
        try {
            // The JDOQL string selects just each UserTweet's key instead of the full object.
            Query q = pm.newQuery("select key from " + UserTweetDataObject.class.getName());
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
                    // Each entry is an encoded key string; stringToKey decodes it and getName
                    // returns the key's name, which is what the list holds.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userTweet keys.", ex);
            throw new BaseException("Failed to find userTweet keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserTweetDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(UserTweetDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) turns the query into an aggregate returning one Number; a null result
            // becomes 0.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get userTweet count.", ex);
            throw new BaseException("Failed to get userTweet count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeUserTweet(UserTweetDataObject userTweet) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(userTweet);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store userTweet.", ex);
            throw new BaseException("Failed to store userTweet: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return userTweet.getGuid();
    }

    @Override
    public String createUserTweet(UserTweetDataObject userTweet) throws BaseException
    {
        // The object is updated in place: createdTime defaults to now and modifiedTime to
        // createdTime, so with neither set at time 2000 both end at 2000, while values already set
        // are kept.
        if(userTweet.getCreatedTime() == null) {
            userTweet.setCreatedTime(System.currentTimeMillis());
        }
        if(userTweet.getModifiedTime() == null) {
            userTweet.setModifiedTime(userTweet.getCreatedTime());
        }
        return storeUserTweet(userTweet);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateUserTweet(UserTweetDataObject userTweet) throws BaseException
    {
        // Every update stamps modifiedTime with now; createdTime is set only when null and then
        // equals that same instant.
        userTweet.setModifiedTime(System.currentTimeMillis());
        if(userTweet.getCreatedTime() == null) {
            userTweet.setCreatedTime(userTweet.getModifiedTime());
        }
        // Returns true when storeUserTweet yields a non-null guid; a failed store throws
        // BaseException instead of returning false.
        return (storeUserTweet(userTweet) != null);
    }

    @Override
    public Boolean deleteUserTweet(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The record is fetched through this manager first, since deletePersistent works on an
            // instance that the manager handles.
            UserTweetDataObject userTweet = pm.getObjectById(UserTweetDataObject.class, UserTweetDataObject.composeKey(guid));
            pm.deletePersistent(userTweet);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // An absent record yields false after an INFO log, so a repeated delete of one guid
            // returns true, then false.
            if(log.isLoggable(Level.INFO)) log.info("UserTweet not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userTweet for guid = " + guid, ex);
            throw new BaseException("Failed to delete userTweet for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteUserTweet(UserTweetDataObject userTweet) throws BaseException
    {
        // userTweet must be non-null; its guid is the only field used.
        return deleteUserTweet(userTweet.getGuid());
    }

    @Override
    public Long deleteUserTweets(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(UserTweetDataObject.class);
            // A null filter leaves the query unrestricted, so every UserTweet is deleted.
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // The number of removed objects reported by deletePersistentAll becomes the return
            // value.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userTweets.", ex);
            throw new BaseException("Failed to delete userTweets: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
