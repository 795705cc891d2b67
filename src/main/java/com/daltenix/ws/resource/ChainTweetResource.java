/*
 * Declares, through JAX-RS annotations, every HTTP route for one record kind and leaves the
 * behavior to an implementing class. The runtime picks a method by HTTP method and by matching the
 * path below the resource root against each template. It then binds arguments from the query
 * string, the path or an XML or JSON body. GET covers the literal segments all, allkeys, keys,
 * subset and count, a guid, a guid plus field, and the root; POST and DELETE act on the root or a
 * guid, and PUT only on a guid. Each method returns a raw Response, so the implementation chooses
 * status and entity.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.ChainTweetStub;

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

public interface ChainTweetResource
{
    /**
     * The segment all also fits the guid pattern, but JAX-RS ranks templates with more literal
     * characters first. GET all therefore comes here rather than to getChainTweet, and allkeys,
     * keys, subset and count win over the guid route the same way.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllChainTweets(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllChainTweetKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findChainTweetKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getChainTweetKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;
    /**
     * The guid must be one or more letters, digits, hyphens or underscores, so /a1-b_2 binds guid
     * a1-b_2 while /a.b matches no route declared here.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getChainTweet(@PathParam("guid") String guid) throws BaseResourceException;
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getChainTweet(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;
    @GET
    @Produces({"application/xml", "application/json"})
    Response findChainTweets(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    /**
     * POST on the root unmarshals the whole body into ChainTweetStub from XML or JSON, chosen by
     * the request Content-Type.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createChainTweet(ChainTweetStub chainTweet) throws BaseResourceException;
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateChainTweet(@PathParam("guid") String guid, ChainTweetStub chainTweet) throws BaseResourceException;
    /**
     * Same name and path segment as the PUT above, told apart only by HTTP method; here every
     * field comes from the query string and no body parameter is declared.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateChainTweet(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("poster") String poster, @QueryParam("posterUsername") String posterUsername, @QueryParam("posterId") Long posterId, @QueryParam("posterName") String posterName, @QueryParam("parentChain") String parentChain, @QueryParam("title") String title, @QueryParam("statusMessages") List<String> statusMessages, @QueryParam("chainPostingType") String chainPostingType, @QueryParam("postingApp") String postingApp, @QueryParam("chainPostingStatus") Integer chainPostingStatus, @QueryParam("status") String status, @QueryParam("postingPublishedTime") Long postingPublishedTime, @QueryParam("startTime") Long startTime, @QueryParam("endTime") Long endTime) throws BaseResourceException;
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteChainTweet(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * With no guid segment, a DELETE on the root reaches this method; it takes the same filter,
     * params and values trio as getCount.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteChainTweets(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
