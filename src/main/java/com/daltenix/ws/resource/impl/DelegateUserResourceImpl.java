/*
 * Serves the delegate user REST endpoints under /delegateUsers/ by turning each JAX-RS call into
 * one call on the delegate user service from ServiceManager and wrapping the result in a Response.
 * Reads return DelegateUserStub or DelegateUserListStub entities, counts and single field values
 * go back as plain text, and writes answer 201 or 204, or 404 when the service returns null or a
 * non-true result. Every public endpoint shares one error policy: BadRequestException becomes a
 * 400 text response, while BaseException and any other Exception are wrapped in
 * BaseResourceException carrying the request URI. Static converters map incoming stubs, singly or
 * as a list, to DelegateUserBean.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.DelegateUser;
import com.daltenix.ws.FeeStruct;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.UserWebsiteStruct;
import com.daltenix.ws.bean.DelegateUserBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.DelegateUserResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.util.FeeStructResourceUtil;
import com.daltenix.ws.resource.util.TweetLimitStructResourceUtil;
import com.daltenix.ws.resource.util.UserWebsiteStructResourceUtil;
import com.daltenix.ws.stub.DelegateUserListStub;
import com.daltenix.ws.stub.DelegateUserStub;
import com.daltenix.ws.stub.FeeStructStub;
import com.daltenix.ws.stub.TweetLimitStructStub;
import com.daltenix.ws.stub.UserWebsiteStructStub;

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

@Path("/delegateUsers/")
public class DelegateUserResourceImpl extends BaseResourceImpl implements DelegateUserResource
{
    /**
     * Used only by the static converters below, to note null input and stubs skipped for lacking a
     * guid.
     */
    private static final Logger log = Logger.getLogger(DelegateUserResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request URL, computed once and attached to every BaseResourceException so server
     * errors name the resource that failed.
     */
    private String resourceUri;

    public DelegateUserResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // uriInfo must be non-null here; getAbsolutePath is read at construction, not per method.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each bean in a DelegateUserStub and pairs the list with the cursor's web-safe string;
     * a null bean list yields an empty list, and a null cursor yields a null cursor string.
     */
    private Response getListResponse(List<DelegateUser> beans, StringCursor forwardCursor)
    {
        List<DelegateUserStub> stubs = new ArrayList<DelegateUserStub>();
        if(beans != null) {
            for(DelegateUser bean : beans) {
                stubs.add(new DelegateUserStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new DelegateUserListStub(stubs, cursorString)).build();
    }

    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous GenericEntity subclass keeps the List<String> type argument at runtime so
        // a JSON writer for that type can be picked; null keys are sent as an empty list.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private Response getTextResponse(Object value)
    {
        // String.valueOf sends a null value as the text "null", so a null count from the service
        // gives a 200 response with body "null", not a 404.
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getBadRequestResponse(BadRequestException ex)
    {
        // Only the exception message is returned to the client, as plain text.
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllDelegateUsers(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // When the client sends no cursor, a new StringCursor is created so the service always
            // receives an object; that same object is then read in getListResponse, so whatever
            // state the service leaves in it becomes the cursor string in the response.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<DelegateUser> beans = ServiceManager.getDelegateUserService().getAllDelegateUsers(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get delegateUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Catches everything else, including runtime exceptions, so no raw exception escapes
            // this method unwrapped.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllDelegateUserKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // The cursor is passed to the service, but getKeysResponse returns only the key list,
            // so no cursor string reaches the client here.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getDelegateUserService().getAllDelegateUserKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get delegateUser keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findDelegateUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Same query parameters as findDelegateUsers, but only keys come back, again without a
            // cursor string.
            List<String> keys = ServiceManager.getDelegateUserService().findDelegateUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find delegateUser keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getDelegateUserKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Fetches full records for the given guids and returns them as a list entity with no
            // cursor.
            List<DelegateUser> beans = ServiceManager.getDelegateUserService().getDelegateUsers(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get delegateUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // filter, params and values are handed to the service unchanged; the Long result is
            // written as plain text.
            Long count = ServiceManager.getDelegateUserService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get delegateUser count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getDelegateUser(String guid) throws BaseResourceException
    {
        try {
            DelegateUser bean = ServiceManager.getDelegateUserService().getDelegateUser(guid);
            // A null bean means no record for this guid, answered as 404 instead of an exception.
            if(bean == null) {
                return getNotFoundResponse("DelegateUser not found: guid = " + guid);
            }
            return Response.ok(new DelegateUserStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get delegateUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getDelegateUser(String guid, String field) throws BaseResourceException
    {
        try {
            // This first lookup only decides between 404 and continuing; the field value is
            // fetched by a separate service call.
            DelegateUser bean = ServiceManager.getDelegateUserService().getDelegateUser(guid);
            if(bean == null) {
                return getNotFoundResponse("DelegateUser not found: guid = " + guid);
            }
            // The value may be of any type and is rendered with String.valueOf, so a null field
            // value returns the text "null".
            Object value = ServiceManager.getDelegateUserService().getDelegateUser(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get delegateUser field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findDelegateUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Same cursor handling as getAllDelegateUsers: the object given to the service is the
            // one whose web-safe string is returned with the list.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<DelegateUser> beans = ServiceManager.getDelegateUserService().findDelegateUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find delegateUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createDelegateUser(DelegateUserStub delegateUser) throws BaseResourceException
    {
        try {
            // A null stub converts to a null bean, which is passed to the service as is.
            DelegateUserBean bean = convertDelegateUserStubToBean(delegateUser);
            String guid = ServiceManager.getDelegateUserService().createDelegateUser(bean);
            // Appends the new guid to the request path: a POST to .../delegateUsers/ that yields
            // guid "abc" gives a Location of .../delegateUsers/abc.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            // Response.created sets status 201 and the Location header; the guid is also sent as
            // the plain-text body.
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create delegateUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateDelegateUser(String guid, DelegateUserStub delegateUser) throws BaseResourceException
    {
        try {
            DelegateUserBean bean = convertDelegateUserStubToBean(delegateUser);
            if(bean != null) {
                // The path guid overrides any guid in the request body, so the record updated is
                // the one named in the URL.
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getDelegateUserService().updateDelegateUser(bean);
            // Boolean.TRUE.equals treats both false and null as failure; either way the client
            // gets 404, and only a true result gives 204 with no body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("DelegateUser not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update delegateUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateDelegateUser(String guid, String user, String userUsername, Long userId, String userName, String tweetLimit, String note, String status, String comment, String fullBio, List<String> topics, String website, String fee, Integer maxClients, String approvedStatus, String approvedBy, Long approvedTime, Long expirationTime) throws BaseResourceException
    {
        try {
            // tweetLimit, website and fee arrive as JSON strings and are parsed into stubs, then
            // converted to beans; a null string stays null, and a parse failure is answered by the
            // catch blocks below.
            TweetLimitStruct tweetLimitBean = (tweetLimit == null) ? null : TweetLimitStructResourceUtil.convertTweetLimitStructStubToBean(TweetLimitStructStub.fromJsonString(tweetLimit));
            UserWebsiteStruct websiteBean = (website == null) ? null : UserWebsiteStructResourceUtil.convertUserWebsiteStructStubToBean(UserWebsiteStructStub.fromJsonString(website));
            FeeStruct feeBean = (fee == null) ? null : FeeStructResourceUtil.convertFeeStructStubToBean(FeeStructStub.fromJsonString(fee));
            // The remaining parameters go to the service unchanged, in the same order as in this
            // method's signature.
            Boolean suc = ServiceManager.getDelegateUserService().updateDelegateUser(guid, user, userUsername, userId, userName, tweetLimitBean, note, status, comment, fullBio, topics, websiteBean, feeBean, maxClients, approvedStatus, approvedBy, approvedTime, expirationTime);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("DelegateUser not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update delegateUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteDelegateUser(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getDelegateUserService().deleteDelegateUser(guid);
            // As with update, a false or null result from the service is reported as not found.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("DelegateUser not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete delegateUser: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteDelegateUsers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getDelegateUserService().deleteDelegateUsers(filter, params, values);
            // The number of deleted records is returned as plain text; a null count is sent as
            // "null".
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete delegateUsers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Accepts any DelegateUser, not only a stub, and copies each field into a new bean; the tweet
     * limit, website and fee structs go through their own converters, and createdTime and
     * modifiedTime are copied as given.
     */
    public static DelegateUserBean convertDelegateUserStubToBean(DelegateUser stub)
    {
        DelegateUserBean bean = null;
        // Null input is not an error: it is logged at INFO and a null bean is returned, so callers
        // must handle null.
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new DelegateUserBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setUserUsername(stub.getUserUsername());
            bean.setUserId(stub.getUserId());
            bean.setUserName(stub.getUserName());
            bean.setTweetLimit(TweetLimitStructResourceUtil.convertTweetLimitStructStubToBean(stub.getTweetLimit()));
            bean.setNote(stub.getNote());
            bean.setStatus(stub.getStatus());
            bean.setComment(stub.getComment());
            bean.setFullBio(stub.getFullBio());
            // The topics list is assigned as returned by the stub, not rebuilt here.
            bean.setTopics(stub.getTopics());
            bean.setWebsite(UserWebsiteStructResourceUtil.convertUserWebsiteStructStubToBean(stub.getWebsite()));
            bean.setFee(FeeStructResourceUtil.convertFeeStructStubToBean(stub.getFee()));
            bean.setMaxClients(stub.getMaxClients());
            bean.setApprovedStatus(stub.getApprovedStatus());
            bean.setApprovedBy(stub.getApprovedBy());
            bean.setApprovedTime(stub.getApprovedTime());
            bean.setExpirationTime(stub.getExpirationTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<DelegateUserBean> convertDelegateUserListStubToBeanList(DelegateUserListStub listStub)
    {
        // A missing wrapper returns null rather than an empty list, so callers can tell absent
        // input from an empty one.
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<DelegateUserStub> stubList = listStub.getList();
            // A wrapper whose inner list is null is treated the same way as a null wrapper.
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<DelegateUserBean> beanList = new ArrayList<DelegateUserBean>();
                for(DelegateUserStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertDelegateUserStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
