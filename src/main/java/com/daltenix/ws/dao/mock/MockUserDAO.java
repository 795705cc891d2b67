/*
 * Wraps another UserDAO and forwards user key search, update and delete-by-guid to it unchanged. A
 * subclass supplies the wrapped DAO and overrides only what it needs.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.dao.UserDAO;
import com.daltenix.ws.data.UserDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockUserDAO implements UserDAO
{
    private static final Logger log = Logger.getLogger(MockUserDAO.class.getName());

    /**
     * Assigned only in the constructor. If it is null, each forwarding call throws
     * NullPointerException.
     */
    private UserDAO decoratedDAO;

    public MockUserDAO(UserDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    protected UserDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    @Override
    public List<String> findUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Takes no cursor; all eight arguments reach the wrapped DAO as given.
        return decoratedDAO.findUserKeys(filter, ordering, params, values, grouping, unique, offset, count);
    }

    @Override
    public Boolean updateUser(UserDataObject user) throws BaseException
    {
        return decoratedDAO.updateUser(user);
    }

    @Override
    public Boolean deleteUser(String guid) throws BaseException
    {
        // Success or failure is reported solely by the wrapped DAO.
        return decoratedDAO.deleteUser(guid);
    }

}
