/*
 * Copies a TweetLimitStruct stub's uuid, hourly and daily limits and note into a new
 * TweetLimitStructBean. For a null stub it logs at INFO and returns null.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.bean.TweetLimitStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TweetLimitStructResourceUtil
{
    private static final Logger log = Logger.getLogger(TweetLimitStructResourceUtil.class.getName());

    // Static methods only.
    private TweetLimitStructResourceUtil() {}

    public static TweetLimitStructBean convertTweetLimitStructStubToBean(TweetLimitStruct stub)
    {
        TweetLimitStructBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null TweetLimitStructBean is returned.");
        } else {
            bean = new TweetLimitStructBean();
            bean.setUuid(stub.getUuid());
            // Hourly and daily limits are copied as they are, with no check that one fits inside
            // the other.
            bean.setHourlyLimit(stub.getHourlyLimit());
            bean.setDailyLimit(stub.getDailyLimit());
            bean.setNote(stub.getNote());
        }
        return bean;
    }

}
