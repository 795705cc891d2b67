/*
 * Handles user auth state records by validating arguments, converting input to
 * UserAuthStateDataObject where needed, and passing each call on to the UserAuthState DAO that
 * DAOFactoryManager supplies. findUserAuthStateKeys forwards its query arguments unchanged and
 * returns the DAO's key list. updateUserAuthState and deleteUserAuthState reject missing
 * identifiers with BadRequestException before the DAO is reached. The class keeps no instance
 * state; the static logger is the only thing its methods share.
 */
package com.daltenix.ws.service.impl;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.UserAuthState;
import com.daltenix.ws.bean.UserAuthStateBean;
import com.daltenix.ws.dao.DAOFactory;
import com.daltenix.ws.data.UserAuthStateDataObject;
import com.daltenix.ws.exception.BadRequestException;
import com.daltenix.ws.service.DAOFactoryManager;
import com.daltenix.ws.service.UserAuthStateService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserAuthStateServiceImpl implements UserAuthStateService
{
    private static final Logger log = Logger.getLogger(UserAuthStateServiceImpl.class.getName());

    /**
     * The factory is fetched on every call instead of being kept in a field, so each operation
     * uses whatever DAOFactoryManager returns at that moment.
     */
    private static DAOFactory getDAOFactory()
    {
        return DAOFactoryManager.getDAOFactory();
    }

    @Override
    public List<String> findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The isLoggable guard skips building this long message when FINE is off; the values list
        // is not part of the message.
        if(log.isLoggable(Level.FINE)) log.fine("UserAuthStateServiceImpl.findUserAuthStateKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count);

        List<String> keys = getDAOFactory().getUserAuthStateDAO().findUserAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count);
        // A null result is only logged and then returned as null, not replaced by an empty list,
        // so callers must handle null.
        if(keys == null) {
            log.log(Level.WARNING, "Failed to find UserAuthState keys for the given criterion.");
        }

        log.finer("END");
        return keys;
    }

    @Override
    public Boolean updateUserAuthState(UserAuthState userAuthState) throws BaseException
    {
        log.finer("BEGIN");

        // An update needs an existing guid, so a null object or a null guid fails here with
        // BadRequestException and the DAO is never called.
        if(userAuthState == null || userAuthState.getGuid() == null) {
            log.log(Level.INFO, "Param userAuthState or its guid is null!");
            throw new BadRequestException("Param userAuthState object or its guid is null!");
        }
        UserAuthStateDataObject dataObj = null;
        // An instance that is already a data object reaches the DAO as the same object, a bean
        // converts itself through toDataObject, and any other implementation is copied getter by
        // getter in constructor argument order.
        if(userAuthState instanceof UserAuthStateDataObject) {
            dataObj = (UserAuthStateDataObject) userAuthState;
        } else if(userAuthState instanceof UserAuthStateBean) {
            dataObj = ((UserAuthStateBean) userAuthState).toDataObject();
        } else {
            dataObj = new UserAuthStateDataObject(userAuthState.getGuid(), userAuthState.getProviderId(), userAuthState.getUser(), userAuthState.getUsername(), userAuthState.getEmail(), userAuthState.getOpenId(), userAuthState.getDeviceId(), userAuthState.getSessionId(), userAuthState.getAuthToken(), userAuthState.getAuthStatus(), userAuthState.getExternalAuth(), userAuthState.getExternalId(), userAuthState.getStatus(), userAuthState.getFirstAuthTime(), userAuthState.getLastAuthTime(), userAuthState.getExpirationTime());
        }
        Boolean suc = getDAOFactory().getUserAuthStateDAO().updateUserAuthState(dataObj);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteUserAuthState(String guid) throws BaseException
    {
        log.finer("BEGIN");

        // Only null is rejected; an empty guid string still goes to the DAO.
        if(guid == null) {
            log.log(Level.INFO, "Param guid is null!");
            throw new BadRequestException("Param guid is null!");
        }
        Boolean suc = getDAOFactory().getUserAuthStateDAO().deleteUserAuthState(guid);

        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

}
