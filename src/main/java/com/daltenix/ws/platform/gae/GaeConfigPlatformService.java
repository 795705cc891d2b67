/*
 * Concrete ConfigPlatformService subclass adding nothing beyond a public no-argument constructor.
 */
package com.daltenix.ws.platform.gae;

import com.daltenix.ws.platform.ConfigPlatformService;

public class GaeConfigPlatformService extends ConfigPlatformService
{
    // Ctor.
    public GaeConfigPlatformService() 
    {
    }
}
