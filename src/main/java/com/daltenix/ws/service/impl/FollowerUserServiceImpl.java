/*
 * Exposes follower-user records to callers by routing every operation to the follower-user DAO
 * that DAOFactoryManager supplies at call time. On reads, each FollowerUserDataObject the DAO
 * returns is wrapped in a FollowerUserBean, and key lists and counts are passed back as the DAO
 * gives them. On writes, any FollowerUser is first converted to a FollowerUserDataObject, and null
 * input or a missing guid is rejected with BadRequestException. Shorter overloads fill missing
 * arguments with null and delegate to the fullest overload, so only that overload talks to the
 * DAO. The class holds no instance state beyond the shared static logger, so calls need no set
 * order.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.FollowerUser;
import com.daltenix.ws.bean.FollowerUserBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.FollowerUserDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.FollowerUserService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stateless service: each public method does one DAO call, so a maintainer changing persistence
 * behaviour should look at the DAO rather than here.
 */
public class FollowerUserServiceImpl implements FollowerUserService
{
    /**
     * Shared by all instances; entry and exit go to FINER, missing results to WARNING, and
     * rejected parameters to INFO before the exception is thrown.
     */
    private static final Logger log = Logger.getLogger(FollowerUserServiceImpl.class.getName());

    // Returns the DAO factory to be used by the service implementation.
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }


    public FollowerUserServiceImpl()
    {
    }


    /**
     * Returns null rather than throwing when the DAO finds no record, so callers must null-check;
     * on that path the END trace is not logged.
     */
    public FollowerUser getFollowerUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        FollowerUserDataObject dataObj = getDAOFactory().getFollowerUserDAO().getFollowerUser(guid);
        if(dataObj == null) {
            // The level check skips building the concatenated message when WARNING output is
            // disabled.
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve FollowerUserDataObject for guid = " + guid);
            return null;
        }
        FollowerUserBean bean = new FollowerUserBean(dataObj);
        log.finer("END");
        return bean;
    }

    /**
     * Loads the whole record and then returns one property chosen by its exact, case-sensitive
     * name, for example "followerCount" gives getFollowerCount() while "FollowerCount" matches
     * nothing. A null result can mean a missing record, an unknown name or a property that is
     * itself null. The field must be non-null once a record is found, since equals is called on
     * it.
     */
    public Object getFollowerUser(String guid, String field) throws BaseException
    {
        FollowerUserDataObject dataObj = getDAOFactory().getFollowerUserDAO().getFollowerUser(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve FollowerUserDataObject for guid = " + guid);
            return null;
        }
        // The guid branch comes first, and boolean properties below are read through their
        // is-getters and returned boxed as Boolean.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("userUsername")) {
            return dataObj.getUserUsername();
        } else if(field.equals("userId")) {
            return dataObj.getUserId();
        } else if(field.equals("userName")) {
            return dataObj.getUserName();
        } else if(field.equals("userBio")) {
            return dataObj.getUserBio();
        } else if(field.equals("profileProtected")) {
            return dataObj.isProfileProtected();
        } else if(field.equals("statusCount")) {
            return dataObj.getStatusCount();
        } else if(field.equals("followerCount")) {
            return dataObj.getFollowerCount();
        } else if(field.equals("friendCount")) {
            return dataObj.getFriendCount();
        } else if(field.equals("profileImageUrl")) {
            return dataObj.getProfileImageUrl();
        } else if(field.equals("timeZone")) {
            return dataObj.getTimeZone();
        } else if(field.equals("location")) {
            return dataObj.getLocation();
        } else if(field.equals("language")) {
            return dataObj.getLanguage();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("lastTweetTime")) {
            return dataObj.getLastTweetTime();
        } else if(field.equals("accountCreatedTime")) {
            return dataObj.getAccountCreatedTime();
        } else if(field.equals("lastRefreshedTime")) {
            return dataObj.getLastRefreshedTime();
        } else if(field.equals("nextRefreshTime")) {
            return dataObj.getNextRefreshTime();
        } else if(field.equals("accountVerified")) {
            return dataObj.isAccountVerified();
        } else if(field.equals("usingDefaultProfileImage")) {
            return dataObj.isUsingDefaultProfileImage();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // Reached only when the name matched none of the branches above.
        return null;
    }


    /**
     * Always returns a non-null list: a null from the DAO becomes an empty list plus a warning, so
     * a failed lookup and a lookup with no matches look the same to the caller. Beans come out in
     * the DAO's order.
     */
    public List<FollowerUser> getFollowerUsers(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<FollowerUser> list = new ArrayList<FollowerUser>();
        List<FollowerUserDataObject> dataObjs = getDAOFactory().getFollowerUserDAO().getFollowerUsers(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve FollowerUserDataObject list.");
        } else {
            // Wraps each data object in a new bean so callers receive the bean type rather than
            // the storage object.
            Iterator<FollowerUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                FollowerUserDataObject dataObj = it.next();
                list.add(new FollowerUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Passes null for ordering, offset and count, so the DAO's own defaults apply.
     */
    public List<FollowerUser> getAllFollowerUsers() throws BaseException
    {
        return getAllFollowerUsers(null, null, null);
    }

    /**
     * Adds a null forward cursor and delegates to the four-argument form.
     */
    public List<FollowerUser> getAllFollowerUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFollowerUsers(ordering, offset, count, null);
    }

    /**
     * Ordering, offset, count and cursor are handed to the DAO unchanged, and paging is
     * interpreted there. Like getFollowerUsers, a null DAO result yields an empty list rather than
     * null.
     */
    public List<FollowerUser> getAllFollowerUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllFollowerUsers(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<FollowerUser> list = new ArrayList<FollowerUser>();
        // The cursor object goes to the DAO unchanged, so any position the DAO stores in it
        // reaches the caller through the same reference.
        List<FollowerUserDataObject> dataObjs = getDAOFactory().getFollowerUserDAO().getAllFollowerUsers(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve FollowerUserDataObject list.");
        } else {
            Iterator<FollowerUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                FollowerUserDataObject dataObj = it.next();
                list.add(new FollowerUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Delegates with a null cursor.
     */
    public List<String> getAllFollowerUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFollowerUserKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the entity listings, the DAO's key list is returned as is, so a null from the DAO
     * reaches the caller after the warning.
     */
    public List<String> getAllFollowerUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllFollowerUserKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getFollowerUserDAO().getAllFollowerUserKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve FollowerUser key list.");
        }

        log.finer("END");
        return keys;
    } 

    /**
     * Fills grouping, unique, offset, count and cursor with null, leaving the query to use only
     * filter, ordering and parameter bindings.
     */
    public List<FollowerUser> findFollowerUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findFollowerUsers(filter, ordering, params, values, null, null, null, null);
    }

    /**
     * Adds a null cursor and delegates to the nine-argument form.
     */
    public List<FollowerUser> findFollowerUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFollowerUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * All nine criteria go to the DAO in one call; the values list is not written to the log. A
     * null DAO result becomes an empty list, matching the other list-returning reads.
     */
    public List<FollowerUser> findFollowerUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FollowerUserServiceImpl.findFollowerUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<FollowerUser> list = new ArrayList<FollowerUser>();
        List<FollowerUserDataObject> dataObjs = getDAOFactory().getFollowerUserDAO().findFollowerUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find followerUsers for the given criterion.");
        } else {
            Iterator<FollowerUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                FollowerUserDataObject dataObj = it.next();
                list.add(new FollowerUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Delegates with a null cursor.
     */
    public List<String> findFollowerUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFollowerUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns the DAO's key list unchanged, so callers must handle null here just as with
     * getAllFollowerUserKeys.
     */
    public List<String> findFollowerUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FollowerUserServiceImpl.findFollowerUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getFollowerUserDAO().findFollowerUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find FollowerUser keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    } 

    /**
     * No null handling: whatever Long the DAO returns, including null, is passed back, and the
     * values list is omitted from the log line.
     */
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("FollowerUserServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = getDAOFactory().getFollowerUserDAO().getCount(filter, params, values, aggregate);
        log.finer("END");
        return count;
    } 

    /**
     * Builds a data object with a null guid from the individual fields, so the guid that is
     * returned is the one produced by the DAO's create call.
     */
    public String createFollowerUser(String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Boolean accountVerified, Boolean usingDefaultProfileImage) throws BaseException
    {
        FollowerUserDataObject dataObj = new FollowerUserDataObject(null, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, accountVerified, usingDefaultProfileImage);
        // Goes through the object overload so the null check and conversion logic live in one
        // place.
        return createFollowerUser(dataObj);
    }

    /**
     * Unlike update and delete, only the object itself must be non-null; a null guid is allowed
     * and left to the DAO.
     */
    public String createFollowerUser(FollowerUser followerUser) throws BaseException
    {
        log.finer("BEGIN");

        // Param followerUser cannot be null.....
        if(followerUser == null) {
            log.log(Level.INFO, "Param followerUser is null!");
            throw new BadRequestException("Param followerUser object is null!");
        }

        FollowerUserDataObject dataObj = null;
        // Conversion order matters: a FollowerUserDataObject is passed through as the same
        // instance, a FollowerUserBean supplies its own data object, and any other FollowerUser is
        // copied field by field, guid included.
        if(followerUser instanceof FollowerUserDataObject) {
            dataObj = (FollowerUserDataObject) followerUser;
        } else if(followerUser instanceof FollowerUserBean) {
            dataObj = ((FollowerUserBean) followerUser).toDataObject();
        } else {
            // The argument order here must match the FollowerUserDataObject constructor used in
            // the field-based create and update methods.
            dataObj = new FollowerUserDataObject(followerUser.getGuid(), followerUser.getUserUsername(), followerUser.getUserId(), followerUser.getUserName(), followerUser.getUserBio(), followerUser.isProfileProtected(), followerUser.getStatusCount(), followerUser.getFollowerCount(), followerUser.getFriendCount(), followerUser.getProfileImageUrl(), followerUser.getTimeZone(), followerUser.getLocation(), followerUser.getLanguage(), followerUser.getNote(), followerUser.getStatus(), followerUser.getLastTweetTime(), followerUser.getAccountCreatedTime(), followerUser.getLastRefreshedTime(), followerUser.getNextRefreshTime(), followerUser.isAccountVerified(), followerUser.isUsingDefaultProfileImage());
        }

        // The guid returned is the DAO's result as is; this method adds no check on it.
        String guid = getDAOFactory().getFollowerUserDAO().createFollowerUser(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Same field-to-object packing as create, but with the caller's guid, so a null guid is
     * rejected by the object overload with BadRequestException.
     */
    public Boolean updateFollowerUser(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Boolean accountVerified, Boolean usingDefaultProfileImage) throws BaseException
    {
        FollowerUserDataObject dataObj = new FollowerUserDataObject(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, accountVerified, usingDefaultProfileImage);
        return updateFollowerUser(dataObj);
    }

    /**
     * Requires both the object and its guid, since the guid identifies which record the DAO
     * updates.
     */
    public Boolean updateFollowerUser(FollowerUser followerUser) throws BaseException
    {
        log.finer("BEGIN");

        // Param followerUser cannot be null.....
        if(followerUser == null || followerUser.getGuid() == null) {
            log.log(Level.INFO, "Param followerUser or its guid is null!");
            throw new BadRequestException("Param followerUser object or its guid is null!");
        }

        FollowerUserDataObject dataObj = null;
        // Same three-way conversion as in createFollowerUser, so changes to one copy need matching
        // changes in the others.
        if(followerUser instanceof FollowerUserDataObject) {
            dataObj = (FollowerUserDataObject) followerUser;
        } else if(followerUser instanceof FollowerUserBean) {
            dataObj = ((FollowerUserBean) followerUser).toDataObject();
        } else {
            dataObj = new FollowerUserDataObject(followerUser.getGuid(), followerUser.getUserUsername(), followerUser.getUserId(), followerUser.getUserName(), followerUser.getUserBio(), followerUser.isProfileProtected(), followerUser.getStatusCount(), followerUser.getFollowerCount(), followerUser.getFriendCount(), followerUser.getProfileImageUrl(), followerUser.getTimeZone(), followerUser.getLocation(), followerUser.getLanguage(), followerUser.getNote(), followerUser.getStatus(), followerUser.getLastTweetTime(), followerUser.getAccountCreatedTime(), followerUser.getLastRefreshedTime(), followerUser.getNextRefreshTime(), followerUser.isAccountVerified(), followerUser.isUsingDefaultProfileImage());
        }

        // The Boolean result comes straight from the DAO and may be null; only a non-null argument
        // is checked here.
        Boolean suc = getDAOFactory().getFollowerUserDAO().updateFollowerUser(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Rejects a null guid before any DAO lookup, so the DAO never receives it.
     */
    public Boolean deleteFollowerUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Param guid cannot be null.....
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getFollowerUserDAO().deleteFollowerUser(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Needs a non-null guid, yet still converts the full object because the DAO's delete overload
     * takes a data object.
     */
    public Boolean deleteFollowerUser(FollowerUser followerUser) throws BaseException
    {
        log.finer("BEGIN");

        // Param followerUser cannot be null.....
        if(followerUser == null || followerUser.getGuid() == null) {
            log.log(Level.INFO, "Param followerUser or its guid is null!");
            throw new BadRequestException("Param followerUser object or its guid is null!");
        }

        FollowerUserDataObject dataObj = null;
        // Mirrors the conversion in create and update; a data object is passed through as the same
        // instance.
        if(followerUser instanceof FollowerUserDataObject) {
            dataObj = (FollowerUserDataObject) followerUser;
        } else if(followerUser instanceof FollowerUserBean) {
            dataObj = ((FollowerUserBean) followerUser).toDataObject();
        } else {
            dataObj = new FollowerUserDataObject(followerUser.getGuid(), followerUser.getUserUsername(), followerUser.getUserId(), followerUser.getUserName(), followerUser.getUserBio(), followerUser.isProfileProtected(), followerUser.getStatusCount(), followerUser.getFollowerCount(), followerUser.getFriendCount(), followerUser.getProfileImageUrl(), followerUser.getTimeZone(), followerUser.getLocation(), followerUser.getLanguage(), followerUser.getNote(), followerUser.getStatus(), followerUser.getLastTweetTime(), followerUser.getAccountCreatedTime(), followerUser.getLastRefreshedTime(), followerUser.getNextRefreshTime(), followerUser.isAccountVerified(), followerUser.isUsingDefaultProfileImage());
        }

        // Calls the DAO's object-based delete rather than the guid-based one used by
        // deleteFollowerUser(String).
        Boolean suc = getDAOFactory().getFollowerUserDAO().deleteFollowerUser(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete with no argument checks: a null filter or values list goes straight to the DAO,
     * which decides what matches. The returned count is the DAO's own result.
     */
    public Long deleteFollowerUsers(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getFollowerUserDAO().deleteFollowerUsers(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    } 

}
