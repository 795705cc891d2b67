/*
 * Relays every Twitter photo card operation to a wrapped TwitterPhotoCardDAO, returning its
 * answers and letting its BaseException escape unchanged. The class is abstract and takes effect
 * only through a subclass. That subclass overrides what it wants to change and inherits forwarding
 * for everything else. Convenience overloads do not touch the wrapped DAO themselves. They call
 * the longer overload on this object, padding the missing arguments with null, until the longest
 * overload forwards. So within each family an override of the longest method is honoured by every
 * shorter call.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TwitterPhotoCardDAO;
import com.daltenix.ws.data.TwitterPhotoCardDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockTwitterPhotoCardDAO implements TwitterPhotoCardDAO
{
    private static final Logger log = Logger.getLogger(MockTwitterPhotoCardDAO.class.getName());

    /**
     * Assigned once by the constructor; all forwarding in this class reads this reference.
     */
    private TwitterPhotoCardDAO decoratedDAO;

    /**
     * The argument is stored as is with no null check. A null DAO only fails later, with
     * NullPointerException, when a call first forwards.
     */
    public MockTwitterPhotoCardDAO(TwitterPhotoCardDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Exposes the wrapped DAO to subclasses so that an override can reach it without going through
     * this class's overload chains.
     */
    protected TwitterPhotoCardDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public TwitterPhotoCardDataObject getTwitterPhotoCard(String guid) throws BaseException
    {
        return decoratedDAO.getTwitterPhotoCard(guid);
    }
    
    @Override
    public List<TwitterPhotoCardDataObject> getTwitterPhotoCards(List<String> guids) throws BaseException
    {
        // Batch lookup forwards the whole guid list in one call, not one getTwitterPhotoCard call
        // per guid.
        return decoratedDAO.getTwitterPhotoCards(guids);
    }

    @Override
    public List<TwitterPhotoCardDataObject> getAllTwitterPhotoCards() throws BaseException
    {
        // Trace: getAllTwitterPhotoCards() calls (null, null, null), then (null, null, null,
        // null), and only that last call reaches the wrapped DAO.
        return getAllTwitterPhotoCards(null, null, null);
    }

    @Override
    public List<TwitterPhotoCardDataObject> getAllTwitterPhotoCards(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterPhotoCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterPhotoCardDataObject> getAllTwitterPhotoCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // All getAll forms converge on this method, so it is the single place to intercept them.
        return decoratedDAO.getAllTwitterPhotoCards(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTwitterPhotoCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Passes the caller's ordering, offset and count through and adds only a null forward
        // cursor.
        return getAllTwitterPhotoCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterPhotoCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllTwitterPhotoCardKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<TwitterPhotoCardDataObject> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Pads offset and count with null and dispatches to this object's six-argument form.
        return findTwitterPhotoCards(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TwitterPhotoCardDataObject> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Supplies null grouping and unique. A caller's offset 100 and count 25 therefore arrive
        // at the eight-argument form as (..., null, null, 100, 25).
        return findTwitterPhotoCards(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TwitterPhotoCardDataObject> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterPhotoCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TwitterPhotoCardDataObject> findTwitterPhotoCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Last step of the find chain: any argument a shorter overload omitted arrives here as
        // null.
        return decoratedDAO.findTwitterPhotoCards(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findTwitterPhotoCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterPhotoCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTwitterPhotoCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Key searches finish here; the shorter key overload adds only the null cursor before
        // coming this way.
        return decoratedDAO.findTwitterPhotoCardKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Forwarded unchanged; none of this class's overloads funnel into getCount.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createTwitterPhotoCard(TwitterPhotoCardDataObject twitterPhotoCard) throws BaseException
    {
        return decoratedDAO.createTwitterPhotoCard(twitterPhotoCard);
    } 

    @Override
    public Boolean updateTwitterPhotoCard(TwitterPhotoCardDataObject twitterPhotoCard) throws BaseException
    {
        // The wrapped DAO's Boolean result for the update is returned without interpretation.
        return decoratedDAO.updateTwitterPhotoCard(twitterPhotoCard);
    } 

    @Override
    public Boolean deleteTwitterPhotoCard(TwitterPhotoCardDataObject twitterPhotoCard) throws BaseException
    {
        return decoratedDAO.deleteTwitterPhotoCard(twitterPhotoCard);
    }

    @Override
    public Boolean deleteTwitterPhotoCard(String guid) throws BaseException
    {
        return decoratedDAO.deleteTwitterPhotoCard(guid);
    }

    @Override
    public Long deleteTwitterPhotoCards(String filter, String params, List<String> values) throws BaseException
    {
        // Filtered bulk deletion goes straight through and returns the wrapped DAO's Long count
        // unchanged.
        return decoratedDAO.deleteTwitterPhotoCards(filter, params, values);
    }


}
