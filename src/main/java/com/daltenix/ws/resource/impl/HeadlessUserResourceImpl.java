/*
 * Serves headless-user records over JAX-RS by passing each request to the service from
 * ServiceManager.getHeadlessUserService() and shaping its result into a Response. Record lists are
 * returned as a HeadlessUserListStub with a web-safe cursor string, key lists as JSON arrays,
 * counts and single field values as plain text, a creation as 201 with a Location under the
 * request path, and updates and deletes as 204 or 404. The field-by-field update receives its
 * nested tweet limit and contributors as JSON strings and parses them into struct beans before
 * calling the service. Every endpoint answers a BadRequestException with a 400 and wraps any other
 * failure in a BaseResourceException that carries the request URI. The static converters build
 * HeadlessUserBean instances from stubs, nested structs included, and drop list entries that have
 * no guid.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.HeadlessUser;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.bean.HeadlessUserBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.HeadlessUserResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.util.TweetLimitStructResourceUtil;
import com.daltenix.ws.resource.util.TwitterUserStructResourceUtil;
import com.daltenix.ws.stub.HeadlessUserListStub;
import com.daltenix.ws.stub.HeadlessUserStub;
import com.daltenix.ws.stub.TweetLimitStructStub;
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
 * Base path under which the JAX-RS runtime routes requests to this resource; createHeadlessUser
 * appends the new guid to the request's absolute path for the Location header.
 */
@Path("/headlessUsers/")
public class HeadlessUserResourceImpl extends BaseResourceImpl implements HeadlessUserResource
{
    /**
     * Static because the static converters use it to log null input at INFO and skipped guid-less
     * stubs at WARNING.
     */
    private static final Logger log = Logger.getLogger(HeadlessUserResourceImpl.class.getName());

    /**
     * Needed after construction only by createHeadlessUser, which builds the Location URI from the
     * request's absolute path.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request path as text, fixed at construction and attached to every
     * BaseResourceException thrown here.
     */
    private String resourceUri;

