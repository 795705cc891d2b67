/*
 * Serves recorded-message records over JAX-RS under /recordedMessages/ by passing each request to
 * the service from ServiceManager.getRecordedMessageService() and shaping the answer as a
 * Response. Lists go out as a RecordedMessageListStub with a cursor string, key lists as JSON
 * arrays, and counts and single fields as plain text. A null record, or a TRUE-less update or
 * delete, gives a 404, and a BadRequestException gives a 400 carrying its message. Every other
 * exception is rethrown as BaseResourceException with the request URI taken at construction, and
 * incoming stubs are copied into RecordedMessageBean objects by the static converters before
 * create and update.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.RecordedMessage;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.bean.RecordedMessageBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.RecordedMessageResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.util.ReferrerInfoStructResourceUtil;
import com.daltenix.ws.stub.RecordedMessageListStub;
import com.daltenix.ws.stub.RecordedMessageStub;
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

@Path("/recordedMessages/")
public class RecordedMessageResourceImpl extends BaseResourceImpl implements RecordedMessageResource
{
    /**
     * Used only by the static converters, for null input (INFO) and for list entries without a
     * guid (WARNING).
     */
    private static final Logger log = Logger.getLogger(RecordedMessageResourceImpl.class.getName());

    /**
     * Needed after construction only by createRecordedMessage, which builds the new record's
     * Location from it.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Computed once from the absolute request path, and carried by each BaseResourceException so
     * the failure names the URI that was requested.
     */
    private String resourceUri;

    public RecordedMessageResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Builds the list body by wrapping each RecordedMessage in a RecordedMessageStub. A null list
     * gives an empty one, and a null cursor gives a null cursor string, as in the guid lookup.
     */
    private Response getListResponse(List<RecordedMessage> beans, StringCursor forwardCursor)
    {
        List<RecordedMessageStub> stubs = new ArrayList<RecordedMessageStub>();
        if(beans != null) {
            for(RecordedMessage bean : beans) {
                stubs.add(new RecordedMessageStub(bean));
            }
        }
        // Taken after the service has run with this cursor, so the string sent back reflects the
        // service's position and lets the client ask for the following page.
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new RecordedMessageListStub(stubs, cursorString)).build();
    }

    /**
     * Replaces null with an empty list, so the client always sees a JSON array, [] when there are
     * no keys.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The empty anonymous subclass captures List<String> as the entity's generic type, which
        // JAX-RS needs in order to choose a writer for a parameterised list.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * Any value becomes its String.valueOf text, so 7 is sent as 7 and a null value as the text
     * null, still with status 200.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Sends the exception message back as a plain-text 400 body without changing it.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Sends the given text as a plain-text 404 body. The handlers include the guid in it.
     */
    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * Returns one page of all records. A missing cursor is replaced by a new StringCursor, so the
     * service and the list builder both get a real cursor object.
     */
    @Override
    public Response getAllRecordedMessages(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        // The catch order sends BadRequestException to a 400 before the broader handlers see it.
        // Other BaseExceptions are wrapped with their message, and any other Exception is wrapped
        // as Unknown error!, both with resourceUri. Each handler below follows this pattern.
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<RecordedMessage> beans = ServiceManager.getRecordedMessageService().getAllRecordedMessages(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get recordedMessages: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Pages like getAllRecordedMessages but answers with keys only, as JSON. The cursor goes to
     * the service but is not part of the reply.
     */
    @Override
    public Response getAllRecordedMessageKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getRecordedMessageService().getAllRecordedMessageKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get recordedMessage keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Passes the query pieces through unchanged and leaves their meaning to the service. Its
     * BadRequestException becomes a 400.
     */
    @Override
    public Response findRecordedMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getRecordedMessageService().findRecordedMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find recordedMessage keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Loads the records for the listed guids and returns them in list form. There is no cursor
     * here, so the cursor string in the body is null.
     */
    @Override
    public Response getRecordedMessageKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<RecordedMessage> beans = ServiceManager.getRecordedMessageService().getRecordedMessages(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get recordedMessages: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Asks the service for a count matching filter, params and values, with aggregate passed as
     * given, and replies with the number as text.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getRecordedMessageService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get recordedMessage count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * A null record becomes a 404 that names the guid. A found record is wrapped in a
     * RecordedMessageStub and sent with status 200.
     */
    @Override
    public Response getRecordedMessage(String guid) throws BaseResourceException
    {
        try {
            RecordedMessage bean = ServiceManager.getRecordedMessageService().getRecordedMessage(guid);
            if(bean == null) {
                return getNotFoundResponse("RecordedMessage not found: guid = " + guid);
            }
            return Response.ok(new RecordedMessageStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get recordedMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Loads the full record first, only to answer 404 for an unknown guid. A second service call
     * then supplies the named field, which is returned as text.
     */
    @Override
    public Response getRecordedMessage(String guid, String field) throws BaseResourceException
    {
        try {
            RecordedMessage bean = ServiceManager.getRecordedMessageService().getRecordedMessage(guid);
            if(bean == null) {
                return getNotFoundResponse("RecordedMessage not found: guid = " + guid);
            }
            Object value = ServiceManager.getRecordedMessageService().getRecordedMessage(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get recordedMessage field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Same query inputs as findRecordedMessageKeys, but returns the records and the cursor string
     * for paging.
     */
    @Override
    public Response findRecordedMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<RecordedMessage> beans = ServiceManager.getRecordedMessageService().findRecordedMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find recordedMessages: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Turns the posted stub into a bean, has the service create it, and answers 201. The Location
     * header is the request path extended by the returned guid, so guid m3 posted to
     * .../recordedMessages/ gives .../recordedMessages/m3, and the guid is also the text body.
     */
    @Override
    public Response createRecordedMessage(RecordedMessageStub recordedMessage) throws BaseResourceException
    {
        try {
            RecordedMessageBean bean = convertRecordedMessageStubToBean(recordedMessage);
            String guid = ServiceManager.getRecordedMessageService().createRecordedMessage(bean);
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create recordedMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Overwrites the body's guid with the one from the path. A null body gives a null bean, which
     * still goes to the service.
     */
    @Override
    public Response updateRecordedMessage(String guid, RecordedMessageStub recordedMessage) throws BaseResourceException
    {
        try {
            RecordedMessageBean bean = convertRecordedMessageStubToBean(recordedMessage);
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getRecordedMessageService().updateRecordedMessage(bean);
            // Only Boolean.TRUE counts as success and gives a 204. False or null from the service
            // gives a 404 with the text not updated.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("RecordedMessage not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update recordedMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Field-by-field update. referrerInfo comes in as a JSON string, is read into a stub and
     * converted into a ReferrerInfoStruct. A null string means a null struct. The remaining values
     * go to the service exactly as received.
     */
    @Override
    public Response updateRecordedMessage(String guid, String user, String poster, String topic, String message, Boolean shared, Integer maxTweets, Integer tweetCounter, String note, String referrerInfo, String status, Long recordedTime, Long lastUsedTime, Long expirationTime) throws BaseResourceException
    {
        try {
            ReferrerInfoStruct referrerInfoBean = (referrerInfo == null) ? null : ReferrerInfoStructResourceUtil.convertReferrerInfoStructStubToBean(ReferrerInfoStructStub.fromJsonString(referrerInfo));
            Boolean suc = ServiceManager.getRecordedMessageService().updateRecordedMessage(guid, user, poster, topic, message, shared, maxTweets, tweetCounter, note, referrerInfoBean, status, recordedTime, lastUsedTime, expirationTime);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("RecordedMessage not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update recordedMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Unless the service returns TRUE, the guid is reported as not found with a 404. Otherwise the
     * reply is a 204 with no body.
     */
    @Override
    public Response deleteRecordedMessage(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getRecordedMessageService().deleteRecordedMessage(guid);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("RecordedMessage not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete recordedMessage: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Removes records by filter, params and values, and returns the count reported by the service
     * as text.
     */
    @Override
    public Response deleteRecordedMessages(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getRecordedMessageService().deleteRecordedMessages(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete recordedMessages: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Copies every field of any RecordedMessage into a new RecordedMessageBean, including guid and
     * the created and modified times. A null argument is logged and null is returned.
     */
    public static RecordedMessageBean convertRecordedMessageStubToBean(RecordedMessage stub)
    {
        RecordedMessageBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new RecordedMessageBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setPoster(stub.getPoster());
            bean.setTopic(stub.getTopic());
            bean.setMessage(stub.getMessage());
            // The shared flag is read through isShared rather than a get method, and copied as it
            // is.
            bean.setShared(stub.isShared());
            bean.setMaxTweets(stub.getMaxTweets());
            bean.setTweetCounter(stub.getTweetCounter());
            bean.setNote(stub.getNote());
            // The nested referrer info goes through its own converter, so the bean stores the
            // converted struct rather than the stub's object.
            bean.setReferrerInfo(ReferrerInfoStructResourceUtil.convertReferrerInfoStructStubToBean(stub.getReferrerInfo()));
            bean.setStatus(stub.getStatus());
            bean.setRecordedTime(stub.getRecordedTime());
            bean.setLastUsedTime(stub.getLastUsedTime());
            bean.setExpirationTime(stub.getExpirationTime());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Returns null, not an empty list, when either the list stub or its inner list is null.
     * Entries with a null or empty guid are skipped with a warning. Four stubs with one lacking a
     * guid give three beans, in the original order.
     */
    public static List<RecordedMessageBean> convertRecordedMessageListStubToBeanList(RecordedMessageListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<RecordedMessageStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<RecordedMessageBean> beanList = new ArrayList<RecordedMessageBean>();
                for(RecordedMessageStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertRecordedMessageStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
