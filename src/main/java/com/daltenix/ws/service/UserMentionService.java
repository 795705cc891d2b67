/*
 * Declares the operations on UserMention records: reads by String guid, paged listings and
 * filtered finds returning records or String keys, a count, and creates, updates and deletes, all
 * declaring BaseException. Location travels as three values, a StreetAddressStruct, a
 * GeoCoordinateStruct and a CellLatitudeLongitude. Times are passed as Long values. The
 * field-by-field update takes a leading guid and then the field-by-field create's arguments in the
 * same order.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserMention;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * UserMention get, list, search, count, create, update and delete operations.
 */
public interface UserMentionService extends Service
{
    UserMention getUserMention(String guid) throws BaseException;
    /**
     * Returns one named field as a bare Object, so its runtime type depends on the field asked for
     * and callers must cast it.
     */
    Object getUserMention(String guid, String field) throws BaseException;
    List<UserMention> getUserMentions(List<String> guids) throws BaseException;
    List<UserMention> getAllUserMentions() throws BaseException;
    List<UserMention> getAllUserMentions(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Same ordering, Long offset and Integer count as the three-argument listing, with a
     * StringCursor added as the trailing forwardCursor.
     */
    List<UserMention> getAllUserMentions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key-only listing: String keys come back in place of UserMention records, with the same
     * paging inputs.
     */
    List<String> getAllUserMentionKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserMentionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserMention> findUserMentions(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Adds grouping, a unique flag and offset/count paging to the basic find; filter, params and
     * values keep one relative order across the finds, the count and the bulk delete.
     */
    List<UserMention> findUserMentions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserMention> findUserMentions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserMentionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserMentionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Counts with the filter inputs plus an aggregate string; there is no ordering, grouping or
     * paging here, and the answer is a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Matches the UserRetweet create up to posterName, then adds three in-reply-to values: a Long
     * status id, a Long user id and a String username.
     */
    String createUserMention(String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, String posterUsername, Long posterId, String posterName, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseException;
    String createUserMention(UserMention userMention) throws BaseException;
    Boolean updateUserMention(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, StreetAddressStruct streetAddress, GeoCoordinateStruct geoCoordinate, CellLatitudeLongitude geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, String posterUsername, Long posterId, String posterName, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseException;
    Boolean updateUserMention(UserMention userMention) throws BaseException;
    Boolean deleteUserMention(String guid) throws BaseException;
    Boolean deleteUserMention(UserMention userMention) throws BaseException;
    /**
     * Filter-based bulk delete answering with a Long, where the single-record deletes answer with
     * a Boolean.
     */
    Long deleteUserMentions(String filter, String params, List<String> values) throws BaseException;
}
