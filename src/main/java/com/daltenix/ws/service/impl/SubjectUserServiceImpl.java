/*
 * Provides subject-user operations by passing each one to the subject-user DAO, which is fetched
 * from the DAO factory manager on every call. Reads wrap each data object the DAO returns in a
 * SubjectUserBean. Creates, updates and object deletes first turn any SubjectUser into a
 * SubjectUserDataObject, and each of these three repeats the same conversion steps. Short
 * overloads hand on to the longest one and fill the missing arguments with null. The only field is
 * a static logger, so nothing is kept between calls and instances share no data.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.SubjectUser;
import com.daltenix.ws.bean.SubjectUserBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.SubjectUserDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.SubjectUserService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SubjectUserServiceImpl implements SubjectUserService
{
    /**
     * One logger is shared by all instances. FINER is used for BEGIN/END tracing, FINE for query
     * arguments, WARNING when the DAO returns null, and INFO just before invalid input is
     * rejected.
     */
    private static final Logger log = Logger.getLogger(SubjectUserServiceImpl.class.getName()); 

    // Returns the DAO (data access object) factory instance.
    private static DAOFactory getDAOFactory()
    {
        // The factory is not cached, so every operation uses whatever factory the manager returns
        // at the time of that call.
        return DAOFactoryManager.getDAOFactory();
    }

    public SubjectUserServiceImpl()
    {
    }


    @Override
    public SubjectUser getSubjectUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null from the DAO is logged and becomes a null result rather than an exception, so
        // callers must check for null.
        SubjectUserDataObject dataObj = getDAOFactory().getSubjectUserDAO().getSubjectUser(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve SubjectUserDataObject for guid = " + guid);
            return null;
        }
        // The caller gets a bean wrapped around the data object, not the data object itself.
        SubjectUserBean bean = new SubjectUserBean(dataObj);

        log.finer("END");
        return bean;
    }

	@Override
    public Object getSubjectUser(String guid, String field) throws BaseException
    {
        // Unlike the single-argument lookup, this one writes no BEGIN/END trace. The record is
        // fetched first, so a missing guid returns null before the field name is looked at.
        SubjectUserDataObject dataObj = getDAOFactory().getSubjectUserDAO().getSubjectUser(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve SubjectUserDataObject for guid = " + guid);
            return null;
        }
        // Field names are matched exactly and case-sensitively with equals on field. A null field
        // therefore throws NullPointerException, but only when the record exists. For example,
        // "profileProtected" returns the result of isProfileProtected(), and "userId" returns the
        // result of getUserId().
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
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } 
        // An unknown name such as "UserId" gives null. This cannot be told apart from a known
        // field whose stored value is null.
        return null;
    }


    @Override
    public List<SubjectUser> getSubjectUsers(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The result list is created before the DAO call. A null from the DAO therefore gives an
        // empty list, never null, and the beans follow the DAO's order.
        List<SubjectUser> list = new ArrayList<SubjectUser>();
        List<SubjectUserDataObject> dataObjs = getDAOFactory().getSubjectUserDAO().getSubjectUsers(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve SubjectUserDataObject list.");
        } else {
            Iterator<SubjectUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                SubjectUserDataObject dataObj = it.next();
                list.add(new SubjectUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<SubjectUser> getAllSubjectUsers() throws BaseException
    {
        // Null ordering, offset and count are passed straight down. What those nulls mean is
        // decided by the DAO.
        return getAllSubjectUsers(null, null, null);
    }

    @Override
    public List<SubjectUser> getAllSubjectUsers(String ordering, Long offset, Integer count) throws BaseException
    {
    	// A null forward cursor is added, and the call goes on to the four-argument version.
    	return getAllSubjectUsers(ordering, offset, count, null);
    }

    @Override
    public List<SubjectUser> getAllSubjectUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The guard stops the message string from being built when FINER is off. This matters
        // because the string joins four arguments.
        if(log.isLoggable(Level.FINER)) {
            log.finer("getAllSubjectUsers(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<SubjectUser> list = new ArrayList<SubjectUser>();
        // The forward cursor object goes to the DAO as given, so any paging state the DAO records
        // on it can be seen by the caller after the call.
        List<SubjectUserDataObject> dataObjs = getDAOFactory().getSubjectUserDAO().getAllSubjectUsers(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve SubjectUserDataObject list.");
        } else {
            Iterator<SubjectUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                SubjectUserDataObject dataObj = it.next();
                list.add(new SubjectUserBean(dataObj));
            }
        }

        // Only END is logged here; the entry trace is the argument line above.
        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllSubjectUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllSubjectUserKeys(ordering, offset, count, null);
    }
    @Override
    public List<String> getAllSubjectUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer(" getAllSubjectUserKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        // Unlike the methods that return beans, a null key list from the DAO is logged and then
        // handed to the caller unchanged, so the caller must handle null.
        List<String> keys = getDAOFactory().getSubjectUserDAO().getAllSubjectUserKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve SubjectUser key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<SubjectUser> findSubjectUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, unique, offset, count and cursor all go down as null.
        return findSubjectUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<SubjectUser> findSubjectUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findSubjectUsers(filter, ordering, params, values, grouping, unique, offset, count, null );
    }

    @Override
    public List<SubjectUser> findSubjectUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Filter, ordering, params and the paging arguments are logged at FINE, but the values
        // list is not.
        if(log.isLoggable(Level.FINE)) {
            log.fine("SubjectUserServiceImpl.findSubjectUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<SubjectUser> list = new ArrayList<SubjectUser>();
        // All nine arguments go to the DAO unchanged. This layer does not parse or check the
        // filter or params strings.
        List<SubjectUserDataObject> dataObjs = getDAOFactory().getSubjectUserDAO().findSubjectUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find subjectUsers for the given criterion.");
        } else {
            Iterator<SubjectUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                SubjectUserDataObject dataObj = it.next();
                list.add(new SubjectUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findSubjectUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findSubjectUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null );
    }

    @Override
    public List<String> findSubjectUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("SubjectUserServiceImpl.findSubjectUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        // As with getAllSubjectUserKeys, a null result is logged but still returned as null, not
        // as an empty list.
        List<String> keys = getDAOFactory().getSubjectUserDAO().findSubjectUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find SubjectUser keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException 
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("SubjectUserServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        }

        // The count from the DAO is returned as it is and may be null. The aggregate string is not
        // checked here.
        Long count = getDAOFactory().getSubjectUserDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createSubjectUser(String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, String user) throws BaseException
    {
        // The data object is built with a null guid. The returned string is whatever guid the
        // DAO's create call reports.
        SubjectUserDataObject dataObj = new SubjectUserDataObject(null, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, user);
        return createSubjectUser(dataObj);
    }

    @Override
    public String createSubjectUser(SubjectUser subjectUser) throws BaseException
    {
        log.finer("BEGIN");

        // A null argument is rejected with BadRequestException before any DAO work, so the DAO
        // never receives null from this path.
        if(subjectUser == null) {
            log.log(Level.INFO, "Param subjectUser is null!");
            throw new BadRequestException("Param subjectUser object is null!");
        }
        SubjectUserDataObject dataObj = null;
        // The order of checks picks one conversion. A SubjectUserDataObject is used as the same
        // instance, so the DAO works on the caller's object. A SubjectUserBean is turned into a
        // data object through toDataObject(). Any other SubjectUser is copied through its getters.
        if(subjectUser instanceof SubjectUserDataObject) {
            dataObj = (SubjectUserDataObject) subjectUser;
        } else if(subjectUser instanceof SubjectUserBean) {
            dataObj = ((SubjectUserBean) subjectUser).toDataObject();
        } else {
            // The copy keeps the caller's guid, which may be non-null here because create does not
            // check it.
            dataObj = new SubjectUserDataObject(subjectUser.getGuid(), subjectUser.getUserUsername(), subjectUser.getUserId(), subjectUser.getUserName(), subjectUser.getUserBio(), subjectUser.isProfileProtected(), subjectUser.getStatusCount(), subjectUser.getFollowerCount(), subjectUser.getFriendCount(), subjectUser.getProfileImageUrl(), subjectUser.getTimeZone(), subjectUser.getLocation(), subjectUser.getLanguage(), subjectUser.getNote(), subjectUser.getStatus(), subjectUser.getLastTweetTime(), subjectUser.getAccountCreatedTime(), subjectUser.getLastRefreshedTime(), subjectUser.getNextRefreshTime(), subjectUser.getUser());
        }
        String guid = getDAOFactory().getSubjectUserDAO().createSubjectUser(dataObj);

        if(log.isLoggable(Level.FINER)) {
            log.finer("END: guid = " + guid);
        }
        return guid;
    }

    @Override
    public Boolean updateSubjectUser(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, String user) throws BaseException
    {
        // The guid comes from the caller. If it is null, the object overload rejects the call with
        // BadRequestException.
        SubjectUserDataObject dataObj = new SubjectUserDataObject(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, user);
        return updateSubjectUser(dataObj);
    }

    @Override
    public Boolean updateSubjectUser(SubjectUser subjectUser) throws BaseException
    {
        log.finer("BEGIN");

        // An update needs a guid, so a missing guid is rejected. The || stops evaluation after the
        // first true test, so getGuid() is only called on a non-null object.
        if(subjectUser == null || subjectUser.getGuid() == null) {
            log.log(Level.INFO, "Param subjectUser or its guid is null!");
            throw new BadRequestException("Param subjectUser object or its guid is null!");
        }
        SubjectUserDataObject dataObj = null;
        // The conversion is the same as in createSubjectUser. Changing how one method converts
        // does not change the others.
        if(subjectUser instanceof SubjectUserDataObject) {
            dataObj = (SubjectUserDataObject) subjectUser;
        } else if(subjectUser instanceof SubjectUserBean) {
            dataObj = ((SubjectUserBean) subjectUser).toDataObject();
        } else {
            dataObj = new SubjectUserDataObject(subjectUser.getGuid(), subjectUser.getUserUsername(), subjectUser.getUserId(), subjectUser.getUserName(), subjectUser.getUserBio(), subjectUser.isProfileProtected(), subjectUser.getStatusCount(), subjectUser.getFollowerCount(), subjectUser.getFriendCount(), subjectUser.getProfileImageUrl(), subjectUser.getTimeZone(), subjectUser.getLocation(), subjectUser.getLanguage(), subjectUser.getNote(), subjectUser.getStatus(), subjectUser.getLastTweetTime(), subjectUser.getAccountCreatedTime(), subjectUser.getLastRefreshedTime(), subjectUser.getNextRefreshTime(), subjectUser.getUser());
        }
        // The Boolean from the DAO is returned without change, so null is possible if the DAO
        // returns it.
        Boolean suc = getDAOFactory().getSubjectUserDAO().updateSubjectUser(dataObj);

        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
        return suc;
    }

    @Override
    public Boolean deleteSubjectUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only null is rejected here. An empty or unknown guid still reaches the DAO, and the
        // DAO's Boolean tells the result.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getSubjectUserDAO().deleteSubjectUser(guid);

        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
        return suc;
    }

    @Override
    public Boolean deleteSubjectUser(SubjectUser subjectUser) throws BaseException    // Param subjectUser cannot be null.....
    {
        log.finer("BEGIN");

        // The object and its guid must both be non-null, as for update. The whole converted object
        // then goes to the DAO's delete, not just the guid.
        if(subjectUser == null || subjectUser.getGuid() == null) {
            log.log(Level.INFO, "Param subjectUser or its guid is null!");
            throw new BadRequestException("Param subjectUser object or its guid is null!");
        }
        SubjectUserDataObject dataObj = null;
        if(subjectUser instanceof SubjectUserDataObject) {
            dataObj = (SubjectUserDataObject) subjectUser;
        } else if(subjectUser instanceof SubjectUserBean) {
            dataObj = ((SubjectUserBean) subjectUser).toDataObject();
        } else {
            dataObj = new SubjectUserDataObject(subjectUser.getGuid(), subjectUser.getUserUsername(), subjectUser.getUserId(), subjectUser.getUserName(), subjectUser.getUserBio(), subjectUser.isProfileProtected(), subjectUser.getStatusCount(), subjectUser.getFollowerCount(), subjectUser.getFriendCount(), subjectUser.getProfileImageUrl(), subjectUser.getTimeZone(), subjectUser.getLocation(), subjectUser.getLanguage(), subjectUser.getNote(), subjectUser.getStatus(), subjectUser.getLastTweetTime(), subjectUser.getAccountCreatedTime(), subjectUser.getLastRefreshedTime(), subjectUser.getNextRefreshTime(), subjectUser.getUser());
        }
        // This calls the DAO's delete overload that takes a data object. The guid-only method
        // above calls a different overload.
        Boolean suc = getDAOFactory().getSubjectUserDAO().deleteSubjectUser(dataObj);

        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
        return suc;
    }

    @Override
    public Long deleteSubjectUsers(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete by filter does no null checks of its own. What a null filter or null params
        // means is decided by the DAO, and the returned count is passed through unchanged.
        Long count = getDAOFactory().getSubjectUserDAO().deleteSubjectUsers(filter, params, values);

        if(log.isLoggable(Level.FINER)) {
            log.finer("END: count = " + count);
        }
        return count;
    }

}
