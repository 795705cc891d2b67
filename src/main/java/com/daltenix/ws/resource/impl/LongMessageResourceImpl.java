/*
 * Serves LongMessage records over JAX-RS under /longMessages/, and each endpoint makes one or two
 * calls on the service returned by ServiceManager.getLongMessageService(). Incoming
 * LongMessageStub bodies are copied field by field into LongMessageBean by the static converter
 * before create and update. Results go back as a LongMessageStub, as a LongMessageListStub with an
 * optional web-safe cursor string, as a JSON key list, or as plain text. Every endpoint handles
 * errors the same way: BadRequestException becomes a 400 response, and any other exception is
 * rethrown as BaseResourceException carrying the request URI captured in the constructor.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.CellLatitudeLongitude;
import com.daltenix.ws.GeoCoordinateStruct;
import com.daltenix.ws.LongMessage;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.bean.LongMessageBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.LongMessageResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.util.CellLatitudeLongitudeResourceUtil;
import com.daltenix.ws.resource.util.GeoCoordinateStructResourceUtil;
import com.daltenix.ws.resource.util.ReferrerInfoStructResourceUtil;
import com.daltenix.ws.stub.CellLatitudeLongitudeStub;
import com.daltenix.ws.stub.GeoCoordinateStructStub;
import com.daltenix.ws.stub.LongMessageListStub;
import com.daltenix.ws.stub.LongMessageStub;
import com.daltenix.ws.stub.ReferrerInfoStructStub;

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
 * This path is the collection root, and createLongMessage appends the new guid to the request's
 * absolute path to build the Location of a created record.
 */
@Path("/longMessages/")
public class LongMessageResourceImpl extends BaseResourceImpl implements LongMessageResource
{
    /**
     * Only the static converters log, to report null input and stubs they skip.
     */
    private static final Logger log = Logger.getLogger(LongMessageResourceImpl.class.getName());

    /**
     * Kept so createLongMessage can build the created record's URI from the request's absolute
     * path.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * The absolute request path as a string, attached to every BaseResourceException so a failure
     * names the URI that was called.
     */
    private String resourceUri;

