/*
 * Sends each Twitter player card operation on to a held TwitterPlayerCardDAO and returns that
 * DAO's result, letting its BaseException pass through. As an abstract class it works only through
 * a subclass, which overrides the calls it wants to change and keeps forwarding for the rest. The
 * shorter overloads call back into this object, never directly into the held DAO. Each adds null
 * for the parameters it lacks and moves to the next longer overload, so each family of overloads
 * reaches the held DAO through one method only. Overriding that method covers the whole family.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TwitterPlayerCardDAO;
import com.daltenix.ws.data.TwitterPlayerCardDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockTwitterPlayerCardDAO implements TwitterPlayerCardDAO
{
    private static final Logger log = Logger.getLogger(MockTwitterPlayerCardDAO.class.getName());

    /**
     * Held DAO that all forwarding uses; only the constructor assigns it.
     */
    private TwitterPlayerCardDAO decoratedDAO;

    /**
     * No null check: a null DAO is accepted here and only fails, as NullPointerException, on the
     * first forwarded call.
     */
    public MockTwitterPlayerCardDAO(TwitterPlayerCardDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Lets a subclass call the held DAO directly, outside this class's overload chains.
     */
    protected TwitterPlayerCardDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public TwitterPlayerCardDataObject getTwitterPlayerCard(String guid) throws BaseException
    {
        return decoratedDAO.getTwitterPlayerCard(guid);
    }
    
    @Override
    public List<TwitterPlayerCardDataObject> getTwitterPlayerCards(List<String> guids) throws BaseException
    {
        // The full guid list is forwarded as one batch call rather than looped through the
        // single-card lookup.
        return decoratedDAO.getTwitterPlayerCards(guids);
    }

    @Override
    public List<TwitterPlayerCardDataObject> getAllTwitterPlayerCards() throws BaseException
    {
        // Sends null ordering, offset and count to this object's three-argument overload, which
        // adds the null cursor.
        return getAllTwitterPlayerCards(null, null, null);
    }

    @Override
    public List<TwitterPlayerCardDataObject> getAllTwitterPlayerCards(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterPlayerCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterPlayerCardDataObject> getAllTwitterPlayerCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The getAll family reaches the held DAO only through this method, so overriding it
        // changes all three forms.
        return decoratedDAO.getAllTwitterPlayerCards(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTwitterPlayerCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds a null cursor and re-enters this object, so a subclass override of the
        // four-argument key method still applies.
        return getAllTwitterPlayerCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterPlayerCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllTwitterPlayerCardKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<TwitterPlayerCardDataObject> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Dispatches with null offset and count. The call climbs through the six- and
        // eight-argument forms before reaching the held DAO with five trailing nulls.
        return findTwitterPlayerCards(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TwitterPlayerCardDataObject> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Null grouping and unique go in front of offset and count; offset 10 and count 5 arrive
        // as (..., null, null, 10, 5).
        return findTwitterPlayerCards(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TwitterPlayerCardDataObject> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterPlayerCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TwitterPlayerCardDataObject> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every find form ends here, with null standing for whatever a shorter overload did not
        // supply.
        return decoratedDAO.findTwitterPlayerCards(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findTwitterPlayerCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterPlayerCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTwitterPlayerCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findTwitterPlayerCardKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Count queries go straight to the held DAO; no overload in this class leads here.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createTwitterPlayerCard(TwitterPlayerCardDataObject twitterPlayerCard) throws BaseException
    {
        // The held DAO's returned string for the new card is passed back untouched.
        return decoratedDAO.createTwitterPlayerCard(twitterPlayerCard);
    } 

    @Override
    public Boolean updateTwitterPlayerCard(TwitterPlayerCardDataObject twitterPlayerCard) throws BaseException
    {
        return decoratedDAO.updateTwitterPlayerCard(twitterPlayerCard);
    } 

    @Override
    public Boolean deleteTwitterPlayerCard(TwitterPlayerCardDataObject twitterPlayerCard) throws BaseException
    {
        return decoratedDAO.deleteTwitterPlayerCard(twitterPlayerCard);
    }

    @Override
    public Boolean deleteTwitterPlayerCard(String guid) throws BaseException
    {
        // Deletion by guid forwards on its own path and never calls the object-based delete
        // overload.
        return decoratedDAO.deleteTwitterPlayerCard(guid);
    }

    @Override
    public Long deleteTwitterPlayerCards(String filter, String params, List<String> values) throws BaseException
    {
        // Filtered bulk deletion returns the held DAO's Long result as received.
        return decoratedDAO.deleteTwitterPlayerCards(filter, params, values);
    }


}
