/*
 * Declares the JAX-RS contract for status-message records. It covers listing all records or their
 * keys, filtered searches, counts, single-record and single-field lookups, creation, two forms of
 * update, and single or filtered deletion. Only annotations live here; an implementing class
 * supplies the behaviour, while the runtime maps HTTP method, path and media type to these
 * methods. Paging inputs such as offset and count are boxed types, so an omitted query parameter
 * reaches the implementation as null rather than zero.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.StatusMessageStub;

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

public interface StatusMessageResource
{
    /**
     * The literal segment "all" also fits the guid pattern below. JAX-RS ranks templates by their
     * literal characters, though, so GET all reaches this method rather than getStatusMessage.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllStatusMessages(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllStatusMessageKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * values collects every repeated values query parameter in order, so values=a&values=b yields
     * a two-element list. With none given, the runtime supplies an empty list.
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findStatusMessageKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * guids is read from repeated guids query parameters, for example guids=x&guids=y.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getStatusMessageKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * Also offers text/plain; the client's Accept header chooses among the three listed types.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * The guid template accepts only letters, digits, hyphen and underscore. An id containing a
     * dot or a slash never matches, so the runtime answers 404 without calling this method.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getStatusMessage(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The field segment must start with a letter or underscore, so /abc/status matches but /abc/2x
     * does not. The two-segment path keeps this overload apart from the one-argument
     * getStatusMessage.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getStatusMessage(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findStatusMessages(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * POST on the root binds the whole request body to a StatusMessageStub.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createStatusMessage(StatusMessageStub statusMessage) throws BaseResourceException;

    /**
     * PUT by guid takes the record as a request body, whereas the POST overload below takes each
     * field as a separate query parameter.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateStatusMessage(@PathParam("guid") String guid, StatusMessageStub statusMessage) throws BaseResourceException;

    // Update variant that takes the field values as query parameters.
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateStatusMessage(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("poster") String poster, @QueryParam("posterUsername") String posterUsername, @QueryParam("posterId") Long posterId, @QueryParam("posterName") String posterName, @QueryParam("postingType") String postingType, @QueryParam("postingApp") String postingApp, @QueryParam("anonymousPosting") Boolean anonymousPosting, @QueryParam("autoSanitize") Boolean autoSanitize, @QueryParam("originalMessage") String originalMessage, @QueryParam("sanitizedMessage") String sanitizedMessage, @QueryParam("urlShortener") String urlShortener, @QueryParam("domain") String domain, @QueryParam("urlShorteningMode") String urlShorteningMode, @QueryParam("priority") Integer priority, @QueryParam("deferred") Boolean deferred, @QueryParam("autoRetry") Integer autoRetry, @QueryParam("extra") String extra, @QueryParam("note") String note, @QueryParam("referrerInfo") String referrerInfo, @QueryParam("status") String status, @QueryParam("sendStatus") Integer sendStatus, @QueryParam("sendResult") String sendResult, @QueryParam("postedMessage") String postedMessage, @QueryParam("retryCount") Integer retryCount, @QueryParam("parentTweetId") Long parentTweetId, @QueryParam("postedTweetId") Long postedTweetId, @QueryParam("geoCoordinate") String geoCoordinate, @QueryParam("geoCell") String geoCell, @QueryParam("placeId") String placeId, @QueryParam("placeName") String placeName, @QueryParam("showCoordinates") Boolean showCoordinates, @QueryParam("delayTimePeriod") String delayTimePeriod, @QueryParam("scheduledTime") Long scheduledTime, @QueryParam("postedTime") Long postedTime, @QueryParam("autoTweet") String autoTweet, @QueryParam("recordedMessage") String recordedMessage, @QueryParam("promoCampaign") String promoCampaign, @QueryParam("chainTweet") String chainTweet, @QueryParam("permalink") String permalink, @QueryParam("shortlink") String shortlink, @QueryParam("repeatCounter") Integer repeatCounter, @QueryParam("repeatDelaySecs") Integer repeatDelaySecs) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteStatusMessage(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * Without a guid, the DELETE applies to whatever filter, params and values select; an omitted
     * filter arrives as null.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteStatusMessages(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
