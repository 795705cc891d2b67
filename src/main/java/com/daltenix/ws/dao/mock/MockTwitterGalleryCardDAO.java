/*
 * Delegates every Twitter gallery card operation to an enclosed TwitterGalleryCardDAO, giving back
 * its results and its BaseException without change. The class is abstract, so it is meant to be
 * subclassed. A subclass overrides selected operations and keeps pure delegation for the rest.
 * Shorter overloads never call the enclosed DAO. They call the next longer overload on this object
 * and pass null for what they lack, so each overload family has exactly one method that forwards.
 * Changing behaviour for a whole family therefore takes a single override of that longest method.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TwitterGalleryCardDAO;
import com.daltenix.ws.data.TwitterGalleryCardDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockTwitterGalleryCardDAO implements TwitterGalleryCardDAO
{
    private static final Logger log = Logger.getLogger(MockTwitterGalleryCardDAO.class.getName());

    /**
     * The enclosed DAO: set in the constructor, then read by every forwarding method and returned
     * by the protected getter.
     */
    private TwitterGalleryCardDAO decoratedDAO;

    /**
     * Keeps the reference exactly as passed. Nothing here rejects null, so a null DAO shows up as
     * NullPointerException on the first forwarded call.
     */
    public MockTwitterGalleryCardDAO(TwitterGalleryCardDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Subclass hook for reaching the enclosed DAO directly, without passing back through this
     * object's null-filling overloads.
     */
    protected TwitterGalleryCardDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public TwitterGalleryCardDataObject getTwitterGalleryCard(String guid) throws BaseException
    {
        return decoratedDAO.getTwitterGalleryCard(guid);
    }
    
    @Override
    public List<TwitterGalleryCardDataObject> getTwitterGalleryCards(List<String> guids) throws BaseException
    {
        // The guid list is forwarded whole, not split into single getTwitterGalleryCard calls.
        return decoratedDAO.getTwitterGalleryCards(guids);
    }

    @Override
    public List<TwitterGalleryCardDataObject> getAllTwitterGalleryCards() throws BaseException
    {
        // All three paging options become null here, and the three-argument form then adds a null
        // cursor before forwarding.
        return getAllTwitterGalleryCards(null, null, null);
    }

    @Override
    public List<TwitterGalleryCardDataObject> getAllTwitterGalleryCards(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterGalleryCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterGalleryCardDataObject> getAllTwitterGalleryCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Sole forwarding point for the getAll family; overriding it also covers the no-argument
        // and three-argument forms.
        return decoratedDAO.getAllTwitterGalleryCards(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTwitterGalleryCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Appends a null cursor and re-enters this object, so an override of the four-argument key
        // method still applies.
        return getAllTwitterGalleryCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterGalleryCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllTwitterGalleryCardKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<TwitterGalleryCardDataObject> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Adds null offset and count. A four-argument find then reaches the enclosed DAO as
        // (filter, ordering, params, values, null, null, null, null, null).
        return findTwitterGalleryCards(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TwitterGalleryCardDataObject> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Places null grouping and unique ahead of offset and count; for example, offset 0 and
        // count 50 arrive at the eight-argument form as (..., null, null, 0, 50).
        return findTwitterGalleryCards(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TwitterGalleryCardDataObject> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterGalleryCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TwitterGalleryCardDataObject> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every find overload ends here, so an override of this method alone affects all four.
        return decoratedDAO.findTwitterGalleryCards(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findTwitterGalleryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterGalleryCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTwitterGalleryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Only forwarding point for key searches; the eight-argument form reaches it with a null
        // cursor.
        return decoratedDAO.findTwitterGalleryCardKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createTwitterGalleryCard(TwitterGalleryCardDataObject twitterGalleryCard) throws BaseException
    {
        // Returns the enclosed DAO's string for the new card unchanged.
        return decoratedDAO.createTwitterGalleryCard(twitterGalleryCard);
    } 

    @Override
    public Boolean updateTwitterGalleryCard(TwitterGalleryCardDataObject twitterGalleryCard) throws BaseException
    {
        return decoratedDAO.updateTwitterGalleryCard(twitterGalleryCard);
    } 

    @Override
    public Boolean deleteTwitterGalleryCard(TwitterGalleryCardDataObject twitterGalleryCard) throws BaseException
    {
        return decoratedDAO.deleteTwitterGalleryCard(twitterGalleryCard);
    }

    @Override
    public Boolean deleteTwitterGalleryCard(String guid) throws BaseException
    {
        // Guid-based deletion forwards independently; it does not go through the object-based
        // overload above.
        return decoratedDAO.deleteTwitterGalleryCard(guid);
    }

    @Override
    public Long deleteTwitterGalleryCards(String filter, String params, List<String> values) throws BaseException
    {
        return decoratedDAO.deleteTwitterGalleryCards(filter, params, values);
    }


}
