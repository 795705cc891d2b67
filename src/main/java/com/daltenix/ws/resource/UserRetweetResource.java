package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.UserRetweetStub;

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
 * JAX-RS resource contract for UserRetweet records, in two update forms. PUT on {guid} reads a
 * whole UserRetweetStub from an XML or JSON body. POST on {guid} takes each field as a separate
 * query parameter. POST with no path creates a record, GET with no path runs a filtered search,
 * and DELETE with no path deletes by filter, so all three share the root URL and differ only by
 * HTTP method. A Long parameter such as "statusId", "tweetTime" or "posterId" that cannot be
 * parsed, for example "statusId=12x", fails conversion before the method runs, and JAX-RS answers
 * such query-parameter failures with 404 rather than 400. An absent Long, Integer or Boolean
 * arrives as null, never 0 or false. That lets an implementation tell "not sent" from a real zero,
 * for instance to leave "nextRefreshTime" unchanged when it is omitted.
 */
public interface UserRetweetResource
{

    // Tries to retrieve all objects. (Note: Implementation may restrict the max number of records returned.)
    @GET
    @Path("all")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getAllUserRetweets(
    		@QueryParam("ordering") String ordering,
    		@QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    // Tries to retrieve all "keys" for objects. (Note: Implementation may restrict the max number of records returned.)
    @GET
    @Path("allkeys")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getAllUserRetweetKeys(
    		@QueryParam("ordering") String ordering,
    		@QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    // Tries to retrieve all "keys" that match the given "filter" criteria. (Note: Implementation may restrict the max number of records returned.)
    @GET
    @Path("keys")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response findUserRetweetKeys(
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
    Response getUserRetweetKeys(
    		@QueryParam("guids") List<String> guids) throws BaseResourceException;

    // Returns the number of all UserRetweetStub objects.
    @GET
    @Path("count")
    @Produces({ MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getCount(
    		@QueryParam("filter") String filter,
    	    @QueryParam("params") String params, 
    	    @QueryParam("values") List<String> values,
            @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // Returns a UserRetweetStub, given its guid.
    @GET 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getUserRetweet(
    		@PathParam("guid") String guid) throws BaseResourceException;


    // Returns a UserRetweet field, given its guid.
    @GET 
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({ MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getUserRetweet(
    		@PathParam("guid") String guid,
    		@PathParam("field") String field) throws BaseResourceException;


    // Tries to retrieve all objects that match the given "filter" criteria. (Note: Implementation may restrict the max number of records returned.)
    @GET 
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response findUserRetweets(
    		@QueryParam("filter") String filter,
    		@QueryParam("ordering") String ordering,
    		@QueryParam("params") String params,
    		@QueryParam("values") List<String> values,
    		@QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;


    // Creates a new UserRetweet.
    @POST 
    @Consumes({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON }) 
    Response createUserRetweet(UserRetweetStub userRetweet) throws BaseResourceException;


    // Updates a UserRetweet stub.
    @PUT 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON }) 
    Response updateUserRetweet( 
    		@PathParam("guid") String guid, 
    		UserRetweetStub userRetweet) throws BaseResourceException;

    
    // Updates a UserRetweet stub.
    @POST 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON }) 
    Response updateUserRetweet( 
    		@PathParam("guid") String guid, 
    		@QueryParam("user") String user,
    		@QueryParam("userUsername") String userUsername,
    		@QueryParam("userId") Long userId,
    		@QueryParam("userName") String userName,
    		@QueryParam("statusId") Long statusId,
    		@QueryParam("statusText") String statusText,
    		@QueryParam("streetAddress") String streetAddress,
    		@QueryParam("geoCoordinate") String geoCoordinate,
    		@QueryParam("geoCell") String geoCell,
    		@QueryParam("tweetTime") Long tweetTime,
    		@QueryParam("lastRefreshedTime") Long lastRefreshedTime,
    		@QueryParam("nextRefreshTime") Long nextRefreshTime,
    		@QueryParam("posterUsername") String posterUsername,
    		@QueryParam("posterId") Long posterId,
    		@QueryParam("posterName") String posterName) throws BaseResourceException;


    // Deletes a UserRetweet stub.
    @DELETE 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteUserRetweet(
    		@PathParam("guid") String guid) throws BaseResourceException;


    // Deletes UserRetweet stubs that match the given filter criteria.
    @DELETE
    @Produces({ MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response deleteUserRetweets(	
    	    @QueryParam("filter") String filter,
    	    @QueryParam("params") String params,
    	    @QueryParam("values") List<String> values) throws BaseResourceException;

}
