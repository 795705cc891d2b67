/*
 * Service layer for promo campaigns that sends each call to the PromoCampaign DAO and converts
 * between the PromoCampaign interface and PromoCampaignDataObject. Reads wrap every returned data
 * object in a PromoCampaignBean. Writes first turn whatever PromoCampaign implementation they
 * receive into a data object. Every method gets the DAO through DAOFactoryManager at call time,
 * and the only shared state is the static logger. Shorter overloads fill the missing paging,
 * grouping or cursor arguments with null and hand off to the longest overload, which alone calls
 * the DAO.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.PromoCampaign;
import com.daltenix.ws.bean.PromoCampaignBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.PromoCampaignDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.PromoCampaignService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PromoCampaignServiceImpl implements PromoCampaignService
{
    /**
     * Shared by all instances; methods trace BEGIN/END at FINER and log at WARNING when the DAO
     * hands back null instead of a result.
     */
    private static final Logger log = Logger.getLogger(PromoCampaignServiceImpl.class.getName());

    
    // Returns the DAO (data access object) factory instance.
    private static DAOFactory getDAOFactory()
    {
    	// The factory is looked up again on every call rather than kept in a field, so each method
    	// uses whatever DAOFactoryManager returns at that moment.
    	return DAOFactoryManager.getDAOFactory();
    }
    

    /**
     * Nothing is set up here because the class keeps no per-instance state; all data access goes
     * through the DAO factory.
     */
    public PromoCampaignServiceImpl()
    {
    }


    ///////////////////////////////////////
    // PromoCampaign related methods
    ///////////////////////////////////////

    @Override
    public PromoCampaign getPromoCampaign(String guid) throws BaseException
    {
    	log.finer("BEGIN");

        // A null data object means the DAO found nothing for this guid; the method then returns
        // null rather than throwing, so callers must null-check the result.
        PromoCampaignDataObject dataObj = getDAOFactory().getPromoCampaignDAO().getPromoCampaign(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve PromoCampaignDataObject for guid = " + guid);
            return null;
        }
		// The caller receives the bean wrapper, typed as the PromoCampaign interface, not the raw
		// data object.
		PromoCampaignBean bean = new PromoCampaignBean(dataObj);
    	log.finer("END");
		return bean;
    }

    /**
     * Returns one property of a campaign, chosen by name and read straight from the data object
     * without building a bean. The guid lookup runs first, so a null field only throws
     * NullPointerException at field.equals once a campaign has been found.
     */
    @Override
    public Object getPromoCampaign(String guid, String field) throws BaseException
    {
        PromoCampaignDataObject dataObj = getDAOFactory().getPromoCampaignDAO().getPromoCampaign(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve PromoCampaignDataObject for guid = " + guid);
            return null;
        }
        // Names must match exactly, since String.equals is case-sensitive; for example "title"
        // returns the title, while "Title" falls through every branch.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("title")) {
            return dataObj.getTitle();
        } else if(field.equals("promoMessage")) {
            return dataObj.getPromoMessage();
        } else if(field.equals("maxRepeats")) {
            return dataObj.getMaxRepeats();
        } else if(field.equals("campaignType")) {
            return dataObj.getCampaignType();
        } else if(field.equals("proxyListType")) {
            return dataObj.getProxyListType();
        } else if(field.equals("proxyListGuid")) {
            return dataObj.getProxyListGuid();
        } else if(field.equals("proxyListUsernames")) {
            return dataObj.getProxyListUsernames();
        } else if(field.equals("postingApp")) {
            return dataObj.getPostingApp();
        } else if(field.equals("campaignStatus")) {
            return dataObj.getCampaignStatus();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("campaignPublishedTime")) {
            return dataObj.getCampaignPublishedTime();
        } else if(field.equals("startTime")) {
            return dataObj.getStartTime();
        } else if(field.equals("endTime")) {
            return dataObj.getEndTime();
        } else if(field.equals("createdTime")) {
            // createdTime and modifiedTime can be read here, but no create or update method in
            // this class takes them as arguments.
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }

        // An unknown field name gives null, the same result as a missing campaign, so a caller
        // cannot tell the two cases apart from the return value.
        return null;
    }

    /**
     * The guid list goes to the DAO unchecked, and results are wrapped in the order the DAO
     * returns them.
     */
    @Override
    public List<PromoCampaign> getPromoCampaigns(List<String> guids) throws BaseException
    {
    	log.finer("BEGIN");

    	// The result list is created before the DAO call, so a null DAO answer becomes an empty
    	// list, never null.
    	List<PromoCampaign> list = new ArrayList<PromoCampaign>();
        List<PromoCampaignDataObject> dataObjs = getDAOFactory().getPromoCampaignDAO().getPromoCampaigns(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve PromoCampaignDataObject list.");
        } else {
            Iterator<PromoCampaignDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                PromoCampaignDataObject dataObj = it.next();
                list.add(new PromoCampaignBean(dataObj));
            }
        }

        log.finer("END");
    	return list;
    }

    @Override
    public List<PromoCampaign> getAllPromoCampaigns() throws BaseException
    {
        // All three arguments are null; what null ordering, offset and count mean is left to the
        // DAO.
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
        // The isLoggable guard skips building the concatenated message when FINER is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAllPromoCampaigns(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
    	List<PromoCampaign> list = new ArrayList<PromoCampaign>();
        // The forwardCursor object is handed to the DAO unchanged and is not read afterwards in
        // this method.
        List<PromoCampaignDataObject> dataObjs = getDAOFactory().getPromoCampaignDAO().getAllPromoCampaigns(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve PromoCampaignDataObject list.");
        } else {
            Iterator<PromoCampaignDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                PromoCampaignDataObject dataObj = it.next();
                list.add(new PromoCampaignBean(dataObj));
            }
        }

        log.finer("END");
    	return list;
    }

    @Override
	public List<String> getAllPromoCampaignKeys(String ordering, Long offset, Integer count) throws BaseException 
    {
        // Delegates with a null cursor, the same pattern used by getAllPromoCampaigns.
        return getAllPromoCampaignKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllPromoCampaignKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException 
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllPromoCampaignKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // Unlike the bean-returning methods, the DAO's key list is returned as-is, so a failed
        // lookup reaches the caller as null rather than an empty list.
        List<String> keys = getDAOFactory().getPromoCampaignDAO().getAllPromoCampaignKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve PromoCampaign key list.");
        }

        log.finer("END");
        return keys;    
    }

    @Override
    public List<PromoCampaign> findPromoCampaigns(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The delegation chain goes from this four-argument form to the eight-argument form and
        // then to the nine-argument form, each step adding nulls for the arguments it lacks.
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
        // Only filter, ordering, params and paging are logged; the bound values list is left out
        // of the message.
        if(log.isLoggable(Level.FINE)) log.fine("PromoCampaignServiceImpl.findPromoCampaigns(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
    	List<PromoCampaign> list = new ArrayList<PromoCampaign>();
        // The filter, params and values are passed through without checks, so the DAO alone
        // decides how they are parsed and bound.
        List<PromoCampaignDataObject> dataObjs = getDAOFactory().getPromoCampaignDAO().findPromoCampaigns(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find promoCampaigns for the given criterion.");
        } else {
            Iterator<PromoCampaignDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                PromoCampaignDataObject dataObj = it.next();
                // Each match is wrapped in its own bean, as in getAllPromoCampaigns; a null DAO
                // result leaves the list empty.
                list.add(new PromoCampaignBean(dataObj));
            }
        }

        log.finer("END");
    	return list;
    }
    
    @Override
    public List<String> findPromoCampaignKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	// Delegates with a null cursor to the nine-argument key search.
    	return findPromoCampaignKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findPromoCampaignKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("PromoCampaignServiceImpl.findPromoCampaignKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        // As with getAllPromoCampaignKeys, a null key list from the DAO is logged and then
        // returned as null.
        List<String> keys = getDAOFactory().getPromoCampaignDAO().findPromoCampaignKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find PromoCampaign keys for the given criterion.");
        }

        log.finer("END");
        return keys;    
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("PromoCampaignServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // No null check follows, so a null count from the DAO is returned as-is; aggregate is
        // passed through uninterpreted.
        Long count = getDAOFactory().getPromoCampaignDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createPromoCampaign(String user, String title, String promoMessage, Integer maxRepeats, String campaignType, String proxyListType, String proxyListGuid, List<String> proxyListUsernames, String postingApp, Integer campaignStatus, String status, Long campaignPublishedTime, Long startTime, Long endTime) throws BaseException
    {
        // The data object is built with a null guid, and the guid that the DAO's create call
        // returns becomes the result.
        PromoCampaignDataObject dataObj = new PromoCampaignDataObject(null, user, title, promoMessage, maxRepeats, campaignType, proxyListType, proxyListGuid, proxyListUsernames, postingApp, campaignStatus, status, campaignPublishedTime, startTime, endTime);
        return createPromoCampaign(dataObj);
    }

    @Override
    public String createPromoCampaign(PromoCampaign promoCampaign) throws BaseException
    {
    	log.finer("BEGIN");

        // Param promoCampaign cannot be null.....
        if(promoCampaign == null) {
            log.log(Level.INFO, "Param promoCampaign is null!");
            throw new BadRequestException("Param promoCampaign object is null!");
        }
        PromoCampaignDataObject dataObj = null;
        // Three cases: a data object is passed to the DAO as the same instance; a bean is
        // converted through toDataObject; any other implementation is copied getter by getter into
        // a new data object.
        if(promoCampaign instanceof PromoCampaignDataObject) {
            dataObj = (PromoCampaignDataObject) promoCampaign;
        } else if(promoCampaign instanceof PromoCampaignBean) {
            dataObj = ((PromoCampaignBean) promoCampaign).toDataObject();
        } else {
            // Arguments follow the constructor's order, from guid through endTime; createdTime and
            // modifiedTime are not passed, so the copy has none of the source's values for them.
            dataObj = new PromoCampaignDataObject(promoCampaign.getGuid(), promoCampaign.getUser(), promoCampaign.getTitle(), promoCampaign.getPromoMessage(), promoCampaign.getMaxRepeats(), promoCampaign.getCampaignType(), promoCampaign.getProxyListType(), promoCampaign.getProxyListGuid(), promoCampaign.getProxyListUsernames(), promoCampaign.getPostingApp(), promoCampaign.getCampaignStatus(), promoCampaign.getStatus(), promoCampaign.getCampaignPublishedTime(), promoCampaign.getStartTime(), promoCampaign.getEndTime());
        }
        // Any exception from the DAO propagates, and the END trace line is then never logged.
        String guid = getDAOFactory().getPromoCampaignDAO().createPromoCampaign(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updatePromoCampaign(String guid, String user, String title, String promoMessage, Integer maxRepeats, String campaignType, String proxyListType, String proxyListGuid, List<String> proxyListUsernames, String postingApp, Integer campaignStatus, String status, Long campaignPublishedTime, Long startTime, Long endTime) throws BaseException
    {
        // All fields, including null ones, go into a fresh data object; whether a null field
        // clears or keeps a stored value depends on the DAO's update.
        PromoCampaignDataObject dataObj = new PromoCampaignDataObject(guid, user, title, promoMessage, maxRepeats, campaignType, proxyListType, proxyListGuid, proxyListUsernames, postingApp, campaignStatus, status, campaignPublishedTime, startTime, endTime);
        return updatePromoCampaign(dataObj);
    }

    @Override
    public Boolean updatePromoCampaign(PromoCampaign promoCampaign) throws BaseException
    {
    	log.finer("BEGIN");

        // Param promoCampaign cannot be null.....
        if(promoCampaign == null || promoCampaign.getGuid() == null) {
            log.log(Level.INFO, "Param promoCampaign or its guid is null!");
            throw new BadRequestException("Param promoCampaign object or its guid is null!");
        }
        PromoCampaignDataObject dataObj = null;
        // Uses the same three-way conversion as createPromoCampaign, so a data object argument
        // reaches the DAO as the caller's own instance.
        if(promoCampaign instanceof PromoCampaignDataObject) {
            dataObj = (PromoCampaignDataObject) promoCampaign;
        } else if(promoCampaign instanceof PromoCampaignBean) {
            dataObj = ((PromoCampaignBean) promoCampaign).toDataObject();
        } else {
            dataObj = new PromoCampaignDataObject(promoCampaign.getGuid(), promoCampaign.getUser(), promoCampaign.getTitle(), promoCampaign.getPromoMessage(), promoCampaign.getMaxRepeats(), promoCampaign.getCampaignType(), promoCampaign.getProxyListType(), promoCampaign.getProxyListGuid(), promoCampaign.getProxyListUsernames(), promoCampaign.getPostingApp(), promoCampaign.getCampaignStatus(), promoCampaign.getStatus(), promoCampaign.getCampaignPublishedTime(), promoCampaign.getStartTime(), promoCampaign.getEndTime());
        }
        // The Boolean comes straight from the DAO and is not checked; it may be null.
        Boolean suc = getDAOFactory().getPromoCampaignDAO().updatePromoCampaign(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deletePromoCampaign(String guid) throws BaseException
    {
    	log.finer("BEGIN");

        // Param guid cannot be null.....
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        // The result is the DAO's own Boolean, passed back unchecked.
        Boolean suc = getDAOFactory().getPromoCampaignDAO().deletePromoCampaign(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deletePromoCampaign(PromoCampaign promoCampaign) throws BaseException
    {
    	log.finer("BEGIN");

        // Param promocampaign cannot be null.....
        if(promoCampaign == null || promoCampaign.getGuid() == null) {
            log.log(Level.INFO, "Param promoCampaign or its guid is null!");
            throw new BadRequestException("Param promoCampaign object or its guid is null!");
        }
        PromoCampaignDataObject dataObj = null;
        // Same conversion as create and update; a change to that copying logic has to be made in
        // all three places.
        if(promoCampaign instanceof PromoCampaignDataObject) {
            dataObj = (PromoCampaignDataObject) promoCampaign;
        } else if(promoCampaign instanceof PromoCampaignBean) {
            dataObj = ((PromoCampaignBean) promoCampaign).toDataObject();
        } else {
            dataObj = new PromoCampaignDataObject(promoCampaign.getGuid(), promoCampaign.getUser(), promoCampaign.getTitle(), promoCampaign.getPromoMessage(), promoCampaign.getMaxRepeats(), promoCampaign.getCampaignType(), promoCampaign.getProxyListType(), promoCampaign.getProxyListGuid(), promoCampaign.getProxyListUsernames(), promoCampaign.getPostingApp(), promoCampaign.getCampaignStatus(), promoCampaign.getStatus(), promoCampaign.getCampaignPublishedTime(), promoCampaign.getStartTime(), promoCampaign.getEndTime());
        }
        // This calls the DAO's delete overload that takes a data object, not the one taking a guid
        // string.
        Boolean suc = getDAOFactory().getPromoCampaignDAO().deletePromoCampaign(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deletePromoCampaigns(String filter, String params, List<String> values) throws BaseException
    {
    	log.finer("BEGIN");

        // The filter, params and values go to the DAO without null checks, and the returned count
        // is passed back as given by the DAO.
        Long count = getDAOFactory().getPromoCampaignDAO().deletePromoCampaigns(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
