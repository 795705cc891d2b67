/*
 * Routes every Twitter-user-friend call to the TwitterUserFriendDAO passed to the constructor and
 * returns its result untouched, leaving BaseException from it uncaught. Optional query arguments
 * are handled by overload chains: each shorter overload supplies nulls and calls the next longer
 * one on this instance until the longest calls the wrapped DAO. Because dispatch stays on this
 * instance, overriding a longest overload in a subclass changes the behaviour of all its shorter
 * forms.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TwitterUserFriendDAO;
import com.daltenix.ws.data.TwitterUserFriendDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockTwitterUserFriendDAO implements TwitterUserFriendDAO
{
    private static final Logger log = Logger.getLogger(MockTwitterUserFriendDAO.class.getName());

    /**
     * The wrapped DAO; written only by the constructor and read by all forwarding methods.
     */
    private TwitterUserFriendDAO decoratedDAO;

    /**
     * A null argument is kept; each forwarded call would then throw NullPointerException.
     */
    public MockTwitterUserFriendDAO(TwitterUserFriendDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Protected access lets a subclass call the wrapped DAO when its override needs the original
     * behaviour.
     */
    protected TwitterUserFriendDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public TwitterUserFriendDataObject getTwitterUserFriend(String guid) throws BaseException
    {
        return decoratedDAO.getTwitterUserFriend(guid);
    }
    
    @Override
    public List<TwitterUserFriendDataObject> getTwitterUserFriends(List<String> guids) throws BaseException
    {
        return decoratedDAO.getTwitterUserFriends(guids);
    }

    @Override
    public List<TwitterUserFriendDataObject> getAllTwitterUserFriends() throws BaseException
    {
        // Expands to (null, null, null) and then (null, null, null, null) before the wrapped DAO
        // is called.
        return getAllTwitterUserFriends(null, null, null);
    }

    @Override
    public List<TwitterUserFriendDataObject> getAllTwitterUserFriends(String ordering, Long offset, Integer count) throws BaseException
    {
        // Only the forward cursor is added, as null, keeping ordering, offset and count in place.
        return getAllTwitterUserFriends(ordering, offset, count, null);
    }

    @Override
    public List<TwitterUserFriendDataObject> getAllTwitterUserFriends(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // End of the getAll chain, so a subclass override here affects all three getAll overloads.
        return decoratedDAO.getAllTwitterUserFriends(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTwitterUserFriendKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Dispatches on this, so a subclass override of the four-argument key listing also covers
        // this call.
        return getAllTwitterUserFriendKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterUserFriendKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllTwitterUserFriendKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<TwitterUserFriendDataObject> findTwitterUserFriends(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // findTwitterUserFriends(f, o, p, v) ends as (f, o, p, v, null, null, null, null, null) at
        // the wrapped DAO.
        return findTwitterUserFriends(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TwitterUserFriendDataObject> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // The inserted nulls fill grouping and unique; offset and count move to the seventh and
        // eighth positions.
        return findTwitterUserFriends(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TwitterUserFriendDataObject> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Completes the chain by adding a null forward cursor.
        return findTwitterUserFriends(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TwitterUserFriendDataObject> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Sole find overload that touches the wrapped DAO.
        return decoratedDAO.findTwitterUserFriends(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findTwitterUserFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Unlike object finds, key finds have only this one shorter form, which defaults the
        // cursor to null.
        return findTwitterUserFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTwitterUserFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findTwitterUserFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // No defaults are applied; aggregate and the filter arguments go through as given.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createTwitterUserFriend(TwitterUserFriendDataObject twitterUserFriend) throws BaseException
    {
        return decoratedDAO.createTwitterUserFriend(twitterUserFriend);
    } 

    @Override
    public Boolean updateTwitterUserFriend(TwitterUserFriendDataObject twitterUserFriend) throws BaseException
    {
        // The Boolean from the wrapped DAO is returned as is.
        return decoratedDAO.updateTwitterUserFriend(twitterUserFriend);
    } 

    @Override
    public Boolean deleteTwitterUserFriend(TwitterUserFriendDataObject twitterUserFriend) throws BaseException
    {
        return decoratedDAO.deleteTwitterUserFriend(twitterUserFriend);
    }

    @Override
    public Boolean deleteTwitterUserFriend(String guid) throws BaseException
    {
        // Guid-based delete forwards on its own and does not go through the object-based overload.
        return decoratedDAO.deleteTwitterUserFriend(guid);
    }

    @Override
    public Long deleteTwitterUserFriends(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the wrapped DAO's Long result for the bulk delete, unchanged.
        return decoratedDAO.deleteTwitterUserFriends(filter, params, values);
    }


}
