/*
 * Supplies Gae implementations of seven platform services from one lazily created factory. Three
 * getters delegate to a service class's own getInstance(), while the config, memcache, mail and
 * messaging getters construct a fresh, field-less object on every call.
 */
package com.daltenix.ws.platform.gae;

import com.daltenix.ws.platform.AppIdentityPlatformService;
import com.daltenix.ws.platform.ConfigPlatformService;
import com.daltenix.ws.platform.MailPlatformService;
import com.daltenix.ws.platform.MemcachePlatformService;
import com.daltenix.ws.platform.MessagingPlatformService;
import com.daltenix.ws.platform.OAuthPlatformService;
import com.daltenix.ws.platform.PlatformServiceFactory;
import com.daltenix.ws.platform.UserPlatformService;

import java.util.logging.Logger;

public class GaePlatformServiceFactory extends PlatformServiceFactory
{
    private static final Logger log = Logger.getLogger(GaePlatformServiceFactory.class.getName());

    // Init-on-demand.
    private static class GaePlatformServiceFactoryHolder
    {            
        /**
         * Created when this holder class is initialized, which the JVM does on the first
         * getInstance() call and only once, even if threads race to call it.
         */
        private static final GaePlatformServiceFactory INSTANCE = new GaePlatformServiceFactory();
    }

    // Singleton method
    public static GaePlatformServiceFactory getInstance() 
    {
        return GaePlatformServiceFactoryHolder.INSTANCE;
    }
    
    // Ctor.
    private GaePlatformServiceFactory() 
    {
    }


    @Override
    public AppIdentityPlatformService getAppIdentityPlatformService()
    {
        // Returns whatever GaeAppIdentityPlatformService.getInstance() gives; the user and OAuth
        // getters follow the same pattern.
        return GaeAppIdentityPlatformService.getInstance();
    }
    
    @Override
    public ConfigPlatformService getConfigPlatformService()
    {
        // Two calls yield two distinct objects, so callers must not compare results by identity.
        return new GaeConfigPlatformService();
    }

    @Override
    public UserPlatformService getUserPlatformService()
    {
        return GaeUserPlatformService.getInstance();
    }
    
    @Override
    public OAuthPlatformService getOAuthPlatformService()
    {
            return GaeOAuthPlatformService.getInstance();
    }
    
    @Override
    public MemcachePlatformService getMemcachePlatformService()
    {
        // Same per-call construction as the config getter.
        return new GaeMemcachePlatformService();
    }

    @Override
    public MailPlatformService getMailPlatformService()
    {
        return new GaeMailPlatformService();
    }
    
    @Override
    public MessagingPlatformService getMessagingPlatformService()
    {
        return new GaeMessagingPlatformService();
    }

}
