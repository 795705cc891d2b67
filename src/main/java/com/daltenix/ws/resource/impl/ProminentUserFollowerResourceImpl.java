/*
 * Serves ProminentUserFollower records over JAX-RS under /prominentUserFollowers/ and delegates
 * every operation to the service from ServiceManager.getProminentUserFollowerService(). A record
 * has a guid, a prominentUser string, a followerUser held as a TwitterUserStruct, a followStatus
 * and timestamps, and the static converters copy stub data into ProminentUserFollowerBean before
 * create and update. Beans go out as ProminentUserFollowerStub or in a
 * ProminentUserFollowerListStub with a cursor string; keys go out as a JSON list and counts as
 * text. Each endpoint returns 400 for BadRequestException and rethrows any other failure as
 * BaseResourceException tagged with the request URI taken at construction.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProminentUserFollower;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.bean.ProminentUserFollowerBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ProminentUserFollowerResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.util.TwitterUserStructResourceUtil;
import com.daltenix.ws.stub.ProminentUserFollowerListStub;
import com.daltenix.ws.stub.ProminentUserFollowerStub;
import com.daltenix.ws.stub.TwitterUserStructStub;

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
 * The collection root; created records get a Location made of the request's absolute path plus the
 * new guid.
 */
@Path("/prominentUserFollowers/")
public class ProminentUserFollowerResourceImpl extends BaseResourceImpl implements ProminentUserFollowerResource
{
    /**
     * Used only by the static converters, to log null input and skipped stubs.
     */
    private static final Logger log = Logger.getLogger(ProminentUserFollowerResourceImpl.class.getName());

    /**
     * Needed later by createProminentUserFollower to build the Location URI.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * The request's absolute path, fixed at construction and attached to every rethrown failure.
     */
    private String resourceUri;

