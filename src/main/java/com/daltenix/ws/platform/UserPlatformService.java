package com.daltenix.ws.platform;

import java.util.List;
import java.util.Set;

// Interface class for platform neutral UserPlatformService.
public abstract class UserPlatformService
{
    /**
     * Every member is abstract; each platform subclass decides how the current patron is found and
     * authenticated.
     */
    public abstract Patron getCurrentPatron();


    public abstract Patron authenticate();


    public abstract Patron authenticateThroughApp();


    public abstract Patron authenticateThroughGoogle();


    public abstract Patron authenticateThroughOpenID();

    // Authenticate through an arbitrary OpenId provider,
    // and get additional information through the specified attributes.
    public abstract Patron authenticateThroughOpenID(String openIdProvider, Set<String> attributes);


    /**
     * The two shorter createLoginURL overloads take the leading parameters of the five-argument
     * form; the values they use for the rest are left to subclasses.
     */
    public abstract String createLoginURL(String destinationUrl, String authDomain);


    public abstract String createLoginURL(String destinationUrl, String authDomain, String federatedIdentity);


    public abstract String createLoginURL(String destinationUrl, String authDomain, 
            String federatedIdentity, String federatedProvider, Set<String> attributes);


    public abstract String createLogoutURL(String destinationUrl);


    public abstract String createLogoutURL(String destinationUrl, String authDomain);


    public abstract boolean isPatronAuthenticated();


    // Get the roles of the current user.
    public abstract List<String> getPatronRoles();


    // Check if the current user has admin role.
    public abstract boolean isPatronAdmin();
}
