/*
 * Reads, lists, counts, stores and deletes LongMessageDataObject records through JDO. Each
 * operation asks DefaultDAOBase for a PersistenceManager and closes it in a finally block. Single
 * reads and list queries detach their results so callers can use them after the manager is closed,
 * while key queries return only the name part of each stored key. The getAll and shorter find
 * overloads fill in nulls and end in the two nine-argument query methods. Create and update both
 * set timestamps and then share one store helper; a read or delete that finds nothing yields null
 * or false, and other errors are logged and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.LongMessageDAO;
import com.daltenix.ws.data.LongMessageDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of LongMessageDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultLongMessageDAO extends DefaultDAOBase implements LongMessageDAO
{
    private static final Logger log = Logger.getLogger(DefaultLongMessageDAO.class.getName());

    /**
     * Widens the fetch group to every field so that detachCopy, which copies only the fields in
     * the fetch plan, returns a fully populated object. The key, count, store and delete paths use
     * the plain manager because they return no detached entities.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public LongMessageDataObject getLongMessage(String guid) throws BaseException
    {
        // Stays null when the guid has no record, and that null is what the caller receives.
        LongMessageDataObject longMessage = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The lookup key is built from the guid by composeKey. Detaching is required because
            // the manager is closed in finally before the object is returned.
            longMessage = pm.detachCopy(pm.getObjectById(LongMessageDataObject.class, LongMessageDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is not treated as an error: it is logged at INFO level and the
            // method returns null.
            if(log.isLoggable(Level.INFO)) log.info("LongMessage not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve longMessage for guid = " + guid, ex);
            // Every other failure is logged at WARNING and wrapped, with the original exception
            // kept as the cause.
            throw new BaseException("Failed to retrieve longMessage for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return longMessage;
    }

    @Override
    public List<LongMessageDataObject> getLongMessages(List<String> guids) throws BaseException
    {
        // Results follow the order of the guid list. Guids with no record are dropped rather than
        // giving null entries, so the result can be shorter than the input, and a repeated guid
        // gives a repeated entry. A null list gives an empty list.
        List<LongMessageDataObject> longMessages = new ArrayList<LongMessageDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                // Each guid costs its own manager and lookup. A failure on any guid throws and
                // discards the entries gathered so far.
                LongMessageDataObject obj = getLongMessage(guid);
                if(obj != null) {
                    longMessages.add(obj);
                }
            }
        }
        return longMessages;
    }

    @Override
    public List<LongMessageDataObject> getAllLongMessages() throws BaseException
    {
        // Nulls mean no ordering, no caller offset, no caller count and no cursor.
        return getAllLongMessages(null, null, null);
    }

    @Override
    public List<LongMessageDataObject> getAllLongMessages(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllLongMessages(ordering, offset, count, null);
    }

    @Override
    public List<LongMessageDataObject> getAllLongMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The null filter, params, values, grouping and unique arguments turn this into a query
        // over every LongMessageDataObject, limited only by the range arguments.
        return findLongMessages(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllLongMessageKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllLongMessageKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllLongMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the key-only counterpart of getAllLongMessages: it has the same null arguments
        // but returns names instead of objects.
        return findLongMessageKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<LongMessageDataObject> findLongMessages(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Each shorter overload passes null for the arguments it lacks and delegates one step down
        // until the nine-argument form runs the query.
        return findLongMessages(filter, ordering, params, values, null, null);
    }

    @Override
    public List<LongMessageDataObject> findLongMessages(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findLongMessages(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<LongMessageDataObject> findLongMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findLongMessages(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<LongMessageDataObject> findLongMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The level check skips building this long string when FINE logging is off.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultLongMessageDAO.findLongMessages(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<LongMessageDataObject> longMessages = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Filter, ordering, parameter declarations and grouping are JDOQL strings. Each is
            // applied only when it is non-null, so a null leaves that part of the query at its
            // default.
            Query q = pm.newQuery(LongMessageDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                // This declares the parameters that the filter refers to. Their values are
                // supplied at execution through QueryParams.toParamValues.
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            // Only an explicit TRUE makes the query unique. Null and FALSE both leave it returning
            // a list.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset, count and cursor are applied through QueryParams together with
            // MAX_FETCH_COUNT from the base class.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A non-unique query yields a List. A unique query yields a single object or null,
            // which the else branch handles.
            if(result instanceof List) {
                List<LongMessageDataObject> list = (List<LongMessageDataObject>) result;
                // setNextCursor works on the raw query result, before detachment and while the
                // manager is still open.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // detachCopyAll gives copies that remain usable after close. Copying them into an
                // ArrayList hands the caller a plain list.
                longMessages = new ArrayList<LongMessageDataObject>(pm.detachCopyAll(list));
            } else {
                // For a unique query the caller still gets a list: it is empty when nothing
                // matched, and otherwise holds the one detached object.
                longMessages = new ArrayList<LongMessageDataObject>();
                if(result != null) {
                    longMessages.add(pm.detachCopy((LongMessageDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // This keeps a BaseException raised inside the try from being wrapped a second time by
            // the general catch below.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find longMessages.", ex);
            throw new BaseException("Failed to find longMessages: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return longMessages;
    }

    @Override
    public List<String> findLongMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findLongMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findLongMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultLongMessageDAO.findLongMessageKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // The plain manager is enough here because the projection returns key values, not entities
        // to detach.
        PersistenceManager pm = getPersistenceManager();
        try {
            // Projects only the key field, which is read below as an encoded key string.
            Query q = pm.newQuery("select key from " + LongMessageDataObject.class.getName());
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
                    // KeyFactory decodes each key string, and getName takes its name part. A key
                    // built from a numeric id would add null here.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find longMessage keys.", ex);
            throw new BaseException("Failed to find longMessage keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultLongMessageDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(LongMessageDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) makes the query an aggregate that returns one Number instead of a list
            // of objects.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A null result counts as 0. Otherwise the Number is widened to long, so an Integer 42
            // becomes 42L.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get longMessage count.", ex);
            throw new BaseException("Failed to get longMessage count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeLongMessage(LongMessageDataObject longMessage) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Both createLongMessage and updateLongMessage end in this one call.
            pm.makePersistent(longMessage);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store longMessage.", ex);
            throw new BaseException("Failed to store longMessage: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is read after the manager closes. A failed store never reaches this line
        // because the catch rethrows.
        return longMessage.getGuid();
    }

    @Override
    public String createLongMessage(LongMessageDataObject longMessage) throws BaseException
    {
        // Timestamps are filled only when missing, so values the caller set are kept. With both
        // null at time T, created and modified both become T; with created 500 and modified null,
        // modified becomes 500.
        if(longMessage.getCreatedTime() == null) {
            longMessage.setCreatedTime(System.currentTimeMillis());
        }
        if(longMessage.getModifiedTime() == null) {
            longMessage.setModifiedTime(longMessage.getCreatedTime());
        }
        return storeLongMessage(longMessage);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateLongMessage(LongMessageDataObject longMessage) throws BaseException
    {
        // Unlike create, this always overwrites the modified time with now. The created time is
        // back-filled only when absent, so an object with neither time gets both set to the same
        // instant.
        longMessage.setModifiedTime(System.currentTimeMillis());
        if(longMessage.getCreatedTime() == null) {
            longMessage.setCreatedTime(longMessage.getModifiedTime());
        }
        // Returns true whenever the store succeeds and the guid is non-null. A failed store throws
        // BaseException instead of returning false.
        return (storeLongMessage(longMessage) != null);
    }

    @Override
    public Boolean deleteLongMessage(String guid) throws BaseException
    {
        // Stays false when no record matches the guid.
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The object is loaded and deleted through the same manager, because deletePersistent
            // accepts only instances managed by that manager.
            LongMessageDataObject longMessage = pm.getObjectById(LongMessageDataObject.class, LongMessageDataObject.composeKey(guid));
            pm.deletePersistent(longMessage);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // A missing record gives false and an INFO log line, not an exception.
            if(log.isLoggable(Level.INFO)) log.info("LongMessage not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete longMessage for guid = " + guid, ex);
            throw new BaseException("Failed to delete longMessage for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteLongMessage(LongMessageDataObject longMessage) throws BaseException
    {
        // Only the guid is used, so any object carrying the right guid deletes the stored record,
        // whether or not it is attached.
        return deleteLongMessage(longMessage.getGuid());
    }

    @Override
    public Long deleteLongMessages(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            // With a null filter the query matches, and so deletes, every LongMessageDataObject.
            Query q = pm.newQuery(LongMessageDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll returns how many instances were removed, so the result is 0 when
            // nothing matched.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete longMessages.", ex);
            throw new BaseException("Failed to delete longMessages: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
