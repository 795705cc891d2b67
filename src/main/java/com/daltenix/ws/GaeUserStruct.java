package com.daltenix.ws;

/**
 * GaeUserStruct value, embedded in its owning record.
 */
public interface GaeUserStruct
{
    String getUuid();

    boolean isEmpty();
}
