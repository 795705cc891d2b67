/*
 * Lays out the operations on AutoFriend records: fetch by guid, by field or in bulk, list and
 * filter with paging, count, and create, update and delete. Every method can throw BaseException.
 * The field-by-field create and update forms pass the whole record as one long positional argument
 * list. That list includes nested TwitterUserStruct, FriendingCriterionStruct and
 * ReferrerInfoStruct values, while the bean forms pass a single AutoFriend instead.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.AutoFriend;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface AutoFriendService extends Service
{
    AutoFriend getAutoFriend(String guid) throws BaseException;
    /**
     * Returns a single field's value as Object and leaves the cast to the caller.
     */
    Object getAutoFriend(String guid, String field) throws BaseException;
    /**
     * Batch lookup that takes a list of guids instead of one.
     */
    List<AutoFriend> getAutoFriends(List<String> guids) throws BaseException;
    List<AutoFriend> getAllAutoFriends() throws BaseException;
    List<AutoFriend> getAllAutoFriends(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Extends the ordering, offset and count listing with a StringCursor argument.
     */
    List<AutoFriend> getAllAutoFriends(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllAutoFriendKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllAutoFriendKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<AutoFriend> findAutoFriends(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<AutoFriend> findAutoFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<AutoFriend> findAutoFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findAutoFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * Key-only counterpart of the widest findAutoFriends overload, returning String keys rather
     * than AutoFriend objects.
     */
    List<String> findAutoFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Shares filter, ordering, values and grouping with the finders, but takes no params, unique,
     * offset or count.
     */
    Long getCount(String filter, String ordering, List<String> values, String grouping) throws BaseException;

    /**
     * There are over thirty positional parameters, and many share a type (Integer, Long, String),
     * so the compiler will not catch two swapped neighbours; the bean overload below avoids that.
     */
    String createAutoFriend(String user, String twitterUser, Long accountServiceFee, String accountServiceFeeCurrency, String clientId, String accountId, String merchantAccountId, String following, List<TwitterUserStruct> followingUsers, FriendingCriterionStruct friendingCriterionBean, Integer followingLimit, Boolean renewFollowingUsers, Boolean followingQuotaMaxed, Integer numberOfFollowers, Integer livenessScore, String status, ReferrerInfoStruct referrerInfoBean, Integer remainingDailyQuota, String remainingDailyQuotaPerUser, Integer remainingOverallQuota, Integer remainingQuotaReplenishRate, String quotaGracePeriods, Integer maxNumberOfFollowers, Long lastFriendingTime, Long lastFriendingReportTime, Long followingQuotaMaxedTimestamp, Long refreshTimestamp, Long livenessScoreUpdateTime, Long delegateTimestamp, Long expirationTime, Long lastUpdatedTime) throws BaseException;
    String createAutoFriend(AutoFriend autoFriendBean) throws BaseException;

    /**
     * Takes the record's guid first and then the field values; check each slot against this exact
     * signature, since same-typed neighbours are easy to misplace.
     */
    Boolean updateAutoFriend(String guid, String user, String twitterUser, Long accountServiceFee, String accountServiceFeeCurrency, String clientId, String accountId, String merchantAccountId, String following, List<TwitterUserStruct> followingUsers, FriendingCriterionStruct friendingCriterionBean, Integer numberOfFriendsAlready, Boolean renewFollowingUsers, Boolean followingQuotaMaxed, Integer numberOfFollowers, Integer livenessScore, String status, ReferrerInfoStruct referrerInfoBean, Integer remainingDailyQuota, String remainingDailyQuotaPerUser, Integer remainingOverallQuota, Integer remainingQuotaReplenishRate, String quotaGracePeriods, Integer maxNumberOfFollowers, Long lastFriendingTime, Long lastFriendingReportTime, Long followingQuotaMaxedTimestamp, Long refreshTimestamp, Long livenessScoreUpdateTime, Long delegateTimestamp, Long expirationTime, Long lastUpdatedTime) throws BaseException;
    Boolean updateAutoFriend(AutoFriend autoFriendBean) throws BaseException;

    Boolean deleteAutoFriend(String guid) throws BaseException;
    Boolean deleteAutoFriend(AutoFriend autoFriendBean) throws BaseException;
    /**
     * Bulk delete driven by filter, ordering and values; it reports a Long, not the Boolean of the
     * single-record deletes.
     */
    Long deleteAutoFriends(String filter, String ordering, List<String> values) throws BaseException;
}
