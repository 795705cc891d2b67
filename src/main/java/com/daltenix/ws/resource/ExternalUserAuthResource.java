/*
 * Binds HTTP requests for one record kind to abstract methods through JAX-RS annotations,
 * following the same route layout as the sibling resource interfaces. Reads go through GET on
 * fixed segments, on a guid, and on a guid plus field name. Writes go through POST on the root,
 * PUT or POST on a guid, and DELETE on a guid or on the root with a filter. The runtime converts
 * path, query and body values before calling the implementation, which answers with a Response of
 * its own making.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.ExternalUserAuthStub;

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

public interface ExternalUserAuthResource
{
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllExternalUserAuths(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllExternalUserAuthKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findExternalUserAuthKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    /**
     * Each guids parameter adds one element, so ?guids=a&guids=b binds [a, b], and a request
     * without any binds an empty list rather than null.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getExternalUserAuthKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;
    /**
     * A single segment of letters, digits, hyphens and underscores reaches this overload; literal
     * segments such as count and subset still route to their own methods because literal text
     * outranks a template.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getExternalUserAuth(@PathParam("guid") String guid) throws BaseResourceException;
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getExternalUserAuth(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;
    /**
     * The unique flag is a Boolean, so it is null unless given; JAX-RS converts it with
     * Boolean.valueOf, which accepts true in any letter case and reads any other text as false.
     */
    @GET
    @Produces({"application/xml", "application/json"})
    Response findExternalUserAuths(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;
    /**
     * POST with no path segment creates from the body, with XML or JSON chosen by Content-Type; a
     * body in another media type does not match this method.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createExternalUserAuth(ExternalUserAuthStub externalUserAuth) throws BaseResourceException;
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateExternalUserAuth(@PathParam("guid") String guid, ExternalUserAuthStub externalUserAuth) throws BaseResourceException;
    /**
     * Twenty-five query parameters besides the guid, all optional to the runtime. Omitted Strings
     * and the two Long times arrive as null, and a time that fails to parse, such as authTime=abc,
     * makes the runtime answer 404 before this method runs.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateExternalUserAuth(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("authType") String authType, @QueryParam("providerId") String providerId, @QueryParam("providerDomain") String providerDomain, @QueryParam("externalUserId") String externalUserId, @QueryParam("requestToken") String requestToken, @QueryParam("accessToken") String accessToken, @QueryParam("accessTokenSecret") String accessTokenSecret, @QueryParam("email") String email, @QueryParam("firstName") String firstName, @QueryParam("lastName") String lastName, @QueryParam("fullName") String fullName, @QueryParam("displayName") String displayName, @QueryParam("description") String description, @QueryParam("gender") String gender, @QueryParam("dateOfBirth") String dateOfBirth, @QueryParam("profileImageUrl") String profileImageUrl, @QueryParam("timeZone") String timeZone, @QueryParam("postalCode") String postalCode, @QueryParam("location") String location, @QueryParam("country") String country, @QueryParam("language") String language, @QueryParam("status") String status, @QueryParam("authTime") Long authTime, @QueryParam("expirationTime") Long expirationTime) throws BaseResourceException;
    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteExternalUserAuth(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * Matches DELETE on the root only; filter, params and values bind as in getCount, with values
     * empty when no values parameter is sent.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteExternalUserAuths(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
