/*
 * Makes sure each request runs under an App Engine namespace before the rest of the filter chain
 * handles it. When no namespace is set it falls back to the Google Apps namespace. init() and
 * destroy() only log at FINE level.
 */
package com.daltenix.ws.auth;

import com.google.appengine.api.NamespaceManager;

import java.io.IOException;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class GaeNamespaceFilter implements Filter
{
    private static final Logger log = Logger.getLogger(GaeNamespaceFilter.class.getName());


    public void init(FilterConfig config) throws ServletException
    {
        log.fine("init() called.");
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException
    {
        log.fine("doFilter() called.");
    	
        // A namespace that is already set for the current request is kept as it is.
        if (NamespaceManager.get() == null) {
            NamespaceManager.set(NamespaceManager.getGoogleAppsNamespace());
        }

        chain.doFilter(request, response);
    }

    public void destroy()
    {
        log.fine("destroy() called.");
    }
}
