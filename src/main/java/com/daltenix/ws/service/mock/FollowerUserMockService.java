/*
 * Wraps another FollowerUserService and passes each call shown here through to it, surrounding
 * most calls with java.util.logging trace lines. One field, filled by the constructor, holds the
 * wrapped service, and every method reads it; nothing else is stored. The list, key and find
 * queries come in overload chains where a shorter form supplies null for the missing arguments and
 * calls this object's longer form, so the widest overload is the single point that reaches the
 * wrapped service. Returned values and thrown BaseException go back to the caller unchanged.
 */
package com.daltenix.ws.service.mock;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.FollowerUser;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.service.FollowerUserService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Abstract even though every method shown is implemented, so only a subclass can be created; such
 * a subclass can replace individual methods and use getDecoratedService to reach the same target.
 */
public abstract class FollowerUserMockService implements FollowerUserService
{
    /**
     * Logger keyed by this class name: FINER enables most trace lines here, while FINE already
     * enables the getFollowerUsers entry line.
     */
    private static final Logger log = Logger.getLogger(FollowerUserMockService.class.getName());

    /**
     * Single target of all forwarding. The constructor stores it without a null check, so passing
     * null only fails, with a NullPointerException, when the first forwarded call is made.
     */
    private FollowerUserService decoratedService;

    public FollowerUserMockService(FollowerUserService decoratedService)
    {
        this.decoratedService = decoratedService;
    }

    /**
     * Subclasses calling through this reference reach the wrapped service directly, without this
     * class's logging.
     */
    protected FollowerUserService getDecoratedService()
    {
        return decoratedService;
    }


    @Override
    public FollowerUser getFollowerUser(String guid) throws BaseException
    {
        // Checking isLoggable first avoids concatenating the guid into a message that FINER would
        // discard; constant messages such as END are logged without this check.
        if(log.isLoggable(Level.FINER)) log.finer("getFollowerUser(): guid = " + guid);
        FollowerUser bean = decoratedService.getFollowerUser(guid);
        // Only written when the wrapped call returns normally; a BaseException leaves the method
        // before this line, so a missing END marks a failed call.
        log.finer("END");
        return bean;
    }

    @Override
    public Object getFollowerUser(String guid, String field) throws BaseException
    {
        // Fetching one field is passed through without any trace lines, in contrast to the
        // whole-bean getFollowerUser(String).
        Object obj = decoratedService.getFollowerUser(guid, field);
        return obj;
    }

    @Override
    public List<FollowerUser> getFollowerUsers(List<String> guids) throws BaseException
    {
        // Written at FINE, not FINER, and the guid list is not included.
        log.fine("getFollowerUsers()");
        List<FollowerUser> followerUsers = decoratedService.getFollowerUsers(guids);
        log.finer("END");
        return followerUsers;
    }

    @Override
    public List<FollowerUser> getAllFollowerUsers() throws BaseException
    {
        // Example: getFollowerUsers-free call getAllFollowerUsers() turns into
        // getAllFollowerUsers(null, null, null), then into the four-argument form with a null
        // cursor, so ordering, offset, count and cursor all arrive at the wrapped service as null.
        // Since these hops call this object's own methods, a subclass override of the widest
        // overload catches all of them.
        return getAllFollowerUsers(null, null, null);
    }

    @Override
    public List<FollowerUser> getAllFollowerUsers(String ordering, Long offset, Integer count) throws BaseException
    {
        return getAllFollowerUsers(ordering, offset, count, null);
    }

