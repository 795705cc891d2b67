/*
 * Serves the /apiConsumers/ REST endpoints by passing each call to the ApiConsumer service
 * obtained from ServiceManager and turning the result into an HTTP response. Records from the
 * service are wrapped as ApiConsumerStub objects inside an ApiConsumerListStub, key lists go out
 * as JSON, and counts and single field values go out as plain text. All endpoints share one error
 * pattern: a BadRequestException becomes a 400 carrying its message, a missing record or a
 * non-TRUE service result becomes a 404, and any other failure is rethrown as
 * BaseResourceException carrying the request URI. The static converters turn incoming stubs into
 * ApiConsumerBean objects before they reach the service.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.ApiConsumer;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.bean.ApiConsumerBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ApiConsumerResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.stub.ApiConsumerListStub;
import com.daltenix.ws.stub.ApiConsumerStub;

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

@Path("/apiConsumers/")
public class ApiConsumerResourceImpl extends BaseResourceImpl implements ApiConsumerResource
{
    /**
     * Static, so the static converters below can log without an instance.
     */
    private static final Logger log = Logger.getLogger(ApiConsumerResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute path of the current request, e.g. .../apiConsumers/abc for a GET on guid abc; every
     * BaseResourceException this class throws carries it.
     */
    private String resourceUri;

    public ApiConsumerResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Builds the 200 body for the list endpoints. A null bean list becomes an empty stub list, and
     * the cursor goes back as its web-safe string, or as null when no cursor is given (the subset
     * lookup passes null).
     */
    private Response getListResponse(List<ApiConsumer> beans, StringCursor forwardCursor)
    {
        List<ApiConsumerStub> stubs = new ArrayList<ApiConsumerStub>();
        if(beans != null) {
            for(ApiConsumer bean : beans) {
                stubs.add(new ApiConsumerStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new ApiConsumerListStub(stubs, cursorString)).build();
    }

    /**
     * The anonymous GenericEntity subclass keeps the List<String> element type at runtime so a
     * JSON writer can be chosen. The type is forced to JSON whatever the Accept header says, and
     * null keys are sent as an empty array.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * String.valueOf turns a null value into the text "null", so a null count or field comes back
     * as a 200 with body "null".
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllApiConsumers(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced by a fresh StringCursor. The same object is handed to
            // the service and then read back in getListResponse, so whatever position the service
            // stores in it is what reaches the client.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ApiConsumer> beans = ServiceManager.getApiConsumerService().getAllApiConsumers(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // BadRequestException is caught ahead of the broader handlers, so bad input yields a
            // 400 with the exception message instead of a wrapped error.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get apiConsumers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Any other exception, runtime ones included, is wrapped with a generic message and
            // the request URI.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllApiConsumerKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Cursor handling matches getAllApiConsumers, but only guids come back, sent through
            // getKeysResponse.
            List<String> keys = ServiceManager.getApiConsumerService().getAllApiConsumerKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get apiConsumer keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findApiConsumerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // All nine query inputs go to the service unchanged; only the cursor is defaulted
            // here.
            List<String> keys = ServiceManager.getApiConsumerService().findApiConsumerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find apiConsumer keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getApiConsumerKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Returns full records for the listed guids, not keys. The result goes through
            // getListResponse with a null cursor, so no cursor string is sent.
            List<ApiConsumer> beans = ServiceManager.getApiConsumerService().getApiConsumers(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get apiConsumers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getApiConsumerService().getCount(filter, params, values, aggregate);
            // The Long count is sent as text, e.g. 42 becomes the body "42".
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get apiConsumer count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getApiConsumer(String guid) throws BaseResourceException
    {
        try {
            ApiConsumer bean = ServiceManager.getApiConsumerService().getApiConsumer(guid);
            // A null from the service means no record has this guid; the 404 body names the guid.
            if(bean == null) {
                return getNotFoundResponse("ApiConsumer not found: guid = " + guid);
            }
            return Response.ok(new ApiConsumerStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get apiConsumer: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getApiConsumer(String guid, String field) throws BaseResourceException
    {
        try {
            // The record is fetched first only to tell an unknown guid (404) from a field whose
            // value is null. The field value itself comes from a second service call.
            ApiConsumer bean = ServiceManager.getApiConsumerService().getApiConsumer(guid);
            if(bean == null) {
                return getNotFoundResponse("ApiConsumer not found: guid = " + guid);
            }
            Object value = ServiceManager.getApiConsumerService().getApiConsumer(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get apiConsumer field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findApiConsumers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ApiConsumer> beans = ServiceManager.getApiConsumerService().findApiConsumers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find apiConsumers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createApiConsumer(ApiConsumerStub apiConsumer) throws BaseResourceException
    {
        try {
            // A null request body converts to a null bean, which is passed to the service as it
            // is.
            ApiConsumerBean bean = convertApiConsumerStubToBean(apiConsumer);
            String guid = ServiceManager.getApiConsumerService().createApiConsumer(bean);
            // The new guid is appended to the request path for the Location header, e.g. guid abc
            // gives .../apiConsumers/abc. The guid is also the plain-text body of the 201
            // response.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create apiConsumer: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateApiConsumer(String guid, ApiConsumerStub apiConsumer) throws BaseResourceException
    {
        try {
            ApiConsumerBean bean = convertApiConsumerStubToBean(apiConsumer);
            // The guid from the path replaces any guid in the body, so the path alone decides
            // which record is updated. A null bean is left null.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getApiConsumerService().updateApiConsumer(bean);
            // The service returning false or null both count as failure and become a 404; only
            // TRUE gives 204 No Content.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ApiConsumer not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update apiConsumer: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateApiConsumer(String guid, String aeryId, String name, String description, String appKey, String appSecret, String status) throws BaseResourceException
    {
        try {
            // Each query parameter is passed by position. Several are Strings, so the order here
            // must match the service method's parameters exactly, because a swapped pair would
            // still compile.
            Boolean suc = ServiceManager.getApiConsumerService().updateApiConsumer(guid, aeryId, name, description, appKey, appSecret, status);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ApiConsumer not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update apiConsumer: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteApiConsumer(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getApiConsumerService().deleteApiConsumer(guid);
            // False or null means nothing was deleted, and this is reported as a 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ApiConsumer not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete apiConsumer: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteApiConsumers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Returns the number the service reports for the bulk delete, as plain text.
            Long count = ServiceManager.getApiConsumerService().deleteApiConsumers(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete apiConsumers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Accepts any ApiConsumer, not only a stub, and copies nine values into a new bean, including
     * the guid and both timestamps. A null input gives null and an INFO log entry.
     */
    public static ApiConsumerBean convertApiConsumerStubToBean(ApiConsumer stub)
    {
        ApiConsumerBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new ApiConsumerBean();
            bean.setGuid(stub.getGuid());
            bean.setAeryId(stub.getAeryId());
            bean.setName(stub.getName());
            bean.setDescription(stub.getDescription());
            bean.setAppKey(stub.getAppKey());
            bean.setAppSecret(stub.getAppSecret());
            bean.setStatus(stub.getStatus());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * A null list stub or a null inner list both give null, not an empty list. Otherwise entries
     * with a null or empty guid are dropped, so three stubs where one has guid "" yield two beans.
     */
    public static List<ApiConsumerBean> convertApiConsumerListStubToBeanList(ApiConsumerListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<ApiConsumerStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<ApiConsumerBean> beanList = new ArrayList<ApiConsumerBean>();
                for(ApiConsumerStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Each kept stub goes through the single-object converter, so field copying is
                    // defined in one place.
                    beanList.add(convertApiConsumerStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
