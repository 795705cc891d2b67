/*
 * Reads, queries, counts, stores and deletes ChainTweetDataObject records through JDO. Every
 * method that touches the datastore opens its own PersistenceManager and closes it in a finally
 * block, so no persistence state outlives a call. The convenience overloads fill missing arguments
 * with null and end in findChainTweets or findChainTweetKeys, which build a JDOQL query from
 * filter, ordering, parameter-declaration and grouping strings and hand paging to QueryParams.
 * Object reads use a manager whose fetch plan covers all fields and return detached copies, while
 * the key, count, store and delete paths use a plain one. A missing guid yields null or false;
 * other failures are logged and wrapped in BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ChainTweetDAO;
import com.daltenix.ws.data.ChainTweetDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of ChainTweetDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultChainTweetDAO extends DefaultDAOBase implements ChainTweetDAO
{
    private static final Logger log = Logger.getLogger(DefaultChainTweetDAO.class.getName());

    /**
     * Widens the fetch plan to FetchPlan.ALL before anything is loaded, so that detachCopy and
     * detachCopyAll copy every persistent field. Without it, a detached copy holds only the
     * default fetch group, and reading an undetached field after the manager closes raises a JDO
     * exception. Only the object-returning reads use this method.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    /**
     * The result is a detached copy, so it stays readable after the finally block closes pm. A
     * guid with no record is logged at INFO and yields null. Any other failure, including one from
     * composeKey, is logged at WARNING and rethrown as BaseException.
     */
    @Override
    public ChainTweetDataObject getChainTweet(String guid) throws BaseException
    {
        ChainTweetDataObject chainTweet = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            chainTweet = pm.detachCopy(pm.getObjectById(ChainTweetDataObject.class, ChainTweetDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("ChainTweet not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve chainTweet for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve chainTweet for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return chainTweet;
    }

    /**
     * Fetches one guid at a time through getChainTweet, so each id opens and closes its own
     * persistence manager. A null list gives an empty result. Missing guids are skipped, so the
     * result can be shorter than the input and positions need not line up. A duplicate guid is
     * fetched and added again, and the first BaseException aborts the whole call. Example: guids
     * [a, x, a] with x absent gives [a, a].
     */
    @Override
    public List<ChainTweetDataObject> getChainTweets(List<String> guids) throws BaseException
    {
        List<ChainTweetDataObject> chainTweets = new ArrayList<ChainTweetDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                ChainTweetDataObject obj = getChainTweet(guid);
                if(obj != null) {
                    chainTweets.add(obj);
                }
            }
        }
        return chainTweets;
    }

    /**
     * With null ordering, offset and count, how many rows come back is decided inside
     * QueryParams.setRange, which is also given MAX_FETCH_COUNT.
     */
    @Override
    public List<ChainTweetDataObject> getAllChainTweets() throws BaseException
    {
        return getAllChainTweets(null, null, null);
    }

    @Override
    public List<ChainTweetDataObject> getAllChainTweets(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllChainTweets(ordering, offset, count, null);
    }

    /**
     * A null filter leaves the query unfiltered over the whole ChainTweetDataObject kind; the
     * forward cursor is passed through for paging.
     */
    @Override
    public List<ChainTweetDataObject> getAllChainTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findChainTweets(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllChainTweetKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllChainTweetKeys(ordering, offset, count, null);
    }

    /**
     * Takes the same route as the object listing, but through the keys-only query, so no entity
     * fields are loaded.
     */
    @Override
    public List<String> getAllChainTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findChainTweetKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<ChainTweetDataObject> findChainTweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findChainTweets(filter, ordering, params, values, null, null);
    }

    /**
     * Passes null grouping and unique, so setUnique is never called and the query result is always
     * a list.
     */
    @Override
    public List<ChainTweetDataObject> findChainTweets(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findChainTweets(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ChainTweetDataObject> findChainTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findChainTweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The terminal object query that every find and getAll overload reaches. filter, ordering,
     * params and grouping are JDOQL fragments; params is a declaration such as "String p1". values
     * goes through QueryParams.toParamValues, and executeWithArray binds the resulting array
     * positionally in the order the parameters are declared.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ChainTweetDataObject> findChainTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard skips building this long message when FINE is off.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultChainTweetDAO.findChainTweets(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<ChainTweetDataObject> chainTweets = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Each clause is set only when its argument is non-null, so a null keeps the JDO
            // default: no filter, no ordering, no parameters, no grouping.
            Query q = pm.newQuery(ChainTweetDataObject.class);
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
            // Only an explicit TRUE turns on unique; null and FALSE both keep list results. With
            // unique set, executeWithArray returns a single object or null instead of a List,
            // which is why the result type is tested below.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Range and cursor must be applied before executeWithArray runs. The helper receives
            // the offset, the count, the caller's cursor and the MAX_FETCH_COUNT cap.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            if(result instanceof List) {
                List<ChainTweetDataObject> list = (List<ChainTweetDataObject>) result;
                // setNextCursor gets the query's own result list while pm is still open, before
                // detaching. The detached copies are separate objects, wrapped in an ArrayList so
                // callers receive a plain List.
                QueryParams.setNextCursor(list, count, forwardCursor);
                chainTweets = new ArrayList<ChainTweetDataObject>(pm.detachCopyAll(list));
            } else {
                chainTweets = new ArrayList<ChainTweetDataObject>();
                if(result != null) {
                    chainTweets.add(pm.detachCopy((ChainTweetDataObject) result));
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find chainTweets.", ex);
            throw new BaseException("Failed to find chainTweets: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return chainTweets;
    }

    @Override
    public List<String> findChainTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findChainTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findChainTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultChainTweetDAO.findChainTweetKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery("select key from " + ChainTweetDataObject.class.getName());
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
            // The cast expects the projection to yield encoded key strings; a null result skips
            // the loop and leaves the list empty.
            List<String> keys = (List<String>) q.executeWithArray(QueryParams.toParamValues(params, values));
            QueryParams.setNextCursor(keys, count, forwardCursor);
            if(keys != null) {
                for(String key : keys) {
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find chainTweet keys.", ex);
            throw new BaseException("Failed to find chainTweet keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Counts with the JDOQL aggregate count(this), so the query returns one Number rather than a
     * list, and a null result counts as 0. Only the filter and parameters are applied; no
     * ordering, grouping or range is set on this query.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultChainTweetDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ChainTweetDataObject.class);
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
            log.log(Level.WARNING, "Failed to get chainTweet count.", ex);
            throw new BaseException("Failed to get chainTweet count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeChainTweet(ChainTweetDataObject chainTweet) throws BaseException
    {
        // makePersistent is the single write path shared by createChainTweet and updateChainTweet;
        // any failure is logged and wrapped in BaseException.
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(chainTweet);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store chainTweet.", ex);
            throw new BaseException("Failed to store chainTweet: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is read after pm.close() from the caller's own object, so whatever getGuid
        // holds, null included, is returned.
        return chainTweet.getGuid();
    }

    /**
     * Fills only missing timestamps and keeps preset ones. If both are null and now is 5000, both
     * become 5000. If createdTime is preset to 3000 and modifiedTime is null, modifiedTime becomes
     * 3000.
     */
    @Override
    public String createChainTweet(ChainTweetDataObject chainTweet) throws BaseException
    {
        if(chainTweet.getCreatedTime() == null) {
            chainTweet.setCreatedTime(System.currentTimeMillis());
        }
        if(chainTweet.getModifiedTime() == null) {
            chainTweet.setModifiedTime(chainTweet.getCreatedTime());
        }
        return storeChainTweet(chainTweet);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateChainTweet(ChainTweetDataObject chainTweet) throws BaseException
    {
        // modifiedTime is always overwritten with the current time, and a missing createdTime
        // takes that same value: with now at 8000 and created null, both become 8000. The result
        // is false only when the object's guid is null, since store failures throw rather than
        // return.
        chainTweet.setModifiedTime(System.currentTimeMillis());
        if(chainTweet.getCreatedTime() == null) {
            chainTweet.setCreatedTime(chainTweet.getModifiedTime());
        }
        return (storeChainTweet(chainTweet) != null);
    }

    /**
     * Loads and deletes inside the same persistence manager, because deletePersistent needs an
     * object managed by that manager. A missing guid is logged at INFO and returns false; other
     * failures throw BaseException.
     */
    @Override
    public Boolean deleteChainTweet(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            ChainTweetDataObject chainTweet = pm.getObjectById(ChainTweetDataObject.class, ChainTweetDataObject.composeKey(guid));
            pm.deletePersistent(chainTweet);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("ChainTweet not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete chainTweet for guid = " + guid, ex);
            throw new BaseException("Failed to delete chainTweet for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    /**
     * Only the guid of the passed object matters; its other fields are ignored, and a null
     * argument throws NullPointerException before any datastore call.
     */
    @Override
    public Boolean deleteChainTweet(ChainTweetDataObject chainTweet) throws BaseException
    {
        return deleteChainTweet(chainTweet.getGuid());
    }

    /**
     * Bulk delete by query: a null filter matches every ChainTweetDataObject, so all of them are
     * removed. The result is the number deletePersistentAll reports; a failure throws instead of
     * returning.
     */
    @Override
    public Long deleteChainTweets(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ChainTweetDataObject.class);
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
            log.log(Level.WARNING, "Failed to delete chainTweets.", ex);
            throw new BaseException("Failed to delete chainTweets: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
