/*
 * Stores, loads, queries, counts and removes TopicDataObject records through JDO, and every
 * datastore method opens its own PersistenceManager and closes it in a finally block. Whole-object
 * reads use a manager set to fetch all fields, so the detached copies they return work after
 * close, while key queries, counts, stores and deletes use the plain manager. The convenience
 * overloads pass null for what they omit and end in one of the two nine-argument find methods,
 * which use QueryParams for ranges and cursors. Create and update only differ in how they set
 * timestamps before one private store method, and unexpected failures reach callers as
 * BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TopicDAO;
import com.daltenix.ws.data.TopicDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of TopicDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultTopicDAO extends DefaultDAOBase implements TopicDAO
{
    private static final Logger log = Logger.getLogger(DefaultTopicDAO.class.getName());

    /**
     * FetchPlan.ALL makes detachCopy include every field of a topic; getTopic and the
     * object-returning findTopics are its only users.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public TopicDataObject getTopic(String guid) throws BaseException
    {
        // Left null when the guid is not found, so null means absent while a failure throws
        // instead.
        TopicDataObject topic = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Detaching before the finally block closes the manager is what keeps the returned
            // topic readable afterwards.
            topic = pm.detachCopy(pm.getObjectById(TopicDataObject.class, TopicDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // Not-found is only logged at INFO; the method then returns null.
            if(log.isLoggable(Level.INFO)) log.info("Topic not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve topic for guid = " + guid, ex);
            // Wrapping keeps the cause while giving callers a single exception type to handle.
            throw new BaseException("Failed to retrieve topic for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return topic;
    }

    /**
     * Calls getTopic once per guid, each with its own manager. Missing topics are skipped, so for
     * [x, y] with only y stored the result is [y] and positions shift; repeated guids give
     * repeated entries. A null list returns empty, and one failing lookup throws away the whole
     * batch.
     */
    @Override
    public List<TopicDataObject> getTopics(List<String> guids) throws BaseException
    {
        List<TopicDataObject> topics = new ArrayList<TopicDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                TopicDataObject obj = getTopic(guid);
                if(obj != null) {
                    topics.add(obj);
                }
            }
        }
        return topics;
    }

    /**
     * All arguments null, so findTopics runs with no filter or ordering and the amount returned
     * depends on QueryParams.setRange and MAX_FETCH_COUNT.
     */
    @Override
    public List<TopicDataObject> getAllTopics() throws BaseException
    {
        return getAllTopics(null, null, null);
    }

    @Override
    public List<TopicDataObject> getAllTopics(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTopics(ordering, offset, count, null);
    }

    @Override
    public List<TopicDataObject> getAllTopics(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findTopics(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Ends in findTopicKeys, so these return guids instead of detached topics.
     */
    @Override
    public List<String> getAllTopicKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTopicKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTopicKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findTopicKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * Convenience overloads that pass null for grouping, unique, paging and cursor before calling
     * the nine-argument findTopics.
     */
    @Override
    public List<TopicDataObject> findTopics(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findTopics(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TopicDataObject> findTopics(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findTopics(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TopicDataObject> findTopics(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTopics(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Assembles the query from the non-null parts and executes it with values converted by
     * QueryParams.toParamValues against the declared params. forwardCursor goes to QueryParams
     * twice: once to set the range and once with the raw results.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<TopicDataObject> findTopics(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTopicDAO.findTopics(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<TopicDataObject> topics = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(TopicDataObject.class);
            // A null filter leaves the query matching all topics.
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
            // Null and FALSE are treated alike; only TRUE makes the query return a single object.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // The range comes from QueryParams, which is given offset, count, cursor and the base
            // class limit MAX_FETCH_COUNT.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // Because a unique query yields one object or null, both shapes are turned into a list
            // of zero, one or more topics.
            if(result instanceof List) {
                List<TopicDataObject> list = (List<TopicDataObject>) result;
                // Runs on the undetached result, with the same count and cursor used for the
                // range.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // Detaching must happen while pm is open; the new ArrayList gives the caller a
                // plain list rather than the query's own result.
                topics = new ArrayList<TopicDataObject>(pm.detachCopyAll(list));
            } else {
                topics = new ArrayList<TopicDataObject>();
                if(result != null) {
                    topics.add(pm.detachCopy((TopicDataObject) result));
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find topics.", ex);
            throw new BaseException("Failed to find topics: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return topics;
    }

    @Override
    public List<String> findTopicKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTopicKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Builds the same clauses as findTopics but selects only the key field, so the full fetch plan
     * is not needed. The result is cast directly to a List of encoded key strings.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<String> findTopicKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTopicDAO.findTopicKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery("select key from " + TopicDataObject.class.getName());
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
                    // The encoded string is turned back into a Key and its name taken, so callers
                    // receive guids; a null result leaves the list empty.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find topic keys.", ex);
            throw new BaseException("Failed to find topic keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Returns the number of topics matching the filter, 0 when the query returns null; the
     * aggregate argument is only logged.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultTopicDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(TopicDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // Setting count(this) as the result makes execution return one Number, which is why it
            // is cast below.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get topic count.", ex);
            throw new BaseException("Failed to get topic count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeTopic(TopicDataObject topic) throws BaseException
    {
        // Shared by createTopic and updateTopic, which both depend on makePersistent using the key
        // the topic already carries.
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(topic);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store topic.", ex);
            throw new BaseException("Failed to store topic: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // Taken from the argument after close; a null guid causes updateTopic to report false.
        return topic.getGuid();
    }

    /**
     * Defaults createdTime to now and modifiedTime to createdTime, keeping any already set: a
     * topic with createdTime 800 and no modifiedTime is stored with both at 800.
     */
    @Override
    public String createTopic(TopicDataObject topic) throws BaseException
    {
        if(topic.getCreatedTime() == null) {
            topic.setCreatedTime(System.currentTimeMillis());
        }
        if(topic.getModifiedTime() == null) {
            topic.setModifiedTime(topic.getCreatedTime());
        }
        return storeTopic(topic);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateTopic(TopicDataObject topic) throws BaseException
    {
        // Unlike create, modifiedTime is replaced on every call; createdTime is only filled when
        // missing.
        topic.setModifiedTime(System.currentTimeMillis());
        if(topic.getCreatedTime() == null) {
            topic.setCreatedTime(topic.getModifiedTime());
        }
        // False only if the guid is null; store errors throw instead.
        return (storeTopic(topic) != null);
    }

    /**
     * Loads the topic before deletePersistent, which needs a managed instance; returns false when
     * it is missing and true after deletion, throwing on other errors.
     */
    @Override
    public Boolean deleteTopic(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            TopicDataObject topic = pm.getObjectById(TopicDataObject.class, TopicDataObject.composeKey(guid));
            pm.deletePersistent(topic);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("Topic not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete topic for guid = " + guid, ex);
            throw new BaseException("Failed to delete topic for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    /**
     * Only the guid of the argument is used; a null topic throws NullPointerException.
     */
    @Override
    public Boolean deleteTopic(TopicDataObject topic) throws BaseException
    {
        return deleteTopic(topic.getGuid());
    }

    /**
     * One bulk delete of all topics matching the filter, returning the count removed; a null
     * filter selects every topic, and no ordering or range applies.
     */
    @Override
    public Long deleteTopics(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(TopicDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete topics.", ex);
            throw new BaseException("Failed to delete topics: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
