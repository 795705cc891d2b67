/*
 * Serves follower-user records over JAX-RS by forwarding each request to the service from
 * ServiceManager.getFollowerUserService() and turning its result into a Response. Record lists go
 * out as a FollowerUserListStub with a web-safe cursor string, key lists as JSON arrays, counts
 * and single field values as plain text, a creation as 201 with a Location built from the request
 * path, and updates and deletes as 204 or 404. Every endpoint answers a BadRequestException with a
 * 400 carrying its message and wraps any other failure in a BaseResourceException tagged with the
 * request URI captured at construction. The static converters turn incoming stubs into
 * FollowerUserBean instances before they reach the service, and turn a list stub into beans while
 * dropping entries that have no guid.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.FollowerUser;
import com.daltenix.ws.bean.FollowerUserBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.FollowerUserResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.stub.FollowerUserListStub;
import com.daltenix.ws.stub.FollowerUserStub;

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
 * Base path under which the JAX-RS runtime routes requests to this resource; createFollowerUser
 * builds its Location header from the request's absolute path, so new records are addressed under
 * it.
 */
@Path("/followerUsers/")
public class FollowerUserResourceImpl extends BaseResourceImpl implements FollowerUserResource
{
    /**
     * Static because the static converters use it: a null stub or list is logged at INFO, and a
     * skipped stub without a guid at WARNING.
     */
    private static final Logger log = Logger.getLogger(FollowerUserResourceImpl.class.getName());

    /**
     * After construction, only createFollowerUser reads this, to build the Location URI from the
     * request's absolute path.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request path, fixed at construction and passed to every BaseResourceException so
     * that a failure report names the URI that was called.
     */
    private String resourceUri;

