/*
 * Wraps another LongMessageService passed to the constructor and hands each implemented call on to
 * it, adding java.util.logging trace entries and nothing else. It therefore serves as a base for
 * subclasses that replace chosen operations while the remaining ones keep the wrapped behaviour.
 * Query overloads with fewer arguments supply null for the missing ones and call the next longer
 * overload on this object. As a result, the nine-argument find and the four-argument getAll and
 * key methods are the single points where queries reach the wrapped service. Creates, updates and
 * deletes are forwarded one call each. Values and BaseExceptions come back unaltered.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.LongMessage;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.LongMessageService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// MockService is a decorator.
// It can be used as a base class to mock LongMessageService objects.
public abstract class LongMessageMockService implements LongMessageService
{
    /**
     * Per-class logger; most entries use FINER, so they stay hidden unless this logger or a parent
     * is configured at FINER or a lower level.
     */
    private static final Logger log = Logger.getLogger(LongMessageMockService.class.getName());

    // MockService uses the decorator design pattern.
    private LongMessageService decoratedService;

    /**
     * Keeps the reference as given with no null check, so a null wrapped service fails, with a
     * NullPointerException, only when a method first forwards to it.
     */
    public LongMessageMockService(LongMessageService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Protected access lets an overriding subclass call the wrapped implementation itself, for
     * instance to delegate after adjusting arguments or to post-process the result.
     */
    protected LongMessageService getDecoratedService()
    {
        return decoratedService;
    }

    @Override
    public LongMessage getLongMessage(String guid) throws BaseException
    {
        // Guarded so the guid is concatenated into a message only when FINER is enabled; the plain
        // "END" entry below builds no string and needs no guard.
        if(log.isLoggable(Level.FINER)) log.finer("getLongMessage(): guid = " + guid);

        LongMessage bean = decoratedService.getLongMessage(guid);
        // Not reached when the wrapped call throws BaseException, so a start entry with no
        // matching END in the log marks a failed lookup.
        log.finer("END");
        return bean;
    }

    @Override
    public Object getLongMessage(String guid, String field) throws BaseException
    {
        // The field lookup is forwarded without any trace entries; the returned Object is whatever
        // the wrapped service gives for that field name, null included.
        Object obj = decoratedService.getLongMessage(guid, field);
        return obj;
    }

    @Override
    public List<LongMessage> getLongMessages(List<String> guids) throws BaseException
    {
        // Logged at FINE rather than FINER, so this entry appears at a coarser logging level than
        // the END that follows; the guid list is not written out.
        log.fine("getLongMessages()");

        List<LongMessage> longMessages = decoratedService.getLongMessages(guids);
        log.finer("END");
        return longMessages;
    }

    @Override
    public List<LongMessage> getAllLongMessages() throws BaseException
    {
        // With no arguments the chain runs from this method to the three-argument form and then to
        // the four-argument form, so the wrapped service receives four nulls.
        return getAllLongMessages(null, null, null);
    }

    @Override
    public List<LongMessage> getAllLongMessages(String ordering, Long offset, Integer count) throws BaseException
    {
        // Because this call dispatches on this object and not on the wrapped service, overriding
        // the four-argument method in a subclass also covers this overload and the no-argument
        // one.
        return getAllLongMessages(ordering, offset, count, null);
    }

    @Override
    public List<LongMessage> getAllLongMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllLongMessages(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<LongMessage> longMessages = decoratedService.getAllLongMessages(ordering, offset, count, forwardCursor);
        log.finer("END");
        return longMessages;
    }

    @Override
    public List<String> getAllLongMessageKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and dispatches on this object, so the four-argument key listing below
        // is the only route to the wrapped service for key listings.
        return getAllLongMessageKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllLongMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllLongMessageKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllLongMessageKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public List<LongMessage> findLongMessages(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Supplies null for grouping, unique, offset and count; the eight-argument overload then
        // appends a null cursor, so this call ends in the nine-argument method.
        return findLongMessages(filter, ordering, params, values, null, null,  null, null);
    }

    @Override
    public List<LongMessage> findLongMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findLongMessages(filter, ordering, params, values, grouping, unique, offset, count, null); 
    }

    @Override
    public List<LongMessage> findLongMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("LongMessageMockService.findLongMessages(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // All three find overloads reach the wrapped service only here, so a subclass that needs
        // to filter or replace query results can override just this method.
        List<LongMessage> longMessages = decoratedService.findLongMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return longMessages;
    }

    @Override
    public List<String> findLongMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Passes a null cursor on to the nine-argument key search on this object, which is where
        // the wrapped service is called.
        return findLongMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findLongMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("LongMessageMockService.findLongMessageKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findLongMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Only filter, params and aggregate are traced; the values list bound to params is left
        // out of the message.
        if(log.isLoggable(Level.FINER)) log.finer("LongMessageMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);
        // A null count from the wrapped service is logged as "count = null" and returned as null
        // without substitution.
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);

        return count;
    }


    @Override
    public String createLongMessage(String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, ReferrerInfoStruct referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, String permalink, String shortlink, String inputFormat, String inputContent, String htmlContent, String textContent, Integer publishStatus, Long essayPublishedTime) throws BaseException
    {
        // Passes the field values positionally and directly to the wrapped service, bypassing
        // createLongMessage(LongMessage) on this object, so overriding the bean form does not
        // affect this path. Many neighbouring parameters share the String, Long or Integer type,
        // so a reordering mistake here would still compile.
        return decoratedService.createLongMessage(user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfo, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinate, geoCell, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, permalink, shortlink, inputFormat, inputContent, htmlContent, textContent, publishStatus, essayPublishedTime);
    }

    @Override
    public String createLongMessage(LongMessage longMessage) throws BaseException
    {
        log.finer("BEGIN");

        String guid = decoratedService.createLongMessage(longMessage);
        // The guid produced by the wrapped service is logged and returned as is; nothing here
        // checks that it is non-null.
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);

        return guid;
    }

    @Override
    public Boolean updateLongMessage(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, ReferrerInfoStruct referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, String permalink, String shortlink, String inputFormat, String inputContent, String htmlContent, String textContent, Integer publishStatus, Long essayPublishedTime) throws BaseException
    {
        // Also passes guid and every field positionally to the wrapped service and skips
        // updateLongMessage(LongMessage) on this object. The argument order must mirror the
        // wrapped method's parameter order, since the compiler catches only type mismatches.
        return decoratedService.updateLongMessage(guid, user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfo, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinate, geoCell, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, permalink, shortlink, inputFormat, inputContent, htmlContent, textContent, publishStatus, essayPublishedTime);
    }

    @Override
    public Boolean updateLongMessage(LongMessage longMessage) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.updateLongMessage(longMessage);
        // The Boolean result is passed back as returned, including null; this method does not
        // interpret success or failure.
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    @Override
    public Boolean deleteLongMessage(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only BEGIN and END are traced here; neither the guid nor the result is written to the
        // log, unlike the bean-based delete below.
        Boolean suc = decoratedService.deleteLongMessage(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteLongMessage(LongMessage longMessage) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteLongMessage(longMessage);
        // Guarded because the result is concatenated into the message; an exception from the
        // wrapped delete skips this entry and propagates.
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    @Override
    public Long deleteLongMessages(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the wrapped service's Long result without tracing, unlike the single-item
        // deletes, so bulk deletions leave no log entries from this class.
        Long count = decoratedService.deleteLongMessages(filter, params, values);
        return count;
    }
}
