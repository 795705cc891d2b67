/*
 * Forwards every UserVitalInfoService call to a wrapped instance of the same interface and returns
 * its result or exception untouched, logging entry and exit for most calls. The two create and two
 * update forms of the interface are both passed on as they are, with only the object forms logged.
 * Query overloads cascade through this object: each shorter form supplies nulls and calls the next
 * longer one, and only the longest form calls the wrapped service. Because the class is abstract,
 * it is only used through a subclass, which can override any method in place of forwarding.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserVitalInfo;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.UserVitalInfoService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class UserVitalInfoMockService implements UserVitalInfoService
{
    /**
     * Static, so every instance writes to the same logger.
     */
    private static final Logger log = Logger.getLogger(UserVitalInfoMockService.class.getName());

    // The actual service object that this class resembles, decorates, etc.
    private UserVitalInfoService decoratedService;

    /**
     * Every method forwards to this reference, and it is never replaced after construction.
     */
    public UserVitalInfoMockService(UserVitalInfoService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    /**
     * Protected so that overriding methods can still reach the wrapped service.
     */
    protected UserVitalInfoService getDecoratedService()
    {
        return decoratedService;
    }


    @Override
    public UserVitalInfo getUserVitalInfo(String guid) throws BaseException
    {
        // The guard keeps the string concatenation from running when FINER is disabled.
        if(log.isLoggable(Level.FINER)) log.finer("getUserVitalInfo(): guid = " + guid);

        // An exception here skips the END line, so a missing END in the log shows where a call
        // failed.
        UserVitalInfo bean = decoratedService.getUserVitalInfo(guid);
        
        log.finer("END");
        return bean;
    }


    @Override
    public Object getUserVitalInfo(String guid, String field) throws BaseException
    {
        // The single-field lookup is passed through without any log lines.
        Object obj = decoratedService.getUserVitalInfo(guid, field);
        return obj;
    }


    @Override
    public List<UserVitalInfo> getUserVitalInfos(List<String> guids) throws BaseException
    {
        // This entry is logged at FINE, one level coarser than the FINER END line below, so at
        // FINE only the entry shows.
        log.fine("getUserVitalInfos()");

        List<UserVitalInfo> userVitalInfos = decoratedService.getUserVitalInfos(guids);
        
        log.finer("END");
        return userVitalInfos;
    }

    @Override
    public List<UserVitalInfo> getAllUserVitalInfos() throws BaseException
    {
        // The chain runs from zero arguments to three to four; here ordering, offset and count all
        // become null.
        return getAllUserVitalInfos(null, null, null);
    }

    @Override
    public List<UserVitalInfo> getAllUserVitalInfos(String ordering, Long offset, Integer count) throws BaseException
    {
        // This dispatches through this object, so an override of the four-argument form in a
        // subclass is picked up here too.
        return getAllUserVitalInfos(ordering, offset, count, null);
    }

    @Override
    public List<UserVitalInfo> getAllUserVitalInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserVitalInfos(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        // The wrapped service receives exactly the four values handed down the chain, including
        // any nulls filled in by the shorter forms.
        List<UserVitalInfo> userVitalInfos = decoratedService.getAllUserVitalInfos(ordering, offset, count, forwardCursor);
       
        log.finer("END");
        return userVitalInfos;
    }

    @Override
    public List<String> getAllUserVitalInfoKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // The cursor is supplied as null, and control continues in the four-argument key query
        // below.
        return getAllUserVitalInfoKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserVitalInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserVitalInfoKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllUserVitalInfoKeys(ordering, offset, count, forwardCursor);
        
        log.finer("END");
        return keys;
    }


    @Override
    public List<UserVitalInfo> findUserVitalInfos(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // grouping, unique, offset and count are set to null here; the next overload adds the
        // cursor.
        return findUserVitalInfos(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserVitalInfo> findUserVitalInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds the null cursor, so every findUserVitalInfos form reaches the wrapped service only
        // through the nine-argument overload.
        return findUserVitalInfos(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserVitalInfo> findUserVitalInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // All arguments except values appear in the message.
        if(log.isLoggable(Level.FINER)) log.finer("UserVitalInfoMockService.findUserVitalInfos(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        
        List<UserVitalInfo> userVitalInfos = decoratedService.findUserVitalInfos(filter,ordering,params,values, grouping, unique, offset, count, forwardCursor);
        
        log.finer("END");
        return userVitalInfos;
    }

    @Override
    public List<String> findUserVitalInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Mirrors the find overload above by appending a null cursor before delegating through
        // this object.
        return findUserVitalInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserVitalInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("UserVitalInfoMockService.findUserVitalInfoKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findUserVitalInfoKeys(filter,ordering,params,values, grouping, unique, offset, count, forwardCursor);
        
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // values is not logged, only the filter, params and aggregate strings.
        if(log.isLoggable(Level.FINER)) log.finer("UserVitalInfoMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);
        
        // The count is logged as returned, so a null from the wrapped service shows as null.
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }



    @Override
    public String createUserVitalInfo(String user, String userUsername, Long userId, String userName, Integer totalStatusCount, Integer totalFollowerCount, Integer totalFriendCount, Long lastTweetTime, Long talliedTime) throws BaseException
    {
        // The separate fields are handed over as they are, with no object built here and no log
        // line.
        return decoratedService.createUserVitalInfo(user, userUsername, userId, userName, totalStatusCount, totalFollowerCount, totalFriendCount, lastTweetTime, talliedTime);
    }

    @Override
    public String createUserVitalInfo(UserVitalInfo userVitalInfo) throws BaseException
    {
        log.finer("BEGIN");

        // The returned guid is included in the END line.
        String guid = decoratedService.createUserVitalInfo(userVitalInfo);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;  
    }


    @Override
    public Boolean updateUserVitalInfo(String guid, String user, String userUsername, Long userId, String userName, Integer totalStatusCount, Integer totalFollowerCount, Integer totalFriendCount, Long lastTweetTime, Long talliedTime) throws BaseException
    {
        // Like the field-based create, forwarded without logging; the guid picks the record,
        // followed by the same fields the create call takes.
        return decoratedService.updateUserVitalInfo(guid, user, userUsername, userId, userName, totalStatusCount, totalFollowerCount, totalFriendCount, lastTweetTime, talliedTime);
    }

    @Override
    public Boolean updateUserVitalInfo(UserVitalInfo userVitalInfo) throws BaseException
    {
        log.finer("BEGIN");

        // The Boolean result is logged and returned exactly as the wrapped service gave it.
        Boolean suc = decoratedService.updateUserVitalInfo(userVitalInfo);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;  
    }


    @Override
    public Boolean deleteUserVitalInfo(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Unlike the object-based delete below, the END line here does not include the result.
        Boolean suc = decoratedService.deleteUserVitalInfo(guid);
        
        log.finer("END");
        return suc;
    }


    @Override
    public Boolean deleteUserVitalInfo(UserVitalInfo userVitalInfo) throws BaseException
    {
        log.finer("BEGIN");

        // The result is logged before being returned.
        Boolean suc = decoratedService.deleteUserVitalInfo(userVitalInfo);
        
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;  
    }


    @Override
    public Long deleteUserVitalInfos(String filter, String params, List<String> values) throws BaseException
    {
        // The number of deleted records comes straight from the wrapped service, with no log
        // lines.
        Long count = decoratedService.deleteUserVitalInfos(filter, params, values);
        return count;
    }

}
