/*
 * Converts a StreetAddressStruct into a new StreetAddressStructBean by copying its eleven values
 * one by one.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.bean.StreetAddressStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class StreetAddressStructResourceUtil
{
    /**
     * Used only to log null input.
     */
    private static final Logger log = Logger.getLogger(StreetAddressStructResourceUtil.class.getName());

    // Static methods only.
    private StreetAddressStructResourceUtil() {}

    /**
     * Copies the uuid, both street lines, city, county, postal code, state, province, country,
     * country name and note. A null input is logged at INFO and returns null. A struct field with
     * no line here keeps the bean's default.
     */
    public static StreetAddressStructBean convertStreetAddressStructStubToBean(StreetAddressStruct stub)
    {
        StreetAddressStructBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null StreetAddressStructBean is returned.");
        } else {
            bean = new StreetAddressStructBean();
            bean.setUuid(stub.getUuid());
            bean.setStreet1(stub.getStreet1());
            bean.setStreet2(stub.getStreet2());
            bean.setCity(stub.getCity());
            bean.setCounty(stub.getCounty());
            bean.setPostalCode(stub.getPostalCode());
            bean.setState(stub.getState());
            bean.setProvince(stub.getProvince());
            bean.setCountry(stub.getCountry());
            bean.setCountryName(stub.getCountryName());
            bean.setNote(stub.getNote());
        }
        return bean;
    }

}
