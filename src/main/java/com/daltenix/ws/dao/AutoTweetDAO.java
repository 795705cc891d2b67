/*
 * Describes how AutoTweetDataObject records are read and written, as an interface that holds no
 * state. Reads go by guid, by a list of guids, by full listing or by filtered query, returning
 * objects or just their String keys. Writes cover create, update, single delete and filtered bulk
 * delete, and every method can throw BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.AutoTweetDataObject;

import java.util.List;

public interface AutoTweetDAO
{
    AutoTweetDataObject getAutoTweet(String guid) throws BaseException;
    List<AutoTweetDataObject> getAutoTweets(List<String> guids) throws BaseException;
    List<AutoTweetDataObject> getAllAutoTweets() throws BaseException;
    /**
     * Each listing overload adds parameters: ordering, offset and count, then a StringCursor last.
     * Boxed types let any of these be null.
     */
    List<AutoTweetDataObject> getAllAutoTweets(String ordering, Long offset, Integer count) throws BaseException;
    List<AutoTweetDataObject> getAllAutoTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAutoTweetKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAutoTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Filter, params and values are always passed side by side, here and in getCount and
     * deleteAutoTweets.
     */
    List<AutoTweetDataObject> findAutoTweets(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AutoTweetDataObject> findAutoTweets(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<AutoTweetDataObject> findAutoTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AutoTweetDataObject> findAutoTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key queries exist only with grouping and unique included, in the 8-argument form and the
     * 9-argument form with a cursor.
     */
    List<String> findAutoTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAutoTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Counting uses the filter inputs and grouping, without ordering, unique or paging.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;
    /**
     * The create method returns a String; updates and single deletes return a Boolean.
     */
    String createAutoTweet(AutoTweetDataObject autoTweet) throws BaseException;
    Boolean updateAutoTweet(AutoTweetDataObject autoTweet) throws BaseException;
    Boolean deleteAutoTweet(String guid) throws BaseException;
    /**
     * The bulk delete takes filter inputs but no grouping, and returns a Long.
     */
    Boolean deleteAutoTweet(AutoTweetDataObject autoTweet) throws BaseException;
    Long deleteAutoTweets(String filter, String params, List<String> values) throws BaseException;
}
