/*
 * Passes every topic read, query, count and write through to the TopicDAO supplied to the
 * constructor and returns what it returns, without catching BaseException. Overloads with fewer
 * arguments pad the rest with null and call the fullest overload on this instance. That fullest
 * overload is the only one that touches the wrapped DAO, so a subclass can intercept a whole
 * family by overriding one method.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TopicDAO;
import com.daltenix.ws.data.TopicDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockTopicDAO implements TopicDAO
{
    private static final Logger log = Logger.getLogger(MockTopicDAO.class.getName());

    /**
     * Shared by all calls; set only in the constructor.
     */
    private TopicDAO decoratedDAO;

    /**
     * No null check is made; a null argument surfaces as a NullPointerException on the first
     * forwarded call.
     */
    public MockTopicDAO(TopicDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Protected so subclasses can call the wrapped DAO directly.
     */
    protected TopicDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public TopicDataObject getTopic(String guid) throws BaseException
    {
        return decoratedDAO.getTopic(guid);
    }
    
    @Override
    public List<TopicDataObject> getTopics(List<String> guids) throws BaseException
    {
        return decoratedDAO.getTopics(guids);
    }

    @Override
    public List<TopicDataObject> getAllTopics() throws BaseException
    {
        // Trace: getAllTopics() → getAllTopics(null, null, null) → getAllTopics(null, null, null,
        // null) → wrapped DAO.
        return getAllTopics(null, null, null);
    }

    @Override
    public List<TopicDataObject> getAllTopics(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTopics(ordering, offset, count, null);
    }

    @Override
    public List<TopicDataObject> getAllTopics(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The only getAll overload that reaches the wrapped DAO.
        return decoratedDAO.getAllTopics(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTopicKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and dispatches on this, so an override of the four-argument key
        // method also covers this call.
        return getAllTopicKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTopicKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllTopicKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<TopicDataObject> findTopics(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Supplies null offset and count; the next hop adds null grouping and unique, and the last
        // adds a null cursor.
        return findTopics(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TopicDataObject> findTopics(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // The nulls go into the grouping and unique positions, between values and offset.
        return findTopics(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TopicDataObject> findTopics(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTopics(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TopicDataObject> findTopics(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The wrapped DAO receives the same nine arguments, so nulls from the shorter overloads
        // arrive unchanged.
        return decoratedDAO.findTopics(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findTopicKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTopicKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTopicKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findTopicKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Forwarded as is; aggregate is not defaulted when null.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createTopic(TopicDataObject topic) throws BaseException
    {
        return decoratedDAO.createTopic(topic);
    } 

    @Override
    public Boolean updateTopic(TopicDataObject topic) throws BaseException
    {
        // The Boolean from the wrapped DAO is returned unchanged, including a null one.
        return decoratedDAO.updateTopic(topic);
    } 

    @Override
    public Boolean deleteTopic(TopicDataObject topic) throws BaseException
    {
        return decoratedDAO.deleteTopic(topic);
    }

    @Override
    public Boolean deleteTopic(String guid) throws BaseException
    {
        // Deletion by guid goes directly to the wrapped DAO, not through the object-based overload
        // above.
        return decoratedDAO.deleteTopic(guid);
    }

    @Override
    public Long deleteTopics(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteTopics(filter, params, values);
    }


}
