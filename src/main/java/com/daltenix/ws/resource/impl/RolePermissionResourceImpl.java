/*
 * Serves service-info records under /serviceInfos/ by turning each handler into a single call on
 * the service that ServiceManager.getRolePermissionService() supplies, then wrapping the result in
 * a JAX-RS Response. Record lists go out as RolePermissionStub entries inside a
 * RolePermissionListStub together with a cursor string. Key lists go out as a JSON-typed list, and
 * counts and single field values go out as plain text. Every handler turns a BadRequestException
 * into a 400 response and any other failure into a BaseResourceException that carries the request
 * path captured at construction. Single-record reads, updates and deletes answer 404 when the
 * service finds nothing or does not confirm success. The static converters work in the other
 * direction, copying stubs into RolePermissionBean objects for create, update and list input.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.RolePermission;
import com.daltenix.ws.bean.RolePermissionBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.RolePermissionResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.stub.RolePermissionListStub;
import com.daltenix.ws.stub.RolePermissionStub;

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
 * Instance state is per construction and set only in the constructor, while the logger is shared
 * by the static converters.
 */
@Path("/rolePermissions/")
public class RolePermissionResourceImpl extends BaseResourceImpl implements RolePermissionResource
{
    private static final Logger log = Logger.getLogger(RolePermissionResourceImpl.class.getName());

    /**
     * Read again only by createRolePermission, which builds the Location URI of a new record from
     * it.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Computed once, so every BaseResourceException this instance throws names the same request
     * path.
     */
    private String resourceUri;

