/*
 * Service layer for AutoFriend records that hands every read, search, count, create, update and
 * delete to the AutoFriend DAO obtained from DAOFactoryManager. Records coming out of the DAO are
 * wrapped in AutoFriendBean instances. Incoming AutoFriend, FriendingCriterionStruct and
 * ReferrerInfoStruct values are turned into data objects before they reach the DAO. Shorter
 * overloads fill the omitted paging, grouping and cursor arguments with null and forward to the
 * fullest overload. The class keeps no state beyond its static logger and looks the DAO up again
 * on each call.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.AutoFriend;
import com.daltenix.ws.BaseException;
import com.daltenix.ws.FriendingCriterionStruct;
import com.daltenix.ws.ReferrerInfoStruct;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.bean.AutoFriendBean;
import com.daltenix.ws.bean.FriendingCriterionStructBean;
import com.daltenix.ws.bean.ReferrerInfoStructBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.AutoFriendDataObject;
import com.daltenix.ws.data.FriendingCriterionStructDataObject;
import com.daltenix.ws.data.ReferrerInfoStructDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.AutoFriendService;
import com.daltenix.ws.service.DAOFactoryManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Has no instance fields, so its behaviour depends only on the arguments and on what
 * DAOFactoryManager and the DAO return.
 */
public class AutoFriendServiceImpl implements AutoFriendService
{
    /**
     * Shared static logger. BEGIN/END traces use FINER, search parameters use FINE, null DAO
     * results use WARNING and rejected arguments use INFO.
     */
    private static final Logger log = Logger.getLogger(AutoFriendServiceImpl.class.getName());

