/*
 * Converts a FeeStruct stub into a new FeeStructBean by copying uuid, type, units, value and note
 * through their getters and setters. A null stub is logged at INFO and yields null rather than an
 * empty bean.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.FeeStruct;
import com.daltenix.ws.bean.FeeStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FeeStructResourceUtil
{
    private static final Logger log = Logger.getLogger(FeeStructResourceUtil.class.getName());

    // Static methods only.
    private FeeStructResourceUtil() {}

    public static FeeStructBean convertFeeStructStubToBean(FeeStruct stub)
    {
        FeeStructBean bean = null;
        // Callers must handle the null result, since no bean is created in this branch.
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null FeeStructBean is returned.");
        } else {
            bean = new FeeStructBean();
            bean.setUuid(stub.getUuid());
            bean.setType(stub.getType());
            bean.setUnits(stub.getUnits());
            bean.setValue(stub.getValue());
            bean.setNote(stub.getNote());
        }
        return bean;
    }

}
