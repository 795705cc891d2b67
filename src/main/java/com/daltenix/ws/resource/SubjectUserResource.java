/*
 * Exposes subject users over JAX-RS as a collection that can be listed, searched, counted and
 * deleted in bulk, plus single records reached through a guid path segment. The find methods take
 * a filter string with params and a repeated values list, then shape the result with ordering,
 * grouping, unique and paging by offset, count or cursor. Records are written either from a
 * SubjectUserStub body or, on the POST-by-guid route, from one query parameter per field.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.SubjectUserStub;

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

public interface SubjectUserResource
{
    /**
     * offset and count are boxed types, so an omitted parameter binds as null rather than 0.
     * StringCursor is built from the raw cursor text by JAX-RS parameter conversion, which needs a
     * String constructor, a static valueOf or fromString method, or a registered converter.
     */
    @GET
    @Path("all")
   @Produces({ "application/xml", "application/json" })
    Response getAllSubjectUsers(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
   @Produces({ "application/xml", "application/json" })
    Response getAllSubjectUserKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("keys")
   @Produces({ "application/xml", "application/json" })
    Response findSubjectUserKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("subset")
   @Produces({ "application/xml", "application/json" })
    Response getSubjectUserKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * Unlike the list methods, this one may answer as text/plain. It takes an aggregate parameter
     * but no ordering or paging parameters.
     */
    @GET
    @Path("count")
   @Produces({ "text/plain", "application/xml", "application/json" })
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate)  throws BaseResourceException;


    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
   @Produces({ "application/xml", "application/json" })
    Response getSubjectUser(@PathParam("guid") String guid) throws BaseResourceException;

    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
   @Produces({ "text/plain", "application/xml", "application/json" })
    Response getSubjectUser(@PathParam("guid") String guid, @PathParam("field") String field)  throws BaseResourceException;


    /**
     * This method is mapped to GET on the collection root itself. A request with extra path
     * segments goes to the literal or guid routes instead.
     */
    @GET
   @Produces({ "application/xml", "application/json" })
    Response findSubjectUsers(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * A POST with no path creates from a body, while the POST on a guid path further down updates
     * from query parameters. The only thing that tells the two apart is the extra path segment.
     */
    @POST
    @Consumes({ "application/xml", "application/json" })
    Response createSubjectUser(SubjectUserStub subjectUser)  throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ "application/xml", "application/json" })
    Response updateSubjectUser(@PathParam("guid") String guid, SubjectUserStub subjectUser)  throws BaseResourceException;

    /**
     * Each of the nineteen query parameters maps to one field. Because the numeric and Boolean
     * types are boxed, any parameter left off the URL arrives as null; sending only ?note=x leaves
     * every other argument null.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ "application/xml", "application/json" })
    Response updateSubjectUser(@PathParam("guid") String guid,  @QueryParam("userUsername") String userUsername, @QueryParam("userId") Long userId, @QueryParam("userName") String userName, @QueryParam("userBio") String userBio, @QueryParam("profileProtected") Boolean profileProtected, @QueryParam("statusCount") Integer statusCount, @QueryParam("followerCount") Integer followerCount, @QueryParam("friendCount") Integer friendCount, @QueryParam("profileImageUrl") String profileImageUrl, @QueryParam("timeZone") String timeZone, @QueryParam("location") String location, @QueryParam("language") String language, @QueryParam("note") String note, @QueryParam("status") String status, @QueryParam("lastTweetTime") Long lastTweetTime, @QueryParam("accountCreatedTime") Long accountCreatedTime, @QueryParam("lastRefreshedTime") Long lastRefreshedTime, @QueryParam("nextRefreshTime") Long nextRefreshTime, @QueryParam("user") String user)  throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteSubjectUser(@PathParam("guid") String guid) throws BaseResourceException;

    @DELETE
   @Produces({ "text/plain", "application/xml", "application/json" })
    Response deleteSubjectUsers(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values)  throws BaseResourceException;
}
