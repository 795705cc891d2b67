/*
 * Hands storage and queries for user resource prohibition records to the
 * UserResourceProhibitionDAO that DAOFactoryManager supplies, fetched again for every operation.
 * Incoming UserResourceProhibition values are turned into UserResourceProhibitionDataObject
 * instances before writes, and stored data objects are wrapped in UserResourceProhibitionBean on
 * the way out. Overloads with fewer parameters pass null for the rest and chain to the longest
 * form, so paging, grouping and cursor handling happen in one place per query kind. Record lists
 * come back empty on a null DAO result, while key lists, counts and single lookups pass null
 * through. The class keeps no state besides its static logger.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserResourceProhibition;
import com.daltenix.ws.bean.UserResourceProhibitionBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.UserResourceProhibitionDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.UserResourceProhibitionService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserResourceProhibitionServiceImpl implements UserResourceProhibitionService
{
    /**
     * Common logger: FINE logs query criteria, FINER traces entry and exit, WARNING marks null DAO
     * results and INFO marks rejected arguments.
     */
    private static final Logger log = Logger.getLogger(UserResourceProhibitionServiceImpl.class.getName());

    /**
     * Calls DAOFactoryManager every time instead of storing the factory, so no instance state is
     * needed and each call sees the manager's current factory.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * A guid with no record gives null plus a WARNING. A found record is returned as a bean
     * wrapping the data object, never as the data object itself.
     */
    @Override
    public UserResourceProhibition getUserResourceProhibition(String guid) throws BaseException
    {
        log.finer("BEGIN");

        UserResourceProhibitionDataObject dataObj = getDAOFactory().getUserResourceProhibitionDAO().getUserResourceProhibition(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserResourceProhibitionDataObject for guid = " + guid);
            return null;
        }
        UserResourceProhibitionBean bean = new UserResourceProhibitionBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Fetches the entire record and returns one property chosen by exact name. For example,
     * "prohibited" returns the Boolean from getProhibited() and "createdTime" returns
     * getCreatedTime(). Unknown names such as "permitted" return null, the same value a missing
     * record gives, so callers cannot tell the two cases apart from the result.
     */
    @Override
    public Object getUserResourceProhibition(String guid, String field) throws BaseException
    {
        UserResourceProhibitionDataObject dataObj = getDAOFactory().getUserResourceProhibitionDAO().getUserResourceProhibition(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserResourceProhibitionDataObject for guid = " + guid);
            return null;
        }
        // A null field throws NullPointerException here, but only when the record exists, because
        // the missing-record branch returns first.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("permissionName")) {
            return dataObj.getPermissionName();
        } else if(field.equals("resource")) {
            return dataObj.getResource();
        } else if(field.equals("instance")) {
            return dataObj.getInstance();
        } else if(field.equals("action")) {
            return dataObj.getAction();
        } else if(field.equals("prohibited")) {
            return dataObj.getProhibited();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("createdTime")) {
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            // Unknown field name.
            return null;
        }
    }

    /**
     * Wraps each data object in a bean, keeping the DAO's order. If the DAO returns null, the
     * caller still receives the empty list created above, and a WARNING is logged.
     */
    @Override
    public List<UserResourceProhibition> getUserResourceProhibitions(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<UserResourceProhibition> list = new ArrayList<UserResourceProhibition>();
        List<UserResourceProhibitionDataObject> dataObjs = getDAOFactory().getUserResourceProhibitionDAO().getUserResourceProhibitions(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserResourceProhibitionDataObject list.");
        } else {
            Iterator<UserResourceProhibitionDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserResourceProhibitionDataObject dataObj = it.next();
                list.add(new UserResourceProhibitionBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * No ordering or paging: three nulls go to the next overload, which appends a null cursor and
     * reaches the full variant.
     */
    @Override
    public List<UserResourceProhibition> getAllUserResourceProhibitions() throws BaseException
    {
        return getAllUserResourceProhibitions(null, null, null);
    }

    @Override
    public List<UserResourceProhibition> getAllUserResourceProhibitions(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserResourceProhibitions(ordering, offset, count, null);
    }

    /**
     * Ordering, offset, count and cursor are forwarded to the DAO untouched. The isLoggable guard
     * avoids building the log string when FINER is off.
     */
    @Override
    public List<UserResourceProhibition> getAllUserResourceProhibitions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserResourceProhibitions(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserResourceProhibition> list = new ArrayList<UserResourceProhibition>();
        List<UserResourceProhibitionDataObject> dataObjs = getDAOFactory().getUserResourceProhibitionDAO().getAllUserResourceProhibitions(ordering, offset, count, forwardCursor);
        // Same rule as the guid-list lookup: a null DAO reply is logged and leaves the freshly
        // created list empty, so this method never returns null.
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserResourceProhibitionDataObject list.");
        } else {
            Iterator<UserResourceProhibitionDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserResourceProhibitionDataObject dataObj = it.next();
                list.add(new UserResourceProhibitionBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Shorthand for the cursor variant, with a null cursor.
     */
    @Override
    public List<String> getAllUserResourceProhibitionKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserResourceProhibitionKeys(ordering, offset, count, null);
    }

    /**
     * Returns the DAO's key list as it is. A null list is logged but not replaced, so this method
     * can return null while the object-list methods cannot.
     */
    @Override
    public List<String> getAllUserResourceProhibitionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllUserResourceProhibitionKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getUserResourceProhibitionDAO().getAllUserResourceProhibitionKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve UserResourceProhibition key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Search by filter only: the next overload receives null grouping, unique, offset and count,
     * and then a null cursor is added.
     */
    @Override
    public List<UserResourceProhibition> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserResourceProhibitions(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserResourceProhibition> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserResourceProhibitions(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * All nine arguments travel to the DAO together; the service does not parse filter or params.
     * The result list is built the same way as in the listing methods, and it stays empty on a
     * null DAO reply.
     */
    @Override
    public List<UserResourceProhibition> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserResourceProhibitionServiceImpl.findUserResourceProhibitions(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserResourceProhibition> list = new ArrayList<UserResourceProhibition>();
        List<UserResourceProhibitionDataObject> dataObjs = getDAOFactory().getUserResourceProhibitionDAO().findUserResourceProhibitions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find userResourceProhibitions for the given criterion.");
        } else {
            Iterator<UserResourceProhibitionDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserResourceProhibitionDataObject dataObj = it.next();
                list.add(new UserResourceProhibitionBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Equivalent to the nine-argument form with a null cursor.
     */
    @Override
    public List<String> findUserResourceProhibitionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserResourceProhibitionKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Null from the DAO is logged and returned as null, not converted to an empty list.
     */
    @Override
    public List<String> findUserResourceProhibitionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserResourceProhibitionServiceImpl.findUserResourceProhibitionKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getUserResourceProhibitionDAO().findUserResourceProhibitionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserResourceProhibition keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * The DAO's Long, possibly null, is returned directly. The values list is left out of the log
     * line.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserResourceProhibitionServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count =  getDAOFactory().getUserResourceProhibitionDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    /**
     * Passes null as the guid along with the given fields and routes through the object overload,
     * so the same null check and conversion apply. The result is the guid the DAO returns.
     */
    @Override
    public String createUserResourceProhibition(String user, String permissionName, String resource, String instance, String action, Boolean prohibited, String status) throws BaseException
    {
        UserResourceProhibitionDataObject dataObj = new UserResourceProhibitionDataObject(null, user, permissionName, resource, instance, action, prohibited, status);
        return createUserResourceProhibition(dataObj);
    }

    /**
     * Only the object is null-checked, so a new record may arrive without a guid.
     */
    @Override
    public String createUserResourceProhibition(UserResourceProhibition userResourceProhibition) throws BaseException
    {
        log.finer("BEGIN");

        if(userResourceProhibition == null) {
            log.log(Level.INFO, "Param userResourceProhibition is null!");
            throw new BadRequestException("Param userResourceProhibition object is null!");
        }
        UserResourceProhibitionDataObject dataObj = null;
        // Data objects go through as the same instance, beans go through toDataObject(), and other
        // implementations are copied through their getters, guid and prohibited flag included.
        // Every branch leaves the DAO with its own type.
        if(userResourceProhibition instanceof UserResourceProhibitionDataObject) {
            dataObj = (UserResourceProhibitionDataObject) userResourceProhibition;
        } else if(userResourceProhibition instanceof UserResourceProhibitionBean) {
            dataObj = ((UserResourceProhibitionBean) userResourceProhibition).toDataObject();
        } else {
            dataObj = new UserResourceProhibitionDataObject(userResourceProhibition.getGuid(), userResourceProhibition.getUser(), userResourceProhibition.getPermissionName(), userResourceProhibition.getResource(), userResourceProhibition.getInstance(), userResourceProhibition.getAction(), userResourceProhibition.getProhibited(), userResourceProhibition.getStatus());
        }
        String guid = getDAOFactory().getUserResourceProhibitionDAO().createUserResourceProhibition(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * With a null guid this ends in BadRequestException from the object overload, because the
     * check there reads the guid of the data object built here.
     */
    @Override
    public Boolean updateUserResourceProhibition(String guid, String user, String permissionName, String resource, String instance, String action, Boolean prohibited, String status) throws BaseException
    {
        UserResourceProhibitionDataObject dataObj = new UserResourceProhibitionDataObject(guid, user, permissionName, resource, instance, action, prohibited, status);
        return updateUserResourceProhibition(dataObj);
    }

    @Override
    public Boolean updateUserResourceProhibition(UserResourceProhibition userResourceProhibition) throws BaseException
    {
        log.finer("BEGIN");

        // The short-circuit || guards getGuid() against a null object. Failures throw before the
        // DAO is reached.
        if(userResourceProhibition == null || userResourceProhibition.getGuid() == null) {
            log.log(Level.INFO, "Param userResourceProhibition or its guid is null!");
            throw new BadRequestException("Param userResourceProhibition object or its guid is null!");
        }
        UserResourceProhibitionDataObject dataObj = null;
        // Conversion mirrors creation, so callers can update with any UserResourceProhibition
        // implementation.
        if(userResourceProhibition instanceof UserResourceProhibitionDataObject) {
            dataObj = (UserResourceProhibitionDataObject) userResourceProhibition;
        } else if(userResourceProhibition instanceof UserResourceProhibitionBean) {
            dataObj = ((UserResourceProhibitionBean) userResourceProhibition).toDataObject();
        } else {
            dataObj = new UserResourceProhibitionDataObject(userResourceProhibition.getGuid(), userResourceProhibition.getUser(), userResourceProhibition.getPermissionName(), userResourceProhibition.getResource(), userResourceProhibition.getInstance(), userResourceProhibition.getAction(), userResourceProhibition.getProhibited(), userResourceProhibition.getStatus());
        }
        Boolean suc = getDAOFactory().getUserResourceProhibitionDAO().updateUserResourceProhibition(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Rejects only a null guid. The DAO decides the Boolean outcome, which is returned unchanged.
     */
    @Override
    public Boolean deleteUserResourceProhibition(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getUserResourceProhibitionDAO().deleteUserResourceProhibition(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Runs the same checks as update, then sends the full converted data object, not just its
     * guid, to the DAO's object-based delete.
     */
    @Override
    public Boolean deleteUserResourceProhibition(UserResourceProhibition userResourceProhibition) throws BaseException
    {
        log.finer("BEGIN");

        if(userResourceProhibition == null || userResourceProhibition.getGuid() == null) {
            log.log(Level.INFO, "Param userResourceProhibition or its guid is null!");
            throw new BadRequestException("Param userResourceProhibition object or its guid is null!");
        }
        UserResourceProhibitionDataObject dataObj = null;
        if(userResourceProhibition instanceof UserResourceProhibitionDataObject) {
            dataObj = (UserResourceProhibitionDataObject) userResourceProhibition;
        } else if(userResourceProhibition instanceof UserResourceProhibitionBean) {
            dataObj = ((UserResourceProhibitionBean) userResourceProhibition).toDataObject();
        } else {
            dataObj = new UserResourceProhibitionDataObject(userResourceProhibition.getGuid(), userResourceProhibition.getUser(), userResourceProhibition.getPermissionName(), userResourceProhibition.getResource(), userResourceProhibition.getInstance(), userResourceProhibition.getAction(), userResourceProhibition.getProhibited(), userResourceProhibition.getStatus());
        }
        Boolean suc = getDAOFactory().getUserResourceProhibitionDAO().deleteUserResourceProhibition(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Filtered bulk delete with no local validation. The DAO's Long is logged at FINER and
     * returned as given.
     */
    @Override
    public Long deleteUserResourceProhibitions(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getUserResourceProhibitionDAO().deleteUserResourceProhibitions(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
