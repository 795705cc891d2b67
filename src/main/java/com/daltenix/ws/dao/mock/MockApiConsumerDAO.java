/*
 * Wraps another ApiConsumerDAO and hands every call on to it, returning its results and letting
 * its exceptions through unchanged. Being abstract, it serves as a base that subclasses extend by
 * overriding only the methods they care about. The shorter getAll, find and findKeys overloads
 * call this class's own longer overload rather than the wrapped DAO. A subclass that overrides
 * only a full-argument form therefore changes the shorter forms as well.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ApiConsumerDAO;
import com.daltenix.ws.data.ApiConsumerDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockApiConsumerDAO implements ApiConsumerDAO
{
    private static final Logger log = Logger.getLogger(MockApiConsumerDAO.class.getName());

    /**
     * The wrapped DAO that receives each forwarded call; only the constructor assigns it.
     */
    private ApiConsumerDAO decoratedDAO;

    /**
     * Stores the DAO to wrap without checking it, so a null here makes every later forwarded call
     * throw NullPointerException.
     */
    public MockApiConsumerDAO(ApiConsumerDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Gives subclasses access to the wrapped DAO, since the field itself is private.
     */
    protected ApiConsumerDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public ApiConsumerDataObject getApiConsumer(String guid) throws BaseException
    {
        // Forwarded directly, so the result for an unknown guid is whatever the wrapped DAO
        // returns.
        return decoratedDAO.getApiConsumer(guid);
    }
    
    @Override
    public List<ApiConsumerDataObject> getApiConsumers(List<String> guids) throws BaseException
    {
        // Sent as one call, so the wrapped DAO decides how the guids are fetched; the
        // getApiConsumer of this class is not involved.
        return decoratedDAO.getApiConsumers(guids);
    }

    @Override
    public List<ApiConsumerDataObject> getAllApiConsumers() throws BaseException
    {
        // Null ordering, offset and count pass down this class's own overload chain until the
        // four-argument form forwards them.
        return getAllApiConsumers(null, null, null);
    }

    @Override
    public List<ApiConsumerDataObject> getAllApiConsumers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllApiConsumers(ordering, offset, count, null);
    }

    @Override
    public List<ApiConsumerDataObject> getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllApiConsumers(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Reaches the wrapped DAO only through the four-argument overload below, with a null
        // cursor.
        return getAllApiConsumerKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllApiConsumerKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Each shorter find overload supplies nulls for the arguments it lacks and calls the next
        // longer one, ending in the nine-argument form.
        return findApiConsumers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findApiConsumers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ApiConsumerDataObject> findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The only find overload that calls the wrapped DAO; the same cursor object is handed on,
        // so any next cursor the wrapped DAO stores in it reaches the caller.
        return decoratedDAO.findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Also the sole path by which key searches reach the wrapped DAO.
        return decoratedDAO.findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The aggregate argument is passed on as given, along with filter and values.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException
    {
        // Create, update and the deletes forward directly, so timestamps and guid handling are
        // left to the wrapped DAO.
        return decoratedDAO.createApiConsumer(apiConsumer);
    } 

    @Override
    public Boolean updateApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException
    {
        return decoratedDAO.updateApiConsumer(apiConsumer);
    } 

    @Override
    public Boolean deleteApiConsumer(ApiConsumerDataObject apiConsumer) throws BaseException
    {
        // This object overload forwards as is instead of calling the guid overload here, so a
        // subclass must override each delete form on its own.
        return decoratedDAO.deleteApiConsumer(apiConsumer);
    }

    @Override
    public Boolean deleteApiConsumer(String guid) throws BaseException
    {
        return decoratedDAO.deleteApiConsumer(guid);
    }

    @Override
    public Long deleteApiConsumers(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteApiConsumers(filter, params, values);
    }


}
