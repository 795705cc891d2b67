/*
 * Defines the operations for ChainTweet records: lookup by guid, by single field or by guid list,
 * full listing and filtered search with ordering and paging, counting, and create, update and
 * delete. Every method declares BaseException. Listing and search each have an entity-returning
 * form and a String-key form. The widest overloads take a StringCursor after offset and count.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ChainTweet;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface ChainTweetService extends Service
{
    ChainTweet getChainTweet(String guid) throws BaseException;
    /**
     * Typed Object because the requested field decides the value's type; callers cast.
     */
    Object getChainTweet(String guid, String field) throws BaseException;
    List<ChainTweet> getChainTweets(List<String> guids) throws BaseException;
    List<ChainTweet> getAllChainTweets() throws BaseException;
    List<ChainTweet> getAllChainTweets(String ordering, Long offset, Integer count) throws BaseException;
    List<ChainTweet> getAllChainTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllChainTweetKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllChainTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Basic search by filter, ordering, params and values; the overloads after it add grouping,
     * unique, offset, count and a cursor.
     */
    List<ChainTweet> findChainTweets(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ChainTweet> findChainTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ChainTweet> findChainTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findChainTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findChainTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Count query over the same filter, ordering, values and grouping used by the finders.
     */
    Long getCount(String filter, String ordering, List<String> values, String grouping) throws BaseException;

    /**
     * A long positional list with many adjacent String parameters, so swapped arguments still
     * compile and only position tells them apart.
     */
    String createChainTweet(String user, String twitterUser, String chainType, Long retweetCount, String status, String autoFavoEnabled, String sponsorId, List<String> actions, String condition, String note, Integer expirationDays, String tmLink, Long expirationTime, Long lastTenMinuteIntervalUpdateTime, Long lastOneHourIntervalUpdateTime) throws BaseException;
    String createChainTweet(ChainTweet chainTweetBean) throws BaseException;

    /**
     * Takes the guid first and then the field values, the last three being Long times.
     */
    Boolean updateChainTweet(String guid, String user, String twitterUser, String chainType, Long retweetCount, String pieceType, String messageText, String status, List<String> actions, String condition, String note, Integer expirationDays, String tmLink, Long expirationTime, Long lastTenMinuteIntervalUpdateTime, Long lastOneHourIntervalUpdateTime) throws BaseException;
    Boolean updateChainTweet(ChainTweet chainTweetBean) throws BaseException;

    Boolean deleteChainTweet(String guid) throws BaseException;
    Boolean deleteChainTweet(ChainTweet chainTweetBean) throws BaseException;
    /**
     * Filter-based bulk delete, returning a Long where the single deletes above return Boolean.
     */
    Long deleteChainTweets(String filter, String ordering, List<String> values) throws BaseException;
}
