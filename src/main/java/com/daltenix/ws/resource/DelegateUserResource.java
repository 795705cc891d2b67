/*
 * Declares the JAX-RS contract for one record kind: the annotations alone decide which HTTP
 * request reaches which method and how its arguments are bound. The implementing class supplies
 * results and may raise BaseResourceException. Fixed segments such as all or count sit beside a
 * guid template at the same level. Overloads share names where HTTP method or path depth tells
 * them apart. Bodies are consumed as XML or JSON into DelegateUserStub, and responses are
 * negotiated from the media types each method lists.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.DelegateUserStub;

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

public interface DelegateUserResource
{
    /**
     * The cursor arrives as a StringCursor built from the raw query text, so that type must be
     * convertible from a String under JAX-RS rules, for instance by a String constructor or a
     * static valueOf or fromString. With no cursor parameter it is null.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllDelegateUsers(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllDelegateUserKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findDelegateUserKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getDelegateUserKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;
    /**
     * Offers text/plain alongside XML and JSON, which the whole-record routes do not; the client's
     * Accept header picks among them.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getDelegateUser(@PathParam("guid") String guid) throws BaseResourceException;
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getDelegateUser(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;
    @GET
    @Produces({"application/xml", "application/json"})
    Response findDelegateUsers(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createDelegateUser(DelegateUserStub delegateUser) throws BaseResourceException;
    /**
     * PUT reads the whole record from the body, while the POST overload at the same guid path
     * takes each field as a query parameter; only the HTTP method separates them.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateDelegateUser(@PathParam("guid") String guid, DelegateUserStub delegateUser) throws BaseResourceException;
    /**
     * topics collects every repeated topics parameter in order, and an omitted maxClients, userId
     * or time arrives as null. tweetLimit and fee are plain strings, so their format is left to
     * the implementation.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateDelegateUser(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("userUsername") String userUsername, @QueryParam("userId") Long userId, @QueryParam("userName") String userName, @QueryParam("tweetLimit") String tweetLimit, @QueryParam("note") String note, @QueryParam("status") String status, @QueryParam("comment") String comment, @QueryParam("fullBio") String fullBio, @QueryParam("topics") List<String> topics, @QueryParam("website") String website, @QueryParam("fee") String fee, @QueryParam("maxClients") Integer maxClients, @QueryParam("approvedStatus") String approvedStatus, @QueryParam("approvedBy") String approvedBy, @QueryParam("approvedTime") Long approvedTime, @QueryParam("expirationTime") Long expirationTime) throws BaseResourceException;
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteDelegateUser(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * Reached only by a DELETE with no path segment below the root; any guid segment goes to
     * deleteDelegateUser instead.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteDelegateUsers(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
