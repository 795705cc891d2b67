/*
 * Declares the operations for storing and querying TwitterUserFriendDataObject records by String
 * guid. Retrieval spans one guid, a list of guids and full listings with optional ordering,
 * offset, count and StringCursor. Searches take filter, params and values strings with optional
 * grouping and unique arguments, writes create, update and delete, and every method declares
 * BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.TwitterUserFriendDataObject;

import java.util.List;

public interface TwitterUserFriendDAO
{
    TwitterUserFriendDataObject getTwitterUserFriend(String guid) throws BaseException;
    List<TwitterUserFriendDataObject> getTwitterUserFriends(List<String> guids) throws BaseException;
    List<TwitterUserFriendDataObject> getAllTwitterUserFriends() throws BaseException;
    /**
     * offset (Long) and count (Integer) are boxed types, so null is legal for both; the signature
     * places no limit on their values.
     */
    List<TwitterUserFriendDataObject> getAllTwitterUserFriends(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * This overload adds a StringCursor to the same ordering, offset and count rather than
     * replacing any of them.
     */
    List<TwitterUserFriendDataObject> getAllTwitterUserFriends(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllTwitterUserFriendKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllTwitterUserFriendKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<TwitterUserFriendDataObject> findTwitterUserFriends(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<TwitterUserFriendDataObject> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<TwitterUserFriendDataObject> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TwitterUserFriendDataObject> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findTwitterUserFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTwitterUserFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * getCount takes an aggregate string on top of filter, params and values and returns a Long;
     * it has no ordering or paging.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createTwitterUserFriend(TwitterUserFriendDataObject twitterUserFriend) throws BaseException;
    Boolean updateTwitterUserFriend(TwitterUserFriendDataObject twitterUserFriend) throws BaseException;
    Boolean deleteTwitterUserFriend(String guid) throws BaseException;
    Boolean deleteTwitterUserFriend(TwitterUserFriendDataObject twitterUserFriend) throws BaseException;
    /**
     * Delete by filter takes the finders' filter, params and values and returns a Long, not a
     * Boolean.
     */
    Long deleteTwitterUserFriends(String filter, String params, List<String> values) throws BaseException;
}
