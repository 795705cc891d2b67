/*
 * Relays each UserRoleResource method defined here to a wrapped resource given to the constructor,
 * unchanged and in the same argument order. The wrapped resource's Response and exceptions reach
 * the caller as they are. The class is abstract, so it is used through a subclass. That subclass
 * overrides chosen calls and delegates the rest via getdecoratedResource().
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.UserRoleResource;
import com.daltenix.ws.stub.UserRoleStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockUserRoleResource implements UserRoleResource
{
    private static final Logger log = Logger.getLogger(MockUserRoleResource.class.getName());

    /**
     * Set only by the constructor; a null stored here fails with NullPointerException on the first
     * forwarded call, not at construction.
     */
    private UserRoleResource decoratedResource;

    public MockUserRoleResource(UserRoleResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Protected access lets subclass overrides fall through to the wrapped resource.
     */
    protected UserRoleResource getdecoratedResource()
    {
        return decoratedResource;
    }

    @Override
    public Response getAllUserRoles(final String ordering, final Long offset, final Integer count, final StringCursor forwardCursor) throws BaseResourceException
    {
        // Nulls in offset, count or cursor are forwarded as null, and the cursor object itself is
        // shared with the wrapped resource.
        return decoratedResource.getAllUserRoles(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllUserRoleKeys(final String ordering, final Long offset, final Integer count, final StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserRoleKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response findUserRoleKeys(final String filter, final String ordering, final String params, final List<String> values, final String grouping, final Boolean unique, final Long offset, final Integer count, final StringCursor forwardCursor)
    {
        // No checked exception is declared, so anything thrown by the wrapped find must be
        // unchecked to reach the caller.
        return decoratedResource.findUserRoleKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findUserRoles(final String filter, final String ordering, final String params, final List<String> values, final String grouping, final Boolean unique, final Long offset, final Integer count, final StringCursor forwardCursor)
    {
        return decoratedResource.findUserRoles(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getUserRoleKeys(final List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getUserRoleKeys(guids);
    }

    @Override
    public Response getCount(final String filter, final String params, final List<String> values, final String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }


    @Override
    public Response getUserRole(final String guid) throws BaseResourceException
    {
        return decoratedResource.getUserRole(guid);
    }

    @Override
    public Response getUserRole(final String guid, final String field) throws BaseResourceException
    {
        // Overload chosen at compile time by argument count; each getUserRole forwards to its
        // matching overload.
        return decoratedResource.getUserRole(guid, field);
    }


    @Override
    public Response createUserRole(UserRoleStub userRole) throws BaseResourceException
    {
        return decoratedResource.createUserRole(userRole);
    }

    @Override
    public Response updateUserRole(final String guid, UserRoleStub userRole) throws BaseResourceException
    {
        return decoratedResource.updateUserRole(guid, userRole);
    }

    @Override
    public Response updateUserRole(final String guid, final String user, final String role, final String status) throws BaseResourceException
    {
        // The three String arguments after guid are interchangeable to the compiler, so their
        // order here must match the parameter list exactly or values land in the wrong fields.
        return decoratedResource.updateUserRole(guid, user, role, status);
    }

    @Override
    public Response deleteUserRole(final String guid) throws BaseResourceException
    {
        return decoratedResource.deleteUserRole(guid);
    }

    @Override
    public Response deleteUserRoles(final String filter, final String params, final List<String> values) throws BaseResourceException
    {
        // Bulk delete via the wrapped resource; its Response is returned without inspection.
        return decoratedResource.deleteUserRoles(filter, params, values);
    }



}
