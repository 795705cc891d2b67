/*
 * Reads, queries, counts, stores and deletes PublicCertificateInfoDataObject records through JDO.
 * Each operation opens its own PersistenceManager and closes it in a finally block, so calls share
 * no state. Reads detach copies before the manager closes, so the returned objects stay usable
 * afterwards. The convenience overloads all funnel into the eight-argument find or the guid-based
 * delete, and create and update both go through storePublicCertificateInfo. A missing record
 * yields null or false; any other failure is logged and rethrown as a BaseException.
 */
package com.daltenix.ws.cert.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.cert.data.PublicCertificateInfoDataObject;
import com.daltenix.ws.dao.base.DefaultDAOBase;
import com.daltenix.ws.dao.base.QueryParams;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jdo.FetchPlan;
import javax.jdo.JDOObjectNotFoundException;
import javax.jdo.PersistenceManager;
import javax.jdo.Query;

/**
 * JDO implementation of PublicCertificateInfoDAO on the App Engine datastore, through the cert
 * Pmf. Results are detached copies.
 */
public class DefaultPublicCertificateInfoDAO extends DefaultDAOBase implements PublicCertificateInfoDAO
{
    private static final Logger log = Logger.getLogger(DefaultPublicCertificateInfoDAO.class.getName());

    // Same settings as DefaultDAOBase, on the cert factory (transactions-optional-cert).
    @Override
    protected PersistenceManager getPersistenceManager()
    {
        PersistenceManager pm = Pmf.get().getPersistenceManager();
        // With copy-on-attach off, makePersistent on a detached object attaches that same instance
        // instead of a copy, so the object passed to create or update is the one that gets stored.
        pm.setCopyOnAttach(false);
        pm.setDetachAllOnCommit(true);
        pm.getFetchPlan().setMaxFetchDepth(3);
        return pm;
    }

    private PersistenceManager getFullPersistenceManager()
    {
        PersistenceManager pm = getPersistenceManager();
        // Widens the fetch plan to every field so the detached copies handed back carry all
        // fields, not just the default fetch group; only the two read paths use this manager.
        pm.getFetchPlan().setGroup(FetchPlan.ALL);
        return pm;
    }

    @Override
    public PublicCertificateInfoDataObject getPublicCertificateInfo(String guid) throws BaseException
    {
        PublicCertificateInfoDataObject publicCertificateInfo = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            // Looks the record up by the key string composed from the guid and detaches a copy
            // while the manager is still open, since the object is returned after pm.close().
            publicCertificateInfo = pm.detachCopy(pm.getObjectById(PublicCertificateInfoDataObject.class, PublicCertificateInfoDataObject.composeKey(guid)));
        } catch(JDOObjectNotFoundException ex) {
            // A missing record is not an error here: it is logged at INFO and the method returns
            // null.
            if(log.isLoggable(Level.INFO)) log.info("PublicCertificateInfo not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to retrieve publicCertificateInfo for guid = " + guid, ex);
            throw new BaseException("Failed to retrieve publicCertificateInfo for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return publicCertificateInfo;
    }

    @Override
    public List<PublicCertificateInfoDataObject> getAllPublicCertificateInfos() throws BaseException
    {
        // Passes null ordering and paging; the eight-argument find skips setOrdering for a null
        // ordering and still hands the null paging to QueryParams.setRange.
        return getAllPublicCertificateInfos(null, null, null);
    }

    @Override
    public List<PublicCertificateInfoDataObject> getAllPublicCertificateInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        // With no filter and no parameters every stored record of the class matches, subject only
        // to the range set in the eight-argument find.
        return findPublicCertificateInfos(null, ordering, null, null, null, null, offset, count);
    }

