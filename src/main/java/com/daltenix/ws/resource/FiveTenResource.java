/*
 * Declares the JAX-RS contract for the FiveTen collection, covering lookup, search, counting,
 * creation, update and deletion, with each method returning a raw Response that the implementing
 * class builds. The listing and search methods page with offset, count and a StringCursor. The
 * search, count and bulk-delete methods all take the same filter, params and values trio. The
 * literal segments all, allkeys, keys, subset and count also fit the guid pattern, so the JAX-RS
 * rule that prefers templates with more literal characters sends them to their own methods.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.FiveTenStub;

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

public interface FiveTenResource
{
    /**
     * JAX-RS passes each wrapper-typed query parameter as null when it is omitted, because it
     * supplies defaults only for primitives or through DefaultValue. StringCursor is built from
     * its query string through a String constructor or a static valueOf or fromString, which
     * JAX-RS needs for any such parameter type.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllFiveTens(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllFiveTenKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Repeated query parameters fill values, so values=a&values=b yields a two-element list. An
     * absent values parameter arrives as an empty list.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findFiveTenKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getFiveTenKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * A guid can hold only ASCII letters, digits, hyphen and underscore. An id such as a1-b_2
     * matches, while an id containing a dot matches no method here.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getFiveTen(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The two-segment form names a single field, for example a1-b_2/status, and the field must
     * start with a letter or underscore. Both this method and count list text/plain among their
     * result types.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getFiveTen(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findFiveTens(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @POST
    @Consumes({"application/xml", "application/json"})
    Response createFiveTen(FiveTenStub fiveTen) throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateFiveTen(@PathParam("guid") String guid, FiveTenStub fiveTen) throws BaseResourceException;

    /**
     * This POST on a guid takes its field value from the counter and requesterIpAddress query
     * parameters instead of a request body. PUT on the same path is what carries a full
     * FiveTenStub.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateFiveTen(@PathParam("guid") String guid, @QueryParam("counter") Integer counter, @QueryParam("requesterIpAddress") String requesterIpAddress) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteFiveTen(@PathParam("guid") String guid) throws BaseResourceException;

    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteFiveTens(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
