/*
 * Implements AutoTweetService as a thin layer over the AutoTweet DAO, which each operation reaches
 * through getDAOFactory().getAutoTweetDAO(), either directly or by delegating to a longer
 * overload. Read paths take AutoTweetDataObject instances from the DAO and wrap each one in an
 * AutoTweetBean, while write paths turn any AutoTweet, or a flat list of field values, into an
 * AutoTweetDataObject before handing it over. Shorter overloads fill their missing trailing
 * arguments with null and call the longest form. The class keeps no state besides its static
 * logger, so calls need no particular order.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.AutoTweet;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.bean.AutoTweetBean;
import com.daltenix.ws.bean.ReferrerInfoStructBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.AutoTweetDataObject;
import com.daltenix.ws.data.ReferrerInfoStructDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.AutoTweetService;
import com.daltenix.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AutoTweetServiceImpl implements AutoTweetService
{
    /**
     * Shared by all instances; most logging below sits behind isLoggable checks so the message
     * strings are only built when that level is enabled.
     */
    private static final Logger log = Logger.getLogger(AutoTweetServiceImpl.class.getName());

    // Returns the DAO factory provided by DAOFactoryManager.
    private static DAOFactory getDAOFactory()
    {
        // The factory is fetched on every call instead of being cached in a field, so this class
        // holds no DAO reference of its own.
        return DAOFactoryManager.getDAOFactory();
    }

    // AutoTweet related service methods

    @Override
    public AutoTweet getAutoTweet(String guid) throws BaseException
   	{
        log.finer("BEGIN");

    	// A null result from the DAO is turned into a null return after a warning, not an
    	// exception, so callers must null-check.
    	AutoTweetDataObject dataObj = getDAOFactory().getAutoTweetDAO().getAutoTweet(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AutoTweetDataObject for guid = " + guid);
            return null;
        }
        // The data object is wrapped in an AutoTweetBean before it is returned, so callers receive
        // the bean type.
        AutoTweetBean bean = new AutoTweetBean(dataObj);
        log.finer("END");
        return bean;
    }

    @Override
    public Object getAutoTweet(String guid, String field) throws BaseException
    {
    	// Unlike the overload above, this one logs no BEGIN/END trace and loads the whole object
    	// even though only one field is returned.
    	AutoTweetDataObject dataObj = getDAOFactory().getAutoTweetDAO().getAutoTweet(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AutoTweetDataObject for guid = " + guid);
            return null;
        }
        // Field names are matched case-sensitively with equals, so "Guid" falls through to the
        // final else and yields null; a null field throws NullPointerException here, after the DAO
        // lookup has run. For example getAutoTweet(g, "dailyMaxTweets") returns
        // dataObj.getDailyMaxTweets(), and a null result can mean a missing object, an unknown
        // name or a field whose value is null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("poster")) {
            return dataObj.getPoster();
        } else if(field.equals("title")) {
            return dataObj.getTitle();
        } else if(field.equals("topics")) {
            return dataObj.getTopics();
        } else if(field.equals("hashtags")) {
            return dataObj.getHashtags();
        } else if(field.equals("useRecordedMessages")) {
            // The two flags are read through is-style getters; the value comes back as an Object
            // like every other field.
            return dataObj.isUseRecordedMessages();
        } else if(field.equals("retweetFollowings")) {
            return dataObj.isRetweetFollowings();
        } else if(field.equals("frequency")) {
            return dataObj.getFrequency();
        } else if(field.equals("recurrence")) {
            return dataObj.getRecurrence();
        } else if(field.equals("dailyMaxTweets")) {
            return dataObj.getDailyMaxTweets();
        } else if(field.equals("dailyTweetCounter")) {
            return dataObj.getDailyTweetCounter();
        } else if(field.equals("totalMaxTweets")) {
            return dataObj.getTotalMaxTweets();
        } else if(field.equals("totalTweetCounter")) {
            return dataObj.getTotalTweetCounter();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("referrerInfo")) {
            return dataObj.getReferrerInfo();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("startTime")) {
            return dataObj.getStartTime();
        } else if(field.equals("endTime")) {
            return dataObj.getEndTime();
        } else if(field.equals("scheduledTime")) {
            return dataObj.getScheduledTime();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            // Unknown field name.
            return null;
        }
    }

    @Override
    public List<AutoTweet> getAutoTweets(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is created before the DAO call so that a null DAO result still returns an empty
        // list rather than null.
        List<AutoTweet> list = new ArrayList<AutoTweet>();
    	List<AutoTweetDataObject> dataObjs = getDAOFactory().getAutoTweetDAO().getAutoTweets(guids);
        if(dataObjs == null) {
        	log.log(Level.WARNING, "Failed to retrieve AutoTweetDataObject list.");
        } else {
            // Beans are added in the DAO's iteration order, so any ordering the DAO applied is
            // kept.
            Iterator<AutoTweetDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AutoTweetDataObject dataObj = it.next();
                list.add(new AutoTweetBean(dataObj));
            }
        }
        log.finer("END");
        return list;
    }

    @Override
    public List<AutoTweet> getAllAutoTweets() throws BaseException
	{
		// Passes null for ordering, offset and count, leaving their handling to the DAO.
		return getAllAutoTweets(null, null, null);
	}

	@Override
	public List<AutoTweet> getAllAutoTweets(String ordering, Long offset, Integer count) throws BaseException
	{
		// Adds a null forward cursor and defers to the full overload.
		return getAllAutoTweets(ordering, offset, count, null);
	}

    @Override
    public List<AutoTweet> getAllAutoTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINER)) log.finer("getAllAutoTweets(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
    
    	List<AutoTweet> list = new ArrayList<AutoTweet>();
        // The cursor object is passed through unchanged to the DAO.
        List<AutoTweetDataObject> dataObjs = getDAOFactory().getAutoTweetDAO().getAllAutoTweets(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
        	log.log(Level.WARNING, "Failed to retrieve AutoTweetDataObject list.");
        } else {
            Iterator<AutoTweetDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AutoTweetDataObject dataObj = it.next();
                list.add(new AutoTweetBean(dataObj));
            }
        }
        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllAutoTweetKeys(String ordering, Long offset, Integer count) throws BaseException
	{
		return getAllAutoTweetKeys(ordering, offset, count, null);
	}

	@Override
	public List<String> getAllAutoTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
		if(log.isLoggable(Level.FINER)) log.finer(" getAllAutoTweetKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

		// Unlike the object-list methods, a null key list from the DAO is returned as null after
		// the warning, not replaced with an empty list.
		List<String> keys = getDAOFactory().getAutoTweetDAO().getAllAutoTweetKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
        	log.log(Level.WARNING, "Failed to retrieve AutoTweet key list.");
        }
        log.finer("END");
        return keys;
    }

    @Override
    public List<AutoTweet> findAutoTweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset and count with null; the next overload then adds a null
        // cursor.
        return findAutoTweets(filter, ordering, params, values, null, null, null, null);
    }
    
    @Override
    public List<AutoTweet> findAutoTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findAutoTweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    
    @Override
    public List<AutoTweet> findAutoTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
    	if(log.isLoggable(Level.FINE)) log.fine("AutoTweetServiceImpl.findAutoTweets(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

    	List<AutoTweet> list = new ArrayList<AutoTweet>();
        // A null DAO result is logged and turned into an empty list, the same as the other
        // object-list reads.
        List<AutoTweetDataObject> dataObjs = getDAOFactory().getAutoTweetDAO().findAutoTweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
        	log.log(Level.WARNING, "Failed to find autoTweets for the given criterion.");
        } else {
            Iterator<AutoTweetDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                AutoTweetDataObject dataObj = it.next();
                list.add(new AutoTweetBean(dataObj));
            }
        }
        log.finer("END");
        return list;
    }

    @Override
    public List<String> findAutoTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
    	return findAutoTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    
    @Override
    public List<String> findAutoTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("AutoTweetServiceImpl.findAutoTweetKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // As with getAllAutoTweetKeys, a null result from the DAO is passed back to the caller as
        // null.
        List<String> keys = getDAOFactory().getAutoTweetDAO().findAutoTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find AutoTweet keys for the given criterion.");
        }
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
    	if(log.isLoggable(Level.FINE)) log.fine("AutoTweetServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // The DAO's count, which may be null, is returned unchanged; the values list is not logged
        // above, only passed on.
        Long count = getDAOFactory().getAutoTweetDAO().getCount(filter, params, values, aggregate);
        log.finer("END");
        return count;
    }

    // Returns the guid of newly-created object.
    @Override
    public String createAutoTweet(String user, String poster, String title, List<String> topics, List<String> hashtags, Boolean useRecordedMessages, Boolean retweetFollowings, String frequency, String recurrence, Integer dailyMaxTweets, Integer dailyTweetCounter, Integer totalMaxTweets, Integer totalTweetCounter, String note, ReferrerInfoStruct referrerInfo, String status, Long startTime, Long endTime, Long scheduledTime, Long expirationTime) throws BaseException
    {
        // The referrer struct is converted to a data object so the AutoTweetDataObject constructor
        // below can take it.
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        // The bean case is tested first and uses the bean's own conversion; any other
        // ReferrerInfoStruct is copied field by field in the next branch.
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
        	referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());        
        } else {
            // A null referrerInfo fails both instanceof tests and reaches this branch, so the new
            // object simply has no referrer info.
            referrerInfoDobj = null;
        }
        // The guid argument is null here; the guid returned to the caller is whatever the DAO's
        // create call returns.
        AutoTweetDataObject dataObj = new AutoTweetDataObject(null, user, poster, title, topics, hashtags, useRecordedMessages, retweetFollowings, frequency, recurrence, dailyMaxTweets, dailyTweetCounter, totalMaxTweets, totalTweetCounter, note, referrerInfoDobj, status, startTime, endTime, scheduledTime, expirationTime);        
        return createAutoTweet(dataObj);
    }
    

    @Override
    public String createAutoTweet(AutoTweet autoTweet) throws BaseException
	{
    	log.finer("BEGIN");

    	// A null argument is rejected with BadRequestException before any DAO access; a null guid
    	// is allowed here, unlike update and delete.
    	if(autoTweet == null) {
            log.log(Level.INFO, "Param autoTweet is null!");
            throw new BadRequestException("Param autoTweet object is null!");        	
        }
        AutoTweetDataObject dataObj = null;
        // A data object is passed to the DAO as the same instance, not copied, so the DAO works on
        // the caller's object.
        if(autoTweet instanceof AutoTweetDataObject) {
            dataObj = (AutoTweetDataObject) autoTweet;
        } else if(autoTweet instanceof AutoTweetBean) {
            dataObj = ((AutoTweetBean) autoTweet).toDataObject();
        } else {
        	// Any implementation other than the two known types is copied field by field, and the
        	// caller's guid is kept.
        	dataObj = new AutoTweetDataObject(autoTweet.getGuid(), autoTweet.getUser(), autoTweet.getPoster(), autoTweet.getTitle(), autoTweet.getTopics(), autoTweet.getHashtags(), autoTweet.isUseRecordedMessages(), autoTweet.isRetweetFollowings(), autoTweet.getFrequency(), autoTweet.getRecurrence(), autoTweet.getDailyMaxTweets(), autoTweet.getDailyTweetCounter(), autoTweet.getTotalMaxTweets(), autoTweet.getTotalTweetCounter(), autoTweet.getNote(), autoTweet.getReferrerInfo(), autoTweet.getStatus(), autoTweet.getStartTime(), autoTweet.getEndTime(), autoTweet.getScheduledTime(), autoTweet.getExpirationTime());        
        }

    	// The DAO's return value is passed straight back as the result, with no null check.
    	String guid = getDAOFactory().getAutoTweetDAO().createAutoTweet(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        
        return guid;
    }


    @Override
    public Boolean updateAutoTweet(String guid, String user, String poster, String title, List<String> topics, List<String> hashtags, Boolean useRecordedMessages, Boolean retweetFollowings, String frequency, String recurrence, Integer dailyMaxTweets, Integer dailyTweetCounter, Integer totalMaxTweets, Integer totalTweetCounter, String note, ReferrerInfoStruct referrerInfo, String status, Long startTime, Long endTime, Long scheduledTime, Long expirationTime) throws BaseException
    {
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
        	referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());        
        } else {
            referrerInfoDobj = null;
        }
        // Same conversion as the create overload, except that the caller's guid is placed in the
        // object. A null guid is not rejected here but by updateAutoTweet(AutoTweet), which throws
        // BadRequestException.
        AutoTweetDataObject dataObj = new AutoTweetDataObject(guid, user, poster, title, topics, hashtags, useRecordedMessages, retweetFollowings, frequency, recurrence, dailyMaxTweets, dailyTweetCounter, totalMaxTweets, totalTweetCounter, note, referrerInfoDobj, status, startTime, endTime, scheduledTime, expirationTime);        
        return updateAutoTweet(dataObj);
    }

    @Override
    public Boolean updateAutoTweet(AutoTweet autoTweet) throws BaseException
	{
    	log.finer("BEGIN");

        // The || short-circuits, so getGuid is only called once autoTweet is known to be non-null.
        if(autoTweet == null || autoTweet.getGuid() == null) {
            log.log(Level.INFO, "Param autoTweet or its guid is null!");
            throw new BadRequestException("Param autoTweet object or its guid is null!");        	
        }
        AutoTweetDataObject dataObj = null;
        // Same three-way conversion as in createAutoTweet; data objects go to the DAO as is, beans
        // through toDataObject.
        if(autoTweet instanceof AutoTweetDataObject) {
            dataObj = (AutoTweetDataObject) autoTweet;
        } else if(autoTweet instanceof AutoTweetBean) {
            dataObj = ((AutoTweetBean) autoTweet).toDataObject();
        } else {
        	dataObj = new AutoTweetDataObject(autoTweet.getGuid(), autoTweet.getUser(), autoTweet.getPoster(), autoTweet.getTitle(), autoTweet.getTopics(), autoTweet.getHashtags(), autoTweet.isUseRecordedMessages(), autoTweet.isRetweetFollowings(), autoTweet.getFrequency(), autoTweet.getRecurrence(), autoTweet.getDailyMaxTweets(), autoTweet.getDailyTweetCounter(), autoTweet.getTotalMaxTweets(), autoTweet.getTotalTweetCounter(), autoTweet.getNote(), autoTweet.getReferrerInfo(), autoTweet.getStatus(), autoTweet.getStartTime(), autoTweet.getEndTime(), autoTweet.getScheduledTime(), autoTweet.getExpirationTime());        
        }

        // The success flag comes straight from the DAO and may be null; it is only logged before
        // being returned.
        Boolean suc = getDAOFactory().getAutoTweetDAO().updateAutoTweet(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    @Override
    public Boolean deleteAutoTweet(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid is rejected before the DAO is reached; other guid values, such as an empty
        // string, are passed on unchecked.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");    
        }
        // The DAO's Boolean result is returned unchanged.
        Boolean suc = getDAOFactory().getAutoTweetDAO().deleteAutoTweet(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }

    @Override
    public Boolean deleteAutoTweet(AutoTweet autoTweet) throws BaseException
    {
        log.finer("BEGIN");

        // Only the object and its guid are checked; the other fields are not validated before the
        // delete.
        if(autoTweet == null || autoTweet.getGuid() == null) {
            log.log(Level.INFO, "Param autoTweet or its guid is null!");
            throw new BadRequestException("Param autoTweet object or its guid is null!");        	
        }
        // The whole object is converted even though deletion is keyed by guid, because the DAO's
        // delete takes a data object rather than a guid string.
        AutoTweetDataObject dataObj = null;
        if(autoTweet instanceof AutoTweetDataObject) {
            dataObj = (AutoTweetDataObject) autoTweet;
        } else if(autoTweet instanceof AutoTweetBean) {
            dataObj = ((AutoTweetBean) autoTweet).toDataObject();
        } else {
        	dataObj = new AutoTweetDataObject(autoTweet.getGuid(), autoTweet.getUser(), autoTweet.getPoster(), autoTweet.getTitle(), autoTweet.getTopics(), autoTweet.getHashtags(), autoTweet.isUseRecordedMessages(), autoTweet.isRetweetFollowings(), autoTweet.getFrequency(), autoTweet.getRecurrence(), autoTweet.getDailyMaxTweets(), autoTweet.getDailyTweetCounter(), autoTweet.getTotalMaxTweets(), autoTweet.getTotalTweetCounter(), autoTweet.getNote(), autoTweet.getReferrerInfo(), autoTweet.getStatus(), autoTweet.getStartTime(), autoTweet.getEndTime(), autoTweet.getScheduledTime(), autoTweet.getExpirationTime());        
        }

        // The DAO receives the converted object, and its success flag is returned unchanged.
        Boolean suc = getDAOFactory().getAutoTweetDAO().deleteAutoTweet(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);

        return suc;
    }
    
    @Override
    public Long deleteAutoTweets(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // Bulk delete by filter: filter, params and values reach the DAO without any null check,
        // and the DAO's count of deleted objects is returned as is.
        Long count = getDAOFactory().getAutoTweetDAO().deleteAutoTweets(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);

        return count;
    }

    
}
