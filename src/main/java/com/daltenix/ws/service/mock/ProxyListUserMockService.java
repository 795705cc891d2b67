/*
 * Decorates a ProxyListUserService. Each method hands its arguments to the service passed to the
 * constructor and returns that service's result, writing entry and exit trace lines at FINE or
 * FINER where the method logs. The field-wise create and update take just two strings besides the
 * guid and forward them in order. Convenience overloads supply null for omitted paging, grouping
 * and cursor arguments, then call the fullest overload on this object. Overriding that one method
 * in a subclass therefore covers all variants. The class is abstract and holds no state besides
 * the wrapped service.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProxyListUser;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.ProxyListUserService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ProxyListUserMockService implements ProxyListUserService
{
    /**
     * Static logger shared across instances and used by every logging method below.
     */
    private static final Logger log = Logger.getLogger(ProxyListUserMockService.class.getName());

    // Mock service does not do anything (at this time, at least).
    private ProxyListUserService decoratedService;
    /**
     * The reference is kept as given. Passing null defers the failure to the first forwarded call,
     * which throws a NullPointerException.
     */
    public ProxyListUserMockService(ProxyListUserService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Gives subclasses the wrapped service for calls that should bypass this layer's logging.
     */
    protected ProxyListUserService getDecoratedService()
    {
        return decoratedService;
    }


    @Override
    public ProxyListUser getProxyListUser(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getProxyListUser(): guid = " + guid);

        // An exception thrown here propagates to the caller, and the END line is then skipped.
        ProxyListUser bean = decoratedService.getProxyListUser(guid);
        log.finer("END");
        return bean;
    }

    @Override
    public Object getProxyListUser(String guid, String field) throws BaseException
    {
        // No logging on this path; the field value is returned exactly as the wrapped service
        // supplies it.
        Object obj = decoratedService.getProxyListUser(guid, field);
        return obj;
    }

    @Override
    public List<ProxyListUser> getProxyListUsers(List<String> guids) throws BaseException
    {
        // The entry is at FINE and the exit at FINER, so a FINE threshold shows only the entry.
        log.fine("getProxyListUsers()");

        List<ProxyListUser> proxyListUsers = decoratedService.getProxyListUsers(guids);
        log.finer("END");
        return proxyListUsers;
    }

    @Override
    public List<ProxyListUser> getAllProxyListUsers() throws BaseException
    {
        // Example: () becomes (null, null, null), then (null, null, null, null) in the cursor
        // overload, which is the one that reaches the wrapped service.
        return getAllProxyListUsers(null, null, null);
    }

    @Override
    public List<ProxyListUser> getAllProxyListUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyListUsers(ordering, offset, count, null);
    }

    @Override
    public List<ProxyListUser> getAllProxyListUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllProxyListUsers(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        // No argument is defaulted or range-checked before forwarding, so nulls reach the wrapped
        // service as they are.
        List<ProxyListUser> proxyListUsers = decoratedService.getAllProxyListUsers(ordering, offset, count, forwardCursor);
        log.finer("END");
        return proxyListUsers;
    }

    @Override
    public List<String> getAllProxyListUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProxyListUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProxyListUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllProxyListUserKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllProxyListUserKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public List<ProxyListUser> findProxyListUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // grouping, unique, offset and count become null, and the next overload then appends a
        // null cursor.
        return findProxyListUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ProxyListUser> findProxyListUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findProxyListUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProxyListUser> findProxyListUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
		// The values list is not included in this message.
		if(log.isLoggable(Level.FINER)) log.finer("ProxyListUserMockService.findProxyListUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<ProxyListUser> proxyListUsers = decoratedService.findProxyListUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return proxyListUsers;
	}
    
    @Override
    public List<String> findProxyListUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Only the cursor is missing here, so a null is appended before delegating within this
        // class.
        return findProxyListUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findProxyListUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("ProxyListUserMockService.findProxyListUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findProxyListUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // values is omitted from the message, and the count is printed after the call.
        if(log.isLoggable(Level.FINER)) log.finer("ProxyListUserMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

    @Override
    public String createProxyListUser(String proxyList, String proxyUser) throws BaseException
    {
        // Both strings go to the wrapped service in the order received, with no logging.
        return decoratedService.createProxyListUser(proxyList, proxyUser);
    }
    @Override
    public String createProxyListUser(ProxyListUser proxyListUser) throws BaseException
    {
        log.finer("BEGIN");

        // The END line carries the guid the wrapped service assigned.
        String guid = decoratedService.createProxyListUser(proxyListUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateProxyListUser(String guid, String proxyList, String proxyUser) throws BaseException
    {
                // Forwarded with guid first, then the two strings. Unlike the object overload,
                // nothing is logged.
                return decoratedService.updateProxyListUser(guid, proxyList, proxyUser);
    }
    @Override
    public Boolean updateProxyListUser(ProxyListUser proxyListUser) throws BaseException
    {
        log.finer("BEGIN");

        // The Boolean result is logged only when FINER is enabled, and is returned unchanged.
        Boolean suc = decoratedService.updateProxyListUser(proxyListUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    @Override
    public Boolean deleteProxyListUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Deletion by guid writes a bare END without the result, unlike the object overload that
        // follows.
        Boolean suc = decoratedService.deleteProxyListUser(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteProxyListUser(ProxyListUser proxyListUser) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deleteProxyListUser(proxyListUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteProxyListUsers(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk deletion returns the wrapped service's count without any logging.
        Long count = decoratedService.deleteProxyListUsers(filter, params, values);
        return count;
    }

}
