/*
 * Declares the JAX-RS contract for long-message records, mapping GET, POST, PUT and DELETE on the
 * collection root, on a set of literal subpaths and on a guid path to methods that the
 * implementation supplies. Search methods share a filter, ordering, params, values, grouping and
 * unique shape, and they page with offset, count and a StringCursor. Updates come in two forms: a
 * LongMessageStub body with PUT, or separate query parameters with POST on the same guid path.
 * Literal paths such as all and count win over the guid template, which would otherwise match
 * those words too.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.LongMessageStub;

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

public interface LongMessageResource
{
    /**
     * Passing both offset and cursor is allowed by the signature. How the two interact is decided
     * by the implementation.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllLongMessages(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllLongMessageKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * The keys variant takes the same arguments as findLongMessages, but its literal path keeps it
     * apart from a guid lookup. Repeated values parameters become one list in request order.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findLongMessageKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getLongMessageKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getLongMessage(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The field segment must look like an identifier, for example abc_1/htmlContent, so a request
     * with a segment starting with a digit reaches neither overload.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getLongMessage(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    /**
     * Because this GET has no Path, it serves the collection root itself, and the POST that
     * creates shares that URI but not the verb.
     */
    @GET
    @Produces({"application/xml", "application/json"})
    Response findLongMessages(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @POST
    @Consumes({"application/xml", "application/json"})
    Response createLongMessage(LongMessageStub longMessage) throws BaseResourceException;

    /**
     * This PUT takes a full LongMessageStub and the path guid separately, so the body and the path
     * both reach the implementation.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateLongMessage(@PathParam("guid") String guid, LongMessageStub longMessage) throws BaseResourceException;

    /**
     * Every field here, including long text such as inputContent and htmlContent, travels in the
     * query string and is URL-decoded by JAX-RS before binding. An omitted parameter binds as
     * null. A value that fails numeric or boolean conversion, such as priority=high, is rejected
     * by JAX-RS with a 404 before the method is entered.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateLongMessage(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("poster") String poster, @QueryParam("posterUsername") String posterUsername, @QueryParam("posterId") Long posterId, @QueryParam("posterName") String posterName, @QueryParam("postingType") String postingType, @QueryParam("postingApp") String postingApp, @QueryParam("anonymousPosting") Boolean anonymousPosting, @QueryParam("autoSanitize") Boolean autoSanitize, @QueryParam("originalMessage") String originalMessage, @QueryParam("sanitizedMessage") String sanitizedMessage, @QueryParam("urlShortener") String urlShortener, @QueryParam("domain") String domain, @QueryParam("urlShorteningMode") String urlShorteningMode, @QueryParam("priority") Integer priority, @QueryParam("deferred") Boolean deferred, @QueryParam("autoRetry") Integer autoRetry, @QueryParam("extra") String extra, @QueryParam("note") String note, @QueryParam("referrerInfo") String referrerInfo, @QueryParam("status") String status, @QueryParam("sendStatus") Integer sendStatus, @QueryParam("sendResult") String sendResult, @QueryParam("postedMessage") String postedMessage, @QueryParam("retryCount") Integer retryCount, @QueryParam("parentTweetId") Long parentTweetId, @QueryParam("postedTweetId") Long postedTweetId, @QueryParam("geoCoordinate") String geoCoordinate, @QueryParam("geoCell") String geoCell, @QueryParam("placeId") String placeId, @QueryParam("placeName") String placeName, @QueryParam("showCoordinates") Boolean showCoordinates, @QueryParam("delayTimePeriod") String delayTimePeriod, @QueryParam("scheduledTime") Long scheduledTime, @QueryParam("postedTime") Long postedTime, @QueryParam("permalink") String permalink, @QueryParam("shortlink") String shortlink, @QueryParam("inputFormat") String inputFormat, @QueryParam("inputContent") String inputContent, @QueryParam("htmlContent") String htmlContent, @QueryParam("textContent") String textContent, @QueryParam("publishStatus") Integer publishStatus, @QueryParam("essayPublishedTime") Long essayPublishedTime) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteLongMessage(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Deletion by filter has no offset or count, so the filter, params and values decide on their
     * own which records are targeted.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteLongMessages(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
