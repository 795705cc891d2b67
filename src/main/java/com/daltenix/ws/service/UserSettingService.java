/*
 * Declares the operations on UserSetting records: reads by String guid, paged listings and
 * filtered finds returning records or String keys, a count, and creates, updates and deletes, all
 * declaring BaseException. The field-by-field create takes twenty-eight values. Twenty are
 * Strings, among them dateOfBirth. Three are List<String> interest lists, then four Boolean
 * display and sharing flags and a FriendingCriterionStruct. The field-by-field update takes a
 * leading guid and then the same twenty-eight in order.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.UserSetting;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * UserSetting get, list, search, count, create, update and delete operations.
 */
public interface UserSettingService extends Service
{
    UserSetting getUserSetting(String guid) throws BaseException;
    /**
     * Fetches a single named field typed only as Object, so callers must cast the result.
     */
    Object getUserSetting(String guid, String field) throws BaseException;
    List<UserSetting> getUserSettings(List<String> guids) throws BaseException;
    List<UserSetting> getAllUserSettings() throws BaseException;
    List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The plain paged listing's ordering, Long offset and Integer count, followed by a
     * StringCursor as forwardCursor.
     */
    List<UserSetting> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key-only listing: String keys instead of UserSetting records.
     */
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Widens the basic find with grouping, a unique flag and offset/count paging; filter, params
     * and values keep their relative order across finds, count and bulk delete.
     */
    List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserSetting> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Counts from filter inputs plus an aggregate string, with no ordering or paging, returning a
     * Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    /**
     * With this many positional arguments of the same types, a swap between two String or two
     * Boolean arguments still compiles, so callers must keep this exact order.
     */
    String createUserSetting(String user, String username, String email, String openId, String firstName, String lastName, String fullName, String displayName, String gender, String dateOfBirth, String profileImageUrl, String postalCode, String location, String country, String language, String externalProfle, String facebookProfile, String twitterHandle, String profileAccess, String selfBio, List<String> interestedCategories, List<String> interestedPlatforms, List<String> interestedTopics, Boolean defaultSharing, Boolean shareSignupInfo, Boolean showComment, Boolean showFeedback, FriendingCriterionStruct friendingCriterion) throws BaseException;
    String createUserSetting(UserSetting userSetting) throws BaseException;
    /**
     * The guid comes first; the other twenty-eight arguments must follow in the same order as the
     * field-by-field create.
     */
    Boolean updateUserSetting(String guid, String user, String username, String email, String openId, String firstName, String lastName, String fullName, String displayName, String gender, String dateOfBirth, String profileImageUrl, String postalCode, String location, String country, String language, String externalProfle, String facebookProfile, String twitterHandle, String profileAccess, String selfBio, List<String> interestedCategories, List<String> interestedPlatforms, List<String> interestedTopics, Boolean defaultSharing, Boolean shareSignupInfo, Boolean showComment, Boolean showFeedback, FriendingCriterionStruct friendingCriterion) throws BaseException;
    Boolean updateUserSetting(UserSetting userSetting) throws BaseException;
    Boolean deleteUserSetting(String guid) throws BaseException;
    Boolean deleteUserSetting(UserSetting userSetting) throws BaseException;
    /**
     * Removes by filter and returns a Long, unlike the Boolean single-record deletes.
     */
    Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException;
}
