/*
 * Serves REST requests for tweet delegates by turning each request into one call on the tweet
 * delegate service from ServiceManager and wrapping the result in a JAX-RS Response. List reads
 * pass a cursor object into the service; bean listings then return that same object as a web-safe
 * string inside a TweetDelegateListStub, so a client can ask for the next page. Every endpoint
 * maps a BadRequestException to a 400 plain-text reply. Other BaseExceptions, and any other
 * exception, become a BaseResourceException carrying the request's absolute URI. Where a null bean
 * or a non-TRUE result is checked, it becomes a 404. Static helpers copy stub values into
 * TweetDelegateBean objects for create, update and list import.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TweetDelegate;
import com.daltenix.ws.bean.TweetDelegateBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.TweetDelegateResource;
import com.daltenix.ws.stub.TweetDelegateListStub;
import com.daltenix.ws.stub.TweetDelegateStub;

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
 * The class-level path is the prefix for every endpoint below.
 */
@Path("/tweetDelegates/")
public class TweetDelegateResourceImpl extends BaseResourceImpl implements TweetDelegateResource
{
    /**
     * Used only by the static converters, to note null inputs at INFO and skipped stubs at
     * WARNING.
     */
    private static final Logger log = Logger.getLogger(TweetDelegateResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * The absolute path of the current request, read once at construction; it is attached to every
     * BaseResourceException thrown below so each error names the URI that failed.
     */
    private String resourceUri;

    public TweetDelegateResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Builds a 200 reply whose body is a list stub: each bean is wrapped in a TweetDelegateStub in
     * order, and a null bean list gives an empty list rather than a missing body. A non-null
     * cursor is rendered with getWebSafeString for the client to send back; a null cursor leaves
     * the cursor string null.
     */
    private Response getListResponse(List<TweetDelegate> beans, StringCursor forwardCursor)
    {
        List<TweetDelegateStub> stubs = new ArrayList<TweetDelegateStub>();
        if(beans != null) {
            for(TweetDelegate bean : beans) {
                stubs.add(new TweetDelegateStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new TweetDelegateListStub(stubs, cursorString)).build();
    }

    /**
     * Null keys become an empty list, so the client always gets a JSON array. The anonymous
     * GenericEntity subclass keeps the List<String> type argument at runtime, which erasure would
     * otherwise drop, so the JSON writer can see the element type.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * String.valueOf turns a null value into the text "null", so a missing count or field value
     * still gives a 200 plain-text body.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * The exception message is sent to the client verbatim as the 400 body.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllTweetDelegates(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A missing cursor is replaced with a fresh StringCursor, so the service never gets
            // null. The same object is read back after the call, so any position the service
            // stores in it reaches the client.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<TweetDelegate> beans = ServiceManager.getTweetDelegateService().getAllTweetDelegates(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // Caught before BaseException, so a bad request becomes a 400 reply instead of a
            // thrown resource exception.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            // Other service failures are rethrown with the service message prefixed and the
            // request URI attached.
            throw new BaseResourceException("Failed to get tweetDelegates: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Any other exception, runtime ones included, is wrapped with a generic message but
            // kept as the cause.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllTweetDelegateKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // The cursor is defaulted here as in the bean listing but is not returned. The keys
            // reply is a bare JSON array, so it carries no next-page string.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getTweetDelegateService().getAllTweetDelegateKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get tweetDelegate keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findTweetDelegateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Filter, params and values pass through untouched, and any BadRequestException the
            // service raises for them becomes a 400 here.
            List<String> keys = ServiceManager.getTweetDelegateService().findTweetDelegateKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find tweetDelegate keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getTweetDelegateKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<TweetDelegate> beans = ServiceManager.getTweetDelegateService().getTweetDelegates(guids);
            // Null is passed as the cursor, so this list reply carries no cursor string.
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get tweetDelegates: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getTweetDelegateService().getCount(filter, params, values, aggregate);
            // The count is sent as plain text; for example, a count of 42 gives the body "42", and
            // a null count gives "null".
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get tweetDelegate count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getTweetDelegate(String guid) throws BaseResourceException
    {
        try {
            TweetDelegate bean = ServiceManager.getTweetDelegateService().getTweetDelegate(guid);
            // A null bean is the not-found signal. It gives a 404 with the guid in the message
            // rather than an exception.
            if(bean == null) {
                return getNotFoundResponse("TweetDelegate not found: guid = " + guid);
            }
            return Response.ok(new TweetDelegateStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get tweetDelegate: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getTweetDelegate(String guid, String field) throws BaseResourceException
    {
        try {
            TweetDelegate bean = ServiceManager.getTweetDelegateService().getTweetDelegate(guid);
            // The whole bean is loaded first to tell a missing record (404) apart from a field
            // whose value is null. A null field still returns 200 with the text "null".
            if(bean == null) {
                return getNotFoundResponse("TweetDelegate not found: guid = " + guid);
            }
            // A second service call reads the single named field; its value, of whatever type, is
            // sent back through String.valueOf.
            Object value = ServiceManager.getTweetDelegateService().getTweetDelegate(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get tweetDelegate field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findTweetDelegates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // Paging works as in getAllTweetDelegates: the cursor object passed to the service is
            // the one returned in the list stub.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<TweetDelegate> beans = ServiceManager.getTweetDelegateService().findTweetDelegates(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find tweetDelegates: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createTweetDelegate(TweetDelegateStub tweetDelegate) throws BaseResourceException
    {
        try {
            // A null stub converts to a null bean, which is handed to the service as it is.
            TweetDelegateBean bean = convertTweetDelegateStubToBean(tweetDelegate);
            String guid = ServiceManager.getTweetDelegateService().createTweetDelegate(bean);
            // The Location URI is the request's absolute path plus the new guid; for example, a
            // POST to .../tweetDelegates/ that yields guid abc gives .../tweetDelegates/abc. A
            // null guid makes path() throw IllegalArgumentException, which lands in the generic
            // catch.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            // The new guid is also sent as the plain-text body of the 201.
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create tweetDelegate: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateTweetDelegate(String guid, TweetDelegateStub tweetDelegate) throws BaseResourceException
    {
        try {
            TweetDelegateBean bean = convertTweetDelegateStubToBean(tweetDelegate);
            // The guid from the path replaces any guid in the body, so the record updated is the
            // one named in the URL. A null body skips this, and the service receives null.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getTweetDelegateService().updateTweetDelegate(bean);
            // Only an explicit TRUE counts as success; FALSE or null both give 404. Success is a
            // 204 with no body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("TweetDelegate not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update tweetDelegate: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateTweetDelegate(String guid, String user, String userUsername, Long userId, String userName, String delegate, String delegateUsername, Long delegateId, String delegateName, String comment, String instruction, List<String> preferredTopics, List<String> preferredHashtags, Integer hourlMaxTweets, Integer dailyMaxTweets, Integer totalMaxTweets, String note, Double rating, String review, String status, Long grantedTime, Long ratedTime, Long reviewedTime, Long startTime, Long endTime) throws BaseResourceException
    {
        try {
            // Every field value is forwarded as given, and null handling is left to the service.
            // The result is mapped to 404 or 204 as in the stub-based update.
            Boolean suc = ServiceManager.getTweetDelegateService().updateTweetDelegate(guid, user, userUsername, userId, userName, delegate, delegateUsername, delegateId, delegateName, comment, instruction, preferredTopics, preferredHashtags, hourlMaxTweets, dailyMaxTweets, totalMaxTweets, note, rating, review, status, grantedTime, ratedTime, reviewedTime, startTime, endTime);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("TweetDelegate not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update tweetDelegate: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteTweetDelegate(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getTweetDelegateService().deleteTweetDelegate(guid);
            // The same TRUE-only check as update: a false or null result is reported as 404, and
            // success as 204.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("TweetDelegate not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete tweetDelegate: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteTweetDelegates(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getTweetDelegateService().deleteTweetDelegates(filter, params, values);
            // Returns the count the service reports as plain text; for example, 3 gives "3", and a
            // count of 0 still gives 200 with body "0".
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete tweetDelegates: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Copies each value read from the source's getters into a new bean, with no checks or
     * defaults, and includes the created and modified times. A null source gives null after an
     * INFO log. The parameter is the TweetDelegate type, so any implementation, not only a stub,
     * can be converted.
     */
    public static TweetDelegateBean convertTweetDelegateStubToBean(TweetDelegate stub)
    {
        TweetDelegateBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new TweetDelegateBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setUserUsername(stub.getUserUsername());
            bean.setUserId(stub.getUserId());
            bean.setUserName(stub.getUserName());
            bean.setDelegate(stub.getDelegate());
            bean.setDelegateUsername(stub.getDelegateUsername());
            bean.setDelegateId(stub.getDelegateId());
            bean.setDelegateName(stub.getDelegateName());
            bean.setComment(stub.getComment());
            bean.setInstruction(stub.getInstruction());
            bean.setPreferredTopics(stub.getPreferredTopics());
            bean.setPreferredHashtags(stub.getPreferredHashtags());
            bean.setHourlMaxTweets(stub.getHourlMaxTweets());
            bean.setDailyMaxTweets(stub.getDailyMaxTweets());
            bean.setTotalMaxTweets(stub.getTotalMaxTweets());
            bean.setNote(stub.getNote());
            bean.setRating(stub.getRating());
            bean.setReview(stub.getReview());
            bean.setStatus(stub.getStatus());
            bean.setGrantedTime(stub.getGrantedTime());
            bean.setRatedTime(stub.getRatedTime());
            bean.setReviewedTime(stub.getReviewedTime());
            bean.setStartTime(stub.getStartTime());
            bean.setEndTime(stub.getEndTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null, not an empty list, when either the list stub or its inner list is null, so
     * callers must check for null. Otherwise the result keeps the stub order minus skipped
     * entries; for example, stubs with guids "a", "" and "b" give two beans, for "a" and "b".
     */
    public static List<TweetDelegateBean> convertTweetDelegateListStubToBeanList(TweetDelegateListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<TweetDelegateStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<TweetDelegateBean> beanList = new ArrayList<TweetDelegateBean>();
                for(TweetDelegateStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // The stub is non-null here, so the converter always returns a bean.
                    beanList.add(convertTweetDelegateStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
