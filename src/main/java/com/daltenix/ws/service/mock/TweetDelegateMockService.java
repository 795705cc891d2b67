/*
 * Decorates another TweetDelegateService: each method hands its arguments unchanged to the wrapped
 * service and returns that service's result, adding only trace logging on some paths. The short
 * overloads of the list, key and find methods fill the missing trailing arguments with null and
 * call the widest overload on this object, so that overload is the single point where those calls
 * log and reach the wrapped service. The wrapped service is set once in the constructor and shared
 * by all calls. The class is abstract, so a concrete subclass supplies the instance and may
 * override any method to change what is forwarded.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TweetDelegate;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.TweetDelegateService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class TweetDelegateMockService implements TweetDelegateService
{
    /**
     * One logger shared by all instances and named after this class; most messages are at FINER,
     * so they appear only when that level is enabled for it.
     */
    private static final Logger log = Logger.getLogger(TweetDelegateMockService.class.getName());

    // Mock service wraps around a real service.
    private TweetDelegateService decoratedService;

    /**
     * Stores the given service without checking it; a null argument is accepted here and shows up
     * only as a NullPointerException on the first forwarded call.
     */
    public TweetDelegateMockService(TweetDelegateService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Lets subclasses reach the wrapped service directly, for example to forward a call after
     * changing its arguments or result.
     */
    protected TweetDelegateService getDecoratedService()
    {
        return this.decoratedService;
    }

    @Override
    public TweetDelegate getTweetDelegate(String guid) throws BaseException
    {
        // The isLoggable guard skips building the message string when FINER is off, so the
        // concatenation costs nothing in normal runs.
        if(log.isLoggable(Level.FINER)) log.finer("getTweetDelegate(): guid = " + guid);

        TweetDelegate bean = decoratedService.getTweetDelegate(guid);
        // Reached only when the wrapped call returns normally; a BaseException from it propagates
        // unchanged and no END line is written.
        if(log.isLoggable(Level.FINER)) log.finer("END");
        return bean;
    }

    @Override
    public Object getTweetDelegate(String guid, String field) throws BaseException
    {
        // Forwards without any logging; what the field name selects, and what comes back for an
        // unknown field, is decided by the wrapped service.
        Object obj = decoratedService.getTweetDelegate(guid, field);
        return obj;
    }

    @Override
    public List<TweetDelegate> getTweetDelegates(List<String> guids) throws BaseException
    {
        // Logged at FINE without a guard, which is cheap because the message is a constant; the
        // guid list itself is not logged.
        log.fine("getTweetDelegates()");
        
        List<TweetDelegate> tweetDelegates = decoratedService.getTweetDelegates(guids);
        if(log.isLoggable(Level.FINER)) log.finer("END");
        return tweetDelegates;
    }

    @Override
    public List<TweetDelegate> getAllTweetDelegates() throws BaseException
    {
        // Passes null for ordering, offset and count, and the next overload adds a null cursor, so
        // getAllTweetDelegates() ends in the four-argument method below.
        return getAllTweetDelegates(null, null, null);
    }

    @Override
    public List<TweetDelegate> getAllTweetDelegates(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTweetDelegates(ordering, offset, count, null);
    }

    @Override
    public List<TweetDelegate> getAllTweetDelegates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Widest overload of getAllTweetDelegates: both shorter forms arrive here through this
        // object, so a subclass overriding only this method changes all three.
        if(log.isLoggable(Level.FINER)) log.finer("getAllTweetDelegates(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        
        List<TweetDelegate> tweetDelegates = decoratedService.getAllTweetDelegates(ordering, offset, count, forwardCursor);
        if(log.isLoggable(Level.FINER)) log.finer("END");
        return tweetDelegates;
    }

    @Override
    public List<String> getAllTweetDelegateKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and routes through the four-argument keys method, where logging and
        // delegation happen.
        return getAllTweetDelegateKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTweetDelegateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllTweetDelegateKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        
        List<String> keys = decoratedService.getAllTweetDelegateKeys(ordering, offset, count, forwardCursor);
        if(log.isLoggable(Level.FINER)) log.finer("END");
        return keys;
    }

    @Override
    public List<TweetDelegate> findTweetDelegates(String filter, String ordering, String params, List<String> values)  throws BaseException
    {
        // Fills grouping, unique, offset and count with null; the eight-argument overload then
        // adds a null cursor, so every find call reaches the nine-argument method.
        return findTweetDelegates(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<TweetDelegate> findTweetDelegates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTweetDelegates(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TweetDelegate> findTweetDelegates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is left out of the trace message; only filter, ordering, params,
        // grouping, unique, paging and cursor are printed.
        if(log.isLoggable(Level.FINER)) log.finer("TweetDelegateMockService.findTweetDelegates(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<TweetDelegate> tweetDelegates = decoratedService.findTweetDelegates(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(log.isLoggable(Level.FINER)) log.finer("END");
        return tweetDelegates;
    }

    @Override
    public List<String> findTweetDelegateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count)  throws BaseException
    {
        return findTweetDelegateKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    
    @Override
    public List<String> findTweetDelegateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("TweetDelegateMockService.findTweetDelegateKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findTweetDelegateKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(log.isLoggable(Level.FINER)) log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate)  throws BaseException
    {
        // The values list is not printed here; the count returned by the wrapped service is logged
        // after the call.
        if(log.isLoggable(Level.FINER)) log.finer("TweetDelegateMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    @Override
    public String createTweetDelegate(String user, String userUsername, Long userId, String userName, String delegate, String delegateUsername, Long delegateId, String delegateName, String comment, String instruction, List<String> preferredTopics, List<String> preferredHashtags, Integer hourlMaxTweets, Integer dailyMaxTweets, Integer totalMaxTweets, String note, Double rating, String review, String status, Long grantedTime, Long ratedTime, Long reviewedTime, Long startTime, Long endTime) throws BaseException
    {
        // The field-by-field create is forwarded with no logging and no check of its arguments;
        // the guid comes straight from the wrapped service.
        return decoratedService.createTweetDelegate(user, userUsername, userId, userName, delegate, delegateUsername, delegateId, delegateName, comment, instruction, preferredTopics, preferredHashtags, hourlMaxTweets, dailyMaxTweets, totalMaxTweets, note, rating, review, status, grantedTime, ratedTime, reviewedTime, startTime, endTime);
    }

    @Override
    public String createTweetDelegate(TweetDelegate tweetDelegate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");
        
        // The guid logged at END is exactly the one the wrapped service returned.
        String guid = decoratedService.createTweetDelegate(tweetDelegate);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateTweetDelegate(String guid, String user, String userUsername, Long userId, String userName, String delegate, String delegateUsername, Long delegateId, String delegateName, String comment, String instruction, List<String> preferredTopics, List<String> preferredHashtags, Integer hourlMaxTweets, Integer dailyMaxTweets, Integer totalMaxTweets, String note, Double rating, String review, String status, Long grantedTime, Long ratedTime, Long reviewedTime, Long startTime, Long endTime) throws BaseException
    {
        return decoratedService.updateTweetDelegate(guid, user, userUsername, userId, userName, delegate, delegateUsername, delegateId, delegateName, comment, instruction, preferredTopics, preferredHashtags, hourlMaxTweets, dailyMaxTweets, totalMaxTweets, note, rating, review, status, grantedTime, ratedTime, reviewedTime, startTime, endTime);
    }

    @Override
    public Boolean updateTweetDelegate(TweetDelegate tweetDelegate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");
        
        // The Boolean result is passed through untouched, so callers see whatever success value
        // the wrapped service reports.
        Boolean suc = decoratedService.updateTweetDelegate(tweetDelegate);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteTweetDelegate(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");
        
        // Unlike the bean-based delete below, this END message does not include the result.
        Boolean suc = decoratedService.deleteTweetDelegate(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteTweetDelegate(TweetDelegate tweetDelegate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");
        
        Boolean suc = decoratedService.deleteTweetDelegate(tweetDelegate);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }


    @Override
    public Long deleteTweetDelegates(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete is forwarded without logging; the returned number is whatever count the
        // wrapped service reports.
        Long count = decoratedService.deleteTweetDelegates(filter, params, values);
        return count;
    }

 
}
