/*
 * Passes each UserRoleDAO call straight through to a DAO supplied at construction, returning its
 * result and letting its BaseException propagate. Convenience overloads do not forward on their
 * own. They add null for the arguments they lack and call the next fuller overload on this object,
 * so only the widest overload of each family touches the wrapped DAO. Declared abstract, the class
 * serves as a base for subclasses that override selected operations.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserRoleDAO;
import com.daltenix.ws.data.UserRoleDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockUserRoleDAO implements UserRoleDAO
{
    private static final Logger log = Logger.getLogger(MockUserRoleDAO.class.getName());

    /**
     * The wrapped DAO. No null check is made, so a null here surfaces as NullPointerException on
     * the first forwarded call.
     */
    private UserRoleDAO decoratedDAO;

    public MockUserRoleDAO(UserRoleDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Lets subclasses reach the private wrapped DAO, for example to call it from an overriding
     * method.
     */
    protected UserRoleDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    /**
     * Lookups by one guid or by a list of guids are handed over as they are, with no checks here.
     */
    @Override
    public UserRoleDataObject getUserRole(String guid) throws BaseException
    {
        return decoratedDAO.getUserRole(guid);
    }
    
    @Override
    public List<UserRoleDataObject> getUserRoles(List<String> guids) throws BaseException
    {
        return decoratedDAO.getUserRoles(guids);
    }

    /**
     * getAllUserRoles() becomes (null, null, null), then (null, null, null, null) before it
     * reaches the wrapped DAO.
     */
    @Override
    public List<UserRoleDataObject> getAllUserRoles() throws BaseException
    {
        return getAllUserRoles(null, null, null);
    }

    @Override
    public List<UserRoleDataObject> getAllUserRoles(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserRoles(ordering, offset, count, null);
    }

    /**
     * The narrower overloads call this one virtually, so a subclass that overrides only this
     * method intercepts every getAll form.
     */
    @Override
    public List<UserRoleDataObject> getAllUserRoles(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllUserRoles(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserRoleKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserRoleKeys(ordering, offset, count, null);
    }

    /**
     * Widest key-listing overload; the three-argument form above reaches it with a null cursor.
     */
    @Override
    public List<String> getAllUserRoleKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllUserRoleKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<UserRoleDataObject> findUserRoles(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserRoles(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserRoleDataObject> findUserRoles(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserRoles(filter, ordering, params, values, null, null, offset, count);
    }

    /**
     * The eight-argument find supplies only the missing cursor as null. The four- and six-argument
     * forms reach the wrapped DAO through it.
     */
    @Override
    public List<UserRoleDataObject> findUserRoles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserRoles(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserRoleDataObject> findUserRoles(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserRoles(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserRoleKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserRoleKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * The nine-argument key search is the only key-search overload that calls the wrapped DAO.
     */
    @Override
    public List<String> findUserRoleKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserRoleKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createUserRole(UserRoleDataObject userRole) throws BaseException
    {
        return decoratedDAO.createUserRole(userRole);
    } 

    @Override
    public Boolean updateUserRole(UserRoleDataObject userRole) throws BaseException
    {
        return decoratedDAO.updateUserRole(userRole);
    } 

    @Override
    public Boolean deleteUserRole(UserRoleDataObject userRole) throws BaseException
    {
        return decoratedDAO.deleteUserRole(userRole);
    }

    /**
     * The two delete overloads, by object and by guid, forward independently; neither calls the
     * other.
     */
    @Override
    public Boolean deleteUserRole(String guid) throws BaseException
    {
        return decoratedDAO.deleteUserRole(guid);
    }

    @Override
    public Long deleteUserRoles(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteUserRoles(filter, params, values);
    }


}
