/*
 * Specifies the operations on DelegateUser records: fetching by guid, by field or by guid list,
 * listing and searching with ordering and paging, counting, and creating, updating and deleting.
 * Every method throws BaseException. Reads return DelegateUser objects or String keys. The
 * explicit-field create and update forms bundle nested TweetLimitStruct, UserWebsiteStruct and
 * FeeStruct values with the plain fields, while the bean forms take a DelegateUser.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.DelegateUser;
import com.daltenix.ws.FeeStruct;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.UserWebsiteStruct;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface DelegateUserService extends Service
{
    DelegateUser getDelegateUser(String guid) throws BaseException;
    /**
     * Gives back one field's value as Object for the caller to cast.
     */
    Object getDelegateUser(String guid, String field) throws BaseException;
    List<DelegateUser> getDelegateUsers(List<String> guids) throws BaseException;
    /**
     * No-argument listing; the overloads below add ordering, offset and count.
     */
    List<DelegateUser> getAllDelegateUsers() throws BaseException;
    List<DelegateUser> getAllDelegateUsers(String ordering, Long offset, Integer count) throws BaseException;
    List<DelegateUser> getAllDelegateUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllDelegateUserKeys(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Key-returning listing with a StringCursor added after count.
     */
    List<String> getAllDelegateUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<DelegateUser> findDelegateUsers(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<DelegateUser> findDelegateUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<DelegateUser> findDelegateUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findDelegateUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    /**
     * Widest key search: filter, ordering, params, values, grouping, unique, offset, count and a
     * StringCursor.
     */
    List<String> findDelegateUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String ordering, List<String> values, String grouping) throws BaseException;

    /**
     * assignedUtcHour and assignedUtcMinute are Strings, not numbers, and they sit among other
     * adjacent Strings, so swapping them compiles silently.
     */
    String createDelegateUser(String user, String delegateId, Long maxQuotaPerUnitPeriod, String maxAllowedQuota, TweetLimitStruct tweetLimitBean, String assignedUtcHour, String assignedUtcMinute, String assignedUserEmail, String assignedUserThreadId, List<String> authorizedEndpoints, UserWebsiteStruct userWebsiteBean, FeeStruct feeBean, Integer tokenExpirationDays, String status, String note, Long autotweetExpirationTime, Long lastUpdatedTime) throws BaseException;
    String createDelegateUser(DelegateUser delegateUserBean) throws BaseException;

    /**
     * Same field list as the create form, preceded by the guid of the record to change.
     */
    Boolean updateDelegateUser(String guid, String user, String delegateId, Long maxQuotaPerUnitPeriod, String maxAllowedQuota, TweetLimitStruct tweetLimitBean, String assignedUtcHour, String assignedUtcMinute, String assignedUserEmail, String assignedUserThreadId, List<String> authorizedEndpoints, UserWebsiteStruct userWebsiteBean, FeeStruct feeBean, Integer tokenExpirationDays, String status, String note, Long autotweetExpirationTime, Long lastUpdatedTime) throws BaseException;
    Boolean updateDelegateUser(DelegateUser delegateUserBean) throws BaseException;

    Boolean deleteDelegateUser(String guid) throws BaseException;
    Boolean deleteDelegateUser(DelegateUser delegateUserBean) throws BaseException;
    /**
     * Bulk delete selected by filter and values, reporting a Long.
     */
    Long deleteDelegateUsers(String filter, String ordering, List<String> values) throws BaseException;
}
