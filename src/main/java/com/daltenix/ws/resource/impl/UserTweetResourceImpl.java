/*
 * Exposes create, read, update, delete, listing, search, count and bulk-delete operations on user
 * tweets through JAX-RS under /userTweets/, and hands each call to the user tweet service obtained
 * from ServiceManager. Every endpoint has the same shape: it normalizes the cursor where there is
 * one, calls the service, then wraps the result with one of the private response builders. The
 * result goes back as a stub list, a JSON key list, plain text, 201, 204 or 404. A
 * BadRequestException from the service becomes a 400 with its message as the body. Any other
 * failure is rethrown as BaseResourceException, tagged with the request's absolute URI captured at
 * construction, and the static converters turn incoming stubs into beans before create and update
 * calls.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserTweet;
import com.daltenix.ws.bean.UserTweetBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.UserTweetResource;
import com.daltenix.ws.resource.util.CellLatitudeLongitudeResourceUtil;
import com.daltenix.ws.resource.util.GeoCoordinateStructResourceUtil;
import com.daltenix.ws.resource.util.StreetAddressStructResourceUtil;
import com.daltenix.ws.stub.CellLatitudeLongitudeStub;
import com.daltenix.ws.stub.GeoCoordinateStructStub;
import com.daltenix.ws.stub.StreetAddressStructStub;
import com.daltenix.ws.stub.UserTweetListStub;
import com.daltenix.ws.stub.UserTweetStub;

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

@Path("/userTweets/")
public class UserTweetResourceImpl extends BaseResourceImpl implements UserTweetResource
{
    /**
     * Shared by the static converters, which log at INFO when given null and at WARNING when they
     * drop a stub without a guid.
     */
    private static final Logger log = Logger.getLogger(UserTweetResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request path, fixed when the instance is built; every BaseResourceException thrown
     * here carries it so the failing URI can be reported.
     */
    private String resourceUri;

    /**
     * The JAX-RS runtime supplies the three context objects; uriInfo must be non-null because its
     * absolute path is read at once.
     */
    public UserTweetResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each bean in a UserTweetStub and pairs the list with the cursor's web-safe string. A
     * null bean list gives an empty list rather than an error, and a null cursor gives a null
     * cursor string, which is what getUserTweetKeys passes. The cursor is read after the service
     * call, so whatever state the service leaves in it is what the client receives.
     */
    private Response getListResponse(List<UserTweet> beans, StringCursor forwardCursor)
    {
        List<UserTweetStub> stubs = new ArrayList<UserTweetStub>();
        if(beans != null) {
            for(UserTweet bean : beans) {
                stubs.add(new UserTweetStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new UserTweetListStub(stubs, cursorString)).build();
    }

    /**
     * A null key list is replaced with an empty one, so the client always receives a JSON array
     * and never an empty body.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous GenericEntity subclass keeps the List<String> element type at runtime,
        // which the JSON writer needs to serialize a generic list.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private Response getTextResponse(Object value)
    {
        // String.valueOf renders any value, so a null count becomes the literal body "null" and a
        // count of 42 becomes "42".
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getBadRequestResponse(BadRequestException ex)
    {
        // Status 400 with the exception message as a plain-text body, so the client sees why its
        // input was rejected.
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllUserTweets(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // The service always receives a non-null cursor: with no cursor from the client a
            // fresh StringCursor is used, and that same object is read back afterwards for the
            // next-page string.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserTweet> beans = ServiceManager.getUserTweetService().getAllUserTweets(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userTweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllUserTweetKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getUserTweetService().getAllUserTweetKeys(ordering, offset, count, forwardCursor);
            // Unlike the tweet listing, no cursor string goes back here; only the keys are
            // returned, as a JSON array.
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userTweet keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findUserTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getUserTweetService().findUserTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userTweet keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserTweetKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<UserTweet> beans = ServiceManager.getUserTweetService().getUserTweets(guids);
            // Passing null as the cursor makes the list response carry a null cursor string,
            // because this lookup by an explicit guid list is not paged here.
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userTweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserTweetService().getCount(filter, params, values, aggregate);
            // The count goes back as plain text, not JSON.
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userTweet count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserTweet(String guid) throws BaseResourceException
    {
        try {
            UserTweet bean = ServiceManager.getUserTweetService().getUserTweet(guid);
            // A null bean from the service is the only not-found signal here; it maps to 404 with
            // the guid echoed in the body.
            if(bean == null) {
                return getNotFoundResponse("UserTweet not found: guid = " + guid);
            }
            return Response.ok(new UserTweetStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserTweet(String guid, String field) throws BaseResourceException
    {
        try {
            // The full record is fetched first only to tell a missing tweet (404) apart from a
            // field whose value is null, which would otherwise come back as the text "null" with
            // status 200.
            UserTweet bean = ServiceManager.getUserTweetService().getUserTweet(guid);
            if(bean == null) {
                return getNotFoundResponse("UserTweet not found: guid = " + guid);
            }
            // Second lookup by field name; the value goes through String.valueOf, so a non-string
            // field is returned as its toString text.
            Object value = ServiceManager.getUserTweetService().getUserTweet(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userTweet field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findUserTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserTweet> beans = ServiceManager.getUserTweetService().findUserTweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userTweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createUserTweet(UserTweetStub userTweet) throws BaseResourceException
    {
        try {
            UserTweetBean bean = convertUserTweetStubToBean(userTweet);
            // The service returns the guid used in the Location header; the conversion above has
            // already copied any guid the client put in the stub.
            String guid = ServiceManager.getUserTweetService().createUserTweet(bean);
            // The Location header is the request's absolute path with the guid appended as a
            // segment. For example, a POST to .../userTweets/ that yields guid abc gives
            // .../userTweets/abc, and the response is 201 with the guid as a plain-text body.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create userTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserTweet(String guid, UserTweetStub userTweet) throws BaseResourceException
    {
        try {
            UserTweetBean bean = convertUserTweetStubToBean(userTweet);
            // The guid from the path overrides any guid in the body, so the path decides which
            // record is updated; a null body leaves the bean null, and the service receives null.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getUserTweetService().updateUserTweet(bean);
            // Boolean.TRUE.equals treats both false and null from the service as failure, reported
            // as 404; only a true result gives 204 with no body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserTweet not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserTweet(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, String streetAddress, String geoCoordinate, String geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, Long inReplyToStatusId, Long inReplyToUserId, String inReplyToUserUsername) throws BaseResourceException
    {
        try {
            // Each structured field arrives as a JSON string and is parsed into a stub and then a
            // bean only when present; a null parameter stays null for the service. If parsing
            // throws something that is neither BadRequestException nor BaseException, it ends in
            // the generic "Unknown error!" handler.
            StreetAddressStruct streetAddressBean = (streetAddress == null) ? null : StreetAddressStructResourceUtil.convertStreetAddressStructStubToBean(StreetAddressStructStub.fromJsonString(streetAddress));
            GeoCoordinateStruct geoCoordinateBean = (geoCoordinate == null) ? null : GeoCoordinateStructResourceUtil.convertGeoCoordinateStructStubToBean(GeoCoordinateStructStub.fromJsonString(geoCoordinate));
            CellLatitudeLongitude geoCellBean = (geoCell == null) ? null : CellLatitudeLongitudeResourceUtil.convertCellLatitudeLongitudeStubToBean(CellLatitudeLongitudeStub.fromJsonString(geoCell));
            // All scalar fields are passed through as given, nulls included; how a null field is
            // applied is left to the service.
            Boolean suc = ServiceManager.getUserTweetService().updateUserTweet(guid, user, userUsername, userId, userName, statusId, statusText, streetAddressBean, geoCoordinateBean, geoCellBean, tweetTime, lastRefreshedTime, nextRefreshTime, inReplyToStatusId, inReplyToUserId, inReplyToUserUsername);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserTweet not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserTweet(String guid) throws BaseResourceException
    {
        try {
            // Same null-or-false check as the updates, reported here as not found.
            Boolean suc = ServiceManager.getUserTweetService().deleteUserTweet(guid);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserTweet not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserTweets(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Returns the count given by the service as plain text, for example "3"; the service
            // decides what an absent filter matches.
            Long count = ServiceManager.getUserTweetService().deleteUserTweets(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userTweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Accepts any UserTweet implementation, so either a stub or another bean can be copied. Each
     * field is copied one to one, and the nested address, coordinate and cell values go through
     * their resource util converters. createdTime and modifiedTime are taken from the input as
     * they are. A null input is logged and gives a null bean, which create and update then pass on
     * to the service.
     */
    public static UserTweetBean convertUserTweetStubToBean(UserTweet stub)
    {
        UserTweetBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserTweetBean();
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
            bean.setInReplyToStatusId(stub.getInReplyToStatusId());
            bean.setInReplyToUserId(stub.getInReplyToUserId());
            bean.setInReplyToUserUsername(stub.getInReplyToUserUsername());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null, not an empty list, when either the wrapper or its inner list is null, so
     * callers must check for null. Otherwise it keeps the input order and converts each stub that
     * has a guid.
     */
    public static List<UserTweetBean> convertUserTweetListStubToBeanList(UserTweetListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<UserTweetStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<UserTweetBean> beanList = new ArrayList<UserTweetBean>();
                for(UserTweetStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertUserTweetStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
