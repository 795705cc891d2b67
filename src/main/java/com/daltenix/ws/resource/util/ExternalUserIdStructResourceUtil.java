/*
 * Converts an ExternalUserIdStruct into a new ExternalUserIdStructBean.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.ExternalUserIdStruct;
import com.daltenix.ws.bean.ExternalUserIdStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ExternalUserIdStructResourceUtil
{
    /**
     * Used only to note null input at INFO level.
     */
    private static final Logger log = Logger.getLogger(ExternalUserIdStructResourceUtil.class.getName());

    // Static methods only.
    private ExternalUserIdStructResourceUtil() {}

    /**
     * Copies only the uuid. A null input is logged and yields null instead of an empty bean, so
     * the caller must handle null.
     */
    public static ExternalUserIdStructBean convertExternalUserIdStructStubToBean(ExternalUserIdStruct stub)
    {
        ExternalUserIdStructBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null ExternalUserIdStructBean is returned.");
        } else {
            bean = new ExternalUserIdStructBean();
            bean.setUuid(stub.getUuid());
        }
        return bean;
    }

}
