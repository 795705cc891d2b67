/*
 * Serves REST calls under /proxyLists/ by handing each one to the ProxyList service from
 * ServiceManager and turning its result into a JAX-RS Response. Every endpoint works the same way:
 * call the service, then shape the value with one of the private builders (a stub list with a
 * cursor, a JSON key list, plain text, 404 or 400). Any other failure is rethrown as a
 * BaseResourceException tagged with the request URI captured in the constructor. Paged endpoints
 * pass a cursor object into the service and read it back into the response so a client can ask for
 * the next page. The static converters copy incoming stubs into beans for the create and update
 * paths.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProxyList;
import com.daltenix.ws.bean.ProxyListBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ProxyListResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.stub.ProxyListListStub;
import com.daltenix.ws.stub.ProxyListStub;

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

@Path("/proxyLists/")
public class ProxyListResourceImpl extends BaseResourceImpl implements ProxyListResource
{
    /**
     * Used only by the static converters, which log null inputs and skipped stubs.
     */
    private static final Logger log = Logger.getLogger(ProxyListResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request path as text; every BaseResourceException thrown below carries it so a
     * failure names the URI being served.
     */
    private String resourceUri;

    public ProxyListResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // Computed once here so the catch blocks do not need uriInfo. uriInfo itself is kept
        // because createProxyList builds the Location header from it.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each bean in a ProxyListStub and returns the stubs with the cursor's web-safe string
     * as a ProxyListListStub. A null bean list yields an empty list. A null cursor, passed by the
     * guid lookup because it does not page, yields a null cursor string.
     */
    private Response getListResponse(List<ProxyList> beans, StringCursor forwardCursor)
    {
        List<ProxyListStub> stubs = new ArrayList<ProxyListStub>();
        if(beans != null) {
            for(ProxyList bean : beans) {
                stubs.add(new ProxyListStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new ProxyListListStub(stubs, cursorString)).build();
    }

    private Response getKeysResponse(List<String> keys)
    {
        // A null key list is replaced by an empty one so the client gets a JSON array, [], instead
        // of an empty body.
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous GenericEntity subclass keeps the List<String> type argument, which erasure
        // would otherwise drop, so the JAX-RS runtime can pick a writer for a list of strings.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private Response getTextResponse(Object value)
    {
        // String.valueOf turns a null value into the text "null", so a missing count or field
        // value still gets 200 with that word as the body.
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getBadRequestResponse(BadRequestException ex)
    {
        // Client errors become a 400 with the exception message as plain text instead of a thrown
        // exception.
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        // The single-record get, update and delete endpoints all use this 404 when the service
        // finds nothing or does not report success.
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllProxyLists(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A fresh cursor is supplied when the client sends none, so the service always gets an
            // object to work with. getListResponse then reads that same object, so the response
            // carries whatever position the service left in it.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ProxyList> beans = ServiceManager.getProxyListService().getAllProxyLists(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // Invalid input reported by the service becomes a 400 response. Other BaseExceptions
            // and any unexpected exception are rethrown as BaseResourceException with the request
            // URI.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyLists: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllProxyListKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getProxyListService().getAllProxyListKeys(ordering, offset, count, forwardCursor);
            // The cursor is passed to the service as in getAllProxyLists, but only the key list is
            // sent back, so this endpoint returns no cursor to the client.
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyList keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findProxyListKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Filter, grouping, uniqueness and paging arguments are forwarded unchanged, so any
            // checking of them is left to the service; a BadRequestException from it becomes a
            // 400.
            List<String> keys = ServiceManager.getProxyListService().findProxyListKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find proxyList keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getProxyListKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<ProxyList> beans = ServiceManager.getProxyListService().getProxyLists(guids);
            // All the guids are fetched in one service call. Passing null as the cursor leaves the
            // response's cursor empty, because this lookup is not paged.
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyLists: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getProxyListService().getCount(filter, params, values, aggregate);
            // The count goes out as plain text; for example, 42 becomes the body "42".
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyList count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getProxyList(String guid) throws BaseResourceException
    {
        try {
            ProxyList bean = ServiceManager.getProxyListService().getProxyList(guid);
            // A null bean means no record has this guid, and it is answered with 404 rather than
            // an empty 200.
            if(bean == null) {
                return getNotFoundResponse("ProxyList not found: guid = " + guid);
            }
            return Response.ok(new ProxyListStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyList: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getProxyList(String guid, String field) throws BaseResourceException
    {
        try {
            ProxyList bean = ServiceManager.getProxyListService().getProxyList(guid);
            // The whole record is loaded first only to tell a missing guid (404) from a field
            // lookup. The field value then comes from a second service call and is sent as text.
            if(bean == null) {
                return getNotFoundResponse("ProxyList not found: guid = " + guid);
            }
            Object value = ServiceManager.getProxyListService().getProxyList(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyList field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findProxyLists(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ProxyList> beans = ServiceManager.getProxyListService().findProxyLists(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find proxyLists: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createProxyList(ProxyListStub proxyList) throws BaseResourceException
    {
        try {
            // A null request body converts to a null bean, which is passed to the service as it
            // is.
            ProxyListBean bean = convertProxyListStubToBean(proxyList);
            String guid = ServiceManager.getProxyListService().createProxyList(bean);
            // The Location is the request URI with the new guid appended as a path segment; for
            // example, .../proxyLists/ with guid abc gives .../proxyLists/abc.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            // Answers 201 Created with that Location header and the guid as the plain-text body.
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create proxyList: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateProxyList(String guid, ProxyListStub proxyList) throws BaseResourceException
    {
        try {
            ProxyListBean bean = convertProxyListStubToBean(proxyList);
            if(bean != null) {
                // The guid from the path overwrites any guid in the body, so the URI decides which
                // record is updated.
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getProxyListService().updateProxyList(bean);
            // Boolean.TRUE.equals treats both false and null as failure without an unboxing
            // NullPointerException, and either one is answered with 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProxyList not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update proxyList: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateProxyList(String guid, String user, String name, String note, String status) throws BaseResourceException
    {
        try {
            // Updates from separate field values instead of a body; it uses the same success check
            // and the same 404 as the stub-based update.
            Boolean suc = ServiceManager.getProxyListService().updateProxyList(guid, user, name, note, status);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProxyList not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update proxyList: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteProxyList(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getProxyListService().deleteProxyList(guid);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProxyList not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete proxyList: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteProxyLists(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getProxyListService().deleteProxyLists(filter, params, values);
            // Bulk delete by filter; the service's returned count is sent as plain text.
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete proxyLists: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Copies all seven fields of any ProxyList, guid and timestamps included, into a new
     * ProxyListBean. A null input is logged and yields null.
     */
    public static ProxyListBean convertProxyListStubToBean(ProxyList stub)
    {
        ProxyListBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new ProxyListBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setName(stub.getName());
            bean.setNote(stub.getNote());
            bean.setStatus(stub.getStatus());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * A null wrapper or a null inner list gives null rather than an empty list. Otherwise the
     * result is a new list in the stubs' order, minus the stubs skipped below.
     */
    public static List<ProxyListBean> convertProxyListListStubToBeanList(ProxyListListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<ProxyListStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<ProxyListBean> beanList = new ArrayList<ProxyListBean>();
                for(ProxyListStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertProxyListStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
