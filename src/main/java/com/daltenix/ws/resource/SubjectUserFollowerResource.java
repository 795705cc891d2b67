/*
 * Declares the JAX-RS contract for reading, counting, creating, updating and deleting
 * subject-user-follower records, reached either as a collection or one at a time through a guid
 * path segment. The listing and search methods share the same ordering, offset, count and cursor
 * paging parameters, and the keys variants return identifiers rather than whole records. Writes
 * come in two forms: a SubjectUserFollowerStub body decoded from XML or JSON, or separate query
 * parameters for the POST-by-guid update. The interface has no root @Path, so every method path
 * here is relative to the root at which the implementing resource is mounted.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.SubjectUserFollowerStub;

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

public interface SubjectUserFollowerResource
{
    /**
     * JAX-RS prefers templates with more literal characters, so the literal path all outranks the
     * guid template below. A GET for a record whose guid is all, allkeys, keys, subset or count
     * therefore reaches these collection methods instead of getSubjectUserFollower.
     */
    @GET
    @Path("all")
   @Produces({ "application/xml", "application/json" })
    Response getAllSubjectUserFollowers(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
   @Produces({ "application/xml", "application/json" })
    Response getAllSubjectUserFollowerKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("keys")
   @Produces({ "application/xml", "application/json" })
    Response findSubjectUserFollowerKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Each guid is sent as a repeated guids parameter, so ?guids=a1&guids=b2 binds the list [a1,
     * b2]. With no guids parameter the list is empty, not null.
     */
    @GET
    @Path("subset")
   @Produces({ "application/xml", "application/json" })
    Response getSubjectUserFollowerKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    @GET
    @Path("count")
   @Produces({ "text/plain", "application/xml", "application/json" })
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate)  throws BaseResourceException;


    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
   @Produces({ "application/xml", "application/json" })
    Response getSubjectUserFollower(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * This route is chosen only when a second path segment follows the guid and starts with a
     * letter or underscore. A segment such as 2name fails the field pattern and matches neither
     * GET-by-guid method.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
   @Produces({ "text/plain", "application/xml", "application/json" })
    Response getSubjectUserFollower(@PathParam("guid") String guid, @PathParam("field") String field)  throws BaseResourceException;


    @GET
   @Produces({ "application/xml", "application/json" })
    Response findSubjectUserFollowers(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @POST
    @Consumes({ "application/xml", "application/json" })
    Response createSubjectUserFollower(SubjectUserFollowerStub subjectUserFollower)  throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ "application/xml", "application/json" })
    Response updateSubjectUserFollower(@PathParam("guid") String guid, SubjectUserFollowerStub subjectUserFollower)  throws BaseResourceException;

    /**
     * Unlike the PUT form, this POST has no body parameter and takes the new subjectUser,
     * followerUser and followStatus values as query parameters. Any of them left off the URL
     * arrives as null.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ "application/xml", "application/json" })
    Response updateSubjectUserFollower(@PathParam("guid") String guid,  @QueryParam("subjectUser") String subjectUser, @QueryParam("followerUser") String followerUser, @QueryParam("followStatus") String followStatus)  throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteSubjectUserFollower(@PathParam("guid") String guid) throws BaseResourceException;

    @DELETE
   @Produces({ "text/plain", "application/xml", "application/json" })
    Response deleteSubjectUserFollowers(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values)  throws BaseResourceException;
}
