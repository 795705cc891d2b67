/*
 * Serves REST calls under /proxyListUsers/, which link a proxyList value to a proxyUser value, by
 * handing each call to the ProxyListUser service from ServiceManager. Each endpoint calls the
 * service once, or twice for a field read, and shapes the result with a private builder into a
 * stub list with a cursor, a JSON key array, plain text, 404 or 400. Failures that are not bad
 * requests are rethrown as BaseResourceException carrying the request URI stored at construction.
 * Listing endpoints give the service a cursor object and send its web-safe form back for the next
 * page. The static converters turn incoming stubs into ProxyListUserBean objects for create and
 * update.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProxyListUser;
import com.daltenix.ws.bean.ProxyListUserBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ProxyListUserResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.stub.ProxyListUserListStub;
import com.daltenix.ws.stub.ProxyListUserStub;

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

@Path("/proxyListUsers/")
public class ProxyListUserResourceImpl extends BaseResourceImpl implements ProxyListUserResource
{
    /**
     * Read only by the static converters, to record null inputs and skipped stubs.
     */
    private static final Logger log = Logger.getLogger(ProxyListUserResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Request URI as text, fixed in the constructor and attached to every BaseResourceException
     * from this class.
     */
    private String resourceUri;

    public ProxyListUserResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // Taken from the injected UriInfo once per instance. createProxyListUser reuses uriInfo
        // later to build the new record's Location.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Each bean becomes a ProxyListUserStub, and the list is returned with the cursor's web-safe
     * string. Null beans give an empty list. A null cursor, passed by the guid lookup, gives no
     * cursor string.
     */
    private Response getListResponse(List<ProxyListUser> beans, StringCursor forwardCursor)
    {
        List<ProxyListUserStub> stubs = new ArrayList<ProxyListUserStub>();
        if(beans != null) {
            for(ProxyListUser bean : beans) {
                stubs.add(new ProxyListUserStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new ProxyListUserListStub(stubs, cursorString)).build();
    }

    private Response getKeysResponse(List<String> keys)
    {
        // Null keys become an empty list so the JSON body is always an array.
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // Subclassing GenericEntity keeps the List<String> element type at runtime so JAX-RS can
        // find a message body writer for it.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private Response getTextResponse(Object value)
    {
        // Any value is sent as its String.valueOf text; a null arrives as the four characters
        // "null" with status 200.
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getBadRequestResponse(BadRequestException ex)
    {
        // Status 400 with the exception's message as a text/plain body.
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        // Status 404 with the given text, used by the single-record get, update and delete
        // endpoints.
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllProxyListUsers(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // With no client cursor, a new StringCursor is created so the service always receives
            // one. The same object then feeds getListResponse, so the response reflects any
            // position the service set in it.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ProxyListUser> beans = ServiceManager.getProxyListUserService().getAllProxyListUsers(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // Only BadRequestException becomes a response; every other exception is wrapped and
            // thrown, with "Unknown error!" for anything outside BaseException.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyListUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllProxyListUserKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getProxyListUserService().getAllProxyListUserKeys(ordering, offset, count, forwardCursor);
            // The key list alone is returned, so a cursor the service may have moved is not passed
            // back by this endpoint.
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyListUser keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findProxyListUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // All search arguments pass through untouched; validating them is up to the service,
            // and its BadRequestException turns into a 400.
            List<String> keys = ServiceManager.getProxyListUserService().findProxyListUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find proxyListUser keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getProxyListUserKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<ProxyListUser> beans = ServiceManager.getProxyListUserService().getProxyListUsers(guids);
            // Fetches the records for every listed guid in one call. The null cursor keeps the
            // response's cursor empty since this lookup is not paged.
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyListUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getProxyListUserService().getCount(filter, params, values, aggregate);
            // The numeric count becomes the text body; for example, 7 is sent as "7".
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyListUser count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getProxyListUser(String guid) throws BaseResourceException
    {
        try {
            ProxyListUser bean = ServiceManager.getProxyListUserService().getProxyListUser(guid);
            // The service returns null for an unknown guid, which becomes a 404 naming that guid.
            if(bean == null) {
                return getNotFoundResponse("ProxyListUser not found: guid = " + guid);
            }
            return Response.ok(new ProxyListUserStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyListUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getProxyListUser(String guid, String field) throws BaseResourceException
    {
        try {
            // Loaded only to check the record exists, so a missing guid gets 404 instead of a text
            // "null". The field itself is fetched by a second service call.
            ProxyListUser bean = ServiceManager.getProxyListUserService().getProxyListUser(guid);
            if(bean == null) {
                return getNotFoundResponse("ProxyListUser not found: guid = " + guid);
            }
            Object value = ServiceManager.getProxyListUserService().getProxyListUser(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyListUser field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findProxyListUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ProxyListUser> beans = ServiceManager.getProxyListUserService().findProxyListUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find proxyListUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createProxyListUser(ProxyListUserStub proxyListUser) throws BaseResourceException
    {
        try {
            // A missing body gives a null bean, which the service receives as is.
            ProxyListUserBean bean = convertProxyListUserStubToBean(proxyListUser);
            String guid = ServiceManager.getProxyListUserService().createProxyListUser(bean);
            // The new guid is added as the last path segment of the request URI; for example,
            // .../proxyListUsers/ plus x1 gives .../proxyListUsers/x1.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            // 201 Created with the Location header and the guid as plain text.
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create proxyListUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateProxyListUser(String guid, ProxyListUserStub proxyListUser) throws BaseResourceException
    {
        try {
            ProxyListUserBean bean = convertProxyListUserStubToBean(proxyListUser);
            if(bean != null) {
                // The path guid replaces any guid in the body, so the URI, not the payload, picks
                // the record to update.
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getProxyListUserService().updateProxyListUser(bean);
            // Anything but Boolean.TRUE, null included, counts as not updated and is answered with
            // 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProxyListUser not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update proxyListUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateProxyListUser(String guid, String proxyList, String proxyUser) throws BaseResourceException
    {
        try {
            // Field-by-field update of the guid's proxyList and proxyUser values, with the same
            // TRUE-only success rule as the body-based update.
            Boolean suc = ServiceManager.getProxyListUserService().updateProxyListUser(guid, proxyList, proxyUser);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProxyListUser not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update proxyListUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteProxyListUser(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getProxyListUserService().deleteProxyListUser(guid);
            // A false or null result from the service is reported as not found.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProxyListUser not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete proxyListUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteProxyListUsers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getProxyListUserService().deleteProxyListUsers(filter, params, values);
            // Deletes every record matching the filter and returns how many as plain text.
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete proxyListUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Copies the five fields of any ProxyListUser (guid, proxyList, proxyUser, createdTime,
     * modifiedTime) into a new ProxyListUserBean. A null input is logged and returns null.
     */
    public static ProxyListUserBean convertProxyListUserStubToBean(ProxyListUser stub)
    {
        ProxyListUserBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new ProxyListUserBean();
            bean.setGuid(stub.getGuid());
            bean.setProxyList(stub.getProxyList());
            bean.setProxyUser(stub.getProxyUser());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null, not an empty list, when the wrapper or its inner list is null. Otherwise it
     * builds a new list that keeps the stubs' order and leaves out those skipped below.
     */
    public static List<ProxyListUserBean> convertProxyListUserListStubToBeanList(ProxyListUserListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<ProxyListUserStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<ProxyListUserBean> beanList = new ArrayList<ProxyListUserBean>();
                for(ProxyListUserStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertProxyListUserStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
