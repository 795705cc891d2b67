/*
 * Serves service-info records under /serviceInfos/ by turning each handler into a single call on
 * the service that ServiceManager.getServiceInfoService() supplies, then building a JAX-RS
 * Response from the result. Record lists go out as ServiceInfoStub entries inside a
 * ServiceInfoListStub with the cursor's web-safe string, keys go out as a JSON-typed list, and
 * counts and single field values go out as plain text. Every handler maps a BadRequestException to
 * 400 and wraps any other failure in a BaseResourceException that carries the request path fixed
 * at construction. Single-record reads, updates and deletes answer 404 when nothing is found or
 * success is not confirmed. The static converters copy stubs into ServiceInfoBean objects for
 * create, update and list input.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ServiceInfo;
import com.daltenix.ws.bean.ServiceInfoBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceInfoResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.stub.ServiceInfoListStub;
import com.daltenix.ws.stub.ServiceInfoStub;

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
 * Instance fields are set only by the constructor, while the logger is static and also used by the
 * converters.
 */
@Path("/serviceInfos/")
public class ServiceInfoResourceImpl extends BaseResourceImpl implements ServiceInfoResource
{
    private static final Logger log = Logger.getLogger(ServiceInfoResourceImpl.class.getName());

    /**
     * Used again only when a record is created, to build the new record's Location URI.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Derived once from the absolute request path and attached to every BaseResourceException this
     * instance throws.
     */
    private String resourceUri;

