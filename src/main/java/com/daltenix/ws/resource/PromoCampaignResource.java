/*
 * Declares the JAX-RS contract for promo campaign records, exchanged as XML or JSON. Each record
 * holds an owning user, a title and promo message, a repeat limit, a campaign type, a proxy list
 * reference or username list, a posting app and several times. Finders sit under fixed sub-paths
 * and per-record reads, updates and deletes under a guid segment. Search, create and bulk delete
 * share the bare collection path and differ only by HTTP verb.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.PromoCampaignStub;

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

public interface PromoCampaignResource
{
    // [2] Finder methods.
    @GET
    @Path("all")
    @Produces({"application/xml", "application/json"})
    Response getAllPromoCampaigns(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * Same paging inputs as getAllPromoCampaigns, but the reply lists keys rather than whole
     * campaigns.
     */
    @GET
    @Path("allkeys")
    @Produces({"application/xml", "application/json"})
    Response getAllPromoCampaignKeys(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    @GET
    @Path("keys")
    @Produces({"application/xml", "application/json"})
    Response findPromoCampaignKeys(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    /**
     * guids come as repeated query parameters, for example ?guids=g1&guids=g2. A missing parameter
     * reaches the method as an empty list.
     */
    @GET
    @Path("subset")
    @Produces({"application/xml", "application/json"})
    Response getPromoCampaignKeys(@QueryParam("guids") List<String> guids) throws BaseResourceException;

    /**
     * filter, params and values select the records being counted, and aggregate is passed through
     * as a string.
     */
    @GET
    @Path("count")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // [2] Extended CRUD Methods.
    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({"application/xml", "application/json"})
    Response getPromoCampaign(@PathParam("guid") String guid) throws BaseResourceException;

    @GET
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({"text/plain", "application/xml", "application/json"})
    Response getPromoCampaign(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    @GET
    @Produces({"application/xml", "application/json"})
    Response findPromoCampaigns(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count, @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    // [1] "Redundant" CRUD methods
    @POST
    @Consumes({"application/xml", "application/json"})
    Response createPromoCampaign(PromoCampaignStub promoCampaign) throws BaseResourceException;

    /**
     * PUT takes the whole campaign from the request body, whereas the POST overload on the same
     * path reads fields from the query string.
     */
    @PUT
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updatePromoCampaign(@PathParam("guid") String guid, PromoCampaignStub promoCampaign) throws BaseResourceException;

    /**
     * proxyListUsernames is the only multi-valued field:
     * ?proxyListUsernames=a&proxyListUsernames=b yields [a, b], and omitting it gives an empty
     * list, whereas every other omitted field is null. campaignStatus is an Integer and status a
     * String, so they convert separately. A non-numeric campaignStatus or maxRepeats makes JAX-RS
     * answer 404 before this method runs.
     */
    @POST
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({"application/xml", "application/json"})
    Response updatePromoCampaign(@PathParam("guid") String guid, @QueryParam("user") String user, @QueryParam("title") String title, @QueryParam("promoMessage") String promoMessage, @QueryParam("maxRepeats") Integer maxRepeats, @QueryParam("campaignType") String campaignType, @QueryParam("proxyListType") String proxyListType, @QueryParam("proxyListGuid") String proxyListGuid, @QueryParam("proxyListUsernames") List<String> proxyListUsernames, @QueryParam("postingApp") String postingApp, @QueryParam("campaignStatus") Integer campaignStatus, @QueryParam("status") String status, @QueryParam("campaignPublishedTime") Long campaignPublishedTime, @QueryParam("startTime") Long startTime, @QueryParam("endTime") Long endTime) throws BaseResourceException;

    @DELETE
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deletePromoCampaign(@PathParam("guid") String guid) throws BaseResourceException;

    @DELETE
    @Produces({"text/plain", "application/xml", "application/json"})
    Response deletePromoCampaigns(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;

}
