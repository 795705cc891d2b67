/*
 * Converts a FullNameStruct into a new FullNameStructBean.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.FullNameStruct;
import com.daltenix.ws.bean.FullNameStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FullNameStructResourceUtil
{
    /**
     * Used only to note null input at INFO level.
     */
    private static final Logger log = Logger.getLogger(FullNameStructResourceUtil.class.getName());

    // Static methods only.
    private FullNameStructResourceUtil() {}

    /**
     * Copies the uuid and nothing else. A null input is logged and returns null rather than an
     * empty bean.
     */
    public static FullNameStructBean convertFullNameStructStubToBean(FullNameStruct stub)
    {
        FullNameStructBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null FullNameStructBean is returned.");
        } else {
            bean = new FullNameStructBean();
            bean.setUuid(stub.getUuid());
        }
        return bean;
    }

}
