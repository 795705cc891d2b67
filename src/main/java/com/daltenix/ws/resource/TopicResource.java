/*
 * Defines the JAX-RS routes for topic records: paged listing and key listing, filtered search and
 * count, lookup of a whole topic or one named field by guid, and create, update and delete.
 * Search, count and delete-by-filter take the same filter, params and repeated values arguments.
 * Updates arrive either as a TopicStub body under PUT or as query parameters under POST on the
 * same guid path.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.TopicStub;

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

public interface TopicResource
{
    @GET
    @Path("all")
   @Produces({ "application/xml", "application/json" })
    Response getAllTopics(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
   @Produces({ "application/xml", "application/json" })
    Response getAllTopicKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * This method takes the same arguments as findTopics but is routed by the literal keys
     * segment. That segment outranks the guid template because literal text wins in JAX-RS
     * matching.
     */
    @GET
    @Path("keys")
   @Produces({ "application/xml", "application/json" })
    Response findTopicKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("subset")
   @Produces({ "application/xml", "application/json" })
    Response getTopicKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * Omitting every parameter gives null filter, params and aggregate arguments and an empty
     * values list.
     */
    @GET
    @Path("count")
   @Produces({ "text/plain", "application/xml", "application/json" })
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate)  throws BaseResourceException;


    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
   @Produces({ "application/xml", "application/json" })
    Response getTopic(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The field segment must look like an identifier: /abc-1/name matches here, while /abc-1/1name
     * matches no route.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
   @Produces({ "text/plain", "application/xml", "application/json" })
    Response getTopic(@PathParam("guid") String guid, @PathParam("field") String field)  throws BaseResourceException;


    /**
     * All nine query arguments arrive as null when omitted, except values, which becomes an empty
     * list.
     */
    @GET
   @Produces({ "application/xml", "application/json" })
    Response findTopics(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor)  throws BaseResourceException;

    @POST
    @Consumes({ "application/xml", "application/json" })
    Response createTopic(TopicStub topic)  throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ "application/xml", "application/json" })
    Response updateTopic(@PathParam("guid") String guid, TopicStub topic)  throws BaseResourceException;

    /**
     * hashtags is a repeated query parameter, so ?hashtags=a&hashtags=b yields [a, b]. When it is
     * omitted the list is empty rather than null, while the other omitted String parameters are
     * null.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ "application/xml", "application/json" })
    Response updateTopic(@PathParam("guid") String guid,  @QueryParam("name") String name, @QueryParam("description") String description, @QueryParam("category") String category, @QueryParam("hashtags") List<String> hashtags, @QueryParam("status") String status)  throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteTopic(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This DELETE on the collection root removes by filter rather than by guid. Unlike
     * deleteTopic, it lists text/plain among its response types.
     */
    @DELETE
   @Produces({ "text/plain", "application/xml", "application/json" })
    Response deleteTopics(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values)  throws BaseResourceException;
}
