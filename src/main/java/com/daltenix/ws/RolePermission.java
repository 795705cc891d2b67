/*
 * Record linking a role to a permission name and its resource, instance and action, with status.
 */
package com.daltenix.ws;

/**
 * RolePermission record.
 */
public interface RolePermission
{
    String getGuid();
    String getRole();
    String getPermissionName();
    String getResource();
    String getInstance();
    String getAction();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
}
