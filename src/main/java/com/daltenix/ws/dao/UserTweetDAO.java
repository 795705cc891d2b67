/*
 * Lists the persistence operations for UserTweetDataObject records, each declared to throw
 * BaseException. Callers can fetch by one guid, by a list of guids or without restriction. They
 * can also search with a filter, ordering, declared params and a list of string values. Search and
 * listing return either full data objects or List<String> keys. The remaining methods count
 * matches, create and update a record, and delete one record or every match of a filter.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.UserTweetDataObject;

import java.util.List;

public interface UserTweetDAO
{
    UserTweetDataObject getUserTweet(String guid) throws BaseException;
    List<UserTweetDataObject> getUserTweets(List<String> guids) throws BaseException;
    List<UserTweetDataObject> getAllUserTweets() throws BaseException;
    List<UserTweetDataObject> getAllUserTweets(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * This cursor form is the longest listing overload. The three-argument form differs only by
     * leaving the StringCursor out.
     */
    List<UserTweetDataObject> getAllUserTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserTweetKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserTweetDataObject> findUserTweets(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserTweetDataObject> findUserTweets(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<UserTweetDataObject> findUserTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserTweetDataObject> findUserTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * createUserTweet answers with a String. The boolean-returning update and single deletes cover
     * the same record either by guid or by data object.
     */
    String createUserTweet(UserTweetDataObject userTweet) throws BaseException;
    Boolean updateUserTweet(UserTweetDataObject userTweet) throws BaseException;
    Boolean deleteUserTweet(String guid) throws BaseException;
    Boolean deleteUserTweet(UserTweetDataObject userTweet) throws BaseException;
    /**
     * The bulk delete answers with a Long rather than a Boolean and takes no ordering, offset or
     * count.
     */
    Long deleteUserTweets(String filter, String params, List<String> values) throws BaseException;
}
