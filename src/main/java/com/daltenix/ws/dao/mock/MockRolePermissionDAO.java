/*
 * Sends each RolePermissionDAO operation on to an inner RolePermissionDAO supplied at
 * construction, so an abstract subclass can change just the operations it overrides. Its one field
 * holds that inner DAO and is never replaced. Shorter overloads pass nulls for their absent
 * arguments to a longer overload of this object, not of the inner DAO. As a result, the last
 * overload of each chain is the only one that forwards, and overriding it changes every shorter
 * form. Whatever the inner DAO returns or throws reaches the caller unchanged.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.RolePermissionDAO;
import com.daltenix.ws.data.RolePermissionDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockRolePermissionDAO implements RolePermissionDAO
{
    private static final Logger log = Logger.getLogger(MockRolePermissionDAO.class.getName());

    /**
     * Not null-checked in the constructor; a null here leads to NullPointerException on any call
     * that forwards.
     */
    private RolePermissionDAO decoratedDAO;

    public MockRolePermissionDAO(RolePermissionDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Protected accessor for the private inner DAO, used when a subclass override wants to
     * delegate after or instead of its own work.
     */
    protected RolePermissionDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public RolePermissionDataObject getRolePermission(String guid) throws BaseException
    {
        // Forwards independently of getRolePermissions, so the two lookups are overridden
        // separately.
        return decoratedDAO.getRolePermission(guid);
    }
    
    @Override
    public List<RolePermissionDataObject> getRolePermissions(List<String> guids) throws BaseException
    {
        return decoratedDAO.getRolePermissions(guids);
    }

    @Override
    public List<RolePermissionDataObject> getAllRolePermissions() throws BaseException
    {
        // Example: getAllRolePermissions() becomes getAllRolePermissions(null, null, null) and
        // then the four-argument form with a null cursor. The inner DAO sees four nulls.
        return getAllRolePermissions(null, null, null);
    }

    @Override
    public List<RolePermissionDataObject> getAllRolePermissions(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllRolePermissions(ordering, offset, count, null);
    }

    @Override
    public List<RolePermissionDataObject> getAllRolePermissions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Single forwarding point for the getAll family, reached from all three overloads.
        return decoratedDAO.getAllRolePermissions(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllRolePermissionKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Only supplies a null cursor; the key family has no zero-argument entry.
        return getAllRolePermissionKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllRolePermissionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllRolePermissionKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<RolePermissionDataObject> findRolePermissions(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Null offset and count go to the six-argument form, which in turn supplies null grouping
        // and unique. The nine-argument form is reached with nulls in every omitted position.
        return findRolePermissions(filter, ordering, params, values, null, null);
    }

    @Override
    public List<RolePermissionDataObject> findRolePermissions(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findRolePermissions(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<RolePermissionDataObject> findRolePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findRolePermissions(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<RolePermissionDataObject> findRolePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The four find overloads all end here, so this is the one place to override to alter
        // filtered lookups.
        return decoratedDAO.findRolePermissions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findRolePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Because this calls the nine-argument overload on this object, overriding that overload
        // also changes this one.
        return findRolePermissionKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findRolePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findRolePermissionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Forwarded directly; no other method of this class feeds into it.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createRolePermission(RolePermissionDataObject rolePermission) throws BaseException
    {
        // The String returned by the inner DAO goes back unchanged, and the passed object is
        // forwarded without modification.
        return decoratedDAO.createRolePermission(rolePermission);
    } 

    @Override
    public Boolean updateRolePermission(RolePermissionDataObject rolePermission) throws BaseException
    {
        return decoratedDAO.updateRolePermission(rolePermission);
    } 

    @Override
    public Boolean deleteRolePermission(RolePermissionDataObject rolePermission) throws BaseException
    {
        // Each delete overload calls the inner DAO separately; overriding one does not change
        // deletion through the other.
        return decoratedDAO.deleteRolePermission(rolePermission);
    }

    @Override
    public Boolean deleteRolePermission(String guid) throws BaseException
    {
        return decoratedDAO.deleteRolePermission(guid);
    }

    @Override
    public Long deleteRolePermissions(String filter, String params, List<String> values) throws BaseException
    {
        // Filtered deletion forwards on its own and returns the inner DAO's Long, independent of
        // the single-item deletes.
        return decoratedDAO.deleteRolePermissions(filter, params, values);
    }


}
