/*
 * Adds a relation string to a key-value pair and declares its emptiness check again.
 */
package com.daltenix.ws;

public interface KeyValueRelationStruct extends KeyValuePairStruct
{
    String getRelation();

    @Override
    boolean isEmpty();
}
