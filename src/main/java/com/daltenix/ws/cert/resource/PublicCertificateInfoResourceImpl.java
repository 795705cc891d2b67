/*
 * Serves the public certificate records over JAX-RS. Each method creates a new
 * PublicCertificateInfoServiceImpl, calls one service operation and turns the result into a
 * Response. Lists are sent as a PublicCertificateInfoListStub of per-record stubs, counts as plain
 * text, creations as 201 with a Location under the request path, and updates as 204. Every failure
 * is rethrown as a BaseResourceException carrying the request's absolute URI. Only
 * BadRequestException gets an explicit status.
 */
package com.daltenix.ws.cert.resource;

import com.daltenix.ws.cert.PublicCertificateInfo;
import com.daltenix.ws.cert.service.PublicCertificateInfoService;
import com.daltenix.ws.cert.service.PublicCertificateInfoServiceImpl;
import com.daltenix.ws.cert.stub.PublicCertificateInfoListStub;
import com.daltenix.ws.cert.stub.PublicCertificateInfoStub;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.impl.BaseResourceImpl;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.UriInfo;

/**
 * REST resource at /ws/publicCertificateInfos. A BadRequestException from the service answers
 * 400; any other failure answers 500. The DAO's update answers true or throws.
 */
@Path("/publicCertificateInfos")
public class PublicCertificateInfoResourceImpl extends BaseResourceImpl implements PublicCertificateInfoResource
{
    private static final Logger log = Logger.getLogger(PublicCertificateInfoResourceImpl.class.getName());

    /**
     * Used to build the Location header for newly created records.
     */
    private UriInfo uriInfo;
    @SuppressWarnings("unused")
    private HttpHeaders httpHeaders;
    @SuppressWarnings("unused")
    private Request request;
    private String resourceUri;

    public PublicCertificateInfoResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;

        // Captured once, so every error raised by this instance reports the URI of the request
        // that built it.
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * A new service object is created for every call, and nothing is kept between requests in this
     * class.
     */
    private static PublicCertificateInfoService getPublicCertificateInfoService()
    {
        return new PublicCertificateInfoServiceImpl();
    }

    /**
     * Keeps the service's order. A null list would throw inside the loop and reach the calling
     * method's generic catch.
     */
    private static PublicCertificateInfoListStub convertBeanListToStubList(List<PublicCertificateInfo> beans)
    {
        List<PublicCertificateInfoStub> stubs = new ArrayList<PublicCertificateInfoStub>();
        for(PublicCertificateInfo bean : beans) {
            stubs.add(new PublicCertificateInfoStub(bean));
        }
        return new PublicCertificateInfoListStub(stubs);
    }

