/*
 * Gives JDO access to AutoTweetDataObject records: single lookups by guid, batched lookups,
 * filtered and paged queries, key-only queries, counts, stores and deletes. Each public method
 * works inside its own PersistenceManager, which is always closed in finally. The overloads
 * substitute nulls and end in findAutoTweets, which returns detached full entities, or in
 * findAutoTweetKeys, which returns the name part of each matching key. Create and update set
 * timestamps on the caller's object before storeAutoTweet persists it. A missing record yields
 * null or false, while other failures are logged and raised as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.AutoTweetDAO;
import com.daltenix.ws.data.AutoTweetDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of AutoTweetDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultAutoTweetDAO extends DefaultDAOBase implements AutoTweetDAO
{
    private static final Logger log = Logger.getLogger(DefaultAutoTweetDAO.class.getName());

    /**
     * Switches the fetch plan to FetchPlan.ALL so that detached copies carry every persistent
     * field. Without it, only default-group fields would be loaded into the detached result. Only
     * getAutoTweet and findAutoTweets call it.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public AutoTweetDataObject getAutoTweet(String guid) throws BaseException
    {
        AutoTweetDataObject autoTweet = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The lookup uses the id produced by composeKey from the guid. The result is detached
            // before the finally block closes the manager, so the returned object stays usable
            // afterwards.
            autoTweet = pm.detachCopy(pm.getObjectById(AutoTweetDataObject.class, AutoTweetDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A lookup miss is logged at INFO, and the method falls through to return null.
            if(log.isLoggable(Level.INFO)) log.info("AutoTweet not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve autoTweet for guid = " + guid, ex);
            // Other exceptions are logged at WARNING and wrapped, so callers only see
            // BaseException.
            throw new BaseException("Failed to retrieve autoTweet for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return autoTweet;
    }

    @Override
    public List<AutoTweetDataObject> getAutoTweets(List<String> guids) throws BaseException
    {
        // Looks up each guid separately with getAutoTweet. Absent records are dropped, so the
        // result can be shorter than the input. For example, three guids with one missing give two
        // objects, and their indexes shift. Null input returns an empty list, repeated guids
        // repeat their object, and the first BaseException ends the loop and discards what was
        // collected.
        List<AutoTweetDataObject> autoTweets = new ArrayList<AutoTweetDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                AutoTweetDataObject obj = getAutoTweet(guid);
                if(obj != null) {
                    autoTweets.add(obj);
                }
            }
        }
        return autoTweets;
    }

    @Override
    public List<AutoTweetDataObject> getAllAutoTweets() throws BaseException
    {
        // Passing nulls leaves the order unset and imposes no range of the caller's own on the
        // query.
        return getAllAutoTweets(null, null, null);
    }

    @Override
    public List<AutoTweetDataObject> getAllAutoTweets(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAutoTweets(ordering, offset, count, null);
    }

    @Override
    public List<AutoTweetDataObject> getAllAutoTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // No filter, parameters, grouping or unique flag are passed, so every AutoTweetDataObject
        // is eligible.
        return findAutoTweets(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAutoTweetKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAutoTweetKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAutoTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Returns the guids from the same unfiltered query that getAllAutoTweets runs.
        return findAutoTweetKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<AutoTweetDataObject> findAutoTweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAutoTweets(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AutoTweetDataObject> findAutoTweets(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAutoTweets(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AutoTweetDataObject> findAutoTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAutoTweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<AutoTweetDataObject> findAutoTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultAutoTweetDAO.findAutoTweets(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<AutoTweetDataObject> autoTweets = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Filter, ordering, parameter declaration and grouping are each applied only when
            // supplied, so any of them may be null.
            Query q = pm.newQuery(AutoTweetDataObject.class);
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
            // setUnique is called only for Boolean.TRUE; a unique query yields one object or null
            // rather than a List, and the else branch covers both.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            // The positional argument array for the declared parameters comes from
            // QueryParams.toParamValues(params, values).
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            if(result instanceof List) {
                List<AutoTweetDataObject> list = (List<AutoTweetDataObject>) result;
                // setNextCursor gets the raw result while the manager is still open, before
                // detaching, together with the requested count and the caller's cursor.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // Detached copies of every result are placed in a fresh ArrayList that the caller
                // owns.
                autoTweets = new ArrayList<AutoTweetDataObject>(pm.detachCopyAll(list));
            } else {
                autoTweets = new ArrayList<AutoTweetDataObject>();
                if(result != null) {
                    // A null unique result leaves an empty list; a non-null one is detached and
                    // becomes the only element.
                    autoTweets.add(pm.detachCopy((AutoTweetDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // BaseException is rethrown as is, so the catch below does not wrap it again.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find autoTweets.", ex);
            throw new BaseException("Failed to find autoTweets: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return autoTweets;
    }

    @Override
    public List<String> findAutoTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAutoTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findAutoTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultAutoTweetDAO.findAutoTweetKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // No full fetch group is needed because only keys are selected and nothing is detached.
        // The unique flag is ignored in this method.
        PersistenceManager pm = getPersistenceManager();
        try {
            // The query projects each entity's key, and the result is treated as a list of encoded
            // key strings.
            Query q = pm.newQuery("select key from " + AutoTweetDataObject.class.getName());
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
                    // Each encoded key string is decoded with KeyFactory.stringToKey, and its name
                    // is added to the result as the guid.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find autoTweet keys.", ex);
            throw new BaseException("Failed to find autoTweet keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultAutoTweetDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(AutoTweetDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // The result becomes a single count value; ordering, grouping and paging are not
            // applied to counts.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // An empty result gives 0; otherwise the returned Number is converted to long.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get autoTweet count.", ex);
            throw new BaseException("Failed to get autoTweet count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeAutoTweet(AutoTweetDataObject autoTweet) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Persists the caller's object in this manager; any failure is logged and wrapped as
            // BaseException.
            pm.makePersistent(autoTweet);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store autoTweet.", ex);
            throw new BaseException("Failed to store autoTweet: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The returned guid is taken from the argument itself, so it is null when the object has
        // no guid.
        return autoTweet.getGuid();
    }

    @Override
    public String createAutoTweet(AutoTweetDataObject autoTweet) throws BaseException
    {
        // Only absent timestamps are set here. For example, at clock 9000 with both times null,
        // both become 9000; with created 8000 and modified null, modified becomes 8000.
        if(autoTweet.getCreatedTime() == null) {
            autoTweet.setCreatedTime(System.currentTimeMillis());
        }
        if(autoTweet.getModifiedTime() == null) {
            autoTweet.setModifiedTime(autoTweet.getCreatedTime());
        }
        return storeAutoTweet(autoTweet);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateAutoTweet(AutoTweetDataObject autoTweet) throws BaseException
    {
        // Every update resets the modified time to now, even one set by the caller. The created
        // time is backfilled from it only when null, so clock 6000 with created null gives created
        // 6000 and modified 6000.
        autoTweet.setModifiedTime(System.currentTimeMillis());
        if(autoTweet.getCreatedTime() == null) {
            autoTweet.setCreatedTime(autoTweet.getModifiedTime());
        }
        // The result is true whenever the store step returns a guid; store errors propagate as
        // BaseException instead.
        return (storeAutoTweet(autoTweet) != null);
    }

    @Override
    public Boolean deleteAutoTweet(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The entity is fetched into this manager first, because deletePersistent acts on a
            // managed instance.
            AutoTweetDataObject autoTweet = pm.getObjectById(AutoTweetDataObject.class, AutoTweetDataObject.composeKey(guid));
            pm.deletePersistent(autoTweet);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // A guid with no record returns false instead of raising an exception.
            if(log.isLoggable(Level.INFO)) log.info("AutoTweet not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete autoTweet for guid = " + guid, ex);
            throw new BaseException("Failed to delete autoTweet for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteAutoTweet(AutoTweetDataObject autoTweet) throws BaseException
    {
        // Delegates by guid, so a null object throws NullPointerException before the datastore is
        // touched.
        return deleteAutoTweet(autoTweet.getGuid());
    }

    @Override
    public Long deleteAutoTweets(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            // A null filter leaves the query unrestricted, so every AutoTweetDataObject is
            // removed.
            Query q = pm.newQuery(AutoTweetDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // The number of removed entities from deletePersistentAll becomes the return value.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete autoTweets.", ex);
            throw new BaseException("Failed to delete autoTweets: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
