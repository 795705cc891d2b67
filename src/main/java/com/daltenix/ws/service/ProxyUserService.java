package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProxyUser;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * The positional create and update overloads take twelve fields. username, password, region,
 * country, note and status are consecutive Strings, so an argument shifted by one still compiles
 * and lands in the wrong field.
 */
public interface ProxyUserService extends Service
{
    ProxyUser getProxyUser(String guid) throws BaseException;       // Returns ProxyUserBean for guid, if any.
    /**
     * The return is Object, so cast according to the field requested. For instance, port is
     * declared Long in the positional overloads and is not necessarily a String.
     */
    Object getProxyUser(String guid, String field) throws BaseException;       // Returns the field value only. Note: Return type may not be String.
    /**
     * The result may be shorter than guids. Three guids can come back as two entries, so do not
     * match results to guids by index.
     */
    List<ProxyUser> getProxyUsers(List<String> guids) throws BaseException;        // Does not return null. The size of the returned list can be smaller than guids.
    /**
     * This overload has no ordering, offset or count, so everything comes back in a single list.
     */
    List<ProxyUser> getAllProxyUsers() throws BaseException;
    List<ProxyUser> getAllProxyUsers(String ordering, Long offset, Integer count) throws BaseException;
    List<ProxyUser> getAllProxyUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> getAllProxyUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllProxyUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...

    List<ProxyUser> findProxyUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * values is a List<String>, so every bound value is passed as text whatever the type of the
     * field it is compared with.
     */
    List<ProxyUser> findProxyUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ProxyUser> findProxyUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> findProxyUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findProxyUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    /**
     * There are no paging arguments here, so the count covers all matches of the filter, not one
     * page.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    // Returns guid
    String createProxyUser(String name, String host, Long port, String protocol, TweetLimitStruct tweetLimit, String username, String password, String region, String country, String note, String status, Long expirationTime) throws BaseException;
    // Takes all params (fields) defined in ProxyUserBean.
    String createProxyUser(ProxyUser bean) throws BaseException; // Returns guid
    
    // Params (fields) to be changed should be set by the caller.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateProxyUser(String guid, String name, String host, Long port, String protocol, TweetLimitStruct tweetLimit, String username, String password, String region, String country, String note, String status, Long expirationTime) throws BaseException;    // Remember, you need to call getProxyUser(guid) first.
    // Assuming "all" fields need to be updated in the bean.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateProxyUser(ProxyUser bean) throws BaseException;   // Follows the pattern "getter, change some fields, and then update".
    
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteProxyUser(String guid) throws BaseException;
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteProxyUser(ProxyUser bean) throws BaseException;
    // Returns the number of rows deleted.
    Long deleteProxyUsers(String filter, String params, List<String> values) throws BaseException;
}
