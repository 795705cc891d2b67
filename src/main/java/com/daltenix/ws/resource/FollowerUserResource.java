/*
 * Declares the JAX-RS contract for follower-user records, with each HTTP verb and path mapped to a
 * method that the implementing class fills in. Reads return XML or JSON. Reads page with offset,
 * count and a StringCursor, or filter with a filter string plus params and values. Writes either
 * take a whole FollowerUserStub body or take individual fields as query parameters. Routing
 * depends on literal paths outranking the guid template, since a word such as count would
 * otherwise also match the guid pattern.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.FollowerUserStub;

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

public interface FollowerUserResource
{
    /**
     * The all and allkeys listings take no filter and only order and page the collection. A cursor
     * given as a query string must convert to StringCursor through its String constructor, valueOf
     * or fromString.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllFollowerUsers(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllFollowerUserKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findFollowerUserKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * The guids parameter gathers every repeated guids query parameter in request order, so
     * guids=x&guids=y asks for two records.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getFollowerUserKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * The aggregate parameter is passed through untouched. text/plain is offered alongside XML and
     * JSON.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getFollowerUser(@PathParam("guid") String guid) throws BaseResourceException;

    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getFollowerUser(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    /**
     * This GET has no Path of its own, so it answers at the collection root, where the POST below
     * is told apart only by the HTTP method.
     */
    @GET
    @Produces({"application/xml", "application/json"})
    Response findFollowerUsers(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @POST
    @Consumes({"application/xml", "application/json"})
    Response createFollowerUser(FollowerUserStub followerUser) throws BaseResourceException;

    /**
     * PUT replaces from a FollowerUserStub body read as XML or JSON. The guid in the path is a
     * separate argument, so the implementation sees both.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateFollowerUser(@PathParam("guid") String guid, FollowerUserStub followerUser) throws BaseResourceException;

    /**
     * Every field arrives here as a query parameter, and any field left out reaches the
     * implementation as null. By the JAX-RS rules, a value that cannot convert, such as userId=abc
     * or statusCount=1.5, fails parameter conversion with a 404 before this method runs.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateFollowerUser(@PathParam("guid") String guid, @QueryParam("userUsername") String userUsername, @QueryParam("userId") Long userId, @QueryParam("userName") String userName, @QueryParam("userBio") String userBio, @QueryParam("profileProtected") Boolean profileProtected, @QueryParam("statusCount") Integer statusCount, @QueryParam("followerCount") Integer followerCount, @QueryParam("friendCount") Integer friendCount, @QueryParam("profileImageUrl") String profileImageUrl, @QueryParam("timeZone") String timeZone, @QueryParam("location") String location, @QueryParam("language") String language, @QueryParam("note") String note, @QueryParam("status") String status, @QueryParam("lastTweetTime") Long lastTweetTime, @QueryParam("accountCreatedTime") Long accountCreatedTime, @QueryParam("lastRefreshedTime") Long lastRefreshedTime, @QueryParam("nextRefreshTime") Long nextRefreshTime, @QueryParam("accountVerified") Boolean accountVerified, @QueryParam("usingDefaultProfileImage") Boolean usingDefaultProfileImage) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteFollowerUser(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The bulk delete takes the same filter, params and values trio as count, but it has no
     * ordering or paging.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteFollowerUsers(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
