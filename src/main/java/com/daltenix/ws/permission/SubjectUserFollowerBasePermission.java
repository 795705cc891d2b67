/*
 * Builds SubjectUserFollower permission names by putting "SubjectUserFollower::" before the
 * action, so "read" becomes "SubjectUserFollower::read".
 */
package com.daltenix.ws.permission;

import java.util.logging.Logger;

public class SubjectUserFollowerBasePermission extends AbstractBasePermission
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(SubjectUserFollowerBasePermission.class.getName());

    @Override
    public String getPermissionName(String action)
    {
        return "SubjectUserFollower::" + action;
    }

}
