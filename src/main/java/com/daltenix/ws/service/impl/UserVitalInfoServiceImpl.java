/*
 * Translates service-level calls on user vital info records into calls on the user vital info DAO,
 * which comes from the shared DAOFactory, and wraps what comes back. Single-record and list reads
 * turn each UserVitalInfoDataObject into a UserVitalInfoBean. Key, count and delete queries pass
 * the DAO's results through unchanged. Writes accept either loose field values or any
 * UserVitalInfo, convert that input to a UserVitalInfoDataObject, and hand it to the DAO.
 * Overloads with fewer arguments fill the remaining paging, grouping and cursor arguments with
 * null and delegate to the fullest form, and the class holds no state besides its logger.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserVitalInfo;
import com.daltenix.ws.bean.UserVitalInfoBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.UserVitalInfoDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.UserVitalInfoService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserVitalInfoServiceImpl implements UserVitalInfoService
{
    /**
     * Shared static logger: FINER marks BEGIN/END tracing, FINE logs the arguments of find and
     * count calls, WARNING logs a null DAO result and INFO logs a rejected null argument.
     */
    private static final Logger log = Logger.getLogger(UserVitalInfoServiceImpl.class.getName());

    // Returns the DAOFactory instance managed by the system.
    private static DAOFactory getDAOFactory()
    {
        // The factory is looked up on every call rather than kept in a field, so each service
        // method uses whatever factory DAOFactoryManager hands out at that moment.
        return DAOFactoryManager.getDAOFactory();
    }

    
    
    // ctors
    public UserVitalInfoServiceImpl()
    {
    }


    @Override
    public UserVitalInfo getUserVitalInfo(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null from the DAO is treated as not found: it is logged at WARNING and the method
        // returns null instead of throwing.
        UserVitalInfoDataObject dataObj = getDAOFactory().getUserVitalInfoDAO().getUserVitalInfo(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserVitalInfoDataObject for guid = " + guid);
            return null;
        }
        // The data object is wrapped in a bean, which is what callers receive as the UserVitalInfo
        // return type.
        UserVitalInfoBean bean = new UserVitalInfoBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Returns one named property of a record, or null when no record exists for guid or when field
     * matches none of the twelve names below. Names are matched case-sensitively, so "userID"
     * returns null while "userId" returns getUserId(). Because field.equals is called on it, field
     * must be non-null once a record is found.
     */
    @Override
    public Object getUserVitalInfo(String guid, String field) throws BaseException
    {
        // The whole record is loaded first, so the lookup and its not-found logging behave as in
        // getUserVitalInfo(guid), and only the chosen property is returned.
        UserVitalInfoDataObject dataObj = getDAOFactory().getUserVitalInfoDAO().getUserVitalInfo(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserVitalInfoDataObject for guid = " + guid);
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
        } else if(field.equals("totalStatusCount")) {
            return dataObj.getTotalStatusCount();
        } else if(field.equals("totalFollowerCount")) {
            return dataObj.getTotalFollowerCount();
        } else if(field.equals("totalFriendCount")) {
            return dataObj.getTotalFriendCount();
        } else if(field.equals("lastTweetTime")) {
            return dataObj.getLastTweetTime();
        } else if(field.equals("talliedTime")) {
            return dataObj.getTalliedTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            // Falling through every branch yields null, which a caller cannot tell apart from a
            // stored null value or a missing record.
            return dataObj.getModifiedTime();
        }        return null;
    }

    /**
     * Fetches a batch by guids in one DAO call, and the result holds one bean per data object the
     * DAO returns, in the DAO's order.
     */
    @Override
    public List<UserVitalInfo> getUserVitalInfos(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<UserVitalInfo> list = new ArrayList<UserVitalInfo>();
        List<UserVitalInfoDataObject> dataObjs = getDAOFactory().getUserVitalInfoDAO().getUserVitalInfos(guids);
        // A null DAO result is logged and the freshly created empty list is returned, so this
        // method never returns null.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserVitalInfoDataObject list.");
        } else {
            Iterator<UserVitalInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserVitalInfoDataObject dataObj = it.next();
                list.add(new UserVitalInfoBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }
    
    @Override
    public List<UserVitalInfo> getAllUserVitalInfos() throws BaseException
    {
        // Equivalent to passing null ordering, offset and count, which then reach the DAO along
        // with a null cursor.
        return getAllUserVitalInfos(null, null, null);
    }

    @Override
    public List<UserVitalInfo> getAllUserVitalInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor, so no cursor is passed to the DAO.
        return getAllUserVitalInfos(ordering, offset, count, null);
    }

    /**
     * This is the full form of the listing, and all four arguments go to the DAO unchanged. For
     * example, offset 20 and count 10 are forwarded as given, since this method does no range
     * checks of its own, and each returned data object is then wrapped in a bean.
     */
    @Override
    public List<UserVitalInfo> getAllUserVitalInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard skips building the concatenated message when FINER is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserVitalInfos(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<UserVitalInfo> list = new ArrayList<UserVitalInfo>();
        List<UserVitalInfoDataObject> dataObjs = getDAOFactory().getUserVitalInfoDAO().getAllUserVitalInfos(ordering, offset, count, forwardCursor);
        // As in getUserVitalInfos, a null DAO result leaves the returned list empty rather than
        // null.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserVitalInfoDataObject list.");
        } else {
            Iterator<UserVitalInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserVitalInfoDataObject dataObj = it.next();
                list.add(new UserVitalInfoBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }


    @Override
    public List<String> getAllUserVitalInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Delegates with a null forward cursor.
        return getAllUserVitalInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserVitalInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllUserVitalInfoKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count +  "; forwardCursor = " + forwardCursor);
        // Unlike the listing methods, this returns the DAO's key list as is, so a null from the
        // DAO reaches the caller as null after the warning.
        List<String> keys = getDAOFactory().getUserVitalInfoDAO().getAllUserVitalInfoKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve UserVitalInfo key list.");
        } 
        log.finer("END");
        return keys;
    }


    @Override
    public List<UserVitalInfo> findUserVitalInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The short form fills grouping, unique, offset, count and the cursor with null, going
        // through the eight-argument overload.
        return findUserVitalInfos(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserVitalInfo> findUserVitalInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds only the null forward cursor.
        return findUserVitalInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The filter, ordering, params and values are passed straight to the DAO. This class neither
     * parses nor checks them, so their accepted syntax is decided by the DAO.
     */
    @Override
    public List<UserVitalInfo> findUserVitalInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserVitalInfoServiceImpl.findUserVitalInfos(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count +  "; forwardCursor = " + forwardCursor);
        List<UserVitalInfo> list = new ArrayList<UserVitalInfo>();
        List<UserVitalInfoDataObject> dataObjs = getDAOFactory().getUserVitalInfoDAO().findUserVitalInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // Null from the DAO becomes an empty list, so an empty result does not show whether the
        // query failed or simply matched nothing.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find userVitalInfos for the given criterion.");
        } else {
            Iterator<UserVitalInfoDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserVitalInfoDataObject dataObj = it.next();
                list.add(new UserVitalInfoBean(dataObj));
            }
        }
        log.finer("END");
        return list;
    }

    @Override
    public List<String> findUserVitalInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Delegates with a null forward cursor.
        return findUserVitalInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserVitalInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserVitalInfoServiceImpl.findUserVitalInfoKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count +  "; forwardCursor = " + forwardCursor);
        // As with getAllUserVitalInfoKeys, a null key list is logged and then returned unchanged
        // to the caller.
        List<String> keys = getDAOFactory().getUserVitalInfoDAO().findUserVitalInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserVitalInfo keys for the given criterion.");
        } 
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
         if(log.isLoggable(Level.FINE)) log.fine("UserVitalInfoServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
         // The DAO's count is returned as is, null included. Aggregate is forwarded too, but
         // values is left out of the log message above.
         Long count = getDAOFactory().getUserVitalInfoDAO().getCount(filter, params, values, aggregate);
         log.finer("END");
         return count;
    }




    @Override
    public String createUserVitalInfo(String user, String userUsername, Long userId, String userName, Integer totalStatusCount, Integer totalFollowerCount, Integer totalFriendCount, Long lastTweetTime, Long talliedTime) throws BaseException
    {
        // Builds a data object with a null guid from the given fields and creates it through the
        // object overload. The guid returned is the one the DAO's create call yields.
        UserVitalInfoDataObject dataObj = new UserVitalInfoDataObject(null, user, userUsername, userId, userName, totalStatusCount, totalFollowerCount, totalFriendCount, lastTweetTime, talliedTime);
        return createUserVitalInfo(dataObj);
    }

    @Override
    public String createUserVitalInfo(UserVitalInfo userVitalInfo) throws BaseException
    {
        log.finer("BEGIN");

        // Null is rejected with BadRequestException before the DAO is touched.
        if(userVitalInfo == null) {
            log.log(Level.INFO, "Param userVitalInfo is null!");
            throw new BadRequestException("Param userVitalInfo object is null!");
        }
        UserVitalInfoDataObject dataObj = null;
        // The order of the three checks sets the conversion: a data object is used directly, a
        // bean is unwrapped with toDataObject(), and any other implementation is copied through
        // its getters into a new data object.
        if(userVitalInfo instanceof UserVitalInfoDataObject) {
            dataObj = (UserVitalInfoDataObject) userVitalInfo;
        } else if(userVitalInfo instanceof UserVitalInfoBean) {
            dataObj = ((UserVitalInfoBean) userVitalInfo).toDataObject();
        } else {
            // Only the ten values taken by this constructor are copied, so no created or modified
            // time is passed along in this branch.
            dataObj = new UserVitalInfoDataObject(userVitalInfo.getGuid(), userVitalInfo.getUser(), userVitalInfo.getUserUsername(), userVitalInfo.getUserId(), userVitalInfo.getUserName(), userVitalInfo.getTotalStatusCount(), userVitalInfo.getTotalFollowerCount(), userVitalInfo.getTotalFriendCount(), userVitalInfo.getLastTweetTime(), userVitalInfo.getTalliedTime());
        }
        String guid = getDAOFactory().getUserVitalInfoDAO().createUserVitalInfo(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUserVitalInfo(String guid, String user, String userUsername, Long userId, String userName, Integer totalStatusCount, Integer totalFollowerCount, Integer totalFriendCount, Long lastTweetTime, Long talliedTime) throws BaseException
    {
        // The guid goes into the new data object, and the object overload then checks the record's
        // guid before anything reaches the DAO.
        UserVitalInfoDataObject dataObj = new UserVitalInfoDataObject(guid, user, userUsername, userId, userName, totalStatusCount, totalFollowerCount, totalFriendCount, lastTweetTime, talliedTime);
        return updateUserVitalInfo(dataObj);
    }

    @Override
    public Boolean updateUserVitalInfo(UserVitalInfo userVitalInfo) throws BaseException
    {
        log.finer("BEGIN");

        // An update needs an identifying guid, so both a null argument and a null guid are
        // rejected with BadRequestException before any conversion.
        if(userVitalInfo == null || userVitalInfo.getGuid() == null) {
            log.log(Level.INFO, "Param userVitalInfo or its guid is null!");
            throw new BadRequestException("Param userVitalInfo object or its guid is null!");
        }
        UserVitalInfoDataObject dataObj = null;
        // Same three-way conversion as in createUserVitalInfo.
        if(userVitalInfo instanceof UserVitalInfoDataObject) {
            dataObj = (UserVitalInfoDataObject) userVitalInfo;
        } else if(userVitalInfo instanceof UserVitalInfoBean) {
            dataObj = ((UserVitalInfoBean) userVitalInfo).toDataObject();
        } else {
            dataObj = new UserVitalInfoDataObject(userVitalInfo.getGuid(), userVitalInfo.getUser(), userVitalInfo.getUserUsername(), userVitalInfo.getUserId(), userVitalInfo.getUserName(), userVitalInfo.getTotalStatusCount(), userVitalInfo.getTotalFollowerCount(), userVitalInfo.getTotalFriendCount(), userVitalInfo.getLastTweetTime(), userVitalInfo.getTalliedTime());
        }
        // The DAO's Boolean is returned directly, so a null or false result is passed through to
        // the caller without interpretation.
        Boolean suc = getDAOFactory().getUserVitalInfoDAO().updateUserVitalInfo(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserVitalInfo(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only null is rejected here. An empty or unknown guid still reaches the DAO, and the
        // outcome is whatever Boolean the DAO returns.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getUserVitalInfoDAO().deleteUserVitalInfo(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserVitalInfo(UserVitalInfo userVitalInfo) throws BaseException
    {
        log.finer("BEGIN");

        // Same guard as updateUserVitalInfo: the guid must be present even though the whole object
        // is passed on.
        if(userVitalInfo == null || userVitalInfo.getGuid() == null) {
            log.log(Level.INFO, "Param userVitalInfo or its guid is null!");
            throw new BadRequestException("Param userVitalInfo object or its guid is null!");
        }
        // Converts exactly as create and update do, so the DAO receives a data object in each of
        // the three cases.
        UserVitalInfoDataObject dataObj = null;
        if(userVitalInfo instanceof UserVitalInfoDataObject) {
            dataObj = (UserVitalInfoDataObject) userVitalInfo;
        } else if(userVitalInfo instanceof UserVitalInfoBean) {
            dataObj = ((UserVitalInfoBean) userVitalInfo).toDataObject();
        } else {
            dataObj = new UserVitalInfoDataObject(userVitalInfo.getGuid(), userVitalInfo.getUser(), userVitalInfo.getUserUsername(), userVitalInfo.getUserId(), userVitalInfo.getUserName(), userVitalInfo.getTotalStatusCount(), userVitalInfo.getTotalFollowerCount(), userVitalInfo.getTotalFriendCount(), userVitalInfo.getLastTweetTime(), userVitalInfo.getTalliedTime());
        }
        Boolean suc = getDAOFactory().getUserVitalInfoDAO().deleteUserVitalInfo(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUserVitalInfos(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete by filter, params and values. Unlike the single-record deletes it performs
        // no null checks, and it returns the DAO's Long result unchanged.
        Long count = getDAOFactory().getUserVitalInfoDAO().deleteUserVitalInfos(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }




}
