/*
 * Wraps another UserResourcePermissionDAO and forwards every operation to it unchanged. Because
 * the class is abstract, a subclass supplies the wrapped DAO and overrides just the calls it wants
 * to replace. Convenience overloads do not reach the wrapped DAO themselves. They fill omitted
 * arguments with null and call a wider overload on this object, so overriding the widest form of a
 * query intercepts all its shorter variants. Values, nulls and BaseException return to the caller
 * exactly as the wrapped DAO produces them.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserResourcePermissionDAO;
import com.daltenix.ws.data.UserResourcePermissionDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockUserResourcePermissionDAO implements UserResourcePermissionDAO
{
    /**
     * Logger obtained under this class's fully qualified name.
     */
    private static final Logger log = Logger.getLogger(MockUserResourcePermissionDAO.class.getName());

    /**
     * Receives every forwarded call and is assigned only by the constructor. It is not checked, so
     * a null value surfaces as NullPointerException on the first forwarding call.
     */
    private UserResourcePermissionDAO decoratedDAO;

    public MockUserResourcePermissionDAO(UserResourcePermissionDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Gives subclasses the wrapped DAO so an override can call through and then post-process the
     * result.
     */
    protected UserResourcePermissionDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public UserResourcePermissionDataObject getUserResourcePermission(String guid) throws BaseException
    {
        // What an unknown or null guid yields is left to the wrapped DAO.
        return decoratedDAO.getUserResourcePermission(guid);
    }
    
    @Override
    public List<UserResourcePermissionDataObject> getUserResourcePermissions(List<String> guids) throws BaseException
    {
        // The batch lookup is forwarded whole, so ordering, duplicates and missing guids follow
        // the wrapped DAO.
        return decoratedDAO.getUserResourcePermissions(guids);
    }

    @Override
    public List<UserResourcePermissionDataObject> getAllUserResourcePermissions() throws BaseException
    {
        // Traced: () becomes (null, null, null), and then (null, null, null, null) at the wrapped
        // DAO.
        return getAllUserResourcePermissions(null, null, null);
    }

    @Override
    public List<UserResourcePermissionDataObject> getAllUserResourcePermissions(String ordering, Long offset, Integer count) throws BaseException
    {
        // Routes through this, so an override of the four-argument form sees this call too.
        return getAllUserResourcePermissions(ordering, offset, count, null);
    }

    @Override
    public List<UserResourcePermissionDataObject> getAllUserResourcePermissions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the widest getAll form and the only one that forwards.
        return decoratedDAO.getAllUserResourcePermissions(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserResourcePermissionKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor, then forwards via the four-argument key method.
        return getAllUserResourcePermissionKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserResourcePermissionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllUserResourcePermissionKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<UserResourcePermissionDataObject> findUserResourcePermissions(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Traced: (f, o, p, v) adds null offset and count, then null grouping and unique, then a
        // null cursor, so the wrapped DAO receives (f, o, p, v, null, null, null, null, null).
        return findUserResourcePermissions(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserResourcePermissionDataObject> findUserResourcePermissions(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Grouping and unique are placed as null before offset and count to fit the eight-argument
        // order.
        return findUserResourcePermissions(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserResourcePermissionDataObject> findUserResourcePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserResourcePermissions(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserResourcePermissionDataObject> findUserResourcePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the terminal find overload; all nine arguments pass unchanged.
        return decoratedDAO.findUserResourcePermissions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserResourcePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Pads a null cursor and calls the nine-argument key search on this object.
        return findUserResourcePermissionKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserResourcePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserResourcePermissionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Filtering and aggregation are done only by the wrapped DAO.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createUserResourcePermission(UserResourcePermissionDataObject userResourcePermission) throws BaseException
    {
        // Returns the identifier that the wrapped DAO assigns.
        return decoratedDAO.createUserResourcePermission(userResourcePermission);
    } 

    @Override
    public Boolean updateUserResourcePermission(UserResourcePermissionDataObject userResourcePermission) throws BaseException
    {
        return decoratedDAO.updateUserResourcePermission(userResourcePermission);
    } 

    @Override
    public Boolean deleteUserResourcePermission(UserResourcePermissionDataObject userResourcePermission) throws BaseException
    {
        return decoratedDAO.deleteUserResourcePermission(userResourcePermission);
    }

    @Override
    public Boolean deleteUserResourcePermission(String guid) throws BaseException
    {
        return decoratedDAO.deleteUserResourcePermission(guid);
    }

    @Override
    public Long deleteUserResourcePermissions(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the wrapped DAO's count of removed permissions.
        return decoratedDAO.deleteUserResourcePermissions(filter, params, values);
    }


}
