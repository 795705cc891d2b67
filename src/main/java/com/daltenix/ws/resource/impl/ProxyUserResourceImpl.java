/*
 * Serves proxy-user records over JAX-RS under /proxyUsers/. Each handler passes its arguments to
 * the service from ServiceManager.getProxyUserService() and turns the result into a Response.
 * Lists, key lists, counts and single values go through a few private builders that choose a JSON
 * or plain-text body. A missing record, or an update or delete that does not return TRUE, becomes
 * a 404, and a BadRequestException becomes a 400 with its message. Other failures are rethrown as
 * BaseResourceException tagged with the request URI captured in the constructor, and the static
 * converters copy incoming stubs field by field into ProxyUserBean objects before create and
 * update.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProxyUser;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.bean.ProxyUserBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ProxyUserResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.util.TweetLimitStructResourceUtil;
import com.daltenix.ws.stub.ProxyUserListStub;
import com.daltenix.ws.stub.ProxyUserStub;
import com.daltenix.ws.stub.TweetLimitStructStub;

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

@Path("/proxyUsers/")
public class ProxyUserResourceImpl extends BaseResourceImpl implements ProxyUserResource
{
    /**
     * Shared by the static converters below, which log at INFO when handed null input and at
     * WARNING when a list holds a stub without a guid.
     */
    private static final Logger log = Logger.getLogger(ProxyUserResourceImpl.class.getName());

    /**
     * Kept so that createProxyUser can build the Location of a new record from the request's
     * absolute path.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request URI, worked out once per resource instance and attached to each
     * BaseResourceException the handlers throw, so a failure names the URI it came from.
     */
    private String resourceUri;

    public ProxyUserResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each ProxyUser in a ProxyUserStub and bundles the stubs with the cursor's web-safe
     * string. A null list gives an empty stub list, and a null cursor, as passed by
     * getProxyUserKeys, leaves the cursor string null.
     */
    private Response getListResponse(List<ProxyUser> beans, StringCursor forwardCursor)
    {
        List<ProxyUserStub> stubs = new ArrayList<ProxyUserStub>();
        if(beans != null) {
            for(ProxyUser bean : beans) {
                stubs.add(new ProxyUserStub(bean));
            }
        }
        // The handlers call this only after the service call, so the reply carries whatever
        // position the service left in the cursor, for the client to send back for the next page.
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new ProxyUserListStub(stubs, cursorString)).build();
    }

    /**
     * Null keys are replaced by an empty list, so the client gets an empty JSON array rather than
     * an empty body.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous GenericEntity subclass keeps the List<String> type argument at runtime,
        // which a JAX-RS message body writer needs in order to write a generic list as JSON.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * String.valueOf turns a null value into the text null, so a missing count or field still
     * answers 200. A count of 42 is sent as the body 42.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * The exception's message becomes the plain-text body of the 400, so whatever the service put
     * there reaches the client unchanged.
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
     * Pages through all records. With no cursor given, a new StringCursor is used, so neither the
     * service nor getListResponse ever sees a null cursor.
     */
    @Override
    public Response getAllProxyUsers(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        // BadRequestException is caught first and answered with a 400. Any other BaseException is
        // wrapped with its message and resourceUri, and anything else becomes Unknown error!, so
        // no other exception type leaves the method. The other handlers map errors the same way.
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ProxyUser> beans = ServiceManager.getProxyUserService().getAllProxyUsers(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Same paging as getAllProxyUsers, but the reply is only the keys as a JSON array. The cursor
     * is handed to the service but not echoed back.
     */
    @Override
    public Response getAllProxyUserKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getProxyUserService().getAllProxyUserKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyUser keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Filter, ordering, params with values, grouping and the unique flag go to the service
     * untouched. Whatever it rejects with a BadRequestException comes back as a 400.
     */
    @Override
    public Response findProxyUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getProxyUserService().findProxyUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find proxyUser keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Fetches the full records for the given guids and replies in list form. getListResponse gets
     * a null cursor, so the cursor string in the reply is null.
     */
    @Override
    public Response getProxyUserKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<ProxyUser> beans = ServiceManager.getProxyUserService().getProxyUsers(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * The service's count is sent as plain text, and aggregate is passed through as given. A null
     * count reads as the text null.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getProxyUserService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyUser count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * A null from the service means no such record and gives a 404 naming the guid. Otherwise the
     * record, wrapped in a ProxyUserStub, is the body.
     */
    @Override
    public Response getProxyUser(String guid) throws BaseResourceException
    {
        try {
            ProxyUser bean = ServiceManager.getProxyUserService().getProxyUser(guid);
            if(bean == null) {
                return getNotFoundResponse("ProxyUser not found: guid = " + guid);
            }
            return Response.ok(new ProxyUserStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Fetches the whole record first, only to tell a missing guid (404) from a present one. The
     * field value then comes from a second service call and is sent as text.
     */
    @Override
    public Response getProxyUser(String guid, String field) throws BaseResourceException
    {
        try {
            ProxyUser bean = ServiceManager.getProxyUserService().getProxyUser(guid);
            if(bean == null) {
                return getNotFoundResponse("ProxyUser not found: guid = " + guid);
            }
            Object value = ServiceManager.getProxyUserService().getProxyUser(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get proxyUser field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Like findProxyUserKeys, but returns full records together with the cursor string for the
     * next page.
     */
    @Override
    public Response findProxyUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ProxyUser> beans = ServiceManager.getProxyUserService().findProxyUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find proxyUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Converts the posted stub to a bean and lets the service store it, getting the new guid back.
     * The reply is a 201 whose Location is the request path plus that guid, with the guid again as
     * a plain-text body. For example, a request path of .../proxyUsers/ and guid g7 give the
     * Location .../proxyUsers/g7.
     */
    @Override
    public Response createProxyUser(ProxyUserStub proxyUser) throws BaseResourceException
    {
        try {
            ProxyUserBean bean = convertProxyUserStubToBean(proxyUser);
            String guid = ServiceManager.getProxyUserService().createProxyUser(bean);
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create proxyUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * The guid from the path overwrites any guid inside the body. A null body converts to a null
     * bean, which is passed to the service as it is.
     */
    @Override
    public Response updateProxyUser(String guid, ProxyUserStub proxyUser) throws BaseResourceException
    {
        try {
            ProxyUserBean bean = convertProxyUserStubToBean(proxyUser);
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getProxyUserService().updateProxyUser(bean);
            // Anything other than Boolean.TRUE, null included, is reported as a 404 with the text
            // not updated. Success is a 204 with no body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProxyUser not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update proxyUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Updates from separate values instead of a stub. tweetLimit arrives as a JSON string and is
     * parsed into a stub, then converted to a TweetLimitStruct before the service call. A null
     * string leaves the struct null.
     */
    @Override
    public Response updateProxyUser(String guid, String user, String userUsername, Long userId, String userName, String tweetLimit, String note, String status, String proxyStatus, String accessToken, String accessTokenSecret, String authStatus, Long lastAuthTime) throws BaseResourceException
    {
        try {
            TweetLimitStruct tweetLimitBean = (tweetLimit == null) ? null : TweetLimitStructResourceUtil.convertTweetLimitStructStubToBean(TweetLimitStructStub.fromJsonString(tweetLimit));
            Boolean suc = ServiceManager.getProxyUserService().updateProxyUser(guid, user, userUsername, userId, userName, tweetLimitBean, note, status, proxyStatus, accessToken, accessTokenSecret, authStatus, lastAuthTime);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProxyUser not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update proxyUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * A result other than TRUE is taken as no such record and answered with a 404. A deletion
     * answers 204.
     */
    @Override
    public Response deleteProxyUser(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getProxyUserService().deleteProxyUser(guid);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProxyUser not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete proxyUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Deletes by filter, params and values, and answers with the count the service returns, as
     * text.
     */
    @Override
    public Response deleteProxyUsers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getProxyUserService().deleteProxyUsers(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete proxyUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Takes any ProxyUser, not only a stub, and copies each field into a new ProxyUserBean, guid
     * and timestamps included. Null input is logged and gives null.
     */
    public static ProxyUserBean convertProxyUserStubToBean(ProxyUser stub)
    {
        ProxyUserBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new ProxyUserBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setUserUsername(stub.getUserUsername());
            bean.setUserId(stub.getUserId());
            bean.setUserName(stub.getUserName());
            // The nested tweet limit goes through its own converter instead of being copied as is,
            // so the bean holds the converted struct.
            bean.setTweetLimit(TweetLimitStructResourceUtil.convertTweetLimitStructStubToBean(stub.getTweetLimit()));
            bean.setNote(stub.getNote());
            bean.setStatus(stub.getStatus());
            bean.setProxyStatus(stub.getProxyStatus());
            bean.setAccessToken(stub.getAccessToken());
            bean.setAccessTokenSecret(stub.getAccessTokenSecret());
            bean.setAuthStatus(stub.getAuthStatus());
            bean.setLastAuthTime(stub.getLastAuthTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * A null list stub and a null inner list both give null, not an empty list, so callers must
     * check for null. Stubs whose guid is null or empty are dropped with a warning. For example,
     * of three stubs where the second has guid "", two beans come back in input order.
     */
    public static List<ProxyUserBean> convertProxyUserListStubToBeanList(ProxyUserListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<ProxyUserStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<ProxyUserBean> beanList = new ArrayList<ProxyUserBean>();
                for(ProxyUserStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertProxyUserStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
