/*
 * Handles JAX-RS requests under the userSettings path by delegating to the user-setting service
 * from ServiceManager and shaping each result into an HTTP response. Every endpoint calls the
 * service inside one try block. It answers 404 for a missing record or a non-true update or delete
 * result, and 400 for BadRequestException. Every other failure is rethrown as
 * BaseResourceException tied to the request URI. Shared private helpers produce the list, key-list
 * and plain-text bodies. The static converters copy stubs into beans, passing the nested friending
 * criterion through FriendingCriterionStructResourceUtil, both for body-based updates and for the
 * field-by-field update that receives the criterion as JSON.
 */
package com.daltenix.ws.resource.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.UserSetting;
import com.daltenix.ws.bean.UserSettingBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ServiceManager;
import com.daltenix.ws.resource.UserSettingResource;
import com.daltenix.ws.resource.util.FriendingCriterionStructResourceUtil;
import com.daltenix.ws.stub.FriendingCriterionStructStub;
import com.daltenix.ws.stub.UserSettingListStub;
import com.daltenix.ws.stub.UserSettingStub;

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

@Path("/userSettings/")
public class UserSettingResourceImpl extends BaseResourceImpl implements UserSettingResource
{
    /**
     * Written to only by the static converters, for null input and skipped stubs.
     */
    private static final Logger log = Logger.getLogger(UserSettingResourceImpl.class.getName());

    private UriInfo uriInfo;
    private HttpHeaders httpHeaders;
    private Request request;
    /**
     * Built once per instance from the absolute request path and passed into every
     * BaseResourceException, so error reports carry the URI that failed.
     */
    private String resourceUri;

    /**
     * The constructor reads uriInfo right away, so it must be injected before any endpoint can
     * run.
     */
    public UserSettingResourceImpl(@Context UriInfo uriInfo, @Context HttpHeaders httpHeaders, @Context Request request)
    {
        this.uriInfo = uriInfo;
        this.httpHeaders = httpHeaders;
        this.request = request;
        this.resourceUri = uriInfo.getAbsolutePath().toString();
    }

    /**
     * Each UserSetting becomes a UserSettingStub, and the list is returned with the cursor's
     * web-safe string. Null beans give an empty list. A null cursor gives a null cursor string, as
     * in getUserSettingKeys.
     */
    private Response getListResponse(List<UserSetting> beans, StringCursor forwardCursor)
    {
        List<UserSettingStub> stubs = new ArrayList<UserSettingStub>();
        if(beans != null) {
            for(UserSetting bean : beans) {
                stubs.add(new UserSettingStub(bean));
            }
        }
        String cursorString = (forwardCursor == null) ? null : forwardCursor.getWebSafeString();
        return Response.ok(new UserSettingListStub(stubs, cursorString)).build();
    }

    /**
     * Null keys become an empty list so the response always carries a list. The anonymous
     * GenericEntity subclass preserves the List<String> type at runtime, which JAX-RS uses to
     * choose a message writer.
     */
    private Response getKeysResponse(List<String> keys)
    {
        if(keys == null) {
            keys = new ArrayList<String>();
        }
        return Response.ok(new GenericEntity<List<String>>(keys) {}).type(MediaType.APPLICATION_JSON_TYPE).build();
    }

