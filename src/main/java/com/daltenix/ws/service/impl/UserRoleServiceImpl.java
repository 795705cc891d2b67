/*
 * Serves user-role records for the UserRoleService interface by passing each call to the UserRole
 * DAO from DAOFactoryManager. It converts between UserRoleDataObject and the UserRoleBean returned
 * to callers. Reads wrap DAO results in beans. Writes first turn any UserRole into a data object.
 * Shorter overloads pad their trailing arguments with null and call a longer overload, so each
 * operation reaches the DAO only through its longest form. No state is kept beyond the static
 * logger.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserRole;
import com.daltenix.ws.bean.UserRoleBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.UserRoleDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.UserRoleService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserRoleServiceImpl implements UserRoleService
{
    private static final Logger log = Logger.getLogger(UserRoleServiceImpl.class.getName());

    /**
     * Asks DAOFactoryManager for the factory on every call; nothing is stored in this class.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public UserRole getUserRole(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A record the DAO cannot find comes back as null. It is logged as a warning and returned
        // as null, not thrown, and the END trace is skipped.
        UserRoleDataObject dataObj = getDAOFactory().getUserRoleDAO().getUserRole(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserRoleDataObject for guid = " + guid);
            return null;
        }
        UserRoleBean bean = new UserRoleBean(dataObj);

        log.finer("END");
        return bean;
    }

    @Override
    public Object getUserRole(String guid, String field) throws BaseException
    {
        // The lookup runs before the field name is checked, so a missing record gives null for
        // every field, and an unknown field still costs one read.
        UserRoleDataObject dataObj = getDAOFactory().getUserRoleDAO().getUserRole(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve UserRoleDataObject for guid = " + guid);
            return null;
        }
        // Exact, case-sensitive matching in order. A null field throws NullPointerException at
        // field.equals. For example, ("g1", "role") returns the role string, while "Role" returns
        // null.
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("user")) {
            return dataObj.getUser();
        } else if(field.equals("role")) {
            return dataObj.getRole();
        } else if(field.equals("status")) {
            return dataObj.getStatus();
        } else if(field.equals("createdTime")) {
            // The two timestamps are readable here but cannot be passed to createUserRole or
            // updateUserRole in this class.
            return dataObj.getCreatedTime();
        } else if(field.equals("modifiedTime")) {
            return dataObj.getModifiedTime();
        } else {
            // Unknown field name.
            return null;
        }
    }

    @Override
    public List<UserRole> getUserRoles(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<UserRole> list = new ArrayList<UserRole>();
        // A null list from the DAO is logged and turned into an empty list, so callers never get
        // null from this method.
        List<UserRoleDataObject> dataObjs = getDAOFactory().getUserRoleDAO().getUserRoles(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserRoleDataObject list.");
        } else {
            Iterator<UserRoleDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserRoleDataObject dataObj = it.next();
                list.add(new UserRoleBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<UserRole> getAllUserRoles() throws BaseException
    {
        // Equivalent to getAllUserRoles(null, null, null, null): no ordering, offset, count or
        // cursor.
        return getAllUserRoles(null, null, null);
    }

    @Override
    public List<UserRole> getAllUserRoles(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserRoles(ordering, offset, count, null);
    }

    @Override
    public List<UserRole> getAllUserRoles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The guard skips building the message when FINER logging is off.
        if(log.isLoggable(Level.FINER)) log.finer("getAllUserRoles(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserRole> list = new ArrayList<UserRole>();
        // Same rule as getUserRoles: a null from the DAO becomes an empty list.
        List<UserRoleDataObject> dataObjs = getDAOFactory().getUserRoleDAO().getAllUserRoles(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve UserRoleDataObject list.");
        } else {
            Iterator<UserRoleDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserRoleDataObject dataObj = it.next();
                list.add(new UserRoleBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllUserRoleKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserRoleKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserRoleKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllUserRoleKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // Unlike the bean lists, a null key list is only logged and returned as null.
        List<String> keys =  getDAOFactory().getUserRoleDAO().getAllUserRoleKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve UserRole key list.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public List<UserRole> findUserRoles(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Pads grouping, unique, offset, count and cursor with null, then goes through the
        // eight-argument overload to the nine-argument one.
        return findUserRoles(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<UserRole> findUserRoles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserRoles(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserRole> findUserRoles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserRoleServiceImpl.findUserRoles(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<UserRole> list = new ArrayList<UserRole>();
        // The query arguments pass to the DAO unchecked, and a null result becomes an empty list.
        List<UserRoleDataObject> dataObjs = getDAOFactory().getUserRoleDAO().findUserRoles(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find userRoles for the given criterion.");
        } else {
            Iterator<UserRoleDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                UserRoleDataObject dataObj = it.next();
                list.add(new UserRoleBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findUserRoleKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserRoleKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserRoleKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserRoleServiceImpl.findUserRoleKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        // A null key list is logged and returned as null rather than emptied.
        List<String> keys =  getDAOFactory().getUserRoleDAO().findUserRoleKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserRole keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserRoleServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        // Returned without a null check, so a null count from the DAO reaches the caller as null.
        Long count =  getDAOFactory().getUserRoleDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    @Override
    public String createUserRole(String user, String role, String status) throws BaseException
    {
        // The guid is passed as null, so the value returned is whatever guid the DAO's
        // createUserRole reports.
        UserRoleDataObject dataObj = new UserRoleDataObject(null, user, role, status);
        return createUserRole(dataObj);
    }

    @Override
    public String createUserRole(UserRole userRole) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null object is refused; a null guid is allowed on create.
        if(userRole == null) {
            log.log(Level.INFO, "Param userRole is null!");
            throw new BadRequestException("Param userRole object is null!");
        }
        UserRoleDataObject dataObj = null;
        // The same instance is passed on when it is already a data object, so the DAO works on the
        // caller's object. A bean converts itself through toDataObject. Other implementations are
        // copied into a new data object through their getters.
        if(userRole instanceof UserRoleDataObject) {
            dataObj = (UserRoleDataObject) userRole;
        } else if(userRole instanceof UserRoleBean) {
            dataObj = ((UserRoleBean) userRole).toDataObject();
        } else {
            // Only guid, user, role and status are copied; the argument's createdTime and
            // modifiedTime are dropped.
            dataObj = new UserRoleDataObject(userRole.getGuid(), userRole.getUser(), userRole.getRole(), userRole.getStatus());
        }
        String guid = getDAOFactory().getUserRoleDAO().createUserRole(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateUserRole(String guid, String user, String role, String status) throws BaseException
    {
        // The guid must be non-null, or updateUserRole(UserRole) throws BadRequestException.
        UserRoleDataObject dataObj = new UserRoleDataObject(guid, user, role, status);
        return updateUserRole(dataObj);
    }

    @Override
    public Boolean updateUserRole(UserRole userRole) throws BaseException
    {
        log.finer("BEGIN");

        // A guid is needed to pick the record to update, so a null object or guid fails before any
        // DAO call.
        if(userRole == null || userRole.getGuid() == null) {
            log.log(Level.INFO, "Param userRole or its guid is null!");
            throw new BadRequestException("Param userRole object or its guid is null!");
        }
        UserRoleDataObject dataObj = null;
        if(userRole instanceof UserRoleDataObject) {
            dataObj = (UserRoleDataObject) userRole;
        } else if(userRole instanceof UserRoleBean) {
            dataObj = ((UserRoleBean) userRole).toDataObject();
        } else {
            dataObj = new UserRoleDataObject(userRole.getGuid(), userRole.getUser(), userRole.getRole(), userRole.getStatus());
        }
        // The DAO's Boolean is returned unchanged, with no meaning added to false or null.
        Boolean suc = getDAOFactory().getUserRoleDAO().updateUserRole(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserRole(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // A null guid is refused with BadRequestException instead of reaching the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getUserRoleDAO().deleteUserRole(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserRole(UserRole userRole) throws BaseException
    {
        log.finer("BEGIN");

        if(userRole == null || userRole.getGuid() == null) {
            log.log(Level.INFO, "Param userRole or its guid is null!");
            throw new BadRequestException("Param userRole object or its guid is null!");
        }
        // The same three-way conversion as create and update, so the DAO's delete receives a full
        // data object.
        UserRoleDataObject dataObj = null;
        if(userRole instanceof UserRoleDataObject) {
            dataObj = (UserRoleDataObject) userRole;
        } else if(userRole instanceof UserRoleBean) {
            dataObj = ((UserRoleBean) userRole).toDataObject();
        } else {
            dataObj = new UserRoleDataObject(userRole.getGuid(), userRole.getUser(), userRole.getRole(), userRole.getStatus());
        }
        Boolean suc = getDAOFactory().getUserRoleDAO().deleteUserRole(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteUserRoles(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        // No null checks: filter, params and values go to the DAO as given, and its count is
        // returned.
        Long count = getDAOFactory().getUserRoleDAO().deleteUserRoles(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
