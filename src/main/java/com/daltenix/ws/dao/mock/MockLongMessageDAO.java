/*
 * Forwards each long-message operation it implements to a DAO given to the constructor, so a
 * subclass can take over chosen operations while the rest reach the real store. The shorter
 * overloads put null in the arguments they lack and call a longer overload on this object. The
 * wrapped DAO is called only from the full-argument overload of each family. Because of this
 * routing, overriding the longest getAll, find or key-listing overload in a subclass also changes
 * every shorter variant of it. The only instance state is the wrapped DAO, which is assigned once,
 * at construction.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.LongMessageDAO;
import com.daltenix.ws.data.LongMessageDataObject;

import java.util.List;
import java.util.logging.Logger;

// Wrapper around a "regular" LongMessageDAO implementation,
// A Lazy Decorator. (which just passes through all the calls to the underlying "regular" DAO.)
// Any subclass should override only a subset of these methods.
public abstract class MockLongMessageDAO implements LongMessageDAO
{
    private static final Logger log = Logger.getLogger(MockLongMessageDAO.class.getName());

    // The "regular" (underlying, decorated) DAO.
    private LongMessageDAO decoratedDAO;

    /**
     * No null check is made. A null DAO is accepted here and fails with a NullPointerException on
     * the first forwarded call.
     */
    public MockLongMessageDAO(LongMessageDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * The field is private, so this getter is how an override can still reach the real data, for
     * example to use its result and then change it.
     */
    protected LongMessageDAO getDecoratedDAO()
    {
        return decoratedDAO;
    }


    @Override
    public LongMessageDataObject getLongMessage(String guid) throws BaseException
    {
        return decoratedDAO.getLongMessage(guid);
    }

    @Override
    public List<LongMessageDataObject> getLongMessages(List<String> guids) throws BaseException
    {
        return decoratedDAO.getLongMessages(guids);
    }

    @Override
    public List<LongMessageDataObject> getAllLongMessages() throws BaseException
    {
        // Dispatches on this object rather than the wrapped DAO, ending at the four-argument
        // overload with ordering, offset, count and cursor all null. Overriding that overload in a
        // subclass changes this call too.
        return getAllLongMessages(null, null, null);
    }

    @Override
    public List<LongMessageDataObject> getAllLongMessages(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and calls the four-argument overload on this object.
        return getAllLongMessages(ordering, offset, count, null);
    }

    @Override
    public List<LongMessageDataObject> getAllLongMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The end of the getAll chain; no other getAll overload reaches the wrapped DAO.
        return decoratedDAO.getAllLongMessages(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllLongMessageKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Key listing follows the same route as object listing, adding a null cursor and staying
        // on this object.
        return getAllLongMessageKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllLongMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException {
        return decoratedDAO.getAllLongMessageKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<LongMessageDataObject> findLongMessages(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Supplies null offset and count, so the call passes through the six- and eight-argument
        // forms on its way to the nine-argument one.
        return findLongMessages(filter, ordering, params, values, null, null);
    }

    @Override
    public List<LongMessageDataObject> findLongMessages(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Grouping and unique go in as null, typed by the casts; offset and count pass through as
        // given.
        return findLongMessages(filter, ordering, params, values, (String) null, (Boolean) null, offset, count);
    }

    @Override
    public List<LongMessageDataObject> findLongMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Completes the arguments with a null cursor so that the forwarding overload is reached.
        return findLongMessages(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<LongMessageDataObject> findLongMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException {
        // The only find overload that calls the wrapped DAO. Filter, params and values are handed
        // over unchanged, so their meaning is set by that DAO.
        return decoratedDAO.findLongMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findLongMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The key-search family starts at eight arguments; this form only adds the null cursor.
        return findLongMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findLongMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findLongMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Count, create, update and both deletes forward directly and do not route through one
        // another, so overriding one affects that operation alone.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createLongMessage(LongMessageDataObject longMessage) throws BaseException
    {
        return decoratedDAO.createLongMessage(longMessage);
    }

    @Override
    public Boolean updateLongMessage(LongMessageDataObject longMessage) throws BaseException
    {
        return decoratedDAO.updateLongMessage(longMessage);
    }

    @Override
    public Boolean deleteLongMessage(LongMessageDataObject longMessage) throws BaseException
    {
        return decoratedDAO.deleteLongMessage(longMessage);
    }

    @Override
    public Boolean deleteLongMessage(String guid) throws BaseException
    {
        // Forwarded separately from delete-by-object; overriding either delete leaves the other
        // untouched.
        return decoratedDAO.deleteLongMessage(guid);
    }

    @Override
    public Long deleteLongMessages(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteLongMessages(filter, params, values);
    }

}
