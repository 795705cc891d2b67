package com.daltenix.ws;

/**
 * AgentBase plus its own access token pair and auth status.
 */
public interface ProxyUser extends AgentBase
{
    // ProxyUser information
    String getProxyStatus();

    // Twitter authentication info???
    String getAccessToken();
    String getAccessTokenSecret();
    
    // Status/Further Info, etc...
    Long getLastAuthTime();
    String getAuthStatus();
}
