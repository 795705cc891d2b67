package com.daltenix.ws;

import java.util.List;

/**
 * Agent that tweets without a live user, holding its own access token pair and auth status.
 */
public interface HeadlessUser extends AgentBase
{
    // Headless user contributors
    List<TwitterUserStruct> getContributors();    // User names are preferred, as opposed to user ids.

    // Twitter authentication info???
    String getAccessToken();
    String getAccessTokenSecret();
    
    // Status/Further Info, etc...
    Long getLastAuthTime();
    String getAuthStatus();
}
