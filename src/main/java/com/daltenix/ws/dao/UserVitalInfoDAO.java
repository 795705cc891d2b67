/*
 * Gives the data-access contract for UserVitalInfoDataObject records, with BaseException declared
 * on every method. It offers guid and batch lookups and unrestricted listing. Filtered search uses
 * a JDOQL-style filter string, an ordering, declared params and their string values. Overloads
 * extend one another by trailing arguments: offset and count, then grouping and unique, then a
 * StringCursor for the longest form. Matching key methods return List<String>. Counting, creation,
 * update and the guid, object and filter deletes complete the set.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.UserVitalInfoDataObject;

import java.util.List;

public interface UserVitalInfoDAO
{
    UserVitalInfoDataObject getUserVitalInfo(String guid) throws BaseException;
    List<UserVitalInfoDataObject> getUserVitalInfos(List<String> guids) throws BaseException;
    List<UserVitalInfoDataObject> getAllUserVitalInfos() throws BaseException;
    List<UserVitalInfoDataObject> getAllUserVitalInfos(String ordering, Long offset, Integer count) throws BaseException;
    List<UserVitalInfoDataObject> getAllUserVitalInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The key listing methods take the same ordering, offset, count and optional cursor as the
     * object listings but return strings instead of data objects.
     */
    List<String> getAllUserVitalInfoKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserVitalInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserVitalInfoDataObject> findUserVitalInfos(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserVitalInfoDataObject> findUserVitalInfos(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<UserVitalInfoDataObject> findUserVitalInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserVitalInfoDataObject> findUserVitalInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserVitalInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserVitalInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * getCount mirrors the filter arguments of find, adds an aggregate string and returns a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createUserVitalInfo(UserVitalInfoDataObject userVitalInfo) throws BaseException;
    Boolean updateUserVitalInfo(UserVitalInfoDataObject userVitalInfo) throws BaseException;
    /**
     * Deleting by guid or by data object both answer with a Boolean. The filter-based
     * deleteUserVitalInfos answers with a Long instead.
     */
    Boolean deleteUserVitalInfo(String guid) throws BaseException;
    Boolean deleteUserVitalInfo(UserVitalInfoDataObject userVitalInfo) throws BaseException;
    Long deleteUserVitalInfos(String filter, String params, List<String> values) throws BaseException;
}
