/*
 * Lays out the storage operations for PromoCampaignDataObject: get by guid or guid list, list
 * everything, search by a parameterised condition, count, and create, update and delete. Overloads
 * of the list and search calls progressively add ordering, an offset and count window, and a
 * StringCursor. Keys forms of those calls return List<String>. Every method may throw
 * BaseException, which is checked.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.PromoCampaignDataObject;

import java.util.List;

public interface PromoCampaignDAO
{
    // PromoCampaign
    public PromoCampaignDataObject getPromoCampaign( String guid ) throws BaseException;
    /**
     * Batch lookup taking a List<String> of guids and returning the matching data objects as a
     * list.
     */
    public List<PromoCampaignDataObject> getPromoCampaigns( List<String> guids ) throws BaseException;
    public List<PromoCampaignDataObject> getAllPromoCampaigns() throws BaseException;
    /**
     * Both window arguments are boxed types, Long offset and Integer count, so each accepts null.
     */
    public List<PromoCampaignDataObject> getAllPromoCampaigns( String ordering, Long offset, Integer count ) throws BaseException;
    /**
     * Appends forwardCursor, a StringCursor, to the ordering, offset and count of the previous
     * overload.
     */
    public List<PromoCampaignDataObject> getAllPromoCampaigns( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Returns String keys rather than PromoCampaignDataObject, given the same ordering and window.
     */
    public List<String> getAllPromoCampaignKeys( String ordering, Long offset, Integer count ) throws BaseException;	
    public List<String> getAllPromoCampaignKeys( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;	
    /**
     * A search condition comes with searchOrdering, paramDeclarations, and a List<String> of
     * parameter values.
     */
    public List<PromoCampaignDataObject> findPromoCampaigns( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues ) throws BaseException;
    public List<PromoCampaignDataObject> findPromoCampaigns( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, Long offset, Integer count ) throws BaseException;
    /**
     * Extends the search with an ordering name and a Boolean ascending flag independent of
     * searchOrdering.
     */
    public List<PromoCampaignDataObject> findPromoCampaigns( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<PromoCampaignDataObject> findPromoCampaigns( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Key-only counterpart of the search overload with ordering and ascending.
     */
    public List<String> findPromoCampaignKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<String> findPromoCampaignKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Count omits paramDeclarations, takes paramValues and an aggregate string, and returns a
     * Long.
     */
    public Long getCount( String queryCondition, String searchOrdering, List<String> paramValues, String aggregate ) throws BaseException;
    /**
     * Create returns a String, whereas update answers with a Boolean.
     */
    public String createPromoCampaign( PromoCampaignDataObject promoCampaign ) throws BaseException;
    public Boolean updatePromoCampaign( PromoCampaignDataObject promoCampaign ) throws BaseException;
    /**
     * Deletion is overloaded for a guid string or a data object, both returning Boolean.
     */
    public Boolean deletePromoCampaign( String guid ) throws BaseException;
    public Boolean deletePromoCampaign( PromoCampaignDataObject promoCampaign ) throws BaseException;
    /**
     * Bulk delete by condition and values, without declarations, returning a Long.
     */
    public Long deletePromoCampaigns( String queryCondition, String searchOrdering, List<String> paramValues ) throws BaseException;
}
