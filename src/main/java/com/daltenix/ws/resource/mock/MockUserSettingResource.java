/*
 * Wraps another UserSettingResource and forwards every call to it unchanged. Each call returns the
 * wrapped resource's Response, and any BaseResourceException it throws passes through. The class
 * is abstract, so it is used only through a subclass, which can override single operations to
 * return canned or altered responses while the others still reach the wrapped resource. The
 * wrapped instance is set once in the constructor and reached by subclasses through
 * getdecoratedResource. No other state is kept, so each call is independent of earlier ones.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.UserSettingResource;
import com.daltenix.ws.stub.UserSettingStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

abstract public class MockUserSettingResource implements UserSettingResource
{
    private static final Logger log = Logger.getLogger(MockUserSettingResource.class.getName());

    /**
     * Target of every forwarded call; it is assigned only in the constructor.
     */
    private UserSettingResource decoratedResource;
    /**
     * The reference is stored without a null check, so passing null makes every later call fail
     * with a NullPointerException instead of failing here.
     */
    public MockUserSettingResource(UserSettingResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * Lets a subclass call the wrapped resource directly, for example to fall back to the real
     * result after handling a special case itself.
     */
    protected UserSettingResource getdecoratedResource()
    {
        return decoratedResource;
    }


    /**
     * Ordering, offset, count and forwardCursor go through as given, so null values keep whatever
     * meaning the wrapped resource gives them.
     */
    @Override
    public Response getAllUserSettings(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserSettings(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllUserSettingKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllUserSettingKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Declares no checked exception, so a subclass override of this search can't throw
     * BaseResourceException either; the same holds for findUserSettings below.
     */
    @Override
    public Response findUserSettingKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findUserSettingKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findUserSettings(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findUserSettings(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getUserSettingKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getUserSettingKeys(guids);
    }

    /**
     * The count is computed entirely by the wrapped resource, and this layer adds no filtering of
     * its own.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getUserSetting(String guid) throws BaseResourceException
    {
        return decoratedResource.getUserSetting(guid);
    }

    @Override
    public Response getUserSetting(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getUserSetting(guid, field);
    }

    @Override
    public Response createUserSetting(UserSettingStub userSetting) throws BaseResourceException
    {
        return decoratedResource.createUserSetting(userSetting);
    }

    @Override
    public Response updateUserSetting(String guid, UserSettingStub userSetting) throws BaseResourceException
    {
        return decoratedResource.updateUserSetting(guid, userSetting);
    }

    /**
     * Arguments are forwarded in the same positional order. Since most of them are Strings,
     * swapping two in an override still compiles but writes values into the wrong fields.
     */
    @Override
    public Response updateUserSetting(String guid, String user, String username, String email, String openId, String firstName, String lastName, String fullName, String displayName, String gender, String dateOfBirth, String profileImageUrl, String postalCode, String location, String country, String language, String externalProfle, String facebookProfile, String twitterHandle, String profileAccess, String selfBio, List<String> interestedCategories, List<String> interestedPlatforms, List<String> interestedTopics, Boolean defaultSharing, Boolean shareSignupInfo, Boolean showComment, Boolean showFeedback, String friendingCriterion) throws BaseResourceException
    {
        return decoratedResource.updateUserSetting(guid, user, username, email, openId, firstName, lastName, fullName, displayName, gender, dateOfBirth, profileImageUrl, postalCode, location, country, language, externalProfle, facebookProfile, twitterHandle, profileAccess, selfBio, interestedCategories, interestedPlatforms, interestedTopics, defaultSharing, shareSignupInfo, showComment, showFeedback, friendingCriterion);
    }

    @Override
    public Response deleteUserSetting(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteUserSetting(guid);
    }

    /**
     * Bulk delete by filter reaches the wrapped resource with no check here, so the wrapped
     * resource alone decides which records match.
     */
    @Override
    public Response deleteUserSettings(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteUserSettings(filter, params, values);
    }

}
