/*
 * Sends each tweet-delegate operation on to the TweetDelegateDAO held since construction and hands
 * back its result, with no caching, checks or exception handling in between. For optional
 * arguments the shorter overloads insert nulls and re-enter the longest overload through this
 * object. A subclass that replaces only a longest overload still sees calls made through the
 * shorter ones. The class keeps no state beyond the wrapped DAO.
 */
package com.daltenix.ws.dao.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.dao.TweetDelegateDAO;
import com.daltenix.ws.data.TweetDelegateDataObject;

import java.util.List;
import java.util.logging.Logger;

// A mockable, do-nothing decorator.
public abstract class MockTweetDelegateDAO implements TweetDelegateDAO
{
    private static final Logger log = Logger.getLogger(MockTweetDelegateDAO.class.getName());

    /**
     * Fixed reference to the wrapped DAO; only the constructor writes it.
     */
    private TweetDelegateDAO decoratedDAO;

    /**
     * Accepts null without complaint; forwarding would then fail with NullPointerException.
     */
    public MockTweetDelegateDAO(TweetDelegateDAO decoratedDAO)
    {
        this.decoratedDAO = decoratedDAO;
    }

    /**
     * Subclass hook for reaching the wrapped DAO, since the field itself is private.
     */
    protected TweetDelegateDAO getDecoratedDAO()
    {
        return this.decoratedDAO;
    }


    @Override
    public TweetDelegateDataObject getTweetDelegate(String guid) throws BaseException
    {
        return decoratedDAO.getTweetDelegate(guid);
    }
    
    @Override
    public List<TweetDelegateDataObject> getTweetDelegates(List<String> guids) throws BaseException
    {
        return decoratedDAO.getTweetDelegates(guids);
    }

    @Override
    public List<TweetDelegateDataObject> getAllTweetDelegates() throws BaseException
    {
        // Three-step chain: () → (null, null, null) → (null, null, null, null) → wrapped DAO.
        return getAllTweetDelegates(null, null, null);
    }

    @Override
    public List<TweetDelegateDataObject> getAllTweetDelegates(String ordering, Long offset, Integer count) throws BaseException
    {
        // Call order matters: the forward cursor is added last, so (o, 10L, 20) arrives at the
        // wrapped DAO as (o, 10L, 20, null).
        return getAllTweetDelegates(ordering, offset, count, null);
    }

    @Override
    public List<TweetDelegateDataObject> getAllTweetDelegates(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The four-argument form is the single point where the getAll overloads reach the wrapped
        // DAO.
        return decoratedDAO.getAllTweetDelegates(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<String> getAllTweetDelegateKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Goes through this object rather than the wrapped DAO, so an override of the
        // four-argument key method applies here too.
        return getAllTweetDelegateKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTweetDelegateKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor)  throws BaseException
    {
        return decoratedDAO.getAllTweetDelegateKeys(ordering, offset, count, forwardCursor);
    }

    @Override
    public List<TweetDelegateDataObject> findTweetDelegates(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // The shortest find passes null offset and count, and the two hops below add null
        // grouping, unique and cursor.
        return findTweetDelegates(filter, ordering, params, values, null, null);
    }

    @Override
    public List<TweetDelegateDataObject> findTweetDelegates(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException
    {
        // findTweetDelegates(f, o, p, v, 5L, 10) becomes (f, o, p, v, null, null, 5L, 10).
        return findTweetDelegates(filter, ordering, params, values, null, null, offset, count);
    }

    @Override
    public List<TweetDelegateDataObject> findTweetDelegates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTweetDelegates(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TweetDelegateDataObject> findTweetDelegates(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Only here do the find overloads reach the wrapped DAO, with all nine arguments passed
        // positionally.
        return decoratedDAO.findTweetDelegates(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public List<String> findTweetDelegateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        // The key query has only the cursor defaulted; grouping and unique must be given.
        return findTweetDelegateKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findTweetDelegateKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        return decoratedDAO.findTweetDelegateKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        // The count is produced by the wrapped DAO; null arguments are forwarded unchanged.
        return decoratedDAO.getCount(filter, params, values, aggregate);
    }

    @Override
    public String createTweetDelegate(TweetDelegateDataObject tweetDelegate) throws BaseException
    {
        // The returned key string comes from the wrapped DAO.
        return decoratedDAO.createTweetDelegate(tweetDelegate);
    } 

    @Override
    public Boolean updateTweetDelegate(TweetDelegateDataObject tweetDelegate) throws BaseException
    {
        return decoratedDAO.updateTweetDelegate(tweetDelegate);
    } 

    @Override
    public Boolean deleteTweetDelegate(TweetDelegateDataObject tweetDelegate) throws BaseException
    {
        return decoratedDAO.deleteTweetDelegate(tweetDelegate);
    }

    @Override
    public Boolean deleteTweetDelegate(String guid) throws BaseException
    {
        // Separate from the object-based delete above; neither overload calls the other.
        return decoratedDAO.deleteTweetDelegate(guid);
    }

    @Override
    public Long deleteTweetDelegates(String filter, String params, List<String> values) throws BaseException
    {
        // The filter, params and values go through together, so the wrapped DAO sees the same
        // values list.
        return decoratedDAO.deleteTweetDelegates(filter, params, values);
    }


}
