package com.daltenix.ws.cert;

/**
 * OAuth consumer of an app, with its consumer key and public certificate (PEM).
 */
public interface OAuthConsumerInfo
{
    String  getGuid();
    String  getAppId();
    String  getAppUrl();
    String  getConsumerKey();
    String  getCertName();
    String  getCertInPemFormat();
    String  getNote();
    String  getStatus();
    Long    getExpirationTime();

    // Record Timestamps
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
