/*
 * Declares the JAX-RS contract for prominent-user profile records, read and written as XML or
 * JSON. Finders live under the fixed sub-paths all, allkeys, keys, subset and count, and
 * per-record operations sit under a guid segment. GET, POST and DELETE on the bare collection path
 * search, create and bulk-delete. Each method hands back a raw Response and may throw
 * BaseResourceException, leaving status codes to the implementing class.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.ProminentUserStub;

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

public interface ProminentUserResource
{
    // [2] Finder methods.
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllProminentUsers(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Pages like getAllProminentUsers, but each entry in the response is a record key rather than
     * a full profile.
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllProminentUserKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * grouping and unique shape the key search. unique is a boxed Boolean, so an omitted parameter
     * gives null and the implementation, not JAX-RS, picks the default.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findProminentUserKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getProminentUserKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * aggregate arrives as a plain string beside the filter inputs. Unlike the other finders, this
     * route can also negotiate text/plain for its reply.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // [2] Extended CRUD Methods.
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getProminentUser(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Reads one named field of a record. The field pattern rules out segments that start with a
     * digit, so abc/9name matches no route and yields 404.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getProminentUser(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findProminentUsers(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    // [1] "Redundant" CRUD methods
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createProminentUser(ProminentUserStub prominentUser) throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateProminentUser(@PathParam("guid") String guid, ProminentUserStub prominentUser) throws BaseResourceException;

    /**
     * Every profile field is an optional query parameter, and omitted ones arrive as null. Boolean
     * flags convert through Boolean.valueOf, so accountVerified=yes becomes false rather than an
     * error. A number too large for its type, such as statusCount=3000000000, fails conversion,
     * and JAX-RS returns 404 before the method runs.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateProminentUser(@PathParam("guid") String guid, @QueryParam("userUsername") String userUsername, @QueryParam("userId") Long userId, @QueryParam("userName") String userName, @QueryParam("userBio") String userBio, @QueryParam("profileProtected") Boolean profileProtected, @QueryParam("statusCount") Integer statusCount, @QueryParam("followerCount") Integer followerCount, @QueryParam("friendCount") Integer friendCount, @QueryParam("profileImageUrl") String profileImageUrl, @QueryParam("timeZone") String timeZone, @QueryParam("location") String location, @QueryParam("language") String language, @QueryParam("note") String note, @QueryParam("status") String status, @QueryParam("lastTweetTime") Long lastTweetTime, @QueryParam("accountCreatedTime") Long accountCreatedTime, @QueryParam("lastRefreshedTime") Long lastRefreshedTime, @QueryParam("nextRefreshTime") Long nextRefreshTime, @QueryParam("accountVerified") Boolean accountVerified, @QueryParam("category") String category) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteProminentUser(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Bulk delete by filter on the collection root, separate from the guid-scoped delete above,
     * and it may reply in text/plain.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteProminentUsers(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
