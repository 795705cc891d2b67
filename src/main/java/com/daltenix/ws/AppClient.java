/*
 * Read-only view of an app client: owner, admin, name, client id and code, domains and timestamps.
 */
package com.daltenix.ws;

/**
 * AppClient record.
 */
public interface AppClient
{
    String getGuid();
    String getOwner();
    String getAdmin();
    String getName();
    String getClientId();
    String getClientCode();
    String getRootDomain();
    String getAppDomain();
    Long getCreatedTime();
    Long getModifiedTime();
}
