/*
 * Converts a TwitterCardAppInfo value into a new TwitterCardAppInfoBean holding the same three
 * values.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.TwitterCardAppInfo;
import com.daltenix.ws.bean.TwitterCardAppInfoBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TwitterCardAppInfoResourceUtil
{
    /**
     * Used only to log null input.
     */
    private static final Logger log = Logger.getLogger(TwitterCardAppInfoResourceUtil.class.getName());

    // Static methods only.
    private TwitterCardAppInfoResourceUtil() {}

    /**
     * Copies name, id and url, with no uuid. A null input is logged at INFO and returns null, not
     * an empty bean, so callers must check.
     */
    public static TwitterCardAppInfoBean convertTwitterCardAppInfoStubToBean(TwitterCardAppInfo stub)
    {
        TwitterCardAppInfoBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null TwitterCardAppInfoBean is returned.");
        } else {
            bean = new TwitterCardAppInfoBean();
            bean.setName(stub.getName());
            bean.setId(stub.getId());
            bean.setUrl(stub.getUrl());
        }
        return bean;
    }

}
