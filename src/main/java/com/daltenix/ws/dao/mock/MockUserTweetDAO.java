/*
 * Decorates a UserTweetDAO. Every operation is handed to the wrapped DAO, and its return value or
 * BaseException comes back unchanged. Overloads that take fewer arguments fill the gaps with null
 * and call the next larger overload on this object, so each family reaches the wrapped DAO through
 * a single widest method. The class is abstract, so instances come only from subclasses, which
 * pass in the DAO to wrap.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.UserTweetDAO;
import com.daltenix.ws.data.UserTweetDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockUserTweetDAO implements UserTweetDAO
{
    private static final Logger log = Logger.getLogger(MockUserTweetDAO.class.getName());

    /**
     * Target of all delegation, set by the constructor; a null value makes each operation throw
     * NullPointerException when called.
     */
    private UserTweetDAO decoratedDAO;

    public MockUserTweetDAO(UserTweetDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Exposes the private delegate so that subclass overrides can still call through to it.
     */
    protected UserTweetDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    /**
     * Single and batch guid lookups forward directly, with no caching or checks here.
     */
    @Override
    public UserTweetDataObject getUserTweet(String guid) throws BaseException
    {
        return decoratedDAO.getUserTweet(guid);
    }
    
    @Override
    public List<UserTweetDataObject> getUserTweets(List<String> guids) throws BaseException
    {
        return decoratedDAO.getUserTweets(guids);
    }

    /**
     * Calls the three-argument form with nulls, which adds a null cursor before the wrapped DAO is
     * called.
     */
    @Override
    public List<UserTweetDataObject> getAllUserTweets() throws BaseException
    {
        return getAllUserTweets(null, null, null);
    }

    @Override
    public List<UserTweetDataObject> getAllUserTweets(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserTweets(ordering, offset, count, null);
    }

    /**
     * Narrower overloads reach this method through this object, so overriding it in a subclass
     * covers all getAll calls.
     */
    @Override
    public List<UserTweetDataObject> getAllUserTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllUserTweets(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllUserTweetKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllUserTweetKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllUserTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllUserTweetKeys(ordering, offset, count, forwardCursor);
    }

    /**
     * The find chain takes three steps: it adds a null offset and count, then a null grouping and
     * unique, then a null cursor.
     */
    @Override
    public List<UserTweetDataObject> findUserTweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findUserTweets(filter, ordering, params, values, null, null);
    }

    @Override
    public List<UserTweetDataObject> findUserTweets(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findUserTweets(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<UserTweetDataObject> findUserTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserTweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Filter, ordering, params and values reach the wrapped DAO as given; this class neither
     * checks nor rewrites them.
     */
    @Override
    public List<UserTweetDataObject> findUserTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserTweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findUserTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findUserTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    /**
     * Only the nine-argument key search calls the wrapped DAO; the eight-argument form adds the
     * null cursor.
     */
    @Override
    public List<String> findUserTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findUserTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createUserTweet(UserTweetDataObject userTweet) throws BaseException
    {
        return decoratedDAO.createUserTweet(userTweet);
    } 

    @Override
    public Boolean updateUserTweet(UserTweetDataObject userTweet) throws BaseException
    {
        return decoratedDAO.updateUserTweet(userTweet);
    } 

    /**
     * Deletion by object and deletion by guid are separate forwards; neither overload calls the
     * other.
     */
    @Override
    public Boolean deleteUserTweet(UserTweetDataObject userTweet) throws BaseException
    {
        return decoratedDAO.deleteUserTweet(userTweet);
    }

    @Override
    public Boolean deleteUserTweet(String guid) throws BaseException
    {
        return decoratedDAO.deleteUserTweet(guid);
    }

    @Override
    public Long deleteUserTweets(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteUserTweets(filter, params, values);
    }


}
