/*
 * Stores, loads, queries, counts and deletes StatusMessageDataObject records through JDO. Every
 * method that reaches the datastore opens a fresh persistence manager and closes it in a finally
 * block. Lookups by guid go through getObjectById, using a key that composeKey builds. The get,
 * getAll and find overloads pass nulls down to two workers: findStatusMessages for whole objects
 * and findStatusMessageKeys for guids only. Both workers assemble a JDOQL query from optional
 * clauses and leave range and cursor handling to QueryParams. Create and update stamp the times
 * and then share storeStatusMessage. A record that is not found yields null on read and false on
 * delete.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.StatusMessageDAO;
import com.daltenix.ws.data.StatusMessageDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of StatusMessageDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultStatusMessageDAO extends DefaultDAOBase implements StatusMessageDAO
{
    private static final Logger log = Logger.getLogger(DefaultStatusMessageDAO.class.getName());

    /**
     * Sets the fetch group to ALL so that detachCopy, which copies only fetched fields, hands back
     * complete objects. The paths that never detach (keys, count, store, delete) use the plain
     * manager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public StatusMessageDataObject getStatusMessage(String guid) throws BaseException
    {
        StatusMessageDataObject statusMessage = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Detaching happens inside the try, ahead of pm.close() in the finally, since the
            // managed instance belongs to this manager. A missing key surfaces as
            // JDOObjectNotFoundException.
            statusMessage = pm.detachCopy(pm.getObjectById(StatusMessageDataObject.class, StatusMessageDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // Not finding the guid is treated as a normal outcome: it is logged at INFO and null
            // is returned.
            if(log.isLoggable(Level.INFO)) log.info("StatusMessage not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve statusMessage for guid = " + guid, ex);
            // Other failures are logged at WARNING and wrapped in BaseException with the original
            // as cause.
            throw new BaseException("Failed to retrieve statusMessage for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return statusMessage;
    }

    @Override
    public List<StatusMessageDataObject> getStatusMessages(List<String> guids) throws BaseException
    {
        // Calls getStatusMessage once per guid, each with its own manager. Absent guids are
        // dropped, so order is kept but the list can be shorter. For guids [p, q, p] with q
        // absent, the result is [P, P]. A null list returns an empty list, and any lookup failure
        // ends the call with BaseException.
        List<StatusMessageDataObject> statusMessages = new ArrayList<StatusMessageDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                StatusMessageDataObject obj = getStatusMessage(guid);
                if(obj != null) {
                    statusMessages.add(obj);
                }
            }
        }
        return statusMessages;
    }

    @Override
    public List<StatusMessageDataObject> getAllStatusMessages() throws BaseException
    {
        return getAllStatusMessages(null, null, null);
    }

    @Override
    public List<StatusMessageDataObject> getAllStatusMessages(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllStatusMessages(ordering, offset, count, null);
    }

    @Override
    public List<StatusMessageDataObject> getAllStatusMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // With no filter, parameters, grouping or unique flag, every StatusMessageDataObject
        // qualifies, narrowed only by ordering and range.
        return findStatusMessages(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllStatusMessageKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllStatusMessageKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllStatusMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findStatusMessageKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<StatusMessageDataObject> findStatusMessages(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The shorter overloads pad their missing arguments with null and delegate until the
        // nine-argument findStatusMessages runs the query.
        return findStatusMessages(filter, ordering, params, values, null, null);
    }

    @Override
    public List<StatusMessageDataObject> findStatusMessages(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findStatusMessages(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<StatusMessageDataObject> findStatusMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findStatusMessages(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<StatusMessageDataObject> findStatusMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Guarded so the concatenation is skipped unless FINE logging is enabled.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultStatusMessageDAO.findStatusMessages(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<StatusMessageDataObject> statusMessages = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The clauses below are set only for non-null arguments: a null filter matches all
            // records and a null ordering leaves the datastore order.
            Query q = pm.newQuery(StatusMessageDataObject.class);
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
            // Only Boolean.TRUE makes the query unique; null or FALSE leaves a list result.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Range and cursor are set on the query from offset, count and forwardCursor before it
            // runs, with the inherited MAX_FETCH_COUNT passed along.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            // Values are bound positionally, so they must follow the order of the parameters
            // declared in params.
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A unique query can return a single object or null instead of a List, hence the two
            // branches.
            if(result instanceof List) {
                List<StatusMessageDataObject> list = (List<StatusMessageDataObject>) result;
                // Has to run while pm is still open, because the list it reads is the live query
                // result of this manager.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // detachCopyAll returns a Collection, so it is copied into an ArrayList to give
                // the declared List type, detached from the query result.
                statusMessages = new ArrayList<StatusMessageDataObject>(pm.detachCopyAll(list));
            } else {
                // For a unique query the list ends up empty on no match, or with exactly one
                // detached element.
                statusMessages = new ArrayList<StatusMessageDataObject>();
                if(result != null) {
                    statusMessages.add(pm.detachCopy((StatusMessageDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // Lets a BaseException from inside the block pass unchanged instead of being wrapped
            // again below.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find statusMessages.", ex);
            throw new BaseException("Failed to find statusMessages: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return statusMessages;
    }

    @Override
    public List<String> findStatusMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findStatusMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findStatusMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultStatusMessageDAO.findStatusMessageKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            // Selects only the key field, so entity fields are not loaded and the manager without
            // the full fetch plan is used.
            Query q = pm.newQuery("select key from " + StatusMessageDataObject.class.getName());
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
                    // Each result is an encoded key string. KeyFactory.stringToKey decodes it, and
                    // the key name is returned as the guid.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find statusMessage keys.", ex);
            throw new BaseException("Failed to find statusMessage keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultStatusMessageDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(StatusMessageDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) makes the query return one Number rather than a list. No range applies,
            // so all matching records are counted.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A null result becomes 0, and any Number is converted to long, so a result of 12
            // becomes 12L.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get statusMessage count.", ex);
            throw new BaseException("Failed to get statusMessage count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeStatusMessage(StatusMessageDataObject statusMessage) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(statusMessage);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store statusMessage.", ex);
            throw new BaseException("Failed to store statusMessage: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // Returns the guid of the caller's object, not of the instance that makePersistent
        // returns.
        return statusMessage.getGuid();
    }

    @Override
    public String createStatusMessage(StatusMessageDataObject statusMessage) throws BaseException
    {
        // Timestamps are filled only when missing, so values set by the caller are kept. With both
        // null, created and modified share one current time. With created 500 and modified null,
        // modified becomes 500.
        if(statusMessage.getCreatedTime() == null) {
            statusMessage.setCreatedTime(System.currentTimeMillis());
        }
        if(statusMessage.getModifiedTime() == null) {
            statusMessage.setModifiedTime(statusMessage.getCreatedTime());
        }
        return storeStatusMessage(statusMessage);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateStatusMessage(StatusMessageDataObject statusMessage) throws BaseException
    {
        // The modified time is replaced with now on every update, even if the caller set it. The
        // created time is copied from it only when null.
        statusMessage.setModifiedTime(System.currentTimeMillis());
        if(statusMessage.getCreatedTime() == null) {
            statusMessage.setCreatedTime(statusMessage.getModifiedTime());
        }
        // Returns true whenever storeStatusMessage yields a non-null guid; a store failure throws
        // rather than returning false.
        return (storeStatusMessage(statusMessage) != null);
    }

    @Override
    public Boolean deleteStatusMessage(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // Loads the record in the same manager that deletes it, because deletePersistent works
            // on instances this manager holds.
            StatusMessageDataObject statusMessage = pm.getObjectById(StatusMessageDataObject.class, StatusMessageDataObject.composeKey(guid));
            pm.deletePersistent(statusMessage);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("StatusMessage not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete statusMessage for guid = " + guid, ex);
            throw new BaseException("Failed to delete statusMessage for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteStatusMessage(StatusMessageDataObject statusMessage) throws BaseException
    {
        // Deletes by guid alone; the other fields of the object passed in are ignored.
        return deleteStatusMessage(statusMessage.getGuid());
    }

    @Override
    public Long deleteStatusMessages(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(StatusMessageDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // Binds the values the same way the find methods do and returns the number of records
            // removed. A null filter matches, and so deletes, every StatusMessageDataObject.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete statusMessages.", ex);
            throw new BaseException("Failed to delete statusMessages: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
