/*
 * Declares the operations on UserRole records: reads by String guid, paged listings and filtered
 * finds returning records or String keys, a count, and creates, updates and deletes, all declaring
 * BaseException. A role is built from three String values, user, role and status. The
 * field-by-field update takes the guid first and then those three in the create's order.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserRole;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * UserRole get, list, search, count, create, update and delete operations.
 */
public interface UserRoleService extends Service
{
    UserRole getUserRole(String guid) throws BaseException;
    /**
     * Returns one named field as an Object instead of the whole UserRole, so callers must cast it.
     */
    Object getUserRole(String guid, String field) throws BaseException;
    List<UserRole> getUserRoles(List<String> guids) throws BaseException;
    List<UserRole> getAllUserRoles() throws BaseException;
    List<UserRole> getAllUserRoles(String ordering, Long offset, Integer count) throws BaseException;
    List<UserRole> getAllUserRoles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Key-only listing: String keys come back instead of records, with the same ordering and
     * offset/count inputs.
     */
    List<String> getAllUserRoleKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserRoleKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserRole> findUserRoles(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * Adds grouping, a unique flag and offset/count paging to the basic find; filter, params and
     * values keep their relative order in the finds, count and bulk delete.
     */
    List<UserRole> findUserRoles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserRole> findUserRoles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserRoleKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserRoleKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Counts with the filter inputs and an aggregate string, no ordering or paging, and returns a
     * Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;

    String createUserRole(String user, String role, String status) throws BaseException;
    String createUserRole(UserRole userRole) throws BaseException;
    Boolean updateUserRole(String guid, String user, String role, String status) throws BaseException;
    Boolean updateUserRole(UserRole userRole) throws BaseException;
    Boolean deleteUserRole(String guid) throws BaseException;
    Boolean deleteUserRole(UserRole userRole) throws BaseException;
    /**
     * Filter-based bulk delete returning a Long, where the single-record deletes return a Boolean.
     */
    Long deleteUserRoles(String filter, String params, List<String> values) throws BaseException;
}