    /**
     * JAX-RS injects the request context here, and resourceUri is derived at once, so uriInfo must
     * be non-null when the instance is built.
     */
    public LongMessageResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each bean in a LongMessageStub and pairs the list with the cursor's web-safe string,
     * so list endpoints share one response shape.
     */
    private Response getListResponse(List<LongMessage> beans, StringCursor forwardCursor)
    {
        List<LongMessageStub> stubs = new ArrayList<LongMessageStub>();
        // A null result from the service becomes an empty list, so the client gets a 200 with no
        // items rather than a missing list.
        if(beans != null) {
            for(LongMessage bean : beans) {
                stubs.add(new LongMessageStub(bean));
            }
        }
        // A null cursor gives a null cursor string, which is what getLongMessageKeys relies on
        // because it passes no cursor.
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new LongMessageListStub(stubs, cursorString)).build();
    }

    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous GenericEntity subclass keeps the List<String> type at runtime, so JAX-RS
        // can choose a JSON writer for the list; a null list is sent as an empty one.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private Response getTextResponse(Object value)
    {
        // String.valueOf turns a count of 42 into "42" and a null value into the text "null", so
        // this never fails on null.
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getBadRequestResponse(BadRequestException ex)
    {
        // The exception message becomes the plain-text body of the 400 response.
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllLongMessages(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // With no cursor from the caller a fresh StringCursor is created, and that same object
            // is handed to the service and then to getListResponse, so whatever state the service
            // leaves in it is returned as the next-page string.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<LongMessage> beans = ServiceManager.getLongMessageService().getAllLongMessages(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get longMessages: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllLongMessageKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // The forward cursor goes to the service, but the key list response carries only the
            // keys and no cursor string.
            List<String> keys = ServiceManager.getLongMessageService().getAllLongMessageKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get longMessage keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findLongMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Takes the same filter arguments as findLongMessages and returns only the matching
            // keys, as a JSON list.
            List<String> keys = ServiceManager.getLongMessageService().findLongMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find longMessage keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getLongMessageKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Returns full records for the given guids rather than keys, in a list stub with a
            // null cursor string.
            List<LongMessage> beans = ServiceManager.getLongMessageService().getLongMessages(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get longMessages: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The count reaches the client as plain text through getTextResponse.
            Long count = ServiceManager.getLongMessageService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get longMessage count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getLongMessage(String guid) throws BaseResourceException
    {
        try {
            LongMessage bean = ServiceManager.getLongMessageService().getLongMessage(guid);
            // A null bean means no record with that guid, so the reply is 404 and names the guid.
            if(bean == null) {
                return getNotFoundResponse("LongMessage not found: guid = " + guid);
            }
            return Response.ok(new LongMessageStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get longMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getLongMessage(String guid, String field) throws BaseResourceException
    {
        try {
            // The whole record is loaded first only to tell a missing guid (404) apart from a
            // field lookup; the field value then needs a second service call.
            LongMessage bean = ServiceManager.getLongMessageService().getLongMessage(guid);
            if(bean == null) {
                return getNotFoundResponse("LongMessage not found: guid = " + guid);
            }
            Object value = ServiceManager.getLongMessageService().getLongMessage(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get longMessage field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findLongMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<LongMessage> beans = ServiceManager.getLongMessageService().findLongMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find longMessages: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createLongMessage(LongMessageStub longMessage) throws BaseResourceException
    {
        try {
            // A null body converts to a null bean, which the service then receives unchanged.
            LongMessageBean bean = convertLongMessageStubToBean(longMessage);
            String guid = ServiceManager.getLongMessageService().createLongMessage(bean);
            // UriBuilder.path adds the guid as a new segment, so a POST to /longMessages/ that
            // creates guid abc gives a Location ending in /longMessages/abc.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            // 201 Created, with the new guid also sent as the plain-text body.
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create longMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateLongMessage(String guid, LongMessageStub longMessage) throws BaseResourceException
    {
        try {
            LongMessageBean bean = convertLongMessageStubToBean(longMessage);
            // The guid in the path overrides any guid in the body, so the path decides which
            // record is updated.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getLongMessageService().updateLongMessage(bean);
            // Boolean.TRUE.equals treats both false and null from the service as "not updated" and
            // answers 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("LongMessage not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update longMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateLongMessage(String guid, String user, String poster, String posterUsername, Long posterId, String posterName, String postingType, String postingApp, Boolean anonymousPosting, Boolean autoSanitize, String originalMessage, String sanitizedMessage, String urlShortener, String domain, String urlShorteningMode, Integer priority, Boolean deferred, Integer autoRetry, String extra, String note, String referrerInfo, String status, Integer sendStatus, String sendResult, String postedMessage, Integer retryCount, Long parentTweetId, Long postedTweetId, String geoCoordinate, String geoCell, String placeId, String placeName, Boolean showCoordinates, String delayTimePeriod, Long scheduledTime, Long postedTime, String permalink, String shortlink, String inputFormat, String inputContent, String htmlContent, String textContent, Integer publishStatus, Long essayPublishedTime) throws BaseResourceException
    {
        try {
            // The structured parameters arrive as JSON strings and are parsed into stubs and then
            // beans; a null string stays null, and an exception while parsing is handled by the
            // catch clauses below.
            ReferrerInfoStruct referrerInfoBean = (referrerInfo == null) ? null : ReferrerInfoStructResourceUtil.convertReferrerInfoStructStubToBean(ReferrerInfoStructStub.fromJsonString(referrerInfo));
            GeoCoordinateStruct geoCoordinateBean = (geoCoordinate == null) ? null : GeoCoordinateStructResourceUtil.convertGeoCoordinateStructStubToBean(GeoCoordinateStructStub.fromJsonString(geoCoordinate));
            CellLatitudeLongitude geoCellBean = (geoCell == null) ? null : CellLatitudeLongitudeResourceUtil.convertCellLatitudeLongitudeStubToBean(CellLatitudeLongitudeStub.fromJsonString(geoCell));
            // The parameters are passed to the service in declaration order, with the three parsed
            // beans taking the places of their JSON strings.
            Boolean suc = ServiceManager.getLongMessageService().updateLongMessage(guid, user, poster, posterUsername, posterId, posterName, postingType, postingApp, anonymousPosting, autoSanitize, originalMessage, sanitizedMessage, urlShortener, domain, urlShorteningMode, priority, deferred, autoRetry, extra, note, referrerInfoBean, status, sendStatus, sendResult, postedMessage, retryCount, parentTweetId, postedTweetId, geoCoordinateBean, geoCellBean, placeId, placeName, showCoordinates, delayTimePeriod, scheduledTime, postedTime, permalink, shortlink, inputFormat, inputContent, htmlContent, textContent, publishStatus, essayPublishedTime);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("LongMessage not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update longMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteLongMessage(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getLongMessageService().deleteLongMessage(guid);
            // A false or null result is reported as a missing record.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("LongMessage not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete longMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteLongMessages(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // The service returns how many records matched the filter and were deleted, sent as
            // plain text.
            Long count = ServiceManager.getLongMessageService().deleteLongMessages(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete longMessages: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Takes the LongMessage interface, so it converts any implementation and not only a stub; on
     * null input it logs at INFO and returns null.
     */
    public static LongMessageBean convertLongMessageStubToBean(LongMessage stub)
    {
        LongMessageBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            // Every getter is copied one to one, so a field added to LongMessage is dropped unless
            // a matching line is added here.
            bean = new LongMessageBean();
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
            // Nested structures are converted by their own resource utilities rather than copied
            // as stubs.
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
            bean.setPermalink(stub.getPermalink());
            bean.setShortlink(stub.getShortlink());
            bean.setInputFormat(stub.getInputFormat());
            bean.setInputContent(stub.getInputContent());
            bean.setHtmlContent(stub.getHtmlContent());
            bean.setTextContent(stub.getTextContent());
            bean.setPublishStatus(stub.getPublishStatus());
            bean.setEssayPublishedTime(stub.getEssayPublishedTime());
            // The timestamps are copied from the input as well, so this conversion does not set
            // them.
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<LongMessageBean> convertLongMessageListStubToBeanList(LongMessageListStub listStub)
    {
        // A null list stub and a null inner list both give null, not an empty list, so callers
        // must check for null.
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<LongMessageStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<LongMessageBean> beanList = new ArrayList<LongMessageBean>();
                // Stubs are converted in order, so for three stubs where the second has an empty
                // guid, the result holds the first and third as two beans.
                for(LongMessageStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertLongMessageStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
