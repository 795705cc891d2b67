/*
 * Declares operations on AutoTweet records: retrieve by guid, by field or by a list of guids,
 * enumerate or search with ordering and paging, count, then create, update and delete, each
 * declaring BaseException. Reads offer two shapes, full AutoTweet objects or String keys only.
 * Create and update have an explicit-field form and a form taking an AutoTweet bean. The
 * explicit-field form carries lists of tweetInfos and urls and a nested ReferrerInfoStruct.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.AutoTweet;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface AutoTweetService extends Service
{
    AutoTweet getAutoTweet(String guid) throws BaseException;
    /**
     * Gives the value of the named field, typed as Object.
     */
    Object getAutoTweet(String guid, String field) throws BaseException;
    List<AutoTweet> getAutoTweets(List<String> guids) throws BaseException;
    List<AutoTweet> getAllAutoTweets() throws BaseException;
    List<AutoTweet> getAllAutoTweets(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Same listing as the overload above, with a StringCursor added after count.
     */
    List<AutoTweet> getAllAutoTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAutoTweetKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAutoTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<AutoTweet> findAutoTweets(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Adds grouping, a unique flag, offset and count to the basic search; the following overload
     * also takes a StringCursor.
     */
    List<AutoTweet> findAutoTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AutoTweet> findAutoTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAutoTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findAutoTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String ordering, List<String> values, String grouping) throws BaseException;

    /**
     * Time values use mixed types: creationDate and lastFetchTime are Strings, while
     * lastDeliveryTime, lastRetweetTime, expirationTime and lastUpdatedTime are Long.
     */
    String createAutoTweet(String user, String twitterUser, String tweetType, List<String> tweetInfos, List<String> urls, Boolean autoRetwitterEnabled, Boolean autoRetweetEnabled, String creationDate, String status, Integer gracePeriod, Integer expectedResponseTime, Integer queringInterval, Integer fetchMaxRetries, String lastFetchStatus, ReferrerInfoStruct referrerInfoBean, String lastFetchTime, Long lastDeliveryTime, Long lastRetweetTime, Long expirationTime, Long lastUpdatedTime) throws BaseException;
    String createAutoTweet(AutoTweet autoTweetBean) throws BaseException;

    /**
     * Uses the same field sequence as the create form, with the guid put in front to pick the
     * record.
     */
    Boolean updateAutoTweet(String guid, String user, String twitterUser, String tweetType, List<String> tweetInfos, List<String> urls, Boolean autoRetwitterEnabled, Boolean autoRetweetEnabled, String creationDate, String status, Integer gracePeriod, Integer expectedResponseTime, Integer queringInterval, Integer fetchMaxRetries, String lastFetchStatus, ReferrerInfoStruct referrerInfoBean, String lastFetchTime, Long lastDeliveryTime, Long lastRetweetTime, Long expirationTime, Long lastUpdatedTime) throws BaseException;
    Boolean updateAutoTweet(AutoTweet autoTweetBean) throws BaseException;

    Boolean deleteAutoTweet(String guid) throws BaseException;
    Boolean deleteAutoTweet(AutoTweet autoTweetBean) throws BaseException;
    /**
     * Deletes by filter, ordering and values rather than by guid, returning a Long.
     */
    Long deleteAutoTweets(String filter, String ordering, List<String> values) throws BaseException;
}
