/*
 * Turns a TwitterUserStruct stub into a new TwitterUserStructBean field by field: uuid, user,
 * userUsername, userId, userName and role. A null stub gives a null result after an INFO log entry
 * rather than an exception.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.bean.TwitterUserStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class TwitterUserStructResourceUtil
{
    private static final Logger log = Logger.getLogger(TwitterUserStructResourceUtil.class.getName());

    // Static methods only.
    private TwitterUserStructResourceUtil() {}

    public static TwitterUserStructBean convertTwitterUserStructStubToBean(TwitterUserStruct stub)
    {
        TwitterUserStructBean bean = null;
        // Callers must check for null, since no bean is created in this branch.
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null TwitterUserStructBean is returned.");
        } else {
            bean = new TwitterUserStructBean();
            bean.setUuid(stub.getUuid());
            bean.setUser(stub.getUser());
            bean.setUserUsername(stub.getUserUsername());
            bean.setUserId(stub.getUserId());
            bean.setUserName(stub.getUserName());
            bean.setRole(stub.getRole());
        }
        return bean;
    }

}
