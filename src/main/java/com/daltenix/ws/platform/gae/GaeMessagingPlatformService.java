/*
 * Concrete MessagingPlatformService subclass adding nothing beyond a public no-argument
 * constructor and declaring no fields.
 */
package com.daltenix.ws.platform.gae;

import com.daltenix.ws.platform.MessagingPlatformService;

public class GaeMessagingPlatformService extends MessagingPlatformService
{
    // Ctor.
    public GaeMessagingPlatformService() 
    {
    }
}
