/*
 * Read-only record of a titled entry with content, type, status and scheduled time.
 */
package com.daltenix.ws;

/**
 * ServiceInfo record.
 */
public interface ServiceInfo
{
    String getGuid();
    String getTitle();
    String getContent();
    String getType();
    String getStatus();
    Long getScheduledTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
