/*
 * Serves status message records over HTTP under the statusMessages path by turning each request
 * into a call on the status message service from ServiceManager, then turning the result into a
 * JAX-RS Response. Every endpoint method has one shape: default a missing paging cursor, call the
 * service, and reply through the private list, keys, text or not-found helpers. A
 * BadRequestException becomes a 400 plain-text reply, while any other Exception is rethrown as a
 * BaseResourceException tagged with the request URI. The static converters turn incoming stubs
 * into beans before create and full update reach the service.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.StatusMessage;
import com.daltenix.ws.bean.StatusMessageBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.StatusMessageResource;
import com.daltenix.ws.resource.util.CellLatitudeLongitudeResourceUtil;
import com.daltenix.ws.resource.util.GeoCoordinateStructResourceUtil;
import com.daltenix.ws.resource.util.ReferrerInfoStructResourceUtil;
import com.daltenix.ws.stub.CellLatitudeLongitudeStub;
import com.daltenix.ws.stub.GeoCoordinateStructStub;
import com.daltenix.ws.stub.ReferrerInfoStructStub;
import com.daltenix.ws.stub.StatusMessageListStub;
import com.daltenix.ws.stub.StatusMessageStub;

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

@Path("/statusMessages/")
public class StatusMessageResourceImpl extends BaseResourceImpl implements StatusMessageResource
{
    private static final Logger log = Logger.getLogger(StatusMessageResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Absolute request URI, read once in the constructor and passed to every BaseResourceException
     * this class throws, so an error names the resource the request addressed.
     */
    private String resourceUri;

    public StatusMessageResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // The JAX-RS runtime fills the three @Context parameters; uriInfo must be non-null because
        // its absolute path is read here, before any endpoint runs.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each bean in a stub and puts the stubs in a list stub together with the cursor's
     * web-safe string; a null bean list gives an empty list rather than null.
     */
    private Response getListResponse(List<StatusMessage> beans, StringCursor forwardCursor)
    {
        List<StatusMessageStub> stubs = new ArrayList<StatusMessageStub>();
        if(beans != null) {
            for(StatusMessage bean : beans) {
                stubs.add(new StatusMessageStub(bean));
            }
        }
        // A null cursor, which getStatusMessageKeys passes for a fixed guid list, leaves the
        // cursor string null instead of calling into the cursor.
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new StatusMessageListStub(stubs, cursorString)).build();
    }

    /**
     * Replies with the keys as a JSON array; null keys are replaced by an empty list, so the body
     * is [] rather than missing.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous GenericEntity subclass keeps the List<String> type argument at runtime,
        // which JAX-RS needs to choose a writer for a generic list.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * String.valueOf renders null as the text null, so a null count or field value still answers
     * 200 with body null; a count of 42 gives the body 42.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Only the exception message is sent in the 400 body; the cause and stack trace stay on the
     * server.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Used both when a lookup finds nothing and when an update or delete does not report success.
     */
    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllStatusMessages(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // When the client sends no cursor a new one is made, so the service never gets null
            // here; the same object is then read by getListResponse, so any position the service
            // writes into it reaches the reply.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<StatusMessage> beans = ServiceManager.getStatusMessageService().getAllStatusMessages(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            // Service failures keep their message behind a fixed prefix and the original exception
            // as cause.
            throw new BaseResourceException("Failed to get statusMessages: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Any other Exception, including runtime failures in conversion or response building,
            // is wrapped with a generic message; the cause still holds the detail.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllStatusMessageKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getStatusMessageService().getAllStatusMessageKeys(ordering, offset, count, forwardCursor);
            // Key listings reply with a bare JSON array, which has no field for the cursor.
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get statusMessage keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findStatusMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Filter, params, values, grouping and unique are passed through as received; this
            // class does no parsing or checking of them.
            List<String> keys = ServiceManager.getStatusMessageService().findStatusMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find statusMessage keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getStatusMessageKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Fetches the full records for the given guids and replies with them as a list stub.
            List<StatusMessage> beans = ServiceManager.getStatusMessageService().getStatusMessages(guids);
            // A fixed guid list has no paging, so null is passed as the cursor and the list stub's
            // cursor string stays null.
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get statusMessages: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getStatusMessageService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get statusMessage count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getStatusMessage(String guid) throws BaseResourceException
    {
        try {
            StatusMessage bean = ServiceManager.getStatusMessageService().getStatusMessage(guid);
            // A null from the service means no record for this guid and becomes a 404 that names
            // it; a found record goes back as a single stub.
            if(bean == null) {
                return getNotFoundResponse("StatusMessage not found: guid = " + guid);
            }
            return Response.ok(new StatusMessageStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get statusMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getStatusMessage(String guid, String field) throws BaseResourceException
    {
        try {
            // The whole record is loaded first so that an unknown guid gets a 404; the field value
            // itself comes from a second service call.
            StatusMessage bean = ServiceManager.getStatusMessageService().getStatusMessage(guid);
            if(bean == null) {
                return getNotFoundResponse("StatusMessage not found: guid = " + guid);
            }
            // The value arrives as an Object and is rendered through String.valueOf, so a null
            // field answers 200 with the text null, not 404.
            Object value = ServiceManager.getStatusMessageService().getStatusMessage(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get statusMessage field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findStatusMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // The filtered records and the cursor go back together in one list stub, as in
            // getAllStatusMessages.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<StatusMessage> beans = ServiceManager.getStatusMessageService().findStatusMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find statusMessages: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createStatusMessage(StatusMessageStub statusMessage) throws BaseResourceException
    {
        try {
            // A null body converts to a null bean, which is still handed to the service.
            StatusMessageBean bean = convertStatusMessageStubToBean(statusMessage);
            // The returned guid is used for both the Location header and the reply body.
            String guid = ServiceManager.getStatusMessageService().createStatusMessage(bean);
            // Appends the guid as one path segment to the request's absolute path, so a POST to
            // …/statusMessages/ that yields guid abc gives …/statusMessages/abc.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            // Answers 201 Created with the new URI as Location and the guid as a plain-text body.
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create statusMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateStatusMessage(String guid, StatusMessageStub statusMessage) throws BaseResourceException
    {
        try {
            // The guid from the path overwrites any guid in the body, so the path alone decides
            // which record is updated.
            StatusMessageBean bean = convertStatusMessageStubToBean(statusMessage);
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getStatusMessageService().updateStatusMessage(bean);
            // Only Boolean.TRUE counts as success; false or null becomes 404, and success answers
            // 204 with no body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("StatusMessage not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update statusMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateStatusMessage(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, String referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, String geoCoordinate, String geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, String autoTweet, String recordedMessage, String promoCampaign, String chainTweet, String permalink, String shortlink, Integer repeatCounter, Integer repeatDelaySecs) throws BaseResourceException
    {
        try {
            // The three nested values arrive as JSON strings; each is parsed into its stub and
            // converted to a bean only when present, and a null parameter is passed on as null.
            ReferrerInfoStruct referrerInfoBean = (referrerInfo == null) ? null : ReferrerInfoStructResourceUtil.convertReferrerInfoStructStubToBean(ReferrerInfoStructStub.fromJsonString(referrerInfo));
            GeoCoordinateStruct geoCoordinateBean = (geoCoordinate == null) ? null : GeoCoordinateStructResourceUtil.convertGeoCoordinateStructStubToBean(GeoCoordinateStructStub.fromJsonString(geoCoordinate));
            CellLatitudeLongitude geoCellBean = (geoCell == null) ? null : CellLatitudeLongitudeResourceUtil.convertCellLatitudeLongitudeStubToBean(CellLatitudeLongitudeStub.fromJsonString(geoCell));
            // Every other parameter is passed through unchanged and in parameter order, so adding
            // a field means changing this signature, this call and the service method together.
            Boolean suc = ServiceManager.getStatusMessageService().updateStatusMessage(guid, user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfoBean, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinateBean, geoCellBean, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, autoTweet, recordedMessage, promoCampaign, chainTweet, permalink, shortlink, repeatCounter, repeatDelaySecs);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("StatusMessage not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update statusMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteStatusMessage(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getStatusMessageService().deleteStatusMessage(guid);
            // A false or null result from the delete is answered with 404, a true one with 204.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("StatusMessage not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete statusMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteStatusMessages(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getStatusMessageService().deleteStatusMessages(filter, params, values);
            // Replies with the count returned by the service as plain text.
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete statusMessages: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Takes the StatusMessage interface, so any implementation, not only StatusMessageStub, can be
     * converted; it copies the fields below onto a new bean, sending the three nested structs
     * through their resource-util converters, and for a null stub logs at INFO and returns null.
     */
    public static StatusMessageBean convertStatusMessageStubToBean(StatusMessage stub)
    {
        StatusMessageBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new StatusMessageBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setPoster(stub.getPoster());
            bean.setPosterUsername(stub.getPosterUsername());
            bean.setPosterId(stub.getPosterId());
            bean.setPosterName(stub.getPosterName());
            bean.setPostingType(stub.getPostingType());
            bean.setPostingApp(stub.getPostingApp());
            bean.setAnonymousPosting(stub.isAnonymousPosting());
            bean.setAutoSanitize(stub.isAutoSanitize());
            bean.setOriginalMessage(stub.getOriginalMessage());
            bean.setSanitizedMessage(stub.getSanitizedMessage());
            bean.setUrlShortener(stub.getUrlShortener());
            bean.setDomain(stub.getDomain());
            bean.setUrlShorteningMode(stub.getUrlShorteningMode());
            bean.setPriority(stub.getPriority());
            bean.setDeferred(stub.isDeferred());
            bean.setAutoRetry(stub.getAutoRetry());
            bean.setExtra(stub.getExtra());
            bean.setNote(stub.getNote());
            bean.setReferrerInfo(ReferrerInfoStructResourceUtil.convertReferrerInfoStructStubToBean(stub.getReferrerInfo()));
            bean.setStatus(stub.getStatus());
            bean.setSendStatus(stub.getSendStatus());
            bean.setSendResult(stub.getSendResult());
            bean.setPostedMessage(stub.getPostedMessage());
            bean.setRetryCount(stub.getRetryCount());
            bean.setParentTweetId(stub.getParentTweetId());
            bean.setPostedTweetId(stub.getPostedTweetId());
            bean.setGeoCoordinate(GeoCoordinateStructResourceUtil.convertGeoCoordinateStructStubToBean(stub.getGeoCoordinate()));
            bean.setGeoCell(CellLatitudeLongitudeResourceUtil.convertCellLatitudeLongitudeStubToBean(stub.getGeoCell()));
            bean.setPlaceId(stub.getPlaceId());
            bean.setPlaceName(stub.getPlaceName());
            bean.setShowCoordinates(stub.isShowCoordinates());
            bean.setDelayTimePeriod(stub.getDelayTimePeriod());
            bean.setScheduledTime(stub.getScheduledTime());
            bean.setPostedTime(stub.getPostedTime());
            bean.setAutoTweet(stub.getAutoTweet());
            bean.setRecordedMessage(stub.getRecordedMessage());
            bean.setPromoCampaign(stub.getPromoCampaign());
            bean.setChainTweet(stub.getChainTweet());
            bean.setPermalink(stub.getPermalink());
            bean.setShortlink(stub.getShortlink());
            bean.setRepeatCounter(stub.getRepeatCounter());
            bean.setRepeatDelaySecs(stub.getRepeatDelaySecs());
            // Created and modified times are copied from the stub too, so the bean carries
            // whatever timestamps the caller sent.
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * A null list stub or a null inner list returns null, while an empty inner list returns an
     * empty list.
     */
    public static List<StatusMessageBean> convertStatusMessageListStubToBeanList(StatusMessageListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<StatusMessageStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<StatusMessageBean> beanList = new ArrayList<StatusMessageBean>();
                for(StatusMessageStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Kept stubs stay in input order; stubs with guids a, empty and b give beans a
                    // and b.
                    beanList.add(convertStatusMessageStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
