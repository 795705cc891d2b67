/*
 * Wraps another StatusMessageService and forwards every call to it unchanged, adding only
 * java.util.logging trace lines around most calls. The wrapped service is fixed at construction
 * and reached through the private field or getDecoratedService(). Shorter overloads fill the
 * missing arguments with null and call the next longer overload on this object, so each read chain
 * ends in one method that makes the single forwarded call. Return values and BaseException pass
 * through untouched, with no caching, retry or conversion.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.StatusMessage;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.StatusMessageService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declared abstract, so it can only be used through a subclass, which may override any method and
 * still reach the wrapped service.
 */
public abstract class StatusMessageMockService implements StatusMessageService
{
    /**
     * Most trace output here is at FINER, so this logger's level must be FINER or lower to see it.
     */
    private static final Logger log = Logger.getLogger(StatusMessageMockService.class.getName());

    /**
     * Set once by the constructor and never reassigned or null-checked here; if null is passed,
     * the first forwarded call throws NullPointerException.
     */
    private StatusMessageService decoratedService;
    
    public StatusMessageMockService(StatusMessageService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    
    /**
     * The field is private, so a subclass that overrides a method must use this to call through to
     * the wrapped service.
     */
    protected StatusMessageService getDecoratedService()
    {
        return this.decoratedService;
    }


    @Override
    public StatusMessage getStatusMessage(String guid) throws BaseException
    {
        // The isLoggable guard skips building the concatenated message when FINER is off; the
        // plain "END" calls below need no guard because their text is a constant.
        if(log.isLoggable(Level.FINER)) log.finer("getStatusMessage(): guid = " + guid);

        StatusMessage bean = decoratedService.getStatusMessage(guid);

        // Reached only on a normal return; if the delegate throws BaseException, it propagates
        // unchanged and no END line is written.
        log.finer("END");
        return bean;
    }

    @Override
    public Object getStatusMessage(String guid, String field) throws BaseException
    {
        // The only read method here that writes no log line; the value comes back as an Object
        // exactly as the delegate returned it.
        Object obj = decoratedService.getStatusMessage(guid, field);
        return obj;
    }

    @Override
    public List<StatusMessage> getStatusMessages(List<String> guids) throws BaseException
    {
         // Logged at FINE rather than FINER, so it can appear at a logging level where the
         // matching END line does not.
         log.fine("getStatusMessages()");

        List<StatusMessage> statusMessages = decoratedService.getStatusMessages(guids);

        log.finer("END");
        return statusMessages;
    }


    @Override
    public List<StatusMessage> getAllStatusMessages() throws BaseException
    {
        // Example: getAllStatusMessages() calls the three-argument overload with (null, null,
        // null), which adds a null cursor, so the delegate receives four nulls.
        return getAllStatusMessages(null, null, null);
    }

    @Override
    public List<StatusMessage> getAllStatusMessages(String ordering, Long offset, Integer count) throws BaseException
    {
        // The call goes through this object, so a subclass that overrides only the four-argument
        // overload also intercepts both shorter ones.
        return getAllStatusMessages(ordering, offset, count, null);
    }

    @Override
    public List<StatusMessage> getAllStatusMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllStatusMessages(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        
        // Paging values and the cursor are passed as given; any change the delegate makes to the
        // cursor object is the caller's to read.
        List<StatusMessage> statusMessages = decoratedService.getAllStatusMessages(ordering, offset, count, forwardCursor);

        log.finer("END");
        return statusMessages;
    }

    
	@Override
	public List<String> getAllStatusMessageKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Like the entity listing, the key listing funnels into its four-argument form with a null
        // cursor.
        return getAllStatusMessageKeys(ordering, offset, count, null);
    }

    @Override
	public List<String> getAllStatusMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        if(log.isLoggable(Level.FINER)) log.finer("getAllStatusMessageKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        
	    List<String> keys = decoratedService.getAllStatusMessageKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
	}

    @Override
    public List<StatusMessage> findStatusMessages(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Example: a four-argument find becomes the eight-argument call with grouping, unique,
        // offset and count all null, then the nine-argument call with a null cursor.
        return findStatusMessages(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<StatusMessage> findStatusMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findStatusMessages(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<StatusMessage> findStatusMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException        
    {
        // The values list is not logged, only the other query arguments.
        if(log.isLoggable(Level.FINER)) log.finer("StatusMessageMockService.findStatusMessages(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        
        List<StatusMessage> statusMessages = decoratedService.findStatusMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return statusMessages;
    }

    @Override
    public List<String> findStatusMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findStatusMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findStatusMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException        
    {
        if(log.isLoggable(Level.FINER)) log.finer("StatusMessageMockService.findStatusMessageKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        
        List<String> keys = decoratedService.findStatusMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Values are left out of this trace as well; the count is logged after the call, at the
        // same FINER level.
        if(log.isLoggable(Level.FINER)) log.finer("StatusMessageMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

    @Override
    public String createStatusMessage(String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, ReferrerInfoStruct referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, String autoTweet, String recordedMessage, String promoCampaign, String chainTweet, String permalink, String shortlink, Integer repeatCounter, Integer repeatDelaySecs) throws BaseException
    {
        // All 43 fields are passed by position in interface order, and many neighbours share a
        // type such as String or Long, so swapping two of them still compiles.
        return decoratedService.createStatusMessage(user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfo, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinate, geoCell, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, autoTweet, recordedMessage, promoCampaign, chainTweet, permalink, shortlink, repeatCounter, repeatDelaySecs);        
    }

    @Override
    public String createStatusMessage(StatusMessage statusMessage) throws BaseException
    {
         log.finer("BEGIN");

         // The guid is whatever the delegate returns; nothing is generated or checked here.
         String guid = decoratedService.createStatusMessage(statusMessage);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateStatusMessage(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, ReferrerInfoStruct referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, String autoTweet, String recordedMessage, String promoCampaign, String chainTweet, String permalink, String shortlink, Integer repeatCounter, Integer repeatDelaySecs) throws BaseException
    {
        // Same positional list as the create method, with the guid placed first.
        return decoratedService.updateStatusMessage(guid, user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfo, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinate, geoCell, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, autoTweet, recordedMessage, promoCampaign, chainTweet, permalink, shortlink, repeatCounter, repeatDelaySecs);        
    }

    @Override
    public Boolean updateStatusMessage(StatusMessage statusMessage) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.updateStatusMessage(statusMessage);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
	public Boolean deleteStatusMessage(String guid) throws BaseException
	{
        log.finer("BEGIN");

        // The Boolean result comes straight from the delegate; this overload logs no result,
        // unlike the object-based delete below.
        Boolean suc = decoratedService.deleteStatusMessage(guid);
        
        log.finer("END");
        return suc;
	}

	@Override
    public Boolean deleteStatusMessage(StatusMessage statusMessage) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteStatusMessage(statusMessage);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteStatusMessages(String filter, String params, List<String> values) throws BaseException        
    {
        // Bulk delete forwards without any logging and returns the delegate's count as given.
        Long count = decoratedService.deleteStatusMessages(filter, params, values);
        return count;
    }


}
