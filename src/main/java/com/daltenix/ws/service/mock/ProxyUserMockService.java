/*
 * Wraps another ProxyUserService supplied at construction and forwards every interface call to it,
 * returning its result and letting any BaseException propagate unchanged, since nothing is caught.
 * Shorter overloads of the list, key and find queries fill their missing arguments with null and
 * call the next longer overload on this object. That makes the longest form the one point where
 * the wrapped service is reached for each family, so a subclass overriding it also intercepts the
 * shorter forms. Most forwarded calls are bracketed by FINE or FINER trace entries. The wrapped
 * service is the only per-instance state; it is set once and exposed to subclasses through
 * getDecoratedService.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProxyUser;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.ProxyUserService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProxyUserMockService implements ProxyUserService
{
    /**
     * One static logger shared by all instances and named after this class, so the FINE and FINER
     * tracing here is switched by that logger name's level.
     */
    private static final Logger log = Logger.getLogger(ProxyUserMockService.class.getName());

    // Af an alternative, a "mock service" can be implemented as a decorator to the actual service class. 

    private ProxyUserService decoratedService;
    /**
     * Stores the service that every method delegates to. It must be non-null: no method checks it
     * before dereferencing, so a null here only shows up as a NullPointerException on the first
     * call.
     */
    public ProxyUserMockService(ProxyUserService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Lets subclasses reach the wrapped service directly, for example to call it without the
     * tracing added by the overrides below.
     */
    protected ProxyUserService getDecoratedService()
    {
        return this.decoratedService;
    }


    @Override
    public ProxyUser getProxyUser(String guid) throws BaseException
    {
        // The isLoggable guard skips building the concatenated message when FINER is off; the
        // constant END message below builds no string, so it needs no guard.
        if(log.isLoggable(Level.FINER)) log.finer("getProxyUser(): guid = " + guid);

        ProxyUser bean = decoratedService.getProxyUser(guid);
         
        log.finer("END");
        return bean;
    }

    /**
     * Forwards a single-field lookup with no tracing; the runtime type of the returned Object is
     * whatever the wrapped service chooses for that field.
     */
    @Override
    public Object getProxyUser(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getProxyUser(guid, field);
        return obj;
    }

    @Override
    public List<ProxyUser> getProxyUsers(List<String> guids) throws BaseException
    {
        // Logs only the method name, at FINE rather than FINER, so this call appears at a coarser
        // level than the others; the guid list itself is not written out.
        log.fine("getProxyUsers()");

        List<ProxyUser> proxyUsers = decoratedService.getProxyUsers(guids);

        log.finer("END");
        return proxyUsers;
    }

    /**
     * Delegates through the three- and then four-argument overloads on this object, so a call with
     * no arguments reaches the wrapped service as getAllProxyUsers(null, null, null, null).
     */
    @Override
    public List<ProxyUser> getAllProxyUsers() throws BaseException
    {
        return getAllProxyUsers(null, null, null);
    }

    @Override
    public List<ProxyUser> getAllProxyUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyUsers(ordering, offset, count, null);
    }

    /**
     * End of the chain: because the shorter overloads reach this method by a virtual call, a
     * subclass override here also catches calls made through both of them.
     */
    @Override
    public List<ProxyUser> getAllProxyUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllProxyUsers(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<ProxyUser> proxyUsers = decoratedService.getAllProxyUsers(ordering, offset, count, forwardCursor);

        log.finer("END");
        return proxyUsers;
    }


    /**
     * Only the three-argument key listing is declared here; it adds a null cursor and goes through
     * the four-argument form below.
     */
    @Override
    public List<String> getAllProxyUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProxyUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllProxyUserKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllProxyUserKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }


    /**
     * The four-argument search widens to the eight-argument form with grouping, unique, offset and
     * count all null, which then adds a null cursor, so findProxyUsers(f, o, p, v) arrives at the
     * wrapped service as (f, o, p, v, null, null, null, null, null).
     */
    @Override
    public List<ProxyUser> findProxyUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findProxyUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ProxyUser> findProxyUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProxyUser> findProxyUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("ProxyUserMockService.findProxyUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ProxyUser> proxyUsers = decoratedService.findProxyUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return proxyUsers;
    }

    @Override
    public List<String> findProxyUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findProxyUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("ProxyUserMockService.findProxyUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findProxyUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }


    /**
     * The trace line covers filter, params and aggregate but not the values list; the count is
     * returned as given, including null.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("ProxyUserMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    /**
     * The field-by-field create goes straight to the wrapped service rather than through
     * createProxyUser(ProxyUser), so overriding the bean form alone does not intercept it, and no
     * trace is written.
     */
    @Override
    public String createProxyUser(String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, String proxyStatus, String accessToken, String accessTokenSecret, String authStatus, Long lastAuthTime) throws BaseException
    {
        return decoratedService.createProxyUser(user, userUsername, userId, userName, tweetLimit, note, status, proxyStatus, accessToken, accessTokenSecret, authStatus, lastAuthTime);
    }


    @Override
    public String createProxyUser(ProxyUser proxyUser) throws BaseException
    {
       log.finer("BEGIN");

       String guid = decoratedService.createProxyUser(proxyUser);

       if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
       return guid;
    }


    /**
     * Same as the field-by-field create: forwarded directly, without tracing and without passing
     * through updateProxyUser(ProxyUser).
     */
    @Override
    public Boolean updateProxyUser(String guid, String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, String proxyStatus, String accessToken, String accessTokenSecret, String authStatus, Long lastAuthTime) throws BaseException
    {
        return decoratedService.updateProxyUser(guid, user, userUsername, userId, userName, tweetLimit, note, status, proxyStatus, accessToken, accessTokenSecret, authStatus, lastAuthTime);
    }
        
    @Override
    public Boolean updateProxyUser(ProxyUser proxyUser) throws BaseException
    {
       log.finer("BEGIN");

       Boolean suc = decoratedService.updateProxyUser(proxyUser);

       if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
       return suc;
    }

    /**
     * Traces only BEGIN and END; neither the guid nor the returned flag is logged, unlike the
     * bean-based delete below, which logs the flag.
     */
    @Override
    public Boolean deleteProxyUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteProxyUser(guid);

        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteProxyUser(ProxyUser proxyUser) throws BaseException
    {
       log.finer("BEGIN");

       Boolean suc = decoratedService.deleteProxyUser(proxyUser);

       if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
       return suc;
    }

    /**
     * Bulk delete forwards with no tracing; the returned Long is the wrapped service's value as
     * is.
     */
    @Override
    public Long deleteProxyUsers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = decoratedService.deleteProxyUsers(filter, params, values);
        return count;
    }

}
