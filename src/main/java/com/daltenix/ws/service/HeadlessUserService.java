/*
 * Declares the operations for HeadlessUser records, which cover lookup by guid, listing, filtered
 * search, counting, create, update and delete. Every operation can throw BaseException.
 * Record-returning methods are paired with Keys methods that return only List<String>. The longest
 * list and find overloads end with a StringCursor. The record type itself carries nested values: a
 * TweetLimitStruct and a list of TwitterUserStruct appear directly in the create and update
 * signatures.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.HeadlessUser;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface HeadlessUserService extends Service
{
    HeadlessUser getHeadlessUser(String guid) throws BaseException;
    /**
     * Returns Object, so the value of the named field has to be cast by the caller.
     */
    Object getHeadlessUser(String guid, String field) throws BaseException;
    List<HeadlessUser> getHeadlessUsers(List<String> guids) throws BaseException;
    List<HeadlessUser> getAllHeadlessUsers() throws BaseException;
    List<HeadlessUser> getAllHeadlessUsers(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Identical to the three-argument overload except for the trailing StringCursor argument.
     */
    List<HeadlessUser> getAllHeadlessUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllHeadlessUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllHeadlessUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<HeadlessUser> findHeadlessUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<HeadlessUser> findHeadlessUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<HeadlessUser> findHeadlessUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findHeadlessUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findHeadlessUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Returns a Long, and it takes an aggregate string in place of the ordering and paging
     * arguments that the find methods use.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Unlike the other explicit-field create methods in these services, this one takes a guid as
     * its first argument. It also accepts a TweetLimitStruct and a List of TwitterUserStruct
     * alongside the plain fields.
     */
    String createHeadlessUser(String guid, String name, Long createdAt, String screenName, TweetLimitStruct tweetLimit, String description, String location, List<TwitterUserStruct> twitterUsers, String url, String language, String timeZone, Long lastSyncAt) throws BaseException;
    String createHeadlessUser(HeadlessUser headlessUser) throws BaseException;

    /**
     * The order differs from createHeadlessUser: screenName comes before createdAt, tweetLimit
     * follows description, and url precedes twitterUsers. profileImageUrl appears only in this
     * form. Several neighbouring String arguments mean a misordered call can still compile.
     */
    Boolean updateHeadlessUser(String guid, String name, String screenName, Long createdAt, String description, TweetLimitStruct tweetLimit, String location, String url, List<TwitterUserStruct> twitterUsers, String language, String timeZone, String profileImageUrl, Long lastSyncAt) throws BaseException;
    Boolean updateHeadlessUser(HeadlessUser headlessUser) throws BaseException;

    Boolean deleteHeadlessUser(String guid) throws BaseException;
    Boolean deleteHeadlessUser(HeadlessUser headlessUser) throws BaseException;
    /**
     * Returns a Long, whereas the guid and object deletes return a Boolean.
     */
    Long deleteHeadlessUsers(String filter, String params, List<String> values) throws BaseException;

}
