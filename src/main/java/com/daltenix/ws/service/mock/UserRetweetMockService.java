/*
 * Wraps a UserRetweetService delegate, forwards each call to it and returns its answer unchanged,
 * writing FINE or FINER trace messages around most calls. Overloads with fewer parameters pass
 * null for what they omit and call the widest overload of the same name on this object, so only
 * the widest forms, and the methods without overloads, touch the delegate. Subclasses override
 * those forwarding methods to stub results or inject failures, and the protected getter lets them
 * still call through. The only fields are the delegate and a static logger.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserRetweet;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.UserRetweetService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Mock service that wraps the actual implementation of UserRetweetService.
// The default implementation does nothing but simply calls the wrapper/delegate methods.
// It can be extended, eg, for simple stubbing, mock testing, or controlled failure testing, etc.
public abstract class UserRetweetMockService implements UserRetweetService
{
    /**
     * Static, so all instances log through one logger; the isLoggable guards keep message
     * concatenation off the path when FINER is disabled.
     */
    private static final Logger log = Logger.getLogger(UserRetweetMockService.class.getName());

	/**
	 * Read by every forwarding method; within this class it is assigned only in the constructor.
	 */
	private UserRetweetService decoratedService;

	/**
	 * Accepts any delegate, null included, with no check; with null, the first forwarded call
	 * fails with NullPointerException.
	 */
	public UserRetweetMockService(UserRetweetService decoratedService)
	{
	    this.decoratedService = decoratedService;
	}
	/**
	 * Exposes the private delegate to subclasses so their overrides can still forward to it.
	 */
	protected UserRetweetService getDecoratedService()
	{
	    return decoratedService;
	}

    /**
     * Forwards the guid unchanged; a null bean from the delegate is returned as null, and a thrown
     * BaseException skips the END log.
     */
    @Override
    public UserRetweet getUserRetweet(String guid) throws BaseException
    {
    	if(log.isLoggable(Level.FINER)) log.finer("getUserRetweet(): guid = " + guid);

        UserRetweet bean = decoratedService.getUserRetweet(guid);    // wrap
        log.finer("END");
        return bean;

    }

    /**
     * Unlogged pass-through of guid and field name; the returned Object is whatever value the
     * delegate gives for that field.
     */
    @Override
    public Object getUserRetweet(String guid, String field) throws BaseException
    {
        Object userRetweet = decoratedService.getUserRetweet(guid, field);    // wrap
        return userRetweet;

    }

	/**
	 * Entry is logged at FINE, one level coarser than the rest, and the END line at FINER, so the
	 * two may not appear together.
	 */
	@Override
	public List<UserRetweet> getUserRetweets(List<String> guids) throws BaseException
	{
		log.fine("getUserRetweets()");

		List<UserRetweet> userRetweets = decoratedService.getUserRetweets(guids);    // wrap
		log.finer("END");
		return userRetweets;

	}

    /**
     * All three arguments become null, and the next overload adds a null cursor before the
     * delegate is reached.
     */
    @Override
    public List<UserRetweet> getAllUserRetweets() throws BaseException
	{
        return getAllUserRetweets(null, null, null);
    }

    /**
     * Dispatches through this object, so overriding the four-argument form in a subclass also
     * changes this one's behaviour.
     */
    @Override
    public List<UserRetweet> getAllUserRetweets(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserRetweets(ordering, offset, count, null);
    }

    @Override
    public List<UserRetweet> getAllUserRetweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	// Offset, count and cursor reach the delegate exactly as given; for example, offset 0 with
    	// count null is forwarded unchanged, and any paging rules are left to the delegate.
    	if(log.isLoggable(Level.FINER)) log.finer("getAllUserRetweets(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<UserRetweet> userRetweets = decoratedService.getAllUserRetweets(ordering, offset, count, forwardCursor);    // wrap
        log.finer("END");
        return userRetweets;

    }


    /**
     * Adds a null forward cursor and calls the four-argument keys form, which is the one that logs
     * and forwards.
     */
    @Override
    public List<String> getAllUserRetweetKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserRetweetKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserRetweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINER)) log.finer("getAllUserRetweetKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllUserRetweetKeys(ordering, offset, count, forwardCursor);    // wrap
        log.finer("END");
        return keys;

    }


    /**
     * The four-argument call goes through the eight-argument form and then the nine-argument form,
     * which ends in the delegate with grouping, unique, offset, count and cursor all null.
     */
    @Override
    public List<UserRetweet> findUserRetweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserRetweets(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserRetweet> findUserRetweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserRetweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Widest find overload and the only one that calls the delegate; the values list is forwarded
     * but not included in the log message.
     */
    @Override
	public List<UserRetweet> findUserRetweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
    	if(log.isLoggable(Level.FINER)) log.finer("UserRetweetMockService.findUserRetweets(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

		List<UserRetweet> userRetweets = decoratedService.findUserRetweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);    // wrap
		log.finer("END");
		return userRetweets;

	}

    /**
     * Adds a null cursor; logging and forwarding happen in the nine-argument keys overload.
     */
    @Override
    public List<String> findUserRetweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findUserRetweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
	public List<String> findUserRetweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINER)) log.finer("UserRetweetMockService.findUserRetweetKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

		List<String> keys = decoratedService.findUserRetweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);    // wrap
		log.finer("END");
		return keys;

	}

    /**
     * The aggregate string and the values list are forwarded as given, and the delegate's count,
     * which may be null, is returned without change.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
       	if(log.isLoggable(Level.FINER)) log.finer("UserRetweetMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);    // wrap
    	if(log.isLoggable(Level.FINER)) log.finer("END" + ": count = " + count);
        return count;

    }

    
    /**
     * Forwards fifteen field values in declaration order and returns the new guid; this
     * field-by-field form writes no log output.
     */
    @Override
    public String createUserRetweet(String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, String posterUsername, Long posterId, String posterName) throws BaseException
    {
        String guid = decoratedService.createUserRetweet(user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, posterUsername, posterId, posterName);    // wrap
        return guid;

    }

    /**
     * The guid produced by the delegate is logged at FINER after the call returns.
     */
    @Override
    public String createUserRetweet(UserRetweet userRetweet) throws BaseException
    {
    	log.finer("BEGIN");

        String guid = decoratedService.createUserRetweet(userRetweet);    // wrap
    	if(log.isLoggable(Level.FINER)) log.finer("END" + ": guid = " + guid);
        return guid;

    }

    /**
     * Forwards the guid and fifteen field values to the delegate and returns its Boolean result
     * without logging.
     */
    @Override
    public Boolean updateUserRetweet(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, String posterUsername, Long posterId, String posterName) throws BaseException
    {
        Boolean suc = decoratedService.updateUserRetweet(guid, user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, posterUsername, posterId, posterName);    // wrap
        return suc;

    }

    @Override
    public Boolean updateUserRetweet(UserRetweet userRetweet) throws BaseException
    {
    	log.finer("BEGIN");

        Boolean suc = decoratedService.updateUserRetweet(userRetweet);    // wrap
    	if(log.isLoggable(Level.FINER)) log.finer("END" + ": suc = " + suc);
        return suc;

    }

    /**
     * Logs BEGIN and END around the call but not the Boolean result, unlike the bean-based delete
     * below.
     */
    @Override
    public Boolean deleteUserRetweet(String guid) throws BaseException
    {
    	log.finer("BEGIN");

        Boolean suc = decoratedService.deleteUserRetweet(guid);    // wrap
        log.finer("END");
        return suc;

    }

    @Override
    public Boolean deleteUserRetweet(UserRetweet userRetweet) throws BaseException
    {
    	log.finer("BEGIN");

        Boolean suc = decoratedService.deleteUserRetweet(userRetweet);    // wrap
    	if(log.isLoggable(Level.FINER)) log.finer("END" + ": suc = " + suc);
        return suc;

    }

    /**
     * Forwards the filter, params and values and returns the delegate's count of deleted items,
     * with nothing logged.
     */
    @Override
    public Long deleteUserRetweets(String filter, String params, List<String> values) throws BaseException
    {
        Long count = decoratedService.deleteUserRetweets(filter, params, values);    // wrap
        return count;
    }

}
