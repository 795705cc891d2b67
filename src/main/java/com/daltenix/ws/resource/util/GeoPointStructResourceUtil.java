/*
 * Converts a GeoPointStruct into a new GeoPointStructBean holding the same five values.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.GeoPointStruct;
import com.daltenix.ws.bean.GeoPointStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GeoPointStructResourceUtil
{
    /**
     * Used only to log null input.
     */
    private static final Logger log = Logger.getLogger(GeoPointStructResourceUtil.class.getName());

    // Static methods only.
    private GeoPointStructResourceUtil() {}

    /**
     * Copies the uuid, latitude, longitude, altitude and the sensor flag, read through
     * isSensorUsed. A null input is logged at INFO and yields null rather than an empty bean.
     */
    public static GeoPointStructBean convertGeoPointStructStubToBean(GeoPointStruct stub)
    {
        GeoPointStructBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null GeoPointStructBean is returned.");
        } else {
            bean = new GeoPointStructBean();
            bean.setUuid(stub.getUuid());
            bean.setLatitude(stub.getLatitude());
            bean.setLongitude(stub.getLongitude());
            bean.setAltitude(stub.getAltitude());
            bean.setSensorUsed(stub.isSensorUsed());
        }
        return bean;
    }

}
