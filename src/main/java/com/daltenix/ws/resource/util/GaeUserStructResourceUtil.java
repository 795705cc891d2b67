/*
 * Converts a GaeUserStruct into a new GaeUserStructBean.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.GaeUserStruct;
import com.daltenix.ws.bean.GaeUserStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class GaeUserStructResourceUtil
{
    /**
     * Used only to note null input at INFO level.
     */
    private static final Logger log = Logger.getLogger(GaeUserStructResourceUtil.class.getName());

    // Static methods only.
    private GaeUserStructResourceUtil() {}

    /**
     * Copies just the uuid. A null input is logged at INFO and returns null rather than an empty
     * bean.
     */
    public static GaeUserStructBean convertGaeUserStructStubToBean(GaeUserStruct stub)
    {
        GaeUserStructBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null GaeUserStructBean is returned.");
        } else {
            bean = new GaeUserStructBean();
            bean.setUuid(stub.getUuid());
        }
        return bean;
    }

}
