/*
 * Declares the JAX-RS contract for proxy list records, each carrying a user, a name, a note and a
 * status, served as XML or JSON. Finders use fixed sub-paths, per-record operations use a guid
 * segment, and the bare collection path serves search, create and bulk delete by HTTP verb. Every
 * method answers with a raw Response and may throw BaseResourceException.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.ProxyListStub;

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

public interface ProxyListResource
{
    // [2] Finder methods.
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllProxyLists(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Same paging parameters as getAllProxyLists, but only keys come back.
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllProxyListKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findProxyListKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Takes the guids to look up as repeated guids parameters, and an empty query gives an empty
     * list.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getProxyListKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * Can reply in text/plain as well as XML or JSON, so a client may read the count without
     * parsing a document.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // [2] Extended CRUD Methods.
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getProxyList(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Both segments are needed. A guid segment can hold only letters, digits, hyphens and
     * underscores, so a dot or slash inside it never reaches this route.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getProxyList(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findProxyLists(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    // [1] "Redundant" CRUD methods
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createProxyList(ProxyListStub proxyList) throws BaseResourceException;

    /**
     * Replaces from a full XML or JSON body, with the path guid naming the target record.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateProxyList(@PathParam("guid") String guid, ProxyListStub proxyList) throws BaseResourceException;

    /**
     * Takes no entity, so user, name, note and status come only from the query string and each is
     * null when omitted. A POST without a guid goes to createProxyList instead.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateProxyList(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("name") String name, @QueryParam("note") String note, @QueryParam("status") String status) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteProxyList(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Removes every record matched by filter, params and values rather than a single guid.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteProxyLists(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
