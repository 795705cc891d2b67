/*
 * Forwards each ProminentUserFollowerResource operation to a wrapped instance given at
 * construction, returning its Response and propagating its exceptions unchanged. The single
 * delegate is shared by every method. Subclasses override only the operations they need and reach
 * the original through getdecoratedResource. The class is abstract, so a concrete subclass is
 * required.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ProminentUserFollowerResource;
import com.daltenix.ws.stub.ProminentUserFollowerStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

// Mock decorator for ProminentUserFollowerResource.
// Every call is passed through to the decorated resource; subclasses can override individual methods.
public abstract class MockProminentUserFollowerResource implements ProminentUserFollowerResource
{
    private static final Logger log = Logger.getLogger(MockProminentUserFollowerResource.class.getName());

    /**
     * Set only by the constructor. If null is passed, each forwarding method will throw
     * NullPointerException when called.
     */
    private ProminentUserFollowerResource decoratedResource = null;
    public MockProminentUserFollowerResource(ProminentUserFollowerResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * This gives subclasses access to the private delegate, so an override can still invoke the
     * original implementation.
     */
    protected ProminentUserFollowerResource getdecoratedResource()
    {
        return this.decoratedResource;
    }


    /**
     * Ordering and paging inputs go through unchanged, so ordering, offset and cursor behavior is
     * whatever the delegate provides.
     */
    @Override
    public Response getAllProminentUserFollowers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllProminentUserFollowers(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllProminentUserFollowerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllProminentUserFollowerKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * This declares no checked exception, consistent with the interface method. Any unchecked
     * exception from the delegate escapes unchanged.
     */
    @Override
	public Response findProminentUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findProminentUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findProminentUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findProminentUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * The guids list reference itself is forwarded, so the caller and the delegate share the same
     * list.
     */
    @Override
    public Response getProminentUserFollowerKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getProminentUserFollowerKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getProminentUserFollower(String guid) throws BaseResourceException
    {
        return decoratedResource.getProminentUserFollower(guid);
    }

    /**
     * This overload with a field name maps to the delegate's two-argument variant.
     */
    @Override
    public Response getProminentUserFollower(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getProminentUserFollower(guid, field);
    }
	

    @Override
    public Response createProminentUserFollower(ProminentUserFollowerStub prominentUserFollower) throws BaseResourceException
    {
        return decoratedResource.createProminentUserFollower(prominentUserFollower);
    }

    @Override
    public Response updateProminentUserFollower(String guid, ProminentUserFollowerStub prominentUserFollower) throws BaseResourceException
    {
        return decoratedResource.updateProminentUserFollower(guid, prominentUserFollower);
    }

    /**
     * All four parameters are Strings. Swapping prominentUser and followerUser, for instance,
     * would compile and reverse the relationship without any error. Keep the argument order in the
     * call identical to this declaration.
     */
    @Override
    public Response updateProminentUserFollower(
        String guid,        String prominentUser,        String followerUser,        String followStatus
        ) throws BaseResourceException
    {
        return decoratedResource.updateProminentUserFollower(guid, prominentUser, followerUser, followStatus);
    }


    @Override
    public Response deleteProminentUserFollower(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteProminentUserFollower(guid);
    }

    /**
     * This deletes matching records by filter, params and values. The delegate does all selection
     * and builds the Response.
     */
    @Override
    public Response deleteProminentUserFollowers(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteProminentUserFollowers(filter, params, values);
    }
	
}
