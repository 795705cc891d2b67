/*
 * Stores, loads, queries, counts and deletes SubjectUserDataObject records through JDO. Each
 * method that reaches the datastore uses its own persistence manager and closes it in a finally
 * block. Reads and deletes by guid fetch the record with getObjectById, using a key from
 * composeKey. The get, getAll and find overloads fill in nulls and end in two workers:
 * findSubjectUsers returns detached objects and findSubjectUserKeys returns guids from a key-only
 * query. Create and update set the timestamps and then share storeSubjectUser. A missing record
 * gives null on read and false on delete.
 */
package com.daltenix.ws.dao.base;

import com.google.appengine.api.datastore.KeyFactory;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.SubjectUserDAO;
import com.daltenix.ws.data.SubjectUserDataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of SubjectUserDAO on the App Engine datastore. Results are detached copies.
 */
public class DefaultSubjectUserDAO extends DefaultDAOBase implements SubjectUserDAO
{
    private static final Logger log = Logger.getLogger(DefaultSubjectUserDAO.class.getName());

    /**
     * Puts every field into the fetch plan, because detachCopy copies only fetched fields. The
     * keys, count, store and delete paths skip this, since they never detach.
     */
    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public SubjectUserDataObject getSubjectUser(String guid) throws BaseException
    {
        SubjectUserDataObject subjectUser = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // The detached copy is made inside the try, before pm.close() in the finally, while
            // the instance still belongs to the open manager. A missing key throws
            // JDOObjectNotFoundException.
            subjectUser = pm.detachCopy(pm.getObjectById(SubjectUserDataObject.class, SubjectUserDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // An unknown guid is logged at INFO and the method returns null without raising an
            // error.
            if(log.isLoggable(Level.INFO)) log.info("SubjectUser not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve subjectUser for guid = " + guid, ex);
            // Any other failure is logged and rethrown inside BaseException, keeping the cause.
            throw new BaseException("Failed to retrieve subjectUser for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return subjectUser;
    }

    @Override
    public List<SubjectUserDataObject> getSubjectUsers(List<String> guids) throws BaseException
    {
        // Fetches each guid with getSubjectUser, one manager per guid. Missing guids are left out,
        // so input order holds but the list may shrink. For guids [u, v, u] with v absent, the
        // result is [U, U]. A null list gives an empty result, and the first failure aborts with
        // BaseException.
        List<SubjectUserDataObject> subjectUsers = new ArrayList<SubjectUserDataObject>();
        if(guids != null) {
            for(String guid : guids) {
                SubjectUserDataObject obj = getSubjectUser(guid);
                if(obj != null) {
                    subjectUsers.add(obj);
                }
            }
        }
        return subjectUsers;
    }

    @Override
    public List<SubjectUserDataObject> getAllSubjectUsers() throws BaseException
    {
        return getAllSubjectUsers(null, null, null);
    }

    @Override
    public List<SubjectUserDataObject> getAllSubjectUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllSubjectUsers(ordering, offset, count, null);
    }

    @Override
    public List<SubjectUserDataObject> getAllSubjectUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // No filter, parameters, grouping or unique flag are passed, so all SubjectUserDataObject
        // records qualify, limited only by ordering and range.
        return findSubjectUsers(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllSubjectUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllSubjectUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllSubjectUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return findSubjectUserKeys(null, ordering, null, null, null, null, offset, count, forwardCursor);
    }

    @Override
    public List<SubjectUserDataObject> findSubjectUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Each shorter overload fills its missing arguments with null until the nine-argument
        // findSubjectUsers does the query.
        return findSubjectUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<SubjectUserDataObject> findSubjectUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findSubjectUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<SubjectUserDataObject> findSubjectUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findSubjectUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<SubjectUserDataObject> findSubjectUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The level test avoids building this string when FINE logging is off.
        if(log.isLoggable(Level.FINE)) log.fine("DefaultSubjectUserDAO.findSubjectUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<SubjectUserDataObject> subjectUsers = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Each optional clause is set only when its argument is non-null, so passing null
            // leaves that part of the query unrestricted.
            Query q = pm.newQuery(SubjectUserDataObject.class);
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
            // A unique result is requested only for Boolean.TRUE; null and FALSE keep a list
            // result.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset, count and forwardCursor go to the query before execution, with the inherited
            // MAX_FETCH_COUNT passed along.
            QueryParams.setRange(q, offset, count, forwardCursor, MAX_FETCH_COUNT);
            // executeWithArray binds by position, so values must be in the order the params string
            // declares them.
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A unique query returns one object or null instead of a List, so both forms are
            // handled.
            if(result instanceof List) {
                List<SubjectUserDataObject> list = (List<SubjectUserDataObject>) result;
                // Must be called before pm.close(), because it works on the query result list
                // owned by this manager.
                QueryParams.setNextCursor(list, count, forwardCursor);
                // detachCopyAll returns a Collection. Wrapping it in an ArrayList matches the List
                // return type and drops the link to the query result.
                subjectUsers = new ArrayList<SubjectUserDataObject>(pm.detachCopyAll(list));
            } else {
                // In the unique case the result is empty if nothing matched, otherwise it holds
                // one detached object.
                subjectUsers = new ArrayList<SubjectUserDataObject>();
                if(result != null) {
                    subjectUsers.add(pm.detachCopy((SubjectUserDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // A BaseException from within the block is passed through rather than wrapped a second
            // time below.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find subjectUsers.", ex);
            throw new BaseException("Failed to find subjectUsers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return subjectUsers;
    }

    @Override
    public List<String> findSubjectUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findSubjectUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<String> findSubjectUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultSubjectUserDAO.findSubjectUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count + "; forwardCursor=" + forwardCursor);

        List<String> guids = new ArrayList<String>();
        PersistenceManager pm = getPersistenceManager();
        try {
            // Projects just the key, so entity fields stay unloaded and the plain manager
            // suffices.
            Query q = pm.newQuery("select key from " + SubjectUserDataObject.class.getName());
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
                    // Keys arrive as encoded strings. KeyFactory.stringToKey decodes each one, and
                    // its name becomes the guid returned.
                    guids.add(KeyFactory.stringToKey(key).getName());
                }
            }
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find subjectUser keys.", ex);
            throw new BaseException("Failed to find subjectUser keys: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return guids;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultSubjectUserDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(SubjectUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) turns the query into an aggregate returning a single Number. No range is
            // set, so every match counts.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A null result is taken as 0, and any Number is widened to long, so 3 becomes 3L.
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get subjectUser count.", ex);
            throw new BaseException("Failed to get subjectUser count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storeSubjectUser(SubjectUserDataObject subjectUser) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            pm.makePersistent(subjectUser);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store subjectUser.", ex);
            throw new BaseException("Failed to store subjectUser: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        // The returned guid is read from the argument, not from the instance makePersistent
        // returns.
        return subjectUser.getGuid();
    }

    @Override
    public String createSubjectUser(SubjectUserDataObject subjectUser) throws BaseException
    {
        // Only absent timestamps are set, so caller values are preserved. With both null, created
        // and modified get one shared current time. With created 2000 and modified null, modified
        // becomes 2000.
        if(subjectUser.getCreatedTime() == null) {
            subjectUser.setCreatedTime(System.currentTimeMillis());
        }
        if(subjectUser.getModifiedTime() == null) {
            subjectUser.setModifiedTime(subjectUser.getCreatedTime());
        }
        return storeSubjectUser(subjectUser);
    }

    /**
     * Creates the record when absent, so fixtures can be stored through update.
     */
    @Override
    public Boolean updateSubjectUser(SubjectUserDataObject subjectUser) throws BaseException
    {
        // Every update overwrites the modified time with now; the created time is filled from it
        // only when it is null.
        subjectUser.setModifiedTime(System.currentTimeMillis());
        if(subjectUser.getCreatedTime() == null) {
            subjectUser.setCreatedTime(subjectUser.getModifiedTime());
        }
        // True whenever the store yields a non-null guid; a failed store throws BaseException
        // rather than returning false.
        return (storeSubjectUser(subjectUser) != null);
    }

    @Override
    public Boolean deleteSubjectUser(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The record is loaded in the same manager that deletes it, because deletePersistent
            // requires an instance this manager holds.
            SubjectUserDataObject subjectUser = pm.getObjectById(SubjectUserDataObject.class, SubjectUserDataObject.composeKey(guid));
            pm.deletePersistent(subjectUser);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("SubjectUser not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete subjectUser for guid = " + guid, ex);
            throw new BaseException("Failed to delete subjectUser for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deleteSubjectUser(SubjectUserDataObject subjectUser) throws BaseException
    {
        // Only the guid of the given object is used for the delete.
        return deleteSubjectUser(subjectUser.getGuid());
    }

    @Override
    public Long deleteSubjectUsers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(SubjectUserDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // Binds the values as the find methods do and returns the number of records removed.
            // With a null filter, every SubjectUserDataObject is deleted.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete subjectUsers.", ex);
            throw new BaseException("Failed to delete subjectUsers: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
