package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.RolePermission;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

/**
 * All six fields of the positional overloads are Strings: role, resource, domain, action,
 * condition and note. The compiler therefore cannot catch any reordering of them.
 */
public interface RolePermissionService extends Service
{
    RolePermission getRolePermission(String guid) throws BaseException;       // Returns RolePermissionBean for guid, if any.
    /**
     * The result is an Object whose runtime type follows the field asked for. Casting it to the
     * wrong type fails with ClassCastException.
     */
    Object getRolePermission(String guid, String field) throws BaseException;       // Returns the field value only. Note: Return type may not be String.
    /**
     * The result may hold fewer entries than guids. Five guids might give four, so index i of the
     * result is not tied to guids.get(i).
     */
    List<RolePermission> getRolePermissions(List<String> guids) throws BaseException;        // Does not return null. The size of the returned list can be smaller than guids.
    List<RolePermission> getAllRolePermissions() throws BaseException;
    List<RolePermission> getAllRolePermissions(String ordering, Long offset, Integer count) throws BaseException;
    List<RolePermission> getAllRolePermissions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> getAllRolePermissionKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllRolePermissionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...

    /**
     * The shortest find has no grouping, unique, offset or count, so every match is returned.
     */
    List<RolePermission> findRolePermissions(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * unique is a boxed Boolean, and offset and count are boxed too, so any of them may be passed
     * as null.
     */
    List<RolePermission> findRolePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<RolePermission> findRolePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    List<String> findRolePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findRolePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;  // Cursor is optional...
    /**
     * This counts all matches of the filter. It takes no ordering, unique, offset or count.
     */
    Long getCount(String filter, String params, List<String> values, String grouping) throws BaseException;

    // Returns guid
    String createRolePermission(String role, String resource, String domain, String action, String condition, String note) throws BaseException;
    // Takes all params (fields) defined in RolePermissionBean.
    String createRolePermission(RolePermission bean) throws BaseException; // Returns guid
    
    // Params (fields) to be changed should be set by the caller.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateRolePermission(String guid, String role, String resource, String domain, String action, String condition, String note) throws BaseException;    // Remember, you need to call getRolePermission(guid) first.
    // Assuming "all" fields need to be updated in the bean.
    // Returns true if the call succeeded, false otherwise.
    Boolean updateRolePermission(RolePermission bean) throws BaseException;   // Follows the pattern "getter, change some fields, and then update".
    
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteRolePermission(String guid) throws BaseException;
    // Returns true if the call succeeded, false otherwise.
    Boolean deleteRolePermission(RolePermission bean) throws BaseException;
    // Returns the number of rows deleted.
    Long deleteRolePermissions(String filter, String params, List<String> values) throws BaseException;
}