    public RolePermissionResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each record in a RolePermissionStub, keeping the service's order, and a null list
     * becomes an empty stub list instead of a missing entity. The cursor read here is the same
     * object the caller handed to the service, so the string reflects its state after that call. A
     * null cursor, as from guid lookups, leaves the cursor string null.
     */
    private Response getListResponse(List<RolePermission> beans, StringCursor forwardCursor)
    {
        List<RolePermissionStub> stubs = new ArrayList<RolePermissionStub>();
        if(beans != null) {
            for(RolePermission bean : beans) {
                stubs.add(new RolePermissionStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new RolePermissionListStub(stubs, cursorString)).build();
    }

    /**
     * The anonymous GenericEntity subclass keeps the List<String> type argument at runtime so
     * JAX-RS can select a writer for a generic list, and a null result is replaced so the client
     * always receives a list, possibly empty.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * String.valueOf never yields null, so a count of 42 becomes the body "42", and a null value
     * becomes the text "null" with status 200.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * The exception's message becomes the whole plain-text body, so whatever the service put there
     * is what the client reads.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Shared by get, update and delete so every not-found answer has the same status and media
     * type.
     */
    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * A missing cursor is replaced by a fresh StringCursor, so the service always receives a
     * cursor object and getListResponse always has one to read back.
     */
    @Override
    public Response getAllRolePermissions(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<RolePermission> beans = ServiceManager.getRolePermissionService().getAllRolePermissions(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // Catch clauses are tried top to bottom, so a BadRequestException becomes a 400 even
            // if it is also a BaseException, and the exception thrown from one clause is never
            // caught by the clauses below it.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get rolePermissions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Everything else, runtime exceptions included, is wrapped with a fixed message and
            // keeps the original as its cause.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Uses the same cursor handling as getAllRolePermissions, but only the keys are returned, so
     * the client gets no cursor string back from this call.
     */
    @Override
    public Response getAllRolePermissionKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getRolePermissionService().getAllRolePermissionKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get rolePermission keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Filter, params, values, grouping and unique are passed through unchecked, and only a
     * BadRequestException raised by the service turns into a 400 here.
     */
    @Override
    public Response findRolePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getRolePermissionService().findRolePermissionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find rolePermission keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Looks records up by guid and returns them in full; the null cursor means the list stub
     * carries no cursor string.
     */
    @Override
    public Response getRolePermissionKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<RolePermission> beans = ServiceManager.getRolePermissionService().getRolePermissions(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get rolePermissions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * The Long from the service is sent as text, so a null count reads "null" instead of producing
     * an error status.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getRolePermissionService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get rolePermission count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * A null result is the only not-found signal, and the 404 text includes the requested guid,
     * e.g. "RolePermission not found: guid = abc".
     */
    @Override
    public Response getRolePermission(String guid) throws BaseResourceException
    {
        try {
            RolePermission bean = ServiceManager.getRolePermissionService().getRolePermission(guid);
            if(bean == null) {
                return getNotFoundResponse("RolePermission not found: guid = " + guid);
            }
            return Response.ok(new RolePermissionStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get rolePermission: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getRolePermission(String guid, String field) throws BaseResourceException
    {
        try {
            // The whole record is loaded first only to separate a missing record (404) from a
            // field whose value is null, which would otherwise come back as the text "null" with
            // 200. That costs two service calls per request.
            RolePermission bean = ServiceManager.getRolePermissionService().getRolePermission(guid);
            if(bean == null) {
                return getNotFoundResponse("RolePermission not found: guid = " + guid);
            }
            Object value = ServiceManager.getRolePermissionService().getRolePermission(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get rolePermission field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findRolePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Unlike the key search, this variant returns the cursor's web-safe string alongside
            // the records.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<RolePermission> beans = ServiceManager.getRolePermissionService().findRolePermissions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find rolePermissions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createRolePermission(RolePermissionStub rolePermission) throws BaseResourceException
    {
        try {
            // A null request body yields a null bean, which is passed to the service as is.
            RolePermissionBean bean = convertRolePermissionStubToBean(rolePermission);
            String guid = ServiceManager.getRolePermissionService().createRolePermission(bean);
            // The new guid is appended to this request's absolute path, so a POST to
            // .../rolePermissions/ that gets guid "abc" back sets Location to
            // .../rolePermissions/abc. A null guid makes UriBuilder.path throw
            // IllegalArgumentException, which ends in the "Unknown error!" branch.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            // Answers 201 with the guid repeated as the plain-text body.
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create rolePermission: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateRolePermission(String guid, RolePermissionStub rolePermission) throws BaseResourceException
    {
        try {
            RolePermissionBean bean = convertRolePermissionStubToBean(rolePermission);
            // The guid from the path overwrites any guid in the body, so the record updated is
            // always the one named in the request path.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getRolePermissionService().updateRolePermission(bean);
            // Boolean.TRUE.equals treats both false and null as failure, so either gives a 404
            // instead of a NullPointerException from unboxing.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("RolePermission not updated: guid = " + guid);
            }
            // Success carries no body, only status 204.
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update rolePermission: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateRolePermission(String guid, String role, String permissionName, String resource, String instance, String action, String status) throws BaseResourceException
    {
        try {
            // Each argument reaches the service unchanged, and the same true-only rule maps the
            // result to 204 or 404.
            Boolean suc = ServiceManager.getRolePermissionService().updateRolePermission(guid, role, permissionName, resource, instance, action, status);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("RolePermission not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update rolePermission: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteRolePermission(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getRolePermissionService().deleteRolePermission(guid);
            // As with updates, a null or false result becomes 404 and only a true result becomes
            // 204.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("RolePermission not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete rolePermission: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteRolePermissions(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // There is no not-found case here: a filter that matches nothing still answers 200
            // with whatever count the service reports, e.g. "0".
            Long count = ServiceManager.getRolePermissionService().deleteRolePermissions(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete rolePermissions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Takes the RolePermission interface, so a stub or a bean can be the source, and copies every
     * field one to one, including guid and both timestamps. A null source is logged at INFO and
     * returns null rather than an empty bean.
     */
    public static RolePermissionBean convertRolePermissionStubToBean(RolePermission stub)
    {
        RolePermissionBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new RolePermissionBean();
            bean.setGuid(stub.getGuid());
            bean.setRole(stub.getRole());
            bean.setPermissionName(stub.getPermissionName());
            bean.setResource(stub.getResource());
            bean.setInstance(stub.getInstance());
            bean.setAction(stub.getAction());
            bean.setStatus(stub.getStatus());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null, not an empty list, when the wrapper or its inner list is null, so callers must
     * check for null. An empty inner list gives an empty bean list, and the surviving stubs keep
     * their order.
     */
    public static List<RolePermissionBean> convertRolePermissionListStubToBeanList(RolePermissionListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<RolePermissionStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<RolePermissionBean> beanList = new ArrayList<RolePermissionBean>();
                for(RolePermissionStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Each kept stub goes through the single-record converter, so both paths copy
                    // exactly the same fields.
                    beanList.add(convertRolePermissionStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
