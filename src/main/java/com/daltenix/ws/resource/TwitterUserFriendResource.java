/*
 * Declares the JAX-RS contract for TwitterUserFriend records: paged listings of records and keys,
 * filtered finds and counts, single-record and single-field reads, creation, whole and per-field
 * updates, and single or filtered deletes. The annotations fix the HTTP method, sub-path, query
 * names and media types, while implementations supply the behaviour and report errors by throwing
 * BaseResourceException.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.TwitterUserFriendStub;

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

public interface TwitterUserFriendResource
{
    /**
     * All query parameters are wrapper types, so any left out of the URL arrives as null rather
     * than zero or false.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllTwitterUserFriends(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllTwitterUserFriendKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * values is a repeated query parameter: values=a&values=b collects into a list of two strings
     * in URL order.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findTwitterUserFriendKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getTwitterUserFriendKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * Besides XML and JSON this can produce text/plain, as can the single-field read.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * The guid template admits only letters, digits, hyphen and underscore, so a guid containing
     * any other character is not routed here.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getTwitterUserFriend(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The second segment must start with a letter or underscore: /abc/name reaches this method,
     * while /abc/9x does not match it.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getTwitterUserFriend(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    /**
     * With no sub-path, this GET answers the resource root and takes the same query parameters as
     * findTwitterUserFriendKeys.
     */
    @GET
    @Produces({"application/xml", "application/json"})
    Response findTwitterUserFriends(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * The unannotated parameter is bound from the request body, read as XML or JSON.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createTwitterUserFriend(TwitterUserFriendStub twitterUserFriend) throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateTwitterUserFriend(@PathParam("guid") String guid, TwitterUserFriendStub twitterUserFriend) throws BaseResourceException;

    /**
     * Each field is its own optional query parameter; no parameter is bound from the body, so the
     * body is never read even though one is declared consumable.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateTwitterUserFriend(@PathParam("guid") String guid,
            @QueryParam("autoFriend") String autoFriend,
            @QueryParam("user") String user,
            @QueryParam("userUsername") String userUsername,
            @QueryParam("userId") Long userId,
            @QueryParam("userName") String userName,
            @QueryParam("friendUser") String friendUser,
            @QueryParam("whitelisted") Boolean whitelisted,
            @QueryParam("friendingStatus") String friendingStatus,
            @QueryParam("followingStatus") String followingStatus,
            @QueryParam("followedFirst") Boolean followedFirst,
            @QueryParam("friendedFirst") Boolean friendedFirst,
            @QueryParam("firstFriendedTime") Long firstFriendedTime,
            @QueryParam("firstFollowedTime") Long firstFollowedTime,
            @QueryParam("lastCheckedTime") Long lastCheckedTime,
            @QueryParam("nextCheckTime") Long nextCheckTime) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteTwitterUserFriend(@PathParam("guid") String guid) throws BaseResourceException;

    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteTwitterUserFriends(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