    /**
     * The context values are injected by JAX-RS; resourceUri is read from uriInfo at once, so
     * uriInfo must not be null.
     */
    public ProminentUserFollowerResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Shared by the list endpoints: each bean becomes a ProminentUserFollowerStub, and the cursor,
     * if any, becomes its web-safe string.
     */
    private Response getListResponse(List<ProminentUserFollower> beans, StringCursor forwardCursor)
    {
        List<ProminentUserFollowerStub> stubs = new ArrayList<ProminentUserFollowerStub>();
        // A null result from the service gives an empty list in a 200 response.
        if(beans != null) {
            for(ProminentUserFollower bean : beans) {
                stubs.add(new ProminentUserFollowerStub(bean));
            }
        }
        // getProminentUserFollowerKeys passes null here, so its list carries a null cursor string.
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new ProminentUserFollowerListStub(stubs, cursorString)).build();
    }

    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // Wrapping the list in an anonymous GenericEntity keeps its element type for the JSON
        // writer; a null key list is sent as [].
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private Response getTextResponse(Object value)
    {
        // A value of 7 is sent as "7", and a null value as the four-character text "null".
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getBadRequestResponse(BadRequestException ex)
    {
        // The 400 body is the exception message as plain text.
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllProminentUserFollowers(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced by a new StringCursor, and that same object is given to
            // the service and then read back in getListResponse for the next-page string.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ProminentUserFollower> beans = ServiceManager.getProminentUserFollowerService().getAllProminentUserFollowers(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get prominentUserFollowers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllProminentUserFollowerKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // The cursor goes to the service, but the key response carries no cursor string.
            List<String> keys = ServiceManager.getProminentUserFollowerService().getAllProminentUserFollowerKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get prominentUserFollower keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findProminentUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Same filter, grouping and paging arguments as findProminentUserFollowers, but only
            // the keys of the matches are returned.
            List<String> keys = ServiceManager.getProminentUserFollowerService().findProminentUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find prominentUserFollower keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getProminentUserFollowerKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Despite the name, full records for the listed guids are returned, in a list stub
            // with no cursor.
            List<ProminentUserFollower> beans = ServiceManager.getProminentUserFollowerService().getProminentUserFollowers(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get prominentUserFollowers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The aggregate count goes to the client as plain text.
            Long count = ServiceManager.getProminentUserFollowerService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get prominentUserFollower count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getProminentUserFollower(String guid) throws BaseResourceException
    {
        try {
            ProminentUserFollower bean = ServiceManager.getProminentUserFollowerService().getProminentUserFollower(guid);
            // No bean for the guid gives a 404 whose message names the guid.
            if(bean == null) {
                return getNotFoundResponse("ProminentUserFollower not found: guid = " + guid);
            }
            return Response.ok(new ProminentUserFollowerStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get prominentUserFollower: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getProminentUserFollower(String guid, String field) throws BaseResourceException
    {
        try {
            // The full record is loaded only to answer 404 for an unknown guid, before the second
            // call fetches the single field.
            ProminentUserFollower bean = ServiceManager.getProminentUserFollowerService().getProminentUserFollower(guid);
            if(bean == null) {
                return getNotFoundResponse("ProminentUserFollower not found: guid = " + guid);
            }
            Object value = ServiceManager.getProminentUserFollowerService().getProminentUserFollower(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get prominentUserFollower field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findProminentUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ProminentUserFollower> beans = ServiceManager.getProminentUserFollowerService().findProminentUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find prominentUserFollowers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createProminentUserFollower(ProminentUserFollowerStub prominentUserFollower) throws BaseResourceException
    {
        try {
            // A null body gives a null bean that is passed on to the service as is.
            ProminentUserFollowerBean bean = convertProminentUserFollowerStubToBean(prominentUserFollower);
            String guid = ServiceManager.getProminentUserFollowerService().createProminentUserFollower(bean);
            // The guid is appended as a path segment, so a record created at
            // /prominentUserFollowers/ with guid x7 gets a Location ending in
            // /prominentUserFollowers/x7.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            // Status 201, with the new guid also returned as the plain-text body.
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create prominentUserFollower: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateProminentUserFollower(String guid, ProminentUserFollowerStub prominentUserFollower) throws BaseResourceException
    {
        try {
            ProminentUserFollowerBean bean = convertProminentUserFollowerStubToBean(prominentUserFollower);
            // The path guid replaces any guid in the body, so the URL decides which record is
            // changed.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getProminentUserFollowerService().updateProminentUserFollower(bean);
            // Anything but Boolean.TRUE, including null, is answered with 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProminentUserFollower not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update prominentUserFollower: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateProminentUserFollower(String guid, String prominentUser, String followerUser, String followStatus) throws BaseResourceException
    {
        try {
            // followerUser arrives as a JSON string and is parsed into a stub and then a
            // TwitterUserStruct; null stays null, and a parse failure is handled by the catch
            // clauses below.
            TwitterUserStruct followerUserBean = (followerUser == null) ? null : TwitterUserStructResourceUtil.convertTwitterUserStructStubToBean(TwitterUserStructStub.fromJsonString(followerUser));
            // prominentUser and followStatus are passed through unchanged, with only followerUser
            // converted.
            Boolean suc = ServiceManager.getProminentUserFollowerService().updateProminentUserFollower(guid, prominentUser, followerUserBean, followStatus);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProminentUserFollower not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update prominentUserFollower: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteProminentUserFollower(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getProminentUserFollowerService().deleteProminentUserFollower(guid);
            // A false or null result from the service is treated as a missing record.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ProminentUserFollower not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete prominentUserFollower: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteProminentUserFollowers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // The number of deleted records is returned as plain text.
            Long count = ServiceManager.getProminentUserFollowerService().deleteProminentUserFollowers(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete prominentUserFollowers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Accepts any ProminentUserFollower implementation; null input is logged at INFO and gives a
     * null bean.
     */
    public static ProminentUserFollowerBean convertProminentUserFollowerStubToBean(ProminentUserFollower stub)
    {
        ProminentUserFollowerBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new ProminentUserFollowerBean();
            bean.setGuid(stub.getGuid());
            bean.setProminentUser(stub.getProminentUser());
            // followerUser is converted by its resource utility, so the bean holds a
            // TwitterUserStruct bean rather than the incoming stub.
            bean.setFollowerUser(TwitterUserStructResourceUtil.convertTwitterUserStructStubToBean(stub.getFollowerUser()));
            bean.setFollowStatus(stub.getFollowStatus());
            // Timestamps are copied from the input, so this conversion does not assign them.
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<ProminentUserFollowerBean> convertProminentUserFollowerListStubToBeanList(ProminentUserFollowerListStub listStub)
    {
        // Both a null list stub and a null inner list give null instead of an empty list.
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<ProminentUserFollowerStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<ProminentUserFollowerBean> beanList = new ArrayList<ProminentUserFollowerBean>();
                // Order is kept and guid-less stubs are dropped, so four stubs with one blank guid
                // give three beans.
                for(ProminentUserFollowerStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertProminentUserFollowerStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
