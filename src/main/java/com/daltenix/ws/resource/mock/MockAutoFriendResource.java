/*
 * Forwards each auto-friend operation to a wrapped AutoFriendResource supplied at construction.
 * Each call passes its arguments through untouched and returns whatever Response or exception the
 * wrapped object produces. The wrapped reference is the only state and is shared by every call. A
 * subclass alters behaviour only by overriding a method, and it can still reach the original
 * through the protected getter.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.AutoFriendResource;
import com.daltenix.ws.stub.AutoFriendStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

/**
 * Abstract, with every shown operation already implemented as a pass-through, so a subclass can
 * override just the operations it wants to change.
 */
public abstract class MockAutoFriendResource implements AutoFriendResource
{
    private static final Logger log = Logger.getLogger(MockAutoFriendResource.class.getName());

    // Af "decorator" pattern
    private AutoFriendResource decoratedResource;
    public MockAutoFriendResource(AutoFriendResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    protected AutoFriendResource getdecoratedResource()
    {
        return this.decoratedResource;
    }

    @Override
    public Response getAllAutoFriends(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllAutoFriends(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllAutoFriendKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllAutoFriendKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * No checked exception is declared here, so the wrapped search can fail only through unchecked
     * exceptions, and the same holds for findAutoFriends.
     */
    @Override
    public Response findAutoFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAutoFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findAutoFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAutoFriends(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getAutoFriendKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getAutoFriendKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    /**
     * Reads a whole record by guid, while the two-argument overload below forwards a single named
     * field; both leave lookup and error handling to the wrapped resource.
     */
    @Override
    public Response getAutoFriend(String guid) throws BaseResourceException
    {
        return decoratedResource.getAutoFriend(guid);
    }

    @Override
    public Response getAutoFriend(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getAutoFriend(guid, field);
    }

    @Override
    public Response createAutoFriend(AutoFriendStub autoFriend) throws BaseResourceException
    {
        return decoratedResource.createAutoFriend(autoFriend);
    }

    @Override
    public Response updateAutoFriend(String guid, AutoFriendStub autoFriend) throws BaseResourceException
    {
        return decoratedResource.updateAutoFriend(guid, autoFriend);
    }
    /**
     * All thirty-two arguments are forwarded in declaration order. The last eight are all Long
     * times, from lastCheckedTime to expirationTime, so swapping two of them in the interface
     * would compile yet store each time in the other's field.
     */
    @Override
    public Response updateAutoFriend(String guid, String user, String userUsername, Long userId, String userName, String previousCampaign, String title, String selectionMode, String category, List<String> prominentUsers, String friendingCriterion, Integer waitHours, Boolean periodicChecking, Boolean autoFollowBack, Integer dailyMaxFriendings, Integer dailyMaxUnfriendings, String note, String referrerInfo, Integer campaignStatus, String status, Integer checkingInterval, Integer purgingInterval, String lastCheckedStatus, Integer lastFriendingCount, Long lastCheckedTime, Long nextCheckTime, Long lastPurgedTime, Long nextPurgeTime, Long campaignPublishedTime, Long startTime, Long endTime, Long expirationTime) throws BaseResourceException
    {
        return decoratedResource.updateAutoFriend(guid, user, userUsername, userId, userName, previousCampaign, title, selectionMode, category, prominentUsers, friendingCriterion, waitHours, periodicChecking, autoFollowBack, dailyMaxFriendings, dailyMaxUnfriendings, note, referrerInfo, campaignStatus, status, checkingInterval, purgingInterval, lastCheckedStatus, lastFriendingCount, lastCheckedTime, nextCheckTime, lastPurgedTime, nextPurgeTime, campaignPublishedTime, startTime, endTime, expirationTime);
    }

    @Override
    public Response deleteAutoFriend(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteAutoFriend(guid);
    }
    /**
     * Bulk removal by filter, params and values; how many records match, including the case where
     * none do, is decided by the wrapped resource alone.
     */
    @Override
    public Response deleteAutoFriends(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteAutoFriends(filter, params, values);
    }


}
