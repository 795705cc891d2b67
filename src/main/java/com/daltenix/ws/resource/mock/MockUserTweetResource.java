/*
 * Delegating wrapper for a UserTweetResource: each method passes its arguments unchanged to the
 * wrapped resource and returns that resource's Response. Any BaseResourceException propagates as
 * thrown. Being abstract, the class serves as a base whose subclasses replace chosen operations
 * while the rest keep reaching the wrapped resource through the stored reference. The only
 * per-instance state is that reference, fixed at construction.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.UserTweetResource;
import com.daltenix.ws.stub.UserTweetStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

abstract public class MockUserTweetResource implements UserTweetResource
{
    private static final Logger log = Logger.getLogger(MockUserTweetResource.class.getName());

    /**
     * Set once in the constructor and read by every forwarding method and by getdecoratedResource.
     */
    private UserTweetResource decoratedResource;
    /**
     * No null check is made, so a null argument shows up only as a NullPointerException on the
     * first forwarded call.
     */
    public MockUserTweetResource(UserTweetResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * Gives subclasses the wrapped resource, so an override can add behaviour and still delegate.
     */
    protected UserTweetResource getdecoratedResource()
    {
        return decoratedResource;
    }


    @Override
    public Response getAllUserTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserTweets(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllUserTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserTweetKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Like findUserTweets, this declares no checked exception, which also bars overriding
     * subclasses from throwing BaseResourceException.
     */
    @Override
    public Response findUserTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findUserTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findUserTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findUserTweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getUserTweetKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getUserTweetKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getUserTweet(String guid) throws BaseResourceException
    {
        return decoratedResource.getUserTweet(guid);
    }

    /**
     * The two-argument form passes the field name along untouched; which fields are accepted is
     * decided by the wrapped resource.
     */
    @Override
    public Response getUserTweet(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getUserTweet(guid, field);
    }

    @Override
    public Response createUserTweet(UserTweetStub userTweet) throws BaseResourceException
    {
        return decoratedResource.createUserTweet(userTweet);
    }

    @Override
    public Response updateUserTweet(String guid, UserTweetStub userTweet) throws BaseResourceException
    {
        return decoratedResource.updateUserTweet(guid, userTweet);
    }

    /**
     * The sixteen arguments are forwarded by position. tweetTime, lastRefreshedTime,
     * nextRefreshTime and the reply ids are all Long, so a reordering in an override compiles yet
     * puts values into the wrong fields of the update.
     */
    @Override
    public Response updateUserTweet(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, String streetAddress, String geoCoordinate, String geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseResourceException
    {
        return decoratedResource.updateUserTweet(guid, user, userUsername, userId, userName, statusId, statusText, streetAddress, geoCoordinate, geoCell, tweetTime, lastRefreshedTime, nextRefreshTime, inReplyToStatusId, inReplyToUserId, inReplyToUserUsername);
    }

    @Override
    public Response deleteUserTweet(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteUserTweet(guid);
    }

    /**
     * The filtered bulk delete goes straight through with no check at this layer.
     */
    @Override
    public Response deleteUserTweets(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteUserTweets(filter, params, values);
    }

}
