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
import com.daltenix.ws.ChainTweet;
import com.daltenix.ws.bean.ChainTweetBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ChainTweetResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.stub.ChainTweetListStub;
import com.daltenix.ws.stub.ChainTweetStub;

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

@Path("/chainTweets/")
public class ChainTweetResourceImpl extends BaseResourceImpl implements ChainTweetResource
{
    private static final Logger log = Logger.getLogger(ChainTweetResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * This is the absolute request path, computed once in the constructor. Every
     * BaseResourceException thrown by this class carries it, so the error names the URI that
     * failed.
     */
    private String resourceUri;

    public ChainTweetResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * The list endpoints share this method. Each bean becomes a ChainTweetStub in the order the
     * service returned it. A null bean list gives an empty stub list rather than a null body; for
     * example, null beans with a cursor give zero items plus that cursor's string.
     */
    private Response getListResponse(List<ChainTweet> beans, StringCursor forwardCursor)
    {
        List<ChainTweetStub> stubs = new ArrayList<ChainTweetStub>();
        if(beans != null) {
            for(ChainTweet bean : beans) {
                stubs.add(new ChainTweetStub(bean));
            }
        }
        // getChainTweetKeys passes no cursor, so its list stub carries a null cursor string, while
        // the paging methods always pass one.
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new ChainTweetListStub(stubs, cursorString)).build();
    }

