/*
 * Passes every ProminentUserService call through to a wrapped service, adding FINE or FINER trace
 * lines around most of them. Results and exceptions come back unchanged. The shorter list and find
 * overloads supply null for the arguments they lack and call the longer overload on this object,
 * so each query reaches the wrapped service only in its longest form. The class is abstract and
 * holds one piece of state, the wrapped service given to the constructor, which subclasses reach
 * through getDecoratedService.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProminentUser;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.ProminentUserService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProminentUserMockService implements ProminentUserService
{
    /**
     * One logger per class, shared by all instances. Concatenated messages are built only after an
     * isLoggable(Level.FINER) check; constant strings are logged directly.
     */
    private static final Logger log = Logger.getLogger(ProminentUserMockService.class.getName());

    // Mock/decorator service.
    private ProminentUserService decoratedService;
    /**
     * No null check is made, so a null wrapped service only shows up later as a
     * NullPointerException in whichever forwarding method runs first.
     */
    public ProminentUserMockService(ProminentUserService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Gives subclasses direct access to the wrapped service so an override can call it without the
     * logging this class adds.
     */
    protected ProminentUserService getDecoratedService() 
    {
        return decoratedService;
    }


    @Override
    public ProminentUser getProminentUser(String guid) throws BaseException
    {
        // The guid is concatenated into the message only when FINER is enabled. If the wrapped
        // call throws, the exception propagates and END is not logged.
        if(log.isLoggable(Level.FINER)) log.finer("getProminentUser(): guid = " + guid);

        ProminentUser bean = decoratedService.getProminentUser(guid);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getProminentUser(String guid, String field) throws BaseException
    {
        // Forwards the field lookup with no logging and returns the wrapped service's Object
        // result as is.
        Object obj =  decoratedService.getProminentUser(guid, field);
        return obj; 
    }


    @Override
    public List<ProminentUser> getProminentUsers(List<String> guids) throws BaseException
    {
        // This start line is logged at FINE but the END line at FINER, so with the level set to
        // FINE only the start of the call appears.
        log.fine("getProminentUsers()");

        List<ProminentUser> prominentUsers = decoratedService.getProminentUsers(guids);

        log.finer("END");
        return prominentUsers;
    }


    /**
     * Delegation chain: () becomes (null, null, null), which becomes (null, null, null, null) in
     * the four-argument form. Overriding that one form in a subclass therefore covers all three
     * entry points.
     */
    @Override
    public List<ProminentUser> getAllProminentUsers() throws BaseException
    {
        return getAllProminentUsers(null, null, null); 
    }

    @Override
    public List<ProminentUser> getAllProminentUsers(String ordering, Long offset, Integer count) throws BaseException
    {
         return getAllProminentUsers(ordering, offset, count, null);
    }

    @Override
    public List<ProminentUser> getAllProminentUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllProminentUsers(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<ProminentUser> prominentUsers = decoratedService.getAllProminentUsers(ordering, offset, count, forwardCursor);

        log.finer("END");
        return prominentUsers;
    }


    @Override
    public List<String> getAllProminentUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
         // Adds a null cursor and continues through the four-argument overload, which does the
         // logging and forwarding.
         return getAllProminentUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProminentUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllProminentUserKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllProminentUserKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }


    @Override
    public List<ProminentUser> findProminentUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The missing grouping, unique, offset and count become null, then the eight-argument form
        // adds a null cursor, so the wrapped service always receives the full nine-argument call.
        return findProminentUsers(filter, ordering, params, values, null, null, null, null); 
    }

    @Override
    public List<ProminentUser> findProminentUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProminentUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProminentUser> findProminentUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("ProminentUserMockService.findProminentUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }
        List<ProminentUser> prominentUsers = decoratedService.findProminentUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return prominentUsers;
    }

    @Override
    public List<String> findProminentUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProminentUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findProminentUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("ProminentUserMockService.findProminentUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }
        List<String> keys = decoratedService.findProminentUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Logs filter, params and aggregate but not values. The returned count is logged after the
        // call, only if it returns normally.
        if(log.isLoggable(Level.FINER)) {
            log.finer("ProminentUserMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        }
        Long count = decoratedService.getCount(filter, params, values, aggregate);
       if(log.isLoggable(Level.FINER)) {
           log.finer("END: count = " + count);
       }
        return count;
     }


    /**
     * The twenty field arguments are passed in the same order they arrive. Several neighbours
     * share a type, such as userName and userBio as String, or lastTweetTime and
     * accountCreatedTime as Long, so a swapped position would still compile and store values in
     * the wrong fields.
     */
    @Override
    public String createProminentUser(String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Boolean accountVerified, String category) throws BaseException
    {
        return decoratedService.createProminentUser(userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, accountVerified, category);
    }

    /**
     * Logs the guid the wrapped service assigns or returns. The bean itself is not logged.
     */
    @Override
    public String createProminentUser(ProminentUser prominentUser) throws BaseException
    {
        log.finer("BEGIN");

        String guid = decoratedService.createProminentUser(prominentUser);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Goes straight to the wrapped service's field-based update, with guid first and the twenty
     * fields in order, so it neither logs nor passes through the bean-based update below.
     */
    @Override
    public Boolean updateProminentUser(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Boolean accountVerified, String category) throws BaseException
    {
        return decoratedService.updateProminentUser(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, accountVerified, category);
    }

    @Override
    public Boolean updateProminentUser(ProminentUser prominentUser) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.updateProminentUser(prominentUser);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteProminentUser(String guid) throws BaseException
    {
        // Only constant BEGIN and END strings are logged here, so the guid and the returned flag
        // stay out of the trace.
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteProminentUser(guid);

        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteProminentUser(ProminentUser prominentUser) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteProminentUser(prominentUser);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Forwards the bulk delete with no logging and returns the wrapped service's count as is.
     */
    @Override
    public Long deleteProminentUsers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = decoratedService.deleteProminentUsers(filter, params, values);
        return count;
    }

}
