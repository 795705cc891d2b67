/*
 * Wraps another AppClientDAO and forwards each call to it, passing results and exceptions back
 * untouched. It is abstract, so it is used through subclasses that override some methods and
 * inherit plain forwarding for the rest. The shorter getAll, find and findKeys overloads route
 * through this class's own fuller overloads, and only the full-argument forms call the wrapped
 * DAO. Overriding that full form in a subclass therefore also affects every shorter form that
 * leads to it.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.AppClientDAO;
import com.daltenix.ws.data.AppClientDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockAppClientDAO implements AppClientDAO
{
    private static final Logger log = Logger.getLogger(MockAppClientDAO.class.getName());

    /**
     * Target of every forwarded call, set once by the constructor.
     */
    private AppClientDAO decoratedDAO;

    /**
     * Keeps the given DAO without a null check; every method later dereferences it, so it must be
     * non-null.
     */
    public MockAppClientDAO(AppClientDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Lets subclasses reach the wrapped DAO, which is otherwise private to this class.
     */
    protected AppClientDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public AppClientDataObject getAppClient(String guid) throws BaseException
    {
        // Passed straight through, including whatever the wrapped DAO returns when no record
        // matches the guid.
        return decoratedDAO.getAppClient(guid);
    }
    
    @Override
    public List<AppClientDataObject> getAppClients(List<String> guids) throws BaseException
    {
        // Forwarded as a single call rather than looping over getAppClient here, so overriding
        // getAppClient does not change this method.
        return decoratedDAO.getAppClients(guids);
    }

    @Override
    public List<AppClientDataObject> getAllAppClients() throws BaseException
    {
        // All-null arguments travel through this class's overload chain down to the form with a
        // cursor.
        return getAllAppClients(null, null, null);
    }

    @Override
    public List<AppClientDataObject> getAllAppClients(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAppClients(ordering, offset, count, null);
    }

    @Override
    public List<AppClientDataObject> getAllAppClients(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllAppClients(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAppClientKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and stays within this class; the wrapped DAO is called only by the
        // overload below.
        return getAllAppClientKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAppClientKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllAppClientKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<AppClientDataObject> findAppClients(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Every shorter find overload fills the missing arguments with null and delegates to the
        // next longer one in this class.
        return findAppClients(filter, ordering, params, values, null, null);
    }

    @Override
    public List<AppClientDataObject> findAppClients(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAppClients(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<AppClientDataObject> findAppClients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAppClients(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AppClientDataObject> findAppClients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The one find overload that reaches the wrapped DAO; the caller's cursor object goes with
        // it, so a next cursor set on it is visible to the caller.
        return decoratedDAO.findAppClients(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAppClientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAppClientKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAppClientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Sole route from the key-search overloads to the wrapped DAO.
        return decoratedDAO.findAppClientKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Filter, params, values and aggregate are forwarded exactly as received.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createAppClient(AppClientDataObject appClient) throws BaseException
    {
        // Writes forward unchanged, so any filling of timestamps or the guid happens in the
        // wrapped DAO.
        return decoratedDAO.createAppClient(appClient);
    } 

    @Override
    public Boolean updateAppClient(AppClientDataObject appClient) throws BaseException
    {
        return decoratedDAO.updateAppClient(appClient);
    } 

    @Override
    public Boolean deleteAppClient(AppClientDataObject appClient) throws BaseException
    {
        // Forwarded on its own rather than through the guid overload, so each delete form needs
        // its own override.
        return decoratedDAO.deleteAppClient(appClient);
    }

    @Override
    public Boolean deleteAppClient(String guid) throws BaseException
    {
        return decoratedDAO.deleteAppClient(guid);
    }

    @Override
    public Long deleteAppClients(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteAppClients(filter, params, values);
    }


}
