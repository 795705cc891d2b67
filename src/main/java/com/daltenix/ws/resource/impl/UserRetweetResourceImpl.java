/*
 * Exposes user retweet records through JAX-RS under /userRetweets/, delegating each operation to
 * the retweet service from ServiceManager and packaging what comes back as a Response. Records go
 * out as UserRetweetStub objects, alone or inside a list stub that carries a cursor string; key
 * lists go out as JSON, and counts or single field values as plain text. Incoming stubs are copied
 * into UserRetweetBean instances by the static converter, which also routes the nested street
 * address, geo coordinate and geo cell values through their own resource utilities. A
 * BadRequestException raised anywhere in an endpoint is answered with a 400, and every other
 * exception is rethrown as a BaseResourceException carrying the request's absolute URI.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.StreetAddressStruct;
import com.daltenix.ws.UserRetweet;
import com.daltenix.ws.bean.UserRetweetBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.UserRetweetResource;
import com.daltenix.ws.resource.util.CellLatitudeLongitudeResourceUtil;
import com.daltenix.ws.resource.util.GeoCoordinateStructResourceUtil;
import com.daltenix.ws.resource.util.StreetAddressStructResourceUtil;
import com.daltenix.ws.stub.CellLatitudeLongitudeStub;
import com.daltenix.ws.stub.GeoCoordinateStructStub;
import com.daltenix.ws.stub.StreetAddressStructStub;
import com.daltenix.ws.stub.UserRetweetListStub;
import com.daltenix.ws.stub.UserRetweetStub;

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

@Path("/userRetweets/")
public class UserRetweetResourceImpl extends BaseResourceImpl implements UserRetweetResource
{
    /**
     * Used only by the two static converters below, for the null-input and missing-guid messages.
     */
    private static final Logger log = Logger.getLogger(UserRetweetResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Computed once in the constructor and passed into every BaseResourceException, so a failure
     * shows which request URI it came from.
     */
    private String resourceUri;

    /**
     * The JAX-RS runtime injects the context objects through the constructor; reading the absolute
     * path here captures the URI before any endpoint runs, and it requires a non-null uriInfo.
     */
    public UserRetweetResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Builds the list stub: each returned bean is wrapped in its own stub, a null list becomes an
     * empty one, and the cursor is reduced to its web-safe string, or to null when no cursor was
     * given.
     */
    private Response getListResponse(List<UserRetweet> beans, StringCursor forwardCursor)
    {
        List<UserRetweetStub> stubs = new ArrayList<UserRetweetStub>();
        if(beans != null) {
            for(UserRetweet bean : beans) {
                stubs.add(new UserRetweetStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new UserRetweetListStub(stubs, cursorString)).build();
    }

    /**
     * Keeps the JSON reply an array even when the service returns null; the GenericEntity subclass
     * carries the List<String> element type so that a writer for generic lists can be chosen.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * String.valueOf turns any result into the plain-text body, so a count of 7 becomes "7" and a
     * null result becomes the four characters "null".
     */
    private Response getTextResponse(Object value)
    {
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
    public Response getAllUserRetweets(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Defaulting to a new StringCursor gives the service a cursor even on a first page;
            // because this object is read after the call, its state at that point sets the cursor
            // string in the reply.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserRetweet> beans = ServiceManager.getUserRetweetService().getAllUserRetweets(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            // Service-level failures keep their message and cause, and the prefix names the
            // operation that failed.
            throw new BaseResourceException("Failed to get userRetweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllUserRetweetKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Key-only paging: the cursor goes to the service, but only the key list is sent back,
            // without a cursor string.
            List<String> keys = ServiceManager.getUserRetweetService().getAllUserRetweetKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userRetweet keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findUserRetweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Filter, params, values, grouping and the unique flag reach the service untouched;
            // the query is interpreted there, not here.
            List<String> keys = ServiceManager.getUserRetweetService().findUserRetweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userRetweet keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserRetweetKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Resolves the given guids to full records and answers with the list stub rather than
            // a key array; no cursor is involved, so the cursor string is null.
            List<UserRetweet> beans = ServiceManager.getUserRetweetService().getUserRetweets(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userRetweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserRetweetService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userRetweet count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserRetweet(String guid) throws BaseResourceException
    {
        try {
            UserRetweet bean = ServiceManager.getUserRetweetService().getUserRetweet(guid);
            // No record for the guid gives a 404 whose text repeats it, for example "UserRetweet
            // not found: guid = x1".
            if(bean == null) {
                return getNotFoundResponse("UserRetweet not found: guid = " + guid);
            }
            return Response.ok(new UserRetweetStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userRetweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getUserRetweet(String guid, String field) throws BaseResourceException
    {
        try {
            // This first lookup's result serves only to tell an unknown guid, answered with 404,
            // from a known record whose requested field is null; the second call returns that
            // null, and it is written as "null".
            UserRetweet bean = ServiceManager.getUserRetweetService().getUserRetweet(guid);
            if(bean == null) {
                return getNotFoundResponse("UserRetweet not found: guid = " + guid);
            }
            Object value = ServiceManager.getUserRetweetService().getUserRetweet(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userRetweet field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findUserRetweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Same cursor defaulting as getAllUserRetweets; full records and the cursor string are
            // returned together.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserRetweet> beans = ServiceManager.getUserRetweetService().findUserRetweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userRetweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createUserRetweet(UserRetweetStub userRetweet) throws BaseResourceException
    {
        try {
            // Conversion also builds the nested struct beans from the stub; the string the service
            // returns is used both as the new record's path segment and as the response body.
            UserRetweetBean bean = convertUserRetweetStubToBean(userRetweet);
            String guid = ServiceManager.getUserRetweetService().createUserRetweet(bean);
            // For a request to .../userRetweets/ and a returned guid r9, the Location header
            // becomes .../userRetweets/r9 and the 201 body is r9 as plain text.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create userRetweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserRetweet(String guid, UserRetweetStub userRetweet) throws BaseResourceException
    {
        try {
            UserRetweetBean bean = convertUserRetweetStubToBean(userRetweet);
            // The path guid overwrites whatever guid the body carried, but only when a body was
            // sent; a null body reaches the service as a null bean.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getUserRetweetService().updateUserRetweet(bean);
            // Any answer other than TRUE, including null, is reported as 404 rather than as an
            // error.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserRetweet not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userRetweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserRetweet(String guid, String user, String userUsername, Long userId, String userName, Long statusId, String statusText, String streetAddress, String geoCoordinate, String geoCell, Long tweetTime, Long lastRefreshedTime, Long nextRefreshTime, String posterUsername, Long posterId, String posterName) throws BaseResourceException
    {
        try {
            // Each structured argument arrives as a JSON string, is parsed into its stub and then
            // converted to a bean, while a null string stays null. Parsing happens inside the try,
            // so its exceptions go through the same catch chain as service errors.
            StreetAddressStruct streetAddressBean = (streetAddress == null) ? null : StreetAddressStructResourceUtil.convertStreetAddressStructStubToBean(StreetAddressStructStub.fromJsonString(streetAddress));
            GeoCoordinateStruct geoCoordinateBean = (geoCoordinate == null) ? null : GeoCoordinateStructResourceUtil.convertGeoCoordinateStructStubToBean(GeoCoordinateStructStub.fromJsonString(geoCoordinate));
            CellLatitudeLongitude geoCellBean = (geoCell == null) ? null : CellLatitudeLongitudeResourceUtil.convertCellLatitudeLongitudeStubToBean(CellLatitudeLongitudeStub.fromJsonString(geoCell));
            // All sixteen values go to the service by position, and several neighbours share a
            // type (String or Long), so a swapped pair would still compile; the order must match
            // the service's parameter list exactly.
            Boolean suc = ServiceManager.getUserRetweetService().updateUserRetweet(guid, user, userUsername, userId, userName, statusId, statusText, streetAddressBean, geoCoordinateBean, geoCellBean, tweetTime, lastRefreshedTime, nextRefreshTime, posterUsername, posterId, posterName);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserRetweet not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userRetweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserRetweet(String guid) throws BaseResourceException
    {
        try {
            // A result of false or null is answered with 404; only TRUE gives 204 with no body.
            Boolean suc = ServiceManager.getUserRetweetService().deleteUserRetweet(guid);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserRetweet not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userRetweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteUserRetweets(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // Filtered bulk delete; the service's Long result becomes the plain-text reply, for
            // example "5".
            Long count = ServiceManager.getUserRetweetService().deleteUserRetweets(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userRetweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Copies the guid, the user, status, time and poster fields and both timestamps from any
     * UserRetweet into a new bean, converting the three nested values through their resource
     * utilities; a null input is logged at INFO and gives null.
     */
    public static UserRetweetBean convertUserRetweetStubToBean(UserRetweet stub)
    {
        UserRetweetBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserRetweetBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setUserUsername(stub.getUserUsername());
            bean.setUserId(stub.getUserId());
            bean.setUserName(stub.getUserName());
            bean.setStatusId(stub.getStatusId());
            bean.setStatusText(stub.getStatusText());
            // Each nested value is run through its utility's stub-to-bean converter before it is
            // set, so the bean receives the struct types its setters take.
            bean.setStreetAddress(StreetAddressStructResourceUtil.convertStreetAddressStructStubToBean(stub.getStreetAddress()));
            bean.setGeoCoordinate(GeoCoordinateStructResourceUtil.convertGeoCoordinateStructStubToBean(stub.getGeoCoordinate()));
            bean.setGeoCell(CellLatitudeLongitudeResourceUtil.convertCellLatitudeLongitudeStubToBean(stub.getGeoCell()));
            bean.setTweetTime(stub.getTweetTime());
            bean.setLastRefreshedTime(stub.getLastRefreshedTime());
            bean.setNextRefreshTime(stub.getNextRefreshTime());
            bean.setPosterUsername(stub.getPosterUsername());
            bean.setPosterId(stub.getPosterId());
            bean.setPosterName(stub.getPosterName());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null when the list stub or its inner list is null, each case logged at INFO;
     * otherwise every stub with a guid is converted in order, and an empty input gives an empty
     * list.
     */
    public static List<UserRetweetBean> convertUserRetweetListStubToBeanList(UserRetweetListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<UserRetweetStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<UserRetweetBean> beanList = new ArrayList<UserRetweetBean>();
                for(UserRetweetStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        // Each skipped stub only logs a WARNING, so four stubs of which two lack a
                        // guid give two beans, in their original order.
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertUserRetweetStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
