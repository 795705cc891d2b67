/*
 * Exposes user vital info records over REST under /userVitalInfos/. Each handler passes its
 * parameters to the service from ServiceManager and turns the result into a JAX-RS Response. All
 * handlers share one error scheme: a BadRequestException becomes a 400 plain-text reply carrying
 * its message, any other BaseException is rethrown as a BaseResourceException with an action
 * prefix, and any other exception becomes "Unknown error!", with both rethrows carrying
 * resourceUri. Paged handlers give the service a cursor, and the bean-list handlers read it back
 * afterwards so its state reaches the client. The static converters build beans from incoming
 * stubs for create and update, and from list stubs.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserVitalInfo;
import com.daltenix.ws.bean.UserVitalInfoBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.UserVitalInfoResource;
import com.daltenix.ws.stub.UserVitalInfoListStub;
import com.daltenix.ws.stub.UserVitalInfoStub;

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

@Path("/userVitalInfos/")
public class UserVitalInfoResourceImpl extends BaseResourceImpl implements UserVitalInfoResource
{
    /**
     * Used only by the static converters, to log null input and skipped stubs.
     */
    private static final Logger log = Logger.getLogger(UserVitalInfoResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request path, fixed at construction and attached to every BaseResourceException
     * this instance throws, so the error names the resource that failed.
     */
    private String resourceUri;

    /**
     * JAX-RS injects the three context objects here. uriInfo must not be null, because its
     * absolute path is read at once and its path builder later forms the Location of created
     * records.
     */
    public UserVitalInfoResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each bean in a stub and packs the stubs, with the cursor's web-safe string, into one
     * list stub. A null bean list yields an empty list, and a null cursor yields a null cursor
     * string, as in getUserVitalInfoKeys, which does no paging.
     */
    private Response getListResponse(List<UserVitalInfo> beans, StringCursor forwardCursor)
    {
        List<UserVitalInfoStub> stubs = new ArrayList<UserVitalInfoStub>();
        if(beans != null) {
            for(UserVitalInfo bean : beans) {
                stubs.add(new UserVitalInfoStub(bean));
            }
        }
        // Read after the service call, so the string reflects whatever the service recorded on the
        // same cursor object.
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new UserVitalInfoListStub(stubs, cursorString)).build();
    }

    /**
     * Returns the keys as a JSON array; a null list becomes an empty array rather than a null
     * body.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous GenericEntity subclass keeps the List<String> type past erasure, so the
        // JSON writer can serialize it.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private Response getTextResponse(Object value)
    {
        // String.valueOf turns a null value into the text "null", so callers get a 200 with that
        // body rather than an error.
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getBadRequestResponse(BadRequestException ex)
    {
        // The exception's own message becomes the 400 body, so the client sees why its input was
        // refused.
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllUserVitalInfos(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A fresh cursor replaces a missing one, so the service always gets an object it can
            // read and update; this same object is then handed to getListResponse.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserVitalInfo> beans = ServiceManager.getUserVitalInfoService().getAllUserVitalInfos(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userVitalInfos: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllUserVitalInfoKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // The cursor goes to the service, but the keys reply carries only the keys, so no
            // cursor string comes back to the client.
            List<String> keys = ServiceManager.getUserVitalInfoService().getAllUserVitalInfoKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userVitalInfo keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findUserVitalInfoKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getUserVitalInfoService().findUserVitalInfoKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userVitalInfo keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserVitalInfoKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Returns full records for the given guids, not keys, as a bean list with no cursor.
            List<UserVitalInfo> beans = ServiceManager.getUserVitalInfoService().getUserVitalInfos(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userVitalInfos: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The service's count goes out as plain text: 42 becomes the body "42", and a null
            // count becomes "null".
            Long count = ServiceManager.getUserVitalInfoService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userVitalInfo count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserVitalInfo(String guid) throws BaseResourceException
    {
        try {
            UserVitalInfo bean = ServiceManager.getUserVitalInfoService().getUserVitalInfo(guid);
            // A missing record becomes a 404 naming the guid rather than an empty 200.
            if(bean == null) {
                return getNotFoundResponse("UserVitalInfo not found: guid = " + guid);
            }
            return Response.ok(new UserVitalInfoStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userVitalInfo: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserVitalInfo(String guid, String field) throws BaseResourceException
    {
        try {
            // This first lookup only checks that the record exists, so an unknown guid gets a 404
            // instead of the text "null".
            UserVitalInfo bean = ServiceManager.getUserVitalInfoService().getUserVitalInfo(guid);
            if(bean == null) {
                return getNotFoundResponse("UserVitalInfo not found: guid = " + guid);
            }
            // A second service call fetches the single field, which is sent as text; a null field
            // on an existing record reads "null".
            Object value = ServiceManager.getUserVitalInfoService().getUserVitalInfo(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userVitalInfo field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findUserVitalInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserVitalInfo> beans = ServiceManager.getUserVitalInfoService().findUserVitalInfos(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userVitalInfos: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createUserVitalInfo(UserVitalInfoStub userVitalInfo) throws BaseResourceException
    {
        try {
            // A null body gives a null bean, which is passed to the service unchanged.
            UserVitalInfoBean bean = convertUserVitalInfoStubToBean(userVitalInfo);
            String guid = ServiceManager.getUserVitalInfoService().createUserVitalInfo(bean);
            // The new guid is appended to the request's absolute path. For a request to
            // .../userVitalInfos/ and guid abc, the Location is .../userVitalInfos/abc, sent with
            // 201 and the guid as text.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create userVitalInfo: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserVitalInfo(String guid, UserVitalInfoStub userVitalInfo) throws BaseResourceException
    {
        try {
            UserVitalInfoBean bean = convertUserVitalInfoStubToBean(userVitalInfo);
            // The path guid overrides any guid in the body, so the URL alone selects the record.
            // With a null body nothing is set, and null goes to the service.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getUserVitalInfoService().updateUserVitalInfo(bean);
            // Only an explicit TRUE counts as success. False or null from the service yields a
            // 404; success yields a 204 with no body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserVitalInfo not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userVitalInfo: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Updates from individual field values passed straight to the service, with the same TRUE-only
     * success rule as the stub-based update.
     */
    @Override
    public Response updateUserVitalInfo(String guid, String user, String userUsername, Long userId, String userName, Integer totalStatusCount, Integer totalFollowerCount, Integer totalFriendCount, Long lastTweetTime, Long talliedTime) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getUserVitalInfoService().updateUserVitalInfo(guid, user, userUsername, userId, userName, totalStatusCount, totalFollowerCount, totalFriendCount, lastTweetTime, talliedTime);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserVitalInfo not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userVitalInfo: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserVitalInfo(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getUserVitalInfoService().deleteUserVitalInfo(guid);
            // False or null from the service is reported as a 404 "not found"; TRUE gives a 204.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserVitalInfo not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userVitalInfo: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserVitalInfos(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Returns the number of deleted records as text, for example "3"; a null count reads
            // "null".
            Long count = ServiceManager.getUserVitalInfoService().deleteUserVitalInfos(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userVitalInfos: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Copies all twelve fields, including the guid and both timestamps, into a new bean; it
     * accepts any UserVitalInfo, not only stubs. A null input is logged at INFO and returns null,
     * which create and update pass on to the service.
     */
    public static UserVitalInfoBean convertUserVitalInfoStubToBean(UserVitalInfo stub)
    {
        UserVitalInfoBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserVitalInfoBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setUserUsername(stub.getUserUsername());
            bean.setUserId(stub.getUserId());
            bean.setUserName(stub.getUserName());
            bean.setTotalStatusCount(stub.getTotalStatusCount());
            bean.setTotalFollowerCount(stub.getTotalFollowerCount());
            bean.setTotalFriendCount(stub.getTotalFriendCount());
            bean.setLastTweetTime(stub.getLastTweetTime());
            bean.setTalliedTime(stub.getTalliedTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null, not an empty list, when either the list stub or its inner list is null;
     * otherwise it converts the stubs in order. For stubs with guids "a", "" and "c", the result
     * holds two beans, a then c.
     */
    public static List<UserVitalInfoBean> convertUserVitalInfoListStubToBeanList(UserVitalInfoListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<UserVitalInfoStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<UserVitalInfoBean> beanList = new ArrayList<UserVitalInfoBean>();
                for(UserVitalInfoStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertUserVitalInfoStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
