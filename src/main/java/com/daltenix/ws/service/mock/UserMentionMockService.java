/*
 * Forwards every UserMentionService call to a delegate given at construction and returns the
 * delegate's result, or lets its exception propagate, adding only java.util.logging trace output.
 * The shorter overloads fill omitted arguments with null and call the fullest overload on this
 * object, and every other method forwards straight to the delegate. A subclass can therefore
 * override just the fullest variants to intercept every overload, and it reaches the wrapped
 * service through the protected getter. Apart from the delegate and a static logger, no state is
 * kept.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserMention;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.UserMentionService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Mock service that wraps the actual implementation of UserMentionService.
// The default implementation does nothing but simply calls the wrapper/delegate methods.
// It can be extended, eg, for simple stubbing, mock testing, or controlled failure testing, etc.
public abstract class UserMentionMockService implements UserMentionService
{
    /**
     * Shared by all instances; the guarded messages are concatenated only when FINER is enabled,
     * so disabled tracing costs just the level check.
     */
    private static final Logger log = Logger.getLogger(UserMentionMockService.class.getName());

	/**
	 * The wrapped service that every forwarding method reads; in this class it is assigned only in
	 * the constructor.
	 */
	private UserMentionService decoratedService;

	/**
	 * Stores the delegate without checking it, so a null delegate makes each forwarding call throw
	 * NullPointerException when it is made.
	 */
	public UserMentionMockService(UserMentionService decoratedService)
	{
	    this.decoratedService = decoratedService;
	}
	/**
	 * Gives subclasses access to the wrapped service, since the field itself is private.
	 */
	protected UserMentionService getDecoratedService()
	{
	    return decoratedService;
	}

    /**
     * Logs the guid, forwards it unchanged and returns the delegate's bean, null included; if the
     * delegate throws BaseException, it propagates and the END line is never logged.
     */
    @Override
    public UserMention getUserMention(String guid) throws BaseException
    {
    	if(log.isLoggable(Level.FINER)) log.finer("getUserMention(): guid = " + guid);

        UserMention bean = decoratedService.getUserMention(guid);    // wrap
        log.finer("END");
        return bean;

    }

    /**
     * Forwards the guid and field name without logging; the Object returned is whatever the
     * delegate produces for that field.
     */
    @Override
    public Object getUserMention(String guid, String field) throws BaseException
    {
        Object userMention = decoratedService.getUserMention(guid, field);    // wrap
        return userMention;

    }

	/**
	 * Logs entry at FINE rather than FINER, so it shows at a coarser level than the other calls,
	 * and the guid list itself is not logged.
	 */
	@Override
	public List<UserMention> getUserMentions(List<String> guids) throws BaseException
	{
		log.fine("getUserMentions()");

		List<UserMention> userMentions = decoratedService.getUserMentions(guids);    // wrap
		log.finer("END");
		return userMentions;

	}

    /**
     * Chains through the three-argument form, which adds a null cursor, so getAllUserMentions()
     * ends as decoratedService.getAllUserMentions(null, null, null, null).
     */
    @Override
    public List<UserMention> getAllUserMentions() throws BaseException
	{
        return getAllUserMentions(null, null, null);
    }

    /**
     * Calls the four-argument form on this object rather than on the delegate, so a subclass
     * overriding that form also intercepts this overload.
     */
    @Override
    public List<UserMention> getAllUserMentions(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserMentions(ordering, offset, count, null);
    }

    @Override
    public List<UserMention> getAllUserMentions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	// Values such as offset 20 and count 10 are logged and passed on as they are; no defaults
    	// or range checks are applied here, so null or negative values reach the delegate.
    	if(log.isLoggable(Level.FINER)) log.finer("getAllUserMentions(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<UserMention> userMentions = decoratedService.getAllUserMentions(ordering, offset, count, forwardCursor);    // wrap
        log.finer("END");
        return userMentions;

    }


    /**
     * Same chaining as the bean listing: a null cursor is added and the four-argument keys
     * overload does the logging and forwarding.
     */
    @Override
    public List<String> getAllUserMentionKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserMentionKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserMentionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINER)) log.finer("getAllUserMentionKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllUserMentionKeys(ordering, offset, count, forwardCursor);    // wrap
        log.finer("END");
        return keys;

    }


    /**
     * Sets grouping, unique, offset and count to null; the eight-argument form then adds a null
     * cursor, so two hops reach the method that calls the delegate.
     */
    @Override
    public List<UserMention> findUserMentions(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserMentions(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserMention> findUserMentions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserMentions(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The only find overload that reaches the delegate; all nine arguments are forwarded in order,
     * but the values list is left out of the log line.
     */
    @Override
	public List<UserMention> findUserMentions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
    	if(log.isLoggable(Level.FINER)) log.finer("UserMentionMockService.findUserMentions(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

		List<UserMention> userMentions = decoratedService.findUserMentions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);    // wrap
		log.finer("END");
		return userMentions;

	}

    /**
     * Supplies a null cursor and defers to the nine-argument keys method, which does the logging
     * and the forwarding.
     */
    @Override
    public List<String> findUserMentionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findUserMentionKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
	public List<String> findUserMentionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINER)) log.finer("UserMentionMockService.findUserMentionKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

		List<String> keys = decoratedService.findUserMentionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);    // wrap
		log.finer("END");
		return keys;

	}

    /**
     * Returns the delegate's count unchanged, even if it is null; the values list is forwarded but
     * not logged.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
       	if(log.isLoggable(Level.FINER)) log.finer("UserMentionMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);    // wrap
    	if(log.isLoggable(Level.FINER)) log.finer("END" + ": count = " + count);
        return count;

    }

    
    /**
     * Passes all eighteen field values to the delegate in declaration order and returns the guid
     * it assigns; unlike the bean form, this path writes no log output.
     */
    @Override
    public String createUserMention(String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, String posterUsername, Long posterId, String posterName, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseException
    {
        String guid = decoratedService.createUserMention(user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, posterUsername, posterId, posterName, inReplyToStatusId, inReplyToUserId, inReplyToUserUsername);    // wrap
        return guid;

    }

    /**
     * Logs BEGIN, then the guid the delegate assigned, so a trace ties each created bean to its
     * id.
     */
    @Override
    public String createUserMention(UserMention userMention) throws BaseException
    {
    	log.finer("BEGIN");

        String guid = decoratedService.createUserMention(userMention);    // wrap
    	if(log.isLoggable(Level.FINER)) log.finer("END" + ": guid = " + guid);
        return guid;

    }

    /**
     * Forwards the guid and all eighteen field values unchanged and returns the delegate's Boolean
     * as is, without logging.
     */
    @Override
    public Boolean updateUserMention(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, String posterUsername, Long posterId, String posterName, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseException
    {
        Boolean suc = decoratedService.updateUserMention(guid, user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, posterUsername, posterId, posterName, inReplyToStatusId, inReplyToUserId, inReplyToUserUsername);    // wrap
        return suc;

    }

    @Override
    public Boolean updateUserMention(UserMention userMention) throws BaseException
    {
    	log.finer("BEGIN");

        Boolean suc = decoratedService.updateUserMention(userMention);    // wrap
    	if(log.isLoggable(Level.FINER)) log.finer("END" + ": suc = " + suc);
        return suc;

    }

    /**
     * The guid form logs only BEGIN and END, while the bean form below also logs the returned
     * Boolean.
     */
    @Override
    public Boolean deleteUserMention(String guid) throws BaseException
    {
    	log.finer("BEGIN");

        Boolean suc = decoratedService.deleteUserMention(guid);    // wrap
        log.finer("END");
        return suc;

    }

    @Override
    public Boolean deleteUserMention(UserMention userMention) throws BaseException
    {
    	log.finer("BEGIN");

        Boolean suc = decoratedService.deleteUserMention(userMention);    // wrap
    	if(log.isLoggable(Level.FINER)) log.finer("END" + ": suc = " + suc);
        return suc;

    }

    /**
     * Bulk delete by filter: the count comes straight from the delegate, and nothing is logged on
     * this path.
     */
    @Override
    public Long deleteUserMentions(String filter, String params, List<String> values) throws BaseException
    {
        Long count = decoratedService.deleteUserMentions(filter, params, values);    // wrap
        return count;
    }

}
