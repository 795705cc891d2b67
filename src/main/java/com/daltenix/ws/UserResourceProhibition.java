/*
 * Record pairing a user with a permission name, resource, instance and action, plus a boxed
 * prohibited flag.
 */
package com.daltenix.ws;

/**
 * UserResourceProhibition record.
 */
public interface UserResourceProhibition
{
    String getGuid();
    String getUser();
    String getPermissionName();
    String getResource();
    String getInstance();
    String getAction();
    Boolean getProhibited();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
}
