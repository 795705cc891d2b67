/*
 * Decorates an AutoTweetResource: each operation forwards its arguments unchanged to the instance
 * given to the constructor, returns that instance's Response and propagates any exception it
 * throws. The one field is the shared state for all calls. Nothing is cached or validated along
 * the way, so the observable result matches the wrapped resource unless a subclass overrides a
 * method, which can still delegate through the protected getter.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.AutoTweetResource;
import com.daltenix.ws.stub.AutoTweetStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

/**
 * Being abstract, it is put to use through a subclass that supplies any overrides.
 */
public abstract class MockAutoTweetResource implements AutoTweetResource
{
    private static final Logger log = Logger.getLogger(MockAutoTweetResource.class.getName());

    // Af "decorator" pattern
    private AutoTweetResource decoratedResource;
    public MockAutoTweetResource(AutoTweetResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * Gives a subclass the wrapped resource so an overriding method can call it directly.
     */
    protected AutoTweetResource getdecoratedResource()
    {
        return this.decoratedResource;
    }

    @Override
    public Response getAllAutoTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllAutoTweets(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllAutoTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllAutoTweetKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * This keys variant and the full-record variant below take identical arguments and differ only
     * in which wrapped method they reach; neither declares a checked exception.
     */
    @Override
    public Response findAutoTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAutoTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findAutoTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAutoTweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * The guid list is handed over as the same List object, not a copy.
     */
    @Override
    public Response getAutoTweetKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getAutoTweetKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getAutoTweet(String guid) throws BaseResourceException
    {
        return decoratedResource.getAutoTweet(guid);
    }

    @Override
    public Response getAutoTweet(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getAutoTweet(guid, field);
    }

    @Override
    public Response createAutoTweet(AutoTweetStub autoTweet) throws BaseResourceException
    {
        return decoratedResource.createAutoTweet(autoTweet);
    }

    @Override
    public Response updateAutoTweet(String guid, AutoTweetStub autoTweet) throws BaseResourceException
    {
        return decoratedResource.updateAutoTweet(guid, autoTweet);
    }
    /**
     * Twenty-one arguments go through positionally. Topics and hashtags are both List<String>, and
     * dailyMaxTweets through totalTweetCounter are four Integers in a row, so reordering within
     * those runs in the interface would compile but misplace values.
     */
    @Override
    public Response updateAutoTweet(String guid, String user, String poster, String title, List<String> topics, List<String> hashtags, Boolean useRecordedMessages, Boolean retweetFollowings, String frequency, String recurrence, Integer dailyMaxTweets, Integer dailyTweetCounter, Integer totalMaxTweets, Integer totalTweetCounter, String note, String referrerInfo, String status, Long startTime, Long endTime, Long scheduledTime, Long expirationTime) throws BaseResourceException
    {
        return decoratedResource.updateAutoTweet(guid, user, poster, title, topics, hashtags, useRecordedMessages, retweetFollowings, frequency, recurrence, dailyMaxTweets, dailyTweetCounter, totalMaxTweets, totalTweetCounter, note, referrerInfo, status, startTime, endTime, scheduledTime, expirationTime);
    }

    @Override
    public Response deleteAutoTweet(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteAutoTweet(guid);
    }
    /**
     * Deletion by query is passed through unchanged, and any BaseResourceException from the
     * wrapped call reaches the caller as is.
     */
    @Override
    public Response deleteAutoTweets(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteAutoTweets(filter, params, values);
    }


}
