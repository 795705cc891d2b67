/*
 * Describes how LongMessageDataObject records are read, searched, counted and written: by guid, by
 * a guid batch, as a full list, or by a parameterised condition. Overloads add an ordering, an
 * offset and count window, and a StringCursor. Each listing and search family also has a Keys form
 * that returns List<String>. Any method may throw the checked BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.LongMessageDataObject;

import java.util.List;

public interface LongMessageDAO
{
    // LongMessage
    public LongMessageDataObject getLongMessage( String guid ) throws BaseException;
    /**
     * Looks up several records at once from a List<String> of guids and returns them as a list.
     */
    public List<LongMessageDataObject> getLongMessages( List<String> guids ) throws BaseException;
    public List<LongMessageDataObject> getAllLongMessages() throws BaseException;
    /**
     * offset and count are boxed, a Long and an Integer, so null is an allowed argument for each.
     */
    public List<LongMessageDataObject> getAllLongMessages( String ordering, Long offset, Integer count ) throws BaseException;
    /**
     * Adds a StringCursor, forwardCursor, to the same ordering and window arguments.
     */
    public List<LongMessageDataObject> getAllLongMessages( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Lists keys as strings instead of LongMessageDataObject instances, with the same window
     * arguments.
     */
    public List<String> getAllLongMessageKeys( String ordering, Long offset, Integer count ) throws BaseException;	
    public List<String> getAllLongMessageKeys( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;	
    /**
     * paramDeclarations accompanies the condition, and paramValues carries the values as a list of
     * strings.
     */
    public List<LongMessageDataObject> findLongMessages( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues ) throws BaseException;
    public List<LongMessageDataObject> findLongMessages( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, Long offset, Integer count ) throws BaseException;
    /**
     * Ordering and a Boolean ascending flag join the search here, separate from searchOrdering.
     */
    public List<LongMessageDataObject> findLongMessages( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<LongMessageDataObject> findLongMessages( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Returns keys rather than objects for the same arguments as the data-object search with
     * ordering and ascending.
     */
    public List<String> findLongMessageKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<String> findLongMessageKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Counting omits paramDeclarations, takes an aggregate string, and yields a Long.
     */
    public Long getCount( String queryCondition, String searchOrdering, List<String> paramValues, String aggregate ) throws BaseException;
    /**
     * Create hands back a String, whereas update reports a Boolean.
     */
    public String createLongMessage( LongMessageDataObject longMessage ) throws BaseException;
    public Boolean updateLongMessage( LongMessageDataObject longMessage ) throws BaseException;
    /**
     * Delete is overloaded on a guid string or a data object, each returning Boolean.
     */
    public Boolean deleteLongMessage( String guid ) throws BaseException;
    public Boolean deleteLongMessage( LongMessageDataObject longMessage ) throws BaseException;
    /**
     * Deletes by condition and values, without declarations, and returns a Long.
     */
    public Long deleteLongMessages( String queryCondition, String searchOrdering, List<String> paramValues ) throws BaseException;
}
