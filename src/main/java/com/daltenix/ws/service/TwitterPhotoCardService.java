/*
 * Declares the TwitterPhotoCard store contract: lookup by guid, by a guid list or by a paged
 * namespace scan; search by twitterType, contactType and twitterNames; counting; and create,
 * update and delete. Photo content is the common card fields plus a single image with an Integer
 * width and height. This is the same eleven-value list that TwitterSummaryCardService takes. Paged
 * reads and searches each appear with and without a StringCursor, and searches also have keys-only
 * forms.
 */
package com.daltenix.ws.service;

import com.daltenix.ws.BaseException;
import com.daltenix.ws.TwitterPhotoCard;
import com.daltenix.ws.core.StringCursor;

import java.util.List;

public interface TwitterPhotoCardService extends Service 
{
    TwitterPhotoCard getTwitterPhotoCard(String guid) throws BaseException;
    /**
     * Declared as Object; callers cast.
     */
    Object getTwitterPhotoCard(String guid, String field) throws BaseException;
    List<TwitterPhotoCard> getTwitterPhotoCards(List<String> guids) throws BaseException;
    List<TwitterPhotoCard> getAllTwitterPhotoCards() throws BaseException;
    /**
     * Offset is a Long and count an Integer, both nullable.
     */
    List<TwitterPhotoCard> getAllTwitterPhotoCards(String namespace, Long offset, Integer count) throws BaseException;
    List<TwitterPhotoCard> getAllTwitterPhotoCards(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> getAllTwitterPhotoCardKeys(String namespace, Long offset, Integer count) throws BaseException;
    List<String> getAllTwitterPhotoCardKeys(String namespace, Long offset, Integer count, StringCursor cursor) throws BaseException;

    List<TwitterPhotoCard> findTwitterPhotoCards(String namespace, String twitterType, String contactType, List<String> twitterNames) throws BaseException;
    /**
     * Extends the four-filter search with ordering, unique and paging arguments.
     */
    List<TwitterPhotoCard> findTwitterPhotoCards(String namespace, String twitterType, String contactType, List<String> twitterNames, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<TwitterPhotoCard> findTwitterPhotoCards(String namespace, String twitterType, String contactType, List<String> twitterNames, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    List<String> findTwitterPhotoCardKeys(String namespace, String twitterType, String contactType, List<String> twitterNames, String ordering, Boolean unique, Long offset, Integer count) throws BaseException;
    List<String> findTwitterPhotoCardKeys(String namespace, String twitterType, String contactType, List<String> twitterNames, String ordering, Boolean unique, Long offset, Integer count, StringCursor cursor) throws BaseException;
    /**
     * Unlike the searches, the count has no contactType filter; it takes an aggregate String
     * instead.
     */
    Long getCount(String namespace, String twitterType, List<String> twitterNames, String aggregate) throws BaseException;

    /**
     * Eleven positional values: nine Strings, then the image size as two Integers. Adjacent
     * Strings such as site and siteId can be swapped without a compile error.
     */
    String createTwitterPhotoCard(String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight) throws BaseException;
    String createTwitterPhotoCard(TwitterPhotoCard twitterPhotoCard) throws BaseException;
    /**
     * The guid comes first, then the create list unchanged; the boxed Boolean result can be null
     * at the type level.
     */
    Boolean updateTwitterPhotoCard(String guid, String card, String url, String title, String description, String site, String siteId, String creator, String creatorId, String image, Integer imageWidth, Integer imageHeight) throws BaseException;
    Boolean updateTwitterPhotoCard(TwitterPhotoCard twitterPhotoCard) throws BaseException;
    Boolean deleteTwitterPhotoCard(String guid) throws BaseException;
    Boolean deleteTwitterPhotoCard(TwitterPhotoCard twitterPhotoCard) throws BaseException;
    /**
     * Shares getCount's filters minus aggregate and returns a Long.
     */
    Long deleteTwitterPhotoCards(String namespace, String twitterType, List<String> twitterNames) throws BaseException;
}
