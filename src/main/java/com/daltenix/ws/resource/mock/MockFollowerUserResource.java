/*
 * Wraps another FollowerUserResource and forwards each operation to it with the same arguments. It
 * returns the delegate's Response and lets its exceptions propagate unchanged. The wrapped
 * instance is fixed at construction and shared by every method. Subclasses reach it through
 * getdecoratedResource and override only the operations whose behavior they want to change, so the
 * rest stay straight pass-throughs. Because the class is abstract, it can be instantiated only
 * through a subclass.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.FollowerUserResource;
import com.daltenix.ws.stub.FollowerUserStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

// Mock decorator for FollowerUserResource.
// Every call is passed through to the decorated resource; subclasses can override individual methods.
public abstract class MockFollowerUserResource implements FollowerUserResource
{
    private static final Logger log = Logger.getLogger(MockFollowerUserResource.class.getName());

    /**
     * Set once by the constructor and not reassigned in this class. A null argument is stored as
     * is, and every forwarding method would then fail with a NullPointerException on its first
     * call.
     */
    private FollowerUserResource decoratedResource = null;
    public MockFollowerUserResource(FollowerUserResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * The field is private, so an overriding method uses this accessor to reach the wrapped
     * resource, for example to delegate after adjusting arguments or to fall back to the original
     * result.
     */
    protected FollowerUserResource getdecoratedResource()
    {
        return this.decoratedResource;
    }


    /**
     * Ordering, offset, count and forwardCursor pass through untouched, so all sorting and paging
     * behavior comes from the wrapped resource.
     */
    @Override
    public Response getAllFollowerUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllFollowerUsers(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllFollowerUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllFollowerUserKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * There is no throws clause, which compiles only because the interface method declares no
     * BaseResourceException. Unchecked exceptions from the delegate still propagate to the caller.
     */
    @Override
	public Response findFollowerUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findFollowerUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findFollowerUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findFollowerUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getFollowerUserKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getFollowerUserKeys(guids);
    }

    /**
     * Filter, params, values and aggregate are forwarded as given. Null or empty values are
     * handled, or rejected, by the wrapped resource alone.
     */
    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getFollowerUser(String guid) throws BaseResourceException
    {
        return decoratedResource.getFollowerUser(guid);
    }

    /**
     * This overload also takes a field name and forwards to the delegate's two-argument overload,
     * not to the single-guid version above.
     */
    @Override
    public Response getFollowerUser(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getFollowerUser(guid, field);
    }
	

    @Override
    public Response createFollowerUser(FollowerUserStub followerUser) throws BaseResourceException
    {
        return decoratedResource.createFollowerUser(followerUser);
    }

    @Override
    public Response updateFollowerUser(String guid, FollowerUserStub followerUser) throws BaseResourceException
    {
        return decoratedResource.updateFollowerUser(guid, followerUser);
    }

    /**
     * Arguments are passed positionally in declaration order. Several neighbors share a type, such
     * as the Long values lastTweetTime, accountCreatedTime, lastRefreshedTime and nextRefreshTime,
     * so swapping two of them in the call below would still compile. Any change to this signature
     * must be mirrored exactly in that call.
     */
    @Override
    public Response updateFollowerUser(
        String guid,        String userUsername,        Long userId,        String userName,        String userBio,        Boolean profileProtected,        Integer statusCount,        Integer followerCount,        Integer friendCount,        String profileImageUrl,        String timeZone,        String location,        String language,        String note,        String status,        Long lastTweetTime,        Long accountCreatedTime,        Long lastRefreshedTime,        Long nextRefreshTime,        Boolean accountVerified,        Boolean usingDefaultProfileImage
        ) throws BaseResourceException
    {
        return decoratedResource.updateFollowerUser(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, accountVerified, usingDefaultProfileImage);
    }


    @Override
    public Response deleteFollowerUser(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteFollowerUser(guid);
    }

    /**
     * This is a bulk delete by filter. Which records match is decided wholly by the delegate, and
     * its Response is returned without inspection.
     */
    @Override
    public Response deleteFollowerUsers(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteFollowerUsers(filter, params, values);
    }
	
}
