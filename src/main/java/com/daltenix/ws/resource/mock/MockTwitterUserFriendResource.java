/*
 * Wraps another TwitterUserFriendResource and hands each call defined here to it with the same
 * arguments in the same order, returning its Response untouched. The wrapped instance is given
 * once to the constructor and kept for the object's life. No method here adds behaviour of its
 * own. Because the class is abstract, a concrete subclass is needed. That subclass overrides only
 * the calls it wants to change and reaches the wrapped instance through getdecoratedResource() for
 * the rest.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.TwitterUserFriendResource;
import com.daltenix.ws.stub.TwitterUserFriendStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockTwitterUserFriendResource implements TwitterUserFriendResource
{
    private static final Logger log = Logger.getLogger(MockTwitterUserFriendResource.class.getName());

    /**
     * Assigned only by the constructor and never replaced in this class; if null is passed in,
     * nothing fails until the first forwarded call, which then throws NullPointerException.
     */
    private TwitterUserFriendResource decoratedResource;

    public MockTwitterUserFriendResource(TwitterUserFriendResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Gives subclasses direct access to the wrapped resource so an override can handle some cases
     * itself and fall through to the original for others; the lower-case d is part of the name and
     * must be spelled that way by callers.
     */
    protected TwitterUserFriendResource getdecoratedResource()
    {
        return decoratedResource;
    }

    @Override
    public Response getAllTwitterUserFriends(final String ordering, final Long offset, final Integer count, final StringCursor forwardCursor) throws BaseResourceException
    {
        // Paging values reach the wrapped resource as given, including a null offset or count, and
        // the cursor is the caller's own object, so any change the wrapped resource makes to it is
        // visible to the caller.
        return decoratedResource.getAllTwitterUserFriends(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllTwitterUserFriendKeys(final String ordering, final Long offset, final Integer count, final StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllTwitterUserFriendKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response findTwitterUserFriendKeys(final String filter, final String ordering, final String params, final List<String> values, final String grouping, final Boolean unique, final Long offset, final Integer count, final StringCursor forwardCursor)
    {
        // The find methods declare no checked exception, so a failure inside the wrapped call can
        // only reach the caller as an unchecked exception.
        return decoratedResource.findTwitterUserFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findTwitterUserFriends(final String filter, final String ordering, final String params, final List<String> values, final String grouping, final Boolean unique, final Long offset, final Integer count, final StringCursor forwardCursor)
    {
        return decoratedResource.findTwitterUserFriends(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getTwitterUserFriendKeys(final List<String> guids) throws BaseResourceException
    {
        // The guids list is passed on as the same reference, so the wrapped resource sees exactly
        // the caller's list, empty or not.
        return decoratedResource.getTwitterUserFriendKeys(guids);
    }

    @Override
    public Response getCount(final String filter, final String params, final List<String> values, final String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }


    @Override
    public Response getTwitterUserFriend(final String guid) throws BaseResourceException
    {
        return decoratedResource.getTwitterUserFriend(guid);
    }

    @Override
    public Response getTwitterUserFriend(final String guid, final String field) throws BaseResourceException
    {
        // Which getTwitterUserFriend overload runs is fixed at compile time by the argument count,
        // and each one forwards to the matching overload on the wrapped resource.
        return decoratedResource.getTwitterUserFriend(guid, field);
    }


    @Override
    public Response createTwitterUserFriend(TwitterUserFriendStub twitterUserFriend) throws BaseResourceException
    {
        return decoratedResource.createTwitterUserFriend(twitterUserFriend);
    }

    @Override
    public Response updateTwitterUserFriend(final String guid, TwitterUserFriendStub twitterUserFriend) throws BaseResourceException
    {
        // Whole-object update: this layer reads none of the stub's fields and passes it on as
        // received.
        return decoratedResource.updateTwitterUserFriend(guid, twitterUserFriend);
    }

    @Override
    public Response updateTwitterUserFriend(final String guid, final String autoFriend, final String user, final String userUsername, final Long userId, final String userName, final String friendUser, final Boolean whitelisted, final String friendingStatus, final String followingStatus, final Boolean followedFirst, final Boolean friendedFirst, final Long firstFriendedTime, final Long firstFollowedTime, final Long lastCheckedTime, final Long nextCheckTime) throws BaseResourceException
    {
        // Arguments are positional and many share a type (String, Long, Boolean), so a reordering
        // in this call would still compile but send values to the wrong fields; keep the order
        // identical to the parameter list.
        return decoratedResource.updateTwitterUserFriend(guid, autoFriend, user, userUsername, userId, userName, friendUser, whitelisted, friendingStatus, followingStatus, followedFirst, friendedFirst, firstFriendedTime, firstFollowedTime, lastCheckedTime, nextCheckTime);
    }

    @Override
    public Response deleteTwitterUserFriend(final String guid) throws BaseResourceException
    {
        return decoratedResource.deleteTwitterUserFriend(guid);
    }

    @Override
    public Response deleteTwitterUserFriends(final String filter, final String params, final List<String> values) throws BaseResourceException
    {
        // Bulk delete by filter; the Response comes straight from the wrapped resource with no
        // check or logging at this layer.
        return decoratedResource.deleteTwitterUserFriends(filter, params, values);
    }



}
