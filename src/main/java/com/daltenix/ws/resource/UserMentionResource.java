/*
 * Declares the REST contract for user mention records. JAX-RS annotations bind each operation to
 * an HTTP method, a path and media types, so an implementing class only has to supply the method
 * bodies. Reads come in several forms: paged listing (offset, count and a cursor), filtered
 * queries, key-only variants that return guids instead of records, counting, and lookup of a whole
 * record or one field by guid. Writes cover create from a request body, update from a body,
 * field-by-field update through query parameters, and deletion of one record or of every record a
 * filter selects. Each method answers with a Response and may throw BaseResourceException.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.UserMentionStub;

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

public interface UserMentionResource
{
    /**
     * The literal segment "all" also fits the guid pattern below, but JAX-RS prefers templates
     * with more literal characters, so GET all reaches this method and not getUserMention.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllUserMentions(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllUserMentionKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findUserMentionKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    /**
     * Each guid arrives as a repeated query parameter, e.g. ?guids=a&guids=b gives a two-element
     * list.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getUserMentionKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * Also offers text/plain so a caller can receive the bare number.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    /**
     * The guid segment admits only letters, digits, hyphen and underscore: "ab-1_c" matches, while
     * "ab.1" matches none of these templates.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getUserMention(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * The field name must start with a letter or underscore, so "2name" does not fit this
     * template.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getUserMention(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findUserMentions(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor cursor) throws BaseResourceException;

    @POST
    @Consumes({"application/xml", "application/json"})
    Response createUserMention(UserMentionStub userMention) throws BaseResourceException;

    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserMention(@PathParam("guid") String guid, UserMentionStub userMention) throws BaseResourceException;

    /**
     * Same path as the PUT above, but POST takes each field as its own query parameter instead of
     * reading a request body.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateUserMention(@PathParam("guid") String guid,
            @QueryParam("user") String user,
            @QueryParam("userUsername") String userUsername,
            @QueryParam("userId") Long userId,
            @QueryParam("userName") String userName,
            @QueryParam("statusId") Long statusId,
            @QueryParam("statusText") String statusText,
            @QueryParam("streetAddress") String streetAddress,
            @QueryParam("geoCoordinate") String geoCoordinate,
            @QueryParam("geoCell") String geoCell,
            @QueryParam("tweetTime") Long tweetTime,
            @QueryParam("lastRefreshedTime") Long lastRefreshedTime,
            @QueryParam("nextRefreshTime") Long nextRefreshTime,
            @QueryParam("posterUsername") String posterUsername,
            @QueryParam("posterId") Long posterId,
            @QueryParam("posterName") String posterName,
            @QueryParam("inReplyToStatusId") Long inReplyToStatusId,
            @QueryParam("inReplyToUserId") Long inReplyToUserId,
            @QueryParam("inReplyToUserUsername") String inReplyToUserUsername) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteUserMention(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * DELETE on the collection path, without a guid, removes whatever the filter, params and
     * values select.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteUserMentions(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
