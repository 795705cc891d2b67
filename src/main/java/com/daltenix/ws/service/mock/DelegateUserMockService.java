/*
 * Wraps another DelegateUserService and forwards each call shown here to it unchanged, adding
 * java.util.logging trace lines around most of them. The wrapped service is passed once to the
 * constructor and kept in a single field that every method reads; no other state is held. Shorter
 * overloads of the list, key and find queries fill the missing arguments with null and call this
 * object's own wider overloads, so control reaches the widest form before it goes to the wrapped
 * service. Results and BaseException pass back to the caller untouched.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.DelegateUser;
import com.daltenix.ws.FeeStruct;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.UserWebsiteStruct;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.DelegateUserService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Declared abstract although every method shown has a body, so only a subclass can be
 * instantiated; it can override single methods and still reach the same target through
 * getDecoratedService.
 */
public abstract class DelegateUserMockService implements DelegateUserService
{
    /**
     * The logger is named after this class, so its level is set under that name: FINER shows most
     * trace lines, while FINE already shows the getDelegateUsers entry line.
     */
    private static final Logger log = Logger.getLogger(DelegateUserMockService.class.getName());

    /**
     * Target of every forwarded call. Only the constructor sets it, with no null check, so a null
     * target surfaces as a NullPointerException on the first forwarded call rather than at
     * construction.
     */
    private DelegateUserService decoratedService;

    public DelegateUserMockService(DelegateUserService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Gives subclasses the wrapped service itself, so calls made through it skip the logging in
     * this class.
     */
    protected DelegateUserService getDecoratedService()
    {
        return decoratedService;
    }


    @Override
    public DelegateUser getDelegateUser(String guid) throws BaseException
    {
        // The isLoggable guard skips building the concatenated message when FINER is off; the
        // plain END calls need no guard because their text is a constant.
        if(log.isLoggable(Level.FINER)) log.finer("getDelegateUser(): guid = " + guid);
        DelegateUser bean = decoratedService.getDelegateUser(guid);
        // Reached only after a normal return; if the wrapped service throws BaseException, the
        // exception propagates and no END line is written.
        log.finer("END");
        return bean;
    }

    @Override
    public Object getDelegateUser(String guid, String field) throws BaseException
    {
        // Single-field lookup is forwarded with no trace logging, unlike the whole-bean
        // getDelegateUser(String).
        Object obj = decoratedService.getDelegateUser(guid, field);
        return obj;
    }

    @Override
    public List<DelegateUser> getDelegateUsers(List<String> guids) throws BaseException
    {
        // Logged at FINE rather than FINER and without the guid list, so this entry line appears
        // at a coarser level than the others.
        log.fine("getDelegateUsers()");
        List<DelegateUser> delegateUsers = decoratedService.getDelegateUsers(guids);
        log.finer("END");
        return delegateUsers;
    }

    @Override
    public List<DelegateUser> getAllDelegateUsers() throws BaseException
    {
        // Example: getAllDelegateUsers() becomes getAllDelegateUsers(null, null, null), then the
        // four-argument form with a null cursor, so the wrapped service receives four nulls.
        // Because the chain runs through this object's own methods, a subclass that overrides the
        // widest overload also intercepts these calls.
        return getAllDelegateUsers(null, null, null);
    }

    @Override
    public List<DelegateUser> getAllDelegateUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDelegateUsers(ordering, offset, count, null);
    }

    @Override
    public List<DelegateUser> getAllDelegateUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllDelegateUsers(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<DelegateUser> delegateUsers = decoratedService.getAllDelegateUsers(ordering, offset, count, forwardCursor);
        log.finer("END");
        return delegateUsers;
    }

    @Override
    public List<String> getAllDelegateUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDelegateUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllDelegateUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllDelegateUserKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllDelegateUserKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public List<DelegateUser> findDelegateUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null; the next overload adds a null
        // cursor, so every find call ends in the nine-argument method below.
        return findDelegateUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<DelegateUser> findDelegateUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDelegateUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<DelegateUser> findDelegateUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // values is left out of the message, so the bound parameter values never appear in the
        // trace.
        if(log.isLoggable(Level.FINER)) log.finer("DelegateUserMockService.findDelegateUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<DelegateUser> delegateUsers = decoratedService.findDelegateUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return delegateUsers;
    }

    @Override
    public List<String> findDelegateUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDelegateUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findDelegateUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("DelegateUserMockService.findDelegateUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findDelegateUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("DelegateUserMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        // Guarded as well, because the returned count is concatenated into the message.
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    @Override
    public String createDelegateUser(String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, String comment, String fullBio, List<String> topics, UserWebsiteStruct website, FeeStruct fee, Integer maxClients, String approvedStatus, String approvedBy, Long approvedTime, Long expirationTime) throws BaseException
    {
        // The field-by-field create goes straight to the wrapped service without logging and does
        // not pass through createDelegateUser(DelegateUser), so a subclass override of the bean
        // form does not see these calls.
        return decoratedService.createDelegateUser(user, userUsername, userId, userName, tweetLimit, note, status, comment, fullBio, topics, website, fee, maxClients, approvedStatus, approvedBy, approvedTime, expirationTime);
    }

    @Override
    public String createDelegateUser(DelegateUser delegateUser) throws BaseException
    {
        log.finer("BEGIN");
        String guid = decoratedService.createDelegateUser(delegateUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateDelegateUser(String guid, String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, String comment, String fullBio, List<String> topics, UserWebsiteStruct website, FeeStruct fee, Integer maxClients, String approvedStatus, String approvedBy, Long approvedTime, Long expirationTime) throws BaseException
    {
        // Like the field-by-field create, this update skips both logging and the bean overload
        // below.
        return decoratedService.updateDelegateUser(guid, user, userUsername, userId, userName, tweetLimit, note, status, comment, fullBio, topics, website, fee, maxClients, approvedStatus, approvedBy, approvedTime, expirationTime);
    }

    @Override
    public Boolean updateDelegateUser(DelegateUser delegateUser) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.updateDelegateUser(delegateUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteDelegateUser(String guid) throws BaseException
    {
        log.finer("BEGIN");
        // Unlike the bean overload, the END line here omits the result.
        Boolean suc = decoratedService.deleteDelegateUser(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteDelegateUser(DelegateUser delegateUser) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteDelegateUser(delegateUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteDelegateUsers(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete is forwarded with no logging; the count returned is whatever the wrapped
        // service reports.
        Long count = decoratedService.deleteDelegateUsers(filter, params, values);
        return count;
    }

}
