/*
 * Describes the web API for tweet delegate records over JAX-RS with the same route layout as the
 * other resources. Literal all, allkeys, keys, subset and count segments serve collection queries,
 * a guid segment serves a single record, and an optional field segment sits below it. Reads
 * produce XML or JSON, and text/plain is also allowed for counts, single fields and filtered
 * deletes. A delegate is created from a TweetDelegateStub body, and is changed by guid either
 * through PUT with a body or through POST with one query parameter per attribute.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.TweetDelegateStub;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

public interface TweetDelegateResource
{
    @GET
    @Path("all")
   @Produces({ "application/xml", "application/json" })
    Response getAllTweetDelegates(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * This method returns keys rather than full records for the same ordering and paging arguments
     * as getAllTweetDelegates.
     */
    @GET
    @Path("allkeys")
   @Produces({ "application/xml", "application/json" })
    Response getAllTweetDelegateKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("keys")
   @Produces({ "application/xml", "application/json" })
    Response findTweetDelegateKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("subset")
   @Produces({ "application/xml", "application/json" })
    Response getTweetDelegateKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * The filter, params and values arguments match those of findTweetDelegates and
     * deleteTweetDelegates, with aggregate added. Omitting every parameter gives a null filter and
     * an empty values list.
     */
    @GET
    @Path("count")
   @Produces({ "text/plain", "application/xml", "application/json" })
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate)  throws BaseResourceException;


    /**
     * The guid pattern allows only letters, digits, hyphen and underscore. A guid containing a dot
     * or any other character matches no route, so the request fails before this method runs.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
   @Produces({ "application/xml", "application/json" })
    Response getTweetDelegate(@PathParam("guid") String guid) throws BaseResourceException;

    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
   @Produces({ "text/plain", "application/xml", "application/json" })
    Response getTweetDelegate(@PathParam("guid") String guid, @PathParam("field") String field)  throws BaseResourceException;


    /**
     * Both offset/count and a cursor are accepted together here. Each one that is left off the URL
     * arrives as null.
     */
    @GET
   @Produces({ "application/xml", "application/json" })
    Response findTweetDelegates(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor)  throws BaseResourceException;

    @POST
    @Consumes({ "application/xml", "application/json" })
    Response createTweetDelegate(TweetDelegateStub tweetDelegate)  throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ "application/xml", "application/json" })
    Response updateTweetDelegate(@PathParam("guid") String guid, TweetDelegateStub tweetDelegate)  throws BaseResourceException;

    /**
     * This method takes twenty-four attributes as query parameters and no body. preferredTopics
     * and preferredHashtags are repeated parameters that bind as lists and are empty when absent,
     * so ?preferredTopics=a&preferredTopics=b gives [a, b]. Every other omitted argument,
     * including the Long time values and the Double rating, arrives as null.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ "application/xml", "application/json" })
    Response updateTweetDelegate(@PathParam("guid") String guid,  @QueryParam("user") String user, @QueryParam("userUsername") String userUsername, @QueryParam("userId") Long userId, @QueryParam("userName") String userName, @QueryParam("delegate") String delegate, @QueryParam("delegateUsername") String delegateUsername, @QueryParam("delegateId") Long delegateId, @QueryParam("delegateName") String delegateName, @QueryParam("comment") String comment, @QueryParam("instruction") String instruction, @QueryParam("preferredTopics") List<String> preferredTopics, @QueryParam("preferredHashtags") List<String> preferredHashtags, @QueryParam("hourlMaxTweets") Integer hourlMaxTweets, @QueryParam("dailyMaxTweets") Integer dailyMaxTweets, @QueryParam("totalMaxTweets") Integer totalMaxTweets, @QueryParam("note") String note, @QueryParam("rating") Double rating, @QueryParam("review") String review, @QueryParam("status") String status, @QueryParam("grantedTime") Long grantedTime, @QueryParam("ratedTime") Long ratedTime, @QueryParam("reviewedTime") Long reviewedTime, @QueryParam("startTime") Long startTime, @QueryParam("endTime") Long endTime)  throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteTweetDelegate(@PathParam("guid") String guid) throws BaseResourceException;

    @DELETE
   @Produces({ "text/plain", "application/xml", "application/json" })
    Response deleteTweetDelegates(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values)  throws BaseResourceException;
}
