/*
 * Forwards every FiveTenDAO operation to a wrapped FiveTenDAO given at construction, so an
 * abstract subclass only has to override the operations it wants to alter. Overloads with fewer
 * parameters call a longer overload of this same object with nulls for the omitted values. Because
 * of this, the fullest overload of each family is the one that reaches the wrapped DAO, and
 * overriding it covers all the shorter forms. Results and BaseExceptions from the wrapped DAO come
 * back to the caller unaltered.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.FiveTenDAO;
import com.daltenix.ws.data.FiveTenDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockFiveTenDAO implements FiveTenDAO
{
    private static final Logger log = Logger.getLogger(MockFiveTenDAO.class.getName());

    /**
     * Set only in the constructor and not checked for null; a null value turns every forwarded
     * call into a NullPointerException.
     */
    private FiveTenDAO decoratedDAO;

    public MockFiveTenDAO(FiveTenDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Subclass hook for reaching the private wrapped DAO, for example to call through after adding
     * behaviour in an override.
     */
    protected FiveTenDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public FiveTenDataObject getFiveTen(String guid) throws BaseException
    {
        return decoratedDAO.getFiveTen(guid);
    }
    
    @Override
    public List<FiveTenDataObject> getFiveTens(List<String> guids) throws BaseException
    {
        return decoratedDAO.getFiveTens(guids);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens() throws BaseException
    {
        // Trace: getAllFiveTens() calls the three-argument form with null ordering, offset and
        // count. That calls the four-argument form with a null cursor, which forwards all four
        // nulls.
        return getAllFiveTens(null, null, null);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFiveTens(ordering, offset, count, null);
    }

    @Override
    public List<FiveTenDataObject> getAllFiveTens(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Single forwarding point for all getAllFiveTens overloads.
        return decoratedDAO.getAllFiveTens(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds only a null cursor; unlike getAllFiveTens there is no parameterless key overload.
        return getAllFiveTenKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllFiveTenKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Passes null offset and count, and the six-argument form then adds null grouping and
        // unique. Every shortened find call therefore reaches the nine-argument form with nulls in
        // the omitted slots.
        return findFiveTens(filter, ordering, params, values, null, null);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<FiveTenDataObject> findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Only find overload that touches the wrapped DAO, so an override here catches every find
        // call.
        return decoratedDAO.findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Forwarded directly; it shares no routing with the find or getAll methods.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        // Returns whatever String the wrapped DAO produces, and the object is handed over without
        // any change here.
        return decoratedDAO.createFiveTen(fiveTen);
    } 

    @Override
    public Boolean updateFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        return decoratedDAO.updateFiveTen(fiveTen);
    } 

    @Override
    public Boolean deleteFiveTen(FiveTenDataObject fiveTen) throws BaseException
    {
        // Independent of deleteFiveTen(String); each delete form must be overridden separately to
        // change it.
        return decoratedDAO.deleteFiveTen(fiveTen);
    }

    @Override
    public Boolean deleteFiveTen(String guid) throws BaseException
    {
        return decoratedDAO.deleteFiveTen(guid);
    }

    @Override
    public Long deleteFiveTens(String filter, String params, List<String> values) throws BaseException
    {
        // Filter-based deletion also bypasses the single-item deletes and returns the wrapped
        // DAO's Long directly.
        return decoratedDAO.deleteFiveTens(filter, params, values);
    }


}
