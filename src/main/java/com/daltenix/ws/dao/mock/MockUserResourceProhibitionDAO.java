/*
 * Wraps another UserResourceProhibitionDAO and forwards each operation to it unchanged, so an
 * abstract subclass can swap in behavior for single calls. Shorter overloads fill omitted
 * arguments with null and invoke the next wider overload on this object. Only the widest form in
 * each query family calls the wrapped DAO, so a subclass overriding that form intercepts every
 * shorter variant. The wrapped DAO's return values, nulls and BaseException pass through
 * untouched.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserResourceProhibitionDAO;
import com.daltenix.ws.data.UserResourceProhibitionDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockUserResourceProhibitionDAO implements UserResourceProhibitionDAO
{
    /**
     * Logger registered under this class's fully qualified name and shared by all instances.
     */
    private static final Logger log = Logger.getLogger(MockUserResourceProhibitionDAO.class.getName());

    /**
     * Target of all forwarding, set only by the constructor. If null is given, every forwarding
     * call throws NullPointerException.
     */
    private UserResourceProhibitionDAO decoratedDAO;

    public MockUserResourceProhibitionDAO(UserResourceProhibitionDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Subclass access to the wrapped DAO, for overrides that delegate and then adjust the outcome.
     */
    protected UserResourceProhibitionDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public UserResourceProhibitionDataObject getUserResourceProhibition(String guid) throws BaseException
    {
        // The result for a missing or null guid is decided by the wrapped DAO.
        return decoratedDAO.getUserResourceProhibition(guid);
    }
    
    @Override
    public List<UserResourceProhibitionDataObject> getUserResourceProhibitions(List<String> guids) throws BaseException
    {
        // The batch lookup is handed over whole, so duplicates and absent guids are handled there.
        return decoratedDAO.getUserResourceProhibitions(guids);
    }

    @Override
    public List<UserResourceProhibitionDataObject> getAllUserResourceProhibitions() throws BaseException
    {
        // Traced: () becomes (null, null, null), and then (null, null, null, null) at the wrapped
        // DAO.
        return getAllUserResourceProhibitions(null, null, null);
    }

    @Override
    public List<UserResourceProhibitionDataObject> getAllUserResourceProhibitions(String ordering, Long offset, Integer count) throws BaseException
    {
        // Calls through this so that an override of the cursor form also catches this request.
        return getAllUserResourceProhibitions(ordering, offset, count, null);
    }

    @Override
    public List<UserResourceProhibitionDataObject> getAllUserResourceProhibitions(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the only getAll overload that reaches the wrapped DAO; the arguments pass as
        // given.
        return decoratedDAO.getAllUserResourceProhibitions(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserResourceProhibitionKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Appends a null cursor and routes through the four-argument key method.
        return getAllUserResourceProhibitionKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserResourceProhibitionKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllUserResourceProhibitionKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<UserResourceProhibitionDataObject> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Traced: (f, o, p, v) becomes (f, o, p, v, null, null), then eight arguments with null
        // grouping and unique, then nine with a null cursor.
        return findUserResourceProhibitions(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserResourceProhibitionDataObject> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // The nulls for grouping and unique precede offset and count because that is the
        // eight-argument parameter order.
        return findUserResourceProhibitions(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserResourceProhibitionDataObject> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserResourceProhibitions(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<UserResourceProhibitionDataObject> findUserResourceProhibitions(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This terminal find overload forwards all nine arguments unchanged.
        return decoratedDAO.findUserResourceProhibitions(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserResourceProhibitionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Pads a null cursor and dispatches to the nine-argument key search.
        return findUserResourceProhibitionKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserResourceProhibitionKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserResourceProhibitionKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The count is produced entirely by the wrapped DAO.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createUserResourceProhibition(UserResourceProhibitionDataObject userResourceProhibition) throws BaseException
    {
        // Returns the identifier assigned by the wrapped DAO; none is created here.
        return decoratedDAO.createUserResourceProhibition(userResourceProhibition);
    } 

    @Override
    public Boolean updateUserResourceProhibition(UserResourceProhibitionDataObject userResourceProhibition) throws BaseException
    {
        return decoratedDAO.updateUserResourceProhibition(userResourceProhibition);
    } 

    @Override
    public Boolean deleteUserResourceProhibition(UserResourceProhibitionDataObject userResourceProhibition) throws BaseException
    {
        return decoratedDAO.deleteUserResourceProhibition(userResourceProhibition);
    }

    @Override
    public Boolean deleteUserResourceProhibition(String guid) throws BaseException
    {
        return decoratedDAO.deleteUserResourceProhibition(guid);
    }

    @Override
    public Long deleteUserResourceProhibitions(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the number of deleted prohibitions as reported by the wrapped DAO.
        return decoratedDAO.deleteUserResourceProhibitions(filter, params, values);
    }


}
