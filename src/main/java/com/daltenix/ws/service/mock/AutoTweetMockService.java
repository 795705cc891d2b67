/*
 * Wraps another AutoTweetService and forwards each call to it, passing results and exceptions back
 * unchanged and logging entry and exit for most calls. The wrapped service is the only state; it
 * is set once in the constructor and exposed to subclasses through getDecoratedService. Query
 * overloads with fewer arguments substitute null and call the next fuller overload, ending in the
 * variant that takes a StringCursor. The class is abstract, so a subclass supplies any custom
 * behaviour and inherits plain forwarding for everything it does not override.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.AutoTweet;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.AutoTweetService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// MockService delegate for AutoTweetService.
public abstract class AutoTweetMockService implements AutoTweetService
{
    /**
     * Static, so every instance writes through the same logger, configured under this class's
     * name.
     */
    private static final Logger log = Logger.getLogger(AutoTweetMockService.class.getName());

    /**
     * Receives every forwarded call; nothing in this class replaces it after construction.
     */
    private AutoTweetService decoratedService;

    /**
     * Keeps the reference without validation; a null only fails later, when a forwarded method
     * dereferences it.
     */
    public AutoTweetMockService(AutoTweetService decoratedService)
    {
	this.decoratedService = decoratedService;
    }
    /**
     * Lets an overriding subclass reach the same wrapped instance the inherited methods use.
     */
    protected AutoTweetService getDecoratedService()
    {
	return decoratedService;
    }

    public AutoTweet getAutoTweet(String guid) throws BaseException
    {
        // Built only when FINER is enabled, avoiding the concatenation cost otherwise; if the
        // wrapped call throws, the END line below is never written.
        if(log.isLoggable(Level.FINER)) log.finer("getAutoTweet(): guid = " + guid);

        AutoTweet bean = decoratedService.getAutoTweet(guid);

        log.finer("END");
        return bean;
    }

    /**
     * Plain pass-through with no trace, unlike the single-argument lookup above.
     */
    public Object getAutoTweet(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getAutoTweet(guid, field);
        return obj;
    }

    public List<AutoTweet> getAutoTweets(List<String> guids) throws BaseException
    {
        // Entry is logged at FINE while END is logged at FINER, so the two messages can appear at
        // different configured levels.
        log.fine("getAutoTweets()");

        List<AutoTweet> autoTweets = decoratedService.getAutoTweets(guids);
        log.finer("END");
        return autoTweets;
    }

    public List<AutoTweet> getAllAutoTweets() throws BaseException
    {
	// Chains to the three-argument overload with nulls, which in turn adds a null cursor, so
	// ordering and paging defaults are left to the wrapped service.
	return getAllAutoTweets(null, null, null);
    }

    public List<AutoTweet> getAllAutoTweets(String ordering, Long offset, Integer count) throws BaseException
    {
	return getAllAutoTweets(ordering, offset, count, null);
    }

    public List<AutoTweet> getAllAutoTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // No defaults or bounds are applied here: a count of 0 or a null offset is handed on
        // exactly as given.
        if(log.isLoggable(Level.FINER)) log.finer("getAllAutoTweets(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<AutoTweet> autoTweets = decoratedService.getAllAutoTweets(ordering, offset, count, forwardCursor);
        log.finer("END");
        return autoTweets;
    }

    public List<String> getAllAutoTweetKeys(String ordering, Long offset, Integer count) throws BaseException
    {
	// Only adds a null cursor; logging happens in the overload it calls.
	return getAllAutoTweetKeys(ordering, offset, count, null);
    }

    public List<String> getAllAutoTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAutoTweetKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllAutoTweetKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    public List<AutoTweet> findAutoTweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
	// Grouping, unique, offset and count become null, then the next overload adds a null cursor
	// before the wrapped service is reached.
	return findAutoTweets(filter, ordering, params, values, null, null, null, null);
    }

    public List<AutoTweet> findAutoTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
	return findAutoTweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<AutoTweet> findAutoTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is omitted from this trace, so only the filter and paging settings are
        // visible.
        if(log.isLoggable(Level.FINER)) log.finer("AutoTweetMockService.findAutoTweets(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AutoTweet> autoTweets = decoratedService.findAutoTweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return autoTweets;
    }

    public List<String> findAutoTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
	return findAutoTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<String> findAutoTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AutoTweetMockService.findAutoTweetKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findAutoTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AutoTweetMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);

        // Guarded because the result is concatenated into the message.
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

    public String createAutoTweet(String user, String poster, String title, List<String> topics, List<String> hashtags, Boolean useRecordedMessages, Boolean retweetFollowings, String frequency, String recurrence, Integer dailyMaxTweets, Integer dailyTweetCounter, Integer totalMaxTweets, Integer totalTweetCounter, String note, ReferrerInfoStruct referrerInfo, String status, Long startTime, Long endTime, Long scheduledTime, Long expirationTime) throws BaseException
    {
        // Hands all twenty fields across in declaration order without logging; the argument list
        // must stay aligned with the parameters if the interface changes.
        return decoratedService.createAutoTweet(user, poster, title, topics, hashtags, useRecordedMessages, retweetFollowings, frequency, recurrence, dailyMaxTweets, dailyTweetCounter, totalMaxTweets, totalTweetCounter, note, referrerInfo, status, startTime, endTime, scheduledTime, expirationTime);
    }

    public String createAutoTweet(AutoTweet autoTweet) throws BaseException
    {
        // BEGIN and the later guid line bracket the call, but the entity itself is not logged.
        log.finer("BEGIN");

        String guid = decoratedService.createAutoTweet(autoTweet);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);

        return guid;
    }

    public Boolean updateAutoTweet(String guid, String user, String poster, String title, List<String> topics, List<String> hashtags, Boolean useRecordedMessages, Boolean retweetFollowings, String frequency, String recurrence, Integer dailyMaxTweets, Integer dailyTweetCounter, Integer totalMaxTweets, Integer totalTweetCounter, String note, ReferrerInfoStruct referrerInfo, String status, Long startTime, Long endTime, Long scheduledTime, Long expirationTime) throws BaseException
    {
        // Forwards the guid and every field unchanged, with no trace of the update.
        return decoratedService.updateAutoTweet(guid, user, poster, title, topics, hashtags, useRecordedMessages, retweetFollowings, frequency, recurrence, dailyMaxTweets, dailyTweetCounter, totalMaxTweets, totalTweetCounter, note, referrerInfo, status, startTime, endTime, scheduledTime, expirationTime);
    }

    public Boolean updateAutoTweet(AutoTweet autoTweet) throws BaseException
    {
        log.finer("BEGIN");

        // Returns whatever Boolean the wrapped service gives, null included.
        Boolean suc = decoratedService.updateAutoTweet(autoTweet);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    public Boolean deleteAutoTweet(String guid) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteAutoTweet(guid);
        // This END line omits the result, while the entity overload below logs it.
        log.finer("END");

        return suc;
    }

    public Boolean deleteAutoTweet(AutoTweet autoTweet) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteAutoTweet(autoTweet);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    public Long deleteAutoTweets(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete returns the wrapped service's count directly and writes nothing to the log.
        Long count = decoratedService.deleteAutoTweets(filter, params, values);
        return count;
    }

}
