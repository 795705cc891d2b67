/*
 * Persists and queries ExternalUserAuthDataObject records over JDO, opening a PersistenceManager
 * from DefaultDAOBase for each datastore operation and closing it in finally. Single lookups,
 * batch lookups and list queries return copies detached under an all-fields fetch plan; a missing
 * record yields null or is skipped rather than raising an error. Overloaded getAll and find
 * methods fill in nulls and funnel into the full object query and the full key query, which share
 * paging through QueryParams. Create and update set createdTime and modifiedTime, then call one
 * private store method.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ExternalUserAuthDAO;
import com.daltenix.ws.data.ExternalUserAuthDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of ExternalUserAuthDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultExternalUserAuthDAO extends DefaultDAOBase implements ExternalUserAuthDAO
{
    /**
     * Logs not-found at INFO, failures at WARNING with the exception attached, and query arguments
     * at FINE.
     */
    private static final Logger log = Logger.getLogger(DefaultExternalUserAuthDAO.class.getName());

    /**
     * Applies the ALL fetch group so that detachCopy and detachCopyAll include every field. Only
     * the methods that return whole objects call this helper.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public ExternalUserAuthDataObject getExternalUserAuth(String guid) throws BaseException
    {
        // Null is returned when the guid has no record.
        ExternalUserAuthDataObject externalUserAuth = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // composeKey turns the guid into the lookup key. The found instance is detached before
            // pm closes, so later field reads do not depend on the manager.
            externalUserAuth = pm.detachCopy(pm.getObjectById(ExternalUserAuthDataObject.class, ExternalUserAuthDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // Not-found is treated as a normal outcome and only logged.
            if(log.isLoggable(Level.INFO)) log.info("ExternalUserAuth not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve externalUserAuth for guid = " + guid, ex);
            // Every other failure is logged and rethrown as BaseException with its cause, which
            // keeps JDO exception types away from callers.
            throw new BaseException("Failed to retrieve externalUserAuth for guid = " + guid, ex);
        } finally {
            // Closes the manager whether the lookup succeeded, found nothing or threw.
            pm.close();
        }
        return externalUserAuth;
    }

    /**
     * Fetches guid by guid with a separate manager for each and preserves input order. Missing
     * records are left out, a null list returns an empty list, and repeated guids are returned
     * repeatedly. For example, [x, y, x] with y absent returns [x, x]. Any lookup exception ends
     * the loop, and nothing is returned.
     */
    @Override
    public List<ExternalUserAuthDataObject> getExternalUserAuths(List<String> guids) throws BaseException
    {
        List<ExternalUserAuthDataObject> externalUserAuths = new ArrayList<ExternalUserAuthDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                ExternalUserAuthDataObject obj = getExternalUserAuth(guid);
                if(obj != null) {
                    externalUserAuths.add(obj);
                }
            }
        }
        return externalUserAuths;
    }

    @Override
    public List<ExternalUserAuthDataObject> getAllExternalUserAuths() throws BaseException
    {
        // All three nulls mean no explicit ordering or range; what is fetched is then bounded only
        // by QueryParams.setRange and MAX_FETCH_COUNT.
        return getAllExternalUserAuths(null, null, null);
    }

    @Override
    public List<ExternalUserAuthDataObject> getAllExternalUserAuths(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalUserAuths(ordering, offset, count, null);
    }

    @Override
    public List<ExternalUserAuthDataObject> getAllExternalUserAuths(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // No filter, parameters, grouping or unique flag, so every ExternalUserAuthDataObject is
        // eligible.
        return findExternalUserAuths(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllExternalUserAuthKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllExternalUserAuthKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The key-only counterpart returns guids instead of detached objects.
        return findExternalUserAuthKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // These chained overloads only add nulls for missing arguments, so the nine-argument
        // method holds all the query logic.
        return findExternalUserAuths(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findExternalUserAuths(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalUserAuths(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<ExternalUserAuthDataObject> findExternalUserAuths(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The guard avoids string concatenation when FINE logging is off.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultExternalUserAuthDAO.findExternalUserAuths(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<ExternalUserAuthDataObject> externalUserAuths = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The query starts unfiltered; each optional clause below is applied only when its
            // argument is non-null.
            Query q = pm.newQuery(ExternalUserAuthDataObject.class);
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
            // Null and FALSE both count as not unique, and only TRUE switches to a single result.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset, count, cursor and the MAX_FETCH_COUNT ceiling from DefaultDAOBase are all
            // passed to QueryParams.setRange, which configures the range.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            // The parameter values are converted according to the declared params string before
            // execution.
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A unique query returns one object or null rather than a List, so both shapes are
            // handled.
            if(result instanceof List) {
                List<ExternalUserAuthDataObject> list = (List<ExternalUserAuthDataObject>) result;
                // Runs on the raw result list while pm is open and before detaching; a unique
                // query skips it.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // The detached copies go into a fresh ArrayList, so the result is independent of
                // the closed manager.
                externalUserAuths = new ArrayList<ExternalUserAuthDataObject>(pm.detachCopyAll(list));
            } else {
                // Wraps a unique result in a list of zero or one element, so callers always get a
                // list.
                externalUserAuths = new ArrayList<ExternalUserAuthDataObject>();
                if(result != null) {
                    externalUserAuths.add(pm.detachCopy((ExternalUserAuthDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // A BaseException thrown in the try is rethrown unchanged and not wrapped by the
            // generic handler below.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find externalUserAuths.", ex);
            throw new BaseException("Failed to find externalUserAuths: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return externalUserAuths;
    }

    @Override
    public List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findExternalUserAuthKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findExternalUserAuthKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultExternalUserAuthDAO.findExternalUserAuthKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // Detaching is not needed, so the default fetch plan is kept.
        PersistenceManager pm = getPersistenceManager();
        try {
            // Projects only the key field, so each result row is a string-encoded datastore key.
            Query q = pm.newQuery("select key from " + ExternalUserAuthDataObject.class.getName());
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
            // Paging works the same way as in findExternalUserAuths, and the next-cursor update
            // below likewise gets the raw key list.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            List<String> keys = (List<String>) q.executeWithArray(QueryParams.toParamValues(params, values));
            QueryParams.setNextCursor(keys, count, forwardCursor);
            if(keys != null) {
                for(String key : keys) {
                    // Decodes the key string with KeyFactory and keeps only its name part as the
                    // guid.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find externalUserAuth keys.", ex);
            throw new BaseException("Failed to find externalUserAuth keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultExternalUserAuthDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        // Zero is overwritten by the query result in the normal path.
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ExternalUserAuthDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // With count(this) as the only result JDO returns one value; since no ordering or
            // range is set, the count covers every match.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // Null means no count was produced and becomes 0; otherwise the Number is converted to
            // long.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get externalUserAuth count.", ex);
            throw new BaseException("Failed to get externalUserAuth count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Create and update both store through this one call. Failures are wrapped here, and
            // there is no separate BaseException clause.
            pm.makePersistent(externalUserAuth);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store externalUserAuth.", ex);
            throw new BaseException("Failed to store externalUserAuth: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // Returns the guid from the argument itself after pm has closed.
        return externalUserAuth.getGuid();
    }

    @Override
    public String createExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException
    {
        // Only fields the caller left null are filled.
        if(externalUserAuth.getCreatedTime() == null) {
            externalUserAuth.setCreatedTime(System.currentTimeMillis());
        }
        if(externalUserAuth.getModifiedTime() == null) {
            // Falls back to createdTime as it is now, after any filling above. For example, both
            // null at clock 7000 ms gives both 7000, and a caller-set createdTime of 6000 gives
            // modifiedTime 6000.
            externalUserAuth.setModifiedTime(externalUserAuth.getCreatedTime());
        }
        return storeExternalUserAuth(externalUserAuth);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException
    {
        // Overwrites any caller value with the current time, then copies it into createdTime only
        // if that is still null.
        externalUserAuth.setModifiedTime(System.currentTimeMillis());
        if(externalUserAuth.getCreatedTime() == null) {
            externalUserAuth.setCreatedTime(externalUserAuth.getModifiedTime());
        }
        // False only if the store returns a null guid; store errors arrive as BaseException.
        return (storeExternalUserAuth(externalUserAuth) != null);
    }

    @Override
    public Boolean deleteExternalUserAuth(String guid) throws BaseException
    {
        // Remains false when nothing is found, so a missing guid reports false instead of
        // throwing.
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // deletePersistent needs a persistent instance, so the record is loaded by key first
            // with the plain fetch plan.
            ExternalUserAuthDataObject externalUserAuth = pm.getObjectById(ExternalUserAuthDataObject.class, ExternalUserAuthDataObject.composeKey(guid));
            pm.deletePersistent(externalUserAuth);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("ExternalUserAuth not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete externalUserAuth for guid = " + guid, ex);
            throw new BaseException("Failed to delete externalUserAuth for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteExternalUserAuth(ExternalUserAuthDataObject externalUserAuth) throws BaseException
    {
        // Only the guid of the argument is used. A null argument throws NullPointerException right
        // here, before any manager is opened.
        return deleteExternalUserAuth(externalUserAuth.getGuid());
    }

    @Override
    public Long deleteExternalUserAuths(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(ExternalUserAuthDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // Deletes all matches in one call and returns how many there were; a null filter
            // removes every ExternalUserAuthDataObject record.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete externalUserAuths.", ex);
            throw new BaseException("Failed to delete externalUserAuths: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
