/*
 * Reads, queries, counts, stores and deletes RecordedMessageDataObject records through JDO. Each
 * operation opens its own PersistenceManager and closes it in a finally block. Single reads and
 * list queries load every field through the ALL fetch group and return detached copies, so callers
 * can still use them after the manager is closed. The getAll and find overloads fill omitted
 * arguments with null and funnel into one full-argument find for objects and one for keys. Create
 * and update stamp the created and modified times, then call a shared private store method; any
 * failure other than a missing record is logged and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.RecordedMessageDAO;
import com.daltenix.ws.data.RecordedMessageDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of RecordedMessageDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultRecordedMessageDAO extends DefaultDAOBase implements RecordedMessageDAO
{
    private static final Logger log = Logger.getLogger(DefaultRecordedMessageDAO.class.getName());

    /**
     * Read paths that detach their results use this manager. Widening the fetch plan to
     * FetchPlan.ALL makes detachCopy include every persistent field, not only the default group,
     * so the returned copy is not left with unloaded fields.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public RecordedMessageDataObject getRecordedMessage(String guid) throws BaseException
    {
        RecordedMessageDataObject recordedMessage = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The copy is taken before the finally block closes the manager, which keeps the
            // returned object usable afterwards. composeKey turns the guid into the identity that
            // getObjectById looks up.
            recordedMessage = pm.detachCopy(pm.getObjectById(RecordedMessageDataObject.class, RecordedMessageDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is not an error here: it is logged at INFO and the method returns
            // null.
            if(log.isLoggable(Level.INFO)) log.info("RecordedMessage not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve recordedMessage for guid = " + guid, ex);
            // Every other failure is logged with its stack trace and wrapped, so callers only ever
            // see BaseException.
            throw new BaseException("Failed to retrieve recordedMessage for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return recordedMessage;
    }

    @Override
    public List<RecordedMessageDataObject> getRecordedMessages(List<String> guids) throws BaseException
    {
        // Each guid costs a separate lookup with its own manager. Guids with no record are
        // skipped, so the result can be shorter than the input and positions need not match. A
        // null list yields an empty list, and a repeated guid yields a repeated entry.
        List<RecordedMessageDataObject> recordedMessages = new ArrayList<RecordedMessageDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                // A BaseException from one lookup aborts the whole batch and discards the entries
                // already gathered.
                RecordedMessageDataObject obj = getRecordedMessage(guid);
                if(obj != null) {
                    recordedMessages.add(obj);
                }
            }
        }
        return recordedMessages;
    }

    @Override
    public List<RecordedMessageDataObject> getAllRecordedMessages() throws BaseException
    {
        // With three nulls, no ordering and no explicit offset or count are requested.
        return getAllRecordedMessages(null, null, null);
    }

    @Override
    public List<RecordedMessageDataObject> getAllRecordedMessages(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllRecordedMessages(ordering, offset, count, null);
    }

    @Override
    public List<RecordedMessageDataObject> getAllRecordedMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Null filter, params and values select every record, so offset, count and the cursor are
        // the only limits.
        return findRecordedMessages(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllRecordedMessageKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllRecordedMessageKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllRecordedMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findRecordedMessageKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<RecordedMessageDataObject> findRecordedMessages(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findRecordedMessages(filter, ordering, params, values, null, null);
    }

    @Override
    public List<RecordedMessageDataObject> findRecordedMessages(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findRecordedMessages(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<RecordedMessageDataObject> findRecordedMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findRecordedMessages(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<RecordedMessageDataObject> findRecordedMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultRecordedMessageDAO.findRecordedMessages(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<RecordedMessageDataObject> recordedMessages = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(RecordedMessageDataObject.class);
            // Each clause is set only when its argument is non-null; the rest keep the JDO query
            // defaults.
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
            // Only an explicit TRUE makes the query unique, while null or FALSE keeps list
            // results. A unique query returns one object or null instead of a List, and the else
            // branch below handles that case.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            // executeWithArray binds its arguments by position, in the order the parameters are
            // declared in params.
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            if(result instanceof List) {
                List<RecordedMessageDataObject> list = (List<RecordedMessageDataObject>) result;
                // The next cursor is taken from the live query result before detaching, while the
                // manager is still open.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // detachCopyAll copies each element under the ALL fetch plan. Wrapping the result
                // in a new ArrayList gives the caller a plain list that is separate from the query
                // result.
                recordedMessages = new ArrayList<RecordedMessageDataObject>(pm.detachCopyAll(list));
            } else {
                // On the unique path, no match gives an empty list and a match gives a one-element
                // list holding its detached copy.
                recordedMessages = new ArrayList<RecordedMessageDataObject>();
                if(result != null) {
                    recordedMessages.add(pm.detachCopy((RecordedMessageDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // A BaseException raised inside the try is rethrown unchanged, so the generic handler
            // below does not wrap it a second time.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find recordedMessages.", ex);
            throw new BaseException("Failed to find recordedMessages: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return recordedMessages;
    }

    @Override
    public List<String> findRecordedMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findRecordedMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findRecordedMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultRecordedMessageDAO.findRecordedMessageKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // Only key strings come back and nothing is detached, so the plain manager without the ALL
        // fetch group is enough.
        PersistenceManager pm = getPersistenceManager();
        try {
            // This single-string JDOQL form selects the key field of the class named by its fully
            // qualified name, so each result row is a key string, not an entity.
            Query q = pm.newQuery("select key from " + RecordedMessageDataObject.class.getName());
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
                    // Each key string is decoded with KeyFactory.stringToKey, and only its name
                    // component is added, so the list holds names rather than encoded keys. A null
                    // result list leaves the list empty.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find recordedMessage keys.", ex);
            throw new BaseException("Failed to find recordedMessage keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultRecordedMessageDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        // Ordering, grouping and paging are not applied here, so the count covers every record
        // matching the filter. With a null filter, that is every record of this class.
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(RecordedMessageDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // Setting the result to count(this) makes the query return a single Number instead of
            // a list of objects.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A null result counts as zero; otherwise the Number is widened to long, so an Integer
            // 42 becomes 42L.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get recordedMessage count.", ex);
            throw new BaseException("Failed to get recordedMessage count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeRecordedMessage(RecordedMessageDataObject recordedMessage) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // makePersistent writes the object, new or detached, under its identity. The finally
            // block releases the manager whether or not the write fails.
            pm.makePersistent(recordedMessage);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store recordedMessage.", ex);
            throw new BaseException("Failed to store recordedMessage: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is read from the caller's object after the manager has closed. A failed store
        // never reaches this line because it throws.
        return recordedMessage.getGuid();
    }

    @Override
    public String createRecordedMessage(RecordedMessageDataObject recordedMessage) throws BaseException
    {
        // createdTime defaults to the current epoch milliseconds only when the caller left it
        // null.
        if(recordedMessage.getCreatedTime() == null) {
            recordedMessage.setCreatedTime(System.currentTimeMillis());
        }
        // modifiedTime defaults to createdTime, so a fresh record starts with equal times: if
        // created is null at time t, both created and modified become t.
        if(recordedMessage.getModifiedTime() == null) {
            recordedMessage.setModifiedTime(recordedMessage.getCreatedTime());
        }
        return storeRecordedMessage(recordedMessage);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateRecordedMessage(RecordedMessageDataObject recordedMessage) throws BaseException
    {
        // Unlike create, modifiedTime is always overwritten with the current time, and a missing
        // createdTime is set to that same value.
        recordedMessage.setModifiedTime(System.currentTimeMillis());
        if(recordedMessage.getCreatedTime() == null) {
            recordedMessage.setCreatedTime(recordedMessage.getModifiedTime());
        }
        // Returns true exactly when the stored object has a non-null guid. A store failure throws
        // BaseException rather than returning false.
        return (storeRecordedMessage(recordedMessage) != null);
    }

    @Override
    public Boolean deleteRecordedMessage(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The object must be loaded into this same manager before deletePersistent can remove
            // it.
            RecordedMessageDataObject recordedMessage = pm.getObjectById(RecordedMessageDataObject.class, RecordedMessageDataObject.composeKey(guid));
            pm.deletePersistent(recordedMessage);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // Deleting an absent guid is not an error: it logs at INFO and returns false.
            if(log.isLoggable(Level.INFO)) log.info("RecordedMessage not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete recordedMessage for guid = " + guid, ex);
            throw new BaseException("Failed to delete recordedMessage for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteRecordedMessage(RecordedMessageDataObject recordedMessage) throws BaseException
    {
        // Only the guid is used, so a detached or stale copy still deletes the stored record. A
        // null argument throws NullPointerException here.
        return deleteRecordedMessage(recordedMessage.getGuid());
    }

    @Override
    public Long deleteRecordedMessages(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(RecordedMessageDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll removes every match in one call and returns how many it deleted.
            // With a null filter, every record of this class matches.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete recordedMessages.", ex);
            throw new BaseException("Failed to delete recordedMessages: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
