/*
 * Converts a ReferrerInfoStruct into a new ReferrerInfoStructBean holding the same six values.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.bean.ReferrerInfoStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ReferrerInfoStructResourceUtil
{
    /**
     * Used only to log null input.
     */
    private static final Logger log = Logger.getLogger(ReferrerInfoStructResourceUtil.class.getName());

    // Static methods only.
    private ReferrerInfoStructResourceUtil() {}

    /**
     * Copies referer, user agent, language, hostname, IP address and note; unlike most struct
     * converters, this one copies no uuid. A null input is logged at INFO and returns null.
     */
    public static ReferrerInfoStructBean convertReferrerInfoStructStubToBean(ReferrerInfoStruct stub)
    {
        ReferrerInfoStructBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null ReferrerInfoStructBean is returned.");
        } else {
            bean = new ReferrerInfoStructBean();
            bean.setReferer(stub.getReferer());
            bean.setUserAgent(stub.getUserAgent());
            bean.setLanguage(stub.getLanguage());
            bean.setHostname(stub.getHostname());
            bean.setIpAddress(stub.getIpAddress());
            bean.setNote(stub.getNote());
        }
        return bean;
    }

}
