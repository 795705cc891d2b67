/*
 * Forwards every HeadlessUserResource operation to a wrapped instance supplied at construction,
 * passing arguments and returning the Response unchanged. All methods share that one delegate. A
 * subclass changes behavior by overriding individual methods, and it can still call the original
 * through getdecoratedResource. Exceptions thrown by the delegate reach the caller as they are.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.HeadlessUserResource;
import com.daltenix.ws.stub.HeadlessUserStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

// Mock decorator for HeadlessUserResource.
// Every call is passed through to the decorated resource; subclasses can override individual methods.
public abstract class MockHeadlessUserResource implements HeadlessUserResource
{
    private static final Logger log = Logger.getLogger(MockHeadlessUserResource.class.getName());

    /**
     * Assigned only in the constructor. No null check is made, so a null delegate surfaces as a
     * NullPointerException on the first forwarded call.
     */
    private HeadlessUserResource decoratedResource = null;
    public MockHeadlessUserResource(HeadlessUserResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * This accessor gives subclasses access to the private delegate, so an override can wrap,
     * replace or post-process the original call.
     */
    protected HeadlessUserResource getdecoratedResource()
    {
        return this.decoratedResource;
    }


    /**
     * The paging inputs offset, count and forwardCursor go to the delegate unmodified, and no
     * limits are applied here.
     */
    @Override
    public Response getAllHeadlessUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllHeadlessUsers(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllHeadlessUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllHeadlessUserKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * This override declares no checked exception, matching the interface method. Only unchecked
     * exceptions from the delegate can escape.
     */
    @Override
	public Response findHeadlessUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findHeadlessUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findHeadlessUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findHeadlessUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * The guids list is passed as the same reference, not a copy. Any change the delegate makes to
     * it is visible to the caller.
     */
    @Override
    public Response getHeadlessUserKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getHeadlessUserKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getHeadlessUser(String guid) throws BaseResourceException
    {
        return decoratedResource.getHeadlessUser(guid);
    }

    /**
     * This overload adds a field name and is routed to the delegate's matching two-argument
     * method.
     */
    @Override
    public Response getHeadlessUser(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getHeadlessUser(guid, field);
    }
	

    @Override
    public Response createHeadlessUser(HeadlessUserStub headlessUser) throws BaseResourceException
    {
        return decoratedResource.createHeadlessUser(headlessUser);
    }

    @Override
    public Response updateHeadlessUser(String guid, HeadlessUserStub headlessUser) throws BaseResourceException
    {
        return decoratedResource.updateHeadlessUser(guid, headlessUser);
    }

    /**
     * The thirteen arguments are forwarded positionally. Many are Strings, such as user,
     * userUsername, userName, accessToken and accessTokenSecret, so two of them swapped in the
     * call below would compile without error. Keep the call's order identical to this parameter
     * list whenever either changes. The contributors list is handed over by reference.
     */
    @Override
    public Response updateHeadlessUser(
        String guid,        String user,        String userUsername,        Long userId,        String userName,        String tweetLimit,        String note,        String status,        List<String> contributors,        String accessToken,        String accessTokenSecret,        String authStatus,        Long lastAuthTime
        ) throws BaseResourceException
    {
        return decoratedResource.updateHeadlessUser(guid, user, userUsername, userId, userName, tweetLimit, note, status, contributors, accessToken, accessTokenSecret, authStatus, lastAuthTime);
    }


    @Override
    public Response deleteHeadlessUser(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteHeadlessUser(guid);
    }

    /**
     * This deletes by filter, params and values, with the matching and the result left entirely to
     * the wrapped resource.
     */
    @Override
    public Response deleteHeadlessUsers(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteHeadlessUsers(filter, params, values);
    }
	
}
