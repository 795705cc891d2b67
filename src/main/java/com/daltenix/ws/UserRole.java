/*
 * Links a user to a role, with status and record timestamps.
 */
package com.daltenix.ws;

/**
 * UserRole record.
 */
public interface UserRole
{
    String getGuid();
    String getUser();
    String getRole();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
}
