/*
 * Declares the read, search, count and write operations for FollowerUser records on top of the
 * shared Service interface, and every one of them can throw BaseException. Reads select by one
 * guid, by a list of guids, or over all records. Overloads add ordering, offset and count, and
 * then a StringCursor. The Keys variants return List<String> in place of FollowerUser objects.
 * Create and update each come in a long positional form and in a form that takes a whole
 * FollowerUser.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.FollowerUser;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface FollowerUserService extends Service
{
    FollowerUser getFollowerUser(String guid) throws BaseException;
    /**
     * The field-level getter returns Object, so the caller must know the field's type and cast the
     * result.
     */
    Object getFollowerUser(String guid, String field) throws BaseException;
    List<FollowerUser> getFollowerUsers(List<String> guids) throws BaseException;
    List<FollowerUser> getAllFollowerUsers() throws BaseException;
    List<FollowerUser> getAllFollowerUsers(String ordering, Long offset, Integer count) throws BaseException;
    List<FollowerUser> getAllFollowerUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllFollowerUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllFollowerUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<FollowerUser> findFollowerUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<FollowerUser> findFollowerUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * Same filter, ordering, params, values, grouping, unique, offset and count as the previous
     * overload, with a StringCursor added as the last argument.
     */
    List<FollowerUser> findFollowerUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findFollowerUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findFollowerUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Takes filter, params and values like the find methods, drops ordering and paging, and adds
     * an aggregate string. The result is a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * The twenty positional arguments include runs of the same type: name and screenName are both
     * String, and followersCount, friendsCount and statusesCount are all Integer. Because of this,
     * a swapped pair still compiles.
     */
    String createFollowerUser(String userKey, Long createdAt, String name, String screenName, Boolean verified, Integer followersCount, Integer friendsCount, Integer statusesCount, String description, String location, String url, String language, String timeZone, String profileImageUrl, Long lastTweetId, Long followingSince, Long lastSyncAt, Long extraId, Boolean isProtected, Boolean isActive) throws BaseException;
    String createFollowerUser(FollowerUser followerUser) throws BaseException;

    /**
     * The argument order differs from createFollowerUser: name comes before createdAt, and
     * description moves up to follow screenName. This form also adds bannerUrl, and it takes
     * userKey first with no guid argument.
     */
    Boolean updateFollowerUser(String userKey, String name, Long createdAt, String screenName, String description, Boolean verified, Integer followersCount, Integer friendsCount, Integer statusesCount, String location, String url, String language, String timeZone, String profileImageUrl, String bannerUrl, Long lastTweetId, Long followingSince, Long lastSyncAt, Long extraId, Boolean isProtected, Boolean isActive) throws BaseException;
    Boolean updateFollowerUser(FollowerUser followerUser) throws BaseException;

    Boolean deleteFollowerUser(String guid) throws BaseException;
    Boolean deleteFollowerUser(FollowerUser followerUser) throws BaseException;
    /**
     * Selects records with the same filter, params and values trio as getCount, and returns a Long
     * where the single-record deletes return a Boolean.
     */
    Long deleteFollowerUsers(String filter, String params, List<String> values) throws BaseException;

}
