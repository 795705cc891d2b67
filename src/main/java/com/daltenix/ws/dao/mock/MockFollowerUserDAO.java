/*
 * Forwards each follower-user operation it implements to a wrapped DAO given at construction, so a
 * subclass can replace a chosen few operations and let the rest reach the real store. The
 * overloads that take fewer arguments fill the missing ones with null and call the next longer
 * overload on this object, not on the wrapped DAO. Each such chain ends in the one full-argument
 * overload that forwards. So overriding the longest getAll, find or key-listing form in a subclass
 * also catches every shorter form of it. The wrapped DAO is the only instance state and is set
 * once, in the constructor.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.FollowerUserDAO;
import com.daltenix.ws.data.FollowerUserDataObject;

import java.util.List;
import java.util.logging.Logger;

// Wrapper around a "regular" FollowerUserDAO implementation,
// A Lazy Decorator. (which just passes through all the calls to the underlying "regular" DAO.)
// Any subclass should override only a subset of these methods.
public abstract class MockFollowerUserDAO implements FollowerUserDAO
{
    private static final Logger log = Logger.getLogger(MockFollowerUserDAO.class.getName());

    // The "regular" (underlying, decorated) DAO.
    private FollowerUserDAO decoratedDAO;

    /**
     * The wrapped DAO is stored as given, with no null check. A null here does not fail at
     * construction; it fails with a NullPointerException on the first call that is forwarded.
     */
    public MockFollowerUserDAO(FollowerUserDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * The field is private, so an override that still needs the real data, for example to change
     * it afterwards, reaches the wrapped DAO only through this getter.
     */
    protected FollowerUserDAO getDecoratedDAO()
    {
        return decoratedDAO;
    }


    @Override
    public FollowerUserDataObject getFollowerUser(String guid) throws BaseException
    {
        return decoratedDAO.getFollowerUser(guid);
    }

    @Override
    public List<FollowerUserDataObject> getFollowerUsers(List<String> guids) throws BaseException
    {
        return decoratedDAO.getFollowerUsers(guids);
    }

    @Override
    public List<FollowerUserDataObject> getAllFollowerUsers() throws BaseException
    {
        // Calls this object's three-argument overload rather than the wrapped DAO. The call
        // therefore ends at the four-argument overload with ordering, offset, count and cursor all
        // null, and a subclass that overrides that four-argument form changes this call as well.
        return getAllFollowerUsers(null, null, null);
    }

    @Override
    public List<FollowerUserDataObject> getAllFollowerUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and dispatches to the four-argument overload on this object.
        return getAllFollowerUsers(ordering, offset, count, null);
    }

    @Override
    public List<FollowerUserDataObject> getAllFollowerUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The end of the getAll chain, and the only getAll overload that calls the wrapped DAO.
        return decoratedDAO.getAllFollowerUsers(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllFollowerUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Key listing takes the same path as object listing: a null cursor is added and the call
        // goes through this object's four-argument overload.
        return getAllFollowerUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFollowerUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException {
        return decoratedDAO.getAllFollowerUserKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<FollowerUserDataObject> findFollowerUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Passes null offset and count, so the call goes through the six- and eight-argument forms
        // before it reaches the nine-argument one.
        return findFollowerUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<FollowerUserDataObject> findFollowerUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Grouping and unique are passed as null, with the casts fixing their types as String and
        // Boolean; offset and count pass through unchanged.
        return findFollowerUsers(filter, ordering, params, values, (String) null, (Boolean) null, offset, count);
    }

    @Override
    public List<FollowerUserDataObject> findFollowerUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor so the call reaches the single find overload that forwards.
        return findFollowerUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<FollowerUserDataObject> findFollowerUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException {
        // The end of every find chain. Filter, params and values pass through untouched, so how
        // they are read is up to the wrapped DAO.
        return decoratedDAO.findFollowerUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findFollowerUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Key search has no four- or six-argument shortcut here; this eight-argument form only
        // adds the null cursor before the forwarding form.
        return findFollowerUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findFollowerUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findFollowerUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Count, create, update and the deletes forward directly with no chaining, so overriding
        // one of them affects only that operation.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createFollowerUser(FollowerUserDataObject followerUser) throws BaseException
    {
        return decoratedDAO.createFollowerUser(followerUser);
    }

    @Override
    public Boolean updateFollowerUser(FollowerUserDataObject followerUser) throws BaseException
    {
        return decoratedDAO.updateFollowerUser(followerUser);
    }

    @Override
    public Boolean deleteFollowerUser(FollowerUserDataObject followerUser) throws BaseException
    {
        return decoratedDAO.deleteFollowerUser(followerUser);
    }

    @Override
    public Boolean deleteFollowerUser(String guid) throws BaseException
    {
        // The two delete overloads forward separately, so overriding delete-by-object leaves
        // delete-by-guid going straight to the wrapped DAO, and the reverse.
        return decoratedDAO.deleteFollowerUser(guid);
    }

    @Override
    public Long deleteFollowerUsers(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteFollowerUsers(filter, params, values);
    }

}