    @Override
    public List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findPublicCertificateInfos(filter, ordering, params, values, null, null);
    }

    @Override
    public List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findPublicCertificateInfos(filter, ordering, params, values, null, null, offset, count);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<PublicCertificateInfoDataObject> findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultPublicCertificateInfoDAO.findPublicCertificateInfos(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; values=" + values + "; offset=" + offset + "; count=" + count);

        List<PublicCertificateInfoDataObject> publicCertificateInfos = null;
        PersistenceManager pm = getFullPersistenceManager();
        try {
            Query q = pm.newQuery(PublicCertificateInfoDataObject.class);
            // Each clause is applied only when given, so a null filter, ordering, parameter list
            // or grouping leaves that part of the query at its JDO default.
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
            // Boolean.TRUE.equals treats a null unique flag as false, so only an explicit true
            // turns this into a single-result query.
            if(Boolean.TRUE.equals(unique)) {
                q.setUnique(true);
            }
            // Offset and count go to QueryParams.setRange together with MAX_FETCH_COUNT from
            // DefaultDAOBase, which settles the range the query actually fetches.
            QueryParams.setRange(q, offset, count, null, MAX_FETCH_COUNT);
            // Values are converted against the declared parameter string and passed positionally,
            // so their order must match the order of the names declared in params.
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            // A unique query returns one object or null instead of a list; both shapes end up as a
            // list of zero or one detached element. A list result is copied into a new ArrayList,
            // so callers always get a plain list.
            if(result instanceof List) {
                publicCertificateInfos = new ArrayList<PublicCertificateInfoDataObject>(pm.detachCopyAll((List<PublicCertificateInfoDataObject>) result));
            } else {
                publicCertificateInfos = new ArrayList<PublicCertificateInfoDataObject>();
                if(result != null) {
                    publicCertificateInfos.add(pm.detachCopy((PublicCertificateInfoDataObject) result));
                }
            }
        } catch(BaseException ex) {
            // A BaseException raised inside the try is rethrown as is, so the generic catch below
            // does not wrap it a second time.
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to find publicCertificateInfos.", ex);
            throw new BaseException("Failed to find publicCertificateInfos: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return publicCertificateInfos;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DefaultPublicCertificateInfoDAO.getCount(): filter=" + filter + "; params=" + params + "; values=" + values + "; aggregate=" + aggregate);

        Long count = 0L;
        // Counting returns a number rather than objects, so the plain manager without the
        // all-fields fetch plan is enough.
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(PublicCertificateInfoDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // count(this) makes the query return a single Number instead of objects; a null result
            // is read as zero.
            q.setResult("count(this)");
            Object result = q.executeWithArray(QueryParams.toParamValues(params, values));
            count = (result == null) ? 0L : ((Number) result).longValue();
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to get publicCertificateInfo count.", ex);
            throw new BaseException("Failed to get publicCertificateInfo count: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

    /**
     * Stores the object under its guid and returns the guid.
     */
    private String storePublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException
    {
        PersistenceManager pm = getPersistenceManager();
        try {
            // Both create and update rely on this one makePersistent call; the object's guid is
            // read back as the result once the manager is closed.
            pm.makePersistent(publicCertificateInfo);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to store publicCertificateInfo.", ex);
            throw new BaseException("Failed to store publicCertificateInfo: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return publicCertificateInfo.getGuid();
    }

    @Override
    public String createPublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException
    {
        return storePublicCertificateInfo(publicCertificateInfo);
    }

    /**
     * Creates the record when absent.
     */
    @Override
    public Boolean updatePublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException
    {
        // The modified time is stamped before storing so the saved record carries it. The result
        // is true whenever the store yields a non-null guid; store failures surface as
        // BaseException rather than as false.
        publicCertificateInfo.setModifiedTime(System.currentTimeMillis());
        return (storePublicCertificateInfo(publicCertificateInfo) != null);
    }

    @Override
    public Boolean deletePublicCertificateInfo(String guid) throws BaseException
    {
        Boolean suc = false;
        PersistenceManager pm = getPersistenceManager();
        try {
            // The record is fetched and deleted within the same manager, since deletePersistent
            // needs an instance that manager owns; an unknown guid returns false instead of
            // throwing.
            PublicCertificateInfoDataObject publicCertificateInfo = pm.getObjectById(PublicCertificateInfoDataObject.class, PublicCertificateInfoDataObject.composeKey(guid));
            pm.deletePersistent(publicCertificateInfo);
            suc = true;
        } catch(JDOObjectNotFoundException ex) {
            if(log.isLoggable(Level.INFO)) log.info("PublicCertificateInfo not found for guid = " + guid);
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete publicCertificateInfo for guid = " + guid, ex);
            throw new BaseException("Failed to delete publicCertificateInfo for guid = " + guid, ex);
        } finally {
            pm.close();
        }
        return suc;
    }

    @Override
    public Boolean deletePublicCertificateInfo(PublicCertificateInfoDataObject publicCertificateInfo) throws BaseException
    {
        // Only the guid is used, so the object's other fields need not match the stored record.
        return deletePublicCertificateInfo(publicCertificateInfo.getGuid());
    }

    @Override
    public Long deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseException
    {
        Long count = 0L;
        PersistenceManager pm = getPersistenceManager();
        try {
            Query q = pm.newQuery(PublicCertificateInfoDataObject.class);
            if(filter != null) {
                q.setFilter(filter);
            }
            if(params != null) {
                q.declareParameters(params);
            }
            // deletePersistentAll returns the number of records removed; with a null filter the
            // query matches, and so deletes, every record of the class.
            count = q.deletePersistentAll(QueryParams.toParamValues(params, values));
        } catch(BaseException ex) {
            throw ex;
        } catch(Exception ex) {
            log.log(Level.WARNING, "Failed to delete publicCertificateInfos.", ex);
            throw new BaseException("Failed to delete publicCertificateInfos: " + ex.getMessage(), ex);
        } finally {
            pm.close();
        }
        return count;
    }

}
