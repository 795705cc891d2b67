package com.daltenix.ws.platform;

// Interface class for platform neutral ConfigService.
public abstract class ConfigPlatformService
{
}
