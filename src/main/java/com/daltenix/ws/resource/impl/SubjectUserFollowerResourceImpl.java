/*
 * Serves subject-user follower records over HTTP under the subjectUserFollowers path, mapping each
 * request onto the follower service from ServiceManager and each result onto a JAX-RS Response.
 * Endpoints default a missing cursor, call the service, and reply through the private list, keys,
 * text and not-found helpers. A BadRequestException becomes a 400 text reply; any other Exception
 * is rethrown as a BaseResourceException carrying the request's absolute URI. Static converters
 * turn follower stubs, including the nested follower user, into beans before create and full
 * update.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.SubjectUserFollower;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.bean.SubjectUserFollowerBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.SubjectUserFollowerResource;
import com.daltenix.ws.resource.util.TwitterUserStructResourceUtil;
import com.daltenix.ws.stub.SubjectUserFollowerListStub;
import com.daltenix.ws.stub.SubjectUserFollowerStub;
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

@Path("/subjectUserFollowers/")
public class SubjectUserFollowerResourceImpl extends BaseResourceImpl implements SubjectUserFollowerResource
{
    private static final Logger log = Logger.getLogger(SubjectUserFollowerResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Computed once from the request's absolute path and attached to each BaseResourceException
     * thrown below.
     */
    private String resourceUri;

    public SubjectUserFollowerResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // uriInfo is dereferenced right away, so this class relies on the runtime injecting a
        // non-null UriInfo.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Converts each bean to a stub and pairs the stubs with the cursor's web-safe string; null
     * beans give an empty list in the reply.
     */
    private Response getListResponse(List<SubjectUserFollower> beans, StringCursor forwardCursor)
    {
        List<SubjectUserFollowerStub> stubs = new ArrayList<SubjectUserFollowerStub>();
        if(beans != null) {
            for(SubjectUserFollower bean : beans) {
                stubs.add(new SubjectUserFollowerStub(bean));
            }
        }
        // Callers with no paging pass a null cursor, which leaves the cursor string null.
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new SubjectUserFollowerListStub(stubs, cursorString)).build();
    }

    /**
     * Null keys turn into an empty list, so clients get [] rather than an empty body.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous subclass keeps the generic element type visible at runtime so the JSON
        // writer can handle List<String>.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private Response getTextResponse(Object value)
    {
        // A null value becomes the text null through String.valueOf, so the reply is still 200.
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getBadRequestResponse(BadRequestException ex)
    {
        // The 400 body is the exception message alone, as plain text.
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        // Plain-text 404 with the caller's message; shared by failed lookups, updates and deletes.
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllSubjectUserFollowers(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced with a new one, and that same object is later read back
            // for the reply.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<SubjectUserFollower> beans = ServiceManager.getSubjectUserFollowerService().getAllSubjectUserFollowers(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get subjectUserFollowers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllSubjectUserFollowerKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getSubjectUserFollowerService().getAllSubjectUserFollowerKeys(ordering, offset, count, forwardCursor);
            // Only the keys go back, as a JSON array, without the cursor.
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get subjectUserFollower keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findSubjectUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Query parts are forwarded as received; no checks happen in this class.
            List<String> keys = ServiceManager.getSubjectUserFollowerService().findSubjectUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find subjectUserFollower keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getSubjectUserFollowerKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Loads full follower records for the guids and replies with them as a list stub.
            List<SubjectUserFollower> beans = ServiceManager.getSubjectUserFollowerService().getSubjectUserFollowers(guids);
            // A null cursor here gives a list stub with a null cursor string.
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get subjectUserFollowers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getSubjectUserFollowerService().getCount(filter, params, values, aggregate);
            // The count is written as text, so 7 followers counted gives the body 7.
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get subjectUserFollower count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getSubjectUserFollower(String guid) throws BaseResourceException
    {
        try {
            SubjectUserFollower bean = ServiceManager.getSubjectUserFollowerService().getSubjectUserFollower(guid);
            // A missing record becomes a 404 naming the guid; otherwise the record is sent as one
            // stub.
            if(bean == null) {
                return getNotFoundResponse("SubjectUserFollower not found: guid = " + guid);
            }
            return Response.ok(new SubjectUserFollowerStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get subjectUserFollower: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getSubjectUserFollower(String guid, String field) throws BaseResourceException
    {
        try {
            // Loading the record first lets an unknown guid answer 404 before the field is read by
            // a second call.
            SubjectUserFollower bean = ServiceManager.getSubjectUserFollowerService().getSubjectUserFollower(guid);
            if(bean == null) {
                return getNotFoundResponse("SubjectUserFollower not found: guid = " + guid);
            }
            Object value = ServiceManager.getSubjectUserFollowerService().getSubjectUserFollower(guid, field);
            // A null field value still answers 200, with the text null.
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get subjectUserFollower field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findSubjectUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Filtered records and the cursor are returned together in one list stub.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<SubjectUserFollower> beans = ServiceManager.getSubjectUserFollowerService().findSubjectUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find subjectUserFollowers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createSubjectUserFollower(SubjectUserFollowerStub subjectUserFollower) throws BaseResourceException
    {
        try {
            // A null body yields a null bean that still goes to the service.
            SubjectUserFollowerBean bean = convertSubjectUserFollowerStubToBean(subjectUserFollower);
            String guid = ServiceManager.getSubjectUserFollowerService().createSubjectUserFollower(bean);
            // The guid is appended as a path segment, so …/subjectUserFollowers/ with guid xyz
            // gives …/subjectUserFollowers/xyz.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            // 201 Created with that URI as Location and the guid as text body.
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create subjectUserFollower: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateSubjectUserFollower(String guid, SubjectUserFollowerStub subjectUserFollower) throws BaseResourceException
    {
        try {
            SubjectUserFollowerBean bean = convertSubjectUserFollowerStubToBean(subjectUserFollower);
            if(bean != null) {
                // The path guid replaces any guid sent in the body.
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getSubjectUserFollowerService().updateSubjectUserFollower(bean);
            // Anything but Boolean.TRUE, including null, is reported as 404; success is 204
            // without a body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("SubjectUserFollower not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update subjectUserFollower: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateSubjectUserFollower(String guid, String subjectUser, String followerUser, String followStatus) throws BaseResourceException
    {
        try {
            // The follower user arrives as a JSON string and is parsed and converted only when
            // present; subjectUser and followStatus are passed as plain strings.
            TwitterUserStruct followerUserBean = (followerUser == null) ? null : TwitterUserStructResourceUtil.convertTwitterUserStructStubToBean(TwitterUserStructStub.fromJsonString(followerUser));
            Boolean suc = ServiceManager.getSubjectUserFollowerService().updateSubjectUserFollower(guid, subjectUser, followerUserBean, followStatus);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("SubjectUserFollower not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update subjectUserFollower: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteSubjectUserFollower(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getSubjectUserFollowerService().deleteSubjectUserFollower(guid);
            // A delete that does not return Boolean.TRUE answers 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("SubjectUserFollower not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete subjectUserFollower: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteSubjectUserFollowers(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getSubjectUserFollowerService().deleteSubjectUserFollowers(filter, params, values);
            // Returns the service's deleted count as plain text.
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete subjectUserFollowers: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Accepts any SubjectUserFollower implementation and copies its fields onto a new bean; the
     * follower user goes through TwitterUserStructResourceUtil, and a null stub logs at INFO and
     * yields null.
     */
    public static SubjectUserFollowerBean convertSubjectUserFollowerStubToBean(SubjectUserFollower stub)
    {
        SubjectUserFollowerBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new SubjectUserFollowerBean();
            bean.setGuid(stub.getGuid());
            bean.setSubjectUser(stub.getSubjectUser());
            bean.setFollowerUser(TwitterUserStructResourceUtil.convertTwitterUserStructStubToBean(stub.getFollowerUser()));
            bean.setFollowStatus(stub.getFollowStatus());
            // Timestamps are taken from the stub as sent.
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Null list stub or null inner list gives null; an empty inner list gives an empty bean list.
     */
    public static List<SubjectUserFollowerBean> convertSubjectUserFollowerListStubToBeanList(SubjectUserFollowerListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<SubjectUserFollowerStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<SubjectUserFollowerBean> beanList = new ArrayList<SubjectUserFollowerBean>();
                for(SubjectUserFollowerStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Kept stubs are converted in input order; stubs with guids p, null and q give
                    // beans p and q.
                    beanList.add(convertSubjectUserFollowerStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
