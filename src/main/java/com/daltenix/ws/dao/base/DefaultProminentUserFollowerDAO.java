/*
 * Gives JDO access to ProminentUserFollowerDataObject records: single and batch lookup by guid,
 * filtered and paged queries for full objects or guids, counting, create and update, and deletion
 * by guid or by filter. Each method that touches the datastore opens a persistence manager from
 * the inherited getPersistenceManager, does one operation and closes it in finally. Reads use a
 * manager whose fetch plan loads every field and detach the results, so callers can use them after
 * the close. The shorter overloads fill in nulls and forward to the nine-argument
 * findProminentUserFollowers or findProminentUserFollowerKeys, which set the range and cursor
 * through QueryParams. A lookup miss yields null or false, while other failures are logged and
 * rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ProminentUserFollowerDAO;
import com.daltenix.ws.data.ProminentUserFollowerDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of ProminentUserFollowerDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultProminentUserFollowerDAO extends DefaultDAOBase implements ProminentUserFollowerDAO
{
    /**
     * Class-wide logger: INFO records lookup misses, FINE records query arguments, and WARNING
     * records failures before they are rethrown as BaseException.
     */
    private static final Logger log = Logger.getLogger(DefaultProminentUserFollowerDAO.class.getName());

    /**
     * Takes a fresh manager and switches its fetch plan to FetchPlan.ALL, so detachCopy copies
     * every field rather than only the default fetch group; only the single-object read and the
     * entity query use it, while the key, count, store and delete paths take the plain manager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    /**
     * Looks up one record by the key that composeKey builds from guid and returns a detached copy,
     * or null when no entity has that key, so a null result means absent rather than failed.
     */
    @Override
    public ProminentUserFollowerDataObject getProminentUserFollower(String guid) throws BaseException
    {
        ProminentUserFollowerDataObject prominentUserFollower = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The fetch and the detach happen inside one open manager; detaching before the close
            // in finally is what lets the caller read the returned object's fields afterwards.
            prominentUserFollower = pm.detachCopy(pm.getObjectById(ProminentUserFollowerDataObject.class, ProminentUserFollowerDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // getObjectById reports a missing entity with JDOObjectNotFoundException; catching it
            // before the generic handler turns a miss into a logged null instead of a
            // BaseException.
            if(log.isLoggable(Level.INFO)) log.info("ProminentUserFollower not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve prominentUserFollower for guid = " + guid, ex);
            // Any other failure is logged and rethrown with the guid in the message, so callers
            // deal with a single checked exception type.
            throw new BaseException("Failed to retrieve prominentUserFollower for guid = " + guid, ex);
        } finally {
            // Closing in finally releases the manager on every path, including the miss and the
            // rethrow.
            pm.close();
        }
        return prominentUserFollower;
    }

    /**
     * Calls getProminentUserFollower once per guid, so each id costs its own lookup and manager.
     * Misses are dropped rather than kept as null: guids [a, b, c] with b absent give [a, c], so
     * result positions need not match input positions. A null list gives an empty result, and a
     * failure on any guid throws and discards what was already gathered.
     */
    @Override
    public List<ProminentUserFollowerDataObject> getProminentUserFollowers(List<String> guids) throws BaseException
    {
        List<ProminentUserFollowerDataObject> prominentUserFollowers = new ArrayList<ProminentUserFollowerDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                ProminentUserFollowerDataObject obj = getProminentUserFollower(guid);
                if(obj != null) {
                    prominentUserFollowers.add(obj);
                }
            }
        }
        return prominentUserFollowers;
    }

    /**
     * The zero-argument form passes null ordering, offset and count, and the three-argument form
     * adds a null cursor; both end in the unfiltered findProminentUserFollowers call below.
     */
    @Override
    public List<ProminentUserFollowerDataObject> getAllProminentUserFollowers() throws BaseException
    {
        return getAllProminentUserFollowers(null, null, null);
    }

    @Override
    public List<ProminentUserFollowerDataObject> getAllProminentUserFollowers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProminentUserFollowers(ordering, offset, count, null);
    }

    @Override
    public List<ProminentUserFollowerDataObject> getAllProminentUserFollowers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Null filter, params, values, grouping and unique mean no filter clause and no unique
        // mode, so this lists every record, bounded only by the range QueryParams.setRange
        // applies.
        return findProminentUserFollowers(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllProminentUserFollowerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProminentUserFollowerKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProminentUserFollowerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The same unfiltered listing, run through the key query so it returns guids instead of
        // full objects.
        return findProminentUserFollowerKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    /**
     * The shorter find overloads fill the missing arguments with null and forward to the
     * nine-argument form, which does all the work.
     */
    @Override
    public List<ProminentUserFollowerDataObject> findProminentUserFollowers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findProminentUserFollowers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ProminentUserFollowerDataObject> findProminentUserFollowers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findProminentUserFollowers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ProminentUserFollowerDataObject> findProminentUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProminentUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * All entity-returning reads end here; the unchecked cast is needed because
     * Query.executeWithArray returns a plain Object.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<ProminentUserFollowerDataObject> findProminentUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard skips building this long concatenated string when FINE logging is
        // off.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProminentUserFollowerDAO.findProminentUserFollowers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<ProminentUserFollowerDataObject> prominentUserFollowers = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Each clause is set only when its argument is non-null, so a null keeps the JDO
            // default: no filter, no ordering, no parameters and no grouping.
            Query q = pm.newQuery(ProminentUserFollowerDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                // executeWithArray binds the array from QueryParams.toParamValues positionally
                // against this parameter declaration.
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            // Only an explicit Boolean.TRUE turns unique mode on, while null or FALSE keep the
            // list result; with unique set, JDO returns one object or null instead of a List,
            // which the branch below handles.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // offset, count and any forward cursor are applied through QueryParams together with
            // MAX_FETCH_COUNT before the query runs.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // The instanceof test separates the List from a normal query from the single object or
            // null that a unique query returns.
            if(result instanceof List) {
                List<ProminentUserFollowerDataObject> list = (List<ProminentUserFollowerDataObject>) result;
                // The cursor step receives the live query result while the manager is still open,
                // before the list is copied and the manager closed.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // detachCopyAll returns a Collection, so it is copied into an ArrayList to give
                // the caller a List of detached objects.
                prominentUserFollowers = new ArrayList<ProminentUserFollowerDataObject>(pm.detachCopyAll(list));
            } else {
                // In the unique case the caller still gets a list: empty for no match, one element
                // for a match, so a successful call never returns null.
                prominentUserFollowers = new ArrayList<ProminentUserFollowerDataObject>();
                if(result != null) {
                    prominentUserFollowers.add(pm.detachCopy((ProminentUserFollowerDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // A BaseException raised by the QueryParams calls passes through unchanged; without
            // this clause the generic handler below would wrap it a second time.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find prominentUserFollowers.", ex);
            throw new BaseException("Failed to find prominentUserFollowers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return prominentUserFollowers;
    }

    @Override
    public List<String> findProminentUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProminentUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findProminentUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProminentUserFollowerDAO.findProminentUserFollowerKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // Only the projected key column is read, so this uses the plain manager without
        // FetchPlan.ALL and detaches nothing.
        PersistenceManager pm = getPersistenceManager();
        try {
            // The select-key projection makes the query yield encoded key strings instead of
            // entities.
            Query q = pm.newQuery("select key from " + ProminentUserFollowerDataObject.class.getName());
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
            // A null result counts as no keys and leaves guids empty.
            if(keys != null) {
                for(String key : keys) {
                    // KeyFactory.stringToKey decodes each key string and getName takes its name
                    // component, which is what this method returns as the guid.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find prominentUserFollower keys.", ex);
            throw new BaseException("Failed to find prominentUserFollower keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Counts matching records with a JDOQL count(this) result instead of loading them; filter and
     * params work the same way as in the find methods.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProminentUserFollowerDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ProminentUserFollowerDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // With count(this) as the result, the query returns a single number instead of a List.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // The numeric type depends on the JDO implementation, so the value is read through
            // Number; a null result counts as 0.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get prominentUserFollower count.", ex);
            throw new BaseException("Failed to get prominentUserFollower count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeProminentUserFollower(ProminentUserFollowerDataObject prominentUserFollower) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // makePersistent writes the passed object in a manager opened only for this call; any
            // failure becomes a BaseException, so the guid below is returned only after a
            // successful write.
            pm.makePersistent(prominentUserFollower);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store prominentUserFollower.", ex);
            throw new BaseException("Failed to store prominentUserFollower: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return prominentUserFollower.getGuid();
    }

    /**
     * Fills in missing timestamps before storing and modifies the argument itself. createdTime
     * defaults to the current millis and modifiedTime to createdTime, so a record with neither set
     * gets equal values, for example both 5000 if the clock reads 5000. Values the caller already
     * set are kept.
     */
    @Override
    public String createProminentUserFollower(ProminentUserFollowerDataObject prominentUserFollower) throws BaseException
    {
        if(prominentUserFollower.getCreatedTime() == null) {
            prominentUserFollower.setCreatedTime(System.currentTimeMillis());
        }
        if(prominentUserFollower.getModifiedTime() == null) {
            prominentUserFollower.setModifiedTime(prominentUserFollower.getCreatedTime());
        }
        return storeProminentUserFollower(prominentUserFollower);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateProminentUserFollower(ProminentUserFollowerDataObject prominentUserFollower) throws BaseException
    {
        // modifiedTime is always overwritten with the current time, while createdTime is filled
        // from it only when missing, so an existing createdTime survives the update.
        prominentUserFollower.setModifiedTime(System.currentTimeMillis());
        if(prominentUserFollower.getCreatedTime() == null) {
            prominentUserFollower.setCreatedTime(prominentUserFollower.getModifiedTime());
        }
        // storeProminentUserFollower throws on failure, so this returns false only when the stored
        // object's guid is null.
        return (storeProminentUserFollower(prominentUserFollower) != null);
    }

    /**
     * Loads the entity by its composed key and deletes it within one manager; returns true on
     * success and false, without throwing, when no entity has that key.
     */
    @Override
    public Boolean deleteProminentUserFollower(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            ProminentUserFollowerDataObject prominentUserFollower = pm.getObjectById(ProminentUserFollowerDataObject.class, ProminentUserFollowerDataObject.composeKey(guid));
            pm.deletePersistent(prominentUserFollower);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is logged at INFO and leaves suc false.
            if(log.isLoggable(Level.INFO)) log.info("ProminentUserFollower not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete prominentUserFollower for guid = " + guid, ex);
            throw new BaseException("Failed to delete prominentUserFollower for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    /**
     * Only the given object's guid is used; its other fields play no part in the delete.
     */
    @Override
    public Boolean deleteProminentUserFollower(ProminentUserFollowerDataObject prominentUserFollower) throws BaseException
    {
        return deleteProminentUserFollower(prominentUserFollower.getGuid());
    }

    /**
     * Bulk delete through deletePersistentAll on a query built from filter and params, with no
     * ordering or range, so a null filter matches every record of this kind. Returns the number of
     * deleted records as JDO reports it.
     */
    @Override
    public Long deleteProminentUserFollowers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ProminentUserFollowerDataObject.class);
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
            log.log(Level.WARNING, "Failed to delete prominentUserFollowers.", ex);
            throw new BaseException("Failed to delete prominentUserFollowers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
