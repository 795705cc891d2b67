/*
 * Declares seven abstract getters, one per platform service, so that a concrete subclass for a
 * given hosting platform can hand out its service objects while callers depend only on these
 * abstract types.
 */
package com.daltenix.ws.platform;

// Platform neutral factory for the platform services.
public abstract class PlatformServiceFactory
{
    public abstract AppIdentityPlatformService getAppIdentityPlatformService();
    public abstract ConfigPlatformService getConfigPlatformService();
    public abstract UserPlatformService getUserPlatformService();
    public abstract OAuthPlatformService getOAuthPlatformService();
    public abstract MemcachePlatformService getMemcachePlatformService();
    public abstract MailPlatformService getMailPlatformService();
    public abstract MessagingPlatformService getMessagingPlatformService();
}
