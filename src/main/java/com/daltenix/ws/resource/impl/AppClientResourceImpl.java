/*
 * Implements the /appClients/ endpoints: each method forwards its inputs to the AppClient service
 * from ServiceManager and maps the outcome onto a JAX-RS Response. Record results are wrapped one
 * by one in AppClientStub and returned in an AppClientListStub together with the cursor string;
 * guid lists are returned as JSON, and counts or field values as plain text. Errors take one shape
 * across methods: BadRequestException gives 400, a null record or non-TRUE service result gives
 * 404, and anything else is rethrown as BaseResourceException tagged with the request URI. Static
 * converters build AppClientBean objects from stubs for create, update and list input.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.AppClient;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.bean.AppClientBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.AppClientResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.stub.AppClientListStub;
import com.daltenix.ws.stub.AppClientStub;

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

@Path("/appClients/")
public class AppClientResourceImpl extends BaseResourceImpl implements AppClientResource
{
    /**
     * Static so the static converters below can log.
     */
    private static final Logger log = Logger.getLogger(AppClientResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Set once in the constructor from the request's absolute path and included in each
     * BaseResourceException thrown here.
     */
    private String resourceUri;

    /**
     * uriInfo is read immediately, so construction depends on JAX-RS having injected the request
     * context.
     */
    public AppClientResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * A null bean list still produces a 200 with an empty list. forwardCursor may be null (the
     * subset lookup passes null), in which case no cursor string is sent.
     */
    private Response getListResponse(List<AppClient> beans, StringCursor forwardCursor)
    {
        List<AppClientStub> stubs = new ArrayList<AppClientStub>();
        if(beans != null) {
            for(AppClient bean : beans) {
                stubs.add(new AppClientStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new AppClientListStub(stubs, cursorString)).build();
    }

    /**
     * Always JSON, independent of content negotiation. Wrapping the list in an anonymous
     * GenericEntity subclass keeps the List<String> type visible to the writer, and a null list is
     * sent as an empty array.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * A null value is rendered as the four characters "null" rather than as an empty body.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Answers 400 with the exception message as a plain-text body.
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
    public Response getAllAppClients(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // The cursor is defaulted so the service always receives one; the same instance is
            // then read back in getListResponse for the returned cursor string.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<AppClient> beans = ServiceManager.getAppClientService().getAllAppClients(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // BadRequestException is handled ahead of BaseException and Exception, so it is
            // answered with a 400 rather than rethrown.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get appClients: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // The last catch also takes runtime exceptions, such as a NullPointerException, and
            // reports them as "Unknown error!".
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllAppClientKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Key variant of getAllAppClients: it uses the same paging inputs and cursor default,
            // but the service returns guids.
            List<String> keys = ServiceManager.getAppClientService().getAllAppClientKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get appClient keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findAppClientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Filter-based key lookup; every argument except the cursor is forwarded as received.
            List<String> keys = ServiceManager.getAppClientService().findAppClientKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find appClient keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAppClientKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Answers with whole records for the requested guids. Passing a null cursor to
            // getListResponse means the response carries no cursor.
            List<AppClient> beans = ServiceManager.getAppClientService().getAppClients(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get appClients: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getAppClientService().getCount(filter, params, values, aggregate);
            // For example, a service count of 7 yields a 200 with text/plain body "7".
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get appClient count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAppClient(String guid) throws BaseResourceException
    {
        try {
            AppClient bean = ServiceManager.getAppClientService().getAppClient(guid);
            // A null record means the guid is unknown, answered with a 404 that names the guid.
            if(bean == null) {
                return getNotFoundResponse("AppClient not found: guid = " + guid);
            }
            return Response.ok(new AppClientStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get appClient: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAppClient(String guid, String field) throws BaseResourceException
    {
        try {
            // This makes two service calls: the record lookup separates an unknown guid (404) from
            // a known record whose field is null, which then comes back as "null".
            AppClient bean = ServiceManager.getAppClientService().getAppClient(guid);
            if(bean == null) {
                return getNotFoundResponse("AppClient not found: guid = " + guid);
            }
            Object value = ServiceManager.getAppClientService().getAppClient(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get appClient field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findAppClients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Same flow as findAppClientKeys, but records go back wrapped in stubs along with the
            // cursor string.
            List<AppClient> beans = ServiceManager.getAppClientService().findAppClients(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find appClients: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createAppClient(AppClientStub appClient) throws BaseResourceException
    {
        try {
            // A null request body converts to a null bean that still reaches the service.
            AppClientBean bean = convertAppClientStubToBean(appClient);
            String guid = ServiceManager.getAppClientService().createAppClient(bean);
            // UriBuilder joins the request path and the new guid, e.g. guid x7 under
            // .../appClients/ gives .../appClients/x7. This is sent as the Location header with
            // 201 Created.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create appClient: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateAppClient(String guid, AppClientStub appClient) throws BaseResourceException
    {
        try {
            AppClientBean bean = convertAppClientStubToBean(appClient);
            // The path guid always wins over one in the body; the check only avoids calling
            // setGuid on a null bean.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getAppClientService().updateAppClient(bean);
            // Anything but Boolean.TRUE, including null, is treated as not updated and answered
            // with a 404; success is a 204 with no body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("AppClient not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update appClient: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateAppClient(String guid, String owner, String admin, String name, String clientId, String clientCode, String rootDomain, String appDomain) throws BaseResourceException
    {
        try {
            // Arguments are positional and all Strings, so reordering them here or in the service
            // signature would compile yet put values into the wrong parameters.
            Boolean suc = ServiceManager.getAppClientService().updateAppClient(guid, owner, admin, name, clientId, clientCode, rootDomain, appDomain);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("AppClient not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update appClient: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteAppClient(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getAppClientService().deleteAppClient(guid);
            // Answers 404 when the service does not report TRUE, and 204 otherwise.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("AppClient not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete appClient: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteAppClients(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // The count from the bulk delete is returned as text.
            Long count = ServiceManager.getAppClientService().deleteAppClients(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete appClients: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * The parameter type is the AppClient interface, so any implementation can be converted. Ten
     * values are copied, including the guid and timestamps; a null input logs at INFO and returns
     * null.
     */
    public static AppClientBean convertAppClientStubToBean(AppClient stub)
    {
        AppClientBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new AppClientBean();
            bean.setGuid(stub.getGuid());
            bean.setOwner(stub.getOwner());
            bean.setAdmin(stub.getAdmin());
            bean.setName(stub.getName());
            bean.setClientId(stub.getClientId());
            bean.setClientCode(stub.getClientCode());
            bean.setRootDomain(stub.getRootDomain());
            bean.setAppDomain(stub.getAppDomain());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null, not an empty list, when either the list stub or its inner list is null.
     * Otherwise entries lacking a guid are skipped, e.g. stubs with guids "a", null and "b" give
     * two beans.
     */
    public static List<AppClientBean> convertAppClientListStubToBeanList(AppClientListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<AppClientStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<AppClientBean> beanList = new ArrayList<AppClientBean>();
                for(AppClientStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Copying for each stub is left to convertAppClientStubToBean.
                    beanList.add(convertAppClientStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
