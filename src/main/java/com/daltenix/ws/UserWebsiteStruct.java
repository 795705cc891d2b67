/*
 * Embedded value listing a user's sites and social profile addresses as strings, with a note and
 * an emptiness test.
 */
package com.daltenix.ws;

/**
 * UserWebsiteStruct value, embedded in its owning record.
 */
public interface UserWebsiteStruct
{
    String getUuid();
    String getPrimarySite();
    String getHomePage();
    String getBlogSite();
    String getPortfolioSite();
    String getTwitterProfile();
    String getFacebookProfile();
    String getGooglePlusProfile();
    String getNote();

    boolean isEmpty();
}
