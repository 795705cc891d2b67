/*
 * Concrete MailPlatformService subclass adding nothing beyond a public no-argument constructor.
 */
package com.daltenix.ws.platform.gae;

import com.daltenix.ws.platform.MailPlatformService;

public class GaeMailPlatformService extends MailPlatformService
{
    // Ctor.
    public GaeMailPlatformService() 
    {
    }
}