    /**
     * Resolves the factory through DAOFactoryManager each time instead of storing it in a field,
     * so every method uses whatever factory the manager returns at the moment of the call.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Looks up one record by guid and wraps it in an AutoFriendBean. A missing record is logged at
     * WARNING and returned as null rather than thrown, so callers must check the result.
     */
    @Override
    public AutoFriend getAutoFriend(String guid) throws BaseException
    {
        log.finer("BEGIN");

        AutoFriendDataObject dataObj = getDAOFactory().getAutoFriendDAO().getAutoFriend(guid);
        // A null result returns early, so the END trace is not written for a failed lookup.
        if(dataObj == null) {
        	if (log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AutoFriendDataObject for guid = " + guid);
            return null;
        }
        // Callers receive a bean built from the data object, not the DAO's data object itself.
        AutoFriendBean bean = new AutoFriendBean(dataObj);

        log.finer("END");
        return bean;
    }

    // Returns the value of a single named field, or null for an unknown field name.
    @Override
    public Object getAutoFriend(String guid, String field) throws BaseException
    {
        // Loads the whole record even when only one field is wanted. A missing record returns
        // null, which is the same result as an unknown field name, so the caller cannot tell the
        // two cases apart.
        AutoFriendDataObject dataObj = getDAOFactory().getAutoFriendDAO().getAutoFriend(guid);
        if(dataObj == null) {
            if (log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve AutoFriendDataObject for guid = " + guid);
            return null;
        }

        // Names are matched with case-sensitive equals on field, so field must not be null. For
        // example, "waitHours" returns getWaitHours(), while "WaitHours" falls through to the
        // final null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("userUsername")) {
            return dataObj.getUserUsername();
        } else if(field.equals("userId")) {
            return dataObj.getUserId();
        } else if(field.equals("userName")) {
            return dataObj.getUserName();
        } else if(field.equals("previousCampaign")) {
            return dataObj.getPreviousCampaign();
        } else if(field.equals("title")) {
            return dataObj.getTitle();
        } else if(field.equals("selectionMode")) {
            return dataObj.getSelectionMode();
        } else if(field.equals("category")) {
            return dataObj.getCategory();
        } else if(field.equals("prominentUsers")) {
            return dataObj.getProminentUsers();
        } else if(field.equals("friendingCriterion")) {
            return dataObj.getFriendingCriterion();
        } else if(field.equals("waitHours")) {
            return dataObj.getWaitHours();
        } else if(field.equals("periodicChecking")) {
            // The two flag fields are read through their is- accessors; like every branch, the
            // value comes back as a plain Object.
            return dataObj.isPeriodicChecking();
        } else if(field.equals("autoFollowBack")) {
            return dataObj.isAutoFollowBack();
        } else if(field.equals("dailyMaxFriendings")) {
            return dataObj.getDailyMaxFriendings();
        } else if(field.equals("dailyMaxUnfriendings")) {
            return dataObj.getDailyMaxUnfriendings();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("referrerInfo")) {
            return dataObj.getReferrerInfo();
        } else if(field.equals("campaignStatus")) {
            return dataObj.getCampaignStatus();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("checkingInterval")) {
            return dataObj.getCheckingInterval();
        } else if(field.equals("purgingInterval")) {
            return dataObj.getPurgingInterval();
        } else if(field.equals("lastCheckedStatus")) {
            return dataObj.getLastCheckedStatus();
        } else if(field.equals("lastFriendingCount")) {
            return dataObj.getLastFriendingCount();
        } else if(field.equals("lastCheckedTime")) {
            return dataObj.getLastCheckedTime();
        } else if(field.equals("nextCheckTime")) {
            return dataObj.getNextCheckTime();
        } else if(field.equals("lastPurgedTime")) {
            return dataObj.getLastPurgedTime();
        } else if(field.equals("nextPurgeTime")) {
            return dataObj.getNextPurgeTime();
        } else if(field.equals("campaignPublishedTime")) {
            return dataObj.getCampaignPublishedTime();
        } else if(field.equals("startTime")) {
            return dataObj.getStartTime();
        } else if(field.equals("endTime")) {
            return dataObj.getEndTime();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            return null;
        }
    }

   /**
    * Fetches several records in one DAO call and wraps each in an AutoFriendBean. The result is
    * never null: when the DAO returns null, the WARNING is logged and an empty list is returned.
    */
   @Override
    public List<AutoFriend> getAutoFriends(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<AutoFriend> list = new ArrayList<AutoFriend>();
        List<AutoFriendDataObject> dataObjs = getDAOFactory().getAutoFriendDAO().getAutoFriends(guids);
        if(dataObjs == null) {
        	log.log(Level.WARNING, "Failed to retrieve AutoFriendDataObject list.");
        } else {
            // Beans are added in the order the DAO returned them. Each data object gets its own
            // bean, so duplicates in the DAO result stay duplicated.
            Iterator<AutoFriendDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
            	AutoFriendDataObject dataObj = it.next();
                list.add(new AutoFriendBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Unpaged listing. The nulls for ordering, offset and count travel through the three-argument
     * overload, which also adds a null cursor.
     */
    @Override
    public List<AutoFriend> getAllAutoFriends() throws BaseException
    {
        return getAllAutoFriends(null, null, null);
    }

    /**
     * Adds only a null forwardCursor, so getAllAutoFriends(o, 20L, 10) runs as
     * getAllAutoFriends(o, 20L, 10, null).
     */
    @Override
    public List<AutoFriend> getAllAutoFriends(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAutoFriends(ordering, offset, count, null);
    }

    /**
     * Fullest listing overload, which the shorter ones funnel into. Ordering, offset, count and
     * cursor go to the DAO unchanged, and their meaning when null is decided there. A null DAO
     * list becomes an empty list after the WARNING.
     */
    @Override
    public List<AutoFriend> getAllAutoFriends(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable guard avoids building the concatenated message when FINER is disabled.
        if (log.isLoggable(Level.FINER)) {
            log.finer("getAllAutoFriends(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }
        
        List<AutoFriend> list = new ArrayList<AutoFriend>();
        List<AutoFriendDataObject> dataObjs = getDAOFactory().getAutoFriendDAO().getAllAutoFriends(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
        	log.log(Level.WARNING, "Failed to retrieve AutoFriendDataObject list.");            
        } else {
            Iterator<AutoFriendDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
            	AutoFriendDataObject dataObj = it.next();
                list.add(new AutoFriendBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Same as the four-argument key listing with a null cursor.
     */
    @Override
    public List<String> getAllAutoFriendKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAutoFriendKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAutoFriendKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if (log.isLoggable(Level.FINER)) {
            log.finer(" getAllAutoFriendKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }
        
        List<String> keys = getDAOFactory().getAutoFriendDAO().getAllAutoFriendKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
        	log.log(Level.WARNING, "Failed to retrieve AutoFriend key list.");            
        }

        log.finer("END");
        return keys;
    }

    /**
     * Shortest search form; grouping, unique, offset, count and cursor are all forwarded as null.
     */
    @Override
    public List<AutoFriend> findAutoFriends(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAutoFriends(filter, ordering, params, values, null, null, null, null);
    }

    /**
     * Adds only the null forwardCursor before delegating.
     */
    @Override
    public List<AutoFriend> findAutoFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAutoFriends(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Query search in which filter, params and values are passed untouched to the DAO, where their
     * syntax is defined. It follows the same wrapping and null-to-empty-list rule as
     * getAllAutoFriends.
     */
    @Override
    public List<AutoFriend> findAutoFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Logged at FINE, one level above the BEGIN/END traces. The values list is not included in
        // the message.
        if (log.isLoggable(Level.FINE)) {
            log.fine("AutoFriendServiceImpl.findAutoFriends(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count +  "; forwardCursor = " + forwardCursor);
        }
        
        List<AutoFriend> list = new ArrayList<AutoFriend>();
        List<AutoFriendDataObject> dataObjs = getDAOFactory().getAutoFriendDAO().findAutoFriends(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
        	log.log(Level.WARNING, "Failed to find autoFriends for the given criterion.");
        } else {
            // Each matching data object becomes one bean, in DAO order.
            Iterator<AutoFriendDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
            	AutoFriendDataObject dataObj = it.next();
                list.add(new AutoFriendBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findAutoFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Forwards with a null cursor.
        return findAutoFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Key search with the same arguments as findAutoFriends. As with getAllAutoFriendKeys, a null
     * from the DAO is returned to the caller as null instead of an empty list.
     */
    @Override
    public List<String> findAutoFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if (log.isLoggable(Level.FINE)) {
            log.fine("AutoFriendServiceImpl.findAutoFriendKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count +  "; forwardCursor = " + forwardCursor);
        }
        
        List<String> keys = getDAOFactory().getAutoFriendDAO().findAutoFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
        	log.log(Level.WARNING, "Failed to find AutoFriend keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Has no null check or fallback: whatever Long the DAO returns, including null, is returned.
     * The aggregate argument is forwarded unchanged.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if (log.isLoggable(Level.FINE)) {
            log.fine("AutoFriendServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        }

        Long count = getDAOFactory().getAutoFriendDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }


    /**
     * Builds a data object from individual fields with a null guid and hands it to
     * createAutoFriend(AutoFriend). The guid returned is the one that overload gets back from the
     * DAO. Because the object is already an AutoFriendDataObject, that overload passes it on as
     * the same instance.
     */
    @Override
    public String createAutoFriend(String user, String userUsername, Long userId, String userName, String previousCampaign, String title, String selectionMode, String category, List<TwitterUserStruct> prominentUsers, FriendingCriterionStruct friendingCriterion, Integer waitHours, Boolean periodicChecking, Boolean autoFollowBack, Integer dailyMaxFriendings, Integer dailyMaxUnfriendings, String note, ReferrerInfoStruct referrerInfo, Integer campaignStatus, String status, Integer checkingInterval, Integer purgingInterval, String lastCheckedStatus, Integer lastFriendingCount, Long lastCheckedTime, Long nextCheckTime, Long lastPurgedTime, Long nextPurgeTime, Long campaignPublishedTime, Long startTime, Long endTime, Long expirationTime) throws BaseException
    {
        // A FriendingCriterionStructBean supplies its own data object through toDataObject(). Any
        // other implementation is copied field by field into a new
        // FriendingCriterionStructDataObject. A null argument matches neither instanceof test and
        // stays null.
        FriendingCriterionStructDataObject friendingCriterionDobj = null;
        if(friendingCriterion instanceof FriendingCriterionStructBean) {
            friendingCriterionDobj = ((FriendingCriterionStructBean) friendingCriterion).toDataObject();
        } else if(friendingCriterion instanceof FriendingCriterionStruct) {
            friendingCriterionDobj = new FriendingCriterionStructDataObject(friendingCriterion.getUuid(), friendingCriterion.getMinStatusCount(), friendingCriterion.getMaxStatusCount(), friendingCriterion.getMinFollowingCount(), friendingCriterion.getMaxFollowingCount(), friendingCriterion.getMinFollowerCount(), friendingCriterion.getMaxFollowerCount(), friendingCriterion.getMinStatusRatio(), friendingCriterion.getMaxStatusRatio(), friendingCriterion.getMinFollowingRatio(), friendingCriterion.getMaxFollowingRatio(), friendingCriterion.getMinAccountAge(), friendingCriterion.getMaxInactiveDays(), friendingCriterion.isPublicProfileRequired(), friendingCriterion.isProfileImageRequired(), friendingCriterion.isProfileBioRequired(), friendingCriterion.getLanguage());
        } else {
            friendingCriterionDobj = null;
        }
        // Same three-way rule for referrerInfo; the copy branch transfers its six accessor values.
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
        // The guid is null here, while the nested structs are the converted data objects from
        // above. prominentUsers is handed to the constructor without any conversion.
        AutoFriendDataObject dataObj = new AutoFriendDataObject(null, user, userUsername, userId, userName, previousCampaign, title, selectionMode, category, prominentUsers, friendingCriterionDobj, waitHours, periodicChecking, autoFollowBack, dailyMaxFriendings, dailyMaxUnfriendings, note, referrerInfoDobj, campaignStatus, status, checkingInterval, purgingInterval, lastCheckedStatus, lastFriendingCount, lastCheckedTime, nextCheckTime, lastPurgedTime, nextPurgeTime, campaignPublishedTime, startTime, endTime, expirationTime);
        return createAutoFriend(dataObj);
    }

    /**
     * Normalises any AutoFriend into an AutoFriendDataObject before the DAO call, then returns the
     * guid the DAO reports. Unlike update and delete, a null guid is accepted here, which the
     * field-based overload depends on.
     */
    @Override
    public String createAutoFriend(AutoFriend autoFriend) throws BaseException
    {
        log.finer("BEGIN");

        // Checked first because instanceof is false for null. Without this test, a null would
        // reach the fallback branch and fail on autoFriend.getGuid().
        if(autoFriend == null) {
            log.log(Level.INFO, "Param autoFriend is null!");
            throw new BadRequestException("Param autoFriend object is null!");
        }
        AutoFriendDataObject dataObj = null;
        // A data object is passed as the same instance, so any change the DAO makes to it is also
        // seen by the caller.
        if(autoFriend instanceof AutoFriendDataObject) {
            dataObj = (AutoFriendDataObject) autoFriend;
        } else if(autoFriend instanceof AutoFriendBean) {
            // Beans are unwrapped through toDataObject() rather than copied accessor by accessor.
            dataObj = ((AutoFriendBean) autoFriend).toDataObject();
        } else {
            // Fallback for other AutoFriend implementations. Every field is copied into a new data
            // object, which converts friendingCriterion and referrerInfo itself.
            dataObj = new AutoFriendDataObject(autoFriend.getGuid(), autoFriend.getUser(), autoFriend.getUserUsername(), autoFriend.getUserId(), autoFriend.getUserName(), autoFriend.getPreviousCampaign(), autoFriend.getTitle(), autoFriend.getSelectionMode(), autoFriend.getCategory(), autoFriend.getProminentUsers(), autoFriend.getFriendingCriterion(), autoFriend.getWaitHours(), autoFriend.isPeriodicChecking(), autoFriend.isAutoFollowBack(), autoFriend.getDailyMaxFriendings(), autoFriend.getDailyMaxUnfriendings(), autoFriend.getNote(), autoFriend.getReferrerInfo(), autoFriend.getCampaignStatus(), autoFriend.getStatus(), autoFriend.getCheckingInterval(), autoFriend.getPurgingInterval(), autoFriend.getLastCheckedStatus(), autoFriend.getLastFriendingCount(), autoFriend.getLastCheckedTime(), autoFriend.getNextCheckTime(), autoFriend.getLastPurgedTime(), autoFriend.getNextPurgeTime(), autoFriend.getCampaignPublishedTime(), autoFriend.getStartTime(), autoFriend.getEndTime(), autoFriend.getExpirationTime());
        }
        // The guid is logged at FINER only when that level is enabled.
        String guid = getDAOFactory().getAutoFriendDAO().createAutoFriend(dataObj);

        if (log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Uses the same struct conversion as the field-based createAutoFriend, but puts the given guid
     * into the data object. A null guid is not checked here; it is rejected one call later by
     * updateAutoFriend(AutoFriend).
     */
    @Override
    public Boolean updateAutoFriend(String guid, String user, String userUsername, Long userId, String userName, String previousCampaign, String title, String selectionMode, String category, List<TwitterUserStruct> prominentUsers, FriendingCriterionStruct friendingCriterion, Integer waitHours, Boolean periodicChecking, Boolean autoFollowBack, Integer dailyMaxFriendings, Integer dailyMaxUnfriendings, String note, ReferrerInfoStruct referrerInfo, Integer campaignStatus, String status, Integer checkingInterval, Integer purgingInterval, String lastCheckedStatus, Integer lastFriendingCount, Long lastCheckedTime, Long nextCheckTime, Long lastPurgedTime, Long nextPurgeTime, Long campaignPublishedTime, Long startTime, Long endTime, Long expirationTime) throws BaseException
    {
        FriendingCriterionStructDataObject friendingCriterionDobj = null;
        if(friendingCriterion instanceof FriendingCriterionStructBean) {
            friendingCriterionDobj = ((FriendingCriterionStructBean) friendingCriterion).toDataObject();
        } else if(friendingCriterion instanceof FriendingCriterionStruct) {
            friendingCriterionDobj = new FriendingCriterionStructDataObject(friendingCriterion.getUuid(), friendingCriterion.getMinStatusCount(), friendingCriterion.getMaxStatusCount(), friendingCriterion.getMinFollowingCount(), friendingCriterion.getMaxFollowingCount(), friendingCriterion.getMinFollowerCount(), friendingCriterion.getMaxFollowerCount(), friendingCriterion.getMinStatusRatio(), friendingCriterion.getMaxStatusRatio(), friendingCriterion.getMinFollowingRatio(), friendingCriterion.getMaxFollowingRatio(), friendingCriterion.getMinAccountAge(), friendingCriterion.getMaxInactiveDays(), friendingCriterion.isPublicProfileRequired(), friendingCriterion.isProfileImageRequired(), friendingCriterion.isProfileBioRequired(), friendingCriterion.getLanguage());
        } else {
            friendingCriterionDobj = null;
        }
        ReferrerInfoStructDataObject referrerInfoDobj = null;
        if(referrerInfo instanceof ReferrerInfoStructBean) {
            referrerInfoDobj = ((ReferrerInfoStructBean) referrerInfo).toDataObject();
        } else if(referrerInfo instanceof ReferrerInfoStruct) {
            referrerInfoDobj = new ReferrerInfoStructDataObject(referrerInfo.getReferer(), referrerInfo.getUserAgent(), referrerInfo.getLanguage(), referrerInfo.getHostname(), referrerInfo.getIpAddress(), referrerInfo.getNote());
        } else {
            referrerInfoDobj = null;
        }
        // Every field comes from the arguments. This method does not read the stored record, so
        // nothing here merges omitted values with existing ones.
        AutoFriendDataObject dataObj = new AutoFriendDataObject(guid, user, userUsername, userId, userName, previousCampaign, title, selectionMode, category, prominentUsers, friendingCriterionDobj, waitHours, periodicChecking, autoFollowBack, dailyMaxFriendings, dailyMaxUnfriendings, note, referrerInfoDobj, campaignStatus, status, checkingInterval, purgingInterval, lastCheckedStatus, lastFriendingCount, lastCheckedTime, nextCheckTime, lastPurgedTime, nextPurgeTime, campaignPublishedTime, startTime, endTime, expirationTime);
        return updateAutoFriend(dataObj);
    }

    /**
     * Requires both a record and its guid, then normalises the object exactly as
     * createAutoFriend(AutoFriend) does before calling the DAO's update.
     */
    @Override
    public Boolean updateAutoFriend(AutoFriend autoFriend) throws BaseException
    {
        log.finer("BEGIN");

        // The || short-circuits, so getGuid() is only called on a non-null object.
        if(autoFriend == null || autoFriend.getGuid() == null) {
            log.log(Level.INFO, "Param autoFriend or its guid is null!");
            throw new BadRequestException("Param autoFriend object or its guid is null!");
        }
        AutoFriendDataObject dataObj = null;
        if(autoFriend instanceof AutoFriendDataObject) {
            dataObj = (AutoFriendDataObject) autoFriend;
        } else if(autoFriend instanceof AutoFriendBean) {
            dataObj = ((AutoFriendBean) autoFriend).toDataObject();
        } else {
            // The fallback copy is the same as in createAutoFriend, so the guid checked above is
            // carried into the new data object.
            dataObj = new AutoFriendDataObject(autoFriend.getGuid(), autoFriend.getUser(), autoFriend.getUserUsername(), autoFriend.getUserId(), autoFriend.getUserName(), autoFriend.getPreviousCampaign(), autoFriend.getTitle(), autoFriend.getSelectionMode(), autoFriend.getCategory(), autoFriend.getProminentUsers(), autoFriend.getFriendingCriterion(), autoFriend.getWaitHours(), autoFriend.isPeriodicChecking(), autoFriend.isAutoFollowBack(), autoFriend.getDailyMaxFriendings(), autoFriend.getDailyMaxUnfriendings(), autoFriend.getNote(), autoFriend.getReferrerInfo(), autoFriend.getCampaignStatus(), autoFriend.getStatus(), autoFriend.getCheckingInterval(), autoFriend.getPurgingInterval(), autoFriend.getLastCheckedStatus(), autoFriend.getLastFriendingCount(), autoFriend.getLastCheckedTime(), autoFriend.getNextCheckTime(), autoFriend.getLastPurgedTime(), autoFriend.getNextPurgeTime(), autoFriend.getCampaignPublishedTime(), autoFriend.getStartTime(), autoFriend.getEndTime(), autoFriend.getExpirationTime());
        }
        // suc is the DAO's answer unchanged; a false or null result is not turned into an
        // exception here.
        Boolean suc = getDAOFactory().getAutoFriendDAO().updateAutoFriend(dataObj);

        if (log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Rejects only a null guid. Any other guid goes to the DAO, and the DAO's Boolean is returned.
     */
    @Override
    public Boolean deleteAutoFriend(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getAutoFriendDAO().deleteAutoFriend(guid);

        if (log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Deletes by whole record. After the null and guid checks, the object is normalised as in
     * updateAutoFriend(AutoFriend), and the DAO's record-based delete is called rather than the
     * guid-based one.
     */
    @Override
    public Boolean deleteAutoFriend(AutoFriend autoFriend) throws BaseException
    {
        log.finer("BEGIN");

        // Both checks are needed before the conversion below, because the fallback copy and the
        // DAO both rely on a non-null object carrying a guid.
        if(autoFriend == null || autoFriend.getGuid() == null) {
            log.log(Level.INFO, "Param autoFriend or its guid is null!");
            throw new BadRequestException("Param autoFriend object or its guid is null!");
        }
        AutoFriendDataObject dataObj = null;
        if(autoFriend instanceof AutoFriendDataObject) {
            dataObj = (AutoFriendDataObject) autoFriend;
        } else if(autoFriend instanceof AutoFriendBean) {
            dataObj = ((AutoFriendBean) autoFriend).toDataObject();
        } else {
            dataObj = new AutoFriendDataObject(autoFriend.getGuid(), autoFriend.getUser(), autoFriend.getUserUsername(), autoFriend.getUserId(), autoFriend.getUserName(), autoFriend.getPreviousCampaign(), autoFriend.getTitle(), autoFriend.getSelectionMode(), autoFriend.getCategory(), autoFriend.getProminentUsers(), autoFriend.getFriendingCriterion(), autoFriend.getWaitHours(), autoFriend.isPeriodicChecking(), autoFriend.isAutoFollowBack(), autoFriend.getDailyMaxFriendings(), autoFriend.getDailyMaxUnfriendings(), autoFriend.getNote(), autoFriend.getReferrerInfo(), autoFriend.getCampaignStatus(), autoFriend.getStatus(), autoFriend.getCheckingInterval(), autoFriend.getPurgingInterval(), autoFriend.getLastCheckedStatus(), autoFriend.getLastFriendingCount(), autoFriend.getLastCheckedTime(), autoFriend.getNextCheckTime(), autoFriend.getLastPurgedTime(), autoFriend.getNextPurgeTime(), autoFriend.getCampaignPublishedTime(), autoFriend.getStartTime(), autoFriend.getEndTime(), autoFriend.getExpirationTime());
        }
        // The DAO receives the full data object, including fields other than the guid.
        Boolean suc = getDAOFactory().getAutoFriendDAO().deleteAutoFriend(dataObj);

        if (log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete by query. No argument is checked, so filter, params and values go straight to
     * the DAO, and the Long it returns is logged at FINER and passed back.
     */
    @Override
    public Long deleteAutoFriends(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getAutoFriendDAO().deleteAutoFriends(filter, params, values);
        
        if (log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
