/*
 * Handles the /userResourcePermissions/ JAX-RS endpoints: each method forwards its arguments to
 * the service from ServiceManager.getUserResourcePermissionService() and shapes the result into a
 * Response. Records go out as UserResourcePermissionStub objects inside a
 * UserResourcePermissionListStub with a cursor string, key lists as a JSON array of strings,
 * counts and single field values as plain text, and creates as 201 with a Location header. A
 * BadRequestException becomes a 400 response; any other exception is rethrown as a
 * BaseResourceException tagged with the request URI. The static converters at the end turn
 * incoming stubs into UserResourcePermissionBean objects for create and update.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserResourcePermission;
import com.daltenix.ws.bean.UserResourcePermissionBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.UserResourcePermissionResource;
import com.daltenix.ws.stub.UserResourcePermissionListStub;
import com.daltenix.ws.stub.UserResourcePermissionStub;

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

@Path("/userResourcePermissions/")
public class UserResourcePermissionResourceImpl extends BaseResourceImpl implements UserResourcePermissionResource
{
    private static final Logger log = Logger.getLogger(UserResourcePermissionResourceImpl.class.getName());

    /**
     * uriInfo is kept for building the Location header in createUserResourcePermission.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Set once from the request's absolute path in the constructor and attached to every
     * BaseResourceException thrown here.
     */
    private String resourceUri;

    public UserResourcePermissionResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // Computed eagerly, so a UriInfo must be supplied when the resource is built.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    private Response getListResponse(List<UserResourcePermission> beans, StringCursor forwardCursor)
    {
        // Begins empty so a null service result gives a list stub with no entries.
        List<UserResourcePermissionStub> stubs = new ArrayList<UserResourcePermissionStub>();
        if(beans != null) {
            for(UserResourcePermission bean : beans) {
                // Each service object becomes a UserResourcePermissionStub, the element type of
                // the list stub.
                stubs.add(new UserResourcePermissionStub(bean));
            }
        }
        // A null cursor, used for guid lookups, yields a null cursor string in the stub; otherwise
        // its web-safe string is sent.
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new UserResourcePermissionListStub(stubs, cursorString)).build();
    }

    private Response getKeysResponse(List<String> keys)
    {
        // A null key list is answered as an empty JSON array.
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // GenericEntity keeps the generic List<String> type so JAX-RS can pick a JSON writer for
        // it.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private Response getTextResponse(Object value)
    {
        // A null value prints as "null" under String.valueOf, so the response is still 200.
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        // Lookup misses and unsuccessful updates or deletes all end here with a plain-text 404.
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllUserResourcePermissions(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced by a new one; that same object goes to the service and
            // then into getListResponse, so the response reflects whatever the service leaves on
            // it.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserResourcePermission> beans = ServiceManager.getUserResourcePermissionService().getAllUserResourcePermissions(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            // Other service errors are wrapped with the request URI and thrown; the final status
            // is left to the handler of BaseResourceException.
            throw new BaseResourceException("Failed to get userResourcePermissions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // The catch-all also wraps unchecked exceptions, with a generic message and the
            // original as cause.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllUserResourcePermissionKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Same cursor handling as the full-record listing, but only keys are returned and the
            // cursor string is not part of the response body.
            List<String> keys = ServiceManager.getUserResourcePermissionService().getAllUserResourcePermissionKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userResourcePermission keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findUserResourcePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // filter, params, values, grouping and unique go to the service unchanged; no checks
            // happen at this layer.
            List<String> keys = ServiceManager.getUserResourcePermissionService().findUserResourcePermissionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userResourcePermission keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserResourcePermissionKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Returns full records for the listed guids, not just keys, as a list stub without a
            // cursor.
            List<UserResourcePermission> beans = ServiceManager.getUserResourcePermissionService().getUserResourcePermissions(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userResourcePermissions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserResourcePermissionService().getCount(filter, params, values, aggregate);
            // The count becomes the plain-text body, for example 7 for seven matching records.
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userResourcePermission count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserResourcePermission(String guid) throws BaseResourceException
    {
        try {
            UserResourcePermission bean = ServiceManager.getUserResourcePermissionService().getUserResourcePermission(guid);
            // No record for the guid gives a 404 whose message names the guid.
            if(bean == null) {
                return getNotFoundResponse("UserResourcePermission not found: guid = " + guid);
            }
            // A found record is wrapped in a single UserResourcePermissionStub and returned with
            // 200.
            return Response.ok(new UserResourcePermissionStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userResourcePermission: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserResourcePermission(String guid, String field) throws BaseResourceException
    {
        try {
            // Loading the whole record first separates an unknown guid (404) from a field whose
            // value is null, which prints as "null"; the field itself comes from a second service
            // call.
            UserResourcePermission bean = ServiceManager.getUserResourcePermissionService().getUserResourcePermission(guid);
            if(bean == null) {
                return getNotFoundResponse("UserResourcePermission not found: guid = " + guid);
            }
            Object value = ServiceManager.getUserResourcePermissionService().getUserResourcePermission(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userResourcePermission field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findUserResourcePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Filtered listing with the same cursor rules as getAllUserResourcePermissions.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserResourcePermission> beans = ServiceManager.getUserResourcePermissionService().findUserResourcePermissions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userResourcePermissions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createUserResourcePermission(UserResourcePermissionStub userResourcePermission) throws BaseResourceException
    {
        try {
            // The incoming stub is converted to a bean before the service call; a null body
            // becomes a null bean.
            UserResourcePermissionBean bean = convertUserResourcePermissionStubToBean(userResourcePermission);
            String guid = ServiceManager.getUserResourcePermissionService().createUserResourcePermission(bean);
            // For a request to .../userResourcePermissions/ and a new guid xyz, the Location
            // header becomes .../userResourcePermissions/xyz; the body is the guid as plain text
            // with status 201.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create userResourcePermission: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserResourcePermission(String guid, UserResourcePermissionStub userResourcePermission) throws BaseResourceException
    {
        try {
            UserResourcePermissionBean bean = convertUserResourcePermissionStubToBean(userResourcePermission);
            // The path guid replaces any guid sent in the body; a null body stays a null bean and
            // is still handed to the service.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getUserResourcePermissionService().updateUserResourcePermission(bean);
            // Only Boolean.TRUE counts as success; false or null from the service gives 404 rather
            // than 204.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserResourcePermission not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userResourcePermission: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserResourcePermission(String guid, String user, String permissionName, String resource, String instance, String action, Boolean permitted, String status) throws BaseResourceException
    {
        try {
            // Each field is passed separately, so a null argument reaches the service as null;
            // permitted is a Boolean and may be null too.
            Boolean suc = ServiceManager.getUserResourcePermissionService().updateUserResourcePermission(guid, user, permissionName, resource, instance, action, permitted, status);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserResourcePermission not updated: guid = " + guid);
            }
            // Success is 204 with no body.
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userResourcePermission: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserResourcePermission(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getUserResourcePermissionService().deleteUserResourcePermission(guid);
            // A delete that returns false or null is answered as 404 not found.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserResourcePermission not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userResourcePermission: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserResourcePermissions(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Bulk delete by filter; the service's count is returned as plain text.
            Long count = ServiceManager.getUserResourcePermissionService().deleteUserResourcePermissions(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userResourcePermissions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Copies each field one to one into a new bean, including both timestamps; a null input is
     * logged at INFO and returns null.
     */
    public static UserResourcePermissionBean convertUserResourcePermissionStubToBean(UserResourcePermission stub)
    {
        UserResourcePermissionBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserResourcePermissionBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setPermissionName(stub.getPermissionName());
            bean.setResource(stub.getResource());
            bean.setInstance(stub.getInstance());
            bean.setAction(stub.getAction());
            bean.setPermitted(stub.getPermitted());
            bean.setStatus(stub.getStatus());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<UserResourcePermissionBean> convertUserResourcePermissionListStubToBeanList(UserResourcePermissionListStub listStub)
    {
        // A null listStub or null inner list returns null; an empty inner list returns an empty
        // bean list.
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<UserResourcePermissionStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<UserResourcePermissionBean> beanList = new ArrayList<UserResourcePermissionBean>();
                for(UserResourcePermissionStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Order is kept; with two stubs, one lacking a guid, the result has one bean.
                    beanList.add(convertUserResourcePermissionStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
