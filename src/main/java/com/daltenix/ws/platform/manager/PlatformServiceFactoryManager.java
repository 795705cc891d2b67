/*
 * Static entry point that always answers with the Gae factory singleton, so the platform is not
 * chosen at runtime.
 */
package com.daltenix.ws.platform.manager;

import com.daltenix.ws.platform.PlatformServiceFactory;
import com.daltenix.ws.platform.gae.GaePlatformServiceFactory;

import java.util.logging.Logger;

public final class PlatformServiceFactoryManager
{
    private static final Logger log = Logger.getLogger(PlatformServiceFactoryManager.class.getName());

    // Ctor disabled.
    private PlatformServiceFactoryManager() 
    {
    }

    // Static factory
    public static PlatformServiceFactory getPlatformServiceFactory()
    {
        // Every call returns the same holder-initialized instance from GaePlatformServiceFactory.
        return GaePlatformServiceFactory.getInstance();
    }
}
