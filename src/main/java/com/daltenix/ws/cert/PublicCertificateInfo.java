package com.daltenix.ws.cert;

/**
 * Public certificate (PEM) registered for an app.
 */
public interface PublicCertificateInfo
{
    String  getGuid();
    String  getAppId();
    String  getAppUrl();
    String  getCertName();
    String  getCertInPemFormat();
    String  getNote();
    String  getStatus();
    Long    getExpirationTime();

    // Record Timestamps
    Long    getCreatedTime();        // CreatedTime = ModifiedTime when the record is first created.
    Long    getModifiedTime();        // ModifiedTime is reset every time the record is updated.
}
