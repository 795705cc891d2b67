/*
 * Defines the data-access operations for HeadlessUserDataObject: single and multi-guid retrieval,
 * listing, conditional search, counting, and create, update and delete. Listing and searching
 * overloads add ordering, an offset and count window, and a StringCursor in turn. Keys variants
 * mirror them but return List<String>. Each method declares BaseException, which callers must
 * catch or propagate.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.HeadlessUserDataObject;

import java.util.List;

public interface HeadlessUserDAO
{
    // HeadlessUser
    public HeadlessUserDataObject getHeadlessUser( String guid ) throws BaseException;
    /**
     * Multi-guid form of getHeadlessUser, mapping a List<String> of guids to a List of data
     * objects.
     */
    public List<HeadlessUserDataObject> getHeadlessUsers( List<String> guids ) throws BaseException;
    public List<HeadlessUserDataObject> getAllHeadlessUsers() throws BaseException;
    /**
     * Boxed Long offset and Integer count allow null to be passed for either.
     */
    public List<HeadlessUserDataObject> getAllHeadlessUsers( String ordering, Long offset, Integer count ) throws BaseException;
    /**
     * Identical to the previous overload apart from the trailing StringCursor forwardCursor
     * parameter.
     */
    public List<HeadlessUserDataObject> getAllHeadlessUsers( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Returns strings rather than HeadlessUserDataObject instances, with the same ordering, offset
     * and count.
     */
    public List<String> getAllHeadlessUserKeys( String ordering, Long offset, Integer count ) throws BaseException;	
    public List<String> getAllHeadlessUserKeys( String ordering, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;	
    /**
     * The condition's parameters come as paramDeclarations text plus a separate List<String> of
     * values.
     */
    public List<HeadlessUserDataObject> findHeadlessUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues ) throws BaseException;
    public List<HeadlessUserDataObject> findHeadlessUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, Long offset, Integer count ) throws BaseException;
    /**
     * Adds ordering and a Boolean ascending flag, distinct from the searchOrdering argument.
     */
    public List<HeadlessUserDataObject> findHeadlessUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<HeadlessUserDataObject> findHeadlessUsers( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Keys counterpart of the search overload with ordering and ascending, returning strings.
     */
    public List<String> findHeadlessUserKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count ) throws BaseException;
    public List<String> findHeadlessUserKeys( String queryCondition, String searchOrdering,
        String paramDeclarations, List<String> paramValues, String ordering, Boolean ascending, Long offset, Integer count, StringCursor forwardCursor ) throws BaseException;
    /**
     * Unlike the searches, takes no paramDeclarations, only values and an aggregate string, and
     * returns a Long.
     */
    public Long getCount( String queryCondition, String searchOrdering, List<String> paramValues, String aggregate ) throws BaseException;
    /**
     * Create returns a String, while update returns Boolean.
     */
    public String createHeadlessUser( HeadlessUserDataObject headlessUser ) throws BaseException;
    public Boolean updateHeadlessUser( HeadlessUserDataObject headlessUser ) throws BaseException;
    /**
     * Two delete overloads exist, by guid string and by data object, both returning Boolean.
     */
    public Boolean deleteHeadlessUser( String guid ) throws BaseException;
    public Boolean deleteHeadlessUser( HeadlessUserDataObject headlessUser ) throws BaseException;
    /**
     * Condition-based bulk delete that takes values without declarations and returns a Long.
     */
    public Long deleteHeadlessUsers( String queryCondition, String searchOrdering, List<String> paramValues ) throws BaseException;
}
