/*
 * Forwards every ProxyListService call to a wrapped service given at construction and returns its
 * result untouched. It adds java.util.logging trace lines on the read, find, count, object-based
 * create and update, and delete-by-one paths. There is no caching or transformation, so results,
 * nulls and exceptions are those of the wrapped service. Overloads with fewer arguments pass nulls
 * up to the fullest overload of the same name on this object, which lets a subclass intercept
 * every variant by overriding one method. Being abstract, the class is meant to be subclassed, and
 * subclasses reach the wrapped service through getDecoratedService().
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProxyList;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.ProxyListService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProxyListMockService implements ProxyListService
{
    /**
     * Class-wide logger. Most messages are FINER, but getProxyLists logs its entry at FINE.
     */
    private static final Logger log = Logger.getLogger(ProxyListMockService.class.getName());

    // Mock service does not do anything (at this time, at least).
    private ProxyListService decoratedService;
    /**
     * There is no null check here. A null service is only detected when the first method forwards
     * to it, as a NullPointerException.
     */
    public ProxyListMockService(ProxyListService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Calls made on the returned service skip this class's logging.
     */
    protected ProxyListService getDecoratedService()
    {
        return decoratedService;
    }


    @Override
    public ProxyList getProxyList(String guid) throws BaseException
    {
        // Guarded so the message string is only built when FINER is enabled.
        if(log.isLoggable(Level.FINER)) log.finer("getProxyList(): guid = " + guid);

        ProxyList bean = decoratedService.getProxyList(guid);
        log.finer("END");
        return bean;
    }

    @Override
    public Object getProxyList(String guid, String field) throws BaseException
    {
        // The single-field read does no logging. The returned Object is whatever the wrapped
        // service produces.
        Object obj = decoratedService.getProxyList(guid, field);
        return obj;
    }

    @Override
    public List<ProxyList> getProxyLists(List<String> guids) throws BaseException
    {
        // Logged at FINE while END is FINER, so at level FINE only this line appears.
        log.fine("getProxyLists()");

        List<ProxyList> proxyLists = decoratedService.getProxyLists(guids);
        log.finer("END");
        return proxyLists;
    }

    @Override
    public List<ProxyList> getAllProxyLists() throws BaseException
    {
        // Chain: () gives (null, null, null), which gives (null, null, null, null) in the cursor
        // overload, and only that overload calls the wrapped service.
        return getAllProxyLists(null, null, null);
    }

    @Override
    public List<ProxyList> getAllProxyLists(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyLists(ordering, offset, count, null);
    }

    @Override
    public List<ProxyList> getAllProxyLists(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllProxyLists(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        // Nulls are passed on as received; any defaults for ordering, offset and count belong to
        // the wrapped service.
        List<ProxyList> proxyLists = decoratedService.getAllProxyLists(ordering, offset, count, forwardCursor);
        log.finer("END");
        return proxyLists;
    }

    @Override
    public List<String> getAllProxyListKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and goes through the overload below, which does the logging and
        // forwarding.
        return getAllProxyListKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProxyListKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllProxyListKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllProxyListKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public List<ProxyList> findProxyLists(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null, and the next overload then supplies
        // a null cursor.
        return findProxyLists(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ProxyList> findProxyLists(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyLists(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProxyList> findProxyLists(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
		// Prints every argument except the values list.
		if(log.isLoggable(Level.FINER)) log.finer("ProxyListMockService.findProxyLists(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ProxyList> proxyLists = decoratedService.findProxyLists(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return proxyLists;
	}
    
    @Override
    public List<String> findProxyListKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyListKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findProxyListKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("ProxyListMockService.findProxyListKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findProxyListKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // values is not printed, and the count is logged only after the call returns.
        if(log.isLoggable(Level.FINER)) log.finer("ProxyListMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

    @Override
    public String createProxyList(String user, String name, String note, String status) throws BaseException
    {
        // Create from fields: user, name, note and status are forwarded in that order with no
        // logging.
        return decoratedService.createProxyList(user, name, note, status);
    }
    @Override
    public String createProxyList(ProxyList proxyList) throws BaseException
    {
        log.finer("BEGIN");

        // If the wrapped service throws, the END line with the guid is never written.
        String guid = decoratedService.createProxyList(proxyList);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateProxyList(String guid, String user, String name, String note, String status) throws BaseException
    {
                // The field-wise update is forwarded as is, and its Boolean result is returned
                // without logging.
                return decoratedService.updateProxyList(guid, user, name, note, status);
    }
    @Override
    public Boolean updateProxyList(ProxyList proxyList) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.updateProxyList(proxyList);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    @Override
    public Boolean deleteProxyList(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only the object-based delete logs its result; deletion by guid writes a bare END.
        Boolean suc = decoratedService.deleteProxyList(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteProxyList(ProxyList proxyList) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteProxyList(proxyList);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteProxyLists(String filter, String params, List<String> values) throws BaseException
    {
        // The number of deleted lists comes straight from the wrapped service.
        Long count = decoratedService.deleteProxyLists(filter, params, values);
        return count;
    }

}
