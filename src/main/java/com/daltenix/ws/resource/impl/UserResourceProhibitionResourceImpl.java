/*
 * Serves user resource prohibition records over JAX-RS at /userResourceProhibitions/, turning each
 * HTTP call into one or two calls on the service returned by ServiceManager and shaping the result
 * into a Response. Reads go out as stubs: a single stub, a list stub with a web-safe cursor
 * string, a JSON key list or plain text. Writes come in as stubs, and the static converter copies
 * them into beans before they reach the service. Every endpoint handles errors the same way: a
 * BadRequestException becomes a 400 text response, and any other exception is wrapped in a
 * BaseResourceException tagged with the request's absolute URI. Missing records, and updates or
 * deletes the service does not confirm with TRUE, become 404 text responses.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserResourceProhibition;
import com.daltenix.ws.bean.UserResourceProhibitionBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.UserResourceProhibitionResource;
import com.daltenix.ws.stub.UserResourceProhibitionListStub;
import com.daltenix.ws.stub.UserResourceProhibitionStub;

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

@Path("/userResourceProhibitions/")
public class UserResourceProhibitionResourceImpl extends BaseResourceImpl implements UserResourceProhibitionResource
{
    /**
     * Used only by the two static converters, which log at INFO when handed null and at WARNING
     * when they skip a stub without a guid.
     */
    private static final Logger log = Logger.getLogger(UserResourceProhibitionResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request URI, fixed at construction and attached to every BaseResourceException this
     * instance throws, so each failure names the URI that was called.
     */
    private String resourceUri;

    /**
     * The JAX-RS runtime injects the context objects through these parameters; resourceUri is
     * derived here at once, so uriInfo must be non-null when the instance is built.
     */
    public UserResourceProhibitionResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each bean in a stub and pairs the list with the cursor's web-safe string; a null bean
     * list yields an empty list, and a null cursor leaves the cursor string null, as in the guid
     * lookup that has no paging.
     */
    private Response getListResponse(List<UserResourceProhibition> beans, StringCursor forwardCursor)
    {
        List<UserResourceProhibitionStub> stubs = new ArrayList<UserResourceProhibitionStub>();
        if(beans != null) {
            for(UserResourceProhibition bean : beans) {
                stubs.add(new UserResourceProhibitionStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new UserResourceProhibitionListStub(stubs, cursorString)).build();
    }

    /**
     * A null key list is swapped for an empty one so the client still gets an array; the anonymous
     * GenericEntity subclass keeps the List<String> type argument at runtime, which lets JAX-RS
     * pick a writer for a generic list.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * The body comes from String.valueOf, so a Long count of 42 is sent as "42" and a null value
     * as the text "null".
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Every endpoint uses this, so bad client input comes back as a 400 whose plain-text body is
     * the exception message, not as a thrown resource exception.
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
    public Response getAllUserResourceProhibitions(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced with a fresh StringCursor so the service always
            // receives one; getListResponse reads the same object after the call, so whatever
            // state the service leaves in it becomes the cursor string returned.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserResourceProhibition> beans = ServiceManager.getUserResourceProhibitionService().getAllUserResourceProhibitions(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            // Other service failures are rethrown with the service message appended, and the
            // original exception is kept as the cause.
            throw new BaseResourceException("Failed to get userResourceProhibitions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllUserResourceProhibitionKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Cursor handling matches the full listing, but only the keys are sent back, so the
            // cursor's state after the call is not returned.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getUserResourceProhibitionService().getAllUserResourceProhibitionKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userResourceProhibition keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findUserResourceProhibitionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // The filter, params, values, grouping and unique arguments are passed through
            // unchanged; no query parsing happens in this class.
            List<String> keys = ServiceManager.getUserResourceProhibitionService().findUserResourceProhibitionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userResourceProhibition keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserResourceProhibitionKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Resolves the given guids to full records and answers with the list stub rather than
            // a key array; no cursor is involved, so the cursor string is null.
            List<UserResourceProhibition> beans = ServiceManager.getUserResourceProhibitionService().getUserResourceProhibitions(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userResourceProhibitions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserResourceProhibitionService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userResourceProhibition count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserResourceProhibition(String guid) throws BaseResourceException
    {
        try {
            UserResourceProhibition bean = ServiceManager.getUserResourceProhibitionService().getUserResourceProhibition(guid);
            // A null bean means the guid matched nothing; this is reported as 404 with the guid
            // echoed in the text.
            if(bean == null) {
                return getNotFoundResponse("UserResourceProhibition not found: guid = " + guid);
            }
            return Response.ok(new UserResourceProhibitionStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userResourceProhibition: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserResourceProhibition(String guid, String field) throws BaseResourceException
    {
        try {
            // The fetched bean is used only for this null check, so an unknown guid gets a 404,
            // while an existing record whose field value is null comes back from the second call
            // as the text "null".
            UserResourceProhibition bean = ServiceManager.getUserResourceProhibitionService().getUserResourceProhibition(guid);
            if(bean == null) {
                return getNotFoundResponse("UserResourceProhibition not found: guid = " + guid);
            }
            Object value = ServiceManager.getUserResourceProhibitionService().getUserResourceProhibition(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userResourceProhibition field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findUserResourceProhibitions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Filtered listing with paging; unlike the key variant, it returns full stubs together
            // with the cursor string.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserResourceProhibition> beans = ServiceManager.getUserResourceProhibitionService().findUserResourceProhibitions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userResourceProhibitions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createUserResourceProhibition(UserResourceProhibitionStub userResourceProhibition) throws BaseResourceException
    {
        try {
            // The stub's guid and timestamps are copied into the bean as sent; the string the
            // service returns becomes the new record's path segment.
            UserResourceProhibitionBean bean = convertUserResourceProhibitionStubToBean(userResourceProhibition);
            String guid = ServiceManager.getUserResourceProhibitionService().createUserResourceProhibition(bean);
            // UriBuilder.path appends the guid as a segment. For example, a POST to
            // .../userResourceProhibitions/ that yields guid abc gets Location
            // .../userResourceProhibitions/abc, and abc is also the plain-text body of the 201
            // response.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create userResourceProhibition: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserResourceProhibition(String guid, UserResourceProhibitionStub userResourceProhibition) throws BaseResourceException
    {
        try {
            // The guid from the path replaces any guid carried in the body, so the update targets
            // the record named in the URI; a null body leaves the bean null, and it is passed on
            // as it is.
            UserResourceProhibitionBean bean = convertUserResourceProhibitionStubToBean(userResourceProhibition);
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getUserResourceProhibitionService().updateUserResourceProhibition(bean);
            // Boolean.TRUE.equals treats both false and null from the service as a failed update,
            // reported as 404; only TRUE gives 204 No Content.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserResourceProhibition not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userResourceProhibition: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserResourceProhibition(String guid, String user, String permissionName, String resource, String instance, String action, Boolean prohibited, String status) throws BaseResourceException
    {
        try {
            // Field-by-field form of the update: each value goes to the service exactly as
            // received, with no stub or bean built here.
            Boolean suc = ServiceManager.getUserResourceProhibitionService().updateUserResourceProhibition(guid, user, permissionName, resource, instance, action, prohibited, status);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserResourceProhibition not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userResourceProhibition: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserResourceProhibition(String guid) throws BaseResourceException
    {
        try {
            // Same TRUE-only rule as the updates: false or null from the service becomes a 404.
            Boolean suc = ServiceManager.getUserResourceProhibitionService().deleteUserResourceProhibition(guid);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserResourceProhibition not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userResourceProhibition: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserResourceProhibitions(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Bulk delete by filter; the service's Long result is sent back as plain text, for
            // example "3".
            Long count = ServiceManager.getUserResourceProhibitionService().deleteUserResourceProhibitions(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userResourceProhibitions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Copies the guid, the seven data fields and both timestamps of any UserResourceProhibition
     * into a new bean; a null input is logged at INFO and yields null rather than an empty bean.
     */
    public static UserResourceProhibitionBean convertUserResourceProhibitionStubToBean(UserResourceProhibition stub)
    {
        UserResourceProhibitionBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserResourceProhibitionBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setPermissionName(stub.getPermissionName());
            bean.setResource(stub.getResource());
            bean.setInstance(stub.getInstance());
            bean.setAction(stub.getAction());
            bean.setProhibited(stub.getProhibited());
            bean.setStatus(stub.getStatus());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * A null list stub or a null inner list each give null, logged at INFO; an empty inner list
     * gives an empty list, and every other stub is converted through
     * convertUserResourceProhibitionStubToBean in order.
     */
    public static List<UserResourceProhibitionBean> convertUserResourceProhibitionListStubToBeanList(UserResourceProhibitionListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<UserResourceProhibitionStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<UserResourceProhibitionBean> beanList = new ArrayList<UserResourceProhibitionBean>();
                for(UserResourceProhibitionStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        // Skipped stubs are only logged, so the result can be shorter than the
                        // input: three stubs, one with a null or empty guid, give two beans.
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertUserResourceProhibitionStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
