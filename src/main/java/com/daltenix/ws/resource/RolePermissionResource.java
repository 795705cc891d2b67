/*
 * Defines the REST surface for role-permission records as JAX-RS annotations on an interface. Each
 * method ties a verb and relative path to path, query or body arguments and returns a Response
 * composed by the implementing class. The GET methods list all records or keys with paging, run
 * filtered queries, fetch a subset of keys by a guid list, read one record or one named field, and
 * count. Writes create from a RolePermissionStub body, replace or patch by guid, and delete by
 * guid or by filter.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.RolePermissionStub;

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

public interface RolePermissionResource 
{
    /**
     * ordering is passed through as raw text, and offset, count and cursor as nullable values. The
     * cursor string becomes a StringCursor through a String constructor or a static valueOf or
     * fromString.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllRolePermissions(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllRolePermissionKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Takes the same nine query parameters as findRolePermissions, routed on the literal keys
     * segment. unique is a Boolean, so leaving it out gives null rather than false.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findRolePermissionKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getRolePermissionKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * GET /all, /allkeys, /keys, /subset and /count fit this pattern too, yet each reaches its own
     * method because JAX-RS prefers templates with more literal characters. Only letters, digits,
     * hyphen and underscore are accepted in guid.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getRolePermission(@PathParam("guid") String guid) throws BaseResourceException;

    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getRolePermission(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findRolePermissions(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @POST
    @Consumes({"application/xml", "application/json"})
    Response createRolePermission(RolePermissionStub rolePermission) throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateRolePermission(@PathParam("guid") String guid, RolePermissionStub rolePermission) throws BaseResourceException;

    /**
     * A POST on a guid path sets role, permissionName, resource, instance, action and status from
     * the query string, each null when absent. A POST on the base path goes to
     * createRolePermission instead.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateRolePermission(@PathParam("guid") String guid, @QueryParam("role") String role, @QueryParam("permissionName") String permissionName, @QueryParam("resource") String resource, @QueryParam("instance") String instance, @QueryParam("action") String action, @QueryParam("status") String status) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteRolePermission(@PathParam("guid") String guid) throws BaseResourceException;

    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteRolePermissions(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

    /**
     * filter, params and aggregate reach the method as raw strings, and the response may be plain
     * text as well as XML or JSON.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;
}