    /**
     * String.valueOf renders a null value as "null", so a missing count or null field still
     * returns 200 with that text.
     */
    private Response getTextResponse(Object value)
    {
        return Response.ok(String.valueOf(value)).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * The exception's message is returned as the plain-text 400 body.
     */
    private Response getBadRequestResponse(BadRequestException ex)
    {
        return Response.status(Status.BAD_REQUEST).entity(ex.getMessage()).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * The message, which each caller builds with the guid, is the plain-text 404 body.
     */
    private Response getNotFoundResponse(String message)
    {
        return Response.status(Status.NOT_FOUND).entity(message).type(MediaType.TEXT_PLAIN_TYPE).build();
    }

    /**
     * A null cursor is swapped for a new StringCursor. The same instance is passed to the service
     * and then serialised by getListResponse, so the client gets back whatever position the
     * service left in it.
     */
    @Override
    public Response getAllUserSettings(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserSetting> beans = ServiceManager.getUserSettingService().getAllUserSettings(ordering, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            // Because this clause comes before the BaseException and Exception clauses, a bad
            // request is answered with 400 instead of escaping as a wrapped exception.
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userSettings: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            // Runtime and other unexpected exceptions end up here and are wrapped with a generic
            // message, keeping the cause.
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Same paging input as getAllUserSettings, but the reply holds only keys and carries no
     * cursor, since getKeysResponse does not take one.
     */
    @Override
    public Response getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getUserSettingService().getAllUserSettingKeys(ordering, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userSetting keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Filter, ordering, grouping and paging values go to the service unchanged; no checking
     * happens in this method.
     */
    @Override
    public Response findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<String> keys = ServiceManager.getUserSettingService().findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getKeysResponse(keys);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userSetting keys: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Looks up the given guids and returns full records, not keys, with a null cursor string in
     * the list stub.
     */
    @Override
    public Response getUserSettingKeys(List<String> guids) throws BaseResourceException
    {
        try {
            List<UserSetting> beans = ServiceManager.getUserSettingService().getUserSettings(guids);
            return getListResponse(beans, null);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userSettings: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Returns the service's count as plain text; a count of 7, for instance, is sent as "7".
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserSettingService().getCount(filter, params, values, aggregate);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userSetting count: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * A null result from the service means the guid matched nothing, and yields 404.
     */
    @Override
    public Response getUserSetting(String guid) throws BaseResourceException
    {
        try {
            UserSetting bean = ServiceManager.getUserSettingService().getUserSetting(guid);
            if(bean == null) {
                return getNotFoundResponse("UserSetting not found: guid = " + guid);
            }
            return Response.ok(new UserSettingStub(bean)).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userSetting: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Loading the whole record first lets an absent record yield 404 while a present record with a
     * null field yields 200 and "null". The cost is a second service call for the field itself.
     */
    @Override
    public Response getUserSetting(String guid, String field) throws BaseResourceException
    {
        try {
            UserSetting bean = ServiceManager.getUserSettingService().getUserSetting(guid);
            if(bean == null) {
                return getNotFoundResponse("UserSetting not found: guid = " + guid);
            }
            Object value = ServiceManager.getUserSettingService().getUserSetting(guid, field);
            return getTextResponse(value);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to get userSetting field: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Like getAllUserSettings, but with filter arguments, and the cursor is returned in the list
     * stub.
     */
    @Override
    public Response findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseResourceException
    {
        try {
            StringCursor forwardCursor = (cursor == null) ? new StringCursor() : cursor;
            List<UserSetting> beans = ServiceManager.getUserSettingService().findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
            return getListResponse(beans, forwardCursor);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to find userSettings: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * The new guid returned by the service is appended to the absolute request path for the 201
     * Location header and also sent as the plain-text body. For example, guid "abc" gives
     * .../userSettings/abc.
     */
    @Override
    public Response createUserSetting(UserSettingStub userSetting) throws BaseResourceException
    {
        try {
            UserSettingBean bean = convertUserSettingStubToBean(userSetting);
            String guid = ServiceManager.getUserSettingService().createUserSetting(bean);
            URI createdUri = uriInfo.getAbsolutePathBuilder().path(guid).build();
            return Response.created(createdUri).entity(guid).type(MediaType.TEXT_PLAIN_TYPE).build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to create userSetting: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    @Override
    public Response updateUserSetting(String guid, UserSettingStub userSetting) throws BaseResourceException
    {
        try {
            UserSettingBean bean = convertUserSettingStubToBean(userSetting);
            // The guid from the path replaces any guid in the body, so the URL chooses the record.
            // A null body skips this and reaches the service as null.
            if(bean != null) {
                bean.setGuid(guid);
            }
            Boolean suc = ServiceManager.getUserSettingService().updateUserSetting(bean);
            // Only Boolean.TRUE is success, answered with 204. False or null is answered with 404.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserSetting not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userSetting: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Takes every user-setting field as its own argument and passes them to the service in the
     * same order. Only friendingCriterion needs converting before the call.
     */
    @Override
    public Response updateUserSetting(String guid, String user, String username, String email, String openId, String firstName, String lastName, String fullName, String displayName, String gender, String dateOfBirth, String profileImageUrl, String postalCode, String location, String country, String language, String externalProfle, String facebookProfile, String twitterHandle, String profileAccess, String selfBio, List<String> interestedCategories, List<String> interestedPlatforms, List<String> interestedTopics, Boolean defaultSharing, Boolean shareSignupInfo, Boolean showComment, Boolean showFeedback, String friendingCriterion) throws BaseResourceException
    {
        try {
            // friendingCriterion arrives as a JSON string. It is parsed into a
            // FriendingCriterionStructStub and then converted to a bean. A null string skips both
            // steps and sends null to the service. A parse failure is thrown inside the try, so it
            // reaches one of the catch clauses below, depending on the exception type
            // fromJsonString raises.
            FriendingCriterionStruct friendingCriterionBean = (friendingCriterion == null) ? null : FriendingCriterionStructResourceUtil.convertFriendingCriterionStructStubToBean(FriendingCriterionStructStub.fromJsonString(friendingCriterion));
            Boolean suc = ServiceManager.getUserSettingService().updateUserSetting(guid, user, username, email, openId, firstName, lastName, fullName, displayName, gender, dateOfBirth, profileImageUrl, postalCode, location, country, language, externalProfle, facebookProfile, twitterHandle, profileAccess, selfBio, interestedCategories, interestedPlatforms, interestedTopics, defaultSharing, shareSignupInfo, showComment, showFeedback, friendingCriterionBean);
            // As in the body-based update, anything other than Boolean.TRUE yields 404, with the
            // guid in the message.
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserSetting not updated: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to update userSetting: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * The service's false or null result is reported as 404.
     */
    @Override
    public Response deleteUserSetting(String guid) throws BaseResourceException
    {
        try {
            Boolean suc = ServiceManager.getUserSettingService().deleteUserSetting(guid);
            if(!Boolean.TRUE.equals(suc)) {
                return getNotFoundResponse("UserSetting not found: guid = " + guid);
            }
            return Response.noContent().build();
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userSetting: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Replies with the count of deleted records as plain text instead of 204.
     */
    @Override
    public Response deleteUserSettings(String filter, String params, List<String> values) throws BaseResourceException
    {
        try {
            Long count = ServiceManager.getUserSettingService().deleteUserSettings(filter, params, values);
            return getTextResponse(count);
        } catch(BadRequestException ex) {
            return getBadRequestResponse(ex);
        } catch(BaseException ex) {
            throw new BaseResourceException("Failed to delete userSettings: " + ex.getMessage(), ex, resourceUri);
        } catch(Exception ex) {
            throw new BaseResourceException("Unknown error!", ex, resourceUri);
        }
    }

    /**
     * Copies every field of any UserSetting implementation into a new UserSettingBean. A null stub
     * is logged at INFO and returns null, which create and update pass on to the service.
     */
    public static UserSettingBean convertUserSettingStubToBean(UserSetting stub)
    {
        UserSettingBean bean = null;
        if(stub == null) {
            log.log(Level.INFO, "Stub is null. Null bean is returned.");
        } else {
            bean = new UserSettingBean();
            bean.setGuid(stub.getGuid());
            bean.setUser(stub.getUser());
            bean.setUsername(stub.getUsername());
            bean.setEmail(stub.getEmail());
            bean.setOpenId(stub.getOpenId());
            bean.setFirstName(stub.getFirstName());
            bean.setLastName(stub.getLastName());
            bean.setFullName(stub.getFullName());
            bean.setDisplayName(stub.getDisplayName());
            bean.setGender(stub.getGender());
            bean.setDateOfBirth(stub.getDateOfBirth());
            bean.setProfileImageUrl(stub.getProfileImageUrl());
            bean.setPostalCode(stub.getPostalCode());
            bean.setLocation(stub.getLocation());
            bean.setCountry(stub.getCountry());
            bean.setLanguage(stub.getLanguage());
            bean.setExternalProfle(stub.getExternalProfle());
            bean.setFacebookProfile(stub.getFacebookProfile());
            bean.setTwitterHandle(stub.getTwitterHandle());
            bean.setProfileAccess(stub.getProfileAccess());
            bean.setSelfBio(stub.getSelfBio());
            bean.setInterestedCategories(stub.getInterestedCategories());
            bean.setInterestedPlatforms(stub.getInterestedPlatforms());
            bean.setInterestedTopics(stub.getInterestedTopics());
            // The four flags are read through the isX getters and stored with the matching
            // setters.
            bean.setDefaultSharing(stub.isDefaultSharing());
            bean.setShareSignupInfo(stub.isShareSignupInfo());
            bean.setShowComment(stub.isShowComment());
            bean.setShowFeedback(stub.isShowFeedback());
            // The nested criterion is converted by the same utility the field-by-field update
            // uses, so both update paths hand the service the criterion in one form.
            bean.setFriendingCriterion(FriendingCriterionStructResourceUtil.convertFriendingCriterionStructStubToBean(stub.getFriendingCriterion()));
            bean.setCreatedTime(stub.getCreatedTime());
            bean.setModifiedTime(stub.getModifiedTime());
        }
        return bean;
    }

    /**
     * Gives null, not an empty list, when the list stub or its inner list is null, so callers must
     * handle null. Otherwise stubs convert in order; for example, stubs with guids "a", null and
     * "b" give two beans.
     */
    public static List<UserSettingBean> convertUserSettingListStubToBeanList(UserSettingListStub listStub)
    {
        if(listStub == null) {
            log.log(Level.INFO, "listStub is null. Null list is returned.");
            return null;
        } else {
            List<UserSettingStub> stubList = listStub.getList();
            if(stubList == null) {
                log.log(Level.INFO, "Stub list is null. Null list is returned.");
                return null;
            } else {
                List<UserSettingBean> beanList = new ArrayList<UserSettingBean>();
                for(UserSettingStub stub : stubList) {
                    // A bean always gets a guid; a stub without one is left out here, since list
                    // data (fixtures) must name its records.
                    if(stub.getGuid() == null || stub.getGuid().isEmpty()) {
                        log.log(Level.WARNING, "Stub without guid is skipped.");
                        continue;
                    }
                    beanList.add(convertUserSettingStubToBean(stub));
                }
                return beanList;
            }
        }
    }

}
