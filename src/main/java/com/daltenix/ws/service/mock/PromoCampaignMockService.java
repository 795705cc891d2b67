/*
 * Wraps another PromoCampaignService, forwards each call to it unchanged and returns whatever it
 * returns, with optional java.util.logging trace lines around many of the calls. The wrapped
 * service is given once to the constructor and held for the life of the object. The class adds no
 * state of its own beyond it. Shorter overloads fill their missing arguments with null and call
 * the longest overload of the same name on this object, so a subclass that overrides only the
 * longest overload still sees every call. The class is abstract, so it is used through a subclass,
 * which can reach the wrapped service via getDecoratedService().
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.PromoCampaign;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.PromoCampaignService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class PromoCampaignMockService implements PromoCampaignService
{
    /**
     * One logger shared by all instances. FINER messages trace entry and exit, while
     * getPromoCampaigns logs its entry at FINE.
     */
    private static final Logger log = Logger.getLogger(PromoCampaignMockService.class.getName());

    // Mock service does not do anything (at this time, at least).
    private PromoCampaignService decoratedService;
    /**
     * Stores the wrapped service without checking it. If it is null, construction still succeeds
     * and the first forwarded call fails with a NullPointerException.
     */
    public PromoCampaignMockService(PromoCampaignService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Lets subclasses call the wrapped service directly, bypassing the logging done by the
     * overrides here.
     */
    protected PromoCampaignService getDecoratedService()
    {
        return decoratedService;
    }


    @Override
    public PromoCampaign getPromoCampaign(String guid) throws BaseException
    {
        // The isLoggable check avoids building the concatenated message when FINER is off. The END
        // lines are plain constants, so they skip the check.
        if(log.isLoggable(Level.FINER)) log.finer("getPromoCampaign(): guid = " + guid);

        // Any BaseException from the wrapped service propagates unchanged, since nothing here
        // catches it, and END is then not logged.
        PromoCampaign bean = decoratedService.getPromoCampaign(guid);
        log.finer("END");
        return bean;
    }

    @Override
    public Object getPromoCampaign(String guid, String field) throws BaseException
    {
        // The single-field lookup is forwarded with no logging at all.
        Object obj = decoratedService.getPromoCampaign(guid, field);
        return obj;
    }

    @Override
    public List<PromoCampaign> getPromoCampaigns(List<String> guids) throws BaseException
    {
        // Entry is logged at FINE, one level coarser than the FINER END line. With the level set
        // to FINE, only the entry appears.
        log.fine("getPromoCampaigns()");

        List<PromoCampaign> promoCampaigns = decoratedService.getPromoCampaigns(guids);
        log.finer("END");
        return promoCampaigns;
    }

    @Override
    public List<PromoCampaign> getAllPromoCampaigns() throws BaseException
    {
        // Example: getAllPromoCampaigns() becomes (null, null, null) here, then (null, null, null,
        // null) in the next overload, so only the four-argument version reaches the wrapped
        // service.
        return getAllPromoCampaigns(null, null, null);
    }

    @Override
    public List<PromoCampaign> getAllPromoCampaigns(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPromoCampaigns(ordering, offset, count, null);
    }

    @Override
    public List<PromoCampaign> getAllPromoCampaigns(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The StringCursor is appended via string concatenation, so a null cursor prints as
        // "null".
        if(log.isLoggable(Level.FINER)) log.finer("getAllPromoCampaigns(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        // Arguments, nulls included, pass through without defaults or range checks. How a null
        // ordering, offset or count is treated is left to the wrapped service.
        List<PromoCampaign> promoCampaigns = decoratedService.getAllPromoCampaigns(ordering, offset, count, forwardCursor);
        log.finer("END");
        return promoCampaigns;
    }

    @Override
    public List<String> getAllPromoCampaignKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllPromoCampaignKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllPromoCampaignKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllPromoCampaignKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.getAllPromoCampaignKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public List<PromoCampaign> findPromoCampaigns(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // grouping, unique, offset and count all become null here. The forward cursor is added as
        // null one overload further on.
        return findPromoCampaigns(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<PromoCampaign> findPromoCampaigns(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findPromoCampaigns(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<PromoCampaign> findPromoCampaigns(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
		// The values list is left out of this message; every other argument is printed.
		if(log.isLoggable(Level.FINER)) log.finer("PromoCampaignMockService.findPromoCampaigns(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<PromoCampaign> promoCampaigns = decoratedService.findPromoCampaigns(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return promoCampaigns;
	}
    
    @Override
    public List<String> findPromoCampaignKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // There is no four-argument key overload, so this one only adds a null cursor before
        // delegating within this class.
        return findPromoCampaignKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findPromoCampaignKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("PromoCampaignMockService.findPromoCampaignKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findPromoCampaignKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // values is again omitted from the message, and the resulting count is logged after the
        // call returns.
        if(log.isLoggable(Level.FINER)) log.finer("PromoCampaignMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

    @Override
    public String createPromoCampaign(String user, String title, String promoMessage, Integer maxRepeats, String campaignType, String proxyListType, String proxyListGuid, List<String> proxyListUsernames, String postingApp, Integer campaignStatus, String status, Long campaignPublishedTime, Long startTime, Long endTime) throws BaseException
    {
        // Field-by-field creation is forwarded without logging. The returned guid comes straight
        // from the wrapped service.
        return decoratedService.createPromoCampaign(user, title, promoMessage, maxRepeats, campaignType, proxyListType, proxyListGuid, proxyListUsernames, postingApp, campaignStatus, status, campaignPublishedTime, startTime, endTime);
    }
    @Override
    public String createPromoCampaign(PromoCampaign promoCampaign) throws BaseException
    {
        log.finer("BEGIN");

        // Object-based creation is bracketed by BEGIN and END lines, and the END line carries the
        // new guid.
        String guid = decoratedService.createPromoCampaign(promoCampaign);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updatePromoCampaign(String guid, String user, String title, String promoMessage, Integer maxRepeats, String campaignType, String proxyListType, String proxyListGuid, List<String> proxyListUsernames, String postingApp, Integer campaignStatus, String status, Long campaignPublishedTime, Long startTime, Long endTime) throws BaseException
    {
                // Forwards all fifteen arguments in the order received. No field is merged,
                // defaulted or checked here.
                return decoratedService.updatePromoCampaign(guid, user, title, promoMessage, maxRepeats, campaignType, proxyListType, proxyListGuid, proxyListUsernames, postingApp, campaignStatus, status, campaignPublishedTime, startTime, endTime);
    }
    @Override
    public Boolean updatePromoCampaign(PromoCampaign promoCampaign) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.updatePromoCampaign(promoCampaign);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    @Override
    public Boolean deletePromoCampaign(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Deletion by guid logs a bare END without the result, unlike the deletion by object that
        // follows.
        Boolean suc = decoratedService.deletePromoCampaign(guid);
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deletePromoCampaign(PromoCampaign promoCampaign) throws BaseException
    {
        log.finer("BEGIN");

        Boolean suc = decoratedService.deletePromoCampaign(promoCampaign);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deletePromoCampaigns(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk deletion returns the wrapped service's count without logging.
        Long count = decoratedService.deletePromoCampaigns(filter, params, values);
        return count;
    }

}
