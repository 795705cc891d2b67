/*
 * Sends every DailyVitalTallyResource call on to the instance passed to the constructor, with the
 * arguments untouched and the returned Response or thrown exception passed back as is. That one
 * reference is all the state and is shared by every method. A concrete subclass that overrides
 * nothing therefore behaves exactly like the wrapped resource, and any overrides can delegate
 * onward through the protected getter.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.DailyVitalTallyResource;
import com.daltenix.ws.stub.DailyVitalTallyStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

/**
 * It must be extended before use because it is abstract; the forwarding methods act as defaults
 * for the subclass.
 */
public abstract class MockDailyVitalTallyResource implements DailyVitalTallyResource
{
    private static final Logger log = Logger.getLogger(MockDailyVitalTallyResource.class.getName());

    // Af "decorator" pattern
    private DailyVitalTallyResource decoratedResource;
    public MockDailyVitalTallyResource(DailyVitalTallyResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    protected DailyVitalTallyResource getdecoratedResource()
    {
        return this.decoratedResource;
    }

    /**
     * Both listing calls hand the same StringCursor object to the wrapped resource, so any state
     * the wrapped call writes into the cursor is visible to the caller afterwards.
     */
    @Override
    public Response getAllDailyVitalTallies(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllDailyVitalTallies(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllDailyVitalTallyKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllDailyVitalTallyKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * No throws clause, so only unchecked exceptions from the wrapped search can propagate from
     * here or from findDailyVitalTallies.
     */
    @Override
    public Response findDailyVitalTallyKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findDailyVitalTallyKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findDailyVitalTallies(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findDailyVitalTallies(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getDailyVitalTallyKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getDailyVitalTallyKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getDailyVitalTally(String guid) throws BaseResourceException
    {
        return decoratedResource.getDailyVitalTally(guid);
    }

    /**
     * Forwards a request for one named field of the record; checking that the field exists is left
     * to the wrapped resource.
     */
    @Override
    public Response getDailyVitalTally(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getDailyVitalTally(guid, field);
    }

    @Override
    public Response createDailyVitalTally(DailyVitalTallyStub dailyVitalTally) throws BaseResourceException
    {
        return decoratedResource.createDailyVitalTally(dailyVitalTally);
    }

    @Override
    public Response updateDailyVitalTally(String guid, DailyVitalTallyStub dailyVitalTally) throws BaseResourceException
    {
        return decoratedResource.updateDailyVitalTally(guid, dailyVitalTally);
    }
    /**
     * statusCount, followerCount, friendCount and inactiveDays are four consecutive Integers. The
     * order in this forwarding call must therefore track the interface exactly, or counts land in
     * the wrong slots without a compile error.
     */
    @Override
    public Response updateDailyVitalTally(String guid, String user, String userUsername, Long userId, String userName, Integer statusCount, Integer followerCount, Integer friendCount, Integer inactiveDays, String tallyTime, Long tallyEpoch) throws BaseResourceException
    {
        return decoratedResource.updateDailyVitalTally(guid, user, userUsername, userId, userName, statusCount, followerCount, friendCount, inactiveDays, tallyTime, tallyEpoch);
    }

    @Override
    public Response deleteDailyVitalTally(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteDailyVitalTally(guid);
    }
    /**
     * Query-based bulk deletion, forwarded without change; any BaseResourceException from the
     * wrapped resource reaches the caller.
     */
    @Override
    public Response deleteDailyVitalTallies(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteDailyVitalTallies(filter, params, values);
    }


}
