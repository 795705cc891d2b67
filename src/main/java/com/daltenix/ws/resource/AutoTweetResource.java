/*
 * Declares the JAX-RS contract for auto-tweet schedule records: paged listing, filtered search,
 * counting, lookups, creation, two update styles and deletion. Bodies are negotiated as XML or
 * JSON, and text/plain is also offered for single values and counts. Paging is driven by offset
 * and count or by a StringCursor parsed from the "cursor" query string, with ordering passed
 * through. Fixed subpaths like "all" and "count" outrank the guid template when JAX-RS selects a
 * method, because literal segments are preferred. Errors come back as BaseResourceException.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.AutoTweetStub;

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

public interface AutoTweetResource
{
    /**
     * Paged listing of all records without a filter. Offset, count and cursor arrive as null when
     * absent, not as defaults.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllAutoTweets(
            @QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor cursor) 
                    throws BaseResourceException;

    /**
     * Uses the same paging arguments as getAllAutoTweets, but it is declared to return keys in
     * place of full records.
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllAutoTweetKeys(
            @QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor cursor)
                    throws BaseResourceException;

    /**
     * The query is expressed as filter text plus a params declaration, with ordered values drawn
     * from repeated "values" parameters.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findAutoTweetKeys(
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
     * Each "guids" occurrence in the query string adds one list entry. With none present, standard
     * JAX-RS binding gives an empty list.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getAutoTweetKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    
    /**
     * Offers text/plain among its types so a bare count can be returned. Aggregate is forwarded as
     * an unparsed string.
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
     * The guid template allows only letters, digits, hyphen and underscore in a single path
     * segment.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getAutoTweet(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * The field segment must begin with a letter or underscore. For example, "g/topics" matches
     * while "g/1topics" does not.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getAutoTweet(
            @PathParam("guid") String guid,
            @PathParam("field") String field) 
                    throws BaseResourceException;

    
    @GET
    @Produces({"application/xml", "application/json"})
    Response findAutoTweets(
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
     * POST on the root reads an AutoTweetStub from the body. The path provides no guid.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createAutoTweet(AutoTweetStub autoTweet) throws BaseResourceException;

    /**
     * PUT takes a complete AutoTweetStub body, and the path guid is handed over as a separate
     * argument.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAutoTweet(
            @PathParam("guid") String guid,
            AutoTweetStub autoTweet) 
                    throws BaseResourceException;
    /**
     * Updates fields from query parameters instead of a body. Topics and hashtags gather repeated
     * parameters, so ?hashtags=a&hashtags=b gives [a, b]. Numeric and Boolean values are converted
     * by JAX-RS, and a value that cannot convert, such as dailyMaxTweets=ten, is rejected with 404
     * Not Found before this method runs. Any omitted scalar arrives as null.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAutoTweet(
            @PathParam("guid") String guid,
            @QueryParam("user") String user,
            @QueryParam("poster") String poster,
            @QueryParam("title") String title,
            @QueryParam("topics") List<String> topics,
            @QueryParam("hashtags") List<String> hashtags,
            @QueryParam("useRecordedMessages") Boolean useRecordedMessages,
            @QueryParam("retweetFollowings") Boolean retweetFollowings,
            @QueryParam("frequency") String frequency,
            @QueryParam("recurrence") String recurrence,
            @QueryParam("dailyMaxTweets") Integer dailyMaxTweets,
            @QueryParam("dailyTweetCounter") Integer dailyTweetCounter,
            @QueryParam("totalMaxTweets") Integer totalMaxTweets,
            @QueryParam("totalTweetCounter") Integer totalTweetCounter,
            @QueryParam("note") String note,
            @QueryParam("referrerInfo") String referrerInfo,
            @QueryParam("status") String status,
            @QueryParam("startTime") Long startTime,
            @QueryParam("endTime") Long endTime,
            @QueryParam("scheduledTime") Long scheduledTime,
            @QueryParam("expirationTime") Long expirationTime) 
                    throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteAutoTweet(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * Deletes all records matching filter, params and values on the resource root. A plain-text
     * reply is allowed.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteAutoTweets(
            @QueryParam("filter") String filter,
            @QueryParam("params") String params,
            @QueryParam("values") List<String> values) 
                    throws BaseResourceException;

}
