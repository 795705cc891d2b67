/*
 * Serves AutoFriend records over JAX-RS under /autoFriends/ by forwarding each call to the service
 * from ServiceManager.getAutoFriendService() and turning its results into HTTP responses. Reads
 * pass bean lists through getListResponse, key lists through getKeysResponse, and counts or single
 * field values through getTextResponse. Create answers 201 with a Location header, while update
 * and single delete answer 204, or 404 when the service does not return true. Every endpoint maps
 * errors the same way: BadRequestException becomes a 400 text response, and any other exception is
 * rethrown as BaseResourceException carrying the request's absolute URI. The static converters
 * copy incoming stubs field by field into AutoFriendBean, and nested struct stubs go through their
 * resource utilities.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.AutoFriend;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.bean.AutoFriendBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.AutoFriendResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.util.FriendingCriterionStructResourceUtil;
import com.daltenix.ws.resource.util.ReferrerInfoStructResourceUtil;
import com.daltenix.ws.resource.util.TwitterUserStructResourceUtil;
import com.daltenix.ws.stub.AutoFriendListStub;
import com.daltenix.ws.stub.AutoFriendStub;
import com.daltenix.ws.stub.FriendingCriterionStructStub;
import com.daltenix.ws.stub.ReferrerInfoStructStub;
import com.daltenix.ws.stub.TwitterUserStructStub;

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
 * Relative resource path; createAutoFriend appends the new guid to the absolute form of this path
 * to build the Location header.
 */
@Path("/autoFriends/")
public class AutoFriendResourceImpl extends BaseResourceImpl implements AutoFriendResource
{
    /**
     * Used by the static converters, which log at INFO when given null and at WARNING when they
     * skip a stub that has no guid.
     */
    private static final Logger log = Logger.getLogger(AutoFriendResourceImpl.class.getName());

    /**
     * Request context injected through the constructor; uriInfo is read again in createAutoFriend
     * to build the created URI.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request URI, captured once at construction and attached to every
     * BaseResourceException this instance throws, so each error names the URL that failed.
     */
    private String resourceUri;

