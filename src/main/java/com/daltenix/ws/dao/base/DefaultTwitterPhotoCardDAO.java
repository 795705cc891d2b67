/*
 * Provides JDO-based access to TwitterPhotoCardDataObject records: lookup by guid, filtered and
 * paged queries, key-only queries, counts, create, update and delete. A fresh PersistenceManager
 * is opened per call and closed in finally, so no manager state survives between calls. All the
 * convenience overloads pass nulls down to one nine-argument find method or its key-only
 * counterpart. Objects returned to callers are detached copies made under a full fetch plan.
 * Writes stamp created and modified times and then go through a single private store method, and
 * non-missing failures become BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TwitterPhotoCardDAO;
import com.daltenix.ws.data.TwitterPhotoCardDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of TwitterPhotoCardDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultTwitterPhotoCardDAO extends DefaultDAOBase implements TwitterPhotoCardDAO
{
    private static final Logger log = Logger.getLogger(DefaultTwitterPhotoCardDAO.class.getName());

    /**
     * Sets FetchPlan.ALL so that detachCopy carries every field, which lets the copies be read
     * after close. Only the methods that return objects use this manager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public TwitterPhotoCardDataObject getTwitterPhotoCard(String guid) throws BaseException
    {
        TwitterPhotoCardDataObject twitterPhotoCard = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // If no record has the composed key, getObjectById throws JDOObjectNotFoundException.
            // The copy is taken before the finally block closes the manager.
            twitterPhotoCard = pm.detachCopy(pm.getObjectById(TwitterPhotoCardDataObject.class, TwitterPhotoCardDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing record yields null rather than an exception, after an INFO log entry.
            if(log.isLoggable(Level.INFO)) log.info("TwitterPhotoCard not found for guid = " + guid);
        } catch(Exception ex) {
            // Any other error, including one from composeKey, is logged at WARNING and wrapped in
            // BaseException.
            log.log(Level.WARNING, "Failed to retrieve twitterPhotoCard for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve twitterPhotoCard for guid = " + guid, ex);
        } finally {
            // Closes the manager on the success, not-found and error paths alike.
            pm.close();
        }
        return twitterPhotoCard;
    }

    @Override
    public List<TwitterPhotoCardDataObject> getTwitterPhotoCards(List<String> guids) throws BaseException
    {
        // Calls the single lookup once per guid, each with its own manager, and keeps only the
        // records that are found. For example, [x, y] with y missing gives [x]. Duplicates repeat
        // in the result, and a null input gives an empty list. Any lookup failure other than
        // not-found stops the loop with BaseException.
        List<TwitterPhotoCardDataObject> twitterPhotoCards = new ArrayList<TwitterPhotoCardDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                TwitterPhotoCardDataObject obj = getTwitterPhotoCard(guid);
                if(obj != null) {
                    twitterPhotoCards.add(obj);
                }
            }
        }
        return twitterPhotoCards;
    }

    @Override
    public List<TwitterPhotoCardDataObject> getAllTwitterPhotoCards() throws BaseException
    {
        // Null ordering, offset and count mean no ordering clause, and the range helper receives
        // null bounds.
        return getAllTwitterPhotoCards(null, null, null);
    }

    @Override
    public List<TwitterPhotoCardDataObject> getAllTwitterPhotoCards(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterPhotoCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterPhotoCardDataObject> getAllTwitterPhotoCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Nulls for filter, params, values, grouping and unique make this match every
        // TwitterPhotoCardDataObject.
        return findTwitterPhotoCards(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTwitterPhotoCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterPhotoCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterPhotoCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Runs the key-only query with no filter, so it returns the name of every record's key.
        return findTwitterPhotoCardKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<TwitterPhotoCardDataObject> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findTwitterPhotoCards(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TwitterPhotoCardDataObject> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Leaves grouping and unique null, so unique stays off and a List is always returned.
        return findTwitterPhotoCards(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TwitterPhotoCardDataObject> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterPhotoCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TwitterPhotoCardDataObject> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Because of the isLoggable check, the message string is concatenated only when FINE
        // logging is on.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterPhotoCardDAO.findTwitterPhotoCards(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<TwitterPhotoCardDataObject> twitterPhotoCards = null;
        // Uses the full fetch plan, since the matches are detached and handed back.
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Clauses are added only when they are non-null. Without a filter every record of the
            // class matches, and without an ordering the order is unspecified.
            Query q = pm.newQuery(TwitterPhotoCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                // The params declaration string is also passed with values to
                // QueryParams.toParamValues, which produces the argument array for
                // executeWithArray.
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            // Only Boolean.TRUE enables unique, so a null or false value keeps the List result.
            // Unique mode returns a single object or null, and the else branch handles that.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // The range, the cursor and MAX_FETCH_COUNT are applied before the query executes.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            if(result instanceof List) {
                List<TwitterPhotoCardDataObject> list = (List<TwitterPhotoCardDataObject>) result;
                // The helper is given the live result list and count before the copies are
                // detached and the manager closes.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // detachCopyAll detaches every match, and wrapping them in a new ArrayList gives
                // the caller a list that is independent of the manager.
                twitterPhotoCards = new ArrayList<TwitterPhotoCardDataObject>(pm.detachCopyAll(list));
            } else {
                // In unique mode a found object becomes a one-element list and null becomes an
                // empty list, so the return value is never null on success.
                twitterPhotoCards = new ArrayList<TwitterPhotoCardDataObject>();
                if(result != null) {
                    twitterPhotoCards.add(pm.detachCopy((TwitterPhotoCardDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // A BaseException raised in the try block is passed on as it is, so the generic catch
            // below does not wrap it again.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find twitterPhotoCards.", ex);
            // The new exception carries the cause's message as well as the cause itself.
            throw new BaseException("Failed to find twitterPhotoCards: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return twitterPhotoCards;
    }

    @Override
    public List<String> findTwitterPhotoCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterPhotoCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findTwitterPhotoCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterPhotoCardDAO.findTwitterPhotoCardKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        // An empty starting list means that a null key result still returns an empty list.
        List<String> guids = new ArrayList<String>();
        // No full fetch plan is needed, since only keys are read.
        PersistenceManager pm = getPersistenceManager();
        try {
            // Selects only the key field, so each row is an encoded key string rather than an
            // object.
            Query q = pm.newQuery("select key from " + TwitterPhotoCardDataObject.class.getName());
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
            // Paging works the same way as in the object query.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            List<String> keys = (List<String>) q.executeWithArray(QueryParams.toParamValues(params, values));
            // The cursor helper is given the encoded key list before decoding, while the manager
            // is still open.
            QueryParams.setNextCursor(keys, count, forwardCursor);
            if(keys != null) {
                for(String key : keys) {
                    // stringToKey turns each string back into a Key, and getName takes its string
                    // name for the output list.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find twitterPhotoCard keys.", ex);
            throw new BaseException("Failed to find twitterPhotoCard keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterPhotoCardDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        // Stays 0 when the query result is null.
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(TwitterPhotoCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) turns the query into one numeric aggregate over all the matches. No
            // range or ordering is set, and a null filter counts every record.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // The Number result is converted with longValue; for example, 12 matching records give
            // 12L.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get twitterPhotoCard count.", ex);
            throw new BaseException("Failed to get twitterPhotoCard count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeTwitterPhotoCard(TwitterPhotoCardDataObject twitterPhotoCard) throws BaseException
    {
        // A plain manager is enough here, because no copy is detached.
        PersistenceManager pm = getPersistenceManager();
        try {
            // A failure here is logged and rethrown as BaseException, so the guid is reached only
            // after a successful write.
            pm.makePersistent(twitterPhotoCard);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store twitterPhotoCard.", ex);
            throw new BaseException("Failed to store twitterPhotoCard: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is read from the caller's object once the manager is closed; if it is null, the
        // method returns null.
        return twitterPhotoCard.getGuid();
    }

    @Override
    public String createTwitterPhotoCard(TwitterPhotoCardDataObject twitterPhotoCard) throws BaseException
    {
        // Fills in only the missing times. With neither set and now = 1000, both become 1000; with
        // createdTime 500 and modifiedTime null, modifiedTime becomes 500. createdTime is filled
        // first because modifiedTime copies it.
        if(twitterPhotoCard.getCreatedTime() == null) {
            twitterPhotoCard.setCreatedTime(System.currentTimeMillis());
        }
        if(twitterPhotoCard.getModifiedTime() == null) {
            twitterPhotoCard.setModifiedTime(twitterPhotoCard.getCreatedTime());
        }
        // Returns the guid from the store step, and a failed write surfaces as BaseException.
        return storeTwitterPhotoCard(twitterPhotoCard);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateTwitterPhotoCard(TwitterPhotoCardDataObject twitterPhotoCard) throws BaseException
    {
        // modifiedTime is always reset to the current time, and createdTime takes that value only
        // when it is null. For example, now = 2000 with createdTime null sets both to 2000, while
        // createdTime 500 stays 500.
        twitterPhotoCard.setModifiedTime(System.currentTimeMillis());
        if(twitterPhotoCard.getCreatedTime() == null) {
            twitterPhotoCard.setCreatedTime(twitterPhotoCard.getModifiedTime());
        }
        // True whenever the store step returns a non-null guid. Write failures throw instead, so
        // false comes only from a null guid.
        return (storeTwitterPhotoCard(twitterPhotoCard) != null);
    }

    @Override
    public Boolean deleteTwitterPhotoCard(String guid) throws BaseException
    {
        // The default of false is what the method returns when the record is not found.
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The record must be loaded into this manager before deletePersistent can remove it.
            TwitterPhotoCardDataObject twitterPhotoCard = pm.getObjectById(TwitterPhotoCardDataObject.class, TwitterPhotoCardDataObject.composeKey(guid));
            pm.deletePersistent(twitterPhotoCard);
            // Reached only after deletePersistent returns, so true means the delete call
            // completed.
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is logged at INFO and the method returns false without throwing.
            if(log.isLoggable(Level.INFO)) log.info("TwitterPhotoCard not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete twitterPhotoCard for guid = " + guid, ex);
            throw new BaseException("Failed to delete twitterPhotoCard for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteTwitterPhotoCard(TwitterPhotoCardDataObject twitterPhotoCard) throws BaseException
    {
        // Deletes by the object's guid, so none of its other fields affect what is removed.
        return deleteTwitterPhotoCard(twitterPhotoCard.getGuid());
    }

    @Override
    public Long deleteTwitterPhotoCards(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            // With a null filter the query covers every TwitterPhotoCardDataObject, so passing all
            // nulls deletes every record.
            Query q = pm.newQuery(TwitterPhotoCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll runs the query and deletes its matches, returning the number
            // removed; for example, 4 matches give 4.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete twitterPhotoCards.", ex);
            throw new BaseException("Failed to delete twitterPhotoCards: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
