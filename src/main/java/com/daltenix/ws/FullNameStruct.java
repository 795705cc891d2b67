package com.daltenix.ws;

/**
 * FullNameStruct value, embedded in its owning record.
 */
public interface FullNameStruct
{
    String getUuid();

    boolean isEmpty();
}