    /**
     * uriInfo must be non-null here, because the absolute path is read from it inside the
     * constructor.
     */
    public ServiceInfoResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Keeps the service's record order and turns a null list into an empty one. The cursor is read
     * after the service call from the very object passed to it, so its web-safe string shows the
     * state the service left it in. A null cursor, used for guid lookups, sends no cursor string.
     */
    private Response getListResponse(List<ServiceInfo> beans, StringCursor forwardCursor)
    {
        List<ServiceInfoStub> stubs = new ArrayList<ServiceInfoStub>();
        if(beans != null) {
            for(ServiceInfo bean : beans) {
                stubs.add(new ServiceInfoStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new ServiceInfoListStub(stubs, cursorString)).build();
    }

    /**
     * A null key list becomes an empty one, and the GenericEntity subclass preserves the
     * List<String> type for JAX-RS writer selection.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * Any value is stringified, e.g. a Long 7 becomes "7", and null becomes the text "null",
     * always with status 200.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Exposes the exception message verbatim as the plain-text body of the 400.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Every not-found path in this class goes through this method, so all such answers share one
     * status and media type.
     */
    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllServiceInfos(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A fresh StringCursor replaces a missing one, so the service and getListResponse
            // never see a null cursor on this path.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ServiceInfo> beans = ServiceManager.getServiceInfoService().getAllServiceInfos(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // Because this clause comes first, a BadRequestException gives a 400 even when it is
            // also a BaseException.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get serviceInfos: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Any other exception, runtime ones included, is rethrown with a fixed message and the
            // original kept as its cause.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllServiceInfoKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // The cursor goes to the service, but only the key list is returned to the client.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getServiceInfoService().getAllServiceInfoKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get serviceInfo keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findServiceInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // All search arguments reach the service unchecked, and only a BadRequestException
            // raised there turns into a 400.
            List<String> keys = ServiceManager.getServiceInfoService().findServiceInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find serviceInfo keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getServiceInfoKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Fetches whole records by guid and passes a null cursor, so the list stub carries no
            // cursor string.
            List<ServiceInfo> beans = ServiceManager.getServiceInfoService().getServiceInfos(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get serviceInfos: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The filter arguments and aggregate reach the service unchanged, and the Long result
            // is returned as text, with null becoming "null".
            Long count = ServiceManager.getServiceInfoService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get serviceInfo count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getServiceInfo(String guid) throws BaseResourceException
    {
        try {
            ServiceInfo bean = ServiceManager.getServiceInfoService().getServiceInfo(guid);
            // The 404 text names the guid that was asked for, e.g. "ServiceInfo not found: guid =
            // x1".
            if(bean == null) {
                return getNotFoundResponse("ServiceInfo not found: guid = " + guid);
            }
            return Response.ok(new ServiceInfoStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get serviceInfo: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getServiceInfo(String guid, String field) throws BaseResourceException
    {
        try {
            // The existence check comes first so that a missing record gives 404, while a record
            // whose field is null gives the text "null" with 200. This takes two service calls.
            ServiceInfo bean = ServiceManager.getServiceInfoService().getServiceInfo(guid);
            if(bean == null) {
                return getNotFoundResponse("ServiceInfo not found: guid = " + guid);
            }
            Object value = ServiceManager.getServiceInfoService().getServiceInfo(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get serviceInfo field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findServiceInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // The record search returns the cursor string, unlike findServiceInfoKeys.
            List<ServiceInfo> beans = ServiceManager.getServiceInfoService().findServiceInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find serviceInfos: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createServiceInfo(ServiceInfoStub serviceInfo) throws BaseResourceException
    {
        try {
            // A null request body turns into a null bean, which the service receives unchanged.
            ServiceInfoBean bean = convertServiceInfoStubToBean(serviceInfo);
            String guid = ServiceManager.getServiceInfoService().createServiceInfo(bean);
            // The guid the service returns is appended as one path segment to this request's
            // absolute path and is also sent as the 201 body. A null guid makes UriBuilder.path
            // throw IllegalArgumentException, which the generic clause wraps.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create serviceInfo: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateServiceInfo(String guid, ServiceInfoStub serviceInfo) throws BaseResourceException
    {
        try {
            ServiceInfoBean bean = convertServiceInfoStubToBean(serviceInfo);
            // Only a non-null bean gets the path guid, which replaces whatever guid the body
            // carried.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getServiceInfoService().updateServiceInfo(bean);
            // Only an explicit true counts as success: false or null both yield 404 without any
            // unboxing.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ServiceInfo not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update serviceInfo: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateServiceInfo(String guid, String title, String content, String type, String status, Long scheduledTime) throws BaseResourceException
    {
        try {
            // Title, content, type, status and scheduledTime are forwarded as separate arguments,
            // and the result is read with the same true-only rule.
            Boolean suc = ServiceManager.getServiceInfoService().updateServiceInfo(guid, title, content, type, status, scheduledTime);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ServiceInfo not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update serviceInfo: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteServiceInfo(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getServiceInfoService().deleteServiceInfo(guid);
            // A null or false delete result is reported as not found rather than as a server
            // error.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ServiceInfo not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete serviceInfo: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteServiceInfos(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Even when nothing matches the filter, the answer is 200 carrying the service's count
            // as text.
            Long count = ServiceManager.getServiceInfoService().deleteServiceInfos(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete serviceInfos: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Takes the ServiceInfo interface, so any implementation can be copied, including
     * scheduledTime and both timestamps. A null source is logged at INFO and yields null.
     */
    public static ServiceInfoBean convertServiceInfoStubToBean(ServiceInfo stub)
    {
        ServiceInfoBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new ServiceInfoBean();
            bean.setGuid(stub.getGuid());
            bean.setTitle(stub.getTitle());
            bean.setContent(stub.getContent());
            bean.setType(stub.getType());
            bean.setStatus(stub.getStatus());
            bean.setScheduledTime(stub.getScheduledTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * A null wrapper or null inner list gives null, not an empty list, so callers must check for
     * null. An empty inner list gives an empty result, and the kept stubs keep their original
     * order.
     */
    public static List<ServiceInfoBean> convertServiceInfoListStubToBeanList(ServiceInfoListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<ServiceInfoStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<ServiceInfoBean> beanList = new ArrayList<ServiceInfoBean>();
                for(ServiceInfoStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Reuses the single-record converter, so list input and single input fill
                    // beans the same way.
                    beanList.add(convertServiceInfoStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
