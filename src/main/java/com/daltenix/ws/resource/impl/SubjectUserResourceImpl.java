/*
 * Serves the subjectUsers REST collection by turning each JAX-RS call into one or two calls on the
 * subject user service from ServiceManager, then building a Response from the outcome. List calls
 * hand the service a StringCursor, made fresh when the client sends none. They reply with a
 * SubjectUserListStub that pairs the SubjectUserStub-wrapped results with the cursor's web-safe
 * string, while key calls reply with a bare JSON string list. Every endpoint maps failures the
 * same way: a BadRequestException becomes a 400 plain-text reply, and other BaseException or
 * unexpected exceptions are rethrown as BaseResourceException tagged with the request's absolute
 * URI. The static converters copy incoming stubs into SubjectUserBean objects for create and
 * update, and turn a list stub into a bean list.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.SubjectUser;
import com.daltenix.ws.bean.SubjectUserBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.SubjectUserResource;
import com.daltenix.ws.stub.SubjectUserListStub;
import com.daltenix.ws.stub.SubjectUserStub;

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

@Path("/subjectUsers/")
public class SubjectUserResourceImpl extends BaseResourceImpl implements SubjectUserResource
{
    /**
     * Static and shared by all instances; only the static converters write to it, to log null
     * input and skipped stubs.
     */
    private static final Logger log = Logger.getLogger(SubjectUserResourceImpl.class.getName());

    /**
     * Kept past the constructor because createSubjectUser builds the Location URI of a new record
     * from it.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request URI captured once per instance; each error path passes it into
     * BaseResourceException so the failure names the request that caused it.
     */
    private String resourceUri;

    /**
     * The runtime injects the three context objects; uriInfo must be non-null because its absolute
     * path is read right away.
     */
    public SubjectUserResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each domain object in a SubjectUserStub for serialization, and a null list yields an
     * empty stub list rather than no list. The cursor is read only after the service call has had
     * it, so its web-safe string carries whatever position the service left in it; the null cursor
     * passed by getSubjectUserKeys gives a null cursor string.
     */
    private Response getListResponse(List<SubjectUser> beans, StringCursor forwardCursor)
    {
        List<SubjectUserStub> stubs = new ArrayList<SubjectUserStub>();
        if(beans != null) {
            for(SubjectUser bean : beans) {
                stubs.add(new SubjectUserStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new SubjectUserListStub(stubs, cursorString)).build();
    }

    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous GenericEntity subclass keeps the List<String> type argument at runtime,
        // which JAX-RS needs to choose a writer for a generic list; a null keys list has already
        // become an empty JSON array above.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private Response getTextResponse(Object value)
    {
        // String.valueOf turns a null value into the text null instead of throwing, so a missing
        // count or field still gives a 200 reply; a count of 42 is sent as the body 42.
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * The exception's message becomes the plain-text body of the 400 reply.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllSubjectUsers(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // With no cursor from the client a new StringCursor is made, so one object can be
            // handed to the service and then read back in getListResponse.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<SubjectUser> beans = ServiceManager.getSubjectUserService().getAllSubjectUsers(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get subjectUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllSubjectUserKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getSubjectUserService().getAllSubjectUserKeys(ordering, offset, count, forwardCursor);
            // Only keys go back, so the cursor the service was given is not returned to the
            // client, unlike in getAllSubjectUsers.
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get subjectUser keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findSubjectUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Filter, params, values and grouping reach the service unchanged; how they are parsed
            // is up to the service, and a malformed query comes back to the client as 400 through
            // the BadRequestException branch.
            List<String> keys = ServiceManager.getSubjectUserService().findSubjectUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find subjectUser keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getSubjectUserKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Looks up full records for the listed guids and replies in the list form with a null
            // cursor, since the caller fixed the set.
            List<SubjectUser> beans = ServiceManager.getSubjectUserService().getSubjectUsers(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get subjectUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The aggregate argument is forwarded unchanged, and the resulting count is sent as
            // plain text.
            Long count = ServiceManager.getSubjectUserService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get subjectUser count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getSubjectUser(String guid) throws BaseResourceException
    {
        try {
            SubjectUser bean = ServiceManager.getSubjectUserService().getSubjectUser(guid);
            // A null bean from the service counts as not found and is answered with 404 naming the
            // guid.
            if(bean == null) {
                return getNotFoundResponse("SubjectUser not found: guid = " + guid);
            }
            return Response.ok(new SubjectUserStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get subjectUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getSubjectUser(String guid, String field) throws BaseResourceException
    {
        try {
            // The record is fetched first only to tell a missing guid (404) from a field whose
            // value is null, which the field call alone would not separate; a present record with
            // a null field gives the text null.
            SubjectUser bean = ServiceManager.getSubjectUserService().getSubjectUser(guid);
            if(bean == null) {
                return getNotFoundResponse("SubjectUser not found: guid = " + guid);
            }
            Object value = ServiceManager.getSubjectUserService().getSubjectUser(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get subjectUser field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findSubjectUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<SubjectUser> beans = ServiceManager.getSubjectUserService().findSubjectUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find subjectUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createSubjectUser(SubjectUserStub subjectUser) throws BaseResourceException
    {
        try {
            // A null body converts to a null bean, which is still passed to the service to accept
            // or reject.
            SubjectUserBean bean = convertSubjectUserStubToBean(subjectUser);
            String guid = ServiceManager.getSubjectUserService().createSubjectUser(bean);
            // The Location header is the request's absolute path with the new guid appended, e.g.
            // a POST to .../subjectUsers/ returning guid abc points at .../subjectUsers/abc.
            // UriBuilder.path rejects a null guid with IllegalArgumentException, which the last
            // catch reports as an unknown error.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create subjectUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateSubjectUser(String guid, SubjectUserStub subjectUser) throws BaseResourceException
    {
        try {
            SubjectUserBean bean = convertSubjectUserStubToBean(subjectUser);
            // The guid from the URL path overwrites any guid in the body, so a body naming another
            // record still updates the one in the path.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getSubjectUserService().updateSubjectUser(bean);
            // Boolean.TRUE.equals treats a false and a null result alike, answering 404 rather
            // than failing on unboxing.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("SubjectUser not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update subjectUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateSubjectUser(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, String user) throws BaseResourceException
    {
        try {
            // Each field arrives as its own argument and is passed on positionally, so this order
            // must match the service's parameter order; a mismatch between same-typed neighbours
            // such as statusCount and followerCount would swap values without any error.
            Boolean suc = ServiceManager.getSubjectUserService().updateSubjectUser(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, user);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("SubjectUser not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update subjectUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteSubjectUser(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getSubjectUserService().deleteSubjectUser(guid);
            // A false or null result from the service is reported as 404 naming the guid.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("SubjectUser not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete subjectUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteSubjectUsers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Replies with the count the service returns as plain text.
            Long count = ServiceManager.getSubjectUserService().deleteSubjectUsers(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete subjectUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Copies each field of the incoming SubjectUser into a new bean one setter at a time,
     * including guid and the created and modified times; a field added to the bean must be added
     * here too, or it is dropped. A null stub is logged at INFO and gives a null bean instead of
     * an exception.
     */
    public static SubjectUserBean convertSubjectUserStubToBean(SubjectUser stub)
    {
        SubjectUserBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new SubjectUserBean();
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
            bean.setUser(stub.getUser());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null, not an empty list, when either the list stub or its inner list is null, so
     * callers must check for null; an empty inner list gives an empty bean list. Each kept stub
     * goes through convertSubjectUserStubToBean.
     */
    public static List<SubjectUserBean> convertSubjectUserListStubToBeanList(SubjectUserListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<SubjectUserStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<SubjectUserBean> beanList = new ArrayList<SubjectUserBean>();
                for(SubjectUserStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        // The loop moves on after the warning, so the result can be shorter than
                        // the input: three stubs with one lacking a guid give two beans.
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertSubjectUserStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
