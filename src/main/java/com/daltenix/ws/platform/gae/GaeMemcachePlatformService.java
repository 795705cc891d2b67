/*
 * Concrete MemcachePlatformService subclass adding nothing beyond a public no-argument constructor
 * and declaring no fields.
 */
package com.daltenix.ws.platform.gae;

import com.daltenix.ws.platform.MemcachePlatformService;

public class GaeMemcachePlatformService extends MemcachePlatformService
{
    // Ctor.
    public GaeMemcachePlatformService() 
    {
    }
}
