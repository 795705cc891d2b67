/*
 * Passes each Twitter app card operation through to an inner TwitterAppCardDAO, returning its
 * values and letting its BaseException propagate. Because the class is abstract, a subclass
 * supplies the behaviour change: it overrides the methods it cares about and inherits straight
 * delegation for the others. The shorter overloads call the longer overloads of this same object
 * with null for every argument they omit. So getAll, getAllKeys, find and findKeys each converge
 * on one full-parameter method, and only that method forwards. An override of the full method is
 * therefore seen by all callers of the shorter forms as well.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TwitterAppCardDAO;
import com.daltenix.ws.data.TwitterAppCardDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockTwitterAppCardDAO implements TwitterAppCardDAO
{
    private static final Logger log = Logger.getLogger(MockTwitterAppCardDAO.class.getName());

    /**
     * Never reassigned after construction; every forwarding method reads it.
     */
    private TwitterAppCardDAO decoratedDAO;

    /**
     * Accepts the inner DAO as given, with no null check. A null value only fails, as
     * NullPointerException, when a method first forwards.
     */
    public MockTwitterAppCardDAO(TwitterAppCardDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Protected access lets a subclass call the inner DAO directly and skip this class's overload
     * chains.
     */
    protected TwitterAppCardDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public TwitterAppCardDataObject getTwitterAppCard(String guid) throws BaseException
    {
        return decoratedDAO.getTwitterAppCard(guid);
    }
    
    @Override
    public List<TwitterAppCardDataObject> getTwitterAppCards(List<String> guids) throws BaseException
    {
        return decoratedDAO.getTwitterAppCards(guids);
    }

    @Override
    public List<TwitterAppCardDataObject> getAllTwitterAppCards() throws BaseException
    {
        // Chain trace: getAllTwitterAppCards() calls (null, null, null), which calls (null, null,
        // null, null), which then forwards to the inner DAO.
        return getAllTwitterAppCards(null, null, null);
    }

    @Override
    public List<TwitterAppCardDataObject> getAllTwitterAppCards(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterAppCards(ordering, offset, count, null);
    }

    @Override
    public List<TwitterAppCardDataObject> getAllTwitterAppCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Every getAll overload converges here, so overriding this method alone alters all of
        // them.
        return decoratedDAO.getAllTwitterAppCards(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTwitterAppCardKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Adds only a null cursor; ordering, offset and count are passed on as received.
        return getAllTwitterAppCardKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterAppCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllTwitterAppCardKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<TwitterAppCardDataObject> findTwitterAppCards(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Supplies null offset and count and dispatches to this object's six-argument form, not to
        // the inner DAO.
        return findTwitterAppCards(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TwitterAppCardDataObject> findTwitterAppCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Inserts null grouping and unique between values and offset, so the argument order
        // matches the eight-argument signature.
        return findTwitterAppCards(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TwitterAppCardDataObject> findTwitterAppCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterAppCards(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TwitterAppCardDataObject> findTwitterAppCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The four find overloads all end here, with null standing for any argument a shorter form
        // omitted.
        return decoratedDAO.findTwitterAppCards(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findTwitterAppCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterAppCardKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTwitterAppCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findTwitterAppCardKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Forwarded directly; no other method in this class routes through getCount.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createTwitterAppCard(TwitterAppCardDataObject twitterAppCard) throws BaseException
    {
        return decoratedDAO.createTwitterAppCard(twitterAppCard);
    } 

    @Override
    public Boolean updateTwitterAppCard(TwitterAppCardDataObject twitterAppCard) throws BaseException
    {
        return decoratedDAO.updateTwitterAppCard(twitterAppCard);
    } 

    @Override
    public Boolean deleteTwitterAppCard(TwitterAppCardDataObject twitterAppCard) throws BaseException
    {
        // Object-based deletion forwards on its own path, separate from the guid-based overload.
        return decoratedDAO.deleteTwitterAppCard(twitterAppCard);
    }

    @Override
    public Boolean deleteTwitterAppCard(String guid) throws BaseException
    {
        return decoratedDAO.deleteTwitterAppCard(guid);
    }

    @Override
    public Long deleteTwitterAppCards(String filter, String params, List<String> values) throws BaseException
    {
        // The filtered bulk delete returns the inner DAO's Long as is, with no adjustment here.
        return decoratedDAO.deleteTwitterAppCards(filter, params, values);
    }


}
