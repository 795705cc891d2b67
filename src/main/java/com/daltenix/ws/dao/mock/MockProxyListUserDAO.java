/*
 * Passes each ProxyListUserDAO call to a ProxyListUserDAO supplied at construction and returns its
 * result without change; a BaseException thrown below propagates unchanged, since nothing here
 * catches. Overloads with fewer arguments pad with null and call the next longer overload on this
 * object. A concrete subclass provides the wrapped DAO and overrides whichever operations need
 * different behaviour.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ProxyListUserDAO;
import com.daltenix.ws.data.ProxyListUserDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockProxyListUserDAO implements ProxyListUserDAO
{
    private static final Logger log = Logger.getLogger(MockProxyListUserDAO.class.getName());

    /**
     * The sole instance field; every forwarding method reads it.
     */
    private ProxyListUserDAO decoratedDAO;
    public MockProxyListUserDAO(ProxyListUserDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Protected because the field is private; it is the only way a subclass can reach the wrapped
     * instance.
     */
    protected ProxyListUserDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    
    @Override
    public ProxyListUserDataObject getProxyListUser(String guid) throws BaseException
    {
        return decoratedDAO.getProxyListUser(guid);
    }

    @Override
    public List<ProxyListUserDataObject> getProxyListUsers(List<String> guids) throws BaseException
    {
        return decoratedDAO.getProxyListUsers(guids);
    }

    /**
     * Trace: becomes getAllProxyListUsers(null, null, null), then the four-argument form with a
     * null cursor, so the wrapped DAO is called with all four arguments null.
     */
    @Override
    public List<ProxyListUserDataObject> getAllProxyListUsers() throws BaseException
    {
        return getAllProxyListUsers(null, null, null);
    }

    @Override
    public List<ProxyListUserDataObject> getAllProxyListUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyListUsers(ordering, offset, count, null);
    }

    @Override
    public List<ProxyListUserDataObject> getAllProxyListUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllProxyListUsers(ordering, offset, count, forwardCursor);
    }
    
    /**
     * Appends a null cursor and re-dispatches on this object, so an override of the four-argument
     * key form also covers this call.
     */
    @Override
    public List<String> getAllProxyListUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyListUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProxyListUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllProxyListUserKeys(ordering, offset, count, forwardCursor);        
    }

    @Override
    public List<ProxyListUserDataObject> findProxyListUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findProxyListUsers(filter, ordering, params, values, null, null);
    }

    /**
     * Only grouping and unique are filled in as null; a call with offset 0 and count 50 reaches
     * the eight-argument form, and then the wrapped DAO, still as offset 0 and count 50.
     */
    @Override
    public List<ProxyListUserDataObject> findProxyListUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findProxyListUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ProxyListUserDataObject> findProxyListUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyListUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProxyListUserDataObject> findProxyListUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findProxyListUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * The shortest key finder here already takes grouping and unique, so callers pass them
     * explicitly, null included; only the cursor is defaulted to null.
     */
    @Override
    public List<String> findProxyListUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyListUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findProxyListUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findProxyListUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    /**
     * Hands the object to the wrapped DAO and returns its string result; nothing here assigns or
     * checks a guid first.
     */
    @Override
    public String createProxyListUser(ProxyListUserDataObject proxyListUser) throws BaseException
    {
        return decoratedDAO.createProxyListUser(proxyListUser);
    }
    
    /**
     * The update result is the wrapped DAO's Boolean as is; no check is made here that the record
     * exists.
     */
    @Override
    public Boolean updateProxyListUser(ProxyListUserDataObject proxyListUser) throws BaseException
    {
        return decoratedDAO.updateProxyListUser(proxyListUser);
    }
        
    @Override
    public Boolean deleteProxyListUser(ProxyListUserDataObject proxyListUser) throws BaseException
    {
        return decoratedDAO.deleteProxyListUser(proxyListUser);
    }

    @Override
    public Boolean deleteProxyListUser(String guid) throws BaseException
    {
        return decoratedDAO.deleteProxyListUser(guid);
    }

    @Override
    public Long deleteProxyListUsers(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteProxyListUsers(filter, params, values);
    }

    
}
