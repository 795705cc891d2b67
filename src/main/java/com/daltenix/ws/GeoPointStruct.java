package com.daltenix.ws;

/**
 * GeoPointStruct value, embedded in its owning record.
 */
public interface GeoPointStruct
{
    String getUuid();
    Double getLatitude();
    Double getLongitude();
    Double getAltitude();
    Boolean isSensorUsed();

    boolean isEmpty();
}
