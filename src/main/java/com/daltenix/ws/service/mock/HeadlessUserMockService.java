/*
 * Forwards each HeadlessUserService method it implements to a wrapped service supplied at
 * construction, adding only java.util.logging trace entries, so a subclass can override chosen
 * operations and keep pass-through behaviour for the rest. The class is declared abstract, so it
 * is used through a subclass. Shorter list, key and find overloads fill their missing arguments
 * with null and call the next longer overload on this object, so only the longest overload of each
 * reaches the wrapped service. The field-by-field create and update go straight to the wrapped
 * service. Results and BaseExceptions come back unchanged, and the wrapped reference is the only
 * state held.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.HeadlessUser;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.HeadlessUserService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// MockService is a decorator.
// It can be used as a base class to mock HeadlessUserService objects.
public abstract class HeadlessUserMockService implements HeadlessUserService
{
    /**
     * Named after this class; nearly all entries use FINER, so they appear only when this logger
     * or a parent is set to FINER or lower.
     */
    private static final Logger log = Logger.getLogger(HeadlessUserMockService.class.getName());

    // MockService uses the decorator design pattern.
    private HeadlessUserService decoratedService;

    /**
     * No null check is made, so a null argument is accepted here and fails only at the first
     * forwarded call, with a NullPointerException.
     */
    public HeadlessUserMockService(HeadlessUserService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Protected so an overriding subclass can call the real implementation itself, for example
     * after adjusting arguments or before changing the result.
     */
    protected HeadlessUserService getDecoratedService()
    {
        return decoratedService;
    }

    @Override
    public HeadlessUser getHeadlessUser(String guid) throws BaseException
    {
        // The isLoggable guard avoids building the concatenated message when FINER is off; the
        // constant "END" entries build no string, so they need no guard.
        if(log.isLoggable(Level.FINER)) log.finer("getHeadlessUser(): guid = " + guid);

        HeadlessUser bean = decoratedService.getHeadlessUser(guid);
        // Skipped when the wrapped call throws BaseException, so a start entry without a matching
        // END marks a failed call.
        log.finer("END");
        return bean;
    }

    /**
     * Unlike the single-argument lookup, this logs nothing and returns whatever object the wrapped
     * service yields for the named field.
     */
    @Override
    public Object getHeadlessUser(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getHeadlessUser(guid, field);
        return obj;
    }

    @Override
    public List<HeadlessUser> getHeadlessUsers(List<String> guids) throws BaseException
    {
        // Logged at FINE, one level coarser than the FINER used elsewhere, so this entry can show
        // while the END after it does not; the guid list itself is not logged.
        log.fine("getHeadlessUsers()");

        List<HeadlessUser> headlessUsers = decoratedService.getHeadlessUsers(guids);
        log.finer("END");
        return headlessUsers;
    }

    @Override
    public List<HeadlessUser> getAllHeadlessUsers() throws BaseException
    {
        // Runs through the three-argument and then the four-argument overload on this object, so
        // the wrapped service receives four nulls; a subclass overriding only the four-argument
        // form changes this call too.
        return getAllHeadlessUsers(null, null, null);
    }

    @Override
    public List<HeadlessUser> getAllHeadlessUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllHeadlessUsers(ordering, offset, count, null);
    }

    @Override
    public List<HeadlessUser> getAllHeadlessUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllHeadlessUsers(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<HeadlessUser> headlessUsers = decoratedService.getAllHeadlessUsers(ordering, offset, count, forwardCursor);
        log.finer("END");
        return headlessUsers;
    }

    @Override
    public List<String> getAllHeadlessUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Appends a null cursor and dispatches on this object, so the four-argument key listing
        // below is the only path to the wrapped service.
        return getAllHeadlessUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllHeadlessUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllHeadlessUserKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllHeadlessUserKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public List<HeadlessUser> findHeadlessUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Supplies null for grouping, unique, offset and count; the eight-argument overload then
        // adds a null cursor, so every find variant ends in the nine-argument method.
        return findHeadlessUsers(filter, ordering, params, values, null, null,  null, null);
    }

    @Override
    public List<HeadlessUser> findHeadlessUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findHeadlessUsers(filter, ordering, params, values, grouping, unique, offset, count, null); 
    }

    @Override
    public List<HeadlessUser> findHeadlessUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("HeadlessUserMockService.findHeadlessUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // The only place where find queries reach the wrapped service, so overriding this method
        // alone is enough to filter or replace all find results.
        List<HeadlessUser> headlessUsers = decoratedService.findHeadlessUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return headlessUsers;
    }

    @Override
    public List<String> findHeadlessUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findHeadlessUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findHeadlessUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("HeadlessUserMockService.findHeadlessUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findHeadlessUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Only filter, params and aggregate are traced; the values bound to params are left out of
        // the message.
        if(log.isLoggable(Level.FINER)) log.finer("HeadlessUserMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);

        return count;
    }


    @Override
    public String createHeadlessUser(String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, List<TwitterUserStruct> contributors, String accessToken, String accessTokenSecret, String authStatus, Long lastAuthTime) throws BaseException
    {
        // Calls the wrapped service directly instead of createHeadlessUser(HeadlessUser) on this
        // object, so a subclass that overrides only the bean form does not intercept this path.
        return decoratedService.createHeadlessUser(user, userUsername, userId, userName, tweetLimit, note, status, contributors, accessToken, accessTokenSecret, authStatus, lastAuthTime);
    }

    @Override
    public String createHeadlessUser(HeadlessUser headlessUser) throws BaseException
    {
        log.finer("BEGIN");

        String guid = decoratedService.createHeadlessUser(headlessUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);

        return guid;
    }

    @Override
    public Boolean updateHeadlessUser(String guid, String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, List<TwitterUserStruct> contributors, String accessToken, String accessTokenSecret, String authStatus, Long lastAuthTime) throws BaseException
    {
        // Like the field-by-field create, this bypasses updateHeadlessUser(HeadlessUser) on this
        // object; several neighbouring String parameters mean a swapped argument here would still
        // compile.
        return decoratedService.updateHeadlessUser(guid, user, userUsername, userId, userName, tweetLimit, note, status, contributors, accessToken, accessTokenSecret, authStatus, lastAuthTime);
    }

    @Override
    public Boolean updateHeadlessUser(HeadlessUser headlessUser) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.updateHeadlessUser(headlessUser);
        // The Boolean is logged and returned as given, including null; this method does not
        // interpret it.
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    @Override
    public Boolean deleteHeadlessUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only BEGIN and END are traced here; neither the guid nor the result is logged, unlike
        // the bean-based delete below.
        Boolean suc = decoratedService.deleteHeadlessUser(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteHeadlessUser(HeadlessUser headlessUser) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteHeadlessUser(headlessUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    @Override
    public Long deleteHeadlessUsers(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the wrapped service's Long result without any trace entries, unlike the
        // single-item deletes.
        Long count = decoratedService.deleteHeadlessUsers(filter, params, values);
        return count;
    }
}
