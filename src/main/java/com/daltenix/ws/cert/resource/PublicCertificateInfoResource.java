/*
 * Declares the JAX-RS endpoints for public certificate info: listing, filtered search, counting,
 * fetching a record or one of its fields by guid, creating, updating and deleting. The literal
 * paths "all" and "count" can't match the guid pattern, which allows only hex digits and hyphens.
 * For example, "count" fails at 'o' and "all" fails at 'l', so each request reaches one method.
 */
package com.daltenix.ws.cert.resource;

import com.daltenix.ws.cert.stub.PublicCertificateInfoStub;
import com.daltenix.ws.exception.resource.BaseResourceException;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

public interface PublicCertificateInfoResource
{
    /**
     * Lists every record, with optional ordering and offset and count paging, in XML or JSON.
     */
    @GET
    @Path("all")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getAllPublicCertificateInfos(@QueryParam("ordering") String ordering, @QueryParam("offset") Long offset, @QueryParam("count") Integer count) throws BaseResourceException;

    /**
     * A GET on the base path with no sub-path runs a filtered query. The query parameters map one
     * to one onto the service's eight-argument find, and a repeated "values" parameter becomes the
     * list.
     */
    @GET
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response findPublicCertificateInfos(@QueryParam("filter") String filter, @QueryParam("ordering") String ordering, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("grouping") String grouping, @QueryParam("unique") Boolean unique, @QueryParam("offset") Long offset, @QueryParam("count") Integer count) throws BaseResourceException;

    /**
     * Also produces TEXT_PLAIN, so a client can ask for the bare number instead of XML or JSON.
     */
    @GET
    @Path("count")
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getCount(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values, @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    @GET
    @Path("{guid : [0-9a-fA-F\\-]+}")
    @Produces({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getPublicCertificateInfo(@PathParam("guid") String guid) throws BaseResourceException;
    
    /**
     * The second segment has to be an identifier, a letter or underscore followed by letters,
     * digits or underscores, so "abc-123/certName" matches but "abc-123/1x" does not. TEXT_PLAIN
     * is offered for scalar field values.
     */
    @GET
    @Path("{guid : [0-9a-fA-F\\-]+}/{field : [a-zA-Z_][0-9a-zA-Z_]*}")    
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response getPublicCertificateInfo(@PathParam("guid") String guid, @PathParam("field") String field) throws BaseResourceException;

    /**
     * A POST to the base path creates a record from the XML or JSON body.
     */
    @POST
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})  
    Response createPublicCertificateInfo(PublicCertificateInfoStub publicCertificateInfo) throws BaseResourceException;

    /**
     * A PUT takes the full record as a body, while the guid comes from the path.
     */
    @PUT
    @Path("{guid : [0-9a-fA-F\\-]+}")    
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updatePublicCertificateInfo(@PathParam("guid") String guid, PublicCertificateInfoStub publicCertificateInfo) throws BaseResourceException;
    /**
     * A POST to a guid path also updates a record, but takes each field as a separate query
     * parameter, with no body.
     */
    @POST
    @Path("{guid : [0-9a-fA-F\\-]+}")    
    @Consumes({MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response updatePublicCertificateInfo(@PathParam("guid") String guid, @QueryParam("appId") String appId, @QueryParam("appUrl") String appUrl, @QueryParam("certName") String certName, @QueryParam("certInPemFormat") String certInPemFormat, @QueryParam("note") String note, @QueryParam("status") String status, @QueryParam("expirationTime") Long expirationTime) throws BaseResourceException;

    /**
     * A DELETE with a guid removes that one record.
     */
    @DELETE
    @Path("{guid : [0-9a-fA-F\\-]+}")    
    Response deletePublicCertificateInfo(@PathParam("guid") String guid) throws BaseResourceException;

    /**
     * A DELETE with no guid removes every record that matches the filter, params and values.
     */
    @DELETE
    @Produces({MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON})
    Response deletePublicCertificateInfos(@QueryParam("filter") String filter, @QueryParam("params") String params, @QueryParam("values") List<String> values) throws BaseResourceException;
}
