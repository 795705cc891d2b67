/*
 * Declares the JAX-RS contract for user vital info records, with the same shape as the tweet
 * resource. It offers paged listing of records or keys, filtered search, counting, fetch by guid
 * or single field, create, update by body or query fields, and single or filtered delete. Each
 * method hands back a Response and may throw BaseResourceException, leaving status and body to the
 * implementation. Omitted boxed query parameters arrive as null, while omitted list parameters
 * arrive as empty lists.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.UserVitalInfoStub;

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

public interface UserVitalInfoResource
{
    /**
     * The StringCursor query parameter is built by JAX-RS from its string form, alongside the
     * numeric offset and count used for paging.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllUserVitalInfos(
            @QueryParam("ordering") String ordering, 
            @QueryParam("offset") Long offset, 
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor cursor) throws BaseResourceException ;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllUserVitalInfoKeys(
            @QueryParam("ordering") String ordering, 
            @QueryParam("offset") Long offset, 
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor cursor) throws BaseResourceException ;

    /**
     * Values collects all repeated values parameters into a list in the order sent, for use with
     * the filter and params strings.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findUserVitalInfoKeys(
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
     * Guids gathers every repeated guids parameter, so a request such as ?guids=x&guids=y yields
     * two entries.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getUserVitalInfoKeys(@QueryParam("guids") List<String> guids)
            throws BaseResourceException;


    /**
     * Besides XML and JSON, the count can be produced as text/plain.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;


    /**
     * Literal paths like all, keys and subset also fit this guid pattern, but JAX-RS routes them
     * to their fixed-path methods because those carry more literal characters.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getUserVitalInfo(@PathParam("guid") String guid)
            throws BaseResourceException;

    /**
     * The field name must start with a letter or underscore and continue with letters, digits or
     * underscores.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getUserVitalInfo(@PathParam("guid") String guid, @PathParam("field") String field)
            throws BaseResourceException;


    @GET
    @Produces({"application/xml", "application/json"})
    Response findUserVitalInfos(
        @QueryParam("filter") String filter, 
        @QueryParam("ordering") String ordering, 
        @QueryParam("params") String params, 
        @QueryParam("values") List<String> values, 
        @QueryParam("grouping") String grouping, 
        @QueryParam("unique") Boolean unique, 
        @QueryParam("offset") Long offset, 
        @QueryParam("count") Integer count,
        @QueryParam("cursor") StringCursor cursor) throws BaseResourceException ;

    @POST
    @Consumes({"application/xml", "application/json"})
    Response createUserVitalInfo(UserVitalInfoStub userVitalInfo) throws BaseResourceException ;

    /**
     * PUT sends the full stub as the body, while the POST overload below updates from individual
     * query parameters.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserVitalInfo(@PathParam("guid") String guid, UserVitalInfoStub userVitalInfo)
            throws BaseResourceException;

    /**
     * The counts are boxed Integers and the times boxed Longs, so any field the caller leaves out
     * is null rather than zero.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserVitalInfo(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("userUsername") String userUsername, @QueryParam("userId") Long userId, @QueryParam("userName") String userName, @QueryParam("totalStatusCount") Integer totalStatusCount, @QueryParam("totalFollowerCount") Integer totalFollowerCount, @QueryParam("totalFriendCount") Integer totalFriendCount, @QueryParam("lastTweetTime") Long lastTweetTime, @QueryParam("talliedTime") Long talliedTime)
            throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteUserVitalInfo(@PathParam("guid") String guid)
            throws BaseResourceException;

    /**
     * A DELETE on the root removes records chosen by filter, params and values, and may reply as
     * text/plain.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteUserVitalInfos(
        @QueryParam("filter") String filter, 
        @QueryParam("params") String params, 
        @QueryParam("values") List<String> values) throws BaseResourceException ;

}
