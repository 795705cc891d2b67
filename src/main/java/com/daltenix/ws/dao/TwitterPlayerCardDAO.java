/*
 * Defines how TwitterPlayerCardDataObject records are read and written by String guid. Lookups run
 * from one record up to the full set, with ordering, offset, count and an optional StringCursor.
 * Searches take a filter string with params and a values list, and each search also has a
 * keys-only form returning List<String>. Every method can throw BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.TwitterPlayerCardDataObject;

import java.util.List;

public interface TwitterPlayerCardDAO
{
    TwitterPlayerCardDataObject getTwitterPlayerCard(String guid) throws BaseException;
    List<TwitterPlayerCardDataObject> getTwitterPlayerCards(List<String> guids) throws BaseException;
    /**
     * The no-argument getAll form takes no ordering or paging at all; the overloads that follow
     * add them.
     */
    List<TwitterPlayerCardDataObject> getAllTwitterPlayerCards() throws BaseException;
    List<TwitterPlayerCardDataObject> getAllTwitterPlayerCards(String ordering, Long offset, Integer count) throws BaseException;
    List<TwitterPlayerCardDataObject> getAllTwitterPlayerCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllTwitterPlayerCardKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllTwitterPlayerCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<TwitterPlayerCardDataObject> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values) throws BaseException;
    /**
     * This find overload adds offset and count but omits grouping and unique, which appear only on
     * the longer overloads.
     */
    List<TwitterPlayerCardDataObject> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<TwitterPlayerCardDataObject> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TwitterPlayerCardDataObject> findTwitterPlayerCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findTwitterPlayerCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTwitterPlayerCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * create returns a String while update returns a Boolean; both take the whole data object.
     */
    String createTwitterPlayerCard(TwitterPlayerCardDataObject twitterPlayerCard) throws BaseException;
    Boolean updateTwitterPlayerCard(TwitterPlayerCardDataObject twitterPlayerCard) throws BaseException;
    Boolean deleteTwitterPlayerCard(String guid) throws BaseException;
    Boolean deleteTwitterPlayerCard(TwitterPlayerCardDataObject twitterPlayerCard) throws BaseException;
    /**
     * The bulk delete reuses the filter, params and values trio of the finders but returns a Long
     * instead of the Boolean of the single deletes.
     */
    Long deleteTwitterPlayerCards(String filter, String params, List<String> values) throws BaseException;
}
