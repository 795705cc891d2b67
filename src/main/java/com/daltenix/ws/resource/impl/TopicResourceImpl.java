/*
 * Exposes the topics REST collection, forwarding each request to the topic service from
 * ServiceManager and building the HTTP Response from what it returns. Paged lookups hand the
 * service a StringCursor, created when the client gave none, and reply with a TopicListStub
 * pairing the TopicStub-wrapped results with the cursor's web-safe string. Key lookups reply with
 * a JSON array of strings. Service errors are mapped uniformly: BadRequestException gives a 400
 * text reply, while other BaseException and unexpected exceptions are rethrown as
 * BaseResourceException carrying the request's absolute URI. Static converters turn a posted Topic
 * into a TopicBean and a TopicListStub into a bean list.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.Topic;
import com.daltenix.ws.bean.TopicBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.TopicResource;
import com.daltenix.ws.stub.TopicListStub;
import com.daltenix.ws.stub.TopicStub;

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

@Path("/topics/")
public class TopicResourceImpl extends BaseResourceImpl implements TopicResource
{
    /**
     * Static, shared by all instances, and written to only by the two static converters.
     */
    private static final Logger log = Logger.getLogger(TopicResourceImpl.class.getName());

    /**
     * Retained so createTopic can build the Location URI of a newly stored topic.
     */
    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Computed once in the constructor and attached to every BaseResourceException this instance
     * throws, so each failure names its request.
     */
    private String resourceUri;

    /**
     * The injected uriInfo is dereferenced immediately, so it must not be null.
     */
    public TopicResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Null results become an empty TopicStub list so the reply always has a list. The cursor
     * string is taken after the service has used the cursor object, so any position the service
     * stored is what the client receives; getTopicKeys passes null and so sends no cursor.
     */
    private Response getListResponse(List<Topic> beans, StringCursor forwardCursor)
    {
        List<TopicStub> stubs = new ArrayList<TopicStub>();
        if(beans != null) {
            for(Topic bean : beans) {
                stubs.add(new TopicStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new TopicListStub(stubs, cursorString)).build();
    }

    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // Subclassing GenericEntity anonymously keeps the element type of the list visible to
        // JAX-RS when it serializes the JSON array; a null list was replaced by an empty one just
        // above.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    private Response getTextResponse(Object value)
    {
        // A null value prints as the four letters null through String.valueOf, so a count of 7 is
        // sent as 7 and a null field still gets a 200 text reply.
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getBadRequestResponse(BadRequestException ex)
    {
        // Status 400 with the exception message as the plain-text body.
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    private Response getNotFoundResponse(String message)
    {
        // Status 404 with the given message as the plain-text body.
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    @Override
    public Response getAllTopics(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A missing client cursor is replaced by a new one so the service always gets an
            // object it can use and getListResponse can read afterwards.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<Topic> beans = ServiceManager.getTopicService().getAllTopics(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get topics: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllTopicKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // The cursor goes to the service but is not included in the key reply.
            List<String> keys = ServiceManager.getTopicService().getAllTopicKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get topic keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findTopicKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Query strings are forwarded untouched; their syntax is checked by the service, and a
            // rejected query shows up as 400.
            List<String> keys = ServiceManager.getTopicService().findTopicKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find topic keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getTopicKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Returns full topic records for the given guids in list form, with no cursor.
            List<Topic> beans = ServiceManager.getTopicService().getTopics(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get topics: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // The count from the service, possibly null, is sent back as text.
            Long count = ServiceManager.getTopicService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get topic count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getTopic(String guid) throws BaseResourceException
    {
        try {
            Topic bean = ServiceManager.getTopicService().getTopic(guid);
            // No topic for the guid gives 404 with the guid in the message.
            if(bean == null) {
                return getNotFoundResponse("Topic not found: guid = " + guid);
            }
            return Response.ok(new TopicStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get topic: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getTopic(String guid, String field) throws BaseResourceException
    {
        try {
            // The first lookup only separates an unknown guid (404) from a field that is null; the
            // second call fetches the field's value, which is sent as text.
            Topic bean = ServiceManager.getTopicService().getTopic(guid);
            if(bean == null) {
                return getNotFoundResponse("Topic not found: guid = " + guid);
            }
            Object value = ServiceManager.getTopicService().getTopic(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get topic field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findTopics(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<Topic> beans = ServiceManager.getTopicService().findTopics(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find topics: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createTopic(TopicStub topic) throws BaseResourceException
    {
        try {
            TopicBean bean = convertTopicStubToBean(topic);
            // A null body reaches the service as a null bean, leaving the decision to the service.
            String guid = ServiceManager.getTopicService().createTopic(bean);
            // The new guid is appended to the request's absolute path, so a POST to .../topics/
            // with guid t1 gives .../topics/t1; a null guid makes UriBuilder.path throw
            // IllegalArgumentException, caught below as an unknown error.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create topic: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateTopic(String guid, TopicStub topic) throws BaseResourceException
    {
        try {
            TopicBean bean = convertTopicStubToBean(topic);
            // The path guid is written over any guid in the body, so the path decides which topic
            // is updated.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getTopicService().updateTopic(bean);
            // Both false and null from the service yield 404, and Boolean.TRUE.equals avoids an
            // unboxing failure on null.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("Topic not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update topic: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateTopic(String guid, String name, String description, String category, List<String> hashtags, String status) throws BaseResourceException
    {
        try {
            // Arguments are passed positionally, so their order must match the service method;
            // name, description, category and status are all strings and would swap without any
            // error if reordered.
            Boolean suc = ServiceManager.getTopicService().updateTopic(guid, name, description, category, hashtags, status);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("Topic not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update topic: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteTopic(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getTopicService().deleteTopic(guid);
            // A false or null delete result is answered with 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("Topic not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete topic: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteTopics(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // The number the service reports for the bulk delete is sent back as text.
            Long count = ServiceManager.getTopicService().deleteTopics(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete topics: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Copies each Topic field, including guid, the hashtags list and the created and modified
     * times, into a new TopicBean through its setters; a field added to the bean must be added
     * here or it is lost. A null stub is logged at INFO and yields null.
     */
    public static TopicBean convertTopicStubToBean(Topic stub)
    {
        TopicBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new TopicBean();
            bean.setGuid(stub.getGuid());
            bean.setName(stub.getName());
            bean.setDescription(stub.getDescription());
            bean.setCategory(stub.getCategory());
            bean.setHashtags(stub.getHashtags());
            bean.setStatus(stub.getStatus());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Null is returned both for a null list stub and for a null inner list, while an empty inner
     * list gives an empty result; each stub that has a guid is converted with
     * convertTopicStubToBean.
     */
    public static List<TopicBean> convertTopicListStubToBeanList(TopicListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<TopicStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<TopicBean> beanList = new ArrayList<TopicBean>();
                for(TopicStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        // Skipping shortens the result: a list of four stubs where two lack a guid
                        // gives two beans.
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertTopicStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
