/*
 * Declares the HTTP contract for user-setting records as a JAX-RS interface: annotations bind each
 * method to a verb, a sub-path and path or query parameters, and each call returns a Response or
 * throws BaseResourceException. Reads come in three shapes: full listings of records or keys,
 * paged by offset, count and cursor; filtered searches that add filter, params, values, grouping
 * and unique; and single lookups by guid, optionally narrowed to one named field. Writes create
 * from a posted UserSettingStub, update a guid either from a PUT body or from one POST query
 * parameter per property, and delete one guid or by filter.
 */
package com.daltenix.ws.resource;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.stub.UserSettingStub;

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
 * The literal sub-paths all, allkeys, keys, subset and count also fit the guid pattern, so
 * requests to them reach the listing, key and count methods only because JAX-RS ranks templates
 * with more literal characters ahead of regex-only ones; renaming one of them or loosening the
 * guid pattern changes which method answers. The field segment must start with a letter or
 * underscore, so a path such as guid/123 does not match the field-lookup template. Methods sharing
 * a path are told apart by verb, so PUT and POST on a guid reach different update methods, and the
 * pathless GET, POST and DELETE answer on the base path.
 */
public interface UserSettingResource
{

    // Tries to retrieve all objects. (Note: Implementation may restrict the max number of records returned.)
    @GET
    @Path("all")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getAllUserSettings(
    		@QueryParam("ordering") String ordering,
    		@QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    // Tries to retrieve all "keys" for objects. (Note: Implementation may restrict the max number of records returned.)
    @GET
    @Path("allkeys")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getAllUserSettingKeys(
    		@QueryParam("ordering") String ordering,
    		@QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;

    // Tries to retrieve all "keys" that match the given "filter" criteria. (Note: Implementation may restrict the max number of records returned.)
    @GET
    @Path("keys")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response findUserSettingKeys(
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
    Response getUserSettingKeys(
    		@QueryParam("guids") List<String> guids) throws BaseResourceException;

    // Returns the number of all UserSettingStub objects.
    @GET
    @Path("count")
    @Produces({ MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getCount(
    		@QueryParam("filter") String filter,
    	    @QueryParam("params") String params, 
    	    @QueryParam("values") List<String> values,
            @QueryParam("aggregate") String aggregate) throws BaseResourceException;

    // Returns a UserSettingStub, given its guid.
    @GET 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getUserSetting(
    		@PathParam("guid") String guid) throws BaseResourceException;


    // Returns a UserSetting field, given its guid.
    @GET 
    @Path("{guid: [a-zA-Z0-9\\-_]+}/{field: [a-zA-Z_][a-zA-Z0-9_]*}")
    @Produces({ MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response getUserSetting(
    		@PathParam("guid") String guid,
    		@PathParam("field") String field) throws BaseResourceException;


    // Tries to retrieve all objects that match the given "filter" criteria. (Note: Implementation may restrict the max number of records returned.)
    @GET 
    @Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response findUserSettings(
    		@QueryParam("filter") String filter,
    		@QueryParam("ordering") String ordering,
    		@QueryParam("params") String params,
    		@QueryParam("values") List<String> values,
    		@QueryParam("grouping") String grouping,
            @QueryParam("unique") Boolean unique,
            @QueryParam("offset") Long offset,
            @QueryParam("count") Integer count,
            @QueryParam("cursor") StringCursor forwardCursor) throws BaseResourceException;


    // Creates a new UserSetting.
    @POST 
    @Consumes({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON }) 
    Response createUserSetting(UserSettingStub userSetting) throws BaseResourceException;


    // Updates a UserSetting stub.
    @PUT 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON }) 
    Response updateUserSetting( 
    		@PathParam("guid") String guid, 
    		UserSettingStub userSetting) throws BaseResourceException;

    
    // Updates a UserSetting stub.
    @POST 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    @Consumes({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON }) 
    Response updateUserSetting( 
    		@PathParam("guid") String guid, 
    		@QueryParam("user") String user,
    		@QueryParam("username") String username,
    		@QueryParam("email") String email,
    		@QueryParam("openId") String openId,
    		@QueryParam("firstName") String firstName,
    		@QueryParam("lastName") String lastName,
    		@QueryParam("fullName") String fullName,
    		@QueryParam("displayName") String displayName,
    		@QueryParam("gender") String gender,
    		@QueryParam("dateOfBirth") String dateOfBirth,
    		@QueryParam("profileImageUrl") String profileImageUrl,
    		@QueryParam("postalCode") String postalCode,
    		@QueryParam("location") String location,
    		@QueryParam("country") String country,
    		@QueryParam("language") String language,
    		@QueryParam("externalProfle") String externalProfle,
    		@QueryParam("facebookProfile") String facebookProfile,
    		@QueryParam("twitterHandle") String twitterHandle,
    		@QueryParam("profileAccess") String profileAccess,
    		@QueryParam("selfBio") String selfBio,
    		@QueryParam("interestedCategories") List<String> interestedCategories,
    		@QueryParam("interestedPlatforms") List<String> interestedPlatforms,
    		@QueryParam("interestedTopics") List<String> interestedTopics,
    		@QueryParam("defaultSharing") Boolean defaultSharing,
    		@QueryParam("shareSignupInfo") Boolean shareSignupInfo,
    		@QueryParam("showComment") Boolean showComment,
    		@QueryParam("showFeedback") Boolean showFeedback,
    		@QueryParam("friendingCriterion") String friendingCriterion) throws BaseResourceException;


    // Deletes a UserSetting stub.
    @DELETE 
    @Path("{guid: [a-zA-Z0-9\\-_]+}")
    Response deleteUserSetting(
    		@PathParam("guid") String guid) throws BaseResourceException;


    // Deletes UserSetting stubs that match the given filter criteria.
    @DELETE
    @Produces({ MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
    Response deleteUserSettings(	
    	    @QueryParam("filter") String filter,
    	    @QueryParam("params") String params,
    	    @QueryParam("values") List<String> values) throws BaseResourceException;

}
