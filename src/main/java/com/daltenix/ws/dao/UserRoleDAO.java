/*
 * Declares the storage operations for UserRoleDataObject records, and every one of them can fail
 * with BaseException. The operations are lookup by guid or by a list of guids, listing all
 * records, filtered search, counting, and create, update and delete. The list and find methods
 * come as overloads that differ only in trailing arguments: first offset and count, then grouping
 * and unique, then a StringCursor. Parallel key methods take the same arguments but return
 * List<String> instead of data objects.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.UserRoleDataObject;

import java.util.List;

public interface UserRoleDAO
{
    UserRoleDataObject getUserRole(String guid) throws BaseException;
    List<UserRoleDataObject> getUserRoles(List<String> guids) throws BaseException;
    List<UserRoleDataObject> getAllUserRoles() throws BaseException;
    List<UserRoleDataObject> getAllUserRoles(String ordering, Long offset, Integer count) throws BaseException;
    List<UserRoleDataObject> getAllUserRoles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllUserRoleKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllUserRoleKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<UserRoleDataObject> findUserRoles(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<UserRoleDataObject> findUserRoles(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<UserRoleDataObject> findUserRoles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<UserRoleDataObject> findUserRoles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findUserRoleKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findUserRoleKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * getCount and deleteUserRoles take filter, params and values but no ordering, offset or
     * count. Only getCount also takes an aggregate string, and both answer with a Long.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * createUserRole answers with a String. Update and the two single deletes, by guid or by
     * object, answer with a Boolean.
     */
    String createUserRole(UserRoleDataObject userRole) throws BaseException;
    Boolean updateUserRole(UserRoleDataObject userRole) throws BaseException;
    Boolean deleteUserRole(String guid) throws BaseException;
    Boolean deleteUserRole(UserRoleDataObject userRole) throws BaseException;
    Long deleteUserRoles(String filter, String params, List<String> values) throws BaseException;
}
