/*
 * Forwards every method defined here for a UserResourcePermissionResource to a wrapped instance of
 * the same interface, keeping argument order and returning its Response as is. Nothing is cached,
 * logged or altered on the way through. The wrapped instance is fixed at construction. Being
 * abstract, the class is meant to be extended. A subclass changes selected calls and delegates the
 * others through getdecoratedResource().
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.UserResourcePermissionResource;
import com.daltenix.ws.stub.UserResourcePermissionStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockUserResourcePermissionResource implements UserResourcePermissionResource
{
    private static final Logger log = Logger.getLogger(MockUserResourcePermissionResource.class.getName());

    /**
     * Only the constructor writes this field; a null argument is accepted there and fails later,
     * on the first forwarded call, with NullPointerException.
     */
    private UserResourcePermissionResource decoratedResource;

    public MockUserResourcePermissionResource(UserResourcePermissionResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Exposes the wrapped resource to subclasses so an override can still delegate; callers must
     * keep the exact lower-case spelling of the name.
     */
    protected UserResourcePermissionResource getdecoratedResource()
    {
        return decoratedResource;
    }

    @Override
    public Response getAllUserResourcePermissions(final String ordering, final Long offset, final Integer count, final StringCursor forwardCursor) throws BaseResourceException
    {
        // Paging arguments are not checked or defaulted at this layer; a null offset, count or
        // cursor arrives at the wrapped resource as null.
        return decoratedResource.getAllUserResourcePermissions(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllUserResourcePermissionKeys(final String ordering, final Long offset, final Integer count, final StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserResourcePermissionKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response findUserResourcePermissionKeys(final String filter, final String ordering, final String params, final List<String> values, final String grouping, final Boolean unique, final Long offset, final Integer count, final StringCursor forwardCursor)
    {
        // Declares no checked exception, so a failure in the wrapped find can only propagate
        // unchecked.
        return decoratedResource.findUserResourcePermissionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findUserResourcePermissions(final String filter, final String ordering, final String params, final List<String> values, final String grouping, final Boolean unique, final Long offset, final Integer count, final StringCursor forwardCursor)
    {
        return decoratedResource.findUserResourcePermissions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getUserResourcePermissionKeys(final List<String> guids) throws BaseResourceException
    {
        // Forwards the caller's own guids list, not a copy.
        return decoratedResource.getUserResourcePermissionKeys(guids);
    }

    @Override
    public Response getCount(final String filter, final String params, final List<String> values, final String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }


    @Override
    public Response getUserResourcePermission(final String guid) throws BaseResourceException
    {
        return decoratedResource.getUserResourcePermission(guid);
    }

    @Override
    public Response getUserResourcePermission(final String guid, final String field) throws BaseResourceException
    {
        // Overload choice between the one- and two-argument getUserResourcePermission is made at
        // compile time, and each forwards to its same-shaped counterpart.
        return decoratedResource.getUserResourcePermission(guid, field);
    }


    @Override
    public Response createUserResourcePermission(UserResourcePermissionStub userResourcePermission) throws BaseResourceException
    {
        // The stub goes to the wrapped resource untouched; no field of it is read here.
        return decoratedResource.createUserResourcePermission(userResourcePermission);
    }

    @Override
    public Response updateUserResourcePermission(final String guid, UserResourcePermissionStub userResourcePermission) throws BaseResourceException
    {
        return decoratedResource.updateUserResourcePermission(guid, userResourcePermission);
    }

    @Override
    public Response updateUserResourcePermission(final String guid, final String user, final String permissionName, final String resource, final String instance, final String action, final Boolean permitted, final String status) throws BaseResourceException
    {
        // The String arguments sit next to one another, so reordering them in this call would
        // still compile yet assign values to the wrong fields; keep the order matched to the
        // parameter list.
        return decoratedResource.updateUserResourcePermission(guid, user, permissionName, resource, instance, action, permitted, status);
    }

    @Override
    public Response deleteUserResourcePermission(final String guid) throws BaseResourceException
    {
        return decoratedResource.deleteUserResourcePermission(guid);
    }

    @Override
    public Response deleteUserResourcePermissions(final String filter, final String params, final List<String> values) throws BaseResourceException
    {
        // Deletes by filter, params and values through the wrapped resource; the outcome is
        // whatever Response it returns.
        return decoratedResource.deleteUserResourcePermissions(filter, params, values);
    }



}