    /**
     * JAX-RS supplies the three context objects; uriInfo must not be null here because
     * getAbsolutePath() is called on it at once.
     */
    public AutoFriendResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each bean in an AutoFriendStub and pairs the list with the cursor's web-safe string; a
     * null bean list gives an empty list, and a null cursor gives a null cursor string, as in
     * getAutoFriendKeys.
     */
    private Response getListResponse(List<AutoFriend> beans, StringCursor forwardCursor)
    {
        List<AutoFriendStub> stubs = new ArrayList<AutoFriendStub>();
        if(beans != null) {
            for(AutoFriend bean : beans) {
                stubs.add(new AutoFriendStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new AutoFriendListStub(stubs, cursorString)).build();
    }

    /**
     * Sends the keys as a JSON array; the anonymous GenericEntity subclass keeps the List<String>
     * type for the message body writer, and a null list is sent as [] rather than an empty body.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * Plain-text 200 carrying the value's string form, so a count of 42 is sent as "42" and a null
     * value as the text "null".
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * 400 whose plain-text body is the exception's message, shared by every endpoint's
     * BadRequestException handler.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * 404 with the given message as plain text; update and delete also use it when the service
     * reports anything other than Boolean.TRUE.
     */
    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllAutoFriends(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced with a fresh StringCursor; the same object is given to
            // the service and then read in getListResponse, so any position the service stores in
            // it reaches the client.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<AutoFriend> beans = ServiceManager.getAutoFriendService().getAllAutoFriends(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // The first matching catch wins, so a client error is answered here with 400 instead
            // of reaching the broader handlers below, which wrap and rethrow.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            // Service failures are rethrown with the service message prefixed and resourceUri
            // attached.
            throw new BaseResourceException("Failed to get autoFriends: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Any other exception, runtime ones included, is wrapped with a generic message.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllAutoFriendKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // The cursor is prepared as in getAllAutoFriends, but only the keys are returned, so
            // no cursor string goes back to the client.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getAutoFriendService().getAllAutoFriendKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get autoFriend keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findAutoFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getAutoFriendService().findAutoFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find autoFriend keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAutoFriendKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Looks up the records for the given guids and lists them with a null cursor string,
            // since this lookup takes no cursor.
            List<AutoFriend> beans = ServiceManager.getAutoFriendService().getAutoFriends(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get autoFriends: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The filter, params, values and aggregate are passed through unchanged; the service's
            // count is then sent as text.
            Long count = ServiceManager.getAutoFriendService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get autoFriend count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAutoFriend(String guid) throws BaseResourceException
    {
        try {
            AutoFriend bean = ServiceManager.getAutoFriendService().getAutoFriend(guid);
            // A null bean means no record has this guid, which is answered as 404 naming the guid.
            if(bean == null) {
                return getNotFoundResponse("AutoFriend not found: guid = " + guid);
            }
            return Response.ok(new AutoFriendStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get autoFriend: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAutoFriend(String guid, String field) throws BaseResourceException
    {
        try {
            AutoFriend bean = ServiceManager.getAutoFriendService().getAutoFriend(guid);
            // The full record is fetched first only to tell a missing record (404) apart from a
            // present record whose field is null, which the second call returns and
            // getTextResponse prints as "null".
            if(bean == null) {
                return getNotFoundResponse("AutoFriend not found: guid = " + guid);
            }
            Object value = ServiceManager.getAutoFriendService().getAutoFriend(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get autoFriend field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findAutoFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Same cursor handling as getAllAutoFriends, so the filtered page and its cursor
            // string go back together.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<AutoFriend> beans = ServiceManager.getAutoFriendService().findAutoFriends(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find autoFriends: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createAutoFriend(AutoFriendStub autoFriend) throws BaseResourceException
    {
        try {
            // The stub is copied into a bean, its own guid and timestamps included; the guid the
            // service returns names the new resource.
            AutoFriendBean bean = convertAutoFriendStubToBean(autoFriend);
            String guid = ServiceManager.getAutoFriendService().createAutoFriend(bean);
            // Location is the request's absolute path plus the guid, e.g. a POST to /autoFriends/
            // that yields guid abc gives /autoFriends/abc; the guid is also sent as the text body.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create autoFriend: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateAutoFriend(String guid, AutoFriendStub autoFriend) throws BaseResourceException
    {
        try {
            AutoFriendBean bean = convertAutoFriendStubToBean(autoFriend);
            // The guid from the path replaces any guid the body carried; a null body stays a null
            // bean and is passed on as is.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getAutoFriendService().updateAutoFriend(bean);
            // Only Boolean.TRUE counts as success; false and null from the service both give 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("AutoFriend not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update autoFriend: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateAutoFriend(String guid, String user, String userUsername, Long userId, String userName, String previousCampaign, String title, String selectionMode, String category, List<String> prominentUsers, String friendingCriterion, Integer waitHours, Boolean periodicChecking, Boolean autoFollowBack, Integer dailyMaxFriendings, Integer dailyMaxUnfriendings, String note, String referrerInfo, Integer campaignStatus, String status, Integer checkingInterval, Integer purgingInterval, String lastCheckedStatus, Integer lastFriendingCount, Long lastCheckedTime, Long nextCheckTime, Long lastPurgedTime, Long nextPurgeTime, Long campaignPublishedTime, Long startTime, Long endTime, Long expirationTime) throws BaseResourceException
    {
        try {
            List<TwitterUserStruct> prominentUsersList = null;
            // Each list element is a separate JSON string, parsed into a stub and converted to a
            // struct; a null list stays null rather than becoming empty.
            if(prominentUsers != null) {
                prominentUsersList = new ArrayList<TwitterUserStruct>();
                for(String str : prominentUsers) {
                    prominentUsersList.add(TwitterUserStructResourceUtil.convertTwitterUserStructStubToBean(TwitterUserStructStub.fromJsonString(str)));
                }
            }
            // friendingCriterion and referrerInfo arrive as JSON text and are parsed the same way;
            // null stays null, and anything the parsing throws is handled by the catch blocks
            // below.
            FriendingCriterionStruct friendingCriterionBean = (friendingCriterion == null) ? null : FriendingCriterionStructResourceUtil.convertFriendingCriterionStructStubToBean(FriendingCriterionStructStub.fromJsonString(friendingCriterion));
            ReferrerInfoStruct referrerInfoBean = (referrerInfo == null) ? null : ReferrerInfoStructResourceUtil.convertReferrerInfoStructStubToBean(ReferrerInfoStructStub.fromJsonString(referrerInfo));
            // All other values are passed through as received, in the service's parameter order,
            // and the result is checked the same way as in the stub-based update.
            Boolean suc = ServiceManager.getAutoFriendService().updateAutoFriend(guid, user, userUsername, userId, userName, previousCampaign, title, selectionMode, category, prominentUsersList, friendingCriterionBean, waitHours, periodicChecking, autoFollowBack, dailyMaxFriendings, dailyMaxUnfriendings, note, referrerInfoBean, campaignStatus, status, checkingInterval, purgingInterval, lastCheckedStatus, lastFriendingCount, lastCheckedTime, nextCheckTime, lastPurgedTime, nextPurgeTime, campaignPublishedTime, startTime, endTime, expirationTime);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("AutoFriend not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update autoFriend: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteAutoFriend(String guid) throws BaseResourceException
    {
        try {
            // A result of false or null is reported as 404 naming the guid.
            Boolean suc = ServiceManager.getAutoFriendService().deleteAutoFriend(guid);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("AutoFriend not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete autoFriend: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteAutoFriends(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Bulk delete by filter answers 200 with the service's count as text, instead of the
            // 204 the single delete gives.
            Long count = ServiceManager.getAutoFriendService().deleteAutoFriends(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete autoFriends: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Accepts any AutoFriend, so it can copy a stub or another implementation, and returns null
     * for null input. Scalar fields are copied directly, prominentUsers is rebuilt element by
     * element, and the criterion and referrer structs go through their resource utilities. Created
     * and modified times are copied too, so createAutoFriend passes on whatever the client sent.
     */
    public static AutoFriendBean convertAutoFriendStubToBean(AutoFriend stub)
    {
        AutoFriendBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new AutoFriendBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setUserUsername(stub.getUserUsername());
            bean.setUserId(stub.getUserId());
            bean.setUserName(stub.getUserName());
            bean.setPreviousCampaign(stub.getPreviousCampaign());
            bean.setTitle(stub.getTitle());
            bean.setSelectionMode(stub.getSelectionMode());
            bean.setCategory(stub.getCategory());
            // A null list stays null; an empty one becomes a new empty list.
            if(stub.getProminentUsers() != null) {
                List<TwitterUserStruct> list = new ArrayList<TwitterUserStruct>();
                for(TwitterUserStruct elem : stub.getProminentUsers()) {
                    list.add(TwitterUserStructResourceUtil.convertTwitterUserStructStubToBean(elem));
                }
                bean.setProminentUsers(list);
            } else {
                bean.setProminentUsers(null);
            }
            bean.setFriendingCriterion(FriendingCriterionStructResourceUtil.convertFriendingCriterionStructStubToBean(stub.getFriendingCriterion()));
            bean.setWaitHours(stub.getWaitHours());
            bean.setPeriodicChecking(stub.isPeriodicChecking());
            bean.setAutoFollowBack(stub.isAutoFollowBack());
            bean.setDailyMaxFriendings(stub.getDailyMaxFriendings());
            bean.setDailyMaxUnfriendings(stub.getDailyMaxUnfriendings());
            bean.setNote(stub.getNote());
            bean.setReferrerInfo(ReferrerInfoStructResourceUtil.convertReferrerInfoStructStubToBean(stub.getReferrerInfo()));
            bean.setCampaignStatus(stub.getCampaignStatus());
            bean.setStatus(stub.getStatus());
            bean.setCheckingInterval(stub.getCheckingInterval());
            bean.setPurgingInterval(stub.getPurgingInterval());
            bean.setLastCheckedStatus(stub.getLastCheckedStatus());
            bean.setLastFriendingCount(stub.getLastFriendingCount());
            bean.setLastCheckedTime(stub.getLastCheckedTime());
            bean.setNextCheckTime(stub.getNextCheckTime());
            bean.setLastPurgedTime(stub.getLastPurgedTime());
            bean.setNextPurgeTime(stub.getNextPurgeTime());
            bean.setCampaignPublishedTime(stub.getCampaignPublishedTime());
            bean.setStartTime(stub.getStartTime());
            bean.setEndTime(stub.getEndTime());
            bean.setExpirationTime(stub.getExpirationTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null when the wrapper or its inner list is null, and otherwise a new list in input
     * order; for example, stubs with guids a, none and c give beans for a and c only.
     */
    public static List<AutoFriendBean> convertAutoFriendListStubToBeanList(AutoFriendListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<AutoFriendStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<AutoFriendBean> beanList = new ArrayList<AutoFriendBean>();
                for(AutoFriendStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertAutoFriendStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
