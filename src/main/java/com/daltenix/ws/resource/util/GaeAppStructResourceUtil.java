/*
 * Converts a GaeAppStruct into a new GaeAppStructBean.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.GaeAppStruct;
import com.daltenix.ws.bean.GaeAppStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GaeAppStructResourceUtil
{
    /**
     * Used only to note null input at INFO level.
     */
    private static final Logger log = Logger.getLogger(GaeAppStructResourceUtil.class.getName());

    // Static methods only.
    private GaeAppStructResourceUtil() {}

    /**
     * Copies only the uuid. A null input is logged and returns null, so callers must check before
     * use.
     */
    public static GaeAppStructBean convertGaeAppStructStubToBean(GaeAppStruct stub)
    {
        GaeAppStructBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null GaeAppStructBean is returned.");
        } else {
            bean = new GaeAppStructBean();
            bean.setUuid(stub.getUuid());
        }
        return bean;
    }

}
