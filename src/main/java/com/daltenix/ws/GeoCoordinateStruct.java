/*
 * Embedded position with boxed latitude, longitude, altitude, heading and speed, accuracies as
 * strings, a sensor flag and a note.
 */
package com.daltenix.ws;

/**
 * GeoCoordinateStruct value, embedded in its owning record.
 */
public interface GeoCoordinateStruct
{
    String getUuid();
    Double getLatitude();
    Double getLongitude();
    Double getAltitude();
    Boolean isSensorUsed();
    String getAccuracy();
    String getAltitudeAccuracy();
    Double getHeading();
    Double getSpeed();
    String getNote();

    boolean isEmpty();
}
