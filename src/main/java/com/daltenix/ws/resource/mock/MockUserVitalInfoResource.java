/*
 * Forwards every UserVitalInfoResource operation to a wrapped instance and hands back its Response
 * untouched, letting BaseResourceException propagate. As an abstract base, it lets a subclass
 * intercept only the operations it cares about while every other call still reaches the wrapped
 * resource. The single piece of state is that wrapped reference, set once by the constructor and
 * exposed to subclasses through getdecoratedResource.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.UserVitalInfoResource;
import com.daltenix.ws.stub.UserVitalInfoStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

abstract public class MockUserVitalInfoResource implements UserVitalInfoResource
{
    private static final Logger log = Logger.getLogger(MockUserVitalInfoResource.class.getName());

    /**
     * Read by every forwarding method; nothing reassigns it after construction.
     */
    private UserVitalInfoResource decoratedResource;
    /**
     * The argument is not checked for null, so a null delegate fails only when the first operation
     * is forwarded.
     */
    public MockUserVitalInfoResource(UserVitalInfoResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * Gives subclasses access to the wrapped resource so an override can still delegate after
     * doing its own work.
     */
    protected UserVitalInfoResource getdecoratedResource()
    {
        return decoratedResource;
    }


    @Override
    public Response getAllUserVitalInfos(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserVitalInfos(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllUserVitalInfoKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserVitalInfoKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * As with findUserVitalInfos, no checked exception is declared here, so an overriding subclass
     * can't throw BaseResourceException from it.
     */
    @Override
    public Response findUserVitalInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findUserVitalInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findUserVitalInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findUserVitalInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getUserVitalInfoKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getUserVitalInfoKeys(guids);
    }

    /**
     * Filter, params, values and aggregate are passed on as given; any counting or aggregation
     * happens in the wrapped resource.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getUserVitalInfo(String guid) throws BaseResourceException
    {
        return decoratedResource.getUserVitalInfo(guid);
    }

    @Override
    public Response getUserVitalInfo(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getUserVitalInfo(guid, field);
    }

    @Override
    public Response createUserVitalInfo(UserVitalInfoStub userVitalInfo) throws BaseResourceException
    {
        return decoratedResource.createUserVitalInfo(userVitalInfo);
    }

    @Override
    public Response updateUserVitalInfo(String guid, UserVitalInfoStub userVitalInfo) throws BaseResourceException
    {
        return decoratedResource.updateUserVitalInfo(guid, userVitalInfo);
    }

    /**
     * The ten arguments are forwarded by position. The Integer tallies totalStatusCount,
     * totalFollowerCount and totalFriendCount, and the Long times lastTweetTime and talliedTime,
     * each sit next to same-typed neighbours, so their order must be kept exactly in an override.
     */
    @Override
    public Response updateUserVitalInfo(String guid, String user, String userUsername, Long userId, String userName, Integer totalStatusCount, Integer totalFollowerCount, Integer totalFriendCount, Long lastTweetTime, Long talliedTime) throws BaseResourceException
    {
        return decoratedResource.updateUserVitalInfo(guid, user, userUsername, userId, userName, totalStatusCount, totalFollowerCount, totalFriendCount, lastTweetTime, talliedTime);
    }

    @Override
    public Response deleteUserVitalInfo(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteUserVitalInfo(guid);
    }

    /**
     * The filtered bulk delete is forwarded with no check at this layer.
     */
    @Override
    public Response deleteUserVitalInfos(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteUserVitalInfos(filter, params, values);
    }

}
