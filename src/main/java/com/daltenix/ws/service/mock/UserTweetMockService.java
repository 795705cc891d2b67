/*
 * Wraps another UserTweetService and forwards each call to it unchanged, adding FINE and FINER log
 * lines around most of them. The wrapped service is fixed at construction and shared by all
 * methods, and subclasses reach it through getDecoratedService. Shorter overloads of the getAll
 * and find queries fill missing arguments with null and call the longest overload on this object.
 * That longest overload is then the single place where each query family reaches the wrapped
 * service. Results and BaseException from the wrapped service pass back to the caller as they are.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserTweet;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.UserTweetService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class UserTweetMockService implements UserTweetService
{
    /**
     * One logger is shared by every instance, and its level decides which entry and END lines
     * appear.
     */
    private static final Logger log = Logger.getLogger(UserTweetMockService.class.getName());

    // The actual service object that this class resembles, decorates, etc.
    private UserTweetService decoratedService;

    /**
     * Stores the service every method delegates to. Nothing here checks it for null, so a null
     * would only surface as a NullPointerException on the first delegated call.
     */
    public UserTweetMockService(UserTweetService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    /**
     * Gives subclasses the same instance the methods here forward to, so an override can still
     * delegate in the cases it does not change.
     */
    protected UserTweetService getDecoratedService()
    {
        return decoratedService;
    }


    @Override
    public UserTweet getUserTweet(String guid) throws BaseException
    {
        // The isLoggable check avoids building the message string when FINER is off; the constant
        // END message below needs no such guard.
        if(log.isLoggable(Level.FINER)) log.finer("getUserTweet(): guid = " + guid);

        // If the wrapped service throws, the exception leaves before END is logged, so an entry
        // line without a matching END marks a failed call.
        UserTweet bean = decoratedService.getUserTweet(guid);
        
        log.finer("END");
        return bean;
    }


    @Override
    public Object getUserTweet(String guid, String field) throws BaseException
    {
        // Forwarded with no logging, unlike the whole-object lookup above.
        Object obj = decoratedService.getUserTweet(guid, field);
        return obj;
    }


    @Override
    public List<UserTweet> getUserTweets(List<String> guids) throws BaseException
    {
        // Logged at FINE rather than FINER, so this entry line appears at a coarser level than the
        // others, while its END line still needs FINER.
        log.fine("getUserTweets()");

        List<UserTweet> userTweets = decoratedService.getUserTweets(guids);
        
        log.finer("END");
        return userTweets;
    }

    @Override
    public List<UserTweet> getAllUserTweets() throws BaseException
    {
        // Passes null for ordering, offset and count through the three-argument overload, which
        // then adds a null cursor.
        return getAllUserTweets(null, null, null);
    }

    @Override
    public List<UserTweet> getAllUserTweets(String ordering, Long offset, Integer count) throws BaseException
    {
        // Calls the four-argument overload on this object rather than on the wrapped service, so a
        // subclass overriding that overload also changes what this one returns.
        return getAllUserTweets(ordering, offset, count, null);
    }

    @Override
    public List<UserTweet> getAllUserTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserTweets(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        // This is the only point in the getAllUserTweets chain that reaches the wrapped service;
        // all four arguments pass through, nulls included.
        List<UserTweet> userTweets = decoratedService.getAllUserTweets(ordering, offset, count, forwardCursor);
       
        log.finer("END");
        return userTweets;
    }

    @Override
    public List<String> getAllUserTweetKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor. Unlike getAllUserTweets, the key query has no zero-argument
        // form.
        return getAllUserTweetKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserTweetKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllUserTweetKeys(ordering, offset, count, forwardCursor);
        
        log.finer("END");
        return keys;
    }


    @Override
    public List<UserTweet> findUserTweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null, and the eight-argument overload then
        // adds the null cursor, so all three findUserTweets forms end in the nine-argument one.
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
        // The values list is not in the message, so the log shows the parameter declarations but
        // not the values bound to them.
        if(log.isLoggable(Level.FINER)) log.finer("UserTweetMockService.findUserTweets(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        
        List<UserTweet> userTweets = decoratedService.findUserTweets(filter,ordering,params,values, grouping, unique, offset, count, forwardCursor);
        
        log.finer("END");
        return userTweets;
    }

    @Override
    public List<String> findUserTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Same pattern as findUserTweets: a null cursor is added, and the call lands on the
        // nine-argument overload of this object.
        return findUserTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("UserTweetMockService.findUserTweetKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findUserTweetKeys(filter,ordering,params,values, grouping, unique, offset, count, forwardCursor);
        
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("UserTweetMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }



    @Override
    public String createUserTweet(String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseException
    {
        // The field-by-field create is forwarded with no logging and without building a UserTweet
        // here, so the wrapped service decides how the fields become a record and which guid comes
        // back.
        return decoratedService.createUserTweet(user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, inReplyToStatusId, inReplyToUserId, inReplyToUserUsername);
    }

    @Override
    public String createUserTweet(UserTweet userTweet) throws BaseException
    {
        log.finer("BEGIN");

        // The returned guid is logged at FINER, tying each created object to its id in the log.
        String guid = decoratedService.createUserTweet(userTweet);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;  
    }


    @Override
    public Boolean updateUserTweet(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseException
    {
        // Forwarded without logging, like the field-by-field create; guid comes first, followed by
        // the same fields the create call takes.
        return decoratedService.updateUserTweet(guid, user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, inReplyToStatusId, inReplyToUserId, inReplyToUserUsername);
    }

    @Override
    public Boolean updateUserTweet(UserTweet userTweet) throws BaseException
    {
        log.finer("BEGIN");

        // suc is whatever Boolean the wrapped service reports, and it is logged unchanged, null
        // included.
        Boolean suc = decoratedService.updateUserTweet(userTweet);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;  
    }


    @Override
    public Boolean deleteUserTweet(String guid) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteUserTweet(guid);
        
        log.finer("END");
        return suc;
    }


    @Override
    public Boolean deleteUserTweet(UserTweet userTweet) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteUserTweet(userTweet);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;  
    }


    @Override
    public Long deleteUserTweets(String filter, String params, List<String> values) throws BaseException
    {
        // The bulk delete by filter is forwarded with no logging, and the returned count comes
        // straight from the wrapped service.
        Long count = decoratedService.deleteUserTweets(filter, params, values);
        return count;
    }

}
