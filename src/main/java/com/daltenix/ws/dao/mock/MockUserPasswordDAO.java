/*
 * Wraps another UserPasswordDAO and forwards key search, update and delete-by-guid to it
 * unchanged. A subclass provides the wrapped DAO and overrides whichever of these calls it needs
 * to alter.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.dao.UserPasswordDAO;
import com.daltenix.ws.data.UserPasswordDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockUserPasswordDAO implements UserPasswordDAO
{
    private static final Logger log = Logger.getLogger(MockUserPasswordDAO.class.getName());

    /**
     * Set only by the constructor. A null value makes each forwarding call throw
     * NullPointerException.
     */
    private UserPasswordDAO decoratedDAO;

    public MockUserPasswordDAO(UserPasswordDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    protected UserPasswordDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    @Override
    public List<String> findUserPasswordKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // No cursor parameter here; the eight arguments are passed through in the same order.
        return decoratedDAO.findUserPasswordKeys(filter, ordering, params, values, grouping, unique, offset, count);
    }

    @Override
    public Boolean updateUserPassword(UserPasswordDataObject userPassword) throws BaseException
    {
        // Returns the wrapped DAO's Boolean unchanged, including null.
        return decoratedDAO.updateUserPassword(userPassword);
    }

    @Override
    public Boolean deleteUserPassword(String guid) throws BaseException
    {
        return decoratedDAO.deleteUserPassword(guid);
    }

}
