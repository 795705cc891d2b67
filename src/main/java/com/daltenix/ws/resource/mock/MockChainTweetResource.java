/*
 * Passes every ChainTweetResource request straight to a wrapped implementation chosen at
 * construction, returning its Response and letting its exceptions propagate. The wrapper keeps no
 * state besides that reference and changes no argument, so with no overrides it behaves
 * identically to the wrapped resource. A subclass customises selected operations and can still
 * reach the original through the protected accessor.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ChainTweetResource;
import com.daltenix.ws.stub.ChainTweetStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

/**
 * Abstract, so the forwarding defaults here serve as a base for concrete subclasses.
 */
public abstract class MockChainTweetResource implements ChainTweetResource
{
    private static final Logger log = Logger.getLogger(MockChainTweetResource.class.getName());

    // Af "decorator" pattern
    private ChainTweetResource decoratedResource;
    public MockChainTweetResource(ChainTweetResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    protected ChainTweetResource getdecoratedResource()
    {
        return this.decoratedResource;
    }

    @Override
    public Response getAllChainTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllChainTweets(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllChainTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllChainTweetKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * With no throws clause, only unchecked exceptions from the wrapped search can reach the
     * caller; the same holds for findChainTweets below.
     */
    @Override
    public Response findChainTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findChainTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findChainTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findChainTweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getChainTweetKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getChainTweetKeys(guids);
    }

    /**
     * Counting with filter, params, values and aggregate is answered entirely by the wrapped
     * resource; this class adds no limits or defaults.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getChainTweet(String guid) throws BaseResourceException
    {
        return decoratedResource.getChainTweet(guid);
    }

    @Override
    public Response getChainTweet(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getChainTweet(guid, field);
    }

    @Override
    public Response createChainTweet(ChainTweetStub chainTweet) throws BaseResourceException
    {
        return decoratedResource.createChainTweet(chainTweet);
    }

    @Override
    public Response updateChainTweet(String guid, ChainTweetStub chainTweet) throws BaseResourceException
    {
        return decoratedResource.updateChainTweet(guid, chainTweet);
    }
    /**
     * Sixteen arguments are forwarded by position. The three trailing Long times and the many
     * String parameters share types with their neighbours, so swapping two in the interface would
     * compile yet misroute values.
     */
    @Override
    public Response updateChainTweet(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String parentChain, String title, List<String> statusMessages, String chainPostingType, String postingApp, Integer chainPostingStatus, String status, Long postingPublishedTime, Long startTime, Long endTime) throws BaseResourceException
    {
        return decoratedResource.updateChainTweet(guid, user, poster, posterUsername, posterId, posterName, parentChain, title, statusMessages, chainPostingType, postingApp, chainPostingStatus, status, postingPublishedTime, startTime, endTime);
    }

    @Override
    public Response deleteChainTweet(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteChainTweet(guid);
    }
    /**
     * Filter-based deletion goes to the wrapped resource unchanged, including its handling of the
     * case where nothing matches.
     */
    @Override
    public Response deleteChainTweets(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteChainTweets(filter, params, values);
    }


}
