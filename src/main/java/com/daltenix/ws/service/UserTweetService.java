/*
 * Declares the operations on UserTweet records: reads by String guid, paged listings and filtered
 * finds returning records or String keys, a count, and creates, updates and deletes, all declaring
 * BaseException. Location is passed as a StreetAddressStruct, a GeoCoordinateStruct and a
 * CellLatitudeLongitude. Times are Long values. The field-by-field update takes a leading guid and
 * then the create's arguments in the same order.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserTweet;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * UserTweet get, list, search, count, create, update and delete operations.
 */
public interface UserTweetService extends Service
{
    UserTweet getUserTweet(String guid) throws BaseException;
    /**
     * Returns one named field as a plain Object, so callers must cast it.
     */
    Object getUserTweet(String guid, String field) throws BaseException;
    List<UserTweet> getUserTweets(List<String> guids) throws BaseException;
    List<UserTweet> getAllUserTweets() throws BaseException;
    List<UserTweet> getAllUserTweets(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Adds a StringCursor as trailing forwardCursor to the plain listing's ordering, Long offset
     * and Integer count.
     */
    List<UserTweet> getAllUserTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key-only listing returning String keys in place of records.
     */
    List<String> getAllUserTweetKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserTweet> findUserTweets(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Extends the basic find with grouping, a unique flag and offset/count paging; filter, params
     * and values keep their relative order across finds, count and bulk delete.
     */
    List<UserTweet> findUserTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserTweet> findUserTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Takes filter inputs and an aggregate string, with no ordering or paging, and answers with a
     * Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Ends with the same three in-reply-to values as the UserMention create but takes none of its
     * poster fields.
     */
    String createUserTweet(String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseException;
    String createUserTweet(UserTweet userTweet) throws BaseException;
    Boolean updateUserTweet(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseException;
    Boolean updateUserTweet(UserTweet userTweet) throws BaseException;
    Boolean deleteUserTweet(String guid) throws BaseException;
    Boolean deleteUserTweet(UserTweet userTweet) throws BaseException;
    /**
     * Bulk delete by filter returning a Long, where guid and record deletes return a Boolean.
     */
    Long deleteUserTweets(String filter, String params, List<String> values) throws BaseException;
}
