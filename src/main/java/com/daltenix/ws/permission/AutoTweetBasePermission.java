/*
 * Builds AutoTweet permission names by putting "AutoTweet::" before the action, so "read" becomes
 * "AutoTweet::read".
 */
package com.daltenix.ws.permission;

import java.util.logging.Logger;

public class AutoTweetBasePermission extends AbstractBasePermission
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AutoTweetBasePermission.class.getName());

    @Override
    public String getPermissionName(String action)
    {
        return "AutoTweet::" + action;
    }
    
}
