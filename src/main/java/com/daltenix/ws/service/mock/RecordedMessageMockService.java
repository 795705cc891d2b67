/*
 * Decorates a RecordedMessageService passed to the constructor: each interface method hands its
 * arguments to that service and returns its answer, and BaseException passes straight through
 * because nothing is caught. The list, key and find families collapse onto their longest overload,
 * because each shorter form calls the next one on this object with nulls for the arguments it
 * lacks. Subclasses therefore need to override only that longest form to see every call in the
 * family. FINE and FINER log entries mark the start and end of most calls. The only instance state
 * is the wrapped service, fixed in the constructor.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.RecordedMessage;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.RecordedMessageService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class RecordedMessageMockService implements RecordedMessageService
{
    /**
     * Class-level logger keyed by this class's name; its configured level decides whether the
     * BEGIN, END and argument traces appear.
     */
    private static final Logger log = Logger.getLogger(RecordedMessageMockService.class.getName());

    // Af an alternative, a "mock service" can be implemented as a decorator to the actual service class. 

    private RecordedMessageService decoratedService;
    /**
     * The given service becomes the target of all delegation. Pass a non-null one: every call
     * dereferences it with no check.
     */
    public RecordedMessageMockService(RecordedMessageService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Protected access so subclasses can call the wrapped service themselves, bypassing the
     * logging overrides in this class.
     */
    protected RecordedMessageService getDecoratedService()
    {
        return this.decoratedService;
    }


    @Override
    public RecordedMessage getRecordedMessage(String guid) throws BaseException
    {
        // Guarded because the message concatenates the guid, so with FINER disabled the string is
        // never built. The END line is a constant and is logged unguarded.
        if(log.isLoggable(Level.FINER)) log.finer("getRecordedMessage(): guid = " + guid);

        RecordedMessage bean = decoratedService.getRecordedMessage(guid);
         
        log.finer("END");
        return bean;
    }

    /**
     * The field-level read is passed on untraced; what kind of Object comes back depends entirely
     * on the wrapped service.
     */
    @Override
    public Object getRecordedMessage(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getRecordedMessage(guid, field);
        return obj;
    }

    @Override
    public List<RecordedMessage> getRecordedMessages(List<String> guids) throws BaseException
    {
        // Traced at FINE, one level coarser than the rest, and only by name; the guids are not
        // logged.
        log.fine("getRecordedMessages()");

        List<RecordedMessage> recordedMessages = decoratedService.getRecordedMessages(guids);

        log.finer("END");
        return recordedMessages;
    }

    /**
     * Worked path: this call becomes getAllRecordedMessages(null, null, null), then the
     * four-argument form with a null cursor, which is the only one that touches the wrapped
     * service.
     */
    @Override
    public List<RecordedMessage> getAllRecordedMessages() throws BaseException
    {
        return getAllRecordedMessages(null, null, null);
    }

    @Override
    public List<RecordedMessage> getAllRecordedMessages(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllRecordedMessages(ordering, offset, count, null);
    }

    /**
     * Because the shorter overloads call this one through this, a subclass override here sees
     * requests from all three forms.
     */
    @Override
    public List<RecordedMessage> getAllRecordedMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllRecordedMessages(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<RecordedMessage> recordedMessages = decoratedService.getAllRecordedMessages(ordering, offset, count, forwardCursor);

        log.finer("END");
        return recordedMessages;
    }


    /**
     * There is no no-argument key listing here; this form supplies a null cursor and defers to the
     * overload below.
     */
    @Override
    public List<String> getAllRecordedMessageKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllRecordedMessageKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllRecordedMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllRecordedMessageKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllRecordedMessageKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }


    /**
     * Two hops to the full search: grouping, unique, offset and count become null, then the cursor
     * does, so findRecordedMessages(f, o, p, v) reaches the wrapped service with five trailing
     * nulls.
     */
    @Override
    public List<RecordedMessage> findRecordedMessages(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findRecordedMessages(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<RecordedMessage> findRecordedMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findRecordedMessages(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<RecordedMessage> findRecordedMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("RecordedMessageMockService.findRecordedMessages(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<RecordedMessage> recordedMessages = decoratedService.findRecordedMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return recordedMessages;
    }

    /**
     * Like the record search, the key search without a cursor is routed through the cursor-taking
     * form, so that form stays the single delegation point.
     */
    @Override
    public List<String> findRecordedMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findRecordedMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findRecordedMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("RecordedMessageMockService.findRecordedMessageKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findRecordedMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }


    /**
     * values is handed on but not included in the trace; a null count from the wrapped service is
     * logged and returned as null.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("RecordedMessageMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    /**
     * The many-argument create goes directly to the wrapped service and skips
     * createRecordedMessage(RecordedMessage); an override of the bean form will not see these
     * calls, and none are traced.
     */
    @Override
    public String createRecordedMessage(String user, String poster, String topic, String message, Boolean shared, Integer maxTweets, Integer tweetCounter, String note, ReferrerInfoStruct referrerInfo, String status, Long recordedTime, Long lastUsedTime, Long expirationTime) throws BaseException
    {
        return decoratedService.createRecordedMessage(user, poster, topic, message, shared, maxTweets, tweetCounter, note, referrerInfo, status, recordedTime, lastUsedTime, expirationTime);
    }


    @Override
    public String createRecordedMessage(RecordedMessage recordedMessage) throws BaseException
    {
       log.finer("BEGIN");

       String guid = decoratedService.createRecordedMessage(recordedMessage);

       if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
       return guid;
    }


    /**
     * Likewise forwarded without tracing and without routing through the bean-based update.
     */
    @Override
    public Boolean updateRecordedMessage(String guid, String user, String poster, String topic, String message, Boolean shared, Integer maxTweets, Integer tweetCounter, String note, ReferrerInfoStruct referrerInfo, String status, Long recordedTime, Long lastUsedTime, Long expirationTime) throws BaseException
    {
        return decoratedService.updateRecordedMessage(guid, user, poster, topic, message, shared, maxTweets, tweetCounter, note, referrerInfo, status, recordedTime, lastUsedTime, expirationTime);
    }
        
    @Override
    public Boolean updateRecordedMessage(RecordedMessage recordedMessage) throws BaseException
    {
       log.finer("BEGIN");

       Boolean suc = decoratedService.updateRecordedMessage(recordedMessage);

       if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
       return suc;
    }

    /**
     * Deleting by guid traces BEGIN and END only; the guid and the result are not logged, unlike
     * the bean-based delete below, which logs the result.
     */
    @Override
    public Boolean deleteRecordedMessage(String guid) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteRecordedMessage(guid);

        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteRecordedMessage(RecordedMessage recordedMessage) throws BaseException
    {
       log.finer("BEGIN");

       Boolean suc = decoratedService.deleteRecordedMessage(recordedMessage);

       if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
       return suc;
    }

    /**
     * No tracing on bulk delete; the Long count comes back exactly as the wrapped service reports
     * it.
     */
    @Override
    public Long deleteRecordedMessages(String filter, String params, List<String> values) throws BaseException
    {
        Long count = decoratedService.deleteRecordedMessages(filter, params, values);
        return count;
    }

}
