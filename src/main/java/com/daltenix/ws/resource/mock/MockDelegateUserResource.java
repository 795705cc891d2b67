/*
 * Delegates every DelegateUserResource operation to a wrapped resource handed to the constructor.
 * Each method passes its arguments on unchanged, returns the wrapped Response and lets exceptions
 * propagate. The wrapped reference is the only state and is shared across calls. A subclass
 * changes behaviour by overriding individual methods, and it can reach the original through the
 * protected getter when it still wants the default result.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.DelegateUserResource;
import com.daltenix.ws.stub.DelegateUserStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

/**
 * Abstract, so instances come only from subclasses.
 */
public abstract class MockDelegateUserResource implements DelegateUserResource
{
    private static final Logger log = Logger.getLogger(MockDelegateUserResource.class.getName());

    // Af "decorator" pattern
    private DelegateUserResource decoratedResource;
    public MockDelegateUserResource(DelegateUserResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    protected DelegateUserResource getdecoratedResource()
    {
        return this.decoratedResource;
    }

    @Override
    public Response getAllDelegateUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllDelegateUsers(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllDelegateUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllDelegateUserKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Declares no BaseResourceException, so only unchecked failures from the wrapped call can
     * escape this method or its full-record twin below.
     */
    @Override
    public Response findDelegateUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findDelegateUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findDelegateUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findDelegateUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * The guid list is handed over as the same List object, and an empty or null list is dealt
     * with by the wrapped resource, not here.
     */
    @Override
    public Response getDelegateUserKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getDelegateUserKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getDelegateUser(String guid) throws BaseResourceException
    {
        return decoratedResource.getDelegateUser(guid);
    }

    @Override
    public Response getDelegateUser(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getDelegateUser(guid, field);
    }

    /**
     * Creation forwards the caller's stub object itself rather than a copy.
     */
    @Override
    public Response createDelegateUser(DelegateUserStub delegateUser) throws BaseResourceException
    {
        return decoratedResource.createDelegateUser(delegateUser);
    }

    @Override
    public Response updateDelegateUser(String guid, DelegateUserStub delegateUser) throws BaseResourceException
    {
        return decoratedResource.updateDelegateUser(guid, delegateUser);
    }
    /**
     * Eighteen arguments pass positionally. approvedStatus and approvedBy are adjacent Strings,
     * and approvedTime and expirationTime are adjacent Longs, so reordering either pair in the
     * interface would compile but swap their values.
     */
    @Override
    public Response updateDelegateUser(String guid, String user, String userUsername, Long userId, String userName, String tweetLimit, String note, String status, String comment, String fullBio, List<String> topics, String website, String fee, Integer maxClients, String approvedStatus, String approvedBy, Long approvedTime, Long expirationTime) throws BaseResourceException
    {
        return decoratedResource.updateDelegateUser(guid, user, userUsername, userId, userName, tweetLimit, note, status, comment, fullBio, topics, website, fee, maxClients, approvedStatus, approvedBy, approvedTime, expirationTime);
    }

    @Override
    public Response deleteDelegateUser(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteDelegateUser(guid);
    }
    /**
     * Bulk delete by query goes straight through, so the wrapped resource decides which records
     * are removed.
     */
    @Override
    public Response deleteDelegateUsers(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteDelegateUsers(filter, params, values);
    }


}
