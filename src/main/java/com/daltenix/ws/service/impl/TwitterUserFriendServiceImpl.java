/*
 * Service layer for TwitterUserFriend records that forwards every call to the TwitterUserFriend
 * DAO from the current DAO factory. Single-record and list reads wrap each
 * TwitterUserFriendDataObject in a TwitterUserFriendBean; list reads turn a null DAO result into
 * an empty list with a warning, while key, count and delete-count results come back exactly as the
 * DAO gives them. Create, update and delete by object first turn whichever TwitterUserFriend they
 * get into a TwitterUserFriendDataObject, and the long field-by-field overloads build that data
 * object themselves. Shorter overloads pass null for the arguments they leave out and delegate
 * down to the longest variant. The class keeps no state besides its static logger.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterUserFriend;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.bean.TwitterUserFriendBean;
import com.daltenix.ws.bean.TwitterUserStructBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.TwitterUserFriendDataObject;
import com.daltenix.ws.data.TwitterUserStructDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.TwitterUserFriendService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Concrete service class for a TwitterUserFriend entity.
 */
public class TwitterUserFriendServiceImpl implements TwitterUserFriendService
{
    /**
     * Shared by all instances; FINER carries BEGIN/END tracing, FINE logs query arguments, WARNING
     * marks a null DAO result and INFO is logged just before a BadRequestException is thrown.
     */
    private static final Logger log = Logger.getLogger(TwitterUserFriendServiceImpl.class.getName());

    // Looks up the currently configured DAO factory.
    private static DAOFactory getDAOFactory()
    {
        // Nothing is cached: every service method calls this helper when it needs the DAO, so it
        // always uses whatever factory DAOFactoryManager returns at that moment.
        return DAOFactoryManager.getDAOFactory();
    }


    /**
     * The instance holds no fields, so any two instances behave the same.
     */
    public TwitterUserFriendServiceImpl()
    {
    }


	/**
	 * Returns null instead of throwing when the DAO finds no record, so callers must null-check;
	 * the guid goes to the DAO with no null check here.
	 */
	@Override
    public TwitterUserFriend getTwitterUserFriend(String guid) throws BaseException
    {
        log.finer("BEGIN");

        TwitterUserFriendDataObject dataObj = getDAOFactory().getTwitterUserFriendDAO().getTwitterUserFriend(guid);
        // On this path only the warning is logged and no END trace is written.
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TwitterUserFriendDataObject for guid = " + guid);
            return null;
        }
        // The caller gets a bean wrapping the data object, not the DAO's data object itself.
        TwitterUserFriendBean bean = new TwitterUserFriendBean(dataObj);
        
