/*
 * Serves AutoTweet records over JAX-RS under /autoTweets/ by forwarding each call to the service
 * from ServiceManager.getAutoTweetService() and shaping its answers into HTTP responses. List
 * results become an AutoTweetListStub with an optional cursor string, key lists become a JSON
 * array, and counts or single field values become plain text. Create returns 201 with a Location
 * built from the new guid; update and single delete return 204 or 404. In every endpoint a
 * BadRequestException turns into a 400 response, and other failures are rethrown as
 * BaseResourceException tagged with the request URI. The static converters map stubs to
 * AutoTweetBean, and only referrerInfo needs a nested conversion.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.AutoTweet;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.bean.AutoTweetBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.AutoTweetResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.util.ReferrerInfoStructResourceUtil;
import com.daltenix.ws.stub.AutoTweetListStub;
import com.daltenix.ws.stub.AutoTweetStub;
import com.daltenix.ws.stub.ReferrerInfoStructStub;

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

/**
 * Relative path of this resource; createAutoTweet appends the new guid to its absolute form for
 * the Location header.
 */
@Path("/autoTweets/")
public class AutoTweetResourceImpl extends BaseResourceImpl implements AutoTweetResource
{
    /**
     * Written only by the static converters, at INFO for null input and at WARNING for a skipped
     * stub that has no guid.
     */
    private static final Logger log = Logger.getLogger(AutoTweetResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute URI of the current request, fixed at construction and attached to each
     * BaseResourceException thrown by this instance.
     */
    private String resourceUri;

    /**
     * The context objects are injected by JAX-RS; uriInfo is read immediately, so it must be
     * present when the instance is built.
     */
    public AutoTweetResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Turns beans into stubs in their original order; null beans give an empty list, and a null
     * cursor, as in getAutoTweetKeys, gives a null cursor string.
     */
    private Response getListResponse(List<AutoTweet> beans, StringCursor forwardCursor)
    {
        List<AutoTweetStub> stubs = new ArrayList<AutoTweetStub>();
        if(beans != null) {
            for(AutoTweet bean : beans) {
                stubs.add(new AutoTweetStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new AutoTweetListStub(stubs, cursorString)).build();
    }

    /**
     * A null key list is sent as an empty JSON array; GenericEntity keeps the List<String> element
     * type for serialization.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * String.valueOf makes a plain-text body from any value, giving "null" for null and "3" for a
     * count of 3.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Turns a client error into 400 with the exception message as plain text.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Plain-text 404 used for missing records and for failed updates or deletes.
     */
    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllAutoTweets(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Without a cursor from the client, a new StringCursor is created; the service gets
            // it, and getListResponse reads it back for the response.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<AutoTweet> beans = ServiceManager.getAutoTweetService().getAllAutoTweets(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // Checked before the broader catches, so invalid input answers 400 and is not wrapped
            // into a server error.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            // The service message is kept in the wrapped exception, and resourceUri identifies the
            // request.
            throw new BaseResourceException("Failed to get autoTweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Catches everything else, including runtime exceptions, under a generic message.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllAutoTweetKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Keys are returned without the cursor, so this response carries no position for a
            // next page.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getAutoTweetService().getAllAutoTweetKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get autoTweet keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findAutoTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getAutoTweetService().findAutoTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find autoTweet keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAutoTweetKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Looks up records for the given guids and returns them as a list with a null cursor
            // string.
            List<AutoTweet> beans = ServiceManager.getAutoTweetService().getAutoTweets(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get autoTweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The service count is returned as text, e.g. 12 becomes "12".
            Long count = ServiceManager.getAutoTweetService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get autoTweet count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAutoTweet(String guid) throws BaseResourceException
    {
        try {
            AutoTweet bean = ServiceManager.getAutoTweetService().getAutoTweet(guid);
            // No record for this guid gives 404 with the guid in the message.
            if(bean == null) {
                return getNotFoundResponse("AutoTweet not found: guid = " + guid);
            }
            return Response.ok(new AutoTweetStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get autoTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAutoTweet(String guid, String field) throws BaseResourceException
    {
        try {
            // The record lookup comes first so that a missing record gives 404, while a present
            // record with a null field gives "null" from the second call.
            AutoTweet bean = ServiceManager.getAutoTweetService().getAutoTweet(guid);
            if(bean == null) {
                return getNotFoundResponse("AutoTweet not found: guid = " + guid);
            }
            Object value = ServiceManager.getAutoTweetService().getAutoTweet(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get autoTweet field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findAutoTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Cursor handling matches getAllAutoTweets, so the page and its cursor string are
            // returned together.
            List<AutoTweet> beans = ServiceManager.getAutoTweetService().findAutoTweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find autoTweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createAutoTweet(AutoTweetStub autoTweet) throws BaseResourceException
    {
        try {
            // The client's stub, including any guid and timestamps it carries, is copied into the
            // bean that the service stores.
            AutoTweetBean bean = convertAutoTweetStubToBean(autoTweet);
            String guid = ServiceManager.getAutoTweetService().createAutoTweet(bean);
            // Location is the request path plus the returned guid, e.g. guid xyz after a POST to
            // /autoTweets/ gives /autoTweets/xyz; the body repeats the guid as text.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create autoTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateAutoTweet(String guid, AutoTweetStub autoTweet) throws BaseResourceException
    {
        try {
            AutoTweetBean bean = convertAutoTweetStubToBean(autoTweet);
            // The path guid overrides any guid in the body; a null body reaches the service as a
            // null bean.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getAutoTweetService().updateAutoTweet(bean);
            // Anything but Boolean.TRUE, null included, is reported as 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("AutoTweet not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update autoTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateAutoTweet(String guid, String user, String poster, String title, List<String> topics, List<String> hashtags, Boolean useRecordedMessages, Boolean retweetFollowings, String frequency, String recurrence, Integer dailyMaxTweets, Integer dailyTweetCounter, Integer totalMaxTweets, Integer totalTweetCounter, String note, String referrerInfo, String status, Long startTime, Long endTime, Long scheduledTime, Long expirationTime) throws BaseResourceException
    {
        try {
            // referrerInfo is the only value sent as JSON text that needs parsing into a struct;
            // null stays null, and parsing errors fall to the catch blocks.
            ReferrerInfoStruct referrerInfoBean = (referrerInfo == null) ? null : ReferrerInfoStructResourceUtil.convertReferrerInfoStructStubToBean(ReferrerInfoStructStub.fromJsonString(referrerInfo));
            // topics and hashtags are plain string lists and pass straight through, like the
            // scalar values.
            Boolean suc = ServiceManager.getAutoTweetService().updateAutoTweet(guid, user, poster, title, topics, hashtags, useRecordedMessages, retweetFollowings, frequency, recurrence, dailyMaxTweets, dailyTweetCounter, totalMaxTweets, totalTweetCounter, note, referrerInfoBean, status, startTime, endTime, scheduledTime, expirationTime);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("AutoTweet not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update autoTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteAutoTweet(String guid) throws BaseResourceException
    {
        try {
            // The service returns false or null when it does not report a deletion, and both give
            // 404.
            Boolean suc = ServiceManager.getAutoTweetService().deleteAutoTweet(guid);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("AutoTweet not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete autoTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteAutoTweets(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Deletes by filter and answers 200 with the service's count as text.
            Long count = ServiceManager.getAutoTweetService().deleteAutoTweets(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete autoTweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Copies any AutoTweet into a new AutoTweetBean, or returns null for null input. Scalars and
     * the topic and hashtag lists are set as given, with no per-element conversion; referrerInfo
     * is converted by its resource utility. Created and modified times are copied from the stub as
     * well.
     */
    public static AutoTweetBean convertAutoTweetStubToBean(AutoTweet stub)
    {
        AutoTweetBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new AutoTweetBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setPoster(stub.getPoster());
            bean.setTitle(stub.getTitle());
            bean.setTopics(stub.getTopics());
            bean.setHashtags(stub.getHashtags());
            bean.setUseRecordedMessages(stub.isUseRecordedMessages());
            bean.setRetweetFollowings(stub.isRetweetFollowings());
            bean.setFrequency(stub.getFrequency());
            bean.setRecurrence(stub.getRecurrence());
            bean.setDailyMaxTweets(stub.getDailyMaxTweets());
            bean.setDailyTweetCounter(stub.getDailyTweetCounter());
            bean.setTotalMaxTweets(stub.getTotalMaxTweets());
            bean.setTotalTweetCounter(stub.getTotalTweetCounter());
            bean.setNote(stub.getNote());
            bean.setReferrerInfo(ReferrerInfoStructResourceUtil.convertReferrerInfoStructStubToBean(stub.getReferrerInfo()));
            bean.setStatus(stub.getStatus());
            bean.setStartTime(stub.getStartTime());
            bean.setEndTime(stub.getEndTime());
            bean.setScheduledTime(stub.getScheduledTime());
            bean.setExpirationTime(stub.getExpirationTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Gives null when the wrapper or its list is null, and otherwise a new list that keeps input
     * order but drops stubs without a guid; three stubs, one with an empty guid, give two beans.
     */
    public static List<AutoTweetBean> convertAutoTweetListStubToBeanList(AutoTweetListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<AutoTweetStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<AutoTweetBean> beanList = new ArrayList<AutoTweetBean>();
                for(AutoTweetStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertAutoTweetStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
