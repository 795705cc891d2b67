/*
 * Declares the operations for ProminentUserFollower records: lookup by guid or a list of guids,
 * listing and filtered search with optional paging and a StringCursor, counting, create, update
 * and delete. Every operation can throw BaseException. Keys variants return List<String> rather
 * than ProminentUserFollower objects. The explicit-field write forms take a TwitterUserStruct
 * alongside plain strings, and each is paired with a form that takes a whole
 * ProminentUserFollower.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProminentUserFollower;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface ProminentUserFollowerService extends Service
{
    ProminentUserFollower getProminentUserFollower(String guid) throws BaseException;
    /**
     * Returns Object, so the caller must cast it to the type of the requested field.
     */
    Object getProminentUserFollower(String guid, String field) throws BaseException;
    List<ProminentUserFollower> getProminentUserFollowers(List<String> guids) throws BaseException;
    List<ProminentUserFollower> getAllProminentUserFollowers() throws BaseException;
    List<ProminentUserFollower> getAllProminentUserFollowers(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The trailing StringCursor is the only addition over the three-argument overload.
     */
    List<ProminentUserFollower> getAllProminentUserFollowers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<String> getAllProminentUserFollowerKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllProminentUserFollowerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    List<ProminentUserFollower> findProminentUserFollowers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<ProminentUserFollower> findProminentUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<ProminentUserFollower> findProminentUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findProminentUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findProminentUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;

    /**
     * Uses filter, params and values plus an aggregate string, and returns a Long rather than
     * records.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * This takes three arguments, and twitterUser is a TwitterUserStruct placed between two
     * Strings.
     */
    String createProminentUserFollower(String userKey, TwitterUserStruct twitterUser, String relation) throws BaseException;
    String createProminentUserFollower(ProminentUserFollower prominentUserFollower) throws BaseException;

    /**
     * Here relation comes before twitterUser, the reverse of createProminentUserFollower, and a
     * status String appears only in this form. Because twitterUser and relation have different
     * types, reusing the create order fails to compile instead of silently swapping them.
     */
    Boolean updateProminentUserFollower(String userKey, String relation, TwitterUserStruct twitterUser, String status) throws BaseException;
    Boolean updateProminentUserFollower(ProminentUserFollower prominentUserFollower) throws BaseException;

    Boolean deleteProminentUserFollower(String guid) throws BaseException;
    Boolean deleteProminentUserFollower(ProminentUserFollower prominentUserFollower) throws BaseException;
    /**
     * Returns a Long, unlike the Boolean single-record deletes.
     */
    Long deleteProminentUserFollowers(String filter, String params, List<String> values) throws BaseException;

}
