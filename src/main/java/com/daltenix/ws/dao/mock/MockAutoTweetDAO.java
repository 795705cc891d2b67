/*
 * Implements AutoTweetDAO by delegation: every shown operation finishes with the matching call on
 * the AutoTweetDAO passed to the constructor, returning its result and letting its BaseException
 * propagate. Overloads with fewer arguments supply null for the rest and call the next longer
 * overload on this object, so each get-all or find chain has a single method that reaches the
 * delegate. Subclasses can override any of these methods and use getDecoratedDAO to keep
 * forwarding.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.AutoTweetDAO;
import com.daltenix.ws.data.AutoTweetDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockAutoTweetDAO implements AutoTweetDAO
{
    private static final Logger log = Logger.getLogger(MockAutoTweetDAO.class.getName());

    // Dependency injection.
    private AutoTweetDAO decoratedDAO;
    /**
     * The delegate is stored without a null check; a null here only fails later, as a
     * NullPointerException in whichever method is called first.
     */
    public MockAutoTweetDAO(AutoTweetDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * The private field is reachable by subclasses only through this accessor, which overriding
     * methods need in order to forward.
     */
    protected AutoTweetDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    @Override
    public AutoTweetDataObject getAutoTweet(String guid) throws BaseException
    {
        return decoratedDAO.getAutoTweet(guid);
    }

    @Override
    public List<AutoTweetDataObject> getAutoTweets(List<String> guids) throws BaseException
    {
        return decoratedDAO.getAutoTweets(guids);
    }

    // Assumes all other args are null.
    @Override
    public List<AutoTweetDataObject> getAllAutoTweets() throws BaseException
    {
        // Example: getAllAutoTweets() calls the three-argument overload with nulls, which adds a
        // null cursor, so the delegate sees (null, null, null, null).
        return getAllAutoTweets(null, null, null);
    }

    // Cursor-free version.
    @Override
    public List<AutoTweetDataObject> getAllAutoTweets(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllAutoTweets(ordering, offset, count, null);
    }

    @Override
    public List<AutoTweetDataObject> getAllAutoTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Only this overload of the listing chain calls the delegate, so a subclass that overrides
        // it also changes the two shorter listing overloads.
        return decoratedDAO.getAllAutoTweets(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllAutoTweetKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // The key listing mirrors the entity listing: a missing cursor is sent on as null.
        return getAllAutoTweetKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllAutoTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllAutoTweetKeys(ordering, offset, count, forwardCursor);
    }

    // Assumes all other args are null.
    @Override
    public List<AutoTweetDataObject> findAutoTweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        return findAutoTweets(filter, ordering, params, values, null, null);
    }

    // Cursor-free version.
    @Override
    public List<AutoTweetDataObject> findAutoTweets(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // Grouping and unique are passed as null here before the eight-argument overload adds a
        // null cursor.
        return findAutoTweets(filter, ordering, params, values, null, null, offset, count);
    }

    // Cursor-free version.
    @Override
    public List<AutoTweetDataObject> findAutoTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findAutoTweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<AutoTweetDataObject> findAutoTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Sole exit of the find chain; since the shorter find overloads call back through this
        // object, overriding this method intercepts all four.
        return decoratedDAO.findAutoTweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findAutoTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The key search has no short forms; only the cursor is defaulted to null.
        return findAutoTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findAutoTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findAutoTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // Forwarded unchanged; the aggregate string and the count's meaning are left to the
        // delegate.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createAutoTweet(AutoTweetDataObject autoTweet) throws BaseException
    {
        // The new record's String identifier comes from the delegate and is returned without
        // inspection.
        return decoratedDAO.createAutoTweet(autoTweet);
    }

    @Override
    public Boolean updateAutoTweet(AutoTweetDataObject autoTweet) throws BaseException
    {
        return decoratedDAO.updateAutoTweet(autoTweet);
    }

    @Override
    public Boolean deleteAutoTweet(AutoTweetDataObject autoTweet) throws BaseException
    {
        return decoratedDAO.deleteAutoTweet(autoTweet);
    }

    @Override
    public Boolean deleteAutoTweet(String guid) throws BaseException
    {
        // This overload does not route through the object-taking delete, so each must be
        // overridden separately to change deletion behaviour.
        return decoratedDAO.deleteAutoTweet(guid);
    }

    @Override
    public Long deleteAutoTweets(String filter, String params, List<String> values) throws BaseException
    {
        // The number of deleted records reported is exactly the delegate's return value.
        return decoratedDAO.deleteAutoTweets(filter, params, values);
    }

}
