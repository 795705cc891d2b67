package com.daltenix.ws.cert.registry;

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

    public String getPublicCert(String appId)
    {
        // TBD:
        return null;
    }
}
