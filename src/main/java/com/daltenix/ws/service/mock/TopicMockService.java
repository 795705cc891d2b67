/*
 * Wraps another TopicService and forwards each operation to it, returning its results and letting
 * its BaseException propagate. Reads, queries and single-topic writes log their arguments and an
 * END marker at FINER, with one FINE entry line. Shorter overloads supply null for the arguments
 * they omit and call a longer overload on this object, so the logging and delegation live only in
 * the longest form of each call. The single piece of instance state is the wrapped service, set in
 * the constructor.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.Topic;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.TopicService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Decorator for TopicService that logs each call and delegates it to the decorated service.
public abstract class TopicMockService implements TopicService
{
    /**
     * A static logger named by the fully qualified class name; it is shared by all instances of
     * this class.
     */
    private static final Logger log = Logger.getLogger(TopicMockService.class.getName());

    /**
     * Every delegated call goes through this reference; it is assigned only in the constructor and
     * never null-checked, so a null fails on first use.
     */
    private TopicService decoratedService;
    /**
     * Lets subclasses call the wrapped service directly and skip this class's logging.
     */
    protected TopicService getDecoratedService()
    {
        return decoratedService;
    }
    public TopicMockService(TopicService decoratedService )
    {
        this.decoratedService = decoratedService;
    }

    @Override
    public Topic getTopic(String guid) throws BaseException
    {
        // The guard keeps the message from being built when FINER is disabled.
        if(log.isLoggable(Level.FINER)) log.finer("getTopic(): guid = " + guid);

        Topic bean = decoratedService.getTopic(guid);

        // This line is skipped when the delegate throws, because nothing wraps the call in a
        // finally block.
        log.finer("END");
        return bean;
    }

    /**
     * The single-field read is forwarded with no logging.
     */
    @Override
    public Object getTopic(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getTopic(guid, field);
        return obj;
    }

    @Override
    public List<Topic> getTopics(List<String> guids) throws BaseException
    {
        // The entry is logged at FINE and END at FINER, so at level FINE only the entry line is
        // written.
        log.fine("getTopics()");

        List<Topic> topics = decoratedService.getTopics(guids);

        log.finer("END");
        return topics;
    }

    /**
     * The no-argument form becomes getAllTopics(null, null, null), which then adds a null cursor.
     */
    @Override
    public List<Topic> getAllTopics() throws BaseException
    {
        return getAllTopics(null, null, null);
    }

    /**
     * Dispatch goes through this object, so overriding the four-argument form in a subclass also
     * affects both shorter forms.
     */
    @Override
    public List<Topic> getAllTopics(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTopics(ordering, offset, count, null);
    }

    @Override
    public List<Topic> getAllTopics(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // A null cursor prints as "null"; otherwise its toString output is logged.
        if(log.isLoggable(Level.FINER)) log.finer("getAllTopics(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<Topic> topics = decoratedService.getAllTopics(ordering, offset, count, forwardCursor);

        log.finer("END");
        return topics;
    }

    @Override
    public List<String> getAllTopicKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor; the logging happens in the four-argument form.
        return getAllTopicKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTopicKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllTopicKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllTopicKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    
    @Override
    public List<Topic> findTopics(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Reaches the delegate as findTopics(filter, ordering, params, values, null, null, null,
        // null, null) after passing through the eight-argument overload.
        return findTopics(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<Topic> findTopics(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    { 
        return findTopics(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<Topic> findTopics(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    { 
        // values is not logged, but the remaining arguments are.
        if(log.isLoggable(Level.FINER)) log.finer("TopicMockService.findTopics(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<Topic> topics = decoratedService.findTopics(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return topics;
    }

    @Override
    public List<String> findTopicKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and defers to the nine-argument overload.
        return findTopicKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTopicKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("TopicMockService.findTopicKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findTopicKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Arguments are logged before the call, and the returned count is logged after it.
        if(log.isLoggable(Level.FINER)) log.finer("TopicMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" +aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    /**
     * Forwards name, description, category, hashtags and status in the same order, without
     * logging.
     */
    @Override
    public String createTopic(String name, String description, String category, List<String> hashtags, String status) throws BaseException
    {
        return decoratedService.createTopic(name, description, category, hashtags, status);
    }

    @Override
    public String createTopic(Topic topic) throws BaseException
    {
        // The returned guid is logged only once the delegate has produced it.
        log.finer("BEGIN");
        String guid = decoratedService.createTopic(topic);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

 
    @Override
    public Boolean updateTopic(String guid, String name, String description, String category, List<String> hashtags, String status) throws BaseException
    {
        // The field-wise update is forwarded unlogged, with the guid first as the delegate's
        // signature requires.
        return decoratedService.updateTopic(guid, name, description, category, hashtags, status);
    }

    @Override
    public Boolean updateTopic(Topic topic) throws BaseException
    {
        log.finer("BEGIN");
        // The delegate's Boolean is returned as is; here it is only logged, never tested.
        Boolean suc = decoratedService.updateTopic(topic);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }


    @Override
    public Boolean deleteTopic(String guid) throws BaseException
    {
        // The END line carries no result, unlike deleteTopic(Topic) below.
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteTopic(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteTopic(Topic topic) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteTopic(topic);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteTopics(String filter, String params, List<String> values) throws BaseException
    {
        // The filter-based bulk delete is forwarded without logging, and the delegate's Long is
        // returned unchanged.
        Long count = decoratedService.deleteTopics(filter, params, values);
        return count;
    }

}
