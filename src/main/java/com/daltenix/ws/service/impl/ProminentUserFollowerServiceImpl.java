/*
 * Serves prominent-user follower records by passing each read, search, count, create, update and
 * delete to the follower DAO, which it gets from the DAO factory manager. Single and list reads
 * wrap each returned data object in a bean. Writes first turn any incoming implementation into a
 * data object: the data object itself, a bean's toDataObject(), or a new data object built from
 * its getters. The many overloads fill missing ordering, paging, grouping and cursor arguments
 * with null and funnel into the fullest form. No state is kept between calls beyond the static
 * logger, and no call order is required.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.ProminentUserFollower;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.bean.ProminentUserFollowerBean;
import com.daltenix.ws.bean.TwitterUserStructBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.ProminentUserFollowerDataObject;
import com.daltenix.ws.data.TwitterUserStructDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.ProminentUserFollowerService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The class has no instance fields, so all record state lives behind the DAO and each method call
 * resolves that DAO afresh.
 */
public class ProminentUserFollowerServiceImpl implements ProminentUserFollowerService
{
    /**
     * Static logger named after this class: FINER traces BEGIN/END of calls, FINE records search
     * arguments, WARNING marks a null DAO result, and INFO marks a rejected null argument.
     */
    private static final Logger log = Logger.getLogger(ProminentUserFollowerServiceImpl.class.getName());
     
    // Returns the DAO (data access object) factory.
    private static DAOFactory getDAOFactory()
    {
        // The factory is looked up on every call rather than cached, so whichever factory
        // DAOFactoryManager returns at call time is the one used.
        return DAOFactoryManager.getDAOFactory();
    }


    @Override
    public ProminentUserFollower getProminentUserFollower(String guid) throws BaseException
    {
        log.finer("BEGIN");

        ProminentUserFollowerDataObject dataObj = getDAOFactory().getProminentUserFollowerDAO().getProminentUserFollower(guid);
        // A null from the DAO is treated as not found: it is logged as a warning and null is
        // returned instead of a bean.
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve ProminentUserFollowerDataObject for guid = " + guid);
            return null;
        }
        // Callers get the bean view of the record rather than the DAO's data object.
        ProminentUserFollowerBean bean = new ProminentUserFollowerBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getProminentUserFollower(String guid, String field) throws BaseException
    {
        // Unlike the one-argument form, this loads the whole record and then picks out one
        // property, and it logs no BEGIN/END.
        ProminentUserFollowerDataObject dataObj = getDAOFactory().getProminentUserFollowerDAO().getProminentUserFollower(guid);
        if(dataObj == null) {
            log.log(Level.WARNING, "Failed to retrieve ProminentUserFollowerDataObject for guid = " + guid);
            return null;
        }

        // field must be non-null, since equals is called on it; matching is exact and
        // case-sensitive, so "followStatus" returns the status while "FollowStatus" falls through
        // to null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("prominentUser")) {
            return dataObj.getProminentUser();
        } else if(field.equals("followerUser")) {
            return dataObj.getFollowerUser();
        } else if(field.equals("followStatus")) {
            return dataObj.getFollowStatus();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        }  // Cannot determine the field value

