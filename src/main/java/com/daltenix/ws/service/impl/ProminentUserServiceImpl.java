/*
 * Service layer for prominent-user records that sends each read, query, count, create, update and
 * delete to the DAO obtained through DAOFactoryManager. It converts between the ProminentUser
 * interface, ProminentUserBean wrappers and ProminentUserDataObject persistence objects. Reads
 * wrap each returned data object in a new bean. Writes first turn whatever ProminentUser
 * implementation they receive into a data object. The class keeps no state beyond a static logger,
 * so calls need no ordering, and the shorter overloads fill omitted query options with null before
 * delegating to a wider overload.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProminentUser;
import com.daltenix.ws.bean.ProminentUserBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.ProminentUserDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.ProminentUserService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProminentUserServiceImpl implements ProminentUserService
{
    private static final Logger log = Logger.getLogger(ProminentUserServiceImpl.class.getName());
     
    // Returns the DAO (data access object) factory instance.
    private static DAOFactory getDAOFactory()
    {
        // The factory is fetched from DAOFactoryManager on every call rather than cached in a
        // field, so each service method works with whatever factory the manager returns at that
        // moment.
        return DAOFactoryManager.getDAOFactory();
    }

    public ProminentUserServiceImpl()
    {
    }

    /**
     * Returns null, not an exception, when the DAO finds nothing for the guid. A found record
     * comes back wrapped in a ProminentUserBean rather than as the raw data object.
     */
    @Override
    public ProminentUser getProminentUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        ProminentUserDataObject dataObj = getDAOFactory().getProminentUserDAO().getProminentUser(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve ProminentUserDataObject for guid = " + guid);
            return null;
        }
        ProminentUserBean bean = new ProminentUserBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Reads a single property by name. The name must match one of the listed strings exactly,
     * including case. An unknown name falls through to null, which the caller cannot tell apart
     * from a property whose value is null. For example, field "followerCount" returns
     * dataObj.getFollowerCount(), while "FollowerCount" returns null. Boolean properties come back
     * autoboxed.
     */
    @Override
    public Object getProminentUser(String guid, String field) throws BaseException
    {
        ProminentUserDataObject dataObj = getDAOFactory().getProminentUserDAO().getProminentUser(guid);
        // The missing-record check comes before any use of field, so a null field only throws a
        // NullPointerException when the record exists.
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve ProminentUserDataObject for guid = " + guid);
            return null;
        }
        // Each branch tests a distinct literal, so the order of the chain does not change which
        // getter runs.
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
        } else if(field.equals("category")) {
            return dataObj.getCategory();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        return null;
    }

    /**
     * Never returns null. If the DAO returns null, the failure is logged and an empty list comes
     * back. Otherwise each data object is wrapped in a bean in the order the DAO supplied.
     */
    @Override
    public List<ProminentUser> getProminentUsers(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<ProminentUser> list = new ArrayList<ProminentUser>();
        List<ProminentUserDataObject> dataObjs = getDAOFactory().getProminentUserDAO().getProminentUsers(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ProminentUserDataObject list.");
        } else {
            Iterator<ProminentUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ProminentUserDataObject dataObj = it.next();
                list.add(new ProminentUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<ProminentUser> getAllProminentUsers() throws BaseException
    {
        // Passes null for ordering, offset and count, so their meaning for this case is left
        // entirely to the DAO.
        return getAllProminentUsers(null, null, null);
    }

    @Override
    public List<ProminentUser> getAllProminentUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forwardCursor and delegates to the four-argument overload, which does the
        // actual work.
        return getAllProminentUsers(ordering, offset, count, null);
    }

    @Override
    public List<ProminentUser> getAllProminentUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	// The level check skips building the concatenated message when FINER logging is off.
    	if(log.isLoggable(Level.FINER)) {
	        log.finer("getAllProminentUsers(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
    	}

        List<ProminentUser> list = new ArrayList<ProminentUser>();
        // forwardCursor is handed straight through to the DAO. Any position it carries between
        // pages is managed there, not here.
        List<ProminentUserDataObject> dataObjs = getDAOFactory().getProminentUserDAO().getAllProminentUsers(ordering, offset, count, forwardCursor);
        // As with getProminentUsers, a null DAO result becomes an empty list, so callers cannot
        // distinguish a failed lookup from an empty table.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ProminentUserDataObject list.");
        } else {
            Iterator<ProminentUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ProminentUserDataObject dataObj = it.next();
                list.add(new ProminentUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllProminentUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProminentUserKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the bean-returning queries, this passes the DAO's list through unchanged. A null from
     * the DAO is logged and then returned as null, so callers must check for it.
     */
    @Override
    public List<String> getAllProminentUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINER)) {
	        log.finer(" getAllProminentUserKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
    	}

        List<String> keys = getDAOFactory().getProminentUserDAO().getAllProminentUserKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ProminentUser key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<ProminentUser> findProminentUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Passes null for grouping, unique, offset and count, then continues through the
        // eight-argument overload to the nine-argument one.
        return findProminentUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ProminentUser> findProminentUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProminentUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProminentUser> findProminentUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINE)) {
	        log.fine("ProminentUserServiceImpl.findProminentUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
    	}

        List<ProminentUser> list = new ArrayList<ProminentUser>();
        // All nine query arguments reach the DAO unchanged. filter, params and values are not
        // checked or parsed in this class.
        List<ProminentUserDataObject> dataObjs = getDAOFactory().getProminentUserDAO().findProminentUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // A null result yields an empty list. Non-null results keep the DAO's order and are each
        // wrapped in a new bean.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find prominentUsers for the given criterion.");
        } else {
            Iterator<ProminentUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ProminentUserDataObject dataObj = it.next();
                list.add(new ProminentUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findProminentUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProminentUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Key-only variant of findProminentUsers. Like getAllProminentUserKeys, it returns the DAO's
     * list as is, including null after a logged warning.
     */
    @Override
    public List<String> findProminentUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINE)) {
	        log.fine("ProminentUserServiceImpl.findProminentUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
    	}

        List<String> keys = getDAOFactory().getProminentUserDAO().findProminentUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ProminentUser keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Returns the DAO's count unchanged, with no null check or default. The aggregate string is
     * forwarded without interpretation.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
    	if(log.isLoggable(Level.FINE)) {
	        log.fine("ProminentUserServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
    	}

        Long count = getDAOFactory().getProminentUserDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }


    /**
     * Builds a data object with a null guid from the individual fields and reuses the object-based
     * overload. The returned guid is whatever the DAO's createProminentUser returns. The
     * constructor arguments must stay in this order, because they are positional.
     */
    @Override
    public String createProminentUser(String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Boolean accountVerified, String category) throws BaseException
    {
        ProminentUserDataObject dataObj = new ProminentUserDataObject(null, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, accountVerified, category);
        return createProminentUser(dataObj);
    }

    /**
     * Rejects a null argument with BadRequestException. Unlike update and delete, it does not
     * require a guid.
     */
    @Override
    public String createProminentUser(ProminentUser prominentUser) throws BaseException
    {
        log.finer("BEGIN");

        if(prominentUser == null) {
            log.log(Level.INFO, "Param prominentUser is null!");
            throw new BadRequestException("Param prominentUser object is null!");
        }
        ProminentUserDataObject dataObj = null;
        // Three-way normalization into a data object. An existing ProminentUserDataObject is
        // handed to the DAO as the same reference, so anything the DAO sets on it is visible to
        // the caller. A bean is converted with toDataObject. Any other implementation is copied
        // property by property.
        if(prominentUser instanceof ProminentUserDataObject) {
            dataObj = (ProminentUserDataObject) prominentUser;
        } else if(prominentUser instanceof ProminentUserBean) {
            dataObj = ((ProminentUserBean) prominentUser).toDataObject();
        } else {
            // The getters are listed in the same positional order the data object constructor
            // expects. Adding or reordering a property requires changing this call and the
            // matching copies in update and delete.
            dataObj = new ProminentUserDataObject(prominentUser.getGuid(), prominentUser.getUserUsername(), prominentUser.getUserId(), prominentUser.getUserName(), prominentUser.getUserBio(), prominentUser.isProfileProtected(), prominentUser.getStatusCount(), prominentUser.getFollowerCount(), prominentUser.getFriendCount(), prominentUser.getProfileImageUrl(), prominentUser.getTimeZone(), prominentUser.getLocation(), prominentUser.getLanguage(), prominentUser.getNote(), prominentUser.getStatus(), prominentUser.getLastTweetTime(), prominentUser.getAccountCreatedTime(), prominentUser.getLastRefreshedTime(), prominentUser.getNextRefreshTime(), prominentUser.isAccountVerified(), prominentUser.getCategory());
        }
        String guid = getDAOFactory().getProminentUserDAO().createProminentUser(dataObj);

        if(log.isLoggable(Level.FINER)) {
            log.finer("END: guid = " + guid);
        }
        return guid;
    }

    /**
     * Same field-list pattern as create, but the caller's guid is placed in the data object. The
     * object overload will reject the call if that guid is null.
     */
    @Override
    public Boolean updateProminentUser(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Boolean accountVerified, String category) throws BaseException
    {
        ProminentUserDataObject dataObj = new ProminentUserDataObject(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, accountVerified, category);
        return updateProminentUser(dataObj);
    }

    @Override
    public Boolean updateProminentUser(ProminentUser prominentUser) throws BaseException
    {
        log.finer("BEGIN");

        // Update needs a guid to identify the record, so a missing object or a null guid fails
        // with BadRequestException before the DAO is reached.
        if(prominentUser == null || prominentUser.getGuid() == null) {
            log.log(Level.INFO, "Param prominentUser or its guid is null!");
            throw new BadRequestException("Param prominentUser object or its guid is null!");
        }
        ProminentUserDataObject dataObj = null;
        // Uses the same normalization as createProminentUser. A data object passed in goes to the
        // DAO directly, without copying.
        if(prominentUser instanceof ProminentUserDataObject) {
            dataObj = (ProminentUserDataObject) prominentUser;
        } else if(prominentUser instanceof ProminentUserBean) {
            dataObj = ((ProminentUserBean) prominentUser).toDataObject();
        } else {
            dataObj = new ProminentUserDataObject(prominentUser.getGuid(), prominentUser.getUserUsername(), prominentUser.getUserId(), prominentUser.getUserName(), prominentUser.getUserBio(), prominentUser.isProfileProtected(), prominentUser.getStatusCount(), prominentUser.getFollowerCount(), prominentUser.getFriendCount(), prominentUser.getProfileImageUrl(), prominentUser.getTimeZone(), prominentUser.getLocation(), prominentUser.getLanguage(), prominentUser.getNote(), prominentUser.getStatus(), prominentUser.getLastTweetTime(), prominentUser.getAccountCreatedTime(), prominentUser.getLastRefreshedTime(), prominentUser.getNextRefreshTime(), prominentUser.isAccountVerified(), prominentUser.getCategory());
        }
        // The Boolean result comes straight from the DAO and is returned unchanged, including a
        // null if the DAO gives one.
        Boolean suc = getDAOFactory().getProminentUserDAO().updateProminentUser(dataObj);

        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
        return suc;
    }

    @Override
    public Boolean deleteProminentUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid is rejected here rather than passed to the DAO. Any other string, including
        // an empty one, is forwarded.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getProminentUserDAO().deleteProminentUser(guid);

        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
        return suc;
    }

    /**
     * Deletes by object instead of by guid. It requires a non-null guid, builds the full data
     * object the same way as update, and uses the DAO's object-based delete.
     */
    @Override
    public Boolean deleteProminentUser(ProminentUser prominentUser) throws BaseException
    {
        log.finer("BEGIN");

        if(prominentUser == null || prominentUser.getGuid() == null) {
            log.log(Level.INFO, "Param prominentUser or its guid is null!");
            throw new BadRequestException("Param prominentUser object or its guid is null!");
        }
        ProminentUserDataObject dataObj = null;
        if(prominentUser instanceof ProminentUserDataObject) {
            dataObj = (ProminentUserDataObject) prominentUser;
        } else if(prominentUser instanceof ProminentUserBean) {
            dataObj = ((ProminentUserBean) prominentUser).toDataObject();
        } else {
            dataObj = new ProminentUserDataObject(prominentUser.getGuid(), prominentUser.getUserUsername(), prominentUser.getUserId(), prominentUser.getUserName(), prominentUser.getUserBio(), prominentUser.isProfileProtected(), prominentUser.getStatusCount(), prominentUser.getFollowerCount(), prominentUser.getFriendCount(), prominentUser.getProfileImageUrl(), prominentUser.getTimeZone(), prominentUser.getLocation(), prominentUser.getLanguage(), prominentUser.getNote(), prominentUser.getStatus(), prominentUser.getLastTweetTime(), prominentUser.getAccountCreatedTime(), prominentUser.getLastRefreshedTime(), prominentUser.getNextRefreshTime(), prominentUser.isAccountVerified(), prominentUser.getCategory());
        }
        // The DAO overload taking a data object is called here, not the string overload used by
        // deleteProminentUser(String).
        Boolean suc = getDAOFactory().getProminentUserDAO().deleteProminentUser(dataObj);

        if(log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
        return suc;
    }

    /**
     * Bulk delete by criteria. filter, params and values are forwarded without any null check, and
     * the DAO's returned count, such as 3 for three removed records, is passed back unchanged.
     */
    @Override
    public Long deleteProminentUsers(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getProminentUserDAO().deleteProminentUsers(filter, params, values);
        if(log.isLoggable(Level.FINER)) {
            log.finer("END: count = " + count);
        }
        return count;
    }


}
