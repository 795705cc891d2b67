/*
 * Read-only view of a user's sign-in through an external provider. It holds the auth type,
 * provider id and domain, an external user id struct, request and access tokens, profile fields,
 * status, and auth, expiry and record times.
 */
package com.daltenix.ws;

/**
 * ExternalUserAuth record.
 */
public interface ExternalUserAuth
{
    String getGuid();
    String getUser();
    String getAuthType();
    String getProviderId();
    String getProviderDomain();
    ExternalUserIdStruct getExternalUserId();
    String getRequestToken();
    String getAccessToken();
    String getAccessTokenSecret();
    String getEmail();
    String getFirstName();
    String getLastName();
    String getFullName();
    String getDisplayName();
    String getDescription();
    String getGender();
    String getDateOfBirth();
    String getProfileImageUrl();
    String getTimeZone();
    String getPostalCode();
    String getLocation();
    String getCountry();
    String getLanguage();
    String getStatus();
    Long getAuthTime();
    Long getExpirationTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
