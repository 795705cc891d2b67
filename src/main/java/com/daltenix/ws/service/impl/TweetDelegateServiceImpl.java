/*
 * Service layer for tweet delegate records, sitting between callers and the data-access object
 * that DAOFactoryManager supplies on every call. Reads wrap each returned data object in a
 * TweetDelegateBean. Writes turn any TweetDelegate implementation into a TweetDelegateDataObject
 * before handing it to the DAO. Shorter overloads fill their missing arguments with null and
 * delegate to the fullest form, so all filtering, paging and cursor handling is left to the DAO.
 * The class holds no instance state beyond a static logger; empty lookups come back as null or an
 * empty list, while null inputs to create, update and delete raise BadRequestException.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TweetDelegate;
import com.daltenix.ws.bean.TweetDelegateBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.TweetDelegateDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.TweetDelegateService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TweetDelegateServiceImpl implements TweetDelegateService
{
    /**
     * Static logger shared by all instances; most methods log BEGIN/END at FINER and failed
     * lookups at WARNING.
     */
    private static final Logger log = Logger.getLogger(TweetDelegateServiceImpl.class.getName());

    // Returns a DAOFactory.  Helper method...
    private static DAOFactory getDAOFactory()
    {
        // The factory is looked up on each call instead of being held in a field, so every
        // operation uses whatever DAOFactoryManager returns at that moment.
        return DAOFactoryManager.getDAOFactory();
    }


    /**
     * Fetches one record by guid and wraps it in a bean. A null result from the DAO is logged and
     * returned as null, so callers must check for null instead of waiting for an exception; on
     * that path the END log line is not written.
     */
    @Override
    public TweetDelegate getTweetDelegate(String guid) throws BaseException
    {
        log.finer("BEGIN");

        TweetDelegateDataObject dataObj = getDAOFactory().getTweetDelegateDAO().getTweetDelegate(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TweetDelegateDataObject for guid = " + guid);
            return null;
        }
        TweetDelegateBean bean = new TweetDelegateBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Reloads the whole record and returns only the property named by field, compared
     * case-sensitively against a fixed set of names. An unknown name such as "Guid" falls through
     * to null, as does a missing record, so a null result does not tell the two cases apart. A
     * null field throws NullPointerException at the first equals call, but only once the record
     * has been found.
     */
    @Override
    public Object getTweetDelegate(String guid, String field) throws BaseException
    {
        TweetDelegateDataObject dataObj = getDAOFactory().getTweetDelegateDAO().getTweetDelegate(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve TweetDelegateDataObject for guid = " + guid);
            return null;
        }
        // Each branch maps one name to one getter of the data object; a new property can only be
        // read here after a matching branch is added.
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
        } else if(field.equals("delegate")) {
            return dataObj.getDelegate();
        } else if(field.equals("delegateUsername")) {
            return dataObj.getDelegateUsername();
        } else if(field.equals("delegateId")) {
            return dataObj.getDelegateId();
        } else if(field.equals("delegateName")) {
            return dataObj.getDelegateName();
        } else if(field.equals("comment")) {
            return dataObj.getComment();
        } else if(field.equals("instruction")) {
            return dataObj.getInstruction();
        } else if(field.equals("preferredTopics")) {
            return dataObj.getPreferredTopics();
        } else if(field.equals("preferredHashtags")) {
            return dataObj.getPreferredHashtags();
        } else if(field.equals("hourlMaxTweets")) {
            // This branch is reached only when the name is given exactly as "hourlMaxTweets",
            // matching the getter it calls.
            return dataObj.getHourlMaxTweets();
        } else if(field.equals("dailyMaxTweets")) {
            return dataObj.getDailyMaxTweets();
        } else if(field.equals("totalMaxTweets")) {
            return dataObj.getTotalMaxTweets();
        } else if(field.equals("note")) {
            return dataObj.getNote();
        } else if(field.equals("rating")) {
            return dataObj.getRating();
        } else if(field.equals("review")) {
            return dataObj.getReview();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("grantedTime")) {
            return dataObj.getGrantedTime();
        } else if(field.equals("ratedTime")) {
            return dataObj.getRatedTime();
        } else if(field.equals("reviewedTime")) {
            return dataObj.getReviewedTime();
        } else if(field.equals("startTime")) {
            return dataObj.getStartTime();
        } else if(field.equals("endTime")) {
            return dataObj.getEndTime();
        } else if(field.equals("createdTime")) {
            // createdTime and modifiedTime can be read here even though the create and update
            // methods below take no such parameters.
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }
        // Reached for any name not listed above.
        return null;
    }

    /**
     * Batch fetch by guid list. Each data object the DAO returns is wrapped in turn, so result
     * order and the handling of unknown guids follow the DAO.
     */
    @Override
    public List<TweetDelegate> getTweetDelegates(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The list is created before the DAO call, so the failure path still returns an empty,
        // non-null list.
        List<TweetDelegate> list = new ArrayList<TweetDelegate>();
        List<TweetDelegateDataObject> dataObjs = getDAOFactory().getTweetDelegateDAO().getTweetDelegates(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TweetDelegateDataObject list.");
        } else {
            Iterator<TweetDelegateDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TweetDelegateDataObject dataObj = it.next();
                list.add(new TweetDelegateBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Fetches all records with no ordering, offset, count or cursor, which leaves every default to
     * the DAO.
     */
    @Override
    public List<TweetDelegate> getAllTweetDelegates() throws BaseException
    {
        return getAllTweetDelegates(null, null, null);
    }

    /**
     * Same as the full form, without a forward cursor.
     */
    @Override
    public List<TweetDelegate> getAllTweetDelegates(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTweetDelegates(ordering, offset, count, null);
    }

    /**
     * Parameters reach the DAO unchanged, so the meaning of offset and count and any use of
     * forwardCursor belong to the DAO. The isLoggable guard skips building the log string when
     * FINER is off.
     */
    @Override
    public List<TweetDelegate> getAllTweetDelegates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllTweetDelegates(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<TweetDelegate> list = new ArrayList<TweetDelegate>();
        List<TweetDelegateDataObject> dataObjs = getDAOFactory().getTweetDelegateDAO().getAllTweetDelegates(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve TweetDelegateDataObject list.");
        } else {
            Iterator<TweetDelegateDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TweetDelegateDataObject dataObj = it.next();
                list.add(new TweetDelegateBean(dataObj));
            }
        }

        // Only END is logged here; the entry message is the parameter dump above.
        log.finer("END");
        return list;
    }

    /**
     * Key-only listing without a forward cursor.
     */
    @Override
    public List<String> getAllTweetDelegateKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTweetDelegateKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the bean-list methods, this returns the DAO's key list as is, so a failed lookup
     * hands null to the caller instead of an empty list.
     */
    @Override
    public List<String> getAllTweetDelegateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllTweetDelegateKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getTweetDelegateDAO().getAllTweetDelegateKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve TweetDelegate key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Filtered search with no grouping, uniqueness, paging or cursor.
     */
    @Override
    public List<TweetDelegate> findTweetDelegates(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findTweetDelegates(filter, ordering, params, values, null, null, null, null);
    }

    /**
     * Filtered search with grouping, uniqueness and paging but no forward cursor.
     */
    @Override
    public List<TweetDelegate> findTweetDelegates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTweetDelegates(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Full search form. filter, params and values go to the DAO untouched, and the DAO interprets
     * them; the FINE log shows params but leaves out the values list.
     */
    @Override
    public List<TweetDelegate> findTweetDelegates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TweetDelegateServiceImpl.findTweetDelegates(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<TweetDelegate> list = new ArrayList<TweetDelegate>();
        List<TweetDelegateDataObject> dataObjs = getDAOFactory().getTweetDelegateDAO().findTweetDelegates(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            // The criteria are not logged again here; only the FINE line above records them.
            log.log(Level.WARNING, "Failed to find tweetDelegates for the given criterion.");
        } else {
            Iterator<TweetDelegateDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                TweetDelegateDataObject dataObj = it.next();
                list.add(new TweetDelegateBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Key-only search without a forward cursor.
     */
    @Override
    public List<String> findTweetDelegateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTweetDelegateKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * As with getAllTweetDelegateKeys, a null key list from the DAO is only logged and then
     * returned as null.
     */
    @Override
    public List<String> findTweetDelegateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TweetDelegateServiceImpl.findTweetDelegateKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = getDAOFactory().getTweetDelegateDAO().findTweetDelegateKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find TweetDelegate keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Pass-through count with an optional aggregate name. There is no null check on either side,
     * so a null count from the DAO reaches the caller; values are left out of the log.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("TweetDelegateServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        
        Long count = getDAOFactory().getTweetDelegateDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    /**
     * Builds a data object with a null guid from the individual fields, so the guid returned is
     * whatever the DAO's create yields. createdTime and modifiedTime are not among the parameters
     * and are not set here.
     */
    @Override
    public String createTweetDelegate(String user, String userUsername, Long userId, String userName, String delegate, String delegateUsername, Long delegateId, String delegateName, String comment, String instruction, List<String> preferredTopics, List<String> preferredHashtags, Integer hourlMaxTweets, Integer dailyMaxTweets, Integer totalMaxTweets, String note, Double rating, String review, String status, Long grantedTime, Long ratedTime, Long reviewedTime, Long startTime, Long endTime) throws BaseException
    {
        TweetDelegateDataObject dataObj = new TweetDelegateDataObject(null, user, userUsername, userId, userName, delegate, delegateUsername, delegateId, delegateName, comment, instruction, preferredTopics, preferredHashtags, hourlMaxTweets, dailyMaxTweets, totalMaxTweets, note, rating, review, status, grantedTime, ratedTime, reviewedTime, startTime, endTime);
        return createTweetDelegate(dataObj);
    }

    /**
     * Rejects a null argument with BadRequestException before the DAO is touched, then normalizes
     * the argument to a TweetDelegateDataObject.
     */
    @Override
    public String createTweetDelegate(TweetDelegate tweetDelegate) throws BaseException
    {
        log.finer("BEGIN");

        if(tweetDelegate == null) {
            log.log(Level.INFO, "Param tweetDelegate is null!");
            throw new BadRequestException("Param tweetDelegate object is null!");
        }

        TweetDelegateDataObject dataObj = null;
        // A data object is passed through as the same instance, so any change the DAO makes to it
        // is visible to the caller; a bean is converted with toDataObject.
        if(tweetDelegate instanceof TweetDelegateDataObject) {
            dataObj = (TweetDelegateDataObject) tweetDelegate;
        } else if(tweetDelegate instanceof TweetDelegateBean) {
            dataObj = ((TweetDelegateBean) tweetDelegate).toDataObject();
        } else {
            // Any other implementation is copied field by field. The incoming guid is kept, so a
            // caller-supplied guid reaches the DAO, while createdTime and modifiedTime are not
            // part of this constructor call.
            dataObj = new TweetDelegateDataObject(tweetDelegate.getGuid(), tweetDelegate.getUser(), tweetDelegate.getUserUsername(), tweetDelegate.getUserId(), tweetDelegate.getUserName(), tweetDelegate.getDelegate(), tweetDelegate.getDelegateUsername(), tweetDelegate.getDelegateId(), tweetDelegate.getDelegateName(), tweetDelegate.getComment(), tweetDelegate.getInstruction(), tweetDelegate.getPreferredTopics(), tweetDelegate.getPreferredHashtags(), tweetDelegate.getHourlMaxTweets(), tweetDelegate.getDailyMaxTweets(), tweetDelegate.getTotalMaxTweets(), tweetDelegate.getNote(), tweetDelegate.getRating(), tweetDelegate.getReview(), tweetDelegate.getStatus(), tweetDelegate.getGrantedTime(), tweetDelegate.getRatedTime(), tweetDelegate.getReviewedTime(), tweetDelegate.getStartTime(), tweetDelegate.getEndTime());
        }
        String guid = getDAOFactory().getTweetDelegateDAO().createTweetDelegate(dataObj);

        // The returned guid is logged only when FINER is enabled.
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Same field-by-field construction as the create overload, except that the guid is included;
     * the overload below rejects a null guid.
     */
    @Override
    public Boolean updateTweetDelegate(String guid, String user, String userUsername, Long userId, String userName, String delegate, String delegateUsername, Long delegateId, String delegateName, String comment, String instruction, List<String> preferredTopics, List<String> preferredHashtags, Integer hourlMaxTweets, Integer dailyMaxTweets, Integer totalMaxTweets, String note, Double rating, String review, String status, Long grantedTime, Long ratedTime, Long reviewedTime, Long startTime, Long endTime) throws BaseException
    {
        TweetDelegateDataObject dataObj = new TweetDelegateDataObject(guid, user, userUsername, userId, userName, delegate, delegateUsername, delegateId, delegateName, comment, instruction, preferredTopics, preferredHashtags, hourlMaxTweets, dailyMaxTweets, totalMaxTweets, note, rating, review, status, grantedTime, ratedTime, reviewedTime, startTime, endTime);
        return updateTweetDelegate(dataObj);
    }

    /**
     * Updates need both the object and its guid to be non-null. The Boolean from the DAO is
     * returned as is, so a null or false result is left for the caller to handle.
     */
    @Override
    public Boolean updateTweetDelegate(TweetDelegate tweetDelegate) throws BaseException
    {
        log.finer("BEGIN");

        // The guid is read through the interface getter, so the check covers all three conversion
        // branches below.
        if(tweetDelegate == null || tweetDelegate.getGuid() == null) {
            log.log(Level.INFO, "Param tweetDelegate or its guid is null!");
            throw new BadRequestException("Param tweetDelegate object or its guid is null!");
        }

        // Same three-way conversion as in createTweetDelegate; a change to one copy of this block
        // should be made in all three methods that hold it.
        TweetDelegateDataObject dataObj = null;
        if(tweetDelegate instanceof TweetDelegateDataObject) {
            dataObj = (TweetDelegateDataObject) tweetDelegate;
        } else if(tweetDelegate instanceof TweetDelegateBean) {
            dataObj = ((TweetDelegateBean) tweetDelegate).toDataObject();
        } else {
            dataObj = new TweetDelegateDataObject(tweetDelegate.getGuid(), tweetDelegate.getUser(), tweetDelegate.getUserUsername(), tweetDelegate.getUserId(), tweetDelegate.getUserName(), tweetDelegate.getDelegate(), tweetDelegate.getDelegateUsername(), tweetDelegate.getDelegateId(), tweetDelegate.getDelegateName(), tweetDelegate.getComment(), tweetDelegate.getInstruction(), tweetDelegate.getPreferredTopics(), tweetDelegate.getPreferredHashtags(), tweetDelegate.getHourlMaxTweets(), tweetDelegate.getDailyMaxTweets(), tweetDelegate.getTotalMaxTweets(), tweetDelegate.getNote(), tweetDelegate.getRating(), tweetDelegate.getReview(), tweetDelegate.getStatus(), tweetDelegate.getGrantedTime(), tweetDelegate.getRatedTime(), tweetDelegate.getReviewedTime(), tweetDelegate.getStartTime(), tweetDelegate.getEndTime());
        }
        Boolean suc = getDAOFactory().getTweetDelegateDAO().updateTweetDelegate(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Deletes by guid alone. A null guid raises BadRequestException; any other value, including an
     * unknown one, goes to the DAO, whose Boolean is returned unchanged.
     */
    @Override
    public Boolean deleteTweetDelegate(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getTweetDelegateDAO().deleteTweetDelegate(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Runs the same validation and conversion as updateTweetDelegate, then calls the DAO's delete
     * overload that takes the whole data object instead of just the guid.
     */
    @Override
    public Boolean deleteTweetDelegate(TweetDelegate tweetDelegate) throws BaseException
    {
        log.finer("BEGIN");

        if(tweetDelegate == null || tweetDelegate.getGuid() == null) {
            log.log(Level.INFO, "Param tweetDelegate or its guid is null!");
            throw new BadRequestException("Param tweetDelegate object or its guid is null!");
        }

        TweetDelegateDataObject dataObj = null;
        if(tweetDelegate instanceof TweetDelegateDataObject) {
            dataObj = (TweetDelegateDataObject) tweetDelegate;
        } else if(tweetDelegate instanceof TweetDelegateBean) {
            dataObj = ((TweetDelegateBean) tweetDelegate).toDataObject();
        } else {
            dataObj = new TweetDelegateDataObject(tweetDelegate.getGuid(), tweetDelegate.getUser(), tweetDelegate.getUserUsername(), tweetDelegate.getUserId(), tweetDelegate.getUserName(), tweetDelegate.getDelegate(), tweetDelegate.getDelegateUsername(), tweetDelegate.getDelegateId(), tweetDelegate.getDelegateName(), tweetDelegate.getComment(), tweetDelegate.getInstruction(), tweetDelegate.getPreferredTopics(), tweetDelegate.getPreferredHashtags(), tweetDelegate.getHourlMaxTweets(), tweetDelegate.getDailyMaxTweets(), tweetDelegate.getTotalMaxTweets(), tweetDelegate.getNote(), tweetDelegate.getRating(), tweetDelegate.getReview(), tweetDelegate.getStatus(), tweetDelegate.getGrantedTime(), tweetDelegate.getRatedTime(), tweetDelegate.getReviewedTime(), tweetDelegate.getStartTime(), tweetDelegate.getEndTime());
        }
        Boolean suc = getDAOFactory().getTweetDelegateDAO().deleteTweetDelegate(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete by filter. filter, params and values are not checked, so null values reach the
     * DAO as they are, and the returned count is the DAO's.
     */
    @Override
    public Long deleteTweetDelegates(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getTweetDelegateDAO().deleteTweetDelegates(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
