/*
 * Wraps another AutoFriendService and forwards every call to it, returning its result unchanged
 * while tracing most calls through java.util.logging. The only state is the wrapped service, fixed
 * at construction and reached by subclasses through getDecoratedService. Short overloads of the
 * list, find and key queries fill the missing arguments with null and hand off to the fullest
 * overload, so all paging and cursor handling goes through one method per query. Being abstract,
 * the class is used through a subclass, which can override single methods and inherit plain
 * forwarding for the rest.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.AutoFriend;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.AutoFriendService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// MockService delegate for AutoFriendService.
public abstract class AutoFriendMockService implements AutoFriendService
{
    /**
     * One logger shared by all instances and named after this class, so its level can be set on
     * its own in logging configuration.
     */
    private static final Logger log = Logger.getLogger(AutoFriendMockService.class.getName());

    /**
     * Target of every forwarded call; it is set only in the constructor and never reassigned in
     * this class, and a null here surfaces as a NullPointerException on the first call that
     * reaches it.
     */
    private AutoFriendService decoratedService;

    /**
     * Stores the given service as is, with no check or copy, so it must be non-null before any
     * service method is used.
     */
    public AutoFriendMockService(AutoFriendService decoratedService)
    {
	this.decoratedService = decoratedService;
    }
    /**
     * Gives subclasses the same instance the inherited methods forward to, so an override can
     * delegate without repeating the wiring.
     */
    protected AutoFriendService getDecoratedService()
    {
	return decoratedService;
    }

    public AutoFriend getAutoFriend(String guid) throws BaseException
    {
        // The guard keeps the string concatenation from running when FINER is off; END is logged
        // only on normal return, because a BaseException from the wrapped service propagates and
        // skips it.
        if(log.isLoggable(Level.FINER)) log.finer("getAutoFriend(): guid = " + guid);

        AutoFriend bean = decoratedService.getAutoFriend(guid);

        log.finer("END");
        return bean;
    }

    /**
     * Forwards without any logging; the type of the returned object depends on what the wrapped
     * service yields for the named field.
     */
    public Object getAutoFriend(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getAutoFriend(guid, field);
        return obj;
    }

    public List<AutoFriend> getAutoFriends(List<String> guids) throws BaseException
    {
        // The entry message is logged at FINE but END at FINER, so with the level set to FINE only
        // the first one appears.
        log.fine("getAutoFriends()");

        List<AutoFriend> autoFriends = decoratedService.getAutoFriends(guids);
        log.finer("END");
        return autoFriends;
    }

    /**
     * Passes nulls for ordering, offset and count; the chain ends in the four-argument overload
     * with a null cursor, so the wrapped service alone decides what null paging means.
     */
    public List<AutoFriend> getAllAutoFriends() throws BaseException
    {
	return getAllAutoFriends(null, null, null);
    }

    public List<AutoFriend> getAllAutoFriends(String ordering, Long offset, Integer count) throws BaseException
    {
	return getAllAutoFriends(ordering, offset, count, null);
    }

    public List<AutoFriend> getAllAutoFriends(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Arguments pass through untouched: offset 20 and count 10 reach the wrapped service as 20
        // and 10, with no default or range check applied here.
        if(log.isLoggable(Level.FINER)) log.finer("getAllAutoFriends(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<AutoFriend> autoFriends = decoratedService.getAllAutoFriends(ordering, offset, count, forwardCursor);
        log.finer("END");
        return autoFriends;
    }

    /**
     * Adds a null cursor and delegates to the overload below, which does the logging and
     * forwarding.
     */
    public List<String> getAllAutoFriendKeys(String ordering, Long offset, Integer count) throws BaseException
    {
	return getAllAutoFriendKeys(ordering, offset, count, null);
    }

    public List<String> getAllAutoFriendKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllAutoFriendKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllAutoFriendKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    public List<AutoFriend> findAutoFriends(String filter, String ordering, String params, List<String> values) throws BaseException
    {
	// Fills grouping, unique, offset and count with null; the eight-argument overload then adds a
	// null cursor, so a call here makes two hops before reaching the wrapped service.
	return findAutoFriends(filter, ordering, params, values, null, null, null, null);
    }

    public List<AutoFriend> findAutoFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
	return findAutoFriends(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<AutoFriend> findAutoFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is left out of the trace, so bound parameter values do not show in the
        // log even at FINER.
        if(log.isLoggable(Level.FINER)) log.finer("AutoFriendMockService.findAutoFriends(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<AutoFriend> autoFriends = decoratedService.findAutoFriends(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return autoFriends;
    }

    public List<String> findAutoFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
	return findAutoFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    public List<String> findAutoFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AutoFriendMockService.findAutoFriendKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findAutoFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("AutoFriendMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);

        // The count is logged only under the FINER guard, since concatenating it would otherwise
        // build a string that is thrown away.
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

    /**
     * Forwards all thirty-one fields in the same order and logs nothing; a change to the interface
     * signature has to be mirrored in both the parameter list and this argument list.
     */
    public String createAutoFriend(String user, String userUsername, Long userId, String userName, String previousCampaign, String title, String selectionMode, String category, List<TwitterUserStruct> prominentUsers, FriendingCriterionStruct friendingCriterion, Integer waitHours, Boolean periodicChecking, Boolean autoFollowBack, Integer dailyMaxFriendings, Integer dailyMaxUnfriendings, String note, ReferrerInfoStruct referrerInfo, Integer campaignStatus, String status, Integer checkingInterval, Integer purgingInterval, String lastCheckedStatus, Integer lastFriendingCount, Long lastCheckedTime, Long nextCheckTime, Long lastPurgedTime, Long nextPurgeTime, Long campaignPublishedTime, Long startTime, Long endTime, Long expirationTime) throws BaseException
    {
        return decoratedService.createAutoFriend(user, userUsername, userId, userName, previousCampaign, title, selectionMode, category, prominentUsers, friendingCriterion, waitHours, periodicChecking, autoFollowBack, dailyMaxFriendings, dailyMaxUnfriendings, note, referrerInfo, campaignStatus, status, checkingInterval, purgingInterval, lastCheckedStatus, lastFriendingCount, lastCheckedTime, nextCheckTime, lastPurgedTime, nextPurgeTime, campaignPublishedTime, startTime, endTime, expirationTime);
    }

    public String createAutoFriend(AutoFriend autoFriend) throws BaseException
    {
        // BEGIN is a constant string, so it is logged without a level guard; the guid is logged
        // afterwards only when FINER is enabled.
        log.finer("BEGIN");

        String guid = decoratedService.createAutoFriend(autoFriend);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);

        return guid;
    }

    /**
     * Like the long create overload, forwards the guid plus every field unchanged and logs
     * nothing.
     */
    public Boolean updateAutoFriend(String guid, String user, String userUsername, Long userId, String userName, String previousCampaign, String title, String selectionMode, String category, List<TwitterUserStruct> prominentUsers, FriendingCriterionStruct friendingCriterion, Integer waitHours, Boolean periodicChecking, Boolean autoFollowBack, Integer dailyMaxFriendings, Integer dailyMaxUnfriendings, String note, ReferrerInfoStruct referrerInfo, Integer campaignStatus, String status, Integer checkingInterval, Integer purgingInterval, String lastCheckedStatus, Integer lastFriendingCount, Long lastCheckedTime, Long nextCheckTime, Long lastPurgedTime, Long nextPurgeTime, Long campaignPublishedTime, Long startTime, Long endTime, Long expirationTime) throws BaseException
    {
        return decoratedService.updateAutoFriend(guid, user, userUsername, userId, userName, previousCampaign, title, selectionMode, category, prominentUsers, friendingCriterion, waitHours, periodicChecking, autoFollowBack, dailyMaxFriendings, dailyMaxUnfriendings, note, referrerInfo, campaignStatus, status, checkingInterval, purgingInterval, lastCheckedStatus, lastFriendingCount, lastCheckedTime, nextCheckTime, lastPurgedTime, nextPurgeTime, campaignPublishedTime, startTime, endTime, expirationTime);
    }

    public Boolean updateAutoFriend(AutoFriend autoFriend) throws BaseException
    {
        log.finer("BEGIN");

        // The Boolean from the wrapped service is returned as is, including null if that is what
        // it yields.
        Boolean suc = decoratedService.updateAutoFriend(autoFriend);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    public Boolean deleteAutoFriend(String guid) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteAutoFriend(guid);
        // Unlike the entity overload below, the END message here does not include the result.
        log.finer("END");

        return suc;
    }

    public Boolean deleteAutoFriend(AutoFriend autoFriend) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteAutoFriend(autoFriend);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    public Long deleteAutoFriends(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete forwards without logging, so neither the filter nor the returned count
        // appears in the trace.
        Long count = decoratedService.deleteAutoFriends(filter, params, values);
        return count;
    }

}
