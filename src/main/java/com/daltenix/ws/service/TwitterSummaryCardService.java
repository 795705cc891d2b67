/*
 * Declares the TwitterSummaryCard store contract: lookup by guid, by a guid list or by a paged
 * namespace scan; search by twitter, twitterUrl and metadata; counting; and create, update and
 * delete. Summary content is the common card fields with one image and its Integer width and
 * height, the same eleven values that TwitterPhotoCardService takes. Paged reads and searches
 * appear with and without a StringCursor, and searches can return String keys instead of objects.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterSummaryCard;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface TwitterSummaryCardService extends Service 
{
    TwitterSummaryCard getTwitterSummaryCard(String guid) throws BaseException;
    /**
     * Declared as Object, so the caller casts.
     */
    Object getTwitterSummaryCard(String guid, String field) throws BaseException;
    List<TwitterSummaryCard> getTwitterSummaryCards(List<String> guids) throws BaseException;
    List<TwitterSummaryCard> getAllTwitterSummaryCards() throws BaseException;
    /**
     * Offset is a Long and count an Integer, both nullable.
     */
    List<TwitterSummaryCard> getAllTwitterSummaryCards(String namespace, Long offset, Integer count) throws BaseException;
    List<TwitterSummaryCard> getAllTwitterSummaryCards(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> getAllTwitterSummaryCardKeys(String namespace, Long offset, Integer count) throws BaseException;
    List<String> getAllTwitterSummaryCardKeys(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;

    List<TwitterSummaryCard> findTwitterSummaryCards(String namespace, String twitter, String twitterUrl, List<String> metadata) throws BaseException;
    /**
     * Widens the base search with ordering, unique and paging arguments.
     */
    List<TwitterSummaryCard> findTwitterSummaryCards(String namespace, String twitter, String twitterUrl, List<String> metadata, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TwitterSummaryCard> findTwitterSummaryCards(String namespace, String twitter, String twitterUrl, List<String> metadata, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> findTwitterSummaryCardKeys(String namespace, String twitter, String twitterUrl, List<String> metadata, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTwitterSummaryCardKeys(String namespace, String twitter, String twitterUrl, List<String> metadata, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    /**
     * Unlike the searches, the count has no twitterUrl filter; it takes an aggregate String.
     */
    Long getCount(String namespace, String twitter, List<String> metadata, String aggregate) throws BaseException;

    /**
     * Nine adjacent Strings precede the two Integers, so a misordered String argument still
     * compiles.
     */
    String createTwitterSummaryCard(String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight) throws BaseException;
    String createTwitterSummaryCard(TwitterSummaryCard twitterSummaryCard) throws BaseException;
    /**
     * The guid leads, then the create list unchanged; unboxing a null Boolean result would throw
     * NullPointerException.
     */
    Boolean updateTwitterSummaryCard(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight) throws BaseException;
    Boolean updateTwitterSummaryCard(TwitterSummaryCard twitterSummaryCard) throws BaseException;
    Boolean deleteTwitterSummaryCard(String guid) throws BaseException;
    Boolean deleteTwitterSummaryCard(TwitterSummaryCard twitterSummaryCard) throws BaseException;
    /**
     * Shares getCount's filters minus aggregate and reports a Long.
     */
    Long deleteTwitterSummaryCards(String namespace, String twitter, List<String> metadata) throws BaseException;
}
