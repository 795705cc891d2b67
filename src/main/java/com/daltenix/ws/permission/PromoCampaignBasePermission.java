/*
 * Builds PromoCampaign permission names by putting "PromoCampaign::" before the action, so "read"
 * becomes "PromoCampaign::read".
 */
package com.daltenix.ws.permission;

import java.util.logging.Logger;

public class PromoCampaignBasePermission extends AbstractBasePermission
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(PromoCampaignBasePermission.class.getName());

    @Override
    public String getPermissionName(String action)
    {
        return "PromoCampaign::" + action;
    }
    
}
