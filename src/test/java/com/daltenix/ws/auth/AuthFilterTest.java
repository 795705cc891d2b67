/*
 * Runs AuthFilter against JDK dynamic proxies of the servlet interfaces, each of which writes into
 * calls what the filter did with the request: passed it down the chain, or fetched a dispatcher
 * from the context and forwarded. The test compares that log with the expected sequence for a
 * matching client key and token, for a wrong token, and for a secret sent in place of the token.
 */
package com.daltenix.ws.auth;

import static org.junit.Assert.*;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import org.junit.Test;

public class AuthFilterTest
{
    /**
     * Log shared by all the proxies; the test clears it between runs.
     */
    private final List<String> calls = new ArrayList<String>();

    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type, InvocationHandler handler)
    {
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type}, handler);
    }

    private void run(final Map<String, String> params) throws Exception
    {
        final RequestDispatcher dispatcher = proxy(RequestDispatcher.class, (p, m, a) -> { calls.add("forward"); return null; });
        // Records the requested path, so the log shows where a rejected request is sent.
        final ServletContext context = proxy(ServletContext.class, (p, m, a) -> { calls.add("dispatch " + a[0]); return dispatcher; });
        AuthFilter filter = new AuthFilter();
        // Every FilterConfig method returns the context proxy.
        filter.init(proxy(FilterConfig.class, (p, m, a) -> context));
        // Only getParameter is answered, from the map. The response given to doFilter is null, so
        // these paths through the filter never touch it.
        ServletRequest req = proxy(ServletRequest.class, (p, m, a) -> "getParameter".equals(m.getName()) ? params.get(a[0]) : null);
        filter.doFilter(req, null, proxy(FilterChain.class, (p, m, a) -> { calls.add("chain"); return null; }));
    }

    @Test
    public void validTokenPassesOthersGoToRoot() throws Exception
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put(AuthConstants.PARAM_CLIENT_KEY, "CONSUMER_KEY_1");
        params.put(AuthConstants.PARAM_AUTH_TOKEN, "CONSUMER_SECRET_1");
        run(params);
        assertEquals("[chain]", calls.toString());

        calls.clear();
        params.put(AuthConstants.PARAM_AUTH_TOKEN, "CONSUMER_SECRET_2");
        run(params);
        // A token that does not match the key's secret is forwarded to the root path and the chain
        // is never called.
        assertEquals("[dispatch /, forward]", calls.toString());

        calls.clear();
        params.remove(AuthConstants.PARAM_AUTH_TOKEN);
        // Putting the secret under the client-secret parameter with no token is refused the same
        // way.
        params.put(AuthConstants.PARAM_CLIENT_SECRET, "CONSUMER_SECRET_1");
        run(params);
        assertEquals("[dispatch /, forward]", calls.toString());
    }
}