        // An unknown field name and a missing record both yield null, so the return value alone
        // cannot tell them apart.
        return null;
    }

    @Override
    public List<ProminentUserFollower> getProminentUserFollowers(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        // The result list exists before the DAO call, so a null DAO result still returns an empty
        // list, never null; the key methods below differ and pass a null through.
        List<ProminentUserFollower> list = new ArrayList<ProminentUserFollower>();
        List<ProminentUserFollowerDataObject> dataObjs = getDAOFactory().getProminentUserFollowerDAO().getProminentUserFollowers(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ProminentUserFollowerDataObject list.");
        } else {
            // Each data object is wrapped one-to-one in the DAO's order, so three records found
            // give three beans in that same order.
            Iterator<ProminentUserFollowerDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ProminentUserFollowerDataObject dataObj = it.next();
                list.add(new ProminentUserFollowerBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<ProminentUserFollower> getAllProminentUserFollowers() throws BaseException
    {
        // Passes null for ordering, offset and count, which reach the DAO together with a null
        // cursor through the three-argument overload.
        return getAllProminentUserFollowers(null, null, null);
    }


    @Override
    public List<ProminentUserFollower> getAllProminentUserFollowers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllProminentUserFollowers(ordering, offset, count, null);
    }

    @Override
    public List<ProminentUserFollower> getAllProminentUserFollowers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The isLoggable check skips building the concatenated message when FINER is off; without
        // it the string would be built on every call.
        if(log.isLoggable(Level.FINER)) {
            log.finer("getAllProminentUserFollowers(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<ProminentUserFollower> list = new ArrayList<ProminentUserFollower>();
        // The cursor object itself is passed, so any change the DAO makes to it is seen by the
        // caller holding the same object.
        List<ProminentUserFollowerDataObject> dataObjs = getDAOFactory().getProminentUserFollowerDAO().getAllProminentUserFollowers(ordering, offset, count, forwardCursor);
        // Same null handling as getProminentUserFollowers: warn and return the empty list.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve ProminentUserFollowerDataObject list.");
        } else {
            Iterator<ProminentUserFollowerDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ProminentUserFollowerDataObject dataObj = it.next();
                list.add(new ProminentUserFollowerBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllProminentUserFollowerKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Supplies a null cursor, the only difference from the four-argument form.
        return getAllProminentUserFollowerKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProminentUserFollowerKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) {
            log.finer(" getAllProminentUserFollowerKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        // Keys are returned exactly as the DAO gives them; a null list is logged but returned as
        // null, not replaced by an empty list, so callers must check for null.
        List<String> keys = getDAOFactory().getProminentUserFollowerDAO().getAllProminentUserFollowerKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve ProminentUserFollower key list.");
        }

        log.finer("END");
        return keys;
    }


    @Override
    public List<ProminentUserFollower> findProminentUserFollowers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Fills grouping, unique, offset, count and cursor with null.
        return findProminentUserFollowers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<ProminentUserFollower> findProminentUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds only the null cursor.
        return findProminentUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProminentUserFollower> findProminentUserFollowers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Logged at FINE rather than FINER, so search arguments show at a coarser level than the
        // BEGIN/END traces; the values list is left out of the message.
        if(log.isLoggable(Level.FINE)) {
            log.fine("ProminentUserFollowerServiceImpl.findProminentUserFollowers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<ProminentUserFollower> list = new ArrayList<ProminentUserFollower>();
        // filter, params and values are passed through unchanged; this class neither parses nor
        // checks them.
        List<ProminentUserFollowerDataObject> dataObjs = getDAOFactory().getProminentUserFollowerDAO().findProminentUserFollowers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // A null result becomes an empty list here, unlike findProminentUserFollowerKeys, which
        // returns null.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find prominentUserFollowers for the given criterion.");
        } else {
            Iterator<ProminentUserFollowerDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                ProminentUserFollowerDataObject dataObj = it.next();
                list.add(new ProminentUserFollowerBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findProminentUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Same as the nine-argument form with a null cursor.
        return findProminentUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findProminentUserFollowerKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) {
            log.fine("ProminentUserFollowerServiceImpl.findProminentUserFollowerKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        }

        List<String> keys = getDAOFactory().getProminentUserFollowerDAO().findProminentUserFollowerKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        // The null key list is logged and then returned as null.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find ProminentUserFollower keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Only FINE-level callers see these arguments; the values list is not logged.
        if(log.isLoggable(Level.FINE)) {
            log.fine("ProminentUserFollowerServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        }

        // The DAO's count is returned as is, with no warning when it is null, unlike the list
        // methods.
        Long count = getDAOFactory().getProminentUserFollowerDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createProminentUserFollower(String prominentUser, TwitterUserStruct followerUser, String followStatus) throws BaseException
    {
        TwitterUserStructDataObject followerUserDobj = null;
        // The bean test comes first so a bean supplies its own data object via toDataObject(); any
        // other non-null TwitterUserStruct is copied through its six getters, and a null
        // followerUser matches neither instanceof test and leaves followerUserDobj null.
        if(followerUser instanceof TwitterUserStructBean) {
            followerUserDobj = ((TwitterUserStructBean) followerUser).toDataObject();
        } else if(followerUser instanceof TwitterUserStruct) {
            followerUserDobj = new TwitterUserStructDataObject(followerUser.getUuid(), followerUser.getUser(), followerUser.getUserUsername(), followerUser.getUserId(), followerUser.getUserName(), followerUser.getRole());
        } else {
            followerUserDobj = null;
        }
        // guid is null here, so the returned guid is whatever the DAO's create reports for the new
        // record.
        ProminentUserFollowerDataObject dataObj = new ProminentUserFollowerDataObject(null, prominentUser, followerUserDobj, followStatus);
        // Routing through the object overload applies its null check and logging; dataObj is never
        // null at this point.
        return createProminentUserFollower(dataObj);
    }

    @Override
    public String createProminentUserFollower(ProminentUserFollower prominentUserFollower) throws BaseException
    {
        log.finer("BEGIN");

        // Only the object is checked, not its guid, since a new record may not have one yet;
        // update and delete also reject a null guid.
        if(prominentUserFollower == null) {
            log.log(Level.INFO, "Param prominentUserFollower is null!");
            throw new BadRequestException("Param prominentUserFollower object is null!");
        }
        ProminentUserFollowerDataObject dataObj = null;
        if(prominentUserFollower instanceof ProminentUserFollowerDataObject) {
            // A data object is used directly by cast, so the DAO works on the caller's own
            // instance.
            dataObj = (ProminentUserFollowerDataObject) prominentUserFollower;
        } else if(prominentUserFollower instanceof ProminentUserFollowerBean) {
            dataObj = ((ProminentUserFollowerBean) prominentUserFollower).toDataObject();
        } else {
            // The follower struct is passed to the constructor as-is, as in update and delete.
            dataObj = new ProminentUserFollowerDataObject(prominentUserFollower.getGuid(), prominentUserFollower.getProminentUser(), prominentUserFollower.getFollowerUser(), prominentUserFollower.getFollowStatus());
        }
        // The guid comes from the DAO and is logged at FINER only.
        String guid = getDAOFactory().getProminentUserFollowerDAO().createProminentUserFollower(dataObj);

        if (log.isLoggable(Level.FINER)) {
            log.finer("END: guid = " + guid);
        }
        return guid;
    }

    @Override
    public Boolean updateProminentUserFollower(String guid, String prominentUser, TwitterUserStruct followerUser, String followStatus) throws BaseException
    {
        // Same conversion of followerUser as in createProminentUserFollower: bean first, then a
        // copy through getters, and null stays null.
        TwitterUserStructDataObject followerUserDobj = null;
        if(followerUser instanceof TwitterUserStructBean) {
            followerUserDobj = ((TwitterUserStructBean) followerUser).toDataObject();
        } else if(followerUser instanceof TwitterUserStruct) {
            followerUserDobj = new TwitterUserStructDataObject(followerUser.getUuid(), followerUser.getUser(), followerUser.getUserUsername(), followerUser.getUserId(), followerUser.getUserName(), followerUser.getRole());
        } else {
            followerUserDobj = null;
        }
        // guid is passed through; if it is null, the object overload below rejects it with
        // BadRequestException.
        ProminentUserFollowerDataObject dataObj = new ProminentUserFollowerDataObject(guid, prominentUser, followerUserDobj, followStatus);
        return updateProminentUserFollower(dataObj);
    }

    @Override
    public Boolean updateProminentUserFollower(ProminentUserFollower prominentUserFollower) throws BaseException
    {
        log.finer("BEGIN");

        // Both the object and its guid must be non-null; either being null throws before any DAO
        // call, so a partial record without a key never reaches the DAO update.
        if(prominentUserFollower == null || prominentUserFollower.getGuid() == null) {
            log.log(Level.INFO, "Param prominentUserFollower or its guid is null!");
            throw new BadRequestException("Param prominentUserFollower object or its guid is null!");
        }
        ProminentUserFollowerDataObject dataObj = null;
        if(prominentUserFollower instanceof ProminentUserFollowerDataObject) {
            // As in create, the caller's data object goes to the DAO without conversion.
            dataObj = (ProminentUserFollowerDataObject) prominentUserFollower;
        } else if(prominentUserFollower instanceof ProminentUserFollowerBean) {
            dataObj = ((ProminentUserFollowerBean) prominentUserFollower).toDataObject();
        } else {
            dataObj = new ProminentUserFollowerDataObject(prominentUserFollower.getGuid(), prominentUserFollower.getProminentUser(), prominentUserFollower.getFollowerUser(), prominentUserFollower.getFollowStatus());
        }
        // suc is the DAO's result, returned unchanged.
        Boolean suc = getDAOFactory().getProminentUserFollowerDAO().updateProminentUserFollower(dataObj);

        if (log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
        return suc;
    }

    @Override
    public Boolean deleteProminentUserFollower(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid is rejected before reaching the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        // Deletes by key only; the object overload below hands the DAO a full data object instead.
        Boolean suc = getDAOFactory().getProminentUserFollowerDAO().deleteProminentUserFollower(guid);

        if (log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
        return suc;
    }

    @Override
    public Boolean deleteProminentUserFollower(ProminentUserFollower prominentUserFollower) throws BaseException
    {
        log.finer("BEGIN");

        // A guid is required even though the whole object is passed.
        if(prominentUserFollower == null || prominentUserFollower.getGuid() == null) {
            log.log(Level.INFO, "Param prominentUserFollower or its guid is null!");
            throw new BadRequestException("Param prominentUserFollower object or its guid is null!");
        }
        // Same three-way conversion as create and update, so the DAO always receives a
        // ProminentUserFollowerDataObject.
        ProminentUserFollowerDataObject dataObj = null;
        if(prominentUserFollower instanceof ProminentUserFollowerDataObject) {
            dataObj = (ProminentUserFollowerDataObject) prominentUserFollower;
        } else if(prominentUserFollower instanceof ProminentUserFollowerBean) {
            dataObj = ((ProminentUserFollowerBean) prominentUserFollower).toDataObject();
        } else {
            dataObj = new ProminentUserFollowerDataObject(prominentUserFollower.getGuid(), prominentUserFollower.getProminentUser(), prominentUserFollower.getFollowerUser(), prominentUserFollower.getFollowStatus());
        }
        Boolean suc = getDAOFactory().getProminentUserFollowerDAO().deleteProminentUserFollower(dataObj);

        if (log.isLoggable(Level.FINER)) {
            log.finer("END: suc = " + suc);
        }
        return suc;
    }

    @Override
    public Long deleteProminentUserFollowers(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // No argument checks are made here; filter, params and values go to the DAO as given, and
        // its count is returned unchanged.
        Long count = getDAOFactory().getProminentUserFollowerDAO().deleteProminentUserFollowers(filter, params, values);

        if (log.isLoggable(Level.FINER)) {
            log.finer("END: count = " + count);
        }
        return count;
    }

}
