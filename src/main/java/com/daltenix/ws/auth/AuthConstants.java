/*
 * Names of the request parameters that carry the auth token and the client and user keys and
 * secrets.
 */
package com.daltenix.ws.auth;

/**
 * Request parameter names the auth filter reads.
 */
public final class AuthConstants
{
    /**
     * No instances can be made; the class only holds constants.
     */
    private AuthConstants() {}

    public static final String PARAM_AUTH_TOKEN = "authToken";
    public static final String PARAM_CLIENT_KEY = "clientKey";
    public static final String PARAM_CLIENT_SECRET = "clientSecret";
    public static final String PARAM_USER_KEY = "userKey";
    public static final String PARAM_USER_SECRET = "userSecret";
}
