/*
 * Reads, queries, counts, stores and deletes TwitterGalleryCardDataObject records through JDO.
 * Every call opens its own PersistenceManager and closes it in a finally block, so no manager is
 * shared between calls. Lookups by guid build a key with composeKey and return detached copies,
 * while the find and getAll overloads fill in nulls and all end in one nine-argument query method.
 * Key queries read only the key field and decode each string, and create and update stamp the
 * timestamps before one private store method writes the object. Every failure other than a missing
 * record is logged and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TwitterGalleryCardDAO;
import com.daltenix.ws.data.TwitterGalleryCardDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of TwitterGalleryCardDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultTwitterGalleryCardDAO extends DefaultDAOBase implements TwitterGalleryCardDAO
{
    private static final Logger log = Logger.getLogger(DefaultTwitterGalleryCardDAO.class.getName());

    /**
     * Sets the fetch plan to FetchPlan.ALL so that every field is loaded before detachCopy runs,
     * which leaves the returned copies fully usable after the manager is closed. The key, count,
     * store and delete paths use the plain manager because they return no detached objects.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public TwitterGalleryCardDataObject getTwitterGalleryCard(String guid) throws BaseException
    {
        TwitterGalleryCardDataObject twitterGalleryCard = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // getObjectById throws JDOObjectNotFoundException when no record has this key. The
            // copy is detached while the manager is still open, because closing it in finally
            // leaves the attached instance unusable.
            twitterGalleryCard = pm.detachCopy(pm.getObjectById(TwitterGalleryCardDataObject.class, TwitterGalleryCardDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is not an error here; it is logged at INFO and the method returns
            // null.
            if(log.isLoggable(Level.INFO)) log.info("TwitterGalleryCard not found for guid = " + guid);
        } catch(Exception ex) {
            // Any other failure, including one raised by composeKey, is logged and wrapped in
            // BaseException.
            log.log(Level.WARNING, "Failed to retrieve twitterGalleryCard for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve twitterGalleryCard for guid = " + guid, ex);
        } finally {
            // Runs on every path, including the return-null path and the throw path.
            pm.close();
        }
        return twitterGalleryCard;
    }

    @Override
    public List<TwitterGalleryCardDataObject> getTwitterGalleryCards(List<String> guids) throws BaseException
    {
        // Each guid is looked up by a separate call with its own manager, and missing ones are
        // dropped. For guids [a, b, c] with b absent the result is [a, c], of size 2. A repeated
        // guid yields its record twice, and a null list gives an empty list. The first failure
        // that is not a not-found aborts the whole call with BaseException.
        List<TwitterGalleryCardDataObject> twitterGalleryCards = new ArrayList<TwitterGalleryCardDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                TwitterGalleryCardDataObject obj = getTwitterGalleryCard(guid);
                if(obj != null) {
                    twitterGalleryCards.add(obj);
                }
            }
        }
        return twitterGalleryCards;
    }

    @Override
    public List<TwitterGalleryCardDataObject> getAllTwitterGalleryCards() throws BaseException
    {
        // Passes null ordering, offset and count, so the query has no ordering clause and the
        // range helper gets nulls for both bounds.
        return getAllTwitterGalleryCards(null, null, null);
    }

    @Override
    public List<TwitterGalleryCardDataObject> getAllTwitterGalleryCards(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterGalleryCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterGalleryCardDataObject> getAllTwitterGalleryCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // With null filter, params, values, grouping and unique, every
        // TwitterGalleryCardDataObject matches, listed in the given ordering.
        return findTwitterGalleryCards(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTwitterGalleryCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterGalleryCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterGalleryCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same listing as the object overload, but it goes through the key query and returns names
        // only.
        return findTwitterGalleryCardKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<TwitterGalleryCardDataObject> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findTwitterGalleryCards(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TwitterGalleryCardDataObject> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Null grouping and unique keep unique off, so the result always takes the List branch of
        // the main query.
        return findTwitterGalleryCards(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TwitterGalleryCardDataObject> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterGalleryCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<TwitterGalleryCardDataObject> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard means the long message string is built only when FINE is enabled.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterGalleryCardDAO.findTwitterGalleryCards(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<TwitterGalleryCardDataObject> twitterGalleryCards = null;
        // Uses the full fetch plan because the matches are detached and returned to the caller.
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Each clause is set only when it is given. A null filter matches every record of this
            // class, and a null ordering leaves the order unspecified.
            Query q = pm.newQuery(TwitterGalleryCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                // The same params string is later passed with values to QueryParams.toParamValues,
                // which builds the argument array for executeWithArray.
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            // Only Boolean.TRUE turns unique on, so null and false both give a list result. With
            // unique on, JDO returns one object or null instead of a List, and the else branch
            // below handles that case.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset, count, cursor and MAX_FETCH_COUNT are all applied to the query before it
            // executes.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            if(result instanceof List) {
                List<TwitterGalleryCardDataObject> list = (List<TwitterGalleryCardDataObject>) result;
                // The helper is given the raw result list and the requested count while the
                // manager is still open, before anything is detached.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // detachCopyAll copies every element, and the copies go into a new ArrayList that
                // is not tied to the closed manager.
                twitterGalleryCards = new ArrayList<TwitterGalleryCardDataObject>(pm.detachCopyAll(list));
            } else {
                // This is the unique path: one match becomes a one-element list and a null result
                // becomes an empty list, so callers always get a list.
                twitterGalleryCards = new ArrayList<TwitterGalleryCardDataObject>();
                if(result != null) {
                    twitterGalleryCards.add(pm.detachCopy((TwitterGalleryCardDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // Any BaseException raised in the try block is rethrown unchanged; without this catch
            // the generic handler below would wrap it a second time.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find twitterGalleryCards.", ex);
            // The cause's message is copied into the new exception so that callers see it without
            // unwrapping.
            throw new BaseException("Failed to find twitterGalleryCards: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return twitterGalleryCards;
    }

    @Override
    public List<String> findTwitterGalleryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterGalleryCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findTwitterGalleryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterGalleryCardDAO.findTwitterGalleryCardKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        // Starts as an empty list, so a null query result still yields an empty list.
        List<String> guids = new ArrayList<String>();
        // The plain fetch plan is enough here, since only the key field is read.
        PersistenceManager pm = getPersistenceManager();
        try {
            // Projects only the key field, so each result row is an encoded key string rather than
            // a full object.
            Query q = pm.newQuery("select key from " + TwitterGalleryCardDataObject.class.getName());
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
            // The cursor helper is given the raw key list before decoding, while the manager is
            // still open.
            QueryParams.setNextCursor(keys, count, forwardCursor);
            if(keys != null) {
                for(String key : keys) {
                    // stringToKey decodes the encoded string into a datastore Key, and getName
                    // takes that key's string name, which is what goes into the result.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find twitterGalleryCard keys.", ex);
            throw new BaseException("Failed to find twitterGalleryCard keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTwitterGalleryCardDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        // Stays 0 when the query returns null.
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(TwitterGalleryCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) makes the query return one number for all matches instead of objects, so
            // no range or ordering is set. With a null filter it counts every record of the class.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // The aggregate comes back as a Number and is converted with longValue; for example, 7
            // matches give 7L.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get twitterGalleryCard count.", ex);
            throw new BaseException("Failed to get twitterGalleryCard count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeTwitterGalleryCard(TwitterGalleryCardDataObject twitterGalleryCard) throws BaseException
    {
        // A plain manager is used because nothing is detached on this path.
        PersistenceManager pm = getPersistenceManager();
        try {
            // If makePersistent throws, the error is logged and rethrown as BaseException, so the
            // guid below is returned only after a successful write.
            pm.makePersistent(twitterGalleryCard);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store twitterGalleryCard.", ex);
            throw new BaseException("Failed to store twitterGalleryCard: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is read from the caller's own object after the manager has closed; a null guid
        // makes this method return null.
        return twitterGalleryCard.getGuid();
    }

    @Override
    public String createTwitterGalleryCard(TwitterGalleryCardDataObject twitterGalleryCard) throws BaseException
    {
        // Only missing timestamps are filled in. An object with neither set gets createdTime =
        // now, say 1000, and modifiedTime 1000 as well, while one that arrives with createdTime
        // 500 and no modifiedTime gets modifiedTime 500. createdTime has to be filled first,
        // because modifiedTime copies it.
        if(twitterGalleryCard.getCreatedTime() == null) {
            twitterGalleryCard.setCreatedTime(System.currentTimeMillis());
        }
        if(twitterGalleryCard.getModifiedTime() == null) {
            twitterGalleryCard.setModifiedTime(twitterGalleryCard.getCreatedTime());
        }
        return storeTwitterGalleryCard(twitterGalleryCard);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateTwitterGalleryCard(TwitterGalleryCardDataObject twitterGalleryCard) throws BaseException
    {
        // modifiedTime is always overwritten with the current time, while createdTime is set only
        // when it is null. For example, with now = 2000 and createdTime null, both become 2000,
        // but a createdTime of 500 stays 500. modifiedTime is set first so that createdTime can
        // copy it.
        twitterGalleryCard.setModifiedTime(System.currentTimeMillis());
        if(twitterGalleryCard.getCreatedTime() == null) {
            twitterGalleryCard.setCreatedTime(twitterGalleryCard.getModifiedTime());
        }
        // Returns true whenever the store step returns a non-null guid. A failed write throws
        // instead of returning false, so false follows only a null guid.
        return (storeTwitterGalleryCard(twitterGalleryCard) != null);
    }

    @Override
    public Boolean deleteTwitterGalleryCard(String guid) throws BaseException
    {
        // Starts false, so a missing record makes the method return false instead of throwing.
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The record is fetched into this same manager, because deletePersistent acts on an
            // instance that the manager holds.
            TwitterGalleryCardDataObject twitterGalleryCard = pm.getObjectById(TwitterGalleryCardDataObject.class, TwitterGalleryCardDataObject.composeKey(guid));
            pm.deletePersistent(twitterGalleryCard);
            // Set only after deletePersistent returns, so true means the delete call completed.
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("TwitterGalleryCard not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete twitterGalleryCard for guid = " + guid, ex);
            throw new BaseException("Failed to delete twitterGalleryCard for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteTwitterGalleryCard(TwitterGalleryCardDataObject twitterGalleryCard) throws BaseException
    {
        // Delegates by guid, so only the guid of the passed object matters and its other fields
        // are ignored.
        return deleteTwitterGalleryCard(twitterGalleryCard.getGuid());
    }

    @Override
    public Long deleteTwitterGalleryCards(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            // A null filter selects every TwitterGalleryCardDataObject, so calling this with all
            // nulls deletes them all.
            Query q = pm.newQuery(TwitterGalleryCardDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll runs the query and deletes the matches in one step, returning
            // how many were removed; for example, 3 matches give 3.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete twitterGalleryCards.", ex);
            throw new BaseException("Failed to delete twitterGalleryCards: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
