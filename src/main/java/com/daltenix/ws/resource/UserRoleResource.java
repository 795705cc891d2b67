package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.UserRoleStub;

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

public interface UserRoleResource
{

    // Tries to retrieve all objects. (Note: Implementation may restrict the max number of records returned.)
    @GET
    @Path("all")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getAllUserRoles(
    		@QueryParam("ordering") String ordering,
    		@QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    // Tries to retrieve all "keys" for objects. (Note: Implementation may restrict the max number of records returned.)
    @GET
    @Path("allkeys")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getAllUserRoleKeys(
    		@QueryParam("ordering") String ordering,
    		@QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    // Tries to retrieve all "keys" that match the given "filter" criteria. (Note: Implementation may restrict the max number of records returned.)
    @GET
    @Path("keys")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response findUserRoleKeys(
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
    Response getUserRoleKeys(
    		@QueryParam("guids") List<String> guids) throws BaseResourceException;

    // Returns the number of all UserRoleStub objects.
    @GET
    @Path("count")
    @Produces({ MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getCount(
    		@QueryParam("filter") String filter,
    	    @QueryParam("params") String params, 
    	    @QueryParam("values") List<String> values,
            @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // Returns a UserRoleStub, given its guid.
    @GET 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getUserRole(
    		@PathParam("guid") String guid) throws BaseResourceException;


    // Returns a UserRole field, given its guid.
    @GET 
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({ MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getUserRole(
    		@PathParam("guid") String guid,
    		@PathParam("field") String field) throws BaseResourceException;


    // Tries to retrieve all objects that match the given "filter" criteria. (Note: Implementation may restrict the max number of records returned.)
    @GET 
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response findUserRoles(
    		@QueryParam("filter") String filter,
    		@QueryParam("ordering") String ordering,
    		@QueryParam("params") String params,
    		@QueryParam("values") List<String> values,
    		@QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;


    // Creates a new UserRole.
    @POST 
    @Consumes({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON }) 
    Response createUserRole(UserRoleStub userRole) throws BaseResourceException;


    // Updates a UserRole stub.
    @PUT 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON }) 
    Response updateUserRole( 
    		@PathParam("guid") String guid, 
    		UserRoleStub userRole) throws BaseResourceException;

    
    // Updates a UserRole stub.
    @POST 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON }) 
    Response updateUserRole( 
    		@PathParam("guid") String guid, 
    		@QueryParam("user") String user,
    		@QueryParam("role") String role,
    		@QueryParam("status") String status) throws BaseResourceException;


    // Deletes a UserRole stub.
    @DELETE 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteUserRole(
    		@PathParam("guid") String guid) throws BaseResourceException;


    // Deletes UserRole stubs that match the given filter criteria.
    @DELETE
    @Produces({ MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response deleteUserRoles(	
    	    @QueryParam("filter") String filter,
    	    @QueryParam("params") String params,
    	    @QueryParam("values") List<String> values) throws BaseResourceException;

}
