/*
 * Defines the contract for storing and querying UserSettingDataObject records, with BaseException
 * as the single checked failure on every method. Records can be read one at a time by guid, in a
 * batch by a list of guids, all at once, or through a filter with declared params and string
 * values. The same search can instead return List<String> keys, and getCount gives a Long. Writes
 * cover create, update, delete by guid or by object, and a bulk delete driven by a filter.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.UserSettingDataObject;

import java.util.List;

public interface UserSettingDAO
{
    UserSettingDataObject getUserSetting(String guid) throws BaseException;
    List<UserSettingDataObject> getUserSettings(List<String> guids) throws BaseException;
    List<UserSettingDataObject> getAllUserSettings() throws BaseException;
    List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * Only the listing and find families accept a StringCursor, and it always comes as the final
     * argument after offset and count.
     */
    List<UserSettingDataObject> getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    /**
     * The longest find forms add grouping and a Boolean unique flag ahead of offset and count. The
     * shorter forms simply omit those trailing arguments.
     */
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserSettingDataObject> findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Counting and bulk deletion share the filter, params and values arguments of find but have no
     * ordering or paging. Only getCount takes an aggregate string.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createUserSetting(UserSettingDataObject userSetting) throws BaseException;
    Boolean updateUserSetting(UserSettingDataObject userSetting) throws BaseException;
    Boolean deleteUserSetting(String guid) throws BaseException;
    Boolean deleteUserSetting(UserSettingDataObject userSetting) throws BaseException;
    Long deleteUserSettings(String filter, String params, List<String> values) throws BaseException;
}
