/*
 * Gives JDO datastore access to TwitterPlayerCardDataObject records by guid, by filtered and paged
 * query, by key-only query, by count, and through create, update and delete. Each call acquires
 * its own PersistenceManager and releases it in finally, so nothing is cached between calls. The
 * overloads with fewer arguments supply nulls and land in one nine-argument find method or the
 * matching key query. Results given back are detached copies loaded under a full fetch plan.
 * Writes fill in created and modified times before one private store method runs, and failures
 * other than not-found are rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TwitterPlayerCardDAO;
import com.daltenix.ws.data.TwitterPlayerCardDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of TwitterPlayerCardDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultTwitterPlayerCardDAO extends DefaultDAOBase implements TwitterPlayerCardDAO
{
    private static final Logger log = Logger.getLogger(DefaultTwitterPlayerCardDAO.class.getName());

    /**
     * FetchPlan.ALL loads all fields, so the copies that detachCopy returns still hold every value
     * after the manager is closed. The count, key, store and delete methods do not need this and
     * use the plain manager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public TwitterPlayerCardDataObject getTwitterPlayerCard(String guid) throws BaseException
    {
        TwitterPlayerCardDataObject twitterPlayerCard = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // getObjectById throws JDOObjectNotFoundException when the composed key has no record.
            // detachCopy has to run before finally closes the manager.
            twitterPlayerCard = pm.detachCopy(pm.getObjectById(TwitterPlayerCardDataObject.class, TwitterPlayerCardDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // Not finding the record is logged at INFO and yields a null return.
            if(log.isLoggable(Level.INFO)) log.info("TwitterPlayerCard not found for guid = " + guid);
        } catch(Exception ex) {
            // Other failures, including one from composeKey, are logged and rethrown wrapped in
            // BaseException.
            log.log(Level.WARNING, "Failed to retrieve twitterPlayerCard for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve twitterPlayerCard for guid = " + guid, ex);
        } finally {
            // Executes whether the lookup succeeds, misses or throws.
            pm.close();
        }
        return twitterPlayerCard;
    }

    @Override
    public List<TwitterPlayerCardDataObject> getTwitterPlayerCards(List<String> guids) throws BaseException
    {
        // Fetches each guid separately, each with a fresh manager, and skips the ones that are not
        // found. For example, [p, q, r] with r missing returns [p, q]. A repeated guid appears
        // twice in the result, and a null list returns an empty list. Any non-not-found failure
        // ends the call with BaseException.
        List<TwitterPlayerCardDataObject> twitterPlayerCards = new ArrayList<TwitterPlayerCardDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                TwitterPlayerCardDataObject obj = getTwitterPlayerCard(guid);
                if(obj != null) {
                    twitterPlayerCards.add(obj);
                }
            }
        }
        return twitterPlayerCards;
    }

    @Override
    public List<TwitterPlayerCardDataObject> getAllTwitterPlayerCards() throws BaseException
    {
        // All nulls: no ordering clause and null range bounds for the helper.
        return getAllTwitterPlayerCards(null, null, null);
    }

    @Override
    public List<TwitterPlayerCardDataObject> getAllTwitterPlayerCards(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterPlayerCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterPlayerCardDataObject> getAllTwitterPlayerCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // With no filter, parameters, grouping or unique, every TwitterPlayerCardDataObject is a
        // match.
        return findTwitterPlayerCards(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTwitterPlayerCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterPlayerCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterPlayerCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Runs the key-only query with no filter, returning the key name of every record.
        return findTwitterPlayerCardKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<TwitterPlayerCardDataObject> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findTwitterPlayerCards(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TwitterPlayerCardDataObject> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // grouping and unique are null, so unique is off and the List branch always applies.
        return findTwitterPlayerCards(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TwitterPlayerCardDataObject> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterPlayerCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TwitterPlayerCardDataObject> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard skips building this string unless FINE is enabled.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterPlayerCardDAO.findTwitterPlayerCards(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<TwitterPlayerCardDataObject> twitterPlayerCards = null;
        // The full fetch plan is needed because the results are detached copies.
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Only the non-null clauses are set. A null filter matches every record of the class,
            // and a null ordering leaves the order unspecified.
            Query q = pm.newQuery(TwitterPlayerCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                // The same params text goes to QueryParams.toParamValues together with values to
                // build the argument array for executeWithArray.
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            // Unique is set only for Boolean.TRUE, so null and false keep the List result. With
            // unique set, execution returns one object or null, and the else branch handles that.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset, count, cursor and MAX_FETCH_COUNT are applied to the query before it runs.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            if(result instanceof List) {
                List<TwitterPlayerCardDataObject> list = (List<TwitterPlayerCardDataObject>) result;
                // The helper sees the live result list and count while the manager is still open.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // Each match is detached, and the copies go into a fresh ArrayList that the caller
                // can use after close.
                twitterPlayerCards = new ArrayList<TwitterPlayerCardDataObject>(pm.detachCopyAll(list));
            } else {
                // In unique mode one match becomes a one-element list and null becomes an empty
                // list, so success always returns a list.
                twitterPlayerCards = new ArrayList<TwitterPlayerCardDataObject>();
                if(result != null) {
                    twitterPlayerCards.add(pm.detachCopy((TwitterPlayerCardDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // A BaseException thrown in the try block passes through unchanged instead of being
            // wrapped again by the catch below.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find twitterPlayerCards.", ex);
            // The wrapper repeats the cause's message and keeps the cause itself.
            throw new BaseException("Failed to find twitterPlayerCards: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return twitterPlayerCards;
    }

    @Override
    public List<String> findTwitterPlayerCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterPlayerCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findTwitterPlayerCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterPlayerCardDAO.findTwitterPlayerCardKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        // Starting empty means a null key result still returns an empty list.
        List<String> guids = new ArrayList<String>();
        // The plain fetch plan is enough, since only keys are fetched.
        PersistenceManager pm = getPersistenceManager();
        try {
            // Selects just the key field, so each result row is an encoded key string rather than
            // an object.
            Query q = pm.newQuery("select key from " + TwitterPlayerCardDataObject.class.getName());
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
            // Range and cursor are handled the same way as in the object query.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            List<String> keys = (List<String>) q.executeWithArray(QueryParams.toParamValues(params, values));
            // The cursor helper gets the raw key list before any decoding, while the manager is
            // open.
            QueryParams.setNextCursor(keys, count, forwardCursor);
            if(keys != null) {
                for(String key : keys) {
                    // stringToKey rebuilds each Key from its string form, and getName extracts the
                    // string name that goes into the output list.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find twitterPlayerCard keys.", ex);
            throw new BaseException("Failed to find twitterPlayerCard keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterPlayerCardDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        // Remains 0 if the query returns null.
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(TwitterPlayerCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) returns one number for all the matches, so no range or ordering is
            // applied; a null filter counts every record.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // The Number result is converted with longValue; for example, 5 matches give 5L.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get twitterPlayerCard count.", ex);
            throw new BaseException("Failed to get twitterPlayerCard count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeTwitterPlayerCard(TwitterPlayerCardDataObject twitterPlayerCard) throws BaseException
    {
        // A plain manager suffices, since nothing is detached here.
        PersistenceManager pm = getPersistenceManager();
        try {
            // A failure is logged and rethrown as BaseException, so the guid is returned only
            // after a successful write.
            pm.makePersistent(twitterPlayerCard);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store twitterPlayerCard.", ex);
            throw new BaseException("Failed to store twitterPlayerCard: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid comes from the caller's object after close; if it is null, the method returns
        // null.
        return twitterPlayerCard.getGuid();
    }

    @Override
    public String createTwitterPlayerCard(TwitterPlayerCardDataObject twitterPlayerCard) throws BaseException
    {
        // Sets only the timestamps that are missing. For example, now = 1000 with neither set
        // makes both 1000, while createdTime 500 with modifiedTime null makes modifiedTime 500.
        // createdTime has to be set first, since modifiedTime copies it.
        if(twitterPlayerCard.getCreatedTime() == null) {
            twitterPlayerCard.setCreatedTime(System.currentTimeMillis());
        }
        if(twitterPlayerCard.getModifiedTime() == null) {
            twitterPlayerCard.setModifiedTime(twitterPlayerCard.getCreatedTime());
        }
        // Returns the stored guid; a failed write surfaces as BaseException.
        return storeTwitterPlayerCard(twitterPlayerCard);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateTwitterPlayerCard(TwitterPlayerCardDataObject twitterPlayerCard) throws BaseException
    {
        // Always overwrites modifiedTime with the current time, and fills createdTime from it only
        // when createdTime is null. For example, now = 2000 with createdTime null gives 2000 for
        // both, while createdTime 500 stays 500.
        twitterPlayerCard.setModifiedTime(System.currentTimeMillis());
        if(twitterPlayerCard.getCreatedTime() == null) {
            twitterPlayerCard.setCreatedTime(twitterPlayerCard.getModifiedTime());
        }
        // True whenever the guid is non-null. Write failures throw, so false results only from a
        // null guid.
        return (storeTwitterPlayerCard(twitterPlayerCard) != null);
    }

    @Override
    public Boolean deleteTwitterPlayerCard(String guid) throws BaseException
    {
        // Stays false when no record matches, so a miss returns false rather than throwing.
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The instance has to be obtained from this manager before deletePersistent can remove
            // it.
            TwitterPlayerCardDataObject twitterPlayerCard = pm.getObjectById(TwitterPlayerCardDataObject.class, TwitterPlayerCardDataObject.composeKey(guid));
            pm.deletePersistent(twitterPlayerCard);
            // Set only after deletePersistent returns, so true means the delete call completed.
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // Not-found is logged at INFO and the method returns false.
            if(log.isLoggable(Level.INFO)) log.info("TwitterPlayerCard not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete twitterPlayerCard for guid = " + guid, ex);
            throw new BaseException("Failed to delete twitterPlayerCard for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteTwitterPlayerCard(TwitterPlayerCardDataObject twitterPlayerCard) throws BaseException
    {
        // Only the passed object's guid decides which record is removed.
        return deleteTwitterPlayerCard(twitterPlayerCard.getGuid());
    }

    @Override
    public Long deleteTwitterPlayerCards(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            // With a null filter the query covers every TwitterPlayerCardDataObject, so all-null
            // arguments delete every record.
            Query q = pm.newQuery(TwitterPlayerCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll runs the query and deletes the matches in one call, returning
            // how many it removed; for example, 2 matches give 2.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete twitterPlayerCards.", ex);
            throw new BaseException("Failed to delete twitterPlayerCards: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
