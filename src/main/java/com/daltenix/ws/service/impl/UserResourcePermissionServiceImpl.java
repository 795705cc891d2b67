/*
 * Handles storage and queries for user resource permission records: every operation gets the
 * UserResourcePermissionDAO through DAOFactoryManager and delegates to it, adding argument checks,
 * logging and type conversion. Reads wrap each returned UserResourcePermissionDataObject in a
 * UserResourcePermissionBean, while writes turn any UserResourcePermission implementation into a
 * data object before the DAO sees it. Shorter overloads fill the missing paging, grouping or
 * cursor arguments with null and forward to the longest variant, so the query logic lives there.
 * Object-list queries return an empty list when the DAO yields null, whereas key lists, counts and
 * single lookups pass null back to the caller. The only shared state is the static logger.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserResourcePermission;
import com.daltenix.ws.bean.UserResourcePermissionBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.UserResourcePermissionDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.UserResourcePermissionService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserResourcePermissionServiceImpl implements UserResourcePermissionService
{
    /**
     * Shared by all instances: FINER records BEGIN/END tracing, WARNING flags null DAO results and
     * INFO notes rejected arguments.
     */
    private static final Logger log = Logger.getLogger(UserResourcePermissionServiceImpl.class.getName());

    /**
     * Looked up anew on each call rather than cached in a field, so every method talks to whatever
     * factory DAOFactoryManager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * When the DAO finds nothing for the guid, this logs a WARNING and returns null. Otherwise it
     * wraps the data object in a bean, so callers get the bean type rather than the storage
     * object.
     */
    @Override
    public UserResourcePermission getUserResourcePermission(String guid) throws BaseException
    {
        log.finer("BEGIN");

        UserResourcePermissionDataObject dataObj = getDAOFactory().getUserResourcePermissionDAO().getUserResourcePermission(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserResourcePermissionDataObject for guid = " + guid);
            return null;
        }
        UserResourcePermissionBean bean = new UserResourcePermissionBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Loads the whole record and then picks one property by its exact, case-sensitive name. For
     * example, field "permitted" yields the Boolean from getPermitted(), while "Permitted" or any
     * unlisted name falls to the final branch and returns null. A missing record also yields null,
     * so a null result alone does not tell the two cases apart.
     */
    @Override
    public Object getUserResourcePermission(String guid, String field) throws BaseException
    {
        UserResourcePermissionDataObject dataObj = getDAOFactory().getUserResourcePermissionDAO().getUserResourcePermission(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserResourcePermissionDataObject for guid = " + guid);
            return null;
        }
        // field is dereferenced only after the lookup. A null field therefore throws
        // NullPointerException when the record exists, but returns null when the record is
        // missing.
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
        } else if(field.equals("permitted")) {
            return dataObj.getPermitted();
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
     * Converts the DAO's data objects one by one and keeps the DAO's order. A null DAO result is
     * logged and becomes an empty list, so callers never receive null from this method.
     */
    @Override
    public List<UserResourcePermission> getUserResourcePermissions(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<UserResourcePermission> list = new ArrayList<UserResourcePermission>();
        List<UserResourcePermissionDataObject> dataObjs = getDAOFactory().getUserResourcePermissionDAO().getUserResourcePermissions(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserResourcePermissionDataObject list.");
        } else {
            Iterator<UserResourcePermissionDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserResourcePermissionDataObject dataObj = it.next();
                list.add(new UserResourcePermissionBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Unbounded listing: passes nulls for ordering, offset and count. The three-argument overload
     * then adds a null cursor and ends in the four-argument variant.
     */
    @Override
    public List<UserResourcePermission> getAllUserResourcePermissions() throws BaseException
    {
        return getAllUserResourcePermissions(null, null, null);
    }

    @Override
    public List<UserResourcePermission> getAllUserResourcePermissions(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserResourcePermissions(ordering, offset, count, null);
    }

    /**
     * Both shorter overloads end here. Offset, count and the forward cursor go to the DAO as
     * given, and a null DAO list becomes an empty result rather than null.
     */
    @Override
    public List<UserResourcePermission> getAllUserResourcePermissions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserResourcePermissions(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserResourcePermission> list = new ArrayList<UserResourcePermission>();
        List<UserResourcePermissionDataObject> dataObjs = getDAOFactory().getUserResourcePermissionDAO().getAllUserResourcePermissions(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserResourcePermissionDataObject list.");
        } else {
            Iterator<UserResourcePermissionDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserResourcePermissionDataObject dataObj = it.next();
                list.add(new UserResourcePermissionBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllUserResourcePermissionKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserResourcePermissionKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the object-list methods, this logs a null key list from the DAO and returns it as
     * null, so callers must check for it. The three-argument overload above reaches here with a
     * null cursor.
     */
    @Override
    public List<String> getAllUserResourcePermissionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllUserResourcePermissionKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getUserResourcePermissionDAO().getAllUserResourcePermissionKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve UserResourcePermission key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Filter-only search: grouping, unique, offset and count are all null, and the eight-argument
     * overload then adds a null cursor.
     */
    @Override
    public List<UserResourcePermission> findUserResourcePermissions(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserResourcePermissions(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserResourcePermission> findUserResourcePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserResourcePermissions(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * filter, params and values are not interpreted here; they travel to the DAO together. The
     * result list is built like the other listing methods, and it is empty when the DAO replies
     * with null.
     */
    @Override
    public List<UserResourcePermission> findUserResourcePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserResourcePermissionServiceImpl.findUserResourcePermissions(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserResourcePermission> list = new ArrayList<UserResourcePermission>();
        List<UserResourcePermissionDataObject> dataObjs = getDAOFactory().getUserResourcePermissionDAO().findUserResourcePermissions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find userResourcePermissions for the given criterion.");
        } else {
            Iterator<UserResourcePermissionDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserResourcePermissionDataObject dataObj = it.next();
                list.add(new UserResourcePermissionBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Same as the cursor variant below, with a null cursor.
     */
    @Override
    public List<String> findUserResourcePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserResourcePermissionKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Returns the DAO's key list unchanged, which may be null. The warning is the only trace of
     * that case.
     */
    @Override
    public List<String> findUserResourcePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserResourcePermissionServiceImpl.findUserResourcePermissionKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getUserResourcePermissionDAO().findUserResourcePermissionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserResourcePermission keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Passes the DAO's Long straight through. values is left out of the log line, and a null count
     * from the DAO is returned as it is.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserResourcePermissionServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count =  getDAOFactory().getUserResourcePermissionDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    /**
     * Builds the data object with a null guid and the seven given fields, then goes through the
     * object overload so the same null check and DAO call apply. The returned guid is whatever the
     * DAO reports.
     */
    @Override
    public String createUserResourcePermission(String user, String permissionName, String resource, String instance, String action, Boolean permitted, String status) throws BaseException
    {
        UserResourcePermissionDataObject dataObj = new UserResourcePermissionDataObject(null, user, permissionName, resource, instance, action, permitted, status);
        return createUserResourcePermission(dataObj);
    }

    /**
     * Unlike update and delete, creation accepts an object whose guid is null, because only the
     * object itself is checked.
     */
    @Override
    public String createUserResourcePermission(UserResourcePermission userResourcePermission) throws BaseException
    {
        log.finer("BEGIN");

        if(userResourcePermission == null) {
            log.log(Level.INFO, "Param userResourcePermission is null!");
            throw new BadRequestException("Param userResourcePermission object is null!");
        }
        UserResourcePermissionDataObject dataObj = null;
        // Turns the input into the DAO's type: a data object is used as the same instance, a bean
        // is converted with toDataObject(), and any other implementation is copied field by field
        // through its getters, guid included.
        if(userResourcePermission instanceof UserResourcePermissionDataObject) {
            dataObj = (UserResourcePermissionDataObject) userResourcePermission;
        } else if(userResourcePermission instanceof UserResourcePermissionBean) {
            dataObj = ((UserResourcePermissionBean) userResourcePermission).toDataObject();
        } else {
            dataObj = new UserResourcePermissionDataObject(userResourcePermission.getGuid(), userResourcePermission.getUser(), userResourcePermission.getPermissionName(), userResourcePermission.getResource(), userResourcePermission.getInstance(), userResourcePermission.getAction(), userResourcePermission.getPermitted(), userResourcePermission.getStatus());
        }
        String guid = getDAOFactory().getUserResourcePermissionDAO().createUserResourcePermission(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Convenience form that packs the fields into a data object. A null guid here reaches the
     * object overload and ends in BadRequestException.
     */
    @Override
    public Boolean updateUserResourcePermission(String guid, String user, String permissionName, String resource, String instance, String action, Boolean permitted, String status) throws BaseException
    {
        UserResourcePermissionDataObject dataObj = new UserResourcePermissionDataObject(guid, user, permissionName, resource, instance, action, permitted, status);
        return updateUserResourcePermission(dataObj);
    }

    @Override
    public Boolean updateUserResourcePermission(UserResourcePermission userResourcePermission) throws BaseException
    {
        log.finer("BEGIN");

        // The short-circuit || keeps getGuid() from being called on a null object. Either failure
        // throws before the DAO is reached.
        if(userResourcePermission == null || userResourcePermission.getGuid() == null) {
            log.log(Level.INFO, "Param userResourcePermission or its guid is null!");
            throw new BadRequestException("Param userResourcePermission object or its guid is null!");
        }
        UserResourcePermissionDataObject dataObj = null;
        // Uses the same three-way conversion as creation, so any UserResourcePermission
        // implementation can be updated.
        if(userResourcePermission instanceof UserResourcePermissionDataObject) {
            dataObj = (UserResourcePermissionDataObject) userResourcePermission;
        } else if(userResourcePermission instanceof UserResourcePermissionBean) {
            dataObj = ((UserResourcePermissionBean) userResourcePermission).toDataObject();
        } else {
            dataObj = new UserResourcePermissionDataObject(userResourcePermission.getGuid(), userResourcePermission.getUser(), userResourcePermission.getPermissionName(), userResourcePermission.getResource(), userResourcePermission.getInstance(), userResourcePermission.getAction(), userResourcePermission.getPermitted(), userResourcePermission.getStatus());
        }
        Boolean suc = getDAOFactory().getUserResourcePermissionDAO().updateUserResourcePermission(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Deletes by identifier alone. Only a null guid is rejected, and the DAO's Boolean outcome is
     * returned without interpretation.
     */
    @Override
    public Boolean deleteUserResourcePermission(String guid) throws BaseException
    {
        log.finer("BEGIN");

        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getUserResourcePermissionDAO().deleteUserResourcePermission(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Object form of delete: it requires a non-null object and guid, then sends the whole
     * converted data object to the DAO's object-based delete rather than just its guid.
     */
    @Override
    public Boolean deleteUserResourcePermission(UserResourcePermission userResourcePermission) throws BaseException
    {
        log.finer("BEGIN");

        if(userResourcePermission == null || userResourcePermission.getGuid() == null) {
            log.log(Level.INFO, "Param userResourcePermission or its guid is null!");
            throw new BadRequestException("Param userResourcePermission object or its guid is null!");
        }
        UserResourcePermissionDataObject dataObj = null;
        if(userResourcePermission instanceof UserResourcePermissionDataObject) {
            dataObj = (UserResourcePermissionDataObject) userResourcePermission;
        } else if(userResourcePermission instanceof UserResourcePermissionBean) {
            dataObj = ((UserResourcePermissionBean) userResourcePermission).toDataObject();
        } else {
            dataObj = new UserResourcePermissionDataObject(userResourcePermission.getGuid(), userResourcePermission.getUser(), userResourcePermission.getPermissionName(), userResourcePermission.getResource(), userResourcePermission.getInstance(), userResourcePermission.getAction(), userResourcePermission.getPermitted(), userResourcePermission.getStatus());
        }
        Boolean suc = getDAOFactory().getUserResourcePermissionDAO().deleteUserResourcePermission(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Bulk delete by filter, with no argument checks in this method. The returned Long comes from
     * the DAO unchanged and is only logged at FINER.
     */
    @Override
    public Long deleteUserResourcePermissions(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getUserResourcePermissionDAO().deleteUserResourcePermissions(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
