/*
 * Provides JDO-backed lookup, query, count, store and delete operations for
 * TwitterAppCardDataObject records, opening one PersistenceManager per call and always closing it
 * in finally. Single records are addressed through TwitterAppCardDataObject.composeKey(guid). The
 * shorter getAll and find overloads pass nulls down to a nine-argument finder for whole objects or
 * a nine-argument finder for key names. Create and update set timestamps before a shared private
 * store method persists the object. Apart from a missing record, every failure is logged and
 * surfaces as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TwitterAppCardDAO;
import com.daltenix.ws.data.TwitterAppCardDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of TwitterAppCardDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultTwitterAppCardDAO extends DefaultDAOBase implements TwitterAppCardDAO
{
    /**
     * Used by every method: INFO when a guid has no record, guarded FINE lines listing query
     * arguments, and WARNING alongside each BaseException that is thrown.
     */
    private static final Logger log = Logger.getLogger(DefaultTwitterAppCardDAO.class.getName());

    /**
     * Switches the fetch plan to FetchPlan.ALL so detachCopy has every field loaded. Only the
     * readers that return whole TwitterAppCardDataObject instances use this; the other paths call
     * getPersistenceManager directly.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public TwitterAppCardDataObject getTwitterAppCard(String guid) throws BaseException
    {
        TwitterAppCardDataObject twitterAppCard = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The detached copy is taken inside the try, before the manager closes, because it is
            // the copy that callers can still read afterwards.
            twitterAppCard = pm.detachCopy(pm.getObjectById(TwitterAppCardDataObject.class, TwitterAppCardDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // An unknown guid is logged at INFO and the method returns null instead of throwing.
            if(log.isLoggable(Level.INFO)) log.info("TwitterAppCard not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve twitterAppCard for guid = " + guid, ex);
            // Any other exception is wrapped in BaseException, with the guid in the message.
            throw new BaseException("Failed to retrieve twitterAppCard for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return twitterAppCard;
    }

    /**
     * Performs one getTwitterAppCard call per guid, each opening and closing its own manager.
     * Guids with no record are skipped, so the result follows input order but may be shorter, and
     * duplicates in the input are returned twice. A null input yields an empty list.
     */
    @Override
    public List<TwitterAppCardDataObject> getTwitterAppCards(List<String> guids) throws BaseException
    {
        List<TwitterAppCardDataObject> twitterAppCards = new ArrayList<TwitterAppCardDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                TwitterAppCardDataObject obj = getTwitterAppCard(guid);
                if(obj != null) {
                    twitterAppCards.add(obj);
                }
            }
        }
        return twitterAppCards;
    }

    @Override
    public List<TwitterAppCardDataObject> getAllTwitterAppCards() throws BaseException
    {
        // Asks for every card with no ordering, offset, count or cursor; findTwitterAppCards then
        // runs without a filter.
        return getAllTwitterAppCards(null, null, null);
    }

    @Override
    public List<TwitterAppCardDataObject> getAllTwitterAppCards(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterAppCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterAppCardDataObject> getAllTwitterAppCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findTwitterAppCards(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTwitterAppCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterAppCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterAppCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findTwitterAppCardKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<TwitterAppCardDataObject> findTwitterAppCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findTwitterAppCards(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TwitterAppCardDataObject> findTwitterAppCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findTwitterAppCards(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TwitterAppCardDataObject> findTwitterAppCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterAppCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Creates a JDOQL query over TwitterAppCardDataObject and adds filter, ordering, parameter
     * declarations and grouping only for non-null arguments. With all of them null, the query
     * reads every card within the range that QueryParams.setRange sets. values are turned into the
     * executeWithArray arguments by QueryParams.toParamValues using params.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<TwitterAppCardDataObject> findTwitterAppCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterAppCardDAO.findTwitterAppCards(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<TwitterAppCardDataObject> twitterAppCards = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(TwitterAppCardDataObject.class);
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
            // unique must be Boolean.TRUE to take effect; null and FALSE both keep the
            // list-returning form.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // The query range comes from offset, count, the forward cursor and MAX_FETCH_COUNT
            // inherited from DefaultDAOBase, and is set before execution.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // Without setUnique the result is a List. With it, JDO gives back one object or null,
            // and the else branch wraps that as a one-item or empty list, so the return type holds
            // in both cases.
            if(result instanceof List) {
                List<TwitterAppCardDataObject> list = (List<TwitterAppCardDataObject>) result;
                // The next cursor is taken from the raw query result before detaching. The
                // detached copies are then copied into a new ArrayList for the caller.
                QueryParams.setNextCursor(list, count, forwardCursor);
                twitterAppCards = new ArrayList<TwitterAppCardDataObject>(pm.detachCopyAll(list));
            } else {
                twitterAppCards = new ArrayList<TwitterAppCardDataObject>();
                if(result != null) {
                    twitterAppCards.add(pm.detachCopy((TwitterAppCardDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // Rethrows a BaseException from the try as is, so the general catch below does not
            // wrap it again.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find twitterAppCards.", ex);
            throw new BaseException("Failed to find twitterAppCards: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return twitterAppCards;
    }

    @Override
    public List<String> findTwitterAppCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterAppCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Mirrors findTwitterAppCards but queries only the key field through a plain manager, so
     * nothing is loaded or detached and only key names are returned.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<String> findTwitterAppCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterAppCardDAO.findTwitterAppCardKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery("select key from " + TwitterAppCardDataObject.class.getName());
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
                    // KeyFactory.stringToKey rebuilds each datastore Key from its string, and
                    // getName keeps the key name as the guid; for example, a key named "card1"
                    // yields "card1".
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find twitterAppCard keys.", ex);
            throw new BaseException("Failed to find twitterAppCard keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Counts matches with count(this) instead of fetching cards; no ordering, range or cursor is
     * applied.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterAppCardDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(TwitterAppCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // Because setResult asks for an aggregate, the result is a single Number; null becomes
            // 0 and the value is widened to long.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get twitterAppCard count.", ex);
            throw new BaseException("Failed to get twitterAppCard count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeTwitterAppCard(TwitterAppCardDataObject twitterAppCard) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Persists the instance the caller passed in, which can be a newly built object or a
            // detached copy obtained from the readers.
            pm.makePersistent(twitterAppCard);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store twitterAppCard.", ex);
            throw new BaseException("Failed to store twitterAppCard: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is taken from the argument after close, so an object without a guid yields
        // null, and updateTwitterAppCard reports that as false.
        return twitterAppCard.getGuid();
    }

    /**
     * Sets only missing timestamps. If the clock reads 1700 and both are null, both become 1700;
     * if createdTime is 500 and modifiedTime is null, modifiedTime becomes 500.
     */
    @Override
    public String createTwitterAppCard(TwitterAppCardDataObject twitterAppCard) throws BaseException
    {
        if(twitterAppCard.getCreatedTime() == null) {
            twitterAppCard.setCreatedTime(System.currentTimeMillis());
        }
        if(twitterAppCard.getModifiedTime() == null) {
            twitterAppCard.setModifiedTime(twitterAppCard.getCreatedTime());
        }
        return storeTwitterAppCard(twitterAppCard);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateTwitterAppCard(TwitterAppCardDataObject twitterAppCard) throws BaseException
    {
        // modifiedTime is overwritten with the current time on every update; createdTime is filled
        // from it only when absent, so a first store through update gets matching times.
        twitterAppCard.setModifiedTime(System.currentTimeMillis());
        if(twitterAppCard.getCreatedTime() == null) {
            twitterAppCard.setCreatedTime(twitterAppCard.getModifiedTime());
        }
        // true means the store completed and a guid is present; store errors propagate as
        // BaseException rather than false.
        return (storeTwitterAppCard(twitterAppCard) != null);
    }

    @Override
    public Boolean deleteTwitterAppCard(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // deletePersistent needs an instance managed by this manager, so the card is first
            // loaded by its composed key. If it does not exist, the not-found catch logs it and
            // false is returned.
            TwitterAppCardDataObject twitterAppCard = pm.getObjectById(TwitterAppCardDataObject.class, TwitterAppCardDataObject.composeKey(guid));
            pm.deletePersistent(twitterAppCard);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("TwitterAppCard not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete twitterAppCard for guid = " + guid, ex);
            throw new BaseException("Failed to delete twitterAppCard for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteTwitterAppCard(TwitterAppCardDataObject twitterAppCard) throws BaseException
    {
        // Uses only the guid of the given object, so a stale or partial copy still deletes the
        // stored record with that guid.
        return deleteTwitterAppCard(twitterAppCard.getGuid());
    }

    /**
     * Deletes all cards that match the filter in one query and returns how many were removed; a
     * null filter adds no constraint, so every card is deleted.
     */
    @Override
    public Long deleteTwitterAppCards(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(TwitterAppCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll returns the deleted count as a long, boxed into the Long result.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete twitterAppCards.", ex);
            throw new BaseException("Failed to delete twitterAppCards: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
