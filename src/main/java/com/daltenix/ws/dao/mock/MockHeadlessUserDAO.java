/*
 * Forwards each headless-user operation it implements to a DAO supplied at construction, so a
 * subclass can change chosen operations and leave the others to the real store. Convenience
 * overloads do not call the wrapped DAO themselves. They fill unset arguments with null and call a
 * longer overload on this object, and only the full-argument overload of each family forwards.
 * Because these calls go through this object, a subclass that overrides the longest getAll, find
 * or key form also catches all of its shorter forms. The wrapped DAO, set once by the constructor,
 * is the only instance state.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.HeadlessUserDAO;
import com.daltenix.ws.data.HeadlessUserDataObject;

import java.util.List;
import java.util.logging.Logger;

// Wrapper around a "regular" HeadlessUserDAO implementation,
// A Lazy Decorator. (which just passes through all the calls to the underlying "regular" DAO.)
// Any subclass should override only a subset of these methods.
public abstract class MockHeadlessUserDAO implements HeadlessUserDAO
{
    private static final Logger log = Logger.getLogger(MockHeadlessUserDAO.class.getName());

    // The "regular" (underlying, decorated) DAO.
    private HeadlessUserDAO decoratedDAO;

    /**
     * The argument is kept as is with no null check. Passing null is only detected later, as a
     * NullPointerException from whichever forwarded call runs first.
     */
    public MockHeadlessUserDAO(HeadlessUserDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * Subclass overrides that still need the underlying store, for example to read real data
     * before changing it, reach the private field only through this getter.
     */
    protected HeadlessUserDAO getDecoratedDAO()
    {
        return decoratedDAO;
    }


    @Override
    public HeadlessUserDataObject getHeadlessUser(String guid) throws BaseException
    {
        return decoratedDAO.getHeadlessUser(guid);
    }

    @Override
    public List<HeadlessUserDataObject> getHeadlessUsers(List<String> guids) throws BaseException
    {
        return decoratedDAO.getHeadlessUsers(guids);
    }

    @Override
    public List<HeadlessUserDataObject> getAllHeadlessUsers() throws BaseException
    {
        // Goes through this object's three-argument form, not the wrapped DAO, and ends at the
        // four-argument overload with all four arguments null. So a subclass override of the
        // four-argument form also covers this call.
        return getAllHeadlessUsers(null, null, null);
    }

    @Override
    public List<HeadlessUserDataObject> getAllHeadlessUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        // Fills in a null cursor and calls the four-argument overload on this object.
        return getAllHeadlessUsers(ordering, offset, count, null);
    }

    @Override
    public List<HeadlessUserDataObject> getAllHeadlessUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The only getAll overload that calls the wrapped DAO; the two shorter ones end here.
        return decoratedDAO.getAllHeadlessUsers(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllHeadlessUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Key listing follows the object listing's route: a null cursor is added and dispatch
        // stays on this object.
        return getAllHeadlessUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllHeadlessUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException {
        return decoratedDAO.getAllHeadlessUserKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<HeadlessUserDataObject> findHeadlessUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // With offset and count null, this call passes through the six- and eight-argument
        // overloads before it forwards.
        return findHeadlessUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<HeadlessUserDataObject> findHeadlessUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // The casts type the null grouping and unique arguments as String and Boolean; offset and
        // count are carried through.
        return findHeadlessUsers(filter, ordering, params, values, (String) null, (Boolean) null, offset, count);
    }

    @Override
    public List<HeadlessUserDataObject> findHeadlessUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds the null cursor, which is the last step before the forwarding overload.
        return findHeadlessUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<HeadlessUserDataObject> findHeadlessUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException {
        // Every find chain ends here. Filter, params and values are passed on untouched, so how
        // they are read depends on the wrapped DAO.
        return decoratedDAO.findHeadlessUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findHeadlessUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Key search has no shorter shortcuts than this one, which only adds the null cursor.
        return findHeadlessUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findHeadlessUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findHeadlessUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Count, create, update and both delete forms forward directly and never call each other,
        // so an override of one leaves the rest unchanged.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createHeadlessUser(HeadlessUserDataObject headlessUser) throws BaseException
    {
        return decoratedDAO.createHeadlessUser(headlessUser);
    }

    @Override
    public Boolean updateHeadlessUser(HeadlessUserDataObject headlessUser) throws BaseException
    {
        return decoratedDAO.updateHeadlessUser(headlessUser);
    }

    @Override
    public Boolean deleteHeadlessUser(HeadlessUserDataObject headlessUser) throws BaseException
    {
        return decoratedDAO.deleteHeadlessUser(headlessUser);
    }

    @Override
    public Boolean deleteHeadlessUser(String guid) throws BaseException
    {
        // Delete-by-guid is forwarded separately from delete-by-object, so overriding one does not
        // change the other.
        return decoratedDAO.deleteHeadlessUser(guid);
    }

    @Override
    public Long deleteHeadlessUsers(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteHeadlessUsers(filter, params, values);
    }

}
