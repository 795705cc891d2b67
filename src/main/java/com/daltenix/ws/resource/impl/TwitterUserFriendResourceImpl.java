/*
 * Serves twitter user friend records over REST and turns incoming transfer objects into beans.
 * Each endpoint asks the service obtained from ServiceManager for data, then builds the HTTP reply
 * through a few private helpers: record lists are wrapped as stubs with a cursor string, key lists
 * go out as JSON, and single values and counts go out as plain text. Every endpoint handles errors
 * the same way: a BadRequestException becomes a 400 text reply, while other BaseExceptions and any
 * other exception are rethrown as BaseResourceException carrying the request's absolute path. The
 * single-record converter serves the create and update endpoints, and the list converter drops
 * entries without a guid.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterUserFriend;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.bean.TwitterUserFriendBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.TwitterUserFriendResource;
import com.daltenix.ws.resource.util.TwitterUserStructResourceUtil;
import com.daltenix.ws.stub.TwitterUserFriendListStub;
import com.daltenix.ws.stub.TwitterUserFriendStub;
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
 * Path prefix shared by all endpoints below; the JAX-RS context objects arrive through the
 * constructor rather than through fields.
 */
@Path("/twitterUserFriends/")
public class TwitterUserFriendResourceImpl extends BaseResourceImpl implements TwitterUserFriendResource
{
    /**
     * Used only by the static converters, to note null inputs and skipped entries.
     */
    private static final Logger log = Logger.getLogger(TwitterUserFriendResourceImpl.class.getName());

    /**
     * Kept for building the Location header when a record is created.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request path, read once at construction and attached to each BaseResourceException
     * thrown below.
     */
    private String resourceUri;

