/*
 * Reads, lists, counts, stores and deletes ProminentUserDataObject records through JDO, with each
 * operation getting a PersistenceManager from DefaultDAOBase and closing it in finally. Reads by
 * guid and object queries return detached copies, and key queries return the name part of each
 * stored key. Shorter overloads pad their arguments with nulls and delegate to the two
 * nine-argument query methods, which build a JDOQL query, apply range and cursor through
 * QueryParams, and execute it. Create and update stamp times and then share one private store
 * helper. A missing record gives null or false; other failures are logged at WARNING and rethrown
 * as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ProminentUserDAO;
import com.daltenix.ws.data.ProminentUserDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of ProminentUserDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultProminentUserDAO extends DefaultDAOBase implements ProminentUserDAO
{
    private static final Logger log = Logger.getLogger(DefaultProminentUserDAO.class.getName());

    /**
     * Sets the fetch group to ALL so that detachCopy, which copies only the fields in the fetch
     * plan, returns every field filled in. Only the read-by-guid and object-query paths use this
     * manager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public ProminentUserDataObject getProminentUser(String guid) throws BaseException
    {
        // Null is the result returned when the guid matches no record.
        ProminentUserDataObject prominentUser = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // composeKey turns the guid into the lookup key. The result is detached because the
            // manager closes in finally before the method returns.
            prominentUser = pm.detachCopy(pm.getObjectById(ProminentUserDataObject.class, ProminentUserDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing user is logged at INFO level and yields null rather than an exception.
            if(log.isLoggable(Level.INFO)) log.info("ProminentUser not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve prominentUser for guid = " + guid, ex);
            // Any other failure becomes a BaseException that keeps the original exception as its
            // cause.
            throw new BaseException("Failed to retrieve prominentUser for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return prominentUser;
    }

    @Override
    public List<ProminentUserDataObject> getProminentUsers(List<String> guids) throws BaseException
    {
        // Output order follows the guid list. Missing guids are skipped, so the list can be
        // shorter than the input, and duplicates in the input give duplicates in the output. A
        // null input returns an empty list.
        List<ProminentUserDataObject> prominentUsers = new ArrayList<ProminentUserDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                // Every guid opens its own manager and performs its own lookup. One failing guid
                // throws, and the partial list is lost.
                ProminentUserDataObject obj = getProminentUser(guid);
                if(obj != null) {
                    prominentUsers.add(obj);
                }
            }
        }
        return prominentUsers;
    }

    @Override
    public List<ProminentUserDataObject> getAllProminentUsers() throws BaseException
    {
        // Calls the next overload with no ordering, offset, count or cursor.
        return getAllProminentUsers(null, null, null);
    }

    @Override
    public List<ProminentUserDataObject> getAllProminentUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProminentUsers(ordering, offset, count, null);
    }

    @Override
    public List<ProminentUserDataObject> getAllProminentUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Nulls for filter, params, values, grouping and unique make this a query over all
        // ProminentUserDataObject records, bounded only by the range arguments.
        return findProminentUsers(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllProminentUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProminentUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProminentUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same null arguments as getAllProminentUsers, but only key names come back.
        return findProminentUserKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<ProminentUserDataObject> findProminentUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The shorter overloads fill missing arguments with null and hand off one level down until
        // the nine-argument method runs the query.
        return findProminentUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ProminentUserDataObject> findProminentUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findProminentUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ProminentUserDataObject> findProminentUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProminentUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ProminentUserDataObject> findProminentUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The level check avoids building the message string when FINE is disabled.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProminentUserDAO.findProminentUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<ProminentUserDataObject> prominentUsers = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Each JDOQL part below is set only when its argument is non-null. A null filter, for
            // example, leaves the query matching every record.
            Query q = pm.newQuery(ProminentUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                // This declares the parameters used in the filter. Their values reach the query
                // through QueryParams.toParamValues at execution.
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            // Only Boolean.TRUE turns on uniqueness. Null and FALSE leave a list result.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // QueryParams applies offset, count and cursor to the query, and is also given
            // MAX_FETCH_COUNT from the base class.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A list result comes from a normal query. A unique query gives one object or null,
            // which the else branch takes.
            if(result instanceof List) {
                List<ProminentUserDataObject> list = (List<ProminentUserDataObject>) result;
                // The cursor step runs on the raw result, before detachment and while the manager
                // is still open.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // Detached copies stay valid after pm.close(). The ArrayList copy gives the caller
                // an ordinary list.
                prominentUsers = new ArrayList<ProminentUserDataObject>(pm.detachCopyAll(list));
            } else {
                // Unique results are still returned as a list: an empty one when nothing matched,
                // or a single detached element.
                prominentUsers = new ArrayList<ProminentUserDataObject>();
                if(result != null) {
                    prominentUsers.add(pm.detachCopy((ProminentUserDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // Rethrown unchanged so that a BaseException raised inside the try is not wrapped
            // again by the general catch.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find prominentUsers.", ex);
            throw new BaseException("Failed to find prominentUsers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return prominentUsers;
    }

    @Override
    public List<String> findProminentUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProminentUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findProminentUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProminentUserDAO.findProminentUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // The plain manager is used because only key values are fetched, not entities to detach.
        PersistenceManager pm = getPersistenceManager();
        try {
            // This projection selects just the key field, which is handled below as an encoded key
            // string.
            Query q = pm.newQuery("select key from " + ProminentUserDataObject.class.getName());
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
                    // stringToKey decodes the string, and getName yields the key's name part. A
                    // key built from a numeric id would contribute null.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find prominentUser keys.", ex);
            throw new BaseException("Failed to find prominentUser keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultProminentUserDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ProminentUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) makes execution return a single Number rather than a list of users.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A null result is treated as 0. Otherwise the Number is converted to long, so an
            // Integer 7 becomes 7L.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get prominentUser count.", ex);
            throw new BaseException("Failed to get prominentUser count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeProminentUser(ProminentUserDataObject prominentUser) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Create and update both reach the datastore only through this call.
            pm.makePersistent(prominentUser);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store prominentUser.", ex);
            throw new BaseException("Failed to store prominentUser: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // Read after the manager closes. A failed store has already thrown from the catch, so this
        // line runs only after success.
        return prominentUser.getGuid();
    }

    @Override
    public String createProminentUser(ProminentUserDataObject prominentUser) throws BaseException
    {
        // Existing timestamps are left untouched. With neither set at time T, both become T; with
        // created 800 and modified null, modified becomes 800.
        if(prominentUser.getCreatedTime() == null) {
            prominentUser.setCreatedTime(System.currentTimeMillis());
        }
        if(prominentUser.getModifiedTime() == null) {
            prominentUser.setModifiedTime(prominentUser.getCreatedTime());
        }
        return storeProminentUser(prominentUser);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateProminentUser(ProminentUserDataObject prominentUser) throws BaseException
    {
        // Update always replaces the modified time with now, even when one is already set. A
        // missing created time is copied from it, so a user stored first through update gets equal
        // times.
        prominentUser.setModifiedTime(System.currentTimeMillis());
        if(prominentUser.getCreatedTime() == null) {
            prominentUser.setCreatedTime(prominentUser.getModifiedTime());
        }
        // Returns true on success whenever the guid is non-null. A failed store throws instead of
        // returning false.
        return (storeProminentUser(prominentUser) != null);
    }

    @Override
    public Boolean deleteProminentUser(String guid) throws BaseException
    {
        // Remains false if no record has this guid.
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // Loading and deleting go through one manager, because deletePersistent requires an
            // instance managed by that same manager.
            ProminentUserDataObject prominentUser = pm.getObjectById(ProminentUserDataObject.class, ProminentUserDataObject.composeKey(guid));
            pm.deletePersistent(prominentUser);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // Not found is reported by returning false and logging at INFO level.
            if(log.isLoggable(Level.INFO)) log.info("ProminentUser not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete prominentUser for guid = " + guid, ex);
            throw new BaseException("Failed to delete prominentUser for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteProminentUser(ProminentUserDataObject prominentUser) throws BaseException
    {
        // Deletes by the object's guid alone, so a detached or newly built object with a matching
        // guid removes the stored record.
        return deleteProminentUser(prominentUser.getGuid());
    }

    @Override
    public Long deleteProminentUsers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            // Without a filter this query covers, and therefore deletes, every
            // ProminentUserDataObject.
            Query q = pm.newQuery(ProminentUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // The count of removed instances from deletePersistentAll becomes the return value,
            // and it is 0 when nothing matched.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete prominentUsers.", ex);
            throw new BaseException("Failed to delete prominentUsers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