    public HeadlessUserResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Builds one HeadlessUserStub per bean. A null list yields an empty list stub, and a null
     * cursor, as from getHeadlessUserKeys, yields a null cursor string in the body.
     */
    private Response getListResponse(List<HeadlessUser> beans, StringCursor forwardCursor)
    {
        List<HeadlessUserStub> stubs = new ArrayList<HeadlessUserStub>();
        if(beans != null) {
            for(HeadlessUser bean : beans) {
                stubs.add(new HeadlessUserStub(bean));
            }
        }
        // The cursor read here is the object the service was given, so the string tells the client
        // where the next page starts.
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new HeadlessUserListStub(stubs, cursorString)).build();
    }

    /**
     * A null key list is replaced by an empty one, so the client always receives a JSON array.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous GenericEntity subclass keeps the List<String> type argument at runtime, so
        // the JSON writer can serialize the generic list.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * A null value turns into the text "null" through String.valueOf, still with status 200.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * The exception message becomes the plain-text body of a 400 response.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Shared by lookups that return nothing and by update or delete calls the service does not
     * confirm.
     */
    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllHeadlessUsers(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A missing cursor is swapped for a new StringCursor, so the service never receives
            // null and the same object is read back for the response.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<HeadlessUser> beans = ServiceManager.getHeadlessUserService().getAllHeadlessUsers(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            // Other service failures are rethrown with a prefixed message, the original exception
            // as the cause, and resourceUri.
            throw new BaseResourceException("Failed to get headlessUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Any other exception, runtime ones included, is reported with a generic message and
            // kept as the cause.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllHeadlessUserKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // The cursor goes to the service for paging, but only the keys are returned, without a
            // cursor string.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getHeadlessUserService().getAllHeadlessUserKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get headlessUser keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findHeadlessUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Filter, parameter, value and grouping strings reach the service unparsed; it decides
            // what is valid, and a BadRequestException from it becomes a 400.
            List<String> keys = ServiceManager.getHeadlessUserService().findHeadlessUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find headlessUser keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getHeadlessUserKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Returns whole records for the given guids, not keys. The null cursor leaves the
            // cursor string in the body empty.
            List<HeadlessUser> beans = ServiceManager.getHeadlessUserService().getHeadlessUsers(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get headlessUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The service's count for the filter and aggregate, returned as plain text.
            Long count = ServiceManager.getHeadlessUserService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get headlessUser count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getHeadlessUser(String guid) throws BaseResourceException
    {
        try {
            HeadlessUser bean = ServiceManager.getHeadlessUserService().getHeadlessUser(guid);
            // A null bean means no record has this guid, which gives a 404 that names the guid.
            if(bean == null) {
                return getNotFoundResponse("HeadlessUser not found: guid = " + guid);
            }
            return Response.ok(new HeadlessUserStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get headlessUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getHeadlessUser(String guid, String field) throws BaseResourceException
    {
        try {
            // The record is fetched first so that a missing record gives a 404, while a field that
            // is merely null is returned as the text "null". The lookup therefore costs two
            // service calls.
            HeadlessUser bean = ServiceManager.getHeadlessUserService().getHeadlessUser(guid);
            if(bean == null) {
                return getNotFoundResponse("HeadlessUser not found: guid = " + guid);
            }
            Object value = ServiceManager.getHeadlessUserService().getHeadlessUser(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get headlessUser field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findHeadlessUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<HeadlessUser> beans = ServiceManager.getHeadlessUserService().findHeadlessUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find headlessUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createHeadlessUser(HeadlessUserStub headlessUser) throws BaseResourceException
    {
        try {
            // A null body converts to a null bean, which goes to the service as is.
            HeadlessUserBean bean = convertHeadlessUserStubToBean(headlessUser);
            String guid = ServiceManager.getHeadlessUserService().createHeadlessUser(bean);
            // The new guid becomes the last path segment. A null guid makes UriBuilder.path throw
            // IllegalArgumentException, which ends in the Unknown error branch.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            // 201 Created, with the Location header and the guid as the plain-text body.
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create headlessUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateHeadlessUser(String guid, HeadlessUserStub headlessUser) throws BaseResourceException
    {
        try {
            HeadlessUserBean bean = convertHeadlessUserStubToBean(headlessUser);
            // The path guid overrides any guid in the body, so the URL picks the record to update.
            // A null body skips this and is passed to the service as null.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getHeadlessUserService().updateHeadlessUser(bean);
            // false and null both count as failure and give a 404; only TRUE leads to the 204
            // below.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("HeadlessUser not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update headlessUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Updates from individual parameters. The nested values come in as JSON text and are parsed
     * here; every other parameter goes to the service untouched.
     */
    @Override
    public Response updateHeadlessUser(String guid, String user, String userUsername, Long userId, String userName, String tweetLimit, String note, String status, List<String> contributors, String accessToken, String accessTokenSecret, String authStatus, Long lastAuthTime) throws BaseResourceException
    {
        try {
            // The tweet limit is parsed from JSON into a TweetLimitStructStub and converted to a
            // bean. A null string leaves it null.
            TweetLimitStruct tweetLimitBean = (tweetLimit == null) ? null : TweetLimitStructResourceUtil.convertTweetLimitStructStubToBean(TweetLimitStructStub.fromJsonString(tweetLimit));
            List<TwitterUserStruct> contributorsList = null;
            // A null contributors list stays null for the service. Otherwise each string is parsed
            // as its own JSON object in order, so two strings give a two-element list. An
            // exception from parsing is handled by the catches below like any service failure.
            if(contributors != null) {
                contributorsList = new ArrayList<TwitterUserStruct>();
                for(String str : contributors) {
                    contributorsList.add(TwitterUserStructResourceUtil.convertTwitterUserStructStubToBean(TwitterUserStructStub.fromJsonString(str)));
                }
            }
            Boolean suc = ServiceManager.getHeadlessUserService().updateHeadlessUser(guid, user, userUsername, userId, userName, tweetLimitBean, note, status, contributorsList, accessToken, accessTokenSecret, authStatus, lastAuthTime);
            // Same rule as the stub form: anything but TRUE is reported as a 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("HeadlessUser not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update headlessUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteHeadlessUser(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getHeadlessUserService().deleteHeadlessUser(guid);
            // Only an explicit TRUE counts as a deletion; a false or null result becomes a 404
            // that names the guid.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("HeadlessUser not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete headlessUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteHeadlessUsers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // The number of deleted records, as plain text.
            Long count = ServiceManager.getHeadlessUserService().deleteHeadlessUsers(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete headlessUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Fills a new HeadlessUserBean from any HeadlessUser implementation, guid and timestamps
     * included. Nested structs pass through their own resource-util converters. Null input returns
     * null after an INFO log.
     */
    public static HeadlessUserBean convertHeadlessUserStubToBean(HeadlessUser stub)
    {
        HeadlessUserBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new HeadlessUserBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setUserUsername(stub.getUserUsername());
            bean.setUserId(stub.getUserId());
            bean.setUserName(stub.getUserName());
            // The tweet limit goes through TweetLimitStructResourceUtil instead of being assigned
            // directly.
            bean.setTweetLimit(TweetLimitStructResourceUtil.convertTweetLimitStructStubToBean(stub.getTweetLimit()));
            bean.setNote(stub.getNote());
            bean.setStatus(stub.getStatus());
            // A null contributors list stays null. Otherwise a new list is built, converting each
            // element through TwitterUserStructResourceUtil in the same order.
            if(stub.getContributors() != null) {
                List<TwitterUserStruct> list = new ArrayList<TwitterUserStruct>();
                for(TwitterUserStruct elem : stub.getContributors()) {
                    list.add(TwitterUserStructResourceUtil.convertTwitterUserStructStubToBean(elem));
                }
                bean.setContributors(list);
            } else {
                bean.setContributors(null);
            }
            bean.setAccessToken(stub.getAccessToken());
            bean.setAccessTokenSecret(stub.getAccessTokenSecret());
            bean.setAuthStatus(stub.getAuthStatus());
            bean.setLastAuthTime(stub.getLastAuthTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Gives null for a null list stub or a null inner list, otherwise a new list in stub order.
     * Stubs with guids "x", null and "z" produce two beans, for "x" and "z".
     */
    public static List<HeadlessUserBean> convertHeadlessUserListStubToBeanList(HeadlessUserListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<HeadlessUserStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<HeadlessUserBean> beanList = new ArrayList<HeadlessUserBean>();
                for(HeadlessUserStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        // The skipped stub is only logged, and the result does not say how many
                        // were left out.
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertHeadlessUserStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
