/*
 * Service layer for User records. It checks arguments, converts any User implementation into the
 * data object the DAO expects, and passes key searches, updates and deletes to the user DAO
 * obtained from DAOFactoryManager. Each public method logs its progress and returns the DAO's
 * result unchanged.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.User;
import com.daltenix.ws.bean.UserBean;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.UserDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.UserService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserServiceImpl implements UserService
{
    private static final Logger log = Logger.getLogger(UserServiceImpl.class.getName());

    /**
     * Fetched from DAOFactoryManager on every call rather than kept in a field, so each operation
     * uses whatever factory the manager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The isLoggable guard skips building the concatenated message when FINE is disabled; the
        // values list is not included in it.
        if(log.isLoggable(Level.FINE)) log.fine("UserServiceImpl.findUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count);

        List<String> keys = getDAOFactory().getUserDAO().findUserKeys(filter, ordering, params, values, grouping, unique, offset, count);
        // A null result is only logged as a warning and is still returned, so callers must handle
        // null rather than expect an empty list.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find User keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Boolean updateUser(User user) throws BaseException
    {
        log.finer("BEGIN");

        // Checked before any conversion, so a missing object or guid ends in BadRequestException
        // and never reaches the DAO.
        if(user == null || user.getGuid() == null) {
            log.log(Level.INFO, "Param user or its guid is null!");
            throw new BadRequestException("Param user object or its guid is null!");
        }
        UserDataObject dataObj = null;
        // A UserDataObject is passed on as the same instance and a UserBean converts itself. Any
        // other implementation is copied getter by getter into a new UserDataObject, in the
        // constructor's argument order.
        if(user instanceof UserDataObject) {
            dataObj = (UserDataObject) user;
        } else if(user instanceof UserBean) {
            dataObj = ((UserBean) user).toDataObject();
        } else {
            dataObj = new UserDataObject(user.getGuid(), user.getManagerApp(), user.getAppAcl(), user.getGaeApp(), user.getAeryId(), user.getSessionId(), user.getAncestorGuid(), user.getName(), user.getUsercode(), user.getUsername(), user.getNickname(), user.getAvatar(), user.getEmail(), user.getOpenId(), user.getGaeUser(), user.getEntityType(), user.isSurrogate(), user.isObsolete(), user.getTimeZone(), user.getLocation(), user.getStreetAddress(), user.getGeoPoint(), user.getIpAddress(), user.getReferer(), user.getStatus(), user.getEmailVerifiedTime(), user.getOpenIdVerifiedTime(), user.getAuthenticatedTime());
        }
        Boolean suc = getDAOFactory().getUserDAO().updateUser(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUser(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only a null guid is rejected here; an unknown guid is left to the DAO, whose Boolean is
        // returned as is.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getUserDAO().deleteUser(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

}