    @Override
    public Response getAllPublicCertificateInfos(String ordering, Long offset, Integer count) throws BaseResourceException
    {
        try {
            List<PublicCertificateInfo> beans = getPublicCertificateInfoService().getAllPublicCertificateInfos(ordering, offset, count);
            return Response.ok(convertBeanListToStubList(beans)).build();
        } catch(BadRequestException ex) {
            // The service's message is passed through without a prefix, so the client sees its
            // stated reason.
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri, Status.BAD_REQUEST);
        } catch(Exception ex) {
            throw new BaseResourceException("Failed to get publicCertificateInfos: " + ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response findPublicCertificateInfos(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseResourceException
    {
        try {
            List<PublicCertificateInfo> beans = getPublicCertificateInfoService().findPublicCertificateInfos(filter, ordering, params, values, grouping, unique, offset, count);
            return Response.ok(convertBeanListToStubList(beans)).build();
        } catch(BadRequestException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri, Status.BAD_REQUEST);
        } catch(Exception ex) {
            throw new BaseResourceException("Failed to find publicCertificateInfos: " + ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = getPublicCertificateInfoService().getCount(filter, params, values, aggregate);
            // The count is sent as decimal text. A null count throws here and is reported through
            // the generic catch.
            return Response.ok(count.toString()).build();
        } catch(BadRequestException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri, Status.BAD_REQUEST);
        } catch(Exception ex) {
            throw new BaseResourceException("Failed to get publicCertificateInfo count: " + ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response getPublicCertificateInfo(String guid) throws BaseResourceException
    {
        try {
            PublicCertificateInfo bean = getPublicCertificateInfoService().getPublicCertificateInfo(guid);
            // A null result means no record for that guid and answers 404 with no body.
            if(bean == null) {
                return Response.status(Status.NOT_FOUND).build();
            }
            return Response.ok(new PublicCertificateInfoStub(bean)).build();
        } catch(BadRequestException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri, Status.BAD_REQUEST);
        } catch(Exception ex) {
            throw new BaseResourceException("Failed to get publicCertificateInfo: " + ex.getMessage(), ex, resourceUri);
        }
    }

    // A missing record, an unknown field and a null value all answer 404.
    @Override
    public Response getPublicCertificateInfo(String guid, String field) throws BaseResourceException
    {
        try {
            Object value = getPublicCertificateInfoService().getPublicCertificateInfo(guid, field);
            if(value == null) {
                return Response.status(Status.NOT_FOUND).build();
            }
            // Any non-null value is sent as its toString text, so a Long expirationTime arrives as
            // decimal digits.
            return Response.ok(value.toString()).build();
        } catch(BadRequestException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri, Status.BAD_REQUEST);
        } catch(Exception ex) {
            throw new BaseResourceException("Failed to get publicCertificateInfo field: " + ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response createPublicCertificateInfo(PublicCertificateInfoStub publicCertificateInfo) throws BaseResourceException
    {
        try {
            String guid = getPublicCertificateInfoService().createPublicCertificateInfo(publicCertificateInfo);
            // The Location is the request path plus the new guid. For example, a POST to
            // .../publicCertificateInfos that yields guid abc answers 201 with Location
            // .../publicCertificateInfos/abc and body abc.
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            if(log.isLoggable(Level.FINE)) log.fine("Created publicCertificateInfo at " + createdUri);
            return Response.created(createdUri).entity(guid).build();
        } catch(BadRequestException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri, Status.BAD_REQUEST);
        } catch(Exception ex) {
            throw new BaseResourceException("Failed to create publicCertificateInfo: " + ex.getMessage(), ex, resourceUri);
        }
    }

    // The record is the one the path names, whatever guid the body holds.
    @Override
    public Response updatePublicCertificateInfo(String guid, PublicCertificateInfoStub publicCertificateInfo) throws BaseResourceException
    {
        try {
            // A null body is passed to the service as is. Only a non-null stub has its guid
            // overwritten.
            if(publicCertificateInfo != null) {
                publicCertificateInfo.setGuid(guid);
            }
            // The service's result is not examined, and 204 follows whenever no exception escapes.
            getPublicCertificateInfoService().updatePublicCertificateInfo(publicCertificateInfo);
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri, Status.BAD_REQUEST);
        } catch(Exception ex) {
            throw new BaseResourceException("Failed to update publicCertificateInfo: " + ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response updatePublicCertificateInfo(String guid, String appId, String appUrl, String certName, String certInPemFormat, String note, String status, Long expirationTime) throws BaseResourceException
    {
        try {
            // This variant passes the separate values to the service unchanged, with no null
            // handling here.
            getPublicCertificateInfoService().updatePublicCertificateInfo(guid, appId, appUrl, certName, certInPemFormat, note, status, expirationTime);
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri, Status.BAD_REQUEST);
        } catch(Exception ex) {
            throw new BaseResourceException("Failed to update publicCertificateInfo: " + ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deletePublicCertificateInfo(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = getPublicCertificateInfoService().deletePublicCertificateInfo(guid);
            // Boolean.TRUE.equals treats both false and null as "not deleted", which answers 404.
            if(Boolean.TRUE.equals(suc)) {
                return Response.ok().build();
            }
            return Response.status(Status.NOT_FOUND).build();
        } catch(BadRequestException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri, Status.BAD_REQUEST);
        } catch(Exception ex) {
            throw new BaseResourceException("Failed to delete publicCertificateInfo: " + ex.getMessage(), ex, resourceUri);
        }
    }

    @Override
    public Response deletePublicCertificateInfos(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            // The number of removed records is sent as plain text, and a null count fails like in
            // getCount.
            Long count = getPublicCertificateInfoService().deletePublicCertificateInfos(filter, params, values);
            return Response.ok(count.toString()).build();
        } catch(BadRequestException ex) {
            throw new BaseResourceException(ex.getMessage(), ex, resourceUri, Status.BAD_REQUEST);
        } catch(Exception ex) {
            throw new BaseResourceException("Failed to delete publicCertificateInfos: " + ex.getMessage(), ex, resourceUri);
        }
    }

}
