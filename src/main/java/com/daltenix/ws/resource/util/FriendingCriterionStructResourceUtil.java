/*
 * Builds a FriendingCriterionStructBean from a FriendingCriterionStruct stub, copying each field
 * one to one; a null stub is logged at INFO and null is returned. Only the fields listed in the
 * converter are carried over, so a field added to the stub stays unset on the bean until a
 * matching line is added here.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.bean.FriendingCriterionStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class FriendingCriterionStructResourceUtil
{
    private static final Logger log = Logger.getLogger(FriendingCriterionStructResourceUtil.class.getName());

    // Static methods only.
    private FriendingCriterionStructResourceUtil() {}

    public static FriendingCriterionStructBean convertFriendingCriterionStructStubToBean(FriendingCriterionStruct stub)
    {
        FriendingCriterionStructBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null FriendingCriterionStructBean is returned.");
        } else {
            bean = new FriendingCriterionStructBean();
            bean.setUuid(stub.getUuid());
            // Minimum and maximum bounds are copied independently, and nothing here checks that a
            // minimum does not exceed its maximum.
            bean.setMinStatusCount(stub.getMinStatusCount());
            bean.setMaxStatusCount(stub.getMaxStatusCount());
            bean.setMinFollowingCount(stub.getMinFollowingCount());
            bean.setMaxFollowingCount(stub.getMaxFollowingCount());
            bean.setMinFollowerCount(stub.getMinFollowerCount());
            bean.setMaxFollowerCount(stub.getMaxFollowerCount());
            bean.setMinStatusRatio(stub.getMinStatusRatio());
            bean.setMaxStatusRatio(stub.getMaxStatusRatio());
            bean.setMinFollowingRatio(stub.getMinFollowingRatio());
            bean.setMaxFollowingRatio(stub.getMaxFollowingRatio());
            bean.setMinAccountAge(stub.getMinAccountAge());
            bean.setMaxInactiveDays(stub.getMaxInactiveDays());
            // The three required flags are read through is-prefixed getters and set as given.
            bean.setPublicProfileRequired(stub.isPublicProfileRequired());
            bean.setProfileImageRequired(stub.isProfileImageRequired());
            bean.setProfileBioRequired(stub.isProfileBioRequired());
            bean.setLanguage(stub.getLanguage());
        }
        return bean;
    }

}
