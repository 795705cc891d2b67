/*
 * Service layer for headless user records that moves data between callers and the headless user
 * DAO obtained through getDAOFactory on each call. Reads fetch HeadlessUserDataObject instances
 * from the DAO and wrap each in a HeadlessUserBean before returning it. Writes turn any
 * HeadlessUser (data object, bean or other implementation) into a HeadlessUserDataObject before
 * handing it to the DAO. Shorter overloads delegate to the fullest version, passing null for every
 * omitted option. Apart from the static logger no state is kept, so the methods can be called in
 * any order.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.HeadlessUser;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.bean.HeadlessUserBean;
import com.daltenix.ws.bean.TweetLimitStructBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.HeadlessUserDataObject;
import com.daltenix.ws.data.TweetLimitStructDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.HeadlessUserService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class HeadlessUserServiceImpl implements HeadlessUserService
{
    /**
     * Shared static logger: FINER traces BEGIN/END, WARNING marks lookups that returned null, and
     * INFO is logged just before a BadRequestException is thrown for a missing parameter.
     */
    private static final Logger log = Logger.getLogger(HeadlessUserServiceImpl.class.getName());
     
    // Returns the DAO (data access object) factory for this service implementation.
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    
    /**
     * Nothing to initialize, since the only field is static and every DAO access goes through the
     * static getDAOFactory.
     */
    public HeadlessUserServiceImpl()
    {
    }

    /**
     * A guid with no stored record yields null rather than an exception, and on that path the END
     * trace is not logged.
     */
    @Override
    public HeadlessUser getHeadlessUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        HeadlessUserDataObject dataObj = getDAOFactory().getHeadlessUserDAO().getHeadlessUser(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve HeadlessUserDataObject for guid = " + guid);
            return null;
        }
        // The caller receives the bean wrapper, not the DAO's data object itself.
        HeadlessUserBean bean = new HeadlessUserBean(dataObj);
        log.finer("END");
        return bean;
    }

    /**
     * Returns a single property chosen by name, read straight from the data object without any
     * bean wrapping, so "tweetLimit" yields whatever the data object's getTweetLimit returns. A
     * missing record returns null before field is examined; once a record is found, a null field
     * throws NullPointerException from field.equals.
     */
    @Override
    public Object getHeadlessUser(String guid, String field) throws BaseException
    {
        HeadlessUserDataObject dataObj = getDAOFactory().getHeadlessUserDAO().getHeadlessUser(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve HeadlessUserDataObject for guid = " + guid);
            return null;
        }
        // Names are matched exactly and case-sensitively, so "Guid" or "created_time" falls
        // through every branch and returns null, which looks the same as a property whose stored
        // value is null.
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
        } else if(field.equals("tweetLimit")) {
            return dataObj.getTweetLimit();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("contributors")) {
            return dataObj.getContributors();
        } else if(field.equals("accessToken")) {
            return dataObj.getAccessToken();
        } else if(field.equals("accessTokenSecret")) {
            return dataObj.getAccessTokenSecret();
        } else if(field.equals("authStatus")) {
            return dataObj.getAuthStatus();
        } else if(field.equals("lastAuthTime")) {
            return dataObj.getLastAuthTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    /**
     * Always returns a list, never null: if the DAO returns null the result is empty and only the
     * WARNING log tells failure apart from no matches. Beans are added in the DAO list's order.
     */
    @Override
    public List<HeadlessUser> getHeadlessUsers(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<HeadlessUser> list = new ArrayList<HeadlessUser>();
        List<HeadlessUserDataObject> dataObjs = getDAOFactory().getHeadlessUserDAO().getHeadlessUsers(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve HeadlessUserDataObject list.");
        } else {
            Iterator<HeadlessUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                HeadlessUserDataObject dataObj = it.next();
                list.add(new HeadlessUserBean(dataObj));
            }
        }
        log.finer("END");
        return list;
    }

    /**
     * All three options are null, so ordering, offset and count are left entirely to the DAO's
     * defaults.
     */
    @Override
    public List<HeadlessUser> getAllHeadlessUsers() throws BaseException
    {
        return getAllHeadlessUsers(null, null, null);
    }

    @Override
    public List<HeadlessUser> getAllHeadlessUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllHeadlessUsers(ordering, offset, count, null);
    }

    /**
     * Same null handling as getHeadlessUsers: a null DAO result becomes an empty list, otherwise
     * each data object is wrapped in a bean in DAO order. All four arguments, including the
     * cursor, are passed to the DAO unchanged.
     */
    @Override
    public List<HeadlessUser> getAllHeadlessUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllHeadlessUsers(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<HeadlessUser> list = new ArrayList<HeadlessUser>();
        List<HeadlessUserDataObject> dataObjs = getDAOFactory().getHeadlessUserDAO().getAllHeadlessUsers(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve HeadlessUserDataObject list.");
        } else {
            Iterator<HeadlessUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                HeadlessUserDataObject dataObj = it.next();
                list.add(new HeadlessUserBean(dataObj));
            }
        }
        log.finer("END");
        return list;
    }


    @Override
    public List<String> getAllHeadlessUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllHeadlessUserKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the entity-list methods, the key list is returned exactly as the DAO gives it, so a
     * caller can receive null here and must check for it.
     */
    @Override
    public List<String> getAllHeadlessUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllHeadlessUserKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = getDAOFactory().getHeadlessUserDAO().getAllHeadlessUserKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve HeadlessUser key list.");
        }
        log.finer("END");
        return keys;
    }


    @Override
    public List<HeadlessUser> findHeadlessUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findHeadlessUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<HeadlessUser> findHeadlessUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findHeadlessUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * filter, params and values go to the DAO as given; this method neither parses them nor checks
     * that values matches the names in params. A null DAO result again becomes an empty list.
     */
    @Override
    public List<HeadlessUser> findHeadlessUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("HeadlessUserServiceImpl.findHeadlessUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<HeadlessUser> list = new ArrayList<HeadlessUser>();
        List<HeadlessUserDataObject> dataObjs = getDAOFactory().getHeadlessUserDAO().findHeadlessUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find headlessUsers for the given criterion.");
        } else {
            Iterator<HeadlessUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                HeadlessUserDataObject dataObj = it.next();
                list.add(new HeadlessUserBean(dataObj));
            }
        }
        log.finer("END");
        return list;
    }

    @Override
    public List<String> findHeadlessUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findHeadlessUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * As with getAllHeadlessUserKeys, a null from the DAO is logged and then returned to the
     * caller rather than replaced with an empty list.
     */
    @Override
    public List<String> findHeadlessUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("HeadlessUserServiceImpl.findHeadlessUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = getDAOFactory().getHeadlessUserDAO().findHeadlessUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find HeadlessUser keys for the given criterion.");
        }
        log.finer("END");
        return keys;
    }

    /**
     * The DAO's result, including null, is returned unchanged; values are passed through but are
     * not included in the FINE log.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("HeadlessUserServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = getDAOFactory().getHeadlessUserDAO().getCount(filter, params, values, aggregate);
        log.finer("END");
        return count;
    }

    
    /**
     * tweetLimit is converted first. A TweetLimitStructBean supplies its own data object through
     * toDataObject, while any other TweetLimitStruct has uuid, hourly limit, daily limit and note
     * copied into a new TweetLimitStructDataObject.
     */
    @Override
    public String createHeadlessUser(String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, List<TwitterUserStruct> contributors, String accessToken, String accessTokenSecret, String authStatus, Long lastAuthTime) throws BaseException
    {
        TweetLimitStructDataObject tweetLimitDobj = null;
        if(tweetLimit instanceof TweetLimitStructBean) {
            tweetLimitDobj = ((TweetLimitStructBean) tweetLimit).toDataObject();
        } else if(tweetLimit instanceof TweetLimitStruct) {
            tweetLimitDobj = new TweetLimitStructDataObject(tweetLimit.getUuid(), tweetLimit.getHourlyLimit(), tweetLimit.getDailyLimit(), tweetLimit.getNote());
        } else {
            tweetLimitDobj = null;
        }
        // The guid slot is null, so no identifier is fixed here; createHeadlessUser(HeadlessUser)
        // returns whatever guid the DAO reports. contributors is passed in as given.
        HeadlessUserDataObject dataObj = new HeadlessUserDataObject(null, user, userUsername, userId, userName, tweetLimitDobj, note, status, contributors, accessToken, accessTokenSecret, authStatus, lastAuthTime);
        return createHeadlessUser(dataObj);
    }

    /**
     * Returns the guid from the DAO. A null argument is rejected with BadRequestException before
     * any DAO access.
     */
    @Override
    public String createHeadlessUser(HeadlessUser headlessUser) throws BaseException
    {
        log.finer("BEGIN");

        if(headlessUser == null) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Param headlessUser is null!");
            throw new BadRequestException("Param headlessUser object is null!");
        }
        HeadlessUserDataObject dataObj = null;
        // A HeadlessUserDataObject is used as the same instance, so the DAO receives the caller's
        // object; a bean yields its data object through toDataObject.
        if(headlessUser instanceof HeadlessUserDataObject) {
            dataObj = (HeadlessUserDataObject) headlessUser;
        } else if(headlessUser instanceof HeadlessUserBean) {
            dataObj = ((HeadlessUserBean) headlessUser).toDataObject();
        } else {
            // Any other implementation is copied property by property, its own guid included, into
            // a new data object.
            dataObj = new HeadlessUserDataObject(headlessUser.getGuid(), headlessUser.getUser(), headlessUser.getUserUsername(), headlessUser.getUserId(), headlessUser.getUserName(), headlessUser.getTweetLimit(), headlessUser.getNote(), headlessUser.getStatus(), headlessUser.getContributors(), headlessUser.getAccessToken(), headlessUser.getAccessTokenSecret(), headlessUser.getAuthStatus(), headlessUser.getLastAuthTime());
        }
        String guid = getDAOFactory().getHeadlessUserDAO().createHeadlessUser(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Builds the data object exactly as the field-based create does, but with the caller's guid. A
     * null guid is not checked here; it is rejected by updateHeadlessUser(HeadlessUser) with
     * BadRequestException.
     */
    @Override
    public Boolean updateHeadlessUser(String guid, String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, List<TwitterUserStruct> contributors, String accessToken, String accessTokenSecret, String authStatus, Long lastAuthTime) throws BaseException
    {
        TweetLimitStructDataObject tweetLimitDobj = null;
        if(tweetLimit instanceof TweetLimitStructBean) {
            tweetLimitDobj = ((TweetLimitStructBean) tweetLimit).toDataObject();
        } else if(tweetLimit instanceof TweetLimitStruct) {
            tweetLimitDobj = new TweetLimitStructDataObject(tweetLimit.getUuid(), tweetLimit.getHourlyLimit(), tweetLimit.getDailyLimit(), tweetLimit.getNote());
        } else {
            tweetLimitDobj = null;
        }
        HeadlessUserDataObject dataObj = new HeadlessUserDataObject(guid, user, userUsername, userId, userName, tweetLimitDobj, note, status, contributors, accessToken, accessTokenSecret, authStatus, lastAuthTime);
        return updateHeadlessUser(dataObj);
    }

    @Override
    public Boolean updateHeadlessUser(HeadlessUser headlessUser) throws BaseException
    {
        log.finer("BEGIN");

        // An update needs a guid to identify the record, so a user without one is refused before
        // any conversion or DAO call.
        if(headlessUser == null || headlessUser.getGuid() == null) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Param headlessUser or its guid is null!");
            throw new BadRequestException("Param headlessUser object or its guid is null!");
        }
        HeadlessUserDataObject dataObj = null;
        // Same three-way conversion as in createHeadlessUser(HeadlessUser); the DAO's Boolean
        // result is returned unchanged, null included.
        if(headlessUser instanceof HeadlessUserDataObject) {
            dataObj = (HeadlessUserDataObject) headlessUser;
        } else if(headlessUser instanceof HeadlessUserBean) {
            dataObj = ((HeadlessUserBean) headlessUser).toDataObject();
        } else {
            dataObj = new HeadlessUserDataObject(headlessUser.getGuid(), headlessUser.getUser(), headlessUser.getUserUsername(), headlessUser.getUserId(), headlessUser.getUserName(), headlessUser.getTweetLimit(), headlessUser.getNote(), headlessUser.getStatus(), headlessUser.getContributors(), headlessUser.getAccessToken(), headlessUser.getAccessTokenSecret(), headlessUser.getAuthStatus(), headlessUser.getLastAuthTime());
        }
        Boolean suc = getDAOFactory().getHeadlessUserDAO().updateHeadlessUser(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Only a null guid is refused; whether a non-null guid matches a stored record is left to the
     * DAO's Boolean result.
     */
    @Override
    public Boolean deleteHeadlessUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getHeadlessUserDAO().deleteHeadlessUser(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteHeadlessUser(HeadlessUser headlessUser) throws BaseException
    {
        log.finer("BEGIN");

        // Although the whole object is converted and passed to the DAO, only its guid is required
        // to be non-null.
        if(headlessUser == null || headlessUser.getGuid() == null) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Param headlessUser or its guid is null!");
            throw new BadRequestException("Param headlessUser object or its guid is null!");
        }
        HeadlessUserDataObject dataObj = null;
        // Same conversion order as for create and update: a data object is used as is, a bean goes
        // through toDataObject, and anything else is copied field by field.
        if(headlessUser instanceof HeadlessUserDataObject) {
            dataObj = (HeadlessUserDataObject) headlessUser;
        } else if(headlessUser instanceof HeadlessUserBean) {
            dataObj = ((HeadlessUserBean) headlessUser).toDataObject();
        } else {
            dataObj = new HeadlessUserDataObject(headlessUser.getGuid(), headlessUser.getUser(), headlessUser.getUserUsername(), headlessUser.getUserId(), headlessUser.getUserName(), headlessUser.getTweetLimit(), headlessUser.getNote(), headlessUser.getStatus(), headlessUser.getContributors(), headlessUser.getAccessToken(), headlessUser.getAccessTokenSecret(), headlessUser.getAuthStatus(), headlessUser.getLastAuthTime());
        }
        Boolean suc = getDAOFactory().getHeadlessUserDAO().deleteHeadlessUser(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete by criteria with no parameter check here, so what a null or empty filter removes
     * depends on the DAO. The returned count is the DAO's figure, passed back unchanged.
     */
    @Override
    public Long deleteHeadlessUsers(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getHeadlessUserDAO().deleteHeadlessUsers(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
