package com.daltenix.ws.platform;

// Interface class for platform neutral MessagingService.
public abstract class MessagingPlatformService
{
}
