/*
 * Declares the operations a TweetDelegate store must provide: fetch by guid, by a guid list or by
 * a paged namespace scan; search by name, displayName and a list of screen names; count; and
 * create, update or delete. Each paged read and each search has a plain form and a form that also
 * takes a StringCursor. Every search also has a keys-only variant that returns String keys instead
 * of objects. Writes can be made either from loose field values or from a whole TweetDelegate.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TweetDelegate;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface TweetDelegateService extends Service 
{
    TweetDelegate getTweetDelegate(String guid) throws BaseException;
    /**
     * The Object return type leaves casting to the caller.
     */
    Object getTweetDelegate(String guid, String field) throws BaseException;
    List<TweetDelegate> getTweetDelegates(List<String> guids) throws BaseException;
    List<TweetDelegate> getAllTweetDelegates() throws BaseException;
    /**
     * Offset and count are boxed, so null is a legal argument at compile time.
     */
    List<TweetDelegate> getAllTweetDelegates(String namespace, Long offset, Integer count) throws BaseException;
    List<TweetDelegate> getAllTweetDelegates(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> getAllTweetDelegateKeys(String namespace, Long offset, Integer count) throws BaseException;
    List<String> getAllTweetDelegateKeys(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;

    List<TweetDelegate> findTweetDelegates(String namespace, String name, String displayName, List<String> screenNames) throws BaseException;
    /**
     * Ordering is a free-form String and unique a nullable Boolean; nothing in the signature
     * limits which ordering values are accepted.
     */
    List<TweetDelegate> findTweetDelegates(String namespace, String name, String displayName, List<String> screenNames, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TweetDelegate> findTweetDelegates(String namespace, String name, String displayName, List<String> screenNames, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> findTweetDelegateKeys(String namespace, String name, String displayName, List<String> screenNames, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTweetDelegateKeys(String namespace, String name, String displayName, List<String> screenNames, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    /**
     * Counting filters by namespace, name and screenNames but not displayName, and adds an
     * aggregate String.
     */
    Long getCount(String namespace, String name, List<String> screenNames, String aggregate) throws BaseException;

    /**
     * Twenty-four positional parameters, many of them neighbouring Strings or Longs, such as
     * created and createdTime or lastFetched and lastSent. Swapping two values of the same type
     * still compiles, so arguments must follow this exact order.
     */
    String createTweetDelegate(String managedAccount, String displayName, Long swarmId, String maxId, String screenName, String bearerToken, Long created, String status, String note, String source, List<String> keywords, List<String> tags, Integer priority, Integer retryCount, Integer errorCount, String lang, Double rank, String location, String timezone, Long lastFetched, Long lastSent, Long createdTime, Long modifiedTime, Long expirationTime) throws BaseException;
    String createTweetDelegate(TweetDelegate delegate) throws BaseException;
    /**
     * Uses the same list as createTweetDelegate with the guid placed in front, twenty-five
     * parameters in all.
     */
    Boolean updateTweetDelegate(String guid, String managedAccount, String displayName, Long swarmId, String maxId, String screenName, String bearerToken, Long created, String status, String note, String source, List<String> keywords, List<String> tags, Integer priority, Integer retryCount, Integer errorCount, String lang, Double rank, String location, String timezone, Long lastFetched, Long lastSent, Long createdTime, Long modifiedTime, Long expirationTime) throws BaseException;
    Boolean updateTweetDelegate(TweetDelegate delegate) throws BaseException;
    Boolean deleteTweetDelegate(String guid) throws BaseException;
    Boolean deleteTweetDelegate(TweetDelegate delegate) throws BaseException;
    /**
     * Uses the three count filters without aggregate and reports a Long.
     */
    Long deleteTweetDelegates(String namespace, String name, List<String> screenNames) throws BaseException;
}
