/*
 * Implements ChainTweetDAO by forwarding to a wrapped ChainTweetDAO supplied at construction,
 * passing arguments and results through unchanged. Convenience overloads fill missing query
 * arguments with null and call the next longer overload on this object, so each get-all or find
 * chain reaches the delegate through one full-signature method. Subclasses can override individual
 * methods to alter behaviour and use getDecoratedDAO to keep forwarding the rest.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.ChainTweetDAO;
import com.daltenix.ws.data.ChainTweetDataObject;

import java.util.List;
import java.util.logging.Logger;

public abstract class MockChainTweetDAO implements ChainTweetDAO
{
    private static final Logger log = Logger.getLogger(MockChainTweetDAO.class.getName());

    // Dependency injection.
    private ChainTweetDAO decoratedDAO;
    /**
     * No null check is made; with a null delegate, every forwarding method throws
     * NullPointerException when called.
     */
    public MockChainTweetDAO(ChainTweetDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }
    /**
     * Needed by subclasses because the delegate field is private; overriding methods call through
     * it to reach the wrapped DAO.
     */
    protected ChainTweetDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }

    @Override
    public ChainTweetDataObject getChainTweet(String guid) throws BaseException
    {
        return decoratedDAO.getChainTweet(guid);
    }

    @Override
    public List<ChainTweetDataObject> getChainTweets(List<String> guids) throws BaseException
    {
        return decoratedDAO.getChainTweets(guids);
    }

    // Assumes all other args are null.
    @Override
    public List<ChainTweetDataObject> getAllChainTweets() throws BaseException
    {
        // Example: getAllChainTweets() turns into getAllChainTweets(null, null, null), then into
        // the four-argument form with a null cursor, which the delegate receives.
        return getAllChainTweets(null, null, null);
    }

    // Cursor-free version.
    @Override
    public List<ChainTweetDataObject> getAllChainTweets(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllChainTweets(ordering, offset, count, null);
    }

    @Override
    public List<ChainTweetDataObject> getAllChainTweets(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // End of the listing chain; overriding it in a subclass also redirects the two shorter
        // listing overloads.
        return decoratedDAO.getAllChainTweets(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllChainTweetKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // A missing cursor is passed on as null, matching the entity listing.
        return getAllChainTweetKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllChainTweetKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.getAllChainTweetKeys(ordering, offset, count, forwardCursor);
    }

    // Assumes all other args are null.
    @Override
    public List<ChainTweetDataObject> findChainTweets(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Example: findChainTweets(f, o, p, v) becomes (f, o, p, v, null, null), then gains null
        // grouping and unique, then a null cursor, so five of the nine delegate arguments are
        // null.
        return findChainTweets(filter, ordering, params, values, null, null);
    }

    // Cursor-free version.
    @Override
    public List<ChainTweetDataObject> findChainTweets(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        return findChainTweets(filter, ordering, params, values, null, null, offset, count);
    }

    // Cursor-free version.
    @Override
    public List<ChainTweetDataObject> findChainTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findChainTweets(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<ChainTweetDataObject> findChainTweets(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Only this find overload touches the delegate; because the shorter ones dispatch through
        // this object, one override here catches every find call.
        return decoratedDAO.findChainTweets(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findChainTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // Key search starts at eight arguments; only the cursor is defaulted.
        return findChainTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findChainTweetKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findChainTweetKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The filter, params, values and aggregate go to the delegate as given, and its count is
        // returned directly.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createChainTweet(ChainTweetDataObject chainTweet) throws BaseException
    {
        // The identifier returned is the delegate's result for the created record, unchecked here.
        return decoratedDAO.createChainTweet(chainTweet);
    }

    @Override
    public Boolean updateChainTweet(ChainTweetDataObject chainTweet) throws BaseException
    {
        return decoratedDAO.updateChainTweet(chainTweet);
    }

    @Override
    public Boolean deleteChainTweet(ChainTweetDataObject chainTweet) throws BaseException
    {
        return decoratedDAO.deleteChainTweet(chainTweet);
    }

    @Override
    public Boolean deleteChainTweet(String guid) throws BaseException
    {
        // Independent of the object-taking delete; each delete overload forwards on its own, so
        // changing one does not change the other.
        return decoratedDAO.deleteChainTweet(guid);
    }

    @Override
    public Long deleteChainTweets(String filter, String params, List<String> values) throws BaseException
    {
        // The Long returned is the delegate's count of deleted records, passed back unchanged.
        return decoratedDAO.deleteChainTweets(filter, params, values);
    }

}
