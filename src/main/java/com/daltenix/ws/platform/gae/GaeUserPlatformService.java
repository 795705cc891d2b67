package com.daltenix.ws.platform.gae;

import com.google.appengine.api.users.User;
import com.google.appengine.api.users.UserService;
import com.google.appengine.api.users.UserServiceFactory;
import com.daltenix.ws.platform.Patron;
import com.daltenix.ws.platform.UserPlatformService;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GaeUserPlatformService extends UserPlatformService
{
    private static final Logger log = Logger.getLogger(GaeUserPlatformService.class.getName());

    // The one role App Engine's Users service knows.
    private static final String ROLE_ADMIN = "admin";

    // Init-on-demand.
    private static class GaeUserPlatformServiceHolder
    {
        private static final GaeUserPlatformService INSTANCE = new GaeUserPlatformService();
    }

    // Singleton method
    public static GaeUserPlatformService getInstance()
    {
        return GaeUserPlatformServiceHolder.INSTANCE;
    }

    private final UserService userService;

    // Ctor.
    private GaeUserPlatformService()
    {
        userService = UserServiceFactory.getUserService();
    }


    // Returns null when no user is logged in.
    @Override
    public Patron getCurrentPatron()
    {
        User user = userService.getCurrentUser();
        if(user == null) {
            if(log.isLoggable(Level.FINE)) log.fine("No user is logged in.");
            return null;
        }
        return new Patron(user.getUserId(), user.getEmail(), user.getAuthDomain());
    }

    /**
     * On App Engine the user signs in through a login URL (see createLoginURL), so the
     * authenticate methods return the user signed in for the current request, or null.
     */
    @Override
    public Patron authenticate()
    {
        return getCurrentPatron();
    }

    @Override
    public Patron authenticateThroughApp()
    {
        return getCurrentPatron();
    }

    @Override
    public Patron authenticateThroughGoogle()
    {
        return getCurrentPatron();
    }

    @Override
    public Patron authenticateThroughOpenID()
    {
        return getCurrentPatron();
    }

    @Override
    public Patron authenticateThroughOpenID(String openIdProvider, Set<String> attributes)
    {
        return getCurrentPatron();
    }


    @Override
    public String createLoginURL(String destinationUrl, String authDomain)
    {
        return createLoginURL(destinationUrl, authDomain, null, null, null);
    }

    @Override
    public String createLoginURL(String destinationUrl, String authDomain, String federatedIdentity)
    {
        return createLoginURL(destinationUrl, authDomain, federatedIdentity, null, null);
    }

    // App Engine's login URL takes no separate federated provider.
    @Override
    public String createLoginURL(String destinationUrl, String authDomain,
            String federatedIdentity, String federatedProvider, Set<String> attributes)
    {
        return userService.createLoginURL(destinationUrl, authDomain, federatedIdentity, attributes);
    }

    @Override
    public String createLogoutURL(String destinationUrl)
    {
        return userService.createLogoutURL(destinationUrl);
    }

    @Override
    public String createLogoutURL(String destinationUrl, String authDomain)
    {
        return userService.createLogoutURL(destinationUrl, authDomain);
    }

    @Override
    public boolean isPatronAuthenticated()
    {
        return userService.isUserLoggedIn();
    }

    // Empty when no user is logged in or the user is no admin.
    @Override
    public List<String> getPatronRoles()
    {
        List<String> roles = new ArrayList<String>();
        if(isPatronAdmin()) {
            roles.add(ROLE_ADMIN);
        }
        return roles;
    }

    @Override
    public boolean isPatronAdmin()
    {
        // isUserAdmin() throws when no user is logged in.
        return userService.isUserLoggedIn() && userService.isUserAdmin();
    }

}
