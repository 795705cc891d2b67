/*
 * Storage contract for TwitterAppCardDataObject covering single and batch lookup by guid, listing,
 * filtered find, count, create, update and delete. The overloads form layers: shorter forms drop
 * paging, grouping or the cursor, and longer forms add them. The Keys variants return strings
 * instead of full data objects. A StringCursor passed to the paged forms is read to start the
 * page, and the same object carries the next page's position back to the caller.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.TwitterAppCardDataObject;

import java.util.List;

public interface TwitterAppCardDAO
{
    /**
     * Looks up one card by its guid.
     */
    TwitterAppCardDataObject getTwitterAppCard(String guid) throws BaseException;
    /**
     * Batch form of the guid lookup, taking a list of guids.
     */
    List<TwitterAppCardDataObject> getTwitterAppCards(List<String> guids) throws BaseException;
    List<TwitterAppCardDataObject> getAllTwitterAppCards() throws BaseException;
    List<TwitterAppCardDataObject> getAllTwitterAppCards(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The forwardCursor is used both for input and output, so the caller must keep the same object
     * to ask for the next page.
     */
    List<TwitterAppCardDataObject> getAllTwitterAppCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * Takes the same paging arguments as the listing but returns strings rather than data objects.
     */
    List<String> getAllTwitterAppCardKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllTwitterAppCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<TwitterAppCardDataObject> findTwitterAppCards(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<TwitterAppCardDataObject> findTwitterAppCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    /**
     * Adds grouping and unique to the filtered find, alongside offset and count.
     */
    List<TwitterAppCardDataObject> findTwitterAppCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TwitterAppCardDataObject> findTwitterAppCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findTwitterAppCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTwitterAppCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * The aggregate argument is separate from the filter; there is no ordering or paging for
     * counts.
     */
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    /**
     * Create, update and delete all take the data object type, not the PublicCertificateInfo-style
     * interface used by services.
     */
    String createTwitterAppCard(TwitterAppCardDataObject twitterAppCard) throws BaseException;
    Boolean updateTwitterAppCard(TwitterAppCardDataObject twitterAppCard) throws BaseException;
    Boolean deleteTwitterAppCard(String guid) throws BaseException;
    Boolean deleteTwitterAppCard(TwitterAppCardDataObject twitterAppCard) throws BaseException;
    /**
     * Bulk delete by filter returns a Long, unlike the Boolean returned by the single deletes
     * above.
     */
    Long deleteTwitterAppCards(String filter, String params, List<String> values) throws BaseException;
}
