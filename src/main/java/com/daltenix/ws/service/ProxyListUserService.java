package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProxyListUser;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * listId and proxyUserId are both String parameters of the positional create and update overloads.
 * Passing them in the wrong order still compiles and stores the two values crossed.
 */
public interface ProxyListUserService extends Service
{
    ProxyListUser getProxyListUser(String guid) throws BaseException;       // Returns ProxyListUserBean for guid, if any.
    /**
     * The value comes back as Object, and its runtime type depends on the field named. The caller
     * must cast it to match, and a wrong cast throws ClassCastException.
     */
    Object getProxyListUser(String guid, String field) throws BaseException;       // Returns the field value only. Note: Return type may not be String.
    /**
     * Since the result may be shorter, position i need not match guids.get(i). For example, three
     * guids can yield two entries, so do not pair results with guids by index.
     */
    List<ProxyListUser> getProxyListUsers(List<String> guids) throws BaseException;        // Does not return null. The size of the returned list can be smaller than guids.
    List<ProxyListUser> getAllProxyListUsers() throws BaseException;
    /**
     * offset is a boxed Long and count a boxed Integer, so either may be passed as null.
     */
    List<ProxyListUser> getAllProxyListUsers(String ordering, Long offset, Integer count) throws BaseException;
    List<ProxyListUser> getAllProxyListUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> getAllProxyListUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllProxyListUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...

    List<ProxyListUser> findProxyListUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ProxyListUser> findProxyListUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ProxyListUser> findProxyListUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> findProxyListUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findProxyListUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    /**
     * This takes no ordering, unique, offset or count, so it counts every match of the filter
     * rather than one page.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    // Returns guid
    String createProxyListUser(String listId, String proxyUserId) throws BaseException;
    // Takes all params (fields) defined in ProxyListUserBean.
    String createProxyListUser(ProxyListUser bean) throws BaseException; // Returns guid
    
    // Params (fields) to be changed should be set by the caller.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateProxyListUser(String guid, String listId, String proxyUserId) throws BaseException;    // Remember, you need to call getProxyListUser(guid) first.
    // Assuming "all" fields need to be updated in the bean.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateProxyListUser(ProxyListUser bean) throws BaseException;   // Follows the pattern "getter, change some fields, and then update".
    
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteProxyListUser(String guid) throws BaseException;
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteProxyListUser(ProxyListUser bean) throws BaseException;
    // Returns the number of rows deleted.
    Long deleteProxyListUsers(String filter, String params, List<String> values) throws BaseException;
}
