/*
 * Declares the JAX-RS contract for reading, querying, counting, creating, updating and deleting
 * app client records, with XML or JSON bodies and plain text offered for single values. List and
 * find methods page either by offset and count or by a StringCursor parsed from the "cursor" query
 * string, with an ordering string passed straight through. Individual records are addressed by a
 * guid segment, optionally followed by a field name. Literal segments like "all", "allkeys" and
 * "subset" win over the guid template under JAX-RS matching rules, even though they fit its
 * pattern. Errors are reported through BaseResourceException.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.AppClientStub;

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

public interface AppClientResource
{
    /**
     * Returns every record, paged. Because offset, count and cursor are boxed, any that the caller
     * omits arrive as null instead of 0.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllAppClients(
            @QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor cursor) 
                    throws BaseResourceException;

    /**
     * Mirrors getAllAppClients with identical paging arguments, but it is meant to return keys
     * instead of full records.
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllAppClientKeys(
            @QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor cursor)
                    throws BaseResourceException;

    /**
     * The query is split into filter text, a params declaration and ordered values. The values
     * list is filled from repeated "values" parameters in the order they appear.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findAppClientKeys(
            @QueryParam("filter") String filter,
            @QueryParam("ordering") String ordering,
            @QueryParam("params") String params,
            @QueryParam("values") List<String> values,
            @QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor cursor)
                    throws BaseResourceException;

    
    /**
     * Binds ?guids=a&guids=b to [a, b]. When no "guids" parameter is sent, standard JAX-RS binding
     * supplies an empty list.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getAppClientKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    
    /**
     * Lists text/plain among its media types so a numeric count can be sent as plain text. The
     * aggregate string is passed along unparsed.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(
            @QueryParam("filter") String filter,
            @QueryParam("params") String params,
            @QueryParam("values") List<String> values,
            @QueryParam("aggregate") String aggregate)
                    throws BaseResourceException;

    
    /**
     * Only letters, digits, hyphen and underscore satisfy the guid template, so a segment
     * containing a dot or a space does not match.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getAppClient(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * The field segment must start with a letter or underscore. For example, "g1/name" matches,
     * while "g1/9name" matches neither this method nor the single-segment route.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getAppClient(
            @PathParam("guid") String guid,
            @PathParam("field") String field) 
                    throws BaseResourceException;

    
    /**
     * Bound to the bare resource root, so this method handles a GET with no subpath. Any query
     * parameter the caller omits arrives as null, including unique.
     */
    @GET
    @Produces({"application/xml", "application/json"})
    Response findAppClients(
            @QueryParam("filter") String filter,
            @QueryParam("ordering") String ordering,
            @QueryParam("params") String params,
            @QueryParam("values") List<String> values,
            @QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor cursor)
                    throws BaseResourceException;


    /**
     * POST on the root reads an AppClientStub from the XML or JSON body. The path carries no guid
     * for the new record.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createAppClient(AppClientStub appClient) throws BaseResourceException;

    /**
     * PUT carries a full AppClientStub body. The path guid is delivered beside it as a separate
     * argument.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAppClient(
            @PathParam("guid") String guid,
            AppClientStub appClient) 
                    throws BaseResourceException;
    /**
     * Field-by-field update through query parameters rather than a body. Any field left out
     * arrives as null. The HTTP method, POST rather than PUT, separates it from the body-based
     * overload on the same guid path.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAppClient(
            @PathParam("guid") String guid,
            @QueryParam("owner") String owner,
            @QueryParam("admin") String admin,
            @QueryParam("name") String name,
            @QueryParam("clientId") String clientId,
            @QueryParam("clientCode") String clientCode,
            @QueryParam("rootDomain") String rootDomain,
            @QueryParam("appDomain") String appDomain) 
                    throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteAppClient(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * Deletes every record matching the filter, params and values trio on the resource root.
     * Text/plain is permitted for a count-style reply.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteAppClients(
            @QueryParam("filter") String filter,
            @QueryParam("params") String params,
            @QueryParam("values") List<String> values) 
                    throws BaseResourceException;

}
