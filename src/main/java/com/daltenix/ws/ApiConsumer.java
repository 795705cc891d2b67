/*
 * Read-only view of an API consumer with its app key and secret, status and timestamps.
 */
package com.daltenix.ws;

/**
 * ApiConsumer record.
 */
public interface ApiConsumer
{
    String getGuid();
    String getAeryId();
    String getName();
    String getDescription();
    String getAppKey();
    String getAppSecret();
    String getStatus();
    Long getCreatedTime();
    Long getModifiedTime();
}
