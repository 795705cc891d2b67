/*
 * Wraps another TwitterUserFriendService and forwards each call, with the same arguments, to it,
 * returning its result unchanged; the only added work is trace logging around some calls. Shorter
 * overloads of the get-all, key and find methods pad missing trailing arguments with null and call
 * the widest overload through this object, which logs and then delegates. The wrapped instance is
 * fixed at construction and used by every method. As the class is abstract, a subclass provides
 * that instance and can override individual methods; overriding a widest overload also covers the
 * shorter forms that route through it.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterUserFriend;
import com.daltenix.ws.TwitterUserStruct;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.TwitterUserFriendService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class TwitterUserFriendMockService implements TwitterUserFriendService
{
    /**
     * Static logger keyed to this class name and shared by all instances; its FINER messages are
     * emitted only when that level is enabled.
     */
    private static final Logger log = Logger.getLogger(TwitterUserFriendMockService.class.getName());

    // Mock service wraps around a real service.
    private TwitterUserFriendService decoratedService;

    /**
     * The service is stored as given with no null check, so a null argument fails only when a
     * method first forwards to it.
     */
    public TwitterUserFriendMockService(TwitterUserFriendService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Gives subclasses direct access to the wrapped service so an overriding method can still
     * delegate the unchanged parts of a call.
     */
    protected TwitterUserFriendService getDecoratedService()
    {
        return this.decoratedService;
    }

    @Override
    public TwitterUserFriend getTwitterUserFriend(String guid) throws BaseException
    {
        // Guarded so the message string is built only when FINER logging is actually enabled.
        if(log.isLoggable(Level.FINER)) log.finer("getTwitterUserFriend(): guid = " + guid);

        TwitterUserFriend bean = decoratedService.getTwitterUserFriend(guid);
        // Written only after a normal return; if the wrapped service throws BaseException, the
        // exception passes through and this line is skipped.
        if(log.isLoggable(Level.FINER)) log.finer("END");
        return bean;
    }

    @Override
    public Object getTwitterUserFriend(String guid, String field) throws BaseException
    {
        // Single-field lookup is forwarded with no logging; the wrapped service decides what value
        // the field name maps to.
        Object obj = decoratedService.getTwitterUserFriend(guid, field);
        return obj;
    }

    @Override
    public List<TwitterUserFriend> getTwitterUserFriends(List<String> guids) throws BaseException
    {
        // Unguarded FINE call with a constant message, so no string is built; the requested guids
        // are not logged.
        log.fine("getTwitterUserFriends()");
        
        List<TwitterUserFriend> twitterUserFriends = decoratedService.getTwitterUserFriends(guids);
        if(log.isLoggable(Level.FINER)) log.finer("END");
        return twitterUserFriends;
    }

    @Override
    public List<TwitterUserFriend> getAllTwitterUserFriends() throws BaseException
    {
        // Null ordering, offset and count, plus the null cursor added by the next overload, make
        // this call equivalent to the four-argument method with all nulls.
        return getAllTwitterUserFriends(null, null, null);
    }

    @Override
    public List<TwitterUserFriend> getAllTwitterUserFriends(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllTwitterUserFriends(ordering, offset, count, null);
    }

    @Override
    public List<TwitterUserFriend> getAllTwitterUserFriends(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // All getAllTwitterUserFriends overloads end here, so this is the one place they log and
        // reach the wrapped service.
        if(log.isLoggable(Level.FINER)) log.finer("getAllTwitterUserFriends(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        
        List<TwitterUserFriend> twitterUserFriends = decoratedService.getAllTwitterUserFriends(ordering, offset, count, forwardCursor);
        if(log.isLoggable(Level.FINER)) log.finer("END");
        return twitterUserFriends;
    }

    @Override
    public List<String> getAllTwitterUserFriendKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // Supplies a null forward cursor and continues in the four-argument keys method.
        return getAllTwitterUserFriendKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllTwitterUserFriendKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllTwitterUserFriendKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        
        List<String> keys = decoratedService.getAllTwitterUserFriendKeys(ordering, offset, count, forwardCursor);
        if(log.isLoggable(Level.FINER)) log.finer("END");
        return keys;
    }

    @Override
    public List<TwitterUserFriend> findTwitterUserFriends(String filter, String ordering, String params, List<String> values)  throws BaseException
    {
        // Nulls for grouping, unique, offset and count, then a null cursor from the next overload,
        // route this call to the nine-argument find.
        return findTwitterUserFriends(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<TwitterUserFriend> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findTwitterUserFriends(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<TwitterUserFriend> findTwitterUserFriends(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // Trace message omits the values list; the other arguments, including the cursor, are
        // printed as given.
        if(log.isLoggable(Level.FINER)) log.finer("TwitterUserFriendMockService.findTwitterUserFriends(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<TwitterUserFriend> twitterUserFriends = decoratedService.findTwitterUserFriends(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(log.isLoggable(Level.FINER)) log.finer("END");
        return twitterUserFriends;
    }

    @Override
    public List<String> findTwitterUserFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count)  throws BaseException
    {
        // Adds a null cursor so logging and delegation stay in the nine-argument keys method.
        return findTwitterUserFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }
    
    @Override
    public List<String> findTwitterUserFriendKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("TwitterUserFriendMockService.findTwitterUserFriendKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);

        List<String> keys = decoratedService.findTwitterUserFriendKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        if(log.isLoggable(Level.FINER)) log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate)  throws BaseException
    {
        // Logs the query arguments except values before the call, and the count returned by the
        // wrapped service after it.
        if(log.isLoggable(Level.FINER)) log.finer("TwitterUserFriendMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    @Override
    public String createTwitterUserFriend(String autoFriend, String user, String userUsername, Long userId, String userName, TwitterUserStruct friendUser, Boolean whitelisted, String friendingStatus, String followingStatus, Boolean followedFirst, Boolean friendedFirst, Long firstFriendedTime, Long firstFollowedTime, Long lastCheckedTime, Long nextCheckTime) throws BaseException
    {
        // Forwards every field, including the friendUser struct reference, with no logging or
        // validation; the new guid comes from the wrapped service.
        return decoratedService.createTwitterUserFriend(autoFriend, user, userUsername, userId, userName, friendUser, whitelisted, friendingStatus, followingStatus, followedFirst, friendedFirst, firstFriendedTime, firstFollowedTime, lastCheckedTime, nextCheckTime);
    }

    @Override
    public String createTwitterUserFriend(TwitterUserFriend twitterUserFriend) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");
        
        // The END trace reports the guid as returned, so it shows exactly what callers receive.
        String guid = decoratedService.createTwitterUserFriend(twitterUserFriend);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateTwitterUserFriend(String guid, String autoFriend, String user, String userUsername, Long userId, String userName, TwitterUserStruct friendUser, Boolean whitelisted, String friendingStatus, String followingStatus, Boolean followedFirst, Boolean friendedFirst, Long firstFriendedTime, Long firstFollowedTime, Long lastCheckedTime, Long nextCheckTime) throws BaseException
    {
        // Field-based update is passed straight through without logging; its success flag is the
        // wrapped service's.
        return decoratedService.updateTwitterUserFriend(guid, autoFriend, user, userUsername, userId, userName, friendUser, whitelisted, friendingStatus, followingStatus, followedFirst, friendedFirst, firstFriendedTime, firstFollowedTime, lastCheckedTime, nextCheckTime);
    }

    @Override
    public Boolean updateTwitterUserFriend(TwitterUserFriend twitterUserFriend) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");
        
        // The success flag from the wrapped service is logged and then returned as is.
        Boolean suc = decoratedService.updateTwitterUserFriend(twitterUserFriend);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteTwitterUserFriend(String guid) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");
        
        // This guid-based delete logs END without the result, while the bean-based form below
        // includes it.
        Boolean suc = decoratedService.deleteTwitterUserFriend(guid);
        if(log.isLoggable(Level.FINER)) log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteTwitterUserFriend(TwitterUserFriend twitterUserFriend) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("BEGIN");
        
        Boolean suc = decoratedService.deleteTwitterUserFriend(twitterUserFriend);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }


    @Override
    public Long deleteTwitterUserFriends(String filter, String params, List<String> values) throws BaseException
    {
        // Filtered bulk delete is forwarded silently; the returned count is the wrapped service's
        // figure for removed records.
        Long count = decoratedService.deleteTwitterUserFriends(filter, params, values);
        return count;
    }

 
}
