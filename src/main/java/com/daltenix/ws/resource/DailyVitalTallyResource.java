/*
 * Maps HTTP requests for one record kind onto abstract methods through JAX-RS annotations, with
 * the same route layout as the other resource interfaces beside it. Keyed reads and writes sit
 * under a guid segment, and searches and bulk operations sit on the root and on fixed segments.
 * The runtime converts query, path and body values before the implementing class sees them, and
 * every result travels back as a Response built by that class. Read routes offer XML and JSON,
 * chosen through the request's Accept header. text/plain is added on count, on the guid/field
 * route and on the filtered delete.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.DailyVitalTallyStub;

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

public interface DailyVitalTallyResource
{
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllDailyVitalTallies(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllDailyVitalTallyKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    /**
     * Each repeated values parameter is appended in order, so ?values=a&values=b binds [a, b].
     * Without any, values is an empty list, while missing String, Long, Integer, Boolean and
     * cursor parameters arrive as null.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findDailyVitalTallyKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getDailyVitalTallyKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getDailyVitalTally(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * An overload keyed by two segments, and neither pattern admits a slash. /x/tallyTime binds
     * guid x and field tallyTime, but field must start with a letter or underscore, so /x/2nd is
     * not matched.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getDailyVitalTally(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;
    @GET
    @Produces({"application/xml", "application/json"})
    Response findDailyVitalTallies(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createDailyVitalTally(DailyVitalTallyStub dailyVitalTally) throws BaseResourceException;
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateDailyVitalTally(@PathParam("guid") String guid, DailyVitalTallyStub dailyVitalTally) throws BaseResourceException;
    /**
     * Numeric fields use wrapper types, so an omitted statusCount or tallyEpoch arrives as null
     * rather than 0. A value that cannot be converted, such as userId=abc, makes the runtime
     * answer 404 before this method runs.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateDailyVitalTally(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("userUsername") String userUsername, @QueryParam("userId") Long userId, @QueryParam("userName") String userName, @QueryParam("statusCount") Integer statusCount, @QueryParam("followerCount") Integer followerCount, @QueryParam("friendCount") Integer friendCount, @QueryParam("inactiveDays") Integer inactiveDays, @QueryParam("tallyTime") String tallyTime, @QueryParam("tallyEpoch") Long tallyEpoch) throws BaseResourceException;
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteDailyVitalTally(@PathParam("guid") String guid) throws BaseResourceException;
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteDailyVitalTallies(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
