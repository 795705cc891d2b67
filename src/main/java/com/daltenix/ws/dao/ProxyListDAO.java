/*
 * Provides the data-access surface for ProxyListDataObject: guid-based fetches singly or by list,
 * listings, parameterised condition searches, a count, and create, update and delete. Listing and
 * search overloads successively accept ordering, an offset and count window, and a StringCursor.
 * Keys methods parallel them with List<String> results. All operations declare the checked
 * BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.ProxyListDataObject;

import java.util.List;

public interface ProxyListDAO
{
    // ProxyList
    public ProxyListDataObject getProxyList( String guid ) throws BaseException;
    /**
     * Fetches many records at once from a List<String> of guids, returned as a list.
     */
    public List<ProxyListDataObject> getProxyLists( List<String> guids ) throws BaseException;
    public List<ProxyListDataObject> getAllProxyLists() throws BaseException;
    /**
     * Boxed Long offset and Integer count mean either argument may be null.
     */
    public List<ProxyListDataObject> getAllProxyLists( String ordering, Long offset, Integer count ) throws BaseException;
    /**
     * Adds a trailing StringCursor, forwardCursor, to the ordering and window arguments.
     */
    public List<ProxyListDataObject> getAllProxyLists( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Key listing that returns strings instead of ProxyListDataObject, with the same ordering and
     * window.
     */
    public List<String> getAllProxyListKeys( String ordering, Long offset, Integer count ) throws BaseException;	
    public List<String> getAllProxyListKeys( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;	
    /**
     * paramDeclarations describes the condition's parameters, and paramValues supplies them as a
     * string list.
     */
    public List<ProxyListDataObject> findProxyLists( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues ) throws BaseException;
    public List<ProxyListDataObject> findProxyLists( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, Long offset, Integer count ) throws BaseException;
    /**
     * Adds ordering and a Boolean ascending flag, alongside searchOrdering.
     */
    public List<ProxyListDataObject> findProxyLists( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<ProxyListDataObject> findProxyLists( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Returns String keys for the same arguments as the ordered data-object search.
     */
    public List<String> findProxyListKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<String> findProxyListKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Count takes values and an aggregate string but no paramDeclarations, and returns a Long.
     */
    public Long getCount( String queryCondition, String searchOrdering, List<String> paramValues, String aggregate ) throws BaseException;
    /**
     * Create yields a String, while update yields a Boolean.
     */
    public String createProxyList( ProxyListDataObject proxyList ) throws BaseException;
    public Boolean updateProxyList( ProxyListDataObject proxyList ) throws BaseException;
    /**
     * Delete takes either a guid string or a data object, each overload returning Boolean.
     */
    public Boolean deleteProxyList( String guid ) throws BaseException;
    public Boolean deleteProxyList( ProxyListDataObject proxyList ) throws BaseException;
    /**
     * Condition-based delete without declarations that returns a Long.
     */
    public Long deleteProxyLists( String queryCondition, String searchOrdering, List<String> paramValues ) throws BaseException;
}
