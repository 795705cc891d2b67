/*
 * Adapts App Engine's OAuth service to the platform-neutral OAuthPlatformService. It reads the
 * consumer key, turns the OAuth user into a Patron, checks a given patron against that user by
 * email, and reports admin status as a role list. The three shorter getCurrentPatron overloads
 * funnel into the two-argument form, defaulting to no scope and no throwing. Each method that
 * calls the service catches OAuthRequestException and turns it into null, false or an
 * IllegalStateException.
 */
package com.daltenix.ws.platform.gae;

import com.google.appengine.api.oauth.OAuthRequestException;
import com.google.appengine.api.oauth.OAuthService;
import com.google.appengine.api.oauth.OAuthServiceFactory;
import com.google.appengine.api.users.User;
import com.daltenix.ws.platform.OAuthPlatformService;
import com.daltenix.ws.platform.Patron;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GaeOAuthPlatformService extends OAuthPlatformService
{
    private static final Logger log = Logger.getLogger(GaeOAuthPlatformService.class.getName());

    // The one role App Engine's OAuth service knows.
    private static final String ROLE_ADMIN = "admin";

    // Init-on-demand.
    private static class GaeOAuthPlatformServiceHolder
    {
        /**
         * Built lazily and thread-safely by the JVM on the first getInstance call.
         */
        private static final GaeOAuthPlatformService INSTANCE = new GaeOAuthPlatformService();
    }

    // Singleton method
    public static GaeOAuthPlatformService getInstance()
    {
        return GaeOAuthPlatformServiceHolder.INSTANCE;
    }

    private final OAuthService oauthService;

    // Ctor.
    private GaeOAuthPlatformService()
    {
        oauthService = OAuthServiceFactory.getOAuthService();
    }


    // Returns null when the request is no valid OAuth request.
    @Override
    public String getConsumerKey()
    {
        try {
            return oauthService.getOAuthConsumerKey();
        } catch(OAuthRequestException ex) {
            if(log.isLoggable(Level.INFO)) log.info("Failed to get the OAuth consumer key: " + ex.getMessage());
            return null;
        }
    }


    @Override
    public Patron getCurrentPatron()
    {
        // Equivalent to getCurrentPatron(null, false): unscoped lookup, null on failure.
        return getCurrentPatron(null, false);
    }

    @Override
    public Patron getCurrentPatron(boolean throwOnFailure)
    {
        return getCurrentPatron(null, throwOnFailure);
    }

    @Override
    public Patron getCurrentPatron(String scope)
    {
        return getCurrentPatron(scope, false);
    }

    // On failure returns null, or throws IllegalStateException if throwOnFailure is set.
    @Override
    public Patron getCurrentPatron(String scope, boolean throwOnFailure)
    {
        try {
            // A null scope selects the no-argument lookup; any other value is passed to the scoped
            // lookup.
            User user = (scope == null) ? oauthService.getCurrentUser() : oauthService.getCurrentUser(scope);
            return new Patron(user.getUserId(), user.getEmail(), user.getAuthDomain());
        } catch(OAuthRequestException ex) {
            if(throwOnFailure) {
                throw new IllegalStateException("Failed to get the OAuth user for scope = " + scope, ex);
            }
            if(log.isLoggable(Level.INFO)) log.info("Failed to get the OAuth user for scope = " + scope + ": " + ex.getMessage());
            return null;
        }
    }


    // Returns the OAuth user of the request if it is the given patron (same email), else null.
    @Override
    public Patron authenticate(Patron patron)
    {
        Patron current = getCurrentPatron();
        // Only emails are compared, not ids or auth domains. Example: if both emails are equal,
        // current is returned; a null patron, a null current email or differing emails give null.
        if(current == null || patron == null || current.getEmail() == null || !current.getEmail().equals(patron.getEmail())) {
            return null;
        }
        return current;
    }


    // Empty when the request is no valid OAuth request or the user is no admin.
    @Override
    public List<String> getPatronRoles()
    {
        List<String> roles = new ArrayList<String>();
        // isPatronAdmin already turns a failed request into false, so this yields an empty list
        // rather than an exception.
        if(isPatronAdmin()) {
            roles.add(ROLE_ADMIN);
        }
        return roles;
    }

    @Override
    public boolean isPatronAdmin()
    {
        try {
            return oauthService.isUserAdmin();
        } catch(OAuthRequestException ex) {
            if(log.isLoggable(Level.INFO)) log.info("Failed to check the OAuth user for admin: " + ex.getMessage());
            return false;
        }
    }

}
