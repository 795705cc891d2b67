/*
 * Declares the TwitterPlayerCard store contract: lookup by guid, by a guid list or by a paged
 * namespace scan; search by twitter, twitterUrl and a metadata list; counting; and create, update
 * and delete. Player content is the common card fields with image size, followed by player,
 * playerWidth, playerHeight, playerStream and playerStreamContentType. Paged reads and searches
 * each have a variant with a trailing StringCursor, and searches also have keys-only forms. Every
 * method declares BaseException.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterPlayerCard;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface TwitterPlayerCardService extends Service 
{
    TwitterPlayerCard getTwitterPlayerCard(String guid) throws BaseException;
    /**
     * Returns Object, which the caller must cast.
     */
    Object getTwitterPlayerCard(String guid, String field) throws BaseException;
    List<TwitterPlayerCard> getTwitterPlayerCards(List<String> guids) throws BaseException;
    List<TwitterPlayerCard> getAllTwitterPlayerCards() throws BaseException;
    /**
     * Offset is a boxed Long and count a boxed Integer, so null compiles for either.
     */
    List<TwitterPlayerCard> getAllTwitterPlayerCards(String namespace, Long offset, Integer count) throws BaseException;
    List<TwitterPlayerCard> getAllTwitterPlayerCards(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> getAllTwitterPlayerCardKeys(String namespace, Long offset, Integer count) throws BaseException;
    List<String> getAllTwitterPlayerCardKeys(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;

    List<TwitterPlayerCard> findTwitterPlayerCards(String namespace, String twitter, String twitterUrl, List<String> metadata) throws BaseException;
    /**
     * Adds ordering, unique, offset and count to the base filters.
     */
    List<TwitterPlayerCard> findTwitterPlayerCards(String namespace, String twitter, String twitterUrl, List<String> metadata, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TwitterPlayerCard> findTwitterPlayerCards(String namespace, String twitter, String twitterUrl, List<String> metadata, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> findTwitterPlayerCardKeys(String namespace, String twitter, String twitterUrl, List<String> metadata, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTwitterPlayerCardKeys(String namespace, String twitter, String twitterUrl, List<String> metadata, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    /**
     * Count filters omit twitterUrl and add an aggregate String.
     */
    Long getCount(String namespace, String twitter, List<String> metadata, String aggregate) throws BaseException;

    /**
     * Sixteen positional parameters; the two size pairs, imageWidth/imageHeight and
     * playerWidth/playerHeight, are all Integers and can be swapped without a compile error.
     */
    String createTwitterPlayerCard(String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, String player, Integer playerWidth, Integer playerHeight, String playerStream, String playerStreamContentType) throws BaseException;
    String createTwitterPlayerCard(TwitterPlayerCard twitterPlayerCard) throws BaseException;
    /**
     * Same sixteen values as createTwitterPlayerCard, preceded by the guid.
     */
    Boolean updateTwitterPlayerCard(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight, String player, Integer playerWidth, Integer playerHeight, String playerStream, String playerStreamContentType) throws BaseException;
    Boolean updateTwitterPlayerCard(TwitterPlayerCard twitterPlayerCard) throws BaseException;
    Boolean deleteTwitterPlayerCard(String guid) throws BaseException;
    Boolean deleteTwitterPlayerCard(TwitterPlayerCard twitterPlayerCard) throws BaseException;
    /**
     * Filters by namespace, twitter and metadata, matching getCount without aggregate, and returns
     * a Long.
     */
    Long deleteTwitterPlayerCards(String namespace, String twitter, List<String> metadata) throws BaseException;
}
