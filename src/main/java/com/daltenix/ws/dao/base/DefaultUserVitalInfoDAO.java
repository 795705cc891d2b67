/*
 * Reads, queries, counts, stores and deletes UserVitalInfoDataObject records through JDO on the
 * App Engine datastore, handing callers detached copies. Every public call opens its own
 * PersistenceManager from the base class and closes it in a finally block, so no JDO state carries
 * over between calls. The many getAll and find overloads funnel into two full-argument methods,
 * one returning objects and one returning guids. Both rely on QueryParams to convert string
 * parameter values, to apply offset, count and a start cursor, and to write back the next cursor.
 * Failures other than a missing single record are logged and rethrown as BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserVitalInfoDAO;
import com.daltenix.ws.data.UserVitalInfoDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of UserVitalInfoDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultUserVitalInfoDAO extends DefaultDAOBase implements UserVitalInfoDAO
{
    private static final Logger log = Logger.getLogger(DefaultUserVitalInfoDAO.class.getName());

    /**
     * Returns a PersistenceManager whose fetch plan loads all field groups, so the copies made by
     * detachCopy carry every field rather than only the default group; only the two
     * object-returning reads use it, while the key, count, store and delete paths use the plain
     * one.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public UserVitalInfoDataObject getUserVitalInfo(String guid) throws BaseException
    {
        UserVitalInfoDataObject userVitalInfo = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The object is detached before the finally block closes the manager, because the
            // returned copy must stay readable after the close.
            userVitalInfo = pm.detachCopy(pm.getObjectById(UserVitalInfoDataObject.class, UserVitalInfoDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is not an error: it is logged at INFO and the method returns null.
            if(log.isLoggable(Level.INFO)) log.info("UserVitalInfo not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve userVitalInfo for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve userVitalInfo for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return userVitalInfo;
    }

    /**
     * Each guid gets its own lookup, so N guids mean N persistence managers and N reads; guids
     * without a record are skipped, so the result can be shorter than the input and positions need
     * not line up, and a null list yields an empty list.
     */
    @Override
    public List<UserVitalInfoDataObject> getUserVitalInfos(List<String> guids) throws BaseException
    {
        List<UserVitalInfoDataObject> userVitalInfos = new ArrayList<UserVitalInfoDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                UserVitalInfoDataObject obj = getUserVitalInfo(guid);
                if(obj != null) {
                    userVitalInfos.add(obj);
                }
            }
        }
        return userVitalInfos;
    }

    @Override
    public List<UserVitalInfoDataObject> getAllUserVitalInfos() throws BaseException
    {
        // Null ordering, offset and count mean natural order from the start, capped at the
        // MAX_FETCH_COUNT inherited from the base class.
        return getAllUserVitalInfos(null, null, null);
    }

    @Override
    public List<UserVitalInfoDataObject> getAllUserVitalInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserVitalInfos(ordering, offset, count, null);
    }

    @Override
    public List<UserVitalInfoDataObject> getAllUserVitalInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // With null filter, params and values the query matches every record.
        return findUserVitalInfos(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserVitalInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserVitalInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserVitalInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findUserVitalInfoKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<UserVitalInfoDataObject> findUserVitalInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserVitalInfos(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserVitalInfoDataObject> findUserVitalInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserVitalInfos(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserVitalInfoDataObject> findUserVitalInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserVitalInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Full form that every object-returning overload ends in; each null argument leaves that part
     * of the query unset.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<UserVitalInfoDataObject> findUserVitalInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserVitalInfoDAO.findUserVitalInfos(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<UserVitalInfoDataObject> userVitalInfos = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(UserVitalInfoDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(ordering != null) {
                q.setOrdering(ordering);
            }
            if(params != null) {
                // params declares typed names, e.g. "String name, Long time", that the filter
                // refers to, and values must match them one for one.
                q.declareParameters(params);
            }
            if(grouping != null) {
                q.setGrouping(grouping);
            }
            // With unique set, execution yields a single object or null instead of a List, which
            // the else branch below handles.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset and count become a range, e.g. offset 20 and count 10 give rows 20 to 29, and
            // a cursor holding a string is attached as the start point.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            if(result instanceof List) {
                List<UserVitalInfoDataObject> list = (List<UserVitalInfoDataObject>) result;
                // The next cursor has to be read from the list the query itself returned, so this
                // happens before the results are copied.
                QueryParams.setNextCursor(list, count, forwardCursor);
                userVitalInfos = new ArrayList<UserVitalInfoDataObject>(pm.detachCopyAll(list));
            } else {
                // Unique result: the list holds zero or one element, so the return type stays a
                // list either way.
                userVitalInfos = new ArrayList<UserVitalInfoDataObject>();
                if(result != null) {
                    userVitalInfos.add(pm.detachCopy((UserVitalInfoDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // BaseException from parameter conversion is passed on as is instead of being wrapped
            // a second time by the generic handler below.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userVitalInfos.", ex);
            throw new BaseException("Failed to find userVitalInfos: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return userVitalInfos;
    }

    @Override
    public List<String> findUserVitalInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserVitalInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findUserVitalInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserVitalInfoDAO.findUserVitalInfoKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            // Projects only the key field, so execution returns encoded key strings rather than
            // objects, and the plain manager is enough.
            Query q = pm.newQuery("select key from " + UserVitalInfoDataObject.class.getName());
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
                    // Each encoded key string is parsed back into a datastore Key and its name
                    // part is returned as the guid.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userVitalInfo keys.", ex);
            throw new BaseException("Failed to find userVitalInfo keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    /**
     * Counts matching records through a count(this) result query; filter and params work as in
     * findUserVitalInfos, while ordering, range and cursor play no part.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserVitalInfoDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(UserVitalInfoDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A null result reads as zero; otherwise the Number is widened to long.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get userVitalInfo count.", ex);
            throw new BaseException("Failed to get userVitalInfo count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeUserVitalInfo(UserVitalInfoDataObject userVitalInfo) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Create and update both end in this one makePersistent call, which writes the record
            // under its key.
            pm.makePersistent(userVitalInfo);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store userVitalInfo.", ex);
            throw new BaseException("Failed to store userVitalInfo: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The guid is read from the passed object after the manager has been closed.
        return userVitalInfo.getGuid();
    }

    @Override
    public String createUserVitalInfo(UserVitalInfoDataObject userVitalInfo) throws BaseException
    {
        // Missing timestamps are filled in, e.g. both null at clock time 1000 give created 1000
        // and modified 1000; values already set are kept.
        if(userVitalInfo.getCreatedTime() == null) {
            userVitalInfo.setCreatedTime(System.currentTimeMillis());
        }
        if(userVitalInfo.getModifiedTime() == null) {
            userVitalInfo.setModifiedTime(userVitalInfo.getCreatedTime());
        }
        return storeUserVitalInfo(userVitalInfo);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateUserVitalInfo(UserVitalInfoDataObject userVitalInfo) throws BaseException
    {
        // The modified time is overwritten with the current clock on every update, and a missing
        // created time takes that same value.
        userVitalInfo.setModifiedTime(System.currentTimeMillis());
        if(userVitalInfo.getCreatedTime() == null) {
            userVitalInfo.setCreatedTime(userVitalInfo.getModifiedTime());
        }
        // True whenever the stored object has a guid; a failed store throws instead of returning
        // false.
        return (storeUserVitalInfo(userVitalInfo) != null);
    }

    @Override
    public Boolean deleteUserVitalInfo(String guid) throws BaseException
    {
        // Stays false when no record exists for the guid, so false means nothing was deleted
        // rather than an error.
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The record is fetched through this same manager first, since deletePersistent needs
            // an object managed by it.
            UserVitalInfoDataObject userVitalInfo = pm.getObjectById(UserVitalInfoDataObject.class, UserVitalInfoDataObject.composeKey(guid));
            pm.deletePersistent(userVitalInfo);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("UserVitalInfo not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userVitalInfo for guid = " + guid, ex);
            throw new BaseException("Failed to delete userVitalInfo for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteUserVitalInfo(UserVitalInfoDataObject userVitalInfo) throws BaseException
    {
        // Only the guid of the passed object is used; its other fields are never compared with the
        // stored record.
        return deleteUserVitalInfo(userVitalInfo.getGuid());
    }

    @Override
    public Long deleteUserVitalInfos(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            // Bulk delete by filter; with null filter and params every record is removed.
            Query q = pm.newQuery(UserVitalInfoDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll returns how many records it removed, which becomes the result.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userVitalInfos.", ex);
            throw new BaseException("Failed to delete userVitalInfos: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
