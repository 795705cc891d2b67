/*
 * Provides a singleton that looks up an application's current public certificate in PEM form. Each
 * call queries the certificate service again, and the registry keeps no state between calls.
 */
package com.daltenix.ws.cert.registry;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.cert.PublicCertificateInfo;
import com.daltenix.ws.cert.service.PublicCertificateInfoServiceImpl;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CertRegistry
{
    private static final Logger log = Logger.getLogger(CertRegistry.class.getName());

    // [1] Constructors
    private CertRegistry() {}

    // Using the Initialization On Demand Holder idiom to implement Singleton!
    private static class CertRegistryHolder
    {
        private static final CertRegistry INSTANCE = new CertRegistry();
    }

    // [2] Public members
    public static CertRegistry getInstance()
    {
        return CertRegistryHolder.INSTANCE;
    }

    // Returns the PEM of the newest PublicCertificateInfo stored for appId, or null.
    public String getPublicCert(String appId)
    {
        // A null appId returns at once without touching storage.
        if(appId == null) {
            return null;
        }
        try {
            // The ordering "createdTime desc" with count 1 and a null offset fetches at most one
            // record, the newest; "String appIdParam" declares the one value in the list for the
            // filter.
            List<PublicCertificateInfo> infos = new PublicCertificateInfoServiceImpl().findPublicCertificateInfos("appId == appIdParam", "createdTime desc", "String appIdParam", Arrays.asList(appId), null, null, null, 1);
            if(!infos.isEmpty()) {
                return infos.get(0).getCertInPemFormat();
            }
        } catch(BaseException ex) {
            // A query failure is logged at WARNING and swallowed, so the caller gets the same null
            // it would get for an unknown appId.
            log.log(Level.WARNING, "Failed to find the public certificate for appId = " + appId, ex);
        }
        return null;
    }
}
