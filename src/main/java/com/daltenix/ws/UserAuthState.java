/*
 * Read-only view of one user's authentication state with a provider. It covers user identifiers,
 * device and session, token and auth status, external id, and auth and expiry times.
 */
package com.daltenix.ws;

/**
 * UserAuthState record.
 */
public interface UserAuthState
{
    String getGuid();
    String getProviderId();
    String getUser();
    String getUsername();
    String getEmail();
    String getOpenId();
    String getDeviceId();
    String getSessionId();
    String getAuthToken();
    String getAuthStatus();
    String getExternalAuth();
    ExternalUserIdStruct getExternalId();
    String getStatus();
    Long getFirstAuthTime();
    Long getLastAuthTime();
    Long getExpirationTime();
    Long getCreatedTime();
    Long getModifiedTime();
}
