/*
 * Wraps another SubjectUserFollowerService and hands every call to it, adding trace logging around
 * most of them. The wrapped instance is stored once by the constructor and exposed to subclasses
 * through getDecoratedService(). Overloads with fewer arguments supply null for the rest and call
 * the longer overload on this object, so each listing or search ends in one forwarded call.
 * Results and BaseException reach the caller exactly as the wrapped service produced them.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.SubjectUserFollower;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.SubjectUserFollowerService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract, so instances come only from subclasses, which can override single methods and call
 * through to the wrapped service.
 */
public abstract class SubjectUserFollowerMockService implements SubjectUserFollowerService
{
    private static final Logger log = Logger.getLogger(SubjectUserFollowerMockService.class.getName());

    /**
     * Not checked for null; a null here surfaces as NullPointerException on the first forwarded
     * call, not at construction.
     */
    private SubjectUserFollowerService decoratedService;
    
    public SubjectUserFollowerMockService(SubjectUserFollowerService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    
    /**
     * Needed by subclasses because the field is private.
     */
    protected SubjectUserFollowerService getDecoratedService()
    {
        return this.decoratedService;
    }


    @Override
    public SubjectUserFollower getSubjectUserFollower(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getSubjectUserFollower(): guid = " + guid);

        SubjectUserFollower bean = decoratedService.getSubjectUserFollower(guid);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getSubjectUserFollower(String guid, String field) throws BaseException
    {
        // Single-field read with no logging; the Object is returned as received.
        Object obj = decoratedService.getSubjectUserFollower(guid, field);
        return obj;
    }

    @Override
    public List<SubjectUserFollower> getSubjectUserFollowers(List<String> guids) throws BaseException
    {
         // Uses FINE while its END line uses FINER, so the two can be split by the logging level.
         log.fine("getSubjectUserFollowers()");

        List<SubjectUserFollower> subjectUserFollowers = decoratedService.getSubjectUserFollowers(guids);

        log.finer("END");
        return subjectUserFollowers;
    }


    @Override
    public List<SubjectUserFollower> getAllSubjectUserFollowers() throws BaseException
    {
        // Example: the no-argument call reaches the delegate as getAllSubjectUserFollowers(null,
        // null, null, null).
        return getAllSubjectUserFollowers(null, null, null);
    }

    @Override
    public List<SubjectUserFollower> getAllSubjectUserFollowers(String ordering, Long offset, Integer count) throws BaseException
    {
        // Dispatch goes through this object, so overriding the four-argument form in a subclass
        // covers this path too.
        return getAllSubjectUserFollowers(ordering, offset, count, null);
    }

    @Override
    public List<SubjectUserFollower> getAllSubjectUserFollowers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllSubjectUserFollowers(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        
        List<SubjectUserFollower> subjectUserFollowers = decoratedService.getAllSubjectUserFollowers(ordering, offset, count, forwardCursor);

        log.finer("END");
        return subjectUserFollowers;
    }

    
	@Override
	public List<String> getAllSubjectUserFollowerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and logs only in the four-argument key listing.
        return getAllSubjectUserFollowerKeys(ordering, offset, count, null);
    }

    @Override
	public List<String> getAllSubjectUserFollowerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
	{
        if(log.isLoggable(Level.FINER)) log.finer("getAllSubjectUserFollowerKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        
	    List<String> keys = decoratedService.getAllSubjectUserFollowerKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
	}

    @Override
    public List<SubjectUserFollower> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null; the nine-argument overload then adds
        // a null cursor.
        return findSubjectUserFollowers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<SubjectUserFollower> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findSubjectUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<SubjectUserFollower> findSubjectUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException        
    {
        if(log.isLoggable(Level.FINER)) log.finer("SubjectUserFollowerMockService.findSubjectUserFollowers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        
        List<SubjectUserFollower> subjectUserFollowers = decoratedService.findSubjectUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return subjectUserFollowers;
    }

    @Override
    public List<String> findSubjectUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findSubjectUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findSubjectUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException        
    {
        // The values list is omitted from this trace line.
        if(log.isLoggable(Level.FINER)) log.finer("SubjectUserFollowerMockService.findSubjectUserFollowerKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        
        List<String> keys = decoratedService.findSubjectUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The count is logged after the call, so a thrown BaseException leaves only the opening
        // line.
        if(log.isLoggable(Level.FINER)) log.finer("SubjectUserFollowerMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

    @Override
    public String createSubjectUserFollower(String subjectUser, TwitterUserStruct followerUser, String followStatus) throws BaseException
    {
        // Forwards the three fields by position, with no logging.
        return decoratedService.createSubjectUserFollower(subjectUser, followerUser, followStatus);        
    }

    @Override
    public String createSubjectUserFollower(SubjectUserFollower subjectUserFollower) throws BaseException
    {
         log.finer("BEGIN");

         String guid = decoratedService.createSubjectUserFollower(subjectUserFollower);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateSubjectUserFollower(String guid, String subjectUser, TwitterUserStruct followerUser, String followStatus) throws BaseException
    {
        // The guid goes first, then the same three fields, with no logging.
        return decoratedService.updateSubjectUserFollower(guid, subjectUser, followerUser, followStatus);        
    }

    @Override
    public Boolean updateSubjectUserFollower(SubjectUserFollower subjectUserFollower) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.updateSubjectUserFollower(subjectUserFollower);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
	public Boolean deleteSubjectUserFollower(String guid) throws BaseException
	{
        log.finer("BEGIN");

        // Logs no result, while the object-based delete below logs suc.
        Boolean suc = decoratedService.deleteSubjectUserFollower(guid);
        
        log.finer("END");
        return suc;
	}

	@Override
    public Boolean deleteSubjectUserFollower(SubjectUserFollower subjectUserFollower) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteSubjectUserFollower(subjectUserFollower);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteSubjectUserFollowers(String filter, String params, List<String> values) throws BaseException        
    {
        // Bulk delete returns the delegate's count with no trace output.
        Long count = decoratedService.deleteSubjectUserFollowers(filter, params, values);
        return count;
    }


}
