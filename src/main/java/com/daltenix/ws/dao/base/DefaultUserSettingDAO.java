/*
 * Reads, queries, counts, stores and deletes UserSettingDataObject records through JDO persistence
 * managers from getPersistenceManager, opening one manager per call and closing it in a finally
 * block. Single lookups and deletes build the datastore key from a guid with
 * UserSettingDataObject.composeKey. The getAll and shorter find overloads fill missing arguments
 * with null and end in one of two query methods: one returns full objects, the other only key
 * names. Reads return detached copies loaded with the ALL fetch group, and create and update fill
 * in timestamps before both go through one private store method.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserSettingDAO;
import com.daltenix.ws.data.UserSettingDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of UserSettingDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultUserSettingDAO extends DefaultDAOBase implements UserSettingDAO
{
    /**
     * Shared by all instances; INFO and FINE messages sit behind isLoggable checks, so their
     * strings are only built when that level is on.
     */
    private static final Logger log = Logger.getLogger(DefaultUserSettingDAO.class.getName());

    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        // Widening the fetch group to ALL makes detachCopy and detachCopyAll copy every field, so
        // the objects returned stay complete after the manager closes; the caller must close the
        // returned manager.
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public UserSettingDataObject getUserSetting(String guid) throws BaseException
    {
        UserSettingDataObject userSetting = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Detaching happens before the finally block closes the manager, so the copy stays
            // readable once this method returns.
            userSetting = pm.detachCopy(pm.getObjectById(UserSettingDataObject.class, UserSettingDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is not an error: it is logged at INFO and null is returned, which
            // getUserSettings relies on to skip that guid.
            if(log.isLoggable(Level.INFO)) log.info("UserSetting not found for guid = " + guid);
        } catch(Exception ex) {
            // Any other failure, including one from composeKey, is logged at WARNING and wrapped
            // in BaseException with the guid in the message.
            log.log(Level.WARNING, "Failed to retrieve userSetting for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve userSetting for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return userSetting;
    }

    @Override
    public List<UserSettingDataObject> getUserSettings(List<String> guids) throws BaseException
    {
        // A null guids list yields an empty list, never null.
        List<UserSettingDataObject> userSettings = new ArrayList<UserSettingDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                // Each guid is a separate lookup with its own manager, and absent records are
                // dropped while duplicates repeat: for [a, b, a] with b missing the result is [a,
                // a], so indexes no longer match the input.
                UserSettingDataObject obj = getUserSetting(guid);
                if(obj != null) {
                    userSettings.add(obj);
                }
            }
        }
        return userSettings;
    }

    @Override
    public List<UserSettingDataObject> getAllUserSettings() throws BaseException
    {
        return getAllUserSettings(null, null, null);
    }

    @Override
    public List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserSettings(ordering, offset, count, null);
    }

    @Override
    public List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Filter, params, values, grouping and unique are all null, so the query covers every
        // UserSetting.
        return findUserSettings(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserSettingKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Same shape as getAllUserSettings, but the chain ends in the key-only query.
        return findUserSettingKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The shorter find overloads only pad missing arguments with null; the nine-argument
        // version does all the work.
        return findUserSettings(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserSettings(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserSettingDAO.findUserSettings(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<UserSettingDataObject> userSettings = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Each clause is set only when its argument is non-null, so a null leaves the JDO
            // query default in place.
            Query q = pm.newQuery(UserSettingDataObject.class);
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
            // Only an explicit TRUE requests a unique result; null and FALSE both keep list
            // results.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset, count, the caller's cursor and the MAX_FETCH_COUNT constant are handed to
            // QueryParams.setRange before execution.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A unique query returns one object or null rather than a List, so both shapes are
            // handled: one object becomes a one-element list and null becomes an empty list.
            if(result instanceof List) {
                List<UserSettingDataObject> list = (List<UserSettingDataObject>) result;
                QueryParams.setNextCursor(list, count, forwardCursor);
                // Detaching the whole list before the finally block closes the manager keeps the
                // returned objects usable; the ArrayList copy gives callers a list of their own.
                userSettings = new ArrayList<UserSettingDataObject>(pm.detachCopyAll(list));
            } else {
                userSettings = new ArrayList<UserSettingDataObject>();
                if(result != null) {
                    userSettings.add(pm.detachCopy((UserSettingDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // BaseException from the QueryParams calls is rethrown as is, so the generic handler
            // below does not wrap it a second time.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userSettings.", ex);
            throw new BaseException("Failed to find userSettings: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return userSettings;
    }

    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserSettingDAO.findUserSettingKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // A plain manager is enough here because only keys are selected, so no fetch group is
        // widened.
        PersistenceManager pm = getPersistenceManager();
        try {
            // The single-string JDOQL form selects just the key of each UserSetting, not the whole
            // object.
            Query q = pm.newQuery("select key from " + UserSettingDataObject.class.getName());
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
                    // Each result is an encoded key string; stringToKey decodes it and getName
                    // takes the key's name, so callers receive names rather than encoded keys.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userSetting keys.", ex);
            throw new BaseException("Failed to find userSetting keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserSettingDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(UserSettingDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) makes the query an aggregate, so execution returns a single Number
            // instead of a list; a null result is treated as 0.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get userSetting count.", ex);
            throw new BaseException("Failed to get userSetting count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeUserSetting(UserSettingDataObject userSetting) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(userSetting);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store userSetting.", ex);
            throw new BaseException("Failed to store userSetting: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return userSetting.getGuid();
    }

    @Override
    public String createUserSetting(UserSettingDataObject userSetting) throws BaseException
    {
        // The caller's object is changed in place: a missing createdTime becomes now, and a
        // missing modifiedTime copies createdTime, so a new object with neither set at time 1000
        // ends with both at 1000.
        if(userSetting.getCreatedTime() == null) {
            userSetting.setCreatedTime(System.currentTimeMillis());
        }
        if(userSetting.getModifiedTime() == null) {
            userSetting.setModifiedTime(userSetting.getCreatedTime());
        }
        return storeUserSetting(userSetting);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateUserSetting(UserSettingDataObject userSetting) throws BaseException
    {
        // modifiedTime is always overwritten, while createdTime is filled only when null and then
        // takes the same instant, so a record first written through update has equal timestamps.
        userSetting.setModifiedTime(System.currentTimeMillis());
        if(userSetting.getCreatedTime() == null) {
            userSetting.setCreatedTime(userSetting.getModifiedTime());
        }
        // Success means a non-null guid from storeUserSetting; store failures arrive as
        // BaseException rather than as false.
        return (storeUserSetting(userSetting) != null);
    }

    @Override
    public Boolean deleteUserSetting(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The entity is loaded through this same manager because deletePersistent needs an
            // instance that the manager handles.
            UserSettingDataObject userSetting = pm.getObjectById(UserSettingDataObject.class, UserSettingDataObject.composeKey(guid));
            pm.deletePersistent(userSetting);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            // A missing record gives false instead of an exception, so deleting the same guid
            // twice returns true and then false.
            if(log.isLoggable(Level.INFO)) log.info("UserSetting not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userSetting for guid = " + guid, ex);
            throw new BaseException("Failed to delete userSetting for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteUserSetting(UserSettingDataObject userSetting) throws BaseException
    {
        // userSetting must be non-null; only its guid is read, so other field values play no part.
        return deleteUserSetting(userSetting.getGuid());
    }

    @Override
    public Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            // With a null filter the query matches every UserSetting, so the whole kind is
            // deleted.
            Query q = pm.newQuery(UserSettingDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll reports how many objects it removed, and that number is
            // returned.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userSettings.", ex);
            throw new BaseException("Failed to delete userSettings: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
