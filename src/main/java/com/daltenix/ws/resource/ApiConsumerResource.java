/*
 * Declares the JAX-RS contract for listing, finding, counting, reading, creating, updating and
 * deleting API consumer records, with bodies negotiated as XML or JSON and plain text offered
 * where a single value may come back. The listing and finder methods share one paging scheme: an
 * offset and count pair, or a StringCursor built from the "cursor" query string, plus an ordering
 * string passed through as given. Single-record routes are keyed by a guid path segment. Fixed
 * segments such as "all", "keys" and "count" also fit the guid pattern, but JAX-RS prefers them
 * because they carry more literal characters. Failures surface as BaseResourceException.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.ApiConsumerStub;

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

public interface ApiConsumerResource
{
    /**
     * Returns full records with no filter. Offset, count and cursor are boxed types, so any left
     * out of the query string arrive as null rather than zero.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllApiConsumers(
            @QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor cursor) 
                    throws BaseResourceException;

    /**
     * Takes the same paging inputs as getAllApiConsumers, but the response is meant to carry keys
     * rather than whole records.
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllApiConsumerKeys(
            @QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor cursor)
                    throws BaseResourceException;

    /**
     * The filter, params and values trio describes a query. Each repeated "values" query parameter
     * becomes one list entry, in order; for example, ?values=x&values=y binds [x, y].
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findApiConsumerKeys(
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
     * Each repeated "guids" parameter becomes one list element, so ?guids=a&guids=b yields [a, b].
     * Under standard JAX-RS binding, an absent parameter yields an empty list.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getApiConsumerKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    
    /**
     * Offers text/plain so a count can be returned as bare text. The aggregate string reaches the
     * implementation uninterpreted.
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
     * The guid pattern admits only letters, digits, hyphens and underscores, so a path like "a.b"
     * never reaches this method.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getApiConsumer(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * A second segment names one field. Its pattern requires a letter or underscore first, so
     * "abc/_x1" matches and "abc/1x" does not.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getApiConsumer(
            @PathParam("guid") String guid,
            @PathParam("field") String field) 
                    throws BaseResourceException;

    
    @GET
    @Produces({"application/xml", "application/json"})
    Response findApiConsumers(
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
     * POST on the root unmarshals the request body into an ApiConsumerStub. No guid is taken from
     * the path, so any identity has to come from the body or from the implementation.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createApiConsumer(ApiConsumerStub apiConsumer) throws BaseResourceException;

    /**
     * PUT replaces a record from a body. The guid from the path and the stub from the body reach
     * the implementation as separate arguments.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateApiConsumer(
            @PathParam("guid") String guid,
            ApiConsumerStub apiConsumer) 
                    throws BaseResourceException;
    /**
     * Takes each field from the query string instead of from a body, and fields left out arrive as
     * null. Using POST instead of PUT keeps it apart from the body-based overload on the same
     * path.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateApiConsumer(
            @PathParam("guid") String guid,
            @QueryParam("aeryId") String aeryId,
            @QueryParam("name") String name,
            @QueryParam("description") String description,
            @QueryParam("appKey") String appKey,
            @QueryParam("appSecret") String appSecret,
            @QueryParam("status") String status) 
                    throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteApiConsumer(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * Bulk delete on the root, selected by the same filter, params and values trio the finders
     * use. Plain text is allowed for a scalar result.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteApiConsumers(
            @QueryParam("filter") String filter,
            @QueryParam("params") String params,
            @QueryParam("values") List<String> values) 
                    throws BaseResourceException;

}
