/*
 * Declares the operations on TwitterUserFriend records: reads by String guid, paged listings and
 * filtered finds, a count, and creates, updates and deletes. Each read or find returns either
 * whole records or only their String keys. Every operation declares BaseException as its failure
 * path. Writes accept a whole TwitterUserFriend or its fields passed one by one. The
 * field-by-field update repeats the field-by-field create's arguments after a leading guid.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterUserFriend;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * TwitterUserFriend get, list, search, count, create, update and delete operations.
 */
public interface TwitterUserFriendService extends Service
{
    TwitterUserFriend getTwitterUserFriend(String guid) throws BaseException;
    /**
     * Reads one named field instead of the whole record, so the result is typed only as Object and
     * callers must cast it to use it.
     */
    Object getTwitterUserFriend(String guid, String field) throws BaseException;
    List<TwitterUserFriend> getTwitterUserFriends(List<String> guids) throws BaseException;
    List<TwitterUserFriend> getAllTwitterUserFriends() throws BaseException;
    List<TwitterUserFriend> getAllTwitterUserFriends(String ordering, Long offset, Integer count) throws BaseException;
    List<TwitterUserFriend> getAllTwitterUserFriends(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key-only form of the paged listing: same ordering, Long offset and Integer count, but String
     * keys come back in place of records.
     */
    List<String> getAllTwitterUserFriendKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllTwitterUserFriendKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<TwitterUserFriend> findTwitterUserFriends(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Extends the four-argument find with grouping, a unique flag and offset/count paging; filter,
     * params and values keep that relative order in every find, count and bulk delete here.
     */
    List<TwitterUserFriend> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TwitterUserFriend> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findTwitterUserFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTwitterUserFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Counting takes the filter inputs plus an aggregate string and no ordering, grouping or
     * paging, and answers with a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    String createTwitterUserFriend(String autoFriend, String user, String userUsername, Long userId, String userName, TwitterUserStruct friendUser, Boolean whitelisted, String friendingStatus, String followingStatus, Boolean followedFirst, Boolean friendedFirst, Long firstFriendedTime, Long firstFollowedTime, Long lastCheckedTime, Long nextCheckTime) throws BaseException;
    String createTwitterUserFriend(TwitterUserFriend twitterUserFriend) throws BaseException;
    /**
     * The leading guid names the record to change; the remaining fields follow in the create's
     * order, and the outcome is a Boolean rather than the create's String.
     */
    Boolean updateTwitterUserFriend(String guid, String autoFriend, String user, String userUsername, Long userId, String userName, TwitterUserStruct friendUser, Boolean whitelisted, String friendingStatus, String followingStatus, Boolean followedFirst, Boolean friendedFirst, Long firstFriendedTime, Long firstFollowedTime, Long lastCheckedTime, Long nextCheckTime) throws BaseException;
    Boolean updateTwitterUserFriend(TwitterUserFriend twitterUserFriend) throws BaseException;
    Boolean deleteTwitterUserFriend(String guid) throws BaseException;
    Boolean deleteTwitterUserFriend(TwitterUserFriend twitterUserFriend) throws BaseException;
    /**
     * Deletes by filter rather than by guid and returns a Long, unlike the Boolean of the
     * single-record deletes.
     */
    Long deleteTwitterUserFriends(String filter, String params, List<String> values) throws BaseException;
}
