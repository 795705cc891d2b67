/*
 * Declares the TwitterGalleryCard store contract. It covers lookup by guid, by a guid list or by a
 * paged namespace scan; search by twitterType, contactType and a twitterNames list; counting; and
 * create, update and delete. Gallery content is the common card fields card through creatorId,
 * followed by four image Strings, image0 to image3, with no width or height values. Paged reads
 * and searches come both with and without a StringCursor, and every search also has a form that
 * returns only String keys.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterGalleryCard;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface TwitterGalleryCardService extends Service 
{
    TwitterGalleryCard getTwitterGalleryCard(String guid) throws BaseException;
    /**
     * The value comes back as Object and must be cast by the caller.
     */
    Object getTwitterGalleryCard(String guid, String field) throws BaseException;
    List<TwitterGalleryCard> getTwitterGalleryCards(List<String> guids) throws BaseException;
    List<TwitterGalleryCard> getAllTwitterGalleryCards() throws BaseException;
    /**
     * Boxed offset and count let callers pass null.
     */
    List<TwitterGalleryCard> getAllTwitterGalleryCards(String namespace, Long offset, Integer count) throws BaseException;
    List<TwitterGalleryCard> getAllTwitterGalleryCards(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> getAllTwitterGalleryCardKeys(String namespace, Long offset, Integer count) throws BaseException;
    List<String> getAllTwitterGalleryCardKeys(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;

    List<TwitterGalleryCard> findTwitterGalleryCards(String namespace, String twitterType, String contactType, List<String> twitterNames) throws BaseException;
    /**
     * The extra ordering, unique, offset and count arguments are all nullable object types.
     */
    List<TwitterGalleryCard> findTwitterGalleryCards(String namespace, String twitterType, String contactType, List<String> twitterNames, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TwitterGalleryCard> findTwitterGalleryCards(String namespace, String twitterType, String contactType, List<String> twitterNames, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> findTwitterGalleryCardKeys(String namespace, String twitterType, String contactType, List<String> twitterNames, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTwitterGalleryCardKeys(String namespace, String twitterType, String contactType, List<String> twitterNames, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    /**
     * Count filters drop contactType and add an aggregate String.
     */
    Long getCount(String namespace, String twitterType, List<String> twitterNames, String aggregate) throws BaseException;

    /**
     * Twelve String parameters in a row; any two can be swapped without a compile error, so the
     * order here is the only guard.
     */
    String createTwitterGalleryCard(String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image0, String image1, String image2, String image3) throws BaseException;
    String createTwitterGalleryCard(TwitterGalleryCard twitterGalleryCard) throws BaseException;
    /**
     * Same twelve Strings as createTwitterGalleryCard with the guid added in front.
     */
    Boolean updateTwitterGalleryCard(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image0, String image1, String image2, String image3) throws BaseException;
    Boolean updateTwitterGalleryCard(TwitterGalleryCard twitterGalleryCard) throws BaseException;
    Boolean deleteTwitterGalleryCard(String guid) throws BaseException;
    Boolean deleteTwitterGalleryCard(TwitterGalleryCard twitterGalleryCard) throws BaseException;
    /**
     * Takes namespace, twitterType and twitterNames, the same filters as getCount minus aggregate,
     * and returns a Long.
     */
    Long deleteTwitterGalleryCards(String namespace, String twitterType, List<String> twitterNames) throws BaseException;
}
