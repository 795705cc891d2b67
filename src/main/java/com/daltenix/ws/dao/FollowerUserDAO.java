/*
 * Declares the persistence operations for FollowerUserDataObject: fetch by guid, fetch a batch of
 * guids, list all, search by condition, count, and create, update and delete. Listing and
 * searching grow through overloads that add ordering, an offset and count window, and a
 * StringCursor argument. Each such family has a Keys counterpart that yields List<String> rather
 * than data objects. Every method can throw the checked BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.FollowerUserDataObject;

import java.util.List;

public interface FollowerUserDAO
{
    // FollowerUser
    public FollowerUserDataObject getFollowerUser( String guid ) throws BaseException;
    /**
     * Accepts a List<String> of guids and returns the matching data objects as a list.
     */
    public List<FollowerUserDataObject> getFollowerUsers( List<String> guids ) throws BaseException;
    public List<FollowerUserDataObject> getAllFollowerUsers() throws BaseException;
    /**
     * The window uses a boxed Long offset and a boxed Integer count, so either may be null.
     */
    public List<FollowerUserDataObject> getAllFollowerUsers( String ordering, Long offset, Integer count ) throws BaseException;
    /**
     * Repeats the arguments above and appends forwardCursor, a StringCursor owned by the caller.
     */
    public List<FollowerUserDataObject> getAllFollowerUsers( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Key-only listing that returns strings rather than FollowerUserDataObject, with the same
     * ordering and window.
     */
    public List<String> getAllFollowerUserKeys( String ordering, Long offset, Integer count ) throws BaseException;	
    public List<String> getAllFollowerUserKeys( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;	
    /**
     * Search takes a condition, a searchOrdering, paramDeclarations, and the matching string
     * values as a list.
     */
    public List<FollowerUserDataObject> findFollowerUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues ) throws BaseException;
    public List<FollowerUserDataObject> findFollowerUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, Long offset, Integer count ) throws BaseException;
    /**
     * This overload adds an ordering name and a Boolean ascending flag on top of searchOrdering.
     */
    public List<FollowerUserDataObject> findFollowerUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<FollowerUserDataObject> findFollowerUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Key-only search with the same arguments as the data-object overload that takes ordering and
     * ascending.
     */
    public List<String> findFollowerUserKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<String> findFollowerUserKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * The count takes no paramDeclarations, only paramValues and an aggregate string, and answers
     * with a Long.
     */
    public Long getCount( String queryCondition, String searchOrdering, List<String> paramValues, String aggregate ) throws BaseException;
    public String createFollowerUser( FollowerUserDataObject followerUser ) throws BaseException;
    public Boolean updateFollowerUser( FollowerUserDataObject followerUser ) throws BaseException;
    /**
     * Deletion comes in two overloads, by guid string or by data object, and each returns Boolean.
     */
    public Boolean deleteFollowerUser( String guid ) throws BaseException;
    public Boolean deleteFollowerUser( FollowerUserDataObject followerUser ) throws BaseException;
    /**
     * Deletes by condition and values without paramDeclarations, and returns a Long.
     */
    public Long deleteFollowerUsers( String queryCondition, String searchOrdering, List<String> paramValues ) throws BaseException;
}
