/*
 * Declares the operations on UserVitalInfo records: reads by String guid, paged listings and
 * filtered finds returning records or String keys, a count, and creates, updates and deletes, all
 * declaring BaseException. A record holds user identity values, three Integer totals and two Long
 * times. The field-by-field update takes a leading guid and then the create's arguments in the
 * same order.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserVitalInfo;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * UserVitalInfo get, list, search, count, create, update and delete operations.
 */
public interface UserVitalInfoService extends Service
{
    UserVitalInfo getUserVitalInfo(String guid) throws BaseException;
    /**
     * Fetches one named field as an Object, so its runtime type varies with the field and callers
     * must cast it.
     */
    Object getUserVitalInfo(String guid, String field) throws BaseException;
    List<UserVitalInfo> getUserVitalInfos(List<String> guids) throws BaseException;
    List<UserVitalInfo> getAllUserVitalInfos() throws BaseException;
    List<UserVitalInfo> getAllUserVitalInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<UserVitalInfo> getAllUserVitalInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key-only listing: String keys instead of records, same ordering and offset/count inputs.
     */
    List<String> getAllUserVitalInfoKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserVitalInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserVitalInfo> findUserVitalInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Adds grouping, a unique flag and offset/count paging to the basic find; filter, params and
     * values keep their relative order in finds, count and bulk delete.
     */
    List<UserVitalInfo> findUserVitalInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserVitalInfo> findUserVitalInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserVitalInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserVitalInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Counts from filter inputs plus an aggregate string, with no ordering or paging, returning a
     * Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * The status, follower and friend totals are Integer while lastTweetTime and talliedTime are
     * Long.
     */
    String createUserVitalInfo(String user, String userUsername, Long userId, String userName, Integer totalStatusCount, Integer totalFollowerCount, Integer totalFriendCount, Long lastTweetTime, Long talliedTime) throws BaseException;
    String createUserVitalInfo(UserVitalInfo userVitalInfo) throws BaseException;
    Boolean updateUserVitalInfo(String guid, String user, String userUsername, Long userId, String userName, Integer totalStatusCount, Integer totalFollowerCount, Integer totalFriendCount, Long lastTweetTime, Long talliedTime) throws BaseException;
    Boolean updateUserVitalInfo(UserVitalInfo userVitalInfo) throws BaseException;
    Boolean deleteUserVitalInfo(String guid) throws BaseException;
    Boolean deleteUserVitalInfo(UserVitalInfo userVitalInfo) throws BaseException;
    /**
     * Filter-based bulk delete returning a Long rather than the Boolean of the single-record
     * deletes.
     */
    Long deleteUserVitalInfos(String filter, String params, List<String> values) throws BaseException;
}
