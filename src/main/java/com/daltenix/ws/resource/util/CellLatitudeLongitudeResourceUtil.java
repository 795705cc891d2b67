/*
 * Converts a CellLatitudeLongitude value into a new CellLatitudeLongitudeBean holding the same
 * three values.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.bean.CellLatitudeLongitudeBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CellLatitudeLongitudeResourceUtil
{
    /**
     * Used only to log null input.
     */
    private static final Logger log = Logger.getLogger(CellLatitudeLongitudeResourceUtil.class.getName());

    // Static methods only.
    private CellLatitudeLongitudeResourceUtil() {}

    /**
     * Copies scale, latitude and longitude. A null input is logged at INFO and returns null, not
     * an empty bean, so callers must check the result.
     */
    public static CellLatitudeLongitudeBean convertCellLatitudeLongitudeStubToBean(CellLatitudeLongitude stub)
    {
        CellLatitudeLongitudeBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null CellLatitudeLongitudeBean is returned.");
        } else {
            bean = new CellLatitudeLongitudeBean();
            bean.setScale(stub.getScale());
            bean.setLatitude(stub.getLatitude());
            bean.setLongitude(stub.getLongitude());
        }
        return bean;
    }

}
