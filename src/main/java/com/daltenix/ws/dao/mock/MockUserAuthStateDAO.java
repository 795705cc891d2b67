/*
 * Wraps another UserAuthStateDAO and forwards key search, update and delete-by-guid to it
 * unchanged. Being abstract, it needs a subclass that supplies the wrapped DAO and may override
 * any of these calls.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.dao.UserAuthStateDAO;
import com.daltenix.ws.data.UserAuthStateDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockUserAuthStateDAO implements UserAuthStateDAO
{
    private static final Logger log = Logger.getLogger(MockUserAuthStateDAO.class.getName());

    /**
     * Set once by the constructor. A null value makes every forwarding call throw
     * NullPointerException.
     */
    private UserAuthStateDAO decoratedDAO;

    public MockUserAuthStateDAO(UserAuthStateDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    protected UserAuthStateDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    @Override
    public List<String> findUserAuthStateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // This key search has no cursor parameter; all eight arguments pass straight through.
        return decoratedDAO.findUserAuthStateKeys(filter, ordering, params, values, grouping, unique, offset, count);
    }

    @Override
    public Boolean updateUserAuthState(UserAuthStateDataObject userAuthState) throws BaseException
    {
        // Returns the wrapped DAO's Boolean as is, null included.
        return decoratedDAO.updateUserAuthState(userAuthState);
    }

    @Override
    public Boolean deleteUserAuthState(String guid) throws BaseException
    {
        return decoratedDAO.deleteUserAuthState(guid);
    }

}
