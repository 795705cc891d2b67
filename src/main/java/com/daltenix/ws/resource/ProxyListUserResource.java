/*
 * Declares the JAX-RS contract for records that join a proxy list to a proxy user, exchanged as
 * XML or JSON. Finder routes live under fixed sub-paths, per-record routes under a guid segment,
 * and the bare collection path handles search, create and bulk delete by HTTP verb. Because every
 * method returns a raw Response, the implementing class decides status codes and bodies.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.ProxyListUserStub;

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

public interface ProxyListUserResource
{
    // [2] Finder methods.
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllProxyListUsers(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Returns keys, not whole records, and otherwise pages the same way as getAllProxyListUsers.
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllProxyListUserKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * values may repeat, as in ?values=a&values=b, and an absent offset or count reaches the
     * method as null rather than zero.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findProxyListUserKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getProxyListUserKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * A count or aggregate response that can also be negotiated as text/plain.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // [2] Extended CRUD Methods.
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getProxyListUser(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The field name must begin with a letter or underscore, so abc/proxyUser matches and abc/1x
     * does not.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getProxyListUser(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findProxyListUsers(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    // [1] "Redundant" CRUD methods
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createProxyListUser(ProxyListUserStub proxyListUser) throws BaseResourceException;

    /**
     * The whole record comes from the request body, while the POST overload on the same path uses
     * query parameters.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateProxyListUser(@PathParam("guid") String guid, ProxyListUserStub proxyListUser) throws BaseResourceException;

    /**
     * Only the two link fields can be sent this way, each null when omitted from the query string.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateProxyListUser(@PathParam("guid") String guid, @QueryParam("proxyList") String proxyList, @QueryParam("proxyUser") String proxyUser) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteProxyListUser(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Bulk delete by filter on the collection root, distinct from deleting one guid.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteProxyListUsers(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