    /**
     * Stores the injected context and derives resourceUri right away, so the error paths later
     * need no further lookup.
     */
    public TwitterUserFriendResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each bean in a new stub and packs the stubs with the cursor's web-safe string. A null
     * bean list yields an empty list, and a null cursor leaves the cursor string null, as the
     * by-guid lookup does.
     */
    private Response getListResponse(List<TwitterUserFriend> beans, StringCursor forwardCursor)
    {
        List<TwitterUserFriendStub> stubs = new ArrayList<TwitterUserFriendStub>();
        if(beans != null) {
            for(TwitterUserFriend bean : beans) {
                stubs.add(new TwitterUserFriendStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new TwitterUserFriendListStub(stubs, cursorString)).build();
    }

    /**
     * A null key list is sent as an empty list. The anonymous GenericEntity subclass keeps the
     * List<String> type argument at runtime, so the JAX-RS runtime can choose a writer for it.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * String.valueOf turns a null value into the text null rather than an empty body, so a null
     * count from the service reaches the client as that word.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * The exception message is the whole 400 body, sent as plain text.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Callers pass a message naming the guid, and it becomes the plain-text 404 body.
     */
    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllTwitterUserFriends(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced with a fresh one. The same object handed to the service
            // is read again in getListResponse, so whatever the service leaves in it becomes the
            // client's next cursor string.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<TwitterUserFriend> beans = ServiceManager.getTwitterUserFriendService().getAllTwitterUserFriends(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            // The service's message is appended, and resourceUri names the failing request.
            throw new BaseResourceException("Failed to get twitterUserFriends: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Any other exception is wrapped with a generic message, but the cause is still
            // attached.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllTwitterUserFriendKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Defaults the cursor the same way as the list endpoint, but only the keys are
            // returned, so the cursor's later state is not sent back.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getTwitterUserFriendService().getAllTwitterUserFriendKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get twitterUserFriend keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findTwitterUserFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Filter, params, values, grouping and unique all go to the service untouched; like
            // the other key endpoint, this one returns no cursor string.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getTwitterUserFriendService().findTwitterUserFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find twitterUserFriend keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getTwitterUserFriendKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Fetches the full records for the given guids and answers in the same list form as
            // the other listings, with no cursor.
            List<TwitterUserFriend> beans = ServiceManager.getTwitterUserFriendService().getTwitterUserFriends(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get twitterUserFriends: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The count goes out as plain text; for example, 42 becomes the body 42.
            Long count = ServiceManager.getTwitterUserFriendService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get twitterUserFriend count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getTwitterUserFriend(String guid) throws BaseResourceException
    {
        try {
            TwitterUserFriend bean = ServiceManager.getTwitterUserFriendService().getTwitterUserFriend(guid);
            // A missing record is answered with a 404 that names the guid, not with an exception.
            if(bean == null) {
                return getNotFoundResponse("TwitterUserFriend not found: guid = " + guid);
            }
            // A found record goes back as a stub wrapping the bean.
            return Response.ok(new TwitterUserFriendStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get twitterUserFriend: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getTwitterUserFriend(String guid, String field) throws BaseResourceException
    {
        try {
            // Loads the record first only to tell a missing guid (404) from a present one. The
            // field value then comes from a second service call and is sent as text.
            TwitterUserFriend bean = ServiceManager.getTwitterUserFriendService().getTwitterUserFriend(guid);
            if(bean == null) {
                return getNotFoundResponse("TwitterUserFriend not found: guid = " + guid);
            }
            Object value = ServiceManager.getTwitterUserFriendService().getTwitterUserFriend(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get twitterUserFriend field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findTwitterUserFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Handles the cursor as getAllTwitterUserFriends does: the passed-in or fresh cursor
            // is read again after the service call.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<TwitterUserFriend> beans = ServiceManager.getTwitterUserFriendService().findTwitterUserFriends(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find twitterUserFriends: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createTwitterUserFriend(TwitterUserFriendStub twitterUserFriend) throws BaseResourceException
    {
        try {
            // A null body converts to a null bean, which is still passed to the service, and the
            // service's outcome decides the reply.
            TwitterUserFriendBean bean = convertTwitterUserFriendStubToBean(twitterUserFriend);
            String guid = ServiceManager.getTwitterUserFriendService().createTwitterUserFriend(bean);
            // The Location header is the collection path plus the new guid, and the guid is also
            // the plain-text body of the 201 reply.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create twitterUserFriend: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateTwitterUserFriend(String guid, TwitterUserFriendStub twitterUserFriend) throws BaseResourceException
    {
        try {
            TwitterUserFriendBean bean = convertTwitterUserFriendStubToBean(twitterUserFriend);
            // The guid from the path overrides any guid in the body; the null check skips this
            // step when the body was absent.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getTwitterUserFriendService().updateTwitterUserFriend(bean);
            // Both false and null count as failure and give a 404, since only Boolean.TRUE passes.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("TwitterUserFriend not updated: guid = " + guid);
            }
            // Success carries no body, so the reply is 204.
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update twitterUserFriend: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Field-by-field update: each field arrives as its own argument instead of inside a stub body.
     */
    @Override
    public Response updateTwitterUserFriend(String guid, String autoFriend, String user, String userUsername, Long userId, String userName, String friendUser, Boolean whitelisted, String friendingStatus, String followingStatus, Boolean followedFirst, Boolean friendedFirst, Long firstFriendedTime, Long firstFollowedTime, Long lastCheckedTime, Long nextCheckTime) throws BaseResourceException
    {
        try {
            // friendUser arrives as a JSON string. It is parsed into a stub and converted to a
            // bean only when present, and any parse exception falls into the catches below.
            TwitterUserStruct friendUserBean = (friendUser == null) ? null : TwitterUserStructResourceUtil.convertTwitterUserStructStubToBean(TwitterUserStructStub.fromJsonString(friendUser));
            Boolean suc = ServiceManager.getTwitterUserFriendService().updateTwitterUserFriend(guid, autoFriend, user, userUsername, userId, userName, friendUserBean, whitelisted, friendingStatus, followingStatus, followedFirst, friendedFirst, firstFriendedTime, firstFollowedTime, lastCheckedTime, nextCheckTime);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("TwitterUserFriend not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update twitterUserFriend: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteTwitterUserFriend(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getTwitterUserFriendService().deleteTwitterUserFriend(guid);
            // Any result other than TRUE is reported as not found.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("TwitterUserFriend not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete twitterUserFriend: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteTwitterUserFriends(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Replies with the count the service returns, as plain text.
            Long count = ServiceManager.getTwitterUserFriendService().deleteTwitterUserFriends(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete twitterUserFriends: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Public and static, so the create and update endpoints can use it without an instance. The
     * nested friendUser goes through TwitterUserStructResourceUtil, the boolean flags are read
     * with is-getters, and a null input is logged at INFO and returns null.
     */
    public static TwitterUserFriendBean convertTwitterUserFriendStubToBean(TwitterUserFriend stub)
    {
        TwitterUserFriendBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new TwitterUserFriendBean();
            bean.setGuid(stub.getGuid());
            bean.setAutoFriend(stub.getAutoFriend());
            bean.setUser(stub.getUser());
            bean.setUserUsername(stub.getUserUsername());
            bean.setUserId(stub.getUserId());
            bean.setUserName(stub.getUserName());
            bean.setFriendUser(TwitterUserStructResourceUtil.convertTwitterUserStructStubToBean(stub.getFriendUser()));
            bean.setWhitelisted(stub.isWhitelisted());
            bean.setFriendingStatus(stub.getFriendingStatus());
            bean.setFollowingStatus(stub.getFollowingStatus());
            bean.setFollowedFirst(stub.isFollowedFirst());
            bean.setFriendedFirst(stub.isFriendedFirst());
            bean.setFirstFriendedTime(stub.getFirstFriendedTime());
            bean.setFirstFollowedTime(stub.getFirstFollowedTime());
            bean.setLastCheckedTime(stub.getLastCheckedTime());
            bean.setNextCheckTime(stub.getNextCheckTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null for a null holder or inner list, and an empty list for an empty one. For
     * example, of stubs with guids g1, empty and g2, beans for g1 and g2 come back in that order.
     */
    public static List<TwitterUserFriendBean> convertTwitterUserFriendListStubToBeanList(TwitterUserFriendListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<TwitterUserFriendStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<TwitterUserFriendBean> beanList = new ArrayList<TwitterUserFriendBean>();
                for(TwitterUserFriendStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Each kept stub goes through the single converter, so the same field mapping
                    // applies.
                    beanList.add(convertTwitterUserFriendStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
