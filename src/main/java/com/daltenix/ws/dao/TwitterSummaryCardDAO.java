/*
 * Defines the data-access contract for TwitterSummaryCardDataObject records keyed by String guids.
 * Callers can read single records, guid lists or the whole set; query with filter, params and
 * values strings; count matches with an aggregate; and create, update or delete. Each query that
 * returns records has a twin returning only String keys, and every method declares BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.TwitterSummaryCardDataObject;

import java.util.List;

public interface TwitterSummaryCardDAO
{
    TwitterSummaryCardDataObject getTwitterSummaryCard(String guid) throws BaseException;
    List<TwitterSummaryCardDataObject> getTwitterSummaryCards(List<String> guids) throws BaseException;
    /**
     * No ordering or paging is taken here; the overloads below add an ordering string, a Long
     * offset and an Integer count.
     */
    List<TwitterSummaryCardDataObject> getAllTwitterSummaryCards() throws BaseException;
    List<TwitterSummaryCardDataObject> getAllTwitterSummaryCards(String ordering, Long offset, Integer count) throws BaseException;
    List<TwitterSummaryCardDataObject> getAllTwitterSummaryCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The key listings take the same ordering and paging arguments as the object listings and
     * return List<String> instead.
     */
    List<String> getAllTwitterSummaryCardKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllTwitterSummaryCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The four-argument find takes no paging; filter, ordering and params are unchecked strings,
     * and values is a list of strings passed alongside params.
     */
    List<TwitterSummaryCardDataObject> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<TwitterSummaryCardDataObject> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<TwitterSummaryCardDataObject> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TwitterSummaryCardDataObject> findTwitterSummaryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findTwitterSummaryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTwitterSummaryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * create takes a data object and returns a String, unlike update and the single deletes, which
     * return Boolean.
     */
    String createTwitterSummaryCard(TwitterSummaryCardDataObject twitterSummaryCard) throws BaseException;
    Boolean updateTwitterSummaryCard(TwitterSummaryCardDataObject twitterSummaryCard) throws BaseException;
    Boolean deleteTwitterSummaryCard(String guid) throws BaseException;
    Boolean deleteTwitterSummaryCard(TwitterSummaryCardDataObject twitterSummaryCard) throws BaseException;
    Long deleteTwitterSummaryCards(String filter, String params, List<String> values) throws BaseException;
}
