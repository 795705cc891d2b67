/*
 * Reads, counts, writes and deletes UserMentionDataObject records through JDO. Every operation
 * opens its own PersistenceManager and closes it in finally. Object reads use a manager with the
 * full fetch plan and return detached copies that stay usable after close. The get-all and short
 * find overloads fill in nulls and forward to the full object or key query, which passes range and
 * cursor to QueryParams. Create and update stamp times and share one private store method.
 * Not-found lookups yield null or false, and other failures are logged and rethrown as
 * BaseException.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserMentionDAO;
import com.daltenix.ws.data.UserMentionDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of UserMentionDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultUserMentionDAO extends DefaultDAOBase implements UserMentionDAO
{
    /**
     * Shared logger. INFO and FINE calls are guarded so that message strings are built only when
     * the level is enabled.
     */
    private static final Logger log = Logger.getLogger(DefaultUserMentionDAO.class.getName());

    /**
     * FetchPlan.ALL makes detachCopy and detachCopyAll include every field, so detached mentions
     * carry no unloaded fields. Only the methods that detach objects use this manager.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public UserMentionDataObject getUserMention(String guid) throws BaseException
    {
        UserMentionDataObject userMention = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Detaches while the manager is open. An absent key throws JDOObjectNotFoundException
            // and leaves the result null.
            userMention = pm.detachCopy(pm.getObjectById(UserMentionDataObject.class, UserMentionDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing mention is only logged at INFO, and the method returns null.
            if(log.isLoggable(Level.INFO)) log.info("UserMention not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve userMention for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve userMention for guid = " + guid, ex);
        } finally {
            // Always closes the manager, whether the lookup succeeded, missed or threw.
            pm.close();
        }
        return userMention;
    }

    @Override
    public List<UserMentionDataObject> getUserMentions(List<String> guids) throws BaseException
    {
        // One getUserMention call per guid, each with its own manager. Absent guids are dropped,
        // so [x, y] with y missing returns [x]. Input order and duplicates are preserved, and a
        // null list gives an empty result.
        List<UserMentionDataObject> userMentions = new ArrayList<UserMentionDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                UserMentionDataObject obj = getUserMention(guid);
                if(obj != null) {
                    userMentions.add(obj);
                }
            }
        }
        return userMentions;
    }

    @Override
    public List<UserMentionDataObject> getAllUserMentions() throws BaseException
    {
        // All three range arguments are null. What that means for the range is decided in
        // QueryParams.setRange with MAX_FETCH_COUNT.
        return getAllUserMentions(null, null, null);
    }

    @Override
    public List<UserMentionDataObject> getAllUserMentions(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserMentions(ordering, offset, count, null);
    }

    @Override
    public List<UserMentionDataObject> getAllUserMentions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // No filter, parameters, grouping or unique flag, so every UserMentionDataObject is
        // eligible.
        return findUserMentions(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserMentionKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserMentionKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserMentionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Key-only version of the all-records query, returning names rather than objects.
        return findUserMentionKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<UserMentionDataObject> findUserMentions(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserMentions(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserMentionDataObject> findUserMentions(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Grouping and unique stay null, so the query is ungrouped and returns a list.
        return findUserMentions(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserMentionDataObject> findUserMentions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserMentions(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<UserMentionDataObject> findUserMentions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // FINE-level trace of the arguments. Grouping and unique are not included in it.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserMentionDAO.findUserMentions(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<UserMentionDataObject> userMentions = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Clauses are applied only when non-null, and the caller's JDOQL text is used verbatim
            // against UserMentionDataObject's fields.
            Query q = pm.newQuery(UserMentionDataObject.class);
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
            // Only an explicit true sets unique; null and false both leave it off. A unique query
            // returns a single object or null instead of a List.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Range and cursor must be in place before executeWithArray.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            // toParamValues turns params and values into the positional argument array for the
            // declared parameters.
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // Both result shapes become a list: one match from a unique query gives one element,
            // and a null result gives an empty list.
            if(result instanceof List) {
                List<UserMentionDataObject> list = (List<UserMentionDataObject>) result;
                // setNextCursor sees the live result list before detaching, while the manager is
                // still open.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // Copies all results under the full fetch plan into a new ArrayList owned by the
                // caller.
                userMentions = new ArrayList<UserMentionDataObject>(pm.detachCopyAll(list));
            } else {
                userMentions = new ArrayList<UserMentionDataObject>();
                if(result != null) {
                    userMentions.add(pm.detachCopy((UserMentionDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // Keeps BaseException unwrapped, so it is not nested inside another BaseException.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userMentions.", ex);
            throw new BaseException("Failed to find userMentions: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return userMentions;
    }

    @Override
    public List<String> findUserMentionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserMentionKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findUserMentionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserMentionDAO.findUserMentionKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        // Only keys are selected, so the plain manager without the full fetch plan is used.
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery("select key from " + UserMentionDataObject.class.getName());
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
                    // Decodes each encoded key string and keeps its name part. A null result
                    // leaves the list empty.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find userMention keys.", ex);
            throw new BaseException("Failed to find userMention keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultUserMentionDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        // A null count result falls back to this 0.
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(UserMentionDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) switches the result to one Number, such as 3 for three matching
            // mentions, which is returned as 3L.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get userMention count.", ex);
            throw new BaseException("Failed to get userMention count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeUserMention(UserMentionDataObject userMention) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Failures become BaseException, so a normal return always reports the mention's guid,
            // which is null if it has none.
            pm.makePersistent(userMention);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store userMention.", ex);
            throw new BaseException("Failed to store userMention: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return userMention.getGuid();
    }

    @Override
    public String createUserMention(UserMentionDataObject userMention) throws BaseException
    {
        // createdTime defaults to now and modifiedTime to createdTime. A new mention at 5000 ms
        // with neither set gets 5000 for both; preset values are kept.
        if(userMention.getCreatedTime() == null) {
            userMention.setCreatedTime(System.currentTimeMillis());
        }
        if(userMention.getModifiedTime() == null) {
            userMention.setModifiedTime(userMention.getCreatedTime());
        }
        return storeUserMention(userMention);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateUserMention(UserMentionDataObject userMention) throws BaseException
    {
        // modifiedTime is always reset to now. createdTime is filled with that value only when
        // null.
        userMention.setModifiedTime(System.currentTimeMillis());
        if(userMention.getCreatedTime() == null) {
            userMention.setCreatedTime(userMention.getModifiedTime());
        }
        // True exactly when the stored mention has a non-null guid.
        return (storeUserMention(userMention) != null);
    }

    @Override
    public Boolean deleteUserMention(String guid) throws BaseException
    {
        // Stays false when the mention is absent, so a miss is reported without an exception.
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // Fetched through the same manager so deletePersistent can delete it. An absent key is
            // handled by the not-found catch.
            UserMentionDataObject userMention = pm.getObjectById(UserMentionDataObject.class, UserMentionDataObject.composeKey(guid));
            pm.deletePersistent(userMention);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("UserMention not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userMention for guid = " + guid, ex);
            throw new BaseException("Failed to delete userMention for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteUserMention(UserMentionDataObject userMention) throws BaseException
    {
        // Only the guid of the argument is used for the delete.
        return deleteUserMention(userMention.getGuid());
    }

    @Override
    public Long deleteUserMentions(String filter, String params, List<String> values) throws BaseException
    {
        // Deletes every mention matching the filter. A null filter matches all of them.
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(UserMentionDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll returns the number of deleted records as a long, which is
            // autoboxed here.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete userMentions.", ex);
            throw new BaseException("Failed to delete userMentions: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
