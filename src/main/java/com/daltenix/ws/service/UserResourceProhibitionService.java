/*
 * Declares the operations on UserResourceProhibition records: reads by String guid, paged listings
 * and filtered finds returning records or String keys, a count, and creates, updates and deletes,
 * all declaring BaseException. The signatures line up with UserResourcePermissionService. The one
 * difference is a Boolean prohibited argument in place of permitted. The field-by-field update
 * takes a leading guid, then the create's arguments in the same order.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserResourceProhibition;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * UserResourceProhibition get, list, search, count, create, update and delete operations.
 */
public interface UserResourceProhibitionService extends Service
{
    UserResourceProhibition getUserResourceProhibition(String guid) throws BaseException;
    /**
     * Returns one named field as a plain Object rather than the whole record, so callers must cast
     * it.
     */
    Object getUserResourceProhibition(String guid, String field) throws BaseException;
    List<UserResourceProhibition> getUserResourceProhibitions(List<String> guids) throws BaseException;
    List<UserResourceProhibition> getAllUserResourceProhibitions() throws BaseException;
    List<UserResourceProhibition> getAllUserResourceProhibitions(String ordering, Long offset, Integer count) throws BaseException;
    List<UserResourceProhibition> getAllUserResourceProhibitions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key-only listing: String keys instead of records, with the same ordering, Long offset and
     * Integer count.
     */
    List<String> getAllUserResourceProhibitionKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserResourceProhibitionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserResourceProhibition> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Adds grouping, a unique flag and offset/count paging to the four-argument find; filter,
     * params and values keep their relative order here, in the count and in the bulk delete.
     */
    List<UserResourceProhibition> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserResourceProhibition> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserResourceProhibitionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserResourceProhibitionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Counts using the filter inputs plus an aggregate string, with no ordering, grouping or
     * paging, and returns a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    String createUserResourceProhibition(String user, String permissionName, String resource, String instance, String action, Boolean prohibited, String status) throws BaseException;
    String createUserResourceProhibition(UserResourceProhibition userResourceProhibition) throws BaseException;
    /**
     * Leading guid picks the record; user, permissionName, resource, instance, action, the
     * prohibited flag and status follow as in the create.
     */
    Boolean updateUserResourceProhibition(String guid, String user, String permissionName, String resource, String instance, String action, Boolean prohibited, String status) throws BaseException;
    Boolean updateUserResourceProhibition(UserResourceProhibition userResourceProhibition) throws BaseException;
    Boolean deleteUserResourceProhibition(String guid) throws BaseException;
    Boolean deleteUserResourceProhibition(UserResourceProhibition userResourceProhibition) throws BaseException;
    /**
     * Filter-based bulk delete that returns a Long, not the Boolean of the single-record deletes.
     */
    Long deleteUserResourceProhibitions(String filter, String params, List<String> values) throws BaseException;
}
