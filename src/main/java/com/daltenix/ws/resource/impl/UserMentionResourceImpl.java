/*
 * Serves the /userMentions/ JAX-RS endpoints by passing each request to the service from
 * ServiceManager.getUserMentionService() and turning the result into a Response. Records go out as
 * UserMentionStub objects inside a UserMentionListStub with a web-safe cursor string, key lists as
 * a JSON string array, and counts and single fields as plain text. Every endpoint maps
 * BadRequestException to a 400 text response, other BaseException to a BaseResourceException
 * carrying the request URI, and any other exception to a BaseResourceException with a generic
 * message. Incoming stubs become UserMentionBean objects through the static converters at the end,
 * which other code can call without an instance.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserMention;
import com.daltenix.ws.bean.UserMentionBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.UserMentionResource;
import com.daltenix.ws.resource.util.CellLatitudeLongitudeResourceUtil;
import com.daltenix.ws.resource.util.GeoCoordinateStructResourceUtil;
import com.daltenix.ws.resource.util.StreetAddressStructResourceUtil;
import com.daltenix.ws.stub.CellLatitudeLongitudeStub;
import com.daltenix.ws.stub.GeoCoordinateStructStub;
import com.daltenix.ws.stub.StreetAddressStructStub;
import com.daltenix.ws.stub.UserMentionListStub;
import com.daltenix.ws.stub.UserMentionStub;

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

@Path("/userMentions/")
public class UserMentionResourceImpl extends BaseResourceImpl implements UserMentionResource
{
    private static final Logger log = Logger.getLogger(UserMentionResourceImpl.class.getName());

    /**
     * The injected UriInfo is kept because createUserMention builds the Location header from it.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute path of the current request, captured once and attached to every
     * BaseResourceException this instance throws, so the error names the URI that failed.
     */
    private String resourceUri;

    public UserMentionResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // The path is read eagerly here, so the constructor requires a non-null UriInfo.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    private Response getListResponse(List<UserMention> beans, StringCursor forwardCursor)
    {
        // Starts from an empty list so a null service result still produces a list stub with no
        // entries instead of a null entity.
        List<UserMentionStub> stubs = new ArrayList<UserMentionStub>();
        if(beans != null) {
            for(UserMention bean : beans) {
                // Each service object is wrapped in a new UserMentionStub, the element type the
                // list stub carries.
                stubs.add(new UserMentionStub(bean));
            }
        }
        // A null cursor, as passed for lookups by guid, leaves the cursor string null; otherwise
        // the cursor's web-safe string form goes into the list stub.
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new UserMentionListStub(stubs, cursorString)).build();
    }

    private Response getKeysResponse(List<String> keys)
    {
        // Null keys are replaced by an empty list, so the client always receives a JSON array.
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous GenericEntity subclass keeps the List<String> element type at runtime,
        // which JAX-RS needs to choose a writer for a generic list.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private Response getTextResponse(Object value)
    {
        // String.valueOf turns a null value into the text "null", so a missing count or field
        // still yields status 200 with that text.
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
    public Response getAllUserMentions(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // When the client sends no cursor a fresh one is created; the same object is passed to
            // the service and then read by getListResponse, so whatever position the service
            // records on it is what the response carries.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserMention> beans = ServiceManager.getUserMentionService().getAllUserMentions(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            // Other service failures are wrapped with the request URI and thrown, leaving the
            // final status to whatever handles BaseResourceException.
            throw new BaseResourceException("Failed to get userMentions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // The catch-all also covers unchecked exceptions, which leave as BaseResourceException
            // with the original as cause.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllUserMentionKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getUserMentionService().getAllUserMentionKeys(ordering, offset, count, forwardCursor);
            // Only keys are fetched here; they go out as a JSON string array, with no cursor
            // string in the body.
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userMention keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findUserMentionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Filter, parameter declarations, their values, grouping and the unique flag are
            // passed straight to the service; this layer does no parsing of them.
            List<String> keys = ServiceManager.getUserMentionService().findUserMentionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userMention keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserMentionKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Despite the key-oriented name, this fetches full records for the given guids and
            // returns them as a list stub with no cursor.
            List<UserMention> beans = ServiceManager.getUserMentionService().getUserMentions(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userMentions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The count goes out as plain text, for example the body 42 for a count of 42.
            Long count = ServiceManager.getUserMentionService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userMention count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserMention(String guid) throws BaseResourceException
    {
        try {
            UserMention bean = ServiceManager.getUserMentionService().getUserMention(guid);
            // A null result from the service is reported as 404 with the guid in the message.
            if(bean == null) {
                return getNotFoundResponse("UserMention not found: guid = " + guid);
            }
            // A found record is returned as a single UserMentionStub with status 200.
            return Response.ok(new UserMentionStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userMention: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserMention(String guid, String field) throws BaseResourceException
    {
        try {
            // The record is loaded first only to tell an unknown guid (404) from a field whose
            // value is null, which would print as "null"; this costs two service calls per
            // request.
            UserMention bean = ServiceManager.getUserMentionService().getUserMention(guid);
            if(bean == null) {
                return getNotFoundResponse("UserMention not found: guid = " + guid);
            }
            Object value = ServiceManager.getUserMentionService().getUserMention(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userMention field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findUserMentions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Same cursor handling as getAllUserMentions, applied to a filtered query.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserMention> beans = ServiceManager.getUserMentionService().findUserMentions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userMentions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createUserMention(UserMentionStub userMention) throws BaseResourceException
    {
        try {
            // The stub goes through convertUserMentionStubToBean, so nested address, coordinate
            // and cell values reach the service as beans.
            UserMentionBean bean = convertUserMentionStubToBean(userMention);
            String guid = ServiceManager.getUserMentionService().createUserMention(bean);
            // The new guid is appended to the request path for the Location header: for a request
            // to .../userMentions/ and guid abc the header is .../userMentions/abc, and the guid
            // is also the plain-text body of the 201 response.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create userMention: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserMention(String guid, UserMentionStub userMention) throws BaseResourceException
    {
        try {
            UserMentionBean bean = convertUserMentionStubToBean(userMention);
            // The guid from the path overwrites any guid in the body; a null body gives a null
            // bean, which is passed to the service unchanged.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getUserMentionService().updateUserMention(bean);
            // Boolean.TRUE.equals treats both false and null from the service as "not updated" and
            // answers 404; only TRUE gives 204.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserMention not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userMention: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserMention(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, String streetAddress, String geoCoordinate, String geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, String posterUsername, Long posterId, String posterName, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseResourceException
    {
        try {
            // Each struct arrives as a JSON string: a null string means no value, otherwise it is
            // parsed into its stub and converted to a bean, and any exception from parsing is
            // handled by the catch blocks below.
            StreetAddressStruct streetAddressBean = (streetAddress == null) ? null : StreetAddressStructResourceUtil.convertStreetAddressStructStubToBean(StreetAddressStructStub.fromJsonString(streetAddress));
            GeoCoordinateStruct geoCoordinateBean = (geoCoordinate == null) ? null : GeoCoordinateStructResourceUtil.convertGeoCoordinateStructStubToBean(GeoCoordinateStructStub.fromJsonString(geoCoordinate));
            CellLatitudeLongitude geoCellBean = (geoCell == null) ? null : CellLatitudeLongitudeResourceUtil.convertCellLatitudeLongitudeStubToBean(CellLatitudeLongitudeStub.fromJsonString(geoCell));
            // All other fields are passed through as given, so a null argument reaches the service
            // as null.
            Boolean suc = ServiceManager.getUserMentionService().updateUserMention(guid, user, userUsername, userId, userName, statusId, statusText, streetAddressBean, geoCoordinateBean, geoCellBean, tweetTime, lastRefreshedTime, nextRefreshTime, posterUsername, posterId, posterName, inReplyToStatusId, inReplyToUserId, inReplyToUserUsername);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserMention not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userMention: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserMention(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getUserMentionService().deleteUserMention(guid);
            // A false or null result from the delete is reported as 404, the same as an unknown
            // guid.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserMention not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userMention: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserMentions(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Deletes by filter and returns the service's count as plain text, for example 3 after
            // three matches.
            Long count = ServiceManager.getUserMentionService().deleteUserMentions(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userMentions: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Copies every field of the input into a new bean; the three nested structs go through their
     * own util converters, and a null input gives null, logged at INFO.
     */
    public static UserMentionBean convertUserMentionStubToBean(UserMention stub)
    {
        UserMentionBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserMentionBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setUserUsername(stub.getUserUsername());
            bean.setUserId(stub.getUserId());
            bean.setUserName(stub.getUserName());
            bean.setStatusId(stub.getStatusId());
            bean.setStatusText(stub.getStatusText());
            bean.setStreetAddress(StreetAddressStructResourceUtil.convertStreetAddressStructStubToBean(stub.getStreetAddress()));
            bean.setGeoCoordinate(GeoCoordinateStructResourceUtil.convertGeoCoordinateStructStubToBean(stub.getGeoCoordinate()));
            bean.setGeoCell(CellLatitudeLongitudeResourceUtil.convertCellLatitudeLongitudeStubToBean(stub.getGeoCell()));
            bean.setTweetTime(stub.getTweetTime());
            bean.setLastRefreshedTime(stub.getLastRefreshedTime());
            bean.setNextRefreshTime(stub.getNextRefreshTime());
            bean.setPosterUsername(stub.getPosterUsername());
            bean.setPosterId(stub.getPosterId());
            bean.setPosterName(stub.getPosterName());
            bean.setInReplyToStatusId(stub.getInReplyToStatusId());
            bean.setInReplyToUserId(stub.getInReplyToUserId());
            bean.setInReplyToUserUsername(stub.getInReplyToUserUsername());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<UserMentionBean> convertUserMentionListStubToBeanList(UserMentionListStub listStub)
    {
        // A null list stub and a null inner list both give null rather than an empty list.
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<UserMentionStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<UserMentionBean> beanList = new ArrayList<UserMentionBean>();
                for(UserMentionStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Stubs that pass the guid check keep their order; for four stubs with one
                    // missing guid the result holds three beans.
                    beanList.add(convertUserMentionStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
