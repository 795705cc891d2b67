/*
 * Declares the HTTP contract for proxy-user records as a JAX-RS interface. Each method binds a
 * verb and a relative path to arguments drawn from the path, the query string or the request body,
 * and returns a raw Response whose status and entity the implementing class sets. Reads come as
 * paged lists of records or keys, filtered queries, and lookups by guid, optionally narrowed to
 * one field. Writes create from a ProxyUserStub body, replace by guid from a body, set fields by
 * guid from query parameters, or delete one or many records.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.ProxyUserStub;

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

public interface ProxyUserResource 
{
    /**
     * JAX-RS turns the cursor text into a StringCursor, which needs a String constructor or a
     * static valueOf or fromString on that type. Offset, count and cursor are each null when
     * omitted.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllProxyUsers(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllProxyUserKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Repeated values parameters, as in ?values=a&values=b, are gathered into a list in request
     * order; the list is empty rather than null when none are sent.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findProxyUserKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getProxyUserKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * The words all, allkeys, keys, subset and count also fit the guid pattern, but JAX-RS tries
     * templates with more literal characters first. So GET /count reaches getCount, and a record
     * whose guid is one of these words cannot be read here.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getProxyUser(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * field must begin with a letter or underscore, so /a1/note matches while /a1/2x does not;
     * text/plain is offered so one field can come back as bare text.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getProxyUser(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findProxyUsers(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @POST
    @Consumes({"application/xml", "application/json"})
    Response createProxyUser(ProxyUserStub proxyUser) throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateProxyUser(@PathParam("guid") String guid, ProxyUserStub proxyUser) throws BaseResourceException;

    /**
     * A POST to /{guid} lands here, while a POST to the base path creates a record. Every value is
     * a query parameter of a boxed type, so an omitted one arrives as null, not zero.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateProxyUser(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("userUsername") String userUsername, @QueryParam("userId") Long userId, @QueryParam("userName") String userName, @QueryParam("tweetLimit") String tweetLimit, @QueryParam("note") String note, @QueryParam("status") String status, @QueryParam("proxyStatus") String proxyStatus, @QueryParam("accessToken") String accessToken, @QueryParam("accessTokenSecret") String accessTokenSecret, @QueryParam("authStatus") String authStatus, @QueryParam("lastAuthTime") Long lastAuthTime) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteProxyUser(@PathParam("guid") String guid) throws BaseResourceException;

    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteProxyUsers(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;
}
