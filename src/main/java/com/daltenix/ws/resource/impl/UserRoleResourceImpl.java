/*
 * Serves JAX-RS requests under the userRoles path by passing each call to the user-role service
 * from ServiceManager and turning its result into an HTTP response. Every endpoint follows one
 * pattern. It calls the service, maps a missing record or a non-true update or delete result to
 * 404, and maps BadRequestException to a 400 plain-text response. Any other failure is wrapped in
 * BaseResourceException along with the request URI. Private helpers build the shared response
 * shapes: a list stub with a cursor, a JSON key list, and plain text. The static converters turn
 * incoming stubs into beans before create and update calls.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserRole;
import com.daltenix.ws.bean.UserRoleBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.UserRoleResource;
import com.daltenix.ws.stub.UserRoleListStub;
import com.daltenix.ws.stub.UserRoleStub;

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

@Path("/userRoles/")
public class UserRoleResourceImpl extends BaseResourceImpl implements UserRoleResource
{
    /**
     * Used only by the static converters, to record null input and skipped stubs.
     */
    private static final Logger log = Logger.getLogger(UserRoleResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Computed once in the constructor from the request's absolute path and attached to every
     * BaseResourceException the endpoints throw, so each failure names the URI that caused it.
     */
    private String resourceUri;

    /**
     * uriInfo is dereferenced straight away to fill resourceUri, so building an instance without
     * it fails here.
     */
    public UserRoleResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each UserRole in a UserRoleStub and pairs the list with the cursor's web-safe string.
     * A null bean list gives an empty stub list rather than a null one. A null cursor gives a null
     * cursor string, which is how lookups by guid return no paging position.
     */
    private Response getListResponse(List<UserRole> beans, StringCursor forwardCursor)
    {
        List<UserRoleStub> stubs = new ArrayList<UserRoleStub>();
        if(beans != null) {
            for(UserRole bean : beans) {
                stubs.add(new UserRoleStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new UserRoleListStub(stubs, cursorString)).build();
    }

    /**
     * A null key list is replaced by an empty one, so the client always receives a list. The
     * anonymous GenericEntity subclass keeps the List<String> type argument at runtime, which
     * JAX-RS needs in order to choose a writer for a generic list.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * String.valueOf turns a null value into the text "null", so a null count or null field value
     * is sent as that body with status 200.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * The exception's message becomes the 400 body as plain text.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * A missing cursor is replaced by a fresh StringCursor. That same object goes to the service
     * and is then read by getListResponse, so whatever position the service leaves in it is what
     * the client receives for the next page.
     */
    @Override
    public Response getAllUserRoles(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserRole> beans = ServiceManager.getUserRoleService().getAllUserRoles(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // BadRequestException is caught ahead of the broader clauses, so it becomes a 400
            // response instead of being wrapped in BaseResourceException.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userRoles: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Anything else, runtime exceptions included, is wrapped with a generic message, with
            // the original exception kept as the cause.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Pages like getAllUserRoles, but returns only keys, and the cursor is not sent back because
     * getKeysResponse takes none.
     */
    @Override
    public Response getAllUserRoleKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getUserRoleService().getAllUserRoleKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userRole keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Every filter argument is passed to the service unchanged, so rejecting a malformed filter is
     * left to the service and its exceptions.
     */
    @Override
    public Response findUserRoleKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getUserRoleService().findUserRoleKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userRole keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Returns full records for the given guids, not keys. It passes a null cursor to
     * getListResponse, so the list stub's cursor string is null.
     */
    @Override
    public Response getUserRoleKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<UserRole> beans = ServiceManager.getUserRoleService().getUserRoles(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userRoles: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * The count is sent as plain text; for example, a service result of 42 gives the body "42".
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserRoleService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userRole count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * A null bean from the service is treated as no such record and yields 404 with the guid in
     * the message.
     */
    @Override
    public Response getUserRole(String guid) throws BaseResourceException
    {
        try {
            UserRole bean = ServiceManager.getUserRoleService().getUserRole(guid);
            if(bean == null) {
                return getNotFoundResponse("UserRole not found: guid = " + guid);
            }
            return Response.ok(new UserRoleStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userRole: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * The record is fetched first, so an absent record gives 404 while an existing record with a
     * null field gives 200 with "null". This takes two service calls per request.
     */
    @Override
    public Response getUserRole(String guid, String field) throws BaseResourceException
    {
        try {
            UserRole bean = ServiceManager.getUserRoleService().getUserRole(guid);
            if(bean == null) {
                return getNotFoundResponse("UserRole not found: guid = " + guid);
            }
            Object value = ServiceManager.getUserRoleService().getUserRole(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userRole field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findUserRoles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserRole> beans = ServiceManager.getUserRoleService().findUserRoles(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userRoles: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * The service returns the new guid, which is appended to the request's absolute path to form
     * the Location of the 201 response. For example, guid "abc" under .../userRoles/ gives
     * .../userRoles/abc, and "abc" is also the plain-text body.
     */
    @Override
    public Response createUserRole(UserRoleStub userRole) throws BaseResourceException
    {
        try {
            UserRoleBean bean = convertUserRoleStubToBean(userRole);
            String guid = ServiceManager.getUserRoleService().createUserRole(bean);
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create userRole: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserRole(String guid, UserRoleStub userRole) throws BaseResourceException
    {
        try {
            UserRoleBean bean = convertUserRoleStubToBean(userRole);
            // The path guid overwrites any guid in the body, so the URL decides which record is
            // updated. A null body stays null and goes to the service as is.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getUserRoleService().updateUserRole(bean);
            // Anything other than Boolean.TRUE, null included, counts as failure and yields 404.
            // Success yields 204 with no body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserRole not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userRole: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Updates from separate user, role and status values instead of a body, with the same
     * TRUE-only success rule.
     */
    @Override
    public Response updateUserRole(String guid, String user, String role, String status) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getUserRoleService().updateUserRole(guid, user, role, status);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserRole not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userRole: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * A false or null result from the service yields 404.
     */
    @Override
    public Response deleteUserRole(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getUserRoleService().deleteUserRole(guid);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserRole not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userRole: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Returns the number of deleted records as plain text rather than 204.
     */
    @Override
    public Response deleteUserRoles(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserRoleService().deleteUserRoles(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userRoles: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Accepts the UserRole interface, so any implementation, including UserRoleStub, can be copied
     * field by field into a new UserRoleBean. Null input is logged at INFO and returns null, which
     * create and update then hand to the service.
     */
    public static UserRoleBean convertUserRoleStubToBean(UserRole stub)
    {
        UserRoleBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserRoleBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setRole(stub.getRole());
            bean.setStatus(stub.getStatus());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null, not an empty list, when either the list stub or its inner list is null, so
     * callers must check for null. Otherwise stubs are converted in order; for example, three
     * stubs where one has guid "" yield two beans.
     */
    public static List<UserRoleBean> convertUserRoleListStubToBeanList(UserRoleListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<UserRoleStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<UserRoleBean> beanList = new ArrayList<UserRoleBean>();
                for(UserRoleStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertUserRoleStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
