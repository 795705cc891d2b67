/*
 * Exposes recorded messages over HTTP as a JAX-RS interface. Its methods map verbs and relative
 * paths onto arguments from the path, query string or body, and return a Response built by the
 * implementation. Listing and key-listing methods page with offset, count and cursor; the find
 * methods add a filter expression with params, values, grouping and unique; single reads go by
 * guid or by guid plus a field name. Records are created from a RecordedMessageStub body, replaced
 * with PUT, updated field by field with POST query parameters, deleted singly or by filter, and
 * counted.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.RecordedMessageStub;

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

public interface RecordedMessageResource 
{
    /**
     * Integer count and Long offset are wrapper types, so an absent parameter is null and the
     * implementation must choose the default. A value that cannot be parsed, such as offset=abc,
     * is rejected by JAX-RS before this method runs.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllRecordedMessages(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllRecordedMessageKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findRecordedMessageKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Each guids occurrence adds one entry, so ?guids=a&guids=b yields a two-element list. subset
     * is a literal segment and wins over the guid template.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getRecordedMessageKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getRecordedMessage(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The guid pattern excludes a slash, so /m1/topic can only match this overload. field must
     * start with a letter or underscore, followed by letters, digits or underscores.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getRecordedMessage(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findRecordedMessages(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @POST
    @Consumes({"application/xml", "application/json"})
    Response createRecordedMessage(RecordedMessageStub recordedMessage) throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateRecordedMessage(@PathParam("guid") String guid, RecordedMessageStub recordedMessage) throws BaseResourceException;

    /**
     * The PUT above reads a whole stub from the body, but this POST sets fields from query
     * parameters. shared, maxTweets, tweetCounter and the three time values are boxed, so each is
     * null when not sent.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateRecordedMessage(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("poster") String poster, @QueryParam("topic") String topic, @QueryParam("message") String message, @QueryParam("shared") Boolean shared, @QueryParam("maxTweets") Integer maxTweets, @QueryParam("tweetCounter") Integer tweetCounter, @QueryParam("note") String note, @QueryParam("referrerInfo") String referrerInfo, @QueryParam("status") String status, @QueryParam("recordedTime") Long recordedTime, @QueryParam("lastUsedTime") Long lastUsedTime, @QueryParam("expirationTime") Long expirationTime) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteRecordedMessage(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Takes only filter, params and values, with no ordering or paging, and may answer in
     * text/plain, which the single delete above does not declare.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteRecordedMessages(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

    /**
     * count is a literal segment, so GET /count comes here rather than to getRecordedMessage;
     * aggregate is null when omitted.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;
}
