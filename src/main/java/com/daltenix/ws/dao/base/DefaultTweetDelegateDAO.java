/*
 * Reads, queries, counts, stores and deletes TweetDelegateDataObject records through JDO, opening
 * one PersistenceManager per call and closing it in a finally block. Lookups by guid go through
 * TweetDelegateDataObject.composeKey. The getAll and find overloads all fill their missing
 * arguments with null and funnel into two nine-argument finders, one returning whole objects and
 * one returning only key names. Create and update fill in timestamps and then share one private
 * store method. Failures other than a missing record are logged at WARNING and rethrown as
 * BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TweetDelegateDAO;
import com.daltenix.ws.data.TweetDelegateDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of TweetDelegateDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultTweetDelegateDAO extends DefaultDAOBase implements TweetDelegateDAO
{
    /**
     * Shared by every method: INFO for a guid that is not found, FINE for query arguments (guarded
     * so the string is only built when FINE is on), WARNING for failures that become
     * BaseException.
     */
    private static final Logger log = Logger.getLogger(DefaultTweetDelegateDAO.class.getName());

    /**
     * Sets the fetch plan to FetchPlan.ALL so every field is loaded before detachCopy copies it.
     * Only the readers that return whole objects use this manager; the key, count, store and
     * delete paths use the plain one.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public TweetDelegateDataObject getTweetDelegate(String guid) throws BaseException
    {
        TweetDelegateDataObject tweetDelegate = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The copy must be detached here, before pm.close() runs in finally, so that the
            // object handed back stays readable after the manager is gone.
            tweetDelegate = pm.detachCopy(pm.getObjectById(TweetDelegateDataObject.class, TweetDelegateDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A guid with no record is not treated as an error: the result stays null and only an
            // INFO line is written.
            if(log.isLoggable(Level.INFO)) log.info("TweetDelegate not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve tweetDelegate for guid = " + guid, ex);
            // Any other failure, such as a datastore error, is wrapped, so callers only ever see
            // BaseException.
            throw new BaseException("Failed to retrieve tweetDelegate for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return tweetDelegate;
    }

    /**
     * Calls getTweetDelegate once per guid, each with its own manager, so n guids mean n separate
     * lookups. Unknown guids are dropped, so the result keeps input order but can be shorter, and
     * a repeated guid appears twice. A null list gives an empty list.
     */
    @Override
    public List<TweetDelegateDataObject> getTweetDelegates(List<String> guids) throws BaseException
    {
        List<TweetDelegateDataObject> tweetDelegates = new ArrayList<TweetDelegateDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                TweetDelegateDataObject obj = getTweetDelegate(guid);
                if(obj != null) {
                    tweetDelegates.add(obj);
                }
            }
        }
        return tweetDelegates;
    }

    @Override
    public List<TweetDelegateDataObject> getAllTweetDelegates() throws BaseException
    {
        // All nulls here mean no ordering, no offset, no count and no cursor, passed on unchanged
        // to findTweetDelegates with no filter.
        return getAllTweetDelegates(null, null, null);
    }

    @Override
    public List<TweetDelegateDataObject> getAllTweetDelegates(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTweetDelegates(ordering, offset, count, null);
    }

    @Override
    public List<TweetDelegateDataObject> getAllTweetDelegates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findTweetDelegates(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTweetDelegateKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTweetDelegateKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTweetDelegateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findTweetDelegateKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<TweetDelegateDataObject> findTweetDelegates(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findTweetDelegates(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TweetDelegateDataObject> findTweetDelegates(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findTweetDelegates(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TweetDelegateDataObject> findTweetDelegates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTweetDelegates(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Builds a JDOQL query over TweetDelegateDataObject and sets each clause only when its
     * argument is non-null, so a call with every argument null reads all records within whatever
     * range QueryParams.setRange applies. params declares the query parameters, and values
     * supplies them through QueryParams.toParamValues for executeWithArray.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<TweetDelegateDataObject> findTweetDelegates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTweetDelegateDAO.findTweetDelegates(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<TweetDelegateDataObject> tweetDelegates = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(TweetDelegateDataObject.class);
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
            // Only an explicit TRUE makes the query unique; null and FALSE both leave it returning
            // a list.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset, count and cursor are applied to the query together with MAX_FETCH_COUNT from
            // DefaultDAOBase, before execution.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A normal query returns a List. With setUnique(true), JDO returns the single match or
            // null instead, which the else branch turns into a list of one or zero items, so
            // callers always get a list.
            if(result instanceof List) {
                List<TweetDelegateDataObject> list = (List<TweetDelegateDataObject>) result;
                // setNextCursor receives the raw query result and the requested count before the
                // detached copies are made. The copies then go into a new ArrayList, which is what
                // the caller gets.
                QueryParams.setNextCursor(list, count, forwardCursor);
                tweetDelegates = new ArrayList<TweetDelegateDataObject>(pm.detachCopyAll(list));
            } else {
                tweetDelegates = new ArrayList<TweetDelegateDataObject>();
                if(result != null) {
                    tweetDelegates.add(pm.detachCopy((TweetDelegateDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // A BaseException raised inside the try is passed on unchanged instead of being
            // wrapped a second time by the general catch below.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find tweetDelegates.", ex);
            throw new BaseException("Failed to find tweetDelegates: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return tweetDelegates;
    }

    @Override
    public List<String> findTweetDelegateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTweetDelegateKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Uses the same clause handling as findTweetDelegates, but selects only the key field on a
     * plain manager, so no objects are loaded or detached.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<String> findTweetDelegateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTweetDelegateDAO.findTweetDelegateKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery("select key from " + TweetDelegateDataObject.class.getName());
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
                    // Each key string is decoded with KeyFactory.stringToKey and only the name
                    // part of the Key is kept; for example, a key named "abc" adds "abc" to the
                    // result.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find tweetDelegate keys.", ex);
            throw new BaseException("Failed to find tweetDelegate keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Counts matches with count(this) instead of loading records, so ordering, range and cursor
     * play no part here.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTweetDelegateDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(TweetDelegateDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // With setResult set, the query returns one Number rather than a list. A null result
            // counts as 0, and any numeric type is widened to long.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get tweetDelegate count.", ex);
            throw new BaseException("Failed to get tweetDelegate count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeTweetDelegate(TweetDelegateDataObject tweetDelegate) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // The caller's instance is the one passed to makePersistent, whether it is a new
            // object or one returned earlier by the readers.
            pm.makePersistent(tweetDelegate);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store tweetDelegate.", ex);
            throw new BaseException("Failed to store tweetDelegate: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is read from the argument after the manager closes. A record whose guid is null
        // therefore yields null, which updateTweetDelegate turns into false.
        return tweetDelegate.getGuid();
    }

    /**
     * Fills only missing timestamps and keeps values already set. With both null and the clock at
     * 1700, both become 1700. With createdTime 500 and modifiedTime null, modifiedTime becomes
     * 500.
     */
    @Override
    public String createTweetDelegate(TweetDelegateDataObject tweetDelegate) throws BaseException
    {
        if(tweetDelegate.getCreatedTime() == null) {
            tweetDelegate.setCreatedTime(System.currentTimeMillis());
        }
        if(tweetDelegate.getModifiedTime() == null) {
            tweetDelegate.setModifiedTime(tweetDelegate.getCreatedTime());
        }
        return storeTweetDelegate(tweetDelegate);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateTweetDelegate(TweetDelegateDataObject tweetDelegate) throws BaseException
    {
        // The modified time is always reset to the current time, even if the caller set it. The
        // created time is copied from it only when missing, so a record stored for the first time
        // this way gets equal times.
        tweetDelegate.setModifiedTime(System.currentTimeMillis());
        if(tweetDelegate.getCreatedTime() == null) {
            tweetDelegate.setCreatedTime(tweetDelegate.getModifiedTime());
        }
        // Returns true when the store succeeds and the object has a guid; a failed store throws
        // rather than returning false.
        return (storeTweetDelegate(tweetDelegate) != null);
    }

    @Override
    public Boolean deleteTweetDelegate(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The managed instance is loaded by its composed key first, because deletePersistent
            // works on an object owned by this manager. A missing record ends in the not-found
            // catch, and the method returns false.
            TweetDelegateDataObject tweetDelegate = pm.getObjectById(TweetDelegateDataObject.class, TweetDelegateDataObject.composeKey(guid));
            pm.deletePersistent(tweetDelegate);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("TweetDelegate not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete tweetDelegate for guid = " + guid, ex);
            throw new BaseException("Failed to delete tweetDelegate for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteTweetDelegate(TweetDelegateDataObject tweetDelegate) throws BaseException
    {
        // Deletes by guid alone, so no other field of the passed object affects which record is
        // removed.
        return deleteTweetDelegate(tweetDelegate.getGuid());
    }

    /**
     * Removes every record that matches the filter in a single query; with a null filter no
     * constraint is set, so every record matches.
     */
    @Override
    public Long deleteTweetDelegates(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(TweetDelegateDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll returns the number of records deleted, which is boxed into the
            // Long result; the initial 0 is only returned if the call never completes.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete tweetDelegates.", ex);
            throw new BaseException("Failed to delete tweetDelegates: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
