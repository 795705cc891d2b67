/*
 * Declares the JAX-RS contract for auto-friend campaign records: paged listing, filtered search,
 * counting, lookup by guid or by guid plus field, creation, updates and deletion. Responses are
 * negotiated as XML or JSON, and text/plain is also allowed where a single value or count may be
 * returned. Paging uses either offset plus count or a StringCursor built from the "cursor" query
 * string. The fixed subpaths "all", "allkeys", "keys", "subset" and "count" match the guid pattern
 * too, but JAX-RS ranks literal segments ahead of templates, so they never reach the guid methods.
 * Failures surface as BaseResourceException.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.AutoFriendStub;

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

public interface AutoFriendResource
{
    /**
     * Unfiltered, paged listing of full records. Boxed paging parameters are null when the query
     * string omits them.
     */
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllAutoFriends(
            @QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor cursor) 
                    throws BaseResourceException;

    /**
     * Accepts the same paging arguments as getAllAutoFriends, but it is declared to return keys
     * rather than records.
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllAutoFriendKeys(
            @QueryParam("ordering") String ordering,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor cursor)
                    throws BaseResourceException;

    /**
     * filter, params and values together express the query. Repeated "values" parameters fill the
     * list in request order, so ?values=1&values=2 gives ["1", "2"].
     */
    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findAutoFriendKeys(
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
     * Collects each repeated "guids" query parameter into the list. A request without any yields
     * an empty list under standard JAX-RS binding.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getAutoFriendKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    
    /**
     * Text/plain is one of the offered types, so a count can come back as a bare number. Aggregate
     * arrives as an opaque string.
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
     * Accepts a guid made only of letters, digits, hyphens and underscores. Other characters leave
     * the request unmatched by this route.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getAutoFriend(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * The field name must start with a letter or underscore and continue with letters, digits or
     * underscores. For example, "g/title" matches while "g/2x" does not.
     */
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getAutoFriend(
            @PathParam("guid") String guid,
            @PathParam("field") String field) 
                    throws BaseResourceException;

    
    @GET
    @Produces({"application/xml", "application/json"})
    Response findAutoFriends(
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
     * POST on the root unmarshals an AutoFriendStub from an XML or JSON body. No guid is bound
     * from the path.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createAutoFriend(AutoFriendStub autoFriend) throws BaseResourceException;

    /**
     * PUT supplies the whole record as an AutoFriendStub body, with the path guid passed
     * separately.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAutoFriend(
            @PathParam("guid") String guid,
            AutoFriendStub autoFriend) 
                    throws BaseResourceException;
    /**
     * Updates through query parameters alone, one per field. JAX-RS converts each value to the
     * declared type: the Long times, the Integer limits and counters, and the Boolean flags. A
     * value that fails conversion, such as waitHours=abc, makes the runtime reject the request
     * with 404 Not Found before this method runs. prominentUsers collects repeated parameters into
     * a list, and any scalar field the caller omits arrives as null. POST rather than PUT
     * distinguishes this method from the body-based overload on the same path.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updateAutoFriend(
            @PathParam("guid") String guid,
            @QueryParam("user") String user,
            @QueryParam("userUsername") String userUsername,
            @QueryParam("userId") Long userId,
            @QueryParam("userName") String userName,
            @QueryParam("previousCampaign") String previousCampaign,
            @QueryParam("title") String title,
            @QueryParam("selectionMode") String selectionMode,
            @QueryParam("category") String category,
            @QueryParam("prominentUsers") List<String> prominentUsers,
            @QueryParam("friendingCriterion") String friendingCriterion,
            @QueryParam("waitHours") Integer waitHours,
            @QueryParam("periodicChecking") Boolean periodicChecking,
            @QueryParam("autoFollowBack") Boolean autoFollowBack,
            @QueryParam("dailyMaxFriendings") Integer dailyMaxFriendings,
            @QueryParam("dailyMaxUnfriendings") Integer dailyMaxUnfriendings,
            @QueryParam("note") String note,
            @QueryParam("referrerInfo") String referrerInfo,
            @QueryParam("campaignStatus") Integer campaignStatus,
            @QueryParam("status") String status,
            @QueryParam("checkingInterval") Integer checkingInterval,
            @QueryParam("purgingInterval") Integer purgingInterval,
            @QueryParam("lastCheckedStatus") String lastCheckedStatus,
            @QueryParam("lastFriendingCount") Integer lastFriendingCount,
            @QueryParam("lastCheckedTime") Long lastCheckedTime,
            @QueryParam("nextCheckTime") Long nextCheckTime,
            @QueryParam("lastPurgedTime") Long lastPurgedTime,
            @QueryParam("nextPurgeTime") Long nextPurgeTime,
            @QueryParam("campaignPublishedTime") Long campaignPublishedTime,
            @QueryParam("startTime") Long startTime,
            @QueryParam("endTime") Long endTime,
            @QueryParam("expirationTime") Long expirationTime) 
                    throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteAutoFriend(@PathParam("guid") String guid) throws BaseResourceException;
    /**
     * Bulk delete on the resource root, selected by filter, params and values like the finders. It
     * may answer in text/plain.
     */
    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deleteAutoFriends(
            @QueryParam("filter") String filter,
            @QueryParam("params") String params,
            @QueryParam("values") List<String> values) 
                    throws BaseResourceException;

}
