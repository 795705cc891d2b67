/*
 * Subclasses must supply three operations: an app id, the app's public certificates, and a
 * signature over given bytes.
 */
package com.daltenix.ws.platform;

import java.util.List;

// Platform neutral app identity (signing) service.
public abstract class AppIdentityPlatformService
{
    public abstract String getAppId();


    public abstract List<X509PublicCertificate> getPublicCertificatesForApp();


    public abstract SignedKey signForApp(byte[] bytesToSign);
}
