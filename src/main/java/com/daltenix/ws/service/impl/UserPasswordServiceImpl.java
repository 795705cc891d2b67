/*
 * Validates update and delete requests for UserPassword records and passes them to the
 * UserPasswordDAO from DAOFactoryManager, returning the DAO's result unchanged. A null object, a
 * missing guid or a null guid is rejected with BadRequestException before any DAO call. A null key
 * list from the DAO is only logged and is passed back to the caller as null.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserPassword;
import com.daltenix.ws.bean.UserPasswordBean;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.UserPasswordDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.UserPasswordService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserPasswordServiceImpl implements UserPasswordService
{
    private static final Logger log = Logger.getLogger(UserPasswordServiceImpl.class.getName());

    /**
     * Asks DAOFactoryManager on every call instead of keeping the factory in a field, so each
     * operation uses whatever factory the manager hands out at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    /**
     * The arguments reach the DAO untouched. The isLoggable guard keeps the long log string from
     * being built when FINE is off.
     */
    @Override
    public List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        if(log.isLoggable(Level.FINE)) log.fine("UserPasswordServiceImpl.findUserPasswordKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count);

        List<String> keys = getDAOFactory().getUserPasswordDAO().findUserPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count);
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserPassword keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Boolean updateUserPassword(UserPassword userPassword) throws BaseException
    {
        log.finer("BEGIN");

        // Both checks run before the DAO is touched, so an update without an identity never
        // reaches storage. Short-circuit evaluation means getGuid() is only called on a non-null
        // object.
        if(userPassword == null || userPassword.getGuid() == null) {
            log.log(Level.INFO, "Param userPassword or its guid is null!");
            throw new BadRequestException("Param userPassword object or its guid is null!");
        }
        UserPasswordDataObject dataObj = null;
        // A UserPasswordDataObject is passed on as the same instance, and a UserPasswordBean is
        // converted through toDataObject().
        if(userPassword instanceof UserPasswordDataObject) {
            dataObj = (UserPasswordDataObject) userPassword;
        } else if(userPassword instanceof UserPasswordBean) {
            dataObj = ((UserPasswordBean) userPassword).toDataObject();
        } else {
            dataObj = new UserPasswordDataObject(userPassword.getGuid());
        }
        Boolean suc = getDAOFactory().getUserPasswordDAO().updateUserPassword(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserPassword(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Any non-null guid goes to the DAO as given, and the DAO's Boolean is returned without
        // interpretation.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getUserPasswordDAO().deleteUserPassword(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

}
