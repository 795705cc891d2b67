/*
 * Declares the JAX-RS contract for headless-user records: listing, keyed and filtered search,
 * counting, single and per-field reads, and create, replace, field-wise update and delete. Each
 * method returns a Response built by the implementation and may throw BaseResourceException.
 * Paging combines offset, count and a StringCursor. Paths such as keys and subset are chosen over
 * the guid template because literal paths take precedence in JAX-RS matching.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.HeadlessUserStub;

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

public interface HeadlessUserResource
{
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllHeadlessUsers(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllHeadlessUserKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * The keys search mirrors findHeadlessUsers at the root but is routed to the keys path. Its
     * grouping and unique arguments are handed on as given, with unique left null when absent.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findHeadlessUserKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getHeadlessUserKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * The guid pattern accepts only letters, digits, hyphen and underscore. A value outside that
     * set, or one with an extra path segment that is not an identifier, matches neither
     * getHeadlessUser overload.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getHeadlessUser(@PathParam("guid") String guid) throws BaseResourceException;

    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getHeadlessUser(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findHeadlessUsers(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Creation posts a HeadlessUserStub body to the collection root. The JAX-RS provider for the
     * request's Content-Type, XML or JSON, deserializes it.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createHeadlessUser(HeadlessUserStub headlessUser) throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateHeadlessUser(@PathParam("guid") String guid, HeadlessUserStub headlessUser) throws BaseResourceException;

    /**
     * Field values come from query parameters, and a missing one is null. The contributors list is
     * built from repeated contributors parameters, for example contributors=a&contributors=b.
     * Query strings are URL-decoded before binding unless Encoded is used.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateHeadlessUser(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("userUsername") String userUsername, @QueryParam("userId") Long userId, @QueryParam("userName") String userName, @QueryParam("tweetLimit") String tweetLimit, @QueryParam("note") String note, @QueryParam("status") String status, @QueryParam("contributors") List<String> contributors, @QueryParam("accessToken") String accessToken, @QueryParam("accessTokenSecret") String accessTokenSecret, @QueryParam("authStatus") String authStatus, @QueryParam("lastAuthTime") Long lastAuthTime) throws BaseResourceException;

    /**
     * A single delete has no Produces annotation, so it declares no result media type.
     */
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteHeadlessUser(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The delete at the root is selected by filter, params and values, the same trio that getCount
     * takes.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteHeadlessUsers(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
