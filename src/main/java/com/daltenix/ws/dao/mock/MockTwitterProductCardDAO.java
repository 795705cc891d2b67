/*
 * Wraps another TwitterProductCardDAO and passes every call straight through to it, so a subclass
 * can override only the operations it wants to stub or alter while the rest keep the wrapped DAO's
 * behavior. The class is abstract and is used through a subclass that hands the wrapped DAO to the
 * constructor. Each shorter overload fills its missing arguments with null and calls the next
 * wider overload on this object rather than on the wrapped DAO. Because of that, a subclass
 * overriding the widest form of a query also catches every shorter call. Results and BaseException
 * come back unchanged.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TwitterProductCardDAO;
import com.daltenix.ws.data.TwitterProductCardDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockTwitterProductCardDAO implements TwitterProductCardDAO
{
    /**
     * Logger registered under this class's fully qualified name and shared by all instances.
     */
    private static final Logger log = Logger.getLogger(MockTwitterProductCardDAO.class.getName());

    /**
     * Target of every forwarded call, set only by the constructor. A null value is stored
     * unchecked, and any forwarding call would then throw NullPointerException.
     */
    private TwitterProductCardDAO decoratedDAO;

    public MockTwitterProductCardDAO(TwitterProductCardDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Gives subclasses the wrapped DAO so an override can call it and then adjust the result,
     * while the field stays private.
     */
    protected TwitterProductCardDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public TwitterProductCardDataObject getTwitterProductCard(String guid) throws BaseException
    {
        // Lookup by guid is decided entirely by the wrapped DAO, including what a missing or null
        // guid yields.
        return decoratedDAO.getTwitterProductCard(guid);
    }
    
    @Override
    public List<TwitterProductCardDataObject> getTwitterProductCards(List<String> guids) throws BaseException
    {
        return decoratedDAO.getTwitterProductCards(guids);
    }

    @Override
    public List<TwitterProductCardDataObject> getAllTwitterProductCards() throws BaseException
    {
        // Traced: getAllTwitterProductCards() becomes (null, null, null), then the three-argument
        // form adds a null cursor, so the wrapped DAO receives (null, null, null, null).
        return getAllTwitterProductCards(null, null, null);
    }

    @Override
    public List<TwitterProductCardDataObject> getAllTwitterProductCards(String ordering, Long offset, Integer count) throws BaseException
    {
        // Dispatches through this rather than the wrapped DAO, so a subclass override of the
        // four-argument form also sees this call.
        return getAllTwitterProductCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterProductCardDataObject> getAllTwitterProductCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the only getAll overload that reaches the wrapped DAO; the arguments pass as
        // given.
        return decoratedDAO.getAllTwitterProductCards(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTwitterProductCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Appends a null cursor and routes through the widest key overload.
        return getAllTwitterProductCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterProductCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllTwitterProductCardKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<TwitterProductCardDataObject> findTwitterProductCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Traced: find(f, o, p, v) gives null offset and count, then null grouping and unique,
        // then a null cursor, so the wrapped DAO receives (f, o, p, v, null, null, null, null,
        // null).
        return findTwitterProductCards(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TwitterProductCardDataObject> findTwitterProductCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // The nulls for grouping and unique go ahead of offset and count because the
        // eight-argument form takes them in that position.
        return findTwitterProductCards(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TwitterProductCardDataObject> findTwitterProductCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterProductCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TwitterProductCardDataObject> findTwitterProductCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // This is the terminal find overload; all nine arguments reach the wrapped DAO unchanged.
        return decoratedDAO.findTwitterProductCards(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findTwitterProductCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterProductCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTwitterProductCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findTwitterProductCardKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The count and its aggregate handling come wholly from the wrapped DAO.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createTwitterProductCard(TwitterProductCardDataObject twitterProductCard) throws BaseException
    {
        // Returns whatever identifier string the wrapped DAO assigns; none is generated here.
        return decoratedDAO.createTwitterProductCard(twitterProductCard);
    } 

    @Override
    public Boolean updateTwitterProductCard(TwitterProductCardDataObject twitterProductCard) throws BaseException
    {
        return decoratedDAO.updateTwitterProductCard(twitterProductCard);
    } 

    @Override
    public Boolean deleteTwitterProductCard(TwitterProductCardDataObject twitterProductCard) throws BaseException
    {
        return decoratedDAO.deleteTwitterProductCard(twitterProductCard);
    }

    @Override
    public Boolean deleteTwitterProductCard(String guid) throws BaseException
    {
        return decoratedDAO.deleteTwitterProductCard(guid);
    }

    @Override
    public Long deleteTwitterProductCards(String filter, String params, List<String> values) throws BaseException
    {
        // Returns the wrapped DAO's count of deleted records as is.
        return decoratedDAO.deleteTwitterProductCards(filter, params, values);
    }


}
