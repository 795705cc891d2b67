/*
 * Implements the role-permission service by handing each read, query, count, create, update and
 * delete to the role-permission DAO, which is fetched through DAOFactoryManager on every call.
 * Object-returning reads turn each RolePermissionDataObject from the DAO into a
 * RolePermissionBean, while create, update and delete turn any RolePermission into a data object
 * before passing it down. Shorter overloads fill their missing arguments with null and forward to
 * the fullest form, so ordering, paging and cursors are handled only by the DAO. The only shared
 * state is the static logger, and null objects or guids given to create, update or delete raise
 * BadRequestException.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.RolePermission;
import com.daltenix.ws.bean.RolePermissionBean;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.RolePermissionDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.RolePermissionService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RolePermissionServiceImpl implements RolePermissionService
{
    private static final Logger log = Logger.getLogger(RolePermissionServiceImpl.class.getName());

    /**
     * The factory is fetched on every call rather than kept in a field, so each operation uses
     * whatever DAOFactoryManager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * Returns null rather than throwing when the DAO has no record for guid, so callers must check
     * the result before use.
     */
    @Override
    public RolePermission getRolePermission(String guid) throws BaseException
    {
        log.finer("BEGIN");

        RolePermissionDataObject dataObj = getDAOFactory().getRolePermissionDAO().getRolePermission(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve RolePermissionDataObject for guid = " + guid);
            return null;
        }
        RolePermissionBean bean = new RolePermissionBean(dataObj);

        log.finer("END");
        return bean;
    }

    /**
     * Fetches the whole record, then picks one property by an exact, case-sensitive name match.
     * For example, "permissionName" returns getPermissionName(), but "permissionname" matches no
     * branch and returns null. Null is also returned when the record is missing or the property
     * itself is null, so a null result alone does not say which case occurred. Because
     * field.equals is called directly, field must not be null.
     */
    @Override
    public Object getRolePermission(String guid, String field) throws BaseException
    {
        RolePermissionDataObject dataObj = getDAOFactory().getRolePermissionDAO().getRolePermission(guid);
        if(dataObj == null) {
            if(log.isLoggable(Level.WARNING)) log.log(Level.WARNING, "Failed to retrieve RolePermissionDataObject for guid = " + guid);
            return null;
        }
        if(field.equals("guid")) {
            return dataObj.getGuid();
        } else if(field.equals("role")) {
            return dataObj.getRole();
        } else if(field.equals("permissionName")) {
            return dataObj.getPermissionName();
        } else if(field.equals("resource")) {
            return dataObj.getResource();
        } else if(field.equals("instance")) {
            return dataObj.getInstance();
        } else if(field.equals("action")) {
            return dataObj.getAction();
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
     * Beans are added in the order the DAO returns them. A null list from the DAO is logged and
     * turned into an empty list, so an empty result does not distinguish "none found" from a
     * failed lookup except through the log.
     */
    @Override
    public List<RolePermission> getRolePermissions(List<String> guids) throws BaseException
    {
        log.finer("BEGIN");

        List<RolePermission> list = new ArrayList<RolePermission>();
        List<RolePermissionDataObject> dataObjs = getDAOFactory().getRolePermissionDAO().getRolePermissions(guids);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve RolePermissionDataObject list.");
        } else {
            Iterator<RolePermissionDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                RolePermissionDataObject dataObj = it.next();
                list.add(new RolePermissionBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    /**
     * Passes null ordering, offset and count, so the DAO applies its own defaults, which may mean
     * no ordering and no paging limit.
     */
    @Override
    public List<RolePermission> getAllRolePermissions() throws BaseException
    {
        return getAllRolePermissions(null, null, null);
    }

    /**
     * Forwards with a null cursor, so paging here relies only on offset and count.
     */
    @Override
    public List<RolePermission> getAllRolePermissions(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllRolePermissions(ordering, offset, count, null);
    }

    /**
     * All four arguments go to the DAO unchanged; this method only converts the returned data
     * objects into beans, with the same null-to-empty-list rule as getRolePermissions.
     */
    @Override
    public List<RolePermission> getAllRolePermissions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllRolePermissions(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<RolePermission> list = new ArrayList<RolePermission>();
        List<RolePermissionDataObject> dataObjs = getDAOFactory().getRolePermissionDAO().getAllRolePermissions(ordering, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to retrieve RolePermissionDataObject list.");
        } else {
            Iterator<RolePermissionDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                RolePermissionDataObject dataObj = it.next();
                list.add(new RolePermissionBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> getAllRolePermissionKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllRolePermissionKeys(ordering, offset, count, null);
    }

    /**
     * Unlike the object-returning variants, a null key list from the DAO is logged but returned as
     * null, not replaced with an empty list, so callers must handle null.
     */
    @Override
    public List<String> getAllRolePermissionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer(" getAllRolePermissionKeys(): ordering=" + ordering + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getRolePermissionDAO().getAllRolePermissionKeys(ordering, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to retrieve RolePermission key list.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * Calls the full form with null grouping, unique, offset, count and cursor.
     */
    @Override
    public List<RolePermission> findRolePermissions(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findRolePermissions(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<RolePermission> findRolePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findRolePermissions(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The filter, params and values strings are passed to the DAO without any checks here, so
     * their syntax and the meaning of null are settled by the DAO. As with the other list reads, a
     * null result becomes an empty list after the warning is logged.
     */
    @Override
    public List<RolePermission> findRolePermissions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("RolePermissionServiceImpl.findRolePermissions(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<RolePermission> list = new ArrayList<RolePermission>();
        List<RolePermissionDataObject> dataObjs = getDAOFactory().getRolePermissionDAO().findRolePermissions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(dataObjs == null) {
            log.log(Level.WARNING, "Failed to find rolePermissions for the given criterion.");
        } else {
            Iterator<RolePermissionDataObject> it = dataObjs.iterator();
            while(it.hasNext()) {
                RolePermissionDataObject dataObj = it.next();
                list.add(new RolePermissionBean(dataObj));
            }
        }

        log.finer("END");
        return list;
    }

    @Override
    public List<String> findRolePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findRolePermissionKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * As with getAllRolePermissionKeys, a null key list is returned to the caller as is after the
     * warning.
     */
    @Override
    public List<String> findRolePermissionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("RolePermissionServiceImpl.findRolePermissionKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys =  getDAOFactory().getRolePermissionDAO().findRolePermissionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find RolePermission keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    /**
     * The DAO's count is returned without any null check or warning, so a null from the DAO
     * reaches the caller unchanged.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("RolePermissionServiceImpl.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);

        Long count =  getDAOFactory().getRolePermissionDAO().getCount(filter, params, values, aggregate);

        log.finer("END");
        return count;
    }

    /**
     * The guid argument is null, so the new record has no key yet; the key returned is whatever
     * the DAO reports after storing it.
     */
    @Override
    public String createRolePermission(String role, String permissionName, String resource, String instance, String action, String status) throws BaseException
    {
        RolePermissionDataObject dataObj = new RolePermissionDataObject(null, role, permissionName, resource, instance, action, status);
        return createRolePermission(dataObj);
    }

    /**
     * Only a null object is rejected here. A null guid is allowed, unlike update and delete,
     * because create works on a record that has no key yet.
     */
    @Override
    public String createRolePermission(RolePermission rolePermission) throws BaseException
    {
        log.finer("BEGIN");

        if(rolePermission == null) {
            log.log(Level.INFO, "Param rolePermission is null!");
            throw new BadRequestException("Param rolePermission object is null!");
        }
        RolePermissionDataObject dataObj = null;
        // There are three conversion paths. A data object is passed on as the same instance, a
        // bean is converted through toDataObject, and any other implementation is copied through
        // its getters. The copy uses the seven-argument constructor, so it carries guid, role,
        // permissionName, resource, instance, action and status but not createdTime or
        // modifiedTime.
        if(rolePermission instanceof RolePermissionDataObject) {
            dataObj = (RolePermissionDataObject) rolePermission;
        } else if(rolePermission instanceof RolePermissionBean) {
            dataObj = ((RolePermissionBean) rolePermission).toDataObject();
        } else {
            dataObj = new RolePermissionDataObject(rolePermission.getGuid(), rolePermission.getRole(), rolePermission.getPermissionName(), rolePermission.getResource(), rolePermission.getInstance(), rolePermission.getAction(), rolePermission.getStatus());
        }
        // The returned guid comes straight from the DAO and is not checked for null here.
        String guid = getDAOFactory().getRolePermissionDAO().createRolePermission(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    /**
     * Builds a data object directly from the arguments. A null guid is then rejected by the
     * overload it calls.
     */
    @Override
    public Boolean updateRolePermission(String guid, String role, String permissionName, String resource, String instance, String action, String status) throws BaseException
    {
        RolePermissionDataObject dataObj = new RolePermissionDataObject(guid, role, permissionName, resource, instance, action, status);
        return updateRolePermission(dataObj);
    }

    @Override
    public Boolean updateRolePermission(RolePermission rolePermission) throws BaseException
    {
        log.finer("BEGIN");

        // The guid is required because it identifies which stored record to change. The check runs
        // before any conversion, so a bad argument never reaches the DAO.
        if(rolePermission == null || rolePermission.getGuid() == null) {
            log.log(Level.INFO, "Param rolePermission or its guid is null!");
            throw new BadRequestException("Param rolePermission object or its guid is null!");
        }
        RolePermissionDataObject dataObj = null;
        // Same three-way conversion as createRolePermission, so a data object passed in is handed
        // to the DAO as the same instance.
        if(rolePermission instanceof RolePermissionDataObject) {
            dataObj = (RolePermissionDataObject) rolePermission;
        } else if(rolePermission instanceof RolePermissionBean) {
            dataObj = ((RolePermissionBean) rolePermission).toDataObject();
        } else {
            dataObj = new RolePermissionDataObject(rolePermission.getGuid(), rolePermission.getRole(), rolePermission.getPermissionName(), rolePermission.getResource(), rolePermission.getInstance(), rolePermission.getAction(), rolePermission.getStatus());
        }
        // The Boolean result is the DAO's own answer and may be null. This method does not turn it
        // into an exception.
        Boolean suc = getDAOFactory().getRolePermissionDAO().updateRolePermission(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteRolePermission(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Guards only against null. Any other guid, including one that matches no record, is
        // passed to the DAO, and the DAO's result reports the outcome.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getRolePermissionDAO().deleteRolePermission(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteRolePermission(RolePermission rolePermission) throws BaseException
    {
        log.finer("BEGIN");

        // Only the guid is checked, but the whole object is still converted and passed to the DAO,
        // so the DAO receives the other fields too.
        if(rolePermission == null || rolePermission.getGuid() == null) {
            log.log(Level.INFO, "Param rolePermission or its guid is null!");
            throw new BadRequestException("Param rolePermission object or its guid is null!");
        }
        RolePermissionDataObject dataObj = null;
        if(rolePermission instanceof RolePermissionDataObject) {
            dataObj = (RolePermissionDataObject) rolePermission;
        } else if(rolePermission instanceof RolePermissionBean) {
            dataObj = ((RolePermissionBean) rolePermission).toDataObject();
        } else {
            dataObj = new RolePermissionDataObject(rolePermission.getGuid(), rolePermission.getRole(), rolePermission.getPermissionName(), rolePermission.getResource(), rolePermission.getInstance(), rolePermission.getAction(), rolePermission.getStatus());
        }
        Boolean suc = getDAOFactory().getRolePermissionDAO().deleteRolePermission(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    /**
     * Deletes every record matching the filter and returns the DAO's count of removed records. No
     * argument is checked here, so what a null or empty filter removes is decided by the DAO.
     */
    @Override
    public Long deleteRolePermissions(String filter, String params, List<String> values) throws BaseException
    {
        log.finer("BEGIN");

        Long count = getDAOFactory().getRolePermissionDAO().deleteRolePermissions(filter, params, values);

        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }

}
