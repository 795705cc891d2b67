/*
 * Declares the operations for storing and querying ProxyListUserDataObject records: retrieval by
 * guid or guid list, full listings, searches with a condition and declared parameters, a count,
 * and create, update and delete. List and search overloads add, step by step, ordering, an offset
 * and count window, and a StringCursor. Keys versions return List<String> in place of objects.
 * Each method declares BaseException, so callers must handle it.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.ProxyListUserDataObject;

import java.util.List;

public interface ProxyListUserDAO
{
    // ProxyListUser
    public ProxyListUserDataObject getProxyListUser( String guid ) throws BaseException;
    /**
     * Multi-guid retrieval: maps a List<String> of guids to a list of ProxyListUserDataObject.
     */
    public List<ProxyListUserDataObject> getProxyListUsers( List<String> guids ) throws BaseException;
    public List<ProxyListUserDataObject> getAllProxyListUsers() throws BaseException;
    /**
     * offset (Long) and count (Integer) are boxed, so null can be passed for either.
     */
    public List<ProxyListUserDataObject> getAllProxyListUsers( String ordering, Long offset, Integer count ) throws BaseException;
    /**
     * Same as the overload above plus a caller-provided StringCursor, forwardCursor.
     */
    public List<ProxyListUserDataObject> getAllProxyListUsers( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Returns keys as strings rather than data objects, with the same ordering and window
     * arguments.
     */
    public List<String> getAllProxyListUserKeys( String ordering, Long offset, Integer count ) throws BaseException;	
    public List<String> getAllProxyListUserKeys( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;	
    /**
     * Searches take the condition, a searchOrdering, paramDeclarations, and values in a separate
     * List<String>.
     */
    public List<ProxyListUserDataObject> findProxyListUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues ) throws BaseException;
    public List<ProxyListUserDataObject> findProxyListUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, Long offset, Integer count ) throws BaseException;
    /**
     * Ordering and a Boolean ascending flag are added here, distinct from searchOrdering.
     */
    public List<ProxyListUserDataObject> findProxyListUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<ProxyListUserDataObject> findProxyListUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Key-only twin of the search overload with ordering and ascending, returning strings.
     */
    public List<String> findProxyListUserKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<String> findProxyListUserKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Counting uses paramValues and an aggregate string without paramDeclarations, and returns a
     * Long.
     */
    public Long getCount( String queryCondition, String searchOrdering, List<String> paramValues, String aggregate ) throws BaseException;
    /**
     * Create returns a String, while update returns a Boolean.
     */
    public String createProxyListUser( ProxyListUserDataObject proxyListUser ) throws BaseException;
    public Boolean updateProxyListUser( ProxyListUserDataObject proxyListUser ) throws BaseException;
    /**
     * Two delete overloads, keyed by guid string or by data object, both returning Boolean.
     */
    public Boolean deleteProxyListUser( String guid ) throws BaseException;
    public Boolean deleteProxyListUser( ProxyListUserDataObject proxyListUser ) throws BaseException;
    /**
     * Bulk delete by condition and values, taking no declarations, returning a Long.
     */
    public Long deleteProxyListUsers( String queryCondition, String searchOrdering, List<String> paramValues ) throws BaseException;
}
