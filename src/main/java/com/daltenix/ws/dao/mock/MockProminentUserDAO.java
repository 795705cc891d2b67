/*
 * Forwards each prominent-user operation it implements to a DAO given to the constructor, so a
 * subclass can replace a few operations and pass the rest to the real store. Overloads with fewer
 * parameters fill the missing ones with null and call the next longer overload on this object, not
 * the wrapped DAO. Only the full-argument overload of each family calls the wrapped DAO. Because
 * the dispatch stays on this object, a subclass that overrides the longest getAll, find or key
 * overload also intercepts all of its shorter forms. The wrapped DAO is the sole instance state
 * and is set once, in the constructor.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ProminentUserDAO;
import com.daltenix.ws.data.ProminentUserDataObject;

import java.util.List;
import java.util.logging.Logger;

// Wrapper around a "regular" ProminentUserDAO implementation,
// A Lazy Decorator. (which just passes through all the calls to the underlying "regular" DAO.)
// Any subclass should override only a subset of these methods.
public abstract class MockProminentUserDAO implements ProminentUserDAO
{
    private static final Logger log = Logger.getLogger(MockProminentUserDAO.class.getName());

    // The "regular" (underlying, decorated) DAO.
    private ProminentUserDAO decoratedDAO;

    /**
     * The DAO is kept exactly as passed, with no null check. A null one fails with a
     * NullPointerException on the first forwarded call, not here.
     */
    public MockProminentUserDAO(ProminentUserDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * Overrides in a subclass reach the private field through this getter when they still need the
     * real store, for example to get real results and then change them.
     */
    protected ProminentUserDAO getDecoratedDAO()
    {
        return decoratedDAO;
    }


    @Override
    public ProminentUserDataObject getProminentUser(String guid) throws BaseException
    {
        return decoratedDAO.getProminentUser(guid);
    }

    @Override
    public List<ProminentUserDataObject> getProminentUsers(List<String> guids) throws BaseException
    {
        return decoratedDAO.getProminentUsers(guids);
    }

    @Override
    public List<ProminentUserDataObject> getAllProminentUsers() throws BaseException
    {
        // Goes through this object's three-argument overload and ends at the four-argument one
        // with every argument null. Overriding that four-argument overload therefore changes this
        // call as well.
        return getAllProminentUsers(null, null, null);
    }

    @Override
    public List<ProminentUserDataObject> getAllProminentUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        // Supplies a null cursor and calls the four-argument overload on this object.
        return getAllProminentUsers(ordering, offset, count, null);
    }

    @Override
    public List<ProminentUserDataObject> getAllProminentUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The end of the getAll chain, and the only getAll overload that calls the wrapped DAO.
        return decoratedDAO.getAllProminentUsers(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllProminentUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Key listing uses the object listing's route: a null cursor is added and the call stays
        // on this object.
        return getAllProminentUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllProminentUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException {
        return decoratedDAO.getAllProminentUserKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<ProminentUserDataObject> findProminentUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // With offset and count set to null, the call passes through the six- and eight-argument
        // forms before it forwards.
        return findProminentUsers(filter, ordering, params, values, null, null);
    }

    @Override
    public List<ProminentUserDataObject> findProminentUsers(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // The casts give the null grouping and unique arguments the types String and Boolean;
        // offset and count pass through unchanged.
        return findProminentUsers(filter, ordering, params, values, (String) null, (Boolean) null, offset, count);
    }

    @Override
    public List<ProminentUserDataObject> findProminentUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Adds the null cursor, the last step before the forwarding overload.
        return findProminentUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ProminentUserDataObject> findProminentUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException {
        // All find chains end here. Filter, params and values are passed on untouched, so the
        // wrapped DAO decides what they mean.
        return decoratedDAO.findProminentUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findProminentUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The key-search family has no shorter forms than this one, which only appends the null
        // cursor.
        return findProminentUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findProminentUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findProminentUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Count, create, update and both deletes forward directly with no chaining, so overriding
        // any one of them affects only that operation.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createProminentUser(ProminentUserDataObject prominentUser) throws BaseException
    {
        return decoratedDAO.createProminentUser(prominentUser);
    }

    @Override
    public Boolean updateProminentUser(ProminentUserDataObject prominentUser) throws BaseException
    {
        return decoratedDAO.updateProminentUser(prominentUser);
    }

    @Override
    public Boolean deleteProminentUser(ProminentUserDataObject prominentUser) throws BaseException
    {
        return decoratedDAO.deleteProminentUser(prominentUser);
    }

    @Override
    public Boolean deleteProminentUser(String guid) throws BaseException
    {
        // Delete-by-guid forwards on its own path; a subclass that overrides delete-by-object
        // still sends guid deletions straight through.
        return decoratedDAO.deleteProminentUser(guid);
    }

    @Override
    public Long deleteProminentUsers(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteProminentUsers(filter, params, values);
    }

}
