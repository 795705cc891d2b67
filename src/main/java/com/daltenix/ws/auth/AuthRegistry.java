package com.daltenix.ws.auth;

import com.daltenix.cert.ws.BaseConsumerRegistry;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Registry of the clients allowed to call the service: a client key is valid with the token that
 * the consumer registry holds for it.
 */
public class AuthRegistry extends BaseConsumerRegistry
{
    private static final Logger log = Logger.getLogger(AuthRegistry.class.getName());

    private AuthRegistry() {}

    // Initialization-on-demand holder.
    private static class AuthRegistryHolder
    {
        private static final AuthRegistry INSTANCE = new AuthRegistry();
    }

    public static AuthRegistry getInstance()
    {
        return AuthRegistryHolder.INSTANCE;
    }

    public boolean isValid(String clientKey, String authToken)
    {
        String token = getBaseConsumerSecretMap().get(clientKey);
        boolean valid = (token != null && token.equals(authToken));
        if(log.isLoggable(Level.FINE)) log.fine("AuthRegistry.isValid(): clientKey = " + clientKey + "; valid = " + valid);
        return valid;
    }
}
