/*
 * Converts a UserWebsiteStruct into a new UserWebsiteStructBean by copying its nine values one by
 * one.
 */
package com.daltenix.ws.resource.util;

import com.daltenix.ws.UserWebsiteStruct;
import com.daltenix.ws.bean.UserWebsiteStructBean;

import java.util.logging.Level;
import java.util.logging.Logger;

public class UserWebsiteStructResourceUtil
{
    /**
     * Used only to log null input.
     */
    private static final Logger log = Logger.getLogger(UserWebsiteStructResourceUtil.class.getName());

    // Static methods only.
    private UserWebsiteStructResourceUtil() {}

    /**
     * Copies the uuid, the primary, home, blog and portfolio sites, the three social profile links
     * and the note. A null input is logged at INFO and returns null. A struct field with no line
     * here keeps the bean's default.
     */
    public static UserWebsiteStructBean convertUserWebsiteStructStubToBean(UserWebsiteStruct stub)
    {
        UserWebsiteStructBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null UserWebsiteStructBean is returned.");
        } else {
            bean = new UserWebsiteStructBean();
            bean.setUuid(stub.getUuid());
            bean.setPrimarySite(stub.getPrimarySite());
            bean.setHomePage(stub.getHomePage());
            bean.setBlogSite(stub.getBlogSite());
            bean.setPortfolioSite(stub.getPortfolioSite());
            bean.setTwitterProfile(stub.getTwitterProfile());
            bean.setFacebookProfile(stub.getFacebookProfile());
            bean.setGooglePlusProfile(stub.getGooglePlusProfile());
            bean.setNote(stub.getNote());
        }
        return bean;
    }

}
