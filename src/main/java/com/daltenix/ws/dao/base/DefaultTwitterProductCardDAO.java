/*
 * Stores, reads, queries, counts and deletes product card records through JDO. Each method that
 * touches the datastore opens its own PersistenceManager and closes it in a finally block, so no
 * state is held between calls and no call order is required. Reads that return whole objects use a
 * manager whose fetch plan covers all fields and hand back detached copies. The many listing and
 * key-query overloads fill absent arguments with null and funnel into one full-argument method
 * each. Create and update set timestamps and share one private store step, and failures other than
 * a missing record are logged and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TwitterProductCardDAO;
import com.daltenix.ws.data.TwitterProductCardDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of TwitterProductCardDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultTwitterProductCardDAO extends DefaultDAOBase implements TwitterProductCardDAO
{
    private static final Logger log = Logger.getLogger(DefaultTwitterProductCardDAO.class.getName());

    /**
     * Setting the fetch plan to FetchPlan.ALL makes detachCopy and detachCopyAll copy every
     * persistent field rather than only the default fetch group, so no field is left unloaded in
     * the returned copy. Only the object-returning read paths use it; key queries, counts, stores
     * and deletes take the plain manager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public TwitterProductCardDataObject getTwitterProductCard(String guid) throws BaseException
    {
        // Stays null when no record has the guid, so a miss is returned as null rather than
        // thrown.
        TwitterProductCardDataObject twitterProductCard = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The copy must be made inside the try, before close in the finally block, because a
            // closed manager can no longer detach. composeKey turns the guid into the key passed
            // to getObjectById.
            twitterProductCard = pm.detachCopy(pm.getObjectById(TwitterProductCardDataObject.class, TwitterProductCardDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is expected rather than an error: it is logged at INFO and the
            // method returns null.
            if(log.isLoggable(Level.INFO)) log.info("TwitterProductCard not found for guid = " + guid);
        } catch(Exception ex) {
            // Any other failure, including one thrown by composeKey, is logged with its stack
            // trace and rethrown wrapped in BaseException.
            log.log(Level.WARNING, "Failed to retrieve twitterProductCard for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve twitterProductCard for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return twitterProductCard;
    }

    @Override
    public List<TwitterProductCardDataObject> getTwitterProductCards(List<String> guids) throws BaseException
    {
        List<TwitterProductCardDataObject> twitterProductCards = new ArrayList<TwitterProductCardDataObject>();
        // A null guid list yields an empty list. Each guid is looked up on its own, so a manager
        // is opened and closed per guid. Guids with no record are skipped, so [a, missing, b]
        // gives [A, B] and indices need not line up with the input. Repeated guids give repeated
        // copies, and the first failing lookup throws and discards whatever was collected.
        if(guids != null) {
            for(String guid : guids) {
                TwitterProductCardDataObject obj = getTwitterProductCard(guid);
                if(obj != null) {
                    twitterProductCards.add(obj);
                }
            }
        }
        return twitterProductCards;
    }

    @Override
    public List<TwitterProductCardDataObject> getAllTwitterProductCards() throws BaseException
    {
        // Passing all nulls means no ordering, offset, count or cursor.
        return getAllTwitterProductCards(null, null, null);
    }

    @Override
    public List<TwitterProductCardDataObject> getAllTwitterProductCards(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterProductCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterProductCardDataObject> getAllTwitterProductCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // With a null filter, parameters, values, grouping and unique, every record is selected;
        // only the ordering and paging arguments take effect.
        return findTwitterProductCards(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTwitterProductCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterProductCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterProductCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findTwitterProductCardKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<TwitterProductCardDataObject> findTwitterProductCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Each shorter overload fills its missing trailing arguments with null and calls the next
        // longer one, ending at the nine-argument version.
        return findTwitterProductCards(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TwitterProductCardDataObject> findTwitterProductCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findTwitterProductCards(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TwitterProductCardDataObject> findTwitterProductCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterProductCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TwitterProductCardDataObject> findTwitterProductCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The guard means the long message string is only built when FINE is enabled.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterProductCardDAO.findTwitterProductCards(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<TwitterProductCardDataObject> twitterProductCards = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(TwitterProductCardDataObject.class);
            // Each clause is applied only when it is given; a null leaves the query unrestricted
            // in that respect. executeWithArray binds its array positionally to the parameters
            // declared here.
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
            // With unique set, JDO returns a single object or null instead of a List, and the else
            // branch below handles that case; a null or false value keeps list results.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Range and cursor settings only affect executions that come after them, so they must
            // be set before executeWithArray.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // For list results, the cursor helper gets the live result first. Every element is
            // then detached and copied into a new ArrayList that the caller may modify.
            if(result instanceof List) {
                List<TwitterProductCardDataObject> list = (List<TwitterProductCardDataObject>) result;
                QueryParams.setNextCursor(list, count, forwardCursor);
                twitterProductCards = new ArrayList<TwitterProductCardDataObject>(pm.detachCopyAll(list));
            } else {
                // For a unique result, zero matches give an empty list and one match gives a list
                // holding one detached copy, so the caller always receives a list.
                twitterProductCards = new ArrayList<TwitterProductCardDataObject>();
                if(result != null) {
                    twitterProductCards.add(pm.detachCopy((TwitterProductCardDataObject) result));
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find twitterProductCards.", ex);
            throw new BaseException("Failed to find twitterProductCards: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return twitterProductCards;
    }

    @Override
    public List<String> findTwitterProductCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterProductCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findTwitterProductCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterProductCardDAO.findTwitterProductCardKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        // Starts empty, so an empty or null result returns an empty list, never null.
        List<String> guids = new ArrayList<String>();
        // The plain manager is enough here, because only key strings are selected and nothing is
        // detached.
        PersistenceManager pm = getPersistenceManager();
        try {
            // This single-string JDOQL query projects the key member, so the result is a list of
            // strings rather than entities.
            Query q = pm.newQuery("select key from " + TwitterProductCardDataObject.class.getName());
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
                    // Each encoded key string is decoded into a datastore Key and its name part is
                    // added to the result. Key.getName gives null for a key built from a numeric
                    // id, and a malformed string throws IllegalArgumentException, which is wrapped
                    // as BaseException below.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find twitterProductCard keys.", ex);
            throw new BaseException("Failed to find twitterProductCard keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterProductCardDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(TwitterProductCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) makes the query return a single number instead of a list; ordering and
            // range are not applied.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A null result counts as 0; otherwise the Number is widened to long, so an Integer 7
            // becomes 7L.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get twitterProductCard count.", ex);
            throw new BaseException("Failed to get twitterProductCard count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeTwitterProductCard(TwitterProductCardDataObject twitterProductCard) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // The object is written through this short-lived manager. Any failure is logged and
            // rethrown, so the method never returns after a failed write.
            pm.makePersistent(twitterProductCard);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store twitterProductCard.", ex);
            throw new BaseException("Failed to store twitterProductCard: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is read after the manager closes, and whatever guid the object carries is
        // returned; a null one makes updateTwitterProductCard report false.
        return twitterProductCard.getGuid();
    }

    @Override
    public String createTwitterProductCard(TwitterProductCardDataObject twitterProductCard) throws BaseException
    {
        // Preset timestamps are kept and missing ones are filled in. createdTime 1000 with no
        // modifiedTime stores both as 1000, and when both are missing each gets the same current
        // millisecond.
        if(twitterProductCard.getCreatedTime() == null) {
            twitterProductCard.setCreatedTime(System.currentTimeMillis());
        }
        if(twitterProductCard.getModifiedTime() == null) {
            twitterProductCard.setModifiedTime(twitterProductCard.getCreatedTime());
        }
        return storeTwitterProductCard(twitterProductCard);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateTwitterProductCard(TwitterProductCardDataObject twitterProductCard) throws BaseException
    {
        // Unlike create, update always overwrites modifiedTime with the current time. createdTime
        // is only backfilled from it when missing, so such a record looks as if it was created at
        // this update.
        twitterProductCard.setModifiedTime(System.currentTimeMillis());
        if(twitterProductCard.getCreatedTime() == null) {
            twitterProductCard.setCreatedTime(twitterProductCard.getModifiedTime());
        }
        // The store step throws rather than returning null on failure, so false comes only from a
        // null guid on the object.
        return (storeTwitterProductCard(twitterProductCard) != null);
    }

    @Override
    public Boolean deleteTwitterProductCard(String guid) throws BaseException
    {
        // Stays false when no record matches, so deleting an absent guid reports false without an
        // exception.
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The record is loaded and deleted through the same manager, because deletePersistent
            // needs an instance that this manager manages.
            TwitterProductCardDataObject twitterProductCard = pm.getObjectById(TwitterProductCardDataObject.class, TwitterProductCardDataObject.composeKey(guid));
            pm.deletePersistent(twitterProductCard);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("TwitterProductCard not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete twitterProductCard for guid = " + guid, ex);
            throw new BaseException("Failed to delete twitterProductCard for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteTwitterProductCard(TwitterProductCardDataObject twitterProductCard) throws BaseException
    {
        // Only the guid is used; a null argument throws NullPointerException here, outside any
        // wrapping.
        return deleteTwitterProductCard(twitterProductCard.getGuid());
    }

    @Override
    public Long deleteTwitterProductCards(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            // With a null filter the query matches every record of the class, so all of them are
            // deleted.
            Query q = pm.newQuery(TwitterProductCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll returns how many instances it removed, boxed into the Long
            // result, which is 0 when nothing matched.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete twitterProductCards.", ex);
            throw new BaseException("Failed to delete twitterProductCards: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
