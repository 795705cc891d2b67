/*
 * Specifies the persistence interface for ProminentUserFollowerDataObject records. It covers guid
 * lookups singly or in batches, full listings, conditional searches with declared parameters, a
 * count, and create, update and delete. Listing and search overloads stack up ordering, an offset
 * and count window, and finally a StringCursor. Keys variants mirror them with List<String>
 * results. Each method declares the checked BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.ProminentUserFollowerDataObject;

import java.util.List;

public interface ProminentUserFollowerDAO
{
    // ProminentUserFollower
    public ProminentUserFollowerDataObject getProminentUserFollower( String guid ) throws BaseException;
    /**
     * Resolves a List<String> of guids to a list of ProminentUserFollowerDataObject in one call.
     */
    public List<ProminentUserFollowerDataObject> getProminentUserFollowers( List<String> guids ) throws BaseException;
    public List<ProminentUserFollowerDataObject> getAllProminentUserFollowers() throws BaseException;
    /**
     * The window parameters are boxed (Long offset, Integer count), so null may be supplied for
     * either.
     */
    public List<ProminentUserFollowerDataObject> getAllProminentUserFollowers( String ordering, Long offset, Integer count ) throws BaseException;
    /**
     * Same as the overload above with a StringCursor forwardCursor appended as the last argument.
     */
    public List<ProminentUserFollowerDataObject> getAllProminentUserFollowers( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Yields keys as strings instead of data objects, taking the same ordering, offset and count.
     */
    public List<String> getAllProminentUserFollowerKeys( String ordering, Long offset, Integer count ) throws BaseException;	
    public List<String> getAllProminentUserFollowerKeys( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;	
    /**
     * Condition text, searchOrdering and paramDeclarations are strings, and the parameter values
     * come as a separate List<String>.
     */
    public List<ProminentUserFollowerDataObject> findProminentUserFollowers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues ) throws BaseException;
    public List<ProminentUserFollowerDataObject> findProminentUserFollowers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, Long offset, Integer count ) throws BaseException;
    /**
     * This form also takes an ordering name and a Boolean ascending flag, apart from
     * searchOrdering.
     */
    public List<ProminentUserFollowerDataObject> findProminentUserFollowers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<ProminentUserFollowerDataObject> findProminentUserFollowers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Key-returning twin of the search overload that has ordering and ascending.
     */
    public List<String> findProminentUserFollowerKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<String> findProminentUserFollowerKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * The count signature drops paramDeclarations, keeps paramValues, adds an aggregate string,
     * and returns a Long.
     */
    public Long getCount( String queryCondition, String searchOrdering, List<String> paramValues, String aggregate ) throws BaseException;
    /**
     * Create returns a String, while update and both deletes return Boolean.
     */
    public String createProminentUserFollower( ProminentUserFollowerDataObject prominentUserFollower ) throws BaseException;
    public Boolean updateProminentUserFollower( ProminentUserFollowerDataObject prominentUserFollower ) throws BaseException;
    /**
     * Delete can be called with a guid string or with the data object itself.
     */
    public Boolean deleteProminentUserFollower( String guid ) throws BaseException;
    public Boolean deleteProminentUserFollower( ProminentUserFollowerDataObject prominentUserFollower ) throws BaseException;
    /**
     * Removes records matching a condition and values, with no declarations, and returns a Long.
     */
    public Long deleteProminentUserFollowers( String queryCondition, String searchOrdering, List<String> paramValues ) throws BaseException;
}
