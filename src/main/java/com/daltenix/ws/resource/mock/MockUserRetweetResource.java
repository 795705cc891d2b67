/*
 * Decorates a UserRetweetResource by relaying each method defined here to a wrapped instance, in
 * the same argument order, and returning its Response. There is no logic of its own between caller
 * and wrapped resource. The wrapped instance is fixed when the object is built. The class is
 * abstract, so use goes through a subclass. That subclass replaces selected calls and relays the
 * rest via getdecoratedResource().
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.UserRetweetResource;
import com.daltenix.ws.stub.UserRetweetStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockUserRetweetResource implements UserRetweetResource
{
    private static final Logger log = Logger.getLogger(MockUserRetweetResource.class.getName());

    /**
     * Written only in the constructor; a null reference is stored without complaint and causes a
     * NullPointerException on the first method call.
     */
    private UserRetweetResource decoratedResource;

    public MockUserRetweetResource(UserRetweetResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Lets a subclass override still delegate to the wrapped resource, for instance after handling
     * one case itself.
     */
    protected UserRetweetResource getdecoratedResource()
    {
        return decoratedResource;
    }

    @Override
    public Response getAllUserRetweets(final String ordering, final Long offset, final Integer count, final StringCursor forwardCursor) throws BaseResourceException
    {
        // Offset, count and cursor pass through as given, nulls included, and the cursor object is
        // shared with the wrapped resource.
        return decoratedResource.getAllUserRetweets(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllUserRetweetKeys(final String ordering, final Long offset, final Integer count, final StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserRetweetKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response findUserRetweetKeys(final String filter, final String ordering, final String params, final List<String> values, final String grouping, final Boolean unique, final Long offset, final Integer count, final StringCursor forwardCursor)
    {
        // The find methods throw no checked exception, so failures from the wrapped call can only
        // surface unchecked.
        return decoratedResource.findUserRetweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findUserRetweets(final String filter, final String ordering, final String params, final List<String> values, final String grouping, final Boolean unique, final Long offset, final Integer count, final StringCursor forwardCursor)
    {
        return decoratedResource.findUserRetweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getUserRetweetKeys(final List<String> guids) throws BaseResourceException
    {
        // The caller's guids list is handed on as the same object.
        return decoratedResource.getUserRetweetKeys(guids);
    }

    @Override
    public Response getCount(final String filter, final String params, final List<String> values, final String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }


    @Override
    public Response getUserRetweet(final String guid) throws BaseResourceException
    {
        return decoratedResource.getUserRetweet(guid);
    }

    @Override
    public Response getUserRetweet(final String guid, final String field) throws BaseResourceException
    {
        // Compile-time overload choice by argument count decides which getUserRetweet runs; each
        // forwards to the same-shaped overload.
        return decoratedResource.getUserRetweet(guid, field);
    }


    @Override
    public Response createUserRetweet(UserRetweetStub userRetweet) throws BaseResourceException
    {
        // The stub is passed by reference; none of its fields are touched here.
        return decoratedResource.createUserRetweet(userRetweet);
    }

    @Override
    public Response updateUserRetweet(final String guid, UserRetweetStub userRetweet) throws BaseResourceException
    {
        return decoratedResource.updateUserRetweet(guid, userRetweet);
    }

    @Override
    public Response updateUserRetweet(final String guid, final String user, final String userUsername, final Long userId, final String userName, final Long statusId, final String statusText, final String streetAddress, final String geoCoordinate, final String geoCell, final Long tweetTime, final Long lastRefreshedTime, final Long nextRefreshTime, final String posterUsername, final Long posterId, final String posterName) throws BaseResourceException
    {
        // Sixteen positional arguments, mostly String and Long, so a reordering would compile yet
        // send values to the wrong fields; keep the order matched to the parameter list.
        return decoratedResource.updateUserRetweet(guid, user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, posterUsername, posterId, posterName);
    }

    @Override
    public Response deleteUserRetweet(final String guid) throws BaseResourceException
    {
        return decoratedResource.deleteUserRetweet(guid);
    }

    @Override
    public Response deleteUserRetweets(final String filter, final String params, final List<String> values) throws BaseResourceException
    {
        // Bulk delete through the wrapped resource; its Response is returned without inspection.
        return decoratedResource.deleteUserRetweets(filter, params, values);
    }



}