    @Override
    public List<FollowerUser> getAllFollowerUsers(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllFollowerUsers(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<FollowerUser> followerUsers = decoratedService.getAllFollowerUsers(ordering, offset, count, forwardCursor);
        log.finer("END");
        return followerUsers;
    }

    @Override
    public List<String> getAllFollowerUserKeys(String ordering, Long offset, Integer count) throws BaseException
    {
        // A null cursor is added here, so the four-argument key query below is the only one that
        // calls the wrapped service.
        return getAllFollowerUserKeys(ordering, offset, count, null);
    }

    @Override
    public List<String> getAllFollowerUserKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("getAllFollowerUserKeys(): ordering = " + ordering + "; offset = " + offset + "; count = " + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.getAllFollowerUserKeys(ordering, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public List<FollowerUser> findFollowerUsers(String filter, String ordering, String params, List<String> values) throws BaseException
    {
        // Supplies null for grouping, unique, offset and count; the eight-argument overload then
        // supplies a null cursor, funnelling every find into the nine-argument form.
        return findFollowerUsers(filter, ordering, params, values, null, null, null, null);
    }

    @Override
    public List<FollowerUser> findFollowerUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFollowerUsers(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<FollowerUser> findFollowerUsers(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        // The values list is not part of the message, so bound parameter values stay out of the
        // trace.
        if(log.isLoggable(Level.FINER)) log.finer("FollowerUserMockService.findFollowerUsers(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<FollowerUser> followerUsers = decoratedService.findFollowerUsers(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return followerUsers;
    }

    @Override
    public List<String> findFollowerUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException
    {
        return findFollowerUserKeys(filter, ordering, params, values, grouping, unique, offset, count, null);
    }

    @Override
    public List<String> findFollowerUserKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("FollowerUserMockService.findFollowerUserKeys(): filter=" + filter + "; ordering=" + ordering + "; params=" + params + "; grouping=" + grouping + "; unique=" + unique + "; offset=" + offset + "; count=" + count + "; forwardCursor = " + forwardCursor);
        List<String> keys = decoratedService.findFollowerUserKeys(filter, ordering, params, values, grouping, unique, offset, count, forwardCursor);
        log.finer("END");
        return keys;
    }

    @Override
    public Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException
    {
        if(log.isLoggable(Level.FINER)) log.finer("FollowerUserMockService.getCount(): filter=" + filter + "; params=" + params + "; aggregate=" + aggregate);
        Long count = decoratedService.getCount(filter, params, values, aggregate);
        // Needs the guard since the count is appended to the message text.
        if(log.isLoggable(Level.FINER)) log.finer("END: count = " + count);
        return count;
    }


    @Override
    public String createFollowerUser(String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Boolean accountVerified, Boolean usingDefaultProfileImage) throws BaseException
    {
        // This create passes every field directly to the wrapped service, with no logging and
        // without going through createFollowerUser(FollowerUser); overriding the bean form in a
        // subclass therefore does not affect it.
        return decoratedService.createFollowerUser(userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, accountVerified, usingDefaultProfileImage);
    }

    @Override
    public String createFollowerUser(FollowerUser followerUser) throws BaseException
    {
        log.finer("BEGIN");
        String guid = decoratedService.createFollowerUser(followerUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: guid = " + guid);
        return guid;
    }

    @Override
    public Boolean updateFollowerUser(String guid, String userUsername, Long userId, String userName, String userBio, Boolean profileProtected, Integer statusCount, Integer followerCount, Integer friendCount, String profileImageUrl, String timeZone, String location, String language, String note, String status, Long lastTweetTime, Long accountCreatedTime, Long lastRefreshedTime, Long nextRefreshTime, Boolean accountVerified, Boolean usingDefaultProfileImage) throws BaseException
    {
        // Likewise forwarded directly, bypassing both logging and
        // updateFollowerUser(FollowerUser).
        return decoratedService.updateFollowerUser(guid, userUsername, userId, userName, userBio, profileProtected, statusCount, followerCount, friendCount, profileImageUrl, timeZone, location, language, note, status, lastTweetTime, accountCreatedTime, lastRefreshedTime, nextRefreshTime, accountVerified, usingDefaultProfileImage);
    }

    @Override
    public Boolean updateFollowerUser(FollowerUser followerUser) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.updateFollowerUser(followerUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Boolean deleteFollowerUser(String guid) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteFollowerUser(guid);
        // The END line omits the result here, whereas the bean overload below includes it.
        log.finer("END");
        return suc;
    }

    @Override
    public Boolean deleteFollowerUser(FollowerUser followerUser) throws BaseException
    {
        log.finer("BEGIN");
        Boolean suc = decoratedService.deleteFollowerUser(followerUser);
        if(log.isLoggable(Level.FINER)) log.finer("END: suc = " + suc);
        return suc;
    }

    @Override
    public Long deleteFollowerUsers(String filter, String params, List<String> values) throws BaseException
    {
        // Filtered bulk delete has no trace lines; the returned count is passed back exactly as
        // the wrapped service gives it.
        Long count = decoratedService.deleteFollowerUsers(filter, params, values);
        return count;
    }

}
