/*
 * Converts a GeoCoordinateStruct into a new GeoCoordinateStructBean by copying its ten values one
 * by one.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.bean.GeoCoordinateStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GeoCoordinateStructResourceUtil
{
    /**
     * Used only to log null input.
     */
    private static final Logger log = Logger.getLogger(GeoCoordinateStructResourceUtil.class.getName());

    // Static methods only.
    private GeoCoordinateStructResourceUtil() {}

    /**
     * Copies the uuid, latitude, longitude, altitude, the sensor flag (read through isSensorUsed),
     * both accuracies, heading, speed and note. A null input is logged at INFO and returns null. A
     * struct field with no line here keeps the bean's default.
     */
    public static GeoCoordinateStructBean convertGeoCoordinateStructStubToBean(GeoCoordinateStruct stub)
    {
        GeoCoordinateStructBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null GeoCoordinateStructBean is returned.");
        } else {
            bean = new GeoCoordinateStructBean();
            bean.setUuid(stub.getUuid());
            bean.setLatitude(stub.getLatitude());
            bean.setLongitude(stub.getLongitude());
            bean.setAltitude(stub.getAltitude());
            bean.setSensorUsed(stub.isSensorUsed());
            bean.setAccuracy(stub.getAccuracy());
            bean.setAltitudeAccuracy(stub.getAltitudeAccuracy());
            bean.setHeading(stub.getHeading());
            bean.setSpeed(stub.getSpeed());
            bean.setNote(stub.getNote());
        }
        return bean;
    }

}
