package com.daltenix.ws;

/**
 * GaeAppStruct value, embedded in its owning record.
 */
public interface GaeAppStruct
{
    String getUuid();

    boolean isEmpty();
}
