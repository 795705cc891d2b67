/*
 * Forwards every UserRetweetDAO operation unchanged to a wrapped DAO, so a subclass can override
 * only the operations it needs to alter and keep pass-through behaviour for the rest. Shorter
 * overloads fill the arguments they omit with null and call the next wider overload on this
 * object. Only the widest form of each family calls the wrapped DAO. The class is abstract, so it
 * is created only through a subclass that passes the wrapped DAO to the constructor.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserRetweetDAO;
import com.daltenix.ws.data.UserRetweetDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockUserRetweetDAO implements UserRetweetDAO
{
    private static final Logger log = Logger.getLogger(MockUserRetweetDAO.class.getName());

    /**
     * Set once by the constructor and never replaced; if it is null, every forwarding call throws
     * NullPointerException.
     */
    private UserRetweetDAO decoratedDAO;

    public MockUserRetweetDAO(UserRetweetDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * The field is private, so a subclass override uses this to delegate after adjusting arguments
     * or results.
     */
    protected UserRetweetDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public UserRetweetDataObject getUserRetweet(String guid) throws BaseException
    {
        return decoratedDAO.getUserRetweet(guid);
    }
    
    @Override
    public List<UserRetweetDataObject> getUserRetweets(List<String> guids) throws BaseException
    {
        return decoratedDAO.getUserRetweets(guids);
    }

    /**
     * Through the chain below, the wrapped DAO finally receives null ordering, offset, count and
     * cursor.
     */
    @Override
    public List<UserRetweetDataObject> getAllUserRetweets() throws BaseException
    {
        return getAllUserRetweets(null, null, null);
    }

    @Override
    public List<UserRetweetDataObject> getAllUserRetweets(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserRetweets(ordering, offset, count, null);
    }

    /**
     * Only member of the getAll family that calls the wrapped DAO. The narrower overloads reach it
     * through this object, so a subclass that overrides just this method changes all three.
     */
    @Override
    public List<UserRetweetDataObject> getAllUserRetweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllUserRetweets(ordering, offset, count, forwardCursor);
    }

    /**
     * Key listing mirrors the entity listing: the three-argument form adds a null cursor and calls
     * the four-argument form.
     */
    @Override
    public List<String> getAllUserRetweetKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserRetweetKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserRetweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllUserRetweetKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * Start of the find chain: 4 arguments become 6 with null offset and count, then 8 with null
     * grouping and unique, then 9 with a null cursor.
     */
    @Override
    public List<UserRetweetDataObject> findUserRetweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserRetweets(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserRetweetDataObject> findUserRetweets(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserRetweets(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserRetweetDataObject> findUserRetweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserRetweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Filter, params and values go to the wrapped DAO exactly as given; nothing here checks them.
     */
    @Override
    public List<UserRetweetDataObject> findUserRetweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserRetweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserRetweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserRetweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findUserRetweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserRetweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    /**
     * This method and the create, update and delete methods below forward directly. They return
     * the wrapped DAO's result, null included, and let its BaseException propagate.
     */
    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createUserRetweet(UserRetweetDataObject userRetweet) throws BaseException
    {
        return decoratedDAO.createUserRetweet(userRetweet);
    } 

    @Override
    public Boolean updateUserRetweet(UserRetweetDataObject userRetweet) throws BaseException
    {
        return decoratedDAO.updateUserRetweet(userRetweet);
    } 

    @Override
    public Boolean deleteUserRetweet(UserRetweetDataObject userRetweet) throws BaseException
    {
        return decoratedDAO.deleteUserRetweet(userRetweet);
    }

    @Override
    public Boolean deleteUserRetweet(String guid) throws BaseException
    {
        return decoratedDAO.deleteUserRetweet(guid);
    }

    @Override
    public Long deleteUserRetweets(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteUserRetweets(filter, params, values);
    }


}
