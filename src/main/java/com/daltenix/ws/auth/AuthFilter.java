/*
 * Lets a servlet request through only when its token check passes: the auth-token and client-key
 * request parameters are checked against the shared AuthRegistry singleton, and only a matching
 * pair continues down the filter chain. Every other request is forwarded to the context root "/"
 * through the servlet context of the FilterConfig saved by init(), so init() must run before
 * doFilter(). Each decision is logged at INFO level.
 */
package com.daltenix.ws.auth;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class AuthFilter implements Filter
{
    private static final Logger log = Logger.getLogger(AuthFilter.class.getName());

    // The filter configuration object we are associated with.  If
    // this value is null, this filter instance is not currently
    // configured. 
    private FilterConfig config = null;

    public AuthFilter()
    {
    }    

    public void destroy()
    {        
        // doFilter() forwards through this field, so after destroy() the filter needs a fresh
        // init() before it can handle requests again.
        config = null;
    }

    public void init(FilterConfig config) throws ServletException
    {
        this.config = config;
    }

    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain)
        throws IOException, ServletException
    {
        boolean accessAllowed = false;
                
        // getParameter returns null for an absent parameter, so each of these three values may be
        // null.
        String authToken = req.getParameter(AuthConstants.PARAM_AUTH_TOKEN);            
        String clientKey = req.getParameter(AuthConstants.PARAM_CLIENT_KEY);
        String userKey = req.getParameter(AuthConstants.PARAM_USER_KEY);

        boolean isClientRequest = false;
        boolean isUserRequest = false;
        
        // A key counts as supplied only if it is non-null and has at least one character.
        if(clientKey != null && clientKey.length() > 0) {
            isClientRequest = true;
        }
        if(userKey != null && userKey.length() > 0) {
            isUserRequest = true;
        }
        
        // Only a null token is ruled out here, so an empty token still reaches the registry.
        // Access needs a token, a non-empty client key and a registry match; the user key plays no
        // part on this path.
        if(authToken != null) {
            if(isClientRequest) {
                // Check if the token is still valid.
                boolean isValid = AuthRegistry.getInstance().isValid(clientKey, authToken);
                if(isValid) {
                    accessAllowed = true;
                }
            }
        }

        if(accessAllowed == false) {
            String clientSecret = req.getParameter(AuthConstants.PARAM_CLIENT_SECRET);
            String userSecret = req.getParameter(AuthConstants.PARAM_USER_SECRET);

            // Secret-based authentication does not grant access.
            if( (isClientRequest && clientSecret != null && clientSecret.length() > 0) ||
                    (isUserRequest && userSecret != null && userSecret.length() > 0) ) {
            }
        }
        
        if(log.isLoggable(Level.INFO)) log.log(Level.INFO, "AuthFilter.doFilter(): accessAllowed = " + accessAllowed);


        // On success the request and response go on unchanged. Otherwise forward() hands them to
        // "/" and the chain is never called, so later filters and the target resource never see
        // the request.
        if(accessAllowed) {
            chain.doFilter(req,res);
        } else {
            config.getServletContext().getRequestDispatcher("/").forward(req, res);
            return;
        }
    }
}
