/*
 * Wraps another ProminentUserFollowerDAO and passes every call through to it, returning its
 * results and letting its BaseException propagate unchanged. Each shorter getAll and find overload
 * fills its omitted arguments with null and calls the next longer overload on this object, so only
 * the longest form of each query family reaches the wrapped DAO. Because the class is abstract, a
 * subclass supplies the wrapped instance through the constructor and may override any method,
 * reaching that instance through getDecoratedDAO().
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ProminentUserFollowerDAO;
import com.daltenix.ws.data.ProminentUserFollowerDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockProminentUserFollowerDAO implements ProminentUserFollowerDAO
{
    private static final Logger log = Logger.getLogger(MockProminentUserFollowerDAO.class.getName());

    private ProminentUserFollowerDAO decoratedDAO;
    /**
     * Stores the given DAO without checking it; if it is null, the first forwarded call fails with
     * a NullPointerException.
     */
    public MockProminentUserFollowerDAO(ProminentUserFollowerDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    protected ProminentUserFollowerDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    
    @Override
    public ProminentUserFollowerDataObject getProminentUserFollower(String guid) throws BaseException
    {
        return decoratedDAO.getProminentUserFollower(guid);
    }

    @Override
    public List<ProminentUserFollowerDataObject> getProminentUserFollowers(List<String> guids) throws BaseException
    {
        return decoratedDAO.getProminentUserFollowers(guids);
    }

    /**
     * Trace: this becomes getAllProminentUserFollowers(null, null, null), which adds a null
     * cursor, so the wrapped DAO receives ordering, offset, count and cursor all as null.
     */
    @Override
    public List<ProminentUserFollowerDataObject> getAllProminentUserFollowers() throws BaseException
    {
        return getAllProminentUserFollowers(null, null, null);
    }

    @Override
    public List<ProminentUserFollowerDataObject> getAllProminentUserFollowers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProminentUserFollowers(ordering, offset, count, null);
    }

    /**
     * Both shorter getAll overloads end here through calls on this object, so a subclass that
     * overrides only this method changes their results too.
     */
    @Override
    public List<ProminentUserFollowerDataObject> getAllProminentUserFollowers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllProminentUserFollowers(ordering, offset, count, forwardCursor);
    }
    
    @Override
    public List<String> getAllProminentUserFollowerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProminentUserFollowerKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProminentUserFollowerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllProminentUserFollowerKeys(ordering, offset, count, forwardCursor);        
    }

    /**
     * First step of a three-step chain: this form passes null offset and count, the six-argument
     * form passes null grouping and unique, and the eight-argument form passes a null cursor
     * before the nine-argument form calls the wrapped DAO.
     */
    @Override
    public List<ProminentUserFollowerDataObject> findProminentUserFollowers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findProminentUserFollowers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ProminentUserFollowerDataObject> findProminentUserFollowers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findProminentUserFollowers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<ProminentUserFollowerDataObject> findProminentUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProminentUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProminentUserFollowerDataObject> findProminentUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findProminentUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findProminentUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProminentUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findProminentUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findProminentUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * Forwarded directly rather than built from a find call, so overriding a find method leaves
     * the count reported here unchanged.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createProminentUserFollower(ProminentUserFollowerDataObject prominentUserFollower) throws BaseException
    {
        return decoratedDAO.createProminentUserFollower(prominentUserFollower);
    }
    
    @Override
    public Boolean updateProminentUserFollower(ProminentUserFollowerDataObject prominentUserFollower) throws BaseException
    {
        return decoratedDAO.updateProminentUserFollower(prominentUserFollower);
    }
        
    /**
     * The delete-by-object and delete-by-guid overloads forward separately and never call each
     * other, so each must be overridden on its own.
     */
    @Override
    public Boolean deleteProminentUserFollower(ProminentUserFollowerDataObject prominentUserFollower) throws BaseException
    {
        return decoratedDAO.deleteProminentUserFollower(prominentUserFollower);
    }

    @Override
    public Boolean deleteProminentUserFollower(String guid) throws BaseException
    {
        return decoratedDAO.deleteProminentUserFollower(guid);
    }

    /**
     * Bulk delete is its own pass-through and does not loop over deleteProminentUserFollower, so
     * overriding the single delete leaves this result unchanged.
     */
    @Override
    public Long deleteProminentUserFollowers(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteProminentUserFollowers(filter, params, values);
    }

    
}
