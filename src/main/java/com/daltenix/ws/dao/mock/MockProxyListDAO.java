/*
 * Forwards each ProxyListDAO operation to a ProxyListDAO held from construction. Query overloads
 * supply null for every argument they omit and call the next longer overload through this, so
 * dynamic dispatch lets a subclass intercept a whole query family by overriding its longest form.
 * Writes, counts and single fetches go straight to the wrapped DAO.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ProxyListDAO;
import com.daltenix.ws.data.ProxyListDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockProxyListDAO implements ProxyListDAO
{
    private static final Logger log = Logger.getLogger(MockProxyListDAO.class.getName());

    private ProxyListDAO decoratedDAO;
    /**
     * No null check: a null argument is stored and surfaces as a NullPointerException on the first
     * delegated call.
     */
    public MockProxyListDAO(ProxyListDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    protected ProxyListDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    
    /**
     * Whatever the wrapped DAO returns for this guid, null included, is passed back unchanged.
     */
    @Override
    public ProxyListDataObject getProxyList(String guid) throws BaseException
    {
        return decoratedDAO.getProxyList(guid);
    }

    /**
     * The list is forwarded as given, so empty or duplicate guid lists get whatever handling the
     * wrapped DAO applies.
     */
    @Override
    public List<ProxyListDataObject> getProxyLists(List<String> guids) throws BaseException
    {
        return decoratedDAO.getProxyLists(guids);
    }

    @Override
    public List<ProxyListDataObject> getAllProxyLists() throws BaseException
    {
        return getAllProxyLists(null, null, null);
    }

    @Override
    public List<ProxyListDataObject> getAllProxyLists(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyLists(ordering, offset, count, null);
    }

    /**
     * Final step of the getAll chain; a call to the no-argument form arrives here as (null, null,
     * null, null).
     */
    @Override
    public List<ProxyListDataObject> getAllProxyLists(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllProxyLists(ordering, offset, count, forwardCursor);
    }
    
    @Override
    public List<String> getAllProxyListKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyListKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProxyListKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllProxyListKeys(ordering, offset, count, forwardCursor);        
    }

    /**
     * Example trace: findProxyLists(f, o, p, v) calls the six-argument form with offset and count
     * null, which calls the eight-argument form with grouping and unique null, which calls the
     * nine-argument form with a null cursor before the wrapped DAO is reached.
     */
    @Override
    public List<ProxyListDataObject> findProxyLists(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findProxyLists(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ProxyListDataObject> findProxyLists(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findProxyLists(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ProxyListDataObject> findProxyLists(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyLists(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProxyListDataObject> findProxyLists(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findProxyLists(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findProxyListKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyListKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findProxyListKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findProxyListKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Goes straight to the wrapped DAO, so overrides of the find methods do not alter the number
     * reported here.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createProxyList(ProxyListDataObject proxyList) throws BaseException
    {
        return decoratedDAO.createProxyList(proxyList);
    }
    
    @Override
    public Boolean updateProxyList(ProxyListDataObject proxyList) throws BaseException
    {
        return decoratedDAO.updateProxyList(proxyList);
    }
        
    @Override
    public Boolean deleteProxyList(ProxyListDataObject proxyList) throws BaseException
    {
        return decoratedDAO.deleteProxyList(proxyList);
    }

    @Override
    public Boolean deleteProxyList(String guid) throws BaseException
    {
        return decoratedDAO.deleteProxyList(guid);
    }

    /**
     * Returns the wrapped DAO's Long for the bulk delete; this method does not go through
     * deleteProxyList, so overrides of the single delete do not apply to it.
     */
    @Override
    public Long deleteProxyLists(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteProxyLists(filter, params, values);
    }

    
}
