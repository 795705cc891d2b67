package com.daltenix.ws;

/**
 * ExternalUserIdStruct value, embedded in its owning record.
 */
public interface ExternalUserIdStruct
{
    String getUuid();

    boolean isEmpty();
}