    public FollowerUserResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each service bean in a FollowerUserStub for serialization. A null bean list gives an
     * empty list stub rather than a null body. A null cursor, as passed by getFollowerUserKeys,
     * gives a null cursor string.
     */
    private Response getListResponse(List<FollowerUser> beans, StringCursor forwardCursor)
    {
        List<FollowerUserStub> stubs = new ArrayList<FollowerUserStub>();
        if(beans != null) {
            for(FollowerUser bean : beans) {
                stubs.add(new FollowerUserStub(bean));
            }
        }
        // This is the same cursor object that was handed to the service, so its web-safe string
        // reflects whatever position the service left in it; the client sends it back to ask for
        // the following page.
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new FollowerUserListStub(stubs, cursorString)).build();
    }

    /**
     * A null key list becomes an empty one, so the JSON body is an empty array instead of nothing.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous GenericEntity subclass keeps the List<String> type argument at runtime,
        // which the JSON body writer needs in order to serialize a generic list.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * String.valueOf turns a null value into the text "null", so a null count or field value still
     * yields a 200 with that body rather than an error.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Answers invalid client input with 400 and the exception message as plain text. Each endpoint
     * returns this instead of throwing.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Used both for lookups that found nothing and for update or delete calls that the service did
     * not confirm.
     */
    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllFollowerUsers(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced by a fresh StringCursor, so the service always receives
            // a non-null cursor and getListResponse can read the same object back afterwards.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<FollowerUser> beans = ServiceManager.getFollowerUserService().getAllFollowerUsers(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            // Other service failures keep their own message behind a fixed prefix, with the
            // original exception as the cause.
            throw new BaseResourceException("Failed to get followerUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Anything else, runtime exceptions included, is wrapped with a generic message; the
            // original exception stays as the cause.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllFollowerUserKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // The cursor is passed so that the service can page the keys, but the response carries
            // only the key list and no cursor string.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getFollowerUserService().getAllFollowerUserKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get followerUser keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findFollowerUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // filter, params, values and grouping are passed through unparsed and the service
            // interprets them; if it throws BadRequestException, the client gets a 400.
            List<String> keys = ServiceManager.getFollowerUserService().findFollowerUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find followerUser keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getFollowerUserKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Returns the full records for the requested guids, not only their keys. A null cursor
            // is passed because this result has no paging position.
            List<FollowerUser> beans = ServiceManager.getFollowerUserService().getFollowerUsers(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get followerUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // Count of the records matching the filter under the given aggregate, sent back as
            // plain text.
            Long count = ServiceManager.getFollowerUserService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get followerUser count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getFollowerUser(String guid) throws BaseResourceException
    {
        try {
            FollowerUser bean = ServiceManager.getFollowerUserService().getFollowerUser(guid);
            // A null result means there is no record for this guid, and it becomes a 404 whose
            // message names the guid.
            if(bean == null) {
                return getNotFoundResponse("FollowerUser not found: guid = " + guid);
            }
            return Response.ok(new FollowerUserStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get followerUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getFollowerUser(String guid, String field) throws BaseResourceException
    {
        try {
            // The whole record is loaded first only to tell a missing record (404) apart from a
            // field whose value is null, which getTextResponse would show as "null". Each request
            // therefore makes two service calls.
            FollowerUser bean = ServiceManager.getFollowerUserService().getFollowerUser(guid);
            if(bean == null) {
                return getNotFoundResponse("FollowerUser not found: guid = " + guid);
            }
            Object value = ServiceManager.getFollowerUserService().getFollowerUser(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get followerUser field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findFollowerUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<FollowerUser> beans = ServiceManager.getFollowerUserService().findFollowerUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find followerUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createFollowerUser(FollowerUserStub followerUser) throws BaseResourceException
    {
        try {
            // A null body gives a null bean, which is passed to the service unchanged.
            FollowerUserBean bean = convertFollowerUserStubToBean(followerUser);
            String guid = ServiceManager.getFollowerUserService().createFollowerUser(bean);
            // The guid returned by the service is appended as a path segment. UriBuilder.path
            // rejects null with IllegalArgumentException, which ends in the Unknown error branch.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            // 201 Created, with the Location header and the new guid as the plain-text body.
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create followerUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateFollowerUser(String guid, FollowerUserStub followerUser) throws BaseResourceException
    {
        try {
            FollowerUserBean bean = convertFollowerUserStubToBean(followerUser);
            // The guid from the path replaces any guid in the body, so the path decides which
            // record is updated. A null body skips this step and reaches the service as null.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getFollowerUserService().updateFollowerUser(bean);
            // Boolean.TRUE.equals treats both false and null as failure, which is answered with
            // 404. Success gives 204 with no body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("FollowerUser not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update followerUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Updates a record from individual parameters, each passed to the service unchanged, under the
     * same rule: a 404 unless the service returns TRUE, otherwise a 204.
     */
    @Override
    public Response updateFollowerUser(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Boolean accountVerified, Boolean usingDefaultProfileImage) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getFollowerUserService().updateFollowerUser(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, accountVerified, usingDefaultProfileImage);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("FollowerUser not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update followerUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteFollowerUser(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getFollowerUserService().deleteFollowerUser(guid);
            // Only an explicit TRUE counts as a deletion; false or null becomes a 404 naming the
            // guid.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("FollowerUser not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete followerUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteFollowerUsers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // The number of records deleted for the filter, returned as plain text.
            Long count = ServiceManager.getFollowerUserService().deleteFollowerUsers(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete followerUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Sets every field of any FollowerUser implementation, guid and the created and modified times
     * included, on a new FollowerUserBean. createFollowerUser and the stub form of
     * updateFollowerUser use it. Null input gives null, logged at INFO.
     */
    public static FollowerUserBean convertFollowerUserStubToBean(FollowerUser stub)
    {
        FollowerUserBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new FollowerUserBean();
            bean.setGuid(stub.getGuid());
            bean.setUserUsername(stub.getUserUsername());
            bean.setUserId(stub.getUserId());
            bean.setUserName(stub.getUserName());
            bean.setUserBio(stub.getUserBio());
            bean.setProfileProtected(stub.isProfileProtected());
            bean.setStatusCount(stub.getStatusCount());
            bean.setFollowerCount(stub.getFollowerCount());
            bean.setFriendCount(stub.getFriendCount());
            bean.setProfileImageUrl(stub.getProfileImageUrl());
            bean.setTimeZone(stub.getTimeZone());
            bean.setLocation(stub.getLocation());
            bean.setLanguage(stub.getLanguage());
            bean.setNote(stub.getNote());
            bean.setStatus(stub.getStatus());
            bean.setLastTweetTime(stub.getLastTweetTime());
            bean.setAccountCreatedTime(stub.getAccountCreatedTime());
            bean.setLastRefreshedTime(stub.getLastRefreshedTime());
            bean.setNextRefreshTime(stub.getNextRefreshTime());
            bean.setAccountVerified(stub.isAccountVerified());
            bean.setUsingDefaultProfileImage(stub.isUsingDefaultProfileImage());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null when the list stub or its inner list is null. Otherwise it returns a new list
     * in stub order: for three stubs with guids "a", "" and "c", the result holds two beans, for
     * "a" and "c".
     */
    public static List<FollowerUserBean> convertFollowerUserListStubToBeanList(FollowerUserListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<FollowerUserStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<FollowerUserBean> beanList = new ArrayList<FollowerUserBean>();
                for(FollowerUserStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        // A skipped entry is only logged; the returned list gives no sign of how
                        // many were dropped.
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertFollowerUserStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
