/*
 * Decorates a DelegateUserDAO by forwarding each call to it. Shorter list and find overloads add
 * null arguments step by step and re-enter this object, until the longest overload hands the call
 * to the wrapped DAO. A subclass that overrides only the longest overloads therefore controls the
 * whole chain. Count, create, update and delete calls go straight to the wrapped DAO. Being
 * abstract, the class is used through a subclass; MockDAOFactory builds an empty anonymous one.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DelegateUserDAO;
import com.daltenix.ws.data.DelegateUserDataObject;

import java.util.List;
import java.util.logging.Logger;

// Passes every call on to the decorated DAO.
public abstract class MockDelegateUserDAO implements DelegateUserDAO
{
    private static final Logger log = Logger.getLogger(MockDelegateUserDAO.class.getName());

    /**
     * Fixed at construction. The wrapper never swaps it, and a null value is only noticed when a
     * call is forwarded.
     */
    private DelegateUserDAO decoratedDAO;

    public MockDelegateUserDAO(DelegateUserDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Gives subclasses direct access to the wrapped DAO without going through this class's
     * forwarding methods.
     */
    protected DelegateUserDAO getDecoratedDAO()
    {
        return decoratedDAO;
    }

    @Override
    public DelegateUserDataObject getDelegateUser(String guid) throws BaseException
    {
        return decoratedDAO.getDelegateUser(guid);
    }

    @Override
    public List<DelegateUserDataObject> getDelegateUsers(List<String> guids) throws BaseException
    {
        return decoratedDAO.getDelegateUsers(guids);
    }

    @Override
    public List<DelegateUserDataObject> getAllDelegateUsers() throws BaseException
    {
        // Expands to (null, null, null), then to (null, null, null, null) on the four-argument
        // overload, which calls the wrapped DAO.
        return getAllDelegateUsers(null, null, null);
    }

    @Override
    public List<DelegateUserDataObject> getAllDelegateUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllDelegateUsers(ordering, offset, count, null);
    }

    @Override
    public List<DelegateUserDataObject> getAllDelegateUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllDelegateUsers(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllDelegateUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Calls the four-argument form on this object with a null cursor, so an override there
        // also applies here.
        return getAllDelegateUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllDelegateUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllDelegateUserKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<DelegateUserDataObject> findDelegateUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The chain is four arguments, then six with null offset and count, then eight with null
        // grouping and unique, then nine with a null cursor.
        return findDelegateUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<DelegateUserDataObject> findDelegateUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Example: (f, o, p, v, 0L, 20) arrives at the wrapped DAO as (f, o, p, v, null, null, 0L,
        // 20, null).
        return findDelegateUsers(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<DelegateUserDataObject> findDelegateUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count)
            throws BaseException
    {
        return findDelegateUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<DelegateUserDataObject> findDelegateUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
            throws BaseException
    {
        // The only place the findDelegateUsers chain reaches the wrapped DAO.
        return decoratedDAO.findDelegateUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findDelegateUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The only shorter overload for keys. It just appends a null cursor.
        return findDelegateUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findDelegateUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
            throws BaseException
    {
        return decoratedDAO.findDelegateUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Forwarded as is, with the aggregate argument included; nothing in the chain above feeds
        // into this call.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }


    @Override
    public String createDelegateUser(DelegateUserDataObject delegateUser) throws BaseException
    {
        // The result and any BaseException come straight from the wrapped DAO.
        return decoratedDAO.createDelegateUser(delegateUser);
    }

    @Override
    public Boolean updateDelegateUser(DelegateUserDataObject delegateUser) throws BaseException
    {
        return decoratedDAO.updateDelegateUser(delegateUser);
    }

    @Override
    public Boolean deleteDelegateUser(DelegateUserDataObject delegateUser) throws BaseException
    {
        // The object and guid delete variants each forward on their own, with no chaining between
        // them.
        return decoratedDAO.deleteDelegateUser(delegateUser);
    }

    @Override
    public Boolean deleteDelegateUser(String guid) throws BaseException
    {
        return decoratedDAO.deleteDelegateUser(guid);
    }

    @Override
    public Long deleteDelegateUsers(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the wrapped DAO's Long result for the filter-based delete without changing it.
        return decoratedDAO.deleteDelegateUsers(filter, params, values);
    }

}
