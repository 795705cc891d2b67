/*
 * Defines data access for RolePermissionDataObject through guid lookups, owner-scoped listing,
 * filtered search, counting and mutation. Callers choose between object and key results and may
 * pass a StringCursor as the final argument of listing and search calls. Every operation declares
 * BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.RolePermissionDataObject;

import java.util.List;

public interface RolePermissionDAO
{
    RolePermissionDataObject getRolePermission(String guid) throws BaseException;
    List<RolePermissionDataObject> getRolePermissions(List<String> guids) throws BaseException;
    List<RolePermissionDataObject> getAllRolePermissions() throws BaseException;
    List<RolePermissionDataObject> getAllRolePermissions(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<RolePermissionDataObject> getAllRolePermissions(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> getAllRolePermissionKeys(String ownerGuid, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> getAllRolePermissionKeys(String ownerGuid, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<RolePermissionDataObject> findRolePermissions(String ownerGuid, String name, String type, List<String> guids) throws BaseException;
    List<RolePermissionDataObject> findRolePermissions(String ownerGuid, String name, String type, List<String> guids, Long maxRandomTime, Integer randomCount) throws BaseException;
    /**
     * customType and active are inserted between guids and maxRandomTime. Moving a call up from
     * the six-argument form therefore means putting the two new arguments in the middle, not
     * appending them. Since active is a Boolean, null is a legal argument in the language.
     */
    List<RolePermissionDataObject> findRolePermissions(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<RolePermissionDataObject> findRolePermissions(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    List<String> findRolePermissionKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount) throws BaseException;
    List<String> findRolePermissionKeys(String ownerGuid, String name, String type, List<String> guids, String customType, Boolean active, Long maxRandomTime, Integer randomCount, StringCursor forwardCursor) throws BaseException;
    Long getCount(String ownerGuid, String name, List<String> guids, String type) throws BaseException;
    String createRolePermission(RolePermissionDataObject rolePermission) throws BaseException;
    Boolean updateRolePermission(RolePermissionDataObject rolePermission) throws BaseException;
    Boolean deleteRolePermission(String guid) throws BaseException;
    Boolean deleteRolePermission(RolePermissionDataObject rolePermission) throws BaseException;
    /**
     * The bulk delete filters on ownerGuid, name and guids but has no type parameter, unlike find
     * and getCount. It returns a Long instead of the Boolean that the single deletes return.
     */
    Long deleteRolePermissions(String ownerGuid, String name, List<String> guids) throws BaseException;
}
