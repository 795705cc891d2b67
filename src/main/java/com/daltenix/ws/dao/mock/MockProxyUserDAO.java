/*
 * Delegates each ProxyUserDAO call to an inner ProxyUserDAO held from construction, letting an
 * abstract subclass replace selected calls while keeping the rest as plain pass-through.
 * Convenience overloads supply null for the arguments they lack and call the next longer overload
 * on this object. Only the longest overload of each family touches the inner DAO, so overriding
 * that one changes every shorter variant as well. Nothing here catches BaseException, so failures
 * of the inner DAO reach the caller directly.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ProxyUserDAO;
import com.daltenix.ws.data.ProxyUserDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockProxyUserDAO implements ProxyUserDAO
{
    private static final Logger log = Logger.getLogger(MockProxyUserDAO.class.getName());

    /**
     * Assigned once in the constructor without a null check; a null inner DAO surfaces as a
     * NullPointerException on the first forwarded call.
     */
    private ProxyUserDAO decoratedDAO;

    public MockProxyUserDAO(ProxyUserDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Exposes the private inner DAO to subclasses so an override can still delegate to it.
     */
    protected ProxyUserDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public ProxyUserDataObject getProxyUser(String guid) throws BaseException
    {
        // Single-item and list lookups forward separately; overriding getProxyUser does not change
        // getProxyUsers.
        return decoratedDAO.getProxyUser(guid);
    }
    
    @Override
    public List<ProxyUserDataObject> getProxyUsers(List<String> guids) throws BaseException
    {
        return decoratedDAO.getProxyUsers(guids);
    }

    @Override
    public List<ProxyUserDataObject> getAllProxyUsers() throws BaseException
    {
        // Example: getAllProxyUsers() goes to getAllProxyUsers(null, null, null), then to the
        // four-argument form with a null cursor, and finally reaches the inner DAO with all four
        // arguments null.
        return getAllProxyUsers(null, null, null);
    }

    @Override
    public List<ProxyUserDataObject> getAllProxyUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyUsers(ordering, offset, count, null);
    }

    @Override
    public List<ProxyUserDataObject> getAllProxyUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every getAllProxyUsers overload ends here.
        return decoratedDAO.getAllProxyUsers(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllProxyUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Fills only the cursor with null; there is no parameterless key overload in this family.
        return getAllProxyUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProxyUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllProxyUserKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<ProxyUserDataObject> findProxyUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Omitting offset and count passes nulls for them, and the next overload adds null
        // grouping and unique. Both steps lead to the nine-argument form.
        return findProxyUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ProxyUserDataObject> findProxyUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findProxyUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ProxyUserDataObject> findProxyUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProxyUserDataObject> findProxyUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Sole exit to the inner DAO for all four find overloads.
        return decoratedDAO.findProxyUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findProxyUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Only one shorter key-find overload exists; it differs from the full form by the null
        // cursor alone.
        return findProxyUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findProxyUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findProxyUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Forwarded straight to the inner DAO without going through any other overload here.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createProxyUser(ProxyUserDataObject proxyUser) throws BaseException
    {
        return decoratedDAO.createProxyUser(proxyUser);
    } 

    @Override
    public Boolean updateProxyUser(ProxyUserDataObject proxyUser) throws BaseException
    {
        return decoratedDAO.updateProxyUser(proxyUser);
    } 

    @Override
    public Boolean deleteProxyUser(ProxyUserDataObject proxyUser) throws BaseException
    {
        // Each delete form calls the inner DAO on its own, so overriding one leaves the other
        // unchanged.
        return decoratedDAO.deleteProxyUser(proxyUser);
    }

    @Override
    public Boolean deleteProxyUser(String guid) throws BaseException
    {
        return decoratedDAO.deleteProxyUser(guid);
    }

    @Override
    public Long deleteProxyUsers(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the inner DAO's Long as is; bulk deletion is not routed through the single-item
        // deletes.
        return decoratedDAO.deleteProxyUsers(filter, params, values);
    }


}
