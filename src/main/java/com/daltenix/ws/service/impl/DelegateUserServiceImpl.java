/*
 * Service layer for delegate user records that forwards every operation to the delegate user DAO
 * and converts between the DelegateUser interface, DelegateUserBean wrappers and
 * DelegateUserDataObject persistence objects. Reads wrap each data object the DAO returns in a new
 * bean. Writes first turn the input into a data object: a data object is used as is, a bean is
 * unwrapped, and any other implementation is copied field by field. Overloads with fewer
 * parameters fill the missing arguments with null and call the fullest form. A null result from
 * the DAO is logged as a warning; bean lists then come back empty, while key lists and single
 * lookups come back null.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.DelegateUser;
import com.daltenix.ws.FeeStruct;
import com.daltenix.ws.TweetLimitStruct;
import com.daltenix.ws.UserWebsiteStruct;
import com.daltenix.ws.bean.DelegateUserBean;
import com.daltenix.ws.bean.FeeStructBean;
import com.daltenix.ws.bean.TweetLimitStructBean;
import com.daltenix.ws.bean.UserWebsiteStructBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.DelegateUserDataObject;
import com.daltenix.ws.data.FeeStructDataObject;
import com.daltenix.ws.data.TweetLimitStructDataObject;
import com.daltenix.ws.data.UserWebsiteStructDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.DelegateUserService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DelegateUserServiceImpl implements DelegateUserService
{
    /**
     * Shared by all instances. Costly messages are guarded by isLoggable so the string
     * concatenation is skipped when the level is off.
     */
    private static final Logger log = Logger.getLogger(DelegateUserServiceImpl.class.getName());

    // Returns the DAO (data access object) factory instance.
    private static DAOFactory getDAOFactory()
    {
        // No factory is kept in a field, so every DAO call uses whatever DAOFactoryManager returns
        // at that moment.
        return DAOFactoryManager.getDAOFactory();
    }


    @Override
    public DelegateUser getDelegateUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        DelegateUserDataObject dataObj = getDAOFactory().getDelegateUserDAO().getDelegateUser(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve DelegateUserDataObject for guid = " + guid);
        	return null;
        }

        DelegateUserBean bean = new DelegateUserBean(dataObj);
        log.finer("END");
        return bean;
    }

    @Override
    public Object getDelegateUser(String guid, String field) throws BaseException
    {
        DelegateUserDataObject dataObj = getDAOFactory().getDelegateUserDAO().getDelegateUser(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve DelegateUserDataObject for guid = " + guid);
        	return null;
        }

        // Names are matched exactly and case-sensitively, so "guid" returns the id but "Guid"
        // falls through every branch to the final null. Values come straight from the data object
        // and are not wrapped in beans, unlike getDelegateUser(guid).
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
        } else if(field.equals("tweetLimit")) {
            return dataObj.getTweetLimit();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("comment")) {
            return dataObj.getComment();
        } else if(field.equals("fullBio")) {
            return dataObj.getFullBio();
        } else if(field.equals("topics")) {
            return dataObj.getTopics();
        } else if(field.equals("website")) {
            return dataObj.getWebsite();
        } else if(field.equals("fee")) {
            return dataObj.getFee();
        } else if(field.equals("maxClients")) {
            return dataObj.getMaxClients();
        } else if(field.equals("approvedStatus")) {
            return dataObj.getApprovedStatus();
        } else if(field.equals("approvedBy")) {
            return dataObj.getApprovedBy();
        } else if(field.equals("approvedTime")) {
            return dataObj.getApprovedTime();
        } else if(field.equals("expirationTime")) {
            return dataObj.getExpirationTime();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // Reached for any name not listed above.
        return null;
    }

    @Override
    public List<DelegateUser> getDelegateUsers(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<DelegateUser> list = new ArrayList<DelegateUser>();
        List<DelegateUserDataObject> dataObjs = getDAOFactory().getDelegateUserDAO().getDelegateUsers(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve DelegateUserDataObject list.");
        } else {
            Iterator<DelegateUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                DelegateUserDataObject dataObj = it.next();
                list.add(new DelegateUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<DelegateUser> getAllDelegateUsers() throws BaseException
    {
        // Equivalent to the three-argument form with null ordering, offset and count. How those
        // nulls are read is left to the DAO.
        return getAllDelegateUsers(null, null, null);
    }

    @Override
    public List<DelegateUser> getAllDelegateUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null forward cursor and delegates to the full form.
        return getAllDelegateUsers(ordering, offset, count, null);
    }

    @Override
    public List<DelegateUser> getAllDelegateUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllDelegateUsers(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<DelegateUser> list = new ArrayList<DelegateUser>();
        List<DelegateUserDataObject> dataObjs = getDAOFactory().getDelegateUserDAO().getAllDelegateUsers(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve DelegateUserDataObject list.");
        } else {
            Iterator<DelegateUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                DelegateUserDataObject dataObj = it.next();
                list.add(new DelegateUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllDelegateUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Same as the full keys overload with a null cursor.
        return getAllDelegateUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllDelegateUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllDelegateUserKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getDelegateUserDAO().getAllDelegateUserKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve DelegateUser key list.");
        }

        log.finer("END");
        return keys;
    }


    @Override
    public List<DelegateUser> findDelegateUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Chain: this four-argument form calls the eight-argument form, which calls the
        // nine-argument form, each passing null for the parameters it lacks.
        return findDelegateUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<DelegateUser> findDelegateUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDelegateUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<DelegateUser> findDelegateUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DelegateUserServiceImpl.findDelegateUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<DelegateUser> list = new ArrayList<DelegateUser>();
        List<DelegateUserDataObject> dataObjs = getDAOFactory().getDelegateUserDAO().findDelegateUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find delegateUsers for the given criterion.");
        } else {
            Iterator<DelegateUserDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                DelegateUserDataObject dataObj = it.next();
                list.add(new DelegateUserBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findDelegateUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findDelegateUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findDelegateUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DelegateUserServiceImpl.findDelegateUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getDelegateUserDAO().findDelegateUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find DelegateUser keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("DelegateUserServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count = getDAOFactory().getDelegateUserDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }



    @Override
    public String createDelegateUser(String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, String comment, String fullBio, List<String> topics, UserWebsiteStruct website, FeeStruct fee, Integer maxClients, String approvedStatus, String approvedBy, Long approvedTime, Long expirationTime) throws BaseException
    {
        TweetLimitStructDataObject tweetLimitDobj = null;
        // Because the parameter is typed TweetLimitStruct, the second test is true for any
        // non-null argument that is not a TweetLimitStructBean. Only a null argument reaches the
        // else branch and stays null. Testing for the bean first sends beans through their own
        // toDataObject instead of the field copy.
        if(tweetLimit instanceof TweetLimitStructBean) {
            tweetLimitDobj = ((TweetLimitStructBean) tweetLimit).toDataObject();
        } else if(tweetLimit instanceof TweetLimitStruct) {
            // Copies uuid, hourly limit, daily limit and note into a new data object.
            tweetLimitDobj = new TweetLimitStructDataObject(tweetLimit.getUuid(), tweetLimit.getHourlyLimit(), tweetLimit.getDailyLimit(), tweetLimit.getNote());
        } else {
            tweetLimitDobj = null;
        }

        UserWebsiteStructDataObject websiteDobj = null;
        // Same three-way choice as for tweetLimit: a bean is unwrapped, any other non-null value
        // has its nine properties copied, and null stays null.
        if(website instanceof UserWebsiteStructBean) {
            websiteDobj = ((UserWebsiteStructBean) website).toDataObject();
        } else if(website instanceof UserWebsiteStruct) {
            websiteDobj = new UserWebsiteStructDataObject(website.getUuid(), website.getPrimarySite(), website.getHomePage(), website.getBlogSite(), website.getPortfolioSite(), website.getTwitterProfile(), website.getFacebookProfile(), website.getGooglePlusProfile(), website.getNote());
        } else {
            websiteDobj = null;
        }

        FeeStructDataObject feeDobj = null;
        // Same pattern for the fee: a bean is unwrapped, any other value has uuid, type, units,
        // value and note copied, and null stays null.
        if(fee instanceof FeeStructBean) {
            feeDobj = ((FeeStructBean) fee).toDataObject();
        } else if(fee instanceof FeeStruct) {
            feeDobj = new FeeStructDataObject(fee.getUuid(), fee.getType(), fee.getUnits(), fee.getValue(), fee.getNote());
        } else {
            feeDobj = null;
        }

        // The first constructor argument is the guid and is null here. The nested structs are the
        // converted data objects built above.
        DelegateUserDataObject dataObj = new DelegateUserDataObject(null, user, userUsername, userId, userName, tweetLimitDobj, note, status, comment, fullBio, topics, websiteDobj, feeDobj, maxClients, approvedStatus, approvedBy, approvedTime, expirationTime);
        return createDelegateUser(dataObj);
    }

    @Override
    public String createDelegateUser(DelegateUser delegateUser) throws BaseException
    {
        log.finer("BEGIN");

        if(delegateUser == null) {
            log.log(Level.INFO, "Param delegateUser is null!");
            throw new BadRequestException("Param delegateUser object is null!");
        }

        DelegateUserDataObject dataObj = null;
        // A data object is passed to the DAO as the same instance with no copy, so any change the
        // DAO makes to it is visible to the caller.
        if(delegateUser instanceof DelegateUserDataObject) {
            dataObj = (DelegateUserDataObject) delegateUser;
        } else if(delegateUser instanceof DelegateUserBean) {
            dataObj = ((DelegateUserBean) delegateUser).toDataObject();
        } else {
            // Fallback for other DelegateUser implementations. Nested tweetLimit, website and fee
            // values are passed on exactly as the getters return them, without the struct
            // conversions done in the field-based overload.
            dataObj = new DelegateUserDataObject(delegateUser.getGuid(), delegateUser.getUser(), delegateUser.getUserUsername(), delegateUser.getUserId(), delegateUser.getUserName(), delegateUser.getTweetLimit(), delegateUser.getNote(), delegateUser.getStatus(), delegateUser.getComment(), delegateUser.getFullBio(), delegateUser.getTopics(), delegateUser.getWebsite(), delegateUser.getFee(), delegateUser.getMaxClients(), delegateUser.getApprovedStatus(), delegateUser.getApprovedBy(), delegateUser.getApprovedTime(), delegateUser.getExpirationTime());
        }
        // The guid returned here is the method's result and is also written to the FINER log.
        String guid = getDAOFactory().getDelegateUserDAO().createDelegateUser(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateDelegateUser(String guid, String user, String userUsername, Long userId, String userName, TweetLimitStruct tweetLimit, String note, String status, String comment, String fullBio, List<String> topics, UserWebsiteStruct website, FeeStruct fee, Integer maxClients, String approvedStatus, String approvedBy, Long approvedTime, Long expirationTime) throws BaseException
    {
        TweetLimitStructDataObject tweetLimitDobj = null;
        // Same bean, other-implementation and null split as in createDelegateUser. Null nested
        // arguments stay null in the data object passed to the DAO.
        if(tweetLimit instanceof TweetLimitStructBean) {
            tweetLimitDobj = ((TweetLimitStructBean) tweetLimit).toDataObject();
        } else if(tweetLimit instanceof TweetLimitStruct) {
            tweetLimitDobj = new TweetLimitStructDataObject(tweetLimit.getUuid(), tweetLimit.getHourlyLimit(), tweetLimit.getDailyLimit(), tweetLimit.getNote());
        } else {
            tweetLimitDobj = null;
        }

        UserWebsiteStructDataObject websiteDobj = null;
        if(website instanceof UserWebsiteStructBean) {
            websiteDobj = ((UserWebsiteStructBean) website).toDataObject();
        } else if(website instanceof UserWebsiteStruct) {
            websiteDobj = new UserWebsiteStructDataObject(website.getUuid(), website.getPrimarySite(), website.getHomePage(), website.getBlogSite(), website.getPortfolioSite(), website.getTwitterProfile(), website.getFacebookProfile(), website.getGooglePlusProfile(), website.getNote());
        } else {
            websiteDobj = null;
        }

        FeeStructDataObject feeDobj = null;
        if(fee instanceof FeeStructBean) {
            feeDobj = ((FeeStructBean) fee).toDataObject();
        } else if(fee instanceof FeeStruct) {
            feeDobj = new FeeStructDataObject(fee.getUuid(), fee.getType(), fee.getUnits(), fee.getValue(), fee.getNote());
        } else {
            feeDobj = null;
        }

        // The guid is placed in the data object so the object overload's guard and the DAO can
        // find the record.
        DelegateUserDataObject dataObj = new DelegateUserDataObject(guid, user, userUsername, userId, userName, tweetLimitDobj, note, status, comment, fullBio, topics, websiteDobj, feeDobj, maxClients, approvedStatus, approvedBy, approvedTime, expirationTime);
        return updateDelegateUser(dataObj);
    }

    @Override
    public Boolean updateDelegateUser(DelegateUser delegateUser) throws BaseException
    {
        log.finer("BEGIN");

        if(delegateUser == null || delegateUser.getGuid() == null) {
            log.log(Level.INFO, "Param delegateUser or its guid is null!");
            throw new BadRequestException("Param delegateUser object or its guid is null!");
        }

        DelegateUserDataObject dataObj = null;
        if(delegateUser instanceof DelegateUserDataObject) {
            dataObj = (DelegateUserDataObject) delegateUser;
        } else if(delegateUser instanceof DelegateUserBean) {
            dataObj = ((DelegateUserBean) delegateUser).toDataObject();
        } else {
            dataObj = new DelegateUserDataObject(delegateUser.getGuid(), delegateUser.getUser(), delegateUser.getUserUsername(), delegateUser.getUserId(), delegateUser.getUserName(), delegateUser.getTweetLimit(), delegateUser.getNote(), delegateUser.getStatus(), delegateUser.getComment(), delegateUser.getFullBio(), delegateUser.getTopics(), delegateUser.getWebsite(), delegateUser.getFee(), delegateUser.getMaxClients(), delegateUser.getApprovedStatus(), delegateUser.getApprovedBy(), delegateUser.getApprovedTime(), delegateUser.getExpirationTime());
        }
        // The DAO's Boolean is returned unchanged, so its meaning, and whether it can be null,
        // depends on the DAO.
        Boolean suc = getDAOFactory().getDelegateUserDAO().updateDelegateUser(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteDelegateUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }

        Boolean suc = getDAOFactory().getDelegateUserDAO().deleteDelegateUser(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteDelegateUser(DelegateUser delegateUser) throws BaseException
    {
        log.finer("BEGIN");

        if(delegateUser == null || delegateUser.getGuid() == null) {
            log.log(Level.INFO, "Param delegateUser or its guid is null!");
            throw new BadRequestException("Param delegateUser object or its guid is null!");
        }

        DelegateUserDataObject dataObj = null;
        if(delegateUser instanceof DelegateUserDataObject) {
            dataObj = (DelegateUserDataObject) delegateUser;
        } else if(delegateUser instanceof DelegateUserBean) {
            dataObj = ((DelegateUserBean) delegateUser).toDataObject();
        } else {
            // Same field-by-field copy used in create and update for DelegateUser types that are
            // neither beans nor data objects.
            dataObj = new DelegateUserDataObject(delegateUser.getGuid(), delegateUser.getUser(), delegateUser.getUserUsername(), delegateUser.getUserId(), delegateUser.getUserName(), delegateUser.getTweetLimit(), delegateUser.getNote(), delegateUser.getStatus(), delegateUser.getComment(), delegateUser.getFullBio(), delegateUser.getTopics(), delegateUser.getWebsite(), delegateUser.getFee(), delegateUser.getMaxClients(), delegateUser.getApprovedStatus(), delegateUser.getApprovedBy(), delegateUser.getApprovedTime(), delegateUser.getExpirationTime());
        }
        Boolean suc = getDAOFactory().getDelegateUserDAO().deleteDelegateUser(dataObj);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteDelegateUsers(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getDelegateUserDAO().deleteDelegateUsers(filter, params, values);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
