/*
 * Record with only an identifier and its creation and modification times.
 */
package com.daltenix.ws;

/**
 * UserPassword record.
 */
public interface UserPassword
{
    String getGuid();
    Long getCreatedTime();
    Long getModifiedTime();
}
