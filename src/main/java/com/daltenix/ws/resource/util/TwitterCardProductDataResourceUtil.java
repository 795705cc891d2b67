/*
 * Converts a TwitterCardProductData value into a new TwitterCardProductDataBean holding the same
 * two values.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.TwitterCardProductData;
import com.daltenix.ws.bean.TwitterCardProductDataBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TwitterCardProductDataResourceUtil
{
    /**
     * Used only to log null input.
     */
    private static final Logger log = Logger.getLogger(TwitterCardProductDataResourceUtil.class.getName());

    // Static methods only.
    private TwitterCardProductDataResourceUtil() {}

    /**
     * Copies data and label, with no uuid. A null input is logged at INFO and returns null, not an
     * empty bean, so callers must check.
     */
    public static TwitterCardProductDataBean convertTwitterCardProductDataStubToBean(TwitterCardProductData stub)
    {
        TwitterCardProductDataBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null TwitterCardProductDataBean is returned.");
        } else {
            bean = new TwitterCardProductDataBean();
            bean.setData(stub.getData());
            bean.setLabel(stub.getLabel());
        }
        return bean;
    }

}
