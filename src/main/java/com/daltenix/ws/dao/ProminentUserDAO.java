/*
 * Sets out the data-access calls for ProminentUserDataObject: retrieval by one guid or a list of
 * guids, complete listings, searches driven by a condition with declared parameters, a count, and
 * create, update and delete. Listings and searches have overloads that add ordering, an offset and
 * count window, and then a StringCursor. Matching Keys methods return List<String> instead of
 * objects. All methods declare BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.ProminentUserDataObject;

import java.util.List;

public interface ProminentUserDAO
{
    // ProminentUser
    public ProminentUserDataObject getProminentUser( String guid ) throws BaseException;
    /**
     * Batch retrieval: a List<String> of guids in, a list of ProminentUserDataObject out.
     */
    public List<ProminentUserDataObject> getProminentUsers( List<String> guids ) throws BaseException;
    public List<ProminentUserDataObject> getAllProminentUsers() throws BaseException;
    /**
     * Because offset is a Long and count an Integer, both boxed, callers can pass null.
     */
    public List<ProminentUserDataObject> getAllProminentUsers( String ordering, Long offset, Integer count ) throws BaseException;
    /**
     * Extends the previous overload with a trailing StringCursor argument, forwardCursor.
     */
    public List<ProminentUserDataObject> getAllProminentUsers( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Key listing that returns strings rather than whole objects, using the same ordering and
     * window.
     */
    public List<String> getAllProminentUserKeys( String ordering, Long offset, Integer count ) throws BaseException;	
    public List<String> getAllProminentUserKeys( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;	
    /**
     * Search inputs are a condition, a searchOrdering, paramDeclarations, and string values
     * supplied as a list.
     */
    public List<ProminentUserDataObject> findProminentUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues ) throws BaseException;
    public List<ProminentUserDataObject> findProminentUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, Long offset, Integer count ) throws BaseException;
    /**
     * Introduces ordering plus a Boolean ascending flag alongside searchOrdering.
     */
    public List<ProminentUserDataObject> findProminentUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<ProminentUserDataObject> findProminentUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Same inputs as the search overload with ordering and ascending, but returns String keys.
     */
    public List<String> findProminentUserKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<String> findProminentUserKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Takes values and an aggregate string but no paramDeclarations, and returns a Long.
     */
    public Long getCount( String queryCondition, String searchOrdering, List<String> paramValues, String aggregate ) throws BaseException;
    /**
     * Create returns a String, while update returns a Boolean.
     */
    public String createProminentUser( ProminentUserDataObject prominentUser ) throws BaseException;
    public Boolean updateProminentUser( ProminentUserDataObject prominentUser ) throws BaseException;
    /**
     * Two delete overloads, one taking a guid string and one a data object, each returning
     * Boolean.
     */
    public Boolean deleteProminentUser( String guid ) throws BaseException;
    public Boolean deleteProminentUser( ProminentUserDataObject prominentUser ) throws BaseException;
    /**
     * Bulk delete by condition and values, with no declarations, returning a Long.
     */
    public Long deleteProminentUsers( String queryCondition, String searchOrdering, List<String> paramValues ) throws BaseException;
}
