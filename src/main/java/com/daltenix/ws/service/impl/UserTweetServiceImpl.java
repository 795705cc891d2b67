/*
 * Connects the UserTweetService interface to the user-tweet DAO. Read paths wrap each
 * UserTweetDataObject in a UserTweetBean, and write paths convert any UserTweet into a
 * UserTweetDataObject. Shorter overloads fill missing arguments with null and forward to the
 * full-argument method that logs and calls the DAO. A tweet carries a street address, a coordinate
 * struct, a geo cell and refresh times alongside its status and reply identifiers, and this class
 * passes all of them through without interpreting them. The logger is the only field, and the DAO
 * factory is fetched again for every call.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserTweet;
import com.daltenix.ws.bean.UserTweetBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.UserTweetDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.UserTweetService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserTweetServiceImpl implements UserTweetService
{
    private static final Logger log = Logger.getLogger(UserTweetServiceImpl.class.getName());

    /**
     * Looked up on each call through DAOFactoryManager instead of being held in a field.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public UserTweet getUserTweet(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null result is logged at WARNING and becomes a null return, not an exception.
        UserTweetDataObject dataObj = getDAOFactory().getUserTweetDAO().getUserTweet(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserTweetDataObject for guid = " + guid);
            return null;
        }
        // Callers receive a bean wrapping the data object rather than the DAO's own instance.
        UserTweetBean bean = new UserTweetBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Selects one property by its exact, case-sensitive name, for example "statusText" returns
     * getStatusText(). "userUsername" and "userName" are separate keys for separate getters.
     * Unknown names, missing records and null properties all return null. field must be non-null
     * once a record is found, since equals is called on it.
     */
    @Override
    public Object getUserTweet(String guid, String field) throws BaseException
    {
        UserTweetDataObject dataObj = getDAOFactory().getUserTweetDAO().getUserTweet(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserTweetDataObject for guid = " + guid);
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
        } else if(field.equals("statusId")) {
            return dataObj.getStatusId();
        } else if(field.equals("statusText")) {
            return dataObj.getStatusText();
        } else if(field.equals("streetAddress")) {
            // The address, coordinate and cell branches return the struct objects themselves, not
            // text forms.
            return dataObj.getStreetAddress();
        } else if(field.equals("geoCoordinate")) {
            return dataObj.getGeoCoordinate();
        } else if(field.equals("geoCell")) {
            return dataObj.getGeoCell();
        } else if(field.equals("tweetTime")) {
            // The time fields come back as the stored Long values; this class applies no unit
            // conversion.
            return dataObj.getTweetTime();
        } else if(field.equals("lastRefreshedTime")) {
            return dataObj.getLastRefreshedTime();
        } else if(field.equals("nextRefreshTime")) {
            return dataObj.getNextRefreshTime();
        } else if(field.equals("inReplyToStatusId")) {
            // The three in-reply-to keys return identifiers only; no related tweet or user is
            // loaded.
            return dataObj.getInReplyToStatusId();
        } else if(field.equals("inReplyToUserId")) {
            return dataObj.getInReplyToUserId();
        } else if(field.equals("inReplyToUserUsername")) {
            return dataObj.getInReplyToUserUsername();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            // Unknown field name.
            return null;
        }
    }

    @Override
    public List<UserTweet> getUserTweets(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // Starts as an empty list, so a null DAO result still gives the caller a non-null, empty
        // list.
        List<UserTweet> list = new ArrayList<UserTweet>();
        List<UserTweetDataObject> dataObjs = getDAOFactory().getUserTweetDAO().getUserTweets(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserTweetDataObject list.");
        } else {
            Iterator<UserTweetDataObject> it = dataObjs.iterator();
            // Maps one bean per data object, keeping the DAO's order and size.
            while(it.hasNext()) {
                UserTweetDataObject dataObj = it.next();
                list.add(new UserTweetBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<UserTweet> getAllUserTweets() throws BaseException
    {
        // Passes null ordering, offset and count, and the next overload adds a null cursor; the
        // DAO decides what these nulls mean.
        return getAllUserTweets(null, null, null);
    }

    @Override
    public List<UserTweet> getAllUserTweets(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserTweets(ordering, offset, count, null);
    }

    @Override
    public List<UserTweet> getAllUserTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserTweets(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserTweet> list = new ArrayList<UserTweet>();
        // The same cursor reference reaches the DAO, which decides whether to advance it.
        List<UserTweetDataObject> dataObjs = getDAOFactory().getUserTweetDAO().getAllUserTweets(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserTweetDataObject list.");
        } else {
            Iterator<UserTweetDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserTweetDataObject dataObj = it.next();
                list.add(new UserTweetBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllUserTweetKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and forwards, so the logging and null handling exist only in the
        // four-argument version.
        return getAllUserTweetKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllUserTweetKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // A null key list is returned as null rather than replaced with an empty list, unlike the
        // record lists.
        List<String> keys =  getDAOFactory().getUserTweetDAO().getAllUserTweetKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve UserTweet key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<UserTweet> findUserTweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null before forwarding; the next overload
        // then supplies a null cursor.
        return findUserTweets(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserTweet> findUserTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserTweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserTweet> findUserTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserTweetServiceImpl.findUserTweets(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserTweet> list = new ArrayList<UserTweet>();
        // Filter, params and values reach the DAO unchecked; the values list is not part of the
        // log line above.
        List<UserTweetDataObject> dataObjs = getDAOFactory().getUserTweetDAO().findUserTweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // A failed search is logged and then returns the empty list, just like a search that
        // matched nothing.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find userTweets for the given criterion.");
        } else {
            Iterator<UserTweetDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserTweetDataObject dataObj = it.next();
                list.add(new UserTweetBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findUserTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserTweetServiceImpl.findUserTweetKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Returns the DAO's key list directly, which may be null.
        List<String> keys =  getDAOFactory().getUserTweetDAO().findUserTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserTweet keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserTweetServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The count is passed through from the DAO as is; aggregate is not read here.
        Long count =  getDAOFactory().getUserTweetDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createUserTweet(String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseException
    {
        // The guid slot is null, so the identifier returned after creation is the one the DAO
        // supplies.
        UserTweetDataObject dataObj = new UserTweetDataObject(null, user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, inReplyToStatusId, inReplyToUserId, inReplyToUserUsername);
        return createUserTweet(dataObj);
    }

    @Override
    public String createUserTweet(UserTweet userTweet) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null object is refused; a tweet with a null guid is allowed through to creation.
        if(userTweet == null) {
            log.log(Level.INFO, "Param userTweet is null!");
            throw new BadRequestException("Param userTweet object is null!");
        }
        UserTweetDataObject dataObj = null;
        // Data objects are reused as the same instance, beans convert through toDataObject, and
        // any other implementation is copied field by field in constructor order.
        if(userTweet instanceof UserTweetDataObject) {
            dataObj = (UserTweetDataObject) userTweet;
        } else if(userTweet instanceof UserTweetBean) {
            dataObj = ((UserTweetBean) userTweet).toDataObject();
        } else {
            dataObj = new UserTweetDataObject(userTweet.getGuid(), userTweet.getUser(), userTweet.getUserUsername(), userTweet.getUserId(), userTweet.getUserName(), userTweet.getStatusId(), userTweet.getStatusText(), userTweet.getStreetAddress(), userTweet.getGeoCoordinate(), userTweet.getGeoCell(), userTweet.getTweetTime(), userTweet.getLastRefreshedTime(), userTweet.getNextRefreshTime(), userTweet.getInReplyToStatusId(), userTweet.getInReplyToUserId(), userTweet.getInReplyToUserUsername());
        }
        String guid = getDAOFactory().getUserTweetDAO().createUserTweet(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUserTweet(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseException
    {
        // Keeps the caller's guid; a null guid makes the delegated overload throw
        // BadRequestException.
        UserTweetDataObject dataObj = new UserTweetDataObject(guid, user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, inReplyToStatusId, inReplyToUserId, inReplyToUserUsername);
        return updateUserTweet(dataObj);
    }

    @Override
    public Boolean updateUserTweet(UserTweet userTweet) throws BaseException
    {
        log.finer("BEGIN");

        // Both the object and its guid must be present before any conversion or DAO call.
        if(userTweet == null || userTweet.getGuid() == null) {
            log.log(Level.INFO, "Param userTweet or its guid is null!");
            throw new BadRequestException("Param userTweet object or its guid is null!");
        }
        UserTweetDataObject dataObj = null;
        if(userTweet instanceof UserTweetDataObject) {
            dataObj = (UserTweetDataObject) userTweet;
        } else if(userTweet instanceof UserTweetBean) {
            dataObj = ((UserTweetBean) userTweet).toDataObject();
        } else {
            dataObj = new UserTweetDataObject(userTweet.getGuid(), userTweet.getUser(), userTweet.getUserUsername(), userTweet.getUserId(), userTweet.getUserName(), userTweet.getStatusId(), userTweet.getStatusText(), userTweet.getStreetAddress(), userTweet.getGeoCoordinate(), userTweet.getGeoCell(), userTweet.getTweetTime(), userTweet.getLastRefreshedTime(), userTweet.getNextRefreshTime(), userTweet.getInReplyToStatusId(), userTweet.getInReplyToUserId(), userTweet.getInReplyToUserUsername());
        }
        // The DAO's success flag is returned unchanged.
        Boolean suc = getDAOFactory().getUserTweetDAO().updateUserTweet(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserTweet(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid is rejected; a guid with no stored tweet is left to the DAO to report.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getUserTweetDAO().deleteUserTweet(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserTweet(UserTweet userTweet) throws BaseException
    {
        log.finer("BEGIN");

        // After the same guid check as the update, the full tweet is converted and passed to the
        // DAO's object-based delete.
        if(userTweet == null || userTweet.getGuid() == null) {
            log.log(Level.INFO, "Param userTweet or its guid is null!");
            throw new BadRequestException("Param userTweet object or its guid is null!");
        }
        UserTweetDataObject dataObj = null;
        if(userTweet instanceof UserTweetDataObject) {
            dataObj = (UserTweetDataObject) userTweet;
        } else if(userTweet instanceof UserTweetBean) {
            dataObj = ((UserTweetBean) userTweet).toDataObject();
        } else {
            dataObj = new UserTweetDataObject(userTweet.getGuid(), userTweet.getUser(), userTweet.getUserUsername(), userTweet.getUserId(), userTweet.getUserName(), userTweet.getStatusId(), userTweet.getStatusText(), userTweet.getStreetAddress(), userTweet.getGeoCoordinate(), userTweet.getGeoCell(), userTweet.getTweetTime(), userTweet.getLastRefreshedTime(), userTweet.getNextRefreshTime(), userTweet.getInReplyToStatusId(), userTweet.getInReplyToUserId(), userTweet.getInReplyToUserUsername());
        }
        Boolean suc = getDAOFactory().getUserTweetDAO().deleteUserTweet(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUserTweets(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Deletes every tweet the DAO matches for the filter, with no argument checks here, and
        // returns the DAO's count of removed records.
        Long count = getDAOFactory().getUserTweetDAO().deleteUserTweets(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
