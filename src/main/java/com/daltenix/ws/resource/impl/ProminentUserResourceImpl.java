/*
 * Exposes prominent-user records over JAX-RS at /prominentUsers/, turning each HTTP call into one
 * or two calls on the service obtained from ServiceManager and the result into a Response. The
 * query endpoints share private builders. Record lists become a list stub with a web-safe cursor
 * string, key lists become a JSON array, and counts or single field values become plain text.
 * Every endpoint maps BadRequestException to a 400 text response and wraps any other failure in
 * BaseResourceException tagged with the request URI. Lookups, updates and deletes that find
 * nothing return 404, and the static converters copy incoming stubs into beans before create and
 * update.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProminentUser;
import com.daltenix.ws.bean.ProminentUserBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ProminentUserResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.stub.ProminentUserListStub;
import com.daltenix.ws.stub.ProminentUserStub;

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

@Path("/prominentUsers/")
public class ProminentUserResourceImpl extends BaseResourceImpl implements ProminentUserResource
{
    /**
     * Used by the static converters below, which log null input at INFO and skipped list entries
     * at WARNING.
     */
    private static final Logger log = Logger.getLogger(ProminentUserResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute path of the current request, computed once in the constructor and attached to every
     * BaseResourceException thrown below, so a failure points at the URI that was called.
     */
    private String resourceUri;

    public ProminentUserResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each record in a ProminentUserStub, keeping the service's order, and pairs the list
     * with the cursor's web-safe string. A null bean list yields an empty list rather than an
     * error. A null cursor, as passed by getProminentUserKeys, leaves the cursor string null.
     */
    private Response getListResponse(List<ProminentUser> beans, StringCursor forwardCursor)
    {
        List<ProminentUserStub> stubs = new ArrayList<ProminentUserStub>();
        if(beans != null) {
            for(ProminentUser bean : beans) {
                stubs.add(new ProminentUserStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new ProminentUserListStub(stubs, cursorString)).build();
    }

    /**
     * A null key list is sent as an empty JSON array. The anonymous GenericEntity subclass keeps
     * the List<String> type argument, which erasure would otherwise drop, so a writer can be
     * chosen for the parameterized type.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * String.valueOf renders null as the text "null", so a null count or field value still
     * produces a 200 with that body rather than a 404.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Sends only the exception's message as the plain-text body of the 400.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Shared 404 builder; callers put the guid into the message so the client can see which record
     * was missing.
     */
    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllProminentUsers(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A new StringCursor is used when the client sends none. The same instance is handed
            // to the service and read again in getListResponse, so any position the service
            // records in it is returned as the next-page cursor.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ProminentUser> beans = ServiceManager.getProminentUserService().getAllProminentUsers(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get prominentUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllProminentUserKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Defaults the cursor the same way as the record list, but the response carries only
            // the keys as a bare JSON array, with no cursor string.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getProminentUserService().getAllProminentUserKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get prominentUser keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findProminentUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Filter, ordering, params, values, grouping and unique are all forwarded unchanged;
            // only the service interprets them.
            List<String> keys = ServiceManager.getProminentUserService().findProminentUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find prominentUser keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getProminentUserKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Despite the method name, this loads full records for the listed guids and returns
            // them as a list stub. No cursor applies, so the list's cursor string is null.
            List<ProminentUser> beans = ServiceManager.getProminentUserService().getProminentUsers(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get prominentUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The count comes back as plain text; for example, 42 becomes the body "42". The
            // aggregate is passed through unchanged.
            Long count = ServiceManager.getProminentUserService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get prominentUser count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getProminentUser(String guid) throws BaseResourceException
    {
        try {
            ProminentUser bean = ServiceManager.getProminentUserService().getProminentUser(guid);
            // A null lookup is reported as a 404 that names the guid; for example, guid abc gives
            // "ProminentUser not found: guid = abc".
            if(bean == null) {
                return getNotFoundResponse("ProminentUser not found: guid = " + guid);
            }
            return Response.ok(new ProminentUserStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get prominentUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getProminentUser(String guid, String field) throws BaseResourceException
    {
        try {
            // The record is fetched first only to separate a missing record (404) from a null
            // field value. The second call returns that value, and getTextResponse renders null as
            // "null" with a 200.
            ProminentUser bean = ServiceManager.getProminentUserService().getProminentUser(guid);
            if(bean == null) {
                return getNotFoundResponse("ProminentUser not found: guid = " + guid);
            }
            Object value = ServiceManager.getProminentUserService().getProminentUser(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get prominentUser field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findProminentUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ProminentUser> beans = ServiceManager.getProminentUserService().findProminentUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find prominentUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createProminentUser(ProminentUserStub prominentUser) throws BaseResourceException
    {
        try {
            // A null body converts to a null bean, which is handed to the service as is.
            ProminentUserBean bean = convertProminentUserStubToBean(prominentUser);
            String guid = ServiceManager.getProminentUserService().createProminentUser(bean);
            // The service-assigned guid is appended to the request path for the Location header;
            // for example, /prominentUsers/ plus abc gives /prominentUsers/abc. The guid is also
            // the plain-text body of the 201.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create prominentUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateProminentUser(String guid, ProminentUserStub prominentUser) throws BaseResourceException
    {
        try {
            ProminentUserBean bean = convertProminentUserStubToBean(prominentUser);
            // When a body is present, the guid from the path replaces any guid in it; the null
            // check only avoids dereferencing a missing body.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getProminentUserService().updateProminentUser(bean);
            // Both false and null count as failure and map to 404, since Boolean.TRUE.equals
            // accepts only true. Success returns 204 with no body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProminentUser not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update prominentUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateProminentUser(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Boolean accountVerified, String category) throws BaseResourceException
    {
        try {
            // In this field-by-field variant, every value is forwarded positionally, so this
            // argument list must stay in the same order as the service signature when fields
            // change.
            Boolean suc = ServiceManager.getProminentUserService().updateProminentUser(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, accountVerified, category);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProminentUser not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update prominentUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteProminentUser(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getProminentUserService().deleteProminentUser(guid);
            // A false or null result from the service is reported as not found.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProminentUser not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete prominentUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteProminentUsers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // The number of deleted records is returned as text; for example, a service result of
            // 0 gives the body "0".
            Long count = ServiceManager.getProminentUserService().deleteProminentUsers(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete prominentUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Takes the ProminentUser interface, so any implementation can be copied field by field into a
     * new bean, including guid and the created and modified times. A null input is logged and
     * gives null, which callers pass on rather than reject.
     */
    public static ProminentUserBean convertProminentUserStubToBean(ProminentUser stub)
    {
        ProminentUserBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new ProminentUserBean();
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
            bean.setCategory(stub.getCategory());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null, not an empty list, when the list stub or its inner list is null. Otherwise it
     * converts stubs in order and skips, with a warning, any whose guid is null or empty; for
     * example, three stubs whose second has guid "" yield two beans.
     */
    public static List<ProminentUserBean> convertProminentUserListStubToBeanList(ProminentUserListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<ProminentUserStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<ProminentUserBean> beanList = new ArrayList<ProminentUserBean>();
                for(ProminentUserStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertProminentUserStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
