/*
 * Declares the operations on UserRetweet records: reads by String guid, paged listings and
 * filtered finds returning records or String keys, a count, and creates, updates and deletes, all
 * declaring BaseException. Location is carried as a StreetAddressStruct, a GeoCoordinateStruct and
 * a CellLatitudeLongitude. Times are Long values. The field-by-field update takes a leading guid
 * and then the create's arguments in the same order.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserRetweet;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * UserRetweet get, list, search, count, create, update and delete operations.
 */
public interface UserRetweetService extends Service
{
    UserRetweet getUserRetweet(String guid) throws BaseException;
    /**
     * Fetches one named field typed only as Object; callers must cast it to use it.
     */
    Object getUserRetweet(String guid, String field) throws BaseException;
    List<UserRetweet> getUserRetweets(List<String> guids) throws BaseException;
    List<UserRetweet> getAllUserRetweets() throws BaseException;
    List<UserRetweet> getAllUserRetweets(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Adds a StringCursor as the trailing forwardCursor to the ordering, Long offset and Integer
     * count of the plain paged listing.
     */
    List<UserRetweet> getAllUserRetweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key-only listing returning String keys instead of UserRetweet records.
     */
    List<String> getAllUserRetweetKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserRetweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserRetweet> findUserRetweets(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Widens the basic find with grouping, a unique flag and offset/count paging; filter, params
     * and values keep their relative order across finds, count and bulk delete.
     */
    List<UserRetweet> findUserRetweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserRetweet> findUserRetweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserRetweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserRetweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Takes filter inputs and an aggregate string, with no ordering or paging, and returns a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Carries the poster's username, Long id and name after the refresh times, and none of the
     * in-reply-to values that the UserMention and UserTweet creates take.
     */
    String createUserRetweet(String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, String posterUsername, Long posterId, String posterName) throws BaseException;
    String createUserRetweet(UserRetweet userRetweet) throws BaseException;
    Boolean updateUserRetweet(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, String posterUsername, Long posterId, String posterName) throws BaseException;
    Boolean updateUserRetweet(UserRetweet userRetweet) throws BaseException;
    Boolean deleteUserRetweet(String guid) throws BaseException;
    Boolean deleteUserRetweet(UserRetweet userRetweet) throws BaseException;
    /**
     * Removes by filter and returns a Long, unlike the Boolean of the guid and record deletes.
     */
    Long deleteUserRetweets(String filter, String params, List<String> values) throws BaseException;
}
