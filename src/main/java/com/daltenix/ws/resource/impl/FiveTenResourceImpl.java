/*
 * Serves FiveTen records, which hold a counter and a requester IP address besides a guid and
 * timestamps, through JAX-RS endpoints. Each endpoint hands its arguments to the service from
 * ServiceManager, maps beans to stubs for replies and stubs to beans for writes, and turns the
 * outcome into a status: 200 for reads and counts, 201 with a Location header for creation, 204
 * for successful updates and deletes, 404 when a record is absent or a write does not report
 * success, and 400 for a BadRequestException. Other BaseExceptions and unexpected exceptions are
 * rethrown as BaseResourceException carrying the request URI.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.FiveTen;
import com.daltenix.ws.bean.FiveTenBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.FiveTenResource;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.stub.FiveTenListStub;
import com.daltenix.ws.stub.FiveTenStub;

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
 * Holds no record data between calls; the only state is the injected context and the URI string
 * derived from it.
 */
@Path("/fiveTens/")
public class FiveTenResourceImpl extends BaseResourceImpl implements FiveTenResource
{
    private static final Logger log = Logger.getLogger(FiveTenResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Set once in the constructor and passed to every BaseResourceException thrown below, so error
     * reports carry the URI of the failing request.
     */
    private String resourceUri;

    public FiveTenResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        // getAbsolutePath is read at construction, so a null uriInfo fails here rather than in an
        // endpoint.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Wraps each bean in a FiveTenStub; a null list still gives a list stub with an empty list,
     * and a null cursor leaves the cursor string null.
     */
    private Response getListResponse(List<FiveTen> beans, StringCursor forwardCursor)
    {
        List<FiveTenStub> stubs = new ArrayList<FiveTenStub>();
        if(beans != null) {
            for(FiveTen bean : beans) {
                stubs.add(new FiveTenStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new FiveTenListStub(stubs, cursorString)).build();
    }

    /**
     * Null keys become an empty list so the JSON body is always an array.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        // The anonymous subclass is what lets JAX-RS see List<String> rather than a raw List when
        // choosing how to write the body.
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * String.valueOf turns a count of 7 into the text 7 and a null into the text null.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * The BadRequestException message is the whole 400 body, as plain text.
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
    public Response getAllFiveTens(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            // A null cursor is replaced with a new StringCursor so the service never sees null;
            // that same object is read afterwards, so the reply carries whatever next-page
            // position the service stored in it.
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<FiveTen> beans = ServiceManager.getFiveTenService().getAllFiveTens(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // Bad input is answered with 400 here, not rethrown.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get fiveTens: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Exceptions outside BaseException lose their message in the text and survive only as
            // the wrapped cause.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getAllFiveTenKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // The cursor is filled in the same way as for records, but only the keys go into the
            // reply.
            List<String> keys = ServiceManager.getFiveTenService().getAllFiveTenKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get fiveTen keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findFiveTenKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Filter, ordering, grouping and paging values are forwarded untouched; validation, if
            // any, happens in the service.
            List<String> keys = ServiceManager.getFiveTenService().findFiveTenKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find fiveTen keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getFiveTenKeys(List<String> guids) throws BaseResourceException
    {
        try {
            // Looks up full records for the given guids and replies with a list stub whose cursor
            // string is null.
            List<FiveTen> beans = ServiceManager.getFiveTenService().getFiveTens(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get fiveTens: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            // A null count from the service is sent as the text null.
            Long count = ServiceManager.getFiveTenService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get fiveTen count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getFiveTen(String guid) throws BaseResourceException
    {
        try {
            FiveTen bean = ServiceManager.getFiveTenService().getFiveTen(guid);
            // No bean for the guid gives 404 with the guid in the message.
            if(bean == null) {
                return getNotFoundResponse("FiveTen not found: guid = " + guid);
            }
            return Response.ok(new FiveTenStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get fiveTen: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response getFiveTen(String guid, String field) throws BaseResourceException
    {
        try {
            // Fetching the record first separates an unknown guid (404) from a known record whose
            // field is null, which the next call would otherwise report the same way.
            FiveTen bean = ServiceManager.getFiveTenService().getFiveTen(guid);
            if(bean == null) {
                return getNotFoundResponse("FiveTen not found: guid = " + guid);
            }
            Object value = ServiceManager.getFiveTenService().getFiveTen(guid, field);
            // A null field value is sent as the text null with status 200.
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get fiveTen field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response findFiveTens(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            // Same cursor handling as getAllFiveTens, with the cursor returned alongside the page.
            List<FiveTen> beans = ServiceManager.getFiveTenService().findFiveTens(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find fiveTens: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response createFiveTen(FiveTenStub fiveTen) throws BaseResourceException
    {
        try {
            // Guid and timestamps in the body are copied into the bean by the converter; the
            // service's returned guid is what the reply and Location use.
            FiveTenBean bean = convertFiveTenStubToBean(fiveTen);
            String guid = ServiceManager.getFiveTenService().createFiveTen(bean);
            // Location is the request path with the new guid appended; a POST to /fiveTens/ that
            // yields guid x7 points to /fiveTens/x7.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create fiveTen: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateFiveTen(String guid, FiveTenStub fiveTen) throws BaseResourceException
    {
        try {
            FiveTenBean bean = convertFiveTenStubToBean(fiveTen);
            // The path guid overrides any guid in the body; a missing body leaves the bean null
            // and it is passed on as null.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getFiveTenService().updateFiveTen(bean);
            // Anything other than Boolean.TRUE, including null, is treated as not updated and
            // gives 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("FiveTen not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update fiveTen: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateFiveTen(String guid, Integer counter, String requesterIpAddress) throws BaseResourceException
    {
        try {
            // Counter and requesterIpAddress are passed as received, nulls included, and the
            // service alone decides how it applies them.
            Boolean suc = ServiceManager.getFiveTenService().updateFiveTen(guid, counter, requesterIpAddress);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("FiveTen not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update fiveTen: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteFiveTen(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getFiveTenService().deleteFiveTen(guid);
            // A delete that does not return Boolean.TRUE gives 404; success gives 204 with no
            // body.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("FiveTen not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete fiveTen: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response deleteFiveTens(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getFiveTenService().deleteFiveTens(filter, params, values);
            // The reply body is the count of deleted records as plain text.
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete fiveTens: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Copies guid, counter, requesterIpAddress and both timestamps straight across; a null input
     * returns null after logging at INFO.
     */
    public static FiveTenBean convertFiveTenStubToBean(FiveTen stub)
    {
        FiveTenBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new FiveTenBean();
            bean.setGuid(stub.getGuid());
            bean.setCounter(stub.getCounter());
            bean.setRequesterIpAddress(stub.getRequesterIpAddress());
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    public static List<FiveTenBean> convertFiveTenListStubToBeanList(FiveTenListStub listStub)
    {
        // A null wrapper or a null inner list returns null rather than an empty list.
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<FiveTenStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<FiveTenBean> beanList = new ArrayList<FiveTenBean>();
                for(FiveTenStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        // With guids p, null and q, the result holds beans p and q and one WARNING
                        // is logged.
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    // Kept stubs go through the single-record converter, so both paths copy the
                    // same five fields.
                    beanList.add(convertFiveTenStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
