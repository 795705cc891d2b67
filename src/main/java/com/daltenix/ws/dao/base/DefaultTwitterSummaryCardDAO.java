/*
 * Stores, reads, queries, counts and deletes summary card records through JDO. Every
 * datastore-touching method opens a PersistenceManager for that call alone and closes it in a
 * finally block, so calls share no state and need no order. Object reads go through a manager
 * whose fetch plan includes all fields and return detached copies. The overloads for listing
 * records and their keys pass null for absent arguments down to a single full-argument method
 * each. Create and update stamp timestamps before a shared private store step, and failures other
 * than an absent record are logged and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TwitterSummaryCardDAO;
import com.daltenix.ws.data.TwitterSummaryCardDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of TwitterSummaryCardDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultTwitterSummaryCardDAO extends DefaultDAOBase implements TwitterSummaryCardDAO
{
    private static final Logger log = Logger.getLogger(DefaultTwitterSummaryCardDAO.class.getName());

    /**
     * FetchPlan.ALL makes detachCopy and detachCopyAll copy every persistent field rather than
     * just the default fetch group, so the returned copy has no unloaded fields. Key queries,
     * counts, stores and deletes use the plain manager instead.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public TwitterSummaryCardDataObject getTwitterSummaryCard(String guid) throws BaseException
    {
        // Left null when no record matches the guid, so the caller gets null instead of an
        // exception.
        TwitterSummaryCardDataObject twitterSummaryCard = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Detaching happens inside the try, before close in the finally block, since a closed
            // manager cannot detach. composeKey maps the guid to the key that getObjectById looks
            // up.
            twitterSummaryCard = pm.detachCopy(pm.getObjectById(TwitterSummaryCardDataObject.class, TwitterSummaryCardDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // An absent record is logged at INFO and null is returned.
            if(log.isLoggable(Level.INFO)) log.info("TwitterSummaryCard not found for guid = " + guid);
        } catch(Exception ex) {
            // Every other failure, composeKey's included, is logged with its stack trace and
            // rethrown as BaseException.
            log.log(Level.WARNING, "Failed to retrieve twitterSummaryCard for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve twitterSummaryCard for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return twitterSummaryCard;
    }

    @Override
    public List<TwitterSummaryCardDataObject> getTwitterSummaryCards(List<String> guids) throws BaseException
    {
        List<TwitterSummaryCardDataObject> twitterSummaryCards = new ArrayList<TwitterSummaryCardDataObject>();
        // A null list gives an empty list. One lookup, and one manager, is used per guid. Misses
        // are dropped, so [a, missing, b] returns [A, B] and positions need not match the input.
        // Duplicate guids return duplicate copies, and a failed lookup throws away the partial
        // list.
        if(guids != null) {
            for(String guid : guids) {
                TwitterSummaryCardDataObject obj = getTwitterSummaryCard(guid);
                if(obj != null) {
                    twitterSummaryCards.add(obj);
                }
            }
        }
        return twitterSummaryCards;
    }

    @Override
    public List<TwitterSummaryCardDataObject> getAllTwitterSummaryCards() throws BaseException
    {
        // No ordering, offset, count or cursor.
        return getAllTwitterSummaryCards(null, null, null);
    }

    @Override
    public List<TwitterSummaryCardDataObject> getAllTwitterSummaryCards(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterSummaryCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterSummaryCardDataObject> getAllTwitterSummaryCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Null filter, parameters, values, grouping and unique mean no restriction, so every
        // record qualifies before paging.
        return findTwitterSummaryCards(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTwitterSummaryCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterSummaryCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterSummaryCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findTwitterSummaryCardKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<TwitterSummaryCardDataObject> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Each shorter overload pads its missing trailing arguments with null and calls the next
        // longer one, ending at the nine-argument method.
        return findTwitterSummaryCards(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TwitterSummaryCardDataObject> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findTwitterSummaryCards(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TwitterSummaryCardDataObject> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterSummaryCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TwitterSummaryCardDataObject> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The guard avoids building the message when FINE logging is off.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterSummaryCardDAO.findTwitterSummaryCards(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<TwitterSummaryCardDataObject> twitterSummaryCards = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(TwitterSummaryCardDataObject.class);
            // Clauses are set only when non-null. executeWithArray binds its array positionally to
            // the parameters declared here.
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
            // A true unique flag makes JDO return one object or null rather than a List, which the
            // else branch covers.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Range and cursor must be set before execution, because they only affect later
            // executions.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // For a List result, the cursor helper sees the live list first. The elements are then
            // detached and copied into a fresh, modifiable ArrayList.
            if(result instanceof List) {
                List<TwitterSummaryCardDataObject> list = (List<TwitterSummaryCardDataObject>) result;
                QueryParams.setNextCursor(list, count, forwardCursor);
                twitterSummaryCards = new ArrayList<TwitterSummaryCardDataObject>(pm.detachCopyAll(list));
            } else {
                // For a unique query, no match gives an empty list and one match gives a list of
                // one detached copy.
                twitterSummaryCards = new ArrayList<TwitterSummaryCardDataObject>();
                if(result != null) {
                    twitterSummaryCards.add(pm.detachCopy((TwitterSummaryCardDataObject) result));
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find twitterSummaryCards.", ex);
            throw new BaseException("Failed to find twitterSummaryCards: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return twitterSummaryCards;
    }

    @Override
    public List<String> findTwitterSummaryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterSummaryCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findTwitterSummaryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterSummaryCardDAO.findTwitterSummaryCardKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        // Never null: an empty or null result leaves this empty list.
        List<String> guids = new ArrayList<String>();
        // The plain manager suffices, since only key strings come back and nothing is detached.
        PersistenceManager pm = getPersistenceManager();
        try {
            // Projecting the key member makes the query return strings, not entities.
            Query q = pm.newQuery("select key from " + TwitterSummaryCardDataObject.class.getName());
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
                    // Each string is decoded into a datastore Key and its name part is kept. An
                    // id-based key yields null from getName, and a malformed string throws
                    // IllegalArgumentException, which is wrapped below.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find twitterSummaryCard keys.", ex);
            throw new BaseException("Failed to find twitterSummaryCard keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterSummaryCardDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(TwitterSummaryCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) turns the result into a single number; ordering and range are not
            // applied.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A null result becomes 0, and any other Number is widened to long, so an Integer 3
            // becomes 3L.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get twitterSummaryCard count.", ex);
            throw new BaseException("Failed to get twitterSummaryCard count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeTwitterSummaryCard(TwitterSummaryCardDataObject twitterSummaryCard) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // A failed write is logged and rethrown, so the method never returns after a failure.
            pm.makePersistent(twitterSummaryCard);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store twitterSummaryCard.", ex);
            throw new BaseException("Failed to store twitterSummaryCard: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // Read after the manager is closed; the object's current guid is returned, and a null guid
        // makes updateTwitterSummaryCard return false.
        return twitterSummaryCard.getGuid();
    }

    @Override
    public String createTwitterSummaryCard(TwitterSummaryCardDataObject twitterSummaryCard) throws BaseException
    {
        // Existing timestamps are left alone and missing ones are filled in. createdTime 500 with
        // no modifiedTime stores both as 500, and when both are missing each gets the same current
        // millisecond.
        if(twitterSummaryCard.getCreatedTime() == null) {
            twitterSummaryCard.setCreatedTime(System.currentTimeMillis());
        }
        if(twitterSummaryCard.getModifiedTime() == null) {
            twitterSummaryCard.setModifiedTime(twitterSummaryCard.getCreatedTime());
        }
        return storeTwitterSummaryCard(twitterSummaryCard);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateTwitterSummaryCard(TwitterSummaryCardDataObject twitterSummaryCard) throws BaseException
    {
        // modifiedTime is always reset to now. createdTime falls back to that value only when
        // absent.
        twitterSummaryCard.setModifiedTime(System.currentTimeMillis());
        if(twitterSummaryCard.getCreatedTime() == null) {
            twitterSummaryCard.setCreatedTime(twitterSummaryCard.getModifiedTime());
        }
        // Store failures throw instead of returning null, so false means the object had no guid.
        return (storeTwitterSummaryCard(twitterSummaryCard) != null);
    }

    @Override
    public Boolean deleteTwitterSummaryCard(String guid) throws BaseException
    {
        // Remains false if the guid has no record, so an absent record is reported as false, not
        // thrown.
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The record is fetched and deleted by one manager, because deletePersistent needs an
            // instance that this manager manages.
            TwitterSummaryCardDataObject twitterSummaryCard = pm.getObjectById(TwitterSummaryCardDataObject.class, TwitterSummaryCardDataObject.composeKey(guid));
            pm.deletePersistent(twitterSummaryCard);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("TwitterSummaryCard not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete twitterSummaryCard for guid = " + guid, ex);
            throw new BaseException("Failed to delete twitterSummaryCard for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteTwitterSummaryCard(TwitterSummaryCardDataObject twitterSummaryCard) throws BaseException
    {
        // Only the guid matters; a null object throws NullPointerException here, unwrapped.
        return deleteTwitterSummaryCard(twitterSummaryCard.getGuid());
    }

    @Override
    public Long deleteTwitterSummaryCards(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            // A null filter matches every record of this class, so all of them are removed.
            Query q = pm.newQuery(TwitterSummaryCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll reports how many instances it removed, which is 0 when none
            // matched.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete twitterSummaryCards.", ex);
            throw new BaseException("Failed to delete twitterSummaryCards: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
