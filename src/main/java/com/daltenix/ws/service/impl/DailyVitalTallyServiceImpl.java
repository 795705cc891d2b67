/*
 * Provides the service layer for daily vital tallies by forwarding each read, search, count,
 * create, update and delete to the DailyVitalTally DAO, which is looked up from DAOFactoryManager
 * on every call. Read paths wrap each DailyVitalTallyDataObject the DAO returns in a new
 * DailyVitalTallyBean. Write paths first turn any DailyVitalTally implementation into a
 * DailyVitalTallyDataObject. Overloads with fewer arguments pass nulls on to the longest form, so
 * paging, cursor and grouping defaults are decided by the DAO. The only field is the static
 * logger, so calls need no set order between them.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.DailyVitalTally;
import com.daltenix.ws.bean.DailyVitalTallyBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.DailyVitalTallyDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.DailyVitalTallyService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DailyVitalTallyServiceImpl implements DailyVitalTallyService
{
    /**
     * Guarded FINER messages mark the begin and end of calls, and FINE messages record query
     * arguments. WARNING is logged when the DAO returns null, and INFO is logged just before a
     * BadRequestException is thrown for a missing argument.
     */
    private static final Logger log = Logger.getLogger(DailyVitalTallyServiceImpl.class.getName());

    // Returns the DAOFactory instance. 
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }


    /**
     * A guid with no stored record gives a null return and a warning, not an exception. A found
     * record is wrapped in a fresh bean, so callers get the DailyVitalTally interface and never
     * the data object itself.
     */
    @Override
    public DailyVitalTally getDailyVitalTally(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");

        DailyVitalTallyDataObject dataObj = getDAOFactory().getDailyVitalTallyDAO().getDailyVitalTally(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve DailyVitalTallyDataObject for guid = " + guid);
            return null;
        }
        DailyVitalTallyBean bean = new DailyVitalTallyBean(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END");
        return bean;
    }

    /**
     * Returns a single property of the stored record, picked by an exact, case-sensitive match on
     * the field name, for example "tallyEpoch" returns dataObj.getTallyEpoch(). An unrecognised
     * name and a missing record both return null, so a caller cannot tell the two apart from the
     * result. The field argument must be non-null, because field.equals is called on it.
     */
    @Override
    public Object getDailyVitalTally(String guid, String field) throws BaseException
    {
        // The record is loaded before the field name is checked, so an unrecognised name still
        // costs one DAO lookup.
        DailyVitalTallyDataObject dataObj = getDAOFactory().getDailyVitalTallyDAO().getDailyVitalTally(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve DailyVitalTallyDataObject for guid = " + guid);
            return null;
        }

        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("userUsername")) {
            return dataObj.getUserUsername();
        } else if(field.equals("userId")) {
            return dataObj.getUserId();
        } else if(field.equals("userName")) {
            return dataObj.getUserName();
        } else if(field.equals("statusCount")) {
            return dataObj.getStatusCount();
        } else if(field.equals("followerCount")) {
            return dataObj.getFollowerCount();
        } else if(field.equals("friendCount")) {
            return dataObj.getFriendCount();
        } else if(field.equals("inactiveDays")) {
            return dataObj.getInactiveDays();
        } else if(field.equals("tallyTime")) {
            return dataObj.getTallyTime();
        } else if(field.equals("tallyEpoch")) {
            return dataObj.getTallyEpoch();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }

        return null;
    }

    /**
     * Batch fetch by guids. The returned list is never null: if the DAO returns null, a warning is
     * logged and an empty list comes back. Items keep the order of the DAO's list, and how missing
     * or repeated guids are handled is left to the DAO.
     */
    @Override
    public List<DailyVitalTally> getDailyVitalTallies(List<String> guids) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");

        List<DailyVitalTally> list = new ArrayList<DailyVitalTally>();
        List<DailyVitalTallyDataObject> dataObjs = getDAOFactory().getDailyVitalTallyDAO().getDailyVitalTallies(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve DailyVitalTallyDataObject list.");
        } else {
            // Each data object is wrapped in its own bean, so the result list has exactly as many
            // entries as the DAO list.
            Iterator<DailyVitalTallyDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                DailyVitalTallyDataObject dataObj = it.next();
                list.add(new DailyVitalTallyBean(dataObj));
            }
        }

        if(log.isLoggable(Level.FINER)) log.finer("END");
        return list;
    }

    /**
     * Fetches everything with no ordering, offset, count or cursor, since all of them pass through
     * as null.
     */
    @Override
    public List<DailyVitalTally> getAllDailyVitalTallies() throws BaseException
    {
        return getAllDailyVitalTallies(null, null, null);
    }

    /**
     * Same as the cursor form, with a null forwardCursor.
     */
    @Override
    public List<DailyVitalTally> getAllDailyVitalTallies(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDailyVitalTallies(ordering, offset, count, null);
    }

    /**
     * Ordering, offset, count and forwardCursor are handed to the DAO unchanged, so nulls mean
     * whatever default the DAO applies. As in the batch fetch, a null DAO result becomes an empty
     * list with a warning.
     */
    @Override
    public List<DailyVitalTally> getAllDailyVitalTallies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllDailyVitalTallies(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<DailyVitalTally> list = new ArrayList<DailyVitalTally>();
        List<DailyVitalTallyDataObject> dataObjs = getDAOFactory().getDailyVitalTallyDAO().getAllDailyVitalTallies(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve DailyVitalTallyDataObject list.");
        } else {
            Iterator<DailyVitalTallyDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                DailyVitalTallyDataObject dataObj = it.next();
                list.add(new DailyVitalTallyBean(dataObj));
            }
        }

        if(log.isLoggable(Level.FINER)) log.finer("END");
        return list;
    }



    /**
     * Key-only listing with a null forwardCursor.
     */
    @Override
    public List<String> getAllDailyVitalTallyKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDailyVitalTallyKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the bean-returning methods, this returns the DAO's key list as it is, so a null from
     * the DAO reaches the caller as null after the warning.
     */
    @Override
    public List<String> getAllDailyVitalTallyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllDailyVitalTallyKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = getDAOFactory().getDailyVitalTallyDAO().getAllDailyVitalTallyKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve DailyVitalTally key list.");
        }

        if(log.isLoggable(Level.FINER)) log.finer("END");
        return keys;
    }



    /**
     * Search with only filter, ordering and parameter bindings; grouping, uniqueness, paging and
     * cursor are all null.
     */
    @Override
    public List<DailyVitalTally> findDailyVitalTallies(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findDailyVitalTallies(filter, ordering, params, values, null, null, null, null);
    }

    /**
     * Adds grouping, uniqueness and paging, and passes a null cursor to the full form.
     */
    @Override
    public List<DailyVitalTally> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDailyVitalTallies(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The filter string is bound through params and values by the DAO. Note that the log line
     * records params but not values. The result is never null: a null DAO result becomes an empty
     * list.
     */
    @Override
    public List<DailyVitalTally> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
         if(log.isLoggable(Level.FINE)) log.fine("DailyVitalTallyServiceImpl.findDailyVitalTallies(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<DailyVitalTally> list = new ArrayList<DailyVitalTally>();
        List<DailyVitalTallyDataObject> dataObjs = getDAOFactory().getDailyVitalTallyDAO().findDailyVitalTallies(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find dailyVitalTallies for the given criterion.");
        } else {
            Iterator<DailyVitalTallyDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                DailyVitalTallyDataObject dataObj = it.next();
                list.add(new DailyVitalTallyBean(dataObj));
            }
        }

        if(log.isLoggable(Level.FINER)) log.finer("END");
        return list;
    }

    /**
     * Key search without a cursor, delegating with a null forwardCursor.
     */
    @Override
    public List<String> findDailyVitalTallyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDailyVitalTallyKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns the DAO's key list directly, so callers must allow for null when nothing could be
     * found. Only bean lists are swapped for empty lists.
     */
    @Override
    public List<String> findDailyVitalTallyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
         if(log.isLoggable(Level.FINE)) log.fine("DailyVitalTallyServiceImpl.findDailyVitalTallyKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = getDAOFactory().getDailyVitalTallyDAO().findDailyVitalTallyKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find DailyVitalTally keys for the given criterion.");
        }

        if(log.isLoggable(Level.FINER)) log.finer("END");
        return keys;
    }

    /**
     * The DAO computes the count, and its result is returned without a null check or any other
     * handling. The aggregate argument is passed through and is not read here.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DailyVitalTallyServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = getDAOFactory().getDailyVitalTallyDAO().getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END");
        return count;
    }


    /**
     * Builds a data object with a null guid, so the guid returned is the one produced by the DAO's
     * create call. Created and modified times are not among the constructor arguments here.
     */
    @Override
    public String createDailyVitalTally(String user, String userUsername, Long userId, String userName, Integer statusCount, Integer followerCount, Integer friendCount, Integer inactiveDays, String tallyTime, Long tallyEpoch) throws BaseException
    {
        DailyVitalTallyDataObject dataObj = new DailyVitalTallyDataObject(null, user, userUsername, userId, userName, statusCount, followerCount, friendCount, inactiveDays, tallyTime, tallyEpoch);
        return createDailyVitalTally(dataObj);
    }

    /**
     * A null argument is rejected with BadRequestException before any DAO access. A
     * DailyVitalTallyDataObject is passed to the DAO as the same instance, a bean is converted
     * through toDataObject, and any other implementation is copied field by field through the
     * eleven-argument constructor. That copy leaves out createdTime and modifiedTime.
     */
    @Override
    public String createDailyVitalTally(DailyVitalTally dailyVitalTally) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");

        if(dailyVitalTally == null) {
            log.log(Level.INFO, "Param dailyVitalTally is null!");
            throw new BadRequestException("Param dailyVitalTally object is null!");
        }
        DailyVitalTallyDataObject dataObj = null;
        if(dailyVitalTally instanceof DailyVitalTallyDataObject) {
            dataObj = (DailyVitalTallyDataObject) dailyVitalTally;
        } else if(dailyVitalTally instanceof DailyVitalTallyBean) {
            dataObj = ((DailyVitalTallyBean) dailyVitalTally).toDataObject();
        } else {
            dataObj = new DailyVitalTallyDataObject(dailyVitalTally.getGuid(), dailyVitalTally.getUser(), dailyVitalTally.getUserUsername(), dailyVitalTally.getUserId(), dailyVitalTally.getUserName(), dailyVitalTally.getStatusCount(), dailyVitalTally.getFollowerCount(), dailyVitalTally.getFriendCount(), dailyVitalTally.getInactiveDays(), dailyVitalTally.getTallyTime(), dailyVitalTally.getTallyEpoch());
        }
        // Whatever guid the DAO returns, including null, is logged and returned unchanged.
        String guid = getDAOFactory().getDailyVitalTallyDAO().createDailyVitalTally(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Builds a data object from the given guid and fields. A null guid is rejected by the overload
     * this delegates to.
     */
    @Override
    public Boolean updateDailyVitalTally(String guid, String user, String userUsername, Long userId, String userName, Integer statusCount, Integer followerCount, Integer friendCount, Integer inactiveDays, String tallyTime, Long tallyEpoch) throws BaseException
    {
        DailyVitalTallyDataObject dataObj = new DailyVitalTallyDataObject(guid, user, userUsername, userId, userName, statusCount, followerCount, friendCount, inactiveDays, tallyTime, tallyEpoch);
        return updateDailyVitalTally(dataObj);
    }

    /**
     * Both the object and its guid must be non-null, because the guid identifies the record to
     * change. Both are checked before any conversion, so a bad argument never reaches the DAO.
     */
    @Override
    public Boolean updateDailyVitalTally(DailyVitalTally dailyVitalTally) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");

        if(dailyVitalTally == null || dailyVitalTally.getGuid() == null) {
            log.log(Level.INFO, "Param dailyVitalTally or its guid is null!");
            throw new BadRequestException("Param dailyVitalTally object or its guid is null!");
        }
        DailyVitalTallyDataObject dataObj = null;
        // Same three-way conversion as in create: the data object is used as it is, a bean goes
        // through toDataObject, and anything else is copied without its created and modified
        // times.
        if(dailyVitalTally instanceof DailyVitalTallyDataObject) {
            dataObj = (DailyVitalTallyDataObject) dailyVitalTally;
        } else if(dailyVitalTally instanceof DailyVitalTallyBean) {
            dataObj = ((DailyVitalTallyBean) dailyVitalTally).toDataObject();
        } else {
            dataObj = new DailyVitalTallyDataObject(dailyVitalTally.getGuid(), dailyVitalTally.getUser(), dailyVitalTally.getUserUsername(), dailyVitalTally.getUserId(), dailyVitalTally.getUserName(), dailyVitalTally.getStatusCount(), dailyVitalTally.getFollowerCount(), dailyVitalTally.getFriendCount(), dailyVitalTally.getInactiveDays(), dailyVitalTally.getTallyTime(), dailyVitalTally.getTallyEpoch());
        }
        // The DAO's Boolean is returned as it is, so the meaning of false or null is set by the
        // DAO.
        Boolean suc = getDAOFactory().getDailyVitalTallyDAO().updateDailyVitalTally(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Only a null guid is rejected here. An empty or unknown guid is passed on, and the DAO's
     * result reports the outcome.
     */
    @Override
    public Boolean deleteDailyVitalTally(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getDailyVitalTallyDAO().deleteDailyVitalTally(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Applies the same guid check and conversion as update, then deletes by object and not by
     * guid. The DAO therefore receives the full data object.
     */
    @Override
    public Boolean deleteDailyVitalTally(DailyVitalTally dailyVitalTally) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");

        if(dailyVitalTally == null || dailyVitalTally.getGuid() == null) {
            log.log(Level.INFO, "Param dailyVitalTally or its guid is null!");
            throw new BadRequestException("Param dailyVitalTally object or its guid is null!");
        }
        DailyVitalTallyDataObject dataObj = null;
        if(dailyVitalTally instanceof DailyVitalTallyDataObject) {
            dataObj = (DailyVitalTallyDataObject) dailyVitalTally;
        } else if(dailyVitalTally instanceof DailyVitalTallyBean) {
            dataObj = ((DailyVitalTallyBean) dailyVitalTally).toDataObject();
        } else {
            dataObj = new DailyVitalTallyDataObject(dailyVitalTally.getGuid(), dailyVitalTally.getUser(), dailyVitalTally.getUserUsername(), dailyVitalTally.getUserId(), dailyVitalTally.getUserName(), dailyVitalTally.getStatusCount(), dailyVitalTally.getFollowerCount(), dailyVitalTally.getFriendCount(), dailyVitalTally.getInactiveDays(), dailyVitalTally.getTallyTime(), dailyVitalTally.getTallyEpoch());
        }
        Boolean suc = getDAOFactory().getDailyVitalTallyDAO().deleteDailyVitalTally(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete by filter. Filter, params and values are not checked here, so what an empty or
     * null filter deletes is decided by the DAO. The returned count is the DAO's value and is not
     * inspected.
     */
    @Override
    public Long deleteDailyVitalTallies(String filter, String params, List<String> values) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");
        Long count = getDAOFactory().getDailyVitalTallyDAO().deleteDailyVitalTallies(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;    
    }

}
