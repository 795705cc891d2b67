/*
 * Passes every RecordedMessageDAO request through to a wrapped RecordedMessageDAO, so an abstract
 * subclass can override particular requests and keep default delegation for the others. The
 * wrapped DAO is the only per-instance state and is fixed at construction. Overloads missing
 * trailing parameters call a longer overload of this same class with null in their place. Each
 * overload family therefore reaches the wrapped DAO through one method only, and overriding that
 * method redirects the whole family. Return values and BaseExceptions from the wrapped DAO pass
 * back to the caller without handling here.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.RecordedMessageDAO;
import com.daltenix.ws.data.RecordedMessageDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockRecordedMessageDAO implements RecordedMessageDAO
{
    private static final Logger log = Logger.getLogger(MockRecordedMessageDAO.class.getName());

    /**
     * Written once in the constructor and never checked; if it is null, every method throws
     * NullPointerException when it forwards.
     */
    private RecordedMessageDAO decoratedDAO;

    public MockRecordedMessageDAO(RecordedMessageDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Lets a subclass call the private wrapped DAO directly, which it needs in order to fall back
     * to default behaviour from inside an override.
     */
    protected RecordedMessageDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public RecordedMessageDataObject getRecordedMessage(String guid) throws BaseException
    {
        // Lookup by guid forwards on its own and is not shared with the list lookup below.
        return decoratedDAO.getRecordedMessage(guid);
    }
    
    @Override
    public List<RecordedMessageDataObject> getRecordedMessages(List<String> guids) throws BaseException
    {
        return decoratedDAO.getRecordedMessages(guids);
    }

    @Override
    public List<RecordedMessageDataObject> getAllRecordedMessages() throws BaseException
    {
        // Trace: the no-argument form passes (null, null, null), and the three-argument form
        // appends a null cursor. The wrapped DAO therefore receives getAllRecordedMessages(null,
        // null, null, null).
        return getAllRecordedMessages(null, null, null);
    }

    @Override
    public List<RecordedMessageDataObject> getAllRecordedMessages(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllRecordedMessages(ordering, offset, count, null);
    }

    @Override
    public List<RecordedMessageDataObject> getAllRecordedMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Only this overload of the family calls the wrapped DAO, so overriding it covers all
        // three getAll variants.
        return decoratedDAO.getAllRecordedMessages(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllRecordedMessageKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and nothing more; the key family starts at three arguments.
        return getAllRecordedMessageKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllRecordedMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllRecordedMessageKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<RecordedMessageDataObject> findRecordedMessages(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Example: findRecordedMessages(f, o, p, v) passes null offset and count to the
        // six-argument form. That form then passes null grouping and unique to the eight-argument
        // one, which adds a null cursor.
        return findRecordedMessages(filter, ordering, params, values, null, null);
    }

    @Override
    public List<RecordedMessageDataObject> findRecordedMessages(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findRecordedMessages(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<RecordedMessageDataObject> findRecordedMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findRecordedMessages(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<RecordedMessageDataObject> findRecordedMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Reached by all four find overloads; the forward to the wrapped DAO happens only here.
        return decoratedDAO.findRecordedMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findRecordedMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Dispatches on this object, so a subclass override of the nine-argument key find also
        // applies to this eight-argument call.
        return findRecordedMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findRecordedMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findRecordedMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Goes straight to the wrapped DAO and is not linked to any other method of this class.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createRecordedMessage(RecordedMessageDataObject recordedMessage) throws BaseException
    {
        // Hands the object over unaltered and returns the wrapped DAO's String result.
        return decoratedDAO.createRecordedMessage(recordedMessage);
    } 

    @Override
    public Boolean updateRecordedMessage(RecordedMessageDataObject recordedMessage) throws BaseException
    {
        return decoratedDAO.updateRecordedMessage(recordedMessage);
    } 

    @Override
    public Boolean deleteRecordedMessage(RecordedMessageDataObject recordedMessage) throws BaseException
    {
        // Not routed through deleteRecordedMessage(String) or the reverse; each delete overload
        // needs its own override.
        return decoratedDAO.deleteRecordedMessage(recordedMessage);
    }

    @Override
    public Boolean deleteRecordedMessage(String guid) throws BaseException
    {
        return decoratedDAO.deleteRecordedMessage(guid);
    }

    @Override
    public Long deleteRecordedMessages(String filter, String params, List<String> values) throws BaseException
    {
        // Bulk deletion forwards directly and returns the wrapped DAO's Long, bypassing both
        // single-item deletes.
        return decoratedDAO.deleteRecordedMessages(filter, params, values);
    }


}
