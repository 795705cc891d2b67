/*
 * Wraps a ProminentUserResource and passes every operation through to it with identical arguments.
 * The delegate's Response is returned and its exceptions are propagated. One delegate, fixed in
 * the constructor, serves all methods. A concrete subclass overrides chosen operations to change
 * their behavior and uses getdecoratedResource to call the original where it still wants it.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.ProminentUserResource;
import com.daltenix.ws.stub.ProminentUserStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

// Mock decorator for ProminentUserResource.
// Every call is passed through to the decorated resource; subclasses can override individual methods.
public abstract class MockProminentUserResource implements ProminentUserResource
{
    private static final Logger log = Logger.getLogger(MockProminentUserResource.class.getName());

    /**
     * Holds the delegate for every method. It is not checked for null, so a null delegate fails
     * with NullPointerException on the first forwarded call.
     */
    private ProminentUserResource decoratedResource = null;
    public MockProminentUserResource(ProminentUserResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * The field is private, so overriding methods call this accessor to reach the wrapped
     * resource.
     */
    protected ProminentUserResource getdecoratedResource()
    {
        return this.decoratedResource;
    }


    /**
     * Offset, count and forwardCursor are forwarded untouched. Paging limits and defaults come
     * from the delegate.
     */
    @Override
    public Response getAllProminentUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllProminentUsers(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllProminentUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllProminentUserKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * There is no throws clause, in line with the interface method, so only unchecked exceptions
     * can propagate from here.
     */
    @Override
	public Response findProminentUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findProminentUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findProminentUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findProminentUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getProminentUserKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getProminentUserKeys(guids);
    }

    /**
     * All four filter and aggregate inputs go through as given. Empty or null values are left to
     * the delegate to interpret.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getProminentUser(String guid) throws BaseResourceException
    {
        return decoratedResource.getProminentUser(guid);
    }

    /**
     * This variant with a field name is routed to the delegate's matching two-argument overload.
     */
    @Override
    public Response getProminentUser(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getProminentUser(guid, field);
    }
	

    @Override
    public Response createProminentUser(ProminentUserStub prominentUser) throws BaseResourceException
    {
        return decoratedResource.createProminentUser(prominentUser);
    }

    @Override
    public Response updateProminentUser(String guid, ProminentUserStub prominentUser) throws BaseResourceException
    {
        return decoratedResource.updateProminentUser(guid, prominentUser);
    }

    /**
     * The 21 arguments are forwarded positionally. Runs of the same type, such as the Integers
     * statusCount, followerCount and friendCount or the Longs lastTweetTime through
     * nextRefreshTime, would compile even if swapped in the call below. Any edit to this signature
     * needs the identical change in that call. The final parameter here is the String category.
     */
    @Override
    public Response updateProminentUser(
        String guid,        String userUsername,        Long userId,        String userName,        String userBio,        Boolean profileProtected,        Integer statusCount,        Integer followerCount,        Integer friendCount,        String profileImageUrl,        String timeZone,        String location,        String language,        String note,        String status,        Long lastTweetTime,        Long accountCreatedTime,        Long lastRefreshedTime,        Long nextRefreshTime,        Boolean accountVerified,        String category
        ) throws BaseResourceException
    {
        return decoratedResource.updateProminentUser(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, accountVerified, category);
    }


    @Override
    public Response deleteProminentUser(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteProminentUser(guid);
    }

    /**
     * This is a bulk delete by filter. Matching records and the resulting Response are determined
     * entirely by the delegate.
     */
    @Override
    public Response deleteProminentUsers(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteProminentUsers(filter, params, values);
    }
	
}
