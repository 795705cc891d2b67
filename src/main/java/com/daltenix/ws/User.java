/*
 * Read-only view of a user record. It holds identity and login fields, nested name, app, user,
 * address and geo structs, flags, status, and verification, authentication and record timestamps.
 */
package com.daltenix.ws;

/**
 * User record.
 */
public interface User
{
    String getGuid();
    String getManagerApp();
    Long getAppAcl();
    GaeAppStruct getGaeApp();
    String getAeryId();
    String getSessionId();
    String getAncestorGuid();
    FullNameStruct getName();
    String getUsercode();
    String getUsername();
    String getNickname();
    String getAvatar();
    String getEmail();
    String getOpenId();
    GaeUserStruct getGaeUser();
    String getEntityType();
    /**
     * Both flags are boxed Booleans, so null is a third state separate from false.
     */
    Boolean isSurrogate();
    Boolean isObsolete();
    String getTimeZone();
    String getLocation();
    StreetAddressStruct getStreetAddress();
    GeoPointStruct getGeoPoint();
    String getIpAddress();
    String getReferer();
    String getStatus();
    Long getEmailVerifiedTime();
    Long getOpenIdVerifiedTime();
    Long getAuthenticatedTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
