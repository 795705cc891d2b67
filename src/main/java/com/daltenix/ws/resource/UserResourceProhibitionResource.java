package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.UserResourceProhibitionStub;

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

/**
 * JAX-RS resource contract for UserResourceProhibition records. For GET, the literal paths "all",
 * "allkeys", "keys", "subset" and "count" also match the {guid} pattern, but JAX-RS tries
 * templates with more literal characters first. So a GET on "count" always reaches getCount, and a
 * record whose guid is one of those words can't be fetched by GET on that path. The single-record
 * paths accept letters of either case, digits, '-' and '_'. The field lookup accepts only
 * lowercase hex digits and '-'. For example, "AB_12" reaches getUserResourceProhibition(guid) but
 * not the guid/field form, and "ab-12/status" reaches the field form with field "status". The
 * query-parameter update converts "prohibited" through Boolean's String conversion. "true" in any
 * case gives true, any other text such as "yes" or "1" gives false, and an absent parameter gives
 * null. Changing the Java types here changes what the wire accepts, so client URLs must be checked
 * against any such edit.
 */
public interface UserResourceProhibitionResource
{

    // Tries to retrieve all objects. (Note: Implementation may restrict the max number of records returned.)
    @GET
    @Path("all")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getAllUserResourceProhibitions(
    		@QueryParam("ordering") String ordering,
    		@QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    // Tries to retrieve all "keys" for objects. (Note: Implementation may restrict the max number of records returned.)
    @GET
    @Path("allkeys")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getAllUserResourceProhibitionKeys(
    		@QueryParam("ordering") String ordering,
    		@QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    // Tries to retrieve all "keys" that match the given "filter" criteria. (Note: Implementation may restrict the max number of records returned.)
    @GET
    @Path("keys")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response findUserResourceProhibitionKeys(
    		@QueryParam("filter") String filter,
    		@QueryParam("ordering") String ordering,
    		@QueryParam("params") String params,
    		@QueryParam("values") List<String> values,
    		@QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    // Retrieves the "keys" that match the "guids".
    @GET
    @Path("subset")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getUserResourceProhibitionKeys(
    		@QueryParam("guids") List<String> guids) throws BaseResourceException;

    // Returns the number of all UserResourceProhibitionStub objects.
    @GET
    @Path("count")
    @Produces({ MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getCount(
    		@QueryParam("filter") String filter,
    	    @QueryParam("params") String params, 
    	    @QueryParam("values") List<String> values,
            @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // Returns a UserResourceProhibitionStub, given its guid.
    @GET 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getUserResourceProhibition(
    		@PathParam("guid") String guid) throws BaseResourceException;


    // Returns a UserResourceProhibition field, given its guid.
    @GET 
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({ MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getUserResourceProhibition(
    		@PathParam("guid") String guid,
    		@PathParam("field") String field) throws BaseResourceException;


    // Tries to retrieve all objects that match the given "filter" criteria. (Note: Implementation may restrict the max number of records returned.)
    @GET 
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response findUserResourceProhibitions(
    		@QueryParam("filter") String filter,
    		@QueryParam("ordering") String ordering,
    		@QueryParam("params") String params,
    		@QueryParam("values") List<String> values,
    		@QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;


    // Creates a new UserResourceProhibition.
    @POST 
    @Consumes({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON }) 
    Response createUserResourceProhibition(UserResourceProhibitionStub userResourceProhibition) throws BaseResourceException;


    // Updates a UserResourceProhibition stub.
    @PUT 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON }) 
    Response updateUserResourceProhibition( 
    		@PathParam("guid") String guid, 
    		UserResourceProhibitionStub userResourceProhibition) throws BaseResourceException;

    
    // Updates a UserResourceProhibition stub.
    @POST 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON }) 
    Response updateUserResourceProhibition( 
    		@PathParam("guid") String guid, 
    		@QueryParam("user") String user,
    		@QueryParam("permissionName") String permissionName,
    		@QueryParam("resource") String resource,
    		@QueryParam("instance") String instance,
    		@QueryParam("action") String action,
    		@QueryParam("prohibited") Boolean prohibited,
    		@QueryParam("status") String status) throws BaseResourceException;


    // Deletes a UserResourceProhibition stub.
    @DELETE 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteUserResourceProhibition(
    		@PathParam("guid") String guid) throws BaseResourceException;


    // Deletes UserResourceProhibition stubs that match the given filter criteria.
    @DELETE
    @Produces({ MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response deleteUserResourceProhibitions(	
    	    @QueryParam("filter") String filter,
    	    @QueryParam("params") String params,
    	    @QueryParam("values") List<String> values) throws BaseResourceException;

}
