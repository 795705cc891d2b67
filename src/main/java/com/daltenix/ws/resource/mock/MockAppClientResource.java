/*
 * Wraps another app-client resource and answers every request by handing the same arguments to it,
 * returning its Response unchanged. The wrapped instance is fixed at construction and shared by
 * all calls. No method here reads or alters the arguments or the result, so behaviour is exactly
 * that of the wrapped resource until a subclass overrides a method.
 */
package com.daltenix.ws.resource.mock;

import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.exception.resource.BaseResourceException;
import com.daltenix.ws.resource.AppClientResource;
import com.daltenix.ws.stub.AppClientStub;

import java.util.List;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

/**
 * Declared abstract, so only a concrete subclass can be instantiated; overriding one method
 * changes that operation alone while the rest keep forwarding.
 */
public abstract class MockAppClientResource implements AppClientResource
{
    private static final Logger log = Logger.getLogger(MockAppClientResource.class.getName());

    // Af "decorator" pattern
    private AppClientResource decoratedResource;
    public MockAppClientResource(AppClientResource decoratedResource)
    {
        this.decoratedResource = decoratedResource;
    }
    /**
     * Protected so a subclass that overrides an operation can still call through to the wrapped
     * resource around its own work.
     */
    protected AppClientResource getdecoratedResource()
    {
        return this.decoratedResource;
    }

    @Override
    public Response getAllAppClients(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllAppClients(ordering, offset, count, forwardCursor);
    }

    @Override
    public Response getAllAppClientKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseResourceException
    {
        return decoratedResource.getAllAppClientKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Unlike most methods here, this declares no BaseResourceException, so only unchecked
     * exceptions from the wrapped call can pass through.
     */
    @Override
    public Response findAppClientKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAppClientKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response findAppClients(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor)
    {
        return decoratedResource.findAppClients(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Response getAppClientKeys(List<String> guids) throws BaseResourceException
    {
        return decoratedResource.getAppClientKeys(guids);
    }

    @Override
    public Response getCount(String filter, String params, List<String> values, String aggregate) throws BaseResourceException
    {
        return decoratedResource.getCount(filter, params, values, aggregate);
    }

    @Override
    public Response getAppClient(String guid) throws BaseResourceException
    {
        return decoratedResource.getAppClient(guid);
    }

    @Override
    public Response getAppClient(String guid, String field) throws BaseResourceException
    {
        return decoratedResource.getAppClient(guid, field);
    }

    @Override
    public Response createAppClient(AppClientStub appClient) throws BaseResourceException
    {
        return decoratedResource.createAppClient(appClient);
    }

    @Override
    public Response updateAppClient(String guid, AppClientStub appClient) throws BaseResourceException
    {
        return decoratedResource.updateAppClient(guid, appClient);
    }
    /**
     * Arguments are passed by position, and all eight parameters are String, so swapping two in
     * the interface would still compile but store values in the wrong fields.
     */
    @Override
    public Response updateAppClient(String guid, String owner, String admin, String name, String clientId, String clientCode, String rootDomain, String appDomain) throws BaseResourceException
    {
        return decoratedResource.updateAppClient(guid, owner, admin, name, clientId, clientCode, rootDomain, appDomain);
    }

    @Override
    public Response deleteAppClient(String guid) throws BaseResourceException
    {
        return decoratedResource.deleteAppClient(guid);
    }
    /**
     * Bulk delete by filter goes to the wrapped resource as well, so the set of records removed is
     * decided entirely there.
     */
    @Override
    public Response deleteAppClients(String filter, String params, List<String> values) throws BaseResourceException
    {
        return decoratedResource.deleteAppClients(filter, params, values);
    }


}
