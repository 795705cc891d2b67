/*
 * Wraps another ChainTweetService and passes each call through to it, returning its result and
 * letting any BaseException propagate unchanged. Subclasses supply the wrapped instance through
 * the constructor, override only the calls they want to change, and reach the original through
 * getDecoratedService. Shorter overloads of the getAll, find and key queries fill missing
 * arguments with null and call the fullest overload on this. An override of that fullest overload
 * therefore also catches calls made through the shorter ones. Most methods wrap the forwarded call
 * in FINER log lines, and a few forward with no logging at all.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ChainTweet;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.ChainTweetService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Base for mocks: delegates every call to the decorated service, with logging.
public abstract class ChainTweetMockService implements ChainTweetService
{
    /**
     * One static logger shared by all instances and named after this base class, so its level is
     * set under this name even when a subclass is the runtime type.
     */
    private static final Logger log = Logger.getLogger(ChainTweetMockService.class.getName());

    /**
     * Assigned only in the constructor and never null-checked; a null wrapped service makes the
     * first forwarded call throw NullPointerException.
     */
    private ChainTweetService decoratedService;
    public ChainTweetMockService(ChainTweetService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    /**
     * Subclass overrides need this to reach the wrapped service, because the field itself is
     * private.
     */
    protected ChainTweetService getDecoratedService()
    {
        return decoratedService;
    }


    @Override
    public ChainTweet getChainTweet(String guid) throws BaseException
    {
        // The isLoggable guard avoids building the concatenated message when FINER is off; if the
        // wrapped call throws, END is never logged.
        if(log.isLoggable(Level.FINER)) log.finer("getChainTweet(): guid = " + guid);

        ChainTweet bean = decoratedService.getChainTweet(guid);
        log.finer("END");
        return bean;
    }

    /**
     * The single-field lookup forwards without logging, so it leaves no trace even at FINER.
     */
    @Override
    public Object getChainTweet(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getChainTweet(guid, field);
        return obj;
    }

    @Override
    public List<ChainTweet> getChainTweets(List<String> guids) throws BaseException
    {
        // Entry is logged at FINE but END at FINER, so at FINE level only the entry line appears.
        log.fine("getChainTweets()");

        List<ChainTweet> chainTweets = decoratedService.getChainTweets(guids);
        log.finer("END");
        return chainTweets;
    }

    @Override
    public List<ChainTweet> getAllChainTweets() throws BaseException
    {
        // Becomes (null, null, null), and the three-argument overload then adds a null cursor, so
        // only the four-argument version reaches the wrapped service.
        return getAllChainTweets(null, null, null);
    }

    @Override
    public List<ChainTweet> getAllChainTweets(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllChainTweets(ordering, offset, count, null);
    }

    /**
     * The only getAll overload that calls the wrapped service; overriding it in a subclass
     * intercepts all three getAll variants.
     */
    @Override
    public List<ChainTweet> getAllChainTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllChainTweets(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<ChainTweet> chainTweets = decoratedService.getAllChainTweets(ordering, offset, count, forwardCursor);
        log.finer("END");
        return chainTweets;
    }

    @Override
    public List<String> getAllChainTweetKeys(String ordering, Long offset, Integer count) throws BaseException 
    {
        // Passes a null cursor, leaving logging and forwarding to the four-argument overload
        // below.
        return getAllChainTweetKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllChainTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllChainTweetKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllChainTweetKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }


    @Override
    public List<ChainTweet> findChainTweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Supplies null for grouping, unique, offset and count; the eight-argument overload then
        // adds a null cursor before anything is forwarded.
        return findChainTweets(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ChainTweet> findChainTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findChainTweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ChainTweet> findChainTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every argument except the values list is written to this log line.
        if(log.isLoggable(Level.FINER)) log.finer("ChainTweetMockService.findChainTweets(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ChainTweet> chainTweets = decoratedService.findChainTweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return chainTweets;
    }

    @Override
    public List<String> findChainTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Like the find overloads, the only change is a null cursor, so the nine-argument version
        // does the work.
        return findChainTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findChainTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("ChainTweetMockService.findChainTweetKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findChainTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Logs filter, params and aggregate but not values, and logs the returned count only after
        // the call succeeds.
        if(log.isLoggable(Level.FINER)) log.finer("ChainTweetMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);

        return count;
    }


    /**
     * Forwards straight to the wrapped field-based create rather than through
     * createChainTweet(ChainTweet), so an override of the bean overload does not see this path.
     */
    @Override
    public String createChainTweet(String user, String poster, String posterUsername, Long posterId, String posterName, String parentChain, String title, List<String> statusMessages, String chainPostingType, String postingApp, Integer chainPostingStatus, String status, Long postingPublishedTime, Long startTime, Long endTime) throws BaseException
    {
        return decoratedService.createChainTweet(user, poster, posterUsername, posterId, posterName, parentChain, title, statusMessages, chainPostingType, postingApp, chainPostingStatus, status, postingPublishedTime, startTime, endTime);
    }

    @Override
    public String createChainTweet(ChainTweet chainTweet) throws BaseException
    {
        log.finer("BEGIN");
        String guid = decoratedService.createChainTweet(chainTweet);
        // Only the returned guid is logged, not the bean that was passed in.
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateChainTweet(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String parentChain, String title, List<String> statusMessages, String chainPostingType, String postingApp, Integer chainPostingStatus, String status, Long postingPublishedTime, Long startTime, Long endTime) throws BaseException
    {
        // Like the field-based create, this skips the bean overload and logging and goes directly
        // to the wrapped service.
        return decoratedService.updateChainTweet(guid, user, poster, posterUsername, posterId, posterName, parentChain, title, statusMessages, chainPostingType, postingApp, chainPostingStatus, status, postingPublishedTime, startTime, endTime);
    }

    @Override
    public Boolean updateChainTweet(ChainTweet chainTweet) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.updateChainTweet(chainTweet);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteChainTweet(String guid) throws BaseException
    {
        log.finer("BEGIN");
        // END here omits the result, unlike the bean-based delete below, which logs suc.
        Boolean suc = decoratedService.deleteChainTweet(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteChainTweet(ChainTweet chainTweet) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteChainTweet(chainTweet);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteChainTweets(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete forwards with no logging; the returned count is whatever the wrapped service
        // reports.
        Long count = decoratedService.deleteChainTweets(filter, params, values);
        return count;
    }


}
