/*
 * Record holding a counter, a requester IP address and timestamps.
 */
package com.daltenix.ws;

/**
 * FiveTen record.
 */
public interface FiveTen
{
    String getGuid();
    Integer getCounter();
    String getRequesterIpAddress();
    Long getCreatedTime();
    Long getModifiedTime();
}
