/*
 * Passes each UserResourceProhibitionResource call defined here straight through to a wrapped
 * instance of the same interface, with arguments in the same order. The Response or exception it
 * produces reaches the caller unchanged. The wrapped instance is supplied to the constructor and
 * used by every method. Since the class is abstract, a subclass must supply the concrete type.
 * That subclass overrides the calls it wants to alter and uses getdecoratedResource() to reach the
 * original.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.UserResourceProhibitionResource;
import com.daltenix.ws.stub.UserResourceProhibitionStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockUserResourceProhibitionResource implements UserResourceProhibitionResource
{
    private static final Logger log = Logger.getLogger(MockUserResourceProhibitionResource.class.getName());

    /**
     * Held for the object's lifetime and written only by the constructor; passing null is not
     * rejected there, so the failure appears as a NullPointerException on the first call.
     */
    private UserResourceProhibitionResource decoratedResource;

    public MockUserResourceProhibitionResource(UserResourceProhibitionResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Protected access so subclass overrides can delegate to the wrapped resource after doing
     * their own work.
     */
    protected UserResourceProhibitionResource getdecoratedResource()
    {
        return decoratedResource;
    }

    @Override
    public Response getAllUserResourceProhibitions(final String ordering, final Long offset, final Integer count, final StringCursor forwardCursor) throws BaseResourceException
    {
        // No paging rule is applied here: null offset or count, and the caller's cursor object
        // itself, reach the wrapped resource unchanged.
        return decoratedResource.getAllUserResourceProhibitions(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllUserResourceProhibitionKeys(final String ordering, final Long offset, final Integer count, final StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserResourceProhibitionKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response findUserResourceProhibitionKeys(final String filter, final String ordering, final String params, final List<String> values, final String grouping, final Boolean unique, final Long offset, final Integer count, final StringCursor forwardCursor)
    {
        // With no checked exception declared, any error from the wrapped find can reach the caller
        // only as an unchecked exception.
        return decoratedResource.findUserResourceProhibitionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findUserResourceProhibitions(final String filter, final String ordering, final String params, final List<String> values, final String grouping, final Boolean unique, final Long offset, final Integer count, final StringCursor forwardCursor)
    {
        return decoratedResource.findUserResourceProhibitions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getUserResourceProhibitionKeys(final List<String> guids) throws BaseResourceException
    {
        // The same guids list reference is handed on, so an empty or null list is left for the
        // wrapped resource to deal with.
        return decoratedResource.getUserResourceProhibitionKeys(guids);
    }

    @Override
    public Response getCount(final String filter, final String params, final List<String> values, final String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }


    @Override
    public Response getUserResourceProhibition(final String guid) throws BaseResourceException
    {
        return decoratedResource.getUserResourceProhibition(guid);
    }

    @Override
    public Response getUserResourceProhibition(final String guid, final String field) throws BaseResourceException
    {
        // The two getUserResourceProhibition overloads are picked at compile time by argument
        // count and forward one-to-one.
        return decoratedResource.getUserResourceProhibition(guid, field);
    }


    @Override
    public Response createUserResourceProhibition(UserResourceProhibitionStub userResourceProhibition) throws BaseResourceException
    {
        // The stub is forwarded by reference with no reading or copying at this layer.
        return decoratedResource.createUserResourceProhibition(userResourceProhibition);
    }

    @Override
    public Response updateUserResourceProhibition(final String guid, UserResourceProhibitionStub userResourceProhibition) throws BaseResourceException
    {
        return decoratedResource.updateUserResourceProhibition(guid, userResourceProhibition);
    }

    @Override
    public Response updateUserResourceProhibition(final String guid, final String user, final String permissionName, final String resource, final String instance, final String action, final Boolean prohibited, final String status) throws BaseResourceException
    {
        // Several consecutive String arguments share a type, so a swap here would compile and
        // silently misplace values; keep this order identical to the parameter list.
        return decoratedResource.updateUserResourceProhibition(guid, user, permissionName, resource, instance, action, prohibited, status);
    }

    @Override
    public Response deleteUserResourceProhibition(final String guid) throws BaseResourceException
    {
        return decoratedResource.deleteUserResourceProhibition(guid);
    }

    @Override
    public Response deleteUserResourceProhibitions(final String filter, final String params, final List<String> values) throws BaseResourceException
    {
        // Bulk delete driven by filter, params and values; the wrapped resource's Response is
        // returned as is.
        return decoratedResource.deleteUserResourceProhibitions(filter, params, values);
    }



}
