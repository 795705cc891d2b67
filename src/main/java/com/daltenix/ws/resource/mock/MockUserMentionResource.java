/*
 * Decorates a UserMentionResource by forwarding each method defined here, unchanged, to an
 * instance supplied at construction. The instance is stored once and shared by all calls. Results
 * and thrown exceptions come back to the caller exactly as the wrapped resource produces them. The
 * class is abstract, so it only works through a subclass. That subclass overrides selected calls
 * and uses getdecoratedResource() to delegate whatever it leaves alone.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.UserMentionResource;
import com.daltenix.ws.stub.UserMentionStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

public abstract class MockUserMentionResource implements UserMentionResource
{
    private static final Logger log = Logger.getLogger(MockUserMentionResource.class.getName());

    /**
     * Set once in the constructor with no null check; a null value surfaces as a
     * NullPointerException on the first method call rather than at construction.
     */
    private UserMentionResource decoratedResource;

    public MockUserMentionResource(UserMentionResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }

    /**
     * Protected so that subclass overrides can still reach the original resource, for example to
     * delegate after adjusting arguments or before replacing the result.
     */
    protected UserMentionResource getdecoratedResource()
    {
        return decoratedResource;
    }

    @Override
    public Response getAllUserMentions(final String ordering, final Long offset, final Integer count, final StringCursor forwardCursor) throws BaseResourceException
    {
        // Null offset, count or cursor are not defaulted here; they reach the wrapped resource as
        // null, and the same cursor object is shared with it.
        return decoratedResource.getAllUserMentions(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllUserMentionKeys(final String ordering, final Long offset, final Integer count, final StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserMentionKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response findUserMentionKeys(final String filter, final String ordering, final String params, final List<String> values, final String grouping, final Boolean unique, final Long offset, final Integer count, final StringCursor forwardCursor)
    {
        // No checked exception is declared on the find methods, so anything the wrapped call
        // throws must be unchecked to get through.
        return decoratedResource.findUserMentionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findUserMentions(final String filter, final String ordering, final String params, final List<String> values, final String grouping, final Boolean unique, final Long offset, final Integer count, final StringCursor forwardCursor)
    {
        return decoratedResource.findUserMentions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getUserMentionKeys(final List<String> guids) throws BaseResourceException
    {
        // The guids list reference is forwarded unchanged, so the wrapped resource works on the
        // caller's list itself.
        return decoratedResource.getUserMentionKeys(guids);
    }

    @Override
    public Response getCount(final String filter, final String params, final List<String> values, final String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }


    @Override
    public Response getUserMention(final String guid) throws BaseResourceException
    {
        return decoratedResource.getUserMention(guid);
    }

    @Override
    public Response getUserMention(final String guid, final String field) throws BaseResourceException
    {
        // The two getUserMention overloads are told apart by argument count at compile time; each
        // maps onto the overload with the same arguments on the wrapped resource.
        return decoratedResource.getUserMention(guid, field);
    }


    @Override
    public Response createUserMention(UserMentionStub userMention) throws BaseResourceException
    {
        // The stub is passed by reference; nothing here validates or copies it first.
        return decoratedResource.createUserMention(userMention);
    }

    @Override
    public Response updateUserMention(final String guid, UserMentionStub userMention) throws BaseResourceException
    {
        return decoratedResource.updateUserMention(guid, userMention);
    }

    @Override
    public Response updateUserMention(final String guid, final String user, final String userUsername, final Long userId, final String userName, final Long statusId, final String statusText, final String streetAddress, final String geoCoordinate, final String geoCell, final Long tweetTime, final Long lastRefreshedTime, final Long nextRefreshTime, final String posterUsername, final Long posterId, final String posterName, final Long inReplyToStatusId, final Long inReplyToUserId, final String inReplyToUserUsername) throws BaseResourceException
    {
        // Nineteen positional arguments, most of them String or Long, so swapping two of the same
        // type would compile silently and store values under the wrong names; match the order
        // exactly to the parameter list.
        return decoratedResource.updateUserMention(guid, user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, posterUsername, posterId, posterName, inReplyToStatusId, inReplyToUserId, inReplyToUserUsername);
    }

    @Override
    public Response deleteUserMention(final String guid) throws BaseResourceException
    {
        return decoratedResource.deleteUserMention(guid);
    }

    @Override
    public Response deleteUserMentions(final String filter, final String params, final List<String> values) throws BaseResourceException
    {
        // Bulk delete by filter, params and values; the wrapped resource's Response is returned
        // without inspection.
        return decoratedResource.deleteUserMentions(filter, params, values);
    }



}
