/*
 * Lays out the storage API for ChainTweetDataObject records, with no fields or code behind it.
 * Operations fetch by one guid or several, list everything or run filtered finds returning objects
 * or String keys, count matches, and create, update or delete records. Each one declares
 * BaseException as its checked failure.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.ChainTweetDataObject;

import java.util.List;

public interface ChainTweetDAO
{
    ChainTweetDataObject getChainTweet(String guid) throws BaseException;
    List<ChainTweetDataObject> getChainTweets(List<String> guids) throws BaseException;
    List<ChainTweetDataObject> getAllChainTweets() throws BaseException;
    /**
     * The listing overloads build on one another, adding ordering, offset and count and then a
     * final StringCursor. Long and Integer are boxed, so null can be passed.
     */
    List<ChainTweetDataObject> getAllChainTweets(String ordering, Long offset, Integer count) throws BaseException;
    List<ChainTweetDataObject> getAllChainTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllChainTweetKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllChainTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Four find overloads widen in steps: the base filter arguments, then paging, then grouping
     * and unique, then a cursor.
     */
    List<ChainTweetDataObject> findChainTweets(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ChainTweetDataObject> findChainTweets(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<ChainTweetDataObject> findChainTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ChainTweetDataObject> findChainTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * No short key-query form exists, so grouping and unique are required alongside the filter.
     */
    List<String> findChainTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findChainTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Counts take the filter inputs and grouping only, without any ordering or paging.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;
    /**
     * Create gives back a String, update a Boolean.
     */
    String createChainTweet(ChainTweetDataObject chainTweet) throws BaseException;
    Boolean updateChainTweet(ChainTweetDataObject chainTweet) throws BaseException;
    /**
     * Single deletes, by guid or by object, return a Boolean, while filtered deleteChainTweets
     * returns a Long.
     */
    Boolean deleteChainTweet(String guid) throws BaseException;
    Boolean deleteChainTweet(ChainTweetDataObject chainTweet) throws BaseException;
    Long deleteChainTweets(String filter, String params, List<String> values) throws BaseException;
}
