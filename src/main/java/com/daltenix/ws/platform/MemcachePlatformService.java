package com.daltenix.ws.platform;

// Interface class for platform neutral MemcacheService.
public abstract class MemcachePlatformService
{
}
