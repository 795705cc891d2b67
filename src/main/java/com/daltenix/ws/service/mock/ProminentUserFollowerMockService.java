/*
 * Wraps another ProminentUserFollowerService and passes every call through to it. Most calls get
 * FINE or FINER trace logging, and results and exceptions come back unchanged. The shorter list
 * and find overloads fill their missing arguments with null and call the longer overload on this
 * object, so only the longest form of each query reaches the wrapped service. The class is
 * abstract, so a subclass is what gets instantiated, and it can reach the wrapped service through
 * getDecoratedService. The only state is that wrapped reference, set in the constructor and not
 * reassigned here.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProminentUserFollower;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.ProminentUserFollowerService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProminentUserFollowerMockService implements ProminentUserFollowerService
{
    /**
     * Static logger shared by all instances. Messages built by string concatenation are guarded by
     * isLoggable(Level.FINER) so the concatenation is skipped when FINER is off, while constant
     * messages such as "END" are logged without a guard.
     */
    private static final Logger log = Logger.getLogger(ProminentUserFollowerMockService.class.getName());

    // Mock/decorator service.
    private ProminentUserFollowerService decoratedService;
    /**
     * The argument is stored without a null check, so a null here makes each forwarding method
     * throw a NullPointerException on its first call to the wrapped service.
     */
    public ProminentUserFollowerMockService(ProminentUserFollowerService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Lets subclasses call the wrapped service directly and skip this class's logging, for example
     * when overriding one method to change its result.
     */
    protected ProminentUserFollowerService getDecoratedService() 
    {
        return decoratedService;
    }


    @Override
    public ProminentUserFollower getProminentUserFollower(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getProminentUserFollower(): guid = " + guid);

        // A BaseException from the wrapped service propagates unchanged, so the END line is logged
        // only when the call returns normally.
        ProminentUserFollower bean = decoratedService.getProminentUserFollower(guid);

        log.finer("END");
        return bean;
    }

    /**
     * Forwards the field name as given with no logging; the Object result is whatever the wrapped
     * service returns for that field.
     */
    @Override
    public Object getProminentUserFollower(String guid, String field) throws BaseException
    {
        Object obj =  decoratedService.getProminentUserFollower(guid, field);
        return obj; 
    }


    @Override
    public List<ProminentUserFollower> getProminentUserFollowers(List<String> guids) throws BaseException
    {
        log.fine("getProminentUserFollowers()");

        List<ProminentUserFollower> prominentUserFollowers = decoratedService.getProminentUserFollowers(guids);

        log.finer("END");
        return prominentUserFollowers;
    }


    /**
     * Chains through the overloads: this calls the three-argument form with (null, null, null),
     * which calls the four-argument form with a null cursor, so the wrapped service receives four
     * nulls. A subclass that overrides only the four-argument form therefore also intercepts both
     * shorter forms.
     */
    @Override
    public List<ProminentUserFollower> getAllProminentUserFollowers() throws BaseException
    {
        return getAllProminentUserFollowers(null, null, null); 
    }

    @Override
    public List<ProminentUserFollower> getAllProminentUserFollowers(String ordering, Long offset, Integer count) throws BaseException
    {
         return getAllProminentUserFollowers(ordering, offset, count, null);
    }

    @Override
    public List<ProminentUserFollower> getAllProminentUserFollowers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllProminentUserFollowers(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<ProminentUserFollower> prominentUserFollowers = decoratedService.getAllProminentUserFollowers(ordering, offset, count, forwardCursor);

        log.finer("END");
        return prominentUserFollowers;
    }


    /**
     * Adds a null cursor and continues through the four-argument overload on this object, which is
     * the only one that logs and forwards.
     */
    @Override
    public List<String> getAllProminentUserFollowerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
         return getAllProminentUserFollowerKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProminentUserFollowerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllProminentUserFollowerKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllProminentUserFollowerKeys(ordering, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }


    @Override
    public List<ProminentUserFollower> findProminentUserFollowers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null and continues through the
        // eight-argument overload, which in turn adds a null cursor before forwarding.
        return findProminentUserFollowers(filter, ordering, params, values, null, null, null, null); 
    }

    @Override
    public List<ProminentUserFollower> findProminentUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProminentUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProminentUserFollower> findProminentUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("ProminentUserFollowerMockService.findProminentUserFollowers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }
        List<ProminentUserFollower> prominentUserFollowers = decoratedService.findProminentUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return prominentUserFollowers;
    }

    @Override
    public List<String> findProminentUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProminentUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findProminentUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer("ProminentUserFollowerMockService.findProminentUserFollowerKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }
        List<String> keys = decoratedService.findProminentUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The message leaves out values, so bound parameter values never appear in this trace.
        if(log.isLoggable(Level.FINER)) {
            log.finer("ProminentUserFollowerMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        }
        Long count = decoratedService.getCount(filter, params, values, aggregate);
       if(log.isLoggable(Level.FINER)) {
           log.finer("END: count = " + count);
       }
        return count;
     }


    /**
     * Calls the wrapped service's field-based overload directly instead of the bean overload
     * below, so nothing is logged and a subclass overriding
     * createProminentUserFollower(ProminentUserFollower) does not see these calls.
     */
    @Override
    public String createProminentUserFollower(String prominentUser, TwitterUserStruct followerUser, String followStatus) throws BaseException
    {
        return decoratedService.createProminentUserFollower(prominentUser, followerUser, followStatus);
    }

    @Override
    public String createProminentUserFollower(ProminentUserFollower prominentUserFollower) throws BaseException
    {
        log.finer("BEGIN");

        String guid = decoratedService.createProminentUserFollower(prominentUserFollower);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Like the field-based create, this goes straight to the wrapped service's matching overload,
     * bypassing the bean-based update and its logging.
     */
    @Override
    public Boolean updateProminentUserFollower(String guid, String prominentUser, TwitterUserStruct followerUser, String followStatus) throws BaseException
    {
        return decoratedService.updateProminentUserFollower(guid, prominentUser, followerUser, followStatus);
    }

    @Override
    public Boolean updateProminentUserFollower(ProminentUserFollower prominentUserFollower) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.updateProminentUserFollower(prominentUserFollower);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteProminentUserFollower(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only the constant BEGIN and END lines are logged, so neither the guid nor the returned
        // flag appears in the trace.
        Boolean suc = decoratedService.deleteProminentUserFollower(guid);

        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteProminentUserFollower(ProminentUserFollower prominentUserFollower) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteProminentUserFollower(prominentUserFollower);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Forwards the bulk delete with no logging and returns the wrapped service's count unchanged.
     */
    @Override
    public Long deleteProminentUserFollowers(String filter, String params, List<String> values) throws BaseException
    {
        Long count = decoratedService.deleteProminentUserFollowers(filter, params, values);
        return count;
    }

}
