/*
 * Adapts App Engine's App Identity service to the platform-neutral AppIdentityPlatformService. It
 * reports the app id, copies the app's public certificates into X509PublicCertificate objects and
 * wraps signing results in SignedKey. A single lazily built instance holds one AppIdentityService,
 * fetched in the private constructor, and every method delegates to it.
 */
package com.daltenix.ws.platform.gae;

import com.google.appengine.api.appidentity.AppIdentityService;
import com.google.appengine.api.appidentity.AppIdentityServiceFactory;
import com.google.appengine.api.appidentity.PublicCertificate;
import com.google.apphosting.api.ApiProxy;
import com.daltenix.ws.platform.AppIdentityPlatformService;
import com.daltenix.ws.platform.SignedKey;
import com.daltenix.ws.platform.X509PublicCertificate;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GaeAppIdentityPlatformService extends AppIdentityPlatformService
{
    private static final Logger log = Logger.getLogger(GaeAppIdentityPlatformService.class.getName());

    // Init-on-demand.
    private static class GaeAppIdentityPlatformServiceHolder
    {
        /**
         * The JVM initializes this holder class, and so builds the instance, only on the first
         * getInstance call, and it does so thread-safely without explicit locking.
         */
        private static final GaeAppIdentityPlatformService INSTANCE = new GaeAppIdentityPlatformService();
    }

    // Singleton method
    public static GaeAppIdentityPlatformService getInstance()
    {
        return GaeAppIdentityPlatformServiceHolder.INSTANCE;
    }

    private final AppIdentityService appIdentityService;

    // Ctor.
    private GaeAppIdentityPlatformService()
    {
        appIdentityService = AppIdentityServiceFactory.getAppIdentityService();
    }


    // The app id of the current request, without its partition prefix.
    @Override
    public String getAppId()
    {
        // parseFullAppId splits the full id of the running app into a partition prefix and the id
        // proper; getId keeps only the id.
        return appIdentityService.parseFullAppId(ApiProxy.getCurrentEnvironment().getAppId()).getId();
    }

    @Override
    public List<X509PublicCertificate> getPublicCertificatesForApp()
    {
        List<X509PublicCertificate> certs = new ArrayList<X509PublicCertificate>();
        // Copies each certificate into the neutral type so callers never handle App Engine
        // classes; if the service returns no certificates, the list stays empty.
        for(PublicCertificate cert : appIdentityService.getPublicCertificatesForApp()) {
            certs.add(new X509PublicCertificate(cert.getCertificateName(), cert.getX509CertificateInPemFormat()));
        }
        if(log.isLoggable(Level.FINE)) log.fine("Public certificates for app: count = " + certs.size());
        return certs;
    }

    @Override
    public SignedKey signForApp(byte[] bytesToSign)
    {
        AppIdentityService.SigningResult result = appIdentityService.signForApp(bytesToSign);
        if(log.isLoggable(Level.FINE)) log.fine("Signed for app with keyName = " + result.getKeyName());
        return new SignedKey(result.getKeyName(), result.getSignature());
    }

}