        log.finer("END");
        return bean;
    }

    /**
     * Loads the whole record and then returns one property chosen by an exact, case-sensitive name
     * match; for example "whitelisted" yields the Boolean from isWhitelisted(), while
     * "Whitelisted" matches nothing and yields null.
     */
    @Override
    public Object getTwitterUserFriend(String guid, String field) throws BaseException
    {
        TwitterUserFriendDataObject dataObj = getDAOFactory().getTwitterUserFriendDAO().getTwitterUserFriend(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TwitterUserFriendDataObject for guid = " + guid);
            return null;
        }
        // If a record is found and field is null, this call throws NullPointerException; the name
        // is only checked after the DAO lookup.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("autoFriend")) {
            return dataObj.getAutoFriend();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("userUsername")) {
            return dataObj.getUserUsername();
        } else if(field.equals("userId")) {
            return dataObj.getUserId();
        } else if(field.equals("userName")) {
            return dataObj.getUserName();
        } else if(field.equals("friendUser")) {
            return dataObj.getFriendUser();
        } else if(field.equals("whitelisted")) {
            return dataObj.isWhitelisted();
        } else if(field.equals("friendingStatus")) {
            return dataObj.getFriendingStatus();
        } else if(field.equals("followingStatus")) {
            return dataObj.getFollowingStatus();
        } else if(field.equals("followedFirst")) {
            return dataObj.isFollowedFirst();
        } else if(field.equals("friendedFirst")) {
            return dataObj.isFriendedFirst();
        } else if(field.equals("firstFriendedTime")) {
            return dataObj.getFirstFriendedTime();
        } else if(field.equals("firstFollowedTime")) {
            return dataObj.getFirstFollowedTime();
        } else if(field.equals("lastCheckedTime")) {
            return dataObj.getLastCheckedTime();
        } else if(field.equals("nextCheckTime")) {
            return dataObj.getNextCheckTime();
        } else if(field.equals("createdTime")) {
            // createdTime and modifiedTime can be read here, but neither the create nor the update
            // overloads take them as arguments.
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // Null here cannot be told apart from a missing record or a property whose stored value is
        // null.
        return null;
    }

    /**
     * Always returns a list, never null: when the DAO returns null the result is empty and a
     * warning is logged, and otherwise the DAO's order is kept one-for-one.
     */
    @Override
    public List<TwitterUserFriend> getTwitterUserFriends(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<TwitterUserFriend> list = new ArrayList<TwitterUserFriend>();
        // The guid list is passed through unchanged, with no check for null, duplicates or empty
        // input.
        List<TwitterUserFriendDataObject> dataObjs = getDAOFactory().getTwitterUserFriendDAO().getTwitterUserFriends(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterUserFriendDataObject list.");
        } else {
		    Iterator<TwitterUserFriendDataObject> it = dataObjs.iterator();
		    while(it.hasNext()) {
		        TwitterUserFriendDataObject dataObj = it.next();
		        list.add(new TwitterUserFriendBean(dataObj));
		    }
        }

        log.finer("END");
        return list;
    }


	/**
	 * Delegates with null ordering, offset and count, and the next overload adds a null cursor, so
	 * the DAO decides what unbounded listing means.
	 */
	@Override
    public List<TwitterUserFriend> getAllTwitterUserFriends() throws BaseException
    {
	    return getAllTwitterUserFriends(null, null, null);
    }

    @Override
    public List<TwitterUserFriend> getAllTwitterUserFriends(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterUserFriends(ordering, offset, count, null);
    }

    /**
     * Uses the same null-to-empty-list handling and bean wrapping as getTwitterUserFriends; the
     * cursor object is handed to the DAO unchanged.
     */
    @Override
    public List<TwitterUserFriend> getAllTwitterUserFriends(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllTwitterUserFriends(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<TwitterUserFriend> list = new ArrayList<TwitterUserFriend>();
        List<TwitterUserFriendDataObject> dataObjs = getDAOFactory().getTwitterUserFriendDAO().getAllTwitterUserFriends(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterUserFriendDataObject list.");
        } else {
	        Iterator<TwitterUserFriendDataObject> it = dataObjs.iterator();
	        while(it.hasNext()) {
	            TwitterUserFriendDataObject dataObj = it.next();
	            list.add(new TwitterUserFriendBean(dataObj));
	        }
        }
        
        log.finer("END");
        return list;
    }

	@Override
    public List<String> getAllTwitterUserFriendKeys(String ordering, Long offset, Integer count) throws BaseException
    {
	    return getAllTwitterUserFriendKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the entity lists, the key list goes back exactly as the DAO returns it, so callers
     * must handle a null result as well as an empty one.
     */
    @Override
    public List<String> getAllTwitterUserFriendKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllTwitterUserFriendKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = getDAOFactory().getTwitterUserFriendDAO().getAllTwitterUserFriendKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve TwitterUserFriend key list.");
        }
        
        log.finer("END");
        return keys;
    }


	
    /**
     * Passes null for grouping, unique, offset, count and cursor through the chain of overloads
     * down to the nine-argument variant.
     */
    @Override
    public List<TwitterUserFriend> findTwitterUserFriends(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findTwitterUserFriends(filter, ordering, params, values, null, null, null, null);
    }


	@Override
    public List<TwitterUserFriend> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterUserFriends(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
		
    /**
     * Filter, params and values are given to the DAO unchanged; the values list is not included in
     * the FINE log line. A null DAO result becomes an empty list, never null.
     */
    @Override
    public List<TwitterUserFriend> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterUserFriendServiceImpl.findTwitterUserFriends(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<TwitterUserFriend> list = new ArrayList<TwitterUserFriend>();
        List<TwitterUserFriendDataObject> dataObjs = getDAOFactory().getTwitterUserFriendDAO().findTwitterUserFriends(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find twitterUserFriends for the given criterion.");
        } else {
	        Iterator<TwitterUserFriendDataObject> it = dataObjs.iterator();
	        while(it.hasNext()) {
	            TwitterUserFriendDataObject dataObj = it.next();
	            list.add(new TwitterUserFriendBean(dataObj));
	        }
        }
        
        log.finer("END");
        return list;
    }

	@Override
    public List<String> findTwitterUserFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
	    return findTwitterUserFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * As with getAllTwitterUserFriendKeys, a null result from the DAO is logged and then returned
     * as null, not replaced by an empty list.
     */
    @Override
    public List<String> findTwitterUserFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterUserFriendServiceImpl.findTwitterUserFriendKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = getDAOFactory().getTwitterUserFriendDAO().findTwitterUserFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find TwitterUserFriend keys for the given criterion.");
        }
        
        log.finer("END");
        return keys;
    }

    /**
     * Neither the arguments nor the result are checked; the DAO's Long, which may be null, is
     * returned as is.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TwitterUserFriendServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = getDAOFactory().getTwitterUserFriendDAO().getCount(filter, params, values, aggregate);
        
        log.finer("END");
        return count;
    }

	/**
	 * Builds a data object from loose fields with a null guid and sends it to the single-argument
	 * create, so the returned guid is whatever the DAO's create call reports.
	 */
	@Override
    public String createTwitterUserFriend(String autoFriend, String user, String userUsername, Long userId, String userName, TwitterUserStruct friendUser, Boolean whitelisted, String friendingStatus, String followingStatus, Boolean followedFirst, Boolean friendedFirst, Long firstFriendedTime, Long firstFollowedTime, Long lastCheckedTime, Long nextCheckTime) throws BaseException
    {
        TwitterUserStructDataObject friendUserDobj = null;
        // Because the parameter's type is TwitterUserStruct, every non-null value reaches one of
        // the first two branches; the final else runs only for a null friendUser, which is stored
        // as a null struct.
        if(friendUser instanceof TwitterUserStructBean) {
            friendUserDobj = ((TwitterUserStructBean) friendUser).toDataObject();
        } else if(friendUser instanceof TwitterUserStruct) {
            // For a struct that is not a bean, its six fields are copied one by one into a new
            // data object.
            friendUserDobj = new TwitterUserStructDataObject(friendUser.getUuid(), friendUser.getUser(), friendUser.getUserUsername(), friendUser.getUserId(), friendUser.getUserName(), friendUser.getRole());
        } else {
            friendUserDobj = null;
        }
        TwitterUserFriendDataObject dataObj = new TwitterUserFriendDataObject(null, autoFriend, user, userUsername, userId, userName, friendUserDobj, whitelisted, friendingStatus, followingStatus, followedFirst, friendedFirst, firstFriendedTime, firstFollowedTime, lastCheckedTime, nextCheckTime);
        return createTwitterUserFriend(dataObj);
    }
    
	/**
	 * Rejects a null argument with BadRequestException but does not require a guid; the argument's
	 * guid, null or set, goes to the DAO along with the other fields.
	 */
	@Override
    public String createTwitterUserFriend(TwitterUserFriend twitterUserFriend) throws BaseException
	{
        log.finer("BEGIN");

        // Param twitterUserFriend cannot be null.....
        if(twitterUserFriend == null) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Param twitterUserFriend is null!");
            throw new BadRequestException("Param twitterUserFriend object is null!");
        }
        TwitterUserFriendDataObject dataObj = null;
        // A TwitterUserFriendDataObject is passed to the DAO as the same instance, a bean is
        // turned into one with toDataObject(), and any other implementation is copied field by
        // field.
        if(twitterUserFriend instanceof TwitterUserFriendDataObject) {
            dataObj = (TwitterUserFriendDataObject) twitterUserFriend;
        } else if(twitterUserFriend instanceof TwitterUserFriendBean) {
            dataObj = ((TwitterUserFriendBean) twitterUserFriend).toDataObject();
        } else {
            dataObj = new TwitterUserFriendDataObject(twitterUserFriend.getGuid(), twitterUserFriend.getAutoFriend(), twitterUserFriend.getUser(), twitterUserFriend.getUserUsername(), twitterUserFriend.getUserId(), twitterUserFriend.getUserName(), twitterUserFriend.getFriendUser(), twitterUserFriend.isWhitelisted(), twitterUserFriend.getFriendingStatus(), twitterUserFriend.getFollowingStatus(), twitterUserFriend.isFollowedFirst(), twitterUserFriend.isFriendedFirst(), twitterUserFriend.getFirstFriendedTime(), twitterUserFriend.getFirstFollowedTime(), twitterUserFriend.getLastCheckedTime(), twitterUserFriend.getNextCheckTime());
        }
        String guid = getDAOFactory().getTwitterUserFriendDAO().createTwitterUserFriend(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

	/**
	 * The guid picks the record to update; the overload below rejects the object with
	 * BadRequestException when its getGuid() is null.
	 */
	@Override
    public Boolean updateTwitterUserFriend(String guid, String autoFriend, String user, String userUsername, Long userId, String userName, TwitterUserStruct friendUser, Boolean whitelisted, String friendingStatus, String followingStatus, Boolean followedFirst, Boolean friendedFirst, Long firstFriendedTime, Long firstFollowedTime, Long lastCheckedTime, Long nextCheckTime) throws BaseException
    {
        TwitterUserStructDataObject friendUserDobj = null;
        if(friendUser instanceof TwitterUserStructBean) {
            friendUserDobj = ((TwitterUserStructBean) friendUser).toDataObject();
        } else if(friendUser instanceof TwitterUserStruct) {
            friendUserDobj = new TwitterUserStructDataObject(friendUser.getUuid(), friendUser.getUser(), friendUser.getUserUsername(), friendUser.getUserId(), friendUser.getUserName(), friendUser.getRole());
        } else {
            friendUserDobj = null;
        }
        TwitterUserFriendDataObject dataObj = new TwitterUserFriendDataObject(guid, autoFriend, user, userUsername, userId, userName, friendUserDobj, whitelisted, friendingStatus, followingStatus, followedFirst, friendedFirst, firstFriendedTime, firstFollowedTime, lastCheckedTime, nextCheckTime);
        return updateTwitterUserFriend(dataObj);
    }

	/**
	 * Unlike create, this needs both a non-null object and a non-null guid before the DAO is
	 * called.
	 */
	@Override
    public Boolean updateTwitterUserFriend(TwitterUserFriend twitterUserFriend) throws BaseException
    {
        log.finer("BEGIN");

        // twitterUserFriend.guid cannot be null....
        if(twitterUserFriend == null || twitterUserFriend.getGuid() == null) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Param twitterUserFriend or its guid is null!");
            throw new BadRequestException("Param twitterUserFriend object or its guid is null!");
        }
        TwitterUserFriendDataObject dataObj = null;
        if(twitterUserFriend instanceof TwitterUserFriendDataObject) {
            dataObj = (TwitterUserFriendDataObject) twitterUserFriend;
        } else if(twitterUserFriend instanceof TwitterUserFriendBean) {
            dataObj = ((TwitterUserFriendBean) twitterUserFriend).toDataObject();
        } else {
            dataObj = new TwitterUserFriendDataObject(twitterUserFriend.getGuid(), twitterUserFriend.getAutoFriend(), twitterUserFriend.getUser(), twitterUserFriend.getUserUsername(), twitterUserFriend.getUserId(), twitterUserFriend.getUserName(), twitterUserFriend.getFriendUser(), twitterUserFriend.isWhitelisted(), twitterUserFriend.getFriendingStatus(), twitterUserFriend.getFollowingStatus(), twitterUserFriend.isFollowedFirst(), twitterUserFriend.isFriendedFirst(), twitterUserFriend.getFirstFriendedTime(), twitterUserFriend.getFirstFollowedTime(), twitterUserFriend.getLastCheckedTime(), twitterUserFriend.getNextCheckTime());
        }
        // The Boolean comes straight from the DAO, and this layer does not turn a false or null
        // result into an exception.
        Boolean suc = getDAOFactory().getTwitterUserFriendDAO().updateTwitterUserFriend(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

	/**
	 * Only a null guid is rejected before the DAO call; any non-null string, empty included, is
	 * sent on.
	 */
	@Override
    public Boolean deleteTwitterUserFriend(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Param guid cannot be null.....
        if(guid == null) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
	    Boolean suc = getDAOFactory().getTwitterUserFriendDAO().deleteTwitterUserFriend(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

	/**
	 * Only the guid is checked for null, but the DAO still receives a full data object built by
	 * the same three-way conversion used for create and update.
	 */
	@Override
    public Boolean deleteTwitterUserFriend(TwitterUserFriend twitterUserFriend) throws BaseException
    {
        log.finer("BEGIN");

        // twitterUserFriend.guid cannot be null....
        if(twitterUserFriend == null || twitterUserFriend.getGuid() == null) {
            if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "Param twitterUserFriend or its guid is null!");
            throw new BadRequestException("Param twitterUserFriend object or its guid is null!");
        }
        TwitterUserFriendDataObject dataObj = null;
        if(twitterUserFriend instanceof TwitterUserFriendDataObject) {
            dataObj = (TwitterUserFriendDataObject) twitterUserFriend;
        } else if(twitterUserFriend instanceof TwitterUserFriendBean) {
            dataObj = ((TwitterUserFriendBean) twitterUserFriend).toDataObject();
        } else {
            dataObj = new TwitterUserFriendDataObject(twitterUserFriend.getGuid(), twitterUserFriend.getAutoFriend(), twitterUserFriend.getUser(), twitterUserFriend.getUserUsername(), twitterUserFriend.getUserId(), twitterUserFriend.getUserName(), twitterUserFriend.getFriendUser(), twitterUserFriend.isWhitelisted(), twitterUserFriend.getFriendingStatus(), twitterUserFriend.getFollowingStatus(), twitterUserFriend.isFollowedFirst(), twitterUserFriend.isFriendedFirst(), twitterUserFriend.getFirstFriendedTime(), twitterUserFriend.getFirstFollowedTime(), twitterUserFriend.getLastCheckedTime(), twitterUserFriend.getNextCheckTime());
        }
        Boolean suc = getDAOFactory().getTwitterUserFriendDAO().deleteTwitterUserFriend(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

	/**
	 * Bulk delete by filter with no checks here, so null filter, params or values go to the DAO
	 * unchanged; the returned Long is the DAO's count, traced at FINER.
	 */
	@Override
    public Long deleteTwitterUserFriends(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

	    Long count = getDAOFactory().getTwitterUserFriendDAO().deleteTwitterUserFriends(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
