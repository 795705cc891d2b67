/*
 * Declares the storage contract for FiveTenDataObject records: lookup by guid string, listings,
 * parameterised searches, a count, and create, update and delete. The listing and search methods
 * come in overloads that add an ordering, an offset and count window, and a StringCursor. Parallel
 * Keys variants return List<String> instead of whole objects. Every method declares the checked
 * BaseException, so each call must handle it.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.FiveTenDataObject;

import java.util.List;

public interface FiveTenDAO
{
    // FiveTen
    public FiveTenDataObject getFiveTen( String guid ) throws BaseException;
    /**
     * Batch form of getFiveTen: takes a list of guid strings and returns a list of data objects.
     */
    public List<FiveTenDataObject> getFiveTens( List<String> guids ) throws BaseException;
    public List<FiveTenDataObject> getAllFiveTens() throws BaseException;
    /**
     * offset is a boxed Long and count a boxed Integer, so a caller may pass null for either.
     */
    public List<FiveTenDataObject> getAllFiveTens( String ordering, Long offset, Integer count ) throws BaseException;
    /**
     * Same arguments as the previous overload, plus a caller-supplied StringCursor named
     * forwardCursor.
     */
    public List<FiveTenDataObject> getAllFiveTens( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Returns String keys instead of FiveTenDataObject instances and takes the same ordering and
     * window arguments.
     */
    public List<String> getAllFiveTenKeys( String ordering, Long offset, Integer count ) throws BaseException;	
    public List<String> getAllFiveTenKeys( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;	
    /**
     * The condition text arrives with paramDeclarations and a separate list of string paramValues.
     */
    public List<FiveTenDataObject> findFiveTens( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues ) throws BaseException;
    public List<FiveTenDataObject> findFiveTens( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, Long offset, Integer count ) throws BaseException;
    /**
     * Adds ordering and a Boolean ascending flag, kept apart from searchOrdering.
     */
    public List<FiveTenDataObject> findFiveTens( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<FiveTenDataObject> findFiveTens( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    public List<String> findFiveTenKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<String> findFiveTenKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Takes paramValues but no paramDeclarations, plus an aggregate string, and returns a Long.
     */
    public Long getCount( String queryCondition, String searchOrdering, List<String> paramValues, String aggregate ) throws BaseException;
    /**
     * Create returns a String, while update and both deletes return Boolean.
     */
    public String createFiveTen( FiveTenDataObject fiveTen ) throws BaseException;
    public Boolean updateFiveTen( FiveTenDataObject fiveTen ) throws BaseException;
    public Boolean deleteFiveTen( String guid ) throws BaseException;
    public Boolean deleteFiveTen( FiveTenDataObject fiveTen ) throws BaseException;
    /**
     * Bulk delete by condition; like getCount it omits paramDeclarations and returns a Long.
     */
    public Long deleteFiveTens( String queryCondition, String searchOrdering, List<String> paramValues ) throws BaseException;
}
