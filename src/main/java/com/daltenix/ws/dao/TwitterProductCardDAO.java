/*
 * Declares persistence operations for TwitterProductCardDataObject records, each addressed by a
 * String guid. Readers fetch one guid, a list of guids, all records, or records matching a filter,
 * and most reads are offered both as data objects and as String keys. Writers create, update and
 * delete single records or delete by filter, and all methods declare BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.TwitterProductCardDataObject;

import java.util.List;

public interface TwitterProductCardDAO
{
    TwitterProductCardDataObject getTwitterProductCard(String guid) throws BaseException;
    /**
     * The batch lookup takes a List of guids and returns a List of data objects, so many records
     * can be read in one call.
     */
    List<TwitterProductCardDataObject> getTwitterProductCards(List<String> guids) throws BaseException;
    List<TwitterProductCardDataObject> getAllTwitterProductCards() throws BaseException;
    List<TwitterProductCardDataObject> getAllTwitterProductCards(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The StringCursor is an extra argument beside offset and count, so both kinds of paging input
     * can be supplied together.
     */
    List<TwitterProductCardDataObject> getAllTwitterProductCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllTwitterProductCardKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllTwitterProductCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<TwitterProductCardDataObject> findTwitterProductCards(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<TwitterProductCardDataObject> findTwitterProductCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    /**
     * grouping is another free-form string and unique a boxed Boolean, so null is a legal value
     * for unique as well as for offset and count.
     */
    List<TwitterProductCardDataObject> findTwitterProductCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TwitterProductCardDataObject> findTwitterProductCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findTwitterProductCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTwitterProductCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createTwitterProductCard(TwitterProductCardDataObject twitterProductCard) throws BaseException;
    Boolean updateTwitterProductCard(TwitterProductCardDataObject twitterProductCard) throws BaseException;
    /**
     * Deletion by guid and deletion by data object are separate overloads with the same Boolean
     * result.
     */
    Boolean deleteTwitterProductCard(String guid) throws BaseException;
    Boolean deleteTwitterProductCard(TwitterProductCardDataObject twitterProductCard) throws BaseException;
    Long deleteTwitterProductCards(String filter, String params, List<String> values) throws BaseException;
}
