/*
 * Declares the storage contract for TwitterGalleryCardDataObject records keyed by a String guid:
 * fetching by one guid, a list of guids or all records, filtered queries, counting, and creating,
 * updating and deleting. Most queries come in two shapes, one returning data objects and one
 * returning only String keys, and every method may throw BaseException.
 */
package com.daltenix.ws.dao;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.core.StringCursor;
import com.daltenix.ws.data.TwitterGalleryCardDataObject;

import java.util.List;

public interface TwitterGalleryCardDAO
{
    TwitterGalleryCardDataObject getTwitterGalleryCard(String guid) throws BaseException;
    List<TwitterGalleryCardDataObject> getTwitterGalleryCards(List<String> guids) throws BaseException;
    List<TwitterGalleryCardDataObject> getAllTwitterGalleryCards() throws BaseException;
    /**
     * Paging uses a boxed Long offset and a boxed Integer count, so callers may pass null; the
     * signature itself sets no range on either value.
     */
    List<TwitterGalleryCardDataObject> getAllTwitterGalleryCards(String ordering, Long offset, Integer count) throws BaseException;
    /**
     * The StringCursor is taken in addition to offset and count, not instead of them, so one call
     * can carry both.
     */
    List<TwitterGalleryCardDataObject> getAllTwitterGalleryCards(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> getAllTwitterGalleryCardKeys(String ordering, Long offset, Integer count) throws BaseException;
    List<String> getAllTwitterGalleryCardKeys(String ordering, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    /**
     * filter, ordering and params are free-form strings and values is a list of strings, so the
     * compiler checks neither their syntax nor that values lines up with params.
     */
    List<TwitterGalleryCardDataObject> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values) throws BaseException;
    List<TwitterGalleryCardDataObject> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values, Long offset, Integer count) throws BaseException;
    List<TwitterGalleryCardDataObject> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TwitterGalleryCardDataObject> findTwitterGalleryCards(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    List<String> findTwitterGalleryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTwitterGalleryCardKeys(String filter, String ordering, String params, List<String> values, String grouping, Boolean unique, Long offset, Integer count, StringCursor forwardCursor) throws BaseException;
    Long getCount(String filter, String params, List<String> values, String aggregate) throws BaseException;
    String createTwitterGalleryCard(TwitterGalleryCardDataObject twitterGalleryCard) throws BaseException;
    Boolean updateTwitterGalleryCard(TwitterGalleryCardDataObject twitterGalleryCard) throws BaseException;
    /**
     * There are two single deletes, one by guid and one by data object; both return Boolean, while
     * the bulk delete below returns a Long.
     */
    Boolean deleteTwitterGalleryCard(String guid) throws BaseException;
    Boolean deleteTwitterGalleryCard(TwitterGalleryCardDataObject twitterGalleryCard) throws BaseException;
    Long deleteTwitterGalleryCards(String filter, String params, List<String> values) throws BaseException;
}
