/*
 * Declares the JAX-RS contract for records linking a prominent user to a follower user with a
 * follow status, exchanged as XML or JSON. Fixed sub-paths hold the finders and a guid segment
 * holds single-record reads, updates and deletes. The bare collection path chooses search, create
 * or bulk delete by HTTP verb. Every method returns a raw Response, so status codes and bodies
 * come from the implementing class.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.ProminentUserFollowerStub;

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

/**
 * Omitted offset, count or cursor parameters arrive as null rather than zero, so the
 * implementation picks its own defaults. A value that cannot convert, such as count=abc or
 * count=3000000000, makes JAX-RS answer 404 before this method runs.
 */
public interface ProminentUserFollowerResource
{
    // [2] Finder methods.
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllProminentUserFollowers(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllProminentUserFollowerKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Repeated values parameters keep their order, so ?values=a&values=b yields [a, b]. With none
     * given, the list is empty rather than null, while an omitted unique stays null.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findProminentUserFollowerKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getProminentUserFollowerKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // [2] Extended CRUD Methods.
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getProminentUserFollower(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The field segment must start with a letter or underscore, so abc-1/followStatus matches
     * while abc-1/2x finds no route. The fixed names all, allkeys, keys, subset and count also fit
     * the guid pattern, but JAX-RS prefers the routes with more literal characters, so a GET on
     * those names reaches the finders.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getProminentUserFollower(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findProminentUserFollowers(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    // [1] "Redundant" CRUD methods
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createProminentUserFollower(ProminentUserFollowerStub prominentUserFollower) throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateProminentUserFollower(@PathParam("guid") String guid, ProminentUserFollowerStub prominentUserFollower) throws BaseResourceException;

    /**
     * Takes no body parameter, so prominentUser, followerUser and followStatus come only from the
     * query string, and each is null when omitted.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateProminentUserFollower(@PathParam("guid") String guid, @QueryParam("prominentUser") String prominentUser, @QueryParam("followerUser") String followerUser, @QueryParam("followStatus") String followStatus) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteProminentUserFollower(@PathParam("guid") String guid) throws BaseResourceException;

    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteProminentUserFollowers(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
