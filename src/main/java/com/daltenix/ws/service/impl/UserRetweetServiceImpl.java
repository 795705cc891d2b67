/*
 * Serves user-retweet records for the UserRetweetService interface by passing each call to the
 * UserRetweet DAO from DAOFactoryManager. It converts between the DAO's UserRetweetDataObject and
 * the UserRetweetBean handed to callers. Reads wrap each returned data object in a new bean.
 * Writes accept any UserRetweet and first turn it into a data object: they reuse it, ask a bean
 * for its data object, or copy its fields. Shorter overloads fill their trailing arguments with
 * null and call a longer overload, so only the longest overload of each operation reaches the DAO.
 * The class keeps no state beyond its static logger.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserRetweet;
import com.daltenix.ws.bean.UserRetweetBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.UserRetweetDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.UserRetweetService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserRetweetServiceImpl implements UserRetweetService
{
    private static final Logger log = Logger.getLogger(UserRetweetServiceImpl.class.getName());

    /**
     * Looks the factory up from DAOFactoryManager on every call instead of storing it, so each DAO
     * call here uses whatever factory the manager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public UserRetweet getUserRetweet(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A missing record comes back from the DAO as null. That case is logged as a warning and
        // returned to the caller as null rather than thrown, and the END trace is skipped on that
        // path.
        UserRetweetDataObject dataObj = getDAOFactory().getUserRetweetDAO().getUserRetweet(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserRetweetDataObject for guid = " + guid);
            return null;
        }
        // Callers receive a new bean that wraps the data object, not the data object itself.
        UserRetweetBean bean = new UserRetweetBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getUserRetweet(String guid, String field) throws BaseException
    {
        // The record is loaded before the field name is examined, so an unknown field still costs
        // one DAO read, and a missing record yields null whatever field is asked for.
        UserRetweetDataObject dataObj = getDAOFactory().getUserRetweetDAO().getUserRetweet(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserRetweetDataObject for guid = " + guid);
            return null;
        }
        // Names are compared exactly and case-sensitively, in order, until one matches. The field
        // argument must not be null, because field.equals would throw a NullPointerException here.
        // For example, ("g1", "statusText") returns the stored status text, while "StatusText"
        // falls through to the final null.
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
        } else if(field.equals("statusId")) {
            return dataObj.getStatusId();
        } else if(field.equals("statusText")) {
            return dataObj.getStatusText();
        } else if(field.equals("streetAddress")) {
            return dataObj.getStreetAddress();
        } else if(field.equals("geoCoordinate")) {
            return dataObj.getGeoCoordinate();
        } else if(field.equals("geoCell")) {
            return dataObj.getGeoCell();
        } else if(field.equals("tweetTime")) {
            return dataObj.getTweetTime();
        } else if(field.equals("lastRefreshedTime")) {
            return dataObj.getLastRefreshedTime();
        } else if(field.equals("nextRefreshTime")) {
            return dataObj.getNextRefreshTime();
        } else if(field.equals("posterUsername")) {
            return dataObj.getPosterUsername();
        } else if(field.equals("posterId")) {
            return dataObj.getPosterId();
        } else if(field.equals("posterName")) {
            return dataObj.getPosterName();
        } else if(field.equals("createdTime")) {
            // createdTime and modifiedTime can be read here, but none of the create or update
            // overloads in this class take them as arguments.
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            // Unknown field name.
            return null;
        }
    }

    @Override
    public List<UserRetweet> getUserRetweets(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<UserRetweet> list = new ArrayList<UserRetweet>();
        // When the DAO returns null, this method returns an empty list rather than null, so
        // callers can iterate the result without a null check. The DAO's element order is kept.
        List<UserRetweetDataObject> dataObjs = getDAOFactory().getUserRetweetDAO().getUserRetweets(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserRetweetDataObject list.");
        } else {
            Iterator<UserRetweetDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserRetweetDataObject dataObj = it.next();
                list.add(new UserRetweetBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<UserRetweet> getAllUserRetweets() throws BaseException
    {
        // Behaves as getAllUserRetweets(null, null, null, null): no ordering, offset, count or
        // cursor, so the result is whatever the DAO returns for all-null arguments.
        return getAllUserRetweets(null, null, null);
    }

    @Override
    public List<UserRetweet> getAllUserRetweets(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserRetweets(ordering, offset, count, null);
    }

    @Override
    public List<UserRetweet> getAllUserRetweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard keeps the string concatenation from running when FINER logging is
        // off.
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserRetweets(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserRetweet> list = new ArrayList<UserRetweet>();
        // Same null rule as getUserRetweets: a null from the DAO is logged and becomes an empty
        // list.
        List<UserRetweetDataObject> dataObjs = getDAOFactory().getUserRetweetDAO().getAllUserRetweets(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserRetweetDataObject list.");
        } else {
            Iterator<UserRetweetDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserRetweetDataObject dataObj = it.next();
                list.add(new UserRetweetBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllUserRetweetKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserRetweetKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserRetweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllUserRetweetKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the bean-returning lists, a null key list from the DAO is only logged and then
        // returned as null, so callers of both key methods must handle null.
        List<String> keys =  getDAOFactory().getUserRetweetDAO().getAllUserRetweetKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve UserRetweet key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<UserRetweet> findUserRetweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset, count and cursor with null, and reaches the
        // nine-argument overload through the eight-argument one.
        return findUserRetweets(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserRetweet> findUserRetweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserRetweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserRetweet> findUserRetweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserRetweetServiceImpl.findUserRetweets(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserRetweet> list = new ArrayList<UserRetweet>();
        // filter, params and values go to the DAO unchanged; this class neither parses nor
        // validates them. A null result again becomes an empty list.
        List<UserRetweetDataObject> dataObjs = getDAOFactory().getUserRetweetDAO().findUserRetweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find userRetweets for the given criterion.");
        } else {
            Iterator<UserRetweetDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserRetweetDataObject dataObj = it.next();
                list.add(new UserRetweetBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findUserRetweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserRetweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserRetweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserRetweetServiceImpl.findUserRetweetKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // As with getAllUserRetweetKeys, a null key list is logged and passed back as null, not
        // replaced by an empty list.
        List<String> keys =  getDAOFactory().getUserRetweetDAO().findUserRetweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserRetweet keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserRetweetServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count is returned as is, with no null check, so a null from the DAO reaches
        // the caller as null.
        Long count =  getDAOFactory().getUserRetweetDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createUserRetweet(String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, String posterUsername, Long posterId, String posterName) throws BaseException
    {
        // The guid slot is null, so the guid returned is whatever the DAO's createUserRetweet
        // gives back. createdTime and modifiedTime are not among the constructor's arguments.
        UserRetweetDataObject dataObj = new UserRetweetDataObject(null, user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, posterUsername, posterId, posterName);
        return createUserRetweet(dataObj);
    }

    @Override
    public String createUserRetweet(UserRetweet userRetweet) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null object is rejected here; a null guid is allowed on create, unlike on update
        // and delete.
        if(userRetweet == null) {
            log.log(Level.INFO, "Param userRetweet is null!");
            throw new BadRequestException("Param userRetweet object is null!");
        }
        UserRetweetDataObject dataObj = null;
        // A data object is passed on as the same instance, so the DAO works on the caller's own
        // object. A bean supplies its data object through toDataObject. Any other implementation
        // is copied through its getters into a new data object.
        if(userRetweet instanceof UserRetweetDataObject) {
            dataObj = (UserRetweetDataObject) userRetweet;
        } else if(userRetweet instanceof UserRetweetBean) {
            dataObj = ((UserRetweetBean) userRetweet).toDataObject();
        } else {
            // The copy covers the guid and the fifteen fields the create overload takes; the
            // argument's createdTime and modifiedTime are not carried over.
            dataObj = new UserRetweetDataObject(userRetweet.getGuid(), userRetweet.getUser(), userRetweet.getUserUsername(), userRetweet.getUserId(), userRetweet.getUserName(), userRetweet.getStatusId(), userRetweet.getStatusText(), userRetweet.getStreetAddress(), userRetweet.getGeoCoordinate(), userRetweet.getGeoCell(), userRetweet.getTweetTime(), userRetweet.getLastRefreshedTime(), userRetweet.getNextRefreshTime(), userRetweet.getPosterUsername(), userRetweet.getPosterId(), userRetweet.getPosterName());
        }
        String guid = getDAOFactory().getUserRetweetDAO().createUserRetweet(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUserRetweet(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, String posterUsername, Long posterId, String posterName) throws BaseException
    {
        // The guid must be non-null, because updateUserRetweet(UserRetweet) throws
        // BadRequestException when it is null.
        UserRetweetDataObject dataObj = new UserRetweetDataObject(guid, user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, posterUsername, posterId, posterName);
        return updateUserRetweet(dataObj);
    }

    @Override
    public Boolean updateUserRetweet(UserRetweet userRetweet) throws BaseException
    {
        log.finer("BEGIN");

        // An update identifies its record by guid, so a null object or a null guid is rejected
        // before any DAO call.
        if(userRetweet == null || userRetweet.getGuid() == null) {
            log.log(Level.INFO, "Param userRetweet or its guid is null!");
            throw new BadRequestException("Param userRetweet object or its guid is null!");
        }
        UserRetweetDataObject dataObj = null;
        if(userRetweet instanceof UserRetweetDataObject) {
            dataObj = (UserRetweetDataObject) userRetweet;
        } else if(userRetweet instanceof UserRetweetBean) {
            dataObj = ((UserRetweetBean) userRetweet).toDataObject();
        } else {
            dataObj = new UserRetweetDataObject(userRetweet.getGuid(), userRetweet.getUser(), userRetweet.getUserUsername(), userRetweet.getUserId(), userRetweet.getUserName(), userRetweet.getStatusId(), userRetweet.getStatusText(), userRetweet.getStreetAddress(), userRetweet.getGeoCoordinate(), userRetweet.getGeoCell(), userRetweet.getTweetTime(), userRetweet.getLastRefreshedTime(), userRetweet.getNextRefreshTime(), userRetweet.getPosterUsername(), userRetweet.getPosterId(), userRetweet.getPosterName());
        }
        // The Boolean from the DAO is returned unchanged; this class gives false or null no
        // meaning of its own.
        Boolean suc = getDAOFactory().getUserRetweetDAO().updateUserRetweet(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserRetweet(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid fails at once with BadRequestException instead of reaching the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getUserRetweetDAO().deleteUserRetweet(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserRetweet(UserRetweet userRetweet) throws BaseException
    {
        log.finer("BEGIN");

        if(userRetweet == null || userRetweet.getGuid() == null) {
            log.log(Level.INFO, "Param userRetweet or its guid is null!");
            throw new BadRequestException("Param userRetweet object or its guid is null!");
        }
        // Converted the same three ways as in create and update, so the DAO's delete receives a
        // whole data object rather than only the guid.
        UserRetweetDataObject dataObj = null;
        if(userRetweet instanceof UserRetweetDataObject) {
            dataObj = (UserRetweetDataObject) userRetweet;
        } else if(userRetweet instanceof UserRetweetBean) {
            dataObj = ((UserRetweetBean) userRetweet).toDataObject();
        } else {
            dataObj = new UserRetweetDataObject(userRetweet.getGuid(), userRetweet.getUser(), userRetweet.getUserUsername(), userRetweet.getUserId(), userRetweet.getUserName(), userRetweet.getStatusId(), userRetweet.getStatusText(), userRetweet.getStreetAddress(), userRetweet.getGeoCoordinate(), userRetweet.getGeoCell(), userRetweet.getTweetTime(), userRetweet.getLastRefreshedTime(), userRetweet.getNextRefreshTime(), userRetweet.getPosterUsername(), userRetweet.getPosterId(), userRetweet.getPosterName());
        }
        Boolean suc = getDAOFactory().getUserRetweetDAO().deleteUserRetweet(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUserRetweets(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete makes no null checks: filter, params and values go to the DAO as given, and
        // the count it reports is returned.
        Long count = getDAOFactory().getUserRetweetDAO().deleteUserRetweets(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
