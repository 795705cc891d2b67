/*
 * Serves daily vital tally records over JAX-RS under /dailyVitalTallies/. Each public method is a
 * thin adapter that passes its arguments to the daily vital tally service from ServiceManager and
 * turns the result into a Response. Record lists go out as a DailyVitalTallyListStub carrying the
 * cursor's web-safe string, key lists go out as a JSON array, and counts and single field values
 * go out as plain text. A BadRequestException becomes a 400, and a missing record or a non-true
 * service result becomes a 404. Any other exception is rethrown as a BaseResourceException tagged
 * with the request URI. The static converters copy tally data into DailyVitalTallyBean objects,
 * both for create and update and for loading lists of records.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.DailyVitalTally;
import com.daltenix.ws.bean.DailyVitalTallyBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.DailyVitalTallyResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.stub.DailyVitalTallyListStub;
import com.daltenix.ws.stub.DailyVitalTallyStub;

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

@Path("/dailyVitalTallies/")
public class DailyVitalTallyResourceImpl extends BaseResourceImpl implements DailyVitalTallyResource
{
    private static final Logger log = Logger.getLogger(DailyVitalTallyResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * This is the absolute request path, read once when the object is built. It goes into every
     * BaseResourceException below, so the error names the URI that failed.
     */
    private String resourceUri;

    public DailyVitalTallyResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * The list endpoints share this method. Each bean is wrapped as a DailyVitalTallyStub in
     * service order, and a null bean list yields zero items rather than a null body.
     */
    private Response getListResponse(List<DailyVitalTally> beans, StringCursor forwardCursor)
    {
        List<DailyVitalTallyStub> stubs = new ArrayList<DailyVitalTallyStub>();
        if(beans != null) {
            for(DailyVitalTally bean : beans) {
                stubs.add(new DailyVitalTallyStub(bean));
            }
        }
        // getDailyVitalTallyKeys passes a null cursor, so its list carries a null cursor string;
        // the paging methods always pass a non-null one.
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new DailyVitalTallyListStub(stubs, cursorString)).build();
    }

    private Response getKeysResponse(List<String> keys)
    {
        // A null key list is sent as [], so the client always receives a JSON array.
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous GenericEntity subclass preserves the List<String> type argument at runtime
        // so that the JSON writer can serialize the elements.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private Response getTextResponse(Object value)
    {
        // String.valueOf turns a count of 7 into "7" and a null value into the text "null".
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getBadRequestResponse(BadRequestException ex)
    {
        // The exception's message becomes the plain-text body of the 400 response.
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllDailyVitalTallies(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A missing cursor becomes a new StringCursor, so the service never receives null and
            // the response always carries a cursor string. The same object is read afterwards, so
            // any position the service stores on it is what the client sees.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<DailyVitalTally> beans = ServiceManager.getDailyVitalTallyService().getAllDailyVitalTallies(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // Placed before the BaseException handler, this makes a bad request a 400 response
            // rather than a thrown BaseResourceException.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get dailyVitalTallies: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Any other exception, runtime ones included, is wrapped under a fixed message and
            // kept as the cause.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllDailyVitalTallyKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getDailyVitalTallyService().getAllDailyVitalTallyKeys(ordering, offset, count, forwardCursor);
            // Only the keys are returned; the cursor string is not included in this response.
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get dailyVitalTally keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findDailyVitalTallyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // The service receives all the query arguments unchanged, and a BadRequestException it
            // raises becomes a 400 below.
            List<String> keys = ServiceManager.getDailyVitalTallyService().findDailyVitalTallyKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find dailyVitalTally keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getDailyVitalTallyKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // This fetches the full records for the listed guids and returns them without a
            // cursor, since nothing is paged here.
            List<DailyVitalTally> beans = ServiceManager.getDailyVitalTallyService().getDailyVitalTallies(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get dailyVitalTallies: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getDailyVitalTallyService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get dailyVitalTally count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getDailyVitalTally(String guid) throws BaseResourceException
    {
        try {
            DailyVitalTally bean = ServiceManager.getDailyVitalTallyService().getDailyVitalTally(guid);
            // A null lookup result is the not-found case, and the requested guid is echoed in the
            // 404 body.
            if(bean == null) {
                return getNotFoundResponse("DailyVitalTally not found: guid = " + guid);
            }
            return Response.ok(new DailyVitalTallyStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get dailyVitalTally: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getDailyVitalTally(String guid, String field) throws BaseResourceException
    {
        try {
            // The whole tally is loaded only to decide on a 404. The field value comes from a
            // second service call with the same guid and field name.
            DailyVitalTally bean = ServiceManager.getDailyVitalTallyService().getDailyVitalTally(guid);
            if(bean == null) {
                return getNotFoundResponse("DailyVitalTally not found: guid = " + guid);
            }
            Object value = ServiceManager.getDailyVitalTallyService().getDailyVitalTally(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get dailyVitalTally field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findDailyVitalTallies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<DailyVitalTally> beans = ServiceManager.getDailyVitalTallyService().findDailyVitalTallies(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            // This follows the paging contract of getAllDailyVitalTallies: the cursor passed to
            // the service is the one serialized into the reply.
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find dailyVitalTallies: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createDailyVitalTally(DailyVitalTallyStub dailyVitalTally) throws BaseResourceException
    {
        try {
            // A null body converts to a null bean, which still goes to the service.
            DailyVitalTallyBean bean = convertDailyVitalTallyStubToBean(dailyVitalTally);
            String guid = ServiceManager.getDailyVitalTallyService().createDailyVitalTally(bean);
            // The new guid is appended to the request path for the Location header: for example,
            // .../dailyVitalTallies/ with guid t1 gives .../dailyVitalTallies/t1. The guid is also
            // the plain-text body of the 201 response.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create dailyVitalTally: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateDailyVitalTally(String guid, DailyVitalTallyStub dailyVitalTally) throws BaseResourceException
    {
        try {
            DailyVitalTallyBean bean = convertDailyVitalTallyStubToBean(dailyVitalTally);
            if(bean != null) {
                // The path guid always replaces any guid in the body, so the update targets the
                // record named in the URL.
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getDailyVitalTallyService().updateDailyVitalTally(bean);
            // Both false and null from the service count as failure here and are reported as a
            // 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("DailyVitalTally not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update dailyVitalTally: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateDailyVitalTally(String guid, String user, String userUsername, Long userId, String userName, Integer statusCount, Integer followerCount, Integer friendCount, Integer inactiveDays, String tallyTime, Long tallyEpoch) throws BaseResourceException
    {
        try {
            // The service receives all ten fields exactly as given, nulls included, and decides
            // how to treat them.
            Boolean suc = ServiceManager.getDailyVitalTallyService().updateDailyVitalTally(guid, user, userUsername, userId, userName, statusCount, followerCount, friendCount, inactiveDays, tallyTime, tallyEpoch);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("DailyVitalTally not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update dailyVitalTally: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteDailyVitalTally(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getDailyVitalTallyService().deleteDailyVitalTally(guid);
            // A false or null result means nothing was deleted and gives a 404; a success gives
            // 204 with no body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("DailyVitalTally not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete dailyVitalTally: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteDailyVitalTallies(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getDailyVitalTallyService().deleteDailyVitalTallies(filter, params, values);
            // The number of deleted tallies is returned as plain text, so 5 deleted tallies give
            // "5".
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete dailyVitalTallies: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * This takes any DailyVitalTally implementation and copies every field by hand, including the
     * guid and the created and modified times. A field added to DailyVitalTally must also be
     * copied here, or create and update lose it. Null input is logged at INFO and returns null.
     */
    public static DailyVitalTallyBean convertDailyVitalTallyStubToBean(DailyVitalTally stub)
    {
        DailyVitalTallyBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new DailyVitalTallyBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setUserUsername(stub.getUserUsername());
            bean.setUserId(stub.getUserId());
            bean.setUserName(stub.getUserName());
            bean.setStatusCount(stub.getStatusCount());
            bean.setFollowerCount(stub.getFollowerCount());
            bean.setFriendCount(stub.getFriendCount());
            bean.setInactiveDays(stub.getInactiveDays());
            bean.setTallyTime(stub.getTallyTime());
            bean.setTallyEpoch(stub.getTallyEpoch());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * This serves bulk loading of tally list data. A null list stub or a null inner list returns
     * null rather than an empty list, and the input order is kept. For example, stubs with the
     * guids x, null and y give two beans, x and y.
     */
    public static List<DailyVitalTallyBean> convertDailyVitalTallyListStubToBeanList(DailyVitalTallyListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<DailyVitalTallyStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<DailyVitalTallyBean> beanList = new ArrayList<DailyVitalTallyBean>();
                for(DailyVitalTallyStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertDailyVitalTallyStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
