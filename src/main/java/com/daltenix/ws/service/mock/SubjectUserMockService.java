/*
 * Wraps another SubjectUserService and forwards each operation to it unchanged, returning the
 * delegate's result and letting its BaseException pass through. Most read, query and single-object
 * write methods log their arguments and an END marker through one static logger. The short
 * overloads fill the arguments they omit with null and call a longer overload on this object, so
 * only the longest form of each call reaches the delegate. The wrapped service is set once in the
 * constructor and is the only instance state.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.SubjectUser;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.SubjectUserService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Decorator for SubjectUserService that logs each call and delegates it to the decorated service.
public abstract class SubjectUserMockService implements SubjectUserService
{
    /**
     * One logger for the class, named by its fully qualified class name, so its level can be
     * configured apart from TopicMockService's logger.
     */
    private static final Logger log = Logger.getLogger(SubjectUserMockService.class.getName());

    /**
     * Target of every delegated call and assigned only by the constructor; a null passed there
     * shows up as a NullPointerException on the first forwarded call, not at construction.
     */
    private SubjectUserService decoratedService;
    /**
     * Hands subclasses the wrapped service so they can call it without going through the logging
     * in this class.
     */
    protected SubjectUserService getDecoratedService()
    {
        return decoratedService;
    }
    public SubjectUserMockService(SubjectUserService decoratedService )
    {
        this.decoratedService = decoratedService;
    }

    @Override
    public SubjectUser getSubjectUser(String guid) throws BaseException
    {
        // The level check skips the string concatenation when FINER is off; the constant END
        // message below needs no such guard.
        if(log.isLoggable(Level.FINER)) log.finer("getSubjectUser(): guid = " + guid);

        SubjectUser bean = decoratedService.getSubjectUser(guid);

        // There is no finally block, so if the delegate throws BaseException the END line is not
        // written and the exception propagates as is.
        log.finer("END");
        return bean;
    }

    /**
     * Forwards with no logging at all; the Object returned is whatever the delegate gives for the
     * named field.
     */
    @Override
    public Object getSubjectUser(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getSubjectUser(guid, field);
        return obj;
    }

    @Override
    public List<SubjectUser> getSubjectUsers(List<String> guids) throws BaseException
    {
        // The entry is logged at FINE but END at FINER, so with the level set to FINE only the
        // entry appears; the guid list itself is never logged.
        log.fine("getSubjectUsers()");

        List<SubjectUser> subjectUsers = decoratedService.getSubjectUsers(guids);

        log.finer("END");
        return subjectUsers;
    }

    /**
     * getAllSubjectUsers() passes three nulls, the three-argument form adds a null cursor, and
     * only the four-argument form logs and delegates.
     */
    @Override
    public List<SubjectUser> getAllSubjectUsers() throws BaseException
    {
        return getAllSubjectUsers(null, null, null);
    }

    /**
     * Because the chain calls through this object, a subclass that overrides the four-argument
     * form changes the behaviour of all three overloads.
     */
    @Override
    public List<SubjectUser> getAllSubjectUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllSubjectUsers(ordering, offset, count, null);
    }

    @Override
    public List<SubjectUser> getAllSubjectUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // forwardCursor is concatenated, so its toString output, or "null", is what appears in the
        // log.
        if(log.isLoggable(Level.FINER)) log.finer("getAllSubjectUsers(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<SubjectUser> subjectUsers = decoratedService.getAllSubjectUsers(ordering, offset, count, forwardCursor);

        log.finer("END");
        return subjectUsers;
    }

    @Override
    public List<String> getAllSubjectUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and leaves the logging and delegation to the four-argument overload
        // below.
        return getAllSubjectUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllSubjectUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllSubjectUserKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllSubjectUserKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    
    @Override
    public List<SubjectUser> findSubjectUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null; the eight-argument form then adds a
        // null cursor, so the delegate receives findSubjectUsers(filter, ordering, params, values,
        // null, null, null, null, null).
        return findSubjectUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<SubjectUser> findSubjectUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    { 
        return findSubjectUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<SubjectUser> findSubjectUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    { 
        // The values list is left out of the message; every other argument is logged.
        if(log.isLoggable(Level.FINER)) log.finer("SubjectUserMockService.findSubjectUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<SubjectUser> subjectUsers = decoratedService.findSubjectUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return subjectUsers;
    }

    @Override
    public List<String> findSubjectUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Same chain as findSubjectUsers: a null cursor is added, and the logging happens in the
        // nine-argument overload.
        return findSubjectUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findSubjectUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("SubjectUserMockService.findSubjectUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findSubjectUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // values is omitted here as well; the count can only be logged after the delegate returns
        // it.
        if(log.isLoggable(Level.FINER)) log.finer("SubjectUserMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" +aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    /**
     * Passes all nineteen field arguments through in the same order, without logging; reordering
     * them here would silently swap same-typed fields such as the Integer counts or the Long
     * times.
     */
    @Override
    public String createSubjectUser(String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, String user) throws BaseException
    {
        return decoratedService.createSubjectUser(userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, user);
    }

    @Override
    public String createSubjectUser(SubjectUser subjectUser) throws BaseException
    {
        // BEGIN is a constant, so it is logged without a guard; the guid is logged only after the
        // delegate returns it.
        log.finer("BEGIN");
        String guid = decoratedService.createSubjectUser(subjectUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

 
    /**
     * Passes the guid plus the same nineteen fields straight through, unlogged, mirroring the
     * field-wise create.
     */
    @Override
    public Boolean updateSubjectUser(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, String user) throws BaseException
    {
        return decoratedService.updateSubjectUser(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, user);
    }

    @Override
    public Boolean updateSubjectUser(SubjectUser subjectUser) throws BaseException
    {
        // suc is the delegate's Boolean as returned; this class only logs it and never checks it.
        log.finer("BEGIN");
        Boolean suc = decoratedService.updateSubjectUser(subjectUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }


    @Override
    public Boolean deleteSubjectUser(String guid) throws BaseException
    {
        // Unlike the object overload below, the END line here does not include the result.
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteSubjectUser(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteSubjectUser(SubjectUser subjectUser) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteSubjectUser(subjectUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * The bulk delete is forwarded without logging, and the delegate's Long is returned unchanged.
     */
    @Override
    public Long deleteSubjectUsers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = decoratedService.deleteSubjectUsers(filter, params, values);
        return count;
    }

}
