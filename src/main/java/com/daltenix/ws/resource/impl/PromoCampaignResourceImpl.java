/*
 * Serves promo-campaign records over JAX-RS at /promoCampaigns/, mapping each request onto the
 * campaign service from ServiceManager and packing the result into a Response. Private helpers
 * build the bodies. Campaign lists become a list stub with a web-safe cursor, key lists a JSON
 * array, and counts or single fields plain text. Every endpoint turns BadRequestException into a
 * 400 and wraps other failures in BaseResourceException carrying the request URI. Lookups, updates
 * and deletes that find nothing return 404, and static converters copy stubs into beans for create
 * and update.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.PromoCampaign;
import com.daltenix.ws.bean.PromoCampaignBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.PromoCampaignResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.stub.PromoCampaignListStub;
import com.daltenix.ws.stub.PromoCampaignStub;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.UriInfo;

@Path("/promoCampaigns/")
public class PromoCampaignResourceImpl extends BaseResourceImpl implements PromoCampaignResource
{
    /**
     * Used by the static converters, which log null input at INFO and skipped list entries at
     * WARNING.
     */
    private static final Logger log = Logger.getLogger(PromoCampaignResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request path captured once at construction; every BaseResourceException below
     * carries it so errors identify the called URI.
     */
    private String resourceUri;

    public PromoCampaignResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Each campaign becomes a PromoCampaignStub in service order. A null list gives an empty stub
     * list, and a null cursor, as from getPromoCampaignKeys, gives a null cursor string.
     */
    private Response getListResponse(List<PromoCampaign> beans, StringCursor forwardCursor)
    {
        List<PromoCampaignStub> stubs = new ArrayList<PromoCampaignStub>();
        if(beans != null) {
            for(PromoCampaign bean : beans) {
                stubs.add(new PromoCampaignStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new PromoCampaignListStub(stubs, cursorString)).build();
    }

    /**
     * A null key list is answered with []. The GenericEntity subclass preserves the List<String>
     * type argument through erasure so the JSON writer sees the parameterized type.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * Uses String.valueOf, so a null value is sent as the text "null" with status 200.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * The 400 body is just the exception message as plain text.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * 404 builder used by the lookup, update and delete endpoints, each passing a message that
     * includes the guid.
     */
    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllPromoCampaigns(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // When no cursor is supplied, a new one is created. The service receives that instance
            // and getListResponse reads it afterwards, so whatever position the service stores
            // becomes the returned cursor.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<PromoCampaign> beans = ServiceManager.getPromoCampaignService().getAllPromoCampaigns(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // Must stay ahead of the BaseException and Exception clauses, or a client error would
            // be wrapped instead of answered with 400.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get promoCampaigns: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Any remaining exception is wrapped with a generic message, with the original kept as
            // the cause.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllPromoCampaignKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // The cursor is defaulted as for the campaign list, but only the keys are sent back,
            // as a plain JSON array with no cursor string.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getPromoCampaignService().getAllPromoCampaignKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get promoCampaign keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findPromoCampaignKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Query arguments are forwarded untouched; interpreting filter, params and values is
            // left to the service.
            List<String> keys = ServiceManager.getPromoCampaignService().findPromoCampaignKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find promoCampaign keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getPromoCampaignKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Although named for keys, this returns full campaigns for the given guids in a list
            // stub whose cursor string is null.
            List<PromoCampaign> beans = ServiceManager.getPromoCampaignService().getPromoCampaigns(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get promoCampaigns: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The aggregate is forwarded as given, and the count is answered as text; for example,
            // 7 gives the body "7".
            Long count = ServiceManager.getPromoCampaignService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get promoCampaign count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getPromoCampaign(String guid) throws BaseResourceException
    {
        try {
            PromoCampaign bean = ServiceManager.getPromoCampaignService().getPromoCampaign(guid);
            // A missing campaign yields a 404; for example, guid x1 gives "PromoCampaign not
            // found: guid = x1".
            if(bean == null) {
                return getNotFoundResponse("PromoCampaign not found: guid = " + guid);
            }
            return Response.ok(new PromoCampaignStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get promoCampaign: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getPromoCampaign(String guid, String field) throws BaseResourceException
    {
        try {
            // The first lookup exists only to answer 404 for a missing campaign. The second
            // fetches the named field, and a null field value is returned as "null" with a 200.
            PromoCampaign bean = ServiceManager.getPromoCampaignService().getPromoCampaign(guid);
            if(bean == null) {
                return getNotFoundResponse("PromoCampaign not found: guid = " + guid);
            }
            Object value = ServiceManager.getPromoCampaignService().getPromoCampaign(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get promoCampaign field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findPromoCampaigns(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<PromoCampaign> beans = ServiceManager.getPromoCampaignService().findPromoCampaigns(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find promoCampaigns: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createPromoCampaign(PromoCampaignStub promoCampaign) throws BaseResourceException
    {
        try {
            // A null body becomes a null bean and is passed to the service without a check.
            PromoCampaignBean bean = convertPromoCampaignStubToBean(promoCampaign);
            String guid = ServiceManager.getPromoCampaignService().createPromoCampaign(bean);
            // Location is the request path plus the new guid; for example, /promoCampaigns/ and c9
            // give /promoCampaigns/c9. The 201 body repeats the guid as plain text.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create promoCampaign: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updatePromoCampaign(String guid, PromoCampaignStub promoCampaign) throws BaseResourceException
    {
        try {
            PromoCampaignBean bean = convertPromoCampaignStubToBean(promoCampaign);
            // The path guid replaces whatever guid the body carried; the null check only covers a
            // request with no body.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getPromoCampaignService().updatePromoCampaign(bean);
            // Anything but Boolean.TRUE, including null, is answered with 404. A successful update
            // returns 204 with no body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("PromoCampaign not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update promoCampaign: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updatePromoCampaign(String guid, String user, String title, String promoMessage, Integer maxRepeats, String campaignType, String proxyListType, String proxyListGuid, List<String> proxyListUsernames, String postingApp, Integer campaignStatus, String status, Long campaignPublishedTime, Long startTime, Long endTime) throws BaseResourceException
    {
        try {
            // In this field-by-field variant, the arguments are forwarded positionally, so their
            // order here must match the service signature, including the proxyListUsernames list.
            Boolean suc = ServiceManager.getPromoCampaignService().updatePromoCampaign(guid, user, title, promoMessage, maxRepeats, campaignType, proxyListType, proxyListGuid, proxyListUsernames, postingApp, campaignStatus, status, campaignPublishedTime, startTime, endTime);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("PromoCampaign not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update promoCampaign: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deletePromoCampaign(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getPromoCampaignService().deletePromoCampaign(guid);
            // The service's false or null result is reported as not found.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("PromoCampaign not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete promoCampaign: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deletePromoCampaigns(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // The deleted-record count is returned as text; for example, 3 gives the body "3".
            Long count = ServiceManager.getPromoCampaignService().deletePromoCampaigns(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete promoCampaigns: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Accepts the PromoCampaign interface and copies every field, guid and created and modified
     * times included, into a new bean. For a null input it logs and returns null, and callers hand
     * that on rather than reject it.
     */
    public static PromoCampaignBean convertPromoCampaignStubToBean(PromoCampaign stub)
    {
        PromoCampaignBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new PromoCampaignBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setTitle(stub.getTitle());
            bean.setPromoMessage(stub.getPromoMessage());
            bean.setMaxRepeats(stub.getMaxRepeats());
            bean.setCampaignType(stub.getCampaignType());
            bean.setProxyListType(stub.getProxyListType());
            bean.setProxyListGuid(stub.getProxyListGuid());
            bean.setProxyListUsernames(stub.getProxyListUsernames());
            bean.setPostingApp(stub.getPostingApp());
            bean.setCampaignStatus(stub.getCampaignStatus());
            bean.setStatus(stub.getStatus());
            bean.setCampaignPublishedTime(stub.getCampaignPublishedTime());
            bean.setStartTime(stub.getStartTime());
            bean.setEndTime(stub.getEndTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Gives null rather than an empty list when the list stub or its inner list is null. Entries
     * with a null or empty guid are dropped with a warning; for example, stubs with guids a, null
     * and b yield beans a and b.
     */
    public static List<PromoCampaignBean> convertPromoCampaignListStubToBeanList(PromoCampaignListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<PromoCampaignStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<PromoCampaignBean> beanList = new ArrayList<PromoCampaignBean>();
                for(PromoCampaignStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertPromoCampaignStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
