/*
 * Declares persistence operations on UserResourcePermissionDataObject records keyed by String
 * guids. Reads cover one guid, a guid list, full listings with ordering, offset, count and an
 * optional StringCursor, and filtered searches with params, values, grouping and unique. Most
 * reads also have a form returning only String keys. Writes create, update and delete, and every
 * method declares BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.UserResourcePermissionDataObject;

import java.util.List;

public interface UserResourcePermissionDAO
{
    UserResourcePermissionDataObject getUserResourcePermission(String guid) throws BaseException;
    /**
     * The batch get maps a List of guid strings to a List of data objects in one call.
     */
    List<UserResourcePermissionDataObject> getUserResourcePermissions(List<String> guids) throws BaseException;
    List<UserResourcePermissionDataObject> getAllUserResourcePermissions() throws BaseException;
    /**
     * offset is a boxed Long and count a boxed Integer, so the types allow null; the signature
     * sets no range.
     */
    List<UserResourcePermissionDataObject> getAllUserResourcePermissions(String ordering, Long offset, Integer count) throws BaseException;
    List<UserResourcePermissionDataObject> getAllUserResourcePermissions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserResourcePermissionKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserResourcePermissionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserResourcePermissionDataObject> findUserResourcePermissions(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserResourcePermissionDataObject> findUserResourcePermissions(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    /**
     * grouping is a free-form string and unique a boxed Boolean; these two appear only on the
     * longer find overloads.
     */
    List<UserResourcePermissionDataObject> findUserResourcePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserResourcePermissionDataObject> findUserResourcePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserResourcePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserResourcePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * getCount takes filter, params and values like the finders, plus an aggregate string, and
     * returns a Long; it accepts no ordering or paging.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createUserResourcePermission(UserResourcePermissionDataObject userResourcePermission) throws BaseException;
    Boolean updateUserResourcePermission(UserResourcePermissionDataObject userResourcePermission) throws BaseException;
    Boolean deleteUserResourcePermission(String guid) throws BaseException;
    Boolean deleteUserResourcePermission(UserResourcePermissionDataObject userResourcePermission) throws BaseException;
    /**
     * The bulk delete returns a Long, whereas the two single deletes above return Boolean.
     */
    Long deleteUserResourcePermissions(String filter, String params, List<String> values) throws BaseException;
}
