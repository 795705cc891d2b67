/*
 * Defines data access for AutoFriendDataObject records as a pure interface with no fields. It
 * covers single and batch fetch by guid, full listing and filtered finds that return either
 * objects or String keys, counting, and create, update and delete. Every method declares
 * BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.AutoFriendDataObject;

import java.util.List;

public interface AutoFriendDAO
{
    AutoFriendDataObject getAutoFriend(String guid) throws BaseException;
    List<AutoFriendDataObject> getAutoFriends(List<String> guids) throws BaseException;
    List<AutoFriendDataObject> getAllAutoFriends() throws BaseException;
    /**
     * The listing overloads form a chain: ordering, offset and count are added first, then a
     * StringCursor at the end. The boxed Long and Integer accept null.
     */
    List<AutoFriendDataObject> getAllAutoFriends(String ordering, Long offset, Integer count) throws BaseException;
    List<AutoFriendDataObject> getAllAutoFriends(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAutoFriendKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAutoFriendKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The find overloads grow from filter, ordering, params and values to paging, then to grouping
     * and unique, and finally to a cursor.
     */
    List<AutoFriendDataObject> findAutoFriends(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AutoFriendDataObject> findAutoFriends(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<AutoFriendDataObject> findAutoFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AutoFriendDataObject> findAutoFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key finds start at the full 8-argument form, so grouping and unique have no shorter overload
     * here.
     */
    List<String> findAutoFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAutoFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The count takes the same filter inputs and grouping as a find, without ordering or paging.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;
    /**
     * Creation yields a String, update a Boolean, and the filtered deleteAutoFriends a Long.
     */
    String createAutoFriend(AutoFriendDataObject autoFriend) throws BaseException;
    Boolean updateAutoFriend(AutoFriendDataObject autoFriend) throws BaseException;
    /**
     * The guid and data-object delete overloads both return a Boolean.
     */
    Boolean deleteAutoFriend(String guid) throws BaseException;
    Boolean deleteAutoFriend(AutoFriendDataObject autoFriend) throws BaseException;
    Long deleteAutoFriends(String filter, String params, List<String> values) throws BaseException;
}
