/*
 * Declares the operations on UserResourcePermission records: reads by String guid, paged listings
 * and filtered finds returning records or String keys, a count, and creates, updates and deletes,
 * all declaring BaseException. The signatures line up with UserResourceProhibitionService. The one
 * difference is a Boolean permitted argument where that interface has prohibited. Every field in
 * the record signatures is a String except that flag.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserResourcePermission;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * UserResourcePermission get, list, search, count, create, update and delete operations.
 */
public interface UserResourcePermissionService extends Service
{
    UserResourcePermission getUserResourcePermission(String guid) throws BaseException;
    /**
     * Fetches a single named field, typed only as Object, so callers must cast the result.
     */
    Object getUserResourcePermission(String guid, String field) throws BaseException;
    List<UserResourcePermission> getUserResourcePermissions(List<String> guids) throws BaseException;
    List<UserResourcePermission> getAllUserResourcePermissions() throws BaseException;
    List<UserResourcePermission> getAllUserResourcePermissions(String ordering, Long offset, Integer count) throws BaseException;
    List<UserResourcePermission> getAllUserResourcePermissions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key-only listing that returns String keys instead of records, with the same ordering and
     * offset/count inputs.
     */
    List<String> getAllUserResourcePermissionKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserResourcePermissionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserResourcePermission> findUserResourcePermissions(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Widens the basic find with grouping, a unique flag and offset/count paging; filter, params
     * and values keep their relative order across the finds, the count and the bulk delete.
     */
    List<UserResourcePermission> findUserResourcePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserResourcePermission> findUserResourcePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserResourcePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserResourcePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Takes the filter inputs and an aggregate string, with no ordering or paging, and answers
     * with a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    String createUserResourcePermission(String user, String permissionName, String resource, String instance, String action, Boolean permitted, String status) throws BaseException;
    String createUserResourcePermission(UserResourcePermission userResourcePermission) throws BaseException;
    /**
     * The guid comes first to pick the record; the seven field arguments follow in the same order
     * as the field-by-field create.
     */
    Boolean updateUserResourcePermission(String guid, String user, String permissionName, String resource, String instance, String action, Boolean permitted, String status) throws BaseException;
    Boolean updateUserResourcePermission(UserResourcePermission userResourcePermission) throws BaseException;
    Boolean deleteUserResourcePermission(String guid) throws BaseException;
    Boolean deleteUserResourcePermission(UserResourcePermission userResourcePermission) throws BaseException;
    /**
     * Removes by filter instead of guid and returns a Long, where the single-record deletes return
     * a Boolean.
     */
    Long deleteUserResourcePermissions(String filter, String params, List<String> values) throws BaseException;
}