    private Response getKeysResponse(List<String> keys)
    {
        // A null key list is sent as an empty JSON array, [], so the client always receives an
        // array.
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous GenericEntity subclass keeps the List<String> type argument at runtime so
        // that the JSON writer knows the element type.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private Response getTextResponse(Object value)
    {
        // String.valueOf renders a Long such as 42 as "42" and a null value as the text "null".
        // Counts and single field values both go out through this method.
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
    public Response getAllChainTweets(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced with a fresh StringCursor, so the service always
            // receives one and the response always carries a cursor string. The same object is
            // read after the call, so whatever position the service records on it is what the
            // client gets back.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ChainTweet> beans = ServiceManager.getChainTweetService().getAllChainTweets(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // This handler comes ahead of the BaseException handler, so a bad request becomes a
            // 400 response instead of a thrown BaseResourceException.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get chainTweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Any other failure, including runtime exceptions, is wrapped with a fixed message,
            // and the original exception is kept as the cause.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllChainTweetKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getChainTweetService().getAllChainTweetKeys(ordering, offset, count, forwardCursor);
            // Only the keys are sent back; the cursor string is not part of this response.
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get chainTweet keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findChainTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // The service receives every query argument unchanged, and a BadRequestException it
            // throws turns into a 400 below.
            List<String> keys = ServiceManager.getChainTweetService().findChainTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find chainTweet keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getChainTweetKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // This loads the full records for the given guids and returns them as a list stub with
            // no cursor, because nothing here is paged.
            List<ChainTweet> beans = ServiceManager.getChainTweetService().getChainTweets(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get chainTweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getChainTweetService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get chainTweet count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getChainTweet(String guid) throws BaseResourceException
    {
        try {
            ChainTweet bean = ServiceManager.getChainTweetService().getChainTweet(guid);
            // A null result from the lookup is the not-found signal, and the guid is echoed in the
            // 404 body.
            if(bean == null) {
                return getNotFoundResponse("ChainTweet not found: guid = " + guid);
            }
            return Response.ok(new ChainTweetStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get chainTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getChainTweet(String guid, String field) throws BaseResourceException
    {
        try {
            // The whole record is loaded only to decide on a 404. The field value itself comes
            // from a second service call with the same guid and field name.
            ChainTweet bean = ServiceManager.getChainTweetService().getChainTweet(guid);
            if(bean == null) {
                return getNotFoundResponse("ChainTweet not found: guid = " + guid);
            }
            Object value = ServiceManager.getChainTweetService().getChainTweet(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get chainTweet field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findChainTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<ChainTweet> beans = ServiceManager.getChainTweetService().findChainTweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            // This follows the same paging contract as getAllChainTweets: the cursor object handed
            // to the service is the one whose web-safe string ends up in the response.
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find chainTweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createChainTweet(ChainTweetStub chainTweet) throws BaseResourceException
    {
        try {
            // A null request body converts to a null bean, which is passed to the service as it
            // is.
            ChainTweetBean bean = convertChainTweetStubToBean(chainTweet);
            String guid = ServiceManager.getChainTweetService().createChainTweet(bean);
            // The Location header is the request path with the new guid appended: for example,
            // .../chainTweets/ with guid abc gives .../chainTweets/abc. The guid is also the
            // plain-text body of the 201 response.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create chainTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateChainTweet(String guid, ChainTweetStub chainTweet) throws BaseResourceException
    {
        try {
            ChainTweetBean bean = convertChainTweetStubToBean(chainTweet);
            if(bean != null) {
                // The guid from the path always replaces any guid in the body, so the body cannot
                // point the update at a different record.
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getChainTweetService().updateChainTweet(bean);
            // Boolean.TRUE.equals treats both false and null from the service as failure, and
            // either is reported as a 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ChainTweet not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update chainTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateChainTweet(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String parentChain, String title, List<String> statusMessages, String chainPostingType, String postingApp, Integer chainPostingStatus, String status, Long postingPublishedTime, Long startTime, Long endTime) throws BaseResourceException
    {
        try {
            // Every field is forwarded as given, nulls included; what a null field means is
            // decided by the service.
            Boolean suc = ServiceManager.getChainTweetService().updateChainTweet(guid, user, poster, posterUsername, posterId, posterName, parentChain, title, statusMessages, chainPostingType, postingApp, chainPostingStatus, status, postingPublishedTime, startTime, endTime);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ChainTweet not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update chainTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteChainTweet(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getChainTweetService().deleteChainTweet(guid);
            // A false or null result means nothing was deleted and produces a 404; a success
            // returns 204 with no body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("ChainTweet not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete chainTweet: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteChainTweets(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getChainTweetService().deleteChainTweets(filter, params, values);
            // The number of deleted records is returned as plain text, so 3 deleted records give
            // "3".
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete chainTweets: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * This accepts any ChainTweet implementation, not only stubs, and copies each field one by
     * one, including the guid and the created and modified times. A new ChainTweet field must be
     * added here, or it is dropped on create and update. Null input is logged at INFO and returns
     * null.
     */
    public static ChainTweetBean convertChainTweetStubToBean(ChainTweet stub)
    {
        ChainTweetBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new ChainTweetBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setPoster(stub.getPoster());
            bean.setPosterUsername(stub.getPosterUsername());
            bean.setPosterId(stub.getPosterId());
            bean.setPosterName(stub.getPosterName());
            bean.setParentChain(stub.getParentChain());
            bean.setTitle(stub.getTitle());
            bean.setStatusMessages(stub.getStatusMessages());
            bean.setChainPostingType(stub.getChainPostingType());
            bean.setPostingApp(stub.getPostingApp());
            bean.setChainPostingStatus(stub.getChainPostingStatus());
            bean.setStatus(stub.getStatus());
            bean.setPostingPublishedTime(stub.getPostingPublishedTime());
            bean.setStartTime(stub.getStartTime());
            bean.setEndTime(stub.getEndTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * This serves bulk loading of list data. A null list stub or a null inner list returns null,
     * not an empty list, and the result keeps the input order. For example, stubs with the guids
     * a, an empty string and c give two beans, a and c.
     */
    public static List<ChainTweetBean> convertChainTweetListStubToBeanList(ChainTweetListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<ChainTweetStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<ChainTweetBean> beanList = new ArrayList<ChainTweetBean>();
                for(ChainTweetStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertChainTweetStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
