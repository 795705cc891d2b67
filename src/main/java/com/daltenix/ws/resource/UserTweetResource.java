/*
 * Declares the JAX-RS contract for user tweet records. It covers paged reads of all records or
 * only their keys, filtered queries, a count, fetch by guid or by one field, creation from an XML
 * or JSON body, update by body or by query parameters, and single or filtered delete. Every method
 * returns a raw Response and may throw BaseResourceException, so the implementing class decides
 * status codes and payload shape. Boxed Long, Integer and Boolean query parameters arrive as null
 * when omitted, so an implementation can tell an absent value from zero or false.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.UserTweetStub;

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

public interface UserTweetResource
{
    /**
     * Paging combines offset, count and a StringCursor. JAX-RS builds the cursor from the raw
     * query string, so StringCursor must offer a String constructor or a static valueOf or
     * fromString.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllUserTweets(
            @QueryParam("ordering") String ordering, 
            @QueryParam("offset") Long offset, 
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor cursor) throws BaseResourceException ;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllUserTweetKeys(
            @QueryParam("ordering") String ordering, 
            @QueryParam("offset") Long offset, 
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor cursor) throws BaseResourceException ;

    /**
     * The filter, params and values inputs are shared with findUserTweets, getCount and
     * deleteUserTweets. Values gathers every repeated values query parameter in request order and
     * is empty when none is sent.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findUserTweetKeys(
        @QueryParam("filter") String filter, 
        @QueryParam("ordering") String ordering, 
        @QueryParam("params") String params, 
        @QueryParam("values") List<String> values, 
        @QueryParam("grouping") String grouping, 
        @QueryParam("unique") Boolean unique, 
        @QueryParam("offset") Long offset, 
        @QueryParam("count") Integer count,
        @QueryParam("cursor") StringCursor cursor) throws BaseResourceException ;

    /**
     * Guids is collected from repeated guids query parameters, for example ?guids=a&guids=b gives
     * a list of two.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getUserTweetKeys(@QueryParam("guids") List<String> guids)
            throws BaseResourceException;


    /**
     * Only this count, the single-field read and the bulk delete list text/plain among their media
     * types.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;


    /**
     * The guid template also matches words such as all, keys or count. JAX-RS prefers the path
     * with more literal characters, so those words reach the fixed paths above rather than this
     * method.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getUserTweet(@PathParam("guid") String guid)
            throws BaseResourceException;

    /**
     * The field segment must begin with a letter or underscore, so a second segment such as 123
     * does not match here.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getUserTweet(@PathParam("guid") String guid, @PathParam("field") String field)
            throws BaseResourceException;


    @GET
    @Produces({"application/xml", "application/json"})
    Response findUserTweets(
        @QueryParam("filter") String filter, 
        @QueryParam("ordering") String ordering, 
        @QueryParam("params") String params, 
        @QueryParam("values") List<String> values, 
        @QueryParam("grouping") String grouping, 
        @QueryParam("unique") Boolean unique, 
        @QueryParam("offset") Long offset, 
        @QueryParam("count") Integer count,
        @QueryParam("cursor") StringCursor cursor) throws BaseResourceException ;

    /**
     * POST on the root creates; POST with a guid segment, declared below, updates instead.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createUserTweet(UserTweetStub userTweet) throws BaseResourceException ;

    /**
     * PUT takes the whole record as a stub body, while the POST overload below carries each field
     * as its own query parameter.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserTweet(@PathParam("guid") String guid, UserTweetStub userTweet)
            throws BaseResourceException;

    /**
     * All field parameters are optional, and omitted ones arrive as null even though the method
     * also declares XML and JSON as consumed types.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserTweet(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("userUsername") String userUsername, @QueryParam("userId") Long userId, @QueryParam("userName") String userName, @QueryParam("statusId") Long statusId, @QueryParam("statusText") String statusText, @QueryParam("streetAddress") String streetAddress, @QueryParam("geoCoordinate") String geoCoordinate, @QueryParam("geoCell") String geoCell, @QueryParam("tweetTime") Long tweetTime, @QueryParam("lastRefreshedTime") Long lastRefreshedTime, @QueryParam("nextRefreshTime") Long nextRefreshTime, @QueryParam("inReplyToStatusId") Long inReplyToStatusId, @QueryParam("inReplyToUserId") Long inReplyToUserId, @QueryParam("inReplyToUserUsername") String inReplyToUserUsername)
            throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteUserTweet(@PathParam("guid") String guid)
            throws BaseResourceException;

    /**
     * DELETE on the root removes records chosen by the same filter, params and values inputs used
     * by the queries.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteUserTweets(
        @QueryParam("filter") String filter, 
        @QueryParam("params") String params, 
        @QueryParam("values") List<String> values) throws BaseResourceException ;

}
