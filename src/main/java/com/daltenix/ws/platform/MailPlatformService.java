package com.daltenix.ws.platform;

// Interface class for platform neutral MailService.
public abstract class MailPlatformService
{
}
