/*
 * Forwards every DailyVitalTallyService call to a wrapped implementation and returns its result
 * unchanged, with any BaseException passing straight through. A subclass passes the real service
 * to the constructor and overrides only the methods it wants to alter, calling getDecoratedService
 * to reach the original. The shorter overloads of the getAll, find and key queries fill their
 * absent arguments with null and dispatch to the fullest overload on this. So one override there
 * covers every variant of that query. Logging is at FINER around most forwarded calls, while the
 * field-level lookup, the field-based create and update, and the bulk delete forward silently.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.DailyVitalTally;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.DailyVitalTallyService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

// Base for mocks: delegates every call to the decorated service, with logging.
public abstract class DailyVitalTallyMockService implements DailyVitalTallyService
{
    /**
     * A single static logger named after this base class; raising it to FINER traces calls for
     * every subclass instance at once.
     */
    private static final Logger log = Logger.getLogger(DailyVitalTallyMockService.class.getName());

    /**
     * Only the constructor assigns this, with no null check, so a null argument surfaces as a
     * NullPointerException on the first delegated call.
     */
    private DailyVitalTallyService decoratedService;
    public DailyVitalTallyMockService(DailyVitalTallyService decoratedService)
    {
        this.decoratedService = decoratedService;
    }
    /**
     * The field is private, so subclass overrides use this accessor to call the wrapped service.
     */
    protected DailyVitalTallyService getDecoratedService()
    {
        return decoratedService;
    }


    @Override
    public DailyVitalTally getDailyVitalTally(String guid) throws BaseException
    {
        // Checking isLoggable first skips the string concatenation when FINER is disabled; an
        // exception from the wrapped call bypasses the END line.
        if(log.isLoggable(Level.FINER)) log.finer("getDailyVitalTally(): guid = " + guid);

        DailyVitalTally bean = decoratedService.getDailyVitalTally(guid);
        log.finer("END");
        return bean;
    }

    /**
     * No logging here, so single-field reads are invisible in the trace.
     */
    @Override
    public Object getDailyVitalTally(String guid, String field) throws BaseException
    {
        Object obj = decoratedService.getDailyVitalTally(guid, field);
        return obj;
    }

    @Override
    public List<DailyVitalTally> getDailyVitalTallies(List<String> guids) throws BaseException
    {
        // The entry is logged at FINE while END is at FINER, so the two lines show up at different
        // levels.
        log.fine("getDailyVitalTallies()");

        List<DailyVitalTally> dailyVitalTallies = decoratedService.getDailyVitalTallies(guids);
        log.finer("END");
        return dailyVitalTallies;
    }

    @Override
    public List<DailyVitalTally> getAllDailyVitalTallies() throws BaseException
    {
        // The call goes through the three-argument overload and then the four-argument one, so the
        // wrapped service receives (null, null, null, null).
        return getAllDailyVitalTallies(null, null, null);
    }

    @Override
    public List<DailyVitalTally> getAllDailyVitalTallies(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDailyVitalTallies(ordering, offset, count, null);
    }

    /**
     * Every getAll variant funnels into this overload, which is the one point that calls the
     * wrapped service.
     */
    @Override
    public List<DailyVitalTally> getAllDailyVitalTallies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllDailyVitalTallies(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<DailyVitalTally> dailyVitalTallies = decoratedService.getAllDailyVitalTallies(ordering, offset, count, forwardCursor);
        log.finer("END");
        return dailyVitalTallies;
    }

    @Override
    public List<String> getAllDailyVitalTallyKeys(String ordering, Long offset, Integer count) throws BaseException 
    {
        // Adds a null cursor and hands off to the four-argument overload, which logs and forwards.
        return getAllDailyVitalTallyKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllDailyVitalTallyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllDailyVitalTallyKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllDailyVitalTallyKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }


    @Override
    public List<DailyVitalTally> findDailyVitalTallies(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Grouping, unique, offset and count become null, and the next overload adds a null
        // cursor; only the nine-argument method forwards.
        return findDailyVitalTallies(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<DailyVitalTally> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDailyVitalTallies(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<DailyVitalTally> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // All arguments except the values list appear in this log line.
        if(log.isLoggable(Level.FINER)) log.finer("DailyVitalTallyMockService.findDailyVitalTallies(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<DailyVitalTally> dailyVitalTallies = decoratedService.findDailyVitalTallies(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return dailyVitalTallies;
    }

    @Override
    public List<String> findDailyVitalTallyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Only a null cursor is added, so logging and forwarding happen in the nine-argument
        // overload.
        return findDailyVitalTallyKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findDailyVitalTallyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("DailyVitalTallyMockService.findDailyVitalTallyKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findDailyVitalTallyKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The values list is not logged, and the count is logged only if the wrapped call returns
        // normally.
        if(log.isLoggable(Level.FINER)) log.finer("DailyVitalTallyMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);

        return count;
    }


    @Override
    public String createDailyVitalTally(String user, String userUsername, Long userId, String userName, Integer statusCount, Integer followerCount, Integer friendCount, Integer inactiveDays, String tallyTime, Long tallyEpoch) throws BaseException
    {
        // Delegates directly to the wrapped field-based create without going through
        // createDailyVitalTally(DailyVitalTally), so overriding the bean overload leaves this path
        // untouched.
        return decoratedService.createDailyVitalTally(user, userUsername, userId, userName, statusCount, followerCount, friendCount, inactiveDays, tallyTime, tallyEpoch);
    }

    @Override
    public String createDailyVitalTally(DailyVitalTally dailyVitalTally) throws BaseException
    {
        log.finer("BEGIN");
        String guid = decoratedService.createDailyVitalTally(dailyVitalTally);
        // Logs the guid the wrapped service returned, not the bean contents.
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateDailyVitalTally(String guid, String user, String userUsername, Long userId, String userName, Integer statusCount, Integer followerCount, Integer friendCount, Integer inactiveDays, String tallyTime, Long tallyEpoch) throws BaseException
    {
        // Goes straight to the wrapped field-based update, bypassing both logging and the bean
        // overload.
        return decoratedService.updateDailyVitalTally(guid, user, userUsername, userId, userName, statusCount, followerCount, friendCount, inactiveDays, tallyTime, tallyEpoch);
    }

    @Override
    public Boolean updateDailyVitalTally(DailyVitalTally dailyVitalTally) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.updateDailyVitalTally(dailyVitalTally);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteDailyVitalTally(String guid) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteDailyVitalTally(guid);
        // END is logged without the result here, whereas the bean-based delete logs suc.
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteDailyVitalTally(DailyVitalTally dailyVitalTally) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteDailyVitalTally(dailyVitalTally);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteDailyVitalTallies(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete adds no logging; the count returned is exactly what the wrapped service
        // reports.
        Long count = decoratedService.deleteDailyVitalTallies(filter, params, values);
        return count;
    }


}
