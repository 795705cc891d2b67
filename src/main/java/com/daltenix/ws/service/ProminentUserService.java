/*
 * Declares lookup, listing, filtered search, counting, create, update and delete for ProminentUser
 * records, and every one of them can throw BaseException. Lookups are keyed by String guid. The
 * list and find overloads add ordering, offset and count, and then a StringCursor. Keys variants
 * return List<String> instead of ProminentUser objects. Writes come in a long positional form and
 * in a whole-object form.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProminentUser;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface ProminentUserService extends Service
{
    ProminentUser getProminentUser(String guid) throws BaseException;
    /**
     * Returns Object, leaving the cast to the caller based on the field requested.
     */
    Object getProminentUser(String guid, String field) throws BaseException;
    List<ProminentUser> getProminentUsers(List<String> guids) throws BaseException;
    List<ProminentUser> getAllProminentUsers() throws BaseException;
    List<ProminentUser> getAllProminentUsers(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Adds a StringCursor as the last argument to the three-argument overload.
     */
    List<ProminentUser> getAllProminentUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllProminentUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllProminentUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ProminentUser> findProminentUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * offset is a boxed Long, count a boxed Integer and unique a boxed Boolean, so null is
     * representable for each of them.
     */
    List<ProminentUser> findProminentUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ProminentUser> findProminentUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findProminentUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findProminentUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Returns a Long. Ordering and paging are not accepted here, and an aggregate string is added.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * Ends with isProtected followed by a String status. The runs of String and Integer arguments,
     * such as followersCount, friendsCount and statusesCount, still compile if two of them are
     * swapped.
     */
    String createProminentUser(String userKey, Long createdAt, String name, String screenName, Boolean verified, Integer followersCount, Integer friendsCount, Integer statusesCount, String description, String location, String url, String language, String timeZone, String profileImageUrl, Long lastTweetId, Long followingSince, Long lastSyncAt, Long extraId, Boolean isProtected, String status) throws BaseException;
    String createProminentUser(ProminentUser prominentUser) throws BaseException;

    /**
     * The order differs from createProminentUser: name precedes createdAt, and description follows
     * screenName. bannerUrl exists only in this form, and userKey comes first with no guid
     * argument.
     */
    Boolean updateProminentUser(String userKey, String name, Long createdAt, String screenName, String description, Boolean verified, Integer followersCount, Integer friendsCount, Integer statusesCount, String location, String url, String language, String timeZone, String profileImageUrl, String bannerUrl, Long lastTweetId, Long followingSince, Long lastSyncAt, Long extraId, Boolean isProtected, String status) throws BaseException;
    Boolean updateProminentUser(ProminentUser prominentUser) throws BaseException;

    Boolean deleteProminentUser(String guid) throws BaseException;
    Boolean deleteProminentUser(ProminentUser prominentUser) throws BaseException;
    /**
     * The filtered delete returns a Long, while the guid and object deletes return a Boolean.
     */
    Long deleteProminentUsers(String filter, String params, List<String> values) throws BaseException;

}
