/*
 * Wraps a DailyVitalTallyDAO and hands each call to it, so a subclass can override single methods
 * and inherit forwarding for the rest. The shorter overloads do not forward directly: they fill
 * missing arguments with null and call the next longer overload on this object. Only the longest
 * getAllDailyVitalTallies, getAllDailyVitalTallyKeys, findDailyVitalTallies and
 * findDailyVitalTallyKeys overloads reach the wrapped DAO. A subclass that overrides one of those
 * longest overloads therefore also changes every shorter overload chained into it.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DailyVitalTallyDAO;
import com.daltenix.ws.data.DailyVitalTallyDataObject;

import java.util.List;
import java.util.logging.Logger;

// Passes every call on to the decorated DAO.
public abstract class MockDailyVitalTallyDAO implements DailyVitalTallyDAO
{
    private static final Logger log = Logger.getLogger(MockDailyVitalTallyDAO.class.getName());

    /**
     * Set once in the constructor and never replaced. It is not checked for null, so a null turns
     * into a NullPointerException on the first forwarded call.
     */
    private DailyVitalTallyDAO decoratedDAO;

    public MockDailyVitalTallyDAO(DailyVitalTallyDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Lets subclasses call the wrapped DAO directly and skip their own overrides of this class's
     * methods.
     */
    protected DailyVitalTallyDAO getDecoratedDAO()
    {
        return decoratedDAO;
    }

    @Override
    public DailyVitalTallyDataObject getDailyVitalTally(String guid) throws BaseException
    {
        return decoratedDAO.getDailyVitalTally(guid);
    }

    @Override
    public List<DailyVitalTallyDataObject> getDailyVitalTallies(List<String> guids) throws BaseException
    {
        return decoratedDAO.getDailyVitalTallies(guids);
    }

    @Override
    public List<DailyVitalTallyDataObject> getAllDailyVitalTallies() throws BaseException
    {
        // Example: getAllDailyVitalTallies() becomes (null, null, null), then (null, null, null,
        // null), and that is what the wrapped DAO receives.
        return getAllDailyVitalTallies(null, null, null);
    }

    @Override
    public List<DailyVitalTallyDataObject> getAllDailyVitalTallies(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and dispatches on this object, so an override of the four-argument
        // form catches this call too.
        return getAllDailyVitalTallies(ordering, offset, count, null);
    }

    @Override
    public List<DailyVitalTallyDataObject> getAllDailyVitalTallies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllDailyVitalTallies(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllDailyVitalTallyKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDailyVitalTallyKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllDailyVitalTallyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllDailyVitalTallyKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<DailyVitalTallyDataObject> findDailyVitalTallies(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Offset and count go in as null, and grouping, unique and cursor follow as null in the
        // next steps.
        return findDailyVitalTallies(filter, ordering, params, values, null, null);
    }

    @Override
    public List<DailyVitalTallyDataObject> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Grouping and unique are filled with null while offset and count keep their values. For
        // example, (f, o, p, v, 10L, 5) reaches the wrapped DAO as (f, o, p, v, null, null, 10L,
        // 5, null).
        return findDailyVitalTallies(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<DailyVitalTallyDataObject> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDailyVitalTallies(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<DailyVitalTallyDataObject> findDailyVitalTallies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Single exit point of the findDailyVitalTallies chain. Every shorter overload ends here.
        return decoratedDAO.findDailyVitalTallies(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findDailyVitalTallyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The keys lookup has no shorter overloads. Only the cursor is added, as null.
        return findDailyVitalTallyKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findDailyVitalTallyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findDailyVitalTallyKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // getCount and the create, update and delete methods below call the wrapped DAO directly,
        // with no chaining. Overriding a longer overload therefore does not change them.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }


    @Override
    public String createDailyVitalTally(DailyVitalTallyDataObject dailyVitalTally) throws BaseException
    {
        // The return value, and any BaseException thrown by the wrapped DAO, pass through
        // unchanged.
        return decoratedDAO.createDailyVitalTally(dailyVitalTally);
    }

    @Override
    public Boolean updateDailyVitalTally(DailyVitalTallyDataObject dailyVitalTally) throws BaseException
    {
        return decoratedDAO.updateDailyVitalTally(dailyVitalTally);
    }

    @Override
    public Boolean deleteDailyVitalTally(DailyVitalTallyDataObject dailyVitalTally) throws BaseException
    {
        return decoratedDAO.deleteDailyVitalTally(dailyVitalTally);
    }

    @Override
    public Boolean deleteDailyVitalTally(String guid) throws BaseException
    {
        // Deleting by guid and deleting by object are forwarded separately, and neither calls the
        // other here. An override of one leaves the other forwarding as before.
        return decoratedDAO.deleteDailyVitalTally(guid);
    }

    @Override
    public Long deleteDailyVitalTallies(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteDailyVitalTallies(filter, params, values);
    }

}
