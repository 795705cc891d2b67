/*
 * Builds ProxyList permission names by putting "ProxyList::" before the action, so "read" becomes
 * "ProxyList::read".
 */
package com.daltenix.ws.permission;

import java.util.logging.Logger;

public class ProxyListBasePermission extends AbstractBasePermission
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(ProxyListBasePermission.class.getName());

    @Override
    public String getPermissionName(String action)
    {
        return "ProxyList::" + action;
    }

}
