/*
 * Describes a fee as a typed numeric value with units, an id and a note.
 */
package com.daltenix.ws;

public interface FeeStruct
{
    String getUuid();
    
    String getType();
    String getUnits();
    Double getValue();

    String getNote();

    boolean isEmpty();
}
