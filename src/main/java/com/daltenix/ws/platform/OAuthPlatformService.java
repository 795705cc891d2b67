package com.daltenix.ws.platform;

import java.util.List;

// Interface class for platform neutral OAuthPlatformService.
public abstract class OAuthPlatformService
{
    /**
     * Every member is abstract and the class holds no state, so each platform subclass alone
     * decides how the consumer key, roles and current patron are obtained.
     */
    public abstract String getConsumerKey();


    // Get the OAuth authenticated user.
    public abstract Patron getCurrentPatron();

    // Get the OAuth authenticated user, with a flag controlling failure handling.
    public abstract Patron getCurrentPatron(boolean throwOnFailure);

    // Get the OAuth authenticated user for the given scope.
    public abstract Patron getCurrentPatron(String scope);

    // See above.
    public abstract Patron getCurrentPatron(String scope, boolean throwOnFailure);


    // A callback method for authenticating a request and for retrieving the patron.
    public abstract Patron authenticate(Patron patron);


    // Get the oauth-roles of the current user.
    public abstract List<String> getPatronRoles();

    // Check if the current user has admin role.
    public abstract boolean isPatronAdmin();
}
