/*
 * Publishes service-info records through a JAX-RS interface whose annotated methods pair an HTTP
 * verb and relative path with arguments from the path, query string or request body, and return a
 * Response chosen by the implementation. Bulk reads page by offset, count and cursor; filtered
 * reads add filter, params, values, grouping and unique; single reads address one guid or one
 * field of it. Changes arrive as a ServiceInfoStub body on create and PUT, as query parameters on
 * a POST to a guid, or as deletes by guid or filter.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.ServiceInfoStub;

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

public interface ServiceInfoResource 
{
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllServiceInfos(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Shares the parameters of getAllServiceInfos but sits on the literal allkeys segment, which
     * JAX-RS matches before the guid template.
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllServiceInfoKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findServiceInfoKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getServiceInfoKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getServiceInfo(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * field must start with a letter or underscore, so /s1/content matches and /s1/9x does not.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getServiceInfo(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    /**
     * As the only GET without a path, it serves the base path itself; values is an empty list when
     * no values parameter is sent.
     */
    @GET
    @Produces({"application/xml", "application/json"})
    Response findServiceInfos(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @POST
    @Consumes({"application/xml", "application/json"})
    Response createServiceInfo(ServiceInfoStub serviceInfo) throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateServiceInfo(@PathParam("guid") String guid, ServiceInfoStub serviceInfo) throws BaseResourceException;

    /**
     * title, content, type and status are strings and scheduledTime is a Long, each null when its
     * query parameter is absent. A PUT to the same path reads a full stub from the body instead.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateServiceInfo(@PathParam("guid") String guid, @QueryParam("title") String title, @QueryParam("content") String content, @QueryParam("type") String type, @QueryParam("status") String status, @QueryParam("scheduledTime") Long scheduledTime) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteServiceInfo(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Only the filter, params and values trio is accepted; a DELETE on /{guid} goes to
     * deleteServiceInfo instead.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteServiceInfos(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;
}
