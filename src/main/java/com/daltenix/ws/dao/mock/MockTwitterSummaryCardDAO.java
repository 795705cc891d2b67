/*
 * Wraps another TwitterSummaryCardDAO and forwards every operation to it unchanged, so an abstract
 * subclass can replace individual calls while the rest behave as the wrapped DAO does. Convenience
 * overloads never call the wrapped DAO directly. Each one pads its missing arguments with null and
 * calls a wider overload on this object, and only the widest form of each query forwards.
 * Overriding that widest form in a subclass therefore intercepts the whole family. Return values,
 * nulls and BaseException pass back without change.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TwitterSummaryCardDAO;
import com.daltenix.ws.data.TwitterSummaryCardDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockTwitterSummaryCardDAO implements TwitterSummaryCardDAO
{
    /**
     * Logger keyed by this class's fully qualified name, one per class.
     */
    private static final Logger log = Logger.getLogger(MockTwitterSummaryCardDAO.class.getName());

    /**
     * Receives every forwarded call and is assigned only in the constructor. If null is passed in,
     * each forwarding method throws NullPointerException when called.
     */
    private TwitterSummaryCardDAO decoratedDAO;

    public MockTwitterSummaryCardDAO(TwitterSummaryCardDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Subclass access point for the wrapped DAO, so an override can delegate and then adjust what
     * comes back.
     */
    protected TwitterSummaryCardDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public TwitterSummaryCardDataObject getTwitterSummaryCard(String guid) throws BaseException
    {
        // The outcome for an unknown or null guid is whatever the wrapped DAO returns or throws.
        return decoratedDAO.getTwitterSummaryCard(guid);
    }
    
    @Override
    public List<TwitterSummaryCardDataObject> getTwitterSummaryCards(List<String> guids) throws BaseException
    {
        return decoratedDAO.getTwitterSummaryCards(guids);
    }

    @Override
    public List<TwitterSummaryCardDataObject> getAllTwitterSummaryCards() throws BaseException
    {
        // Traced: no arguments becomes (null, null, null), and then (null, null, null, null) at
        // the wrapped DAO.
        return getAllTwitterSummaryCards(null, null, null);
    }

    @Override
    public List<TwitterSummaryCardDataObject> getAllTwitterSummaryCards(String ordering, Long offset, Integer count) throws BaseException
    {
        // Calls through this, so a subclass that overrides the cursor form also sees un-cursored
        // requests.
        return getAllTwitterSummaryCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterSummaryCardDataObject> getAllTwitterSummaryCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the widest getAll form and the only one that forwards.
        return decoratedDAO.getAllTwitterSummaryCards(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTwitterSummaryCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor; the wrapped DAO is reached only via the four-argument key method.
        return getAllTwitterSummaryCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterSummaryCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllTwitterSummaryCardKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<TwitterSummaryCardDataObject> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Traced: (f, o, p, v) becomes (f, o, p, v, null, null), then (f, o, p, v, null, null,
        // null, null), then nine arguments ending in a null cursor.
        return findTwitterSummaryCards(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TwitterSummaryCardDataObject> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Grouping and unique are inserted as null before offset and count to match the
        // eight-argument parameter order.
        return findTwitterSummaryCards(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TwitterSummaryCardDataObject> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterSummaryCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TwitterSummaryCardDataObject> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This terminal find overload hands all nine arguments to the wrapped DAO unchanged.
        return decoratedDAO.findTwitterSummaryCards(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findTwitterSummaryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Pads a null cursor and routes through the nine-argument key search.
        return findTwitterSummaryCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTwitterSummaryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findTwitterSummaryCardKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Counting, filtering and aggregation happen only in the wrapped DAO.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createTwitterSummaryCard(TwitterSummaryCardDataObject twitterSummaryCard) throws BaseException
    {
        // The identifier returned is the wrapped DAO's; nothing is created locally.
        return decoratedDAO.createTwitterSummaryCard(twitterSummaryCard);
    } 

    @Override
    public Boolean updateTwitterSummaryCard(TwitterSummaryCardDataObject twitterSummaryCard) throws BaseException
    {
        return decoratedDAO.updateTwitterSummaryCard(twitterSummaryCard);
    } 

    @Override
    public Boolean deleteTwitterSummaryCard(TwitterSummaryCardDataObject twitterSummaryCard) throws BaseException
    {
        return decoratedDAO.deleteTwitterSummaryCard(twitterSummaryCard);
    }

    @Override
    public Boolean deleteTwitterSummaryCard(String guid) throws BaseException
    {
        return decoratedDAO.deleteTwitterSummaryCard(guid);
    }

    @Override
    public Long deleteTwitterSummaryCards(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the number of deleted records as reported by the wrapped DAO.
        return decoratedDAO.deleteTwitterSummaryCards(filter, params, values);
    }


}
