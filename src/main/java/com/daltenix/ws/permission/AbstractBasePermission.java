package com.daltenix.ws.permission;

import java.io.Serializable;
import java.util.logging.Logger;

public abstract class AbstractBasePermission implements Serializable
{
    private static final long serialVersionUID = 1L;
    private static final Logger log = Logger.getLogger(AbstractBasePermission.class.getName());

    // Permission name for the given action on this resource type.
    public abstract String getPermissionName(String action);

}
