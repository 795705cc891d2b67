/*
 * Specifies the persistence contract for TweetDelegateDataObject records: single and batch guid
 * reads, listing by owner, filtered searches, counts and writes. Search and listing results are
 * either full objects or String keys, and the longest forms take a StringCursor last. Every
 * operation declares BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.TweetDelegateDataObject;

import java.util.List;

public interface TweetDelegateDAO
{
    TweetDelegateDataObject getTweetDelegate(String guid) throws BaseException;
    List<TweetDelegateDataObject> getTweetDelegates(List<String> guids) throws BaseException;
    List<TweetDelegateDataObject> getAllTweetDelegates() throws BaseException;
    List<TweetDelegateDataObject> getAllTweetDelegates(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<TweetDelegateDataObject> getAllTweetDelegates(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> getAllTweetDelegateKeys(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> getAllTweetDelegateKeys(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<TweetDelegateDataObject> findTweetDelegates(String ownerGuid, String name, String type, List<String> guids) throws BaseException;
    /**
     * Adds maxRandomTime and randomCount after the four filter arguments, but has no customType or
     * active and no cursor.
     */
    List<TweetDelegateDataObject> findTweetDelegates(String ownerGuid, String name, String type, List<String> guids, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<TweetDelegateDataObject> findTweetDelegates(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<TweetDelegateDataObject> findTweetDelegates(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> findTweetDelegateKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> findTweetDelegateKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    Long getCount(String ownerGuid, String name, List<String> guids, String type) throws BaseException;
    String createTweetDelegate(TweetDelegateDataObject tweetDelegate) throws BaseException;
    Boolean updateTweetDelegate(TweetDelegateDataObject tweetDelegate) throws BaseException;
    Boolean deleteTweetDelegate(String guid) throws BaseException;
    Boolean deleteTweetDelegate(TweetDelegateDataObject tweetDelegate) throws BaseException;
    /**
     * Filters on ownerGuid, name and guids only and returns a Long. Type, customType and active
     * cannot narrow a bulk delete.
     */
    Long deleteTweetDelegates(String ownerGuid, String name, List<String> guids) throws BaseException;
}
