/*
 * Record pairing a user with a permission name, resource, instance and action, plus a boxed
 * permitted flag.
 */
package com.daltenix.ws;

/**
 * UserResourcePermission record.
 */
public interface UserResourcePermission
{
    String getGuid();
    String getUser();
    String getPermissionName();
    String getResource();
    String getInstance();
    String getAction();
    Boolean getPermitted();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
}
