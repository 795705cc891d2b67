/*
 * Implements AutoFriendDAO as a pass-through decorator: each shown operation ends in the same call
 * on the wrapped DAO given to the constructor, with the arguments and result unchanged. Shorter
 * query overloads fill the omitted arguments with null and call the next longer overload on this
 * object, so each get-all or find chain ends at its full-signature method, the only one in that
 * chain that touches the delegate. A subclass can replace selected methods and reach the wrapped
 * DAO through getDecoratedDAO.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.AutoFriendDAO;
import com.daltenix.ws.data.AutoFriendDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockAutoFriendDAO implements AutoFriendDAO
{
    private static final Logger log = Logger.getLogger(MockAutoFriendDAO.class.getName());

    // Dependency injection.
    private AutoFriendDAO decoratedDAO;
    /**
     * There is no null check, so a null delegate is stored as given and every forwarding method
     * then throws NullPointerException on first use.
     */
    public MockAutoFriendDAO(AutoFriendDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * The field is private, so a subclass that overrides an operation uses this accessor to still
     * reach the wrapped DAO.
     */
    protected AutoFriendDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    @Override
    public AutoFriendDataObject getAutoFriend(String guid) throws BaseException
    {
        return decoratedDAO.getAutoFriend(guid);
    }

    @Override
    public List<AutoFriendDataObject> getAutoFriends(List<String> guids) throws BaseException
    {
        return decoratedDAO.getAutoFriends(guids);
    }

    // Assumes all other args are null.
    @Override
    public List<AutoFriendDataObject> getAllAutoFriends() throws BaseException
    {
        // Goes through the three-argument overload rather than the delegate, so the call passes
        // along the whole chain and reaches the delegate as (null, null, null, null).
        return getAllAutoFriends(null, null, null);
    }

    // Cursor-free version.
    @Override
    public List<AutoFriendDataObject> getAllAutoFriends(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAutoFriends(ordering, offset, count, null);
    }

    @Override
    public List<AutoFriendDataObject> getAllAutoFriends(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllAutoFriends(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAutoFriendKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // As with the entity listing, the missing cursor becomes null; an override of the
        // four-argument key method therefore also covers this call.
        return getAllAutoFriendKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAutoFriendKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllAutoFriendKeys(ordering, offset, count, forwardCursor);
    }

    // Assumes all other args are null.
    @Override
    public List<AutoFriendDataObject> findAutoFriends(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Example: findAutoFriends(f, o, p, v) becomes (f, o, p, v, null, null), then gains null
        // grouping and unique, then a null cursor, so the delegate receives nine arguments of
        // which five are null.
        return findAutoFriends(filter, ordering, params, values, null, null);
    }

    // Cursor-free version.
    @Override
    public List<AutoFriendDataObject> findAutoFriends(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findAutoFriends(filter, ordering, params, values, null, null, offset, count);
    }

    // Cursor-free version.
    @Override
    public List<AutoFriendDataObject> findAutoFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAutoFriends(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AutoFriendDataObject> findAutoFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // End of the find chain; because the shorter overloads dispatch through this object,
        // overriding this method in a subclass intercepts all four find overloads.
        return decoratedDAO.findAutoFriends(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAutoFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAutoFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAutoFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findAutoFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Arguments go to the delegate untouched; the count and any BaseException come straight
        // from it.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createAutoFriend(AutoFriendDataObject autoFriend) throws BaseException
    {
        // The returned String is whatever the delegate returns for the new record; nothing here
        // checks or keeps it.
        return decoratedDAO.createAutoFriend(autoFriend);
    }

    @Override
    public Boolean updateAutoFriend(AutoFriendDataObject autoFriend) throws BaseException
    {
        return decoratedDAO.updateAutoFriend(autoFriend);
    }

    @Override
    public Boolean deleteAutoFriend(AutoFriendDataObject autoFriend) throws BaseException
    {
        return decoratedDAO.deleteAutoFriend(autoFriend);
    }

    @Override
    public Boolean deleteAutoFriend(String guid) throws BaseException
    {
        // The two delete overloads forward on their own and neither calls the other, so overriding
        // one leaves the other unchanged.
        return decoratedDAO.deleteAutoFriend(guid);
    }

    @Override
    public Long deleteAutoFriends(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk delete by filter is forwarded as is, and the delegate's Long result is handed back
        // unchanged.
        return decoratedDAO.deleteAutoFriends(filter, params, values);
    }

}
