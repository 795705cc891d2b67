package com.daltenix.ws;

/**
 * KeyValuePairStruct value, embedded in its owning record.
 */
public interface KeyValuePairStruct
{
    String getUuid();
    String getKey();
    String getValue();
    String getNote();

    boolean isEmpty();
}
