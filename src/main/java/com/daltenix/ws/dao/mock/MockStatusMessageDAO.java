/*
 * Wraps another StatusMessageDAO and hands every status-message operation to it, returning its
 * result and letting its BaseException pass through unchanged. The class is abstract, so it is
 * used by subclassing: a subclass overrides only the calls it wants to alter and inherits plain
 * forwarding for the rest. Shorter overloads do not reach the wrapped DAO themselves. Each one
 * calls the next longer overload on this object, with null for the parameters it lacks, so every
 * chain ends in one full-parameter method that forwards. Overriding that full method therefore
 * also changes every shorter form.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.StatusMessageDAO;
import com.daltenix.ws.data.StatusMessageDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockStatusMessageDAO implements StatusMessageDAO
{
    private static final Logger log = Logger.getLogger(MockStatusMessageDAO.class.getName());

    /**
     * Target of all forwarding; it is set once in the constructor and never reassigned in this
     * class.
     */
    private StatusMessageDAO decoratedDAO;

    /**
     * Stores the given DAO without checking it, so passing null makes the first forwarded call
     * throw NullPointerException.
     */
    public MockStatusMessageDAO(StatusMessageDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Gives subclasses the wrapped DAO itself, so an override can call it directly instead of
     * re-entering this decorator's own overload chains.
     */
    protected StatusMessageDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public StatusMessageDataObject getStatusMessage(String guid) throws BaseException
    {
        return decoratedDAO.getStatusMessage(guid);
    }
    
    @Override
    public List<StatusMessageDataObject> getStatusMessages(List<String> guids) throws BaseException
    {
        return decoratedDAO.getStatusMessages(guids);
    }

    @Override
    public List<StatusMessageDataObject> getAllStatusMessages() throws BaseException
    {
        // Dispatches to this object's three-argument overload rather than to the wrapped DAO. The
        // trace is getAllStatusMessages() to (null, null, null) to (null, null, null, null), and
        // only then to the wrapped DAO.
        return getAllStatusMessages(null, null, null);
    }

    @Override
    public List<StatusMessageDataObject> getAllStatusMessages(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllStatusMessages(ordering, offset, count, null);
    }

    @Override
    public List<StatusMessageDataObject> getAllStatusMessages(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // End of the getAll chain: every shorter form arrives here with null for the options it
        // lacks.
        return decoratedDAO.getAllStatusMessages(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllStatusMessageKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and dispatches to this object's four-argument key method, which a
        // subclass may override.
        return getAllStatusMessageKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllStatusMessageKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllStatusMessageKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<StatusMessageDataObject> findStatusMessages(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findStatusMessages(filter, ordering, params, values, null, null);
    }

    @Override
    public List<StatusMessageDataObject> findStatusMessages(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Fills grouping and unique with null and keeps offset and count. A call with offset 20
        // and count 10 therefore reaches the nine-argument form as (..., null, null, 20, 10,
        // null).
        return findStatusMessages(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<StatusMessageDataObject> findStatusMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findStatusMessages(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<StatusMessageDataObject> findStatusMessages(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // All four find overloads end here, so a subclass that overrides only this method changes
        // every find form at once.
        return decoratedDAO.findStatusMessages(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findStatusMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findStatusMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findStatusMessageKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findStatusMessageKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createStatusMessage(StatusMessageDataObject statusMessage) throws BaseException
    {
        return decoratedDAO.createStatusMessage(statusMessage);
    } 

    @Override
    public Boolean updateStatusMessage(StatusMessageDataObject statusMessage) throws BaseException
    {
        return decoratedDAO.updateStatusMessage(statusMessage);
    } 

    @Override
    public Boolean deleteStatusMessage(StatusMessageDataObject statusMessage) throws BaseException
    {
        // The two delete overloads, by object and by guid, each forward on their own. Neither
        // calls the other, so overriding one leaves the other unchanged.
        return decoratedDAO.deleteStatusMessage(statusMessage);
    }

    @Override
    public Boolean deleteStatusMessage(String guid) throws BaseException
    {
        return decoratedDAO.deleteStatusMessage(guid);
    }

    @Override
    public Long deleteStatusMessages(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteStatusMessages(filter, params, values);
    }


}
